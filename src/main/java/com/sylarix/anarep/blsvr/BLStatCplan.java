/*
 * Keeps a list of StatCplan records that a query loads from the StatCplan table or that callers
 * build with setArr, and inserts the list back into the database. Each query refuses a condition
 * that matches more rows than the limit, then clears the list and stores the fetched rows.
 * save(DbPool) does the inserts on a caller's pool, and save() runs them in a transaction of its
 * own, which it commits or rolls back and then closes.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCplan;
import com.sylarix.anarep.schema.StatCplanSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatCplan {
    
    /**
     * The state every method reads or replaces; the query overloads assign a new Vector rather
     * than clearing this one.
     */
    private Vector schemas = new Vector();

    public BLStatCplan() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     *设定一条记录*
     */
    public void setArr(StatCplanSchema iStatCplanSchema) throws Exception {
        try {            
            schemas.add(iStatCplanSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     *得到一条记录*
     */    
    public StatCplanSchema getArr(int index) throws Exception {
        StatCplanSchema statCplanSchema = null;
        try {
            // A bad index throws ArrayIndexOutOfBoundsException; a stored object of another type
            // throws ClassCastException.
            statCplanSchema = (StatCplanSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return statCplanSchema;
    }

    /**
     *删除一条记录*
     */
    public void remove(int index) throws Exception {
        try {
            // Later records move down one index, so an index saved before this call may now point
            // at a different record.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     *取得记录条数*
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     *按条件查询数据
     */
    public void query(String iWherePart) throws UserException, Exception {
        // Delegates using QUERY_LIMIT_COUNT as the limit, parsed after trimming; a non-numeric
        // value throws NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBStatCplan dbStatCplan = new DBStatCplan();
        // With a limit of 300, 300 rows pass and 301 throw UserException before initArr, keeping
        // the previous list; zero or less skips the count.
        if (iLimitCount > 0) {
            if (dbStatCplan.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,"BLStatCplan.query");
            }    
        }
        this.initArr();
        // iWherePart follows WHERE verbatim, so it must be a whole condition; "1=1" fetches every
        // row, subject to the limit.
        strSqlStatement = new StringBuilder(" SELECT * FROM StatCplan WHERE ").append(iWherePart).toString();
        schemas = dbStatCplan.findByConditions(strSqlStatement);
    }


    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBStatCplan dbStatCplan = new DBStatCplan();
        if (iLimitCount > 0) {
            if (dbStatCplan.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLStatCplan.query");
            }
        }
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM StatCplan WHERE ").append(iWherePart).toString();
        schemas = dbStatCplan.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {

        DBStatCplan dbStatCplan = new DBStatCplan();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbStatCplan.setSchema((StatCplanSchema) schemas.get(i));
            // One DBStatCplan is refilled per record; an exception stops the loop at that record.
            dbStatCplan.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Rollback undoes the inserts made in this call, the exception is rethrown, and
            // finally closes the pool.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

}
