/*
 * Extends BLPrpDCustomerIdCountFacadeBase and adds only a static class logger, so all other
 * behavior comes from the base class.
 */
package com.sylarix.prpall.policycheck.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * Title: PrpDCustomerIdCountFacade
 * Description: 该类是业务逻辑层的数据访问代理类
 */ 

public class BLPrpDCustomerIdCountFacade extends BLPrpDCustomerIdCountFacadeBase
{
	private static Logger logger = Logger.getLogger(BLPrpDCustomerIdCountFacade.class);
     
}
