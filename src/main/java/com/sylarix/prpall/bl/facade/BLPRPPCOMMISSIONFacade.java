/*
 * Inherits every operation from BLPRPPCOMMISSIONFacadeBase, adding only a static class logger.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPRPPCOMMISSIONFacade extends BLPRPPCOMMISSIONFacadeBase {

    private static Logger logger = Logger.getLogger(BLPRPPCOMMISSIONFacade.class);
}
