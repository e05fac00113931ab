/*
 * Reads and writes rows of the UtiPsele table, keyed by FileName plus OrderNo, through the fields
 * inherited from UtiPseleSchema. Each statement is assembled as a string, with every value
 * single-quoted by quote, and all seven columns are handled as text. Each operation has a form
 * that runs on a DbPool the caller already opened, so it joins the caller's transaction. A second
 * form opens a pool on the DDCCDATASOURCE data source, delegates, and closes the pool. The write
 * forms commit on success, or roll back and rethrow on failure.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.UtiPseleSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * getInfo fills this instance from one row, while findByConditions returns new UtiPseleSchema
 * objects, one per row.
 */
public class DBUtiPsele extends UtiPseleSchema
{

    public DBUtiPsele()
    {
    }

    public void insert(DbPool dbpool)
        throws Exception
    {
        // WhereClause is stored as an ordinary quoted value, so a clause text like Flag = '1' is
        // sent as 'Flag = ''1''' and saved verbatim; it is not applied to this insert.
        String strSQL = " Insert Into UtiPsele( FileName, OrderNo, FieldName, SelFlag, TabName, WhereClause, Flag) values('"
                      + quote(getFileName()) + "'" + "," + "'" + quote(getOrderNo()) + "'" + "," + "'" + quote(getFieldName())
                      + "'" + "," + "'" + quote(getSelFlag()) + "'" + "," + "'" + quote(getTabName()) + "'" + ","
                      + "'" + quote(getWhereClause()) + "'" + "," + "'" + quote(getFlag()) + "'" + ")";
        dbpool.insert(strSQL);
    }

    public void insert()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction begins first so the catch block can roll back if the insert or the
            // commit throws.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            // Rolls back before closing, then rethrows so the caller sees the original exception.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            // Closes the pool on every exit path, whatever was thrown.
            dbpool.close();
        }
    }

    public void delete(DbPool dbpool, String FileName, String OrderNo)
        throws Exception
    {
        // Both FileName and OrderNo must match for a row to be removed; each is quoted separately.
        String strSQL = " Delete From UtiPsele Where FileName = '" + quote(FileName) + "'"
                      + " And OrderNo = " + "'" + quote(OrderNo) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String FileName, String OrderNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, FileName, OrderNo);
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
        // SET and WHERE both use the current FileName and OrderNo, so the key columns are
        // rewritten with the values they were matched on. A key cannot be moved through this
        // method; only FieldName, SelFlag, TabName, WhereClause and Flag take new values.
        String strSQL = " Update UtiPsele Set FileName = '" + quote(getFileName()) + "'" + ","
                      + " OrderNo = " + "'" + quote(getOrderNo()) + "'" + ","
                      + " FieldName = " + "'" + quote(getFieldName()) + "'" + ","
                      + " SelFlag = " + "'" + quote(getSelFlag()) + "'" + ","
                      + " TabName = " + "'" + quote(getTabName()) + "'" + ","
                      + " WhereClause = " + "'" + quote(getWhereClause()) + "'" + ","
                      + " Flag = " + "'" + quote(getFlag()) + "'" + " Where FileName = " + "'" + quote(getFileName())
                      + "'" + " And OrderNo = " + "'" + quote(getOrderNo()) + "'";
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
     * Returns 0 after copying the first matching row into this object, and 100 when no row
     * matches, in which case the fields keep their previous values.
     */
    public int getInfo(DbPool dbpool, String FileName, String OrderNo)
        throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From UtiPsele Where FileName = '" + quote(FileName) + "'"
                      + " And OrderNo = " + "'" + quote(OrderNo) + "'";
        ResultSet rs = dbpool.query(strSQL);
        // Only the first returned row is read.
        if(rs.next())
        {
            setFileName(rs.getString("fileName"));
            setOrderNo(rs.getString("orderNo"));
            setFieldName(rs.getString("fieldName"));
            setSelFlag(rs.getString("selFlag"));
            setTabName(rs.getString("tabName"));
            // The stored clause comes back as plain text exactly as held in the column; nothing
            // here runs it.
            setWhereClause(rs.getString("whereClause"));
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
     * Read-only, so no transaction is begun; the pool is closed on every path.
     */
    public int getInfo(String FileName, String OrderNo)
        throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, FileName, OrderNo);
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
        // strWhere follows WHERE as raw SQL, so callers pass a complete condition such as FileName
        // = 'A' And Flag = '1'. The result then passes through SqlUtils.getWherePartForGetCount
        // before it is queried.
        String strSQL = " SELECT COUNT(*) FROM UtiPsele WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // If no row comes back, the count stays 0.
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
     * strSQL is a whole query written by the caller; its result must contain the seven columns the
     * DbPool overload reads by name.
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
            // Only SQLException and NamingException have their own handlers; any other exception
            // propagates directly, and finally still closes the pool.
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
        // Builds one new schema per row in query order; no rows gives an empty Vector, not null.
        Vector vec = new Vector();
        UtiPseleSchema tUtiPseleSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while(rs.next()) 
        {
            tUtiPseleSchema = new UtiPseleSchema();
            tUtiPseleSchema.setFileName(rs.getString("fileName"));
            tUtiPseleSchema.setOrderNo(rs.getString("orderNo"));
            tUtiPseleSchema.setFieldName(rs.getString("fieldName"));
            tUtiPseleSchema.setSelFlag(rs.getString("selFlag"));
            tUtiPseleSchema.setTabName(rs.getString("tabName"));
            // Every column here is read with getString, so a SQL NULL arrives as Java null rather
            // than a default value.
            tUtiPseleSchema.setWhereClause(rs.getString("whereClause"));
            tUtiPseleSchema.setFlag(rs.getString("flag"));
            vec.add(tUtiPseleSchema);
        }
        rs.close();
        return vec;
    }

    private static String quote(Object value)
    {
        // Doubles each single quote so the value stays inside one SQL literal, for example it's
        // becomes it''s. A null field turns into the text null within quotes, not SQL NULL.
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String args[])
    {
    }
}
