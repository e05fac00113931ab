/*
 * Reads and writes rows of the PrpRdeductible table by building SQL text from the fields this
 * object inherits from its schema class, with every quoted value passed through escape. Each
 * operation has two forms. One runs on a caller-supplied DbPool and leaves transaction handling to
 * the caller. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * property, wraps writes in a transaction, and closes the pool on success and on failure. Rows are
 * keyed by ReNewalNo and DeductibleNo; getInfo loads a row into this object, while
 * findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRdeductibleSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpRdeductible extends PrpRdeductibleSchema {
    public DBPrpRdeductible() {
    }

    /**
     * Doubles each single quote so a value can sit inside a quoted SQL literal, e.g. it's becomes
     * it''s. String.valueOf turns a null value into the text null, so a null field is written as
     * that text rather than as SQL NULL.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    /**
     * Inserts one row from the current field values; every column, Deductible included, is sent as
     * a quoted string literal. It runs on the caller's pool, so commit or rollback is the caller's
     * job.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = null;
        strSQL = 
                " Insert Into PrpRdeductible( ReNewalNo, RiskCode, DeductibleNo, DeductiblePeriodCode, DeductiblePeriodName, ItemCode, ItemDetailName, DamageCode, DamageName, Currency, Deductible, Remark, Flag) values(" + "'" +
                escape(getReNewalNo()) + "'" + "," + "'" + escape(getRiskCode()) + "'" + "," +
                "'" + escape(getDeductibleNo()) + "'" + "," + "'" +
                escape(getDeductiblePeriodCode()) + "'" + "," + "'" +
                escape(getDeductiblePeriodName()) + "'" + "," + "'" + escape(getItemCode()) +
                "'" + "," + "'" + escape(getItemDetailName()) + "'" + "," + "'" +
                escape(getDamageCode()) + "'" + "," + "'" + escape(getDamageName()) + "'" +
                "," + "'" + escape(getCurrency()) + "'" + "," + "'" + escape(getDeductible()) +
                "'" + "," + "'" + escape(getRemark()) + "'" + "," + "'" + escape(getFlag()) +
                "'" + ")";
        dbpool.insert(strSQL);
    }

    /**
     * Self-contained insert in the order open, begin, insert, commit. Any failure rolls back
     * before the exception is rethrown, so a failed insert is not committed.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
     * Deletes the row matching both key values; if none matches, the statement affects no rows.
     */
    public void delete(DbPool dbpool, String as_ReNewalNo,
                       String as_DeductibleNo) throws Exception {
        String strSQL = null;
        strSQL = " Delete From PrpRdeductible" + " Where ReNewalNo = '" +
                escape(as_ReNewalNo) + "'" + " And DeductibleNo = " + "'" +
                escape(as_DeductibleNo) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String as_ReNewalNo, String as_DeductibleNo) throws
            Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, as_ReNewalNo, as_DeductibleNo);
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
     * Rewrites all thirteen columns of the row whose key equals the current ReNewalNo and
     * DeductibleNo. Because the SET and WHERE parts read the same getters, the key columns are
     * only rewritten with their own values; if a key field has been changed on this object, the
     * WHERE looks for the new key and the stored row is left as it was.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = null;
        strSQL = " Update PrpRdeductible Set " + " ReNewalNo = '" +
                 escape(getReNewalNo()) + "'" + "," +
                 " RiskCode = " + "'" + escape(getRiskCode()) + "'" + "," +
                 " DeductibleNo = " + "'" + escape(getDeductibleNo()) + "'" + "," +
                 " DeductiblePeriodCode = " + "'" + escape(getDeductiblePeriodCode()) +
                 "'" + "," + " DeductiblePeriodName = " + "'" +
                 escape(getDeductiblePeriodName()) + "'" + "," + " ItemCode = " +
                 "'" + escape(getItemCode()) + "'" + "," + " ItemDetailName = " +
                 "'" + escape(getItemDetailName()) + "'" + "," + " DamageCode = " +
                 "'" + escape(getDamageCode()) + "'" + "," + " DamageName = " + "'" +
                 escape(getDamageName()) + "'" + "," + " Currency = " + "'" +
                 escape(getCurrency()) + "'" + "," + " Deductible = " + "'" +
                 escape(getDeductible()) + "'" + "," + " Remark = " + "'" +
                 escape(getRemark()) + "'" + "," + " Flag = " + "'" + escape(getFlag()) + "'" +
                 " Where ReNewalNo = " + "'" + escape(getReNewalNo()) + "'" +
                 " And DeductibleNo = " + "'" + escape(getDeductibleNo()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * Same begin, commit and rollback-then-rethrow pattern as insert(), wrapped around
     * update(DbPool).
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
     * Loads the first row matching the key into this object's fields and returns 0; with no match
     * it returns 100 and leaves every field unchanged. Only the first row is read, even if several
     * match.
     */
    public int getInfo(DbPool dbpool, String as_ReNewalNo,
                       String as_DeductibleNo) throws Exception {
        int intResult = 0;
        ResultSet rs = null;
        String strSQL = null;
        strSQL = " Select * From PrpRdeductible" + " Where ReNewalNo = '" +
                 escape(as_ReNewalNo) + "'" + " And DeductibleNo = " + "'" +
                 escape(as_DeductibleNo) + "'";
        rs = dbpool.query(strSQL);
        if (rs.next()) {
            setReNewalNo(rs.getString("reNewalNo"));
            setRiskCode(rs.getString("riskCode"));
            setDeductibleNo(rs.getString("deductibleNo"));
            setDeductiblePeriodCode(rs.getString("deductiblePeriodCode"));
            setDeductiblePeriodName(rs.getString("deductiblePeriodName"));
            setItemCode(rs.getString("itemCode"));
            setItemDetailName(rs.getString("itemDetailName"));
            setDamageCode(rs.getString("damageCode"));
            setDamageName(rs.getString("damageName"));
            setCurrency(rs.getString("currency"));
            setDeductible(rs.getString("deductible"));
            setRemark(rs.getString("remark"));
            setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Only queries, so no transaction is started; the pool is closed on success and on failure.
     */
    public int getInfo(String as_ReNewalNo, String as_DeductibleNo) throws
            Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = null;
        strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, as_ReNewalNo, as_DeductibleNo);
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

    public void fetch(int ai_CurrentPage) {
    }

    public void close() {
    }

    /**
     * strWhere is appended unescaped after WHERE, so it must already be valid SQL: RiskCode = 'A'
     * gives SELECT COUNT(*) FROM PrpRdeductible WHERE RiskCode = 'A'. The result is the value in
     * the first column of the first row, or 0 if no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = null;
        ResultSet rs = null;
        strSQL = " SELECT COUNT(*) FROM PrpRdeductible WHERE " + strWhere;
        rs = dbpool.query(strSQL);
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
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Despite its name, strWhere is handed on unchanged as the complete query, so callers supply a
     * full SELECT and not just a condition. Exceptions other than SQLException and NamingException
     * bypass both catch blocks, but finally still closes the pool.
     */
    public Vector findByConditions(String strWhere) throws Exception,
            java.sql.SQLException, javax.naming.NamingException {
        String strSQL = strWhere;
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (java.sql.SQLException e) {
            dbpool.close();
            throw e;
        } catch (javax.naming.NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return v;
    }

    /**
     * Runs strSQL and maps each row to a new PrpRdeductibleSchema in result order. The query must
     * return every column read below by name, or getString throws. An empty result gives an empty
     * Vector, not null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            java.sql.SQLException, javax.naming.NamingException {
        Vector vec = new Vector();
        PrpRdeductibleSchema schema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            schema = new PrpRdeductibleSchema();
            schema.setReNewalNo(rs.getString("reNewalNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setDeductibleNo(rs.getString("deductibleNo"));
            schema.setDeductiblePeriodCode(rs.getString("deductiblePeriodCode"));
            schema.setDeductiblePeriodName(rs.getString(
                    "deductiblePeriodName"));
            schema.setItemCode(rs.getString("itemCode"));
            schema.setItemDetailName(rs.getString("itemDetailName"));
            schema.setDamageCode(rs.getString("damageCode"));
            schema.setDamageName(rs.getString("damageName"));
            schema.setCurrency(rs.getString("currency"));
            schema.setDeductible(rs.getString("deductible"));
            schema.setRemark(rs.getString("remark"));
            schema.setFlag(rs.getString("flag"));

            vec.add(schema);
        }
        rs.close();
        return vec;
    }

    public static void main(String[] args) {
    }
}
