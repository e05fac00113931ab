/*
 * Keeps one PrpLreinsShare row in the fields inherited from the schema class and moves it to and
 * from the database through DbPool. Most operations come in pairs. The overload that takes a
 * DbPool runs its SQL on the caller's connection and leaves commit and close to the caller. The
 * overload without one opens a pool on the data source named by the DDCCDATASOURCE property, calls
 * the pooled version, then closes the pool; for insert, update and delete it also wraps the call
 * in a transaction. Rows are identified by CertiNo, DangerNo, SerialNo, ReinsNo and ClaimAddTimes
 * together.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLreinsShareSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds no state of its own; every method reads or writes the inherited schema fields through
 * their getters and setters, so one instance stands for one row.
 */
public class DBPrpLreinsShare extends PrpLreinsShareSchema {

  /**
   * 方法说明: 重载。增加一条数据到表中。
   * @throws Exception
   */
  public void insert(DbPool pool) throws Exception {
    // Lists 27 columns and 27 placeholders; the bind calls below must follow exactly this column
    // order, because parameters are matched by position only.
    String strSQL = " Insert Into PrpLreinsShare(" + 
                    " CertiNo" + 
                    ", CertiType" + 
                    ", ClaimNo" + 
                    ", PolicyNo" + 
                    ", DangerNo" + 
                    ", SerialNo" + 
                    ", PayType" + 
                    ", ReinsMode" + 
                    ", TreatyNo" + 
                    ", RefNo" + 
                    ", SectionNo" + 
                    ", ReinsType" + 
                    ", ReinsNo" + 
                    ", ReinsCode" + 
                    ", ReinsName" + 
                    ", FReinsCode" + 
                    ", FReinsName" + 
                    ", PayCode" + 
                    ", PayName" + 
                    ", ShareRate" + 
                    ", Currency" + 
                    ", PayValue" + 
                    ", CurrencyFlag" + 
                    ", FacFlag" + 
                    ", Remarks" + 
                    ", Flag" + 
                    ", ClaimAddTimes" + 
                    ") values(" + 
                    "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // Holds the 1-based JDBC parameter position and is post-incremented by each bind, so it ends
    // at 28 after the 27 binds.
    int index = 1;
    pool.prepareStatement(strSQL);

    pool.setString(index++, getCertiNo());
    pool.setString(index++, getCertiType());
    pool.setString(index++, getClaimNo());
    pool.setString(index++, getPolicyNo());
    // DangerNo, SerialNo, ReinsNo, PayValue and ClaimAddTimes are bound as ints and ShareRate as a
    // double; every other column is bound as a string.
    pool.setInt(index++, getDangerNo());
    pool.setInt(index++, getSerialNo());
    pool.setString(index++, getPayType());
    pool.setString(index++, getReinsMode());
    pool.setString(index++, getTreatyNo());
    pool.setString(index++, getRefNo());
    pool.setString(index++, getSectionNo());
    pool.setString(index++, getReinsType());
    pool.setInt(index++, getReinsNo());
    pool.setString(index++, getReinsCode());
    pool.setString(index++, getReinsName());
    pool.setString(index++, getFReinsCode());
    pool.setString(index++, getFReinsName());
    pool.setString(index++, getPayCode());
    pool.setString(index++, getPayName());
    pool.setDouble(index++, getShareRate());
    pool.setString(index++, getCurrency());
    pool.setInt(index++, getPayValue());
    pool.setString(index++, getCurrencyFlag());
    pool.setString(index++, getFacFlag());
    pool.setString(index++, getRemarks());
    pool.setString(index++, getFlag());
    pool.setInt(index++, getClaimAddTimes());
    // Only the prepared statement is closed here; the pool stays open and the insert is not
    // committed until the caller commits its transaction.
    pool.executePreparedUpdate();
    pool.closePreparedStatement();
  }

  /**
   * 方法说明: 重载。增加一条数据到表中。
   * 如果数据库异常，则回滚所有修改操作。
   * @throws Exception
   */
  public void insert() throws Exception {
    // Creates and owns its own pool, so the insert runs apart from any transaction the caller may
    // already hold.
    DbPool pool = new DbPool();
    String dataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(dataSource);
    try{
      // The row is committed only if insert(pool) returns normally; any exception rolls the
      // transaction back and is rethrown unchanged to the caller.
      pool.beginTransaction();
      insert(pool);
      pool.commitTransaction();
      pool.close();
    }catch(Exception e) {
      pool.rollbackTransaction();
      pool.close();
      throw e;
    }finally {
      pool.close();
    }

  }

