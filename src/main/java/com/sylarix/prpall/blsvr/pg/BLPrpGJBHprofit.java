package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHprofit;
import com.sylarix.prpall.schema.PrpGJBHprofitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds PrpGJBHprofit records in memory. query and getData replace the list, setArr and remove
 * edit it, and save inserts every element. cancel deletes table rows by endorseNo and leaves the
 * list alone.
 */
public class BLPrpGJBHprofit
{
   private Vector schemas;

   public BLPrpGJBHprofit()
   {
     this.schemas = new Vector();
   }

   /**
    * 初始化数组
    * @throws Exception
    */
   public void initArr() throws Exception{
   	// Only the held list is emptied; the table is untouched.
   	schemas = new Vector();
   }

   /**
    * 向数组添加一条数据库纪录
    * @param iPrpGJBHprofitSchema PrpGJBHprofitSchema
    * @throws Exception
    */
   public void setArr(PrpGJBHprofitSchema iPrpGJBHprofitSchema) throws Exception{
   	try{
   		schemas.add(iPrpGJBHprofitSchema);
   	}catch(Exception ex){
   		throw ex;
   	}
   }

   /**
    * 从指定的序号提取数据库纪录
    * @param index int
    * @return PrpGJBHprofitSchema
    * @throws Exception
    */
   public PrpGJBHprofitSchema getArr(int index) throws Exception{
   	PrpGJBHprofitSchema prpGJBHprofitSchema = null;
   	try{
   		// The cast assumes every element is a PrpGJBHprofitSchema. An index outside 0 to
   		// getSize()-1 makes Vector throw ArrayIndexOutOfBoundsException, which is rethrown
   		// unchanged.
   		prpGJBHprofitSchema = (PrpGJBHprofitSchema)schemas.get(index);
   	}catch(Exception ex){
   		throw ex;
   	}
   	return prpGJBHprofitSchema;
   }

   /**
    * 删除数组中一项
    * @param index int
    * @throws Exception
    */
   public void remove(int index) throws Exception{
   	try{
   		// Later elements shift down by one: removing index 1 from three records leaves two, and
   		// the old index 2 becomes index 1.
   		schemas.remove(index);
   	}catch(Exception ex){
   		throw ex;
   	}
   }

   /**
    * 返回数据纪录数目
    * @return int
    * @throws Exception
    */
   public int getSize() throws Exception{
   	return schemas.size();
   }

   /**
    * 默认限制查询数目的查询
    * @param iWherePart String
    * @throws UserException
    * @throws Exception
    */
   public void query(String iWherePart) throws UserException,Exception
   {
     // Surrounding spaces in QUERY_LIMIT_COUNT are trimmed, but a non-numeric value makes parseInt
     // throw NumberFormatException.
     this.query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
   }
   /**
    * 普通查询,connect到默认数据源
    * 根据检索条件查询
    * @param iWherePart String
    * @param iLimitCount int
    * @throws UserException
    * @throws Exception
    */
   public  void query (String iWherePart, int iLimitCount) throws UserException,Exception
   {
     String strSqlStatement="";

     DBPrpGJBHprofit dbPrpGJBHprofit = new DBPrpGJBHprofit();
     //如果输出限制大于0,且实际查询结果超过这个限制,则抛出用户异常
     if( iLimitCount > 0 && dbPrpGJBHprofit.getCount(iWherePart) > iLimitCount )
     {
       // This is thrown before initArr, so the records already held survive a rejected query.
       throw new UserException( -98, -1003, "BLPrpGJBHprofit.query");
     }

     // The list is emptied before the fetch, so if findByConditions throws, it stays empty rather
     // than keeping the old results.
     this.initArr();
     // iWherePart is used as raw SQL and must be a whole condition without the WHERE keyword.
     strSqlStatement = " SELECT * FROM PrpGJBHprofit WHERE " + iWherePart;

     this.schemas = dbPrpGJBHprofit.findByConditions(strSqlStatement);
   }

   /**
    * 默认限制查询数目的查询
    * @param dbpool DbPool
    * @param iWherePart String
    * @throws UserException
    * @throws Exception
    */
   public  void query(DbPool dbpool, String iWherePart) throws UserException,Exception
   {
     this.query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
   }

