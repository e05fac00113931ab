/*
 * Implements the demo service by returning one fixed message and ignoring its argument.
 */
package com.sylarix.xfire.spring;

import com.sylarix.xfire.service.Prpall4WebService;

/**	
 * <p>Description:Prpall4WebService接口实现类 </p>
 */
public class Prpall4WebServiceSpringImpl implements Prpall4WebService{
	
	public String DemoXFireService(String temp){
		return "U挂掉了，我很伤心....";
	}

}
