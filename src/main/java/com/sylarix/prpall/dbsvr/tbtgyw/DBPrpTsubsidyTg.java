package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTsubsidyTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTsubsidyTg: reads the rows of PrpTsubsidyTgSchema through DbPool.
 */
public class DBPrpTsubsidyTg extends PrpTsubsidyTgSchema {
	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTsubsidyTgSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The caller's select must return all fifteen columns load reads, or the missing label
		// throws SQLException. No rows gives an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTsubsidyTgSchema schema = new PrpTsubsidyTgSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTsubsidyTgSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		// The pool is closed in finally, so a failing query still releases it once open has
		// succeeded.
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
	private static void load(PrpTsubsidyTgSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setContractNo(rs.getString("ContractNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setClassCode(rs.getString("ClassCode"));
		schema.setComCode(rs.getString("ComCode"));
		schema.setCurrency(rs.getString("Currency"));
		// getDouble reads NULL premiums and rates as 0, stored as "0.0". A rate of 0.3 becomes
		// "0.3".
		schema.setBenchMarkPremium(rs.getDouble("BenchMarkPremium") + "");
		schema.setSubsidyCode(rs.getString("SubsidyCode"));
		schema.setSubsidyName(rs.getString("SubsidyName"));
		schema.setSubsidytype(rs.getString("Subsidytype"));
		schema.setSubsidytypeName(rs.getString("SubsidytypeName"));
		schema.setSubsidyDepartment(rs.getString("SubsidyDepartment"));
		schema.setSubsidyRate(rs.getDouble("SubsidyRate") + "");
		schema.setSubsidyPremium(rs.getDouble("SubsidyPremium") + "");
		schema.setOperationFlag(rs.getString("OperationFlag"));
	}
}
