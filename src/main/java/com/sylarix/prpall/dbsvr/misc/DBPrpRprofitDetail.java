/*
 * Maps rows of the PrpRprofitDetail table onto the fields inherited from PrpRprofitDetailSchema.
 * Each SQL statement is built as a literal string and run through a DbPool. Most operations come
 * in pairs: one takes an already open DbPool and only runs its statement, so a caller can group
 * several of them in one transaction. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first, and closes the pool. Rows are identified by
 * ReNewalNo, ProfitType, ItemKindNo, ProfitCode and SerialNo; insert and update read every column
 * from this object's getters, getInfo fills this object, and findByConditions builds new schema
 * objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRprofitDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds one row's values in the inherited schema fields and declares no state of its own.
 */
public class DBPrpRprofitDetail extends PrpRprofitDetailSchema {
    /**
     * Doubles each single quote so a value can sit inside a quoted SQL literal, for example it's
     * becomes it''s. A null value comes back as null, and string concatenation then writes it as
     * the text null between the quotes.
     */
    private static String quote(String value) {
        return value == null ? null : value.replace("'", "''");
    }


    public DBPrpRprofitDetail() {
    }

    /**
     * Writes all sixteen columns, listing the values in the same order as the column names. Each
     * value, ProfitRate included, is sent as a quoted string literal. It neither begins nor
     * commits a transaction, so it takes part in whatever the caller started on dbpool.
     */
    public void insert(DbPool dbpool) throws Exception {
      String strSQL =" Insert Into PrpRprofitDetail( "
              + "ReNewalNo, RiskCode, ProfitType, ProfitPeriod, ItemKindNo, KindCode, KindName, ProfitCode, ProfitName, SerialNo, Condition, FieldValue, ProfitRate, ChooseFlag, Flag, ConditionCode) "
              + "values('" + quote(this.getReNewalNo()) + "'"
              + "," + "'" + quote(this.getRiskCode()) + "'"
              + "," + "'" + quote(this.getProfitType()) + "'"
              + "," + "'" + quote(this.getProfitPeriod()) + "'"
              + "," + "'" + quote(this.getItemKindNo()) + "'"
              + "," + "'" + quote(this.getKindCode()) + "'"
              + "," + "'" + quote(this.getKindName()) + "'"
              + "," + "'" + quote(this.getProfitCode()) + "'"
              + "," + "'" + quote(this.getProfitName()) + "'"
              + "," + "'" + quote(this.getSerialNo()) + "'"
              + "," + "'" + quote(this.getCondition()) + "'"
              + "," + "'" + quote(this.getFieldValue()) + "'"
              + "," + "'" + quote(this.getProfitRate()) + "'"
              + "," + "'" + quote(this.getChooseFlag()) + "'"
              + "," + "'" + quote(this.getFlag()) + "'"
              + "," + "'" + quote(this.getConditionCode()) + "'"
              + ")";
      dbpool.insert(strSQL);
    }

    /**
     * Runs the insert in its own transaction: begin, insert, commit.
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
            // Rolling back before rethrowing undoes partial work on this connection, and the
            // original exception reaches the caller unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes the rows whose five key columns all equal the given values. Like insert(DbPool), it
     * leaves transaction control to the caller.
     */
    public void delete(DbPool dbpool, String ReNewalNo, String ProfitType,
                       String ItemKindNo, String ProfitCode, String SerialNo) throws Exception {
        String strSQL = " Delete From PrpRprofitDetail"
                + " Where ReNewalNo = " + "'" + ReNewalNo +"'"
                + " And ProfitType = " + "'" + ProfitType +"'"
                + " And ItemKindNo = " + "'" + ItemKindNo +"'"
                + " And ProfitCode = " + "'" + ProfitCode +"'"
                + " And SerialNo = " + "'" + SerialNo +"'"
                ;
        dbpool.delete(strSQL);
    }

