/*
 * Reads StatCommission rows into a list, lets callers add, read and remove records by index, and
 * writes the list back as inserts. A query checks a row count against a limit, then resets the
 * list and stores what findByConditions returns. Unlike the other record lists here, the limit and
 * data source name are read through SysConfig, and save() opens the STATDATASOURCE data source
 * before wrapping the inserts in one transaction.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCommission;
import com.sylarix.anarep.schema.StatCommissionSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatCommission {
    
    /**
     * The single piece of state; every query replaces it with a new Vector, and save inserts from
     * it in index order.
     */
    private Vector schemas = new Vector();

    public BLStatCommission() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     *设定一条记录*
     */
    public void setArr(StatCommissionSchema iStatCommissionSchema) throws Exception {
        try {            
            schemas.add(iStatCommissionSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     *得到一条记录*
     */    
    public StatCommissionSchema getArr(int index) throws Exception {
        StatCommissionSchema statCommissionSchema = null;
        try {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and
            // the catch rethrows it unchanged.
            statCommissionSchema = (StatCommissionSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return statCommissionSchema;
    }

    /**
     *删除一条记录*
     */
    public void remove(int index) throws Exception {
        try {
            // Removing index 1 from four records leaves three, with the former indexes 2 and 3 now
            // at 1 and 2.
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
        // The limit is the QUERY_LIMIT_COUNT value from SysConfig, trimmed and parsed; a
        // non-numeric value throws NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBStatCommission dbStatCommission = new DBStatCommission();
        // A limit of 200 with 250 matching rows throws UserException and leaves the current list
        // as it was; a limit of 0 skips the count.
        if (iLimitCount > 0) {
            if (dbStatCommission.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,"BLStatCommission.query");
            }    
        }
        // Reset before the fetch, so a failing findByConditions leaves an empty list rather than
        // stale records.
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM StatCommission WHERE ").append(iWherePart).toString();
        schemas = dbStatCommission.findByConditions(strSqlStatement);
    }


    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBStatCommission dbStatCommission = new DBStatCommission();
        if (iLimitCount > 0) {
            // The count runs without dbpool, while the fetch below uses it.
            if (dbStatCommission.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLStatCommission.query");
            }
        }
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM StatCommission WHERE ").append(iWherePart).toString();
        schemas = dbStatCommission.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {

        DBStatCommission dbStatCommission = new DBStatCommission();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbStatCommission.setSchema((StatCommissionSchema) schemas.get(i));
            // Each record is loaded into the one DB object and inserted in turn; the pool's
            // transaction is left to the caller.
            dbStatCommission.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name comes from the STATDATASOURCE property; open precedes the try, so a
        // failed open skips rollback and close.
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Rolls back the inserts made so far in this call before rethrowing, so none of them
            // are committed.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

}
