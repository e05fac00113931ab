/*
 * Updates PrpPreinsCeded data from a PrpPreinsCededDto. The constructor keeps the DTO, and
 * executeCommand hands it to a BLPrpPreinsCededFacade created for that single call.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpPreinsCededFacade;
import com.sylarix.prpall.dto.domain.PrpPreinsCededDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpPreinsCededUpdateCommand extends BaseCommand {

	private PrpPreinsCededDto prpPreinsCededDtoPrpPreinsCededDto;

	public PrpPreinsCededUpdateCommand(PrpPreinsCededDto prpPreinsCededDto)
			throws Exception {
		this.prpPreinsCededDtoPrpPreinsCededDto = prpPreinsCededDto;

	}

	private Object executeCommandPrpPreinsCededDtoImpl() throws Exception {
		BLPrpPreinsCededFacade facade = new BLPrpPreinsCededFacade();
		facade.update(prpPreinsCededDtoPrpPreinsCededDto);
		// The update produces no result, so executeCommand returns null to its caller.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandPrpPreinsCededDtoImpl();

		return object;
	}
}
