/*
 * Maps one row of the PrpTfee table, keyed by proposal number and currency, to and from the fields
 * this class inherits from PrpTfeeSchema. Each operation comes in two forms. One takes a caller's
 * DbPool so it can join larger work. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, runs the first form (writes inside a transaction that is committed on
 * success and rolled back on failure), and closes the pool. Writes bind twenty fields in a fixed
 * column order through prepared statements, while key lookups build SQL text with quotes doubled
 * by escapeSql; reads copy columns back as strings through the schema setters.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance holds one record at a time: insert and update write its current fields, and getInfo
 * overwrites them with the loaded row.
 */
public class DBPrpTfee extends PrpTfeeSchema
{

    /**
     * Does not begin or commit anything, so the insert becomes part of whatever transaction the
     * caller has open on this pool.
     */
    public void insert(DbPool dbPool) throws Exception
    {

        // The values list has twelve plus eight markers, twenty in all, one for each named column;
        // adding a column means adding its name, one more marker and one setter call at the
        // matching position.
        String strSQL = 
            " Insert Into PrpTfee("
                    + " ProposalNo, RiskCode, Currency, Amount, Premium, "
                    + "Flag, Currency1, ExchangeRate1, Amount1, Premium1, "
                    + "Currency2, ExchangeRate2, Amount2, Premium2, "
                    + "NoTaxPremium, taxfee, "
                    + "NoTaxPremium1, taxfee1, "
                    + "NoTaxPremium2, taxfee2"+") "
                    +
                    "values"
                    + "(?,?,?,?,?,?,?,?,?,?,?,?," +
            		        "?,?,?,?,?,?,?,?)";

        // The counter runs from 1 to 20, and each call below must stay in the same order as the
        // column list, or values land in the wrong columns.
        int index = 1;

        // The statement is prepared first because the set calls that follow fill its placeholders.
        dbPool.prepareStatement(strSQL);

        dbPool.setString(index++, this.getProposalNo());
        dbPool.setString(index++, this.getRiskCode());
        dbPool.setString(index++, this.getCurrency());
        dbPool.setDouble(index++, this.getAmount());
        dbPool.setDouble(index++, this.getPremium());
        dbPool.setString(index++, this.getFlag());
        dbPool.setString(index++, this.getCurrency1());
        dbPool.setDouble(index++, this.getExchangeRate1());
        dbPool.setDouble(index++, this.getAmount1());
        dbPool.setDouble(index++, this.getPremium1());
        dbPool.setString(index++, this.getCurrency2());
        dbPool.setDouble(index++, this.getExchangeRate2());
        dbPool.setDouble(index++, this.getAmount2());
        dbPool.setDouble(index++, this.getPremium2());
        dbPool.setDouble(index++, this.getNoTaxPremium());
        dbPool.setDouble(index++, this.getTaxFee());
        dbPool.setDouble(index++, this.getNoTaxPremium1());
        dbPool.setDouble(index++, this.getTaxFee1());
        dbPool.setDouble(index++, this.getNoTaxPremium2());
        dbPool.setDouble(index++, this.getTaxFee2());


        dbPool.executePreparedUpdate();

        dbPool.closePreparedStatement();
    }

    /**
     * Takes its own pool and transaction, so the row is committed by itself rather than with any
     * other caller's work.
     */
    public void insert() throws Exception
    {
        DbPool dbPool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbPool.open(strDataSource);

        try
        {
            // The transaction starts before the insert so that the rollback in the catch block
            // covers the write.
            dbPool.beginTransaction();

            this.insert(dbPool);

            dbPool.commitTransaction();

            dbPool.close();
        } 
        catch (Exception ex)
        {
            // Rolls back before rethrowing, so a failed insert leaves no partial row and the
            // caller still receives the original exception.
            dbPool.rollbackTransaction();

            dbPool.close();

            throw ex;
        } 
        finally
        {
            dbPool.close();
        }
    }

    /**
     * Both key values are quoted through escapeSql, so a proposal number written as O'K appears in
     * the statement as 'O''K'. A null value stays null, and Java string concatenation writes it as
     * the word null between the quotes.
     */
    public void delete(DbPool dbPool, String proposalNo, String currency) throws Exception
    {
        String strSQL = " Delete From PrpTfee Where ProposalNo = '" + escapeSql(proposalNo) + "'";

        strSQL += " And Currency = " + "'" + escapeSql(currency) + "'";

        dbPool.delete(strSQL);
    }

    /**
     * Same pattern as insert(): delete with its own pool inside one transaction, rollback and
     * rethrow on failure.
     */
    public void delete(String proposalNo, String currency) throws Exception
    {
        DbPool dbPool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbPool.open(strDataSource);

        try
        {
            dbPool.beginTransaction();

            this.delete(dbPool, proposalNo, currency);

            dbPool.commitTransaction();

            dbPool.close();

        }
        catch (Exception ex)
        {
        	dbPool.rollbackTransaction();

            dbPool.close();

            throw ex;
        }
        finally
        {
            dbPool.close();
        }
    }

