/*
 * Subclass of BLPrpCitemShipActionBase, so it carries that class's table operations; the added
 * convertDto returns without touching the PrpCitemShipDto or the database.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCitemShipDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCitemShipAction extends BLPrpCitemShipActionBase{
	private static Logger logger =Logger.getLogger(BLPrpCitemShipAction.class);

	/*
	 * 作用：转换dto
	 * 参数:PrpCitemShipDto  dto ,String  mode
	 * 返回:无
	 */
	public void convertDto(DBManager dBManager,PrpCitemShipDto dto,String mode)throws Exception{

	}

}//end BLPrpCitemShipAction
