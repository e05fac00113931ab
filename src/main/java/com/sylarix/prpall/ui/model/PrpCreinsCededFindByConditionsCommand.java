/*
 * Queries PrpCreinsCeded records by a conditions string, either as a whole or as one page. The
 * constructor used sets type to the name of the private method that executeCommand later
 * dispatches to, so paging is fixed at construction. Both paths create a new
 * BLPrpCreinsCededFacade and return its findByConditions result unchanged.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCreinsCededFindByConditionsCommand extends BaseCommand
{
	private String type;
	private String conditions;	
	private int pageNo;
	private int rowsPerPage;
	
	
	public PrpCreinsCededFindByConditionsCommand(String conditions) throws Exception 
	{
		super();
		type = "executeCommandStringImpl";
		this.conditions = conditions;
	}	 

	private Object executeCommandStringImpl() throws Exception 
	{
		
		BLPrpCreinsCededFacade facade =
			  new BLPrpCreinsCededFacade();
			  
		return facade.findByConditions(conditions);	
	}

	/**
	 * This is the paging form. pageNo and rowsPerPage are passed through untouched, so their
	 * meaning and valid range are set by the facade.
	 */
	public PrpCreinsCededFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception 
	{
		super();
		type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception 
	{
		
		BLPrpCreinsCededFacade facade =
			  new BLPrpCreinsCededFacade();
			  
		return facade.findByConditions(conditions,pageNo,rowsPerPage);	
	}

	public Object executeCommand() throws Exception 
	{
		Object retObject = null;
		
		if(type.equals("executeCommandStringImpl")){
			retObject = executeCommandStringImpl();
		}
		else if(type.equals("executeCommandStringintintImpl")){
			retObject = executeCommandStringintintImpl();
		}			
		else{
			throw new UnsupportedOperationException(type);
		}
		
		return retObject;
	}
}
