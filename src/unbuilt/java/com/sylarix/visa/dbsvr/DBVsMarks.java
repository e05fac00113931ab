/*
 * Maps the inherited bean fields to rows of the VsMarks table by building SQL text through string
 * concatenation and running it through a DbPool. Each operation comes in two forms: one takes a
 * DbPool the caller has already opened and does no transaction work, and a convenience form opens
 * a pool on the data source named by the DDCCDATASOURCE property, wraps writes in a transaction
 * and closes the pool. Rows are keyed by SerialNo and LocTypeCode. Reads copy columns into the
 * setters and turn integer and date columns into strings, so insert and update write them back as
 * quoted text.
 */
package com.sylarix.visa.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.visa.schema.VsMarksSchema;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * db entity class for table "VsMarks".
 */
public class DBVsMarks extends VsMarksSchema {

  public DBVsMarks() { }


  /**
   * Doubles each single quote so a value cannot end the SQL literal, e.g. O'Neil becomes O''Neil;
   * String.valueOf turns null into the four letters "null".
   */
  private static String escape(Object value)
  {
    return String.valueOf(value).replaceAll("'", "''");
  }


  private static String quote(Object value)
  {
    // Null becomes the bare NULL keyword, not the quoted text 'null' that escape alone would give;
    // only UseDate, Remark and Flag are written this way.
    return value == null ? "NULL" : "'" + escape(value) + "'";
  }


  public void insert(DbPool db) throws Exception
  {
    // The 16 names here must stay in the same order as the 16 values appended below, since the
    // values are matched to columns by position.
    String strSQL = " Insert Into VsMarks( SerialNo, LocTypeCode, LocTypeName, PressTimes, BusinessNo, UseDate, UserCode, UserName, UserType, Status, StatusID, ProvideTimes, RecycleTimes, SpecialStatus, Remark, Flag) values(";
    strSQL += "'" + escape(this.getSerialNo()) + "'" + ",";
    strSQL += "'" + escape(this.getLocTypeCode()) + "'" + ",";
    strSQL += "'" + escape(this.getLocTypeName()) + "'" + ",";
    // Numeric columns are also sent as quoted strings, relying on the database to convert them.
    strSQL += "'" + escape(this.getPressTimes()) + "'" + ",";
    strSQL += "'" + escape(this.getBusinessNo()) + "'" + ",";
    // For a NULL column, getInfo and findByConditions pass null + "", i.e. the text "null", to
    // setUseDate; that text is mapped back to SQL NULL here so a read-then-write round trip keeps
    // the column empty.
    strSQL += quote("null".equals(this.getUseDate()) ? null : this.getUseDate()) + ",";
    strSQL += "'" + escape(this.getUserCode()) + "'" + ",";
    strSQL += "'" + escape(this.getUserName()) + "'" + ",";
    strSQL += "'" + escape(this.getUserType()) + "'" + ",";
    strSQL += "'" + escape(this.getStatus()) + "'" + ",";
    strSQL += "'" + escape(this.getStatusID()) + "'" + ",";
    strSQL += "'" + escape(this.getProvideTimes()) + "'" + ",";
    strSQL += "'" + escape(this.getRecycleTimes()) + "'" + ",";
    strSQL += "'" + escape(this.getSpecialStatus()) + "'" + ",";
    strSQL += quote(this.getRemark()) + ",";
    strSQL += quote(this.getFlag()) + ")";
  
    // Only runs the statement; commit or rollback belongs to whoever supplied db.
    db.insert(strSQL);
  }


  public void insert() throws Exception
  {
    DbPool db = new DbPool();  
    String dsrcName = SysConfig.getProperty("DDCCDATASOURCE");
    db.open(dsrcName);

    try
    {
      db.beginTransaction();
      insert(db);
      db.commitTransaction();
      db.close();		
    }
    catch (Exception ex)
    {
      // Rolls back before rethrowing, so the caller sees the original exception and the insert is
      // not committed.
      db.rollbackTransaction();
      db.close();		
      throw ex;
    }
    finally
    {
      db.close();		
    }
  }


  public void delete(DbPool db, String serialNo,String locTypeCode) throws Exception 
  {
    // Removes at most the rows matching both key parts; a key with no row deletes nothing and
    // raises no error here.
    String strSQL = " Delete From VsMarks Where SerialNo = " + "'" + escape(serialNo) + "'" + " And LocTypeCode = " + "'" + escape(locTypeCode) + "'";
    db.delete(strSQL);
  }


