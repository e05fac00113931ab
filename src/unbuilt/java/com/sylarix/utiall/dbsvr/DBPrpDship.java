/*
 * Reads and writes rows of the PrpDship table, keyed by ShipCode, using the ship fields inherited
 * from PrpDshipSchema. Insert and update write this object's own fields as one row, and getInfo
 * loads one row back into those same fields. Delete removes a row by key, getCount counts matching
 * rows, and findByConditions turns each row of a query into a new schema object. Each operation
 * comes in two forms. One runs on a DbPool the caller supplies and leaves transactions to the
 * caller; the other opens its own pool on the data source named by the DDCCDATASOURCE
 * configuration property.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDshipSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The table's columns map one to one onto the properties of the parent schema class, so a column
 * added to the table must be added to the insert, update and both row-reading loops in the same
 * position.
 */
public class DBPrpDship extends PrpDshipSchema {

    public DBPrpDship() {
    }

    /**
     * Writes this object's fields as a new row through the caller's pool, without beginning or
     * committing a transaction. The column list names 44 columns and the values clause has 44
     * placeholders, and each placeholder is bound in the order the columns are listed.
     */
    public void insert(DbPool dbPool) throws Exception {
        String strSQL = " Insert Into PrpDship( ShipCode, ShipCName, ShipEName, OldShipName, ShipOwner, " +
                        "OldShipOwner, Associate, BuildDate, CountryCode, MakeFactory, MakeDock, " +
                        "StepHull, OldStepHull, ShipFlag, ShipType, UseNature, ShipUsage, " +
                        "ShipStruct, RegistrySite, TonCount, NetTonCount, HorsePower, PowerUnit, " +
                        "SeatCount, LoadTon, ShipLength, ShipWidth, ShipDepth, ShipValue, " +
                        "CertificateOwner, ActualOwner, ProprietorName, ManageType, ManageStartDate, " +
                        "ManageEndDate, CheckStartDate, CheckEndDate, DebtAmount, Pledge, RebuildCompany, " +
                        "RebuildDate, NewShipCode, ValidStatus, Flag) " +
                        "values " +
                        "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // JDBC parameter indexes start at 1, and each bind call advances the index so the next
        // value lands on the next placeholder.
        int index = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(index++, getShipCode());
        dbPool.setString(index++, getShipCName());
        dbPool.setString(index++, getShipEName());
        dbPool.setString(index++, getOldShipName());
        dbPool.setString(index++, getShipOwner());
        dbPool.setString(index++, getOldShipOwner());
        dbPool.setString(index++, getAssociate());
        // Date columns are bound through setDateTime, while the numeric columns use setDouble, or
        // setLong for SeatCount, so each value reaches the driver with a type that matches its
        // column.
        dbPool.setDateTime(index++, getBuildDate());
        dbPool.setString(index++, getCountryCode());
        dbPool.setString(index++, getMakeFactory());
        dbPool.setString(index++, getMakeDock());
        dbPool.setString(index++, getStepHull());
        dbPool.setString(index++, getOldStepHull());
        dbPool.setString(index++, getShipFlag());
        dbPool.setString(index++, getShipType());
        dbPool.setString(index++, getUseNature());
        dbPool.setString(index++, getShipUsage());
        dbPool.setString(index++, getShipStruct());
        dbPool.setString(index++, getRegistrySite());
        dbPool.setDouble(index++, getTonCount());
        dbPool.setDouble(index++, getNetTonCount());
        dbPool.setDouble(index++, getHorsePower());
        dbPool.setString(index++, getPowerUnit());
        dbPool.setLong(index++, getSeatCount());
        dbPool.setDouble(index++, getLoadTon());
        dbPool.setDouble(index++, getShipLength());
        dbPool.setDouble(index++, getShipWidth());
        dbPool.setDouble(index++, getShipDepth());
        dbPool.setDouble(index++, getShipValue());
        dbPool.setString(index++, getCertificateOwner());
        dbPool.setString(index++, getActualOwner());
        dbPool.setString(index++, getProprietorName());
        dbPool.setString(index++, getManageType());
        dbPool.setDateTime(index++, getManageStartDate());
        dbPool.setDateTime(index++, getManageEndDate());
        dbPool.setDateTime(index++, getCheckStartDate());
        dbPool.setDateTime(index++, getCheckEndDate());
        dbPool.setDouble(index++, getDebtAmount());
        dbPool.setString(index++, getPledge());
        dbPool.setString(index++, getRebuildCompany());
        dbPool.setDateTime(index++, getRebuildDate());
        dbPool.setString(index++, getNewShipCode());
        dbPool.setString(index++, getValidStatus());
        dbPool.setString(index++, getFlag());
        // Runs the statement and then releases it, so the same pool can prepare another statement
        // afterwards.
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Runs the insert in a transaction of its own, on a pool opened here and closed before the
     * method returns.
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Beginning the transaction before the write lets a failure in any bind or in the
            // execute be undone as a whole.
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            // On any exception the transaction is rolled back and the same exception is rethrown,
            // so the caller still sees the original failure. The finally block closes the pool on
            // both the success and the failure path.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Builds the delete with the key written as a quoted literal instead of a bound parameter. A
     * null key makes the builder append the text null, so the statement then targets a row whose
     * ShipCode is the string 'null'.
     */
    public void delete(DbPool dbPool,String strKey1) throws Exception {
        // quotes in the key are doubled so it stays inside the SQL literal
        String strSQL = new StringBuilder(" Delete From PrpDship Where ShipCode = '").append(strKey1 == null ? null : strKey1.replace("'", "''")).append("'").toString();
        // Passes the finished SQL to the pool's delete call, using the caller's connection and
        // whatever transaction it has open.
        dbPool.delete(strSQL);
    }

    /**
     * Deletes the row in a transaction of its own: it commits on success, and on failure rolls
     * back and rethrows the exception.
     */
    public void delete(String strKey1) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            delete(dbPool,strKey1);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Overwrites the row matched by the current ShipCode with every field of this object. The
     * statement has 45 placeholders: 44 in the SET list, in the same order as insert, plus one for
     * the WHERE clause.
     */
    public void update(DbPool dbPool) throws Exception {
        String strSQL = " Update PrpDship Set ShipCode = ?, ShipCName = ?, ShipEName =?, OldShipName = ?, " +
                        "ShipOwner = ?, OldShipOwner =?, Associate = ?, BuildDate =?, CountryCode =?, " +
                        "MakeFactory =?, MakeDock =?, StepHull =?, OldStepHull =?, ShipFlag =?, " +
                        "ShipType =?, UseNature =?, ShipUsage =?, ShipStruct =?, RegistrySite =?, " +
                        "TonCount =?, NetTonCount = ?, HorsePower = ?, PowerUnit =?, SeatCount = ?, " +
                        "LoadTon =?, ShipLength =?, ShipWidth =?, ShipDepth = ?, ShipValue =?, " +
                        "CertificateOwner =?, ActualOwner =?, ProprietorName =?, ManageType =?, ManageStartDate =?, " +
                        "ManageEndDate =?, CheckStartDate =?, CheckEndDate =?, DebtAmount =?, Pledge =?, " +
                        "RebuildCompany =?, RebuildDate = ?, NewShipCode = ?, ValidStatus =?, Flag =? Where ShipCode =?";
        // The SET list writes ShipCode from the same getter that the WHERE clause uses, so the key
        // written always equals the key matched. A row's ShipCode therefore cannot be changed
        // through this method.
        int index = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(index++, getShipCode());
        dbPool.setString(index++, getShipCName());
        dbPool.setString(index++, getShipEName());
        dbPool.setString(index++, getOldShipName());
        dbPool.setString(index++, getShipOwner());
        dbPool.setString(index++, getOldShipOwner());
        dbPool.setString(index++, getAssociate());
        dbPool.setDateTime(index++, getBuildDate());
        dbPool.setString(index++, getCountryCode());
        dbPool.setString(index++, getMakeFactory());
        dbPool.setString(index++, getMakeDock());
        dbPool.setString(index++, getStepHull());
        dbPool.setString(index++, getOldStepHull());
        dbPool.setString(index++, getShipFlag());
        dbPool.setString(index++, getShipType());
        dbPool.setString(index++, getUseNature());
        dbPool.setString(index++, getShipUsage());
        dbPool.setString(index++, getShipStruct());
        dbPool.setString(index++, getRegistrySite());
        dbPool.setDouble(index++, getTonCount());
        dbPool.setDouble(index++, getNetTonCount());
        dbPool.setDouble(index++, getHorsePower());
        dbPool.setString(index++, getPowerUnit());
        dbPool.setLong(index++, getSeatCount());
        dbPool.setDouble(index++, getLoadTon());
        dbPool.setDouble(index++, getShipLength());
        dbPool.setDouble(index++, getShipWidth());
        dbPool.setDouble(index++, getShipDepth());
        dbPool.setDouble(index++, getShipValue());
        dbPool.setString(index++, getCertificateOwner());
        dbPool.setString(index++, getActualOwner());
        dbPool.setString(index++, getProprietorName());
        dbPool.setString(index++, getManageType());
        dbPool.setDateTime(index++, getManageStartDate());
        dbPool.setDateTime(index++, getManageEndDate());
        dbPool.setDateTime(index++, getCheckStartDate());
        dbPool.setDateTime(index++, getCheckEndDate());
        dbPool.setDouble(index++, getDebtAmount());
        dbPool.setString(index++, getPledge());
        dbPool.setString(index++, getRebuildCompany());
        dbPool.setDateTime(index++, getRebuildDate());
        dbPool.setString(index++, getNewShipCode());
        dbPool.setString(index++, getValidStatus());
        dbPool.setString(index++, getFlag());
        // This 45th binding fills the WHERE placeholder and selects which row is updated. If no
        // row has this code, the update changes nothing and no error is raised here.
        dbPool.setString(index++, getShipCode());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Wraps the update in a transaction of its own on a pool it opens and closes, rolling back and
     * rethrowing the exception on failure.
     */
    public void update() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Loads the row with the given ShipCode into this object's own fields and returns a status
     * code instead of a boolean. It returns 0 when a row was found and copied, and 100 when no row
     * matched, in which case the fields are left as they were.
     */
    public int getInfo(DbPool dbPool,String strKey1) throws Exception {
        int intResult = 0;
        // quotes in the key are doubled so it stays inside the SQL literal
        String strSQL = new StringBuilder(" Select * From PrpDship Where ShipCode = '").append(strKey1 == null ? null : strKey1.replace("'", "''")).append("'").toString();
        ResultSet resultSet = dbPool.query(strSQL);
        // Only the first row is read, which is enough because ShipCode is the key this class uses
        // to find a single row.
        if (resultSet.next()) {
            setShipCode(resultSet.getString("shipCode"));
            setShipCName(resultSet.getString("shipCName"));
            setShipEName(resultSet.getString("shipEName"));
            setOldShipName(resultSet.getString("oldShipName"));
            setShipOwner(resultSet.getString("shipOwner"));
            setOldShipOwner(resultSet.getString("oldShipOwner"));
            setAssociate(resultSet.getString("associate"));
            // Dates come back as java.sql.Date and are stored as text by appending them to a
            // builder. A date such as 2001-03-15 becomes the string 2001-03-15, and a null date
            // becomes the four letters null rather than a null reference.
            setBuildDate(new StringBuilder().append(resultSet.getDate("buildDate")).toString());
            setCountryCode(resultSet.getString("countryCode"));
            setMakeFactory(resultSet.getString("makeFactory"));
            setMakeDock(resultSet.getString("makeDock"));
            setStepHull(resultSet.getString("stepHull"));
            setOldStepHull(resultSet.getString("oldStepHull"));
            setShipFlag(resultSet.getString("shipFlag"));
            setShipType(resultSet.getString("shipType"));
            setUseNature(resultSet.getString("useNature"));
            setShipUsage(resultSet.getString("shipUsage"));
            setShipStruct(resultSet.getString("shipStruct"));
            setRegistrySite(resultSet.getString("registrySite"));
            // Numbers are stored as text in the same way. A tonnage of 1200.5 becomes "1200.5",
            // and an SQL NULL, which getDouble returns as 0, becomes "0.0".
            setTonCount(new StringBuilder().append(resultSet.getDouble("tonCount")).toString());
            setNetTonCount(new StringBuilder().append(resultSet.getDouble("netTonCount")).toString());
            setHorsePower(new StringBuilder().append(resultSet.getDouble("horsePower")).toString());
            setPowerUnit(resultSet.getString("powerUnit"));
            // SeatCount is read with getInt, so 12 is stored as "12" and a NULL is stored as "0",
            // while insert and update bind this field with setLong.
            setSeatCount(new StringBuilder().append(resultSet.getInt("seatCount")).toString());
            setLoadTon(new StringBuilder().append(resultSet.getDouble("loadTon")).toString());
            setShipLength(new StringBuilder().append(resultSet.getDouble("shipLength")).toString());
            setShipWidth(new StringBuilder().append(resultSet.getDouble("shipWidth")).toString());
            setShipDepth(new StringBuilder().append(resultSet.getDouble("shipDepth")).toString());
            setShipValue(new StringBuilder().append(resultSet.getDouble("shipValue")).toString());
            setCertificateOwner(resultSet.getString("certificateOwner"));
            setActualOwner(resultSet.getString("actualOwner"));
            setProprietorName(resultSet.getString("proprietorName"));
            setManageType(resultSet.getString("manageType"));
            setManageStartDate(new StringBuilder().append(resultSet.getDate("manageStartDate")).toString());
            setManageEndDate(new StringBuilder().append(resultSet.getDate("manageEndDate")).toString());
            setCheckStartDate(new StringBuilder().append(resultSet.getDate("checkStartDate")).toString());
            setCheckEndDate(new StringBuilder().append(resultSet.getDate("checkEndDate")).toString());
            setDebtAmount(new StringBuilder().append(resultSet.getDouble("debtAmount")).toString());
            setPledge(resultSet.getString("pledge"));
            setRebuildCompany(resultSet.getString("rebuildCompany"));
            setRebuildDate(new StringBuilder().append(resultSet.getDate("rebuildDate")).toString());
            setNewShipCode(resultSet.getString("newShipCode"));
            setValidStatus(resultSet.getString("validStatus"));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            // Code 100 signals that no row was found, so callers should test the return value
            // instead of expecting an exception.
            intResult = 100;
        }
        // The result set is closed on both the found and the not-found path before the status is
        // returned.
        resultSet.close();
        return intResult;
    }

    /**
     * Looks up a row on a pool it opens itself, with no transaction because it only reads. The
     * pool is closed in the finally block whether the lookup succeeds or throws.
     */
    public int getInfo(String strKey1) throws Exception {
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            intResult = getInfo(dbPool,strKey1);
            dbPool.close();
        } catch (Exception ex) {
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {

    }

    public void fetch(int iFetchRowCount) {

    }

    public void close() {

    }

    /**
     * Counts the rows that satisfy strWhere, a fragment placed right after the WHERE keyword. It
     * returns 0 when the query yields no row.
     */
    public int getCount(DbPool dbPool,String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is inserted without any escaping, so the caller is responsible for building a
        // valid condition. For example, passing ShipType = 'A' produces SELECT COUNT(*) FROM
        // PrpDship WHERE ShipType = 'A' before SqlUtils processes the statement.
        String strSQL = " SELECT COUNT(*) FROM PrpDship WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbPool.query(strSQL);
        // COUNT(*) returns exactly one row, whose first column holds the number of matching rows.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Runs getCount on a pool it opens and closes itself, with no transaction, and rethrows any
     * exception after closing.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbPool,strWhere);
            dbPool.close();
        } catch (Exception ex) {
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
        return intCount;
    }

    /**
     * Runs a full SQL statement supplied by the caller on a pool opened here and returns one
     * schema object per row. The SQL and naming exceptions are caught and rethrown by name, while
     * any other exception passes straight through. In every case the finally block closes the
     * pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vec = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vec = findByConditions(dbPool,strSQL);
            dbPool.close();
        } catch (SQLException ex) {
            dbPool.close();
            throw ex;
        } catch (NamingException ex) {
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
        return vec;
    }

    /**
     * Runs the caller's complete SELECT statement on the caller's pool. Columns are read by name,
     * so the query must return every column read below; selecting all columns from PrpDship
     * satisfies this. If the query returns no rows, the result is an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool,String strSQL) throws SQLException, NamingException {
        Vector vec = new Vector();
        PrpDshipSchema schema = null;
        ResultSet resultSet = dbPool.query(strSQL);
        while (resultSet.next()) {
            // Each row gets a fresh PrpDshipSchema, a plain data holder, rather than another
            // instance of this class. Building a new object per row means each element in the
            // result keeps its own values instead of sharing state with the others.
            schema = new PrpDshipSchema();
            schema.setShipCode(resultSet.getString("shipCode"));
            schema.setShipCName(resultSet.getString("shipCName"));
            schema.setShipEName(resultSet.getString("shipEName"));
            schema.setOldShipName(resultSet.getString("oldShipName"));
            schema.setShipOwner(resultSet.getString("shipOwner"));
            schema.setOldShipOwner(resultSet.getString("oldShipOwner"));
            schema.setAssociate(resultSet.getString("associate"));
            // The date and numeric conversions here are the same as in getInfo, so a NULL date
            // becomes the text null and a NULL number becomes "0.0" or "0".
            schema.setBuildDate(new StringBuilder().append(resultSet.getDate("buildDate")).toString());
            schema.setCountryCode(resultSet.getString("countryCode"));
            schema.setMakeFactory(resultSet.getString("makeFactory"));
            schema.setMakeDock(resultSet.getString("makeDock"));
            schema.setStepHull(resultSet.getString("stepHull"));
            schema.setOldStepHull(resultSet.getString("oldStepHull"));
            schema.setShipFlag(resultSet.getString("shipFlag"));
            schema.setShipType(resultSet.getString("shipType"));
            schema.setUseNature(resultSet.getString("useNature"));
            schema.setShipUsage(resultSet.getString("shipUsage"));
            schema.setShipStruct(resultSet.getString("shipStruct"));
            schema.setRegistrySite(resultSet.getString("registrySite"));
            schema.setTonCount(new StringBuilder().append(resultSet.getDouble("tonCount")).toString());
            schema.setNetTonCount(new StringBuilder().append(resultSet.getDouble("netTonCount")).toString());
            schema.setHorsePower(new StringBuilder().append(resultSet.getDouble("horsePower")).toString());
            schema.setPowerUnit(resultSet.getString("powerUnit"));
            schema.setSeatCount(new StringBuilder().append(resultSet.getInt("seatCount")).toString());
            schema.setLoadTon(new StringBuilder().append(resultSet.getDouble("loadTon")).toString());
            schema.setShipLength(new StringBuilder().append(resultSet.getDouble("shipLength")).toString());
            schema.setShipWidth(new StringBuilder().append(resultSet.getDouble("shipWidth")).toString());
            schema.setShipDepth(new StringBuilder().append(resultSet.getDouble("shipDepth")).toString());
            schema.setShipValue(new StringBuilder().append(resultSet.getDouble("shipValue")).toString());
            schema.setCertificateOwner(resultSet.getString("certificateOwner"));
            schema.setActualOwner(resultSet.getString("actualOwner"));
            schema.setProprietorName(resultSet.getString("proprietorName"));
            schema.setManageType(resultSet.getString("manageType"));
            schema.setManageStartDate(new StringBuilder().append(resultSet.getDate("manageStartDate")).toString());
            schema.setManageEndDate(new StringBuilder().append(resultSet.getDate("manageEndDate")).toString());
            schema.setCheckStartDate(new StringBuilder().append(resultSet.getDate("checkStartDate")).toString());
            schema.setCheckEndDate(new StringBuilder().append(resultSet.getDate("checkEndDate")).toString());
            schema.setDebtAmount(new StringBuilder().append(resultSet.getDouble("debtAmount")).toString());
            schema.setPledge(resultSet.getString("pledge"));
            schema.setRebuildCompany(resultSet.getString("rebuildCompany"));
            schema.setRebuildDate(new StringBuilder().append(resultSet.getDate("rebuildDate")).toString());
            schema.setNewShipCode(resultSet.getString("newShipCode"));
            schema.setValidStatus(resultSet.getString("validStatus"));
            schema.setFlag(resultSet.getString("flag"));
            // Rows are added in the order the query returns them, so any ORDER BY in the caller's
            // SQL carries through to the order of the Vector.
            vec.add(schema);
        }
        resultSet.close();
        return vec;
    }

    public static void main(String[] args) {

    }
}
