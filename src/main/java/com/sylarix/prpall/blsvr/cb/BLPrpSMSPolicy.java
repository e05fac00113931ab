/*
 * Keeps PrpSMSPolicy records in an in-memory Vector and moves them between that list and the
 * database through DBPrpSMSPolicy. The query overloads build a SELECT from a condition the caller
 * writes, clear the list, and replace it with the rows found. Overloads that take no DbPool open
 * one on the DDCCDATASOURCE data source and close it in finally. save and update write each held
 * record in list order, and cancel deletes by COMCODE. The pool-less save, update and cancel run
 * the pooled version inside one transaction, rolling back and rethrowing on any exception.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpSMSPolicy;
import com.sylarix.prpall.schema.PrpSMSPolicySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpSMSPolicy {
	//存放PrpSMSPolicy表数据记录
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
	 *  @param     iPrpSMSPolicySchema
	 */
	public void setArr(PrpSMSPolicySchema iPrpSMSPolicySchema) throws Exception {
		try {
			schemas.add(iPrpSMSPolicySchema);
		} catch(Exception e) {
			throw e;
		}	
	}
	
	/**
	 *  加入一条记录,替换原来的数据记
	 *  @param     iPrpSMSPolicySchema
	 */
	public void setArr(PrpSMSPolicySchema iPrpSMSPolicySchema,int index) throws Exception {
		try {
			// setElementAt only replaces. The index must be below getSize(), otherwise
			// ArrayIndexOutOfBoundsException is rethrown, and the list never grows.
			schemas.setElementAt(iPrpSMSPolicySchema,index);
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 *  从数组取出一条记录
	 *  @param     index
	 */
	public PrpSMSPolicySchema getArr(int index) throws Exception {
		PrpSMSPolicySchema prpSMSPolicySchema = null;
		try {
			// The cast assumes every element is a PrpSMSPolicySchema; an index outside 0..size-1
			// throws.
			prpSMSPolicySchema = (PrpSMSPolicySchema) schemas.get(index);
			return prpSMSPolicySchema;
		} catch(Exception e) {
			throw e;
		}
	}
	
	/**
	 *  执行指定条件的查询
	 *  @param     iWherePart
	 *  @param     iOthWherePart
	 */
	public void query( String iWherePart,String iOthWherePart)
	throws UserException, Exception {
		DbPool dbpool = new DbPool();
		// The pool is opened before the try, so if open fails, close is not called.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			query(dbpool, iWherePart,iOthWherePart);
		} catch(Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 *  在指定连接池DbPool句柄和指定条件的查询
	 *  @param     dbpool
	 *  @param     iWherePart
	 *  @param     iOthWherePart
	 */
	public void query(DbPool dbpool, String iWherePart,String iOthWherePart)
	throws UserException, Exception {
		String  strSqlStatement = "";
		DBPrpSMSPolicy dbPrpSMSPolicy = new DBPrpSMSPolicy();

		initArr();		
		// The two parts are joined with nothing between them, so iOthWherePart needs its own
		// leading space, e.g. "comcode='01'" followed by " order by comcode".
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpSMSPolicy WHERE ").append(iWherePart).append(iOthWherePart).toString();
		
		
		// initArr ran first, so if this lookup throws, the list is left empty rather than holding
		// earlier rows.
		schemas = dbPrpSMSPolicy.findByConditions(dbpool, strSqlStatement);
	}
	
	/**
	 * 分页查询
	 * @param dbpool
	 * @param iWherePart
	 * @param intPageNum
	 * @param intPageCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount)
	throws UserException, Exception {
		
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		// Page numbers start at 1: page 3 with 10 rows per page gives start 20 and end 30,
		// selecting row numbers 21 to 30.
		intStartNum = (new Integer(intPageNum).intValue() - 1) * new Integer(intPageCount).intValue();
		intEndNum	= new Integer(intPageNum).intValue() * new Integer(intPageCount).intValue();

		DBPrpSMSPolicy dbPrpSMSPolicy = new DBPrpSMSPolicy();
		initArr();
		String strDBType = SysConfig.getProperty("DBTYPE");
		if(strDBType.equals("ORACLE"))
		{	
		    // In the Oracle form, the inner query keeps rows with RowNum up to the end bound and
		    // the outer query keeps LineNum above the start bound. The outer Order By Comcode DESC
		    // sorts only that page.
		    strSqlStatement = new StringBuilder(" SELECT * FROM ")
		    .append("( Select RowNum As LineNum,T.* From ( Select * From PrpSMSPolicy ")
			.append("Where ").append(iWherePart).append(") T Where RowNum<=").append(intEndNum)
			.append(") Where LineNum>").append(intStartNum).append(" Order By Comcode DESC").toString();
		}
		else if(strDBType.equals("DB2"))
		{
		    // In the DB2 form, rownumber() numbers the matching rows in Comcode DESC order before
		    // the bounds are applied, so each page is a slice of the sorted result.
		    strSqlStatement = new StringBuilder(" SELECT * FROM ")
				.append("( Select rownumber() over(Order By Comcode DESC) As LineNum,PrpSMSPolicy.* From PrpSMSPolicy ")
				.append("Where ").append(iWherePart).append(") T Where LineNum<=").append(intEndNum)
				.append(" And LineNum>").append(intStartNum).toString();
		}
		schemas = dbPrpSMSPolicy.findByConditions(dbpool, strSqlStatement);
	}
	
	public void query(String iWherePart, int intPageNum, int intPageCount)
	throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			query(dbpool, iWherePart, intPageNum, intPageCount);
		} catch(Exception e) {
			throw e;
		} finally {
			dbpool.close();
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
		DBPrpSMSPolicy dbPrpSMSPolicy = new DBPrpSMSPolicy();		

		// A limit of 0 or less skips the count. With limit 500 and 501 matching rows, the
		// UserException is thrown before initArr, so the held list keeps its previous rows.
		if (iLimitCount > 0 && dbPrpSMSPolicy.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCmain.query");
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpSMSPolicy WHERE ").append(iWherePart).toString();

		schemas = dbPrpSMSPolicy.findByConditions(strSqlStatement);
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
		DBPrpSMSPolicy dbPrpSMSPolicy = new DBPrpSMSPolicy();		

		if (iLimitCount > 0 && dbPrpSMSPolicy.getCount(dbpool, iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCmain.query");
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpSMSPolicy WHERE ").append(iWherePart).toString();

		schemas = dbPrpSMSPolicy.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 *  保存当前表的信息
	 *  @param     dbpool
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpSMSPolicy dbPrpSMSPolicy = new DBPrpSMSPolicy();
		int i = 0;

		// One DB helper is reused, and setSchema loads each record before its insert. An exception
		// ends the loop, and undoing earlier inserts is left to the caller's transaction.
		for (i=0; i < schemas.size(); i++) {
			dbPrpSMSPolicy.setSchema((PrpSMSPolicySchema) schemas.get(i));
			dbPrpSMSPolicy.insert(dbpool);
		}
	}

	/**
	 *  保存当前表的信息
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// The transaction begins before save so all inserts commit together or are rolled back
			// together.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 *  删除指定COMCODE的PrpSMSPolicy记录
	 *  @param     dbpool
	 *  @param     COMCODE
	 */
	public void cancel(DbPool dbpool, String COMCODE)
	throws Exception {
		String strSqlStatement = "";
		// 单引号转义,防止SQL注入
		strSqlStatement = new StringBuilder(" DELETE FROM PrpSMSPolicy WHERE COMCODE= '")
				.append(COMCODE == null ? null : COMCODE.replace("'", "''")).append(
				"'").toString();
		dbpool.delete(strSqlStatement);
	}
	
	/**
	 *  删除指定COMCODE的PrpSMSPolicy记录
	 *  @param	COMCODE
	 */
	public void cancel(String COMCODE) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			cancel(dbpool, COMCODE);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 *  更新当前表的信息
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 *  更新当前表的信息
	 *  @param     dbpool
	 */	
	public void update(DbPool dbpool) throws Exception {
		DBPrpSMSPolicy dbPrpSMSPolicy = new DBPrpSMSPolicy();
		int i = 0;
		
		// Issues one update per held record in list order, reusing the same helper; DBPrpSMSPolicy
		// decides which row each update matches.
		for (i=0; i < schemas.size(); i++) {
			dbPrpSMSPolicy.setSchema((PrpSMSPolicySchema) schemas.get(i));
			dbPrpSMSPolicy.update(dbpool);
		}
	}
	
	/**
	 *  取得数据信息
	 */	
	public Vector getSchemas() throws Exception {
		return schemas;
	}

	/**
	 *  设置所有记录的COMCODE
	 *  @param     COMCODE
	 */
	public void setCOMCODE(String COMCODE) throws Exception {
		int i = 0;
		PrpSMSPolicySchema prpSMSPolicySchema = null;

		// Each held object is changed in place and written back to the same slot, so schemas
		// fetched earlier with getArr also show the new COMCODE.
		for (i=0; i < schemas.size(); i++) {
			prpSMSPolicySchema = new PrpSMSPolicySchema();
			prpSMSPolicySchema = (PrpSMSPolicySchema) schemas.get(i);
			prpSMSPolicySchema.setComcode(COMCODE);
			schemas.set(i, prpSMSPolicySchema);
		}
	}
}
