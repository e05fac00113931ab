/*
 * Holds a list of PrpGJBHmainLoan schema rows in memory and moves it to and from the
 * PrpGJBHmainLoan table through a DBPrpGJBHmainLoan helper. Callers fill the list with setArr, or
 * replace it with query or getData, then read it with getArr and getSize. save inserts every
 * entry. cancel deletes table rows by endorseNo and leaves the list unchanged. The save, cancel
 * and getData overloads without a DbPool open one on the DDCCDATASOURCE property; the ones that
 * take a pool leave transactions to the caller.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHmainLoan;
import com.sylarix.prpall.schema.PrpGJBHmainLoanSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHmainLoan
{
    /**
     * The list that query and getData replace, setArr appends to and save walks in index order; it
     * starts empty.
     */
    private Vector schemas = new Vector();

    public BLPrpGJBHmainLoan()
    {
    }

    public void initArr() throws Exception
    {
    	schemas = new Vector();
    }

    public void setArr(PrpGJBHmainLoanSchema iPrpGJBHmainLoanSchema)
        throws Exception
    {
        try
        {
      	// No duplicate check is made, so adding the same schema twice makes save insert it twice.
      	schemas.add(iPrpGJBHmainLoanSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public PrpGJBHmainLoanSchema getArr(int index)
        throws Exception
    {
        PrpGJBHmainLoanSchema prpGJBHmainLoanSchema = null;

        try
        {
        	// Vector.get throws ArrayIndexOutOfBoundsException for an index below zero or not
        	// below getSize(), and the catch passes it on unchanged.
        	prpGJBHmainLoanSchema = (PrpGJBHmainLoanSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }

        return prpGJBHmainLoanSchema;
    }

    public void remove(int index)
        throws Exception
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

    public void query(String iWherePart)
        throws UserException, Exception
    {
        // The limit is the QUERY_LIMIT_COUNT property, trimmed before parsing, so spaces around it
        // are accepted but a non-numeric value ends in NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
            "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
        throws UserException, Exception
    {
    	String strSqlStatement = "";
    	DBPrpGJBHmainLoan dbPrpGJBHmainLoan = new DBPrpGJBHmainLoan();
        // A limit of zero or less skips the count. With a limit of 500, a count of 501 throws
        // UserException, while a count of exactly 500 still loads.
        if (iLimitCount > 0)
        {
            if (dbPrpGJBHmainLoan.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException( -98, -1003, "BLPrpGJBHmainLoan.query");
            }
        }
        // The list is emptied only after the count check passes, so a rejected query keeps the old
        // entries, while a failing fetch leaves the list empty.
        initArr();
        // iWherePart follows WHERE exactly as given, so it must be a whole condition with its
        // literals already quoted, as getData does.
        strSqlStatement = " SELECT * FROM PrpGJBHmainLoan WHERE "
                          + iWherePart;
        schemas = dbPrpGJBHmainLoan.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
        throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
            "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
        throws UserException, Exception
    {
    	String strSqlStatement = "";
    	DBPrpGJBHmainLoan dbPrpGJBHmainLoan = new DBPrpGJBHmainLoan();
        if (iLimitCount > 0)
        {
            if (dbPrpGJBHmainLoan.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException( -98, -1003, "BLPrpGJBHmainLoan.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpGJBHmainLoan WHERE "
                          + iWherePart;
        schemas = dbPrpGJBHmainLoan.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Each entry is inserted in list order through one reused helper, with no begin, commit or
     * rollback here, so rows written before a failed insert are left for the caller to commit or
     * roll back.
     */
    public void save(DbPool dbpool) throws Exception
    {
    	DBPrpGJBHmainLoan dbPrpGJBHmainLoan = new DBPrpGJBHmainLoan();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
        	dbPrpGJBHmainLoan.setSchema((PrpGJBHmainLoanSchema) schemas.get(i));
        	dbPrpGJBHmainLoan.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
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
            // One transaction covers every insert, so if the third of three inserts fails, this
            // rollback is issued for the first two as well, and then the error is rethrown.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Deletes every PrpGJBHmainLoan row with this endorseNo on the caller's pool, without
     * transaction control and without touching the in-memory list.
     */
    public void cancel(DbPool dbpool, String endorseNo)
    		throws Exception
    {
        String strSqlStatement = "";
        // quotes in endorseNo are doubled so it stays a single SQL literal
	strSqlStatement =
	    " DELETE FROM PrpGJBHmainLoan WHERE endorseNo= '"
	    + (endorseNo == null ? null : endorseNo.replace("'", "''")) + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String endorseNo)
        throws Exception
    {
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
    }

    public void getData(String endorseNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool,endorseNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String endorseNo)
        throws Exception
    {
        String strWherePart = "";
        // quotes in endorseNo are doubled so it stays a single SQL literal
        strWherePart = "endorseNo= '"
            + (endorseNo == null ? null : endorseNo.replace("'", "''")) +"'";
        // A limit of 0 turns the count check off, so all rows for this endorseNo load whatever
        // QUERY_LIMIT_COUNT says.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args)
    {
    }
}
