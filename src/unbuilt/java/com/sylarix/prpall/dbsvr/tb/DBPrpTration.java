/*
 * Stores and reads rows of the PrpTration table for the schema bean this class extends. Each
 * operation has two forms. One takes a caller's open DbPool, so that several calls can share one
 * connection and transaction. The other opens a pool from the data source named by the
 * DDCCDATASOURCE property, delegates to the first form, and closes the pool. A row is identified
 * by ProposalNo, FamilyNo and RationType together. Reads copy columns back into the bean through
 * its setters, turning numeric columns into strings.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTrationSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTration extends PrpTrationSchema {

    public DBPrpTration() {

    }

    /**
     * Binds the bean's eight getters to the placeholders in column order. The counter i must
     * advance in exactly the same order as the column list. No commit happens here, so the
     * caller's transaction decides whether the row is kept.
     */
    public void insert(DbPool pool) throws Exception {
        String sql = " Insert Into PrpTration( ProposalNo, FamilyNo, FamilyName, RationType, Currency, Amount, Invest, Premium)"
                + " values (?,?,?,?,?,?,?,?)";
        int i = 1;
        pool.prepareStatement(sql);
        pool.setString(i++, getProposalNo());
        pool.setLong(i++, getFamilyNo());
        pool.setString(i++, getFamilyName());
        pool.setString(i++, getRationType());
        pool.setString(i++, getCurrency());
        pool.setDouble(i++, getAmount());
        pool.setDouble(i++, getInvest());
        pool.setDouble(i++, getPremium());
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Runs the insert in its own transaction. Any exception rolls the work back and is rethrown to
     * the caller.
     */
    public void insert() throws Exception {
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            this.insert(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ee) {
            pool.rollbackTransaction();
            pool.close();
            throw ee;
        } finally {
            pool.close();
        }
    }

    /**
     * Doubles single quotes so a value can be placed inside a quoted SQL literal; null stays null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Builds literal SQL rather than binding parameters, quoting and escaping each key. FamilyNo
     * is compared as a quoted string even though insert binds it as a long. For example, the key
     * values P1, 3 and A give "Where ProposalNo = 'P1' And FamilyNo = '3' And RationType = 'A'".
     */
    public void delete(DbPool pool, String ProposalNo, String FamilyNo, String RationType) throws Exception {
        String strSQL = new StringBuilder(" Delete From PrpTration Where ProposalNo = '").append(escapeSql(ProposalNo))
                .append("'").append(" And FamilyNo = ").append("'").append(escapeSql(FamilyNo)).append("'")
                .append(" And RationType = ").append("'").append(escapeSql(RationType)).append("'").toString();
        pool.delete(strSQL);
    }

    /**
     * Deletes inside its own transaction and rolls back on failure before rethrowing.
     */
    public void delete(String ProposalNo, String FamilyNo, String RationType) throws Exception {
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            this.delete(pool, ProposalNo, FamilyNo, RationType);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ee) {
            pool.rollbackTransaction();
            pool.close();
            throw ee;
        } finally {
            pool.close();
        }
    }

    /**
     * The WHERE clause binds the same getters that feed the SET clause, so the row matched is the
     * one holding the bean's current key. As a result, the three key columns are rewritten with
     * the values they already have.
     */
    public void update(DbPool pool) throws Exception {
        String sql = " Update PrpTration Set ProposalNo = ?, FamilyNo = ?, FamilyName = ?, RationType = ?, Currency =?, "
                + "Amount =?, Invest = ?, Premium = ? Where ProposalNo =? And FamilyNo =? And RationType =?";
        int i = 1;
        pool.prepareStatement(sql);
        pool.setString(i++, getProposalNo());
        pool.setLong(i++, getFamilyNo());
        pool.setString(i++, getFamilyName());
        pool.setString(i++, getRationType());
        pool.setString(i++, getCurrency());
        pool.setDouble(i++, getAmount());
        pool.setDouble(i++, getInvest());
        pool.setDouble(i++, getPremium());
        pool.setString(i++, getProposalNo());
        pool.setLong(i++, getFamilyNo());
        pool.setString(i++, getRationType());
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Updates inside its own transaction and rolls back on failure before rethrowing.
     */
    public void update() throws Exception {
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            this.update(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ee) {
            pool.rollbackTransaction();
            pool.close();
            throw ee;
        } finally {
            pool.close();
        }
    }

    /**
     * Returns 0 after loading the first matching row into this bean. It returns 100 when nothing
     * matches, and in that case the bean's fields are left untouched.
     */
    public int getInfo(DbPool pool, String ProposalNo, String FamilyNo, String RationType) throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpTration Where ProposalNo = '").append(escapeSql(ProposalNo))
                .append("'").append(" And FamilyNo = ").append("'").append(escapeSql(FamilyNo)).append("'")
                .append(" And RationType = ").append("'").append(escapeSql(RationType)).append("'").toString();
        ResultSet rSet = pool.query(strSQL);
        if (rSet.next()) {

            this.setProposalNo(rSet.getString("proposalNo"));
            // FamilyNo is read as an int and stored through its String setter. A SQL NULL becomes
            // "0".
            this.setFamilyNo(String.valueOf(rSet.getInt("familyNo")));
            this.setFamilyName(rSet.getString("familyName"));
            this.setRationType(rSet.getString("rationType"));
            this.setCurrency(rSet.getString("currency"));
            this.setAmount(String.valueOf(rSet.getDouble("amount")));
            this.setInvest(String.valueOf(rSet.getDouble("invest")));
            this.setPremium(String.valueOf(rSet.getDouble("premium")));
        } else {
            intResult = 100;
        }
        rSet.close();
        rSet = null;
        return intResult;
    }

    /**
     * A read opens no transaction, so there is nothing to roll back. The pool is simply closed on
     * every path.
     */
    public int getInfo(String ProposalNo, String FamilyNo, String RationType) throws Exception {
        int intResult = 0;
        DbPool pool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);
        try {
            intResult = this.getInfo(pool, ProposalNo, FamilyNo, RationType);
            pool.close();
        } catch (Exception ee) {
            pool.close();
            throw ee;
        } finally {
            pool.close();
        }
        return intResult;

    }

    /**
     * This method has no body, so calling it does nothing. The same holds for fetch, close and
     * main below.
     */
    public void open(String sql) {

    }

    public void fetch(int frequency) {

    }

    public void close() {

    }

    /**
     * The caller supplies only the condition text after WHERE. The assembled statement is passed
     * through SqlUtils.getWherePartForGetCount before it is queried. The method returns 0 if the
     * query yields no row.
     */
    public int getCount(DbPool pool, String sql) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTration WHERE ")
                .append(sql).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rSet = pool.query(strSQL);
        if (rSet.next()) {
            intCount = rSet.getInt(1);
            rSet.close();
            rSet = null;
        }
        return intCount;
    }

    /**
     * Counts on a freshly opened pool and closes it whether the count succeeds or fails.
     */
    public int getCount(String sql) throws Exception {
        int intCount = 0;
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(pool, sql);
            pool.close();
        } catch (Exception ee) {
            pool.close();
            throw ee;
        } finally {
            pool.close();
        }
        return intCount;
    }

    /**
     * Only SQLException and NamingException are caught explicitly. Any other exception still
     * reaches the finally block, which closes the pool, and then propagates.
     */
    public Vector findByConditions(String sql) throws Exception, SQLException, NamingException {
        Vector retV = new Vector();
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            retV = this.findByConditions(pool, sql);
            pool.close();
        } catch (SQLException ee) {
            pool.close();
            throw ee;
        } catch (NamingException ee) {
            pool.close();
            throw ee;
        } finally {
            pool.close();
        }
        return retV;
    }

    /**
     * Runs the caller's complete SQL text unchanged, so that text must select the proposalNo,
     * familyNo, familyName, rationType, currency, amount, invest and premium columns. Each row
     * becomes a new PrpTrationSchema, added in result order. An empty result gives an empty
     * Vector.
     */
    public Vector findByConditions(DbPool pool, String sql) throws SQLException, NamingException {
        Vector retV = new Vector();

        PrpTrationSchema tPrpTrationSchema = null;
        ResultSet rSet = pool.query(sql);
        while (rSet.next()) {
            tPrpTrationSchema = new PrpTrationSchema();
            tPrpTrationSchema.setProposalNo(rSet.getString("proposalNo"));
            tPrpTrationSchema.setFamilyNo(String.valueOf(rSet.getInt("familyNo")));
            tPrpTrationSchema.setFamilyName(rSet.getString("familyName"));
            tPrpTrationSchema.setRationType(rSet.getString("rationType"));
            tPrpTrationSchema.setCurrency(rSet.getString("currency"));
            // Reading with getDouble turns a NULL amount into "0.0", and the same applies to
            // invest and premium.
            tPrpTrationSchema.setAmount(String.valueOf(rSet.getDouble("amount")));
            tPrpTrationSchema.setInvest(String.valueOf(rSet.getDouble("invest")));
            tPrpTrationSchema.setPremium(String.valueOf(rSet.getDouble("premium")));
            retV.add(tPrpTrationSchema);
        }
        rSet.close();
        rSet = null;
        return retV;
    }

    public static void main(String[] args) {

    }

}
