/*
 * Holds PrpCPcoinsReinsCi rows in a list and loads, inserts and deletes them through
 * DBPrpCPcoinsReinsCi. Configuration values come from SysConst rather than SysConfig, both for the
 * query limit and for the DDCCDATASOURCE data source. Unlike the other loaders, getData builds a
 * PolicyNo condition itself and runs the limited query with a limit of zero. save inserts each
 * held row, and cancel deletes a policy's rows; their pool-less forms open a pool, use a
 * transaction with rollback on failure, and always close it.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPcoinsReinsCi;
import com.sylarix.prpall.schema.PrpCPcoinsReinsCiSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPcoinsReinsCi {
    /**
     * initArr and every load put a new Vector here, so old indexes are not carried over.
     */
    private Vector
            schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCPcoinsReinsCiSchema iPrpCPcoinsReinsCiSchema) throws
            Exception {
        try {
            schemas.add(iPrpCPcoinsReinsCiSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public PrpCPcoinsReinsCiSchema getArr(int index) throws Exception {
        PrpCPcoinsReinsCiSchema prpCPcoinsReinsCiSchema = null;
        try {
            // Out-of-range indexes throw ArrayIndexOutOfBoundsException through the catch
            // unchanged.
            prpCPcoinsReinsCiSchema = (PrpCPcoinsReinsCiSchema) schemas.get(index);
            return prpCPcoinsReinsCiSchema;
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            // Removal shifts each later row down one index.
            schemas.remove(index);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        // The limit is trimmed and parsed from SysConst on each call; a non-numeric value throws
        // NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpCPcoinsReinsCi dbPrpCPcoinsReinsCi = new DBPrpCPcoinsReinsCi();
        // A non-positive limit skips the count query; with a limit of 100, a count of 101 throws
        // while 100 loads. The list is cleared only after this check passes.
        if (iLimitCount > 0 &&
            dbPrpCPcoinsReinsCi.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPcoinsReinsCi.query");
        }
        initArr();
        // The caller's condition is appended without change and must be valid SQL.
        strSqlStatement = " SELECT * FROM PrpCPcoinsReinsCi WHERE " +
                          iWherePart;
        schemas = dbPrpCPcoinsReinsCi.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPcoinsReinsCi dbPrpCPcoinsReinsCi = new DBPrpCPcoinsReinsCi();
        if (iLimitCount > 0 &&
            dbPrpCPcoinsReinsCi.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPcoinsReinsCi.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCPcoinsReinsCi WHERE " +
                          iWherePart;
        schemas = dbPrpCPcoinsReinsCi.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpCPcoinsReinsCi dbPrpCPcoinsReinsCi = new DBPrpCPcoinsReinsCi();
        int i = 0;
        // Each row is set on one reused DB object and inserted; nothing is written for an empty
        // list.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCPcoinsReinsCi.setSchema( (PrpCPcoinsReinsCiSchema) schemas.get(
                    i));
            dbPrpCPcoinsReinsCi.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // A transaction lets a failed insert roll back the rows inserted before it.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // single quotes are doubled so the policy number stays a literal
        strSqlStatement = " DELETE FROM PrpCPcoinsReinsCi WHERE " +
                          "PolicyNo= '" + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
        // Uses the caller's pool and does not commit; a null policy number appears as the text
        // null in the condition.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The finally closes the pool even when loading throws.
            getData(dbpool, iPolicyNo);
        }
        finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        String strWherePart = "";
        // single quotes are doubled so the policy number stays a literal
        strWherePart = "PolicyNo= '" + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
        // A limit of zero skips the count check, so every row of the policy is loaded; a null
        // policy number produces the condition PolicyNo= 'null'.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    }
}
