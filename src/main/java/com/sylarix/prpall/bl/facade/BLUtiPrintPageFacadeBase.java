package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.bl.action.domain.BLUtiPrintPageAction;
import com.sylarix.prpall.dto.domain.UtiPrintPageDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table UtiPrintPage: each method opens its own DBManager on "ddccDataSource" and closes it;
 * the writes run in a transaction of their own, rolled back when they fail.
 */
public class BLUtiPrintPageFacadeBase {

	/**
	 * Inserts the dto in a transaction of its own.
	 */
	public void insert(UtiPrintPageDto utiPrintPageDto) throws Exception {
		// Each call has its own manager and its own transaction.
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			// The insert runs inside the transaction begun on this manager.
			new BLUtiPrintPageAction().insert(dbManager, utiPrintPageDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The failed write is undone before the original exception is rethrown.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closes the manager after either the commit or the rollback.
			dbManager.close();
		}
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String businessType, String businessNo, int seaialNo, String printType) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			// The key has four parts, businessType, businessNo, seaialNo and printType; all four
			// must match.
			new BLUtiPrintPageAction().delete(dbManager, businessType, businessNo, seaialNo, printType);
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
			new BLUtiPrintPageAction().deleteByConditions(dbManager, conditions);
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
	public void update(UtiPrintPageDto utiPrintPageDto) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new BLUtiPrintPageAction().update(dbManager, utiPrintPageDto);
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
	public UtiPrintPageDto findByPrimaryKey(String businessType, String businessNo, int seaialNo, String printType) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// A read with no transaction; the same four-part key as delete, and the dto is
			// returned before the manager closes.
			return new BLUtiPrintPageAction().findByPrimaryKey(dbManager, businessType, businessNo, seaialNo, printType);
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
			// Neither pageNo nor rowsPerPage is checked here; both go to the action as given.
			return new BLUtiPrintPageAction().findByConditions(dbManager, conditions, pageNo, rowsPerPage);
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
			return new BLUtiPrintPageAction().findByConditions(dbManager, conditions);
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
			// Counted on a connection of its own, so it can differ from a find made later.
			return new BLUtiPrintPageAction().getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
