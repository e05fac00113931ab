/*
 * Reads and writes PrpGJBHfee rows keyed by endorseNo through a DbPool. Each operation has one
 * form that takes a pool the caller has already opened. A second form opens its own pool on the
 * DDCCDATASOURCE data source, calls the first and closes the pool; for writes it also wraps the
 * call in a transaction. Insert binds values as prepared-statement parameters. Delete, update and
 * getInfo build SQL by concatenation, passing string values through escapeSql. Reads copy columns
 * into the inherited schema setters, either on this object or on new PrpGJBHfeeSchema instances
 * collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHfeeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so these data-access methods read and fill the same fields through the
 * inherited getters and setters.
 */
public class DBPrpGJBHfee extends PrpGJBHfeeSchema {

  public DBPrpGJBHfee() {
  }

  /**
   * 转义SQL字符串中的单引号
   */
  private static String escapeSql(String value) {
    // Doubles each single quote, so a'b becomes a''b and stays inside the quotes the callers wrap
    // around it; null is returned as null, which string concatenation then writes as the text
    // null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * 通过传入dbpool,向数据库中插入当前的值
   */
  public void insert(DbPool dbpool) throws Exception {
    // The 21 placeholders match the 21 listed columns in order, and index starts at 1 and advances
    // once per setter. The setter calls below must therefore follow exactly this column order.
    String strSQL = " Insert Into PrpGJBHfee(" + " EndorseNo, PolicyNo, RiskCode, Currency" +  ", ChgAmount, ChgPremium, Flag" +  ", Amount, Premium, Currency1" +  ", ExchangeRate1, Amount1, Premium1" +  ", Currency2, ExchangeRate2, Amount2" +  ", Premium2, ChgAmount1, ChgPremium1" +  ", ChgAmount2, ChgPremium2" +") Values(" + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" +")";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, this.getEndorseNo());
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getCurrency());
    // The change amounts sit before Flag and Amount because the column list puts them there;
    // moving one setter without its column would shift every later value into the wrong column.
    dbpool.setDouble(index++, this.getChgAmount());
    dbpool.setDouble(index++, this.getChgPremium());
    dbpool.setString(index++, this.getFlag());
    dbpool.setDouble(index++, this.getAmount());
    dbpool.setDouble(index++, this.getPremium());
    dbpool.setString(index++, this.getCurrency1());
    dbpool.setDouble(index++, this.getExchangeRate1());
    dbpool.setDouble(index++, this.getAmount1());
    dbpool.setDouble(index++, this.getPremium1());
    dbpool.setString(index++, this.getCurrency2());
    dbpool.setDouble(index++, this.getExchangeRate2());
    dbpool.setDouble(index++, this.getAmount2());
    dbpool.setDouble(index++, this.getPremium2());
    dbpool.setDouble(index++, this.getChgAmount1());
    dbpool.setDouble(index++, this.getChgPremium1());
    dbpool.setDouble(index++, this.getChgAmount2());
    dbpool.setDouble(index++, this.getChgPremium2());
    // If the update throws, closePreparedStatement is skipped and the exception goes to the
    // caller; in insert() that caller rolls back and closes the pool.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 利用传入的值，向数据库中插入值
   */
  public void insert() throws Exception{
    // Uses its own pool, so the row is committed on its own rather than inside a caller's
    // transaction; any failure is rolled back and rethrown.
    DbPool dbpool = new DbPool();
    // open runs before the try, so an exception here propagates with no rollback or close
    // attempted.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
        dbpool.close();
    }
  }

  /**
   * delete
   */
  public void delete(DbPool dbpool, String endorseNo) throws Exception {
    // Deletes every row whose endorseNo equals the quoted value, so all duplicates of that key go
    // together.
    String strSQL = " Delete From PrpGJBHfee Where endorseNo = '" + escapeSql(endorseNo) + "'" ;
    dbpool.delete(strSQL);
  }

  /**
   * 删除
   */
  public void delete(String endorseNo) throws Exception {
    // Same open, begin, commit or rollback-and-rethrow sequence as insert(), applied to
    // delete(DbPool, String).
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, endorseNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
        dbpool.close();
    }
  }

  /**
   * 修改数据库中的值
   * @param dbpool
   */
  public void update(DbPool dbpool) throws Exception {
      // Rewrites every column of the rows whose endorseNo equals this object's endorseNo,
      // including endorseNo itself with the same value. Numeric getters are concatenated inside
      // quotes in Java's double text form, so an amount of 1500.0 is sent as '1500.0' and left to
      // the database to convert.
      String strSQL =
              " Update PrpGJBHfee Set " +
              "endorseNo = " + "'" + escapeSql(getEndorseNo()) + "'" + "," +
              " policyNo = " + "'" + escapeSql(getPolicyNo()) + "'" + "," +
              " riskCode = " + "'" + escapeSql(getRiskCode()) + "'" + "," +
              " currency = " + "'" + escapeSql(getCurrency()) + "'" + "," +
              " amount = " + "'" + getAmount() + "'" + "," +
              " premium = " + "'" + getPremium() + "'" + "," +
              " currency1 = " + "'" + escapeSql(getCurrency1()) + "'" + "," +
              " exchangeRate1 = " + "'" + getExchangeRate1() + "'" + "," +
              " amount1 = " + "'" + getAmount1() + "'" + "," +
              " premium1 = " + "'" + getPremium1() + "'" + "," +
              " currency2 = " + "'" + escapeSql(getCurrency2()) + "'" + "," +
              " exchangeRate2 = " + "'" + getExchangeRate2() + "'" + "," +
              " amount2 = " + "'" + getAmount2() + "'" + "," +
              " premium2 = " + "'" + getPremium2() + "'" + "," +
              " chgAmount = " + "'" + getChgAmount() + "'" + "," +
              " chgPremium = " + "'" + getChgPremium() + "'" + "," +
              " chgAmount1 = " + "'" + getChgAmount1() + "'" + "," +
              " chgPremium1 = " + "'" + getChgPremium1() + "'" + "," +
              " chgAmount2 = " + "'" + getChgAmount2() + "'" + "," +
              " chgPremium2 = " + "'" + getChgPremium2() + "'" + "," +
              " flag = " + "'" + escapeSql(getFlag()) + "'" +
              " Where " +
              "endorseNo = " + "'" + escapeSql(getEndorseNo()) + "'" ;
        dbpool.update(strSQL);
  }

  /**
   * UpdatePrpGJBHfee
   */
  public void update() throws Exception {
    // Same transactional wrapper as insert(), applied to update(DbPool).
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
        dbpool.close();
    }
  }

  /**
   * 根据传入的参数的值，返回数据库中的值
   */
  public int getInfo(DbPool dbpool, String endorseNo)throws Exception {
    // Returns 0 when a row was found and copied into this object, or 100 when none matches, in
    // which case the fields keep their previous values. Only the first row is read if several
    // share the endorseNo.
    int intResult = 0;
    String strSQL = " Select * From PrpGJBHfee Where endorseNo = '" + escapeSql(endorseNo) + "'" ;
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
       setEndorseNo(resultSet.getString("endorseNo"));
       setPolicyNo(resultSet.getString("policyNo"));
       setRiskCode(resultSet.getString("riskCode"));
       setCurrency(resultSet.getString("currency"));
       // Numeric columns are fetched as strings and handed to the schema's String setters, which
       // take care of any conversion.
       setAmount(resultSet.getString("amount"));
       setPremium(resultSet.getString("premium"));
       setCurrency1(resultSet.getString("currency1"));
       setExchangeRate1(resultSet.getString("exchangeRate1"));
       setAmount1(resultSet.getString("amount1"));
       setPremium1(resultSet.getString("premium1"));
       setCurrency2(resultSet.getString("currency2"));
       setExchangeRate2(resultSet.getString("exchangeRate2"));
       setAmount2(resultSet.getString("amount2"));
       setPremium2(resultSet.getString("premium2"));
       setChgAmount(resultSet.getString("chgAmount"));
       setChgPremium(resultSet.getString("chgPremium"));
       setChgAmount1(resultSet.getString("chgAmount1"));
       setChgPremium1(resultSet.getString("chgPremium1"));
       setChgAmount2(resultSet.getString("chgAmount2"));
       setChgPremium2(resultSet.getString("chgPremium2"));
       setFlag(resultSet.getString("flag"));
       intResult = 0;
    }
    else {
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

   /**
    * 根据endorseNo读取一条PrpGJBHfee记录
    */
  public int getInfo(String endorseNo) throws Exception {
    // Unlike the write wrappers, no transaction is opened; the pool serves only this read and is
    // closed on both the normal and the failing path.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool, endorseNo);
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
        dbpool.close();
    }
    return intResult;
  }

  public void open(String strSQL) {}
  public void fetch(int index) {}
  public void close() {}

  /**
   * 返回符合条件的记录数
   * @param dbpool
   * @param strWhere
   * @return
   * @throws Exception
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    // strWhere is appended unchanged after WHERE, so the caller must pass a complete SQL condition
    // such as endorseNo = 'E1', quoting and escaping any values itself.
    String strSQL = " SELECT COUNT(*) FROM PrpGJBHfee WHERE " + strWhere;
    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(*) yields a single row whose first column is the count; if next() finds no row, 0 is
    // returned.
    if(resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * 返回符合条件的记录数
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * 查找满足条件的Schema
   */
  public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException {
    // Only SQLException and NamingException are caught explicitly; any other exception still
    // reaches the finally block, which closes the pool.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (SQLException e) {
      dbpool.close();
      throw e;
    }
    catch (NamingException ex) {
      dbpool.close();
      throw ex;
    } finally {
       dbpool.close();
    }
    return vector;
  }

  /**
   * 根据传入的参数，返回满足条件的元素
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
    // strSQL must be a complete query whose result includes every column read below, for example
    // Select * From PrpGJBHfee with a condition. Each row becomes a new schema added in result-set
    // order, and a query with no rows returns an empty Vector.
    Vector vector = new Vector();
    PrpGJBHfeeSchema schema = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
       schema = new PrpGJBHfeeSchema();
       schema.setEndorseNo(resultSet.getString("endorseNo"));
       schema.setPolicyNo(resultSet.getString("policyNo"));
       schema.setRiskCode(resultSet.getString("riskCode"));
       schema.setCurrency(resultSet.getString("currency"));
       schema.setAmount(resultSet.getString("amount"));
       schema.setPremium(resultSet.getString("premium"));
       schema.setCurrency1(resultSet.getString("currency1"));
       schema.setExchangeRate1(resultSet.getString("exchangeRate1"));
       schema.setAmount1(resultSet.getString("amount1"));
       schema.setPremium1(resultSet.getString("premium1"));
       schema.setCurrency2(resultSet.getString("currency2"));
       schema.setExchangeRate2(resultSet.getString("exchangeRate2"));
       schema.setAmount2(resultSet.getString("amount2"));
       schema.setPremium2(resultSet.getString("premium2"));
       schema.setChgAmount(resultSet.getString("chgAmount"));
       schema.setChgPremium(resultSet.getString("chgPremium"));
       schema.setChgAmount1(resultSet.getString("chgAmount1"));
       schema.setChgPremium1(resultSet.getString("chgPremium1"));
       schema.setChgAmount2(resultSet.getString("chgAmount2"));
       schema.setChgPremium2(resultSet.getString("chgPremium2"));
       schema.setFlag(resultSet.getString("flag"));
       vector.add(schema);
    }
    // The result set is closed only after the loop ends normally; a getString failure leaves that
    // to the pool's close in the caller.
    resultSet.close();
    return vector;
  }

  public static void main(String[] args) {
  }
}
