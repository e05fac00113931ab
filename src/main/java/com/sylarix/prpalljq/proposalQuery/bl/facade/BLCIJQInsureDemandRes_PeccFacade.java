/*
 * Holds just a class-level logger; every method available here is inherited from its base.
 */
package com.sylarix.prpalljq.proposalQuery.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLCIJQInsureDemandRes_PeccFacade extends BLCIJQInsureDemandRes_PeccFacadeBase{
	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandRes_PeccFacade.class);
}
