/*
 * Deletes PrpCitemKind records that match a conditions string. The constructor keeps the string,
 * and executeCommand passes it to BLPrpCitemKindFacade.deleteByConditions and returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCitemKindDeleteByConditionsCommand extends BaseCommand {

	private String conditions;

	public PrpCitemKindDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.conditions = conditions;
	}

	/**
	 * The conditions are forwarded with no null or empty check here, so the facade alone decides
	 * which records they cover.
	 */
	private Object executeCommandStringImpl() throws Exception {
		BLPrpCitemKindFacade bLPrpCitemKindFacade = new BLPrpCitemKindFacade();
		bLPrpCitemKindFacade.deleteByConditions(conditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringImpl();

		return object;
	}
}
