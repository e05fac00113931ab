/*
 * Reads, deletes and inserts PrpZreportNew rows, with the caller's condition appended after WHERE.
 * Each operation has a variant that takes a DbPool and runs inside the caller's transaction, and a
 * variant that opens DDCCDATASOURCE itself. That variant begins a transaction, delegates to the
 * pool variant, and commits. On failure it rolls back and rethrows, and in either case it closes
 * the pool in finally.
 */
package com.sylarix.reserve.rep.blsvr;

import com.sylarix.reserve.rep.dbsvr.DBPrpZreportNew;
import com.sylarix.reserve.rep.dto.domain.PrpZreportNewDtoBase;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class  BLPrpZreportNew
{
    private static final Log logger = LogFactory.getLog(BLPrpZreportNew.class);

    public BLPrpZreportNew() {
    }

    /**
     * Copies the data layer's result into a new ArrayList, so the caller gets its own list.
     */
    public Collection findByConditions(String strCondition) throws Exception, SQLException
    {
        Collection collection = null;
        DBPrpZreportNew dbPrpZreprtNew = new DBPrpZreportNew();
        try
        {
            String strSQL  =  "select * From PrpZreportNew Where " + strCondition;
            collection  = (Collection)new ArrayList(dbPrpZreprtNew.findByConditions(strSQL));
        } catch (Exception e)
        {
            throw e;
        }
        return collection;
    }

    public Collection findByConditions(String strCondition, DbPool dbpool) throws Exception, SQLException
    {
        Collection collection = null;
        DBPrpZreportNew dbPrpZreprtNew = new DBPrpZreportNew();
        try
        {
            String strSQL  =  "select * From PrpZreportNew Where " + strCondition;
            collection  = (Collection)new ArrayList(dbPrpZreprtNew.findByConditions(dbpool,strSQL));
        } catch (Exception e)
        {
            throw e;
        }
        return collection;
    }

    /**
     * Opening happens inside the try, so a failure to open also goes through rollback and close
     * before the exception is rethrown.
     */
    public void delete(String strCondition) throws Exception
    {
        DbPool dbpool = new DbPool();
        try
        {
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            this.delete(dbpool, strCondition);
            dbpool.commitTransaction();
        }
        catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Starts no transaction; the caller's pool decides commit or rollback.
     */
    public void delete(DbPool dbpool, String strCondition) throws Exception
    {
     	String strSQL  =  " Delete From PrpZreportNew Where  " + strCondition;
        dbpool.delete(strSQL);
    }

    /**
     * Unlike BLPrpcACCIBaseInfoSD.save, a failure here is rethrown after rollback, so callers see
     * it.
     */
    public void saveSchema(Collection collection) throws Exception
    {
        DbPool dbpool = new DbPool();
        try
        {
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            DBPrpZreportNew dbPrpZreprtNew = new DBPrpZreportNew();
            this.saveSchema(collection, dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            logger.error("saveSchema(Collection)", e);
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Copies the collection into an ArrayList to index it, then inserts the rows in order with one
     * reused data object. Each element must be a PrpZreportNewDtoBase or the cast throws. When
     * called from the method above, a failure is logged twice, once here and once there.
     */
    public void saveSchema(Collection collection, DbPool dbpool) throws Exception
    {
        try
        {
            DBPrpZreportNew dbPrpZreprtNew = new DBPrpZreportNew();
            ArrayList arrResult  =  new ArrayList(collection);
            collection  =  null;
            for (int i  =  0; i < arrResult.size(); i++)
            {
                dbPrpZreprtNew.setSchema((PrpZreportNewDtoBase)arrResult.get(i));
                dbPrpZreprtNew.insert(dbpool);
            }
        }
        catch (Exception e)
        {
            logger.error("saveSchema(Collection, DbPool)", e);
            throw e;
        }
    }
}
