/*
 * Subclass of BLPrpCengageActionBase that adds convertDto(dBManager, dto, mode); as written it
 * returns at once, leaving the PrpCengageDto and the database untouched.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCengageDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCengageAction extends BLPrpCengageActionBase{
	private static Logger logger =Logger.getLogger(BLPrpCengageAction.class);

	/*
	 * 作用：转换dto
	 * 参数:PrpCengageDto  dto ,String  mode
	 * 返回:无
	 */
	public void convertDto(DBManager dBManager,PrpCengageDto dto,String mode)throws Exception{

	}

}//end BLPrpCengageAction
