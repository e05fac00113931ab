/*
 * Bridges the PrpGJBHitemKind table and an in-memory list of PrpGJBHitemKindSchema rows, using
 * DBPrpGJBHitemKind for the SQL work. Callers fill the list with query or getData, adjust it with
 * setArr, getArr and remove, then persist it with save or delete by endorsement number with
 * cancel. The DbPool overloads use the caller's connection. The others open DDCCDATASOURCE
 * themselves, use a transaction for writes, and always close the pool.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHitemKind;
import com.sylarix.prpall.schema.PrpGJBHitemKindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHitemKind {
    /**
     * Holds the current rows; each query assigns a fresh list here, discarding rows added earlier
     * with setArr.
     */
    private Vector schemas = new Vector();

    public BLPrpGJBHitemKind() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpGJBHitemKindSchema iPrpGJBHitemKindSchema) throws
            Exception {
        try {
            schemas.add(iPrpGJBHitemKindSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Out-of-range indexes, meaning below 0 or at or above getSize(), rethrow the Vector's index
     * exception.
     */
    public PrpGJBHitemKindSchema getArr(int index) throws Exception {
        PrpGJBHitemKindSchema prpGJBHitemKindSchema = null;
        try {
            prpGJBHitemKindSchema = (PrpGJBHitemKindSchema)schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpGJBHitemKindSchema;
    }

    /**
     * The rows after the removed one move down by one index.
     */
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
     * Reads the limit from the QUERY_LIMIT_COUNT property after trimming it; a non-numeric value
     * throws NumberFormatException.
     */
    public void query(String iWherePart) throws UserException, Exception {
    	query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpGJBHitemKind dbPrpGJBHitemKind = new DBPrpGJBHitemKind();
        // A zero or negative limit skips counting. With a limit of 100, a count of 101 is rejected
        // and 100 passes. The check comes before initArr, so the list is unchanged on rejection.
        if (iLimitCount > 0 && dbPrpGJBHitemKind.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLPrpGJBHitemKind.query");
        }

        initArr();

        strSqlStatement = new StringBuilder().append(
                " SELECT * FROM PrpGJBHitemKind WHERE ").append(iWherePart).toString();
        // iWherePart goes in verbatim after WHERE and must be valid SQL with its own quoting.
        schemas = dbPrpGJBHitemKind.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJBHitemKind dbPrpGJBHitemKind = new DBPrpGJBHitemKind();
        if (iLimitCount > 0 && dbPrpGJBHitemKind.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLPrpGJBHitemKind.query");
        }

        initArr();

        strSqlStatement = new StringBuilder().append(
                " SELECT * FROM PrpGJBHitemKind WHERE ").append(iWherePart).toString();
        schemas = dbPrpGJBHitemKind.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts the rows one by one in list order on the caller's pool, without touching the
     * transaction or the list.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpGJBHitemKind dbPrpGJBHitemKind = new DBPrpGJBHitemKind();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpGJBHitemKind.setSchema((PrpGJBHitemKindSchema)schemas.get(i));
            dbPrpGJBHitemKind.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // Uses its own connection rather than any the caller has open.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE") );

        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // If an insert fails, every row this call already inserted is rolled back, and the
            // same exception is rethrown.
            dbpool.rollbackTransaction();
            throw e;

        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes all rows for the endorsement inside the caller's transaction; a null endorseNo
     * becomes the string null.
     */
    public void cancel(DbPool dbpool,String endorseNo) throws Exception {
        String strSqlStatement = "";

        // quotes are doubled so the value stays inside the SQL literal
        strSqlStatement = new StringBuilder().append(
                " DELETE FROM PrpGJBHitemKind WHERE endorseNo= '").append(String.valueOf(endorseNo).replace("'", "''")).append(
                "'").toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * Wraps the delete in its own transaction: it commits on success, rolls back and rethrows on
     * failure, and closes the pool either way.
     */
    public void cancel(String endorseNo)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE") );
        try {
            dbpool.beginTransaction();
            cancel(dbpool,endorseNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * This path only reads, so it runs without a transaction and closes the pool in the finally.
     */
    public void getData(String endorseNo)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE") );
        try {
            getData(dbpool,endorseNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool,String endorseNo)
            throws Exception {

        String strWherePart = "";


        strWherePart = new StringBuilder().append(
                "endorseNo= '").append(String.valueOf(endorseNo).replace("'", "''")).append(
 "'").toString();


        // A limit of 0 means no count check, so every matching row is loaded. For example,
        // endorseNo K'2 becomes endorseNo= 'K''2'.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {

    }

}
