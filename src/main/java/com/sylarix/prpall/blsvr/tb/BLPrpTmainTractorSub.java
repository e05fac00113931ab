/*
 * Keeps rows of prptmaintractorsub in a list that setArr fills and query replaces. save inserts
 * each held row through one reused DBPrpTmainTractorSub, and cancel deletes a proposal's rows by a
 * bound parameter.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTmainTractorSub;
import com.sylarix.prpall.schema.PrpTmainTractorSubSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Description:拖车投保单信息子表 (prptmaintractorsub) 的业务逻辑层: holds its rows, saves, deletes and queries them.</p>
 */
public class BLPrpTmainTractorSub {
    private Vector schemas = new Vector();

    public void setArr(PrpTmainTractorSubSchema iPrpTmainTractorSubSchema) throws Exception {
        schemas.add(iPrpTmainTractorSubSchema);
    }

    public PrpTmainTractorSubSchema getArr(int index) throws Exception {
        return (PrpTmainTractorSubSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        // One DB object serves all rows: setSchema loads each row into it just before that row's
        // insert.
        DBPrpTmainTractorSub dbPrpTmainTractorSub = new DBPrpTmainTractorSub();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpTmainTractorSub.setSchema((PrpTmainTractorSubSchema) schemas.get(i));
            dbPrpTmainTractorSub.insert(dbpool);
        }
    }

    /** Deletes the rows of the proposal. */
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        dbpool.prepareInnerStatement("DELETE FROM prptmaintractorsub WHERE proposalno = ?");
        dbpool.setString(1, iProposalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** Reads the rows that match the condition. */
    public void query(String iWherePart) throws Exception {
        // iWherePart follows WHERE as given, so it must be a condition without that keyword. The
        // list becomes whatever findByConditions returns.
        schemas = new DBPrpTmainTractorSub().findByConditions(" SELECT * FROM prptmaintractorsub WHERE " + iWherePart);
    }
}
