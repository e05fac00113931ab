/*
 * Keeps an in-memory list of StatCmainLiab records that is either built by hand with setArr or
 * replaced by a query on the StatCmainLiab table, and saves the list as one insert per record. The
 * query overloads guard the fetch with a count check against a configured or given limit, then
 * reset the list and assign the fetched rows. save() opens a pool, runs save(DbPool) inside a
 * transaction and commits or rolls back as a whole.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCmainLiab;
import com.sylarix.anarep.schema.StatCmainLiabSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatCmainLiab {
    
    /**
     * Records in the order they were added or fetched; getArr, remove and save all index into this
     * same Vector.
     */
    private Vector schemas = new Vector();

    public BLStatCmainLiab() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     *设定一条记录*
     */
    public void setArr(StatCmainLiabSchema iStatCmainLiabSchema) throws Exception {
        try {            
            schemas.add(iStatCmainLiabSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     *得到一条记录*
     */    
    public StatCmainLiabSchema getArr(int index) throws Exception {
        StatCmainLiabSchema statCmainLiabSchema = null;
        try {
            // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
            // and the catch only rethrows it.
            statCmainLiabSchema = (StatCmainLiabSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return statCmainLiabSchema;
    }

    /**
     *删除一条记录*
     */
    public void remove(int index) throws Exception {
        try {
            // Later records shift down one place: with three records, remove(0) turns the former
            // index 1 into index 0.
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
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBStatCmainLiab dbStatCmainLiab = new DBStatCmainLiab();
        // A limit of 100 with 120 matching rows throws UserException before any rows are read; a
        // limit of 0 fetches without counting.
        if (iLimitCount > 0) {
            if (dbStatCmainLiab.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,"BLStatCmainLiab.query");
            }    
        }
        this.initArr();
        // iWherePart is appended verbatim after WHERE, so it must be a complete condition; for
        // example, "1=1" selects every row, subject to the limit.
        strSqlStatement = new StringBuilder(" SELECT * FROM StatCmainLiab WHERE ").append(iWherePart).toString();
        schemas = dbStatCmainLiab.findByConditions(strSqlStatement);
    }


    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBStatCmainLiab dbStatCmainLiab = new DBStatCmainLiab();
        if (iLimitCount > 0) {
            // The count is requested without dbpool; only the fetch below goes through the
            // caller's pool.
            if (dbStatCmainLiab.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLStatCmainLiab.query");
            }
        }
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM StatCmainLiab WHERE ").append(iWherePart).toString();
        schemas = dbStatCmainLiab.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {

        DBStatCmainLiab dbStatCmainLiab = new DBStatCmainLiab();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbStatCmainLiab.setSchema((StatCmainLiabSchema) schemas.get(i));
            // Records are inserted in list order; an exception stops the loop, leaving later
            // records uninserted.
            dbStatCmainLiab.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name comes from the DDCCDATASOURCE property; open runs before the try,
        // so a failed open skips rollback and close.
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
