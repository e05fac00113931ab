/*
 * Maps rows of the PRPCMAINACCI table, keyed by POLICYNO, to and from the fifteen fields inherited
 * from PrpCmainAcciSchema. Insert, delete, update, getInfo, getCount and findByConditions each
 * come as a pair. One overload takes the caller's DbPool and only builds and runs SQL. The other
 * opens a DbPool on the DDCCDATASOURCE property, delegates to the first overload and closes the
 * pool. Insert, update, delete and getInfo build SQL as text, with each value passed through
 * escape and wrapped in single quotes.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainAcciSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCmainAcci extends PrpCmainAcciSchema
{

    public DBPrpCmainAcci()
    {
    }

    // Doubles single quotes so a value cannot terminate the SQL literal it is placed in
    private static String escape(String value)
    {
        // For example it's becomes it''s, which the database reads back as it's; null is returned
        // unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    public void insert(DbPool dbpool)
        throws Exception
    {
        // Columns and values are listed in the same order, so each getter lines up with its
        // column, and every value is sent as a quoted string, including UNITCOUNT and DISCOUNT. A
        // null field becomes the quoted text null, because Java string concatenation prints null
        // that way. No transaction is started here, so the caller's pool decides whether the
        // insert is committed or rolled back.
        String strSQL = " Insert Into PRPCMAINACCI( POLICYNO, PROPOSALNO, OCCUPATIONTYPE, UNITCOUNT, DISCOUNT, CURRENCY, AOKA, AOP, NOMINATIVEIND, UPLOADIND, UPLOADSTATUSIND, TRAVELMODE, SORTIND, REMARK, FLAG) values('" + escape(getPOLICYNO()) + "'" + "," + "'" + escape(getPROPOSALNO()) + "'" + "," + "'" + escape(getOCCUPATIONTYPE()) + "'" + "," + "'" + escape(getUNITCOUNT()) + "'" + "," + "'" + escape(getDISCOUNT()) + "'" + "," + "'" + escape(getCURRENCY()) + "'" + "," + "'" + escape(getAOKA()) + "'" + "," + "'" + escape(getAOP()) + "'" + "," + "'" + escape(getNOMINATIVEIND()) + "'" + "," + "'" + escape(getUPLOADIND()) + "'" + "," + "'" + escape(getUPLOADSTATUSIND()) + "'" + "," + "'" + escape(getTRAVELMODE()) + "'" + "," + "'" + escape(getSORTIND()) + "'" + "," + "'" + escape(getREMARK()) + "'" + "," + "'" + escape(getFLAG()) + "'" + ")";
        dbpool.insert(strSQL);
    }

    public void insert()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try, so a failure to open is thrown directly, with no
        // transaction begun and nothing to roll back.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // If the insert or the commit throws, the catch rolls the transaction back and
            // rethrows the same exception to the caller.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            // The pool is closed on every path; this call follows the close already made in the
            // try or catch block.
            dbpool.close();
        }
    }

    public void delete(DbPool dbpool, String pOLICYNO)
        throws Exception
    {
        // Removes every row with this policy number, or none if nothing matches, inside whatever
        // transaction the caller's pool has open.
        String strSQL = " Delete From PRPCMAINACCI Where POLICYNO = '" + escape(pOLICYNO) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String pOLICYNO)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            // Uses the same open, begin, commit, and rollback-then-rethrow sequence as insert().
            delete(dbpool, pOLICYNO);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void update(DbPool dbpool)
        throws Exception
    {
        // The WHERE clause uses the current POLICYNO and the SET writes that same value back, so
        // this statement can change every column except the key.
        String strSQL = " Update PRPCMAINACCI Set POLICYNO = '" + escape(getPOLICYNO()) + "'" + "," + " PROPOSALNO = " + "'" + escape(getPROPOSALNO()) + "'" + "," + " OCCUPATIONTYPE = " + "'" + escape(getOCCUPATIONTYPE()) + "'" + "," + " UNITCOUNT = " + "'" + escape(getUNITCOUNT()) + "'" + "," + " DISCOUNT = " + "'" + escape(getDISCOUNT()) + "'" + "," + " CURRENCY = " + "'" + escape(getCURRENCY()) + "'" + "," + " AOKA = " + "'" + escape(getAOKA()) + "'" + "," + " AOP = " + "'" + escape(getAOP()) + "'" + "," + " NOMINATIVEIND = " + "'" + escape(getNOMINATIVEIND()) + "'" + "," + " UPLOADIND = " + "'" + escape(getUPLOADIND()) + "'" + "," + " UPLOADSTATUSIND = " + "'" + escape(getUPLOADSTATUSIND()) + "'" + "," + " TRAVELMODE = " + "'" + escape(getTRAVELMODE()) + "'" + "," + " SORTIND = " + "'" + escape(getSORTIND()) + "'" + "," + " REMARK = " + "'" + escape(getREMARK()) + "'" + "," + " FLAG = " + "'" + escape(getFLAG()) + "'" + " Where POLICYNO = " + "'" + escape(getPOLICYNO()) + "'";
        dbpool.update(strSQL);
    }

    public void update()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            // Commits only after the update statement returns; any exception rolls it back and is
            // rethrown.
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Copies the first matching row into this object's own fields and returns 0. When no row
     * matches it returns 100 and leaves the fields as they were. If several rows share the policy
     * number, only the first one the database returns is read.
     */
    public int getInfo(DbPool dbpool, String pOLICYNO)
        throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From PRPCMAINACCI Where POLICYNO = '" + escape(pOLICYNO) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if(resultSet.next())
        {
            setPOLICYNO(resultSet.getString("POLICYNO"));
            setPROPOSALNO(resultSet.getString("PROPOSALNO"));
            setOCCUPATIONTYPE(resultSet.getString("OCCUPATIONTYPE"));
            setUNITCOUNT(resultSet.getString("UNITCOUNT"));
            setDISCOUNT(resultSet.getString("DISCOUNT"));
            setCURRENCY(resultSet.getString("CURRENCY"));
            setAOKA(resultSet.getString("AOKA"));
            setAOP(resultSet.getString("AOP"));
            setNOMINATIVEIND(resultSet.getString("NOMINATIVEIND"));
            setUPLOADIND(resultSet.getString("UPLOADIND"));
            setUPLOADSTATUSIND(resultSet.getString("UPLOADSTATUSIND"));
            setTRAVELMODE(resultSet.getString("TRAVELMODE"));
            setSORTIND(resultSet.getString("SORTIND"));
            setREMARK(resultSet.getString("REMARK"));
            setFLAG(resultSet.getString("FLAG"));
            intResult = 0;
        } else
        {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    public int getInfo(String pOLICYNO)
        throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        // The lookup only reads, so no transaction is begun and there is nothing to roll back, but
        // the pool is still closed on both success and failure.
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, pOLICYNO);
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * open, fetch and close have empty bodies, so calling them has no effect on the database or on
     * this object's fields.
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
     * strWhere is appended after WHERE verbatim and must be a complete condition. For example,
     * POLICYNO = 'P1' produces SELECT COUNT(*) FROM PRPCMAINACCI WHERE POLICYNO = 'P1'. The method
     * returns 0 if the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PRPCMAINACCI WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        if(resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    public int getCount(String strWhere)
        throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // No transaction is opened, since counting only reads.
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Only SQLException and NamingException are caught by name; any other exception still
            // passes through finally, which closes the pool before it propagates.
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException sqlException)
        {
            dbpool.close();
            throw sqlException;
        }
        catch(NamingException namingException)
        {
            dbpool.close();
            throw namingException;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs strSQL exactly as given, so it must be a full statement whose result carries all
     * fifteen columns by name. Each row becomes a new PrpCmainAcciSchema, added in result order,
     * and this object's own fields are not changed. A query with no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpCmainAcciSchema pRPCMAINACCISchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next())
        {
            // A new schema object is made for each row, so the entries in the Vector never share
            // state with each other.
            pRPCMAINACCISchema = new PrpCmainAcciSchema();
            pRPCMAINACCISchema.setPOLICYNO(resultSet.getString("POLICYNO"));
            pRPCMAINACCISchema.setPROPOSALNO(resultSet.getString("PROPOSALNO"));
            pRPCMAINACCISchema.setOCCUPATIONTYPE(resultSet.getString("OCCUPATIONTYPE"));
            pRPCMAINACCISchema.setUNITCOUNT(resultSet.getString("UNITCOUNT"));
            pRPCMAINACCISchema.setDISCOUNT(resultSet.getString("DISCOUNT"));
            pRPCMAINACCISchema.setCURRENCY(resultSet.getString("CURRENCY"));
            pRPCMAINACCISchema.setAOKA(resultSet.getString("AOKA"));
            pRPCMAINACCISchema.setAOP(resultSet.getString("AOP"));
            pRPCMAINACCISchema.setNOMINATIVEIND(resultSet.getString("NOMINATIVEIND"));
            pRPCMAINACCISchema.setUPLOADIND(resultSet.getString("UPLOADIND"));
            pRPCMAINACCISchema.setUPLOADSTATUSIND(resultSet.getString("UPLOADSTATUSIND"));
            pRPCMAINACCISchema.setTRAVELMODE(resultSet.getString("TRAVELMODE"));
            pRPCMAINACCISchema.setSORTIND(resultSet.getString("SORTIND"));
            pRPCMAINACCISchema.setREMARK(resultSet.getString("REMARK"));
            pRPCMAINACCISchema.setFLAG(resultSet.getString("FLAG"));
            vector.add(pRPCMAINACCISchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * The body is empty, so running the class directly does nothing.
     */
    public static void main(String args[])
    {
    }
}
