/*
 * Keeps an in-memory list of PrpZreinsCeded rows and moves it to and from the database through
 * DBPrpZreinsCeded. The query and getData calls replace the whole list with rows read by a WHERE
 * clause or by provisional number. setArr, getArr and remove edit the list by index, and save
 * inserts every element. Methods taking a DbPool work inside the caller's connection and
 * transaction; the overloads without one open their own pool on the DDCCDATASOURCE data source.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZreinsCeded;
import com.sylarix.prpall.schema.PrpZreinsCededSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZreinsCeded {
    /**
     * Holds the rows as PrpZreinsCededSchema objects; getArr and save cast each element back to
     * that type.
     */
    private Vector schemas = new Vector();

    public BLPrpZreinsCeded() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpZreinsCededSchema iPrpZreinsCededSchema)
            throws Exception {
        try {
            schemas.add(iPrpZreinsCededSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpZreinsCededSchema getArr(int i) throws Exception {
        PrpZreinsCededSchema tPrpZreinsCededSchema = null;
        try {
            // An index outside 0..getSize()-1 makes Vector.get throw
            // ArrayIndexOutOfBoundsException, which is passed on unchanged.
            tPrpZreinsCededSchema = (PrpZreinsCededSchema) schemas.get(i);
            return tPrpZreinsCededSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    public void remove(int i) throws Exception {
        try {
            schemas.remove(i);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        // The default limit comes from the QUERY_LIMIT_COUNT property. A value that is not an
        // integer after trimming makes parseInt throw NumberFormatException before any database
        // work.
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpZreinsCeded dbPrpZreinsCeded = new DBPrpZreinsCeded();

        // A limit of zero or less skips the count. With a limit of 500, 501 matching rows throw
        // UserException and leave the current list untouched, while exactly 500 rows go on to the
        // fetch.
        if (iLimitCount > 0) {
            if (dbPrpZreinsCeded.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003,
                        "BLPrpZreinsCeded.query");
        }
        // Clearing first means that if findByConditions throws, the list ends up empty instead of
        // still holding the previous results.
        initArr();
        // iWherePart is appended as it stands, so it must be a complete condition without the
        // WHERE keyword.
        strSqlStatement = " SELECT * FROM PrpZreinsCeded WHERE " + iWherePart;
        schemas = dbPrpZreinsCeded.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpZreinsCeded dbPrpZreinsCeded = new DBPrpZreinsCeded();

        if (iLimitCount > 0) {
            if (dbPrpZreinsCeded.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003,
                        "BLPrpZreinsCeded.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpZreinsCeded WHERE " + iWherePart;
        schemas = dbPrpZreinsCeded.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpZreinsCeded dbPrpZreinsCeded = new DBPrpZreinsCeded();
        int i = 0;
        // Inserts in list order, reusing one DB object by resetting its schema each time. An empty
        // list inserts nothing, and the caller's pool decides whether to commit.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpZreinsCeded.setSchema((PrpZreinsCededSchema) schemas.get(i));
            dbPrpZreinsCeded.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        // A failure on any insert rolls back every insert made in this call and rethrows; the pool
        // is closed on both paths.
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        String strSqlStatement = "";
        // Single quotes are doubled so the value stays inside the literal, e.g. A'1 becomes
        // 'A''1'. A null number becomes the text null through String.valueOf.
        strSqlStatement = " DELETE FROM PrpZreinsCeded WHERE ProvisonalNo= '"
                + String.valueOf(iProvisonalNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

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

    public void getData(String iProvisonalNo) throws Exception {

        DbPool dbpool = new DbPool();
        // Opens a pool just for this read and starts no transaction.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iProvisonalNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        DBPrpZreinsCeded dbPrpZreinsCeded = new DBPrpZreinsCeded();
        // Replaces the list with the rows for this number and skips the QUERY_LIMIT_COUNT check
        // that query applies.
        schemas = dbPrpZreinsCeded.findByProvisonalNo(dbpool, iProvisonalNo);
    }

    public static void main(String[] args) {

    }
}
