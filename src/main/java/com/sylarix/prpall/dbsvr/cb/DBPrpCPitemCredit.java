/*
 * Stores and reads rows of the PrpCPitemCredit table, which hold credit-card details per policy,
 * through fields inherited from PrpCPitemCreditSchema. Insert, delete, update, getInfo and
 * getCount each come in a pair: one version works on a DbPool the caller supplies, so it can join
 * the caller's transaction. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, runs the first version, then closes the pool. findByConditions runs a
 * caller-written query and returns one new schema object per result row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemCreditSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPitemCredit extends PrpCPitemCreditSchema {
  /**
   * Writes this object's fifteen fields as one new row on the caller's pool, without committing.
   * The setString calls must follow the column list exactly, because placeholders are bound by
   * position. Every value, including Quantity, CreditLine, LimitFee and ExpirationDate, is sent as
   * a string, so any type conversion is left to DbPool and the database.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = " Insert Into PrpCPitemCredit"
                    + "( PolicyNo, RiskCode, ItemNo, CreditCardType, BankName, CreditCardName, CreditCardNo, Quantity, Currency, CreditLine, LimitFee, ExpirationDate, RelInsured, Remark, Flag)"
                    + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getItemNo());
    dbpool.setString(index++, getCreditCardType());
    dbpool.setString(index++, getBankName());
    dbpool.setString(index++, getCreditCardName());
    dbpool.setString(index++, getCreditCardNo());
    dbpool.setString(index++, getQuantity());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getCreditLine());
    dbpool.setString(index++, getLimitFee());
    dbpool.setString(index++, getExpirationDate());
    dbpool.setString(index++, getRelInsured());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    // The statement is closed right after it runs, so the same pool can prepare the next statement
    // in a sequence of calls.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  /**
   * Runs the pool-taking insert inside its own transaction. On any exception it rolls back and
   * rethrows the same exception to the caller.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (java.lang.Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }

  }

  /**
   * Removes every row whose PolicyNo matches, so all credit items under one policy go together; no
   * match deletes nothing and raises no error.
   */
  public void delete(DbPool dbpool, String policyNo) throws Exception {
    String strSQL = " Delete From PrpCPitemCredit"
                    + " Where PolicyNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, policyNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Wraps the pool-taking delete in its own transaction, committing on success and rolling back
   * before rethrowing on failure.
   */
  public void delete(String policyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      this.delete(dbpool, policyNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (java.lang.Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }

  }

  /**
   * Sixteen placeholders: fifteen in the SET list and one in the WHERE clause. The key column
   * therefore gets back the value that selected the row. Every row sharing this policy number
   * receives this object's other fourteen fields.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update PrpCPitemCredit" + " Set"
                    + " PolicyNo = ?" + "," +
                    " RiskCode = ?" + "," +
                    " ItemNo = ?" + "," +
                    " CreditCardType = ?" + "," +
                    " BankName = ?" + "," +
                    " CreditCardName = ?" + "," +
                    " CreditCardNo = ?" + "," +
                    " Quantity = ?" + "," +
                    " Currency = ?" + "," +
                    " CreditLine = ?" + "," +
                    " LimitFee = ?" + "," +
                    " ExpirationDate = ?" + "," +
                    " RelInsured = ?" + "," +
                    " Remark = ?" + "," +
                    " Flag = ?" + " Where PolicyNo = ?";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getItemNo());
    dbpool.setString(index++, this.getCreditCardType());
    dbpool.setString(index++, this.getBankName());
    dbpool.setString(index++, this.getCreditCardName());
    dbpool.setString(index++, this.getCreditCardNo());
    dbpool.setString(index++, this.getQuantity());
    dbpool.setString(index++, this.getCurrency());
    dbpool.setString(index++, this.getCreditLine());
    dbpool.setString(index++, this.getLimitFee());
    dbpool.setString(index++, this.getExpirationDate());
    dbpool.setString(index++, this.getRelInsured());
    dbpool.setString(index++, this.getRemark());
    dbpool.setString(index++, this.getFlag());
    // The sixteenth placeholder feeds the WHERE clause; it uses the same getPolicyNo() value as
    // the first SET column.
    dbpool.setString(index++, getPolicyNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  /**
   * Same transaction wrapper as insert(): commit on success, rollback and rethrow on failure.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (java.lang.Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }

  }

  /**
   * Loads the first row matching the policy number into this object and returns 0. If there is no
   * row, it returns 100 and leaves the fields unchanged. Any rows after the first are ignored.
   */
  public int getInfo(DbPool dbpool, String policyNo) throws Exception {
    int intResult = 0;
    String strSQL = " Select * From PrpCPitemCredit"
                    + " Where PolicyNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, policyNo);
    ResultSet resultSet = dbpool.executePreparedQuery();
    if (resultSet.next()) {
      this.setPolicyNo(resultSet.getString("policyNo"));
      this.setRiskCode(resultSet.getString("riskCode"));
      this.setItemNo(resultSet.getString("itemNo"));
      this.setCreditCardType(resultSet.getString("creditCardType"));
      this.setBankName(resultSet.getString("bankName"));
      this.setCreditCardName(resultSet.getString("creditCardName"));
      this.setCreditCardNo(resultSet.getString("creditCardNo"));
      this.setQuantity(resultSet.getString("quantity"));
      this.setCurrency(resultSet.getString("currency"));
      this.setCreditLine(resultSet.getString("creditLine"));
      this.setLimitFee(resultSet.getString("limitFee"));
      // ExpirationDate is read as a java.sql.Date and turned into a string, which gives the
      // yyyy-mm-dd form. A SQL NULL date becomes the text "null", not a Java null.
      this.setExpirationDate(resultSet.getDate("expirationDate") + "");
      this.setRelInsured(resultSet.getString("relInsured"));
      this.setRemark(resultSet.getString("remark"));
      this.setFlag(resultSet.getString("flag"));

      intResult = 0;
    }
    else {
      // 100 signals that no record was found
      intResult = 100;
    }
    // The result set is closed before the statement that produced it.
    resultSet.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /**
   * Read-only, so no transaction is started; it passes on the 0 or 100 code from the pool version.
   */
  public int getInfo(String policyNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, policyNo);
      dbpool.close();
    }
    catch (java.lang.Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }

  /**
   * Empty body; calling it has no effect.
   */
  public void open(String strSQL) {
  }

  /**
   * Empty body; calling it has no effect.
   */
  public void fetch(int index) {
  }

  /**
   * Empty body; calling it has no effect, and it does not touch any DbPool.
   */
  public void close() {
  }

  /**
   * strWhere is appended to the query as it stands, so it must be a complete SQL condition. For
   * example, "Flag = '1'" runs SELECT COUNT(*) FROM PrpCPitemCredit WHERE Flag = '1'. The method
   * returns 0 if no row comes back.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpCPitemCredit WHERE " + strWhere;
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * Opens its own pool for a single count, with no transaction, and closes it on both success and
   * failure.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (java.lang.Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * Pool-owning version of the query below. Only SQLException and NamingException are caught
   * explicitly, but the finally block closes the pool in every case.
   */
  public Vector findByConditions(String strSQL) throws
      Exception, SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vector = this.findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (java.sql.SQLException e) {
      dbpool.close();
      throw e;
    }
    catch (javax.naming.NamingException e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * strSQL must be a full SELECT whose result includes every column read below by name, for
   * example SELECT * FROM PrpCPitemCredit WHERE RiskCode = '...'. A query matching no rows returns
   * an empty Vector, never null.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
      NamingException {
    Vector vector = new Vector();
    PrpCPitemCreditSchema prpCPitemCreditSchema = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
      // A fresh schema object per row keeps each Vector entry separate; reusing one object would
      // leave every entry holding the last row's values.
      prpCPitemCreditSchema = new PrpCPitemCreditSchema();

      prpCPitemCreditSchema.setPolicyNo(resultSet.getString("policyNo"));
      prpCPitemCreditSchema.setRiskCode(resultSet.getString("riskCode"));
      prpCPitemCreditSchema.setItemNo(resultSet.getString("itemNo"));
      prpCPitemCreditSchema.setCreditCardType(resultSet.getString("creditCardType"));
      prpCPitemCreditSchema.setBankName(resultSet.getString("bankName"));
      prpCPitemCreditSchema.setCreditCardName(resultSet.getString("creditCardName"));
      prpCPitemCreditSchema.setCreditCardNo(resultSet.getString("creditCardNo"));
      prpCPitemCreditSchema.setQuantity(resultSet.getString("quantity"));
      prpCPitemCreditSchema.setCurrency(resultSet.getString("currency"));
      prpCPitemCreditSchema.setCreditLine(resultSet.getString("creditLine"));
      prpCPitemCreditSchema.setLimitFee(resultSet.getString("limitFee"));
      // Same date handling as in getInfo: yyyy-mm-dd text, or the string "null" when the column is
      // NULL.
      prpCPitemCreditSchema.setExpirationDate(resultSet.getDate("expirationDate") + "");
      prpCPitemCreditSchema.setRelInsured(resultSet.getString("relInsured"));
      prpCPitemCreditSchema.setRemark(resultSet.getString("remark"));
      prpCPitemCreditSchema.setFlag(resultSet.getString("flag"));
      vector.add(prpCPitemCreditSchema);
    }
    // Only the result set is closed here, because the query came from dbpool.query and not from a
    // prepared statement.
    resultSet.close();
    return vector;
  }

  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args) {
  }
}
