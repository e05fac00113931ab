package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PRPDHOSPITALSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row access for the PRPDHOSPITAL table, using the fields inherited from the schema class.
 * Overloads without a DbPool open their own pool from DDCCDATASOURCE. Overloads that take a DbPool
 * run on the caller's connection and neither open, commit nor close it.
 */
public class DBPRPDHOSPITAL extends PRPDHOSPITALSchema {


    public void insert(DbPool iDb) throws Exception {
        // Every column, including the date and time columns, is written as a quoted string literal
        // in the same order as the column list. StringBuilder appends a null getter as the text
        // null, so that field is stored as 'null'.
        String strSQL = new StringBuilder().append(" Insert Into PRPDHOSPITAL( ").append("HOSPITALCODE") .append(", ").append("HOSPITALCNAME") .append(", ").append("HOSPITALABBNAME") .append(", ").append("APPOINTFLAG") .append(", ").append("HOSPITALLEVEL") .append(", ").append("KIND") .append(", ").append("CONTRACTNAME") .append(", ").append("CONTRACTDUTY") .append(", ").append("CONTRACTTEL") .append(", ").append("CONTRACTMOBILE") .append(", ").append("CONTRACTEMAIL") .append(", ").append("BANK") .append(", ").append("ACCOUNTNAME") .append(", ").append("ACCOUNTS") .append(", ").append("COMCODE") .append(", ").append("CREATORCODE") .append(", ").append("CREATETIME") .append(", ").append("UPDATECODE") .append(", ").append("UPDATETIME") .append(", ").append("VALIDDATE") .append(", ").append("INVALIDDATE") .append(", ").append("VALIDFLAG") .append(", ").append("REMARK") .append(", ").append("FLAG") .append(") values(" ).append("'").append(getHOSPITALCODE()).append("'").append("," ).append("'").append(getHOSPITALCNAME()).append("'").append("," ).append("'").append(getHOSPITALABBNAME()).append("'").append("," ).append("'").append(getAPPOINTFLAG()).append("'").append("," ).append("'").append(getHOSPITALLEVEL()).append("'").append("," ).append("'").append(getKIND()).append("'").append("," ).append("'").append(getCONTRACTNAME()).append("'").append("," ).append("'").append(getCONTRACTDUTY()).append("'").append("," ).append("'").append(getCONTRACTTEL()).append("'").append("," ).append("'").append(getCONTRACTMOBILE()).append("'").append("," ).append("'").append(getCONTRACTEMAIL()).append("'").append("," ).append("'").append(getBANK()).append("'").append("," ).append("'").append(getACCOUNTNAME()).append("'").append("," ).append("'").append(getACCOUNTS()).append("'").append("," ).append("'").append(getCOMCODE()).append("'").append("," ).append("'").append(getCREATORCODE()).append("'").append("," ).append("'").append(getCREATETIME()).append("'").append("," ).append("'").append(getUPDATECODE()).append("'").append("," ).append("'").append(getUPDATETIME()).append("'").append("," ).append("'").append(getVALIDDATE()).append("'").append("," ).append("'").append(getINVALIDDATE()).append("'").append("," ).append("'").append(getVALIDFLAG()).append("'").append("," ).append("'").append(getREMARK()).append("'").append("," ).append("'").append(getFLAG()).append("'").append(")").toString();
        iDb.insert(strSQL);
    }

    /**
     * The insert runs in its own transaction. Any exception rolls it back before being rethrown,
     * so a failed insert leaves no row.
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
            mDBPool.close();
        }
    }

    public void delete(DbPool iDb, String hOSPITALCODE) throws Exception {
        // Removes the rows whose HOSPITALCODE equals the argument. A code with no match deletes
        // nothing and raises no error.
        String strSQL = new StringBuilder().append(" Delete From PRPDHOSPITAL ").append("Where HOSPITALCODE = ").append("'").append(hOSPITALCODE).append("'").toString();
        iDb.delete(strSQL);
    }

    /**
     * The delete runs in its own transaction and is rolled back on any exception.
     */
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

