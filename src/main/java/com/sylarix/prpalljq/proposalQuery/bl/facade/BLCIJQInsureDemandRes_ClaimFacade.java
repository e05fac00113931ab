/*
 * Declares only a static logger keyed to this class; all operations are inherited unchanged.
 */
package com.sylarix.prpalljq.proposalQuery.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLCIJQInsureDemandRes_ClaimFacade extends BLCIJQInsureDemandRes_ClaimFacadeBase{
	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandRes_ClaimFacade.class);
}
