/*
 * Extends the base policy agent info action with convertDto, whose body is empty, so calling it
 * has no effect and every working operation comes from the base class.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.schema.PrpPolicyAgentInfoDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpPolicyAgentInfoAction extends BLPrpPolicyAgentInfoActionBase {
	private static Logger logger = Logger.getLogger(BLPrpPolicyAgentInfoAction.class);

	/**
	 * 转换dto
	 * 
	 * @param dbManager
	 *            DB管理
	 * @param prpPolicyAgentInfoDto
	 *            (code描述详见PrpPolicyAgentInfoDto的对应的字段注释)
	 * @param mode
	 *            转换模式
	 */
	public void convertDto(DBManager dbManager,
			PrpPolicyAgentInfoDto prpPolicyAgentInfoDto, String mode) throws Exception {

	}

}
