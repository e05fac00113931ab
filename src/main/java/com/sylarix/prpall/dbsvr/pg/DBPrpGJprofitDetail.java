/*
 * Stores and reads rows of the PrpGJprofitDetail table through the schema fields this class
 * inherits. insert and update bind sixteen fields as prepared-statement parameters, getInfo copies
 * one matched row into this object, and findByConditions turns each row of a caller-written query
 * into a new schema. A row is identified by five values together: endorseNo, profitType,
 * itemKindNo, profitCode and serialNo. Each operation has a form that takes the caller's DbPool,
 * for sharing one connection and transaction, and a wrapper that opens a pool from the
 * DDCCDATASOURCE property. The write wrappers commit, or roll back on failure, and every wrapper
 * then closes its pool.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJprofitDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the detail schema, so the bindings and getInfo read and fill this same instance's
 * fields.
 */
public class DBPrpGJprofitDetail extends PrpGJprofitDetailSchema{
  public DBPrpGJprofitDetail(){
  }

  /**
   * Binds sixteen parameters by a running index in column-list order and leaves transaction
   * control to the caller's pool. A column added to the list needs its setter call at the matching
   * position, or every later value shifts by one.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL;
    int index = 1;

    strSQL = " Insert Into PrpGJprofitDetail(" +
             " EndorseNo, PolicyNo, RiskCode,"+
             " ProfitType, ProfitPeriod, ItemKindNo,"+
             " KindCode, KindName, ProfitCode,"+
             " ProfitName, SerialNo, Condition,"+
             " FieldValue, ProfitRate, ChooseFlag,"+
             " Flag"+
             ") values("+
             "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    dbpool.prepareStatement(strSQL);

    dbpool.setString(index++, this.getEndorseNo());
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getProfitType());
    // ProfitPeriod, ItemKindNo and SerialNo go through setLong and FieldValue and ProfitRate
    // through setDouble, while the read methods below pass every column to the String setters.
    dbpool.setLong(index++, this.getProfitPeriod());
    dbpool.setLong(index++, this.getItemKindNo());
    dbpool.setString(index++, this.getKindCode());
    dbpool.setString(index++, this.getKindName());
    dbpool.setString(index++, this.getProfitCode());
    dbpool.setString(index++, this.getProfitName());
    dbpool.setLong(index++, this.getSerialNo());
    dbpool.setString(index++, this.getCondition());
    dbpool.setDouble(index++, this.getFieldValue());
    dbpool.setDouble(index++, this.getProfitRate());
    dbpool.setString(index++, this.getChooseFlag());
    dbpool.setString(index++, this.getFlag());
    dbpool.executePreparedUpdate();

    dbpool.closePreparedStatement();
  }

  /**
   * Opens a private pool and runs the insert in its own transaction; any exception triggers a
   * rollback, a close and a rethrow of the same exception, and finally closes the pool on every
   * path.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();

    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    dbpool.open(strDataSource);

    try {
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }

  }

  /**
   * Binds all five key parts as strings, including itemKindNo and serialNo, which insert binds as
   * longs. The update count is not checked, so an unmatched key deletes nothing and raises no
   * error.
   */
  public void delete(DbPool dbpool,
                     String endorseNo, String profitType, String itemKindNo, String profitCode, String serialNo) throws Exception {
    String strSQL;
    int index = 1;
    strSQL = " Delete From PrpGJprofitDetail Where endorseNo = ?"+
             " And profitType = ?"+
             " And itemKindNo = ?"+
             " And profitCode = ?"+
             " And serialNo = ?";

    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, endorseNo);
    dbpool.setString(index++, profitType);
    dbpool.setString(index++, itemKindNo);
    dbpool.setString(index++, profitCode);
    dbpool.setString(index++, serialNo);
    dbpool.executePreparedUpdate();

