/*
 * Exposes the inherited operations on records keyed by endorsement number alone. Each runs through
 * a fresh DBPrpPreinsCeded bound to the caller's DBManager, plus an empty convertDto hook.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPreinsCededDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The inherited paged find first counts all matching rows, then loads only page pageNo of
 * rowsPerPage rows into a PageRecord with that total.
 */
public class BLPrpPreinsCededAction extends BLPrpPreinsCededActionBase {
	private static Log logger = LogFactory.getLog(BLPrpPreinsCededAction.class);
	
	public BLPrpPreinsCededAction() {
	}
	
	/**
	 * 进行区域性转换时，需要自己编程，默认的不做任何事。
	 * @param prpPreinsCededDto
	 * @param mode 模式
	 * @throws Exception
	 */
	public void convertDto(DBManager dbManager,PrpPreinsCededDto prpPreinsCededDto ,String mode)
		throws Exception{
	}
}
