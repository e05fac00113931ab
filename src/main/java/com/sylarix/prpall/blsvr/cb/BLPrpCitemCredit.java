/*
 * Holds an in-memory list of credit item rows and loads, inserts and deletes them in the
 * PrpCitemCredit table through DBPrpCitemCredit. query and getData replace the whole list, the
 * index methods edit it, and save inserts every entry in order. Methods taking a DbPool use the
 * caller's connection and transaction. Their no-pool twins open a pool from the DDCCDATASOURCE
 * setting, wrap writes in a transaction, and always close the pool. getData reads one policy's
 * rows through query with the count limit turned off. PEvaluateC and Evaluate build new rows from
 * the P and T schema types and leave the list alone.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCredit;
import com.sylarix.prpall.schema.PrpCitemCreditSchema;
import com.sylarix.prpall.schema.PrpPitemCreditSchema;
import com.sylarix.prpall.schema.PrpTitemCreditSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCitemCredit{
	/**
	 * Every method reads or writes this list. initArr, query and getData swap in a new Vector, so
	 * one obtained earlier no longer reflects this object afterwards.
	 */
	private Vector schemas = new Vector();
	public BLPrpCitemCredit(){
	}

	public void initArr() throws Exception{
		schemas = new Vector();
	}
	
	public void setArr(PrpCitemCreditSchema iPrpCitemCreditSchema) throws Exception{
		try{
			schemas.add(iPrpCitemCreditSchema);
		}catch(Exception e){
			throw e;
		}
	}
	
	public PrpCitemCreditSchema getArr(int index) throws Exception{
		PrpCitemCreditSchema prpCitemCreditSchema=null;
		try{
			prpCitemCreditSchema = (PrpCitemCreditSchema) schemas.get(index);
			return prpCitemCreditSchema;
		}catch(Exception e){
			throw e;
		}
	}

	public void remove(int index) throws Exception{
		try{
			schemas.remove(index);
		}catch(Exception e){
			throw e;
		}
	}
	
	public int getSize() throws Exception{
		return schemas.size();
	}
	
	public void query(String iWherePart) throws UserException, Exception
	{
		// The limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed. A non-numeric value
		// throws NumberFormatException before the database is touched.
		query(iWherePart, Integer.parseInt((SysConst.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpCitemCredit dbPrpCitemCredit = new DBPrpCitemCredit();

		// Only a positive limit triggers the count. For example, a limit of 100 against 150
		// matching rows throws UserException here, and the existing list is kept because initArr
		// has not run.
		if (iLimitCount > 0)
		{
			if (dbPrpCitemCredit.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpCitemCredit.query");
		}

		// Clearing before the fetch means a failing findByConditions leaves an empty list, not
		// rows from an earlier query.
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCitemCredit WHERE ").append(iWherePart).toString();

		schemas = dbPrpCitemCredit.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
	{
		query(dbpool,iWherePart, Integer.parseInt((SysConst.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}

	public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpCitemCredit dbPrpCitemCredit = new DBPrpCitemCredit();

		if (iLimitCount > 0)
		{
			if (dbPrpCitemCredit.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpCitemCredit.query");
		}

		initArr();
		// The where part is appended verbatim after WHERE, so it must be a complete SQL condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCitemCredit WHERE ").append(iWherePart).toString();

		schemas = dbPrpCitemCredit.findByConditions(dbpool,strSqlStatement);
	}
	
	public void save(DbPool dbpool) throws Exception
	{
		DBPrpCitemCredit dbPrpCitemCredit = new DBPrpCitemCredit();
		int i = 0;
		// Rows are inserted in list order through one DBPrpCitemCredit reset by setSchema. This
		// overload opens no transaction, so the caller's transaction decides whether earlier
		// inserts survive a later failure.
		for (i = 0; i < schemas.size(); i++)
		{
			dbPrpCitemCredit.setSchema((PrpCitemCreditSchema) schemas.get(i));
			dbPrpCitemCredit.insert(dbpool);
		}
	}

	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			// All inserts commit as one unit. Any exception rolls them all back and is rethrown,
			// and the finally closes the pool either way. An empty list simply commits nothing.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
	{
		String strSqlStatement = "";
		// 单引号转义，防止SQL注入
		String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
		// For example, the policy number A'1 becomes the literal 'A''1', and all rows carrying it
		// are deleted. A null number is appended by StringBuilder as the text null.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCitemCredit WHERE PolicyNo= '").append(policyNo).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iPolicyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			dbpool.beginTransaction();
			// The delete runs in its own transaction and is rolled back and rethrown if it fails.
			cancel(dbpool,iPolicyNo);
			dbpool.commitTransaction();
		}catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	
	public void getData(String iPolicyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// This is a pure read, so no transaction is started, but the finally still closes the pool
		// if the query throws.
		try
		{
			getData(dbpool,iPolicyNo);
		}
		finally
		{
			dbpool.close();
		}
	}
	
	public void getData(DbPool dbpool,String iPolicyNo) throws Exception
	{
		String strWherePart = "";
		// 单引号转义，防止SQL注入
		String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
		// For example, the policy number A'1 gives the where part PolicyNo= 'A''1'. Passing limit
		// 0 to query skips the count check, so every row of the policy is loaded however many
		// there are.
		strWherePart = new StringBuilder("PolicyNo= '").append(policyNo).append("'").toString();
		query(dbpool,strWherePart,0);
	}
	
	/**
	 * 根据itemNo查找数据，如果查到返回当前cursol，如果查不到返回-1
	 * @param iItemNo
	 * @throws Exception
	 */
	public int search(String iItemNo)
	throws Exception
	{
		int icurr =0;
		int iFindFlag = 0;
		for(int i=0;i < schemas.size();i++)
		{
			// Only the stored ItemNo is trimmed. A stored "1 " therefore matches "1", but an
			// argument of "1 " matches nothing, and a stored null throws NullPointerException. The
			// loop does not break, so the last matching index wins; no match returns -1.
			if(this.getArr(i).getItemNo().trim().equals(iItemNo))
			{
				icurr = i;
				iFindFlag =1;
			}
		}
		if(iFindFlag ==0)
			icurr = -1;
		return(icurr);
	}
	
	/**
	 * 将PrpPitemCreditSchema数据转换成PrpCitemCreditSchema
	 * @param iPrpPitemCreditSchema
	 * @return
	 * @throws Exception
	 */
	public PrpCitemCreditSchema PEvaluateC(PrpPitemCreditSchema iPrpPitemCreditSchema)throws Exception
	{
		PrpCitemCreditSchema prpCitemCreditSchema = new PrpCitemCreditSchema();
		// The policy number is taken from the source row, unlike Evaluate, where it comes from the
		// argument.
		prpCitemCreditSchema.setPolicyno(iPrpPitemCreditSchema.getPolicyNo());
		prpCitemCreditSchema.setRiskCode(iPrpPitemCreditSchema.getRiskCode());
		prpCitemCreditSchema.setItemNo(iPrpPitemCreditSchema.getItemNo());
		prpCitemCreditSchema.setCreditCardType(iPrpPitemCreditSchema.getCreditCardType());
		prpCitemCreditSchema.setCreditCardName(iPrpPitemCreditSchema.getCreditCardName());
		prpCitemCreditSchema.setCreditCardNo(iPrpPitemCreditSchema.getCreditCardNo());
		prpCitemCreditSchema.setQuantity(iPrpPitemCreditSchema.getQuantity());
		prpCitemCreditSchema.setCreditLine(iPrpPitemCreditSchema.getCreditLine());
		prpCitemCreditSchema.setLimitFee(iPrpPitemCreditSchema.getLimitFee());
		prpCitemCreditSchema.setExpirationDate(iPrpPitemCreditSchema.getExpirationDate());
		prpCitemCreditSchema.setRelInsured(iPrpPitemCreditSchema.getRelInsured());
		prpCitemCreditSchema.setCurrency(iPrpPitemCreditSchema.getCurrency());
		prpCitemCreditSchema.setBankName(iPrpPitemCreditSchema.getBankName());
		prpCitemCreditSchema.setRemark(iPrpPitemCreditSchema.getRemark());
		prpCitemCreditSchema.setFlag(iPrpPitemCreditSchema.getFlag());
		return(prpCitemCreditSchema);
	}
	
	/**
	 * 将PrpTitemCreditSchema中的数据转换到PrpCitemCreditSchema
	 * @param iPrpTitemCreditSchema
	 * @param strPolicyNo
	 * @return
	 * @throws Exception 
	 */
	public PrpCitemCreditSchema Evaluate(PrpTitemCreditSchema iPrpTitemCreditSchema,String strPolicyNo)
	throws Exception
	{
		PrpCitemCreditSchema prpCitemCreditSchema = new PrpCitemCreditSchema();
		// The policy number comes from strPolicyNo, not from the source row; every other field is
		// copied as is.
		prpCitemCreditSchema.setPolicyno(strPolicyNo);
		prpCitemCreditSchema.setRiskCode(iPrpTitemCreditSchema.getRiskCode());
		prpCitemCreditSchema.setBankName(iPrpTitemCreditSchema.getBankName());
		prpCitemCreditSchema.setCreditCardName(iPrpTitemCreditSchema.getCreditCardName());
		prpCitemCreditSchema.setCreditCardNo(iPrpTitemCreditSchema.getCreditCardNo());
		prpCitemCreditSchema.setCreditCardType(iPrpTitemCreditSchema.getCreditCardType());
		prpCitemCreditSchema.setCreditLine(iPrpTitemCreditSchema.getCreditLine());
		prpCitemCreditSchema.setCurrency(iPrpTitemCreditSchema.getCurrency());
		prpCitemCreditSchema.setExpirationDate(iPrpTitemCreditSchema.getExpirationDate());
		prpCitemCreditSchema.setLimitFee(iPrpTitemCreditSchema.getLimitFee());
		prpCitemCreditSchema.setQuantity(iPrpTitemCreditSchema.getQuantity());
		prpCitemCreditSchema.setRelInsured(iPrpTitemCreditSchema.getRelInsured());
		prpCitemCreditSchema.setItemNo(iPrpTitemCreditSchema.getItemNo());
		prpCitemCreditSchema.setRemark(iPrpTitemCreditSchema.getRemark());
		prpCitemCreditSchema.setFlag(iPrpTitemCreditSchema.getFlag());
		return(prpCitemCreditSchema);
	}
	
	/**
	 * 设置
	 * @param icurr
	 * @param iPrpCitemCreditSchema
	 * @throws Exception
	 */
	public void setArr(int icurr,PrpCitemCreditSchema iPrpCitemCreditSchema) throws Exception{
		try{
			// Replaces the row at icurr. Vector.set throws ArrayIndexOutOfBoundsException for an
			// index outside 0..size-1.
			schemas.set(icurr, iPrpCitemCreditSchema);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 追加
	 * @param icurr
	 * @param iPrpCitemCreditSchema
	 * @throws Exception
	 */
	
	public void append(int icurr,PrpCitemCreditSchema iPrpCitemCreditSchema) throws Exception{
		try{
			// Inserts at icurr and shifts later rows up by one. An icurr equal to the size adds
			// the row at the end.
			schemas.add(icurr,iPrpCitemCreditSchema);
		}catch(Exception e){
			throw e;
		}
	}
	
	public static void main(String[] args){

	}
}