    dbpool.closePreparedStatement();
  }

  public void delete(String endorseNo, String profitType, String itemKindNo, String profitCode, String serialNo) throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, endorseNo, profitType, itemKindNo, profitCode, serialNo);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }
  }

  /**
   * SET rewrites all sixteen columns, and the WHERE key comes from the same getters, so the key
   * columns receive the values they already match. If a key field is changed on this object
   * beforehand, no row matches and nothing is updated.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL;
    int index = 1;
    strSQL = " Update PrpGJprofitDetail Set" +
             " endorseNo = ?,"+
             " policyNo = ?,"+
             " riskCode = ?,"+
             " profitType = ?,"+
             " profitPeriod = ?,"+
             " itemKindNo = ?,"+
             " kindCode = ?,"+
             " kindName = ?,"+
             " profitCode = ?,"+
             " profitName = ?,"+
             " serialNo = ?,"+
             " condition = ?,"+
             " fieldValue = ?,"+
             " profitRate = ?,"+
             " chooseFlag = ?,"+
             " flag = ?"+
             " Where endorseNo = ?"+
             " And profitType = ?"+
             " And itemKindNo = ?"+
             " And profitCode = ?"+
             " And serialNo = ?";

    dbpool.prepareStatement(strSQL);

    dbpool.setString(index++, this.getEndorseNo());
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getProfitType());
    dbpool.setLong(index++, this.getProfitPeriod());
    dbpool.setLong(index++, this.getItemKindNo());
    dbpool.setString(index++, this.getKindCode());
    dbpool.setString(index++, this.getKindName());
    dbpool.setString(index++, this.getProfitCode());
    dbpool.setString(index++, this.getProfitName());
    dbpool.setLong(index++, this.getSerialNo());
    dbpool.setString(index++, this.getCondition());
    dbpool.setDouble(index++, this.getFieldValue());
    dbpool.setDouble(index++, this.getProfitRate());
    dbpool.setString(index++, this.getChooseFlag());
    dbpool.setString(index++, this.getFlag());
    // Parameters 17 to 21 are the five WHERE key values and follow the sixteen SET values;
    // itemKindNo and serialNo stay longs here, as in the SET part.
    dbpool.setString(index++, this.getEndorseNo());
    dbpool.setString(index++, this.getProfitType());
    dbpool.setLong(index++, this.getItemKindNo());
    dbpool.setString(index++, this.getProfitCode());
    dbpool.setLong(index++, this.getSerialNo());
    dbpool.executePreparedUpdate();

    dbpool.closePreparedStatement();

  }

  /**
   * Runs update(DbPool) in its own transaction, rolls back and rethrows on failure, and closes the
   * pool in every case.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }

  }

  //Returns 100 when no matching row is found, otherwise 0
  public int getInfo(DbPool dbpool, String endorseNo, String profitType, String itemKindNo, String profitCode, String serialNo) throws Exception {
    // The five key values are written into the SQL text as quoted literals, not bound parameters,
    // so even the numeric keys appear as text, for example serialNo = '3'. Only the first matching
    // row is loaded.
    String strSQL;
    ResultSet rs;
    int intResult = 0;

    strSQL = " Select * From PrpGJprofitDetail Where endorseNo = "+"'"+ quote(endorseNo)+"'"+
                                    " And profitType = "+"'"+ quote(profitType)+"'"+
                                    " And itemKindNo = "+"'"+ quote(itemKindNo)+"'"+
                                    " And profitCode = "+"'"+ quote(profitCode)+"'"+
                                    " And serialNo = "+"'"+ quote(serialNo)+"'";

    rs = dbpool.query(strSQL);
    if (rs.next()) {
      setEndorseNo(rs.getString("endorseNo"));
      setPolicyNo(rs.getString("policyNo"));
      setRiskCode(rs.getString("riskCode"));
      setProfitType(rs.getString("profitType"));
      setProfitPeriod(rs.getString("profitPeriod"));
      setItemKindNo(rs.getString("itemKindNo"));
      setKindCode(rs.getString("kindCode"));
      setKindName(rs.getString("kindName"));
      setProfitCode(rs.getString("profitCode"));
      setProfitName(rs.getString("profitName"));
      setSerialNo(rs.getString("serialNo"));
      // The column named condition is read by name, as in the insert and update column lists.
      setCondition(rs.getString("condition"));
      setFieldValue(rs.getString("fieldValue"));
      setProfitRate(rs.getString("profitRate"));
      setChooseFlag(rs.getString("chooseFlag"));
      setFlag(rs.getString("flag"));
      intResult = 0;
    } else {
      // On a miss, this object's fields keep whatever values they held before the call.
      intResult = 100;
    }
    rs.close();
    return intResult;
  }

  /**
   * Doubles each single quote so the value fits inside a quoted SQL literal, so A'B becomes A''B.
   * A null value is returned as null, which the concatenation in getInfo renders as the text null.
   */
  private static String quote(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * A read-only wrapper that opens its own pool without a transaction, returns the 0 or 100 code
   * from getInfo, and closes the pool on every path.
   */
  public int getInfo(String endorseNo, String profitType, String itemKindNo, String profitCode, String serialNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, endorseNo, profitType, itemKindNo, profitCode, serialNo);
      dbpool.close();
    } catch (Exception ex) {
      dbpool.close();
      throw ex;
    }finally{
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
   * strWhere is appended verbatim after WHERE, so it must be a complete, non-empty condition.
   * COUNT(*) yields one row, whose value is returned.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL;
    ResultSet rs;

    strSQL = " SELECT COUNT(*) FROM PrpGJprofitDetail WHERE " + strWhere;
    rs = dbpool.query(strSQL);
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }

    return intCount;
  }

  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intCount = this.getCount(dbpool, strWhere);
      dbpool.close();
    } catch (Exception ex) {
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }
    return intCount;
  }

  /**
   * Catches and rethrows only SQLException and NamingException explicitly; other exceptions from
   * the query still reach the finally block, which closes the pool.
   */
  public Vector findByConditions(String strSQL) throws Exception,
      SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();

    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      vector = this.findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch (SQLException se) {
      dbpool.close();
      throw se;
    } catch (NamingException ne) {
      dbpool.close();
      throw ne;
    }finally{
      dbpool.close();
    }

    return vector;
  }

  /**
   * strSQL runs as a complete query and must select every column read below by name. A query with
   * no rows returns an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    Vector vector = new Vector();
    PrpGJprofitDetailSchema schema = null;
    ResultSet rs;

    rs = dbpool.query(strSQL);

    while (rs.next()) {
      // A fresh PrpGJprofitDetailSchema per row keeps each Vector entry independent of the others
      // and of this object, and the entries carry no database methods.
      schema = new PrpGJprofitDetailSchema();

      schema.setEndorseNo(rs.getString("endorseNo"));
      schema.setPolicyNo(rs.getString("policyNo"));
      schema.setRiskCode(rs.getString("riskCode"));
      schema.setProfitType(rs.getString("profitType"));
      schema.setProfitPeriod(rs.getString("profitPeriod"));
      schema.setItemKindNo(rs.getString("itemKindNo"));
      schema.setKindCode(rs.getString("kindCode"));
      schema.setKindName(rs.getString("kindName"));
      schema.setProfitCode(rs.getString("profitCode"));
      schema.setProfitName(rs.getString("profitName"));
      schema.setSerialNo(rs.getString("serialNo"));
      schema.setCondition(rs.getString("condition"));
      schema.setFieldValue(rs.getString("fieldValue"));
      schema.setProfitRate(rs.getString("profitRate"));
      schema.setChooseFlag(rs.getString("chooseFlag"));
      schema.setFlag(rs.getString("flag"));

      vector.add(schema);
    }

    rs.close();

    return vector;
  }

  public static void main(String[] args) {
  }
}
