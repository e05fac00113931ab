/*
 * Maps one settlement main-list record to the Settlemainlist table, using the inherited schema
 * getters and setters as the row's fields. Each write or lookup comes in two forms: one that runs
 * SQL on a caller-supplied DbPool, and a wrapper that opens its own pool on the NXDADataSource
 * source and delegates to it. The write wrappers run inside a transaction that commits on success
 * and rolls back on any exception before rethrowing. All statements are built as SQL text, with
 * every value quoted through escapeLiteral, and the date columns are converted by the database's
 * to_timestamp and to_date functions.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.SettlemainlistSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 理算主表
 */
public class DBSettlemainlist extends SettlemainlistSchema {

    /**
     * Builds one INSERT from the current field values and leaves transaction control to the
     * caller, so several inserts on one pool can commit together.
     */
    public void insert(DbPool pool) throws Exception {
        // The value list must keep the same order as the column list above, since the pairing is
        // only by position; the two date columns are sent as text and parsed by the database.
        String insertStr = " Insert Into Settlemainlist( "
                + "SettleListCode, "
                + "FAreaCode, "
                + "InusreListCode, "
                + "ReportCode, "
                + "RegisterCode, "
                + "CompensateNo, "
                + "PolicyNo, "
                + "ClassCode, "
                + "RiskCode, "
                + "Validity, "
                + "Remark, "
                + "UpdateCode, "
                + "UpdateDate, "
                + "OpCode, "
                + "DamageTime "


                + ") values("
                + "'" + escapeLiteral(this.getSettlelistcode()) + "'" + ","
                + "'" + escapeLiteral(this.getFareacode()) + "'" + ","
                + "'" + escapeLiteral(this.getInusrelistcode()) + "'" + ","
                + "'" + escapeLiteral(this.getReportcode()) + "'" + ","
                + "'" + escapeLiteral(this.getRegistercode()) + "'" + ","
                + "'" + escapeLiteral(this.getCompensateno()) + "'" + ","
                + "'" + escapeLiteral(this.getPolicyno()) + "'" + ","
                + "'" + escapeLiteral(this.getClasscode()) + "'" + ","
                + "'" + escapeLiteral(this.getRiskcode()) + "'" + ","
                + "'" + escapeLiteral(this.getValidity()) + "'" + ","
                + "'" + escapeLiteral(this.getRemark()) + "'" + ","
                + "'" + escapeLiteral(this.getUpdatecode()) + "'" + ","
                + "to_timestamp('" + escapeLiteral(this.getUpdatedate()) + "','YYYY-MM-DD HH24:MI:SS.FF')" + ","
                + "'" + escapeLiteral(this.getOpcode()) + "'" + ","
                + "to_date('" + escapeLiteral(this.getDamagetime()) + "'" + "," + "'yyyy-mm-dd')"
                + ")";
        pool.insert(insertStr);
    }

