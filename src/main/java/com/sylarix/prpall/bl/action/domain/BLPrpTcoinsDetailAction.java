/*
 * Subclass used as the action for PrpTcoinsDetail records; it inherits all of
 * BLPrpTcoinsDetailActionBase's operations unchanged and adds convertDto(dbManager, dto, mode).
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTcoinsDetailDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpTcoinsDetailAction extends BLPrpTcoinsDetailActionBase {

	private static Logger logger = Logger.getLogger(BLPrpTcoinsDetailAction.class);
	
	public void convertDto(DBManager dbManager,PrpTcoinsDetailDto dto,String mode) throws Exception{		

	}
}
