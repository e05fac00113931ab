/*
 * Counts origin records that match a conditions string by asking a new BLPrpCmainOriginFacade. The
 * count is returned as an Integer so it fits executeCommand's Object return type.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainOriginFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainOriginGetCountCommand extends BaseCommand
{
	private String conditions;
	
	public PrpCmainOriginGetCountCommand(String conditions) throws Exception 
	{
		super();
		this.conditions = conditions;	
	}	 

	private Object executeCommandStringImpl() throws Exception 
	{
		BLPrpCmainOriginFacade facade =
			  new BLPrpCmainOriginFacade();
			  
		// The facade's count is turned into an Integer here because a primitive cannot be returned
		// as Object.
		return new Integer(facade.getCount(conditions));			
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandStringImpl();
		
		return retObject;
	}
}
