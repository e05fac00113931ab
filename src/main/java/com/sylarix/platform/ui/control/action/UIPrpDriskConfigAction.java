package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDriskConfigDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompany;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDriskConfig;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 险种配置 UI action: the setting of a risk that holds for a company, on the data
 * source of the system constant DBJNDI.</p>
 */
public class UIPrpDriskConfigAction {

    /**
     * 查询险种配置: the setting of the company, else of the nearest upper company (PrpDcompany
     * UpperComCode) that has one; null when none up to the top company has it.
     */
    public static PrpDriskConfigDto queryRiskConfig(String comCode, String riskCode, String configCode)
            throws Exception {
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // One connection serves every level of the climb. For example, with A under B and B
            // its own upper: A has no row, so B is read; if B has none either, the result is null.
            while (true) {
                PrpDriskConfigDto prpDriskConfigDto = new DBPrpDriskConfig(dbManager).findByPrimaryKey(comCode,
                        riskCode, configCode);
                if (prpDriskConfigDto != null) {
                    return prpDriskConfigDto;
                }
                PrpDcompanyDto prpDcompanyDto = new DBPrpDcompany(dbManager).findByPrimaryKey(comCode);
                // A blank upper code, or one equal to the company's own, marks the top. Without
                // the equality check, a top company that names itself would loop forever.
                if (prpDcompanyDto == null || prpDcompanyDto.getUpperComCode().length() == 0
                        || prpDcompanyDto.getUpperComCode().equals(comCode)) {
                    return null;
                }
                comCode = prpDcompanyDto.getUpperComCode();
            }
        } finally {
            dbManager.close();
        }
    }
}
