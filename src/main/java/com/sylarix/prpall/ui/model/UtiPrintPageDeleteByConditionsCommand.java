/*
 * Passes a stored conditions string to deleteByConditions on a BLUtiPrintPageFacade created when
 * executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLUtiPrintPageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrintPageDeleteByConditionsCommand extends BaseCommand {

	private String stringConditions;

	public UtiPrintPageDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.stringConditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiPrintPageFacade facade = new BLUtiPrintPageFacade();
		facade.deleteByConditions(stringConditions);
		// The delete yields nothing to return, so executeCommand hands back null.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
