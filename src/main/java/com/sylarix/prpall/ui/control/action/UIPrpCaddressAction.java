/*
 * Looks up one address record by policy number and address number: it builds a find-by-primary-key
 * command from both keys, runs it, and casts the result to PrpCaddressDto.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.dto.domain.PrpCaddressDto;
import com.sylarix.prpall.ui.model.PrpCaddressFindByPrimaryKeyCommand;

public class UIPrpCaddressAction {

	/** 缺省构造函数 */
	public UIPrpCaddressAction() {}

	/** 实体查询模块 */
    public PrpCaddressDto findByPrimaryKey(String policyNo,int addressNo) throws Exception {
		PrpCaddressFindByPrimaryKeyCommand prpCaddressFindByPrimaryKeyCommand = new PrpCaddressFindByPrimaryKeyCommand(policyNo,addressNo);
		return (PrpCaddressDto) prpCaddressFindByPrimaryKeyCommand.execute();
    }
}
