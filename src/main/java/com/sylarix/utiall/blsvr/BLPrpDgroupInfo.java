/*
 * Holds PrpDgroupInfo schema rows in a Vector and moves them to and from the database through a
 * DBPrpDgroupInfo object. Queries replace the list with rows matching a caller-supplied WHERE
 * fragment, either unpaged with an optional row-count limit or as one page whose SQL depends on
 * the DBTYPE setting. save and update write every held row, as inserts or as updates, inside one
 * transaction on a pool they open and close in finally. saveDbPool and the pool-taking paged query
 * work on a caller's pool and leave transactions and closing to that caller. translateCode looks
 * up one code and returns a group name.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDgroupInfo;
import com.sylarix.utiall.schema.PrpDgroupInfoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDgroupInfo {
    private Vector schemas = new Vector();


    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Returns the field itself, not a copy, so changes a caller makes to it are what save and
     * update later write.
     */
    public Vector getSchemas() throws Exception {
        return schemas;
    }


    public void setArr(PrpDgroupInfoSchema iPrpDgroupInfoSchema)
            throws Exception {
        try {
            schemas.add(iPrpDgroupInfoSchema);
        } catch (Exception e) {
            throw e;
        }
    }




    public PrpDgroupInfoSchema getArr(int index)throws Exception {
        PrpDgroupInfoSchema tPrpDgroupInfoSchema = null;
        try {
            tPrpDgroupInfoSchema = (PrpDgroupInfoSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return tPrpDgroupInfoSchema;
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


    public void query(String iWherePart)
            throws UserException, Exception {
        // The trimmed QUERY_LIMIT_COUNT setting must parse as an int, or NumberFormatException is
        // thrown before any query.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpDgroupInfo dbPrpDgroupInfo = new DBPrpDgroupInfo();
        // Only a positive limit triggers the count query; zero or less loads every matching row.
        if (iLimitCount > 0) {
             if (dbPrpDgroupInfo.getCount(iWherePart) > iLimitCount) {
                 throw new UserException(-98, -1003,"BLPrpDgroupInfo.query");
             }
        }
        // Cleared first so that a throwing findByConditions leaves an empty list rather than the
        // previous results.
        initArr();
        strSqlStatement = " SELECT * FROM PrpDgroupInfo WHERE " + iWherePart;
        schemas = dbPrpDgroupInfo.findByConditions(strSqlStatement);
    }


    public static void main(String[] args) {
    }

    public void save() throws Exception {
        DBPrpDgroupInfo dbPrpDgroupInfo = new DBPrpDgroupInfo();
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            // An empty list still opens a transaction and commits it with no inserts.
            for (int i = 0; i < schemas.size(); i++) {
                dbPrpDgroupInfo.setSchema((PrpDgroupInfoSchema) schemas.get(i));
                dbPrpDgroupInfo.insert(dbpool);
            }
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Rollback undoes every insert made by this call before the exception is rethrown.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        DBPrpDgroupInfo dbPrpDgroupInfo = new DBPrpDgroupInfo();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            // The DB object is reused, with each held row loaded by setSchema and then written as
            // an update, and one failure rolls back all earlier updates.
            for (int i = 0; i < schemas.size(); i++) {
                dbPrpDgroupInfo.setSchema((PrpDgroupInfoSchema) schemas.get(i));
                dbPrpDgroupInfo.update(dbpool);
            }
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    public void query(String iWherePart,
                      int intPageNum,
                      int intPageCount)
            throws UserException, Exception {
        DbPool dbpool = new DbPool();
        // The pool is opened here and closed in finally, while the overload below only uses it.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            query(dbpool,iWherePart,intPageNum,intPageCount);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }


    public void query(DbPool dbpool,String iWherePart,
                      int intPageNum,
                      int intPageCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        // Worked example: page 2 with 15 rows per page gives start 15 and end 30, so rows numbered
        // 16 to 30 come back.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;
        DBPrpDgroupInfo dbPrpDgroupInfo = new DBPrpDgroupInfo();
        initArr();
        String strDBType = SysConfig.getProperty("DBTYPE");
        // The Oracle branch numbers rows with RowNum after ordering by groupNo and serialNo, and
        // the DB2 branch numbers them with rownumber() and applies both bounds in one outer WHERE.
        if(strDBType.equals("ORACLE")){
            strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpDgroupInfo Where " + iWherePart +
                              " Order By groupNo,serialNo) T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " Order By groupNo,serialNo";
        }else if(strDBType.equals("DB2")){
            strSqlStatement = " SELECT * FROM ( Select rownumber() over(Order By PolicyNo DESC) As LineNum,PrpDgroupInfo.* From PrpDgroupInfo Where " + iWherePart +
                              ") T Where LineNum<=" + intEndNum + " And LineNum>" + intStartNum;
        }
        schemas = dbPrpDgroupInfo.findByConditions(dbpool,strSqlStatement);
    }

      public void saveDbPool(DbPool dbpool) throws Exception {
          DBPrpDgroupInfo dbPrpDgroupInfo = new DBPrpDgroupInfo();
          // Inserts run on the caller's pool with no transaction calls, so commit, rollback and
          // close stay with the caller.
          for (int i = 0; i < schemas.size(); i++) {
              dbPrpDgroupInfo.setSchema((PrpDgroupInfoSchema) schemas.get(i));
              dbPrpDgroupInfo.insert(dbpool);
          }
      }


    public String translateCode(String iCertiCode,boolean bIsShortName)throws Exception {
        // An empty code returns an empty string without a lookup, and a null code throws
        // NullPointerException from equals.
        if(iCertiCode.equals(""))
            return "";
        DBPrpDgroupInfo db=new DBPrpDgroupInfo();
        // The name returned below is read from db after this call has been given the code.
        db.getInfoForTrans(iCertiCode);
        if(bIsShortName)      return db.getGroupName();
        else
            return db.getGroupName();

      }

}
