/*
 * Keeps a list of BreedingBasicInfosSchema rows for the BreedingBasicInfos table, filled by query
 * or getData through DBBreedingBasicInfos, inserted by save and deleted by code in cancel.
 * Overloads without a DbPool open and close the "NXDADataSource" pool, and the writing ones commit
 * or roll back a single transaction; overloads given a pool do neither.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBBreedingBasicInfos;
import com.sylarix.nyx.schema.BreedingBasicInfosSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLBreedingBasicInfos{

	/**
	 * Each query overwrites this list, discarding rows added earlier with setArr.
	 */
	private Vector schemas = new Vector();

	public BLBreedingBasicInfos(){
	}


	public void initArr() throws Exception{
		schemas = new Vector();
	}

	public void setArr(BreedingBasicInfosSchema iBreedingBasicInfosSchema) throws Exception{
		try{
			schemas.add(iBreedingBasicInfosSchema);
		}
		catch(Exception ex){
			throw ex;
		}
	}

	public BreedingBasicInfosSchema getArr(int index) throws Exception{
		BreedingBasicInfosSchema breedingBasicInfosSchema = null;
		try{
			breedingBasicInfosSchema = (BreedingBasicInfosSchema)schemas.get(index);
		}
		catch(Exception ex){
			throw ex;
		}
		return breedingBasicInfosSchema;
	}

	public void remove(int index) throws Exception{
		try{
			schemas.remove(index);
		}
		catch(Exception ex){
			throw ex;
		}
	}

	public int getSize() throws Exception{
		return schemas.size();
	}

	
	public void query(String iWherePart) throws UserException,Exception{
		// The default limit is read from QUERY_LIMIT_COUNT, which must parse as an int after
		// trimming.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}


	public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBBreedingBasicInfos dbBreedingBasicInfos = new DBBreedingBasicInfos();
		// With a positive limit the rows are counted first, and more than the limit, for example
		// 21 against 20, throws UserException(-98, -1003); 0 skips counting.
		if(iLimitCount > 0){
			if(dbBreedingBasicInfos.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLBreedingBasicInfos.query");
			}
		}

		initArr();
		// The caller's condition is appended after WHERE verbatim.
		strSqlStatement = new StringBuilder(" SELECT * FROM BreedingBasicInfos WHERE ").append(iWherePart).toString();
		schemas = dbBreedingBasicInfos.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception{
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}


	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBBreedingBasicInfos dbBreedingBasicInfos = new DBBreedingBasicInfos();
		if(iLimitCount > 0){
			if(dbBreedingBasicInfos.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLBreedingBasicInfos.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM BreedingBasicInfos WHERE ").append(iWherePart).toString();
		schemas = dbBreedingBasicInfos.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception{
		DBBreedingBasicInfos dbBreedingBasicInfos = new DBBreedingBasicInfos();
		int i = 0;
		// The same DB object gets a new schema on each pass; an empty list means no inserts.
		for(i=0;i<schemas.size();i++){
			dbBreedingBasicInfos.setSchema( (BreedingBasicInfosSchema)schemas.get(i) );
			dbBreedingBasicInfos.insert(dbpool);
		}
	}


	public void save() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			// A failing insert rolls back all earlier inserts of this save before the exception is
			// rethrown, and the pool is closed either way.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch(Exception ex){
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String code) throws Exception{
		String strSqlStatement = "";
		// The code is escaped by doubling single quotes.
		strSqlStatement = new StringBuilder(" DELETE FROM BreedingBasicInfos WHERE code= '").append(escapeLiteral(code)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String code) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			dbpool.beginTransaction();
			cancel(dbpool, code);
			dbpool.commitTransaction();
		}
		catch(Exception ex){
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}

 
	public void getData(String code) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			// Errors are printed and rethrown, and the finally block still closes the pool.
			getData(dbpool, code);
		}catch(Exception ex){
			ex.printStackTrace();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String code) throws Exception{
		String strWherePart = "";
		// A limit of 0 means a code lookup is never refused for size.
		strWherePart =  new StringBuilder("code= '").append(escapeLiteral(code)).append("'").toString();
		query(dbpool, strWherePart, 0);
	}

	/**
	 * Null passes through; each single quote is doubled.
	 */
	private static String escapeLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}
	
	public static void main(String[] args){
	
	}
}
