/*
 * Exposes only what BLCISYInsureDemandFacadeBase defines and declares no methods of its own.
 */
package com.sylarix.prpallsy.proposalQuery.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLCISYInsureDemandFacade extends BLCISYInsureDemandFacadeBase {
    private static Logger logger = Logger.getLogger(BLCISYInsureDemandFacade.class);
    
    
}
