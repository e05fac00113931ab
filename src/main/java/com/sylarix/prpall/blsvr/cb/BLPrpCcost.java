/*
 * Holds a list of PrpCcost row schemas in memory and moves it to and from the PrpCcost table
 * through DBPrpCcost. query loads rows for a WHERE fragment under the QUERY_LIMIT_COUNT row cap,
 * getData loads a policy's rows through findByPolicyNo, and save inserts every row the list holds.
 * The index-based methods and search edit or look up the list, and setPolicyNo stamps one policy
 * number on all entries. PEvaluateC builds a new cost record from a proposal cost record. save,
 * cancel and getData without a pool open one on DDCCDATASOURCE and close it afterwards, and the
 * two writes run inside a transaction.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCcost;
import com.sylarix.prpall.schema.PrpCcostSchema;
import com.sylarix.prpall.schema.PrpPcostSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCcost {
  /**
   * query and getData replace this vector as a whole. getSchemas hands out this same vector, so
   * changes made through it show here.
   */
  private Vector schemas = new Vector();

  public BLPrpCcost() {
  }

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpCcostSchema iPrpCcostSchema) throws Exception {
    try {
      schemas.add(iPrpCcostSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  public PrpCcostSchema getArr(int index) throws Exception {
    PrpCcostSchema prpCcostSchema = null;
    try {
      prpCcostSchema = (PrpCcostSchema) schemas.get(index);
      return prpCcostSchema;
    } catch (Exception e) {
      throw e;
    }
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
      return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
      query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCcost dbPrpCcost = new DBPrpCcost();
    // With a limit of 500, a count of 501 throws UserException and 500 passes; a limit of zero or
    // less skips the count. The list is cleared only after this check.
    if ((iLimitCount>0)&&(dbPrpCcost.getCount(iWherePart)>iLimitCount)){
      throw new UserException(-98, -1003, "BLPrpCcost.query");
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCcost WHERE ").append(iWherePart).toString();
    schemas = dbPrpCcost.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
      query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCcost dbPrpCcost = new DBPrpCcost();
    if ((iLimitCount>0)&&(dbPrpCcost.getCount(iWherePart)>iLimitCount)){
      throw new UserException(-98, -1003, "BLPrpCcost.query");
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCcost WHERE ").append(iWherePart).toString();
    schemas = dbPrpCcost.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpCcost dbPrpCcost = new DBPrpCcost();
    int i = 0;
    // Inserts in list order with one DB object whose schema is swapped each pass; an empty list
    // inserts nothing.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCcost.setSchema((PrpCcostSchema) schemas.get(i));
      dbPrpCcost.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // All inserts share one transaction: any failure requests a rollback and rethrows, and the
      // pool closes either way.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
      String strSqlStatement = "";
      strSqlStatement = new StringBuilder(" DELETE FROM PrpCcost WHERE PolicyNo= '").append(escapeLiteral(iPolicyNo)).append("'").toString();
      dbpool.delete(strSqlStatement);
  }

  private static String escapeLiteral(String value) {
      // Doubles single quotes, so AB'1 becomes AB''1; null stays null and is appended as the text
      // null.
      return value == null ? null : value.replace("'", "''");
  }

  public void cancel(String iPolicyNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          dbpool.beginTransaction();
          cancel(dbpool, iPolicyNo);
          dbpool.commitTransaction();
      } catch (Exception e) {
          dbpool.rollbackTransaction();
          throw e;
      } finally {
          dbpool.close();
      }
  }

  public void getData(String iPolicyNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
        getData(dbpool, iPolicyNo);
      } finally {
        dbpool.close();
      }
  }

  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
      DBPrpCcost dbPrpCcost = new DBPrpCcost();
  	  // Unlike query, this calls findByPolicyNo directly with no row-count cap.
  	  schemas = dbPrpCcost.findByPolicyNo(dbpool, iPolicyNo);
  }

  public Vector getSchemas() throws Exception{
    // Returns the held vector itself, not a copy.
    return schemas;
  }

  public void setPolicyNo(String iPolicyNo) throws Exception{
    int i = 0;
    PrpCcostSchema prpCcostSchema = null;
    // Sets the policy number on each held schema in place, so a following save writes every row
    // under that number; an empty list is left unchanged.
    for (i = 0; i < schemas.size(); i++) {
      prpCcostSchema = new PrpCcostSchema();
      prpCcostSchema = (PrpCcostSchema) schemas.get(i);
      prpCcostSchema.setPolicyNo(iPolicyNo);
      schemas.set(i, prpCcostSchema);
    }
  }

  public void setArr(int icurr,PrpCcostSchema iprpCcostSchema) throws Exception {
    try {
      // Replaces the entry at icurr; an index at or past the size throws
      // ArrayIndexOutOfBoundsException.
      schemas.set(icurr,iprpCcostSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  public int search(String iCurrency) throws Exception{
    int  icurr=0;
    int  iFindFlag = 0;
    // Scans the whole list and keeps the last match, so currencies USD, CNY, USD searched for USD
    // give 2; no match gives -1. The stored currency is trimmed but the argument is not, so a
    // stored "USD " matches "USD" while an argument "USD " matches nothing.
    for (int i = 0; i < schemas.size(); i++) {
      if(getArr(i).getCurrency().trim().equals(iCurrency)){
        icurr=i;
        iFindFlag = 1;
      }
    }
    if(iFindFlag == 0){
        icurr=-1;
    }
    return icurr;
  }
  //将投保单费用记录复制为保单费用记录
  public PrpCcostSchema PEvaluateC(PrpPcostSchema prpPcostSchema) throws Exception{
    // Builds a new schema rather than reusing the proposal one; any PrpCcostSchema field not set
    // below keeps the value a new instance has.
    PrpCcostSchema prpCcostSchema = new PrpCcostSchema();
    prpCcostSchema.setPolicyNo(prpPcostSchema.getPolicyNo());
    prpCcostSchema.setRiskCode(prpPcostSchema.getRiskCode());
    prpCcostSchema.setCurrency(prpPcostSchema.getCurrency());
    prpCcostSchema.setAmount(prpPcostSchema.getAmount());
    prpCcostSchema.setPremium(prpPcostSchema.getPremium());
    prpCcostSchema.setFlag(prpPcostSchema.getFlag());
    prpCcostSchema.setCurrency1(prpPcostSchema.getCurrency1());
    prpCcostSchema.setExchangeRate1(prpPcostSchema.getExchangeRate1());
    prpCcostSchema.setAmount1(prpPcostSchema.getAmount1());
    prpCcostSchema.setPremium1(prpPcostSchema.getPremium1());
    prpCcostSchema.setCurrency2(prpPcostSchema.getCurrency2());
    prpCcostSchema.setExchangeRate2(prpPcostSchema.getExchangeRate2());
    prpCcostSchema.setAmount2(prpPcostSchema.getAmount2());
    prpCcostSchema.setPremium2(prpPcostSchema.getPremium2());
    return prpCcostSchema;
  }

  public void append(int icurr,PrpCcostSchema prpCcostSchema ) throws Exception{
    try {
        // Inserts at icurr and shifts later entries up by one; icurr equal to the size appends at
        // the end, and a larger index throws.
        schemas.add(icurr,prpCcostSchema);
    } catch (Exception e) {
        throw e;
    }
  }
  public static void main(String[] args) {

  }
}
