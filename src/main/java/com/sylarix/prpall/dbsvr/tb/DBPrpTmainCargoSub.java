/*
 * Writes the inherited field values of one cargo record as a row of the PrpTmainCargoSub table,
 * and reads rows back into new PrpTmainCargoSubSchema objects. The count and find methods each
 * come in two forms. One form runs on a DbPool that the caller supplies and leaves it open. The
 * other form opens its own pool on the DDCCDATASOURCE data source, delegates to the first form,
 * and closes the pool in a finally block.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainCargoSubSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTmainCargoSub: inserts and reads the rows of PrpTmainCargoSubSchema through DbPool.
 */
public class DBPrpTmainCargoSub extends PrpTmainCargoSubSchema {
	/**
	 * Inserts this record into PrpTmainCargoSub.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list, the nineteen placeholders and the setString calls below must stay in
		// the same order, so adding a column means changing all three.
		String strSQL = " Insert Into PrpTmainCargoSub(ProposalNo, RiskCode, SerialNo, Conveyance, LicenseNo,"
				+ "BrandName, TonCount, RunMiles, TrainNo, TrainName, VoyageNo, ShipName, ShipAge, FlightNo, PlaneModel,"
				+ "SiteName, Remark, ShipCode, Flag) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// JDBC parameter indexes are one-based, so i starts at 1; each call binds at i and then
		// increments it, which puts ProposalNo at 1 and Flag at 19.
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getConveyance());
		dbpool.setString(i++, getLicenseNo());
		dbpool.setString(i++, getBrandName());
		dbpool.setString(i++, getTonCount());
		dbpool.setString(i++, getRunMiles());
		dbpool.setString(i++, getTrainNo());
		dbpool.setString(i++, getTrainName());
		dbpool.setString(i++, getVoyageNo());
		dbpool.setString(i++, getShipName());
		dbpool.setString(i++, getShipAge());
		dbpool.setString(i++, getFlightNo());
		dbpool.setString(i++, getPlaneModel());
		dbpool.setString(i++, getSiteName());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getShipCode());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpTmainCargoSub that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended as it is after "Where", so the caller must pass a complete
		// condition such as "ProposalNo = 'P1'".
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpTmainCargoSub Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// The 0 fallback covers a result set that has no row.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpTmainCargoSub that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// The pool opened here belongs to this method; the finally block closes it even when the
		// count throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTmainCargoSubSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// A query that matches no rows returns an empty Vector, not null.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTmainCargoSubSchema schema = new PrpTmainCargoSubSchema();
			// load reads the columns by name, so strSQL must select every column that load uses
			// (for example with Select *); otherwise getString throws SQLException.
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTmainCargoSubSchema objects.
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
	private static void load(PrpTmainCargoSubSchema schema, ResultSet rs) throws SQLException {
		// Columns are read with getString, so a SQL NULL arrives in the schema as null.
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setConveyance(rs.getString("Conveyance"));
		schema.setLicenseNo(rs.getString("LicenseNo"));
		schema.setBrandName(rs.getString("BrandName"));
		schema.setTonCount(rs.getString("TonCount"));
		schema.setRunMiles(rs.getString("RunMiles"));
		schema.setTrainNo(rs.getString("TrainNo"));
		schema.setTrainName(rs.getString("TrainName"));
		schema.setVoyageNo(rs.getString("VoyageNo"));
		schema.setShipName(rs.getString("ShipName"));
		schema.setShipAge(rs.getString("ShipAge"));
		schema.setFlightNo(rs.getString("FlightNo"));
		schema.setPlaneModel(rs.getString("PlaneModel"));
		schema.setSiteName(rs.getString("SiteName"));
		schema.setRemark(rs.getString("Remark"));
		schema.setShipCode(rs.getString("ShipCode"));
		schema.setFlag(rs.getString("Flag"));
	}
}
