/*
 * Queries PrpCitemKind records by a conditions string, either every match or one page. Each
 * constructor writes into type the name of the private method to use. executeCommand matches that
 * tag to dispatch and returns the facade's result as an Object.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCitemKindFindByConditionsCommand extends BaseCommand {

	/**
	 * Set only by the constructors. It must match one of the literals checked in executeCommand,
	 * or the command throws.
	 */
	private String type;
	private int rowsPerPage;
	private int pageNo;
	private String conditions;

	public PrpCitemKindFindByConditionsCommand(String conditions)
			throws Exception {
		type = "executeCommandStringImpl";
		this.conditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpCitemKindFacade bLPrpCitemKindFacade = new BLPrpCitemKindFacade();
		return bLPrpCitemKindFacade.findByConditions(conditions);
	}

	/**
	 * Picks the paged query. With the one-argument constructor, pageNo and rowsPerPage remain zero
	 * and are never read.
	 */
	public PrpCitemKindFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLPrpCitemKindFacade bLPrpCitemKindFacade = new BLPrpCitemKindFacade();
		// pageNo and rowsPerPage are passed through unchanged, so the facade decides how pages are
		// counted.
		return bLPrpCitemKindFacade.findByConditions(conditions,
				pageNo, rowsPerPage);
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		if (type.equals("executeCommandStringImpl")) {
			object = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			object = executeCommandStringintintImpl();
		} else {
			// Only reached if type holds a name not listed above, which neither of the two
			// constructors ever sets.
			throw new UnsupportedOperationException(type);
		}

		return object;
	}
}
