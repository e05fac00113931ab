/*
 * Maps the PrpTitemKindAgri table to PrpTitemKindAgriSchema objects: insert writes this object as
 * one row of 19 columns, getCount counts rows matching a caller's condition, and findByConditions
 * runs a full select and loads each row. The DbPool overloads work on the caller's connection,
 * while the one-argument ones open their own pool from DDCCDATASOURCE and close it in finally. On
 * reading, load converts numeric columns to text and formats EndDate through DateTime.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemKindAgriSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTitemKindAgri: inserts and reads the rows of PrpTitemKindAgriSchema through DbPool.
 */
public class DBPrpTitemKindAgri extends PrpTitemKindAgriSchema {
	/**
	 * Inserts this record into PrpTitemKindAgri.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The 19 columns and 19 placeholders must match, position for position, the setString and
		// setDateTime calls that follow.
		String strSQL = " Insert Into PrpTitemKindAgri(ProposalNo, RiskCode, ItemKindNo, KindCode, UnitOutput,"
				+ "UnitCost, Proportion, DepreciationRate, UnitAmount, GrossQuantity, DiscountType, Flag, Remark, Times,"
				+ "StartDate, EndDate, DistributingRate, InsureArea, TimesAmount) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getItemKindNo());
		dbpool.setString(i++, getKindCode());
		dbpool.setString(i++, getUnitOutput());
		dbpool.setString(i++, getUnitCost());
		dbpool.setString(i++, getProportion());
		dbpool.setString(i++, getDepreciationRate());
		dbpool.setString(i++, getUnitAmount());
		dbpool.setString(i++, getGrossQuantity());
		dbpool.setString(i++, getDiscountType());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getTimes());
		dbpool.setString(i++, getStartDate());
		// EndDate is bound with setDateTime as the 16th parameter. StartDate, just before it, is
		// bound as a plain string, so the two are written differently.
		dbpool.setDateTime(i++, getEndDate());
		dbpool.setString(i++, getDistributingRate());
		dbpool.setString(i++, getInsureArea());
		dbpool.setString(i++, getTimesAmount());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpTitemKindAgri that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The caller's condition is concatenated after "Where" as raw text, and the assembled
		// statement is passed through SqlUtils.getWherePartForGetCount before the query runs.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpTitemKindAgri Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpTitemKindAgri that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Each call opens a new pool on the data source named by the DDCCDATASOURCE property; the
		// finally block below closes it even when the query fails.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTitemKindAgriSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL must return the column labels load reads, such as UnitOutput and EndDate,
		// otherwise load throws SQLException on the first row.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTitemKindAgriSchema schema = new PrpTitemKindAgriSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTitemKindAgriSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpTitemKindAgriSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setItemKindNo(rs.getString("ItemKindNo"));
		schema.setKindCode(rs.getString("KindCode"));
		// getDouble maps SQL NULL to 0, so a NULL UnitOutput comes back as "0.0", and 1200 comes
		// back as "1200.0".
		schema.setUnitOutput(rs.getDouble("UnitOutput") + "");
		schema.setUnitCost(rs.getDouble("UnitCost") + "");
		schema.setProportion(rs.getDouble("Proportion") + "");
		schema.setDepreciationRate(rs.getDouble("DepreciationRate") + "");
		schema.setUnitAmount(rs.getDouble("UnitAmount") + "");
		schema.setGrossQuantity(rs.getDouble("GrossQuantity") + "");
		schema.setDiscountType(rs.getString("DiscountType"));
		schema.setFlag(rs.getString("Flag"));
		schema.setRemark(rs.getString("Remark"));
		// Times, StartDate, DistributingRate, InsureArea and TimesAmount are read with getString,
		// so they keep the database text and remain null when NULL.
		schema.setTimes(rs.getString("Times"));
		schema.setStartDate(rs.getString("StartDate"));
		// Only EndDate is read as a Timestamp and wrapped in DateTime with DateTime.YEAR_TO_DAY;
		// the schema receives that object's toString text.
		schema.setEndDate(new DateTime(rs.getTimestamp("EndDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setDistributingRate(rs.getString("DistributingRate"));
		schema.setInsureArea(rs.getString("InsureArea"));
		// TimesAmount is the last of the 19 columns, mirroring the insert order, so a new column
		// needs a line here as well as a binding in insert.
		schema.setTimesAmount(rs.getString("TimesAmount"));
	}
}
