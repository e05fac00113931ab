/*
 * Stores and reads FcoTot rows, which pair source-currency Amount and Premium values with their Ex
 * counterparts, an ExchRate and a target currency. SQL text is built from the getters inherited
 * from FcoTotSchema, and query results are copied back through its setters. Each operation has a
 * form that uses a caller's open DbPool and a form that opens its own pool on DDCCDATASOURCE,
 * calls the first form, and closes the pool. Writes are keyed on NoticeNo, and every value is
 * quoted after escape doubles its single quotes.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoTotSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBFcoTot </p>
 * <p>Description: DB层数据处理类文件 </p>
 */
public class DBFcoTot extends FcoTotSchema
{
    /**
     * Writes all eleven fields as one row, in the listed column order. The amounts and the
     * exchange rate are sent as quoted text, just like the codes. AmountEx and PremiumEx are
     * stored exactly as set and are never derived from ExchRate here.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = " Insert Into FcoTot( NoticeNo, PolicyNo, RiskCode, SCurrency, Amount, Premium, ExchRate, TCurrency, AmountEx, PremiumEx, Flag) values('" + escape(getNoticeNo()) + "'" + "," + "'" + escape(getPolicyNo()) + "'" + "," + "'" + escape(getRiskCode()) + "'" + "," + "'" + escape(getSCurrency()) + "'" + "," + "'" + escape(getAmount()) + "'" + "," + "'" + escape(getPremium()) + "'" + "," + "'" + escape(getExchRate()) + "'" + "," + "'" + escape(getTCurrency()) + "'" + "," + "'" + escape(getAmountEx()) + "'" + "," + "'" + escape(getPremiumEx()) + "'" + "," + "'" + escape(getFlag()) + "'" + ")";

        dbpool.insert(strSQL);
    }

    /**
     * Runs the insert in its own transaction, rolling back and rethrowing on any exception. The
     * finally block closes the pool on every path.
     */
    public void insert() throws Exception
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
     * Removes every row whose NoticeNo equals the given value. Commit is left to whoever owns the
     * pool.
     */
    public void delete(DbPool dbpool, String noticeNo) throws Exception
    {
        String strSQL = " Delete From FcoTot Where NoticeNo = '" + escape(noticeNo) + "'";

        dbpool.delete(strSQL);
    }

    /**
     * Same transaction pattern as insert(): commit on success, roll back and rethrow on failure.
     */
    public void delete(String noticeNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, noticeNo);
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
     * Overwrites every column of the rows that match this object's current NoticeNo. NoticeNo
     * fills both SET and WHERE from the same getter, so this statement never changes a row's key.
     */
    public void update(DbPool dbpool) throws Exception
    {
        String strSQL = " Update FcoTot Set NoticeNo = '" + escape(getNoticeNo()) + "'" + "," + " PolicyNo = " + "'" + escape(getPolicyNo()) + "'" + "," + " RiskCode = " + "'" + escape(getRiskCode()) + "'" + "," + " SCurrency = " + "'" + escape(getSCurrency()) + "'" + "," + " Amount = " + "'" + escape(getAmount()) + "'" + "," + " Premium = " + "'" + escape(getPremium()) + "'" + "," + " ExchRate = " + "'" + escape(getExchRate()) + "'" + "," + " TCurrency = " + "'" + escape(getTCurrency()) + "'" + "," + " AmountEx = " + "'" + escape(getAmountEx()) + "'" + "," + " PremiumEx = " + "'" + escape(getPremiumEx()) + "'" + "," + " Flag = " + "'" + escape(getFlag()) + "'" + " Where NoticeNo = " + "'" + escape(getNoticeNo()) + "'";

        dbpool.update(strSQL);
    }

    /**
     * Wraps update(DbPool) in its own transaction, rolling back and rethrowing on failure.
     */
    public void update() throws Exception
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
     * Copies the first row with this NoticeNo into this object and returns 0, or returns 100 with
     * the fields unchanged when none matches. Numeric columns come back as strings of a double: an
     * Amount of 1000 is stored as "1000.0", and a SQL NULL reads as 0 and is stored as "0.0".
     */
    public int getInfo(DbPool dbpool, String noticeNo) throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From FcoTot" + " Where NoticeNo = '" + escape(noticeNo) + "'";

        ResultSet rs = dbpool.query(strSQL);

        if (rs.next() == true)
        {
            setNoticeNo(rs.getString("noticeNo"));
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            setSCurrency(rs.getString("sCurrency"));
            setAmount(rs.getDouble("amount") + "");
            setPremium(rs.getDouble("premium") + "");
            setExchRate(rs.getDouble("exchRate") + "");
            setTCurrency(rs.getString("tCurrency"));
            setAmountEx(rs.getDouble("amountEx") + "");
            setPremiumEx(rs.getDouble("premiumEx") + "");
            setFlag(rs.getString("flag"));
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Only reads, so it opens and closes a pool without starting a transaction.
     */
    public int getInfo(String noticeNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String dspool = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(dspool);
        try
        {
            intResult = getInfo(dbpool, noticeNo);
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
     * strWhere is appended after WHERE as given and must be a complete condition. The text
     * returned by SqlUtils.getWherePartForGetCount is what runs. The method returns the first
     * column of the first row, or 0 when there is no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM FcoTot WHERE " + strWhere;

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);

        if (rs.next() == true)
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens and closes its own pool around getCount(DbPool, String).
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Catches only SQLException and NamingException by name; the finally block still closes the
     * pool for any other exception.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException sqlex)
        {
            dbpool.close();
            throw sqlex;
        }
        catch (NamingException nmex)
        {
            dbpool.close();
            throw nmex;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs strSQL as given and builds one new FcoTotSchema per row, in result order. An empty
     * result gives an empty Vector. The query must return each column read below under these
     * names, or the JDBC getters throw on the first row. Numeric columns are stored as strings of
     * a double, as in getInfo.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
            NamingException
    {
        Vector vector = new Vector();
        FcoTotSchema schema = null;

        ResultSet rs = dbpool.query(strSQL);
        while (rs.next())
        {
            schema = new FcoTotSchema();
            schema.setNoticeNo(rs.getString("noticeNo"));
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setSCurrency(rs.getString("sCurrency"));
            schema.setAmount(rs.getDouble("amount") + "");
            schema.setPremium(rs.getDouble("premium") + "");
            schema.setExchRate(rs.getDouble("exchRate") + "");
            schema.setTCurrency(rs.getString("tCurrency"));
            schema.setAmountEx(rs.getDouble("amountEx") + "");
            schema.setPremiumEx(rs.getDouble("premiumEx") + "");
            schema.setFlag(rs.getString("flag"));
            vector.add(schema);
        }
        rs.close();
        return vector;
    }

    /**
     * Doubles single quotes so the value stays inside its quoted literal; it's becomes it''s.
     */
    private static String escape(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main (String [] args)
    {
    }
}
