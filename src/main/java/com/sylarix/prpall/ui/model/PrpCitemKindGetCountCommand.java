/*
 * Counts PrpCitemKind records that match a conditions string. executeCommand returns the facade's
 * count wrapped in an Integer.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCitemKindGetCountCommand extends BaseCommand {

	private String conditions;

	public PrpCitemKindGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpCitemKindFacade bLPrpCitemKindFacade = new BLPrpCitemKindFacade();
		// The count is wrapped in an Integer because executeCommand returns Object.
		return new Integer(bLPrpCitemKindFacade.getCount(conditions));
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringImpl();

		return object;
	}
}
