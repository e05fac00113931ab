/*
 * Holds a list of PrpCcustomer row schemas in memory and moves it to and from the PrpCcustomer
 * table through DBPrpCcustomer. query and getData replace the list with rows found by a WHERE
 * fragment or by policy number. save inserts every row the list holds, and cancel deletes a
 * policy's rows. The index-based methods and search, keyed on serial number, edit the list, while
 * setPolicyNo stamps one policy number on all entries. queryByIdentifyNumber fills the list from a
 * DISTINCT ProposalNo select on PrpTinsured rather than on PrpCcustomer.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCcustomer;
import com.sylarix.prpall.schema.PrpCcustomerSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;
import java.util.Vector;

public class BLPrpCcustomer {
  /**
   * query, getData and queryByIdentifyNumber replace this vector as a whole; getSchemas hands out
   * this same vector.
   */
  private Vector schemas = new Vector();

  public BLPrpCcustomer() {
  }

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpCcustomerSchema iPrpCcustomerSchema) throws Exception {
    try {
      schemas.add(iPrpCcustomerSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  public PrpCcustomerSchema getArr(int index) throws Exception {
    PrpCcustomerSchema prpCcustomerSchema = null;
    try {
      prpCcustomerSchema = (PrpCcustomerSchema) schemas.get(index);
      return prpCcustomerSchema;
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
      // QUERY_LIMIT_COUNT is trimmed before parsing, so " 1000 " reads as 1000.
      query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
      String strSqlStatement = "";
      DBPrpCcustomer dbPrpCcustomer = new DBPrpCcustomer();
      // A positive limit counts matches first: a limit of 500 with 501 rows throws UserException,
      // 500 rows pass, and a limit of zero or less skips counting. Clearing follows the check, so
      // a rejected query keeps the old rows.
      if ((iLimitCount > 0) && (dbPrpCcustomer.getCount(iWherePart) > iLimitCount)) {
          throw new UserException(-98, -1003, "BLprpCcustomerSchema.query");
      }
      initArr();
      strSqlStatement = new StringBuilder(" SELECT * FROM PrpCcustomer WHERE ").append(iWherePart).toString();
      schemas = dbPrpCcustomer.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
      query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCcustomer dbPrpCcustomer = new DBPrpCcustomer();
    if ((iLimitCount>0)&&(dbPrpCcustomer.getCount(iWherePart)>iLimitCount)){
        throw new UserException(-98, -1003, "BLprpCcustomerSchema.query");
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCcustomer WHERE ").append(iWherePart).toString();
    schemas = dbPrpCcustomer.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpCcustomer dbPrpCcustomer = new DBPrpCcustomer();
    int i = 0;
    // Inserts in list order, reusing one DB object with each schema in turn; it opens no
    // transaction itself.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCcustomer.setSchema((PrpCcustomerSchema) schemas.get(i));
      dbPrpCcustomer.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // One transaction covers all inserts; any failure requests a rollback before rethrowing, and
      // the pool closes either way.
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
      strSqlStatement = new StringBuilder(" DELETE FROM PrpCcustomer WHERE PolicyNo= '").append(escapeLiteral(iPolicyNo)).append("'").toString();
      dbpool.delete(strSqlStatement);
  }

  private static String escapeLiteral(String value) {
      // Doubles single quotes, so AB'1 becomes AB''1 inside the literal; null passes through and
      // is appended as the text null.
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
      DBPrpCcustomer dbPrpCcustomer = new DBPrpCcustomer();
      // Loads through findByPolicyNo directly, so no row-count cap applies here.
      schemas = dbPrpCcustomer.findByPolicyNo(dbpool,iPolicyNo);
  }

  public Vector getSchemas() throws Exception{
    return schemas;
  }

  public void setPolicyNo(String iPolicyNo) throws Exception{
    int i = 0;
    PrpCcustomerSchema prpCcustomerSchema = null;
    // Sets the policy number on each held schema in place; nothing is written until save.
    for (i = 0; i < schemas.size(); i++) {
      prpCcustomerSchema = new PrpCcustomerSchema();
      prpCcustomerSchema = (PrpCcustomerSchema) schemas.get(i);
      prpCcustomerSchema.setPolicyNo(iPolicyNo);
      schemas.set(i, prpCcustomerSchema);
    }
  }

  public int search(String iSerialNo) throws Exception{
    int  icurr=0;
    int  iFindFlag = 0;
    // Keeps the last match: serial numbers 1, 2, 1 searched for 1 give 2, and no match gives -1.
    // The stored value is trimmed but the argument is not.
    for (int i = 0; i < schemas.size(); i++) {
      if(getArr(i).getSerialNo().trim().equals(iSerialNo)){
        icurr=i;
        iFindFlag = 1;
      }
    }
    if(iFindFlag == 0){
        icurr=-1;
    }
    return icurr;
  }

  public void append(int icurr,PrpCcustomerSchema iprpCcustomerSchema ) throws Exception{
  	try {
    	// Inserts at icurr and shifts later entries up; icurr equal to the size appends, and a
    	// larger index throws.
    	schemas.add(icurr,iprpCcustomerSchema);
    } catch (Exception e) {
   		throw e;
	}
  }

  public void setArr(int icurr,PrpCcustomerSchema iprpCcustomerSchema) throws Exception {
    try {
      // Overwrites the entry at icurr instead of inserting; icurr must be below the size.
      schemas.set(icurr,iprpCcustomerSchema);
    } catch (Exception e) {
      throw e;
    }
  }
  public static void main(String[] args) {

  }

  public void queryByIdentifyNumber(String iWherePart) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBPrpCcustomer dbPrpCcustomer = new DBPrpCcustomer();
    // The list is cleared before the select, so a failed lookup leaves it empty; no row-count
    // limit is applied.
    initArr();
    strSqlStatement = new StringBuilder(
        " SELECT DISTINCT(ProposalNo) FROM PrpTinsured WHERE ")
        .append(iWherePart).toString();
    DbPool dbpool = new DbPool();
    // Opens its own pool on DDCCDATASOURCE with no transaction and closes it in finally whether or
    // not the lookup fails.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      schemas = dbPrpCcustomer.queryByIdentifyNumber(dbpool, strSqlStatement);
    } catch (SQLException se) {
      throw se;
    } catch (Exception e) {
      throw e;
    } finally {
      dbpool.close();
    }

  }
}
