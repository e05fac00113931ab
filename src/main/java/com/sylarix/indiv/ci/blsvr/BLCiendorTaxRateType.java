/*
 * Holds a list of CiendorTaxRateType records in memory and moves it to and from the
 * CiendorTaxRateType table. The query methods check the match count against an optional limit and
 * then replace the list with the selected rows. save inserts every listed record, cancel deletes
 * rows by demondno, and getData loads the rows for one demondno. Overloads that take no DbPool
 * open their own pool from the DDCCDATASOURCE property and close it afterwards; save and cancel
 * also run their work inside one transaction.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCiendorTaxRateType;
import com.sylarix.indiv.ci.schema.CiendorTaxRateTypeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCiendorTaxRateType
{
 /**
  * Raw Vector, so getArr and save cast each element. query assigns a new list object, so entries
  * added through setArr before a query are dropped.
  */
 private Vector schemas = new Vector();

  /**
   * 清空 Vector schemas
   */
   public void initArr() throws Exception 
   {
    // Swaps in a new list object and leaves the database untouched.
    schemas = new Vector();
  }

  /**
   * 设置一个实例至 Vector schemas
   * @param: 实例 CiendorTaxRateTypeSchema
   */
   public void setArr( CiendorTaxRateTypeSchema iCiendorTaxRateTypeSchema) throws Exception 	{
    try
	{
      schemas.add(iCiendorTaxRateTypeSchema);
	}
    catch (Exception e) {    
      throw e;
    }
  }

  /**
   * 得到 Vector schemas 中一个实例
   * @return : 实例 CiendorTaxRateTypeSchema
   * @throw  : Exception
   */
   public CiendorTaxRateTypeSchema getArr(int index) throws Exception 
   {
    CiendorTaxRateTypeSchema ciendorTaxRateTypeSchema = null;
    try 
	{
        // An index outside 0..getSize()-1 makes Vector.get throw, and that exception is rethrown
        // unchanged.
        ciendorTaxRateTypeSchema = (CiendorTaxRateTypeSchema)schemas.get(index);
    }
    catch (Exception e) 
	{ 	
      throw e;
    }
    return ciendorTaxRateTypeSchema;
  }

  /**
   * 删除一个实例
   */
   public void remove(int index) throws Exception 
   {
    try {      
      // Later entries shift down by one, so any index held for them becomes stale.
      schemas.remove(index);	
	} 
    catch (Exception e)
	{
      throw e;
    }
  }

  /**
   * 得到 Vector schemas 中实例个数
   */
   public int getSize() throws Exception 
   {
    return schemas.size();
  }

  /**
   * 数据查询,查询条件设定为默认值(从配置文件中获取)
   * @param: 查询 SQL, 结果纪录数设定值
   */
   public void query( String iWherePart) throws UserException,Exception 
   {
    // The limit is the QUERY_LIMIT_COUNT property, trimmed and parsed. A non-numeric value throws
    // NumberFormatException before any database access.
    query( iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 数据查询,查询条件:结果纪录数设定值
   * @param: 查询 SQL, 结果纪录数设定值(int)
   */
   public void query( String iWherePart, int iLimitCount) throws UserException,Exception 
   {
    String strSqlStatement = "";
    DBCiendorTaxRateType dbCiendorTaxRateType = new DBCiendorTaxRateType();
    // A limit of zero or less skips the count. Otherwise, with a limit of 500, a count of 501
    // throws while a count of exactly 500 passes.
    if ((iLimitCount>0) )
	{
      if (dbCiendorTaxRateType.getCount( iWherePart) > iLimitCount)
	  {
       	throw new UserException( -98, -1003, "BLCiendorTaxRateType.query");//查询数据超出系统限制 
      }
    }

    // The list is cleared only after the count check. A limit error therefore keeps the previous
    // list, while a failing select leaves it empty.
    this.initArr();

    // iWherePart goes after WHERE verbatim, so it must be a complete condition such as demondno=
    // 'X'.
    strSqlStatement =  " SELECT * FROM CiendorTaxRateType" + " WHERE " + iWherePart;
    
    schemas = dbCiendorTaxRateType.findByConditions( strSqlStatement);
  }

  /**
   * 数据查询,查询条件默认(从配置文件中获取)
   * @param: 数据库连接池实例 dbpool, 查询 SQL
   */
   public void query( DbPool dbpool, String iWherePart) throws UserException,Exception 
   {
    query( dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 数据查询,查询条件:结果纪录数设定值
   * @param: 数据库连接池实例 dbpool, 查询 SQL, 结果纪录数设定值(int)
   */
   public void query( DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception 
   {
    String strSqlStatement = "";
    DBCiendorTaxRateType dbCiendorTaxRateType = new DBCiendorTaxRateType();
    // Uses the same limit rule as the overload above; the select below runs on the caller's pool.
    if ((iLimitCount>0)) 
	{
      if (dbCiendorTaxRateType.getCount( iWherePart) > iLimitCount) 
	  {
        throw new UserException( -98, -1003, "BLCiendorTaxRateType.query") ;//查询数据超出系统限制
      }
    }

    this.initArr();

    strSqlStatement =  " SELECT * FROM CiendorTaxRateType" + " WHERE " + iWherePart;
    
    
    schemas = dbCiendorTaxRateType.findByConditions( dbpool, strSqlStatement);
  }

  /**
   * 插入数据
   * @param: 数据库连接池实例 dbpool
   */
   public void save(DbPool dbpool) throws Exception 
   {
    DBCiendorTaxRateType dbCiendorTaxRateType = new DBCiendorTaxRateType();
    int i=0;
    // One DB object is reused, loaded with each record in list order and then inserted. An empty
    // list inserts nothing. No transaction is begun or committed here; that is left to whoever
    // owns the pool.
    for(i=0; i<schemas.size(); i++) 
	{
      dbCiendorTaxRateType.setSchema((CiendorTaxRateTypeSchema)schemas.get(i));
      dbCiendorTaxRateType.insert( dbpool);
    }
  }

  /**
   * 插入数据
   */
   public void save() throws Exception {
    DbPool dbpool = new DbPool();
    // open sits outside the try, so if it fails, no rollback or close is attempted.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();

      this.save(dbpool);

      dbpool.commitTransaction();
    }
    catch( Exception e) {
      // A failed insert rolls back the inserts already made, so the list is stored all or nothing,
      // and the exception is then rethrown.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 删除数据
   * @param: 数据库连接池实例 dbpool, demondno
   */
   public void cancel(DbPool dbpool, String demondno) throws Exception 
   {
    String strSqlStatement = "";

    // Every row carrying this demondno is removed. escapeQuote keeps a quote inside the value from
    // closing the literal.
    strSqlStatement =  " DELETE FROM CiendorTaxRateType" + " WHERE demondno= '" + escapeQuote(demondno)+"'";

    dbpool.delete( strSqlStatement);
  }

  /**
   * 删除数据
   * @param: demondno
   */
   public void cancel( String demondno) throws Exception 
   {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      // The delete runs in its own transaction, which is rolled back if it throws.
      dbpool.beginTransaction();

      this.cancel( dbpool, demondno);

      dbpool.commitTransaction();
    }
    catch( Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 按 demondno 查询数据
   * @param: demondno
   */
   public void getData( String demondno) throws Exception 
   {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      // Reads only, so no transaction is begun. The pool is still closed if the query throws.
      getData( dbpool, demondno);
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 按 demondno 查询数据
   * @param: 数据库连接池实例 dbpool, demondno
   */
   public void getData( DbPool dbpool, String demondno) throws Exception 
   {
    String strWherePart = "";

    strWherePart = "demondno= '" + escapeQuote(demondno)+"'";

    // A limit of 0 skips the count check, so every row for the demondno is loaded whatever their
    // number.
    query( dbpool, strWherePart, 0);
  }

  /**
   * 单引号转义,用于拼入 SQL 字符串常量
   */
   private static String escapeQuote( String value)
   {
    // Doubles each single quote, so O'Neil becomes O''Neil. null returns null, which the callers'
    // string concatenation turns into the text null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args) {
  }
}
