/*
 * Returns the records that match a conditions string: the string goes unchanged into a
 * find-by-conditions command, which is executed, and its result is cast to a Collection.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.ui.model.PrpCitemKindOriginFindByConditionsCommand;

import java.util.Collection;

public class UIPrpCitemKindOriginAction {

	/** 缺省构造函数 */
	public UIPrpCitemKindOriginAction() {}

	/** 实体查询模块 */
	public Collection findByConditions(String conditions) throws Exception {
		PrpCitemKindOriginFindByConditionsCommand prpCitemKindOriginFindByConditionsCommand = new PrpCitemKindOriginFindByConditionsCommand(conditions);
		return (Collection)prpCitemKindOriginFindByConditionsCommand.execute();
	}
}
