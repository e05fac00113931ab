/*
 * Holds an in-memory list of PrpPmainAcciSchema rows for the PRPPMAINACCI table and moves it
 * between the database and a policy. query and getData fill the list by swapping in the vector
 * DBPrpPmainAcci returns, save inserts every held row, and cancel deletes rows by endorsement
 * number. Methods without a DbPool open one from the DDCCDATASOURCE setting and pass it to their
 * pooled counterpart. settleBeforeSave and settle work on this list together with the policy's
 * BLPrpCmainAcci list, filtering entries or copying FLAG values between them.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainAcci;
import com.sylarix.prpall.schema.PrpCmainAcciSchema;
import com.sylarix.prpall.schema.PrpPmainAcciSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPmainAcci {
	/**
	 * Each query or getData load replaces this vector rather than adding to it, so earlier
	 * contents are lost.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpPmainAcciSchema iPrpPmainAcciSchema) throws Exception {
		try {
			schemas.add(iPrpPmainAcciSchema);
		} catch( Exception e ) {
			throw e;
		}
	}

	public PrpPmainAcciSchema getArr(int index) throws Exception {
		PrpPmainAcciSchema pRPPMAINACCISchema = null;
		try {
			pRPPMAINACCISchema = (PrpPmainAcciSchema)schemas.get(index);
		} catch( Exception e ) {
			throw e;
		}
		return pRPPMAINACCISchema;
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
		// QUERY_LIMIT_COUNT is read and trimmed on every call; a missing or non-numeric value
		// throws before any query runs.
		this.query( iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
		String strSqlStatement = ""; 
		DBPrpPmainAcci dbPRPPMAINACCI= new DBPrpPmainAcci();
		// A limit of zero or less skips counting, which is how getData loads without a cap. With a
		// limit of 500, a count of 501 raises UserException before initArr, so the current list is
		// left as it was.
		if( iLimitCount > 0 ) {
			if( dbPRPPMAINACCI.getCount(iWherePart) > iLimitCount )
				throw new UserException(-98,-1003,"BLPRPPMAINACCI.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PRPPMAINACCI WHERE " + iWherePart;
		schemas = dbPRPPMAINACCI.findByConditions( strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
		this.query( dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
		String strSqlStatement = ""; 
		DBPrpPmainAcci dbPRPPMAINACCI= new DBPrpPmainAcci();
		if( iLimitCount > 0 ) {
			if( dbPRPPMAINACCI.getCount(iWherePart) > iLimitCount )
				throw new UserException(-98,-1003,"BLPRPPMAINACCI.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PRPPMAINACCI WHERE " + iWherePart;
		schemas = dbPRPPMAINACCI.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpPmainAcci dbPRPPMAINACCI= new DBPrpPmainAcci();
		int i = 0;
		// Rows are inserted in list order through one DB object whose schema is reset before each
		// insert. A failure stops the loop with the earlier rows already sent on the same pool.
		for( i = 0; i < schemas.size(); i++ ) {
			dbPRPPMAINACCI.setSchema((PrpPmainAcciSchema)schemas.get(i));
			dbPRPPMAINACCI.insert(dbpool);
		}
	}

	public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
 	    try {
	    	// All inserts share one transaction, so a failure on any row rolls back the whole
	    	// batch and rethrows. The pool is closed on every path.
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
		// Deletes every table row for this endorsement number and leaves the in-memory list
		// unchanged.
		strSqlStatement = " DELETE FROM PRPPMAINACCI WHERE EndorseNo= '"
						+ escapeSql(iEndorseNo) + "'" ;
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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

	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		this.getData(dbpool, iEndorseNo);
	    dbpool.close();
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		String strWherePart = "";
		// The limit of 0 means no row-count check is made for this load.
		strWherePart = "EndorseNo= '" + escapeSql(iEndorseNo) + "'" ;
		this.query( dbpool,strWherePart, 0);
	}

	/**
	 * Doubles single quotes so the value stays inside its SQL string literal.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
	/**
	 * Keeps only the entries flagged U, I or D, then clears the flag of every
	 * policy main record not flagged D and moves those to the end of its list.
	 */
	public void settleBeforeSave( BLPolicy iPolicy ) throws Exception{
		int lv_size = 0;
		int i = 0;
		lv_size = this.getSize();
		PrpPmainAcciSchema prpPmainAcciSchema = null;
		for(i=0; i<lv_size;i++){
			prpPmainAcciSchema = this.getArr(i);
			if( prpPmainAcciSchema.getFLAG().length() != 0
				&& (prpPmainAcciSchema.getFLAG().substring(0,1).equals("U") 
				|| prpPmainAcciSchema.getFLAG().substring(0,1).equals("I") 
				|| prpPmainAcciSchema.getFLAG().substring(0,1).equals("D")) )
				this.setArr(prpPmainAcciSchema);
		}	
		// Removing index 0 once per original entry discards exactly the first lv_size rows,
		// leaving only the appended ones in their old order. For example, flags U, "", D become U,
		// D.
		for(i=0; i<lv_size; i++){
			this.remove(0);
		}

		// lv_size is taken before anything is appended, so the loop visits only the records
		// present at the start.
		lv_size = iPolicy.getBlPrpCmainAcci().getSize();
		PrpCmainAcciSchema prpCmainAcciSchema = null;
		for(i=0; i<lv_size;i++){
			prpCmainAcciSchema = iPolicy.getBlPrpCmainAcci().getArr(i);
			// D-flagged records are not appended, so the removal below drops them. For example,
			// records flagged D, U and "" end up as two records, both with an empty flag.
			if( prpCmainAcciSchema.getFLAG().length() > 0 && prpCmainAcciSchema.getFLAG().substring(0,1).equals("D") )
				;
			else{
				prpCmainAcciSchema.setFLAG("");
				iPolicy.getBlPrpCmainAcci().setArr(prpCmainAcciSchema);
			}
		}	
		for(i=0; i<lv_size; i++){
			iPolicy.getBlPrpCmainAcci().remove(0);
		}
	}
	/**
	 * Copies each entry's flag onto the policy main record with the same policy number.
	 */
	public void settle( BLPolicy iPolicy ) throws Exception{
		int i = 0 ;
		int icurr = 0;	
		PrpCmainAcciSchema prpCmainAcciSchema = new PrpCmainAcciSchema();
		// The policy list is searched by each entry's POLICYNO; a negative result counts as no
		// match and the entry is skipped.
		for(i=0; i<this.getSize(); i++){
			icurr = iPolicy.getBlPrpCmainAcci().search(this.getArr(i).getPOLICYNO());
			if(icurr>=0){
				prpCmainAcciSchema = iPolicy.getBlPrpCmainAcci().getArr(icurr);
				prpCmainAcciSchema.setFLAG(this.getArr(i).getFLAG());
				iPolicy.getBlPrpCmainAcci().setArr(icurr,prpCmainAcciSchema);
			}
		}
	}

}
