/*
 * Maps rows of PRPCMAINTRADECREDIT, matched on POLICYNO alone, to and from the inherited schema
 * fields using SQL built as strings. Each operation has two forms. One takes the caller's DbPool
 * and only runs the statement. The other opens its own pool from the DDCCDATASOURCE property,
 * delegates to the first form, and closes the pool on every path. The self-opening insert, update
 * and delete also wrap the call in a transaction that commits on success and rolls back before
 * rethrowing, while the read methods run without one.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPCMAINTRADECREDITSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the thirteen column fields and their accessors from the schema class, so one instance
 * serves both as the row being written and as the target that getInfo fills.
 */
public class DBPRPCMAINTRADECREDIT extends PRPCMAINTRADECREDITSchema
{
    public DBPRPCMAINTRADECREDIT()
    {

    }

    /**
     * Every field is sent as a quoted literal after escape, in the same order as the column list,
     * so a REMARK of O'Neil arrives as 'O''Neil'. Any transaction comes from the caller's pool;
     * this method neither starts nor ends one.
     */
    public void insert(DbPool dbpool)throws Exception
    {
        String strSQL = " Insert Into PRPCMAINTRADECREDIT( POLICYNO, RISKCODE, CREDITLIMITREFNO, BUSINESSSOURCE, BANK, ACCOUNTNO, MAXEXTPERIOD, DEFAULTOCCURS, LATESTTIME, MAXPERIOD, DISCRETIONARYLIMIT, REMARK, FLAG) values('"
                          +escape(this.getPOLICYNO())+"'"+","+"'"+ escape(this.getRISKCODE())+"'"+","+"'"+ escape(this.getCREDITLIMITREFNO())+"'"+","+"'"+ escape(this.getBUSINESSSOURCE())+"'"+","+"'"+ escape(this.getBANK())+"'"+","+"'"+ escape(this.getACCOUNTNO())+"'"+","+"'"+ escape(this.getMAXEXTPERIOD())+"'"+","+"'"+ escape(this.getDEFAULTOCCURS())+"'"+","+"'"+ escape(this.getLATESTTIME())+"'"+","+"'"+ escape(this.getMAXPERIOD())+"'"+","+"'"+ escape(this.getDISCRETIONARYLIMIT())+"'"+","+"'"+ escape(this.getREMARK())+"'"+","+"'"+ escape(this.getFLAG())+"'"+")";
        dbpool.insert(strSQL);
    }

    public void insert()throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction lets the single insert be committed or rolled back as a unit. On
            // failure the rollback runs before the original exception is rethrown unchanged.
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
     * Removes every row carrying this POLICYNO, since no other column narrows the match. The key
     * is escaped the same way as inserted values.
     */
    public void delete(DbPool dbpool ,String pOLICYNO)throws Exception
    {
        String strSQL = " Delete From PRPCMAINTRADECREDIT Where POLICYNO = '"+escape(pOLICYNO)+"'";
        dbpool.delete(strSQL);
    }

