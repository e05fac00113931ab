/*
 * Reads and writes PrpGrant rows through the fields this object inherits from PrpGrantSchema. A
 * row is identified by six columns together: UserCode, GroupCode, TaskCode, CheckCode,
 * GrantStartDate and GrantEndDate. Insert, update, delete and getInfo each have two forms. One
 * form uses a pool the caller opened and manages only its own statement; the other opens a pool on
 * the DDCCDATASOURCE data source, runs writes in a transaction and closes the pool. Counting and
 * free-form queries follow the same two-form pattern, and findByConditions builds new
 * PrpGrantSchema objects per row.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpGrantSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance holds one grant row: insert and update bind its inherited fields, and getInfo
 * overwrites them.
 */
public class DBPrpGrant extends PrpGrantSchema
{

  public DBPrpGrant()
  {
  }
  
  /**
   * Empty entry point; running the class does no database work.
   */
  public static void main(String[] args)
  {
  }

  /**
   * Joins the caller's open transaction and leaves both commit and pool closing to the caller.
   */
  public void insert(DbPool dbpool) throws Exception
  {
    // Ten columns and ten placeholders matched by position, so the setString order below must
    // mirror this column list.
    String strSQL = " Insert Into PrpGrant( UserCode, GroupCode, TaskCode, CheckCode, Value, GrantStartDate, GrantEndDate, Condition, Remark, Flag)  values( ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)";
    dbpool.prepareStatement(strSQL);
    int index = 1;
    // set the PreparedStatement Parameters
    dbpool.setString(index++, getUserCode());
    dbpool.setString(index++, getGroupCode());
    dbpool.setString(index++, getTaskCode());
    dbpool.setString(index++, getCheckCode());
    dbpool.setString(index++, getValue());
    // The grant dates are bound as strings, so their text must be in a form the database accepts
    // for these columns.
    dbpool.setString(index++, getGrantStartDate());
    dbpool.setString(index++, getGrantEndDate());
    dbpool.setString(index++, getCondition());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());

