/*
 * Reads and writes rows of the PRPCPCARINFO table through the fields inherited from
 * PRPCPCARINFOSchema, building SQL text with every value passed through quote. Each operation has
 * a form that runs on a caller's DbPool, so it can join a larger transaction, and a form that
 * opens its own pool on the DDCCDATASOURCE data source and closes it afterwards. Rows are keyed by
 * POLICYNO alone. getInfo loads one row into this object's fields, which insert and update then
 * write out, while findByConditions maps each row of an arbitrary query to a new schema object.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PRPCPCARINFOSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 *
 * <p>Title: Database Operation Class</p>
 * <p>Description: Database Operation Class -> PRPCPCARINFO</p>
 */

public class DBPRPCPCARINFO extends PRPCPCARINFOSchema
{

    public DBPRPCPCARINFO()
    {
    }

    /**
     * Quotes a value for SQL text and doubles inner quotes, so it's becomes 'it''s'. A null is
     * written as the quoted text 'null', because String.valueOf returns that word for null.
     */
    private static String quote(Object value)
    {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * insert PRPCPCARINFO information
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = "";
        // All eleven fields, including the two seat counts, are written as quoted text. The values
        // list must follow the column list's order, since values are matched by position.
        strSQL = " Insert Into PRPCPCARINFO( " 
+ "POLICYNO, " 
+ "RISKCODE, " 
+ "CAROWNERNAME, " 
+ "LICENSENO, " 
+ "ENGINENO, " 
+ "FRAMENO, " 
+ "BRANDNAME, " 
+ "CARTYPENAME, " 
+ "DRIVERSEATNUM, " 
+ "PASSENGERSEATNUM, " 
+ "FLAG) " 
+ "values(" 
+ quote(getPOLICYNO())+","
+quote(getRISKCODE())+","
+quote(getCAROWNERNAME())+","
+quote(getLICENSENO())+","
+quote(getENGINENO())+","
+quote(getFRAMENO())+","
+quote(getBRANDNAME())+","
+quote(getCARTYPENAME())+","
+quote(getDRIVERSEATNUM())+","
+quote(getPASSENGERSEATNUM())+","
+quote(getFLAG())+")";
        dbpool.insert(strSQL);
    }
    /**
    * insert
    * @throws Exception
    */
    public void insert() throws Exception
    {
        // Opens a pool on the DDCCDATASOURCE data source and wraps the insert in a transaction
        // that is committed on success and rolled back, with the exception rethrown, on failure.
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


    public void delete(DbPool dbpool, String POLICYNO) throws Exception
    {
        String strSQL = "";
        // Every row with this POLICYNO is removed, because the policy number is the only
        // condition.
        strSQL = " Delete From PRPCPCARINFO Where POLICYNO = "+quote(POLICYNO);
        dbpool.delete(strSQL);
    }
    /**
    * delete
    * @throws Exception
    */
    public void delete(String POLICYNO) throws Exception
    {
        // Runs the delete in its own transaction, rolling back and rethrowing if it fails.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool,POLICYNO);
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
     * update PRPCPCARINFO information
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception{
        String strSQL = "";
        // POLICYNO is both set and matched from the same getter, so it never changes here; every
        // row with that policy number receives the other ten values.
        strSQL = " Update PRPCPCARINFO Set " + "POLICYNO = "+quote(getPOLICYNO())+","+" RISKCODE = "+quote(getRISKCODE())+","+" CAROWNERNAME = "+quote(getCAROWNERNAME())+","+" LICENSENO = "+quote(getLICENSENO())+","+" ENGINENO = "+quote(getENGINENO())+","+" FRAMENO = "+quote(getFRAMENO())+","+" BRANDNAME = "+quote(getBRANDNAME())+","+" CARTYPENAME = "+quote(getCARTYPENAME())+","+" DRIVERSEATNUM = "+quote(getDRIVERSEATNUM())+","+" PASSENGERSEATNUM = "+quote(getPASSENGERSEATNUM())+","+" FLAG = "+quote(getFLAG())+" Where POLICYNO = "+quote(getPOLICYNO()) ;
        dbpool.update(strSQL);
    }
    /**
    * update
    * @throws Exception
    */
    public void update() throws Exception
    {
        // Commits update(dbpool) on success; on failure rolls back and rethrows.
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
     * get PRPCPCARINFO information
     * @throws Exception
     */
    public int getInfo(DbPool dbpool,String POLICYNO) throws Exception
    {
        // Returns 0 after copying a found row into this object and 100 when none exists. With
        // several rows per policy number, only the first row returned is loaded.
        int intResult = 0;
        String strSQL = "";
        strSQL = " Select * From PRPCPCARINFO Where POLICYNO = "+quote(POLICYNO);
        ResultSet rs = dbpool.query(strSQL);
        if(rs.next())
        {
            // Labels are matched without regard to case under JDBC; the seat counts are read with
            // getString like the other columns.
            setPOLICYNO(rs.getString("pOLICYNO"));
            setRISKCODE(rs.getString("rISKCODE"));
            setCAROWNERNAME(rs.getString("cAROWNERNAME"));
            setLICENSENO(rs.getString("lICENSENO"));
            setENGINENO(rs.getString("eNGINENO"));
            setFRAMENO(rs.getString("fRAMENO"));
            setBRANDNAME(rs.getString("bRANDNAME"));
            setCARTYPENAME(rs.getString("cARTYPENAME"));
            setDRIVERSEATNUM(rs.getString("dRIVERSEATNUM"));
            setPASSENGERSEATNUM(rs.getString("pASSENGERSEATNUM"));
            setFLAG(rs.getString("fLAG"));
            intResult = 0;
        }
        else
        {
            // Fields keep their earlier values when nothing matches, so callers should test for
            // 100 first.
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * get
     * @throws Exception
     */
    public int getInfo(String POLICYNO) throws Exception
    {
        // Read-only, so no transaction is begun; the pool is opened here and closed whether
        // getInfo succeeds or throws.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool,POLICYNO);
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
        // strWhere becomes raw SQL after WHERE, so callers pass a whole condition with their own
        // quoting, for example POLICYNO = 'P1'.
        strSQL = " SELECT COUNT(*) FROM PRPCPCARINFO WHERE "+ strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // A COUNT(*) query yields one row; if none comes back the count stays 0.
        if (rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    public int getCount(String strWhere) throws Exception
    {
        // Delegates to getCount(dbpool, strWhere) on its own newly opened pool and returns the
        // count.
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
        // Takes a full SELECT statement rather than a condition; the pool is closed when the query
        // fails and the SQL or naming error is rethrown.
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
        // Each row becomes a new PRPCPCARINFOSchema in query order, and no rows give an empty
        // Vector. The query must supply all eleven labelled columns, since reading an absent label
        // throws SQLException.
        Vector vData = new Vector();
        PRPCPCARINFOSchema tSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while(rs.next())
        {
            tSchema = new PRPCPCARINFOSchema();
            tSchema.setPOLICYNO(rs.getString("pOLICYNO"));
            tSchema.setRISKCODE(rs.getString("rISKCODE"));
            tSchema.setCAROWNERNAME(rs.getString("cAROWNERNAME"));
            tSchema.setLICENSENO(rs.getString("lICENSENO"));
            tSchema.setENGINENO(rs.getString("eNGINENO"));
            tSchema.setFRAMENO(rs.getString("fRAMENO"));
            tSchema.setBRANDNAME(rs.getString("bRANDNAME"));
            tSchema.setCARTYPENAME(rs.getString("cARTYPENAME"));
            tSchema.setDRIVERSEATNUM(rs.getString("dRIVERSEATNUM"));
            tSchema.setPASSENGERSEATNUM(rs.getString("pASSENGERSEATNUM"));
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
