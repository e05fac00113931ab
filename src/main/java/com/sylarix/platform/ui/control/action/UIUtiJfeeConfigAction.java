package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.resource.dtofactory.domain.DBUtiJfeeConfig;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 见费出单配置 UI action: whether a business must be paid before its policy is
 * issued, by the configuration table UtiJfeeConfig, on the data source of the system constant
 * DBJNDI.</p>
 */
public class UIUtiJfeeConfigAction {

    /**
     * 见费出单校验: true when a valid configuration row holds for the risk, the value of the
     * configuration type (e.g. "UserNature" and the use nature of the car), the company, the user
     * and the agent.
     */
    public boolean JFCheckResults(String riskCode, String userCode, String comCode, String agentCode,
            String configType, String configValue) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // Any positive count gives true, so duplicate or overlapping rows, such as a company
            // row and a blank-company row, change nothing.
            return new DBUtiJfeeConfig(dbManager).getCount(riskCode, userCode, comCode, agentCode, configType,
                    configValue) > 0;
        } finally {
            dbManager.close();
        }
    }
}
