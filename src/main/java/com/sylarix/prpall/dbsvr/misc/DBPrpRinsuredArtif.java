/*
 * Reads and writes rows of the PrpRinsuredArtif table, keyed by the ReNewalNo and SerialNo pair,
 * by building SQL text from this schema object's fields and running it on a DbPool. Every
 * operation comes in two forms: one runs on a pool the caller supplies and leaves transactions to
 * the caller, and a wrapper opens its own pool on the data source named by the DDCCDATASOURCE
 * property, then closes it. The insert, delete and update wrappers commit, or roll back and
 * rethrow on failure. Each quoted value passes through sqlText, which doubles apostrophes before
 * the value is placed between single quotes.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRinsuredArtifSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Function: PrpRinsuredArtif database operation
 */

public class DBPrpRinsuredArtif extends PrpRinsuredArtifSchema {
	/**
	 * 插入数据
	 */
	public void insert(DbPool dbpool) throws Exception {

		// Values follow the same order as the column list, each quoted after sqlText; a LeaderName
		// of a'b is written as 'a''b'.
		String strSQL = " Insert Into PrpRinsuredArtif( "
				+ " ReNewalNo, SerialNo, InsuredFlag, LeaderName, LeaderID, "
				+ " PhoneNumber, PostCode, " + " BusinessCode, RevenueRegistNo, "
				+ " CarType, Flag"
				+ ") values(" + "'" + sqlText(getReNewalNo()) + "'," + "'"
				+ sqlText(getSerialNo()) + "'," + "'" + sqlText(getInsuredFlag()) + "'," + "'"
				+ sqlText(getLeaderName()) + "'," + "'" + sqlText(getLeaderID()) + "'," + "'"
				+ sqlText(getPhoneNumber()) + "'," + "'" + sqlText(getPostCode()) + "'," + "'"
				+ sqlText(getBusinessCode()) + "'," + "'" + sqlText(getRevenueRegistNo()) + "',"
				+ "'" + sqlText(getCarType()) + "'," + "'" + sqlText(getFlag()) + "')";

		// Runs on the caller's pool with no commit here, so several calls can share one
		// caller-controlled transaction.
		dbpool.insert(strSQL);
	}

	/**
	 * call method insert(), use self-defined connection
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction makes the single insert commit as a unit, or undo it in the catch
			// block below.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exc) {
			// Rolls back before closing, then rethrows the original exception so the caller sees
			// the failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exc;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除一条数据
	 */
	public void delete(DbPool dbpool, String ReNewalNo, String SerialNo)
			throws Exception {

		// Removes only the row matching both key columns; if no row matches, the statement still
		// runs.
		String strSQL = " Delete From PrpRinsuredArtif Where "
				+ " ReNewalNo = '" + sqlText(ReNewalNo) + "'" + " And SerialNo = " + "'"
				+ sqlText(SerialNo) + "'";

		dbpool.delete(strSQL);
	}

	/**
	 * 删除一条数据,用户未指定链接，则使用默认数据源
	 */
	public void delete(String ReNewalNo, String SerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, ReNewalNo, SerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exc) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exc;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 修改数据
	 */
	public void update(DbPool dbpool) throws Exception {

		// The Where clause reads the same getters as the Set list, so the row changed is the one
		// whose key equals this object's current ReNewalNo and SerialNo, and the key columns are
		// rewritten with the values they already hold.
		String strSQL = " Update PrpRinsuredArtif Set " + " ReNewalNo = '"
				+ sqlText(getReNewalNo()) + "'" + "," + " SerialNo = " + "'"
				+ sqlText(getSerialNo()) + "'" + "," + " InsuredFlag = " + "'"
				+ sqlText(getInsuredFlag()) + "'" + "," + " LeaderName = " + "'"
				+ sqlText(getLeaderName()) + "'" + "," + " LeaderID = " + "'"
				+ sqlText(getLeaderID()) + "'" + "," + " PhoneNumber = " + "'"
				+ sqlText(getPhoneNumber()) + "'" + "," + " PostCode = " + "'"
				+ sqlText(getPostCode()) + "'" + "," + " BusinessCode = " + "'"
				+ sqlText(getBusinessCode()) + "'" + "," + " RevenueRegistNo = " + "'"
				+ sqlText(getRevenueRegistNo()) + "'" + ", " + "CarType = '"
				+ sqlText(getCarType()) + "'" + ", " + "Flag = '" + sqlText(getFlag()) + "'"
				+ " Where " + " ReNewalNo = " + "'" + sqlText(getReNewalNo()) + "'"
				+ " And SerialNo = " + "'" + sqlText(getSerialNo()) + "'";

		dbpool.update(strSQL);
	}

