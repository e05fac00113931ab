/*
 * Reads and writes rows of the PrpCbatch table, with the row's twelve column values held in the
 * fields inherited from PrpCbatchSchema. Each operation comes in two forms. One takes the caller's
 * DbPool and runs only its statement, so several calls can share one connection and one
 * transaction. The other opens its own DbPool on the data source named by the DDCCDATASOURCE
 * property, wraps any write in a transaction, and closes the pool. insert and update send this
 * object's getter values. getInfo loads a row into this object, and findByConditions returns a new
 * schema object for each row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Extending the schema class means the getters and setters called below act on this instance's own
 * column values.
 */
public class DBPrpCbatch extends PrpCbatchSchema {

  /**
   * Binds the twelve values in the order of the column list, and l_intNo advances after each set
   * call so the indexes run 1 to 12. SerialNo and BillCount are bound as longs, and SumAmount and
   * SumPremium as doubles. No transaction is begun or committed here, so the caller's DbPool
   * decides when the row becomes permanent.
   */
  public void insert(DbPool p_dbPool) throws Exception {
    String l_strSql = " Insert Into PrpCbatch( PolicyNo, RiskCode, SerialNo, VisaCode, BillStartNo, BillEndNo, BillCount, VisaStatus, Currency, SumAmount, SumPremium, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?)";

    int l_intNo = 1;
    p_dbPool.prepareStatement(l_strSql);
    p_dbPool.setString(l_intNo++, this.getPolicyNo());
    p_dbPool.setString(l_intNo++, this.getRiskCode());
    p_dbPool.setLong(l_intNo++, this.getSerialNo());
    p_dbPool.setString(l_intNo++, this.getVisaCode());
    p_dbPool.setString(l_intNo++, this.getBillStartNo());
    p_dbPool.setString(l_intNo++, this.getBillEndNo());
    p_dbPool.setLong(l_intNo++, this.getBillCount());
    p_dbPool.setString(l_intNo++, this.getVisaStatus());
    p_dbPool.setString(l_intNo++, this.getCurrency());
    p_dbPool.setDouble(l_intNo++, this.getSumAmount());
    p_dbPool.setDouble(l_intNo++, this.getSumPremium());
    p_dbPool.setString(l_intNo++, this.getFlag());
    p_dbPool.executePreparedUpdate();
    p_dbPool.closePreparedStatement();
  }

