/*
 * Holds a list of PrpLclaimPolicySchema rows and moves them to and from the PrpLclaimPolicy table
 * through DBPrpLclaimPolicy. query and getData replace the list with rows matching a WHERE clause,
 * save inserts every held row, and cancel deletes rows by claim number. Each database method has a
 * form taking a caller's DbPool, which runs inside the caller's transaction, and a form that
 * opens, and always closes, its own pool on DDCCDATASOURCE. A write is built by calling setArr for
 * each row and then save.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLclaimPolicy;
import com.sylarix.prpall.schema.PrpLclaimPolicySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLclaimPolicy {
  /**
   * query reassigns this field to the vector returned by findByConditions, so a reference taken
   * earlier still holds the old rows.
   */
  private Vector schemas = new Vector();
  public BLPrpLclaimPolicy() {
  }
  public void initArr() throws Exception {
    schemas = new Vector();
  }
  public void setArr(PrpLclaimPolicySchema iPrpLclaimPolicySchema) throws Exception {
    try {
        schemas.add(iPrpLclaimPolicySchema);
    }
    catch (Exception e) {
      throw e;
    }
  }
  public PrpLclaimPolicySchema getArr(int index) throws Exception {
    PrpLclaimPolicySchema prpLclaimPolicySchema=null;
    try {
      prpLclaimPolicySchema=(PrpLclaimPolicySchema)schemas.get(index);
      return prpLclaimPolicySchema;
    }
    catch (Exception e) {
       throw e;
    }
  }
  /**
   * Rows after index shift down by one.
   */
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
    DBPrpLclaimPolicy dbPrpLclaimPolicy=new DBPrpLclaimPolicy();
    // A positive limit runs a count with the same WHERE text first; exceeding it throws before
    // initArr, so the held rows stay unchanged. A limit of zero or less skips the count.
    if (iLimitCount>0&&dbPrpLclaimPolicy.getCount(iWherePart)>iLimitCount)
    {throw new UserException(-98,-1003,"BLPrpLclaimPolicy.query");}
    initArr();
    strSqlStatement=" SELECT * FROM PrpLclaimPolicy WHERE " + iWherePart;
    schemas = dbPrpLclaimPolicy.findByConditions(strSqlStatement);
  }
  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception {
    query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception {
    String strSqlStatement = "";
    DBPrpLclaimPolicy dbPrpLclaimPolicy=new DBPrpLclaimPolicy();
    if (iLimitCount>0&&dbPrpLclaimPolicy.getCount(iWherePart)>iLimitCount)
    {throw new UserException(-98,-1003,"BLPrpLclaimPolicy.query");}
    initArr();
    strSqlStatement=" SELECT * FROM PrpLclaimPolicy WHERE " + iWherePart;
    schemas = dbPrpLclaimPolicy.findByConditions(dbpool,strSqlStatement);
  }
  /**
   * Inserts in list order, reusing one DB object. It neither begins nor commits, so the caller's
   * transaction decides whether the rows persist.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpLclaimPolicy dbPrpLclaimPolicy = new DBPrpLclaimPolicy();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
       dbPrpLclaimPolicy.setSchema((PrpLclaimPolicySchema)schemas.get(i));
       dbPrpLclaimPolicy.insert(dbpool);
    }
  }
  /**
   * All inserts share one transaction, so a failure on any row rolls back the rows before it and
   * rethrows.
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
  public void cancel(DbPool dbpool,String iClaimNo) throws Exception {
    String strSqlStatement = "";
    // Quotes in the number are doubled so it stays one SQL string literal; a null number becomes
    // the text null inside the quotes.
    strSqlStatement=" DELETE FROM PrpLclaimPolicy WHERE ClaimNo= '" + (iClaimNo == null ? null : iClaimNo.replace("'", "''")) + "'";
    dbpool.delete(strSqlStatement);
  }
  public void cancel(String iClaimNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
    dbpool.beginTransaction();
    cancel(dbpool,iClaimNo);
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

  public void getData(String iClaimNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
        getData(dbpool,iClaimNo);
      }
      finally {
        dbpool.close();
      }
  }
  public void getData(DbPool dbpool,String iClaimNo) throws Exception {
      String strWherePart = "";
      strWherePart="ClaimNo= '" + (iClaimNo == null ? null : iClaimNo.replace("'", "''")) + "'";
      // Passing 0 as the limit skips the count check, so every row for the claim is loaded.
      query(dbpool,strWherePart,0);
    }
  public static void main(String[] args) {
  }
}
