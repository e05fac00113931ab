package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTdangerTotSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTdangerTot: inserts and reads the rows of PrpTdangerTotSchema through DbPool.
 */
public class DBPrpTdangerTot extends PrpTdangerTotSchema {
	/**
	 * Inserts this record into PrpTdangerTot.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the ten placeholders are positional: the n-th column takes the n-th
		// value bound below. A new column needs its name, a "?" and a setter at the same position.
		String strSQL = " Insert Into PrpTdangerTot(ProposalNo, DangerNo, SCurrency, Amount, Premium, TCurrency,"
				+ "ExchRate, AmountEx, PremiumEx, Flag) Values("
				+ "?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// JDBC parameter indexes start at 1, and i stands at 11 after the ten binds.
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getDangerNo());
		dbpool.setString(i++, getSCurrency());
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getPremium());
		dbpool.setString(i++, getTCurrency());
		dbpool.setString(i++, getExchRate());
		dbpool.setString(i++, getAmountEx());
		dbpool.setString(i++, getPremiumEx());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpTdangerTot that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after " Where ", so it has to be a bare condition without the
		// keyword. The whole statement then goes through SqlUtils.getWherePartForGetCount.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpTdangerTot Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// A result without rows gives 0 instead of an exception.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpTdangerTot that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// This overload opens its own connection from the DDCCDATASOURCE setting and closes it in
		// finally, also when the count throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTdangerTotSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTdangerTotSchema schema = new PrpTdangerTotSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTdangerTotSchema objects.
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
	 * The records of PrpTdangerTot of one proposal.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
		Vector vData = new Vector();
		dbpool.prepareStatement(" Select * From PrpTdangerTot Where ProposalNo = ?");
		dbpool.setString(1, iProposalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpTdangerTotSchema schema = new PrpTdangerTotSchema();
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
	private static void load(PrpTdangerTotSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setDangerNo(rs.getString("DangerNo"));
		schema.setSCurrency(rs.getString("SCurrency"));
		schema.setAmount(rs.getString("Amount"));
		schema.setPremium(rs.getString("Premium"));
		schema.setTCurrency(rs.getString("TCurrency"));
		// getDouble yields 0 for SQL NULL, so a missing ExchRate comes back as "0.0". The string
		// columns such as Amount stay null.
		schema.setExchRate(rs.getDouble("ExchRate") + "");
		schema.setAmountEx(rs.getString("AmountEx"));
		schema.setPremiumEx(rs.getString("PremiumEx"));
		schema.setFlag(rs.getString("Flag"));
	}
}
