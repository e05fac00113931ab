/*
 * Reads and writes the PrpGJexpense row for an endorsement, keyed by endorseNo alone, moving
 * values between the inherited schema fields and the table. Each operation has a form that works
 * on a caller's DbPool without opening, committing or closing it. Each also has a wrapper that
 * opens a pool from the data source named by the DDCCDATASOURCE property, calls that form and
 * closes the pool, and the insert, update and delete wrappers add a transaction that commits on
 * success and rolls back and rethrows on failure. Rates, fees and performance figures are bound as
 * doubles on write and read back as strings through the string setters. getInfo fills this object,
 * while findByConditions builds new schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJexpenseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 组件名     :PrpGJexpense
 * 欲使用本置放在 PrpDB 的方法，请先建立其实例，如
 * DBPrpGJexpense dbPrpGJexpense=new DBPrpGJexpense();
 * 再使用其方法
 */
public class DBPrpGJexpense extends PrpGJexpenseSchema {
  /**
    使用给定的数据库连接插入一条新的记录
  **/
  public void insert(DbPool dbp) throws Exception{
    // Fifteen columns and fifteen placeholders; the set calls below fill them by position, so a
    // column added here needs its bind at the same place in the list.
    String strSQL=" Insert Into "
            +"PrpGJexpense"
            +"( "
            +"   EndorseNo"
            +" , PolicyNo"
            +" , RiskCode"
            +" , ManageFeeRate"
            +" , MaxManageFeeRate"
            +" , SalvationRate"
            +" , SalvationFee"
            +" , Currency"
            +" , Flag "
            +" , basePerformanceRate "
            +" , basePerformance "
            +" , encouragePerformanceRate "
            +" , encouragePerformance "
            +" , chgbasePerformance "
            +" , chgencouragePerformance "
            +" ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // ii starts at 1 because JDBC parameters are 1-based, and it reaches 16 after the last bind.
    int ii=1;
    dbp.prepareStatement(strSQL);
    dbp.setString(ii++,getEndorseNo());
    dbp.setString(ii++,getPolicyNo());
    dbp.setString(ii++,getRiskCode());
    // Ten of the fifteen values are bound with setDouble; only EndorseNo, PolicyNo, RiskCode,
    // Currency and Flag are bound as strings.
    dbp.setDouble(ii++,getManageFeeRate());
    dbp.setDouble(ii++,getMaxManageFeeRate());
    dbp.setDouble(ii++,getSalvationRate());
    dbp.setDouble(ii++,getSalvationFee());
    dbp.setString(ii++,getCurrency());
    dbp.setString(ii++,getFlag());
    dbp.setDouble(ii++,getBasePerformanceRate());
    dbp.setDouble(ii++,getBasePerformance());
    dbp.setDouble(ii++,getEncouragePerformanceRate());
    dbp.setDouble(ii++,getEncouragePerformance());
    dbp.setDouble(ii++,getChgBasePerformance());
    dbp.setDouble(ii++,getChgEncouragePerformance());

    // There is no commit here, so when the caller's pool is in a transaction the row becomes
    // visible only once the caller commits.
    dbp.executePreparedUpdate();
    dbp.closePreparedStatement();

  }
/**
 插入一条新的记录
**/
  public void insert() throws Exception{
    // Opens a new pool, runs insert(dbp) in its own transaction, and closes the pool in finally on
    // both paths.
    DbPool dbp = new DbPool();
    dbp.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbp.beginTransaction();
      insert(dbp);
      dbp.commitTransaction();
      dbp.close();
    }
    catch(Exception ex) {
      // Rolls back the partial write, then rethrows the same exception.
      dbp.rollbackTransaction();
      dbp.close();
      throw ex;
    }
    finally{
      dbp.close();
    }
    return;
  }
