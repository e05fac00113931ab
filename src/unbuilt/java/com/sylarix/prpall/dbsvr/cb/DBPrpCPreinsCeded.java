/*
 * Maps rows of the PrpCPreinsCeded table to and from the fields this class inherits from
 * PrpCPreinsCededSchema, with the policy number as the lookup key. Most operations come in pairs:
 * one runs on a DbPool the caller already opened, inside the caller's transaction, and the other
 * opens its own pool on the DDCCDATASOURCE data source, calls the first, and closes the pool. The
 * self-opening writers (insert, update, delete) wrap that call in a transaction that commits on
 * success and rolls back and rethrows on failure, while the readers run without one. Insert and
 * update bind values through a prepared statement in a fixed column order, lookup and delete by
 * policy number build SQL text with quotes doubled, and count and conditional search run
 * caller-supplied SQL as given.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPreinsCededSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row-level data access for PrpCPreinsCeded; the row values live in the inherited schema getters
 * and setters, so an instance is filled first and then written, or is filled by getInfo.
 */
public class DBPrpCPreinsCeded extends PrpCPreinsCededSchema {


    public DBPrpCPreinsCeded() {
    }

    /**
     * Inserts the current field values as one new row on the caller's pool, without committing;
     * the caller owns the transaction and decides when to commit or roll back.
     */
    public void insert(DbPool dbpool) throws Exception {

        // Forty columns, forty placeholders; the setter calls below must follow this column list
        // one for one, so adding or moving a column means changing the list, the placeholders and
        // the bind calls together.
        String strSQL =
                " Insert Into PrpCPreinsCeded("
                        + " PolicyNo, RiskCode, OutPolicyNo, OriStartDate, OriEndDate, OutReinsCode, OutShareRate, OriOutReinsCode, BrokerCode, ChiefReinsCode, CreditFlag, "
                        + " ExchangeFlag, EXLFlag, ReinsMode, OfferedLine, SignedLine, OriCurrency, OriAmount, OriPremium, ReinsLiabBase, PMLRate, PMLAmount, NetFlag, "
                        + " CommOfferedLine, CommSignedLine, BrokerageRate, TaxRate, OthRate, DrawingRate, InterestRate, ReturnCycle, CoSumClaim, TransferFlag, "
                        + " DICDesc, OutLinkerName, ReinsCededType, Flag,Tax,Commission,Balance) values("
                        + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Parameter index counter; each bind uses ++i, so the first index is 1, matching JDBC's
        // one-based parameters, and the last insert bind lands on 40.
        int i = 0;
        dbpool.prepareStatement(strSQL);

        //insert rowdata
        dbpool.setString(++i, this.getPolicyNo());
        dbpool.setString(++i, this.getRiskCode());
        dbpool.setString(++i, this.getOutPolicyNo());
        // Start and end dates are bound through setDateTime from the schema's values rather than
        // as plain strings.
        dbpool.setDateTime(++i, this.getOriStartDate());
        dbpool.setDateTime(++i, this.getOriEndDate());
        dbpool.setString(++i, this.getOutReinsCode());
        dbpool.setDouble(++i, this.getOutShareRate());
        dbpool.setString(++i, this.getOriOutReinsCode());
        dbpool.setString(++i, this.getBrokerCode());
        dbpool.setString(++i, this.getChiefReinsCode());
        dbpool.setString(++i, this.getCreditFlag());
        dbpool.setString(++i, this.getExchangeFlag());
        dbpool.setString(++i, this.getEXLFlag());
        dbpool.setString(++i, this.getReinsMode());
        dbpool.setDouble(++i, this.getOfferedLine());
        dbpool.setDouble(++i, this.getSignedLine());
        dbpool.setString(++i, this.getOriCurrency());
        dbpool.setDouble(++i, this.getOriAmount());
        dbpool.setDouble(++i, this.getOriPremium());
        dbpool.setString(++i, this.getReinsLiabBase());
        dbpool.setDouble(++i, this.getPMLRate());
        dbpool.setDouble(++i, this.getPMLAmount());
        dbpool.setString(++i, this.getNetFlag());
        dbpool.setDouble(++i, this.getCommOfferedLine());
        dbpool.setDouble(++i, this.getCommSignedLine());
        dbpool.setDouble(++i, this.getBrokerageRate());
        dbpool.setDouble(++i, this.getTaxRate());
        dbpool.setDouble(++i, this.getOthRate());
        dbpool.setDouble(++i, this.getDrawingRate());
        dbpool.setDouble(++i, this.getInterestRate());
        // ReturnCycle is the one column bound as a long; the other numeric columns are bound as
        // doubles.
        dbpool.setLong(++i, this.getReturnCycle());
        dbpool.setDouble(++i, this.getCoSumClaim());
        dbpool.setString(++i, this.getTransferFlag());
        dbpool.setString(++i, this.getDICDesc());
        dbpool.setString(++i, this.getOutLinkerName());
        dbpool.setString(++i, this.getReinsCededType());
        dbpool.setString(++i, this.getFlag());
        dbpool.setDouble(++i, this.getTax());
        dbpool.setDouble(++i, this.getCommission());
        dbpool.setDouble(++i, this.getBalance());
        // Runs the insert, then releases the prepared statement so the same pool can prepare the
        // next statement.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * Standalone insert: opens a pool on the DDCCDATASOURCE data source, runs the pool variant in
     * its own transaction, and commits. Any exception rolls back, closes the pool and is rethrown,
     * so nothing is half written.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every row whose PolicyNo equals the given value on the caller's pool; the value is
     * embedded as a SQL string literal, not bound.
     */
    public void delete(DbPool dbpool, String policyNo) throws Exception {

        // Each single quote is doubled so the value stays inside the literal, e.g. AB'1 becomes
        // 'AB''1'. String.valueOf turns a null policyNo into the text null, so a null argument
        // matches the policy number null.
        String strSQL =
                new StringBuilder(" Delete From PrpCPreinsCeded Where PolicyNo = '")
                        .append(String.valueOf(policyNo).replace("'", "''")).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Standalone delete: same open, transaction, commit or rollback-and-rethrow pattern as the
     * standalone insert, around delete(dbpool, policyNo).
     */
    public void delete(String policyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, policyNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Overwrites all forty columns of the rows matching this object's current policy number with
     * the current field values, on the caller's pool and in the caller's transaction.
     */
    public void update(DbPool dbpool) throws Exception {

        // PolicyNo is both set and used in the WHERE clause with the same getter value, so this
        // statement cannot change a row's policy number; every row sharing that number is
        // overwritten alike.
        String strSQL =
                " Update PrpCPreinsCeded Set"
                        + " PolicyNo = ?, RiskCode = ?, OutPolicyNo = ?, OriStartDate = ?, OriEndDate = ?, OutReinsCode = ?,"
                        + " OutShareRate = ?, OriOutReinsCode = ?, BrokerCode = ?, ChiefReinsCode = ?, CreditFlag = ?, ExchangeFlag = ?, EXLFlag = ?"
                        + ", ReinsMode = ?, OfferedLine = ?, SignedLine = ?, OriCurrency = ?, OriAmount = ?, OriPremium = ?, ReinsLiabBase = ?, PMLRate = ?"
                        + ", PMLAmount = ?, NetFlag = ?, CommOfferedLine = ?, CommSignedLine = ?, BrokerageRate = ?, TaxRate = ?, OthRate = ?, DrawingRate = ?"
                        + ", InterestRate = ?, ReturnCycle = ?, CoSumClaim = ?, TransferFlag = ?, DICDesc = ?, OutLinkerName = ?, ReinsCededType = ?, Flag = ?"
                        + ", Tax=?, Commission=?, Balance=? "
                        + " Where PolicyNo = ?";

        // Same one-based counter as insert; here it runs to 41 because of the extra WHERE
        // parameter.
        int i = 0;
        dbpool.prepareStatement(strSQL);

        //update rowdata
        dbpool.setString(++i, this.getPolicyNo());
        dbpool.setString(++i, this.getRiskCode());
        dbpool.setString(++i, this.getOutPolicyNo());
        dbpool.setDateTime(++i, this.getOriStartDate());
        dbpool.setDateTime(++i, this.getOriEndDate());
        dbpool.setString(++i, this.getOutReinsCode());
        dbpool.setDouble(++i, this.getOutShareRate());
        dbpool.setString(++i, this.getOriOutReinsCode());
        dbpool.setString(++i, this.getBrokerCode());
        dbpool.setString(++i, this.getChiefReinsCode());
        dbpool.setString(++i, this.getCreditFlag());
        dbpool.setString(++i, this.getExchangeFlag());
        dbpool.setString(++i, this.getEXLFlag());
        dbpool.setString(++i, this.getReinsMode());
        dbpool.setDouble(++i, this.getOfferedLine());
        dbpool.setDouble(++i, this.getSignedLine());
        dbpool.setString(++i, this.getOriCurrency());
        dbpool.setDouble(++i, this.getOriAmount());
        dbpool.setDouble(++i, this.getOriPremium());
        dbpool.setString(++i, this.getReinsLiabBase());
        dbpool.setDouble(++i, this.getPMLRate());
        dbpool.setDouble(++i, this.getPMLAmount());
        dbpool.setString(++i, this.getNetFlag());
        dbpool.setDouble(++i, this.getCommOfferedLine());
        dbpool.setDouble(++i, this.getCommSignedLine());
        dbpool.setDouble(++i, this.getBrokerageRate());
        dbpool.setDouble(++i, this.getTaxRate());
        dbpool.setDouble(++i, this.getOthRate());
        dbpool.setDouble(++i, this.getDrawingRate());
        dbpool.setDouble(++i, this.getInterestRate());
        dbpool.setLong(++i, this.getReturnCycle());
        dbpool.setDouble(++i, this.getCoSumClaim());
        dbpool.setString(++i, this.getTransferFlag());
        dbpool.setString(++i, this.getDICDesc());
        dbpool.setString(++i, this.getOutLinkerName());
        dbpool.setString(++i, this.getReinsCededType());
        dbpool.setString(++i, this.getFlag());
        dbpool.setDouble(++i, this.getTax());
        dbpool.setDouble(++i, this.getCommission());
        dbpool.setDouble(++i, this.getBalance());
        // Forty-first parameter, the WHERE key, bound from the same getter as the first SET value.
        dbpool.setString(++i, this.getPolicyNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * Standalone update: opens its own pool, runs update(dbpool) in a transaction, commits, and on
     * failure rolls back, closes and rethrows.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the first row for the given policy number into this object's fields. Returns 0 when a
     * row was found and 100 when none matched, leaving the fields untouched in that case; extra
     * matching rows are ignored.
     */
    public int getInfo(DbPool dbpool, String policyNo) throws Exception {
        int intResult = 0;

        // Quotes are doubled the same way as in delete, so a value such as O'B searches for the
        // literal O'B.
        String strSQL =
                new StringBuilder(" Select * From PrpCPreinsCeded Where PolicyNo = '")
                        .append(String.valueOf(policyNo).replace("'", "''")).append("'").toString();

        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {

            //get column data

            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setOutPolicyNo(rs.getString("outPolicyNo"));
            // StringBuilder.append of a java.sql.Date gives its yyyy-mm-dd text, e.g. 2020-01-31;
            // a NULL column date appends the text null instead.
            this.setOriStartDate(new StringBuilder().append(rs.getDate("oriStartDate")).toString());
            this.setOriEndDate(new StringBuilder().append(rs.getDate("oriEndDate")).toString());
            this.setOutReinsCode(rs.getString("outReinsCode"));
            // Numeric columns are read back as strings and handed to the schema's string setters,
            // while insert and update read them through double getters.
            this.setOutShareRate(rs.getString("outShareRate"));
            this.setOriOutReinsCode(rs.getString("oriOutReinsCode"));
            this.setBrokerCode(rs.getString("brokerCode"));
            this.setChiefReinsCode(rs.getString("chiefReinsCode"));
            this.setCreditFlag(rs.getString("creditFlag"));
            this.setExchangeFlag(rs.getString("exchangeFlag"));
            this.setEXLFlag(rs.getString("eXLFlag"));
            this.setReinsMode(rs.getString("reinsMode"));
            this.setOfferedLine(rs.getString("offeredLine"));
            this.setSignedLine(rs.getString("signedLine"));
            this.setOriCurrency(rs.getString("oriCurrency"));
            this.setOriAmount(rs.getString("oriAmount"));
            this.setOriPremium(rs.getString("oriPremium"));
            this.setReinsLiabBase(rs.getString("reinsLiabBase"));
            this.setPMLRate(rs.getString("pMLRate"));
            this.setPMLAmount(rs.getString("pMLAmount"));
            this.setNetFlag(rs.getString("netFlag"));
            this.setCommOfferedLine(rs.getString("commOfferedLine"));
            this.setCommSignedLine(rs.getString("commSignedLine"));
            this.setBrokerageRate(rs.getString("brokerageRate"));
            this.setTaxRate(rs.getString("taxRate"));
            this.setOthRate(rs.getString("othRate"));
            this.setDrawingRate(rs.getString("drawingRate"));
            this.setInterestRate(rs.getString("interestRate"));
            this.setReturnCycle(rs.getString("returnCycle"));
            this.setCoSumClaim(rs.getString("coSumClaim"));
            this.setTransferFlag(rs.getString("transferFlag"));
            this.setDICDesc(rs.getString("dICDesc"));
            this.setOutLinkerName(rs.getString("outLinkerName"));
            this.setReinsCededType(rs.getString("reinsCededType"));
            this.setFlag(rs.getString("flag"));
            // Tax, Commission and Balance use getDouble, which by JDBC returns 0 for a SQL NULL,
            // so an empty column reads back as 0.0 rather than null.
            this.setTax(rs.getDouble("tax"));
            this.setCommission(rs.getDouble("commission"));
            this.setBalance(rs.getDouble("balance"));
            intResult = 0;
        } else {

            intResult = 100;
        }
        rs.close();

        // Callers test the code rather than catching an exception for a missing row: 0 means
        // filled, 100 means no match.
        return intResult;
    }

    /**
     * Standalone lookup: opens a pool and calls getInfo(dbpool, policyNo) without a transaction,
     * since it only reads; the pool is closed on both paths and exceptions are rethrown.
     */
    public int getInfo(String policyNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, policyNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Has no body; calling it does nothing.
     */
    public void open(String strSQL) {

    }

    /**
     * Has no body; the index is ignored.
     */
    public void fetch(int index) {
    }

    /**
     * Has no body; it does not touch any pool.
     */
    public void close() {

    }

    /**
     * Counts rows matching a caller-written condition; strWhere is appended as raw SQL after WHERE
     * with no quoting, so it must already be a complete, valid condition.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPreinsCeded WHERE ")
                .append(strWhere).toString();
        // The assembled statement goes through SqlUtils.getWherePartForGetCount and the returned
        // text is what is run.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) yields one row, so the first column holds the count; if no row comes back the
        // method returns 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Standalone count: opens its own pool, delegates to getCount(dbpool, strWhere), closes the
     * pool and returns the count.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;

    }


    /**
     * Standalone search: despite the parameter name, strCondition is passed on as the whole SQL
     * statement to run, not as a WHERE fragment.
     */
    public Vector findByConditions(String strCondition) throws Exception, SQLException,
            NamingException {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        // The pool is closed in finally; SQLException and NamingException are also caught so they
        // are rethrown after closing.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, strCondition);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return v;
    }


    /**
     * Runs strSQL as given and turns each result row into a new PrpCPreinsCededSchema. Columns are
     * read by name, so the statement must return every column read below, e.g. Select * From
     * PrpCPreinsCeded Where RiskCode = 'X'. No rows give an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
            NamingException {
        Vector vData = new Vector();
        PrpCPreinsCededSchema _prpcpreinscededschema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // A fresh schema object per row; reusing one instance would make every element of the
            // Vector point to the last row.
            _prpcpreinscededschema = new PrpCPreinsCededSchema();
            //get column data
            _prpcpreinscededschema.setPolicyNo(rs.getString("policyNo"));
            _prpcpreinscededschema.setRiskCode(rs.getString("riskCode"));
            _prpcpreinscededschema.setOutPolicyNo(rs.getString("outPolicyNo"));
            // Dates are turned into text the same way as in getInfo, so NULL dates also become the
            // text null here.
            _prpcpreinscededschema
                    .setOriStartDate(new StringBuilder().append(rs.getDate("oriStartDate"))
                            .toString());
            _prpcpreinscededschema.setOriEndDate(new StringBuilder().append(rs.getDate("oriEndDate"))
                    .toString());
            _prpcpreinscededschema.setOutReinsCode(rs.getString("outReinsCode"));
            _prpcpreinscededschema.setOutShareRate(rs.getString("outShareRate"));
            _prpcpreinscededschema.setOriOutReinsCode(rs.getString("oriOutReinsCode"));
            _prpcpreinscededschema.setBrokerCode(rs.getString("brokerCode"));
            _prpcpreinscededschema.setChiefReinsCode(rs.getString("chiefReinsCode"));
            _prpcpreinscededschema.setCreditFlag(rs.getString("creditFlag"));
            _prpcpreinscededschema.setExchangeFlag(rs.getString("exchangeFlag"));
            _prpcpreinscededschema.setEXLFlag(rs.getString("eXLFlag"));
            _prpcpreinscededschema.setReinsMode(rs.getString("reinsMode"));
            _prpcpreinscededschema.setOfferedLine(rs.getString("offeredLine"));
            _prpcpreinscededschema.setSignedLine(rs.getString("signedLine"));
            _prpcpreinscededschema.setOriCurrency(rs.getString("oriCurrency"));
            _prpcpreinscededschema.setOriAmount(rs.getString("oriAmount"));
            _prpcpreinscededschema.setOriPremium(rs.getString("oriPremium"));
            _prpcpreinscededschema.setReinsLiabBase(rs.getString("reinsLiabBase"));
            _prpcpreinscededschema.setPMLRate(rs.getString("pMLRate"));
            _prpcpreinscededschema.setPMLAmount(rs.getString("pMLAmount"));
            _prpcpreinscededschema.setNetFlag(rs.getString("netFlag"));
            _prpcpreinscededschema.setCommOfferedLine(rs.getString("commOfferedLine"));
            _prpcpreinscededschema.setCommSignedLine(rs.getString("commSignedLine"));
            _prpcpreinscededschema.setBrokerageRate(rs.getString("brokerageRate"));
            _prpcpreinscededschema.setTaxRate(rs.getString("taxRate"));
            _prpcpreinscededschema.setOthRate(rs.getString("othRate"));
            _prpcpreinscededschema.setDrawingRate(rs.getString("drawingRate"));
            _prpcpreinscededschema.setInterestRate(rs.getString("interestRate"));
            _prpcpreinscededschema.setReturnCycle(rs.getString("returnCycle"));
            _prpcpreinscededschema.setCoSumClaim(rs.getString("coSumClaim"));
            _prpcpreinscededschema.setTransferFlag(rs.getString("transferFlag"));
            _prpcpreinscededschema.setDICDesc(rs.getString("dICDesc"));
            _prpcpreinscededschema.setOutLinkerName(rs.getString("outLinkerName"));
            _prpcpreinscededschema.setReinsCededType(rs.getString("reinsCededType"));
            _prpcpreinscededschema.setFlag(rs.getString("flag"));
            // As in getInfo, these three columns read NULL as 0.0.
            _prpcpreinscededschema.setTax(rs.getDouble("tax"));
            _prpcpreinscededschema.setCommission(rs.getDouble("commission"));
            _prpcpreinscededschema.setBalance(rs.getDouble("balance"));
            // Elements keep the result set's order, so an ORDER BY in strSQL carries through to
            // the Vector.
            vData.add(_prpcpreinscededschema);
        }
        rs.close();
        return vData;

    }


    /**
     * Has no body; running the class does nothing.
     */
    public static void main(String[] args) {
    }

}
