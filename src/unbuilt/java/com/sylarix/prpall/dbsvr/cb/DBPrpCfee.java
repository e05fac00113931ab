/*
 * Maps PrpCfee rows, each identified by the pair PolicyNo and Currency, to the inherited
 * PrpCfeeSchema fields and back. Besides the base currency, amount and premium, each row has two
 * numbered groups of currency, exchange rate, amount and premium, plus three numbered pairs of
 * no-tax premium and tax fee. Every operation exists in a form that runs on the caller's DbPool
 * and in a form that opens its own pool on the DDCCDATASOURCE data source read through SysConfig.
 * Write operations wrap the pool form in a transaction. getInfo fills this object, while
 * findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCfee extends PrpCfeeSchema
{
    public DBPrpCfee()
    {
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSql(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public void insert(DbPool dbpool) throws Exception
    {
        // Twenty columns match twenty placeholders, and the bind calls below follow the same
        // order. A new column must go into the column list, the values list and the calls, all at
        // the same position.
        String strSQL = " Insert Into PrpCfee( PolicyNo, RiskCode, Currency, Amount, Premium, "
            + "Flag, Currency1, ExchangeRate1, Amount1, Premium1, Currency2, ExchangeRate2, Amount2, Premium2, "
            + "NoTaxPremium, taxfee, NoTaxPremium1, taxfee1, NoTaxPremium2, taxfee2) "
            + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getAmount());
        dbpool.setDouble(index++, getPremium());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getCurrency1());
        dbpool.setDouble(index++, getExchangeRate1());
        dbpool.setDouble(index++, getAmount1());
        dbpool.setDouble(index++, getPremium1());
        dbpool.setString(index++, getCurrency2());
        dbpool.setDouble(index++, getExchangeRate2());
        dbpool.setDouble(index++, getAmount2());
        dbpool.setDouble(index++, getPremium2());
        dbpool.setDouble(index++, getNoTaxPremium());
        // The taxfee column is bound from getTaxFee. The column names are lower case here and in
        // taxfee1 and taxfee2, unlike the mixed-case getters.
        dbpool.setDouble(index++, getTaxFee());
        dbpool.setDouble(index++, getNoTaxPremium1());
        dbpool.setDouble(index++, getTaxFee1());
        dbpool.setDouble(index++, getNoTaxPremium2());
        dbpool.setDouble(index++, getTaxFee2());
        dbpool.executePreparedUpdate();
        // No transaction is begun or committed here, so the insert stays part of whatever
        // transaction the caller has open on this pool.
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) in its own transaction. On any exception it rolls back and rethrows, so
     * a failed insert commits nothing.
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

    public void delete(DbPool dbpool, String policyNo, String currency) throws Exception
    {
        // Only the row with both this PolicyNo and this Currency is deleted, so the same policy's
        // fees in other currencies stay. For P1 and USD the statement ends Where PolicyNo = 'P1'
        // And Currency = 'USD'. Both values go through escapeSql, which doubles any single quote.
        String strSQL = new StringBuilder(" Delete From PrpCfee Where PolicyNo = '").append(escapeSql(policyNo)).append("'").append(" And Currency = ").append("'").append(escapeSql(currency)).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Same pattern as insert(): commit on success, rollback and rethrow on failure.
     */
    public void delete(String policyNo, String currency) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, currency);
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
        // Twenty-two placeholders: twenty SET columns, then the two key columns. PolicyNo and
        // Currency are bound from the same getters in SET and WHERE, so the matched row keeps its
        // key pair, and this method cannot move a fee to another currency.
        String strSQL = " Update PrpCfee Set PolicyNo = ?, RiskCode = ?, Currency = ?, Amount = ?, Premium = ?, "
            + "Flag = ?, Currency1 = ?, ExchangeRate1 = ?, Amount1 = ?, Premium1 = ?, Currency2 = ?, ExchangeRate2 = ?, "
            + "Amount2 = ?, Premium2 = ?, NoTaxPremium = ?, taxfee = ?, NoTaxPremium1 = ?, taxfee1 = ?, NoTaxPremium2 = ?, taxfee2 = ? "
            + "Where PolicyNo = ? And Currency = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getAmount());
        dbpool.setDouble(index++, getPremium());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getCurrency1());
        dbpool.setDouble(index++, getExchangeRate1());
        dbpool.setDouble(index++, getAmount1());
        dbpool.setDouble(index++, getPremium1());
        dbpool.setString(index++, getCurrency2());
        dbpool.setDouble(index++, getExchangeRate2());
        dbpool.setDouble(index++, getAmount2());
        dbpool.setDouble(index++, getPremium2());
        dbpool.setDouble(index++, getNoTaxPremium());
        dbpool.setDouble(index++, getTaxFee());
        dbpool.setDouble(index++, getNoTaxPremium1());
        dbpool.setDouble(index++, getTaxFee1());
        dbpool.setDouble(index++, getNoTaxPremium2());
        dbpool.setDouble(index++, getTaxFee2());
        // The last two parameters are the WHERE key and must follow all twenty SET values in this
        // order.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getCurrency());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update(DbPool) in a transaction, rolling back and rethrowing on failure.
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
     * Loads the first row matching both keys into this object's fields and returns 0. If no row
     * matches, it returns 100 and leaves the fields as they were. Every column is read with
     * getString, so numeric columns arrive as the driver's text and SQL NULL arrives as null.
     */
    public int getInfo(DbPool dbpool, String policyNo, String currency) throws Exception
    {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpCfee Where PolicyNo = '").append(escapeSql(policyNo)).append("'").append(" And Currency = ").append("'").append(escapeSql(currency)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next())
        {
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setCurrency(resultSet.getString("currency"));
            setAmount(resultSet.getString("amount"));
            setPremium(resultSet.getString("premium"));
            setFlag(resultSet.getString("flag"));
            setCurrency1(resultSet.getString("currency1"));
            setExchangeRate1(resultSet.getString("exchangeRate1"));
            setAmount1(resultSet.getString("amount1"));
            setPremium1(resultSet.getString("premium1"));
            setCurrency2(resultSet.getString("currency2"));
            setExchangeRate2(resultSet.getString("exchangeRate2"));
            setAmount2(resultSet.getString("amount2"));
            setPremium2(resultSet.getString("premium2"));
            // These lower-case labels find the same columns named in mixed case in insert, because
            // JDBC looks up column labels without regard to case.
            setNoTaxPremium(resultSet.getString("notaxpremium"));
            setTaxFee(resultSet.getString("taxfee"));
            setNoTaxPremium1(resultSet.getString("notaxpremium1"));
            setTaxFee1(resultSet.getString("taxfee1"));
            setNoTaxPremium2(resultSet.getString("notaxpremium2"));
            setTaxFee2(resultSet.getString("taxfee2"));
            intResult = 0;
        } else
        {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * A read-only lookup with no transaction. It passes back the 0 or 100 code from
     * getInfo(DbPool, String, String) unchanged.
     */
    public int getInfo(String policyNo, String currency) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, policyNo, currency);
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
        // strWhere is used as raw SQL after WHERE, so the caller supplies the whole condition, for
        // example PolicyNo = 'P1' And Currency = 'USD'. The result is passed through
        // SqlUtils.getWherePartForGetCount before it runs.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCfee WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        // If the COUNT query returns no row, the method returns the initial 0.
        if (resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens a pool only for this count, without a transaction, and closes it on every path.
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
     * Only SQLException and NamingException get their own catch, to close the pool and rethrow.
     * Other exceptions reach the caller after the finally block closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * strSQL must be a full query whose select list covers every column read below. Each row
     * becomes a fresh PrpCfeeSchema in result order, an empty result gives an empty Vector, and
     * this object's own fields are never touched.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpCfeeSchema prpCfeeSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
            prpCfeeSchema = new PrpCfeeSchema();
            prpCfeeSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCfeeSchema.setRiskCode(resultSet.getString("riskCode"));
            prpCfeeSchema.setCurrency(resultSet.getString("currency"));
            prpCfeeSchema.setAmount(resultSet.getString("amount"));
            prpCfeeSchema.setPremium(resultSet.getString("premium"));
            prpCfeeSchema.setFlag(resultSet.getString("flag"));
            prpCfeeSchema.setCurrency1(resultSet.getString("currency1"));
            prpCfeeSchema.setExchangeRate1(resultSet.getString("exchangeRate1"));
            prpCfeeSchema.setAmount1(resultSet.getString("amount1"));
            prpCfeeSchema.setPremium1(resultSet.getString("premium1"));
            prpCfeeSchema.setCurrency2(resultSet.getString("currency2"));
            prpCfeeSchema.setExchangeRate2(resultSet.getString("exchangeRate2"));
            prpCfeeSchema.setAmount2(resultSet.getString("amount2"));
            prpCfeeSchema.setPremium2(resultSet.getString("premium2"));
            // Read by the same lower-case labels as in getInfo, and kept in step with it, so both
            // methods fill the same fields from the same columns.
            prpCfeeSchema.setNoTaxPremium(resultSet.getString("notaxpremium"));
            prpCfeeSchema.setTaxFee(resultSet.getString("taxfee"));
            prpCfeeSchema.setNoTaxPremium1(resultSet.getString("notaxpremium1"));
            prpCfeeSchema.setTaxFee1(resultSet.getString("taxfee1"));
            prpCfeeSchema.setNoTaxPremium2(resultSet.getString("notaxpremium2"));
            prpCfeeSchema.setTaxFee2(resultSet.getString("taxfee2"));
            vector.add(prpCfeeSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String args[])
    {
    }
}
