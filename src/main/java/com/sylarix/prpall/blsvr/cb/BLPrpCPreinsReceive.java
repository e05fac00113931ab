/*
 * Keeps a per-instance Vector of PrpCPreinsReceiveSchema records and moves it to and from the
 * PrpCPreinsReceive table through DBPrpCPreinsReceive. query and getData replace the whole list
 * with rows chosen by a where clause or a policy number. setArr, getArr and remove edit the list
 * in memory, save inserts every record, and cancel deletes a policy's rows. Each database method
 * has a form that runs on the caller's DbPool and a form that opens its own pool on the
 * DDCCDATASOURCE setting, which wraps writes in a transaction. Evaluate builds a record from a
 * T-layer one without touching the list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPreinsReceive;
import com.sylarix.prpall.schema.PrpCPreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpTreinsReceiveSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
* 业务逻辑组件:分保接受信息
*/
public class	BLPrpCPreinsReceive 
{
	//私有变量
	//...声明为向量,可增加删除动态结构
	private Vector schemas = new Vector();

	public BLPrpCPreinsReceive() 
	{}

	public void initArr() throws Exception
	{
		schemas = new Vector();
	}

	public void setArr(PrpCPreinsReceiveSchema iPrpCPreinsReceiveSchema) throws Exception 
	{
		try 
		{
			schemas.add(iPrpCPreinsReceiveSchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	//getArr
	// input : index 
	// return : PrpCreinsReceive schema at index 
	public PrpCPreinsReceiveSchema getArr(int index) throws Exception 
	{
		PrpCPreinsReceiveSchema prpCreinsReceiveSchema = null;
		try 
		{
			// An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
			// and the catch passes it on unchanged.
			prpCreinsReceiveSchema = (PrpCPreinsReceiveSchema) schemas.get(index);
		}
		catch (Exception e) 
		{
			throw e;
		}
		return prpCreinsReceiveSchema;
	}
	//remove PrpCreinsReceive schema  
	// input : index 
	// return :  none 
	public void remove(int index) throws Exception 
	{
		try 
		{
			// Later records shift down by one, so an index taken before the call now points one
			// record further on.
			schemas.remove(index);
		}
		catch (Exception e) 
		{
			throw e ;
		}
	}

	public int  getSize() throws Exception 
	{
		return schemas.size(); 
	}
	//这是一般的查询语句,如要优化,则根据具体情况加进where 语句的匹配
	public void query(String iWherePart) throws com.sylarix.utility.error.UserException, Exception 
	{
		// QUERY_LIMIT_COUNT is trimmed before parsing, so padded values work, but a non-numeric
		// one throws NumberFormatException before any database access.
		query(iWherePart,Integer.parseInt((SysConfig.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}
	public void query(String iWherePart, int iLimitCount) throws com.sylarix.utility.error.UserException, Exception 
	{
		String strSqlStatement = "";
		DBPrpCPreinsReceive dbPrpCPreinsReceive = new DBPrpCPreinsReceive();
		//根据传递的参数,判断查询是否超出最大笔数
		if(iLimitCount>0&&dbPrpCPreinsReceive.getCount(iWherePart)>iLimitCount)
		{
			// A limit of zero or less skips getCount entirely. Otherwise the count must strictly
			// exceed the limit: with limit 500, a count of 500 loads and 501 throws here, leaving
			// the list unchanged.
			throw new UserException(-98,-1003,"BLPrpCPreinsReceive.query");	
		}
		else
		{
			initArr();
			strSqlStatement = " SELECT * FROM PrpCPreinsReceive WHERE " + iWherePart;
			// iWherePart is appended as-is after WHERE, and the returned collection replaces the
			// list, dropping records added earlier by setArr.
			schemas = dbPrpCPreinsReceive.findByConditions(strSqlStatement);
		}
	}
	public void query(DbPool dbpool, String iWherePart) throws com.sylarix.utility.error.UserException, Exception 
	{
		query(dbpool, iWherePart,Integer.parseInt((SysConfig.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws com.sylarix.utility.error.UserException, Exception 
	{
		String strSqlStatement = "";
		DBPrpCPreinsReceive dbPrpCPreinsReceive = new DBPrpCPreinsReceive();
		//根据传递的参数,判断查询是否超出最大笔数
		if(iLimitCount>0&&dbPrpCPreinsReceive.getCount(iWherePart)>iLimitCount)
		{
			throw new UserException(-98,-1003,"BLPrpCPreinsReceive.query");	
		}
		else
		{
			initArr();
			strSqlStatement = " SELECT * FROM PrpCPreinsReceive WHERE " + iWherePart;
			schemas = dbPrpCPreinsReceive.findByConditions(dbpool, strSqlStatement);
		}
	}
	/** data save 's subroutine  */	
	public void save(DbPool dbpool) throws Exception 
	{
		DBPrpCPreinsReceive dbPrpCPreinsReceive = new DBPrpCPreinsReceive();
		int i=0;
		// One DBPrpCPreinsReceive is reused, and setSchema loads each record into it before its
		// insert, in list order. An empty list inserts nothing, and commit or rollback is left to
		// the caller.
		for (i = 0; i < schemas.size(); i++) 
		{
			dbPrpCPreinsReceive.setSchema((PrpCPreinsReceiveSchema) schemas.get(i));
			dbPrpCPreinsReceive.insert(dbpool);
		}
	}

	public void save() throws Exception 
	{
		DbPool dbpool = new DbPool();
		//dbpool建立
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// All inserts share one transaction, so any failure rolls back those already done and
			// rethrows, and the finally closes the pool either way.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/** delete by PolicyNo */
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception 
	{
		String strSqlStatement = "";
		//单引号转义,防止SQL注入
		strSqlStatement = " DELETE FROM PrpCPreinsReceive WHERE PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''")+"'";
		dbpool.delete(strSqlStatement);
	}

	/** delete by PolicyNo */
	public void cancel(String iPolicyNo) throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
		{
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
	    	dbpool.close();
		}
	}
	/** get data from DBPrpCPreinsReceive */
	public void getData(String iPolicyNo) throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Read-only, so no transaction is begun, and the pool is still closed if the read
			// throws.
			getData(dbpool, iPolicyNo);
		}
		finally
		{
			dbpool.close();
		}
	}
	/** get data from DBPrpCPreinsReceive */
	public void getData(DbPool dbpool, String iPolicyNo) throws Exception 
	{
		DBPrpCPreinsReceive dbPrpCPreinsReceive = new DBPrpCPreinsReceive();
		schemas = dbPrpCPreinsReceive.findByPolicyNo(dbpool,iPolicyNo);
	}
	//T层 ->C层

	public PrpCPreinsReceiveSchema Evaluate(PrpTreinsReceiveSchema iPrpTreinsReceiveSchema,String strPolicyNo) throws Exception 
	{
		// Returns a new record on each call, which the caller must add with setArr for save to
		// insert it.
		PrpCPreinsReceiveSchema prpCreinsReceiveSchema = new PrpCPreinsReceiveSchema();
		
		// The policy number is taken from the argument, not from the T-layer record.
		prpCreinsReceiveSchema.setPolicyNo(strPolicyNo);//保单号码
		
		prpCreinsReceiveSchema.setRiskCode(iPrpTreinsReceiveSchema.getRiskCode());//险类代码
		prpCreinsReceiveSchema.setSerialNo(iPrpTreinsReceiveSchema.getSerialNo());//序号(险别序号) 
		prpCreinsReceiveSchema.setReinsCode(iPrpTreinsReceiveSchema.getReinsCode());//分入公司代码
		prpCreinsReceiveSchema.setReinsName(iPrpTreinsReceiveSchema.getReinsName());//分入公司名称 
		prpCreinsReceiveSchema.setFinalReinsCode(iPrpTreinsReceiveSchema.getFinalReinsCode());//最终分保接受人代码 
		prpCreinsReceiveSchema.setFinalReinsName(iPrpTreinsReceiveSchema.getFinalReinsName());//最终分保接受人名称 
		prpCreinsReceiveSchema.setPayCode(iPrpTreinsReceiveSchema.getPayCode());//应付组织代码 
		prpCreinsReceiveSchema.setPayName(iPrpTreinsReceiveSchema.getPayName());//应付组织名称 
		prpCreinsReceiveSchema.setShareRate(iPrpTreinsReceiveSchema.getShareRate());//分保份额(分保比例) 
		prpCreinsReceiveSchema.setCommRate(iPrpTreinsReceiveSchema.getCommRate());//佣金比例
		prpCreinsReceiveSchema.setTaxRate(iPrpTreinsReceiveSchema.getTaxRate());//税率
		
		prpCreinsReceiveSchema.setOthRate(iPrpTreinsReceiveSchema.getOthRate());//其它费用比率
		prpCreinsReceiveSchema.setFlag(iPrpTreinsReceiveSchema.getFlag());//标志
		return prpCreinsReceiveSchema;
	}
	
	public static void main(String[] args) 
	{
	}
}
