/*
 * Checks whether an agent holds a given agency type by reading PrpDagentRelateType on the caller's
 * DBManager, and returns the matching pair as a DTO or null.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagentRelateTypeDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 代理人代理类型表 PrpDagentRelateType, read through the caller's DBManager.</p>
 */
public class DBPrpDagentRelateType {
    protected DBManager dbManager = null;

    public DBPrpDagentRelateType(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The agency type of the agent, null when the agent has not that type.
     */
    public PrpDagentRelateTypeDto findByPrimaryKey(String agentCode, String agentType) throws Exception {
        dbManager.prepareStatement("SELECT AgentCode, AgentType FROM PrpDagentRelateType "
                + "WHERE AgentCode = ? AND AgentType = ?");
        // Binding follows the order of the placeholders: index 1 is the agent code and index 2 the
        // type, so swapping the two setString calls would compare each value against the wrong
        // column.
        dbManager.setString(1, agentCode);
        dbManager.setString(2, agentType);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpDagentRelateTypeDto prpDagentRelateTypeDto = null;
        // The DTO only echoes the two key values back, so a non-null result is itself the answer
        // that the agent has the type.
        if (resultSet.next()) {
            prpDagentRelateTypeDto = new PrpDagentRelateTypeDto();
            prpDagentRelateTypeDto.setAgentCode(dbManager.getString(resultSet, 1));
            prpDagentRelateTypeDto.setAgentType(dbManager.getString(resultSet, 2));
        }
        resultSet.close();
        return prpDagentRelateTypeDto;
    }
}
