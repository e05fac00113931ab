package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTdangerItem;
import com.sylarix.prpall.schema.PrpTdangerItemSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpTdangerItem</p>
 * <p>Description: 表 PrpTdangerItem (投保单危险单位标的) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes them through the DB class.</p>
 */
public class BLPrpTdangerItem {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public PrpTdangerItemSchema getArr(int index) throws Exception {
        return (PrpTdangerItemSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Deletes the rows of the ProposalNo. */
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        dbpool.prepareInnerStatement("DELETE FROM PrpTdangerItem WHERE ProposalNo = ?");
        dbpool.setString(1, iProposalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
}
