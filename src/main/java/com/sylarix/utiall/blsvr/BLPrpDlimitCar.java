/*
 * Keeps PrpDlimitCar records in a list that query fills from a SELECT with a caller's condition
 * and that save writes back as inserts. The DbPool variants run inside the caller's connection and
 * transaction. save() without a pool opens one from DDCCDATASOURCE and commits or rolls back all
 * inserts together.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDlimitCar;
import com.sylarix.utiall.schema.PrpDlimitCarSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDlimitCar {
	private Vector schemas = new Vector();
	
	public BLPrpDlimitCar(){
	}
	
	public void initArr() throws Exception{
		try {
			this.schemas = new Vector();
		} catch (Exception e) {
			throw e;
		}
	}
	
	public void setArr(PrpDlimitCarSchema iPrpDlimitCarSchema) throws Exception{
		try {
			schemas.add(iPrpDlimitCarSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	
	public PrpDlimitCarSchema getArr(int index) throws Exception{
		PrpDlimitCarSchema prpDlimitCarSchema = null;
		try {
			prpDlimitCarSchema = (PrpDlimitCarSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpDlimitCarSchema;
	}
	
	public void remove(int index) throws Exception{
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}
	
	public int getSize() throws Exception{
		return this.schemas.size();
	}
	
	public void query(String iWherePart) throws UserException,Exception {
		// The limit is the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric value
		// throws NumberFormatException before any database work.
		query(iWherePart,Integer.parseInt((SysConst.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}
	
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";  //sql语句
		DBPrpDlimitCar dbPrpDlimitCar = new DBPrpDlimitCar();
		
		// A positive limit triggers a count first and throws UserException when more rows match;
		// zero or negative limits load every match.
		if(iLimitCount > 0)
			if(dbPrpDlimitCar.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLPrpDlimitCar.query");
			
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDlimitCar WHERE ";
		strSqlStatement += iWherePart;
		schemas = dbPrpDlimitCar.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception {
		query(dbpool,iWherePart,Integer.parseInt((SysConst.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}
	
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";  //sql语句
		DBPrpDlimitCar dbPrpDlimitCar = new DBPrpDlimitCar();
		
		if(iLimitCount > 0)
			if(dbPrpDlimitCar.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLPrpDlimitCar.query");
			
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDlimitCar WHERE ";
		strSqlStatement += iWherePart;
		// The fetched Vector replaces the list whole, so entries added through setArr are lost.
		schemas = dbPrpDlimitCar.findByConditions(dbpool,strSqlStatement);
	}		
	public void save(DbPool dbpool) throws Exception{
		DBPrpDlimitCar dbPrpDlimitCar = new DBPrpDlimitCar();
		// One DBPrpDlimitCar is reused: each schema is loaded into it and inserted in list order.
		// Beginning and committing the transaction is left to the caller.
		for(int i=0;i<schemas.size();i++){
			dbPrpDlimitCar.setSchema((PrpDlimitCarSchema) schemas.get(i));
			dbPrpDlimitCar.insert(dbpool);
		}
	}
	
	public void save() throws Exception{
		DbPool dbpool = new DbPool();
		// The pool is opened before the try, so a failed open throws without a rollback or close.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			// A failure on any insert undoes every earlier insert from this call before the
			// exception is rethrown; finally closes the pool on both paths.
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	public static void main(String[] args) {
	
	}

}
