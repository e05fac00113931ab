/*
 * Maps one row of table PrpPitemCarExt, keyed by EndorseNo and ItemNo, to the inherited schema
 * fields, and provides insert, delete, update and lookup for it. Each operation that takes a
 * DbPool runs on the caller's connection and leaves commit and close to the caller, so several
 * writes can share one transaction. The matching overload without a pool opens its own pool from
 * the DDCCDATASOURCE connection string, wraps writes in a begin/commit with rollback on failure,
 * and closes the pool. Single-row reads fill this object and report 0 or 100, while multi-row
 * reads return a Vector of new PrpPitemCarExtSchema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemCarExtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the fourteen column getters and setters from PrpPitemCarExtSchema, so one instance
 * carries the values of exactly one row.
 */
public class DBPrpPitemCarExt extends PrpPitemCarExtSchema {
    public DBPrpPitemCarExt() {
    }

    /**
     * Placeholders are 1-based and are filled through index++ in the same order as the column
     * list, so adding or moving a column means moving its setString call to the same position.
     * Every value is bound as a string, whatever the column type.
     */
    public void insert(DbPool pool) throws Exception {
        String sqlStr_1 = " Insert Into PrpPitemCarExt( EndorseNo, PolicyNo, RiskCode, ItemNo, LastDamagedA, LastDamagedB, ThisDamagedA, ThisDamagedB, LastDamagedTimes, ThisDamagedTimes, DamagedFactorGrade, Flag, FloatingType, UseTypeSource) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        pool.prepareStatement(sqlStr_1);
        int index = 1;
        pool.setString(index++, this.getEndorseNo());
        pool.setString(index++, this.getPolicyNo());
        pool.setString(index++, this.getRiskCode());
        pool.setString(index++, this.getItemNo());
        pool.setString(index++, this.getLastDamagedA());
        pool.setString(index++, this.getLastDamagedB());
        pool.setString(index++, this.getThisDamagedA());
        pool.setString(index++, this.getThisDamagedB());
        pool.setString(index++, this.getLastDamagedTimes());
        pool.setString(index++, this.getThisDamagedTimes());
        pool.setString(index++, this.getDamagedFactorGrade());
        pool.setString(index++, this.getFlag());
        pool.setString(index++, this.getFloatingType());
        pool.setString(index++, this.getUseTypeSource());
        // No commit happens here; whether the row is kept depends on the transaction the caller's
        // pool has open.
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Opens a pool of its own and runs the single insert in one transaction, so a failure leaves
     * no partial row behind.
     */
    public void insert() throws Exception {
        DbPool pool = new DbPool();
        String connStr = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(connStr);
        try {
            pool.beginTransaction();
            this.insert(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ex) {
            // Rolls back before the exception is rethrown, so the caller still receives the
            // original failure and not a connection error.
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }

    /**
     * Removes rows that match both EndorseNo and ItemNo. The update count is not checked, so
     * deleting a key that does not exist completes without an error.
     */
    public void delete(DbPool pool, String endorseNo, String itemNo) throws Exception {
        String sqlStr_1 = " Delete From PrpPitemCarExt Where EndorseNo = ? And ItemNo = ?";
        pool.prepareStatement(sqlStr_1);
        int index = 1;
        pool.setString(index++, endorseNo);
        pool.setString(index++, itemNo);
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Same open, begin, commit or rollback, close sequence as insert(), applied to one delete.
     */
    public void delete(String endorseNo, String itemNo) throws Exception {
        DbPool pool = new DbPool();
        String connStr = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(connStr);
        try {
            pool.beginTransaction();
            this.delete(pool, endorseNo, itemNo);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ex) {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }

    /**
     * Positions 1 to 14 take the new column values, and positions 15 and 16 repeat EndorseNo and
     * ItemNo for the WHERE clause. Both sets come from the current getters, so changing a key
     * field first changes which row is matched. For example, after setItemNo("2") on an object
     * loaded with ItemNo "1", the statement looks for ItemNo "2" and does not rewrite row "1".
     */
    public void update(DbPool pool) throws Exception {
        String sqlStr_1 = " Update PrpPitemCarExt Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, LastDamagedA = ?, LastDamagedB = ?, ThisDamagedA = ?, ThisDamagedB = ?, LastDamagedTimes = ?, ThisDamagedTimes = ?, DamagedFactorGrade = ?, Flag = ?, FloatingType = ?, UseTypeSource = ? Where EndorseNo = ? And ItemNo = ?";
        pool.prepareStatement(sqlStr_1);
        int index = 1;
        pool.setString(index++, this.getEndorseNo());
        pool.setString(index++, this.getPolicyNo());
        pool.setString(index++, this.getRiskCode());
        pool.setString(index++, this.getItemNo());
        pool.setString(index++, this.getLastDamagedA());
        pool.setString(index++, this.getLastDamagedB());
        pool.setString(index++, this.getThisDamagedA());
        pool.setString(index++, this.getThisDamagedB());
        pool.setString(index++, this.getLastDamagedTimes());
        pool.setString(index++, this.getThisDamagedTimes());
        pool.setString(index++, this.getDamagedFactorGrade());
        pool.setString(index++, this.getFlag());
        pool.setString(index++, this.getFloatingType());
        pool.setString(index++, this.getUseTypeSource());
        // Key bindings for the WHERE clause; they must stay last to line up with its two
        // placeholders.
        pool.setString(index++, this.getEndorseNo());
        pool.setString(index++, this.getItemNo());
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    public void update() throws Exception {
        DbPool pool = new DbPool();
        String connStr = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(connStr);
        try {
            pool.beginTransaction();
            this.update(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ex) {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }

    // Returns 0 when a row was found and loaded, 100 when none matches.
    public int getInfo(DbPool pool, String endorseNo, String itemNo) throws Exception {
        int result = 0;
        // Both keys are bound as parameters, so their values are never pasted into the SQL text.
        String sqlStr_1 = " Select * From PrpPitemCarExt Where EndorseNo = ? And ItemNo = ?";
        pool.prepareStatement(sqlStr_1);
        pool.setString(1, endorseNo);
        pool.setString(2, itemNo);
        ResultSet rs = pool.executePreparedQuery();
        // Only the first matching row is read. When nothing matches, this object's fields are left
        // as they were, so callers must test the return code and not the fields.
        if (rs.next()) {
            // JDBC matches column labels case-insensitively, so these lower-camel names find the
            // EndorseNo-style columns.
            this.setEndorseNo(rs.getString("endorseNo"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setItemNo(rs.getString("itemNo"));
            this.setLastDamagedA(rs.getString("lastDamagedA"));
            this.setLastDamagedB(rs.getString("lastDamagedB"));
            this.setThisDamagedA(rs.getString("thisDamagedA"));
            this.setThisDamagedB(rs.getString("thisDamagedB"));
            this.setLastDamagedTimes(rs.getString("lastDamagedTimes"));
            this.setThisDamagedTimes(rs.getString("thisDamagedTimes"));
            this.setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
            this.setFlag(rs.getString("flag"));
            this.setFloatingType(rs.getString("floatingType"));
            this.setUseTypeSource(rs.getString("useTypeSource"));
            result = 0;
        } else {
            result = 100;
        }
        rs.close();
        pool.closePreparedStatement();
        return result;
    }

    /**
     * Read-only, so it starts no transaction; it opens a pool, delegates, and passes the 0 or 100
     * code through.
     */
    public int getInfo(String endorseNo, String itemNo) throws Exception {
        int result = 0;
        DbPool pool = new DbPool();
        String connStr = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(connStr);
        try {
            result = this.getInfo(pool, endorseNo, itemNo);
            pool.close();
        } catch (Exception ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return result;
    }

    public void open(String sqlStr) {
    }

    public void fetch(int fetchNum) {
    }

    public void close() {
    }

    /**
     * sqlWhere is appended verbatim after WHERE and must be a complete condition; for example
     * "PolicyNo = 'P1'" produces " SELECT COUNT(*) FROM PrpPitemCarExt WHERE PolicyNo = 'P1'".
     */
    public int getCount(DbPool pool, String sqlWhere) throws Exception {
        int result = 0;
        String sqlStr = new StringBuilder(" SELECT COUNT(*) FROM PrpPitemCarExt WHERE ").append(sqlWhere).toString();
        ResultSet rs = pool.query(sqlStr);
        // COUNT(*) returns a single row, and its first column is the count; result stays 0 if no
        // row comes back.
        if (rs.next()) {
            result = rs.getInt(1);
            rs.close();
        }
        return result;
    }

    /**
     * Opens its own pool for the count and closes it whether or not the query succeeds.
     */
    public int getCount(String sqlWhere) throws Exception {
        int result = 0;
        DbPool pool = new DbPool();
        String connStr = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(connStr);
        try {
            result = this.getCount(pool, sqlWhere);
            pool.close();
        } catch (Exception ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return result;
    }

    /**
     * Takes a whole SQL statement, not just a condition. Only SQLException and NamingException
     * have explicit handlers, but the finally block closes the pool for any other exception as
     * well.
     */
    public Vector findByConditions(String sqlStr) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool pool = new DbPool();
        String connStr = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(connStr);
        try {
            vector = this.findByConditions(pool, sqlStr);
            pool.close();
        } catch (SQLException ex1) {
            pool.close();
            throw ex1;
        } catch (NamingException ex2) {
            pool.close();
            throw ex2;
        } finally {
            pool.close();
        }
        return vector;
    }

    /**
     * sqlStr must return every one of the fourteen columns read below, for example "Select * From
     * PrpPitemCarExt Where PolicyNo = 'P1'"; a missing column makes getString throw SQLException.
     * Each row becomes a new plain PrpPitemCarExtSchema, and no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool pool, String sqlStr) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpPitemCarExtSchema tPrpPitemCarExtSchema = null;
        ResultSet rs = pool.query(sqlStr);
        while (rs.next()) {
            tPrpPitemCarExtSchema = new PrpPitemCarExtSchema();
            tPrpPitemCarExtSchema.setEndorseNo(rs.getString("endorseNo"));
            tPrpPitemCarExtSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpPitemCarExtSchema.setRiskCode(rs.getString("riskCode"));
            tPrpPitemCarExtSchema.setItemNo(rs.getString("itemNo"));
            tPrpPitemCarExtSchema.setLastDamagedA(rs.getString("lastDamagedA"));
            tPrpPitemCarExtSchema.setLastDamagedB(rs.getString("lastDamagedB"));
            tPrpPitemCarExtSchema.setThisDamagedA(rs.getString("thisDamagedA"));
            tPrpPitemCarExtSchema.setThisDamagedB(rs.getString("thisDamagedB"));
            tPrpPitemCarExtSchema.setLastDamagedTimes(rs.getString("lastDamagedTimes"));
            tPrpPitemCarExtSchema.setThisDamagedTimes(rs.getString("thisDamagedTimes"));
            tPrpPitemCarExtSchema.setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
            tPrpPitemCarExtSchema.setFlag(rs.getString("flag"));
            tPrpPitemCarExtSchema.setFloatingType(rs.getString("floatingType"));
            tPrpPitemCarExtSchema.setUseTypeSource(rs.getString("useTypeSource"));
            vector.add(tPrpPitemCarExtSchema);
        }
        rs.close();
        return vector;
    }

    /**
     * Returns every item row under one endorsement, using a bound parameter in place of
     * caller-built SQL; an empty Vector means none exist.
     */
    public Vector findByEndorseNo(DbPool pool, String iEndorseNo) throws Exception {
        Vector vector = new Vector();
        PrpPitemCarExtSchema tPrpPitemCarExtSchema = null;
        String sqlStr_1 = " Select * From PrpPitemCarExt Where EndorseNo = ?";
        pool.prepareStatement(sqlStr_1);
        pool.setString(1, iEndorseNo);
        ResultSet rs = pool.executePreparedQuery();
        while (rs.next()) {
            tPrpPitemCarExtSchema = new PrpPitemCarExtSchema();
            tPrpPitemCarExtSchema.setEndorseNo(rs.getString("endorseNo"));
            tPrpPitemCarExtSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpPitemCarExtSchema.setRiskCode(rs.getString("riskCode"));
            tPrpPitemCarExtSchema.setItemNo(rs.getString("itemNo"));
            tPrpPitemCarExtSchema.setLastDamagedA(rs.getString("lastDamagedA"));
            tPrpPitemCarExtSchema.setLastDamagedB(rs.getString("lastDamagedB"));
            tPrpPitemCarExtSchema.setThisDamagedA(rs.getString("thisDamagedA"));
            tPrpPitemCarExtSchema.setThisDamagedB(rs.getString("thisDamagedB"));
            tPrpPitemCarExtSchema.setLastDamagedTimes(rs.getString("lastDamagedTimes"));
            tPrpPitemCarExtSchema.setThisDamagedTimes(rs.getString("thisDamagedTimes"));
            tPrpPitemCarExtSchema.setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
            tPrpPitemCarExtSchema.setFlag(rs.getString("flag"));
            tPrpPitemCarExtSchema.setFloatingType(rs.getString("floatingType"));
            tPrpPitemCarExtSchema.setUseTypeSource(rs.getString("useTypeSource"));
            vector.add(tPrpPitemCarExtSchema);
        }
        rs.close();
        pool.closePreparedStatement();
        return vector;
    }

    public static void main(String[] args) {
    }
}
