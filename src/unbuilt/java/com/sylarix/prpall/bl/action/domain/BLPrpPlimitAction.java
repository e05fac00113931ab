/*
 * Wraps the inherited operations on limit records, which are keyed by endorsement number, grade,
 * number, type and currency. Each operation opens a new DBPrpPlimit on the caller's DBManager, and
 * the class adds an empty convertDto hook.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPlimitDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A blank conditions string passed to the inherited finders or counter becomes "1=1", so it
 * matches every row.
 */
public class BLPrpPlimitAction extends BLPrpPlimitActionBase {
	private static Log logger = LogFactory.getLog(BLPrpPlimitAction.class);
	
	public BLPrpPlimitAction() {
	}
	
	/**
	 * 进行区域性转换时，需要自己编程，默认的不做任何事。
	 * @param prpPlimitDto
	 * @param mode 模式
	 * @throws Exception
	 */
	public void convertDto(DBManager dbManager,PrpPlimitDto prpPlimitDto ,String mode)
		throws Exception{
	}
}
