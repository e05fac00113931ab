/*
 * Maps rows of PRPCPBUYER, matched on POLICYNO, ITEMKINDNO and SERIALNO together, to and from the
 * inherited schema fields using SQL built as strings. Every operation that targets one row puts
 * all three values into its WHERE clause. Each method taking a DbPool only runs its statement, and
 * its partner without one opens a pool from the DDCCDATASOURCE property, delegates, and closes the
 * pool. Writes made through a private pool run in a transaction that commits or rolls back before
 * rethrowing, and reads run without one.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPCPBUYERSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the eight column fields and their accessors from the schema class, which getInfo fills
 * and insert and update read.
 */
public class DBPRPCPBUYER extends PRPCPBUYERSchema
{
    public DBPRPCPBUYER()
    {

    }

    /**
     * All eight fields are sent as quoted literals after escape, in the order of the column list,
     * so a BUYERNAME of O'Brien becomes 'O''Brien'. The caller's pool decides whether this runs
     * inside a transaction.
     */
    public void insert(DbPool dbpool)throws Exception
    {
        String strSQL = " Insert Into PRPCPBUYER( POLICYNO, ITEMKINDNO, SERIALNO, BUYERCODE, BUYERNAME, BUYERADDRESS, REMARK, FLAG) values('"
                          +escape(this.getPOLICYNO())+"'"+","+"'"+ escape(this.getITEMKINDNO())+"'"+","+"'"+ escape(this.getSERIALNO())+"'"+","+"'"+ escape(this.getBUYERCODE())+"'"+","+"'"+ escape(this.getBUYERNAME())+"'"+","+"'"+ escape(this.getBUYERADDRESS())+"'"+","+"'"+ escape(this.getREMARK())+"'"+","+"'"+ escape(this.getFLAG())+"'"+")";
        dbpool.insert(strSQL);
    }

