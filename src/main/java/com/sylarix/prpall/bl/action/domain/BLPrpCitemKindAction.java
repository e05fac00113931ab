/*
 * Subclass of BLPrpCitemKindActionBase that adds convertDto(dBManager, dto, mode); as written it
 * returns immediately without reading or changing the PrpCitemKindDto.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCitemKindDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCitemKindAction extends BLPrpCitemKindActionBase{
	private static Logger logger =Logger.getLogger(BLPrpCitemKindAction.class);

	/*
	 * 作用：转换dto
	 * 参数:PrpCitemKindDto  dto ,String  mode
	 * 返回:无
	 */
	public void convertDto(DBManager dBManager,PrpCitemKindDto dto,String mode)throws Exception{

	}

}//end BLPrpCitemKindAction
