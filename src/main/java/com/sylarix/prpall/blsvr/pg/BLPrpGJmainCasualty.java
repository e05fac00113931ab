/*
 * Keeps an in-memory list of PrpGJmainCasualtySchema rows for the PrpGJmainCasualty table and
 * moves it to and from the database through DBPrpGJmainCasualty. A query or getData call replaces
 * the list with the rows that match a condition, setArr appends rows, and save inserts the list in
 * order. cancel deletes every row for an endorseNo. save, cancel and getData each have a variant
 * that uses a caller's DbPool and leaves the transaction to the caller, and a variant that opens
 * and closes its own pool from the DDCCDATASOURCE property.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJmainCasualty;
import com.sylarix.prpall.schema.PrpGJmainCasualtySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJmainCasualty
{
    /**
     * This list is shared by all methods. It is filled by query, getData or setArr, trimmed by
     * remove, and read by save. It is empty until one of those runs.
     */
    private Vector schemas = new Vector(); // 存放查询结果的数组

    // 构造函数
    public BLPrpGJmainCasualty()
    {
    }

    /**
     * 功能：初始化内存数组，供成批操作后的再操作时使用
     */
    public void initArr() throws Exception
    {
        // Each query clears the list first, so if the fetch fails, callers see an empty list
        // rather than the previous results.
        schemas = new Vector();
    }

    /**
     * 功能：存储Schema对象到内存数据，供成批操作使用 参数：其一、Schema(PrpGJmainCasualtySchema)对象
     */
    public void setArr(PrpGJmainCasualtySchema iPrpGJmainCasualtySchema)
            throws Exception
    {
        try
        {
            // New rows go to the end, which fixes the order in which save inserts them.
            schemas.add(iPrpGJmainCasualtySchema);
        }
        catch (Exception e)
        {
            throw e;
        }
        return;
    }

    /**
     * 功能：获取对应数组位置的Schema对象 参数：其一、 数组的位置 返回：Schema(PrpGJmainCasualtySchema)对象
     */
    public PrpGJmainCasualtySchema getArr(int index) throws Exception
    {
        PrpGJmainCasualtySchema prpGJmainCasualtySchema = null;
        try
        {
            // Indexes run from 0 to getSize()-1. Outside that range, Vector.get throws
            // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
            prpGJmainCasualtySchema = (PrpGJmainCasualtySchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpGJmainCasualtySchema;
    }

    /**
     * 功能：删除对应数组位置的Schema对象 参数：其一、 数组的位置 返回：无
     */
    public void remove(int index) throws Exception
    {
        try
        {
            // Removal shifts every later row down one index, so loops that remove while moving
            // forward skip the next row.
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return;
    }

    /**
     * 功能：获取内存数组的大小 参数：无 返回：数组的大小
     */
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * 功能：根据查询条件进行查询 参数：iWherePart:查询条件 返回：无 使用后，无须手工维护内存数组容量
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        // The default cap is the trimmed QUERY_LIMIT_COUNT property. If that value is not numeric,
        // parseInt fails before any query runs.
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 功能：根据查询条件进行查询 参数：其一、iWherePart:查询条件，其二、iLimitCount:数限 返回：无 使用后，无须手工维护内存数组容量
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception
    {
        String strSqlStatement = "";
        // The count runs only for a positive cap. With a cap of 1000, 1001 matching rows raise
        // UserException and the list is untouched, while exactly 1000 rows load. A cap of 0 or
        // less skips the count.
        DBPrpGJmainCasualty dbPrpGJmainCasualty = new DBPrpGJmainCasualty();
        // 限数检查
        if (iLimitCount > 0
                && dbPrpGJmainCasualty.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003,
                    "BLPrpGJmainCasualty.query");
        // 初始化内存对象空间
        initArr();
        // 〈START MEMO〉构造查询语句
        strSqlStatement = " SELECT * FROM PrpGJmainCasualty WHERE " + iWherePart;
        // 〈END MEMO〉
        this.schemas = dbPrpGJmainCasualty.findByConditions(strSqlStatement);
        return;
    }

    /**
     * 功能：根据查询条件进行查询 参数：其一 dbpool 查询数据源、其二、iWherePart:查询条件 返回：无 使用后，无须手工维护内存数组容量
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception
    {
        // The cap is read the same way as in the poolless query. The caller's dbpool is used for
        // the fetch and is not closed here.
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 功能：根据查询条件进行查询 参数：其一 dbpool 查询数据源、其二、iWherePart:查询条件，其三、iLimitCount:数限 返回：无
     * 使用后，无须手工维护内存数组容量
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception
    {
        String strSqlStatement = "";
        // The condition text is placed verbatim after WHERE, so it must be complete SQL with its
        // own quoting.
        DBPrpGJmainCasualty dbPrpGJmainCasualty = new DBPrpGJmainCasualty();
        // 限数检查
        if (iLimitCount > 0
                && dbPrpGJmainCasualty.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003,
                    "BLPrpGJmainCasualty.query");
        // 初始化内存对象空间
        initArr();
        // 〈START MEMO〉构造查询语句
        strSqlStatement = " SELECT * FROM PrpGJmainCasualty WHERE " + iWherePart;
        // 〈END MEMO〉
        this.schemas = dbPrpGJmainCasualty.findByConditions(dbpool,
                strSqlStatement);
        return;
    }

    /**
     * 功能：数据保存――传入数据源引用，本方法不释放数据源 参数：其一、dbpool 数据源连接
     */
    public void save(DbPool dbpool) throws Exception
    {
        // A single DB object is reused: each element is set into it and inserted in list order.
        // This method neither commits nor closes dbpool, so those steps belong to the caller.
        DBPrpGJmainCasualty dbPrpGJmainCasualty = new DBPrpGJmainCasualty();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpGJmainCasualty.setSchema((PrpGJmainCasualtySchema) schemas
                    .get(i));
            dbPrpGJmainCasualty.insert(dbpool);
        }
        return;
    }

    /**
     * 功能：数据保存――自己创建数据源，本方法会释放数据源 参数：无
     */
    public void save() throws Exception
    {
        // The inserts share one transaction on a pool opened from the DDCCDATASOURCE property, so
        // they are committed together.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            // Rollback covers a failure in any insert or in commit, and the exception is rethrown.
            // The finally block always closes the pool.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return;
    }

    /**
     * 功能：数据删除――传入数据源引用，本方法不释放数据源 参数：其一、dbpool 数据源连接 其二、endorseNo 参数
     */
    public void cancel(DbPool dbpool, String endorseNo)

    throws Exception
    {
        // Every row carrying this endorseNo is removed. Quotes are doubled, so X'Y becomes 'X''Y'.
        // A null endorseNo yields the text null inside the quotes.
        String strSqlStatement = "";
        // 〈START MEMO〉构造删除语句，单引号转义
        strSqlStatement = " DELETE FROM PrpGJmainCasualty WHERE endorseNo= '"
                + (endorseNo == null ? null : endorseNo.replace("'", "''")) + "'";
        // 〈END MEMO〉
        dbpool.delete(strSqlStatement);
        return;
    }

    /**
     * 功能：数据删除――自己创建数据源，本方法会释放数据源 参数：其二、endorseNo 参数
     */
    public void cancel(String endorseNo)

    throws Exception
    {
        // The steps mirror save(): begin, delete, commit, or roll back and rethrow, with the pool
        // closed in finally.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool, endorseNo);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return;
    }

    /**
     * 功能：根据key值在数据库获取记录 参数：其二、endorseNo 参数
     */
    public void getData(String endorseNo) throws Exception
    {
        // No transaction is used for this read. The finally block closes the pool even if the
        // query throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(dbpool, endorseNo);
        }
        finally
        {
            dbpool.close();
        }

        return;
    }

    /**
     * 功能：根据key值在数据库获取记录 参数：其一、dbpool 数据源连接 其二、endorseNo 参数
     */
    public void getData(DbPool dbpool, String endorseNo)

    throws Exception
    {
        // The cap of 0 means no count check is made, so every matching row, possibly none,
        // replaces the list.
        String strWherePart = "";
        // 根据入参条件构建查询条件，单引号转义
        strWherePart = "endorseNo= '"
                + (endorseNo == null ? null : endorseNo.replace("'", "''")) + "'";
        // 采用查询方式进行key值的记录获取
        query(dbpool, strWherePart, 0);
        return;
    }

    public static void main(String[] args)
    {
    }
}