  /**
   * 方法说明: 删除一条数据
   * 如果不存在，则不作任何操作；
   * 如果数据库异常，则异常上报。
   * @param strCertiNo 单证号码 String
   * @param strDangerNo 危险单位编码 String
   * @param strSerialNo 序号 String
   * @param strReinsNo 分保公司序号 String
   * @param ClaimAddTimes 理赔帐单次数 String
   * @throws Exception
   */
  public void delete(DbPool pool,String strCertiNo, String strDangerNo, String strSerialNo, String strReinsNo, String ClaimAddTimes) throws Exception {
    // Key values are placed into the SQL as quoted literals after escapeSql, even for numeric
    // columns; for example, strDangerNo "3" gives DangerNo = '3'. A null argument becomes the
    // literal 'null', because StringBuilder appends a null String as the text "null".
    String strSQL = new StringBuilder(" Delete From PrpLreinsShare Where CertiNo = ").append("'").append(escapeSql(strCertiNo)).append("'").append(" And DangerNo = ").append("'").append(escapeSql(strDangerNo)).append("'").append(" And SerialNo = ").append("'").append(escapeSql(strSerialNo)).append("'").append(" And ReinsNo = ").append("'").append(escapeSql(strReinsNo)).append("'").append(" And ClaimAddTimes = ").append("'").append(escapeSql(ClaimAddTimes)).append("'").toString();
    // If no row matches, nothing is removed and no error is raised.
    pool.delete(strSQL);
  }


  /**
   * Applies the same open, begin, commit or rollback, then close sequence as insert() around the
   * pooled delete.
   */
  public void delete(String strCertiNo, String strDangerNo, String strSerialNo, String strReinsNo, String ClaimAddTimes) throws Exception {
    DbPool pool = new DbPool();
    String dataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(dataSource);
    try{
      pool.beginTransaction();
      delete(pool, strCertiNo, strDangerNo, strSerialNo, strReinsNo, ClaimAddTimes);
      pool.commitTransaction();
      pool.close();
    }catch(Exception e) {
      pool.rollbackTransaction();
      pool.close();
      throw e;
    }finally {
      pool.close();
    }
  }

  /**
   * 方法说明: 更新一条数据
   * 如果不存在此数据，则不作任何操作；
   * 如果数据库异常，则异常上报。
   * @throws Exception
   */
  public void update(DbPool pool) throws Exception {
    // Has 26 SET placeholders and 5 WHERE placeholders, 31 in all. ClaimAddTimes appears only in
    // the WHERE clause, so this method never changes that column, while the other four key columns
    // are both set and matched.
    String strSQL = " Update PrpLreinsShare Set" + 
                    " CertiNo = ?" + 
                    ", CertiType = ?" + 
                    ", ClaimNo = ?" + 
                    ", PolicyNo = ?" + 
                    ", DangerNo = ?" + 
                    ", SerialNo = ?" + 
                    ", PayType = ?" + 
                    ", ReinsMode = ?" + 
                    ", TreatyNo = ?" + 
                    ", RefNo = ?" + 
                    ", SectionNo = ?" + 
                    ", ReinsType = ?" + 
                    ", ReinsNo = ?" + 
                    ", ReinsCode = ?" + 
                    ", ReinsName = ?" + 
                    ", FReinsCode = ?" + 
                    ", FReinsName = ?" + 
                    ", PayCode = ?" + 
                    ", PayName = ?" + 
                    ", ShareRate = ?" + 
                    ", Currency = ?" + 
                    ", PayValue = ?" + 
                    ", CurrencyFlag = ?" + 
                    ", FacFlag = ?" + 
                    ", Remarks = ?" + 
                    ", Flag = ?" + 
                    " Where CertiNo = ?" + 
                    " And DangerNo = ?" + 
                    " And SerialNo = ?" + 
                    " And ReinsNo = ?" + 
                    " And ClaimAddTimes = ?";
    // Runs from 1 to 32. Positions 1–26 fill the SET list, and positions 27–31 fill the WHERE key.
    int index = 1;
    pool.prepareStatement(strSQL);
    
    pool.setString(index++, getCertiNo());
    pool.setString(index++, getCertiType());
    pool.setString(index++, getClaimNo());
    pool.setString(index++, getPolicyNo());
    pool.setInt(index++, getDangerNo());
    pool.setInt(index++, getSerialNo());
    pool.setString(index++, getPayType());
    pool.setString(index++, getReinsMode());
    pool.setString(index++, getTreatyNo());
    pool.setString(index++, getRefNo());
    pool.setString(index++, getSectionNo());
    pool.setString(index++, getReinsType());
    pool.setInt(index++, getReinsNo());
    pool.setString(index++, getReinsCode());
    pool.setString(index++, getReinsName());
    pool.setString(index++, getFReinsCode());
    pool.setString(index++, getFReinsName());
    pool.setString(index++, getPayCode());
    pool.setString(index++, getPayName());
    pool.setDouble(index++, getShareRate());
    pool.setString(index++, getCurrency());
    pool.setInt(index++, getPayValue());
    pool.setString(index++, getCurrencyFlag());
    pool.setString(index++, getFacFlag());
    pool.setString(index++, getRemarks());
    pool.setString(index++, getFlag());

    // The WHERE key is taken from the same getters as the SET values. If a key field was changed
    // on this object after loading, the statement targets the row with the new key rather than the
    // one originally read, and it matches nothing if no such row exists.
    pool.setString(index++, getCertiNo());
    pool.setInt(index++, getDangerNo());
    pool.setInt(index++, getSerialNo());
    pool.setInt(index++, getReinsNo());
    // ClaimAddTimes is bound only here, as the last parameter, position 31.
    pool.setInt(index++, getClaimAddTimes());

    pool.executePreparedUpdate();
    pool.closePreparedStatement();
  }



