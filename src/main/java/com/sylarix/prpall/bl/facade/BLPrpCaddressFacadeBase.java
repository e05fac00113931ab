package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.bl.action.domain.BLPrpCaddressAction;
import com.sylarix.prpall.dto.domain.PrpCaddressDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table PrpCaddress: each method opens its own DBManager on "ddccDataSource" and closes it;
 * the writes run in a transaction of their own, rolled back when they fail.
 */
public class BLPrpCaddressFacadeBase {

	/**
	 * Inserts the dto in a transaction of its own.
	 */
	public void insert(PrpCaddressDto prpCaddressDto) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			// A manager of its own per call: the insert never joins a transaction the caller
			// holds.
			dbManager.open("ddccDataSource");
			// Begun right after open, so the action's insert and the commit or rollback share this
			// connection.
			dbManager.beginTransaction();
			new BLPrpCaddressAction().insert(dbManager, prpCaddressDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolls back on any exception from the try, then rethrows it as it was.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String policyNo, long addressNo) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new BLPrpCaddressAction().delete(dbManager, policyNo, addressNo);
			// The key is policyNo with addressNo; commit is reached only when the delete returned
			// normally.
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
			new BLPrpCaddressAction().deleteByConditions(dbManager, conditions);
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
	public void update(PrpCaddressDto prpCaddressDto) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new BLPrpCaddressAction().update(dbManager, prpCaddressDto);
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
	public PrpCaddressDto findByPrimaryKey(String policyNo, long addressNo) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// No transaction for reads; the dto is read before the finally closes the manager.
			return new BLPrpCaddressAction().findByPrimaryKey(dbManager, policyNo, addressNo);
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
			// The page and its count are filled in while the manager is still open.
			return new BLPrpCaddressAction().findByConditions(dbManager, conditions, pageNo, rowsPerPage);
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
			return new BLPrpCaddressAction().findByConditions(dbManager, conditions);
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
			return new BLPrpCaddressAction().getCount(dbManager, conditions);
		} finally {
			// Closed whether the count came back or an exception is on its way.
			dbManager.close();
		}
	}
}
