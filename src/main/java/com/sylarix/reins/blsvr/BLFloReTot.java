/*
 * Holds FloReTot rows in an in-memory list and moves them to and from the FloReTot table through
 * DBFloReTot. query replaces the list with the rows a WHERE text selects, after a row-count check.
 * setArr appends rows and save inserts every one. Methods taking a DbPool join the caller's
 * connection; the others open a pool on DDCCDATASOURCE and close it afterwards.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFloReTot;
import com.sylarix.reins.schema.FloReTotSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFloReTot {

    /**
     * Raw Vector that query replaces and that setArr, remove and save work on; elements are cast
     * to FloReTotSchema on read.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(FloReTotSchema iFloReTotSchema) throws Exception {
        try {
            this.schemas.add(iFloReTotSchema);
        } catch (Exception e) {
            throw (e);
        }
    }

    public FloReTotSchema getArr(int index) throws Exception {
        FloReTotSchema floReTotSchema = null;
        try {
            floReTotSchema = (FloReTotSchema) this.schemas.get(index);
        } catch (Exception e) {
            throw (e);
        }

        return floReTotSchema;
    }

    public void remove(int index) throws Exception {
        try {
            this.schemas.remove(index);
        } catch (Exception e) {
            throw (e);
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * Reads the cap from QUERY_LIMIT_COUNT; a value that is not numeric after trimming throws
     * NumberFormatException.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBFloReTot dbFloReTot = new DBFloReTot();
        //检查查询数据个数
        if (iLimitCount > 0 && dbFloReTot.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLFloReTot.query");
        }
        // Emptying the list before the fetch keeps earlier rows from lingering if the fetch fails.
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FloReTot WHERE ")
                .append(iWherePart)
                .toString();
        schemas = dbFloReTot.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBFloReTot dbFloReTot = new DBFloReTot();
        //检查查询数据个数
        if (iLimitCount > 0 && dbFloReTot.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLFloReTot.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FloReTot WHERE ")
                .append(iWherePart)
                .toString();
        schemas = dbFloReTot.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts in list order through one DBFloReTot whose schema is reset for each row, without
     * committing.
     */
    public void save(DbPool dbpool) throws Exception {
        DBFloReTot dbFloReTot = new DBFloReTot();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbFloReTot.setSchema( (FloReTotSchema) (schemas.get(i)));
            dbFloReTot.insert(dbpool);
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
            // Rolls back the inserts already made in this call when one fails, then rethrows.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public static void main(String[] args) {
    }
}
