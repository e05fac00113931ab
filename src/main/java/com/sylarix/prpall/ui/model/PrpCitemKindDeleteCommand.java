/*
 * Deletes one PrpCitemKind record keyed by policy number and item kind number. The constructor
 * stores both, and executeCommand passes them to BLPrpCitemKindFacade.delete and returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCitemKindDeleteCommand extends BaseCommand {
	private long itemKindNo;
	private String policyNo;

	public PrpCitemKindDeleteCommand(String policyNo, long itemKindNo)
			throws Exception {
		this.policyNo = policyNo;
		this.itemKindNo = itemKindNo;
	}

	private Object executeCommandStringlongImpl() throws Exception {
		BLPrpCitemKindFacade bLPrpCitemKindFacade = new BLPrpCitemKindFacade();
		// policyNo goes first and itemKindNo second, following the constructor's parameter order
		// and not the field order.
		bLPrpCitemKindFacade.delete(policyNo, itemKindNo);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringlongImpl();

		return object;
	}
}
