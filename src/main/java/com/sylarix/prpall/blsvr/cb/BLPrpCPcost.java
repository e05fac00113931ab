/*
 * Holds PrpCPcost rows in a list, loads them by condition or policy number, inserts them all on
 * save and deletes a policy's rows on cancel, all through DBPrpCPcost. Beyond the shared loading
 * and saving pattern, it can stamp one policy number onto every row, replace a row at a given
 * index and find a row by currency. getSchemas hands out the live list, so changes made through it
 * show up in later saves. The pool-less overloads open and always close their own pool, using a
 * transaction with rollback for writes.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPcost;
import com.sylarix.prpall.schema.PrpCPcostSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPcost {
    /**
     * Reloading assigns a new Vector, so a reference from getSchemas taken earlier keeps pointing
     * at the old rows.
     */
    private Vector
            schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCPcostSchema iPrpCPcostSchema) throws Exception {
        try {
            schemas.add(iPrpCPcostSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public PrpCPcostSchema getArr(int index) throws Exception {
        PrpCPcostSchema prpCPcostSchema = null;
        try {
            // An index outside the list throws ArrayIndexOutOfBoundsException, rethrown unchanged.
            prpCPcostSchema = (PrpCPcostSchema) schemas.get(index);
            return prpCPcostSchema;
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            // Each later row moves down one position, which changes the indexes that search
            // returns.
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
        // QUERY_LIMIT_COUNT is parsed anew on each call; a non-numeric value fails with
        // NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpCPcost dbPrpCPcost = new DBPrpCPcost();
        // A limit of zero or less disables the count; otherwise more matches than the limit throw
        // UserException before the existing list is cleared.
        if (iLimitCount > 0 && dbPrpCPcost.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPcost.query");
        }
        initArr();
        // The condition text is appended as given and must be valid SQL.
        strSqlStatement = " SELECT * FROM PrpCPcost WHERE " + iWherePart;
        schemas = dbPrpCPcost.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPcost dbPrpCPcost = new DBPrpCPcost();
        if (iLimitCount > 0 && dbPrpCPcost.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPcost.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCPcost WHERE " + iWherePart;
        schemas = dbPrpCPcost.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpCPcost dbPrpCPcost = new DBPrpCPcost();
        int i = 0;
        // Inserts run in list order through one reused DB object; an empty list issues no
        // statements.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCPcost.setSchema((PrpCPcostSchema) schemas.get(i));
            dbPrpCPcost.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction ensures a failed insert also undoes the inserts before it.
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
        strSqlStatement = " DELETE FROM PrpCPcost WHERE " +
                          "PolicyNo= '" + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
        // Runs on the caller's pool without committing; a null policy number is written as the
        // text null.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The pool is closed in the finally even if loading fails.
            getData(dbpool, iPolicyNo);
        }
        finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        DBPrpCPcost dbPrpCPcost = new DBPrpCPcost();
        // The policy's rows replace the list without a limit check.
        schemas = dbPrpCPcost.findByPolicyNo(dbpool, iPolicyNo);
    }

    public Vector getSchemas() throws Exception {
        // The live list is returned, not a copy, so callers can change it in place.
        return schemas;

    }

    public void setPolicyNo(String iPolicyNo) throws Exception {
        int i = 0;
        PrpCPcostSchema prpCcostSchema = null;
        // Every row, in order, gets iPolicyNo, for example after rows are copied to a new policy;
        // an empty list leaves nothing to change.
        for (i = 0; i < schemas.size(); i++) {
            prpCcostSchema = new PrpCPcostSchema();
            prpCcostSchema = (PrpCPcostSchema) schemas.get(i);
            prpCcostSchema.setPolicyNo(iPolicyNo);
            schemas.set(i, prpCcostSchema);
        }
    }

    public void setArr(int icurr, PrpCPcostSchema iprpCcostSchema) throws
            Exception {
        try {
            // Replaces the row at icurr without changing the size; an index outside 0..size-1
            // throws ArrayIndexOutOfBoundsException.
            schemas.set(icurr, iprpCcostSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public int search(String iCurrency) throws Exception {
        int icurr = 0;
        int iFindFlag = 0;
        // The scan does not stop at a match, so the last matching index wins; for currencies CNY,
        // USD, CNY a search for CNY returns 2.
        for (int i = 0; i < schemas.size(); i++) {
            // Only the stored currency is trimmed, so " CNY" as the argument never matches, and a
            // row with a null currency throws NullPointerException.
            if ( (getArr(i).getCurrency().trim()).equals(iCurrency)) {
                icurr = i;
                iFindFlag = 1;
            }

        }
        // With no match the result is -1, which setArr(int, ...) rejects with an index exception.
        if (iFindFlag == 0) {
            icurr = -1;
        }
        return icurr;
    }

    public static void main(String[] args) {
    }

}
