package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainCredit;
import com.sylarix.prpall.schema.PrpCPmainCreditSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpCPmainCredit</p>
 * <p>Description: 表 PrpCPmainCredit (保单信用险信息) 的业务逻辑层: holds its rows as schema objects and reads, saves and
 * deletes them through the DB class.</p>
 */
public class BLPrpCPmainCredit {
    /**
     * Holds PrpCPmainCreditSchema rows; getData replaces the vector, and setArr appends to it.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCPmainCreditSchema iPrpCPmainCreditSchema) throws Exception {
        schemas.add(iPrpCPmainCreditSchema);
    }

    public PrpCPmainCreditSchema getArr(int index) throws Exception {
        return (PrpCPmainCreditSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPmainCredit dbPrpCPmainCredit = new DBPrpCPmainCredit();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpCPmainCredit.setSchema((PrpCPmainCreditSchema) schemas.get(i));
            // Runs on the caller's pool; the caller begins and ends the transaction, so a failed
            // insert leaves its rollback to the caller.
            dbPrpCPmainCredit.insert(dbpool);
        }
    }

    /** Deletes the rows of the PolicyNo. */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        new DBPrpCPmainCredit().delete(dbpool, iPolicyNo);
    }

    /** Reads the rows of the PolicyNo. */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        // Replaces the rows held with those read, so rows added earlier with setArr are dropped.
        schemas = new DBPrpCPmainCredit().findByPolicyNo(dbpool, iPolicyNo);
    }
}
