/*
 * Keeps an in-memory list of PrpLcertifyImg schema rows and moves it to and from the
 * PrpLcertifyImg table. A query replaces the list with the rows matching a WHERE clause, callers
 * then read, add or remove entries by index, and save inserts each entry in list order. cancel
 * deletes rows by BusinessNo, while getData loads rows by ClaimNo. Overloads without a DbPool open
 * one on the DDCCDATASOURCE property and close it in a finally block; save and cancel also wrap
 * the work in a transaction that is rolled back on any exception.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLcertifyImg;
import com.sylarix.prpall.schema.PrpLcertifyImgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLcertifyImg{
	private Vector schemas = new Vector();

	public void initArr() throws Exception{
		schemas = new Vector();
	}
	public void setArr(PrpLcertifyImgSchema iPrpLcertifyImgSchema) throws Exception {
		try{
			schemas.add(iPrpLcertifyImgSchema);
		}catch(Exception e){
			throw e;
		}
	}
	public PrpLcertifyImgSchema getArr(int index) throws Exception {
		PrpLcertifyImgSchema prpLcertifyImgSchema = null;
		try{
			// An index outside 0..getSize()-1 makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which is rethrown unchanged.
			prpLcertifyImgSchema	= (PrpLcertifyImgSchema)schemas.get(index);
			return prpLcertifyImgSchema;
		}catch(Exception e){
			throw e;
		}
	}
	public void remove(int index) throws Exception {
		try{
			schemas.remove(index);
		}catch(Exception e){
			throw e;
		}
	}
	public int getSize() throws Exception {
		return 	schemas.size();
	}

	public void query(String iWherePart) throws UserException,Exception{
		// The default limit is read from QUERY_LIMIT_COUNT; a non-numeric value makes parseInt
		// throw NumberFormatException before any database work.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpLcertifyImg dbPrpLcertifyImg = new DBPrpLcertifyImg();
		// A limit of zero or less skips the count check. With a limit of 100, a WHERE part
		// matching 101 rows throws UserException and leaves the list untouched, since initArr runs
		// only after the check.
		if (iLimitCount > 0 ){
			if ( dbPrpLcertifyImg.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98,-1003,"BLPrpLcertifyImg.query");
			}
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpLcertifyImg WHERE "+ iWherePart ;
		// The list is replaced by the returned Vector, so entries added with setArr before the
		// query are dropped.
		schemas=dbPrpLcertifyImg.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpLcertifyImg dbPrpLcertifyImg = new DBPrpLcertifyImg();
		if (iLimitCount > 0 ){
			if ( dbPrpLcertifyImg.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98,-1003,"BLPrpLcertifyImg.query");
			}
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpLcertifyImg WHERE "+ iWherePart ;
		schemas=dbPrpLcertifyImg.findByConditions(dbpool,strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception{
		DBPrpLcertifyImg dbPrpLcertifyImg = new DBPrpLcertifyImg();
		int i = 0;
		// If one insert throws, the loop stops; inserts already made stay unless the caller rolls
		// back, as save() does.
		for(i = 0; i < schemas.size(); i ++){
			dbPrpLcertifyImg.setSchema((PrpLcertifyImgSchema)schemas.get(i));
			dbPrpLcertifyImg.insert(dbpool);
		}
	}

	public void save() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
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

	public void cancel(DbPool dbpool,String iBusinessNo) throws Exception{
		String strSqlStatement = "";
		// quotes are doubled so the value cannot end the SQL literal
		strSqlStatement = " DELETE FROM PrpLcertifyImg WHERE BusinessNo= '"+ String.valueOf(iBusinessNo).replace("'", "''") +"'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iBusinessNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			cancel(dbpool,iBusinessNo);
			dbpool.commitTransaction();
		} catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		} finally{
			dbpool.close();
		}
	}

	public void getData(String iClaimNo ) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			getData(dbpool, iClaimNo);
		}finally{
			dbpool.close();
		}
	}
	public void getData(DbPool dbpool, String iClaimNo ) throws Exception {
		String strWherePart = "";
		// quotes are doubled so the value cannot end the SQL literal
		strWherePart = "ClaimNo= '" + String.valueOf(iClaimNo).replace("'", "''") + "'";
		// A limit of 0 turns off the row-count check, so all rows for the claim are loaded
		// whatever their number.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}

}
