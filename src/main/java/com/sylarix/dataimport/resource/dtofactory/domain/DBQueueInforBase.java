package com.sylarix.dataimport.resource.dtofactory.domain;

import com.sylarix.dataimport.dto.domain.QueueInforDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Table QueueInfor (导入队列: the tables queued for import, when and in which state) over the caller's
 * DBManager; the key is TableName.
 */
public class DBQueueInforBase {
	/**
	 * The DBManager belongs to the caller, who opens, commits and closes it; nothing here does.
	 */
	protected DBManager dbManager;

	public DBQueueInforBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/** Inserts one row. */
	public void insert(QueueInforDto queueInforDto) throws Exception {
		dbManager.prepareStatement("INSERT INTO QueueInfor (TableName, QueueTime, "
			+ "TaskStatus) VALUES (?, ?, ?)");
		dbManager.setString(1, queueInforDto.getTableName());
		dbManager.setDateTime(2, queueInforDto.getQueueTime());
		dbManager.setString(3, queueInforDto.getTaskStatus());
		dbManager.executePreparedUpdate();
	}

	/** Deletes the row of the key. */
	public void delete(String tableName) throws Exception {
		dbManager.prepareStatement("DELETE FROM QueueInfor WHERE TableName = ?");
		dbManager.setString(1, tableName);
		dbManager.executePreparedUpdate();
	}

	/** Writes the dto into the row of its key. */
	public void update(QueueInforDto queueInforDto) throws Exception {
		// Writes QueueTime and TaskStatus to the row of TableName. A TableName with no row changes
		// nothing and raises no error here.
		dbManager.prepareStatement("UPDATE QueueInfor SET QueueTime = ?, "
			+ "TaskStatus = ? WHERE TableName = ?");
		dbManager.setDateTime(1, queueInforDto.getQueueTime());
		dbManager.setString(2, queueInforDto.getTaskStatus());
		dbManager.setString(3, queueInforDto.getTableName());
		dbManager.executePreparedUpdate();
	}

	/** The row of the key, null when there is none. */
	public QueueInforDto findByPrimaryKey(String tableName) throws Exception {
		dbManager.prepareStatement("SELECT TableName, QueueTime, "
			+ "TaskStatus FROM QueueInfor WHERE TableName = ?");
		dbManager.setString(1, tableName);
		ResultSet resultSet = dbManager.executePreparedQuery();
		try {
			if (!resultSet.next()) {
				return null;
			}
			QueueInforDto queueInforDto = new QueueInforDto();
			queueInforDto.setTableName(dbManager.getString(resultSet, 1));
			queueInforDto.setQueueTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_SECOND, 2));
			queueInforDto.setTaskStatus(dbManager.getString(resultSet, 3));
			return queueInforDto;
		} finally {
			// Closed in finally so the result set is released even when mapping a column fails.
			resultSet.close();
		}
	}

	/**
	 * The rows that match the conditions (a where part); with pageNo above 0 only page pageNo of
	 * rowsPerPage rows.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions go straight after WHERE, so they must be a complete where part; pass "1=1"
		// for all rows.
		ResultSet resultSet = dbManager.executeQuery("SELECT TableName, QueueTime, "
			+ "TaskStatus FROM QueueInfor WHERE " + conditions);
		Collection collection = new ArrayList();
		try {
			if (pageNo > 1) {
				// Skips the earlier pages: pageNo 3 with rowsPerPage 10 skips 20 rows, so rows 21
				// to 30 are read.
				dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
			}
			// A pageNo of 0 or less reads every row and ignores rowsPerPage.
			while (resultSet.next() && (pageNo <= 0 || collection.size() < rowsPerPage)) {
				QueueInforDto queueInforDto = new QueueInforDto();
				queueInforDto.setTableName(dbManager.getString(resultSet, 1));
				queueInforDto.setQueueTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_SECOND, 2));
				queueInforDto.setTaskStatus(dbManager.getString(resultSet, 3));
				collection.add(queueInforDto);
			}
		} finally {
			resultSet.close();
		}
		return collection;
	}

	/** The rows that match the conditions (a where part). */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	/** Deletes the rows that match the conditions (a where part); the number of rows deleted. */
	public int deleteByConditions(String conditions) throws Exception {
		return dbManager.executeUpdate("DELETE FROM QueueInfor WHERE " + conditions);
	}

	/** The number of rows that match the conditions (a where part). */
	public int getCount(String conditions) throws Exception {
		ResultSet resultSet = dbManager.executeQuery("SELECT COUNT(*) FROM QueueInfor WHERE " + conditions);
		try {
			// COUNT(*) always gives exactly one row, so next() is not tested.
			resultSet.next();
			return dbManager.getInt(resultSet, 1);
		} finally {
			resultSet.close();
		}
	}
}
