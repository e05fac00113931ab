/*
 * Maps one PrpGJengage row onto the inherited schema fields and back, keyed by endorseNo, serialNo
 * and lineNo. Each read or write comes in two forms. One form takes a caller's DbPool and neither
 * opens, commits nor closes it. The other is a wrapper that opens its own pool from the data
 * source named by the DDCCDATASOURCE property, runs the first form and closes the pool, and the
 * write wrappers also run it in a transaction that commits on success and rolls back and rethrows
 * on failure. getInfo copies a found row into this object's own fields, while findByConditions
 * returns new schema objects and leaves this one untouched.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJengageSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 组件名     :PrpGJengage
 * 欲使用本置放在 PrpDB 的方法，请先建立其实例，如
 * DBPrpGJengage dbPrpGJengage=new DBPrpGJengage();
 * 再使用其方法
 */
public class DBPrpGJengage extends PrpGJengageSchema {
  /**
    使用给定的数据库连接插入一条新的记录
  **/
	 public void insert(DbPool dbp) throws Exception {
    // The clause text is read once, before the statement is built, and is bound below in the
    // Clauses slot.
    String sClauses=getClauses();
    String strSQL=" Insert Into "
            +"PrpGJengage"
            +"( "
            +"   EndorseNo"
            +" , PolicyNo"
            +" , RiskCode"
            +" , SerialNo"
            +" , LineNo"
            +" , ClauseCode"
            +" , Clauses"
            +" , TitleFlag"
            +" , Flag"
            +") values(?,?,?,?,?,?,?,?,?)";
    // Placeholder index, used and then bumped by each set call, so the calls must stay in the same
    // order as the column list above: EndorseNo is 1 and Flag is 9.
    int ii=1;
    dbp.prepareStatement(strSQL);
    dbp.setString(ii++,getEndorseNo());
    dbp.setString(ii++,getPolicyNo());
    dbp.setString(ii++,getRiskCode());
    dbp.setLong(ii++,getSerialNo());
    dbp.setLong(ii++,getLineNo());
    dbp.setString(ii++,getClauseCode());
    dbp.setString(ii++,sClauses);
    dbp.setString(ii++,getTitleFlag());
    dbp.setString(ii++,getFlag());
    // The affected-row count is not looked at, and committing is left to the caller that owns the
    // pool.
    dbp.executePreparedUpdate();
    dbp.closePreparedStatement();
  }
/**
 插入一条新的记录
**/
  public void insert() throws Exception{
    // Runs insert(dbp) as its own transaction on a new pool; the finally block closes the pool on
    // both the success and the failure path.
    DbPool dbp = new DbPool();
    dbp.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbp.beginTransaction();
      insert(dbp);
      dbp.commitTransaction();
      dbp.close();
    }
    catch(Exception ex) {
      // Undoes the partial write before the original exception is rethrown to the caller.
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
  public void delete(DbPool dbp,String endorseNo,String serialNo,String lineNo) throws Exception{
    // All three key parts must match, so a row is removed only when endorseNo, serialNo and lineNo
    // all equal the given strings; no match deletes nothing and raises no error.
    String strSQL=new StringBuilder("")
            .append(" Delete From ")
            .append("PrpGJengage")
            .append(" Where ")
            .append("endorseNo")
            .append(" = ")
            .append("?")
            .append(" And ")
            .append("serialNo")
            .append(" = ")
            .append("?")
            .append(" And ")
            .append("lineNo")
            .append(" = ")
            .append("?")
            .toString();
    int ii=1;
    dbp.prepareStatement(strSQL);
    // The key parts are bound as strings in the same order as the three placeholders above.
    dbp.setString(ii++,endorseNo);
    dbp.setString(ii++,serialNo);
    dbp.setString(ii++,lineNo);
    dbp.executePreparedUpdate();
    dbp.closePreparedStatement();
    return;
  }
  public void delete(String endorseNo,String serialNo,String lineNo) throws Exception{
    // Same open, transaction and close pattern as insert(), but around delete(dbp, ...).
    DbPool dbp = new DbPool();
    dbp.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbp.beginTransaction();
      delete(dbp,endorseNo,serialNo,lineNo);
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
    // Every column, the key columns included, is set from the current fields, and the row is found
    // by those same current key values; there are twelve placeholders in all, nine for SET and
    // three for WHERE.
    String strSQL=new StringBuilder("")
            .append(" Update ")
            .append("PrpGJengage")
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
            .append("serialNo")
            .append(" = ")
            .append("?")
            .append(",")
            .append("lineNo")
            .append(" = ")
            .append("?")
            .append(",")
            .append("clauseCode")
            .append(" = ")
            .append("?")
            .append(",")
            .append("clauses")
            .append(" = ")
            .append("?")
            .append(",")
            .append("titleFlag")
            .append(" = ")
            .append("?")
            .append(",")
            .append("flag")
            .append(" = ")
            .append("?")
            .append(" Where ")
            .append("endorseNo")
            .append(" = ")
            .append("?")
            .append(" And ")
            .append("serialNo")
            .append(" = ")
            .append("?")
            .append(" And ")
            .append("lineNo")
            .append(" = ")
            .append("?")
            .toString();
    int ii=1;
    dbp.prepareStatement(strSQL);
    dbp.setString(ii++,getEndorseNo());
    dbp.setString(ii++,getPolicyNo());
    dbp.setString(ii++,getRiskCode());
    dbp.setLong(ii++,getSerialNo());
    dbp.setLong(ii++,getLineNo());
    dbp.setString(ii++,getClauseCode());
    dbp.setString(ii++,getClauses());
    dbp.setString(ii++,getTitleFlag());
    dbp.setString(ii++,getFlag());
    // The last three binds fill the WHERE clause, so the row changed is the one whose key equals
    // this object's present endorseNo, serialNo and lineNo; with serialNo 2 and lineNo 5, only
    // that line of that endorsement is rewritten.
    dbp.setString(ii++,getEndorseNo());
    dbp.setLong(ii++,getSerialNo());
    dbp.setLong(ii++,getLineNo());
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
   * @param endorseNo 批单号
   * @param serialNo 序号
   * @param lineNo 行号
   * @return int 如果有,返回0;如果没有信息,返回100.
   * @throws Exception
   */
  public int getInfo(DbPool dbp,String endorseNo,String serialNo,String lineNo) throws Exception{
    int iResult=0;
    // Values go into the SQL text as quoted literals; Str.replace doubles each single quote, so a
    // value such as A'B becomes 'A''B' and stays inside its literal.
    String strSQL=new StringBuilder("")
            .append(" Select * From ")
            .append("PrpGJengage")
            .append(" Where ")
            .append(" endorseNo ")
            .append(" = ")
            .append("'").append(Str.replace(endorseNo,"'","''")).append("'")
            .append(" And ")
            .append(" serialNo ")
            .append(" = ")
            .append("'").append(Str.replace(serialNo,"'","''")).append("'")
            .append(" And ")
            .append(" lineNo ")
            .append(" = ")
            .append("'").append(Str.replace(lineNo,"'","''")).append("'")
            .toString();
    ResultSet rs = dbp.query(strSQL);
    // Only the first row is read, and its columns, all fetched as strings, overwrite this object's
    // fields.
    if(rs.next()){
      setEndorseNo(rs.getString("endorseNo"));
      setPolicyNo(rs.getString("policyNo"));
      setRiskCode(rs.getString("riskCode"));
      setSerialNo(rs.getString("serialNo"));
      setLineNo(rs.getString("lineNo"));
      setClauseCode(rs.getString("clauseCode"));
      setClauses(rs.getString("clauses"));
      setTitleFlag(rs.getString("titleFlag"));
      setFlag(rs.getString("flag"));
      iResult=0;
    }else{
      // 100 marks "no such row", as the javadoc says; the fields keep whatever they held before.
      iResult=100;
    }
    rs.close();
    return iResult;
  }
  public int getInfo(String endorseNo,String serialNo,String lineNo) throws Exception{
    int iResult=0;
    // A read needs no transaction, so this wrapper only opens and closes the pool.
    DbPool dbp = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbp.open(strDataSource);
    try {
      iResult=getInfo(dbp,endorseNo,serialNo,lineNo);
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
    // Condition is appended verbatim after WHERE, so it must be a complete, non-empty SQL
    // predicate with its own quoting; for example "flag = '1'" yields SELECT COUNT(*) FROM
    // PrpGJengage WHERE flag = '1'.
    String strSQL = new StringBuilder("")
            .append(" SELECT COUNT(*) FROM ")
            .append("PrpGJengage")
            .append(" WHERE ")
            .append(Condition)
            .toString();
    ResultSet rs = dbp.query(strSQL);
    // COUNT(*) yields one row whose single column is the count; iCount stays 0 if no row comes
    // back.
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
   * 按给定的 SQL 语句查询，返回 PrpGJengageSchema 的集合
   * @param sqlString 完整的查询语句
   * @return 查询结果集合
   * @throws Exception
   */
  public Vector findByConditions(String sqlString)throws Exception, SQLException, NamingException{
    // Only SQLException and NamingException have their own catch; any other exception still passes
    // out through finally, which closes the pool.
    Vector vTempPrpGJengage = new Vector();
    DbPool dbp = new DbPool();
    dbp.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vTempPrpGJengage = findByConditions(dbp,sqlString);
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
    return vTempPrpGJengage;
  }



  /**
   * SQL is a full SELECT statement, and its result must hold all nine columns read below, or
   * getString fails on the missing one.
   */
  public Vector findByConditions(DbPool dbp,String SQL) throws SQLException, NamingException {
    Vector vTempPrpGJengage = new Vector();
    PrpGJengageSchema schemaPrpGJengage =null;
    ResultSet rs = dbp.query(SQL);
    while(rs.next()){
        // Each row gets a new base schema object, so no two rows share state; an empty result
        // gives an empty Vector.
        schemaPrpGJengage = new PrpGJengageSchema();
    schemaPrpGJengage.setEndorseNo(rs.getString("endorseNo"));
    schemaPrpGJengage.setPolicyNo(rs.getString("policyNo"));
    schemaPrpGJengage.setRiskCode(rs.getString("riskCode"));
    schemaPrpGJengage.setSerialNo(rs.getString("serialNo"));
    schemaPrpGJengage.setLineNo(rs.getString("lineNo"));
    schemaPrpGJengage.setClauseCode(rs.getString("clauseCode"));
    schemaPrpGJengage.setClauses(rs.getString("clauses"));
    schemaPrpGJengage.setTitleFlag(rs.getString("titleFlag"));
    schemaPrpGJengage.setFlag(rs.getString("flag"));
        vTempPrpGJengage.add(schemaPrpGJengage);
    }
    rs.close();
    return vTempPrpGJengage;
    }
  public static void main(String[] arguments) {
	 
  }
}
