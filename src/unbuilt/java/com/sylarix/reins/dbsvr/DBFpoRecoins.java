/*
 * Maps rows of the FpoRecoins table to and from FpoRecoinsSchema field values, keyed by ReendorNo.
 * Every operation comes in two forms. One takes the caller's DbPool and only prepares, binds, runs
 * and closes its statement. The other opens a pool on the data source named by the DDCCDATASOURCE
 * property, calls the first form, then closes the pool. The no-pool insert, delete and update also
 * run the call in a transaction that is committed on success, or rolled back before the exception
 * is rethrown.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoRecoinsSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the schema's getters and setters, so insert and update write this object's current
 * field values, and getInfo loads a row back into them.
 */
public class DBFpoRecoins extends FpoRecoinsSchema {

    public DBFpoRecoins() {
    }

    /**
     * The caller owns the connection and any transaction, and nothing is committed here. The
     * twelve placeholders are bound with a running index in the same order as the column list, so
     * adding a column means changing both the list and the bind sequence together. Every value,
     * the rates included, is bound as a string.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = (new StringBuilder(" Insert Into FpoRecoins( ReendorNo, RepolicyNo, CoinsType, CoinsCode, CoinsName, ShareRate, RetentionRate, RetentionFlag, TtyShareRate, FacShareRate, PayCode, PayName)")).append(" values(?,?,?,?,?,?,?,?,?,?,?,?)").toString();
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getReendorNo());
        dbpool.setString(index++, getRepolicyNo());
        dbpool.setString(index++, getCoinsType());
        dbpool.setString(index++, getCoinsCode());
        dbpool.setString(index++, getCoinsName());
        dbpool.setString(index++, getShareRate());
        dbpool.setString(index++, getRetentionRate());
        dbpool.setString(index++, getRetentionFlag());
        dbpool.setString(index++, getTtyShareRate());
        dbpool.setString(index++, getFacShareRate());
        dbpool.setString(index++, getPayCode());
        dbpool.setString(index++, getPayName());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void insert() throws Exception {
        // Uses a fresh pool per call, so this insert never joins a transaction the caller may
        // already hold.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Undoes any partial write before the original exception propagates unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row whose ReendorNo matches, not just one. The update count is ignored, so a
     * key that matches nothing completes without error.
     */
    public void delete(DbPool dbpool, String reendorNo) throws Exception {
        String strSQL = (new StringBuilder(" Delete From FpoRecoins Where ReendorNo = ?")).toString();
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, reendorNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void delete(String reendorNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, reendorNo);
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

    public void update(DbPool dbpool) throws Exception {
        // ReendorNo appears both in the SET list and in the WHERE clause, and both are bound from
        // getReendorNo. The row is therefore found by this object's current key, which cannot be
        // changed through this method, and every row sharing that key gets the same twelve values.
        String strSQL = (new StringBuilder(" Update FpoRecoins Set ReendorNo = ?")).append(",").append(" RepolicyNo = ?").append(",").append(" CoinsType = ?").append(",").append(" CoinsCode = ?").append(",").append(" CoinsName = ?").append(",").append(" ShareRate = ?").append(",").append(" RetentionRate = ?").append(",").append(" RetentionFlag = ?").append(",").append(" TtyShareRate = ?").append(",").append(" FacShareRate = ?").append(",").append(" PayCode = ?").append(",").append(" PayName = ?").append(" Where ReendorNo = ?").toString();
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getReendorNo());
        dbpool.setString(index++, getRepolicyNo());
        dbpool.setString(index++, getCoinsType());
        dbpool.setString(index++, getCoinsCode());
        dbpool.setString(index++, getCoinsName());
        dbpool.setString(index++, getShareRate());
        dbpool.setString(index++, getRetentionRate());
        dbpool.setString(index++, getRetentionFlag());
        dbpool.setString(index++, getTtyShareRate());
        dbpool.setString(index++, getFacShareRate());
        dbpool.setString(index++, getPayCode());
        dbpool.setString(index++, getPayName());
        // The thirteenth parameter fills the WHERE placeholder, which must stay last to match the
        // statement text.
        dbpool.setString(index++, getReendorNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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

    // Returns 0 when a record was loaded, 100 when none matched.
    public int getInfo(DbPool dbpool, String reendorNo) throws Exception {
        int intResult = 0;
        // Only the first row of the result is read. Any further rows with the same ReendorNo are
        // left unread.
        String strSQL = (new StringBuilder(" Select * From FpoRecoins Where ReendorNo = ?")).toString();
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, reendorNo);
        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
            setReendorNo(rs.getString("reendorNo"));
            setRepolicyNo(rs.getString("repolicyNo"));
            setCoinsType(rs.getString("coinsType"));
            setCoinsCode(rs.getString("coinsCode"));
            setCoinsName(rs.getString("coinsName"));
            // Numeric columns are read as doubles and rendered as text, so a stored share rate of
            // 50 becomes "50.0". JDBC returns 0 for a SQL NULL here, which gives "0.0" rather than
            // null.
            setShareRate((new StringBuilder()).append(rs.getDouble("shareRate")).toString());
            setRetentionRate((new StringBuilder()).append(rs.getDouble("retentionRate")).toString());
            setRetentionFlag(rs.getString("retentionFlag"));
            setTtyShareRate((new StringBuilder()).append(rs.getDouble("ttyShareRate")).toString());
            setFacShareRate((new StringBuilder()).append(rs.getDouble("facShareRate")).toString());
            setPayCode(rs.getString("payCode"));
            setPayName(rs.getString("payName"));
            intResult = 0;
        } else {
            // The fields keep whatever values they held before the call, so callers should check
            // the return code before reading them.
            intResult = 100;
        }
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Reads outside any transaction. The result code comes from the pooled form, and on an
     * exception nothing is returned.
     */
    public int getInfo(String reendorNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, reendorNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int count) {
    }

    public void close() {
    }

    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is pasted as text after WHERE, not bound as a parameter, so it must be a
        // complete condition. An empty string leaves a bare WHERE before SqlUtils processes the
        // statement.
        String strSQL = (new StringBuilder(" SELECT COUNT(*) FROM FpoRecoins WHERE ")).append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        // Stays 0 when the query returns no row.
        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * strSQL must be a complete SELECT whose columns include the names read by the pooled form.
     * Only SQLException and NamingException are caught and rethrown explicitly here.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqle) {
            dbpool.close();
            throw sqle;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        FpoRecoinsSchema fpoRecoinsSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        // The loop test advances the cursor, the body fills a new schema object, and the update
        // step appends it. Each row is therefore added only after all twelve fields are set, and
        // an empty result yields an empty Vector.
        for (; rs.next(); vector.add(fpoRecoinsSchema)) {
            // The elements are plain FpoRecoinsSchema objects, not DBFpoRecoins, so they carry the
            // row data but none of these database methods.
            fpoRecoinsSchema = new FpoRecoinsSchema();
            fpoRecoinsSchema.setReendorNo(rs.getString("reendorNo"));
            fpoRecoinsSchema.setRepolicyNo(rs.getString("repolicyNo"));
            fpoRecoinsSchema.setCoinsType(rs.getString("coinsType"));
            fpoRecoinsSchema.setCoinsCode(rs.getString("coinsCode"));
            fpoRecoinsSchema.setCoinsName(rs.getString("coinsName"));
            fpoRecoinsSchema.setShareRate((new StringBuilder()).append(rs.getDouble("shareRate")).toString());
            fpoRecoinsSchema.setRetentionRate((new StringBuilder()).append(rs.getDouble("retentionRate")).toString());
            fpoRecoinsSchema.setRetentionFlag(rs.getString("retentionFlag"));
            fpoRecoinsSchema.setTtyShareRate((new StringBuilder()).append(rs.getDouble("ttyShareRate")).toString());
            fpoRecoinsSchema.setFacShareRate((new StringBuilder()).append(rs.getDouble("facShareRate")).toString());
            fpoRecoinsSchema.setPayCode(rs.getString("payCode"));
            fpoRecoinsSchema.setPayName(rs.getString("payName"));
        }

        rs.close();
        return vector;
    }

    public static void main(String args[]) {
    }
}
