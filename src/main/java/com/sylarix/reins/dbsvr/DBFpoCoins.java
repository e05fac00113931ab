/*
 * Stores and loads FpoCoins rows for the schema bean this class extends. The bean's string fields
 * are bound as statement parameters, and result columns are copied back through the setters. Every
 * operation is offered both on a caller's DbPool and as a self-contained call. The self-contained
 * call opens a pool from the DDCCDATASOURCE property, delegates and closes the pool, and for
 * writes wraps the work in a transaction. Rows are identified by the pair EndorNo and CoinsCode.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoCoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFpoCoins extends FpoCoinsSchema {

    public DBFpoCoins() {
    }

    /**
     * Eleven parameters follow the column list one for one. SerialNo, ShareRate and RetentionRate
     * are bound as strings like the rest. The caller's connection and transaction stay open; only
     * the prepared statement is closed.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL =
                " Insert Into FpoCoins( EndorNo, NoticeNo, PolicyNo, SerialNo, CoinsType, CoinsCode, CoinsName, ShareRate, RetentionRate, RetentionFlag, Flag) values(?,?,?,?,?,?,?,?,?,?,?)";

        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorNo());
        dbpool.setString(index++, getNoticeNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getCoinsType());
        dbpool.setString(index++, getCoinsCode());
        dbpool.setString(index++, getCoinsName());
        dbpool.setString(index++, getShareRate());
        dbpool.setString(index++, getRetentionRate());
        dbpool.setString(index++, getRetentionFlag());
        dbpool.setString(index++, getFlag());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Commits when the pooled insert succeeds. On any exception it rolls back and closes the pool,
     * then rethrows so the caller sees the first error.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            insert(dbpool);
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
     * Both parts of the key must match. Every row with this EndorNo and CoinsCode is removed, and
     * a pair matching nothing deletes nothing without error.
     */
    public void delete(DbPool dbpool, String endorNo,
                       String coinsCode) throws Exception {
        String strSQL =
                " Delete From FpoCoins Where EndorNo = ? And CoinsCode = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, endorNo);
        dbpool.setString(2, coinsCode);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void delete(String endorNo, String coinsCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            delete(dbpool, endorNo, coinsCode);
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
     * EndorNo and CoinsCode are written and also matched using the bean's current values. Only
     * rows already holding that pair are changed, and the key pair itself cannot be altered
     * through this method. Thirteen placeholders are bound: the eleven SET values, then the two
     * keys.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL =
        " Update FpoCoins Set EndorNo = ?, NoticeNo = ?, PolicyNo = ?, " +
        "SerialNo = ?, CoinsType = ?, CoinsCode = ?, CoinsName = ?, " +
        "ShareRate = ?, RetentionRate = ?, RetentionFlag = ?, Flag = ?" +
                " Where EndorNo = ? And CoinsCode = ?";

        int index = 1;

        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getEndorNo());
        dbpool.setString(index++, getNoticeNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getCoinsType());
        dbpool.setString(index++, getCoinsCode());
        dbpool.setString(index++, getCoinsName());
        dbpool.setString(index++, getShareRate());
        dbpool.setString(index++, getRetentionRate());
        dbpool.setString(index++, getRetentionFlag());
        dbpool.setString(index++, getFlag());

        // The WHERE parameters come last, in the order EndorNo then CoinsCode, matching the SQL
        // text.
        dbpool.setString(index++, getEndorNo());
        dbpool.setString(index++, getCoinsCode());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transaction wrapper matching insert(): rollback and rethrow on failure, commit otherwise.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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

    /**
     * Copies the first row for the key pair into this object and returns 0. It returns 100, with
     * fields unchanged, when no row matches. Extra matching rows are not read.
     */
    public int getInfo(DbPool dbpool, String endorNo,
                       String coinsCode) throws Exception {
        int intResult = 0;
        String strSQL =
                " Select * From FpoCoins Where EndorNo = ? And CoinsCode = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, endorNo);
        dbpool.setString(2, coinsCode);
        ResultSet resultSet = dbpool.executePreparedQuery();

        if (resultSet.next()) {

            setEndorNo(resultSet.getString("endorNo"));
            setNoticeNo(resultSet.getString("noticeNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            // getInt gives 0 for SQL NULL, so a missing serial number is stored as "0". A stored 3
            // becomes "3".
            setSerialNo("" + resultSet.getInt("serialNo"));
            setCoinsType(resultSet.getString("coinsType"));
            setCoinsCode(resultSet.getString("coinsCode"));
            setCoinsName(resultSet.getString("coinsName"));
            setShareRate("" + resultSet.getDouble("shareRate"));
            // getDouble turns NULL into 0, so a missing retention rate reads as "0.0", and 40
            // reads as "40.0".
            setRetentionRate("" + resultSet.getDouble("retentionRate"));
            setRetentionFlag(resultSet.getString("retentionFlag"));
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
     * A lookup only, run without a transaction. The pool is closed whether the lookup returns or
     * throws.
     */
    public int getInfo(String endorNo, String coinsCode) throws
             Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, endorNo, coinsCode);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    public void open(String strSQL) {

    }

    public void fetch(int index) {

    }

    public void close() {

    }

    /**
     * The WHERE text is concatenated exactly as passed and must form a full condition, for example
     * EndorNo = 'E1' And CoinsCode = 'C1'. The aggregate returns one row; if none comes back, the
     * result stays 0.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        StringBuffer sb =
                new StringBuffer(" SELECT COUNT(*) FROM FpoCoins WHERE ");
        sb.append(strWhere);
        String strSQL = sb.toString();

        ResultSet resultSet = dbpool.query(strSQL);

        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    /**
     * Opens and closes its own pool around the pooled count. No transaction is used.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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
     * Closes the pool on SQLException or NamingException before rethrowing. Other exceptions still
     * reach the finally block, which closes it.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            vector = findByConditions(dbpool, strSQL);

            dbpool.close();
        } catch (SQLException ex1) {
            dbpool.close();
            throw ex1;
        } catch (NamingException ex2) {
            dbpool.close();
            throw ex2;
        } finally {
            dbpool.close();
        }        
        
        return vector;
    }

    /**
     * Executes the full statement from the caller unchanged. Each row becomes a new FpoCoinsSchema
     * added in result order, and an empty result yields an empty Vector. The SELECT must supply
     * every column name read below, otherwise getString or getDouble throws SQLException.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException {
        Vector vector = new Vector();
        FpoCoinsSchema fpoCoinsSchema = null;

        ResultSet resultSet = dbpool.query(strSQL);

        while (resultSet.next()) {
            fpoCoinsSchema = new FpoCoinsSchema();

            fpoCoinsSchema.setEndorNo(resultSet.getString("endorNo"));
            fpoCoinsSchema.setNoticeNo(resultSet.getString("noticeNo"));
            fpoCoinsSchema.setPolicyNo(resultSet.getString("policyNo"));
            // serialNo and the rate columns use the same NULL-to-zero conversion as getInfo.
            fpoCoinsSchema.setSerialNo("" + resultSet.getInt("serialNo"));
            fpoCoinsSchema.setCoinsType(resultSet.getString("coinsType"));
            fpoCoinsSchema.setCoinsCode(resultSet.getString("coinsCode"));
            fpoCoinsSchema.setCoinsName(resultSet.getString("coinsName"));
            fpoCoinsSchema.setShareRate("" + resultSet.getDouble("shareRate"));
            fpoCoinsSchema.setRetentionRate("" +
                                            resultSet.getDouble("retentionRate"));
            fpoCoinsSchema.setRetentionFlag(resultSet.getString("retentionFlag"));
            fpoCoinsSchema.setFlag(resultSet.getString("flag"));

            vector.add(fpoCoinsSchema);
        }

        resultSet.close();

        return vector;
    }

    public static void main(String[] args) {
    }
}
