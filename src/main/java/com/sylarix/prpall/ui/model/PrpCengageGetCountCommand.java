/*
 * Counts PrpCengage records that match a conditions string. executeCommand returns the facade's
 * count wrapped in an Integer.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCengageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCengageGetCountCommand extends BaseCommand {

	private String conditions;

	public PrpCengageGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpCengageFacade bLPrpCengageFacade = new BLPrpCengageFacade();
		// The count is wrapped in an Integer so it fits the Object return type of executeCommand.
		return new Integer(bLPrpCengageFacade.getCount(conditions));
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringImpl();

		return object;
	}
}
