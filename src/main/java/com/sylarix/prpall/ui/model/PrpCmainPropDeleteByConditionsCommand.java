/*
 * Deletes prop records that match a conditions string by passing the string unchanged to a new
 * BLPrpCmainPropFacade's deleteByConditions. executeCommand returns null, so the caller learns
 * nothing about how many records were removed.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainPropFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainPropDeleteByConditionsCommand extends BaseCommand
{

	private String conditions;
	
	public PrpCmainPropDeleteByConditionsCommand(String conditions) throws Exception 
	{
		super();
		this.conditions = conditions;		
	}	 

	private Object executeCommandStringImpl() throws Exception 
	{
		
		BLPrpCmainPropFacade facade =
			  new BLPrpCmainPropFacade();
			  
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
