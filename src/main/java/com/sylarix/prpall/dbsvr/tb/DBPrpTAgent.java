package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTAgentSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTAgent: inserts and reads the rows of PrpTAgentSchema through DbPool.
 */
public class DBPrpTAgent extends PrpTAgentSchema {
	/**
	 * Inserts this record into PrpTAgent.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Runs on the caller's connection without a commit, so the caller owns the transaction the
		// row joins.
		String strSQL = " Insert Into PrpTAgent(ProposalNo, AgentCode, AgentName, CommissionType, Currency,"
				+ "CommissionPercent, CommissionAmount, Remark, Flag) Values("
				+ "?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Bind order follows the column list: ProposalNo is 1 and Flag is 9. CommissionPercent and
		// CommissionAmount go in as text.
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getAgentCode());
		dbpool.setString(i++, getAgentName());
		dbpool.setString(i++, getCommissionType());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getCommissionPercent());
		dbpool.setString(i++, getCommissionAmount());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpTAgent that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The statement passes through SqlUtils.getWherePartForGetCount before it runs. strWhere
		// is appended after Where unchanged.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpTAgent Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// A result with no row counts as 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpTAgent that the where part selects.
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
	 * Runs the query (the whole select statement) and returns its rows as PrpTAgentSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL must select every column load reads, for example with Select *, or getString
		// throws SQLException.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTAgentSchema schema = new PrpTAgentSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTAgentSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The connection opened here is closed in finally, even when the query throws.
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpTAgentSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setAgentCode(rs.getString("AgentCode"));
		schema.setAgentName(rs.getString("AgentName"));
		schema.setCommissionType(rs.getString("CommissionType"));
		schema.setCurrency(rs.getString("Currency"));
		// The commission values stay as the column text and remain null on NULL. They are not
		// converted to numbers here.
		schema.setCommissionPercent(rs.getString("CommissionPercent"));
		schema.setCommissionAmount(rs.getString("CommissionAmount"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}
