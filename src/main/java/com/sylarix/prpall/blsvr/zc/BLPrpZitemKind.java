/*
 * Holds an in-memory list of PrpZitemKindSchema rows and moves it to and from the PrpZitemKind
 * table through DBPrpZitemKind. query, getData and querySumByFamilyNo replace the list with rows
 * read from the database, save inserts each held row, and cancel deletes the rows of one
 * provisional number. The overloads that take a DbPool pass the caller's pool on. getData, save,
 * cancel and querySumByFamilyNo without one open DDCCDATASOURCE themselves, and save and cancel
 * also commit or roll back on their own.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZitemKind;
import com.sylarix.prpall.schema.PrpZitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZitemKind {
  /**
   * The loading methods replace this Vector rather than clearing it, and save inserts its rows in
   * index order.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpZitemKindSchema iPrpZitemKindSchema) throws Exception {
    try {
      schemas.add(iPrpZitemKindSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  public PrpZitemKindSchema getArr(int index) throws Exception {
    PrpZitemKindSchema prpZitemKindSchema = null;
    try {
      prpZitemKindSchema = (PrpZitemKindSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return prpZitemKindSchema;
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

  public void query(String iWherePart) throws UserException,Exception {
    // QUERY_LIMIT_COUNT is trimmed and parsed as an int, so a non-numeric setting throws
    // NumberFormatException before any database call.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,Exception {
    String strSqlStatement = "";
    DBPrpZitemKind dbPrpZitemKind = new DBPrpZitemKind();
    // A limit of zero or less skips the count. Otherwise more matches than the limit throws
    // UserException -98/-1003 and leaves the list untouched: with a limit of 500, 501 matches fail
    // and 500 load.
    if (iLimitCount > 0) {
      if (dbPrpZitemKind.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPrpZitemKind.query");
      }
    }
    // Emptying first means a failing select leaves an empty list rather than the previous result.
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpZitemKind WHERE ").append(iWherePart).toString();
    schemas = dbPrpZitemKind.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception {
    String strSqlStatement = "";
    DBPrpZitemKind dbPrpZitemKind = new DBPrpZitemKind();
    if (iLimitCount > 0) {
      if (dbPrpZitemKind.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPrpZitemKind.query");
      }
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpZitemKind WHERE ").append(iWherePart).toString();
    schemas = dbPrpZitemKind.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpZitemKind dbPrpZitemKind = new DBPrpZitemKind();
    int i = 0;
    // One DB object is re-pointed at each schema in turn; commit and rollback belong to whoever
    // owns dbpool.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpZitemKind.setSchema((PrpZitemKindSchema) schemas.get(i));
      dbPrpZitemKind.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      // Any failure in the inserts calls rollbackTransaction before the exception is rethrown, and
      // close runs in every case.
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
    String strSqlStatement = "";
    // quotes in the number are doubled so it stays one SQL literal
    strSqlStatement = new StringBuilder(" DELETE FROM PrpZitemKind WHERE ProvisonalNo= '").append(iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")).append("'").toString();
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iProvisonalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool, iProvisonalNo);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Every row is scanned and each match overwrites icurr, so the last match wins. For stored
   * numbers "A ", "B", "A", a search for "A" returns 2. Only the stored value is trimmed, and -1
   * means no match.
   */
  public int search(String iItemKindNo) throws Exception {
    int icurr = 0;
    int iFindFlag = 0;
    for (int i = 0; i < schemas.size(); i++) {

      if (getArr(i).getItemKindNo().trim().equals(iItemKindNo)) {
        icurr = i;
        iFindFlag = 1;
      }
    }
    if (iFindFlag == 0) {
      icurr = -1;
    }


    return icurr;
  }
  public void getData(String iProvisonalNo)throws Exception{
         DbPool dbpool = new DbPool();
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          // No transaction is opened; the list is replaced by the rows found for the number.
          getData(dbpool,iProvisonalNo);
          dbpool.close();
  }

  public void getData(DbPool dbpool,String iProvisonalNo) throws Exception{
    DBPrpZitemKind dbPrpZitemKind = new DBPrpZitemKind();
    schemas= dbPrpZitemKind.findByProvisonalNo(dbpool,iProvisonalNo);
  }
  public void setArr(int icurr, PrpZitemKindSchema iprpZitemKindSchema) throws
      Exception {
    try {
      schemas.set(icurr, iprpZitemKindSchema);
    } catch (Exception e) {
      throw e;
    }
  }
  public void querySumByFamilyNo(String iWherePart,int intPageNum,int intPageCount)throws Exception {
	  DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
     try {
    	  querySumByFamilyNo(dbpool,iWherePart,intPageNum,intPageCount);
        }
     catch(Exception e){
    	 throw e;
     }
     finally {
	      dbpool.close();
     }
}
  public void querySumByFamilyNo(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount)throws Exception {
	   String strSqlStatement = "";
	   int intStartNum = 0;
	   int intEndNum   = 0;
	   DBPrpZitemKind dbPrpZitemKind = new DBPrpZitemKind();
       // Pages are 1-based. Page 3 with 20 per page gives start 40 and end 60, and the two RowNum
       // filters keep grouped rows 41 to 60.
       intStartNum = (intPageNum - 1) * intPageCount;
	   intEndNum   = intPageNum * intPageCount;
	   // Rows are grouped per FamilyNo, FamilyName and Currency with Amount and Premium summed,
	   // and the outer ORDER BY sorts only the rows of the chosen page.
	   strSqlStatement = new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From (  Select FamilyNo,FamilyName,Currency,Sum(Amount) as Amount,Sum(Premium) as Premium  From PrpZitemKind Where ")
               .append(iWherePart).append(" Group By FamilyNo,FamilyName,Currency) T ").append(" Where RowNum<=").append(intEndNum)
               .append(") Where LineNum>").append(intStartNum).append(" ORDER BY FamilyNo").toString();
		 try {
		    schemas = dbPrpZitemKind.querySumByFamilyNo(dbpool,strSqlStatement);
		 }
		 catch(Exception e){
			 throw e;
		 }
     }

  public static void main(String[] args) {
  }
}
