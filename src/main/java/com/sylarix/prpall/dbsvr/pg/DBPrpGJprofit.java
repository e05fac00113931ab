/*
 * Stores and reads rows of the PrpGJprofit table through the schema fields this class inherits.
 * insert and update bind fifteen fields as prepared-statement parameters, getInfo copies one
 * matched row into this object, and findByConditions turns each row of a caller-written query into
 * a new schema. A row is identified by endorseNo, profitType and itemKindNo together. Each
 * operation has a form that takes the caller's DbPool, so several statements can share one
 * connection and transaction, and a wrapper that opens its own pool from the DDCCDATASOURCE
 * property. The write wrappers commit, or roll back on failure, and every wrapper then closes its
 * pool.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJprofitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so the getters read by the bindings and the setters called by getInfo act on
 * this same instance, which serves as both row buffer and data access object.
 */
public class DBPrpGJprofit extends PrpGJprofitSchema{
  public DBPrpGJprofit(){
  }

  /**
   * Runs on the caller's pool without beginning or committing a transaction, so it can join a
   * larger unit of work. Parameters are bound by a running index in the same order as the column
   * list, so a column added to the list needs its setter call at the same position, or every later
   * value lands one column off.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL;
    int index = 1;

    strSQL = " Insert Into PrpGJprofit(" +
             " EndorseNo, PolicyNo, RiskCode,"+
             " ProfitType, ItemKindNo, KindCode,"+
             " Currency, Discount, TotalProfit,"+
             " MinusFlag, HandlerCode, ApproverCode,"+
             " OperatorCode, InputDate, Flag"+
             ") values("+
             "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    dbpool.prepareStatement(strSQL);

    dbpool.setString(index++, this.getEndorseNo());
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getProfitType());
    // ItemKindNo is bound with setLong and Discount and TotalProfit with setDouble, while getInfo
    // and findByConditions read all three back through the String setters.
    dbpool.setLong(index++, this.getItemKindNo());
    dbpool.setString(index++, this.getKindCode());
    dbpool.setString(index++, this.getCurrency());
    dbpool.setDouble(index++, this.getDiscount());
    dbpool.setDouble(index++, this.getTotalProfit());
    dbpool.setString(index++, this.getMinusFlag());
    dbpool.setString(index++, this.getHandlerCode());
    dbpool.setString(index++, this.getApproverCode());
    dbpool.setString(index++, this.getOperatorCode());
    dbpool.setDateTime(index++, this.getInputDate());
    dbpool.setString(index++, this.getFlag());
    dbpool.executePreparedUpdate();

    dbpool.closePreparedStatement();
  }

  /**
   * Opens a private pool and runs the insert in its own transaction; on any exception it rolls
   * back, closes the pool and rethrows the original exception, and the finally block closes the
   * pool on every path.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();

    // Every wrapper in this class looks up the data source name under this same property key, on
    // each call.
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
   * Deletes by the three-part key with all three values bound as strings. The update count is not
   * checked, so a key that matches no row completes without error.
   */
  public void delete(DbPool dbpool,
                     String endorseNo, String profitType, String itemKindNo) throws Exception {
    String strSQL;
    int index = 1;
    strSQL = " Delete From PrpGJprofit Where endorseNo = ?"+
             " And profitType = ?"+
             " And itemKindNo = ?";

    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, endorseNo);
    dbpool.setString(index++, profitType);
    dbpool.setString(index++, itemKindNo);
    dbpool.executePreparedUpdate();