  /**
   * 方法说明: 更新一条数据
   * 如果不存在此数据，则不作任何操作；
   * 如果数据库异常，则异常上报；进行回滚，关闭Connection；
   * 如果成功完成，则认为完成了一次成功的变更。
   * @throws Exception
   */
  public void update() throws Exception {
    // Uses the same transaction pattern as insert(). An update that matches no row still commits
    // without error.
    DbPool pool = new DbPool();
    String dataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(dataSource);
    try{
      pool.beginTransaction();
      update(pool);
      pool.commitTransaction();
      pool.close();
    }catch(Exception e) {
      pool.rollbackTransaction();
      pool.close();
      throw e;
    }finally {
      pool.close();
    }
  }

  /**
   * 方法说明: 获取行数据
   * 如果不存在数据，则不作任何操作；
   * 如果数据库异常，则异常上报
   * 如果成功完成，则认为完成了一次成功的查询。
   * @param strCertiNo 单证号码 String
   * @param strDangerNo 危险单位编码 String
   * @param strSerialNo 序号 String
   * @param strReinsNo 分保公司序号 String
   * @param ClaimAddTimes 理赔帐单次数 String
   * @return 0=成功，100=没有查询到
   * @throws Exception
   */
  public int getInfo(DbPool pool,String strCertiNo, String strDangerNo, String strSerialNo, String strReinsNo, String ClaimAddTimes) throws Exception {
    // Stays 0 when a row was found and becomes 100 when none was.
    int intResult = 0;
    
    // Builds the key condition the same way as delete, with escaped and quoted literals, so the
    // same five key strings select the same row that delete would remove.
    String strSQL = new StringBuilder(" Select * From PrpLreinsShare Where CertiNo = ").append("'").append(escapeSql(strCertiNo)).append("'").append(" And DangerNo = ").append("'").append(escapeSql(strDangerNo)).append("'").append(" And SerialNo = ").append("'").append(escapeSql(strSerialNo)).append("'").append(" And ReinsNo = ").append("'").append(escapeSql(strReinsNo)).append("'").append(" And ClaimAddTimes = ").append("'").append(escapeSql(ClaimAddTimes)).append("'").toString();
    ResultSet rs = pool.query(strSQL);
    // Copies only the first row; if the condition matched more than one row, the rest are ignored.
    if(rs.next()) {
      // Every column is read with getString and passed to the string-taking setters, including the
      // numeric columns such as dangerNo and shareRate.
      setCertiNo(rs.getString("certiNo"));
      setCertiType(rs.getString("certiType"));
      setClaimNo(rs.getString("claimNo"));
      setPolicyNo(rs.getString("policyNo"));
      setDangerNo(rs.getString("dangerNo"));
      setSerialNo(rs.getString("serialNo"));
      setPayType(rs.getString("payType"));
      setReinsMode(rs.getString("reinsMode"));
      setTreatyNo(rs.getString("treatyNo"));
      setRefNo(rs.getString("refNo"));
      setSectionNo(rs.getString("sectionNo"));
      setReinsType(rs.getString("reinsType"));
      setReinsNo(rs.getString("reinsNo"));
      setReinsCode(rs.getString("reinsCode"));
      setReinsName(rs.getString("reinsName"));
      setFReinsCode(rs.getString("fReinsCode"));
      setFReinsName(rs.getString("fReinsName"));
      setPayCode(rs.getString("payCode"));
      setPayName(rs.getString("payName"));
      setShareRate(rs.getString("shareRate"));
      setCurrency(rs.getString("currency"));
      setPayValue(rs.getString("payValue"));
      setCurrencyFlag(rs.getString("currencyFlag"));
      setFacFlag(rs.getString("facFlag"));
      setRemarks(rs.getString("remarks"));
      setFlag(rs.getString("flag"));
      setClaimAddTimes(rs.getString("claimAddTimes"));
      
      intResult = 0;
    }
    else {
      // When no row is found, the fields keep whatever values they already had, so callers must
      // check for 100 before using the getters.
      intResult = 100;
    }
    // The ResultSet is closed on both branches before returning. If an exception occurs earlier,
    // it propagates and this line is skipped.
    rs.close();
    return intResult;
  }


