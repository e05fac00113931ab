/*
 * Maps rows of the UtiPrtPar table, keyed by FileName plus LabelNo, to and from the inherited
 * schema fields. Each SQL statement is built as a string, with every value wrapped in single
 * quotes by quote. Each operation comes in two forms. One takes an already open DbPool and only
 * runs its statement, so a caller can group several writes in its own transaction. The other opens
 * a pool on the data source named by the DDCCDATASOURCE property, delegates to the first form and
 * closes the pool; for writes it also commits on success, or rolls back and rethrows on failure.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.UtiPrtParSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds one row's values through the inherited getters and setters; getInfo fills this instance,
 * while findByConditions returns separate schema objects.
 */
public class DBUtiPrtPar extends UtiPrtParSchema
{

    public DBUtiPrtPar()
    {
    }
 
    public void insert(DbPool dbpool)
        throws Exception
    {
        // All five values go in as quoted literals, numeric columns included, so an Xpos of 12 is
        // written as '12'.
        String strSQL = " Insert Into UtiPrtPar( FileName, LabelNo, Xpos, Ypos, Len) values('"
                      + quote(getFileName()) + "'" + "," + "'" + quote(getLabelNo()) + "'" + "," + "'" + quote(getXpos()) + "'" + ","
                      + "'" + quote(getYpos()) + "'" + "," + "'" + quote(getLen()) + "'" + ")";
        dbpool.insert(strSQL);
    }

    public void insert()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        // The data source name is read from configuration on each call, and each call creates its
        // own pool.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction starts before the write so the catch block has something to roll
            // back if the insert or the commit fails.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            // Undoes any partial work before closing, then rethrows so the caller still sees the
            // original failure.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            // Closes the pool on every exit path, whatever kind of exception occurred.
            dbpool.close();
        }
    }

    public void delete(DbPool dbpool, String FileName, String LabelNo)
        throws Exception
    {
        // Both key columns must match; because quote doubles embedded quotes, a LabelNo of A'1 is
        // sent as 'A''1'.
        String strSQL = " Delete From UtiPrtPar Where FileName = '" + quote(FileName) + "'"
                      + " And LabelNo = " + "'" + quote(LabelNo) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String FileName, String LabelNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, FileName, LabelNo);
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
        // SET and WHERE both read the current FileName and LabelNo, so the key columns are
        // rewritten with the values they were matched on. A key cannot be changed through this
        // method; only Xpos, Ypos and Len take new values.
        String strSQL = " Update UtiPrtPar Set FileName = '" + quote(getFileName()) + "'" + ","
                      + " LabelNo = " + "'" + quote(getLabelNo()) + "'" + ","
                      + " Xpos = " + "'" + quote(getXpos()) + "'" + ","
                      + " Ypos = " + "'" + quote(getYpos()) + "'" + ","
                      + " Len = " + "'" + quote(getLen()) + "'" + " Where FileName = " + "'" + quote(getFileName())
                      + "'" + " And LabelNo = " + "'" + quote(getLabelNo()) + "'";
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
     * Returns 0 when a matching row was copied into this object's fields, and 100 when none
     * matched, leaving the fields as they were.
     */
    public int getInfo(DbPool dbpool, String FileName, String LabelNo)
        throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From UtiPrtPar Where FileName = '" + quote(FileName) + "'"
                      + " And LabelNo = " + "'" + quote(LabelNo) + "'";
        ResultSet rs = dbpool.query(strSQL);
        // Only the first returned row is read.
        if(rs.next())
        {
            setFileName(rs.getString("fileName"));
            setLabelNo(rs.getString("labelNo"));
            // Numeric columns are read with getInt and turned back into text, so 12 arrives as
            // "12" and a SQL NULL as "0".
            setXpos(rs.getInt("xpos") + "");
            setYpos(rs.getInt("ypos") + "");
            setLen(rs.getInt("len") + "");
            intResult = 0;
        } else
        {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Opens a pool for this lookup alone; no transaction is begun because the method only reads.
     */
    public int getInfo(String FileName, String LabelNo)
        throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, FileName, LabelNo);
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
        // strWhere is appended as raw SQL after WHERE, so callers pass a complete condition such
        // as FileName = 'A'. The whole statement then goes through
        // SqlUtils.getWherePartForGetCount before it runs.
        String strSQL = " SELECT COUNT(*) FROM UtiPrtPar WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // If the query returns no row, the count stays 0.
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
     * strSQL is a complete query built by the caller; its result must contain the columns
     * fileName, labelNo, xpos, ypos and len, because they are read by name.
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
            // Only SQLException and NamingException are caught here; any other exception passes
            // straight out, and finally still closes the pool.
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
        // Each row becomes a fresh UtiPrtParSchema, so this instance's own fields are untouched; a
        // query with no rows yields an empty Vector.
        Vector vec = new Vector();
        UtiPrtParSchema tUtiPrtParSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while(rs.next()) 
        {
            tUtiPrtParSchema = new UtiPrtParSchema();
            tUtiPrtParSchema.setFileName(rs.getString("fileName"));
            tUtiPrtParSchema.setLabelNo(rs.getString("labelNo"));
            tUtiPrtParSchema.setXpos(rs.getInt("xpos") + "");
            tUtiPrtParSchema.setYpos(rs.getInt("ypos") + "");
            tUtiPrtParSchema.setLen(rs.getInt("len") + "");
            vec.add(tUtiPrtParSchema);
        }
        rs.close();
        return vec;
    }

    private static String quote(Object value)
    {
        // Doubles each single quote so the value stays one SQL string literal, for example O'Neil
        // becomes O''Neil. String.valueOf turns null into the text null, which is then stored
        // inside quotes rather than as SQL NULL.
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String args[])
    {
    }
}
