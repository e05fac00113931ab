/*
 * Maps rows of the UtiPrtRecord table, keyed by CertiNo alone, to and from the inherited schema
 * fields. Statements are built as strings with each value single-quoted by quote. Every operation
 * has two forms. One runs on a DbPool the caller already opened, so several calls can share the
 * caller's transaction. The other opens its own pool on the DDCCDATASOURCE data source and closes
 * it afterwards; insert, update and delete also commit, or roll back and rethrow on failure.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.UtiPrtRecordSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * getInfo loads a row into this instance's fields, whereas findByConditions builds new
 * UtiPrtRecordSchema objects and leaves this one alone.
 */
public class DBUtiPrtRecord extends UtiPrtRecordSchema
{

    public DBUtiPrtRecord()
    {
    }

    public void insert(DbPool dbpool)
        throws Exception
    {
        // PrtDate and PrtCount are quoted like the text columns, so a PrtCount of 3 is written as
        // '3' and the date is sent as whatever text the field holds.
        String strSQL = " Insert Into UtiPrtRecord( CertiNo, CertiType, UserName, PrtDate, PrtCount, Note, Flag) values('"
                      + quote(getCertiNo()) + "'" + "," + "'" + quote(getCertiType()) + "'" + "," + "'" + quote(getUserName())
                      + "'" + "," + "'" + quote(getPrtDate()) + "'" + "," + "'" + quote(getPrtCount()) + "'" + ","
                      + "'" + quote(getNote()) + "'" + "," + "'" + quote(getFlag()) + "'" + ")";
        dbpool.insert(strSQL);
    }

    public void insert()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Starting the transaction first lets the catch block roll back if the insert or the
            // commit throws.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            // Rolls back before closing, then rethrows the same exception to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            // Closes the pool on every exit path, whatever the exception type.
            dbpool.close();
        }
    }

    public void delete(DbPool dbpool, String CertiNo)
        throws Exception
    {
        // Matches on CertiNo only; a value containing a quote, such as C'7, is sent as 'C''7'.
        String strSQL = " Delete From UtiPrtRecord Where CertiNo = '" + quote(CertiNo) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String CertiNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, CertiNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void update(DbPool dbpool)
        throws Exception
    {
        // The WHERE clause reads the same getCertiNo value that SET writes, so the matched row
        // keeps its CertiNo. Changing the number needs a delete followed by an insert.
        String strSQL = " Update UtiPrtRecord Set CertiNo = '" + quote(getCertiNo()) + "'" + ","
                      + " CertiType = " + "'" + quote(getCertiType()) + "'" + ","
                      + " UserName = " + "'" + quote(getUserName()) + "'" + ","
                      + " PrtDate = " + "'" + quote(getPrtDate()) + "'" + ","
                      + " PrtCount = " + "'" + quote(getPrtCount()) + "'" + ","
                      + " Note = " + "'" + quote(getNote()) + "'" + ","
                      + " Flag = " + "'" + quote(getFlag()) + "'" + " Where CertiNo = " + "'" + quote(getCertiNo()) + "'";
        dbpool.update(strSQL);
    }

    public void update()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Returns 0 after copying the first matching row into this object, and 100 when no row has
     * that CertiNo, leaving the fields unchanged.
     */
    public int getInfo(DbPool dbpool, String CertiNo)
        throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From UtiPrtRecord Where CertiNo = '" + quote(CertiNo) + "'";
        ResultSet rs = dbpool.query(strSQL);
        if(rs.next())
        {
            setCertiNo(rs.getString("certiNo"));
            setCertiType(rs.getString("certiType"));
            setUserName(rs.getString("userName"));
            // prtDate is read as text, so its format is whatever the driver gives for that column.
            setPrtDate(rs.getString("prtDate"));
            // getInt then string concatenation: a count of 3 becomes "3", and a SQL NULL becomes
            // "0".
            setPrtCount(rs.getInt("prtCount") + "");
            setNote(rs.getString("note"));
            setFlag(rs.getString("flag"));
            intResult = 0;
        } else
        {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Read-only lookup, so the pool is opened without a transaction and closed on every path.
     */
    public int getInfo(String CertiNo)
        throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, CertiNo);
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL)
    {
    }

    public void fetch(int intSize)
    {
    }

    public void close()
    {
    }

    public int getCount(DbPool dbpool, String strWhere)
        throws Exception
    {
        int intCount = 0;
        // strWhere is placed after WHERE exactly as given, for example Flag = '1'; the result then
        // passes through SqlUtils.getWherePartForGetCount before it is run.
        String strSQL = " SELECT COUNT(*) FROM UtiPrtRecord WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // With no result row the method returns 0.
        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    public int getCount(String strWhere)
        throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * strSQL must be a full SELECT whose result holds every column read by name in the DbPool
     * overload, from certiNo to flag.
     */
    public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException
    {
        Vector vec = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vec = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException sqle)
        {
            // Only SQLException and NamingException are caught explicitly; other exceptions leave
            // without this close, but finally still closes the pool.
            dbpool.close();
            throw sqle;
        }
        catch(NamingException ne)
        {
            dbpool.close();
            throw ne;
        }
        finally
        {
            dbpool.close();
        }
        return vec;
    }

    public Vector findByConditions(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        // One new schema object per row, in the order the query returns them; an empty result
        // gives an empty Vector.
        Vector vec = new Vector();
        UtiPrtRecordSchema tUtiPrtRecordSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while(rs.next()) 
        {
            tUtiPrtRecordSchema = new UtiPrtRecordSchema();
            tUtiPrtRecordSchema.setCertiNo(rs.getString("certiNo"));
            tUtiPrtRecordSchema.setCertiType(rs.getString("certiType"));
            tUtiPrtRecordSchema.setUserName(rs.getString("userName"));
            tUtiPrtRecordSchema.setPrtDate(rs.getString("prtDate"));
            // Like getInfo, PrtCount goes through getInt, so NULL is stored as "0".
            tUtiPrtRecordSchema.setPrtCount(rs.getInt("prtCount") + "");
            tUtiPrtRecordSchema.setNote(rs.getString("note"));
            tUtiPrtRecordSchema.setFlag(rs.getString("flag"));
            vec.add(tUtiPrtRecordSchema);
        }
        rs.close();
        return vec;
    }

    private static String quote(Object value)
    {
        // Doubles every single quote so the text cannot end the surrounding literal early. A null
        // field becomes the text null, stored inside quotes.
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String args[])
    {
    }
}
