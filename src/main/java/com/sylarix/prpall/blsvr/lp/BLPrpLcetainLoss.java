/*
 * Keeps an in-memory list of PrpLcetainLoss schema rows and moves it to and from the
 * PrpLcetainLoss table. query fills the list from rows matching a WHERE clause, setArr, getArr and
 * remove edit it by index, and save inserts every entry in list order. getData loads and cancel
 * deletes rows for one ClaimNo. Overloads without a DbPool open their own on the DDCCDATASOURCE
 * property and close it whatever happens, with save and cancel committing on success and rolling
 * back on any exception.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLcetainLoss;
import com.sylarix.prpall.schema.PrpLcetainLossSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLcetainLoss{
	private Vector schemas = new Vector();

	public void initArr() throws Exception{
		schemas = new Vector();
	}
	public void setArr(PrpLcetainLossSchema iPrpLcetainLossSchema) throws Exception {
		try{
			schemas.add(iPrpLcetainLossSchema);
		}catch(Exception e){
			throw e;
		}
	}
	public PrpLcetainLossSchema getArr(int index) throws Exception {
		PrpLcetainLossSchema prpLcetainLossSchema = null;
		try{
			prpLcetainLossSchema	= (PrpLcetainLossSchema)schemas.get(index);
			return prpLcetainLossSchema;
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
		// Uses the QUERY_LIMIT_COUNT property, trimmed, as the row cap for the delegated query.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpLcetainLoss dbPrpLcetainLoss = new DBPrpLcetainLoss();
		// The count is taken before any rows are read; for example a cap of 50 against 60 matching
		// rows throws UserException and the current list is kept.
		if (iLimitCount > 0 ){
			if ( dbPrpLcetainLoss.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98,-1003,"BLPrpLcetainLoss.query");
			}
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpLcetainLoss WHERE "+ iWherePart ;
		// Assigning the result replaces the whole list; nothing from before the query survives.
		schemas=dbPrpLcetainLoss.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpLcetainLoss dbPrpLcetainLoss = new DBPrpLcetainLoss();
		if (iLimitCount > 0 ){
			if ( dbPrpLcetainLoss.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98,-1003,"BLPrpLcetainLoss.query");
			}
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpLcetainLoss WHERE "+ iWherePart ;
		schemas=dbPrpLcetainLoss.findByConditions(dbpool,strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception{
		DBPrpLcetainLoss dbPrpLcetainLoss = new DBPrpLcetainLoss();
		int i = 0;
		// Entries go in index order on the caller's pool, and the caller decides whether a failure
		// part-way is committed or rolled back.
		for(i = 0; i < schemas.size(); i ++){
			dbPrpLcetainLoss.setSchema((PrpLcetainLossSchema)schemas.get(i));
			dbPrpLcetainLoss.insert(dbpool);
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
			// Rollback undoes inserts made earlier in this call before the failing one, and the
			// exception is then rethrown to the caller.
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool,String iClaimNo) throws Exception{
		String strSqlStatement = "";
		// quotes are doubled so the value cannot end the SQL literal
		strSqlStatement = " DELETE FROM PrpLcetainLoss WHERE ClaimNo= '"+ String.valueOf(iClaimNo).replace("'", "''") +"'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iClaimNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			// Deletion runs inside its own transaction here, so a failure leaves the claim's rows
			// in place.
			cancel(dbpool,iClaimNo);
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
		// Passing 0 as the limit skips the count check, loading every row for the claim.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}

}
