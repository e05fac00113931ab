/*
 * Keeps an in-memory Vector of PrpGJitemPropSchema rows and moves it between memory and the
 * PrpGJitemProp table through a DBPrpGJitemProp helper. Callers either fill the Vector with setArr
 * and then call save, or call query or getData to replace its contents with table rows and read
 * them back through getSize and getArr. Overloads that take a DbPool run on the caller's
 * connection and leave commit and close to the caller. The others open the DDCCDATASOURCE pool
 * themselves, and save and cancel commit on success and roll back on any exception.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJitemProp;
import com.sylarix.prpall.schema.PrpGJitemPropSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJitemProp
{
     
    /**
     * Shared row buffer: setArr appends to it, remove shrinks it, query and getData replace it as
     * a whole, and save inserts whatever it holds when called.
     */
    private Vector schemas;

    /**
     * Empty Constructor
     */
    public BLPrpGJitemProp()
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
      * 设置某一项PrpGJitemPropSchema
      * @param iPrpGJitemPropSchema
      * @throws Exception
      */
    public void setArr(PrpGJitemPropSchema iPrpGJitemPropSchema) throws Exception
    {
        try
        {
           // Appends at the end, so the new item's index equals the size before the call; no null
           // or duplicate check is made here.
           schemas.add(iPrpGJitemPropSchema);
        }
        catch (Exception e)
        {
           throw e;
        }
    }

    /**
      * 获取某一项PrpGJitemPropSchema
      * @param index
      * @return PrpGJitemPropSchema
      * @throws Exception
      */
    public PrpGJitemPropSchema getArr(int index) throws Exception
    {
        PrpGJitemPropSchema prpGJitemPropSchema = null;
        try
        {
            // The cast relies on each element being this schema type. An index outside 0 to
            // getSize()-1 makes Vector.get throw, and the catch passes that exception on
            // unchanged.
            prpGJitemPropSchema = (PrpGJitemPropSchema) schemas.get(index);
            return prpGJitemPropSchema;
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
            // Vector.remove shifts each later element down by one. After removing index 2 of 5
            // items, the former index 3 is read at 2, so a loop that removes while counting upward
            // skips the shifted item.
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
        // The default limit is the QUERY_LIMIT_COUNT property, trimmed and parsed as an int; a
        // non-numeric value makes parseInt throw NumberFormatException before any database call.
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
        DBPrpGJitemProp dbPrpGJitemProp = new DBPrpGJitemProp();
        
        // The count check runs before schemas is touched, so when it throws the previous contents
        // remain. With a limit of 500, a count of 500 passes and 501 throws; a limit of 0 or less
        // skips the count query altogether.
        if (iLimitCount > 0 && dbPrpGJitemProp.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, (-1000-3), "BLPrpGJitemProp.query");
        }
        
        initArr();
        strSqlStatement += " SELECT * ";
        strSqlStatement += "FROM PrpGJitemProp ";
        // The caller's condition is appended after WHERE as given, so iWherePart must be a full
        // condition without the keyword.
        strSqlStatement += "WHERE " + iWherePart;
        
        // The Vector returned here becomes schemas, replacing the empty one that initArr just
        // created.
        schemas = dbPrpGJitemProp.findByConditions(strSqlStatement);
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
        DBPrpGJitemProp dbPrpGJitemProp = new DBPrpGJitemProp();

        // Same limit rule as the overload without a pool; only the row fetch below is handed
        // dbpool.
        if (iLimitCount > 0 && dbPrpGJitemProp.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, (-1000-3), "BLPrpGJitemProp.query");
        }

        initArr();
        strSqlStatement += " SELECT * ";
        strSqlStatement += "FROM PrpGJitemProp ";
        strSqlStatement += "WHERE " + iWherePart;

        schemas = dbPrpGJitemProp.findByConditions(dbpool, strSqlStatement);
    }

    /**
      * 将结构集合元素的信息插入数据库
      * @param dbpool  数据库连接
      * @throws Exception
      */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpGJitemProp dbPrpGJitemProp = new DBPrpGJitemProp();
        int i = 0;

        // One DB object is reused: each row is loaded into it with setSchema and inserted in
        // Vector order. No transaction is opened here, so earlier inserts depend on the caller's
        // commit or rollback, and an empty Vector inserts nothing.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpGJitemProp.setSchema((PrpGJitemPropSchema) schemas.get(i));
            dbPrpGJitemProp.insert(dbpool);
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
            // Beginning the transaction first lets all inserts commit together or, on any
            // exception, roll back. The exception is rethrown, and the finally closes the pool on
            // both paths.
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

		strSqlStatement += " DELETE FROM PrpGJitemProp ";
		// String.valueOf turns a null endorseNo into the text null, and each single quote is
		// doubled, which is how SQL writes a quote inside a literal. Every row with that endorseNo
		// is deleted.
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
	 * 取得传递进来的批单号(endorseNo)对应的PrpGJitemProp
	 * 数据，返回整条内容。
	 * 
	 * @param endorseNo
	 * @throws Exception
	 */
	
	public void getData(String endorseNo) throws Exception {
		
	  
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	  
	    // No transaction is begun, since the work only reads; the finally still closes the pool if
	    // the query throws.
	    try {
	        getData(dbpool, endorseNo);
	    } finally {
	        dbpool.close();
	    }

	}
	   
	  /**
	   * 取得传递进来的批单号(endorseNo)对应的表单(PrpGJitemProp)
	   * 数据，返回整条内容。
	   * 
	   * @param endorseNo
	   * @throws Exception
	   */
	 
	 public void getData(DbPool dbpool,String endorseNo) throws Exception {
		  
		 
		  String strWherePart = "";
			
		  // Example: endorse number AB'1 becomes the condition endorseNo= 'AB''1'.
		  strWherePart = "endorseNo= '" + String.valueOf(endorseNo).replace("'", "''") + "'";
		 
		  // A limit of 0 turns the row-count check off, so every matching row is loaded into
		  // schemas.
		  query(dbpool, strWherePart,0);
		  
	  
	  }
	  
	  
    public static void main(String[] args)
    {

    }

}
