/*
 * Holds a list of PRPCPLIMITREQUEST rows keyed by RequestNo and moves them to and from the
 * database through DBPRPCPLIMITREQUEST. Queries build SELECT text and replace the list, save
 * inserts every held row, and cancel deletes by request number. Overloads taking a DbPool run
 * inside the caller's transaction, while the others open their own connection and, for writes,
 * commit or roll back before closing.
 */
package com.sylarix.prpall.blsvr.xy;

import com.sylarix.prpall.dbsvr.xy.DBPRPCPLIMITREQUEST;
import com.sylarix.prpall.schema.PRPCPLIMITREQUESTSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPCPLIMITREQUEST {
	/**
	 * Replaced wholesale by each query, so rows added with setArr beforehand are discarded.
	 */
	private Vector schemas = new Vector();

	/**
	 * 初始化操作
	 * @throws Exception
	 */
	public void initArr() throws Exception{
		schemas = new Vector();
	}

	/**
	 * 增加保单信息
	 * @param iPRPCPLIMITREQUESTSchema--保单信息实体类
	 * @throws Exception
	 */
	public void setArr(PRPCPLIMITREQUESTSchema iPRPCPLIMITREQUESTSchema) throws Exception {
		try {
			schemas.add(iPRPCPLIMITREQUESTSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获得索引为index的保单信息，如果index小于保单总数
	 * @param index--索引
	 * @return PRPCPLIMITREQUESTSchema--保单信息实体类
	 * @throws Exception
	 */
	public PRPCPLIMITREQUESTSchema getArr(int index) throws Exception {
		PRPCPLIMITREQUESTSchema pRPCPLIMITREQUESTSchema = null;
		try {
			pRPCPLIMITREQUESTSchema = (PRPCPLIMITREQUESTSchema)schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPCPLIMITREQUESTSchema;
	}

	/**
	 * 删除索引为index的保单信息
	 * @param index--保单序号
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获得保单信息总数
	 * @return int--保单信息总数
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// The limit is read from QUERY_LIMIT_COUNT, trimmed and parsed; a non-numeric setting
		// throws NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPCPLIMITREQUEST dbPRPCPLIMITREQUEST = new DBPRPCPLIMITREQUEST();
		// A positive limit makes the count run first; if more rows match, UserException is thrown
		// and the current list is left unchanged.
		if (iLimitCount > 0) { //查询结果数限制
			if (dbPRPCPLIMITREQUEST.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPRPCPLIMITREQUEST.query");
			}
		}
		initArr();
		// The condition is appended after WHERE exactly as given, so values must already be quoted
		// by the caller.
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PRPCPLIMITREQUEST WHERE ").append(iWherePart).toString();
		schemas = dbPRPCPLIMITREQUEST.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPCPLIMITREQUEST dbPRPCPLIMITREQUEST = new DBPRPCPLIMITREQUEST();
		if (iLimitCount > 0) { //查询结果数限制
			// The count is taken without the caller's pool, while the rows are fetched through
			// dbpool.
			if (dbPRPCPLIMITREQUEST.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPRPCPLIMITREQUEST.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PRPCPLIMITREQUEST WHERE ").append(iWherePart).toString();
		schemas = dbPRPCPLIMITREQUEST.findByConditions(dbpool,strSqlStatement);
	}

	/**
	 * Inserts each held row in order within the caller's transaction, reusing one DB object; an
	 * empty list writes nothing.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPRPCPLIMITREQUEST dbPRPCPLIMITREQUEST = new DBPRPCPLIMITREQUEST();
		int i = 0;
		for(i = 0; i < schemas.size(); i ++) {
			dbPRPCPLIMITREQUEST.setSchema((PRPCPLIMITREQUESTSchema) schemas.get(i));
			dbPRPCPLIMITREQUEST.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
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

	public void cancel(DbPool dbpool, String RequestNo) throws Exception {
		String strSqlStatement = "";
		// Single quotes are doubled so the number stays inside the literal; a null number becomes
		// the text null.
		strSqlStatement = new StringBuilder().append(" DELETE FROM PRPCPLIMITREQUEST WHERE RequestNo= '").append(RequestNo == null ? null : RequestNo.replace("'", "''")).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String RequestNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, RequestNo);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads every row for the request number on a connection of its own.
	 */
	public void getData(String RequestNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, RequestNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool,String RequestNo) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder()
		.append("RequestNo= '").append(RequestNo == null ? null : RequestNo.replace("'", "''")).append("'").toString();
		// A limit of 0 skips the count check, so all matching rows are loaded.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {

	}
}
