/*
 * Maps rows of PrpTname, keyed by ProposalNo and SerialNo, to and from the fields inherited from
 * PrpTnameSchema. Each operation comes in a pair: a version taking a DbPool runs on the caller's
 * connection and leaves transactions to the caller, and a wrapper opens a pool on DDCCDATASOURCE,
 * delegates, and closes it. The insert, delete and update wrappers also commit on success or roll
 * back on failure. Insert and update bind values through placeholders, while delete, getInfo and
 * getCount build SQL text from their arguments, passing key values through escapeSql. Reads turn
 * numeric and date columns back into strings for the schema setters.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTnameSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 雇员信息</p>
 * <p>Description: 雇员信息类文件</p>
 * @Table： PrpTname
 */

public class DBPrpTname extends PrpTnameSchema {

  //转义字符串中的单引号，防止拼接SQL时被注入
  private static String escapeSql(String value) {
    // Doubles each single quote so the value can sit inside a quoted SQL literal, so O'Brien
    // becomes O''Brien. A null is returned as is, and callers that concatenate it produce the
    // literal 'null'.
    return value == null ? null : value.replace("'", "''");
  }

  public void insert(DbPool Db) throws Exception {
  //将DBPrpTname类中的内存数据写入数据表。
  String strSQL = " Insert Into PrpTname("
                  + " ProposalNo,"
                  + " RiskCode,"
                  + " SerialNo,"
                  + " EmployeeCode,"
                  + " EmployeeName,"
                  + " Sex,"
                  + " Age,"
                  + " Health,"
                  + " KindCode,"
                  + " KindName,"
                  + " ItemCode,"
                  + " ItemDetailName,"
                  + " JobCode,"
                  + " JobName,"
                  + " IdentifyNumber,"
                  + " JobUnit,"
                  + " Currency,"
                  + " MonthWage,"
                  + " Currency1,"
                  + " SumLimit,"
                  + " StartDate,"
                  + " StartHour,"
                  + " EndDate,"
                  + " EndHour,"
                  + " Flag)"
                  + " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // The 25 placeholders are bound strictly by position, so the order of these calls must match
    // the column list above; a column added in only one of the two places shifts every later
    // value.
    int i=1;
    Db.prepareStatement(strSQL);
    Db.setString(i++, getProposalNo());
    Db.setString(i++, getRiskCode());
    Db.setLong(i++, getSerialNo());
    Db.setString(i++, getEmployeeCode());
    Db.setString(i++, getEmployeeName());
    Db.setString(i++, getSex());
    Db.setLong(i++, getAge());
    Db.setString(i++, getHealth());
    Db.setString(i++, getKindCode());
    Db.setString(i++, getKindName());
    Db.setString(i++, getItemCode());
    Db.setString(i++, getItemDetailName());
    Db.setString(i++, getJobCode());
    Db.setString(i++, getJobName());
    Db.setString(i++, getIdentifyNumber());
    Db.setString(i++, getJobUnit());
    Db.setString(i++, getCurrency());
    Db.setDouble(i++, getMonthWage());
    Db.setString(i++, getCurrency1());
    Db.setDouble(i++, getSumLimit());
    Db.setDateTime(i++, getStartDate());
    Db.setLong(i++, getStartHour());
    Db.setDateTime(i++, getEndDate());
    Db.setLong(i++, getEndHour());
    Db.setString(i++, getFlag());
    Db.executePreparedUpdate();
    Db.closePreparedStatement();
  }
  
