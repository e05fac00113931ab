/*
 * Inherits every operation from BLPRPCPCOMMISSIONFacadeBase, adding only a static class logger.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPRPCPCOMMISSIONFacade extends BLPRPCPCOMMISSIONFacadeBase {

    private static Logger logger = Logger.getLogger(BLPRPCPCOMMISSIONFacade.class);
}
