/*
 * Looks up PrpPreinsCeded data by endorseNo alone. The constructor stores the key, and
 * executeCommand returns what findByPrimaryKey on a new BLPrpPreinsCededFacade gives back, typed
 * as Object.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpPreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpPreinsCededFindByPrimaryKeyCommand extends BaseCommand {

	private String stringEndorseNo;

	public PrpPreinsCededFindByPrimaryKeyCommand(String endorseNo)
			throws Exception {
		this.stringEndorseNo = endorseNo;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpPreinsCededFacade facade = new BLPrpPreinsCededFacade();
		return (Object) facade.findByPrimaryKey(stringEndorseNo);

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