    public void update(DbPool iDb) throws Exception {
        // HOSPITALCODE appears in both SET and WHERE with the same getter value, so this statement
        // cannot change the key. With no matching row, it updates nothing.
        String strSQL = new StringBuilder().append(" Update PRPDHOSPITAL Set ").append("HOSPITALCODE = ").append("'").append(getHOSPITALCODE()).append("'").append("," ).append(" HOSPITALCNAME = " ).append("'").append(getHOSPITALCNAME()).append("'").append("," ).append(" HOSPITALABBNAME = " ).append("'").append(getHOSPITALABBNAME()).append("'").append("," ).append(" APPOINTFLAG = " ).append("'").append(getAPPOINTFLAG()).append("'").append("," ).append(" HOSPITALLEVEL = " ).append("'").append(getHOSPITALLEVEL()).append("'").append("," ).append(" KIND = " ).append("'").append(getKIND()).append("'").append("," ).append(" CONTRACTNAME = " ).append("'").append(getCONTRACTNAME()).append("'").append("," ).append(" CONTRACTDUTY = " ).append("'").append(getCONTRACTDUTY()).append("'").append("," ).append(" CONTRACTTEL = " ).append("'").append(getCONTRACTTEL()).append("'").append("," ).append(" CONTRACTMOBILE = " ).append("'").append(getCONTRACTMOBILE()).append("'").append("," ).append(" CONTRACTEMAIL = " ).append("'").append(getCONTRACTEMAIL()).append("'").append("," ).append(" BANK = " ).append("'").append(getBANK()).append("'").append("," ).append(" ACCOUNTNAME = " ).append("'").append(getACCOUNTNAME()).append("'").append("," ).append(" ACCOUNTS = " ).append("'").append(getACCOUNTS()).append("'").append("," ).append(" COMCODE = " ).append("'").append(getCOMCODE()).append("'").append("," ).append(" CREATORCODE = " ).append("'").append(getCREATORCODE()).append("'").append("," ).append(" CREATETIME = ").append("'").append(getCREATETIME()).append("'").append("," ).append(" UPDATECODE = ").append("'").append(getUPDATECODE()).append("'").append("," ).append(" UPDATETIME = ").append("'").append(getUPDATETIME()).append("'").append("," ).append(" VALIDDATE = ").append("'").append(getVALIDDATE()).append("'").append("," ).append(" INVALIDDATE = ").append("'").append(getINVALIDDATE()).append("'").append("," ).append(" VALIDFLAG = ").append("'").append(getVALIDFLAG()).append("'").append("," ).append(" REMARK = ").append("'").append(getREMARK()).append("'").append("," ).append(" FLAG = ").append("'").append(getFLAG()).append("'").append(" Where " ).append("HOSPITALCODE = ").append("'").append(getHOSPITALCODE()).append("'").toString();
        iDb.update(strSQL);
    }

    /**
     * The update runs in its own transaction and is rolled back on any exception.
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
     * Returns 0 and loads every field when a row matches, or 100 when none does, leaving the
     * current fields untouched. Only the first matching row is read.
     */
    public int getInfo(DbPool iDb, String hOSPITALCODE) throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder().append(" Select * From PRPDHOSPITAL").append(" Where HOSPITALCODE = ").append("'").append(hOSPITALCODE).append("'").toString();
        ResultSet rs = iDb.query(strSQL);
        if (rs.next()) {
            // JDBC matches column labels case-insensitively, so these mixed-case labels resolve to
            // the upper-case columns.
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
            // Concatenating java.sql.Date gives only the yyyy-mm-dd form, dropping any time of
            // day. A SQL NULL becomes the string "null".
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
        return intResult;
    }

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

    public int getCount(DbPool iDb, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE, so it must be a complete condition such as
        // "VALIDFLAG = '1'". An empty string leaves a bare WHERE.
        String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PRPDHOSPITAL WHERE ").append(strWhere).toString();
        ResultSet rs = iDb.query(strSQL);
        // The count is 0 when the query returns no row.
        if (rs.next() == true) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }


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
     * strSQL is a full SELECT whose columns must include all twenty-four read below. SQL and
     * naming errors are rethrown after closing the pool.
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
     * Each row becomes a new schema object, added in the order the query returns rows. No rows
     * gives an empty vector.
     */
    public Vector findByConditions(DbPool iDb, String strSQL) throws SQLException, NamingException {
        java.util.Vector vector = new Vector();
        PRPDHOSPITALSchema temp = null;
        ResultSet rs = iDb.query(strSQL);
        while (rs.next()) {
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
        rs.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
