/*
 * Maps rows of the PrpDclause clause table to and from PrpDclauseSchema objects by building SQL
 * text and running it through DbPool. Most operations come in two forms: one takes an already open
 * DbPool so the caller controls the connection and any transaction, and one opens its own pool on
 * the DDCCDATASOURCE data source, delegates to the first, and closes the pool afterwards. Writes
 * read field values through the inherited getters. Single-row reads by key fill this object's own
 * fields, while the finders build fresh schema objects. Every read turns the context CLOB into a
 * string and the date columns into text.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDclauseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class so the row values being written or filled are this instance's own
 * inherited properties.
 */
public class DBPrpDclause extends PrpDclauseSchema {
  /**
   * Doubles each single quote so a value can sit inside a quoted SQL literal, so O'Neil becomes
   * O''Neil. A null stays null, and string concatenation then writes it as the text null, giving
   * the literal 'null' rather than SQL NULL.
   */
  private static String quote(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Writes all fourteen columns as quoted string literals in the same order as the column list, so
   * the database must convert the date and time texts itself. The caller's pool decides whether
   * this runs inside a transaction.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = " Insert Into PrpDclause"
        + "( ClauseCode, ClauseName, Language, Context, NewClauseCode, ValidStatus, ValidDate, InvalidDate, CreatorCode, CreateTime, UpdaterCode, UpdateTime, Remark, Flag)"
        + " values("
        + "'" + quote(this.getClauseCode()) + "'"
        + "," + "'" + quote(this.getClauseName()) + "'"
        + "," + "'" + quote(this.getLanguage()) + "'"
        + "," + "'" + quote(this.getContext()) + "'"
        + "," + "'" + quote(this.getNewClauseCode()) + "'"
        + "," + "'" + quote(this.getValidStatus()) + "'"
        + "," + "'" + quote(this.getValidDate()) + "'"
        + "," + "'" + quote(this.getInvalidDate()) + "'"
        + "," + "'" + quote(this.getCreatorCode()) + "'"
        + "," + "'" + quote(this.getCreateTime()) + "'"
        + "," + "'" + quote(this.getUpdaterCode()) + "'"
        + "," + "'" + quote(this.getUpdateTime()) + "'"
        + "," + "'" + quote(this.getRemark()) + "'"
        + "," + "'" + quote(this.getFlag()) + "'"
        + ")";
    dbpool.insert(strSQL);
  }

  /**
   * Opens a pool and wraps the insert in its own transaction. On any exception it rolls back
   * before rethrowing the same exception to the caller.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      //发现错误，回滚并报告错误
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      // Reached after both the normal and the failing path, so close runs at least once whichever
      // way the try block ends.
      dbpool.close();
    }
  }

  /**
   * Removes the rows whose ClauseCode equals the key. The key is quoted the same way as inserted
   * values.
   */
  public void delete(DbPool dbpool, String key) throws Exception {
    String strSQL = " Delete From PrpDclause Where ClauseCode = '" + quote(key) + "'";
    dbpool.delete(strSQL);
  }

