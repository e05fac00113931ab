package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.dto.domain.PrpCmainConstructDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCmainConstruct;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table PrpCmainConstruct: each method opens its own DBManager on "ddccDataSource" and closes it;
 * the writes run in a transaction of their own, rolled back when they fail.
 */
public class BLPrpCmainConstructFacadeBase {

	/**
	 * Inserts the dto in a transaction of its own.
	 */
	public void insert(PrpCmainConstructDto prpCmainConstructDto) throws Exception {
		// There is one DBManager per call and none is kept in a field, so calls share no
		// connection.
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new DBPrpCmainConstruct(dbManager).insert(prpCmainConstructDto);
			// This is reached only when the DBPrpCmainConstruct write returned normally; any throw
			// skips it and goes to the rollback.
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// This undoes the partial write, then rethrows the exception as is; the close in
			// finally still follows.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String policyNo) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new DBPrpCmainConstruct(dbManager).delete(policyNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes the rows that match the conditions (a where part).
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new DBPrpCmainConstruct(dbManager).deleteByConditions(conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Writes the dto into the row of its key.
	 */
	public void update(PrpCmainConstructDto prpCmainConstructDto) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new DBPrpCmainConstruct(dbManager).update(prpCmainConstructDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpCmainConstructDto findByPrimaryKey(String policyNo) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			return new DBPrpCmainConstruct(dbManager).findByPrimaryKey(policyNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Page pageNo of rowsPerPage rows of those that match the conditions, with their number.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// A blank or all-space where part becomes "1=1", which matches every row. Null
			// conditions throw NullPointerException here, before any statement runs.
			if (conditions.trim().length() == 0) {
				conditions = "1=1";
			}
			DBPrpCmainConstruct db = new DBPrpCmainConstruct(dbManager);
			// The count uses the where part that SqlUtils derives from the conditions, not the
			// conditions as given.
			int count = db.getCount(SqlUtils.getWherePartForGetCount(conditions));
			// The total count goes into the PageRecord together with the page number, the page
			// size and the rows of that page.
			return new PageRecord(count, pageNo, 1, rowsPerPage, db.findByConditions(conditions, pageNo, rowsPerPage));
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The rows that match the conditions.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// This is the same blank-to-"1=1" rule as in the paged query, so an empty filter
			// returns every row of the table.
			if (conditions.trim().length() == 0) {
				conditions = "1=1";
			}
			return new DBPrpCmainConstruct(dbManager).findByConditions(conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The number of rows that match the conditions.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			if (conditions.trim().length() == 0) {
				conditions = "1=1";
			}
			return new DBPrpCmainConstruct(dbManager).getCount(conditions);
		} finally {
			dbManager.close();
		}
	}
}
