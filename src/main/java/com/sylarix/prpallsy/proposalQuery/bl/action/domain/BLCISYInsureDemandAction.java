/*
 * Extends BLCISYInsureDemandActionBase, so callers get all of its CISYInsureDemandDto insert,
 * update, delete and query methods, and adds convertDto, which receives a DBManager, a DTO and a
 * mode string.
 */
package com.sylarix.prpallsy.proposalQuery.bl.action.domain;

import com.sylarix.prpallsy.proposalQuery.dto.domain.CISYInsureDemandDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLCISYInsureDemandAction extends BLCISYInsureDemandActionBase {
	
	private static Logger logger = Logger.getLogger(BLCISYInsureDemandAction.class);
	
	public void convertDto(DBManager dbManager,CISYInsureDemandDto cISYInsureDemandDto,String mode)throws Exception{
			
	}
}
