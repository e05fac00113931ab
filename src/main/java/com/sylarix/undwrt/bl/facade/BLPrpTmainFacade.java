package com.sylarix.undwrt.bl.facade;

import com.sylarix.prpall.dto.domain.PrpTmainDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTmain;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 投保单主表 PrpTmain as the underwriting side reads it: the proposal on the data
 * source of the system constant DDCCDATASOURCE, with its own connection per call.</p>
 */
public class BLPrpTmainFacade {

    /**
     * 根据投保单号查找投保单主信息; null when there is no such proposal.
     */
    public PrpTmainDto findByPrimaryKey(String proposalNo) throws Exception {
        // Each call opens and closes its own connection. The returned DTO stays usable after the
        // close.
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(AppConfig.get("sysconst.DDCCDATASOURCE"));
            return new DBPrpTmain(dbManager).findByPrimaryKey(proposalNo);
        } finally {
            // The connection is closed even when the lookup throws.
            dbManager.close();
        }
    }
}
