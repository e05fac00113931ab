/*
 * Copies one PrpTcoinsDetail row to and from the inherited schema fields, and reads sets of rows
 * into new PrpTcoinsDetailSchema objects. Rows are keyed by three columns, ProposalNo, SerialNo
 * and Currency, so delete, update and getInfo all match on that triple. Each operation has a form
 * that runs one statement on a caller's DbPool and leaves transaction and connection control to
 * the caller. A second form opens its own DbPool on the DDCCDATASOURCE data source around the same
 * call. Every column, the money amounts included, is both bound and read as a string.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTcoinsDetail extends PrpTcoinsDetailSchema {

    public void insert(DbPool dbpool) throws Exception {
        // The eleven placeholders follow the column list in order, with MiddleCostFee last after
        // Flag, so each binding below must stay in the same position.
        String strSQL = " Insert Into PrpTcoinsDetail( "+
                        " ProposalNo, SerialNo, CoinsCode, CoinsName, Currency, CoinsAmount, "+
                        " CoinsPremium, AgentFee, OperateFee, Flag, MiddleCostFee) "+
                        " values(?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        // index starts at 1 for the first placeholder and ends at 12 after the eleventh binding.
        int index = 1;
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getCoinsCode());
        dbpool.setString(index++, this.getCoinsName());
        dbpool.setString(index++, this.getCurrency());
        // Amount, premium and fees are bound as text, so their numeric form is left to the
        // database's conversion.
        dbpool.setString(index++, this.getCoinsAmount());
        dbpool.setString(index++, this.getCoinsPremium());
        dbpool.setString(index++, this.getAgentFee());
        dbpool.setString(index++, this.getOperateFee());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getMiddleCostFee());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    public void insert() throws Exception {
        // Opens its own connection and transaction; a failure is rolled back and rethrown, so no
        // half-written row is kept.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) { // if anything is wrong
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * All three keys must match, so lines for the same proposal and serial number in other
     * currencies are kept. No row count is checked, so a missing row is not reported.
     */
    public void delete(DbPool dbpool, String ProposalNo, String SerialNo, String Currency) throws Exception {
        String strSQL = "Delete From PrpTcoinsDetail Where ProposalNo = ? And SerialNo = ? And Currency =?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, ProposalNo);
        dbpool.setString(2, SerialNo);
        dbpool.setString(3, Currency);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    public void delete(String ProposalNo, String SerialNo, String Currency) throws Exception {
        // Runs delete(DbPool, ...) in its own transaction and rolls it back and rethrows on
        // failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, ProposalNo, SerialNo, Currency);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) { // if anything is wrong
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    public void update(DbPool dbpool) throws Exception {
        // Eleven SET values plus three WHERE keys make fourteen placeholders. The key columns are
        // set from the same getters the WHERE uses, so they keep their values; moving a line to
        // another currency cannot be done through this method.
        String strSQL = " Update PrpTcoinsDetail Set "+
                        " ProposalNo = ?, SerialNo = ?, CoinsCode = ?, CoinsName = ?, Currency = ?, CoinsAmount = ?, "+
                        " CoinsPremium = ?, AgentFee = ?, OperateFee = ?, Flag = ?, MiddleCostFee = ? "+
                        " Where ProposalNo = ? And SerialNo = ? And Currency = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getCoinsCode());
        dbpool.setString(index++, this.getCoinsName());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getCoinsAmount());
        dbpool.setString(index++, this.getCoinsPremium());
        dbpool.setString(index++, this.getAgentFee());
        dbpool.setString(index++, this.getOperateFee());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getMiddleCostFee());
        // Placeholders 12 to 14 repeat the keys for the WHERE clause, in the order ProposalNo,
        // SerialNo, Currency.
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getCurrency());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    public void update() throws Exception {
        // Same wrapper as insert(): own connection and transaction, rolled back and rethrown on
        // failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) { // if anything is wrong
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * 返回 0 表示查到记录, 100 表示无记录
     */
    public int getInfo(DbPool dbpool, String ProposalNo, String SerialNo, String Currency)
            throws Exception {
        // Stays 0 when a row is found and becomes 100 otherwise; on 100 this object keeps its
        // earlier field values.
        int intResult = 0;
        String strSQL = " Select * From PrpTcoinsDetail "+
                        " Where ProposalNo = ? And SerialNo = ? And Currency =?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, ProposalNo);
        dbpool.setString(2, SerialNo);
        dbpool.setString(3, Currency);
        ResultSet rst = dbpool.executePreparedQuery();
        // Only the first row returned is copied into this object.
        if (rst.next()) {
            this.setProposalNo(rst.getString("proposalNo"));
            // serialNo and every amount are read with getString, so they come back in the
            // database's text form, and a NULL column gives null rather than "0".
            this.setSerialNo(rst.getString("serialNo"));
            this.setCoinsCode(rst.getString("coinsCode"));
            this.setCoinsName(rst.getString("coinsName"));
            this.setCurrency(rst.getString("currency"));
            this.setCoinsAmount(rst.getString("coinsAmount"));
            this.setCoinsPremium(rst.getString("coinsPremium"));
            this.setAgentFee(rst.getString("agentFee"));
            this.setOperateFee(rst.getString("operateFee"));
            this.setFlag(rst.getString("flag"));
            this.setMiddleCostFee(rst.getString("MiddleCostFee"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        rst.close();
        dbpool.closePreparedStatement();
        return intResult;
    }


    public int getInfo(String ProposalNo, String SerialNo, String Currency) throws Exception {
        int intResult = 0;
        // Only a query runs, so no transaction is started; the 0 or 100 code is passed straight
        // through.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, ProposalNo, SerialNo, Currency);
            dbpool.close();
        } catch (Exception e) { // if anything is wrong
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }


    public void open(String strSQL){
    }


    public void fetch(int intCount){
    }


    public void close(){
    }


    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE and must be a complete condition; for example
        // ProposalNo = 'A1' counts the lines for that proposal across every serial number and
        // currency.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTcoinsDetail ").append("WHERE ").
                append(strWhere).toString();
        ResultSet rst = dbpool.query(strSQL);
        // COUNT(*) yields a single row, so the count is column 1; it stays 0 if no row comes back.
        if (rst.next()) {
            intCount = rst.getInt(1);
            rst.close();
        }
        return intCount;
    }


    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        // Opens its own connection without a transaction and returns the count from
        // getCount(DbPool, String).
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) { // if anything is wrong
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Takes a complete SELECT statement and runs it on its own connection; SQLException and
     * NamingException are passed on after closing.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return vector;
    }


    /**
     * strSQL runs as given, so it must select every column read below by name. Each row becomes a
     * new PrpTcoinsDetailSchema with all values kept as text; no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpTcoinsDetailSchema tPrpTcoinsDetailSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            tPrpTcoinsDetailSchema = new PrpTcoinsDetailSchema();
            tPrpTcoinsDetailSchema.setProposalNo(rs.getString("proposalNo"));
            tPrpTcoinsDetailSchema.setSerialNo(rs.getString("serialNo"));
            tPrpTcoinsDetailSchema.setCoinsCode(rs.getString("coinsCode"));
            tPrpTcoinsDetailSchema.setCoinsName(rs.getString("coinsName"));
            tPrpTcoinsDetailSchema.setCurrency(rs.getString("currency"));
            tPrpTcoinsDetailSchema.setCoinsAmount(rs.getString("coinsAmount"));
            tPrpTcoinsDetailSchema.setCoinsPremium(rs.getString("coinsPremium"));
            tPrpTcoinsDetailSchema.setAgentFee(rs.getString("agentFee"));
            tPrpTcoinsDetailSchema.setOperateFee(rs.getString("operateFee"));
            tPrpTcoinsDetailSchema.setFlag(rs.getString("flag"));
            tPrpTcoinsDetailSchema.setMiddleCostFee(rs.getString("MiddleCostFee"));
            vector.add(tPrpTcoinsDetailSchema);
        }
        rs.close();
        return vector;
    }


    /**
     * Returns every detail line for this proposal, across all serial numbers and currencies, one
     * new schema per row. There is no ORDER BY, so the order is whatever the database returns.
     */
    public Vector findByProposalNo(DbPool dbpool, String iProposalNo)
            throws Exception {
        Vector vector = new Vector();
        PrpTcoinsDetailSchema tPrpTcoinsDetailSchema = null;
        String strSQL = " Select * From PrpTcoinsDetail Where ProposalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);
        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()) {
            tPrpTcoinsDetailSchema = new PrpTcoinsDetailSchema();
            tPrpTcoinsDetailSchema.setProposalNo(rs.getString("proposalNo"));
            tPrpTcoinsDetailSchema.setSerialNo(rs.getString("serialNo"));
            tPrpTcoinsDetailSchema.setCoinsCode(rs.getString("coinsCode"));
            tPrpTcoinsDetailSchema.setCoinsName(rs.getString("coinsName"));
            tPrpTcoinsDetailSchema.setCurrency(rs.getString("currency"));
            tPrpTcoinsDetailSchema.setCoinsAmount(rs.getString("coinsAmount"));
            tPrpTcoinsDetailSchema.setCoinsPremium(rs.getString("coinsPremium"));
            tPrpTcoinsDetailSchema.setAgentFee(rs.getString("agentFee"));
            tPrpTcoinsDetailSchema.setOperateFee(rs.getString("operateFee"));
            tPrpTcoinsDetailSchema.setFlag(rs.getString("flag"));
            tPrpTcoinsDetailSchema.setMiddleCostFee(rs.getString("MiddleCostFee"));
            vector.add(tPrpTcoinsDetailSchema);
        }
        rs.close();
        dbpool.closePreparedStatement();
        return vector;
    }


    public static void main(String[] args) {
    }
}
