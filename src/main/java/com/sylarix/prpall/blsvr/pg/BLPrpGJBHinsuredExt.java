/*
 * Manages a Vector of PrpGJBHinsuredExt records, reading them from and writing them to that table
 * via DBPrpGJBHinsuredExt. Data enters the list through setArr, or through query and getData,
 * which replace the list with fetched rows. It leaves through getArr, or through save, which
 * inserts every entry. Limited queries first compare the matching row count to a limit and throw
 * UserException when it is exceeded. Overloads without a DbPool open and close one on
 * DDCCDATASOURCE; save and cancel commit or roll back a transaction.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHinsuredExt;
import com.sylarix.prpall.schema.PrpGJBHinsuredExtSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHinsuredExt 
{
    /**
     * Holds the records in index order; initArr and query replace it whole, while setArr and
     * remove change it in place.
     */
    private Vector schemas = new Vector();
    public BLPrpGJBHinsuredExt() 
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
     * 把一条记录加入数组中，保存PrpGJBHinsuredExt表的多条记录
     * @param iPrpGJBHinsuredExtSchema PrpGJBHinsuredExtSchema类型
     * @throws java.lang.Exception
     */
    public void setArr(PrpGJBHinsuredExtSchema iPrpGJBHinsuredExtSchema) throws Exception
    {
        try
        {
            // Appends after the last record; the same object may be added twice and is then
            // inserted twice by save.
            schemas.add(iPrpGJBHinsuredExtSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    /**
     * 把数组中第index+1条记录的信息赋值给一个PrpGJBHinsuredExtSchema类型变量，并返回该变量
     * @param index
     * @return PrpGJBHinsuredExtSchema类型
     * @throws java.lang.Exception
     */
    public PrpGJBHinsuredExtSchema getArr(int index) throws Exception
    {
        PrpGJBHinsuredExtSchema prpGJBHinsuredExtSchema = null;
        try
        {
            // Index counts from 0; an out-of-range index throws from Vector.get, and the catch
            // rethrows it unchanged.
            prpGJBHinsuredExtSchema = (PrpGJBHinsuredExtSchema)schemas.get(index);
            return prpGJBHinsuredExtSchema;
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
     * 根据传进的sql条件语句查询PrpGJBHinsuredExt表的多条记录，并把查询到的所有的记录赋值给矢量schemas
     * @param iWherePart String型
     * @throws UserException
     * @throws java.lang.Exception
     */
    public void query( String iWherePart)throws UserException,Exception
    {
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
        DBPrpGJBHinsuredExt dbPrpGJBHinsuredExt = new DBPrpGJBHinsuredExt();
        //如果超过最大限制读，抛出错误异常
        if((iLimitCount >0)&&(dbPrpGJBHinsuredExt.getCount(iWherePart)>iLimitCount))
        {
            // A positive limit is enforced: a limit of 300 with 301 matching rows throws, with 300
            // it does not; a zero or negative limit skips the count. Nothing held changes when
            // this throws, since the list is cleared afterwards.
            throw new UserException( -98,-1003,"BLPrpGJBHinsuredExt.query");
        }
        //把schemas数组清空
        initArr();
        //生成SQL语句


            strSqlStatement = " SELECT * FROM PrpGJBHinsuredExt WHERE " + iWherePart ;


        //查询数据
        schemas = dbPrpGJBHinsuredExt.findByConditions ( strSqlStatement);
    }
    /**
     * @param dbpool
     * @param iWherePart String型
     * @throws UserException
     * @throws java.lang.Exception
     */
    public void query( DbPool dbpool,String iWherePart)throws UserException,Exception
    {
        // Same as query(String) but routed to the dbpool form, with the limit parsed from
        // QUERY_LIMIT_COUNT.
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
        // getCount is called with the where part only, while findByConditions below receives
        // dbpool.
        DBPrpGJBHinsuredExt dbPrpGJBHinsuredExt = new DBPrpGJBHinsuredExt();
        //如果超过最大限制读，抛出错误异常
        if((iLimitCount >0)&&(dbPrpGJBHinsuredExt.getCount(iWherePart)>iLimitCount))
        {
            // Same rule as the non-pooled form; getData passes 0 and so never reaches it.
            throw new UserException( -98,-1003,"BLPrpGJBHinsuredExt.query");
        }
        //把schemas数组清空
        initArr();
        //生成SQL语句


            strSqlStatement = " SELECT * FROM PrpGJBHinsuredExt WHERE " + iWherePart ;


        //查询数据
        schemas = dbPrpGJBHinsuredExt.findByConditions (dbpool, strSqlStatement);
    }
    /**
     * 逐条调用DBPrpGJBHinsuredExt的setSchema()和insert()方法，把数组中的记录入库
     * @throws java.lang.Exception
     */
    public void save(DbPool dbpool) throws Exception
    {
        // Inserts every held record through the caller's dbpool with one reused DB object, set to
        // each record in turn; no transaction is started here.
        DBPrpGJBHinsuredExt dbPrpGJBHinsuredExt = new DBPrpGJBHinsuredExt();
        int i=0;
        for(i=0;i<schemas.size();i++)
        {
            dbPrpGJBHinsuredExt.setSchema((PrpGJBHinsuredExtSchema)schemas.get(i));
            dbPrpGJBHinsuredExt.insert(dbpool);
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
            // All inserts run in one transaction; on any failure the catch rolls back and
            // rethrows, and finally closes the pool.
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
     * 根据传进的批单号码删除PrpGJBHinsuredExt表的记录
     * @param endorseNo
     * @param dbpool DbPool型
     * @throws Exception
     */
        public void cancel(DbPool dbpool,String endorseNo) throws Exception
    {
         // Deletes all rows for this endorseNo without touching the held list. Doubling single
         // quotes keeps the value one SQL literal, e.g. Q'7 gives 'Q''7'; null becomes the text
         // null.
         String strSqlStatement = "";


       	        //生成删除的SQL语句


                    strSqlStatement=" DELETE FROM PrpGJBHinsuredExt WHERE endorseNo= '"+(endorseNo == null ? null : endorseNo.replace("'", "''"))+"'" ;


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
            // Commits the delete only if it completes; otherwise the catch rolls back and
            // rethrows.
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
     * 根据传进的批单号码查询PrpGJBHinsuredExt表的多条记录
     * @param endorseNo
     * @throws Exception
     */
    public void getData(String endorseNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        // Opens a pool on DDCCDATASOURCE for the read; no transaction is started around it.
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
        // Builds endorseNo= '...' with quotes doubled, then queries with a limit of 0, which skips
        // counting and replaces the held list with all matches.
        String strWherePart = "";

                //生成查询条件
                strWherePart="endorseNo= '"+(endorseNo == null ? null : endorseNo.replace("'", "''"))+"'" ;

        //查询数据
        query(dbpool,strWherePart,0);
    }

    /**
     * Has no body, so running the class does nothing.
     */
    public static void main(String[] args) {
    }

}
