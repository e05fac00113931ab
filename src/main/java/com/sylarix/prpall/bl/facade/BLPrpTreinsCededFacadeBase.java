package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.bl.action.domain.BLPrpTreinsCededAction;
import com.sylarix.prpall.dto.domain.PrpTreinsCededDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table PrpTreinsCeded: each method opens its own DBManager on "ddccDataSource" and closes it;
 * the writes run in a transaction of their own, rolled back when they fail.
 */
public class BLPrpTreinsCededFacadeBase {

	/**
	 * Inserts the dto in a transaction of its own.
	 */
	public void insert(PrpTreinsCededDto prpTreinsCededDto) throws Exception {
		// A fresh manager per call keeps this write out of any other open transaction.
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			// The action inserts on this manager, so the insert is part of the transaction begun
			// above.
			new BLPrpTreinsCededAction().insert(dbManager, prpTreinsCededDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolled back first, then the same exception is rethrown to the caller.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Runs on every path, after the commit or the rollback.
			dbManager.close();
		}
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String proposalNo) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			// This table is keyed by proposalNo, not endorseNo as the PrpP tables above are.
			new BLPrpTreinsCededAction().delete(dbManager, proposalNo);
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
			new BLPrpTreinsCededAction().deleteByConditions(dbManager, conditions);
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
	public void update(PrpTreinsCededDto prpTreinsCededDto) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new BLPrpTreinsCededAction().update(dbManager, prpTreinsCededDto);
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
	public PrpTreinsCededDto findByPrimaryKey(String proposalNo) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// The lookup is by proposalNo; no transaction is begun for the read, and the manager
			// closes after the dto is returned.
			return new BLPrpTreinsCededAction().findByPrimaryKey(dbManager, proposalNo);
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
			// The page arguments are handed to the action without any check of their range.
			return new BLPrpTreinsCededAction().findByConditions(dbManager, conditions, pageNo, rowsPerPage);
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
			return new BLPrpTreinsCededAction().findByConditions(dbManager, conditions);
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
			// Taken on its own connection; a later find may see rows added or removed since.
			return new BLPrpTreinsCededAction().getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
