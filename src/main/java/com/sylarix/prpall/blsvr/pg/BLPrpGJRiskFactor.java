/*
 * Loads, holds and stores PrpGJRiskFactorSchema rows for the PrpGJRiskFactor table, with
 * DBPrpGJRiskFactor doing the SQL work. The list is filled by setArr or a query, read through
 * getArr and getSize, inserted by save, and cancel removes stored rows by endorseNo. The save,
 * cancel and getData overloads without a DbPool open one on the DDCCDATASOURCE property and
 * delegate, so the pool-taking overloads let a caller combine steps in its own transaction.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJRiskFactor;
import com.sylarix.prpall.schema.PrpGJRiskFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJRiskFactor {
	/**
	 * Working list that queries overwrite, setArr appends to, and save writes, indexed from 0.
	 */
	private Vector schemas;
	public BLPrpGJRiskFactor(){
		schemas = new Vector();
	}
	public void initArr()throws Exception{
		try{
			schemas = new Vector();
		}catch(Exception e){throw e;}
	}
	public void setArr(PrpGJRiskFactorSchema iPrpGJRiskFactorSchema)throws Exception{
		try{
			schemas.add(iPrpGJRiskFactorSchema);
		}catch(Exception e){throw e;}
	}
	public PrpGJRiskFactorSchema getArr(int index)throws Exception{
		PrpGJRiskFactorSchema prpGJRiskFactorSchema = null;
		try{
			// Vector.get throws ArrayIndexOutOfBoundsException for an index outside
			// 0..getSize()-1, and the cast assumes this schema type.
			prpGJRiskFactorSchema = (PrpGJRiskFactorSchema)schemas.get(index);
		}catch(Exception e){
			throw e;
		}
		return prpGJRiskFactorSchema;
	}
	public void remove(int index)throws Exception{
		try{
			// Entries after the index shift down by one.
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
		// This parses the trimmed QUERY_LIMIT_COUNT property, and a non-integer value throws
		// NumberFormatException.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart,int iLimitCount)throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpGJRiskFactor dbPrpGJRiskFactor = new DBPrpGJRiskFactor();
		// A limit of 0 or below means no check; with limit 10, eleven matching rows throw
		// UserException.
		if(iLimitCount > 0 ){
			if(dbPrpGJRiskFactor.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98,-1003,"BLPrpGJRiskFactor.query");
			}
		}
		// The list is cleared only once the check passes, so a rejected query keeps the old rows,
		// and a failed fetch leaves the list empty.
		initArr();
		// iWherePart must be a complete condition, since it follows WHERE unchanged.
		strSqlStatement = " SELECT * FROM PrpGJRiskFactor WHERE "+iWherePart;
		schemas = dbPrpGJRiskFactor.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbpool,String iWherePart)throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool,String iWherePart,int iLimitCount)throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpGJRiskFactor dbPrpGJRiskFactor = new DBPrpGJRiskFactor();
		if(iLimitCount > 0 ){
			if(dbPrpGJRiskFactor.getCount(iWherePart)>iLimitCount){
				throw new UserException(-98,-1003,"BLPrpGJRiskFactor.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpGJRiskFactor WHERE "+ iWherePart;
		schemas = dbPrpGJRiskFactor.findByConditions(dbpool,strSqlStatement);
	}
	public void save(DbPool dbpool)throws Exception{
		DBPrpGJRiskFactor dbPrpGJRiskFactor = new DBPrpGJRiskFactor();
		int i = 0;
		// This inserts each entry in list order by reloading one DB object, and an empty list
		// inserts nothing.
		for(i=0;i<schemas.size();i++){
			dbPrpGJRiskFactor.setSchema((PrpGJRiskFactorSchema)schemas.get(i));
			dbPrpGJRiskFactor.insert(dbpool);
		}
	}
	public void save()throws Exception{
		DbPool dbpool = new DbPool();
		// This is one transaction for all inserts: it commits at the end, or rolls back and
		// rethrows on failure, and the pool is always closed.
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
		// All rows with the endorseNo go, and a null endorseNo becomes the literal 'null'.
		strSqlStatement = " DELETE FROM PrpGJRiskFactor WHERE endorseNo= '"+escapeSql(endorseNo)+"'";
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
		// The finally block closes the pool even when the load throws.
		try{
			getData(dbpool,endorseNo);
		}finally{
			dbpool.close();
		}
	}
	public void getData(DbPool dbpool,String endorseNo)throws Exception {
		String strWherePart = "";
		strWherePart = "endorseNo= '"+escapeSql(endorseNo)+"'";
		// A limit of 0 skips counting, so every row for the endorsement is loaded.
		query(dbpool,strWherePart,0);
	}
	/* doubles single quotes so a value cannot leave its SQL string literal */
	private static String escapeSql(String value){
		// For example, m'n becomes m''n, and null stays null.
		return value == null ? null : value.replace("'", "''");
	}
	public static void main(String[] args) {
	}
}
