/*
 * Stores, updates, deletes and reads rows of the PrpCPreinsReceiveTg table, using the inherited
 * schema fields as the image of one row. Each operation comes in two forms. One takes a caller's
 * DbPool and runs inside whatever transaction that caller holds. The other opens its own DbPool on
 * the DDCCDATASOURCE data source, wraps the work in begin and commit (or rollback on failure), and
 * closes the pool. Insert and update bind values as prepared-statement parameters; delete, lookup
 * and count build SQL text from their arguments, with single quotes doubled by escapeSqlValue.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPreinsReceiveSchema;
import com.sylarix.prpall.schematg.PrpCPreinsReceiveTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class, so its getters supply the values that are written and its setters
 * receive the values that are read.
 */
public class DBPrpCPreinsReceiveTg extends PrpCPreinsReceiveTgSchema {
  public DBPrpCPreinsReceiveTg() {
  }

  //单引号转义，拼接到SQL字符串常量中使用
  private static String escapeSqlValue(String value) {
    // Doubles each single quote so that a value such as a'b becomes a''b and stays inside its
    // quoted literal. Null passes through unchanged, and the callers' string concatenation then
    // writes the text null between the quotes.
    return value == null ? null : value.replace("'", "''");
  }

  public void insert(DbPool pDbPool) throws Exception {   //事务中执行
    String sSQL = " Insert Into PrpCPreinsReceiveTg"
        + "( PolicyNo, RiskCode, SerialNo, ReinsCode, ReinsName, "
        + "FinalReinsCode, FinalReinsName, PayCode, PayName, ShareRate, "
        + "CommRate, TaxRate, OthRate, Flag)"
        + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // JDBC parameter indexes start at 1, and i advances once per bind. The order of the set calls
    // must therefore match the 14 columns listed above.
    int i = 1;
    pDbPool.prepareStatement(sSQL);
    pDbPool.setString(i++, this.getPolicyNo());
    pDbPool.setString(i++, this.getRiskCode());
    pDbPool.setLong(i++, this.getSerialNo());
    pDbPool.setString(i++, this.getReinsCode());
    pDbPool.setString(i++, this.getReinsName());
    pDbPool.setString(i++, this.getFinalReinsCode());
    pDbPool.setString(i++, this.getFinalReinsName());
    pDbPool.setString(i++, this.getPayCode());
    pDbPool.setString(i++, this.getPayName());
    pDbPool.setDouble(i++, this.getShareRate());
    pDbPool.setDouble(i++, this.getCommRate());
    pDbPool.setDouble(i++, this.getTaxRate());
    pDbPool.setDouble(i++, this.getOthRate());
    pDbPool.setString(i++, this.getFlag());
    pDbPool.executePreparedUpdate();
    pDbPool.closePreparedStatement();
  }

