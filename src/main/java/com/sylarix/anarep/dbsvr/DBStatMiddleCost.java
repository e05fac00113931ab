/*
 * Maps rows of the StatMiddleCost table to and from the fields inherited from
 * StatMiddleCostSchema, using the same pattern as the other table classes in this package. Each
 * operation has a form that takes a caller's DbPool and only builds and runs SQL, and a form that
 * opens its own pool on the STATDATASOURCE data source. The self-opening write forms commit on
 * success and roll back on failure. delete, update and getInfo identify a row by CertiNo alone,
 * and every value is written as a single-quoted literal escaped by quote.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatMiddleCostSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * class: DBStatMiddleCost
 **/

public class DBStatMiddleCost extends StatMiddleCostSchema
{
    /**
     * Builds one literal INSERT whose 11 values follow the order of the column list, so the two
     * lists must change together. DisRate and DisFee are sent as quoted text, like every other
     * value. The caller's pool controls the transaction.
     */
    public void insert(DbPool pool) throws Exception
    {
        String sql = " Insert Into StatMiddleCost( " +
                     "ClassCode, RiskCode, CertiNo, CertiType, PolicyNo, EndorseNo, " +
                     "DisRate, Currency, DisFee, GenerateDate, GenerateTime) " +
                     "values(" +
                     "'" +  quote(getClassCode()) + "'" +
                     "," +  "'" +  quote(getRiskCode()) + "'" +
                     "," +  "'" +  quote(getCertiNo()) + "'" +
                     "," +  "'" +  quote(getCertiType()) + "'" +
                     "," +  "'" +  quote(getPolicyNo()) + "'" +
                     "," +  "'" +  quote(getEndorseNo()) + "'" +
                     "," +  "'" +  quote(getDisRate()) + "'" +
                     "," +  "'" +  quote(getCurrency()) + "'" +
                     "," +  "'" +  quote(getDisFee()) + "'" +
                     "," +  "'" +  quote(getGenerateDate()) + "'" +
                     "," +  "'" +  quote(getGenerateTime()) + "'" +
                     ")";
        pool.insert(sql);
    }

