package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPplanCoins;
import com.sylarix.prpall.schema.PrpCPplanCoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpCPplanCoins</p>
 * <p>Description: 表 PrpCPplanCoins (保单共保缴费计划) 的业务逻辑层: holds its rows as schema objects and reads them through
 * the DB class.</p>
 */
public class BLPrpCPplanCoins {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCPplanCoinsSchema iPrpCPplanCoinsSchema) throws Exception {
        schemas.add(iPrpCPplanCoinsSchema);
    }

    public PrpCPplanCoinsSchema getArr(int index) throws Exception {
        return (PrpCPplanCoinsSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpCPplanCoins dbPrpCPplanCoins = new DBPrpCPplanCoins();
        if (iLimitCount > 0 && dbPrpCPplanCoins.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPplanCoins.query");
        }
        initArr();
        schemas = dbPrpCPplanCoins.findByConditions("SELECT * FROM PrpCPplanCoins WHERE " + iWherePart);
    }
}
