/*
 * Extends BLPrpPcoinsActionBase with a convertDto hook whose empty body returns at once. The DTO,
 * mode and DBManager passed to it are left untouched.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPcoinsDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpPcoinsAction extends BLPrpPcoinsActionBase {
	private static Log logger = LogFactory.getLog(BLPrpPcoinsAction.class);
	
	/**
	 * Takes no arguments and does no setup beyond the parent constructor.
	 */
	public BLPrpPcoinsAction() {
	}
	
	/**
	 * 进行区域性转换时，需要自己编程，默认的不做任何事。
	 * @param prpPcoinsDto
	 * @param mode 模式
	 * @throws Exception
	 */
	public void convertDto(DBManager dbManager,PrpPcoinsDto prpPcoinsDto ,String mode)
		throws Exception{
	}
}