  public void insert() throws Exception {   //自己处理事务
    DbPool lDbPool = new DbPool();
    // The data source name comes from the DDCCDATASOURCE property. The pool is opened before the
    // try block, so a failure to open propagates with no transaction to roll back.
    lDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      lDbPool.beginTransaction();
      insert(lDbPool);
      lDbPool.commitTransaction();
      lDbPool.close();
    }
    catch (Exception e) {
      // Rolls back the partial work, then rethrows the original exception unchanged to the caller.
      lDbPool.rollbackTransaction();
      lDbPool.close();
      throw e;
    }
    finally {
      lDbPool.close();
    }
  }

  public void delete(DbPool pDbPool, String pPolicyNo, String pSerialNo) throws
      Exception { //事务中执行
    // Both keys are compared as quoted string literals. For example, P1 and 3 give Where PolicyNo
    // = 'P1' And SerialNo = '3'.
    String sSQL = " Delete From PrpCPreinsReceiveTg Where PolicyNo = " + "'" +
        escapeSqlValue(pPolicyNo) + "'"
        + " And SerialNo = " + "'" + escapeSqlValue(pSerialNo) + "'";
    pDbPool.delete(sSQL);
  }

  public void delete(String pPolicyNo, String pSerialNo) throws Exception { //自己处理事务
    DbPool lDbPool = new DbPool();
    lDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      lDbPool.beginTransaction();
      delete(lDbPool, pPolicyNo, pSerialNo);
      lDbPool.commitTransaction();
      lDbPool.close();
    }
    catch (Exception e) {
      lDbPool.rollbackTransaction();
      lDbPool.close();
      throw e;
    }
    finally {
      lDbPool.close();
    }
  }

  public void update(DbPool pDbPool) throws Exception {   //事务中执行
    String sSQL = " Update PrpCPreinsReceiveTg"
        + " Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, ReinsCode = ?, ReinsName = ?, "
        + "FinalReinsCode = ?, FinalReinsName = ?, PayCode = ?, PayName = ?, ShareRate = ?, "
        + "CommRate = ?, TaxRate = ?, OthRate = ?, Flag = ?"
        + " Where PolicyNo = ?" + " And SerialNo = ?";
    // After the 14 Set values, the last two parameters take PolicyNo and SerialNo from the same
    // fields. The row matched is therefore the one whose keys equal this object's current keys,
    // and the key columns are rewritten with their own values.
    int i = 1;
    pDbPool.prepareStatement(sSQL);
    pDbPool.setString(i++, this.getPolicyNo());
    pDbPool.setString(i++, this.getRiskCode());
    pDbPool.setLong(i++, this.getSerialNo());
    pDbPool.setString(i++, this.getReinsCode());
    pDbPool.setString(i++, this.getReinsName());
    pDbPool.setString(i++, this.getFinalReinsCode());
    pDbPool.setString(i++, this.getFinalReinsName());
    pDbPool.setString(i++, this.getPayCode());
    pDbPool.setString(i++, this.getPayName());
    pDbPool.setDouble(i++, this.getShareRate());
    pDbPool.setDouble(i++, this.getCommRate());
    pDbPool.setDouble(i++, this.getTaxRate());
    pDbPool.setDouble(i++, this.getOthRate());
    pDbPool.setString(i++, this.getFlag());
    pDbPool.setString(i++, this.getPolicyNo());
    pDbPool.setLong(i++, this.getSerialNo());
    pDbPool.executePreparedUpdate();
    pDbPool.closePreparedStatement();
  }

  public void update() throws Exception {   //自己处理事务
    DbPool lDbPool = new DbPool();
    lDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      lDbPool.beginTransaction();
      update(lDbPool);
      lDbPool.commitTransaction();
      lDbPool.close();
    }
    catch (Exception e) {
      lDbPool.rollbackTransaction();
      lDbPool.close();
      throw e;
    }
    finally {
      lDbPool.close();
    }
  }

  public int getInfo(DbPool pDbPool, String pPolicyNo, String pSerialNo
          ) throws Exception { //事务中执行
    int iReturnValue = 0;
    String strSQL = " Select * From PrpCPreinsReceiveTg" + " Where PolicyNo = " +
        "'" + escapeSqlValue(pPolicyNo) + "'"
        + " And SerialNo = " + "'" + escapeSqlValue(pSerialNo) + "'";
    ResultSet rs = pDbPool.query(strSQL);
    // Only the first row is read; if the keys match several rows, the rest are ignored. When no
    // row matches, the fields keep their previous values.
    if (rs.next()) {
      this.setPolicyNo(rs.getString("policyNo"));
      this.setRiskCode(rs.getString("riskCode"));
      // Numeric columns are read as numbers and stored as text. A SQL NULL therefore becomes 0 for
      // SerialNo and 0.0 for the rates, and a ShareRate of 25 becomes "25.0".
      this.setSerialNo(rs.getInt("serialNo") + "");
      this.setReinsCode(rs.getString("reinsCode"));
      this.setReinsName(rs.getString("reinsName"));
      this.setFinalReinsCode(rs.getString("finalReinsCode"));
      this.setFinalReinsName(rs.getString("finalReinsName"));
      this.setPayCode(rs.getString("payCode"));
      this.setPayName(rs.getString("payName"));
      this.setShareRate(rs.getDouble("shareRate") + "");
      this.setCommRate(rs.getDouble("commRate") + "");
      this.setTaxRate(rs.getDouble("taxRate") + "");
      this.setOthRate(rs.getDouble("othRate") + "");
      this.setFlag(rs.getString("flag"));
      iReturnValue = 0;
    }
    else {
      // A return of 100 signals that no row matched, while 0 means the object was filled.
      iReturnValue = 100;
    }
    rs.close();
    return iReturnValue;
  }

  public int getInfo( String pPolicyNo, String pSerialNo) throws Exception { //自己处理事务
    int iReturnValue = 0;
    DbPool lDbPool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    lDbPool.open(strDataSource);

    try {
      // No transaction is begun here, because the call only reads.
      iReturnValue = getInfo(lDbPool, pPolicyNo, pSerialNo);
      lDbPool.close();
    }
    catch (Exception e) {
      lDbPool.close();
      throw e;
    }
    finally {
      lDbPool.close();
    }
    return iReturnValue;
  }


  public void open( String sql) {
  }
  public void fetch( int i) {
  }
  public void close() {
  }
  public int getCount(DbPool pDbPool, String sWhere) throws Exception {  //事务中执行
    int iCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpCPreinsReceiveTg WHERE "
        + sWhere;
    // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the text it
    // returns is what runs. sWhere is appended without escaping, so callers must supply a complete
    // condition with its literals already quoted.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = pDbPool.query(strSQL);
    // If the query yields no row, the count stays 0.
    if (rs.next()) {
      iCount = rs.getInt(1);
      rs.close();
    }
    return iCount;
  }
  public int getCount(String sWhere) throws Exception {    //自己处理事务
    int iCount = 0;
    DbPool lDbPool = new DbPool();
    lDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      iCount = getCount(lDbPool, sWhere);
      lDbPool.close();
    }
    catch (Exception e) {
      lDbPool.close();
      throw e;
    }
    finally {
      lDbPool.close();
    }
    return iCount;
  }
  public Vector findByConditions(String strSQL) throws Exception,
      SQLException,
      NamingException {   //自己处理事务
    Vector v = new Vector();
    DbPool lDbPool = new DbPool();
    lDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Only SQLException and NamingException are caught here. Any other exception still leaves
      // through the finally block, which closes the pool.
      v = findByConditions(lDbPool, strSQL);
      lDbPool.close();
    }
    catch (SQLException ex) {
      lDbPool.close();
      throw ex;
    }
    catch (NamingException ex) {
      lDbPool.close();
      throw ex;
    }
    finally {
      lDbPool.close();
    }
    return v;
  }

  public Vector findByConditions(DbPool pDbPool, String strSQL) throws
      SQLException, NamingException {   //事务中执行
    Vector v = new Vector();
    PrpCPreinsReceiveSchema lPrpCPreinsReceiveSchema = null;
    // strSQL must be a complete query returning every column read below by name. Each row becomes
    // a new PrpCPreinsReceiveSchema, so an empty result gives an empty Vector.
    ResultSet rs = pDbPool.query(strSQL);
    while (rs.next()) {
      lPrpCPreinsReceiveSchema = new PrpCPreinsReceiveSchema();
      lPrpCPreinsReceiveSchema.setPolicyNo(rs.getString("policyNo"));
      lPrpCPreinsReceiveSchema.setRiskCode(rs.getString("riskCode"));
      lPrpCPreinsReceiveSchema.setSerialNo(rs.getInt("serialNo") + "");
      lPrpCPreinsReceiveSchema.setReinsCode(rs.getString("reinsCode"));
      lPrpCPreinsReceiveSchema.setReinsName(rs.getString("reinsName"));
      lPrpCPreinsReceiveSchema.setFinalReinsCode(rs.getString("finalReinsCode"));
      lPrpCPreinsReceiveSchema.setFinalReinsName(rs.getString("finalReinsName"));
      lPrpCPreinsReceiveSchema.setPayCode(rs.getString("payCode"));
      lPrpCPreinsReceiveSchema.setPayName(rs.getString("payName"));
      lPrpCPreinsReceiveSchema.setShareRate(rs.getDouble("shareRate") + "");
      lPrpCPreinsReceiveSchema.setCommRate(rs.getDouble("commRate") + "");
      lPrpCPreinsReceiveSchema.setTaxRate(rs.getDouble("taxRate") + "");
      lPrpCPreinsReceiveSchema.setOthRate(rs.getDouble("othRate") + "");
      lPrpCPreinsReceiveSchema.setFlag(rs.getString("flag"));
      v.add(lPrpCPreinsReceiveSchema);
    }
    rs.close();
    return v;

  }
  /**根据保单号直接删除数据 */
  public void deleteByP(DbPool pDbPool,  String iPolicyNo) throws Exception {
   //事务中执行
    String sWhere = " DELETE FROM PrpCPreinsReceiveTg WHERE PolicyNo='"
        +escapeSqlValue(iPolicyNo.trim())+"'";
    // Removes every row of the policy whatever its SerialNo. The policy number is trimmed before
    // escaping, so a null argument throws NullPointerException.
    pDbPool.delete(sWhere);
  }
  /**
  * 按照保单号删除数据
  */
  public void deleteByP(String iPolicyNo) throws Exception {   //自己处理事务
    DbPool lDbPool = new DbPool();
    lDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Unlike delete, this wrapper begins no transaction and never calls commit or rollback.
      deleteByP(lDbPool, iPolicyNo);
      lDbPool.close();
    }
    catch (Exception e) {
      lDbPool.close();
      throw e;
    }
    finally {
      lDbPool.close();
    }
  }


  public static void main(String[] args) {
  }
}
