package com.sylarix.ciplatform.bl.facade;

import com.sylarix.ciplatform.dto.domain.CIPlatformConfigDto;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 第三方业务传送平台配置 facade: reads CIPlatformConfig on the data source of the system constant
 * DDCCDATASOURCE, with its own connection per call.</p>
 */
public class BLCIPlatformConfigFacade {

    /**
     * The setting of the configuration item for the company (first two digits) and risk, null when there is none.
     */
    public CIPlatformConfigDto findByPrimaryKey(String configCode, String comCode, String riskCode) throws Exception {
        // Each call opens and closes its own connection, so the read takes part in no transaction
        // of the caller.
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(AppConfig.get("sysconst.DDCCDATASOURCE"));
            dbManager.prepareStatement("SELECT ConfigCode, ComCode, RiskCode, ValidStatus, Url, UserName, Pwd, Version"
                    + " FROM CIPlatformConfig WHERE ConfigCode = ? AND ComCode = ? AND RiskCode = ?");
            // The parameter order follows the placeholders: ConfigCode, ComCode, RiskCode.
            dbManager.setString(1, configCode);
            dbManager.setString(2, comCode);
            dbManager.setString(3, riskCode);
            ResultSet resultSet = dbManager.executePreparedQuery();
            CIPlatformConfigDto dto = null;
            // Only the first row is read; when there is no row the result is null, not an empty
            // dto.
            if (resultSet.next()) {
                dto = new CIPlatformConfigDto();
                // The column indexes 1 to 8 follow the SELECT list, so changing that list means
                // renumbering these reads.
                dto.setConfigCode(dbManager.getString(resultSet, 1));
                dto.setComCode(dbManager.getString(resultSet, 2));
                dto.setRiskCode(dbManager.getString(resultSet, 3));
                dto.setValidStatus(dbManager.getString(resultSet, 4));
                dto.setUrl(dbManager.getString(resultSet, 5));
                dto.setUserName(dbManager.getString(resultSet, 6));
                dto.setPwd(dbManager.getString(resultSet, 7));
                dto.setVersion(dbManager.getString(resultSet, 8));
            }
            resultSet.close();
            return dto;
        } finally {
            // The connection is released even when the query or a read throws.
            dbManager.close();
        }
    }
}
