/*
 * Holds an in-memory list of PrpallPolicyBak schema rows and moves it to and from the
 * PrpallPolicyBak table. The query overloads fill the list from a WHERE clause supplied by the
 * caller. The save overloads insert every row the list holds, and cancel deletes rows. Overloads
 * without a DbPool open DDCCDATASOURCE themselves and close it when done. The DbPool overloads
 * leave connection and transaction handling to the caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpallPolicyBak;
import com.sylarix.prpall.schema.PrpallPolicyBakSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpallPolicyBak{

	/**
	 * Rows in insertion or query order, typed only by cast; a query replaces the whole Vector
	 * rather than appending to it.
	 */
	private Vector schemas;
	
	public BLPrpallPolicyBak()
	{
		schemas = new Vector();
	}

	public void initArr() throws Exception{
		schemas = new Vector();
	}

	/**
	 * Appends the row as given; duplicates and null are not rejected.
	 */
	public void setArr(PrpallPolicyBakSchema iPrpallPolicyBakSchema) throws Exception{
		try{
			schemas.add(iPrpallPolicyBakSchema);
		}catch(Exception e){
			throw e;
		}
	}

	/**
	 * An index outside 0..size-1 makes Vector throw ArrayIndexOutOfBoundsException, which is
	 * rethrown unchanged.
	 */
	public PrpallPolicyBakSchema getArr(int index) throws Exception{
		PrpallPolicyBakSchema prpallPolicyBakSchema = null;
		try{
			prpallPolicyBakSchema = (PrpallPolicyBakSchema) schemas.get(index);
		}catch(Exception e){
			throw e;
		}
		return prpallPolicyBakSchema;
	}

	public void remove(int index) throws Exception{
		try{
			schemas.remove(index);
		}catch(Exception e){
			throw e;
		}
	}

	public int getSize() throws Exception{
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception
	{
		// The default cap comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a
		// non-numeric value makes parseInt throw NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = new String();
		DBPrpallPolicyBak dbPrpallPolicyBak = new DBPrpallPolicyBak();
		// The cap check runs before the list is touched, so a rejected query keeps the old rows.
		// With a cap of 500 and 620 matching rows it throws; with a cap of 0 or less the count is
		// never taken.
		if (iLimitCount > 0 && dbPrpallPolicyBak.getCount(iWherePart) > iLimitCount ) {
			throw new UserException(-98, -1003, "BLPrpallPolicyBak.query");
		}
		initArr();
		// iWherePart is appended verbatim, so it must be a complete SQL condition.
		strSqlStatement = " SELECT * FROM PrpallPolicyBak WHERE " + iWherePart;
		schemas = dbPrpallPolicyBak.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = new String();
		DBPrpallPolicyBak dbPrpallPolicyBak = new DBPrpallPolicyBak();
		if (iLimitCount > 0 && dbPrpallPolicyBak.getCount(iWherePart) > iLimitCount ) {
			throw new UserException(-98, -1003, "BLPrpallPolicyBak.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpallPolicyBak WHERE " + iWherePart;
		schemas = dbPrpallPolicyBak.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception{
		DBPrpallPolicyBak dbPrpallPolicyBak = new DBPrpallPolicyBak();
		int i = 0 ;
		// One DB object is reused: each row is loaded with setSchema and then inserted, in list
		// order; an empty list inserts nothing.
		for(i=0;i<schemas.size();i++)
		{
			dbPrpallPolicyBak.setSchema((PrpallPolicyBakSchema) schemas.get(i));
			dbPrpallPolicyBak.insert(dbpool);
		}
	}

	public void save() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// Begin, insert all rows, then commit. Any failure rolls back every insert of this
			// call and is rethrown, and finally closes the pool either way.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	public void cancel(String none) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			cancel(dbpool, null);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * The none argument is ignored. Concatenating (Object) null yields the text null, so the
	 * statement ends in WHERE null= 'null'.
	 */
	public void cancel(DbPool dbpool, String none) throws Exception{
		String strSqlStatement = new String();
		// the table has no key column, so the condition is built from null
		strSqlStatement = " DELETE FROM PrpallPolicyBak WHERE "
		+ "null= '" + (Object) null + "'";
		dbpool.delete(strSqlStatement);
	}

	public void getData(String none) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			// Read-only, so no transaction is opened; the pool is still closed in finally.
			getData(dbpool, null);
		}finally{
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String none) throws Exception{
		String strWherePart = new String();
		strWherePart = "null= '" + (Object) null + "'";
		// Passing a limit of 0 skips the count check, so all matching rows load regardless of
		// QUERY_LIMIT_COUNT.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] argvs){}

}
