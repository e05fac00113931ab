/*
 * Counts prop records that match a conditions string through a new BLPrpCmainPropFacade. The count
 * is returned as an Integer because executeCommand only returns Object.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainPropFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainPropGetCountCommand extends BaseCommand
{
	private String conditions;
	
	public PrpCmainPropGetCountCommand(String conditions) throws Exception 
	{
		super();
		this.conditions = conditions;	
	}	 

	private Object executeCommandStringImpl() throws Exception 
	{
		BLPrpCmainPropFacade facade =
			  new BLPrpCmainPropFacade();
			  
		// A count of 0 comes back as the Integer 0, never as null.
		return new Integer(facade.getCount(conditions));			
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandStringImpl();
		
		return retObject;
	}
}
