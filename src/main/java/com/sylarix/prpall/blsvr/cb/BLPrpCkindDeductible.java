/*
 * Keeps an in-memory list of PrpCkindDeductible rows and moves it to and from the
 * PRPCKINDDEDUCTIBLE table through DBPrpCkindDeductible. query and getData replace the list with
 * rows matched by a WHERE clause or by policy number, save inserts every listed row, and cancel
 * deletes all rows of one policy number. Overloads without a DbPool open their own pool on the
 * DDCCDATASOURCE data source and close it in finally; overloads taking a pool leave transactions
 * and closing to the caller. Evaluate builds one row from a PrpTkindDeductibleSchema without
 * adding it to the list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCkindDeductible;
import com.sylarix.prpall.schema.PrpCkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpTkindDeductibleSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCkindDeductible {
    /**
     * query replaces this reference with the Vector returned by the DB layer rather than filling
     * the old one.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCkindDeductibleSchema iPrpCkindDeductibleSchema) throws Exception {
        try {
            schemas.add(iPrpCkindDeductibleSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which the
     * catch rethrows unchanged.
     */
    public PrpCkindDeductibleSchema getArr(int index) throws Exception {
        PrpCkindDeductibleSchema pRPCKINDDEDUCTIBLESchema = null;
        try {
            pRPCKINDDEDUCTIBLESchema = (PrpCkindDeductibleSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return pRPCKINDDEDUCTIBLESchema;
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

    public void query(String iWherePart) throws UserException, Exception {
        // The QUERY_LIMIT_COUNT property is trimmed and parsed as the row cap; a non-numeric value
        // throws NumberFormatException before any database call.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCkindDeductible dbPRPCKINDDEDUCTIBLE = new DBPrpCkindDeductible();
        // The cap applies only when positive, so 0 (as getData passes) skips the count. With 120
        // matching rows and a cap of 100 the UserException is thrown before initArr, leaving the
        // current list untouched.
        if (iLimitCount > 0 && dbPRPCKINDDEDUCTIBLE.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPRPCKINDDEDUCTIBLE.query");
        }
        initArr();
        // iWherePart is appended as raw SQL after WHERE, so callers must pass a complete, already
        // escaped condition.
        strSqlStatement = new StringBuilder(" SELECT * FROM PRPCKINDDEDUCTIBLE WHERE ").append(iWherePart).toString();
        schemas = dbPRPCKINDDEDUCTIBLE.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCkindDeductible dbPRPCKINDDEDUCTIBLE = new DBPrpCkindDeductible();
        if (iLimitCount > 0 && dbPRPCKINDDEDUCTIBLE.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPRPCKINDDEDUCTIBLE.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PRPCKINDDEDUCTIBLE WHERE ").append(iWherePart).toString();
        schemas = dbPRPCKINDDEDUCTIBLE.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpCkindDeductible dbPRPCKINDDEDUCTIBLE = new DBPrpCkindDeductible();
        int i = 0;
        // One DB object is reused, reset by setSchema before each insert, so rows go in list
        // order; an empty list inserts nothing.
        for (i = 0; i < schemas.size(); i++) {
            dbPRPCKINDDEDUCTIBLE.setSchema((PrpCkindDeductibleSchema) schemas.get(i));
            dbPRPCKINDDEDUCTIBLE.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction, so a failure on any row rolls back the rows
            // inserted before it; the exception is rethrown and the pool still closed.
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

    public void cancel(DbPool dbpool, String iWherePart) throws Exception {
        String strSqlStatement = "";
        // iWherePart is a policy number, not a condition: it is quoted with single quotes doubled,
        // so AB'1 becomes POLICYNO = 'AB''1'. The in-memory list is not changed.
        strSqlStatement = new StringBuilder(" DELETE FROM PRPCKINDDEDUCTIBLE")
                .append(" WHERE POLICYNO = '")
                .append(escapeLiteral(iWherePart)).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iWherePart) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iWherePart);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String iWherePart) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iWherePart);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iWherePart) throws Exception {
        String strWherePart = "";
        // Cap 0 loads every row of the policy regardless of count.
        strWherePart = new StringBuilder("POLICYNO = '")
                .append(escapeLiteral(iWherePart)).append("'").toString();
        query(dbpool, strWherePart, 0);
    }

    /**
     * Doubling single quotes lets the value sit inside a SQL string literal; null stays null,
     * which StringBuilder.append writes as the text null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * The returned row is not stored; pass it to setArr before save to insert it.
     */
    public PrpCkindDeductibleSchema Evaluate(PrpTkindDeductibleSchema iPrpTkindDeductibleSchema, String strPolicyNo) throws Exception {
        PrpCkindDeductibleSchema prpCkindDeductibleSchema = new PrpCkindDeductibleSchema();
        prpCkindDeductibleSchema.setPOLICYNO(strPolicyNo);
        prpCkindDeductibleSchema.setPROPOSALNO(iPrpTkindDeductibleSchema.getPROPOSALNO());
        prpCkindDeductibleSchema.setRISKCODE(iPrpTkindDeductibleSchema.getRISKCODE());
        prpCkindDeductibleSchema.setPROJECTCODE(iPrpTkindDeductibleSchema.getPROJECTCODE());
        prpCkindDeductibleSchema.setITEMNO(iPrpTkindDeductibleSchema.getITEMNO());
        prpCkindDeductibleSchema.setITEMDETAILNO(iPrpTkindDeductibleSchema.getITEMDETAILNO());
        prpCkindDeductibleSchema.setITEMKINDNO(iPrpTkindDeductibleSchema.getITEMKINDNO());
        prpCkindDeductibleSchema.setKINDCODE(iPrpTkindDeductibleSchema.getKINDCODE());
        prpCkindDeductibleSchema.setLIABCODE(iPrpTkindDeductibleSchema.getLIABCODE());
        prpCkindDeductibleSchema.setDEDUCTIBLENO(iPrpTkindDeductibleSchema.getDEDUCTIBLENO());
        prpCkindDeductibleSchema.setDEDUCTIBLELEVEL(iPrpTkindDeductibleSchema.getDEDUCTIBLELEVEL());
        prpCkindDeductibleSchema.setDEDUCTIBLECODE(iPrpTkindDeductibleSchema.getDEDUCTIBLECODE());
        prpCkindDeductibleSchema.setDEDUCTIBLENAME(iPrpTkindDeductibleSchema.getDEDUCTIBLENAME());
        prpCkindDeductibleSchema.setDEDUCTIBLETYPE(iPrpTkindDeductibleSchema.getDEDUCTIBLETYPE());
        prpCkindDeductibleSchema.setCURRENCY(iPrpTkindDeductibleSchema.getCURRENCY());
        prpCkindDeductibleSchema.setDEDUCTIBLE(iPrpTkindDeductibleSchema.getDEDUCTIBLE());
        prpCkindDeductibleSchema.setDEDUCTIBLEUPEDGE(iPrpTkindDeductibleSchema.getDEDUCTIBLEUPEDGE());
        prpCkindDeductibleSchema.setDEDUCTIBLEDOWNEDGE(iPrpTkindDeductibleSchema.getDEDUCTIBLEDOWNEDGE());
        prpCkindDeductibleSchema.setREMARK(iPrpTkindDeductibleSchema.getREMARK());
        prpCkindDeductibleSchema.setFLAG(iPrpTkindDeductibleSchema.getFLAG());
        return prpCkindDeductibleSchema;
    }

    public static void main(String[] args) {
    }

    /**
     * 设置索引为icurr的Schema
     *
     * @param iCurr                    int
     * @param iPrpCkindDeductibleSchema PrpCkindDeductibleSchema
     * @throws Exception
     */
    public void setArr(int iCurr, PrpCkindDeductibleSchema iPrpCkindDeductibleSchema) throws Exception {
        try {
            schemas.set(iCurr, iPrpCkindDeductibleSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public int search(String iDEDUCTIBLENO) throws Exception {
        int icurr = 0;
        int iFindFlag = 0;
        // The loop never stops early, so the last match wins: for DEDUCTIBLENO values "1", "2",
        // "1", search("1") returns 2, and -1 if none match. Only stored values are trimmed, so "1
        // " matches "1" but an argument " 1" never does; a null DEDUCTIBLENO throws
        // NullPointerException.
        for (int i = 0; i < schemas.size(); i++) {
            if (getArr(i).getDEDUCTIBLENO().trim().equals(iDEDUCTIBLENO)) {
                icurr = i;
                iFindFlag = 1;
            }
        }
        if (iFindFlag == 0) {
            icurr = -1;
        }
        return icurr;
    }
}
