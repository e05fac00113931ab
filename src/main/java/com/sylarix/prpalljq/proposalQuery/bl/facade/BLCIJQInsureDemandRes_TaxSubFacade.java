/*
 * Extends its facade base and declares no methods, so behavior is entirely the base class's.
 */
package com.sylarix.prpalljq.proposalQuery.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLCIJQInsureDemandRes_TaxSubFacade extends BLCIJQInsureDemandRes_TaxSubFacadeBase{	
	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandRes_TaxSubFacade.class);
}
