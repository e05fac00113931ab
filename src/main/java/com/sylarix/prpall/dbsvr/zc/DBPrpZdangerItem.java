/*
 * Reads and writes rows of the PrpZdangerItem table, using the fields this object inherits from
 * PrpZdangerItemSchema as the row values. Most operations come in two forms. One form takes a
 * caller's DbPool and only prepares, binds and runs its statement, leaving the connection and any
 * transaction to the caller. The other form opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, wraps writes in a transaction and closes the pool afterwards. Rows are
 * identified by the three columns ProvisonalNo, DangerNo and SerialNo. Single-row reads fill this
 * object, while multi-row reads build a new schema object for each row.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZdangerItemSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the schema's getters and setters, so the object that holds a row's values is also the
 * one that saves or loads it.
 */
public class DBPrpZdangerItem extends PrpZdangerItemSchema {

    //Insert data into the table
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the setString calls below must stay in the same order, because each
        // placeholder is bound by position; 16 columns mean 16 binds.
        String strSQL = " Insert Into PrpZdangerItem( ProvisonalNo, RiskCode, DangerNo, SerialNo, KindFlag, ItemCode, ItemDetailName, KindCode, KindName, PostCode, AddressName, Currency, Amount, Premium, CalculateFlag, Flag) values(";
        strSQL += "?,";//ProvisonalNo
        strSQL += "?,";//RiskCode
        strSQL += "?,";//DangerNo
        strSQL += "?,";//SerialNo
        strSQL += "?,";//KindFlag
        strSQL += "?,";//ItemCode
        strSQL += "?,";//ItemDetailName
        strSQL += "?,";//KindCode
        strSQL += "?,";//KindName
        strSQL += "?,";//PostCode
        strSQL += "?,";//AddressName
        strSQL += "?,";//Currency
        strSQL += "?,";//Amount
        strSQL += "?,";//Premium
        strSQL += "?,";//CalculateFlag
        strSQL += "?)";//Flag
        dbpool.prepareStatement(strSQL);
        // Each bind uses index and then increments it, so the first value goes to placeholder 1
        // and the sixteenth (Flag) to placeholder 16. Amount and Premium are passed as the strings
        // their getters return.
        int index = 1;
        dbpool.setString(index++, this.getProvisonalNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getDangerNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getKindFlag());
        dbpool.setString(index++, this.getItemCode());
        dbpool.setString(index++, this.getItemDetailName());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setString(index++, this.getKindName());
        dbpool.setString(index++, this.getPostCode());
        dbpool.setString(index++, this.getAddressName());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getAmount());
        dbpool.setString(index++, this.getPremium());
        dbpool.setString(index++, this.getCalculateFlag());
        dbpool.setString(index++, this.getFlag());
        // The affected-row count is not checked, so the caller learns of a failure only through an
        // exception.
        dbpool.executePreparedUpdate();
        // Releases the statement while leaving the connection open for whatever else the caller
        // runs on the same pool.
        dbpool.closePreparedStatement();
    }


    /**
     * Self-managed insert: the row is written and committed on its own connection, separate from
     * any other work.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction starts before the insert so that a failure in insert(dbpool) can be
            // rolled back below.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rolls back before rethrowing, so the caller gets the original exception and no
            // partial row stays behind; the finally block closes the pool on both paths.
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
    public void delete(DbPool dbpool, String iProvisonalNo, String iDangerNo, String iSerialNo) throws Exception {
        // Deletes by the full three-column key. If no row matches, nothing changes and no error is
        // raised.
        String strSQL = " Delete From PrpZdangerItem Where ProvisonalNo =? And DangerNo = ? And SerialNo =?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);
        dbpool.setString(2, iDangerNo);
        dbpool.setString(3, iSerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the pooled delete in its own committed transaction, rolling back and rethrowing on
     * failure.
     */
    public void delete(String iProvisonalNo, String iDangerNo, String iSerialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, iProvisonalNo, iDangerNo, iSerialNo);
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
        // Every column is set, including the three key columns, and the WHERE clause is bound from
        // the same getters. The key columns are therefore written back unchanged, and this method
        // cannot move a row to a new key. There are 19 placeholders: 16 in SET and 3 in WHERE.
        String strSQL = " Update PrpZdangerItem Set ProvisonalNo = ?, RiskCode = ?, DangerNo = ?, SerialNo = ?, KindFlag = ?, ItemCode = ?, ItemDetailName = ?, KindCode = ?, KindName = ?, PostCode = ?, AddressName = ?, Currency = ?, Amount = ?, Premium = ?, CalculateFlag = ?, Flag = ? Where ProvisonalNo = ?";
        strSQL += " And DangerNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, this.getProvisonalNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getDangerNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getKindFlag());
        dbpool.setString(index++, this.getItemCode());
        dbpool.setString(index++, this.getItemDetailName());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setString(index++, this.getKindName());
        dbpool.setString(index++, this.getPostCode());
        dbpool.setString(index++, this.getAddressName());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getAmount());
        dbpool.setString(index++, this.getPremium());
        dbpool.setString(index++, this.getCalculateFlag());
        dbpool.setString(index++, this.getFlag());
        // Placeholders 17 to 19 pick the row to change, using this object's current key values.
        dbpool.setString(index++, this.getProvisonalNo());
        dbpool.setString(index++, this.getDangerNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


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
    public int getInfo(DbPool dbpool, String iProvisonalNo, String iDangerNo, String iSerialNo) throws Exception {
        // Returns 0 when a row is found and 100 when none is. Only the first row of the result is
        // used.
        int intResult = 0;
        String strSQL = " Select * From PrpZdangerItem Where ProvisonalNo =? And DangerNo = ? And SerialNo =?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);
        dbpool.setString(2, iDangerNo);
        dbpool.setString(3, iSerialNo);
        ResultSet rs = dbpool.executePreparedQuery();
        // On a match, every field of this object is overwritten from the row. With no match, the
        // fields keep whatever they held before the call.
        if (rs.next()) {
            this.setProvisonalNo(rs.getString("provisonalNo"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setDangerNo(rs.getString("dangerNo"));
            this.setSerialNo(rs.getString("serialNo"));
            this.setKindFlag(rs.getString("kindFlag"));
            this.setItemCode(rs.getString("itemCode"));
            this.setItemDetailName(rs.getString("itemDetailName"));
            this.setKindCode(rs.getString("kindCode"));
            this.setKindName(rs.getString("kindName"));
            this.setPostCode(rs.getString("postCode"));
            this.setAddressName(rs.getString("addressName"));
            this.setCurrency(rs.getString("currency"));
            this.setAmount(rs.getString("amount"));
            this.setPremium(rs.getString("premium"));
            this.setCalculateFlag(rs.getString("calculateFlag"));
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
     * Self-managed read with no transaction, since nothing is written. It returns the same 0 or
     * 100 code as the pooled form.
     */
    public int getInfo(String iProvisonalNo, String iDangerNo, String iSerialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, iProvisonalNo, iDangerNo, iSerialNo);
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
        // strWhere is appended verbatim after WHERE, so it must be a complete, non-empty
        // condition. For example, "DangerNo = '1'" yields "SELECT COUNT(*) FROM PrpZdangerItem
        // WHERE DangerNo = '1'", and "1=1" counts every row.
        String strSql = " SELECT COUNT(*) FROM PrpZdangerItem WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSql);
        // COUNT(*) returns a single row. If none comes back, the count stays 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool for a read-only count and closes it whether or not the query throws.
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
        // SQLException and NamingException are rethrown after closing the pool. Any other
        // exception still passes through the finally block that closes it.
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
        // strSQL is run exactly as given, so it must be a full SELECT returning every column read
        // below. Each row becomes a new PrpZdangerItemSchema rather than filling this object.
        Vector v = new Vector();
        PrpZdangerItemSchema aPrpZdangerItemSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // A fresh object per row keeps the Vector entries independent. An empty result gives
            // an empty Vector, not null.
            aPrpZdangerItemSchema = new PrpZdangerItemSchema();
            aPrpZdangerItemSchema.setProvisonalNo(rs.getString("provisonalNo"));
            aPrpZdangerItemSchema.setRiskCode(rs.getString("riskCode"));
            aPrpZdangerItemSchema.setDangerNo(rs.getString("dangerNo"));
            aPrpZdangerItemSchema.setSerialNo(rs.getString("serialNo"));
            aPrpZdangerItemSchema.setKindFlag(rs.getString("kindFlag"));
            aPrpZdangerItemSchema.setItemCode(rs.getString("itemCode"));
            aPrpZdangerItemSchema.setItemDetailName(rs.getString("itemDetailName"));
            aPrpZdangerItemSchema.setKindCode(rs.getString("kindCode"));
            aPrpZdangerItemSchema.setKindName(rs.getString("kindName"));
            aPrpZdangerItemSchema.setPostCode(rs.getString("postCode"));
            aPrpZdangerItemSchema.setAddressName(rs.getString("addressName"));
            aPrpZdangerItemSchema.setCurrency(rs.getString("currency"));
            aPrpZdangerItemSchema.setAmount(rs.getString("amount"));
            aPrpZdangerItemSchema.setPremium(rs.getString("premium"));
            aPrpZdangerItemSchema.setCalculateFlag(rs.getString("calculateFlag"));
            aPrpZdangerItemSchema.setFlag(rs.getString("flag"));
            v.add(aPrpZdangerItemSchema);
        }
        rs.close();
        return v;
    }

    /**
     * Returns every item row for one ProvisonalNo, whatever its DangerNo and SerialNo. The value
     * is bound as a parameter, and only a form that takes the caller's pool exists.
     */
    public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
        Vector v = new Vector();
        PrpZdangerItemSchema aPrpZdangerItemSchema = null;
        String strSQL = " Select * From PrpZdangerItem Where ProvisonalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);
        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()) {
            aPrpZdangerItemSchema = new PrpZdangerItemSchema();
            aPrpZdangerItemSchema.setProvisonalNo(rs.getString("provisonalNo"));
            aPrpZdangerItemSchema.setRiskCode(rs.getString("riskCode"));
            aPrpZdangerItemSchema.setDangerNo(rs.getString("dangerNo"));
            aPrpZdangerItemSchema.setSerialNo(rs.getString("serialNo"));
            aPrpZdangerItemSchema.setKindFlag(rs.getString("kindFlag"));
            aPrpZdangerItemSchema.setItemCode(rs.getString("itemCode"));
            aPrpZdangerItemSchema.setItemDetailName(rs.getString("itemDetailName"));
            aPrpZdangerItemSchema.setKindCode(rs.getString("kindCode"));
            aPrpZdangerItemSchema.setKindName(rs.getString("kindName"));
            aPrpZdangerItemSchema.setPostCode(rs.getString("postCode"));
            aPrpZdangerItemSchema.setAddressName(rs.getString("addressName"));
            aPrpZdangerItemSchema.setCurrency(rs.getString("currency"));
            aPrpZdangerItemSchema.setAmount(rs.getString("amount"));
            aPrpZdangerItemSchema.setPremium(rs.getString("premium"));
            aPrpZdangerItemSchema.setCalculateFlag(rs.getString("calculateFlag"));
            aPrpZdangerItemSchema.setFlag(rs.getString("flag"));
            v.add(aPrpZdangerItemSchema);
        }
        rs.close();
        dbpool.closePreparedStatement();
        return v;
    }

    public static void main(String[] args) {
    }


}
