/*
 * Runs PrpPitemKindFindByConditionsCommand with the caller's condition string and returns its
 * result as a Collection.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.ui.model.PrpPitemKindFindByConditionsCommand;

import java.util.Collection;

public class UIPrpPitemKindAction {
	public UIPrpPitemKindAction() {
	}

	public Collection findByConditions(String conditions) throws Exception {
		PrpPitemKindFindByConditionsCommand prppitemkindfindbyconditionscommand = new PrpPitemKindFindByConditionsCommand(conditions);
		return (Collection)prppitemkindfindbyconditionscommand.execute();
	}
}
