package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTcoinsDetail;
import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpTcoinsDetail</p>
 * <p>Description: 表 PrpTcoinsDetail (投保单共保明细) 的业务逻辑层: holds its rows as schema objects and reads, saves and
 * deletes them through the DB class.</p>
 */
public class BLPrpTcoinsDetail {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends in call order; save inserts in this order and keeps duplicates.
     */
    public void setArr(PrpTcoinsDetailSchema iPrpTcoinsDetailSchema) throws Exception {
        schemas.add(iPrpTcoinsDetailSchema);
    }

    public PrpTcoinsDetailSchema getArr(int index) throws Exception {
        return (PrpTcoinsDetailSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail();
        // A limit of 0 or below skips the count. Above the limit it throws, and the held rows stay
        // as they were.
        if (iLimitCount > 0 && dbPrpTcoinsDetail.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpTcoinsDetail.query");
        }
        // Cleared before the read so a failed read leaves no stale rows.
        initArr();
        schemas = dbPrpTcoinsDetail.findByConditions("SELECT * FROM PrpTcoinsDetail WHERE " + iWherePart);
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        // One DB object for all rows, its schema set anew before each insert. An empty list
        // inserts nothing.
        DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpTcoinsDetail.setSchema((PrpTcoinsDetailSchema) schemas.get(i));
            dbPrpTcoinsDetail.insert(dbpool);
        }
    }

    /** Deletes the rows of the ProposalNo. */
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        // Removes all detail rows of the proposal, not only the held ones. The caller's dbpool
        // stays open.
        dbpool.prepareInnerStatement("DELETE FROM PrpTcoinsDetail WHERE ProposalNo = ?");
        dbpool.setString(1, iProposalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** Reads the rows of the ProposalNo. */
    public void getData(DbPool dbpool, String iProposalNo) throws Exception {
        // Replaces the held rows; this class has no getData that opens its own connection.
        schemas = new DBPrpTcoinsDetail().findByProposalNo(dbpool, iProposalNo);
    }
}
