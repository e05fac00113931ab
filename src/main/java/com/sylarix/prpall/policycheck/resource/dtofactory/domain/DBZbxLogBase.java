/*
 * Maps the interface log table onto ZbxLogDto through a DBManager the caller opens; no method here
 * begins or ends a transaction. Id is the key for delete, update and findByPrimaryKey. The other
 * methods read, count or delete rows by a where part the caller writes, appended after WHERE.
 */
package com.sylarix.prpall.policycheck.resource.dtofactory.domain;

import com.sylarix.prpall.policycheck.dto.domain.ZbxLogDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 表 ZbxLog (政保险接口日志) 的数据访问基类: inserts, updates, deletes, counts and reads the log rows, by key or by conditions (all or one page), on the DBManager it is given.</p>
 */
public class DBZbxLogBase {
	/**
	 * All six columns, InsertTime included, are bound and read as strings, so the time is stored
	 * in whatever text form the caller set.
	 */
	private static final String COLUMNS = "Id, IdentifyNumber, InterfaceType, Request, Response, InsertTime";

	protected DBManager dbManager = null;

	public DBZbxLogBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	public void insert(ZbxLogDto dto) throws Exception {
		dbManager.prepareStatement("INSERT INTO ZbxLog (" + COLUMNS + ") VALUES(?,?,?,?,?,?)");
		dbManager.setString(1, dto.getId());
		dbManager.setString(2, dto.getIdentifyNumber());
		dbManager.setString(3, dto.getInterfaceType());
		dbManager.setString(4, dto.getRequest());
		dbManager.setString(5, dto.getResponse());
		// InsertTime comes from the DTO rather than the database clock, so the caller must fill it
		// in.
		dbManager.setString(6, dto.getInsertTime());
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	public void delete(String id) throws Exception {
		dbManager.prepareStatement("DELETE FROM ZbxLog WHERE Id = ?");
		dbManager.setString(1, id);
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	public void update(ZbxLogDto dto) throws Exception {
		// Every column except Id is overwritten, so the DTO must carry the whole row, not just the
		// fields that changed.
		dbManager.prepareStatement("UPDATE ZbxLog SET IdentifyNumber = ?, InterfaceType = ?, Request = ?, Response = ?, InsertTime = ? WHERE Id = ?");
		dbManager.setString(1, dto.getIdentifyNumber());
		dbManager.setString(2, dto.getInterfaceType());
		dbManager.setString(3, dto.getRequest());
		dbManager.setString(4, dto.getResponse());
		dbManager.setString(5, dto.getInsertTime());
		dbManager.setString(6, dto.getId());
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	/**
	 * The row of the key, or null.
	 */
	public ZbxLogDto findByPrimaryKey(String id) throws Exception {
		dbManager.prepareStatement("SELECT " + COLUMNS + " FROM ZbxLog WHERE Id = ?");
		dbManager.setString(1, id);
		ResultSet res = dbManager.executePreparedQuery();
		// Only the first matching row is read; if nothing matches, the result is null.
		ZbxLogDto dto = res.next() ? toDto(res) : null;
		res.close();
		dbManager.closePreparedStatement();
		return dto;
	}

	/**
	 * The rows of the conditions: page pageNo (from 1) of rowsPerPage rows, or all of them when
	 * pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		ResultSet res = dbManager.executeQuery("SELECT " + COLUMNS + " FROM ZbxLog WHERE " + conditions);
		// Pages count from 1: page 4 of 25 rows skips 75 rows and then reads rows 76 to 100.
		if (pageNo > 1) {
			dbManager.locate(res, rowsPerPage * (pageNo - 1));
		}
		Collection collection = new ArrayList();
		// With pageNo 0 or below every row is read. Otherwise the loop ends once rowsPerPage rows
		// are collected.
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
		return dbManager.executeUpdate("DELETE FROM ZbxLog WHERE " + conditions);
	}

	public int getCount(String conditions) throws Exception {
		ResultSet res = dbManager.executeQuery("SELECT COUNT(*) FROM ZbxLog WHERE " + conditions);
		// COUNT(*) returns one row even when nothing matches, so the result of next() is not
		// checked.
		res.next();
		int count = dbManager.getInt(res, 1);
		res.close();
		return count;
	}

	private ZbxLogDto toDto(ResultSet res) throws Exception {
		ZbxLogDto dto = new ZbxLogDto();
		// Positions 1 to 6 follow COLUMNS, so a column added there must also be read here in the
		// same place.
		dto.setId(dbManager.getString(res, 1));
		dto.setIdentifyNumber(dbManager.getString(res, 2));
		dto.setInterfaceType(dbManager.getString(res, 3));
		dto.setRequest(dbManager.getString(res, 4));
		dto.setResponse(dbManager.getString(res, 5));
		dto.setInsertTime(dbManager.getString(res, 6));
		return dto;
	}
}
