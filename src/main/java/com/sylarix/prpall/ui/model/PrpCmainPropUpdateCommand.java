/*
 * Updates one prop record by passing the DTO held since construction to a new
 * BLPrpCmainPropFacade's update. The DTO is not copied, so edits made to it later still show up
 * when the command runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainPropFacade;
import com.sylarix.prpall.dto.domain.PrpCmainPropDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainPropUpdateCommand extends BaseCommand
{

	private PrpCmainPropDto prpCmainPropDto;
	
	public PrpCmainPropUpdateCommand(PrpCmainPropDto prpCmainPropDto) throws Exception 
	{
		super();
		
		this.prpCmainPropDto = prpCmainPropDto;
	}	 

	private Object executeCommandPrpCmainPropDtoImpl() throws Exception 
	{
		
		BLPrpCmainPropFacade facade =
			  new BLPrpCmainPropFacade();
			  
		facade.update(prpCmainPropDto);
		
		// Null in every successful case.
		return null;	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandPrpCmainPropDtoImpl();
		
		return retObject;
	}
}
