/*
 * Reads and writes rows of the FcoSpecial table through the fields inherited from
 * FcoSpecialSchema, with ReinsNo as the key for delete, update and getInfo. Each operation has two
 * forms. One takes a caller's DbPool and only prepares, binds, runs and closes its statement. The
 * other opens its own pool on the data source named by the DDCCDATASOURCE property, wraps writes
 * in a transaction and closes the pool on every path. insert and update send this object's getter
 * values; getInfo copies the first matching row into this object, while findByConditions returns a
 * Vector holding one new FcoSpecialSchema per row.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoSpecialSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance carries one row's values: the getters feed insert and update, and getInfo
 * overwrites them through the setters.
 */
public class DBFcoSpecial extends FcoSpecialSchema {

    /**
     * Binds all fifteen values as strings in the same order as the column list, so adding or
     * moving a column means changing the list, the placeholder count and this bind sequence
     * together. It starts no transaction and leaves the connection open, so several calls can
     * share one transaction opened by the caller.
     */
    public void insert(DbPool dbPool) throws Exception {
        String sCommand = " Insert Into FcoSpecial" +
                          "(" +
                          " NoticeNo" +
                          ", PolicyNo" +
                          ", ReinsNo" +
                          ", ReinsCode" +
                          ", ReinsName" +
                          ", FReinsCode" +
                          ", FReinsName" +
                          ", PayCode" +
                          ", PayName" +
                          ", ShareRate" +
                          ", CommRate" +
                          ", TaxRate" +
                          ", OthRate" +
                          ", NetFlag" +
                          ", Flag" +
                          ")" +
                          " values" +
                          "(" +
                          "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" +
                          ")";

        // JDBC parameter indexes start at 1; after the fifteenth bind Col is 16.
        int Col = 1;
        dbPool.prepareStatement(sCommand);
        dbPool.setString(Col++, getNoticeNo());
        dbPool.setString(Col++, getPolicyNo());
        dbPool.setString(Col++, getReinsNo());
        dbPool.setString(Col++, getReinsCode());
                dbPool.setString(Col++, getReinsName());
        dbPool.setString(Col++, getFReinsCode());
        dbPool.setString(Col++, getFReinsName());
        dbPool.setString(Col++, getPayCode());
        dbPool.setString(Col++, getPayName());
        // The rate columns are bound as strings, the same as the text columns.
        dbPool.setString(Col++, getShareRate());
        dbPool.setString(Col++, getCommRate());
        dbPool.setString(Col++, getTaxRate());
        dbPool.setString(Col++, getOthRate());
        dbPool.setString(Col++, getNetFlag());
        dbPool.setString(Col++, getFlag());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Opens a dedicated pool and commits the single insert on success; on any exception it rolls
     * back and rethrows the same exception.
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception e) {
            // Rolling back before closing discards the partial insert instead of leaving it
            // pending on the connection.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;

        }
        finally {
            // Runs on both the success and failure paths, so the pool is closed however the try
            // block ends.
            dbPool.close();
        }
    }

    /**
     * Deletes every row with this ReinsNo, not only one. The affected-row count is not checked, so
     * a call that matches no row is not reported.
     */
    public void delete(DbPool dbPool,String ReinsNo) throws Exception {
        String sCommand = " Delete From FcoSpecial Where ReinsNo = ?";
        dbPool.prepareStatement(sCommand);
        dbPool.setString(1, ReinsNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();

    }
    /**
     * Uses the same open, transaction, rollback-and-rethrow pattern as insert(), around a single
     * delete.
     */
    public void delete(String ReinsNo) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbPool.beginTransaction();
            delete(dbPool,ReinsNo);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;

        }
        finally {
            dbPool.close();
        }
    }
    /**
     * Overwrites all fifteen columns of every row whose ReinsNo equals this object's current
     * ReinsNo. Because the same getter feeds both the SET and the WHERE value, changing ReinsNo on
     * the object first makes the update target rows with the new number rather than move the old
     * row.
     */
    public void update(DbPool dbPool) throws Exception {
        String sCommand = " Update FcoSpecial Set" +
                          " NoticeNo = ?" +
                          ", PolicyNo = ?" +
                          ", ReinsNo = ?" +
                          ", ReinsCode = ?" +
                          ", ReinsName = ?" +
                          ", FReinsCode = ?" +
                          ", FReinsName = ?" +
                          ", PayCode = ?" +
                          ", PayName = ?" +
                          ", ShareRate = ?" +
                          ", CommRate = ?" +
                          ", TaxRate = ?" +
                          ", OthRate = ?" +
                          ", NetFlag = ?" +
                          ", Flag = ?" +
                          " Where ReinsNo = ?";

        int Col = 1;
        dbPool.prepareStatement(sCommand);
        dbPool.setString(Col++, getNoticeNo());
        dbPool.setString(Col++, getPolicyNo());
        dbPool.setString(Col++, getReinsNo());
        dbPool.setString(Col++, getReinsCode());
        dbPool.setString(Col++, getReinsName());
        dbPool.setString(Col++, getFReinsCode());
        dbPool.setString(Col++, getFReinsName());
        dbPool.setString(Col++, getPayCode());
        dbPool.setString(Col++, getPayName());
        dbPool.setString(Col++, getShareRate());
        dbPool.setString(Col++, getCommRate());
        dbPool.setString(Col++, getTaxRate());
        dbPool.setString(Col++, getOthRate());
        dbPool.setString(Col++, getNetFlag());
        dbPool.setString(Col++, getFlag());
        // The sixteenth parameter fills the WHERE placeholder.
        dbPool.setString(Col++, getReinsNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Wraps update(DbPool) in its own transaction, rolling back and rethrowing on failure.
     */
    public void update() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;

        }
        finally {
            dbPool.close();
        }
    }

    /**
     * Returns 0 when a row with the given ReinsNo was found and copied into this object, and 100
     * when none exists.
     */
    public int getInfo(DbPool dbPool,String ReinsNo) throws Exception {
        int Result = 0;

        String sCommand = " Select * From FcoSpecial Where ReinsNo = ?";

        dbPool.prepareStatement(sCommand);
        dbPool.setString(1, ReinsNo);
        ResultSet rs = dbPool.executePreparedQuery();
        // Only the first row is read; further rows with the same ReinsNo are ignored.
        if (rs.next() ) {
            setNoticeNo(rs.getString("noticeNo"));
            setPolicyNo(rs.getString("policyNo"));
            // Reads the number and turns it into text, so 42 becomes "42" and an SQL NULL becomes
            // "0".
            setReinsNo(rs.getInt("reinsNo")+"");
            setReinsCode(rs.getString("reinsCode"));
            setReinsName(rs.getString("reinsName"));
            setFReinsCode(rs.getString("fReinsCode"));
            setFReinsName(rs.getString("fReinsName"));


            setPayCode(rs.getString("payCode"));
            setPayName(rs.getString("payName"));
            // Each rate goes through double to string: 0.15 yields "0.15", a stored 5 yields
            // "5.0", and NULL yields "0.0".
            setShareRate(rs.getDouble("shareRate")+"");
            setCommRate(rs.getDouble("commRate")+"");
            setTaxRate(rs.getDouble("taxRate")+"");
            setOthRate(rs.getDouble("othRate")+"");
            setNetFlag(rs.getString("netFlag"));
            setFlag(rs.getString("flag"));
            Result = 0;
        }
        else {
            // Nothing is set here, so the fields keep whatever values they held before the call.
            Result = 100;
        }
        rs.close();
        dbPool.closePreparedStatement();

        return Result;
    }
    /**
     * This is a read only, so no transaction is begun; the 0 or 100 code from getInfo(DbPool,
     * String) is passed through.
     */
    public int getInfo(String ReinsNo) throws Exception {
        int Result = 0;
        DbPool dbPool = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(DataSource);

        try {
            Result = getInfo(dbPool,ReinsNo);
            dbPool.close();
        }
        catch (Exception e) {
            dbPool.close();
            throw e;

        }
        finally {
            dbPool.close();
        }
        return Result;
    }

    public void open(String sWhere) {}

    public void fetch(int Nums) {}

    public void close() {}
    /**
     * Appends sWhere directly after WHERE, so it must be a non-empty condition. A condition
     * matching nothing gives 0, because COUNT(*) still returns one row.
     */
    public int getCount(DbPool dbPool,String sWhere) throws Exception {
        int n = 0;
        String sCommand = " SELECT COUNT(*) FROM FcoSpecial WHERE " + sWhere;
        ResultSet result = dbPool.query(sCommand);
        if (result.next()) {
            n = result.getInt(1);
            result.close();
        }

        return n;
    }
    /**
     * Counts rows on a dedicated pool that is closed whether or not the count fails.
     */
    public int getCount(String sWhere) throws Exception {
        int n = 0;
        DbPool dbPool = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(DataSource);

        try {
            n = getCount(dbPool,sWhere);
            dbPool.close();
        }
        catch (Exception e) {
            dbPool.close();
            throw e;
        }
        finally {
            dbPool.close();
        }

        return n;
    }
    /**
     * SQLException and NamingException are caught and rethrown; any other exception also
     * propagates, and the finally block closes the pool in every case.
     */
    public Vector findByConditions(String sWhere) throws Exception,SQLException, NamingException {
        Vector vData = new Vector();
        DbPool dbPool = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(DataSource);

        try {
            vData = findByConditions(dbPool,sWhere);
            dbPool.close();
        }
        catch (SQLException ex) {
            dbPool.close();
            throw ex;
        }
        catch (NamingException ex) {
            dbPool.close();
            throw ex;
        }
        finally {
           dbPool.close();
        }

        return vData;
    }
    /**
     * Runs sWhere as the complete SQL statement rather than as a condition, so the caller passes a
     * whole query whose columns carry the names read below. Returns an empty Vector when no row
     * matches.
     */
    public Vector findByConditions(DbPool dbPool,String sWhere) throws SQLException,
            NamingException {
        Vector vData = new Vector();
        FcoSpecialSchema aFcoSpecialSchema = null;

        ResultSet rs = dbPool.query(sWhere);
        while(rs.next()) {
            // Each row gets a new FcoSpecialSchema, the plain schema type rather than this class,
            // so the elements have no database methods.
            aFcoSpecialSchema = new FcoSpecialSchema();
            aFcoSpecialSchema.setNoticeNo(rs.getString("noticeNo"));
            aFcoSpecialSchema.setPolicyNo(rs.getString("policyNo"));
            aFcoSpecialSchema.setReinsNo(rs.getInt("reinsNo")+"");
            aFcoSpecialSchema.setReinsCode(rs.getString("reinsCode"));
            aFcoSpecialSchema.setReinsName(rs.getString("reinsName"));
            aFcoSpecialSchema.setFReinsCode(rs.getString("fReinsCode"));
            aFcoSpecialSchema.setFReinsName(rs.getString("fReinsName"));


            aFcoSpecialSchema.setPayCode(rs.getString("payCode"));
            aFcoSpecialSchema.setPayName(rs.getString("payName"));
            aFcoSpecialSchema.setShareRate(rs.getDouble("shareRate")+"");
            aFcoSpecialSchema.setCommRate(rs.getDouble("commRate")+"");
            aFcoSpecialSchema.setTaxRate(rs.getDouble("taxRate")+"");
            aFcoSpecialSchema.setOthRate(rs.getDouble("othRate")+"");
            aFcoSpecialSchema.setNetFlag(rs.getString("netFlag"));
            aFcoSpecialSchema.setFlag(rs.getString("flag"));

            // Elements keep the order in which the result set returns rows.
            vData.add(aFcoSpecialSchema);
        }
        rs.close();
        return vData;
    }

    public static void main(String[] args) {
    }
}
