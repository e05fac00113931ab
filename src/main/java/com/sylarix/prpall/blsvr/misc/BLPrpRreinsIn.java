/*
 * Maintains an in-memory list of PrpRreinsIn schema rows and reads or writes the PrpRreinsIn table
 * for it. A query counts matching rows when a positive limit is given, fails if the count exceeds
 * it, and otherwise replaces the list with the rows selected. save inserts the listed rows in
 * order, cancel deletes one renewalNo, and getData loads one renewalNo unlimited. Overloads with a
 * DbPool run inside the caller's transaction; the rest manage a DDCCDATASOURCE pool of their own.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRreinsIn;
import com.sylarix.prpall.schema.PrpRreinsInSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRreinsIn {
	
	/**
	 * Holds the rows between calls. It is replaced by query and getData, grown by setArr, and
	 * written by save.
	 */
	private Vector schemas;

	public BLPrpRreinsIn() {
		schemas = new Vector();
	}

	//初始化数组
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpRreinsInSchema iPrpRreinsInSchema) throws Exception {
		try {
			schemas.add(iPrpRreinsInSchema);
		}
		catch (Exception e) {
			throw e;
		}
	}

	//从Vector里面取PrpRreinsIn对象
	public PrpRreinsInSchema getArr(int index) throws Exception {
		PrpRreinsInSchema prpRreinsInSchema = null;
		try {
			// The stored element is cast back to PrpRreinsInSchema; a bad index raises
			// ArrayIndexOutOfBoundsException.
			prpRreinsInSchema = (PrpRreinsInSchema) schemas.get(index);
		}
		catch (Exception e) {
			throw e;
		}
		return prpRreinsInSchema;
	}

	//从Vector里移除一个PrpRreinsIn对象
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		}
		catch (Exception e) {
			throw e;
		}
	}

	//取得Vector长度，即PrpRreinsIn对象总数
	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException,Exception {
		// Reads QUERY_LIMIT_COUNT and parses it after trimming, failing with NumberFormatException
		// on non-digits.
		query(iWherePart, Integer.parseInt(SysConst
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 满足条件的记录数超过 iLimitCount则抛出异常
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		DBPrpRreinsIn dbPrpRreinsIn = null;
		String strSqlStatement = "";
		dbPrpRreinsIn = new DBPrpRreinsIn();
		// A zero or negative limit skips counting. With a limit of 20, 21 matches throws, while 20
		// proceeds.
		if (iLimitCount > 0) {
			if (dbPrpRreinsIn.getCount(iWherePart) > iLimitCount) {
				//满足条件的记录数超过 iLimitCount,让用户修改加减查询条件
				throw new UserException(-98, -1003,
						"BLPrpRreinsIn.query");
			}
		}
		// Clearing happens after the limit check, so a refused query keeps the previous list.
		initArr();
		strSqlStatement = " SELECT * FROM PrpRreinsIn WHERE "
				+ iWherePart;
		schemas = dbPrpRreinsIn.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 使用外部的dbpool
	 * 满足条件的记录数超过 iLimitCount则抛出异常
	 * @param dbpool DbPool
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		DBPrpRreinsIn dbPrpRreinsIn = null;
		String strSqlStatement = "";
		dbPrpRreinsIn = new DBPrpRreinsIn();
		if (iLimitCount > 0) {
			// This count is taken without dbpool; only findByConditions below uses the caller's
			// pool.
			if (dbPrpRreinsIn.getCount(iWherePart) > iLimitCount) {
				//满足条件的记录数超过 iLimitCount,让用户修改加减查询条件
				throw new UserException(-98, -1003,
						"BLPrpRreinsIn.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpRreinsIn WHERE "
					+ iWherePart;
			schemas = dbPrpRreinsIn.findByConditions(dbpool,
					strSqlStatement);

	}
	
	public void save(DbPool dbpool) throws Exception {
		DBPrpRreinsIn dbPrpRreinsIn = new DBPrpRreinsIn();
		int i = 0;
		// A single DBPrpRreinsIn is reused: each row is set, then inserted. With an empty list the
		// loop does nothing.
		for(i=0;i<schemas.size();i++){
			dbPrpRreinsIn.setSchema((PrpRreinsInSchema) schemas.get(i));
		    dbPrpRreinsIn.insert(dbpool);
		}

	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception e) {
			// Rolls back all inserts from this save on any failure and rethrows; the pool is
			// closed in finally either way.
			dbpool.rollbackTransaction();
			throw e;
		}
		finally {
			dbpool.close();
		}

	}
	
	
	public void cancel(DbPool dbpool,String renewalNo) throws Exception {
		String strSqlStatement="";
		// Single quotes are doubled, turning A'B into 'A''B'. A null renewalNo yields the text
		// null inside the quotes.
		strSqlStatement=" DELETE FROM PrpRreinsIn WHERE renewalNo= '"
						+ (renewalNo == null ? null : renewalNo.replace("'", "''")) + "'";
		dbpool.delete(strSqlStatement);
	}

	
	public void cancel(String renewalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The delete runs in its own transaction: commit on success, rollback and rethrow on
			// failure.
			dbpool.beginTransaction();
			cancel(dbpool,renewalNo);
			dbpool.commitTransaction();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}
	
	
	public void getData(String renewalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool,renewalNo);
		dbpool.close();
		
	}

	public void getData(DbPool dbpool,String renewalNo) throws Exception {
		String strWherePart = "";
		strWherePart = "renewalNo= '" + (renewalNo == null ? null : renewalNo.replace("'", "''")) + "'";
		// Passing 0 as the limit disables the count check, so all rows for this renewalNo replace
		// the list.
		query(dbpool, strWherePart, 0);
	}

	

	public static void main(String args[]) {
		
	}

}
