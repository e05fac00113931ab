/*
 * Queries PrpCitemKindOrigin records by a conditions string, either every match or one page. Each
 * constructor writes into type the name of the private method that executeCommand should run.
 * executeCommand compares that tag to dispatch, then returns the facade's result as an Object.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemKindOriginFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCitemKindOriginFindByConditionsCommand extends BaseCommand {

	/**
	 * Written only by the constructors. Its value must equal one of the literals tested in
	 * executeCommand, or the command throws UnsupportedOperationException.
	 */
	private String type;
	private int rowsPerPage;
	private int pageNo;
	private String conditions;

	public PrpCitemKindOriginFindByConditionsCommand(String conditions)
			throws Exception {
		type = "executeCommandStringImpl";
		this.conditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpCitemKindOriginFacade bLPrpCitemKindOriginFacade = new BLPrpCitemKindOriginFacade();
		return bLPrpCitemKindOriginFacade
				.findByConditions(conditions);
	}

	/**
	 * Picks the paged query. Under the one-argument constructor, pageNo and rowsPerPage stay zero
	 * and are never read.
	 */
	public PrpCitemKindOriginFindByConditionsCommand(String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLPrpCitemKindOriginFacade bLPrpCitemKindOriginFacade = new BLPrpCitemKindOriginFacade();
		// Page number and rows per page pass through unchanged, so how pages are counted is
		// decided by the facade.
		return bLPrpCitemKindOriginFacade.findByConditions(conditions,
				pageNo, rowsPerPage);
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		if (type.equals("executeCommandStringImpl")) {
			object = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			object = executeCommandStringintintImpl();
		} else {
			// Only reached when type holds some other name, which neither of the two constructors
			// ever sets.
			throw new UnsupportedOperationException(type);
		}

		return object;
	}
}
