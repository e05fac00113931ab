/*
 * Looks up one liability main record by policy number: it builds a find-by-primary-key command
 * from that number, executes it, and casts the result to PrpCmainLiabDto.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.dto.domain.PrpCmainLiabDto;
import com.sylarix.prpall.ui.model.PrpCmainLiabFindByPrimaryKeyCommand;

public class UIPrpCmainLiabAction {

	/** 缺省构造函数 */
	public UIPrpCmainLiabAction() {}

	/** 实体查询模块 */
    public PrpCmainLiabDto findByPrimaryKey(String policyNo) throws Exception {
		PrpCmainLiabFindByPrimaryKeyCommand prpCmainLiabFindByPrimaryKeyCommand = new PrpCmainLiabFindByPrimaryKeyCommand(policyNo);
		return (PrpCmainLiabDto) prpCmainLiabFindByPrimaryKeyCommand.execute();
    }
}
