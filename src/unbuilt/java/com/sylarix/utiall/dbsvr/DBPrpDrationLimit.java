/*
 * Maps one PrpDrationLimit table row to and from the record fields this class inherits, using a
 * DbPool for database access. A row is identified by a five-part key: RiskCode, RationType,
 * KindCode, ItemCode and LimitCode. Each operation comes in a pair: one method works on a pool the
 * caller has opened and whose transaction it controls, and a wrapper opens the data source named
 * by DDCCDATASOURCE, delegates, and closes the pool. The wrappers for insert, update and delete
 * also run a transaction that rolls back on failure. insert and update read this object's getters,
 * getInfo fills this object from a found row, and findByConditions builds new schema objects.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDrationLimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDrationLimit extends com.sylarix.utiall.schema.PrpDrationLimitSchema
{

    public DBPrpDrationLimit()
    {}

    /**
     * Binds the ten columns from this object's getters in declared order and runs one INSERT on
     * the caller's pool; the caller owns the transaction.
     */
    public void insert(DbPool dbpool)
        throws Exception
    {
        String strSQL = " Insert Into PrpDrationLimit(" + 
" RiskCode, LimitGrade, LimitCode, RationType, KindCode, ItemCode, ModeCode, Currency, LimitFee, Flag)" + 
" values (?,?,?,?,?,?,?,?,?,?)";
        // The parameter index advances after each bind, so these calls must stay in the same order
        // as the column list above.
        int rstPosition = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(rstPosition++, getRiskCode());
        dbpool.setString(rstPosition++, getLimitGrade());
        dbpool.setString(rstPosition++, getLimitCode());
        dbpool.setString(rstPosition++, getRationType());
        dbpool.setString(rstPosition++, getKindCode());
        dbpool.setString(rstPosition++, getItemCode());
        dbpool.setString(rstPosition++, getModeCode());
        dbpool.setString(rstPosition++, getCurrency());
        // LimitFee is the only column bound as a number; the rest are bound as text.
        dbpool.setDouble(rstPosition++, getLimitFee());
        dbpool.setString(rstPosition++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) inside a transaction on a freshly opened pool. On any exception it rolls
     * back and rethrows that same exception.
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
     * Deletes the row matching all five key parts, each one escaped and quoted, with the
     * conditions joined by And. For example, RiskCode A1 and RationType 1 start the clause as
     * RiskCode = 'A1' And RationType = '1'. A null part is appended as the text null, giving a
     * condition such as KindCode = 'null'.
     */
    public void delete(DbPool dbpool, String tmpRiskCode, String tmpRationType, String tmpKindCode, String tmpItemCode, String tmpLimitCode)
        throws Exception
    {
        String strSQL = 
            (new StringBuilder(" Delete From PrpDrationLimit Where ")
                .append("RiskCode = ")
                .append("'")
                .append(escapeSql(tmpRiskCode))
                .append("'")
                .append(" And RationType = ")
                .append("'")
                .append(escapeSql(tmpRationType))
                .append("'")
                .append(" And KindCode = ")
                .append("'")
                .append(escapeSql(tmpKindCode))
                .append("'")
                .append(" And ItemCode = ")
                .append("'")
                .append(escapeSql(tmpItemCode))
                .append("'")
                .append(" And LimitCode = ")
                .append("'")
                .append(escapeSql(tmpLimitCode))
                .append("'")
                .toString());
        dbpool.delete(strSQL);
    }

    /**
     * Wraps the five-key delete in its own transaction, rolling back and rethrowing on any
     * exception.
     */
    public void delete(String tmpRiskCode, String tmpRationType, String tmpKindCode, String tmpItemCode, String tmpLimitCode)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, tmpRiskCode, tmpRationType, tmpKindCode, tmpItemCode, tmpLimitCode);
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
     * Rewrites all ten columns, the five key columns included, and locates the row with the same
     * five getters. The key columns are thus set to the values they are matched on, and if no row
     * has that key nothing changes.
     */
    public void update(DbPool dbpool)
        throws Exception
    {
        String strSQL = " Update PrpDrationLimit Set RiskCode = ?, LimitGrade = ?, LimitCode = ?, RationType = ?, KindCode =?, ItemCode =?, ModeCode =?, Currency =?, LimitFee =?, Flag =? Where RiskCode = ? And RationType = ? And KindCode =? And ItemCode =? And LimitCode =?";
        int rstPosition = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(rstPosition++, getRiskCode());
        dbpool.setString(rstPosition++, getLimitGrade());
        dbpool.setString(rstPosition++, getLimitCode());
        dbpool.setString(rstPosition++, getRationType());
        dbpool.setString(rstPosition++, getKindCode());
        dbpool.setString(rstPosition++, getItemCode());
        dbpool.setString(rstPosition++, getModeCode());
        dbpool.setString(rstPosition++, getCurrency());
        dbpool.setDouble(rstPosition++, getLimitFee());
        dbpool.setString(rstPosition++, getFlag());
        // Parameters 11 to 15 are the WHERE key in the order RiskCode, RationType, KindCode,
        // ItemCode, LimitCode. The SET list puts LimitCode third instead, so each list must stay
        // aligned with its own placeholders.
        dbpool.setString(rstPosition++, getRiskCode());
        dbpool.setString(rstPosition++, getRationType());
        dbpool.setString(rstPosition++, getKindCode());
        dbpool.setString(rstPosition++, getItemCode());
        dbpool.setString(rstPosition++, getLimitCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update(DbPool) in a transaction, with the same rollback-and-rethrow handling as
     * insert().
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
     * Loads the row matching all five key parts into this object's own fields. It returns 0 when
     * found and 100 when not; on 100 the fields keep their earlier values. Only the first row read
     * is used.
     */
    public int getInfo(DbPool dbpool, String tmpRiskCode, String tmpRationType, String tmpKindCode, String tmpItemCode, String tmpLimitCode)
        throws Exception
    {
        int tSize = 0;
        String strSQL = 
            (new StringBuilder(" Select * From PrpDrationLimit Where ")
                .append("RiskCode = ")
                .append("'")
                .append(escapeSql(tmpRiskCode))
                .append("'")
                .append(" And RationType = ")
                .append("'")
                .append(escapeSql(tmpRationType))
                .append("'")
                .append(" And KindCode = ")
                .append("'")
                .append(escapeSql(tmpKindCode))
                .append("'")
                .append(" And ItemCode = ")
                .append("'")
                .append(escapeSql(tmpItemCode))
                .append("'")
                .append(" And LimitCode = ")
                .append("'")
                .append(escapeSql(tmpLimitCode))
                .append("'")
                .toString());
        ResultSet rstN = dbpool.query(strSQL);
        if(rstN.next())
        {
            setRiskCode(rstN.getString("riskCode"));
            setLimitGrade(rstN.getString("limitGrade"));
            setLimitCode(rstN.getString("limitCode"));
            setRationType(rstN.getString("rationType"));
            setKindCode(rstN.getString("kindCode"));
            setItemCode(rstN.getString("itemCode"));
            setModeCode(rstN.getString("modeCode"));
            setCurrency(rstN.getString("currency"));
            // LimitFee is read with getDouble and stored as text, so a stored 1500 becomes
            // "1500.0". A SQL NULL reads as 0.0 and becomes "0.0".
            setLimitFee((new StringBuilder()).append(rstN.getDouble("limitFee")).toString());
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
     * Read-only lookup with no transaction. It delegates to the five-key getInfo and returns that
     * method's 0 or 100 code after the pool is closed.
     */
    public int getInfo(String tmpRiskCode, String tmpRationType, String tmpKindCode, String tmpItemCode, String tmpLimitCode)
        throws Exception
    {
        int tSize = 0;
        DbPool dbpool = new DbPool();
        String strDateSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDateSource);
        try
        {
            tSize = getInfo(dbpool, tmpRiskCode, tmpRationType, tmpKindCode, tmpItemCode, tmpLimitCode);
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
     * Appends strWhere after WHERE exactly as given, so it must be a complete SQL condition. The
     * text then passes through SqlUtils.getWherePartForGetCount before it runs. Returns 0 if the
     * query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception
    {
        int intCount = 0;
        String sql = (new StringBuilder(" SELECT COUNT(*) FROM PrpDrationLimit WHERE ")).append(strWhere).toString();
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
     * Opens the configured data source, delegates to getCount(DbPool, String) and closes the pool
     * in finally; no transaction is used.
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
     * PrpDrationLimitSchema objects. SQLException and NamingException are rethrown after the pool
     * is closed.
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
     * strSQL is run as a whole query, so its result must include every column read below by name.
     * Each row fills a new PrpDrationLimitSchema rather than this object, and an empty result
     * gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpDrationLimitSchema tPrpDrationLimitSchema = null;
        ResultSet rstN = dbpool.query(strSQL);
        // The for-update clause adds each object only after the body has set all ten fields,
        // keeping the rows in result-set order.
        for(; rstN.next(); vector.add(tPrpDrationLimitSchema))
        {
            tPrpDrationLimitSchema = new PrpDrationLimitSchema();
            tPrpDrationLimitSchema.setRiskCode(rstN.getString("riskCode"));
            tPrpDrationLimitSchema.setLimitGrade(rstN.getString("limitGrade"));
            tPrpDrationLimitSchema.setLimitCode(rstN.getString("limitCode"));
            tPrpDrationLimitSchema.setRationType(rstN.getString("rationType"));
            tPrpDrationLimitSchema.setKindCode(rstN.getString("kindCode"));
            tPrpDrationLimitSchema.setItemCode(rstN.getString("itemCode"));
            tPrpDrationLimitSchema.setModeCode(rstN.getString("modeCode"));
            tPrpDrationLimitSchema.setCurrency(rstN.getString("currency"));
            tPrpDrationLimitSchema.setLimitFee((new StringBuilder()).append(rstN.getDouble("limitFee")).toString());
            tPrpDrationLimitSchema.setFlag(rstN.getString("flag"));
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
