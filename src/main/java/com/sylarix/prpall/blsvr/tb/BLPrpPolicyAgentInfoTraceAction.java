/*
 * Inherits every trace insert, delete, update, lookup and count from its base, and adds
 * convertDto, which takes a connection, a record and a mode string.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.schema.PrpPolicyAgentInfoTraceDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpPolicyAgentInfoTraceAction extends
		BLPrpPolicyAgentInfoTraceActionBase {
	private static Logger logger = Logger.getLogger(BLPrpPolicyAgentInfoTraceAction.class);

	public  void  convertDto(DBManager  dbManager,PrpPolicyAgentInfoTraceDto  prpPolicyAgentInfoTraceDto,String mode)throws Exception{
} 
}
