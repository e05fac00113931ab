/*
 * Collects FpiReitem records in a list that callers build with setArr or load by query, then
 * stores them all with save. Loading checks the matching row count against a limit before
 * replacing the list with rows DBFpiReitem reads for a SELECT on FpiReitem. save inserts in list
 * order, either through a pool the caller supplies or inside a transaction on a pool it opens and
 * closes.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFpiReitem;
import com.sylarix.reins.schema.FpiReitemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFpiReitem {
	/**
	 * Shared by every method; whatever it holds when save runs is what gets inserted.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public BLFpiReitem() {
	}

	/**
	 * 将一个FpiReitemSchema放入当前的Vector中
	 * 
	 * @param iFpiReitemSchema
	 * @exception 当对FpiReitemSchema类操作发生异常时，抛出异常
	 */
	public void setArr(FpiReitemSchema iFpiReitemSchema) throws Exception {
		try {
			schemas.add(iFpiReitemSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 从当前的Vector中取出一个FpiReitemSchema
	 * 
	 * @param anIndex
	 * @exception 当对FpiReitemSchema类操作发生异常时，抛出异常
	 */
	public FpiReitemSchema getArr(int anIndex) throws Exception {
		FpiReitemSchema tFpiReitemSchema = null;
		try {
			// An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException, passed
			// through unchanged.
			tFpiReitemSchema = (FpiReitemSchema) schemas.get(anIndex);
		} catch (Exception e) {
			throw e;
		}
		return tFpiReitemSchema;
	}

	/**
	 * 从当前的Vector中删除一个FpiReitemSchema
	 * 
	 * @param anIndex
	 * @exception 当对FpiReitemSchema类操作发生异常时，抛出异常
	 */
	public void remove(int anIndex) throws Exception {
		try {
			schemas.remove(anIndex);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 根据输入条件查询符合条件数据 如果超过上限,抛列超过最大数异常
	 * 
	 * @param iWherePart
	 * @exception UserException
	 *                Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The default limit is read from QUERY_LIMIT_COUNT and trimmed, so " 300 " gives 300; text
		// that is not a number throws NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据输入条件查询符合条件数据,抛列超过最大数异常
	 * 
	 * @param iWherePart
	 * @param iLimitCount -
	 *            查询结果最大记录数(小于等于0则无限制)
	 * @exception UserException
	 *                Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBFpiReitem tDBFpiReitem = new DBFpiReitem();

		// Only a positive limit triggers the count; with a limit of 100, exactly 100 matching rows
		// pass while 101 throw the UserException.
		if (iLimitCount > 0 && tDBFpiReitem.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, // 查询记录大于系统查询界限值
					"BLFpiReitem.query");
		}

		// Clears the list only once the limit check has passed, so a refused query keeps the
		// earlier records.
		initArr();

		// iWherePart is appended after WHERE as given and must be a full condition.
		strSqlStatement = " SELECT * FROM FpiReitem WHERE " + iWherePart;
		this.schemas = tDBFpiReitem.findByConditions(strSqlStatement);
	}

	public void query(DbPool iDbPool, String iWherePart) throws UserException,
			Exception {
		query(iDbPool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据输入条件查询符合条件数据,抛列超过最大数异常
	 * 
	 * @param iDbPool
	 * @param iWherePart
	 * @param iLimitCount -
	 *            查询结果最大记录数(小于等于0则无限制)
	 * @exception UserException
	 *                Exception
	 */
	public void query(DbPool iDbPool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBFpiReitem tDBFpiReitem = new DBFpiReitem();

		if (iLimitCount > 0 && tDBFpiReitem.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, // 查询记录大于系统查询界限值
					"BLFpiReitem.query");
		}

		initArr();

		strSqlStatement = " SELECT * FROM FpiReitem WHERE " + iWherePart;
		this.schemas = tDBFpiReitem.findByConditions(iDbPool,strSqlStatement);
	}

	/**
	 * 将Vector中的数据存入数据库
	 * 
	 * @exception Exception
	 */
	public void save(DbPool iDbPool) throws Exception {
		DBFpiReitem tDBFpiReitem = new DBFpiReitem();
		int i = 0;

		// One DBFpiReitem is reused and refilled with setSchema before each insert; nothing is
		// committed here, so the pool's owner decides commit or rollback.
		for (i = 0; i < this.schemas.size(); i++) {
			tDBFpiReitem.setSchema((FpiReitemSchema) schemas.get(i));
			tDBFpiReitem.insert(iDbPool);
		}
	}

	/**
	 * 将Vector中的数据存入数据库
	 * 
	 * @exception Exception
	 */
	public void save() throws Exception {
		DbPool tDbPool = new DbPool();
		tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// Inserts run in one transaction: an exception rolls them all back and is rethrown,
			// and finally closes the pool either way.
			tDbPool.beginTransaction();
			save(tDbPool);
			tDbPool.commitTransaction();
		} catch (Exception e) {
			tDbPool.rollbackTransaction();
			throw e;
		} finally {
			tDbPool.close();
		}
	}

	public static void main(String[] args) {
	}
}
