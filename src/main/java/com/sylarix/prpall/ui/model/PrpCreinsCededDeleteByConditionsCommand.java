/*
 * Deletes PrpCreinsCeded records that match a conditions string by passing the string unchanged to
 * a new BLPrpCreinsCededFacade's deleteByConditions. executeCommand then returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCreinsCededDeleteByConditionsCommand extends BaseCommand
{

	private String conditions;
	
	public PrpCreinsCededDeleteByConditionsCommand(String conditions) throws Exception 
	{
		super();
		this.conditions = conditions;		
	}	 

	private Object executeCommandStringImpl() throws Exception 
	{
		
		BLPrpCreinsCededFacade facade =
			  new BLPrpCreinsCededFacade();
			  
		// The string goes to the facade as given; this class does no checking of it.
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