    /**
     * Doubles each single quote so a value stays inside its literal; for example O'Neil becomes
     * O''Neil.
     */
    private static String quote(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Opens a pool, then commits insert(DbPool), or rolls it back and rethrows the original
     * exception.
     */
    public void insert() throws Exception
    {
        DbPool pool = new DbPool();
        String datasource = SysConfig.getProperty("STATDATASOURCE");
        pool.open(datasource);
        try
        {
            pool.beginTransaction();
            this.insert(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch(Exception ex)
        {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }
    }

    /**
     * Because the key is CertiNo only, this removes every row with that certificate number,
     * whatever its policy or endorsement number.
     */
    public void delete(DbPool pool, String CertiNo) throws Exception
    {
        String sql = " Delete From StatMiddleCost Where " +
                     "CertiNo = " + "'" + quote(CertiNo) + "'";
        pool.delete(sql);
    }

    public void delete(String CertiNo) throws Exception
    {
        DbPool pool = new DbPool();
        String datasource = SysConfig.getProperty("STATDATASOURCE");
        pool.open(datasource);
        try
        {
            pool.beginTransaction();
            this.delete(pool, CertiNo);
            pool.commitTransaction();
            pool.close();
        }
        catch(Exception ex)
        {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }
    }

    /**
     * Sets all 11 columns from the current fields but matches rows by the current CertiNo.
     * Changing CertiNo on this object before calling it targets rows that already have the new
     * number, not the old row. Every row sharing that CertiNo receives the same values.
     */
    public void update(DbPool pool) throws Exception
    {
        String sql = " Update StatMiddleCost Set " +
                     "ClassCode = " + "'" + quote(getClassCode()) + "'" +
                     "," + " RiskCode = " + "'" + quote(getRiskCode()) + "'" +
                     "," + " CertiNo = " + "'" + quote(getCertiNo()) + "'" +
                     "," + " CertiType = " + "'" + quote(getCertiType()) + "'" +
                     "," + " PolicyNo = " + "'" + quote(getPolicyNo()) + "'" +
                     "," + " EndorseNo = " + "'" + quote(getEndorseNo()) + "'" +
                     "," + " DisRate = " + "'" + quote(getDisRate()) + "'" +
                     "," + " Currency = " + "'" + quote(getCurrency()) + "'" +
                     "," + " DisFee = " + "'" + quote(getDisFee()) + "'" +
                     "," + " GenerateDate = " + "'" + quote(getGenerateDate()) + "'" +
                     "," + " GenerateTime = " + "'" + quote(getGenerateTime()) + "'" +
                     " Where " +
                     "CertiNo = " + "'" + quote(getCertiNo()) + "'";
        pool.update(sql);
    }

    /**
     * Same commit-or-rollback wrapping as insert(), applied to update(DbPool).
     */
    public void update() throws Exception
    {
        DbPool pool = new DbPool();
        String datasource = SysConfig.getProperty("STATDATASOURCE");
        pool.open(datasource);
        try
        {
            pool.beginTransaction();
            this.update(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch(Exception ex)
        {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }
    }

    /**
     * Loads the first row with the given CertiNo into this object and returns 0. It returns 100
     * without touching the fields when there is none.
     */
    public int getInfo(DbPool pool, String CertiNo) throws Exception
    {
        int result = 0;
        String sql = " Select * From StatMiddleCost Where " +
                     "CertiNo = " + "'" + quote(CertiNo) + "'";
        ResultSet rs = pool.query(sql);

        if(rs.next())
        {
            setClassCode(rs.getString("classCode"));
            setRiskCode(rs.getString("riskCode"));
            setCertiNo(rs.getString("certiNo"));
            setCertiType(rs.getString("certiType"));
            setPolicyNo(rs.getString("policyNo"));
            setEndorseNo(rs.getString("endorseNo"));
            setDisRate(rs.getString("disRate"));
            setCurrency(rs.getString("currency"));
            setDisFee(rs.getString("disFee"));
            // GenerateDate is read with getDate, so its stored text is the yyyy-mm-dd form of
            // java.sql.Date. GenerateTime, read below, is taken as a plain string.
            setGenerateDate(rs.getDate("generateDate") + "");
            setGenerateTime(rs.getString("generateTime"));
            result = 0;
        }
        else
        {
            result = 100;
        }

        rs.close();
        return result;
    }

    /**
     * A read-only wrapper: it opens a pool, delegates, closes the pool, and starts no transaction.
     */
    public int getInfo(String CertiNo) throws Exception
    {
        int result = 0;
        DbPool pool = new DbPool();
        String datasource = SysConfig.getProperty("STATDATASOURCE");
        pool.open(datasource);
        try
        {
            result = this.getInfo(pool, CertiNo);
            pool.close();
        }
        catch(Exception ex)
        {
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }

        return result;
    }

    public void open(String sql)
    {
        /** 未实现 **/
    }

    public void fetch(int num)
    {
        /** 未实现 **/
    }

    public void close()
    {
        /** 未实现 **/
    }

    /**
     * The condition text is appended after WHERE unchanged, so the caller supplies complete,
     * already-quoted SQL. The result is 0 when the query returns no row.
     */
    public int getCount(DbPool pool, String strWherePart) throws Exception
    {
        int recordCount = 0;
        String sql = " SELECT COUNT(*) FROM StatMiddleCost WHERE " + strWherePart;
        ResultSet rs = pool.query(sql);
        if(rs.next())
        {
            recordCount = rs.getInt(1);
            rs.close();
        }

        return recordCount;
    }

    public int getCount(String strWherePart) throws Exception
    {
        int recordCount = 0;
        DbPool pool = new DbPool();
        String datasource = SysConfig.getProperty("STATDATASOURCE");
        pool.open(datasource);
        try
        {
            recordCount = this.getCount(pool, strWherePart);
            pool.close();
        }
        catch(Exception ex)
        {
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }

        return recordCount;
    }

    /**
     * Runs the caller's full query on a pool it opens itself. The pool is closed before an
     * SQLException or NamingException is rethrown, and the finally block closes it on any other
     * exception.
     */
    public Vector findByConditions(String sql) throws Exception, SQLException, NamingException
    {
        Vector tVector = new Vector();
        DbPool pool = new DbPool();
        String datasource = SysConfig.getProperty("STATDATASOURCE");
        pool.open(datasource);
        try
        {
            tVector = findByConditions(pool, sql);
            pool.close();
        }
        catch(SQLException ex)
        {
            pool.close();
            throw ex;
        }
        catch(NamingException ex)
        {
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }

        return tVector;
    }

    /**
     * Builds a new StatMiddleCostSchema for each row, in query order, leaving this object's fields
     * unchanged. The query must select every column read below by name; no rows gives an empty
     * vector.
     */
    public Vector findByConditions(DbPool pool, String sql) throws SQLException, NamingException
    {
        Vector tVector = new Vector();
        StatMiddleCostSchema tStatMiddleCostSchema = null;
        ResultSet rs = pool.query(sql);
        while(rs.next())
        {
            tStatMiddleCostSchema = new StatMiddleCostSchema();
            tStatMiddleCostSchema.setClassCode(rs.getString("classCode"));
            tStatMiddleCostSchema.setRiskCode(rs.getString("riskCode"));
            tStatMiddleCostSchema.setCertiNo(rs.getString("certiNo"));
            tStatMiddleCostSchema.setCertiType(rs.getString("certiType"));
            tStatMiddleCostSchema.setPolicyNo(rs.getString("policyNo"));
            tStatMiddleCostSchema.setEndorseNo(rs.getString("endorseNo"));
            tStatMiddleCostSchema.setDisRate(rs.getString("disRate"));
            tStatMiddleCostSchema.setCurrency(rs.getString("currency"));
            tStatMiddleCostSchema.setDisFee(rs.getString("disFee"));
            tStatMiddleCostSchema.setGenerateDate(rs.getDate("generateDate")+"");
            tStatMiddleCostSchema.setGenerateTime(rs.getString("generateTime"));
            tVector.add(tStatMiddleCostSchema);
        }
        rs.close();
        return tVector;
    }

    public static void main(String args[])
    {}
}
