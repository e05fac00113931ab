/*
 * Inherits all behaviour from BLApplicantTempFacadeBase, adding only a class-scoped static logger.
 */
package com.sylarix.nxUP.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLApplicantTempFacade extends BLApplicantTempFacadeBase
{
    private static Logger logger = Logger.getLogger(BLApplicantTempFacade.class);
}
