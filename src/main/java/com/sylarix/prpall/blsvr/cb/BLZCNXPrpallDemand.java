package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBZCNXPrpallDemand;
import com.sylarix.prpall.schema.ZCNXPrpallDemandSchema;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;

/**
 * <p>Title: BLZCNXPrpallDemand</p>
 * <p>Description: 表 ZCNXPrpallDemand (农险上传请求) 的业务逻辑层: stores the upload state of a policy, endorsement
 * or product in a transaction of its own.</p>
 */
public class BLZCNXPrpallDemand {
    public void insert(ZCNXPrpallDemandSchema iZCNXPrpallDemandSchema) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // The insert has a connection and a transaction of its own. It commits or rolls back
            // apart from any work the caller has open.
            dbManager.beginTransaction();
            new DBZCNXPrpallDemand(dbManager).insert(iZCNXPrpallDemandSchema);
            dbManager.commitTransaction();
        } catch (Exception e) {
            // Rolls back before rethrowing; close runs whether the insert worked or not.
            dbManager.rollbackTransaction();
            throw e;
        } finally {
            dbManager.close();
        }
    }
}
