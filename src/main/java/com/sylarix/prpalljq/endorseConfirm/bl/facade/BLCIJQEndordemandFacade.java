/*
 * Concrete facade that inherits all behaviour from its base class and adds only a private logger
 * bound to itself.
 */
package com.sylarix.prpalljq.endorseConfirm.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLCIJQEndordemandFacade extends BLCIJQEndordemandFacadeBase 
{
	private static Logger logger = Logger.getLogger(BLCIJQEndordemandFacade.class);  
}
