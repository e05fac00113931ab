/*
 * Deletes the PrpCreinsCeded entry keyed by one policy number through a new
 * BLPrpCreinsCededFacade. executeCommand returns null, so success shows only as the absence of an
 * exception.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCreinsCededDeleteCommand extends BaseCommand
{

	private String policyNo;
	
	public PrpCreinsCededDeleteCommand(String policyNo) throws Exception 
	{
		super();
		this.policyNo = policyNo;		
	}	 

	private Object executeCommandStringImpl() throws Exception 
	{
		
		BLPrpCreinsCededFacade facade =
			  new BLPrpCreinsCededFacade();
			  
		facade.delete(policyNo);
		
		// No count of deleted rows comes back.
		return null;	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandStringImpl();
		
		return retObject;
	}
}
