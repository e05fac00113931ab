/*
 * Holds an in-memory list of PrpPmedCompenStandardSchema rows and moves them between the
 * PrppMedCompenStandard table and a BLPrpCmedCompenStandard collection. query and getData replace
 * the list with the rows a WHERE clause selects, save inserts every row, and cancel deletes rows
 * by endorsement number. backWard applies each row's flag letter to a BLPrpCmedCompenStandard,
 * matching rows by AmountFee, and generatePmedCompenStandard builds a flagged row from old and new
 * C schemas. settleBeforeSave prunes both this list and the policy's C list before saving. Methods
 * without a DbPool parameter open their own connection from the DDCCDATASOURCE property and close
 * it themselves.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmedCompenStandard;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmedCompenStandard;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpPmedCompenStandardSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPmedCompenStandard 
{
	/**
	 * Rows in append order. query swaps in the Vector returned by the DB layer, so a reference
	 * taken before a query does not see the new rows.
	 */
	private Vector schemas = new Vector();
	
	/**
	 * Drops all rows by replacing the Vector rather than clearing it, so earlier references keep
	 * the old contents.
	 */
	public void initArr() throws Exception{
		schemas = new Vector();
	}
	
	/**
	 * Always appends at the end; settleBeforeSave depends on this order.
	 */
	public void setArr(PrpPmedCompenStandardSchema iPrppMedCompenStandardSchema) throws Exception{
		try{
			schemas.add(iPrppMedCompenStandardSchema);
		}catch(Exception e){
			throw e;
		}
	}

	/**
	 * An index outside 0..getSize()-1 makes Vector throw ArrayIndexOutOfBoundsException; the catch
	 * only rethrows it.
	 */
	public PrpPmedCompenStandardSchema getArr(int index) throws Exception{
		PrpPmedCompenStandardSchema prppMedCompenStandardSchema = null;
		try{
			prppMedCompenStandardSchema = (PrpPmedCompenStandardSchema)schemas.get(index);
		}catch(Exception e){
			throw e;
		}
		return prppMedCompenStandardSchema;
	}
	
	/**
	 * Later rows shift down by one, which is why settleBeforeSave can remove index 0 repeatedly.
	 */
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
		// The limit comes from the QUERY_LIMIT_COUNT property; parseInt throws
		// NumberFormatException if the trimmed value is not an integer.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	/**
	 * A positive limit first counts the matches and throws UserException(-98,-1003) when there are
	 * more, leaving the list unchanged. A limit of 0 or less skips the count. With limit 100, 150
	 * matches fail and exactly 100 load.
	 */
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpPmedCompenStandard dbPrppMedCompenStandard = new DBPrpPmedCompenStandard();
		if (iLimitCount > 0)
		{
			if (dbPrppMedCompenStandard.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException(-98,-1003,"BLPrppMedCompenStandard.query");
			}
		}
		initArr();
		// iWherePart is spliced in as raw SQL, so callers must quote values themselves, as getData
		// does with toSqlLiteral.
		strSqlStatement = new StringBuilder(150).append(" SELECT * FROM PrppMedCompenStandard WHERE ").append(iWherePart).toString();
		schemas = dbPrppMedCompenStandard.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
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
		// Same limit rule as the poolless query. The select runs on the caller's connection, but
		// getCount is called without the pool.
		String strSqlStatement = "";
		DBPrpPmedCompenStandard dbPrppMedCompenStandard = new DBPrpPmedCompenStandard();
		if (iLimitCount > 0)
		{
			if (dbPrppMedCompenStandard.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException(-98,-1003,"BLPrppMedCompenStandard.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrppMedCompenStandard WHERE ").append(iWherePart).toString();
		schemas = dbPrppMedCompenStandard.findByConditions(dbpool,strSqlStatement);
	}
	/**
	 * 保存数据库
	 * @param dbpool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception{
		// Inserts every row through one reused DB object, resetting its schema each time. It does
		// no transaction handling, so the caller commits or rolls back. An empty list inserts
		// nothing.
		DBPrpPmedCompenStandard dbPrppMedCompenStandard = new DBPrpPmedCompenStandard();
		int i =0;
		for(i = 0;i<schemas.size();i++)
		{
			dbPrppMedCompenStandard.setSchema((PrpPmedCompenStandardSchema)schemas.get(i));
			dbPrppMedCompenStandard.insert(dbpool);
		}
	}
	
	
	/**
	 * 保存数据库
	 * @throws Exception
	 */
	public void save() throws Exception{
		// Wraps all inserts in one transaction, so any failed insert rolls back the earlier ones
		// before the exception is rethrown. The pool is closed on both paths.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * 根据批单号 删除 PrppMedCompenStandard表中的数据
	 */
	public void cancel(DbPool dbpool,String iEndorseNo) throws Exception{
		// Deletes every row for the endorsement on the caller's connection without committing.
		String strSqlStatement = "";
		strSqlStatement = new StringBuilder(" DELETE FROM PrppMedCompenStandard WHERE EndorseNo= '").append(toSqlLiteral(iEndorseNo)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}
	
	/**
	 * Narrows the delete to rows that match both policyNo and endorseNo.
	 */
	public void cancel(DbPool dbpool,String policyNo,String endorseNo) throws Exception{
		String strSqlStatement = "";
		strSqlStatement = new StringBuilder(" DELETE FROM PrppMedCompenStandard WHERE policyNo= '").append(toSqlLiteral(policyNo)).append("' AND endorseNo = '").append(toSqlLiteral(endorseNo)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}
	
	/**
	 * Runs the two-key delete in its own transaction and rolls back on any failure.
	 */
	public void cancel(String policyNo,String endorseNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			cancel(dbpool,policyNo,endorseNo);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * Reading needs no transaction; close runs in finally even if the query throws.
	 */
	public void getData(String policyNo,String endorseNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			getData(dbpool,policyNo,endorseNo);
		}finally{
			dbpool.close();
		}
	}
	
	public void getData(DbPool dbpool,String policyNo,String endorseNo) throws Exception{
		String strWherePart = "";
		strWherePart = new StringBuilder("policyNo= '").append(toSqlLiteral(policyNo)).append("' AND endorseNo= '").append(toSqlLiteral(endorseNo)).append("'").toString();
		// A limit of 0 turns the count check off, so every matching row is loaded.
		query(dbpool,strWherePart,0);
	}
	
	public void getData(DbPool dbpool,String iEndorseNo) throws Exception{
		String strWherePart = "";
		strWherePart = new StringBuilder("EndorseNo= '").append(toSqlLiteral(iEndorseNo)).append("'").toString();
		query(dbpool,strWherePart,0);
	}
	
	/**
	 * Doubles each single quote so it becomes an escaped quote inside the SQL literal, e.g. O'Neil
	 * becomes O''Neil. null is passed through unchanged.
	 */
	private static String toSqlLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}
	
	public void getData(String iEndorseNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			getData(dbpool,iEndorseNo);
		}finally{
			dbpool.close();
		}
	}
	
	//回写
	public BLPrpCmedCompenStandard backWard(BLPrpCmedCompenStandard blPrpCmedCompenStandard) throws Exception{
		// Changes the given C collection in place and returns that same object. Each row is
		// handled by the first letter of its flag, and a row with an empty flag is skipped. Later
		// rows search the collection as earlier rows have already changed it.
		PrpPmedCompenStandardSchema prpPmedCompenStandardSchema = new PrpPmedCompenStandardSchema();
		PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = new PrpCmedCompenStandardSchema();
		int intCurr = 0;
		int intFindFlag = 0;
		int index = 0;
		int i=0, j=0;
		if(this.getSize()>0){
			for(i=0;i<this.getSize();i++){
				prpPmedCompenStandardSchema = this.getArr(i);
				/********************************************************************************************************************************************/
				/**************************************************                    更新处理                         **************************************/
				/********************************************************************************************************************************************/
				if(prpPmedCompenStandardSchema.getFlag().length() >0){
					// For U, the C row found by an AmountFee search is replaced with this row
					// converted by pEvaluateC. A negative search result leaves C unchanged.
					if(prpPmedCompenStandardSchema.getFlag().substring(0,1).equals("U")){	// update标志处理区域
						// 修改
						intCurr = blPrpCmedCompenStandard.search(prpPmedCompenStandardSchema.getAmountFee());	// 原先的标签
						if (intCurr >= 0){
							prpCmedCompenStandardSchema = blPrpCmedCompenStandard.pEvaluateC(prpPmedCompenStandardSchema);
							blPrpCmedCompenStandard.setArr(intCurr,prpCmedCompenStandardSchema);
						}
					}
				}
				// 新增 -- 删除BPPSC中金额相同的纪录
				if(prpPmedCompenStandardSchema.getFlag().length()>0){
					// For I, the C row with the same AmountFee is removed, if one is found.
					if(prpPmedCompenStandardSchema.getFlag().substring(0,1).equals("I")){	// insert标志处理区域
						intCurr = blPrpCmedCompenStandard.search(prpPmedCompenStandardSchema.getAmountFee());
						if (intCurr >= 0){
							blPrpCmedCompenStandard.remove(intCurr);
						}
					}
				}
				// 删除 -- 把标志为D的纪录按金额插回BPPSC中
				if(prpPmedCompenStandardSchema.getFlag().length()>0){
					if(prpPmedCompenStandardSchema.getFlag().substring(0,1).equals("D")){	// delete标志处理区域
						// For D, the loop picks the last C index whose AmountFee is greater than
						// this row's; both amounts are parsed with Integer.parseInt. Example: this
						// row 500, C amounts [1000, 2000, 300]: j=0 and j=1 match, j=2 does not,
						// so intCurr=1.
						intFindFlag = 0;
						for(j=0;j<blPrpCmedCompenStandard.getSize();j++){
							prpCmedCompenStandardSchema = blPrpCmedCompenStandard.getArr(j);
							if(Integer.parseInt(prpPmedCompenStandardSchema.getAmountFee()) < Integer.parseInt(prpCmedCompenStandardSchema.getAmountFee())){
								intCurr = j;
								intFindFlag=1;
							}
						}
						// If no C amount is greater, the converted row is placed at position
						// getSize(), the end of the list.
						if(intFindFlag == 0){
							intCurr = blPrpCmedCompenStandard.getSize();
						}
						prpCmedCompenStandardSchema = blPrpCmedCompenStandard.pEvaluateC(prpPmedCompenStandardSchema);
						blPrpCmedCompenStandard.append(intCurr,prpCmedCompenStandardSchema);  // 把BPPS_D中的纪录插入到BPPSC中
					}
				}
				/********************************************************************************************************************************************/
				/**************************************************                    暂存处理                         **************************************/
				/********************************************************************************************************************************************/
				if(prpPmedCompenStandardSchema.getFlag().length() >0){
					// B is handled like U: the row found by an AmountFee search is overwritten
					// with the converted row.
					if(prpPmedCompenStandardSchema.getFlag().substring(0,1).equals("B")){	// temp-save标志处理区域
						intCurr = blPrpCmedCompenStandard.search(prpPmedCompenStandardSchema.getAmountFee());	// 原先的标签
						if (intCurr >= 0){
							prpCmedCompenStandardSchema = blPrpCmedCompenStandard.pEvaluateC(prpPmedCompenStandardSchema);
							blPrpCmedCompenStandard.setArr(intCurr,prpCmedCompenStandardSchema);
						}
					}
				}
			}
		}
		return blPrpCmedCompenStandard;
	}

	/**
	 * For I, D and U, copies the new schema's SerialNo, AmountFee, ProRate and OutProRate. Only U
	 * also reads the old schema and fills the *Old fields, so the old argument is used only for U.
	 * Any other flag, including null, returns an empty schema with no flag set.
	 */
	public PrpPmedCompenStandardSchema generatePmedCompenStandard(PrpCmedCompenStandardSchema prpCmedCompenStandardSchemaOld,PrpCmedCompenStandardSchema prpCmedCompenStandardSchemaNew,String flag){
		PrpPmedCompenStandardSchema prpPmedCompenStandardSchema = new PrpPmedCompenStandardSchema();

		//保单某属性的变化直接与BPPSC中的纪录相关
		if("I".equals(flag)){
			prpPmedCompenStandardSchema.setFlag(flag);
			prpPmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardSchemaNew.getSerialNo());
			prpPmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardSchemaNew.getAmountFee());
			prpPmedCompenStandardSchema.setProRate(prpCmedCompenStandardSchemaNew.getProRate());
			prpPmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardSchemaNew.getOutProRate());
			prpPmedCompenStandardSchema.setFlag(flag);
		}
		else if("D".equals(flag)){
			prpPmedCompenStandardSchema.setFlag(flag);
			prpPmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardSchemaNew.getSerialNo());
			prpPmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardSchemaNew.getAmountFee());
			prpPmedCompenStandardSchema.setProRate(prpCmedCompenStandardSchemaNew.getProRate());
			prpPmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardSchemaNew.getOutProRate());
			prpPmedCompenStandardSchema.setFlag(flag);
		}
		else if("U".equals(flag)){
			prpPmedCompenStandardSchema.setFlag(flag);
			prpPmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardSchemaNew.getSerialNo());
			prpPmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardSchemaNew.getAmountFee());
			prpPmedCompenStandardSchema.setProRate(prpCmedCompenStandardSchemaNew.getProRate());
			prpPmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardSchemaNew.getOutProRate());
			// 新值和旧值概念
			prpPmedCompenStandardSchema.setAmountFeeOld(prpCmedCompenStandardSchemaOld.getAmountFee());
			prpPmedCompenStandardSchema.setProRateOld(prpCmedCompenStandardSchemaOld.getProRate());
			prpPmedCompenStandardSchema.setOutProRateOld(prpCmedCompenStandardSchemaOld.getOutProRate());
			prpPmedCompenStandardSchema.setFlag(flag);
		}
		return prpPmedCompenStandardSchema;
	}
	
	public void settleBeforeSave(BLPolicy iPolicy)throws Exception{
		// 保留标志为I、U、D的纪录：先追加到末尾，再删除原有的lv_size条
		int lv_size = this.getSize();
		// Appends the I, U and D rows after the original lv_size rows, then removes index 0
		// lv_size times. Only the kept rows remain, in their original order. Example: [I, B, D]
		// becomes [I, B, D, I, D], then [I, D].
		PrpPmedCompenStandardSchema prpPmedCompenStandardSchema = null;
		for(int i=0;i<lv_size;i++){
			prpPmedCompenStandardSchema = this.getArr(i);
			if(prpPmedCompenStandardSchema.getFlag().length() !=0 ){
				if(prpPmedCompenStandardSchema.getFlag().substring(0,1).equals("I") ||
					prpPmedCompenStandardSchema.getFlag().substring(0,1).equals("U") ||
					prpPmedCompenStandardSchema.getFlag().substring(0,1).equals("D")){
					this.setArr(prpPmedCompenStandardSchema);
				}
			}
		}
		for(int i = 0;i<lv_size;i++){
			this.remove(0);
		}
		
		// 提交前：处理标志的过程
		String strFlag = "";
		// The same append-then-trim pattern on the policy's C list drops rows flagged D and keeps
		// all others, including those with a null or empty flag. Example: [D, U, ""] becomes [U,
		// ""].
		lv_size = iPolicy.getBLPrpCmedCompenStandard().getSize();
		PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = null;
		for(int i=0;i<lv_size;i++){
			prpCmedCompenStandardSchema = iPolicy.getBLPrpCmedCompenStandard().getArr(i);
			// 标志不为D的纪录（含空标志）清空标志后保留
			if (prpCmedCompenStandardSchema.getFlag() == null || prpCmedCompenStandardSchema.getFlag().length()<=0
					|| !prpCmedCompenStandardSchema.getFlag().substring(0,1).equals("D")){
				// Clearing the flag here means a kept row carries no pending marker into the save.
				prpCmedCompenStandardSchema.setFlag("");
				iPolicy.getBLPrpCmedCompenStandard().setArr(prpCmedCompenStandardSchema);
			}
		}
		for(int i = 0;i<lv_size;i++){
			iPolicy.getBLPrpCmedCompenStandard().remove(0);
		}
	}
	
	public static void main(String[] args){
		
	}

}
