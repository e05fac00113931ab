/*
 * Maps one PrpCexpenseOrigin row, keyed by PolicyNo, to the inherited schema fields and back. Each
 * operation comes in two forms. One takes the caller's DbPool and runs a single statement on it.
 * The other opens its own pool on the data source named by the DDCCDATASOURCE property, calls the
 * first form, and closes the pool; for writes it also wraps the call in a transaction. insert and
 * update send this object's current field values as bound parameters. getInfo copies a found row
 * into this object, while findByConditions builds a new schema object for each row and leaves this
 * object untouched.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCexpenseOriginSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that the getters read by insert and update and the setters filled by
 * getInfo all work on this same object's fields.
 */
public class DBPrpCexpenseOrigin extends PrpCexpenseOriginSchema
{
    public DBPrpCexpenseOrigin()
    {
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSql(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public void insert(DbPool dbpool) throws Exception
    {
        // The column list, the fifteen placeholders and the bind calls below must stay in the same
        // order, so a new column has to be added at the same position in all three places.
        String strSQL = " Insert Into PrpCexpenseOrigin( PolicyNo, RiskCode, ManageFeeRate, MaxManageFeeRate, "
				+ "SalvationRate, SalvationFee, Currency, Flag , basePerformanceRate , basePerformance , encouragePerformanceRate , encouragePerformance , noTaxFee , taxRate , taxFee "
				+ " ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // JDBC parameters are numbered from 1, and each index++ moves to the next placeholder,
        // ending at 15 for taxFee.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setDouble(index++, getManageFeeRate());
        dbpool.setDouble(index++, getMaxManageFeeRate());
        dbpool.setDouble(index++, getSalvationRate());
        dbpool.setDouble(index++, getSalvationFee());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getBasePerformanceRate());
        dbpool.setDouble(index++, getBasePerformance());
        dbpool.setDouble(index++, getEncouragePerformanceRate());
        dbpool.setDouble(index++, getEncouragePerformance());
        dbpool.setDouble(index++, getNoTaxFee());
        dbpool.setDouble(index++, getTaxRate());
        dbpool.setDouble(index++, getTaxFee());
        // Runs on the caller's pool without beginning or committing anything, so the caller
        // decides whether the row is committed.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) in its own transaction. On any exception it rolls back and rethrows, so
     * a failed insert commits nothing.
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
        } catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally
        {
            dbpool.close();
        }
    }

    /**
     * Deletes every row with this PolicyNo. escapeSql doubles quotes, so AB'1 becomes Where
     * PolicyNo = 'AB''1'. A null policyNo is appended by StringBuilder as the text null, which
     * gives PolicyNo = 'null'.
     */
    public void delete(DbPool dbpool, String policyNo) throws Exception
    {
        String strSQL = new StringBuilder(" Delete From PrpCexpenseOrigin Where PolicyNo = '").append(escapeSql(policyNo)).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Same transaction pattern as insert(): commit on success, rollback and rethrow on failure.
     */
    public void delete(String policyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, policyNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally
        {
            dbpool.close();
        }
    }

    public void update(DbPool dbpool) throws Exception
    {
        // Sixteen placeholders: fifteen SET columns, then the WHERE key. Both PolicyNo slots are
        // bound from getPolicyNo(), so the matched row keeps its key, and an update cannot move a
        // row to another policy.
        String strSQL = " Update PrpCexpenseOrigin Set PolicyNo = ?, RiskCode = ?, ManageFeeRate = ?, MaxManageFeeRate = ?, SalvationRate = ?, SalvationFee = ?, "
				+ "Currency = ?, Flag = ? , basePerformanceRate = ? , basePerformance = ? , encouragePerformanceRate = ? , encouragePerformance = ? , noTaxFee =? , taxRate =? , taxFee =? "
				+ " Where PolicyNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setDouble(index++, getManageFeeRate());
        dbpool.setDouble(index++, getMaxManageFeeRate());
        dbpool.setDouble(index++, getSalvationRate());
        dbpool.setDouble(index++, getSalvationFee());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getBasePerformanceRate());
        dbpool.setDouble(index++, getBasePerformance());
        dbpool.setDouble(index++, getEncouragePerformanceRate());
        dbpool.setDouble(index++, getEncouragePerformance());
        dbpool.setDouble(index++, getNoTaxFee());
        dbpool.setDouble(index++, getTaxRate());
        dbpool.setDouble(index++, getTaxFee());
        // The sixteenth parameter is the WHERE key and must come after all the SET values.
        dbpool.setString(index++, getPolicyNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update(DbPool) in a transaction, rolling back and rethrowing on failure.
     */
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
        } catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally
        {
            dbpool.close();
        }
    }