  public void delete(String serialNo,String locTypeCode) throws Exception 
  {
    DbPool db = new DbPool(); 	
    String dsrcName = SysConfig.getProperty("DDCCDATASOURCE");
    db.open(dsrcName);
    try
    {
      db.beginTransaction();
      delete(db,serialNo,locTypeCode);
      db.commitTransaction();
      db.close();		
    }
    catch (Exception ex)
    {
      db.rollbackTransaction();
      db.close();		
      throw ex;
    }
    finally
    {
      db.close();		
    }
  }


  public void update(DbPool db) throws Exception 
  {
    // The WHERE clause uses the current getter values, so the key columns in SET are rewritten
    // with the same values; to modify a row with serial S and type T, this object must already
    // hold S and T.
    String strSQL = " Update VsMarks Set SerialNo = " + "'" + escape(this.getSerialNo()) + "'" + "," +
		    " LocTypeCode = " + "'" + escape(this.getLocTypeCode()) + "'" + "," +
		    " LocTypeName = " + "'" + escape(this.getLocTypeName()) + "'" + "," +
		    " PressTimes = " + "'" + escape(this.getPressTimes()) + "'" + "," +
		    " BusinessNo = " + "'" + escape(this.getBusinessNo()) + "'" + "," +
		    " UseDate = " + quote("null".equals(this.getUseDate()) ? null : this.getUseDate()) + "," +
		    " UserCode = " + "'" + escape(this.getUserCode()) + "'" + "," +
		    " UserName = " + "'" + escape(this.getUserName()) + "'" + "," +
		    " UserType = " + "'" + escape(this.getUserType()) + "'" + "," +
		    " Status = " + "'" + escape(this.getStatus()) + "'" + "," +
		    " StatusID = " + "'" + escape(this.getStatusID()) + "'" + "," +
		    " ProvideTimes = " + "'" + escape(this.getProvideTimes()) + "'" + "," +
		    " RecycleTimes = " + "'" + escape(this.getRecycleTimes()) + "'" + "," +
		    " SpecialStatus = " + "'" + escape(this.getSpecialStatus()) + "'" + "," +
		    " Remark = " + quote(this.getRemark()) + "," +
		    " Flag = " + quote(this.getFlag()) + " Where SerialNo = " + "'" + escape(this.getSerialNo()) + "'" + " And LocTypeCode = " + "'" + escape(this.getLocTypeCode()) + "'";
    db.update(strSQL);
  }


  public void update() throws Exception 
  {
    DbPool db = new DbPool(); 
    String dsrcName = SysConfig.getProperty("DDCCDATASOURCE");
    db.open(dsrcName);
    try
    {
      db.beginTransaction();
      // Runs inside its own transaction, with the same rollback-and-rethrow path as insert.
      update(db);
      db.commitTransaction();
      db.close();		
    }
    catch (Exception ex)
    {
      db.rollbackTransaction();
      db.close();		
      throw ex;
    }
    finally
    {
      db.close();		
    }
  }


  /**
   * Returns 0 and loads this object's fields when a row matches, or 100 with the fields untouched
   * when none does; if several rows matched, only the first is read.
   */
  public int getInfo(DbPool db,String serialNo,String locTypeCode) throws Exception 
  {
    int intResult = 0;
    String strSQL = " Select * From VsMarks Where SerialNo = " + "'" + escape(serialNo) + "'" + " And LocTypeCode = " + "'" + escape(locTypeCode) + "'";
    ResultSet rs = db.query(strSQL);
    if (rs.next()){ 
      this.setSerialNo(rs.getString("serialNo"));
      this.setLocTypeCode(rs.getString("locTypeCode"));
      this.setLocTypeName(rs.getString("locTypeName"));
      // getInt yields 0 for SQL NULL, so an empty PressTimes comes back as "0", e.g. 3 becomes
      // "3".
      this.setPressTimes(rs.getInt("pressTimes") + "");
      this.setBusinessNo(rs.getString("businessNo"));
      // A non-null date becomes the yyyy-mm-dd text of java.sql.Date; a NULL date becomes "null",
      // which insert and update turn back into SQL NULL.
      this.setUseDate((rs.getDate("useDate")) + "");
      this.setUserCode(rs.getString("userCode"));
      this.setUserName(rs.getString("userName"));
      this.setUserType(rs.getString("userType"));
      this.setStatus(rs.getString("status"));
      this.setStatusID(rs.getInt("statusID") + "");
      this.setProvideTimes(rs.getInt("provideTimes") + "");
      this.setRecycleTimes(rs.getInt("recycleTimes") + "");
      this.setSpecialStatus(rs.getString("specialStatus"));
      this.setRemark(rs.getString("remark"));
      this.setFlag(rs.getString("flag"));
      intResult = 0;
    }
    else
      {
        // no matching record
        intResult = 100;
      }
    rs.close();	
    return intResult;		
  }


