/*
 * Keeps a policy number and item kind number from construction, then executeCommand passes that
 * pair to a new BLPrpCitemKindOriginFacade's findByPrimaryKey and returns its result.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemKindOriginFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Loads one origin item kind row by its two-part key.
 */
public class PrpCitemKindOriginFindByPrimaryKeyCommand extends BaseCommand {

	private long itemKindNo;
	private String policyNo;

	public PrpCitemKindOriginFindByPrimaryKeyCommand(String policyNo,
			long itemKindNo) throws Exception {
		this.policyNo = policyNo;
		this.itemKindNo = itemKindNo;
	}

	private Object executeCommandStringlongImpl() throws Exception {
		// A new facade is built on each call, so separate executions share no facade instance.
		BLPrpCitemKindOriginFacade bLPrpCitemKindOriginFacade = new BLPrpCitemKindOriginFacade();
		// The facade result is returned unchanged.
		return bLPrpCitemKindOriginFacade.findByPrimaryKey(policyNo,
				itemKindNo);
	}

	/**
	 * Unlike the conditions command, there is only one path here, so no type string is checked.
	 */
	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringlongImpl();
		return object;
	}
}
