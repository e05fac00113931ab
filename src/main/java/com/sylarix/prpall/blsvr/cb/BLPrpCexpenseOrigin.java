/*
 * Keeps an in-memory list of PrpCexpenseOrigin rows and saves, loads or deletes them by policy
 * number. query replaces the list from a caller's WHERE clause, subject to a QUERY_LIMIT_COUNT
 * row-count check. getData replaces it with a policy's rows. evaluate turns a PrpCexpense row into
 * an origin row, which setArr can add. save inserts all held rows, and cancel deletes them by
 * policy number. Methods without a DbPool open one on DDCCDATASOURCE, run writes in a transaction
 * and always close it.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCexpenseOrigin;
import com.sylarix.prpall.schema.PrpCexpenseOriginSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;


public class BLPrpCexpenseOrigin {
	
	/**
	 * query and getData replace the whole list; setArr and remove change it in place.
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
	public void setArr(PrpCexpenseOriginSchema iPrpCexpenseOriginSchema) throws Exception {
		try {
			schemas.add(iPrpCexpenseOriginSchema);
		}
		catch (Exception e) {
			throw e;
		}
	}
	public PrpCexpenseOriginSchema getArr(int index) throws Exception {
		PrpCexpenseOriginSchema prpCexpenseOriginSchema=null;
		try {
			prpCexpenseOriginSchema=(PrpCexpenseOriginSchema)schemas.get(index);
		}
		catch (Exception e) {
			throw e;
		}
		return prpCexpenseOriginSchema;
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
	public void query(String iWherePart) throws UserException,Exception {
		// The setting must parse as an integer after trimming, or NumberFormatException is thrown.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";
		DBPrpCexpenseOrigin dbPrpCexpenseOrigin = new DBPrpCexpenseOrigin();
		
		// Only a positive limit is checked. More matches than the limit throw UserException, and
		// the held rows are left as they were.
		if (iLimitCount > 0){
			if (dbPrpCexpenseOrigin.getCount(iWherePart) > iLimitCount){
			    throw new UserException(-98, -1003, "BLPrpCexpenseOrigin.query");				
			}
		}
		initArr();
		strSqlStatement=" SELECT * FROM "
						+"PrpCexpenseOrigin"								
						+" WHERE "
						+iWherePart;
			
		schemas = dbPrpCexpenseOrigin.findByConditions(strSqlStatement);		
				
	}
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception {
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";
		DBPrpCexpenseOrigin dbPrpCexpenseOrigin = new DBPrpCexpenseOrigin();


		if (iLimitCount > 0){
			if (dbPrpCexpenseOrigin.getCount(iWherePart) > iLimitCount){
			    throw new UserException(-98, -1003, "BLPrpCexpenseOrigin.query");				
			}
		}
		// Cleared before loading so that a failed select does not leave old rows behind.
		initArr();
		strSqlStatement=" SELECT * FROM "
						+"PrpCexpenseOrigin"								
						+" WHERE "
						+iWherePart;			
   
	
		schemas = dbPrpCexpenseOrigin.findByConditions(dbpool,strSqlStatement);				
		
	}
	/**
	 * Runs in the caller's transaction, inserting in list order. The first failing insert ends the
	 * loop, and an empty list writes nothing.
	 */
	public void save(DbPool dbpool) throws Exception {
	   DBPrpCexpenseOrigin dbPrpCexpenseOrigin=new DBPrpCexpenseOrigin();
	   
		int i=0;
		for (i = 0; i < schemas.size(); i++) {
		 dbPrpCexpenseOrigin.setSchema((PrpCexpenseOriginSchema)schemas.get(i));
		 dbPrpCexpenseOrigin.insert(dbpool);		
			}
	}
	/**
	 * Commits all inserts at once, or rolls back and rethrows on any exception. The pool is closed
	 * in finally.
	 */
	public void save() throws Exception {
		DbPool dbpool=new  DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * Deletes every origin row of the policy; a null policy number is sent as the text null.
	 */
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// quotes in the policy number are doubled so they stay inside the literal
		strSqlStatement= " DELETE FROM "
						+"PrpCexpenseOrigin" 
						+" WHERE"
						+" PolicyNo= '" 
						+ String.valueOf(iPolicyNo).replace("'", "''")
						+ "'";
		dbpool.delete(strSqlStatement);
	}
	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * A read with no transaction; the pool is closed even when the lookup throws.
	 */
	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
   		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iPolicyNo);
		}
		finally {
			dbpool.close();
		}
	}
	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		DBPrpCexpenseOrigin dbPrpCexpenseOrigin = new DBPrpCexpenseOrigin();
		schemas = dbPrpCexpenseOrigin.findByPolicyNo(dbpool, iPolicyNo);
	}

	public BLPrpCexpenseOrigin(){
	
	}
	public static void main(String[] args){
	}

/**
 * Copies policy number, risk code, fee rates, salvation fee and rate, currency and flag from a
 * PrpCexpense row. The proposal number is not carried over, and the new row is not added to the
 * list.
 */
public PrpCexpenseOriginSchema evaluate(PrpCexpenseSchema iPrpCexpenseSchema) 
		throws Exception {		
	PrpCexpenseOriginSchema prpCexpenseOriginSchema = new PrpCexpenseOriginSchema();
	prpCexpenseOriginSchema.setPolicyNo( iPrpCexpenseSchema.getPolicyNo() ) ;
	prpCexpenseOriginSchema.setRiskCode( iPrpCexpenseSchema.getRiskCode() );
	prpCexpenseOriginSchema.setManageFeeRate( iPrpCexpenseSchema.getManageFeeRate() );
	prpCexpenseOriginSchema.setMaxManageFeeRate( iPrpCexpenseSchema.getMaxManageFeeRate() );
	prpCexpenseOriginSchema.setSalvationFee( iPrpCexpenseSchema.getSalvationFee() );
	prpCexpenseOriginSchema.setSalvationRate( iPrpCexpenseSchema.getSalvationRate() );
	prpCexpenseOriginSchema.setCurrency( iPrpCexpenseSchema.getCurrency() );
	prpCexpenseOriginSchema.setFlag(iPrpCexpenseSchema.getFlag());
    return prpCexpenseOriginSchema;
}
	 
}
