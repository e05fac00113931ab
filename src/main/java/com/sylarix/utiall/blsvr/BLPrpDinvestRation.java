/*
 * Holds rows for PrpDinvestRation and loads or stores them, either on a pool the caller supplies
 * or on one it opens itself. The query overloads build a SELECT from a WHERE fragment and check
 * the row count against a limit read from SysConst, unless that limit is zero or less. They then
 * replace the held list with the result. save(DbPool) inserts every held row on the caller's pool,
 * and save() wraps that in its own transaction.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDinvestRation;
import com.sylarix.utiall.schema.PrpDinvestRationSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDinvestRation{

	
	/*定义Schema数组*/
	private Vector schemas = new Vector();

	 /**
	 * 初始化Schema数组
	 */
    public void initArr() throws Exception{
        schemas = new Vector();
    }
	
    /**
    * 设置数组值
    * @param iPrpDinvestRationSchema
    * @throws Exception
    */
    public void setArr(PrpDinvestRationSchema iPrpDinvestRationSchema) throws Exception{
           try{
               schemas.add(iPrpDinvestRationSchema);
           }
           catch(Exception e){
               throw e;
           }
    }

    /**
    * 取数组值
    * @param index
    * @throws Exception
    */
   public PrpDinvestRationSchema getArr(int index) throws Exception{
           PrpDinvestRationSchema prpDinvestRationSchema=null;
           try{
           	 	prpDinvestRationSchema = (PrpDinvestRationSchema)schemas.get(index);
                return prpDinvestRationSchema;
           }
           catch(Exception e){
               throw e;
           }
    }
    
    /**
    * 移掉数组中的某个元素
    * @param index
    * @throws Exception
    */
    public void remove(int index) throws Exception{
           try{
               schemas.remove(index);
           }
           catch(Exception e){
               throw e;
           }
    }
    
    /**
    * 取数组的长度
    * @throws Exception
    */
    public int getSize() throws Exception{
    	return schemas.size();
    }

	/**
	 * 根据WherePart查找符合条件的数据库记录，并保存在Schema数组中，
	 * 查询结果可多于一条，但不能超过iLimitCount
	 * @param iWherePart 查询条件
	 */
	public void query(String iWherePart) throws UserException, Exception{
	    // The limit is parsed from the trimmed QUERY_LIMIT_COUNT value read through SysConst.
	    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据WherePart查找符合条件的数据库记录，并保存在Schema数组中，
	 * 查询结果可多于一条，但不能超过iLimitCount
	 * @param iWherePart 查询条件
	 * @param iLimitCount 返回记录数的上限值
	 */
	public void query(String iWherePart,int iLimitCount) throws UserException, Exception{
        String     strSqlStatement = "";
        DBPrpDinvestRation dbPrpDinvestRation = new DBPrpDinvestRation();
		
		// A limit of zero or less skips the count check; a larger count than a positive limit
		// throws UserException -98/-1003 before loading.
		if (iLimitCount > 0) 
		{
			// 如果设置了记录数的上限则指向有上限的查询
			if (dbPrpDinvestRation.getCount(iWherePart) > iLimitCount) 
			{
				throw new UserException(-98, -1003, 
										"BLPrpDinvestRation.query");
			}
		} 
		// 初始化Vector
		initArr();
		strSqlStatement = "";
        strSqlStatement = " SELECT * FROM PrpDinvestRation WHERE "+iWherePart;
        schemas = dbPrpDinvestRation.findByConditions(strSqlStatement);
	}

	/**
	 * 根据WherePart查找符合条件的数据库记录，并保存在Schema数组中，
	 * 查询结果可多于一条，但不能超过iLimitCount
	 * @param dbpool 数据库
	 * @param iWherePart 查询条件
	 */
	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception{
	    // Reads the same limit setting and forwards it to the pooled overload.
	    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据WherePart查找符合条件的数据库记录，并保存在Schema数组中，
	 * 查询结果可多于一条，但不能超过iLimitCount
	 * @param dbpool 数据库
	 * @param iWherePart 查询条件
	 * @param iLimitCount 返回记录数的上限值
	 */
	public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException, Exception{
        String     strSqlStatement = "";
        DBPrpDinvestRation dbPrpDinvestRation = new DBPrpDinvestRation();
		
		// getCount is called without dbpool; only the SELECT below runs on the supplied pool.
		if (iLimitCount > 0) 
		{
			// 如果设置了记录数的上限则指向有上限的查询
			if (dbPrpDinvestRation.getCount(iWherePart) > iLimitCount) 
			{
				throw new UserException(-98, -1003, 
										"BLPrpDinvestRation.query");
			}
		} 
		// 初始化Vector
		initArr();
		strSqlStatement = "";
        strSqlStatement = " SELECT * FROM PrpDinvestRation WHERE "+iWherePart;
        // Rows are read through the caller's pool and replace the held list.
        schemas = dbPrpDinvestRation.findByConditions(dbpool, strSqlStatement);
	}

	
	public void save(DbPool dbpool) throws Exception{
		// One DB object is reused, with its schema reset from each held row before the insert.
		DBPrpDinvestRation dbPrpDinvestRation = new DBPrpDinvestRation();
		int i = 0;
		// Rows are inserted in list order, and an empty list inserts nothing. Commit and rollback
		// are left to whoever owns dbpool.
		for (i = 0; i < schemas.size(); i++) {
			 dbPrpDinvestRation.setSchema((PrpDinvestRationSchema)schemas.get(i));
			 dbPrpDinvestRation.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();

		// The pool opens on the data source named by the DDCCDATASOURCE setting.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts share one transaction, so any failing insert rolls back every row from
			// this call and the exception is rethrown.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			// The pool is closed on both success and failure.
			dbpool.close();
		}
		
	}

	public static void main(String[] args) {


	}

}
