/*
 * Keeps a list of PrpLregist row schemas in memory and moves it to and from the PrpLregist table,
 * either alone or joined with PrpLclaim on RegistNo. The query methods build SQL from
 * caller-supplied WHERE text and replace the list with the fetched rows; some first check a row
 * count against a limit. The paged variants wrap the query in nested RowNum selects ordered by
 * RegistNo descending. save inserts every held row, update rewrites every held row, and cancel
 * deletes by registration number. Most operations come in two forms: one uses a caller's DbPool,
 * and the other opens its own pool on the DDCCDATASOURCE data source.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLregist;
import com.sylarix.prpall.schema.PrpLregistSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLregist {
	/**
	 * Rows shared by every method: setArr and remove edit this list, each query replaces it, and
	 * save and update walk it in index order.
	 */
	private Vector schemas = new Vector();
	public BLPrpLregist() {
	}
	
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	
	public void setArr(PrpLregistSchema iPrpLregistSchema) throws Exception {
		try{
			schemas.add(iPrpLregistSchema);
		}catch(Exception e){
			throw e;
		}
	}
	
	public PrpLregistSchema getArr(int index) throws Exception {
		PrpLregistSchema prpLregistSchema = null;
		try{
			prpLregistSchema=(PrpLregistSchema) schemas.get(index);
		}catch(Exception e){
			throw e;
		}
		return prpLregistSchema;
	}
	
	public void remove(int index) throws Exception {
		try{
			schemas.remove(index);
		}catch(Exception e){
			throw e;
		}
	}
	
	public int getSize() throws Exception {
		return schemas.size();
	}
	
	public void query(java.lang.String iWherePart) throws com.sylarix.utility.error.UserException, Exception {
		// The limit is read from QUERY_LIMIT_COUNT through SysConfig, then trimmed and parsed, so
		// a non-numeric value throws NumberFormatException before any SQL runs.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(java.lang.String iWherePart, int iLimitCount) throws com.sylarix.utility.error.UserException, Exception {
		java.lang.String strSqlStatement = "";
		DBPrpLregist dbPrpLregist = new DBPrpLregist();
                // Zero or less skips the count. Otherwise, more matching rows than the limit
                // throws UserException -98/-1003, and the held list is unchanged because initArr
                // comes afterward.
                if (iLimitCount > 0) {
			if (dbPrpLregist.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpLregist.query");
			}
                }
		// The list is emptied before the fetch, so a failing findByConditions leaves no stale rows
		// behind.
		initArr();
		strSqlStatement = " SELECT * FROM " + "PrpLregist" + " WHERE " + iWherePart;
		schemas = dbPrpLregist.findByConditions(strSqlStatement);
	}
	
	
	public void query(com.sylarix.utility.database.DbPool dbpool, java.lang.String iWherePart,int intPageNum,int intPageCount) throws com.sylarix.utility.error.UserException, Exception {
		java.lang.String strSqlStatement = "";
		int intStartNum=0;
		int intEndNum=0;
		// Page numbers start at 1. For example, page 3 with 20 rows per page gives start 40 and
		// end 60, so rows numbered 41 to 60 are returned.
		intStartNum=(intPageNum-1)*intPageCount;
		intEndNum=intPageNum*intPageCount;
		DBPrpLregist dbPrpLregist = new DBPrpLregist();
		// Paged reads apply no row-count limit; intPageCount bounds the result instead.
		initArr();
		// The inner select orders all matches by RegistNo descending, the middle select numbers
		// them with RowNum and cuts at intEndNum, and the outer select drops the first intStartNum
		// rows. RowNum must be assigned after the ordering, otherwise the page would be cut from
		// unsorted rows.
		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From "+"PrpLregist Where "+iWherePart+" Order By RegistNo DESC) T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum+" Order By RegistNo DESC";  
		schemas = dbPrpLregist.findByConditions(dbpool, strSqlStatement);
	}
	
	public void query(java.lang.String iWherePart,int intPageNum,int intPageCount) throws com.sylarix.utility.error.UserException, Exception {
		// Opens its own pool for one paged read, with no transaction, and the finally block closes
		// it even if the read fails.
		DbPool dbpool =new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 try{
			query(dbpool,iWherePart,intPageNum,intPageCount);
		}catch(Exception e){
			throw e;
		}finally{
			 dbpool.close();
		}
	}

	public void queryClaimLayTime(com.sylarix.utility.database.DbPool dbpool, java.lang.String iWherePart,int intPageNum,int intPageCount) throws com.sylarix.utility.error.UserException, Exception {
		java.lang.String strSqlStatement = "";
		int intStartNum=0;
		int intEndNum=0;
		intStartNum=(intPageNum-1)*intPageCount;
		intEndNum=intPageNum*intPageCount;
		DBPrpLregist dbPrpLregist = new DBPrpLregist();
		initArr();
		// Uses the same paging as query, but the inner select joins PrpLclaim, so iWherePart may
		// test columns of either table; only PrpLregist columns are returned.
		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select PrpLregist.* From PrpLclaim ,PrpLregist  Where PrpLclaim.RegistNo = PrpLregist.RegistNo And "+iWherePart+" Order By PrpLregist.RegistNo DESC) T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum+" Order By RegistNo DESC";  
		schemas = dbPrpLregist.findByConditions(dbpool, strSqlStatement);
	}
	
	public void queryClaimLayTime(java.lang.String iWherePart,int intPageNum,int intPageCount) throws com.sylarix.utility.error.UserException, Exception {
		DbPool dbpool =new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 try{
			queryClaimLayTime(dbpool,iWherePart,intPageNum,intPageCount);
		}catch(Exception e){
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	public int getCountClaimLayTime(com.sylarix.utility.database.DbPool dbpool,java.lang.String iWherePart) throws com.sylarix.utility.error.UserException, Exception {
		java.lang.String strSqlStatement = "";
		java.sql.ResultSet rs =null;
		int iCount=0;
		try{
			// Counts the joined PrpLclaim/PrpLregist rows that match iWherePart. It reads the
			// first column of the first result row and returns 0 if no row comes back.
			strSqlStatement = "Select Count(*) As Count From PrpLclaim ,PrpLregist  Where PrpLclaim.RegistNo = PrpLregist.RegistNo And "+ iWherePart;
			rs = dbpool.query(strSqlStatement);
			if(rs.next()){
				iCount=rs.getInt(1);
			}	
		}catch(java.sql.SQLException se){
			throw se;
		}catch(Exception e){
			throw e;
		}finally{
			// The ResultSet is closed even if reading it fails, while the pool stays open for the
			// caller.
			if(rs != null){
				rs.close();
			}
		}
		return iCount;
	}

	public int getCountClaimLayTime(java.lang.String iWherePart) throws com.sylarix.utility.error.UserException, Exception {
		// Opens its own pool around the count and closes it in the finally block.
		com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
		int iCount=0;
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			iCount=getCountClaimLayTime(dbpool,iWherePart);
		}catch(java.sql.SQLException se){
			throw se;
		}catch(Exception e){
			throw e;
		}finally{
			dbpool.close();
		}
		return iCount;
	}

	public void queryClaimLayTime(java.lang.String iWherePart) throws com.sylarix.utility.error.UserException, Exception {
		java.lang.String strSqlStatement = "";
		DBPrpLregist dbPrpLregist = new DBPrpLregist();
		initArr();
                // SELECT * over the join returns the columns of both tables, and this read applies
                // no row limit.
                strSqlStatement = " SELECT * FROM PrpLclaim ,PrpLregist  WHERE PrpLclaim.RegistNo = PrpLregist.RegistNo And "+iWherePart;
		schemas = dbPrpLregist.findByConditions(strSqlStatement);
	}
	
	public void queryClaimLayTime(com.sylarix.utility.database.DbPool dbpool, java.lang.String iWherePart) throws com.sylarix.utility.error.UserException, Exception {
		java.lang.String strSqlStatement = "";
		DBPrpLregist dbPrpLregist = new DBPrpLregist();
		initArr();
		// Unlike the other join queries, iWherePart follows the join condition with no And in
		// between, so it must begin with its own connective, e.g. " And ClaimNo='X'".
		strSqlStatement = "  SELECT * FROM PrpLclaim ,PrpLregist  WHERE PrpLclaim.RegistNo = PrpLregist.RegistNo " +iWherePart;
		schemas = dbPrpLregist.findByConditions(dbpool, strSqlStatement);
	}
	
	public void query(com.sylarix.utility.database.DbPool dbpool, java.lang.String iWherePart) throws com.sylarix.utility.error.UserException, Exception {
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(com.sylarix.utility.database.DbPool dbpool, java.lang.String iWherePart, int iLimitCount) throws com.sylarix.utility.error.UserException, Exception {
		java.lang.String strSqlStatement = "";
		DBPrpLregist dbPrpLregist = new DBPrpLregist();
                if (iLimitCount > 0) {
			if (dbPrpLregist.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpLregist.query");
			}
                }		
		initArr();
		strSqlStatement = " SELECT * FROM PrpLregist WHERE " + iWherePart;
		schemas = dbPrpLregist.findByConditions(dbpool, strSqlStatement);
	}

	
	/**
	 * Inserts each held row in index order through one reused DBPrpLregist; the caller's pool
	 * controls the transaction.
	 */
	public void save(com.sylarix.utility.database.DbPool dbpool) throws Exception {
		DBPrpLregist dbPrpLregist = new DBPrpLregist();
		int i=0;
		for(i=0;i<schemas.size();i++){
			dbPrpLregist.setSchema((PrpLregistSchema)schemas.get(i));
			dbPrpLregist.insert(dbpool);
		}
	}
	
	/**
	 * All inserts share one transaction on a new DDCCDATASOURCE pool: a failure rolls back every
	 * earlier insert and rethrows, and the pool is closed in every case.
	 */
	public void save() throws Exception {
		com.sylarix.utility.database.DbPool dbpool=new com.sylarix.utility.database.DbPool();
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
	
	/**
	 * Rewrites each held row with DBPrpLregist.update, in index order, through one reused object
	 * whose schema is swapped before each call.
	 */
	public void update(com.sylarix.utility.database.DbPool dbpool) throws Exception {
		DBPrpLregist dbPrpLregist = new DBPrpLregist();
		int i=0;
		for(i=0;i<schemas.size();i++){
			dbPrpLregist.setSchema((PrpLregistSchema)schemas.get(i));
			dbPrpLregist.update(dbpool);
		}
	}
	
	/**
	 * Follows the same pattern as save: all updates commit together or are all rolled back, and
	 * the pool is always closed.
	 */
	public void update() throws Exception {
		com.sylarix.utility.database.DbPool dbpool=new com.sylarix.utility.database.DbPool();
		 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 try{
			dbpool.beginTransaction();
			update(dbpool);
	        dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			 dbpool.close();
		}
	}
	
	/**
	 * Deletes every PrpLregist row with this registration number. A null number becomes the text
	 * null inside the quotes.
	 */
	public void cancel(com.sylarix.utility.database.DbPool dbpool, java.lang.String iRegistNo) throws Exception {
		java.lang.String strSqlStatement = "";
		// single quotes are doubled so the value stays inside the SQL literal
		strSqlStatement = " DELETE FROM PrpLregist WHERE RegistNo= " + "'" + (iRegistNo == null ? null : iRegistNo.replace("'", "''")) + "'" ;
		dbpool.delete(strSqlStatement);
	}
	
	public void cancel(java.lang.String iRegistNo) throws Exception {
		// Runs cancel in its own transaction, rolling back and rethrowing if the delete fails.
		com.sylarix.utility.database.DbPool dbpool=new com.sylarix.utility.database.DbPool();
		 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 try{
			dbpool.beginTransaction();
			cancel(dbpool,iRegistNo);
	        dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			 dbpool.close();
		}
	}
	
	public void getData(java.lang.String iRegistNo) throws Exception{
		// Opens a DDCCDATASOURCE pool for the read and closes it afterward; no transaction is
		// started.
		com.sylarix.utility.database.DbPool dbpool=new com.sylarix.utility.database.DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool,iRegistNo);
		dbpool.close();
	}

	public void getData(com.sylarix.utility.database.DbPool dbpool,java.lang.String iRegistNo) throws Exception{
		java.lang.String strWherePart = "";
		// single quotes are doubled so the value stays inside the SQL literal
		strWherePart = "RegistNo= " + "'" + (iRegistNo == null ? null : iRegistNo.replace("'", "''")) + "'" ;
		// Passing 0 as the limit skips the row-count check, so every row for the registration
		// number is loaded.
		query(dbpool,strWherePart,0);
	}		

	public static void main(String[] args) {
	}
}
