package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZdangerUnit;
import com.sylarix.prpall.schema.PrpZdangerUnitSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpZdangerUnit</p>
 * <p>Description: 表 PrpZdangerUnit (暂保单危险单位) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes them through the DB class.</p>
 */
public class BLPrpZdangerUnit {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public PrpZdangerUnitSchema getArr(int index) throws Exception {
        return (PrpZdangerUnitSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Deletes the rows of the ProvisonalNo. */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        dbpool.prepareInnerStatement("DELETE FROM PrpZdangerUnit WHERE ProvisonalNo = ?");
        dbpool.setString(1, iProvisonalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
}
