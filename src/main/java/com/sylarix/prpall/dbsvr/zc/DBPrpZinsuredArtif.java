/*
 * Moves rows of the PrpZinsuredArtif table into and out of the schema fields this class inherits.
 * Most operations come in two forms. One takes a caller's DbPool and runs a single statement on
 * it, leaving transactions and closing to the caller. The other opens its own pool on the
 * DDCCDATASOURCE data source, delegates to the first form and closes the pool. The insert, delete
 * and update wrappers also run inside a transaction: they commit on success, and on failure they
 * roll back and rethrow. Single-row operations locate a row by ProvisonalNo together with
 * SerialNo.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZinsuredArtifSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 
 * <p>
 * Title: DBPrpZinsuredArtif.java
 * </p>
 * 
 * <p>
 * Description: PrpZinsuredArtif 表的数据库操作
 * </p>
 * 
 * @see PrpZinsuredArtifSchema
 */

public class DBPrpZinsuredArtif extends PrpZinsuredArtifSchema {

	public DBPrpZinsuredArtif() {

	}

	// Operations
	/**
	 * Insert 操作
	 */
	public void insert(DbPool db) throws Exception {
		// The column list and the placeholder order must match the eleven setString calls below,
		// so adding a column means changing both.
		String strSQL = " Insert Into PrpZinsuredArtif( ProvisonalNo, SerialNo, InsuredFlag, LeaderName,"
				+ " LeaderID, PhoneNumber, PostCode, BusinessCode, RevenueRegistNo, CarType, Flag)"
				+ " values(?,?,?,?,?,?,?,?,?,?,?)";
		db.prepareStatement(strSQL);
		// Parameter positions start at 1, and each setString advances iIndex to the next
		// placeholder.
		int iIndex = 1;
		db.setString(iIndex++, getProvisonalNo());
		db.setString(iIndex++, getSerialNo());
		db.setString(iIndex++, getInsuredFlag());
		db.setString(iIndex++, getLeaderName());
		db.setString(iIndex++, getLeaderID());
		db.setString(iIndex++, getPhoneNumber());
		db.setString(iIndex++, getPostCode());
		db.setString(iIndex++, getBusinessCode());
		db.setString(iIndex++, getRevenueRegistNo());
		db.setString(iIndex++, getCarType());
		db.setString(iIndex++, getFlag());
		db.executePreparedUpdate();
		// The prepared statement is closed here so the same pool can prepare the next statement
		// within the caller's transaction.
		db.closePreparedStatement();
	}

