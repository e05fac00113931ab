/*
 * Looks up one risk in PrpDrisk by its code and returns its code and Flag as a DTO, or null when
 * the code has no row, using the caller's DBManager.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 险种代码表 PrpDrisk, read through the caller's DBManager.</p>
 */
public class DBPrpDrisk {
    protected DBManager dbManager = null;

    public DBPrpDrisk(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The risk with the code, null when there is none.
     */
    public PrpDriskDto findByPrimaryKey(String riskCode) throws Exception {
        dbManager.prepareStatement("SELECT RiskCode, Flag FROM PrpDrisk WHERE RiskCode = ?");
        dbManager.setString(1, riskCode);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpDriskDto prpDriskDto = null;
        // Only the first row is read; an unknown risk code leaves the result null.
        if (resultSet.next()) {
            prpDriskDto = new PrpDriskDto();
            prpDriskDto.setRiskCode(dbManager.getString(resultSet, 1));
            prpDriskDto.setFlag(dbManager.getString(resultSet, 2));
        }
        resultSet.close();
        return prpDriskDto;
    }
}
