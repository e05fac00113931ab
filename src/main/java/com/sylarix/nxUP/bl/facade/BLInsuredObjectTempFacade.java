/*
 * Inherits all behaviour from BLInsuredObjectTempFacadeBase, adding only a class-scoped static
 * logger.
 */
package com.sylarix.nxUP.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLInsuredObjectTempFacade extends BLInsuredObjectTempFacadeBase
{
    private static Logger logger = Logger.getLogger(BLInsuredObjectTempFacade.class);
}
