/*
 * Provides the inherited operations on records keyed by proposal number and serial number, each
 * delegated to a fresh DBPrpTcoins on the caller's DBManager. It adds an empty convertDto hook.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTcoinsDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * For example, getCount with conditions "  " trims to length 0 and sends "1=1" to DBPrpTcoins,
 * counting every row.
 */
public class BLPrpTcoinsAction extends BLPrpTcoinsActionBase {
	private static Log logger = LogFactory.getLog(BLPrpTcoinsAction.class);
	
	public BLPrpTcoinsAction() {
	}
	
	/**
	 * 进行区域性转换时，需要自己编程，默认的不做任何事。
	 * @param prpTcoinsDto
	 * @param mode 模式
	 * @throws Exception
	 */
	public void convertDto(DBManager dbManager,PrpTcoinsDto prpTcoinsDto ,String mode)
		throws Exception{
	}
}
