/*
 * Manages an in-memory list of PrpCPaddress records and its exchange with the PrpCPaddress table
 * through DBPrpCPaddress, reading settings through SysConfig. Queries replace the list with
 * matching rows, getData loads one policy's rows with no limit, save inserts the list, and cancel
 * deletes a policy's rows. Besides indexed access, the list can be stamped with one policy number,
 * searched by address number, or given a record at a chosen position.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPaddress;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPaddress
{
	/**
	 * Replaced wholesale by initArr and every query, so a Vector taken from getSchemas stops
	 * tracking this object afterwards.
	 */
	private Vector schemas;

	public BLPrpCPaddress()
	{
		schemas = new Vector();
	}

	/**
	 * init array 
	 **/
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}

	/**
	 * add one record
	 **/
	public void setArr(PrpCPaddressSchema iPrpCPaddressSchema) throws Exception
	{
		try
		{
			schemas.add(iPrpCPaddressSchema);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	/**
	 * get one record
	 **/
	public PrpCPaddressSchema getArr(int index) throws Exception
	{
		PrpCPaddressSchema prpCaddressSchema = null;
		try
		{
			prpCaddressSchema = (PrpCPaddressSchema)schemas.get(index);
		}
		catch(Exception e)
		{
			throw e;
		}
		return prpCaddressSchema;
	}

	/**
	 * remove one record
	 **/
	public void remove(int index) throws Exception
	{
		try
		{
			schemas.remove(index);
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	
	public int getSize() throws Exception
	{
		return schemas.size();
	}
	
	/**
	 * Query
	 **/
	public void query(String iWherePart) throws UserException,Exception
	{
		query(iWherePart,Integer.parseInt( SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Query
	 **/
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpCPaddress dbPrpCPaddress = new DBPrpCPaddress();

		// Only a positive limit triggers the separate count; if more rows match, UserException is
		// thrown before the list is touched.
		if(iLimitCount > 0 && dbPrpCPaddress.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98,-1003,"BLPrpCPaddress.query");
		}

		// Cleared first so a failing findByConditions leaves an empty list rather than the
		// previous result.
		initArr();

		// The clause is used as given; literal values in it must already be quoted and escaped.
		strSqlStatement = " SELECT * FROM PrpCPaddress WHERE " + iWherePart;

		schemas = dbPrpCPaddress.findByConditions(strSqlStatement);
	}

	/**
	 * Query
	 **/
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
	{
		query(dbpool,iWherePart,Integer.parseInt( SysConfig.getProperty( "QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Query by dbpool
	 **/

	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpCPaddress dbPrpCPaddress = new DBPrpCPaddress();

		if(iLimitCount > 0 && dbPrpCPaddress.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98,-1003,"BLPrpCPaddress.query");
		}

		initArr();

		strSqlStatement = " SELECT * FROM PrpCPaddress WHERE " + iWherePart;

		schemas = dbPrpCPaddress.findByConditions(dbpool,strSqlStatement);
	}

	/**
	 * save by dbpool
	 **/
	public void save(DbPool dbpool) throws Exception
	{
		DBPrpCPaddress dbPrpCPaddress = new DBPrpCPaddress();
		int i = 0;
		// One insert per record in list order, inside whatever transaction the caller began on
		// dbpool.
		for(i = 0; i < schemas.size(); i++)
		{
			dbPrpCPaddress.setSchema( (PrpCPaddressSchema) schemas.get(i) );
			dbPrpCPaddress.insert(dbpool);
		}
	}
	
	
	/**
	 * save
	 **/
	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			save(dbpool);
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

	/**
	 * Cancel
	 **/
	public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
	{
		String strSqlStatement = "";
		// Removes every stored row of the policy, independent of the in-memory list.
		strSqlStatement = " DELETE FROM PrpCPaddress WHERE PolicyNo= '" + escapeSql(iPolicyNo) +"'";
		dbpool.delete(strSqlStatement);
	}
	
	/**
	 * Cancel
	 **/
	public void cancel(String iPolicyNo) throws Exception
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
	
	/**
	 * getData
	 **/
	public void getData(String iPolicyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE"));
		// The finally closes the pool whether or not the read succeeds; reading begins no
		// transaction.
		try
		{
			getData(dbpool,iPolicyNo);
		}
		finally
		{
			dbpool.close();
		}	
	}

	/**
	 * getData by dbpool
	 **/
	public void getData(DbPool dbpool,String iPolicyNo) throws Exception
	{
		String strWherePart = "";
		strWherePart = "PolicyNo= '" + escapeSql(iPolicyNo) + "'";
		query(dbpool,strWherePart,0);
	}

	/**
	 * doubles single quotes so the value stays one SQL string literal
	 **/
	private static String escapeSql(String value)
	{
		// For example ab'c becomes ab''c; null stays null.
		return value == null ? null : value.replace("'", "''");
	}
		
	public Vector getSchemas() throws Exception{
		// Returns the live Vector, not a copy: records added or removed through it are what save
		// later inserts.
		return this.schemas;
	}
	
	/**
	 * Copies ProposalNo and the address fields from the template; PolicyNo comes from strPolicyNo
	 * instead, and the record is not added to the list.
	 */
	public PrpCPaddressSchema Evaluate(PrpTaddressSchema iPrpTaddressSchema, String strPolicyNo) throws Exception{
		PrpCPaddressSchema prpCaddressSchema = new PrpCPaddressSchema();
		prpCaddressSchema.setPolicyNo(strPolicyNo);
		prpCaddressSchema.setProposalNo(iPrpTaddressSchema.getProposalNo());
		prpCaddressSchema.setRiskCode(iPrpTaddressSchema.getRiskCode());
	    prpCaddressSchema.setAddressNo(iPrpTaddressSchema.getAddressNo()); 
	    prpCaddressSchema.setAddressCode(iPrpTaddressSchema.getAddressCode());
	    prpCaddressSchema.setAddressName(iPrpTaddressSchema.getAddressName());
	    prpCaddressSchema.setFlag(iPrpTaddressSchema.getFlag());
	    
	    return prpCaddressSchema;
	}

	/**
	 * set the policy no of all records
	 **/
	
	public void setPolicyNo(String iPolicyNo) throws Exception{
    
    int i = 0;
    PrpCPaddressSchema prpCaddressSchema = null;
    // Each record is changed in place and written back at its own index, so a later save inserts
    // every row under iPolicyNo; an empty list is left as is.
    for(i = 0; i < schemas.size(); i++)
    {
     prpCaddressSchema = new PrpCPaddressSchema();
     prpCaddressSchema = (PrpCPaddressSchema )schemas.get(i);
     prpCaddressSchema.setPolicyNo(iPolicyNo);
     schemas.set(i,prpCaddressSchema);
    }
   }

	/**
	 * search one record
	 **/
	public int search(String iAddressNo) throws Exception
	{
    int icurr = 0;
    int iFindFlag = 0;   
    // Keeps looping after a hit, so the last matching address number wins and -1 means none. Only
    // the stored number is trimmed, and a null stored number throws NullPointerException.
    for(int i = 0; i < schemas.size(); i++)
    {
      if(getArr(i).getAddressNo().trim().equals(iAddressNo))
      {
       icurr = i;
       iFindFlag = 1;
      }
    }
  if(iFindFlag == 0){ 
   icurr = -1;
  }
  return icurr;   
	}
	
	/**
	 * append one record
	 **/
    public void append(int icurr, PrpCPaddressSchema iprpCaddressSchema) throws Exception
    {
     try
     {
      // Inserts before the record now at icurr and shifts the rest up; icurr equal to size
      // appends, and anything above size throws ArrayIndexOutOfBoundsException.
      schemas.add(icurr, iprpCaddressSchema);
     }
     catch(Exception e)
     {
      throw e;
     }  
    }

	/**
	 * set one record
	 **/
	public void setArr(int icurr, PrpCPaddressSchema iprpCaddressSchema) throws Exception
	{
		try
		{
		 schemas.set(icurr, iprpCaddressSchema);
		}
		catch(Exception e)
		{
		 throw e;
		}
    }
    
	/**
	 * Copies PolicyNo, RiskCode, the address fields and Flag unchanged; unlike Evaluate,
	 * ProposalNo is not set.
	 */
	public PrpCPaddressSchema PEvaluateC(PrpPaddressSchema iPrpPaddressSchema)throws Exception{
		PrpCPaddressSchema prpCaddressSchema = new PrpCPaddressSchema(); 
		prpCaddressSchema.setPolicyNo(iPrpPaddressSchema.getPolicyNo());
		prpCaddressSchema.setRiskCode(iPrpPaddressSchema.getRiskCode());
	    prpCaddressSchema.setAddressNo(iPrpPaddressSchema.getAddressNo());
	    prpCaddressSchema.setAddressCode(iPrpPaddressSchema.getAddressCode());
	    prpCaddressSchema.setAddressName(iPrpPaddressSchema.getAddressName());
	    prpCaddressSchema.setFlag(iPrpPaddressSchema.getFlag());
	   
		return prpCaddressSchema;
	}

	
	public static void main(String[] args) {
	}
}
