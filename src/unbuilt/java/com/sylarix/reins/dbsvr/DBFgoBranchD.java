package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FgoBranchDSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Deal class for table <em>FgoBranchD</em>
 */

public class DBFgoBranchD extends FgoBranchDSchema {

	public DBFgoBranchD() {
	}

	/**
	 * String.valueOf turns a null field into the four letters null, so a null is stored as the
	 * text 'null', not SQL NULL. Doubling each apostrophe keeps a value inside its quotes, e.g.
	 * O'Neil becomes 'O''Neil'.
	 */
	private static String escape(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Insert a row into table <em>FgoBranchD</em>
	 * <p>
	 * @param dbpool it's a connection to database.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = null;

		// Every column, numeric and date ones included, is sent as a quoted string, so the
		// database must convert '12.5' or a date text to the column type. The value order must
		// match the column list one to one.
		strSQL =
					" Insert Into FgoBranchD"
				+ "( CertifyNo, ClassCode, ReinsClassCode, SerialNo, AccPeriod, ComCode, PayCode, TreatyNo, Currency, Premium, PayValue, OSLoss, PayDate, AccFlag, AccNo, Flag) " 
				+ "values(" 
				+  "'" + escape(this.getCertifyNo()) + "'" 
				+ "," + "'" + escape(this.getClassCode()) + "'" 
				+ "," + "'" + escape(this.getReinsClassCode()) + "'" 
				+ "," + "'" + escape(this.getSerialNo()) + "'" 
				+ "," + "'" + escape(this.getAccPeriod()) + "'" 
				+ "," + "'" + escape(this.getComCode()) + "'" 
				+ "," + "'" + escape(this.getPayCode()) + "'" 
				+ "," + "'" + escape(this.getTreatyNo()) + "'" 
				+ "," + "'" + escape(this.getCurrency()) + "'" 
				+ "," + "'" + escape(this.getPremium()) + "'" 
				+ "," + "'" + escape(this.getPayValue()) + "'" 
				+ "," + "'" + escape(this.getOSLoss()) + "'" 
				+ "," + "'" + escape(this.getPayDate()) + "'" 
				+ "," + "'" + escape(this.getAccFlag()) + "'" 
				+ "," + "'" + escape(this.getAccNo()) + "'" 
				+ "," + "'" + escape(this.getFlag()) + "'"
				+ ")";
			
		dbpool.insert(strSQL);
	}
	
	/**
	 * Insert a row into table <em>FgoBranchD</em>
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex) {
			// Rollback runs before close so it still has the open connection; the exception is
			// then rethrown unchanged to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally {
			// The finally block closes the pool once more after the explicit closes, so the pool
			// is closed on every path.
			dbpool.close();
		}

	}

	/**
	 * Delete a row from table <em>FgoBranchD</em>
	 * <p>
	 * @param dbpool it's a connection to database.
	 */
	public void delete(DbPool dbpool, String certifyNo, String classCode, String serialNo, String accPeriod, String comCode, String currency) throws Exception {
		
		String strSQL = null;
		
		// The six columns CertifyNo, ClassCode, SerialNo, AccPeriod, ComCode and Currency act as
		// the row key here and in update and getInfo. If none match, no row is deleted.
		strSQL =
				" Delete From FgoBranchD" + 
				" Where CertifyNo = '" + escape(certifyNo) + "'" + 
				" And ClassCode = " + "'" + escape(classCode) + "'" + 
				" And SerialNo = " + "'" + escape(serialNo) + "'" + 
				" And AccPeriod = " + "'" + escape(accPeriod) + "'" + 
				" And ComCode = " + "'" + escape(comCode) + "'" + 
				" And Currency = " + "'" + escape(currency) + "'"; 
		
		dbpool.delete(strSQL);
	}

