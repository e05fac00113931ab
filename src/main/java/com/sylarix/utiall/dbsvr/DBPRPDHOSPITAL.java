/*
 * Stores and reads hospital records in the PRPDHOSPITAL table, using the inherited schema getters
 * and setters as the row's 24 column values. Each operation comes in two forms. One takes a
 * caller's DbPool and runs a single statement on it without transaction control. The other opens
 * its own pool on the data source named by the DDCCDATASOURCE property, calls the first form and
 * closes the pool. The write wrappers (insert, delete, update) add begin, commit and rollback
 * around that call, and the read wrappers do not; delete, update and getInfo all match rows on
 * HOSPITALCODE.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PRPDHOSPITALSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the hospital schema bean: insert and update write this instance's own
 * field values, and getInfo loads a row back into them.
 */
public class DBPRPDHOSPITAL extends PRPDHOSPITALSchema {


    /**
     * Writes one row from this object's current values. The column list and the placeholder list
     * each have 24 entries, and the setString calls below bind them in the same order, so adding a
     * column means changing all three places together. It neither begins nor commits a
     * transaction; the caller's pool decides that.
     */
    public void insert(DbPool iDb) throws Exception {
        String strSQL = new StringBuilder().append(" Insert Into PRPDHOSPITAL( ").append("HOSPITALCODE") .append(", ").append("HOSPITALCNAME") .append(", ").append("HOSPITALABBNAME") .append(", ").append("APPOINTFLAG") .append(", ").append("HOSPITALLEVEL") .append(", ").append("KIND") .append(", ").append("CONTRACTNAME") .append(", ").append("CONTRACTDUTY") .append(", ").append("CONTRACTTEL") .append(", ").append("CONTRACTMOBILE") .append(", ").append("CONTRACTEMAIL") .append(", ").append("BANK") .append(", ").append("ACCOUNTNAME") .append(", ").append("ACCOUNTS") .append(", ").append("COMCODE") .append(", ").append("CREATORCODE") .append(", ").append("CREATETIME") .append(", ").append("UPDATECODE") .append(", ").append("UPDATETIME") .append(", ").append("VALIDDATE") .append(", ").append("INVALIDDATE") .append(", ").append("VALIDFLAG") .append(", ").append("REMARK") .append(", ").append("FLAG") .append(") values(" ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append("," ).append("?").append(")").toString();
        iDb.prepareStatement(strSQL);
        // JDBC placeholder positions are 1-based, so binding starts at 1 and the last column,
        // FLAG, lands on 24.
        int index = 1;
        iDb.setString(index++, getHOSPITALCODE());
        iDb.setString(index++, getHOSPITALCNAME());
        iDb.setString(index++, getHOSPITALABBNAME());
        iDb.setString(index++, getAPPOINTFLAG());
        iDb.setString(index++, getHOSPITALLEVEL());
        iDb.setString(index++, getKIND());
        iDb.setString(index++, getCONTRACTNAME());
        iDb.setString(index++, getCONTRACTDUTY());
        iDb.setString(index++, getCONTRACTTEL());
        iDb.setString(index++, getCONTRACTMOBILE());
        iDb.setString(index++, getCONTRACTEMAIL());
        iDb.setString(index++, getBANK());
        iDb.setString(index++, getACCOUNTNAME());
        iDb.setString(index++, getACCOUNTS());
        iDb.setString(index++, getCOMCODE());
        iDb.setString(index++, getCREATORCODE());
        iDb.setString(index++, getCREATETIME());
        iDb.setString(index++, getUPDATECODE());
        iDb.setString(index++, getUPDATETIME());
        iDb.setString(index++, getVALIDDATE());
        iDb.setString(index++, getINVALIDDATE());
        iDb.setString(index++, getVALIDFLAG());
        iDb.setString(index++, getREMARK());
        iDb.setString(index++, getFLAG());
        iDb.executePreparedUpdate();
        // Reached only when the update succeeds; an exception from the execute skips this close
        // and propagates to the caller.
        iDb.closePreparedStatement();
    }

    /**
     * Self-contained insert: on any exception the transaction is rolled back before the same
     * exception is rethrown.
     */
    public void insert() throws Exception {
        DbPool mDBPool = new DbPool();
        mDBPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            mDBPool.beginTransaction();
            insert(mDBPool);
            mDBPool.commitTransaction();
            mDBPool.close();
        } catch (Exception Ex) {
            mDBPool.rollbackTransaction();
            mDBPool.close();
            throw Ex;
        } finally {
            // The finally block runs on every path, so close is still reached even when
            // rollbackTransaction itself throws.
            mDBPool.close();
        }
    }

