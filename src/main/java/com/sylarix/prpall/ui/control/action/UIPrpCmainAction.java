/*
 * Looks up one main record by policy number alone: it builds a find-by-primary-key command from
 * that number, executes it, and casts the result to PrpCmainDto.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.dto.domain.PrpCmainDto;
import com.sylarix.prpall.ui.model.PrpCmainFindByPrimaryKeyCommand;

public class UIPrpCmainAction {

	/** 缺省构造函数 */
	public UIPrpCmainAction() {}

	/** 实体查询模块 */
    public PrpCmainDto findByPrimaryKey(String policyNo) throws Exception {
		PrpCmainFindByPrimaryKeyCommand prpCmainFindByPrimaryKeyCommand = new PrpCmainFindByPrimaryKeyCommand(policyNo);
		return (PrpCmainDto) prpCmainFindByPrimaryKeyCommand.execute();
    }
}
