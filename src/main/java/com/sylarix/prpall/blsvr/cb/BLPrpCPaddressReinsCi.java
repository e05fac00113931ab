package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPaddressReinsCi;
import com.sylarix.prpall.schema.PrpCPaddressReinsCiSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds PrpCPaddressReinsCiSchema rows loaded by query or added with setArr; save inserts them
 * all, cancel deletes by PolicyNo.
 */
public class BLPrpCPaddressReinsCi {

    private Vector schemas = new Vector();


    /**
     *initialize the schemas object
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     *set a Schema to schemas, the Schema can be empty which the property
     *didn't set any value
     */
    public void setArr(PrpCPaddressReinsCiSchema iPrpCPaddressReinsCiSchema)
            throws Exception {
        try {
            schemas.add(iPrpCPaddressReinsCiSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
    * get the PrpCPaddressReinsCiSchema by index
    */
    public PrpCPaddressReinsCiSchema getArr(int index) throws Exception {
        PrpCPaddressReinsCiSchema prpCPaddressReinsCiSchema = null;
        try {
            // An index outside 0..getSize()-1 makes Vector.get throw
            // ArrayIndexOutOfBoundsException.
            prpCPaddressReinsCiSchema = (PrpCPaddressReinsCiSchema) schemas.
                                        get(index);
            return prpCPaddressReinsCiSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
    * removes the element at given index
    */

    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     *get the effective size
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * according to the given iWherePart which be any presentation of query condition
     *in "WHERE" clause,return the qualified data set,which has by default the
     *maximum record quantity set by QUERY_LIMIT_COUNT
     */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT is trimmed before parsing; a non-integer value makes parseInt throw
        // NumberFormatException.
        query(iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /***
     * according to the given iWherePart which be any presentation of query condition
     * in "WHERE" clause, return the qualified data which has limit number
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpCPaddressReinsCi dbPrpCPaddressReinsCi = new
                DBPrpCPaddressReinsCi();
        if (iLimitCount > 0) {
            if (dbPrpCPaddressReinsCi.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                                        "BLPrpCPaddressReinsCi.query");
            }
        }
        // Cleared first, then replaced by the Vector findByConditions returns.
        initArr();
        strSqlStatement =
                new StringBuilder(
                " SELECT * FROM PrpCPaddressReinsCi WHERE ").append(iWherePart).
                toString();
        schemas = dbPrpCPaddressReinsCi.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPaddressReinsCi dbPrpCPaddressReinsCi = new
                DBPrpCPaddressReinsCi();
        if (iLimitCount > 0) {
            // A positive limit aborts with UserException(-98, -1003) when the match count exceeds
            // it, before any rows load, so schemas keeps its previous contents; zero or negative
            // skips the count.
            if (dbPrpCPaddressReinsCi.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                                        "BLPrpCPaddressReinsCi.query");
            }
        }
        initArr();
        strSqlStatement =
                new StringBuilder(
                " SELECT * FROM PrpCPaddressReinsCi WHERE ").append(iWherePart).
                toString();
        schemas = dbPrpCPaddressReinsCi.findByConditions(dbpool,
                strSqlStatement);
    }

    /**
     *set the object's fields to persistence storage
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPaddressReinsCi dbPrpCPaddressReinsCi = new
                DBPrpCPaddressReinsCi();
        int i = 0;
        // One DB object is reused, and setSchema must precede each insert; an empty schemas
        // inserts nothing.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCPaddressReinsCi.setSchema((PrpCPaddressReinsCiSchema)
                                          schemas.get(i));
            dbPrpCPaddressReinsCi.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction, so one failed insert rolls back the whole batch;
            // the pool is closed either way.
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

    /****
     *according to the given primary key to delete the data in the database
     */
    public void cancel(DbPool dbpool, String iPolicyNo)
            throws Exception {
        String strSqlStatement = "";
        // escape single quotes to keep the value inside the literal
        String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
        // A null iPolicyNo is appended as the text null, giving PolicyNo= 'null'.
        strSqlStatement =
                new StringBuilder(
                " DELETE FROM PrpCPaddressReinsCi WHERE PolicyNo= '").append(
                policyNo).append("'").toString();

        // Removes every row with this PolicyNo and leaves schemas untouched.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The delete commits only if it succeeds; on failure it is rolled back and the
            // exception rethrown.
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * according to the given primary key to get the qualified data from database
     */
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // Read only, so no transaction is opened; the pool is still closed if the query throws.
        try {
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        String strWherePart = "";
        // escape single quotes to keep the value inside the literal
        String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
        strWherePart =
                new StringBuilder(
                "PolicyNo= '").append(policyNo).append("'").toString();
        // Limit 0 skips the count check, so a lookup by key never fails on QUERY_LIMIT_COUNT.
        this.query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    }
}
