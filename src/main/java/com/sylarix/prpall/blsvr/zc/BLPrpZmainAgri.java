/*
 * Keeps an in-memory list of PrpZmainAgri schema records and moves it to and from the PrpZmainAgri
 * table through DBPrpZmainAgri. query and getData overwrite the list with table rows, and setArr,
 * getArr and remove change it in place. save inserts the list as new rows, and cancel deletes rows
 * for one ProvisonalNo. Every database operation can run on a caller's DbPool or open and close
 * its own pool on DDCCDATASOURCE, and only the self-opened save and cancel wrap their work in a
 * transaction.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZmainAgri;
import com.sylarix.prpall.schema.PrpZmainAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZmainAgri {


    /**
     * This list holds PrpZmainAgriSchema objects; loads replace the whole Vector rather than
     * adding to it.
     */
    private Vector schemas = new Vector();

    public BLPrpZmainAgri() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpZmainAgriSchema iPrpZmainAgriSchema) throws Exception {

        try {
            schemas.add(iPrpZmainAgriSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpZmainAgriSchema getArr(int index) throws Exception {

        PrpZmainAgriSchema prpZmainAgriSchema = null;

        try {
            // An index outside 0 to size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
            // which is rethrown unchanged.
            prpZmainAgriSchema = (PrpZmainAgriSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpZmainAgriSchema;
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

    /**
     *	Loads the records matching the where part.
     * @param iWherePart java.lang.String
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The default cap is the trimmed QUERY_LIMIT_COUNT setting; if it does not parse as an
        // int, NumberFormatException is thrown before any SQL runs.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpZmainAgri dbPrpZmainAgri = new DBPrpZmainAgri();
        // With a positive cap, the match count is checked first: a cap of 100 rejects 101 rows
        // with UserException and keeps the current list. A cap of zero or less skips the check.
        if (iLimitCount > 0) {
            if (dbPrpZmainAgri.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpZmainAgri.query");
            }
        }

        // Clearing before the select means a failing findByConditions leaves an empty list.
        initArr();

        // The caller supplies only the conditions that follow WHERE, such as "ProvisonalNo='P1'".
        strSqlStatement =
                new StringBuilder(" SELECT * FROM PrpZmainAgri WHERE ")
                        .append(iWherePart)
                        .toString();
        schemas = dbPrpZmainAgri.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpZmainAgri dbPrpZmainAgri = new DBPrpZmainAgri();
        if (iLimitCount > 0) {
            // The count goes through getCount without dbpool; the supplied pool is used only for
            // the select.
            if (dbPrpZmainAgri.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpZmainAgri.query");
            }
        }

        initArr();

        strSqlStatement =
                new StringBuilder(" SELECT * FROM PrpZmainAgri WHERE ")
                        .append(iWherePart)
                        .toString();
        schemas = dbPrpZmainAgri.findByConditions(dbpool, strSqlStatement);
    }

    /**
     *	save data into db
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpZmainAgri dbPrpZmainAgri = new DBPrpZmainAgri();

        // Inserts each record in list order through one reused DBPrpZmainAgri. This form commits
        // nothing itself, so partial inserts after a failure are the caller's to roll back.
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpZmainAgri.setSchema((PrpZmainAgriSchema) schemas.get(i));
            dbPrpZmainAgri.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction: any exception rolls back every row and is
            // rethrown, and finally closes the pool.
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

    /**
     *	Cancel application.
     */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        String strSqlStatement = "";

        // Doubling single quotes keeps the number a single SQL literal, so A'1 becomes 'A''1'.
        // Every row with that number is removed.
        strSqlStatement =
                new StringBuilder(" DELETE FROM PrpZmainAgri WHERE ProvisonalNo= '")
                        .append(iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''"))
                        .append("'")
                        .toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     *	Cancel application.
     */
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
     *	Get Data
     */
    public void getData(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The pool is closed in finally, so it is released even when the lookup throws.
            getData(dbpool, iProvisonalNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        DBPrpZmainAgri dbPrpZmainAgri = new DBPrpZmainAgri();

        // The result replaces the list without an initArr first, so a failed lookup keeps the
        // earlier contents.
        schemas = dbPrpZmainAgri.findByProvisonalNo(dbpool, iProvisonalNo);
    }

    public static void main(String[] args) {}
}