   /**
    * 使用传入的dbpool查询
    * 根据检索条件查询
    * @param dbpool DbPool
    * @param iWherePart String
    * @param iLimitCount int
    * @throws UserException
    * @throws Exception
    */
   public  void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
   {
     String strSqlStatement="";

     DBPrpGJBHprofit dbPrpGJBHprofit = new DBPrpGJBHprofit();
     //如果输出限制大于0,且实际查询结果超过这个限制,则抛出用户异常
     if( iLimitCount > 0 && dbPrpGJBHprofit.getCount(iWherePart) > iLimitCount )
     {
       throw new UserException( -98, -1003, "BLPrpGJBHprofit.query");
     }

     this.initArr();
     strSqlStatement = " SELECT * FROM PrpGJBHprofit WHERE " + iWherePart;

     this.schemas = dbPrpGJBHprofit.findByConditions(dbpool,strSqlStatement);
   }

   /**
    * 提供事务操作，以dbpool的方式传入
    * @param dbpool DbPool
    * @throws Exception
    */
   public  void save(DbPool dbpool) throws Exception
   {
     DBPrpGJBHprofit dbPrpGJBHprofit = new DBPrpGJBHprofit();
     int i = 0;

     // Records are inserted in list order through one reused DB object. No transaction is begun or
     // committed here, so the caller decides whether the rows persist. An empty list inserts
     // nothing.
     for(i=0;i<schemas.size();i++)
     {
        dbPrpGJBHprofit.setSchema((PrpGJBHprofitSchema)schemas.get(i));
        dbPrpGJBHprofit.insert(dbpool);
     }
   }

   /**
    * 默认形式
    * @throws Exception
    */
   public  void save()  throws Exception
   {
     DbPool dbpool = new DbPool();
     dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
     try
     {
       // All inserts share one transaction, so a failure on any record rolls back those already
       // inserted.
       dbpool.beginTransaction();
       save(dbpool);
       dbpool.commitTransaction();
     }
     catch( Exception ex )
     {
       dbpool.rollbackTransaction();
       throw ex;
     }
     finally
     {
       dbpool.close();
     }
   }

   /**
    * 删除自身数据,提供事务操作，以dbpool的方式传入
    * @param dbpool DbPool
    * @param endorseNo String
    * @throws Exception
    */
   public void cancel(DbPool dbpool,String endorseNo)  throws Exception{
   	String strSqlStatement="";
   	// Single quotes are doubled, so ab'c is matched as 'ab''c'. A null endorseNo becomes the text
   	// null inside quotes. Every matching row is deleted, and commit is left to the caller.
   	strSqlStatement=" DELETE FROM PrpGJBHprofit WHERE endorseNo= '"+(endorseNo == null ? null : endorseNo.replace("'", "''"))+"'";
   	dbpool.delete(strSqlStatement);
   }

   /**
    * 删除自身数据,默认方式
    * @param endorseNo String
    * @throws Exception
    */
   public void cancel(String endorseNo)  throws Exception{
   	DbPool dbpool = new DbPool();
   	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   	try{
   		dbpool.beginTransaction();
   		cancel(dbpool,endorseNo);
   		dbpool.commitTransaction();
   	}catch(Exception e){
   		dbpool.rollbackTransaction();
   		throw e;
   	}finally{
   		dbpool.close();
   	}
   }

    /**
     * 根据外部 条件取得数据
     * @param endorseNo String
     * @throws Exception
     */
	public void getData(String endorseNo) throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    // This only reads, so no transaction is begun around the query.
    getData(dbpool,endorseNo);
    dbpool.close();
  }

    /**
     * 根据外部 条件取得数据
     * @param dbpool DbPool
     * @param endorseNo String
     * @throws Exception
     */
  public void getData(DbPool dbpool,String endorseNo) throws Exception{
    String strWherePart = "";
    strWherePart="endorseNo= '"+(endorseNo == null ? null : endorseNo.replace("'", "''"))+"'";
    // A limit of 0 skips the row-count check, so every matching record is loaded.
    this.query(dbpool,strWherePart,0);
  }


  public static void main(String[] args) {

  }
}
