/*
 * Subclasses its facade base without overriding anything, so callers get the inherited methods as
 * they are.
 */
package com.sylarix.prpalljq.proposalQuery.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLCIJQInsureDemandRes_CoverageFacade extends BLCIJQInsureDemandRes_CoverageFacadeBase{
	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandRes_CoverageFacade.class);
}
