/*
 * Maps rows of table PrpRitemDevice onto the inherited schema fields, addressed by the pair
 * ReNewalNo and ItemNo, in the same shape as the credit-item class. Each method that takes a
 * DbPool does its SQL inside whatever transaction the caller holds. Its twin without a pool opens
 * one from the DDCCDATASOURCE property, wraps writes in begin, then commit or rollback, and closes
 * the pool. insert and update send the instance's nineteen getter values, getInfo fills the
 * instance from one row, and findByConditions returns new schema objects from any query. UseDate
 * and MakeDate are read back as dates but held in the schema as text.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRitemDeviceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * As a subclass, every get and set below acts on this object's inherited fields.
 */
public class DBPrpRitemDevice extends PrpRitemDeviceSchema {
    public void insert(DbPool dbpool)
        throws Exception {
        // Nineteen columns, nineteen placeholders; the column order here fixes the order of the
        // binds that follow, and DeviceName and MakeDate come last even though they are read last
        // too.
        String strSQL = new StringBuilder(
            " Insert Into PrpRitemDevice( ReNewalNo, RiskCode, ItemNo, DeviceNo, Model, MakeFactory, MakeYear, FuelName, PreUseTemperature, RealUseTemperature, PreUsePressure, RealUsePressure, Capacity, UseDate, Usage, Remark, Flag, DeviceName, MakeDate) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").
            toString();
        dbpool.prepareStatement(strSQL);
        // Parameter numbering is one-based; index runs from 1 to 19, one step per setString.
        int index = 1;
        dbpool.setString(index++, getReNewalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getDeviceNo());
        dbpool.setString(index++, getModel());
        dbpool.setString(index++, getMakeFactory());
        dbpool.setString(index++, getMakeYear());
        dbpool.setString(index++, getFuelName());
        dbpool.setString(index++, getPreUseTemperature());
        dbpool.setString(index++, getRealUseTemperature());
        dbpool.setString(index++, getPreUsePressure());
        dbpool.setString(index++, getRealUsePressure());
        dbpool.setString(index++, getCapacity());
        // UseDate goes out as a string, while getInfo reads it back through getDate, so the text
        // must be in a form the database accepts for that column.
        dbpool.setString(index++, getUseDate());
        dbpool.setString(index++, getUsage());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getDeviceName());
        // MakeDate is bound as a string in the same way as UseDate.
        dbpool.setString(index++, getMakeDate());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a pool, begins a transaction and inserts. It commits on success; on failure it rolls
     * back, closes and rethrows. The finally clause closes the pool a further time on both paths.
     */
    public void insert()
        throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every row with both key values; a key that matches nothing deletes nothing and
     * raises no error.
     */
    public void delete(DbPool dbpool, String reNewalNo, String itemNo)
        throws Exception {
        String strSQL =
            new StringBuilder(" Delete From PrpRitemDevice Where ReNewalNo = ?").
            append(" And ItemNo = ?").toString();
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, reNewalNo);
        dbpool.setString(2, itemNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around delete(DbPool, String, String), with the same rollback and
     * rethrow as insert().
     */
    public void delete(String reNewalNo, String itemNo)
        throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, reNewalNo, itemNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    public void update(DbPool dbpool)
        throws Exception {
        // Every column, key included, is reassigned; the trailing Where makes twenty-one
        // placeholders, nineteen for Set and two for the key.
        String strSQL = new StringBuilder(
            " Update PrpRitemDevice Set ReNewalNo = ?").
            append(",").append(" RiskCode = ?").
            append(",").append(" ItemNo = ?").
            append(",").append(" DeviceNo = ?").
            append(",").append(" Model = ?").
            append(",").append(" MakeFactory = ?").
            append(",").append(" MakeYear = ?").
            append(",").append(" FuelName = ?").
            append(",").append(" PreUseTemperature = ?").
            append(",").append(" RealUseTemperature = ?").
            append(",").append(" PreUsePressure = ?").
            append(",").append(" RealUsePressure = ?").
            append(",").append(" Capacity = ?").
            append(",").append(" UseDate = ?").
            append(",").append(" Usage = ?").
            append(",").append(" Remark = ?").
            append(",").append(" Flag = ?").
            append(",").append(" DeviceName = ?").
            append(",").append(" MakeDate = ?").
            append(" Where ReNewalNo = ?").append(" And ItemNo = ?").toString();
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getReNewalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getDeviceNo());
        dbpool.setString(index++, getModel());
        dbpool.setString(index++, getMakeFactory());
        dbpool.setString(index++, getMakeYear());
        dbpool.setString(index++, getFuelName());
        dbpool.setString(index++, getPreUseTemperature());
        dbpool.setString(index++, getRealUseTemperature());
        dbpool.setString(index++, getPreUsePressure());
        dbpool.setString(index++, getRealUsePressure());
        dbpool.setString(index++, getCapacity());
        dbpool.setString(index++, getUseDate());
        dbpool.setString(index++, getUsage());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getDeviceName());
        dbpool.setString(index++, getMakeDate());
        // Positions 20 and 21 take the key from the same getters used for positions 1 and 3. The
        // statement therefore targets the row whose key equals the instance's current key and
        // writes that key back unchanged.
        dbpool.setString(index++, getReNewalNo());
        dbpool.setString(index++, getItemNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void update()
        throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Returns 0 and copies the first matching row into this instance, or returns 100 with the
     * fields left as they were when no row exists.
     */
    public int getInfo(DbPool dbpool, String reNewalNo, String itemNo)
        throws Exception {
        int intResult = 0;
        String strSQL =
            new StringBuilder(" Select * From PrpRitemDevice Where ReNewalNo = ?").
            append(" And ItemNo = ?").toString();
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, reNewalNo);
        dbpool.setString(2, itemNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        if (resultSet.next()) {
            // Column lookup by label is case-insensitive in JDBC, so these camel-case names match
            // the table's columns.
            setReNewalNo(resultSet.getString("reNewalNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setItemNo(resultSet.getString("itemNo"));
            setDeviceNo(resultSet.getString("deviceNo"));
            setModel(resultSet.getString("model"));
            setMakeFactory(resultSet.getString("makeFactory"));
            setMakeYear(resultSet.getString("makeYear"));
            setFuelName(resultSet.getString("fuelName"));
            setPreUseTemperature(resultSet.getString("preUseTemperature"));
            setRealUseTemperature(resultSet.getString("realUseTemperature"));
            setPreUsePressure(resultSet.getString("preUsePressure"));
            setRealUsePressure(resultSet.getString("realUsePressure"));
            setCapacity(resultSet.getString("capacity"));
            // A present date turns into yyyy-mm-dd through java.sql.Date's text form; a SQL NULL
            // is appended as the text null, not stored as a Java null.
            setUseDate(new StringBuilder().append(resultSet.getDate("useDate")).
                       toString());
            setUsage(resultSet.getString("usage"));
            setRemark(resultSet.getString("remark"));
            setFlag(resultSet.getString("flag"));
            setDeviceName(resultSet.getString("deviceName"));
            // MakeDate follows the same conversion, so both date fields may hold the literal text
            // null after a load.
            setMakeDate(new StringBuilder().append(resultSet.getDate("makeDate")).
                        toString());
            intResult = 0;
        } else {
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Queries only, so no transaction is begun; the pool is closed after the lookup, whether it
     * succeeds or throws.
     */
    public int getInfo(String reNewalNo, String itemNo)
        throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, reNewalNo, itemNo);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int intscrollMode) {
    }

    public void close() {
    }

    /**
     * strWhere is inserted verbatim after WHERE. Passing ItemNo = '3' counts the rows whose ItemNo
     * is 3.
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception {
        int intCount = 0;
        String strSQL =
            new StringBuilder(" SELECT COUNT(*) FROM PrpRitemDevice WHERE ").
            append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) with no grouping yields exactly one row, and its first column holds the count.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool, counts without a transaction and closes the pool.
     */
    public int getCount(String str)
        throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, str);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Only SQLException and NamingException have their own handlers, which close the pool and
     * rethrow. Any other exception still passes through the finally close.
     */
    public Vector findByConditions(String strSQL) throws Exception,
        SQLException, NamingException {
        Vector vectorObj = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vectorObj = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlexception) {
            dbpool.close();
            throw sqlexception;
        } catch (NamingException namingexception) {
            dbpool.close();
            throw namingexception;
        } finally {
            dbpool.close();
        }
        return vectorObj;
    }

    /**
     * Runs the caller's full query text, so the selected columns must include all nineteen names
     * read in the loop. Each row becomes a new PrpRitemDeviceSchema in result order; this instance
     * is never modified.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
        SQLException, NamingException {
        Vector vectorObj = new Vector();
        PrpRitemDeviceSchema prpRitemDeviceSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            prpRitemDeviceSchema = new PrpRitemDeviceSchema();
            prpRitemDeviceSchema.setReNewalNo(resultSet.getString("reNewalNo"));
            prpRitemDeviceSchema.setRiskCode(resultSet.getString("riskCode"));
            prpRitemDeviceSchema.setItemNo(resultSet.getString("itemNo"));
            prpRitemDeviceSchema.setDeviceNo(resultSet.getString("deviceNo"));
            prpRitemDeviceSchema.setModel(resultSet.getString("model"));
            prpRitemDeviceSchema.setMakeFactory(resultSet.getString(
                "makeFactory"));
            prpRitemDeviceSchema.setMakeYear(resultSet.getString("makeYear"));
            prpRitemDeviceSchema.setFuelName(resultSet.getString("fuelName"));
            prpRitemDeviceSchema.setPreUseTemperature(resultSet.getString(
                "preUseTemperature"));
            prpRitemDeviceSchema.setRealUseTemperature(resultSet.getString(
                "realUseTemperature"));
            prpRitemDeviceSchema.setPreUsePressure(resultSet.getString(
                "preUsePressure"));
            prpRitemDeviceSchema.setRealUsePressure(resultSet.getString(
                "realUsePressure"));
            prpRitemDeviceSchema.setCapacity(resultSet.getString("capacity"));
            // getDate then append: a NULL useDate is stored as the text null.
            prpRitemDeviceSchema.setUseDate(new StringBuilder().append(
                resultSet.getDate("useDate")).toString());
            prpRitemDeviceSchema.setUsage(resultSet.getString("usage"));
            prpRitemDeviceSchema.setRemark(resultSet.getString("remark"));
            prpRitemDeviceSchema.setFlag(resultSet.getString("flag"));
            prpRitemDeviceSchema.setDeviceName(resultSet.getString(
                "deviceName"));
            // MakeDate goes through the same getDate-to-text step as useDate.
            prpRitemDeviceSchema.setMakeDate(new StringBuilder().append(
                resultSet.getDate("makeDate")).toString());
            vectorObj.add(prpRitemDeviceSchema);
        }
        resultSet.close();
        return vectorObj;
    }

    public static void main(String[] args) {
    }
}
