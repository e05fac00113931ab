/*
 * Holds a list of PrpRration schema rows and moves it to and from the PrpRration table. query
 * checks an optional row-count limit, then replaces the list with the matching rows, and getData
 * loads one renewalNo with no limit. save inserts each row in list order, and cancel deletes by
 * renewalNo. Overloads that take a DbPool use the caller's connection and transaction; the others
 * open DDCCDATASOURCE themselves.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRration;
import com.sylarix.prpall.schema.PrpRrationSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRration {
	
	/**
	 * Shared by every method: query and getData swap in a new list, setArr appends to it, and save
	 * writes whatever it holds.
	 */
	private Vector schemas;

	public BLPrpRration() {
		schemas = new Vector();
	}

	//初始化数组
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpRrationSchema iPrpRrationSchema) throws Exception {
		try {
			schemas.add(iPrpRrationSchema);
		}
		catch (Exception e) {
			throw e;
		}
	}

	//从Vector里面取PrpRration对象
	public PrpRrationSchema getArr(int index) throws Exception {
		PrpRrationSchema prpRrationSchema = null;
		try {
			// An index outside 0 to getSize()-1 raises ArrayIndexOutOfBoundsException, which is
			// passed on unchanged.
			prpRrationSchema = (PrpRrationSchema) schemas.get(index);
		}
		catch (Exception e) {
			throw e;
		}
		return prpRrationSchema;
	}

	//从Vector里移除一个PrpRration对象
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		}
		catch (Exception e) {
			throw e;
		}
	}

	//取得Vector长度，即PrpRration对象总数
	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException,Exception {
		// QUERY_LIMIT_COUNT is trimmed and parsed as an int, so a non-numeric value fails before
		// any database access.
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
		DBPrpRration dbPrpRration = null;
		String strSqlStatement = "";
		dbPrpRration = new DBPrpRration();
		// A limit of zero or below skips the count. With a limit of 500, a count of 501 throws,
		// while a count of 500 goes on to load.
		if (iLimitCount > 0) {
			if (dbPrpRration.getCount(iWherePart) > iLimitCount) {
				//满足条件的记录数超过 iLimitCount,让用户修改加减查询条件
				throw new UserException(-98, -1003,
						"BLPrpRration.query");
			}
		}
		// The list is reset only after the check passes, so a thrown UserException leaves the
		// earlier list untouched.
		initArr();
		strSqlStatement = " SELECT * FROM PrpRration WHERE "
				+ iWherePart;
		schemas = dbPrpRration.findByConditions(strSqlStatement);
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
		DBPrpRration dbPrpRration = null;
		String strSqlStatement = "";
		dbPrpRration = new DBPrpRration();
		if (iLimitCount > 0) {
			// getCount is not handed dbpool, so only the select below runs on the caller's pool.
			if (dbPrpRration.getCount(iWherePart) > iLimitCount) {
				//满足条件的记录数超过 iLimitCount,让用户修改加减查询条件
				throw new UserException(-98, -1003,
						"BLPrpRration.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpRration WHERE "
					+ iWherePart;
			schemas = dbPrpRration.findByConditions(dbpool,
					strSqlStatement);

	}
	
	public void save(DbPool dbpool) throws Exception {
		DBPrpRration dbPrpRration = new DBPrpRration();
		int i = 0;
		// One DBPrpRration is reused, set and inserted once per row. An empty list inserts
		// nothing, and committing is left to the caller.
		for(i=0;i<schemas.size();i++){
			dbPrpRration.setSchema((PrpRrationSchema) schemas.get(i));
		    dbPrpRration.insert(dbpool);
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
			// A failed insert undoes every earlier insert of this save before the exception is
			// rethrown.
			dbpool.rollbackTransaction();
			throw e;
		}
		finally {
			dbpool.close();
		}

	}
	
	
	public void cancel(DbPool dbpool,String renewalNo) throws Exception {
		String strSqlStatement="";
		// Quotes are doubled, so AB'C becomes 'AB''C'. A null renewalNo is concatenated as the
		// text null.
		strSqlStatement=" DELETE FROM PrpRration WHERE renewalNo= '"
						+ (renewalNo == null ? null : renewalNo.replace("'", "''")) + "'";
		dbpool.delete(strSqlStatement);
	}

	
	public void cancel(String renewalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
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
		// A limit of 0 disables the count check, so every row for the renewalNo replaces the list.
		query(dbpool, strWherePart, 0);
	}

	

	public static void main(String args[]) {
		
	}

}
