/*
 * Extends BLZBXIndexActionBase and inherits every call unchanged. Its single added method,
 * convertDto, has an empty body and so has no effect.
 */
package com.sylarix.prpall.policycheck.bl.action.domain;

import com.sylarix.prpall.policycheck.dto.domain.ZBXIndexDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLZBXIndexAction extends BLZBXIndexActionBase
{
	private static Logger logger = Logger.getLogger(BLZBXIndexAction.class);
	
	/* 在此增加可以公开调用的方法*/

	public void convertDto(DBManager dbManager,ZBXIndexDto zBXIndexDto,String auth) throws Exception
	{		
		/* 不需要转码可从此方法中删除*/
	}


}
