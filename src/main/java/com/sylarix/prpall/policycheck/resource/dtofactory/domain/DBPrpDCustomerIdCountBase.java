/*
 * Maps the daily ID-count table onto PrpDCustomerIdCountDto through the DBManager passed in. No
 * method here opens, commits or closes that connection, so the caller owns it and any transaction.
 * The single-row methods each prepare a statement, bind the values and close the statement after
 * running it. The condition methods append the caller's text after WHERE, so conditions must be a
 * complete where part.
 */
package com.sylarix.prpall.policycheck.resource.dtofactory.domain;

import com.sylarix.prpall.policycheck.dto.domain.PrpDCustomerIdCountDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 表 PrpDCustomerIdCount (客户身份证标识码上传统计) 的数据访问基类: inserts, updates, deletes, counts and reads the daily counts, by upload date or by conditions (all or one page), on the DBManager it is given.</p>
 */
public class DBPrpDCustomerIdCountBase {
	/**
	 * This column order fixes the parameter indexes of insert and the positions toDto reads: 1 is
	 * UploadDate and 2 is IdCount.
	 */
	private static final String COLUMNS = "UploadDate, IdCount";

	protected DBManager dbManager = null;

	public DBPrpDCustomerIdCountBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	public void insert(PrpDCustomerIdCountDto dto) throws Exception {
		dbManager.prepareStatement("INSERT INTO PrpDCustomerIdCount (" + COLUMNS + ") VALUES(?,?)");
		dbManager.setDateTime(1, dto.getUploadDate());
		dbManager.setInt(2, dto.getIdCount());
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	public void delete(DateTime uploadDate) throws Exception {
		dbManager.prepareStatement("DELETE FROM PrpDCustomerIdCount WHERE UploadDate = ?");
		dbManager.setDateTime(1, uploadDate);
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	public void update(PrpDCustomerIdCountDto dto) throws Exception {
		// Only IdCount changes, because UploadDate is the key; the number of changed rows is not
		// returned.
		dbManager.prepareStatement("UPDATE PrpDCustomerIdCount SET IdCount = ? WHERE UploadDate = ?");
		dbManager.setInt(1, dto.getIdCount());
		dbManager.setDateTime(2, dto.getUploadDate());
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	/**
	 * The row of the key, or null.
	 */
	public PrpDCustomerIdCountDto findByPrimaryKey(DateTime uploadDate) throws Exception {
		dbManager.prepareStatement("SELECT " + COLUMNS + " FROM PrpDCustomerIdCount WHERE UploadDate = ?");
		dbManager.setDateTime(1, uploadDate);
		ResultSet res = dbManager.executePreparedQuery();
		// Only the first matching row is read; if nothing matches, the result is null.
		PrpDCustomerIdCountDto dto = res.next() ? toDto(res) : null;
		res.close();
		dbManager.closePreparedStatement();
		return dto;
	}

	/**
	 * The rows of the conditions: page pageNo (from 1) of rowsPerPage rows, or all of them when
	 * pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		ResultSet res = dbManager.executeQuery("SELECT " + COLUMNS + " FROM PrpDCustomerIdCount WHERE " + conditions);
		// Pages count from 1, so page pageNo skips rowsPerPage*(pageNo-1) rows: page 3 of 10 rows
		// skips 20 and reads rows 21 to 30, and page 1 needs no skip.
		if (pageNo > 1) {
			dbManager.locate(res, rowsPerPage * (pageNo - 1));
		}
		Collection collection = new ArrayList();
		// With pageNo 0 or below every row is read. Otherwise the size check ends the loop once
		// rowsPerPage rows are collected, and the row next() has just reached is not added.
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
		return dbManager.executeUpdate("DELETE FROM PrpDCustomerIdCount WHERE " + conditions);
	}

	public int getCount(String conditions) throws Exception {
		ResultSet res = dbManager.executeQuery("SELECT COUNT(*) FROM PrpDCustomerIdCount WHERE " + conditions);
		// COUNT(*) returns one row even when nothing matches, so the result of next() is not
		// checked.
		res.next();
		int count = dbManager.getInt(res, 1);
		res.close();
		return count;
	}

	private PrpDCustomerIdCountDto toDto(ResultSet res) throws Exception {
		PrpDCustomerIdCountDto dto = new PrpDCustomerIdCountDto();
		dto.setUploadDate(dbManager.getDateTime(res, DateTime.YEAR_TO_DAY, 1));
		dto.setIdCount(dbManager.getInt(res, 2));
		return dto;
	}
}
