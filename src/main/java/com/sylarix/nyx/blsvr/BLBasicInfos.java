/*
 * Holds a list of BasicInfosSchema rows for the BasicInfos table, loaded by query or getData
 * through DBBasicInfos, written back by save and removed by code in cancel. Methods without a
 * DbPool open the "NXDADataSource" pool, run writes in one transaction and close the pool; the
 * DbPool overloads leave that to the caller. The static convert looks a code up and returns its
 * Plant_Area value.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBBasicInfos;
import com.sylarix.nyx.schema.BasicInfosSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLBasicInfos{

	/**
	 * Replaced on each query, so setArr entries made beforehand are discarded.
	 */
	private Vector schemas = new Vector();

	public BLBasicInfos(){
	}


	public void initArr() throws Exception{
		schemas = new Vector();
	}

	public void setArr(BasicInfosSchema iBasicInfosSchema) throws Exception{
		try{
			schemas.add(iBasicInfosSchema);
		}
		catch(Exception ex){
			throw ex;
		}
	}

	public BasicInfosSchema getArr(int index) throws Exception{
		BasicInfosSchema basicInfosSchema = null;
		try{
			basicInfosSchema = (BasicInfosSchema)schemas.get(index);
		}
		catch(Exception ex){
			throw ex;
		}
		return basicInfosSchema;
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
		// QUERY_LIMIT_COUNT must hold an integer, trimmed before parsing.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}


	public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBBasicInfos dbBasicInfos = new DBBasicInfos();
		// A positive limit makes the query fail with UserException(-98, -1003) when the row count
		// exceeds it, for example 1001 rows against 1000; zero, as getData passes, skips the
		// count.
		if(iLimitCount > 0){
			if(dbBasicInfos.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLBasicInfos.query");
			}
		}

		initArr();
		// The caller's condition follows WHERE verbatim.
		strSqlStatement = new StringBuilder(" SELECT * FROM BasicInfos WHERE ").append(iWherePart).toString();
		schemas = dbBasicInfos.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception{
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}


	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBBasicInfos dbBasicInfos = new DBBasicInfos();
		if(iLimitCount > 0){
			if(dbBasicInfos.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLBasicInfos.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM BasicInfos WHERE ").append(iWherePart).toString();
		schemas = dbBasicInfos.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception{
		DBBasicInfos dbBasicInfos = new DBBasicInfos();
		int i = 0;
		// The single DBBasicInfos is reloaded with each row before its insert; nothing is inserted
		// for an empty list.
		for(i=0;i<schemas.size();i++){
			dbBasicInfos.setSchema( (BasicInfosSchema)schemas.get(i) );
			dbBasicInfos.insert(dbpool);
		}
	}


	public void save() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			// Rollback on any failure keeps the inserts all-or-nothing, and the pool is closed in
			// every case.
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

	public void cancel(DbPool dbpool, String iCode) throws Exception{
		String strSqlStatement = "";
		// The code is escaped by doubling single quotes before it goes inside the literal.
		strSqlStatement = new StringBuilder(" DELETE FROM BasicInfos WHERE Code= '").append(escapeLiteral(iCode)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iCode) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			dbpool.beginTransaction();
			cancel(dbpool, iCode);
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

 
	public void getData(String iCode) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			getData(dbpool, iCode);
		}catch(Exception ex){
			// Errors are printed and rethrown, and the finally block still closes the pool.
			ex.printStackTrace();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iCode) throws Exception{
		String strWherePart = "";
		strWherePart =  new StringBuilder("Code= '").append(escapeLiteral(iCode)).append("'").toString();
		query(dbpool, strWherePart, 0);
	}
	
	/**
	 * Loads the rows for strFCode in a new instance; if several match, the loop leaves the
	 * Plant_Area of the last one. A null or empty result, including no rows at all, raises
	 * UserException(-98, -2) with a message naming the code, and load errors are printed and
	 * rethrown.
	 */
	public static String convert(String strFCode) throws UserException, Exception {
		BLBasicInfos blBasicInfos = new BLBasicInfos();
		String strAreas = "";
		String strSql = "";
		try{
			blBasicInfos.getData(strFCode);
			for(int i=0;i<blBasicInfos.getSize();i++){
				strAreas = blBasicInfos.getArr(i).getPlant_Area();
			}
		}
		catch(Exception ex){
			ex.printStackTrace();
			throw ex;
		}

		if (strAreas == null || strAreas.equals(""))
			throw new UserException(-98, -2, "BLBasicInfos.convert", "" + strFCode + "面积不存在!");

		return strAreas;
	}

	/**
	 * Null passes through; otherwise each single quote becomes two.
	 */
	private static String escapeLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args){
	
	}
}
