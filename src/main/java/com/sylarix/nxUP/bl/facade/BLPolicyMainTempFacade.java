/*
 * Inherits all behaviour from BLPolicyMainTempFacadeBase, adding only a class-scoped static
 * logger.
 */
package com.sylarix.nxUP.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPolicyMainTempFacade extends BLPolicyMainTempFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPolicyMainTempFacade.class);
}
