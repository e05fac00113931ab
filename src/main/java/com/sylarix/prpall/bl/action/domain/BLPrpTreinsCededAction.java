/*
 * Subclass used as the action for PrpTreinsCeded records; it takes all of
 * BLPrpTreinsCededActionBase's operations as inherited and adds convertDto(dbManager, dto, mode).
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTreinsCededDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpTreinsCededAction extends BLPrpTreinsCededActionBase {

    private static Logger logger = Logger
            .getLogger(BLPrpTreinsCededAction.class);

    public void convertDto(DBManager dbManager, PrpTreinsCededDto dto,
            String mode) throws Exception {

    }
}
