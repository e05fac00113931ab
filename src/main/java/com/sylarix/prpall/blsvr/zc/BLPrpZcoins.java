package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZcoins;
import com.sylarix.prpall.schema.PrpZcoinsSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpZcoins</p>
 * <p>Description: 表 PrpZcoins (暂保单) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes them
 * through the DB class.</p>
 */
public class BLPrpZcoins {
    /**
     * The rows held. save inserts them in this order, and getData swaps in the Vector the DB class
     * returns.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends the row. Duplicates stay and are each inserted by save.
     */
    public void setArr(PrpZcoinsSchema iPrpZcoinsSchema) throws Exception {
        schemas.add(iPrpZcoinsSchema);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException outside 0 to getSize() - 1.
     */
    public PrpZcoinsSchema getArr(int index) throws Exception {
        return (PrpZcoinsSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        // A single DB object is reused, and each row is set into it before its insert.
        DBPrpZcoins dbPrpZcoins = new DBPrpZcoins();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpZcoins.setSchema((PrpZcoinsSchema) schemas.get(i));
            dbPrpZcoins.insert(dbpool);
        }
    }

    /** Deletes the rows of the ProvisonalNo. */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        // Acts on the database at once. The rows held here are not changed.
        dbpool.prepareInnerStatement("DELETE FROM PrpZcoins WHERE ProvisonalNo = ?");
        dbpool.setString(1, iProvisonalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** Reads the rows of the ProvisonalNo. */
    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        // Any rows added with setArr are dropped.
        schemas = new DBPrpZcoins().findByProvisonalNo(dbpool, iProvisonalNo);
    }
}
