package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpTreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Looks up PrpTreinsCeded data by proposalNo alone. The constructor stores the key, and
 * executeCommand returns what findByPrimaryKey on a new BLPrpTreinsCededFacade gives back, typed
 * as Object.
 */
public class PrpTreinsCededFindByPrimaryKeyCommand extends BaseCommand {

	private String stringProposalNo;

	public PrpTreinsCededFindByPrimaryKeyCommand(String proposalNo)
			throws Exception {
		this.stringProposalNo = proposalNo;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpTreinsCededFacade facade = new BLPrpTreinsCededFacade();
		return (Object) facade.findByPrimaryKey(stringProposalNo);

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
