/*
 * Writes and reads driver rows of the PrpGJBHshipDriver table, using the schema fields this class
 * inherits as the row's values. Each operation has two forms: one takes a caller's DbPool and only
 * runs its statement, leaving the transaction and the pool to the caller. The other opens its own
 * pool on the DDCCDATASOURCE property, calls the first form and closes the pool; for insert,
 * delete and update it also wraps the call in a transaction. Delete, update and getInfo all match
 * rows by driverTypeCode. Reads copy columns back through the string setters.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHshipDriverSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The object itself is the row: insert and update read its inherited getters, and getInfo fills it
 * through its setters.
 */
public class DBPrpGJBHshipDriver extends PrpGJBHshipDriverSchema {
    public void insert(DbPool dbpool) throws Exception {
        // The 20 columns listed here must stay in the same order as the 20 set calls below,
        // because each placeholder is bound by position.
        String strSQL = " Insert Into PrpGJBHshipDriver( EndorseNo, PolicyNo, RiskCode, ItemNo, SerialNo, DriverName, DriverSex, DriverTypeCode, Birthday, DriverGrade, DriverSeaRoute, DrivingLicenseNo, ReceiveLicenseDate, DrivingShipType, DrivingYear, ChangelessFlag, Flag, Quantity, SeniorDriverOrigin, MinorDriverOrigin) " + "values" + "(?,?,?,?,?,?,?,?,?,?"
                + ",?,?,?,?,?,?,?,?,?,?)";

        // JDBC parameters are numbered from 1, and each set call moves index on by one, so moving
        // a set line moves every binding after it.
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        // ItemNo, SerialNo, DrivingYear and Quantity are bound as longs, and Birthday and
        // ReceiveLicenseDate as date-times. The other columns are bound as strings.
        dbpool.setLong(index++, getItemNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getDriverName());
        dbpool.setString(index++, getDriverSex());
        dbpool.setString(index++, getDriverTypeCode());
        dbpool.setDateTime(index++, getBirthday());
        dbpool.setString(index++, getDriverGrade());
        dbpool.setString(index++, getDriverSeaRoute());
        dbpool.setString(index++, getDrivingLicenseNo());
        dbpool.setDateTime(index++, getReceiveLicenseDate());
        dbpool.setString(index++, getDrivingShipType());
        dbpool.setLong(index++, getDrivingYear());
        dbpool.setString(index++, getChangelessFlag());
        dbpool.setString(index++, getFlag());
        dbpool.setLong(index++, getQuantity());
        dbpool.setString(index++, getSeniorDriverOrigin());
        dbpool.setString(index++, getMinorDriverOrigin());
        dbpool.executePreparedUpdate();
        // Only the statement is closed, so the caller can keep using the same pool and transaction
        // for further calls.
        dbpool.closePreparedStatement();
    }

