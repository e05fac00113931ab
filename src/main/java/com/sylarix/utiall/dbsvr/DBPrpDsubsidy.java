/*
 * Maps PrpDsubsidy rows to and from the fields inherited from PrpDsubsidySchema. Each operation
 * comes in two forms. One runs on a DbPool the caller has already opened. The other is a wrapper
 * that opens its own pool from the DDCCDATASOURCE property, runs insert, delete and update inside
 * a transaction, and closes the pool in finally. A row is identified by six key columns: RiskCode,
 * ComCode, SubsidyYear, ValidStatus, SubsidyCode and SubsidyName. getInfo copies one matched row
 * into this object's own fields, while findByConditions builds a new schema object for every row.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDsubsidySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: PrpDsubsidy</p>
 * <p>Description:SchemaToDB处理</p>
 * <p>创建要求：业务组件</p>
 */

public class DBPrpDsubsidy extends PrpDsubsidySchema{
  public DBPrpDsubsidy(){
  }

  /**
   转义SQL字符串字面量中的单引号，null原样返回
   */
  private static String escapeSql(String value){
    // Doubling each quote keeps a value such as a'b inside one literal as 'a''b'. A null comes
    // back as null, which StringBuilder then appends as the four letters null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   数据库操作声明
   */
  public void insert(DbPool dp) throws Exception{
    // There are twelve placeholders, filled in the column order below by the running index i.
    // Adding a column means changing the column list, the placeholder count and the setters
    // together.
    String sql = " Insert Into PrpDsubsidy( " +
    " RiskCode, ComCode, SubsidyYear, ValidStatus, SubsidyCode, SubsidyName, SubsidyType, SubsidyTypeName, SubsidyDepartment, Currency, SubsidyRate, OperationFlag) values (?,?,?,?,?,?,?,?,?,?,?,?)";
    int i = 1;
    dp.prepareStatement(sql);
        dp.setString( i ++ , getRiskCode());
        dp.setString( i ++ , getComCode());
        dp.setString( i ++ , getSubsidyYear());
        dp.setString( i ++ , getValidStatus());
        dp.setString( i ++ , getSubsidyCode());
        dp.setString( i ++ , getSubsidyName());
        dp.setString( i ++ , getSubsidyType());
        dp.setString( i ++ , getSubsidyTypeName());
        dp.setString( i ++ , getSubsidyDepartment());
        dp.setString( i ++ , getCurrency());
        // SubsidyRate is the only value bound with setDouble; the other eleven are bound as
        // strings.
        dp.setDouble( i ++ , getSubsidyRate());
        dp.setString( i ++ , getOperationFlag());

    // The statement is executed and closed here, but committing is left to whoever owns dp.
    dp.executePreparedUpdate();
    dp.closePreparedStatement();
  }

  public void insert() throws Exception{
     DbPool dp = new DbPool();
     String path = null;
     // The pool is opened from the configured data source name, so this insert commits on its own
     // connection, apart from any pool the caller holds.
     path = SysConfig.getProperty("DDCCDATASOURCE");
    dp.open(path);
    try {
      // The transaction must begin before insert(dp), so that a failed insert can be rolled back
      // in the catch block before the exception is rethrown.
      dp.beginTransaction();
      insert(dp);
      dp.commitTransaction();
      dp.close();
    }
    catch (Exception ex1) {
      dp.rollbackTransaction();
      dp.close();
      throw ex1;
    } finally
    {
     dp.close();
    }
  }

  /**
   数据库操作声明
   */
  public void delete(DbPool dp, String RiskCode, String ComCode, String SubsidyYear, String ValidStatus, String SubsidyCode, String SubsidyName) throws Exception{
    // Key values are quoted as literals after escapeSql instead of being bound as parameters. All
    // six columns must match, so a null key compares against the literal text 'null'.
    String sql = new StringBuilder(" Delete From PrpDsubsidy Where RiskCode = '").append(escapeSql(RiskCode)).append("'").append( " and ComCode = '").append(escapeSql(ComCode)).append("'").append( " and SubsidyYear = '").append(escapeSql(SubsidyYear)).append("'").append( " and ValidStatus = '").append(escapeSql(ValidStatus)).append("'").append( " and SubsidyCode = '").append(escapeSql(SubsidyCode)).append("'").append( " and SubsidyName = '").append(escapeSql(SubsidyName)).append("'").toString();
    dp.delete(sql);
  }

  public void delete(String RiskCode, String ComCode, String SubsidyYear, String ValidStatus, String SubsidyCode, String SubsidyName) throws Exception{
    DbPool dp = new DbPool();
    String path = SysConfig.getProperty("DDCCDATASOURCE");
    dp.open(path);
    try {
      dp.beginTransaction();
      delete(dp,RiskCode,ComCode,SubsidyYear,ValidStatus,SubsidyCode,SubsidyName);
      dp.commitTransaction();
      dp.close();
    }
    catch (Exception ex) {
      dp.rollbackTransaction();
      dp.close();
      throw ex;
    } finally
    {
     dp.close();
    }
  }

  /**
   数据库操作声明
   */
  public void update(DbPool dp) throws Exception{
    // There are 18 placeholders: the first 12 set every column and the last 6 pick the row by its
    // key columns. Because SET and WHERE read the same getters, the key columns are rewritten with
    // the values they already match, so this method cannot move a row to a new key.
    String sql = " Update PrpDsubsidy "+
    " Set RiskCode = ?, ComCode = ?, SubsidyYear =?, ValidStatus = ?, SubsidyCode =?, SubsidyName =?, SubsidyType =?, SubsidyTypeName = ?, SubsidyDepartment =?, Currency =?, SubsidyRate = ?, OperationFlag =? "+
    " Where RiskCode =? and ComCode =? and SubsidyYear =? and ValidStatus = ? and SubsidyCode =? and SubsidyName =?";
    int i = 1;
    dp.prepareStatement(sql);
    dp.setString( i ++ , getRiskCode());
    dp.setString( i ++ , getComCode());
        dp.setString( i ++ , getSubsidyYear());
        dp.setString( i ++ , getValidStatus());
        dp.setString( i ++ , getSubsidyCode());
        dp.setString( i ++ , getSubsidyName());
        dp.setString( i ++ , getSubsidyType());
        dp.setString( i ++ , getSubsidyTypeName());
        dp.setString( i ++ , getSubsidyDepartment());
        dp.setString( i ++ , getCurrency());
        dp.setDouble( i ++ , getSubsidyRate());
        dp.setString( i ++ , getOperationFlag());
        // Index 13 onward binds the WHERE clause from the object's current key fields.
        dp.setString( i ++ , getRiskCode());
        dp.setString( i ++ , getComCode());
        dp.setString( i ++ , getSubsidyYear());
        dp.setString( i ++ , getValidStatus());
        dp.setString( i ++ , getSubsidyCode());
        dp.setString( i ++ , getSubsidyName());
    dp.executePreparedUpdate();
    dp.closePreparedStatement();
  }

  public void update() throws Exception{
    DbPool dp = new DbPool();
    String path = SysConfig.getProperty("DDCCDATASOURCE");
    dp.open(path);
    try {
      dp.beginTransaction();
      update(dp);
      dp.commitTransaction();
      dp.close();
    }
    catch (Exception ex1) {
      dp.rollbackTransaction();
      dp.close();
      throw ex1;
    } finally
    {
     dp.close();
    }
  }

  /**
   数据库操作声明
   */
  public int getInfo(DbPool dp, String RiskCode, String ComCode, String SubsidyYear, String ValidStatus, String SubsidyCode, String SubsidyName) throws Exception{
      int iResult = 0;
      String sql = new StringBuilder(" Select * From PrpDsubsidy Where RiskCode = '").append(escapeSql(RiskCode)).append("'").append( " and ComCode = '").append(escapeSql(ComCode)).append("'").append( " and SubsidyYear = '").append(escapeSql(SubsidyYear)).append("'").append( " and ValidStatus = '").append(escapeSql(ValidStatus)).append("'").append( " and SubsidyCode = '").append(escapeSql(SubsidyCode)).append("'").append( " and SubsidyName = '").append(escapeSql(SubsidyName)).append("'").toString();
      ResultSet rs  = dp.query(sql);
      // Only the first matching row is copied into this object's fields, and the method then
      // returns 0.
      if(rs.next()){
        setRiskCode(rs.getString("riskCode"));
        setComCode(rs.getString("comCode"));
        setSubsidyYear(rs.getString("subsidyYear"));
        setValidStatus(rs.getString("validStatus"));
        setSubsidyCode(rs.getString("subsidyCode"));
        setSubsidyName(rs.getString("subsidyName"));
        setSubsidyType(rs.getString("subsidyType"));
        setSubsidyTypeName(rs.getString("subsidyTypeName"));
        setSubsidyDepartment(rs.getString("subsidyDepartment"));
        setCurrency(rs.getString("currency"));
        // getDouble turns a SQL NULL into 0, so the stored rate text becomes "0.0" in that case; a
        // rate of 0.15 becomes "0.15".
        setSubsidyRate(""+rs.getDouble("subsidyRate"));
        setOperationFlag(rs.getString("operationFlag"));
      } else{
        // The value 100 means no row matched; in that case the fields keep whatever they held
        // before.
        iResult = 100;
      }
      rs.close();
      return iResult;
    }

  public int getInfo(String RiskCode, String ComCode, String SubsidyYear, String ValidStatus, String SubsidyCode, String SubsidyName) throws Exception{
    int iResult = 0;
    DbPool dp = new DbPool();
    String path = SysConfig.getProperty("DDCCDATASOURCE");
    dp.open(path);
    try{
    // This is a read only, so unlike the write wrappers no transaction is opened.
    iResult = getInfo(dp,RiskCode,ComCode,SubsidyYear,ValidStatus,SubsidyCode,SubsidyName);
    dp.close();
    }
    catch (Exception ex1) {
      dp.close();
      throw ex1;
    }
    finally{
     dp.close();
    }
    return iResult;
  }

  /**
   数据库操作声明
   */
  public void open(String sql){
  }

  public void fetch(int startRow){
  }

  public void close(){
  }

  public int getCount(DbPool dp, String Where) throws Exception {
    int ic = 0;
    // The caller's Where text is appended exactly as given, so it must be a complete condition
    // such as RiskCode = 'X'.
    String sql = new StringBuilder(" SELECT COUNT(*) FROM PrpDsubsidy WHERE ").append(Where).toString();
    ResultSet rs = dp.query(sql);
    if(rs.next()) {
      // COUNT(*) yields one row, whose first column is the number of matching rows.
      ic = rs.getInt(1);
      rs.close();
    }
    return ic;
  }

  public int getCount(String Where) throws Exception {
    int ic = 0;
    DbPool dp = new DbPool();
    dp.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
    ic = getCount(dp,Where);
    dp.close();
    }
    catch (Exception ex1) {
      dp.close();
      throw ex1;
    }
    finally{
     dp.close();
    }
    return ic;
  }

