/*
 * Reads one configuration value of a risk at a company from PrpDriskConfig, keyed by company code,
 * risk code and configuration code, through the caller's DBManager, and returns it as a DTO or
 * null.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDriskConfigDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 险种配置表 PRPDRISKCONFIG, read through the caller's DBManager.</p>
 */
public class DBPrpDriskConfig {
    protected DBManager dbManager = null;

    public DBPrpDriskConfig(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The setting of the risk at the company, null when there is none.
     */
    public PrpDriskConfigDto findByPrimaryKey(String comCode, String riskCode, String configCode)
            throws Exception {
        // The three placeholders are bound below in this order: company, risk, configuration code;
        // the exact match means a company with no row of its own gets null here.
        dbManager.prepareStatement("SELECT ComCode, RiskCode, ConfigCode, ConfigValue FROM PrpDriskConfig "
                + "WHERE ComCode = ? AND RiskCode = ? AND ConfigCode = ?");
        dbManager.setString(1, comCode);
        dbManager.setString(2, riskCode);
        dbManager.setString(3, configCode);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpDriskConfigDto prpDriskConfigDto = null;
        // Only the first row is read; no row for the three keys leaves the result null, so callers
        // test for null before reading ConfigValue.
        if (resultSet.next()) {
            prpDriskConfigDto = new PrpDriskConfigDto();
            prpDriskConfigDto.setComCode(dbManager.getString(resultSet, 1));
            prpDriskConfigDto.setRiskCode(dbManager.getString(resultSet, 2));
            prpDriskConfigDto.setConfigCode(dbManager.getString(resultSet, 3));
            prpDriskConfigDto.setConfigValue(dbManager.getString(resultSet, 4));
        }
        resultSet.close();
        return prpDriskConfigDto;
    }
}
