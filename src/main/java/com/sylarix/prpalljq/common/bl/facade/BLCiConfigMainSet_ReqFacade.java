/*
 * Adds only a class logger; every operation of this facade is inherited from
 * BLCiConfigMainSet_ReqFacadeBase.
 */
package com.sylarix.prpalljq.common.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLCiConfigMainSet_ReqFacade extends BLCiConfigMainSet_ReqFacadeBase {
    /**
     * Logger for this class
     */
    private static Logger logger = Logger.getLogger(
            BLCiConfigMainSet_ReqFacade.class);

}
