package com.sylarix.prpall.blsvr.sf;

import com.sylarix.prpall.dbsvr.sf.DBPrpJplanFee;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpJplanFee</p>
 * <p>Description: 表 PrpJplanFee (应收应付计划) 的业务逻辑层: holds its rows as schema objects and reads them through the DB
 * class for the payment packs.</p>
 */
public class BLPrpJplanFee {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public PrpJplanFeeSchema getArr(int index) throws Exception {
        return (PrpJplanFeeSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT must hold a whole number. Spaces around it are trimmed; anything else
        // fails the parse before the count runs.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpJplanFee dbPrpJplanFee = new DBPrpJplanFee();
        // The count runs before the read, so an oversized result is refused without loading it. A
        // limit of 0 or below turns the check off.
        if (iLimitCount > 0 && dbPrpJplanFee.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpJplanFee.query");
        }
        // The held rows are emptied before the read. If the read throws, the old rows are not left
        // behind.
        initArr();
        schemas = dbPrpJplanFee.findByConditions("SELECT * FROM PrpJplanFee WHERE " + iWherePart);
    }
}
