/*
 * Persists one PrpPmainConstruct row per endorsement number, using the inherited schema fields as
 * the row values. Each operation comes in two forms. One takes an open DbPool and only runs SQL on
 * it, so callers can group several statements in their own transaction. The other opens a pool on
 * the data source named by the DDCCDATASOURCE setting, adds a transaction for writes, and closes
 * the pool afterwards. insert and update read values through the getters, getInfo loads a row back
 * into this same object through the setters, and findByConditions builds a list of fresh schema
 * objects instead.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainConstructSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the row's fields live on this object itself: insert and update write
 * whatever the inherited getters return at call time, and getInfo overwrites those same fields.
 */
public class DBPrpPmainConstruct extends PrpPmainConstructSchema {
  public DBPrpPmainConstruct() {
  }

  /**
   * Adds one row from the current field values inside whatever transaction the caller holds on
   * dbpool; it neither commits nor closes the pool, only the prepared statement.
   */
  public void insert(DbPool dbpool) throws Exception {
    //创建插入的SQL语句
    String strSQL = " Insert Into PrpPmainConstruct(" +
        " EndorseNo," +
        " PolicyNo," +
        " RiskCode," +
        " ConstructName," +
        " ConstructType," +
        " ConstructAddress," +
        " ConstructAge," +
        " ConstructStruct," +
        " QuakeGrade," +
        " Purpose," +
        " Quantity," +
        " TestStartDate," +
        " TestEndDate," +
        " TestPeriod," +
        " SetDate," +
        " StartFixDate," +
        " EndFixDate," +
        " StartAddDate," +
        " EndAddDate," +
        " AddAssureMonth," +
        " PremiumPerSquare," +
        " Remark," +
        " RiskKind," +
        " Flag)" +
        " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    int nParamIndex = 0;

    dbpool.prepareStatement(strSQL);

    // JDBC parameters count from 1, so the index is bumped once here and each setter then uses it
    // and post-increments it: EndorseNo gets 1, PolicyNo 2, and Flag 24, matching the 24
    // placeholders.
    nParamIndex++;
    // Setter order must follow the column list above exactly, since binding is by position; moving
    // one line shifts every later value into the wrong column.
    dbpool.setString(nParamIndex++, getEndorseNo());
    dbpool.setString(nParamIndex++, getPolicyNo());
    dbpool.setString(nParamIndex++, getRiskCode());
    dbpool.setString(nParamIndex++, getConstructName());
    dbpool.setString(nParamIndex++, getConstructType());
    dbpool.setString(nParamIndex++, getConstructAddress());
    dbpool.setDouble(nParamIndex++, getConstructAge());
    dbpool.setString(nParamIndex++, getConstructStruct());
    dbpool.setString(nParamIndex++, getQuakeGrade());
    dbpool.setString(nParamIndex++, getPurpose());
    dbpool.setDouble(nParamIndex++, getQuantity());
    dbpool.setDateTime(nParamIndex++, getTestStartDate());
    dbpool.setDateTime(nParamIndex++, getTestEndDate());
    dbpool.setLong(nParamIndex++, getTestPeriod());
    dbpool.setDateTime(nParamIndex++, getSetDate());
    dbpool.setDateTime(nParamIndex++, getStartFixDate());
    dbpool.setDateTime(nParamIndex++, getEndFixDate());
    dbpool.setDateTime(nParamIndex++, getStartAddDate());
    dbpool.setDateTime(nParamIndex++, getEndAddDate());
    dbpool.setLong(nParamIndex++, getAddAssureMonth());
    dbpool.setDouble(nParamIndex++, getPremiumPerSquare());
    dbpool.setString(nParamIndex++, getRemark());
    dbpool.setString(nParamIndex++, getRiskKind());
    dbpool.setString(nParamIndex++, getFlag());

    // Runs the insert, then closes only the statement; the pool and its transaction stay with the
    // caller.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Standalone insert on a freshly opened pool: it commits if the row is written, and on any
   * exception rolls back and rethrows, so a failed insert leaves nothing behind.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();

      insert(dbpool);

      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    } finally {
      // Closes the pool whichever path the block took.
      dbpool.close();
    }
  }

  /**
   * Removes every row whose EndorseNo equals the given value. The value is spliced into the SQL
   * text with each single quote doubled, so AB'1 is sent as 'AB''1' and stays one string literal.
   */
  public void delete(DbPool dbpool, String endorseNo) throws Exception {
    String strSQL = " Delete From PrpPmainConstruct" +
        " Where EndorseNo = '" +
        (endorseNo == null ? null : endorseNo.replace("'", "''")) + "'";

    dbpool.delete(strSQL);
  }

  /**
   * Runs the delete in its own transaction on a new pool, rolling back and rethrowing if it fails.
   */
  public void delete(String endorseNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();

      delete(dbpool, endorseNo);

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
   * Rewrites all 24 columns of the rows matching this object's EndorseNo from the current field
   * values, on the caller's pool and without committing.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update PrpPmainConstruct Set" +
        " EndorseNo = ?," +
        " PolicyNo = ?," +
        " RiskCode = ?," +
        " ConstructName = ?," +
        " ConstructType = ?," +
        " ConstructAddress =?," +
        " ConstructAge=?," +
        " ConstructStruct=?," +
        " QuakeGrade=?," +
        " Purpose =?," +
        " Quantity = ?," +
        " TestStartDate = ?," +
        " TestEndDate = ?," +
        " TestPeriod = ?," +
        " SetDate = ?," +
        " StartFixDate = ?," +
        " EndFixDate = ?," +
        " StartAddDate = ?," +
        " EndAddDate = ?," +
        " AddAssureMonth = ?," +
        " PremiumPerSquare = ?," +
        " Remark = ?," +
        " RiskKind = ?," +
        " Flag = ?" +
        " Where EndorseNo = ?";



    int nParamIndex = 0;

    dbpool.prepareStatement(strSQL);

    // Same 1-based numbering as insert: the SET placeholders take indexes 1 to 24 in the order of
    // the column list.
    nParamIndex++;
    dbpool.setString(nParamIndex++, getEndorseNo());
    dbpool.setString(nParamIndex++, getPolicyNo());
    dbpool.setString(nParamIndex++, getRiskCode());
    dbpool.setString(nParamIndex++, getConstructName());
    dbpool.setString(nParamIndex++, getConstructType());
    dbpool.setString(nParamIndex++, getConstructAddress());
    dbpool.setDouble(nParamIndex++, getConstructAge());
    dbpool.setString(nParamIndex++, getConstructStruct());
    dbpool.setString(nParamIndex++, getQuakeGrade());
    dbpool.setString(nParamIndex++, getPurpose());
    dbpool.setDouble(nParamIndex++, getQuantity());
    dbpool.setDateTime(nParamIndex++, getTestStartDate());
    dbpool.setDateTime(nParamIndex++, getTestEndDate());
    dbpool.setLong(nParamIndex++, getTestPeriod());
    dbpool.setDateTime(nParamIndex++, getSetDate());
    dbpool.setDateTime(nParamIndex++, getStartFixDate());
    dbpool.setDateTime(nParamIndex++, getEndFixDate());
    dbpool.setDateTime(nParamIndex++, getStartAddDate());
    dbpool.setDateTime(nParamIndex++, getEndAddDate());
    dbpool.setLong(nParamIndex++, getAddAssureMonth());
    dbpool.setDouble(nParamIndex++, getPremiumPerSquare());
    dbpool.setString(nParamIndex++, getRemark());
    dbpool.setString(nParamIndex++, getRiskKind());
    dbpool.setString(nParamIndex++, getFlag());

    // Index 25 binds the WHERE placeholder. Because the same getter also fills the SET's
    // EndorseNo, the key column is rewritten with the value it was matched on, so the key cannot
    // be changed through this method.
    dbpool.setString(nParamIndex++, getEndorseNo());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Wraps update in its own pool and transaction, committing on success and rolling back and
   * rethrowing on any exception.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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
   * Loads the row for endorseNo into this object's own fields and returns 0, or returns 100 and
   * leaves the fields untouched when no row matches. If several rows share the key, only the first
   * is read. The key is quoted the same way as in delete.
   */
  public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
    int intResult = 0;

    String strSQL=" Select * From PrpPmainConstruct Where EndorseNo = '"+
        (endorseNo == null ? null : endorseNo.replace("'", "''"))+"'";

    ResultSet resultSet = dbpool.query(strSQL);
    // Columns are read by name, so the order of these calls does not matter. Numeric and date
    // columns are turned into strings for the text setters: a quantity of 12.5 becomes "12.5", and
    // a java.sql.Date becomes its yyyy-mm-dd text.
    if (resultSet.next()) {
      setEndorseNo(resultSet.getString("endorseNo"));
      setPolicyNo(resultSet.getString("policyNo"));
      setRiskCode(resultSet.getString("riskCode"));
      setConstructName(resultSet.getString("constructName"));
      setConstructType(resultSet.getString("constructType"));
      setConstructAge(resultSet.getString("constructAge"));
      setConstructStruct(resultSet.getString("constructstruct"));
      setQuakeGrade(resultSet.getString("QuakeGrade"));
      setConstructAddress(resultSet.getString("constructAddress"));
      setPurpose(resultSet.getString("purpose"));
      // JDBC getDouble and getInt return 0 for SQL NULL, so a NULL quantity arrives here as "0.0"
      // and a NULL testPeriod as "0".
      setQuantity(String.valueOf(resultSet.getDouble("quantity")));
      setTestStartDate(String.valueOf(resultSet.getDate("TestStartDate")));
      setTestEndDate(String.valueOf(resultSet.getDate("TestEndDate")));
      setTestPeriod(String.valueOf(resultSet.getInt("testPeriod")));
      setSetDate(String.valueOf(resultSet.getDate("setDate")));
      setStartFixDate(String.valueOf(resultSet.getDate("startFixDate")));
      setEndFixDate(String.valueOf(resultSet.getDate("endFixDate")));
      setStartAddDate(String.valueOf(resultSet.getDate("startAddDate")));
      setEndAddDate(String.valueOf(resultSet.getDate("endAddDate")));
      setAddAssureMonth(resultSet.getString("AddAssureMonth"));
      setPremiumPerSquare(resultSet.getDouble("PremiumPerSquare"));
      setRemark(resultSet.getString("remark"));
      setRiskKind(resultSet.getString("riskkind"));
      setFlag(resultSet.getString("flag"));
      intResult = 0;
    } else {
      intResult = 100;
    }
    // Only the result set is closed; the pool stays open for the caller.
    resultSet.close();

    return intResult;
  }


  /**
   * Reads on its own pool without a transaction and returns the same 0-or-100 code as the
   * overload, closing the pool afterwards.
   */
  public int getInfo(String endorseNo) throws Exception {
    int intResult = 0;

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      intResult = getInfo(dbpool, endorseNo);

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
   * Has an empty body; calling it, fetch or close touches neither the database nor the fields.
   */
  public void open(String strSQL) {
  }

  public void fetch(int index) {
  }

  public void close() {
  }

  /**
   * Counts rows matching a condition written by the caller. strWhere is appended after WHERE as
   * raw SQL text, so it must already be valid SQL with any quoting done. The query is then passed
   * through SqlUtils.getWherePartForGetCount before it runs.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;

    String strSQL = " SELECT COUNT(*) FROM PrpPmainConstruct WHERE " + strWhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);

    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(*) yields one row whose first column holds the count; if no row comes back, the method
    // returns 0.
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }

    return intCount;
  }

  /**
   * Counts on its own pool without a transaction, closing the pool however the call ends.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
   * Runs a complete SELECT supplied by the caller on its own pool and returns the mapped rows. The
   * catch blocks handle SQLException and NamingException; other exceptions still pass through
   * finally, which closes the pool.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
      NamingException {
    Vector vector = new Vector();

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch (SQLException ex) {
      dbpool.close();
      throw ex;
    } catch (NamingException ex) {
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }

    return vector;
  }

  /**
   * Maps each row of the caller's query, in result order, into a new PrpPmainConstructSchema, so
   * the query must return every column read below. With no rows, the Vector is empty. This
   * object's own fields are not touched.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    Vector vector = new Vector();

    PrpPmainConstructSchema prpSchema = null;

    ResultSet rsInfo = dbpool.query(strSQL);
    while (rsInfo.next()) {
      prpSchema = new PrpPmainConstructSchema();

      prpSchema.setEndorseNo(rsInfo.getString("endorseNo"));
      prpSchema.setPolicyNo(rsInfo.getString("policyNo"));
      prpSchema.setRiskCode(rsInfo.getString("riskCode"));
      prpSchema.setConstructName(rsInfo.getString("constructName"));
      prpSchema.setConstructType(rsInfo.getString("constructType"));
      prpSchema.setConstructAge(rsInfo.getString("constructAge"));
      prpSchema.setConstructStruct(rsInfo.getString("constructstruct"));
      prpSchema.setQuakeGrade(rsInfo.getString("quakegrade"));
      prpSchema.setConstructAddress(rsInfo.getString("constructAddress"));
      prpSchema.setPurpose(rsInfo.getString("purpose"));
      prpSchema.setQuantity(String.valueOf(rsInfo.getDouble("quantity")));
      prpSchema.setTestStartDate(String.valueOf(rsInfo.getDate("testStartDate")));
      prpSchema.setTestEndDate(String.valueOf(rsInfo.getDate("testEndDate")));
      prpSchema.setTestPeriod(String.valueOf(rsInfo.getInt("testPeriod")));
      prpSchema.setSetDate(String.valueOf(rsInfo.getDate("setDate")));
      prpSchema.setStartFixDate(String.valueOf(rsInfo.getDate("startFixDate")));
      prpSchema.setEndFixDate(String.valueOf(rsInfo.getDate("endFixDate")));
      prpSchema.setStartAddDate(String.valueOf(rsInfo.getDate("startAddDate")));
      prpSchema.setEndAddDate(String.valueOf(rsInfo.getDate("endAddDate")));
      prpSchema.setAddAssureMonth(rsInfo.getString("AddAssureMonth"));
      prpSchema.setPremiumPerSquare(rsInfo.getDouble("PremiumPerSquare"));
      prpSchema.setRemark(rsInfo.getString("remark"));
      prpSchema.setRiskKind(rsInfo.getString("riskkind"));
      prpSchema.setFlag(rsInfo.getString("flag"));
      vector.add(prpSchema);
    }
    rsInfo.close();

    return vector;
  }

  public static void main(String[] args) {
  }

}
