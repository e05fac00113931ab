/*
 * Fetches the detail row for one risk within one agency agreement from PrpDagreeDetail and maps
 * the agreement number, risk code and BottomCommission into a DTO, or returns null when the pair
 * has no row.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagreeDetailDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 协议险种明细表 PrpDagreeDetail, read through the caller's DBManager.</p>
 */
public class DBPrpDagreeDetail {
    protected DBManager dbManager = null;

    public DBPrpDagreeDetail(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The detail of the risk in the agreement, null when there is none.
     */
    public PrpDagreeDetailDto findByPrimaryKey(String agreementNo, String riskCode) throws Exception {
        dbManager.prepareStatement("SELECT AgreementNo, RiskCode, BottomCommission FROM PrpDagreeDetail "
                + "WHERE AgreementNo = ? AND RiskCode = ?");
        // Index 1 binds the agreement number and index 2 the risk code, in the order of the
        // placeholders in the WHERE clause.
        dbManager.setString(1, agreementNo);
        dbManager.setString(2, riskCode);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpDagreeDetailDto prpDagreeDetailDto = null;
        if (resultSet.next()) {
            prpDagreeDetailDto = new PrpDagreeDetailDto();
            prpDagreeDetailDto.setAgreementNo(dbManager.getString(resultSet, 1));
            prpDagreeDetailDto.setRiskCode(dbManager.getString(resultSet, 2));
            // BottomCommission, column 3, comes through getDouble, so the DTO holds it as a
            // number.
            prpDagreeDetailDto.setBottomCommission(dbManager.getDouble(resultSet, 3));
        }
        resultSet.close();
        return prpDagreeDetailDto;
    }
}
