/*
 * Reads and writes rows of table PrpCitemCargo through its schema class, with each row keyed by
 * PolicyNo, ItemNo and LineNo. insert and update bind the object's eight fields as
 * prepared-statement parameters, while delete and getInfo build literal SQL with single quotes
 * doubled by escapeQuote. getCount and findByConditions run condition text or full SQL supplied by
 * the caller. Each operation has one form that works in a DbPool owned by the caller and another
 * that opens a pool on the DDCCDATASOURCE data source, runs that form, and closes the pool. The
 * opened pool wraps insert, update and delete in a transaction.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: 所有与数据库 PrpCitemCargo 相关操作的类：数据的添加、修改、删除、查询等</p>
 * <p>表 PrpCitemCargo [保险标的货运信息表]</p>
 */
public class DBPrpCitemCargo extends PrpCitemCargoSchema {

  /**
   * 添加数据到表 PrpCitemCargo, 默认所有的非空字段均被设置
   * @param dbpool 数据库连接池对象
   * @exception Exception 异常类
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = null;
    // Parameter indexes are 1-based, and each bind increments iIndex, so the set calls must run in
    // the same order as the placeholders.
    int iIndex = 1;

    // 字段值以预编译语句参数绑定，原样传入，无需替换单引号
    String strMarks = getMarks();
    String strQuantity = getQuantity();
    String strItemDescription = getItemDescription();


    // Eight columns match eight placeholders. Adding a column means adding a name, a "?" and a
    // bind call, all at the same position.
    strSQL =
    


        " Insert Into PrpCitemCargo(" +
		" PolicyNo, " +
        " RiskCode, " +
        " ItemNo, " +
        " LineNo, " +
        " Marks, " +
        " Quantity, " +
        " ItemDescription, " +
        " Flag) values(" +
        "?,?,?,?,?,?,?,?)";

    // The set calls and executePreparedUpdate take no statement argument, so they act on the
    // statement the pool holds after this call.
    dbpool.prepareStatement(strSQL);

    // 依次为各字段赋值
    dbpool.setString(iIndex++, this.getPolicyNo());
    dbpool.setString(iIndex++, this.getRiskCode());
    dbpool.setLong(iIndex++, this.getItemNo());
    dbpool.setLong(iIndex++, this.getLineNo());
    dbpool.setString(iIndex++, strMarks);
    dbpool.setString(iIndex++, strQuantity);
    dbpool.setString(iIndex++, strItemDescription);
    dbpool.setString(iIndex++, this.getFlag());

    // 更新表中数据
    dbpool.executePreparedUpdate();

    // Only the statement is closed here. The connection and its transaction stay with the caller.
    dbpool.closePreparedStatement();

  }

  /**
   * 默认所有的非空字段均被设置, 添加一条数据到表 PrpCitemCargo
   * @exception Exception 异常类
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    // The data source name comes from the configuration key DDCCDATASOURCE.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The insert is committed only if insert(dbpool) returns without an exception.
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch(Exception ex) {
      // After a failure the transaction is rolled back and the original exception is rethrown to
      // the caller.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    } finally {
      // The finally block closes the pool on every path, including Errors that the Exception
      // handler does not catch.
      dbpool.close();
    }

  }

  /**
   * 根据主键从数据库表 PrpCitemCargo 里删除一条数据
   * @param dbpool 数据库连接池对象
   * @param strPolicyNo  保单号码
   * @param strItemNo  标的货运项号
   * @param strLineNo  标的货运流水号
   * @exception Exception 异常类
   */
  public void delete(DbPool dbpool,
                     String strPolicyNo,
                     String strItemNo,
                     String strLineNo) throws Exception {
    String strSQL = null;

    // Key values go in as quoted literals with each single quote doubled, so O'K becomes PolicyNo
    // = 'O''K'. ItemNo and LineNo are also compared as quoted strings.
    strSQL = " Delete From PrpCitemCargo Where PolicyNo = '" + escapeQuote(strPolicyNo) +
            "'" + " And ItemNo = " + "'" + escapeQuote(strItemNo) + "'" +
            " And LineNo = " + "'" + escapeQuote(strLineNo) + "'";

    // This runs in the caller's pool and starts no transaction of its own.
    dbpool.delete(strSQL);

  }

