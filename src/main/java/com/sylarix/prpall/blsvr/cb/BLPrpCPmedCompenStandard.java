/*
 * Holds the PrpCPmedCompenStandard rows of one policy as schema objects, reading them by PolicyNo
 * through DBPrpCPmedCompenStandard. It inserts or deletes them on a DbPool the caller supplies, so
 * every write joins the caller's transaction.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmedCompenStandard;
import com.sylarix.prpall.schema.PrpCPmedCompenStandardSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpCPmedCompenStandard</p>
 * <p>Description: 表 PrpCPmedCompenStandard (保单批改后工伤赔偿基数) 的业务逻辑层: the rows the policy being endorsed holds.</p>
 */
public class BLPrpCPmedCompenStandard {
    private Vector schemas = new Vector();

    public void setArr(PrpCPmedCompenStandardSchema iPrpCPmedCompenStandardSchema) throws Exception {
        schemas.add(iPrpCPmedCompenStandardSchema);
    }

    public PrpCPmedCompenStandardSchema getArr(int index) throws Exception {
        return (PrpCPmedCompenStandardSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpCPmedCompenStandard dbPrpCPmedCompenStandard = new DBPrpCPmedCompenStandard();
        for (int i = 0; i < schemas.size(); i++) {
            // Rows are inserted in list order by one reused DB object; a failing insert stops the
            // loop and leaves the rollback to the caller.
            dbPrpCPmedCompenStandard.setSchema((PrpCPmedCompenStandardSchema) schemas.get(i));
            dbPrpCPmedCompenStandard.insert(dbpool);
        }
    }

    /** Deletes the rows of the PolicyNo. */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        dbpool.prepareInnerStatement("DELETE FROM PrpCPmedCompenStandard WHERE PolicyNo = ?");
        // PolicyNo is bound as a statement parameter, so its text is matched as a value and never
        // read as SQL.
        dbpool.setString(1, iPolicyNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** Reads the rows of the PolicyNo. */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        // The returned list replaces the held rows, dropping anything added before with setArr.
        schemas = new DBPrpCPmedCompenStandard().findByPolicyNo(dbpool, iPolicyNo);
    }
}
