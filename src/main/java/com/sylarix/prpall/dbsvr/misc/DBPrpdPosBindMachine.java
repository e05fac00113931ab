/*
 * Maps rows of the PrpdPosBindMachine table, keyed by MachineCode, to and from the fields this
 * object inherits from PrpdPosBindMachineSchema. Each operation comes in two forms. One runs on a
 * DbPool the caller already opened, so it can share that caller's connection and transaction. The
 * other opens its own DbPool on the data source named by the DDCCDATASOURCE property, runs the
 * first form and closes the pool. Writes run inside a transaction that is committed on success and
 * rolled back before the exception is rethrown; reads run without one.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpdPosBindMachineSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class DBPrpdPosBindMachine extends PrpdPosBindMachineSchema {

	public DBPrpdPosBindMachine() {
	}

	/**
	 * Binds the nine inherited fields as strings in the same order as the column list, so the
	 * running index i must follow that list; dates are passed as text too, leaving their
	 * conversion to the database.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpdPosBindMachine"
		              + "( MachineCode, PosID, CompanyID"
		              + ", MerchantID, InputOperator, InputDate"
		              + ", UpdateOperator, UpdateDate, ValidStatus)"
		              + " values(?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++,getMachineCode());
		dbpool.setString(i++,getPosID());
		dbpool.setString(i++,getCompanyID());
		dbpool.setString(i++,getMerchantID());
		dbpool.setString(i++,getInputOperator());
		dbpool.setString(i++,getInputDate());
		dbpool.setString(i++,getUpdateOperator());
		dbpool.setString(i++,getUpdateDate());
		dbpool.setString(i++,getValidStatus());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps the single insert in its own transaction, so a failed insert is rolled back before the
	 * exception reaches the caller.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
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
	 * Removes every row whose MachineCode equals the argument; finding no matching row is not an
	 * error.
	 */
	public void delete(DbPool dbpool, String machineCode) throws Exception {
		String strSQL = " Delete From PrpdPosBindMachine"
		              + " Where MachineCode = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,machineCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String machineCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, machineCode);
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
	 * Rewrites all nine columns of the row whose MachineCode equals this object's current
	 * MachineCode. The tenth parameter reuses getMachineCode(), so the key itself cannot be
	 * changed through this method, and a code with no row updates nothing without error.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpdPosBindMachine Set"
		              + " MachineCode = ?"
		              + ", PosID = ?"
		              + ", CompanyID = ?"
					  + ", MerchantID = ?"
					  + ", InputOperator = ?"
					  + ", InputDate = ?"
					  + ", UpdateOperator = ?"
					  + ", UpdateDate = ?"
					  + ", ValidStatus = ?"
					  + " Where MachineCode = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++,getMachineCode());
		dbpool.setString(i++,getPosID());
		dbpool.setString(i++,getCompanyID());
		dbpool.setString(i++,getMerchantID());
		dbpool.setString(i++,getInputOperator());
		dbpool.setString(i++,getInputDate());
		dbpool.setString(i++,getUpdateOperator());
		dbpool.setString(i++,getUpdateDate());
		dbpool.setString(i++,getValidStatus());
		dbpool.setString(i++,getMachineCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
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
	 * Loads the first row with the given MachineCode into this object's fields and returns 0, or
	 * returns 100 and leaves the fields untouched when no row matches.
	 */
	public int getInfo(DbPool dbpool, String machineCode) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpdPosBindMachine"
		              + " Where MachineCode = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,machineCode);
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			setMachineCode(rs.getString("machineCode"));
			setPosID(rs.getString("posID"));
			setCompanyID(rs.getString("companyID"));
			setMerchantID(rs.getString("merchantID"));
			setInputOperator(rs.getString("inputOperator"));
			// Concatenating with "" turns a SQL NULL date into the text "null" rather than a Java
			// null, and a date into its yyyy-mm-dd form.
			setInputDate("" + rs.getDate("inputDate"));
			setUpdateOperator(rs.getString("updateOperator"));
			setUpdateDate("" + rs.getDate("updateDate"));
			setValidStatus(rs.getString("validStatus"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is opened; the 0 or 100 result code is passed straight through
	 * from the pooled form.
	 */
	public int getInfo(String machineCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, machineCode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	// 以下方法暂为空实现
	public void open(String strSQL) {
	}

	public void fetch(int intFetchCount) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete condition such as
	 * "ValidStatus = '1'". The count comes from the first column of the single result row, and 0
	 * is returned if no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpdPosBindMachine WHERE "
		              + strWhere;
		ResultSet rest = dbpool.query(strSQL);
		if (rest.next()) {
			intCount = rest.getInt(1);
			rest.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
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
	 * Opens a private pool for the query and closes it on every path; SQL and naming exceptions
	 * are rethrown after closing.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {
		Vector objCollection = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			objCollection = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (javax.naming.NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return objCollection;
	}

	/**
	 * Runs the caller's complete SELECT and builds a new PrpdPosBindMachineSchema for each row
	 * rather than filling this object, so the query must return all nine columns under these
	 * names. An empty result yields an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {
		Vector objCollection = new Vector();
		PrpdPosBindMachineSchema mPrpdPosBindMachineSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			mPrpdPosBindMachineSchema = new PrpdPosBindMachineSchema();
			mPrpdPosBindMachineSchema.setMachineCode(rs.getString("machineCode"));
			mPrpdPosBindMachineSchema.setPosID(rs.getString("posID"));
			mPrpdPosBindMachineSchema.setCompanyID(rs.getString("companyID"));
			mPrpdPosBindMachineSchema.setMerchantID(rs.getString("merchantID"));
			mPrpdPosBindMachineSchema.setInputOperator(rs.getString("inputOperator"));
			mPrpdPosBindMachineSchema.setInputDate(rs.getDate("inputDate")+"");	
			mPrpdPosBindMachineSchema.setUpdateOperator(rs.getString("updateOperator"));
			mPrpdPosBindMachineSchema.setUpdateDate(rs.getDate("updateDate")+"");
			mPrpdPosBindMachineSchema.setValidStatus(rs.getString("validStatus"));
			objCollection.add(mPrpdPosBindMachineSchema);
		}
		rs.close();
		return objCollection;
	}

	public static void main(String[] args) {
	}
}
