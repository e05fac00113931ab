package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTrenewalSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTrenewal: inserts and reads the rows of PrpTrenewalSchema through DbPool.
 */
public class DBPrpTrenewal extends PrpTrenewalSchema {
	/**
	 * Inserts this record into PrpTrenewal.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The three placeholders follow the column list in order.
		String strSQL = " Insert Into PrpTrenewal(ProposalNo, OldPolicyNo, Flag) Values("
				+ "?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getOldPolicyNo());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Loads the record of the key into this object: 0 when found, 100 when not.
	 */
	public int getInfo(DbPool dbpool, String iProposalNo) throws Exception {
		// This fills this object itself, not a new schema, and returns 0 when a row is found and
		// 100 when none is.
		String strSQL = " Select * From PrpTrenewal Where ProposalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProposalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		int intResult = 100;
		// If the ProposalNo matches several rows, only the first is loaded. If it matches none,
		// this object's fields keep their earlier values.
		if (rs.next()) {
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
	public int getInfo(String iProposalNo) throws Exception {
		int intResult;
		// This overload opens its own pool on DDCCDATASOURCE and closes it in finally, also when
		// getInfo throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intResult = getInfo(dbpool, iProposalNo);
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * The number of records of PrpTrenewal that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after "Where" as given, so it must be a non-empty condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpTrenewal Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Count(*) always returns one row, and the 0 branch only covers a result with no row.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpTrenewal that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		// The pool is opened here and closed in finally even on failure.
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
	 * Runs the query (the whole select statement) and returns its rows as PrpTrenewalSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The statement must select ProposalNo, OldPolicyNo and Flag. No rows give an empty
		// Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTrenewalSchema schema = new PrpTrenewalSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTrenewalSchema objects.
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
	 * The records of PrpTrenewal of one proposal.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
		Vector vData = new Vector();
		// There is no Order By, so rows come in the database's order.
		dbpool.prepareStatement(" Select * From PrpTrenewal Where ProposalNo = ?");
		dbpool.setString(1, iProposalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpTrenewalSchema schema = new PrpTrenewalSchema();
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
	private static void load(PrpTrenewalSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setOldPolicyNo(rs.getString("OldPolicyNo"));
		schema.setFlag(rs.getString("Flag"));
	}
}
