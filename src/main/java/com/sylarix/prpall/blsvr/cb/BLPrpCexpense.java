/*
 * Keeps an in-memory list of PrpCexpense rows and moves it between memory and the database. The
 * list is loaded by query (a caller's WHERE clause under a row-count limit) or by getData (a
 * policy number). It can also be filled with rows built by Evaluate or PEvaluateC, then edited by
 * index with setArr, append and remove. save writes all held rows and cancel deletes a policy's
 * rows. Each operation either joins a caller's DbPool or opens and closes its own pool on
 * DDCCDATASOURCE, read from SysConst.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCexpense;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpPexpenseSchema;
import com.sylarix.prpall.schema.PrpTexpenseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;


public class BLPrpCexpense {
	
	/**
	 * Shared by every method; query and getData assign a new list instead of adding to this one.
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
	public void setArr(PrpCexpenseSchema iPrpCexpenseSchema) throws Exception {
		try {
			schemas.add(iPrpCexpenseSchema);
		}
		catch (Exception e) {
			throw e;
		}
	}
	public PrpCexpenseSchema getArr(int index) throws Exception {
		PrpCexpenseSchema prpCexpenseSchema=null;
		try {
			prpCexpenseSchema=(PrpCexpenseSchema)schemas.get(index);
		}
		catch (Exception e) {
			throw e;
		}
		return prpCexpenseSchema;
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
		// The QUERY_LIMIT_COUNT setting is trimmed and parsed as an int, so a non-numeric value
		// fails with NumberFormatException.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";
		DBPrpCexpense dbPrpCexpense = new DBPrpCexpense();
		
		// A limit at or below zero disables the check. Above it, for example 1200 matches against
		// 1000, UserException is thrown before the list is cleared.
		if (iLimitCount > 0){
			if (dbPrpCexpense.getCount(iWherePart) > iLimitCount){
			    throw new UserException(-98, -1003, "BLPrpCexpense.query");				
			}
		}
		// Empties the list first, so a failing findByConditions leaves it empty and not holding
		// earlier rows.
		initArr();
		strSqlStatement=" SELECT * FROM "
						+"PrpCexpense"								
						+" WHERE "
						+iWherePart;
			
		schemas = dbPrpCexpense.findByConditions(strSqlStatement);		
				
	}
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception {
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";
		DBPrpCexpense dbPrpCexpense = new DBPrpCexpense();


		if (iLimitCount > 0){
			if (dbPrpCexpense.getCount(iWherePart) > iLimitCount){
			    throw new UserException(-98, -1003, "BLPrpCexpense.query");				
			}
		}
		initArr();
		strSqlStatement=" SELECT * FROM "
						+"PrpCexpense"								
						+" WHERE "
						+iWherePart;			
   
	
		schemas = dbPrpCexpense.findByConditions(dbpool,strSqlStatement);				
		
	}
	/**
	 * The caller owns the transaction. Rows are inserted in list order through one DBPrpCexpense,
	 * and an exception stops the loop after the inserts already made.
	 */
	public void save(DbPool dbpool) throws Exception {
	   DBPrpCexpense dbPrpCexpense=new DBPrpCexpense();
	   
		int i=0;
		for (i = 0; i < schemas.size(); i++) {
		 dbPrpCexpense.setSchema((PrpCexpenseSchema)schemas.get(i));
		 dbPrpCexpense.insert(dbpool);		
			}
	}
	/**
	 * Wraps save(dbpool) in its own transaction: commit on success, rollback and rethrow on any
	 * exception, and close in every case.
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
	 * A null policy number turns into the text null through String.valueOf and is matched
	 * literally.
	 */
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// quotes in the policy number are doubled so they stay inside the literal
		strSqlStatement= " DELETE FROM "
						+"PrpCexpense" 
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
	 * No transaction because nothing is written; finally still closes the pool.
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
		DBPrpCexpense dbPrpCexpense = new DBPrpCexpense();
		schemas = dbPrpCexpense.findByPolicyNo(dbpool, iPolicyNo);
	}
	
	/**
	 * Overwrites an existing slot; iCurr must lie in 0..getSize()-1.
	 */
	public void setArr(int iCurr, PrpCexpenseSchema iprpCexpenseSchema) 
		throws Exception {
	    try {
		  schemas.set(iCurr,iprpCexpenseSchema);
	    }
	  catch (Exception e){
		throw e;
	    }
	 }		

   /**
    * Inserts at iCurr and shifts later rows up by one; iCurr may equal getSize() to add at the
    * end, so append(2, x) on three rows puts x before the old third row.
    */
   public void append(int iCurr, PrpCexpenseSchema iprpCexpenseSchema) 
   	      throws Exception {
   	try {
   		schemas.add(iCurr,iprpCexpenseSchema);
   	}catch (Exception e){
   		throw e;
   	}
   }	

   /**
    * Keeps scanning after a hit, so the last row with the policy number is returned, or -1 if
    * none. Stored numbers are trimmed but iPolicyNo is not, and a stored null policy number throws
    * NullPointerException.
    */
   public int search(String iPolicyNo) 
   	      throws Exception {
   	 int intFindFlag = 0;
     int iCurr = 0;
   	 for (int i=0;i<schemas.size();i++) {
   	   if (getArr(i).getPolicyNo().trim().equals(iPolicyNo)) {
   	   	  iCurr = i;
   	   	  intFindFlag = 1;
   	   }
   	 }
   	 if (intFindFlag == 0)
           iCurr = -1;
     return iCurr;    	     	
     }

	
	public BLPrpCexpense(){
	
	}
	
	public static void main(String[] args){
	}
	


