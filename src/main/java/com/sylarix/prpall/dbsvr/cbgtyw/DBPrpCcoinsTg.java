/*
 * Reads and writes rows of the PrpCcoinsTg table, using the fields inherited from
 * PrpCcoinsTgSchema as the current row. Each operation comes in a pair. The method taking a DbPool
 * runs one statement on the caller's connection and leaves transactions and closing to the caller.
 * The overload without a pool opens the data source named by the DDCCDATASOURCE property, wraps
 * writes in a transaction and closes the pool. insert and update send this object's fields,
 * getInfo loads one row into them, findByConditions returns new PrpCcoinsSchema objects without
 * touching this one, and evaluate copies the fields into a DBPrpCcoinsOriginTg.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schematg.PrpCcoinsTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCcoinsTg extends PrpCcoinsTgSchema {

  public DBPrpCcoinsTg() {
  }

  /**
   * Builds the new DBPrpCcoinsOriginTg from the argument's getters alone, so this object's own
   * fields are never read. The eleven copied fields are the same set the insert statement writes.
   */
  public DBPrpCcoinsOriginTg evaluate(DBPrpCcoinsTg iPrpCcoinsSchema) throws
      Exception {
          DBPrpCcoinsOriginTg prpCcoinsOriginSchema = new DBPrpCcoinsOriginTg();
    prpCcoinsOriginSchema.setPolicyNo(iPrpCcoinsSchema.getPolicyNo());
    prpCcoinsOriginSchema.setSerialNo(iPrpCcoinsSchema.getSerialNo());
    prpCcoinsOriginSchema.setMainPolicyNo(iPrpCcoinsSchema.getMainPolicyNo());
    prpCcoinsOriginSchema.setCoinsCode(iPrpCcoinsSchema.getCoinsCode());
    prpCcoinsOriginSchema.setCoinsName(iPrpCcoinsSchema.getCoinsName());
    prpCcoinsOriginSchema.setCoinsType(iPrpCcoinsSchema.getCoinsType());
    prpCcoinsOriginSchema.setChiefFlag(iPrpCcoinsSchema.getChiefFlag());
    prpCcoinsOriginSchema.setCoinsRate(iPrpCcoinsSchema.getCoinsRate());
    prpCcoinsOriginSchema.setProportionFlag(iPrpCcoinsSchema.getProportionFlag());
    prpCcoinsOriginSchema.setCoinsTreatyNo(iPrpCcoinsSchema.getCoinsTreatyNo());
    prpCcoinsOriginSchema.setFlag(iPrpCcoinsSchema.getFlag());

    return prpCcoinsOriginSchema;
  }

  /**
   * Writes this object as one row on the caller's pool; it begins no transaction and does not
   * close the pool, which insert() handles.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL =
        " Insert Into PrpCcoinsTg( PolicyNo, SerialNo, MainPolicyNo, CoinsCode, CoinsName, CoinsType, CoinsRate, Flag, ChiefFlag, ProportionFlag,coinstreatyNo) values(?,?,?,?,?,?,?,?,?,?,?)";
    // Placeholders are filled by position, so the setter calls must follow the column list
    // exactly: Flag is bound eighth and ChiefFlag ninth, matching the statement rather than the
    // order evaluate copies them in.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getPolicyNo());
    // SerialNo goes in as a long and CoinsRate as a double; every other column is bound as a
    // string.
    dbpool.setLong(index++, this.getSerialNo());
    dbpool.setString(index++, getMainPolicyNo());
    dbpool.setString(index++, getCoinsCode());
    dbpool.setString(index++, getCoinsName());
    dbpool.setString(index++, getCoinsType());
    dbpool.setDouble(index++, this.getCoinsRate());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getChiefFlag());
    dbpool.setString(index++, getProportionFlag());
    dbpool.setString(index++, getCoinsTreatyNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Opens its own pool and runs insert(dbpool) inside a transaction; on any exception it rolls
   * back and rethrows the same exception.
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
      dbpool.close();
    }
  }

  // 删除操作只需要主键
  public void delete(DbPool dbpool, String iPolicyNo, String iSerialNo) throws
      Exception {
    // Both keys are bound as the strings passed in, while insert binds SerialNo as a long, so
    // callers pass the serial as text such as "3".
    String strSQL =
        " Delete From PrpCcoinsTg Where PolicyNo = ? And SerialNo = ?";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, iPolicyNo);
    dbpool.setString(index++, iSerialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Doubles each single quote so a value can sit inside a '...' literal: O'Brien becomes O''Brien.
   * Null is returned as null, which string concatenation then writes as the text null.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public void delete(String iPolicyNo, String iSerialNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, iPolicyNo, iSerialNo);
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

  public void update(DbPool dbpool) throws Exception {
    // PolicyNo and SerialNo appear both in SET and in WHERE with this object's current values, so
    // the update can only rewrite a row that already has those keys; changing a key takes a delete
    // and a new insert. The count from executePreparedUpdate is not checked, so a missing row
    // raises nothing here.
    String strSQL =
        " Update PrpCcoinsTg Set PolicyNo = ?, SerialNo = ?, MainPolicyNo = ?, CoinsCode = ?, CoinsName = ?, CoinsType = ?, CoinsRate = ?, Flag = ?, ChiefFlag = ?, ProportionFlag = ?, coinstreatyNo = ?  Where PolicyNo = ? And SerialNo = ?";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getPolicyNo());
    dbpool.setLong(index++, this.getSerialNo());
    dbpool.setString(index++, getMainPolicyNo());
    dbpool.setString(index++, getCoinsCode());
    dbpool.setString(index++, getCoinsName());
    dbpool.setString(index++, getCoinsType());
    dbpool.setDouble(index++, this.getCoinsRate());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getChiefFlag());
    dbpool.setString(index++, getProportionFlag());
    dbpool.setString(index++, getCoinsTreatyNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setLong(index++, this.getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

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

  // 主键操作只需要主键
  public int getInfo(DbPool dbpool, String iPolicyNo, String iSerialNo) throws
      Exception {
    int intResult = 0;
    // Unlike the other statements, this query is built by concatenation with quoteLiteral on each
    // key, so both keys are compared as quoted text, e.g. PolicyNo = 'A1' And SerialNo = '3'.
    String strSQL = " Select * From PrpCcoinsTg" +
        " Where PolicyNo = '" + quoteLiteral(iPolicyNo) +
        "'" + " And SerialNo = '" + quoteLiteral(iSerialNo) + "'";
    ResultSet rs = dbpool.query(strSQL);
    // Only the first matching row is read: a hit overwrites this object's fields and yields 0, a
    // miss leaves them unchanged and yields 100.
    if (rs.next()) {
      setPolicyNo(rs.getString("policyNo"));
      // Numeric columns are turned into text for the string setters: a serialNo of 3 becomes "3"
      // and a coinsRate of 0.35 becomes "0.35"; a SQL NULL reads as 0 and 0.0.
      setSerialNo("" + rs.getInt("serialNo"));
      setMainPolicyNo(rs.getString("mainPolicyNo"));
      setCoinsCode(rs.getString("coinsCode"));
      setCoinsName(rs.getString("coinsName"));
      setCoinsType(rs.getString("coinsType"));
      setCoinsRate("" + rs.getDouble("coinsRate"));
      setFlag(rs.getString("flag"));
      setChiefFlag(rs.getString("ChiefFlag"));
      setProportionFlag(rs.getString("ProportionFlag"));
      setCoinsTreatyNo(rs.getString("coinstreatyNo"));
      intResult = 0;
    } else {
      intResult = 100;
    }
    rs.close();
    return intResult;
  }

  /**
   * Only reads, so no transaction is opened; the 0 or 100 code from getInfo(dbpool, ...) is passed
   * straight through.
   */
  public int getInfo(String iPolicyNo, String iSerialNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool, iPolicyNo, iSerialNo);
      dbpool.close();
    } catch (Exception ex) {
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }
    return intResult;
  }

  public void open(String strSQL) {}

  public void fetch(int fetchCount) {}

  public void close() {}

  /**
   * strWhere is raw SQL placed after WHERE, and the whole statement then goes through
   * SqlUtils.getWherePartForGetCount before it runs; the count is the first column of the first
   * row, or 0 when no row comes back.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpCcoinsTg WHERE " + strWhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = dbpool.query(strSQL);
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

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
   * Takes a complete SQL statement, not just a condition. Only SQLException and NamingException
   * have their own handlers, but finally closes the pool for any exception.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
      NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch (SQLException sqle) {
      dbpool.close();
      throw sqle;
    } catch (NamingException ne) {
      dbpool.close();
      throw ne;
    } finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * Each row becomes a new PrpCcoinsSchema, so the statement must select columns with these names.
   * No rows gives an empty Vector, not null.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    Vector vector = new Vector();
    PrpCcoinsSchema testSet = null;
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next()) {
      testSet = new PrpCcoinsSchema();
      testSet.setPolicyNo(rs.getString("policyNo"));
      testSet.setSerialNo("" + rs.getInt("serialNo"));
      testSet.setMainPolicyNo(rs.getString("mainPolicyNo"));
      testSet.setCoinsCode(rs.getString("coinsCode"));
      testSet.setCoinsName(rs.getString("coinsName"));
      testSet.setCoinsType(rs.getString("coinsType"));
      testSet.setCoinsRate("" + rs.getDouble("coinsRate"));
      testSet.setFlag(rs.getString("flag"));
      testSet.setChiefFlag(rs.getString("ChiefFlag"));
      testSet.setProportionFlag(rs.getString("ProportionFlag"));
      testSet.setCoinsTreatyNo(rs.getString("coinstreatyNo"));
      vector.add(testSet);
    }
    rs.close();
    return vector;
  }

  public static void main(String[] args) {}
}
