/*
 * Manages a list of PrpRdangerItem rows, loaded from and written to the database via
 * DBPrpRdangerItem. query replaces the list with the rows matching a WHERE condition, save inserts
 * each row held, and cancel removes the rows of a renewalNo. The DbPool overloads run on the
 * caller's connection and transaction. The others open a pool named by the DDCCDATASOURCE property
 * and close it in finally, with save and cancel committing on success and rolling back on failure.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRdangerItem;
import com.sylarix.prpall.schema.PrpRdangerItemSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRdangerItem{
	/**
	 * Replaced by initArr and query, not cleared, so a reference taken earlier keeps the old rows.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}  

	public void setArr(PrpRdangerItemSchema iPrpRdangerItemSchema) throws Exception {
		try {
			schemas.add(iPrpRdangerItemSchema);
		}  catch (Exception e) {
			throw e;
		}
	}

	public PrpRdangerItemSchema getArr(int index) throws Exception {
		PrpRdangerItemSchema prpRdangerItemSchema = null;
		try {
			prpRdangerItemSchema = (PrpRdangerItemSchema)schemas.get(index);
		}  catch (Exception e) {
			throw e;
		}
		return prpRdangerItemSchema;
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
		DBPrpRdangerItem dbPrpRdangerItem = new DBPrpRdangerItem();
												
		
		// A positive limit first counts the matches. For example, a limit of 200 with 250 matches
		// throws UserException before initArr, leaving the existing list in place. Zero or less
		// skips the count.
		if(iLimitCount > 0 ){
			if(dbPrpRdangerItem.getCount(iWherePart) > iLimitCount)
   		throw new UserException(-98,-1003,"BLPrpRdangerItem.query");
		}
		
				
	
		initArr();
		// iWherePart goes in unchanged after WHERE and must be a full condition.
		strSqlStatement = " SELECT * FROM PrpRdangerItem WHERE "	+ iWherePart;
		schemas = dbPrpRdangerItem.findByConditions(strSqlStatement);
		
		
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
		query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";
		DBPrpRdangerItem dbPrpRdangerItem = new DBPrpRdangerItem();
												
		
		if(iLimitCount > 0 ){
			if(dbPrpRdangerItem.getCount(iWherePart) > iLimitCount)
   		throw new UserException(-98,-1003,"BLPrpRdangerItem.query");
		}
			

		initArr();
		strSqlStatement = " SELECT * FROM PrpRdangerItem WHERE "	+ iWherePart;
		schemas = dbPrpRdangerItem.findByConditions(dbpool, strSqlStatement);
		
	}

	/**
	 * One DB object is reused, its schema reset before each insert. There is no transaction
	 * handling here, so the caller decides whether partial inserts stand.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpRdangerItem dbPrpRdangerItem = new DBPrpRdangerItem();
		int i = 0;
		for (i =0; i< schemas.size();i++){
			dbPrpRdangerItem.setSchema( (PrpRdangerItemSchema)(schemas.get(i)));
			dbPrpRdangerItem.insert(dbpool);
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
			// Any exception undoes all of this call's inserts before it is rethrown.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String renewalNo)throws Exception {
		String strSqlStatement = "";
		// Every row with this renewalNo is deleted. A quote in the value is doubled by escapeSql,
		// so A'B becomes A''B.
		strSqlStatement = " DELETE FROM PrpRdangerItem WHERE renewalNo= '" + escapeSql(renewalNo)+"'";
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
	 * Reads only, so no transaction is opened, and finally closes the pool even if the query
	 * throws.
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

		// A limit of 0 skips the count check, so all matching rows load.
		this.query(dbpool,strWherePart,0);
	}

	/**
	 * A null value is returned as it is. Otherwise each single quote is doubled.
	 */
	private static String escapeSql(String value) {
		if (value == null) {
			return value;
		}
		return value.replaceAll("'", "''");
	}
}
