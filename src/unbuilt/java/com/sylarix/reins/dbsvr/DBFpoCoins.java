/*
 * Maps one FpoCoins row, keyed by EndorNo and CoinsCode, to and from the fields inherited from
 * FpoCoinsSchema by building SQL text and running it on a DbPool. Each operation comes in two
 * forms. One takes a caller's DbPool and leaves the connection and transaction to the caller. The
 * other opens its own pool on the data source named by the DDCCDATASOURCE setting, delegates to
 * the first, and closes the pool. Writes read the current field values through getters, while
 * getInfo copies a row back into the same fields, so a load, some setters and then update rewrite
 * that row; findByConditions instead returns new schema objects and leaves this object's fields as
 * they were.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoCoinsSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>描述: 数据库处理对象类</p>
 */

public class DBFpoCoins extends FpoCoinsSchema
{

  /**
   * Builds the insert from the current fields, so the column list and the value list must stay in
   * the same order. Every value goes through sqlValue, so a number such as a ShareRate of "0.25"
   * is sent as the quoted text '0.25' and a null field as SQL null. Nothing is committed here; the
   * caller's transaction decides.
   */
  public void insert(DbPool dbpool) throws Exception
  {
    String strSQL = " Insert Into FpoCoins( "
           + "EndorNo, "
           + "NoticeNo, "
           + "PolicyNo, "
           + "SerialNo, "
           + "CoinsType, "
           + "CoinsCode, "
           + "CoinsName, "
           + "ShareRate, "
           + "RetentionRate, "
           + "RetentionFlag, "
           + "Flag)"
          + " values(" + sqlValue(getEndorNo()) +","+ sqlValue(getNoticeNo()) +","+ sqlValue(getPolicyNo()) +","+ sqlValue(getSerialNo()) +","+ sqlValue(getCoinsType()) +","+ sqlValue(getCoinsCode()) +","+ sqlValue(getCoinsName()) +","+ sqlValue(getShareRate()) +","+ sqlValue(getRetentionRate()) +","+ sqlValue(getRetentionFlag()) +","+ sqlValue(getFlag()) +")";
      dbpool.insert(strSQL);
  }

  /**
   * Runs insert(dbpool) in a transaction of its own: commit on success, rollback and rethrow on
   * any exception, and the pool is closed in finally either way.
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
    catch(Exception ex)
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
   * Removes every row matching both keys. A null key is concatenated as the text 'null', so it
   * never matches a SQL NULL column.
   */
  public void delete(DbPool dbpool, String EndorNo,String CoinsCode) throws Exception
  {
  String strSQL = " Delete From FpoCoins Where EndorNo = '"+escapeSql(EndorNo)+"' And CoinsCode = " 
                 + "'"+escapeSql(CoinsCode)+"'";
    dbpool.delete(strSQL);
  }

  public void delete(String EndorNo,String CoinsCode) throws Exception
  {
    DbPool dbpool = new DbPool();    
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      delete(dbpool, EndorNo, CoinsCode);
      dbpool.commitTransaction();    
	dbpool.close();
    }
    catch(Exception ex)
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
   * Every column is set from the fields, the key columns included, and the WHERE clause uses the
   * same EndorNo and CoinsCode getters, so the keys are rewritten with their own values. Moving a
   * row to another key therefore needs a delete followed by an insert.
   */
  public void update(DbPool dbpool) throws Exception
  {
    String strSQL = " Update FpoCoins Set "
           + "EndorNo = " + sqlValue(getEndorNo()) + "," 
           + " NoticeNo = " + sqlValue(getNoticeNo()) + "," 
           + " PolicyNo = " + sqlValue(getPolicyNo()) + "," 
           + " SerialNo = " + sqlValue(getSerialNo()) + "," 
           + " CoinsType = " + sqlValue(getCoinsType()) + "," 
           + " CoinsCode = " + sqlValue(getCoinsCode()) + "," 
           + " CoinsName = " + sqlValue(getCoinsName()) + "," 
           + " ShareRate = " + sqlValue(getShareRate()) + "," 
           + " RetentionRate = " + sqlValue(getRetentionRate()) + "," 
           + " RetentionFlag = " + sqlValue(getRetentionFlag()) + "," 
           + " Flag = " + sqlValue(getFlag()) 
          + " Where EndorNo = " + "'"+escapeSql(getEndorNo())+"'" + " And CoinsCode = " 
                 + "'"+escapeSql(getCoinsCode())+"'";
      dbpool.update(strSQL);
  }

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
    catch(Exception ex)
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
   * Returns 0 and fills this object's fields from the first matching row, or returns 100 and
   * leaves the fields unchanged when nothing matches.
   */
  public int getInfo(DbPool dbpool, String EndorNo,String CoinsCode) throws Exception
  {
     int intResult = 0;
     String strSQL =" Select * From FpoCoins Where EndorNo = '"+ escapeSql(EndorNo) +"' " +"And CoinsCode = " 
                 + "'"+ escapeSql(CoinsCode) +"'";
     ResultSet rs = dbpool.query(strSQL);
    if (rs.next())
    {
         setEndorNo(rs.getString("endorNo"));
     setNoticeNo(rs.getString("noticeNo"));
     setPolicyNo(rs.getString("policyNo"));
     // serialNo is read as an int and turned into text, so 7 becomes "7" and SQL NULL becomes "0".
     setSerialNo((new StringBuilder()).append(rs.getInt("serialNo")).toString());
     setCoinsType(rs.getString("coinsType"));
     setCoinsCode(rs.getString("coinsCode"));
     setCoinsName(rs.getString("coinsName"));
     // Rates are read as double, so a stored 0.25 becomes "0.25", a whole 1 becomes "1.0" and SQL
     // NULL becomes "0.0".
     setShareRate((new StringBuilder()).append(rs.getDouble("shareRate")).toString());
     setRetentionRate((new StringBuilder()).append(rs.getDouble("retentionRate")).toString());
     setRetentionFlag(rs.getString("retentionFlag"));
     setFlag(rs.getString("flag"));
       intResult =0;
    }
    else
    {
      intResult = 100;
    }
    rs.close();
    return intResult;
  }

