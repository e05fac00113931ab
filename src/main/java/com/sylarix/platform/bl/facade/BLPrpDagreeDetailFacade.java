package com.sylarix.platform.bl.facade;

import com.sylarix.platform.dto.domain.PrpDagreeDetailDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreeDetail;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 协议险种明细表 PrpDagreeDetail facade: reads details on the data source of the
 * system constant DBJNDI, with its own connection per call.</p>
 */
public class BLPrpDagreeDetailFacade {

    /**
     * 根据主键查找协议险种明细; null when the agreement has no detail for the risk.
     */
    public PrpDagreeDetailDto findByPrimaryKey(String agreementNo, String riskCode) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            // open sits inside try, so close still runs when open itself fails. Each call has its
            // own connection and sees only committed data of others.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            return new DBPrpDagreeDetail(dbManager).findByPrimaryKey(agreementNo, riskCode);
        } finally {
            dbManager.close();
        }
    }
}
