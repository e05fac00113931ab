/*
 * Inherits all behaviour from BLPrpPolicyAgentInfoFacadeBase and adds only a static logger.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.sysframework.log.Logger;

/**
 * <p>
 * Description:投保代理信息门面类
 * </p>
 */

public class BLPrpPolicyAgentInfoFacade extends BLPrpPolicyAgentInfoFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpPolicyAgentInfoFacade.class);

}
