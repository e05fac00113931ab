package com.sylarix.prpall.sms.bl.facade;

import com.sylarix.prpall.sms.bl.action.domain.BLMessageSendLeaderAction;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 短信发送干系人 MessageSendLeader 的数据访问代理基类: opens its own connection on ddccDataSource for each
 * call and always closes it.
 */
public class BLMessageSendLeaderFacadeBase {
	/**
	 * The MessageSendLeaderDto rows that match the conditions (a where part).
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			return new BLMessageSendLeaderAction().findByConditions(dbManager, conditions);
		} finally {
			// The finally closes the connection when open or the lookup throws, as well as after
			// the rows are returned.
			dbManager.close();
		}
	}
}
