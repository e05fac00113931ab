/*
 * Keeps an in-memory list of PrpTinsured rows and moves it between that list and the PrpTinsured
 * table through DBPrpTinsured. query and getData replace the list with matching rows, save inserts
 * every entry, and cancel deletes the rows of one proposal number. Each has a form that takes the
 * caller's DbPool and a form that opens its own pool on DDCCDATASOURCE and closes it in finally.
 * queryByIdentifyNumber fills the same list from a DISTINCT ProposalNo select, and getMaxSerialNo
 * returns one number for a proposal.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTinsured;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpTinsured implements Cloneable{
	/**
	 * Used only at debug level, in query(String, int) and getMaxSerialNo.
	 */
	private static final Log logger = LogFactory.getLog(BLPrpTinsured.class);

	private Vector schemas = new Vector();

	public BLPrpTinsured() {
	}

	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	public void setArr(PrpTinsuredSchema iPrpTinsuredSchema) throws Exception {
		try {
			schemas.add(iPrpTinsuredSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Clearing before initArr empties the old Vector object itself as well as swapping this field
	 * to a new, empty one.
	 */
	public void clearArr() throws Exception{
	    schemas.clear();
	    initArr();
	}

	public PrpTinsuredSchema getArr(int index) throws Exception {
		PrpTinsuredSchema prpTinsuredSchema = null;
		try {
			prpTinsuredSchema = (PrpTinsuredSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpTinsuredSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpTinsured dbPrpTinsured = new DBPrpTinsured();

		// The count query is skipped when the limit is 0 or negative. With a limit of 100, 101
		// matches throw the UserException and 100 go through. Because initArr runs only after this
		// check, a rejected query keeps the old list.
		if ((iLimitCount > 0)
				&& (dbPrpTinsured.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003, "BLPrpTinsured.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpTinsured WHERE " + iWherePart;
		// The guard skips building the log message when debug is off. The DbPool overload below
		// logs nothing.
		if (logger.isDebugEnabled()) {
			logger.debug("query(String, int) - " + strSqlStatement);
		}
		schemas = dbPrpTinsured.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpTinsured dbPrpTinsured = new DBPrpTinsured();

		if ( (iLimitCount > 0)
				&& (dbPrpTinsured.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003, "BLPrpTinsured.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpTinsured WHERE " + iWherePart;
		schemas = dbPrpTinsured.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpTinsured dbPrpTinsured = new DBPrpTinsured();
		int i = 0;
		// Inserts in list order, reusing one DBPrpTinsured. An insert that fails ends the loop,
		// and the rows already inserted stay within the caller's transaction.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpTinsured.setSchema((PrpTinsuredSchema) schemas.get(i));
			dbPrpTinsured.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Rolling back on any exception undoes every insert from this call before the
			// exception is rethrown, and finally then closes the pool.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
		String strSqlStatement = "";
		// Doubling single quotes keeps the number inside one literal: O'1 becomes 'O''1'. A null
		// number becomes the text null.
		strSqlStatement = " DELETE FROM PrpTinsured WHERE ProposalNo= '"
				+ String.valueOf(iProposalNo).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iProposalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iProposalNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iProposalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iProposalNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iProposalNo) throws Exception {
		String strWherePart = "";
		strWherePart = "ProposalNo= '" + String.valueOf(iProposalNo).replace("'", "''") + "'";
		// Passing 0 disables the count limit, so a proposal's full set of rows is always loaded.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {

	}

	/**
	 * Unlike query, this method applies no row-count limit and opens its own pool without a
	 * transaction. initArr runs before the pool is opened, so if opening fails the list is already
	 * empty. The list is then replaced by whatever the DISTINCT ProposalNo select returns.
	 */
	public void queryByIdentifyNumber(String iWherePart) throws UserException, Exception {
			String strSqlStatement = "";
			DBPrpTinsured dbPrpTinsured = new DBPrpTinsured();
			initArr();
			strSqlStatement = " SELECT DISTINCT(ProposalNo) FROM PrpTinsured WHERE " + iWherePart;
			DbPool dbpool = new DbPool();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			try {
				schemas = dbPrpTinsured.queryByIdentifyNumber(dbpool, strSqlStatement);
			} catch (SQLException se) {
				throw se;
			} catch (Exception e) {
				throw e;
			} finally {
				dbpool.close();
			}
	}

	/**
	 * Returns the number from DBPrpTinsured unchanged. A result of 0, meaning no insured rows for
	 * the proposal, is only logged at debug level and not raised as an error.
	 */
	public int getMaxSerialNo(String strProposalNo) throws Exception,
			SQLException {
		DBPrpTinsured dbPrpTinsured = new DBPrpTinsured();
		int MaxSerialNo = 0;
		MaxSerialNo = dbPrpTinsured.getMaxSerialNo(strProposalNo);
		if (MaxSerialNo == 0) {
			if (logger.isDebugEnabled()) {
				logger.debug("getMaxSerialNo(String) - " + "不存在被保险人");
			}
		}
		return MaxSerialNo;
	}
}
