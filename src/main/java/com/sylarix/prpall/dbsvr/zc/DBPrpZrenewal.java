package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZrenewalSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpZrenewal: inserts and reads the rows of PrpZrenewalSchema through DbPool.
 */
public class DBPrpZrenewal extends PrpZrenewalSchema {
	/**
	 * Inserts this record into PrpZrenewal.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Placeholders bind by position. The four setString calls below follow this column list,
		// so a column added or moved here needs its ? and its setString moved to the same place.
		String strSQL = " Insert Into PrpZrenewal(ProposalNo, OldPolicyNo, Flag, ProvisonalNo) Values("
				+ "?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getOldPolicyNo());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getProvisonalNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpZrenewal that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is joined after "Where" as raw SQL text, so it must be a complete condition on
		// its own.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpZrenewal Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Count(*) returns a single row. The 0 only covers a result that has no row at all.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpZrenewal that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// This overload opens its own connection on the data source named by the DDCCDATASOURCE
		// setting. The finally closes it whether the count succeeds or throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpZrenewalSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL must select every column that load reads, or getString throws SQLException. No
		// rows give an empty Vector, never null.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpZrenewalSchema schema = new PrpZrenewalSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpZrenewalSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		// This overload owns its connection, and the finally closes it on success and on failure
		// alike.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * The records of PrpZrenewal of one provisional policy.
	 */
	public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
		Vector vData = new Vector();
		// ProvisonalNo is bound as a parameter, not joined into the SQL text. A value with no
		// match gives an empty Vector.
		dbpool.prepareStatement(" Select * From PrpZrenewal Where ProvisonalNo = ?");
		dbpool.setString(1, iProvisonalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpZrenewalSchema schema = new PrpZrenewalSchema();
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
	private static void load(PrpZrenewalSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setOldPolicyNo(rs.getString("OldPolicyNo"));
		schema.setFlag(rs.getString("Flag"));
		schema.setProvisonalNo(rs.getString("ProvisonalNo"));
	}
}