  /**
   * Runs insert(DbPool) between beginTransaction and commitTransaction on a pool of its own. Any
   * exception rolls the insert back and is rethrown, and the finally block reaches close on both
   * the success and the failure path.
   */
  public void insert() throws Exception {
    DbPool l_dbPool = new DbPool();
    l_dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      l_dbPool.beginTransaction();
      this.insert(l_dbPool);
      l_dbPool.commitTransaction();
      l_dbPool.close();
    }
    catch (Exception ex) {
      l_dbPool.rollbackTransaction();
      l_dbPool.close();
      throw ex;
    }
    finally {
      l_dbPool.close();
    }
  }

  /**
   * Removes every row whose PolicyNo and SerialNo both match, with both keys bound as strings.
   * When no row matches, nothing is deleted and no exception is raised here.
   */
  public void delete(DbPool p_dbPool, String m_strPolicyNo, String m_strSerialNo) throws Exception {

    String l_strSql = " Delete From PrpCbatch Where PolicyNo = ? And SerialNo = ?";

    p_dbPool.prepareStatement(l_strSql);
    p_dbPool.setString(1, m_strPolicyNo);
    p_dbPool.setString(2, m_strSerialNo);
    p_dbPool.executePreparedUpdate();
    p_dbPool.closePreparedStatement();

  }

  /**
   * Follows the same open, transaction, rollback-on-exception and close pattern as insert(),
   * applied to the two-key delete.
   */
  public void delete(String m_strPolicyNo, String m_strSerialNo) throws Exception {
    DbPool l_dbPool = new DbPool();
    l_dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      l_dbPool.beginTransaction();
      this.delete(l_dbPool, m_strPolicyNo, m_strSerialNo);
      l_dbPool.commitTransaction();
      l_dbPool.close();
    }
    catch (Exception ex) {
      l_dbPool.rollbackTransaction();
      l_dbPool.close();
      throw ex;
    }
    finally {
      l_dbPool.close();
    }
  }

  /**
   * Placeholders 1 to 12 set every column, and 13 and 14 take PolicyNo and SerialNo for the Where
   * clause. Both come from the same getters, so the row that is matched is the one whose keys
   * already equal this object's values. This method therefore rewrites the other columns but
   * cannot move a row to new keys.
   */
  public void update(DbPool p_dbPool) throws Exception {

    String l_strSql = " Update PrpCbatch Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, VisaCode = ?, BillStartNo = ?, BillEndNo = ?, BillCount = ?, VisaStatus = ?, Currency = ?, SumAmount = ?, SumPremium = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";

    int l_intNo = 1;
    p_dbPool.prepareStatement(l_strSql);
    p_dbPool.setString(l_intNo++, this.getPolicyNo());
    p_dbPool.setString(l_intNo++, this.getRiskCode());
    p_dbPool.setLong(l_intNo++, this.getSerialNo());
    p_dbPool.setString(l_intNo++, this.getVisaCode());
    p_dbPool.setString(l_intNo++, this.getBillStartNo());
    p_dbPool.setString(l_intNo++, this.getBillEndNo());
    p_dbPool.setLong(l_intNo++, this.getBillCount());
    p_dbPool.setString(l_intNo++, this.getVisaStatus());
    p_dbPool.setString(l_intNo++, this.getCurrency());
    p_dbPool.setDouble(l_intNo++, this.getSumAmount());
    p_dbPool.setDouble(l_intNo++, this.getSumPremium());
    p_dbPool.setString(l_intNo++, this.getFlag());
    p_dbPool.setString(l_intNo++, this.getPolicyNo());
    p_dbPool.setLong(l_intNo++, this.getSerialNo());
    p_dbPool.executePreparedUpdate();
    p_dbPool.closePreparedStatement();
  }

  /**
   * Wraps update(DbPool) in its own transaction, which is rolled back and rethrown on failure.
   */
  public void update() throws Exception {
    DbPool l_dbPool = new DbPool();
    l_dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      l_dbPool.beginTransaction();
      this.update(l_dbPool);
      l_dbPool.commitTransaction();
      l_dbPool.close();
    }
    catch (Exception ex) {
      l_dbPool.rollbackTransaction();
      l_dbPool.close();
      throw ex;
    }
    finally {
      l_dbPool.close();
    }
  }

  /**
   * Builds the query as literal text and doubles any single quote in each key through
   * quoteLiteral, so AB'C is sent as 'AB''C'. When a row is found, only the first row's columns
   * are copied into this object as strings and the method returns 0. When no row is found, this
   * object is left unchanged and the method returns 100.
   */
  public int getInfo(DbPool p_dbPool, String m_strPolicyNo, String m_strSerialNo) throws Exception {
    int l_intReturn = 0;
    String l_strSql = new StringBuilder(" Select * From PrpCbatch Where PolicyNo = '").append(quoteLiteral(m_strPolicyNo)).append(
        "'")
      .append(" And SerialNo = ").append("'").append(quoteLiteral(m_strSerialNo)).append("'").toString();

    ResultSet l_rs = p_dbPool.query(l_strSql);
    if (l_rs.next()) {
      this.setPolicyNo(l_rs.getString("policyNo"));
      this.setRiskCode(l_rs.getString("riskCode"));
      this.setSerialNo(l_rs.getString("serialNo"));
      this.setVisaCode(l_rs.getString("visaCode"));
      this.setBillStartNo(l_rs.getString("billStartNo"));
      this.setBillEndNo(l_rs.getString("billEndNo"));
      this.setBillCount(l_rs.getString("billCount"));
      this.setVisaStatus(l_rs.getString("visaStatus"));
      this.setCurrency(l_rs.getString("currency"));
      this.setSumAmount(l_rs.getString("sumAmount"));
      this.setSumPremium(l_rs.getString("sumPremium"));
      this.setFlag(l_rs.getString("flag"));
      l_intReturn = 0;
    }
    else {
      l_intReturn = 100;
    }
    l_rs.close();
    return l_intReturn;
  }

  /**
   * Doubling each single quote keeps it inside the quoted SQL literal. A null value passes through
   * as null, and StringBuilder.append then writes the four characters null into the query text.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Only reads, so it opens its own pool without beginning a transaction. It passes on the 0 or
   * 100 result from getInfo(DbPool, ...).
   */
  public int getInfo(String m_strPolicyNo, String m_strSerialNo) throws Exception {
    int l_intReturn = 0;
    DbPool l_dbPool = new DbPool();
    String ddccdatasoure = SysConfig.getProperty("DDCCDATASOURCE");
    l_dbPool.open(ddccdatasoure);
    try {
      l_intReturn = this.getInfo(l_dbPool, m_strPolicyNo, m_strSerialNo);
      l_dbPool.close();
    }
    catch (Exception ex) {

      l_dbPool.close();
      throw ex;
    }
    finally {
      l_dbPool.close();
    }
    return l_intReturn;
  }

  public void open(String m_strWhere) {
  }

  public void fetch(int m_intPageCount) {
  }

  public void close() {
  }

  /**
   * The caller's condition is appended unchanged after WHERE, so it must already be valid SQL
   * condition text. The result is then passed through SqlUtils.getWherePartForGetCount before it
   * runs. The method returns the first column of the first row, or 0 if the query returns no row.
   */
  public int getCount(DbPool p_dbPool, String m_strWhere) throws Exception {
    String l_strSql = "";
    int l_intReturn = 0;
    l_strSql = new StringBuilder(" SELECT COUNT(*) FROM PrpCbatch WHERE ").append(m_strWhere).toString();
    l_strSql = SqlUtils.getWherePartForGetCount(l_strSql);
    ResultSet l_rs = p_dbPool.query(l_strSql);
    if (l_rs.next()) {
      l_intReturn = l_rs.getInt(1);
      l_rs.close();
    }
    return l_intReturn;
  }

  public int getCount(String m_strWhere) throws Exception {
    int count = 0;
    DbPool l_dbPool = new DbPool();
    l_dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      count = this.getCount(l_dbPool, m_strWhere);
      l_dbPool.close();
    }
    catch (Exception ex) {
      l_dbPool.close();
      throw ex;
    }
    finally {
      l_dbPool.close();
    }
    return count;

  }

  /**
   * Catches SQLException and NamingException only to close the pool and rethrow them. Any other
   * exception still passes through the finally block, which also closes the pool.
   */
  public Vector findByConditions(String p_strConditions) throws Exception, java.sql.SQLException,
                                                               javax.naming.NamingException {
    Vector vt = new Vector();
    DbPool l_dbPool = new DbPool();
    l_dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vt = this.findByConditions(l_dbPool, p_strConditions);
      l_dbPool.close();
    }
    catch (java.sql.SQLException se) {
      l_dbPool.close();
      throw se;
    }
    catch (javax.naming.NamingException ne) {
      l_dbPool.close();
      throw ne;
    }
    finally {
      l_dbPool.close();
    }
    return vt;
  }

  /**
   * strCondition is run as the whole query, not as a where clause, so it must be a complete SELECT
   * whose result columns carry the names read below. Each row becomes a new PrpCbatchSchema, and
   * this object's own fields are left untouched. When no row matches, the result is an empty
   * Vector.
   */
  public Vector findByConditions(DbPool p_dbPool, String strCondition) throws java.sql.SQLException,
                                                                              javax.naming.NamingException {
    Vector vt = new Vector();
    PrpCbatchSchema l_PrpCbatchSchema = null;
    ResultSet l_rs = p_dbPool.query(strCondition);
    while (l_rs.next()) {
      l_PrpCbatchSchema = new PrpCbatchSchema();
      l_PrpCbatchSchema.setPolicyNo(l_rs.getString("policyNo"));
      l_PrpCbatchSchema.setRiskCode(l_rs.getString("riskCode"));
      l_PrpCbatchSchema.setSerialNo(l_rs.getString("serialNo"));
      l_PrpCbatchSchema.setVisaCode(l_rs.getString("visaCode"));
      l_PrpCbatchSchema.setBillStartNo(l_rs.getString("billStartNo"));
      l_PrpCbatchSchema.setBillEndNo(l_rs.getString("billEndNo"));
      l_PrpCbatchSchema.setBillCount(l_rs.getString("billCount"));
      l_PrpCbatchSchema.setVisaStatus(l_rs.getString("visaStatus"));
      l_PrpCbatchSchema.setCurrency(l_rs.getString("currency"));
      l_PrpCbatchSchema.setSumAmount(l_rs.getString("sumAmount"));
      l_PrpCbatchSchema.setSumPremium(l_rs.getString("sumPremium"));
      l_PrpCbatchSchema.setFlag(l_rs.getString("flag"));
      vt.add(l_PrpCbatchSchema);
    }
    l_rs.close();
    return vt;
  }

  public static void main(String[] args) {

  }

}
