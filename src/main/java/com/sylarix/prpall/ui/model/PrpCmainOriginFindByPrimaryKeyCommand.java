/*
 * Looks up one origin record by policy number. The constructor stores the key, and executeCommand
 * builds a fresh BLPrpCmainOriginFacade and returns whatever its findByPrimaryKey gives back.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainOriginFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainOriginFindByPrimaryKeyCommand extends BaseCommand
{

	private String policyNo;
	
	public PrpCmainOriginFindByPrimaryKeyCommand(String policyNo) throws Exception 
	{
		super();
		this.policyNo = policyNo;		
	}	 

	private Object executeCommandStringImpl() throws Exception 
	{
		
		BLPrpCmainOriginFacade facade =
			  new BLPrpCmainOriginFacade();
			  
		// The result is returned exactly as the facade gives it, typed only as Object, so callers
		// cast it themselves.
		return facade.findByPrimaryKey(policyNo);	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		retObject = executeCommandStringImpl();
		
		return retObject;
	}
}
