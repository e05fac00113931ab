/*
 * Passes a stored conditions string to deleteByConditions on a new BLPrpTreinsCededFacade when
 * executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpTreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpTreinsCededDeleteByConditionsCommand extends BaseCommand {

	private String stringConditions;

	public PrpTreinsCededDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.stringConditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpTreinsCededFacade facade = new BLPrpTreinsCededFacade();
		facade.deleteByConditions(stringConditions);
		// The delete yields nothing to return, so executeCommand hands back null.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
