/*
 * Keeps a list of PrpCPRiskFactor records in memory and moves it to and from the PrpCPRiskFactor
 * table through DBPrpCPRiskFactor. query replaces the list with the rows matching a caller-built
 * where clause, after an optional row-count check. getData narrows that to one policy number with
 * no limit. save inserts every held record and cancel deletes every row of a policy; their
 * overloads without a pool open one on the DDCCDATASOURCE property and run inside one transaction
 * that is rolled back on failure.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPRiskFactor;
import com.sylarix.prpall.schema.PrpCPRiskFactorSchema;
import com.sylarix.prpall.schema.PrpPRiskFactorSchema;
import com.sylarix.prpall.schema.PrpTRiskFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPRiskFactor
{
	/**
	 * Records in list order; each query swaps in the Vector returned by findByConditions, so
	 * anything added before it is dropped.
	 */
	private Vector schemas;

	public BLPrpCPRiskFactor()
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
	public void setArr(PrpCPRiskFactorSchema iPrpCPRiskFactorSchema) throws Exception
	{
		try
		{
			schemas.add(iPrpCPRiskFactorSchema);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	/**
	 * get one record
	 **/
	public PrpCPRiskFactorSchema getArr(int index) throws Exception
	{
		PrpCPRiskFactorSchema prpCPRiskFactorSchema = null;
		try
		{
			prpCPRiskFactorSchema = (PrpCPRiskFactorSchema)schemas.get(index);
		}
		catch(Exception e)
		{
			throw e;
		}
		return prpCPRiskFactorSchema;
	}

	/**
	 * remove one record
	 **/
	public void remove(int index) throws Exception
	{
		try
		{
			// Later records shift down by one, so an index returned earlier by search may now
			// point at a different record.
			schemas.remove(index);
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	/**
		 * get record count
		 **/
		public int getSize() throws Exception
		{
			return schemas.size();
		}
	/**
	 * Query
	 **/
	public void query(String iWherePart) throws UserException,Exception
	{
		// The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a value that is
		// not a whole number makes parseInt throw NumberFormatException before any database call.
		query(iWherePart,Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Query
	 **/
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpCPRiskFactor dbPrpCPRiskFactor = new DBPrpCPRiskFactor();

		// Counting runs only for a positive limit. With a limit of 500 and 501 matching rows,
		// UserException is thrown before initArr, so the current list stays as it was.
		if(iLimitCount > 0 && dbPrpCPRiskFactor.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98,-1003,"BLPrpCPRiskFactor.query");
		}

		// Emptying the list first means a failing findByConditions leaves it empty rather than
		// holding the previous result.
		initArr();

		// The where clause is appended unchanged, so callers must quote and escape any literal
		// values themselves, as getData does.
		strSqlStatement = " SELECT * FROM PrpCPRiskFactor WHERE " + iWherePart;

		schemas = dbPrpCPRiskFactor.findByConditions(strSqlStatement);
	}

	/**
	 * Query
	 **/
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
	{
		query(dbpool,iWherePart,Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Query by dbpool
	 **/

	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpCPRiskFactor dbPrpCPRiskFactor = new DBPrpCPRiskFactor();

		// The count is taken through getCount without the passed pool, while the select below runs
		// on dbpool.
		if(iLimitCount > 0 && dbPrpCPRiskFactor.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98,-1003,"BLPrpCPRiskFactor.query");
		}

		initArr();

		strSqlStatement = " SELECT * FROM PrpCPRiskFactor WHERE " + iWherePart;

		schemas = dbPrpCPRiskFactor.findByConditions(dbpool,strSqlStatement);
	}

	/**
	 * save by dbpool
	 **/
	public void save(DbPool dbpool) throws Exception
	{
		DBPrpCPRiskFactor dbPrpCPRiskFactor = new DBPrpCPRiskFactor();
		int i = 0;
		// One insert per held record in list order, and none for an empty list; nothing is
		// committed here, so the caller's transaction decides whether the rows persist.
		for(i = 0; i < schemas.size(); i++)
		{
			dbPrpCPRiskFactor.setSchema( (PrpCPRiskFactorSchema) schemas.get(i) );
			dbPrpCPRiskFactor.insert(dbpool);
		}
	}
	
	
	/**
	 * save
	 **/
	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		// If open throws, nothing else runs, because the try with its rollback and close has not
		// been entered yet.
		dbpool.open( SysConst.getProperty("DDCCDATASOURCE"));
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
		// Deletes every stored row of the policy, whatever the in-memory list holds; a policy
		// number O'B becomes the literal 'O''B'.
		strSqlStatement = " DELETE FROM PrpCPRiskFactor WHERE PolicyNo= '" + escapeSql(iPolicyNo) +"'";
		dbpool.delete(strSqlStatement);
	}
	
	/**
	 * Cancel
	 **/
	public void cancel(String iPolicyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
		dbpool.open( SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool,iPolicyNo);
		dbpool.close();	
	}

	/**
	 * getData by dbpool
	 **/
	public void getData(DbPool dbpool,String iPolicyNo) throws Exception
	{
		String strWherePart = "";
		strWherePart = "PolicyNo= '" + escapeSql(iPolicyNo) + "'";
		// A limit of 0 skips the count check, so every row of the policy is loaded however many
		// there are.
		query(dbpool,strWherePart,0);
	}

	/**
	 * doubles single quotes so the value stays one SQL string literal
	 **/
	private static String escapeSql(String value)
	{
		// Null is passed through, and string concatenation then puts the text null inside the
		// quotes.
		return value == null ? null : value.replace("'", "''");
	}
		
	public static void main(String[] args) {
	}

	/**
	 * Copies each field of the template record one to one, except PolicyNo, which comes from
	 * strPolicyNo; the result is not added to the list.
	 */
	public PrpCPRiskFactorSchema Evaluate(PrpTRiskFactorSchema iPrpTRiskFactorSchema, String strPolicyNo) throws Exception{
		PrpCPRiskFactorSchema prpCPRiskFactorSchema = new PrpCPRiskFactorSchema();

		prpCPRiskFactorSchema.setPolicyNo( strPolicyNo );
		prpCPRiskFactorSchema.setRiskCode( iPrpTRiskFactorSchema.getRiskCode() );
		prpCPRiskFactorSchema.setRiskFactorType( iPrpTRiskFactorSchema.getRiskFactorType() );
		prpCPRiskFactorSchema.setRiskFactorCode( iPrpTRiskFactorSchema.getRiskFactorCode() );
		prpCPRiskFactorSchema.setRiskFactorKey( iPrpTRiskFactorSchema.getRiskFactorKey() );
		prpCPRiskFactorSchema.setItemKindNo( iPrpTRiskFactorSchema.getItemKindNo() );
		prpCPRiskFactorSchema.setKindCode( iPrpTRiskFactorSchema.getKindCode() );
		prpCPRiskFactorSchema.setCurrency( iPrpTRiskFactorSchema.getCurrency() );
		prpCPRiskFactorSchema.setDiscount( iPrpTRiskFactorSchema.getDiscount() );
		prpCPRiskFactorSchema.setTotalProfit( iPrpTRiskFactorSchema.getTotalProfit() );
		prpCPRiskFactorSchema.setMinusFlag( iPrpTRiskFactorSchema.getMinusFlag() );
		prpCPRiskFactorSchema.setHandlerCode( iPrpTRiskFactorSchema.getHandlerCode() );
		prpCPRiskFactorSchema.setApproverCode( iPrpTRiskFactorSchema.getApproverCode() );
		prpCPRiskFactorSchema.setOperatorCode( iPrpTRiskFactorSchema.getOperatorCode() );
		prpCPRiskFactorSchema.setInputDate( iPrpTRiskFactorSchema.getInputDate() );
		prpCPRiskFactorSchema.setFlag( iPrpTRiskFactorSchema.getFlag() );
		prpCPRiskFactorSchema.setRemark( iPrpTRiskFactorSchema.getRemark() );

		return prpCPRiskFactorSchema;
	}

	/**
	 * search one record
	 **/
	public int search(String riskFactorCode) throws Exception
	{
		  // The loop does not stop at a hit, so the last match wins: codes A, B, A searched for A
		  // give 2, and no match gives -1. Only the stored code is trimmed, so an argument with
		  // surrounding spaces never matches, and a null stored code makes trim throw
		  // NullPointerException.
		  int icurr = 0;
		int iFindFlag = 0;
			for(int i = 0; i < schemas.size(); i++)
			{
			 if(getArr(i).getRiskFactorCode().trim().equals(riskFactorCode))
			 {
				icurr = i;
				iFindFlag = 1;
			 }
			}
			if(iFindFlag == 0)
			{				
				icurr = -1;
			}			
				return icurr;
	}

	/**
	 * set one record
	 **/
	public void setArr(int icurr, PrpCPRiskFactorSchema iprpCPRiskFactorSchema) throws Exception
	{
		try
		{
		 // Replaces the record at an existing index and never grows the list, so an index equal to
		 // size throws ArrayIndexOutOfBoundsException.
		 schemas.set(icurr, iprpCPRiskFactorSchema);
		}
		catch(Exception e)
		{
		 throw e;
		}
	}
	
	public PrpCPRiskFactorSchema pEvaluateC(PrpPRiskFactorSchema prpPRiskFactorSchema) throws Exception
	{
		PrpCPRiskFactorSchema prpCPRiskFactorSchema = new PrpCPRiskFactorSchema();
	
		prpCPRiskFactorSchema.setPolicyNo( prpPRiskFactorSchema.getPolicyNo() );
		prpCPRiskFactorSchema.setRiskCode( prpPRiskFactorSchema.getRiskCode() );
	   prpCPRiskFactorSchema.setItemKindNo(prpPRiskFactorSchema.getItemKindNo()); 
	   prpCPRiskFactorSchema.setKindCode(prpPRiskFactorSchema.getKindCode());
	   prpCPRiskFactorSchema.setCurrency(prpPRiskFactorSchema.getCurrency()); 
	   prpCPRiskFactorSchema.setTotalProfit(prpPRiskFactorSchema.getTotalProfit());
	   prpCPRiskFactorSchema.setMinusFlag(prpPRiskFactorSchema.getMinusFlag());  
	   prpCPRiskFactorSchema.setHandlerCode(prpPRiskFactorSchema.getHandlerCode()); 
	   prpCPRiskFactorSchema.setApproverCode(prpPRiskFactorSchema.getApproverCode()); 
	   prpCPRiskFactorSchema.setOperatorCode(prpPRiskFactorSchema.getOperatorCode());
	   prpCPRiskFactorSchema.setInputDate( prpPRiskFactorSchema.getInputDate());
	   prpCPRiskFactorSchema.setRemark(prpPRiskFactorSchema.getRemark());
	   
	   if("I".equals(prpPRiskFactorSchema.getFlag()))
	   {
		   prpCPRiskFactorSchema.setDiscount( prpPRiskFactorSchema.getDiscountNew() );
		   prpCPRiskFactorSchema.setRiskFactorType(prpPRiskFactorSchema.getRiskFactorTypeNew());
		   prpCPRiskFactorSchema.setRiskFactorCode(prpPRiskFactorSchema.getRiskFactorCodeNew());
		   prpCPRiskFactorSchema.setRiskFactorKey(prpPRiskFactorSchema.getRiskFactorKeyNew());
	   }
	   else if("U".equals(prpPRiskFactorSchema.getFlag()))
	   {
		   prpCPRiskFactorSchema.setDiscount( prpPRiskFactorSchema.getDiscount() );
		   prpCPRiskFactorSchema.setRiskFactorType(prpPRiskFactorSchema.getRiskFactorType());
		   prpCPRiskFactorSchema.setRiskFactorCode(prpPRiskFactorSchema.getRiskFactorCode());
		   prpCPRiskFactorSchema.setRiskFactorKey(prpPRiskFactorSchema.getRiskFactorKey());
	   }
	
		return prpCPRiskFactorSchema;
	}
}
