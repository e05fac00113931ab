/*
 * Keeps an in-memory list of customer rows tied to an endorsement number. It loads them with query
 * or getData, inserts them with save and deletes them per endorsement number with cancel; the
 * overloads without a DbPool open their own pool on DDCCDATASOURCE. settleBeforeSave and settle
 * move flags between this list and the customer list held by a BLPolicyCovernote: settleBeforeSave
 * trims both lists by flag, and settle copies each row's flag onto the matching row by serial
 * number.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicyCovernote;
import com.sylarix.prpall.dbsvr.pg.DBPrpPcustomer;
import com.sylarix.prpall.schema.PrpCcustomerSchema;
import com.sylarix.prpall.schema.PrpPcustomerSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPcustomer {
	/**
	 * query and getData swap in a new Vector instead of appending to this one.
	 */
	private Vector schemas = new Vector(); 

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpPcustomerSchema iPrpPcustomerSchema)
			throws Exception {
		try {
			schemas.add(iPrpPcustomerSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpPcustomerSchema getArr(int index) throws Exception {

		PrpPcustomerSchema prpPcustomerSchema = null;
		try {
			prpPcustomerSchema = (PrpPcustomerSchema) schemas.get(index);
			return prpPcustomerSchema;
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
		DBPrpPcustomer dbPrpPcustomer = new DBPrpPcustomer();
		// When the limit is positive and the stored count is larger, UserException is thrown and
		// nothing is loaded.
		if (iLimitCount > 0) {
			if (dbPrpPcustomer.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpPcustomer.query");
			}
		}
		initArr();
		// iWherePart is used verbatim after WHERE, so the caller must give a complete SQL
		// condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPcustomer WHERE ").append(iWherePart).toString();
		schemas = dbPrpPcustomer.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPcustomer dbPrpPcustomer = new DBPrpPcustomer();
		if (iLimitCount > 0) {
			if (dbPrpPcustomer.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpPcustomer.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPcustomer WHERE ").append(iWherePart).toString();
		schemas = dbPrpPcustomer.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts every row through one reused DB object. Committing belongs to the transaction that
	 * owns the pool.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpPcustomer dbPrpPcustomer = new DBPrpPcustomer();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPcustomer.setSchema((PrpPcustomerSchema) schemas.get(i));
			dbPrpPcustomer.insert(dbpool);
		}
	}

	/**
	 * Any failure rolls back all the inserts and is rethrown; the finally block always closes the
	 * pool.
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
		// Doubles single quotes in the number; a null number is written as the text null inside
		// the quotes.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpPcustomer WHERE EndorseNo= '").append(iEndorseNo == null ? null : iEndorseNo.replace("'", "''")).append("'").toString();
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

	public void getData(String iEndorseNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iEndorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {

		DBPrpPcustomer dbPrpPcustomer = new DBPrpPcustomer();
		schemas = dbPrpPcustomer.findByEndorseNo(dbpool, iEndorseNo);
	}

	
	/**
	 * The first pass adds rows whose flag starts with I, U or D to the end of this list, and the
	 * trim then removes the original lv_size rows from the front. For flags I, blank, blank, D
	 * this leaves I, D. A blank flag is tested for length before substring is called.
	 */
	public void settleBeforeSave(BLPolicyCovernote iPolicy) throws Exception {
		int lv_size = this.getSize();
		PrpPcustomerSchema prpPcustomerSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpPcustomerSchema = getArr(i);
			if ((prpPcustomerSchema.getFlag().length() != 0)
					&& ((prpPcustomerSchema.getFlag().substring(0, 1)
							.equals("I")) || (prpPcustomerSchema.getFlag()
							.substring(0, 1).equals("U")) || (prpPcustomerSchema
							.getFlag().substring(0, 1).equals("D")))) {
				setArr(prpPcustomerSchema);
			}
		}
		for (int i = 0; i < lv_size; i++) {
			remove(0);
		}
		// On the covernote's customer list, each row whose flag does not start with D has its flag
		// cleared and is passed to setArr, then the first lv_size rows are removed. This relies on
		// getBLPrpCcustomer giving back the same list object on every call.
		lv_size = iPolicy.getBLPrpCcustomer().getSize();
		PrpCcustomerSchema prpCcustomerSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCcustomerSchema = iPolicy.getBLPrpCcustomer().getArr(i);
			if (!(prpCcustomerSchema.getFlag().length() > 0 && (prpCcustomerSchema
					.getFlag().substring(0, 1).equals("D")))) {
				prpCcustomerSchema.setFlag("");
				iPolicy.getBLPrpCcustomer().setArr(prpCcustomerSchema);
			}
		}
		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBLPrpCcustomer().remove(0);
		}
	}

	/**
	 * For each row, search finds the covernote row with the same serial number and the flag is
	 * copied onto it. A result below zero means there is no match, so the row is skipped.
	 */
	public void settle(BLPolicyCovernote iPolicy) throws Exception {

		int i = 0;
		int icurr = 0;
		PrpCcustomerSchema prpCcustomerSchema = new PrpCcustomerSchema();
		for (i = 0; i < getSize(); i++) {
			icurr = iPolicy.getBLPrpCcustomer().search(getArr(i).getSerialNo());
			if (icurr >= 0) {
				prpCcustomerSchema = iPolicy.getBLPrpCcustomer().getArr(icurr);
				prpCcustomerSchema.setFlag(getArr(i).getFlag());
				iPolicy.getBLPrpCcustomer().setArr(icurr,prpCcustomerSchema);
			}
		}
	}

	public static void main(String args[]) {
	}
	
}
