/*
 * Stores and loads FpoAbstract rows for the schema bean this class extends. Columns are bound as
 * strings from the inherited getters, and query results are written back through the inherited
 * setters. Each operation comes in two forms. The form taking a DbPool runs one statement and
 * leaves the transaction to the caller, so several calls can share one commit. The form without a
 * pool opens its own from the DDCCDATASOURCE property, delegates to the pooled form and closes the
 * pool. Delete, update and single-row lookup all match rows on TreatyNo.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoAbstractSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFpoAbstract extends FpoAbstractSchema {

    public DBFpoAbstract() {
    }

    
    /**
     * Binds eleven values in the same order as the column list, with index counting from 1 to 11.
     * A column added to the SQL needs a setString call at the matching position. Only the prepared
     * statement is closed here; the connection and transaction stay with the caller.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL =
                " Insert Into FpoAbstract( ReendorNo, RepolicyNo, ReinsMode, TreatyNo, ShareRate, Currency, Amount, Premium, Flag, AmountChg, PremiumChg) values(?,?,?,?,?,?,?,?,?,?,?)";

        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getReendorNo());
        dbpool.setString(index++, getRepolicyNo());
        dbpool.setString(index++, getReinsMode());
        dbpool.setString(index++, getTreatyNo());
        // ShareRate, Amount and the other amount fields are held as strings in the schema and
        // bound with setString like the text columns.
        dbpool.setString(index++, getShareRate());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getAmount());
        dbpool.setString(index++, getPremium());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getAmountChg());
        dbpool.setString(index++, getPremiumChg());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Gives the pooled insert its own transaction. On success it commits. On any exception it
     * rolls back, closes the pool and rethrows the original exception to the caller.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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
     * Removes every row whose TreatyNo equals the argument, whatever this bean's fields hold. A
     * number that matches no row deletes nothing and raises no error.
     */
    public void delete(DbPool dbpool, String treatyNo) throws Exception {
        String strSQL = " Delete From FpoAbstract Where TreatyNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, treatyNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void delete(String treatyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            delete(dbpool, treatyNo);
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
     * TreatyNo is both assigned and used as the match key, and both take the same getter value.
     * The statement therefore rewrites the other columns of rows that already carry this bean's
     * treaty number and cannot move a row to a new number.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL =
                " Update FpoAbstract Set ReendorNo = ?, RepolicyNo = ?, " +
                "ReinsMode = ?, TreatyNo = ?, ShareRate = ?, Currency = ?, " +
                "Amount = ?, Premium = ?, Flag = ?, AmountChg = ?, PremiumChg = ?" +
                " Where TreatyNo = ?";

        int index = 1;

        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getReendorNo());
        dbpool.setString(index++, getRepolicyNo());
        dbpool.setString(index++, getReinsMode());
        dbpool.setString(index++, getTreatyNo());
        dbpool.setString(index++, getShareRate());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getAmount());
        dbpool.setString(index++, getPremium());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getAmountChg());
        dbpool.setString(index++, getPremiumChg());

        // Twelfth placeholder: the WHERE key, bound after all eleven SET values.
        dbpool.setString(index++, getTreatyNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same transaction pattern as insert(): commit on success, or roll back and rethrow on any
     * exception.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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
     * Fills this object's own fields from the first matching row and returns 0. It returns 100 and
     * leaves the fields untouched when no row matches. Any further rows for the same treaty number
     * are ignored.
     */
    public int getInfo(DbPool dbpool, String treatyNo) throws
            Exception {
        int intResult = 0;
        String strSQL =
                " Select * From FpoAbstract Where TreatyNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, treatyNo);
        ResultSet resultSet = dbpool.executePreparedQuery();

        if (resultSet.next()) {

			setReendorNo(resultSet.getString("reendorNo"));
			setRepolicyNo(resultSet.getString("repolicyNo"));
			setReinsMode(resultSet.getString("reinsMode"));
			setTreatyNo(resultSet.getString("treatyNo"));
			// getDouble returns 0 for SQL NULL, so a null share rate becomes the string "0.0". A
			// stored 12.5 becomes "12.5".
			setShareRate("" + resultSet.getDouble("shareRate"));
			setCurrency(resultSet.getString("currency"));
			setAmount("" + resultSet.getDouble("amount"));
			setPremium("" + resultSet.getDouble("premium"));
			setFlag(resultSet.getString("flag"));
			setAmountChg("" + resultSet.getDouble("amountChg"));
			setPremiumChg("" + resultSet.getDouble("premiumChg"));

            intResult = 0;
        } else {
            intResult = 100;
        }

        resultSet.close();
        dbpool.closePreparedStatement();

        return intResult;
    }

    /**
     * A read only, so no transaction is begun. The pool is opened from DDCCDATASOURCE and closed
     * whether the lookup returns or throws.
     */
    public int getInfo(String treatyNo) throws
            Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, treatyNo);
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

    public void fetch(int index) {

    }

    public void close() {

    }

    /**
     * The caller's text is appended verbatim after WHERE, so strWhere must be a complete
     * condition, for example TreatyNo = 'T1'. Counting all rows needs a condition that always
     * holds, such as 1=1.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        StringBuffer sb =
                new StringBuffer(" SELECT COUNT(*) FROM FpoAbstract WHERE ");
        sb.append(strWhere);
        String strSQL = sb.toString();

        ResultSet resultSet = dbpool.query(strSQL);

        // COUNT(*) without GROUP BY yields one row. If none comes back, the method returns 0.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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
     * SQLException and NamingException are caught and rethrown after closing the pool. Any other
     * exception still passes through the finally block, which closes it.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException,
            NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex1) {
            dbpool.close();
            throw ex1;
        } catch (NamingException ex2) {
            dbpool.close();
            throw ex2;
        } finally {
            dbpool.close();
        }
        
        return vector;
    }

    /**
     * Runs strSQL exactly as given. Each row becomes a new plain FpoAbstractSchema, not a
     * DBFpoAbstract, kept in result order. The query must return every column read below by name.
     * No rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException {
        Vector vector = new Vector();
        FpoAbstractSchema fpoAbstractSchema = null;

        ResultSet resultSet = dbpool.query(strSQL);

        while (resultSet.next()) {
             fpoAbstractSchema = new FpoAbstractSchema();

            fpoAbstractSchema.setReendorNo(resultSet.getString("reendorNo"));
            fpoAbstractSchema.setRepolicyNo(resultSet.getString("repolicyNo"));
            fpoAbstractSchema.setReinsMode(resultSet.getString("reinsMode"));
            fpoAbstractSchema.setTreatyNo(resultSet.getString("treatyNo"));
            // Same NULL-to-"0.0" conversion as in getInfo, applied to each numeric column.
            fpoAbstractSchema.setShareRate("" +
                                           resultSet.getDouble("shareRate"));
            fpoAbstractSchema.setCurrency(resultSet.getString("currency"));
            fpoAbstractSchema.setAmount("" + resultSet.getDouble("amount"));
            fpoAbstractSchema.setPremium("" + resultSet.getDouble("premium"));
            fpoAbstractSchema.setFlag(resultSet.getString("flag"));
            fpoAbstractSchema.setAmountChg("" +
                                           resultSet.getDouble("amountChg"));
            fpoAbstractSchema.setPremiumChg("" +
                                            resultSet.getDouble("premiumChg"));

            vector.add(fpoAbstractSchema);
        }

        resultSet.close();

        return vector;
    }

    public static void main(String[] args) {
    }
}
