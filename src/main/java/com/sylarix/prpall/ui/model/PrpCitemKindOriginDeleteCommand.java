/*
 * Deletes one PrpCitemKindOrigin record keyed by policy number and item kind number. The
 * constructor stores both values, and executeCommand passes them to
 * BLPrpCitemKindOriginFacade.delete and returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemKindOriginFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCitemKindOriginDeleteCommand extends BaseCommand {
	private long itemKindNo;
	private String policyNo;

	public PrpCitemKindOriginDeleteCommand(String policyNo, long itemKindNo)
			throws Exception {
		this.policyNo = policyNo;
		this.itemKindNo = itemKindNo;
	}

	private Object executeCommandStringlongImpl() throws Exception {
		BLPrpCitemKindOriginFacade bLPrpCitemKindOriginFacade = new BLPrpCitemKindOriginFacade();
		// Arguments go as policyNo then itemKindNo, matching the constructor's parameters rather
		// than the order the fields are declared.
		bLPrpCitemKindOriginFacade.delete(policyNo, itemKindNo);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringlongImpl();

		return object;
	}
}
