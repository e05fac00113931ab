/*
 * Inherits the PrpCPcoins insert, delete, update, find and count operations unchanged and adds
 * convertDto, whose body contains no statements.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPcoinsDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCPcoinsAction extends BLPrpCPcoinsActionBase {
    private static Logger logger = Logger.getLogger(BLPrpCPcoinsAction.class);
    public BLPrpCPcoinsAction() {
    }
    public void convertDto(DBManager dbManager,PrpCPcoinsDto prpCPcoinsDto,String mode) throws Exception {

    }
}
