/*
 * Queues one insert of a PrpCitemKindOriginDto. The constructor stores the DTO, and executeCommand
 * passes it to a newly created BLPrpCitemKindOriginFacade and returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemKindOriginFacade;
import com.sylarix.prpall.dto.domain.PrpCitemKindOriginDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCitemKindOriginInsertCommand extends BaseCommand {
	private PrpCitemKindOriginDto prpCitemKindOriginDto;

	public PrpCitemKindOriginInsertCommand(
			PrpCitemKindOriginDto prpCitemKindOriginDto) throws Exception {
		this.prpCitemKindOriginDto = prpCitemKindOriginDto;
	}

	/**
	 * A separate facade is made for each run and not kept afterwards. Exceptions from insert pass
	 * straight up through executeCommand.
	 */
	private Object executeCommandPrpCitemKindOriginDtoImpl() throws Exception {
		BLPrpCitemKindOriginFacade bLPrpCitemKindOriginFacade = new BLPrpCitemKindOriginFacade();
		bLPrpCitemKindOriginFacade.insert(prpCitemKindOriginDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandPrpCitemKindOriginDtoImpl();

		return object;
	}
}
