/*
 * Reads and writes rows of the PrpCdangerItemTg table, keyed by PolicyNo, DangerNo and SerialNo,
 * with the fields inherited from PrpCdangerItemTgSchema as the current row. As in DBPrpCcoinsTg,
 * each operation pairs a method that runs one statement on a caller's DbPool with an overload that
 * opens the DDCCDATASOURCE data source and closes it. The data source name is read through
 * SysConst here, and writes run in a transaction. insert and update send this object's seventeen
 * fields, getInfo fills them from one row, findByConditions builds new PrpCdangerItemSchema
 * objects, and getCount counts rows matching a caller's condition.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCdangerItemSchema;
import com.sylarix.prpall.schematg.PrpCdangerItemTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCdangerItemTg extends PrpCdangerItemTgSchema {

  public DBPrpCdangerItemTg() {
  }

  /**
   * Binds the seventeen placeholders by position, so the setter calls must follow the column list
   * exactly, ending with dangerkindshare. DangerNo and SerialNo go in as ints, Amount, Premium and
   * DangerKindShare as doubles, the rest as strings. No transaction is begun and the pool is not
   * closed here.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL =
        " Insert Into PrpCdangerItemTg( PolicyNo, RiskCode, DangerNo, SerialNo, KindFlag, ItemCode, ItemDetailName, KindCode, KindName, PostCode, AddressName, Currency, Amount, Premium, CalculateFlag, Flag,dangerkindshare) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setInt(index++, this.getDangerNo());
    dbpool.setInt(index++, this.getSerialNo());
    dbpool.setString(index++, getKindFlag());
    dbpool.setString(index++, getItemCode());
    dbpool.setString(index++, getItemDetailName());
    dbpool.setString(index++, getKindCode());
    dbpool.setString(index++, getKindName());
    dbpool.setString(index++, getPostCode());
    dbpool.setString(index++, getAddressName());
    dbpool.setString(index++, getCurrency());
    dbpool.setDouble(index++, this.getAmount());
    dbpool.setDouble(index++, this.getPremium());
    dbpool.setString(index++, getCalculateFlag());
    dbpool.setString(index++, getFlag());
    dbpool.setDouble(index++, this.getDangerKindShare());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Opens its own pool and runs insert(dbpool) inside a transaction; on any exception it rolls
   * back and rethrows that exception.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
  public void delete(DbPool dbpool, String iPolicyNo, String iDangerNo,
                     String iSerialNo) throws Exception {
    // The three keys are bound as the strings passed in, while insert and update bind DangerNo and
    // SerialNo as ints, so callers pass those numbers as text such as "2".
    String strSQL =
        " Delete From PrpCdangerItemTg Where PolicyNo = ?" +
        " And DangerNo = ?" +
        " And SerialNo = ?";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, iPolicyNo);
    dbpool.setString(index++, iDangerNo);
    dbpool.setString(index++, iSerialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Doubles single quotes so getInfo can place a key inside a quoted literal: a'b becomes a''b.
   * Null is returned as null, which concatenation then writes as the text null.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Transactional wrapper: its own pool, commit on success, rollback and rethrow on failure.
   */
  public void delete(String iPolicyNo, String iDangerNo, String iSerialNo) throws
      Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, iPolicyNo, iDangerNo, iSerialNo);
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
    // All seventeen columns are set, the three key columns among them, and the row is then matched
    // on this object's current PolicyNo, DangerNo and SerialNo, bound a second time as
    // placeholders 18 to 20. Because SET and WHERE use the same key values, a key cannot be
    // changed through this method.
    String strSQL =
        " Update PrpCdangerItemTg Set PolicyNo = ?, RiskCode = ?, DangerNo = ?, SerialNo = ?, KindFlag = ?, ItemCode = ?, ItemDetailName = ?, KindCode = ?, KindName = ?, PostCode = ?, AddressName = ?, Currency = ?, Amount = ?, Premium = ?, CalculateFlag = ?, Flag = ?, dangerkindshare = ? Where PolicyNo = ? And DangerNo = ? And SerialNo = ?";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setInt(index++, this.getDangerNo());
    dbpool.setInt(index++, this.getSerialNo());
    dbpool.setString(index++, getKindFlag());
    dbpool.setString(index++, getItemCode());
    dbpool.setString(index++, getItemDetailName());
    dbpool.setString(index++, getKindCode());
    dbpool.setString(index++, getKindName());
    dbpool.setString(index++, getPostCode());
    dbpool.setString(index++, getAddressName());
    dbpool.setString(index++, getCurrency());
    dbpool.setDouble(index++, this.getAmount());
    dbpool.setDouble(index++, this.getPremium());
    dbpool.setString(index++, getCalculateFlag());
    dbpool.setString(index++, getFlag());
    dbpool.setDouble(index++, this.getDangerKindShare());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setInt(index++, this.getDangerNo());
    dbpool.setInt(index++, this.getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Same transactional pattern as insert(): commit on success, rollback and rethrow on any
   * exception.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
  public int getInfo(DbPool dbpool, String iPolicyNo, String iDangerNo,
                     String iSerialNo) throws Exception {
    int intResult = 0;
    // Built by concatenation with each key passed through quoteLiteral, so DangerNo and SerialNo
    // are compared as quoted text, e.g. DangerNo = '2' And SerialNo = '1'.
    String strSQL =
        " Select * From PrpCdangerItemTg" +
        " Where PolicyNo = '" + quoteLiteral(iPolicyNo) + "'" +
        " And DangerNo = '" + quoteLiteral(iDangerNo) + "'" +
        " And SerialNo = '" + quoteLiteral(iSerialNo) + "'";
    ResultSet rs = dbpool.query(strSQL);
    // Only the first matching row is used: a hit overwrites this object's fields and yields 0, a
    // miss leaves them unchanged and yields 100.
    if (rs.next()) {
      setPolicyNo(rs.getString("policyNo"));
      setRiskCode(rs.getString("riskCode"));
      // dangerNo, serialNo, amount and premium are read with getString into the string setters, so
      // a NULL stays null there, whereas dangerkindshare uses getDouble and a NULL becomes 0.0.
      setDangerNo(rs.getString("dangerNo"));
      setSerialNo(rs.getString("serialNo"));
      setKindFlag(rs.getString("kindFlag"));
      setItemCode(rs.getString("itemCode"));
      setItemDetailName(rs.getString("itemDetailName"));
      setKindCode(rs.getString("kindCode"));
      setKindName(rs.getString("kindName"));
      setPostCode(rs.getString("postCode"));
      setAddressName(rs.getString("addressName"));
      setCurrency(rs.getString("currency"));
      setAmount(rs.getString("amount"));
      setPremium(rs.getString("premium"));
      setCalculateFlag(rs.getString("calculateFlag"));
      setFlag(rs.getString("flag"));
      setDangerKindShare(rs.getDouble("dangerkindshare"));
      intResult = 0;
    } else {
      intResult = 100;
    }
    rs.close();
    return intResult;
  }

  public int getInfo(String iPolicyNo, String iDangerNo, String iSerialNo) throws
      Exception {
    // Only reads, so no transaction: it opens a pool, delegates to getInfo(dbpool, ...), closes
    // the pool and returns the 0 or 100 code.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool, iPolicyNo, iDangerNo, iSerialNo);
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
   * strWhere is raw SQL placed after WHERE, and the full statement is passed through
   * SqlUtils.getWherePartForGetCount before it runs; the first column of the first row is the
   * count, or 0 if no row returns.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpCdangerItemTg WHERE " +
                    strWhere;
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
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
   * Takes a whole SQL statement from the caller. Only SQLException and NamingException are caught
   * by name, yet finally closes the pool for any exception.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
      NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
   * Maps every row to a new PrpCdangerItemSchema with the same column names and getString or
   * getDouble choices as getInfo, so the statement must select all these columns. No rows gives an
   * empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    Vector vector = new Vector();
    PrpCdangerItemSchema testSet = null;
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next()) {
      testSet = new PrpCdangerItemSchema();
      testSet.setPolicyNo(rs.getString("policyNo"));
      testSet.setRiskCode(rs.getString("riskCode"));
      testSet.setDangerNo(rs.getString("dangerNo"));
      testSet.setSerialNo(rs.getString("serialNo"));
      testSet.setKindFlag(rs.getString("kindFlag"));
      testSet.setItemCode(rs.getString("itemCode"));
      testSet.setItemDetailName(rs.getString("itemDetailName"));
      testSet.setKindCode(rs.getString("kindCode"));
      testSet.setKindName(rs.getString("kindName"));
      testSet.setPostCode(rs.getString("postCode"));
      testSet.setAddressName(rs.getString("addressName"));
      testSet.setCurrency(rs.getString("currency"));
      testSet.setAmount(rs.getString("amount"));
      testSet.setPremium(rs.getString("premium"));
      testSet.setCalculateFlag(rs.getString("calculateFlag"));
      testSet.setFlag(rs.getString("flag"));
      testSet.setDangerKindShare(rs.getDouble("dangerkindshare"));
      vector.add(testSet);
    }
    rs.close();
    return vector;
  }

  public static void main(String[] args) {}
}
