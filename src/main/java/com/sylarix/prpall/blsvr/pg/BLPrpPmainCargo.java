/*
 * Holds an in-memory list of PrpPmainCargoSchema rows for the PrpPmainCargo table, loads it by
 * condition or endorsement number, and inserts or deletes rows through DBPrpPmainCargo. Methods
 * without a DbPool open one from the DDCCDATASOURCE setting and close it when done. backWard,
 * settleBeforeSave and settle connect this list with the policy's BLPrpCmainCargo list: they
 * convert the first row back into that list, filter both lists before saving, or copy flags across
 * by policy number.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCargo;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainCargo;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPmainCargo {
	/**
	 * Each query or getData load replaces this vector rather than adding to it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpPmainCargoSchema iPrpPmainCargoSchema) throws Exception {
		try {
			schemas.add(iPrpPmainCargoSchema);
		} catch( Exception e ) {
			throw e;
		}
	}

	public PrpPmainCargoSchema getArr(int index) throws Exception {
		PrpPmainCargoSchema prpPmainCargoSchema = null;
		try {
			prpPmainCargoSchema = (PrpPmainCargoSchema)schemas.get(index);
		} catch( Exception e ) {
			throw e;
		}
		return prpPmainCargoSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch( Exception e ) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		this.query( iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
		String strSqlStatement = ""; 
		DBPrpPmainCargo dbPrpPmainCargo= new DBPrpPmainCargo();
		if( iLimitCount > 0 ) {
			// Counting runs only for a positive limit. If more rows match than the limit allows,
			// UserException is thrown before the list is cleared, so the old contents stay in
			// place.
			if( dbPrpPmainCargo.getCount(iWherePart) > iLimitCount )
				throw new UserException(-98,-1003,"BLPrpPmainCargo.query");
		}
		initArr();
		// The caller's condition is appended after WHERE exactly as written.
		strSqlStatement = " SELECT * FROM PrpPmainCargo WHERE " + iWherePart;
		schemas = dbPrpPmainCargo.findByConditions( strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
		this.query( dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
		String strSqlStatement = ""; 
		DBPrpPmainCargo dbPrpPmainCargo= new DBPrpPmainCargo();
		if( iLimitCount > 0 ) {
			if( dbPrpPmainCargo.getCount(iWherePart) > iLimitCount )
				throw new UserException(-98,-1003,"BLPrpPmainCargo.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPmainCargo WHERE " + iWherePart;
		schemas = dbPrpPmainCargo.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpPmainCargo dbPrpPmainCargo= new DBPrpPmainCargo();
		int i = 0;
		// Rows are inserted in list order through one DB object whose schema is reset before each
		// insert.
		for( i = 0; i < schemas.size(); i++ ) {
			dbPrpPmainCargo.setSchema((PrpPmainCargoSchema)schemas.get(i));
			dbPrpPmainCargo.insert(dbpool);
		}
	}

	public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 	    try {
	    	// All inserts share one transaction, so any failure rolls back every row of this save
	    	// and rethrows. The pool is closed in the finally block.
	    	dbpool.beginTransaction();
    	    this.save(dbpool);
	        dbpool.commitTransaction();
	    } catch(Exception e) {
	    	dbpool.rollbackTransaction();
            throw e;
	    } finally {
	    	dbpool.close();
	    }
	}

	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// Deletes every table row for the endorsement number; the in-memory list is not touched.
		strSqlStatement = " DELETE FROM PrpPmainCargo WHERE EndorseNo= '"
						+ escapeSql(iEndorseNo) + "'" ;
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 	    try {
	    	dbpool.beginTransaction();
    	    this.cancel(dbpool, iEndorseNo);
	        dbpool.commitTransaction();
	    } catch(Exception e) {
	    	dbpool.rollbackTransaction();
            throw e;
	    } finally {
	    	dbpool.close();
	    }
	}

	/**
	 * Doubles single quotes so the value stays inside its SQL string literal.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool, iEndorseNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		DBPrpPmainCargo dbPrpPmainCargo = new DBPrpPmainCargo();
		// Loads by endorsement number directly and does not apply the QUERY_LIMIT_COUNT check.
		schemas = dbPrpPmainCargo.findByEndorseNo(dbpool,iEndorseNo);
	}
	/**
	 * Replaces the first record of the given list with the first entry converted back.
	 */
	public BLPrpCmainCargo backWard( BLPrpCmainCargo blPrpCmainCargo ) throws Exception{
		PrpPmainCargoSchema prpPmainCargoSchema = new PrpPmainCargoSchema();
		PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
		// An empty list leaves the caller's list unchanged.
		if(this.getSize()>0){
			prpPmainCargoSchema = this.getArr(0);
			prpCmainCargoSchema = blPrpCmainCargo.PEvaluateC(prpPmainCargoSchema);
			// Index 0 is removed and the converted row is appended. With two or more records in
			// the caller's list, the new row therefore lands last, not at the front.
			blPrpCmainCargo.remove(0);
			blPrpCmainCargo.setArr(prpCmainCargoSchema);
		}
		return blPrpCmainCargo;
	}
	/**
	 * Keeps only the entries flagged U, then clears the flag of every policy
	 * cargo record not flagged D and moves those to the end of its list.
	 */
	public void settleBeforeSave( BLPolicy iPolicy ) throws Exception{
		int lv_size = 0;
		int i = 0;
		lv_size = this.getSize();
		PrpPmainCargoSchema prpPmainCargoSchema = null;
		// Survivors are appended after the originals, and the loop is bounded by the starting
		// size, so appended rows are not revisited.
		for(i=0; i<lv_size;i++){		
			prpPmainCargoSchema = this.getArr(i);
			// The negated OR is equivalent to "flag non-empty and starts with U". Only U rows
			// survive; I-flagged and D-flagged rows are dropped as well as unflagged ones.
			if( !(prpPmainCargoSchema.getFlag().length() == 0
				|| !prpPmainCargoSchema.getFlag().substring(0,1).equals("U"))  )
				this.setArr(prpPmainCargoSchema);
		}	
		// Removing index 0 once per original entry discards the first lv_size rows and keeps the
		// appended survivors in order. For example, flags U, I, U leave two U rows.
		for(i=0; i<lv_size; i++){
			this.remove(0);
		}

		// lv_size is fixed before appending, so only the original cargo records are examined.
		lv_size = iPolicy.getBLPrpCmainCargo().getSize();
		PrpCmainCargoSchema prpCmainCargoSchema = null;
		for(i=0; i<lv_size;i++){
			prpCmainCargoSchema = iPolicy.getBLPrpCmainCargo().getArr(i);
			if( prpCmainCargoSchema.getFlag().length() > 0 && prpCmainCargoSchema.getFlag().substring(0,1).equals("D") )
				;
			else{
				prpCmainCargoSchema.setFlag("");
				iPolicy.getBLPrpCmainCargo().setArr(prpCmainCargoSchema);
			}
		}	
		// Each remove(0) drops one original record; after lv_size removals only the appended,
		// flag-cleared records remain.
		for(i=0; i<lv_size; i++){
			iPolicy.getBLPrpCmainCargo().remove(0);
		}
	}
	/**
	 * Copies each entry's flag onto the policy cargo record with the same policy number.
	 */
	public void settle( BLPolicy iPolicy ) throws Exception{
		int i = 0 ;
		int icurr = 0;	
		PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
		for(i=0; i<this.getSize(); i++){
			// The policy cargo list is searched by this entry's policy number; a negative index
			// counts as no match and the entry is skipped.
			icurr = iPolicy.getBLPrpCmainCargo().search(this.getArr(i).getPolicyNo());
			if(icurr>=0){
				prpCmainCargoSchema = iPolicy.getBLPrpCmainCargo().getArr(icurr);
				prpCmainCargoSchema.setFlag(this.getArr(i).getFlag());
				// The record is stored back at the index search returned, so its position in the
				// policy list is kept.
				iPolicy.getBLPrpCmainCargo().setArr(icurr,prpCmainCargoSchema);
			}
			
		}
	}
	public static void main(String[] args) {

	}
	
}
