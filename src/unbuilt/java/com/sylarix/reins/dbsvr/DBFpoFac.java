/*
 * Maps FpoFac rows, addressed by ReendorNo alone, to and from the fields inherited from
 * FpoFacSchema by building SQL text and running it on a DbPool. Each operation has a form that
 * takes a caller's DbPool and leaves the connection and transaction to the caller, and a form that
 * opens its own pool on the DDCCDATASOURCE data source, delegates, and closes the pool. Insert and
 * update read the current fields through getters, and getInfo writes a row back into them.
 * findByConditions returns new FpoFacSchema objects and leaves this object untouched. Integer,
 * decimal and date columns are held as text and converted on each read.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoFacSchema;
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

public class DBFpoFac extends FpoFacSchema
{

  /**
   * Lists 23 columns and 23 sqlValue calls in matching order; adding a column means adding it to
   * both lists at the same position. Every value is sent quoted or as null, so numeric and date
   * columns receive text such as '0.15' that the database has to convert. Nothing is committed
   * here.
   */
  public void insert(DbPool dbpool) throws Exception
  {
    String strSQL = " Insert Into FpoFac( "
           + "ReendorNo, "
           + "RepolicyNo, "
           + "ReinsNo, "
           + "ReinsType, "
           + "ReinsCode, "
           + "ReinsName, "
           + "FReinsCode, "
           + "FReinsName, "
           + "PayCode, "
           + "PayName, "
           + "OfferedLine, "
           + "SignedLine, "
           + "OfferedComm, "
           + "SignedComm, "
           + "TaxRate, "
           + "OthRate, "
           + "CommitFlag, "
           + "CommitDate, "
           + "CurrencyFlag, "
           + "NetFlag, "
           + "FacFlag, "
           + "CalFlag, "
           + "Flag)"
          + " values(" + sqlValue(getReendorNo()) +","+ sqlValue(getRepolicyNo()) +","+ sqlValue(getReinsNo()) +","+ sqlValue(getReinsType()) +","+ sqlValue(getReinsCode()) +","+ sqlValue(getReinsName()) +","+ sqlValue(getFReinsCode()) +","+ sqlValue(getFReinsName()) +","+ sqlValue(getPayCode()) +","+ sqlValue(getPayName()) +","+ sqlValue(getOfferedLine()) +","+ sqlValue(getSignedLine()) +","+ sqlValue(getOfferedComm()) +","+ sqlValue(getSignedComm()) +","+ sqlValue(getTaxRate()) +","+ sqlValue(getOthRate()) +","+ sqlValue(getCommitFlag()) +","+ sqlValue(getCommitDate()) +","+ sqlValue(getCurrencyFlag()) +","+ sqlValue(getNetFlag()) +","+ sqlValue(getFacFlag()) +","+ sqlValue(getCalFlag()) +","+ sqlValue(getFlag()) +")";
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
   * Removes every row whose ReendorNo matches, not just one. A null argument is concatenated as
   * the text 'null' and never matches a SQL NULL column.
   */
  public void delete(DbPool dbpool, String ReendorNo) throws Exception
  {
  String strSQL = " Delete From FpoFac Where ReendorNo = '"+escapeSql(ReendorNo)+"'";
    dbpool.delete(strSQL);
  }

  public void delete(String ReendorNo) throws Exception
  {
    DbPool dbpool = new DbPool();    
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      delete(dbpool, ReendorNo);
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
   * The WHERE clause filters on ReendorNo only, so every row sharing that value receives all 23
   * field values, including the ReendorNo itself, which is rewritten with its own value.
   */
  public void update(DbPool dbpool) throws Exception
  {
    String strSQL = " Update FpoFac Set "
           + "ReendorNo = " + sqlValue(getReendorNo()) + "," 
           + " RepolicyNo = " + sqlValue(getRepolicyNo()) + "," 
           + " ReinsNo = " + sqlValue(getReinsNo()) + "," 
           + " ReinsType = " + sqlValue(getReinsType()) + "," 
           + " ReinsCode = " + sqlValue(getReinsCode()) + "," 
           + " ReinsName = " + sqlValue(getReinsName()) + "," 
           + " FReinsCode = " + sqlValue(getFReinsCode()) + "," 
           + " FReinsName = " + sqlValue(getFReinsName()) + "," 
           + " PayCode = " + sqlValue(getPayCode()) + "," 
           + " PayName = " + sqlValue(getPayName()) + "," 
           + " OfferedLine = " + sqlValue(getOfferedLine()) + "," 
           + " SignedLine = " + sqlValue(getSignedLine()) + "," 
           + " OfferedComm = " + sqlValue(getOfferedComm()) + "," 
           + " SignedComm = " + sqlValue(getSignedComm()) + "," 
           + " TaxRate = " + sqlValue(getTaxRate()) + "," 
           + " OthRate = " + sqlValue(getOthRate()) + "," 
           + " CommitFlag = " + sqlValue(getCommitFlag()) + "," 
           + " CommitDate = " + sqlValue(getCommitDate()) + "," 
           + " CurrencyFlag = " + sqlValue(getCurrencyFlag()) + "," 
           + " NetFlag = " + sqlValue(getNetFlag()) + "," 
           + " FacFlag = " + sqlValue(getFacFlag()) + "," 
           + " CalFlag = " + sqlValue(getCalFlag()) + "," 
           + " Flag = " + sqlValue(getFlag()) 
          + " Where ReendorNo = " + "'"+escapeSql(getReendorNo())+"'";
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
   * Returns 0 and fills this object's fields from the first row returned for ReendorNo, or returns
   * 100 and leaves the fields unchanged. When several rows share the value, which one comes first
   * depends on the database, since the query has no ORDER BY.
   */
  public int getInfo(DbPool dbpool, String ReendorNo) throws Exception
  {
     int intResult = 0;
     String strSQL =" Select * From FpoFac Where ReendorNo = '"+ escapeSql(ReendorNo) +"'";
     ResultSet rs = dbpool.query(strSQL);
    if (rs.next())
    {
         setReendorNo(rs.getString("reendorNo"));
     setRepolicyNo(rs.getString("repolicyNo"));
     // reinsNo is read as an int, so SQL NULL becomes "0" and 3 becomes "3".
     setReinsNo((new StringBuilder()).append(rs.getInt("reinsNo")).toString());
     setReinsType(rs.getString("reinsType"));
     setReinsCode(rs.getString("reinsCode"));
     setReinsName(rs.getString("reinsName"));
     setFReinsCode(rs.getString("fReinsCode"));
     setFReinsName(rs.getString("fReinsName"));
     setPayCode(rs.getString("payCode"));
     setPayName(rs.getString("payName"));
     // The six line, commission and rate columns are read as double, so a stored 0.15 becomes
     // "0.15", a whole 5 becomes "5.0" and SQL NULL becomes "0.0".
     setOfferedLine((new StringBuilder()).append(rs.getDouble("offeredLine")).toString());
     setSignedLine((new StringBuilder()).append(rs.getDouble("signedLine")).toString());
     setOfferedComm((new StringBuilder()).append(rs.getDouble("offeredComm")).toString());
     setSignedComm((new StringBuilder()).append(rs.getDouble("signedComm")).toString());
     setTaxRate((new StringBuilder()).append(rs.getDouble("taxRate")).toString());
     setOthRate((new StringBuilder()).append(rs.getDouble("othRate")).toString());
     setCommitFlag(rs.getString("commitFlag"));
     // Read through getDate, so the text is java.sql.Date's yyyy-mm-dd form with any time part
     // dropped, and a SQL NULL becomes the four-letter text "null", because StringBuilder appends
     // a null object that way.
     setCommitDate((new StringBuilder()).append(rs.getDate("commitDate")).toString());
     setCurrencyFlag(rs.getString("currencyFlag"));
     setNetFlag(rs.getString("netFlag"));
     setFacFlag(rs.getString("facFlag"));
     setCalFlag(rs.getString("calFlag"));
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
  public int getInfo(String ReendorNo) throws Exception
  {
     int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo(dbpool,ReendorNo);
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
    String strSQL = " SELECT COUNT(*) FROM FpoFac WHERE " + strWhere;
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
   * Builds one new FpoFacSchema per row with the same numeric conversions as getInfo. An empty
   * result gives an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
  {
    Vector v = new Vector();
    ResultSet rs = null;
    FpoFacSchema mFpoFacSchema = null;
    rs = dbpool.query(strSQL);
    while (rs.next()) 
    {
      mFpoFacSchema = new FpoFacSchema();
    mFpoFacSchema.setReendorNo(rs.getString("reendorNo"));
     mFpoFacSchema.setRepolicyNo(rs.getString("repolicyNo"));
     mFpoFacSchema.setReinsNo((new StringBuilder()).append(rs.getInt("reinsNo")).toString());
     mFpoFacSchema.setReinsType(rs.getString("reinsType"));
     mFpoFacSchema.setReinsCode(rs.getString("reinsCode"));
     mFpoFacSchema.setReinsName(rs.getString("reinsName"));
     mFpoFacSchema.setFReinsCode(rs.getString("fReinsCode"));
     mFpoFacSchema.setFReinsName(rs.getString("fReinsName"));
     mFpoFacSchema.setPayCode(rs.getString("payCode"));
     mFpoFacSchema.setPayName(rs.getString("payName"));
     mFpoFacSchema.setOfferedLine((new StringBuilder()).append(rs.getDouble("offeredLine")).toString());
     mFpoFacSchema.setSignedLine((new StringBuilder()).append(rs.getDouble("signedLine")).toString());
     mFpoFacSchema.setOfferedComm((new StringBuilder()).append(rs.getDouble("offeredComm")).toString());
     mFpoFacSchema.setSignedComm((new StringBuilder()).append(rs.getDouble("signedComm")).toString());
     mFpoFacSchema.setTaxRate((new StringBuilder()).append(rs.getDouble("taxRate")).toString());
     mFpoFacSchema.setOthRate((new StringBuilder()).append(rs.getDouble("othRate")).toString());
     mFpoFacSchema.setCommitFlag(rs.getString("commitFlag"));
     // Unlike getInfo, commitDate is read with getString here, so its text format is whatever the
     // driver produces, and a SQL NULL stays a Java null rather than the text "null".
     mFpoFacSchema.setCommitDate(rs.getString("commitDate"));
     mFpoFacSchema.setCurrencyFlag(rs.getString("currencyFlag"));
     mFpoFacSchema.setNetFlag(rs.getString("netFlag"));
     mFpoFacSchema.setFacFlag(rs.getString("facFlag"));
     mFpoFacSchema.setCalFlag(rs.getString("calFlag"));
     mFpoFacSchema.setFlag(rs.getString("flag"));
      v.add(mFpoFacSchema);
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
    // unquoted keyword null, which stores SQL NULL.
    return value == null ? "null" : "'" + escapeSql(value) + "'";
  }

public static void main(String[] args)
  {
  }

}
