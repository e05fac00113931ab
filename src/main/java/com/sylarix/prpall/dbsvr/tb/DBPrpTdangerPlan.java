package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTdangerPlanSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTdangerPlan: inserts and reads the rows of PrpTdangerPlanSchema through DbPool.
 */
public class DBPrpTdangerPlan extends PrpTdangerPlanSchema {
	/**
	 * Inserts this record into PrpTdangerPlan.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Runs on the caller's connection without a commit, so the caller owns the transaction the
		// row joins.
		String strSQL = " Insert Into PrpTdangerPlan(ProposalNo, DangerNo, SerialNo, PayNo, PlanDate, Currency,"
				+ "PlanFee, Flag) Values("
				+ "?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Bind order follows the column list, ProposalNo at 1 through Flag at 8. PlanDate is the
		// one value bound with setDateTime.
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getDangerNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getPayNo());
		dbpool.setDateTime(i++, getPlanDate());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getPlanFee());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpTdangerPlan that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The statement passes through SqlUtils.getWherePartForGetCount before it runs. strWhere
		// is appended after Where unchanged.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpTdangerPlan Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// A result with no row counts as 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpTdangerPlan that the where part selects.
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
	 * Runs the query (the whole select statement) and returns its rows as PrpTdangerPlanSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL must select every column load reads, for example with Select *, or getString,
		// getTimestamp or getDouble throws SQLException.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTdangerPlanSchema schema = new PrpTdangerPlanSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTdangerPlanSchema objects.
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
	 * The records of PrpTdangerPlan of one proposal.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
		Vector vData = new Vector();
		// Uses the caller's connection and leaves it open. The proposal number is bound as a
		// parameter, not put into the text.
		dbpool.prepareStatement(" Select * From PrpTdangerPlan Where ProposalNo = ?");
		dbpool.setString(1, iProposalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpTdangerPlanSchema schema = new PrpTdangerPlanSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		// The result set is closed before its statement. An unknown proposal gives an empty
		// Vector.
		dbpool.closePreparedStatement();
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpTdangerPlanSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setDangerNo(rs.getString("DangerNo"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setPayNo(rs.getString("PayNo"));
		// PlanDate is read back through DateTime with YEAR_TO_DAY, as the other date columns are.
		schema.setPlanDate(new DateTime(rs.getTimestamp("PlanDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setCurrency(rs.getString("Currency"));
		// PlanFee goes through getDouble, so a NULL fee becomes "0.0", 1500 becomes "1500.0" and
		// 12345678 becomes "1.2345678E7".
		schema.setPlanFee(rs.getDouble("PlanFee") + "");
		schema.setFlag(rs.getString("Flag"));
	}
}