	/**
	 * update data into database
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exc) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exc;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * get All information of this table
	 */
	public int getInfo(DbPool dbpool, String ReNewalNo, String SerialNo)
			throws Exception {
		int intResult = 0;
		ResultSet rs = null;

		String strSQL = " Select * From PrpRinsuredArtif Where "
				+ " ReNewalNo = '" + sqlText(ReNewalNo) + "'" + " And SerialNo = "
				+ "'" + sqlText(SerialNo) + "'";

		rs = dbpool.query(strSQL);
		// Only the first matching row is copied into this object's own fields; on no match, the
		// fields keep their earlier values.
		if (rs.next()) {
			setReNewalNo(rs.getString("reNewalNo"));
			setSerialNo(rs.getString("serialNo"));
			setInsuredFlag(rs.getString("insuredFlag"));
			setLeaderName(rs.getString("leaderName"));
			setLeaderID(rs.getString("leaderID"));
			setPhoneNumber(rs.getString("phoneNumber"));
			setPostCode(rs.getString("postCode"));
			setBusinessCode(rs.getString("businessCode"));
			setRevenueRegistNo(rs.getString("revenueRegistNo"));
			setCarType(rs.getString("carType"));
			setFlag(rs.getString("flag"));

			intResult = 0;
		} else {
			// A return of 0 means a row was found and 100 means none was, so callers test the code
			// instead of catching an exception.
			intResult = 100;

		}

		rs.close();
		return intResult;
	}

	/**
	 * call method getInfo(DbPool dbpool,String ReNewalNo,String SerialNo)
	 */
	public int getInfo(String ReNewalNo, String SerialNo) throws Exception {
		// No transaction is opened, since this path only reads.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, ReNewalNo, SerialNo);
			dbpool.close();
		} catch (Exception exc) {
			dbpool.close();
			throw exc;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int intCount) {
	}

	public void close() {
	}

	/**
	 * 获取记录数量
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		ResultSet rs = null;
		int intCount = 0;
		// The condition is appended exactly as given, without sqlText, so the caller must pass a
		// complete clause; "Flag = '1'" yields a count of rows whose Flag is 1.
		String strSQL = " SELECT COUNT(*) FROM PrpRinsuredArtif WHERE "
				+ strWhere;
		rs = dbpool.query(strSQL);

		// COUNT(*) returns one row; if none came back, the count stays 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 获取记录数量
	 */
	public int getCount(String strWhere) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		int intCount = 0;
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception exc) {
			dbpool.close();
			throw exc;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 获取记录列表
	 */
	public Vector findByConditions(String strSql) throws Exception,
			SQLException, NamingException {
		// Only SQLException and NamingException are caught here; any other exception still passes
		// through the finally block, which closes the pool.
		Vector vtData = new Vector();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vtData = this.findByConditions(dbpool, strSql);
			dbpool.close();
		} catch (SQLException se) {
			dbpool.close();
			throw se;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return vtData;
	}

	/**
	 * 获取记录列表
	 */
	public Vector findByConditions(DbPool dbpool, String strSql)
			throws SQLException, NamingException {
		Vector vtData = new Vector();
		ResultSet rs = null;
		PrpRinsuredArtifSchema obj = null;

		// The whole statement comes from the caller and must return the columns read by name
		// below.
		rs = dbpool.query(strSql);
		while (rs.next()) {
			// Each row becomes a new schema object, not this instance, added in the order the
			// query returns.
			obj = new PrpRinsuredArtifSchema();
			obj.setReNewalNo(rs.getString("reNewalNo"));
			obj.setSerialNo(rs.getString("serialNo"));
			obj.setInsuredFlag(rs.getString("insuredFlag"));
			obj.setLeaderName(rs.getString("LeaderName"));
			obj.setLeaderID(rs.getString("LeaderID"));
			obj.setPhoneNumber(rs.getString("phoneNumber"));
			obj.setPostCode(rs.getString("postCode"));
			obj.setBusinessCode(rs.getString("businessCode"));
			obj.setRevenueRegistNo(rs.getString("revenueRegistNo"));
			obj.setCarType(rs.getString("carType"));
			obj.setFlag(rs.getString("flag"));
			vtData.add(obj);
		}
		rs.close();
		return vtData;
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String sqlText(String value) {
		// Null input stays null instead of becoming an empty string.
		if (value == null) {
			return null;
		}
		// The pattern is a lone apostrophe, and each one is replaced by two, which SQL reads as
		// one literal apostrophe inside a quoted string.
		return value.replaceAll("'", "''");
	}

	/**
	 * Class Main method for Test
	 */
	public static void main(String args[]) {
	}

}
