/*
 * Reads and writes rows of the PrpDrateFactor table through the fields inherited from
 * PrpDrateFactorSchema, keyed by RiskCode, FactorType, FactorCode, FactorTable and RatePeriod.
 * Every statement is bound from schema getters or key arguments as strings. Each DbPool overload
 * only prepares, binds, executes and closes its statement, leaving the connection and transaction
 * to the caller. Each overload without a pool opens its own DbPool on DDCCDATASOURCE. Insert,
 * update and delete wrap the call in a transaction with rollback on failure, while the read
 * methods do not. getInfo fills this object from one row; findByConditions returns a Vector of new
 * schema objects, one per row.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDrateFactorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 参数配置表
 */
public class DBPrpDrateFactor extends PrpDrateFactorSchema
{

  /**
   * 向数据库中插入记录
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception
  {

    // Twenty-one columns and twenty-one placeholders, matched by position; the inline comments
    // name the column each placeholder fills.
    String strSQL = " Insert Into PrpDrateFactor( " +
                    " RiskCode, " +
                    " FactorType, " +
                    " FactorCode, " +
                    " FactorName, " +
                    " FactorTable, " +
                    " FactorColumn, " +
                    " FactorFlag, " +
                    " ValueTable, " +
                    " ValueField1, " +
                    " ValueValue1, " +
                    " ValueField2, " +
                    " ValueValue2, " +
                    " FactorValue, " +
                    " RateType   , " +
                    " RateGroupSegment   , " +
                    " RateUsualSegment   , " +
                    " RelationFactor   , " +
                    " ValidStatus, " +
                    " Flag, " +
                    " ValidDate, " +
                    " RatePeriod " +
                    ")  " +
                    "values( " +
                    " ? , " +   // RiskCode
                    " ? , " +   // FactorType
                    " ? , " +   // FactorCode
                    " ? , " +   // FactorName
                    " ? , " +   // FactorTable
                    " ? , " +   // FactorColumn
                    " ? , " +   // FactorFlag
                    " ? , " +   // ValueTable
                    " ? , " +   // ValueField1
                    " ? , " +   // ValueValue1
                    " ? , " +   // ValueField2
                    " ? , " +   // ValueValue2
                    " ? , " +   // FactorValue
                    " ? , " +   // RateType
                    " ? , " +   // RateGroupSegment
                    " ? , " +   // RateUsualSegment
                    " ? , " +   // RelationFactor
                    " ? , " +   // ValidStatus
                    " ? , " +   // Flag
                    " ? , " +   // ValidDate
                    " ? " +   // RatePeriod
                    ")";
    dbpool.prepareStatement(strSQL);
    // index rises by one per bind, so these setString calls must stay in the same order as the
    // column list; moving or dropping one shifts every later value into the wrong column.
    int index = 1;
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getFactorType());
    dbpool.setString(index++, getFactorCode());
    dbpool.setString(index++, getFactorName());
    dbpool.setString(index++, getFactorTable());
    dbpool.setString(index++, getFactorColumn());
    dbpool.setString(index++, getFactorFlag());
    dbpool.setString(index++, getValueTable());
    dbpool.setString(index++, getValueField1());
    dbpool.setString(index++, getValueValue1());
    dbpool.setString(index++, getValueField2());
    dbpool.setString(index++, getValueValue2());
    dbpool.setString(index++, getFactorValue());
    dbpool.setString(index++, getRateType());
    dbpool.setString(index++, getRateGroupSegment());
    dbpool.setString(index++, getRateUsualSegment());
    dbpool.setString(index++, getRelationFactor());
    dbpool.setString(index++, getValidStatus());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getValidDate());
    dbpool.setString(index++, getRatePeriod());

    // Not committed here; when the caller passes its own pool, the row is only durable after the
    // caller commits.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  public void insert() throws Exception
  {
    // Opens a dedicated pool on the DDCCDATASOURCE data source, so this insert always runs in its
    // own transaction rather than any the caller holds.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // Begin, insert, commit; any exception triggers a rollback at the catch, then the same
      // exception is rethrown to the caller.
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
      // finally closes the pool whatever the outcome, including the successful and rethrow paths.
      dbpool.close();
    }
  }

  /**
   * 删除由主关键字指定的数据表记录
   * @throws Exception
   */
  public void delete(DbPool dbpool, String riskCode,
                     String factorType,
                     String factorCode,
                     String factorTable,
                     String ratePeriod) throws Exception
  {

    // 准备SQL
    String strSQL = " Delete From PrpDrateFactor Where " +
                    " RiskCode = ?  " +
                    " And FactorType = ?  " +
                    " And FactorCode = ?  " +
                    " And FactorTable = ?  " +
                    " And RatePeriod = ?";

    // Binds the five key arguments in Where-clause order; FactorTable is part of the key here, so
    // two rows differing only in FactorTable are deleted separately.
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, riskCode);
    dbpool.setString(2, factorType);
    dbpool.setString(3, factorCode);
    dbpool.setString(4, factorTable);
    dbpool.setString(5, ratePeriod);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  public void delete(String riskCode,
                     String factorType,
                     String factorCode,
                     String factorTable,
                     String ratePeriod) throws Exception
  {

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // Own transaction: the delete is committed on success or rolled back before the exception is
      // rethrown.
      dbpool.beginTransaction();
      this.delete(dbpool, riskCode, factorType, factorCode, factorTable, ratePeriod);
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

    // The Set list has twenty columns, FactorType not among them, followed by five key conditions,
    // for twenty-five placeholders. FactorType therefore only selects the row and is never
    // rewritten by this statement.
    String strSQL = " Update PrpDrateFactor Set " +
                    " RiskCode = ? , " +
                    " FactorCode = ? , " +
                    " FactorName = ? , " +
                    " FactorTable = ? , " +
                    " FactorColumn = ? , " +
                    " FactorFlag = ? , " +
                    " ValueTable = ? , " +
                    " ValueField1 = ? , " +
                    " ValueValue1 = ? , " +
                    " ValueField2 = ? , " +
                    " ValueValue2 = ? , " +
                    " FactorValue = ? , " +
                    " RateType    = ? , " +
                    " RateGroupSegment    = ? , " +
                    " RateUsualSegment    = ? , " +
                    " RelationFactor    = ? , " +
                    " ValidStatus = ? , " +
                    " Flag = ? , " +
                    " ValidDate = ? , " +
                    " RatePeriod = ?" +
                    " Where RiskCode = ? " +
                    " And FactorType = ? " +
                    " And FactorCode = ? " +
                    " And FactorTable = ? " +
                    " And RatePeriod = ?";

    dbpool.prepareStatement(strSQL);
    // Binds 1 to 20 fill the Set list in its order, starting with RiskCode then FactorCode,
    // skipping FactorType; binds 21 to 25 repeat the key from the same getters.
    int index = 1;
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getFactorCode());
    dbpool.setString(index++, getFactorName());
    dbpool.setString(index++, getFactorTable());
    dbpool.setString(index++, getFactorColumn());
    dbpool.setString(index++, getFactorFlag());
    dbpool.setString(index++, getValueTable());
    dbpool.setString(index++, getValueField1());
    dbpool.setString(index++, getValueValue1());
    dbpool.setString(index++, getValueField2());
    dbpool.setString(index++, getValueValue2());
    dbpool.setString(index++, getFactorValue());
    dbpool.setString(index++, getRateType());
    dbpool.setString(index++, getRateGroupSegment());
    dbpool.setString(index++, getRateUsualSegment());
    dbpool.setString(index++, getRelationFactor());
    dbpool.setString(index++, getValidStatus());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getValidDate());
    dbpool.setString(index++, getRatePeriod());
    // The key values come from this object's current fields, so after changing RiskCode,
    // FactorCode, FactorTable or RatePeriod on the object, the Where clause searches for the new
    // values and the row under the old key is not changed.
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getFactorType());
    dbpool.setString(index++, getFactorCode());
    dbpool.setString(index++, getFactorTable());
    dbpool.setString(index++, getRatePeriod());
    
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  public void update() throws Exception
  {

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // Runs the update in its own transaction with rollback and rethrow on failure, like insert()
      // and delete().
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
  public int getInfo(DbPool dbpool, String riskCode,
                     String factorType,
                     String factorCode,
                     String factorTable,
                     String ratePeriod) throws Exception
  {


    int intResult = 0;

    // 准备SQL
    String strSQL = " Select * From PrpDrateFactor Where " +
                    " RiskCode = ?  " +
                    " And FactorType = ?  " +
                    " And FactorCode = ?  " +
                    " And FactorTable = ?  " +
                    " And RatePeriod = ?";

    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, riskCode);
    dbpool.setString(2, factorType);
    dbpool.setString(3, factorCode);
    dbpool.setString(4, factorTable);
    dbpool.setString(5, ratePeriod);
    // Only the first row returned is loaded into this object; further matches are ignored.
    ResultSet resultSet = dbpool.executePreparedQuery();
    if(resultSet.next())
    {
      this.setRiskCode(resultSet.getString("riskCode"));
      this.setFactorType(resultSet.getString("factorType"));
      this.setFactorCode(resultSet.getString("factorCode"));
      this.setFactorName(resultSet.getString("factorName"));
      this.setFactorTable(resultSet.getString("factorTable"));
      this.setFactorColumn(resultSet.getString("factorColumn"));
      this.setFactorFlag(resultSet.getString("factorFlag"));
      this.setValueTable(resultSet.getString("valueTable"));
      this.setValueField1(resultSet.getString("valueField1"));
      this.setValueValue1(resultSet.getString("valueValue1"));
      this.setValueField2(resultSet.getString("valueField2"));
      this.setValueValue2(resultSet.getString("valueValue2"));
      this.setFactorValue(resultSet.getString("factorValue"));
      this.setRateType(resultSet.getString("rateType"));
      // getInt gives 0 for a SQL NULL, so a NULL RateGroupSegment or RateUsualSegment becomes "0"
      // rather than null.
      this.setRateGroupSegment(resultSet.getInt("rateGroupSegment") + "");
      this.setRateUsualSegment(resultSet.getInt("rateUsualSegment") + "");
      this.setRelationFactor(resultSet.getString("relationFactor"));
      this.setValidStatus(resultSet.getString("validStatus"));
      this.setFlag(resultSet.getString("flag"));
      // A date is kept as its yyyy-mm-dd text; a NULL date becomes the text "null" because of the
      // "" concatenation.
      this.setValidDate(resultSet.getDate("validDate") + "");
      this.setRatePeriod(resultSet.getInt("ratePeriod") + "");
      
      intResult = 0;
    }
    else
    {
      intResult = 100;
    }
    // Closing the result set and statement before returning lets the caller reuse the pool for its
    // next statement.
    resultSet.close();
    dbpool.closePreparedStatement();

    return intResult;
  }

  public int getInfo(String riskCode,
                     String factorType,
                     String factorCode,
                     String factorTable,
                     String ratePeriod) throws Exception
  {


    int intResult = 0;
    // Lookup only: a pool is opened on DDCCDATASOURCE but no transaction is started.
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      intResult = this.getInfo(dbpool, riskCode, factorType, factorCode, factorTable, ratePeriod);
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
 
    // strWhere goes after WHERE unchanged, so it must be a full condition; "1=1" counts every row
    // of PrpDrateFactor.
    String strSQL = " SELECT COUNT(*) FROM PrpDrateFactor WHERE " + strWhere;
    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(*) returns one row holding the count in column 1; intCount stays 0 if no row arrives.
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
   * Delegates to the pooled overload on a new pool; SQLException and NamingException are caught
   * only to close the pool before rethrowing, and finally closes it on every path.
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

    PrpDrateFactorSchema prpDrateFactorSchema = null;
    // strSQL is executed as a complete query, so it must return every column read below, e.g. by
    // selecting * from PrpDrateFactor.
    ResultSet resultSet = dbpool.query(strSQL);
    // A new PrpDrateFactorSchema is built per row and added in result order; with no rows the
    // Vector is returned empty.
    while(resultSet.next())
    {
      prpDrateFactorSchema = new PrpDrateFactorSchema();
      prpDrateFactorSchema.setRiskCode(resultSet.getString("riskCode"));
      prpDrateFactorSchema.setFactorType(resultSet.getString("factorType"));
      prpDrateFactorSchema.setFactorCode(resultSet.getString("factorCode"));
      prpDrateFactorSchema.setFactorName(resultSet.getString("factorName"));
      prpDrateFactorSchema.setFactorTable(resultSet.getString("factorTable"));
      prpDrateFactorSchema.setFactorColumn(resultSet.getString("factorColumn"));
      prpDrateFactorSchema.setFactorFlag(resultSet.getString("factorFlag"));
      prpDrateFactorSchema.setValueTable(resultSet.getString("valueTable"));
      prpDrateFactorSchema.setValueField1(resultSet.getString("valueField1"));
      prpDrateFactorSchema.setValueValue1(resultSet.getString("valueValue1"));
      prpDrateFactorSchema.setValueField2(resultSet.getString("valueField2"));
      prpDrateFactorSchema.setValueValue2(resultSet.getString("valueValue2"));
      prpDrateFactorSchema.setFactorValue(resultSet.getString("factorValue"));
      prpDrateFactorSchema.setRateType(resultSet.getString("rateType"));
      // Column labels are matched without regard to case by JDBC, so "RateGroupSegment" here reads
      // the same column as "rateGroupSegment" in getInfo; NULL becomes "0".
      prpDrateFactorSchema.setRateGroupSegment(resultSet.getInt("RateGroupSegment") + "");
      prpDrateFactorSchema.setRateUsualSegment(resultSet.getInt("RateUsualSegment") + "");
      prpDrateFactorSchema.setRelationFactor(resultSet.getString("relationFactor"));
      prpDrateFactorSchema.setValidStatus(resultSet.getString("validStatus"));
      prpDrateFactorSchema.setFlag(resultSet.getString("flag"));
      // Same text conversions as getInfo: dates to yyyy-mm-dd or "null", RatePeriod NULL to "0".
      prpDrateFactorSchema.setValidDate(resultSet.getDate("validDate") + "");
      prpDrateFactorSchema.setRatePeriod(resultSet.getInt("ratePeriod") + "");
      vector.add(prpDrateFactorSchema);
    }
    resultSet.close();
    return vector;
  }
  public static void main(String[] args)
  {

  }
}
