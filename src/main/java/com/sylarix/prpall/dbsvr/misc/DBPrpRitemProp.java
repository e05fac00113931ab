/*
 * Reads and writes single PrpRitemProp rows, identified by ReNewalNo and ItemNo, using the field
 * accessors inherited from PrpRitemPropSchema. Statements are assembled as text with escaped,
 * single-quoted values and run on a DbPool. Each operation has a form that uses a caller's pool
 * and a form that opens one on the DDCCDATASOURCE data source, manages its own transaction for
 * writes and closes the pool afterwards. Reads copy all nine columns back with getString.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRitemPropSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Subclasses the schema so that the persisted values are this object's own inherited fields.
 */
public class DBPrpRitemProp extends PrpRitemPropSchema {

    public DBPrpRitemProp() {
    	super();
    }

    /**
     * Inserts all nine columns as quoted string literals, including GrossProfitMonths, WageMonths
     * and WageHeadWeeks, whose text is left for the database to convert. It runs inside whatever
     * transaction the supplied pool holds.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL =
            " Insert Into PrpRitemProp("
            + " ReNewalNo, "
            + "RiskCode, "
            + "ItemNo, "
            + "RiskGrade, "
            + "Remark, "
            + "Flag, "
            + "GrossProfitMonths, "
            + "WageMonths, "
            + "WageHeadWeeks)"
            + " values("
            + "'" + escape(getReNewalNo()) + "'"
            + "," + "'" + escape(getRiskCode()) + "'"
            + "," + "'" + escape(getItemNo()) + "'"
            + "," + "'" + escape(getRiskGrade()) + "'"
            + "," + "'" + escape(getRemark()) + "'"
            + "," + "'" + escape(getFlag()) + "'"
            + "," + "'" + escape(getGrossProfitMonths()) + "'"
            + "," + "'" + escape(getWageMonths()) + "'"
            + "," + "'" + escape(getWageHeadWeeks()) + "'"
            + ")";
        dbpool.insert(strSQL);
    }

    /**
     * Opens a pool, then begins, inserts and commits. Any exception triggers a rollback and is
     * rethrown after the pool is closed.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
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

    /**
     * Deletes by both key values, each escaped and quoted. How many rows matched is not checked.
     */
    public void delete(DbPool dbpool, String reNewalNo, String itemNo) throws Exception {
        String strSQL =
            " Delete From PrpRitemProp Where ReNewalNo = "
                + "'"
                + escape(reNewalNo)
                + "'"
                + " And ItemNo = "
                + "'"
                + escape(itemNo)
                + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Transactional wrapper around delete(dbpool, ...) with rollback and rethrow on failure.
     */
    public void delete(String reNewalNo, String itemNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, reNewalNo, itemNo);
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

    /**
     * Overwrites all nine columns of the row matching this object's current key. Because the Where
     * clause uses the same getters as the Set list, ReNewalNo and ItemNo are only rewritten to
     * their existing values.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL =
            " Update PrpRitemProp Set"
                + " ReNewalNo = "
                + "'" + escape(getReNewalNo()) + "'" + ","
                + " RiskCode = "
                + "'" + escape(getRiskCode()) + "'" + ","
                + " ItemNo = "
                + "'" + escape(getItemNo()) + "'" + ","
                + " RiskGrade = "
                + "'" + escape(getRiskGrade()) + "'" + ","
                + " Remark = "
                + "'" + escape(getRemark()) + "'" + ","
                + " Flag = "
                + "'" + escape(getFlag()) + "'" + ","
                + " GrossProfitMonths = "
                + "'" + escape(getGrossProfitMonths()) + "'" + ","
                + " WageMonths = "
                + "'" + escape(getWageMonths()) + "'" + ","
                + " WageHeadWeeks = "
                + "'" + escape(getWageHeadWeeks()) + "'"
                +  " Where ReNewalNo = "
                +"'" + escape(getReNewalNo()) + "'"
                + " And ItemNo = "
                +"'" + escape(getItemNo()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * Runs update(dbpool) in its own transaction, rolling back and rethrowing if it fails.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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

    /**
     * Fills this object from the first row matching the key and returns 0, or returns 100 and
     * leaves the fields as they were when no row matches. Every column is read with getString, so
     * a SQL NULL arrives as a Java null.
     */
    public int getInfo(DbPool dbpool, String reNewalNo, String itemNo) throws Exception {
        int intResult = 0;
        String strSQL =
            " Select"
                + " * "
                + "From PrpRitemProp Where ReNewalNo = "
                + "'"
                + escape(reNewalNo)
                + "'"
                + " And ItemNo = "
                + "'"
                + escape(itemNo)
                + "'";
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            setReNewalNo(rs.getString("reNewalNo"));
            setRiskCode(rs.getString("riskCode"));
            setItemNo(rs.getString("itemNo"));
            setRiskGrade(rs.getString("riskGrade"));
            setRemark(rs.getString("remark"));
            setFlag(rs.getString("flag"));
            setGrossProfitMonths(rs.getString("grossProfitMonths"));
            setWageMonths(rs.getString("wageMonths"));
            setWageHeadWeeks(rs.getString("wageHeadWeeks"));            
            intResult = 0;
        } else {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Read-only lookup on its own pool without a transaction. The pool is closed before any
     * exception propagates.
     */
    public int getInfo(String reNewalNo, String itemNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, reNewalNo, itemNo);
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

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * The condition is concatenated without escaping, so callers pass finished SQL. For example,
     * ItemNo = '3' counts the rows with ItemNo 3. The result is 0 when no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL =
            " SELECT COUNT(*) FROM PrpRitemProp WHERE "
                + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
     * Opens a pool, delegates the query and closes the pool. SQLException and NamingException are
     * closed over and rethrown, and the finally block covers other exceptions.
     */
    public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * strSQL is a whole Select that must return all nine columns. Each row is copied into a new
     * PrpRitemPropSchema and appended in result order, and no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpRitemPropSchema tSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            tSchema = new PrpRitemPropSchema();
            tSchema.setReNewalNo(rs.getString("reNewalNo"));
            tSchema.setRiskCode(rs.getString("riskCode"));
            tSchema.setItemNo(rs.getString("itemNo"));
            tSchema.setRiskGrade(rs.getString("riskGrade"));
            tSchema.setRemark(rs.getString("remark"));
            tSchema.setFlag(rs.getString("flag"));
            tSchema.setGrossProfitMonths(rs.getString("grossProfitMonths"));
            tSchema.setWageMonths(rs.getString("wageMonths"));
            tSchema.setWageHeadWeeks(rs.getString("wageHeadWeeks"));
            vector.add(tSchema);
        }
        rs.close();
        return vector;
    }

    /**
     * Doubles every apostrophe so the value cannot end the surrounding quoted literal early. A
     * null becomes the text null through String.valueOf.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
