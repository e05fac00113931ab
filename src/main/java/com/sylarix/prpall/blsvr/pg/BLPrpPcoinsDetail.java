/*
 * Keeps an in-memory list of coinsurance detail rows tied to an endorsement number. Callers fill
 * the list with query or getData, edit it with setArr, getArr and remove, and write it with save.
 * cancel deletes all stored rows for one endorsement number. Overloads without a DbPool open their
 * own pool on DDCCDATASOURCE; save and cancel also run a transaction that is rolled back if
 * anything fails. backWard applies these rows to a policy-side BLPrpCcoinsDetail list using the
 * first letter of each row's flag, and settleBeforeSave and settle move flags between this list
 * and the one held by a BLPolicy.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoinsDetail;
import com.sylarix.prpall.dbsvr.pg.DBPrpPcoinsDetail;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPcoinsDetail {
	
	/**
	 * query and getData replace this whole Vector instead of adding to it, so rows put in earlier
	 * with setArr are lost when either one runs.
	 */
	private Vector schemas = new Vector(); 

	public void initArr() throws Exception {
		
		schemas = new Vector();
	}

	public void setArr(PrpPcoinsDetailSchema iPrpPcoinsDetailSchema)
			throws Exception {
		try {
			schemas.add(iPrpPcoinsDetailSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpPcoinsDetailSchema getArr(int index) throws Exception {

		PrpPcoinsDetailSchema prpPcoinsDetailSchema = null;
		try {
			prpPcoinsDetailSchema = (PrpPcoinsDetailSchema) schemas.get(index);
			return prpPcoinsDetailSchema;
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
	 * The row cap comes from the QUERY_LIMIT_COUNT property, trimmed; Integer.parseInt throws if
	 * it is not an integer.
	 */
	public void query(String iWherePart) throws UserException, Exception {

		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPcoinsDetail dbPrpPcoinsDetail = new DBPrpPcoinsDetail();
		// A limit of zero or less turns off the count check. Otherwise a match count above the
		// limit, for example 501 against 500, throws UserException before initArr runs, so the
		// rows already loaded are kept.
		if (iLimitCount > 0) {
			if (dbPrpPcoinsDetail.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpPcoinsDetail.query");
			}
		}
		initArr();
		// iWherePart is added as given, with no quoting, so it must be a complete SQL condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPcoinsDetail WHERE ").append(iWherePart).toString();
		schemas = dbPrpPcoinsDetail.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPcoinsDetail dbPrpPcoinsDetail = new DBPrpPcoinsDetail();
		if (iLimitCount > 0) {
			if (dbPrpPcoinsDetail.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpPcoinsDetail.query");
			}
		}
		initArr();
		
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPcoinsDetail WHERE ").append(iWherePart).toString();
		
		
		schemas = dbPrpPcoinsDetail.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts the rows in list order, reusing one DB object through setSchema. Nothing is deleted
	 * first, and commit or rollback is left to whoever owns the pool.
	 */
	public void save(DbPool dbpool) throws Exception {

		DBPrpPcoinsDetail dbPrpPcoinsDetail = new DBPrpPcoinsDetail();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPcoinsDetail.setSchema((PrpPcoinsDetailSchema) schemas.get(i));
			dbPrpPcoinsDetail.insert(dbpool);
		}
	}

	/**
	 * The pool is closed in the finally block on both success and failure, after the commit or the
	 * rollback.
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
		// Doubling single quotes keeps a number such as A'1 inside the literal as A''1. A null
		// number is appended as the text null, which produces EndorseNo= 'null'.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpPcoinsDetail WHERE EndorseNo= '").append(iEndorseNo == null ? null : iEndorseNo.replace("'", "''")).append("'").toString();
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
	 * Read-only, so no transaction is opened around the load.
	 */
	public void getData(String iEndorseNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iEndorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {

		DBPrpPcoinsDetail dbPrpPcoinsDetail = new DBPrpPcoinsDetail();
		schemas = dbPrpPcoinsDetail.findByEndorseNo(dbpool, iEndorseNo);
	}
	
	// Applies the endorsement rows back onto the policy coinsurance details, depending on each row's flag
	public BLPrpCcoinsDetail backWard(BLPrpCcoinsDetail blPrpCcoinsDetail)
			throws Exception {
		// Both instances are overwritten inside the loop before they are read.
		PrpPcoinsDetailSchema prpPcoinsDetailSchema = new PrpPcoinsDetailSchema();
		PrpCcoinsDetailSchema prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();

		int strcurr = 0;

		int iFindFlag = 0;

		// Every row needs a flag of at least one character, because substring(0, 1) on an empty
		// flag throws.
		if (getSize() > 0)
			for (int i = 0; i < getSize(); i++) {
				prpPcoinsDetailSchema = getArr(i);

				// U: the policy row with the same serial number is replaced by the converted row;
				// a serial that is not found is skipped.
				if (prpPcoinsDetailSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCcoinsDetail.search(prpPcoinsDetailSchema.getSerialNo());
					if (strcurr >= 0) {
						prpCcoinsDetailSchema = blPrpCcoinsDetail.PEvaluateC(prpPcoinsDetailSchema);
						blPrpCcoinsDetail.setArr(strcurr, prpCcoinsDetailSchema);
					}
				}

				// I: the policy row with the same serial number is removed, if there is one.
				if (prpPcoinsDetailSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCcoinsDetail.search(prpPcoinsDetailSchema.getSerialNo());
					if (strcurr >= 0) {
						blPrpCcoinsDetail.remove(strcurr);
					}
				}
				
				// D: the converted row goes back in numeric serial order. With policy serials 1,
				// 2, 5 and a D row with serial 3, the first larger serial is 5 at index 2, so the
				// row is placed there. If no serial is larger, the row is placed at the end. Both
				// serials must parse as int, or parseInt throws.
				if (prpPcoinsDetailSchema.getFlag().substring(0, 1).equals("D")) {
					iFindFlag = 0;
					for (int j = 0; j < blPrpCcoinsDetail.getSize(); j++){	
						   
						   prpCcoinsDetailSchema = blPrpCcoinsDetail.getArr(j);
						   if (Integer.parseInt(prpPcoinsDetailSchema.getSerialNo()) 																			
								   < Integer.parseInt(prpCcoinsDetailSchema.getSerialNo())) {
							   								strcurr = j;
							   								iFindFlag = 1;
							   								break;
						   									}
					   	            }
					if (iFindFlag == 0) {
						strcurr = blPrpCcoinsDetail.getSize();
					}
					prpCcoinsDetailSchema = blPrpCcoinsDetail.PEvaluateC(prpPcoinsDetailSchema);
					blPrpCcoinsDetail.append(strcurr, prpCcoinsDetailSchema);
				}

				// B is handled the same way as U.
				if (prpPcoinsDetailSchema.getFlag().substring(0, 1).equals("B")) {
					strcurr = blPrpCcoinsDetail.search(prpPcoinsDetailSchema.getSerialNo());
					if (strcurr >= 0) {
						prpCcoinsDetailSchema = blPrpCcoinsDetail.PEvaluateC(prpPcoinsDetailSchema);
						blPrpCcoinsDetail.setArr(strcurr, prpCcoinsDetailSchema);
					}
				}

			}
		return blPrpCcoinsDetail;
	}

	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		int lv_size = this.getSize();
		PrpPcoinsDetailSchema prpPcoinsDetailSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpPcoinsDetailSchema = getArr(i);
			if ((prpPcoinsDetailSchema.getFlag().length() != 0)
					&& ((prpPcoinsDetailSchema.getFlag().substring(0, 1).equals("U"))
							|| (prpPcoinsDetailSchema.getFlag().substring(0, 1).equals("I")) 
							|| (prpPcoinsDetailSchema.getFlag().substring(0, 1).equals("D")))) {
				setArr(prpPcoinsDetailSchema);
			}
		}
		for (int i = 0; i < lv_size; i++) {
			remove(0);
		}
		// The same two passes run on the policy's list. Every row whose flag does not start with D
		// has its flag cleared and is passed to setArr, then the first lv_size rows are removed.
		// This depends on getBLPrpCcoinsDetail returning the same list object on every call.
		lv_size = iPolicy.getBLPrpCcoinsDetail().getSize();
		PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCcoinsDetailSchema = iPolicy.getBLPrpCcoinsDetail().getArr(i);
			if (!(prpCcoinsDetailSchema.getFlag().length() > 0 && (prpCcoinsDetailSchema.getFlag().substring(0, 1).equals("D")))) {
				prpCcoinsDetailSchema.setFlag("");
				iPolicy.getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
			}
		}
		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBLPrpCcoinsDetail().remove(0);
		}
	}

	/**
	 * Copies each endorsement row's flag onto the policy row with the same serial number. Rows
	 * with no match are skipped, and the policy schema is changed in place and then stored back at
	 * the index search returned.
	 */
	public void settle(BLPolicy iPolicy) throws Exception {

		int i = 0;
		int icurr = 0;
		PrpCcoinsDetailSchema prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
		for (i = 0; i < getSize(); i++) {
			icurr = iPolicy.getBLPrpCcoinsDetail().search(getArr(i).getSerialNo());
			if (icurr >= 0) {
				prpCcoinsDetailSchema = iPolicy.getBLPrpCcoinsDetail().getArr(icurr);
				prpCcoinsDetailSchema.setFlag(getArr(i).getFlag());
				iPolicy.getBLPrpCcoinsDetail().setArr(icurr,prpCcoinsDetailSchema);
			}
		}
	}
	public static void main(String args[]) {
	}
}
