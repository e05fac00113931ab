/*
 * Looks up one construction main record by policy number: it builds a find-by-primary-key command
 * from the number, executes that command, and casts whatever it returns to PrpCmainConstructDto.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.dto.domain.PrpCmainConstructDto;
import com.sylarix.prpall.ui.model.PrpCmainConstructFindByPrimaryKeyCommand;

public class UIPrpCmainConstructAction {

	/** 缺省构造函数 */
	public UIPrpCmainConstructAction() {}

	/** 实体查询模块 */
    public PrpCmainConstructDto findByPrimaryKey(String policyNo) throws Exception {
		PrpCmainConstructFindByPrimaryKeyCommand prpCmainConstructFindByPrimaryKeyCommand = new PrpCmainConstructFindByPrimaryKeyCommand(policyNo);
		return (PrpCmainConstructDto) prpCmainConstructFindByPrimaryKeyCommand.execute();
    }
}
