/*
 * Holds PrpRcarDevice rows as PrpRcarDeviceSchema objects in a Vector and uses DBPrpRcarDevice to
 * read, insert and delete them. A query or getData call rebuilds the list from a WHERE condition,
 * refusing when a positive limit is exceeded. save inserts each entry. cancel removes every row
 * with a given renewalNo. Overloads without a DbPool open one on DDCCDATASOURCE, delegate to the
 * pool overload and close it. save and cancel also commit on success and roll back on failure.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRcarDevice;
import com.sylarix.prpall.schema.PrpRcarDeviceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*车辆配置表对应Ｂｌ层－－－－－－中间层，实现基本功能*/
public class BLPrpRcarDevice
{

    /**
     * Entries are kept in insertion order, which is also the order save inserts them.
     */
    private Vector schemas = new Vector();

    public BLPrpRcarDevice()
    {
    }

    public void initArr() throws Exception
    {
        this.schemas = new Vector();
    }

    public void setArr(PrpRcarDeviceSchema iPrpRcarDeviceSchema)
            throws Exception
    {
        try
        {
            this.schemas.add(iPrpRcarDeviceSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for a negative index or one at or past
     * getSize(), and it reaches the caller unchanged.
     */
    public PrpRcarDeviceSchema getArr(int index) throws Exception
    {
        PrpRcarDeviceSchema prpRcarDeviceSchema = null;
        try
        {
            prpRcarDeviceSchema = (PrpRcarDeviceSchema) this.schemas
                    .get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpRcarDeviceSchema;
    }

    public void remove(int index) throws Exception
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

    public void query(String iWherePart) throws UserException, Exception
    {
        this.query(iWherePart, Integer
                .parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * The limit is checked first so an oversized result is never fetched. With a limit of 200, a
     * count of 201 throws UserException -98/-1003 while 200 is loaded.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception
    {
        String strSqlStatement = "";
        DBPrpRcarDevice dbPrpRcarDevice = new DBPrpRcarDevice();

        if (iLimitCount > 0
                && dbPrpRcarDevice.getCount(iWherePart) > iLimitCount)
        {
            // 超出查询记录数";
            throw new UserException(-98, -1003, "BLPrpRcarDevice.query");
        }

        this.initArr();
        strSqlStatement = " SELECT * FROM PrpRcarDevice WHERE " + iWherePart;
        this.schemas = dbPrpRcarDevice.findByConditions(strSqlStatement);

    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception
    {
        this.query(dbpool, iWherePart, Integer
                .parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpRcarDevice dbPrpRcarDevice = new DBPrpRcarDevice();

        if (iLimitCount > 0
                && dbPrpRcarDevice.getCount(iWherePart) > iLimitCount)
        {
            // 超出查询记录数";
            throw new UserException(-98, -1003, "BLPrpRcarDevice.query");
        }

        this.initArr();
        // The caller's condition is appended after WHERE exactly as given.
        strSqlStatement = " SELECT * FROM PrpRcarDevice WHERE " + iWherePart;
        this.schemas = dbPrpRcarDevice.findByConditions(dbpool,
                strSqlStatement);

    }

    /**
     * Uses one DBPrpRcarDevice, setting each entry as its schema and then inserting it on the
     * caller's pool. No transaction handling happens here, so a failure midway leaves the earlier
     * inserts to the caller's rollback.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpRcarDevice dbPrpRcarDevice = new DBPrpRcarDevice();
        int i = 0;
        for (i = 0; i < this.schemas.size(); i++)
        {
            dbPrpRcarDevice.setSchema((PrpRcarDeviceSchema) this.schemas
                    .get(i));
            dbPrpRcarDevice.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Starting the transaction before save(dbpool) means the rollback in the catch covers
            // every insert made so far.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception ex)
        {
            // 事务发生异常";
            dbpool.rollbackTransaction();
            throw ex;
        }
        finally
        {
            // The finally block closes the pool whether the commit succeeded or the rollback ran.
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String renewalNo) throws Exception
    {
        String strSqlStatement = "";
        // Doubling single quotes keeps renewalNo a single literal, so 12'3 becomes '12''3'. Every
        // row with that renewalNo is deleted on the caller's pool without a commit.
        strSqlStatement = " DELETE FROM PrpRcarDevice WHERE renewalNo= '"
                + (renewalNo == null ? null : renewalNo.replace("'", "''")) + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String renewalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.cancel(dbpool, renewalNo);
            dbpool.commitTransaction();
        }
        catch (Exception ex)
        {
            // 事务发生异常";
            dbpool.rollbackTransaction();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Only reads, so it opens the pool and closes it without a transaction.
     */
    public void getData(String renewalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        this.getData(dbpool, renewalNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String renewalNo) throws Exception
    {
        String strWherePart = "";
        strWherePart = "renewalNo= '"
                + (renewalNo == null ? null : renewalNo.replace("'", "''")) + "'";
        // A limit of 0 means no count query and no cap, so all PrpRcarDevice rows for the
        // renewalNo are loaded.
        this.query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args)
    {
    }
}
