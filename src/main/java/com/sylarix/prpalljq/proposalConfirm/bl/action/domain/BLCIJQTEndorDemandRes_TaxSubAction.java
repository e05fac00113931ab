/*
 * Extends BLCIJQTEndorDemandRes_TaxSubActionBase and inherits its database operations. It adds
 * convertDto for CIJQTEndorDemandRes_TaxSubDto records, a type imported from the t_endorseQuery
 * package, and that method changes nothing.
 */
package com.sylarix.prpalljq.proposalConfirm.bl.action.domain;

import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandRes_TaxSubDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLCIJQTEndorDemandRes_TaxSubAction extends BLCIJQTEndorDemandRes_TaxSubActionBase{

     private static Logger logger = Logger.getLogger(BLCIJQTEndorDemandRes_TaxSubAction.class);

    public BLCIJQTEndorDemandRes_TaxSubAction() {

    }

    public void convertDto(DBManager db, CIJQTEndorDemandRes_TaxSubDto vo, String clazzName) throws Exception {

    }
}
