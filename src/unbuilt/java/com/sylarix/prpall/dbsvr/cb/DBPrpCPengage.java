/*
 * Persists and reads PrpCPengage rows, each identified by PolicyNo, SerialNo and LineNo, using the
 * values held in this object's inherited schema fields. Methods taking a DbPool run inside the
 * caller's connection and transaction. The overloads without one open a pool on the data source
 * named by DDCCDATASOURCE, commit or roll back their own writes, and close the pool. Inserts and
 * updates bind values in prepared statements, and key lookups and deletes build quoted SQL text.
 * Reads turn the numeric SerialNo and LineNo columns back into strings for the setters.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPengage extends PrpCPengageSchema {

    /**
     * Inserts this object as a new row with eight bindings, indexes 1 to 8 in column order.
     * SerialNo and LineNo are bound as numbers, and Clauses uses the value read before the
     * statement is prepared. RiskCode is stored but is not part of the key used by delete, update
     * or getInfo.
     */
    public void insert(DbPool p_dbpool) throws Exception {

        String strClauses = this.getClauses();

        String sSql = " Insert Into PrpCPengage(" +

                      " PolicyNo, RiskCode, SerialNo, LineNo, ClauseCode, Clauses, TitleFlag, Flag" + " ) values(?,?,?,?,?,?,?,?)";

        int idx = 1;

        p_dbpool.prepareStatement(sSql);

        p_dbpool.setString(idx++, this.getPolicyNo());

        p_dbpool.setString(idx++, this.getRiskCode());

        p_dbpool.setLong(idx++, this.getSerialNo());

        p_dbpool.setLong(idx++, this.getLineNo());

        p_dbpool.setString(idx++, this.getClauseCode());

        p_dbpool.setString(idx++, strClauses);

        p_dbpool.setString(idx++, this.getTitleFlag());

        p_dbpool.setString(idx++, this.getFlag());

        p_dbpool.executePreparedUpdate();

        p_dbpool.closePreparedStatement();

    }

    /**
     * Commits the insert in its own transaction, rolling back and rethrowing on failure; finally
     * closes the pool.
     */
    public void insert() throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {

            dbpool.beginTransaction();

            this.insert(dbpool);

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
     * Deletes by key using literal text. Each value is quoted and has its single quotes doubled,
     * so even the numeric LineNo is compared against a quoted value such as '3'. A null argument
     * turns into the text 'null'.
     */
    public void delete(DbPool p_dbpool, String as_policyNo, String as_serialNo, String as_lineNo) throws Exception {

        String sql = " Delete From PrpCPengage Where PolicyNo = " + "'" + escapeSqlQuote(as_policyNo) + "'" + " And SerialNo = " + "'" + escapeSqlQuote(as_serialNo) + "'" + " And LineNo = " + "'" + escapeSqlQuote(as_lineNo) + "'";

        p_dbpool.delete(sql);

    }

    /**
     * Runs the keyed delete on its own pool inside a transaction.
     */
    public void delete(String as_policyNo, String as_serialNo, String as_lineNo) throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {

            dbpool.beginTransaction();

            this.delete(dbpool, as_policyNo, as_serialNo, as_lineNo);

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
     * Rewrites all eight columns of the row whose key matches this object's current PolicyNo,
     * SerialNo and LineNo. The WHERE values are bound last, as parameters 9 to 11, from the same
     * getters used for the SET list, so the key columns keep their values. An object with PolicyNo
     * P1, SerialNo 1 and LineNo 3 replaces only row P1/1/3, RiskCode included.
     */
    public void update(DbPool p_dbpool) throws Exception {

        String strClauses = this.getClauses();

        String sSql = " Update PrpCPengage Set " +

                      " PolicyNo = ?, RiskCode = ?, SerialNo = ?, LineNo = ?, ClauseCode = ?, Clauses = ?, TitleFlag = ?, Flag = ?" +

                      " Where PolicyNo = ? And SerialNo = ? And LineNo = ?";

        int idx = 1;

        p_dbpool.prepareStatement(sSql);

        p_dbpool.setString(idx++, this.getPolicyNo());

        p_dbpool.setString(idx++, this.getRiskCode());

        p_dbpool.setLong(idx++, this.getSerialNo());

        p_dbpool.setLong(idx++, this.getLineNo());

        p_dbpool.setString(idx++, this.getClauseCode());

        p_dbpool.setString(idx++, strClauses);

        p_dbpool.setString(idx++, this.getTitleFlag());

        p_dbpool.setString(idx++, this.getFlag());

        p_dbpool.setString(idx++, this.getPolicyNo());

        p_dbpool.setLong(idx++, this.getSerialNo());

        p_dbpool.setLong(idx++, this.getLineNo());

        p_dbpool.executePreparedUpdate();

        p_dbpool.closePreparedStatement();

    }

    /**
     * Wraps update(DbPool) in its own transaction on a fresh pool, rolling back and rethrowing on
     * failure.
     */
    public void update() throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {

            dbpool.beginTransaction();

            this.update(dbpool);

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
     * Fills this object from the first row matching the key and returns 0. When no row matches, it
     * returns 100 and leaves the fields unchanged. SerialNo and LineNo are read with getInt and
     * turned into text, so a SQL NULL in either arrives at the setter as "0".
     */
    public int getInfo(DbPool dbpool, String as_policyNo, String as_serialNo, String as_lineNo) throws Exception {

        int li_Return = 0;

        String sql = " Select * From PrpCPengage Where PolicyNo = " + "'" + escapeSqlQuote(as_policyNo) + "'" + " And SerialNo = " + "'" + escapeSqlQuote(as_serialNo) + "'" + " And LineNo = " + "'" + escapeSqlQuote(as_lineNo) + "'";

        ResultSet result = dbpool.query(sql);

        if (result.next()) {

            this.setPolicyNo(result.getString("policyNo"));

            this.setRiskCode(result.getString("riskCode"));

            this.setSerialNo(result.getInt("serialNo") + "");

            this.setLineNo(result.getInt("lineNo") + "");

            this.setClauseCode(result.getString("clauseCode"));

            this.setClauses(result.getString("clauses"));

            this.setTitleFlag(result.getString("titleFlag"));

            this.setFlag(result.getString("flag"));

            li_Return = 0;

        } else {

            // no matching record
            li_Return = 100;

        }

        result.close();

        return li_Return;

    }

    /**
     * Read-only lookup on its own pool: no transaction, and the 0 or 100 status passes through
     * unchanged.
     */
    public int getInfo(String as_policyNo, String as_serialNo, String as_lineNo) throws Exception {

        int li_Return = 0;

        DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {

            li_Return = this.getInfo(dbpool, as_policyNo, as_serialNo, as_lineNo);

            dbpool.close();

        } catch (Exception ex) {

            dbpool.close();

            throw ex;

        } finally {

            dbpool.close();

        }

        return li_Return;

    }

    /**
     * open, fetch and close are empty and have no effect.
     */
    public void open(String as_policyNo) {

    }

    public void fetch(int ai_status) {

    }

    public void close() {

    }

    /**
     * Counts rows for a WHERE fragment the caller supplies as finished SQL. The full statement
     * goes through SqlUtils.getWherePartForGetCount before running, and the method returns 0 when
     * no row comes back.
     */
    public int getCount(DbPool p_dbpool, String strWhere) throws Exception {

        int tCount = 0;

        String sql = " SELECT COUNT(1) FROM PrpCPengage WHERE " + strWhere;

        sql = SqlUtils.getWherePartForGetCount(sql);

        ResultSet result = p_dbpool.query(sql);

        if (result.next()) {

            tCount = result.getInt(1);

            result.close();

        }

        return tCount;

    }

    /**
     * Same count on a pool opened and closed here, without a transaction.
     */
    public int getCount(String strWhere) throws Exception {

        int tCount = 0;

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {

            tCount = getCount(dbpool, strWhere);

            dbpool.close();

        } catch (Exception ex) {

            dbpool.close();

            throw ex;

        } finally {

            dbpool.close();

        }

        return tCount;

    }

    /**
     * Runs a full caller-written SELECT on a fresh pool. Only SQLException and NamingException are
     * caught by name, and finally closes the pool whatever is thrown.
     */
    public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException {

        Vector tVector = new Vector();

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {

            tVector = this.findByConditions(dbpool, strSql);

            dbpool.close();

        } catch (SQLException sques) {

            dbpool.close();

            throw sques;

        } catch (NamingException noExce) {

            dbpool.close();

            throw noExce;

        } finally {

            dbpool.close();

        }

        return tVector;

    }

    /**
     * Maps every result row to a new PrpCPengageSchema, converting serialNo and lineNo through
     * getInt as getInfo does. The query must supply all eight named columns, and a query with no
     * rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool p_dbpool, String strSql) throws SQLException, NamingException {

        Vector tVector = new Vector();

        PrpCPengageSchema aPrpCengageSchema = null;

        ResultSet result = p_dbpool.query(strSql);

        while (result.next()) {

            aPrpCengageSchema = new PrpCPengageSchema();

            aPrpCengageSchema.setPolicyNo(result.getString("policyNo"));

            aPrpCengageSchema.setRiskCode(result.getString("riskCode"));

            aPrpCengageSchema.setSerialNo(result.getInt("serialNo") + "");

            aPrpCengageSchema.setLineNo(result.getInt("lineNo") + "");

            aPrpCengageSchema.setClauseCode(result.getString("clauseCode"));

            aPrpCengageSchema.setClauses(result.getString("clauses"));

            aPrpCengageSchema.setTitleFlag(result.getString("titleFlag"));

            aPrpCengageSchema.setFlag(result.getString("flag"));

            tVector.add(aPrpCengageSchema);

        }

        result.close();

        return tVector;

    }

    // Doubles single quotes so the value can sit inside a SQL string literal; null stays "null".
    private static String escapeSqlQuote(String value) {

        return String.valueOf(value).replace("'", "''");

    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String args[]) {

    }

}
