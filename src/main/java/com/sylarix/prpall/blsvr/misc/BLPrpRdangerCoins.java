/*
 * Keeps an in-memory list of PrpRdangerCoins rows and syncs it with the database through
 * DBPrpRdangerCoins. query swaps in the rows matching a WHERE condition, save inserts all held
 * rows, and cancel deletes all rows of one renewalNo. Methods given a DbPool work inside the
 * caller's connection and transaction. Those without one open a pool from DDCCDATASOURCE and close
 * it in finally, and save and cancel add their own commit or rollback.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRdangerCoins;
import com.sylarix.prpall.schema.PrpRdangerCoinsSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRdangerCoins{
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}  

	public void setArr(PrpRdangerCoinsSchema iPrpRdangerCoinsSchema) throws Exception {
		try {
			schemas.add(iPrpRdangerCoinsSchema);
		}  catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An index outside 0..getSize()-1 makes Vector.get throw, and that exception is passed on as
	 * is.
	 */
	public PrpRdangerCoinsSchema getArr(int index) throws Exception {
		PrpRdangerCoinsSchema prpRdangerCoinsSchema = null;
		try {
			prpRdangerCoinsSchema = (PrpRdangerCoinsSchema)schemas.get(index);
		}  catch (Exception e) {
			throw e;
		}
		return prpRdangerCoinsSchema;
	}
	
	/**
	 * Later rows shift down by one, so any index the caller holds past this point now names a
	 * different row.
	 */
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

	/**
	 * The limit is read from the QUERY_LIMIT_COUNT property and trimmed. A non-numeric value makes
	 * parseInt throw before any query runs.
	 */
	public void query(String iWherePart) throws UserException,Exception {
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";
		DBPrpRdangerCoins dbPrpRdangerCoins = new DBPrpRdangerCoins();
												
		
				if(iLimitCount > 0 ){
			if(dbPrpRdangerCoins.getCount(iWherePart) > iLimitCount)
   		throw new UserException(-98,-1003,"BLPrpRdangerCoins.query");
		}

		initArr();
		strSqlStatement = " SELECT * FROM PrpRdangerCoins WHERE "	+ iWherePart;
		schemas = dbPrpRdangerCoins.findByConditions(strSqlStatement);
		
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
		query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * With a positive limit, the matching rows are counted first, and too many raises
	 * UserException while the list stays untouched. A limit of 0, as used by getData, loads every
	 * match.
	 */
	public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";
		DBPrpRdangerCoins dbPrpRdangerCoins = new DBPrpRdangerCoins();
												
			
		if(iLimitCount > 0 ){
			if(dbPrpRdangerCoins.getCount(iWherePart) > iLimitCount)
   		throw new UserException(-98,-1003,"BLPrpRdangerCoins.query");
		}
	
			
		initArr();
		strSqlStatement = " SELECT * FROM PrpRdangerCoins WHERE "	+ iWherePart;
		// The result replaces the list wholesale rather than appending to it.
		schemas = dbPrpRdangerCoins.findByConditions(dbpool, strSqlStatement);
		
	}

	/**
	 * No transaction is opened here, so a failure midway leaves the earlier inserts for the caller
	 * to commit or roll back.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpRdangerCoins dbPrpRdangerCoins = new DBPrpRdangerCoins();
		int i = 0;
		for (i =0; i< schemas.size();i++){
			dbPrpRdangerCoins.setSchema( (PrpRdangerCoinsSchema)(schemas.get(i)));
			dbPrpRdangerCoins.insert(dbpool);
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
			// Rolls back all inserts of this call, then rethrows so the caller still sees the
			// failure.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String renewalNo)throws Exception {
		String strSqlStatement = "";
		// Deletes every row of this renewalNo. escapeSql doubles quotes so the value stays one
		// literal.
		strSqlStatement = " DELETE FROM PrpRdangerCoins WHERE renewalNo= '" + escapeSql(renewalNo)+"'";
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
	 * Only reads, so no transaction is used, and the pool is closed even when the query fails.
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

		this.query(dbpool,strWherePart,0);
	}

	private static String escapeSql(String value) {
		if (value == null) {
			return value;
		}
		return value.replaceAll("'", "''");
	}
}
