/*
 * Reads and writes rows of the StatCommission table by certificate number, taking column values
 * from the accessors inherited from StatCommissionSchema. Each operation comes in two forms. One
 * runs SQL on a caller's open DbPool. The other opens its own pool on the STATDATASOURCE data
 * source, wraps writes in a commit-or-rollback transaction, and delegates. Values are put into the
 * SQL as quoted literals after sqlText escapes single quotes. getInfo fills this object's own
 * fields from one row, while findByConditions returns a Vector of new schema objects.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCommissionSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBStatCommission extends StatCommissionSchema
{

    public DBStatCommission()
    {
    }

    public void insert(DbPool dbpool)
        throws Exception
    {
        // Ten columns and ten values in matching order. DisRate, DisFee and GenerateDate, like
        // every other value, are sent as quoted text, so the database has to accept their string
        // forms.
        String strSQL = new StringBuilder().append(" Insert Into StatCommission(").append(" ClassCode").append(","). append(" RiskCode").append(","). append(" CertiNo").append(","). append(" CertiType").append(","). append(" PolicyNo").append(","). append(" DisRate").append(","). append(" Currency").append(","). append(" DisFee").append(","). append(" GenerateDate").append(","). append(" GenerateTime").append(") values(").append("'").append(sqlText(getClassCode())).append("'").append(",").append("'").append(sqlText(getRiskCode())).append("'").append(",").append("'").append(sqlText(getCertiNo())).append("'").append(",").append("'").append(sqlText(getCertiType())).append("'").append(",").append("'").append(sqlText(getPolicyNo())).append("'").append(",").append("'").append(sqlText(getDisRate())).append("'").append(",").append("'").append(sqlText(getCurrency())).append("'").append(",").append("'").append(sqlText(getDisFee())).append("'").append(",").append("'").append(sqlText(getGenerateDate())).append("'").append(",").append("'").append(sqlText(getGenerateTime())).append("'").append(")").toString();
        dbpool.insert(strSQL);
    }

    /**
     * Opens a new pool on STATDATASOURCE and runs the INSERT in its own transaction, rolling back
     * and rethrowing on any exception.
     */
    public void insert()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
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
     * Deletes every commission row with this CertiNo, not just one, when the number appears more
     * than once.
     */
    public void delete(DbPool dbpool, String strCertiNo)
        throws Exception
    {
        String strSQL = new StringBuilder().append(" Delete From StatCommission").append(" Where CertiNo = ").append("'").append(sqlText(strCertiNo)).append("'").toString();
        dbpool.delete(strSQL);
    }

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
     * Rewrites all ten columns for the rows whose CertiNo equals the current getter, so the key
     * itself never changes. Several rows sharing one certificate number would all receive the same
     * values.
     */
    public void update(DbPool dbpool)
        throws Exception
    {
        String strSQL = new StringBuilder().append(" Update StatCommission").append(" Set").append(" ClassCode = ").append("'").append(sqlText(getClassCode())).append("'").append(",").append(" RiskCode = ").append("'").append(sqlText(getRiskCode())).append("'").append(",").append(" CertiNo = ").append("'").append(sqlText(getCertiNo())).append("'").append(",").append(" CertiType = ").append("'").append(sqlText(getCertiType())).append("'").append(",").append(" PolicyNo = ").append("'").append(sqlText(getPolicyNo())).append("'").append(",").append(" DisRate = ").append("'").append(sqlText(getDisRate())).append("'").append(",").append(" Currency = ").append("'").append(sqlText(getCurrency())).append("'").append(",").append(" DisFee = ").append("'").append(sqlText(getDisFee())).append("'").append(",").append(" GenerateDate = ").append("'").append(sqlText(getGenerateDate())).append("'").append(",").append(" GenerateTime = ").append("'").append(sqlText(getGenerateTime())).append("'").append(" Where CertiNo = ").append("'").append(sqlText(getCertiNo())).append("'").toString();
        dbpool.update(strSQL);
    }

    /**
     * Same begin, update, commit pattern; an exception rolls the transaction back and is rethrown
     * unchanged.
     */
    public void update()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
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
     * Copies the first matching row into this object and returns 0, or returns 100 with the fields
     * untouched when no row has this CertiNo.
     */
    public int getInfo(DbPool dbpool, String strCertiNo)
        throws Exception
    {
        int iResult = 0;
        String strSQL = new StringBuilder().append(" Select * From StatCommission").append(" Where CertiNo = ").append("'").append(sqlText(strCertiNo)).append("'").toString();
        ResultSet rstmp = dbpool.query(strSQL);
        if(rstmp.next())
        {
            setClassCode(rstmp.getString("classCode"));
            setRiskCode(rstmp.getString("riskCode"));
            setCertiNo(rstmp.getString("certiNo"));
            setCertiType(rstmp.getString("certiType"));
            setPolicyNo(rstmp.getString("policyNo"));
            setDisRate(rstmp.getString("disRate"));
            setCurrency(rstmp.getString("currency"));
            setDisFee(rstmp.getString("disFee"));
            // GenerateDate is read with getDate and appended, so it becomes java.sql.Date text in
            // yyyy-mm-dd form without any time part. A SQL NULL becomes the text null.
            // GenerateTime stays a plain string.
            setGenerateDate((new StringBuilder()).append(rstmp.getDate("generateDate")).toString());
            setGenerateTime(rstmp.getString("generateTime"));
            iResult = 0;
        } else
        {
            iResult = 100;
        }
        rstmp.close();
        return iResult;
    }

    /**
     * Read-only lookup with no transaction; the pool is closed on both the normal and the
     * exception path.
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
     * strWhere follows WHERE verbatim, without sqlText escaping, so it must be a complete
     * condition that already quotes its own literals.
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception
    {
        int iRecordCount = 0;
        String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM StatCommission WHERE ").append(strWhere).toString();
        ResultSet rstmp = dbpool.query(strSQL);
        if(rstmp.next())
        {
            // COUNT(*) returns one row; column 1 holds the count.
            iRecordCount = rstmp.getInt(1);
            rstmp.close();
        }
        return iRecordCount;
    }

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
     * Runs a caller-built SELECT on a new pool. The two checked exceptions are caught and rethrown
     * after closing; finally closes the pool on every path.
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
     * Builds one new StatCommissionSchema per result row, in query order; no rows give an empty
     * Vector. strSQL must return every column name read below.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        Vector tVector = new Vector();
        StatCommissionSchema schema = null;
        ResultSet rstmp = dbpool.query(strSQL);
        do
        {
            if(!rstmp.next())
                break;
            schema = new StatCommissionSchema();
            schema.setClassCode(rstmp.getString("classCode"));
            schema.setRiskCode(rstmp.getString("riskCode"));
            schema.setCertiNo(rstmp.getString("certiNo"));
            schema.setCertiType(rstmp.getString("certiType"));
            schema.setPolicyNo(rstmp.getString("policyNo"));
            schema.setDisRate(rstmp.getString("disRate"));
            schema.setCurrency(rstmp.getString("currency"));
            schema.setDisFee(rstmp.getString("disFee"));
            // Same conversion as in getInfo: the date is turned into yyyy-mm-dd text, and NULL
            // becomes the text null.
            schema.setGenerateDate((new StringBuilder()).append(rstmp.getDate("generateDate")).toString());
            schema.setGenerateTime(rstmp.getString("generateTime"));
            tVector.add(schema);
        } while(true);
        rstmp.close();
        return tVector;
    }

    /**
     * Escapes single quotes by doubling them, so a'b is written as 'a''b'. A null argument becomes
     * the text null through String.valueOf.
     */
    private static String sqlText(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}
