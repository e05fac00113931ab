/*
 * Maps one row of the PrpDTaxRate table, identified by ComCode, TaxPeriod, SerialNo and
 * TaxItemCode, to and from the string fields inherited from PrpDTaxRateSchema. Each operation
 * comes in two forms. One takes an already open DbPool and only builds and runs the SQL, so the
 * caller controls the transaction. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, calls the first, and closes the pool; insert, update and delete also
 * wrap that call in a transaction. Reads turn numeric and date columns back into text before
 * storing them in the fields.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDTaxRateSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title: PrpDTaxRate
 * </p>
 */
public class DBPrpDTaxRate extends PrpDTaxRateSchema {

  public DBPrpDTaxRate() {
  }

  /**
   * Returns the text of a value for use inside a quoted SQL literal,
   * doubling any single quote it contains.
   * @param value Object
   * @return String
   */
  private static String sqlText(Object value) {
    // String.valueOf turns a null field into the four-letter text null, so the row gets that text,
    // not SQL NULL; a value such as O'Brien becomes O''Brien, which stays a single literal inside
    // the surrounding quotes.
    return String.valueOf(value).replace("'", "''");
  }

  /**
   * insert
   * @param dbpool DbPool
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception {
    // Every value, numeric or date ones included, is sent as a quoted literal, so the database
    // must convert the text to each column's type; the column list and the value list must stay in
    // the same order, 30 entries each.
    String strSQL = " Insert Into PrpDTaxRate("+
        " ComCode, TaxPeriod, SerialNo, ValidDate, AreaCode,"+
        " TaxComCode, TaxItemCode, TaxItemName, TaxDetailItemCode, TaxDetailItemName,"+
        " BaseTaxation, TaxUnit, TaxUnitUpper, TaxUnitLower, CompleteKerbMass,"+
        " LicenseType, CarKindCode, TaxYear, FreeRate, RateRatio,"+
        " TaxDue, TaxDueUpper, TaxDueLower, ValidStatus, Remark,"+
        " Flag, ExtendChar1, ExtendChar2, ExtendNum1, ExtendNum2)"+
        " values("+
        "'"+ sqlText(getComCode()) +"'"+","+
        "'"+ sqlText(getTaxPeriod()) +"'"+","+
        "'"+ sqlText(getSerialNo()) +"'"+","+
        "'"+ sqlText(getValidDate()) +"'"+","+
        "'"+ sqlText(getAreaCode()) +"'"+","+
        "'"+ sqlText(getTaxComCode()) +"'"+","+
        "'"+ sqlText(getTaxItemCode()) +"'"+","+
        "'"+ sqlText(getTaxItemName()) +"'"+","+
        "'"+ sqlText(getTaxDetailItemCode()) +"'"+","+
        "'"+ sqlText(getTaxDetailItemName()) +"'"+","+
        "'"+ sqlText(getBaseTaxation()) +"'"+","+
        "'"+ sqlText(getTaxUnit()) +"'"+","+
        "'"+ sqlText(getTaxUnitUpper()) +"'"+","+
        "'"+ sqlText(getTaxUnitLower()) +"'"+","+
        "'"+ sqlText(getCompleteKerbMass()) +"'"+","+
        "'"+ sqlText(getLicenseType()) +"'"+","+
        "'"+ sqlText(getCarKindCode()) +"'"+","+
        "'"+ sqlText(getTaxYear()) +"'"+","+
        "'"+ sqlText(getFreeRate()) +"'"+","+
        "'"+ sqlText(getRateRatio()) +"'"+","+
        "'"+ sqlText(getTaxDue()) +"'"+","+
        "'"+ sqlText(getTaxDueUpper()) +"'"+","+
        "'"+ sqlText(getTaxDueLower()) +"'"+","+
        "'"+ sqlText(getValidStatus()) +"'"+","+
        "'"+ sqlText(getRemark()) +"'"+","+
        "'"+ sqlText(getFlag()) +"'"+","+
        "'"+ sqlText(getExtendChar1()) +"'"+","+
        "'"+ sqlText(getExtendChar2()) +"'"+","+
        "'"+ sqlText(getExtendNum1()) +"'"+","+
        "'"+ sqlText(getExtendNum2()) +"'"+")";

    // Runs inside whatever transaction the caller opened on dbpool; nothing is committed here.
    dbpool.insert(strSQL);
  }

  /**
   * insert
   * @throws Exception
   */
  public void insert() throws Exception {
    // The pool is opened before the try block, so a failure in open is thrown directly and no
    // rollback or close is attempted for it.
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      // Begin and commit make the single insert atomic; on any failure the transaction is rolled
      // back and the original exception is rethrown to the caller.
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
   * delete
   * @param dbpool DbPool
   * @throws Exception
   */
  public void delete(DbPool dbpool, String comCode, String taxPeriod, String serialNo,
                     String taxItemCode) throws Exception {
    // All four key columns must match; a key that matches no row leaves the table unchanged.
    String strSQL = " Delete From PrpDTaxRate Where"+
        " ComCode = "+ "'"+ sqlText(comCode) +"'"+
        " And TaxPeriod = "+ "'"+ sqlText(taxPeriod) +"'"+
        " And SerialNo = "+ "'"+ sqlText(serialNo) +"'"+
        " And TaxItemCode = "+ "'"+ sqlText(taxItemCode) +"'";

    dbpool.delete(strSQL);
  }

  /**
   * delete
   * @throws Exception
   */
  public void delete(String comCode, String taxPeriod, String serialNo, String taxItemCode) throws Exception  {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      dbpool.beginTransaction();
      // Same transaction pattern as insert: a failure between begin and commit rolls back the
      // delete before the exception is rethrown.
      delete(dbpool, comCode, taxPeriod, serialNo, taxItemCode);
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
   * update
   * @param dbpool DbPool
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception {
    // The SET list also writes the four key columns, and the WHERE clause reads them from the same
    // getters, so the statement targets the row under the key currently held in the fields; a key
    // cannot be changed through this method, because setting a new key first makes it look for a
    // row with that new key.
    String strSQL = " Update PrpDTaxRate Set"+
        " ComCode = "+ "'"+ sqlText(getComCode()) +"'"+","+
        " TaxPeriod = "+ "'"+ sqlText(getTaxPeriod()) +"'"+","+
        " SerialNo = "+ "'"+ sqlText(getSerialNo()) +"'"+","+
        " ValidDate = "+ "'"+ sqlText(getValidDate()) +"'"+","+
        " AreaCode = "+ "'"+ sqlText(getAreaCode()) +"'"+","+
        " TaxComCode = "+ "'"+ sqlText(getTaxComCode()) +"'"+","+
        " TaxItemCode = "+ "'"+ sqlText(getTaxItemCode()) +"'"+","+
        " TaxItemName = "+ "'"+ sqlText(getTaxItemName()) +"'"+","+
        " TaxDetailItemCode = "+ "'"+ sqlText(getTaxDetailItemCode()) +"'"+","+
        " TaxDetailItemName = "+ "'"+ sqlText(getTaxDetailItemName()) +"'"+","+
        " BaseTaxation = "+ "'"+ sqlText(getBaseTaxation()) +"'"+","+
        " TaxUnit = "+ "'"+ sqlText(getTaxUnit()) +"'"+","+
        " TaxUnitUpper = "+ "'"+ sqlText(getTaxUnitUpper()) +"'"+","+
        " TaxUnitLower = "+ "'"+ sqlText(getTaxUnitLower()) +"'"+","+
        " CompleteKerbMass = "+ "'"+ sqlText(getCompleteKerbMass()) +"'"+","+
        " LicenseType = "+ "'"+ sqlText(getLicenseType()) +"'"+","+
        " CarKindCode = "+ "'"+ sqlText(getCarKindCode()) +"'"+","+
        " TaxYear = "+ "'"+ sqlText(getTaxYear()) +"'"+","+
        " FreeRate = "+ "'"+ sqlText(getFreeRate()) +"'"+","+
        " RateRatio = "+ "'"+ sqlText(getRateRatio()) +"'"+","+
        " TaxDue = "+ "'"+ sqlText(getTaxDue()) +"'"+","+
        " TaxDueUpper = "+ "'"+ sqlText(getTaxDueUpper()) +"'"+","+
        " TaxDueLower = "+ "'"+ sqlText(getTaxDueLower()) +"'"+","+
        " ValidStatus = "+ "'"+ sqlText(getValidStatus()) +"'"+","+
        " Remark = "+ "'"+ sqlText(getRemark()) +"'"+","+
        " Flag = "+ "'"+ sqlText(getFlag()) +"'"+","+
        " ExtendChar1 = "+ "'"+ sqlText(getExtendChar1()) +"'"+","+
        " ExtendChar2 = "+ "'"+ sqlText(getExtendChar2()) +"'"+","+
        " ExtendNum1 = "+ "'"+ sqlText(getExtendNum1()) +"'"+","+
        " ExtendNum2 = "+ "'"+ sqlText(getExtendNum2()) +"'"+
        " Where ComCode = "+ "'"+ sqlText(getComCode()) +"'"+
        " And TaxPeriod = "+ "'"+ sqlText(getTaxPeriod()) +"'"+
        " And SerialNo = "+ "'"+ sqlText(getSerialNo()) +"'"+
        " And TaxItemCode = "+ "'"+ sqlText(getTaxItemCode()) +"'";

    dbpool.update(strSQL);
  }

  /**
   * update
   * @throws Exception
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      dbpool.beginTransaction();
      // The update commits only if the statement completes; otherwise it is rolled back and the
      // exception propagates.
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
   * getInfo
   * @param dbpool DbPool
   * @throws Exception
   * @return int 0 if a row was found, 100 otherwise
   */
  public int getInfo(DbPool dbpool, String comCode, String taxPeriod, String serialNo,
                     String taxItemCode) throws Exception {
    // Result codes: 0 means a row was found and every field was overwritten from it; 100 means no
    // row matched and the fields keep their previous values.
    int intResult = 0;
    String strSQL = " Select * From PrpDTaxRate Where"+
        " ComCode = "+ "'"+ sqlText(comCode) +"'"+
        " And TaxPeriod = "+ "'"+ sqlText(taxPeriod) +"'"+
        " And SerialNo = "+ "'"+ sqlText(serialNo) +"'"+
        " And TaxItemCode = "+ "'"+ sqlText(taxItemCode) +"'";

    ResultSet resultSet = dbpool.query(strSQL);

    // Only the first row is read; if several rows matched the key, the rest are ignored.
    if(resultSet.next()){
    	setComCode(resultSet.getString("comCode"));
    	// getInt returns 0 for a NULL column, so a missing TaxPeriod becomes the text 0; getDate
    	// returns null for NULL, which string concatenation turns into the text null.
    	setTaxPeriod(resultSet.getInt("taxPeriod") + "");
    	setSerialNo(resultSet.getInt("serialNo") + "");
    	setValidDate(resultSet.getDate("validDate") + "");
    	setAreaCode(resultSet.getString("areaCode"));
    	setTaxComCode(resultSet.getString("taxComCode"));
    	setTaxItemCode(resultSet.getString("taxItemCode"));
    	setTaxItemName(resultSet.getString("taxItemName"));
    	setTaxDetailItemCode(resultSet.getString("taxDetailItemCode"));
    	setTaxDetailItemName(resultSet.getString("taxDetailItemName"));
    	setBaseTaxation(resultSet.getString("baseTaxation"));
    	// Numbers go through getDouble, so a stored 300 becomes the text 300.0 and 12.5 stays
    	// 12.5; a NULL amount becomes 0.0.
    	setTaxUnit(resultSet.getDouble("taxUnit")+ "");
    	setTaxUnitUpper(resultSet.getDouble("taxUnitUpper") + "");
    	setTaxUnitLower(resultSet.getDouble("taxUnitLower") + "");
    	setCompleteKerbMass(resultSet.getDouble("completeKerbMass") + "");
    	setLicenseType(resultSet.getString("licenseType"));
    	setCarKindCode(resultSet.getString("carKindCode"));
    	setTaxYear(resultSet.getString("taxYear"));
    	setFreeRate(resultSet.getDouble("freeRate") + "");
    	setRateRatio(resultSet.getString("rateRatio"));
    	setTaxDue(resultSet.getDouble("taxDue") + "");
    	setTaxDueUpper(resultSet.getDouble("taxDueUpper") + "");
    	setTaxDueLower(resultSet.getDouble("taxDueLower") + "");
    	setValidStatus(resultSet.getString("validStatus") );
    	setRemark(resultSet.getString("remark"));
    	setFlag(resultSet.getString("flag"));
    	setExtendChar1(resultSet.getString("extendChar1"));
    	setExtendChar2(resultSet.getString("extendChar2"));
    	setExtendNum1(resultSet.getDouble("extendNum1") + "");
    	setExtendNum2(resultSet.getDouble("extendNum2") + "");
    	intResult = 0;
    } else {
    	intResult = 100;
    }
    // The result set is closed here only when query and next both succeed; the pool is closed by
    // the caller or the wrapping overload.
    resultSet.close();
    return intResult;
  }

  /**
   * getInfo
   * @throws Exception
   * @return int
   */
  public int getInfo(String comCode, String taxPeriod, String serialNo, String taxItemCode) throws Exception {
    // Reads open no transaction; the pool is used only for this single query and then closed.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
    	intResult = getInfo(dbpool, comCode, taxPeriod, serialNo, taxItemCode);
      dbpool.close();
    } catch(Exception ex) {
      dbpool.close();

      throw ex;
    } finally {
      dbpool.close();
    }

    return intResult;
  }

  /**
   * open
   * @param strSQL String
   */
  public void open(String strSQL) {
    return;
  }

  /**
   * fetch
   * @param index int
   */
  public void fetch(int index) {
    return;
  }

  /**
   * close
   */
  public void close() {
    return;
  }

  /**
   * getCount
   * @throws Exception
   * @return int
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    // strWhere is appended unchanged after WHERE, without the quote doubling the other methods
    // apply, so the caller must pass a complete condition with its own quoted literals, for
    // example ComCode = '01'.
    String strSQL = " SELECT COUNT(*) FROM PrpDTaxRate WHERE "+ strWhere;
    ResultSet resultSet = dbpool.query(strSQL);

    // COUNT(*) returns one row, so intCount normally takes the counted value; it stays 0 only if
    // no row comes back.
    if(resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }

    return intCount;
  }

  /**
   * getCount
   * @throws Exception
   * @return int
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
    	// The result of the pooled overload is returned after the pool is closed; any exception
    	// from the query is rethrown to the caller.
    	intCount = getCount(dbpool, strWhere);
      dbpool.close();
    } catch(Exception ex) {
      dbpool.close();

      throw ex;
    } finally {
      dbpool.close();
    }

    return intCount;
  }

  /**
   * findByConditions
   * @throws NamingException
   * @throws SQLException
   * @throws Exception
   * @return Vector
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    // The empty Vector is replaced by the one the pooled overload builds, so a query with no
    // matching rows returns an empty Vector, not null.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      // Delegates to the pooled overload; SQLException and NamingException are rethrown after the
      // pool is closed.
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch (SQLException sqlEx) {
      dbpool.close();

      throw sqlEx;
    } catch (NamingException namingEx) {
      dbpool.close();

      throw namingEx;
    } finally {
      dbpool.close();
    }

    return vector;
  }

  /**
   * findByConditions
   * @param dbpool DbPool
   * @throws NamingException
   * @throws SQLException
   * @return Vector
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException  {
	  // strSQL is run exactly as given, so it must select every column read below by name; a
	  // missing column makes getString or getDouble throw SQLException.
	  Vector vector = new Vector();
	 PrpDTaxRateSchema prpDTaxRateSchema = null;
    ResultSet resultSet = dbpool.query(strSQL);

    while(resultSet.next()) {
    	// A fresh PrpDTaxRateSchema is made for each row, so each Vector entry is a separate
    	// object; this instance's own fields are never changed by this method.
    	prpDTaxRateSchema = new PrpDTaxRateSchema();
    	prpDTaxRateSchema.setComCode(resultSet.getString("comCode"));
    	// The conversions match getInfo: getInt and getDouble turn NULL into 0 and 0.0, getDate
    	// turns NULL into the text null, and whole numbers gain a trailing .0.
    	prpDTaxRateSchema.setTaxPeriod(resultSet.getInt("taxPeriod") + "");
    	prpDTaxRateSchema.setSerialNo(resultSet.getInt("serialNo") + "");
    	prpDTaxRateSchema.setValidDate(resultSet.getDate("validDate") + "");
    	prpDTaxRateSchema.setAreaCode(resultSet.getString("areaCode"));
    	prpDTaxRateSchema.setTaxComCode(resultSet.getString("taxComCode"));
    	prpDTaxRateSchema.setTaxItemCode(resultSet.getString("taxItemCode"));
    	prpDTaxRateSchema.setTaxItemName(resultSet.getString("taxItemName"));
    	prpDTaxRateSchema.setTaxDetailItemCode(resultSet.getString("taxDetailItemCode"));
    	prpDTaxRateSchema.setTaxDetailItemName(resultSet.getString("taxDetailItemName"));
    	prpDTaxRateSchema.setBaseTaxation(resultSet.getString("baseTaxation"));
    	prpDTaxRateSchema.setTaxUnit(resultSet.getDouble("taxUnit") + "");
    	prpDTaxRateSchema.setTaxUnitUpper(resultSet.getDouble("taxUnitUpper") + "");
    	prpDTaxRateSchema.setTaxUnitLower(resultSet.getDouble("taxUnitLower") + "");
    	prpDTaxRateSchema.setCompleteKerbMass(resultSet.getDouble("completeKerbMass")+ "");
    	prpDTaxRateSchema.setLicenseType(resultSet.getString("licenseType"));
    	prpDTaxRateSchema.setCarKindCode(resultSet.getString("carKindCode"));
    	prpDTaxRateSchema.setTaxYear(resultSet.getString("taxYear"));
    	prpDTaxRateSchema.setFreeRate(resultSet.getDouble("freeRate")+ "");
    	prpDTaxRateSchema.setRateRatio(resultSet.getString("rateRatio"));
    	prpDTaxRateSchema.setTaxDue(resultSet.getDouble("taxDue") + "");
    	prpDTaxRateSchema.setTaxDueUpper(resultSet.getDouble("taxDueUpper") + "");
    	prpDTaxRateSchema.setTaxDueLower(resultSet.getDouble("taxDueLower") + "");
    	prpDTaxRateSchema.setValidStatus(resultSet.getString("validStatus"));
    	prpDTaxRateSchema.setRemark(resultSet.getString("remark"));
    	prpDTaxRateSchema.setFlag(resultSet.getString("flag"));
    	prpDTaxRateSchema.setExtendChar1(resultSet.getString("extendChar1"));
    	prpDTaxRateSchema.setExtendChar2(resultSet.getString("extendChar2"));
    	prpDTaxRateSchema.setExtendNum1(resultSet.getDouble("extendNum1") + "");
    	prpDTaxRateSchema.setExtendNum2(resultSet.getDouble("extendNum2") + "");

      // Rows are added in the order the result set returns them, so any ordering must come from an
      // ORDER BY in strSQL.
      vector.add(prpDTaxRateSchema);
    }
    // Closed after the loop has read every row.
    resultSet.close();

    return vector;
  }

  /**
   * The body is empty, so running this class directly does nothing.
   */
  public static void main(String[] args) {
  }
}
