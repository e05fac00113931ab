/*
 * Subclass of BLPrpCmainActionBase that adds convertDto(dBManager, dto, mode); as written it
 * returns immediately and changes nothing.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCmainDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCmainAction extends BLPrpCmainActionBase{
	private static Logger logger =Logger.getLogger(BLPrpCmainAction.class);

	/*
	 * 作用：转换dto
	 * 参数:PrpCmainDto  dto ,String  mode
	 * 返回:无
	 */
	public void convertDto(DBManager dBManager,PrpCmainDto dto,String mode)throws Exception{

	}

}//end BLPrpCmainAction
