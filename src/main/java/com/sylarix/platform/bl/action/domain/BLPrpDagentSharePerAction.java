package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentSharePerDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentSharePer;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * <p>Description: 代理人分成比例表 PrpDagentSharePer action: works on the caller's DBManager; opening
 * and closing the connection stay with the caller.</p>
 */
public class BLPrpDagentSharePerAction {

    /**
     * 根据主键查找分成比例; null when the agent has no share in the risk of the agreement.
     */
    public PrpDagentSharePerDto findByPrimaryKey(DBManager dbManager, String agreementNo, String riskCode,
            String agentCode) throws Exception {
        // This works on the caller's DBManager and sees any uncommitted rows of that caller's
        // transaction.
        return new DBPrpDagentSharePer(dbManager).findByPrimaryKey(agreementNo, riskCode, agentCode);
    }

    /**
     * 按条件查找分成比例 (SQL without WHERE).
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        // The same caller-owned connection is used. The condition text is passed on exactly as
        // given.
        return new DBPrpDagentSharePer(dbManager).findByConditions(conditions);
    }
}
