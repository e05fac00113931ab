/*
 * Looks up one PrpCitemKind record by policy number and item kind number. executeCommand returns
 * whatever BLPrpCitemKindFacade.findByPrimaryKey gives back.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCitemKindFindByPrimaryKeyCommand extends BaseCommand {

	private long itemKindNo;
	private String policyNo;

	public PrpCitemKindFindByPrimaryKeyCommand(String policyNo, long itemKindNo)
			throws Exception {
		this.policyNo = policyNo;
		this.itemKindNo = itemKindNo;
	}

	private Object executeCommandStringlongImpl() throws Exception {
		BLPrpCitemKindFacade bLPrpCitemKindFacade = new BLPrpCitemKindFacade();
		// The result is returned without any check, so a missing record appears in whatever form
		// the facade uses.
		return bLPrpCitemKindFacade.findByPrimaryKey(policyNo,
				itemKindNo);
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringlongImpl();
		return object;
	}
}
