/*
 * Keeps an in-memory list of PRPRMAINACCISchema rows and moves it to and from the PRPRMAINACCI
 * table through DBPRPRMAINACCI. Rows are added one at a time by setArr, or the whole list is
 * replaced by the rows a query matches. save inserts every row in the list, cancel deletes the
 * rows for a renewalNo, and getData reloads the list for a renewalNo. DbPool overloads join the
 * caller's transaction. save and cancel without a pool open one on DDCCDATASOURCE, run their own
 * transaction, and close the pool.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPRMAINACCI;
import com.sylarix.prpall.schema.PRPRMAINACCISchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPRMAINACCI {

	/**
	 * The shared row list: setArr extends it, query and getData replace it outright, and save
	 * inserts from it without emptying it.
	 */
	private Vector schemas = new Vector();

	public BLPRPRMAINACCI() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
		return;
	}

	public void setArr(PRPRMAINACCISchema iPRPRMAINACCISchema)
			throws Exception {
		try {
			schemas.add(iPRPRMAINACCISchema);
		} catch (Exception e) {
			throw e;
		}
		return;
	}

	/**
	 * An index outside 0 to getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException, and
	 * that exception is rethrown.
	 */
	public PRPRMAINACCISchema getArr(int index) throws Exception {
		PRPRMAINACCISchema pRPRMAINACCISchema = null;
		try {
			pRPRMAINACCISchema = (PRPRMAINACCISchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPRMAINACCISchema;
	}

	/**
	 * The rows that follow shift down by one, so any saved index past this point now names the
	 * next row.
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
		return;
	}

	public int getSize() throws Exception {
		return schemas.size();
	}
	
	/**
	 * Reads the limit from the QUERY_LIMIT_COUNT setting, trimmed; a value that is not an integer
	 * fails with NumberFormatException.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPRMAINACCI dbPRPRMAINACCI = new DBPRPRMAINACCI();

		// A positive limit counts the matches first: a limit of 100 with 150 matches throws
		// UserException -98/-1003 and keeps the old list. A limit of zero or less skips the count.
		if (iLimitCount > 0
				&& dbPRPRMAINACCI.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPRPRMAINACCI.query");
		}
		// The list is emptied before the fetch, so a failed fetch leaves no leftover rows.
		initArr();
		// The caller's iWherePart goes straight after WHERE, so it must be a whole SQL condition.
		strSqlStatement = " SELECT * FROM PRPRMAINACCI WHERE "
				+ iWherePart;
		schemas = dbPRPRMAINACCI.findByConditions(strSqlStatement);

		return;
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException,
	Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
		"QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool,String iWherePart,int iLimitCount)throws UserException,
	Exception{
		String strSqlStatement = "";
		DBPRPRMAINACCI dbPRPRMAINACCI = new DBPRPRMAINACCI();

		if (iLimitCount > 0
				&& dbPRPRMAINACCI.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPRPRMAINACCI.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PRPRMAINACCI WHERE "
				+ iWherePart;
		schemas = dbPRPRMAINACCI.findByConditions(dbpool, strSqlStatement);

		return;
	}

	/**
	 * A single DBPRPRMAINACCI is reloaded with setSchema for each row and then inserted; an
	 * exception stops the loop and leaves the earlier inserts to the caller's transaction.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPRPRMAINACCI dbPRPRMAINACCI = new DBPRPRMAINACCI();

		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPRPRMAINACCI
					.setSchema((PRPRMAINACCISchema) schemas.get(i));
			dbPRPRMAINACCI.insert(dbpool);
		}
		return;
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Rolling back drops every row this call inserted before the failure.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
		return;
	}
	
	/**
	 * Deletes all rows for this renewalNo; a null renewalNo is concatenated as the text null,
	 * which gives renewalNo= 'null'.
	 */
	public void cancel(DbPool dbpool, String renewalNo)throws Exception{
		String strSqlStatement = "";
		// single quotes are doubled so the value stays inside the literal
		strSqlStatement = " DELETE FROM PRPRMAINACCI WHERE "
			+ "renewalNo= '"+(renewalNo == null ? null : renewalNo.replace("'", "''")) + "'";
		dbpool.delete(strSqlStatement);
		return;
	}
	
	public void cancel(String renewalNo)throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();	
			cancel(dbpool, renewalNo);
			dbpool.commitTransaction();
		}catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}finally {
			dbpool.close();
		}
		return;
	}
	
	public void getData(String renewalNo)throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, renewalNo);		
		dbpool.close();
	}
	
	public void getData(DbPool dbpool, String renewalNo)throws Exception{
		String strWherePart = "";
		// single quotes are doubled so the value stays inside the literal
		strWherePart = "renewalNo= '"+ (renewalNo == null ? null : renewalNo.replace("'", "''")) +"'";
		// Passing 0 disables the count check, so every row for the renewalNo loads.
		query(dbpool,strWherePart,0);
	}

	public static void main(String[] args) {
	}

}