  /**
   * Read-only, so no transaction is opened; the 0 or 100 result is passed through unchanged.
   */
  public int getInfo(String EndorNo,String CoinsCode) throws Exception
  {
     int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo(dbpool,EndorNo,CoinsCode);
	dbpool.close();
    }
    catch(Exception ex)
    {
      dbpool.close();
        throw ex;  
    }
    finally
    {
      dbpool.close();      
    }
    return  intResult;
  }

  public void open(String strSQL)
  {
  }

  public void fetch(int VCount)
  {
  }

  public void close()
  {
  }
  
  /**
   * strWhere is appended as given, without escaping, so callers pass a complete condition with
   * their own quoting. The assembled text is then handed to SqlUtils.getWherePartForGetCount
   * before it runs. Returns 0 if the query yields no row.
   */
  public  int getCount(DbPool dbpool,String strWhere) throws Exception
  {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM FpoCoins WHERE " + strWhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = dbpool.query(strSQL);
    if (rs.next()) 
    {
      intCount = rs.getInt(1); 
      rs.close();
    }
      return intCount;
  }

  public  int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      intCount = getCount(dbpool, strWhere);
	dbpool.close();
    }
    catch(Exception ex)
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
   * strSQL is a complete query run as given, and its result must carry every column the overload
   * reads by name.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
  {
    Vector v = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      v = findByConditions(dbpool,strSQL);
	dbpool.close();
    }
    catch (SQLException ex)
    {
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
   * Builds one new FpoCoinsSchema per row with the same conversions as getInfo. An empty result
   * gives an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
  {
    Vector v = new Vector();
    ResultSet rs = null;
    FpoCoinsSchema mFpoCoinsSchema = null;
    rs = dbpool.query(strSQL);
    while (rs.next()) 
    {
      mFpoCoinsSchema = new FpoCoinsSchema();
    mFpoCoinsSchema.setEndorNo(rs.getString("endorNo"));
     mFpoCoinsSchema.setNoticeNo(rs.getString("noticeNo"));
     mFpoCoinsSchema.setPolicyNo(rs.getString("policyNo"));
     mFpoCoinsSchema.setSerialNo((new StringBuilder()).append(rs.getInt("serialNo")).toString());
     mFpoCoinsSchema.setCoinsType(rs.getString("coinsType"));
     mFpoCoinsSchema.setCoinsCode(rs.getString("coinsCode"));
     mFpoCoinsSchema.setCoinsName(rs.getString("coinsName"));
     mFpoCoinsSchema.setShareRate((new StringBuilder()).append(rs.getDouble("shareRate")).toString());
     mFpoCoinsSchema.setRetentionRate((new StringBuilder()).append(rs.getDouble("retentionRate")).toString());
     mFpoCoinsSchema.setRetentionFlag(rs.getString("retentionFlag"));
     mFpoCoinsSchema.setFlag(rs.getString("flag"));
      v.add(mFpoCoinsSchema);
    }
    rs.close();
    return v;
  }

  private static String escapeSql(String value)
  {
    // Doubles each single quote so the value can sit inside a quoted literal: ab'c becomes ab''c.
    // A null value comes back as null.
    return value == null ? null : value.replace("'", "''");
  }

  private static String sqlValue(String value)
  {
    // Wraps the escaped value in quotes, so ab'c becomes 'ab''c'; a null value becomes the
    // unquoted keyword null.
    return value == null ? "null" : "'" + escapeSql(value) + "'";
  }

public static void main(String[] args)
  {
  }

}
