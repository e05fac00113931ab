/*
 * Deletes one UtiPrintPage entry identified by four keys: businessType, businessNo, seaialNo and
 * printType. The constructor stores them, and executeCommand forwards them to delete on a new
 * BLUtiPrintPageFacade.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLUtiPrintPageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrintPageDeleteCommand extends BaseCommand {

	/**
	 * The fields are declared in a different order from the constructor's parameters; the facade
	 * call below uses the constructor's order.
	 */
	private String stringPrintType;
	private String stringBusinessNo;
	private String stringBusinessType;
	private int intSeaialNo;

	public UtiPrintPageDeleteCommand(String businessType, String businessNo,
			int seaialNo, String printType) throws Exception {
		this.stringBusinessType = businessType;
		this.stringBusinessNo = businessNo;
		this.intSeaialNo = seaialNo;
		this.stringPrintType = printType;

	}

	private Object executeCommandStringStringintStringImpl() throws Exception {
		BLUtiPrintPageFacade facade = new BLUtiPrintPageFacade();
		// The argument order must match the constructor's: business type, business number, serial
		// int, then print type.
		facade.delete(stringBusinessType, stringBusinessNo, intSeaialNo,
				stringPrintType);
		// The delete yields nothing, so executeCommand returns null.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringStringintStringImpl();

		return object;
	}
}
