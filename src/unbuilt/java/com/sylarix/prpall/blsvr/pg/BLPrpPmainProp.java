/*
 * Keeps a list of PrpPmainPropSchema rows and loads, inserts and deletes them in the PrpPmainProp
 * table in the same way as the medical-standard list, with properties read through SysConfig.
 * backWard replaces a BLPrpCmainProp row with a converted copy of this list's first row.
 * settleBeforeSave keeps only U rows here and drops D rows from the policy's C list. settle then
 * copies each row's flag onto the policy's C row found by a policyNo search.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainProp;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainProp;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpPmainPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPmainProp 
{
	/**
	 * Replaced wholesale by query, so earlier references keep the old rows.
	 */
	private Vector schemas = new Vector();
	
	public void initArr() throws Exception{
		schemas = new Vector();
	}
	
	public void setArr(PrpPmainPropSchema iPrpPmainPropSchema) throws Exception{
		try{
			schemas.add(iPrpPmainPropSchema);
		}catch(Exception e){
			throw e;
		}
	}

	public PrpPmainPropSchema getArr(int index) throws Exception{
		PrpPmainPropSchema prpPmainPropSchema = null;
		try{
			prpPmainPropSchema = (PrpPmainPropSchema)schemas.get(index);
		}catch(Exception e){
			throw e;
		}
		return prpPmainPropSchema;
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
	
	/**
	 * 读取数据库
	 * @param iWherePart
	 * Where语句
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException,Exception
	{
		// parseInt fails if the trimmed QUERY_LIMIT_COUNT value is not an integer.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception
	{
		// A positive limit throws UserException(-98,-1003) when more rows match. A limit of 0 or
		// less loads every match.
		String strSqlStatement = "";
		DBPrpPmainProp dbPrpPmainProp = new DBPrpPmainProp();
		if (iLimitCount > 0)
		{
			if (dbPrpPmainProp.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException(-98,-1003,"BLPrpPmainProp.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(150).append(" SELECT * FROM PrpPmainProp WHERE ").append(iWherePart).toString();
		schemas = dbPrpPmainProp.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	/**
	 * 读取连接池中链接
	 * @param iWherePart
	 * Where语句
	 * @param iLimitCount
	 * 最多取的数目
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpPmainProp dbPrpPmainProp = new DBPrpPmainProp();
		if (iLimitCount > 0)
		{
			if (dbPrpPmainProp.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException(-98,-1003,"BLPrpPmainProp.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPmainProp WHERE ").append(iWherePart).toString();
		schemas = dbPrpPmainProp.findByConditions(dbpool,strSqlStatement);
	}
	/**
	 * 保存数据库
	 * @param dbpool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception{
		// Inserts each row with no transaction of its own; the caller commits or rolls back.
		DBPrpPmainProp dbPrpPmainProp = new DBPrpPmainProp();
		int i =0;
		for(i = 0;i<schemas.size();i++)
		{
			dbPrpPmainProp.setSchema((PrpPmainPropSchema)schemas.get(i));
			dbPrpPmainProp.insert(dbpool);
		}
	}
	
	/**
	 * 保存数据库
	 * @throws Exception
	 */
	public void save() throws Exception{
		// All inserts share one transaction and roll back together on the first failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	/*
	 * 根据批单号 删除 多险种修改退保表中的数据
	 */
	public void cancel(DbPool dbpool,String iEndorseNo) throws Exception{
		String strSqlStatement = "";
		// The endorsement number is quoted through toSqlLiteral before it is spliced into the
		// delete.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpPmainProp WHERE EndorseNo= '").append(toSqlLiteral(iEndorseNo)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}
	
	/**
	 * Runs the delete in its own transaction and closes the pool on both paths.
	 */
	public void cancel(String iEndorseNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			cancel(dbpool,iEndorseNo);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * Loads every row for the endorsement on a private connection, with no limit check.
	 */
	public void getData(String iEndorseNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool,iEndorseNo);
		dbpool.close();
	}
	
	public void getData(DbPool dbpool,String iEndorseNo) throws Exception{
		String strWherePart = "";
		strWherePart = new StringBuilder("EndorseNo= '").append(toSqlLiteral(iEndorseNo)).append("'").toString();
		query(dbpool,strWherePart,0);
	}
	
	/**
	 * Doubles single quotes, e.g. a'b becomes a''b. null is returned unchanged.
	 */
	private static String toSqlLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}
	
	//回写
	public BLPrpCmainProp backWard(BLPrpCmainProp blPrpCmainProp) throws Exception{
		// Uses only the first row, whatever its flag. C's row 0 is removed and the converted row
		// appended, so a one-row C list is replaced outright. With an empty list, C is returned
		// unchanged.
		PrpPmainPropSchema prpPmainPropSchema = new PrpPmainPropSchema();
		PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
		if(this.getSize()>0){
			prpPmainPropSchema = this.getArr(0);
			prpCmainPropSchema = blPrpCmainProp.PEvaluateC(prpPmainPropSchema);
			blPrpCmainProp.remove(0);//现在只有一条纪录，所以要先删除
			blPrpCmainProp.setArr(prpCmainPropSchema);
		}
		return blPrpCmainProp;
	}
	

	public void settleBeforeSave(BLPolicy iPolicy)throws Exception{
		// 保留标志为U的纪录：先追加到末尾，再删除原有的lv_size条
		int lv_size = this.getSize();
		// Appends the U rows after the original ones, then removes the first lv_size entries, so
		// [U, "", D] becomes [U].
		PrpPmainPropSchema prpPmainPropSchema = null;
		for(int i=0;i<lv_size;i++){
			prpPmainPropSchema = this.getArr(i);
			if(prpPmainPropSchema.getFlag().length() !=0 ){
				if(prpPmainPropSchema.getFlag().substring(0,1).equals("U")){
					this.setArr(prpPmainPropSchema);
				}
			}
		}
		for(int i = 0;i<lv_size;i++){
			this.remove(0);
		}
		
		// 提交前：处理标志的过程(将提交到核心之后放磁盘的多险种处理)
		lv_size = iPolicy.getBLPrpCmainProp().getSize();
		// Keeps the C rows whose flag is empty or does not start with D, clearing their flag, and
		// drops the D rows by removing the first lv_size entries.
		PrpCmainPropSchema prpCmainPropSchema = null;
		for(int i=0;i<lv_size;i++){
			prpCmainPropSchema = iPolicy.getBLPrpCmainProp().getArr(i);
			// 标志不为D的纪录清空标志后保留
			if (prpCmainPropSchema.getFlag().length()<=0 || !prpCmainPropSchema.getFlag().substring(0,1).equals("D")){
				prpCmainPropSchema.setFlag("");
				iPolicy.getBLPrpCmainProp().setArr(prpCmainPropSchema);
			}
		}
		for(int i = 0;i<lv_size;i++){
			iPolicy.getBLPrpCmainProp().remove(0);
		}
	}	
	
	/**
	 * 提交核心数据库之后处理
	 * 将BLPrpPmainProp中的标志回写到BLPrpCmainProp中保单号相同的纪录
	 */	
	public void settle(BLPolicy iPolicy)throws Exception{
		// For each row, looks up the policy's C row by policyNo. On a hit, it copies this row's
		// flag onto it and writes it back at the same index. A negative search result is skipped.
		int i = 0,icurr = 0;

		PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();

		for(i = 0; i<this.getSize(); i++){
			icurr = iPolicy.getBLPrpCmainProp().search(this.getArr(i).getPolicyNo());
			if (icurr >= 0){
				prpCmainPropSchema = iPolicy.getBLPrpCmainProp().getArr(icurr);
				prpCmainPropSchema.setFlag(this.getArr(i).getFlag());
				iPolicy.getBLPrpCmainProp().setArr(icurr,prpCmainPropSchema);
			}
		}
	}
	
	public static void main(String[] args){
		
	}
}
