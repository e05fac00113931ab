/*
 * Holds no state and forwards each operation to DBMessageSendLeader. Every method builds a new
 * DBMessageSendLeader on the DBManager passed in and delegates to it. The find and count methods
 * replace a blank conditions string with "1=1", so an empty filter matches every row. The paged
 * find runs a count query first, then fetches one page, and wraps both in a PageRecord.
 */
package com.sylarix.prpall.sms.bl.action.domain;

import com.sylarix.prpall.sms.dto.domain.MessageSendLeaderDto;
import com.sylarix.prpall.sms.resource.dtofactory.domain.DBMessageSendLeader;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * Title:BLMessageSendLeaderActionBase
 * 类BLMessageSendLeaderActionBase的功能描述：邮件发送干系人状态表
 * <p>
 */
public class BLMessageSendLeaderActionBase {
	private static Logger logger = Logger
			.getLogger(BLMessageSendLeaderActionBase.class);

	public BLMessageSendLeaderActionBase() {
	}

	/**
	 * Hands the whole collection to the DB layer in a single call; no per-item checks happen here.
	 */
	public void insertAll(DBManager dbManager,
			Collection<MessageSendLeaderDto> messageSendLeaderDtoList)
			throws Exception {
		DBMessageSendLeader dbMessageSendLeader = new DBMessageSendLeader(
				dbManager);
		dbMessageSendLeader.insertAll(messageSendLeaderDtoList);
	}

	public void insert(DBManager dbManager,
			MessageSendLeaderDto messageSendLeaderDto) throws Exception {
		DBMessageSendLeader dbMessageSendLeader = new DBMessageSendLeader(
				dbManager);
		dbMessageSendLeader.insert(messageSendLeaderDto);
	}

	/**
	 * Deletes the single row keyed by usercode.
	 */
	public void delete(DBManager dbManager, String usercode) throws Exception {
		DBMessageSendLeader dbMessageSendLeader = new DBMessageSendLeader(
				dbManager);
		dbMessageSendLeader.delete(usercode);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBMessageSendLeader dbMessageSendLeader = new DBMessageSendLeader(
				dbManager);
		dbMessageSendLeader.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager,
			MessageSendLeaderDto messageSendLeaderDto) throws Exception {
		DBMessageSendLeader dbMessageSendLeader = new DBMessageSendLeader(
				dbManager);
		dbMessageSendLeader.update(messageSendLeaderDto);
	}

	/**
	 * Returns whatever DBMessageSendLeader.findByPrimaryKey yields for usercode, with no handling
	 * of a missing row at this level.
	 */
	public MessageSendLeaderDto findByPrimaryKey(DBManager dbManager,
			String usercode) throws Exception {
		DBMessageSendLeader dbMessageSendLeader = new DBMessageSendLeader(
				dbManager);
		MessageSendLeaderDto MessageSendLeaderDto = null;

		MessageSendLeaderDto = dbMessageSendLeader.findByPrimaryKey(usercode);
		return MessageSendLeaderDto;
	}

	public PageRecord findByConditions(DBManager dbManager,
			String conditions, int pageNo, int rowsPerPage) throws Exception {
		DBMessageSendLeader dbMessageSendLeader = new DBMessageSendLeader(
				dbManager);
		Collection collection = new ArrayList();
		// Calling trim() on a null conditions string throws NullPointerException. A blank or
		// whitespace-only string becomes "1=1", an always-true SQL predicate, so every row
		// matches.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count query receives conditions after SqlUtils.getWherePartForGetCount has processed
		// them, while the page query below receives conditions as given.
		int count = dbMessageSendLeader.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		collection = dbMessageSendLeader.findByConditions(conditions, pageNo,
				rowsPerPage);

		// count comes from the separate count query, so it can be larger than the number of rows
		// in collection, which holds only the requested page.
		return new PageRecord(count, pageNo, 1, rowsPerPage,
				collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBMessageSendLeader dbMessageSendLeader = new DBMessageSendLeader(
				dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// This form returns every matching row in one collection, with no paging.
		collection = dbMessageSendLeader.findByConditions(conditions);

		return collection;
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
		DBMessageSendLeader dbMessageSendLeader = new DBMessageSendLeader(
				dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Unlike the paged find, this passes conditions straight to getCount without
		// SqlUtils.getWherePartForGetCount.
		return dbMessageSendLeader.getCount(conditions);
	}
}
