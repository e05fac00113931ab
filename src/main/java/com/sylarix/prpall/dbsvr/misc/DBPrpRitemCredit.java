/*
 * Moves rows of table PrpRitemCredit between the database and the inherited schema fields, keyed
 * by the pair ReNewalNo and ItemNo. Each operation comes in two forms. One takes a caller's DbPool
 * and leaves the connection and transaction to the caller. The other opens its own DbPool on the
 * data source named by the DDCCDATASOURCE property, delegates to the first form, and closes the
 * pool. Writes take their values from the inherited getters, and getInfo stores a found row
 * through the setters, so one instance is both the record and its access object; findByConditions
 * instead builds fresh schema objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRitemCreditSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema means every getter and setter called below reads or writes this instance's
 * own fields.
 */
public class DBPrpRitemCredit extends PrpRitemCreditSchema {
    public void insert(DbPool dbpool)
        throws Exception {
        // Fifteen columns and fifteen placeholders; parameters bind by position, so the setString
        // calls below must follow this column list in exactly this order.
        String strSQL = new StringBuilder(
            " Insert Into PrpRitemCredit( ReNewalNo, RiskCode, ItemNo, CreditCardType, BankName, CreditCardName, CreditCardNo, Quantity, Currency, CreditLine, LimitFee, ExlFlag, ReLinSured, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").
            toString();
        // Every value is bound as a string, Quantity, CreditLine and LimitFee included, so any
        // conversion to the column types happens beyond this method.
        dbpool.prepareStatement(strSQL);
        // JDBC parameter positions start at 1; each index++ passes the current value and then
        // advances, so the first call binds 1 and the last binds 15.
        int index = 1;
        dbpool.setString(index++, getReNewalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getCreditCardType());
        dbpool.setString(index++, getBankName());
        dbpool.setString(index++, getCreditCardName());
        dbpool.setString(index++, getCreditCardNo());
        dbpool.setString(index++, getQuantity());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getCreditLine());
        dbpool.setString(index++, getLimitFee());
        dbpool.setString(index++, getExlFlag());
        dbpool.setString(index++, getReLinSured());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) in a transaction of its own and commits on success. On any exception it
     * rolls back, closes and rethrows that same exception, and the finally block closes again on
     * both paths.
     */
    public void insert()
        throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row matching both key values; when none match, the update count is dropped and
     * nothing reports it.
     */
    public void delete(DbPool dbpool, String reNewalNo, String itemNo)
        throws Exception {
        String strSQL =
            new StringBuilder(" Delete From PrpRitemCredit Where ReNewalNo = ?").
            append(" And ItemNo = ?").toString();
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, reNewalNo);
        dbpool.setString(2, itemNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same commit, or rollback and rethrow, pattern as insert().
     */
    public void delete(String reNewalNo, String itemNo)
        throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, reNewalNo, itemNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    public void update(DbPool dbpool)
        throws Exception {
        // Sets all fifteen columns, key columns included, then filters on the key: seventeen
        // placeholders in all.
        String strSQL = new StringBuilder(
            " Update PrpRitemCredit Set ReNewalNo = ?").
            append(",").append(" RiskCode = ?").
            append(",").append(" ItemNo = ?").
            append(",").append(" CreditCardType = ?").
            append(",").append(" BankName = ?").
            append(",").append(" CreditCardName = ?").
            append(",").append(" CreditCardNo = ?").
            append(",").append(" Quantity = ?").
            append(",").append(" Currency = ?").
            append(",").append(" CreditLine = ?").
            append(",").append(" LimitFee = ?").
            append(",").append(" ExlFlag = ?").
            append(",").append(" ReLinSured = ?").
            append(",").append(" Remark = ?").
            append(",").append(" Flag = ?").
            append(" Where ReNewalNo = ?").append(" And ItemNo = ?").toString();
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getReNewalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getCreditCardType());
        dbpool.setString(index++, getBankName());
        dbpool.setString(index++, getCreditCardName());
        dbpool.setString(index++, getCreditCardNo());
        dbpool.setString(index++, getQuantity());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getCreditLine());
        dbpool.setString(index++, getLimitFee());
        dbpool.setString(index++, getExlFlag());
        dbpool.setString(index++, getReLinSured());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        // The Where values come from the same getters as the Set values. With ReNewalNo R1 and
        // ItemNo 2, the statement rewrites row R1/2 in place, so an update never moves a row to a
        // different key.
        dbpool.setString(index++, getReNewalNo());
        dbpool.setString(index++, getItemNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void update()
        throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the matching row into this instance and returns 0. Returns 100 when nothing matches
     * and leaves the fields untouched. Only the first row is read.
     */
    public int getInfo(DbPool dbpool, String reNewalNo, String itemNo)
        throws Exception {
        int intResult = 0;
        String strSQL =
            new StringBuilder(" Select * From PrpRitemCredit Where ReNewalNo = ?").
            append(" And ItemNo = ?").toString();
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, reNewalNo);
        dbpool.setString(2, itemNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        if (resultSet.next()) {
            // JDBC matches column labels without regard to case, so reNewalNo finds ReNewalNo.
            setReNewalNo(resultSet.getString("reNewalNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setItemNo(resultSet.getString("itemNo"));
            setCreditCardType(resultSet.getString("creditCardType"));
            setBankName(resultSet.getString("bankName"));
            setCreditCardName(resultSet.getString("creditCardName"));
            setCreditCardNo(resultSet.getString("creditCardNo"));
            setQuantity(resultSet.getString("quantity"));
            setCurrency(resultSet.getString("currency"));
            setCreditLine(resultSet.getString("creditLine"));
            setLimitFee(resultSet.getString("limitFee"));
            // ExlFlag is read as a date and appended as text, giving yyyy-mm-dd from
            // java.sql.Date; a SQL NULL becomes the four letters null rather than a Java null.
            setExlFlag(new StringBuilder().append(resultSet.getDate("exlFlag")).
                       toString());
            setReLinSured(resultSet.getString("reLinSured"));
            setRemark(resultSet.getString("remark"));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * A read only, so no transaction is begun; the pool is closed whether getInfo returns or
     * throws.
     */
    public int getInfo(String reNewalNo, String itemNo)
        throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, reNewalNo, itemNo);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String stringsql) {
    }

    public void fetch(int intscrollMode) {
    }

    public void close() {
    }

    /**
     * strWhere is appended as raw SQL and must be a whole condition. For example, ReNewalNo = 'R1'
     * gives SELECT COUNT(*) FROM PrpRitemCredit WHERE ReNewalNo = 'R1'.
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception {
        int intCount = 0;
        String strSQL =
            new StringBuilder(" SELECT COUNT(*) FROM PrpRitemCredit WHERE ").
            append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // An aggregate without GROUP BY returns one row, so the count is read from column 1 of
        // that row.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Same as getCount(DbPool, String), with a pool opened and closed here and no transaction.
     */
    public int getCount(String str)
        throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, str);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * SQLException and NamingException are caught, the pool is closed, and they are rethrown. Any
     * other exception skips those handlers but still reaches the finally close.
     */
    public Vector findByConditions(String strSQL) throws Exception,
        SQLException, NamingException {
        Vector vectorObj = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vectorObj = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlexception) {
            dbpool.close();
            throw sqlexception;
        } catch (NamingException namingexception) {
            dbpool.close();
            throw namingexception;
        } finally {
            dbpool.close();
        }
        return vectorObj;
    }

    /**
     * strSQL is a complete query, and its rows must carry every column read below. Each row
     * becomes a new schema object, appended in result order; a query with no rows gives an empty
     * Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
        SQLException, NamingException {
        Vector vectorObj = new Vector();
        PrpRitemCreditSchema prpRitemCreditSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            prpRitemCreditSchema = new PrpRitemCreditSchema();
            prpRitemCreditSchema.setReNewalNo(resultSet.getString("reNewalNo"));
            prpRitemCreditSchema.setRiskCode(resultSet.getString("riskCode"));
            prpRitemCreditSchema.setItemNo(resultSet.getString("itemNo"));
            prpRitemCreditSchema.setCreditCardType(resultSet.getString(
                "creditCardType"));
            prpRitemCreditSchema.setBankName(resultSet.getString("bankName"));
            prpRitemCreditSchema.setCreditCardName(resultSet.getString(
                "creditCardName"));
            prpRitemCreditSchema.setCreditCardNo(resultSet.getString(
                "creditCardNo"));
            prpRitemCreditSchema.setQuantity(resultSet.getString("quantity"));
            prpRitemCreditSchema.setCurrency(resultSet.getString("currency"));
            prpRitemCreditSchema.setCreditLine(resultSet.getString("creditLine"));
            prpRitemCreditSchema.setLimitFee(resultSet.getString("limitFee"));
            // Same date-to-text step as in getInfo, so a NULL exlFlag is stored as the text null.
            prpRitemCreditSchema.setExlFlag(new StringBuilder().append(
                resultSet.getDate("exlFlag")).toString());
            prpRitemCreditSchema.setReLinSured(resultSet.getString(
                "reLinSured"));
            prpRitemCreditSchema.setRemark(resultSet.getString("remark"));
            prpRitemCreditSchema.setFlag(resultSet.getString("flag"));
            vectorObj.add(prpRitemCreditSchema);
        }
        resultSet.close();
        return vectorObj;
    }

    public static void main(String[] args) {
    }
}
