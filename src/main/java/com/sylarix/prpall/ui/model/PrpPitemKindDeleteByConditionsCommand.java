/*
 * Deletes PrpPitemKind records that match a conditions string by passing the string unchanged to a
 * new BLPrpPitemKindFacade's deleteByConditions, then returns null from executeCommand.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpPitemKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpPitemKindDeleteByConditionsCommand extends BaseCommand
{

	private String conditions;
	
	public PrpPitemKindDeleteByConditionsCommand(String conditions) throws Exception 
	{
		super();
		this.conditions = conditions;		
	}	 

	private Object executeCommandStringImpl() throws Exception 
	{
		
		BLPrpPitemKindFacade facade =
			  new BLPrpPitemKindFacade();
			  
		// This class adds no checks; the conditions go to the facade as given.
		facade.deleteByConditions(conditions);
		
		return null;	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandStringImpl();
		
		return retObject;
	}
}
