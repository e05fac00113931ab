package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentRelateTypeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentRelateType;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 代理人代理类型表 PrpDagentRelateType action: works on the caller's DBManager;
 * opening and closing the connection stay with the caller.</p>
 */
public class BLPrpDagentRelateTypeAction {

    /**
     * 根据主键查找代理类型; null when the agent has not that agency type.
     */
    public PrpDagentRelateTypeDto findByPrimaryKey(DBManager dbManager, String agentCode, String agentType)
            throws Exception {
        // This runs on the caller's connection. The caller must have opened it and must close it
        // afterwards, on every path.
        return new DBPrpDagentRelateType(dbManager).findByPrimaryKey(agentCode, agentType);
    }
}
