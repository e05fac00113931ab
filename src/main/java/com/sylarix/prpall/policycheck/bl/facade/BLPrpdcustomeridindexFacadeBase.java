package com.sylarix.prpall.policycheck.bl.facade;

import com.sylarix.prpall.policycheck.bl.action.domain.BLPrpdcustomeridindexAction;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Title: PrpdcustomeridindexFacadeBase
 * Description: 客户身份证标识码索引 Prpdcustomeridindex 的数据访问代理基类: opens its own DBManager on the
 * data source of sysconst.DBJNDI.
 */
public class BLPrpdcustomeridindexFacadeBase {
	/**
	 * The PrpdcustomeridindexDto rows that match the conditions (a where part).
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			// The conditions are appended after WHERE as given, so pass only the condition text,
			// for example "1=1" for every row.
			return new BLPrpdcustomeridindexAction().findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
