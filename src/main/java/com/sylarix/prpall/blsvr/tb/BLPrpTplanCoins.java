package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTplanCoins;
import com.sylarix.prpall.schema.PrpTplanCoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: BLPrpTplanCoins</p>
 * <p>Description: 表 PrpTplanCoins (投保单共保缴费计划) 的业务逻辑层: holds its rows as schema objects and reads, saves and
 * deletes them through the DB class.</p>
 */
public class BLPrpTplanCoins {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends in call order; save inserts in this order.
     */
    public void setArr(PrpTplanCoinsSchema iPrpTplanCoinsSchema) throws Exception {
        schemas.add(iPrpTplanCoinsSchema);
    }

    public PrpTplanCoinsSchema getArr(int index) throws Exception {
        return (PrpTplanCoinsSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT must hold a whole number, or the parse fails before any read.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpTplanCoins dbPrpTplanCoins = new DBPrpTplanCoins();
        // A limit of 0 or below skips the count. A larger result throws before any row is loaded.
        if (iLimitCount > 0 && dbPrpTplanCoins.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpTplanCoins.query");
        }
        initArr();
        schemas = dbPrpTplanCoins.findByConditions("SELECT * FROM PrpTplanCoins WHERE " + iWherePart);
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        // One DB object reused for all rows, its schema replaced before each insert.
        DBPrpTplanCoins dbPrpTplanCoins = new DBPrpTplanCoins();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpTplanCoins.setSchema((PrpTplanCoinsSchema) schemas.get(i));
            dbPrpTplanCoins.insert(dbpool);
        }
    }

    /** Deletes the rows of the ProposalNo. */
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        // Removes every row of the proposal on the caller's connection; the held rows are
        // untouched.
        dbpool.prepareInnerStatement("DELETE FROM PrpTplanCoins WHERE ProposalNo = ?");
        dbpool.setString(1, iProposalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** Reads the rows of the ProposalNo: their keys first, then each row by its key. */
    public void getData(DbPool dbpool, String iProposalNo) throws Exception {
        // Cleared first so a second call does not append to the rows of an earlier one.
        initArr();
        // The first pass reads only the two key columns. The ORDER BY fixes the order the rows are
        // held in.
        dbpool.prepareInnerStatement("SELECT SerialNo, CoinsCode FROM PrpTplanCoins WHERE ProposalNo = ? ORDER BY SerialNo, CoinsCode");
        dbpool.setString(1, iProposalNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // The keys are stored flat in pairs: SerialNo at i, CoinsCode at i+1. Two rows give four
        // entries, and the loop below visits i = 0 and 2.
        Vector keys = new Vector();
        while (resultSet.next()) {
            keys.add(resultSet.getString(1));
            keys.add(resultSet.getString(2));
        }
        // The result set and statement are closed before the loop, because the loop reads again
        // through the same dbpool.
        resultSet.close();
        dbpool.closePreparedStatement();
        for (int i = 0; i < keys.size(); i += 2) {
            // A fresh DB object per key, so no row's values carry over into the next.
            DBPrpTplanCoins dbPrpTplanCoins = new DBPrpTplanCoins();
            dbPrpTplanCoins.getInfo(dbpool, iProposalNo, (String) keys.get(i), (String) keys.get(i + 1));
            PrpTplanCoinsSchema prpTplanCoinsSchema = new PrpTplanCoinsSchema();
            prpTplanCoinsSchema.setSchema(dbPrpTplanCoins);
            schemas.add(prpTplanCoinsSchema);
        }
    }
}
