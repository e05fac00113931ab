/*
 * Inherits every operation from BLPRPCCOMMISSIONORIGINFacadeBase, adding only a static class
 * logger.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPRPCCOMMISSIONORIGINFacade extends BLPRPCCOMMISSIONORIGINFacadeBase {

    private static Logger logger = Logger.getLogger(BLPRPCCOMMISSIONORIGINFacade.class);
}
