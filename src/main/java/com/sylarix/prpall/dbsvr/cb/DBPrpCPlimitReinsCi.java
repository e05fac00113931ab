/*
 * Stores and loads rows of table PrpCPlimitReinsCi, using the ten fields this class inherits from
 * PrpCPlimitReinsCiSchema. Most operations come in two forms. One takes a caller's DbPool and runs
 * only its statement, leaving the connection and any transaction to the caller. The other opens
 * its own pool on the data source that SysConst gives under the DDCCDATASOURCE key, calls the
 * first form, and closes the pool. Rows are addressed by five key columns: PolicyNo, LimitGrade,
 * LimitNo, LimitType and Currency.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPlimitReinsCiSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * insert, update and getInfo work on this instance's own fields, while findByConditions returns
 * separate schema objects and leaves this instance untouched.
 */
public class DBPrpCPlimitReinsCi extends PrpCPlimitReinsCiSchema
{

    /**
     * Writes this object's fields as one new row. It neither begins nor commits a transaction, so
     * several calls can share one transaction that the caller opened on the same pool.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = "";
        strSQL = " Insert Into PrpCPlimitReinsCi(" + " PolicyNo, RiskCode, LimitGrade, LimitNo, LimitType," + " Currency, LimitFee, CalculateFlag, LimitFlag, Flag" + ") values(?,?,?,?,?,?,?,?,?,?)";
        // JDBC placeholders start at 1 and index moves up once per bound value, so the setter
        // order must match the column list: PolicyNo gets 1 and Flag gets 10.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getLimitGrade());
        dbpool.setString(index++, getLimitNo());
        dbpool.setString(index++, getLimitType());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getLimitFee());
        dbpool.setString(index++, getCalculateFlag());
        dbpool.setString(index++, getLimitFlag());
        dbpool.setString(index++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(dbpool) in its own transaction. It commits on success; on any exception it rolls
     * back, closes the pool and rethrows the exception to the caller.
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
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            // The finally block runs on both the success and the failure path, so close is reached
            // here after the close already called inside try or catch.
            dbpool.close();
        }
    }

    /**
     * Matches on the five key columns only. RiskCode is not part of the match, so every row with
     * these five values is removed whatever its RiskCode.
     */
    public void delete(DbPool dbpool, String policyNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception
    {
        String strSQL = "";
        strSQL = " Delete From PrpCPlimitReinsCi Where PolicyNo = ?" + " And LimitGrade = ?" + " And LimitNo = ?" + " And LimitType = ?" + " And Currency = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, limitGrade);
        dbpool.setString(3, limitNo);
        dbpool.setString(4, limitType);
        dbpool.setString(5, currency);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same transaction handling as insert(): commit on success, rollback and rethrow on failure.
     */
    public void delete(String policyNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, limitGrade, limitNo, limitType, currency);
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
     * Binds 15 placeholders in order: ten for SET, then five for WHERE. Both lists read the same
     * getters, so the row changed is the one whose key equals this object's current key. The key
     * columns are written back with the values they were matched on, and only RiskCode, LimitFee,
     * CalculateFlag, LimitFlag and Flag can actually change.
     */
    public void update(DbPool dbpool) throws Exception
    {
        String strSQL = "";
        strSQL = " Update PrpCPlimitReinsCi Set" + " PolicyNo = ?" + "," + " RiskCode = ?" + "," + " LimitGrade = ?" + "," + " LimitNo = ?" + "," + " LimitType = ?" + "," + " Currency = ?" + "," + " LimitFee = ?" + "," + " CalculateFlag = ?" + "," + " LimitFlag = ?" + "," + " Flag = ?" + " Where PolicyNo = ?" + " And LimitGrade = ?" + " And LimitNo = ?" + " And LimitType = ?" + " And Currency = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getLimitGrade());
        dbpool.setString(index++, getLimitNo());
        dbpool.setString(index++, getLimitType());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getLimitFee());
        dbpool.setString(index++, getCalculateFlag());
        dbpool.setString(index++, getLimitFlag());
        dbpool.setString(index++, getFlag());
        // The WHERE values start at index 11 and follow the order of the WHERE clause, which
        // differs from the SET order because RiskCode is skipped.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getLimitGrade());
        dbpool.setString(index++, getLimitNo());
        dbpool.setString(index++, getLimitType());
        dbpool.setString(index++, getCurrency());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same transaction handling as insert(): commit on success, rollback and rethrow on failure.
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
     * Loads the row with the given key into this object and returns a status code rather than the
     * row.
     */
    public int getInfo(DbPool dbpool, String policyNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception
    {
        String strSQL = "";
        ResultSet rs = null;
        int intResult = 0;
        strSQL = " Select * From PrpCPlimitReinsCi Where PolicyNo = ?" + " And LimitGrade = ?" + " And LimitNo = ?" + " And LimitType = ?" + " And Currency = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, limitGrade);
        dbpool.setString(3, limitNo);
        dbpool.setString(4, limitType);
        dbpool.setString(5, currency);
        rs = dbpool.executePreparedQuery();
        // Only the first matching row is read; any further rows are ignored.
        if (rs.next())
        {
            // JDBC matches column labels without regard to case, so these camel-case names find
            // the table's columns.
            setPolicyNo( rs.getString("policyNo"));
            setRiskCode( rs.getString("riskCode"));
            setLimitGrade( rs.getString("limitGrade"));
            setLimitNo( rs.getString("limitNo"));
            setLimitType( rs.getString("limitType"));
            setCurrency( rs.getString("currency"));
            setLimitFee( rs.getString("limitFee"));
            setCalculateFlag( rs.getString("calculateFlag"));
            setLimitFlag( rs.getString("limitFlag"));
            setFlag( rs.getString("flag"));
            intResult = 0;
        }
        else
        {
            // 100 means not found. For example, a policyNo with no rows returns 100, and every
            // field keeps whatever value it held before the call; 0 means the fields were replaced
            // from the row.
            intResult = 100;
        }
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only, so no transaction is started; it passes on the 0 or 100 status from the pooled
     * form.
     */
    public int getInfo(String policyNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception
    {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, policyNo, limitGrade, limitNo, limitType, currency);
            dbpool.close();
        }
        catch (Exception ex)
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

    public void fetch(int index)
    {
    }

    public void close()
    {
    }

    /**
     * strWhere is appended after WHERE exactly as given. It must be a complete condition without
     * that keyword: "PolicyNo = 'A1'" gives " SELECT COUNT(*) FROM PrpCPlimitReinsCi WHERE
     * PolicyNo = 'A1'".
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        String strSQL = "";
        ResultSet rs = null;
        int intCount = 0;
        strSQL = " SELECT COUNT(*) FROM PrpCPlimitReinsCi WHERE " + strWhere;
        rs = dbpool.query(strSQL);
        // COUNT(*) returns one row whose first column holds the count; intCount stays 0 only if no
        // row comes back.
        if (rs.next())
        {
            intCount = rs.getInt( 1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Read-only wrapper without a transaction; it closes its own pool on both the success and the
     * failure path.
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
        }
        catch (Exception ex)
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

    /**
     * Only SQLException and NamingException have explicit catch blocks. Other exceptions still
     * pass through finally, which closes the pool, and then reach the caller.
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
        }
        catch (SQLException ex)
        {
            dbpool.close();
            throw ex;
        }
        catch (NamingException ex1)
        {
            dbpool.close();
            throw ex1;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * strSQL must be a complete query whose result includes all ten columns read below, since each
     * is fetched by name. Rows become schema objects in result order, and an empty result gives an
     * empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpCPlimitReinsCiSchema onePrpCPlimitReinsCiSchema = null;
        ResultSet rs = null;
        rs = dbpool.query(strSQL);
        while (rs.next())
        {
            // A fresh object is created for every row, so each Vector entry is distinct and later
            // changes to one do not affect the others.
            onePrpCPlimitReinsCiSchema = new PrpCPlimitReinsCiSchema();
            onePrpCPlimitReinsCiSchema.setPolicyNo(rs.getString("policyNo"));
            onePrpCPlimitReinsCiSchema.setRiskCode(rs.getString("riskCode"));
            onePrpCPlimitReinsCiSchema.setLimitGrade(rs.getString("limitGrade"));
            onePrpCPlimitReinsCiSchema.setLimitNo(rs.getString("limitNo"));
            onePrpCPlimitReinsCiSchema.setLimitType(rs.getString("limitType"));
            onePrpCPlimitReinsCiSchema.setCurrency(rs.getString("currency"));
            onePrpCPlimitReinsCiSchema.setLimitFee(rs.getString("limitFee"));
            onePrpCPlimitReinsCiSchema.setCalculateFlag(rs.getString("calculateFlag"));
            onePrpCPlimitReinsCiSchema.setLimitFlag(rs.getString("limitFlag"));
            onePrpCPlimitReinsCiSchema.setFlag(rs.getString("flag"));
            vector.add(onePrpCPlimitReinsCiSchema);
        }
        rs.close();
        return vector;
    }

    public static void main(String[] args)
    {
    }
}
