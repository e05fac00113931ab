package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 见费出单配置表 UtiJfeeConfig: the business that must be paid before its policy is
 * issued, by risk and a value of a configuration type (e.g. UserNature), for a company, a handler
 * and an agent; a blank company, user or agent on a row holds for all. Read through the caller's
 * DBManager.</p>
 */
public class DBUtiJfeeConfig {
    protected DBManager dbManager = null;

    public DBUtiJfeeConfig(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The number of valid rows (ValidStatus '1') that hold for the business.
     */
    public int getCount(String riskCode, String userCode, String comCode, String agentCode, String configType,
            String configValue) throws Exception {
        // A null or blank ComCode, UserCode or AgentCode on a row matches any argument. A null
        // argument matches only such blank rows, since "= NULL" is never true.
        dbManager.prepareStatement("SELECT COUNT(*) FROM UtiJfeeConfig WHERE RiskCode = ? AND ConfigType = ?"
                + " AND ConfigValue = ? AND ValidStatus = '1'"
                + " AND (ComCode IS NULL OR ComCode = '' OR ComCode = ?)"
                + " AND (UserCode IS NULL OR UserCode = '' OR UserCode = ?)"
                + " AND (AgentCode IS NULL OR AgentCode = '' OR AgentCode = ?)");
        // The bind order follows the placeholders, not the parameter list: comCode is bound 4th
        // and userCode 5th.
        dbManager.setString(1, riskCode);
        dbManager.setString(2, configType);
        dbManager.setString(3, configValue);
        dbManager.setString(4, comCode);
        dbManager.setString(5, userCode);
        dbManager.setString(6, agentCode);
        ResultSet resultSet = dbManager.executePreparedQuery();
        // COUNT(*) always returns one row, so next() needs no check.
        resultSet.next();
        int count = resultSet.getInt(1);
        resultSet.close();
        return count;
    }
}
