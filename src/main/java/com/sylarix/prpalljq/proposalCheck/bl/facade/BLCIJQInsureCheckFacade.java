/*
 * Concrete facade that inherits all its behaviour from its base class and adds only a class-scoped
 * static logger.
 */
package com.sylarix.prpalljq.proposalCheck.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLCIJQInsureCheckFacade extends BLCIJQInsureCheckFacadeBase {
	private static Logger logger = Logger
			.getLogger(BLCIJQInsureCheckFacade.class);
}
