/*
 * Keeps an in-memory list of PrpZplan records and moves it between memory and the database using
 * DBPrpZplan. The list is replaced by query with a where clause or by getData with a provisional
 * number. It is edited by setArr, which appends or overwrites by index, and by remove, and it is
 * stored by save, one insert per entry. Overloads with a DbPool run inside the caller's
 * transaction. The rest open a pool on the DDCCDATASOURCE setting, and save and cancel commit all
 * of their work or roll all of it back.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZplan;
import com.sylarix.prpall.schema.PrpZplanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZplan {
	
	/**
	 * Every method reads or replaces this field; query and getData install a new Vector.
	 */
	private Vector schemas = new Vector();
	
	public BLPrpZplan(){
	}
	
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	
	public void setArr(PrpZplanSchema iPrpZplanSchema) throws Exception {
		try {
			schemas.add(iPrpZplanSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}
	
  	/**
  	 * Overwrites the entry at icurr without changing the size; an index outside 0 to size minus 1
  	 * throws from Vector.set.
  	 */
  	public void setArr(int icurr, PrpZplanSchema iPrpZplanSchema) throws Exception {
		try {
			schemas.set(icurr,iPrpZplanSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}
  	
	public PrpZplanSchema getArr(int index) throws Exception {
		PrpZplanSchema prpZplanSchema = null;
		try {
			prpZplanSchema = (PrpZplanSchema)schemas.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return prpZplanSchema;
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
		// The default cap is parsed from QUERY_LIMIT_COUNT after trimming; a non-integer value
		// throws NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
  	public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement="";
		DBPrpZplan dbPrpZplan = new DBPrpZplan();

		// Counting runs only for a positive limit; a limit of 200 with 201 matches throws
		// UserException and leaves schemas as it was, and a limit of 0 or less never counts.
		if (iLimitCount>0)
		{
			if (dbPrpZplan.getCount(iWherePart)> iLimitCount)
			{
				throw new UserException(-98,-1003,"BLPrpZplan.query");
			}
		}

		// Cleared before reading so that a failed read leaves the list empty rather than holding
		// old rows.
		initArr();
		// The where text is concatenated as is, so it must be valid SQL on its own.
		strSqlStatement=" SELECT * FROM PrpZplan WHERE "+iWherePart;
		schemas = dbPrpZplan.findByConditions(strSqlStatement);
  	}
  	
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception {
		query(dbpool,iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
  	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement="";
		DBPrpZplan dbPrpZplan = new DBPrpZplan();

		if (iLimitCount>0)
		{
			if (dbPrpZplan.getCount(iWherePart)> iLimitCount)
			{
				throw new UserException(-98,-1003,"BLPrpZplan.query");
			}
		}

		initArr();
		strSqlStatement=" SELECT * FROM PrpZplan WHERE "+iWherePart;
		schemas = dbPrpZplan.findByConditions(dbpool,strSqlStatement);
  	}
  	
	/**
	 * Inserts entries in list order through one reused DB object; an exception ends the loop while
	 * earlier inserts stay in the caller's transaction.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpZplan dbPrpZplan = new DBPrpZplan();
		int i=0;
		for (i=0; i<schemas.size(); i++) {
			dbPrpZplan.setSchema(((PrpZplanSchema)schemas.get(i)));
			dbPrpZplan.insert(dbpool);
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
			// Undoes all inserts of this call, so a partial plan list is never committed.
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	
	//删除方法
	public void cancel(DbPool dbpool,String iProvisonalNo) throws Exception{
		String strSqlStatement="";
		// Single quotes are doubled to stay inside the literal; null is written as 'null'.
		strSqlStatement=" DELETE FROM PrpZplan WHERE ProvisonalNo= '"+(iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''"))+"'";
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
		// A read only, done without a transaction.
		getData(dbpool,iProvisonalNo);
		dbpool.close();
	}
	
	public void getData(DbPool dbpool,String iProvisonalNo) throws Exception {
		DBPrpZplan dbPrpZplan = new DBPrpZplan();
		// Replaces the list with the plan rows for that provisional number.
		schemas = dbPrpZplan.findByProvisonalNo(dbpool, iProvisonalNo);
	}
  	
  	public static void main(String [] args) {
  	}
}
