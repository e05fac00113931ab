/*
 * Holds an in-memory list of PrpCPprintExchange records and moves it to and from the database. The
 * query and getData methods replace the list with rows read through DBPrpCPprintExchange, and
 * setArr and getArr edit it in memory. save inserts every held record and cancel deletes all rows
 * of one policy number. Each method without a DbPool argument opens its own pool on the
 * DDCCDATASOURCE property and closes it when done, and the write paths run in one transaction that
 * is rolled back on any exception.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPprintExchange;
import com.sylarix.prpall.schema.PrpCPprintExchangeSchema;
import com.sylarix.prpall.schema.PrpPprintExchangeSchema;
import com.sylarix.prpall.schema.PrpTprintExchangeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPprintExchange{

	/**
	 * Working list of PrpCPprintExchangeSchema records, always replaced as a whole by query,
	 * getData and initArr, so references taken earlier keep the old list.
	 */
	private Vector schemas = new Vector();

	/**
	 * 初始化Schema数组
	 */
	public void initArr()throws Exception
	{
		schemas		=	new Vector();
	}
	/**
	 * 设置Schema数组 
	 */
	public void setArr(PrpCPprintExchangeSchema iPrpCPprintExchangeSchema)throws Exception
	{
		try
		{
			// Appends at the end, so a record's index is the list size before the call; duplicates
			// are kept and each one is inserted again by save.
			schemas.add(iPrpCPprintExchangeSchema);
		}
		catch(Exception e)
		{
			throw e;
		}

		return ;
	}

	/**
	 * 得到Schema数组中的某一条记录
	 */
	public PrpCPprintExchangeSchema getArr(int index)throws Exception
	{
		PrpCPprintExchangeSchema prpCexchangeSchema=null;
		try
		{
			// An index outside 0..getSize()-1 makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which is passed on unchanged.
			prpCexchangeSchema=(PrpCPprintExchangeSchema)schemas.get(index);
		}
		catch(Exception e)
		{
			throw e;
		}
		return prpCexchangeSchema;
	}
	/**
	* 删除Schema数组中某一条记录
	* @param index Schema数组的索引号
	* @return 无
	*/
	public void remove(int index)throws Exception{
		try{
			// Later records shift down by one, so indexes held by callers past this point become
			// stale.
			schemas.remove(index);
			}
		catch(Exception e){
 		  	throw e;
 		  }
		return;
	}
	
	public int getSize()throws Exception
	{
		return schemas.size();
	}
	
	public void query(String iWherePart)throws UserException,Exception 
	{
		// The limit comes from the QUERY_LIMIT_COUNT property; a value that is not an integer
		// after trimming fails here with NumberFormatException before any database work.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart,int iLimitCount)throws UserException,Exception
	{

		String strSqlStatement = "";
		DBPrpCPprintExchange dbPrpCPprintExchange = new DBPrpCPprintExchange();

		// The row count is checked first, so an oversized result is never loaded; for example with
		// a limit of 500 and 600 matching rows a UserException is thrown, while a limit of 0 or
		// less turns the check off.
		if (iLimitCount > 0 && dbPrpCPprintExchange.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCPprintExchange.query");
		}

		// Clearing first means that if the fetch below throws, the list is left empty rather than
		// holding the previous result.
		initArr();
		// iWherePart is appended as is after WHERE, so the caller passes only the condition text,
		// without the keyword.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPprintExchange WHERE ").append(iWherePart).toString();
		
		schemas=dbPrpCPprintExchange.findByConditions(strSqlStatement);
		return ;
	}

	public void query(DbPool dbpool,  String iWherePart)throws UserException,Exception 
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool, String iWherePart,int iLimitCount)throws UserException,Exception
	{

		String strSqlStatement = "";
		DBPrpCPprintExchange dbPrpCPprintExchange = new DBPrpCPprintExchange();

		if (iLimitCount > 0 && dbPrpCPprintExchange.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCPprintExchange.query");
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPprintExchange WHERE ").append(iWherePart).toString();
		
		schemas=dbPrpCPprintExchange.findByConditions(dbpool, strSqlStatement);
		return ;
	}
	
	public void save(DbPool dbpool)throws Exception 
	{
		DBPrpCPprintExchange dbPrpCPprintExchange = new DBPrpCPprintExchange();
		int i =0;
		// One DB object is reused and given each record in turn; no transaction is opened here, so
		// commit or rollback belongs to the caller's pool.
		for(i=0; i< schemas.size();i++){
			dbPrpCPprintExchange.setSchema((PrpCPprintExchangeSchema)schemas.get(i));
			dbPrpCPprintExchange.insert(dbpool);
		}
	}


	public void save() throws Exception 
	{
		DbPool dbpool = new DbPool();
		// With an empty list the transaction below commits without inserting anything.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	
		try
		{
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}catch(Exception e)
		{
			// Any failed insert undoes those already done in this call, so the table gets either
			// all held records or none.
			dbpool.rollbackTransaction();
			throw e;
		}
		finally{
			// Runs after commit and after rollback alike, so the pool is closed on every path.
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iPolicyNo)throws Exception 
	{

		String strSqlStatement = "";
		// 单引号转义，防止SQL注入
		String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
		// A null policy number is appended as the text null, so the statement matches rows whose
		// PolicyNo is the string 'null'.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCPprintExchange WHERE PolicyNo= '").append(policyNo).append("'").toString();
		dbpool.delete(strSqlStatement);	

	}

	public void cancel(String iPolicyNo)throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			dbpool.beginTransaction();
			
			cancel(dbpool,iPolicyNo);
			
			dbpool.commitTransaction();
		}catch(Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}
	
	/**
	 * Read only, so no transaction is opened; the pool is still closed in finally even when the
	 * lookup throws.
	 */
	public void getData(String iPolicyNo)throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try
		{
			getData(dbpool,iPolicyNo);
		}
		finally{
			dbpool.close();
		}
	}
	
	public void getData(DbPool dbpool,String iPolicyNo)throws Exception
	{
		DBPrpCPprintExchange dbPrpCPprintExchange = new DBPrpCPprintExchange();
		// Replaces the whole list with the rows found for the policy number.
		schemas=dbPrpCPprintExchange.findByPolicyNo(dbpool,iPolicyNo);
	}
	
	public static void main(String[] args)
	{

	}
	/**
	* 由PrpTprintExchange记录生成PrpCPprintExchange记录，保单号取strPolicyNo
	*/
	public PrpCPprintExchangeSchema Evaluate(PrpTprintExchangeSchema iPrpTprintExchangeSchema,String strPolicyNo) throws Exception
	{
		// The new record is only returned, not added to the list; callers add it with setArr
		// before save.
		PrpCPprintExchangeSchema prpCprintExchangeSchema = new PrpCPprintExchangeSchema();
		
		prpCprintExchangeSchema.setPolicyNo(strPolicyNo);
		prpCprintExchangeSchema.setCurrency(iPrpTprintExchangeSchema.getCurrency());
		prpCprintExchangeSchema.setCurrencyPrint(iPrpTprintExchangeSchema.getCurrencyPrint());
		prpCprintExchangeSchema.setExchangeRate(iPrpTprintExchangeSchema.getExchangeRate());
		prpCprintExchangeSchema.setFlag(iPrpTprintExchangeSchema.getFlag());

		return prpCprintExchangeSchema;
	}
	
	/**
	* 由PrpPprintExchange记录生成PrpCPprintExchange记录
	*/
	public PrpCPprintExchangeSchema PEvaluateC(PrpPprintExchangeSchema iPrpPprintExchangeSchema) throws Exception
	{
		PrpCPprintExchangeSchema prpCprintExchangeSchema = new PrpCPprintExchangeSchema();
		// Unlike Evaluate, the policy number is copied from the source record rather than passed
		// in.
		prpCprintExchangeSchema.setPolicyNo(iPrpPprintExchangeSchema.getPolicyNo());
		prpCprintExchangeSchema.setCurrency(iPrpPprintExchangeSchema.getCurrency());
		prpCprintExchangeSchema.setCurrencyPrint(iPrpPprintExchangeSchema.getCurrencyPrint());
		prpCprintExchangeSchema.setExchangeRate(iPrpPprintExchangeSchema.getExchangeRate());
		prpCprintExchangeSchema.setFlag(iPrpPprintExchangeSchema.getFlag());

		return prpCprintExchangeSchema;
	}
}
