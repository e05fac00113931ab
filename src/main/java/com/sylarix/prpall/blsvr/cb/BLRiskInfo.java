/*
 * Keeps RISKINFO records in an in-memory Vector and moves them to and from the database through
 * DBRiskInfo. query builds a SELECT from a condition the caller writes, refuses with a
 * UserException when a positive limit is exceeded, and replaces the list with the rows found. save
 * inserts each held record, and cancel deletes rows matching a raw condition. Their pool-less
 * versions open the DDCCDATASOURCE data source and run inside one transaction, printing the stack
 * trace, rolling back and rethrowing on failure.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBRiskInfo;
import com.sylarix.prpall.schema.RiskInfoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLRiskInfo {
	//存放RiskInfo表数据记录
	private Vector schemas = new Vector();

	/**
	 *  初始化schemas:
	 */
	public void initArr() throws Exception {
		try {
			schemas = new Vector();
		} catch(Exception e) {
			throw e;
		}
	}
	
	/**
	 *  加入一条记录到数组中
	 *  @param     riskInfoSchema
	 */
	public void setArr(RiskInfoSchema riskInfoSchema) throws Exception {
		try {
			schemas.add(riskInfoSchema);
		} catch(Exception e) {
			throw e;
		}	
	}
	
	/**
	 *  从数组取出一条记录
	 *  @param     index
	 */
	public RiskInfoSchema getArr(int index) throws Exception {
		RiskInfoSchema riskInfoSchema = null;
		try {
			riskInfoSchema = (RiskInfoSchema) schemas.get(index);
			return riskInfoSchema;
		} catch(Exception e) {
			throw e;
		}
	}
	
	/**
	 * 删除数组中的一行记录
	 * @param index
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch(Exception e) {
			throw e;
		}
		
	}

	/**
	 *  取得schemas的大小
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}
	/**
	 *  执行指定条件的查询
	 *  @param     iWherePart
	 */
	public void query(String iWherePart)
	throws UserException, Exception {
		// QUERY_LIMIT_COUNT is trimmed and parsed; a non-numeric value throws
		// NumberFormatException before any query runs.
		query(iWherePart, new Integer(SysConfig.getProperty("QUERY_LIMIT_COUNT")
				.trim()).intValue());
	}

	/**
	 *  执行指定条件的查询
	 *  @param     iWherePart
	 *  @param     iLimitCount
	 */
	public void query(String iWherePart, int iLimitCount)
	throws UserException, Exception {
		String strSqlStatement = "";
		DBRiskInfo dbRiskInfo = new DBRiskInfo();		

		// The count runs first. With limit 200 and 201 matching rows, the exception is thrown
		// before initArr, so the held list is unchanged; a limit of 0 or less skips the count.
		if (iLimitCount > 0 && dbRiskInfo.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLRiskInfo.query");
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM RISKINFO WHERE ").append(iWherePart).toString();

		// If this lookup throws, the list stays empty from initArr.
		schemas = dbRiskInfo.findByConditions(strSqlStatement);
	}

	/**
	 *  在指定连接池DbPool句柄和指定条件的查询
	 *  @param     dbpool
	 *  @param     iWherePart
	 */
	public void query(DbPool dbpool, String iWherePart)
	throws UserException, Exception {
		query(dbpool, iWherePart, new Integer(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()).intValue());
	}

	/**
	 *  在指定连接池DbPool句柄和指定条件的查询
	 *  @param     dbpool
	 *  @param     iWherePart
	 *  @param     iLimitCount
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
	throws UserException, Exception {
		String strSqlStatement = "";
		DBRiskInfo dbRiskInfo = new DBRiskInfo();		

		if (iLimitCount > 0 && dbRiskInfo.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLRiskInfo.query");
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM RISKINFO WHERE ").append(iWherePart).toString();

		// If this lookup throws, the list stays empty from initArr rather than keeping earlier
		// rows.
		schemas = dbRiskInfo.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 *  保存当前表的信息
	 *  @param     dbpool
	 */
	public void save(DbPool dbpool) throws Exception {
		DBRiskInfo dbRiskInfo = new DBRiskInfo();
		int i = 0;

		// Inserts follow list order through one reused helper; the first failure stops the loop.
		for (i=0; i < schemas.size(); i++) {
			dbRiskInfo.setSchema((RiskInfoSchema) schemas.get(i));
			dbRiskInfo.insert(dbpool);
		}
	}

	/**
	 *  保存当前表的信息
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch(Exception e) {
			// The trace is printed before rollback, and the exception is still rethrown for the
			// caller.
			e.printStackTrace();
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	
	/**
	 *  取得数据信息
	 */	
	public Vector getSchemas() throws Exception {
		return schemas;
	}
	
	/**
	 *  加入一条记录,替换原来的数据记录
	 *  @param     i
	 *  @param     riskInfoSchema
	 */
	public void setArr( int i,RiskInfoSchema riskInfoSchema) throws Exception {
		try {
			// Replaces the element at i without shifting; i must be below the size.
			schemas.set(i,riskInfoSchema);
		} catch(Exception e) {
			throw e;
		}	
	}
	/**
	 *  按指定条件删除RISKINFO记录
	 *  @param     strSQL
	 */
	public void cancel(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// The transaction begins before the delete so the commit or rollback covers it.
			cancel(dbpool, strSQL);
			dbpool.commitTransaction();
		} catch(Exception e) {
			e.printStackTrace();
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	/**
	 *  按指定条件删除RISKINFO记录
	 *  @param     dbpool
	 *  @param     strSQL
	 */
	public void cancel(DbPool dbpool, String strSQL)
	throws Exception {
		String strSqlStatement = "";
		// strSQL is appended as the whole condition and no quoting is added, so the caller writes
		// it in full. For example, "riskcode='A'" gives DELETE FROM RISKINFO WHERE riskcode='A'.
		strSqlStatement = new StringBuilder(" DELETE FROM RISKINFO WHERE ").append(strSQL).toString();
		dbpool.delete(strSqlStatement);
	}
	public static void main(String[] args) {
		

	}
	

}
