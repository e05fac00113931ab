/*
 * Extends BLProductTempActionBase without overriding anything, so callers get the base class's
 * product insert, delete, update and query behaviour under this name.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.nxUP.dto.domain.ProductTempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLProductTempAction extends BLProductTempActionBase {
    private static Logger logger = Logger.getLogger(BLProductTempAction.class);

    public void convertDto(DBManager dbManager, ProductTempDto productTempDto,
        String mode) throws Exception {
    }
}