    // execute the statement
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
    return;
  }
    
  /**
   * Opens its own pool and runs insert(DbPool) in a transaction, committing on success, or rolling
   * back and rethrowing on any exception.
   */
  public void insert() throws Exception
  {
    // 取数据源连接
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // 事务开始
      dbpool.beginTransaction();
      insert(dbpool);

      // 事务提交
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e)
    {
      // 事务回滚
      dbpool.rollbackTransaction();
      dbpool.close();
      // 并继续抛出异常
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Deletes only rows matching all six key parts at once; if any part differs, zero rows are
   * removed and no error is raised.
   */
  public void delete(DbPool dbpool, String userCode, String groupCode,
                     String taskCode, String checkCode, String grantStartDate,
                     String grantEndDate) throws Exception
  {
    String strSQL = " Delete From PrpGrant " +
                    " Where UserCode = ? " +
                    " And GroupCode = ? " +
                    " And TaskCode = ? " +
                    " And CheckCode = ? " +
                    " And GrantStartDate = ? " +
                    " And GrantEndDate = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, userCode);
    dbpool.setString(2, groupCode);
    dbpool.setString(3, taskCode);
    dbpool.setString(4, checkCode);
    dbpool.setString(5, grantStartDate);
    dbpool.setString(6, grantEndDate);
    // execute the statement
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
    return;
  }

  /**
   * Transactional wrapper with its own pool around the six-part delete, rolling back and
   * rethrowing on failure.
   */
  public void delete(String userCode, String groupCode, String taskCode,
                     String checkCode, String grantStartDate,
                     String grantEndDate) throws Exception
  {
    // 取数据源连接
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // 事务开始
      dbpool.beginTransaction();
      delete(dbpool, userCode, groupCode, taskCode, checkCode, grantStartDate,
             grantEndDate);

      // 事务提交
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e)
    {
      // 事务回滚
      dbpool.rollbackTransaction();
      dbpool.close();
      // 并继续抛出异常
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Overwrites the row whose six key columns equal this instance's current key values with all ten
   * fields.
   */
  public void update(DbPool dbpool) throws Exception
  {
    // Sixteen placeholders: 10 SET values, then the 6 key columns of the WHERE. The key values
    // come from the same getters used in SET, so the key columns are rewritten with their current
    // values and a grant's key cannot be changed here.
    String strSQL = " Update PrpGrant Set " +
                    " UserCode = ?, " +
                    " GroupCode = ?, " +
                    " TaskCode = ?, " +
                    " CheckCode = ?, " +
                    " Value = ?, " +
                    " GrantStartDate = ?, " +
                    " GrantEndDate = ?, " +
                    " Condition = ?, " +
                    " Remark = ?, " +
                    " Flag = ?" +
                    " Where UserCode = ?" +
                    " And GroupCode = ?" +
                    " And TaskCode = ?" +
                    " And CheckCode = ?" +
                    " And GrantStartDate = ?" +
                    " And GrantEndDate = ?";
    dbpool.prepareStatement(strSQL);
    int index = 1;
    // set the PreparedStatement Parameters
    dbpool.setString(index++, getUserCode());
    dbpool.setString(index++, getGroupCode());
    dbpool.setString(index++, getTaskCode());
    dbpool.setString(index++, getCheckCode());
    dbpool.setString(index++, getValue());
    dbpool.setString(index++, getGrantStartDate());
    dbpool.setString(index++, getGrantEndDate());
    dbpool.setString(index++, getCondition());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    // Positions 11 to 16 bind the WHERE key in the same order as the conditions above.
    dbpool.setString(index++, getUserCode());
    dbpool.setString(index++, getGroupCode());
    dbpool.setString(index++, getTaskCode());
    dbpool.setString(index++, getCheckCode());
    dbpool.setString(index++, getGrantStartDate());
    dbpool.setString(index++, getGrantEndDate());

    // execute the statement
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
    return;
  }

  /**
   * Opens its own pool and runs update(DbPool) in a transaction, committing or rolling back and
   * rethrowing.
   */
  public void update() throws Exception
  {
    // 取数据源连接
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // 事务开始
      dbpool.beginTransaction();
      update(dbpool);

      // 事务提交
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e)
    {
      // 事务回滚
      dbpool.rollbackTransaction();
      dbpool.close();
      // 并继续抛出异常
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Loads the row matching all six key parts into this instance and returns 0. If none matches, it
   * returns 100 with the fields left as they were.
   */
  public int getInfo(DbPool dbpool, String userCode, String groupCode,
                     String taskCode, String checkCode, String grantStartDate,
                     String grantEndDate) throws Exception
  {
    int intResult = 0;
    String strSQL = " Select * From PrpGrant Where UserCode = ? And GroupCode = ? And TaskCode = ? And CheckCode = ? And GrantStartDate = ? And GrantEndDate = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, userCode);
    dbpool.setString(2, groupCode);
    dbpool.setString(3, taskCode);
    dbpool.setString(4, checkCode);
    dbpool.setString(5, grantStartDate);
    dbpool.setString(6, grantEndDate);

    ResultSet rs = dbpool.executePreparedQuery();

    // found a record
    if (rs.next())
    {

      this.setUserCode(rs.getString("userCode"));
      this.setGroupCode(rs.getString("groupCode"));
      this.setTaskCode(rs.getString("taskCode"));
      this.setCheckCode(rs.getString("checkCode"));
      this.setValue(rs.getString("value"));
      // getDate gives yyyy-mm-dd text with no time part, and a NULL date becomes the string "null"
      // through concatenation.
      this.setGrantStartDate(rs.getDate("grantStartDate") + "");
      this.setGrantEndDate(rs.getDate("grantEndDate") + "");
      this.setCondition(rs.getString("condition"));
      this.setRemark(rs.getString("remark"));
      this.setFlag(rs.getString("flag"));

      intResult = 0;
    }
    else
    {
      // not found
      intResult = 100;// not found the record
    }

    // Closes the result set and statement but not the caller's pool.
    rs.close();
    dbpool.closePreparedStatement();
    return intResult;

  }

  /**
   * Opens a pool for a single read without a transaction, returns getInfo's 0 or 100 code, and
   * closes the pool on every path.
   */
  public int getInfo(String userCode, String groupCode, String taskCode,
                     String checkCode, String grantStartDate,
                     String grantEndDate) throws Exception
  {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo(dbpool, userCode, groupCode, taskCode, checkCode,
                          grantStartDate, grantEndDate);
      dbpool.close();
    }
    catch (Exception e)
    {
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
    return intResult;
  }

  /**
   * Has no body, so calling open, fetch or close leaves the database and this instance untouched.
   */
  public void open(String strSQL)
  {

  }

  public void fetch(int index)
  {

  }

  public void close()
  {

  }

  /**
   * strWhere is appended verbatim after WHERE with no bind parameters, so it must be a full
   * condition such as Flag = '1'.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpGrant WHERE " + strWhere;

    ResultSet rs = dbpool.query(strSQL);
    if (rs.next())
    {
      // COUNT(*) returns one row even when nothing matches, so the value in column 1 is the count.
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  /**
   * Opens its own pool for the count, uses no transaction, and closes the pool whether or not the
   * count throws.
   */
  public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception e)
    {
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
    return intCount;
  }


  /**
   * Runs a complete SELECT on a fresh pool. SQLException and NamingException close the pool and
   * are rethrown, and other exceptions still pass through the closing finally.
   */
  public Vector findByConditions(String strSQL) throws
      Exception, SQLException, NamingException
  {
    Vector vector = new Vector();
    // 取数据源连接
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (SQLException e)
    {
      dbpool.close();
      throw e;
    }
    catch (NamingException e)
    {
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
    return vector;
  }


  /**
   * Builds one new PrpGrantSchema per result row, in row order. The query must return all ten
   * named columns, because getString throws SQLException for an unknown column label.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException
  {
    Vector vector = new Vector();
    PrpGrantSchema prpGrantSchema = null;
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next())
    {
      prpGrantSchema = new PrpGrantSchema();

      prpGrantSchema.setUserCode(rs.getString("userCode"));
      prpGrantSchema.setGroupCode(rs.getString("groupCode"));
      prpGrantSchema.setTaskCode(rs.getString("taskCode"));
      prpGrantSchema.setCheckCode(rs.getString("checkCode"));
      prpGrantSchema.setValue(rs.getString("value"));
      // The same date conversion as in getInfo: yyyy-mm-dd text, or "null" for a NULL column.
      prpGrantSchema.setGrantStartDate(rs.getDate("grantStartDate") +
                                       "");
      prpGrantSchema.setGrantEndDate(rs.getDate("grantEndDate") +
                                     "");
      prpGrantSchema.setCondition(rs.getString("condition"));
      prpGrantSchema.setRemark(rs.getString("remark"));
      prpGrantSchema.setFlag(rs.getString("flag"));

      // add the schema to Vector
      vector.add(prpGrantSchema);
    }
    // A query that yields no rows returns an empty Vector rather than null.
    rs.close();
    return vector;
  }

}
