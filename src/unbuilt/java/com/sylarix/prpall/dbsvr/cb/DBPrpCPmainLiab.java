/*
 * Reads and writes rows of the PrpCPmainLiab table, one row per policy number, through the
 * inherited schema fields. Each write or lookup comes in two forms: one takes a caller's DbPool
 * and leaves connection and transaction handling to the caller, and the other opens its own pool
 * from the data source named by the DDCCDATASOURCE setting and closes it again. insert and update
 * read this object's fields and bind them as statement parameters. getInfo copies one fetched row
 * back into those same fields. getCount and findByConditions run caller-built SQL, and
 * findByConditions returns a Vector of new schema objects rather than filling this one.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The getters and setters inherited from the schema act as the row buffer. Set the fields before
 * insert or update, and read them after getInfo returns 0.
 */
public class DBPrpCPmainLiab extends PrpCPmainLiabSchema {


  /**
   * 不带事务的插入操作，需事先准备好 DbPool 对象
   */
  public void insert(DbPool dbpool) throws Exception {
    //准备SQL语句
	String strSQL = " Insert Into PrpCPmainLiab( "
	+ "PolicyNo, "                                                  //保单号
    + "RiskCode, "                                                  //险种代码
    + "CertificateNo, "                                             //许可证号
    + "CertificateDate, "                                           //许可证发证日期
    + "CertificateDepart, "                                         //许可证发证单位
    + "PracticeDate, "                                              //业务实习日期
    + "BusinessCode, "                                              //经代理代办编码
    + "BusinessDetail, "                                            //业务细节
    + "BusinessSite, "                                              //投保厂房座落
    + "InsureArea, "                                                //投保厂房面积
    + "SaleArea, "                                                  //销售面积
    + "OfficeType, "                                                //办公场所情况
    + "OfficeGrade, "                                               //办公地段级数
    + "BkWardStartDate, "                                           //计划开业日
    + "BkWardEndDate, "                                             //开业日
    + "StaffCount, "                                                //雇员数量

    + "PreTurnOver, "                                               //上年营业额
    + "NowTurnOver, "                                               //本年预计营业额
    + "ElectricPower, "                                             //电功率

    + "Remark, "                                                    //备注
    + "RiskKind, "                                                  //大类代号
    + "Flag, "                                                      //标志
    + "BusinessSource, "                                            //保险单来源
    + "PersonLimitRate, "                                           //每人人身意外伤害责任限额
    + "MedicalLimitRate, "                                          //每人医疗费用责任限额
    + "ReduceRate, "                                                //费率递减百分比
    + "GoveRate, "                                                  //费率递增百分比
    + "ReneRate, "                                                  //续保费率优惠百分比
    + "LimitedStaffCount, "                                         //其中领薪雇员数量	
    + "TransportAreaCode) "                                       //运输被保险人所在地区编号
    + "values(" + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?"
    + ",?,?,?,?,?,?,?,?,?,?"+ ")";
	//参数索引
    int index = 1;
    //执行 SQL 前的预处理
    dbpool.prepareStatement(strSQL);
    //设置 SQL 参数
    dbpool.setString(index++, this.getPolicyNo());
    // Parameters bind strictly by position, following the column list of the insert statement: 30
    // columns, 30 placeholders, 30 binds. Dates go through setDateTime, counts through setLong and
    // amounts through setDouble. Adding or moving a column means changing the list, the
    // placeholder count and this sequence together; for example, TransportAreaCode is the 30th
    // column and the 30th bind.
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getCertificateNo());
    dbpool.setDateTime(index++, this.getCertificateDate());
    dbpool.setString(index++, this.getCertificateDepart());
    dbpool.setDateTime(index++, this.getPracticeDate());
    dbpool.setString(index++, this.getBusinessCode());
    dbpool.setString(index++, this.getBusinessDetail());
    dbpool.setString(index++, this.getBusinessSite());
    dbpool.setString(index++, this.getInsureArea());

