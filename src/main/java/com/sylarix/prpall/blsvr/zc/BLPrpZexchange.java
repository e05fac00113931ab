package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZexchange;
import com.sylarix.prpall.schema.PrpZexchangeSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpZexchange</p>
 * <p>Description: 表 PrpZexchange (暂保单币别兑换) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes
 * them through the DB class.</p>
 */
public class BLPrpZexchange {
    /**
     * The rows held. save inserts them in this order, and getData replaces this Vector with the DB
     * class's result.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends the row. Duplicates are kept, and save inserts each.
     */
    public void setArr(PrpZexchangeSchema iPrpZexchangeSchema) throws Exception {
        schemas.add(iPrpZexchangeSchema);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException unless index is between 0 and getSize() - 1.
     */
    public PrpZexchangeSchema getArr(int index) throws Exception {
        return (PrpZexchangeSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        // One DB object is reused, with each row set into it before its insert.
        DBPrpZexchange dbPrpZexchange = new DBPrpZexchange();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpZexchange.setSchema((PrpZexchangeSchema) schemas.get(i));
            dbPrpZexchange.insert(dbpool);
        }
    }

    /** Deletes the rows of the ProvisonalNo. */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        // Runs on the given pool at once and does not touch the rows held here.
        dbpool.prepareInnerStatement("DELETE FROM PrpZexchange WHERE ProvisonalNo = ?");
        dbpool.setString(1, iProvisonalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** Reads the rows of the ProvisonalNo. */
    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        // Rows added with setArr before this call are discarded.
        schemas = new DBPrpZexchange().findByProvisonalNo(dbpool, iProvisonalNo);
    }
}
