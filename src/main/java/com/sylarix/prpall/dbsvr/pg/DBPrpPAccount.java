/*
 * Reads and writes PrpPAccount rows, keyed by EndorseNO, from the field values held in the
 * inherited schema object. Each method builds a literal SQL string, escaping values with
 * quoteText, and runs it on a DbPool. One overload uses the caller's pool; the other opens a fresh
 * pool from the DDCCDATASOURCE property. Only the no-pool write overloads open and commit a
 * transaction, so statements that must commit together need the DbPool overloads with a
 * transaction the caller manages.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPAccountSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPAccount extends PrpPAccountSchema
{
	/**
	 * Sends all ten fields as quoted text literals in the listed column order. It neither begins
	 * nor commits a transaction; that is up to whoever owns the pool.
	 */
	public void insert(DbPool dbpool) throws Exception{
		String strSQL =
			new StringBuilder(" Insert Into PrpPAccount(").append(
				" EndorseNO,").append(
				" Policyno,").append(
				" BankCode,").append(
				" BankName,").append(
				" AccountType,").append(
				" AccountName,").append(
				" AccountNO,").append(
				" ExtendChar1,").append(
				" ExtendChar2,").append(
				" Flag)").append(
				" values(").append(
				"'").append(quoteText(getEndorseNO())).append("'").append(",").append(
				"'").append(quoteText(getPolicyno())).append("'").append(",").append(
				"'").append(quoteText(getBankCode())).append("'").append(",").append(
				"'").append(quoteText(getBankName())).append("'").append(",").append(
				"'").append(quoteText(getAccountType())).append("'").append(",").append(
				"'").append(quoteText(getAccountName())).append("'").append(",").append(
				"'").append(quoteText(getAccountNO())).append("'").append(",").append(
				"'").append(quoteText(getExtendChar1())).append("'").append(",").append(
				"'").append(quoteText(getExtendChar2())).append("'").append(",").append(
				"'").append(quoteText(getFlag())).append("'").append(")").toString();
		dbpool.insert(strSQL);
	}
	/**
	 * Runs the insert in its own transaction, and any failure rolls back and rethrows the original
	 * exception. close is reached on success, on failure and again in finally, so the pool is
	 * released however the method exits.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			insert(dbpool); 
			dbpool.commitTransaction();    
			dbpool.close();       
		}catch (Exception mye){
			dbpool.rollbackTransaction();
			dbpool.close(); 
			throw mye;
		}
		finally{
			dbpool.close(); 
		}
	}
	/**
	 * Doubles each single quote so the value fits inside a quoted SQL literal, e.g. O'Neil becomes
	 * O''Neil. A null goes through String.valueOf and becomes the text null, so it is written as
	 * that four-letter string, not as SQL NULL.
	 */
	private static String quoteText(Object value){
		return String.valueOf(value).replace("'", "''");
	}
	/**
	 * Removes every row whose EndorseNO equals the argument; this object's own fields are ignored.
	 */
	public void delete(DbPool dbpool,String endorseNO) throws Exception{
		String strSQL =
			new StringBuilder(" Delete From PrpPAccount").append(" Where").append(" EndorseNO = ").append("'").append(quoteText(endorseNO)).append("'").toString();
		
		dbpool.delete(strSQL);
	}
	public void delete(String endorseNO) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool,endorseNO); 
			dbpool.commitTransaction();       
			dbpool.close();  
		}    
		catch (Exception mye){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw mye;
		}
		finally{ 
			dbpool.close();
		}
		
	}
	/**
	 * Overwrites every column of the row that matches this object's current EndorseNO. The same
	 * getter feeds both the SET clause and the WHERE clause, so EndorseNO itself cannot be changed
	 * here. Moving a row to a new key needs a delete followed by an insert.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL =
			new StringBuilder(" Update PrpPAccount Set").append(
				" EndorseNO = ").append("'").append(quoteText(getEndorseNO())).append("'").append(",").append(
				" Policyno = ").append("'").append(quoteText(getPolicyno())).append("'").append(",").append(
				" BankCode = ").append("'").append(quoteText(getBankCode())).append("'").append(",").append(
				" BankName = ").append("'").append(quoteText(getBankName())).append("'").append(",").append(
				" AccountType = ").append("'").append(quoteText(getAccountType())).append("'").append(",").append(
				" AccountName = ").append("'").append(quoteText(getAccountName())).append("'").append(",").append(
				" AccountNO = ").append("'").append(quoteText(getAccountNO())).append("'").append(",").append(
				" ExtendChar1 = ").append("'").append(quoteText(getExtendChar1())).append("'").append(",").append(
				" ExtendChar2 = ").append("'").append(quoteText(getExtendChar2())).append("'").append(",").append(
				" Flag = ").append("'").append(quoteText(getFlag())).append("'").append(
				" Where").append(
				" EndorseNO = ").append("'").append(quoteText(getEndorseNO())).append("'").toString();
		dbpool.update(strSQL);
	}
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}    
		catch (Exception mye){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw mye;
		}
		finally{
			dbpool.close();
		}
		
	}
	/**
	 * Copies the first matching row into this object and returns 0. With no match it returns 100
	 * and leaves the fields as they were. Any further rows with the same EndorseNO are ignored.
	 */
	public int getInfo(DbPool dbpool,String endorseNO) throws Exception{
		int intResult = 0;
	
		String strSQL =
			new StringBuilder(" Select *").append(" From PrpPAccount Where").append(" EndorseNO = ").append("'").append(quoteText(endorseNO)).append("'").toString();
			
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()){
				
		setEndorseNO(resultSet.getString("endorseNO"));
		setPolicyno(resultSet.getString("policyno"));
		setBankCode(resultSet.getString("bankCode"));
		setBankName(resultSet.getString("bankName"));
		setAccountType(resultSet.getString("accountType"));
		setAccountName(resultSet.getString("accountName"));
		setAccountNO(resultSet.getString("accountNO"));
		setExtendChar1(resultSet.getString("extendChar1"));
		setExtendChar2(resultSet.getString("extendChar2"));
		setFlag(resultSet.getString("flag"));
		intResult = 0;
		}
		else{
		intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	/**
	 * Only reads data, so unlike the write wrappers it opens no transaction before delegating.
	 */
	public int getInfo(String endorseNO) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool,endorseNO);
			dbpool.close();
		}   
		catch(Exception mye){dbpool.close(); throw mye;} 
		finally{dbpool.close();}
		return intResult;
	}
	/**
	 * These methods are empty, so calling them does nothing.
	 */
	public void open(String strSQL){}
	public void fetch(int index){}
	public void close(){}
	/**
	 * strWhere is appended raw after WHERE, so the caller must pass a complete, already-escaped
	 * condition such as Flag = '1'. The result is the first column of the single COUNT(*) row.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPAccount WHERE ").append(strWhere).toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}	
		return intCount;
	}
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();}catch(Exception mye){dbpool.close(); throw mye;} finally{dbpool.close();}
			return intCount;
	}
	/**
	 * Exceptions other than SQLException and NamingException are not caught here, but they still
	 * pass through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			vector = findByConditions(dbpool,strSQL);    
			dbpool.close(); 
		}    
		catch(SQLException sqlExp){dbpool.close(); throw sqlExp;}
		catch(NamingException nameExp){dbpool.close(); throw nameExp;} 
		finally{dbpool.close();}
		return vector;
	}
	/**
	 * strSQL runs unchanged, so it must be a full SELECT that returns all ten columns read below.
	 * Each row becomes a new PrpPAccountSchema added in result order, and no rows gives an empty
	 * Vector. This object's own fields are left untouched.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException{
		Vector vector = new Vector();
		PrpPAccountSchema schema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()){
			schema = new PrpPAccountSchema();
					
				schema.setEndorseNO(resultSet.getString("endorseNO"));
				schema.setPolicyno(resultSet.getString("policyno"));
				schema.setBankCode(resultSet.getString("bankCode"));
				schema.setBankName(resultSet.getString("bankName"));
				schema.setAccountType(resultSet.getString("accountType"));
				schema.setAccountName(resultSet.getString("accountName"));
				schema.setAccountNO(resultSet.getString("accountNO"));
				schema.setExtendChar1(resultSet.getString("extendChar1"));
				schema.setExtendChar2(resultSet.getString("extendChar2"));
				schema.setFlag(resultSet.getString("flag"));
				vector.addElement(schema);
		}
		resultSet.close(); 
		return vector;
	}
	public static void main(String[] args) {    
	}        
}
