/*
 * Looks up one ship item record by policy number and item number: it builds a find-by-primary-key
 * command from both keys, runs it, and casts the result to PrpCitemShipDto.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.prpall.dto.domain.PrpCitemShipDto;
import com.sylarix.prpall.ui.model.PrpCitemShipFindByPrimaryKeyCommand;

public class UIPrpCitemShipAction {

	/** 缺省构造函数 */
	public UIPrpCitemShipAction() {}

	/** 实体查询模块 */
    public PrpCitemShipDto findByPrimaryKey(String policyNo,int itemNo) throws Exception {
		PrpCitemShipFindByPrimaryKeyCommand prpCitemShipFindByPrimaryKeyCommand = new PrpCitemShipFindByPrimaryKeyCommand(policyNo,itemNo);
		return (PrpCitemShipDto) prpCitemShipFindByPrimaryKeyCommand.execute();
    }
}
