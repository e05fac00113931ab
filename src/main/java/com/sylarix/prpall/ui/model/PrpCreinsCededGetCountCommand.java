/*
 * Counts PrpCreinsCeded records that match a conditions string through a new
 * BLPrpCreinsCededFacade. The count is returned as an Integer because executeCommand returns
 * Object.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCreinsCededGetCountCommand extends BaseCommand
{
	private String conditions;
	
	public PrpCreinsCededGetCountCommand(String conditions) throws Exception 
	{
		super();
		this.conditions = conditions;	
	}	 

	private Object executeCommandStringImpl() throws Exception 
	{
		BLPrpCreinsCededFacade facade =
			  new BLPrpCreinsCededFacade();
			  
		// Each run queries again, because the number is not stored on the command.
		return new Integer(facade.getCount(conditions));			
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandStringImpl();
		
		return retObject;
	}
}
