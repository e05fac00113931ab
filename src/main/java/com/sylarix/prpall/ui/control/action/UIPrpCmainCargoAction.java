/*
 * Looks up one cargo main record by policy number: a find-by-primary-key command is built from
 * that number and executed, and its result is cast to PrpCmainCargoDto.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.dto.domain.PrpCmainCargoDto;
import com.sylarix.prpall.ui.model.PrpCmainCargoFindByPrimaryKeyCommand;

public class UIPrpCmainCargoAction {

	/** 缺省构造函数 */
	public UIPrpCmainCargoAction() {}

	/** 实体查询模块 */
    public PrpCmainCargoDto findByPrimaryKey(String policyNo) throws Exception {
		PrpCmainCargoFindByPrimaryKeyCommand prpCmainCargoFindByPrimaryKeyCommand = new PrpCmainCargoFindByPrimaryKeyCommand(policyNo);
		return (PrpCmainCargoDto) prpCmainCargoFindByPrimaryKeyCommand.execute();
    }
}
