/*
 * Reads and writes rows of the PrpPrationTg table, using the field values inherited from
 * PrpPrationTgSchema. Most operations come in two forms. One takes a caller's DbPool and runs only
 * the statement, so the caller handles transactions and closing. The other opens its own pool on
 * the data source named by the DDCCDATASOURCE property, wraps the write in a transaction, and
 * closes the pool. Rows are identified by EndorseNo, FamilyNo and RationType. Insert and update
 * bind values as prepared-statement parameters, while delete and getInfo build SQL text with each
 * key quoted and its single quotes doubled.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPrationTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 类名: DBPrpPrationTg.java
 */
public class DBPrpPrationTg extends com.sylarix.prpall.schematg.PrpPrationTgSchema
{	
	/**
	 * Binds the nine current field values in the same order as the column list, so parameter index
	 * 1 is EndorseNo and index 9 is Premium. It neither commits nor closes the pool; only the
	 * prepared statement is closed.
	 */
	public void insert( DbPool dbpool ) throws Exception
	{
		String strSQL = " Insert Into PrpPrationTg( EndorseNo, PolicyNo, FamilyNo, FamilyName, RationType, Currency, Amount, Invest, Premium) values(?,?,?,?,?,?,?,?,?)";
		int index =1;
		
		dbpool.prepareStatement( strSQL );			
				
		dbpool.setString( index++, getEndorseNo() );
		dbpool.setString( index++, getPolicyNo() );
		dbpool.setLong( index++, getFamilyNo() );
		dbpool.setString( index++, getFamilyName() );
		dbpool.setString( index++, getRationType() );
		dbpool.setString( index++, getCurrency() );
		dbpool.setDouble( index++, getAmount() );
		dbpool.setDouble( index++, getInvest() );
		dbpool.setDouble( index++, getPremium() );
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Runs insert(DbPool) in a transaction of its own. On any exception it rolls back and
	 * rethrows. The pool is closed in the try or catch block and again in finally.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );		
		try
		{
			dbpool.beginTransaction();
			insert( dbpool );						
			dbpool.commitTransaction();
			dbpool.close();	
		}
		catch( Exception e )
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}
	/**
	 * Quotes each key and doubles any single quote inside it, so a key O'Brien becomes 'O''Brien'.
	 * FamilyNo is also compared as a quoted string. A null key is appended by StringBuilder as the
	 * text null.
	 */
	public void delete( DbPool dbpool ,String p_endorseNo , String p_familyNo, String p_rationType ) throws Exception
	{
		String strSQL = new StringBuilder(" Delete From PrpPrationTg Where EndorseNo = '").append(escapeSql(p_endorseNo)).append("'")
														.append(" And FamilyNo = ").append("'").append(escapeSql(p_familyNo)).append("'")
														.append(" And RationType = ").append("'").append(escapeSql(p_rationType)).append("'").toString();
		
		dbpool.delete( strSQL );
	}
	
	/**
	 * Deletes with the given key in a transaction of its own, rolling back and rethrowing on
	 * failure.
	 */
	public void delete( String p_endorseNo , String p_familyNo, String p_rationType ) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );		
		try
		{
			dbpool.beginTransaction();
			delete( dbpool , p_endorseNo, p_familyNo, p_rationType );						
			dbpool.commitTransaction();
			dbpool.close();	
		}
		catch( Exception e )
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();	
		}			
	}
		
	/**
	 * The WHERE values come from the same getters as the SET values. The row matched is therefore
	 * the one whose key equals the current fields, and this method cannot move a row to a new key.
	 * The twelve parameters are the nine SET values followed by the three key values.
	 */
	public void update( DbPool dbpool ) throws Exception
	{				
		String strSQL = " Update PrpPrationTg Set EndorseNo = ?, PolicyNo = ?, FamilyNo =?, FamilyName =?, RationType = ?, Currency = ?, Amount = ?, Invest = ?, Premium = ? Where EndorseNo = ? And FamilyNo = ? And RationType = ?";
		int index = 1;
		
		dbpool.prepareStatement( strSQL );							
				
		dbpool.setString( index++, getEndorseNo() );
		dbpool.setString( index++, getPolicyNo() );
		dbpool.setLong( index++, getFamilyNo() );
		dbpool.setString( index++, getFamilyName() );
		dbpool.setString( index++, getRationType() );
		dbpool.setString( index++, getCurrency() );
		dbpool.setDouble( index++, getAmount() );
		dbpool.setDouble( index++, getInvest() );
		dbpool.setDouble( index++, getPremium() );

		dbpool.setString( index++, getEndorseNo() );
		dbpool.setLong( index++, getFamilyNo() );
		dbpool.setString( index++, getRationType() );
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Runs update(DbPool) in a transaction of its own, rolling back and rethrowing on failure.
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );		
		try
		{
			dbpool.beginTransaction();
			update( dbpool );						
			dbpool.commitTransaction();
			dbpool.close();	
		}
		catch( Exception e )
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();	
		}
	}
	
	/**
	 * Loads the first matching row into this object's fields and returns 0. If there is no match,
	 * the fields are left as they were and it returns 100.
	 */
	public int getInfo( DbPool dbpool, String p_endorseNo, String p_familyNo, String p_rationType ) throws Exception
	{					
		int intResult = 0;				
		String strSQL =	new StringBuilder( " Select * From PrpPrationTg Where EndorseNo = '").append(escapeSql(p_endorseNo)).append("'")
														.append(" And FamilyNo = ").append("'").append(escapeSql(p_familyNo)).append("'")
														.append(" And RationType = ").append("'").append(escapeSql(p_rationType)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			// Numbers are turned into text by appending an empty string. For example, 3 becomes
			// "3" and an amount of 100 becomes "100.0".
			setFamilyNo(resultSet.getInt("familyNo")+"");
			setFamilyName(resultSet.getString("familyName"));
			setRationType(resultSet.getString("rationType"));
			setCurrency(resultSet.getString("currency"));
			setAmount(resultSet.getDouble("amount")+"");
			setInvest(resultSet.getDouble("invest")+"");
			setPremium(resultSet.getDouble("premium")+"");
			intResult = 0;
		}		
		else
		{
			intResult = 100;		
		}
		resultSet.close();						
		
		return intResult;
	}
	
	/**
	 * Reads without a transaction on a pool of its own, passing on getInfo(DbPool, ...)'s result
	 * code, 0 for found or 100 for not found.
	 */
	public int getInfo( String p_endorseNo, String p_familyNo, String p_rationType ) throws Exception
	{
	  int intResult = 0;
	  DbPool dbpool = new DbPool();
	  String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	  dbpool.open( strDataSource );				
	  try
	  {
	    intResult = getInfo( dbpool, p_endorseNo, p_familyNo, p_rationType );
	    dbpool.close();	
	  }
	  catch( Exception e )
	  {
	    dbpool.close();
	    throw e;
	  }
	  finally
	  {
	    dbpool.close();	
	  }	
	  return intResult;
	}
	
	/**
	 * open, fetch and close have no bodies, so calling them does nothing.
	 */
	public void open(String str) {
		
	}
	
	public void fetch(int i) {
		
	}
	
	public void close() {
		
	}
	
	/**
	 * 方法描述:查询符合条件的纪录条数。
	 * 参数:strWhere: 查询条件。
	 */
	public int getCount( DbPool dbpool, String strWhere ) throws Exception
	{
		int intCount =0;					
		// strWhere is appended unquoted after WHERE, so it must be a complete condition in SQL
		// syntax.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPrationTg WHERE " ).append( strWhere ).toString();

		// The assembled statement is passed through SqlUtils.getWherePartForGetCount, and whatever
		// it returns is what gets run.
		strSQL =  SqlUtils.getWherePartForGetCount( strSQL );

		ResultSet resultSet = dbpool.query(strSQL);
		// If the query returns no row, the count stays 0.
		if (resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Counts on a pool of its own, with no transaction, and rethrows any failure after closing.
	 */
	public int getCount( String strWhere ) throws Exception
	{			
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );		
		try
		{		    
		    intCount = getCount( dbpool, strWhere );		    
		    dbpool.close();					
		}
		catch( Exception e )
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
				
	}
	/**
	 * 
	 * @description 根据条件查询PrpPrationTg的信息
	 * @param strSQL: 设置查询的条件。
	 * @return java.util.Vector
	 * @exception java.sql.SQLException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{		
		Vector vector = new Vector();
    	DbPool dbpool = new DbPool();
    	dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );    
    	try
    	{
    		vector = findByConditions( dbpool, strSQL);    		
    		dbpool.close();
    	}
  		catch (SQLException e)
		{
    		dbpool.close();
			throw e;			
		}
  		catch( NamingException e )
		{
  			dbpool.close();
  			throw e;			
		}
  		finally{
  			dbpool.close();
  		}
    	return vector;
	}
	/**
	 * strSQL is run exactly as given, so it must be a whole query whose result has every column
	 * read below. Each row becomes a new schema object, added in result order. A query with no
	 * rows gives an empty Vector.
	 */
	public Vector findByConditions( DbPool dbpool, String strSQL) throws SQLException , NamingException
	{
		Vector vector = new Vector();		
		PrpPrationTgSchema PrpPrationTgSchema  = null;
				
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			PrpPrationTgSchema = new PrpPrationTgSchema();
			PrpPrationTgSchema.setEndorseNo(resultSet.getString("endorseNo"));
			PrpPrationTgSchema.setPolicyNo(resultSet.getString("policyNo"));
			PrpPrationTgSchema.setFamilyNo(resultSet.getInt("familyNo")+"");
			PrpPrationTgSchema.setFamilyName(resultSet.getString("familyName"));
			PrpPrationTgSchema.setRationType(resultSet.getString("rationType"));
			PrpPrationTgSchema.setCurrency(resultSet.getString("currency"));
			PrpPrationTgSchema.setAmount(resultSet.getDouble("amount")+"");
			PrpPrationTgSchema.setInvest(resultSet.getDouble("invest")+"");
			PrpPrationTgSchema.setPremium(resultSet.getDouble("premium")+"");
			vector.add( PrpPrationTgSchema );
		}
		resultSet.close();
		
		return vector;
	}

	/**
	 * 转义SQL字符串常量中的单引号,null原样返回。
	 */
	private static String escapeSql( String value )
	{
		// Doubling each quote keeps a value inside its surrounding single quotes. For example, a'b
		// becomes a''b.
		return value == null ? null : value.replace( "'", "''" );
	}

	/**
	 * main has an empty body.
	 */
	public static void main( String[] args )
	{
	}
}
