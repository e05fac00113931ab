/*
 * Deletes PrpCitemKindOrigin records that match a conditions string. The constructor stores the
 * string, and executeCommand passes it to BLPrpCitemKindOriginFacade.deleteByConditions and
 * returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemKindOriginFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCitemKindOriginDeleteByConditionsCommand extends BaseCommand {

	private String conditions;

	public PrpCitemKindOriginDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.conditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpCitemKindOriginFacade bLPrpCitemKindOriginFacade = new BLPrpCitemKindOriginFacade();
		// The string is forwarded as given, with no null or empty check here, so the facade alone
		// decides the scope of the delete.
		bLPrpCitemKindOriginFacade.deleteByConditions(conditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringImpl();

		return object;
	}
}