	public void insert() throws Exception {
		DbPool mDB = new DbPool();
		mDB.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction is begun only after the pool is open, so a failure inside insert(db)
			// is undone by the rollback in the catch.
			mDB.beginTransaction();
			this.insert(mDB);
			mDB.commitTransaction();
			mDB.close();
		} catch (Exception ex) {
			// The rollback runs before the exception is rethrown, so the caller gets the original
			// error and no partial insert is committed.
			mDB.rollbackTransaction();
			mDB.close();
			throw ex;
		} finally {
			mDB.close();
		}
	}

	/**
	 * Delete 操作
	 */
	public void delete(DbPool db, String iProvisonalNo, String iSerialNo)
			throws Exception {
		// Every row whose ProvisonalNo and SerialNo both equal the arguments is removed; the
		// update count is not checked, so matching no rows raises nothing.
		String strSQL = " Delete From PrpZinsuredArtif"
				+ " Where ProvisonalNo = ? And SerialNo = ?";
		db.prepareStatement(strSQL);
		db.setString(1, iProvisonalNo);
		db.setString(2, iSerialNo);
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	public void delete(String iProvisonalNo, String iSerialNo) throws Exception {
		DbPool mDB = new DbPool();
		mDB.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			mDB.beginTransaction();
			this.delete(mDB, iProvisonalNo, iSerialNo);
			mDB.commitTransaction();
			mDB.close();
		} catch (Exception ex) {
			mDB.rollbackTransaction();
			mDB.close();
			throw ex;
		} finally {
			mDB.close();
		}
	}

	/**
	 * Update 操作
	 */
	public void update(DbPool db) throws Exception {
		// The key columns come from the same getters in both the Set part and the Where part. The
		// row is therefore found by the object's current key, so changing ProvisonalNo or SerialNo
		// first targets a different row rather than renaming one.
		String strSQL = " Update PrpZinsuredArtif Set ProvisonalNo = ?, SerialNo = ?,"
				+ " InsuredFlag = ?, LeaderName = ?, LeaderID = ?, PhoneNumber = ?, PostCode = ?,"
				+ " BusinessCode = ?, RevenueRegistNo = ?, CarType = ?, Flag = ?"
				+ " Where ProvisonalNo = ? And SerialNo = ?";
		db.prepareStatement(strSQL);
		int iIndex = 1;
		db.setString(iIndex++, getProvisonalNo());
		db.setString(iIndex++, getSerialNo());
		db.setString(iIndex++, getInsuredFlag());
		db.setString(iIndex++, getLeaderName());
		db.setString(iIndex++, getLeaderID());
		db.setString(iIndex++, getPhoneNumber());
		db.setString(iIndex++, getPostCode());
		db.setString(iIndex++, getBusinessCode());
		db.setString(iIndex++, getRevenueRegistNo());
		db.setString(iIndex++, getCarType());
		db.setString(iIndex++, getFlag());
		// Placeholders 12 and 13 feed the Where clause.
		db.setString(iIndex++, getProvisonalNo());
		db.setString(iIndex++, getSerialNo());
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool mDB = new DbPool();
		mDB.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			mDB.beginTransaction();
			this.update(mDB);
			mDB.commitTransaction();
			mDB.close();
		} catch (Exception ex) {
			mDB.rollbackTransaction();
			mDB.close();
			throw ex;
		} finally {
			mDB.close();
		}
	}

	/**
	 * Getinfo
	 * 
	 * */
	public int getInfo(DbPool db, String iProvisonalNo, String iSerialNo)
			throws Exception {
		// The method returns 0 when a row was found and copied into this object, and 100 when none
		// matched; on 100 the fields keep their previous values.
		int intResult = 0;
		String strSQL = " Select * From PrpZinsuredArtif Where ProvisonalNo = ? And SerialNo = ?";
		db.prepareStatement(strSQL);
		db.setString(1, iProvisonalNo);
		db.setString(2, iSerialNo);
		ResultSet rs = db.executePreparedQuery();
		// Only the first matching row is read, even if more rows match.
		if (rs.next()) {
			this.setProvisonalNo(rs.getString("provisonalNo"));
			// SerialNo is read as an int and turned back into a String, so a stored 7 becomes "7".
			// A SQL NULL gives getInt's 0, which becomes "0".
			this.setSerialNo(rs.getInt("serialNo") + "");
			this.setInsuredFlag(rs.getString("insuredFlag"));
			this.setLeaderName(rs.getString("leaderName"));
			this.setLeaderID(rs.getString("leaderID"));
			this.setPhoneNumber(rs.getString("phoneNumber"));
			this.setPostCode(rs.getString("postCode"));
			this.setBusinessCode(rs.getString("businessCode"));
			this.setRevenueRegistNo(rs.getString("revenueRegistNo"));
			this.setCarType(rs.getString("carType"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		} else
			intResult = 100;
		rs.close();
		db.closePreparedStatement();
		return intResult;
	}

	public int getInfo(String iProvisonalNo, String iSerialNo) throws Exception {
		int intResult = 0;
		DbPool mDB = new DbPool();
		String strDataSource = "";
		// The data source name is looked up from configuration on every call.
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		mDB.open(strDataSource);
		try {
			intResult = getInfo(mDB, iProvisonalNo, iSerialNo);
			mDB.close();
		} catch (Exception ex) {
			mDB.close();
			throw ex;
		} finally {
			mDB.close();
		}

		return intResult;
	}

	/**
	 * open, fetch and close have empty bodies, so calling them changes neither this object nor any
	 * pool.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int intFetch) {
	}

	public void close() {
	}

	/**
	 * getCount 操作
	 */
	public int getCount(DbPool db, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a complete condition. For
		// example, "ProvisonalNo = 'A1'" yields "SELECT COUNT(*) FROM PrpZinsuredArtif WHERE
		// ProvisonalNo = 'A1'".
		String strSQL = " SELECT COUNT(*) FROM PrpZinsuredArtif WHERE "
				+ strWhere;
		ResultSet rs = db.query(strSQL);
		if (rs.next()) {
			// COUNT(*) returns a single row, and its first column becomes the result; intCount
			// stays 0 if no row comes back.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(db, strWhere);
			db.close();
		} catch (Exception ex) {
			db.close();
			throw ex;
		} finally {
			db.close();
		}
		return intCount;
	}

	/**
	 * FindByConditions 操作
	 * 
	 * @param strSQL
	 *            String
	 * @return Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {

		Vector vData = new Vector();
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Only SQLException and NamingException have catch blocks here; any other exception
			// still passes through the finally close before it propagates.
			vData = findByConditions(db, strSQL);
			db.close();
		} catch (SQLException sqlex) {
			db.close();
			throw sqlex;
		} catch (NamingException namex) {
			db.close();
			throw namex;
		} finally {
			db.close();
		}
		return vData;
	}

	public Vector findByConditions(DbPool db, String strSQL) throws
			SQLException, NamingException {
		Vector vData = new Vector();
		PrpZinsuredArtifSchema schema = null;
		// strSQL runs exactly as given, so it must return columns with the names read below. Each
		// row becomes a new schema object in result order, and an empty result yields an empty
		// Vector.
		ResultSet rs = db.query(strSQL);

		while (rs.next()) {
			schema = new PrpZinsuredArtifSchema();
			schema.setProvisonalNo(rs.getString("provisonalNo"));
			schema.setSerialNo(rs.getInt("serialNo") + "");
			schema.setInsuredFlag(rs.getString("insuredFlag"));
			schema.setLeaderName(rs.getString("leaderName"));
			schema.setLeaderID(rs.getString("leaderID"));
			schema.setPhoneNumber(rs.getString("phoneNumber"));
			schema.setPostCode(rs.getString("postCode"));
			schema.setBusinessCode(rs.getString("businessCode"));
			schema.setRevenueRegistNo(rs.getString("revenueRegistNo"));
			schema.setCarType(rs.getString("carType"));
			schema.setFlag(rs.getString("flag"));
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	public Vector findByProvisonalNo(DbPool db, String iProvisonalNo)
			throws Exception {
		// Every row with the given ProvisonalNo is returned whatever its SerialNo. Rows are mapped
		// the same way as in findByConditions, and the caller supplies and keeps the pool.
		Vector vData = new Vector();
		PrpZinsuredArtifSchema schema = null;
		String strSQL = " Select * From PrpZinsuredArtif Where ProvisonalNo = ?";
		db.prepareStatement(strSQL);
		db.setString(1, iProvisonalNo);

		ResultSet rs = db.executePreparedQuery();

		while (rs.next()) {
			schema = new PrpZinsuredArtifSchema();
			schema.setProvisonalNo(rs.getString("provisonalNo"));
			schema.setSerialNo(rs.getInt("serialNo") + "");
			schema.setInsuredFlag(rs.getString("insuredFlag"));
			schema.setLeaderName(rs.getString("leaderName"));
			schema.setLeaderID(rs.getString("leaderID"));
			schema.setPhoneNumber(rs.getString("phoneNumber"));
			schema.setPostCode(rs.getString("postCode"));
			schema.setBusinessCode(rs.getString("businessCode"));
			schema.setRevenueRegistNo(rs.getString("revenueRegistNo"));
			schema.setCarType(rs.getString("carType"));
			schema.setFlag(rs.getString("flag"));
			vData.add(schema);
		}
		rs.close();
		db.closePreparedStatement();
		return vData;
	}

	/**
	 * The entry point is empty, so running the class does nothing.
	 */
	public static void main(String[] args) {
	}

}