  /**
   * 根据主键从数据库表 PrpCitemCargo 里删除一条数据
   * @param strPolicyNo  保单号码
   * @param strItemNo  标的货运项号
   * @param strLineNo  标的货运流水号
   * @exception Exception 异常类
   */
  public void delete(String strPolicyNo, String strItemNo,
                     String strLineNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      // The delete is committed only if it completes. Otherwise the handler below rolls it back.
      this.delete(dbpool, strPolicyNo, strItemNo, strLineNo);
      dbpool.commitTransaction();
      dbpool.close();
    } catch(Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }

  }

  /**
   * 更新表 PrpCitemCargo 中的一条记录
   * @param dbpool 数据库连接池对象
   * @exception Exception 异常类
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = null;
    int iIndex = 1;

    // 字段值以预编译语句参数绑定，原样传入，无需替换单引号
    String strMarks = getMarks();
    String strQuantity = getQuantity();
    String strItemDescription = getItemDescription();

    // The first eight placeholders set every column, including the key columns. The last three, in
    // the WHERE clause, pick out the row to update.
    strSQL =
        " Update PrpCitemCargo Set" +
        " PolicyNo = ?, " +
        " RiskCode = ?, " +
        " ItemNo = ?, " +
        " LineNo = ?, " +
        " Marks = ?, " +
        " Quantity = ?, " +
        " ItemDescription = ?, " +
        " Flag = ? Where " +
        " PolicyNo = ?" + " And ItemNo = ?" +
        " And LineNo = ?";

    dbpool.prepareStatement(strSQL);

    // 依次为各字段赋值
    dbpool.setString(iIndex++, this.getPolicyNo());
    dbpool.setString(iIndex++, this.getRiskCode());
    dbpool.setLong(iIndex++, this.getItemNo());
    dbpool.setLong(iIndex++, this.getLineNo());
    dbpool.setString(iIndex++, strMarks);
    dbpool.setString(iIndex++, strQuantity);
    dbpool.setString(iIndex++, strItemDescription);
    dbpool.setString(iIndex++, this.getFlag());

    // 设置需要更新的主键
    dbpool.setString(iIndex++, this.getPolicyNo());
    dbpool.setLong(iIndex++, this.getItemNo());
    dbpool.setLong(iIndex++, this.getLineNo());

    // 更新表中数据
    dbpool.executePreparedUpdate();

    dbpool.closePreparedStatement();

  }

  /**
   * 更新表 PrpCitemCargo 中的一条记录
   * @exception Exception 异常类
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The update is committed only if update(dbpool) completes without an exception.
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch(Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }

  }

  /**
   * 根据主键从数据库取回一条数据，查询结果存入当前对象中
   * @param dbpool 数据库连接池对象
   * @param strPolicyNo  保单号码
   * @param strItemNo  标的货运项号
   * @param strLineNo  标的货运流水号
   * @exception Exception 异常类
   */
  public int getInfo(DbPool dbpool, String strPolicyNo, String strItemNo,
                     String strLineNo) throws Exception {
    String strSQL = null;
    int iResult = 0;

    // This builds the same literal key condition as delete(dbpool, ...).
    strSQL = " Select * From PrpCitemCargo Where PolicyNo = '" + escapeQuote(strPolicyNo) +
            "'" + " And ItemNo = " + "'" + escapeQuote(strItemNo) + "'" +
            " And LineNo = " + "'" + escapeQuote(strLineNo) + "'";

    ResultSet rst = dbpool.query(strSQL);

    // Only the first row is read, since a full key is expected to match at most one row.
    if(rst.next()) {
      this.setPolicyNo(rst.getString("policyNo"));
      this.setRiskCode(rst.getString("riskCode"));
      // The int is turned into text for the String setter, so 3 becomes "3". SQL NULL reads as 0
      // under JDBC and becomes "0".
      this.setItemNo("" + rst.getInt("itemNo"));
      this.setLineNo("" + rst.getInt("lineNo"));
      this.setMarks(rst.getString("marks"));
      this.setQuantity(rst.getString("quantity"));
      this.setItemDescription(rst.getString("itemDescription"));
      this.setFlag(rst.getString("flag"));
      // The method returns 0 when a row is found and 100 when none is found. On 100 the object's
      // fields are left as they were.
      iResult = 0;
    } else {
      iResult = 100;
    }
    // The result set is closed here, but the pool stays open for the caller.
    rst.close();
    return iResult;
  }

  /**
   * 根据主键从数据库取回一条数据，查询结果存入当前对象中
   * @param strPolicyNo  保单号码
   * @param strItemNo  标的货运项号
   * @param strLineNo  标的货运流水号
   * @exception Exception 异常类
   */
  public int getInfo(String strPolicyNo, String strItemNo,
                     String strLineNo) throws Exception {
    int iResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    // This is a read-only lookup, so no transaction is started.
    dbpool.open(strDataSource);
    try {
      iResult = this.getInfo(dbpool, strPolicyNo, strItemNo, strLineNo);
      dbpool.close();
    } catch(Exception ex) {
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }

    return iResult;
  }

  /**
   * 预留方法，空实现
   * @param strSQL 查询条件
   */
  public void open(String strSQL) {
  }

  /**
   * 预留方法，空实现
   */
  public void fetch(int iFetchCount) {
  }

  /**
   * 预留方法，空实现
   */
  public void close() {
  }

  /**
   * 根据条件查询表 PrpCitemCargo 中满足条件的记录数
   * @param dbpool 数据库连接池对象
   * @param strWhere 查询条件
   * @exception Exception 异常类
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {

    String strSQL = null;
    int iCount = 0;
    // strWhere is appended verbatim after WHERE, so the caller must pass valid condition text. The
    // combined statement is then passed through SqlUtils.getWherePartForGetCount before it runs.
    strSQL = " SELECT COUNT(*) FROM PrpCitemCargo WHERE " + strWhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rst = dbpool.query(strSQL);
    if (rst.next()) {
      // Column 1 holds the COUNT(*) value. If no row comes back, iCount stays 0.
      iCount = rst.getInt(1);
      rst.close();
    }

    return iCount;
  }

  /**
   * 根据条件查询表 PrpCitemCargo 中满足条件的记录数
   * @param strWhere 查询条件
   * @exception Exception 异常类
   */
  public int getCount(String strWhere) throws Exception {
    DbPool dbpool = new DbPool();
    int iCount = 0;
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The count runs on the new pool without a transaction, and the pool is closed on every
      // path.
      iCount = this.getCount(dbpool, strWhere);
      dbpool.close();
    } catch(Exception ex) {
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }
    return iCount;
  }

  /**
   * 根据SQL语句从数据库取回所有满足条件的数据，查询结果存入一个矢量集合中
   * @param strSQL 查询条件
   * @exception SQLException SQL异常
   * @exception NamingException 命名异常
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
      NamingException {
    Vector vData = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vData = this.findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch(SQLException sqlex) {
      dbpool.close();
      throw sqlex;
    } catch(NamingException namingex) {
      dbpool.close();
      throw namingex;
    } finally {
      dbpool.close();
    }

    return vData;
  }

  /**
   * 根据SQL语句从数据库所有满足条件的数据，查询结果存入一个矢量集合中
   * @param dbpool 数据库连接池对象
   * @param strSQL 查询条件
   * @exception SQLException SQL异常
   * @exception NamingException 命名异常
   */
  public Vector findByConditions(DbPool dbpool,
                                 String strSQL) throws SQLException,
      NamingException {
    Vector vData = new Vector();
    PrpCitemCargoSchema schema = null;
    // strSQL is run as a complete statement. Columns are read by name, so it must return all eight
    // columns of the table.
    ResultSet rst = dbpool.query(strSQL);
    while (rst.next()) {
      // Each row gets a new schema object, so the Vector entries are independent and this object
      // is left unchanged.
      schema = new PrpCitemCargoSchema();
      schema.setPolicyNo(rst.getString("policyNo"));
      schema.setRiskCode(rst.getString("riskCode"));
      schema.setItemNo("" + rst.getInt("itemNo"));
      schema.setLineNo("" + rst.getInt("lineNo"));
      schema.setMarks(rst.getString("marks"));
      schema.setQuantity(rst.getString("quantity"));
      schema.setItemDescription(rst.getString("itemDescription"));
      schema.setFlag(rst.getString("flag"));
      // Rows are added in the order the result set returns them.
      vData.add(schema);
    }
    rst.close();
    return vData;
  }

  /**
   * 将拼入SQL字符串常量的值中的单引号转义，空值原样返回
   * @param strValue 原始值
   */
  private static String escapeQuote(String strValue) {
    // Null is returned unchanged. The callers then concatenate it as the text null, which gives,
    // for example, PolicyNo = 'null'.
    return strValue == null ? null : Str.replace(strValue, "'", "''");
  }

  /**
   * 程序执行入口
   * @param strArgs 命令行参数
   */
  public static void main(String[] strArgs) {
  }

}
