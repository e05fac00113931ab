/*
 * Adds only a static logger and an empty constructor, so its behaviour is inherited from
 * BLCIJQInsureValidFacadeBase.
 */
package com.sylarix.prpalljq.proposalConfirm.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLCIJQInsureValidFacade extends BLCIJQInsureValidFacadeBase{

     private static Logger logger = Logger.getLogger(BLCIJQInsureValidFacade.class);

    public BLCIJQInsureValidFacade() {

    }
}
