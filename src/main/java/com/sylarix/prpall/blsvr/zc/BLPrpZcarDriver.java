package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZcarDriver;
import com.sylarix.prpall.schema.PrpZcarDriverSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpZcarDriver</p>
 * <p>Description: 表 PrpZcarDriver (暂保单) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes
 * them through the DB class.</p>
 */
public class BLPrpZcarDriver {
    /**
     * The rows held. save inserts them in this order, and getData replaces this Vector with the
     * one the DB class returns.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends the row. Duplicates are kept, and save inserts each one.
     */
    public void setArr(PrpZcarDriverSchema iPrpZcarDriverSchema) throws Exception {
        schemas.add(iPrpZcarDriverSchema);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException unless index is between 0 and getSize() - 1.
     */
    public PrpZcarDriverSchema getArr(int index) throws Exception {
        return (PrpZcarDriverSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        // One DB object is reused for every row. Each row is set into it just before its own
        // insert.
        DBPrpZcarDriver dbPrpZcarDriver = new DBPrpZcarDriver();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpZcarDriver.setSchema((PrpZcarDriverSchema) schemas.get(i));
            dbPrpZcarDriver.insert(dbpool);
        }
    }

    /** Deletes the rows of the ProvisonalNo. */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        // Runs at once on the given pool and leaves the rows held here untouched.
        dbpool.prepareInnerStatement("DELETE FROM PrpZcarDriver WHERE ProvisonalNo = ?");
        dbpool.setString(1, iProvisonalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** Reads the rows of the ProvisonalNo. */
    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        // Discards any rows added with setArr before this call.
        schemas = new DBPrpZcarDriver().findByProvisonalNo(dbpool, iProvisonalNo);
    }
}
