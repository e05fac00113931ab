/*
 * Adds two read queries for leader messages on top of the inherited insert, update, delete and
 * find operations. Each query builds a new DBMessageSendLeader on the caller's DBManager and
 * returns that object's collection unchanged.
 */
package com.sylarix.prpall.sms.bl.action.domain;

import com.sylarix.prpall.sms.resource.dtofactory.domain.DBMessageSendLeader;
import com.sylarix.prpall.smsservice.leader.MessageForLeaderDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * <p>
 * Title:BLMessageSendLeaderAction
 * 类BLMessageSendLeaderAction的功能描述：邮件发送干系人状态表
 * <p>
 */
public class BLMessageSendLeaderAction extends BLMessageSendLeaderActionBase {
	private static Logger logger = Logger
			.getLogger(BLMessageSendLeaderAction.class);

	public Collection<MessageForLeaderDto> getSMSForLeader(DBManager dbManager)
			throws Exception {
		// The DB object is created for each call and bound to the supplied DBManager, so this
		// class keeps no database state between calls.
		DBMessageSendLeader dbMessageSendLeader = new DBMessageSendLeader(
				dbManager);
		return dbMessageSendLeader.getSMSForLeader();
	}

	/**
	 * 为健康险设定的查询待处理数据
	 */
	public Collection<MessageForLeaderDto> getSMSHealthPremiumForLeader(
			DBManager dbManager) throws Exception {
		// Uses the same delegation as getSMSForLeader, but calls the health-premium query instead.
		DBMessageSendLeader dbMessageSendLeader = new DBMessageSendLeader(
				dbManager);
		return dbMessageSendLeader.getSMSHealthPremiumForLeader();
	}

}