    public void insert() throws Exception {

        DbPool dbpool = new DbPool();
        // The pool is opened before the try, so if open throws there is nothing to roll back.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            // The commit runs only if the insert returns normally. Any exception goes to the
            // catch, which rolls back and rethrows the same exception.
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

    public void delete(DbPool dbpool, String driverTypeCode)
            throws Exception {
        // Removes every row with this driverTypeCode, not just one. If no row matches, nothing is
        // deleted and no error is raised.
        String strSQL = " Delete From PrpGJBHshipDriver Where driverTypeCode = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, driverTypeCode);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void delete(String driverTypeCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.delete(dbpool, driverTypeCode);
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

    public void update(DbPool dbpool) throws Exception {
        // All 20 columns are set, including driverTypeCode itself. The extra 21st placeholder is
        // the WHERE key, bound again from getDriverTypeCode, so the key is rewritten with its own
        // value and this method cannot change it. Every row that shares the code gets the same
        // values.
        String strSQL = " Update PrpGJBHshipDriver Set driverTypeCode = ?, driverSex = ?, driverName = ?, serialNo = ?, itemNo = ?, riskCode = ?, policyNo = ?, endorseNo = ?, birthday = ?, driverGrade = ?, driverSeaRoute = ?, drivingLicenseNo = ?, receiveLicenseDate = ?, drivingShipType = ?, drivingYear = ?, changelessFlag = ?, flag = ?, quantity = ?, seniorDriverOrigin = ?, minorDriverOrigin = ? Where driverTypeCode = ?";

        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getDriverTypeCode());
        dbpool.setString(index++, getDriverSex());
        dbpool.setString(index++, getDriverName());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setDateTime(index++, getBirthday());
        dbpool.setString(index++, getDriverGrade());
        dbpool.setString(index++, getDriverSeaRoute());
        dbpool.setString(index++, getDrivingLicenseNo());
        dbpool.setDateTime(index++, getReceiveLicenseDate());
        dbpool.setString(index++, getDrivingShipType());
        dbpool.setLong(index++, getDrivingYear());
        dbpool.setString(index++, getChangelessFlag());
        dbpool.setString(index++, getFlag());
        dbpool.setLong(index++, getQuantity());
        dbpool.setString(index++, getSeniorDriverOrigin());
        dbpool.setString(index++, getMinorDriverOrigin());
        // This is parameter 21, the WHERE key. It must stay last to match the statement.
        dbpool.setString(index++, getDriverTypeCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Doubles each single quote so the value can sit inside a SQL string literal, for example
     * O'Neil becomes O''Neil. A null input returns null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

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

    public int getInfo(DbPool dbpool, String driverTypeCode)
            throws Exception {
        int intResult = 0;
        // The key is inlined as a quoted literal instead of being bound. The code A'1 yields ...
        // driverTypeCode = 'A''1'. A null key is appended by StringBuilder as the text null,
        // giving = 'null'.
        String strSQL = new StringBuilder(" Select * From PrpGJBHshipDriver Where driverTypeCode = '").append(quoteLiteral(driverTypeCode)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);

        // Only the first row is read. If several rows share the code, the rest are ignored, and
        // the query sets no order.
        if (resultSet.next()) {
            setDriverTypeCode(resultSet.getString("driverTypeCode"));
            setDriverSex(resultSet.getString("driverSex"));
            setDriverName(resultSet.getString("driverName"));
            // Numeric columns are read with getString and passed to the string setters.
            setSerialNo(resultSet.getString("serialNo"));
            setItemNo(resultSet.getString("itemNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setPolicyNo(resultSet.getString("policyNo"));
            setEndorseNo(resultSet.getString("endorseNo"));
            // Appending a java.sql.Date gives its yyyy-mm-dd text. A null column yields the text
            // "null" rather than a null field.
            setBirthday(new StringBuilder().append(resultSet.getDate("birthday")).toString());
            setDriverGrade(resultSet.getString("driverGrade"));
            setDriverSeaRoute(resultSet.getString("driverSeaRoute"));
            setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
            setReceiveLicenseDate(new StringBuilder().append(resultSet.getDate("receiveLicenseDate")).toString());
            setDrivingShipType(resultSet.getString("drivingShipType"));
            setDrivingYear(resultSet.getString("drivingYear"));
            setChangelessFlag(resultSet.getString("changelessFlag"));
            setFlag(resultSet.getString("flag"));
            setQuantity(resultSet.getString("quantity"));
            setSeniorDriverOrigin(resultSet.getString("seniorDriverOrigin"));
            setMinorDriverOrigin(resultSet.getString("minorDriverOrigin"));
            // The result is 0 when a row was found and 100 when none was. In the 100 case every
            // field keeps its previous value.
            intResult = 0;
        } else {
            intResult = 100;
        }

        // The result set is closed on both branches. An exception thrown while reading columns
        // skips this line.
        resultSet.close();

        return intResult;
    }

    public int getInfo(String driverTypeCode) throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            // The read runs without a transaction. The pool is closed whether the call returns or
            // throws.
            intResult = this.getInfo(dbpool, driverTypeCode);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    /**
     * Empty body: calls return at once without touching the database.
     */
    public void open(String strSQL) {
    }

    /**
     * Empty body: the fetch type is ignored.
     */
    public void fetch(int fetchType) {
    }

    /**
     * Empty body: it does not close any pool.
     */
    public void close() {
    }

    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;

        // strWhere is appended as is after WHERE, so the caller supplies the whole condition,
        // including any quoting. For example, riskCode = 'X' gives SELECT COUNT(*) FROM
        // PrpGJBHshipDriver WHERE riskCode = 'X'.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJBHshipDriver WHERE ").append(strWhere).toString();

        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // COUNT(*) returns a single row whose first column is the count. If no row comes back,
            // the method returns 0.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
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
     * strSQL is a full query, not a WHERE fragment. It must return the 20 columns named below,
     * because each one is read by name. SQLException and NamingException have their own catch
     * blocks; any other exception passes through the finally and propagates.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex1) {
            dbpool.close();
            throw ex1;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Returns an empty Vector, never null, when no row matches. The elements keep the result set's
     * order.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpGJBHshipDriverSchema schema = null;
        ResultSet resultSet = dbpool.query(strSQL);

        while (resultSet.next()) {
            // Each row becomes a fresh PrpGJBHshipDriverSchema instead of this DAO type, so the
            // elements share no state with this object or with each other.
            schema = new PrpGJBHshipDriverSchema();
            schema.setDriverTypeCode(resultSet.getString("driverTypeCode"));
            schema.setDriverSex(resultSet.getString("driverSex"));
            schema.setDriverName(resultSet.getString("driverName"));
            schema.setSerialNo(resultSet.getString("serialNo"));
            schema.setItemNo(resultSet.getString("itemNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setEndorseNo(resultSet.getString("endorseNo"));
            schema.setBirthday(new StringBuilder().append(resultSet.getDate("birthday")).toString());
            schema.setDriverGrade(resultSet.getString("driverGrade"));
            schema.setDriverSeaRoute(resultSet.getString("driverSeaRoute"));
            schema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
            schema.setReceiveLicenseDate(new StringBuilder().append(resultSet.getDate("receiveLicenseDate")).toString());
            schema.setDrivingShipType(resultSet.getString("drivingShipType"));
            schema.setDrivingYear(resultSet.getString("drivingYear"));
            schema.setChangelessFlag(resultSet.getString("changelessFlag"));
            schema.setFlag(resultSet.getString("flag"));
            schema.setQuantity(resultSet.getString("quantity"));
            schema.setSeniorDriverOrigin(resultSet.getString("seniorDriverOrigin"));
            schema.setMinorDriverOrigin(resultSet.getString("minorDriverOrigin"));

            vector.add(schema);
        }

        resultSet.close();

        return vector;
    }

    /**
     * Empty entry point: running the class does nothing.
     */
    public static void main(String strargs[]) {
    }
}
