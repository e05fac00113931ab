package com.sylarix.reserve.common.dbsvr;

import com.sylarix.reserve.common.dto.domain.PrpLossReserveHistoryDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 表 PrpLossReserveHistory (准备金提取历史) 的数据访问基类: inserts, reads and deletes
 * the rows that record which office, month and type were drawn, on the DBManager it is given.</p>
 */
public class DBPrpLossReserveHistoryBase {
	protected DBManager dbManager = null;

	public DBPrpLossReserveHistoryBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts one draw record.
	 */
	public void insert(PrpLossReserveHistoryDto dto) throws Exception {
		// The two dates are bound with setDateTime and the rest as strings, in this column order.
		dbManager.prepareStatement("INSERT INTO PrpLossReserveHistory (ComCode, DrawMonth, DrawStartDate,"
				+ " DrawEndDate, DrawType, Flag) VALUES(?,?,?,?,?,?)");
		dbManager.setString(1, dto.getComCode());
		dbManager.setString(2, dto.getDrawMonth());
		dbManager.setDateTime(3, dto.getDrawStartDate());
		dbManager.setDateTime(4, dto.getDrawEndDate());
		dbManager.setString(5, dto.getDrawType());
		dbManager.setString(6, dto.getFlag());
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	/**
	 * The draw records of the conditions (the text after WHERE).
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// The columns are read by position 1 to 6 in this SELECT order, so the dates come back
		// through getDateTime at 3 and 4.
		ResultSet res = dbManager.executeQuery("SELECT ComCode, DrawMonth, DrawStartDate, DrawEndDate, DrawType,"
				+ " Flag FROM PrpLossReserveHistory WHERE " + conditions);
		Collection collection = new ArrayList();
		while (res.next()) {
			PrpLossReserveHistoryDto dto = new PrpLossReserveHistoryDto();
			dto.setComCode(dbManager.getString(res, 1));
			dto.setDrawMonth(dbManager.getString(res, 2));
			dto.setDrawStartDate(dbManager.getDateTime(res, 3));
			dto.setDrawEndDate(dbManager.getDateTime(res, 4));
			dto.setDrawType(dbManager.getString(res, 5));
			dto.setFlag(dbManager.getString(res, 6));
			collection.add(dto);
		}
		res.close();
		return collection;
	}

	/**
	 * Deletes the draw records of the conditions; the number deleted.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// Returns the number of rows deleted.
		return dbManager.executeUpdate("DELETE FROM PrpLossReserveHistory WHERE " + conditions);
	}
}
