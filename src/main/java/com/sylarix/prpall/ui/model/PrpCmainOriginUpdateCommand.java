/*
 * Updates one origin record. The DTO given to the constructor is held by reference until
 * executeCommand passes it to a fresh BLPrpCmainOriginFacade's update.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainOriginFacade;
import com.sylarix.prpall.dto.domain.PrpCmainOriginDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainOriginUpdateCommand extends BaseCommand
{

	private PrpCmainOriginDto prpCmainOriginDto;
	
	public PrpCmainOriginUpdateCommand(PrpCmainOriginDto prpCmainOriginDto) throws Exception 
	{
		super();
		
		this.prpCmainOriginDto = prpCmainOriginDto;
	}	 

	private Object executeCommandPrpCmainOriginDtoImpl() throws Exception 
	{
		
		BLPrpCmainOriginFacade facade =
			  new BLPrpCmainOriginFacade();
			  
		facade.update(prpCmainOriginDto);
		
		// Always null. Any failure from update reaches the caller as the thrown exception.
		return null;	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandPrpCmainOriginDtoImpl();
		
		return retObject;
	}
}
