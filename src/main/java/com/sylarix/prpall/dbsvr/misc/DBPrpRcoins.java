/*
 * Maps rows of the PrpRcoins table to and from the fields inherited from PrpRcoinsSchema,
 * composing SQL text in which every value passes through escape and is single-quoted. The methods
 * that take a DbPool run on a connection the caller owns, while each overload without a pool opens
 * one from the DDCCDATASOURCE property and closes it afterwards. Of those self-opening overloads,
 * insert(), update() and the keyed delete wrap their work in a transaction. The key for delete,
 * update and getInfo is ReNewalNo together with SerialNo.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRcoinsSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the schema fields, so insert and update write this instance's current values, and
 * getInfo overwrites them.
 */
public class DBPrpRcoins extends PrpRcoinsSchema
{
	
	/**
	 * Inserts 12 columns whose names and values must stay aligned position by position. CoinsRate
	 * is quoted like every other value, so whatever getCoinsRate returns goes through
	 * String.valueOf first. No transaction is started or committed here.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		//数据库操作
		String strSQL = " Insert Into PrpRcoins("
			+ " ReNewalNo"
			+ ", SerialNo"
			+ ", MainProposalNo"
			+ ", CoinsCode"
			+ ", CoinsName"
			+ ", CoinsType"
			+ ", CoinsRate"
			+ ", Flag"
			+ ", ChiefFlag"
			+ ", ProPortionFlag"
			+ ", ReinsciFlag"
			+ ", CoinsFlag"
			+ ") values("
			+"'"+escape(getReNewalNo())+"'"
			+ ","+"'"+escape(getSerialNo())+"'"
			+ ","+"'"+escape(getMainProposalNo())+"'"
			+ ","+"'"+escape(getCoinsCode())+"'"
			+ ","+"'"+escape(getCoinsName())+"'"
			+ ","+"'"+escape(getCoinsType())+"'"
			+ ","+"'"+escape(getCoinsRate())+"'"
			+ ","+"'"+escape(getFlag())+"'"
			+ ","+"'"+escape(getChiefFlag())+"'"
			+ ","+"'"+escape(getProPortionFlag())+"'"
			+ ","+"'"+escape(getReinsciFlag())+"'"
			+ ","+"'"+escape(getCoinsFlag())+"'"
			+")";
		//执行插入操作
		dbpool.insert(strSQL);
	}    

	/**
	 * Self-contained insert: the statement runs in its own transaction, and on failure it is
	 * rolled back and the exception is rethrown.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
	
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");	
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw (e);		
		}
		finally
		{
			dbpool.close();			
		}
	}    

	/**
	 * Deletes using only the supplied key pair, so this object's fields play no part.
	 */
	public void delete(DbPool dbpool,String p_ReNewalNo,String p_SerialNo) throws Exception
	{
		String strSQL = " Delete From PrpRcoins Where ReNewalNo = '" + escape(p_ReNewalNo) + "'" 
		                                                            + " And SerialNo = " + "'" + escape(p_SerialNo) + "'" ;
		dbpool.delete(strSQL);
	}	

	/**
	 * Same transaction handling as insert(), applied to the keyed delete.
	 */
	public void delete(String p_ReNewalNo,String p_SerialNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");		
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			delete(dbpool,p_ReNewalNo,p_SerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw (e);		
		}
		finally
		{
			dbpool.close();			
		}
	}	

