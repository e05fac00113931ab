/*
 * Maps rows of the PrpPitemCargo table to and from the inherited schema fields: endorsement,
 * policy and risk code, item and line numbers, marks, quantity, description and flag. Each
 * operation has two forms. One takes a caller-supplied DbPool and leaves connection and
 * transaction handling to the caller. The other opens its own pool on the DDCCDATASOURCE data
 * source, delegates to the first, and closes the pool. Inserts, updates and deletes bind values
 * into prepared statements, while lookups build SQL text, and rows are addressed by EndorseNo,
 * ItemNo and LineNo.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemCargoSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema makes its getters and setters this object's own state: insert and update
 * read from it, and getInfo fills it, while findByConditions returns fresh schema objects instead.
 */
public class DBPrpPitemCargo extends PrpPitemCargoSchema {

  public DBPrpPitemCargo() {}

  // -------------------------------------------- DbPool
  public void insert(DbPool dbpool) throws Exception {

    Str.replace(this.getMarks(), "'", "''");
    Str.replace(this.getQuantity(), "'", "''");
    Str.replace(this.getItemDescription(), "'", "''");

    String strSQL = " Insert Into PrpPitemCargo("
        + " EndorseNo, PolicyNo, RiskCode, ItemNo, LineNo, Marks, Quantity, ItemDescription, Flag)"
        + " values(?,?,?,?,?,?,?,?,?)";

    // Placeholders are bound through a running index, so the set calls must follow the order of
    // the column list; ItemNo and LineNo are bound as longs and the rest as strings.
    int index = 1;

    dbpool.prepareStatement(strSQL);
    dbpool.setString(index ++, this.getEndorseNo());
    dbpool.setString(index ++, this.getPolicyNo());
    dbpool.setString(index ++, this.getRiskCode());
    dbpool.setLong(index ++, this.getItemNo());
    dbpool.setLong(index ++, this.getLineNo());
    dbpool.setString(index ++, this.getMarks());
    dbpool.setString(index ++, this.getQuantity());
    dbpool.setString(index ++, this.getItemDescription());
    dbpool.setString(index ++, this.getFlag());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Runs the pooled insert inside its own transaction and commits it; on any exception it rolls
   * back and rethrows, so the row is either fully written or not written.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.insert(dbpool);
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
   * Deletes rows matching all three key values, bound as strings in the order endorseNo, itemNo,
   * lineNo; commit or rollback is left to whoever owns the pool.
   */
  public void delete(DbPool dbpool, String endorseNo, String itemNo, String lineNo)
      throws Exception {
    String strSQL = " Delete From PrpPitemCargo Where EndorseNo = ? And ItemNo = ? And LineNo = ?";

    int index = 1;

    dbpool.prepareStatement(strSQL);
    dbpool.setString(index ++, endorseNo);
    dbpool.setString(index ++, itemNo);
    dbpool.setString(index ++, lineNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Doubles each single quote so the value can sit inside a '...' SQL literal, e.g. O'Neil becomes
   * O''Neil; null stays null, which StringBuilder.append then writes as the text null.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Same transactional wrapper as insert(), around the pooled delete.
   */
  public void delete(String endorseNo, String itemNo, String lineNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, endorseNo, itemNo, lineNo);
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
   * Rewrites every column of the row whose EndorseNo, ItemNo and LineNo equal this object's
   * current values; since the key comes from the same getters as the new values, the WHERE clause
   * always looks for the key as it is now set on this object.
   */
  public void update(DbPool dbpool) throws Exception {

    Str.replace(this.getMarks(), "'", "''");
    Str.replace(this.getQuantity(), "'", "''");
    Str.replace(this.getItemDescription(), "'", "''");

    String strSQL = " Update PrpPitemCargo Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?,"
        + " ItemNo = ?, LineNo = ?, Marks = ?, Quantity = ?, ItemDescription = ?, Flag = ?"
        + " Where EndorseNo = ? And ItemNo = ? And LineNo = ?";

    // Twelve placeholders in all: positions 1 to 9 take the new column values, and 10 to 12 repeat
    // EndorseNo, ItemNo and LineNo for the WHERE clause.
    int index = 1;

    dbpool.prepareStatement(strSQL);
    dbpool.setString(index ++, this.getEndorseNo());
    dbpool.setString(index ++, this.getPolicyNo());
    dbpool.setString(index ++, this.getRiskCode());
    dbpool.setLong(index ++, this.getItemNo());
    dbpool.setLong(index ++, this.getLineNo());
    dbpool.setString(index ++, this.getMarks());
    dbpool.setString(index ++, this.getQuantity());
    dbpool.setString(index ++, this.getItemDescription());
    dbpool.setString(index ++, this.getFlag());
    dbpool.setString(index ++, this.getEndorseNo());
    dbpool.setLong(index ++, this.getItemNo());
    dbpool.setLong(index ++, this.getLineNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Same transactional wrapper as insert(), around the pooled update.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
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
   * Loads the first matching row into this object and returns 0, or returns 100 and leaves the
   * fields unchanged when no row matches.
   */
  public int getInfo(DbPool dbpool, String endorseNo, String itemNo, String lineNo)
      throws Exception {
    int intResult = 0;

    // All three keys, the numeric ones included, are embedded as quoted text literals after
    // escaping, e.g. E1, 2, 3 gives Where EndorseNo = 'E1' And ItemNo = '2' And LineNo = '3'.
    String strSQL = new StringBuilder(" Select * From PrpPitemCargo Where EndorseNo = ").append(
        "'").append(quoteLiteral(endorseNo)).append("'").append(" And ItemNo = ").append("'")
        .append(quoteLiteral(itemNo)).append("'").append(" And LineNo = ").append("'")
        .append(quoteLiteral(lineNo)).append("'").toString();

    ResultSet resultSet = dbpool.query(strSQL);

    if (resultSet.next()) {
      this.setEndorseNo(resultSet.getString("endorseNo"));
      this.setPolicyNo(resultSet.getString("policyNo"));
      this.setRiskCode(resultSet.getString("riskCode"));
      // JDBC getInt returns 0 for SQL NULL, so a null item or line number is stored here as the
      // string "0".
      this.setItemNo(resultSet.getInt("itemNo") + "");
      this.setLineNo(resultSet.getInt("lineNo") + "");
      this.setMarks(resultSet.getString("marks"));
      this.setQuantity(resultSet.getString("quantity"));
      this.setItemDescription(resultSet.getString("itemDescription"));
      this.setFlag(resultSet.getString("flag"));
      intResult = 0;
    } else {
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  /**
   * Read-only wrapper: opens a pool without a transaction and passes through the 0/100 result or
   * any exception.
   */
  public int getInfo(String endorseNo, String itemNo, String lineNo) throws Exception {
    int intResult = 0;

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, endorseNo, itemNo, lineNo);
      dbpool.close();
    } catch (Exception ex) {
      dbpool.close();
      throw ex;
    } finally {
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
   * strWhere is appended as raw SQL right after WHERE, so callers must pass a complete condition.
   * The assembled statement is then passed through SqlUtils.getWherePartForGetCount before it
   * runs. The method returns 0 if the query yields no row.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;

    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPitemCargo WHERE ").append(strWhere)
        .toString();
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);

    ResultSet resultSet = dbpool.query(strSQL);

    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }

    return intCount;
  }

  /**
   * Opens its own pool, with no transaction, around the pooled count.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      intCount = this.getCount(dbpool, strWhere);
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
   * Opens its own pool and delegates. SQLException and NamingException are rethrown after closing
   * the pool, and any other exception still passes through the finally block, which closes it.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vector = this.findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch (SQLException sqlExP) {
      dbpool.close();
      throw sqlExP;
    } catch (NamingException sqlExP) {
      dbpool.close();
      throw sqlExP;
    } finally {
      dbpool.close();
    }

    return vector;
  }

  /**
   * Runs strSQL as a whole statement, so it must return columns named endorseNo through flag. Each
   * row becomes a new PrpPitemCargoSchema, added in result order, and no rows give an empty
   * Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
      NamingException {
    Vector vector = new Vector();

    PrpPitemCargoSchema prpPitemCargoSchema = null;
    ResultSet resultSet = dbpool.query(strSQL);

    while (resultSet.next()) {
      prpPitemCargoSchema = new PrpPitemCargoSchema();
      prpPitemCargoSchema.setEndorseNo(resultSet.getString("endorseNo"));
      prpPitemCargoSchema.setPolicyNo(resultSet.getString("policyNo"));
      prpPitemCargoSchema.setRiskCode(resultSet.getString("riskCode"));
      prpPitemCargoSchema.setItemNo(resultSet.getInt("itemNo") + "");
      prpPitemCargoSchema.setLineNo(resultSet.getInt("lineNo") + "");
      prpPitemCargoSchema.setMarks(resultSet.getString("marks"));
      prpPitemCargoSchema.setQuantity(resultSet.getString("quantity"));
      prpPitemCargoSchema.setItemDescription(resultSet.getString("itemDescription"));
      prpPitemCargoSchema.setFlag(resultSet.getString("flag"));
      vector.add(prpPitemCargoSchema);
    }
    resultSet.close();

    return vector;
  }

  public static void main(String[] args) {

  }
}
