/*
 * Stores and loads FcoPlane table rows by building SQL text from the fields this class inherits
 * from FcoPlaneSchema and handing it to a DbPool. Each operation has two forms. One runs on a
 * DbPool the caller supplies, so several statements can share one connection and transaction. The
 * other opens its own pool on the DDCCDATASOURCE data source, delegates to the first form and
 * closes the pool. Writes run between begin and commit, with rollback on failure, while reads fill
 * either this object or new FcoPlaneSchema instances; a row is identified by NoticeNo plus
 * PlaneNo.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoPlaneSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFcoPlane extends FcoPlaneSchema {
	
	public DBFcoPlane(){
		}

	/**
	 * Writes one row whose fifteen columns all come from this object's getters, each as a quoted
	 * string literal, so the database must convert numeric and date columns from text. It never
	 * commits, leaving the transaction to the caller.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into FcoPlane( " + "NoticeNo, "
				+ "PolicyNo, " + "SerialNo, " + "PlaneNo, " + "PlaneType, "
				+ "MakeYear, " + "SeatCount, " + "FlyRange, " + "PlaneUsage, "
				+ "PeriodFlag, " + "LeaseMode, " + "StartDate, " + "EndDate, "
				+ "RecoverFlag, " + "ValidFlag) " + "values('" + quote(getNoticeNo())
				+ "'" + "," + "'" + quote(getPolicyNo()) + "'" + "," + "'"
				+ quote(getSerialNo()) + "'" + "," + "'" + quote(getPlaneNo()) + "'" + ","
				+ "'" + quote(getPlaneType()) + "'" + "," + "'" + quote(getMakeYear()) + "'"
				+ "," + "'" + quote(getSeatCount()) + "'" + "," + "'" + quote(getFlyRange())
				+ "'" + "," + "'" + quote(getPlaneUsage()) + "'" + "," + "'"
				+ quote(getPeriodFlag()) + "'" + "," + "'" + quote(getLeaseMode()) + "'"
				+ "," + "'" + quote(getStartDate()) + "'" + "," + "'" + quote(getEndDate())
				+ "'" + "," + "'" + quote(getRecoverFlag()) + "'" + "," + "'"
				+ quote(getValidFlag()) + "'" + ")";
		dbpool.insert(strSQL);
	}

	/**
	 * Doubles each single quote so the value stays inside its literal, e.g. it's becomes it''s. A
	 * null is returned as null, and string concatenation then writes it as the text null between
	 * the quotes.
	 */
	private static String quote(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();

		// The pool is opened before the try, so if opening fails nothing is rolled back or closed
		// and the exception goes straight to the caller.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();

			dbpool.close();
		} catch (Exception e) {
			// Rolling back before the rethrow means a failed insert leaves no partial write in
			// this transaction; the pool is closed here and again in finally.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
	}

	/**
	 * Removes all rows that match both NoticeNo and PlaneNo, inside whatever transaction the
	 * caller's pool has open.
	 */
	public void delete(DbPool dbpool, String _noticeNo, String _planeNo) throws Exception {
		String strSQL = " Delete From FcoPlane Where "
				+ "NoticeNo = '"+quote(_noticeNo)+"'"
				+ " And PlaneNo = " + "'" + quote(_planeNo) + "'";
		dbpool.delete(strSQL);
	}

	public void delete(String _noticeNo, String _planeNo) throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.delete(dbpool, _noticeNo, _planeNo);
			dbpool.commitTransaction();

			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
	}

	/**
	 * Sets every column, the two key columns included, on the row whose NoticeNo and PlaneNo equal
	 * this object's current values. Because SET and WHERE take the same key values, this rewrites
	 * the other thirteen columns but cannot move a row to new keys.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update FcoPlane Set " + "NoticeNo = '"
				+ getNoticeNo() + "'" + "," + " PolicyNo = " + "'"
				+ getPolicyNo() + "'" + "," + " SerialNo = " + "'"
				+ getSerialNo() + "'" + "," + " PlaneNo = " + "'" + getPlaneNo()
				+ "'" + "," + " PlaneType = " + "'" + getPlaneType() + "'"
				+ "," + " MakeYear = " + "'" + getMakeYear() + "'" + ","
				+ " SeatCount = " + "'" + getSeatCount() + "'" + ","
				+ " FlyRange = " + "'" + getFlyRange() + "'" + ","
				+ " PlaneUsage = " + "'" + getPlaneUsage() + "'" + ","
				+ " PeriodFlag = " + "'" + getPeriodFlag() + "'" + ","
				+ " LeaseMode = " + "'" + getLeaseMode() + "'" + ","
				+ " StartDate = " + "'" + getStartDate() + "'" + ","
				+ " EndDate = " + "'" + getEndDate() + "'" + ","
				+ " RecoverFlag = " + "'" + getRecoverFlag() + "'" + ","
				+ " ValidFlag = " + "'" + getValidFlag() + "'"
				+ " Where NoticeNo = " + "'" + getNoticeNo() + "'"
				+ " And PlaneNo = " + "'" + getPlaneNo() + "'";
		dbpool.update(strSQL);
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();

			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
	}

	/**
	 * Reads the row for the two keys; if several match, only the first is used. Returns 0 after
	 * copying it into this object, or 100 with this object's fields left as they were.
	 */
	public int getInfo(DbPool dbpool, String _noticeNo, String _planeNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From FcoPlane Where " + "NoticeNo = '"+quote(_noticeNo) + "'"
				+ " And PlaneNo = " + "'" + quote(_planeNo) + "'";

		ResultSet rs;

		rs = dbpool.query(strSQL);

		if (rs.next()) {
			setNoticeNo(rs.getString("noticeNo"));
			setPolicyNo(rs.getString("policyNo"));
			// Integer columns are read with getInt, so a SQL NULL becomes 0 and is stored as "0";
			// a stored 12 becomes "12".
			setSerialNo(rs.getInt("serialNo") + "");
			setPlaneNo(rs.getString("planeNo"));
			setPlaneType(rs.getString("planeType"));
			setMakeYear(rs.getString("makeYear"));
			setSeatCount(rs.getInt("seatCount") + "");
			setFlyRange(rs.getString("flyRange"));
			setPlaneUsage(rs.getString("planeUsage"));
			setPeriodFlag(rs.getString("periodFlag"));
			setLeaseMode(rs.getString("leaseMode"));
			// A NULL date concatenates as the text "null"; any other value uses java.sql.Date's
			// yyyy-mm-dd form, e.g. "2020-01-31".
			setStartDate(rs.getDate("startDate")+"");
			setEndDate(rs.getDate("endDate")+"");
			setRecoverFlag(rs.getString("recoverFlag"));
			setValidFlag(rs.getString("validFlag"));
			intResult = 0;
		} else {
			intResult = 100;
		}

		rs.close();

		return intResult;
	}

	/**
	 * A read needs no transaction, so this form only opens and closes the pool and passes the 0 or
	 * 100 code through unchanged.
	 */
	public int getInfo(String _noticeNo, String _planeNo) throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);

		try {
			intResult = getInfo(dbpool, _noticeNo, _planeNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}

		return intResult;
	}

	public void open(String _sqlPart) {
	}

	public void fetch(int chunk) {
	}

	public void close() {
	}
	
	/**
	 * The caller gives only the condition text that follows WHERE. The assembled statement is then
	 * passed through SqlUtils.getWherePartForGetCount, and its result is what runs. The count is 0
	 * if the query returns no row.
	 */
	public int getCount(DbPool dbpool,String sqlPart)  throws Exception{
			int count = 0;

			String sql = " SELECT COUNT(*) FROM "+"FcoPlane"+" WHERE " + sqlPart;

			sql = SqlUtils.getWherePartForGetCount(sql);

			ResultSet rs  = dbpool.query(sql);
			if (rs.next())
			{
				count = rs.getInt(1);
				rs.close();
			}
			return count;
	}
	
	public int getCount(String sqlPart)throws Exception {

		int count = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			count = this.getCount(dbpool, sqlPart);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
		return count;
	}
	
	/**
	 * Only SQLException and NamingException are caught by name; any other exception still reaches
	 * the caller after finally closes the pool.
	 */
	public Vector findByConditions(String conditions) throws Exception, SQLException, NamingException {

		Vector vResult = new Vector();
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vResult = findByConditions(dbpool,conditions);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		}catch(NamingException e1){
			dbpool.close();
			throw e1;
		}finally {
			dbpool.close();
		}
		return vResult;
	}
	
	/**
	 * The conditions string is run as the whole query, so it must be a complete SELECT that
	 * returns the column names read below. Each row becomes a new FcoPlaneSchema with the same
	 * conversions as getInfo (NULL int to "0", NULL date to "null"). An empty result gives an
	 * empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String conditions)throws SQLException, NamingException {

		Vector vResult = new Vector();
		FcoPlaneSchema tSchema = null;

		ResultSet rs = dbpool.query(conditions);
		while (rs.next()) {
			tSchema = new FcoPlaneSchema();
			tSchema.setNoticeNo(rs.getString("noticeNo"));
			tSchema.setPolicyNo(rs.getString("policyNo"));
			tSchema.setSerialNo(rs.getInt("serialNo") + "");
			tSchema.setPlaneNo(rs.getString("planeNo"));
			tSchema.setPlaneType(rs.getString("planeType"));
			tSchema.setMakeYear(rs.getString("makeYear"));
			tSchema.setSeatCount(rs.getInt("seatCount") +"" );
			tSchema.setFlyRange(rs.getString("flyRange"));
			tSchema.setPlaneUsage(rs.getString("planeUsage"));
			tSchema.setPeriodFlag(rs.getString("periodFlag"));
			tSchema.setLeaseMode(rs.getString("leaseMode"));
			tSchema.setStartDate(rs.getDate("startDate") +"" );
			tSchema.setEndDate(rs.getDate("endDate") +"");
			tSchema.setRecoverFlag(rs.getString("recoverFlag"));
			tSchema.setValidFlag(rs.getString("validFlag"));
			vResult.add(tSchema);

		}
		rs.close();
		return vResult;
	}

	public static void main(String[] args) {
	}
}
