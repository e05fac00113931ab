/*
 * Holds a list of PrpZmainSub records in memory and reads or writes it through DBPrpZmainSub. The
 * list is replaced by query, which takes a where clause, or by getData, which takes a provisional
 * number. It is edited with setArr and remove, and written out by save, one insert per record.
 * Overloads taking a DbPool join the caller's connection and transaction. The others open a pool
 * on the DDCCDATASOURCE setting, and save and cancel commit or roll back their work as a single
 * transaction.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZmainSub;
import com.sylarix.prpall.schema.PrpZmainSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZmainSub {
	
	/**
	 * All methods work on this field; query and getData swap in a new Vector rather than adding to
	 * it.
	 */
	private Vector schemas = new Vector();
	
	public BLPrpZmainSub(){
	}
	
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	
	public void setArr(PrpZmainSubSchema iPrpZmainSubSchema) throws Exception {
		try {
			schemas.add(iPrpZmainSubSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}
  	
	public PrpZmainSubSchema getArr(int index) throws Exception {
		PrpZmainSubSchema prpZMainSubSchema = null;
		try {
			prpZMainSubSchema = (PrpZmainSubSchema)schemas.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return prpZMainSubSchema;
	}
	
	public void remove(int index) throws Exception{
		try {
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	public int getSize() throws Exception {
		return schemas.size();
	}
	
	public void query(String iWherePart) throws UserException,Exception {
		// QUERY_LIMIT_COUNT must hold an integer, surrounding spaces allowed; otherwise parsing
		// throws before the database is touched.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
  	public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement="";
		DBPrpZmainSub dbPrpZMainSub = new DBPrpZmainSub();

		// A positive limit triggers a count first: limit 50 with 51 matches throws UserException
		// and leaves schemas unchanged, limit 50 with 50 matches proceeds, and 0 or less never
		// counts.
		if (iLimitCount>0)
		{
			if (dbPrpZMainSub.getCount(iWherePart)> iLimitCount)
			{
				throw new UserException(-98,-1003,"BLPrpZmainSub.query");
			}
		}

		// Emptied first so a failed read leaves no rows from an earlier query.
		initArr();
		// The caller's text is placed verbatim after WHERE.
		strSqlStatement=" SELECT * FROM PrpZmainSub WHERE "+iWherePart;
		schemas = dbPrpZMainSub.findByConditions(strSqlStatement);
  	}
  	
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception {
		query(dbpool,iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
  	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement="";
		DBPrpZmainSub dbPrpZMainSub = new DBPrpZmainSub();

		if (iLimitCount>0)
		{
			if (dbPrpZMainSub.getCount(iWherePart)> iLimitCount)
			{
				throw new UserException(-98,-1003,"BLPrpZmainSub.query");
			}
		}

		initArr();
		strSqlStatement=" SELECT * FROM PrpZmainSub WHERE "+iWherePart;
		schemas = dbPrpZMainSub.findByConditions(dbpool,strSqlStatement);
  	}
  	
	/**
	 * Each held record is loaded into the same DB object and inserted in list order; a failure
	 * stops the loop with prior inserts still inside the caller's transaction.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpZmainSub dbPrpZMainSub = new DBPrpZmainSub();
		int i=0;
		for (i=0; i<schemas.size(); i++) {
			dbPrpZMainSub.setSchema(((PrpZmainSubSchema)schemas.get(i)));
			dbPrpZMainSub.insert(dbpool);
		}
	}

	//事务控制
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			// All inserts of this call are undone together before the exception is rethrown.
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	
	//删除方法
	public void cancel(DbPool dbpool,String iProvisonalNo) throws Exception{
		String strSqlStatement="";
		// Quotes in the number are doubled, so O'K becomes O''K inside the literal; null becomes
		// the literal text null.
		strSqlStatement=" DELETE FROM PrpZmainSub WHERE ProvisonalNo= '"+(iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''"))+"'";
		dbpool.delete(strSqlStatement);
	}
	
	//事务控制
	public void cancel(String iProvisonalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool,iProvisonalNo);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
  	
	//取确定的契约信息返回向量
	public void getData(String iProvisonalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Reads without starting a transaction.
		getData(dbpool,iProvisonalNo);
		dbpool.close();
	}
	
	public void getData(DbPool dbpool,String iProvisonalNo) throws Exception {
		DBPrpZmainSub dbPrpZMainSub = new DBPrpZmainSub();
		// The returned rows become the new list.
		schemas = dbPrpZMainSub.findByProvisonalNo(dbpool, iProvisonalNo);
	}
  	
  	public static void main(String [] args) {
  	}
}
