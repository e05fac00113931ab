package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTbatchDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Database operations of table PrpTbatch on the caller's DBManager: insert, update and the key's
 * delete and find bind their values as parameters; findByConditions, getCount and
 * deleteByConditions take a where part that the caller builds.
 */
public class DBPrpTbatchBase {
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBPrpTbatchBase.class);

	/** The columns of PrpTbatch, in the order the statements bind and read them. */
	private static final String COLUMNS = "RiskCode,SerialNo,VisaCode,BillStartNo,BillEndNo,BillCount,Currency,SumAmount,SumPremium,"
			+ "Flag";

	public DBPrpTbatchBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts the row of the dto.
	 */
	public void insert(PrpTbatchDto prpTbatchDto) throws Exception {
		// The ten placeholders match the ten names of COLUMNS, so a column added there needs a
		// placeholder here, a set call below and a get call in read.
		dbManager.prepareStatement("Insert Into PrpTbatch (" + COLUMNS + ") values(?,?,?,?,?,?,?,?,?,?)");
		dbManager.setString(1, prpTbatchDto.getRiskCode());
		dbManager.setInt(2, prpTbatchDto.getSerialNo());
		dbManager.setString(3, prpTbatchDto.getVisaCode());
		dbManager.setString(4, prpTbatchDto.getBillStartNo());
		dbManager.setString(5, prpTbatchDto.getBillEndNo());
		dbManager.setInt(6, prpTbatchDto.getBillCount());
		dbManager.setString(7, prpTbatchDto.getCurrency());
		dbManager.setDouble(8, prpTbatchDto.getSumAmount());
		dbManager.setDouble(9, prpTbatchDto.getSumPremium());
		dbManager.setString(10, prpTbatchDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String riskCode) throws Exception {
		// Every row whose RiskCode equals the argument is deleted.
		dbManager.prepareStatement("Delete From PrpTbatch Where RiskCode = ?");
		dbManager.setString(1, riskCode);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpTbatchDto prpTbatchDto) throws Exception {
		dbManager.prepareStatement("Update PrpTbatch Set SerialNo = ?, VisaCode = ?, BillStartNo = ?, BillEndNo = ?, BillCount = ?,"
				+ " Currency = ?, SumAmount = ?, SumPremium = ?, Flag = ?"
				+ " Where RiskCode = ?");
		// Bind indices follow the Set list, not COLUMNS: RiskCode is left out of the Set, so each
		// value binds one lower than read reads it (SerialNo binds at 1 and reads at 2, Flag binds
		// at 9 and reads at 10).
		dbManager.setInt(1, prpTbatchDto.getSerialNo());
		dbManager.setString(2, prpTbatchDto.getVisaCode());
		dbManager.setString(3, prpTbatchDto.getBillStartNo());
		dbManager.setString(4, prpTbatchDto.getBillEndNo());
		dbManager.setInt(5, prpTbatchDto.getBillCount());
		dbManager.setString(6, prpTbatchDto.getCurrency());
		dbManager.setDouble(7, prpTbatchDto.getSumAmount());
		dbManager.setDouble(8, prpTbatchDto.getSumPremium());
		dbManager.setString(9, prpTbatchDto.getFlag());
		// The key binds last, at 10, since the Where follows the nine Set values; RiskCode itself
		// is never changed here.
		dbManager.setString(10, prpTbatchDto.getRiskCode());
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpTbatchDto findByPrimaryKey(String riskCode) throws Exception {
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpTbatch Where RiskCode = ?");
		dbManager.setString(1, riskCode);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpTbatchDto prpTbatchDto = null;
		// Only the first row is read; a key with no row leaves the null.
		if (resultSet.next()) {
			prpTbatchDto = read(resultSet);
		}
		resultSet.close();
		return prpTbatchDto;
	}

	/**
	 * The rows that match the conditions (a where part), page pageNo of rowsPerPage rows;
	 * all of them when pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions goes into the SQL text as written, after Where, so it must be a non-empty
		// where part with its values already quoted; an empty string leaves a bare Where.
		String statement = "Select " + COLUMNS + " From PrpTbatch Where " + conditions;
		logger.debug(statement);
		Collection collection = new ArrayList();
		ResultSet resultSet = dbManager.executeQuery(statement);
		// Skips the earlier pages, e.g. pageNo 3 with rowsPerPage 20 locates past 40 rows and
		// returns rows 41 to 60; page 1 needs no skip.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}
		int count = 0;
		while (resultSet.next()) {
			count++;
			// With pageNo above 0 the loop stops on the row after the page, which next() has moved
			// to but which is not added; rowsPerPage 0 then gives an empty page. pageNo 0 or below
			// returns every row.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			}
			collection.add(read(resultSet));
		}
		resultSet.close();
		return collection;
	}

	public Collection findByConditions(String conditions) throws Exception {
		// Page 0 turns paging off, so every matching row is returned.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Deletes the rows that match the conditions; the number of rows deleted.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		String statement = "Delete From PrpTbatch Where " + conditions;
		logger.debug(statement);
		return dbManager.executeUpdate(statement);
	}

	/**
	 * The number of rows that match the conditions.
	 */
	public int getCount(String conditions) throws Exception {
		String statement = "Select count(*) From PrpTbatch Where " + conditions;
		logger.debug(statement);
		ResultSet resultSet = dbManager.executeQuery(statement);
		// count(*) without a group by always gives exactly one row, so next() is not checked.
		resultSet.next();
		int count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}

	/**
	 * The dto of the current row of a select of COLUMNS.
	 */
	private PrpTbatchDto read(ResultSet resultSet) throws Exception {
		// Positions 1 to 10 follow COLUMNS; reordering COLUMNS without these calls gives each
		// setter another column's value.
		PrpTbatchDto prpTbatchDto = new PrpTbatchDto();
		prpTbatchDto.setRiskCode(dbManager.getString(resultSet, 1));
		prpTbatchDto.setSerialNo(dbManager.getInt(resultSet, 2));
		prpTbatchDto.setVisaCode(dbManager.getString(resultSet, 3));
		prpTbatchDto.setBillStartNo(dbManager.getString(resultSet, 4));
		prpTbatchDto.setBillEndNo(dbManager.getString(resultSet, 5));
		prpTbatchDto.setBillCount(dbManager.getInt(resultSet, 6));
		prpTbatchDto.setCurrency(dbManager.getString(resultSet, 7));
		prpTbatchDto.setSumAmount(dbManager.getDouble(resultSet, 8));
		prpTbatchDto.setSumPremium(dbManager.getDouble(resultSet, 9));
		prpTbatchDto.setFlag(dbManager.getString(resultSet, 10));
		return prpTbatchDto;
	}
}
