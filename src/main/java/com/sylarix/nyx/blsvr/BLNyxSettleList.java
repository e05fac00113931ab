package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBNyxSettleList;
import com.sylarix.nyx.schema.NyxSettleListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 *@function BL层:理算结果列表
*/
public class BLNyxSettleList 
{
	/**
	 * Rows held for save and returned by getArr. Each query replaces the whole Vector, so an index
	 * obtained before a query may point at a different row after it.
	 */
	private Vector schemas = new Vector();
	
	/**
	 * 初始化向量
	 * @throws Exception
	 */
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}

	/**
	 * 向向量中添加数据
	 * @param iNyxSettleListSchema 要添加的Schema
	 * @throws Exception
	 */
	public void setArr(NyxSettleListSchema iNyxSettleListSchema) throws Exception
	{
		try 
		{
			schemas.add(iNyxSettleListSchema);
		} 
		catch (Exception e) 
		{
			throw e;
		}
	}

	/**
	 *  从向量中取得数据
	 * @param index 需要返回的值的下标
	 * @return  NyxSettleListSchema
	 * @throws Exception
	 */
	public NyxSettleListSchema getArr(int index) throws Exception
	{
		NyxSettleListSchema nyxSettleListSchema = null;
		try 
		{
			nyxSettleListSchema = (NyxSettleListSchema) schemas.get(index);
			return nyxSettleListSchema;
		} 
		catch (Exception e) 
		{
			throw e;
		}
	}

	/**
	 * 从向量中删除指定下标的数据
	 * @param index 需要删除的值的下标
	 * @throws Exception
	 */
	public void remove(int index) throws Exception
	{
		try 
		{
			schemas.remove(index);
		} 
		catch (Exception e) 
		{
			throw e;
		}
	}

	/**
	 * 返回向量的大小
	 * @throws Exception
	 */
	public int getSize() throws Exception
	{
		return schemas.size();
	}

	/**
	 * 查询满足条件的NyxSettleList记录，
	 * 并将记录存放在schemas中
	 * @param iWherePart 查询条件
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception
	{
		// The row limit comes from the QUERY_LIMIT_COUNT setting. If it is not an integer after
		// trimming, parseInt throws before any database work.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/**
	 * 查询满足条件的NyxSettleList记录，
	 * 并将记录存放在schemas中
	 * @param iWherePart 查询条件
	 * @param iLimitCount 查询结果集限制大小
	 * @throws Exception
	 */
	public void query(String iWherePart,int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBNyxSettleList dbNyxSettleList = new DBNyxSettleList();
		// A limit of zero or below skips the count, so the getData methods, which pass 0, never
		// fail on result size.
		if(iLimitCount > 0)
		{
			// The count runs before schemas is touched. When it exceeds the limit, the
			// UserException leaves the rows from the previous query in place.
			if(dbNyxSettleList.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLNyxSettleList.query");
		}
		// Emptied before the select, so if findByConditions throws, no rows from an earlier query
		// remain.
		this.initArr();
		// The condition is appended verbatim. Any literal inside it must already be quoted and
		// escaped, as getData does with escapeQuote.
		strSqlStatement = " SELECT * FROM NyxSettleList WHERE "+iWherePart;
		schemas = dbNyxSettleList.findByConditions(strSqlStatement);
	}

	/**
	 * 查询满足条件的NyxSettleList记录，
	 * 并将记录存放在schemas中
	 * @param dbpool 使用该对象连接数据库
	 * @param iWherePart 查询条件
	 * @throws Exception
	 */
	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
	{
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/**
	 * 查询满足条件的NyxSettleList记录，
	 * 并将记录存放在schemas中
	 * @param dbpool 使用该对象连接数据库
	 * @param iWherePart 查询条件
	 * @param iLimitCount 查询结果集限制大小
	 * @throws Exception
	 */
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBNyxSettleList dbNyxSettleList = new DBNyxSettleList();
		if(iLimitCount > 0)
		{
			if(dbNyxSettleList.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLNyxSettleList.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM NyxSettleList WHERE "+iWherePart;
		schemas = dbNyxSettleList.findByConditions(dbpool,strSqlStatement);
	}

	/**
	 * 保存NyxSettleList表的记录
	 * @param dbpool 使用该对象连接数据库
	 * @throws Exception 
	 */
	public void save(DbPool dbpool) throws Exception
	{
		// Every held row is inserted and none is updated. Whether the inserts share one
		// transaction is up to the caller's pool. One DB object is reused, with its schema swapped
		// for each row.
		DBNyxSettleList dbNyxSettleList = new DBNyxSettleList();
		for(int i=0;i<schemas.size();i++)
		{
			dbNyxSettleList.setSchema((NyxSettleListSchema)schemas.get(i));
			dbNyxSettleList.insert(dbpool);
		}
	}
	
	/**
	 * 保存NyxSettleList表的记录
	 * @throws Exception
	 */
	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
        {
        	// All inserts commit together. On the first failure the rollback discards the earlier
        	// ones, the original exception is rethrown, and the pool is closed either way.
        	dbpool.beginTransaction();
			save(dbpool);
	        dbpool.commitTransaction();
        } 
        catch (Exception e) 
		{
        	dbpool.rollbackTransaction();
        	throw e;
        } 
        finally
        {
        	dbpool.close();
        }
	}

	/**
	 * 删除NyxSettleList表中的一条记录
	 * @param dbpool 使用该对象连接数据库
	 * @param settleListCode 理算单号
	 * @param fcode 责任代码
	 * @param kindCode 险种代码
	 * @param nODETYPE 赔付类型|
	 * @param indexofSettle 赔付标的序号
	 * @param itemCode 赔付明细项目
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool,String settleListCode,String fcode,String kindCode,String nODETYPE,String indexofSettle,String itemCode) throws Exception
	{
		String strSqlStatement = "";
		// All six key columns must match. Each value has its single quotes doubled, so AB'C is
		// sent as 'AB''C'. A null value is concatenated as the text null, so it matches only a
		// stored string null, never SQL NULL.
		strSqlStatement = " DELETE FROM NyxSettleList WHERE SettleListCode = "+"'"+escapeQuote(settleListCode)+"'"
		+" And Fcode = "+"'"+escapeQuote(fcode)+"'"
		+" And KindCode = "+"'"+escapeQuote(kindCode)+"'"
		+" And NODETYPE = "+"'"+escapeQuote(nODETYPE)+"'"
		+" And IndexofSettle = "+"'"+escapeQuote(indexofSettle)+"'"
		+" And ItemCode = "+"'"+escapeQuote(itemCode)+"'";
		dbpool.delete(strSqlStatement);
	}
	
	/**
	 * 删除NyxSettleList表中的一条记录
	 * @param settleListCode 理算单号
	 * @param fcode 责任代码
	 * @param kindCode 险种代码
	 * @param nODETYPE 赔付类型|
	 * @param indexofSettle 赔付标的序号
	 * @param itemCode  赔付明细项目
	 * @throws Exception
	 */
	public void cancel(String settleListCode,String fcode,String kindCode,String nODETYPE,String indexofSettle,String itemCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
        {
        	dbpool.beginTransaction();
			cancel(dbpool,settleListCode,fcode,kindCode,nODETYPE,indexofSettle,itemCode);
	        dbpool.commitTransaction();
        } 
        catch (Exception e)
		{
        	dbpool.rollbackTransaction();
        	throw e;
        } 
        finally
        {
        	dbpool.close();
        }
	}
	
	/**
	 * 删除NyxSettleList表中指定理算单号的记录
	 * @param dbpool 使用该对象连接数据库
	 * @param settleListCode 理算单号
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool,String settleListCode) throws Exception
	{
		String strSqlStatement = "";
		// Removes every row under this settle list code, whatever its other key columns hold.
		strSqlStatement = " DELETE FROM NyxSettleList WHERE SettleListCode = "+"'"+escapeQuote(settleListCode)+"'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 删除NyxSettleList表中指定理算单号的记录
	 * @param settleListCode 理算单号
	 * @throws Exception
	 */
	public void cancel(String settleListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
        {
        	dbpool.beginTransaction();
			cancel(dbpool,settleListCode);
	        dbpool.commitTransaction();
        } 
        catch (Exception e)
        {
        	dbpool.rollbackTransaction();
        	throw e;
        } 
        finally
        {
        	dbpool.close();
        }
	}
	
	
		

	/**
	 * 查询NyxSettleList表中的一条记录，将结果存放在schemas中
	 * @param settleListCode 理算单号
	 * @param fcode 责任代码
	 * @param kindCode 险种代码
	 * @param nODETYPE 赔付类型|
	 * @param indexofSettle 赔付标的序号
	 *  @param itemCode  赔付明细项目
	 * @throws Exception
	 */
	public void getData(String settleListCode,String fcode,String kindCode,String nODETYPE,String indexofSettle,String itemCode) throws Exception
	{
		// Read only, so no transaction is begun. The pool is still closed if the query throws.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			getData(dbpool,settleListCode,fcode,kindCode,nODETYPE,indexofSettle,itemCode);
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/**
	 * 查询NyxSettleList表中指定理算单号的记录，将结果存放在schemas中
	 * @param settleListCode 理算单号
	 * @throws Exception
	 */
	public void getData(String settleListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			getData(dbpool,settleListCode);
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/**
	 * 查询NyxSettleList表中的一条记录，将结果存放在schemas中
	 * @param dbpool 使用该对象连接数据库
	 * @param settleListCode 理算单号
	 * @param fcode 责任代码
	 * @param kindCode 险种代码
	 * @param nODETYPE 赔付类型|
	 * @param indexofSettle 赔付标的序号
	 *  @param itemCode  赔付明细项目
	 * @throws Exception
	 */
	public void getData(DbPool dbpool,String settleListCode,String fcode,String kindCode,String nODETYPE,String indexofSettle,String itemCode) throws Exception
	{
		String strWherePart = "";
		strWherePart = "SettleListCode = "+"'"+escapeQuote(settleListCode)+"'"
		+" And Fcode = "+"'"+escapeQuote(fcode)+"'"
		+" And KindCode = "+"'"+escapeQuote(kindCode)+"'"
		+" And NODETYPE = "+"'"+escapeQuote(nODETYPE)+"'"
		+" And IndexofSettle = "+"'"+escapeQuote(indexofSettle)+"'"
		+" And ItemCode = "+"'"+escapeQuote(itemCode)+"'";
		// A limit of 0 turns off the count check, so a lookup by full key loads whatever matches.
		query(dbpool,strWherePart,0);
	}
	
	/**
	 * 查询NyxSettleList表中指定理算单号的记录，将结果存放在schemas中
	 * @param dbpool 使用该对象连接数据库
	 * @param iSettleListCode 理算单号
	 * @throws Exception
	 */
	public void getData(DbPool dbpool,String iSettleListCode) throws Exception
	{
		String strWherePart = "";
		strWherePart = "SettleListCode= "+"'"+escapeQuote(iSettleListCode)+"'";
		query(dbpool,strWherePart,0);
	}
	
	/**
	 * 将字符串中的单引号转义为两个单引号，用于SQL字符串常量
	 * @param value 原始值
	 * @return 转义后的值
	 */
	private static String escapeQuote(String value)
	{
		// The pattern is a lone single quote, which has no special meaning in a regex, so each one
		// is doubled. Null is returned as null.
		return value == null ? null : value.replaceAll("'", "''");
	}
	
	public static void main(String[] args)
	{
	}
}
