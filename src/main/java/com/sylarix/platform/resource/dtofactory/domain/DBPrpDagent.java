/*
 * Looks up one agent in PrpDagent by its code and maps the code and name into a PrpDagentDto,
 * using a DBManager that the caller supplies and keeps; the class only issues statements on it.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagentDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 代理人表 PrpDagent, read through the caller's DBManager.</p>
 */
public class DBPrpDagent {
    protected DBManager dbManager = null;

    public DBPrpDagent(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The agent with the code, null when there is none.
     */
    public PrpDagentDto findByPrimaryKey(String agentCode) throws Exception {
        // The statement is prepared on the shared DBManager, so its one parameter has to be bound
        // after this call and before executePreparedQuery.
        dbManager.prepareStatement("SELECT AgentCode, AgentName FROM PrpDagent WHERE AgentCode = ?");
        dbManager.setString(1, agentCode);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpDagentDto prpDagentDto = null;
        // Only the first row is read, so a code that matches no row leaves the result null.
        if (resultSet.next()) {
            prpDagentDto = new PrpDagentDto();
            prpDagentDto.setAgentCode(dbManager.getString(resultSet, 1));
            prpDagentDto.setAgentName(dbManager.getString(resultSet, 2));
        }
        resultSet.close();
        return prpDagentDto;
    }
}
