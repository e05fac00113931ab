/*
 * Looks up one PrpCengage record by policy number, serial number and line number. executeCommand
 * returns whatever BLPrpCengageFacade.findByPrimaryKey gives back.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCengageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCengageFindByPrimaryKeyCommand extends BaseCommand {

	private long serialNo;
	private long lineNo;
	private String policyNo;

	public PrpCengageFindByPrimaryKeyCommand(String policyNo, long serialNo,
			long lineNo) throws Exception {
		this.policyNo = policyNo;
		this.serialNo = serialNo;
		this.lineNo = lineNo;
	}

	private Object executeCommandStringlonglongImpl() throws Exception {
		BLPrpCengageFacade bLPrpCengageFacade = new BLPrpCengageFacade();
		// The result passes through untouched, so a missing record shows up however the facade
		// reports it.
		return bLPrpCengageFacade.findByPrimaryKey(policyNo, serialNo,
				lineNo);
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringlonglongImpl();
		return object;
	}
}
