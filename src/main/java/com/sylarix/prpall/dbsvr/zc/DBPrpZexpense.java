/*
 * Inserts the PrpZexpense row held by this object and reads rows back, counted, selected by
 * caller-supplied SQL, or selected by ProvisonalNo. Each query method has a DbPool form that
 * leaves the pool open for the caller, and some also have a String-only form that opens a pool on
 * DDCCDATASOURCE and closes it in a finally. Every read path builds its schemas with load, so rows
 * from any select look the same to callers.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZexpenseSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpZexpense: inserts and reads the rows of PrpZexpenseSchema through DbPool.
 */
public class DBPrpZexpense extends PrpZexpenseSchema {
	/**
	 * Inserts this record into PrpZexpense.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// There are eighteen placeholders, one per listed column. insert binds them in the same
		// order, so adding a column means changing the list, the placeholders and the setString
		// calls together.
		String strSQL = " Insert Into PrpZexpense(ProposalNo, RiskCode, ManageFeeRate, MaxManageFeeRate,"
				+ "SalvationRate, SalvationFee, Currency, Flag, BasePerformanceRate, BasePerformance,"
				+ "EncouragePerformanceRate, EncouragePerformance, NoTaxFee, TaxRate, TaxFee, DutyRatio, TransferTax,"
				+ "ProvisonalNo) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// i starts at 1 because JDBC parameter indexes are 1-based. Each i++ moves to the next
		// placeholder, so the order of the setString calls must follow the column list.
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getManageFeeRate());
		dbpool.setString(i++, getMaxManageFeeRate());
		dbpool.setString(i++, getSalvationRate());
		dbpool.setString(i++, getSalvationFee());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getBasePerformanceRate());
		dbpool.setString(i++, getBasePerformance());
		dbpool.setString(i++, getEncouragePerformanceRate());
		dbpool.setString(i++, getEncouragePerformance());
		dbpool.setString(i++, getNoTaxFee());
		dbpool.setString(i++, getTaxRate());
		dbpool.setString(i++, getTaxFee());
		dbpool.setString(i++, getDutyRatio());
		dbpool.setString(i++, getTransferTax());
		dbpool.setString(i++, getProvisonalNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpZexpense that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The caller's where part is appended after "Where " as plain text and passed through
		// SqlUtils.getWherePartForGetCount before it is run.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpZexpense Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Count(*) always returns one row. The 0 branch only applies if the driver returns no row
		// at all.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpZexpense that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// The pool opens before the try, so close runs only on a pool that opened. Any exception
		// from the count still reaches the caller after the close.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpZexpenseSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// strSQL is run exactly as written, so it must be a whole select statement. Its rows must
		// carry every column that load reads by name.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpZexpenseSchema schema = new PrpZexpenseSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpZexpenseSchema objects.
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
	 * The records of PrpZexpense of one provisional policy.
	 */
	public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
		// Unlike findByConditions, the ProvisonalNo key is bound as a parameter, and the prepared
		// statement is closed after its result set.
		Vector vData = new Vector();
		dbpool.prepareStatement(" Select * From PrpZexpense Where ProvisonalNo = ?");
		dbpool.setString(1, iProvisonalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpZexpenseSchema schema = new PrpZexpenseSchema();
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
	private static void load(PrpZexpenseSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		// Numeric columns pass through getDouble plus "", so SQL NULL becomes "0.0" and a rate of
		// 6 reads back as "6.0".
		schema.setManageFeeRate(rs.getDouble("ManageFeeRate") + "");
		schema.setMaxManageFeeRate(rs.getDouble("MaxManageFeeRate") + "");
		schema.setSalvationRate(rs.getDouble("SalvationRate") + "");
		schema.setSalvationFee(rs.getDouble("SalvationFee") + "");
		schema.setCurrency(rs.getString("Currency"));
		schema.setFlag(rs.getString("Flag"));
		schema.setBasePerformanceRate(rs.getDouble("BasePerformanceRate") + "");
		schema.setBasePerformance(rs.getDouble("BasePerformance") + "");
		schema.setEncouragePerformanceRate(rs.getDouble("EncouragePerformanceRate") + "");
		schema.setEncouragePerformance(rs.getDouble("EncouragePerformance") + "");
		schema.setNoTaxFee(rs.getDouble("NoTaxFee") + "");
		schema.setTaxRate(rs.getDouble("TaxRate") + "");
		schema.setTaxFee(rs.getDouble("TaxFee") + "");
		schema.setDutyRatio(rs.getDouble("DutyRatio") + "");
		schema.setTransferTax(rs.getDouble("TransferTax") + "");
		schema.setProvisonalNo(rs.getString("ProvisonalNo"));
	}
}
