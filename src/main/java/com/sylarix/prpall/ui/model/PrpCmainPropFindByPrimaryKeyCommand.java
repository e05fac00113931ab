/*
 * Looks up one prop record by policy number. Each executeCommand call creates a
 * BLPrpCmainPropFacade and returns its findByPrimaryKey result unchanged.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainPropFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainPropFindByPrimaryKeyCommand extends BaseCommand
{

	private String policyNo;
	
	public PrpCmainPropFindByPrimaryKeyCommand(String policyNo) throws Exception 
	{
		super();
		this.policyNo = policyNo;		
	}	 

	private Object executeCommandStringImpl() throws Exception 
	{
		
		BLPrpCmainPropFacade facade =
			  new BLPrpCmainPropFacade();
			  
		// Running the command twice queries twice, because nothing here keeps the earlier result.
		return facade.findByPrimaryKey(policyNo);	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandStringImpl();
		
		return retObject;
	}
}
