/*
 * Keeps a list of PrpTitemAgri row objects in memory and moves it to and from the PrpTitemAgri
 * table through DBPrpTitemAgri. Callers fill the list with setArr or load it with query or
 * getData, read it with getArr and getSize, and write it with save, while cancel deletes by
 * proposal number. Overloads that take a DbPool leave the transaction and closing to the caller.
 * The others open their own pool on the DDCCDATASOURCE data source and close it when done.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemAgri;
import com.sylarix.prpall.schema.PrpTitemAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTitemAgri {

    /**
     * query and getData replace this list with whatever the DB object returns rather than adding
     * to it, so entries added earlier with setArr are dropped.
     */
    private Vector      schemas         = new Vector();
    
    /**
     * 以下是通用数据类
     */

    public void initArr() throws Exception {
        schemas = new Vector();
    }
    
    public void setArr(PrpTitemAgriSchema iPrpTitemAgriSchema) throws Exception {
        try {
            schemas.add(iPrpTitemAgriSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpTitemAgriSchema getArr(int index) throws Exception {

        PrpTitemAgriSchema prpTitemAgriSchema = null;

        try {
            prpTitemAgriSchema = (PrpTitemAgriSchema) schemas.get(index);
            return prpTitemAgriSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Later entries shift down by one, so after removing index 2 the old index 3 becomes index 2.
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
     * The cap comes from the QUERY_LIMIT_COUNT setting, which is trimmed before parsing, so " 500
     * " works but a non-numeric value throws NumberFormatException.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpTitemAgri dbPrpTitemAgri = new DBPrpTitemAgri();

        // A cap of zero or less skips the count entirely; with a cap of 500, a count of 500 loads
        // and a count of 501 throws before the list is touched.
        if ((iLimitCount > 0)
                && (dbPrpTitemAgri.getCount(iWherePart) > iLimitCount)) {

            throw new UserException(-98, -1003, "BLPrpTitemAgri.query");
        }

        initArr();

        // iWherePart is appended unchanged after WHERE, so it must already be a complete
        // condition.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTitemAgri WHERE ")
                .append(iWherePart).toString();

        schemas = dbPrpTitemAgri.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpTitemAgri dbPrpTitemAgri = new DBPrpTitemAgri();

        if ((iLimitCount > 0)
                && (dbPrpTitemAgri.getCount(iWherePart) > iLimitCount)) {

            throw new UserException(-98, -1003, "BLPrpTitemAgri.query");
        }

        initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTitemAgri WHERE ")
                .append(iWherePart).toString();

        schemas = dbPrpTitemAgri.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts the entries in list order on the caller's pool, reusing one DBPrpTitemAgri by
     * resetting its schema before every insert.
     */
    public void save(DbPool dbpool) throws Exception {
        
        DBPrpTitemAgri dbPrpTitemAgri = new DBPrpTitemAgri();
        int i = 0;

        for (i = 0; i < schemas.size(); i++) {

            dbPrpTitemAgri.setSchema((PrpTitemAgriSchema) schemas.get(i));
            dbPrpTitemAgri.insert(dbpool);
        }
    }
    
    public void save() throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // If any insert fails, the rollback also undoes the earlier inserts, so the entries are
        // stored all together or not at all.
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
     * Builds a delete for rows whose ProposalNo equals the given number, so O'Neil is written as
     * O''Neil; a null number is appended by StringBuilder as the text null.
     */
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {

        String strSqlStatement = "";

        // escape single quotes so the proposal number stays a literal
        strSqlStatement = new StringBuilder(" DELETE FROM PrpTitemAgri WHERE ProposalNo= '")
                .append(iProposalNo == null ? null : iProposalNo.replace("'", "''")).append("'")
                .toString();

        dbpool.delete(strSqlStatement);

    }

    public void cancel(String iProposalNo) throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            cancel(dbpool, iProposalNo);
            dbpool.commitTransaction();

        } catch (Exception e) {
            dbpool.rollbackTransaction();

            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * This is a read, so no transaction is started, and finally closes the pool even when the
     * lookup throws.
     */
    public void getData(String iProposalNo) throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            getData(dbpool, iProposalNo);
        } finally {
            dbpool.close();
        }
    }


    public void getData(DbPool dbpool, String iProposalNo) throws Exception {

        DBPrpTitemAgri dbPrpTitemAgri = new DBPrpTitemAgri();
        
        schemas = dbPrpTitemAgri.findByProposalNo(dbpool, iProposalNo);
    }


    public static void main(String[] args) {
        
    }
}
