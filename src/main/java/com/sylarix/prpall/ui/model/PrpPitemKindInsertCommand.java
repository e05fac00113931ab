/*
 * Inserts one PrpPitemKindDto through BLPrpPitemKindFacade. The constructor keeps the DTO, and
 * executeCommand hands it to a facade created for that call only.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpPitemKindFacade;
import com.sylarix.prpall.dto.domain.PrpPitemKindDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpPitemKindInsertCommand extends BaseCommand {

	private PrpPitemKindDto prpPitemKindDtoPrpPitemKindDto;

	public PrpPitemKindInsertCommand(PrpPitemKindDto prpPitemKindDto)
			throws Exception {
		this.prpPitemKindDtoPrpPitemKindDto = prpPitemKindDto;

	}

	private Object executeCommandPrpPitemKindDtoImpl() throws Exception {
		BLPrpPitemKindFacade facade = new BLPrpPitemKindFacade();
		facade.insert(prpPitemKindDtoPrpPitemKindDto);
		// The insert has no result to pass back, so executeCommand returns null.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandPrpPitemKindDtoImpl();

		return object;
	}
}
