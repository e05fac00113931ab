/*
 * Inherits the PrpCPbatch insert, delete, update, find and count operations unchanged and adds
 * convertDto, whose body contains no statements.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPbatchDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCPbatchAction extends BLPrpCPbatchActionBase {
    private static Logger logger = Logger.getLogger(BLPrpCPbatchAction.class);
    public BLPrpCPbatchAction() {
    }
    public void convertDto(DBManager dbManager,PrpCPbatchDto prpCPbatchDto,String mode) throws Exception {

    }
}
