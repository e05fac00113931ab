/*
 * Holds PrpGJitemShipSchema rows in a Vector and reads or writes them against the PrpGJitemShip
 * table through a DBPrpGJitemShip helper. The Vector is filled either by setArr calls or by query
 * and getData, which replace it with table rows, and save inserts its current contents. Methods
 * given a DbPool work inside the caller's connection and transaction. The overloads without one
 * open the DDCCDATASOURCE pool, wrap save and cancel in a transaction that rolls back and rethrows
 * on any exception, and always close the pool.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJitemShip;
import com.sylarix.prpall.schema.PrpGJitemShipSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJitemShip
{
     
    /**
     * State shared by every method: appended to by setArr, shrunk by remove, replaced by query and
     * getData, and read by getArr, getSize and save.
     */
    private Vector schemas;

    /**
     * Empty Constructor
     */
    public BLPrpGJitemShip()
    {
        schemas = new Vector();
    }

    /**
      * 初始化schemas
      */
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    /**
      * 设置某一项PrpGJitemShipSchema
      * @param iPrpGJitemShipSchema
      * @throws Exception
      */
    public void setArr(PrpGJitemShipSchema iPrpGJitemShipSchema) throws Exception
    {
        try
        {
           // New items go to the end; their index is the size before the call, and nulls or
           // repeats are not rejected.
           schemas.add(iPrpGJitemShipSchema);
        }
        catch (Exception e)
        {
           throw e;
        }
    }

    /**
      * 获取某一项PrpGJitemShipSchema
      * @param index
      * @return PrpGJitemShipSchema
      * @throws Exception
      */
    public PrpGJitemShipSchema getArr(int index) throws Exception
    {
        PrpGJitemShipSchema prpGJitemShipSchema = null;
        try
        {
            // The cast assumes every element is this schema type. An out-of-range index makes
            // Vector.get throw, and the catch rethrows it unchanged.
            prpGJitemShipSchema = (PrpGJitemShipSchema) schemas.get(index);
            return prpGJitemShipSchema;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
      * 删除某一项
      * @param index
      */
    public void remove(int index) throws Exception
    {
        try
        {
            // Later elements move down one place, so indexes taken before the call are off by one
            // for everything after the removed item.
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
      * 按WherePart条件从数据库里查询数据
      * @param iWherePart:查询条件，不包括 WHERE 关键字
      * @throws UserException, Exception
      */
    public void query(String iWherePart) throws UserException, Exception
    {
        // QUERY_LIMIT_COUNT is read, trimmed and parsed on each call; a non-numeric value raises
        // NumberFormatException before the database is touched.
        this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
      * 按WherePart条件从数据库里查询数据
      * @param iWherePart:查询条件，不包括 WHERE 关键字
      * @param iLimitCount:返回记录限定条数，大于0时超出即报错，否则不限
      * @throws UserException, Exception
      */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpGJitemShip dbPrpGJitemShip = new DBPrpGJitemShip();
        
        // Counting runs before initArr, so an over-limit query throws with the old rows still in
        // place. Example: limit 200 with 201 matching rows throws; with 200 it proceeds. A limit
        // of 0 or below skips the count.
        if (iLimitCount > 0 && dbPrpGJitemShip.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, (-1000-3), "BLPrpGJitemShip.query");
        }
        
        initArr();
        strSqlStatement += " SELECT * ";
        strSqlStatement += "FROM PrpGJitemShip ";
        // iWherePart is appended after WHERE without change and must be a complete condition
        // lacking the keyword.
        strSqlStatement += "WHERE " + iWherePart;
        
        // The fetched Vector replaces schemas, so the one made by initArr is dropped.
        schemas = dbPrpGJitemShip.findByConditions(strSqlStatement);
    }

    /**
      * 按WherePart条件从数据库里查询数据
      * @param dbpool  数据库连接
      * @param iWherePart:查询条件，不包括 WHERE 关键字
      * @throws UserException, Exception
      */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
      * 按WherePart条件从数据库里查询数据
      * @param dbpool  数据库连接
      * @param iWherePart:查询条件，不包括 WHERE 关键字
      * @param iLimitCount:返回记录限定条数，大于0时超出即报错，否则不限
      * @throws UserException, Exception
      */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpGJitemShip dbPrpGJitemShip = new DBPrpGJitemShip();

        // Same limit rule as above; the count call is not given dbpool, only the fetch below is.
        if (iLimitCount > 0 && dbPrpGJitemShip.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, (-1000-3), "BLPrpGJitemShip.query");
        }

        initArr();
        strSqlStatement += " SELECT * ";
        strSqlStatement += "FROM PrpGJitemShip ";
        strSqlStatement += "WHERE " + iWherePart;
        
        schemas = dbPrpGJitemShip.findByConditions(dbpool, strSqlStatement);
    }

    /**
      * 将结构集合元素的信息插入数据库
      * @param dbpool  数据库连接
      * @throws Exception
      */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpGJitemShip dbPrpGJitemShip = new DBPrpGJitemShip();
        int i = 0;

        // Inserts each row in Vector order through one reused DB object; nothing is committed
        // here, so the caller's transaction decides the fate of every insert, and an empty Vector
        // does nothing.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpGJitemShip.setSchema((PrpGJitemShipSchema) schemas.get(i));
            dbPrpGJitemShip.insert(dbpool);
        }
    }

    /**
      * 将结构集合元素的信息插入数据库，出错时回滚
      * @throws Exception
      */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        
        try
        {
            // All inserts share one transaction: commit after the last succeeds, roll back and
            // rethrow if any fails, and close the pool either way.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    
    /**
	 * 删除数据
	 */
	public void cancel(DbPool dbpool, String endorseNo)
			throws Exception {
		String strSqlStatement = "";

		strSqlStatement += " DELETE FROM PrpGJitemShip ";
		// A null endorseNo becomes the text null through String.valueOf; single quotes are doubled
		// to stay literal text. All rows for that endorseNo are removed.
		strSqlStatement += "WHERE endorseNo= '" + String.valueOf(endorseNo).replace("'", "''") + "'";

		dbpool.delete(strSqlStatement);
	}

	/**
	 * 删除数据，出错时回滚
	 */
	public void cancel(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			// The delete commits only if it completes; on any exception it is rolled back and the
			// exception rethrown.
			dbpool.beginTransaction();
			cancel(dbpool, endorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	/**
	 * 取得传递进来的批单号(endorseNo)对应的PrpGJitemShip
	 * 数据，返回整条内容。
	 * 
	 * @param endorseNo
	 * @throws Exception
	 */
	
	public void getData(String endorseNo) throws Exception {
		
	  
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	  
	    // Read-only, so no transaction; the finally closes the pool even when getData throws.
	    try {
	        getData(dbpool, endorseNo);
	    } finally {
	        dbpool.close();
	    }

	}
	   
	  /**
	   * 取得传递进来的批单号(endorseNo)对应的表单(PrpGJitemShip)
	   * 数据，返回整条内容。
	   * 
	   * @param endorseNo
	   * @throws Exception
	   */
	 
	 public void getData(DbPool dbpool,String endorseNo) throws Exception {
		  
		 
		  String strWherePart = "";
			
		  // Example: endorse number X'9 gives the condition endorseNo= 'X''9'.
		  strWherePart = "endorseNo= '" + String.valueOf(endorseNo).replace("'", "''") + "'";
		 
		  // Passing 0 bypasses the row-count limit, so all rows for the endorse number are loaded
		  // however many there are.
		  query(dbpool, strWherePart,0);
		  
	  
	  }
  
    public static void main(String[] args)
    {

    }

}
