/*
 * Holds a list of AreasSchema rows for the Areas table and moves them to and from the database
 * through DBAreas. query fills the list from a WHERE condition, setArr, getArr and remove edit it
 * in memory, save inserts every held row, and cancel deletes by area code. Overloads without a
 * DbPool open the "NXDADataSource" pool themselves, wrap writes in one transaction and close the
 * pool, while overloads given a pool leave the transaction and closing to the caller.
 * getAreaFullName and getAreaName look rows up through a fresh instance, so this instance's list
 * is left untouched.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBAreas;
import com.sylarix.nyx.schema.AreasSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class BLAreas{

	/**
	 * Raw Vector of AreasSchema; query replaces it wholesale, so rows added with setArr before a
	 * query are lost.
	 */
	private Vector schemas = new Vector();

	public BLAreas(){
	}


	public void initArr() throws Exception{
		schemas = new Vector();
	}

	public void setArr(AreasSchema iAreasSchema) throws Exception{
		try{
			schemas.add(iAreasSchema);
		}
		catch(Exception ex){
			throw ex;
		}
	}

	public AreasSchema getArr(int index) throws Exception{
		AreasSchema areasSchema = null;
		try{
			areasSchema = (AreasSchema)schemas.get(index);
		}
		catch(Exception ex){
			throw ex;
		}
		return areasSchema;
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

	
	/**
	 * The limit comes from the QUERY_LIMIT_COUNT property, which must parse as an integer after
	 * trimming, or parseInt throws.
	 */
	public void query(String iWherePart) throws UserException,Exception{
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}


	public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBAreas dbAreas = new DBAreas();
		// A limit of zero or below skips the count check, and getData passes 0 so a single-code
		// lookup never fails on size. Example: with limit 500, 501 matching rows throw
		// UserException(-98, -1003) before any row is read.
		if(iLimitCount > 0){
			if(dbAreas.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLAreas.query");
			}
		}

		initArr();
		// iWherePart is appended as is, so the caller supplies a complete condition without the
		// WHERE keyword.
		strSqlStatement = new StringBuilder(" SELECT * FROM Areas WHERE ").append(iWherePart).toString();
		schemas = dbAreas.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception{
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}


	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBAreas dbAreas = new DBAreas();
		if(iLimitCount > 0){
			if(dbAreas.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLAreas.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM Areas WHERE ").append(iWherePart).toString();
		schemas = dbAreas.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception{
		DBAreas dbAreas = new DBAreas();
		int i = 0;
		// One DBAreas is reused, with its schema swapped before each insert; an empty list inserts
		// nothing.
		for(i=0;i<schemas.size();i++){
			dbAreas.setSchema( (AreasSchema)schemas.get(i) );
			dbAreas.insert(dbpool);
		}
	}


	public void save() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			// All inserts share one transaction, so a failing insert rolls back the earlier ones,
			// and the pool is closed whatever happens.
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

	public void cancel(DbPool dbpool, String iArea_Code) throws Exception{
		String strSqlStatement = "";
		// Single quotes in the code are doubled by escapeLiteral before it goes inside the quoted
		// literal.
		strSqlStatement = new StringBuilder(" DELETE FROM Areas WHERE Area_Code= '").append(escapeLiteral(iArea_Code)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iArea_Code) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			dbpool.beginTransaction();
			cancel(dbpool, iArea_Code);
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

 
	public void getData(String iArea_Code) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			getData(dbpool, iArea_Code);
		}catch(Exception ex){
			ex.printStackTrace();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iArea_Code) throws Exception{
		String strWherePart = "";
		strWherePart =  new StringBuilder(" Area_Code= '").append(escapeLiteral(iArea_Code)).append("'").toString();
		query(dbpool, strWherePart, 0);
	}
	
	/**
	 * Builds the name by walking up the parent chain: each step prepends the current row's
	 * Area_Name and moves to its Super_Code, stopping at code "0" or when no row is found.
	 * Example: code "3" with parent "2", and "2" with parent "0", gives the name of 2 followed by
	 * the name of 3. Null or empty input returns an empty string.
	 */
	public String getAreaFullName(String fAreaCode) {
		String areaFullName = "";
		if(fAreaCode == null || "".equals(fAreaCode))
			return areaFullName;
		
		AreasSchema areasSchema;
		while(!"0".equals(fAreaCode)){
			areasSchema = getAreas(fAreaCode);
			if(areasSchema == null)
				break;
			
			areaFullName = new StringBuilder(String.valueOf(areasSchema.getArea_Name())).append(areaFullName).toString();
			fAreaCode = areasSchema.getSuper_Code();
		}
		
		return areaFullName;
	}
	
	public String getAreaName(String fAreaCode){
		String areaName = "";
		if(fAreaCode == null || "".equals(fAreaCode))
			return areaName;
		AreasSchema areasSchema = getAreas(fAreaCode);
		if(areasSchema != null)
			areaName = new StringBuilder(String.valueOf(areasSchema.getArea_Name())).append(areaName).toString();
		return areaName;
	}
	
	/**
	 * Uses a separate BLAreas with the default limit; any exception, including the limit one, is
	 * printed and yields null, which getAreaFullName treats as the top of the chain. Because of
	 * LIKE, % or _ in the code act as wildcards, and only the first returned row is used.
	 */
	private AreasSchema getAreas(String fAreaCode){
		AreasSchema areasSchema = null;
		
		try {
			BLAreas blAreas = new BLAreas();
			String sqlCondition = new StringBuilder(" area_code like '").append(escapeLiteral(fAreaCode)).append("'").toString();
			blAreas.query(sqlCondition);
			if(blAreas.getSize() >= 1){
				areasSchema = blAreas.getArr(0);
			}
		} catch (UserException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return areasSchema;
	}
	
	public List<String> getSupperArea(String iComCode) throws SQLException {
		List<String> areas = new ArrayList<String>();
		try{
			DBAreas dBAreas = new DBAreas();
			areas = dBAreas.getSupperArea(iComCode);
		}catch(Exception ex){
			// Any failure is rethrown as an SQLException carrying the original as its cause.
			throw new SQLException(ex.getMessage(), ex);
		}

		return areas;
		}

	/**
	 * Doubles each single quote; null passes through unchanged.
	 */
	private static String escapeLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args){
	
	}
}
