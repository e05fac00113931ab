/*
 * Maps one row of table PrpPitemCargo, keyed by EndorseNo, ItemNo and LineNo, to the inherited
 * schema fields, and provides insert, delete, update and lookup for it. Operations that take a
 * DbPool run on the caller's connection without committing or closing it. Their pool-less
 * overloads open a pool from the DDCCDATASOURCE connection string, wrap writes in a transaction
 * that rolls back on failure, and close the pool. When reading, ItemNo and LineNo are fetched as
 * integers and turned back into strings.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance holds the nine column values of a single cargo line, using the getters and setters
 * from PrpPitemCargoSchema.
 */
public class DBPrpPitemCargo extends PrpPitemCargoSchema {
    public DBPrpPitemCargo() {
    }

    /**
     * Binds the nine getters in column-list order through index++. ItemNo and LineNo are bound as
     * strings even though the read methods fetch them with getInt.
     */
    public void insert(DbPool pool) throws Exception {
        String sqlStr_1 = " Insert Into PrpPitemCargo( EndorseNo, PolicyNo, RiskCode, ItemNo, LineNo, Marks, Quantity, ItemDescription, Flag) values(?,?,?,?,?,?,?,?,?)";
        pool.prepareStatement(sqlStr_1);
        int index = 1;
        pool.setString(index++, this.getEndorseNo());
        pool.setString(index++, this.getPolicyNo());
        pool.setString(index++, this.getRiskCode());
        pool.setString(index++, this.getItemNo());
        pool.setString(index++, this.getLineNo());
        pool.setString(index++, this.getMarks());
        pool.setString(index++, this.getQuantity());
        pool.setString(index++, this.getItemDescription());
        pool.setString(index++, this.getFlag());
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Opens its own pool and commits the single insert, or rolls it back and rethrows the original
     * exception.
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
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }

