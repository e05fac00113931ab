/*
 * Holds a list of HerdEndorHead schema rows in memory and moves it to and from the HerdEndorHead
 * table through DBHerdEndorHead. A read replaces the list with the rows matching a WHERE clause,
 * which the caller supplies or which is built from an inusreListCode or EndorseNo value. save
 * inserts every held row, while cancel and cancelInsureList delete rows by inusreListCode or
 * endorseNo. Overloads that take a DbPool run on the caller's connection and leave transaction and
 * closing to the caller. The other overloads open their own pool on NXDADataSource and close it
 * when done.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHerdEndorHead;
import com.sylarix.nyx.schema.HerdEndorHeadSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLHerdEndorHead {
    /**
     * Rows held by this object: filled by setArr, replaced by each query, and read in order by
     * save.
     */
    private Vector schemas;

    public BLHerdEndorHead() {
        schemas = new Vector();
    }

    /**
     * Discards all held rows by swapping in a new empty list.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(HerdEndorHeadSchema iHerdEndorHeadSchema) throws Exception {
        try {
            schemas.add(iHerdEndorHeadSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Takes a zero-based index; an index outside 0..getSize()-1 makes Vector.get throw
     * ArrayIndexOutOfBoundsException, which is passed on unchanged.
     */
    public HerdEndorHeadSchema getArr(int index) throws Exception {
        HerdEndorHeadSchema herdEndorHeadSchema = null;
        try {
            herdEndorHeadSchema = (HerdEndorHeadSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return herdEndorHeadSchema;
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
     * Reads the limit from the QUERY_LIMIT_COUNT1 property, trimmed so surrounding spaces still
     * parse; a non-numeric value throws NumberFormatException before any database access.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT1").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBHerdEndorHead dbHerdEndorHead = new DBHerdEndorHead();
        // Emptied before the lookup, so if findByConditions throws, the object holds no rows
        // rather than the previous result.
        initArr();
        // The where part is appended verbatim after WHERE, so "inusreListCode= 'A1'" yields "
        // SELECT * FROM HerdEndorHead WHERE inusreListCode= 'A1'".
        strSqlStatement = (new StringBuilder(" SELECT * FROM HerdEndorHead WHERE ")).append(iWherePart).toString();
        schemas = dbHerdEndorHead.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT1").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBHerdEndorHead dbHerdEndorHead = new DBHerdEndorHead();
        initArr();
        strSqlStatement = (new StringBuilder(" SELECT * FROM HerdEndorHead WHERE ")).append(iWherePart).toString();
        schemas = dbHerdEndorHead.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts held rows in list order on the caller's pool, reusing one DBHerdEndorHead whose
     * schema is swapped before each insert. It neither commits nor rolls back, so rows inserted
     * before a failure stay pending in the caller's transaction. An empty list inserts nothing.
     */
    public void save(DbPool dbpool) throws Exception {
        DBHerdEndorHead dbHerdEndorHead = new DBHerdEndorHead();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbHerdEndorHead.setSchema((HerdEndorHeadSchema) schemas.get(i));
            dbHerdEndorHead.insert(dbpool);
        }
    }

    /**
     * Runs the insert loop as one transaction: all rows commit together, or any exception rolls
     * back every insert and is rethrown. The pool is closed in either case.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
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

    /**
     * Deletes every row with this inusreListCode on the caller's pool, without committing.
     */
    public void cancel(DbPool dbpool, String inusreListCode) throws Exception {
        String strSqlStatement = "";
        // Quotes are doubled first, so O'Neil becomes O''Neil and stays one SQL literal; a null
        // value is appended by StringBuilder as the text null.
        strSqlStatement = (new StringBuilder(" DELETE FROM HerdEndorHead WHERE inusreListCode= '")).append(escapeQuote(inusreListCode)).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    public void cancelInsureList(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = (new StringBuilder(" DELETE FROM HerdEndorHead WHERE endorseNo= '")).append(escapeQuote(endorseNo)).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * Same delete in its own NXDADataSource transaction, rolled back and rethrown on failure.
     */
    public void cancel(String inusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            cancel(dbpool, inusreListCode);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void cancelInsureList(String endorNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            cancelInsureList(dbpool, endorNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Opens a pool only for the read, with no transaction; a failure is printed to the error
     * stream, then rethrown.
     */
    public void getData(String inusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            getData(dbpool, inusreListCode);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Replaces the held list with the rows for one inusreListCode; that list may be empty.
     */
    public void getData(DbPool dbpool, String inusreListCode) throws Exception {
        String strWherePart = "";
        strWherePart = (new StringBuilder("inusreListCode= '")).append(escapeQuote(inusreListCode)).append("'").toString();
        query(dbpool, strWherePart, 0);
    }

    public void getDataByEndorseNo(String EndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            getDataByEndorseNo(dbpool, EndorseNo);
            dbpool.close();
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getDataByEndorseNo(DbPool dbpool, String EndorseNo) throws Exception {
        String strWherePart = "";
        strWherePart = (new StringBuilder("EndorseNo= '")).append(escapeQuote(EndorseNo)).append("'").toString();
        query(dbpool, strWherePart, 0);
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; null is returned
     * as null.
     */
    private static String escapeQuote(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {

    }
}
