/*
 * Inherits every operation from BLPrpPVirturlItemActionBase and logs through the framework Logger;
 * convertDto takes a DTO and mode and does nothing with them.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPVirturlItemDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpPVirturlItemAction extends BLPrpPVirturlItemActionBase {
    private static Logger logger = Logger.getLogger(BLPrpPVirturlItemAction.class);

    public BLPrpPVirturlItemAction() {
    }

    public void convertDto(DBManager dbManager, PrpPVirturlItemDto prpPVirturlItemDto, String mode) throws Exception {
    }
}
