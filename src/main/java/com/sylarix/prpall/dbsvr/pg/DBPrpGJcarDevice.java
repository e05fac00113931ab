/*
 * Reads and writes rows of the PrpGJcarDevice table through the schema object this class extends:
 * its getters supply the bound values and its setters receive the loaded columns. Most operations
 * come in two forms. One form takes a caller-supplied DbPool, so several calls can share a
 * connection and a transaction. The other opens a pool on the DDCCDATASOURCE data source,
 * delegates to the first form, and closes the pool. Writes run in a transaction that the no-pool
 * form commits or rolls back, reads run without one, and getInfo, update and delete identify a row
 * by endorseNo and serialNo.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJcarDeviceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds persistence methods to the device schema: the state set through the inherited setters is
 * what insert and update write, and a successful getInfo overwrites it.
 */
public class DBPrpGJcarDevice extends PrpGJcarDeviceSchema {

    /**
     * Binds the thirteen inherited field values by position and executes one INSERT on the given
     * pool; the caller owns the connection and any transaction, so nothing is committed here.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Placeholder position, advanced after each bind; the set calls must stay in the same
        // order as the column list, or values land in the wrong columns.
        int index = 1;
        String strSQL = " Insert Into PrpGJcarDevice("
                + " EndorseNo, PolicyNo, RiskCode, ItemNo, SerialNo, DeviceName, Currency, Quantity, PurchasePrice, BuyDate, ActualValue, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";

        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        // ItemNo, SerialNo and Quantity go through setLong, and PurchasePrice and ActualValue
        // through setDouble, so these are bound as numbers rather than text.
        dbpool.setLong(index++, getItemNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getDeviceName());
        dbpool.setString(index++, getCurrency());
        dbpool.setLong(index++, getQuantity());
        dbpool.setDouble(index++, getPurchasePrice());
        // BuyDate is the only column bound with setDateTime.
        dbpool.setDateTime(index++, getBuyDate());
        dbpool.setDouble(index++, getActualValue());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Opens its own pool, runs insert(DbPool) inside a transaction and commits; on any exception
     * it rolls back, closes the pool and rethrows the same exception.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name comes from configuration under the DDCCDATASOURCE key, which every
        // no-pool method in this class uses.
        String dataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(dataSource);

        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rollback comes before close so the partial work is discarded while the connection is
            // still open.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes the rows matching both keys within whatever transaction the caller has begun on the
     * pool; zero matching rows is not treated as an error here.
     */
    public void delete(DbPool dbpool, String EndorseNo, String SerialNo) throws Exception {
        int index = 1;
        String strSQL = " Delete From PrpGJcarDevice Where "
                + " endorseNo = ?"
                + " And serialNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, EndorseNo);
        dbpool.setString(index++, SerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same pattern as the no-pool insert: commit on success, or roll back and rethrow on failure.
     */
    public void delete(String EndorseNo, String SerialNo) throws Exception {
        DbPool dbpool = new DbPool();
        String dataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(dataSource);

        try {
            dbpool.beginTransaction();
            delete(dbpool, EndorseNo, SerialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Rewrites all thirteen columns of the row whose endorseNo and serialNo equal this object's
     * current values. The SET and WHERE clauses read the same getters, so this method can't move a
     * row to new key values.
     */
    public void update(DbPool dbpool) throws Exception {
        int index = 1;
        // The SET list puts buyDate last, unlike the insert column list, so the binds below follow
        // this order rather than the insert's.
        String strSQL = " Update PrpGJcarDevice Set "
                + " endorseNo = ?,"
                + " policyNo = ?,"
                + " riskCode = ?,"
                + " itemNo = ?,"
                + " serialNo = ?,"
                + " deviceName = ?,"
                + " currency = ?,"
                + " quantity = ?,"
                + " purchasePrice = ?,"
                + " actualValue = ?,"
                + " remark = ?,"
                + " flag = ?,"
                + " buyDate = ?"
                + " Where "
                + " endorseNo = ?"
                + " And serialNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getDeviceName());
        dbpool.setString(index++, getCurrency());
        dbpool.setLong(index++, getQuantity());
        dbpool.setDouble(index++, getPurchasePrice());
        dbpool.setDouble(index++, getActualValue());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        // BuyDate is bound thirteenth to match its place at the end of the SET list.
        dbpool.setDateTime(index++, getBuyDate());
        // Placeholders fourteen and fifteen fill the WHERE clause from the same getters used for
        // the SET values.
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a pool and runs update(DbPool) in its own transaction, rolling back and rethrowing on
     * failure.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String dataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(dataSource);

        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /** Loads the matching row into this object; returns 0 if found, 100 if no row matches. */
    public int getInfo(DbPool dbpool, String EndorseNo, String SerialNo) throws Exception {
        ResultSet resultSet;
        int intResult = 0;
        // Unlike the write methods, this query is built as text. quoteLiteral doubles each single
        // quote in the keys, so ab'c is written inside the literal as 'ab''c', and both keys are
        // compared as quoted strings.
        String strSQL = " Select * From PrpGJcarDevice Where "
                + " endorseNo = '" + quoteLiteral(EndorseNo) + "'"
                + " And serialNo = " + "'" + quoteLiteral(SerialNo) + "'";

        resultSet = dbpool.query(strSQL);


        // Only the first matching row is read, and each column, numeric or not, is passed to the
        // setters as a string.
        if (resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setItemNo(resultSet.getString("itemNo"));
            this.setSerialNo(resultSet.getString("serialNo"));
            this.setDeviceName(resultSet.getString("deviceName"));
            this.setCurrency(resultSet.getString("currency"));
            this.setQuantity(resultSet.getString("quantity"));
            this.setPurchasePrice(resultSet.getString("purchasePrice"));
            this.setActualValue(resultSet.getString("actualValue"));
            this.setRemark(resultSet.getString("remark"));
            this.setFlag(resultSet.getString("flag"));
            // The date column is read as a java.sql.Date and turned into text by string
            // concatenation before it reaches setBuyDate.
            this.setBuyDate("" + resultSet.getDate("buyDate"));
            intResult = 0;
        } else {
            // 100 signals no match, and this object's fields are left as they were.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Opens a pool without a transaction, since the lookup only reads, and passes on getInfo's 0
     * or 100.
     */
    public int getInfo(String EndorseNo, String SerialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, EndorseNo, SerialNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Doubles each single quote so a key can sit inside a quoted SQL literal, e.g. ab'c becomes
     * ab''c; a null key is returned as null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void open(String strSQL) {
    }

    public void fetch(int iLen) {
    }

    public void close() {
    }

    /**
     * Counts rows for a caller-written condition that is appended verbatim after WHERE, so
     * strWhere must be a complete condition such as endorseNo = 'X'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        ResultSet resultSet;
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpGJcarDevice WHERE " + strWhere;

        resultSet = dbpool.query(strSQL);
        // COUNT(*) yields one row; if none comes back, the count stays 0.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Runs getCount on a newly opened pool and closes the pool whether or not the query fails.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Opens a pool, delegates to findByConditions(DbPool, String) and closes the pool.
     * SQLException and NamingException are caught, the pool is closed and the exception is
     * rethrown; any other exception still passes through the finally block's close.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        DbPool dbpool;
        Vector vector = new Vector();

        dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlex) {
            dbpool.close();
            throw sqlex;
        } catch (NamingException namex) {
            dbpool.close();
            throw namex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs a complete caller-supplied SELECT and maps each row to a new plain schema object, not
     * to this class. The result must contain every column read below under these names, or
     * getString throws. An empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException {
        Vector vector = new Vector();
        PrpGJcarDeviceSchema aSchema = null;
        ResultSet resultSet;

        resultSet = dbpool.query(strSQL);

        while (resultSet.next()) {
            // A new object for each row keeps earlier entries in the Vector from being
            // overwritten.
            aSchema = new PrpGJcarDeviceSchema();
            aSchema.setEndorseNo(resultSet.getString("endorseNo"));
            aSchema.setPolicyNo(resultSet.getString("policyNo"));
            aSchema.setRiskCode(resultSet.getString("riskCode"));
            aSchema.setItemNo(resultSet.getString("itemNo"));
            aSchema.setSerialNo(resultSet.getString("serialNo"));
            aSchema.setDeviceName(resultSet.getString("deviceName"));
            aSchema.setCurrency(resultSet.getString("currency"));
            aSchema.setQuantity(resultSet.getString("quantity"));
            aSchema.setPurchasePrice(resultSet.getString("purchasePrice"));
            aSchema.setActualValue(resultSet.getString("actualValue"));
            aSchema.setRemark(resultSet.getString("remark"));
            aSchema.setFlag(resultSet.getString("flag"));
            aSchema.setBuyDate("" + resultSet.getDate("buyDate"));
            vector.add(aSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
