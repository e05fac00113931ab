/*
 * Keeps an in-memory list of CIInsureCommiCertificate schema rows and moves them to and from the
 * database through DBCIInsureCommiCertificate. The query overloads fill the list by running SELECT
 * * on that table with a WHERE fragment the caller supplies. Before that, they can check the row
 * count against a limit. getData builds the fragment from a demand number. save inserts every held
 * row, either on the caller's pool or in a transaction it opens itself, and updateByProposalNo
 * updates each held row with one shared WHERE text.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIInsureCommiCertificate;
import com.sylarix.indiv.ci.schema.CIInsureCommiCertificateSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCIInsureCommiCertificate {
  /**
   * Untyped list of CIInsureCommiCertificateSchema rows; initArr and each query assign a new
   * Vector instead of clearing this one.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(CIInsureCommiCertificateSchema iCIInsureCommiCertificateSchema) throws
      Exception {
    try {
      schemas.add(iCIInsureCommiCertificateSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public CIInsureCommiCertificateSchema getArr(int index) throws Exception {
    CIInsureCommiCertificateSchema cIInsureCommiCertificateSchema = null;
    try {
      // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, and an element that is
      // not this schema type throws ClassCastException.
      cIInsureCommiCertificateSchema = (CIInsureCommiCertificateSchema)
          schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return cIInsureCommiCertificateSchema;
  }

  public void getData(DbPool dbpool,String strDemandNo) throws Exception {
	    String strWherePart = "";
	    // Single quotes are doubled so the value stays one SQL literal, e.g. AB'1 becomes 'AB''1';
	    // String.valueOf turns a null argument into the text null instead of throwing.
	    strWherePart = "DemandNo= '" + String.valueOf(strDemandNo).replace("'", "''") + "'";
	    // A limit of 0 skips the count check, so every matching row is loaded.
	    query(dbpool,strWherePart, 0);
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
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
    // The configured limit is trimmed and parsed on every call; a non-numeric value throws
    // NumberFormatException before any database work.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBCIInsureCommiCertificate dBCIInsureCommiCertificate = new
        DBCIInsureCommiCertificate();
    // Only positive limits are enforced: with a limit of 100 and 150 matching rows the exception
    // is thrown before initArr, so the list keeps its previous contents.
    if (iLimitCount > 0) {
      if (dBCIInsureCommiCertificate.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLCIInsureDemand.query");
      }
    }
    this.initArr();
    strSqlStatement = " SELECT * FROM CIInsureCommiCertificate WHERE " +
        iWherePart;
    schemas = dBCIInsureCommiCertificate.findByConditions(strSqlStatement);
  }
  
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
    query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBCIInsureCommiCertificate dBCIInsureCommiCertificate = new
        DBCIInsureCommiCertificate();
    if (iLimitCount > 0) {
      // The count is taken without the caller's pool, while the row fetch below uses it.
      if (dBCIInsureCommiCertificate.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLCIInsureDemand.query");
      }
    }
    this.initArr();
    strSqlStatement = " SELECT * FROM CIInsureCommiCertificate WHERE " +
        iWherePart;
    schemas = dBCIInsureCommiCertificate.findByConditions(dbpool,strSqlStatement);
  }

 public void updateByProposalNo(DbPool dbpool, String strWhere) throws
     Exception {
   DBCIInsureCommiCertificate dBCIInsureCommiCertificate = new
       DBCIInsureCommiCertificate();
   int i = 0;
   // Every held row is written with the same strWhere; nothing row-specific is added to the
   // condition.
   for (i = 0; i < schemas.size(); i++) {
     dBCIInsureCommiCertificate.setSchema((CIInsureCommiCertificateSchema)
         schemas.get(i));
     dBCIInsureCommiCertificate.update(dbpool, strWhere);
   }
 }

  public void save(DbPool dbpool) throws Exception {
    DBCIInsureCommiCertificate dBCIInsureCommiCertificate = new
        DBCIInsureCommiCertificate();
    int i = 0;
    // One DB object is reused, with setSchema before each insert; rows go in list order and the
    // first failure stops the loop.
    for (i = 0; i < schemas.size(); i++) {
      dBCIInsureCommiCertificate.setSchema( (CIInsureCommiCertificateSchema)
                                           schemas.get(i));
      dBCIInsureCommiCertificate.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Either all held rows are inserted or, on any exception, the transaction is rolled back and
      // the exception rethrown; finally closes the pool in both cases.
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

  public static void main(String[] args) {
  }

}
