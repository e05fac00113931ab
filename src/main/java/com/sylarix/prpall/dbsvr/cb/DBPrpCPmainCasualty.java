/*
 * Maps rows of the PrpCPmainCasualty table to and from PrpCPmainCasualtySchema fields. insert and
 * update bind the object's eighteen getters as string parameters, and getInfo copies one matching
 * row back into this object. getCount and findByConditions run SQL text built by the caller, and
 * findByPolicyNo returns every row of one policy. Methods that take a DbPool use the caller's
 * connection and leave it open. The overloads without one open their own pool on the
 * DDCCDATASOURCE data source and close it in finally. The private load method is the single
 * row-to-schema mapping that every reader shares.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCPmainCasualty: inserts, updates and reads the rows of PrpCPmainCasualtySchema through
 * DbPool.
 */
public class DBPrpCPmainCasualty extends PrpCPmainCasualtySchema {
	/**
	 * Inserts this record into PrpCPmainCasualty.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the eighteen placeholders must stay in the same order as the
		// setString calls below, because binding is by position, not by name.
		String strSQL = " Insert Into PrpCPmainCasualty(ProposalNo, RiskCode, BusinessGrade, BusinessGradeDesc,"
				+ "UnitCount, MainInsuredCount, SubInsuredCount, OfficeType, Remark, Flag, PolicyNo, TravelEnd,"
				+ "TravelGroupNo, PolicyMode, Flight, AirLine, OutSet, Destination) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// JDBC parameter indexes start at 1, so i runs from 1 to 18 here and ends at 19.
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getBusinessGrade());
		dbpool.setString(i++, getBusinessGradeDesc());
		dbpool.setString(i++, getUnitCount());
		dbpool.setString(i++, getMainInsuredCount());
		dbpool.setString(i++, getSubInsuredCount());
		dbpool.setString(i++, getOfficeType());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getTravelEnd());
		dbpool.setString(i++, getTravelGroupNo());
		dbpool.setString(i++, getPolicyMode());
		dbpool.setString(i++, getFlight());
		dbpool.setString(i++, getAirLine());
		dbpool.setString(i++, getOutSet());
		dbpool.setString(i++, getDestination());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Updates the record of this key in PrpCPmainCasualty with the values of this record.
	 */
	public void update(DbPool dbpool) throws Exception {
		// PolicyNo is both set and used as the key, and both take getPolicyNo(), so this can never
		// change a row's policy number; every row with that PolicyNo is overwritten.
		String strSQL = " Update PrpCPmainCasualty Set ProposalNo = ?, RiskCode = ?, BusinessGrade = ?,"
				+ "BusinessGradeDesc = ?, UnitCount = ?, MainInsuredCount = ?, SubInsuredCount = ?, OfficeType = ?,"
				+ "Remark = ?, Flag = ?, PolicyNo = ?, TravelEnd = ?, TravelGroupNo = ?, PolicyMode = ?, Flight = ?,"
				+ "AirLine = ?, OutSet = ?, Destination = ? Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getBusinessGrade());
		dbpool.setString(i++, getBusinessGradeDesc());
		dbpool.setString(i++, getUnitCount());
		dbpool.setString(i++, getMainInsuredCount());
		dbpool.setString(i++, getSubInsuredCount());
		dbpool.setString(i++, getOfficeType());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getTravelEnd());
		dbpool.setString(i++, getTravelGroupNo());
		dbpool.setString(i++, getPolicyMode());
		dbpool.setString(i++, getFlight());
		dbpool.setString(i++, getAirLine());
		dbpool.setString(i++, getOutSet());
		dbpool.setString(i++, getDestination());
		// The nineteenth placeholder is the Where key, so it is bound after the eighteen Set
		// values.
		dbpool.setString(i++, getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Updates this record in a transaction of its own.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The single update runs inside its own transaction so that a failure can be rolled
			// back before the pool is closed.
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Roll back first, then rethrow the original exception so the caller still sees it;
			// finally closes the pool on both paths.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads the record of the key into this object: 0 when found, 100 when not.
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSQL = " Select * From PrpCPmainCasualty Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// 100 stays the result unless a row is found; if several rows share the PolicyNo, only the
		// first is loaded.
		int intResult = 100;
		if (rs.next()) {
			// Passing this overwrites every mapped field of the current object with the row's
			// values.
			load(this, rs);
			intResult = 0;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Loads the record of the key into this object: 0 when found, 100 when not.
	 */
	public int getInfo(String iPolicyNo) throws Exception {
		int intResult;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// No transaction is opened for this read; any exception passes to the caller after
			// finally closes the pool.
			intResult = getInfo(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * The number of records of PrpCPmainCasualty that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended as is, so it must be a complete condition without the Where
		// keyword.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCPmainCasualty Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Count(*) yields one row; 0 is only a fallback if the result set is empty.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCPmainCasualty that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPmainCasualtySchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL is the whole statement and runs unprepared; it must return every column that load
		// reads by name, or getString throws SQLException.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A new schema per row keeps the returned elements independent of this object and of
			// each other.
			PrpCPmainCasualtySchema schema = new PrpCPmainCasualtySchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		// An empty Vector, not null, is returned when no row matches.
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPmainCasualtySchema objects.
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
	 * The records of PrpCPmainCasualty of one policy.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vData = new Vector();
		// Same key as getInfo, but every matching row is returned instead of only the first.
		dbpool.prepareStatement(" Select * From PrpCPmainCasualty Where PolicyNo = ?");
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpCPmainCasualtySchema schema = new PrpCPmainCasualtySchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpCPmainCasualtySchema schema, ResultSet rs) throws SQLException {
		// Columns are read by name, so their order in the query does not matter.
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setBusinessGrade(rs.getString("BusinessGrade"));
		schema.setBusinessGradeDesc(rs.getString("BusinessGradeDesc"));
		schema.setUnitCount(rs.getString("UnitCount"));
		schema.setMainInsuredCount(rs.getString("MainInsuredCount"));
		schema.setSubInsuredCount(rs.getString("SubInsuredCount"));
		schema.setOfficeType(rs.getString("OfficeType"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setTravelEnd(rs.getString("TravelEnd"));
		schema.setTravelGroupNo(rs.getString("TravelGroupNo"));
		schema.setPolicyMode(rs.getString("PolicyMode"));
		schema.setFlight(rs.getString("Flight"));
		schema.setAirLine(rs.getString("AirLine"));
		schema.setOutSet(rs.getString("OutSet"));
		schema.setDestination(rs.getString("Destination"));
	}
}
