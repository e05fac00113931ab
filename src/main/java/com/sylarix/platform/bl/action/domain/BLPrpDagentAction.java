package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagent;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 代理人表 PrpDagent action: works on the caller's DBManager; opening and closing
 * the connection stay with the caller.</p>
 */
public class BLPrpDagentAction {

    /**
     * 根据主键查找代理人; null when there is no such agent.
     */
    public PrpDagentDto findByPrimaryKey(DBManager dbManager, String agentCode) throws Exception {
        // This uses the connection exactly as given, so it joins any transaction the caller has
        // open. Nothing is opened or closed here.
        return new DBPrpDagent(dbManager).findByPrimaryKey(agentCode);
    }
}