    public void insert()throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Wrapping the single insert lets a failure roll it back before the exception is
            // rethrown unchanged.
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
            dbpool.close();
        }
    }

    /**
     * All three key parts must match, so a row with the same POLICYNO and ITEMKINDNO but another
     * SERIALNO is left in place.
     */
    public void delete(DbPool dbpool ,String pOLICYNO,String iTEMKINDNO,String sERIALNO)throws Exception
    {
        String strSQL = " Delete From PRPCPBUYER Where POLICYNO = '"+escape(pOLICYNO)+"'"+" And ITEMKINDNO = "+"'"+ escape(iTEMKINDNO)+"'"+" And SERIALNO = "+"'"+ escape(sERIALNO)+"'";
        dbpool.delete(strSQL);
    }

    public void delete(String pOLICYNO,String iTEMKINDNO,String sERIALNO)throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool,pOLICYNO,iTEMKINDNO,sERIALNO);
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
     * The three key columns are set to the same values the WHERE clause matches on, so they stay
     * unchanged and only the five other columns take new values. To move a buyer to another serial
     * number, delete the row and insert a new one.
     */
    public void update(DbPool dbpool)throws Exception
    {
        String strSQL = " Update PRPCPBUYER Set POLICYNO = '"+escape(this.getPOLICYNO())+"'"+","+ " ITEMKINDNO = "+"'"+ escape(this.getITEMKINDNO())+"'"+","+ " SERIALNO = "+"'"+ escape(this.getSERIALNO())+"'"+","+ " BUYERCODE = "+"'"+ escape(this.getBUYERCODE())+"'"+","+ " BUYERNAME = "+"'"+ escape(this.getBUYERNAME())+"'"+","+ " BUYERADDRESS = "+"'"+ escape(this.getBUYERADDRESS())+"'"+","+ " REMARK = "+"'"+ escape(this.getREMARK())+"'"+","+ " FLAG = "+"'"+ escape(this.getFLAG())+"'"+" Where POLICYNO = "+"'"+ escape(this.getPOLICYNO())+"'"+" And ITEMKINDNO = "+"'"+ escape(this.getITEMKINDNO())+"'"+" And SERIALNO = "+"'"+ escape(this.getSERIALNO())+"'";
        dbpool.update(strSQL);
    }

    public void update()throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // The commit happens only after the update returns; any exception triggers the
            // rollback first and is then rethrown.
            dbpool.beginTransaction();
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
     * Fills this object from the first row matching all three key parts and returns 0; returns 100
     * and leaves the fields untouched when nothing matches. JDBC matches the mixed-case labels to
     * columns regardless of case.
     */
    public int getInfo(DbPool dbpool ,String pOLICYNO,String iTEMKINDNO,String sERIALNO)throws Exception
    {
        int intResult =0;
        String strSQL = " Select * From PRPCPBUYER Where POLICYNO = '"+escape(pOLICYNO)+"'"+" And ITEMKINDNO = "+"'"+ escape(iTEMKINDNO)+"'"+" And SERIALNO = "+"'"+ escape(sERIALNO)+"'";
        ResultSet resultSet = dbpool.query(strSQL);
        if(resultSet.next())
        {
            this.setPOLICYNO(resultSet.getString("pOLICYNO"));
            this.setITEMKINDNO(resultSet.getString("iTEMKINDNO"));
            this.setSERIALNO(resultSet.getString("sERIALNO"));
            this.setBUYERCODE(resultSet.getString("bUYERCODE"));
            this.setBUYERNAME(resultSet.getString("bUYERNAME"));
            this.setBUYERADDRESS(resultSet.getString("bUYERADDRESS"));
            this.setREMARK(resultSet.getString("rEMARK"));
            this.setFLAG(resultSet.getString("fLAG"));

            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Runs the same lookup on a private pool without a transaction and returns its 0 or 100
     * unchanged.
     */
    public int getInfo(String pOLICYNO,String iTEMKINDNO,String sERIALNO)throws Exception
    {
        int intResult =0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool,pOLICYNO,iTEMKINDNO,sERIALNO);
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
     * Empty body; calling it has no effect.
     */
    public void open(String strSQL)
    { }

    public void fetch(int aIntFetchCount)
    { }

    public void close()
    { }

    /**
     * strWhere goes in after WHERE without escape, so the caller quotes its own values. For
     * example, POLICYNO = 'P1' AND ITEMKINDNO = '2' counts that item's buyers. The single COUNT(*)
     * row supplies the total, 0 when nothing matches.
     */
    public int getCount(DbPool dbpool ,String strWhere)throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PRPCPBUYER WHERE "+strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        if(resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    public int getCount(String strWhere)throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount =getCount(dbpool,strWhere);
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

    /**
     * SQLException and NamingException get explicit handlers, and the finally block closes the
     * pool for those and for any other exception.
     */
    public Vector findByConditions(String strSQL)throws Exception,SQLException,NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            vector =findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException ex)
        {
            dbpool.close();
            throw ex;
        }
        catch(NamingException nameex)
        {
            dbpool.close();
            throw nameex;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }


    /**
     * strSql runs exactly as given, so it must be a full SELECT that returns the eight labelled
     * columns. Each row becomes a new schema object appended in result order, and no rows gives an
     * empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSql) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PRPCPBUYERSchema obj = null;
        ResultSet resultSet = dbpool.query(strSql);
        while(resultSet.next())
        {
            obj = new PRPCPBUYERSchema();
            obj.setPOLICYNO(resultSet.getString("pOLICYNO"));
            obj.setITEMKINDNO(resultSet.getString("iTEMKINDNO"));
            obj.setSERIALNO(resultSet.getString("sERIALNO"));
            obj.setBUYERCODE(resultSet.getString("bUYERCODE"));
            obj.setBUYERNAME(resultSet.getString("bUYERNAME"));
            obj.setBUYERADDRESS(resultSet.getString("bUYERADDRESS"));
            obj.setREMARK(resultSet.getString("rEMARK"));
            obj.setFLAG(resultSet.getString("fLAG"));

            vector.add(obj);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Doubles single quotes so the value cannot end its literal early: O'Brien becomes O''Brien. A
     * null value is written as the text null through String.valueOf.
     */
    private static String escape(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args)
    {
    }
}
