/*
 * Looks up one origin main record by policy number: a find-by-primary-key command is built from
 * that number and executed, and its result is cast to PrpCmainOriginDto.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.dto.domain.PrpCmainOriginDto;
import com.sylarix.prpall.ui.model.PrpCmainOriginFindByPrimaryKeyCommand;

public class UIPrpCmainOriginAction {

	/** 缺省构造函数 */
	public UIPrpCmainOriginAction() {}

	/** 实体查询模块 */
    public PrpCmainOriginDto findByPrimaryKey(String policyNo) throws Exception {
		PrpCmainOriginFindByPrimaryKeyCommand prpCmainOriginFindByPrimaryKeyCommand = new PrpCmainOriginFindByPrimaryKeyCommand(policyNo);
		return (PrpCmainOriginDto) prpCmainOriginFindByPrimaryKeyCommand.execute();
    }
}
