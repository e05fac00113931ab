/*
 * Inherits the PrpCPengage base operations unchanged and adds convertDto, which takes a DBManager,
 * a DTO and a mode string but whose body contains no statements.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPengageDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCPengageAction extends BLPrpCPengageActionBase {
    private static Logger logger = Logger.getLogger(BLPrpCPengageAction.class);
    public BLPrpCPengageAction() {
    }
    public void convertDto(DBManager dbManager,PrpCPengageDto prpCPengageDto,String mode) throws Exception {

    }
}
