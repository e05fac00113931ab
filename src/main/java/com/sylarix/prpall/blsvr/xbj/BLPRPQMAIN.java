/*
 * Manages PRPQMAIN rows as an in-memory list of schema objects, loaded through DBPRPQMAIN by
 * free-form conditions, by quotation number, or one page at a time. The paged query numbers rows
 * ordered by QuotationNo descending and keeps one window of them, with no row cap. Other queries
 * reject result sets larger than a positive cap before touching the list. save inserts the list
 * and cancel deletes by quotation number, each either in the caller's DbPool or in its own
 * DDCCDATASOURCE transaction that commits or rolls back.
 */
package com.sylarix.prpall.blsvr.xbj;

import com.sylarix.prpall.dbsvr.xbj.DBPRPQMAIN;
import com.sylarix.prpall.schema.PRPQMAINSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPQMAIN
{
  /**
   * Each query overload overwrites this with a new vector, dropping any rows queued with setArr.
   */
  private Vector schemas = new Vector();

  public BLPRPQMAIN()
  {
  }

  //初始化基础信息集
  public void initArr() throws Exception
  {
    this.schemas = new Vector();
  }

  //设置Schema
  public void setArr(PRPQMAINSchema iPRPQMAINSchema) throws Exception
  {
    try
    {
      schemas.add(iPRPQMAINSchema);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  //取得Schema
  public PRPQMAINSchema getArr(int i) throws Exception
  {
    PRPQMAINSchema tPRPQMAINSchema = null;
    try
    {
      tPRPQMAINSchema = (PRPQMAINSchema)schemas.get(i);
    }
    catch (Exception e)
    {
      throw e;
    }
    return tPRPQMAINSchema;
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

  public void query(String iWherePart) throws UserException, Exception
  {
    // The default cap is QUERY_LIMIT_COUNT parsed as an int; a missing or non-numeric setting
    // throws before the query.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  //查询数据
  public void query(String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    DBPRPQMAIN tDBPRPQMAIN = new DBPRPQMAIN();
        // With a positive cap the rows are counted first. For example, a cap of 100 and 101
        // matches throw UserException and leave the list unchanged.
        if(iLimitCount > 0)
          if (tDBPRPQMAIN.getCount(iWherePart) > iLimitCount)
            throw new UserException( -98, -1003, "BLPRPQMAIN.query");

        //初始化数据
        initArr();

        //执行查询
        strSqlStatement = " SELECT * FROM PRPQMAIN WHERE "
                           + iWherePart;
        // The list was already emptied, so if this call throws, the list stays empty.
        schemas = tDBPRPQMAIN.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
  {
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
        DBPRPQMAIN tDBPRPQMAIN = new DBPRPQMAIN();
        if (iLimitCount > 0)
          if (tDBPRPQMAIN.getCount(iWherePart) > iLimitCount)
            throw new UserException( -98, -1003, "BLPRPQMAIN.query");

        //初始化数据
        initArr();

        //执行查询
        strSqlStatement = " SELECT * FROM PRPQMAIN WHERE "
                           + iWherePart;
        schemas = tDBPRPQMAIN.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * Opens a pool whose data source name is read through SysConfig, and the finally block closes it
   * whether or not the page query succeeds.
   */
  public void query(String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception
  {
                DbPool dbpool = new DbPool();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                try{
                    query(dbpool,iWherePart,intPageNum,intPageCount);
                }catch(Exception e){
                  throw e;
                }finally{
                  dbpool.close();
                }
  }

  public void query(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception
  {
                String strSqlStatement = "";
                int intStartNum = 0;
                int intEndNum = 0;
                // Pages count from 1: page 3 of size 20 gives start 40 and end 60, so the rows
                // numbered 41 to 60 are returned. Page 0 or less gives an end of 0 or below and no
                // rows.
                intStartNum = (intPageNum - 1) * intPageCount;
                intEndNum = intPageNum * intPageCount;
                DBPRPQMAIN tDBPRPQMAIN = new DBPRPQMAIN();
                initArr();
                // The innermost query sorts before ROWNUM is applied, so the numbering follows
                // QuotationNo order. The middle level keeps the first intEndNum rows as LineNum,
                // and the outer filter drops the first intStartNum.
                strSqlStatement = " SELECT * FROM ( "
                                         +" Select RowNum As LineNum,T.* From ( "
                                            +" Select * From PrpQmain Where "+iWherePart+" Order By QuotationNo DESC) T Where RowNum<="+intEndNum+") "
                                   +" Where LineNum>"+intStartNum+" Order By QuotationNo DESC";

                schemas = tDBPRPQMAIN.findByConditions(dbpool,strSqlStatement);
  }

  //存储对象 不提交事务
  public void save(DbPool dbpool) throws Exception
  {
    DBPRPQMAIN tDBPRPQMAIN = new DBPRPQMAIN();
    int i = 0;
    // Inserts each queued schema in order through one reused DB object; nothing is committed here,
    // and an empty list inserts nothing.
    for (i = 0; i < schemas.size(); i++)
    {
      tDBPRPQMAIN.setSchema( (PRPQMAINSchema) schemas.get(i));

      tDBPRPQMAIN.insert(dbpool);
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
      // Rolls back every insert made in this transaction, then rethrows.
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
  public void cancel(DbPool dbpool,String iQuotationNo) throws Exception
  {
    String strSqlStatement="";

    // Quotes in the number are doubled, so a value such as Q'7 is matched literally as Q'7.
    strSqlStatement =" DELETE FROM PRPQMAIN WHERE QuotationNo= '"+escapeSql(iQuotationNo)+"'" ;
     dbpool.delete(strSqlStatement);
  }

  //删除数据 提交事务
  public void cancel(String iQuotationNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();

      cancel(dbpool,iQuotationNo);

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

  public void getData(String iQuotationNo) throws Exception
  {
    //1.初始化连接池
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    //2.查询数据
    getData(dbpool,iQuotationNo);

    //3.关闭连接池
    dbpool.close();
  }

  public void getData(DbPool dbpool,String iQuotationNo) throws Exception
  {
     String strWherePart="";

     // The cap of 0 passed to query below skips the count check, so all rows for the quotation
     // number are loaded.
     strWherePart = "QuotationNo= '" + escapeSql(iQuotationNo)+"'";

     //执行SQL语句，得到数据集
     query(dbpool,strWherePart,0);

  }

  public static void main(String[] args)
  {

  }
}
