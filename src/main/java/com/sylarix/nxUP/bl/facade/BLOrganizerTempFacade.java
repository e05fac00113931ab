/*
 * Inherits all behaviour from BLOrganizerTempFacadeBase, adding only a class-scoped static logger.
 */
package com.sylarix.nxUP.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLOrganizerTempFacade extends BLOrganizerTempFacadeBase
{
    private static Logger logger = Logger.getLogger(BLOrganizerTempFacade.class);
}
