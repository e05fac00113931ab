/*
 * Subclass of BLPrpCmainCargoActionBase that adds convertDto(dBManager, dto, mode); as written it
 * returns immediately, leaving the PrpCmainCargoDto untouched.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCmainCargoDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCmainCargoAction extends BLPrpCmainCargoActionBase{
	private static Logger logger =Logger.getLogger(BLPrpCmainCargoAction.class);

	/*
	 * 作用：转换dto
	 * 参数:PrpCmainCargoDto  dto ,String  mode
	 * 返回:无
	 */
	public void convertDto(DBManager dBManager,PrpCmainCargoDto dto,String mode)throws Exception{

	}

}//end BLPrpCmainCargoAction
