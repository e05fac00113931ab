/*
 * Queues one update of a PrpCaddressDto. The constructor keeps the DTO, and executeCommand hands
 * it to a fresh BLPrpCaddressFacade.update call, returning null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCaddressFacade;
import com.sylarix.prpall.dto.domain.PrpCaddressDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCaddressUpdateCommand extends BaseCommand {
	private PrpCaddressDto prpCaddressDto;

	public PrpCaddressUpdateCommand(PrpCaddressDto prpCaddressDto)
			throws Exception {
		this.prpCaddressDto = prpCaddressDto;
	}

	/**
	 * The DTO is passed on exactly as stored. Any exception from update reaches the caller of
	 * executeCommand unchanged.
	 */
	private Object executeCommandPrpCaddressDtoImpl() throws Exception {
		BLPrpCaddressFacade bLPrpCaddressFacade = new BLPrpCaddressFacade();
		bLPrpCaddressFacade.update(prpCaddressDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandPrpCaddressDtoImpl();

		return object;
	}
}