	/**
	 * Rewrites all 12 columns on the row keyed by this object's current ReNewalNo and SerialNo.
	 * Because the key comes from the same fields used in SET, changing the key fields before
	 * calling targets a different row instead of renaming the old one.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		//数据库操作
		String strSQL = " Update PrpRcoins Set"
			+ " ReNewalNo = " + "'"+escape(getReNewalNo())+"'"
			+ ", SerialNo = " + "'"+escape(getSerialNo())+"'"
			+ ", MainProposalNo = " + "'"+escape(getMainProposalNo())+"'"
			+ ", CoinsCode = " + "'"+escape(getCoinsCode())+"'"
			+ ", CoinsName = " + "'"+escape(getCoinsName())+"'"
			+ ", CoinsType = " + "'"+escape(getCoinsType())+"'"
			+ ", CoinsRate = " + "'"+escape(getCoinsRate())+"'"
			+ ", Flag = " + "'"+escape(getFlag())+"'"
			+ ", ChiefFlag = " + "'"+escape(getChiefFlag())+"'"
			+ ", ProPortionFlag = " + "'"+escape(getProPortionFlag())+"'"
			+ ", ReinsciFlag = " + "'"+escape(getReinsciFlag())+"'"
			+ ", CoinsFlag = " + "'"+escape(getCoinsFlag())+"'"
			+ " Where ReNewalNo = " + "'"+escape(getReNewalNo())+"'"
			+ " And SerialNo = " + "'"+escape(getSerialNo())+"'"
			;
		//执行更新操作
		dbpool.update(strSQL);
	}    

	/**
	 * Runs update(dbpool) in its own transaction, rolling back and rethrowing if it fails.
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");		
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw (e);		
		}
		finally
		{
			dbpool.close();			
		}
	}    

	/**
	 * Copies the first matching row into this object and returns 0, or returns 100 and leaves the
	 * fields untouched when nothing matches.
	 */
	public int getInfo(DbPool dbpool,String p_ReNewalNo,String p_SerialNo) throws Exception
	{
		//数据库操作
		int intResult = 0;
		//查询操作
		String strSQL = " Select * From PrpRcoins Where ReNewalNo = '" + escape(p_ReNewalNo) + "'" 
		                                                            + " And SerialNo = " + "'" + escape(p_SerialNo) + "'" ;
		//获取查询结果
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next())
		{
			//获得查询出的表数据
			setReNewalNo(rs.getString("reNewalNo"));
			setSerialNo(rs.getString("serialNo"));
			setMainProposalNo(rs.getString("mainProposalNo"));
			setCoinsCode(rs.getString("coinsCode"));
			setCoinsName(rs.getString("coinsName"));
			setCoinsType(rs.getString("coinsType"));
			setCoinsRate(rs.getString("coinsRate"));
			setFlag(rs.getString("flag"));
			setChiefFlag(rs.getString("chiefFlag"));
			setProPortionFlag(rs.getString("proPortionFlag"));
			setReinsciFlag(rs.getString("reinsciFlag"));
			setCoinsFlag(rs.getString("coinsFlag"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		rs.close();
		return intResult;
	}	

	/**
	 * Opens its own pool for a read without a transaction and returns the same 0 or 100 code.
	 */
	public int getInfo(String p_ReNewalNo,String p_SerialNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");		
		dbpool.open(strDataSource);
		
		try
		{
			intResult = getInfo(dbpool,p_ReNewalNo,p_SerialNo);
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.close();
			throw (e);		
		}
		finally
		{
			dbpool.close();			
		}
		return intResult;
	}	

	public void open(String strWhere)
	{
	}

	public void fetch(int intN)
	{
	}

	public void close()
	{
	}	

	/**
	 * The caller's condition text follows WHERE verbatim, so it must already be valid and quoted
	 * SQL. The result is 0 when no row is returned.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		//数据库操作
		int intCount = 0;
		//查询操作
		String strSQL = " SELECT COUNT(*) FROM PrpRcoins WHERE " + strWhere;
		//获取查询结果
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next())
		{
			//获得查询记录数
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}	

	/**
	 * Count on a private pool, with no transaction because it only reads.
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDBSource = SysConst.getProperty("DDCCDATASOURCE");		
		dbpool.open(strDBSource);
		try
		{
			intCount = getCount(dbpool,strWhere);			
			dbpool.close();			
		}
		catch (Exception e)
		{
			dbpool.close();
			throw (e);		
		}
		finally
		{
			dbpool.close();			
		}
		return intCount;
	}
	
	/**
	 * Only SQLException and NamingException have catch blocks, and the finally block closes the
	 * pool for every other exception as well.
	 */
	public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
	{
		Vector v = new Vector();
		DbPool dbp = new DbPool();
		String strDBSource = SysConst.getProperty("DDCCDATASOURCE");
		dbp.open(strDBSource);
		try
		{
			v = findByConditions(dbp,strWhere);
			dbp.close();
		}
		catch (SQLException e1)
		{
			dbp.close();
			throw(e1);
		}
		catch (NamingException e2)
		{
			dbp.close();
			throw(e2);
		}
		finally
		{
			dbp.close();
		}
		return v;
	}
	
	/**
	 * Runs the given string as the complete query, not as a condition, and turns each row into a
	 * new PrpRcoinsSchema. The Vector keeps result-set order and is empty when no rows come back.
	 */
	public Vector findByConditions(DbPool dbp,String strWhere) throws SQLException, NamingException
	{
		Vector v = new Vector();
		PrpRcoinsSchema tSchema = null;		
		//执行查询语句
		ResultSet rs = dbp.query(strWhere);
		while(rs.next())
		{
			//实例化Schema
			tSchema = new PrpRcoinsSchema();
			//获得查询出的表数据
			tSchema.setReNewalNo(rs.getString("reNewalNo"));
			tSchema.setSerialNo(rs.getString("serialNo"));
			tSchema.setMainProposalNo(rs.getString("mainProposalNo"));
			tSchema.setCoinsCode(rs.getString("coinsCode"));
			tSchema.setCoinsName(rs.getString("coinsName"));
			tSchema.setCoinsType(rs.getString("coinsType"));
			tSchema.setCoinsRate(rs.getString("coinsRate"));
			tSchema.setFlag(rs.getString("flag"));
			tSchema.setChiefFlag(rs.getString("chiefFlag"));
			tSchema.setProPortionFlag(rs.getString("proPortionFlag"));
			tSchema.setReinsciFlag(rs.getString("reinsciFlag"));
			tSchema.setCoinsFlag(rs.getString("coinsFlag"));
			//将获得的数据添加到List中
			v.add(tSchema);
		}
		rs.close();
		return v;		
	}

	/**
	 * Doubles single quotes so text such as it's becomes it''s inside a SQL literal, and turns
	 * null into the text null.
	 */
	private static String escape(Object value)
	{
		return String.valueOf(value).replaceAll("'", "''");
	}

	public static void main(String args[]) {
	}
}
