/*
 * Holds an in-memory list of PrpCPprofit records and moves it to and from the database. The query
 * and getData methods replace the list with rows read through DBPrpCPprofit, while setArr,
 * setPolicyNo and remove edit it in memory. save inserts every held record and cancel deletes all
 * rows of one policy number. The methods without a DbPool argument open their own pool on the
 * DDCCDATASOURCE property and always close it, and the write paths wrap their work in one
 * transaction. Evaluate and PEvaluateC build new records from PrpTprofit and PrpPprofit records,
 * and search finds a record by profit type and item kind number.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPprofit;
import com.sylarix.prpall.schema.PrpCPprofitSchema;
import com.sylarix.prpall.schema.PrpPprofitSchema;
import com.sylarix.prpall.schema.PrpTprofitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPprofit{

	/**
	 * Working list of PrpCPprofitSchema records; query, getData and initArr replace it with a new
	 * Vector rather than clearing it in place.
	 */
	private Vector schemas = new Vector();

	/**
	 * 初始化Schema数组
	 */
	public void initArr()throws Exception
	{
		schemas	=	new Vector();
	}
	
	/**
	 * 设置Schema数组 
	 */
	public void setArr(PrpCPprofitSchema iPrpCPprofitSchema)throws Exception
	{
		try
		{
			// Appends at the end, so the new record's index equals the size before the call.
			schemas.add(iPrpCPprofitSchema);
		}
		catch(Exception e)
		{
			throw e;
		}

		return ;
	}
	/**
	 * 设置Schema数组 
	 */
	public void setArr(int icurr,PrpCPprofitSchema iprpCprofitSchema)throws Exception
	{
		try
		{
			// Overwrites the record at icurr; this does not grow the list, so icurr must already
			// be in 0..getSize()-1 or Vector.set throws ArrayIndexOutOfBoundsException.
			schemas.set(icurr,iprpCprofitSchema);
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
	public PrpCPprofitSchema getArr(int index)throws Exception
	{
		PrpCPprofitSchema prpCprofitSchema=null;
		try
		{
			prpCprofitSchema=(PrpCPprofitSchema)schemas.get(index);
		}
		catch(Exception e)
		{
			throw e;
		}
		return prpCprofitSchema;
	}
	/**
	* 删除Schema数组中某一条记录
	* @param index Schema数组的索引号
	* @return 无
	*/
	public void remove(int index)throws Exception{
		try{
			// Later records move down one place, which changes the indexes that search returned
			// earlier.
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
		// QUERY_LIMIT_COUNT is trimmed and parsed on each call; a non-numeric value throws
		// NumberFormatException before the database is reached.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart,int iLimitCount)throws UserException,Exception
	{

		String strSqlStatement = "";
		DBPrpCPprofit dbPrpCPprofit = new DBPrpCPprofit();

		// Counting first keeps an oversized result from being loaded: with a limit of 1000 and
		// 1200 matching rows a UserException is thrown, and a limit of 0 or less skips the check.
		if (iLimitCount > 0 && dbPrpCPprofit.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCPprofit.query");
		}

		// Emptying the list before the fetch leaves it empty, not stale, if findByConditions
		// throws.
		initArr();
		// The caller's condition text follows WHERE unchanged, so it must be a complete condition
		// without the keyword.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPprofit WHERE ").append(iWherePart).toString();
		
		schemas=dbPrpCPprofit.findByConditions(strSqlStatement);
		return ;
	}

	public void query(DbPool dbpool,  String iWherePart)throws UserException,Exception 
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool, String iWherePart,int iLimitCount)throws UserException,Exception
	{

		String strSqlStatement = "";
		DBPrpCPprofit dbPrpCPprofit = new DBPrpCPprofit();

		if (iLimitCount > 0 && dbPrpCPprofit.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCPprofit.query");
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPprofit WHERE ").append(iWherePart).toString();
		
		schemas=dbPrpCPprofit.findByConditions(dbpool, strSqlStatement);
		return ;
	}
	
	public void save(DbPool dbpool)throws Exception 
	{
		DBPrpCPprofit dbPrpCPprofit = new DBPrpCPprofit();
		int i =0;
		// Inserts in list order through one reused DB object; the caller's pool decides whether
		// these inserts are committed.
		for(i=0; i< schemas.size();i++){
			dbPrpCPprofit.setSchema((PrpCPprofitSchema)schemas.get(i));
			dbPrpCPprofit.insert(dbpool);
		}
	}


	public void save() throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	
		try
		{
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}catch(Exception e)
		{
			// A failure on any record rolls back the records already inserted in this call, so the
			// table gets all of them or none.
			dbpool.rollbackTransaction();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	
	public void cancel(DbPool dbpool, String iPolicyNo)throws Exception
	{
		String strSqlStatement = "";
		// 单引号转义，防止SQL注入
		String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
		// For a null policy number the StringBuilder appends the text null, giving PolicyNo=
		// 'null'.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCPprofit WHERE PolicyNo= '").append(policyNo).append("'").toString();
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
	
	public void getData(String iPolicyNo)throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try
		{
			// No transaction is needed for this read; finally still closes the pool if the lookup
			// fails.
			getData(dbpool,iPolicyNo);
		}
		finally{
			dbpool.close();
		}
	}
	
	public void getData(DbPool dbpool,String iPolicyNo)throws Exception
	{
		DBPrpCPprofit dbPrpCPprofit = new DBPrpCPprofit();
		schemas=dbPrpCPprofit.findByPolicyNo(dbpool,iPolicyNo);
	}
	
	public Vector getSchemas() throws Exception 
	{
		// Returns the live list, not a copy, so changes made by the caller act on this object and
		// on what save writes.
		return schemas;
	}
	/**
	* 由PrpTprofit记录生成PrpCPprofit记录，保单号取strPolicyNo
	*/
	public PrpCPprofitSchema Evaluate(PrpTprofitSchema iPrpTprofitSchema,String strPolicyNo) throws Exception
	{
		// The result is returned only; it joins the list when the caller passes it to setArr.
		PrpCPprofitSchema prpCprofitSchema = new PrpCPprofitSchema();
		prpCprofitSchema.setPolicyNo(strPolicyNo);
		prpCprofitSchema.setRiskCode(iPrpTprofitSchema.getRiskCode());
		prpCprofitSchema.setProfitType(iPrpTprofitSchema.getProfitType());
		prpCprofitSchema.setItemKindNo(iPrpTprofitSchema.getItemKindNo());
		prpCprofitSchema.setKindCode(iPrpTprofitSchema.getKindCode());
		prpCprofitSchema.setCurrency(iPrpTprofitSchema.getCurrency());
		prpCprofitSchema.setDiscount(iPrpTprofitSchema.getDiscount());
		prpCprofitSchema.setTotalProfit(iPrpTprofitSchema.getTotalProfit());
		prpCprofitSchema.setMinusFlag(iPrpTprofitSchema.getMinusFlag());
		prpCprofitSchema.setHandlerCode(iPrpTprofitSchema.getHandlerCode());
		prpCprofitSchema.setApproverCode(iPrpTprofitSchema.getApproverCode());
		prpCprofitSchema.setOperatorCode(iPrpTprofitSchema.getOperatorCode());
		prpCprofitSchema.setInputDate(iPrpTprofitSchema.getInputDate());
		prpCprofitSchema.setFlag(iPrpTprofitSchema.getFlag());
		return prpCprofitSchema;
	}
	
	/**
	* 由PrpPprofit记录生成PrpCPprofit记录，标志位置空
	*/
	public PrpCPprofitSchema PEvaluateC(PrpPprofitSchema iPrpPprofitSchema) throws Exception
	{
		PrpCPprofitSchema prpCprofitSchema = new PrpCPprofitSchema();
		// The policy number comes from the source record here, whereas Evaluate takes it as an
		// argument.
		prpCprofitSchema.setPolicyNo(iPrpPprofitSchema.getPolicyNo());
		prpCprofitSchema.setRiskCode(iPrpPprofitSchema.getRiskCode());
		prpCprofitSchema.setProfitType(iPrpPprofitSchema.getProfitType());
		prpCprofitSchema.setItemKindNo(iPrpPprofitSchema.getItemKindNo());
		prpCprofitSchema.setKindCode(iPrpPprofitSchema.getKindCode());
		prpCprofitSchema.setCurrency(iPrpPprofitSchema.getCurrency());
		prpCprofitSchema.setDiscount(iPrpPprofitSchema.getDiscount());
		prpCprofitSchema.setTotalProfit(iPrpPprofitSchema.getTotalProfit());
		prpCprofitSchema.setMinusFlag(iPrpPprofitSchema.getMinusFlag());
		prpCprofitSchema.setHandlerCode(iPrpPprofitSchema.getHandlerCode());
		prpCprofitSchema.setApproverCode(iPrpPprofitSchema.getApproverCode());
		prpCprofitSchema.setOperatorCode(iPrpPprofitSchema.getOperatorCode());
		prpCprofitSchema.setInputDate(iPrpPprofitSchema.getInputDate());
		prpCprofitSchema.setFlag("");

		return prpCprofitSchema;
	}
	
	/**
	* 将Schema数组中所有记录的保单号设为iPolicyNo
	*/
	public void setPolicyNo(String iPolicyNo) throws Exception
	{
		
		int i = 0;
		PrpCPprofitSchema prpCprofitSchema=null;
		for(i=0; i< schemas.size();i++)
		{
			prpCprofitSchema =new PrpCPprofitSchema();
			// Records are changed in place, so records obtained earlier from getArr or getSchemas
			// also show the new policy number.
			prpCprofitSchema =(PrpCPprofitSchema)schemas.get(i);
			prpCprofitSchema.setPolicyNo(iPolicyNo);
			schemas.set(i,prpCprofitSchema);
		}
	}
	/**
	* 按优惠类型和标的序号查找，返回最后一条匹配记录的索引，未找到返回-1
	*/
	public int search(String iProfitType,String iItemKindNo) throws Exception
	{
		int icurr =0;
		int iFindFlag =0;

		// The scan does not stop at a match, so the last matching index wins: with matches at 0
		// and 2 the result is 2.
		for( int i = 0; i<schemas.size(); i++)
		{
			// Only the stored values are trimmed, not the arguments, so a stored "1 " matches an
			// argument of "1" but not " 1"; a stored null ItemKindNo or ProfitType raises
			// NullPointerException.
			if (getArr(i).getItemKindNo().trim().equals(iItemKindNo)&&getArr(i).getProfitType().trim().equals(iProfitType))
			{
				
				icurr=i;
				iFindFlag =1;
			}
		}
		// iFindFlag is needed because 0 is itself a valid index, so icurr alone cannot tell a
		// match at index 0 from no match.
		if(iFindFlag==0){
			icurr=-1;
		}
		return icurr;
	}
	public static void main(String[] args)
	{

	}
}
