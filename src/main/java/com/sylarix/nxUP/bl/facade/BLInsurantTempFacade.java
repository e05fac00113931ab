/*
 * Inherits all behaviour from BLInsurantTempFacadeBase, adding only a class-scoped static logger.
 */
package com.sylarix.nxUP.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLInsurantTempFacade extends BLInsurantTempFacadeBase
{
    private static Logger logger = Logger.getLogger(BLInsurantTempFacade.class);
}
