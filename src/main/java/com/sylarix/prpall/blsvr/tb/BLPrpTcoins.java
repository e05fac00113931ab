package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTcoins;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpTcoins</p>
 * <p>Description: 表 PrpTcoins (投保单共保) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes them
 * through the DB class.</p>
 */
public class BLPrpTcoins {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends in call order; save inserts the rows in this same order.
     */
    public void setArr(PrpTcoinsSchema iPrpTcoinsSchema) throws Exception {
        schemas.add(iPrpTcoinsSchema);
    }

    public PrpTcoinsSchema getArr(int index) throws Exception {
        return (PrpTcoinsSchema) schemas.get(index);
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
        DBPrpTcoins dbPrpTcoins = new DBPrpTcoins();
        // A limit of 0 or below skips the count. A result over the limit throws before any row is
        // read.
        if (iLimitCount > 0 && dbPrpTcoins.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpTcoins.query");
        }
        // Empties the held rows first, so a failed read leaves none rather than stale ones.
        initArr();
        schemas = dbPrpTcoins.findByConditions("SELECT * FROM PrpTcoins WHERE " + iWherePart);
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        // One DB object serves every row, its schema replaced before each insert. With nothing
        // held, nothing is inserted.
        DBPrpTcoins dbPrpTcoins = new DBPrpTcoins();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpTcoins.setSchema((PrpTcoinsSchema) schemas.get(i));
            dbPrpTcoins.insert(dbpool);
        }
    }

    /** Deletes the rows of the ProposalNo. */
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        // Deletes every row of the proposal, whatever is held. cancel followed by save replaces
        // them with the held rows.
        dbpool.prepareInnerStatement("DELETE FROM PrpTcoins WHERE ProposalNo = ?");
        dbpool.setString(1, iProposalNo);
        dbpool.executePreparedUpdate();
        // Closes the statement so the same dbpool can prepare the next one.
        dbpool.closePreparedStatement();
    }

    public void getData(String iProposalNo) throws Exception {
        // Opens its own connection from DDCCDATASOURCE. The finally closes it even when the read
        // throws.
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getData(dbpool, iProposalNo);
        } finally {
            dbpool.close();
        }
    }

    /** Reads the rows of the ProposalNo. */
    public void getData(DbPool dbpool, String iProposalNo) throws Exception {
        // Replaces the held rows instead of adding to them.
        schemas = new DBPrpTcoins().findByProposalNo(dbpool, iProposalNo);
    }
}
