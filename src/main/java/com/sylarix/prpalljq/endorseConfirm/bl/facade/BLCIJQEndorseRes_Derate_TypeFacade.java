/*
 * Concrete facade that inherits all behaviour from its base class and adds only a private logger
 * bound to itself.
 */
package com.sylarix.prpalljq.endorseConfirm.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLCIJQEndorseRes_Derate_TypeFacade extends
		BLCIJQEndorseRes_Derate_TypeFacadeBase {
	private static Logger logger = Logger
			.getLogger(BLCIJQEndorseRes_Derate_TypeFacade.class);
}
