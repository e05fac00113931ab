/*
 * Inherits all behaviour from BLEndorsementTypeTempFacadeBase, adding only a class-scoped static
 * logger of its own.
 */
package com.sylarix.nxUP.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLEndorsementTypeTempFacade extends BLEndorsementTypeTempFacadeBase
{
    private static Logger logger = Logger.getLogger(BLEndorsementTypeTempFacade.class);
}
