/*
 * Extends BLPrpPcoinsDetailActionBase with a convertDto hook whose empty body returns immediately.
 * A call changes nothing in the given DTO and does not use the database manager.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPcoinsDetailDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpPcoinsDetailAction extends BLPrpPcoinsDetailActionBase {
	private static Log logger = LogFactory.getLog(BLPrpPcoinsDetailAction.class);
	
	public BLPrpPcoinsDetailAction() {
	}
	
	/**
	 * 进行区域性转换时，需要自己编程，默认的不做任何事。
	 * @param prpPcoinsDetailDto
	 * @param mode 模式
	 * @throws Exception
	 */
	public void convertDto(DBManager dbManager,PrpPcoinsDetailDto prpPcoinsDetailDto ,String mode)
		throws Exception{
	}
}
