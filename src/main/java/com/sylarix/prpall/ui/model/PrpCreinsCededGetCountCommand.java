package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Command that counts ceded records matching a conditions string.
 */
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
			  
		// Boxed so the count fits the Object return type.
		Object retObject = new Integer(facade.getCount(conditions));
	
		return retObject;			
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandStringImpl();
		
		return retObject;
	}
}
