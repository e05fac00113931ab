package com.sylarix.prpall.blsvr.zc;

import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: BLPrpZdangerUnit</p>
 * <p>Description: 表 PrpZdangerUnit (暂保单危险单位) 的业务逻辑层: deletes the rows of a certificate.</p>
 */
public class BLPrpZdangerUnit {
    /** Deletes the rows of the ProvisonalNo. */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        // Removes every row of the ProvisonalNo. The deleted count is ignored, so no match is not
        // an error.
        dbpool.prepareInnerStatement("DELETE FROM PrpZdangerUnit WHERE ProvisonalNo = ?");
        dbpool.setString(1, iProvisonalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
}
