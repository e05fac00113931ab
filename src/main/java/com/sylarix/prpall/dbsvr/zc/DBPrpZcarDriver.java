/*
 * Reads and writes rows of the PrpZcarDriver table, using the driver fields this class inherits
 * from PrpZcarDriverSchema. Most operations come in two forms. One takes a caller's DbPool and
 * only prepares, binds, runs and closes one statement. The other opens its own pool from the
 * DDCCDATASOURCE setting and hands off to the first; for insert, update and delete it wraps that
 * call in a transaction. Writes take their values from this object's getters. getInfo copies one
 * matching row back into this object, while the find methods build a new PrpZcarDriverSchema per
 * row and collect them in a Vector. Single rows are addressed by ProvisonalNo together with
 * SerialNo.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZcarDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 车辆投保信息-驾驶员信息档案维护</p>
 */

public class DBPrpZcarDriver extends PrpZcarDriverSchema {

  /**************************************************************************
   * Insert record into database.
   * @param dbpool DbPool
   * @exception Exception
   **************************************************************************/
  public void insert(DbPool dbpool) throws Exception {
    //sql statement
    String strSQL = " Insert Into PrpZcarDriver(" +
                           " ProvisonalNo," +
                           " RiskCode," +
                           " ItemNo," +
                           " SerialNo," +
                           " DrivingLicenseNo," +
                           " ChangelessFlag," +
                           " DriverName," +
                           " IdentifyNumber," +
                           " Sex," +
                           " Age," +
                           " Marriage," +
                           " DriverAddress," +
                           " PossessNature," +
                           " BusinessSource," +
                           " Peccancy," +
                           " AcceptLicenseDate," +
                           " ReceiveLicenseYear," +
                           " DrivingYears," +
                           " CauseTroubleTimes," +
                           " AwardLicenseOrgan," +
                           " DrivingCarType," +
                           " AppliYearType," +
                           " Flag" +
                           ") values("+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?,"+
                           "?"+
                           ")";
    // The statement has 23 placeholders, matched by position to the 23 column names above. A new
    // column needs a name, a "?" and a setString call, all at the same position.
    dbpool.prepareStatement(strSQL);

    // JDBC parameter positions start at 1, so ProvisonalNo binds to 1 and Flag, the last one, ends
    // up at 23.
    int index = 1;

    // Every field is bound with setString, including columns that getInfo later reads back with
    // getInt or getDate.
    dbpool.setString(index++, getProvisonalNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getItemNo());
    dbpool.setString(index++, getSerialNo());
    dbpool.setString(index++, getDrivingLicenseNo());
    dbpool.setString(index++, getChangelessFlag());
    dbpool.setString(index++, getDriverName());
    dbpool.setString(index++, getIdentifyNumber());
    dbpool.setString(index++, getSex());
    // Age, Peccancy, ReceiveLicenseYear, DrivingYears and CauseTroubleTimes are held as text here,
    // although the read methods fetch them as integers.
    dbpool.setString(index++, getAge());
    dbpool.setString(index++, getMarriage());
    dbpool.setString(index++, getDriverAddress());
    dbpool.setString(index++, getPossessNature());
    dbpool.setString(index++, getBusinessSource());
    dbpool.setString(index++, getPeccancy());
    dbpool.setString(index++, getAcceptLicenseDate());
    dbpool.setString(index++, getReceiveLicenseYear());
    dbpool.setString(index++, getDrivingYears());
    dbpool.setString(index++, getCauseTroubleTimes());
    dbpool.setString(index++, getAwardLicenseOrgan());
    dbpool.setString(index++, getDrivingCarType());
    dbpool.setString(index++, getAppliYearType());
    dbpool.setString(index++, getFlag());

    // Only after all 23 values are bound is the insert run, then the statement is closed on the
    // caller's pool. The caller keeps control of the transaction and the connection.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Insert record to database with transaction.
   * @exception Exception
   */
  public void insert() throws Exception {
    // A new pool is opened for each call, so this row is written in its own transaction, apart
    // from any other work.
    DbPool dbpool = new DbPool();
      // The data source name comes from the DDCCDATASOURCE configuration property. If open throws,
      // the try block is never entered, so there is nothing to roll back.
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    // The transaction begins before the write and is committed only if insert(dbpool) returns
    // normally.
    try {
      // Begin transcation.
      dbpool.beginTransaction();

      // Save data to database.
      this.insert(dbpool);

      // Commit transcation.
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      // Rollback transcation.
      dbpool.rollbackTransaction();
      dbpool.close();
      // The exception is rethrown after rollback, so the caller still sees the failure. The
      // finally block then releases the pool.
      throw ex;
    }
    finally {
      // Close dbpool.
      dbpool.close();
    }
  }

  /**************************************************************************
   * Delete record from database.
   * @param dbpool DbPool
   * @exception Exception
   **************************************************************************/
  public void delete(DbPool dbpool, String provisonalNo, String serialNo) throws Exception {
    //sql statement
    String strSQL = " Delete From PrpZcarDriver Where"+
                    " ProvisonalNo = ?"+
                    " And SerialNo = ?";
    // The delete removes the rows whose ProvisonalNo and SerialNo equal the two arguments. This
    // object's own fields are neither read nor changed.
    dbpool.prepareStatement(strSQL);
    // Position 1 is ProvisonalNo and position 2 is SerialNo, matching the order in the WHERE
    // clause.
    dbpool.setString(1, provisonalNo);
    dbpool.setString(2, serialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Delete record from database with transaction.
   * @exception Exception
   */
  public void delete(String provisonalNo, String serialNo) throws Exception {

    // This works like insert(): its own pool, begin, delete, then commit, or roll back and rethrow
    // on any exception.
    DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Begin transcation.
      dbpool.beginTransaction();

      // Delete data from database.
      this.delete(dbpool, provisonalNo, serialNo);

      // Commit transcation.
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      // Rollback transcation.
      dbpool.rollbackTransaction();
      dbpool.close();
      // The original exception is passed on unchanged once the rollback has been issued.
      throw ex;
    }
    finally {
      // Close dbpool.
      dbpool.close();
    }
  }

  /**************************************************************************
   * Update record into database.
   * @param dbpool DbPool
   * @exception Exception
   **************************************************************************/
  public void update(DbPool dbpool) throws Exception {
    //SQL statement
    String strSQL = " Update PrpZcarDriver Set" +
                           " ProvisonalNo = ?," +
                           " RiskCode = ?," +
                           " ItemNo = ?," +
                           " SerialNo = ?," +
                           " DrivingLicenseNo = ?," +
                           " ChangelessFlag = ?," +
                           " DriverName = ?," +
                           " IdentifyNumber = ?," +
                           " Sex = ?," +
                           " Age = ?," +
                           " Marriage = ?," +
                           " DriverAddress = ?," +
                           " PossessNature = ?," +
                           " BusinessSource = ?," +
                           " Peccancy = ?," +
                           " AcceptLicenseDate = ?," +
                           " ReceiveLicenseYear = ?," +
                           " DrivingYears = ?," +
                           " CauseTroubleTimes = ?," +
                           " AwardLicenseOrgan = ?," +
                           " DrivingCarType = ?," +
                           " AppliYearType = ?," +
                           " Flag = ?" +
                           " Where ProvisonalNo = ?" +
                           " And SerialNo = ?";
    // There are 25 placeholders here: 23 in the SET list, then ProvisonalNo and SerialNo for the
    // WHERE clause.
    dbpool.prepareStatement(strSQL);

    int index = 1;

    // The SET values come from the same getters as the WHERE values. So the row is found by this
    // object's current ProvisonalNo and SerialNo, and those two columns are written back with the
    // values they already match.
    dbpool.setString(index++, getProvisonalNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getItemNo());
    dbpool.setString(index++, getSerialNo());
    dbpool.setString(index++, getDrivingLicenseNo());
    dbpool.setString(index++, getChangelessFlag());
    dbpool.setString(index++, getDriverName());
    dbpool.setString(index++, getIdentifyNumber());
    dbpool.setString(index++, getSex());
    dbpool.setString(index++, getAge());
    dbpool.setString(index++, getMarriage());
    dbpool.setString(index++, getDriverAddress());
    dbpool.setString(index++, getPossessNature());
    dbpool.setString(index++, getBusinessSource());
    dbpool.setString(index++, getPeccancy());
    dbpool.setString(index++, getAcceptLicenseDate());
    dbpool.setString(index++, getReceiveLicenseYear());
    dbpool.setString(index++, getDrivingYears());
    dbpool.setString(index++, getCauseTroubleTimes());
    dbpool.setString(index++, getAwardLicenseOrgan());
    dbpool.setString(index++, getDrivingCarType());
    dbpool.setString(index++, getAppliYearType());
    dbpool.setString(index++, getFlag());
    // Positions 24 and 25 fill the WHERE clause. If the key getters give values no stored row has,
    // no row is changed by this statement.
    dbpool.setString(index++, getProvisonalNo());
    dbpool.setString(index++, getSerialNo());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Update record into database with transaction.
   * @exception Exception
   */
  public void update() throws Exception {

    // This is the same wrapper as insert(): one pool and one transaction around update(dbpool),
    // with rollback and rethrow on failure.
    DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Begin transcation.
      dbpool.beginTransaction();

      // Update data in database.
      this.update(dbpool);


      // Commit transcation.
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      // Rollback transcation.
      dbpool.rollbackTransaction();
      dbpool.close();
      // The exception is rethrown after the rollback, and the finally block closes the pool.
      throw ex;
    }
    finally {
      // Close dbpool.
      dbpool.close();
    }
  }

  /**************************************************************************
   * Query record from database using the given dbpool.
   * @return 0 if found, 100 if no data
   **************************************************************************/
  public int getInfo(DbPool dbpool, String provisonalNo, String serialNo) throws Exception {

    // The status starts at 0 and is set again on both branches below. It is 0 when a row was
    // loaded into this object and 100 when none matched.
    int intResult = 0;

    //sql statement
    String strSQL = " Select * From PrpZcarDriver Where"+
                    " ProvisonalNo = ?"+
                    " And SerialNo = ?";

    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, provisonalNo);
    dbpool.setString(2, serialNo);

    ResultSet resultSet;
    // The query runs on the caller's pool. The same two-key WHERE as delete and update selects the
    // row.
    resultSet = dbpool.executePreparedQuery();
    // Only the first matching row is read, even if several share the same two keys. If there is
    // none, this object's fields keep their earlier values.
    if (resultSet.next()) {
      setProvisonalNo(resultSet.getString("provisonalNo"));
      setRiskCode(resultSet.getString("riskCode"));
      // Integer columns are read with getInt and turned into text. A stored 3 becomes "3", and an
      // SQL NULL becomes "0" because getInt returns 0 for NULL.
      setItemNo("" + resultSet.getInt("itemNo"));
      setSerialNo("" + resultSet.getInt("serialNo"));
      setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
      setChangelessFlag(resultSet.getString("changelessFlag"));
      setDriverName(resultSet.getString("driverName"));
      setIdentifyNumber(resultSet.getString("identifyNumber"));
      setSex(resultSet.getString("sex"));
      setAge("" + resultSet.getInt("age"));
      setMarriage(resultSet.getString("marriage"));
      setDriverAddress(resultSet.getString("driverAddress"));
      setPossessNature(resultSet.getString("possessNature"));
      setBusinessSource(resultSet.getString("businessSource"));
      setPeccancy("" + resultSet.getInt("peccancy"));
      // A java.sql.Date joined to "" gives its yyyy-mm-dd text. A NULL date gives the string
      // "null".
      setAcceptLicenseDate("" + resultSet.getDate("acceptLicenseDate"));
      setReceiveLicenseYear("" + resultSet.getInt("receiveLicenseYear"));
      setDrivingYears("" + resultSet.getInt("drivingYears"));
      setCauseTroubleTimes("" + resultSet.getInt("causeTroubleTimes"));
      setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
      setDrivingCarType(resultSet.getString("drivingCarType"));
      setAppliYearType(resultSet.getString("AppliYearType"));
      setFlag(resultSet.getString("flag"));

      // A found row gives 0. For example, a row with the given ProvisonalNo and SerialNo 1 fills
      // every field here and returns 0.
      intResult = 0;
    }
    else {
      // No matching row gives 100, and the caller must check this code, because no exception is
      // thrown for a miss.
      intResult = 100;
    }
    // The result set and the prepared statement are closed before returning. The pool itself stays
    // open for the caller.
    resultSet.close();
    dbpool.closePreparedStatement();

    return intResult;
  }


  /**************************************************************************
   * Query record from database.
   *
   * @param provisonalNo String
   * @param serialNo String
   * @exception Exception
   * @return int
   **************************************************************************/
  public int getInfo(String provisonalNo, String serialNo) throws Exception {

    int intResult = 0;
    // This is read only, so no transaction is begun. The pool lives just for this one lookup.
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

    try {
      // The 0 or 100 status from the pool-taking form is passed through unchanged.
      intResult = this.getInfo(dbpool, provisonalNo, serialNo);

      dbpool.close();
    }
    catch (Exception ex) {
      // Close dbpool.
      dbpool.close();
      throw ex;
    }
    finally {
      // Close dbpool.
      dbpool.close();
    }

    return intResult;

  }


  /**************************************************************************
   * Open cursor of records from database. Does nothing.
   * @param strSQL String
   **************************************************************************/
  public void open(String strSQL) {
  }

  /**************************************************************************
   * Fetch records from database. Does nothing.
   * @param mPageSize int
   **************************************************************************/
  public void fetch(int mPageSize) {
  }

  /**************************************************************************
   * Close cursor of records from database. Does nothing.
   **************************************************************************/
  public void close() {
  }

  /**************************************************************************
   * Get count of records from the condition.
   * @param dbpool DbPool
   * @param strWhere String
   * @exception Exception
   * @return int
   **************************************************************************/
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    // The count stays 0 if the query returns no row.
    int intCount = 0;
    // strWhere is placed after the WHERE keyword, so the caller passes only the condition. For
    // example, "ItemNo = 1" gives " SELECT COUNT(*) FROM PrpZcarDriver WHERE ItemNo = 1".
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpZcarDriver WHERE ").append(strWhere).toString();
    ResultSet resultSet;
    // This runs as a plain query on the caller's pool, not as a prepared statement with bound
    // values.
    resultSet = dbpool.query(strSQL);
    // COUNT(*) gives a single row, and its first column holds the number of matching records.
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**************************************************************************
   * Get count of records from the condition.
   * @param strWhere String
   * @exception Exception
   * @return int
   **************************************************************************/
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;

    // Like the other no-argument wrappers, this opens its own pool from DDCCDATASOURCE, but it
    // begins no transaction, since it only reads.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      // The count from the pool-taking form is returned unchanged. Any exception closes the pool
      // and is rethrown.
      intCount = this.getCount(dbpool, strWhere);

      // Close dbpool.
      dbpool.close();
    }
    catch (Exception ex) {
      // Close dbpool.
      dbpool.close();
      throw ex;
    }
    finally {
      // Close dbpool.
      dbpool.close();
    }
    return intCount;
  }

  /**************************************************************************
   * Find some records from the condition.
   * @param strSQL String
   * @exception Exception
   * @return Vector
   **************************************************************************/
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {

    // This empty Vector is replaced by the one the pool-taking form builds.
    Vector vector = new Vector();

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      // Only SQLException and NamingException are caught and rethrown. Any other exception still
      // goes through the finally block, which closes the pool.
      vector = this.findByConditions(dbpool, strSQL);
      dbpool.close();

    }
    catch (SQLException ex) {
      // Close dbpool.
      dbpool.close();
      // The caught exception is rethrown as it is, after the pool is closed.
      throw ex;
    }
    catch (NamingException ex1) {
      // Close dbpool.
      dbpool.close();
      throw ex1;
    }
    finally {
      // Close dbpool.
      dbpool.close();
    }
    return vector;
  }

  /**************************************************************************
   * Find some records from the condition.
   * @param dbpool DbPool
   * @param strSQL String
   * @exception SQLException
   * @exception NamingException
   * @return Vector
   **************************************************************************/
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {

    // The result starts empty and stays empty when the query matches no rows.
    Vector vector = new Vector();
    PrpZcarDriverSchema tPrpZcarDriverSchema = null;
    ResultSet resultSet;
    // strSQL is run as a whole query. It must return every column read below, for example through
    // "Select * From PrpZcarDriver Where ...".
    resultSet = dbpool.query(strSQL);

    while (resultSet.next()) {
      // A new PrpZcarDriverSchema, not a DBPrpZcarDriver, is made for each row, so the returned
      // elements carry data but none of this class's database methods.
      tPrpZcarDriverSchema = new PrpZcarDriverSchema();
      tPrpZcarDriverSchema.setProvisonalNo(resultSet.getString("provisonalNo"));
      tPrpZcarDriverSchema.setRiskCode(resultSet.getString("riskCode"));
      tPrpZcarDriverSchema.setItemNo("" + resultSet.getInt("itemNo"));
      tPrpZcarDriverSchema.setSerialNo("" + resultSet.getInt("serialNo"));
      tPrpZcarDriverSchema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
      tPrpZcarDriverSchema.setChangelessFlag(resultSet.getString("changelessFlag"));
      tPrpZcarDriverSchema.setDriverName(resultSet.getString("driverName"));
      tPrpZcarDriverSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
      tPrpZcarDriverSchema.setSex(resultSet.getString("sex"));
      tPrpZcarDriverSchema.setAge("" + resultSet.getInt("age"));
      tPrpZcarDriverSchema.setMarriage(resultSet.getString("marriage"));
      tPrpZcarDriverSchema.setDriverAddress(resultSet.getString("driverAddress"));
      tPrpZcarDriverSchema.setPossessNature(resultSet.getString("possessNature"));
      tPrpZcarDriverSchema.setBusinessSource(resultSet.getString("businessSource"));
      // These conversions follow getInfo: an integer column becomes its decimal text, or "0" for
      // NULL, and a date becomes yyyy-mm-dd, or "null" for NULL.
      tPrpZcarDriverSchema.setPeccancy("" + resultSet.getInt("peccancy"));
      tPrpZcarDriverSchema.setAcceptLicenseDate("" + resultSet.getDate("acceptLicenseDate"));
      tPrpZcarDriverSchema.setReceiveLicenseYear("" + resultSet.getInt("receiveLicenseYear"));
      tPrpZcarDriverSchema.setDrivingYears("" + resultSet.getInt("drivingYears"));
      tPrpZcarDriverSchema.setCauseTroubleTimes("" + resultSet.getInt("causeTroubleTimes"));
      tPrpZcarDriverSchema.setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
      tPrpZcarDriverSchema.setDrivingCarType(resultSet.getString("drivingCarType"));
      tPrpZcarDriverSchema.setAppliYearType(resultSet.getString("appliYearType"));
      tPrpZcarDriverSchema.setFlag(resultSet.getString("flag"));

      // Elements are added in the order the result set returns its rows.
      vector.add(tPrpZcarDriverSchema);
    }
    resultSet.close();
    return vector;

  }

  /**
   * Find records by provisonal number.
   * @param dbpool DbPool
   * @param iProvisonalNo String			 	投保报价单号码
   * @return Vector
   * @throws Exception
   */
  public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {

    // Only the provisional number filters rows here, so the Vector holds one element for each
    // SerialNo stored under it.
    Vector vector = new Vector();
    PrpZcarDriverSchema tPrpZcarDriverSchema = null;

    ResultSet resultSet;

    //sql statement
    String strSQL = " Select * From PrpZcarDriver Where ProvisonalNo = ?";

    // The number is bound as a parameter rather than joined into the SQL text. With no ORDER BY,
    // the database decides the row order.
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iProvisonalNo);

    resultSet = dbpool.executePreparedQuery();
    // The field mapping matches findByConditions. Any change to the columns must be made in
    // getInfo, findByConditions and here alike.
    while (resultSet.next()) {
      tPrpZcarDriverSchema = new PrpZcarDriverSchema();
      tPrpZcarDriverSchema.setProvisonalNo(resultSet.getString("provisonalNo"));
      tPrpZcarDriverSchema.setRiskCode(resultSet.getString("riskCode"));
      tPrpZcarDriverSchema.setItemNo("" + resultSet.getInt("itemNo"));
      tPrpZcarDriverSchema.setSerialNo("" + resultSet.getInt("serialNo"));
      tPrpZcarDriverSchema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
      tPrpZcarDriverSchema.setChangelessFlag(resultSet.getString("changelessFlag"));
      tPrpZcarDriverSchema.setDriverName(resultSet.getString("driverName"));
      tPrpZcarDriverSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
      tPrpZcarDriverSchema.setSex(resultSet.getString("sex"));
      tPrpZcarDriverSchema.setAge("" + resultSet.getInt("age"));
      tPrpZcarDriverSchema.setMarriage(resultSet.getString("marriage"));
      tPrpZcarDriverSchema.setDriverAddress(resultSet.getString("driverAddress"));
      tPrpZcarDriverSchema.setPossessNature(resultSet.getString("possessNature"));
      tPrpZcarDriverSchema.setBusinessSource(resultSet.getString("businessSource"));
      tPrpZcarDriverSchema.setPeccancy("" + resultSet.getInt("peccancy"));
      tPrpZcarDriverSchema.setAcceptLicenseDate("" + resultSet.getDate("acceptLicenseDate"));
      tPrpZcarDriverSchema.setReceiveLicenseYear("" + resultSet.getInt("receiveLicenseYear"));
      tPrpZcarDriverSchema.setDrivingYears("" + resultSet.getInt("drivingYears"));
      tPrpZcarDriverSchema.setCauseTroubleTimes("" + resultSet.getInt("causeTroubleTimes"));
      tPrpZcarDriverSchema.setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
      tPrpZcarDriverSchema.setDrivingCarType(resultSet.getString("drivingCarType"));
      tPrpZcarDriverSchema.setAppliYearType(resultSet.getString("appliYearType"));
      tPrpZcarDriverSchema.setFlag(resultSet.getString("flag"));

      vector.add(tPrpZcarDriverSchema);
    }
    resultSet.close();
    dbpool.closePreparedStatement();
    // Both the result set and the prepared statement are closed before the Vector is returned. The
    // caller's pool stays open.
    return vector;

  }

  /**************************************************************************
   * main method.
   * @param args String[]
   **************************************************************************/
  public static void main(String[] args) {
  }
}
