/*
 * Buffers PrpGJBHsubsidySchema rows in a list and reads or writes them against the PrpGJBHsubsidy
 * table through DBPrpGJBHsubsidy. A query or setArr fills the list, getArr and getSize expose it,
 * save inserts every entry, and cancel deletes rows by endorseNo. The save, cancel and getData
 * overloads without a DbPool open one on the DDCCDATASOURCE property and delegate to the
 * pool-taking versions, which callers can use to join a wider transaction.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHsubsidy;
import com.sylarix.prpall.schema.PrpGJBHsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHsubsidy {
	/**
	 * The list that a query replaces, setArr appends to, and save writes out, indexed from 0.
	 */
	private Vector schemas;
	public BLPrpGJBHsubsidy(){
		schemas = new Vector();
	}
	public void initArr()throws Exception{
		try{
			schemas = new Vector();
		}catch(Exception e){throw e;}
	}
	public void setArr(PrpGJBHsubsidySchema iPrpGJBHsubsidySchema)throws Exception{
		try{
			schemas.add(iPrpGJBHsubsidySchema);
		}catch(Exception e){throw e;}
	}
	public PrpGJBHsubsidySchema getArr(int index)throws Exception{
		PrpGJBHsubsidySchema prpGJBHsubsidySchema = null;
		try{
			// This throws ArrayIndexOutOfBoundsException for an index outside 0..getSize()-1, and
			// the cast assumes this schema type.
			prpGJBHsubsidySchema = (PrpGJBHsubsidySchema)schemas.get(index);
		}catch(Exception e){
			throw e;
		}
		return prpGJBHsubsidySchema;
	}
	public void remove(int index)throws Exception{
		try{
			// Removing shifts later entries down, so removing index 1 of three moves the old index
			// 2 to 1.
			schemas.remove(index);
		}catch(Exception e){throw e;}
	}
	public int getSize()throws Exception{
		return schemas.size();
	}
	/*
	 * 自定查询不加锁查询，查询过多抛出异常
	 */
	public void query(String iWherePart)throws UserException,Exception{
		// The property value is trimmed before parsing, and a non-numeric value throws
		// NumberFormatException.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart,int iLimitCount)throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpGJBHsubsidy dbPrpGJBHsubsidy = new DBPrpGJBHsubsidy();
		// A limit of 0 or below skips counting; with limit 200, a match of 201 rows throws
		// UserException and loads nothing.
		if(iLimitCount > 0 ){
			if(dbPrpGJBHsubsidy.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98,-1003,"BLPrpGJBHsubsidy.query");
			}
		}
		// This runs after the limit check, so on rejection the old list survives, and a failed
		// fetch leaves it empty.
		initArr();
		// iWherePart is used as the full condition after WHERE.
		strSqlStatement = " SELECT * FROM PrpGJBHsubsidy WHERE "+iWherePart;
		schemas = dbPrpGJBHsubsidy.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbpool,String iWherePart)throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool,String iWherePart,int iLimitCount)throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpGJBHsubsidy dbPrpGJBHsubsidy = new DBPrpGJBHsubsidy();
		if(iLimitCount > 0 ){
			if(dbPrpGJBHsubsidy.getCount(iWherePart)>iLimitCount){
				throw new UserException(-98,-1003,"BLPrpGJBHsubsidy.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpGJBHsubsidy WHERE "+ iWherePart;
		schemas = dbPrpGJBHsubsidy.findByConditions(dbpool,strSqlStatement);
	}
	public void save(DbPool dbpool)throws Exception{
		DBPrpGJBHsubsidy dbPrpGJBHsubsidy = new DBPrpGJBHsubsidy();
		int i = 0;
		// Each entry is inserted in list order through one DB object whose schema is swapped each
		// pass.
		for(i=0;i<schemas.size();i++){
			dbPrpGJBHsubsidy.setSchema((PrpGJBHsubsidySchema)schemas.get(i));
			dbPrpGJBHsubsidy.insert(dbpool);
		}
	}
	public void save()throws Exception{
		DbPool dbpool = new DbPool();
		// The inserts commit together, or roll back together before the exception is rethrown, and
		// the pool is closed in the finally block.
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
	public void cancel(DbPool dbpool,String endorseNo)throws Exception{
		String strSqlStatement = "";
		// This deletes every matching row, and a null endorseNo turns into the text 'null'.
		strSqlStatement = " DELETE FROM PrpGJBHsubsidy WHERE endorseNo= '"+escapeSql(endorseNo)+"'";
		dbpool.delete(strSqlStatement);
	}
	public void cancel(String endorseNo)throws Exception{
		DbPool dbpool = new DbPool();
		// This opens the pool and uses the same transaction and close pattern as save().
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			cancel(dbpool,endorseNo);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	public void getData(String endorseNo)throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool,endorseNo);
		dbpool.close();
	}
	public void getData(DbPool dbpool,String endorseNo)throws Exception {
		String strWherePart = "";
		strWherePart = "endorseNo= '"+escapeSql(endorseNo)+"'";
		// A limit of 0 bypasses the count check, so every row for the endorsement is read.
		query(dbpool,strWherePart,0);
	}
	/* doubles single quotes so a value cannot leave its SQL string literal */
	private static String escapeSql(String value){
		// For example, p'q becomes p''q, and null is returned as is.
		return value == null ? null : value.replace("'", "''");
	}
	public static void main(String[] args) {
	}
}
