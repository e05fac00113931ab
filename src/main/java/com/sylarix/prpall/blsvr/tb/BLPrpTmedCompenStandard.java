package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTmedCompenStandard;
import com.sylarix.prpall.schema.PrpTmedCompenStandardSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpTmedCompenStandard</p>
 * <p>Description: 表 PrpTmedCompenStandard (投保单工伤赔偿基数) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes them through the DB class.</p>
 */
public class BLPrpTmedCompenStandard {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends in call order and keeps duplicates; save inserts them in this order.
     */
    public void setArr(PrpTmedCompenStandardSchema iPrpTmedCompenStandardSchema) throws Exception {
        schemas.add(iPrpTmedCompenStandardSchema);
    }

    public PrpTmedCompenStandardSchema getArr(int index) throws Exception {
        return (PrpTmedCompenStandardSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        // A single DB object carries each row in turn into insert. An empty list inserts nothing.
        DBPrpTmedCompenStandard dbPrpTmedCompenStandard = new DBPrpTmedCompenStandard();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpTmedCompenStandard.setSchema((PrpTmedCompenStandardSchema) schemas.get(i));
            dbPrpTmedCompenStandard.insert(dbpool);
        }
    }

    /** Deletes the rows of the ProposalNo. */
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        // Deletes all rows of the proposal, not only the held ones. Running it before save
        // replaces them.
        dbpool.prepareInnerStatement("DELETE FROM PrpTmedCompenStandard WHERE ProposalNo = ?");
        dbpool.setString(1, iProposalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** Reads the rows of the ProposalNo. */
    public void getData(DbPool dbpool, String iProposalNo) throws Exception {
        // Replaces the held rows with those read on the caller's connection.
        schemas = new DBPrpTmedCompenStandard().findByProposalNo(dbpool, iProposalNo);
    }
}
