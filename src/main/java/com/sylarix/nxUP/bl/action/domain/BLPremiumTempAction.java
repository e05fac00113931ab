/*
 * Extends BLPremiumTempActionBase without overriding anything, so callers get the base class's
 * premium insert, delete, update and query behaviour under this name.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.nxUP.dto.domain.PremiumTempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPremiumTempAction extends BLPremiumTempActionBase {
    private static Logger logger = Logger.getLogger(BLPremiumTempAction.class);

    public void convertDto(DBManager dbManager,
        PremiumTempDto premiumTempDto, String mode) throws Exception {
    }
}
