/*
 * Inherits every query and write from BLPrpCmainPropActionBase; convertDto takes a connection, a
 * DTO and a mode string and leaves the DTO unchanged.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCmainPropDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCmainPropAction extends BLPrpCmainPropActionBase {
    private static Log logger = LogFactory.getLog(BLPrpCmainPropAction.class);


    public void convertDto(DBManager dbManager, PrpCmainPropDto prpCmainPropDto, String mode) throws Exception {

    }
}
