/*
 * Subclass used as the action for PrpTlimit records; it keeps every operation of
 * BLPrpTlimitActionBase as inherited and adds convertDto(dbManager, dto, mode).
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTlimitDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpTlimitAction extends BLPrpTlimitActionBase {

	private static Logger logger = Logger.getLogger(BLPrpTlimitAction.class);
	
	public void convertDto(DBManager dbManager,PrpTlimitDto dto,String mode) throws Exception{		

	}
}
