/*
 * Keeps an in-memory list of PrpJPackMainSchema records, fills it from the PrpJPackMain table by a
 * where clause through DBPrpJPackMain, inserts every held record, and deletes records by
 * summaryNo. Overloads that take a DbPool leave transaction control to the caller. The overloads
 * without one open a pool on DDCCDATASOURCE, delegate to the DbPool version and close the pool,
 * and save and cancel also wrap the work in one transaction. A query replaces the whole list, so
 * records added with setArr before a query are lost.
 */
package com.sylarix.prpall.blsvr.sf;

import com.sylarix.prpall.dbsvr.sf.DBPrpJPackMain;
import com.sylarix.prpall.schema.sf.PrpJPackMainSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpJPackMain {
	/**
	 * Ordered as appended or as returned by the last query; save reads it front to back.
	 */
	private Vector schemas;
	
	public BLPrpJPackMain() {
		schemas = new Vector();
	}
    /**
	 * 
	 * 初始化Vector对象
	 * @throws Exception
	 */		
	 public void initArr() throws Exception {
		    // Replaces the list with a new empty one, dropping every held record.
		    schemas=new Vector();
	 }
	 
	 public void setArr(PrpJPackMainSchema iPrpJPackMainSchema)
				throws Exception {
		try {
			// Appends to the end with no duplicate check, so a record added twice is inserted
			// twice by save.
			schemas.add(iPrpJPackMainSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	 
	    public PrpJPackMainSchema getArr(int index) throws Exception {
		PrpJPackMainSchema prpJPackMainSchema = null;
		try {
			// Index is zero-based; an out-of-range index throws from Vector and is rethrown
			// unchanged.
			prpJPackMainSchema = (PrpJPackMainSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpJPackMainSchema;
	}
	    /**
		 * 
		 * 移除Vector中元素
		 * @param index	从0开始
		 * @throws Exception
		 */		 	 	
		 public void remove(int index) throws Exception{
		 	try {
		 		// Later elements shift down by one, so every index after the removed one changes.
		 		schemas.remove(index);
		 	}
		 	catch (Exception e) {
			throw e;
		    }
		 }	 
	  /**
	   * 
	   *取当前Vector元素个数
	   * @return Vector元素个数
	   * @throws Exception
	   */		 
		 public int getSize() throws Exception {
		 	return schemas.size();
		 }
		 
		 public void query(String iWherePart) throws UserException, Exception {
			 // The limit comes from QUERY_LIMIT_COUNT, trimmed and parsed; a non-numeric value
			 // throws NumberFormatException before any query runs.
			 query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
		    }

			public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
			  String strSqlStatement = "";
			  DBPrpJPackMain dbPrpJPackMain = new DBPrpJPackMain();
			  // A limit of zero or less skips the count query; otherwise a limit of 500 with 501
			  // matching rows throws UserException before any row is loaded.
			  if (iLimitCount > 0 && dbPrpJPackMain.getCount(iWherePart) > iLimitCount)
			      throw new UserException(-98, -1003, "BLPrpJPackMain.query");
			   
			  initArr();		
			  strSqlStatement = " SELECT * FROM PrpJPackMain WHERE " + iWherePart;
			  // The returned Vector becomes the list itself.
			  schemas = dbPrpJPackMain.findByConditions(strSqlStatement);
			}
			public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
			    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
			}
			public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
			  String strSqlStatement = "";
			  DBPrpJPackMain dbPrpJPackMain = new DBPrpJPackMain();
			  // Only the fetch below uses the given pool; the count runs without it.
			  if (iLimitCount > 0 && dbPrpJPackMain.getCount(iWherePart) > iLimitCount)
			         throw new UserException(-98, -1003, "BLPrpJPackMain.query");
			  initArr();	
			  strSqlStatement = " SELECT * FROM PrpJPackMain WHERE " + iWherePart;
			  schemas = dbPrpJPackMain.findByConditions(dbpool, strSqlStatement);
			}
			public void save(DbPool dbpool) throws Exception {
				DBPrpJPackMain dbPrpJPackMain =new DBPrpJPackMain();			  
			  	int i = 0;
			  	// One DBPrpJPackMain is reused for each insert, and the first failure stops the
			  	// loop.
			  	for(i = 0; i < schemas.size(); i++){
			  		dbPrpJPackMain.setSchema((PrpJPackMainSchema)schemas.get(i));			  		
			  		dbPrpJPackMain.insert(dbpool);		  	
			  	}
			 
			}
			
			public void save() throws Exception {
				DbPool dbpool = new DbPool();
				  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
				  try{
				      // All inserts commit together; any failure rolls back every one of them and
				      // rethrows, and finally always closes the pool.
				      dbpool.beginTransaction();
				      save(dbpool);
				      dbpool.commitTransaction();
				  }
				  catch(Exception e){
				      dbpool.rollbackTransaction();
				      throw e;
				  }
				  finally{
				      dbpool.close();
				  }
				  
			}
			//沙龙轮价方案取消
			public void cancel(DbPool dbpool,String summaryNo) throws Exception {
				String strSqlStatement = "";
				// 单引号转义，防止SQL注入
				strSqlStatement = " DELETE FROM PrpJPackMain WHERE summaryNo= '" + String.valueOf(summaryNo).replace("'", "''") +"'";
				  dbpool.delete(strSqlStatement);
				  
			}
			public void cancel(String summaryNo) throws Exception {
				DbPool dbpool = new DbPool();
				  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
				  try{
				      dbpool.beginTransaction();
				      cancel(dbpool,summaryNo);
				      dbpool.commitTransaction();
				  }
				  catch(Exception e){
				      dbpool.rollbackTransaction();
				      throw e;
				  }
				  finally{
				      dbpool.close();
				  }				  
			}
			
			/**
			 * 沙龙轮价回显
			 */
			public void getData(String summaryNo) throws Exception {
				  DbPool dbpool = new DbPool();
				  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
				  // Reads without a transaction.
				  getData(dbpool, summaryNo);
				  dbpool.close();
			}
			
			public void getData(DbPool dbpool, String summaryNo) throws Exception {
				String strWherePart = "";  
				// 单引号转义，防止SQL注入
				strWherePart=  "summaryNo= '" + String.valueOf(summaryNo).replace("'", "''") + "'";
				// A limit of 0 bypasses the count check, so every matching row is loaded.
				query(dbpool,strWherePart,0);		 
			}
	public static void main(String[] args) {
	}
}
