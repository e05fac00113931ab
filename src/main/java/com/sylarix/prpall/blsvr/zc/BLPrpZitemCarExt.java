/*
 * Keeps an in-memory list of PrpZitemCarExt rows and moves it between callers and the database
 * through DBPrpZitemCarExt. Rows enter the list by setArr, by query with a WHERE fragment, or by
 * getData for one ProvisonalNo; each query or getData call replaces the whole list. save inserts
 * every listed row, and cancel deletes all table rows for a ProvisonalNo. Overloads taking a
 * DbPool run on the caller's connection and transaction, while the others open one from the
 * DDCCDATASOURCE setting.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZitemCarExt;
import com.sylarix.prpall.schema.PrpZitemCarExtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZitemCarExt {

    /**
     * Read by save and getArr; query and getData swap in the list returned by the database layer
     * instead of adding to it.
     */
    private Vector schemas;

    public BLPrpZitemCarExt() {
        schemas = new Vector();
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpZitemCarExtSchema iPrpZitemCarExtSchema)
            throws Exception {
        try {
            schemas.add(iPrpZitemCarExtSchema);
        }

        catch (Exception e) {
            throw e;
        }
    }

    /**
     * An index outside 0 to getSize()-1 throws, and the cast fails if something other than a
     * PrpZitemCarExtSchema was stored.
     */
    public PrpZitemCarExtSchema getArr(int index) throws Exception {
        PrpZitemCarExtSchema prpZitemCarExtSchema = null;
        try {
            prpZitemCarExtSchema = (PrpZitemCarExtSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpZitemCarExtSchema;
    }

    /**
     * Later rows shift down, so after removing index 0 from three rows, the former index 1 is at
     * index 0.
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        }

        catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * The limit comes from the QUERY_LIMIT_COUNT setting with surrounding spaces trimmed; a
     * non-numeric value makes parseInt throw before any database work.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpZitemCarExt dbPrpZitemCarExt = new DBPrpZitemCarExt();
        // A limit of zero or less skips the count; with a limit of 500, a count of 501 throws
        // while exactly 500 passes.
        if (iLimitCount > 0
                && dbPrpZitemCarExt.getCount(iWherePart) > iLimitCount) {

            throw new UserException(-98, -1003, "BLPrpZitemCarExt.query");
        }

        // The list is cleared only after the count check, so a rejected query leaves the previous
        // rows in place.
        initArr();
        strSqlStatement = (new StringBuilder(
            " SELECT * FROM PrpZitemCarExt WHERE ")).append(iWherePart)
            .toString();
        // iWherePart is appended as given, so it must be a complete condition such as ProvisonalNo
        // = 'X'.
        schemas = dbPrpZitemCarExt.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpZitemCarExt dbPrpZitemCarExt = new DBPrpZitemCarExt();
        if (iLimitCount > 0
                && dbPrpZitemCarExt.getCount(iWherePart) > iLimitCount) {

            throw new UserException(-98, -1003, "BLPrpZitemCarExt.query");
        }

        initArr();
        strSqlStatement = (new StringBuilder(
            " SELECT * FROM PrpZitemCarExt WHERE ")).append(iWherePart)
            .toString();
        schemas = dbPrpZitemCarExt.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Reuses one database object, loading each row with setSchema and inserting it in list order.
     * It opens no transaction itself, so the caller decides whether to commit or roll back. An
     * empty list inserts nothing.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpZitemCarExt dbPrpZitemCarExt = new DBPrpZitemCarExt();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpZitemCarExt.setSchema((PrpZitemCarExtSchema) schemas.get(i));
            dbPrpZitemCarExt.insert(dbpool);
        }

    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Every insert shares this transaction, so a failure on any row also undoes the rows
            // inserted before it.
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
        // Single quotes are doubled, so A'B becomes 'A''B'; a null number is appended by
        // StringBuilder as the text null inside the quotes.
        strSqlStatement = (new StringBuilder(
            " DELETE FROM PrpZitemCarExt WHERE ProvisonalNo= '")).append(
            iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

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
     * Only reads, so no transaction is begun; the connection is closed in finally even when the
     * read throws.
     */
    public void getData(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iProvisonalNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        DBPrpZitemCarExt dbPrpZitemCarExt = new DBPrpZitemCarExt();
        schemas = dbPrpZitemCarExt.findByProvisonalNo(dbpool, iProvisonalNo);
    }

    public static void main(String args[]) {
    }
}
