/*
 * Returns the item kind records that match a conditions string by passing it unchanged to a
 * find-by-conditions command and casting the command's result to a Collection.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.ui.model.PrpCitemKindFindByConditionsCommand;

import java.util.Collection;

public class UIPrpCitemKindAction {

	/** 缺省构造函数 */
	public UIPrpCitemKindAction() {}

	/** 实体查询模块 */
    public Collection findByConditions(String conditions) throws Exception {
		PrpCitemKindFindByConditionsCommand prpCitemKindFindByConditionsCommand = new PrpCitemKindFindByConditionsCommand(conditions);
		return (Collection)prpCitemKindFindByConditionsCommand.execute();
    }
}
