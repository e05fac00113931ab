/*
 * Moves one PrpGJBHmainAgri row between the database and the fields inherited from
 * PrpGJBHmainAgriSchema, using endorseNo as the row key. Every operation has a form that runs only
 * its SQL on a caller-supplied DbPool, so it can join the caller's transaction. A second form
 * opens its own pool on the DDCCDATASOURCE data source, wraps the call and closes the pool. Writes
 * bind the getters by position, sending dates, integers and decimals through typed binders; reads
 * hand every column back to the setters as text. getInfo fills this instance, while
 * findByConditions returns separate schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHmainAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpGJBHmainAgri </p>
 * <p>Description: DBSchema class file</p>
 */
public class DBPrpGJBHmainAgri extends PrpGJBHmainAgriSchema {
  public DBPrpGJBHmainAgri() {
  }

  /**
   * Twenty-five column names and twenty-five placeholders. Each set call fills the next index, so
   * its position must match the column list exactly; index reaches 26 after the last bind.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = " Insert Into PrpGJBHmainAgri("
            + " EndorseNo, PolicyNo, RiskCode, RaiseDate, RaiseSite, InsureArea, Remark, Flag, "
            + "SelfPremium, ChgSelfPremium, ObservePeriod, ObserveStartDate, ObserveStartHour, "
            + "ObserveEndDate, ObserveEndHour, DeptName, DeptAddress, Areaflag, ValueRate, "
            + "RaiseType, relationListNo, relationListNoRemark, ReclamationArea, CirculationArea, CirculationCode)"
            + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    // The three date columns use setDateTime, the period and both hour columns use setInt, and the
    // area, premium and rate columns use setDouble; everything else is bound as a string.
    dbpool.setDateTime(index++, getRaiseDate());
    dbpool.setString(index++, getRaiseSite());
    dbpool.setDouble(index++, getInsureArea());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    dbpool.setDouble(index++, getSelfPremium());
    dbpool.setDouble(index++, getChgSelfPremium());
    dbpool.setInt(index++, getObservePeriod());
    dbpool.setDateTime(index++, getObserveStartDate());
    dbpool.setInt(index++, getObserveStartHour());
    dbpool.setDateTime(index++, getObserveEndDate());
    dbpool.setInt(index++, getObserveEndHour());
    dbpool.setString(index++, getDeptName());
    dbpool.setString(index++, getDeptAddress());
    dbpool.setString(index++, getAreaflag());
    dbpool.setDouble(index++, getValueRate());
    dbpool.setString(index++, getRaiseType());
    dbpool.setString(index++, getRelationListNo());
    dbpool.setString(index++, getRelationListNoRemark());
    dbpool.setDouble(index++, getReclamationArea());
    dbpool.setDouble(index++, getCirculationArea());
    dbpool.setString(index++, getCirculationCode());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Own-transaction form: commits after the pool insert succeeds, otherwise rolls back and
   * rethrows the same exception.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Deletes all rows carrying this endorseNo within the caller's transaction; the count of
   * affected rows is not checked, so zero matches raise nothing here.
   */
  public void delete(DbPool dbpool, String endorseNo) throws Exception {
    String strSQL = " Delete From PrpGJBHmainAgri Where "
             + "endorseNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, endorseNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Commit-or-rollback wrapper around the shared-pool delete.
   */
  public void delete(String endorseNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, endorseNo);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * The SET list follows its own order, not the insert order: valueRate comes before selfPremium
   * and chgSelfPremium, and circulationCode comes before reclamationArea and circulationArea. The
   * binds below follow this SET order, so edits must keep the two in step. There are twenty-six
   * placeholders, the last one being endorseNo for WHERE.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update PrpGJBHmainAgri Set "
             + "endorseNo = ?,"
             + " policyNo = ?,"
             + " riskCode = ?,"
             + " raiseDate = ?,"
             + " raiseSite = ?,"
             + " insureArea = ?,"
             + " remark = ?,"
             + " flag = ?,"
             + " observePeriod = ?,"
             + " observeStartDate = ?,"
             + " observeStartHour = ?,"
             + " observeEndDate = ?,"
             + " observeEndHour = ?,"
             + " valueRate = ?,"
             + " selfPremium = ?,"
             + " chgSelfPremium = ?,"
             + " deptName = ?,"
             + " deptAddress = ?,"
             + " areaflag = ?,"
             + " raiseType = ?,"
             + " relationListNo = ?,"
             + " relationListNoRemark = ?,"
             + " circulationCode = ?,"
             + " reclamationArea = ?,"
             + " circulationArea = ?"
             + " Where endorseNo = ?";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    // endorseNo is bound here for SET and again last for WHERE, both from getEndorseNo(). The key
    // written therefore equals the key matched, so a row's key cannot be changed this way.
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setDateTime(index++, getRaiseDate());
    dbpool.setString(index++, getRaiseSite());
    dbpool.setDouble(index++, getInsureArea());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    dbpool.setInt(index++, getObservePeriod());
    dbpool.setDateTime(index++, getObserveStartDate());
    dbpool.setInt(index++, getObserveStartHour());
    dbpool.setDateTime(index++, getObserveEndDate());
    dbpool.setInt(index++, getObserveEndHour());
    dbpool.setDouble(index++, getValueRate());
    dbpool.setDouble(index++, getSelfPremium());
    dbpool.setDouble(index++, getChgSelfPremium());
    dbpool.setString(index++, getDeptName());
    dbpool.setString(index++, getDeptAddress());
    dbpool.setString(index++, getAreaflag());
    dbpool.setString(index++, getRaiseType());
    dbpool.setString(index++, getRelationListNo());
    dbpool.setString(index++, getRelationListNoRemark());
    dbpool.setString(index++, getCirculationCode());
    dbpool.setDouble(index++, getReclamationArea());
    dbpool.setDouble(index++, getCirculationArea());
    dbpool.setString(index++, getEndorseNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Doubles single quotes so a value can be placed between quotes in SQL text, e.g. a'b becomes
   * a''b; null stays null.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Wraps the shared-pool update in its own transaction, rolling back and rethrowing if it fails.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Looks up by the quoted, escaped key and copies the first matching row into this object.
   * Returns 0 when a row is found and 100 when none is, in which case no field is changed. A null
   * key is concatenated as the text null.
   */
  public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
    int intResult = 0;
    String strSQL = " Select * From PrpGJBHmainAgri Where "
             + "endorseNo = '" + escapeLiteral(endorseNo) + "'";
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      setEndorseNo(resultSet.getString("endorseNo"));
      setPolicyNo(resultSet.getString("policyNo"));
      setRiskCode(resultSet.getString("riskCode"));
      // Date columns are read with getDate and turned into text by concatenation, which gives the
      // year-month-day form of java.sql.Date without any time of day. A SQL NULL becomes the text
      // null rather than a null reference.
      setRaiseDate(resultSet.getDate("raiseDate") + "");
      setRaiseSite(resultSet.getString("raiseSite"));
      setInsureArea(resultSet.getString("insureArea"));
      setRemark(resultSet.getString("remark"));
      setFlag(resultSet.getString("flag"));
      // Period, hour, area, rate and premium columns are all read as strings and passed to the
      // setters in that form.
      setObservePeriod(resultSet.getString("observePeriod"));
      setObserveStartDate(resultSet.getDate("observeStartDate") + "");
      setObserveStartHour(resultSet.getString("observeStartHour"));
      setObserveEndDate(resultSet.getDate("observeEndDate") + "");
      setObserveEndHour(resultSet.getString("observeEndHour"));
      setValueRate(resultSet.getString("valueRate"));
      setSelfPremium(resultSet.getString("selfPremium"));
      setChgSelfPremium(resultSet.getString("chgSelfPremium"));
      setDeptName(resultSet.getString("deptName"));
      setDeptAddress(resultSet.getString("deptAddress"));
      setAreaflag(resultSet.getString("areaflag"));
      setRaiseType(resultSet.getString("raiseType"));
      setRelationListNo(resultSet.getString("relationListNo"));
      setRelationListNoRemark(resultSet.getString("relationListNoRemark"));
      setCirculationCode(resultSet.getString("circulationCode"));
      setReclamationArea(resultSet.getString("reclamationArea"));
      setCirculationArea(resultSet.getString("circulationArea"));
      intResult = 0;
    } else {
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  /**
   * Read-only, so it opens its own pool with no transaction and closes it on both the normal and
   * the failing path.
   */
  public int getInfo(String endorseNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, endorseNo);
      dbpool.close();
    } catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
    return intResult;
  }

