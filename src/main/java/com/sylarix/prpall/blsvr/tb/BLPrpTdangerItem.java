package com.sylarix.prpall.blsvr.tb;

import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: BLPrpTdangerItem</p>
 * <p>Description: 表 PrpTdangerItem (投保单危险单位标的) 的业务逻辑层: deletes the rows of a certificate.</p>
 */
public class BLPrpTdangerItem {
    /** Deletes the rows of the ProposalNo. */
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        // Removes every row of the proposal on the caller's connection. The statement is closed
        // afterwards so dbpool can prepare another.
        dbpool.prepareInnerStatement("DELETE FROM PrpTdangerItem WHERE ProposalNo = ?");
        dbpool.setString(1, iProposalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
}
