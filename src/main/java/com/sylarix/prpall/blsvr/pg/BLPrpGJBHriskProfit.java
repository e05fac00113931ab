/*
 * Keeps PrpGJBHriskProfitSchema rows in a list and moves them to and from the PrpGJBHriskProfit
 * table through DBPrpGJBHriskProfit. Callers fill the list with setArr or a query, read it with
 * getArr and getSize, then insert it with save or delete rows by endorseNo with cancel. save,
 * cancel and getData without a DbPool argument open their own pool on the DDCCDATASOURCE property
 * and pass it to the overload that takes one, so a caller can instead share one pool and
 * transaction across several calls.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHriskProfit;
import com.sylarix.prpall.schema.PrpGJBHriskProfitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHriskProfit {
	/**
	 * Shared working list: a query replaces it, save writes all of it, and the accessors index
	 * into it from 0.
	 */
	private Vector schemas;
	public BLPrpGJBHriskProfit(){
		schemas = new Vector();
	}
	public void initArr()throws Exception{
		try{
			schemas = new Vector();
		}catch(Exception e){throw e;}
	}
	public void setArr(PrpGJBHriskProfitSchema iPrpGJBHriskProfitSchema)throws Exception{
		try{
			schemas.add(iPrpGJBHriskProfitSchema);
		}catch(Exception e){throw e;}
	}
	/**
	 * Vector.get throws ArrayIndexOutOfBoundsException outside 0..getSize()-1, and the cast
	 * assumes only this schema type was stored.
	 */
	public PrpGJBHriskProfitSchema getArr(int index)throws Exception{
		PrpGJBHriskProfitSchema prpGJBHriskProfitSchema = null;
		try{
			prpGJBHriskProfitSchema = (PrpGJBHriskProfitSchema)schemas.get(index);
		}catch(Exception e){
			throw e;
		}
		return prpGJBHriskProfitSchema;
	}
	/**
	 * Later elements shift down, so removing index 0 from three rows moves the old index 1 to 0.
	 */
	public void remove(int index)throws Exception{
		try{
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
		// The limit comes from the QUERY_LIMIT_COUNT property, and parseInt throws
		// NumberFormatException if the trimmed value is not an integer.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart,int iLimitCount)throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpGJBHriskProfit dbPrpGJBHriskProfit = new DBPrpGJBHriskProfit();
		// A limit of 0 or below skips the count; with limit 100, a where part matching 150 rows
		// throws before any row is loaded.
		if(iLimitCount > 0 ){
			if(dbPrpGJBHriskProfit.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98,-1003,"BLPrpGJBHriskProfit.query");
			}
		}
		// The list is cleared only after the count check, so a rejected query keeps the old rows,
		// while a failing fetch leaves the list empty.
		initArr();
		// iWherePart must be a complete SQL condition without the WHERE keyword.
		strSqlStatement = " SELECT * FROM PrpGJBHriskProfit WHERE "+iWherePart;
		schemas = dbPrpGJBHriskProfit.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbpool,String iWherePart)throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool,String iWherePart,int iLimitCount)throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpGJBHriskProfit dbPrpGJBHriskProfit = new DBPrpGJBHriskProfit();
		if(iLimitCount > 0 ){
			if(dbPrpGJBHriskProfit.getCount(iWherePart)>iLimitCount){
				throw new UserException(-98,-1003,"BLPrpGJBHriskProfit.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpGJBHriskProfit WHERE "+ iWherePart;
		schemas = dbPrpGJBHriskProfit.findByConditions(dbpool,strSqlStatement);
	}
	public void save(DbPool dbpool)throws Exception{
		DBPrpGJBHriskProfit dbPrpGJBHriskProfit = new DBPrpGJBHriskProfit();
		int i = 0;
		// Rows are inserted in list order through one reused DB object, and an empty list inserts
		// nothing.
		for(i=0;i<schemas.size();i++){
			dbPrpGJBHriskProfit.setSchema((PrpGJBHriskProfitSchema)schemas.get(i));
			dbPrpGJBHriskProfit.insert(dbpool);
		}
	}
	public void save()throws Exception{
		DbPool dbpool = new DbPool();
		// All inserts share one transaction: a failure rolls them back and rethrows, and the pool
		// is closed either way.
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
		// This removes every row with the endorseNo, and a null endorseNo becomes the text 'null'
		// because escapeSql returns null.
		strSqlStatement = " DELETE FROM PrpGJBHriskProfit WHERE endorseNo= '"+escapeSql(endorseNo)+"'";
		dbpool.delete(strSqlStatement);
	}
	public void cancel(String endorseNo)throws Exception{
		DbPool dbpool = new DbPool();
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
		// A limit of 0 turns off the row-count check, so every row for the endorsement is loaded.
		query(dbpool,strWherePart,0);
	}
	/* doubles single quotes so a value cannot leave its SQL string literal */
	private static String escapeSql(String value){
		// For example, a'b becomes a''b, and null passes through unchanged.
		return value == null ? null : value.replace("'", "''");
	}
	public static void main(String[] args) {
	}
}
