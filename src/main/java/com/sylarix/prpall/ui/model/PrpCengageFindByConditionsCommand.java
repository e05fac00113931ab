/*
 * Queries PrpCengage records by a conditions string, either every match or a single page. Each
 * constructor writes the name of the private method to use into type. executeCommand compares that
 * tag to dispatch, then returns the facade's result as an Object.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCengageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCengageFindByConditionsCommand extends BaseCommand {

	/**
	 * Set only by the constructors, so type must stay in step with the string literals that
	 * executeCommand compares against.
	 */
	private String type;
	private int rowsPerPage;
	private int pageNo;
	private String conditions;

	public PrpCengageFindByConditionsCommand(String conditions)
			throws Exception {
		type = "executeCommandStringImpl";
		this.conditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpCengageFacade bLPrpCengageFacade = new BLPrpCengageFacade();
		return bLPrpCengageFacade.findByConditions(conditions);
	}

	/**
	 * Picks the paged query. pageNo and rowsPerPage stay zero when the single-argument constructor
	 * is used instead.
	 */
	public PrpCengageFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLPrpCengageFacade bLPrpCengageFacade = new BLPrpCengageFacade();
		// Page number and page size are forwarded unchanged, so how paging is counted is decided
		// by the facade.
		return bLPrpCengageFacade.findByConditions(conditions, pageNo,
				rowsPerPage);
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		if (type.equals("executeCommandStringImpl")) {
			object = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			object = executeCommandStringintintImpl();
		} else {
			// Only reached when type holds a name not listed above, which neither of the two
			// constructors ever sets.
			throw new UnsupportedOperationException(type);
		}

		return object;
	}
}
