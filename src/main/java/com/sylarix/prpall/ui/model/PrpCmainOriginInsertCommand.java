/*
 * Inserts one origin record. The constructor keeps the DTO by reference, and executeCommand hands
 * that same object to a new BLPrpCmainOriginFacade's insert, then returns null because there is
 * nothing to report.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainOriginFacade;
import com.sylarix.prpall.dto.domain.PrpCmainOriginDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainOriginInsertCommand extends BaseCommand
{

	private PrpCmainOriginDto prpCmainOriginDto;
	
	public PrpCmainOriginInsertCommand(PrpCmainOriginDto prpCmainOriginDto) throws Exception 
	{
		super();
		this.prpCmainOriginDto = prpCmainOriginDto;
		
	}	 

	private Object executeCommandPrpCmainOriginDtoImpl() throws Exception 
	{
		
		BLPrpCmainOriginFacade facade =
			  new BLPrpCmainOriginFacade();
			  
		facade.insert(prpCmainOriginDto);
		
		// Callers always get null, so success shows only as the absence of an exception.
		return null;	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandPrpCmainOriginDtoImpl();
		
		return retObject;
	}
}
