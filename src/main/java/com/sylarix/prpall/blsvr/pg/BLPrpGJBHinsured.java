/*
 * Keeps a list of PrpGJBHinsured records in memory and moves it between that table and the caller
 * through DBPrpGJBHinsured and DbPool. Records are either added with setArr and written by save,
 * or loaded by query or getData and read back with getSize and getArr. The query overloads without
 * a limit read it from QUERY_LIMIT_COUNT. The others check the row count, then replace the list
 * with the rows found. The no-pool save, cancel and getData open their own DbPool on the
 * DDCCDATASOURCE data source.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHinsured;
import com.sylarix.prpall.schema.PrpGJBHinsuredSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHinsured 
{
    /**
     * The record list that setArr, getArr and remove work on. Query replaces it outright, and save
     * inserts its entries in index order.
     */
    private Vector schemas = new Vector();
    public BLPrpGJBHinsured() 
    {
    }
    /**
     * 初始化数组
     * @throws java.lang.Exception
     */
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }
    /**
     * 把一条记录加入数组中，保存PrpGJBHinsured表的多条记录
     * @param iPrpGJBHinsuredSchema PrpGJBHinsuredSchema类型
     * @throws java.lang.Exception
     */
    public void setArr(PrpGJBHinsuredSchema iPrpGJBHinsuredSchema) throws Exception
    {
        try
        {
            // Appends at the end, so save inserts records in the order added; null and duplicate
            // entries are kept as given.
            schemas.add(iPrpGJBHinsuredSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    /**
     * 把数组中第index+1条记录的信息赋值给一个PrpGJBHinsuredSchema类型变量，并返回该变量
     * @param index
     * @return PrpGJBHinsuredSchema类型
     * @throws java.lang.Exception
     */
    public PrpGJBHinsuredSchema getArr(int index) throws Exception
    {
        PrpGJBHinsuredSchema prpGJBHinsuredSchema = null;
        try
        {
            // Index is 0-based; outside 0..getSize()-1, Vector.get throws
            // ArrayIndexOutOfBoundsException, which the catch rethrows unchanged.
            prpGJBHinsuredSchema = (PrpGJBHinsuredSchema)schemas.get(index);
            return prpGJBHinsuredSchema;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * 删除矢量schemas中第index个元素，序数从0开始
     * @param index
     * @throws java.lang.Exception
     */
    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    /**
     * 返回矢量schemas的元素个数
     * @return int型
     * @throws java.lang.Exception
     */
    public int getSize() throws Exception
    {
        return schemas.size() ;
    }
    /**
     * 根据传进的sql条件语句查询PrpGJBHinsured表的多条记录，并把查询到的所有的记录赋值给矢量schemas
     * @param iWherePart String型
     * @throws UserException
     * @throws java.lang.Exception
     */
    public void query( String iWherePart)throws UserException,Exception
    {
        // A QUERY_LIMIT_COUNT value that is not a whole number after trimming makes
        // Integer.parseInt throw NumberFormatException before the table is read.
        this.query( iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * @param iWherePart
     * @param iLimitCount
     * @throws UserException
     * @throws java.lang.Exception
     */
   public void query( String iWherePart,int iLimitCount)throws UserException,Exception
    {
        String strSqlStatement = "";
        DBPrpGJBHinsured dbPrpGJBHinsured = new DBPrpGJBHinsured();
        //如果超过最大限制读，抛出错误异常
        if((iLimitCount >0)&&(dbPrpGJBHinsured.getCount(iWherePart)>iLimitCount))
        {
            // Reached only for a positive limit: with 500, a count of 501 throws and a count of
            // 500 goes on, while a limit of 0 or less skips counting. Because this runs before
            // initArr, a rejected query keeps the records held before it.
            throw new UserException( -98,-1003,"BLPrpGJBHinsured.query");
        }
        //把schemas数组清空
        initArr();
        //生成SQL语句


            strSqlStatement = " SELECT * FROM PrpGJBHinsured WHERE " + iWherePart ;


        //查询数据
        schemas = dbPrpGJBHinsured.findByConditions ( strSqlStatement);
    }
    /**
     * @param dbpool
     * @param iWherePart String型
     * @throws UserException
     * @throws java.lang.Exception
     */
    public void query( DbPool dbpool,String iWherePart)throws UserException,Exception
    {
        this.query( dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    /**
     * 采用dbpool连接
     *
     * @param dbpool
     * @param iWherePart String型
     * @param iLimitCount int型
     * @throws UserException
     * @throws java.lang.Exception
     */
    public void query( DbPool dbpool,String iWherePart,int iLimitCount)throws UserException,Exception
    {
        String strSqlStatement = "";
        // getCount receives only the where part, not dbpool, while the row fetch below goes
        // through dbpool.
        DBPrpGJBHinsured dbPrpGJBHinsured = new DBPrpGJBHinsured();
        //如果超过最大限制读，抛出错误异常
        if((iLimitCount >0)&&(dbPrpGJBHinsured.getCount(iWherePart)>iLimitCount))
        {
            throw new UserException( -98,-1003,"BLPrpGJBHinsured.query");
        }
        //把schemas数组清空
        initArr();
        //生成SQL语句


            strSqlStatement = " SELECT * FROM PrpGJBHinsured WHERE " + iWherePart ;


        //查询数据
        schemas = dbPrpGJBHinsured.findByConditions (dbpool, strSqlStatement);
    }
    /**
     * 逐条调用DBPrpGJBHinsured的setSchema()和insert()方法，把数组中的记录入库
     * @throws java.lang.Exception
     */
    public void save(DbPool dbpool) throws Exception
    {
        // One DB object is reused: each pass loads the next record with setSchema and inserts it
        // through the caller's pool, which owns the transaction; an empty list inserts nothing.
        DBPrpGJBHinsured dbPrpGJBHinsured = new DBPrpGJBHinsured();
        int i=0;
        for(i=0;i<schemas.size();i++)
        {
            dbPrpGJBHinsured.setSchema((PrpGJBHinsuredSchema)schemas.get(i));
            dbPrpGJBHinsured.insert(dbpool);
        }
    }
    /**
     * 在事务中保存数组中的记录，出错时回滚
     * @throws java.lang.Exception
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            // All inserts share this transaction; if any throws, the catch rolls it back and
            // rethrows, and finally closes the pool either way.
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
     * 根据传进的批单号码删除PrpGJBHinsured表的记录
     * @param endorseNo
     * @param dbpool DbPool型
     * @throws Exception
     */
        public void cancel(DbPool dbpool,String endorseNo) throws Exception
    {
         // Deletes every row with this endorseNo and leaves the held list alone. Single quotes are
         // doubled so the number stays one SQL string literal, e.g. AB'1 becomes 'AB''1'; a null
         // number is joined in as the text null.
         String strSqlStatement = "";


       	        //生成删除的SQL语句


                    strSqlStatement=" DELETE FROM PrpGJBHinsured WHERE endorseNo= '"+(endorseNo == null ? null : endorseNo.replace("'", "''"))+"'" ;


        //删除数据
        dbpool.delete(strSqlStatement);
    }
    /**
     * 采用dbpool连接的打开和关闭
     *
     * @param endorseNo
     * @throws Exception
     */
    public void cancel(String endorseNo) throws Exception
    {
        //声明数据库连接对象
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            cancel(dbpool,endorseNo);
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
     * 根据传进的批单号码查询PrpGJBHinsured表的多条记录
     * @param endorseNo
     * @throws Exception
     */
    public void getData(String endorseNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool,endorseNo);
        dbpool.close();
    }
    /**
     * @param dbpool
     * @param endorseNo
     * @throws Exception
     */
    public void getData(DbPool dbpool,String endorseNo) throws Exception
    {
        // A limit of 0 skips the count check, so every row with this endorseNo replaces the held
        // list; quotes are doubled as in cancel.
        String strWherePart = "";

                //生成查询条件
                strWherePart="endorseNo= '"+(endorseNo == null ? null : endorseNo.replace("'", "''"))+"'" ;

        //查询数据
        query(dbpool,strWherePart,0);
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {
    }

}
