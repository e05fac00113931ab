/*
 * Updates one PrpCreinsCeded record by handing the DTO kept since construction to a fresh
 * BLPrpCreinsCededFacade's update. Because the DTO is held by reference, edits made to it before
 * executeCommand runs are included.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCreinsCededFacade;
import com.sylarix.prpall.dto.domain.PrpCreinsCededDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCreinsCededUpdateCommand extends BaseCommand
{

	private PrpCreinsCededDto prpCreinsCededDto;
	
	public PrpCreinsCededUpdateCommand(PrpCreinsCededDto prpCreinsCededDto) throws Exception 
	{
		super();
		
		this.prpCreinsCededDto = prpCreinsCededDto;
	}	 

	private Object executeCommandPrpCreinsCededDtoImpl() throws Exception 
	{
		
		BLPrpCreinsCededFacade facade =
			  new BLPrpCreinsCededFacade();
			  
		facade.update(prpCreinsCededDto);
		
		// Returns null after a successful update.
		return null;	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandPrpCreinsCededDtoImpl();
		
		return retObject;
	}
}
