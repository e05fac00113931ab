/*
 * Manages a Vector of PrpGJlimitSchema rows and transfers it to and from the PrpGJlimit table
 * through a DBPrpGJlimit helper. query and getData replace the Vector with rows found by a
 * condition, setArr appends rows, and save inserts the current rows in order. search then finds a
 * row in memory by limit number, limit type and currency. DbPool overloads use the caller's
 * connection and transaction, while the other overloads open the DDCCDATASOURCE pool, run save and
 * cancel in a transaction, and close the pool.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJlimit;
import com.sylarix.prpall.schema.PrpGJlimitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJlimit
{
     
    /**
     * Shared by all methods: setArr appends, remove shrinks, query and getData replace, and
     * getArr, search and save read it.
     */
    private Vector schemas;

    /**
     * Empty Constructor
     */
    public BLPrpGJlimit()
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
      * 设置某一项PrpGJlimitSchema
      * @param iPrpGJlimitSchema
      * @throws Exception
      */
    public void setArr(PrpGJlimitSchema iPrpGJlimitSchema) throws Exception
    {
        try
        {
           // Appends at the end with no null or duplicate check; the new index is the previous
           // size.
           schemas.add(iPrpGJlimitSchema);
        }
        catch (Exception e)
        {
           throw e;
        }
    }

    /**
      * 获取某一项PrpGJlimitSchema
      * @param index
      * @return PrpGJlimitSchema
      * @throws Exception
      */
    public PrpGJlimitSchema getArr(int index) throws Exception
    {
        PrpGJlimitSchema prpGJlimitSchema = null;
        try
        {
            // The cast expects this schema type; an out-of-range index throws from Vector.get and
            // is rethrown unchanged.
            prpGJlimitSchema = (PrpGJlimitSchema) schemas.get(index);
            return prpGJlimitSchema;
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
            // Elements after the removed index shift down one, which changes the indexes search
            // returns for them.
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
        // The limit is QUERY_LIMIT_COUNT parsed after trim; a non-numeric setting throws
        // NumberFormatException before any query.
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
        DBPrpGJlimit dbPrpGJlimit = new DBPrpGJlimit();
        
        // Checked before schemas is cleared, so a failure keeps the old rows. Example: limit 100
        // and 101 matches throws; 100 matches passes. A limit of 0 or less skips the count.
        if (iLimitCount > 0 && dbPrpGJlimit.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, (-1000-3), "BLPrpGJlimit.query");
        }
        
        initArr();
        strSqlStatement += " SELECT * ";
        strSqlStatement += "FROM PrpGJlimit ";
        // The condition follows WHERE exactly as passed, so it must not include the keyword
        // itself.
        strSqlStatement += "WHERE " + iWherePart;
        
        // The returned Vector replaces the one initArr created.
        schemas = dbPrpGJlimit.findByConditions(strSqlStatement);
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
        DBPrpGJlimit dbPrpGJlimit = new DBPrpGJlimit();

        // Same limit rule; only the fetch below runs on dbpool.
        if (iLimitCount > 0 && dbPrpGJlimit.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, (-1000-3), "BLPrpGJlimit.query");
        }

        initArr();
        strSqlStatement += " SELECT * ";
        strSqlStatement += "FROM PrpGJlimit ";
        strSqlStatement += "WHERE " + iWherePart;
        
        schemas = dbPrpGJlimit.findByConditions(dbpool, strSqlStatement);
    }

    /**
      * 将结构集合元素的信息插入数据库
      * @param dbpool  数据库连接
      * @throws Exception
      */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpGJlimit dbPrpGJlimit = new DBPrpGJlimit();
        int i = 0;

        // Each row is copied into the single DB object and inserted in Vector order; commit is
        // left to the caller, and an empty Vector inserts nothing.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpGJlimit.setSchema((PrpGJlimitSchema) schemas.get(i));
            // Writes each row's limit number, limit type and currency to standard error, joined by
            // hyphens, before inserting it.
            System.err.println(dbPrpGJlimit.getLimitNo()+"-"+ dbPrpGJlimit.getLimitType()+"-"+dbPrpGJlimit.getCurrency());
            dbPrpGJlimit.insert(dbpool);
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
            // All inserts commit together; any exception rolls them back and is rethrown, and the
            // pool is closed in every case.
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

		strSqlStatement += " DELETE FROM PrpGJlimit ";
		// String.valueOf makes a null endorseNo the text null; each single quote is doubled so it
		// is read as part of the value. Every row with that endorseNo is deleted.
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
			// The delete is committed only on success and rolled back when an exception occurs.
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
	 * 取得传递进来的批单号(endorseNo)对应的PrpGJlimit
	 * 数据，返回整条内容。
	 * 
	 * @param endorseNo
	 * @throws Exception
	 */
	
	public void getData(String endorseNo) throws Exception {
		
	  
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	  
		// Reading needs no transaction; the finally closes the pool even if the query throws.
		try {
			getData(dbpool, endorseNo);
		} finally {
			dbpool.close();
		}

	}
	   
	  /**
	   * 取得传递进来的批单号(endorseNo)对应的表单(PrpGJlimit)
	   * 数据，返回整条内容。
	   * 
	   * @param endorseNo
	   * @throws Exception
	   */
	 
	 public void getData(DbPool dbpool,String endorseNo) throws Exception {
		  
		 
		  String strWherePart = "";
			
		  // Example: endorse number Q'7 yields endorseNo= 'Q''7'.
		  strWherePart = "endorseNo= '" + String.valueOf(endorseNo).replace("'", "''") + "'";
		 
		  // Limit 0 disables the count check, so every row for the endorse number is loaded.
		  query(dbpool, strWherePart,0);
		  
	  
	  }

    public static void main(String[] args)
    {

    }

    /**
     * 按限额号、限额类型、币别查找，返回最后一个匹配项的下标，未找到返回-1
     */
    public int search(String iLimitNo, String iLimitType, String iCurrency) throws Exception
	{
		int icurr = 0;
		int iFindFlag = 0;
		// The loop never stops early, so the index kept is the last match: if rows 1 and 4 both
		// match, 4 is returned. Stored values are trimmed but the arguments are not, so a stored
		// 'L1 ' matches 'L1' while an argument 'L1 ' matches nothing.
		for (int i = 0; i < this.schemas.size(); i ++)
		{
			if (this.getArr(i).getLimitNo().trim().equals(iLimitNo)
				&& this.getArr(i).getLimitType().trim().equals(iLimitType)
				&& this.getArr(i).getCurrency().trim().equals(iCurrency))
			{
				icurr = i;
				iFindFlag = 1;
			}
		}
		// The flag separates no match from a match at index 0, since icurr is 0 in both cases
		// until this line.
		if (iFindFlag == 0) icurr = -1;
		return icurr;
	}

}
