/*
 * Adds only a static logger and an empty constructor, so everything it does is inherited from
 * BLCIJQTEndorDemandRes_TaxSubFacadeBase.
 */
package com.sylarix.prpalljq.proposalConfirm.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLCIJQTEndorDemandRes_TaxSubFacade extends BLCIJQTEndorDemandRes_TaxSubFacadeBase{

     private static Logger logger = Logger.getLogger(BLCIJQTEndorDemandRes_TaxSubFacade.class);

    public BLCIJQTEndorDemandRes_TaxSubFacade() {

    }
}
