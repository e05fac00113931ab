package com.sylarix.platform.bl.facade;

import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreement;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 代理协议表 PrpDagreement facade: reads agreements on the data source of the system
 * constant DBJNDI, with its own connection per call.</p>
 */
public class BLPrpDagreementFacade {

    /**
     * 根据主键查找协议; null when there is no such agreement.
     */
    public PrpDagreementDto findByPrimaryKey(String agreementNo) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            // open is inside try, so a failed open still reaches close in finally.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            return new DBPrpDagreement(dbManager).findByPrimaryKey(agreementNo);
        } finally {
            dbManager.close();
        }
    }

    /**
     * 取代理人的协议号: the agent's valid agreement that ends last, "" when the agent has none.
     */
    public String getAgreementNo(String agentCode) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            // This uses its own connection, apart from findByPrimaryKey, so the two calls never
            // share a transaction.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            return new DBPrpDagreement(dbManager).getAgreementNo(agentCode);
        } finally {
            dbManager.close();
        }
    }
}
