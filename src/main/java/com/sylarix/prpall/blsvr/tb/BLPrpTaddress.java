/*
 * Keeps PrpTaddressSchema rows in a vector and loads, inserts and deletes them in the PrpTaddress
 * table through DBPrpTaddress. Methods taking a DbPool run on the caller's pool and leave commit
 * to it; the others open a pool from the DDCCDATASOURCE setting in SysConfig, and save and cancel
 * run inside a transaction that commits, or rolls back and rethrows. A query replaces the vector's
 * contents and save inserts what the vector holds, so it is filled by setArr or a query before
 * saving.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTaddress;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTaddress {
	/**
	 * 构造函数.
	 */
	public BLPrpTaddress() {
	}

	// Collection
	private Vector schemas = new Vector();

	// 以下函数提供数组接口
	public void initArr() throws Exception{
	    schemas = new Vector();
	}

	public void setArr(PrpTaddressSchema iPrpTaddressSchema) throws Exception{
	    try{
	        schemas.add(iPrpTaddressSchema);
	    }
	    catch(Exception e){
	        throw e;
	    }
	}

	public void clearArr() throws Exception{
	    // Empties the current vector and then swaps in a new one, so getSize is 0 afterwards.
	    schemas.clear();      
	    initArr();           
	} 

	public PrpTaddressSchema getArr(int index) throws Exception{
	    PrpTaddressSchema schemaReturn = null;
	    try{
	        schemaReturn = (PrpTaddressSchema)schemas.get(index);
	        return schemaReturn;
	    }
	    catch(Exception e){
	        throw e;
	    }
	}

	public void remove(int index) throws Exception{
	    try{
	        schemas.remove(index);

	    }
	    catch(Exception e){
	        throw e;
	    }
	}

	public int getSize() throws Exception{
	    return schemas.size();
	}

	public void query(String iWherePart) throws UserException,Exception{
	    // QUERY_LIMIT_COUNT is trimmed and parsed; text that is not a number makes parseInt throw
	    // before querying.
	    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
	    String strSqlStatement = "";
	    DBPrpTaddress dbPrpTaddress = new DBPrpTaddress();
	    // 若超过最大容许量则出错返回
	    if ((iLimitCount > 0) && (dbPrpTaddress.getCount(iWherePart) > iLimitCount)){
	        throw new UserException(-98, -1003, "BLPrpTaddress.query");
	    }
	    // 查询
	    initArr();
	    // The where part is appended raw after WHERE, so it must be a complete, non-empty
	    // condition.
	    strSqlStatement = " SELECT * FROM PrpTaddress WHERE "+iWherePart;
	    schemas = dbPrpTaddress.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	    
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception{
	    String strSqlStatement = "";
	    DBPrpTaddress dbPrpTaddress = new DBPrpTaddress();
	    // 若超过最大容许量则出错返回
	    if ((iLimitCount > 0) && (dbPrpTaddress.getCount(iWherePart) > iLimitCount)){
	        throw new UserException(-98, -1003, "BLPrpTaddress.query");
	    }
	    // 查询
	    initArr();
	    strSqlStatement = " SELECT * FROM PrpTaddress WHERE "+iWherePart;
	    // The result replaces the buffer entirely, dropping records added earlier with setArr.
	    schemas = dbPrpTaddress.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception{
	    DBPrpTaddress dbPrpTaddress = new DBPrpTaddress();

	    int i=0;
	    for(i=0;i<schemas.size();i++){
	        // The same DB object is reused with a new schema for each insert, keeping vector
	        // order.
	        dbPrpTaddress.setSchema(((PrpTaddressSchema)schemas.get(i)));
	        dbPrpTaddress.insert(dbpool);
	    }
	}

	public void save() throws Exception{
	       DbPool dbpool = new DbPool();
	       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	       try{
	           // One transaction covers every insert, so one failing row rolls back all of them.
	           dbpool.beginTransaction();
	           save(dbpool);
	           dbpool.commitTransaction();
	       }
	       catch (Exception e){
	           dbpool.rollbackTransaction();
	           throw e;
	       }
	       finally{
	           dbpool.close();
	       }
	}
	
	public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
	    String strSqlStatement = "";

	    //删除
	    strSqlStatement = " DELETE FROM PrpTaddress WHERE ProposalNo= '" + escapeLiteral(iProposalNo) + "'";
	    //执行删除
	    dbpool.delete(strSqlStatement);
	}
	
	public void cancel(String iProposalNo) throws Exception {
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try{
	        dbpool.beginTransaction();
	        // The delete commits here on a pool opened only for this call.
	        cancel(dbpool,iProposalNo);
	        dbpool.commitTransaction();
	    }
	    catch (Exception e){
	        dbpool.rollbackTransaction();
	        throw e;
	    }
	    finally{
	        dbpool.close();
	    }
	}

    public void getData(String iProposalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// A pool is opened just for this load and closed once it returns.
		getData(dbpool, iProposalNo);
		dbpool.close();
	}
	    
	public void getData(DbPool dbpool, String iProposalNo) throws Exception {
	    String strWherePart = "";
	    //查询
	    strWherePart = "ProposalNo= '" + escapeLiteral(iProposalNo) + "'";
	    // Limit 0 disables the count check, so all rows for the proposal are loaded.
	    query(dbpool, strWherePart, 0);
	    return;
	}

	private static String escapeLiteral(String value) {
	    // Doubles single quotes so the value stays one SQL string literal; null passes through as
	    // null.
	    return value == null ? null : value.replaceAll("'", "''");
	}
    
    public static void main(String[] args) {
     }
}
