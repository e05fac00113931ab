/*
 * Deletes by a single endorseNo key. The constructor stores the key, and executeCommand passes it
 * to delete on a new BLPrpPreinsCededFacade.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpPreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpPreinsCededDeleteCommand extends BaseCommand {

	private String stringEndorseNo;

	public PrpPreinsCededDeleteCommand(String endorseNo) throws Exception {
		this.stringEndorseNo = endorseNo;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpPreinsCededFacade facade = new BLPrpPreinsCededFacade();
		facade.delete(stringEndorseNo);
		// The delete yields nothing, so executeCommand returns null.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