    dbpool.setString(index++, this.getSaleArea());
    dbpool.setString(index++, this.getOfficeType());
    dbpool.setString(index++, this.getOfficeGrade());
    dbpool.setDateTime(index++, this.getBkWardStartDate());
    dbpool.setDateTime(index++, this.getBkWardEndDate());
    dbpool.setLong(index++, this.getStaffCount());
    dbpool.setDouble(index++, this.getPreTurnOver());
    dbpool.setDouble(index++, this.getNowTurnOver());
    dbpool.setDouble(index++, this.getElectricPower());

    dbpool.setString(index++, this.getRemark());
    dbpool.setString(index++, this.getRiskKind());
    dbpool.setString(index++, this.getFlag());
    dbpool.setString(index++, this.getBusinessSource());
    dbpool.setDouble(index++, this.getPersonLimitRate());
    dbpool.setDouble(index++, this.getMedicalLimitRate());
    dbpool.setDouble(index++, this.getReduceRate());
    dbpool.setDouble(index++, this.getGoveRate());
    dbpool.setDouble(index++, this.getReneRate());
    dbpool.setLong(index++, this.getLimitedStaffCount());
    dbpool.setString(index++, this.getTransportAreaCode());    
	//执行 SQL 语句
    dbpool.executePreparedUpdate();
    //关闭 SQL 预处理对象
    dbpool.closePreparedStatement();
  }

  /**
   * 带事务的插入操作
   */
  public void insert() throws Exception {
    // Opens a private pool on the configured data source, runs the pool-based insert inside a
    // transaction, and commits only after it returns.
    DbPool dbpool = new DbPool();
   	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   	try {
   	   dbpool.beginTransaction();
       insert(dbpool);
       dbpool.commitTransaction();
       dbpool.close();
   	}catch(Exception ex) {
   	   // Any failure in the insert or the commit is rolled back before the same exception is
   	   // rethrown, so a failed call leaves no partial row behind.
   	   dbpool.rollbackTransaction();
   	   dbpool.close();
   	   throw ex;
   	}finally{
   	   // The finally block closes the pool on both the success path and the failure path.
   	   dbpool.close();
   	}
  }

  /**
   * 不带事务的删除操作，需事先准备好 DbPool 对象
   */
  public void delete(DbPool dbpool, String strPolicyNo) throws Exception {

    //准备删除语句（单引号转义）
    String strSQL = new StringBuilder(" Delete From PrpCPmainLiab Where "+
                              "PolicyNo = ").append("'").append(String.valueOf(strPolicyNo).replace("'", "''")).append("'").toString();

    //执行删除操作
    dbpool.delete(strSQL);
  }

  /**
   * 带事务的删除操作
   */
  public void delete(String strPolicyNo) throws Exception {
    // Same transactional wrapper as insert. The pool-based delete quotes the key as a literal and
    // doubles each single quote, so A'B becomes 'A''B'. A null key passes through String.valueOf
    // and becomes the literal 'null'.
    DbPool dbpool = new DbPool();
   	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   	try {
   	   dbpool.beginTransaction();
       delete(dbpool, strPolicyNo);
       dbpool.commitTransaction();
       dbpool.close();
   	}catch(Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
	    throw ex;
    }finally{
      dbpool.close();
    }
  }

  /**
   * 不带事务的更新操作，需事先准备好 DbPool 对象
   */
  public void update(DbPool dbpool) throws Exception {
    //准备SQL语句
    String strSQL = " Update PrpCPmainLiab Set "
    + "PolicyNo = ?, "                                              //保单号
    + "RiskCode = ?, "                                              //险种代码
    + "CertificateNo = ?, "                                         //许可证号
    + "CertificateDate = ?, "                                       //许可证发证日期
    + "CertificateDepart = ?, "                                     //许可证发证单位
    + "PracticeDate = ?, "                                          //业务实习日期
    + "BusinessCode = ?, "                                          //经代理代办编码
    + "BusinessDetail = ?, "                                        //业务细节
    + "BusinessSite = ?, "                                          //投保厂房座落
    + "InsureArea = ?, "                                            //投保厂房面积
    + "SaleArea = ?, "                                              //销售面积
    + "OfficeType = ?, "                                            //办公场所情况
    + "OfficeGrade = ?, "                                           //办公地段级数
    + "BkWardStartDate = ?, "                                       //计划开业日
    + "BkWardEndDate = ?, "                                         //开业日
    + "StaffCount = ?, "                                            //雇员数量
    + "PreTurnOver = ?, "                                           //上年营业额
    + "NowTurnOver = ?, "                                           //本年预计营业额
    + "ElectricPower = ?, "                                         //电功率
    + "Remark = ?, "                                                //备注
    + "RiskKind = ?, "                                              //大类代号
    + "Flag = ?, "                                                  //标志
    + "BusinessSource = ?, "                                        //保险单来源
    + "LimitedStaffCount = ?, "                                     //其中领薪雇员数量
    + "PersonLimitRate = ?, "                                       //每人人身意外伤害责任限额
    + "MedicalLimitRate = ?, "                                      //每人医疗费用责任限额
    + "ReduceRate =?, "                                             //费率递减百分比
    + "GoveRate =?, "                                               //费率递增百分比
    + "ReneRate =?, "
    + "TransportAreaCode = ? "                                    //运输被保险人所在地区编号
    + "Where PolicyNo = ?";

    //参数索引
    int index = 1;
    //执行 SQL 前的预处理
    dbpool.prepareStatement(strSQL);

    //设置 SQL 参数
    dbpool.setString(index++, this.getPolicyNo());
    // The binds follow the SET list of the update statement. That list puts LimitedStaffCount
    // before PersonLimitRate, which is a different order from the insert, so the two sequences
    // cannot be copied between the methods.
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getCertificateNo());
    dbpool.setDateTime(index++, this.getCertificateDate());
    dbpool.setString(index++, this.getCertificateDepart());
    dbpool.setDateTime(index++, this.getPracticeDate());
    dbpool.setString(index++, this.getBusinessCode());
    dbpool.setString(index++, this.getBusinessDetail());
    dbpool.setString(index++, this.getBusinessSite());
    dbpool.setString(index++, this.getInsureArea());
    dbpool.setString(index++, this.getSaleArea());
    dbpool.setString(index++, this.getOfficeType());
    dbpool.setString(index++, this.getOfficeGrade());
    dbpool.setDateTime(index++, this.getBkWardStartDate());
    dbpool.setDateTime(index++, this.getBkWardEndDate());
    dbpool.setLong(index++, this.getStaffCount());
    dbpool.setDouble(index++, this.getPreTurnOver());
    dbpool.setDouble(index++, this.getNowTurnOver());
    dbpool.setDouble(index++, this.getElectricPower());
    dbpool.setString(index++, this.getRemark());

    dbpool.setString(index++, this.getRiskKind());
    dbpool.setString(index++, this.getFlag());
    dbpool.setString(index++, this.getBusinessSource());
    // In the update statement, LimitedStaffCount is the 24th SET column, and it is bound here to
    // match that position.
    dbpool.setLong(index++, this.getLimitedStaffCount());
    dbpool.setDouble(index++, this.getPersonLimitRate());
    dbpool.setDouble(index++, this.getMedicalLimitRate());
    dbpool.setDouble(index++, this.getReduceRate());
    dbpool.setDouble(index++, this.getGoveRate());
    dbpool.setDouble(index++, this.getReneRate());
    // This is the 30th SET value. The WHERE key that follows is the 31st parameter and again uses
    // getPolicyNo(). An update therefore matches on the current PolicyNo and cannot change the key
    // itself.
    dbpool.setString(index++, this.getTransportAreaCode());
    //Where 语句
    dbpool.setString(index++, this.getPolicyNo());
    //执行 SQL 语句
    dbpool.executePreparedUpdate();
    //关闭 SQL 预处理对象
    dbpool.closePreparedStatement();
  }

  /**
   * 带事务的更新操作
   */
  public void update() throws Exception {
    // Transactional wrapper for update, with the same open, commit, rollback and rethrow pattern
    // as insert.
    DbPool dbpool = new DbPool();
   	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   	try {
 	    dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
  	}catch(Exception ex) {
	    dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }
  }

  /**
   * 通过某一记录 Key 字段得到该记录对应数据对象，不带事务，外部调用时需事先
   * 准备好 DbPool 对象
   */
  public int getInfo(DbPool dbpool, String strPolicyNo) throws Exception {
    //返回值
    int intResult = 0;

    //准备 SQL 语句（单引号转义）
    String strSQL = new StringBuilder(" Select * From PrpCPmainLiab Where PolicyNo = ").append("'").append(String.valueOf(strPolicyNo).replace("'", "''")).append("'").toString();

    //执行查询
    ResultSet rs = dbpool.query(strSQL);

    //获取结果数据
    //根据 API 精神，next 的第一次调用使得数据库游标指向待选行
    if (rs.next()) {

      //获取字段域
      this.setPolicyNo(rs.getString("policyNo"));
      // Columns are fetched by label, so the order of these setters is free. JDBC matches labels
      // case-insensitively, which is why mixed spellings such as riskkind also work.
      this.setRiskCode(rs.getString("riskCode"));
      this.setCertificateNo(rs.getString("certificateNo"));
      // A date column becomes text through java.sql.Date.toString, for example 2020-03-05. An SQL
      // NULL concatenates to the string "null".
      this.setCertificateDate("" + rs.getDate("certificateDate"));
      this.setCertificateDepart(rs.getString("certificateDepart"));
      this.setBusinessCode(rs.getString("businessCode"));
      this.setPracticeDate("" + rs.getDate("practiceDate"));
      this.setBusinessDetail(rs.getString("businessDetail"));
      this.setBusinessSite(rs.getString("businessSite"));
      this.setInsureArea(rs.getString("insureArea"));
      this.setSaleArea(rs.getString("saleArea"));
      this.setOfficeType(rs.getString("officeType"));
      this.setOfficeGrade(rs.getString("officeGrade"));
      this.setBkWardStartDate("" + rs.getDate("bkWardStartDate"));
      this.setBkWardEndDate("" + rs.getDate("bkWardEndDate"));
      // getInt and getDouble return 0 for SQL NULL, so empty numeric columns arrive as "0" or
      // "0.0". A stored 1500 in a double column becomes "1500.0".
      this.setStaffCount("" + rs.getInt("staffCount"));
      this.setPreTurnOver("" + rs.getDouble("preTurnOver"));
      this.setNowTurnOver("" + rs.getDouble("nowTurnOver"));
      this.setElectricPower("" + rs.getDouble("electricPower"));
      this.setRemark(rs.getString("remark"));
      this.setRiskKind(rs.getString("riskkind"));
      this.setFlag(rs.getString("flag"));
      this.setBusinessSource(rs.getString("BusinessSource"));
      // LimitedStaffCount is read as a string here, while insert and update bind it with setLong.
      this.setLimitedStaffCount(rs.getString("LimitedStaffCount"));
      this.setPersonLimitRate("" + rs.getDouble("PersonLimitRate"));
      this.setMedicalLimitRate("" + rs.getDouble("MedicalLimitRate"));
      this.setReduceRate("" + rs.getDouble("ReduceRate"));
      this.setGoveRate("" + rs.getDouble("GoveRate"));
      this.setReneRate("" + rs.getDouble("ReneRate"));
      this.setTransportAreaCode(rs.getString("TransportAreaCode"));
      // Return code 0 means a row was found and copied into this object.
      intResult = 0;
    }
    else {
      // Return code 100 means no row matched. In that case no setter runs and the fields keep
      // whatever values they held before the call.
      intResult = 100;
    }
    
    // Only the first matching row is read. The result set is closed before the status code is
    // returned.
    rs.close();
    return intResult;
  }

  /**
   * 打包方式，供其它模块调用本对象的 getInfo 方法，使用自建的临时 dbpool
   */
  public int getInfo(String strPolicyNo) throws Exception {

    //返回值
   	int intResult = 0;

    //预置临时 dbpool
   	DbPool dbpool = new DbPool();

    //从系统全局参数里获得数据源的路径
    String strDataSource =  SysConfig.getProperty("DDCCDATASOURCE");

	  //设置 dbpool 的数据源
   	dbpool.open(strDataSource);

    // The wrapper for getInfo opens no transaction because it only reads. The status code from the
    // pool-based getInfo is passed through unchanged.
    try {

      //获取对象各个字段域的值
      intResult = getInfo(dbpool, strPolicyNo);
      dbpool.close();
  	}catch(Exception ex) {
	    dbpool.close();
	    throw ex;
	  }finally{
      dbpool.close();
    }
    // The value is 0 when the row was found and 100 when it was not.
    return intResult;
  }

  public void open(String strWhere) {
  }

  public void fetch(int i) {

  }

  public void close() {

  }

  /**
   * strWhere is appended after WHERE exactly as given, so the caller supplies a complete
   * condition, including any quoting. For example, "RiskCode = 'A'" yields SELECT COUNT(*) FROM
   * PrpCPmainLiab WHERE RiskCode = 'A'.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {

    //返回值
 	  int intCount = 0;

    //准备 SQL 语句
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPmainLiab WHERE ").append(strWhere).toString();
    // The assembled statement goes through SqlUtils.getWherePartForGetCount, and the text that
    // call returns is what gets executed.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    //执行查询
    ResultSet rs = dbpool.query(strSQL);

    //获取数据
    //根据 API 精神，next 的第一次调用使得数据库游标指向待选行
    if (rs.next()) {
      // The count comes from the first column of the single row that COUNT(*) yields. intCount
      // stays 0 only if no row is returned.
      intCount = rs.getInt(1);
    	rs.close();
    }
    return intCount;
  }


  public int getCount(String strWhere)
      throws  Exception {

    //返回值
 	  int intCount = 0;

    //准备临时 dbpool
   	DbPool dbpool = new DbPool();

    //从系统全局参数里获得数据源的路径
    String strDataSource =  SysConfig.getProperty("DDCCDATASOURCE");

    //设置 dbpool 的数据源
    dbpool.open(strDataSource);

    try {

      // Uses a private pool without a transaction and passes the count through unchanged.
      intCount = getCount(dbpool,strWhere);

      //关闭数据库连接池
      dbpool.close();

     }catch(Exception ex) {

      dbpool.close();

	    throw ex;
	  }finally{

      dbpool.close();

    }

    // The count is returned after the pool has been closed in the finally block.
    return intCount;
  }

  /**
   * 按对象条件进行查找
   */
  public Vector findByConditions(String strSqlCriteria) throws Exception, SQLException, NamingException {
    //返回值
    Vector v = new Vector();

    //预置临时 dbpool
    DbPool dbpool = new DbPool();

    //从系统全局参数里获得数据源的路径
    String strDataSource =  SysConfig.getProperty("DDCCDATASOURCE");

    //设置 dbpool 的数据源
    dbpool.open(strDataSource);

    // strSqlCriteria is executed as a complete statement, not as a WHERE fragment. It must select
    // from PrpCPmainLiab, or at least return every column read in the loop.
    try {
      v = findByConditions(dbpool, strSqlCriteria);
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
    // The result is an empty Vector when the query matches no rows.
    return v;
  }

  /**
   * 按对象条件进行查找
   */
  public Vector findByConditions(DbPool dbpool, String strSqlCriteria) throws SQLException, NamingException {
    //返回值
    Vector v = new Vector();
    // Each row gets a fresh PrpCPmainLiabSchema, so this object's own fields are never touched by
    // a search.
    PrpCPmainLiabSchema schaPrpCPmainLiab = null;
    //执行查询
    ResultSet rs = dbpool.query(strSqlCriteria);

    //获取查询信息
    while(rs.next()) {
      // A new schema instance is built for each row and filled by column label, following the same
      // conversions as getInfo: dates as text or "null", and numeric NULLs as zero.
      schaPrpCPmainLiab = new PrpCPmainLiabSchema();
      schaPrpCPmainLiab.setPolicyNo(rs.getString("policyNo"));
      schaPrpCPmainLiab.setRiskCode(rs.getString("riskCode"));
      schaPrpCPmainLiab.setCertificateNo(rs.getString("certificateNo"));
      schaPrpCPmainLiab.setCertificateDate("" + rs.getDate("certificateDate"));
      schaPrpCPmainLiab.setCertificateDepart(rs.getString("certificateDepart"));
      schaPrpCPmainLiab.setPracticeDate("" + rs.getDate("practiceDate"));
      schaPrpCPmainLiab.setBusinessCode(rs.getString("businessCode"));
      schaPrpCPmainLiab.setBusinessDetail(rs.getString("businessDetail"));
      schaPrpCPmainLiab.setBusinessSite(rs.getString("businessSite"));
      schaPrpCPmainLiab.setInsureArea(rs.getString("insureArea"));
      schaPrpCPmainLiab.setSaleArea(rs.getString("saleArea"));
      schaPrpCPmainLiab.setOfficeType(rs.getString("officeType"));
      schaPrpCPmainLiab.setOfficeGrade(rs.getString("officeGrade"));
      schaPrpCPmainLiab.setBkWardStartDate("" + rs.getDate("bkWardStartDate"));
      schaPrpCPmainLiab.setBkWardEndDate("" + rs.getDate("bkWardEndDate"));
      schaPrpCPmainLiab.setStaffCount("" + rs.getInt("staffCount"));
      schaPrpCPmainLiab.setPreTurnOver("" + rs.getDouble("preTurnOver"));
      schaPrpCPmainLiab.setNowTurnOver("" + rs.getDouble("nowTurnOver"));
      schaPrpCPmainLiab.setElectricPower("" + rs.getDouble("electricPower"));
      schaPrpCPmainLiab.setRemark(rs.getString("remark"));
      schaPrpCPmainLiab.setRiskKind(rs.getString("riskkind"));
      schaPrpCPmainLiab.setFlag(rs.getString("flag"));
      // The lowercase labels resolve to the same columns that getInfo reads with different case.
      schaPrpCPmainLiab.setBusinessSource(rs.getString("businesssource"));
      schaPrpCPmainLiab.setLimitedStaffCount(rs.getString("limitedstaffcount"));
      schaPrpCPmainLiab.setPersonLimitRate("" + rs.getDouble("PersonLimitRate"));
      schaPrpCPmainLiab.setMedicalLimitRate("" + rs.getDouble("MedicalLimitRate"));
      schaPrpCPmainLiab.setReduceRate("" + rs.getDouble("ReduceRate"));
      schaPrpCPmainLiab.setGoveRate("" + rs.getDouble("GoveRate"));
      schaPrpCPmainLiab.setReneRate("" + rs.getDouble("ReneRate"));
      schaPrpCPmainLiab.setTransportAreaCode(rs.getString("TransportAreaCode"));
      // Rows are appended in the order the result set returns them, so any sorting must be given
      // in strSqlCriteria.
      v.add(schaPrpCPmainLiab);
         }
    // The result set is closed once the loop ends. The caller's pool stays open for further use.
    rs.close();
    return v;
  }
  public static void main(String[] args) {
 
  }
}
