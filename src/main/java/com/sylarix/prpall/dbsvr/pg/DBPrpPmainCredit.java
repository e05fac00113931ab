/*
 * Reads and writes rows of the PrpPmainCredit table keyed by EndorseNo, using the field values
 * this object inherits from PrpPmainCreditSchema. Each operation comes in a pair. The form taking
 * a DbPool runs one statement on a connection and transaction the caller owns. The no-pool form
 * opens its own pool from the DDCCDATASOURCE setting, wraps writes in a transaction, and closes
 * the pool. Insert and update copy this object's getters into statement parameters by position;
 * getInfo copies one row back into this object through its setters, while the find methods build a
 * fresh schema object per row.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainCreditSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPmainCredit extends PrpPmainCreditSchema {
  /**
   * 事务插入方式
   * @param dbpool 数据源
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception {
    String sql = new StringBuilder(" Insert Into PrpPmainCredit( ")
        .append(" EndorseNo, PolicyNo, RiskCode, CreditCardType, CreditCardName, CreditCardNo, ")
        .append(" Currency, BankName, UseArea, Remark, CreditCardID, CreditCardNumber, ")
        .append(" CreditCardMaxQuantum, CreditCardDamage, UsefulLife, RelInsured, Flag")
        .append(") values(")
        .append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?")
        .append(")").toString();

    dbpool.prepareStatement(sql);
    // Parameter positions start at 1 and follow the column list above. The 17 setString calls must
    // stay in the same order as the 17 columns, so a new column has to go into both lists at the
    // same position.
    int i = 1;
    dbpool.setString(i++, getEndorseNo());
    dbpool.setString(i++, getPolicyNo());
    dbpool.setString(i++, getRiskCode());
    dbpool.setString(i++, getCreditCardType());
    dbpool.setString(i++, getCreditCardName());
    dbpool.setString(i++, getCreditCardNo());
    dbpool.setString(i++, getCurrency());
    dbpool.setString(i++, getBankName());
    dbpool.setString(i++, getUseArea());
    dbpool.setString(i++, getRemark());
    dbpool.setString(i++, getCreditCardID());
    dbpool.setString(i++, getCreditCardNumber());
    dbpool.setString(i++, getCreditCardMaxQuantum());
    dbpool.setString(i++, getCreditCardDamage());
    dbpool.setString(i++, getUsefulLife());
    dbpool.setString(i++, getRelInsured());
    dbpool.setString(i++, getFlag());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 独立插入方式
   * @throws Exception
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    // The data source name comes from configuration under the key DDCCDATASOURCE; every no-pool
    // method in this class uses the same key, so they all work against one database.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      // The transaction begins before the insert so that the rollback in the catch block can undo
      // it; the exception is rethrown after rollback so the caller still sees the failure.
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
      // This close runs on every path, after the close already made in the try or catch block.
      dbpool.close();

    }
  }

  /**
   * 事务删除
   * @param dbpool 数据源
   * @param iEndorseNo 编号
   * @throws Exception
   */
  public void delete(DbPool dbpool, String iEndorseNo) throws Exception {
    // Removes every row with the given EndorseNo, not just one. The affected-row count is not
    // read, so a key that matches nothing finishes without an error.
    String sql = " Delete From PrpPmainCredit Where EndorseNo = ?";
    dbpool.prepareStatement(sql);
    int i = 1;

    dbpool.setString(i++, iEndorseNo);

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  /**
   * 独立删除
   * @param iEndorseNo
   * @throws Exception
   */
  public void delete(String iEndorseNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      // Same open, begin, call, commit pattern as insert(); a failure inside the delete is rolled
      // back and rethrown.
      dbpool.beginTransaction();
      this.delete(dbpool, iEndorseNo);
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
   * 事务修改
   * @param dbpool 数据源
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception {
    // The SET list puts Flag before CreditCardID, unlike the insert's column list, so the
    // setString calls below follow this order, plus an 18th parameter for the WHERE key.
    String sql = " Update PrpPmainCredit Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, CreditCardType = ?, CreditCardName = ?, CreditCardNo = ?, Currency = ?, BankName = ?, UseArea = ?, Remark = ?, Flag = ?, CreditCardID = ?, CreditCardNumber = ?, CreditCardMaxQuantum = ?, CreditCardDamage = ?, UsefulLife = ?, RelInsured = ? Where EndorseNo = ?";
    dbpool.prepareStatement(sql);
    int i = 1;
    dbpool.setString(i++, getEndorseNo());
    dbpool.setString(i++, getPolicyNo());
    dbpool.setString(i++, getRiskCode());
    dbpool.setString(i++, getCreditCardType());
    dbpool.setString(i++, getCreditCardName());
    dbpool.setString(i++, getCreditCardNo());
    dbpool.setString(i++, getCurrency());
    dbpool.setString(i++, getBankName());
    dbpool.setString(i++, getUseArea());
    dbpool.setString(i++, getRemark());
    dbpool.setString(i++, getFlag());
    dbpool.setString(i++, getCreditCardID());
    dbpool.setString(i++, getCreditCardNumber());
    dbpool.setString(i++, getCreditCardMaxQuantum());
    dbpool.setString(i++, getCreditCardDamage());
    dbpool.setString(i++, getUsefulLife());
    dbpool.setString(i++, getRelInsured());
    // The WHERE key is this object's own EndorseNo, the same value bound to the SET EndorseNo
    // above. So the key column keeps its value, update cannot move a row to a new EndorseNo, and
    // every row with that key gets all 17 columns overwritten.
    dbpool.setString(i++, getEndorseNo());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  /**
   * 独立修改
   * @throws Exception
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      this.update(dbpool);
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
   * 事务查询
   * @param dbpool 数据源
   * @param iEndorseNo 编号
   * @return 返回结果
   * @throws Exception
   */
  public int getInfo(DbPool dbpool, String iEndorseNo) throws Exception {
    int result = 0;

    String sql = " Select * From PrpPmainCredit Where EndorseNo = ?";
    dbpool.prepareStatement(sql);
    dbpool.setString(1, iEndorseNo);

    ResultSet rs = dbpool.executePreparedQuery();

    // Only the first matching row is copied into this object, and any further rows are ignored.
    // Return code 0 means a row was found; 100 means none, and this object's fields are then left
    // as they were.
    if (rs.next()) {
      this.setEndorseNo(rs.getString("endorseNo"));
      this.setPolicyNo(rs.getString("policyNo"));
      this.setRiskCode(rs.getString("riskCode"));
      this.setCreditCardType(rs.getString("creditCardType"));
      this.setCreditCardName(rs.getString("creditCardName"));
      this.setCreditCardNo(rs.getString("creditCardNo"));
      this.setCurrency(rs.getString("currency"));
      this.setBankName(rs.getString("bankName"));
      this.setUseArea(rs.getString("useArea"));
      this.setRemark(rs.getString("remark"));
      this.setFlag(rs.getString("flag"));
      this.setCreditCardID(rs.getString("creditCardID"));
      this.setCreditCardNumber(rs.getString("creditCardNumber"));
      this.setCreditCardMaxQuantum(rs.getString("creditCardMaxQuantum"));
      this.setCreditCardDamage(rs.getString("creditCardDamage"));
      // usefulLife is read as a date and turned into text: a stored value comes out in
      // java.sql.Date's year-month-day form, while SQL NULL becomes the text "null", because null
      // + "" concatenates to that string.
      this.setUsefulLife(rs.getDate("usefulLife") + "");
      this.setRelInsured(rs.getString("RelInsured"));
      result = 0;
    }
    else {
      result = 100;
    }

    rs.close();
    dbpool.closePreparedStatement();
    return result;
  }

  /**
   * 独立查询
   * @param iEndorseNo 编号
   * @return 查询结果
   * @throws Exception
   */
  public int getInfo(String iEndorseNo) throws Exception {
    int result = 0;
    DbPool dbpool = new DbPool();
    String DS = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(DS);

    try {
      // No transaction is opened for this read. The pool is closed on success or failure, and the
      // result code 0 or 100 is passed back.
      result = this.getInfo(dbpool, iEndorseNo);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return result;
  }

  public void open(String sql) {
  }

  public void fetch(int i) {
  }

  public void close() {
  }

  /**
   * 事务查询得到记录总数
   * @param dbpool 数据源
   * @param iWhereSQL 条件语句
   * @return 记录总数
   * @throws Exception
   */
  public int getCount(DbPool dbpool, String iWhereSQL) throws Exception {
    int iInt = 0;
    String sql
             = " SELECT COUNT(*) FROM PrpPmainCredit WHERE " + iWhereSQL;
    ResultSet rs = null;
    rs = dbpool.query(sql);
    // COUNT(*) yields one row, whose first column becomes the result; if no row arrives, the
    // method returns the initial 0.
    if (rs.next()) {
      iInt = rs.getInt(1);
      rs.close();
    }
    return iInt;
  }

  /**
   * 独立查询得到记录总数
   * @param iWhereSQL 条件语句
   * @return 记录总数
   * @throws Exception
   */
  public int getCount(String iWhereSQL) throws Exception {
    int iInt = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Runs the count without a transaction on a pool it opens and closes itself.
      iInt = this.getCount(dbpool, iWhereSQL);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return iInt;
  }

  /**
   * 根据条件查询信息向量表
   * @param sql 条件语句
   * @return 查询结果向量表
   * @throws Exception SQLException NamingException
   */
  public Vector findByConditions(String sql) throws Exception, SQLException,
      NamingException {
    Vector vData = new Vector();

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Only SQLException and NamingException are caught by name here; the finally block still
      // closes the pool for any other failure before it propagates.
      vData = this.findByConditions(dbpool, sql);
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

    return vData;
  }

  /**
   * 事务查询方式
   * @param dbpool 数据源
   * @param sql 条件语句
   * @return 查询结果向量表
   * @throws Exception SQLException NamingException
   */
  public Vector findByConditions(DbPool dbpool, String sql) throws
      SQLException, NamingException {
    Vector vData = new Vector();
    PrpPmainCreditSchema aCPrpPmainCreditSchema = null;
    ResultSet rs = null;

    // sql is a whole statement, not just a condition, and it runs unprepared through dbpool.query.
    // Every column below is read by name, so the statement must return all 17 of them, as Select *
    // does.
    rs = dbpool.query(sql);
    while (rs.next()) {
      // Each row becomes a new PrpPmainCreditSchema, so the Vector holds one object per row in
      // result-set order and is empty, not null, when nothing matches.
      aCPrpPmainCreditSchema = new PrpPmainCreditSchema();
      aCPrpPmainCreditSchema.setEndorseNo(rs.getString("endorseNo"));
      aCPrpPmainCreditSchema.setPolicyNo(rs.getString("policyNo"));
      aCPrpPmainCreditSchema.setRiskCode(rs.getString("riskCode"));
      aCPrpPmainCreditSchema.setCreditCardType(rs.getString("creditCardType"));
      aCPrpPmainCreditSchema.setCreditCardName(rs.getString("creditCardName"));
      aCPrpPmainCreditSchema.setCreditCardNo(rs.getString("creditCardNo"));
      aCPrpPmainCreditSchema.setCurrency(rs.getString("currency"));
      aCPrpPmainCreditSchema.setBankName(rs.getString("bankName"));
      aCPrpPmainCreditSchema.setUseArea(rs.getString("useArea"));
      aCPrpPmainCreditSchema.setRemark(rs.getString("remark"));
      aCPrpPmainCreditSchema.setFlag(rs.getString("flag"));
      aCPrpPmainCreditSchema.setCreditCardID(rs.getString("creditCardID"));
      aCPrpPmainCreditSchema.setCreditCardNumber(rs.getString("creditCardNumber"));
      aCPrpPmainCreditSchema.setCreditCardMaxQuantum(rs.getString(
          "creditCardMaxQuantum"));
      aCPrpPmainCreditSchema.setCreditCardDamage(rs.getString(
          "creditCardDamage"));
      aCPrpPmainCreditSchema.setUsefulLife(rs.getDate("usefulLife") + "");
      aCPrpPmainCreditSchema.setRelInsured(rs.getString("relInsured"));
      vData.add(aCPrpPmainCreditSchema);
    }

    rs.close();
    return vData;
  }

  /**
   * 根据编号查询信息向量表
   * @param dbpool 数据源
   * @param iEndorseNo 编号
   * @return 查询结果向量表
   * @throws Exception
   */
  public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws
      Exception {

    Vector vData = new Vector();
    PrpPmainCreditSchema aCPrpPmainCreditSchema = null;
    String sql = " Select * From PrpPmainCredit Where EndorseNo = ?";
    // Same row mapping as findByConditions, but the key is bound through a prepared statement.
    // Unlike getInfo, this returns every matching row instead of loading the first into this
    // object.
    dbpool.prepareStatement(sql);
    dbpool.setString(1, iEndorseNo);

    ResultSet rs = dbpool.executePreparedQuery();

    while (rs.next()) {
      aCPrpPmainCreditSchema = new PrpPmainCreditSchema();
      aCPrpPmainCreditSchema.setEndorseNo(rs.getString("endorseNo"));
      aCPrpPmainCreditSchema.setPolicyNo(rs.getString("policyNo"));
      aCPrpPmainCreditSchema.setRiskCode(rs.getString("riskCode"));
      aCPrpPmainCreditSchema.setCreditCardType(rs.getString("creditCardType"));
      aCPrpPmainCreditSchema.setCreditCardName(rs.getString("creditCardName"));
      aCPrpPmainCreditSchema.setCreditCardNo(rs.getString("creditCardNo"));
      aCPrpPmainCreditSchema.setCurrency(rs.getString("currency"));
      aCPrpPmainCreditSchema.setBankName(rs.getString("bankName"));
      aCPrpPmainCreditSchema.setUseArea(rs.getString("useArea"));
      aCPrpPmainCreditSchema.setRemark(rs.getString("remark"));
      aCPrpPmainCreditSchema.setFlag(rs.getString("flag"));
      aCPrpPmainCreditSchema.setCreditCardID(rs.getString("creditCardID"));
      aCPrpPmainCreditSchema.setCreditCardNumber(rs.getString("creditCardNumber"));
      aCPrpPmainCreditSchema.setCreditCardMaxQuantum(rs.getString(
          "creditCardMaxQuantum"));
      aCPrpPmainCreditSchema.setCreditCardDamage(rs.getString(
          "creditCardDamage"));
      aCPrpPmainCreditSchema.setUsefulLife(rs.getDate("usefulLife") + "");
      aCPrpPmainCreditSchema.setRelInsured(rs.getString("relInsured"));
      vData.add(aCPrpPmainCreditSchema);
    }

    rs.close();
    dbpool.closePreparedStatement();
    return vData;
  }

  public static void main(String[] args) {

  }

}