  public void insert() throws Exception {
  //将DBPrpTname类中的内存数据写入数据表。
    DbPool Db = new DbPool();
    Db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // The commit runs only after insert(Db) returns; on any exception the work is rolled back
      // and the original exception is rethrown to the caller.
      Db.beginTransaction();
      insert(Db);
      Db.commitTransaction();
      Db.close();
    }catch(Exception ex){
      Db.rollbackTransaction();
      Db.close();
      throw ex;
    }finally{
      Db.close();
    }
  }
  
  /**
   * Both keys are embedded in the statement text as quoted literals after escaping, unlike insert
   * and update, which bind SerialNo with setLong.
   */
  public void delete(DbPool Db, String ProposalNo, String SerialNo) throws Exception {
  //根据PrpTname表的关键字删除PrpTname表中的数据。
    String strSQL = " Delete From PrpTname"
                  + " Where ProposalNo = " + "'" + escapeSql(ProposalNo) + "'"
                  + " And SerialNo = " + "'" + escapeSql(SerialNo) + "'";
    Db.delete(strSQL);
  }
  
  public void delete(String ProposalNo, String SerialNo) throws Exception {
  //根据PrpTname表的关键字删除PrpTname表中的数据。
    DbPool Db = new DbPool();
    Db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // Same commit-or-rollback shape as insert(): the delete is committed only if it returns
      // normally.
      Db.beginTransaction();
      delete(Db, ProposalNo, SerialNo);
      Db.commitTransaction();
      Db.close();
    }catch(Exception ex){
      Db.rollbackTransaction();
      Db.close();
      throw ex;
    }finally{
      Db.close();
    }
  }

  public void update(DbPool Db) throws Exception {
  //将DBPrpTname类中的内存数据更新到数据表。
    String strSQL = " Update PrpTname"
                    + " Set ProposalNo = ?,"
                    + " RiskCode = ?,"
                    + " SerialNo = ?,"
                    + " EmployeeCode = ?,"
                    + " EmployeeName = ?,"
                    + " Sex =?,"
                    + " Age =?,"
                    + " Health = ?,"
                    + " KindCode = ?,"
                    + " KindName =?,"
                    + " ItemCode = ?,"
                    + " ItemDetailName = ?,"
                    + " JobCode = ?,"
                    + " JobName = ?,"
                    + " IdentifyNumber =?,"
                    + " JobUnit = ?,"
                    + " Currency = ?,"
                    + " MonthWage = ?,"
                    + " Currency1 = ?,"
                    + " SumLimit = ?,"
                    + " StartDate = ?,"
                    + " StartHour =?,"
                    + " EndDate =?,"
                    + " EndHour =?,"
                    + " Flag =?"
                    + " Where ProposalNo = ? And SerialNo = ?";

    // There are 27 placeholders: the 25 SET values followed by the two WHERE keys, all taken from
    // the current fields. The row is therefore found by the in-memory ProposalNo and SerialNo, and
    // its key columns are rewritten with those same values. Changing either key in memory targets
    // a different row rather than renaming the old one.
    int i=1;
    Db.prepareStatement(strSQL);
    Db.setString(i++, getProposalNo());
    Db.setString(i++, getRiskCode());
    Db.setLong(i++, getSerialNo());
    Db.setString(i++, getEmployeeCode());
    Db.setString(i++, getEmployeeName());
    Db.setString(i++, getSex());
    Db.setLong(i++, getAge());
    Db.setString(i++, getHealth());
    Db.setString(i++, getKindCode());
    Db.setString(i++, getKindName());
    Db.setString(i++, getItemCode());
    Db.setString(i++, getItemDetailName());
    Db.setString(i++, getJobCode());
    Db.setString(i++, getJobName());
    Db.setString(i++, getIdentifyNumber());
    Db.setString(i++, getJobUnit());
    Db.setString(i++, getCurrency());
    Db.setDouble(i++, getMonthWage());
    Db.setString(i++, getCurrency1());
    Db.setDouble(i++, getSumLimit());
    Db.setDateTime(i++, getStartDate());
    Db.setLong(i++, getStartHour());
    Db.setDateTime(i++, getEndDate());
    Db.setLong(i++, getEndHour());
    Db.setString(i++, getFlag());
    // The WHERE binds reuse the key getters, so they must stay last and in this order: ProposalNo,
    // then SerialNo.
    Db.setString(i++, getProposalNo());
    Db.setLong(i++, getSerialNo());
    Db.executePreparedUpdate();
    Db.closePreparedStatement();
  }

  public void update() throws Exception {
  //将DBPrpTname类中的内存数据更新到数据表。
    DbPool Db = new DbPool();
    Db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      Db.beginTransaction();
      update(Db);
      Db.commitTransaction();
      Db.close();
    }catch(Exception ex){
      Db.rollbackTransaction();
      Db.close();
      throw ex;
    }finally{
      Db.close();
    }
  }

  /**
   * Returns 0 when a row was loaded into this object and 100 when none matched, in which case the
   * fields are left unchanged. Only the first matching row is read.
   */
  public int getInfo(DbPool Db, String ProposalNo, String SerialNo) throws Exception {
  //将PrpTname表中符合条件的信息读入DBPrpTname类
  int iResult = 0;
  String strSQL = " Select * From PrpTname"
                  + " Where ProposalNo = " + "'" + escapeSql(ProposalNo) + "'"
                  + " And SerialNo = " + "'" + escapeSql(SerialNo) + "'";
  ResultSet rs = Db.query(strSQL);
  if (rs.next()){
    setProposalNo(rs.getString("proposalNo"));
    setRiskCode(rs.getString("riskCode"));
    // Numeric columns are read as primitives and turned into strings. JDBC getInt gives 0 for SQL
    // NULL, so a NULL serial number reads as "0".
    setSerialNo("" + rs.getInt("serialNo"));
    setEmployeeCode(rs.getString("employeeCode"));
    setEmployeeName(rs.getString("employeeName"));
    setSex(rs.getString("sex"));
    setAge("" + rs.getInt("age"));
    setHealth(rs.getString("health"));
    setKindCode(rs.getString("kindCode"));
    setKindName(rs.getString("kindName"));
    setItemCode(rs.getString("itemCode"));
    setItemDetailName(rs.getString("itemDetailName"));
    setJobCode(rs.getString("jobCode"));
    setJobName(rs.getString("jobName"));
    setIdentifyNumber(rs.getString("identifyNumber"));
    setJobUnit(rs.getString("jobUnit"));
    setCurrency(rs.getString("currency"));
    setMonthWage("" + rs.getDouble("monthWage"));
    setCurrency1(rs.getString("currency1"));
    setSumLimit("" + rs.getDouble("sumLimit"));
    // Concatenating the java.sql.Date yields its yyyy-mm-dd text, or the text "null" when the
    // column is NULL.
    setStartDate("" + rs.getDate("startDate"));
    setStartHour("" + rs.getInt("startHour"));
    setEndDate("" + rs.getDate("endDate"));
    setEndHour("" + rs.getInt("endHour"));
    setFlag(rs.getString("flag"));
    iResult = 0;
  }else{
    iResult = 100;
  }
  rs.close();
  return iResult;
  }

  public int getInfo(String ProposalNo, String SerialNo) throws Exception {
  //将PrpTname表中符合条件的信息读入DBPrpTname类
    int iResult = 0;
    //对数据库操作用到的对象
    DbPool Db = new DbPool();
 
    // The data source name is read from configuration on every call.
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

    Db.open(strDataSource);

    // The 0 or 100 result from getInfo(Db, ...) is passed through unchanged, and the pool is
    // closed on every exit after open.
    try{
      iResult = getInfo(Db, ProposalNo, SerialNo);
      Db.close();
    }
    catch (Exception ex) {
      Db.close();
      throw ex;
    }
    finally {
      Db.close();
    }
    return iResult;
  }

  public void open(String strSQL) {
  }

  public void fetch(int i) {
  }

  public void close() {
  }

  /**
   * strWhere is used as given, so it must be a complete condition such as "ProposalNo = 'P1'". An
   * empty one leaves a bare WHERE in the text before SqlUtils.getWherePartForGetCount processes
   * it.
   */
  public int getCount(DbPool Db, String strWhere) throws Exception {
    int iCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpTname WHERE " + strWhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);

    ResultSet rs = Db.query(strSQL);

    // The count is read from the first column of the first row; iCount stays 0 if the query
    // returns no row.
    if(rs.next()){
      iCount = rs.getInt(1);
      rs.close();
    }

    return iCount;
  }

  public int getCount(String strWhere) throws Exception {
    int iCount = 0;
    //对数据库操作用到的对象
    DbPool Db = new DbPool();
 
    Db.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try{
    iCount = getCount(Db, strWhere);
    Db.close();
    }
    catch (Exception ex) {
      Db.close();
      throw ex;
    }
    finally {
      Db.close();
    }

    return iCount;
  }

  /**
   * Only SQLException and NamingException are caught to close the pool and rethrow. Any other
   * exception still passes through finally, which closes the pool.
   */
  public Vector findByConditions(String sSql) throws Exception, SQLException, NamingException {
    Vector vector = new Vector();
    //对数据库操作用到的对象
    DbPool Db = new DbPool();
    Db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    
    try{
    vector = findByConditions(Db, sSql);
    Db.close();
    }
    catch (SQLException ex) {
      Db.close();
      throw ex;
    }
    catch (NamingException ex1) {
      Db.close();
      throw ex1;
    }
    finally {
      Db.close();
    }
    return vector;
  }

  /**
   * sSql runs as a complete statement and must return every column read below by name. Each row
   * becomes a new PrpTnameSchema, added in result-set order, and an empty result gives an empty
   * Vector.
   */
  public Vector findByConditions(DbPool Db, String sSql) throws SQLException, NamingException {
    Vector vector = new Vector();
    PrpTnameSchema tPrpTnameSchema = null;
    ResultSet rs = Db.query(sSql);

    while (rs.next()) {
      tPrpTnameSchema = new PrpTnameSchema();
      tPrpTnameSchema.setProposalNo(rs.getString("proposalNo"));
      tPrpTnameSchema.setRiskCode(rs.getString("riskCode"));
      tPrpTnameSchema.setSerialNo("" + rs.getInt("serialNo"));
      tPrpTnameSchema.setEmployeeCode(rs.getString("employeeCode"));
      tPrpTnameSchema.setEmployeeName(rs.getString("employeeName"));
      tPrpTnameSchema.setSex(rs.getString("sex"));
      tPrpTnameSchema.setAge("" + rs.getInt("age"));
      tPrpTnameSchema.setHealth(rs.getString("health"));
      tPrpTnameSchema.setKindCode(rs.getString("kindCode"));
      tPrpTnameSchema.setKindName(rs.getString("kindName"));
      tPrpTnameSchema.setItemCode(rs.getString("itemCode"));
      tPrpTnameSchema.setItemDetailName(rs.getString("itemDetailName"));
      tPrpTnameSchema.setJobCode(rs.getString("jobCode"));
      tPrpTnameSchema.setJobName(rs.getString("jobName"));
      tPrpTnameSchema.setIdentifyNumber(rs.getString("identifyNumber"));
      tPrpTnameSchema.setJobUnit(rs.getString("jobUnit"));
      tPrpTnameSchema.setCurrency(rs.getString("currency"));
      tPrpTnameSchema.setMonthWage("" + rs.getDouble("monthWage"));
      tPrpTnameSchema.setCurrency1(rs.getString("currency1"));
      tPrpTnameSchema.setSumLimit("" + rs.getDouble("sumLimit"));
      tPrpTnameSchema.setStartDate("" + rs.getDate("startDate"));
      tPrpTnameSchema.setStartHour("" + rs.getInt("startHour"));
      tPrpTnameSchema.setEndDate("" + rs.getDate("endDate"));
      tPrpTnameSchema.setEndHour("" + rs.getInt("endHour"));
      tPrpTnameSchema.setFlag(rs.getString("flag"));
      vector.add(tPrpTnameSchema);
    }
    rs.close();
    return vector;
  }

  public static void main(String[] args) {
  }

}
