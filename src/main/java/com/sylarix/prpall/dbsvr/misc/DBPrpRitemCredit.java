package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRitemCreditSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row access for the PrpRitemCredit table, keyed by ReNewalNo plus ItemNo. Each statement is built
 * as text, with every value wrapped in single quotes. A null field goes in as the quoted text
 * null, not as SQL NULL.
 */
public class DBPrpRitemCredit extends PrpRitemCreditSchema {
    public void insert(DbPool dbpool)
        throws Exception {
        // Values appear in the same order as the column list. Adding a column means adding it in
        // both places at the same position.
        String strSQL = new StringBuilder(
            " Insert Into PrpRitemCredit( ReNewalNo, RiskCode, ItemNo, CreditCardType, BankName, CreditCardName, CreditCardNo, Quantity, Currency, CreditLine, LimitFee, ExlFlag, ReLinSured, Remark, Flag) values('").
            append(getReNewalNo()).append("'").
            append(",").append("'").append(getRiskCode()).append("'").
            append(",").append("'").append(getItemNo()).append("'").
            append(",").append("'").append(getCreditCardType()).append("'").
            append(",").append("'").append(getBankName()).append("'").
            append(",").append("'").append(getCreditCardName()).append("'").
            append(",").append("'").append(getCreditCardNo()).append("'").
            append(",").append("'").append(getQuantity()).append("'").
            append(",").append("'").append(getCurrency()).append("'").
            append(",").append("'").append(getCreditLine()).append("'").
            append(",").append("'").append(getLimitFee()).append("'").
            append(",").append("'").append(getExlFlag()).append("'").
            append(",").append("'").append(getReLinSured()).append("'").
            append(",").append("'").append(getRemark()).append("'").
            append(",").append("'").append(getFlag()).append("'").append(")").
            toString();
        dbpool.insert(strSQL);
    }

    /**
     * Runs insert(DbPool) in its own transaction on the DDCCDATASOURCE connection. Any exception
     * rolls the insert back and is rethrown to the caller.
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
     * Removes every row that has this ReNewalNo and ItemNo pair. The caller owns the transaction
     * on the pool passed in.
     */
    public void delete(DbPool dbpool, String reNewalNo, String itemNo)
        throws Exception {
        String strSQL =
            new StringBuilder(" Delete From PrpRitemCredit Where ReNewalNo = '").
            append(reNewalNo).append("'").append(" And ItemNo = ").append("'").
            append(itemNo).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Runs the delete in its own transaction. It rolls back and rethrows on any exception.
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

    /**
     * The Where clause reads the key from the same getters as the Set clause. So this cannot move
     * a row to a new key. To change ReNewalNo or ItemNo, delete the old row and insert a new one.
     */
    public void update(DbPool dbpool)
        throws Exception {
        String strSQL = new StringBuilder(
            " Update PrpRitemCredit Set ReNewalNo = '").append(getReNewalNo()).
            append("'").
            append(",").append(" RiskCode = ").append("'").append(getRiskCode()).
            append("'").
            append(",").append(" ItemNo = ").append("'").append(getItemNo()).
            append("'").
            append(",").append(" CreditCardType = ").append("'").append(getCreditCardType()).
            append("'").
            append(",").append(" BankName = ").append("'").append(getBankName()).
            append("'").
            append(",").append(" CreditCardName = ").append("'").append(getCreditCardName()).
            append("'").
            append(",").append(" CreditCardNo = ").append("'").append(getCreditCardNo()).
            append("'").
            append(",").append(" Quantity = ").append("'").append(getQuantity()).
            append("'").
            append(",").append(" Currency = ").append("'").append(getCurrency()).
            append("'").
            append(",").append(" CreditLine = ").append("'").append(getCreditLine()).
            append("'").
            append(",").append(" LimitFee = ").append("'").append(getLimitFee()).
            append("'").
            append(",").append(" ExlFlag = ").append("'").append(getExlFlag()).
            append("'").
            append(",").append(" ReLinSured = ").append("'").append(getReLinSured()).
            append("'").
            append(",").append(" Remark = ").append("'").append(getRemark()).
            append("'").
            append(",").append(" Flag = ").append("'").append(getFlag()).
            append("'").append(" Where ReNewalNo = ").append("'").
            append(getReNewalNo()).append("'").append(" And ItemNo = ").append(
                "'").
            append(getItemNo()).append("'").toString();
        dbpool.update(strSQL);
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
     * Returns 0 when a row was found and loaded into this object, and 100 when none matched. On
     * 100 the fields keep their earlier values. If several rows match, only the first one returned
     * is loaded.
     */
    public int getInfo(DbPool dbpool, String reNewalNo, String itemNo)
        throws Exception {
        int intResult = 0;
        String strSQL =
            new StringBuilder(" Select * From PrpRitemCredit Where ReNewalNo = '").
            append(reNewalNo).append("'").append(" And ItemNo = ").append("'").
            append(itemNo).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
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
        return intResult;
    }

    /**
     * Read only, so no transaction is opened. The connection is closed on both the normal path and
     * the exception path.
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
     * strWhere is placed after WHERE exactly as given, so it must be a non-empty condition. For
     * example, "ItemNo = '3'" gives "SELECT COUNT(*) FROM PrpRitemCredit WHERE ItemNo = '3'".
     * Returns 0 if the query gives no row.
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception {
        int intCount = 0;
        String strSQL =
            new StringBuilder(" SELECT COUNT(*) FROM PrpRitemCredit WHERE ").
            append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own connection for a single count. No transaction is used.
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
     * strSQL is a complete query, not a condition. It must return every column that is read by
     * name below.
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
     * Builds a new PrpRitemCreditSchema for each row, in result order. Returns an empty Vector
     * when nothing matches. The caller owns the pool.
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
