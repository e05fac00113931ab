/*
 * Manages an in-memory list of PrpJpayRefRecCoins rows: several query variants load it with a
 * SELECT built from a caller's where clause, setArr and remove edit it, and save inserts every
 * row. Each query first checks the matching row count against a limit, then replaces the list with
 * the result of findByConditions. The pool-free save and getCountC open their own pool on the
 * PAYMENTDATASOURCE property. The DbPool overloads run on the caller's connection and transaction.
 */
package com.sylarix.prpall.blsvr.jf;

import com.sylarix.prpall.dbsvr.jf.DBPrpJpayRefRecCoins;
import com.sylarix.prpall.schema.PrpJpayRefRecCoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpJpayRefRecCoins {
	private static Log logger = LogFactory.getLog(BLPrpJpayRefRecCoins.class);
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpJpayRefRecCoinsSchema iPrpJpayRefRecSchema)
			throws Exception {
		try {
			schemas.add(iPrpJpayRefRecSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Replaces the row at index i rather than appending; Vector.setElementAt throws
	 * ArrayIndexOutOfBoundsException when i is not below the current size.
	 */
	public void setArr(PrpJpayRefRecCoinsSchema iPrpJpayRefRecSchema,int i)
		throws Exception {
		try {
			schemas.setElementAt(iPrpJpayRefRecSchema,i);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpJpayRefRecCoinsSchema getArr(int i) throws Exception {
		PrpJpayRefRecCoinsSchema prpJpayRefRecSchema = null;
		try {
			prpJpayRefRecSchema = (PrpJpayRefRecCoinsSchema) schemas.get(i);
			return prpJpayRefRecSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	public void remove(int i) throws Exception{
		try {
			schemas.remove(i);
		}catch (Exception e){
			throw e;
		}
	}
	
	public int getSize() throws Exception
	{
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// The default limit is the QUERY_LIMIT_COUNT property read from SysConst, trimmed and
		// parsed as an int.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));		
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";
		DBPrpJpayRefRecCoins dbPrpJpayRefRec = new DBPrpJpayRefRecCoins();
	
		if(iLimitCount > 0){
			if(dbPrpJpayRefRec.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPrpJpayRefRec.query");
			}
		}	
		
		initArr();
		// Among the SELECT builders here, only this one aliases the table as PrpJpayRefRec, so a
		// where part passed here may qualify columns with that alias.
		strSqlStatement = " SELECT * FROM PrpJpayRefRecCoins PrpJpayRefRec WHERE " + iWherePart;
		schemas = dbPrpJpayRefRec.findByConditions(strSqlStatement);
	}
	
	public void queryRec(String iWherePart, int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";
		DBPrpJpayRefRecCoins dbPrpJpayRefRec = new DBPrpJpayRefRecCoins();
	
		if(iLimitCount > 0){
			// Unlike the other queries, the limit check here uses getCountRec instead of getCount.
			if(dbPrpJpayRefRec.getCountRec(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPrpJpayRefRec.query");
			}
		}	
		
		initArr();
		strSqlStatement = " SELECT * FROM PrpJpayRefRecCoins WHERE " + iWherePart;
		schemas = dbPrpJpayRefRec.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart)throws UserException, Exception {
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpJpayRefRecCoins dbPrpJpayRefRec = new DBPrpJpayRefRecCoins();
	
		if(iLimitCount > 0){
			if(dbPrpJpayRefRec.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPrpJpayRefRec.query");
			}
		}	
		
		initArr();
		strSqlStatement = " SELECT * FROM PrpJpayRefRecCoins WHERE " + iWherePart;
		schemas = dbPrpJpayRefRec.findByConditions(dbpool,strSqlStatement);

	}

	public void saveTrace(DbPool dbpool, String iWherePart) throws UserException, Exception {
		DBPrpJpayRefRecCoins dbPrpJpayRefRec = new DBPrpJpayRefRecCoins();
		dbPrpJpayRefRec.saveTrace(dbpool, iWherePart);
	}
	

	public void queryForUpdate(DbPool dbpool, String iWherePart, int iLimitCount)throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpJpayRefRecCoins dbPrpJpayRefRec = new DBPrpJpayRefRecCoins();
	
		if(iLimitCount > 0){
			if(dbPrpJpayRefRec.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPrpJpayRefRec.query");
			}
		}	
		
		initArr();
		// FOR UPDATE locks the selected rows until dbpool's transaction ends, so call this inside
		// a transaction begun on the same pool to hold the lock across later updates.
		strSqlStatement = " SELECT * FROM PrpJpayRefRecCoins WHERE " + iWherePart + " FOR UPDATE ";
		schemas = dbPrpJpayRefRec.findByConditions(dbpool,strSqlStatement);

	}

	/**
	 * Inserts run in list order, reusing one DB object; no transaction is begun here, so a failed
	 * insert leaves the earlier ones to the caller's rollback.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpJpayRefRecCoins dbPrpJpayRefRec=new DBPrpJpayRefRecCoins();
		int i=0;
		for(i = 0;i < schemas.size();i ++)
		{
			dbPrpJpayRefRec.setSchema((PrpJpayRefRecCoinsSchema)schemas.get(i));
			dbPrpJpayRefRec.insert(dbpool);
		}
	}
	
	public void save() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));

		try {

			dbpool.beginTransaction();

			save(dbpool);

			dbpool.commitTransaction();
		} catch (Exception e) {
			
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			
			dbpool.close();
		}
	}
	
	public int getCountC(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try{
			ResultSet resultSet = null;
			// Counts distinct PayRefNo values, not rows: three rows that share two PayRefNo values
			// give 2. The alias lets strWhere refer to prpjpayrefrec columns.
			String strSQL = "Select count(distinct PayRefNo) From prpjpayrefrecCoins prpjpayrefrec where " + strWhere;
				resultSet = dbpool.query(strSQL);
				// With no row returned, the count stays 0.
				if (resultSet.next()) {
					intCount = resultSet.getInt(1);
					resultSet.close();
				}
			
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		
		return intCount; 
	}
	
	public void query(String iWherePart,String OrderByWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";
		DBPrpJpayRefRecCoins dbPrpJpayRefRec = new DBPrpJpayRefRecCoins();
	
		if(iLimitCount > 0){
			if(dbPrpJpayRefRec.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPrpJpayRefRec.query");
			}
		}	
		
		initArr();
		// OrderByWherePart is appended after a space, so it may hold a full ORDER BY clause; the
		// limit check counts on iWherePart alone.
		strSqlStatement = " SELECT * FROM PrpJpayRefRecCoins WHERE " + iWherePart +" "+OrderByWherePart;
		schemas = dbPrpJpayRefRec.findByConditions(strSqlStatement);
	}
		
	public static void main(String[] args) {
		
	}
	
}
