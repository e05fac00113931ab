/*
 * Runs a conditions query on BLPrpPreinsCededFacade, whole or paged. The constructor used writes a
 * tag to type, and executeCommand matches that tag to pick the private method that creates a
 * facade and forwards the stored conditions, plus page number and rows per page for the paged
 * form.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpPreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpPreinsCededFindByConditionsCommand extends BaseCommand {

	/**
	 * Set only by the constructors; its text must match a string compared in executeCommand, or
	 * the call fails.
	 */
	private String type;
	private int intRowsPerPage;
	/**
	 * Left at 0 by the one-argument constructor, which never reads the paging fields.
	 */
	private int intPageNo;
	private String stringConditions;

	public PrpPreinsCededFindByConditionsCommand(String conditions)
			throws Exception {
		type = "executeCommandStringImpl";
		this.stringConditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpPreinsCededFacade facade = new BLPrpPreinsCededFacade();
		return (Object) facade.findByConditions(stringConditions);

	}

	public PrpPreinsCededFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		type = "executeCommandStringintintImpl";
		this.stringConditions = conditions;
		intPageNo = pageNo;
		intRowsPerPage = rowsPerPage;

	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLPrpPreinsCededFacade facade = new BLPrpPreinsCededFacade();
		return facade.findByConditions(stringConditions, intPageNo,
				intRowsPerPage);

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		if (type.equals("executeCommandStringImpl")) {
			object = executeCommandStringImpl();

		} else if (type.equals("executeCommandStringintintImpl")) {
			object = executeCommandStringintintImpl();

		} else {
			// Reached only if type holds neither tag, which the constructors shown never produce.
			throw new UnsupportedOperationException(type);
		}

		return object;
	}
}
