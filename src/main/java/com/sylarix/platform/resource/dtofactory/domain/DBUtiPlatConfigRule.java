/*
 * Reads one rule of a platform parameter from UtiPlatConfigRule by system code, parameter code and
 * serial number through the caller's DBManager, and returns it as a UtiPlatConfigRuleDto or null.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 平台配置规则表 UtiPlatConfigRule, read through the caller's DBManager.</p>
 */
public class DBUtiPlatConfigRule {
    protected DBManager dbManager = null;

    public DBUtiPlatConfigRule(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The rule of the parameter with the serial number, null when there is none.
     */
    public UtiPlatConfigRuleDto findByPrimaryKey(String systemCode, String paramCode, int serialNo)
            throws Exception {
        dbManager.prepareStatement("SELECT SystemCode, ParamCode, SerialNo, Rule FROM UtiPlatConfigRule "
                + "WHERE SystemCode = ? AND ParamCode = ? AND SerialNo = ?");
        dbManager.setString(1, systemCode);
        dbManager.setString(2, paramCode);
        // The serial number is bound with setInt, unlike the two string keys, because SerialNo is
        // compared as a number; e.g. serial 2 matches the row with SerialNo 2.
        dbManager.setInt(3, serialNo);
        ResultSet resultSet = dbManager.executePreparedQuery();
        UtiPlatConfigRuleDto utiPlatConfigRuleDto = null;
        if (resultSet.next()) {
            utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
            utiPlatConfigRuleDto.setSystemCode(dbManager.getString(resultSet, 1));
            utiPlatConfigRuleDto.setParamCode(dbManager.getString(resultSet, 2));
            // SerialNo is read back with getInt, so the DTO holds the same int that was searched
            // for, and the rule text comes from column 4.
            utiPlatConfigRuleDto.setSerialNo(dbManager.getInt(resultSet, 3));
            utiPlatConfigRuleDto.setRule(dbManager.getString(resultSet, 4));
        }
        resultSet.close();
        return utiPlatConfigRuleDto;
    }
}
