/*
 * Keeps an in-memory list of PRPRITEMACCILISTSchema rows and moves it to and from the
 * PRPRITEMACCILIST table through DBPRPRITEMACCILIST. setArr appends rows to the list, and a query
 * swaps the whole list for the rows it matches. save inserts every row in the list, cancel deletes
 * the rows for a renewalNo, and getData loads the rows for a renewalNo. DbPool overloads work
 * inside the caller's connection and transaction. The save and cancel overloads without a pool
 * open one on DDCCDATASOURCE, commit or roll back their own transaction, and close it; getData
 * opens a pool and closes it.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPRITEMACCILIST;
import com.sylarix.prpall.schema.PRPRITEMACCILISTSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPRITEMACCILIST {

	/**
	 * The shared row list: setArr adds to it, query and getData replace it, and save inserts from
	 * it but leaves it as it is.
	 */
	private Vector schemas = new Vector();

	public BLPRPRITEMACCILIST() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
		return;
	}

	public void setArr(PRPRITEMACCILISTSchema iPRPRITEMACCILISTSchema)
			throws Exception {
		try {
			schemas.add(iPRPRITEMACCILISTSchema);
		} catch (Exception e) {
			throw e;
		}
		return;
	}

	/**
	 * Vector.get throws ArrayIndexOutOfBoundsException for an index below zero or at or above
	 * getSize(), and that exception propagates.
	 */
	public PRPRITEMACCILISTSchema getArr(int index) throws Exception {
		PRPRITEMACCILISTSchema pRPRITEMACCILISTSchema = null;
		try {
			pRPRITEMACCILISTSchema = (PRPRITEMACCILISTSchema) schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPRITEMACCILISTSchema;
	}

	/**
	 * The rows after the index move down one place, so indexes kept from before the removal can be
	 * off by one.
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
	 * The limit is the trimmed QUERY_LIMIT_COUNT setting parsed as an int; text that is not a
	 * number throws NumberFormatException.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPRITEMACCILIST dbPRPRITEMACCILIST = new DBPRPRITEMACCILIST();

		// With a positive limit such as 200 and 350 matching rows, UserException -98/-1003 is
		// thrown before anything is fetched, and the current list survives.
		if (iLimitCount > 0
				&& dbPRPRITEMACCILIST.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPRPRITEMACCILIST.query");
		}
		// Clearing before the fetch means an exception from findByConditions leaves an empty list,
		// not stale rows.
		initArr();
		// iWherePart is appended as given, so it must be a complete SQL condition without the
		// WHERE keyword.
		strSqlStatement = " SELECT * FROM PRPRITEMACCILIST WHERE "
				+ iWherePart;
		schemas = dbPRPRITEMACCILIST.findByConditions(strSqlStatement);

		return;
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPRITEMACCILIST dbPRPRITEMACCILIST = new DBPRPRITEMACCILIST();

		if (iLimitCount > 0
				&& dbPRPRITEMACCILIST.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPRPRITEMACCILIST.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PRPRITEMACCILIST WHERE "
				+ iWherePart;
		schemas = dbPRPRITEMACCILIST.findByConditions(dbpool, strSqlStatement);

		return;
	}

	/**
	 * Each listed row is set into a single reused DBPRPRITEMACCILIST and inserted in list order;
	 * the first failing insert stops the loop.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPRPRITEMACCILIST dbPRPRITEMACCILIST = new DBPRPRITEMACCILIST();

		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPRPRITEMACCILIST.setSchema((PRPRITEMACCILISTSchema) schemas
					.get(i));
			dbPRPRITEMACCILIST.insert(dbpool);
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
			// The rollback discards any rows already inserted by this call before the exception is
			// rethrown.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
		return;
	}

	/**
	 * Removes every row carrying this renewalNo; a null renewalNo is concatenated as the text
	 * null, so the condition becomes renewalNo= 'null'.
	 */
	public void cancel(DbPool dbpool, String renewalNo)throws Exception{
		String strSqlStatement = "";
		// single quotes are doubled so the value stays inside the literal
		strSqlStatement = " DELETE FROM PRPRITEMACCILIST WHERE "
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
		// A limit of 0 skips the count check, so all rows for the renewalNo load.
		query(dbpool,strWherePart,0);
	}
	
	public static void main(String[] args) {
	}
}
