/*
 * Takes all its operations from BLPrpLcfeecoinsActionBase; convertDto accepts a connection, a DTO
 * and a mode string and leaves them unchanged.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpLcfeecoinsDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpLcfeecoinsAction extends BLPrpLcfeecoinsActionBase {
    private static Log logger = LogFactory.getLog(BLPrpLcfeecoinsAction.class);


    public void convertDto(DBManager dbManager, PrpLcfeecoinsDto prpLcfeecoinsDto, String mode) throws Exception {

    }
}