    public void delete(String pOLICYNO)throws Exception
    {
        // The pool comes from the same configured data source as every other self-opening method,
        // so the delete commits or rolls back independently of any caller's work.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool,pOLICYNO);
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
     * SET writes POLICYNO back to its own value and WHERE matches on the same getter, so this
     * cannot move a row to another policy number; changing the key takes a delete followed by an
     * insert. All other twelve columns are overwritten from the current fields.
     */
    public void update(DbPool dbpool)throws Exception
    {
        String strSQL = " Update PRPCMAINTRADECREDIT Set POLICYNO = '"+escape(this.getPOLICYNO())+"'"+","+ " RISKCODE = "+"'"+ escape(this.getRISKCODE())+"'"+","+ " CREDITLIMITREFNO = "+"'"+ escape(this.getCREDITLIMITREFNO())+"'"+","+ " BUSINESSSOURCE = "+"'"+ escape(this.getBUSINESSSOURCE())+"'"+","+ " BANK = "+"'"+ escape(this.getBANK())+"'"+","+ " ACCOUNTNO = "+"'"+ escape(this.getACCOUNTNO())+"'"+","+ " MAXEXTPERIOD = "+"'"+ escape(this.getMAXEXTPERIOD())+"'"+","+ " DEFAULTOCCURS = "+"'"+ escape(this.getDEFAULTOCCURS())+"'"+","+ " LATESTTIME = "+"'"+ escape(this.getLATESTTIME())+"'"+","+ " MAXPERIOD = "+"'"+ escape(this.getMAXPERIOD())+"'"+","+ " DISCRETIONARYLIMIT = "+"'"+ escape(this.getDISCRETIONARYLIMIT())+"'"+","+ " REMARK = "+"'"+ escape(this.getREMARK())+"'"+","+ " FLAG = "+"'"+ escape(this.getFLAG())+"'"+" Where POLICYNO = "+"'"+ escape(this.getPOLICYNO())+"'";
        dbpool.update(strSQL);
    }

    public void update()throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Committed only after the update statement returns without throwing; otherwise the
            // rollback undoes it before the exception propagates.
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
     * Loads the first row with this POLICYNO into this object and returns 0. When no row matches,
     * it returns 100 and leaves the fields as they were. JDBC looks up column labels without
     * regard to case, so the mixed-case labels match the table's columns.
     */
    public int getInfo(DbPool dbpool ,String pOLICYNO)throws Exception
    {
        int intResult =0;
        String strSQL = " Select * From PRPCMAINTRADECREDIT Where POLICYNO = '"+escape(pOLICYNO)+"'";
        ResultSet resultSet = dbpool.query(strSQL);
        if(resultSet.next())
        {
            this.setPOLICYNO(resultSet.getString("pOLICYNO"));
            this.setRISKCODE(resultSet.getString("rISKCODE"));
            this.setCREDITLIMITREFNO(resultSet.getString("cREDITLIMITREFNO"));
            this.setBUSINESSSOURCE(resultSet.getString("bUSINESSSOURCE"));
            this.setBANK(resultSet.getString("bANK"));
            this.setACCOUNTNO(resultSet.getString("aCCOUNTNO"));
            this.setMAXEXTPERIOD(resultSet.getString("mAXEXTPERIOD"));
            this.setDEFAULTOCCURS(resultSet.getString("dEFAULTOCCURS"));
            this.setLATESTTIME(resultSet.getString("lATESTTIME"));
            this.setMAXPERIOD(resultSet.getString("mAXPERIOD"));
            this.setDISCRETIONARYLIMIT(resultSet.getString("dISCRETIONARYLIMIT"));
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
     * Runs the same lookup on a private pool without a transaction and passes the 0 or 100 result
     * straight back.
     */
    public int getInfo(String pOLICYNO)throws Exception
    {
        int intResult =0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool,pOLICYNO);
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
     * Empty body; calling it has no effect on this object or the database.
     */
    public void open(String strSQL)
    { }

    public void fetch(int aIntFetchCount)
    { }

    public void close()
    { }

    /**
     * strWhere is appended after WHERE without escape, so the caller supplies a complete condition
     * with its own quoting. For example, POLICYNO = 'P1' becomes SELECT COUNT(*) FROM
     * PRPCMAINTRADECREDIT WHERE POLICYNO = 'P1'. COUNT(*) returns one row, and its first column is
     * the number of matches, 0 when nothing matches.
     */
    public int getCount(DbPool dbpool ,String strWhere)throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PRPCMAINTRADECREDIT WHERE "+strWhere;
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
     * Only SQLException and NamingException have explicit handlers. Any other exception still
     * passes through finally, which closes the pool.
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
     * Runs strSql exactly as given, so it must be a full SELECT that returns all thirteen labelled
     * columns. Each row becomes a new schema object, not an instance of this class, appended in
     * result order. An empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSql) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PRPCMAINTRADECREDITSchema obj = null;
        ResultSet resultSet = dbpool.query(strSql);
        while(resultSet.next())
        {
            obj = new PRPCMAINTRADECREDITSchema();
            obj.setPOLICYNO(resultSet.getString("pOLICYNO"));
            obj.setRISKCODE(resultSet.getString("rISKCODE"));
            obj.setCREDITLIMITREFNO(resultSet.getString("cREDITLIMITREFNO"));
            obj.setBUSINESSSOURCE(resultSet.getString("bUSINESSSOURCE"));
            obj.setBANK(resultSet.getString("bANK"));
            obj.setACCOUNTNO(resultSet.getString("aCCOUNTNO"));
            obj.setMAXEXTPERIOD(resultSet.getString("mAXEXTPERIOD"));
            obj.setDEFAULTOCCURS(resultSet.getString("dEFAULTOCCURS"));
            obj.setLATESTTIME(resultSet.getString("lATESTTIME"));
            obj.setMAXPERIOD(resultSet.getString("mAXPERIOD"));
            obj.setDISCRETIONARYLIMIT(resultSet.getString("dISCRETIONARYLIMIT"));
            obj.setREMARK(resultSet.getString("rEMARK"));
            obj.setFLAG(resultSet.getString("fLAG"));

            vector.add(obj);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Doubles each single quote so the value stays inside its SQL literal, turning O'Neil into
     * O''Neil. A null value goes through String.valueOf and is written as the four characters
     * null.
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
