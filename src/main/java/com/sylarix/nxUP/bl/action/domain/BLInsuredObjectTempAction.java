/*
 * Insured object temp action that inherits from BLInsuredObjectTempActionBase and adds a
 * convertDto method taking a DBManager, an InsuredObjectTempDto and a statement type.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.nxUP.dto.domain.InsuredObjectTempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLInsuredObjectTempAction extends BLInsuredObjectTempActionBase{
    private static Logger logger = Logger.getLogger(BLInsuredObjectTempAction.class);

    public void convertDto(DBManager dbManager, InsuredObjectTempDto insuredObjectTempDto, String statementType) throws Exception {
    }
}
