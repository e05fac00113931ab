/*
 * Reads and writes FhInterest rows using the fields inherited from FhInterestSchema. Each
 * operation comes in two forms. One form takes a caller's open DbPool and runs a single statement
 * on it. The other opens its own pool from the data source named by the DDCCDATASOURCE setting,
 * delegates to the first form, and closes the pool. The write wrappers also add a transaction:
 * they commit on success, and on any exception they roll back and rethrow. Rows are keyed by the
 * pair ReinsNo and BelongType, and getInfo loads the first match into this object.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhInterestSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFhInterest extends FhInterestSchema {
    /**
     * Binds all twelve schema fields as strings, in the same order as the column list, so the
     * running index must match that list. Adding a column means adding a column name, a
     * placeholder and a setString call at the same position. The caller owns the pool and any
     * transaction.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into FhInterest("
                        + " TreatyNo, ReinsNo, BelongType, ItemNo, ItemName, ItemRate, NetFlag, ResType, AccPeriod, Interest, Remarks, Flag)" +
                        " values(?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getTreatyNo());
        dbpool.setString(index++, getReinsNo());
        dbpool.setString(index++, getBelongType());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getItemName());
        dbpool.setString(index++, getItemRate());
        dbpool.setString(index++, getNetFlag());
        dbpool.setString(index++, getResType());
        dbpool.setString(index++, getAccPeriod());
        dbpool.setString(index++, getInterest());
        dbpool.setString(index++, getRemarks());
        dbpool.setString(index++, getFlag());
        dbpool.executePreparedUpdate();
        // Only the prepared statement is released here; the connection stays open for further
        // calls by the caller.
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) inside its own transaction on a new pool. If the insert or the commit
     * throws, the transaction is rolled back and the original exception is rethrown to the caller.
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
     * Removes every row whose ReinsNo and BelongType both match, not just one. Matching no row is
     * not an error. The caller's pool and transaction are left open.
     */
    public void delete(DbPool dbpool, String reinsNo, String belongType) throws Exception {
        String strSQL = " Delete From FhInterest Where ReinsNo = ? And BelongType = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, reinsNo);
        dbpool.setString(index++, belongType);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Follows the same pattern as insert(): begin, delete, commit, and on failure roll back and
     * rethrow.
     */
    public void delete(String reinsNo, String belongType) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, reinsNo, belongType);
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
     * Overwrites all twelve columns from this object's fields, for rows that match this object's
     * own ReinsNo and BelongType. The Where values come from the same getters as the Set list, so
     * this method cannot move a row to a new key. To change a key, delete the old row and insert a
     * new one.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update FhInterest Set" +
                        " TreatyNo = ?, ReinsNo = ?, BelongType = ?, ItemNo = ?, ItemName = ?, ItemRate = ?, NetFlag = ?, ResType = ?, AccPeriod = ?, Interest = ?, Remarks = ?, Flag = ?" +
                        " Where ReinsNo = ? And BelongType = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getTreatyNo());
        dbpool.setString(index++, getReinsNo());
        dbpool.setString(index++, getBelongType());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getItemName());
        dbpool.setString(index++, getItemRate());
        dbpool.setString(index++, getNetFlag());
        dbpool.setString(index++, getResType());
        dbpool.setString(index++, getAccPeriod());
        dbpool.setString(index++, getInterest());
        dbpool.setString(index++, getRemarks());
        dbpool.setString(index++, getFlag());

        // The two Where parameters follow the twelve Set parameters, so they land at positions 13
        // and 14.
        dbpool.setString(index++, getReinsNo());
        dbpool.setString(index++, getBelongType());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update(DbPool) in its own committed transaction, rolling back and rethrowing on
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
     * Copies only the first matching row into this object's fields and returns 0. With no match,
     * the fields are left as they were and 100 is returned, so callers must check the result
     * before trusting the fields.
     */
    public int getInfo(DbPool dbpool, String reinsNo, String belongType) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From FhInterest Where ReinsNo = ? And BelongType = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, reinsNo);
        dbpool.setString(index++, belongType);
        ResultSet resultSet = dbpool.executePreparedQuery();
        if (resultSet.next()) {
            this.setTreatyNo(resultSet.getString("treatyNo"));
            // ReinsNo, ItemRate and Interest are read as numbers and turned back into strings. A
            // stored 7 becomes "7" and a rate of 0.05 becomes "0.05". A SQL NULL in these columns
            // reads as 0 and becomes "0" or "0.0", not null.
            this.setReinsNo(resultSet.getInt("reinsNo") + "");
            this.setBelongType(resultSet.getString("belongType"));
            this.setItemNo(resultSet.getString("itemNo"));
            this.setItemName(resultSet.getString("itemName"));
            this.setItemRate(resultSet.getDouble("itemRate") + "");
            this.setNetFlag(resultSet.getString("netFlag"));
            this.setResType(resultSet.getString("resType"));
            this.setAccPeriod(resultSet.getString("accPeriod"));
            this.setInterest(resultSet.getDouble("interest") + "");
            this.setRemarks(resultSet.getString("remarks"));
            this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            // 100 means no matching row
            intResult = 100;
        }
        // The result set and the statement are closed here, but the pool itself stays with the
        // caller.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Opens its own pool without a transaction, since only a read is done. It passes through the 0
     * or 100 result from getInfo(DbPool, ...).
     */
    public int getInfo(String reinsNo, String belongType) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, reinsNo, belongType);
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
     * strWhere is appended after WHERE as given, so it must be a complete, non-empty SQL
     * condition, for example "ReinsNo = 7". COUNT(*) yields one row; the loop reads that value and
     * stops. 0 is returned if no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM FhInterest WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
            break;
        }
        return intCount;
    }

    /**
     * Runs the count on a fresh pool and closes the pool before returning or rethrowing.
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
     * strSQL is a full query that is run as given, and it must return the FhInterest columns by
     * name. This variant owns the pool and closes it after the pool-taking overload builds the
     * list.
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
     * Builds a new FhInterestSchema for each row instead of filling this object. The Vector
     * therefore holds one independent object per row, in result order, and is empty when nothing
     * matches. Numeric columns are converted to strings the same way as in getInfo.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        FhInterestSchema fhInterestSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
        	fhInterestSchema = new FhInterestSchema();
        	fhInterestSchema.setTreatyNo(resultSet.getString("treatyNo"));
        	fhInterestSchema.setReinsNo(resultSet.getInt("reinsNo") + "");
        	fhInterestSchema.setBelongType(resultSet.getString("belongType"));
        	fhInterestSchema.setItemNo(resultSet.getString("itemNo"));
        	fhInterestSchema.setItemName(resultSet.getString("itemName"));
        	fhInterestSchema.setItemRate(resultSet.getDouble("itemRate") + "");
        	fhInterestSchema.setNetFlag(resultSet.getString("netFlag"));
        	fhInterestSchema.setResType(resultSet.getString("resType"));
        	fhInterestSchema.setAccPeriod(resultSet.getString("accPeriod"));
        	fhInterestSchema.setInterest(resultSet.getDouble("interest") + "");
        	fhInterestSchema.setRemarks(resultSet.getString("remarks"));
        	fhInterestSchema.setFlag(resultSet.getString("flag"));
            vector.add(fhInterestSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {

    }
}
