/*
 * Adds no behavior of its own; every method comes from the inherited facade base.
 */
package com.sylarix.prpalljq.proposalQuery.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLCIJQInsureDemandFacade extends BLCIJQInsureDemandFacadeBase{
	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandFacade.class);
}
