/*
 * Inserts one PrpCreinsCeded record. The constructor stores the DTO without copying it, and
 * executeCommand passes that same object to a new BLPrpCreinsCededFacade's insert, then returns
 * null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCreinsCededFacade;
import com.sylarix.prpall.dto.domain.PrpCreinsCededDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCreinsCededInsertCommand extends BaseCommand
{

	private PrpCreinsCededDto prpCreinsCededDto;
	
	public PrpCreinsCededInsertCommand(PrpCreinsCededDto prpCreinsCededDto) throws Exception 
	{
		super();
		this.prpCreinsCededDto = prpCreinsCededDto;
		
	}	 

	private Object executeCommandPrpCreinsCededDtoImpl() throws Exception 
	{
		
		BLPrpCreinsCededFacade facade =
			  new BLPrpCreinsCededFacade();
			  
		facade.insert(prpCreinsCededDto);
		
		// Null is the only normal result; errors arrive as exceptions thrown from insert.
		return null;	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandPrpCreinsCededDtoImpl();
		
		return retObject;
	}
}
