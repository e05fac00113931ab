/*
 * Reads and writes rows of the FloReTot table for the fields inherited from FloReTotSchema,
 * through the DbPool database helper. Each data operation comes in two forms: one works on a
 * DbPool the caller supplies and prepares, binds, runs and closes a single statement on it, and
 * the other opens its own pool on the data source named by the DDCCDATASOURCE property, delegates
 * to the first, then closes the pool. The insert, delete and update wrappers also begin a
 * transaction, commit on success, and roll back and rethrow on an exception. Delete, update and
 * getInfo select rows by SCurrency, while getCount and findByConditions run SQL text built by the
 * caller.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloReTotSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFloReTot extends FloReTotSchema
{

  /**
   * 函数名称：UP#insert<br>
   * 函数作用：数据的插入<br>
   * throws Exception<br>
   */
  public void insert(DbPool dbPool) throws Exception{
    // The thirteen placeholders are bound in this column order below, so a new column needs a
    // placeholder and a setString call at the same position.
    String strSQL = 
      " Insert Into FloReTot( RepayNo, ClaimNo, PayNo, RepolicyNo, PolicyNo, RiskCode, SCurrency, PayValue, ExchRate, TCurrency, PayValueEx, Remarks, Flag) values("
      		+ "?,"
            +  "?,"
    		+  "?,"
            +  "?,"
            +  "?,"
            +  "?,"
            +  "?,"
            +  "?,"
            +  "?,"
            +  "?,"
            +  "?,"
            +  "?,"
            +  "?)";
  
    // Holds the 1-based JDBC parameter index and advances after each bind, which is why the binds
    // must follow the column list exactly.
    int i = 1;

    dbPool.prepareStatement(strSQL);

      dbPool.setString(i++, getRepayNo());
      dbPool.setString(i++, getClaimNo());
      dbPool.setString(i++, getPayNo());
      dbPool.setString(i++, getRepolicyNo());
      dbPool.setString(i++, getPolicyNo());
      dbPool.setString(i++, getRiskCode());
      dbPool.setString(i++, getSCurrency());
      // PayValue, ExchRate and PayValueEx are bound from the schema's string getters, although
      // getInfo reads them back with getDouble.
      dbPool.setString(i++, getPayValue());
      dbPool.setString(i++, getExchRate());
      dbPool.setString(i++, getTCurrency());
      dbPool.setString(i++, getPayValueEx());
      dbPool.setString(i++, getRemarks());
      dbPool.setString(i++, getFlag());

    dbPool.executePreparedUpdate();

    // Only the statement is closed; the pool stays open, so a caller can run several operations
    // inside one transaction.
    dbPool.closePreparedStatement();

  }

  /**
   * 函数名称：UP#insert<br>
   * 函数作用：数据的插入<br>
   * throws Exception<br>
   */
  public void insert() throws Exception{
    // The wrapper owns this pool from open to close, so the insert commits on its own and cannot
    // join a caller's transaction.
    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbPool.beginTransaction();

      insert(dbPool);

      dbPool.commitTransaction();
      dbPool.close();
    }
    catch (Exception ex)
    {
      // Rolling back discards the uncommitted insert before the original exception is rethrown to
      // the caller.
      dbPool.rollbackTransaction();
      dbPool.close();
      throw ex;
    } finally
    {
      // The finally block closes the pool on both the success and the failure path.
      dbPool.close();
    }

  }

  /**
   * 函数名称：UP#delete<br>
   * 函数作用：数据的删除<br>
   * throws Exception<br>
   */
  public void delete(DbPool dbPool, String sCurrency) throws Exception{
    // Every row whose SCurrency matches is deleted, not just one.
    String strSQL = " Delete From FloReTot Where SCurrency = ?";

    dbPool.prepareStatement(strSQL);

    dbPool.setString(1, sCurrency);

    dbPool.executePreparedUpdate();

    dbPool.closePreparedStatement();

  }

  /**
   * 函数名称：UP#delete<br>
   * 函数作用：数据的删除<br>
   * throws Exception<br>
   */
  public void delete( String sCurrency) throws Exception{
    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbPool.beginTransaction();

      delete(dbPool, sCurrency);

      dbPool.commitTransaction();

      dbPool.close();
    }
    catch (Exception ex)
    {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw ex;
    } finally
    {
      dbPool.close();
    }

  }

  /**
   * 函数名称：UP#update<br>
   * 函数作用：数据的更新<br>
   * throws Exception<br>
   */
  public void update(DbPool dbPool) throws Exception{
    // All rows with the matching SCurrency receive the same values; SCurrency also appears in the
    // SET list but gets the same value as the key, so it stays unchanged.
    String strSQL =
      " Update FloReTot Set RepayNo = ?, ClaimNo = ?, PayNo = ?, "
      + "RepolicyNo = ?, PolicyNo = ?, RiskCode = ?, "
      + "SCurrency = ?, PayValue = ?, ExchRate = ?, "
      + "TCurrency = ?, PayValueEx = ?, Remarks = ?, "
      + "Flag = ? "
      + "Where SCurrency = ?";
    int i = 1;

    dbPool.prepareStatement(strSQL);

      dbPool.setString(i++, getRepayNo());
      dbPool.setString(i++, getClaimNo());
      dbPool.setString(i++, getPayNo());
      dbPool.setString(i++, getRepolicyNo());
      dbPool.setString(i++, getPolicyNo());
      dbPool.setString(i++, getRiskCode());
      dbPool.setString(i++, getSCurrency());
      dbPool.setString(i++, getPayValue());
      dbPool.setString(i++, getExchRate());
      dbPool.setString(i++, getTCurrency());
      dbPool.setString(i++, getPayValueEx());
      dbPool.setString(i++, getRemarks());
      dbPool.setString(i++, getFlag());

      // The fourteenth parameter fills the WHERE clause with the object's current SCurrency.
      dbPool.setString(i++, getSCurrency());


    dbPool.executePreparedUpdate();

    dbPool.closePreparedStatement();

  }

  /**
   * 函数名称：UP#update<br>
   * 函数作用：数据的更新<br>
   * syemessage Exception<br>
   */
  public void update() throws Exception{
    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // The update runs inside this pool's transaction and is committed only if update(dbPool)
      // returns normally.
      dbPool.beginTransaction();

      update(dbPool);

      dbPool.commitTransaction();

      dbPool.close();
    }
    catch (Exception ex)
    {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw ex;
    } finally
    {
      dbPool.close();
    }
  }

  /**
   * 函数名称：DB#getInfo<br>
   * 函数作用：获得数据库信息到本对象前台<br>
   * return int<br>
   * throws Exception<br>
   */
  public int getInfo(DbPool dbPool, String sCurrency) throws Exception{
    // The result code is 0 when a row was loaded and 100 when none matched.
    int intResult = 0;

    String strSQL = " Select * From FloReTot Where SCurrency = ?";

    dbPool.prepareStatement(strSQL);

    dbPool.setString(1, sCurrency);


    ResultSet rs = dbPool.executePreparedQuery();

    // If several rows share this SCurrency, only the first one returned is copied into this
    // object.
    if (rs.next())
    {
      setRepayNo(rs.getString("repayNo"));
      setClaimNo(rs.getString("claimNo"));
      setPayNo(rs.getString("payNo"));
      setRepolicyNo(rs.getString("repolicyNo"));
      setPolicyNo(rs.getString("policyNo"));
      setRiskCode(rs.getString("riskCode"));
      setSCurrency(rs.getString("sCurrency"));
      // getDouble yields 0 for SQL NULL, so a NULL amount becomes "0.0", and a stored 12.5 becomes
      // "12.5".
      setPayValue(rs.getDouble("payValue") + "");
      setExchRate(rs.getDouble("exchRate") + "");
      setTCurrency(rs.getString("tCurrency"));
      setPayValueEx(rs.getDouble("payValueEx") + "");
      setRemarks(rs.getString("remarks"));
      setFlag(rs.getString("flag"));
    }
    else
    {
      // The fields keep whatever values they had before the call, so callers must check for 100.
      intResult = 100;
    }

    rs.close();

    dbPool.closePreparedStatement();

    return intResult;
  }

  /**
   * 函数名称：DB#getInfo<br>
   * 函数作用：获得数据库信息到本对象前台<br>
   * return int<br>
   * syemessage Exception<br>
   */
  public int getInfo(String sCurrency) throws Exception{
    int intResult = 0;


    DbPool dbPool = new DbPool();
    // The read needs no transaction, so this wrapper only opens and closes the pool.
    String DATASOURCE = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(DATASOURCE);
    try
    {
      intResult = getInfo(dbPool, sCurrency);
      dbPool.close();
    }
    catch (Exception ex)
    {
      dbPool.close();
      throw ex;
    } finally
    {
      dbPool.close();
    }
    return intResult;
  }

  /**
   * 函数名称：ST#open<br>
   * 函数作用：空实现<br>
   */
  public void open(String strSQL){

  }

  /**
   * 函数名称：ST#fetch<br>
   * 函数作用：空实现<br>
   */
  public void fetch(int intFecthCount){

  }

  /**
   * Like open and fetch, this has an empty body.
   */
  public void close(){

  }

  /**
   * 函数名称：ST#getCount<br>
   * 函数作用：根据传入的条件字符串，返回查询到的记录数<br>
   * param strWhere, String, 查询条件<br>
   * return int<br>
   */
  public int getCount(DbPool dbPool, String strWhere) throws Exception{
    int intCount = 0;

    // strWhere is appended verbatim after WHERE: for example "Flag = '1'" gives " SELECT COUNT(*)
    // FROM FloReTot WHERE Flag = '1'", and an empty string leaves a bare WHERE, which is not valid
    // SQL.
    String strSQL = new StringBuilder(
    " SELECT COUNT(*) " +
    "FROM FloReTot WHERE ").append(strWhere
       ).toString();

    ResultSet rs = dbPool.query(strSQL);

    // COUNT(*) returns exactly one row, so this branch reads the count and closes the result set.
    if (rs.next()){
      intCount = rs.getInt(1);

      rs.close();
    }

    return intCount;
  }

  /**
   * 函数名称：ST#getCount<br>
   * 函数作用：根据传入的条件字符串，返回查询到的记录数<br>
   * param strWhere, String, 查询条件<br>
   * return int<br>
   * syemessage Exception<br>
   */
  public int getCount(String strWhere) throws Exception{
    int intCount = 0;

    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      intCount = getCount(dbPool, strWhere);

      dbPool.close();
    }
    catch (Exception ex){
      dbPool.close();
      throw ex;
    } finally
    {
      dbPool.close();
    }

    return intCount;
  }

  /**
   * 函数名称：DB#findByConditions<br>
   * 函数作用：根据传入的查询语句，返回数据对象集合<br>
   * param strSQL String, 完整的查询语句<br>
   * return Vector<br>
   * syemessage Exception<br>
   */
  public Vector findByConditions(String strSQL) throws Exception,SQLException,
      NamingException
  {
    Vector vct = new Vector();

    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // Only SQLException and NamingException are caught explicitly; any other exception still
      // reaches the finally block, which closes the pool.
      vct = findByConditions(dbPool ,strSQL);
      dbPool.close();
    }
    catch (SQLException ex)
    {
      dbPool.close();
      throw ex;
    }catch (NamingException ex)
    {
      dbPool.close();
      throw ex;
    }
    finally
    {
      dbPool.close();
    }

    return vct;
  }

  /**
   * strSQL must be a complete SELECT that returns every column read below by name, or getString or
   * getDouble fails for the missing column.
   */
  public Vector findByConditions(DbPool con , String strSQL) throws SQLException,
      NamingException
  {
    Vector vct = new Vector();
    FloReTotSchema chSet = null;


      ResultSet rs = null;

        rs = con.query(strSQL);
        while (rs.next()) {
          // A new schema object is created for each row, so the returned Vector holds separate
          // records and this object's own fields are left unchanged.
          chSet = new FloReTotSchema();
          chSet.setRepayNo(rs.getString("repayNo"));
          chSet.setClaimNo(rs.getString("claimNo"));
          chSet.setPayNo(rs.getString("payNo"));
          chSet.setRepolicyNo(rs.getString("repolicyNo"));
          chSet.setPolicyNo(rs.getString("policyNo"));
          chSet.setRiskCode(rs.getString("riskCode"));
          chSet.setSCurrency(rs.getString("sCurrency"));
          chSet.setPayValue(rs.getDouble("payValue") + "");
          chSet.setExchRate(rs.getDouble("exchRate") + "");
          chSet.setTCurrency(rs.getString("tCurrency"));
          chSet.setPayValueEx(rs.getDouble("payValueEx") + "");
          chSet.setRemarks(rs.getString("remarks"));
          chSet.setFlag(rs.getString("flag"));
          vct.add(chSet);
        }
        // The result set is closed only after the loop finishes; if an exception is thrown inside
        // the loop, this line is skipped.
        rs.close();


    return vct;
  }

  /**
   * The entry point has an empty body and does nothing when run.
   */
  public static void main(String args[]){

  }

}
