/*
 * Subclass of BLPrpCitemKindOriginActionBase, so it carries that class's table operations; its
 * added convertDto returns immediately and leaves the dto untouched.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCitemKindOriginDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCitemKindOriginAction extends BLPrpCitemKindOriginActionBase{
	private static Logger logger =Logger.getLogger(BLPrpCitemKindOriginAction.class);

	/*
	 * 作用：转换dto
	 * 参数:PrpCitemKindOriginDto  dto ,String  mode
	 * 返回:无
	 */
	public void convertDto(DBManager dBManager,PrpCitemKindOriginDto dto,String mode)throws Exception{

	}

}//end BLPrpCitemKindOriginAction
