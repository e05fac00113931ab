/*
 * Reads agent share percentages from PrpDagentSharePer on the caller's DBManager, either one row
 * by agreement, risk and agent, or every row matching a condition the caller writes. Both paths
 * build their SQL from the SELECT prefix and map rows through the private read method, so the
 * column order in SELECT and the column indexes in read have to change together.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagentSharePerDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 代理人分成比例表 PrpDagentSharePer, read through the caller's DBManager.</p>
 */
public class DBPrpDagentSharePer {
    /**
     * Ends with "WHERE " so each caller appends only its condition; an empty condition leaves a
     * bare WHERE in the statement.
     */
    private static final String SELECT = "SELECT AgreementNo, RiskCode, AgentCode, FactoragePer "
            + "FROM PrpDagentSharePer WHERE ";
    protected DBManager dbManager = null;

    public DBPrpDagentSharePer(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The share of the agent in the risk of the agreement, null when there is none.
     */
    public PrpDagentSharePerDto findByPrimaryKey(String agreementNo, String riskCode, String agentCode)
            throws Exception {
        dbManager.prepareStatement(SELECT + "AgreementNo = ? AND RiskCode = ? AND AgentCode = ?");
        dbManager.setString(1, agreementNo);
        dbManager.setString(2, riskCode);
        dbManager.setString(3, agentCode);
        ResultSet resultSet = dbManager.executePreparedQuery();
        // Only the first row is read; no matching row yields null.
        PrpDagentSharePerDto prpDagentSharePerDto = resultSet.next() ? read(resultSet) : null;
        resultSet.close();
        return prpDagentSharePerDto;
    }

    /**
     * The shares that meet the condition (SQL without WHERE).
     */
    public Collection findByConditions(String conditions) throws Exception {
        // The condition is concatenated as given, e.g. "AgreementNo = 'A1'" makes the statement
        // end in "WHERE AgreementNo = 'A1'"; any quoting inside it is up to the caller.
        ResultSet resultSet = dbManager.executeQuery(SELECT + conditions);
        // A fresh list is built on each call, so no match gives an empty collection, not null.
        Collection collection = new ArrayList();
        while (resultSet.next()) {
            collection.add(read(resultSet));
        }
        resultSet.close();
        return collection;
    }

    private PrpDagentSharePerDto read(ResultSet resultSet) throws Exception {
        PrpDagentSharePerDto prpDagentSharePerDto = new PrpDagentSharePerDto();
        prpDagentSharePerDto.setAgreementNo(dbManager.getString(resultSet, 1));
        prpDagentSharePerDto.setRiskCode(dbManager.getString(resultSet, 2));
        prpDagentSharePerDto.setAgentCode(dbManager.getString(resultSet, 3));
        // FactoragePer, column 4, is read through getDouble and held in the DTO as a number.
        prpDagentSharePerDto.setFactoragePer(dbManager.getDouble(resultSet, 4));
        return prpDagentSharePerDto;
    }
}
