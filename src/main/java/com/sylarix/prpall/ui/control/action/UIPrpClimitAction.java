/*
 * Returns the limit records that match a conditions string by passing it unchanged to a
 * find-by-conditions command and casting the command's result to a Collection.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.ui.model.PrpClimitFindByConditionsCommand;

import java.util.Collection;

public class UIPrpClimitAction {

	/** 缺省构造函数 */
	public UIPrpClimitAction() {}

	/** 实体查询模块 */
    public Collection findByConditions(String conditions) throws Exception {
		PrpClimitFindByConditionsCommand prpClimitFindByConditionsCommand = new PrpClimitFindByConditionsCommand(conditions);
		return (Collection)prpClimitFindByConditionsCommand.execute();
    }
}