    /**
     * Twenty SET values come first, then the two WHERE values, for twenty-two placeholders. Both
     * the key columns and the match condition are read from this object's own ProposalNo and
     * Currency fields, so the row is located by its current key and the key columns are written
     * back with the same values.
     */
    public void update(DbPool dbPool) throws Exception
    {

        String strSQL = " Update PrpTfee Set " + "ProposalNo =?, " + "RiskCode = ?, " + "Currency = ?, "
                + "Amount = ?, " + "Premium = ?, " + "Flag =?, " + "Currency1 = ?, " + "ExchangeRate1 = ?, "
                + "Amount1 = ?, " + "Premium1 = ?, " + "Currency2 = ?, " + "ExchangeRate2 = ?, " + "Amount2 = ?, "
                + "Premium2 = ?, " 
                + "NoTaxPremium = ?, " + "taxfee = ?, "
                + "NoTaxPremium1 = ?, " + "taxfee1 = ?, "
                + "NoTaxPremium2 = ?, " + "taxfee2 = ? "
                + "Where ProposalNo =?" + " And Currency =?";

        int index = 1;

        dbPool.prepareStatement(strSQL);

        dbPool.setString(index++, this.getProposalNo());
        dbPool.setString(index++, this.getRiskCode());
        dbPool.setString(index++, this.getCurrency());
        dbPool.setDouble(index++, this.getAmount());
        dbPool.setDouble(index++, this.getPremium());
        dbPool.setString(index++, this.getFlag());
        dbPool.setString(index++, this.getCurrency1());
        dbPool.setDouble(index++, this.getExchangeRate1());
        dbPool.setDouble(index++, this.getAmount1());
        dbPool.setDouble(index++, this.getPremium1());
        dbPool.setString(index++, this.getCurrency2());
        dbPool.setDouble(index++, this.getExchangeRate2());
        dbPool.setDouble(index++, this.getAmount2());
        dbPool.setDouble(index++, this.getPremium2());
        dbPool.setDouble(index++, this.getNoTaxPremium());
        dbPool.setDouble(index++, this.getTaxFee());
        dbPool.setDouble(index++, this.getNoTaxPremium1());
        dbPool.setDouble(index++, this.getTaxFee1());
        dbPool.setDouble(index++, this.getNoTaxPremium2());
        dbPool.setDouble(index++, this.getTaxFee2());
        // Positions 21 and 22 fill the WHERE clause, after the twenty SET positions.
        dbPool.setString(index++, this.getProposalNo());
        dbPool.setString(index++, this.getCurrency());

        dbPool.executePreparedUpdate();

        dbPool.closePreparedStatement();
    }

    /**
     * Runs update(dbPool) in its own transaction on a new pool, with rollback and rethrow if it
     * fails.
     */
    public void update() throws Exception
    {
        DbPool dbPool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbPool.open(strDataSource);

        try
        {
            dbPool.beginTransaction();

            this.update(dbPool);

            dbPool.commitTransaction();

            dbPool.close();
        } catch (Exception ex)
        {
            dbPool.rollbackTransaction();

            dbPool.close();

            throw ex;
        } finally
        {
            dbPool.close();
        }
    }

