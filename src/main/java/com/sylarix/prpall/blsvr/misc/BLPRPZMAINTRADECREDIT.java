/*
 * Holds an in-memory list of PRPZMAINTRADECREDIT rows and moves it to and from that table. query
 * and getData replace the list with rows read through DBPRPZMAINTRADECREDIT, save inserts every
 * held row, and cancel deletes the rows that have a given PROVISONALNO. Each operation has a
 * DbPool overload that runs on the caller's connection, and an overload without a pool that opens
 * its own connection from the DDCCDATASOURCE property. The save and cancel overloads without a
 * pool wrap the work in one transaction and roll it back on any exception.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPZMAINTRADECREDIT;
import com.sylarix.prpall.schema.PRPZMAINTRADECREDITSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPZMAINTRADECREDIT
{
    /**
     * Rows held between calls. query replaces this Vector with the one findByConditions returns
     * rather than filling it, and initArr swaps in a fresh empty Vector.
     */
    private Vector schemas = new Vector();
    
    public BLPRPZMAINTRADECREDIT()
    {
    }
    
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }
    
    public void setArr(PRPZMAINTRADECREDITSchema iPRPZMAINTRADECREDITSchema) throws Exception
    {
        try
        {
            schemas.add(iPRPZMAINTRADECREDITSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    
    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and the
     * catch rethrows it unchanged.
     */
    public PRPZMAINTRADECREDITSchema getArr(int index) throws Exception
    {
        PRPZMAINTRADECREDITSchema pRPZMAINTRADECREDITSchema = null;
        try
        {
            pRPZMAINTRADECREDITSchema =
                    (PRPZMAINTRADECREDITSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return pRPZMAINTRADECREDITSchema;
    }
    
    public void remove(int index) throws Exception
    {
        try
        {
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
     * Takes the limit from the QUERY_LIMIT_COUNT property. If that property is missing or not
     * numeric, trim or parseInt fails before any query runs.
     */
    public void query(String iWherePart)
            throws UserException, Exception
    {
        query(iWherePart, Integer.parseInt(SysConst
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    
    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception
    {
        String strSqlStatement = "";
        
        DBPRPZMAINTRADECREDIT dbPRPZMAINTRADECREDIT = new DBPRPZMAINTRADECREDIT();
        // The row count is checked before loading, so an oversized result is refused and the list
        // keeps its old rows. A limit of zero or less skips the count, and getData relies on this.
        if (iLimitCount > 0
                && dbPRPZMAINTRADECREDIT.getCount(iWherePart)
                        > iLimitCount)
        {
            throw new UserException(-98, -1003,
                    "BLPRPZMAINTRADECREDIT.query");
        }
        
        // The list is cleared first, so if the select fails no rows from an earlier query remain.
        initArr();
        
        strSqlStatement = new StringBuilder(
                " SELECT * FROM PRPZMAINTRADECREDIT WHERE ").append(iWherePart).toString();
        schemas =
                dbPRPZMAINTRADECREDIT.findByConditions(strSqlStatement);
        
    }
    
    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    
    public void query(DbPool dbpool, String iWherePart,
            int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        
        DBPRPZMAINTRADECREDIT dbPRPZMAINTRADECREDIT = new DBPRPZMAINTRADECREDIT();
        if (iLimitCount > 0
                && dbPRPZMAINTRADECREDIT.getCount(iWherePart)
                        > iLimitCount)
        {
            throw new UserException(-98, -1003,
                    "BLPRPZMAINTRADECREDIT.query");
        }
        
        initArr();
        
        strSqlStatement = new StringBuilder(
                " SELECT * FROM PRPZMAINTRADECREDIT WHERE ").append(iWherePart).toString();
        schemas =
                dbPRPZMAINTRADECREDIT.findByConditions(dbpool, strSqlStatement);
        
    }
    
    /**
     * Inserts the held rows in order on the caller's pool and does not commit. The caller owns the
     * transaction, so if one insert fails, the rows inserted before it depend on the caller's
     * rollback.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPRPZMAINTRADECREDIT dbPRPZMAINTRADECREDIT = new DBPRPZMAINTRADECREDIT();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
            dbPRPZMAINTRADECREDIT.setSchema(
                    (PRPZMAINTRADECREDITSchema) schemas.get(i));
            dbPRPZMAINTRADECREDIT.insert(dbpool);
        }
    }
    
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Begin, commit and rollback bracket all the inserts, so either every row is saved or
            // none is. close runs in finally on both paths.
            dbpool.beginTransaction();
            save(dbpool);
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
    }
    
    public void cancel(DbPool dbpool, String PROVISONALNO)
            throws Exception
    {
        String strSqlStatement = "";
        // escapeSqlLiteral doubles the quotes in PROVISONALNO, so O'K is written as 'O''K' inside
        // the literal.
        strSqlStatement = new StringBuilder(
                " DELETE FROM PRPZMAINTRADECREDIT WHERE PROVISONALNO= '").append(escapeSqlLiteral(PROVISONALNO)).append("'").toString();
        dbpool.delete(strSqlStatement);
    }
    
    public void cancel(String PROVISONALNO) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool, PROVISONALNO);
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
    }
    
    /**
     * Opens its own connection for a plain read, and no transaction is begun.
     */
    public void getData(String PROVISONALNO) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, PROVISONALNO);
        dbpool.close();
    }
    
    public void getData(DbPool dbpool, String PROVISONALNO)
            throws Exception
    {
        String strWherePart = "";
        strWherePart = new StringBuilder("PROVISONALNO= '").append(escapeSqlLiteral(PROVISONALNO)).append("'").toString();
        // A limit of 0 turns off the count check, so all rows for the number are loaded.
        query(dbpool, strWherePart, 0);
    }
    
    /**
     * Returns null for null; otherwise each single quote is doubled, e.g. a'b becomes a''b.
     */
    private static String escapeSqlLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
    
    public static void main(String[] args)
    {
    }
    
}
