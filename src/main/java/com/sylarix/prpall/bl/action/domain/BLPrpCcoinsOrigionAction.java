/*
 * Subclass of BLPrpCcoinsOrigionActionBase, so it carries that class's table operations; it adds
 * convertDto, which as written returns without reading or changing the dto.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCcoinsOrigionDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCcoinsOrigionAction extends BLPrpCcoinsOrigionActionBase{
	private static Logger logger =Logger.getLogger(BLPrpCcoinsOrigionAction.class);

	/*
	 * 作用：转换dto
	 * 参数:PrpCcoinsOrigionDto  dto ,String  mode
	 * 返回:无
	 */
	public void convertDto(DBManager dBManager,PrpCcoinsOrigionDto dto,String mode)throws Exception{

	}

}//end BLPrpCcoinsOrigionAction