/**
 在表上删除指定主键的记录
**/
  public void delete(DbPool dbp,String endorseNo) throws Exception{
    // endorseNo is the whole key, so every row with that endorsement number is deleted; no
    // matching row is not an error.
    String strSQL=new StringBuilder("")
            .append(" Delete From ")
            .append("PrpGJexpense")
            .append(" Where ")
            .append("endorseNo")
            .append(" = ")
            .append("?")
            .toString();
    dbp.prepareStatement(strSQL);
    dbp.setString(1,endorseNo);
    dbp.executePreparedUpdate();
    dbp.closePreparedStatement();
    return;
  }
  public void delete(String endorseNo) throws Exception{
	    // Same transactional pattern as insert(), but around delete(dbp, endorseNo).
	    DbPool dbp = new DbPool();
	    dbp.open(SysConst.getProperty("DDCCDATASOURCE"));
	    try {
	      dbp.beginTransaction();
	      delete(dbp,endorseNo);
	      dbp.commitTransaction();
	      dbp.close();
	    }
	    catch(Exception ex) {
	      dbp.rollbackTransaction();
	      dbp.close();
	      throw ex;
	    }
	    finally{
	      dbp.close();
	    }
	    return;
	  }
/**
 用当前对象更新表中相同主键的记录
**/
  public void update(DbPool dbp) throws Exception{
    // The SET list places flag right after maxManageFeeRate, unlike the insert column list, and
    // the binds below follow this SET order; there are sixteen placeholders, fifteen for SET plus
    // one for WHERE.
    String strSQL=new StringBuilder("")
            .append(" Update ")
            .append("PrpGJexpense")
            .append(" Set ")
            .append("endorseNo")
            .append(" = ")
            .append("?")
            .append(",")
            .append("policyNo")
            .append(" = ")
            .append("?")
            .append(",")
            .append("riskCode")
            .append(" = ")
            .append("?")
            .append(",")
            .append("manageFeeRate")
            .append(" = ")
            .append("?")
            .append(",")
            .append("maxManageFeeRate")
            .append(" = ")
            .append("?")
            .append(",")
            .append("flag")
            .append(" = ")
            .append("?")
            .append(",")
            .append("salvationRate")
            .append(" = ")
            .append("?")
            .append(",")
            .append("salvationFee")
            .append(" = ")
            .append("?")
            .append(",")
            .append("currency")
            .append(" = ")
            .append("?")
            
            .append(",")
            .append("basePerformanceRate")
            .append(" = ")
            .append("?")
            .append(",")
            .append("basePerformance")
            .append(" = ")
            .append("?")
            .append(",")
            .append("encouragePerformanceRate")
            .append(" = ")
            .append("?")
            .append(",")
            .append("encouragePerformance")
            .append(" = ")
            .append("?")
            .append(",")
            .append("chgBasePerformance")
            .append(" = ")
            .append("?")
            .append(",")
            .append("chgEncouragePerformance")
            .append(" = ")
            .append("?")
            .append(" Where ")
            .append("endorseNo")
            .append(" = ")
            .append("?")
            .toString();
    int ii=1;
    dbp.prepareStatement(strSQL);
    dbp.setString(ii++,getEndorseNo());
    dbp.setString(ii++,getPolicyNo());
    dbp.setString(ii++,getRiskCode());
    dbp.setDouble(ii++,getManageFeeRate());
    dbp.setDouble(ii++,getMaxManageFeeRate());
    // flag is bound sixth here to match its place in the SET list, not ninth as in insert.
    dbp.setString(ii++,getFlag());
    dbp.setDouble(ii++,getSalvationRate());
    dbp.setDouble(ii++,getSalvationFee());
    dbp.setString(ii++,getCurrency());
    dbp.setDouble(ii++,getBasePerformanceRate());
    dbp.setDouble(ii++,getBasePerformance());
    dbp.setDouble(ii++,getEncouragePerformanceRate());
    dbp.setDouble(ii++,getEncouragePerformance());
    dbp.setDouble(ii++,getChgBasePerformance());
    dbp.setDouble(ii++,getChgEncouragePerformance());
    // The WHERE value is the current endorseNo, the same value just written to the endorseNo
    // column, so the row matched is the one that already carries this key.
    dbp.setString(ii++,getEndorseNo());
    dbp.executePreparedUpdate();
    dbp.closePreparedStatement();
    return;
  }
  public void update() throws Exception{
    // Same transactional pattern as insert(), but around update(dbp).
    DbPool dbp = new DbPool();
    dbp.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbp.beginTransaction();
      update(dbp);
      dbp.commitTransaction();
      dbp.close();
    }
    catch(Exception ex) {
      dbp.rollbackTransaction();
      dbp.close();
      throw ex;
    }
    finally{
      dbp.close();
    }
    return;
  }
  /**
   * 获取指定主键在表中的信息
   * @param dbp 数据库链接池类
   * @param endorseNo 查询的主键
   * @return int 如果有,返回0;如果没有信息,返回100.
   * @throws Exception
   */
  public int getInfo(DbPool dbp,String endorseNo) throws Exception{
    int iResult=0;
    // The key goes into the SQL text as a quoted literal, with each single quote doubled by
    // Str.replace; for example E'1 becomes 'E''1'.
    String strSQL=new StringBuilder("")
            .append(" Select * From ")
            .append("PrpGJexpense")
            .append(" Where ")
            .append(" endorseNo ")
            .append(" = ")
            .append("'").append(Str.replace(endorseNo,"'","''")).append("'")
            .toString();
    ResultSet rs = dbp.query(strSQL);
    // Only the first row is read; every column, the numeric ones included, is read as a string and
    // passed to the string setters.
    if(rs.next()){
      setEndorseNo(rs.getString("endorseNo"));
      setPolicyNo(rs.getString("policyNo"));
      setRiskCode(rs.getString("riskCode"));
      setManageFeeRate(rs.getString("manageFeeRate"));
      setMaxManageFeeRate(rs.getString("maxManageFeeRate"));
      setFlag(rs.getString("flag"));
      setSalvationRate(rs.getString("salvationRate"));
      setSalvationFee(rs.getString("salvationFee"));
      setCurrency(rs.getString("currency"));
      
      setBasePerformanceRate(rs.getString("basePerformanceRate"));
      setBasePerformance(rs.getString("basePerformance"));
      setEncouragePerformanceRate(rs.getString("encouragePerformanceRate"));
      setEncouragePerformance(rs.getString("encouragePerformance"));
      setChgBasePerformance(rs.getString("chgBasePerformance"));
      setChgEncouragePerformance(rs.getString("chgEncouragePerformance"));

      iResult=0;
    }else{
      // 100 means no row was found, and this object's fields are left as they were.
      iResult=100;
    }
    rs.close();
    return iResult;
  }
  public int getInfo(String endorseNo) throws Exception{
    int iResult=0;
    // A read needs no transaction, so this wrapper only opens and closes the pool.
    DbPool dbp = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbp.open(strDataSource);
    try {
      iResult=getInfo(dbp,endorseNo);
      dbp.close();
    }
    catch(Exception ex) {
      dbp.close();
      throw ex;
    }
    finally{
      dbp.close();
    }
    return iResult;
  }
  /**
   * Does nothing and returns at once; close() below does the same.
   */
  public void open(String strSQL) {
    return;
  }
  /**
   * 此方法还未实现.
   * @param iFetchCount int
   */
  public void fetch(int iFetchCount) {
  }
  public void close() {
    return;
  }

  /**
   * 自定义的 condition 获得 count() 的值的方法
   * @param dbp DbPool DBConnection 数据库连接池类
   * @param Condition String 自定义的条件
   * @return int 表中记录个数
   * @throws Exception
   */
  public int getCount(DbPool dbp, String Condition)throws Exception {
    int iCount = 0;
    // Condition follows WHERE verbatim and must be a full, non-empty predicate; for example
    // "currency = 'CNY'" counts the rows in that currency.
    String strSQL = new StringBuilder("")
            .append(" SELECT COUNT(*) FROM ")
            .append("PrpGJexpense")
            .append(" WHERE ")
            .append(Condition)
            .toString();
    ResultSet rs = dbp.query(strSQL);
    // The single row holds the count in column 1; iCount stays 0 if no row comes back.
    if(rs.next()) {
      iCount = rs.getInt(1);
      rs.close();
    }
    return iCount;
  }
  public int getCount(String Condition)throws Exception {
    int iCount = 0;
    DbPool dbp = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbp.open(strDataSource);
    try {
      iCount = getCount(dbp, Condition);
      dbp.close();
    } catch (Exception ex) {
      dbp.close();
      throw ex;
    }
    finally {
      dbp.close();
    }
    return iCount;
  }
   /**
   * 按给定的 SQL 语句查询，返回 PrpGJexpenseSchema 的集合
   * @param sqlString 完整的查询语句
   * @return 查询结果集合
   * @throws Exception
   */
  public Vector findByConditions(String sqlString)throws Exception, SQLException, NamingException{
    // Only SQLException and NamingException are caught by name; any other exception still leaves
    // through finally, which closes the pool.
    Vector vTempPrpGJexpense = new Vector();
    DbPool dbp = new DbPool();
    dbp.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vTempPrpGJexpense = findByConditions(dbp,sqlString);
      dbp.close();
    }
    catch(SQLException ex) {
      dbp.close();
      throw ex;
    }
    catch(NamingException ex) {
      dbp.close();
      throw ex;
    }
    finally{
      dbp.close();
    }
    return vTempPrpGJexpense;
  }



  /**
   * SQL must be a complete SELECT whose result has every column read below, such as
   * chgEncouragePerformance, or getString throws.
   */
  public Vector findByConditions(DbPool dbp,String SQL) throws SQLException, NamingException {
    Vector vTempPrpGJexpense = new Vector();
    PrpGJexpenseSchema schemaPrpGJexpense =null;
    ResultSet rs = dbp.query(SQL);
    while(rs.next()){
        // Each row gets a new base schema object, and a result with no rows gives an empty Vector.
        schemaPrpGJexpense = new PrpGJexpenseSchema();
    schemaPrpGJexpense.setEndorseNo(rs.getString("endorseNo"));
    schemaPrpGJexpense.setPolicyNo(rs.getString("policyNo"));
    schemaPrpGJexpense.setRiskCode(rs.getString("riskCode"));
    schemaPrpGJexpense.setManageFeeRate(rs.getString("manageFeeRate"));
    schemaPrpGJexpense.setMaxManageFeeRate(rs.getString("maxManageFeeRate"));
    schemaPrpGJexpense.setFlag(rs.getString("flag"));
    schemaPrpGJexpense.setSalvationRate(rs.getString("salvationRate"));
    schemaPrpGJexpense.setSalvationFee(rs.getString("salvationFee"));
    schemaPrpGJexpense.setCurrency(rs.getString("currency"));
    
    schemaPrpGJexpense.setBasePerformanceRate(rs.getString("basePerformanceRate"));
    schemaPrpGJexpense.setBasePerformance(rs.getString("basePerformance"));
    schemaPrpGJexpense.setEncouragePerformanceRate(rs.getString("encouragePerformanceRate"));
    schemaPrpGJexpense.setEncouragePerformance(rs.getString("encouragePerformance"));
    schemaPrpGJexpense.setChgBasePerformance(rs.getString("chgBasePerformance"));
    schemaPrpGJexpense.setChgEncouragePerformance(rs.getString("chgEncouragePerformance"));

    vTempPrpGJexpense.add(schemaPrpGJexpense);
    }
    rs.close();
    return vTempPrpGJexpense;
    }
  public static void main(String[] arguments) {

  }
}
