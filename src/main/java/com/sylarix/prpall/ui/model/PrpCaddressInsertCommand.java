/*
 * Queues one insert of a PrpCaddressDto. The constructor only stores the DTO, and executeCommand
 * later passes it to a newly created BLPrpCaddressFacade and returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCaddressFacade;
import com.sylarix.prpall.dto.domain.PrpCaddressDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCaddressInsertCommand extends BaseCommand {
	private PrpCaddressDto prpCaddressDto;

	public PrpCaddressInsertCommand(PrpCaddressDto prpCaddressDto)
			throws Exception {
		this.prpCaddressDto = prpCaddressDto;
	}

	/**
	 * A new facade is built on every run and then dropped. Any exception from insert goes straight
	 * up through executeCommand.
	 */
	private Object executeCommandPrpCaddressDtoImpl() throws Exception {
		BLPrpCaddressFacade bLPrpCaddressFacade = new BLPrpCaddressFacade();
		bLPrpCaddressFacade.insert(prpCaddressDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandPrpCaddressDtoImpl();

		return object;
	}
}
