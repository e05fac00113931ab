/*
 * Keeps an in-memory list of contract-pause rows tied to an endorsement number. query and getData
 * load the list from the database, setArr, getArr and remove edit it, save inserts every row, and
 * cancel deletes the stored rows for one endorsement number. The overloads without a DbPool open
 * their own pool on DDCCDATASOURCE; save and cancel run inside a transaction that is rolled back
 * and rethrown if anything fails.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPcontractpause;
import com.sylarix.prpall.schema.PrpPcontractpauseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPcontractpause {
	
	/**
	 * Each load replaces this Vector as a whole, so a load drops any rows added before it.
	 */
	private Vector schemas = new Vector(); 

	public void initArr() throws Exception {
		
		schemas = new Vector();
	}

	public void setArr(PrpPcontractpauseSchema iPrpPcontractpauseSchema)
			throws Exception {
		try {
			schemas.add(iPrpPcontractpauseSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpPcontractpauseSchema getArr(int index) throws Exception {

		PrpPcontractpauseSchema prpPcontractpauseSchema = null;
		try {
			prpPcontractpauseSchema = (PrpPcontractpauseSchema) schemas.get(index);
			return prpPcontractpauseSchema;
		} catch (Exception e) {
			throw e;
		}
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

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPcontractpause dbPrpPcontractpause = new DBPrpPcontractpause();
		// A non-positive limit skips the count check. Otherwise too many matches throws
		// UserException before initArr runs, leaving the current list as it was.
		if (iLimitCount > 0) {
			if (dbPrpPcontractpause.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpPcontractpause.query");
			}
		}
		initArr();
		// The where part is copied into the SQL unchanged, so the caller supplies a full
		// condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPcontractpause WHERE ").append(iWherePart).toString();
		schemas = dbPrpPcontractpause.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPcontractpause dbPrpPcontractpause = new DBPrpPcontractpause();
		if (iLimitCount > 0) {
			if (dbPrpPcontractpause.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpPcontractpause.query");
			}
		}
		initArr();
		
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPcontractpause WHERE ").append(iWherePart).toString();
		
		
		schemas = dbPrpPcontractpause.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Only inserts, one row at a time in list order; the caller's pool decides when the work is
	 * committed.
	 */
	public void save(DbPool dbpool) throws Exception {

		DBPrpPcontractpause dbPrpPcontractpause = new DBPrpPcontractpause();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPcontractpause.setSchema((PrpPcontractpauseSchema) schemas.get(i));
			dbPrpPcontractpause.insert(dbpool);
		}
	}

	/**
	 * The dedicated pool is closed whether the commit succeeds or the rollback runs.
	 */
	public void save() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {

		String strSqlStatement = "";
		// Single quotes are doubled to stay inside the literal; a null endorsement number becomes
		// the text null between the quotes.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpPcontractpause WHERE EndorseNo= '").append(iEndorseNo == null ? null : iEndorseNo.replace("'", "''")).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iEndorseNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Opens a pool just for this read and closes it once getData returns normally.
	 */
	public void getData(String iEndorseNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iEndorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {

		DBPrpPcontractpause dbPrpPcontractpause = new DBPrpPcontractpause();
		schemas = dbPrpPcontractpause.findByEndorseNo(dbpool, iEndorseNo);
	}
	public static void main(String args[]) {
	}
}
