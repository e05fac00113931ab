/*
 * Reads and writes rows of the PRPCMAINACCIHOSPITAL table through the field values inherited from
 * PRPCMAINACCIHOSPITALSchema, building every statement as SQL text with each value wrapped by
 * quote. Operations come in pairs: one form runs on a caller's DbPool so several calls can share
 * one transaction, and the other opens its own pool on the DDCCDATASOURCE data source, runs the
 * first form and closes the pool. Rows are keyed by POLICYNO together with SERIALNO. getInfo loads
 * a matching row into this object's inherited fields, the same fields insert and update turn into
 * SQL, while findByConditions returns each row as a new schema object.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PRPCMAINACCIHOSPITALSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 *
 * <p>Title: Database Operation Class</p>
 * <p>Description: Database Operation Class -> PRPCMAINACCIHOSPITAL</p>
 */

public class DBPRPCMAINACCIHOSPITAL extends PRPCMAINACCIHOSPITALSchema
{

    public DBPRPCMAINACCIHOSPITAL()
    {
    }

    /**
     * Wraps a value in single quotes for SQL text and doubles each embedded quote, so it's becomes
     * 'it''s'. String.valueOf turns null into the text null, so a null field is written as the
     * quoted word 'null' rather than SQL NULL.
     */
    private static String quote(Object value)
    {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * insert PRPCMAINACCIHOSPITAL information
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = "";
        // Values are matched to columns by position, so the column list and the values list must
        // keep the same order of all twelve fields.
        strSQL = " Insert Into PRPCMAINACCIHOSPITAL( " 
+ "PROPOSALNO, " 
+ "POLICYNO, " 
+ "RISKCODE, " 
+ "SERIALNO, " 
+ "HOSPITALCODE, " 
+ "HOSPITALCNAME, " 
+ "HOSPITALENAME, " 
+ "HOSPITALPOST, " 
+ "HOSPITALADDRESS, " 
+ "HOSPITALTEL, " 
+ "REMARK, " 
+ "FLAG) " 
+ "values(" 
+ quote(getPROPOSALNO())+","
+quote(getPOLICYNO())+","
+quote(getRISKCODE())+","
+quote(getSERIALNO())+","
+quote(getHOSPITALCODE())+","
+quote(getHOSPITALCNAME())+","
+quote(getHOSPITALENAME())+","
+quote(getHOSPITALPOST())+","
+quote(getHOSPITALADDRESS())+","
+quote(getHOSPITALTEL())+","
+quote(getREMARK())+","
+quote(getFLAG())+")";
        dbpool.insert(strSQL);
    }
    /**
    * insert
    * @throws Exception
    */
    public void insert() throws Exception
    {
        // Opens a pool on the data source named by the DDCCDATASOURCE property and runs the single
        // insert in its own transaction; on any failure the transaction is rolled back and the
        // exception is rethrown to the caller.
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
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }


