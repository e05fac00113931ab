/*
 * Reads and writes rows of the PrpPHandler table using the handler fields this class inherits, and
 * builds each SQL statement as a string with every quoted value passed through escape. Each
 * operation comes in two forms. One runs on a DbPool the caller supplies, so several calls can
 * share one connection and transaction. The other opens its own pool from the DDCCDATASOURCE
 * property, calls the first form and closes the pool. Write wrappers also begin, commit and roll
 * back on failure, while read wrappers only open and close. Delete, update and getInfo each match
 * a row on endorsement number, policy number and handler code.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPHandlerSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpPHandler </p>
 * <p>Description: DBPrpPHandler类文件 </p>
 */
public class DBPrpPHandler extends PrpPHandlerSchema {
  /**
   * 转义SQL字符串常量中的单引号，null保持不变
   * @param value String
   * @return String
   */
  private static String escape(String value) {
    // Doubling each single quote keeps the value inside its SQL literal, so O'Brien is written as
    // 'O''Brien'.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * 函数名：insert
   * 描述：DBPrpPHandler类的insert函数
   * 参数： dbpool:DBPool
   * 异常：Exception
   */
  public void insert(DbPool dbpool) throws Exception {
    // Columns are listed in the same order as the values that follow, and the inherited
    // endorsement number goes into the EndoseNo column. Every value, the percentage included, is
    // written as a quoted string literal.
    String strSQL = " Insert Into PrpPHandler( "
                    + "EndoseNo, PolicyNo, ComCode, ComName, HandlerCode, HandlerName, PerforPercentage, Remark, Flag) "
                    + "values('" + escape(getEndorseNo()) + "'" + "," + "'" + escape(getPolicyNo()) +
                    "'" + "," + "'" + escape(getComCode()) + "'" + "," + "'" + escape(getComName()) +
                    "'" + "," + "'" + escape(getHandlerCode()) + "'" + "," + "'" +
                    escape(getHandlerName()) + "'" + "," + "'" + escape(getPerforPercentage()) +
                    "'" + "," + "'" + escape(getRemark()) + "'" + "," + "'" + escape(getFlag()) +
                    "'" + ")";
    // Runs on the caller's connection and does not commit, so the caller owns the transaction and
    // decides whether to commit or roll back.
    dbpool.insert(strSQL);
  }

  /**
   * 函数名：insert
   * 描述：DBPrpPHandler类的insert函数
   * 参数： 无
   * 异常：Exception
   */
  public void insert() throws Exception {
    // Wraps the single insert in its own transaction on the configured data source. On any
    // exception it rolls back and rethrows the same exception. close runs on the success path or
    // in the catch, and runs again in finally.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 函数名：delete
   * 描述：DBPrpPHandler类的delete函数
   * 参数： dbpool:DBPool, endoseNo, policyNo, handlerCode
   * 异常：Exception
   */
  public void delete(DbPool dbpool, String endoseNo, String policyNo,
                     String handlerCode) throws Exception {
    String strSQL = " Delete From PrpPHandler Where EndoseNo = " + "'" + escape(endoseNo) +
                    "'" + " And PolicyNo = " + "'" + escape(policyNo) + "'" +
                    " And HandlerCode = " + "'" + escape(handlerCode) + "'";
    // The Where clause matches on all three key columns, so only rows carrying exactly that key
    // combination are targeted.
    dbpool.delete(strSQL);
  }

  /**
   * 函数名：delete
   * 描述：DBPrpPHandler类的delete函数
   * 参数： endoseNo, policyNo, handlerCode
   * 异常：Exception
   */
  public void delete(String endoseNo, String policyNo, String handlerCode) throws
      Exception {
    // Same open, begin, commit or rollback, and rethrow sequence as the insert wrapper, applied to
    // one delete.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, endoseNo, policyNo, handlerCode);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 函数名：update
   * 描述：DBPrpPHandler类的update函数
   * 参数： dbpool:DBPool
   * 异常：Exception
   */
  public void update(DbPool dbpool) throws Exception {
    // The Set clause writes the key columns back with the same values the Where clause matches on.
    // Only the other six columns can change, and a row cannot be moved to a new key through this
    // method.
    String strSQL = " Update PrpPHandler Set "
                    + "EndoseNo = " + "'" + escape(getEndorseNo()) + "'" + "," +
                    " PolicyNo = " + "'" + escape(getPolicyNo()) + "'" + "," +
                    " ComCode = " + "'" + escape(getComCode()) + "'" + "," +
                    " ComName = " + "'" + escape(getComName()) + "'" + "," +
                    " HandlerCode = " + "'" + escape(getHandlerCode()) + "'" + "," +
                    " HandlerName = " + "'" + escape(getHandlerName()) + "'" + "," +
                    " PerforPercentage = " + "'" + escape(getPerforPercentage()) + "'" +
                    "," +
                    " Remark = " + "'" + escape(getRemark()) + "'" + "," +
                    " Flag = " + "'" + escape(getFlag()) + "'" +
                    " Where EndoseNo = " + "'" + escape(getEndorseNo()) + "'" +
                    " And PolicyNo = " + "'" + escape(getPolicyNo()) + "'" +
                    " And HandlerCode = " + "'" + escape(getHandlerCode()) + "'";
    // Like insert(dbpool), this does not commit, so the change depends on the caller's
    // transaction.
    dbpool.update(strSQL);
  }

  /**
   * 函数名：update
   * 描述：DBPrpPHandler类的update函数
   * 参数： 无
   * 异常：Exception
   */
  public void update() throws Exception {
    // Gives a single update its own transaction and rolls it back if the statement throws.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 按主键读取记录到当前对象
   * @return int 0表示找到记录，100表示未找到
   */
  public int getInfo(DbPool dbpool, String endoseNo, String policyNo,
                     String handlerCode) throws Exception {
    // Loads the first matching row into this object's fields and returns 0. If no row matches, 100
    // is returned and the fields keep their previous values. For example, getInfo(pool, "E1",
    // "P1", "H1") with no such row yields 100 and leaves this object untouched.
    int intResult = 0;
    String strSQL = " Select * From PrpPHandler Where EndoseNo = " + "'" +
                    escape(endoseNo) + "'" + " And PolicyNo = " + "'" + escape(policyNo) + "'" +
                    " And HandlerCode = " + "'" + escape(handlerCode) + "'";
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      setEndorseNo(resultSet.getString("endoseNo"));
      setPolicyNo(resultSet.getString("policyNo"));
      setComCode(resultSet.getString("comCode"));
      setComName(resultSet.getString("comName"));
      setHandlerCode(resultSet.getString("handlerCode"));
      setHandlerName(resultSet.getString("handlerName"));
      setPerforPercentage(resultSet.getString("perforPercentage"));
      setRemark(resultSet.getString("remark"));
      setFlag(resultSet.getString("flag"));
      intResult = 0;
    }
    else {
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  public int getInfo(String endoseNo, String policyNo, String handlerCode) throws
      Exception {
    // Only reads, so no transaction is started. The pool is closed on every path and any exception
    // is rethrown to the caller.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool, endoseNo, policyNo, handlerCode);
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

  ///////////////////
  // ResultSet方法 //
  ///////////////////
  public void open(String prpsql) {}

  /**
   * fetch, open and close have empty bodies and do nothing when called.
   */
  public void fetch(int linecount) {}

  public void close() {}

  /**
   * 取记录数
   * @param dbpool DbPool
   * @param prpwhere String
   * @throws Exception
   * @return int
   */
  public int getCount(DbPool dbpool, String prpwhere) throws Exception {
    int intCount = 0;
    // prpwhere is appended straight after WHERE without escaping. For example, passing Flag = '1'
    // produces SELECT COUNT(*) FROM PrpPHandler WHERE Flag = '1'.
    String strSQL = " SELECT COUNT(*) FROM PrpPHandler WHERE " + prpwhere;
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      // A COUNT(*) query returns one row whose first column is the count, and intCount stays 0
      // only if no row comes back.
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * 取记录数
   * @param prpwhere String
   * @throws Exception
   * @return int
   */
  public int getCount(String prpwhere) throws Exception {
    // Opens a pool just for the count query and closes it whether or not the query throws.
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool, prpwhere);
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

  public Vector findByConditions(String condition) throws Exception,
      SQLException, NamingException {
    // Only SQLException and NamingException are caught explicitly. Any other exception still
    // passes up through finally, which closes the pool.
    Vector DBSet = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      DBSet = findByConditions(dbpool, condition);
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
    return DBSet;
  }

  /**
   * 查找记录集
   * @param dbpool DbPool
   * @param condition String
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(DbPool dbpool, String condition) throws
      SQLException, NamingException {
    Vector DBSet = new Vector();
    PrpPHandlerSchema aDBEndcode = null;
    // condition is a complete SQL statement run as is, not a Where fragment as in getCount. Its
    // result must expose every column name read below.
    String sql = condition;
    ResultSet myResultSet = dbpool.query(sql);
    while (myResultSet.next()) {
      // A new schema object is made for each row, so the returned Vector holds separate records in
      // the order the query returns them. An empty result gives an empty Vector.
      aDBEndcode = new PrpPHandlerSchema();
      aDBEndcode.setEndorseNo(myResultSet.getString("endorseNo"));
      aDBEndcode.setPolicyNo(myResultSet.getString("policyNo"));
      aDBEndcode.setComCode(myResultSet.getString("comCode"));
      aDBEndcode.setComName(myResultSet.getString("comName"));
      aDBEndcode.setHandlerCode(myResultSet.getString("handlerCode"));
      aDBEndcode.setHandlerName(myResultSet.getString("handlerName"));
      aDBEndcode.setPerforPercentage(myResultSet.getString("perforPercentage"));
      aDBEndcode.setRemark(myResultSet.getString("remark"));
      aDBEndcode.setFlag(myResultSet.getString("flag"));
      DBSet.add(aDBEndcode);
    }
    myResultSet.close();
    return DBSet;
  }

  /**
   * main has an empty body and does nothing when run.
   */
  public static void main(String[] args) {
  }

}
