/*
 * Adds only a class logger to BLCISYInsureValidFacadeBase; all behaviour is inherited.
 */
package com.sylarix.prpallsy.proposalConfirm.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLCISYInsureValidFacade extends BLCISYInsureValidFacadeBase{
		
    private static Logger logger = Logger.getLogger(BLCISYInsureValidFacade.class);
    
}
