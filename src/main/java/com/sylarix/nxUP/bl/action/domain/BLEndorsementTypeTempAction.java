/*
 * Endorsement type temp action that inherits the insert, delete, update, lookup and count methods
 * of its base class and adds a convertDto method that takes a statement type.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.nxUP.dto.domain.EndorsementTypeTempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLEndorsementTypeTempAction extends BLEndorsementTypeTempActionBase {
    private static Logger logger = Logger.getLogger(BLEndorsementTypeTempAction.class);

    public void convertDto(DBManager dbManager, EndorsementTypeTempDto endorsementTypeTempDto, String statementType) throws Exception {

    }
}
