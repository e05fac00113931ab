/*
 * Keeps an in-memory Vector of PrpCAcciBaseInfoSDDto rows and moves them to and from the database
 * through DBPrpCAcciBaseInfoSD. A query replaces the whole list with the rows matching a
 * caller-given WHERE fragment, after an optional row-count limit check. Save inserts every held
 * row. The list methods edit the same Vector that query fills and save reads, so a write path is
 * setArr then save, and a read path is query then getArr.
 */
package com.sylarix.servlet.accisd.bl.action.domain;

import com.sylarix.servlet.accisd.dto.domain.PrpCAcciBaseInfoSDDto;
import com.sylarix.servlet.accisd.resource.dtofactory.domain.DBPrpCAcciBaseInfoSD;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpcACCIBaseInfoSD {
	/**
	 * Holds the DTOs in insertion order; initArr and every query replace it wholesale.
	 */
	private Vector schemas ;

    public BLPrpcACCIBaseInfoSD() {
        this.schemas = new Vector();
    }

    /**
    *   初始化Schemas
    */
    public void initArr() throws Exception
    {
        this.schemas    =  new Vector();
    }

   /**
    *   将Dto加入Schemas
    */
    public void setArr(PrpCAcciBaseInfoSDDto acciBaseInfoSDDto) throws  Exception
    {
        try
        {
            this.schemas.add(acciBaseInfoSDDto);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * An index outside 0..size-1 makes the Vector throw, and that exception is rethrown unchanged;
     * an element that is not a PrpCAcciBaseInfoSDDto would fail at the cast.
     */
    public PrpCAcciBaseInfoSDDto getArr(int index) throws Exception
    {
    	PrpCAcciBaseInfoSDDto acciBaseInfoSDDto = null;
        try
        {
            acciBaseInfoSDDto    =  (PrpCAcciBaseInfoSDDto)this.schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return acciBaseInfoSDDto;
    }

    public void remove(int index)throws Exception
    {
        try
        {
            this.schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return this.schemas.size();
    }

    /**
    *   在原有的Query的基础上添加限制返回纪录数目的功能
    *   此种情况适合于有可能产生大量的返回记录，但是我们只想返回一定量的
    *   纪录的情形
    */

    public void query(String iWherePart) throws
                                             UserException, Exception
    {

        // The limit comes from the QUERY_LIMIT_COUNT setting, trimmed; a non-numeric value makes
        // parseInt throw before any database access.
        query(iWherePart,
              (Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                                trim())));

    }

    /**
     *   在原有的Query的基础上添加限制返回纪录数目的功能
     *   此种情况适合于有可能产生大量的返回记录，但是我们只想返回一定量的
     *   纪录的情形
     */

    public void query(String iWherePart,
                      int iLimitCount) throws
                                             UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCAcciBaseInfoSD dbPrpCAcciBaseInfoSD = new DBPrpCAcciBaseInfoSD();
        //如果LimitCount<=0则不检查总的纪录数
        if (iLimitCount > 0)
        {
            // The count runs only for a positive limit; a count above it aborts with UserException
            // -98/-1003 and leaves the list untouched. With a limit of 500, 501 matching rows
            // throw and exactly 500 pass.
            int tCount = 0;
            tCount = dbPrpCAcciBaseInfoSD.getCount(iWherePart);
            if (tCount > iLimitCount)
            {
                //抛出例外
                throw new UserException( -98,
                                        -1003,
                                        "BLPrpcACCIBaseInfoSD.query");
            }
        }
        // Clearing before the fetch means a failing fetch leaves an empty list rather than the
        // previous results.
        this.initArr();
        strSqlStatement = " SELECT * FROM PRPCACCIBASEINFOSD WHERE " +
                          iWherePart;
        this.schemas = dbPrpCAcciBaseInfoSD.findByConditions(
                strSqlStatement);
    }

    /**
    *   在原有的Query的基础上添加数据库连接的参数
    */

    public void query(DbPool dbpool,
                      String iWherePart) throws
                                                UserException, Exception
    {
        query(dbpool,
              iWherePart,
              (Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                                trim())));
    }

    /**
    *   在原有的Query的基础上添加数据库连接的参数,同时增加限制返回纪录数目的功能
    *   此种情况适合于有可能产生大量的返回记录，但是我们只想返回一定量的
    *   纪录的情形
    */

    public void query(DbPool dbpool,
                      String iWherePart,
                      int iLimitCount) throws
            UserException, Exception
    {
    	 String strSqlStatement = "";
         DBPrpCAcciBaseInfoSD dbPrpCAcciBaseInfoSD = new DBPrpCAcciBaseInfoSD();

         //如果LimitCount<=0则不检查总的纪录数
         if (iLimitCount > 0)
         {
             int tCount = 0;
             // The count uses the no-pool getCount; only the row fetch below goes through the
             // passed dbpool.
             tCount = dbPrpCAcciBaseInfoSD.getCount(iWherePart);
             if (tCount > iLimitCount)
             {
                 //抛出例外
                 throw new UserException( -98,
                                         -1003,
                                         "BLPrpCAcciBaseInfoSD.query");
             }
         }

         this.initArr();
         strSqlStatement = " SELECT * FROM PrpCAcciBaseInfoSD WHERE " +
                           iWherePart;
         this.schemas = dbPrpCAcciBaseInfoSD.findByConditions(dbpool,
                 strSqlStatement);
    }

    /**
    *   将内存中的Schemas保存到数据库中——数据库连接封装
    */
    public void save(DbPool dbpool)  throws  Exception
    {
    	// One data object is reused, loaded with each DTO in list order before its insert; no
    	// transaction is started here, so commit and rollback belong to the caller's pool.
    	DBPrpCAcciBaseInfoSD dbPrpCAcciBaseInfoSD = new DBPrpCAcciBaseInfoSD();
        int i = 0;
        for (i = 0; i < this.schemas.size(); i++)
        {
        	dbPrpCAcciBaseInfoSD.setSchema((PrpCAcciBaseInfoSDDto) this.schemas.get(i));
        	dbPrpCAcciBaseInfoSD.insert(dbpool);
        }
    }

    /**
    *   将内存中的Schemas保存到数据库中，失败时回滚且不抛出异常
    */
    public void save() throws Exception
    {
        // Opens its own connection on DDCCDATASOURCE and runs all inserts in one transaction. On
        // any failure it rolls back and returns normally, so the exception does not reach the
        // caller; the pool is closed either way.
        DbPool dbpool  =  new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try{
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            return;
        }finally{
            dbpool.close();
        }
    }

    /**
     * Returns the live Vector, so changes the caller makes are seen by save and the other list
     * methods.
     */
    public Vector getSchemas() throws Exception
    {
        return this.schemas;
    }

    /**
     * Replaces the element at icurr and cannot grow the list; an index outside 0..size-1 throws.
     */
    public void setArr(int icurr, PrpCAcciBaseInfoSDDto acciBaseInfoSDDto) throws  Exception
    {
        try
        {
            this.schemas.set(icurr,acciBaseInfoSDDto);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    public static void main(String[] args) {
    }
}