  /**
   * Same begin, commit or roll back, and close sequence as the insert wrapper, here around a
   * delete by key.
   */
  public void delete(String key) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, key);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      //发现错误，回滚并报告错误
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Rewrites every column of the row whose ClauseCode matches this object's current code. Because
   * ClauseCode is both set and matched with the same value, this method cannot change a row's
   * code; that needs a delete followed by an insert.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update PrpDclause Set "
        + " ClauseCode = '" + quote(this.getClauseCode()) + "'"
        + "," + " ClauseName = " + "'" + quote(this.getClauseName()) + "'"
        + "," + " Language = " + "'" + quote(this.getLanguage()) + "'"
        + "," + " Context = " + "'" + quote(this.getContext()) + "'"
        + "," + " NewClauseCode = " + "'" + quote(this.getNewClauseCode()) + "'"
        + "," + " ValidStatus = " + "'" + quote(this.getValidStatus()) + "'"
        + "," + " ValidDate = " + "'" + quote(this.getValidDate()) + "'"
        + "," + " InvalidDate = " + "'" + quote(this.getInvalidDate()) + "'"
        + "," + " CreatorCode = " + "'" + quote(this.getCreatorCode()) + "'"
        + "," + " CreateTime = " + "'" + quote(this.getCreateTime()) + "'"
        + "," + " UpdaterCode = " + "'" + quote(this.getUpdaterCode()) + "'"
        + "," + " UpdateTime = " + "'" + quote(this.getUpdateTime()) + "'"
        + "," + " Remark = " + "'" + quote(this.getRemark()) + "'"
        + "," + " Flag = " + "'" + quote(this.getFlag()) + "'"

        + " Where ClauseCode = " + "'" + quote(this.getClauseCode()) + "'";
    dbpool.update(strSQL);
  }

  /**
   * Runs the update in its own transaction, rolling back and rethrowing if building or running the
   * statement fails.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      //发现错误，回滚并报告错误
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Loads the row with the given ClauseCode into this object and returns 0, or returns 100 and
   * leaves the fields untouched when no row matches. Only the first row is read if the code is not
   * unique.
   */
  public int getInfo(DbPool dbpool, String key) throws Exception {
    int intResult = 0;
    String strSQL = " Select * From PrpDclause Where ClauseCode = '" + quote(key) + "'";
    ResultSet resultSet = dbpool.query(strSQL);

    if (resultSet.next()) {
      this.setClauseCode(resultSet.getString("clauseCode"));
      this.setClauseName(resultSet.getString("clauseName"));
      this.setLanguage(resultSet.getString("language"));
      // A SQL NULL context gets the fixed placeholder text instead of null, so callers showing the
      // clause always get a string on this path.
      if (resultSet.getClob("context")
          == null) {
        this.setContext("条款暂无内容");
      }
      else {
        BufferedReader br = new BufferedReader(resultSet.getClob("context")
            .getCharacterStream());
        StringBuffer sb = new StringBuffer();
        String s = null;
        String conText = null;
        try {
          // Reads the CLOB line by line. readLine drops each line terminator and a newline is
          // appended after every line, so text stored as a, CR LF, b comes back as a, newline, b,
          // newline, with a trailing newline. An empty CLOB yields an empty string.
          s = br.readLine();
          while (s != null) {
            sb.append(s);
            sb.append("\n");
            s = br.readLine();
          }
          conText = sb.toString();
          br.close();
        }
        catch (IOException e) {
          // If reading fails the error is only printed: conText keeps its null value and the
          // context is set to null.
          e.printStackTrace();
        }
        this.setContext(conText);
      }
      this.setNewClauseCode(resultSet.getString("newClauseCode"));
      this.setValidStatus(resultSet.getString("validStatus"));
      // Prefixing an empty string turns a SQL NULL date into the text null, and otherwise gives
      // java.sql.Date text in yyyy-mm-dd form. Any time of day stored in createTime or updateTime
      // is therefore dropped.
      this.setValidDate("" + resultSet.getDate("validDate"));
      this.setInvalidDate("" + resultSet.getDate("invalidDate"));
      this.setCreatorCode(resultSet.getString("creatorCode"));
      this.setCreateTime("" + resultSet.getDate("createTime"));
      this.setUpdaterCode(resultSet.getString("updaterCode"));
      this.setUpdateTime("" + resultSet.getDate("updateTime"));
      this.setRemark(resultSet.getString("remark"));
      this.setFlag(resultSet.getString("flag"));
      intResult = 0;
    }
    else {
      // 100 is the not-found result, so callers compare against it rather than catching an
      // exception.
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  /**
   * Read-only wrapper with no transaction: it opens a pool, fills this object through the pooled
   * overload, and passes its 0 or 100 back.
   */
  public int getInfo(String key) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, key);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      //本例无实务处理
      dbpool.close();
    }
    return intResult;
  }

  public void open(String strSQL) {
    //未实现
  }

  public void fetch(int FetchDepth) {
    //未实现
  }

  public void close() {
    //未实现
  }

  /**
   * Counts rows matching the given condition, which is appended verbatim after WHERE without
   * quoting, so the caller must supply valid SQL. For example, ValidStatus = '1' becomes SELECT
   * COUNT(*) FROM PrpDclause WHERE ValidStatus = '1'. If no row comes back the count stays 0.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpDclause WHERE " + strWhere;
    ResultSet resultSet = dbpool.query(strSQL);

    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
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
   * Despite the parameter name, the string is passed unchanged to the pooled overload, which runs
   * it as a complete statement, so callers must supply a full SELECT. Only SQL and naming
   * exceptions have their own catch blocks, but any other exception still passes through finally,
   * which closes the pool.
   */
  public Vector findByConditions(String strWhere) throws Exception,
      SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vector = findByConditions(dbpool, strWhere);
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
    return vector;
  }

  /**
   * Runs the given statement as is and builds one new schema object per result row, in the order
   * the database returns them. An empty result gives an empty vector. The statement must return
   * every column read below.
   */
  public Vector findByConditions(DbPool dbpool, String strWhere) throws
      SQLException, NamingException {
    Vector vector = new Vector();
    PrpDclauseSchema prpDclauseSchema = null;
    ResultSet resultSet = dbpool.query(strWhere);
    while (resultSet.next()) {
      prpDclauseSchema = new PrpDclauseSchema();
      prpDclauseSchema.setClauseCode(resultSet.getString("clauseCode"));
      prpDclauseSchema.setClauseName(resultSet.getString("clauseName"));
      prpDclauseSchema.setLanguage(resultSet.getString("language"));
      if (resultSet.getClob("context")
          == null) {
        prpDclauseSchema.setContext("条款暂无内容");
      }
      else {
        BufferedReader br = new BufferedReader(resultSet.getClob("context")
            .getCharacterStream());
        StringBuffer sb = new StringBuffer();
        String s = null;
        String conText = null;
        try {
          s = br.readLine();
          while (s != null) {
            sb.append(s);
            sb.append("\n");
            s = br.readLine();
          }
          conText = sb.toString();
          br.close();
        }
        catch (IOException e) {
          e.printStackTrace();
        }
        prpDclauseSchema.setContext(conText);
      }
      prpDclauseSchema.setNewClauseCode(resultSet.getString("newClauseCode"));
      prpDclauseSchema.setValidStatus(resultSet.getString("validStatus"));
      prpDclauseSchema.setValidDate("" + resultSet.getDate("validDate"));
      prpDclauseSchema.setInvalidDate("" + resultSet.getDate("invalidDate"));
      prpDclauseSchema.setCreatorCode(resultSet.getString("creatorCode"));
      prpDclauseSchema.setCreateTime("" + resultSet.getDate("createTime"));
      prpDclauseSchema.setUpdaterCode(resultSet.getString("updaterCode"));
      prpDclauseSchema.setUpdateTime("" + resultSet.getDate("updateTime"));
      prpDclauseSchema.setRemark(resultSet.getString("remark"));
      prpDclauseSchema.setFlag(resultSet.getString("flag"));
      vector.add(prpDclauseSchema);
    }
    resultSet.close();
    return vector;
  }

  /**
   * Unlike findByConditions, this prepends SELECT * FROM PrpDclause WHERE, so the argument here is
   * only a condition such as ClauseCode = 'A01'. The result is null when nothing matches, because
   * the pooled overload's null replaces the object created first.
   */
  public PrpDclauseSchema findByCondition(String strWhere) throws Exception,
      SQLException, NamingException {
    Vector vector = new Vector();
    PrpDclauseSchema prpDclauseSchema = new PrpDclauseSchema();
    DbPool dbpool = new DbPool();
    String SQLwhere = " SELECT * FROM PrpDclause WHERE  " + strWhere;
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      prpDclauseSchema = findByCondition(dbpool, SQLwhere);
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
    return prpDclauseSchema;
  }

  public PrpDclauseSchema findByCondition(DbPool dbpool, String strWhere) throws
      SQLException, NamingException {
    PrpDclauseSchema prpDclauseSchema = null;
    ResultSet resultSet = dbpool.query(strWhere);
    // Each row replaces the previous object, so with several matches the last row returned wins.
    // Callers wanting a defined row must make the condition unique or ordered.
    while (resultSet.next()) {
      prpDclauseSchema = new PrpDclauseSchema();
      prpDclauseSchema.setClauseCode(resultSet.getString("clauseCode"));
      prpDclauseSchema.setClauseName(resultSet.getString("clauseName"));
      prpDclauseSchema.setLanguage(resultSet.getString("language"));
      if (resultSet.getClob("context")
          == null) {
        prpDclauseSchema.setContext("条款暂无内容");
      }
      else {
        BufferedReader br = new BufferedReader(resultSet.getClob("context")
            .getCharacterStream());
        StringBuffer sb = new StringBuffer();
        String s = null;
        String conText = null;
        try {
          s = br.readLine();
          while (s != null) {
            sb.append(s);
            sb.append("\n");
            s = br.readLine();
          }
          conText = sb.toString();
          br.close();
        }
        catch (IOException e) {
          e.printStackTrace();
        }
        prpDclauseSchema.setContext(conText);
      }
      prpDclauseSchema.setNewClauseCode(resultSet.getString("newClauseCode"));
      prpDclauseSchema.setValidStatus(resultSet.getString("validStatus"));
      prpDclauseSchema.setValidDate("" + resultSet.getDate("validDate"));
      prpDclauseSchema.setInvalidDate("" + resultSet.getDate("invalidDate"));
      prpDclauseSchema.setCreatorCode(resultSet.getString("creatorCode"));
      prpDclauseSchema.setCreateTime("" + resultSet.getDate("createTime"));
      prpDclauseSchema.setUpdaterCode(resultSet.getString("updaterCode"));
      prpDclauseSchema.setUpdateTime("" + resultSet.getDate("updateTime"));
      prpDclauseSchema.setRemark(resultSet.getString("remark"));
      prpDclauseSchema.setFlag(resultSet.getString("flag"));
    }
    resultSet.close();
    return prpDclauseSchema;
  }

  /**
   * Builds the same SELECT * query as findByCondition but reads through the executeQuery path of
   * the pool. Only SQL exceptions get their own catch block, and the result is null when no row
   * matches.
   */
  public PrpDclauseSchema clobfindByConditions(String strWhere) throws
      Exception, SQLException, NamingException {
    PrpDclauseSchema prpDclauseSchema = new PrpDclauseSchema();
    DbPool dbpool = new DbPool();
    String SQLwhere = " SELECT * FROM PrpDclause WHERE  " + strWhere;
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      prpDclauseSchema = clobfindByConditions(dbpool, SQLwhere);
      dbpool.close();
    }
    catch (SQLException ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();

    }
    return prpDclauseSchema;
  }

  /**
   * Copies the SQL into a buffer unchanged and runs it with executeQuery rather than query. Only
   * the first row is mapped, and any further rows are ignored.
   */
  public PrpDclauseSchema clobfindByConditions(DbPool dbpool,
                                               String SQLcondition) throws
      SQLException {
    PrpDclauseSchema prpDclauseSchema = null;
    StringBuffer sqlBuffer = new StringBuffer();
    sqlBuffer.append(SQLcondition);
    ResultSet resultSet = dbpool.executeQuery(sqlBuffer.toString());
    // With an empty result this block is skipped and the method returns null.
    if (resultSet.next()) {
      prpDclauseSchema = new PrpDclauseSchema();
      prpDclauseSchema.setClauseCode(resultSet.getString("clauseCode"));
      prpDclauseSchema.setClauseName(resultSet.getString("clauseName"));
      prpDclauseSchema.setLanguage(resultSet.getString("language"));
      if (resultSet.getClob("context")
          == null) {
        prpDclauseSchema.setContext("条款暂无内容");
      }
      else {
        BufferedReader br = new BufferedReader(resultSet.getClob("context")
            .getCharacterStream());
        StringBuffer sb = new StringBuffer();
        String s = null;
        String conText = null;
        try {
          s = br.readLine();
          while (s != null) {
            sb.append(s);
            sb.append("\n");
            s = br.readLine();
          }
          conText = sb.toString();
          br.close();
        }
        catch (IOException e) {
          e.printStackTrace();
        }
        prpDclauseSchema.setContext(conText);
      }
      prpDclauseSchema.setNewClauseCode(resultSet.getString("newClauseCode"));
      prpDclauseSchema.setValidStatus(resultSet.getString("validStatus"));
      prpDclauseSchema.setValidDate("" + resultSet.getDate("validDate"));
      prpDclauseSchema.setInvalidDate("" + resultSet.getDate("invalidDate"));
      prpDclauseSchema.setCreatorCode(resultSet.getString("creatorCode"));
      prpDclauseSchema.setCreateTime("" + resultSet.getDate("createTime"));
      prpDclauseSchema.setUpdaterCode(resultSet.getString("updaterCode"));
      prpDclauseSchema.setUpdateTime("" + resultSet.getDate("updateTime"));
      prpDclauseSchema.setRemark(resultSet.getString("remark"));
      prpDclauseSchema.setFlag(resultSet.getString("flag"));
    }
    return prpDclauseSchema;
  }

  /**
   * Same wrapper pattern as findByConditions: the argument is handed over unchanged as a full
   * statement, and close is reached on every path.
   */
  public Vector findAllByConditions(String strWhere) throws Exception,
      SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vector = findAllByConditions(dbpool, strWhere);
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
    return vector;
  }

  /**
   * Same mapping as findByConditions with a pool: one schema per row, the placeholder text for a
   * NULL context, and date columns as yyyy-mm-dd text or the text null.
   */
  public Vector findAllByConditions(DbPool dbpool, String strWhere) throws
      SQLException, NamingException {
    Vector vector = new Vector();
    PrpDclauseSchema prpDclauseSchema = null;
    ResultSet resultSet = dbpool.query(strWhere);
    while (resultSet.next()) {
      prpDclauseSchema = new PrpDclauseSchema();
      prpDclauseSchema.setClauseCode(resultSet.getString("clauseCode"));
      prpDclauseSchema.setClauseName(resultSet.getString("clauseName"));
      prpDclauseSchema.setLanguage(resultSet.getString("language"));
      if (resultSet.getClob("context")
          == null) {
        prpDclauseSchema.setContext("条款暂无内容");
      }
      else {
        BufferedReader br = new BufferedReader(resultSet.getClob("context")
            .getCharacterStream());
        StringBuffer sb = new StringBuffer();
        String s = null;
        String conText = null;
        try {
          s = br.readLine();
          while (s != null) {
            sb.append(s);
            sb.append("\n");
            s = br.readLine();
          }
          conText = sb.toString();
          br.close();
        }
        catch (IOException e) {
          e.printStackTrace();
        }
        prpDclauseSchema.setContext(conText);
      }
      prpDclauseSchema.setNewClauseCode(resultSet.getString("newClauseCode"));
      prpDclauseSchema.setValidStatus(resultSet.getString("validStatus"));
      prpDclauseSchema.setValidDate("" + resultSet.getDate("validDate"));
      prpDclauseSchema.setInvalidDate("" + resultSet.getDate("invalidDate"));
      prpDclauseSchema.setCreatorCode(resultSet.getString("creatorCode"));
      prpDclauseSchema.setCreateTime("" + resultSet.getDate("createTime"));
      prpDclauseSchema.setUpdaterCode(resultSet.getString("updaterCode"));
      prpDclauseSchema.setUpdateTime("" + resultSet.getDate("updateTime"));
      prpDclauseSchema.setRemark(resultSet.getString("remark"));
      prpDclauseSchema.setFlag(resultSet.getString("flag"));
      vector.add(prpDclauseSchema);
    }
    resultSet.close();
    return vector;
  }

  public static void main(String[] args) {
  }
}
