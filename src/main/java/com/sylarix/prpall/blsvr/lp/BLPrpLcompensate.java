/*
 * Holds a list of PrpLcompensateSchema rows and moves them to and from the PrpLcompensate table
 * through DBPrpLcompensate. The query and getData methods replace the list with matching rows,
 * either all at once or one page at a time, ordered by descending CompensateNo. save inserts every
 * held row and cancel deletes by compensation number. Methods taking a DbPool run in the caller's
 * transaction. The others open and close their own pool on DDCCDATASOURCE. findByConditions
 * instead returns rows without touching the list.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLcompensate;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;
import java.util.Vector;

public class BLPrpLcompensate {
  /**
   * Replaced, not refilled, by each query, so vectors obtained from earlier calls are not updated.
   */
  private Vector schemas = new Vector();
  public BLPrpLcompensate() {
  }
  public void initArr() throws Exception {
    schemas = new Vector();
  }
  public void setArr(PrpLcompensateSchema iPrpLcompensateSchema) throws Exception {
    try {
        schemas.add(iPrpLcompensateSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }
  public PrpLcompensateSchema getArr(int index) throws Exception {
    PrpLcompensateSchema prpLcompensateSchema=null;
    try {
      prpLcompensateSchema=(PrpLcompensateSchema)schemas.get(index);
      return prpLcompensateSchema;
    }
    catch (Exception e) {
       throw e;
    }
  }
  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }
  public int getSize() throws Exception {
    return (schemas.size());
  }
  public void query(String iWherePart) throws UserException,Exception {
    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
    String strSqlStatement = "";
    DBPrpLcompensate dbPrpLcompensate=new DBPrpLcompensate();
    // With a positive limit the matching rows are counted first; too many throws a UserException
    // before the list is cleared. Zero or less skips the count.
    if (iLimitCount>0&&dbPrpLcompensate.getCount(iWherePart)>iLimitCount)
    {throw new UserException(-98,-1003,"BLPrpLcompensate.query");}
    initArr();
    strSqlStatement=" SELECT * FROM PrpLcompensate WHERE " + iWherePart;
    schemas = dbPrpLcompensate.findByConditions(strSqlStatement);
  }
  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception {
    query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception {
    String strSqlStatement = "";
    DBPrpLcompensate dbPrpLcompensate=new DBPrpLcompensate();
    if (iLimitCount>0&&dbPrpLcompensate.getCount(iWherePart)>iLimitCount)
    {throw new UserException(-98,-1003,"BLPrpLcompensate.query");}
    initArr();
    strSqlStatement=" SELECT * FROM PrpLcompensate WHERE " + iWherePart;
    schemas = dbPrpLcompensate.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * No row limit applies here; the page size bounds the result instead.
   */
  public void query(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception {
    String strSqlStatement = "";
    int intStartNum = 0;
    int intEndNum = 0;
    // Page 3 with 10 per page gives start 20 and end 30, selecting rows 21 to 30. Page 1 starts at
    // 0.
    intStartNum = (intPageNum-1)*intPageCount;
    intEndNum = intPageNum*intPageCount;
    DBPrpLcompensate dbPrpLcompensate=new DBPrpLcompensate();
    initArr();
    // The innermost select sorts, RowNum then numbers the sorted rows and keeps those up to the
    // end, and the outer filter drops those up to the start. The numbering must follow the sort,
    // so the order cannot move outward; the final order by sorts the page again.
    strSqlStatement=" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpLcompensate Where " + iWherePart + " Order By CompensateNo DESC) T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " Order By CompensateNo DESC";
    schemas = dbPrpLcompensate.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * No transaction is begun because this only reads.
   */
  public void query(String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      query(dbpool,iWherePart,intPageNum,intPageCount);
    }catch(Exception ex){
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }


  /**
   * Inserts rows in list order through one reused DB object without beginning or committing.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
       dbPrpLcompensate.setSchema((PrpLcompensateSchema)schemas.get(i));
       dbPrpLcompensate.insert(dbpool);
    }
  }
  /**
   * One transaction covers every insert: any failure rolls all of them back and is rethrown, and
   * the pool is closed either way.
   */
  public void save() throws Exception {
   DbPool dbpool = new DbPool();
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   try{
    dbpool.beginTransaction();
    save(dbpool);
    dbpool.commitTransaction();
  }
  catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
  }
  finally
  {
    dbpool.close();
  }
  }
  public void cancel(DbPool dbpool,String iCompensateNo) throws Exception {
    String strSqlStatement = "";
    // Doubling quotes keeps the number a single literal; null is written as the text null inside
    // quotes.
    strSqlStatement=" DELETE FROM PrpLcompensate WHERE CompensateNo= '" + (iCompensateNo == null ? null : iCompensateNo.replace("'", "''")) + "'";
    dbpool.delete(strSqlStatement);
  }
  public void cancel(String iCompensateNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
    dbpool.beginTransaction();
    cancel(dbpool,iCompensateNo);
    dbpool.commitTransaction();
  }
  catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
  }
  finally
  {
    dbpool.close();
  }
  }

  public void getData(String iCompensateNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
        getData(dbpool,iCompensateNo);
      } finally {
        dbpool.close();
      }
  }
  public void getData(DbPool dbpool,String iCompensateNo) throws Exception {
      String strWherePart = "";
      strWherePart="CompensateNo= '" + (iCompensateNo == null ? null : iCompensateNo.replace("'", "''")) + "'";
      // A limit of 0 disables the count check, loading all rows for that number.
      query(dbpool,strWherePart,0);
    }

  /**
   * Runs the caller's complete SQL on the caller's pool and returns the rows, leaving the held
   * list untouched.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, ClassNotFoundException,
    UserException, Exception {
    Vector vector = new Vector(1);
    DBPrpLcompensate dbPrpLcompensate=new DBPrpLcompensate();
    vector =dbPrpLcompensate.findByConditions(dbpool, strSQL);
    return vector;
  }

  public static void main(String[] args) {
  }
}
