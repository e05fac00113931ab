/*
 * Reads and writes rows of the FcoPlane table through the fields this class inherits from
 * FcoPlaneSchema. Most operations come in two forms. One takes a DbPool from the caller and only
 * prepares, binds, runs and closes a statement. The other opens its own DbPool on the data source
 * named by the DDCCDATASOURCE setting, delegates to the first form, and closes the pool. The write
 * wrappers add a transaction around that call. Single-row reads fill this object, while
 * findByConditions builds a new FcoPlaneSchema for each row.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoPlaneSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFcoPlane extends FcoPlaneSchema {
	public void insert(DbPool dbpool) throws Exception {
		// The column list, the fifteen question marks and the setString calls below are matched by
		// position, so adding or moving a column means changing all three in step.
		String strSQL = " Insert Into FcoPlane( "
				+ "NoticeNo, PolicyNo, SerialNo, PlaneNo, PlaneType, MakeYear, SeatCount, FlyRange, PlaneUsage, PeriodFlag, LeaseMode, StartDate, EndDate, RecoverFlag, "
				+ "ValidFlag) values("
				+ "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?)";

		// Parameter index counter; it starts at 1 because JDBC placeholders are one-based, and it
		// reaches 16 after the last bind.
		int i = 1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, getNoticeNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getPlaneNo());
		dbpool.setString(i++, getPlaneType());
		dbpool.setString(i++, getMakeYear());
		dbpool.setString(i++, getSeatCount());
		dbpool.setString(i++, getFlyRange());
		dbpool.setString(i++, getPlaneUsage());
		dbpool.setString(i++, getPeriodFlag());
		dbpool.setString(i++, getLeaseMode());
		dbpool.setString(i++, getStartDate());
		dbpool.setString(i++, getEndDate());
		dbpool.setString(i++, getRecoverFlag());
		dbpool.setString(i++, getValidFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens its own pool and runs the insert in a transaction, rolling back before rethrowing so a
	 * failed insert is not committed.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig
				.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
		    dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Rows are matched on the NoticeNo and PlaneNo pair, so every row with that pair is removed.
	 */
	public void delete(DbPool dbpool, String tNoticeNo, String tPlaneNo)
			throws Exception {
		String strSQL = " Delete From FcoPlane Where "
				+ "NoticeNo = ? And PlaneNo = ?";

		int i = 1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, tNoticeNo);
		dbpool.setString(i++, tPlaneNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as insert(), with the key pair passed straight through.
	 */
	public void delete(String tNoticeNo, String tPlaneNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig
				.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, tNoticeNo, tPlaneNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The key pair in the WHERE clause comes from this object's own getters, the same values
	 * written into the NoticeNo and PlaneNo columns, so this method cannot move a row to a
	 * different key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update FcoPlane Set "
				+ "NoticeNo = ?, PolicyNo = ?, SerialNo = ?, PlaneNo = ?, PlaneType = ?, "
				+ "MakeYear = ?, SeatCount = ?, FlyRange = ?, PlaneUsage = ?, PeriodFlag = ?, "
				+ "LeaseMode = ?, StartDate = ?, EndDate = ?, RecoverFlag = ?, ValidFlag = ? "
				+ "Where NoticeNo = ? And PlaneNo = ?";

		int i = 1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, getNoticeNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getPlaneNo());
		dbpool.setString(i++, getPlaneType());
		dbpool.setString(i++, getMakeYear());
		dbpool.setString(i++, getSeatCount());
		dbpool.setString(i++, getFlyRange());
		dbpool.setString(i++, getPlaneUsage());
		dbpool.setString(i++, getPeriodFlag());
		dbpool.setString(i++, getLeaseMode());
		dbpool.setString(i++, getStartDate());
		dbpool.setString(i++, getEndDate());
		dbpool.setString(i++, getRecoverFlag());
		dbpool.setString(i++, getValidFlag());
		// Parameters 16 and 17 fill the WHERE clause after the fifteen SET values.
		dbpool.setString(i++, getNoticeNo());
		dbpool.setString(i++, getPlaneNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig
				.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads at most the first matching row into this object and returns 0 when a row was found or
	 * 100 when none was, leaving the fields untouched in that case.
	 */
	public int getInfo(DbPool dbpool, String tNoticeNo, String tPlaneNo)
			throws Exception {
		int intResult = 0;

		String strSQL = " Select * From FcoPlane Where "
				+ "NoticeNo = ? And PlaneNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, tNoticeNo);
		dbpool.setString(2, tPlaneNo);
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			setNoticeNo(rs.getString("noticeNo"));
			setPolicyNo(rs.getString("policyNo"));
			// Numeric columns go through getInt, so a NULL SerialNo or SeatCount becomes the text
			// "0".
			setSerialNo(rs.getInt("serialNo") + "");
			setPlaneNo(rs.getString("planeNo"));
			setPlaneType(rs.getString("planeType"));
			setMakeYear(rs.getString("makeYear"));
			setSeatCount(rs.getInt("seatCount") + "");
			setFlyRange(rs.getString("flyRange"));
			setPlaneUsage(rs.getString("planeUsage"));
			setPeriodFlag(rs.getString("periodFlag"));
			setLeaseMode(rs.getString("leaseMode"));
			// Dates are turned into text by string concatenation, giving the java.sql.Date form
			// such as 2020-01-31, or the text "null" when the column is NULL.
			setStartDate(rs.getDate("startDate") + "");
			setEndDate(rs.getDate("endDate") + "");
			setRecoverFlag(rs.getString("recoverFlag"));
			setValidFlag(rs.getString("validFlag"));

			intResult = 0;
		} else {
			intResult = 100;
		}

		rs.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * A read only, so no transaction is opened around the lookup.
	 */
	public int getInfo(String tNoticeNo, String tPlaneNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, tNoticeNo, tPlaneNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int min) {
	}

	public void close() {
	}

	/**
	 * strWhereSQL is appended verbatim after WHERE. For example, "PolicyNo = 'P1'" produces SELECT
	 * COUNT(*) FROM FcoPlane WHERE PolicyNo = 'P1'. The text must therefore be a complete
	 * condition.
	 */
	public int getCount(DbPool dbpool, String strWhereSQL) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM FcoPlane WHERE ").append(strWhereSQL)
				.toString();
		ResultSet result = dbpool.query(strSQL);
		// COUNT(*) returns one row, and intCount stays 0 if no row comes back.
		if (result.next()) {
			intCount = result.getInt(1);
			result.close();
		}
		return intCount;
	}

	public int getCount(String strWhereSQL) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig
				.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = getCount(dbpool, strWhereSQL);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Only SQLException and NamingException are caught explicitly; any other exception still
	 * passes through the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			v = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex; 
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * strSQL is a complete query run as given, and its result must expose every column read below
	 * by name. Each row becomes a new FcoPlaneSchema appended in result order, and a query with no
	 * rows yields an empty Vector.
	 */
	public Vector findByConditions(DbPool db, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		FcoPlaneSchema schema = null;
		ResultSet rs = db.query(strSQL);
		while (rs.next()) {
			schema = new FcoPlaneSchema();
			schema.setNoticeNo(rs.getString("noticeNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			// Same conversions as getInfo: NULL numbers become "0" and NULL dates become "null".
			schema.setSerialNo(rs.getInt("serialNo") + "");
			schema.setPlaneNo(rs.getString("planeNo"));
			schema.setPlaneType(rs.getString("planeType"));
			schema.setMakeYear(rs.getString("makeYear"));
			schema.setSeatCount(rs.getInt("seatCount") + "");
			schema.setFlyRange(rs.getString("flyRange"));
			schema.setPlaneUsage(rs.getString("planeUsage"));
			schema.setPeriodFlag(rs.getString("periodFlag"));
			schema.setLeaseMode(rs.getString("leaseMode"));
			schema.setStartDate(rs.getDate("startDate") + "");
			schema.setEndDate(rs.getDate("endDate") + "");
			schema.setRecoverFlag(rs.getString("recoverFlag"));
			schema.setValidFlag(rs.getString("validFlag"));
			v.add(schema);
		}
		rs.close();
		return v;
	}

	public static void main(String[] args) {
	}
	
}
