/*
 * Inherits every operation from BLPRPCCOMMISSIONFacadeBase, adding only a static class logger.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPRPCCOMMISSIONFacade extends BLPRPCCOMMISSIONFacadeBase {

    private static Logger logger = Logger.getLogger(BLPRPCCOMMISSIONFacade.class);
}
