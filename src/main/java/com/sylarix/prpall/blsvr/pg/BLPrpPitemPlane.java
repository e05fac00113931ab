/*
 * Keeps an in-memory list of PrpPitemPlane records and moves it between the PrpPitemPlane table
 * and a policy's BLPrpCitemPlane list. query and getData replace the list from the table, save
 * inserts every entry and cancel deletes the rows for one EndorseNo. Overloads that take a DbPool
 * run on the caller's connection and transaction. save, cancel and getData without one open a pool
 * on the DDCCDATASOURCE data source themselves. settleBeforeSave and settle reconcile this list
 * with the policy's list through each record's Flag.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemPlane;
import com.sylarix.prpall.schema.PrpCitemPlaneSchema;
import com.sylarix.prpall.schema.PrpPitemPlaneSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPitemPlane {
	/**
	 * Shared by every method: query and getData replace it outright, settleBeforeSave filters it
	 * in place, and save writes it out in index order.
	 */
	private Vector schemas = new Vector();
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	public void setArr(PrpPitemPlaneSchema iPrpPitemPlaneSchema) throws Exception {
		try {
			schemas.add(iPrpPitemPlaneSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	public PrpPitemPlaneSchema getArr(int i) throws Exception {
		PrpPitemPlaneSchema prpPitemPlaneSchema = null;
		try {
			prpPitemPlaneSchema = (PrpPitemPlaneSchema) schemas.get(i);
		} catch (Exception e) {
			throw e;
		}
		return prpPitemPlaneSchema;
	}
	public void remove(int iArrIndex) throws Exception {
		try {
			schemas.remove(iArrIndex);
		} catch (Exception e) {
			throw e;
		}
	}
	public int getSize() throws Exception {
		return schemas.size();
	}
	public void query(String iWherePart) throws UserException, Exception {
		// The cap is the QUERY_LIMIT_COUNT property, trimmed and parsed, so a non-numeric value
		// throws NumberFormatException before any query runs.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPitemPlane dbPrpPitemPlane = new DBPrpPitemPlane();
		// A limit of zero or less skips the count; otherwise more matching rows than the limit
		// aborts with UserException before the list is touched.
		if (iLimitCount>0) {
			if (dbPrpPitemPlane.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPitemPlane.query");
			}
		}
		// Clearing first means that if findByConditions throws, the list is left empty rather than
		// holding the previous result.
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPitemPlane WHERE ").append(iWherePart).toString();
		schemas = dbPrpPitemPlane.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPitemPlane dbPrpPitemPlane = new DBPrpPitemPlane();
		if (iLimitCount>0) {
			if (dbPrpPitemPlane.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPitemPlane.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPitemPlane WHERE ").append(iWherePart).toString();
		schemas = dbPrpPitemPlane.findByConditions(dbpool, strSqlStatement);
	}
	public void save(DbPool dbpool) throws Exception {
		DBPrpPitemPlane dbPrpPitemPlane = new DBPrpPitemPlane();
		int i = 0;
		// One row is inserted per entry in list order, reusing one DB object; no transaction is
		// started here, so the caller's pool decides commit or rollback.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPitemPlane.setSchema((PrpPitemPlaneSchema) schemas.get(i));
			dbPrpPitemPlane.insert(dbpool);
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
		//单引号转义，防止拼接SQL被注入
		String endorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");
		strSqlStatement = new StringBuilder(" DELETE FROM PrpPitemPlane WHERE EndorseNo= '").append(endorseNo).append("'")
				.toString();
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
		DBPrpPitemPlane dbPrpPitemPlane = new DBPrpPitemPlane();
		schemas = dbPrpPitemPlane.findByEndorseNo(dbpool, iEndorseNo);
	}

	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		int size = getSize();
		PrpPitemPlaneSchema prpPitemPlaneSchema;
		for (int i = 0; i < size; i++) {
			prpPitemPlaneSchema = getArr(i);
			if (prpPitemPlaneSchema.getFlag().length() == 0) {
				continue;
			}
			if (prpPitemPlaneSchema.getFlag().substring(0, 1).equals("U")
					|| prpPitemPlaneSchema.getFlag().substring(0, 1).equals("I")
					|| prpPitemPlaneSchema.getFlag().substring(0, 1).equals("D")) {
				setArr(prpPitemPlaneSchema);
			}
		}
		// Removes the original entries from the front, leaving the appended ones in their old
		// order; flags "", "U", "X", "D" end as "U", "D".
		for (int i = 0; i < size; i++) {
			remove(0);
		}

		size = iPolicy.getBLPrpCitemPlane().getSize();
		PrpCitemPlaneSchema prpCitemPlaneSchema;
		for (int i = 0; i < size; i++) {
			prpCitemPlaneSchema = iPolicy.getBLPrpCitemPlane().getArr(i);
			if (prpCitemPlaneSchema.getFlag().length() > 0) {
				if (prpCitemPlaneSchema.getFlag().substring(0, 1).equals("D")) {
					continue;
				}
			}
			prpCitemPlaneSchema.setFlag("");
			iPolicy.getBLPrpCitemPlane().setArr(prpCitemPlaneSchema);
		}
		for (int i = 0; i < size; i++) {
			iPolicy.getBLPrpCitemPlane().remove(0);
		}
	}

	/**
	 * For each entry, finds the policy item with the same ItemNo and copies this entry's Flag onto
	 * it; entries with no match (search below zero) are ignored and no items are added.
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0;
		int icurr = 0;
		PrpCitemPlaneSchema prpCitemPlaneSchema = new PrpCitemPlaneSchema();
		for (i = 0; i < getSize(); i++) {
			icurr = iPolicy.getBLPrpCitemPlane().search(getArr(i).getItemNo());
			if (icurr >= 0) {
				prpCitemPlaneSchema = iPolicy.getBLPrpCitemPlane().getArr(icurr);
				prpCitemPlaneSchema.setFlag(getArr(i).getFlag());
				iPolicy.getBLPrpCitemPlane().setArr(icurr, prpCitemPlaneSchema);
			}
		}
	}
	
	public static void main(String[] args) {
	}
}
