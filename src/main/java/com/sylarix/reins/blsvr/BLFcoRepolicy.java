/*
 * Keeps an in-memory list of FcoRepolicy records and moves it to and from the FcoRepolicy table
 * through DBFcoRepolicy. The query overloads load the list from a SELECT over a caller-given
 * condition, with an optional cap on how many rows may match. The save overloads insert each held
 * record in list order. Methods taking a DbPool join the caller's connection and transaction. The
 * rest open a pool on DDCCDATASOURCE, use it and close it. The schemas field is the single shared
 * state, and a successful query replaces it wholesale.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFcoRepolicy;
import com.sylarix.reins.schema.FcoRepolicySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFcoRepolicy {

    /**
     * Held records in the order they were appended or returned, indexed from zero; query swaps in
     * a new Vector instead of adding to this one.
     */
    private Vector schemas = new Vector();

    /**
     * 初始化
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 向数组添加一个对象
     */
    public void setArr(FcoRepolicySchema iFcoRepolicySchema) throws Exception {
        try {
            // Adds at the end without checking for duplicates, so adding the same record twice
            // makes save insert it twice.
            schemas.add(iFcoRepolicySchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 取得数组中指定位置的对象
     */
    public FcoRepolicySchema getArr(int index) throws Exception {
        FcoRepolicySchema fcoRepolicySchema = null;
        try {
        	// Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or above
        	// getSize(), and the catch rethrows it as is.
        	fcoRepolicySchema = (FcoRepolicySchema) schemas.get(index);
            return fcoRepolicySchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 删除数据
     */
    public void remove(int index) throws Exception {
        try {
            // Removing shifts every later record one index lower, so indexes read before the call
            // no longer match.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 取得当前数组中数据个数
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 将iWherePart指定的数据库记录取出，放入schemas中
     */
    public void query(String iWherePart) throws UserException, Exception {
        // Uses the QUERY_LIMIT_COUNT setting, trimmed, as the cap; if it is not an integer,
        // parseInt throws NumberFormatException and nothing is queried.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 将iWherePart指定的数据库记录取出，放入schemas中
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFcoRepolicy dbFcoRepolicy = new DBFcoRepolicy();
        // A limit of 0 or less skips the count query entirely. Otherwise, with a limit of 100, a
        // count of 101 throws UserException and the list is left as it was.
        if (iLimitCount > 0 && dbFcoRepolicy.getCount(iWherePart) > iLimitCount) {
            // @@错误处理
            throw new UserException(-98, -1003, "BLFcoRepolicy.query");
        }
        initArr();
        // The condition is concatenated after WHERE exactly as given, so callers pass only the
        // condition text and must escape any literals themselves.
        strSqlStatement = new StringBuilder().append(" SELECT * FROM FcoRepolicy WHERE ").append(iWherePart).
                toString();
        schemas = dbFcoRepolicy.findByConditions(strSqlStatement);
    }

    /**
     * 将iWherePart指定的数据库记录取出，放入schemas中
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 将iWherePart指定的数据库记录取出，放入schemas中
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFcoRepolicy dbFcoRepolicy = new DBFcoRepolicy();
        // getCount is called without the pool here, while findByConditions below uses the caller's
        // pool.
        if (iLimitCount > 0 && dbFcoRepolicy.getCount(iWherePart) > iLimitCount) {
            // @@错误处理
            throw new UserException(-98, -1003, "BLFcoRepolicy.query");
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM FcoRepolicy WHERE ").append(iWherePart).
                toString();
        schemas = dbFcoRepolicy.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 保存数据
     */
    public void save(DbPool dbpool) throws Exception {
        DBFcoRepolicy dbFcoRepolicy = new DBFcoRepolicy();
        int i = 0;
        // A single DBFcoRepolicy is loaded with each record in turn and inserted through the
        // caller's pool. Nothing is inserted for an empty list. An exception stops the loop, with
        // earlier inserts left to the caller's transaction.
        for (i = 0; i < schemas.size(); i++) {
            dbFcoRepolicy.setSchema((FcoRepolicySchema) schemas.get(i));
            dbFcoRepolicy.insert(dbpool);
        }
    }

    /**
     * 保存数据
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // Opened outside the try, so if opening fails there is nothing to roll back or close.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // A failing insert undoes the inserts made so far in this call, and the exception
            // still reaches the caller.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            // Closes the pool whether the commit succeeded or the rollback ran.
            dbpool.close();
        }
    }

    public static void main(String[] args) {
    }
}
