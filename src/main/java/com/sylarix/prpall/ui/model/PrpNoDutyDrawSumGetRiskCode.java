/*
 * Invokes getRiskCode on BLPrpNoDutyDrawSumFacade through reflection. The class is loaded by the
 * inherited myClassLoader, and a new instance is made on each call. The argument list and the
 * overload chosen both come from whichever constructor filled params and paramTypes.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

public class PrpNoDutyDrawSumGetRiskCode extends BaseCommand 
{
	
	private Object[] params;	
	
	private Class[] paramTypes; 	
	
	public PrpNoDutyDrawSumGetRiskCode(String conditions) throws Exception {	
		params=new Object[]{conditions};
		
		paramTypes=new Class[]{String.class};
		
		
	}	 
	public PrpNoDutyDrawSumGetRiskCode(String conditions, int pageNo, int rowsPerPage) throws Exception {		
		
		params=new Object[]{conditions,new Integer(pageNo),new Integer(rowsPerPage)};
		
		paramTypes=new Class[]{String.class,int.class,int.class};			
	}	

	public Object executeCommand() throws Exception {
		Object retObject = null;
		
		
		// The thread's context class loader is switched to myClassLoader and not restored
		// afterwards, so later code on this thread keeps using it.
		Thread.currentThread().setContextClassLoader(myClassLoader);
		
		java.lang.Class c = myClassLoader.loadClass("com.sylarix.prpall.bl.facade.BLPrpNoDutyDrawSumFacade");
		Object instance = c.newInstance();
		Method method = c.getMethod("getRiskCode", paramTypes);
		retObject = method.invoke(instance, params);
			
		return retObject;
	}
}
