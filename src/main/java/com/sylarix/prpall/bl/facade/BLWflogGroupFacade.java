/*
 * Inherits every operation from BLWflogGroupFacadeBase, adding only a static class logger.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLWflogGroupFacade extends BLWflogGroupFacadeBase {

    private static Logger logger = Logger.getLogger(BLWflogGroupFacade.class);
}
