package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpVisaSet;
import com.sylarix.prpall.schema.PrpVisaSetSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpVisaSet</p>
 * <p>Description: 表 PrpVisaSet (单证类型配置) 的业务逻辑层: holds its rows as schema objects and reads them through the DB
 * class.</p>
 */
public class BLPrpVisaSet {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public PrpVisaSetSchema getArr(int index) throws Exception {
        return (PrpVisaSetSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        // The where part goes into the SQL text as written, so it must be a whole condition with
        // its values already quoted.
        DBPrpVisaSet dbPrpVisaSet = new DBPrpVisaSet();
        // The count is read first, and a limit of 0 or below skips it. Going over the limit throws
        // -98/-1003 before initArr, so the rows held before stay.
        if (iLimitCount > 0 && dbPrpVisaSet.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpVisaSet.query");
        }
        initArr();
        schemas = dbPrpVisaSet.findByConditions("SELECT * FROM PrpVisaSet WHERE " + iWherePart);
    }

    /**
     * Same as above but on the caller's dbpool, so the count and the rows are read in its
     * transaction.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpVisaSet dbPrpVisaSet = new DBPrpVisaSet();
        if (iLimitCount > 0 && dbPrpVisaSet.getCount(dbpool, iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpVisaSet.query");
        }
        initArr();
        schemas = dbPrpVisaSet.findByConditions(dbpool, "SELECT * FROM PrpVisaSet WHERE " + iWherePart);
    }
}
