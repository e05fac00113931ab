/*
 * Inherits all behaviour from BLProductTempFacadeBase, adding only a class-scoped static logger.
 */
package com.sylarix.nxUP.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLProductTempFacade extends BLProductTempFacadeBase
{
    private static Logger logger = Logger.getLogger(BLProductTempFacade.class);
}
