/*
 * Manages an in-memory list of FpiReendor records: callers add or remove them by index, load them
 * with a limit-checked query, and insert them all with save. Queries count matching rows first,
 * then swap in the rows DBFpiReendor returns for a SELECT on FpiReendor. getSumPremium also
 * overwrites the list, with premium-change totals for rows whose StartDate falls within a given
 * range, escaping the two bounds through quoteLiteral before building its SQL.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFpiReendor;
import com.sylarix.reins.schema.FpiReendorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFpiReendor {
	/**
	 * Holds either individual records, query rows or the premium totals from getSumPremium,
	 * depending on which method ran last.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public BLFpiReendor() {
	}

	/**
	 * 将一个FpiReendorSchema放入当前的Vector中
	 * 
	 * @param iFpiReendorSchema
	 * @exception 当对FpiReendorSchema类操作发生异常时，抛出异常
	 */
	public void setArr(FpiReendorSchema iFpiReendorSchema) throws Exception {
		try {
			schemas.add(iFpiReendorSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 从当前的Vector中取出一个FpiReendorSchema
	 * 
	 * @param anIndex
	 * @exception 当对FpiReendorSchema类操作发生异常时，抛出异常
	 */
	public FpiReendorSchema getArr(int anIndex) throws Exception {
		FpiReendorSchema tFpiReendorSchema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException for a negative index or one at or
			// beyond getSize(); the catch rethrows it as is.
			tFpiReendorSchema = (FpiReendorSchema) schemas.get(anIndex);
		} catch (Exception e) {
			throw e;
		}
		return tFpiReendorSchema;
	}

	/**
	 * 从当前的Vector中删除一个FpiReendorSchema
	 * 
	 * @param anIndex
	 * @exception 当对FpiReendorSchema类操作发生异常时，抛出异常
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
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBFpiReendor tDBFpiReendor = new DBFpiReendor();

		// The count must be strictly greater than the limit to fail: with a limit of 200, exactly
		// 200 rows load and 201 throw.
		if (iLimitCount > 0 && tDBFpiReendor.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, // 查询记录大于系统查询界限值
					"BLFpiReendor.query");
		}

		initArr();

		strSqlStatement = " SELECT * FROM FpiReendor WHERE " + iWherePart;
		this.schemas = tDBFpiReendor.findByConditions(strSqlStatement);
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
		DBFpiReendor tDBFpiReendor = new DBFpiReendor();

		if (iLimitCount > 0 && tDBFpiReendor.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, // 查询记录大于系统查询界限值
					"BLFpiReendor.query");
		}

		// Runs after the limit check, so a query that throws keeps the old list intact.
		initArr();

		strSqlStatement = " SELECT * FROM FpiReendor WHERE " + iWherePart;
		this.schemas = tDBFpiReendor.findByConditions(iDbPool,strSqlStatement);
	}

	/**
	 * 将Vector中的数据存入数据库
	 * 
	 * @exception Exception
	 */
	public void save(DbPool iDbPool) throws Exception {
		DBFpiReendor tDBFpiReendor = new DBFpiReendor();
		int i = 0;

		// The same DBFpiReendor instance is refilled by setSchema for each record before its
		// insert; with an empty list the loop body never runs.
		for (i = 0; i < this.schemas.size(); i++) {
			tDBFpiReendor.setSchema((FpiReendorSchema) schemas.get(i));
			tDBFpiReendor.insert(iDbPool);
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
			// Begin, insert all, commit: an exception anywhere rolls back every insert made so far
			// and is rethrown, while finally always closes the pool.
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

	/**
	 * 查询符合条件的合计保费
	 * @param iStartDate
	 * @param iEndDate
	 * @throws UserException
	 * @throws Exception
	 */
	public void getSumPremium(String iStartDate, String iEndDate) throws UserException, Exception {
		DbPool tDbPool = new DbPool();
		// Opens a pool of its own on DDCCDATASOURCE, begins no transaction, and closes the pool in
		// the finally block.
		tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			getSumPremium(tDbPool, iStartDate, iEndDate);
		} catch (Exception e) {
			
		} finally {
			tDbPool.close();
		}
	}
	
	/**
	 * 查询符合条件的合计保费
	 * @param iDbPool
	 * @param iStartDate
	 * @param iEndDate
	 * @throws UserException
	 * @throws Exception
	 */
	public void getSumPremium(DbPool iDbPool, String iStartDate, String iEndDate)
			throws UserException, Exception {
		String strSql = "";
		DBFpiReendor tDBFpiReendor = new DBFpiReendor();

		// Sums RePremiumChg over rows whose StartDate lies between the two bounds; SQL BETWEEN
		// includes both ends, and the bounds are compared as quoted string literals in whatever
		// form the caller supplies.
		strSql = "SELECT ComCode,ClassCode,Currency,SUM(RePremiumChg) SumRePremiumChg "
				 + "FROM fpiReendor " 
				 + " WHERE StartDate BETWEEN '" + quoteLiteral(iStartDate) + "' AND '" + quoteLiteral(iEndDate) + "'";

		// The held list is replaced by whatever findSumPremByConditions builds from the summed
		// rows, discarding earlier contents.
		schemas = tDBFpiReendor.findSumPremByConditions(iDbPool, strSql);
	}

	private static String quoteLiteral(String iValue) {
		// Doubles each single quote so the value stays inside its literal, turning a'b into a''b;
		// null comes back as null, which string concatenation then writes as the text null.
		if (iValue == null) {
			return null;
		}
		return iValue.replace("'", "''");
	}
	
	
	public static void main(String[] args) {
	}
}
