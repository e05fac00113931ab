/*
 * Looks up PrpPitemKind data by the pair endorseNo and itemKindNo. The constructor stores both
 * keys, and executeCommand passes them to findByPrimaryKey on a new BLPrpPitemKindFacade and
 * returns that result as a plain Object.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpPitemKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpPitemKindFindByPrimaryKeyCommand extends BaseCommand {

	private String stringEndorseNo;
	private long longItemKindNo;

	public PrpPitemKindFindByPrimaryKeyCommand(String endorseNo, long itemKindNo)
			throws Exception {
		this.stringEndorseNo = endorseNo;
		this.longItemKindNo = itemKindNo;

	}

	private Object executeCommandStringlongImpl() throws Exception {
		BLPrpPitemKindFacade facade = new BLPrpPitemKindFacade();
		return (Object) facade
				.findByPrimaryKey(stringEndorseNo, longItemKindNo);

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringlongImpl();

		return object;
	}
}
