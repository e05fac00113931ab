/*
 * Keeps an in-memory list of plane item rows and moves them between callers and the PrpCitemPlane
 * table. Rows are loaded either by a where clause, guarded by a row-count limit, or by policy
 * number, and each load replaces the held list. The list can then be edited by index and written
 * back by inserting every row, while cancel deletes all rows of a policy. Overloads that take a
 * DbPool run on the caller's connection and transaction; the others open a pool on DDCCDATASOURCE,
 * wrap writes in a transaction and close it afterwards. Evaluate builds a new row from a
 * PrpTitemPlaneSchema under a given policy number.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemPlane;
import com.sylarix.prpall.schema.PrpCitemPlaneSchema;
import com.sylarix.prpall.schema.PrpTitemPlaneSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCitemPlane {

  /**
   * Rows held in memory, in the order they were added or returned by a load; every load swaps in a
   * new Vector, so indexes taken before a load do not carry over.
   */
  private Vector schemas = new Vector();

  public BLPrpCitemPlane() {
  }
  /**
   * Discards all held rows by swapping in an empty Vector rather than clearing the old one.
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /**
   * Appends the row at the end of the list; it reaches the table only through a later save.
   */
  public void setArr(PrpCitemPlaneSchema iPrpCitemPlaneSchema) throws Exception {
    try {

      schemas.add(iPrpCitemPlaneSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * An index outside 0 to size minus 1 raises ArrayIndexOutOfBoundsException from the Vector,
   * which the catch passes on unchanged.
   */
  public PrpCitemPlaneSchema getArr(int index) throws Exception {
    PrpCitemPlaneSchema prpCitemPlaneSchema = null;
    try {
      prpCitemPlaneSchema = (PrpCitemPlaneSchema) schemas.get(index);
      return prpCitemPlaneSchema;
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Every later row shifts down by one, so an index obtained earlier from search may afterwards
   * point at a different row.
   */
  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
      return;
    }
    catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * Uses the QUERY_LIMIT_COUNT setting as the limit; the value is trimmed and parsed, so a
   * non-numeric setting fails with NumberFormatException before any query runs.
   */
  public void query(String iWherePart) throws UserException,Exception{
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * The where clause is appended verbatim after WHERE, so it must be a complete SQL condition. A
   * limit of zero or below skips the count check; with a limit of 100, a count of 100 passes and
   * 101 raises UserException.
   */
  public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPrpCitemPlane dbPrpCitemPlane = new DBPrpCitemPlane();
    if(iLimitCount>0) {
      // refuse queries returning more rows than the limit
      if(dbPrpCitemPlane.getCount(iWherePart)>iLimitCount) {
        throw new UserException(-98,-1003,"BLPrpCitemPlane.query");
      }
    }
    // The list is emptied before the select, so if the select throws, the object holds no rows
    // rather than the previous ones.
    initArr();
    strSqlStatement =" SELECT * FROM PrpCitemPlane WHERE "+iWherePart ;

    this.schemas = dbPrpCitemPlane.findByConditions(strSqlStatement);

  }

  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * Same steps as the pool-less overload, except that the select runs on the caller's pool; the
   * count check is still called without a pool.
   */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPrpCitemPlane dbPrpCitemPlane = new DBPrpCitemPlane();
    if(iLimitCount>0) {
      // refuse queries returning more rows than the limit
      if(dbPrpCitemPlane.getCount(iWherePart)>iLimitCount) {
        throw new UserException(-98,-1003,"BLPrpCitemPlane.query");
      }
    }
    initArr();
    strSqlStatement =" SELECT * FROM PrpCitemPlane WHERE "+iWherePart ;

    this.schemas = dbPrpCitemPlane.findByConditions(dbpool,strSqlStatement);

  }

  /**
   * Inserts every held row in list order through one DB object, re-pointing it with setSchema each
   * time; no transaction is begun or committed here, so the caller's pool decides whether the
   * inserts persist.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpCitemPlane dbPrpCitemPlane = new DBPrpCitemPlane();
    int i=0;
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCitemPlane.setSchema((PrpCitemPlaneSchema)schemas.get(i));
      dbPrpCitemPlane.insert(dbpool);
    }
  }

  /**
   * All inserts share one transaction: if any insert throws, the rollback undoes the earlier ones
   * before the exception is rethrown, and the finally block closes the pool in every case.
   */
  public void save() throws Exception {
    DbPool dbpool=new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {

      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();


    }
    catch (Exception e) {

      dbpool.rollbackTransaction();
      throw e;

    }
    finally {

      dbpool.close();

    }
  }

  /**
   * Deletes every row of the policy in the table, not only the held ones. Single quotes are
   * doubled, so AB'12 becomes AB''12 inside the literal, and a null number becomes the text null
   * through String.valueOf.
   */
  public void cancel(DbPool dbpool,String iPolicyNo) throws Exception {
    String strSqlStatement = "";
    strSqlStatement = " DELETE FROM PrpCitemPlane WHERE PolicyNo= '"+String.valueOf(iPolicyNo).replace("'", "''")+"'";
    dbpool.delete(strSqlStatement);
  }
  /**
   * Runs the delete in its own transaction, rolling back and rethrowing on failure, and closes the
   * pool in every case.
   */
  public void cancel(String iPolicyNo) throws Exception {


    DbPool dbpool=new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.cancel(dbpool,iPolicyNo);
      dbpool.commitTransaction();
    }
    catch (Exception e) {

      dbpool.rollbackTransaction();
      throw e;

    }
    finally {

      dbpool.close();

    }
  }

  /**
   * Reads without a transaction; the pool is closed even when the read throws.
   */
  public void getData(String iPolicyNo)throws Exception {

    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      this.getData(dbpool,iPolicyNo);
    } finally {
      dbpool.close();
    }
  }

  /**
   * Replaces the held list with whatever the DB object returns for the policy number.
   */
  public void getData(DbPool dbpool,String iPolicyNo)throws Exception {

    DBPrpCitemPlane dbPrpCitemPlane = new DBPrpCitemPlane();

    schemas = dbPrpCitemPlane.findByPolicyNo(dbpool, iPolicyNo);
  }


  /**
   * Copies the source fields one by one into a fresh row. The policy number comes from the
   * argument, not from the source, and the new row is returned without being added to the list.
   */
  public PrpCitemPlaneSchema Evaluate(PrpTitemPlaneSchema iPrpTitemPlaneSchema,String strPolicyNo) throws Exception {
    PrpCitemPlaneSchema prpCitemPlaneSchema = new PrpCitemPlaneSchema();

    prpCitemPlaneSchema.setPolicyNo(strPolicyNo);
    prpCitemPlaneSchema.setRiskCode(iPrpTitemPlaneSchema.getRiskCode());
    prpCitemPlaneSchema.setItemNo(iPrpTitemPlaneSchema.getItemNo());
    prpCitemPlaneSchema.setRiskKind(iPrpTitemPlaneSchema.getRiskKind());
    prpCitemPlaneSchema.setLicenceNo(iPrpTitemPlaneSchema.getLicenceNo());

    prpCitemPlaneSchema.setItemStatus(iPrpTitemPlaneSchema.getItemStatus());
    prpCitemPlaneSchema.setPlaneType(iPrpTitemPlaneSchema.getPlaneType());
    prpCitemPlaneSchema.setModel(iPrpTitemPlaneSchema.getModel());
    prpCitemPlaneSchema.setFactoryNo(iPrpTitemPlaneSchema.getFactoryNo());
    prpCitemPlaneSchema.setFactoryDate(iPrpTitemPlaneSchema.getFactoryDate());

    prpCitemPlaneSchema.setMakeYear(iPrpTitemPlaneSchema.getMakeYear());
    prpCitemPlaneSchema.setAirLineCName(iPrpTitemPlaneSchema.getAirLineCName());
    prpCitemPlaneSchema.setAirLineEName(iPrpTitemPlaneSchema.getAirLineEName());
    prpCitemPlaneSchema.setRange(iPrpTitemPlaneSchema.getRange());
    prpCitemPlaneSchema.setSeatCount(iPrpTitemPlaneSchema.getSeatCount());

    prpCitemPlaneSchema.setLoanStatus(iPrpTitemPlaneSchema.getLoanStatus());
    prpCitemPlaneSchema.setPlaneUsage(iPrpTitemPlaneSchema.getPlaneUsage());
    prpCitemPlaneSchema.setStopDays(iPrpTitemPlaneSchema.getStopDays());
    prpCitemPlaneSchema.setStartDate(iPrpTitemPlaneSchema.getStartDate());
    prpCitemPlaneSchema.setEndDate(iPrpTitemPlaneSchema.getEndDate());

    prpCitemPlaneSchema.setImportDate(iPrpTitemPlaneSchema.getImportDate());
    prpCitemPlaneSchema.setUSDAmount(iPrpTitemPlaneSchema.getUSDAmount());
    prpCitemPlaneSchema.setJPYAmount(iPrpTitemPlaneSchema.getJPYAmount());
    prpCitemPlaneSchema.setRemark(iPrpTitemPlaneSchema.getRemark());
    prpCitemPlaneSchema.setFlag(iPrpTitemPlaneSchema.getFlag());

    return prpCitemPlaneSchema;
  }

  /**
   * Overwrites the policy number of each held row in place, for example to stamp rows built
   * elsewhere before save; an empty list is left unchanged.
   */
  public void setPolicyNo(String iPolicyNo) throws Exception {
    int i = 0;
    PrpCitemPlaneSchema prpCitemPlaneSchema = null;

    for (i = 0; i < schemas.size(); i++) {
      prpCitemPlaneSchema = new PrpCitemPlaneSchema();
      prpCitemPlaneSchema = (PrpCitemPlaneSchema)schemas.get(i);
      prpCitemPlaneSchema.setPolicyNo(iPolicyNo);
      schemas.set(i, prpCitemPlaneSchema);
    }
  }

  // returns the index of the last item with the given item number, or -1
  public int search(String iItemNo) throws Exception {
    int icurr = 0;
    int iFindFlag = 0;
    // Only the stored item number is trimmed: a stored "3 " matches "3", but a stored "3" does not
    // match " 3". The loop never stops early, so with matches at indexes 1 and 4 the result is 4.
    for (int i = 0; i < schemas.size(); i++) {
      if (getArr(i).getItemNo().trim().equals(iItemNo)) {
        icurr = i;
        iFindFlag = 1;
      }
    }
    if (iFindFlag == 0) {
      icurr = -1;
    }
    return icurr;
  }

  /**
   * Replaces the row at an existing index and keeps the size; an index equal to the size or larger
   * throws from the Vector.
   */
  public void setArr(int icurr, PrpCitemPlaneSchema iprpCitemPlaneSchema) throws Exception {
    try {

      schemas.set(icurr, iprpCitemPlaneSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }
  public static void main(String[] args) {
  }
}
