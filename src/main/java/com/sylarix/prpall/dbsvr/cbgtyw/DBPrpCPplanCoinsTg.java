/*
 * Stores and reads rows of table PrpCPplanCoinsTg for the fields held by the inherited schema.
 * Most operations come in two forms. One form takes the caller's DbPool and only binds and runs
 * SQL. The other opens its own pool on the data source named by config key DDCCDATASOURCE, runs
 * the first form (inside a transaction for writes) and closes the pool. Insert and update write
 * this object's own fifteen fields, while getInfo and getInfoSpecial load one matching row back
 * into them. The finder methods run caller-supplied SQL and return Vectors of new
 * PrpCPplanCoinsSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPplanCoinsSchema;
import com.sylarix.prpall.schematg.PrpCPplanCoinsTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Instance state is the single row that insert and update write and that getInfo or getInfoSpecial
 * fill; the getters and setters come from PrpCPplanCoinsTgSchema.
 */
public class DBPrpCPplanCoinsTg extends PrpCPplanCoinsTgSchema
  {
	  public DBPrpCPplanCoinsTg()
	  {
		  super();
	  }
    /**
     * Begins, commits and closes nothing, so the caller owns the transaction and connection. The
     * fifteen placeholders are filled in column-list order by the incrementing index, so adding or
     * moving a column means moving its setter to the same position.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = " Insert Into PrpCPplanCoinsTg"
            + "( PolicyNo, EndorseNo, SerialNo, coinscode,"
            + " PayNo, PayReason, PlanDate, Currency, PlanFee, PlanRate,"
            + " DelinquentFee, Flag, PlanStartDate, NoTaxPremium, TaxFee) values"
            + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getCoinsCode());
        dbpool.setLong(index++, getPayNo());
        dbpool.setString(index++, getPayReason());
        dbpool.setDateTime(index++, getPlanDate());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getPlanFee());
        dbpool.setDouble(index++, getPlanRate());
        dbpool.setDouble(index++, getDelinquentFee());
        dbpool.setString(index++,getFlag());
        dbpool.setDateTime(index++, getPlanStartDate());
        dbpool.setString(index++, getNoTaxPremium());
        dbpool.setString(index++, getTaxFee());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

  /**
   * Runs insert(dbpool) in one transaction on a fresh pool; on any exception it rolls back and
   * rethrows the same exception, and the finally block closes the pool whether the call succeeds
   * or fails.
   */
  public void insert() throws Exception
  {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e)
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
   * Removes every row matching both PolicyNo and SerialNo inside the caller's transaction, so more
   * than one row goes if that pair repeats; serialNo is handed to setLong as the string received.
   */
  public void delete(DbPool dbpool ,String policyNo, String serialNo )
                     throws Exception
  {
    String strSQL = " Delete From PrpCPplanCoinsTg Where PolicyNo = ? And SerialNo = ?";

    int index = 1;

    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, policyNo);
    dbpool.setLong(index++, serialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Doubles each single quote so the value stays inside the quoted literal that getInfo and
   * getInfoSpecial build, so O'Neil becomes O''Neil. Null passes through, and appending a null
   * String to a StringBuilder writes the text null.
   */
  private static String quoteLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Same open, transaction, rollback and close sequence as insert(), around delete(dbpool, ...).
   */
  public void delete(String policyNo, String serialNo) throws Exception
  {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try
    {
      dbpool.beginTransaction();
      delete(dbpool,policyNo, serialNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e)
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
   * The WHERE clause binds the object's current PolicyNo and SerialNo, the same values written by
   * SET, so this cannot move a row to a new key. It rewrites all fifteen columns of rows already
   * holding that key and changes nothing if none exists.
   */
  public void update(DbPool dbpool) throws Exception
  {
    String strSQL = " Update PrpCPplanCoinsTg Set "
      + "PolicyNo = ?, EndorseNo = ?, SerialNo = ?, CoinsCode = ?"
      + ", PayNo = ?, PayReason = ?, PlanDate = ?, Currency = ?, PlanFee = ?, PlanRate = ?"
      + ", DelinquentFee = ?, Flag = ?, PlanStartDate = ?, NoTaxPremium = ?, TaxFee = ? "
      + "Where PolicyNo = ? And SerialNo = ?";

    int index = 1;

    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getEndorseNo());
    dbpool.setLong(index++, getSerialNo());
    dbpool.setString(index++, getCoinsCode());
    dbpool.setLong(index++, getPayNo());
    dbpool.setString(index++, getPayReason());
    dbpool.setDateTime(index++, getPlanDate());
    dbpool.setString(index++, getCurrency());
    dbpool.setDouble(index++, getPlanFee());
    dbpool.setDouble(index++, getPlanRate());
    dbpool.setDouble(index++, getDelinquentFee());
    dbpool.setString(index++,getFlag());
    dbpool.setDateTime(index++, getPlanStartDate());
    dbpool.setString(index++, getNoTaxPremium());
    dbpool.setString(index++, getTaxFee());
    // Parameters 16 and 17 feed the WHERE clause, after the fifteen SET values.
    dbpool.setString(index++, getPolicyNo());
    dbpool.setLong(index++, getSerialNo());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Runs update(dbpool) in its own transaction, rolling back and rethrowing on failure.
   */
  public void update() throws Exception
  {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try
    {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e)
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
   * Builds the SQL as text: policyNo is quoted through quoteLiteral and serialNo is trimmed and
   * parsed to a long. So " 12 " becomes And SerialNo = 12, while a null or non-numeric serialNo
   * throws before any query runs. Returns 0 after copying the first row into this object, or 100
   * with the fields untouched when no row matches.
   */
  public int getInfo(DbPool dbpool,String policyNo, String serialNo ) throws Exception
  {
    int intResult = 0;

    String strSQL = new StringBuilder(" Select * From PrpCPplanCoinsTg Where PolicyNo = '").append(quoteLiteral(policyNo)).append("'").
                   append(" And SerialNo = ").append(Long.parseLong(serialNo.trim())).toString();
   
    ResultSet resultSet = dbpool.query(strSQL);

    if(resultSet.next())
    {
      this.setPolicyNo(resultSet.getString("policyNo"));
      this.setEndorseNo(resultSet.getString("endorseNo"));
      // Numeric columns are read with getInt or getDouble and turned into text; JDBC reads SQL
      // NULL as 0 or 0.0, so a NULL is stored as "0" or "0.0".
      this.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
      this.setCoinsCode(resultSet.getString("coinsCode"));
      this.setPayNo(new StringBuilder().append(resultSet.getInt("payNo")).toString());
      this.setPayReason(resultSet.getString("payReason"));
      // getDate gives null for a NULL column, and appending null to a StringBuilder yields the
      // text null, which is what the setter receives.
      this.setPlanDate(new StringBuilder().append(resultSet.getDate("planDate")).toString());
      this.setCurrency(resultSet.getString("currency"));
      this.setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee")).toString());
      this.setPlanRate(new StringBuilder(String.valueOf(resultSet.getDouble("planRate"))).toString());
      this.setDelinquentFee(new StringBuilder().append(resultSet.getDouble("delinquentFee")).toString());
      this.setFlag(resultSet.getString("flag"));
      this.setPlanStartDate(new StringBuilder().append(resultSet.getDate("planStartDate")).toString());
      this.setNoTaxPremium(resultSet.getString("noTaxPremium"));
      this.setTaxFee(resultSet.getString("taxFee"));

      intResult = 0;
    }
    else
    {
    intResult = 100;
    }
    
    resultSet.close();

    return intResult;
  }

  /**
   * Reads without a transaction; the finally block closes the pool whether the lookup returns or
   * throws.
   */
  public int getInfo(String policyNo,String serialNo) throws Exception
  {
    DbPool dbpool = new DbPool();

    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

    int intResult = 0;

    dbpool.open(strDataSource);

    try
    {
      intResult = getInfo(dbpool, policyNo, serialNo);
      dbpool.close();
    }
    catch(Exception e)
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
   * Empty body, as are fetch and close below; calling them has no effect.
   */
  public void open(String strSQL) {}
    
  public void fetch(int sizeFetch)
  {}

  public void close() {  }

  /**
   * Appends strWhere verbatim after WHERE, so the caller supplies a whole condition such as
   * PolicyNo = 'X'. The statement then passes through SqlUtils.getWherePartForGetCount before it
   * runs. The result stays 0 when the query returns no row.
   */
  public int getCount(DbPool dbpool,String strWhere) throws Exception
    {
      int intCount = 0;
      String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPplanCoinsTg WHERE ").append(strWhere).toString();
           
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
      
      ResultSet resultSet= dbpool.query(strSQL);
      
      if (resultSet.next())
      { intCount = resultSet.getInt(1);
        resultSet.close();
      }

      return intCount;
    }

    /**
     * Opens its own pool, delegates to getCount(dbpool, strWhere) and closes the pool in the
     * finally block.
     */
    public int getCount(String strWhere) throws Exception
    {
      int intCount = 0;
      DbPool dbpool = new DbPool();

      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

      try
      {
        intCount = getCount(dbpool,strWhere);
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

    return intCount;
    }

  /**
   * 按查询语句获取计划缴费记录
   *
   * @param strSQL String
   * @return Vector
   * @exception SQLException
   * @exception NamingException
   */
  public Vector findByConditions(String strSQL) throws Exception, 
      SQLException, NamingException
  {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    // Only SQLException and NamingException have their own catch blocks; any other exception still
    // passes through the finally block, which closes the pool.
    try
    {
      vector = findByConditions(dbpool, strSQL);

      dbpool.close();
    }
    catch (SQLException ex)
    {
      dbpool.close();
      throw ex;
    }
    catch (NamingException ne)
    {
      dbpool.close();
      throw ne;
    }
    finally
    {
      dbpool.close();
    }

    return vector;
  }
/**
 * 按查询语句获取计划缴费记录
 *
 * @param dbpool DbPool
 * @param strSQL String
 * @return Vector
 * @exception SQLException
 * @exception NamingException
 */
public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
    NamingException
{
  Vector vector = new Vector();

  PrpCPplanCoinsSchema prpCplanSchema = null;
  
// Runs strSQL exactly as given. Each result row must expose all fifteen labels read below, because
// reading an absent label throws SQLException. Each row becomes a new PrpCPplanCoinsSchema, so the
// Vector holds one element per row and is empty when nothing matches.
ResultSet resultSet = dbpool.query(strSQL);

while (resultSet.next())
{
  prpCplanSchema = new PrpCPplanCoinsSchema();
  prpCplanSchema.setPolicyNo(resultSet.getString("policyNo"));
  prpCplanSchema.setEndorseNo(resultSet.getString("endorseNo"));
  prpCplanSchema.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
  prpCplanSchema.setCoinsCode(resultSet.getString("CoinsCode"));
  prpCplanSchema.setPayNo(new StringBuilder().append(resultSet.getInt("payNo")).toString());
  prpCplanSchema.setPayReason(resultSet.getString("payReason"));
  prpCplanSchema.setPlanDate(new StringBuilder().append(resultSet.getDate("planDate")).toString());
  prpCplanSchema.setCurrency(resultSet.getString("currency"));
  prpCplanSchema.setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee")).toString());
  prpCplanSchema.setPlanRate(new StringBuilder(String.valueOf(resultSet.getDouble("planRate"))).toString());
  prpCplanSchema.setDelinquentFee(new StringBuilder().append(resultSet.getDouble("delinquentFee")).toString());
  prpCplanSchema.setFlag(resultSet.getString("flag"));
  prpCplanSchema.setPlanStartDate(new StringBuilder().append(resultSet.getDate("planStartDate")).toString());
  prpCplanSchema.setNoTaxPremium(resultSet.getString("noTaxPremium"));
  prpCplanSchema.setTaxFee(resultSet.getString("taxFee"));
  vector.add(prpCplanSchema);
}
resultSet.close();

  return vector;
}
/**
 * 获取汇总的计划缴费金额
 *
 * @param strSQL String
 * @return Vector
 * @exception SQLException
 * @exception NamingException
 */
public Vector findSumPlanFee(String strSQL) throws Exception, 
SQLException, NamingException
{
Vector vector = new Vector();
DbPool dbpool = new DbPool();
dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

// Same close handling as findByConditions(String): SQLException and NamingException are caught and
// rethrown, and the finally block closes the pool on any exit.
try
{
vector = findSumPlanFee(dbpool, strSQL);

dbpool.close();
}
catch (SQLException ex)
{
dbpool.close();
throw ex;
}
catch (NamingException ne)
{
dbpool.close();
throw ne;
}
finally
{
dbpool.close();
}

return vector;
}
/**
 * 获取汇总的计划缴费金额
 *
 * @param dbpool DbPool
 * @param strSQL String
 * @return Vector
 * @exception SQLException
 * @exception NamingException
 */
public Vector findSumPlanFee(DbPool dbpool, String strSQL) throws SQLException,
NamingException
{
Vector vector = new Vector();

PrpCPplanCoinsSchema prpCplanSchema = null;

// Reads only policyNo, endorseNo, currency and planFee, so the caller's query must return columns
// with those labels, for example a SUM aliased as planFee. The other schema fields are not set.
ResultSet resultSet = dbpool.query(strSQL);
while (resultSet.next())
{
prpCplanSchema = new PrpCPplanCoinsSchema();
prpCplanSchema.setPolicyNo(resultSet.getString("policyNo"));
prpCplanSchema.setEndorseNo(resultSet.getString("endorseNo"));
prpCplanSchema.setCurrency(resultSet.getString("currency"));
prpCplanSchema.setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee")).toString());

vector.add(prpCplanSchema);
}
resultSet.close();
return vector;
}
/**
 * Translates payRefReason through transPayRefReason before matching PayReason, so passing ES3
 * looks up rows stored with RS3. Like getInfo, it returns 0 after filling this object from the
 * first matching row, or 100 when none match. With several matches the database decides which row
 * comes first.
 */
public int getInfoSpecial(DbPool dbpool, String policyNo, String payRefReason)
  throws Exception
{
int intResult = 0;

String oldPayRefReason = transPayRefReason(payRefReason);

String strSQL = new StringBuilder(" Select * From PrpCPplanCoinsTg Where PolicyNo = '").append(quoteLiteral(policyNo)).append("'").
               append(" And PayReason = ").append("'").append(quoteLiteral(oldPayRefReason)).append("'").toString();

ResultSet resultSet = dbpool.query(strSQL);

if(resultSet.next())
{
  this.setPolicyNo(resultSet.getString("policyNo"));
  this.setEndorseNo(resultSet.getString("endorseNo"));
  this.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
  this.setCoinsCode(resultSet.getString("CoinsCode"));
  this.setPayNo(new StringBuilder().append(resultSet.getInt("payNo")).toString());
  this.setPayReason(resultSet.getString("payReason"));
  this.setPlanDate(new StringBuilder().append(resultSet.getDate("planDate")).toString());
  this.setCurrency(resultSet.getString("currency"));
  this.setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee")).toString());
  this.setPlanRate(new StringBuilder(String.valueOf(resultSet.getDouble("planRate"))).toString());
  this.setDelinquentFee(new StringBuilder().append(resultSet.getDouble("delinquentFee")).toString());
  this.setFlag(resultSet.getString("flag"));
  this.setPlanStartDate(new StringBuilder().append(resultSet.getDate("planStartDate")).toString());
  this.setNoTaxPremium(resultSet.getString("noTaxPremium"));
  this.setTaxFee(resultSet.getString("taxFee"));
  
  intResult = 0;
}
else
{
intResult = 100;
}

resultSet.close();

return intResult;
}
//将收付原因代码转换为计划表中对应的原因代码
public String transPayRefReason(String payRefReason) throws Exception
{
  String oldPayRefReason = payRefReason;
   
  if(payRefReason.equals("P81"))
  {
    oldPayRefReason = "R10";
  }
  else if(payRefReason.equals("ES3"))
  {
    oldPayRefReason = "RS3";
  }
  else if(payRefReason.equals("ES4"))
  {
    oldPayRefReason = "RS4";
  }
  else if(payRefReason.equals("ES5"))
  {
    oldPayRefReason = "RS5";
  }
  else if(payRefReason.equals("GE81"))
  {
    oldPayRefReason = "GP81";
  }
  else
  {  
    oldPayRefReason = payRefReason;
  }
  return oldPayRefReason;
}
  /**
   * Empty body, so running the class as a program does nothing.
   */
  public static void main(String[] args)
  {
   
  }
}
