/*
 * Holds a list of PrpRcoinsDetail rows and moves it to and from the database through
 * DBPrpRcoinsDetail. query replaces the list with the rows matching a WHERE condition, save
 * inserts every row held, and cancel deletes the rows of one renewalNo. Overloads that take a
 * DbPool use the caller's connection and transaction. The others open a pool from the
 * DDCCDATASOURCE property and always close it, and save and cancel also commit or roll back.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRcoinsDetail;
import com.sylarix.prpall.schema.PrpRcoinsDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRcoinsDetail{
	/**
	 * initArr and query replace this list rather than clear it, so a reference taken earlier still
	 * points at the old rows.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}  

	public void setArr(PrpRcoinsDetailSchema iPrpRcoinsDetailSchema) throws Exception {
		try {
			schemas.add(iPrpRcoinsDetailSchema);
		}  catch (Exception e) {
			throw e;
		}
	}

	public PrpRcoinsDetailSchema getArr(int index) throws Exception {
		PrpRcoinsDetailSchema prpRcoinsDetailSchema = null;
		try {
			prpRcoinsDetailSchema = (PrpRcoinsDetailSchema)schemas.get(index);
		}  catch (Exception e) {
			throw e;
		}
		return prpRcoinsDetailSchema;
	}
	
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		}  catch (Exception e) {
			throw e;
		}
	}
	
	public int getSize() throws Exception{
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException,Exception {
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";
		DBPrpRcoinsDetail dbPrpRcoinsDetail = new DBPrpRcoinsDetail();
												
		
		// A positive limit runs a count first. With a limit of 500 and 501 matches, the
		// UserException is thrown before initArr, so the current list is kept. A limit of zero or
		// less skips the count.
		if(iLimitCount > 0 ){
			if(dbPrpRcoinsDetail.getCount(iWherePart) > iLimitCount)
   		throw new UserException(-98,-1003,"BLPrpRcoinsDetail.query");
		}
		
		
	
		initArr();
		// iWherePart is appended unchanged after WHERE, so it must be a complete condition.
		strSqlStatement = " SELECT * FROM PrpRcoinsDetail WHERE "	+ iWherePart;
		schemas = dbPrpRcoinsDetail.findByConditions(strSqlStatement);
		
		
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
		query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";
		DBPrpRcoinsDetail dbPrpRcoinsDetail = new DBPrpRcoinsDetail();
												
		
	if(iLimitCount > 0 ){
			if(dbPrpRcoinsDetail.getCount(iWherePart) > iLimitCount)
   		throw new UserException(-98,-1003,"BLPrpRcoinsDetail.query");
		}
		
		
	
		initArr();
		strSqlStatement = " SELECT * FROM PrpRcoinsDetail WHERE "	+ iWherePart;
		schemas = dbPrpRcoinsDetail.findByConditions(dbpool, strSqlStatement);
		
	}

	/**
	 * Inserts run on the caller's pool with no transaction handling here. One DB object is reused
	 * and its schema is reset before each insert. An exception stops the loop and leaves the
	 * earlier inserts to the caller.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpRcoinsDetail dbPrpRcoinsDetail = new DBPrpRcoinsDetail();
		int i = 0;
		for (i =0; i< schemas.size();i++){
			dbPrpRcoinsDetail.setSchema( (PrpRcoinsDetailSchema)(schemas.get(i)));
			dbPrpRcoinsDetail.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool;
		dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Any failure undoes every insert of this call before the exception is rethrown.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String renewalNo)throws Exception {
		String strSqlStatement = "";
		strSqlStatement = " DELETE FROM PrpRcoinsDetail WHERE renewalNo= '" + escapeSql(renewalNo)+"'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String renewalNo) throws Exception {
		DbPool dbpool;
		dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, renewalNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public static void main(String[] args) {
	}

	/**
	 * Only reads, so no transaction is opened, and the pool is closed even if the query fails.
	 */
	public void getData(String renewalNo) throws Exception{
		
		DbPool dbpool ;
		dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool,renewalNo);
		} finally {
			dbpool.close();
		}
		
	}

	public void getData(DbPool dbpool,String renewalNo) throws Exception{
		String strWherePart = "";
			strWherePart = "renewalNo= '"+escapeSql(renewalNo) +"'";
		// A limit of 0 skips the count check, so every row for the renewalNo is loaded.
		this.query(dbpool,strWherePart,0);
	}

	/**
	 * Returns null unchanged. Otherwise each single quote is doubled, so A'B becomes A''B inside
	 * the quoted literal.
	 */
	private static String escapeSql(String value) {
		if (value == null) {
			return value;
		}
		return value.replaceAll("'", "''");
	}
}
