/*
 * Holds PrpDgroupInfoSub schema rows in a Vector and moves them to and from the database through a
 * DBPrpDgroupInfoSub object. Queries replace the list with rows matching a caller-supplied WHERE
 * fragment, either unpaged with an optional row-count limit or as one page whose SQL depends on
 * the DBTYPE setting. save and update write every held row, as inserts or as updates, in a single
 * transaction on a pool they open and close in finally. saveDbPool and the pool-taking paged query
 * use a caller's pool and leave transactions and closing to it. translateCode looks up one code
 * and returns a group number.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDgroupInfoSub;
import com.sylarix.utiall.schema.PrpDgroupInfoSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;


public class BLPrpDgroupInfoSub {
    /**
     * Replaced by each query and appended to by setArr; save, update and saveDbPool write every
     * entry held here.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * The field itself is returned, not a copy, so edits made through it change what later writes
     * send.
     */
    public Vector getSchemas() throws Exception {
        return schemas;
    }


    public void setArr(PrpDgroupInfoSubSchema iprpDgroupInfoSubSchema)
            throws Exception {
        try {
            schemas.add(iprpDgroupInfoSubSchema);
        } catch (Exception e) {
            throw e;
        }
    }




    public PrpDgroupInfoSubSchema getArr(int index)throws Exception {
        PrpDgroupInfoSubSchema tPrpDgroupInfoSubSchema = null;
        try {
            tPrpDgroupInfoSubSchema =
                    (PrpDgroupInfoSubSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return tPrpDgroupInfoSubSchema;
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
        // The trimmed QUERY_LIMIT_COUNT setting must parse as an int, or Integer.parseInt throws
        // NumberFormatException first.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpDgroupInfoSub dbPrpDgroupInfoSub = new DBPrpDgroupInfoSub();
        // With a positive limit, a matching row count above it aborts the call before the list is
        // changed; zero or less skips the count.
        if (iLimitCount > 0) {
            if (dbPrpDgroupInfoSub.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                                        "PrpDgroupInfoSub.query");
            }
        }
        // Emptied before the fetch so that a failing findByConditions leaves no stale rows.
        initArr();
        strSqlStatement = " SELECT * FROM PrpDgroupInfoSub WHERE " +
                          iWherePart;
        schemas = dbPrpDgroupInfoSub.findByConditions(strSqlStatement);
    }

    public static void main(String[] args) {
    }

    public void save() throws Exception {
        DBPrpDgroupInfoSub dbPrpDgroupInfoSub = new DBPrpDgroupInfoSub();
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            // Each held row is loaded into the reused DB object and inserted, and an empty list
            // commits an empty transaction.
            for (int i = 0; i < schemas.size(); i++) {
                dbPrpDgroupInfoSub.setSchema(
                        (PrpDgroupInfoSubSchema) schemas.get(i));
                dbPrpDgroupInfoSub.insert(dbpool);
            }
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Any failed insert rolls back every row inserted by this call before the exception is
            // rethrown.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        DBPrpDgroupInfoSub dbPrpDgroupInfoSub = new DBPrpDgroupInfoSub();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            // Rows are written as updates one by one in the same transaction, so a failure on any
            // row undoes the earlier ones.
            for (int i = 0; i < schemas.size(); i++) {
                dbPrpDgroupInfoSub.setSchema((PrpDgroupInfoSubSchema) schemas.get(i));
                dbPrpDgroupInfoSub.update(dbpool);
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
        // The pool opened here is closed in finally after the delegated query, whether or not it
        // throws.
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
            throws UserException, Exception
    {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;

        // Worked example: page 4 with 25 rows per page gives start 75 and end 100, so rows
        // numbered 76 to 100 are returned.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        DBPrpDgroupInfoSub dbPrpDgroupInfoSub = new DBPrpDgroupInfoSub();
        initArr();
        String strDBType = SysConfig.getProperty("DBTYPE");
        // The Oracle form orders by groupNo and serialNo before RowNum numbering and filters the
        // upper bound inside and the lower bound outside; the DB2 form numbers rows with
        // rownumber() and filters both bounds together.
        if(strDBType.equals("ORACLE")){
            strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpDgroupInfoSub Where " + iWherePart +
                              " Order By groupNo,serialNo) T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " Order By groupNo,serialNo";
        }else if(strDBType.equals("DB2")){
            strSqlStatement = " SELECT * FROM ( Select rownumber() over(Order By PolicyNo DESC) As LineNum,PrpDgroupInfoSub.* From PrpDgroupInfoSub Where " + iWherePart +
                              ") T Where LineNum<=" + intEndNum + " And LineNum>" + intStartNum;
        }
        schemas = dbPrpDgroupInfoSub.findByConditions(dbpool,strSqlStatement);
    }

    public void saveDbPool(DbPool dbpool) throws Exception {
        DBPrpDgroupInfoSub dbPrpDgroupInfoSub = new DBPrpDgroupInfoSub();
        // Works on the caller's pool without transaction calls, so commit, rollback and close
        // belong to the caller.
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpDgroupInfoSub.setSchema(
                    (PrpDgroupInfoSubSchema) schemas.get(i));
            dbPrpDgroupInfoSub.insert(dbpool);
        }
    }


    public String translateCode(String iCertiCode,boolean bIsShortName)throws Exception {
        // An empty code returns an empty string with no lookup, and a null code throws
        // NullPointerException from equals.
        if(iCertiCode.equals(""))
            return "";
        DBPrpDgroupInfoSub db=new DBPrpDgroupInfoSub();
        // After this call, db supplies the group number returned below.
        db.getInfoForTrans(iCertiCode);
        if(bIsShortName)      return db.getGroupNo();
        else
            return db.getGroupNo();

      }


}
