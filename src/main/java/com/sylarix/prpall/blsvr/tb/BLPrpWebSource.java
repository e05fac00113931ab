package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpWebSource;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: BLPrpWebSource</p>
 * <p>Description: 表 PrpWebSource (页面来源配置) 的业务逻辑层: finds the page code that a class, risk and
 * certificate type are entered on.</p>
 */
public class BLPrpWebSource {
    /** The page code of the row the where part selects (the last one when several do), "" when none does. */
    public String findPageCode(String iWherePart) throws Exception {
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // iWherePart must be the condition only, since "WHERE" is already in the text. The
            // connection opened here is closed in the finally even when the read throws.
            return new DBPrpWebSource().findPageCode(dbpool, "SELECT PageCode FROM PrpWebSource WHERE " + iWherePart);
        } finally {
            dbpool.close();
        }
    }
}
