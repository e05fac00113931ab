/*
 * Holds the PrpPAccount rows of one endorsement in an in-memory list and moves them to and from
 * that table. query and getData replace the list with what the DB object finds, save inserts each
 * listed row, and cancel deletes every row carrying an endorsement number. The variants without a
 * pool open one on the DDCCDATASOURCE property; save and cancel wrap their work in a transaction
 * that is rolled back and rethrown on failure.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPAccount;
import com.sylarix.prpall.schema.PrpPAccountSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPAccount {

	/**
	 * Ordered PrpPAccountSchema rows; getArr casts back to that type, and query replaces the list
	 * object rather than filling it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {

		schemas = new Vector();
	}

	public void setArr(PrpPAccountSchema iPrpPAccountSchema)
			throws Exception {

		try {

			schemas.add(iPrpPAccountSchema);

		} catch (Exception e) {

			throw e;
		}
	}

	public PrpPAccountSchema getArr(int index) throws Exception {

		PrpPAccountSchema prpPAccountSchema = null;

		try {

			prpPAccountSchema = (PrpPAccountSchema) schemas
					.get(index);

			return prpPAccountSchema;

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

		// The limit defaults to the trimmed QUERY_LIMIT_COUNT property; a non-numeric value throws
		// NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {

		String strSqlStatement = "";

		DBPrpPAccount dbPrpPAccount = new DBPrpPAccount();

		// A positive limit first counts matching rows and throws UserException when, say, 1200
		// rows match a limit of 1000; zero or less skips the count.
		if (iLimitCount > 0) {

			if (dbPrpPAccount.getCount(iWherePart) > iLimitCount) {

				throw new UserException(-98, -1003, "BLPrpPAccount.query");
			}
		}

		initArr();

		// The where part goes into the SQL as given, so the caller must pass a complete condition
		// with its literals quoted.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPAccount WHERE ").append(iWherePart).toString();

		schemas = dbPrpPAccount.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {

		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";

		DBPrpPAccount dbPrpPAccount = new DBPrpPAccount();

		if (iLimitCount > 0) {

			if (dbPrpPAccount.getCount(iWherePart) > iLimitCount) {

				throw new UserException(-98, -1003, "BLPrpPAccount.query");
			}
		}

		initArr();

		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPAccount WHERE ").append(iWherePart).toString();

		schemas = dbPrpPAccount.findByConditions(dbpool, strSqlStatement);

	}

	public void save(DbPool dbpool) throws Exception {

		DBPrpPAccount ddccPrpPAccount = new DBPrpPAccount();

		int i = 0;

		// Rows are inserted in list order through the caller's pool, reusing one DB object via
		// setSchema; the pool's transaction decides what is kept.
		for (i = 0; i < schemas.size(); i++) {

			ddccPrpPAccount.setSchema((PrpPAccountSchema) schemas
					.get(i));

			ddccPrpPAccount.insert(dbpool);
		}
	}

	public void save() throws Exception {

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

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

		// quoteLiteral doubles single quotes in the number so it stays one literal.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpPAccount WHERE EndorseNo= '")
				.append(quoteLiteral(iEndorseNo)).append("'").toString();

		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iEndorseNo) throws Exception {

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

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

	public void getData(String iEndorseNo) throws Exception {

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		getData(dbpool, iEndorseNo);

		dbpool.close();

	}
	
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		
		String strWherePart = "";

		strWherePart = new StringBuilder("EndorseNo= '").append(quoteLiteral(iEndorseNo)).append("'").toString();

		// Limit 0 loads all rows for the endorsement with no count check.
		this.query(dbpool, strWherePart, 0);
	}

	private static String quoteLiteral(String value) {

		// O'Neil becomes O''Neil; null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}

}
