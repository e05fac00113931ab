/*
 * Reads and writes rows of the StatCmainProp table by certificate number, using the accessors
 * inherited from StatCmainPropSchema as the row's values. Each operation comes in two forms. One
 * runs SQL on a caller's open DbPool. The other opens its own pool on the STATDATASOURCE data
 * source, wraps writes in a commit-or-rollback transaction, and delegates to the first. Every
 * value is put into the SQL text as a quoted literal after sqlText doubles its single quotes.
 * getInfo copies a found row into this object's own fields, while findByConditions returns new
 * schema objects and leaves this object unchanged.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCmainPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The same object holds one row's values through the inherited schema fields and runs the SQL that
 * stores or loads them.
 */
public class DBStatCmainProp extends StatCmainPropSchema
{

    public DBStatCmainProp()
    {
    }

    /**
     * Writes the object's current field values as one new row, using the caller's pool and
     * transaction, so committing or rolling back is left to the caller.
     */
    public void insert(DbPool dbpool)
        throws Exception
    {
        // The column list and the values list must keep the same order, eighteen entries each; a
        // new column has to be added at the same position in both halves.
        String strSQL = new StringBuilder().append(" Insert Into StatCmainProp(").append(" CertiNo").append(","). append(" CertiType").append(","). append(" PolicyNo").append(","). append(" RiskCode").append(","). append(" PossessNature").append(","). append(" BusinessSource").append(","). append(" BusinessSort").append(","). append(" BusinessCode").append(","). append(" BusinessDetail").append(","). append(" BusinessSite").append(","). append(" InsureArea").append(","). append(" Structure").append(","). append(" BuildArea").append(","). append(" HouseCertificate").append(","). append(" RiskKind").append(","). append(" QuakeFlag").append(","). append(" Remark").append(","). append(" Flag").append(") values(").append("'").append(sqlText(getCertiNo())).append("'").append(",").append("'").append(sqlText(getCertiType())).append("'").append(",").append("'").append(sqlText(getPolicyNo())).append("'").append(",").append("'").append(sqlText(getRiskCode())).append("'").append(",").append("'").append(sqlText(getPossessNature())).append("'").append(",").append("'").append(sqlText(getBusinessSource())).append("'").append(",").append("'").append(sqlText(getBusinessSort())).append("'").append(",").append("'").append(sqlText(getBusinessCode())).append("'").append(",").append("'").append(sqlText(getBusinessDetail())).append("'").append(",").append("'").append(sqlText(getBusinessSite())).append("'").append(",").append("'").append(sqlText(getInsureArea())).append("'").append(",").append("'").append(sqlText(getStructure())).append("'").append(",").append("'").append(sqlText(getBuildArea())).append("'").append(",").append("'").append(sqlText(getHouseCertificate())).append("'").append(",").append("'").append(sqlText(getRiskKind())).append("'").append(",").append("'").append(sqlText(getQuakeFlag())).append("'").append(",").append("'").append(sqlText(getRemark())).append("'").append(",").append("'").append(sqlText(getFlag())).append("'").append(")").toString();
        dbpool.insert(strSQL);
    }

