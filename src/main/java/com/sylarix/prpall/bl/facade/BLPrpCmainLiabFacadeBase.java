package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.dto.domain.PrpCmainLiabDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCmainLiab;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table PrpCmainLiab: each method opens its own DBManager on "ddccDataSource" and closes it;
 * the writes run in a transaction of their own, rolled back when they fail.
 */
public class BLPrpCmainLiabFacadeBase {

	/**
	 * Inserts the dto in a transaction of its own.
	 */
	public void insert(PrpCmainLiabDto prpCmainLiabDto) throws Exception {
		// A new DBManager per call keeps each write's transaction apart from every other call.
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new DBPrpCmainLiab(dbManager).insert(prpCmainLiabDto);
			// This is skipped when DBPrpCmainLiab throws, so a failed write is never committed.
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// This rolls back first and then rethrows the same exception; the close in finally
			// runs after both.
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
			new DBPrpCmainLiab(dbManager).delete(policyNo);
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
			new DBPrpCmainLiab(dbManager).deleteByConditions(conditions);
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
	public void update(PrpCmainLiabDto prpCmainLiabDto) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new DBPrpCmainLiab(dbManager).update(prpCmainLiabDto);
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
	public PrpCmainLiabDto findByPrimaryKey(String policyNo) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			return new DBPrpCmainLiab(dbManager).findByPrimaryKey(policyNo);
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
			// Blank conditions become "1=1", a where part that is always true. Null conditions
			// throw NullPointerException at trim, before any statement runs.
			if (conditions.trim().length() == 0) {
				conditions = "1=1";
			}
			DBPrpCmainLiab db = new DBPrpCmainLiab(dbManager);
			// The count uses the where part that SqlUtils builds from the conditions, while the
			// page query below gets the conditions themselves.
			int count = db.getCount(SqlUtils.getWherePartForGetCount(conditions));
			// The count and the page are both read through the same DBPrpCmainLiab on one
			// connection.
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
			if (conditions.trim().length() == 0) {
				conditions = "1=1";
			}
			return new DBPrpCmainLiab(dbManager).findByConditions(conditions);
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
			// This is the same blank-to-"1=1" rule, so an empty filter counts every row of the
			// table.
			if (conditions.trim().length() == 0) {
				conditions = "1=1";
			}
			return new DBPrpCmainLiab(dbManager).getCount(conditions);
		} finally {
			dbManager.close();
		}
	}
}
