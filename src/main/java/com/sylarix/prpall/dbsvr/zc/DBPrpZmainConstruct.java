/*
 * Reads and writes rows of the PrpZmainConstruct table using the fields this class inherits from
 * PrpZmainConstructSchema. Each operation comes in two forms. One takes a caller's DbPool and does
 * no connection or transaction handling, so it can join a larger unit of work. The other opens its
 * own DbPool on the data source named by the DDCCDATASOURCE property, delegates to the first, and
 * closes the pool. Insert and update write this object's current field values, and getInfo loads a
 * row back into this object. The find methods instead build a new schema object per row and return
 * them in a Vector.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZmainConstructSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: database access for PrpZmainConstruct</p>
 * <p>Description: </p> *
 */
public class DBPrpZmainConstruct extends PrpZmainConstructSchema
{
  public DBPrpZmainConstruct()
  {
    super();
  }

  /**
   * Inserts the current record
   * @param dbpool DbPool
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception
  {
    // The column order here is the order the setString calls below must follow: 24 columns against
    // 24 placeholders, so adding or moving a column means changing both the list and the binds in
    // step.
    String strSQL = " Insert Into PrpZmainConstruct( "
        + "ProvisonalNo, "
        + "RiskCode, "
        + "ConstructName, "
        + "ConstructType, "
        + "ConstructAddress, "
        + "ConstructAge, "
        + "ConstructStruct, "
        + "QuakeGrade, "
        + "Purpose, "
        + "Quantity, "
        + "TestStartDate, "
        + "TestEndDate, "
        + "TestPeriod, "
        + "SetDate, "
        + "StartFixDate, "
        + "EndFixDate, "
        + "StartAddDate, "
        + "EndAddDate, "
        + "AddAssureMonth, "
        + "Remark, "
        + "RiskKind, "
        + "Flag, "
        + "TestTimeUnit, "
        + "AddTimeUnit)"
        + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    dbpool.prepareStatement(strSQL);
    // JDBC parameters are 1-based, and each setString post-increments, so the nth call fills the
    // nth placeholder: ProvisonalNo gets 1, RiskCode 2, and AddTimeUnit 24.
    int index = 1;

    // Every value, date and numeric columns included, is bound as a string taken from the schema's
    // string getters.
    dbpool.setString(index++, getProvisonalNo());

    dbpool.setString(index++, getRiskCode());

    dbpool.setString(index++, getConstructName());

    dbpool.setString(index++, getConstructType());

    dbpool.setString(index++, getConstructAddress());

    // ConstructAge is bound before ConstructStruct to match this statement's column list; update
    // lists and binds these two in the opposite order.
    dbpool.setString(index++, getConstructAge());

    dbpool.setString(index++, getConstructStruct());

    dbpool.setString(index++, getQuakeGrade());

    dbpool.setString(index++, getPurpose());

    dbpool.setString(index++, getQuantity());

    dbpool.setString(index++, getTestStartDate());

    dbpool.setString(index++, getTestEndDate());

    dbpool.setString(index++, getTestPeriod());

    dbpool.setString(index++, getSetDate());

    dbpool.setString(index++, getStartFixDate());

    dbpool.setString(index++, getEndFixDate());

    dbpool.setString(index++, getStartAddDate());

    dbpool.setString(index++, getEndAddDate());

    dbpool.setString(index++, getAddAssureMonth());

    dbpool.setString(index++, getRemark());

    dbpool.setString(index++, getRiskKind());

    dbpool.setString(index++, getFlag());

    dbpool.setString(index++, getTestTimeUnit());

    dbpool.setString(index++, getAddTimeUnit());

    // The prepared statement is closed after executing so the pool can prepare the next statement;
    // the row count returned by the update is not examined.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Inserts the current record in its own transaction
   * @throws Exception
   */
  public void insert() throws Exception
  {
    // The data source name comes from configuration at each call rather than being stored on the
    // object.
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      // The transaction is opened before the write so that the catch block can undo it with
      // rollbackTransaction.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();

    }
    catch (Exception ex)
    {
      // The rollback comes before the close so it still has a connection to run on, and the
      // original exception is rethrown so the caller sees the real cause.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      // A finally block runs on both the normal and the exception path.
      dbpool.close();
    }
  }

  /**
   * Deletes the records with the given provisional number
   * @param dbpool DbPool
   * @param iProvisonalNo String
   * @throws Exception
   */
  public void delete(DbPool dbpool, String iProvisonalNo) throws Exception
  {
    // Removes every row whose ProvisonalNo equals the argument, and the number of rows removed is
    // not examined.
    String strSQL = " Delete From PrpZmainConstruct Where ProvisonalNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iProvisonalNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  /**
   * Deletes the records with the given provisional number in its own transaction
   * @param iProvisonalNo String
   * @throws Exception
   */
  public void delete(String iProvisonalNo) throws Exception
  {
    // Follows the same open, begin, delegate, commit or roll back, close sequence as insert().
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      dbpool.beginTransaction();
      delete(dbpool, iProvisonalNo);
      dbpool.commitTransaction();
      dbpool.close();

    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Updates the record matching the current provisional number
   * @param dbpool DbPool
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception
  {
    // Both the Set ProvisonalNo and the Where clause are bound from getProvisonalNo(), so the key
    // is set to itself; this method cannot move a row to a new provisional number. There are 25
    // placeholders: 24 columns plus the key.
    String strSQL = " Update PrpZmainConstruct Set "
        + "ProvisonalNo = ?, "
        + "RiskCode = ?, "
        + "ConstructName = ?, "
        + "ConstructType = ?, "
        + "ConstructAddress = ?, "
        + "ConstructStruct = ?, "
        + "ConstructAge = ?, "
        + "QuakeGrade = ?, "
        + "Purpose = ?, "
        + "Quantity = ?, "
        + "TestStartDate = ?, "
        + "TestEndDate = ?, "
        + "TestPeriod = ?, "
        + "SetDate = ?, "
        + "StartFixDate = ?, "
        + "EndFixDate = ?, "
        + "StartAddDate = ?, "
        + "EndAddDate = ?, "
        + "AddAssureMonth = ?, "
        + "Remark = ?, "
        + "RiskKind = ?, "
        + "Flag = ?, "
        + "TestTimeUnit = ?, "
        + "AddTimeUnit = ? "
        + "Where ProvisonalNo = ?";

    dbpool.prepareStatement(strSQL);
    int index = 1;

    // The first bind fills Set ProvisonalNo, not the Where clause, which is bound last.
    dbpool.setString(index++, getProvisonalNo());

    dbpool.setString(index++, getRiskCode());

    dbpool.setString(index++, getConstructName());

    dbpool.setString(index++, getConstructType());

    dbpool.setString(index++, getConstructAddress());

    // ConstructStruct precedes ConstructAge here because the Set list above names them in that
    // order.
    dbpool.setString(index++, getConstructStruct());

    dbpool.setString(index++, getConstructAge());

    dbpool.setString(index++, getQuakeGrade());

    dbpool.setString(index++, getPurpose());

    dbpool.setString(index++, getQuantity());

    dbpool.setString(index++, getTestStartDate());

    dbpool.setString(index++, getTestEndDate());

    dbpool.setString(index++, getTestPeriod());

    dbpool.setString(index++, getSetDate());

    dbpool.setString(index++, getStartFixDate());

    dbpool.setString(index++, getEndFixDate());

    dbpool.setString(index++, getStartAddDate());

    dbpool.setString(index++, getEndAddDate());

    dbpool.setString(index++, getAddAssureMonth());

    dbpool.setString(index++, getRemark());

    dbpool.setString(index++, getRiskKind());

    dbpool.setString(index++, getFlag());

    dbpool.setString(index++, getTestTimeUnit());

    // After this call index is 25, the position of the Where placeholder.
    dbpool.setString(index++, getAddTimeUnit());

    // key for the Where clause
    dbpool.setString(index++, getProvisonalNo());

    // An update that matches no rows is not reported, because the row count returned here is not
    // examined.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Updates the current record in its own transaction
   * @throws Exception
   */
  public void update() throws Exception
  {
    // Follows the same transactional wrapper pattern as insert() and delete(String).
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();

    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Loads the record with the given provisional number into this object
   * @param dbpool DbPool
   * @param iProvisonalNo String
   * @throws Exception
   * @return int 0 if found, 100 if not
   */
  public int getInfo(DbPool dbpool, String iProvisonalNo) throws Exception
  {
    // itemp stays 0 when a row is found and becomes 100 when none is, so callers test the return
    // code rather than catching an exception.
    ResultSet rs = null;
    int itemp = 0;
    String strSQL = " Select * From PrpZmainConstruct Where ProvisonalNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iProvisonalNo);
    rs = dbpool.executePreparedQuery();

    // Only the first row is read, so if several rows share the provisional number, this object
    // takes the first one the database returns.
    if (rs.next())
    {
      // The column labels vary in case (constructage, QuakeGrade), and JDBC looks up columns by
      // label without regard to case.
      setProvisonalNo(rs.getString("provisonalNo"));
      setRiskCode(rs.getString("riskCode"));
      setConstructName(rs.getString("constructName"));
      setConstructType(rs.getString("constructType"));
      setConstructAddress(rs.getString("constructAddress"));
      setConstructAge(rs.getString("constructage"));
      setConstructStruct(rs.getString("constructstruct"));
      setQuakeGrade(rs.getString("QuakeGrade"));
      setPurpose(rs.getString("purpose"));
      // getDouble returns 0 for SQL NULL, so a missing quantity becomes the text 0.0; a stored 12
      // likewise becomes 12.0.
      setQuantity( (rs.getDouble("quantity")) + "");
      // java.sql.Date.toString gives yyyy-mm-dd text, while a NULL column gives a null reference,
      // which string concatenation turns into the four letters null.
      setTestStartDate( (rs.getDate("TestStartDate")) + "");
      setTestEndDate( (rs.getDate("TestEndDate")) + "");
      // getInt returns 0 for SQL NULL, so an empty testPeriod is stored as 0.
      setTestPeriod( (rs.getInt("testPeriod")) + "");
      setSetDate( (rs.getDate("setDate")) + "");
      setStartFixDate( (rs.getDate("startFixDate")) + "");
      setEndFixDate( (rs.getDate("endFixDate")) + "");
      setStartAddDate( (rs.getDate("startAddDate")) + "");
      setEndAddDate( (rs.getDate("endAddDate")) + "");
      setAddAssureMonth(rs.getString("AddAssureMonth"));
      setRemark(rs.getString("remark"));
      setRiskKind(rs.getString("riskkind"));
      setFlag(rs.getString("flag"));
      setTestTimeUnit(rs.getString("testTimeUnit"));
      setAddTimeUnit(rs.getString("addTimeUnit"));

    }
    else
    {
      // On a miss no setter runs, so this object keeps whatever field values it had before the
      // call.
      itemp = 100;
    }
    // The result set is closed before the statement that produced it, and both only after every
    // column has been copied.
    rs.close();
    dbpool.closePreparedStatement();
    return itemp;
  }

  /**
   * Loads the record with the given provisional number into this object
   * @param iProvisonalNo String
   * @throws Exception
   * @return int 0 if found, 100 if not
   */
  public int getInfo(String iProvisonalNo) throws Exception
  {
    // A read needs no transaction, so this wrapper only opens the pool, delegates and closes it.
    int itemp = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      itemp = getInfo(dbpool, iProvisonalNo);
      dbpool.close();

    }
    catch (Exception ex)
    {
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
    return itemp;
  }

  /**
   * Not implemented
   * @param SQL String
   */
  public void open(String SQL)
  {
  }

  /**
   * Not implemented
   * @param arraySize int
   */
  public void fetch(int arraySize)
  {
  }

  /**
   * Not implemented
   */
  public void close()
  {
  }

  /**
   * Counts the records
   * @param dbpool DbPool
   * @param strWhere String condition following WHERE
   * @throws Exception
   * @return int
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
    int count = 0;
    ResultSet rs;
    // strWhere is appended verbatim after WHERE, so the caller supplies a complete condition such
    // as Flag = '1'. An empty string leaves a bare WHERE that the database rejects.
    String strSQL = " SELECT COUNT(*) FROM PrpZmainConstruct WHERE " + strWhere;
    rs = dbpool.query(strSQL);
    // COUNT(*) yields exactly one row, so the next() test guards the read, and count stays 0 if no
    // row comes back.
    if (rs.next())
    {
      count = rs.getInt(1);
      rs.close();
    }
    return count;
  }

  /**
   * Counts the records
   * @param strWhere String condition following WHERE
   * @throws Exception
   * @return int
   */
  public int getCount(String strWhere) throws Exception
  {
    // Same wrapper shape as getInfo(String), returning the count from the pooled variant.
    int count = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      count = getCount(dbpool, strWhere);
      dbpool.close();

    }
    catch (Exception ex)
    {
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
    return count;
  }

  /**
   * Runs the given query and returns the rows as schemas
   * @param SQL String
   * @throws SQLException
   */
  public Vector findByConditions(String SQL) throws Exception, SQLException, NamingException
  {
    // v starts as an empty Vector and is replaced by the result of the pooled variant.
    Vector v = new Vector();
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      v = findByConditions(dbpool, SQL);
      dbpool.close();

    }
    catch (SQLException ex)
    {
      // Only SQLException and NamingException are caught here; other exception types still
      // propagate, and the finally block runs in every case.
      dbpool.close();
      throw ex;
    }
    catch (NamingException ex)
    {
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
    return v;
  }

  /**
   * Runs the given query and returns the rows as schemas
   * @param dbpool DbPool
   * @param SQL String
   * @throws SQLException
   */
  public Vector findByConditions(DbPool dbpool, String SQL) throws SQLException, NamingException
  {
    // The variable is reassigned for each row, so every Vector element is a distinct schema
    // object.
    PrpZmainConstructSchema tPrpZmainConstructSchema = null;
    ResultSet rs;
    Vector v = new Vector();
    // The caller's SQL runs unchanged and must return columns with the labels read below, for
    // example a select * on PrpZmainConstruct; a missing label makes getString throw SQLException.
    rs = dbpool.query(SQL);
    // A query with no rows skips the loop and returns an empty Vector rather than null.
    while (rs.next())
    {
      tPrpZmainConstructSchema = new PrpZmainConstructSchema();
      tPrpZmainConstructSchema.setProvisonalNo(rs.getString("provisonalNo"));
      tPrpZmainConstructSchema.setRiskCode(rs.getString("riskCode"));
      tPrpZmainConstructSchema.setConstructName(rs.getString("constructName"));
      tPrpZmainConstructSchema.setConstructType(rs.getString("constructType"));
      tPrpZmainConstructSchema.setConstructAddress(rs.getString("constructAddress"));
      // The setters run in a different order here than in getInfo, but each one reads its own
      // column by label, so the order has no effect.
      tPrpZmainConstructSchema.setPurpose(rs.getString("purpose"));
      tPrpZmainConstructSchema.setConstructAge(rs.getString("constructage"));
      tPrpZmainConstructSchema.setConstructStruct(rs.getString("constructstruct"));
      tPrpZmainConstructSchema.setQuakeGrade(rs.getString("quakegrade"));
      // Quantity, the dates and testPeriod go through the same conversions as in getInfo: NULL
      // numbers become 0.0 or 0, and NULL dates become the text null.
      tPrpZmainConstructSchema.setQuantity( (rs.getDouble("quantity")) + "");
      tPrpZmainConstructSchema.setTestStartDate( (rs.getDate("testStartDate")) + "");
      tPrpZmainConstructSchema.setTestEndDate( (rs.getDate("testEndDate")) + "");
      tPrpZmainConstructSchema.setTestPeriod( (rs.getInt("testPeriod")) + "");
      tPrpZmainConstructSchema.setSetDate( (rs.getDate("setDate")) + "");
      tPrpZmainConstructSchema.setStartFixDate( (rs.getDate("startFixDate")) + "");
      tPrpZmainConstructSchema.setEndFixDate( (rs.getDate("endFixDate")) + "");
      tPrpZmainConstructSchema.setStartAddDate( (rs.getDate("startAddDate")) + "");
      tPrpZmainConstructSchema.setEndAddDate( (rs.getDate("endAddDate")) + "");
      tPrpZmainConstructSchema.setAddAssureMonth(rs.getString("AddAssureMonth"));
      tPrpZmainConstructSchema.setRemark(rs.getString("remark"));
      tPrpZmainConstructSchema.setRiskKind(rs.getString("riskkind"));
      tPrpZmainConstructSchema.setFlag(rs.getString("flag"));
      tPrpZmainConstructSchema.setTestTimeUnit(rs.getString("testTimeUnit"));
      tPrpZmainConstructSchema.setAddTimeUnit(rs.getString("addTimeUnit"));
      // Rows are appended in the order the result set returns them, so any sorting must come from
      // the caller's SQL.
      v.add(tPrpZmainConstructSchema);
    }
    // query() uses no prepared statement, so only the result set is closed here, unlike the
    // prepared methods, which also call closePreparedStatement.
    rs.close();
    return v;
  }

  /**
   * findByProvisonalNo
   * @param dbpool DbPool
   * @param iProvisonalNo String
   * @throws Exception
   * @return Vector
   */
  public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws
      Exception
  {
    // Reads every row for the provisional number into new schema objects, unlike getInfo, which
    // fills this object from the first match.
    ResultSet rs = null;
    PrpZmainConstructSchema tPrpZmainConstructSchema = null;
    Vector v = new Vector();

    // The number is bound as a parameter rather than concatenated, as in getInfo and delete.
    String strSQL = " Select * From PrpZmainConstruct Where ProvisonalNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iProvisonalNo);
    rs = dbpool.executePreparedQuery();
    // Each matching row gives one Vector entry, so a number with no rows gives an empty Vector.
    while (rs.next())
    {
      tPrpZmainConstructSchema = new PrpZmainConstructSchema();
      tPrpZmainConstructSchema.setProvisonalNo(rs.getString("provisonalNo"));
      tPrpZmainConstructSchema.setRiskCode(rs.getString("riskCode"));
      tPrpZmainConstructSchema.setConstructName(rs.getString("constructName"));
      tPrpZmainConstructSchema.setConstructType(rs.getString("constructType"));
      tPrpZmainConstructSchema.setConstructAddress(rs.getString("constructAddress"));
      tPrpZmainConstructSchema.setPurpose(rs.getString("purpose"));
      tPrpZmainConstructSchema.setConstructAge(rs.getString("constructage"));
      tPrpZmainConstructSchema.setConstructStruct(rs.getString("constructstruct"));
      tPrpZmainConstructSchema.setQuakeGrade(rs.getString("quakegrade"));
      // Same NULL handling as getInfo: getDouble and getInt give 0, and a NULL getDate becomes the
      // text null.
      tPrpZmainConstructSchema.setQuantity( (rs.getDouble("quantity")) + "");
      tPrpZmainConstructSchema.setTestStartDate( (rs.getDate("testStartDate")) + "");
      tPrpZmainConstructSchema.setTestEndDate( (rs.getDate("testEndDate")) + "");
      tPrpZmainConstructSchema.setTestPeriod( (rs.getInt("testPeriod")) + "");
      tPrpZmainConstructSchema.setSetDate( (rs.getDate("setDate")) + "");
      tPrpZmainConstructSchema.setStartFixDate( (rs.getDate("startFixDate")) + "");
      tPrpZmainConstructSchema.setEndFixDate( (rs.getDate("endFixDate")) + "");
      tPrpZmainConstructSchema.setStartAddDate( (rs.getDate("startAddDate")) + "");
      tPrpZmainConstructSchema.setEndAddDate( (rs.getDate("endAddDate")) + "");
      tPrpZmainConstructSchema.setAddAssureMonth(rs.getString("AddAssureMonth"));
      tPrpZmainConstructSchema.setRemark(rs.getString("remark"));
      tPrpZmainConstructSchema.setRiskKind(rs.getString("riskkind"));
      tPrpZmainConstructSchema.setFlag(rs.getString("flag"));
      tPrpZmainConstructSchema.setTestTimeUnit(rs.getString("testTimeUnit"));
      tPrpZmainConstructSchema.setAddTimeUnit(rs.getString("addTimeUnit"));
      v.add(tPrpZmainConstructSchema);
    }
    rs.close();
    // The prepared statement is closed after the result set, so the pool is free for the caller's
    // next prepareStatement.
    dbpool.closePreparedStatement();
    return v;
  }

  /**
   * @param args String[]
   */
  public static void main(String[] args)
  {

  }
}
