/*
 * Keeps FloPersonLoss rows in one in-memory list and exchanges them with the FloPersonLoss table
 * through DBFloPersonLoss. The list is filled either by query, which replaces it with the rows
 * matching a WHERE text, or by setArr. save inserts every entry, getData loads the rows of one
 * claim number, and cancel deletes them. Each database method comes in two forms: one runs on a
 * DbPool the caller already opened, and one opens its own pool on the DDCCDATASOURCE setting, adds
 * a transaction where it writes, and always closes the pool.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFloPersonLoss;
import com.sylarix.reins.schema.FloPersonLossSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFloPersonLoss {

    /**
     * Raw Vector shared by all members; query replaces it outright, while setArr and remove edit
     * it in place.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(FloPersonLossSchema iFloPersonLossSchema) throws Exception {
        try {
            this.schemas.add(iFloPersonLossSchema);
        } catch (Exception e) {
            throw (e);
        }
    }

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or above
     * getSize().
     */
    public FloPersonLossSchema getArr(int index) throws Exception {
        FloPersonLossSchema floPersonLossSchema = null;
        try {
            floPersonLossSchema = (FloPersonLossSchema) this.schemas.get(index);
        } catch (Exception e) {
            throw (e);
        }

        return floPersonLossSchema;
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
     * The QUERY_LIMIT_COUNT setting must parse as an int after trimming, or NumberFormatException
     * is thrown here.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBFloPersonLoss dbFloPersonLoss = new DBFloPersonLoss();
        //检查查询数据个数
        if (iLimitCount > 0 && dbFloPersonLoss.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLFloPersonLoss.query");
        }
        // Empties the list before the fetch, so a failed fetch leaves it empty rather than holding
        // an earlier result.
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FloPersonLoss WHERE ")
                .append(iWherePart)
                .toString();
        schemas = dbFloPersonLoss.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBFloPersonLoss dbFloPersonLoss = new DBFloPersonLoss();
        //检查查询数据个数
        if (iLimitCount > 0 && dbFloPersonLoss.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLFloPersonLoss.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FloPersonLoss WHERE ")
                .append(iWherePart)
                .toString();
        schemas = dbFloPersonLoss.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Writes each row in list order through one DBFloPersonLoss, resetting its schema per row. It
     * does no commit of its own.
     */
    public void save(DbPool dbpool) throws Exception {
        DBFloPersonLoss dbFloPersonLoss = new DBFloPersonLoss();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbFloPersonLoss.setSchema( (FloPersonLossSchema) (schemas.get(i)));
            dbFloPersonLoss.insert(dbpool);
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
            // Rolls back every insert of this call when any of them fails, then rethrows the
            // error.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String iClaimNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iClaimNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iClaimNo) throws Exception {
        String strWherePart = "";
        strWherePart = new StringBuilder(" ClaimNo= '")
                       .append(escapeSql(iClaimNo)).append("'")
                       .toString();
        // Passing 0 as the limit lets a claim with any number of rows load in full.
        query(dbpool, strWherePart, 0);
    }

    public void cancel(DbPool dbpool, String iClaimNo) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = new StringBuilder(
                " DELETE FROM FloPersonLoss WHERE ClaimNo= '").append(escapeSql(iClaimNo)).
                          append("'").
                          toString();
        // Deletes all FloPersonLoss rows of the claim inside whatever transaction dbpool has open.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iClaimNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iClaimNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    // doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSql(String value) {
        // String.valueOf yields the text null for a null argument, so a null claim number is
        // matched as the literal 'null'.
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
