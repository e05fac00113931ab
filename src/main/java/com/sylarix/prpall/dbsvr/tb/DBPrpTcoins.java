/*
 * Copies one PrpTcoins row to and from the inherited schema fields, and reads sets of rows into
 * new PrpTcoinsSchema objects. Each operation comes in two forms. One takes a caller's DbPool and
 * runs a single statement on it, leaving transaction and connection control to the caller. The
 * other opens its own DbPool on the data source named by the DDCCDATASOURCE setting and wraps the
 * same call. Rows are keyed by ProposalNo plus SerialNo; insert, update and getInfo use this
 * object's own fields, while the find methods return fresh objects and leave this one untouched.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTcoins extends PrpTcoinsSchema {

    public void insert(DbPool dbpool) throws Exception {
        // The twelve placeholders follow the column list in order, so the setString calls below
        // must keep the same sequence; adding a column means adding both a name here and a binding
        // at the matching position.
        String strSQL = " Insert Into PrpTcoins( " +
                        " ProposalNo, SerialNo, MainProposalNo, CoinsCode, CoinsName, " +
                        " CoinsType, CoinsRate, Flag, ChiefFlag, ProportionFlag, ReinsCiFlag, CoinsFlag) " +
                        " values(?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        // index starts at 1 for the first placeholder and each post-increment moves to the next
        // one, so it reaches 13 after the twelfth binding.
        int index = 1;
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getMainProposalNo());
        dbpool.setString(index++, this.getCoinsCode());
        dbpool.setString(index++, this.getCoinsName());
        dbpool.setString(index++, this.getCoinsType());
        // The rate is bound as text like every other column, so turning it into a number is left
        // to the database.
        dbpool.setString(index++, this.getCoinsRate());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getChiefFlag());
        dbpool.setString(index++, this.getProportionFlag());
       	dbpool.setString(index++, this.getReinsCiFlag()); 
       	dbpool.setString(index++, this.getCoinsFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    public void insert() throws Exception {
        // Opens its own connection and transaction, so this insert commits on its own; to group it
        // with other statements, call insert(DbPool) inside the caller's transaction instead.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) { // if anything is wrong
            // Any failure is rolled back, the connection closed and the same exception rethrown,
            // so the caller sees the original error and no half-written row is kept.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * Both keys must match. Nothing here checks how many rows were removed, so a key with no row
     * is not reported.
     */
    public void delete(DbPool dbpool, String ProposalNo, String SerialNo) throws Exception {
        String strSQL = " Delete From PrpTcoins "+
                        " Where ProposalNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, ProposalNo);
        dbpool.setString(2, SerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    public void delete(String ProposalNo, String SerialNo) throws Exception {
        // Same wrapper as insert(): own connection and transaction, rolled back and rethrown on
        // failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, ProposalNo, SerialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) { // if anything is wrong
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    public void update(DbPool dbpool) throws Exception {
        // SET lists all twelve columns and WHERE adds two more placeholders, fourteen in all. The
        // key columns are set from the same getters the WHERE uses, so the row is found by the
        // object's current keys and the keys are rewritten unchanged; a key cannot be changed
        // through this method.
        String strSQL = " Update PrpTcoins Set "+
            " ProposalNo = ?, SerialNo = ?, MainProposalNo = ?, CoinsCode = ?, CoinsName = ?, "+
            " CoinsType = ?, CoinsRate = ?, Flag = ?, ChiefFlag = ? ,ProportionFlag = ?, "+
            " ReinsCiFlag = ?, CoinsFlag = ? Where ProposalNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getMainProposalNo());
        dbpool.setString(index++, this.getCoinsCode());
        dbpool.setString(index++, this.getCoinsName());
        dbpool.setString(index++, this.getCoinsType());
        dbpool.setString(index++, this.getCoinsRate());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getChiefFlag());
        dbpool.setString(index++, this.getProportionFlag());
        dbpool.setString(index++, this.getReinsCiFlag());
        dbpool.setString(index++, this.getCoinsFlag()); 
        // Placeholders 13 and 14 repeat ProposalNo and SerialNo for the WHERE clause.
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    public void update() throws Exception {
        // Runs update(DbPool) in its own transaction and rolls it back and rethrows on failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) { // if anything is wrong
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * 返回 0 表示查到记录, 100 表示无记录
     */
    public int getInfo(DbPool dbpool, String ProposalNo, String SerialNo)
            throws Exception {
        // Stays 0 when a row is found and becomes 100 otherwise; on 100 this object's fields keep
        // whatever values they had before.
        int intResult = 0;
        String strSQL = " Select * From PrpTcoins "+
                " Where ProposalNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, ProposalNo);
        dbpool.setString(2, SerialNo);
        ResultSet rst = dbpool.executePreparedQuery();
        // Only the first row returned is copied into this object.
        if (rst.next()) {
            this.setProposalNo(rst.getString("proposalNo"));
            // serialNo is read as an int and turned back into text, so a stored 3 gives "3", and a
            // NULL column reads as 0 and gives "0".
            this.setSerialNo(rst.getInt("serialNo") + "");
            this.setMainProposalNo(rst.getString("mainProposalNo"));
            this.setCoinsCode(rst.getString("coinsCode"));
            this.setCoinsName(rst.getString("coinsName"));
            this.setCoinsType(rst.getString("coinsType"));
            // coinsRate is read as a double, so a stored 50 comes back as "50.0" and a NULL as
            // "0.0", not in the text form insert bound.
            this.setCoinsRate(rst.getDouble("coinsRate") + "");
            this.setFlag(rst.getString("flag"));
            this.setChiefFlag(rst.getString("ChiefFlag"));
            this.setProportionFlag(rst.getString("ProportionFlag"));
            this.setReinsCiFlag(rst.getString("ReinsCiFlag"));
            this.setCoinsFlag(rst.getString("CoinsFlag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        rst.close();
        dbpool.closePreparedStatement();
        return intResult;
    }


    public int getInfo(String ProposalNo, String SerialNo) throws Exception {
        int intResult = 0;
        // Only a query runs, so no transaction is started; the 0 or 100 code is passed straight
        // through.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, ProposalNo, SerialNo);
            dbpool.close();
        } catch (Exception e) { // if anything is wrong
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }


    public void open(String strSQL){
    }


    public void fetch(int intCount){
    }


    public void close(){
    }


    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE, so it must be a complete SQL condition such
        // as ProposalNo = 'A1'; an empty string leaves a bare WHERE.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTcoins ").append("WHERE ").
                append(strWhere).toString();
        ResultSet rst = dbpool.query(strSQL);
        // COUNT(*) yields a single row, so the count is column 1; if no row comes back the count
        // stays 0.
        if (rst.next()) {
            intCount = rst.getInt(1);
            rst.close();
        }
        return intCount;
    }


    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        // Opens its own connection without a transaction and returns the count from
        // getCount(DbPool, String).
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) { // if anything is wrong
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Takes a complete SELECT statement, not just a condition, and runs it on its own connection;
     * SQLException and NamingException are passed on after closing.
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return vector;
    }


    /**
     * strSQL runs as given, so it must select every column read below by name. Each row becomes a
     * new PrpTcoinsSchema, with serialNo and coinsRate converted to text as in getInfo; no rows
     * gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpTcoinsSchema tPrpTcoinsSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            tPrpTcoinsSchema = new PrpTcoinsSchema();
            tPrpTcoinsSchema.setProposalNo(rs.getString("proposalNo"));
            tPrpTcoinsSchema.setSerialNo(rs.getInt("serialNo") + "");
            tPrpTcoinsSchema.setMainProposalNo(rs.getString("mainProposalNo"));
            tPrpTcoinsSchema.setCoinsCode(rs.getString("coinsCode"));
            tPrpTcoinsSchema.setCoinsName(rs.getString("coinsName"));
            tPrpTcoinsSchema.setCoinsType(rs.getString("coinsType"));
            tPrpTcoinsSchema.setCoinsRate(rs.getDouble("coinsRate") + "");
            tPrpTcoinsSchema.setFlag(rs.getString("flag"));
            tPrpTcoinsSchema.setChiefFlag(rs.getString("ChiefFlag"));
            tPrpTcoinsSchema.setProportionFlag(rs.getString("ProportionFlag"));
            tPrpTcoinsSchema.setReinsCiFlag(rs.getString("ReinsCiFlag"));
            tPrpTcoinsSchema.setCoinsFlag(rs.getString("CoinsFlag"));
            vector.add(tPrpTcoinsSchema);
        }
        rs.close();
        return vector;
    }


    /**
     * Returns every row with this proposal number, one new schema per row. There is no ORDER BY,
     * so the order is whatever the database returns.
     */
    public Vector findByProposalNo(DbPool dbpool, String iProposalNo)
            throws Exception {
        Vector vector = new Vector();
        PrpTcoinsSchema tPrpTcoinsSchema = null;
        String strSQL = " Select * From PrpTcoins Where ProposalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);
        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()) {
            tPrpTcoinsSchema = new PrpTcoinsSchema();
            tPrpTcoinsSchema.setProposalNo(rs.getString("proposalNo"));
            tPrpTcoinsSchema.setSerialNo(rs.getInt("serialNo") + "");
            tPrpTcoinsSchema.setMainProposalNo(rs.getString("mainProposalNo"));
            tPrpTcoinsSchema.setCoinsCode(rs.getString("coinsCode"));
            tPrpTcoinsSchema.setCoinsName(rs.getString("coinsName"));
            tPrpTcoinsSchema.setCoinsType(rs.getString("coinsType"));
            tPrpTcoinsSchema.setCoinsRate(rs.getDouble("coinsRate") + "");
            tPrpTcoinsSchema.setFlag(rs.getString("flag"));
            tPrpTcoinsSchema.setChiefFlag(rs.getString("ChiefFlag"));
            tPrpTcoinsSchema.setProportionFlag(rs.getString("ProportionFlag"));
            tPrpTcoinsSchema.setReinsCiFlag(rs.getString("ReinsCiFlag"));
            tPrpTcoinsSchema.setCoinsFlag(rs.getString("CoinsFlag"));
            vector.add(tPrpTcoinsSchema);
        }
        rs.close();
        dbpool.closePreparedStatement();
        return vector;
    }


    public static void main(String[] args) {
    }
}
