/*
 * Stores, fetches and counts rows of PrpCarShipTaxAccount, keyed by AccountNo alone, using the
 * thirteen fields of the inherited schema. Every value placed into insert, delete, update and
 * getInfo SQL first passes through escapeSql. The pooled forms run on a caller's DbPool, so
 * several calls can share one transaction; the self-opening forms open a pool on DDCCDATASOURCE,
 * commit or roll back writes, and close it. Reads fill either this object or fresh schema objects
 * collected in a Vector.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpCarShipTaxAccountSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public  class DBPrpCarShipTaxAccount extends PrpCarShipTaxAccountSchema
{
	/**
	 * Writes all thirteen fields as quoted, escaped text in the listed column order, so amounts,
	 * dates and numbers are all sent as string literals.
	 */
	public void insert(DbPool dbpool) throws Exception{
		String strSQL;
		strSQL = " Insert Into " + "PrpCarShipTaxAccount(" +
			 "	AccountNo "		//结算批单号
			+ ", TaxAllAmount "	//总税款
			+ ", AccountStartDate "	//结算起期
			+ ", AccountEndDate "	//结算止期
			+ ", AccountDate "	//结算日期
			+ ", DeleteDate "	//结算批单失效日期
			+ ", OperatorCode "	//操作人
			+ ", SumPayTax "
			+ ", ExtendChar1 "
			+ ", ExtendChar2 "
			+ ", ExtendNum1 "	//备用数字1
			+ ", ExtendNum2 "	//备用数字2
			+ ", Flag "	//标志
			+ ") values("
			+ "'"
			+ escapeSql(getAccountNo()) + "',"
			+ "'"
			+ escapeSql(getTaxAllAmount()) + "',"
			+ "'"
			+ escapeSql(getAccountStartDate()) + "',"
			+ "'"
			+ escapeSql(getAccountEndDate()) + "',"
			+ "'"
			+ escapeSql(getAccountDate()) + "',"
			+ "'"
			+ escapeSql(getDeleteDate()) + "',"
			+ "'"
			+ escapeSql(getOperatorCode()) + "',"
			+ "'"
			+ escapeSql(getSumPayTax()) + "',"
			+ "'"
			+ escapeSql(getExtendChar1()) + "',"
			+ "'"
			+ escapeSql(getExtendChar2()) + "',"
			+ "'"
			+ escapeSql(getExtendNum1()) + "',"
			+ "'"
			+ escapeSql(getExtendNum2()) + "',"
			+ "'"
			+ escapeSql(getFlag()) + "'"
			+ ")";
		dbpool.insert( strSQL);
	}

	/**
	 * Runs the pooled insert in its own transaction; on any exception it rolls back, then rethrows
	 * the original exception.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose AccountNo equals the escaped argument; no other column is checked.
	 */
	public void delete(DbPool dbpool,String accountNo) throws Exception{
		String strSQL;
		strSQL = " Delete From " + "PrpCarShipTaxAccount" + " Where "
			 + "	AccountNo "		//结算批单号
			+ " = " 
			+ "'"
			+ escapeSql(accountNo) + "'"
			;
		dbpool.delete( strSQL);
	}

	/**
	 * Transactional wrapper for the single-key delete, rolling back and rethrowing on failure.
	 */
	public void delete(String accountNo) throws Exception{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			delete(dbpool,accountNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Every column, AccountNo included, is rewritten, and the WHERE clause uses the current
	 * AccountNo, so the row changed is the one whose AccountNo matches this object; AccountNo
	 * itself cannot be changed this way.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL;
		strSQL = " Update " + "PrpCarShipTaxAccount" + " Set "
	+"	AccountNo "		//结算批单号
			+ " = " 
			+ "'"
			+ escapeSql(getAccountNo()) + "',"
			+ " 	TaxAllAmount "	//总税款
			+ " = " 
			+ "'"
			+ escapeSql(getTaxAllAmount()) + "',"
			+ " 	AccountStartDate "	//结算起期
			+ " = " 
			+ "'"
			+ escapeSql(getAccountStartDate()) + "',"
			+ " 	AccountEndDate "	//结算止期
			+ " = " 
			+ "'"
			+ escapeSql(getAccountEndDate()) + "',"
			+ " 	AccountDate "	//结算日期
			+ " = " 
			+ "'"
			+ escapeSql(getAccountDate()) + "',"
			+ " 	DeleteDate "	//结算批单失效日期
			+ " = " 
			+ "'"
			+ escapeSql(getDeleteDate()) + "',"
			+ " 	OperatorCode "	//操作人
			+ " = " 
			+ "'"
			+ escapeSql(getOperatorCode()) + "',"
			+ " 	SumPayTax "
			+ " = " 
			+ "'"
			+ escapeSql(getSumPayTax()) + "',"
			+ " 	ExtendChar1 "
			+ " = " 
			+ "'"
			+ escapeSql(getExtendChar1()) + "',"
			+ " 	ExtendChar2 "
			+ " = " 
			+ "'"
			+ escapeSql(getExtendChar2()) + "',"
			+ " 	ExtendNum1 "	//备用数字1
			+ " = " 
			+ "'"
			+ escapeSql(getExtendNum1()) + "',"
			+ " 	ExtendNum2 "	//备用数字2
			+ " = " 
			+ "'"
			+ escapeSql(getExtendNum2()) + "',"
			+ " 	Flag "	//标志
			+ " = " 
			+ "'"
			+ escapeSql(getFlag()) + "'"
		 + " Where "
			+ "	AccountNo "	//结算批单号
			+ " = " 
			+ "'"
			+ escapeSql(getAccountNo()) + "'"
			;
		dbpool.update( strSQL);
	}

	/**
	 * Wraps the pooled update in a dedicated transaction, with rollback and rethrow on any
	 * exception.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		
	}

	/**
	 * Returns 0 after loading the first row for accountNo into this object, or 100 when none
	 * exists, leaving the fields unchanged in that case.
	 */
	public int getInfo(DbPool dbpool,String accountNo) throws Exception {
		int intResult = 0;
		String strSQL;
		strSQL = " Select * From " + "PrpCarShipTaxAccount" + " Where "
			 + "	AccountNo "		//结算批单号
			+ " = " 
			+ "'"
			+ escapeSql(accountNo) + "'"
			+"";
		ResultSet rs;
		rs = dbpool.query( strSQL);

		if (rs.next())
		{
			setAccountNo( rs.getString("accountNo")) ;
			setTaxAllAmount( rs.getString("taxAllAmount")) ;
			// The four date columns are read with getDate and turned into yyyy-mm-dd text; a NULL
			// date becomes the text null.
			setAccountStartDate( rs.getDate("accountStartDate") +"") ;
			setAccountEndDate( rs.getDate("accountEndDate") +"") ;
			setAccountDate( rs.getDate("accountDate") +"") ;
			setDeleteDate( rs.getDate("deleteDate") +"") ;
			setOperatorCode( rs.getString("operatorCode")) ;
			setSumPayTax( rs.getString("sumPayTax")) ;
			setExtendChar1( rs.getString("extendChar1")) ;
			setExtendChar2( rs.getString("extendChar2")) ;
			setExtendNum1( rs.getString("extendNum1")) ;
			setExtendNum2( rs.getString("extendNum2")) ;
			setFlag( rs.getString("flag")) ;
			intResult = 0;
		}
		else {
			intResult = 100;
		}
		
		rs.close();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is begun; the pool is closed on both success and failure paths.
	 */
	public int getInfo(String accountNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,accountNo);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int iFetchCount) {
	}

	public void close() {
	}

	/**
	 * strWhere follows WHERE exactly as given and is not escaped, so it must be a full condition;
	 * the result is 0 when no row comes back.
	 */
	public int getCount( DbPool dbpool, String strWhere ) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpCarShipTaxAccount WHERE " + strWhere;
		ResultSet rs;
		rs = dbpool.query( strSQL);
		
		if (rs.next()){
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool just for this count and closes it in every outcome.
	 */
	public int getCount( String strWhere ) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * SQLException and NamingException are caught by name and rethrown; finally closes the pool in
	 * every outcome.
	 */
	public Vector findByConditions(String strWherePart)throws Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool,strWherePart);
			dbpool.close();
		}catch(SQLException ex){
			dbpool.close();
			throw ex;
		}catch(NamingException ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * strWherePart is executed as the complete query, so callers pass a full SELECT with all
	 * thirteen columns; rows become new schema objects in result order, and no rows give an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strWherePart)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCarShipTaxAccountSchema tSchema = null;
		ResultSet rs = dbpool.query(strWherePart);
		while(rs.next()){
			tSchema = new PrpCarShipTaxAccountSchema();
				tSchema.setAccountNo( rs.getString("accountNo")) ;
				tSchema.setTaxAllAmount( rs.getString("taxAllAmount")) ;
				tSchema.setAccountStartDate( rs.getDate("accountStartDate") +"") ;
				tSchema.setAccountEndDate( rs.getDate("accountEndDate") +"") ;
				tSchema.setAccountDate( rs.getDate("accountDate") +"") ;
				tSchema.setDeleteDate( rs.getDate("deleteDate") +"") ;
				tSchema.setOperatorCode( rs.getString("operatorCode")) ;
				tSchema.setSumPayTax( rs.getString("sumPayTax")) ;
				tSchema.setExtendChar1( rs.getString("extendChar1")) ;
				tSchema.setExtendChar2( rs.getString("extendChar2")) ;
				tSchema.setExtendNum1( rs.getString("extendNum1")) ;
				tSchema.setExtendNum2( rs.getString("extendNum2")) ;
				tSchema.setFlag( rs.getString("flag")) ;
			vector.add(tSchema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Doubles single quotes so a value stays inside its literal, e.g. x'y becomes x''y; null is
	 * returned as is and prints as null in the SQL.
	 */
	private static String escapeSql(String value){
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}

	public static void main(String args[]){
	}
}
