/*
 * Manages a list of StatCmainProp records for reading from and inserting into the StatCmainProp
 * table. Records arrive either one at a time through setArr or in bulk from a query, which refuses
 * conditions matching more rows than a limit and otherwise replaces the whole list. save(DbPool)
 * inserts each record in order on a caller-owned pool, while save() supplies its own pool and
 * transaction and always closes it.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCmainProp;
import com.sylarix.anarep.schema.StatCmainPropSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatCmainProp {
    
    /**
     * Insertion or fetch order is kept; a query discards everything held before it.
     */
    private Vector schemas = new Vector();

    public BLStatCmainProp() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     *设定一条记录*
     */
    public void setArr(StatCmainPropSchema iStatCmainPropSchema) throws Exception {
        try {            
            schemas.add(iStatCmainPropSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     *得到一条记录*
     */    
    public StatCmainPropSchema getArr(int index) throws Exception {
        StatCmainPropSchema statCmainPropSchema = null;
        try {
            // The cast fails with ClassCastException if something other than a StatCmainPropSchema
            // was stored; a bad index throws ArrayIndexOutOfBoundsException.
            statCmainPropSchema = (StatCmainPropSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return statCmainPropSchema;
    }

    /**
     *删除一条记录*
     */
    public void remove(int index) throws Exception {
        try {
            // Vector.remove shifts later records down, so when removing several records, going
            // from the highest index to the lowest keeps the remaining indexes valid.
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
        // Delegates with the QUERY_LIMIT_COUNT property as the limit; a non-numeric value throws
        // NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBStatCmainProp dbStatCmainProp = new DBStatCmainProp();
        // Zero or a negative limit disables the count check; otherwise a count greater than the
        // limit, such as 1001 against 1000, throws before the list is touched.
        if (iLimitCount > 0) {
            if (dbStatCmainProp.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,"BLStatCmainProp.query");
            }    
        }
        this.initArr();
        // The same iWherePart text goes to getCount and to this statement, so the count matches
        // the rows fetched.
        strSqlStatement = new StringBuilder(" SELECT * FROM StatCmainProp WHERE ").append(iWherePart).toString();
        schemas = dbStatCmainProp.findByConditions(strSqlStatement);
    }


    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBStatCmainProp dbStatCmainProp = new DBStatCmainProp();
        if (iLimitCount > 0) {
            // getCount does not receive dbpool; only findByConditions runs on the caller's pool.
            if (dbStatCmainProp.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLStatCmainProp.query");
            }
        }
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM StatCmainProp WHERE ").append(iWherePart).toString();
        schemas = dbStatCmainProp.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {

        DBStatCmainProp dbStatCmainProp = new DBStatCmainProp();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbStatCmainProp.setSchema((StatCmainPropSchema) schemas.get(i));
            // No transaction handling here; on the caller's pool the inserts commit or roll back
            // with whatever else that pool does.
            dbStatCmainProp.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // Uses the DDCCDATASOURCE property as the data source; open sits before the try, so a
        // failed open leaves nothing to close.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

}
