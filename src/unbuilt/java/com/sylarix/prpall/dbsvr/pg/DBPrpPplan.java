/*
 * Reads and writes rows of the PrpPplan table through the fields inherited from PrpPplanSchema,
 * keyed by EndorseNo and SerialNo. Each operation has two forms. One takes a caller's open DbPool
 * and issues the SQL without any transaction handling. The other is self-contained: it opens a
 * pool from the DDCCDATASOURCE setting, wraps writes in begin and commit with rollback on error,
 * and closes the pool. Set this object's fields before insert or update; getInfo loads one row
 * into this object, and findByConditions returns new PrpPplanSchema objects, one per row.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database operations to the inherited schema fields and declares no fields of its own.
 */
public class DBPrpPplan
    extends PrpPplanSchema {

  public DBPrpPplan() {
  }

  /**
   * 内部函数_插入PrpPplan表
   * 插入一条记录到表PRPPPLAN表中
   * @param dbpool DbPool
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception {

    // The statement has 15 columns and 15 placeholders, bound by position in the same order by the
    // calls below; a column change must touch the list, the placeholders and the calls together.
    String strSQL = " Insert Into PrpPplan( EndorseNo, PolicyNo, EndorseNo1, SerialNo, PayNo, PayReason, PlanDate, Currency, PlanFee, PlanRate, DelinquentFee, Flag, PlanStartDate,NoTaxPremium,taxFee) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // Bind position, starting at 1 and reaching 16 after taxFee.
    int i=1;
    // 预编译SQL语句
    dbpool.prepareStatement(strSQL);
    // 传值SQL语句中的字段
    dbpool.setString(i++,this.getEndorseNo());
    dbpool.setString(i++,this.getPolicyNo());
    dbpool.setString(i++,this.getEndorseNo1());
    dbpool.setLong(i++,this.getSerialNo());
    // PayNo is the only value bound with setInt; SerialNo uses setLong and the fee, rate and tax
    // fields use setDouble.
    dbpool.setInt(i++,this.getPayNo());
    dbpool.setString(i++,this.getPayReason());
    // PlanDate and PlanStartDate are both bound through setDateTime.
    dbpool.setDateTime(i++,this.getPlanDate());
    dbpool.setString(i++,this.getCurrency());
    dbpool.setDouble(i++,this.getPlanFee());
    dbpool.setDouble(i++,this.getPlanRate());
    dbpool.setDouble(i++,this.getDelinquentFee());
    dbpool.setString(i++,this.getFlag());
    dbpool.setDateTime(i++,this.getPlanStartDate());
    dbpool.setDouble(i++,this.getNoTaxPremium());
    dbpool.setDouble(i++,this.getTaxFee());

    // SQL语句的执行
    dbpool.executePreparedUpdate();
    // Reached only on success; an exception skips this line.
    dbpool.closePreparedStatement();
  }

  /**
   * 插入PrpPplan表
   * 插入一条记录到PRPPPLAN表中
   * @throws Exception
   */
  public void insert() throws Exception {

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      // 事务启动
      dbpool.beginTransaction();
      // The insert runs in a transaction: it commits on success and otherwise rolls back, closes
      // the pool and rethrows.
      insert(dbpool);
      // 事务提交
      dbpool.commitTransaction();
      dbpool.close();

    }
    catch (Exception ex) {
      // 事务回滚
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;

    }
    finally {
      dbpool.close();

    }
  }

  /**
   * 内部函数：根据表的主键删除表中记录
   * 根据表的主键删除表中记录,内部函数
   * @param dbpool DbPool
   * @throws Exception
   */
  public void delete(DbPool dbpool,String strEndorseNo,
                     String strSerialNo) throws
      Exception {
    String strSQL = " Delete From PrpPplan Where EndorseNo = ? And SerialNo = ?";
    // DELETE SQL语句定义
    dbpool.prepareStatement(strSQL);
    // Both key values are bound as strings, SerialNo included.
    dbpool.setString(1, strEndorseNo);
    dbpool.setString(2, strSerialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Doubles every single quote for use inside a quoted literal, so A'B becomes A''B; null is
   * returned as null.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * 根据表的主键删除表中记录
   * 根据表的主键删除表中记录,外部函数
   * @throws Exception
   */
  public void delete(String strEndorseNo, String strSerialNo) throws Exception {

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      // 事务启动
      dbpool.beginTransaction();
      // The delete gets its own transaction with the same commit and rollback handling as
      // insert().
      this.delete(dbpool, strEndorseNo, strSerialNo);
      // 事务提交
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      // 事务回滚
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;

    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 内部函数：更新表中的一条记录
   * 更新表中的一条记录，内部函数
   * @param dbpool DbPool
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception {

    // There are 15 SET placeholders and 2 WHERE placeholders. Because the WHERE values come from
    // the same getters as the SET values, the key of the matched row is never changed by this
    // update.
    String strSQL = " Update PrpPplan Set EndorseNo = ?, PolicyNo = ?, EndorseNo1 = ?, SerialNo = ?, PayNo = ?, PayReason = ?, PlanDate = ?, Currency = ?, PlanFee = ?, PlanRate = ?, DelinquentFee = ?, Flag = ?, PlanStartDate =?, NoTaxPremium = ?, taxFee = ? Where EndorseNo = ? And SerialNo = ?";

    int i=1;
    // 预编译SQL语句
    dbpool.prepareStatement(strSQL);
    // 传值SQL语句中的字段
    dbpool.setString(i++,this.getEndorseNo());
    dbpool.setString(i++,this.getPolicyNo());
    dbpool.setString(i++,this.getEndorseNo1());
    dbpool.setLong(i++,this.getSerialNo());
    dbpool.setInt(i++,this.getPayNo());
    dbpool.setString(i++,this.getPayReason());
    dbpool.setDateTime(i++,this.getPlanDate());
    dbpool.setString(i++,this.getCurrency());
    dbpool.setDouble(i++,this.getPlanFee());
    dbpool.setDouble(i++,this.getPlanRate());
    dbpool.setDouble(i++,this.getDelinquentFee());
    dbpool.setString(i++,this.getFlag());
    dbpool.setDateTime(i++,this.getPlanStartDate());
    dbpool.setDouble(i++,this.getNoTaxPremium());
    dbpool.setDouble(i++,this.getTaxFee());
    // Positions 16 and 17 supply the current key that selects the row to update.
    dbpool.setString(i++,this.getEndorseNo());
    dbpool.setLong(i++,this.getSerialNo());
    // SQL语句的执行
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 更新表中的一条记录，外部函数
   * 更新表中的一条记录，外部函数
   * @throws Exception
   */
  public void update() throws Exception {

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      // 事务启动
      dbpool.beginTransaction();
      // The update is committed only if it succeeds; otherwise it is rolled back and the exception
      // rethrown.
      this.update(dbpool);
      // 事务提交
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      // 事务回滚
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;

    }
    finally {
      dbpool.close();
    }
  }

  /**
   * @param: dbpool - DbPool
   * @param: strEndorseNo - String
   * @return int
   * @exception: Exception
   * 内部函数：根据表的主键取得表中记录信息，内部函数
   * 根据表的主键取得表中记录信息到 Schema
   */
  public int getInfo(DbPool dbpool, String strEndorseNo,
                     String strSerialNo) throws Exception {
    int intResult = 0;
    // Keys are quoted and escaped into the text; for keys E1 and 2 it ends in Where EndorseNo =
    // 'E1' And SerialNo = '2'.
    StringBuilder sbSQL = new StringBuilder(" Select * From PrpPplan Where EndorseNo = ").append(
        "'").append(escapeLiteral(strEndorseNo)).append("'").append(" And SerialNo = ").append(
            "'").append(escapeLiteral(strSerialNo)).append("'");
    // SELECT SQL语句定义
    ResultSet results = dbpool.query(sbSQL.toString());

    // 查询结果赋值
    if (results.next()) {
      // Only the first matching row is copied, and it overwrites the fields of this object in
      // place.
      this.setEndorseNo(results.getString("endorseNo")); //endorseNo - 批单号码
      this.setPolicyNo(results.getString("policyNo")); //policyNo - 保单号码
      this.setEndorseNo1(results.getString("endorseNo1")); //endorseNo1 - 对应批单
      this.setSerialNo(String.valueOf(results.getInt("serialNo"))); //serialNo - 序号
      // PayNo is read with getInt, so a NULL column turns into "0".
      this.setPayNo(String.valueOf(results.getInt("payNo"))); //payNo - 缴费次数
      this.setPayReason(results.getString("payReason")); //payReason -应缴费原因
      // A date becomes yyyy-mm-dd text, or the text null when the column is NULL.
      this.setPlanDate(results.getDate("planDate") + ""); //planDate -应缴费日期
      // The order of these setter calls does not matter, because each one reads its own column by
      // name.
      this.setPlanRate(String.valueOf(results.getDouble("planRate")));
      this.setCurrency(results.getString("currency")); //currency -应缴费币别
      this.setPlanFee(String.valueOf(results.getDouble("planFee"))); //planFee -应缴费
      this.setDelinquentFee(String.valueOf(results.getDouble("delinquentFee"))); //delinquentFee -滞纳金
      this.setFlag(results.getString("flag")); //flag -实缴费否
      this.setPlanStartDate(results.getDate("planStartDate") + ""); //planStartDate - 年金开始领取时间
      // NoTaxPremium and taxFee are read with getDouble, so 120 becomes "120.0" and NULL becomes
      // "0.0".
      this.setNoTaxPremium(String.valueOf(results.getDouble("NoTaxPremium"))); //NoTaxPremium -不含税保费
      this.setTaxFee(String.valueOf(results.getDouble("taxFee"))); //TaxFee -税款

      intResult = 0;
    }
    else {
      // 100 reports that no row matched the key; the fields are left as they were.
      intResult = 100;
    }
    results.close();
    return intResult;

  }

  /**
   * 根据表的主键取得表中记录信息
   * 根据表的主键取得表中记录信息到 Schema，外部函数
   * @throws Exception
   */
  public int getInfo(String strEndorseNo, String strSerialNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      // A plain read opens the pool without starting a transaction.
      intResult = this.getInfo(dbpool, strEndorseNo, strSerialNo);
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
   * 以下函数尚未完全实现
   */

  /**
   * 打开一个游标
   * open the cursor of the table
   * 尚未完全实现
   */
  public void open(String where) {

  }

  /**
   * 取得游标所指出的记录（以整数相对位置指定）
   * fetch the data from the cursor point to the table
   * 尚未完全实现
   */
  public void fetch(int i) {

  }

  /**
   * 关闭表的游标
   * close the cursor point to the table
   * 尚未完全实现
   */
  public void close() {

  }

  /**
   * 内部函数_根据SQL语句取得表中记录的数量
   * @param dbpool DbPool
   * @param strWhere String
   * @return int
   * @throws Exception
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {

    int intCount = 0;
    // COUNT(1) counts rows just as COUNT(*) does; strWhere is appended as raw SQL and must form a
    // complete condition.
    StringBuilder sbSQL = new StringBuilder(" SELECT COUNT(1) FROM PrpPplan WHERE ").append(
        strWhere);
    // The statement passes through SqlUtils.getWherePartForGetCount before it runs.
    String strSQL = SqlUtils.getWherePartForGetCount(sbSQL.toString());

    ResultSet rs = dbpool.query(strSQL);
    // If no row comes back, the method returns 0.
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }

    return intCount;

  }

  /**
   * 根据SQL语句取得表中记录的数量
   * @param strWhere 查询条件
   * @return int 记录的数量
   * @throws Exception
   */
  public int getCount(String strWhere) throws Exception {

    int intCount = 0;
    DbPool dbpool = new DbPool();

    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      // Opens its own pool for the count and starts no transaction.
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;

    }
    finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * 根据SQL语句查询表中的符合条件的记录
   * @param strSQL 执行的SQL语句
   * @return Vector
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(String strSQL)
      throws Exception, SQLException, NamingException {
    Vector v = new Vector();
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      // Only SQLException and NamingException are caught explicitly; other exceptions still reach
      // finally, which closes the pool.
      v = findByConditions(dbpool, strSQL);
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
    return v;
  }

  /**
   * 根据SQL语句查询表中的符合条件的记录
   * @param dbpool DbPool
   * @param strSQL String
   * @return Vector
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    Vector v = new Vector();
    PrpPplanSchema tPlanSchema = null;
    // strSQL runs as given and must select every column read below by name.
    ResultSet results = dbpool.query(strSQL);

    while (results.next()) {
      // A new PrpPplanSchema is built for each row, using the same conversions as getInfo.
      tPlanSchema = new PrpPplanSchema();
      tPlanSchema.setEndorseNo(results.getString("endorseNo")); //endorseNo - 批单号码
      tPlanSchema.setPolicyNo(results.getString("policyNo")); //policyNo - 保单号码
      tPlanSchema.setEndorseNo1(results.getString("endorseNo1")); //endorseNo1 - 对应批单
      tPlanSchema.setSerialNo(String.valueOf(results.getInt("serialNo"))); //serialNo - 序号
      tPlanSchema.setPayNo(String.valueOf(results.getInt("payNo"))); //payNo - 缴费次数
      tPlanSchema.setPayReason(results.getString("payReason")); //payReason -应缴费原因
      tPlanSchema.setPlanDate(results.getDate("planDate") + ""); //planDate -应缴费日期
      tPlanSchema.setCurrency(results.getString("currency")); //currency -应缴费币别
      tPlanSchema.setPlanFee(String.valueOf(results.getDouble("planFee"))); //planFee -应缴费
      tPlanSchema.setPlanRate(String.valueOf(results.getDouble("planRate")));
      tPlanSchema.setDelinquentFee(String.valueOf(results.getDouble(
          "delinquentFee"))); //delinquentFee -滞纳金
      tPlanSchema.setFlag(results.getString("flag")); //flag -实缴费否
      tPlanSchema.setPlanStartDate(results.getDate("planStartDate") + ""); //planStartDate - 年金开始领取时间
      tPlanSchema.setNoTaxPremium(String.valueOf(results.getDouble("NoTaxPremium"))); //NoTaxPremium -不含税保费
      tPlanSchema.setTaxFee(String.valueOf(results.getDouble("taxFee"))); //taxFee - 税款
      // Results keep result-set order; when no row matches, the Vector is returned empty rather
      // than null.
      v.add(tPlanSchema);
    }
    results.close();
    return v;
  }

  public static void main(String[] args) {
  }

}
