/*
 * Deletes PrpCengage records that match a conditions string. The constructor keeps the string, and
 * executeCommand passes it to BLPrpCengageFacade.deleteByConditions and returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCengageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCengageDeleteByConditionsCommand extends BaseCommand {

	private String conditions;

	public PrpCengageDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.conditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpCengageFacade bLPrpCengageFacade = new BLPrpCengageFacade();
		// The string is forwarded as given, with no null or empty check here, so the facade alone
		// decides what it matches.
		bLPrpCengageFacade.deleteByConditions(conditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringImpl();

		return object;
	}
}
