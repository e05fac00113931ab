/*
 * Inserts one prop record. The DTO from the constructor is kept by reference, so any changes made
 * to it before executeCommand runs are what get inserted through a new BLPrpCmainPropFacade.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainPropFacade;
import com.sylarix.prpall.dto.domain.PrpCmainPropDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainPropInsertCommand extends BaseCommand
{

	private PrpCmainPropDto prpCmainPropDto;
	
	public PrpCmainPropInsertCommand(PrpCmainPropDto prpCmainPropDto) throws Exception 
	{
		super();
		this.prpCmainPropDto = prpCmainPropDto;
		
	}	 

	private Object executeCommandPrpCmainPropDtoImpl() throws Exception 
	{
		
		BLPrpCmainPropFacade facade =
			  new BLPrpCmainPropFacade();
			  
		facade.insert(prpCmainPropDto);
		
		// There is no result; success means insert returned without throwing.
		return null;	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandPrpCmainPropDtoImpl();
		
		return retObject;
	}
}