/**
 * Copies only policy number, risk code, both fee rates and flag from the PrpPexpense record;
 * proposal number, salvation fee and rate, and currency are not set here.
 */
public PrpCexpenseSchema PEvaluateC(PrpPexpenseSchema iPrpPexpenseSchema) 
		throws Exception {		
	PrpCexpenseSchema prpCexpenseSchema = new PrpCexpenseSchema();
	prpCexpenseSchema.setPolicyNo( iPrpPexpenseSchema.getPolicyNo() ) ;
	prpCexpenseSchema.setRiskCode( iPrpPexpenseSchema.getRiskCode() );
	prpCexpenseSchema.setManageFeeRate( iPrpPexpenseSchema.getManageFeeRate() );
	prpCexpenseSchema.setMaxManageFeeRate( iPrpPexpenseSchema.getMaxManageFeeRate() );
	prpCexpenseSchema.setFlag(iPrpPexpenseSchema.getFlag());
    return prpCexpenseSchema;
}	 

/**
 * The policy number is supplied separately, and the other fields come from the PrpTexpense record.
 * The result is returned but not added to the list.
 */
public PrpCexpenseSchema Evaluate(PrpTexpenseSchema iPrpTexpenseSchema, String iPolicyNo) 
		throws Exception {		
	PrpCexpenseSchema prpCexpenseSchema = new PrpCexpenseSchema();
	prpCexpenseSchema.setPolicyNo( iPolicyNo ) ;
	prpCexpenseSchema.setProposalNo( iPrpTexpenseSchema.getProposalNo() );
	prpCexpenseSchema.setRiskCode( iPrpTexpenseSchema.getRiskCode() );
	prpCexpenseSchema.setManageFeeRate( iPrpTexpenseSchema.getManageFeeRate() );
	prpCexpenseSchema.setMaxManageFeeRate( iPrpTexpenseSchema.getMaxManageFeeRate() );
	prpCexpenseSchema.setSalvationFee( iPrpTexpenseSchema.getSalvationFee() );
	prpCexpenseSchema.setSalvationRate( iPrpTexpenseSchema.getSalvationRate() );
	prpCexpenseSchema.setCurrency( iPrpTexpenseSchema.getCurrency() );
	prpCexpenseSchema.setFlag(iPrpTexpenseSchema.getFlag());
    return prpCexpenseSchema;
}	 
}
