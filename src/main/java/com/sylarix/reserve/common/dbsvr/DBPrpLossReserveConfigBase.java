/*
 * Reads and writes PrpLossReserveConfig items, keyed by RiskCode, ItemCode and ItemFlag, on the
 * DBManager passed to the constructor; no method opens, commits or closes it. Single inserts go
 * through insertAll as a one-element batch, so there is one insert statement and one bind order.
 * The keyed methods use prepared statements. findByConditions and deleteByConditions append the
 * caller's text after WHERE.
 */
package com.sylarix.reserve.common.dbsvr;

import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Description: 表 PrpLossReserveConfig (准备金提取配置) 的数据访问基类: reads, inserts, updates and
 * deletes the setting items of a risk (RiskCode, ItemCode, ItemFlag) on the DBManager it is given.</p>
 */
public class DBPrpLossReserveConfigBase {
	protected DBManager dbManager = null;

	public DBPrpLossReserveConfigBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts every PrpLossReserveConfigDto of the collection.
	 */
	public void insertAll(Collection prpLossReserveConfigDtoSet) throws Exception {
		// A single prepared statement serves the whole collection. Each dto binds its seven values
		// and is added to the batch, and the batch is sent once after the loop.
		dbManager.prepareStatement("INSERT INTO PrpLossReserveConfig (RiskCode, ItemCode, ItemName, ItemValue,"
				+ " ItemFlag, ValidStatus, Flag) VALUES(?,?,?,?,?,?,?)");
		for (Iterator iter = prpLossReserveConfigDtoSet.iterator(); iter.hasNext();) {
			PrpLossReserveConfigDto dto = (PrpLossReserveConfigDto) iter.next();
			dbManager.setString(1, dto.getRiskCode());
			dbManager.setString(2, dto.getItemCode());
			dbManager.setString(3, dto.getItemName());
			dbManager.setString(4, dto.getItemValue());
			dbManager.setString(5, dto.getItemFlag());
			dbManager.setString(6, dto.getValidStatus());
			dbManager.setString(7, dto.getFlag());
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
		dbManager.closePreparedStatement();
	}

	/**
	 * Inserts one item.
	 */
	public void insert(PrpLossReserveConfigDto dto) throws Exception {
		// Wrapping the dto in a one-element list reuses insertAll's SQL and bind order.
		insertAll(java.util.Collections.singletonList(dto));
	}

	/**
	 * The item of the key, null when there is none.
	 */
	public PrpLossReserveConfigDto findByPrimaryKey(String riskCode, String itemCode, String itemFlag) throws Exception {
		// The columns are listed in the order the getString indexes 1 to 7 below read them.
		dbManager.prepareStatement("SELECT RiskCode, ItemCode, ItemName, ItemValue, ItemFlag, ValidStatus, Flag"
				+ " FROM PrpLossReserveConfig WHERE RiskCode = ? AND ItemCode = ? AND ItemFlag = ?");
		dbManager.setString(1, riskCode);
		dbManager.setString(2, itemCode);
		dbManager.setString(3, itemFlag);
		ResultSet res = dbManager.executePreparedQuery();
		PrpLossReserveConfigDto dto = null;
		// Only the first matching row is read; no match leaves dto null.
		if (res.next()) {
			dto = new PrpLossReserveConfigDto();
			dto.setRiskCode(dbManager.getString(res, 1));
			dto.setItemCode(dbManager.getString(res, 2));
			dto.setItemName(dbManager.getString(res, 3));
			dto.setItemValue(dbManager.getString(res, 4));
			dto.setItemFlag(dbManager.getString(res, 5));
			dto.setValidStatus(dbManager.getString(res, 6));
			dto.setFlag(dbManager.getString(res, 7));
		}
		res.close();
		dbManager.closePreparedStatement();
		return dto;
	}

	/**
	 * Updates the item of the dto's RiskCode, ItemCode and ItemFlag.
	 */
	public void update(PrpLossReserveConfigDto dto) throws Exception {
		// The key columns appear only in the WHERE clause, so this cannot change an item's key;
		// that takes a delete followed by an insert.
		dbManager.prepareStatement("UPDATE PrpLossReserveConfig SET ItemName = ?, ItemValue = ?, ValidStatus = ?,"
				+ " Flag = ? WHERE RiskCode = ? AND ItemCode = ? AND ItemFlag = ?");
		dbManager.setString(1, dto.getItemName());
		dbManager.setString(2, dto.getItemValue());
		dbManager.setString(3, dto.getValidStatus());
		dbManager.setString(4, dto.getFlag());
		dbManager.setString(5, dto.getRiskCode());
		dbManager.setString(6, dto.getItemCode());
		dbManager.setString(7, dto.getItemFlag());
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	/**
	 * The items of the conditions (the text after WHERE), as PrpLossReserveConfigDto objects.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// This uses the same column order and mapping as findByPrimaryKey, so a column change has
		// to be made in both.
		ResultSet res = dbManager.executeQuery("SELECT RiskCode, ItemCode, ItemName, ItemValue, ItemFlag, ValidStatus,"
				+ " Flag FROM PrpLossReserveConfig WHERE " + conditions);
		Collection collection = new ArrayList();
		while (res.next()) {
			PrpLossReserveConfigDto dto = new PrpLossReserveConfigDto();
			dto.setRiskCode(dbManager.getString(res, 1));
			dto.setItemCode(dbManager.getString(res, 2));
			dto.setItemName(dbManager.getString(res, 3));
			dto.setItemValue(dbManager.getString(res, 4));
			dto.setItemFlag(dbManager.getString(res, 5));
			dto.setValidStatus(dbManager.getString(res, 6));
			dto.setFlag(dbManager.getString(res, 7));
			collection.add(dto);
		}
		res.close();
		return collection;
	}

	/**
	 * Deletes the items of the conditions; the number deleted.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// Returns the number of rows that executeUpdate reports as deleted.
		return dbManager.executeUpdate("DELETE FROM PrpLossReserveConfig WHERE " + conditions);
	}
}
