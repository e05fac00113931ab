/*
 * Reads and writes rows of the PrpDrateCond table through the fields this object inherits from
 * PrpDrateCondCISchema, keyed by ComCode, RiskCode, FactorType, KindCode, RatePeriod and
 * FactorCode. Each operation comes as a pair: the overload taking a DbPool only prepares, binds,
 * runs and closes its statement, leaving the connection and any transaction to the caller. The
 * other overload opens its own DbPool on the DDCCDATASOURCE data source, calls the first, and
 * closes the pool. Insert and update send this object's getter values; getInfo loads a row into
 * this object; findByConditions builds a new schema object for each row it reads.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDrateCondCISchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 存储条件信息表,由数据库查询所得
 */
public class DBPrpDrateCondCI extends PrpDrateCondCISchema
{

  /**
   * 向数据库中插入记录
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception
  {
    // Ten placeholders, one per listed column; every value, ValidDate and RatePeriod included, is
    // bound as a string taken from the schema getters.
    String strSQL = " Insert Into PrpDrateCond( " +
                    " ComCode, " +
                    " RiskCode, " +
                    " FactorType, " +
                    " KindCode, " +
                    " ValidDate, " +
                    " RatePeriod, " +
                    " FactorCode, " +
                    " FactorName, " +
                    " Flag, " +
                    " ValidStatus " +
                    ")  " +
                    "values( " +
                    " ? , " +   // ComCode
                    " ? , " +   // RiskCode
                    " ? , " +   // FactorType
                    " ? , " +   // KindCode
                    " ? , " +   // ValidDate
                    " ? , " +   // RatePeriod
                    " ? , " +   // FactorCode
                    " ? , " +   // FactorName
                    " ? , " +   // Flag
                    " ? " +   // ValidStatus
                    ")";
    dbpool.prepareStatement(strSQL);
    // index goes up by one after each bind, so the setString calls must follow the column list
    // exactly; a new column needs its placeholder and its bind at the same position.
    int index = 1;
    dbpool.setString(index++, getComCode());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getFactorType());
    dbpool.setString(index++, getKindCode());
    dbpool.setString(index++, getValidDate());
    dbpool.setString(index++, getRatePeriod());
    dbpool.setString(index++, getFactorCode());
    dbpool.setString(index++, getFactorName());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getValidStatus());

    // No commit happens here; with a caller-supplied pool the row is only kept once the caller
    // commits its transaction.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  public void insert() throws Exception
  {
    // A fresh pool is opened on the data source named by the DDCCDATASOURCE setting, so this
    // overload cannot join a transaction the caller already holds.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // The insert runs inside its own transaction: commit on success, and on any exception a
      // rollback so no partial write remains, then the original exception is rethrown.
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally
    {
      // The finally block closes the pool on every exit path, whether the try completed or the
      // catch rethrew.
      dbpool.close();
    }

  }

  /**
   * 删除由主关键字指定的数据表记录
   * @throws Exception
   */
  public void delete(DbPool dbpool, String comCode,
                     String riskCode,
                     String factorType,
                     String kindCode,
                     String ratePeriod,
                     String factorCode) throws Exception
  {

    // 准备SQL
    String strSQL = " Delete From PrpDrateCond Where " +
                    " ComCode = ?  " +
                    " And RiskCode = ?  " +
                    " And FactorType = ?  " +
                    " And KindCode = ?  " +
                    " And RatePeriod = ? " +
                    " And FactorCode = ?";

    // Positions 1 to 6 follow the key order in the Where clause; a row is removed only when all
    // six key values match.
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, comCode);
    dbpool.setString(2, riskCode);
    dbpool.setString(3, factorType);
    dbpool.setString(4, kindCode);
    dbpool.setString(5, ratePeriod);
    dbpool.setString(6, factorCode);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  public void delete(String comCode,
                     String riskCode,
                     String factorType,
                     String kindCode,
                     String ratePeriod,
                     String factorCode) throws Exception
  {

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      // Same pattern as insert(): own pool, own transaction, rollback and rethrow on failure.
      this.delete(dbpool, comCode, riskCode, factorType, kindCode, ratePeriod, factorCode);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 更新数据表中的记录
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception
  {

    String strSQL = " Update PrpDrateCond Set " +
                    " ComCode = ? , " +
                    " RiskCode = ? , " +
                    " FactorType = ? , " +
                    " KindCode = ? , " +
                    " ValidDate = ? , " +
                    " RatePeriod = ? , " +
                    " FactorCode = ? , " +
                    " FactorName = ? , " +
                    " Flag = ? , " +
                    " ValidStatus = ? " +
                    " Where ComCode = ? " +
                    " And RiskCode = ? " +
                    " And FactorType = ? " +
                    " And KindCode = ? " +
                    " And RatePeriod = ?" +
                    " And FactorCode = ?";

    // Sixteen placeholders: the first ten take the new column values and the last six repeat the
    // key from the same getters. Because both come from this object's current fields, changing
    // ComCode on the object makes the Where clause look for the new ComCode, so the row stored
    // under the old key is left untouched.
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, getComCode());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getFactorType());
    dbpool.setString(index++, getKindCode());
    dbpool.setString(index++, getValidDate());
    dbpool.setString(index++, getRatePeriod());
    dbpool.setString(index++, getFactorCode());
    dbpool.setString(index++, getFactorName());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getValidStatus());
    dbpool.setString(index++, getComCode());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getFactorType());
    dbpool.setString(index++, getKindCode());
    dbpool.setString(index++, getRatePeriod());
    dbpool.setString(index++, getFactorCode());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  public void update() throws Exception
  {

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 从数据库查询指定的记录
   * 返回值：0表示查询操作成功，100表示数据库中没有与之匹配的记录
   */
  public int getInfo(DbPool dbpool, String comCode,
                     String riskCode,
                     String factorType,
                     String kindCode,
                     String ratePeriod,
                     String factorCode) throws Exception
  {


    int intResult = 0;

    // 准备SQL
    String strSQL = " Select * From PrpDrateCond Where " +
                    " ComCode = ?  " +
                    " And RiskCode = ?  " +
                    " And FactorType = ?  " +
                    " And KindCode = ?  " +
                    " And RatePeriod = ? " +
                    " And FactorCode = ?";

    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, comCode);
    dbpool.setString(2, riskCode);
    dbpool.setString(3, factorType);
    dbpool.setString(4, kindCode);
    dbpool.setString(5, ratePeriod);
    dbpool.setString(6, factorCode);
    // Only the first matching row is copied into this object; any further rows are ignored.
    ResultSet resultSet = dbpool.executePreparedQuery();
    if(resultSet.next())
    {
      this.setComCode(resultSet.getString("comCode"));
        this.setRiskCode(resultSet.getString("riskCode"));
        this.setFactorType(resultSet.getString("factorType"));
        this.setKindCode(resultSet.getString("kindCode"));
        // getDate plus "" turns the date into yyyy-mm-dd text, or into the text "null" when the
        // column is NULL.
        this.setValidDate(resultSet.getDate("validDate") + "");
        // getInt returns 0 for a SQL NULL, so a NULL RatePeriod is stored here as "0".
        this.setRatePeriod(resultSet.getInt("ratePeriod") + "");
        this.setFactorCode(resultSet.getString("factorCode"));
        this.setFactorName(resultSet.getString("factorName"));
        this.setFlag(resultSet.getString("flag"));
        // Appending "" turns a NULL ValidStatus into the text "null"; findByConditions keeps it as
        // a null reference instead.
        this.setValidStatus(resultSet.getString("validStatus") + "");

      intResult = 0;
    }
    else
    {
      intResult = 100;
    }

    // The result set and statement are closed before returning so the same pool can prepare the
    // next statement.
    resultSet.close();
    dbpool.closePreparedStatement();

    return intResult;
  }

  public int getInfo(String comCode,
                     String riskCode,
                     String factorType,
                     String kindCode,
                     String ratePeriod,
                     String factorCode) throws Exception
  {

    int intResult = 0;
    // Read-only lookup, so no transaction is begun.
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      intResult = this.getInfo(dbpool, comCode, riskCode, factorType, kindCode, ratePeriod, factorCode);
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

  public void open(String strSQL)
  {
  }

  public void fetch(int index )
  {
  }
  
  public void close()
  {
  }
  
  public int getCount(DbPool dbpool,String strWhere) throws Exception
  {
    int intCount = 0;
 
    // strWhere is appended as-is and must be a complete condition: "1=1" gives "SELECT COUNT(*)
    // FROM PrpDrateCond WHERE 1=1", counting every row, while an empty string leaves the statement
    // ending in WHERE.
    String strSQL = " SELECT COUNT(*) FROM PrpDrateCond WHERE " + strWhere;
    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(*) returns a single row, whose first column is the count; if no row comes back,
    // intCount stays 0.
    if(resultSet.next())
    {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }
  
  public int getCount(String strWhere) throws Exception
  { 
    int intCount = 0;

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      intCount = this.getCount(dbpool, strWhere);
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
   * Runs the full query through the pooled overload. SQLException and NamingException close the
   * pool and are rethrown; any other exception still passes through finally, which closes the
   * pool.
   */
  public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException
  {
    // 通过调用findByConditions(DbPool pool, String strSQL)方法实现
    Vector vector = new Vector();

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      vector = this.findByConditions(dbpool, strSQL);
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

  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
  {
    Vector vector = new Vector();

    PrpDrateCondCISchema prpDrateCondCISchema = null;
    // strSQL is run exactly as given, so it must be a complete SELECT returning every column read
    // below by name, for example Select * From PrpDrateCond Where a condition.
    ResultSet resultSet = dbpool.query(strSQL);
    // One new schema object per row, appended in result order; a query with no rows yields an
    // empty Vector.
    while(resultSet.next())
    {
      prpDrateCondCISchema = new PrpDrateCondCISchema();
      prpDrateCondCISchema.setComCode(resultSet.getString("comCode"));
      prpDrateCondCISchema.setFactorType(resultSet.getString("factorType"));
      prpDrateCondCISchema.setRiskCode(resultSet.getString("riskCode"));
      prpDrateCondCISchema.setKindCode(resultSet.getString("kindCode"));
      // Date and RatePeriod get the same conversions as in getInfo, but ValidStatus has no ""
      // appended, so NULL stays null here.
      prpDrateCondCISchema.setValidDate(resultSet.getDate("validDate") + "");
      prpDrateCondCISchema.setRatePeriod(resultSet.getInt("ratePeriod") + "");
      prpDrateCondCISchema.setFactorCode(resultSet.getString("factorCode"));
      prpDrateCondCISchema.setFactorName(resultSet.getString("factorName"));
      prpDrateCondCISchema.setFlag(resultSet.getString("flag"));
      prpDrateCondCISchema.setValidStatus(resultSet.getString("validStatus"));
            
      vector.add(prpDrateCondCISchema);
    }
    resultSet.close();
    return vector;
  }
  public static void main(String[] args)
  {

  }
}
