/*
 * Reads and writes rows of the PrpZdangerTot table, using the fields this object inherits from
 * PrpZdangerTotSchema as the row values. Each operation taking a DbPool only runs its statement
 * and leaves the connection and transaction to the caller. The matching no-pool form opens the
 * DDCCDATASOURCE data source itself, commits or rolls back writes and closes the pool. Rows are
 * keyed by ProvisonalNo, DangerNo and SCurrency. ExchRate is read as a number and turned into
 * text, while every other column is read as a string.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZdangerTotSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The schema superclass supplies the fields, so the values in this object are the ones inserted,
 * updated or loaded.
 */
public class DBPrpZdangerTot extends PrpZdangerTotSchema {

    //Insert data into the table
    public void insert(DbPool dbpool) throws Exception {
        // Ten columns with ten positional placeholders; the setString calls must follow this same
        // order.
        String strSQL = " Insert Into PrpZdangerTot( ProvisonalNo, DangerNo, SCurrency, Amount, Premium, TCurrency, ExchRate, AmountEx, PremiumEx, Flag) values(";
        strSQL += "?,";//ProvisonalNo
        strSQL += "?,";//DangerNo
        strSQL += "?,";//SCurrency
        strSQL += "?,";//Amount
        strSQL += "?,";//Premium
        strSQL += "?,";//TCurrency
        strSQL += "?,";//ExchRate
        strSQL += "?,";//AmountEx
        strSQL += "?,";//PremiumEx
        strSQL += "?)";//Flag
        dbpool.prepareStatement(strSQL);
        // index goes from 1 to 10 across the binds. ExchRate, Amount and the converted amounts are
        // passed as the strings their getters hold.
        int index = 1;
        dbpool.setString(index++, this.getProvisonalNo());
        dbpool.setString(index++, this.getDangerNo());
        dbpool.setString(index++, this.getSCurrency());
        dbpool.setString(index++, this.getAmount());
        dbpool.setString(index++, this.getPremium());
        dbpool.setString(index++, this.getTCurrency());
        dbpool.setString(index++, this.getExchRate());
        dbpool.setString(index++, this.getAmountEx());
        dbpool.setString(index++, this.getPremiumEx());
        dbpool.setString(index++, this.getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Self-managed insert: begins a transaction, commits on success, and rolls back and rethrows
     * on failure.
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
     * Delete data from the table.
     */
    public void delete(DbPool dbpool, String iProvisonalNo, String iDangerNo, String iSCurrency) throws Exception {
        // The key here includes SCurrency, so the same ProvisonalNo and DangerNo can have one row
        // per currency. This deletes only the row for the given currency, and a missing row is not
        // an error.
        String strSQL = " Delete From PrpZdangerTot Where ProvisonalNo = ? And DangerNo = ? And SCurrency = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);
        dbpool.setString(2, iDangerNo);
        dbpool.setString(3, iSCurrency);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the pooled delete in its own transaction, rolling back and rethrowing if it fails.
     */
    public void delete(String iProvisonalNo, String iDangerNo, String iSCurrency) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, iProvisonalNo, iDangerNo, iSCurrency);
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

    //Update the table.
    public void update(DbPool dbpool) throws Exception {
        // All ten columns are set, and the WHERE clause reuses the current key getters, so the key
        // columns keep their values. There are 13 placeholders: 10 in SET and 3 in WHERE.
        String strSQL = " Update PrpZdangerTot Set ProvisonalNo = ?, DangerNo = ?, SCurrency = ?, Amount = ?, Premium = ?, TCurrency = ?, ExchRate = ?, AmountEx = ?, PremiumEx = ?, Flag = ? Where ProvisonalNo = ?";
        strSQL += " And DangerNo = ? And SCurrency = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, this.getProvisonalNo());
        dbpool.setString(index++, this.getDangerNo());
        dbpool.setString(index++, this.getSCurrency());
        dbpool.setString(index++, this.getAmount());
        dbpool.setString(index++, this.getPremium());
        dbpool.setString(index++, this.getTCurrency());
        dbpool.setString(index++, this.getExchRate());
        dbpool.setString(index++, this.getAmountEx());
        dbpool.setString(index++, this.getPremiumEx());
        dbpool.setString(index++, this.getFlag());
        // Placeholders 11 to 13 select the row by this object's ProvisonalNo, DangerNo and
        // SCurrency.
        dbpool.setString(index++, this.getProvisonalNo());
        dbpool.setString(index++, this.getDangerNo());
        dbpool.setString(index++, this.getSCurrency());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Self-managed update in its own transaction, with rollback and rethrow on failure.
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

    //Retrieve a record from table; returns 0 if found, otherwise 100.
    public int getInfo(DbPool dbpool, String iProvisonalNo, String iDangerNo, String iSCurrency) throws Exception {
        // Returns 0 when a row is found and 100 when none is. With no match, this object's fields
        // are left as they were.
        int intResult = 0;
        String strSQL = " Select * From PrpZdangerTot Where ProvisonalNo = ? And DangerNo = ? And SCurrency = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);
        dbpool.setString(2, iDangerNo);
        dbpool.setString(3, iSCurrency);
        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
            this.setProvisonalNo(rs.getString("provisonalNo"));
            this.setDangerNo(rs.getString("dangerNo"));
            this.setSCurrency(rs.getString("sCurrency"));
            this.setAmount(rs.getString("amount"));
            this.setPremium(rs.getString("premium"));
            this.setTCurrency(rs.getString("tCurrency"));
            // getDouble then + "" gives Java's double text, so a stored 7 becomes "7.0" and 6.5
            // becomes "6.5". A SQL NULL gives "0.0", because JDBC getDouble returns 0 for NULL,
            // whereas the string columns stay null.
            this.setExchRate(rs.getDouble("exchRate") + "");
            this.setAmountEx(rs.getString("amountEx"));
            this.setPremiumEx(rs.getString("premiumEx"));
            this.setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Self-managed read without a transaction. It closes the pool and passes on the pooled
     * method's 0 or 100 code.
     */
    public int getInfo(String iProvisonalNo, String iDangerNo, String iSCurrency) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, iProvisonalNo, iDangerNo, iSCurrency);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Deliberately left blank.
     */

    public void open(String strSQL) {
    }

    /**
     * Deliberately left blank.
     */

    public void fetch(int fetchSize) {
    }

    /**
     * Deliberately left blank.
     */

    public void close() {
    }

    /**
     * Get the number of records according to SQL where statement .
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere follows WHERE verbatim, so it must be a full condition, for example
        // "ProvisonalNo = 'P1'". Use "1=1" to count every row.
        String strSql = " SELECT COUNT(*) FROM PrpZdangerTot WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSql);
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens, counts and closes its own pool; any exception is rethrown after closing.
     */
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
     * Retrieve all records which conform to the SQL strSQL, as a Vector of this table's Schema objects.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        // Closes the pool before rethrowing SQLException or NamingException. The finally block
        // also closes it on success.
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, strSQL);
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
        return v;
    }

    /**
     * Retrieve all records which conform to the SQL strSQL, as a Vector of this table's Schema objects.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // strSQL must be a complete SELECT returning the columns read below. Each row becomes a
        // new PrpZdangerTotSchema, and no rows give an empty Vector.
        Vector v = new Vector();
        PrpZdangerTotSchema aPrpZdangerTotSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            aPrpZdangerTotSchema = new PrpZdangerTotSchema();
            aPrpZdangerTotSchema.setProvisonalNo(rs.getString("provisonalNo"));
            aPrpZdangerTotSchema.setDangerNo(rs.getString("dangerNo"));
            aPrpZdangerTotSchema.setSCurrency(rs.getString("sCurrency"));
            aPrpZdangerTotSchema.setAmount(rs.getString("amount"));
            aPrpZdangerTotSchema.setPremium(rs.getString("premium"));
            aPrpZdangerTotSchema.setTCurrency(rs.getString("tCurrency"));
            // Same numeric-to-text conversion as in getInfo, so ExchRate looks alike whichever
            // read path loaded it.
            aPrpZdangerTotSchema.setExchRate(rs.getDouble("exchRate") + "");
            aPrpZdangerTotSchema.setAmountEx(rs.getString("amountEx"));
            aPrpZdangerTotSchema.setPremiumEx(rs.getString("premiumEx"));
            aPrpZdangerTotSchema.setFlag(rs.getString("flag"));
            v.add(aPrpZdangerTotSchema);
        }
        rs.close();
        return v;
    }


    /**
     * Returns the totals for one ProvisonalNo across all DangerNo and SCurrency values, using a
     * bound parameter on the caller's pool.
     */
    public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
        Vector v = new Vector();
        PrpZdangerTotSchema aPrpZdangerTotSchema = null;
        String strSQL = " Select * From PrpZdangerTot Where ProvisonalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);
        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()) {
            aPrpZdangerTotSchema = new PrpZdangerTotSchema();
            aPrpZdangerTotSchema.setProvisonalNo(rs.getString("provisonalNo"));
            aPrpZdangerTotSchema.setDangerNo(rs.getString("dangerNo"));
            aPrpZdangerTotSchema.setSCurrency(rs.getString("sCurrency"));
            aPrpZdangerTotSchema.setAmount(rs.getString("amount"));
            aPrpZdangerTotSchema.setPremium(rs.getString("premium"));
            aPrpZdangerTotSchema.setTCurrency(rs.getString("tCurrency"));
            aPrpZdangerTotSchema.setExchRate(rs.getDouble("exchRate") + "");
            aPrpZdangerTotSchema.setAmountEx(rs.getString("amountEx"));
            aPrpZdangerTotSchema.setPremiumEx(rs.getString("premiumEx"));
            aPrpZdangerTotSchema.setFlag(rs.getString("flag"));
            v.add(aPrpZdangerTotSchema);
        }
        rs.close();
        dbpool.closePreparedStatement();
        return v;
    }

    public static void main(String[] args) {
    }


}
