/*
 * Holds a list of PrpLcomponentSchema rows for the PrpLcomponent table and reads or writes them
 * through DBPrpLcomponent. query and getData replace the list with rows matching a WHERE clause or
 * a claim number. cancel deletes a claim's rows. Unlike a plain insert, the self-contained save
 * first deletes the rows for the claim of the first held row, then inserts the whole list,
 * replacing that claim's components. Methods given a DbPool join the caller's transaction; the
 * rest manage their own pool on DDCCDATASOURCE.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLcomponent;
import com.sylarix.prpall.schema.PrpLcomponentSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLcomponent {
  /**
   * Each query swaps in a new vector.
   */
  private Vector schemas = new Vector();
  public BLPrpLcomponent() {
  }
  public void initArr() throws Exception {
    schemas = new Vector();
  }
  public void setArr(PrpLcomponentSchema iPrpLcomponentSchema) throws Exception {
    try {
        schemas.add(iPrpLcomponentSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }
  public PrpLcomponentSchema getArr(int index) throws Exception {
    PrpLcomponentSchema prpLcomponentSchema=null;
    try {
      prpLcomponentSchema=(PrpLcomponentSchema)schemas.get(index);
      return prpLcomponentSchema;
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
    DBPrpLcomponent dbPrpLcomponent=new DBPrpLcomponent();
    // A positive limit counts matching rows first and throws before clearing the list when the
    // count is higher. Zero or less skips the count.
    if (iLimitCount>0&&dbPrpLcomponent.getCount(iWherePart)>iLimitCount)
    {throw new UserException(-98,-1003,"BLPrpLcomponent.query");}
    initArr();
    strSqlStatement=" SELECT * FROM PrpLcomponent WHERE " + iWherePart;
    schemas = dbPrpLcomponent.findByConditions(strSqlStatement);
  }
  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception {
    query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception {
    String strSqlStatement = "";
    DBPrpLcomponent dbPrpLcomponent=new DBPrpLcomponent();
    if (iLimitCount>0&&dbPrpLcomponent.getCount(iWherePart)>iLimitCount)
    {throw new UserException(-98,-1003,"BLPrpLcomponent.query");}
    initArr();
    strSqlStatement=" SELECT * FROM PrpLcomponent WHERE " + iWherePart;
    schemas = dbPrpLcomponent.findByConditions(dbpool,strSqlStatement);
  }
  /**
   * No delete happens here, so calling this directly on a claim that already has rows adds to
   * them.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpLcomponent dbPrpLcomponent = new DBPrpLcomponent();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
       dbPrpLcomponent.setSchema((PrpLcomponentSchema)schemas.get(i));
       dbPrpLcomponent.insert(dbpool);
    }
  }
  public void save() throws Exception {
   DbPool dbpool = new DbPool();
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   try{
    dbpool.beginTransaction();
    // Only the first row's claim number is deleted, so rows for other claims in the list are
    // inserted without removing their old rows. An empty list makes getArr(0) throw, which rolls
    // back and rethrows.
    cancel(dbpool,this.getArr(0).getClaimNo());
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
    // Doubled quotes keep the claim number inside one literal; null becomes the text null between
    // the quotes.
    strSqlStatement=" DELETE FROM PrpLcomponent WHERE ClaimNo= '" + (iClaimNo == null ? null : iClaimNo.replace("'", "''")) + "'";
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
  /**
   * Reads without a transaction and closes the pool even if the query fails.
   */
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
      // Limit 0 skips the count check, so all of the claim's rows are loaded.
      query(dbpool,strWherePart,0);
    }
  public static void main(String[] args) {
  }
}
