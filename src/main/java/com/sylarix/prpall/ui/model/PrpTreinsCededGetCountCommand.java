/*
 * Counts PrpTreinsCeded records for a conditions string by passing it to getCount on a
 * BLPrpTreinsCededFacade made inside executeCommand.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpTreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpTreinsCededGetCountCommand extends BaseCommand {

	private String stringConditions;

	public PrpTreinsCededGetCountCommand(String conditions) throws Exception {
		this.stringConditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpTreinsCededFacade facade = new BLPrpTreinsCededFacade();
		// The int from getCount is boxed into an Integer so it fits the Object return type.
		return (Object) new Integer(facade.getCount(stringConditions));

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
