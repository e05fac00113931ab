/*
 * Returns the records that match a conditions string, which is passed unchanged to a
 * find-by-conditions command; the command's result is cast to a Collection.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.ui.model.PrpCengageFindByConditionsCommand;

import java.util.Collection;

public class UIPrpCengageAction {

	/** 缺省构造函数 */
	public UIPrpCengageAction() {}

	/** 实体查询模块 */
    public Collection findByConditions(String conditions) throws Exception {
		PrpCengageFindByConditionsCommand prpCengageFindByConditionsCommand = new PrpCengageFindByConditionsCommand(conditions);
		return (Collection)prpCengageFindByConditionsCommand.execute();
    }
}
