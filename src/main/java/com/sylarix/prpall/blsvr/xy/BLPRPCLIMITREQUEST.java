/*
 * Holds a list of PRPCLIMITREQUEST rows in memory and moves them to and from the database through
 * DBPRPCLIMITREQUEST. The query methods build SELECT text and replace the whole list with the
 * result, while the write methods insert, update or confirm every row the list holds at that
 * moment. Rows are looked up and deleted either by PolicyNo or, in the ForLimitRequest methods, by
 * RequestNo. Overloads taking a DbPool work inside the caller's transaction; the others open a
 * connection of their own and, when writing, wrap the call in begin, commit or rollback, and
 * close.
 */
package com.sylarix.prpall.blsvr.xy;

import com.sylarix.prpall.dbsvr.xy.DBPRPCLIMITREQUEST;
import com.sylarix.prpall.schema.PRPCLIMITREQUESTSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPCLIMITREQUEST {
	/**
	 * Each query replaces this Vector with a new one rather than adding to it, so rows added with
	 * setArr before a query are lost.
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
	 * @param iPRPCLIMITREQUESTSchema--保单信息实体类
	 * @throws Exception
	 */
	public void setArr(PRPCLIMITREQUESTSchema iPRPCLIMITREQUESTSchema) throws Exception {
		try {
			schemas.add(iPRPCLIMITREQUESTSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获得索引为index的保单信息，如果index小于保单总数
	 * @param index--索引
	 * @return PRPCLIMITREQUESTSchema--保单信息实体类
	 * @throws Exception
	 */
	public PRPCLIMITREQUESTSchema getArr(int index) throws Exception {
		PRPCLIMITREQUESTSchema pRPCLIMITREQUESTSchema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException when index is negative or not below
			// getSize(); the catch rethrows it unchanged.
			pRPCLIMITREQUESTSchema = (PRPCLIMITREQUESTSchema)schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPCLIMITREQUESTSchema;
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
		// The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and then parsed, so a
		// non-numeric value throws NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPCLIMITREQUEST dbPRPCLIMITREQUEST = new DBPRPCLIMITREQUEST();
		// The count runs before any rows are fetched; a limit of 0 or less skips it. With a limit
		// of 500 and 501 matches, UserException is thrown and the list keeps its previous rows,
		// because initArr has not run yet.
		if (iLimitCount > 0) { //查询结果数限制
			if (dbPRPCLIMITREQUEST.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPRPCLIMITREQUEST.query");
			}
		}
		initArr();
		// iWherePart is appended verbatim after WHERE, so the caller must pass a complete
		// condition with its values already quoted.
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PRPCLIMITREQUEST WHERE ").append(iWherePart).toString();
		schemas = dbPRPCLIMITREQUEST.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPCLIMITREQUEST dbPRPCLIMITREQUEST = new DBPRPCLIMITREQUEST();
		if (iLimitCount > 0) { //查询结果数限制
			// The count goes through getCount without the caller's pool, while the rows below are
			// read through dbpool.
			if (dbPRPCLIMITREQUEST.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPRPCLIMITREQUEST.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PRPCLIMITREQUEST WHERE ").append(iWherePart).toString();
		schemas = dbPRPCLIMITREQUEST.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Returns one page sorted by PolicyNo descending, with no count limit applied.
	 */
	public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;

		// For page 3 of 20 rows, start is 40 and end is 60, so rows 41 to 60 are returned; page 1
		// starts at 0.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = (intPageNum) * intPageCount;

		DBPRPCLIMITREQUEST dbPRPCLIMITREQUEST = new DBPRPCLIMITREQUEST();
		initArr();
		// The inner query sorts and ROWNUM keeps the first intEndNum rows, then the outer query
		// drops the first intStartNum of them by LineNum and sorts again.
		strSqlStatement = new StringBuilder()
		.append(" SELECT * FROM (")
		.append(" Select RowNum As LineNum,T.* From (")
		.append(" Select * From PRPCLIMITREQUEST Where ").append(iWherePart).append(" Order By PolicyNo DESC) T Where RowNum<=")
		.append(intEndNum).append(") Where LineNum>").append(intStartNum).append(" Order By PolicyNo DESC").toString();
		schemas = dbPRPCLIMITREQUEST.findByConditions(dbpool, strSqlStatement);
	}

	public void query(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			query(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {

			dbpool.close();
		}
	}

	/**
	 * Inserts every held row inside the caller's transaction; an empty list writes nothing.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPRPCLIMITREQUEST dbPRPCLIMITREQUEST = new DBPRPCLIMITREQUEST();
		int i = 0;
		for(i = 0; i < schemas.size(); i ++) {
			// A single DB object is reused, with its schema replaced before each insert.
			dbPRPCLIMITREQUEST.setSchema((PRPCLIMITREQUESTSchema) schemas.get(i));
			dbPRPCLIMITREQUEST.insert(dbpool);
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

	public void cancel(DbPool dbpool, String PolicyNo) throws Exception {
		String strSqlStatement = "";
		// Doubling each single quote keeps the value inside the SQL literal, so O'Neil becomes
		// 'O''Neil'; a null number is appended as the text null.
		strSqlStatement = new StringBuilder().append(" DELETE FROM PRPCLIMITREQUEST WHERE PolicyNo= '").append(PolicyNo == null ? null : PolicyNo.replace("'", "''")).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String PolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, PolicyNo);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads all rows for the policy with no count limit, on a connection of its own.
	 */
	public void getData(String PolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, PolicyNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool,String PolicyNo) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder()
		.append("PolicyNo= '").append(PolicyNo == null ? null : PolicyNo.replace("'", "''")).append("'").toString();
		// Passing 0 turns off the row-count check, so every matching row is loaded.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * Performs the same inserts as save, for the request-number family of methods.
	 */
	public void saveForLimitRequest(DbPool dbpool) throws Exception {
		DBPRPCLIMITREQUEST dbPRPCLIMITREQUEST = new DBPRPCLIMITREQUEST();
		int i = 0;
		for(i = 0; i < schemas.size(); i ++) {
			dbPRPCLIMITREQUEST.setSchema((PRPCLIMITREQUESTSchema) schemas.get(i));
			dbPRPCLIMITREQUEST.insert(dbpool);
		}
	}

	public void saveForLimitRequest() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			saveForLimitRequest(dbpool);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes by RequestNo rather than PolicyNo, with the same quote doubling as cancel.
	 */
	public void cancelForLimitRequest(DbPool dbpool, String RequestNo) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = new StringBuilder().append(" DELETE FROM PRPCLIMITREQUEST WHERE RequestNo= '").append(RequestNo == null ? null : RequestNo.replace("'", "''")).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancelForLimitRequest(String RequestNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancelForLimitRequest(dbpool, RequestNo);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getDataForLimitRequest(String RequestNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getDataForLimitRequest(dbpool, RequestNo);
		dbpool.close();
	}

	public void getDataForLimitRequest(DbPool dbpool, String RequestNo) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder()
		.append("RequestNo= '").append(RequestNo == null ? null : RequestNo.replace("'", "''")).append("'").toString();
		// Like getData, the 0 limit loads every row for the request number.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * Calls updateforConfirm for each held row in the caller's transaction; no rows are inserted
	 * here.
	 */
	public void saveForLimitRequestConfirm(DbPool dbpool) throws Exception {
		DBPRPCLIMITREQUEST dbPRPCLIMITREQUEST = new DBPRPCLIMITREQUEST();
		int i = 0;
		for(i = 0; i < schemas.size(); i ++) {
			dbPRPCLIMITREQUEST.setSchema((PRPCLIMITREQUESTSchema) schemas.get(i));
			dbPRPCLIMITREQUEST.updateforConfirm(dbpool);
		}
	}

	public static void main(String[] args) {

	}

	/**
	 * Updates each held row through the DB object's own update, with no DbPool or transaction
	 * passed in from this class.
	 */
	public void update()throws Exception{
		DBPRPCLIMITREQUEST dbPRPCLIMITREQUEST = new DBPRPCLIMITREQUEST();
		int i = 0;
		for(i = 0; i < schemas.size(); i ++) {
			dbPRPCLIMITREQUEST.setSchema((PRPCLIMITREQUESTSchema) schemas.get(i));
			dbPRPCLIMITREQUEST.update();
		}
	}
}
