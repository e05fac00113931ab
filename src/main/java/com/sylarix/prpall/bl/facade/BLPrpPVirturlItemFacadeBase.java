package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.bl.action.domain.BLPrpPVirturlItemAction;
import com.sylarix.prpall.dto.domain.PrpPVirturlItemDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpPVirturlItem;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;
import java.util.List;

/**
 * Table PrpPVirturlItem: each method opens its own DBManager on "ddccDataSource" and closes it;
 * the writes run in a transaction of their own, rolled back when they fail.
 */
public class BLPrpPVirturlItemFacadeBase {

	/**
	 * Inserts the dtos of the list in one transaction.
	 */
	public void insertAll(List list) throws Exception {
		// Each call makes its own manager, so no connection or transaction is shared between calls
		// or threads.
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			// The whole list goes through one action call inside the transaction, so a failure on
			// any dto rolls back the dtos already inserted.
			new BLPrpPVirturlItemAction().insertAll(dbManager, list);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The rollback comes before the rethrow, and the caught exception is passed on
			// unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Runs after the commit and after the rollback alike.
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
			new BLPrpPVirturlItemAction().deleteByConditions(dbManager, conditions);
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
	public void update(PrpPVirturlItemDto prpPVirturlItemDto) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new BLPrpPVirturlItemAction().update(dbManager, prpPVirturlItemDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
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
			return new BLPrpPVirturlItemAction().findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The highest ItemKindNo of the proposal's rows, 0 when it has none.
	 */
	public int queryMaxItemKindNo(String proposalNo) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// Reads through the DB class with no transaction; the value is computed before the
			// finally block closes the manager.
			return new DBPrpPVirturlItem(dbManager).getMaxItemKindNo(proposalNo);
		} finally {
			dbManager.close();
		}
	}
}
