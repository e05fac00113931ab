/*
 * Holds an in-memory list of PrpPmainAgriSchema rows for the PrpPmainAgri table, loads it by
 * condition or endorsement number, and inserts or deletes rows through DBPrpPmainAgri. Methods
 * without a DbPool open one from the DDCCDATASOURCE setting and close it when done. backWard
 * converts the first held row into a PrpCmainAgriSchema through the caller's BLPrpCmainAgri and
 * puts the result into that list.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPrpCmainAgri;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainAgri;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpPmainAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPmainAgri {
	/**
	 * Each query or getData load replaces this vector rather than adding to it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpPmainAgriSchema iPrpPmainAgriSchema) throws Exception {
		try {
			schemas.add(iPrpPmainAgriSchema);
		} catch( Exception e ) {
			throw e;
		}
	}

	public PrpPmainAgriSchema getArr(int index) throws Exception {
		PrpPmainAgriSchema prpPmainAgriSchema = null;
		try {
			prpPmainAgriSchema = (PrpPmainAgriSchema)schemas.get(index);
		} catch( Exception e ) {
			throw e;
		}
		return prpPmainAgriSchema;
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
		DBPrpPmainAgri dbPrpPmainAgri= new DBPrpPmainAgri();
		// A positive limit first counts the matching rows and throws UserException if the count is
		// over it, before the list is cleared. A limit of zero or less loads without counting.
		if( iLimitCount > 0 ) {
			if( dbPrpPmainAgri.getCount(iWherePart) > iLimitCount )
				throw new UserException(-98,-1003,"BLPrpPmainAgri.query");
		}
		initArr();
		// The caller's text is appended after WHERE exactly as given, so it must be a complete SQL
		// condition.
		strSqlStatement = " SELECT * FROM PrpPmainAgri WHERE " + iWherePart;
		schemas = dbPrpPmainAgri.findByConditions( strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
		this.query( dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
		String strSqlStatement = ""; 
		DBPrpPmainAgri dbPrpPmainAgri= new DBPrpPmainAgri();
		if( iLimitCount > 0 ) {
			if( dbPrpPmainAgri.getCount(iWherePart) > iLimitCount )
				throw new UserException(-98,-1003,"BLPrpPmainAgri.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPmainAgri WHERE " + iWherePart;
		schemas = dbPrpPmainAgri.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpPmainAgri dbPrpPmainAgri= new DBPrpPmainAgri();
		int i = 0;
		// Rows are inserted in list order, with the schema of the one DB object reset before each
		// insert.
		for( i = 0; i < schemas.size(); i++ ) {
			dbPrpPmainAgri.setSchema((PrpPmainAgriSchema)schemas.get(i));
			dbPrpPmainAgri.insert(dbpool);
		}
	}

	public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 	    try {
	    	// All inserts share one transaction: any failure rolls back the whole batch and
	    	// rethrows, and the finally block closes the pool on both paths.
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
		// Deletes every table row for the endorsement number; the in-memory list is unchanged.
		strSqlStatement = " DELETE FROM PrpPmainAgri WHERE EndorseNo= '"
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
		// The finally block closes the pool even when the load throws.
		try {
			this.getData(dbpool, iEndorseNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		DBPrpPmainAgri dbPrpPmainAgri = new DBPrpPmainAgri();
		// Loads by endorsement number directly, without the row-count limit that query applies.
		schemas = dbPrpPmainAgri.findByEndorseNo(dbpool,iEndorseNo);
	}
	/**
	 * Replaces the first record of the given list with the first entry converted back.
	 */
	public BLPrpCmainAgri backWard( BLPrpCmainAgri blPrpCmainAgri ) throws Exception{
		PrpPmainAgriSchema prpPmainAgriSchema = new PrpPmainAgriSchema();
		PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
		// When the list is empty, the caller's list is returned unchanged.
		if(this.getSize()>0){
			prpPmainAgriSchema = this.getArr(0);
			// Only the first held row is converted; any other rows are not used.
			prpCmainAgriSchema = blPrpCmainAgri.PEvaluateC(prpPmainAgriSchema);
			// The converted row is appended after index 0 is removed. So if the caller's list held
			// three records, the new one ends up third, not first.
			blPrpCmainAgri.remove(0);
			blPrpCmainAgri.setArr(prpCmainAgriSchema);
		}
		return blPrpCmainAgri;
	}

	public static void main(String[] args) {

	}

}
