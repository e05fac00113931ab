/*
 * Keeps an in-memory list of PrpCexchange rows and moves it between memory and the database. The
 * list is filled in three ways: query loads rows by a caller's WHERE clause, guarded by a
 * row-count limit. getData loads rows by policy number. Evaluate and PEvaluateC build rows, which
 * setArr then adds. save inserts every held row, and cancel deletes rows by policy number. Each
 * database method has two forms: one joins the caller's DbPool and transaction, and one opens a
 * pool on DDCCDATASOURCE itself and closes it when done.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCexchange;
import com.sylarix.prpall.schema.PrpCexchangeSchema;
import com.sylarix.prpall.schema.PrpPexchangeSchema;
import com.sylarix.prpall.schema.PrpTexchangeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;


public class BLPrpCexchange {
	
	/**
	 * The only state; query and getData replace it as a whole, while the other methods edit it by
	 * index.
	 */
	private Vector schemas=new Vector();
	public void initArr() throws Exception {
		try {
			schemas= new  Vector();
		}
		catch (Exception e) {
			throw e;
		}
	}
	public void setArr(PrpCexchangeSchema iPrpCexchangeSchema) throws Exception {
		try {
			schemas.add(iPrpCexchangeSchema);
		}
		catch (Exception e) {
			throw e;
		}
	}


	/**
	 * The index must already exist (0 to getSize()-1), otherwise Vector.set throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setArr(int icurr,PrpCexchangeSchema iPrpCexchangeSchema) throws Exception {
		try {
			schemas.set(icurr,iPrpCexchangeSchema);
		}
		catch (Exception e) {
			throw e;
		}
	}


	public PrpCexchangeSchema getArr(int index) throws Exception {
		PrpCexchangeSchema prpCexchangeSchema=null;
		try {
			prpCexchangeSchema=(PrpCexchangeSchema)schemas.get(index);
		}
		catch (Exception e) {
			throw e;
		}
		return prpCexchangeSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		}
		catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// The limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-integer value
		// throws NumberFormatException before any database work.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCexchange dbPrpCexchange = new DBPrpCexchange();
		
		// A limit of zero or less skips the count. Otherwise, for example, 501 matches against a
		// limit of 500 raises UserException and keeps the old rows.
		if (iLimitCount > 0){
			if (dbPrpCexchange.getCount(iWherePart) > iLimitCount){
			    throw new UserException(-98, -1003, "BLPrpCexchange.query");				
			}
		}
		// Clearing first means a failing select leaves an empty list, not stale rows.
		initArr();
		strSqlStatement=" SELECT * FROM "
						+"PrpCexchange"								
						+" WHERE "
						+iWherePart;
			
		schemas = dbPrpCexchange.findByConditions(strSqlStatement);		

	}

	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCexchange dbPrpCexchange = new DBPrpCexchange();


		if (iLimitCount > 0){
			// The count is taken from the where-part alone; dbpool is not passed to it.
			if (dbPrpCexchange.getCount(iWherePart) > iLimitCount){
			    throw new UserException(-98, -1003, "BLPrpCexchange.query");				
			}
		}
		initArr();
		strSqlStatement=" SELECT * FROM "
						+"PrpCexchange"								
						+" WHERE "
						+iWherePart;			
   
	
		schemas = dbPrpCexchange.findByConditions(dbpool,strSqlStatement);
	}



	/**
	 * Inserts rows in list order through one reused DBPrpCexchange, inside the caller's
	 * transaction. A failing insert stops the loop and leaves the earlier inserts to the caller's
	 * commit or rollback.
	 */
	public void save(DbPool dbpool) throws Exception {
	    DBPrpCexchange dbPrpCexchange=new DBPrpCexchange();
		int i=0;
		for (i = 0; i < schemas.size(); i++) {
		 dbPrpCexchange.setSchema((PrpCexchangeSchema)schemas.get(i));
		 dbPrpCexchange.insert(dbpool);		
			}
	}

	/**
	 * All inserts commit together, or are rolled back on any exception before it is rethrown; the
	 * pool is closed either way.
	 */
	public void save() throws Exception {
		DbPool dbpool=new  DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
		    dbpool.commitTransaction();
		}
		catch (Exception e) {
		    dbpool.rollbackTransaction();
		    throw e;
		}
		finally {
			dbpool.close();

		}
	}
	/**
	 * Removes every row with this policy number; a null argument becomes the text null through
	 * String.valueOf.
	 */
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// quotes in the policy number are doubled so they stay inside the literal
		strSqlStatement= " DELETE FROM "
						+"PrpCexchange" 
						+" WHERE"
						+" PolicyNo= '" 
						+ String.valueOf(iPolicyNo).replace("'", "''")
						+ "'";
		dbpool.delete(strSqlStatement);
	}
	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
		    dbpool.beginTransaction();
		    cancel(dbpool, iPolicyNo);
		    dbpool.commitTransaction();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}
	/**
	 * Only reads, so no transaction is opened, but the pool is still closed in finally.
	 */
	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
   		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iPolicyNo);
		}
		finally {
			dbpool.close();
		}
	}
	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		DBPrpCexchange dbPrpCexchange = new DBPrpCexchange();
		schemas = dbPrpCexchange.findByPolicyNo(dbpool, iPolicyNo);
	}
	
	
	public BLPrpCexchange(){
		
	}
	public static void main(String[] args){
	}

	
	/**
	 * The policy number comes from strPolicyNo, not from the source record; the new row is not
	 * added to the list.
	 */
	public PrpCexchangeSchema Evaluate(PrpTexchangeSchema iPrpTexchangeSchema, String strPolicyNo) throws Exception {
		PrpCexchangeSchema prpCexchangeSchema = new PrpCexchangeSchema();
		prpCexchangeSchema.setPolicyNo(strPolicyNo) ;
		prpCexchangeSchema.setCurrency( iPrpTexchangeSchema.getCurrency() );
		prpCexchangeSchema.setCurrency2( iPrpTexchangeSchema.getCurrency2() );
		prpCexchangeSchema.setExchangeRate( iPrpTexchangeSchema.getExchangeRate() );
		prpCexchangeSchema.setFlag(iPrpTexchangeSchema.getFlag());
		prpCexchangeSchema.setAmount( iPrpTexchangeSchema.getAmount() );
		prpCexchangeSchema.setPremium( iPrpTexchangeSchema.getPremium() );
		return prpCexchangeSchema;
	}

	public PrpCexchangeSchema PEvaluateC(PrpPexchangeSchema iPrpPexchangeSchema) 
			throws Exception {		
		PrpCexchangeSchema prpCexchangeSchema = new PrpCexchangeSchema();
		prpCexchangeSchema.setPolicyNo( iPrpPexchangeSchema.getPolicyNo() ) ;
		prpCexchangeSchema.setCurrency( iPrpPexchangeSchema.getCurrency() );
		prpCexchangeSchema.setCurrency2( iPrpPexchangeSchema.getCurrency2() );
		prpCexchangeSchema.setExchangeRate( iPrpPexchangeSchema.getExchangeRate() );
		prpCexchangeSchema.setFlag(iPrpPexchangeSchema.getFlag());
		prpCexchangeSchema.setAmount( iPrpPexchangeSchema.getAmount() );
		prpCexchangeSchema.setPremium( iPrpPexchangeSchema.getPremium() );  
		return prpCexchangeSchema;
	}	



	/**
	 * The scan has no early exit, so the last row matching both keys wins: matches at 1 and 3
	 * return 3, and no match returns -1. Stored values are trimmed but the arguments are not, and
	 * every stored row needs a non-null policy number and currency.
	 */
	public int search(String policyNo ,String currency) throws Exception {
		int intcurr = 0;
		boolean bFind = false;
		for (int i=0; i<schemas.size(); i++) {
            if (getArr(i).getPolicyNo().trim().equals(policyNo)) {
				if (getArr(i).getCurrency().trim().equals(currency) ) {
			        intcurr = i;
				    bFind = true;
				}
			}
		}
		if (!bFind)
		  intcurr = -1 ;
		return intcurr;
	}
}
