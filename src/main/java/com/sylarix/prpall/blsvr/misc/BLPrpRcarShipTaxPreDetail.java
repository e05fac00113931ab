/*
 * Manages PrpRcarShipTaxPreDetail rows as an in-memory list, filled from or written to the
 * PrpRcarShipTaxPreDetail table through DBPrpRcarShipTaxPreDetail. setArr appends rows one at a
 * time, while query and getData replace the list with the rows a SQL condition selects. save
 * inserts each listed row in order, and cancel deletes table rows sharing a renewal number.
 * Methods given a DbPool join the caller's connection and transaction. The remaining overloads
 * open DDCCDATASOURCE, and for save and cancel they commit or roll back before closing the pool in
 * every case.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRcarShipTaxPreDetail;
import com.sylarix.prpall.schema.PrpRcarShipTaxPreDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRcarShipTaxPreDetail {
    /**
     * Assigned a fresh Vector by initArr and by every query, so the list always reflects the last
     * load plus any later setArr or remove calls.
     */
    private Vector schemas = new Vector();
    public void initArr() throws Exception {
        schemas = new Vector();
    }
    /**
     * Appends to the end, so the row's index is the size before the call; rows are not checked for
     * duplicates.
     */
    public void setArr(PrpRcarShipTaxPreDetailSchema
                       iPrpRcarShipTaxPreDetailSchema) throws Exception {
        try {
            schemas.add(iPrpRcarShipTaxPreDetailSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }
    /**
     * Valid indexes run from 0 to getSize()-1; anything else throws ArrayIndexOutOfBoundsException
     * from Vector.get.
     */
    public PrpRcarShipTaxPreDetailSchema getArr(int index) throws Exception {
        PrpRcarShipTaxPreDetailSchema prpRcarShipTaxPreDetailSchema = null;
        try {
            prpRcarShipTaxPreDetailSchema = (PrpRcarShipTaxPreDetailSchema)
                                            schemas.get(index);
        }
        catch (Exception e) {
            throw e;
        }
        return prpRcarShipTaxPreDetailSchema;
    }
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
    public void query(String iWherePart) throws UserException, Exception {
        // A missing or non-numeric QUERY_LIMIT_COUNT property makes this overload fail before the
        // query runs.
        query(iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpRcarShipTaxPreDetail dbPrpRcarShipTaxPreDetail = new
                DBPrpRcarShipTaxPreDetail();
        // Zero or a negative limit disables the check. A positive limit triggers a count, and
        // exceeding it, for example 1001 rows against 1000, throws UserException with the list
        // unchanged.
        if (iLimitCount > 0) {
            if (dbPrpRcarShipTaxPreDetail.getCount(iWherePart) > iLimitCount)
                throw new UserException( -98, -1003,
                                        "BLPrpRcarShipTaxPreDetail.query");
        }
        // If the fetch below throws, the list stays empty instead of keeping rows from a previous
        // load.
        initArr();
        // The condition text is concatenated as-is after WHERE, so it must already be valid SQL.
        strSqlStatement =
                new StringBuilder().append(" SELECT * FROM PrpRcarShipTaxPreDetail WHERE ").append(iWherePart).
                toString();
        schemas = dbPrpRcarShipTaxPreDetail.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpRcarShipTaxPreDetail dbPrpRcarShipTaxPreDetail = new
                DBPrpRcarShipTaxPreDetail();
        // The count uses getCount without the pool; only findByConditions receives dbpool.
        if (iLimitCount > 0) {
            if (dbPrpRcarShipTaxPreDetail.getCount(iWherePart) > iLimitCount)
                throw new UserException( -98, -1003,
                                        "BLPrpRcarShipTaxPreDetail.query");
        }
        initArr();
        strSqlStatement =
                new StringBuilder().append(" SELECT * FROM PrpRcarShipTaxPreDetail WHERE ").append(iWherePart).
                toString();
        schemas = dbPrpRcarShipTaxPreDetail.findByConditions(dbpool,
                strSqlStatement);
    }
    public void save(DbPool dbpool) throws Exception {
        DBPrpRcarShipTaxPreDetail dbPrpRcarShipTaxPreDetail = new
                DBPrpRcarShipTaxPreDetail();
        int i = 0;
        // One DB object serves all rows, with setSchema before each insert. An empty list inserts
        // nothing, and an insert failure ends the loop while earlier rows remain in the caller's
        // transaction.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpRcarShipTaxPreDetail.setSchema( (PrpRcarShipTaxPreDetailSchema
                                                  ) schemas.get(i));
            dbPrpRcarShipTaxPreDetail.insert(dbpool);
        }
    }
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction, so one failing row rolls back every row inserted
            // before it.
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
    /**
     * Deletes from the table only, leaving the list unchanged; a null renewal number is appended
     * as the text null, matching renewalNo= 'null'.
     */
    public void cancel(DbPool dbpool, String renewalNo) throws Exception {
        String strSqlStatement = "";
        // quotes in the renewal number are doubled to keep the SQL literal intact
        strSqlStatement =
                new StringBuilder().append(" DELETE FROM PrpRcarShipTaxPreDetail WHERE renewalNo= '").append(
                renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }
    public void cancel(String renewalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, renewalNo);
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
    public void getData(String renewalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // The finally block closes the pool even when the query throws, for example on a database
        // error.
        try {
            this.getData(dbpool, renewalNo);
        }
        finally {
            dbpool.close();
        }
    }
    public void getData(DbPool dbpool, String renewalNo) throws Exception {
        String strWherePart = "";
        // A renewal number AB'12 is written as renewalNo= 'AB''12', so the quote stays inside the
        // literal.
        strWherePart =
                new StringBuilder().append("renewalNo= '").append(
                renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
        // Limit 0 skips the QUERY_LIMIT_COUNT check, loading every row for the renewal number
        // however many there are.
        this.query(dbpool, strWherePart, 0);
    }
    public static void main(String[] args) {}

}
