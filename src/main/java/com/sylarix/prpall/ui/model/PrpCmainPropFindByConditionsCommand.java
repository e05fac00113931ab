/*
 * Queries prop records by a conditions string, either all at once or one page at a time. Each
 * constructor records in type which private method executeCommand must run. The constructor chosen
 * therefore decides whether findByConditions receives the paging arguments. Both paths build a new
 * BLPrpCmainPropFacade and return its result unchanged.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainPropFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainPropFindByConditionsCommand extends BaseCommand
{
	/**
	 * Holds the name of the matching private method. executeCommand compares it with string
	 * literals, so the constructor values and those literals must change together.
	 */
	private String type;
	private String conditions;	
	private int pageNo;
	private int rowsPerPage;
	
	
	/**
	 * pageNo and rowsPerPage stay at the int default of 0 here, and this path never reads them.
	 */
	public PrpCmainPropFindByConditionsCommand(String conditions) throws Exception 
	{
		super();
		type = "executeCommandStringImpl";
		this.conditions = conditions;
	}	 

	private Object executeCommandStringImpl() throws Exception 
	{
		
		BLPrpCmainPropFacade facade =
			  new BLPrpCmainPropFacade();
			  
		return facade.findByConditions(conditions);	
	}

	public PrpCmainPropFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception 
	{
		super();
		type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception 
	{
		
		BLPrpCmainPropFacade facade =
			  new BLPrpCmainPropFacade();
			  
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
			// Reached only when type holds neither name, which neither constructor allows.
			throw new UnsupportedOperationException(type);
		}
		
		return retObject;
	}
}
