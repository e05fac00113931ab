/*
 * Queues one insert of a PrpCitemKindDto. The constructor keeps the DTO, and executeCommand passes
 * it to a newly created BLPrpCitemKindFacade and returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemKindFacade;
import com.sylarix.prpall.dto.domain.PrpCitemKindDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCitemKindInsertCommand extends BaseCommand {
	private PrpCitemKindDto prpCitemKindDto;

	public PrpCitemKindInsertCommand(PrpCitemKindDto prpCitemKindDto)
			throws Exception {
		this.prpCitemKindDto = prpCitemKindDto;
	}

	/**
	 * Every run makes its own facade and keeps none of it afterwards. Any exception from insert
	 * reaches the caller of executeCommand.
	 */
	private Object executeCommandPrpCitemKindDtoImpl() throws Exception {
		BLPrpCitemKindFacade bLPrpCitemKindFacade = new BLPrpCitemKindFacade();
		bLPrpCitemKindFacade.insert(prpCitemKindDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandPrpCitemKindDtoImpl();

		return object;
	}
}
