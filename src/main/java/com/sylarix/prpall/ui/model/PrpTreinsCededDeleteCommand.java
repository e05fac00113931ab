/*
 * Deletes by a single proposalNo key. The constructor stores the key, and executeCommand passes it
 * to delete on a new BLPrpTreinsCededFacade.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpTreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpTreinsCededDeleteCommand extends BaseCommand {

	private String stringProposalNo;

	public PrpTreinsCededDeleteCommand(String proposalNo) throws Exception {
		this.stringProposalNo = proposalNo;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpTreinsCededFacade facade = new BLPrpTreinsCededFacade();
		facade.delete(stringProposalNo);
		// The delete yields nothing, so executeCommand returns null.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