    public void insert()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        // The data source name is read from the STATDATASOURCE configuration property on every
        // call, and each call builds a new DbPool.
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            // The transaction covers only this one INSERT; on any exception it is rolled back and
            // the same exception is rethrown to the caller.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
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
     * Removes every row whose CertiNo equals the argument, so if several rows share the number
     * they are all deleted by one call.
     */
    public void delete(DbPool dbpool, String strCertiNo)
        throws Exception
    {
        String strSQL = new StringBuilder().append(" Delete From StatCmainProp").append(" Where CertiNo = ").append("'").append(sqlText(strCertiNo)).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Same transaction pattern as insert(): begin, delete, commit, or roll back and rethrow.
     */
    public void delete(String strCertiNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, strCertiNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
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
     * Rewrites all eighteen columns for the rows matching this object's current CertiNo. Because
     * the WHERE clause and the SET clause use the same getter, this cannot move a row to a
     * different certificate number.
     */
    public void update(DbPool dbpool)
        throws Exception
    {
        String strSQL = new StringBuilder().append(" Update StatCmainProp").append(" Set").append(" CertiNo = ").append("'").append(sqlText(getCertiNo())).append("'").append(",").append(" CertiType = ").append("'").append(sqlText(getCertiType())).append("'").append(",").append(" PolicyNo = ").append("'").append(sqlText(getPolicyNo())).append("'").append(",").append(" RiskCode = ").append("'").append(sqlText(getRiskCode())).append("'").append(",").append(" PossessNature = ").append("'").append(sqlText(getPossessNature())).append("'").append(",").append(" BusinessSource = ").append("'").append(sqlText(getBusinessSource())).append("'").append(",").append(" BusinessSort = ").append("'").append(sqlText(getBusinessSort())).append("'").append(",").append(" BusinessCode = ").append("'").append(sqlText(getBusinessCode())).append("'").append(",").append(" BusinessDetail = ").append("'").append(sqlText(getBusinessDetail())).append("'").append(",").append(" BusinessSite = ").append("'").append(sqlText(getBusinessSite())).append("'").append(",").append(" InsureArea = ").append("'").append(sqlText(getInsureArea())).append("'").append(",").append(" Structure = ").append("'").append(sqlText(getStructure())).append("'").append(",").append(" BuildArea = ").append("'").append(sqlText(getBuildArea())).append("'").append(",").append(" HouseCertificate = ").append("'").append(sqlText(getHouseCertificate())).append("'").append(",").append(" RiskKind = ").append("'").append(sqlText(getRiskKind())).append("'").append(",").append(" QuakeFlag = ").append("'").append(sqlText(getQuakeFlag())).append("'").append(",").append(" Remark = ").append("'").append(sqlText(getRemark())).append("'").append(",").append(" Flag = ").append("'").append(sqlText(getFlag())).append("'").append(" Where CertiNo = ").append("'").append(sqlText(getCertiNo())).append("'").toString();
        dbpool.update(strSQL);
    }

    public void update()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            // Runs inside its own transaction, so a failed UPDATE is rolled back before the
            // exception propagates.
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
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
     * Loads the first row for the certificate number into this object's fields and returns 0. When
     * no row matches it returns 100 and leaves the fields as they were. If several rows share the
     * number, only the first row the query returns is used.
     */
    public int getInfo(DbPool dbpool, String strCertiNo)
        throws Exception
    {
        int iResult = 0;
        String strSQL = new StringBuilder().append(" Select * From StatCmainProp").append(" Where CertiNo = ").append("'").append(sqlText(strCertiNo)).append("'").toString();
        ResultSet rstmp = dbpool.query(strSQL);
        if(rstmp.next())
        {
            // Columns are read by name, so the select-all order does not matter; a SQL NULL
            // arrives here as a Java null.
            setCertiNo(rstmp.getString("certiNo"));
            setCertiType(rstmp.getString("certiType"));
            setPolicyNo(rstmp.getString("policyNo"));
            setRiskCode(rstmp.getString("riskCode"));
            setPossessNature(rstmp.getString("possessNature"));
            setBusinessSource(rstmp.getString("businessSource"));
            setBusinessSort(rstmp.getString("businessSort"));
            setBusinessCode(rstmp.getString("businessCode"));
            setBusinessDetail(rstmp.getString("businessDetail"));
            setBusinessSite(rstmp.getString("businessSite"));
            setInsureArea(rstmp.getString("insureArea"));
            setStructure(rstmp.getString("structure"));
            setBuildArea(rstmp.getString("buildArea"));
            setHouseCertificate(rstmp.getString("houseCertificate"));
            setRiskKind(rstmp.getString("riskKind"));
            setQuakeFlag(rstmp.getString("quakeFlag"));
            setRemark(rstmp.getString("remark"));
            setFlag(rstmp.getString("flag"));
            iResult = 0;
        } else
        {
            iResult = 100;
        }
        rstmp.close();
        return iResult;
    }

    /**
     * Read-only, so unlike the write methods it opens no transaction and only closes the pool on
     * both paths.
     */
    public int getInfo(String strCertiNo)
        throws Exception
    {
        int iResult = 0;
        DbPool dbpool = new DbPool();
        String DataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(DataSource);
        try
        {
            iResult = getInfo(dbpool, strCertiNo);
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
        return iResult;
    }

    public void open(String str)
    {
    }

    public void fetch(int num)
    {
    }

    public void close()
    {
    }

    /**
     * strWhere is appended after WHERE exactly as given, without sqlText quoting. It must
     * therefore be a complete, non-blank SQL condition with its own quoting, for example CertiNo =
     * 'A1'.
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception
    {
        int iRecordCount = 0;
        String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM StatCmainProp WHERE ").append(strWhere).toString();
        ResultSet rstmp = dbpool.query(strSQL);
        if(rstmp.next())
        {
            // COUNT(*) yields one row, and its single column holds the number of matching rows.
            iRecordCount = rstmp.getInt(1);
            rstmp.close();
        }
        return iRecordCount;
    }

    /**
     * Opens its own pool on STATDATASOURCE without a transaction and returns the count from the
     * pooled form.
     */
    public int getCount(String strWhere)
        throws Exception
    {
        int iRecordCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            iRecordCount = getCount(dbpool, strWhere);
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
        return iRecordCount;
    }

    /**
     * strSQL must be a complete SELECT statement. SQLException and NamingException are caught and
     * rethrown after closing. Any other exception still passes through finally, which closes the
     * pool.
     */
    public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException
    {
        Vector tVector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            tVector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException sqlex)
        {
            dbpool.close();
            throw sqlex;
        }
        catch(NamingException namingex)
        {
            dbpool.close();
            throw namingex;
        }
        finally
        {
            dbpool.close();
        }
        return tVector;
    }

    /**
     * Runs strSQL as given, so its columns must include every name read below. Builds one new
     * StatCmainPropSchema per row, in result-set order. Returns an empty Vector when no row
     * matches.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        Vector tVector = new Vector();
        StatCmainPropSchema schema = null;
        ResultSet rstmp = dbpool.query(strSQL);
        do
        {
            // The loop's only exit: next() returning false ends the scan after the last row.
            if(!rstmp.next())
                break;
            schema = new StatCmainPropSchema();
            schema.setCertiNo(rstmp.getString("certiNo"));
            schema.setCertiType(rstmp.getString("certiType"));
            schema.setPolicyNo(rstmp.getString("policyNo"));
            schema.setRiskCode(rstmp.getString("riskCode"));
            schema.setPossessNature(rstmp.getString("possessNature"));
            schema.setBusinessSource(rstmp.getString("businessSource"));
            schema.setBusinessSort(rstmp.getString("businessSort"));
            schema.setBusinessCode(rstmp.getString("businessCode"));
            schema.setBusinessDetail(rstmp.getString("businessDetail"));
            schema.setBusinessSite(rstmp.getString("businessSite"));
            schema.setInsureArea(rstmp.getString("insureArea"));
            schema.setStructure(rstmp.getString("structure"));
            schema.setBuildArea(rstmp.getString("buildArea"));
            schema.setHouseCertificate(rstmp.getString("houseCertificate"));
            schema.setRiskKind(rstmp.getString("riskKind"));
            schema.setQuakeFlag(rstmp.getString("quakeFlag"));
            schema.setRemark(rstmp.getString("remark"));
            schema.setFlag(rstmp.getString("flag"));
            tVector.add(schema);
        } while(true);
        rstmp.close();
        return tVector;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; for example a'b
     * becomes a''b. String.valueOf turns a null into the text null, so an unset field is written
     * as that text rather than as SQL NULL.
     */
    private static String sqlText(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}
