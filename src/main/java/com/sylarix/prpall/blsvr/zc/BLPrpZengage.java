package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZengage;
import com.sylarix.prpall.schema.PrpZengageSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpZengage</p>
 * <p>Description: 表 PrpZengage (暂保单) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes them
 * through the DB class.</p>
 */
public class BLPrpZengage {
    /**
     * The rows held. save inserts them in this order, and getData replaces the Vector itself.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends the row. Duplicates are not filtered, and save inserts each.
     */
    public void setArr(PrpZengageSchema iPrpZengageSchema) throws Exception {
        schemas.add(iPrpZengageSchema);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when index is not in 0 to getSize() - 1.
     */
    public PrpZengageSchema getArr(int index) throws Exception {
        return (PrpZengageSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        // Reused for all rows. Each row is set into it before that row's insert.
        DBPrpZengage dbPrpZengage = new DBPrpZengage();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpZengage.setSchema((PrpZengageSchema) schemas.get(i));
            dbPrpZengage.insert(dbpool);
        }
    }

    /** Deletes the rows of the ProvisonalNo. */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        // Takes effect on the given pool at once. The rows held here are unchanged.
        dbpool.prepareInnerStatement("DELETE FROM PrpZengage WHERE ProvisonalNo = ?");
        dbpool.setString(1, iProvisonalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** Reads the rows of the ProvisonalNo. */
    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        // Replaces everything held, including rows from setArr.
        schemas = new DBPrpZengage().findByProvisonalNo(dbpool, iProvisonalNo);
    }
}
