/*
 * Looks up one property main record by policy number: it builds a find-by-primary-key command from
 * that number, executes it, and casts the result to PrpCmainPropDto.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.dto.domain.PrpCmainPropDto;
import com.sylarix.prpall.ui.model.PrpCmainPropFindByPrimaryKeyCommand;

public class UIPrpCmainPropAction {

	/** 缺省构造函数 */
	public UIPrpCmainPropAction() {}

	/** 实体查询模块 */
    public PrpCmainPropDto findByPrimaryKey(String policyNo) throws Exception {
		PrpCmainPropFindByPrimaryKeyCommand prpCmainPropFindByPrimaryKeyCommand = new PrpCmainPropFindByPrimaryKeyCommand(policyNo);
		return (PrpCmainPropDto) prpCmainPropFindByPrimaryKeyCommand.execute();
    }
}
