package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDclause;
import com.sylarix.utiall.schema.PrpDclauseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds PrpDclause rows loaded by query or queued for save.
 */
public class BLPrpDclause {
	private Vector schemas = new Vector();

	public BLPrpDclause() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpDclauseSchema iPrpDclauseSchema) throws Exception {
		try {
			schemas.add(iPrpDclauseSchema);
		} catch (Exception e) {
			throw e;
		}

	}

	public PrpDclauseSchema getArr(int index) throws Exception {
		PrpDclauseSchema prpDclauseSchema = null;
		try {
			prpDclauseSchema = (PrpDclauseSchema) schemas.get(index);
			return prpDclauseSchema;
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

	/**
	 * query(String iWherePart)
	 * 
	 * @param iWherePart
	 *            String
	 * @throws UserException
	 * @throws Exception
	 * @return void
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT must hold an integer, or parseInt throws first.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * query(String iWherePart, int iLimitCount)
	 * 
	 * @param iWherePart
	 *            String
	 * @param iLimitCount
	 *            int
	 * @throws UserException
	 * @throws Exception
	 * @return void
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpDclause dbPrpDclause = new DBPrpDclause();

		// A positive limit rejects queries that would return more rows; zero or less turns the
		// check off.
		if (iLimitCount > 0)
			if (dbPrpDclause.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpDclause.query");
		// The earlier rows are dropped only after the limit check passes.
		initArr();

		// The where part is used verbatim, so the caller must quote and escape any literals.
		strSqlStatement = " SELECT * FROM PrpDclause WHERE " + iWherePart;
		schemas = dbPrpDclause.findByConditions(strSqlStatement);

	}

	/**
	 * query(DbPool dbpool, String iWherePart)
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param iWherePart
	 *            String
	 * @throws UserException
	 * @throws Exception
	 * @return void
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * query(DbPool dbpool, String iWherePart, int iLimitCount)
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param iWherePart
	 *            String
	 * @param iLimitCount
	 *            int
	 * @throws UserException
	 * @throws Exception
	 * @return void
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPrpDclause dbPrpDclause = new DBPrpDclause();

		if (iLimitCount > 0)
			if (dbPrpDclause.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpDclause.query");
		initArr();

		strSqlStatement = " SELECT * FROM PrpDclause WHERE " + iWherePart;
		schemas = dbPrpDclause.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * save(DbPool dbpool)
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 * @return void
	 */
	public void save(DbPool dbpool) throws Exception {

		DBPrpDclause dbPrpDclause = new DBPrpDclause();
		int i = 0;
		// Inserts each queued row in list order on the given pool, with no commit here.
		for (i = 0; i < schemas.size(); i++) {

			dbPrpDclause.setSchema((PrpDclauseSchema) schemas.get(i));

			dbPrpDclause.insert(dbpool);

		}

	}

	/**
	 * save()
	 * 
	 * @throws Exception
	 * @return void
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {

			// One transaction spans all the inserts.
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

	public static void main(String[] args) {

	}
}
