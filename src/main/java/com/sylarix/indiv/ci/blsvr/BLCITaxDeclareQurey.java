/*
 * Buffers CITaxDeclareQurey schema objects in a Vector and persists or reloads them through
 * DBCITaxDeclareQurey against the CITaxDeclareQurey table, keyed for deletes and loads by
 * TaxdeclareQueryNo. A typical write fills the batch with setArr and calls save; a typical read
 * calls getData or query and then walks the batch with getSize and getArr. Methods lacking a
 * DbPool argument open one on DDCCDATASOURCE and close it in finally, with save and cancel
 * committing on success and rolling back on any exception. Each successful query overwrites the
 * batch, so entries added earlier are discarded.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCITaxDeclareQurey;
import com.sylarix.indiv.ci.schema.CITaxDeclareQureySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCITaxDeclareQurey
{
  //每次性处理的若干条数据的集合
  private Vector schemas = new Vector();

  public void initArr()throws Exception
  {
  	// Replaces the reference instead of clearing, so the batch simply starts empty again.
  	schemas = new Vector();
	}
  public void setArr(CITaxDeclareQureySchema iCITaxDeclareQureySchema) throws Exception
	{
	try {
  	        // No checks are made: null or repeated schemas are stored and later inserted as they
  	        // are.
  	        schemas.add(iCITaxDeclareQureySchema) ;
	}
	catch( Exception e )
	{
		throw e;
	}
	return ;
  }
  public CITaxDeclareQureySchema getArr(int index)throws Exception
  {
    CITaxDeclareQureySchema cCITaxDeclareQureySchema = null;
    try
        {
          // The cast assumes every stored entry is a CITaxDeclareQureySchema; a bad index surfaces
          // as ArrayIndexOutOfBoundsException.
          cCITaxDeclareQureySchema = (CITaxDeclareQureySchema)schemas.get(index);
        }
    catch( Exception e )
        {
          throw e;
        }
        return cCITaxDeclareQureySchema;
  }
  public void remove(int index)throws Exception
  {
    try
        {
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
  	// QUERY_LIMIT_COUNT is read, trimmed and parsed on every call, so a non-numeric value fails
  	// with NumberFormatException.
  	query(iWherePart, Integer.parseInt((SysConst.getProperty("QUERY_LIMIT_COUNT")).trim())) ;
  	return ;
  }
  //根据iLimitCount限制条数 执行查询
  public void query(String iWherePart, int iLimitCount)
  	throws UserException , Exception
	{
      String strSqlStatement = "";
      DBCITaxDeclareQurey dbCITaxDeclareQurey = new DBCITaxDeclareQurey();
      //先执行 Count
	if( (iLimitCount > 0) && (dbCITaxDeclareQurey.getCount(iWherePart) > iLimitCount) )
      	{
      		// Thrown when a positive limit is exceeded: with limit 200, a count of 201 fails and a
      		// count of 200 proceeds to the select.
      		throw new UserException(-98, -1003, "BLCITaxDeclareQurey.query");
      	}
  		initArr();
  		strSqlStatement = " SELECT * FROM CITaxDeclareQurey WHERE " + iWherePart;
  		// The result of findByConditions becomes the batch itself rather than being appended to
  		// it.
  		schemas = dbCITaxDeclareQurey.findByConditions(strSqlStatement);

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
  	DBCITaxDeclareQurey dbCITaxDeclareQurey = new DBCITaxDeclareQurey();
      //先执行 Count
	if( (iLimitCount > 0) && (dbCITaxDeclareQurey.getCount(iWherePart) > iLimitCount) )
      {
      	throw new UserException(-98, -1003, "BLCITaxDeclareQurey.query");
      }
      initArr();
      strSqlStatement = " SELECT * FROM CITaxDeclareQurey WHERE " + iWherePart;
      // Runs the select on the pool the caller passed, which stays open for the caller to close.
      schemas = dbCITaxDeclareQurey.findByConditions(dbpool, strSqlStatement);
      return ;
  }

  //直接保存数据库
  public void save(DbPool dbpool)
  	throws Exception
  {
    DBCITaxDeclareQurey dbCITaxDeclareQurey = new DBCITaxDeclareQurey();
    int i = 0;
    for(i=0; i<schemas.size(); i++){
      dbCITaxDeclareQurey.setSchema( (CITaxDeclareQureySchema)schemas.get(i) );
      // Each schema is set into the one DB object and inserted before the next is loaded, so
      // writes follow batch order.
      dbCITaxDeclareQurey.insert(dbpool);
    }
    return;
  }

  public void save( )
  	throws Exception
  {
    DbPool dbpool = new DbPool();
    // If open throws, the try is never entered, so neither rollback nor close runs.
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
      // After rollbackTransaction the original exception is rethrown, so callers still see why
      // save failed.
      throw e;
    }
    finally
    {
      dbpool.close();
    }

   	return ;
  }
  public void cancel(DbPool dbpool,String TaxdeclareQueryNo)
  	throws Exception
  {
  	String strSqlStatement = "";
  	// The key is quoted after escapeSql, so A'B becomes 'A''B'; all rows with that
  	// TaxdeclareQueryNo go.
  	strSqlStatement = " DELETE FROM CITaxDeclareQurey WHERE TaxdeclareQueryNo= '"+escapeSql(TaxdeclareQueryNo)+"'";
  	dbpool.delete(strSqlStatement);
  	return ;
  }
  public void cancel( String TaxdeclareQueryNo)
  	throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      //启动事务
      dbpool.beginTransaction();
      //删除数据
      cancel(dbpool, TaxdeclareQueryNo);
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
  public void getData( String TaxdeclareQueryNo)
  	throws Exception
  {
    DbPool dbpool = new DbPool();
    // No transaction is begun for a read; the finally below closes the pool even if the load
    // fails.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      //获取数据
      getData(dbpool, TaxdeclareQueryNo);
    }
    finally
    {
      dbpool.close();
    }

   	return ;
  }

  public void getData(DbPool dbpool, String TaxdeclareQueryNo)
  	throws Exception
  {

    String strWherePart = "";
    strWherePart = "TaxdeclareQueryNo= '"+escapeSql(TaxdeclareQueryNo)+"'";

    // The limit of 0 skips the count check, so the load is never refused for size.
    query(dbpool, strWherePart, 0);

   	return ;
  }

  //转义SQL字符串中的单引号
  private static String escapeSql(String value)
  {
    // Only single quotes are doubled; null is returned as null.
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args)
  {
  }
}