    /**
     * All three key parts must match, so one call removes at most the rows of a single cargo line.
     * A missing line is not reported, because the update count is ignored.
     */
    public void delete(DbPool pool, String endorseNo, String itemNo, String lineNo) throws Exception {
        String sqlStr_1 = " Delete From PrpPitemCargo Where EndorseNo = ? And ItemNo = ? And LineNo = ?";
        pool.prepareStatement(sqlStr_1);
        int index = 1;
        pool.setString(index++, endorseNo);
        pool.setString(index++, itemNo);
        pool.setString(index++, lineNo);
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Same transactional wrapper as insert(), applied to one delete.
     */
    public void delete(String endorseNo, String itemNo, String lineNo) throws Exception {
        DbPool pool = new DbPool();
        String connStr = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(connStr);
        try {
            pool.beginTransaction();
            this.delete(pool, endorseNo, itemNo, lineNo);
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
     * Positions 1 to 9 take the new values and positions 10 to 12 repeat the three keys for the
     * WHERE clause. Because the keys come from the current getters, the row to change is found by
     * the object's present keys, not the ones it was loaded with.
     */
    public void update(DbPool pool) throws Exception {
        String sqlStr_1 = " Update PrpPitemCargo Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, LineNo = ?, Marks = ?, Quantity = ?, ItemDescription = ?, Flag = ? Where EndorseNo = ? And ItemNo = ? And LineNo = ?";
        pool.prepareStatement(sqlStr_1);
        int index = 1;
        pool.setString(index++, this.getEndorseNo());
        pool.setString(index++, this.getPolicyNo());
        pool.setString(index++, this.getRiskCode());
        pool.setString(index++, this.getItemNo());
        pool.setString(index++, this.getLineNo());
        pool.setString(index++, this.getMarks());
        pool.setString(index++, this.getQuantity());
        pool.setString(index++, this.getItemDescription());
        pool.setString(index++, this.getFlag());
        // WHERE-clause key bindings; their order must match EndorseNo, ItemNo, LineNo in the
        // statement.
        pool.setString(index++, this.getEndorseNo());
        pool.setString(index++, this.getItemNo());
        pool.setString(index++, this.getLineNo());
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
    public int getInfo(DbPool pool, String endorseNo, String itemNo, String lineNo) throws Exception {
        int result = 0;
        String sqlStr_1 = " Select * From PrpPitemCargo Where EndorseNo = ? And ItemNo = ? And LineNo = ?";
        pool.prepareStatement(sqlStr_1);
        pool.setString(1, endorseNo);
        pool.setString(2, itemNo);
        pool.setString(3, lineNo);
        ResultSet rs = pool.executePreparedQuery();
        // Only the first matching row is loaded; on a miss the fields keep their previous values
        // and 100 is returned.
        if (rs.next()) {
            this.setEndorseNo(rs.getString("endorseNo"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            // getInt returns 0 for SQL NULL, so a null ItemNo or LineNo comes back as "0". A
            // stored 3 comes back as "3".
            this.setItemNo(rs.getInt("itemNo") + "");
            this.setLineNo(rs.getInt("lineNo") + "");
            this.setMarks(rs.getString("marks"));
            this.setQuantity(rs.getString("quantity"));
            this.setItemDescription(rs.getString("itemDescription"));
            this.setFlag(rs.getString("flag"));
            result = 0;
        } else {
            result = 100;
        }
        rs.close();
        pool.closePreparedStatement();
        return result;
    }

    /**
     * Read-only wrapper with no transaction; it opens a pool, delegates, and returns the inner 0
     * or 100 code.
     */
    public int getInfo(String endorseNo, String itemNo, String lineNo) throws Exception {
        int result = 0;
        DbPool pool = new DbPool();
        String connStr = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(connStr);
        try {
            result = this.getInfo(pool, endorseNo, itemNo, lineNo);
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
     * sqlWhere is concatenated as-is after WHERE; for example "EndorseNo = 'E1' And ItemNo = 1"
     * counts the cargo lines of that item.
     */
    public int getCount(DbPool pool, String sqlWhere) throws Exception {
        int result = 0;
        String sqlStr = new StringBuilder(" SELECT COUNT(*) FROM PrpPitemCargo WHERE ").append(sqlWhere).toString();
        ResultSet rs = pool.query(sqlStr);
        if (rs.next()) {
            result = rs.getInt(1);
            rs.close();
        }
        return result;
    }

    /**
     * Closes its pool whether or not the count query succeeds.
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
     * Expects a complete SELECT statement. The finally block closes the pool even when the
     * exception is neither SQLException nor NamingException.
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
     * The query must return all nine columns read below, or getString and getInt throw
     * SQLException. ItemNo and LineNo pass through getInt, so null keys become "0". No rows gives
     * an empty Vector.
     */
    public Vector findByConditions(DbPool pool, String sqlStr) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpPitemCargoSchema tPrpPitemCargoSchema = null;
        ResultSet rs = pool.query(sqlStr);
        while (rs.next()) {
            tPrpPitemCargoSchema = new PrpPitemCargoSchema();
            tPrpPitemCargoSchema.setEndorseNo(rs.getString("endorseNo"));
            tPrpPitemCargoSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpPitemCargoSchema.setRiskCode(rs.getString("riskCode"));
            tPrpPitemCargoSchema.setItemNo(rs.getInt("itemNo") + "");
            tPrpPitemCargoSchema.setLineNo(rs.getInt("lineNo") + "");
            tPrpPitemCargoSchema.setMarks(rs.getString("marks"));
            tPrpPitemCargoSchema.setQuantity(rs.getString("quantity"));
            tPrpPitemCargoSchema.setItemDescription(rs.getString("itemDescription"));
            tPrpPitemCargoSchema.setFlag(rs.getString("flag"));
            vector.add(tPrpPitemCargoSchema);
        }
        rs.close();
        return vector;
    }

    /**
     * Lists every cargo line under one endorsement, with the value bound as a parameter. The rows
     * are converted the same way as in findByConditions.
     */
    public Vector findByEndorseNo(DbPool pool, String iEndorseNo) throws Exception {
        Vector vector = new Vector();
        PrpPitemCargoSchema tPrpPitemCargoSchema = null;
        String sqlStr_1 = " Select * From PrpPitemCargo Where EndorseNo = ?";
        pool.prepareStatement(sqlStr_1);
        pool.setString(1, iEndorseNo);
        ResultSet rs = pool.executePreparedQuery();
        while (rs.next()) {
            tPrpPitemCargoSchema = new PrpPitemCargoSchema();
            tPrpPitemCargoSchema.setEndorseNo(rs.getString("endorseNo"));
            tPrpPitemCargoSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpPitemCargoSchema.setRiskCode(rs.getString("riskCode"));
            tPrpPitemCargoSchema.setItemNo(rs.getInt("itemNo") + "");
            tPrpPitemCargoSchema.setLineNo(rs.getInt("lineNo") + "");
            tPrpPitemCargoSchema.setMarks(rs.getString("marks"));
            tPrpPitemCargoSchema.setQuantity(rs.getString("quantity"));
            tPrpPitemCargoSchema.setItemDescription(rs.getString("itemDescription"));
            tPrpPitemCargoSchema.setFlag(rs.getString("flag"));
            vector.add(tPrpPitemCargoSchema);
        }
        rs.close();
        pool.closePreparedStatement();
        return vector;
    }

    public static void main(String[] args) {
    }
}
