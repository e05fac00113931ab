/*
 * Offers the inherited operations keyed by risk code, each delegated to a new DBPrpTbatch over the
 * caller's DBManager. It also adds an empty convertDto hook that changes nothing.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTbatchDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Inherited deleteByConditions forwards conditions unchanged, while the inherited finders and
 * counter swap a blank string for "1=1".
 */
public class BLPrpTbatchAction extends BLPrpTbatchActionBase {
	private static Log logger = LogFactory.getLog(BLPrpTbatchAction.class);
	
	public BLPrpTbatchAction() {
	}
	
	/**
	 * 进行区域性转换时，需要自己编程，默认的不做任何事。
	 * @param prpTbatchDto
	 * @param mode 模式
	 * @throws Exception
	 */
	public void convertDto(DBManager dbManager,PrpTbatchDto prpTbatchDto ,String mode)
		throws Exception{
	}
}
