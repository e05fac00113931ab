/*
 * Moves rows of table PrpPbatch to and from the schema fields this class inherits. insert and
 * update bind the thirteen getters to prepared-statement parameters in column order. getInfo
 * copies one matched row back through the setters, and findByConditions builds a new schema object
 * for each row. Each operation has two forms: one runs on a DbPool the caller supplies and leaves
 * transactions and closing to the caller; the other opens its own pool from the DDCCDATASOURCE
 * setting, calls the first form and closes the pool. delete, update and getInfo find a row by
 * PolicyNo plus SerialNo.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPbatchSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

//程序名称	: DBPrpPbatch.java
//程序功能	: 数据库操作模块――DB类 ――数据表PrpPbatch的接口程序
//------------------------------------------------------------------------------------
//所在表名	: prppbatch
//------------------------------------------------------------------------------------
public class DBPrpPbatch extends PrpPbatchSchema { 
	public DBPrpPbatch()	{
	}

	/**
	 * Parameters 1 to 13 follow the column list exactly, so a new column needs a placeholder and a
	 * set call at the same position, or every later value lands in the wrong column. No
	 * transaction is begun or committed here.
	 */
	public void insert(DbPool dbpool) throws Exception{		
		String strSQL;
		strSQL = " Insert Into PrpPbatch(" +
				" EndorseNo, PolicyNo, RiskCode, SerialNo, VisaCode, BillStartNo, BillEndNo, BillCount, VisaStatus, Currency," +
				" SumAmount, SumPremium, Flag)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter indexes start at 1, and each post-increment moves to the next
		// placeholder.
		int SQL_index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(SQL_index++, getEndorseNo());		
		dbpool.setString(SQL_index++, getPolicyNo());		
		dbpool.setString(SQL_index++, getRiskCode());		
		dbpool.setLong(SQL_index++, getSerialNo());		
		dbpool.setString(SQL_index++, getVisaCode());		
		dbpool.setString(SQL_index++, getBillStartNo());		
		dbpool.setString(SQL_index++, getBillEndNo());		
		dbpool.setLong(SQL_index++, getBillCount());		
		dbpool.setString(SQL_index++, getVisaStatus());		
		dbpool.setString(SQL_index++, getCurrency());		
		dbpool.setDouble(SQL_index++, getSumAmount());		
		dbpool.setDouble(SQL_index++, getSumPremium());		
		dbpool.setString(SQL_index++, getFlag());		
	
	
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the pooled insert in its own transaction: it commits on success, and on any exception
	 * it rolls back and rethrows so that no partial row stays. The finally block closes the pool
	 * on both paths.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{ 
			dbpool.close();
		}	
	}
	
	/**
	 * Keys are joined into literal SQL rather than bound as parameters, so each passes through
	 * escapeSql first, and SerialNo is compared as a quoted string. A null key concatenates as the
	 * text null, giving the condition = 'null'.
	 */
	public void delete(DbPool dbpool,String policyNo,String serialNo) throws Exception{
		String strSQL;
		strSQL =  " Delete From PrpPbatch Where " +
				    " PolicyNo = '" + escapeSql(policyNo) + "'" +
				    " And SerialNo = " + "'" + escapeSql(serialNo) + "'";
		
		dbpool.delete(strSQL);
	}
	
	public void delete(String policyNo, String serialNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool,policyNo,serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * Every column, including both key columns, is set from the current fields, and then PolicyNo
	 * and SerialNo are bound again as parameters 14 and 15 for the WHERE clause. The row is found
	 * only if those two fields still hold the values stored in the table.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL;
		strSQL = " Update PrpPbatch Set" +
				" EndorseNo = ?, PolicyNo = ?, RiskCode = ?, SerialNo = ?, VisaCode = ?, BillStartNo = ?," +
				" BillEndNo = ?, BillCount = ?, VisaStatus = ?, Currency = ?, SumAmount = ?, SumPremium = ?," +
				" Flag = ? Where" + 
				"  PolicyNo = ? " +
				" And SerialNo = ?";
		int SQL_index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(SQL_index++, getEndorseNo());		
		dbpool.setString(SQL_index++, getPolicyNo());		
		dbpool.setString(SQL_index++, getRiskCode());		
		dbpool.setLong(SQL_index++, getSerialNo());		
		dbpool.setString(SQL_index++, getVisaCode());		
		dbpool.setString(SQL_index++, getBillStartNo());		
		dbpool.setString(SQL_index++, getBillEndNo());		
		dbpool.setLong(SQL_index++, getBillCount());		
		dbpool.setString(SQL_index++, getVisaStatus());		
		dbpool.setString(SQL_index++, getCurrency());		
		dbpool.setDouble(SQL_index++, getSumAmount());		
		dbpool.setDouble(SQL_index++, getSumPremium());		
		dbpool.setString(SQL_index++, getFlag());		
		dbpool.setString(SQL_index++, getPolicyNo());		
		dbpool.setLong(SQL_index++, getSerialNo());		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * Returns 0 after copying the first matching row into this object, or 100 when nothing
	 * matches, in which case the fields keep their earlier values.
	 */
	public int getInfo(DbPool dbpool,String policyNo,String serialNo) throws Exception{
		String strSQL;
		int intResult = 0;
		strSQL =" Select * From PrpPbatch Where " +
				    " PolicyNo = '" + escapeSql(policyNo) + "'" +
				    " And SerialNo = " + "'" + escapeSql(serialNo) + "'";
		

		ResultSet rs=dbpool.query(strSQL);
		if (rs.next()){
			setEndorseNo(rs.getString("endorseNo")); 
			setPolicyNo(rs.getString("policyNo")); 
			setRiskCode(rs.getString("riskCode")); 
			setSerialNo(rs.getString("serialNo")); 
			setVisaCode(rs.getString("visaCode")); 
			setBillStartNo(rs.getString("billStartNo")); 
			setBillEndNo(rs.getString("billEndNo")); 
			setBillCount(rs.getString("billCount")); 
			setVisaStatus(rs.getString("visaStatus")); 
			setCurrency(rs.getString("currency")); 
			setSumAmount(rs.getString("sumAmount")); 
			setSumPremium(rs.getString("sumPremium")); 
			setFlag(rs.getString("flag")); 
	
			intResult = 0;
		}else{
		    intResult = 100;
		}
		rs.close();
		return intResult;
	}
	
	/**
	 * A read needs no transaction, so this only opens the pool, delegates, and closes it on
	 * success or failure.
	 */
	public int getInfo(String policyNo,String serialNo) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool, policyNo,serialNo);
			dbpool.close();
		}
		catch(Exception ex){
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
		return intResult;
	}
	
	   /**
	    * open, fetch and close have empty bodies, so calling them has no effect.
	    */
	   public void open(String strSQL) {

	    }

	    public void fetch(int index) {

	    }

	    public void close() {

		}
	/**
	 * strWhere is appended verbatim after WHERE, so the caller must pass a complete condition. The
	 * result goes through SqlUtils.getWherePartForGetCount before it runs, and the count stays 0
	 * if no row comes back.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		int intCount = 0;
		String strSQL =" SELECT COUNT(*) FROM PrpPbatch WHERE "+strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs=dbpool.query(strSQL);	
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	public int getCount(String strWhere) throws Exception {
	int intCount = 0;
		DbPool dbpool = new DbPool();	
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch(Exception ex){
			dbpool.close();
			throw ex;
		}
		finally{ 
			dbpool.close();
		}
	return 	intCount;
	}
	
	
	/**
	 * Only SQLException and NamingException are caught by name, but any other exception still
	 * reaches the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));

		try{
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch(SQLException ex){
			dbpool.close();
			throw ex;
		}
	    catch(NamingException ne){
	    	dbpool.close();
	    	throw ne;
	    }
		finally{
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * strSQL runs unchanged, so it must return every column read below under those names. Each row
	 * becomes a plain PrpPbatchSchema, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException{
		Vector vector = new Vector();
		PrpPbatchSchema schema = null;
		
		ResultSet rs = dbpool.query(strSQL);
		while( rs.next() ){
			schema = new PrpPbatchSchema();				
			schema.setEndorseNo(rs.getString("endorseNo")); 
			schema.setPolicyNo(rs.getString("policyNo")); 
			schema.setRiskCode(rs.getString("riskCode")); 
			schema.setSerialNo(rs.getString("serialNo")); 
			schema.setVisaCode(rs.getString("visaCode")); 
			schema.setBillStartNo(rs.getString("billStartNo")); 
			schema.setBillEndNo(rs.getString("billEndNo")); 
			schema.setBillCount(rs.getString("billCount")); 
			schema.setVisaStatus(rs.getString("visaStatus")); 
			schema.setCurrency(rs.getString("currency")); 
			schema.setSumAmount(rs.getString("sumAmount")); 
			schema.setSumPremium(rs.getString("sumPremium")); 
			schema.setFlag(rs.getString("flag")); 
			
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	// doubles single quotes so a value cannot end the SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	public static void main(String[] args) {
	}
}
