package com.sylarix.prpall.policycheck.bl.facade;

import com.sylarix.prpall.policycheck.bl.action.domain.BLZbxLogAction;
import com.sylarix.prpall.policycheck.dto.domain.ZbxLogDto;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Title: ZbxLogFacadeBase
 * Description: 政保险接口日志 ZbxLog 的数据访问代理基类: opens its own DBManager on the data source of
 * sysconst.DBJNDI and writes in a transaction of its own.
 */
public class BLZbxLogFacadeBase {
	public void insert(ZbxLogDto zbxLogDto) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			// The insert gets a transaction of its own, separate from any the caller holds.
			dbManager.beginTransaction();
			new BLZbxLogAction().insert(dbManager, zbxLogDto);
			dbManager.commitTransaction();
		} catch (Exception e) {
			// Rolled back before the rethrow, so a failed insert leaves nothing committed.
			dbManager.rollbackTransaction();
			throw e;
		} finally {
			dbManager.close();
		}
	}
}
