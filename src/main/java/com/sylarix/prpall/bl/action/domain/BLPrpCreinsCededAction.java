/*
 * Inherits every read and write from BLPrpCreinsCededActionBase; convertDto accepts a connection,
 * a DTO and a mode string and changes nothing.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCreinsCededDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCreinsCededAction extends BLPrpCreinsCededActionBase {
    private static Log logger = LogFactory.getLog(BLPrpCreinsCededAction.class);


    public void convertDto(DBManager dbManager, PrpCreinsCededDto prpCreinsCededDto, String mode) throws Exception {

    }

}
