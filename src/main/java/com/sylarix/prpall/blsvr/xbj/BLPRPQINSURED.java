/*
 * Keeps an in-memory list of PRPQINSURED rows and moves it to and from the table through
 * DBPRPQINSURED. Rows enter the list through setArr or through query and getData, and leave it
 * through getArr or save; cancel deletes rows by quotation number. Overloads that take a DbPool
 * leave the connection and transaction to the caller. Those without one open the DDCCDATASOURCE
 * pool themselves, and for save and cancel they commit or roll back one transaction.
 */
package com.sylarix.prpall.blsvr.xbj;

import com.sylarix.prpall.dbsvr.xbj.DBPRPQINSURED;
import com.sylarix.prpall.schema.PRPQINSUREDSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPQINSURED
{
  /**
   * Shared working list; query and getData replace it with the vector from the database layer,
   * which discards rows added earlier with setArr.
   */
  private Vector schemas = new Vector();

  public BLPRPQINSURED()
  {
  }

  //初始化基础信息集
  public void initArr() throws Exception
  {
    this.schemas = new Vector();
  }

  //设置Schema
  public void setArr(PRPQINSUREDSchema iPRPQINSUREDSchema) throws Exception
  {
    try
    {
      schemas.add(iPRPQINSUREDSchema);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  //取得Schema
  public PRPQINSUREDSchema getArr(int i) throws Exception
  {
    PRPQINSUREDSchema tPRPQINSUREDSchema = null;
    try
    {
      tPRPQINSUREDSchema = (PRPQINSUREDSchema)schemas.get(i);
    }
    catch (Exception e)
    {
      throw e;
    }
    return tPRPQINSUREDSchema;
  }

  public void remove(int i) throws Exception
  {
    try
    {
      schemas.remove(i);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  //取得Size
  public int getSize() throws Exception
  {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException,Exception
  {
    // The cap comes from the QUERY_LIMIT_COUNT setting. A missing setting makes trim throw
    // NullPointerException, and non-numeric text throws NumberFormatException, both before any
    // database work.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  
  //查询数据
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    DBPRPQINSURED tDBPRPQINSURED = new DBPRPQINSURED();
    // Counting runs only for a positive cap and before initArr, so a rejected query keeps the
    // current list. With a cap of 10, 11 matching rows throw the UserException while exactly 10
    // pass.
    if(iLimitCount>0)
      if(tDBPRPQINSURED.getCount(iWherePart)>iLimitCount)
        throw new UserException(-98, -1003, "BLPRPQINSURED.query");

    //初始化数据
    initArr();

    //执行查询
    strSqlStatement =" SELECT * FROM PRPQINSURED WHERE "
                    + iWherePart ;
    // The list was emptied just before this call, so if the lookup throws, the caller sees an
    // empty list rather than the previous rows.
    schemas=tDBPRPQINSURED.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
  {
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    DBPRPQINSURED tDBPRPQINSURED = new DBPRPQINSURED();
    if(iLimitCount>0)
    if(tDBPRPQINSURED.getCount(iWherePart)>iLimitCount)
        throw new UserException(-98, -1003,"BLPRPQINSURED.query");

    //初始化数据
    initArr();

    //执行查询
    strSqlStatement =" SELECT * FROM PRPQINSURED WHERE "
                    + iWherePart ;
    schemas = tDBPRPQINSURED.findByConditions(dbpool,strSqlStatement);
  }

  //存储对象 不提交事务
  public void save(DbPool dbpool) throws Exception
  {
    DBPRPQINSURED tDBPRPQINSURED = new DBPRPQINSURED();
    int i = 0;
    // Reuses one DB object, loading each element and inserting it in list order. An empty list
    // inserts nothing, and the first failed insert ends the loop.
    for (i = 0; i < schemas.size(); i++)
    {
      tDBPRPQINSURED.setSchema( (PRPQINSUREDSchema) schemas.get(i));

      tDBPRPQINSURED.insert(dbpool);
    }
  }

  //存储对象 提交事务
  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();

      save(dbpool);

      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      // Undoes the inserts already made by the loop, so the table gets all rows or none.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  //转义单引号，防止SQL注入
  private static String escapeSql(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  //删除数据 不提交事务
  public void cancel(DbPool dbpool,String QUOTATIONNO) throws Exception
  {
    String strSqlStatement="";

    strSqlStatement =" DELETE FROM PRPQINSURED WHERE QUOTATIONNO= '"+escapeSql(QUOTATIONNO)+"'" ;
    dbpool.delete(strSqlStatement);
  }

  //删除数据 提交事务
  public void cancel(String QUOTATIONNO) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();

      cancel(dbpool,QUOTATIONNO);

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

  public void getData(String QUOTATIONNO) throws Exception
  {
    //1.初始化连接池
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    //2.查询数据
    try
    {
      // The finally block closes the pool even when the query throws.
      getData(dbpool,QUOTATIONNO);
    }
    finally
    {
      //3.关闭连接池
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool,String QUOTATIONNO) throws Exception
  {
     String strWherePart="";

     // The escaped number is wrapped as a string literal, so O'1 gives QUOTATIONNO= 'O''1'. The
     // query call that follows passes a cap of 0, which skips the count check.
     strWherePart = "QUOTATIONNO= '" + escapeSql(QUOTATIONNO)+"'";

     //执行SQL语句，得到数据集
     query(dbpool,strWherePart,0);

  }

  public static void main(String[] args)
  {

  }
}
