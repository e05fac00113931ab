/*
 * Extends BLPrpDCustomerIdCountActionBase and inherits all of its database calls unchanged. The
 * only added method is convertDto, which has an empty body, so calling it changes neither the dto
 * nor the database.
 */
package com.sylarix.prpall.policycheck.bl.action.domain;

import com.sylarix.prpall.policycheck.dto.domain.PrpDCustomerIdCountDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDCustomerIdCountAction extends BLPrpDCustomerIdCountActionBase
{
	private static Logger logger = Logger.getLogger(BLPrpDCustomerIdCountAction.class);
	
	/* 在此增加可以公开调用的方法*/

	public void convertDto(DBManager dbManager,PrpDCustomerIdCountDto prpDCustomerIdCountDto,String auth) throws Exception
	{		
		/* 不需要转码可从此方法中删除*/
	}


}
