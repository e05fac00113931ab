package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpZreportNew;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpZreportNew</p>
 * <p>Description: 表 PrpZreportNew (统计报表数据) 的业务逻辑层: holds its rows as schema objects and reads them through the
 * DB class, one row per report cell.</p>
 */
public class BLPrpZreportNew {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /** Replaces the row at the index. */
    public void setArr(int index, PrpZreportNewSchema iPrpZreportNewSchema) throws Exception {
        // The index must be below getSize. Vector.set does not grow the list and throws
        // ArrayIndexOutOfBoundsException otherwise.
        schemas.set(index, iPrpZreportNewSchema);
    }

    public PrpZreportNewSchema getArr(int index) throws Exception {
        return (PrpZreportNewSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT must hold an integer. Spaces around it are trimmed; anything else
        // makes parseInt throw NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpZreportNew dbPrpZreportNew = new DBPrpZreportNew();
        // A limit of 0 or below skips the count. Going over the limit throws -98/-1003 and leaves
        // the rows held before.
        if (iLimitCount > 0 && dbPrpZreportNew.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpZreportNew.query");
        }
        initArr();
        schemas = dbPrpZreportNew.findByConditions("SELECT * FROM PrpZreportNew WHERE " + iWherePart);
    }
}
