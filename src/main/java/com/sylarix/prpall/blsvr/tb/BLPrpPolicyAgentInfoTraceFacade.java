/*
 * Exposes the inherited trace facade operations unchanged, adding only a class logger.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.sysframework.log.Logger;

public class BLPrpPolicyAgentInfoTraceFacade extends
		BLPrpPolicyAgentInfoTraceFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpPolicyAgentInfoTraceFacade.class);
}
