/*
 * Updates PrpPitemKind data from a PrpPitemKindDto. The constructor keeps the DTO, and
 * executeCommand hands it to a BLPrpPitemKindFacade created for that call only.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpPitemKindFacade;
import com.sylarix.prpall.dto.domain.PrpPitemKindDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpPitemKindUpdateCommand extends BaseCommand {

	private PrpPitemKindDto prpPitemKindDtoPrpPitemKindDto;

	public PrpPitemKindUpdateCommand(PrpPitemKindDto prpPitemKindDto)
			throws Exception {
		this.prpPitemKindDtoPrpPitemKindDto = prpPitemKindDto;

	}

	private Object executeCommandPrpPitemKindDtoImpl() throws Exception {
		BLPrpPitemKindFacade facade = new BLPrpPitemKindFacade();
		facade.update(prpPitemKindDtoPrpPitemKindDto);
		// The update yields nothing, so callers of executeCommand receive null.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandPrpPitemKindDtoImpl();

		return object;
	}
}
