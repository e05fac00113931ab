/*
 * Loads, edits and stores PrpRagent rows held as PrpRagentSchema objects in one list, with
 * DBPrpRagent doing the SQL. A query or getData call fills the list from a WHERE condition, and
 * save inserts the list's entries. cancel deletes by renewalNo. The forms taking a DbPool work
 * inside the caller's connection and transaction. The other forms open a pool on DDCCDATASOURCE
 * themselves and close it when done.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRagent;
import com.sylarix.prpall.schema.PrpRagentSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*续保代理表对应Ｂｌ层－－－－－－中间层，实现基本功能*/
public class BLPrpRagent
{

    /**
     * Replaced, not merged, by each query, so entries added with setArr before a query are lost.
     */
    private Vector schemas = new Vector();
    public BLPrpRagent()
    {
    }
    public void initArr() throws Exception
    {
        this.schemas = new Vector();
    }
    public void setArr(PrpRagentSchema iPrpRagentSchema) throws Exception
    {
        try
        {
            this.schemas.add(iPrpRagentSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    /**
     * An index outside 0 to getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
     * which is rethrown as is.
     */
    public PrpRagentSchema getArr(int index) throws Exception
    {
        PrpRagentSchema prpRagentSchema = null;
        try
        {
            prpRagentSchema = (PrpRagentSchema) this.schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpRagentSchema;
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
        this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpRagent dbPrpRagent = new DBPrpRagent();
        // Only a limit above zero costs the extra count query. If the count exceeds the limit,
        // UserException -98/-1003 is thrown before the list is reset.
        if (iLimitCount > 0 && dbPrpRagent.getCount(iWherePart) > iLimitCount)
        {
            //超出查询记录数";
            throw new UserException(-98, -1003, "BLPrpRagent.query");
        }
        this.initArr();
        // The caller's text follows WHERE unchanged, so it must be a full SQL condition such as
        // renewalNo= 'X'.
        strSqlStatement = " SELECT * FROM PrpRagent WHERE " + iWherePart;
        this.schemas = dbPrpRagent.findByConditions(strSqlStatement);

    }
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));

    }
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpRagent dbPrpRagent = new DBPrpRagent();
        if (iLimitCount > 0 && dbPrpRagent.getCount(iWherePart) > iLimitCount)
        {
            //超出查询记录数";
            throw new UserException(-98, -1003, "BLPrpRagent.query");
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpRagent WHERE " + iWherePart;
        this.schemas = dbPrpRagent.findByConditions(dbpool, strSqlStatement);

    }

    /**
     * Inserts the entries one by one in list order through a single DBPrpRagent whose schema is
     * swapped before each insert. An empty list inserts nothing. Committing is left to whoever
     * owns the pool.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpRagent dbPrpRagent = new DBPrpRagent();
        int i = 0;
        for (i = 0; i < this.schemas.size(); i++)
        {
            dbPrpRagent.setSchema((PrpRagentSchema) this.schemas.get(i));
            dbPrpRagent.insert(dbpool);
        }
    }
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception ex)
        {
            //事务发生异常";
            dbpool.rollbackTransaction();
            // Rethrowing after the rollback lets the caller see the original failure. The finally
            // block still closes the pool.
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }
    public void cancel(DbPool dbpool, String renewalNo) throws Exception
    {
        String strSqlStatement = "";
        // Each single quote in renewalNo is doubled so it stays inside the quoted literal, for
        // example A'B becomes 'A''B'. All rows with that renewalNo are removed.
        strSqlStatement = " DELETE FROM PrpRagent WHERE renewalNo= '"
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
            //事务发生异常";
            dbpool.rollbackTransaction();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }
    /**
     * Reads only, so no transaction is begun; the pool is closed after getData(dbpool, renewalNo)
     * returns.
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
        // Passing 0 as the limit disables the count check, so every matching row is loaded.
        this.query(dbpool, strWherePart, 0);
    }
    public static void main(String[] args)
    {
    }
}
