/*
 * Reads agency agreements from PrpDagreement on the caller's DBManager. findByPrimaryKey maps one
 * agreement's number and its start and end dates, and getAgreementNo picks which of an agent's
 * agreements counts as current. They return null or "" when nothing matches.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 代理协议表 PrpDagreement, read through the caller's DBManager.</p>
 */
public class DBPrpDagreement {
    protected DBManager dbManager = null;

    public DBPrpDagreement(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The agreement with the number, null when there is none.
     */
    public PrpDagreementDto findByPrimaryKey(String agreementNo) throws Exception {
        dbManager.prepareStatement("SELECT AgreementNo, StartDate, EndDate FROM PrpDagreement "
                + "WHERE AgreementNo = ?");
        dbManager.setString(1, agreementNo);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpDagreementDto prpDagreementDto = null;
        if (resultSet.next()) {
            prpDagreementDto = new PrpDagreementDto();
            prpDagreementDto.setAgreementNo(dbManager.getString(resultSet, 1));
            // Both dates are read through getDateTime with YEAR_TO_DAY and stored as the text of
            // the resulting DateTime's toString, not as DateTime objects.
            prpDagreementDto.setStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 2).toString());
            prpDagreementDto.setEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 3).toString());
        }
        resultSet.close();
        return prpDagreementDto;
    }

    /**
     * The number of the agent's valid agreement (ValidStatus '1') that ends last, "" when it has
     * none.
     */
    public String getAgreementNo(String agentCode) throws Exception {
        // ORDER BY EndDate DESC puts the agreement that ends latest first, and only that row is
        // taken. An agent with two valid agreements gets the one with the later EndDate, and a row
        // whose ValidStatus is anything other than '1' is never chosen.
        dbManager.prepareStatement("SELECT AgreementNo FROM PrpDagreement "
                + "WHERE AgentCode = ? AND ValidStatus = '1' ORDER BY EndDate DESC");
        dbManager.setString(1, agentCode);
        ResultSet resultSet = dbManager.executePreparedQuery();
        // An agent with no valid agreement gets "" rather than null, so callers test for the empty
        // string.
        String agreementNo = resultSet.next() ? dbManager.getString(resultSet, 1) : "";
        resultSet.close();
        return agreementNo;
    }
}
