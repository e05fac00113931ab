/*
 * Deletes one PrpPitemKind record identified by endorseNo together with itemKindNo, using a new
 * BLPrpPitemKindFacade. executeCommand returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpPitemKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpPitemKindDeleteCommand extends BaseCommand
{

	private String endorseNo;
	private long itemKindNo;
	
	public PrpPitemKindDeleteCommand(String endorseNo,long itemKindNo) throws Exception 
	{
		super();
		this.endorseNo = endorseNo;
		this.itemKindNo = itemKindNo;
	}	 

	private Object executeCommandStringlongImpl() throws Exception 
	{
		
		BLPrpPitemKindFacade facade =
			  new BLPrpPitemKindFacade();
			  
		// Both values go to delete in this order, string first, matching the facade's (String,
		// long) signature.
		facade.delete(endorseNo,itemKindNo);
		
		return null;	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandStringlongImpl();
		
		return retObject;
	}
}
