/*
 * Stores and reads FliRetot rows through the fields inherited from FliRetotSchema, with a row
 * identified by RepayNo together with SCurrency. Each statement method works on a DbPool the
 * caller has opened and leaves commit and close to that caller. The matching no-argument wrapper
 * opens its own pool from the DDCCDATASOURCE setting, wraps writes in a transaction and closes the
 * pool in finally. Amounts and the exchange rate are bound and read as strings, and no value is
 * computed here.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FliRetotSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBFliRetot </p>
 * <p>Description: DB数据层 </p>
 */
public class DBFliRetot extends FliRetotSchema
{
    /**
     * The ten binds follow the column list exactly, from RepayNo at position 1 to Flag at position
     * 10. A reordered or added column needs the same change in the column list, the placeholders
     * and the binds.
     */
    public void insert(DbPool dbpool)
            throws Exception
    {
        String strSQL = " Insert Into FliRetot( RepayNo, RepolicyNo, YourPayNo"
                + ", RiskCode, SCurrency, PayValue, ExchRate, TCurrency"
                + ", PayValueEx, Flag) values(?,?,?,?,?"
                + ",?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getRepayNo());
        dbpool.setString(index++, this.getRepolicyNo());
        dbpool.setString(index++, this.getYourPayNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getSCurrency());
        dbpool.setString(index++, this.getPayValue());
        dbpool.setString(index++, this.getExchRate());
        dbpool.setString(index++, this.getTCurrency());
        dbpool.setString(index++, this.getPayValueEx());
        dbpool.setString(index++, this.getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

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
        catch (Exception exception)
        {
            // Rollback runs before the exception is rethrown, so a failed write is not committed;
            // close then runs again in finally.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }

    }

    /**
     * Takes the key pair as arguments instead of reading this object, and removes every row where
     * RepayNo and SCurrency both match.
     */
    public void delete(DbPool dbpool, String repayNo, String sCurrency)
            throws Exception
    {
        String strSQL = " Delete From FliRetot Where RepayNo = ?"
                + " And SCurrency = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, repayNo);
        dbpool.setString(2, sCurrency);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    public void delete(String repayNo, String sCurrency)
            throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, repayNo, sCurrency);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }

    }

    /**
     * Twelve placeholders: ten for SET and two for WHERE. Because the WHERE keys come from the
     * same getters as the SET values, RepayNo and SCurrency are written back unchanged. Changing a
     * row's currency key therefore needs a delete of the old key and an insert of the new one.
     */
    public void update(DbPool dbpool)
            throws Exception
    {
        String strSQL = " Update FliRetot Set RepayNo = ?, RepolicyNo = ?"
                + ", YourPayNo = ?, RiskCode = ?, SCurrency = ?, PayValue = ?"
                + ", ExchRate = ?, TCurrency = ?, PayValueEx = ?, Flag = ?"
                + " Where RepayNo = ? And SCurrency = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getRepayNo());
        dbpool.setString(index++, this.getRepolicyNo());
        dbpool.setString(index++, this.getYourPayNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getSCurrency());
        dbpool.setString(index++, this.getPayValue());
        dbpool.setString(index++, this.getExchRate());
        dbpool.setString(index++, this.getTCurrency());
        dbpool.setString(index++, this.getPayValueEx());
        dbpool.setString(index++, this.getFlag());
        // These must stay the final two binds, in RepayNo then SCurrency order, to match the WHERE
        // clause.
        dbpool.setString(index++, this.getRepayNo());
        dbpool.setString(index++, this.getSCurrency());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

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
        catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Loads the first row for the key pair into this object and returns 0, or returns 100 with the
     * fields left as they were. For example, a lookup for a currency with no row returns 100, and
     * the values from any earlier load remain.
     */
    public int getInfo(DbPool dbpool, String repayNo, String sCurrency)
            throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From FliRetot Where RepayNo = ?"
                + " And SCurrency = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, repayNo);
        dbpool.setString(2, sCurrency);
        ResultSet resultSet = dbpool.executePreparedQuery();
        if (resultSet.next())
        {
            setRepayNo(resultSet.getString("repayNo"));
            setRepolicyNo(resultSet.getString("repolicyNo"));
            setYourPayNo(resultSet.getString("yourPayNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setSCurrency(resultSet.getString("sCurrency"));
            setPayValue(resultSet.getString("payValue"));
            setExchRate(resultSet.getString("exchRate"));
            setTCurrency(resultSet.getString("tCurrency"));
            setPayValueEx(resultSet.getString("payValueEx"));
            setFlag(resultSet.getString("flag"));

            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();

        return intResult;
    }

    /**
     * Read-only lookup on a fresh connection with no transaction; the result code from
     * getInfo(DbPool, ...) is passed through unchanged.
     */
    public int getInfo(String repayNo, String sCurrency)
            throws Exception
    {
        int intResult = 0;

        DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, repayNo, sCurrency);
            dbpool.close();
        }
        catch (Exception exception)
        {
            dbpool.close();
            throw exception;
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
     * The caller's text follows WHERE as it is, so it must be a non-empty SQL condition. The first
     * column of the one result row is the count, and an empty result leaves 0.
     */
    public int getCount(DbPool dbpool, String strWhere)
            throws Exception
    {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FliRetot WHERE ").
                       append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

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
        catch (Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Only SQLException and NamingException get explicit handlers; any other exception still
     * passes through the finally close before it propagates.
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException sqlException)
        {
            dbpool.close();
            throw sqlException;
        }
        catch (NamingException namingException)
        {
            dbpool.close();
            throw namingException;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Expects a complete SELECT whose result has every column read below; each row becomes an
     * independent FliRetotSchema in query order, and a query with no rows returns an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException
    {
        Vector vector = new Vector();
        FliRetotSchema fliRetotSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
            // A separate instance per row keeps earlier Vector elements from being overwritten by
            // later rows.
            fliRetotSchema = new FliRetotSchema();
            fliRetotSchema.setRepayNo(resultSet.getString("repayNo"));
            fliRetotSchema.setRepolicyNo(resultSet.getString("repolicyNo"));
            fliRetotSchema.setYourPayNo(resultSet.getString("yourPayNo"));
            fliRetotSchema.setRiskCode(resultSet.getString("riskCode"));
            fliRetotSchema.setSCurrency(resultSet.getString("sCurrency"));
            fliRetotSchema.setPayValue(resultSet.getString("payValue"));
            fliRetotSchema.setExchRate(resultSet.getString("exchRate"));
            fliRetotSchema.setTCurrency(resultSet.getString("tCurrency"));
            fliRetotSchema.setPayValueEx(resultSet.getString("payValueEx"));
            fliRetotSchema.setFlag(resultSet.getString("flag"));

            vector.add(fliRetotSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args)
    {
    }
}
