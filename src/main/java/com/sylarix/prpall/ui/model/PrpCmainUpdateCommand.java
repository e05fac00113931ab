/*
 * Updates one main policy record. The constructor stores the DTO, and executeCommand sends it to a
 * freshly made BLPrpCmainFacade's update and returns null, so failures surface only as exceptions.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainFacade;
import com.sylarix.prpall.dto.domain.PrpCmainDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainUpdateCommand extends BaseCommand
{

	/**
	 * Held by reference, not copied.
	 */
	private PrpCmainDto prpCmainDto;
	
	public PrpCmainUpdateCommand(PrpCmainDto prpCmainDto) throws Exception 
	{
		super();
		
		this.prpCmainDto = prpCmainDto;
	}	 

	private Object executeCommandPrpCmainDtoImpl() throws Exception 
	{
		
		BLPrpCmainFacade facade =
			  new BLPrpCmainFacade();
			  
		facade.update(prpCmainDto);
		
		return null;	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandPrpCmainDtoImpl();
		
		return retObject;
	}
}
