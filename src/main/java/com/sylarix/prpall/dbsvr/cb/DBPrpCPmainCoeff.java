/*
 * Reads and writes rows of PrpCPmainCoeff, which holds a risk code, six coefficients, a remark and
 * a flag per policy, keyed by PolicyNo alone. Each operation has a form that runs on a caller's
 * DbPool and a form that opens its own pool on the DDCCDATASOURCE data source, wraps writes in a
 * transaction and closes the pool afterwards. Values are bound from this object's getters. Reads
 * turn the coefficient columns into text through getDouble, so they come back in Java's double
 * format.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainCoeffSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPmainCoeff extends PrpCPmainCoeffSchema {

  /**
   * 插入记录到表PrpCPmainCoeff
   * 
   * @param dbpool
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception {

    // SQL语句
    String strSQL = " Insert "
        + "Into PrpCPmainCoeff("
        + " PolicyNo, RiskCode, Coefficient1, Coefficient2, Coefficient3, Coefficient4, Coefficient5, Coefficient6, Remark, Flag)"
        + " values(?,?,?,?,?,?,?,?,?,?)";
    // 设置SQL语句内容
    dbpool.prepareStatement(strSQL);
    // Ten placeholders are bound in column order by advancing index. The column list, the question
    // marks and these calls must change together.
    int index = 1;
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getRiskCode());
    // The six coefficients are bound with setString, although reads fetch them back with
    // getDouble.
    dbpool.setString(index++, this.getCoefficient1());
    dbpool.setString(index++, this.getCoefficient2());
    dbpool.setString(index++, this.getCoefficient3());
    dbpool.setString(index++, this.getCoefficient4());
    dbpool.setString(index++, this.getCoefficient5());
    dbpool.setString(index++, this.getCoefficient6());
    dbpool.setString(index++, this.getRemark());
    dbpool.setString(index++, this.getFlag());
    // 执行SQL命令
    dbpool.executePreparedUpdate();
    // 回收对象
    dbpool.closePreparedStatement();
  }

  /*
   * 添加记录:创建新的连接
   * 
   * @throws java.lang.Exception
   */
  public void insert() throws Exception {
    // 建立缺省的数据库连接池
    DbPool dbpool = new DbPool();
    // The data source name is read from SysConfig under DDCCDATASOURCE. open sits outside the try,
    // so a failed open throws before any transaction begins.
    dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // 标注连接开始
      dbpool.beginTransaction();
      // 执行插入操作
      insert(dbpool);
      // 提交改变
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {

      // 回滚
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {

      dbpool.close();
    }

  }

  /**
   * 删除表PrpCPmainCoeff的记录
   * 
   * @param dbpool
   * @param p_PolicyNo
   * @throws Exception
   */
  public void delete(DbPool dbpool, String p_PolicyNo) throws Exception {
    // 删除语句
    String strSQL = " Delete " + "From PrpCPmainCoeff "
        + "Where PolicyNo = ?";
    // PolicyNo is the only condition, so every PrpCPmainCoeff row of the policy is deleted, and a
    // policy with no rows deletes nothing without error.
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, p_PolicyNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  /**
   * 删除表PrpCPmainCoeff的记录
   * 
   * @param p_PolicyNo
   * @throws Exception
   */
  public void delete(String p_PolicyNo) throws Exception {

    // 建立缺省的数据库连接池
    DbPool dbpool = new DbPool();
    // Same open, begin, commit or rollback, and close sequence as insert(), delegating to the
    // pool-taking delete.
    dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // 标注连接开始
      dbpool.beginTransaction();
      // 执行删除操作
      delete(dbpool, p_PolicyNo);
      // 提交改变
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {

      // 回滚
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {

      dbpool.close();
    }

  }

  /*
   * 更新记录
   * 
   * @param dbpool
   * 
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception {
    // 执行SQL语句
    String strSQL = " Update PrpCPmainCoeff"
        +
        " Set PolicyNo = ?, RiskCode = ?, Coefficient1 = ?, Coefficient2 = ?, Coefficient3 = ?, Coefficient4 = ?, Coefficient5 = ?, Coefficient6 = ?, Remark = ?, Flag = ?"
        + " Where PolicyNo = ?";

    // Only PolicyNo is matched, so every row of that policy receives the same ten values. PolicyNo
    // is set to the value it is matched on, so it stays unchanged.
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getCoefficient1());
    dbpool.setString(index++, this.getCoefficient2());
    dbpool.setString(index++, this.getCoefficient3());
    dbpool.setString(index++, this.getCoefficient4());
    dbpool.setString(index++, this.getCoefficient5());
    dbpool.setString(index++, this.getCoefficient6());
    dbpool.setString(index++, this.getRemark());
    dbpool.setString(index++, this.getFlag());
    // The eleventh parameter feeds the WHERE clause after the ten SET values.
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.executePreparedUpdate();
    // 回收对象
    dbpool.closePreparedStatement();
  }

  /**
   * 更新记录:创建新的连接
   * 
   * @throws java.lang.Exception
   */
  public void update() throws Exception {
    // 建立缺省的数据库连接池
    DbPool dbpool = new DbPool();
    dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // 标注连接开始
      dbpool.beginTransaction();
      // 执行更新操作
      update(dbpool);
      // 提交
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      // 出错则抛出异常
      throw ex;
    }
    finally {
      // 返回连接池
      dbpool.close();
    }
  }

  /**
   * 获取表PrpCPmainCoeff的记录
   * 
   * @param dbpool
   * @param p_PolicyNo
   * @return 0 找到记录，100 未找到
   * @throws Exception
   */
  public int getInfo(DbPool dbpool, String p_PolicyNo) throws Exception {
    // Returns 0 when a row for the policy exists and 100 otherwise, filling this object's fields
    // only on 0. If several rows share the PolicyNo, only the first one returned is copied.
    int intResult = 0;
    // SQL
    String strSQL = " Select * " + "From PrpCPmainCoeff "
        + "Where PolicyNo = ? ";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, p_PolicyNo);
    // 获取查询结果
    ResultSet resultSet = dbpool.executePreparedQuery();
    if (resultSet.next()) {

      // 取得查询结果内容
      this.setPolicyNo(resultSet.getString("policyNo"));
      this.setRiskCode(resultSet.getString("riskCode"));
      // getDouble yields 0 for SQL NULL, so a null coefficient reads back as "0.0". The text can
      // also differ from what was stored: a value inserted as "1.50" returns as "1.5".
      this.setCoefficient1(String.valueOf(resultSet.getDouble("coefficient1")));
      this.setCoefficient2(String.valueOf(resultSet.getDouble("coefficient2")));
      this.setCoefficient3(String.valueOf(resultSet.getDouble("coefficient3")));
      this.setCoefficient4(String.valueOf(resultSet.getDouble("coefficient4")));
      this.setCoefficient5(String.valueOf(resultSet.getDouble("coefficient5")));
      this.setCoefficient6(String.valueOf(resultSet.getDouble("coefficient6")));
      this.setRemark(resultSet.getString("remark"));
      this.setFlag(resultSet.getString("flag"));
      intResult = 0;
    }
    else
      intResult = 100;

    // 释放资源
    resultSet.close();
    // Releases the result set and statement but keeps the connection open for the caller.
    dbpool.closePreparedStatement();
    return intResult;
  }

  /*
   * 获取表PrpCPmainCoeff的记录:创建新的连接
   */
  public int getInfo(String p_PolicyNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = com.sylarix.utility.SysConfig
        .getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      // Reads without a transaction and passes the 0 or 100 result through unchanged.
      intResult = this.getInfo(dbpool, p_PolicyNo);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }

  /**
   * open, fetch and close have empty bodies and do nothing when called.
   */
  public void open(String strWhere) {
  }

  public void fetch(int setLength) {
  }

  public void close() {
  }

  /**
   * 获取表PrpCPmainCoeff的记录数
   * 
   * @param dbpool
   * @param p_strWhere
   * @return
   */
  public int getCount(DbPool dbpool, String p_strWhere) throws Exception {
    int intCount = 0;
    {
      // p_strWhere is appended as raw SQL after WHERE and must be a full condition, such as
      // PolicyNo = 'P1'. The surrounding braces only limit the scope of strSQL and resultSet.
      String strSQL = " SELECT COUNT(*) FROM PrpCPmainCoeff WHERE "
          + p_strWhere;
      ResultSet resultSet = dbpool.query(strSQL);
      if (resultSet.next()) {
        // COUNT(*) comes back as one row, so this reads the single count value from column 1.
        intCount = resultSet.getInt(1);
        resultSet.close();
      }
    }
    return intCount;
  }

  /*
   * 获取表PrpCPmainCoeff的记录数
   */
  public int getCount(String p_strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      // Counts on a freshly opened pool with no transaction, since it only reads.
      intCount = this.getCount(dbpool, p_strWhere);
      dbpool.close();
    }
    catch (Exception Exception) {
      dbpool.close();
      throw Exception;
    }
    finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * 按SQL查询表PrpCPmainCoeff
   * 
   * @param conditions
   * @return
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(String conditions) throws Exception,
      SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Any exception type reaches the finally block, which closes the pool, while the two catch
      // blocks rethrow their exceptions unchanged.
      vector = findByConditions(dbpool, conditions);
      dbpool.close();
    }
    catch (SQLException ex2) {
      dbpool.close();
      throw ex2;

    }
    catch (NamingException ex3) {
      dbpool.close();
      throw ex3;
    }
    finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * 按SQL查询表PrpCPmainCoeff
   * 
   * @param dbpool
   * @param p_Conditions
   * @return
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(DbPool dbpool, String p_Conditions)
      throws SQLException, NamingException {
    // 数据集
    Vector vect = new Vector();
    // The argument is executed as a whole query, so it must select the columns read below. Each
    // row becomes a new schema object, and the result is an empty Vector when nothing matches.
    PrpCPmainCoeffSchema p_PrpCPmainCoeff = null;
    // 获取查询结果
    ResultSet resultSet = dbpool.query(p_Conditions);
    // 存入数据集
    while (resultSet.next()) {
      p_PrpCPmainCoeff = new PrpCPmainCoeffSchema();
      p_PrpCPmainCoeff.setPolicyNo(resultSet.getString("policyNo"));
      p_PrpCPmainCoeff.setRiskCode(resultSet.getString("riskCode"));
      p_PrpCPmainCoeff.setCoefficient1(String.valueOf(resultSet
          .getDouble("coefficient1")));
      p_PrpCPmainCoeff.setCoefficient2(String.valueOf(resultSet
          .getDouble("coefficient2")));
      p_PrpCPmainCoeff.setCoefficient3(String.valueOf(resultSet
          .getDouble("coefficient3")));
      p_PrpCPmainCoeff.setCoefficient4(String.valueOf(resultSet
          .getDouble("coefficient4")));
      p_PrpCPmainCoeff.setCoefficient5(String.valueOf(resultSet
          .getDouble("coefficient5")));
      p_PrpCPmainCoeff.setCoefficient6(String.valueOf(resultSet
          .getDouble("coefficient6")));
      p_PrpCPmainCoeff.setRemark(resultSet.getString("remark"));
      p_PrpCPmainCoeff.setFlag(resultSet.getString("flag"));
      vect.add(p_PrpCPmainCoeff);
    }

    // 释放资源
    resultSet.close();
    return vect;
  }

  /**
   * Returns every row of one policy as new schema objects, binding the policy number as a
   * parameter instead of taking SQL text. An unknown policy gives an empty Vector. The caller's
   * pool stays open, and no transaction is started.
   */
  public Vector findByPolicyNo(DbPool dbPool,String iPolicyNo) throws Exception{
  	Vector vector = new Vector();
  	PrpCPmainCoeffSchema  p_PrpCPmainCoeff  = null;
    String strSQL = " Select * From PrpCPmainCoeff "
      + "Where PolicyNo = ?";
    dbPool.prepareStatement(strSQL);
    dbPool.setString(1,iPolicyNo);
    ResultSet rs = dbPool.executePreparedQuery();
    while (rs.next()) {
      p_PrpCPmainCoeff = new PrpCPmainCoeffSchema();
      p_PrpCPmainCoeff.setPolicyNo(rs.getString("policyNo"));
      p_PrpCPmainCoeff.setRiskCode(rs.getString("riskCode"));
      // The same getDouble conversion as getInfo applies here, so a null coefficient becomes
      // "0.0".
      p_PrpCPmainCoeff.setCoefficient1(String.valueOf(rs.getDouble("coefficient1")));
      p_PrpCPmainCoeff.setCoefficient2(String.valueOf(rs.getDouble("coefficient2")));
      p_PrpCPmainCoeff.setCoefficient3(String.valueOf(rs.getDouble("coefficient3")));
      p_PrpCPmainCoeff.setCoefficient4(String.valueOf(rs.getDouble("coefficient4")));
      p_PrpCPmainCoeff.setCoefficient5(String.valueOf(rs.getDouble("coefficient5")));
      p_PrpCPmainCoeff.setCoefficient6(String.valueOf(rs.getDouble("coefficient6")));
      p_PrpCPmainCoeff.setRemark(rs.getString("remark"));
      p_PrpCPmainCoeff.setFlag(rs.getString("flag"));
      vector.add(p_PrpCPmainCoeff);
    }
    
    // Both the result set and the prepared statement are closed before returning, so the caller
    // only has to close the pool.
    rs.close();
    dbPool.closePreparedStatement();
    return vector;
  }
  
  public static void main(String[] args) {
  }
}
