/*
 * Reads and writes rows of the PrpDuser table through the fields this object inherits from
 * PrpDuserSchema. It supports insert, update, delete and a single-row load by UserCode, plus
 * counting and free-form queries. Most operations come in two forms. One takes a DbPool the caller
 * has already opened; it only prepares, binds, runs and closes its own statement. The other opens
 * a pool on the data source named by the DDCCDATASOURCE property, wraps writes in a transaction,
 * delegates to the first form and closes the pool. Callers set fields before insert or update and
 * read them after getInfo, while findByConditions returns new PrpDuserSchema objects and leaves
 * this one unchanged.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDuserSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance holds one user row at a time: writes bind its inherited fields, and getInfo
 * overwrites them.
 */
public class DBPrpDuser extends PrpDuserSchema
{

  public DBPrpDuser()
  {
  }
  
  /**
   * Empty entry point; running the class does no database work.
   */
  public static void main(String[] args)
  {
  }

  /**
   * Runs inside whatever transaction the caller's pool has open and neither commits nor closes the
   * pool, so several writes can share one transaction.
   */
  public void insert(DbPool dbpool) throws Exception
  {
    // Twenty-one columns and twenty-one placeholders; placeholders are matched by position, so the
    // setString calls below must follow this column order exactly.
    String strSQL = " Insert Into PrpDuser( UserCode, UserName, UserEName, Password, Seal, PasswordSetDate, PasswordExpireDate, ComCode, MakeCom, AccountCode, Phone, Mobile, Address, PostCode, Email, UserFlag, LoginSystem, NewUserCode, ValidStatus, ArticleCode, Flag)  values( ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)";
    dbpool.prepareStatement(strSQL);
    // JDBC parameter positions start at 1, so the last bind uses 21.
    int index = 1;
    // set the PreparedStatement Parameters
    dbpool.setString(index++, getUserCode());
    dbpool.setString(index++, getUserName());
    dbpool.setString(index++, getUserEName());
    dbpool.setString(index++, getPassword());
    dbpool.setString(index++, getSeal());
    // The date fields are bound as strings like every other column, so their text must be in a
    // form the database accepts for these columns.
    dbpool.setString(index++, getPasswordSetDate());
    dbpool.setString(index++, getPasswordExpireDate());
    dbpool.setString(index++, getComCode());
    dbpool.setString(index++, getMakeCom());
    dbpool.setString(index++, getAccountCode());
    dbpool.setString(index++, getPhone());
    dbpool.setString(index++, getMobile());
    dbpool.setString(index++, getAddress());
    dbpool.setString(index++, getPostCode());
    dbpool.setString(index++, getEmail());
    dbpool.setString(index++, getUserFlag());
    dbpool.setString(index++, getLoginSystem());
    dbpool.setString(index++, getNewUserCode());
    dbpool.setString(index++, getValidStatus());
    dbpool.setString(index++, getArticleCode());
    dbpool.setString(index++, getFlag());

    // execute the statement
    dbpool.executePreparedUpdate();
    // Releases the statement before returning; the pool itself stays open for the caller.
    dbpool.closePreparedStatement();
    return;
  }
    