  public int getInfo(String serialNo,String locTypeCode) throws Exception 
  {
    int intResult = 0;
    DbPool db = new DbPool();	
    String dsrcName = SysConfig.getProperty("DDCCDATASOURCE");
    db.open(dsrcName);
    try
    {
      // A read, so no transaction is started; the pool is still closed on both the normal and the
      // exception path.
      intResult = getInfo(db,serialNo,locTypeCode);
      db.close();
    }
    catch (Exception ex)
    {
      db.close();
      throw ex;
    }
    finally
    {
      db.close();
    }
    return intResult;
  }


  public void open(String strSQL)
  {
		
  }


  public void fetch(int lineNumber)
  {

  }


  public void close()
  {

  }


  /**
   * strWhere is appended without escaping, so the caller must supply a complete, already-escaped
   * condition; the statement then passes through SqlUtils.getWherePartForGetCount before it runs,
   * and the method returns 0 if the query yields no row.
   */
  public int getCount(DbPool db, String strWhere) throws Exception
  {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM VsMarks WHERE " + strWhere;

    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = db.query(strSQL);
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();	
    }
    return intCount;
  }


  public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    DbPool db = new DbPool(); 
    String dsrcName = SysConfig.getProperty("DDCCDATASOURCE");
    db.open(dsrcName);
    try
    {
      intCount = getCount(db, strWhere);
      db.close();
    }
    catch (Exception ex)
    {
      db.close();
      throw ex;
    }
    finally
    {
      db.close();
    }
    return intCount;
  }


  /**
   * Takes a full SELECT statement rather than a condition; SQLException and NamingException are
   * caught only to close the pool and rethrow, and other exceptions still reach the finally close.
   */
  public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException 
  {
    Vector vteResult = new Vector();
    DbPool db = new DbPool();
    String dsrcName = SysConfig.getProperty("DDCCDATASOURCE");
    db.open(dsrcName);
    try
    {
      vteResult = findByConditions(db, strSQL);
      db.close();
    }
    catch (SQLException sqlexception)
    {
      db.close();
      throw sqlexception;
    }
    catch (NamingException namingexception)
    {
      db.close();
      throw namingexception;
    }
    finally
    {
      db.close();
    }
    return vteResult;
  }


  /**
   * The query must return columns with the names read below; each row becomes a new plain
   * VsMarksSchema (not a DBVsMarks), added in result order, and no rows gives an empty Vector.
   */
  public Vector findByConditions(DbPool db, String strSQL) throws SQLException, NamingException
  {
    Vector vteResult = new Vector();
    VsMarksSchema vsMarksSchema = null;
    ResultSet rs = db.query(strSQL);
    while (rs.next()) {
      vsMarksSchema = new VsMarksSchema();
      vsMarksSchema.setSerialNo(rs.getString("serialNo"));
      vsMarksSchema.setLocTypeCode(rs.getString("locTypeCode"));
      vsMarksSchema.setLocTypeName(rs.getString("locTypeName"));
      // Same conversions as getInfo: integer columns read as NULL become "0" and a NULL date
      // becomes "null".
      vsMarksSchema.setPressTimes(rs.getInt("pressTimes") + "");
      vsMarksSchema.setBusinessNo(rs.getString("businessNo"));
      vsMarksSchema.setUseDate((rs.getDate("useDate")) + "");
      vsMarksSchema.setUserCode(rs.getString("userCode"));
      vsMarksSchema.setUserName(rs.getString("userName"));
      vsMarksSchema.setUserType(rs.getString("userType"));
      vsMarksSchema.setStatus(rs.getString("status"));
      vsMarksSchema.setStatusID(rs.getInt("statusID") + "");
      vsMarksSchema.setProvideTimes(rs.getInt("provideTimes") + "");
      vsMarksSchema.setRecycleTimes(rs.getInt("recycleTimes") + "");
      vsMarksSchema.setSpecialStatus(rs.getString("specialStatus"));
      vsMarksSchema.setRemark(rs.getString("remark"));
      vsMarksSchema.setFlag(rs.getString("flag"));
      vteResult.add(vsMarksSchema);
    }
    rs.close();	
    return vteResult;
  }


  public static void main(String[] args) {

  }


}
