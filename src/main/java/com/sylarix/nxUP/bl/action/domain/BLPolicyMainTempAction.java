/*
 * Subclass of the policy main temp base action that callers use for its inherited operations. It
 * adds a convertDto method taking a DTO and a mode string.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.nxUP.dto.domain.PolicyMainTempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPolicyMainTempAction extends BLPolicyMainTempActionBase{
    private static Logger logger = Logger.getLogger(BLPolicyMainTempAction.class);
    
    public void convertDto(DBManager dbManager, PolicyMainTempDto policyMainTempDto, String mode) throws Exception{
        
    }
    
}
