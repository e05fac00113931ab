/*
 * Maps MessageSendLeader rows to MessageSendLeaderDto through a caller-supplied DBManager.
 * Key-based calls each prepare one statement with bound parameters and close it before returning;
 * condition-based calls splice the caller's where text into the SQL and use executeQuery or
 * executeUpdate directly. COLUMNS fixes the column order that both insert and toDto depend on.
 */
package com.sylarix.prpall.sms.resource.dtofactory.domain;

import com.sylarix.prpall.sms.dto.domain.MessageSendLeaderDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 表 MessageSendLeader (短信发送干系人) 的数据访问基类: inserts, updates, deletes, counts and reads the recipients, by user code or by conditions (all or one page), on the DBManager it is given.</p>
 */
public class DBMessageSendLeaderBase {
	/**
	 * insert binds parameters 1 to 5 and toDto reads columns 1 to 5 in this order; changing it
	 * means changing both, or values land in the wrong fields.
	 */
	private static final String COLUMNS = "UserCode, UserCname, Phone, Validstatus, NewClaimReportFlag";

	/**
	 * Owned by the caller: this class neither opens nor closes it, so it must already be open when
	 * any method runs.
	 */
	protected DBManager dbManager = null;

	public DBMessageSendLeaderBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	public void insert(MessageSendLeaderDto dto) throws Exception {
		dbManager.prepareStatement("INSERT INTO MessageSendLeader (" + COLUMNS + ") VALUES(?,?,?,?,?)");
		dbManager.setString(1, dto.getUserCode());
		dbManager.setString(2, dto.getUserCname());
		dbManager.setString(3, dto.getPhone());
		dbManager.setString(4, dto.getValidstatus());
		dbManager.setString(5, dto.getNewClaimReportFlag());
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	/**
	 * Inserts every MessageSendLeaderDto of the collection.
	 */
	public void insertAll(Collection messageSendLeaderDtoList) throws Exception {
		// Rows go in one at a time in iteration order; an element that is not a
		// MessageSendLeaderDto throws ClassCastException there, and rows inserted before it are
		// not undone by this method.
		for (Object dto : messageSendLeaderDtoList) {
			insert((MessageSendLeaderDto) dto);
		}
	}

	public void delete(String userCode) throws Exception {
		dbManager.prepareStatement("DELETE FROM MessageSendLeader WHERE UserCode = ?");
		dbManager.setString(1, userCode);
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	public void update(MessageSendLeaderDto dto) throws Exception {
		// UserCode is the only match column, bound last as parameter 5; the update count is not
		// read, so an unknown UserCode changes nothing and raises no error.
		dbManager.prepareStatement("UPDATE MessageSendLeader SET UserCname = ?, Phone = ?, Validstatus = ?, NewClaimReportFlag = ? WHERE UserCode = ?");
		dbManager.setString(1, dto.getUserCname());
		dbManager.setString(2, dto.getPhone());
		dbManager.setString(3, dto.getValidstatus());
		dbManager.setString(4, dto.getNewClaimReportFlag());
		dbManager.setString(5, dto.getUserCode());
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	/**
	 * The row of the key, or null.
	 */
	public MessageSendLeaderDto findByPrimaryKey(String userCode) throws Exception {
		dbManager.prepareStatement("SELECT " + COLUMNS + " FROM MessageSendLeader WHERE UserCode = ?");
		dbManager.setString(1, userCode);
		ResultSet res = dbManager.executePreparedQuery();
		MessageSendLeaderDto dto = res.next() ? toDto(res) : null;
		res.close();
		dbManager.closePreparedStatement();
		return dto;
	}

	/**
	 * The rows of the conditions: page pageNo (from 1) of rowsPerPage rows, or all of them when
	 * pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		ResultSet res = dbManager.executeQuery("SELECT " + COLUMNS + " FROM MessageSendLeader WHERE " + conditions);
		// Example: pageNo 3 with rowsPerPage 10 passes offset 20 to dbManager.locate, then the
		// loop collects up to 10 rows; pageNo 1 skips locate.
		if (pageNo > 1) {
			dbManager.locate(res, rowsPerPage * (pageNo - 1));
		}
		Collection collection = new ArrayList();
		// res.next() runs before the size check, so pageNo 0 or below reads every row, while a
		// positive pageNo with rowsPerPage 0 returns an empty collection.
		while (res.next() && (pageNo <= 0 || collection.size() < rowsPerPage)) {
			collection.add(toDto(res));
		}
		res.close();
		return collection;
	}

	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	public int deleteByConditions(String conditions) throws Exception {
		return dbManager.executeUpdate("DELETE FROM MessageSendLeader WHERE " + conditions);
	}

	public int getCount(String conditions) throws Exception {
		ResultSet res = dbManager.executeQuery("SELECT COUNT(*) FROM MessageSendLeader WHERE " + conditions);
		res.next();
		int count = dbManager.getInt(res, 1);
		res.close();
		return count;
	}

	private MessageSendLeaderDto toDto(ResultSet res) throws Exception {
		MessageSendLeaderDto dto = new MessageSendLeaderDto();
		dto.setUserCode(dbManager.getString(res, 1));
		dto.setUserCname(dbManager.getString(res, 2));
		dto.setPhone(dbManager.getString(res, 3));
		dto.setValidstatus(dbManager.getString(res, 4));
		dto.setNewClaimReportFlag(dbManager.getString(res, 5));
		return dto;
	}
}
