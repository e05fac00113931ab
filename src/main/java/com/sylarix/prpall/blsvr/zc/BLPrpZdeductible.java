package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZdeductible;
import com.sylarix.prpall.schema.PrpZdeductibleSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpZdeductible</p>
 * <p>Description: 表 PrpZdeductible (暂保单免赔) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes
 * them through the DB class.</p>
 */
public class BLPrpZdeductible {
    /**
     * The rows held. save inserts them in this order. getData replaces this Vector with the one
     * the DB class returns.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends the row. A duplicate is kept and inserted a second time by save.
     */
    public void setArr(PrpZdeductibleSchema iPrpZdeductibleSchema) throws Exception {
        schemas.add(iPrpZdeductibleSchema);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException unless 0 <= index < getSize().
     */
    public PrpZdeductibleSchema getArr(int index) throws Exception {
        return (PrpZdeductibleSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        // The same DB object serves every row. Each schema is set into it right before its insert.
        DBPrpZdeductible dbPrpZdeductible = new DBPrpZdeductible();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpZdeductible.setSchema((PrpZdeductibleSchema) schemas.get(i));
            dbPrpZdeductible.insert(dbpool);
        }
    }

    /** Deletes the rows of the ProvisonalNo. */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        // Executes at once on the given pool. The rows held by this object are left as they are.
        dbpool.prepareInnerStatement("DELETE FROM PrpZdeductible WHERE ProvisonalNo = ?");
        dbpool.setString(1, iProvisonalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** Reads the rows of the ProvisonalNo. */
    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        // Rows added earlier through setArr are lost.
        schemas = new DBPrpZdeductible().findByProvisonalNo(dbpool, iProvisonalNo);
    }
}
