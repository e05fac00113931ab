/*
 * Stores rows of the PrpGJBHmainCasualty table, one row per endorsement number, by reading and
 * writing the fields this class inherits from its schema class. Each operation comes in two forms.
 * One takes a caller's DbPool and leaves connections and transactions to that caller. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE property and delegates to the
 * first. The write wrappers run inside their own transaction. The read wrappers run with no
 * transaction.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHmainCasualtySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJBHmainCasualty extends PrpGJBHmainCasualtySchema {

  /**
   * Binds the inherited fields to the 18 placeholders in the same order as the column list above,
   * so adding or reordering a column means changing both lists together. The three counts are
   * bound as ints and the rest as strings. The statement is closed only after a successful
   * execute.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = " Insert Into PrpGJBHmainCasualty("
        + " EndorseNo, PolicyNo, RiskCode, BusinessGrade, BusinessGradeDesc,"
        + " UnitCount, MainInsuredCount, SubInsuredCount, OfficeType, Remark,"
        + " Flag, TravelEnd, TravelGroupNo, policyMode, flight,"
        + " airLine, outSet, destination"

        + ") values("
        + "?,?,?,?,?,"
        + "?,?,?,?,?,"
        + "?,?,?,?,?,"
        + "?,?,?"
        + ")";
    int index = 1;
    dbpool.prepareStatement(strSQL);

    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getBusinessGrade());
    dbpool.setString(index++, getBusinessGradeDesc());

    dbpool.setInt(index++, getUnitCount());
    dbpool.setInt(index++, getMainInsuredCount());
    dbpool.setInt(index++, getSubInsuredCount());
    dbpool.setString(index++, getOfficeType());
    dbpool.setString(index++, getRemark());

    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getTravelEnd());
    dbpool.setString(index++, getTravelGroupNo());
    dbpool.setString(index++, getPolicyMode());
    dbpool.setString(index++, getFlight());

    dbpool.setString(index++, getAirLine());
    dbpool.setString(index++, getOutSet());
    dbpool.setString(index++, getDestination());

    // An exception here skips closePreparedStatement and goes to the caller, so a caller passing
    // its own pool should roll back and close it.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    // The statement runs in its own transaction. On failure it is rolled back and the exception is
    // rethrown unchanged, and the finally block closes the pool on every path.
    try {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 删除一条符合的记录
   */
  public void delete(DbPool dbpool, String endorseNo) throws Exception {
    // Removes every row whose endorseNo matches, which may be none. A missing key is not reported.
    String strSQL = " Delete From PrpGJBHmainCasualty"
        + " Where endorseNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, endorseNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 删除一条符合的记录
   */
  public void delete(String endorseNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, endorseNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 保存一条符合的记录
   */
  public void update(DbPool dbpool) throws Exception {
    // The SET list puts remark and flag before officeType, unlike the insert column list, so the
    // binding order below follows this list rather than the insert's. The row is matched by
    // endorseNo.
    String strSQL = " Update PrpGJBHmainCasualty"
        + " Set "

        + " endorseNo = ?,"
        + " policyNo = ?,"
        + " riskCode = ?,"
        + " businessGrade = ?,"
        + " businessGradeDesc = ?,"
        + " unitCount = ?,"
        + " mainInsuredCount = ?,"
        + " subInsuredCount = ?,"
        + " remark = ?,"
        + " flag = ?,"
        + " officeType = ?,"
        + " travelEnd = ?,"
        + " travelGroupNo = ?,"
        + " policyMode = ?,"
        + " flight = ?,"
        + " airLine = ?,"
        + " outSet = ?,"
        + " destination = ?"

        + " Where endorseNo = ?";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getBusinessGrade());
    dbpool.setString(index++, getBusinessGradeDesc());
    dbpool.setInt(index++, getUnitCount());
    dbpool.setInt(index++, getMainInsuredCount());
    dbpool.setInt(index++, getSubInsuredCount());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getOfficeType());
    dbpool.setString(index++, getTravelEnd());
    dbpool.setString(index++, getTravelGroupNo());
    dbpool.setString(index++, getPolicyMode());
    dbpool.setString(index++, getFlight());
    dbpool.setString(index++, getAirLine());
    dbpool.setString(index++, getOutSet());
    dbpool.setString(index++, getDestination());
    // The 19th parameter fills the WHERE clause. It comes from the same getter as the first
    // parameter, so the row's endorseNo is always written back unchanged. An endorsement number
    // cannot be renamed through this method.
    dbpool.setString(index++, getEndorseNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 保存一条符合的记录
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    // Same transaction pattern as insert(): commit on success, rollback and rethrow on failure,
    // and the pool is closed in finally.
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Loads the first matching row into this object's own fields and returns 0, or returns 100 and
   * leaves the fields untouched when no row matches. Single quotes in the key are doubled before
   * it is placed in the literal; for example, A'1 becomes 'A''1'. String.valueOf turns a null key
   * into the text null, so the query then looks for that literal.
   */
  public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
    int intResult = 0;
    ResultSet resultSet = null;
    String strSQL = " Select * From PrpGJBHmainCasualty"
        + " Where endorseNo = '"
        + String.valueOf(endorseNo).replace("'", "''") + "'";
    resultSet = dbpool.query(strSQL);

    if (resultSet.next()) {
      setEndorseNo(resultSet.getString("endorseNo"));
      setPolicyNo(resultSet.getString("policyNo"));
      setRiskCode(resultSet.getString("riskCode"));
      setBusinessGrade(resultSet.getString("businessGrade"));
      setBusinessGradeDesc(resultSet.getString("businessGradeDesc"));
      // The count columns are read as strings and handed to the schema setters, while insert and
      // update bind them through int getters.
      setUnitCount(resultSet.getString("unitCount"));
      setMainInsuredCount(resultSet.getString("mainInsuredCount"));
      setSubInsuredCount(resultSet.getString("subInsuredCount"));
      setRemark(resultSet.getString("remark"));
      setFlag(resultSet.getString("flag"));
      setOfficeType(resultSet.getString("officeType"));
      setTravelEnd(resultSet.getString("travelEnd"));
      setTravelGroupNo(resultSet.getString("travelGroupNo"));
      setPolicyMode(resultSet.getString("policyMode"));
      setFlight(resultSet.getString("flight"));
      setAirLine(resultSet.getString("airLine"));
      setOutSet(resultSet.getString("outSet"));
      setDestination(resultSet.getString("destination"));
      intResult = 0;
    }
    else {
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  public int getInfo(String endorseNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    // The read runs without a transaction. The 0 or 100 status from the inner call is passed
    // through unchanged.
    try {
      intResult = getInfo(dbpool, endorseNo);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }

  public void open(String strSQL) {

  }

  public void fetch(int index) {

  }

  public void close() {

  }

  /**
   * strWhere is appended verbatim after WHERE, so it must be a complete condition such as policyNo
   * = 'P1'. An empty string leaves WHERE with nothing after it, and the database rejects the
   * statement. The result set is closed only when it has a row.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    ResultSet resultSet = null;
    String strSQL = " SELECT COUNT(*) FROM PrpGJBHmainCasualty WHERE "
        + strWhere;
    resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * Opens a pool, counts, and returns the count. The pool is closed in finally, whether the count
   * succeeds or throws.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * Only SQLException and NamingException have catch blocks here. Any other exception still
   * reaches the caller, with the pool closed by finally.
   */
  public Vector findByConditions(String strSQL) throws Exception,
      SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (SQLException ex) {
      dbpool.close();
      throw ex;
    }
    catch (NamingException ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * strSQL is a whole statement, and its result must contain every column named below, or
   * getString throws SQLException. Each row becomes a new schema object, added in result order.
   * This object's own fields are never changed. An empty result gives an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException,
      NamingException {
    ResultSet resultSet = null;
    Vector vector = new Vector();
    // A fresh instance is made for every row, so the Vector's entries do not share state.
    PrpGJBHmainCasualtySchema prpGJBHmainCasualtySchema = null;
    resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
      prpGJBHmainCasualtySchema = new PrpGJBHmainCasualtySchema();
      prpGJBHmainCasualtySchema.setEndorseNo(resultSet.getString("endorseNo"));
      prpGJBHmainCasualtySchema.setPolicyNo(resultSet.getString("policyNo"));
      prpGJBHmainCasualtySchema.setRiskCode(resultSet.getString("riskCode"));
      prpGJBHmainCasualtySchema.setBusinessGrade(resultSet.getString(
          "businessGrade"));
      prpGJBHmainCasualtySchema.setBusinessGradeDesc(resultSet.getString(
          "businessGradeDesc"));
      prpGJBHmainCasualtySchema.setUnitCount(resultSet.getString("unitCount"));
      prpGJBHmainCasualtySchema.setMainInsuredCount(resultSet.getString(
          "mainInsuredCount"));
      prpGJBHmainCasualtySchema.setSubInsuredCount(resultSet.getString(
          "subInsuredCount"));
      prpGJBHmainCasualtySchema.setRemark(resultSet.getString("remark"));
      prpGJBHmainCasualtySchema.setFlag(resultSet.getString("flag"));
      prpGJBHmainCasualtySchema.setOfficeType(resultSet.getString("officeType"));
      prpGJBHmainCasualtySchema.setTravelEnd(resultSet.getString("travelEnd"));
      prpGJBHmainCasualtySchema.setTravelGroupNo(resultSet.getString(
          "travelGroupNo"));
      prpGJBHmainCasualtySchema.setPolicyMode(resultSet.getString("policyMode"));
      prpGJBHmainCasualtySchema.setFlight(resultSet.getString("flight"));
      prpGJBHmainCasualtySchema.setAirLine(resultSet.getString("airLine"));
      prpGJBHmainCasualtySchema.setOutSet(resultSet.getString("outSet"));
      prpGJBHmainCasualtySchema.setDestination(resultSet.getString(
          "destination"));
      vector.add(prpGJBHmainCasualtySchema);
    }
    resultSet.close();
    return vector;
  }

  public static void main(String[] args) {

  }
}
