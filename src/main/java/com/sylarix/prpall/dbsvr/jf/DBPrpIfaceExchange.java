/*
 * Persists and reads rows of the Iface_Exchange table for the schema bean it extends, moving
 * column values to and from the inherited getters and setters. Each operation has two forms. One
 * runs on a DbPool the caller supplies. The other opens its own pool from the DDCCDATASOURCE
 * setting, wraps writes in a transaction and closes the pool afterwards. Insert, update, delete
 * and the getInfo lookups build their SQL from quoted literals passed through escape, while
 * getCount and findByConditions run caller-supplied text as given.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpIfaceExchangeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpIfaceExchange extends PrpIfaceExchangeSchema
{
	
	//构造函数
	public DBPrpIfaceExchange()
	{
	}
	
	/**
	 * Id is not taken from the bean: the sequence supplies it, so a value set with setId is
	 * ignored here. Every column, DealNum and Dr included, is written as a quoted string literal,
	 * and a null field goes in as an empty string through escape.
	 */
	public void insert(DbPool dbPool) throws Exception {
		String strSQL;		
		strSQL = " Insert Into Iface_Exchange("
			+" Id,"
			+" TypeCode,"
			+" SynCode,"
			+" Contents,"
			+" DealNum,"
			+" Freeitem1,"
			+" Freeitem2,"
			+" Freeitem3,"
			+" Freeitem4,"
			+" Freeitem5,"
			+" Ts,"
			+" Dr)"
			+" values("
			+"seq_iface_exchange.nextval"
			+",'"+escape(getTypeCode())+"'"
			+","+"'"+ escape(getSynCode()) + "'" 
			+","+"'"+ escape(getContents()) + "'"
			+","+"'"+escape(getDealNum())+"'"
			+","+"'"+escape(getFreeitem1())+"'"
			+","+"'"+escape(getFreeitem2())+"'"
			+","+"'"+escape(getFreeitem3())+"'"
			+","+"'"+escape(getFreeitem4())+"'"
			+","+"'"+escape(getFreeitem5())+"'"
			+","+"'"+escape(getTs())+"'"
			+","+"'"+escape(getDr())+"')";
			
		dbPool.insert(strSQL);
	}
	/**
	 * Runs insert(DbPool) in its own transaction; on any exception the transaction is rolled back
	 * and the exception rethrown, and the finally block closes the pool on every path.
	 */
	public void insert() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));	
		try	{
			dbPool.beginTransaction();
			this.insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
	}
	

	/**
	 * Removes rows whose Id equals the given value, compared as a quoted string; whether this is
	 * committed is up to whoever owns dbPool.
	 */
	public void delete(DbPool dbPool,String Id) throws Exception
	{
	        String strSQL;
		strSQL = " Delete From Iface_Exchange"
			+" Where Id = '"+ escape(Id)+"'";
		dbPool.delete(strSQL);
	}
	public void delete(String Id) throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));	
		try
		{
			dbPool.beginTransaction();
			this.delete(dbPool,Id);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
	}
	

	
	/**
	 * Rewrites every column of the row whose Id matches getId(), so the bean must be fully
	 * populated first, for example through getInfo: any field left null is stored as an empty
	 * string. Id is set to its own value and so does not change.
	 */
	public void update(DbPool dbPool) throws Exception {
		String strSQL;
		strSQL = " Update Iface_Exchange Set"
			+" Id = '"+ escape(getId())+"'"
			+"," +" TypeCode = "+"'"+ escape(getTypeCode()) + "'" 
			+"," +" SynCode = "+"'"+ escape(getSynCode()) + "'" 
			+"," +" Contents = "+"'"+ escape(getContents()) + "'" 
			+"," +" DealNum = "+"'"+escape(getDealNum())+"'"
			+"," +" Freeitem1 = "+"'"+escape(getFreeitem1())+"'"
			+"," +" Freeitem2 = "+"'"+escape(getFreeitem2())+"'" 
			+"," +" Freeitem3 = "+"'"+escape(getFreeitem3())+"'" 
			+"," +" Freeitem4 = "+"'"+escape(getFreeitem4())+"'" 
			+"," +" Freeitem5 = "+"'"+escape(getFreeitem5())+"'" 
			+"," +" Ts = "+"'"+escape(getTs())+"'" 
			+"," +" Dr = "+"'"+escape(getDr())+"'"
			+" Where Id = "+"'"+escape(getId())+"'";

		dbPool.update(strSQL);	
		
	}	
	public void update() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));	
		try	{
			dbPool.beginTransaction();
			this.update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
	}	
	
	/**
	 * Loads the first row with the given Id into this bean's fields and returns 0; if none
	 * matches, the fields are left untouched and 100 is returned. Columns are read with getString,
	 * so SQL NULLs arrive as null.
	 */
	public int getInfo(DbPool dbPool,String Id) throws Exception
	{
		
		int intResult = 0;
		String strSQL;
		strSQL = " Select * From Iface_Exchange"
			+" Where Id = '"+escape(Id)+"'";

		ResultSet rs = dbPool.query(strSQL);
		
		if (rs.next()) {
					
				this.setId(rs.getString("Id"));
				this.setTypeCode(rs.getString("TypeCode"));
				this.setSynCode(rs.getString("SynCode"));
				this.setContents(rs.getString("Contents"));
				this.setDealNum(rs.getString("DealNum"));
				this.setFreeitem1(rs.getString("Freeitem1"));
				this.setFreeitem2(rs.getString("Freeitem2"));
	            this.setFreeitem3(rs.getString("Freeitem3"));
            
				this.setFreeitem4(rs.getString("Freeitem4"));
				this.setFreeitem5(rs.getString("Freeitem5"));				
				
				this.setTs(rs.getString("Ts"));
				this.setDr(rs.getString("Dr"));
			intResult = 0;//返回有数据
		}
		else
		{
			intResult = 100;//返回无数据
		}
		rs.close(); 
				
		return intResult;
	}
	/**
	 * The argument is passed on as the Id filter of getInfo(DbPool, String); no transaction is
	 * opened because the statement only reads.
	 */
	public int getInfo(String SynCode) throws Exception
	{
		
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		
		dbPool.open(strDataSource);
		
		try
		{
	
			intResult = this.getInfo(dbPool,SynCode);
			dbPool.close();
		}
		catch (Exception e)
		{
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
		
		return intResult;
	}
	/**
	 * Matches on SynCode, not Id, and adds FOR UPDATE, so the matched rows stay locked until the
	 * caller's transaction on pool ends. The caller must therefore have begun a transaction and
	 * later commit or roll it back. Returns 0 or 100 like getInfo.
	 */
	public int getInfoForUpdate(DbPool pool,String Id) throws Exception
	  {
		int intResult = 0;
		String strSQL;

		strSQL = " Select * From Iface_Exchange"
			+" Where SynCode = '"+ escape(Id)+"'"
			+" FOR UPDATE";

		ResultSet rs = pool.query(strSQL);
		if (rs.next())
		{
				this.setId(rs.getString("Id"));
				this.setTypeCode(rs.getString("TypeCode"));
				this.setSynCode(rs.getString("SynCode"));
				this.setContents(rs.getString("Contents"));
				this.setDealNum(rs.getString("DealNum"));
				this.setFreeitem1(rs.getString("Freeitem1"));
				this.setFreeitem2(rs.getString("Freeitem2"));
				this.setFreeitem3(rs.getString("Freeitem3"));
				this.setFreeitem4(rs.getString("Freeitem4"));
				this.setFreeitem5(rs.getString("Freeitem5"));	
				this.setTs(rs.getString("Ts"));
				this.setDr(rs.getString("Dr"));

			intResult = 0;//返回有数据
		}
		else
		{
			intResult = 100;//返回无数据
		}
		rs.close();
		return intResult;
	}
	
	public void open(String strSql){
		
	}
	public void fetch(int intFetchCount){
		
	}
	public void close(){
		
	}

	/**获取记录条数，逻辑为EXISTS类交易提供服务
	 * 此方法注意strWhere参数用于查询条件不要加Where
	 */
	public int getCount(DbPool dbPool,String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL ="";
		// strWhere is appended verbatim without escape, so it must already be valid, quoted SQL;
		// for example TypeCode = '01' yields SELECT COUNT(*) FROM Iface_Exchange WHERE TypeCode =
		// '01' before SqlUtils.getWherePartForGetCount processes it.
		strSQL = " SELECT COUNT(*) FROM Iface_Exchange WHERE ";
		strSQL += strWhere;
		
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		
		ResultSet rs = dbPool.query(strSQL);
		// If the query returns no row the count stays 0.
		if (rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
		}
		
		return intCount;
	}
	
	
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = this.getCount(dbPool,strWhere);
			dbPool.close();
		}
		catch(Exception e)
		{
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
		
		return intCount;
	}
	/**根据传入的完整SQL查询，返回多条记录
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
		Vector vPurAllHead = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		// Only SQLException and NamingException are caught explicitly; any other exception still
		// passes through the finally block, which closes the pool.
		try {
			vPurAllHead = this.findByConditions(dbPool, strSQL);
			dbPool.close();
		} catch (SQLException e1) {
			dbPool.close();
			throw e1;
		} catch (NamingException e2) 
		{
			dbPool.close();
			throw e2;
		}finally
		{
			dbPool.close();
		}
		
		return vPurAllHead;
   }
   /**
    * Runs strSQL exactly as given and turns each row, in result order, into a new plain
    * PrpIfaceExchangeSchema, so the query must return the twelve columns read below. DealNum and
    * Dr are read with getInt and turned into text, so 5 becomes "5" and a NULL becomes "0", unlike
    * getInfo, which reads them with getString.
    */
   public Vector findByConditions(DbPool dbPool,String strSQL) throws SQLException, NamingException
   {
	   Vector vPurAllHead = new Vector();
	   PrpIfaceExchangeSchema PrpIfaceExchangeSchema1 = null;
	   ResultSet rs = dbPool.query(strSQL);
	   while(rs.next())
	   {
		   PrpIfaceExchangeSchema1 = new PrpIfaceExchangeSchema();
		   PrpIfaceExchangeSchema1.setId(rs.getString("ID"));
		   PrpIfaceExchangeSchema1.setTypeCode(rs.getString("TYPECODE"));
		   PrpIfaceExchangeSchema1.setSynCode(rs.getString("SYNCODE"));
		   PrpIfaceExchangeSchema1.setContents(rs.getString("CONTENTS"));
		   PrpIfaceExchangeSchema1.setDealNum(""+rs.getInt("DealNum"));
		   PrpIfaceExchangeSchema1.setFreeitem1(rs.getString("Freeitem1"));
		   PrpIfaceExchangeSchema1.setFreeitem2(rs.getString("Freeitem2"));
		   PrpIfaceExchangeSchema1.setFreeitem3(rs.getString("Freeitem3"));
		   PrpIfaceExchangeSchema1.setFreeitem4(rs.getString("Freeitem4"));
		   PrpIfaceExchangeSchema1.setFreeitem5(rs.getString("Freeitem5"));
		   PrpIfaceExchangeSchema1.setTs(rs.getString("Ts"));
		   PrpIfaceExchangeSchema1.setDr(""+rs.getInt("Dr"));
		   vPurAllHead.add(PrpIfaceExchangeSchema1);
	   }
	   
	   rs.close();
	   
	  return vPurAllHead;
   }
	
	public static void main(String[] args)
	{
	}

	/**
	 * Turns null into an empty string and doubles each single quote so the value can sit inside a
	 * quoted SQL literal: a'b becomes a''b. Non-string values are converted with String.valueOf
	 * first.
	 */
	private static String escape(Object value)
	{
		if (value == null)
		{
			return "";
		}
		return String.valueOf(value).replace("'", "''");
	}
	
}
