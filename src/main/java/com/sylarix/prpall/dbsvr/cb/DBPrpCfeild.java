package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCfeild: inserts and reads the rows of PrpCfeildSchema through DbPool.
 */
public class DBPrpCfeild extends PrpCfeildSchema {
	/**
	 * Inserts this record into PrpCfeild.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Eight placeholders bound by position. The column list and the setter calls must stay in
		// step.
		String strSQL = " Insert Into PrpCfeild(FeildNo, FeildName, FeildArea, RichFlyCode, RichFlyCName,"
				+ "ProposalNo, PolicyNo, OperationFlag) Values("
				+ "?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getFeildNo());
		dbpool.setString(i++, getFeildName());
		dbpool.setString(i++, getFeildArea());
		dbpool.setString(i++, getRichFlyCode());
		dbpool.setString(i++, getRichFlyCName());
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getOperationFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Loads the record of the key into this object: 0 when found, 100 when not.
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSQL = " Select * From PrpCfeild Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// 100 stays when no row matches. load is then not called, and this object keeps whatever
		// values it had, so callers must test the result rather than the fields.
		int intResult = 100;
		// Only the first row is loaded. The query has no Order By, so with several rows for one
		// PolicyNo the database decides which one that is.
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
	public int getInfo(String iPolicyNo) throws Exception {
		int intResult;
		DbPool dbpool = new DbPool();
		// Opens its own connection from DDCCDATASOURCE and closes it in finally even when the
		// query throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intResult = getInfo(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * The number of records of PrpCfeild that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The where part is pasted into the SQL text and must be a complete condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCfeild Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCfeild that the where part selects.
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
	 * Runs the query (the whole select statement) and returns its rows as PrpCfeildSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// Runs the statement as given. It must select every column load reads, or load throws
		// SQLException. No rows give an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCfeildSchema schema = new PrpCfeildSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCfeildSchema objects.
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
	private static void load(PrpCfeildSchema schema, ResultSet rs) throws SQLException {
		schema.setFeildNo(rs.getString("FeildNo"));
		schema.setFeildName(rs.getString("FeildName"));
		schema.setFeildArea(rs.getString("FeildArea"));
		schema.setRichFlyCode(rs.getString("RichFlyCode"));
		schema.setRichFlyCName(rs.getString("RichFlyCName"));
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setOperationFlag(rs.getString("OperationFlag"));
	}
}
