/*
 * Queues one insert of a PrpCengageDto. The constructor keeps the DTO, and executeCommand passes
 * it to a newly created BLPrpCengageFacade and returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCengageFacade;
import com.sylarix.prpall.dto.domain.PrpCengageDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCengageInsertCommand extends BaseCommand {
	private PrpCengageDto prpCengageDto;

	public PrpCengageInsertCommand(PrpCengageDto prpCengageDto)
			throws Exception {
		this.prpCengageDto = prpCengageDto;
	}

	/**
	 * Each run builds its own facade and keeps none of it afterwards. Exceptions from insert
	 * propagate to the caller of executeCommand.
	 */
	private Object executeCommandPrpCengageDtoImpl() throws Exception {
		BLPrpCengageFacade bLPrpCengageFacade = new BLPrpCengageFacade();
		bLPrpCengageFacade.insert(prpCengageDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandPrpCengageDtoImpl();

		return object;
	}
}