  /**
   * Self-contained insert: opens its own pool and runs insert(DbPool) in a transaction, committing
   * on success, or rolling back and rethrowing on any exception.
   */
  public void insert() throws Exception
  {
    // 取数据源连接
    DbPool dbpool = new DbPool();
    // open runs before the try, so a failure here propagates with no rollback attempted.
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
      // The finally block closes the pool on the success path and the failure path alike.
      dbpool.close();
    }
  }

  /**
   * Removes the rows whose UserCode equals userCode; a key that matches nothing is not an error,
   * it just deletes zero rows.
   */
  public void delete(DbPool dbpool, String userCode) throws Exception
  {
    String strSQL = " Delete From PrpDuser Where UserCode = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, userCode);
    // execute the statement
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
    return;
  }

  /**
   * Opens its own pool and runs the keyed delete in a transaction, rolling back and rethrowing on
   * failure.
   */
  public void delete(String userCode) throws Exception
  {
    // 取数据源连接
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // 事务开始
      dbpool.beginTransaction();
      delete(dbpool, userCode);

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
   * Writes every field of this instance over the row whose UserCode equals getUserCode(). The same
   * value fills both the SET and the WHERE, so this cannot move a row to a new UserCode.
   */
  public void update(DbPool dbpool) throws Exception
  {
    // Twenty-two placeholders: 21 in SET, then the key in WHERE, which takes the 22nd bind.
    String strSQL = " Update PrpDuser Set " +
                    " UserCode = ?, " +
                    " UserName = ?, " +
                    " UserEName = ?, " +
                    " Password = ?, " +
                    " Seal = ?, " +
                    " PasswordSetDate = ?, " +
                    " PasswordExpireDate = ?, " +
                    " ComCode = ?, " +
                    " MakeCom = ?, " +
                    " AccountCode = ?, " +
                    " Phone = ?, " +
                    " Mobile = ?, " +
                    " Address = ?, " +
                    " PostCode = ?, " +
                    " Email = ?, " +
                    " UserFlag = ?, " +
                    " LoginSystem = ?, " +
                    " NewUserCode = ?, " +
                    " ValidStatus = ?, " +
                    " ArticleCode = ?, " +
                    " Flag = ?" +
                    " Where UserCode = ?";
    dbpool.prepareStatement(strSQL);
    int index = 1;
    // set the PreparedStatement Parameters
    dbpool.setString(index++, getUserCode());
    dbpool.setString(index++, getUserName());
    dbpool.setString(index++, getUserEName());
    dbpool.setString(index++, getPassword());
    dbpool.setString(index++, getSeal());
    dbpool.setString(index++, getPasswordSetDate());
    dbpool.setString(index++, getPasswordExpireDate());
    dbpool.setString(index++, getComCode());
    dbpool.setString(index++, getMakeCom());
    dbpool.setString(index++, getAccountCode());
    dbpool.setString(index++, getPhone());
    dbpool.setString(index++, getMobile());
    dbpool.setString(index++, getAddress());
    dbpool.setString(index++, getPostCode());
    dbpool.setString(index++, getEmail());
    dbpool.setString(index++, getUserFlag());
    dbpool.setString(index++, getLoginSystem());
    dbpool.setString(index++, getNewUserCode());
    dbpool.setString(index++, getValidStatus());
    dbpool.setString(index++, getArticleCode());
    dbpool.setString(index++, getFlag());
    // Position 22 binds the WHERE key and reads the same getter as position 1.
    dbpool.setString(index++, getUserCode());

    // execute the statement
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
    return;
  }

  /**
   * Transactional wrapper around update(DbPool) with its own pool: commit on success, rollback and
   * rethrow on failure.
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
   * Loads the row with this UserCode into this instance and returns 0. When no row matches, it
   * returns 100 and leaves every field unchanged.
   */
  public int getInfo(DbPool dbpool, String userCode) throws Exception
  {
    int intResult = 0;
    String strSQL = " Select * From PrpDuser Where UserCode = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, userCode);

    ResultSet rs = dbpool.executePreparedQuery();

    // found a record
    if (rs.next())
    {

      // Columns are looked up by name, and JDBC matches column labels case-insensitively, so these
      // lower-camel names find the table's columns.
      this.setUserCode(rs.getString("userCode"));
      this.setUserName(rs.getString("userName"));
      this.setUserEName(rs.getString("userEName"));
      this.setPassword(rs.getString("password"));
      this.setSeal(rs.getString("seal"));
      // getDate yields a java.sql.Date, whose text is yyyy-mm-dd with no time part. A NULL column
      // concatenates to the four-letter string "null" rather than a null field.
      this.setPasswordSetDate(rs.getDate("passwordSetDate") + "");
      this.setPasswordExpireDate(rs.getDate("passwordExpireDate") + "");
      this.setComCode(rs.getString("comCode"));
      this.setMakeCom(rs.getString("makeCom"));
      this.setAccountCode(rs.getString("accountCode"));
      this.setPhone(rs.getString("phone"));
      this.setMobile(rs.getString("mobile"));
      this.setAddress(rs.getString("address"));
      this.setPostCode(rs.getString("postCode"));
      this.setEmail(rs.getString("email"));
      this.setUserFlag(rs.getString("userFlag"));
      this.setLoginSystem(rs.getString("loginSystem"));
      this.setNewUserCode(rs.getString("newUserCode"));
      this.setValidStatus(rs.getString("validStatus"));
      this.setArticleCode(rs.getString("articleCode"));
      this.setFlag(rs.getString("flag"));

      intResult = 0;
    }
    else
    {
      // not found
      intResult = 100;// not found the record
    }

    // Both the result set and the statement are closed before returning, leaving the pool open for
    // the caller.
    rs.close();
    dbpool.closePreparedStatement();
    return intResult;

  }//getInfo(DbPool dbpool, String)

  /**
   * Opens a pool for a single read with no transaction, returns the 0 or 100 code from
   * getInfo(DbPool, String), and closes the pool even when the read throws.
   */
  public int getInfo(String userCode) throws Exception
  {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo(dbpool, userCode);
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
  }//getInfo(String)

  /**
   * Has no body, so calling open, fetch or close has no effect on the database or on this
   * instance.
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
   * strWhere is inserted verbatim after WHERE with no bind parameters, so it must be a complete
   * condition such as ValidStatus = '1'.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpDuser WHERE " + strWhere;

    ResultSet rs = dbpool.query(strSQL);
    if (rs.next())
    {
      // COUNT(*) returns a single row even when nothing matches, so the count is read from column
      // 1; 0 stays only if no row comes back.
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  /**
   * Opens its own pool for the count with no transaction and closes it on every path.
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
   * strSQL is a complete SELECT run as given on a fresh pool. SQLException and NamingException
   * close the pool and are rethrown, and any other exception still passes through the finally that
   * closes it.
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
   * Turns every row of the caller's query into a new PrpDuserSchema, in result order; an empty
   * result gives an empty Vector. The query must return all twenty-one named columns, because
   * getString throws SQLException for an unknown column label.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException
  {
    Vector vector = new Vector();
    PrpDuserSchema prpDuserSchema = null;
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next())
    {
      // A fresh object per row keeps the Vector entries independent of each other and of this
      // instance.
      prpDuserSchema = new PrpDuserSchema();

      prpDuserSchema.setUserCode(rs.getString("userCode"));
      prpDuserSchema.setUserName(rs.getString("userName"));
      prpDuserSchema.setUserEName(rs.getString("userEName"));
      prpDuserSchema.setPassword(rs.getString("password"));
      prpDuserSchema.setSeal(rs.getString("seal"));
      prpDuserSchema.setPasswordSetDate(rs.getDate("passwordSetDate") +
                                        "");
      prpDuserSchema.setPasswordExpireDate(rs.getDate("passwordExpireDate") +
                                           "");
      prpDuserSchema.setComCode(rs.getString("comCode"));
      prpDuserSchema.setMakeCom(rs.getString("makeCom"));
      prpDuserSchema.setAccountCode(rs.getString("accountCode"));
      prpDuserSchema.setPhone(rs.getString("phone"));
      prpDuserSchema.setMobile(rs.getString("mobile"));
      prpDuserSchema.setAddress(rs.getString("address"));
      prpDuserSchema.setPostCode(rs.getString("postCode"));
      prpDuserSchema.setEmail(rs.getString("email"));
      prpDuserSchema.setUserFlag(rs.getString("userFlag"));
      prpDuserSchema.setLoginSystem(rs.getString("loginSystem"));
      prpDuserSchema.setNewUserCode(rs.getString("newUserCode"));
      prpDuserSchema.setValidStatus(rs.getString("validStatus"));
      prpDuserSchema.setArticleCode(rs.getString("articleCode"));
      prpDuserSchema.setFlag(rs.getString("flag"));

      // add the schema to Vector
      vector.add(prpDuserSchema);
    }
    rs.close();
    return vector;
  }

  /**
   * Returns the ComCode only for a user whose validstatus is '1'. An unknown or non-valid user
   * gives "", and a NULL ComCode gives null. Uses the caller's pool and closes only its own
   * statement and result set.
   */
  public String queryUserComCode(DbPool dbPool,String userCode) throws SQLException{
    String comCode = "";
    String strSQL = "SELECT comCode FROM PrpDuser WHERE userCode=? AND validstatus='1'";
    dbPool.prepareStatement(strSQL);
    dbPool.setString(1, userCode);
    ResultSet rs = dbPool.executePreparedQuery();
    if(rs.next()){
      comCode = rs.getString("comCode");
    }
    rs.close();
    dbPool.closePreparedStatement();
    return comCode;
  }
	
}
