/*
 * Subclass of the policy farmer temp base action that passes on all its persistence and query
 * methods unchanged. It adds a convertDto method taking a DTO and a mode string.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.nxUP.dto.domain.PolicyFarmerTempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPolicyFarmerTempAction extends BLPolicyFarmerTempActionBase{
    private static Logger logger = Logger.getLogger(BLPolicyFarmerTempAction.class);
    
    public void convertDto(DBManager dbManager, PolicyFarmerTempDto policyFarmerTempDto, String mode) throws Exception{
        
    }
    
}
