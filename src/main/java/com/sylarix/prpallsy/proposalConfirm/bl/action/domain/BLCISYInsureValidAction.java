/*
 * Inherits insert, update, delete, key lookup, condition queries and counts from
 * BLCISYInsureValidActionBase, and adds convertDto, which takes a DBManager, a CISYInsureyValidDto
 * and a mode string.
 */
package com.sylarix.prpallsy.proposalConfirm.bl.action.domain;

import com.sylarix.prpallsy.proposalyConfirm.dto.domain.CISYInsureyValidDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLCISYInsureValidAction extends BLCISYInsureValidActionBase{

    private static Logger logger = Logger.getLogger(BLCISYInsureValidAction.class);
	
   public void convertDto(DBManager dbManager,CISYInsureyValidDto cISYInsureValidDto, String mode) throws Exception{
        
	        //用户自定义字段
	    
    }
  
	
	
}
