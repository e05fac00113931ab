/*
 * Deletes the prop record keyed by one policy number through a new BLPrpCmainPropFacade.
 * executeCommand returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainPropFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainPropDeleteCommand extends BaseCommand
{

	/**
	 * This is the only key passed to delete, and it is fixed at construction.
	 */
	private String policyNo;
	
	public PrpCmainPropDeleteCommand(String policyNo) throws Exception 
	{
		super();
		this.policyNo = policyNo;		
	}	 

	private Object executeCommandStringImpl() throws Exception 
	{
		
		BLPrpCmainPropFacade facade =
			  new BLPrpCmainPropFacade();
			  
		facade.delete(policyNo);
		
		return null;	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandStringImpl();
		
		return retObject;
	}
}