  /**
   * This method and the next two have empty bodies and do nothing.
   */
  public void open(String strSQL) {
  }

  public void fetch(int index) {
  }

  public void close() {
  }

  /**
   * strWhere is appended after WHERE untouched, so it must be a whole SQL condition, e.g.
   * raiseType = 'A' yields SELECT COUNT(*) FROM PrpGJBHmainAgri WHERE raiseType = 'A'. The count
   * is the first column of the first result row; 0 is returned if no row arrives.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpGJBHmainAgri WHERE " + strWhere;
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * Runs the count on a pool it opens and closes itself, without a transaction.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      intCount = this.getCount(dbpool, strWhere);
      dbpool.close();
    } catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * Own-pool form: the pool is closed in finally on every path, and SQLException or
   * NamingException from the query reach the caller unchanged.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
          NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vector = this.findByConditions(dbpool, strSQL);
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
   * Runs strSQL exactly as passed, so its select list must include every column named below under
   * these names. A new PrpGJBHmainAgriSchema is built per row, so the Vector holds independent
   * objects in result order and this instance is not modified. A query with no rows yields an
   * empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
          SQLException, NamingException {
    Vector vector = new Vector();
    PrpGJBHmainAgriSchema dbPrpGJBHmainAgri = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
    	dbPrpGJBHmainAgri = new PrpGJBHmainAgriSchema();
      dbPrpGJBHmainAgri.setEndorseNo(resultSet.getString("endorseNo"));
      dbPrpGJBHmainAgri.setPolicyNo(resultSet.getString("policyNo"));
      dbPrpGJBHmainAgri.setRiskCode(resultSet.getString("riskCode"));
      // Same date handling as getInfo: each date becomes year-month-day text, or the text null for
      // a NULL column.
      dbPrpGJBHmainAgri.setRaiseDate(resultSet.getDate("raiseDate") + "");
      dbPrpGJBHmainAgri.setRaiseSite(resultSet.getString("raiseSite"));
      dbPrpGJBHmainAgri.setInsureArea(resultSet.getString("insureArea"));
      dbPrpGJBHmainAgri.setRemark(resultSet.getString("remark"));
      dbPrpGJBHmainAgri.setFlag(resultSet.getString("flag"));
      dbPrpGJBHmainAgri.setObservePeriod(resultSet.getString("observePeriod"));
      dbPrpGJBHmainAgri.setObserveStartDate(resultSet.getDate("observeStartDate") + "");
      dbPrpGJBHmainAgri.setObserveStartHour(resultSet.getString("observeStartHour"));
      dbPrpGJBHmainAgri.setObserveEndDate(resultSet.getDate("observeEndDate") + "");
      dbPrpGJBHmainAgri.setObserveEndHour(resultSet.getString("observeEndHour"));
      dbPrpGJBHmainAgri.setValueRate(resultSet.getString("valueRate"));
      dbPrpGJBHmainAgri.setSelfPremium(resultSet.getString("selfPremium"));
      dbPrpGJBHmainAgri.setChgSelfPremium(resultSet.getString("chgSelfPremium"));
      dbPrpGJBHmainAgri.setDeptName(resultSet.getString("deptName"));
      dbPrpGJBHmainAgri.setDeptAddress(resultSet.getString("deptAddress"));
      dbPrpGJBHmainAgri.setAreaflag(resultSet.getString("areaflag"));
      dbPrpGJBHmainAgri.setRaiseType(resultSet.getString("raiseType"));
      dbPrpGJBHmainAgri.setRelationListNo(resultSet.getString("relationListNo"));
      dbPrpGJBHmainAgri.setRelationListNoRemark(resultSet.getString("relationListNoRemark"));
      dbPrpGJBHmainAgri.setCirculationCode(resultSet.getString("circulationCode"));
      dbPrpGJBHmainAgri.setReclamationArea(resultSet.getString("reclamationArea"));
      dbPrpGJBHmainAgri.setCirculationArea(resultSet.getString("circulationArea"));
      vector.add(dbPrpGJBHmainAgri);
    }
    resultSet.close();
    return vector;
  }

  public static void main(String[] args) {

  }
}
