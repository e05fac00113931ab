package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schematg.PrpCrenewalTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCrenewalTg: inserts, deletes and reads the rows of PrpCrenewalTgSchema through DbPool.
 */
public class DBPrpCrenewalTg extends PrpCrenewalTgSchema {
	/**
	 * Inserts this record into PrpCrenewalTg.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The placeholders follow this column list, so the setString calls below must bind in the
		// same order: ProposalNo, OldPolicyNo, Flag, PolicyNo.
		String strSQL = " Insert Into PrpCrenewalTg(ProposalNo, OldPolicyNo, Flag, PolicyNo) Values("
				+ "?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// i runs from 1 to 4, one step per placeholder. A new column needs both a name in the list
		// and a call here.
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getOldPolicyNo());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getPolicyNo());
		dbpool.executePreparedUpdate();
		// Only the statement is closed here. The pool stays open, and the caller owns it and its
		// transaction.
		dbpool.closePreparedStatement();
	}

	/**
	 * Inserts this record into PrpCrenewalTg in a transaction of its own.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert runs in its own transaction on a pool this method opens and always closes
			// in finally.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Rolls back before rethrowing, so a failed insert commits nothing and the caller
			// still sees the original exception.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes the record of the key from PrpCrenewalTg.
	 */
	public void delete(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSQL = " Delete From PrpCrenewalTg Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Loads the record of the key into this object: 0 when found, 100 when not.
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSQL = " Select * From PrpCrenewalTg Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// 100 is the not-found code. It stays unless a row is read.
		int intResult = 100;
		// Only the first matching row is loaded. Further rows with the same PolicyNo are ignored.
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
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intResult = getInfo(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * The number of records of PrpCrenewalTg that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCrenewalTg Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Count(*) yields one row. The 0 applies only if no row comes back at all.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCrenewalTg that the where part selects.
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
	 * Runs the query (the whole select statement) and returns its rows as PrpCrenewalTgSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL runs exactly as given, so it must select the four columns that load reads by
		// name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCrenewalTgSchema schema = new PrpCrenewalTgSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCrenewalTgSchema objects.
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
	private static void load(PrpCrenewalTgSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setOldPolicyNo(rs.getString("OldPolicyNo"));
		schema.setFlag(rs.getString("Flag"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
	}
}
