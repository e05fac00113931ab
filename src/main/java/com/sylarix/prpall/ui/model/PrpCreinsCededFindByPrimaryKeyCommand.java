/*
 * Fetches the PrpCreinsCeded record for one policy number by calling findByPrimaryKey on a new
 * BLPrpCreinsCededFacade. The result is returned as is, typed only as Object.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCreinsCededFindByPrimaryKeyCommand extends BaseCommand
{

	private String policyNo;
	
	public PrpCreinsCededFindByPrimaryKeyCommand(String policyNo) throws Exception 
	{
		super();
		this.policyNo = policyNo;		
	}	 

	private Object executeCommandStringImpl() throws Exception 
	{
		
		BLPrpCreinsCededFacade facade =
			  new BLPrpCreinsCededFacade();
			  
		// Callers must cast the returned Object to the type they expect.
		return facade.findByPrimaryKey(policyNo);	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandStringImpl();
		
		return retObject;
	}
}
