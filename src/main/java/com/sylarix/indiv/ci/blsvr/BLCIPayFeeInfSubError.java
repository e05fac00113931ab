/*
 * Manages an in-memory Vector of CIPayFeeInfSubError schemas and exchanges it with the
 * CIPayFeeInfSubError table via DBCIPayFeeInfSubError. The batch is built with setArr or loaded by
 * query and getData, inspected with getSize and getArr, then written by save, while cancel removes
 * the rows sharing a PayMentNO. Pool-less overloads open a DbPool on the DDCCDATASOURCE property,
 * delegate to the DbPool overload and close the pool in finally; save and cancel also begin,
 * commit or roll back a transaction there. Overloads given a DbPool neither open, commit nor close
 * it.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIPayFeeInfSubError;
import com.sylarix.indiv.ci.schema.CIPayFeeInfSubErrorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCIPayFeeInfSubError
{
  //每次性处理的若干条数据的集合
  private Vector schemas = new Vector();

  public void initArr()throws Exception
  {
  	// Called by query before the select, so the batch is empty if findByConditions throws.
  	schemas = new Vector();
	}
  public void setArr(CIPayFeeInfSubErrorSchema iCIPayFeeInfSubErrorSchema) throws Exception
	{
	try {
  	        schemas.add(iCIPayFeeInfSubErrorSchema) ;
	}
	catch( Exception e )
	{
		throw e;
	}
	return ;
  }
  public CIPayFeeInfSubErrorSchema getArr(int index)throws Exception
  {
    CIPayFeeInfSubErrorSchema cCIPayFeeInfSubErrorSchema = null;
    try
        {
          cCIPayFeeInfSubErrorSchema = (CIPayFeeInfSubErrorSchema)schemas.get(index);
        }
    catch( Exception e )
        {
          throw e;
        }
        return cCIPayFeeInfSubErrorSchema;
  }
  public void remove(int index)throws Exception
  {
    try
        {
          // Vector.remove shifts later entries down: with five entries, removing index 1 leaves
          // four and the old index 2 becomes index 1.
          schemas.remove(index);
        }
        catch( Exception e )
        {
          throw e;
        }
        return;
  }
  public int getSize()throws Exception
  {
    return schemas.size();
  }

  //调用表示查询使用默认的QUERY_LIMIT_COUNT
  public void query( String iWherePart )
  	throws UserException, Exception
  {
  	// Takes the limit from QUERY_LIMIT_COUNT, trimmed before parsing, and hands it to the
  	// two-argument overload.
  	query(iWherePart, Integer.parseInt((SysConst.getProperty("QUERY_LIMIT_COUNT")).trim())) ;
  	return ;
  }
  //根据iLimitCount限制条数 执行查询
  public void query(String iWherePart, int iLimitCount)
  	throws UserException , Exception
	{
      String strSqlStatement = "";
      DBCIPayFeeInfSubError dbCIPayFeeInfSubError = new DBCIPayFeeInfSubError();
      //先执行 Count
	if( (iLimitCount > 0) && (dbCIPayFeeInfSubError.getCount(iWherePart) > iLimitCount) )
      	{
      		// Only a positive limit triggers the count; limit 1000 with a count of 1001 throws
      		// here, leaving the current batch untouched because initArr has not yet run.
      		throw new UserException(-98, -1003, "BLCIPayFeeInfSubError.query");
      	}
  		initArr();
  		// iWherePart goes in verbatim after WHERE, so it must be a complete condition without the
  		// keyword itself.
  		strSqlStatement = " SELECT * FROM CIPayFeeInfSubError WHERE " + iWherePart;
  		schemas = dbCIPayFeeInfSubError.findByConditions(strSqlStatement);

	return ;
  }

  public void query( DbPool dbpool, String iWherePart )
  	throws UserException, Exception
  {
  	query(dbpool, iWherePart, Integer.parseInt((SysConst.getProperty("QUERY_LIMIT_COUNT")).trim())) ;
  	return ;
  }

  //根据iLimitCount限制条数 执行查询
  public void query(DbPool dbpool, String iWherePart, int iLimitCount)
  	throws UserException , Exception
  {
  	String strSqlStatement = "";
  	DBCIPayFeeInfSubError dbCIPayFeeInfSubError = new DBCIPayFeeInfSubError();
      //先执行 Count
	if( (iLimitCount > 0) && (dbCIPayFeeInfSubError.getCount(iWherePart) > iLimitCount) )
      {
      	throw new UserException(-98, -1003, "BLCIPayFeeInfSubError.query");
      }
      initArr();
      strSqlStatement = " SELECT * FROM CIPayFeeInfSubError WHERE " + iWherePart;
      schemas = dbCIPayFeeInfSubError.findByConditions(dbpool, strSqlStatement);
      return ;
  }

  //直接保存数据库
  public void save(DbPool dbpool)
  	throws Exception
  {
    DBCIPayFeeInfSubError dbCIPayFeeInfSubError = new DBCIPayFeeInfSubError();
    int i = 0;
    for(i=0; i<schemas.size(); i++){
      dbCIPayFeeInfSubError.setSchema( (CIPayFeeInfSubErrorSchema)schemas.get(i) );
      // setSchema then insert on the same object sends rows in batch order; an empty batch inserts
      // nothing and still commits.
      dbCIPayFeeInfSubError.insert(dbpool);
    }
    return;
  }

  public void save( )
  	throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      //启动事务
      dbpool.beginTransaction();
      //保存数据
      save(dbpool);
      //提交事务
      dbpool.commitTransaction();
    }
    catch(Exception e)
    {
      //事务回滚
      dbpool.rollbackTransaction();
      // The rollback undoes inserts already made in this transaction before the exception
      // propagates to the caller.
      throw e;
    }
    finally
    {
      // Runs after either the commit or the rollback, so the pool is released on both paths.
      dbpool.close();
    }

   	return ;
  }
  public void cancel(DbPool dbpool,String PayMentNO)
  	throws Exception
  {
  	String strSqlStatement = "";
  	// Deletes every matching row; a quote in the key is doubled by escapeSql, so X'1 becomes
  	// 'X''1'.
  	strSqlStatement = " DELETE FROM CIPayFeeInfSubError WHERE PayMentNO= '"+escapeSql(PayMentNO)+"'";
  	dbpool.delete(strSqlStatement);
  	return ;
  }
  public void cancel( String PayMentNO)
  	throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      //启动事务
      dbpool.beginTransaction();
      //删除数据
      cancel(dbpool, PayMentNO);
      //提交事务
      dbpool.commitTransaction();
    }
    catch(Exception e)
    {
      //事务回滚
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }

   	return ;
  }
  public void getData( String PayMentNO)
  	throws Exception
  {
    DbPool dbpool = new DbPool();
    // Reads need no transaction, so getData only opens the pool here and closes it in finally.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      //获取数据
      getData(dbpool, PayMentNO);
    }
    finally
    {
      dbpool.close();
    }

   	return ;
  }

  public void getData(DbPool dbpool, String PayMentNO)
  	throws Exception
  {

    String strWherePart = "";
    strWherePart = "PayMentNO= '"+escapeSql(PayMentNO)+"'";

    // Passing 0 as the limit bypasses the count check, so every row for this PayMentNO is loaded
    // into the batch.
    query(dbpool, strWherePart, 0);

   	return ;
  }

  //转义SQL字符串中的单引号
  private static String escapeSql(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args)
  {
  }
}