    public void delete(DbPool dbpool, String POLICYNO, String SERIALNO) throws Exception
    {
        String strSQL = "";
        // Removes all rows whose POLICYNO and SERIALNO both equal the given values.
        strSQL = " Delete From PRPCMAINACCIHOSPITAL Where POLICYNO = "+quote(POLICYNO)+" And SERIALNO = "+quote(SERIALNO);
        dbpool.delete(strSQL);
    }
    /**
    * delete
    * @throws Exception
    */
    public void delete(String POLICYNO, String SERIALNO) throws Exception
    {
        // Same self-contained transaction pattern as insert(): commit on success, roll back and
        // rethrow on failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool,POLICYNO,SERIALNO);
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
     * update PRPCMAINACCIHOSPITAL information
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception{
        String strSQL = "";
        // The WHERE clause reads the same POLICYNO and SERIALNO getters as the SET list, so the
        // key columns keep their values and only the other ten columns can change; to move a row
        // to a new key, delete it and insert it again.
        strSQL = " Update PRPCMAINACCIHOSPITAL Set " + "PROPOSALNO = "+quote(getPROPOSALNO())+","+" POLICYNO = "+quote(getPOLICYNO())+","+" RISKCODE = "+quote(getRISKCODE())+","+" SERIALNO = "+quote(getSERIALNO())+","+" HOSPITALCODE = "+quote(getHOSPITALCODE())+","+" HOSPITALCNAME = "+quote(getHOSPITALCNAME())+","+" HOSPITALENAME = "+quote(getHOSPITALENAME())+","+" HOSPITALPOST = "+quote(getHOSPITALPOST())+","+" HOSPITALADDRESS = "+quote(getHOSPITALADDRESS())+","+" HOSPITALTEL = "+quote(getHOSPITALTEL())+","+" REMARK = "+quote(getREMARK())+","+" FLAG = "+quote(getFLAG())+" Where POLICYNO = "+quote(getPOLICYNO())+" And SERIALNO = "+quote(getSERIALNO()) ;
        dbpool.update(strSQL);
    }
    /**
    * update
    * @throws Exception
    */
    public void update() throws Exception
    {
        // Runs update(dbpool) in its own transaction on a newly opened pool, rolling back and
        // rethrowing on failure.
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
     * get PRPCMAINACCIHOSPITAL information
     * @throws Exception
     */
    public int getInfo(DbPool dbpool,String POLICYNO, String SERIALNO) throws Exception
    {
        // Returns 0 when a row is found and 100 when none is. If several rows match, only the
        // first one the query returns is copied.
        int intResult = 0;
        String strSQL = "";
        strSQL = " Select * From PRPCMAINACCIHOSPITAL Where POLICYNO = "+quote(POLICYNO)+" And SERIALNO = "+quote(SERIALNO);
        ResultSet rs = dbpool.query(strSQL);
        if(rs.next())
        {
            // JDBC matches column labels without regard to case, so these mixed-case labels
            // resolve to the table's upper-case columns.
            setPROPOSALNO(rs.getString("pROPOSALNO"));
            setPOLICYNO(rs.getString("pOLICYNO"));
            setRISKCODE(rs.getString("rISKCODE"));
            setSERIALNO(rs.getString("sERIALNO"));
            setHOSPITALCODE(rs.getString("hOSPITALCODE"));
            setHOSPITALCNAME(rs.getString("hOSPITALCNAME"));
            setHOSPITALENAME(rs.getString("hOSPITALENAME"));
            setHOSPITALPOST(rs.getString("hOSPITALPOST"));
            setHOSPITALADDRESS(rs.getString("hOSPITALADDRESS"));
            setHOSPITALTEL(rs.getString("hOSPITALTEL"));
            setREMARK(rs.getString("rEMARK"));
            setFLAG(rs.getString("fLAG"));
            intResult = 0;
        }
        else
        {
            // On no match the current field values are left unchanged, so callers must check for
            // 100 before relying on them.
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * get
     * @throws Exception
     */
    public int getInfo(String POLICYNO, String SERIALNO) throws Exception
    {
        // Only reads, so no transaction is started; the 0 or 100 result from getInfo(dbpool, ...)
        // is passed through unchanged.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool,POLICYNO,SERIALNO);
            dbpool.close();
        }
        catch(Exception ex)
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
    
    public void open(String strSQL)
    {

    }

    public void fetch(int intMaxFetchCount)
    {

    }

    public void close()
    {

    }

    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL = "";
        // strWhere is appended as raw SQL after WHERE with no quoting, so the caller supplies a
        // complete condition such as POLICYNO = 'P1' and quotes its own values.
        strSQL = " SELECT COUNT(*) FROM PRPCMAINACCIHOSPITAL WHERE "+ strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns a single row; if no row comes back, 0 is returned.
        if (rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    public int getCount(String strWhere) throws Exception
    {
        // Opens its own pool, delegates to getCount(dbpool, strWhere) and returns that count.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        }
        catch(Exception ex)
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

    public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
    {
        // strSQL here is a complete query, not a condition. SQL and naming failures close the pool
        // and are rethrown.
        Vector vData = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            vData = findByConditions(dbpool,strSQL);
            dbpool.close();
        }
        catch(SQLException ex)
        {
            dbpool.close();
            throw ex;
        }
        catch(NamingException ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return vData;
    }

    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
    {
        // Builds one new schema object per result row, in the order the query returns them, so an
        // empty result gives an empty Vector rather than null. The query must return all twelve
        // labelled columns, because reading a missing label throws SQLException.
        Vector vData = new Vector();
        PRPCMAINACCIHOSPITALSchema tSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while(rs.next())
        {
            tSchema = new PRPCMAINACCIHOSPITALSchema();
            tSchema.setPROPOSALNO(rs.getString("pROPOSALNO"));
            tSchema.setPOLICYNO(rs.getString("pOLICYNO"));
            tSchema.setRISKCODE(rs.getString("rISKCODE"));
            tSchema.setSERIALNO(rs.getString("sERIALNO"));
            tSchema.setHOSPITALCODE(rs.getString("hOSPITALCODE"));
            tSchema.setHOSPITALCNAME(rs.getString("hOSPITALCNAME"));
            tSchema.setHOSPITALENAME(rs.getString("hOSPITALENAME"));
            tSchema.setHOSPITALPOST(rs.getString("hOSPITALPOST"));
            tSchema.setHOSPITALADDRESS(rs.getString("hOSPITALADDRESS"));
            tSchema.setHOSPITALTEL(rs.getString("hOSPITALTEL"));
            tSchema.setREMARK(rs.getString("rEMARK"));
            tSchema.setFLAG(rs.getString("fLAG"));
            vData.add(tSchema);
        }
        rs.close();
        return vData;
    }


    public static void main(String agrs[])
    {

    }

}
