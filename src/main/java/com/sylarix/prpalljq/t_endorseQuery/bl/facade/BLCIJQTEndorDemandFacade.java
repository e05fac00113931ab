/*
 * Concrete facade that inherits every operation from BLCIJQTEndorDemandFacadeBase and only
 * declares its own static logger.
 */
package com.sylarix.prpalljq.t_endorseQuery.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLCIJQTEndorDemandFacade extends BLCIJQTEndorDemandFacadeBase
{

    private static Logger logger = Logger.getLogger(BLCIJQTEndorDemandFacade.class);
}
