/*
 * Keeps an in-memory list of PrpCPitemKind rows, loads it from the database through
 * DBPrpCPitemKind, edits it by index and writes it back. A load can come from a where clause with
 * a row-count cap, from a policy number, or from caller-supplied summing SQL, and each load
 * replaces the whole list. Two converters build a row field by field from a PrpTitemKind or a
 * PrpPitemKind schema. setPolicyNo, search, append and setArr adjust the held rows before save
 * inserts them. Methods taking a DbPool use the caller's connection; the save, cancel, getData and
 * querySumBySQL forms without one open the DDCCDATASOURCE pool themselves.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemKind;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPitemKind
{
	/**
	 * Shared by every method: loads assign a new Vector, the index methods edit it, save reads it
	 * in order, and getSchemas hands it out directly.
	 */
	private Vector schemas = new Vector();
	 
	public BLPrpCPitemKind()
	{
	}

	public void initArr()
	    throws Exception
	{
		try
		{
	 		schemas = new Vector();
 	        return;
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	 
	public void setArr(PrpCPitemKindSchema iPrpCPitemKindSchema)
		throws Exception
	{
		try
		{
	 		schemas.add(iPrpCPitemKindSchema);
	 		return;
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	
	 
	public PrpCPitemKindSchema getArr(int index)
	throws Exception
	{
		PrpCPitemKindSchema prpCitemKindSchema=null;
		try
		{
			// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size-1,
			// and the cast throws ClassCastException if a different type was stored; both are
			// rethrown unchanged.
			prpCitemKindSchema = (PrpCPitemKindSchema) schemas.get(index);
			return  prpCitemKindSchema;
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	public void remove(int index)
		throws Exception
	{
		try
		{
 			// Later rows shift down one place, so an index returned by search before this call may
 			// no longer point at the same row.
 			schemas.remove(index);
 			return;
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	public int getSize()
		throws Exception
	{
		return schemas.size();
	}
	
 	

	public void query(String iWherePart)
	   throws UserException,Exception 
	{
		// QUERY_LIMIT_COUNT is read through SysConfig and trimmed before parsing, so " 500 " gives
		// a cap of 500; a non-numeric value throws NumberFormatException.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart,int iLimitCount)
	   throws UserException,Exception 
	{
	  String strSqlStatement = "";
	  DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind();
	  if(iLimitCount > 0)
	  {
	  	// With iLimitCount 200, a where clause matching 201 rows throws UserException -98/-1003,
	  	// and the list keeps its previous contents because initArr has not run yet.
	  	if(dbPrpCPitemKind.getCount(iWherePart)>iLimitCount)
		{
			UserException useException = new UserException(-98,-1003,"BLPrpCPitemKind.query");
			throw useException;
		} 
	}

	  try
	  {
	    // After initArr the list is empty, so a failing select leaves it empty.
	    this.initArr();
	    strSqlStatement = 
	       " SELECT * FROM PrpCPitemKind WHERE "+iWherePart;
	    this.schemas = dbPrpCPitemKind.findByConditions(strSqlStatement);
	  }
	  catch(Exception e)
	  {
	    throw e;
	  }
	}
		public void query(DbPool dbpool,String iWherePart)
		   throws UserException,Exception 
		{
			query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
		}
		
		public void query(DbPool dbpool,String iWherePart,int iLimitCount)
		   throws UserException,Exception 
		{
		  String strSqlStatement = "";
		  DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind();
		  if(iLimitCount > 0)
		  {
		  	if(dbPrpCPitemKind.getCount(iWherePart)>iLimitCount)
			{
				UserException useException = new UserException(-98,-1003,"BLPrpCPitemKind.query");
				throw useException;
			} 
		}

		  try
		  {
		    this.initArr();
		    strSqlStatement = 
		       " SELECT * FROM PrpCPitemKind WHERE "+iWherePart;
		    this.schemas = dbPrpCPitemKind.findByConditions(dbpool,strSqlStatement);
		  }
		  catch(Exception e)
		  {
		    throw e;
		  }
		}

	public void save(DbPool dbpool)
	throws Exception
	{
		DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind();
		int i=0;
    	for (i=0;i<this.schemas.size();i++)
    	{
	   		// Rows are inserted in list order through one reused DB object; no transaction is
	   		// opened here, so the caller's pool decides whether they commit.
	   		dbPrpCPitemKind.setSchema((PrpCPitemKindSchema)this.schemas.get(i));
	   		dbPrpCPitemKind.insert(dbpool);
    	}
	}
	
	public void save()
	throws Exception
	{
		DbPool dbpool = new DbPool();
		// Runs in its own pool and transaction; to write together with other tables in one
		// transaction, call save(DbPool) on a pool the caller controls.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch(Exception e)
		{
			// Any failed insert rolls back all earlier inserts from this save before the exception
			// is rethrown.
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		} 
	}
	 

 	
	public void cancel(DbPool dbpool,String iPolicyNo)
  	throws Exception
  	{
    	String strSqlStatement = "";
    	// quotes in the policy number are doubled so the literal cannot be closed early
    	strSqlStatement = 
      	" DELETE FROM PrpCPitemKind WHERE PolicyNo= '"+(iPolicyNo == null ? null : iPolicyNo.replace("'", "''"))+"'";
    	// Deletes all PrpCPitemKind rows for the policy in one statement, inside whatever
    	// transaction the caller has begun on dbpool.
    	dbpool.delete(strSqlStatement);    	
  	}
	
	public void cancel(String iPolicyNo)
  	throws Exception
  	{
  		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  		try
		{
			dbpool.beginTransaction();
			cancel(dbpool,iPolicyNo);
			dbpool.commitTransaction();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		} 
  	}
	public void getData(String iPolicyNo)
	throws Exception 
	{
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		this.getData(pool,iPolicyNo);
		pool.close();
		
	}
		
	public void getData(DbPool pool,String iPolicyNo)
	throws Exception 
	{
		DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind();
		// Replaces the whole list with the rows for that policy number; rows added earlier through
		// setArr or append are dropped.
		this.schemas = dbPrpCPitemKind.findByPolicyNo(pool,iPolicyNo);
	}
	
	public Vector getSchemas()
		throws Exception
	   {
		// Returns the live Vector, not a copy, so a caller that adds or removes items changes what
		// save will insert.
		return this.schemas;
	   }
	   
		public PrpCPitemKindSchema Evaluate(PrpTitemKindSchema iprpTitemKindSchema,String strPolicyNo)
			throws Exception 
		{
			PrpCPitemKindSchema prpCitemKindSchema = new PrpCPitemKindSchema();
			// Every field is copied one to one from the PrpTitemKind row except the policy number,
			// which comes from strPolicyNo; the Flag is copied unchanged.
			prpCitemKindSchema.setPolicyNo(strPolicyNo);
			prpCitemKindSchema.setRiskCode(iprpTitemKindSchema.getRiskCode());
			prpCitemKindSchema.setItemKindNo(iprpTitemKindSchema.getItemKindNo());
			prpCitemKindSchema.setFamilyNo(iprpTitemKindSchema.getFamilyNo());
			prpCitemKindSchema.setFamilyName(iprpTitemKindSchema.getFamilyName());
			prpCitemKindSchema.setRationType(iprpTitemKindSchema.getRationType());
			prpCitemKindSchema.setKindCode(iprpTitemKindSchema.getKindCode());
			prpCitemKindSchema.setKindName(iprpTitemKindSchema.getKindName());
			prpCitemKindSchema.setItemNo(iprpTitemKindSchema.getItemNo());
			prpCitemKindSchema.setItemCode(iprpTitemKindSchema.getItemCode());
			prpCitemKindSchema.setItemDetailName(iprpTitemKindSchema.getItemDetailName());
			prpCitemKindSchema.setModeCode(iprpTitemKindSchema.getModeCode());
			prpCitemKindSchema.setModeName(iprpTitemKindSchema.getModeName());
			prpCitemKindSchema.setStartDate(iprpTitemKindSchema.getStartDate());
			prpCitemKindSchema.setStartHour(iprpTitemKindSchema.getStartHour());
			prpCitemKindSchema.setEndDate(iprpTitemKindSchema.getEndDate());
			prpCitemKindSchema.setEndHour(iprpTitemKindSchema.getEndHour());
			prpCitemKindSchema.setModel(iprpTitemKindSchema.getModel());
			prpCitemKindSchema.setBuyDate(iprpTitemKindSchema.getBuyDate());
			prpCitemKindSchema.setAddressNo(iprpTitemKindSchema.getAddressNo());
			prpCitemKindSchema.setCalculateFlag(iprpTitemKindSchema.getCalculateFlag());
			prpCitemKindSchema.setCurrency(iprpTitemKindSchema.getCurrency());
			prpCitemKindSchema.setUnitAmount(iprpTitemKindSchema.getUnitAmount());
			prpCitemKindSchema.setQuantity(iprpTitemKindSchema.getQuantity());
			prpCitemKindSchema.setUnit(iprpTitemKindSchema.getUnit());
			prpCitemKindSchema.setValue(iprpTitemKindSchema.getValue());
			prpCitemKindSchema.setAmount(iprpTitemKindSchema.getAmount());
			prpCitemKindSchema.setRatePeriod(iprpTitemKindSchema.getRatePeriod());
			prpCitemKindSchema.setRate(iprpTitemKindSchema.getRate());
			prpCitemKindSchema.setShortRateFlag(iprpTitemKindSchema.getShortRateFlag());
			prpCitemKindSchema.setShortRate(iprpTitemKindSchema.getShortRate());
			prpCitemKindSchema.setBasePremium(iprpTitemKindSchema.getBasePremium());
			prpCitemKindSchema.setBenchMarkPremium(iprpTitemKindSchema.getBenchMarkPremium());
			prpCitemKindSchema.setDiscount(iprpTitemKindSchema.getDiscount());
			prpCitemKindSchema.setAdjustRate(iprpTitemKindSchema.getAdjustRate());
			prpCitemKindSchema.setPremium(iprpTitemKindSchema.getPremium());
			prpCitemKindSchema.setDeductibleRate(iprpTitemKindSchema.getDeductibleRate());
			prpCitemKindSchema.setDeductible(iprpTitemKindSchema.getDeductible());
			prpCitemKindSchema.setREMARK(iprpTitemKindSchema.getREMARK());
			prpCitemKindSchema.setFlag(iprpTitemKindSchema.getFlag());
			return prpCitemKindSchema;
			
		}
		public PrpCPitemKindSchema PEvaluateC(PrpPitemKindSchema iprpPitemKindSchema)
			throws Exception 
		{
			PrpCPitemKindSchema prpCitemKindSchema = new PrpCPitemKindSchema();
			prpCitemKindSchema.setPolicyNo(iprpPitemKindSchema.getPolicyNo());
			prpCitemKindSchema.setRiskCode(iprpPitemKindSchema.getRiskCode());
			prpCitemKindSchema.setItemKindNo(iprpPitemKindSchema.getItemKindNo());
			prpCitemKindSchema.setFamilyNo(iprpPitemKindSchema.getFamilyNo());
			prpCitemKindSchema.setFamilyName(iprpPitemKindSchema.getFamilyName());
			prpCitemKindSchema.setRationType(iprpPitemKindSchema.getRationType());
			prpCitemKindSchema.setKindCode(iprpPitemKindSchema.getKindCode());
			prpCitemKindSchema.setKindName(iprpPitemKindSchema.getKindName());
			prpCitemKindSchema.setItemNo(iprpPitemKindSchema.getItemNo());
			prpCitemKindSchema.setItemCode(iprpPitemKindSchema.getItemCode());
			prpCitemKindSchema.setItemDetailName(iprpPitemKindSchema.getItemDetailName());
			prpCitemKindSchema.setModeCode(iprpPitemKindSchema.getModeCode());
			prpCitemKindSchema.setModeName(iprpPitemKindSchema.getModeName());
			prpCitemKindSchema.setStartDate(iprpPitemKindSchema.getStartDate());
			prpCitemKindSchema.setStartHour(iprpPitemKindSchema.getStartHour());
			prpCitemKindSchema.setEndDate(iprpPitemKindSchema.getEndDate());
			prpCitemKindSchema.setEndHour(iprpPitemKindSchema.getEndHour());
			prpCitemKindSchema.setModel(iprpPitemKindSchema.getModel());
			prpCitemKindSchema.setBuyDate(iprpPitemKindSchema.getBuyDate());
			prpCitemKindSchema.setAddressNo(iprpPitemKindSchema.getAddressNo());
			prpCitemKindSchema.setCalculateFlag(iprpPitemKindSchema.getCalculateFlag());
			prpCitemKindSchema.setCurrency(iprpPitemKindSchema.getCurrency());
			prpCitemKindSchema.setUnitAmount(iprpPitemKindSchema.getUnitAmount());
			prpCitemKindSchema.setQuantity(iprpPitemKindSchema.getQuantity());
			prpCitemKindSchema.setUnit(iprpPitemKindSchema.getUnit());
			prpCitemKindSchema.setValue(iprpPitemKindSchema.getValue());
			prpCitemKindSchema.setAmount(iprpPitemKindSchema.getAmount());
			prpCitemKindSchema.setRatePeriod(iprpPitemKindSchema.getRatePeriod());
			prpCitemKindSchema.setRate(iprpPitemKindSchema.getRate());
			prpCitemKindSchema.setShortRateFlag(iprpPitemKindSchema.getShortRateFlag());
			prpCitemKindSchema.setShortRate(iprpPitemKindSchema.getShortRate());
			prpCitemKindSchema.setBasePremium(iprpPitemKindSchema.getBasePremium());
			prpCitemKindSchema.setBenchMarkPremium(iprpPitemKindSchema.getBenchMarkPremium());
			prpCitemKindSchema.setDiscount(iprpPitemKindSchema.getDiscount());
			prpCitemKindSchema.setAdjustRate(iprpPitemKindSchema.getAdjustRate());
			prpCitemKindSchema.setPremium(iprpPitemKindSchema.getPremium());
			prpCitemKindSchema.setDeductibleRate(iprpPitemKindSchema.getDeductibleRate());
			prpCitemKindSchema.setDeductible(iprpPitemKindSchema.getDeductible());
			prpCitemKindSchema.setREMARK(iprpPitemKindSchema.getREMARK());
			// Unlike Evaluate, the policy number comes from the source row. The Flag keeps all but
			// its first character, which becomes a space, so a flag of 1AB becomes " AB". The flag
			// must hold at least one character; a null or empty flag makes this throw.
			String strPToCFlag = iprpPitemKindSchema.getFlag();
			prpCitemKindSchema.setFlag(" "+strPToCFlag.substring(1,strPToCFlag.length()));
						
			return prpCitemKindSchema;
		}
		
		public void setPolicyNo(String iPolicyNo)
			throws Exception 
		{
			int i=0;
			PrpCPitemKindSchema prpCitemKindSchema = null;

			for(i=0;i<this.schemas.size();i++)
			{
				prpCitemKindSchema = new PrpCPitemKindSchema();
				prpCitemKindSchema = (PrpCPitemKindSchema)schemas.get(i);
				// Each stored schema is changed in place, so objects obtained earlier through
				// getArr also show the new policy number; schemas.set then stores the same
				// reference back.
				prpCitemKindSchema.setPolicyNo(iPolicyNo);
				schemas.set(i,prpCitemKindSchema);
			}			
		}
	
		public int search(String iItemKindNo) throws Exception 
		{
			int iLoop = 0;
			int icurr = 0;
			int iFindFlag = 0;
			while ( iLoop < schemas.size())
			{
				// The loop does not stop at a hit, so the last match wins. With item kind numbers
				// "1 ", "2", "1" and a search for "1", it returns 2. Only the stored value is
				// trimmed, so a search for " 1" finds nothing and returns -1.
				if(this.getArr(iLoop).getItemKindNo().trim().equals(iItemKindNo))
				{
					icurr = iLoop;
					iFindFlag = 1;
     			}
				iLoop = iLoop + 1;
			}
			if (iFindFlag == 0)
			{
        		icurr = -1;
			}
			return icurr;
		}
	
		
	public void append(int icurr,PrpCPitemKindSchema iprpCitemKindSchema)
	throws Exception 
	{
		try
        {
        	// Inserts before the row at icurr and shifts that row and later ones up. An icurr
        	// equal to the size appends at the end, and a value outside 0 to size throws
        	// ArrayIndexOutOfBoundsException.
        	schemas.add(icurr,iprpCitemKindSchema);
        	return;
        }
        catch (Exception e)
        {
            throw e;
        }
	}
	
   	public void setArr(int icurr, PrpCPitemKindSchema iprpCitemKindSchema) throws Exception {
    	try {
    		// Replaces the row at icurr without changing the size; icurr must be between 0 and
    		// size-1.
    		schemas.set(icurr,iprpCitemKindSchema);
    		return;
    	} catch (Exception e) {
        	throw e;
    	}
    }
	public void querySumBySQL(String iSQL)
	throws Exception
	{
		DbPool dbpool = new DbPool(); 
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
		try
		{
			this.querySumBySQL(dbpool,iSQL);
		}
		catch(Exception e)
		{
			throw e;
		}
		finally
		{
			// The pool is closed whether or not the query throws; no transaction is opened because
			// nothing is written.
			dbpool.close();
		}		
	}
	
	public void querySumBySQL(DbPool dbpool,String iSQL)
	throws Exception
	{
		DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind();
		try
		{
			// The caller's SQL is passed whole to findSumBySQL with no row-count check like the
			// one in query, and the returned Vector replaces the list.
			this.schemas = dbPrpCPitemKind.findSumBySQL(dbpool,iSQL);
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	public static void main(String[] args) {

	}
	
		
}
