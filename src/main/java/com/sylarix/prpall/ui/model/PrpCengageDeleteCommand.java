/*
 * Deletes one PrpCengage record named by policy number, serial number and line number. The
 * constructor stores these three values, and executeCommand passes them to
 * BLPrpCengageFacade.delete.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCengageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCengageDeleteCommand extends BaseCommand {
	private long serialNo;
	private long lineNo;
	private String policyNo;

	public PrpCengageDeleteCommand(String policyNo, long serialNo, long lineNo)
			throws Exception {
		this.policyNo = policyNo;
		this.serialNo = serialNo;
		this.lineNo = lineNo;
	}

	private Object executeCommandStringlonglongImpl() throws Exception {
		BLPrpCengageFacade bLPrpCengageFacade = new BLPrpCengageFacade();
		// Arguments go in the order policyNo, serialNo, lineNo, which follows the constructor's
		// parameters rather than the order the fields are declared.
		bLPrpCengageFacade.delete(policyNo, serialNo, lineNo);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringlonglongImpl();

		return object;
	}
}
