/*
 * Moves rows of table PrpPcarDevice to and from the schema fields this class inherits. Single-row
 * operations find a row by EndorseNo plus SerialNo. insert and update bind the thirteen getters in
 * column order, with BuyDate bound as a date-time. Reads turn numeric and date columns into
 * strings before calling the setters. As with the other tables, each operation has a form that
 * works on a caller's DbPool and a form that opens its own pool from DDCCDATASOURCE and closes it
 * afterwards.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcarDeviceSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

//程序名称	: DBPrpPcarDevice.java
//程序功能	: 数据库操作模块――DB类――数据表PrpPcarDevice的接口程序
//------------------------------------------------------------------------------------
//所在表名	: prppcardevice
//------------------------------------------------------------------------------------
public class DBPrpPcarDevice extends PrpPcarDeviceSchema { 
	public DBPrpPcarDevice()	{
	}

	/**
	 * The order of the set calls must match the column list. ItemNo, SerialNo and Quantity are
	 * bound as longs, PurchasePrice and ActualValue as doubles, and BuyDate through setDateTime.
	 */
	public void insert(DbPool dbpool) throws Exception{		
		String strSQL;
		strSQL = " Insert Into PrpPcarDevice(" +
				" EndorseNo, PolicyNo, RiskCode, ItemNo, SerialNo, DeviceName, Currency, Quantity," +
				" PurchasePrice, BuyDate, ActualValue, Remark, Flag)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int SQL_index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(SQL_index++, getEndorseNo());		
		dbpool.setString(SQL_index++, getPolicyNo());		
		dbpool.setString(SQL_index++, getRiskCode());		
		dbpool.setLong(SQL_index++, getItemNo());		
		dbpool.setLong(SQL_index++, getSerialNo());		
		dbpool.setString(SQL_index++, getDeviceName());		
		dbpool.setString(SQL_index++, getCurrency());		
		dbpool.setLong(SQL_index++, getQuantity());		
		dbpool.setDouble(SQL_index++, getPurchasePrice());		
		dbpool.setDateTime(SQL_index++, getBuyDate());		
		dbpool.setDouble(SQL_index++, getActualValue());		
		dbpool.setString(SQL_index++, getRemark());		
		dbpool.setString(SQL_index++, getFlag());		
	
	
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Commits on success, or rolls back and rethrows on any exception, and the finally block
	 * closes the pool on both paths.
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
	 * The key here is EndorseNo, not PolicyNo. Both values go through escapeSql and are compared
	 * as quoted strings.
	 */
	public void delete(DbPool dbpool,String endorseNo,String serialNo) throws Exception{
		String strSQL;
		strSQL =  " Delete From PrpPcarDevice Where " +
				    " EndorseNo = '" + escapeSql(endorseNo) + "'" +
				    " And SerialNo = " + "'" + escapeSql(serialNo) + "'";
		
		dbpool.delete(strSQL);
	}
	
	public void delete(String endorseNo, String serialNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool,endorseNo,serialNo);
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
	 * All thirteen columns are rewritten from the fields, and then EndorseNo and SerialNo are
	 * bound again as parameters 14 and 15 for the WHERE clause. Because the same getters feed both
	 * the SET and the WHERE parts, the key fields must still hold the stored values.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL;
		strSQL = " Update PrpPcarDevice Set" +
				" EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DeviceName = ?," +
				"  Currency = ?, Quantity = ?, PurchasePrice = ?, BuyDate = ?, ActualValue = ?, Remark = ?," +
				" Flag = ? Where" + 
				"  EndorseNo = ? " +
				" And SerialNo = ?";
		int SQL_index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(SQL_index++, getEndorseNo());		
		dbpool.setString(SQL_index++, getPolicyNo());		
		dbpool.setString(SQL_index++, getRiskCode());		
		dbpool.setLong(SQL_index++, getItemNo());		
		dbpool.setLong(SQL_index++, getSerialNo());		
		dbpool.setString(SQL_index++, getDeviceName());		
		dbpool.setString(SQL_index++, getCurrency());		
		dbpool.setLong(SQL_index++, getQuantity());		
		dbpool.setDouble(SQL_index++, getPurchasePrice());		
		dbpool.setDateTime(SQL_index++, getBuyDate());		
		dbpool.setDouble(SQL_index++, getActualValue());		
		dbpool.setString(SQL_index++, getRemark());		
		dbpool.setString(SQL_index++, getFlag());		
		dbpool.setString(SQL_index++, getEndorseNo());		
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
	 * Returns 0 after loading the first matching row into this object, or 100 if there is none.
	 */
	public int getInfo(DbPool dbpool,String endorseNo,String serialNo) throws Exception{
		String strSQL;
		int intResult = 0;
		strSQL =" Select * From PrpPcarDevice Where " +
				    " EndorseNo = '" + escapeSql(endorseNo) + "'" +
				    " And SerialNo = " + "'" + escapeSql(serialNo) + "'";
		

		ResultSet rs=dbpool.query(strSQL);
		if (rs.next()){
			setEndorseNo(rs.getString("endorseNo")); 
			setPolicyNo(rs.getString("policyNo")); 
			setRiskCode(rs.getString("riskCode")); 
			// getInt and getDouble return 0 for SQL NULL, and appending "" turns the number into
			// text. A NULL itemNo becomes "0", and a purchasePrice of 100 becomes "100.0".
			setItemNo(rs.getInt("itemNo") + ""); 
			setSerialNo(rs.getInt("serialNo") + ""); 
			setDeviceName(rs.getString("deviceName")); 
			setCurrency(rs.getString("currency")); 
			setQuantity(rs.getInt("quantity") + ""); 
			setPurchasePrice(rs.getDouble("purchasePrice") + ""); 
			// A java.sql.Date prints as year-month-day digits, and a NULL buyDate concatenates to
			// the text null.
			setBuyDate(rs.getDate("buyDate") + ""); 
			setActualValue(rs.getDouble("actualValue") + ""); 
			setRemark(rs.getString("remark")); 
			setFlag(rs.getString("flag")); 
	
			intResult = 0;
		}else{
		    intResult = 100;
		}
		rs.close();
		return intResult;
	}
	
	/**
	 * Opens a pool with no transaction, delegates the lookup, and closes the pool whether or not
	 * it throws.
	 */
	public int getInfo(String endorseNo,String serialNo) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool, endorseNo,serialNo);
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
	    * open, fetch and close have empty bodies and do nothing when called.
	    */
	   public void open(String strSQL) {

	    }

	    public void fetch(int index) {

	    }

	    public void close() {

		}
	/**
	 * The caller's condition is appended verbatim and then passed through
	 * SqlUtils.getWherePartForGetCount. The result is 0 when the query yields no row.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		int intCount = 0;
		String strSQL =" SELECT COUNT(*) FROM PrpPcarDevice WHERE "+strWhere;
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
	 * Exceptions other than the two caught by name skip those handlers, but the finally block
	 * still closes the pool.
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
	 * The caller's full SELECT must return every column named below. Each row becomes a new
	 * PrpPcarDeviceSchema, with numbers and dates converted to strings just as in getInfo, and no
	 * rows give an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException{
		Vector vector = new Vector();
		PrpPcarDeviceSchema schema = null;
		
		ResultSet rs = dbpool.query(strSQL);
		while( rs.next() ){
			schema = new PrpPcarDeviceSchema();				
			schema.setEndorseNo(rs.getString("endorseNo")); 
			schema.setPolicyNo(rs.getString("policyNo")); 
			schema.setRiskCode(rs.getString("riskCode")); 
			schema.setItemNo(rs.getInt("itemNo") + ""); 
			schema.setSerialNo(rs.getInt("serialNo") + ""); 
			schema.setDeviceName(rs.getString("deviceName")); 
			schema.setCurrency(rs.getString("currency")); 
			schema.setQuantity(rs.getInt("quantity") + ""); 
			schema.setPurchasePrice(rs.getDouble("purchasePrice") + ""); 
			schema.setBuyDate(rs.getDate("buyDate") + ""); 
			schema.setActualValue(rs.getDouble("actualValue") + ""); 
			schema.setRemark(rs.getString("remark")); 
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
	
	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {
	}
}
