/*
 * Counts PrpCitemKindOrigin records that match a conditions string. executeCommand returns the
 * facade's count wrapped in an Integer.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemKindOriginFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCitemKindOriginGetCountCommand extends BaseCommand {

	private String conditions;

	public PrpCitemKindOriginGetCountCommand(String conditions)
			throws Exception {
		this.conditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpCitemKindOriginFacade bLPrpCitemKindOriginFacade = new BLPrpCitemKindOriginFacade();
		// The count is wrapped in an Integer so it fits the Object return of executeCommand, and
		// it is otherwise passed on unchanged.
		return new Integer(bLPrpCitemKindOriginFacade
				.getCount(conditions));
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringImpl();

		return object;
	}
}
