/*
 * Reads and writes FhReins rows using the fields inherited from FhReinsSchema, with every
 * operation keyed by TreatyNo alone. Each operation has a form that runs one statement on a
 * caller's DbPool and a form that opens its own pool from the DDCCDATASOURCE setting and delegates
 * to it. The insert, delete and update wrappers run inside a transaction that is committed on
 * success and rolled back before rethrowing on failure. getInfo fills this object from the first
 * matching row, while findByConditions returns fresh schema objects built from an arbitrary query.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhReinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFhReins extends FhReinsSchema {
    /**
     * The twelve placeholders are bound in the order of the column list, from TreatyNo through
     * Flag. Any new column needs a matching entry in the list, in the values clause and in the
     * setString sequence. Transaction control stays with the caller.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into FhReins("
                        + " TreatyNo, ReinsNo, ReinsCode, ReinsName, FReinsCode, FReinsName, PayCode, PayName, ShareRate, LimitValue, Remarks, Flag)" +
                        " values(?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getTreatyNo());
        dbpool.setString(index++, getReinsNo());
        dbpool.setString(index++, getReinsCode());
        dbpool.setString(index++, getReinsName());
        dbpool.setString(index++, getFReinsCode());
        dbpool.setString(index++, getFReinsName());
        dbpool.setString(index++, getPayCode());
        dbpool.setString(index++, getPayName());
        dbpool.setString(index++, getShareRate());
        dbpool.setString(index++, getLimitValue());
        dbpool.setString(index++, getRemarks());
        dbpool.setString(index++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a new pool and wraps insert(DbPool) in a transaction; if anything throws, it rolls
     * back and rethrows the same exception.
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
     * Deletes every row carrying this TreatyNo, whatever its ReinsNo or reinsurer. A TreatyNo with
     * no rows simply deletes nothing.
     */
    public void delete(DbPool dbpool, String treatyNo) throws Exception {
        String strSQL = " Delete From FhReins Where TreatyNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, treatyNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Gives the delete its own transaction, so a failure leaves the table unchanged and the
     * exception reaches the caller.
     */
    public void delete(String treatyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, treatyNo);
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
     * Rewrites all twelve columns for every row whose TreatyNo equals this object's TreatyNo. If
     * several rows share a TreatyNo, all of them receive the same values. The key used in the
     * Where clause is the same value written to the TreatyNo column, so the treaty number itself
     * cannot be changed here.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update FhReins Set" +
                        " TreatyNo = ?, ReinsNo = ?, ReinsCode = ?, ReinsName = ?, FReinsCode = ?, FReinsName = ?, PayCode = ?, PayName = ?, ShareRate = ?, LimitValue = ?, Remarks = ?, Flag = ?" +
                        " Where TreatyNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getTreatyNo());
        dbpool.setString(index++, getReinsNo());
        dbpool.setString(index++, getReinsCode());
        dbpool.setString(index++, getReinsName());
        dbpool.setString(index++, getFReinsCode());
        dbpool.setString(index++, getFReinsName());
        dbpool.setString(index++, getPayCode());
        dbpool.setString(index++, getPayName());
        dbpool.setString(index++, getShareRate());
        dbpool.setString(index++, getLimitValue());
        dbpool.setString(index++, getRemarks());
        dbpool.setString(index++, getFlag());

        // The thirteenth parameter is the Where key, bound after the twelve Set values.
        dbpool.setString(index++, getTreatyNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around update(DbPool): commit on success, rollback and rethrow on
     * failure.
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
     * Loads the first row for the treaty into this object and returns 0, or returns 100 and leaves
     * the fields unchanged when there is none. Only one row is read, even if the treaty has
     * several.
     */
    public int getInfo(DbPool dbpool, String treatyNo) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From FhReins Where TreatyNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, treatyNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        if (resultSet.next()) {
            this.setTreatyNo(resultSet.getString("treatyNo"));
            // ReinsNo is read as an int, and ShareRate and LimitValue as doubles, before being
            // stored back as strings. A share of 0.25 becomes "0.25", and a NULL limit becomes
            // "0.0" rather than null.
            this.setReinsNo(resultSet.getInt("reinsNo") + "");
            this.setReinsCode(resultSet.getString("reinsCode"));
            this.setReinsName(resultSet.getString("reinsName"));
            this.setFReinsCode(resultSet.getString("fReinsCode"));
            this.setFReinsName(resultSet.getString("fReinsName"));
            this.setPayCode(resultSet.getString("payCode"));
            this.setPayName(resultSet.getString("payName"));
            this.setShareRate(resultSet.getDouble("shareRate") + "");
            this.setLimitValue(resultSet.getDouble("limitValue") + "");
            this.setRemarks(resultSet.getString("remarks"));
            this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            // 100 means no matching row
            intResult = 100;
        }
        // Closes the result set and statement, while the pool itself remains open for the caller.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only lookup on a private pool with no transaction; it returns whatever getInfo(DbPool,
     * ...) returned.
     */
    public int getInfo(String treatyNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, treatyNo);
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
     * strWhere is placed after WHERE verbatim, so it must be a full condition, for example
     * "TreatyNo = 'T1'", and an empty string would leave the statement incomplete. The single
     * COUNT(*) row is read once, and 0 is returned if no row arrives.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM FhReins WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
            break;
        }
        return intCount;
    }

    /**
     * Opens a pool, counts through getCount(DbPool, String), and closes the pool on both the
     * normal and the exception path.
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
     * Runs a complete caller-supplied query on a private pool; the mapping is done by the
     * pool-taking overload.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Each row becomes its own FhReinsSchema appended to the Vector in result order, so this
     * object is never modified. The query must expose the columns read below, including fReinsCode
     * and fReinsName, and numeric fields are converted to strings as in getInfo.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        FhReinsSchema fhReinsSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            fhReinsSchema = new FhReinsSchema();
            fhReinsSchema.setTreatyNo(resultSet.getString("treatyNo"));
            fhReinsSchema.setReinsNo(resultSet.getInt("reinsNo") + "");
            fhReinsSchema.setReinsCode(resultSet.getString("reinsCode"));
            fhReinsSchema.setReinsName(resultSet.getString("reinsName"));
            fhReinsSchema.setFReinsCode(resultSet.getString("fReinsCode"));
            fhReinsSchema.setFReinsName(resultSet.getString("fReinsName"));
            fhReinsSchema.setPayCode(resultSet.getString("payCode"));
            fhReinsSchema.setPayName(resultSet.getString("payName"));
            fhReinsSchema.setShareRate(resultSet.getDouble("shareRate") + "");
            fhReinsSchema.setLimitValue(resultSet.getDouble("limitValue") + "");
            fhReinsSchema.setRemarks(resultSet.getString("remarks"));
            fhReinsSchema.setFlag(resultSet.getString("flag"));
            vector.add(fhReinsSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {

    }
}