    /**
     * Removes every row whose HOSPITALCODE equals the argument; with no match nothing is deleted.
     */
    public void delete(DbPool iDb, String hOSPITALCODE) throws Exception {
        String strSQL = new StringBuilder().append(" Delete From PRPDHOSPITAL ").append("Where HOSPITALCODE = ").append("?").toString();
        iDb.prepareStatement(strSQL);
        iDb.setString(1, hOSPITALCODE);
        iDb.executePreparedUpdate();
        iDb.closePreparedStatement();
    }

    public void delete(String hOSPITALCODE) throws Exception {
        DbPool mDBPool = new DbPool();
        mDBPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            mDBPool.beginTransaction();
            delete(mDBPool, hOSPITALCODE);
            mDBPool.commitTransaction();
            mDBPool.close();
        } catch (Exception Ex) {
            mDBPool.rollbackTransaction();
            mDBPool.close();
            throw Ex;
        } finally {
            mDBPool.close();
        }
    }

    /**
     * Rewrites the row whose HOSPITALCODE equals this object's HOSPITALCODE. The statement has 25
     * placeholders: 24 in the SET list, in insert's column order, and one in the WHERE clause.
     * Both the first and the last are bound from getHOSPITALCODE, so the key is set to the value
     * it already has. This method therefore cannot change a row's code; that takes a delete
     * followed by an insert.
     */
    public void update(DbPool iDb) throws Exception {
        String strSQL = new StringBuilder().append(" Update PRPDHOSPITAL Set ").append("HOSPITALCODE = ").append("?").append("," ).append(" HOSPITALCNAME = " ).append("?").append("," ).append(" HOSPITALABBNAME = " ).append("?").append("," ).append(" APPOINTFLAG = " ).append("?").append("," ).append(" HOSPITALLEVEL = " ).append("?").append("," ).append(" KIND = " ).append("?").append("," ).append(" CONTRACTNAME = " ).append("?").append("," ).append(" CONTRACTDUTY = " ).append("?").append("," ).append(" CONTRACTTEL = " ).append("?").append("," ).append(" CONTRACTMOBILE = " ).append("?").append("," ).append(" CONTRACTEMAIL = " ).append("?").append("," ).append(" BANK = " ).append("?").append("," ).append(" ACCOUNTNAME = " ).append("?").append("," ).append(" ACCOUNTS = " ).append("?").append("," ).append(" COMCODE = " ).append("?").append("," ).append(" CREATORCODE = " ).append("?").append("," ).append(" CREATETIME = ").append("?").append("," ).append(" UPDATECODE = ").append("?").append("," ).append(" UPDATETIME = ").append("?").append("," ).append(" VALIDDATE = ").append("?").append("," ).append(" INVALIDDATE = ").append("?").append("," ).append(" VALIDFLAG = ").append("?").append("," ).append(" REMARK = ").append("?").append("," ).append(" FLAG = ").append("?").append(" Where " ).append("HOSPITALCODE = ").append("?").toString();
        iDb.prepareStatement(strSQL);
        int index = 1;
        iDb.setString(index++, getHOSPITALCODE());
        iDb.setString(index++, getHOSPITALCNAME());
        iDb.setString(index++, getHOSPITALABBNAME());
        iDb.setString(index++, getAPPOINTFLAG());
        iDb.setString(index++, getHOSPITALLEVEL());
        iDb.setString(index++, getKIND());
        iDb.setString(index++, getCONTRACTNAME());
        iDb.setString(index++, getCONTRACTDUTY());
        iDb.setString(index++, getCONTRACTTEL());
        iDb.setString(index++, getCONTRACTMOBILE());
        iDb.setString(index++, getCONTRACTEMAIL());
        iDb.setString(index++, getBANK());
        iDb.setString(index++, getACCOUNTNAME());
        iDb.setString(index++, getACCOUNTS());
        iDb.setString(index++, getCOMCODE());
        iDb.setString(index++, getCREATORCODE());
        iDb.setString(index++, getCREATETIME());
        iDb.setString(index++, getUPDATECODE());
        iDb.setString(index++, getUPDATETIME());
        iDb.setString(index++, getVALIDDATE());
        iDb.setString(index++, getINVALIDDATE());
        iDb.setString(index++, getVALIDFLAG());
        iDb.setString(index++, getREMARK());
        iDb.setString(index++, getFLAG());
        // The 25th placeholder, the WHERE key, which selects the row to overwrite.
        iDb.setString(index++, getHOSPITALCODE());
        iDb.executePreparedUpdate();
        iDb.closePreparedStatement();
    }

    /**
     * Runs update in its own transaction, with the same rollback-and-rethrow handling as insert().
     */
    public void update() throws Exception {
        DbPool mDBPool = new DbPool();
        mDBPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            mDBPool.beginTransaction();
            update(mDBPool);
            mDBPool.commitTransaction();
            mDBPool.close();
        } catch (Exception Ex) {
            mDBPool.rollbackTransaction();
            mDBPool.close();
            throw Ex;
        } finally {
            mDBPool.close();
        }
    }

    /**
     * Loads the first row with the given HOSPITALCODE into this object's fields and returns 0.
     * When no row matches it returns 100 and leaves the fields as they were. Any further rows with
     * the same code are ignored.
     */
    public int getInfo(DbPool iDb, String hOSPITALCODE) throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder().append(" Select * From PRPDHOSPITAL").append(" Where HOSPITALCODE = ").append("?").toString();
        iDb.prepareStatement(strSQL);
        iDb.setString(1, hOSPITALCODE);
        ResultSet rs = iDb.executePreparedQuery();
        if (rs.next()) {
            // Column lookups use mixed-case labels; JDBC matches column names without regard to
            // case, so these resolve to the table's columns.
            setHOSPITALCODE(rs.getString("hOSPITALCODE"));
            setHOSPITALCNAME(rs.getString("hOSPITALCNAME"));
            setHOSPITALABBNAME(rs.getString("hOSPITALABBNAME"));
            setAPPOINTFLAG(rs.getString("aPPOINTFLAG"));
            setHOSPITALLEVEL(rs.getString("hOSPITALLEVEL"));
            setKIND(rs.getString("kIND"));
            setCONTRACTNAME(rs.getString("cONTRACTNAME"));
            setCONTRACTDUTY(rs.getString("cONTRACTDUTY"));
            setCONTRACTTEL(rs.getString("cONTRACTTEL"));
            setCONTRACTMOBILE(rs.getString("cONTRACTMOBILE"));
            setCONTRACTEMAIL(rs.getString("cONTRACTEMAIL"));
            setBANK(rs.getString("bANK"));
            setACCOUNTNAME(rs.getString("aCCOUNTNAME"));
            setACCOUNTS(rs.getString("aCCOUNTS"));
            setCOMCODE(rs.getString("cOMCODE"));
            setCREATORCODE(rs.getString("cREATORCODE"));
            // The four time and date columns are read through getDate, which drops any time of
            // day. String concatenation then turns the value into yyyy-mm-dd text, or into the
            // text null when the column is NULL.
            setCREATETIME(rs.getDate("cREATETIME") + "");
            setUPDATECODE(rs.getString("uPDATECODE"));
            setUPDATETIME(rs.getDate("uPDATETIME") + "");
            setVALIDDATE(rs.getDate("vALIDDATE") + "");
            setINVALIDDATE(rs.getDate("iNVALIDDATE") + "");
            setVALIDFLAG(rs.getString("vALIDFLAG"));
            setREMARK(rs.getString("rEMARK"));
            setFLAG(rs.getString("fLAG"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        rs.close();
        iDb.closePreparedStatement();
        return intResult;
    }

    /**
     * Reads without a transaction, on a pool opened just for this call; the 0 or 100 result passes
     * through unchanged.
     */
    public int getInfo(String hOSPITALCODE) throws Exception {
        int intResult = 0;
        DbPool mDBPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        mDBPool.open(strDataSource);
        try {
            intResult = getInfo(mDBPool, hOSPITALCODE);
            mDBPool.close();
        } catch (Exception ex) {
            mDBPool.close();
            throw ex;
        } finally {
            mDBPool.close();
        }
        return intResult;
    }


    public void open(String strSQL) {

    }


    public void fetch(int pointer) {
    }


    public void close() {
    }

    /**
     * Counts rows matching a caller-written condition that is appended verbatim after WHERE. It
     * must therefore be SQL text without the keyword: KIND = '1' gives SELECT COUNT(*) FROM
     * PRPDHOSPITAL WHERE KIND = '1'. Uses the pool's plain query rather than a prepared statement,
     * and returns 0 if the query yields no row.
     */
    public int getCount(DbPool iDb, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PRPDHOSPITAL WHERE ").append(strWhere).toString();
        ResultSet rs = iDb.query(strSQL);
        if (rs.next() == true) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }


    /**
     * Same count on a pool opened for this call only, with no transaction.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool mDBPool = new DbPool();
        mDBPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(mDBPool, strWhere);
            mDBPool.close();
        } catch (Exception ex) {
            mDBPool.close();
            throw ex;
        } finally {
            mDBPool.close();
        }
        return intCount;
    }

    /**
     * Runs a complete caller-written query on a fresh pool and returns the mapped rows. Only
     * SQLException and NamingException have their own catch blocks; any other exception still
     * reaches the finally close and propagates.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        java.util.Vector vector = new Vector();
        DbPool mDBPool = new DbPool();
        mDBPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(mDBPool, strSQL);
            mDBPool.close();
        } catch (SQLException se) {
            mDBPool.close();
            throw se;
        } catch (NamingException ne) {
            mDBPool.close();
            throw ne;
        } finally {
            mDBPool.close();
        }
        return vector;
    }

    /**
     * Maps each row of the given query, in the order the query returns them, to a new
     * PRPDHOSPITALSchema. The query must return all 24 columns by name, because each one is looked
     * up below; a query with no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool iDb, String strSQL) throws SQLException, NamingException {
        java.util.Vector vector = new Vector();
        PRPDHOSPITALSchema temp = null;
        ResultSet rs = iDb.query(strSQL);
        while (rs.next()) {
            // A fresh object for each row, so the Vector entries don't share field values.
            temp = new PRPDHOSPITALSchema();
            temp.setHOSPITALCODE(rs.getString("hOSPITALCODE"));
            temp.setHOSPITALCNAME(rs.getString("hOSPITALCNAME"));
            temp.setHOSPITALABBNAME(rs.getString("hOSPITALABBNAME"));
            temp.setAPPOINTFLAG(rs.getString("aPPOINTFLAG"));
            temp.setHOSPITALLEVEL(rs.getString("hOSPITALLEVEL"));
            temp.setKIND(rs.getString("kIND"));
            temp.setCONTRACTNAME(rs.getString("cONTRACTNAME"));
            temp.setCONTRACTDUTY(rs.getString("cONTRACTDUTY"));
            temp.setCONTRACTTEL(rs.getString("cONTRACTTEL"));
            temp.setCONTRACTMOBILE(rs.getString("cONTRACTMOBILE"));
            temp.setCONTRACTEMAIL(rs.getString("cONTRACTEMAIL"));
            temp.setBANK(rs.getString("bANK"));
            temp.setACCOUNTNAME(rs.getString("aCCOUNTNAME"));
            temp.setACCOUNTS(rs.getString("aCCOUNTS"));
            temp.setCOMCODE(rs.getString("cOMCODE"));
            temp.setCREATORCODE(rs.getString("cREATORCODE"));
            temp.setCREATETIME(rs.getDate("cREATETIME") + "");
            temp.setUPDATECODE(rs.getString("uPDATECODE"));
            temp.setUPDATETIME(rs.getDate("uPDATETIME") + "");
            temp.setVALIDDATE(rs.getDate("vALIDDATE") + "");
            temp.setINVALIDDATE(rs.getDate("iNVALIDDATE") + "");
            temp.setVALIDFLAG(rs.getString("vALIDFLAG"));
            temp.setREMARK(rs.getString("rEMARK"));
            temp.setFLAG(rs.getString("fLAG"));
            vector.add(temp);
        }
        // Only the result set is closed here; the pool stays open for the caller.
        rs.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
