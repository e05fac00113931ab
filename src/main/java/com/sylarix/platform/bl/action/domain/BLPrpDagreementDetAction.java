package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagreementDetDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreementDet;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * <p>Description: 代理协议明细表 PrpDagreementDet action: works on the caller's DBManager; opening
 * and closing the connection stay with the caller.</p>
 */
public class BLPrpDagreementDetAction {

    /**
     * 根据主键查找协议明细; null when the agreement has no detail for the risk.
     */
    public PrpDagreementDetDto findByPrimaryKey(DBManager dbManager, String agreementNo, String riskCode)
            throws Exception {
        // This runs inside the caller's connection and transaction. Opening and closing stay
        // outside.
        return new DBPrpDagreementDet(dbManager).findByPrimaryKey(agreementNo, riskCode);
    }

    /**
     * 按条件查找协议明细 (SQL without WHERE).
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        // The condition text goes on unchanged to DBPrpDagreementDet, on the caller's connection.
        return new DBPrpDagreementDet(dbManager).findByConditions(conditions);
    }
}
