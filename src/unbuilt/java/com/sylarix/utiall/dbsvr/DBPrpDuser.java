/*
 * Maps PrpDuser rows, keyed by UserCode alone, to and from the fields inherited from
 * PrpDuserSchema. Each operation has one form that works on a DbPool the caller has opened, and a
 * wrapper that opens a pool from the DDCCDATASOURCE property. The wrappers wrap insert, delete and
 * update in a transaction and close the pool in finally. On writes, the two password dates are
 * bound through setDateTime; on reads, getDate is turned into text by string concatenation.
 * findByConditions is the only method that also reads an identifynumber column.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDuserSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: PrpDuser</p>
 * <p>Description:SchemaToDB处理</p>
 * <p>创建要求：业务组件</p>
 */

public class DBPrpDuser extends PrpDuserSchema{
  public DBPrpDuser(){
  }

  /**
   转义SQL字符串字面量中的单引号，null原样返回
   */
  private static String escapeSql(String value){
    // Doubling each quote turns a'b into a''b inside the literal. A null is returned unchanged and
    // then appended by StringBuilder as the text null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   数据库操作声明
   */
  public void insert(DbPool dp) throws Exception{
    // There are 21 placeholders, matched by position to the setters below through the running
    // index i. The column list, the placeholder count and the setters must change together.
    String sql = " Insert Into PrpDuser( " +
    " UserCode, UserName, UserEName, Password, Seal, PasswordSetDate, PasswordExpireDate, ComCode, MakeCom, AccountCode, Phone, Mobile, Address, PostCode, Email, UserFlag, LoginSystem, NewUserCode, ValidStatus, ArticleCode, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    int i = 1;
    dp.prepareStatement(sql);
        dp.setString( i ++ , getUserCode());
        dp.setString( i ++ , getUserName());
        dp.setString( i ++ , getUserEName());
        dp.setString( i ++ , getPassword());
        dp.setString( i ++ , getSeal());
        // The two password dates are the only values that go through setDateTime; every other
        // column is bound with setString.
        dp.setDateTime( i ++ , getPasswordSetDate());
        dp.setDateTime( i ++ , getPasswordExpireDate());
        dp.setString( i ++ , getComCode());
        dp.setString( i ++ , getMakeCom());
        dp.setString( i ++ , getAccountCode());
        dp.setString( i ++ , getPhone());
        dp.setString( i ++ , getMobile());
        dp.setString( i ++ , getAddress());
        dp.setString( i ++ , getPostCode());
        dp.setString( i ++ , getEmail());
        dp.setString( i ++ , getUserFlag());
        dp.setString( i ++ , getLoginSystem());
        dp.setString( i ++ , getNewUserCode());
        dp.setString( i ++ , getValidStatus());
        dp.setString( i ++ , getArticleCode());
        dp.setString( i ++ , getFlag());

    // The statement is executed and closed here, while commit and rollback stay with whoever owns
    // dp.
    dp.executePreparedUpdate();
    dp.closePreparedStatement();
  }

  public void insert() throws Exception{
     DbPool dp = new DbPool();
     String path = null;
     path = SysConfig.getProperty("DDCCDATASOURCE");
    dp.open(path);
    try {
      // The transaction must begin before insert(dp), so the catch block can roll back a failed
      // insert before rethrowing.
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
  public void delete(DbPool dp, String UserCode) throws Exception{
    // UserCode is quoted as a literal after escapeSql, so a null code matches only a row whose
    // code is the text 'null'.
    String sql = new StringBuilder(" Delete From PrpDuser Where UserCode = '").append(escapeSql(UserCode)).append("'").toString();
    dp.delete(sql);
  }

  public void delete(String UserCode) throws Exception{
    DbPool dp = new DbPool();
    String path = SysConfig.getProperty("DDCCDATASOURCE");
    dp.open(path);
    try {
      dp.beginTransaction();
      delete(dp,UserCode);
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
    // There are 22 placeholders: 21 set every column and the last one picks the row by UserCode.
    // That value comes from the same getter as the first placeholder, so UserCode itself cannot
    // change through this method.
    String sql = " Update PrpDuser "+
    " Set UserCode = ?, UserName = ?, UserEName = ?, "+
        "Password = ?, Seal = ?, PasswordSetDate = ?, PasswordExpireDate = ?, "+
        "ComCode = ?, MakeCom = ?, AccountCode = ?, Phone = ?, Mobile = ?, "+
        "Address = ?, PostCode = ?, Email = ?, UserFlag = ?, LoginSystem = ?, "+
        "NewUserCode = ?, ValidStatus = ?, ArticleCode = ?, Flag = ? "+
    " Where UserCode = ?";
    int i = 1;
    dp.prepareStatement(sql);
    dp.setString( i ++ , getUserCode());
    dp.setString( i ++ , getUserName());
    dp.setString( i ++ , getUserEName());
    dp.setString( i ++ , getPassword());
    dp.setString( i ++ , getSeal());
    dp.setDateTime( i ++ , getPasswordSetDate());
    dp.setDateTime( i ++ , getPasswordExpireDate());
    dp.setString( i ++ , getComCode());
    dp.setString( i ++ , getMakeCom());
    dp.setString( i ++ , getAccountCode());
    dp.setString( i ++ , getPhone());
    dp.setString( i ++ , getMobile());
    dp.setString( i ++ , getAddress());
    dp.setString( i ++ , getPostCode());
    dp.setString( i ++ , getEmail());
    dp.setString( i ++ , getUserFlag());
    dp.setString( i ++ , getLoginSystem());
    dp.setString( i ++ , getNewUserCode());
    dp.setString( i ++ , getValidStatus());
    dp.setString( i ++ , getArticleCode());
    dp.setString( i ++ , getFlag());
    // Placeholder 22 is the WHERE key, taken from the object's current UserCode.
    dp.setString( i ++ , getUserCode());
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
  public int getInfo(DbPool dp, String UserCode) throws Exception{
      int iResult = 0;
      String sql = new StringBuilder(" Select * From PrpDuser Where UserCode = '").append(escapeSql(UserCode)).append("'").toString();
      ResultSet rs  = dp.query(sql);
      // Only the first matching row is copied into this object's fields, and the method then
      // returns 0.
      if(rs.next()){
        setUserCode(rs.getString("userCode"));
        setUserName(rs.getString("userName"));
        setUserEName(rs.getString("userEName"));
        setPassword(rs.getString("password"));
        setSeal(rs.getString("seal"));
        // Concatenating with "" turns a date into java.sql.Date's yyyy-mm-dd text. A NULL column
        // becomes the four-letter string null, not a null field.
        setPasswordSetDate(""+rs.getDate("passwordSetDate"));
        setPasswordExpireDate(""+rs.getDate("passwordExpireDate"));
        setComCode(rs.getString("comCode"));
        setMakeCom(rs.getString("makeCom"));
        setAccountCode(rs.getString("accountCode"));
        setPhone(rs.getString("phone"));
        setMobile(rs.getString("mobile"));
        setAddress(rs.getString("address"));
        setPostCode(rs.getString("postCode"));
        setEmail(rs.getString("email"));
        setUserFlag(rs.getString("userFlag"));
        setLoginSystem(rs.getString("loginSystem"));
        setNewUserCode(rs.getString("newUserCode"));
        setValidStatus(rs.getString("validStatus"));
        setArticleCode(rs.getString("articleCode"));
        setFlag(rs.getString("flag"));
      } else{
        // The value 100 means no row had this UserCode; in that case the fields keep their earlier
        // values.
        iResult = 100;
      }
      rs.close();
      return iResult;
    }

  public int getInfo(String UserCode) throws Exception{
    int iResult = 0;
    DbPool dp = new DbPool();
    String path = SysConfig.getProperty("DDCCDATASOURCE");
    dp.open(path);
    try{
    // This is a read only, so no transaction is opened, unlike the insert, delete and update
    // wrappers.
    iResult = getInfo(dp,UserCode);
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
    // The Where text is appended exactly as the caller gave it and must be a complete SQL
    // condition.
    String sql = new StringBuilder(" SELECT COUNT(*) FROM PrpDuser WHERE ").append(Where).toString();
    // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and that
    // method's result, not the raw text, is what gets queried.
    sql = SqlUtils.getWherePartForGetCount(sql);
    ResultSet rs = dp.query(sql);
    if(rs.next()) {
      // COUNT(*) returns a single row whose first column holds the number of matching rows.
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
      // Only SQLException and NamingException are caught by name. Other exceptions still reach
      // finally, which closes the pool.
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
    PrpDuserSchema aSchema = null;
    // The sql runs exactly as given and must be a full SELECT that returns every column read
    // below.
    ResultSet rs = dp.query(sql);

    while(rs.next()) {
      aSchema = new PrpDuserSchema();
      aSchema.setUserCode(rs.getString("userCode"));
      aSchema.setUserName(rs.getString("userName"));
      aSchema.setUserEName(rs.getString("userEName"));
      aSchema.setPassword(rs.getString("password"));
      aSchema.setSeal(rs.getString("seal"));
      // As in getInfo, a NULL date is stored as the text null, and any other date in yyyy-mm-dd
      // form.
      aSchema.setPasswordSetDate(""+rs.getDate("passwordSetDate"));
      aSchema.setPasswordExpireDate(""+rs.getDate("passwordExpireDate"));
      aSchema.setComCode(rs.getString("comCode"));
      aSchema.setMakeCom(rs.getString("makeCom"));
      aSchema.setAccountCode(rs.getString("accountCode"));
      aSchema.setPhone(rs.getString("phone"));
      aSchema.setMobile(rs.getString("mobile"));
      aSchema.setAddress(rs.getString("address"));
      aSchema.setPostCode(rs.getString("postCode"));
      aSchema.setEmail(rs.getString("email"));
      aSchema.setUserFlag(rs.getString("userFlag"));
      aSchema.setLoginSystem(rs.getString("loginSystem"));
      aSchema.setNewUserCode(rs.getString("newUserCode"));
      aSchema.setValidStatus(rs.getString("validStatus"));
      aSchema.setArticleCode(rs.getString("articleCode"));
      aSchema.setFlag(rs.getString("flag"));
      // Only this method reads identifynumber, so the query must also return that column, or
      // getString throws SQLException. insert, update and getInfo never touch it.
      aSchema.setIdentifynumber(rs.getString("identifynumber"));
      v.add(aSchema);
    }
    rs.close();
    return v;
  }

  public static void main(String[] _args){
  }
}