    /**
     * Same pattern as insert(): its own pool and transaction, with rollback and rethrow on any
     * exception.
     */
    public void delete(String ReNewalNo, String ProfitType,
                       String ItemKindNo, String ProfitCode, String SerialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, ReNewalNo, ProfitType, ItemKindNo, ProfitCode, SerialNo);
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
     * Sets every column, the five key columns included, and matches the row by those same current
     * key values. Each key column is therefore written back with the value it already has. A key
     * cannot be changed through this method, and if no row has this key, nothing is updated.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpRprofitDetail Set "
                + "ReNewalNo = " + "'" + quote(this.getReNewalNo()) + "'"
                + "," + " RiskCode = " + "'" + quote(this.getRiskCode()) + "'"
                + "," + " ProfitType = " + "'" + quote(this.getProfitType()) + "'"
                + "," + " ProfitPeriod = " + "'" + quote(this.getProfitPeriod()) + "'"
                + "," + " ItemKindNo = " + "'" + quote(this.getItemKindNo()) + "'"
                + "," + " KindCode = " + "'" + quote(this.getKindCode()) + "'"
                + "," + " KindName = " + "'" + quote(this.getKindName()) + "'"
                + "," + " ProfitCode = " + "'" + quote(this.getProfitCode()) + "'"
                + "," + " ProfitName = " + "'" + quote(this.getProfitName()) + "'"
                + "," + " SerialNo = " + "'" + quote(this.getSerialNo()) + "'"
                + "," + " Condition = " + "'" + quote(this.getCondition()) + "'"
                + "," + " FieldValue = " + "'" + quote(this.getFieldValue()) + "'"
                + "," + " ProfitRate = " + "'" + quote(this.getProfitRate()) + "'"
                + "," + " ChooseFlag = " + "'" + quote(this.getChooseFlag()) + "'"
                + "," + " Flag = " + "'" + quote(this.getFlag()) + "'"
                + "," + " ConditionCode = " + "'" + quote(this.getConditionCode()) + "'"
                + " Where ReNewalNo = " + "'" + quote(this.getReNewalNo()) +"'"
                + " And ProfitType = " + "'" + quote(this.getProfitType()) +"'"
                + " And ItemKindNo = " + "'" + quote(this.getItemKindNo()) +"'"
                + " And ProfitCode = " + "'" + quote(this.getProfitCode()) +"'"
                + " And SerialNo = " + "'" + quote(this.getSerialNo()) +"'"
                ;
        dbpool.update(strSQL);
    }

    /**
     * Wraps update(DbPool) in its own transaction, with rollback and rethrow on failure.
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
     * Loads the row with the given key into this object's fields. It returns 0 when a row was
     * found and 100 when none was. For example, a key with no stored row yields 100.
     */
    public int getInfo(DbPool dbpool, String ReNewalNo, String ProfitType, String ItemKindNo,
                       String ProfitCode, String SerialNo) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpRprofitDetail"
                + " Where ReNewalNo = " + "'" + ReNewalNo +"'"
                + " And ProfitType = " + "'" + ProfitType +"'"
                + " And ItemKindNo = " + "'" + ItemKindNo +"'"
                + " And ProfitCode = " + "'" + ProfitCode +"'"
                + " And SerialNo = " + "'" + SerialNo +"'"
                ;
        ResultSet rs = dbpool.query(strSQL);
        // Only the first row returned is read; any further matches are ignored.
        if (rs.next()){
          this.setReNewalNo(rs.getString("reNewalNo"));
          this.setRiskCode(rs.getString("riskCode"));
          this.setProfitType(rs.getString("profitType"));
          this.setProfitPeriod(rs.getString("profitPeriod"));
          this.setItemKindNo(rs.getString("itemKindNo"));
          this.setKindCode(rs.getString("kindCode"));
          this.setKindName(rs.getString("kindName"));
          this.setProfitCode(rs.getString("profitCode"));
          this.setProfitName(rs.getString("profitName"));
          this.setSerialNo(rs.getString("serialNo"));
          this.setCondition(rs.getString("condition"));
          this.setFieldValue(rs.getString("fieldValue"));
          this.setProfitRate(rs.getString("profitRate"));
          this.setChooseFlag(rs.getString("chooseFlag"));
          this.setFlag(rs.getString("flag"));
          this.setConditionCode(rs.getString("conditionCode"));
          intResult = 0;
        }else{
          // In the not-found case no setter runs, so the fields keep whatever values they held
          // before the call.
          intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Read-only, so it opens a pool without beginning a transaction and closes it on both success
     * and failure.
     */
    public int getInfo(String ReNewalNo, String ProfitType, String ItemKindNo,
                       String ProfitCode, String SerialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, ReNewalNo, ProfitType, ItemKindNo, ProfitCode, SerialNo);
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

    public void fetch(int x) {

    }

    public void close() {

    }

    /**
     * Appends strWhere directly after WHERE, so it must be a complete, non-empty condition. For
     * example, passing ReNewalNo = 'R1' runs SELECT COUNT(*) FROM PrpRprofitDetail WHERE ReNewalNo
     * = 'R1'. The count stays 0 if the query returns no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpRprofitDetail WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens a pool on the configured data source, counts without a transaction, and closes the
     * pool before returning the count.
     */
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
     * Only SQLException and NamingException are caught by name. Any other exception still passes
     * through the finally block, so the pool is closed on every path.
     */
    public Vector findByConditions(String strCondition) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strCondition);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Despite the parameter name, strCondition is run unchanged as the whole SQL query. The caller
     * must supply a full SELECT whose result includes every column read below. A query with no
     * rows returns an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strCondition) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpRprofitDetailSchema tPrpRprofitDetailSchema = null;
        ResultSet rs = dbpool.query(strCondition);
        while (rs.next()) {
        // A fresh schema object is created for each row, so every Vector element holds its own
        // row's values and this object's fields are not touched.
        tPrpRprofitDetailSchema = new PrpRprofitDetailSchema();
                      tPrpRprofitDetailSchema.setReNewalNo(rs.getString("reNewalNo"));
            tPrpRprofitDetailSchema.setRiskCode(rs.getString("riskCode"));
            tPrpRprofitDetailSchema.setProfitType(rs.getString("profitType"));
            tPrpRprofitDetailSchema.setProfitPeriod(rs.getString("profitPeriod"));
            tPrpRprofitDetailSchema.setItemKindNo(rs.getString("itemKindNo"));
            tPrpRprofitDetailSchema.setKindCode(rs.getString("kindCode"));
            tPrpRprofitDetailSchema.setKindName(rs.getString("kindName"));
            tPrpRprofitDetailSchema.setProfitCode(rs.getString("profitCode"));
            tPrpRprofitDetailSchema.setProfitName(rs.getString("profitName"));
            tPrpRprofitDetailSchema.setSerialNo(rs.getString("serialNo"));
            tPrpRprofitDetailSchema.setCondition(rs.getString("condition"));
            tPrpRprofitDetailSchema.setFieldValue(rs.getString("fieldValue"));
            tPrpRprofitDetailSchema.setProfitRate(rs.getString("profitRate"));
            tPrpRprofitDetailSchema.setChooseFlag(rs.getString("chooseFlag"));
            tPrpRprofitDetailSchema.setFlag(rs.getString("flag"));
            tPrpRprofitDetailSchema.setConditionCode(rs.getString("conditionCode"));
            vector.add(tPrpRprofitDetailSchema);
        }
        rs.close();
        return vector;
    }
    public static void main(String[] args){

    }
}
