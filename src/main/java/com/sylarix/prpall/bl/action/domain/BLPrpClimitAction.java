/*
 * Subclass of BLPrpClimitActionBase that adds convertDto(dBManager, dto, mode); as written it
 * returns at once, leaving the PrpClimitDto unchanged.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpClimitDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpClimitAction extends BLPrpClimitActionBase{
	private static Logger logger =Logger.getLogger(BLPrpClimitAction.class);

	/*
	 * 作用：转换dto
	 * 参数:PrpClimitDto  dto ,String  mode
	 * 返回:无
	 */
	public void convertDto(DBManager dBManager,PrpClimitDto dto,String mode)throws Exception{

	}

}//end BLPrpClimitAction