    /**
     * Copies the first row with this PolicyNo into this object's fields and returns 0. If no row
     * matches, it returns 100 and leaves the fields as they were. Any further rows with the same
     * PolicyNo are ignored.
     */
    public int getInfo(DbPool dbpool, String policyNo) throws Exception
    {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpCexpenseOrigin Where PolicyNo = '").append(escapeSql(policyNo)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next())
        {
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setManageFeeRate(resultSet.getString("manageFeeRate"));
            setMaxManageFeeRate(resultSet.getString("maxManageFeeRate"));
            setSalvationRate(resultSet.getString("salvationRate"));
            setSalvationFee(resultSet.getString("salvationFee"));
            setCurrency(resultSet.getString("currency"));
            setFlag(resultSet.getString("flag"));
            // These four columns are read with getDouble and then turned into text, so SQL NULL
            // arrives as "0.0" and 12.5 as "12.5". The columns read with getString pass through as
            // the driver's text, with null for SQL NULL.
            setBasePerformanceRate(resultSet.getDouble("basePerformanceRate")+"");
            setBasePerformance(resultSet.getDouble("basePerformance")+"");
            setEncouragePerformanceRate(resultSet.getDouble("encouragePerformanceRate")+"");
            setEncouragePerformance(resultSet.getDouble("encouragePerformance")+"");
            setNoTaxFee(resultSet.getString("noTaxFee"));
            setTaxRate(resultSet.getString("taxRate"));
            setTaxFee(resultSet.getString("taxFee"));
            intResult = 0;
        } else
        {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * A read-only lookup, so no transaction is opened. The 0 (found) or 100 (not found) code from
     * getInfo(DbPool, String) is returned unchanged.
     */
    public int getInfo(String policyNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, policyNo);
            dbpool.close();
        } catch (Exception exception)
        {
            dbpool.close();
            throw exception;
        } finally
        {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL)
    {
    }

    public void fetch(int index)
    {
    }

    public void close()
    {
    }

    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended after WHERE as raw SQL text, so callers must pass a complete
        // condition such as PolicyNo = 'P1'. The built statement is passed through
        // SqlUtils.getWherePartForGetCount before it runs.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCexpenseOrigin WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        // A COUNT query normally yields one row. If it yields none, the method returns the initial
        // 0.
        if (resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool for a single count, without a transaction, and closes it whether or not
     * the count fails.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception exception)
        {
            dbpool.close();
            throw exception;
        } finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * SQLException and NamingException are caught only to close the pool and rethrow. Any other
     * exception still passes through the finally block, which closes the pool.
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
        } catch (SQLException sqlException)
        {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException)
        {
            dbpool.close();
            throw namingException;
        } finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * strSQL is run as a complete query, so its select list must include every column read below.
     * Each row becomes a new PrpCexpenseOriginSchema added in result order, and an empty result
     * gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpCexpenseOriginSchema prpCexpenseOriginSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
            prpCexpenseOriginSchema = new PrpCexpenseOriginSchema();
            prpCexpenseOriginSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCexpenseOriginSchema.setRiskCode(resultSet.getString("riskCode"));
            prpCexpenseOriginSchema.setManageFeeRate(resultSet.getString("manageFeeRate"));
            prpCexpenseOriginSchema.setMaxManageFeeRate(resultSet.getString("maxManageFeeRate"));
            prpCexpenseOriginSchema.setSalvationRate(resultSet.getString("salvationRate"));
            prpCexpenseOriginSchema.setSalvationFee(resultSet.getString("salvationFee"));
            prpCexpenseOriginSchema.setCurrency(resultSet.getString("currency"));
            prpCexpenseOriginSchema.setFlag(resultSet.getString("flag"));
            prpCexpenseOriginSchema.setBasePerformanceRate(resultSet.getDouble("basePerformanceRate")+"");
            prpCexpenseOriginSchema.setBasePerformance(resultSet.getDouble("basePerformance")+"");
            prpCexpenseOriginSchema.setEncouragePerformanceRate(resultSet.getDouble("encouragePerformanceRate")+"");
            prpCexpenseOriginSchema.setEncouragePerformance(resultSet.getDouble("encouragePerformance")+"");
            prpCexpenseOriginSchema.setNoTaxFee(resultSet.getString("noTaxFee"));
            prpCexpenseOriginSchema.setTaxRate(resultSet.getString("taxRate"));
            prpCexpenseOriginSchema.setTaxFee(resultSet.getString("taxFee"));
            vector.add(prpCexpenseOriginSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String args[])
    {
    }

    /**
     * The row of the PolicyNo (read by getInfo), none when there is no such row.
     */
    public java.util.Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
        java.util.Vector vector = new java.util.Vector();
        // A separate instance receives the row so this object's fields stay unchanged. It is added
        // only when getInfo returns 0, so the Vector never holds more than one element.
        DBPrpCexpenseOrigin row = new DBPrpCexpenseOrigin();
        if (row.getInfo(dbpool, iPolicyNo) == 0) {
            vector.add(row);
        }
        return vector;
    }
}