    /**
     * String.valueOf turns a null field into the text null, which is then stored as a literal
     * string. Doubling each single quote keeps a value such as it's inside its quotes as 'it''s'.
     */
    private static String escapeLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * 描述：插入操作
     */
    public void insert() throws Exception {

        // Each call opens a fresh pool, so separate insert() calls never share a transaction.
        DbPool pool = new DbPool();
        pool.open("NXDADataSource");

        try {
            pool.beginTransaction();
            insert(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception e) {
            // Rolling back before rethrowing keeps a failed insert from leaving a partial change
            // behind.
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally {
            pool.close();
        }
    }

    /**
     * Removes every row whose key equals the given code; when nothing matches, the statement
     * simply affects no rows.
     */
    public void delete(DbPool pool, String SettleListCode) throws Exception {
        String deleteStr = " Delete From Settlemainlist Where "
                + "SettleListCode = '" + escapeLiteral(SettleListCode) + "'";

        pool.delete(deleteStr);
    }

    /**
     * 描述：删除操作
     */
    public void delete(String SettleListCode) throws Exception {

        DbPool pool = new DbPool();
        pool.open("NXDADataSource");

        // Same open, transaction and rollback pattern as insert(), with the key passed through to
        // the pool form.
        try {
            pool.beginTransaction();
            delete(pool, SettleListCode);
            pool.commitTransaction();
            pool.close();
        } catch (Exception e) {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally {
            pool.close();
        }
    }

    /**
     * The WHERE clause uses the current key field, so the SET of SettleListCode writes back the
     * same value. The key cannot be changed through this method, and every other column is
     * overwritten, including with the text null where a field is unset.
     */
    public void update(DbPool pool) throws Exception {
        String updateStr = " Update Settlemainlist Set "
                + " SettleListCode = "
                + "'" + escapeLiteral(this.getSettlelistcode()) + "'" + ","
                + " FAreaCode = "
                + "'" + escapeLiteral(this.getFareacode())  + "'" + ","
                + " InusreListCode = "
                + "'" + escapeLiteral(this.getInusrelistcode())  + "'" + ","
                + " ReportCode = "
                + "'" + escapeLiteral(this.getReportcode()) + "'" + ","
                + " RegisterCode = "
                + "'" + escapeLiteral(this.getRegistercode())    + "'" + ","
                + " CompensateNo = "
                + "'" + escapeLiteral(this.getCompensateno())    + "'" + ","
                + " PolicyNo = "
                + "'" + escapeLiteral(this.getPolicyno())   + "'" + ","
                + " ClassCode = "
                + "'" + escapeLiteral(this.getClasscode())    + "'" + ","
                + " RiskCode = "
                + "'" + escapeLiteral(this.getRiskcode())    + "'" + ","
                + " Validity = "
                + "'" + escapeLiteral(this.getValidity())  + "'" + ","
                + " Remark = "
                + "'" + escapeLiteral(this.getRemark())  + "'" + ","
                + " UpdateCode = "
                + "'" + escapeLiteral(this.getUpdatecode()) + "'" + ","
                + " UpdateDate = "
                + "to_timestamp('" + escapeLiteral(this.getUpdatedate()) + "','YYYY-MM-DD HH24:MI:SS.FF')" + ","
                + " OpCode = "
                + "'" + escapeLiteral(this.getOpcode()) + "'" + ","
                + " DamageTime = "
                + "to_date('" + escapeLiteral(this.getDamagetime()) + "'" + "," + "'yyyy-mm-dd')"
                + " Where "
                + " SettleListCode = "
                + "'" + escapeLiteral(this.getSettlelistcode()) + "'"

                ;

        // As with insert(pool), no commit happens here; the caller's transaction decides.
        pool.update(updateStr);
    }

    /**
     * 描述：修改操作
     */
    public void update() throws Exception {

        DbPool pool = new DbPool();
        pool.open("NXDADataSource");

        // Wraps update(pool) in its own transaction on a new pool, rolling back and rethrowing on
        // failure.
        try {
            pool.beginTransaction();
            update(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception e) {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally {
            pool.close();
        }
    }

    /**
     * 描述：查询操作
     *
     * @return 0 if the record was found, 100 otherwise
     */
    public int getInfo(DbPool pool, String SettleListCode) throws Exception {

        int iResult = 0;

        String queryStr = " Select * From Settlemainlist Where "
                + "SettleListCode = '" + escapeLiteral(SettleListCode) + "'";

        // Only the first row is read; with a unique key there is at most one. When no row matches,
        // this object's fields keep their previous values.
        ResultSet rs = pool.query(queryStr);
        if (rs.next()) {
            this.setSettlelistcode( rs.getString("SettleListCode") );
            this.setFareacode( rs.getString("FAreaCode") );
            this.setInusrelistcode( rs.getString("InusreListCode") );
            this.setReportcode( rs.getString("ReportCode") );
            this.setRegistercode( rs.getString("RegisterCode") );
            this.setCompensateno( rs.getString("CompensateNo") );
            this.setPolicyno( rs.getString("PolicyNo") );
            this.setClasscode( rs.getString("ClassCode") );
            this.setRiskcode( rs.getString("RiskCode") );
            this.setValidity( rs.getString("Validity") );
            this.setRemark( rs.getString("Remark") );
            this.setUpdatecode( rs.getString("UpdateCode") );
            // Appending to an empty string gives Timestamp's text form, for example 2020-01-02
            // 03:04:05.0. That text fits the to_timestamp pattern used by insert and update, so a
            // loaded row can be written back unchanged; a null column becomes the text null.
            this.setUpdatedate( rs.getTimestamp("UpdateDate") + "" );
            this.setOpcode( rs.getString("OpCode") );
            // Date's text form is yyyy-mm-dd, for example 2020-01-02, matching the to_date pattern
            // used when writing.
            this.setDamagetime( rs.getDate("DamageTime") + "" );

            iResult = 0;
        } else {
            iResult = 100;
        }
        rs.close();
        return iResult;
    }

    /**
     * 描述：查询操作
     */
    public int getInfo(String SettleListCode) throws Exception {

        int iResult = 0;

        // Lookups open a pool but no transaction, since they only read.
        DbPool pool = new DbPool();
        String DataSource = "NXDADataSource";

        pool.open(DataSource);

        try {
            iResult = getInfo(pool, SettleListCode);
            pool.close();
        } catch (Exception e) {
            pool.close();
            throw e;
        } finally {
            pool.close();
        }
        return iResult;
    }

    public void open(String queryStr) {
    }

    public void fetch(int num) {
    }

    public void close() {
    }

    /**
     * 描述：取得数据的条数
     */
    public int getCount(DbPool pool, String strCondition) throws Exception {

        int iCount = 0;

        // The condition is appended after WHERE exactly as given, for example PolicyNo = 'P1', so
        // the caller must supply valid, already-quoted SQL.
        String queryStr = " SELECT COUNT(*) FROM Settlemainlist WHERE "
                + strCondition;

        ResultSet rs = pool.query(queryStr);
        // COUNT(*) always yields one row, so the count is read from column 1; the initial 0 would
        // remain only if no row came back.
        if (rs.next()) {
            iCount = rs.getInt(1);
            rs.close();
        }
        return iCount;
    }

    /**
     * 描述：取得数据的条数
     */
    public int getCount(String strCondition) throws Exception {

        int iCount = 0;

        DbPool pool = new DbPool();
        pool.open("NXDADataSource");

        try {
            iCount = getCount(pool, strCondition);
            pool.close();
        } catch (Exception e) {
            pool.close();
            throw e;
        } finally {
            pool.close();
        }
        return iCount;
    }

    /**
     * 描述：按条件获取Vector
     */
    public Vector findByConditions(String queryStr) throws Exception, SQLException, NamingException {

        Vector v = new Vector();
        DbPool pool = new DbPool();
        pool.open("NXDADataSource");

        try {
            // Exceptions other than SQLException and NamingException skip these catch blocks and
            // still pass through finally before propagating.
            v = findByConditions(pool, queryStr);
            pool.close();
        } catch (SQLException ex) {
            pool.close();
            throw ex;
        } catch (NamingException nex) {
            pool.close();
            throw nex;
        } finally {
            pool.close();
        }
        return v;
    }

    /**
     * 描述：按条件获取Vector
     */
    public Vector findByConditions(DbPool pool, String queryStr) throws SQLException, NamingException {

        Vector v = new Vector();
        SettlemainlistSchema tSchema = null;

        ResultSet rs = pool.query(queryStr);

        while (rs.next()) {
            // A new plain schema object is created for each row, so the returned elements are
            // independent copies and not DBSettlemainlist instances. The date columns are
            // converted to text in the same way as in getInfo.
            tSchema = new SettlemainlistSchema();
            tSchema.setSettlelistcode( rs.getString("SettleListCode") );
            tSchema.setFareacode( rs.getString("FAreaCode") );
            tSchema.setInusrelistcode( rs.getString("InusreListCode") );
            tSchema.setReportcode( rs.getString("ReportCode") );
            tSchema.setRegistercode( rs.getString("RegisterCode") );
            tSchema.setCompensateno( rs.getString("CompensateNo") );
            tSchema.setPolicyno( rs.getString("PolicyNo") );
            tSchema.setClasscode( rs.getString("ClassCode") );
            tSchema.setRiskcode( rs.getString("RiskCode") );
            tSchema.setValidity( rs.getString("Validity") );
            tSchema.setRemark( rs.getString("Remark") );
            tSchema.setUpdatecode( rs.getString("UpdateCode") );
            tSchema.setUpdatedate( rs.getTimestamp("UpdateDate") + "" );
            tSchema.setOpcode( rs.getString("OpCode") );
            tSchema.setDamagetime( rs.getDate("DamageTime") + "" );

            v.add(tSchema);
        }
        rs.close();
        return v;
    }

    public static void main(String[] args) {
    }
}
