/*
 * Keeps a list of PrpDcarGroupCoeff schema rows and moves it to and from the PrpDcarGroupCoeff
 * table, keyed by four values: groupCode, carKind, tableNo and lineNo. query and getData replace
 * the list with matching rows, save inserts every held row, and cancel deletes the rows matching
 * all four keys. The save, cancel and getData overloads without a DbPool open one from the
 * DDCCDATASOURCE property and close it; save and cancel also wrap the work in a transaction that
 * commits or rolls back.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcarGroupCoeff;
import com.sylarix.utiall.schema.PrpDcarGroupCoeffSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: 车型模块</p>
 */


public class BLPrpDcarGroupCoeff {

  public BLPrpDcarGroupCoeff() {
  }

  /**
   * Working list: query and getData replace it wholesale, setArr and remove edit it, save writes
   * every element.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpDcarGroupCoeffSchema iPrpDcarGroupCoeffSchema) throws Exception {
    try {
      schemas.add(iPrpDcarGroupCoeffSchema);
    }
    catch (Exception e) {
      throw e;
    }
    return;
  }

  public PrpDcarGroupCoeffSchema getArr(int index) throws Exception {
    PrpDcarGroupCoeffSchema prpDcarGroupCoeffSchema = null;
    try {
      prpDcarGroupCoeffSchema = (PrpDcarGroupCoeffSchema) schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return prpDcarGroupCoeffSchema;
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
    return;
  }

  public int getSize() throws Exception {
    return schemas.size();
  }


  public void query(String iWherePart) throws UserException, Exception {
    query( iWherePart, Integer.parseInt( SysConst.getProperty("QUERY_LIMIT_COUNT").trim() ) ) ;
  }

  public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpDcarGroupCoeff dbPrpDcarGroupCoeff = new DBPrpDcarGroupCoeff();
    // The count runs before the list is cleared, so an over-limit query throws and leaves the old
    // contents; a limit of zero or less skips the check.
    if ( iLimitCount >0  && dbPrpDcarGroupCoeff.getCount(iWherePart)>iLimitCount) {
      throw new UserException( -98, -1003, "BLPrpDcarGroupCoeff.query") ;
    }
    initArr();
    // The where part is appended verbatim, so it must be a complete SQL condition.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcarGroupCoeff WHERE ").append( iWherePart ).toString();
    schemas = dbPrpDcarGroupCoeff.findByConditions(strSqlStatement);
    return;
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
    query( dbpool, iWherePart, Integer.parseInt( SysConst.getProperty("QUERY_LIMIT_COUNT").trim() ) ) ;
  }

  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpDcarGroupCoeff dbPrpDcarGroupCoeff = new DBPrpDcarGroupCoeff();
    if ( iLimitCount >0 && dbPrpDcarGroupCoeff.getCount(iWherePart)>iLimitCount) {
      throw new UserException( -98, -1003, "BLPrpDcarGroupCoeff.query") ;
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcarGroupCoeff WHERE ").append( iWherePart ).toString();
    schemas = dbPrpDcarGroupCoeff.findByConditions(dbpool, strSqlStatement);
    return;
  }

  /**
   * Inserts each held row in list order; with no commit here, the caller's transaction decides
   * whether the rows persist, and an empty list writes nothing.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpDcarGroupCoeff dbPrpDcarGroupCoeff = new DBPrpDcarGroupCoeff();
    int i = 0;
    for ( i=0 ; i<schemas.size(); i++) {
      dbPrpDcarGroupCoeff.setSchema( (PrpDcarGroupCoeffSchema) schemas.get(i) );
      dbPrpDcarGroupCoeff.insert(dbpool);
    }
    return;
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty("DDCCDATASOURCE") ) ;
    // Any exception during the inserts rolls back every row inserted so far and is rethrown; the
    // pool closes on every path.
    try {
      dbpool.beginTransaction() ;
      save(dbpool);
      dbpool.commitTransaction() ;
    }
    catch (Exception e) {
      dbpool.rollbackTransaction() ;
      throw e;
    }
    finally {
      dbpool.close() ;
    }
    return;
  }

  public void cancel(DbPool dbpool,String groupCode, String carKind, String tableNo, String lineNo) throws Exception {
    String strSqlStatement = "";
    // All four keys must match for a row to be deleted; each value is quote-escaped before it is
    // placed inside its literal.
    strSqlStatement = new StringBuilder(" DELETE FROM PrpDcarGroupCoeff WHERE groupCode= '").append(escapeSql(groupCode)).append("' AND carKind= '").append(escapeSql(carKind)).append("' AND tableNo= '").append(escapeSql(tableNo)).append("' AND lineNo= '").append(escapeSql(lineNo)).append("'").toString();
    dbpool.delete(strSqlStatement);
    return;
  }

  public void cancel(String groupCode, String carKind, String tableNo, String lineNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty("DDCCDATASOURCE") ) ;
    try {
      dbpool.beginTransaction() ;
      cancel(dbpool,groupCode, carKind, tableNo, lineNo);
      dbpool.commitTransaction() ;
    }
    catch (Exception e) {
      dbpool.rollbackTransaction() ;
      throw e;
    }
    finally {
      dbpool.close() ;
    }
    return;
  }

  public void getData(String groupCode, String carKind, String tableNo, String lineNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    // Read-only load, so the pool is opened and closed without a transaction.
    getData(dbpool, groupCode, carKind, tableNo, lineNo);

    dbpool.close() ;
    return;
  }

  public void getData(DbPool dbpool, String groupCode, String carKind, String tableNo, String lineNo) throws Exception {
    String strWherePart = "";
    // Builds the same four-key condition as cancel and passes limit 0, which skips the count
    // check, so the list ends up holding the rows matching the full key.
    strWherePart = new StringBuilder("groupCode= '").append(escapeSql(groupCode)).append("' AND carKind= '").append(escapeSql(carKind)).append("' AND tableNo= '").append(escapeSql(tableNo)).append("' AND lineNo= '").append(escapeSql(lineNo)).append("'").toString();
    query(dbpool,strWherePart, 0);
    return;
  }

  // doubles single quotes so the value stays inside its SQL string literal
  private static String escapeSql(String value) {
    // For example it's becomes it''s, so the quote stays inside the literal.
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args) {

  }
}
