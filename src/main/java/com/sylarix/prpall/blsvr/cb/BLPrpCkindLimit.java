/*
 * Keeps an in-memory list of PrpCkindLimit rows and moves it to and from the PRPCKINDLIMIT table
 * through DBPrpCkindLimit. query and getData replace the list with selected rows, save inserts the
 * whole list and cancel deletes one policy's rows, in the same way as the deductible class beside
 * it. Overloads without a DbPool open and close their own pool on DDCCDATASOURCE, with save and
 * cancel wrapped in a transaction. Evaluate copies a PrpTkindLimitSchema into a new policy-side
 * row, and search finds a row by ITEMKINDNO.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCkindLimit;
import com.sylarix.prpall.schema.PrpCkindLimitSchema;
import com.sylarix.prpall.schema.PrpTkindLimitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCkindLimit {
    /**
     * Replaced, not refilled, by each successful query; getArr, setArr, search and save all read
     * this reference.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCkindLimitSchema iPrpCkindLimitSchema) throws Exception {
        try {
            schemas.add(iPrpCkindLimitSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpCkindLimitSchema getArr(int index) throws Exception {
        PrpCkindLimitSchema pRPCKINDLIMITSchema = null;
        try {
            pRPCKINDLIMITSchema = (PrpCkindLimitSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return pRPCKINDLIMITSchema;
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
        // A QUERY_LIMIT_COUNT value that does not parse after trimming throws
        // NumberFormatException and no query runs.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCkindLimit dbPRPCKINDLIMIT = new DBPrpCkindLimit();
        // A cap of 0 or less skips the count entirely. When the cap is exceeded the exception
        // comes before initArr, so rows already held survive the failed query.
        if (iLimitCount > 0 && dbPRPCKINDLIMIT.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPRPCKINDLIMIT.query");
        }
        initArr();
        // The condition text is inserted as-is, with no escaping.
        strSqlStatement = new StringBuilder(" SELECT * FROM PRPCKINDLIMIT WHERE ").append(iWherePart).toString();
        schemas = dbPRPCKINDLIMIT.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCkindLimit dbPRPCKINDLIMIT = new DBPrpCkindLimit();
        if (iLimitCount > 0 && dbPRPCKINDLIMIT.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPRPCKINDLIMIT.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PRPCKINDLIMIT WHERE ").append(iWherePart).toString();
        schemas = dbPRPCKINDLIMIT.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpCkindLimit dbPRPCKINDLIMIT = new DBPrpCkindLimit();
        int i = 0;
        // Inserts follow list order; setSchema must precede each insert because the DB object is
        // shared across iterations.
        for (i = 0; i < schemas.size(); i++) {
            dbPRPCKINDLIMIT.setSchema((PrpCkindLimitSchema) schemas.get(i));
            dbPRPCKINDLIMIT.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // If any insert fails, rollback undoes the earlier inserts of this call before the
            // exception propagates.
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
        // Deletes every limit row whose POLICYNO equals iWherePart; quotes are doubled by
        // escapeLiteral, so a policy number containing ' still forms one literal.
        strSqlStatement = new StringBuilder(" DELETE FROM PRPCKINDLIMIT")
                .append(" WHERE ")
                .append(" POLICYNO = '").append(escapeLiteral(iWherePart)).append("'").toString();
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
        // Passing 0 as the cap makes query skip the row count, so large policies are not rejected.
        strWherePart = new StringBuilder("POLICYNO = '")
                .append(escapeLiteral(iWherePart))
                .append("'").toString();
        query(dbpool, strWherePart, 0);
    }

    /**
     * Each ' becomes '' for use in a quoted SQL literal; a null argument returns null, which is
     * appended as null text.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * All fields come from the proposal-side row except POLICYNO, which is taken from strPolicyNo;
     * the list is not changed.
     */
    public PrpCkindLimitSchema Evaluate(PrpTkindLimitSchema iPrpTkindLimitSchema, String strPolicyNo) throws Exception {
        PrpCkindLimitSchema iPrpCkindLimitSchema = new PrpCkindLimitSchema();
        iPrpCkindLimitSchema.setPOLICYNO(strPolicyNo);
        iPrpCkindLimitSchema.setPROPOSALNO(iPrpTkindLimitSchema.getPROPOSALNO());
        iPrpCkindLimitSchema.setSERIALNO(iPrpTkindLimitSchema.getSERIALNO());
        iPrpCkindLimitSchema.setRISKCODE(iPrpTkindLimitSchema.getRISKCODE());
        iPrpCkindLimitSchema.setPROJECTCODE(iPrpTkindLimitSchema.getPROJECTCODE());
        iPrpCkindLimitSchema.setKINDCODE(iPrpTkindLimitSchema.getKINDCODE());
        iPrpCkindLimitSchema.setITEMNO(iPrpTkindLimitSchema.getITEMNO());
        iPrpCkindLimitSchema.setITEMKINDNO(iPrpTkindLimitSchema.getITEMKINDNO());
        iPrpCkindLimitSchema.setITEMDETAILNO(iPrpTkindLimitSchema.getITEMDETAILNO());
        iPrpCkindLimitSchema.setLIABCODE(iPrpTkindLimitSchema.getLIABCODE());
        iPrpCkindLimitSchema.setLIMITLEVEL(iPrpTkindLimitSchema.getLIMITLEVEL());
        iPrpCkindLimitSchema.setLIMITCODE(iPrpTkindLimitSchema.getLIMITCODE());
        iPrpCkindLimitSchema.setLIMITNAME(iPrpTkindLimitSchema.getLIMITNAME());
        iPrpCkindLimitSchema.setLIMITTYPE(iPrpTkindLimitSchema.getLIMITTYPE());
        iPrpCkindLimitSchema.setCURRENCY(iPrpTkindLimitSchema.getCURRENCY());
        iPrpCkindLimitSchema.setPRIORITY(iPrpTkindLimitSchema.getPRIORITY());
        iPrpCkindLimitSchema.setLIMIT(iPrpTkindLimitSchema.getLIMIT());
        iPrpCkindLimitSchema.setREMARK(iPrpTkindLimitSchema.getREMARK());
        iPrpCkindLimitSchema.setFLAG(iPrpTkindLimitSchema.getFLAG());
        return iPrpCkindLimitSchema;
    }

    public static void main(String[] args) {
    }

    public int search(String iItemKindNo) throws Exception {
        int icurr = 0;
        int iFindFlag = 0;
        // The whole list is scanned without break, so duplicates return the last index, e.g.
        // ITEMKINDNO "3", "3" gives 1; no match gives -1. Stored values are trimmed but the
        // argument is not, and a null ITEMKINDNO throws NullPointerException.
        for (int i = 0; i < schemas.size(); i++) {
            if (getArr(i).getITEMKINDNO().trim().equals(iItemKindNo)) {
                icurr = i;
                iFindFlag = 1;
            }
        }
        if (iFindFlag == 0) {
            icurr = -1;
        }
        return icurr;
    }

    public void setArr(int iCurr, PrpCkindLimitSchema iPrpTkindLimitSchema) throws Exception {
        try {
            // Only an existing slot can be replaced; iCurr outside 0..size-1 throws
            // ArrayIndexOutOfBoundsException.
            schemas.set(iCurr, iPrpTkindLimitSchema);
        } catch (Exception e) {
            throw e;
        }
    }
}
