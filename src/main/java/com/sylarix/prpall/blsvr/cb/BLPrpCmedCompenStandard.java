package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmedCompenStandard;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpPmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpTmedCompenStandardSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpCmedCompenStandard</p>
 * <p>Description: 表 PrpCmedCompenStandard (保单工伤赔偿基数) 的业务逻辑层: holds its rows as schema objects and reads, saves
 * and deletes them through the DB class, and keeps them in step with the endorsement rows (search, pEvaluateC,
 * append).</p>
 */
public class BLPrpCmedCompenStandard {
    /**
     * The rows held, in the order they were read or added. getData and initArr put a new vector in
     * place of the old one rather than clearing it.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCmedCompenStandardSchema iPrpCmedCompenStandardSchema) throws Exception {
        schemas.add(iPrpCmedCompenStandardSchema);
    }

    /** Replaces the row at the index. */
    public void setArr(int index, PrpCmedCompenStandardSchema iPrpCmedCompenStandardSchema) throws Exception {
        // The index must already exist. Vector.set throws ArrayIndexOutOfBoundsException otherwise
        // and never grows the list.
        schemas.set(index, iPrpCmedCompenStandardSchema);
    }

    public PrpCmedCompenStandardSchema getArr(int index) throws Exception {
        return (PrpCmedCompenStandardSchema) schemas.get(index);
    }

    public void remove(int index) throws Exception {
        schemas.remove(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        // One DB object serves every row: setSchema loads each row before its insert. Rows go in
        // in vector order, on the caller's connection, and nothing here commits.
        DBPrpCmedCompenStandard dbPrpCmedCompenStandard = new DBPrpCmedCompenStandard();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpCmedCompenStandard.setSchema((PrpCmedCompenStandardSchema) schemas.get(i));
            dbPrpCmedCompenStandard.insert(dbpool);
        }
    }

    /** Deletes the rows of the PolicyNo. */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        // Removes every row of the policy, or none if it has none. The statement is closed here;
        // the connection is left to the caller.
        dbpool.prepareInnerStatement("DELETE FROM PrpCmedCompenStandard WHERE PolicyNo = ?");
        dbpool.setString(1, iPolicyNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void getData(String iPolicyNo) throws Exception {
        // Opens its own connection on DDCCDATASOURCE and closes it even when the read throws.
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }
    }

    /** Reads the rows of the PolicyNo. */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        // The returned vector replaces what was held, so rows added before this call are dropped.
        schemas = new DBPrpCmedCompenStandard().findByPolicyNo(dbpool, iPolicyNo);
    }

    /** The index of the last row with the amount, -1 when there is none. */
    public int search(String iAmountFee) throws Exception {
        int icurr = -1;
        for (int i = 0; i < schemas.size(); i++) {
            // Only the stored amount is trimmed; the argument is compared as given. The last match
            // wins: with amounts "100", "200", "100", searching "100" gives 2.
            if (getArr(i).getAmountFee().trim().equals(iAmountFee)) {
                icurr = i;
            }
        }
        return icurr;
    }

    /** Inserts the row at the index. */
    public void append(int iCurr, PrpCmedCompenStandardSchema iPrpCmedCompenStandardSchema) throws Exception {
        // Vector.add shifts the row at iCurr and all later rows up by one. iCurr may run from 0 to
        // getSize().
        schemas.add(iCurr, iPrpCmedCompenStandardSchema);
    }

    /** The policy row of the proposal row, under the policy number. */
    public PrpCmedCompenStandardSchema Evaluate(PrpTmedCompenStandardSchema iPrpTmedCompenStandardSchema, String strPolicyNo) throws Exception {
        PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = new PrpCmedCompenStandardSchema();
        // The policy number comes from the argument, not the proposal row; the other fields are
        // copied as they are.
        prpCmedCompenStandardSchema.setPolicyNo(strPolicyNo);
        prpCmedCompenStandardSchema.setSerialNo(iPrpTmedCompenStandardSchema.getSerialNo());
        prpCmedCompenStandardSchema.setAmountFee(iPrpTmedCompenStandardSchema.getAmountFee());
        prpCmedCompenStandardSchema.setProRate(iPrpTmedCompenStandardSchema.getProRate());
        prpCmedCompenStandardSchema.setOutProRate(iPrpTmedCompenStandardSchema.getOutProRate());
        prpCmedCompenStandardSchema.setFlag(iPrpTmedCompenStandardSchema.getFlag());
        return prpCmedCompenStandardSchema;
    }

    /** The policy row of the endorsement row (its new values and flag). */
    public PrpCmedCompenStandardSchema pEvaluateC(PrpPmedCompenStandardSchema iPrpPmedCompenStandardSchema) throws Exception {
        PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = new PrpCmedCompenStandardSchema();
        // Unlike Evaluate, the policy number is taken from the endorsement row itself.
        prpCmedCompenStandardSchema.setPolicyNo(iPrpPmedCompenStandardSchema.getPolicyNo());
        prpCmedCompenStandardSchema.setSerialNo(iPrpPmedCompenStandardSchema.getSerialNo());
        prpCmedCompenStandardSchema.setAmountFee(iPrpPmedCompenStandardSchema.getAmountFee());
        prpCmedCompenStandardSchema.setProRate(iPrpPmedCompenStandardSchema.getProRate());
        prpCmedCompenStandardSchema.setOutProRate(iPrpPmedCompenStandardSchema.getOutProRate());
        prpCmedCompenStandardSchema.setFlag(iPrpPmedCompenStandardSchema.getFlag());
        return prpCmedCompenStandardSchema;
    }
}
