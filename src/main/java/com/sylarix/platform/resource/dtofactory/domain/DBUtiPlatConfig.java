/*
 * Reads one parameter value from UtiPlatConfig by system code and parameter code through the
 * caller's DBManager, and returns it as a UtiPlatConfigDto or null.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 平台配置参数表 UtiPlatConfig, read through the caller's DBManager.</p>
 */
public class DBUtiPlatConfig {
    protected DBManager dbManager = null;

    public DBUtiPlatConfig(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The parameter of the system, null when there is none.
     */
    public UtiPlatConfigDto findByPrimaryKey(String systemCode, String paramCode) throws Exception {
        // System code binds to index 1 and parameter code to index 2, in the order of the
        // placeholders.
        dbManager.prepareStatement("SELECT SystemCode, ParamCode, ParamValue FROM UtiPlatConfig "
                + "WHERE SystemCode = ? And ParamCode = ?");
        dbManager.setString(1, systemCode);
        dbManager.setString(2, paramCode);
        ResultSet resultSet = dbManager.executePreparedQuery();
        UtiPlatConfigDto utiPlatConfigDto = null;
        // Only the first row is read; a system and parameter pair with no row leaves the result
        // null, so callers test for null before getParamValue.
        if (resultSet.next()) {
            utiPlatConfigDto = new UtiPlatConfigDto();
            utiPlatConfigDto.setSystemCode(dbManager.getString(resultSet, 1));
            utiPlatConfigDto.setParamCode(dbManager.getString(resultSet, 2));
            utiPlatConfigDto.setParamValue(dbManager.getString(resultSet, 3));
        }
        resultSet.close();
        return utiPlatConfigDto;
    }
}