    /**
     * Loads the row into this object; returns 0 when found, 100 when not found.
     */
    public int getInfo(DbPool dbPool, String proposalNo, String currency) throws Exception
    {
        int intResult = 0;

        String strSQL = " Select * From PrpTfee Where ProposalNo = '" + escapeSql(proposalNo) + "'";

        strSQL += " And Currency = " + "'" + escapeSql(currency) + "'";

        // The key values are embedded in the SQL text here rather than bound as parameters, which
        // is why they pass through escapeSql.
        ResultSet resultSet = dbPool.query(strSQL);

        // Only the first matching row is copied; any further rows with the same key are not read.
        if (resultSet.next())
        {
            this.setProposalNo(resultSet.getString("proposalNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setCurrency(resultSet.getString("currency"));
            // Numeric columns such as amount are read with getString and handed to the setters
            // that take strings.
            this.setAmount(resultSet.getString("amount"));
            this.setPremium(resultSet.getString("premium"));
            this.setFlag(resultSet.getString("flag"));
            this.setCurrency1(resultSet.getString("currency1"));
            this.setExchangeRate1(resultSet.getString("exchangeRate1"));
            this.setAmount1(resultSet.getString("amount1"));
            this.setPremium1(resultSet.getString("premium1"));
            this.setCurrency2(resultSet.getString("currency2"));
            this.setExchangeRate2(resultSet.getString("exchangeRate2"));
            this.setAmount2(resultSet.getString("amount2"));
            this.setPremium2(resultSet.getString("premium2"));
            this.setNoTaxPremium(resultSet.getString("notaxpremium"));
            this.setTaxFee(resultSet.getString("taxfee"));
            this.setNoTaxPremium1(resultSet.getString("notaxpremium1"));
            this.setTaxFee1(resultSet.getString("taxfee1"));
            this.setNoTaxPremium2(resultSet.getString("notaxpremium2"));
            this.setTaxFee2(resultSet.getString("taxfee2"));

            intResult = 0;
        } 
        else
        {
            intResult = 100;
        }

        resultSet.close();

        return intResult;
    }

    /**
     * Read-only, so no transaction is opened; the 0 or 100 from the pooled form is returned
     * unchanged.
     */
    public int getInfo(String proposalNo, String currency) throws Exception
    {
        int intResult = 0;

        DbPool dbPool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbPool.open(strDataSource);

        try
        {
            intResult = this.getInfo(dbPool, proposalNo, currency);

            dbPool.close();
        } 
        catch (Exception ex)
        {
            dbPool.close();

            throw ex;
        } 
        finally
        {
            dbPool.close();
        }

        return intResult;
    }

    public void open(String strWhere)
    {
    }

    public void fetch(int intMaxSize)
    {
    }

    public void close()
    {
    }

    /**
     * strWhere is appended after WHERE without escaping, so the caller must pass complete, valid
     * condition text such as ProposalNo = 'P1'.
     */
    public int getCount(DbPool dbPool, String strWhere) throws Exception
    {
        int intCount = 0;

        String strSQL = " SELECT COUNT(*) FROM PrpTfee WHERE " + strWhere;

        // The statement that actually runs is whatever SqlUtils.getWherePartForGetCount returns
        // for this text.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet resultSet = dbPool.query(strSQL);

        if (resultSet.next())
        {
            // COUNT(*) has no alias, so the value is read by position. If no row comes back, the
            // method returns 0.
            intCount = resultSet.getInt(1);

            resultSet.close();
        }

        return intCount;
    }

    /**
     * Opens its own pool just for the count and returns the number from getCount(dbPool,
     * strWhere).
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;

        DbPool dbPool = new DbPool();

        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            intCount = this.getCount(dbPool, strWhere);

            dbPool.close();
        } 
        catch (Exception ex)
        {
            dbPool.close();

            throw ex;
        } 
        finally
        {
            dbPool.close();
        }

        return intCount;
    }

    /**
     * Runs the pooled form on a fresh pool and returns its Vector; SQLException and
     * NamingException are rethrown after the pool is closed.
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();

        DbPool dbPool = new DbPool();

        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            vector = this.findByConditions(dbPool, strWhere);

            dbPool.close();
        } catch (SQLException ex)
        {
            dbPool.close();

            throw ex;
        } catch (NamingException ex)
        {
            dbPool.close();

            throw ex;
        } finally
        {
            dbPool.close();
        }

        return vector;
    }

    /**
     * Despite its name, strWhere is run as the whole query text, so the caller must supply a full
     * SELECT, for example Select * From PrpTfee Where RiskCode = 'X', that returns every column
     * read below by name.
     */
    public Vector findByConditions(DbPool dbPool, String strWhere) throws SQLException, NamingException
    {

        Vector vector = new Vector();
        PrpTfeeSchema prpTfeeSchema = null;

        ResultSet resultSet = dbPool.query(strWhere);

        while (resultSet.next())
        {
            // A new schema object is made for each row; reusing one would leave every Vector entry
            // pointing at the same object, which would hold only the last row.
            prpTfeeSchema = new PrpTfeeSchema();
            prpTfeeSchema.setProposalNo(resultSet.getString("proposalNo"));
            prpTfeeSchema.setRiskCode(resultSet.getString("riskCode"));
            prpTfeeSchema.setCurrency(resultSet.getString("currency"));
            prpTfeeSchema.setAmount(resultSet.getString("amount"));
            prpTfeeSchema.setPremium(resultSet.getString("premium"));
            prpTfeeSchema.setFlag(resultSet.getString("flag"));
            prpTfeeSchema.setCurrency1(resultSet.getString("currency1"));
            prpTfeeSchema.setExchangeRate1(resultSet.getString("exchangeRate1"));
            prpTfeeSchema.setAmount1(resultSet.getString("amount1"));
            prpTfeeSchema.setPremium1(resultSet.getString("premium1"));
            prpTfeeSchema.setCurrency2(resultSet.getString("currency2"));
            prpTfeeSchema.setExchangeRate2(resultSet.getString("exchangeRate2"));
            prpTfeeSchema.setAmount2(resultSet.getString("amount2"));
            prpTfeeSchema.setPremium2(resultSet.getString("premium2"));
            prpTfeeSchema.setNoTaxPremium(resultSet.getString("notaxpremium"));
            prpTfeeSchema.setTaxFee(resultSet.getString("taxfee"));
            prpTfeeSchema.setNoTaxPremium1(resultSet.getString("notaxpremium1"));
            prpTfeeSchema.setTaxFee1(resultSet.getString("taxfee1"));
            prpTfeeSchema.setNoTaxPremium2(resultSet.getString("notaxpremium2"));
            prpTfeeSchema.setTaxFee2(resultSet.getString("taxfee2"));

            // Rows are added in the order the result set returns them, so any ORDER BY in the
            // passed query decides the Vector order.
            vector.add(prpTfeeSchema);
        }

        resultSet.close();

        return vector;
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value)
    {
        // Null passes through as null instead of throwing, so callers get no error here for a
        // missing key.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {

    }
}