  public Vector findByConditions(String sql) throws Exception, SQLException,
      NamingException {
    Vector v = new Vector();
    DbPool dp = new DbPool();
    dp.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Only SQLException and NamingException are caught by name. Any other exception still passes
      // through finally, which closes the pool.
      v = findByConditions(dp, sql);
      dp.close();
    }
    catch(SQLException ex) {
        dp.close();
        throw ex;
    }
    catch(NamingException ex) {
        dp.close();
        throw ex;
    }
    finally{
     dp.close();
    }
    return v;
  }

  public Vector findByConditions(DbPool dp, String sql) throws SQLException,
      NamingException {
    Vector v = new Vector();
    PrpDsubsidySchema aSchema = null;
    // The sql is run exactly as given and must be a full SELECT that returns every column read
    // below.
    ResultSet rs = dp.query(sql);

    while(rs.next()) {
      aSchema = new PrpDsubsidySchema();
      aSchema.setRiskCode(rs.getString("riskCode"));
      aSchema.setComCode(rs.getString("comCode"));
      aSchema.setSubsidyYear(rs.getString("subsidyYear"));
      aSchema.setValidStatus(rs.getString("validStatus"));
      aSchema.setSubsidyCode(rs.getString("subsidyCode"));
      aSchema.setSubsidyName(rs.getString("subsidyName"));
      aSchema.setSubsidyType(rs.getString("subsidyType"));
      aSchema.setSubsidyTypeName(rs.getString("subsidyTypeName"));
      aSchema.setSubsidyDepartment(rs.getString("subsidyDepartment"));
      aSchema.setCurrency(rs.getString("currency"));
      // Unlike getInfo, the rate is read as the column's text, so a SQL NULL stays null instead of
      // becoming "0.0".
      aSchema.setSubsidyRate(rs.getString("subsidyRate"));
      aSchema.setOperationFlag(rs.getString("operationFlag"));
      v.add(aSchema);
    }
    rs.close();
    return v;
  }

  public static void main(String[] _args){
  }
}
