/*
 * Keeps an in-memory list of PRPZBUYERSchema rows and moves it to and from the PRPZBUYER table
 * through DBPRPZBUYER, using PROVISONALNO as the key for deletes and lookups. query and getData
 * overwrite the list with SELECT results, setArr and remove change it, and save inserts every
 * entry in list order. Methods that take a DbPool leave commit and rollback to their caller. The
 * others open a pool on DDCCDATASOURCE; save and cancel run inside a transaction that commits on
 * success and rolls back on any exception.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPZBUYER;
import com.sylarix.prpall.schema.PRPZBUYERSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Description: PRPZBUYER</p>
 */

public class BLPRPZBUYER 
{
	//业务逻辑层数组
    private Vector schemas = new Vector();
    
    /**
     * 初始化数组
     * @throws Exception
     */
    public void initArr()
        throws Exception
    {
        try
        {
            // A new empty Vector replaces the list, so when query's load throws after this call,
            // the list is empty rather than stale.
            schemas = new Vector();
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * 将结构赋值给数组
     * @param cSchema PRPZBUYERSchema
     * @throws Exception
     */
    public void setArr(PRPZBUYERSchema cSchema)
        throws Exception
    {
        try
        {
            // Entries are appended and duplicates allowed; save inserts each in the order added.
            schemas.add( cSchema );
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * 取得数组的第nIndex个结构
     * @param nIndex int
     * @return PRPZBUYERSchema
     * @throws Exception
     */
    public PRPZBUYERSchema getArr(int nIndex)
        throws Exception
    {
        PRPZBUYERSchema mSchema = null;
        try
        {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or not below
            // getSize(); it is rethrown unchanged.
            mSchema = (PRPZBUYERSchema)schemas.get(nIndex);
            return mSchema;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * 从数组中删除第nIndex个结构
     * @param nIndex int
     * @throws Exception
     */
    public void remove(int nIndex)
        throws Exception
    {
        try
        {
            // Entries after nIndex shift down by one, and getSize() falls by one.
            schemas.remove(nIndex);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * 取得数组的长度
     * @return int
     * @throws Exception
     */
    public int getSize()
        throws Exception
    {
        return schemas.size();
    }
    
    /**
     * 数据库的查询，缺省限制取自配置项QUERY_LIMIT_COUNT
     * @param cWherePart string
     * @throws UserException
     * @throws Exception
     */
    public void query(String cWherePart)
        throws UserException, Exception
    {
    	// The limit is QUERY_LIMIT_COUNT trimmed and parsed; a non-numeric setting throws
    	// NumberFormatException before any query.
    	query(cWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 数据库的查询，若记录超过nMaxCount，则抛出异常
     * @param cWherePart string
     * @param nMaxCount	若nMax<=0，则表示无限制
     * @throws UserException
     * @throws Exception
     */
    public void query(String cWherePart, int nMaxCount)
    	throws UserException, Exception
	{
        String cSqlStatement = "";
        DBPRPZBUYER db = new DBPRPZBUYER();
        // Counting happens only when nMaxCount is above 0; limit 50 with 51 matches throws
        // UserException before initArr, leaving the list as it was.
        if(nMaxCount > 0 && db.getCount(cWherePart) > nMaxCount)
        	throw new UserException(-98, -1003, "BLPRPZBUYER.query");
        initArr();
        // The condition text is used exactly as passed, so the caller must give a full WHERE
        // condition.
        cSqlStatement = " SELECT * FROM PRPZBUYER WHERE " +  cWherePart;
        schemas = db.findByConditions(cSqlStatement);
    }

    public void query(DbPool dbpool, String cWherePart)
        throws UserException, Exception
	{
        query(dbpool, cWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String cWherePart, int nMaxCount)
        throws UserException, Exception
	{
        String cSqlStatement = "";
        DBPRPZBUYER db = new DBPRPZBUYER();
        // The count is taken through getCount without dbpool; the SELECT below runs on the
        // caller's pool.
        if(nMaxCount > 0 && db.getCount(cWherePart) > nMaxCount)
            throw new UserException(-98, -1003, "BLPRPZBUYER.query");
        initArr();
        cSqlStatement = " SELECT * FROM PRPZBUYER WHERE " +  cWherePart;
        schemas = db.findByConditions(dbpool, cSqlStatement);
    }

    /**
     * 将数组中的数据逐条插入数据库
     * @param dbpool Dbpool
     * @throws Exception
     */
    public void save(DbPool dbpool)
        throws Exception
    {
        DBPRPZBUYER dbPRPZBUYER = new DBPRPZBUYER();
        int i = 0;
        // No commit here; with an empty list the loop inserts nothing, otherwise each row is set
        // into the reused DB object and inserted.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPRPZBUYER.setSchema((PRPZBUYERSchema) schemas.get(i));
            dbPRPZBUYER.insert(dbpool);
        }
    }


    public void save()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        // open is outside the try, so rollback and close only cover errors after it succeeds.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
        }
        catch(Exception e)
        {
			// Rolling back discards every insert made by this call before the exception is
			// rethrown.
			dbpool.rollbackTransaction();
			throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 根据PROVISONALNO删除数据库中的数据
     * @param dbpool Dbpool
     * @param PROVISONALNO String
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String PROVISONALNO)
        throws Exception
    {
        String cSqlStatement = "";
        // Deletes all rows for this PROVISONALNO; replace doubles single quotes, so AB'C is sent
        // as 'AB''C', and a null key becomes the text null.
        cSqlStatement = " DELETE FROM PRPZBUYER WHERE PROVISONALNO= '" + String.valueOf(PROVISONALNO).replace("'", "''")+"'";
        dbpool.delete(cSqlStatement);
    }

    public void cancel(String PROVISONALNO)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // The delete commits on its own transaction, or is rolled back in the catch before
            // rethrowing.
            dbpool.beginTransaction();
            cancel(dbpool, PROVISONALNO);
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
     * 根据PROVISONALNO查询数据库赋值给数组
     * @param PROVISONALNO String
     * @throws Exception
     */
    public void getData(String PROVISONALNO)
        throws Exception
    {
         DbPool dbpool = new DbPool();
         // Reads on a pool opened for this call, without a transaction, and closes it after the
         // load.
         dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
         getData(dbpool, PROVISONALNO);
         dbpool.close();
    }

    public void getData(DbPool dbpool, String PROVISONALNO)
        throws Exception
	{
        String cWherePart = "";
        cWherePart = "PROVISONALNO= '" + String.valueOf(PROVISONALNO).replace("'", "''")+"'";
        // Limit 0 bypasses the count check, so every row for the key is loaded.
        query(dbpool, cWherePart, 0);
    }

    /**
     * 测试程序
     * @param args String[]
     */
    public static void main(String[] args)
    {
    }
}
