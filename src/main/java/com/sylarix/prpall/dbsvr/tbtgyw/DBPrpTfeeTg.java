/*
 * Maps one PrpTfeeTg table row to this record's inherited fields and does insert, update, delete,
 * single-row lookup, count and multi-row search against it. Each operation comes in two forms: one
 * that runs on a DbPool the caller has already opened, and a wrapper that opens its own pool on
 * the data source named by the DDCCDATASOURCE setting and delegates to it. Write wrappers add a
 * transaction, committing after the pool-based method returns and rolling back before rethrowing
 * if it throws. Rows are keyed by ProposalNo together with Currency. Lookups copy column values
 * back through the schema setters, into this object or into new PrpTfeeTgSchema instances.
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTfeeTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class so the SQL methods read and write the same getters and setters that
 * callers fill in, and the object itself carries the row being saved or loaded.
 */
public class DBPrpTfeeTg extends PrpTfeeTgSchema {
    public DBPrpTfeeTg() {
    }

    // Doubles single quotes so a value cannot end the SQL string literal
    private static String quoteValue(String value) {
        // String.valueOf turns a null argument into the four-letter text null, so a null key
        // matches the literal 'null' rather than SQL NULL; for example, A'B becomes A''B and is
        // then wrapped in quotes by the callers.
        return String.valueOf(value).replace("'", "''");
    }

    //:-------------------------------------------------------------
    //: 添 加
    //:-------------------------------------------------------------
    public void insert(DbPool pool) throws Exception {
        // The column list and the twenty placeholders must stay in the same order as the
        // setString/setDouble calls below; adding a column means adding it in all three places at
        // the same position.
        String strSQL = " Insert Into PrpTfeeTg( " +
                "ProposalNo, " +
                "RiskCode, " +
                "Currency, " +
                "Amount, " +
                "Premium, " +
                "Flag, " +
                "Currency1, " +
                "ExchangeRate1, " +
                "Amount1, " +
                "Premium1, " +
                "Currency2, " +
                "ExchangeRate2, " +
                "Amount2, " +
                "Premium2, " +
                "NoTaxPremium, " +
                "taxfee, " +
                "NoTaxPremium1, " +
                "taxfee1, " +
                "NoTaxPremium2, " +
                "taxfee2) " +
                "values(" +
                "?," +     //-- 01
                "?," +     //-- 02
                "?," +     //-- 03
                "?," +     //-- 04
                "?," +     //-- 05
                "?," +     //-- 06
                "?," +     //-- 07
                "?," +     //-- 08
                "?," +     //-- 09
                "?," +     //-- 10
                "?," +     //-- 11
                "?," +     //-- 12
                "?," +     //-- 13
                "?," +     //-- 14
                "?," +     //-- 15
                "?," +     //-- 16
                "?," +     //-- 17
                "?," +     //-- 18
                "?," +     //-- 19
                "?)";      //-- 20

        /* 赋值 */
        int index = 1;
        // The statement must be prepared on the pool before any parameter is bound, because the
        // set calls act on the pool's current prepared statement.
        pool.prepareStatement(strSQL);
        // index starts at 1 because JDBC-style parameters are 1-based, and each index++ moves to
        // the next placeholder, ending at 20 after the last bind.
        pool.setString(index++, getProposalNo());            //-- 01
        pool.setString(index++, getRiskCode());              //-- 02
        pool.setString(index++, getCurrency());              //-- 03
        // Numeric fields are bound with setDouble here, while getInfo and findByConditions fill
        // the same fields through setters that take the column value as a string.
        pool.setDouble(index++, getAmount());                //-- 04
        pool.setDouble(index++, getPremium());               //-- 05
        pool.setString(index++, getFlag());                  //-- 06
        pool.setString(index++, getCurrency1());             //-- 07
        pool.setDouble(index++, getExchangeRate1());         //-- 08
        pool.setDouble(index++, getAmount1());               //-- 09
        pool.setDouble(index++, getPremium1());              //-- 10
        pool.setString(index++, getCurrency2());             //-- 11
        pool.setDouble(index++, getExchangeRate2());         //-- 12
        pool.setDouble(index++, getAmount2());               //-- 13
        pool.setDouble(index++, getPremium2());              //-- 14
        pool.setDouble(index++, getNoTaxPremium());          //-- 15
        pool.setDouble(index++, getTaxFee());                //-- 16
        pool.setDouble(index++, getNoTaxPremium1());         //-- 17
        pool.setDouble(index++, getTaxFee1());               //-- 18
        pool.setDouble(index++, getNoTaxPremium2());         //-- 19
        pool.setDouble(index++, getTaxFee2());               //-- 20

        // Nothing is committed here; with the pool variant the caller owns the transaction and
        // decides when to commit or roll back.
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }


