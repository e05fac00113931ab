/*
 * Loads, holds and writes PrpGJBHfeild rows through DBPrpGJBHfeild, and finds a held row's index
 * by its feildNo. query fills the list from a WHERE clause after an optional count cap, getData
 * loads one endorseNo uncapped, save inserts each held row, and cancel deletes an endorseNo's
 * rows. Without a DbPool argument the methods open a pool from DDCCDATASOURCE, and save and cancel
 * run inside a transaction rolled back on failure. search only sees rows already in the list, so
 * it must follow query, getData or setArr.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHfeild;
import com.sylarix.prpall.schema.PrpGJBHfeildSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 *业务类处理
 */
public class BLPrpGJBHfeild {
	/**
	 * Holds the rows that search, save and getArr work on.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpGJBHfeildSchema iPrpGJBHfeildSchema) throws Exception {
		try {
			schemas.add(iPrpGJBHfeildSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * A bad index throws ArrayIndexOutOfBoundsException from Vector.get; the cast assumes every
	 * element is a PrpGJBHfeildSchema.
	 */
	public PrpGJBHfeildSchema getArr(int index) throws Exception {
		PrpGJBHfeildSchema prpGJBHfeildSchema = null;
		try {
			prpGJBHfeildSchema = (PrpGJBHfeildSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpGJBHfeildSchema;
	}

	/**
	 * Later rows move down one place, so an index returned earlier by search may now point at a
	 * different row.
	 */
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

	// 无池查询
	public void query(String iWherePart) throws UserException, Exception {
		// Uses the QUERY_LIMIT_COUNT property as the cap; a non-numeric value makes parseInt throw
		// before any query runs.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	// 无池查询
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpGJBHfeild dbPrpGJBHfeild = new DBPrpGJBHfeild();

		// With a cap of 200 and 201 matching rows the call throws UserException; a cap of 0 skips
		// counting.
		if ((iLimitCount > 0) && (dbPrpGJBHfeild.getCount(iWherePart) > iLimitCount))
			throw new UserException(-98, -1003, "BLPrpGJBHfeild.query");

		// Clearing before the select keeps old rows from surviving a failed load.
		initArr();
		strSqlStatement = " SELECT * FROM PrpGJBHfeild WHERE " + iWherePart;
		schemas = dbPrpGJBHfeild.findByConditions(strSqlStatement);
	}

	// 有池查询
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	// 有池查询
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpGJBHfeild dbPrpGJBHfeild = new DBPrpGJBHfeild();

		if ((iLimitCount > 0) && (dbPrpGJBHfeild.getCount(iWherePart) > iLimitCount))
			throw new UserException(-98, -1003, "BLPrpGJBHfeild.query");

		initArr();
		strSqlStatement = " SELECT * FROM PrpGJBHfeild WHERE " + iWherePart;
		schemas = dbPrpGJBHfeild.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpGJBHfeild dbPrpGJBHfeild = new DBPrpGJBHfeild();
		int i = 0;

		// Rows are inserted one by one in list order using a single reused DB object.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpGJBHfeild.setSchema((PrpGJBHfeildSchema) schemas.get(i));
			dbPrpGJBHfeild.insert(dbpool);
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

	public void cancel(DbPool dbpool, String endorseNo) throws Exception {
		String strSqlStatement = "";
		// 转义单引号
		strSqlStatement = " DELETE FROM PrpGJBHfeild WHERE endorseNo= '"
				+ String.valueOf(endorseNo).replace("'", "''") + "'";
		// Doubled quotes keep an endorseNo like O'K inside the SQL literal.
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			cancel(dbpool, endorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, endorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String endorseNo) throws Exception {
		String strWherePart = "";
		// 转义单引号
		strWherePart = "endorseNo= '" + String.valueOf(endorseNo).replace("'", "''") + "'";
		// Limit 0 turns off the count check for this lookup.
		query(dbpool, strWherePart, 0);
	}
	/**
	 * Scans the whole list without stopping, so with duplicates the last match wins: for stored
	 * feildNo values "A ", "B", "A", search("A") returns 2. Only the stored value is trimmed, so
	 * an argument with leading or trailing spaces never matches. Returns -1 when nothing matches,
	 * including on an empty list.
	 */
	public int search(String iFeildNo) throws Exception{
		int icurr=0;
		int iFindFlag=0;
		for (int i = 0; i < schemas.size(); i++) {
			if (getArr(i).getFeildNo().trim().equals(iFeildNo)){
				icurr=i;
				iFindFlag=1;
			}
		}
		// icurr still holds 0 when nothing matched, so this flag is what tells not found apart
		// from a match at index 0.
		if (iFindFlag==0){
			icurr=-1;
		}
	return icurr;
	}
	public static void main(String[] args) {
	}
}
