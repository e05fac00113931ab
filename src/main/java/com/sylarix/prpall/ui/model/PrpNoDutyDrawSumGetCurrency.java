/*
 * Calls getCurrency on BLPrpNoDutyDrawSumFacade by reflection, loading that class through
 * myClassLoader, a field inherited from BaseCommand. Each constructor fills params and paramTypes
 * together. getMethod picks the overload whose signature equals paramTypes, so the two arrays must
 * stay in step.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

public class PrpNoDutyDrawSumGetCurrency extends BaseCommand {
	private Object[] params;	
	
	private Class[] paramTypes; 	
	
	public PrpNoDutyDrawSumGetCurrency(String conditions) throws Exception {	
		params=new Object[]{conditions};
		
		paramTypes=new Class[]{String.class};
		
		
	}	 
	public PrpNoDutyDrawSumGetCurrency(String conditions, int pageNo, int rowsPerPage) throws Exception {		
		
		params=new Object[]{conditions,new Integer(pageNo),new Integer(rowsPerPage)};
		
		// These are int.class rather than Integer.class, so getMethod finds a method that takes
		// primitive ints; invoke then unboxes the Integer values.
		paramTypes=new Class[]{String.class,int.class,int.class};			
	}	

	public Object executeCommand() throws Exception {
		Object retObject = null;
		
		
		Thread.currentThread().setContextClassLoader(myClassLoader);
		
		java.lang.Class c = myClassLoader.loadClass("com.sylarix.prpall.bl.facade.BLPrpNoDutyDrawSumFacade");
		Object instance = c.newInstance();
		Method method = c.getMethod("getCurrency", paramTypes);
		// Any exception thrown by getCurrency arrives wrapped in an InvocationTargetException.
		retObject = method.invoke(instance, params);
			
		return retObject;
	}
}
