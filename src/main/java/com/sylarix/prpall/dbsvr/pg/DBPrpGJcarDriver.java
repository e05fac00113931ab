/*
 * Reads and writes rows of the PrpGJcarDriver table through the driver schema object this class
 * extends: its getters supply the 24 bound values and its setters receive the loaded columns. Most
 * operations come in two forms. One takes a caller's DbPool so that calls can share a connection
 * and a transaction. The other opens a pool on the DDCCDATASOURCE data source, delegates, and
 * closes the pool, committing or rolling back for writes. getInfo, update and delete address a row
 * by endorseNo and serialNo, while getCount and findByConditions take caller-written SQL.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJcarDriverSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds persistence to the driver schema: what the inherited setters hold is what insert and update
 * write, and a successful getInfo overwrites it.
 */
public class DBPrpGJcarDriver extends PrpGJcarDriverSchema {

    /**
     * Binds all 24 inherited driver fields in column-list order and executes one INSERT on the
     * caller's pool, without committing.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Placeholder position, advanced after each bind; the bind order must match the column
        // list exactly, because a swap silently stores a value in the wrong column.
        int index = 1;
        String strSQL = " Insert Into PrpGJcarDriver("
                + " EndorseNo, PolicyNo, RiskCode, ItemNo, SerialNo, DrivingLicenseNo, ChangelessFlag, DriverName, IdentifyNumber, Sex, Age, Marriage, DriverAddress, PossessNature, BusinessSource, Peccancy, AcceptLicenseDate, ReceiveLicenseYear, DrivingYears, CauseTroubleTimes, AwardLicenseOrgan, DrivingCarType, AppliYearType, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        // ItemNo, SerialNo, Age, Peccancy, ReceiveLicenseYear and CauseTroubleTimes go through
        // setLong, DrivingYears through setDouble, and the other columns except AcceptLicenseDate
        // through setString.
        dbpool.setLong(index++, getItemNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getDrivingLicenseNo());
        dbpool.setString(index++, getChangelessFlag());
        dbpool.setString(index++, getDriverName());
        dbpool.setString(index++, getIdentifyNumber());
        dbpool.setString(index++, getSex());
        dbpool.setLong(index++, getAge());
        dbpool.setString(index++, getMarriage());
        dbpool.setString(index++, getDriverAddress());
        dbpool.setString(index++, getPossessNature());
        dbpool.setString(index++, getBusinessSource());
        dbpool.setLong(index++, getPeccancy());
        // AcceptLicenseDate is the only column bound with setDateTime.
        dbpool.setDateTime(index++, getAcceptLicenseDate());
        dbpool.setLong(index++, getReceiveLicenseYear());
        // DrivingYears is bound nineteenth here, between ReceiveLicenseYear and CauseTroubleTimes,
        // matching the insert column list; update binds it elsewhere.
        dbpool.setDouble(index++, getDrivingYears());
        dbpool.setLong(index++, getCauseTroubleTimes());
        dbpool.setString(index++, getAwardLicenseOrgan());
        dbpool.setString(index++, getDrivingCarType());
        dbpool.setString(index++, getAppliYearType());
        dbpool.setString(index++, getFlag());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Opens its own pool and runs insert(DbPool) in a transaction that is committed on success; on
     * any exception it rolls back, closes the pool and rethrows the same exception.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // Every no-pool method in this class reads the data source name from the DDCCDATASOURCE
        // configuration key.
        String dataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(dataSource);

        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rollback comes before close so the failed insert is undone while the connection is
            // still open.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes the rows matching both keys inside the caller's transaction; zero matching rows is
     * not treated as an error here.
     */
    public void delete(DbPool dbpool, String EndorseNo, String SerialNo) throws Exception {
        int index = 1;
        String strSQL = " Delete From PrpGJcarDriver Where "
                + " endorseNo = ?"
                + " And serialNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, EndorseNo);
        dbpool.setString(index++, SerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps delete(DbPool, ...) in its own transaction, committing on success and rolling back and
     * rethrowing on failure.
     */
    public void delete(String EndorseNo, String SerialNo) throws Exception {
        DbPool dbpool = new DbPool();
        String dataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(dataSource);

        try {
            dbpool.beginTransaction();
            delete(dbpool, EndorseNo, SerialNo);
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
     * Rewrites all 24 columns of the row whose keys equal this object's current endorseNo and
     * serialNo. The SET and WHERE clauses read the same getters, so this method can't change a
     * row's keys.
     */
    public void update(DbPool dbpool) throws Exception {
        int index = 1;
        // This SET list puts drivingYears last, after flag, while the insert lists it nineteenth;
        // the binds below follow this SET order, not the insert's.
        String strSQL = " Update PrpGJcarDriver Set "
                + " endorseNo = ?,"
                + " policyNo = ?,"
                + " riskCode = ?,"
                + " itemNo = ?,"
                + " serialNo = ?,"
                + " drivingLicenseNo = ?,"
                + " changelessFlag = ?,"
                + " driverName = ?,"
                + " identifyNumber = ?,"
                + " sex = ?,"
                + " age = ?,"
                + " marriage = ?,"
                + " driverAddress = ?,"
                + " possessNature = ?,"
                + " businessSource = ?,"
                + " peccancy = ?,"
                + " acceptLicenseDate = ?,"
                + " receiveLicenseYear = ?,"
                + " causeTroubleTimes = ?,"
                + " awardLicenseOrgan = ?,"
                + " drivingCarType = ?,"
                + " appliYearType = ?,"
                + " flag = ?,"
                + " drivingYears = ?"
                + " Where "
                + " endorseNo = ?"
                + " And serialNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getDrivingLicenseNo());
        dbpool.setString(index++, getChangelessFlag());
        dbpool.setString(index++, getDriverName());
        dbpool.setString(index++, getIdentifyNumber());
        dbpool.setString(index++, getSex());
        dbpool.setLong(index++, getAge());
        dbpool.setString(index++, getMarriage());
        dbpool.setString(index++, getDriverAddress());
        dbpool.setString(index++, getPossessNature());
        dbpool.setString(index++, getBusinessSource());
        dbpool.setLong(index++, getPeccancy());
        dbpool.setDateTime(index++, getAcceptLicenseDate());
        dbpool.setLong(index++, getReceiveLicenseYear());
        // From here the binds run one position earlier than in insert, because drivingYears is
        // left out until the end.
        dbpool.setLong(index++, getCauseTroubleTimes());
        dbpool.setString(index++, getAwardLicenseOrgan());
        dbpool.setString(index++, getDrivingCarType());
        dbpool.setString(index++, getAppliYearType());
        dbpool.setString(index++, getFlag());
        // DrivingYears is bound twenty-fourth, matching its place at the end of the SET list.
        dbpool.setDouble(index++, getDrivingYears());
        // Placeholders 25 and 26 fill the WHERE clause with the same key values written by the SET
        // clause.
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a pool and runs update(DbPool) in its own transaction, rolling back and rethrowing on
     * failure.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String dataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(dataSource);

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

    /** Loads the matching row into this object; returns 0 if found, 100 if no row matches. */
    public int getInfo(DbPool dbpool, String EndorseNo, String SerialNo) throws Exception {
        ResultSet resultSet;
        int intResult = 0;
        // The query is built as text, with both keys compared as quoted string literals;
        // quoteLiteral doubles any single quote first, so ab'c becomes 'ab''c'.
        String strSQL = " Select * From PrpGJcarDriver Where "
                + " endorseNo = '" + quoteLiteral(EndorseNo) + "'"
                + " And serialNo = " + "'" + quoteLiteral(SerialNo) + "'";

        resultSet = dbpool.query(strSQL);


        // Only the first matching row is loaded, and each column is passed to its setter as a
        // string.
        if (resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setItemNo(resultSet.getString("itemNo"));
            this.setSerialNo(resultSet.getString("serialNo"));
            this.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
            this.setChangelessFlag(resultSet.getString("changelessFlag"));
            this.setDriverName(resultSet.getString("driverName"));
            this.setIdentifyNumber(resultSet.getString("identifyNumber"));
            this.setSex(resultSet.getString("sex"));
            this.setAge(resultSet.getString("age"));
            this.setMarriage(resultSet.getString("marriage"));
            this.setDriverAddress(resultSet.getString("driverAddress"));
            this.setPossessNature(resultSet.getString("possessNature"));
            this.setBusinessSource(resultSet.getString("businessSource"));
            this.setPeccancy(resultSet.getString("peccancy"));
            // The date column is read as a java.sql.Date and turned into text by concatenation
            // before setAcceptLicenseDate.
            this.setAcceptLicenseDate("" + resultSet.getDate("acceptLicenseDate"));
            this.setReceiveLicenseYear(resultSet.getString("receiveLicenseYear"));
            this.setCauseTroubleTimes(resultSet.getString("causeTroubleTimes"));
            this.setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
            this.setDrivingCarType(resultSet.getString("drivingCarType"));
            this.setAppliYearType(resultSet.getString("appliYearType"));
            this.setFlag(resultSet.getString("flag"));
            // Each column is read by name, so drivingYears can be loaded last here regardless of
            // its position in the table.
            this.setDrivingYears(resultSet.getString("drivingYears"));
            intResult = 0;
        } else {
            // 100 signals no match, and this object's fields keep their previous values.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Opens a pool without a transaction, since the lookup only reads, and returns getInfo's 0 or
     * 100.
     */
    public int getInfo(String EndorseNo, String SerialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, EndorseNo, SerialNo);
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
     * Escapes a key for a single-quoted SQL literal by doubling each single quote; null is
     * returned as null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void open(String strSQL) {
    }

    public void fetch(int iLen) {
    }

    public void close() {
    }

    /**
     * Counts rows for a caller-written condition that is appended verbatim after WHERE, so
     * strWhere must be a complete condition.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        ResultSet resultSet;
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpGJcarDriver WHERE " + strWhere;

        resultSet = dbpool.query(strSQL);
        // COUNT(*) yields one row; if none is returned, 0 is reported.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Runs getCount on a newly opened pool and closes the pool on success and on failure.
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
     * Opens a pool, delegates to findByConditions(DbPool, String) and closes the pool.
     * SQLException and NamingException are caught, the pool is closed and the exception is
     * rethrown; other exceptions pass through the finally block's close.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        DbPool dbpool;
        Vector vector = new Vector();

        dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlex) {
            dbpool.close();
            throw sqlex;
        } catch (NamingException namex) {
            dbpool.close();
            throw namex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs a complete caller-supplied SELECT and maps every row to a new plain driver schema
     * object. The result must expose all 24 columns read below under these names, or getString
     * throws. No rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException {
        Vector vector = new Vector();
        PrpGJcarDriverSchema aSchema = null;
        ResultSet resultSet;

        resultSet = dbpool.query(strSQL);

        while (resultSet.next()) {
            // A new object for each row keeps entries already added to the Vector from being
            // overwritten.
            aSchema = new PrpGJcarDriverSchema();
            aSchema.setEndorseNo(resultSet.getString("endorseNo"));
            aSchema.setPolicyNo(resultSet.getString("policyNo"));
            aSchema.setRiskCode(resultSet.getString("riskCode"));
            aSchema.setItemNo(resultSet.getString("itemNo"));
            aSchema.setSerialNo(resultSet.getString("serialNo"));
            aSchema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
            aSchema.setChangelessFlag(resultSet.getString("changelessFlag"));
            aSchema.setDriverName(resultSet.getString("driverName"));
            aSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
            aSchema.setSex(resultSet.getString("sex"));
            aSchema.setAge(resultSet.getString("age"));
            aSchema.setMarriage(resultSet.getString("marriage"));
            aSchema.setDriverAddress(resultSet.getString("driverAddress"));
            aSchema.setPossessNature(resultSet.getString("possessNature"));
            aSchema.setBusinessSource(resultSet.getString("businessSource"));
            aSchema.setPeccancy(resultSet.getString("peccancy"));
            aSchema.setAcceptLicenseDate("" + resultSet.getDate("acceptLicenseDate"));
            aSchema.setReceiveLicenseYear(resultSet.getString("receiveLicenseYear"));
            aSchema.setCauseTroubleTimes(resultSet.getString("causeTroubleTimes"));
            aSchema.setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
            aSchema.setDrivingCarType(resultSet.getString("drivingCarType"));
            aSchema.setAppliYearType(resultSet.getString("appliYearType"));
            aSchema.setFlag(resultSet.getString("flag"));
            aSchema.setDrivingYears(resultSet.getString("drivingYears"));
            vector.add(aSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