    dbpool.closePreparedStatement();
  }

  public void delete(String endorseNo, String profitType, String itemKindNo) throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, endorseNo, profitType, itemKindNo);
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
   * SET assigns all fifteen columns, and the WHERE key comes from the same getters, so the key
   * columns are rewritten with the values they already match. If a key field is changed on this
   * object first, no row matches and nothing is updated.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL;
    int index = 1;
    strSQL = " Update PrpGJprofit Set" +
             " endorseNo = ?,"+
             " policyNo = ?,"+
             " riskCode = ?,"+
             " profitType = ?,"+
             " itemKindNo = ?,"+
             " kindCode = ?,"+
             " currency = ?,"+
             " discount = ?,"+
             " totalProfit = ?,"+
             " minusFlag = ?,"+
             " handlerCode = ?,"+
             " approverCode = ?,"+
             " operatorCode = ?,"+
             " inputDate = ?,"+
             " flag = ?"+
             " Where endorseNo = ?"+
             " And profitType = ?"+
             " And itemKindNo = ?";

    dbpool.prepareStatement(strSQL);

    dbpool.setString(index++, this.getEndorseNo());
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getProfitType());
    dbpool.setLong(index++, this.getItemKindNo());
    dbpool.setString(index++, this.getKindCode());
    dbpool.setString(index++, this.getCurrency());
    dbpool.setDouble(index++, this.getDiscount());
    dbpool.setDouble(index++, this.getTotalProfit());
    dbpool.setString(index++, this.getMinusFlag());
    dbpool.setString(index++, this.getHandlerCode());
    dbpool.setString(index++, this.getApproverCode());
    dbpool.setString(index++, this.getOperatorCode());
    dbpool.setDateTime(index++, this.getInputDate());
    dbpool.setString(index++, this.getFlag());
    // Parameters 16 to 18 fill the WHERE clause and follow the fifteen SET values; ItemKindNo
    // again goes through setLong.
    dbpool.setString(index++, this.getEndorseNo());
    dbpool.setString(index++, this.getProfitType());
    dbpool.setLong(index++, this.getItemKindNo());
    dbpool.executePreparedUpdate();

    dbpool.closePreparedStatement();

  }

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
  public int getInfo(DbPool dbpool, String endorseNo, String profitType, String itemKindNo) throws Exception {
    // Unlike delete and update, this method writes the key values into the SQL text as quoted
    // literals rather than binding them, and it loads only the first matching row.
    String strSQL;
    ResultSet rs;
    int intResult = 0;

    // quoteValue doubles any quote inside a value before it is wrapped in single quotes, so A'B
    // becomes 'A''B'.
    strSQL = " Select * From PrpGJprofit Where endorseNo = "+"'"+ quoteValue(endorseNo)+"'"+
             " And profitType = "+"'"+ quoteValue(profitType)+"'"+
             " And itemKindNo = "+"'"+ quoteValue(itemKindNo)+"'";

    rs = dbpool.query(strSQL);
    if (rs.next()) {
      setEndorseNo(rs.getString("endorseNo"));
      setPolicyNo(rs.getString("policyNo"));
      setRiskCode(rs.getString("riskCode"));
      setProfitType(rs.getString("profitType"));
      setItemKindNo(rs.getString("itemKindNo"));
      setKindCode(rs.getString("kindCode"));
      setCurrency(rs.getString("currency"));
      setDiscount(rs.getString("discount"));
      setTotalProfit(rs.getString("totalProfit"));
      setMinusFlag(rs.getString("minusFlag"));
      setHandlerCode(rs.getString("handlerCode"));
      setApproverCode(rs.getString("approverCode"));
      setOperatorCode(rs.getString("operatorCode"));
      // java.sql.Date.toString gives the yyyy-mm-dd form and drops any time of day; a NULL column
      // becomes the text "null" through String.valueOf.
      setInputDate( String.valueOf( rs.getDate("inputDate") ) );
      setFlag(rs.getString("flag"));
      intResult = 0;
    } else {
      // On a miss, this object's fields keep the values they held before the call.
      intResult = 100;
    }
    rs.close();
    return intResult;
  }

  /**
   * A read-only wrapper that opens its own pool without a transaction and returns the same 0 or
   * 100 code.
   */
  public int getInfo(String endorseNo, String profitType, String itemKindNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, endorseNo, profitType, itemKindNo);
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
   * strWhere is appended verbatim after WHERE, so it must be a complete, non-empty condition such
   * as flag = '1'. COUNT(*) yields one row, whose value is returned.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL;
    ResultSet rs;

    strSQL = " SELECT COUNT(*) FROM PrpGJprofit WHERE " + strWhere;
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
   * Catches and rethrows only SQLException and NamingException explicitly; any other exception
   * still passes through the finally block, which closes the pool.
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
   * strSQL runs as a complete query, so it must select every column read below by name. Each row
   * becomes a new plain PrpGJprofitSchema, and a query with no rows returns an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    Vector vector = new Vector();
    PrpGJprofitSchema schema = null;
    ResultSet rs;

    rs = dbpool.query(strSQL);

    while (rs.next()) {
      schema = new PrpGJprofitSchema();

      schema.setEndorseNo(rs.getString("endorseNo"));
      schema.setPolicyNo(rs.getString("policyNo"));
      schema.setRiskCode(rs.getString("riskCode"));
      schema.setProfitType(rs.getString("profitType"));
      schema.setItemKindNo(rs.getString("itemKindNo"));
      schema.setKindCode(rs.getString("kindCode"));
      schema.setCurrency(rs.getString("currency"));
      schema.setDiscount(rs.getString("discount"));
      schema.setTotalProfit(rs.getString("totalProfit"));
      schema.setMinusFlag(rs.getString("minusFlag"));
      schema.setHandlerCode(rs.getString("handlerCode"));
      schema.setApproverCode(rs.getString("approverCode"));
      schema.setOperatorCode(rs.getString("operatorCode"));
      schema.setInputDate( String.valueOf( rs.getDate("inputDate") ) );
      schema.setFlag(rs.getString("flag"));

      vector.add(schema);
    }

    rs.close();

    return vector;
  }

  /**
   * A null value is returned as null, which string concatenation in getInfo renders as the text
   * null, for example endorseNo = 'null'.
   */
  private static String quoteValue(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args) {
  }
}
