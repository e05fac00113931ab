/*
 * Keeps an in-memory list of property item rows and moves them between callers and the
 * PrpCitemProp table. A where-clause query, checked first against a row-count limit, or a
 * policy-number lookup replaces the held list. The rows can then be read, replaced, inserted or
 * removed by index, and save inserts all of them, while cancel deletes every row of a policy.
 * Methods that take a DbPool use the caller's connection and transaction; the rest open and close
 * their own pool on DDCCDATASOURCE. Two converters build rows from PrpTitemPropSchema and
 * PrpPitemPropSchema sources.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemProp;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpPitemPropSchema;
import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCitemProp {
  /**
   * Held rows in list order; load methods assign a new Vector here instead of filling the old one.
   */
  private Vector schemas = new Vector();
  /**
   * Empties the list by replacing it with a new Vector.
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /**
   * Adds the row after the existing ones; nothing is written until save.
   */
  public void setArr(PrpCitemPropSchema iPrpCitemPropSchema) throws Exception {
    try {
      schemas.add(iPrpCitemPropSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * The cast assumes every element is a PrpCitemPropSchema; a bad index throws
   * ArrayIndexOutOfBoundsException, which is rethrown as is.
   */
  public PrpCitemPropSchema getArr(int index) throws Exception {
    PrpCitemPropSchema prpCitemPropSchema = null;
    try {
      prpCitemPropSchema = (PrpCitemPropSchema) schemas.get(index);
      return prpCitemPropSchema;
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Later rows move up one position, so stored indexes past this one become off by one.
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
   * The limit is read from QUERY_LIMIT_COUNT, trimmed and parsed to an int; text that is not a
   * number throws NumberFormatException.
   */
  public void query(String iWherePart) throws UserException,Exception{
    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * With a limit of 50, a matching count of 50 is loaded and 51 throws UserException before any
   * select; a limit of 0 or less loads any number of rows. The clause is placed after WHERE
   * exactly as given.
   */
  public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPrpCitemProp dbPrpCitemProp = new DBPrpCitemProp();
    if(iLimitCount>0) {
      // refuse queries returning more rows than the limit
      if(dbPrpCitemProp.getCount(iWherePart)>iLimitCount) {
        throw new UserException(-98,-1003,"BLPrpCitemProp.query");
      }
    }
    // Clearing first means a failed select leaves the list empty instead of keeping the old rows.
    initArr();
    strSqlStatement =" SELECT * FROM PrpCitemProp WHERE "+iWherePart ;

    this.schemas = dbPrpCitemProp.findByConditions(strSqlStatement);

  }

  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
    query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * Like the pool-less overload, but the select uses the caller's pool; getCount is still called
   * without a pool.
   */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPrpCitemProp dbPrpCitemProp = new DBPrpCitemProp();
    if(iLimitCount>0) {
      // refuse queries returning more rows than the limit
      if(dbPrpCitemProp.getCount(iWherePart)>iLimitCount) {
        throw new UserException(-98,-1003,"BLPrpCitemProp.query");
      }
    }
    initArr();
    strSqlStatement =" SELECT * FROM PrpCitemProp WHERE "+iWherePart ;

    this.schemas = dbPrpCitemProp.findByConditions(dbpool,strSqlStatement);

  }

  /**
   * One DB object is reused for all rows, loaded with setSchema before each insert; commit and
   * rollback are left to the owner of the pool.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpCitemProp dbPrpCitemProp = new DBPrpCitemProp();
    int i=0;
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCitemProp.setSchema((PrpCitemPropSchema)schemas.get(i));
      dbPrpCitemProp.insert(dbpool);
    }
  }

  /**
   * Wraps all inserts in one transaction, so one failed insert rolls back the rest; the pool is
   * closed in the finally block whether or not the save succeeds.
   */
  public void save() throws Exception {
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
   * Removes every table row with this policy number. Embedded single quotes are doubled to keep
   * the literal intact, for example AB'12 becomes AB''12, and a null argument is turned into the
   * text null.
   */
  public void cancel(DbPool dbpool,String iPolicyNo) throws Exception {
    String strSqlStatement = "";
    strSqlStatement = " DELETE FROM PrpCitemProp WHERE PolicyNo= '"+String.valueOf(iPolicyNo).replace("'", "''")+"'";
    dbpool.delete(strSqlStatement);
  }
  /**
   * Opens its own pool and transaction, rolls back and rethrows if the delete fails, and always
   * closes the pool.
   */
  public void cancel(String iPolicyNo) throws Exception {


    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
   * No transaction is begun for the read; the finally block still closes the pool on error.
   */
  public void getData(String iPolicyNo)throws Exception {

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      this.getData(dbpool,iPolicyNo);
    } finally {
      dbpool.close();
    }
  }

  /**
   * The held list becomes the Vector returned by findByPolicyNo, dropping any rows held before.
   */
  public void getData(DbPool dbpool,String iPolicyNo)throws Exception {

    DBPrpCitemProp dbPrpCitemProp = new DBPrpCitemProp();

    schemas = dbPrpCitemProp.findByPolicyNo(dbpool, iPolicyNo);
  }
  /**
   * Returns the held Vector itself, so changes made through it by the caller change this object's
   * rows.
   */
  public Vector getSchemas() throws Exception {
    return schemas;
  }

  /**
   * Builds a new row from the source fields; the policy number is taken from the second argument,
   * and the row is not added to the list.
   */
  public PrpCitemPropSchema Evaluate(PrpTitemPropSchema iPrpTitemPropSchema,String strPolicyNo) throws Exception {
    PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();

    prpCitemPropSchema.setPolicyNo(strPolicyNo);
    prpCitemPropSchema.setRiskCode(iPrpTitemPropSchema.getRiskCode());
    prpCitemPropSchema.setItemNo(iPrpTitemPropSchema.getItemNo());
    prpCitemPropSchema.setRiskGrade(iPrpTitemPropSchema.getRiskGrade());
    prpCitemPropSchema.setRemark(iPrpTitemPropSchema.getRemark());
    prpCitemPropSchema.setFlag(iPrpTitemPropSchema.getFlag());
    prpCitemPropSchema.setGrossProfitMonths(iPrpTitemPropSchema.getGrossProfitMonths());
    prpCitemPropSchema.setWageMonths(iPrpTitemPropSchema.getWageMonths());
    prpCitemPropSchema.setWageHeadWeeks(iPrpTitemPropSchema.getWageHeadWeeks());

    return prpCitemPropSchema;
  }

  /**
   * Unlike Evaluate, the policy number is copied from the source row along with the other fields.
   */
  public PrpCitemPropSchema PEvaluateC(PrpPitemPropSchema iPrpPitemPropSchema) throws Exception {
    PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();

    prpCitemPropSchema.setPolicyNo(iPrpPitemPropSchema.getPolicyNo());
    prpCitemPropSchema.setRiskCode(iPrpPitemPropSchema.getRiskCode());
    prpCitemPropSchema.setItemNo(iPrpPitemPropSchema.getItemNo());
    prpCitemPropSchema.setRiskGrade(iPrpPitemPropSchema.getRiskGrade());
    prpCitemPropSchema.setRemark(iPrpPitemPropSchema.getRemark());
    prpCitemPropSchema.setFlag(iPrpPitemPropSchema.getFlag());
    prpCitemPropSchema.setGrossProfitMonths(iPrpPitemPropSchema.getGrossProfitMonths());
    prpCitemPropSchema.setWageMonths(iPrpPitemPropSchema.getWageMonths());
    prpCitemPropSchema.setWageHeadWeeks(iPrpPitemPropSchema.getWageHeadWeeks());

    return prpCitemPropSchema;
  }

  /**
   * Sets the same policy number on every held row in place; with no rows nothing happens.
   */
  public void setPolicyNo(String iPolicyNo) throws Exception {
    int i = 0;
    PrpCitemPropSchema prpCitemPropSchema = null;

    for (i = 0; i < schemas.size(); i++) {
      prpCitemPropSchema = new PrpCitemPropSchema();
      prpCitemPropSchema = (PrpCitemPropSchema)schemas.get(i);
      prpCitemPropSchema.setPolicyNo(iPolicyNo);
      schemas.set(i, prpCitemPropSchema);
    }
  }

  // returns the index of the last item with the given item number, or -1
  public int search(String iItemNo) throws Exception {
    int icurr = 0;
    int iFindFlag = 0;
    // The stored item number is trimmed but the argument is not, so a stored "7 " matches "7"
    // while " 7" matches nothing; without a break, matches at 0 and 2 return 2.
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
   * Overwrites the element at icurr without changing the list size; icurr must already exist in
   * the list.
   */
  public void setArr(int icurr, PrpCitemPropSchema iprpCitemPropSchema) throws Exception {
    try {
      schemas.set(icurr, iprpCitemPropSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

   /**
    * Inserts at iCurr and shifts that row and all later ones up by one; iCurr equal to the size
    * appends at the end, and anything beyond the size throws from the Vector.
    */
   public void append(int iCurr,PrpCitemPropSchema iprpCitemPropSchema) throws Exception {
	    try {
	      schemas.add(iCurr,iprpCitemPropSchema);
	    }
	    catch (Exception e) {
	      throw e;
	    }
	  }
	public static void main(String[] args) {

	}
}
