/*
 * Inherits the PrpCPcoinsDetail insert, delete, update, find and count operations unchanged and
 * adds convertDto, which takes a DBManager, a DTO and a mode but whose body contains no
 * statements.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPcoinsDetailDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCPcoinsDetailAction extends BLPrpCPcoinsDetailActionBase {
    private static Logger logger = Logger.getLogger(BLPrpCPcoinsDetailAction.class);
    public BLPrpCPcoinsDetailAction() {
    }
    public void convertDto(DBManager dbManager,PrpCPcoinsDetailDto prpCPcoinsDetailDto,String mode) throws Exception {

    }
}
