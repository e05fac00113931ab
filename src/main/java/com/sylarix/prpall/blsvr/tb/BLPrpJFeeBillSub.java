/*
 * Keeps an in-memory list of PrpJFeeBillSub rows and loads it from, or writes it to, the
 * PrpJFeeBillSub table through DBPrpJFeeBillSub. query replaces the list with the rows that match
 * a caller-built WHERE clause, guarded by a row count when the limit is positive. save inserts the
 * list, getData loads rows by BusinessNo and BillNo, cancel deletes by that key pair, and
 * cancelSub deletes every row of a BusinessNo. Methods that take a DbPool run inside the caller's
 * transaction. Their counterparts open a pool on DDCCDATASOURCE, and for writes they commit or
 * roll back themselves.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpJFeeBillSub;
import com.sylarix.prpall.schema.PrpJFeeBillSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpJFeeBillSub
{
    /**
     * Rows handled by this object. query replaces the Vector outright, setArr and remove edit it
     * in place, and save writes all of it. Anything other than a PrpJFeeBillSubSchema stored here
     * fails at the casts in getArr and save.
     */
    private Vector schemas = new Vector();

    public BLPrpJFeeBillSub()
    {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpJFeeBillSubSchema iPrpJFeeBillSubSchema) throws Exception
    {
        try
        {
            this.schemas.add(iPrpJFeeBillSubSchema);
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * An index out of range surfaces as the ArrayIndexOutOfBoundsException from Vector.get.
     */
    public PrpJFeeBillSubSchema getArr(int index) throws Exception
    {
        PrpJFeeBillSubSchema prpJFeeBillSubSchema = null;
        try
        {
            prpJFeeBillSubSchema = (PrpJFeeBillSubSchema)this.schemas.get(index);
        }
        catch (Exception ex)
        {
            throw ex;
        }
        return prpJFeeBillSubSchema;
    }

    public void remove(int index) throws Exception
    {
        try
        {
            this.schemas.remove(index);
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    public int getSize() throws Exception
    {
        return this.schemas.size();
    }

    public void query(String iWherePart) throws UserException ,Exception
    {
        // QUERY_LIMIT_COUNT must parse as an int once trimmed, or NumberFormatException is thrown
        // before anything is queried.
        int iLimitCount = Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim());
        this.query(iWherePart,iLimitCount);
    }

    public void query(String iWherePart,int iLimitCount) throws UserException ,Exception
    {
        String strSqlStatement = "";
        DBPrpJFeeBillSub dbPrpJFeeBillSub = new DBPrpJFeeBillSub();
        // The count runs only for a positive limit. With a limit of 200 and 201 matches, the query
        // aborts with the UserException and the previous list is kept.
        if (iLimitCount > 0)
        {
            int iCount = dbPrpJFeeBillSub.getCount(iWherePart);
            if (iCount > iLimitCount)
            {
                throw new UserException(-98,-1003,"BLPrpJFeeBillSub.query");
            }
        }
        this.initArr();
        // The where part is concatenated without escaping, so the caller is responsible for its
        // quoting.
        strSqlStatement = " SELECT * FROM PrpJFeeBillSub WHERE " + iWherePart;
        this.schemas = dbPrpJFeeBillSub.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException ,Exception
    {
        int iLimitCount = Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim());
        this.query(dbpool,iWherePart,iLimitCount);
    }

    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException ,Exception
    {
        String strSqlStatement = "";
        DBPrpJFeeBillSub dbPrpJFeeBillSub = new DBPrpJFeeBillSub();
        if (iLimitCount > 0)
        {
            // This count goes through getCount(iWherePart), not through the dbpool passed in; only
            // findByConditions below uses that pool.
            int iCount = dbPrpJFeeBillSub.getCount(iWherePart);
            if (iCount > iLimitCount)
            {
                throw new UserException(-98,-1003,"BLPrpJFeeBillSub.query");
            }
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpJFeeBillSub WHERE " + iWherePart;
        this.schemas = dbPrpJFeeBillSub.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts the rows in list order through one reused DBPrpJFeeBillSub. A failure stops the
     * loop, and any rows already inserted depend on the caller's transaction.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpJFeeBillSub dbPrpJFeeBillSub = new DBPrpJFeeBillSub();
        int i = 0;
        for (i = 0;i < this.schemas.size();i++)
        {
            dbPrpJFeeBillSub.setSchema((PrpJFeeBillSubSchema)this.schemas.get(i));
            dbPrpJFeeBillSub.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Opening the transaction before save(dbpool) lets rollbackTransaction undo earlier
            // inserts when a later one fails. close in finally runs after either commit or
            // rollback.
            dbpool.beginTransaction();
            this.save(dbpool);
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

    public void cancel(DbPool dbpool,String businessNo,String billNo) throws Exception
    {
        String strSqlStatement = "";
        // Both keys must match, so this removes only the sub rows of one bill within one business
        // number.
        strSqlStatement = " DELETE FROM PrpJFeeBillSub Where BusinessNo = '"+escapeLiteral(businessNo)+"'"
                         +" And BillNo = "+"'"+escapeLiteral(billNo)+"'";
       // Prints the full delete statement to standard output before it runs.
       System.out.println("==strSqlStatement==delete"+strSqlStatement);
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String businessNo,String billNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.cancel(dbpool,businessNo,billNo);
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
  //按业务号删除BillSub
    public void cancelSub(DbPool dbpool,String businessNo) throws Exception
    {
        String strSqlStatement = "";
        // Unlike cancel, this ignores BillNo and removes every sub row under the business number.
        strSqlStatement = " DELETE FROM PrpJFeeBillSub Where BusinessNo = '"+escapeLiteral(businessNo)+"'";
       System.out.println("==strSqlStatement==delete"+strSqlStatement);
        dbpool.delete(strSqlStatement);
    }

    public void cancelSub(String businessNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Same commit-or-rollback pattern as cancel(String,String), applied to the
            // business-number-wide delete.
            dbpool.beginTransaction();
            this.cancelSub(dbpool,businessNo);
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
     * Opens a pool on DDCCDATASOURCE for this one lookup and closes it after the delegated query
     * returns.
     */
    public void getData(String businessNo,String billNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        this.getData(dbpool,businessNo,billNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool,String businessNo,String billNo) throws Exception
    {
        String strWherePart = "";
        strWherePart = "BusinessNo = '"+escapeLiteral(businessNo)+"'"
                      +" And BillNo = "+"'"+escapeLiteral(billNo)+"'";
        // A limit of 0 disables the count guard for this key lookup.
        this.query(dbpool,strWherePart,0);
    }

    /**
     * Doubles single quotes so each key stays inside its quoted literal (AB'12 becomes AB''12). A
     * null argument becomes the text null.
     */
    private static String escapeLiteral(String value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}
