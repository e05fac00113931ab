/*
 * Keeps an in-memory list of PrpPmain rows and moves them between the PrpPmain table and a
 * BLPrpCmain list. query and getData load the list, save inserts every held row and cancel deletes
 * rows by EndorseNo; the no-pool variants open the DDCCDATASOURCE pool, wrap writes in a
 * transaction and always close the pool. backWard turns the first held row into the single main
 * record of a BLPrpCmain.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPmain {
    
    /**
     * The working list that save and backWard read; query and getData replace it, while setArr
     * appends to it.
     */
    private Vector schemas = new Vector();
    
    public void initArr() throws Exception {
        schemas = new Vector();
    }
    
    public void setArr(PrpPmainSchema iPrpPmainSchema) throws Exception {
        try {
            schemas.add(iPrpPmainSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }
    
    public PrpPmainSchema getArr(int index) throws Exception {
        PrpPmainSchema prpPmainSchema = null;
        try {
            prpPmainSchema = (PrpPmainSchema) schemas.get(index);
        }
        catch (Exception e) {
            throw e;
        }
        return prpPmainSchema;
    }
    
    /**
     * Later rows shift down one place after a removal.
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
    
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    
    /**
     * Throws UserException(-98, -1003) when more rows match than iLimitCount allows; a limit of
     * zero or below skips the count. The limit in the one-argument form comes from
     * QUERY_LIMIT_COUNT. iWherePart is appended verbatim after WHERE.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpPmain dbPrpPmain = new DBPrpPmain();
        
        if (iLimitCount > 0 && dbPrpPmain.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003,  "BLPrpPmain.query");
        }
        
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM ")
                .append(" PrpPmain ")
                .append(" WHERE ")
                .append(iWherePart).toString();
        
        schemas = dbPrpPmain.findByConditions(strSqlStatement);
    }
    
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpPmain dbPrpPmain = new DBPrpPmain();
        
        if (iLimitCount > 0 && dbPrpPmain.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003,  "BLPrpPmain.query");
        }
        
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM ")
                .append(" PrpPmain ")
                .append(" WHERE ")
                .append(iWherePart).toString();
        
        schemas = dbPrpPmain.findByConditions(dbpool, strSqlStatement);
    }
    
    /**
     * Inserts the rows in list order through the caller's pool without starting a transaction of
     * its own.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpPmain dbPrpPmain = new DBPrpPmain();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpPmain.setSchema((PrpPmainSchema) schemas.get(i));
            dbPrpPmain.insert(dbpool);
        }
    }
    
    /**
     * A failed insert rolls back every insert made so far, then the exception is rethrown; the
     * pool is closed in all cases.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    
    /**
     * Removes every PrpPmain row for the EndorseNo within the caller's transaction.
     */
    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = new StringBuilder(" DELETE FROM ")
                .append(" PrpPmain ")
                .append(" WHERE ")
                .append(" EndorseNo= '").append(escapeSqlLiteral(iEndorseNo)).append("'")
                .toString();
        
        dbpool.delete(strSqlStatement);
    }
    
    /**
     * Doubles single quotes so that a value like O'Neil is written as O''Neil inside the literal.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    
    public void cancel(String iEndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iEndorseNo);
            dbpool.commitTransaction();
        }
        catch(Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    
    /**
     * Runs the read without a transaction and closes the pool even when the read fails.
     */
    public void getData(String iEndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iEndorseNo);
        }
        finally {
            dbpool.close();
        }
    }
    
    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        DBPrpPmain dbPrpPmain = new DBPrpPmain();
        
        schemas = dbPrpPmain.findByEndorseNo(dbpool, iEndorseNo);
    }
    
    /**
     * Uses only the first held row: it converts that row with PEvaluateC, removes blPrpCmain's
     * record at index 0 and appends the converted record. A blPrpCmain holding one record
     * therefore ends up holding just the converted one. With no held rows, blPrpCmain is returned
     * unchanged.
     */
    public BLPrpCmain backWard(BLPrpCmain blPrpCmain) throws Exception {
        PrpPmainSchema   prpPmainSchema=new PrpPmainSchema();
        PrpCmainSchema   prpCmainSchema=new PrpCmainSchema();
        if (this.getSize()>0){
            prpPmainSchema=this.getArr(0);
            prpCmainSchema=blPrpCmain.PEvaluateC(prpPmainSchema);
            blPrpCmain.remove(0);
            blPrpCmain.setArr(prpCmainSchema);
        }
        return blPrpCmain;
    }
    public static void main(String[] args) {
    }
}
