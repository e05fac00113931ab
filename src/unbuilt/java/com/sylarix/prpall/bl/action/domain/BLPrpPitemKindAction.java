/*
 * Extends BLPrpPitemKindActionBase with a convertDto hook that has an empty body. Calling it is a
 * no-op: the DTO, mode and DBManager are not read or changed.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPitemKindDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpPitemKindAction extends BLPrpPitemKindActionBase {
	private static Log logger = LogFactory.getLog(BLPrpPitemKindAction.class);
	
	public BLPrpPitemKindAction() {
	}
	
	/**
	 * 进行区域性转换时，需要自己编程，默认的不做任何事。
	 * @param prpPitemKindDto
	 * @param mode 模式
	 * @throws Exception
	 */
	public void convertDto(DBManager dbManager,PrpPitemKindDto prpPitemKindDto ,String mode)
		throws Exception{
	}
}
