/*
 * Reads and writes PRPCPMAINACCI rows through the fifteen fields this class inherits from
 * PrpCPmainAcciSchema, with POLICYNO as the row key. Each operation has two forms. One takes a
 * caller's DbPool and only builds a SQL string, quoting values through esc, then runs it. The
 * other opens its own pool on the DDCCDATASOURCE data source, wraps the first form in a
 * transaction when it writes, and closes the pool. insert and update read this object's fields,
 * getInfo overwrites them from a row, and findByConditions returns new schema objects instead.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainAcciSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPmainAcci extends PrpCPmainAcciSchema
{

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. O'Brien
     * becomes O''Brien. String.valueOf turns a null value into the four-letter text null, and that
     * text is what gets stored.
     */
    private static String esc(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = "";
        // Every value is written as a quoted string literal, including UNITCOUNT and DISCOUNT, so
        // the database must convert them to the column types. The column list and the value list
        // must keep the same order.
        strSQL = " Insert Into PRPCPMAINACCI(" + " POLICYNO, PROPOSALNO, OCCUPATIONTYPE, UNITCOUNT, DISCOUNT," + " CURRENCY, AOKA, AOP, NOMINATIVEIND, UPLOADIND," + " UPLOADSTATUSIND, TRAVELMODE, SORTIND, REMARK, FLAG" + ") values(" + "\'" + esc(getPOLICYNO()) + "\'" + "," + "\'" + esc(getPROPOSALNO()) + "\'" + "," + "\'" + esc(getOCCUPATIONTYPE()) + "\'" + "," + "\'" + esc(getUNITCOUNT()) + "\'" + "," + "\'" + esc(getDISCOUNT()) + "\'" + "," + "\'" + esc(getCURRENCY()) + "\'" + "," + "\'" + esc(getAOKA()) + "\'" + "," + "\'" + esc(getAOP()) + "\'" + "," + "\'" + esc(getNOMINATIVEIND()) + "\'" + "," + "\'" + esc(getUPLOADIND()) + "\'" + "," + "\'" + esc(getUPLOADSTATUSIND()) + "\'" + "," + "\'" + esc(getTRAVELMODE()) + "\'" + "," + "\'" + esc(getSORTIND()) + "\'" + "," + "\'" + esc(getREMARK()) + "\'" + "," + "\'" + esc(getFLAG()) + "\'" + ")";
        dbpool.insert(strSQL);
    }

    /**
     * Runs the insert in its own transaction on a new pool, so it commits or rolls back
     * independently of any other work.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            // Rolls back before rethrowing, so a failed statement leaves no partial change and the
            // caller still receives the original exception.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Removes every row whose POLICYNO equals the argument, not just one.
     */
    public void delete(DbPool dbpool, String POLICYNO) throws Exception
    {
        String strSQL = "";
        strSQL = " Delete From PRPCPMAINACCI Where POLICYNO = " + "\'" + esc(POLICYNO) + "\'";
        dbpool.delete(strSQL);
    }

    public void delete(String POLICYNO) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction is started before the statement runs so that the rollback in the
            // catch block can undo it.
            dbpool.beginTransaction();
            delete(dbpool, POLICYNO);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void update(DbPool dbpool) throws Exception
    {
        String strSQL = "";
        // POLICYNO is both set and used in the Where clause from the same getter, so this
        // statement cannot change a row's key. Changing a key takes a delete followed by an
        // insert.
        strSQL = " Update PRPCPMAINACCI Set" + " POLICYNO = " + "\'" + esc(getPOLICYNO()) + "\'" + "," + " PROPOSALNO = " + "\'" + esc(getPROPOSALNO()) + "\'" + "," + " OCCUPATIONTYPE = " + "\'" + esc(getOCCUPATIONTYPE()) + "\'" + "," + " UNITCOUNT = " + "\'" + esc(getUNITCOUNT()) + "\'" + "," + " DISCOUNT = " + "\'" + esc(getDISCOUNT()) + "\'" + "," + " CURRENCY = " + "\'" + esc(getCURRENCY()) + "\'" + "," + " AOKA = " + "\'" + esc(getAOKA()) + "\'" + "," + " AOP = " + "\'" + esc(getAOP()) + "\'" + "," + " NOMINATIVEIND = " + "\'" + esc(getNOMINATIVEIND()) + "\'" + "," + " UPLOADIND = " + "\'" + esc(getUPLOADIND()) + "\'" + "," + " UPLOADSTATUSIND = " + "\'" + esc(getUPLOADSTATUSIND()) + "\'" + "," + " TRAVELMODE = " + "\'" + esc(getTRAVELMODE()) + "\'" + "," + " SORTIND = " + "\'" + esc(getSORTIND()) + "\'" + "," + " REMARK = " + "\'" + esc(getREMARK()) + "\'" + "," + " FLAG = " + "\'" + esc(getFLAG()) + "\'" + " Where POLICYNO = " + "\'" + esc(getPOLICYNO()) + "\'";
        dbpool.update(strSQL);
    }

    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Loads the row for POLICYNO into this object and returns 0 when it is found or 100 when it is
     * not. When the row is not found, the fields keep their previous values.
     */
    public int getInfo(DbPool dbpool, String POLICYNO) throws Exception
    {
        String strSQL = "";
        ResultSet rs = null;
        int intResult = 0;
        strSQL = " Select * From PRPCPMAINACCI Where POLICYNO = " + "\'" + esc(POLICYNO) + "\'";
        rs = dbpool.query(strSQL);
        // Only the first matching row is read, so if there are duplicate POLICYNO rows, the others
        // are ignored.
        if (rs.next())
        {
            setPOLICYNO( rs.getString("POLICYNO"));
            setPROPOSALNO( rs.getString("PROPOSALNO"));
            setOCCUPATIONTYPE( rs.getString("OCCUPATIONTYPE"));
            setUNITCOUNT( rs.getString("UNITCOUNT"));
            setDISCOUNT( rs.getString("DISCOUNT"));
            setCURRENCY( rs.getString("CURRENCY"));
            setAOKA( rs.getString("AOKA"));
            setAOP( rs.getString("AOP"));
            setNOMINATIVEIND( rs.getString("NOMINATIVEIND"));
            setUPLOADIND( rs.getString("UPLOADIND"));
            setUPLOADSTATUSIND( rs.getString("UPLOADSTATUSIND"));
            setTRAVELMODE( rs.getString("TRAVELMODE"));
            setSORTIND( rs.getString("SORTIND"));
            setREMARK( rs.getString("REMARK"));
            setFLAG( rs.getString("FLAG"));
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * A read needs no commit, so unlike the write wrappers this one opens no transaction and only
     * closes the pool.
     */
    public int getInfo(String POLICYNO) throws Exception
    {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, POLICYNO);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Has no body; calling it has no effect, and the same holds for fetch and close below.
     */
    public void open(String strSQL)
    {
    }

    public void fetch(int index)
    {
    }

    public void close()
    {
    }

    /**
     * strWhere is appended as-is after a WHERE that is always emitted, so it must be a non-empty
     * condition. For example, POLICYNO = 'P1' yields SELECT COUNT(*) FROM PRPCPMAINACCI WHERE
     * POLICYNO = 'P1'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        String strSQL = "";
        ResultSet rs = null;
        int intCount = 0;
        strSQL = " SELECT COUNT(*) FROM PRPCPMAINACCI WHERE " + strWhere;
        rs = dbpool.query(strSQL);
        if (rs.next())
        {
            // COUNT(*) returns a single row, and its only column is index 1. If no row came back,
            // the method returns 0.
            intCount = rs.getInt( 1);
            rs.close();
        }
        return intCount;
    }

    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * strSQL is a complete query, not a condition. Only SQLException and NamingException have
     * their own catch blocks, but the finally block still closes the pool on any other exception.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException ex)
        {
            dbpool.close();
            throw ex;
        }
        catch (NamingException ex1)
        {
            dbpool.close();
            throw ex1;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * The query must select all fifteen named columns, for example with Select *, because each one
     * is read by name for every row. An empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpCPmainAcciSchema onePRPCPMAINACCISchema = null;
        ResultSet rs = null;
        rs = dbpool.query(strSQL);
        while (rs.next())
        {
            // A fresh object for each row keeps the Vector entries distinct and leaves this
            // object's own fields untouched.
            onePRPCPMAINACCISchema = new PrpCPmainAcciSchema();
            onePRPCPMAINACCISchema.setPOLICYNO(rs.getString("POLICYNO"));
            onePRPCPMAINACCISchema.setPROPOSALNO(rs.getString("PROPOSALNO"));
            onePRPCPMAINACCISchema.setOCCUPATIONTYPE(rs.getString("OCCUPATIONTYPE"));
            onePRPCPMAINACCISchema.setUNITCOUNT(rs.getString("UNITCOUNT"));
            onePRPCPMAINACCISchema.setDISCOUNT(rs.getString("DISCOUNT"));
            onePRPCPMAINACCISchema.setCURRENCY(rs.getString("CURRENCY"));
            onePRPCPMAINACCISchema.setAOKA(rs.getString("AOKA"));
            onePRPCPMAINACCISchema.setAOP(rs.getString("AOP"));
            onePRPCPMAINACCISchema.setNOMINATIVEIND(rs.getString("NOMINATIVEIND"));
            onePRPCPMAINACCISchema.setUPLOADIND(rs.getString("UPLOADIND"));
            onePRPCPMAINACCISchema.setUPLOADSTATUSIND(rs.getString("UPLOADSTATUSIND"));
            onePRPCPMAINACCISchema.setTRAVELMODE(rs.getString("TRAVELMODE"));
            onePRPCPMAINACCISchema.setSORTIND(rs.getString("SORTIND"));
            onePRPCPMAINACCISchema.setREMARK(rs.getString("REMARK"));
            onePRPCPMAINACCISchema.setFLAG(rs.getString("FLAG"));
            // Rows are added in the order the query returns them.
            vector.add(onePRPCPMAINACCISchema);
        }
        rs.close();
        return vector;
    }

    public static void main(String[] args)
    {
    }
}