    /**
     * :-------------------------------------------------------------
     * 添 加
     * :-------------------------------------------------------------
     */
    public void insert() throws Exception {
        DbPool pool = new DbPool();
        // The data source name comes from configuration on every call, so each wrapper call opens
        // a separate pool rather than reusing one.
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(dataSource);
        try {
            // The transaction is begun before delegating, so a failure during the insert can be
            // undone by the rollback in the catch block.
            pool.beginTransaction();
            insert(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception e) {
            // Rollback runs before the exception is rethrown, so the caller sees the original
            // failure and no partial row is left.
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally {
            pool.close();
        }
    }

    //:-------------------------------------------------------------
    //: 删 除
    //:-------------------------------------------------------------
    public void delete(DbPool pool, String proposalNo, String currency) throws Exception {
        // The key values are embedded as quoted literals after quoteValue doubles any single
        // quotes; with ProposalNo P1 and Currency CNY the text ends in Where ProposalNo = 'P1' And
        // Currency = 'CNY'.
        String strSQL = new StringBuilder(" Delete From PrpTfeeTg")
                .append(" Where ProposalNo = ").append("'").append(quoteValue(proposalNo)).append("'")
                .append(" And Currency = ").append("'").append(quoteValue(currency)).append("'")
                .toString();
        // Every row matching both key values is removed; if none matches, the statement simply
        // affects no rows.
        pool.delete(strSQL);
    }

    /**
     * :-------------------------------------------------------------
     * 删 除
     * :-------------------------------------------------------------
     */
    public void delete(String proposalNo, String currency) throws Exception {
        DbPool pool = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(dataSource);
        try {
            pool.beginTransaction();
            delete(pool, proposalNo, currency);
            pool.commitTransaction();
            pool.close();
        } catch (Exception e) {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally {
            pool.close();
        }
    }

    //:-------------------------------------------------------------
    //: 修 改
    //:-------------------------------------------------------------
    public void update(DbPool pool) throws Exception {
        // The key columns appear both in the SET list and in the WHERE clause, and both are bound
        // from the same getters, so this update can change only non-key columns; changing a key
        // needs a delete followed by an insert.
        String strSQL = " Update PrpTfeeTg Set " +
                "ProposalNo =?, " +      //--01
                "RiskCode = ?, " +       //--02
                "Currency = ?, " +       //--03
                "Amount = ?, " +         //--04
                "Premium = ?, " +        //--05
                "Flag =?, " +            //--06
                "Currency1 = ?, " +      //--07
                "ExchangeRate1 = ?, " +  //--08
                "Amount1 = ?, " +        //--09
                "Premium1 = ?, " +       //--10
                "Currency2 = ?, " +      //--11
                "ExchangeRate2 = ?, " +  //--12
                "Amount2 = ?, " +        //--13
                "Premium2 = ?, " +       //--14
                "NoTaxPremium = ?, " +   //--15
                "taxfee = ?, " +         //--16
                "NoTaxPremium1 = ?, " +  //--17
                "taxfee1 = ?, " +        //--18
                "NoTaxPremium2 = ?, " +  //--19
                "taxfee2 = ? " +         //--20
                "Where ProposalNo =? " +
                "And " +
                "Currency =?";

        // Binding uses the same order as insert for the first twenty parameters, then two more for
        // the WHERE clause, twenty-two in total.
        int index = 1;
        pool.prepareStatement(strSQL);
        pool.setString(index++, getProposalNo());            //-- 01
        pool.setString(index++, getRiskCode());              //-- 02
        pool.setString(index++, getCurrency());              //-- 03
        pool.setDouble(index++, getAmount());                //-- 04
        pool.setDouble(index++, getPremium());               //-- 05
        pool.setString(index++, getFlag());                  //-- 06
        pool.setString(index++, getCurrency1());             //-- 07
        pool.setDouble(index++, getExchangeRate1());         //-- 08
        pool.setDouble(index++, getAmount1());               //-- 09
        pool.setDouble(index++, getPremium1());              //-- 10
        pool.setString(index++, getCurrency2());             //-- 11
        pool.setDouble(index++, getExchangeRate2());         //-- 12
        pool.setDouble(index++, getAmount2());               //-- 13
        pool.setDouble(index++, getPremium2());              //-- 14
        pool.setDouble(index++, getNoTaxPremium());          //-- 15
        pool.setDouble(index++, getTaxFee());                //-- 16
        pool.setDouble(index++, getNoTaxPremium1());         //-- 17
        pool.setDouble(index++, getTaxFee1());               //-- 18
        pool.setDouble(index++, getNoTaxPremium2());         //-- 19
        pool.setDouble(index++, getTaxFee2());               //-- 20
        // Parameters 21 and 22 select the row to change; if no row has this ProposalNo and
        // Currency, the update affects nothing and raises no error here.
        pool.setString(index++, getProposalNo());
        pool.setString(index++, getCurrency());

        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * :-------------------------------------------------------------
     * 修 改
     * :-------------------------------------------------------------
     */
    public void update() throws Exception {
        DbPool pool = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(dataSource);
        try {
            pool.beginTransaction();
            // The same transaction pattern as insert: commit only after update(pool) returns
            // normally, roll back otherwise.
            update(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception e) {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally {
            pool.close();
        }
    }

    //:-------------------------------------------------------------
    //: 查询某一条记录
    //:-------------------------------------------------------------
    public int getInfo(DbPool pool, String proposalNo, String currency) throws Exception {
        // Returns 0 when a row was found and loaded, and 100 when none matched.
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpTfeeTg")
                .append(" Where ProposalNo = ").append("'").append(quoteValue(proposalNo)).append("'")
                .append(" And Currency = ").append("'").append(quoteValue(currency)).append("'")
                .toString();
        // The query text uses quoted literals built the same way as in delete, not bound
        // parameters.
        ResultSet rs = pool.query(strSQL);

        // Only the first row is read; if more than one row shares the key pair, the rest are
        // ignored.
        if (rs.next() != false) {
            // Values are copied into this object itself, so a successful lookup overwrites
            // whatever fields were set before.
            this.setProposalNo(rs.getString("proposalNo"));                //-- 01
            this.setRiskCode(rs.getString("riskCode"));                    //-- 02
            this.setCurrency(rs.getString("currency"));                    //-- 03
            this.setAmount(rs.getString("amount"));                        //-- 04
            this.setPremium(rs.getString("premium"));                      //-- 05
            this.setFlag(rs.getString("flag"));                            //-- 06
            this.setCurrency1(rs.getString("currency1"));                  //-- 07
            this.setExchangeRate1(rs.getString("exchangeRate1"));          //-- 08
            this.setAmount1(rs.getString("amount1"));                      //-- 09
            this.setPremium1(rs.getString("premium1"));                    //-- 10
            this.setCurrency2(rs.getString("currency2"));                  //-- 11
            this.setExchangeRate2(rs.getString("exchangeRate2"));          //-- 12
            this.setAmount2(rs.getString("amount2"));                      //-- 13
            this.setPremium2(rs.getString("premium2"));                    //-- 14
            this.setNoTaxPremium(rs.getString("notaxpremium"));            //-- 15
            this.setTaxFee(rs.getString("taxfee"));                        //-- 16
            this.setNoTaxPremium1(rs.getString("notaxpremium1"));          //-- 17
            this.setTaxFee1(rs.getString("taxfee1"));                      //-- 18
            this.setNoTaxPremium2(rs.getString("notaxpremium2"));          //-- 19
            this.setTaxFee2(rs.getString("taxfee2"));                      //-- 20
            intResult = 0;
        } else {
            // On no match the existing field values are left untouched, so callers must check for
            // 100 before using the fields.
            intResult = 100;
        }
        // The result set is closed on both branches before returning, but not if a setter or
        // getString throws first.
        rs.close();
        return intResult;
    }

    /**
     * :-------------------------------------------------------------
     * 查询某一条记录
     * :-------------------------------------------------------------
     */
    public int getInfo(String proposalNo, String currency) throws Exception {
        int intResult = 0;
        DbPool pool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);
        try {
            // No transaction is started for this read-only lookup; the pool is only opened, used
            // and closed.
            intResult = getInfo(pool, proposalNo, currency);
            pool.close();
        } catch (Exception e) {
            pool.close();
            throw e;
        } finally {
            pool.close();
        }
        return intResult;
    }

    //:-------------------------------------------------------------
    //: 打开游标
    //:-------------------------------------------------------------
    public void open(String strSQL) {
    }

    //:-------------------------------------------------------------
    //: 读取游标
    //:-------------------------------------------------------------
    public void fetch(int fetchCount) {
    }

    //:-------------------------------------------------------------
    //: 关闭游标
    //:-------------------------------------------------------------
    public void close() {
    }

    //:-------------------------------------------------------------
    //: 查询指定条件的记录数
    //:-------------------------------------------------------------
    public int getCount(DbPool pool, String strWhere) throws Exception {
        int intCount = 0;
        // The caller's text is appended verbatim after WHERE, so it must be a complete condition
        // such as ProposalNo = 'P1'; quoting inside it is the caller's job.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTfeeTg WHERE ")
                .append(strWhere)
                .toString();
        // The assembled statement is handed to SqlUtils.getWherePartForGetCount, and whatever that
        // returns is the SQL actually run.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = pool.query(strSQL);
        // COUNT(*) yields one row, and its first column holds the count; if no row came back,
        // intCount stays 0.
        if (rs.next() != false) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * :-------------------------------------------------------------
     * 查询指定条件的记录数
     * :-------------------------------------------------------------
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool pool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);
        try {
            // Like getInfo, the count wrapper opens a pool without a transaction because it only
            // reads.
            intCount = getCount(pool, strWhere);
            pool.close();
        } catch (Exception e) {
            pool.close();
            throw e;
        } finally {
            pool.close();
        }
        return intCount;
    }

    //:-------------------------------------------------------------
    //: 查询指定条件的记录集
    //:-------------------------------------------------------------
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
        Vector vResult = new Vector();
        DbPool pool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);
        try {
            // The result replaces the empty Vector created above; if the query throws, that
            // exception propagates and nothing is returned.
            vResult = findByConditions(pool, strWhere);
            pool.close();
        } catch (SQLException e) {
            pool.close();
            throw e;
        } catch (NamingException e) {
            pool.close();
            throw e;
        } finally {
            pool.close();
        }
        return vResult;
    }

    /**
     * :-------------------------------------------------------------
     * 查询指定条件的记录集（参数为完整的查询语句）
     * :-------------------------------------------------------------
     */
    public Vector findByConditions(DbPool pool, String strWhere) throws SQLException, NamingException {
        Vector vResult = new Vector();
        PrpTfeeTgSchema schema = null;
        // Despite the parameter name, the string is run as the whole statement, so callers pass a
        // full SELECT whose columns include every name read below.
        String strSQL = strWhere;
        ResultSet resultSet = pool.query(strSQL);

        // Each row in the result becomes one element, in the order the query returns them; an
        // empty result gives an empty Vector, not null.
        while (resultSet.next() != false) {
            // A new plain schema object is created per row so elements do not share state with
            // each other or with this DB object.
            schema = new PrpTfeeTgSchema();
            schema.setProposalNo(resultSet.getString("proposalNo"));                //-- 01
            schema.setRiskCode(resultSet.getString("riskCode"));                    //-- 02
            schema.setCurrency(resultSet.getString("currency"));                    //-- 03
            schema.setAmount(resultSet.getString("amount"));                        //-- 04
            schema.setPremium(resultSet.getString("premium"));                      //-- 05
            schema.setFlag(resultSet.getString("flag"));                            //-- 06
            schema.setCurrency1(resultSet.getString("currency1"));                  //-- 07
            schema.setExchangeRate1(resultSet.getString("exchangeRate1"));          //-- 08
            schema.setAmount1(resultSet.getString("amount1"));                      //-- 09
            schema.setPremium1(resultSet.getString("premium1"));                    //-- 10
            schema.setCurrency2(resultSet.getString("currency2"));                  //-- 11
            schema.setExchangeRate2(resultSet.getString("exchangeRate2"));          //-- 12
            schema.setAmount2(resultSet.getString("amount2"));                      //-- 13
            schema.setPremium2(resultSet.getString("premium2"));                    //-- 14
            schema.setNoTaxPremium(resultSet.getString("notaxpremium"));            //-- 15
            schema.setTaxFee(resultSet.getString("taxfee"));                        //-- 16
            schema.setNoTaxPremium1(resultSet.getString("notaxpremium1"));          //-- 17
            schema.setTaxFee1(resultSet.getString("taxfee1"));                      //-- 18
            schema.setNoTaxPremium2(resultSet.getString("notaxpremium2"));          //-- 19
            schema.setTaxFee2(resultSet.getString("taxfee2"));                      //-- 20

            // The Vector is unsynchronized only in name; it is a synchronized list, and here it is
            // filled by one thread and returned whole.
            vResult.add(schema);
        }
        // The result set is closed only after the loop finishes; an exception inside the loop
        // leaves closing to the pool.
        resultSet.close();
        return vResult;
    }

    public static void main(String args[]) {
    }
}