  /**
   * 方法说明: 获取行数据
   * 如果不存在数据，则不作任何操作；
   * 如果数据库异常，则异常上报
   * 如果成功完成，则认为完成了一次成功的查询。
   * @param strCertiNo 单证号码 String
   * @param strDangerNo 危险单位编码 String
   * @param strSerialNo 序号 String
   * @param strReinsNo 分保公司序号 String
   * @param ClaimAddTimes 理赔帐单次数 String
   * @return 0=成功，100=没有查询到
   * @throws Exception
   */
  public int getInfo(String strCertiNo, String strDangerNo, String strSerialNo, String strReinsNo, String ClaimAddTimes) throws Exception {
    // Uses no transaction because it only reads. The pool is closed on success, on failure and
    // again in the finally block.
    int intResult = 0;
    DbPool pool = new DbPool();
    String dataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(dataSource);
    try{
      intResult = getInfo(pool, strCertiNo, strDangerNo, strSerialNo, strReinsNo, ClaimAddTimes);
      pool.close();
    }catch(Exception e) {
      pool.close();
      throw e;
    }finally {
      pool.close();
    }
    return intResult;
  }

  /**
   * 方法说明:打开分页集合（空实现）
   * @param strSQL 查询语句 String
   */
  public void open(String strSQL) {

  }

  /**
   * 方法说明:获取指定页号的页面（空实现）
   * @param intPageIndex 页号 int
   */
  public void fetch(int intPageIndex) {

  }

