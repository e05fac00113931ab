/*
 * Inserts one PrpTreinsCededDto through BLPrpTreinsCededFacade. The constructor keeps the DTO, and
 * executeCommand hands it to a facade created for that single call.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpTreinsCededFacade;
import com.sylarix.prpall.dto.domain.PrpTreinsCededDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpTreinsCededInsertCommand extends BaseCommand {

	private PrpTreinsCededDto prpTreinsCededDtoPrpTreinsCededDto;

	public PrpTreinsCededInsertCommand(PrpTreinsCededDto prpTreinsCededDto)
			throws Exception {
		this.prpTreinsCededDtoPrpTreinsCededDto = prpTreinsCededDto;

	}

	private Object executeCommandPrpTreinsCededDtoImpl() throws Exception {
		BLPrpTreinsCededFacade facade = new BLPrpTreinsCededFacade();
		facade.insert(prpTreinsCededDtoPrpTreinsCededDto);
		// The insert produces no result, so executeCommand returns null to its caller.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandPrpTreinsCededDtoImpl();

		return object;
	}
}