	/**
	 * Delete a row from table <em>FgoBranchD</em>
	 */
	public void delete(String certifyNo, String classCode, String serialNo, String accPeriod, String comCode, String currency) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, certifyNo, classCode, serialNo, accPeriod, comCode, currency);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally {
			dbpool.close();
		}
	}

	/**
	 * Update a row of table <em>FgoBranchD</em>
	 * <p>
	 * @param dbpool it's a connection to database.
	 */
	public void update(DbPool dbpool) throws Exception {
		
		String strSQL = null;
		
		// The key columns are set to the same values used in the Where part, so this can never
		// move a row to a new key. To change a key, delete the row and insert it again.
		// ReinsClassCode is not part of the key and can be changed.
		strSQL =
				" Update FgoBranchD" + 
				" Set CertifyNo = " + "'" + escape(this.getCertifyNo()) + "'" + 
				"," + " ClassCode = " + "'" + escape(this.getClassCode()) + "'" + 
				"," + " ReinsClassCode = " + "'" + escape(this.getReinsClassCode()) + "'" + 
				"," + " SerialNo = " + "'" + escape(this.getSerialNo()) + "'" + 
				"," + " AccPeriod = " + "'" + escape(this.getAccPeriod()) + "'" + 
				"," + " ComCode = " + "'" + escape(this.getComCode()) + "'" + 
				"," + " PayCode = " + "'" + escape(this.getPayCode()) + "'" + 
				"," + " TreatyNo = " + "'" + escape(this.getTreatyNo()) + "'" + 
				"," + " Currency = " + "'" + escape(this.getCurrency()) + "'" + 
				"," + " Premium = " + "'" + escape(this.getPremium()) + "'" + 
				"," + " PayValue = " + "'" + escape(this.getPayValue()) + "'" + 
				"," + " OSLoss = " + "'" + escape(this.getOSLoss()) + "'" + 
				"," + " PayDate = " + "'" + escape(this.getPayDate()) + "'" + 
				"," + " AccFlag = " + "'" + escape(this.getAccFlag()) + "'" + 
				"," + " AccNo = " + "'" + escape(this.getAccNo()) + "'" + 
				"," + " Flag = " + "'" + escape(this.getFlag()) + "'" + 
				" Where CertifyNo = " + "'" + escape(this.getCertifyNo()) + "'" + 
				" And ClassCode = " + "'" + escape(this.getClassCode()) + "'" + 
				" And SerialNo = " + "'" + escape(this.getSerialNo()) + "'" + 
				" And AccPeriod = " + "'" + escape(this.getAccPeriod()) + "'" + 
				" And ComCode = " + "'" + escape(this.getComCode()) + "'" + 
				" And Currency = " + "'" + escape(this.getCurrency()) + "'"; 
		
		dbpool.update(strSQL);
	}
	
	/**
	 * Update a row of table <em>FgoBranchD</em>
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally {
			dbpool.close();
		}

	}

	/**
	 * Get a row of table <em>FgoBranchD</em>
	 * <p>
	 * @param dbpool it's a connection to database.
	 * @return 0 when the row was found, 100 otherwise
	 */
	public int getInfo(DbPool dbpool, String certifyNo, String classCode, String serialNo, String accPeriod, String comCode, String currency) throws Exception {
		
		int intResult = 0;
		
		String strSQL = null;
		
		strSQL =
				" Select * From FgoBranchD" + 
				" Where CertifyNo = '" + escape(certifyNo) + "'" + 
				" And ClassCode = " + "'" + escape(classCode) + "'" + 
				" And SerialNo = " + "'" + escape(serialNo) + "'" + 
				" And AccPeriod = " + "'" + escape(accPeriod) + "'" + 
				" And ComCode = " + "'" + escape(comCode) + "'" + 
				" And Currency = " + "'" + escape(currency) + "'"; 
		
		// If several rows share the key, only the first one returned is copied into this object.
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()) {
				this.setCertifyNo(resultSet.getString("certifyNo"));
				this.setClassCode(resultSet.getString("classCode"));
				this.setReinsClassCode(resultSet.getString("reinsClassCode"));
				// getInt gives 0 for a SQL NULL, so a missing SerialNo reads back as "0".
				this.setSerialNo("" + resultSet.getInt("serialNo"));
				this.setAccPeriod(resultSet.getString("accPeriod"));
				this.setComCode(resultSet.getString("comCode"));
				this.setPayCode(resultSet.getString("payCode"));
				this.setTreatyNo(resultSet.getString("treatyNo"));
				this.setCurrency(resultSet.getString("currency"));
				// getDouble gives 0.0 for NULL, so empty amounts read back as "0.0", e.g. a
				// premium of 12.5 becomes "12.5".
				this.setPremium("" + resultSet.getDouble("premium"));
				this.setPayValue("" + resultSet.getDouble("payValue"));
				this.setOSLoss("" + resultSet.getDouble("oSLoss"));
				// A NULL date concatenates to the text "null".
				this.setPayDate("" + resultSet.getDate("payDate"));
				this.setAccFlag(resultSet.getString("accFlag"));
				this.setAccNo(resultSet.getString("accNo"));
				this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		}else {
			// 100 means no row matched the key; the fields of this object are left as they were.
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	
	/**
	 * Get a row of table <em>FgoBranchD</em>
	 */
	public int getInfo(String certifyNo, String classCode, String serialNo, String accPeriod, String comCode, String currency) throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		// Reads open no transaction; only insert, delete and update wrap their statement in one.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, certifyNo, classCode, serialNo, accPeriod, comCode, currency);
			dbpool.close();
		}catch(Exception ex) {
			dbpool.close();
			throw ex;
		}finally {
			dbpool.close();
		}

		return intResult;
	}
	
	/**
	 * Does nothing.
	 */
	public void open(String strSQL) {
	}
	
	/**
	 * Does nothing.
	 * @param index row number
	 */
	public void fetch(int index) {}
	
	/**
	 * Does nothing.
	 */
	public void close() {}
	
	/**
	 * Get the result count of the query.
	 * <p>
	 * @param dbpool it's a connection to about database.
   	 * @param strWhere conditions for the query
	 * @return intCount
	 * @throws java.lang.Exception When error occurs, System will throw a exception.
	 */
	public int getCount(DbPool dbpool, String strWhere)throws Exception {
		
		String strSQL = "";
		int intCount = 0;
		
		// strWhere is appended without escaping, so the caller must pass a complete and valid
		// condition, already escaped.
		strSQL = " SELECT COUNT(*) FROM FgoBranchD WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// When no row comes back the count stays 0.
		if(resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Get the result count of the query.
	 * <p>
	 * @param strWhere the where part for query.
	 * @return intCount
	 * @throws java.lang.Exception When error occurs, System will throw a exception.
	 */
	public int getCount(String strWhere)throws Exception {
		
		int intCount = 0;
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception ex) {
			dbpool.close();
			throw ex;
		}finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Query rows under query conditions
	 * @return Vector
	 * @throws Exception
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		
		Vector vector = new Vector();
	
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}catch(SQLException ex1){
			dbpool.close();
			throw ex1;
		}catch(NamingException ex2){
			dbpool.close();
			throw ex2;
		}finally {
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * Query rows under query conditions
	 * @return Vector
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		
		Vector vector = new Vector();
	
		FgoBranchDSchema fgoBranchDSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		// Each row must carry all sixteen columns by these names, or getString throws
		// SQLException. Asking for a subset of columns makes this fail. The same NULL conversions
		// as in getInfo apply.
		while(resultSet.next()) {
			fgoBranchDSchema = new FgoBranchDSchema();
			fgoBranchDSchema.setCertifyNo(resultSet.getString("certifyNo"));
			fgoBranchDSchema.setClassCode(resultSet.getString("classCode"));
			fgoBranchDSchema.setReinsClassCode(resultSet.getString("reinsClassCode"));
			fgoBranchDSchema.setSerialNo("" + resultSet.getInt("serialNo"));
			fgoBranchDSchema.setAccPeriod(resultSet.getString("accPeriod"));
			fgoBranchDSchema.setComCode(resultSet.getString("comCode"));
			fgoBranchDSchema.setPayCode(resultSet.getString("payCode"));
			fgoBranchDSchema.setTreatyNo(resultSet.getString("treatyNo"));
			fgoBranchDSchema.setCurrency(resultSet.getString("currency"));
			fgoBranchDSchema.setPremium("" + resultSet.getDouble("premium"));
			fgoBranchDSchema.setPayValue("" + resultSet.getDouble("payValue"));
			fgoBranchDSchema.setOSLoss("" + resultSet.getDouble("oSLoss"));
			fgoBranchDSchema.setPayDate("" + resultSet.getDate("payDate"));
			fgoBranchDSchema.setAccFlag(resultSet.getString("accFlag"));
			fgoBranchDSchema.setAccNo(resultSet.getString("accNo"));
			fgoBranchDSchema.setFlag(resultSet.getString("flag"));
			vector.add(fgoBranchDSchema);
		}
		resultSet.close();
		return vector;
	}
	
	
	/**
	 * Query summed premium rows under query conditions
	 * <p>
	 * @param strSQL the query SQL.
	 * @return Vector of FgoBranchDSchema.
	 * @exception Exception When error occurs, System will throw a exception.
	 */
	public Vector findSumPremByConditions(String strSQL)throws Exception, SQLException, NamingException {
		
		Vector vector = new Vector();
	
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			vector = findSumPremByConditions(dbpool, strSQL);
			dbpool.close();
		} catch(SQLException ex1) {
			dbpool.close();
			throw ex1;
		} catch(NamingException ex2) {
			dbpool.close();
			throw ex2;
		} finally {
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * Query summed premium rows under query conditions
	 * <p>
	 * @param dbpool it's a connection to database.
	 * @param strSQL the query SQL.
	 * @return Vector of FgoBranchDSchema.
	 * @exception SQLException When error occurs, System will throw a exception.
	 */
	public Vector findSumPremByConditions(DbPool dbpool, String strSQL)throws SQLException, NamingException {
		
		Vector vector = new Vector();
	
		FgoBranchDSchema fgoBranchDSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next()) {
			fgoBranchDSchema = new FgoBranchDSchema();
			// The query must return ComCode, ClassCode, currency and a sum aliased as SumPremium.
			// Other columns are ignored and the other fields stay unset.
			fgoBranchDSchema.setComCode(resultSet.getString("ComCode"));
			fgoBranchDSchema.setClassCode(resultSet.getString("ClassCode"));
			// The sum is read with getString, so a NULL sum stays null instead of turning into
			// "0.0".
			fgoBranchDSchema.setPremium(resultSet.getString("SumPremium"));
			fgoBranchDSchema.setCurrency(resultSet.getString("currency"));
			vector.add(fgoBranchDSchema);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * Query summed payment rows under query conditions
	 * <p>
	 * @param strSQL the query SQL.
	 * @return Vector of FgoBranchDSchema.
	 * @exception Exception When error occurs, System will throw a exception.
	 */
	public Vector findSumPayByConditions(String strSQL)throws Exception, SQLException, NamingException {
		
		Vector vector = new Vector();
	
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			vector = findSumPayByConditions(dbpool, strSQL);
			dbpool.close();
		} catch(SQLException ex1) {
			dbpool.close();
			throw ex1;
		} catch(NamingException ex2) {
			dbpool.close();
			throw ex2;
		} finally {
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * Query summed payment rows under query conditions
	 * <p>
	 * @param dbpool it's a connection to database.
	 * @param strSQL the query SQL.
	 * @return Vector of FgoBranchDSchema.
	 * @exception SQLException When error occurs, System will throw a exception.
	 */
	public Vector findSumPayByConditions(DbPool dbpool, String strSQL)throws SQLException, NamingException {
		
		Vector vector = new Vector();
	
		FgoBranchDSchema fgoBranchDSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next()) {
			fgoBranchDSchema = new FgoBranchDSchema();
			// The query must return ComCode, ClassCode, currency and a sum aliased as SumPayValue.
			fgoBranchDSchema.setComCode(resultSet.getString("ComCode"));
			fgoBranchDSchema.setClassCode(resultSet.getString("ClassCode"));
			// Read as text, so a NULL sum stays null and the database's own number format is kept.
			fgoBranchDSchema.setPayValue(resultSet.getString("SumPayValue"));
			fgoBranchDSchema.setCurrency(resultSet.getString("currency"));
			vector.add(fgoBranchDSchema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {
	}

}