  /**
   * 方法说明:关闭分页集合（空实现）
   */
  public void close() {

  }
  /**
   * 查询数据库，获取输入条件的行数
   * @return int
   * @param strWhere String
   * @exception java.lang.Exception
   */
  public int getCount(DbPool pool, String strWhere) throws Exception {
    int intCount = 0;
    // strWhere is appended as is, without escaping, so the caller must supply a complete and valid
    // condition. An empty string would leave a bare WHERE.
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLreinsShare WHERE ").append(strWhere).toString();
    // The assembled statement is rewritten by SqlUtils.getWherePartForGetCount before it runs, so
    // the SQL actually executed can differ from the text built above.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = pool.query(strSQL);    
    // COUNT(*) normally returns one row. If no row comes back, the method returns 0.
    if(rs.next()) {
      intCount = rs.getInt(1);   
      rs.close();
    }
    return intCount;   
  }
  /**
   * get ResultSet Count
   * @param strWhere String
   * @return int
   * @exception java.lang.Exception
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool pool = new DbPool();
    String dataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(dataSource);
    try{
      // Delegates to the pooled getCount without a transaction. The connection is always released
      // in finally, even when the count query throws.
      intCount = getCount(pool, strWhere);
      pool.close();
    }catch(Exception e) {
      pool.close();
      throw e;
    }finally {
      pool.close();
    }
    
    return intCount;
  }

  /**
   * 方法说明:定制查询
   * @param strSQL 查询语句 String
   * @return Vector 返回向量，每一个元素是一个PrpLreinsShareSchema对象
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    // Only SQLException and NamingException are caught explicitly. Any other exception still
    // propagates, and the finally block closes the pool in every case.
    Vector vctResult = new Vector();
    DbPool pool = new DbPool();
    String dataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(dataSource);
    try{
      // The empty vector created above is replaced by the result of the pooled query. If that
      // query throws, no partial vector is returned.
      vctResult = findByConditions(pool, strSQL);
      pool.close();
    }catch(SQLException e) {
      pool.close();
      throw e;
    }catch(NamingException e) {
      pool.close();
      throw e;
    }finally {
      pool.close();
    }    
    return vctResult;
  }

  /**
   * 方法说明:定制查询
   * @param strSQL 查询语句 String
   * @return Vector 返回向量，每一个元素是一个PrpLreinsShareSchema对象
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(DbPool pool, String strSQL) throws SQLException, NamingException {
    // Returns an empty vector, not null, when the query yields no rows.
    Vector vctResult = new Vector();
    PrpLreinsShareSchema tSchema = null;
    // strSQL is run verbatim. It must return columns with the names read below, or getString
    // throws SQLException for the missing name.
    ResultSet rs = pool.query(strSQL);
    while(rs.next()) {
      // A fresh schema object is built for each row, so the vector's elements are independent and
      // each one holds a single row, in the order the ResultSet returns them.
      tSchema = new PrpLreinsShareSchema();
      tSchema.setCertiNo(rs.getString("certiNo"));
      tSchema.setCertiType(rs.getString("certiType"));
      tSchema.setClaimNo(rs.getString("claimNo"));
      tSchema.setPolicyNo(rs.getString("policyNo"));
      tSchema.setDangerNo(rs.getString("dangerNo"));
      tSchema.setSerialNo(rs.getString("serialNo"));
      tSchema.setPayType(rs.getString("payType"));
      tSchema.setReinsMode(rs.getString("reinsMode"));
      tSchema.setTreatyNo(rs.getString("treatyNo"));
      tSchema.setRefNo(rs.getString("refNo"));
      tSchema.setSectionNo(rs.getString("sectionNo"));
      tSchema.setReinsType(rs.getString("reinsType"));
      tSchema.setReinsNo(rs.getString("reinsNo"));
      tSchema.setReinsCode(rs.getString("reinsCode"));
      tSchema.setReinsName(rs.getString("reinsName"));
      tSchema.setFReinsCode(rs.getString("fReinsCode"));
      tSchema.setFReinsName(rs.getString("fReinsName"));
      tSchema.setPayCode(rs.getString("payCode"));
      tSchema.setPayName(rs.getString("payName"));
      tSchema.setShareRate(rs.getString("shareRate"));
      tSchema.setCurrency(rs.getString("currency"));
      tSchema.setPayValue(rs.getString("payValue"));
      tSchema.setCurrencyFlag(rs.getString("currencyFlag"));
      tSchema.setFacFlag(rs.getString("facFlag"));
      tSchema.setRemarks(rs.getString("remarks"));
      tSchema.setFlag(rs.getString("flag"));
      // Unlike getInfo, this fills new objects and leaves this instance's own fields untouched.
      tSchema.setClaimAddTimes(rs.getString("claimAddTimes"));
      
      vctResult.add(tSchema);
    }
    // The ResultSet is closed after the loop. The pool belongs to the caller and is left open.
    rs.close();
    return vctResult;
  }

  /**
   * 单引号转义，用于拼接到SQL字符串常量中
   * @param value 原值 String
   * @return 转义后的值，null时返回null
   */
  private static String escapeSql(String value) {
    // Doubles each single quote so a value stays inside one quoted SQL literal; for example, a'b
    // becomes a''b. Null comes back as null, and the StringBuilder calls in delete and getInfo
    // then write it as the text null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * 测试主程序
   * @param args 参数
   */
  public static void main(String[] args) {

  }
}
