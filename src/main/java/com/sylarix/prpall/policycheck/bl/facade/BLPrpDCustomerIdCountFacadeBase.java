package com.sylarix.prpall.policycheck.bl.facade;

import com.sylarix.prpall.policycheck.bl.action.domain.BLPrpDCustomerIdCountAction;
import com.sylarix.prpall.policycheck.dto.domain.PrpDCustomerIdCountDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Title: PrpDCustomerIdCountFacadeBase
 * Description: 客户身份证标识码上传统计 PrpDCustomerIdCount 的数据访问代理基类: opens its own DBManager on
 * the data source of sysconst.DBJNDI.
 */
public class BLPrpDCustomerIdCountFacadeBase {
	/**
	 * The count of the upload date, or null.
	 */
	public PrpDCustomerIdCountDto findByPrimaryKey(DateTime uploadDate) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			// Opened inside the try, so the finally block closes the manager even when open fails.
			// The connection is never handed to the caller.
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			return new BLPrpDCustomerIdCountAction().findByPrimaryKey(dbManager, uploadDate);
		} finally {
			dbManager.close();
		}
	}
}
