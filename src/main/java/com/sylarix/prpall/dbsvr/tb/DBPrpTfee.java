/*
 * Stores, changes, deletes and loads rows of the PrpTfee table, using the twenty fields inherited
 * from PrpTfeeSchema as the row's values. A row is identified by ProposalNo together with
 * Currency. Each operation comes in two forms. The form that takes a DbPool runs its statement on
 * the caller's open pool and leaves commit, rollback and closing to the caller. The form without
 * one opens its own pool on the data source named by the configuration key DDCCDATASOURCE,
 * delegates to the first form, and closes the pool before returning; writes are wrapped in a
 * transaction of their own.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTfee extends PrpTfeeSchema {

    /**使用外部数据库连接池的insert*/
    public void insert(DbPool dbpool) throws Exception {

        // i is the 1-based placeholder index, and each setString advances it. The order of the
        // setString calls must therefore match the column order in the SQL.
        int i = 1;

        // The column list and the placeholders must both stay at twenty. A new column needs its
        // name, a "?" and a setString call, all in the same position.
        String strSQL = " Insert Into PrpTfee( ProposalNo, "
                + "RiskCode, Currency, Amount, Premium, "
                + "Flag, Currency1, ExchangeRate1, Amount1, "
                + "Premium1, Currency2, ExchangeRate2, Amount2, "
                + "Premium2, NoTaxPremium, taxfee, NoTaxPremium1, taxfee1, "
                + "NoTaxPremium2, taxfee2) values("
                + "?,?,?,?,?,"
                + "?,?,?,?,"
                + "?,?,?,?,"
                + "?,?,?,?,?,?,?)";

        dbpool.prepareStatement(strSQL);

        // Every value is bound with setString exactly as the schema getter returns it, including
        // amounts and exchange rates.
        dbpool.setString(i++, getProposalNo());

        dbpool.setString(i++, getRiskCode());

        dbpool.setString(i++, getCurrency());

        dbpool.setString(i++, getAmount());

        dbpool.setString(i++, getPremium());

        dbpool.setString(i++, getFlag());

        dbpool.setString(i++, getCurrency1());

        dbpool.setString(i++, getExchangeRate1());

        dbpool.setString(i++, getAmount1());

        dbpool.setString(i++, getPremium1());

        dbpool.setString(i++, getCurrency2());

        dbpool.setString(i++, getExchangeRate2());

        dbpool.setString(i++, getAmount2());

        dbpool.setString(i++, getPremium2());

        // The six tax columns come last in the column list, so they are bound last, taking
        // placeholders 15 to 20.
        dbpool.setString(i++, getNoTaxPremium());
        dbpool.setString(i++, getTaxFee());
        dbpool.setString(i++, getNoTaxPremium1());
        dbpool.setString(i++, getTaxFee1());
        dbpool.setString(i++, getNoTaxPremium2());
        dbpool.setString(i++, getTaxFee2());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**默认数据连接池的insert*/
    public void insert() throws Exception {
        // DbPool represents a pool of databse connections.
        DbPool dbPool = new DbPool();
        // The data source name is read from configuration on each call. The pool is opened before
        // the try block, so a failure to open propagates without any rollback attempt.
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dataSource);
        // If the insert or the commit throws, the transaction is rolled back and the same
        // exception is rethrown to the caller. The finally block closes the pool on every path.
        try {
            // Starts a transaction.
            dbPool.beginTransaction();
            this.insert(dbPool);
            // Commits and ends the transaction.
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }

    /**使用外部数据库连接池的delete*/
    public void delete(DbPool dbpool, String iProposalNo,
            String iCurrency) throws Exception {

        // Only rows matching both key values are removed. Other currencies under the same proposal
        // stay.
        String strSQL = "Delete From PrpTfee Where ProposalNo = ? And Currency = ?";

        dbpool.prepareStatement(strSQL);

        // Placeholder 1 takes the proposal number and placeholder 2 the currency, matching their
        // order in the WHERE clause.
        dbpool.setString(1, iProposalNo);

        dbpool.setString(2, iCurrency);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**使用默认的数据库连接池的delete*/
    public void delete(String iProposalNo, String iCurrency) throws Exception {
        DbPool dbPool = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dataSource);
        // The delete runs inside its own transaction, which is committed on success and rolled
        // back on any exception before the exception is rethrown.
        try {
            // Starts a transaction.
            dbPool.beginTransaction();
            this.delete(dbPool, iProposalNo, iCurrency);
            // Commits and ends the transaction.
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }

    /**
     * 使用外部数据库连接池的update
     */
    public void update(DbPool dbpool)
            throws Exception {
        int i = 1;

        // Every column is overwritten, the key columns included. The WHERE clause reads the same
        // getters, so the row is found by the object's current ProposalNo and Currency; setting
        // new key values before calling this targets the row with the new key, not the one
        // originally loaded.
        String strSQL = " Update PrpTfee Set "
                + "ProposalNo = ?, "
                + "RiskCode = ?, "
                + "Currency = ?, "
                + "Amount = ?, "
                + "Premium = ?, "
                + "Flag = ?, "
                + "Currency1 = ?, "
                + "ExchangeRate1 = ?, "
                + "Amount1 = ?, "
                + "Premium1 = ?, "
                + "Currency2 = ?, "
                + "ExchangeRate2 = ?, "
                + "Amount2 = ?, "
                + "Premium2 = ?, "
                + "NoTaxPremium = ?, taxfee = ?, NoTaxPremium1 = ?, taxfee1 = ?, NoTaxPremium2 = ?, taxfee2 = ? "
                + "Where ProposalNo = ? "
                + "And Currency = ?";

        dbpool.prepareStatement(strSQL);

        // Placeholders 1 to 20 take the SET values. Placeholders 21 and 22 take the WHERE keys.
        dbpool.setString(i++, getProposalNo());

        dbpool.setString(i++, getRiskCode());

        dbpool.setString(i++, getCurrency());

        dbpool.setString(i++, getAmount());

        dbpool.setString(i++, getPremium());

        dbpool.setString(i++, getFlag());

        dbpool.setString(i++, getCurrency1());

        dbpool.setString(i++, getExchangeRate1());

        dbpool.setString(i++, getAmount1());

        dbpool.setString(i++, getPremium1());

        dbpool.setString(i++, getCurrency2());

        dbpool.setString(i++, getExchangeRate2());

        dbpool.setString(i++, getAmount2());

        dbpool.setString(i++, getPremium2());

        dbpool.setString(i++, getNoTaxPremium());
        dbpool.setString(i++, getTaxFee());
        dbpool.setString(i++, getNoTaxPremium1());
        dbpool.setString(i++, getTaxFee1());
        dbpool.setString(i++, getNoTaxPremium2());
        dbpool.setString(i++, getTaxFee2());

        // i is 21 here. The key values bound now are the ones that choose which row is updated.
        dbpool.setString(i++, getProposalNo());

        dbpool.setString(i++, getCurrency());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     *使用默认数据库连接池的update
     */
    public void update()
    throws Exception {
        DbPool dbPool = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dataSource);
        try {
            // Starts a transaction.
            dbPool.beginTransaction();
            // The update is committed only if it returns normally; any exception rolls it back.
            this.update(dbPool);
            // Commits and ends the transaction.
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }

    /**使用外部数据库连接池的getInfo*/
    public int getInfo(DbPool dbpool, String iProposalNo,
            String iCurrency) throws Exception {
        ResultSet rst;

        int intResult = 0;

        // Select * is used, and each column is later read by name, so column order in the table
        // does not matter.
        String strSQL = " Select * From PrpTfee Where ProposalNo = ? "
                + "And Currency = ?";

        dbpool.prepareStatement(strSQL);

        dbpool.setString(1, iProposalNo);

        dbpool.setString(2, iCurrency);

        rst = dbpool.executePreparedQuery();

        // Only the first matching row is copied into this object's own fields.
        if (rst.next()) {
            // 假如存在的话
            setProposalNo(rst.getString("proposalNo"));

            setRiskCode(rst.getString("riskCode"));

            setCurrency(rst.getString("currency"));

            setAmount(rst.getString("amount"));

            setPremium(rst.getString("premium"));

            setFlag(rst.getString("flag"));

            setCurrency1(rst.getString("currency1"));

            setExchangeRate1(rst.getString("exchangeRate1"));

            setAmount1(rst.getString("amount1"));

            setPremium1(rst.getString("premium1"));

            setCurrency2(rst.getString("currency2"));

            setExchangeRate2(rst.getString("exchangeRate2"));

            setAmount2(rst.getString("amount2"));

            setPremium2(rst.getString("premium2"));

            setNoTaxPremium(rst.getString("notaxpremium"));
            setTaxFee(rst.getString("taxfee"));
            setNoTaxPremium1(rst.getString("notaxpremium1"));
            setTaxFee1(rst.getString("taxfee1"));
            setNoTaxPremium2(rst.getString("notaxpremium2"));
            setTaxFee2(rst.getString("taxfee2"));

            // The return value is a status code rather than a count: 0 means a row was found and
            // loaded. When nothing matches, the code is 100 and the fields keep whatever values
            // they held before the call.
            intResult = 0;
        } else {
            intResult = 100;
        }
        rst.close();
        dbpool.closePreparedStatement();

        return intResult;
    }

    /**使用默认数据库连接池的getInfo*/
    public int getInfo(String iProposalNo, String iCurrency)
            throws Exception {

        // This is a read only, so no transaction is started. The status code from the pooled form
        // is passed through unchanged.
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dataSource);

        try {
            intResult = this.getInfo(dbPool, iProposalNo, iCurrency);
            dbPool.close();
        } catch (Exception ex) {
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {

    }

    public void fetch(int row) {

    }

    public void close() {

    }

    /**使用外部数据库连接池 获得PrpTfee表的记录的个数,参数strWhere为条件语句*/
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;

        ResultSet rst;

        // strWhere is appended verbatim after "WHERE ". For example, "ProposalNo = 'P1'" yields "
        // SELECT COUNT(*) FROM PrpTfee WHERE ProposalNo = 'P1'". The caller must supply a
        // complete, non-empty condition, or the SQL ends in a bare WHERE.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTfee ").append("WHERE ").append(strWhere).toString();

        rst = dbpool.query(strSQL);

        // COUNT(*) yields a single row whose first column is the count. intCount stays 0 only if
        // no row comes back.
        if (rst.next()) {
            intCount = rst.getInt(1);
            rst.close();
        }
        return intCount;
    }

    /**使用默认数据库连接池 获得PrpTfee表的记录的个数,参数strWhere为条件语句*/
    public int getCount(String strWhere) throws Exception {

        int intCount = 0;
        DbPool dbPool = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dataSource);
        try {
            // The count comes from the pooled form using this method's own pool. No transaction is
            // started, because nothing is written.
            intCount = this.getCount(dbPool, strWhere);
            dbPool.close();
        } catch (Exception ex) {
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
        return intCount;
    }

    /**
     * Runs the caller's complete SQL text on a pool opened just for this call and returns the list
     * built by the pooled form.
     */
    public Vector findByConditions(String strSQL) throws
            Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbPool = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dataSource);
        try {
            // The Vector created above is replaced by the one returned here. If the query throws,
            // the exception propagates, so no partial list is returned.
            vector = this.findByConditions(dbPool, strSQL);
            dbPool.close();
        } catch (SQLException ex1) {
            dbPool.close();
            throw ex1;
        } catch (NamingException ex2) {

            dbPool.close();

            throw ex2;
        } finally {

            dbPool.close();
        }
        return vector;

    }

    /**
     * strSQL must be a full query returning every column read below by name. Each result row
     * becomes a new PrpTfeeSchema, separate from this object, and is added in result order. A
     * query with no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool,
            String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpTfeeSchema aSchema = null;
        ResultSet rst = dbpool.query(strSQL);
        while (rst.next()) {
            // A fresh schema per row keeps each Vector element independent. Reusing one instance
            // would leave every element pointing at the last row's values.
            aSchema = new PrpTfeeSchema();
            aSchema.setProposalNo(rst.getString("proposalNo"));
            aSchema.setRiskCode(rst.getString("riskCode"));
            aSchema.setCurrency(rst.getString("currency"));
            aSchema.setAmount(rst.getString("amount"));
            aSchema.setPremium(rst.getString("premium"));
            aSchema.setFlag(rst.getString("flag"));
            aSchema.setCurrency1(rst.getString("currency1"));
            aSchema.setExchangeRate1(rst.getString("exchangeRate1"));
            aSchema.setAmount1(rst.getString("amount1"));
            aSchema.setPremium1(rst.getString("premium1"));
            aSchema.setCurrency2(rst.getString("currency2"));
            aSchema.setExchangeRate2(rst.getString("exchangeRate2"));
            aSchema.setAmount2(rst.getString("amount2"));
            aSchema.setPremium2(rst.getString("premium2"));
            aSchema.setNoTaxPremium(rst.getString("notaxpremium"));
            aSchema.setTaxFee(rst.getString("taxfee"));
            aSchema.setNoTaxPremium1(rst.getString("notaxpremium1"));
            aSchema.setTaxFee1(rst.getString("taxfee1"));
            aSchema.setNoTaxPremium2(rst.getString("notaxpremium2"));
            aSchema.setTaxFee2(rst.getString("taxfee2"));
            vector.add(aSchema);
        }
        rst.close();
        return vector;
    }

    /**
     * Returns every row of the proposal regardless of currency, one schema per row. The proposal
     * number is bound as a parameter rather than spliced into the text.
     */
    public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {

        Vector vector = new Vector();

        PrpTfeeSchema aSchema = null;

        String strSQL = " Select * From PrpTfee Where ProposalNo = ?";

        dbpool.prepareStatement(strSQL);

        dbpool.setString(1, iProposalNo);

        ResultSet rst = dbpool.executePreparedQuery();

        // A proposal with no rows yields an empty Vector rather than a status code as getInfo
        // does.
        while (rst.next()) {
            aSchema = new PrpTfeeSchema();
            aSchema.setProposalNo(rst.getString("proposalNo"));
            aSchema.setRiskCode(rst.getString("riskCode"));
            aSchema.setCurrency(rst.getString("currency"));
            aSchema.setAmount(rst.getString("amount"));
            aSchema.setPremium(rst.getString("premium"));
            aSchema.setFlag(rst.getString("flag"));
            aSchema.setCurrency1(rst.getString("currency1"));
            aSchema.setExchangeRate1(rst.getString("exchangeRate1"));
            aSchema.setAmount1(rst.getString("amount1"));
            aSchema.setPremium1(rst.getString("premium1"));
            aSchema.setCurrency2(rst.getString("currency2"));
            aSchema.setExchangeRate2(rst.getString("exchangeRate2"));
            aSchema.setAmount2(rst.getString("amount2"));
            aSchema.setPremium2(rst.getString("premium2"));
            aSchema.setNoTaxPremium(rst.getString("notaxpremium"));
            aSchema.setTaxFee(rst.getString("taxfee"));
            aSchema.setNoTaxPremium1(rst.getString("notaxpremium1"));
            aSchema.setTaxFee1(rst.getString("taxfee1"));
            aSchema.setNoTaxPremium2(rst.getString("notaxpremium2"));
            aSchema.setTaxFee2(rst.getString("taxfee2"));
            vector.add(aSchema);
        }
        // The result set is closed before the prepared statement, and both are closed only after
        // all rows have been copied.
        rst.close();
        dbpool.closePreparedStatement();

        return vector;
    }

    public static void main(String[] arg) {



    }
}
