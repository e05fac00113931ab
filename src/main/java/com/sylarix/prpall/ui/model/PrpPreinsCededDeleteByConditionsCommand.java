/*
 * Passes a stored conditions string to deleteByConditions on a new BLPrpPreinsCededFacade when
 * executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpPreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpPreinsCededDeleteByConditionsCommand extends BaseCommand {

	private String stringConditions;

	public PrpPreinsCededDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.stringConditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpPreinsCededFacade facade = new BLPrpPreinsCededFacade();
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
