/*
 * Queues one update of a PrpCengageDto. The constructor stores the DTO, and executeCommand hands
 * it to BLPrpCengageFacade.update and returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCengageFacade;
import com.sylarix.prpall.dto.domain.PrpCengageDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCengageUpdateCommand extends BaseCommand {
	private PrpCengageDto prpCengageDto;

	public PrpCengageUpdateCommand(PrpCengageDto prpCengageDto)
			throws Exception {
		this.prpCengageDto = prpCengageDto;
	}

	/**
	 * The stored DTO is sent as is, and any exception from update goes straight up through
	 * executeCommand.
	 */
	private Object executeCommandPrpCengageDtoImpl() throws Exception {
		BLPrpCengageFacade bLPrpCengageFacade = new BLPrpCengageFacade();
		bLPrpCengageFacade.update(prpCengageDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandPrpCengageDtoImpl();

		return object;
	}
}
