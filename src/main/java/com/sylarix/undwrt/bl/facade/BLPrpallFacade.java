package com.sylarix.undwrt.bl.facade;

import com.sylarix.prpall.dto.domain.PrpTmainDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTmain;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 承保业务 as the underwriting side reads it: the main row of a business of the given
 * certificate type (T proposal), on the data source of the system constant DDCCDATASOURCE.</p>
 */
public class BLPrpallFacade {

    /**
     * The main row of the proposal (certiType "T"); null when there is no such proposal or the type is another.
     */
    public PrpTmainDto getPrpTmain(String businessNo, String certiType) throws Exception {
        // Other types return before a connection is opened. Callers get null both for another type
        // and for a missing proposal.
        if (!"T".equals(certiType)) {
            return null;
        }
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(AppConfig.get("sysconst.DDCCDATASOURCE"));
            return new DBPrpTmain(dbManager).findByPrimaryKey(businessNo);
        } finally {
            // The connection is closed even when the lookup throws.
            dbManager.close();
        }
    }
}
