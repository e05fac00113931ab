/*
 * Reads and writes PrpCPration rows keyed by policy number, family number and ration type, taking
 * the row values from the fields inherited from PrpCPrationSchema. Each operation comes as a pair:
 * one method runs the SQL on a DbPool the caller supplies, and an overload opens a pool on the
 * data source named by the DDCCDATASOURCE property, delegates to it and closes the pool. The
 * insert, delete and update overloads wrap the call in a transaction, committing on success or
 * rolling back and rethrowing on any exception. The read overloads open no transaction, and they
 * turn numeric columns back into strings for the schema setters.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPrationSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * DB层：PrpCPration 表操作
 */
public class DBPrpCPration extends com.sylarix.prpall.schema.PrpCPrationSchema {
    /**
     * Binds the eight current field values in the same order as the column list. The index counter
     * must match that list exactly, so a new column needs a placeholder and a setter call at the
     * same position. FamilyNo is bound as a long and the three money fields as doubles.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpCPration( PolicyNo, FamilyNo, FamilyName, RationType, Currency, Amount, Invest, Premium) "
                + "values(?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setLong(index++, this.getFamilyNo());
        dbpool.setString(index++, this.getFamilyName());
        dbpool.setString(index++, this.getRationType());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setDouble(index++, this.getAmount());
        dbpool.setDouble(index++, this.getInvest());
        dbpool.setDouble(index++, this.getPremium());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Runs insert(DbPool) in its own transaction; if it fails, the rollback happens before the
     * same exception is rethrown to the caller.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exp) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exp;
        } finally {
            dbpool.close();
        }


    }

    /**
     * Removes only rows that match all three keys. All three are bound as strings here, including
     * FamilyNo, which insert and update bind as a long.
     */
    public void delete(DbPool dbpool, String policyNo, String familyNo, String rationType) throws Exception {
        String strSQL = " Delete From PrpCPration Where PolicyNo = ?"
                + " And FamilyNo = ?"
                + " And RationType = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, policyNo);
        dbpool.setString(index++, familyNo);
        dbpool.setString(index++, rationType);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    public void delete(String policyNo, String familyNo, String rationType) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, policyNo, familyNo, rationType);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exp) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exp;
        } finally {
            dbpool.close();
        }

    }


    /**
     * There are eleven placeholders: indexes 1 to 8 set every column from the current fields, and
     * 9 to 11 repeat PolicyNo, FamilyNo and RationType as the key. The key and the new values come
     * from the same fields, so the statement can only rewrite the row this object already names.
     * Changing a key field first makes it target a different row.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpCPration Set"
                + " PolicyNo = ?,"
                + " FamilyNo = ?,"
                + " FamilyName = ?,"
                + " RationType = ?,"
                + " Currency = ?,"
                + " Amount = ?,"
                + " Invest = ?,"
                + " Premium = ?"
                + " Where PolicyNo = ?"
                + " And FamilyNo = ?"
                + " And RationType = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setLong(index++, this.getFamilyNo());
        dbpool.setString(index++, this.getFamilyName());
        dbpool.setString(index++, this.getRationType());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setDouble(index++, this.getAmount());
        dbpool.setDouble(index++, this.getInvest());
        dbpool.setDouble(index++, this.getPremium());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setLong(index++, this.getFamilyNo());
        dbpool.setString(index++, this.getRationType());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exp) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exp;
        } finally {
            dbpool.close();
        }

    }


    /**
     * Builds the query as text, passing each key through quoteLiteral. It returns 0 after loading
     * the first matching row into this object, or 100 when no row matches, leaving the fields
     * untouched. Numbers are stored as text: a FamilyNo of 3 becomes "3" and an amount of 1500
     * becomes "1500.0".
     */
    public int getInfo(DbPool dbpool, String policyNo, String familyNo, String rationType) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpCPration Where PolicyNo = '" + quoteLiteral(policyNo) + "'"
                + " And FamilyNo = " + "'" + quoteLiteral(familyNo) + "'"
                + " And RationType = " + "'" + quoteLiteral(rationType) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setFamilyNo("" + resultSet.getInt("familyNo"));
            this.setFamilyName(resultSet.getString("familyName"));
            this.setRationType(resultSet.getString("rationType"));
            this.setCurrency(resultSet.getString("currency"));
            this.setAmount("" + resultSet.getDouble("amount"));
            this.setInvest("" + resultSet.getDouble("invest"));
            this.setPremium("" + resultSet.getDouble("premium"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }


    /**
     * Opens a pool without a transaction, since the lookup only reads, and returns the 0 or 100
     * status from getInfo(DbPool, ...).
     */
    public int getInfo(String policyNo, String familyNo, String rationType) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, policyNo, familyNo, rationType);
            dbpool.close();
        } catch (Exception exp) {
            dbpool.close();
            throw exp;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    /**
     * Doubles each single quote so the value stays inside its quoted literal; for example O'Neil
     * becomes O''Neil. A null argument returns null, which the string concatenation in getInfo
     * renders as the text null between the quotes.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void open(String strSQL) {
    }

    public void fetch(int index) {
    }

    public void close() {
    }


    /**
     * Appends strWhere as given after WHERE, then passes the whole statement through
     * SqlUtils.getWherePartForGetCount before running it. It returns the first column of the first
     * row, or 0 when the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpCPration WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rset = dbpool.query(strSQL);
        if (rset.next()) {
            intCount = rset.getInt(1);
            rset.close();
        }
        return intCount;
    }


    /**
     * Counts on a pool opened from DDCCDATASOURCE without a transaction and returns the count from
     * getCount(DbPool, String).
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception exp) {
            dbpool.close();
            throw exp;
        } finally {
            dbpool.close();
        }

        return intCount;
    }


    /**
     * Treats strSQL as a complete query run as written. Only SQLException and NamingException are
     * caught by name, but the finally block still closes the pool for any other exception.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException exp) {
            dbpool.close();
            throw exp;
        } catch (NamingException exp) {
            dbpool.close();
            throw exp;
        } finally {
            dbpool.close();
        }

        return v;
    }


    /**
     * Creates a new PrpCPrationSchema for each row and adds it in result order, so the elements
     * share no state with this object or with each other. An empty result gives an empty Vector
     * rather than null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector v = new Vector();
        PrpCPrationSchema pPrpCrationSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            pPrpCrationSchema = new PrpCPrationSchema();
            pPrpCrationSchema.setPolicyNo(resultSet.getString("policyNo"));
            pPrpCrationSchema.setFamilyNo("" + resultSet.getInt("familyNo"));
            pPrpCrationSchema.setFamilyName(resultSet.getString("familyName"));
            pPrpCrationSchema.setRationType(resultSet.getString("rationType"));
            pPrpCrationSchema.setCurrency(resultSet.getString("currency"));
            pPrpCrationSchema.setAmount("" + resultSet.getDouble("amount"));
            pPrpCrationSchema.setInvest("" + resultSet.getDouble("invest"));
            pPrpCrationSchema.setPremium("" + resultSet.getDouble("premium"));
            v.add(pPrpCrationSchema);
        }
        resultSet.close();
        return v;
    }

    public static void main(String[] args) {
    }
}
