/*
 * Maps one PrpDrisk table row to and from the record fields this class inherits, using a DbPool
 * for database access. Each operation comes in a pair. One method runs a single statement on a
 * pool the caller has already opened and whose transaction the caller controls. The other opens
 * the data source named by the DDCCDATASOURCE property, delegates to the first, and closes the
 * pool in a finally block; for writes it also begins a transaction. insert and update take their
 * values from this object's getters, getInfo writes a found row back into this object, and
 * findByConditions builds new schema objects.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDriskSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDrisk extends com.sylarix.utiall.schema.PrpDriskSchema
{

    public DBPrpDrisk()
    {}

    /**
     * Binds the fifteen columns from this object's getters in declared order and runs one INSERT
     * on the caller's pool. It neither begins nor commits a transaction, so the caller decides
     * when the row becomes durable.
     */
    public void insert(DbPool dbpool)
        throws Exception
    {
        String strSQL = " Insert Into PrpDrisk(" + 
" RiskCode, RiskCName, RiskEName, ClassCode, GroupCode, Calculator, EndDateFlag, RiskFlag, StartHour, NewRiskCode, ValidStatus, ArticleCode, ManageFlag, SettleType, Flag" + 
")" + 
" values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The parameter index advances after each bind, so the set calls below must follow the
        // column list exactly. A new column must go in at the same position in both places.
        int rstPosition = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(rstPosition++, getRiskCode());
        dbpool.setString(rstPosition++, getRiskCName());
        dbpool.setString(rstPosition++, getRiskEName());
        dbpool.setString(rstPosition++, getClassCode());
        dbpool.setString(rstPosition++, getGroupCode());
        // Calculator and StartHour are bound as numbers; every other column is bound as text.
        dbpool.setLong(rstPosition++, getCalculator());
        dbpool.setString(rstPosition++, getEndDateFlag());
        dbpool.setString(rstPosition++, getRiskFlag());
        dbpool.setLong(rstPosition++, getStartHour());
        dbpool.setString(rstPosition++, getNewRiskCode());
        dbpool.setString(rstPosition++, getValidStatus());
        dbpool.setString(rstPosition++, getArticleCode());
        dbpool.setString(rstPosition++, getManageFlag());
        dbpool.setString(rstPosition++, getSettleType());
        dbpool.setString(rstPosition++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) in its own transaction on a pool opened from the configured data source.
     * On any exception it rolls back and rethrows that same exception.
     */
    public void insert()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Removes the row whose RiskCode equals the argument, embedded as an escaped, quoted literal.
     * StringBuilder appends a null argument as the text null, giving RiskCode = 'null'.
     */
    public void delete(DbPool dbpool, String tmpRiskCode)
        throws Exception
    {
        String strSQL = 
            (new StringBuilder(" Delete From PrpDrisk Where ")
                .append("RiskCode = ")
                .append("'")
                .append(escapeSql(tmpRiskCode))
                .append("'")
                .toString());
        dbpool.delete(strSQL);
    }

    /**
     * Wraps delete(DbPool, String) in its own transaction, rolling back and rethrowing on any
     * exception, as insert() does.
     */
    public void delete(String tmpRiskCode)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, tmpRiskCode);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Rewrites every column, RiskCode included, and finds the row by getRiskCode() too, so the
     * same value feeds both SET and WHERE. This method therefore keeps a row's key unchanged, and
     * if no row has that code nothing is updated.
     */
    public void update(DbPool dbpool)
        throws Exception
    {
        String strSQL = " Update PrpDrisk Set RiskCode = ?, RiskCName = ?, RiskEName = ?, ClassCode = ?, GroupCode = ?, Calculator =?, EndDateFlag =?, RiskFlag =?, StartHour = ?, NewRiskCode =?, ValidStatus =?, ArticleCode =?, ManageFlag =?, SettleType =?, Flag = ? Where RiskCode = ?";
        int rstPosition = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(rstPosition++, getRiskCode());
        dbpool.setString(rstPosition++, getRiskCName());
        dbpool.setString(rstPosition++, getRiskEName());
        dbpool.setString(rstPosition++, getClassCode());
        dbpool.setString(rstPosition++, getGroupCode());
        dbpool.setLong(rstPosition++, getCalculator());
        dbpool.setString(rstPosition++, getEndDateFlag());
        dbpool.setString(rstPosition++, getRiskFlag());
        dbpool.setLong(rstPosition++, getStartHour());
        dbpool.setString(rstPosition++, getNewRiskCode());
        dbpool.setString(rstPosition++, getValidStatus());
        dbpool.setString(rstPosition++, getArticleCode());
        dbpool.setString(rstPosition++, getManageFlag());
        dbpool.setString(rstPosition++, getSettleType());
        dbpool.setString(rstPosition++, getFlag());
        // The sixteenth parameter is the WHERE key, bound after the fifteen SET values.
        dbpool.setString(rstPosition++, getRiskCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update(DbPool) in its own transaction, rolling back and rethrowing on failure, as
     * insert() does.
     */
    public void update()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Loads the row with the given RiskCode into this object's own fields. It returns 0 when found
     * and 100 when not; on 100 the fields keep their earlier values. Only the first row read is
     * used.
     */
    public int getInfo(DbPool dbpool, String tmpRiskCode)
        throws Exception
    {
        int tSize = 0;
        String strSQL = 
            (new StringBuilder(" Select * From PrpDrisk Where ")
                .append("RiskCode = ")
                .append("'")
                .append(escapeSql(tmpRiskCode))
                .append("'")
                .toString());
        ResultSet rstN = dbpool.query(strSQL);
        if(rstN.next())
        {
            setRiskCode(rstN.getString("riskCode"));
            setRiskCName(rstN.getString("riskCName"));
            setRiskEName(rstN.getString("riskEName"));
            setClassCode(rstN.getString("classCode"));
            setGroupCode(rstN.getString("groupCode"));
            // Numeric columns are read through getInt and stored as decimal text, so 8 becomes
            // "8". A SQL NULL reads as 0 and becomes "0".
            setCalculator((new StringBuilder()).append(rstN.getInt("calculator")).toString());
            setEndDateFlag(rstN.getString("endDateFlag"));
            setRiskFlag(rstN.getString("riskFlag"));
            setStartHour((new StringBuilder()).append(rstN.getInt("startHour")).toString());
            setNewRiskCode(rstN.getString("newRiskCode"));
            setValidStatus(rstN.getString("validStatus"));
            setArticleCode(rstN.getString("articleCode"));
            setManageFlag(rstN.getString("manageFlag"));
            setSettleType(rstN.getString("settleType"));
            setFlag(rstN.getString("flag"));
            tSize = 0;
        } else
        {
            tSize = 100;
        }
        rstN.close();
        return tSize;
    }

    /**
     * Read-only lookup with no transaction. It delegates to getInfo(DbPool, String) and returns
     * that method's 0 or 100 code after the pool is closed.
     */
    public int getInfo(String tmpRiskCode)
        throws Exception
    {
        int tSize = 0;
        DbPool dbpool = new DbPool();
        String strDateSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDateSource);
        try
        {
            tSize = getInfo(dbpool, tmpRiskCode);
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return tSize;
    }

    public void open(String strSql)
    {
    }

    public void fetch(int MaxRecords)
    {
    }

    public void close()
    {
    }

    /**
     * Appends strWhere after WHERE exactly as given, so it must be a complete SQL condition such
     * as RiskCode = 'A1'. The text then passes through SqlUtils.getWherePartForGetCount before it
     * runs. Returns 0 if the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception
    {
        int intCount = 0;
        String sql = (new StringBuilder(" SELECT COUNT(*) FROM PrpDrisk WHERE ")).append(strWhere).toString();
        sql = SqlUtils.getWherePartForGetCount(sql);
        ResultSet rsTmp = dbpool.query(sql);
        if(rsTmp.next())
        {
            // COUNT(*) is the only selected column, so it is read by index 1.
            intCount = rsTmp.getInt(1);
            rsTmp.close();
        }
        return intCount;
    }

    /**
     * Opens the configured data source, delegates to getCount(DbPool, String) and closes the pool;
     * no transaction is started.
     */
    public int getCount(String strWhere)
        throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs strSql on a pool opened from the configured data source and returns the rows as
     * PrpDriskSchema objects. SQLException and NamingException are rethrown after the pool is
     * closed.
     */
    public Vector findByConditions(String strSql)
        throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, strSql);
            dbpool.close();
        }
        catch(SQLException e)
        {
            dbpool.close();
            throw e;
        }
        catch(NamingException e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * strSQL is run as a whole query, not just a condition, so its result must contain every
     * column read below by name. Each row becomes a new PrpDriskSchema, leaving this object's
     * fields untouched, and a query with no rows yields an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpDriskSchema tPrpDriskSchema = null;
        ResultSet rstN = dbpool.query(strSQL);
        // The for-update clause adds each object only after the body has filled it, so the Vector
        // holds complete records in result-set order.
        for(; rstN.next(); vector.add(tPrpDriskSchema))
        {
            tPrpDriskSchema = new PrpDriskSchema();
            tPrpDriskSchema.setRiskCode(rstN.getString("riskCode"));
            tPrpDriskSchema.setRiskCName(rstN.getString("riskCName"));
            tPrpDriskSchema.setRiskEName(rstN.getString("riskEName"));
            tPrpDriskSchema.setClassCode(rstN.getString("classCode"));
            tPrpDriskSchema.setGroupCode(rstN.getString("groupCode"));
            tPrpDriskSchema.setCalculator((new StringBuilder()).append(rstN.getInt("calculator")).toString());
            tPrpDriskSchema.setEndDateFlag(rstN.getString("endDateFlag"));
            tPrpDriskSchema.setRiskFlag(rstN.getString("riskFlag"));
            tPrpDriskSchema.setStartHour((new StringBuilder()).append(rstN.getInt("startHour")).toString());
            tPrpDriskSchema.setNewRiskCode(rstN.getString("newRiskCode"));
            tPrpDriskSchema.setValidStatus(rstN.getString("validStatus"));
            tPrpDriskSchema.setArticleCode(rstN.getString("articleCode"));
            tPrpDriskSchema.setManageFlag(rstN.getString("manageFlag"));
            tPrpDriskSchema.setSettleType(rstN.getString("settleType"));
            tPrpDriskSchema.setFlag(rstN.getString("flag"));
        }

        rstN.close();
        return vector;
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String args[])
    {
    }
}
