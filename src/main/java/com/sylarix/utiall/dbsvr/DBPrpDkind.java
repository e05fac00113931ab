/*
 * Reads and writes rows of the PrpDkind table, identified by KindCode and RiskCode, using the
 * inherited schema fields as the row being saved or filled. Statements are built as text with
 * values passed through quote() and then handed to a DbPool. Each operation has a form that takes
 * the caller's pool and runs one statement without touching transactions. It also has a form that
 * opens a pool from the DDCCDATASOURCE property, adds a transaction around writes and closes the
 * pool. getInfo fills this object, while findbyKey and findByConditions return new schema objects
 * and leave this one unchanged.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDkindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the schema, so the row being inserted or updated is this object's own field values.
 */
public class DBPrpDkind extends PrpDkindSchema 
{
  public void insert(DbPool pool) throws Exception
  {
    // Fifteen columns, listed in the same order as the values that follow. Every value, including
    // dates and times, is sent as quoted text, and null fields become the text null.
    String strSQL = " Insert Into PrpDkind( RiskCode, KindCode, KindCName, KindEName, CalculateFlag, CounteractFlag, ValidStatus, ValidDate, InvalidDate, CreatorCode, CreateTime, UpdaterCode, UpdateTime, Remark, Flag) values(" 
     + "'" + quote(this.getRiskCode()) + "'" + "," 
     + "'" + quote(this.getKindCode()) + "'" + "," 
     + "'" + quote(this.getKindCName()) + "'" + "," 
     + "'" + quote(this.getKindEName()) + "'" + "," 
     + "'" + quote(this.getCalculateFlag()) + "'" + "," 
     + "'" + quote(this.getCounteractFlag()) + "'" + "," 
     + "'" + quote(this.getValidStatus()) + "'" + "," 
     + "'" + quote(this.getValidDate()) + "'" + "," 
     + "'" + quote(this.getInvalidDate()) + "'" + "," 
     + "'" + quote(this.getCreatorCode()) + "'" + "," 
     + "'" + quote(this.getCreateTime()) + "'" + "," 
     + "'" + quote(this.getUpdaterCode()) + "'" + "," 
     + "'" + quote(this.getUpdateTime()) + "'" + "," 
     + "'" + quote(this.getRemark()) + "'" + "," 
     + "'" + quote(this.getFlag()) + "'" + ")";
    pool.insert(strSQL);
  }
  /**
   * Wraps insert(pool) in its own transaction. It commits on success, and on any exception it
   * rolls back and rethrows.
   */
  public void insert() throws Exception
  {
    DbPool pool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
    try 
    {
      pool.beginTransaction();
      insert(pool);
      pool.commitTransaction();
      pool.close();
    }
    catch (Exception e) 
    {
      pool.rollbackTransaction();
      pool.close();
      throw e;
    }
    finally
    {
    	  pool.close();
    }
  }

  /**
   * Parameters are KindCode then RiskCode, the reverse of getInfo. Passing them in getInfo's order
   * deletes a different row or none.
   */
  public void delete(DbPool pool, String KindCode, String RiskCode) throws Exception
  {
    String strSQL = " Delete From PrpDkind Where " 
		+ "KindCode = " + "'" + quote(KindCode) + "'" 
		+ " And RiskCode = " + "'" + quote(RiskCode) + "'" 
		;
    pool.delete(strSQL);
  }
  
  /**
   * Commits the delete in its own transaction and rolls back if the statement throws.
   */
  public void delete(String KindCode, String RiskCode) throws Exception
  {
    DbPool pool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
    try 
    {
      pool.beginTransaction();
      delete(pool, KindCode, RiskCode);
      pool.commitTransaction();
      pool.close();
    }
    catch (Exception e) 
    {
      pool.rollbackTransaction();
      pool.close();
      throw e;
    }
    finally
    {
    	  pool.close();
    }
  }

  public void update(DbPool pool) throws Exception
  {
    // KindCode and RiskCode are set to the same values the WHERE clause matches, so the key itself
    // is never changed by this update.
    String strSQL = " Update PrpDkind Set " 
   + "RiskCode" + " = " + "'" + quote(this.getRiskCode()) + "'" 
   + "," 
   + " KindCode" + " = " + "'" + quote(this.getKindCode()) + "'" 
   + "," 
   + " KindCName" + " = " + "'" + quote(this.getKindCName()) + "'" 
   + "," 
   + " KindEName" + " = " + "'" + quote(this.getKindEName()) + "'" 
   + "," 
   + " CalculateFlag" + " = " + "'" + quote(this.getCalculateFlag()) + "'" 
   + "," 
   + " CounteractFlag" + " = " + "'" + quote(this.getCounteractFlag()) + "'" 
   + "," 
   + " ValidStatus" + " = " + "'" + quote(this.getValidStatus()) + "'" 
   + "," 
   + " ValidDate" + " = " + "'" + quote(this.getValidDate()) + "'" 
   + "," 
   + " InvalidDate" + " = " + "'" + quote(this.getInvalidDate()) + "'" 
   + "," 
   + " CreatorCode" + " = " + "'" + quote(this.getCreatorCode()) + "'" 
   + "," 
   + " CreateTime" + " = " + "'" + quote(this.getCreateTime()) + "'" 
   + "," 
   + " UpdaterCode" + " = " + "'" + quote(this.getUpdaterCode()) + "'" 
   + "," 
   + " UpdateTime" + " = " + "'" + quote(this.getUpdateTime()) + "'" 
   + "," 
   + " Remark" + " = " + "'" + quote(this.getRemark()) + "'" 
   + "," 
   + " Flag" + " = " + "'" + quote(this.getFlag()) + "'" 
		+ " Where KindCode = " + "'" + quote(this.getKindCode()) + "'" 
		+ " And RiskCode = " + "'" + quote(this.getRiskCode()) + "'" 
		;
    pool.update(strSQL);
  }

  /**
   * Commits the update in its own transaction and rolls back on failure, so a failed statement
   * leaves the row as it was.
   */
  public void update() throws Exception
  {
    DbPool pool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
    try 
    {
      pool.beginTransaction();
      update(pool);
      pool.commitTransaction();
      pool.close();
    }
    catch (Exception e) 
    {
      pool.rollbackTransaction();
      pool.close();
      throw e;
    }
    finally
    {
    	  pool.close();
    }
  }

  /**
   * Takes RiskCode first, unlike delete and findbyKey. Returns 0 and fills this object when a row
   * matches. Returns 100 when none match, with the fields left as they were.
   */
  public int getInfo(DbPool pool, String RiskCode, String KindCode) throws Exception
  {
    int intResult = 0;
    String strSQL = " Select * From PrpDkind Where " 
		+ "KindCode = " + "'" + quote(KindCode) + "'" 
		+ " And RiskCode = " + "'" + quote(RiskCode) + "'" 
		;
    ResultSet rs = pool.query(strSQL);
    if (rs.next()) 
    {
      this.setRiskCode(rs.getString("riskCode"));
      this.setKindCode(rs.getString("kindCode"));
      this.setKindCName(rs.getString("kindCName"));
      this.setKindEName(rs.getString("kindEName"));
      this.setCalculateFlag(rs.getString("calculateFlag"));
      this.setCounteractFlag(rs.getString("counteractFlag"));
      this.setValidStatus(rs.getString("validStatus"));
      this.setValidDate(rs.getDate("validDate")+"");
      this.setInvalidDate(rs.getDate("invalidDate")+"");
      this.setCreatorCode(rs.getString("creatorCode"));
      // getDate keeps only the date part of CreateTime and UpdateTime, giving yyyy-mm-dd text with
      // no time of day. A NULL column gives null.
      this.setCreateTime(rs.getDate("createTime")+"");
      this.setUpdaterCode(rs.getString("updaterCode"));
      this.setUpdateTime(rs.getDate("updateTime")+"");
      this.setRemark(rs.getString("remark"));
      this.setFlag(rs.getString("flag"));
      intResult = 0;
    }
    else 
    {
      intResult = 100;
    }
		rs.close();
    return intResult;
  }

  /**
   * Read-only, so no transaction is opened. The status code from the pool variant is returned
   * unchanged.
   */
  public int getInfo(String RiskCode, String KindCode) throws Exception
  {
    int intResult = 0;
    DbPool pool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
    try 
    {      
      intResult = this.getInfo(pool, RiskCode, KindCode);
      pool.close();
    }
    catch (Exception e) 
    {
      pool.close();
      throw e;
    }
    finally
    {
    	  pool.close();
    }
    return intResult;
  }
  
  /**
   * 根据险别代码和险种代码查询险别数据
   */
  public PrpDkindSchema findbyKey(String KindCode, String RiskCode) throws Exception
  {
    int intResult = 0;
    // This placeholder is replaced by the object the pool variant returns. A missing row therefore
    // shows up as an object with no setter called, not as a status code like getInfo's 100.
    PrpDkindSchema tPrpDkindSchema=new PrpDkindSchema();
    DbPool pool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
    try 
    {      
      tPrpDkindSchema= this.findbyKey(pool, KindCode, RiskCode);
      pool.close();
    }
    catch (Exception e) 
    {
      pool.close();
      throw e;
    }
    finally
    {
    	  pool.close();
    }
    return tPrpDkindSchema;
  }
  /**
   * Reads into a fresh schema object, not into this one. Only the first matching row is copied.
   * When none match, the fresh object is returned untouched.
   */
  public PrpDkindSchema findbyKey(DbPool pool, String KindCode, String RiskCode) throws Exception
  {
    int intResult = 0;
    PrpDkindSchema tPrpDkindSchema=new PrpDkindSchema();
		
    String strSQL = " Select * From PrpDkind Where " 
		+ "KindCode = " + "'" + quote(KindCode) + "'" 
		+ " And RiskCode = " + "'" + quote(RiskCode) + "'" 
		;
    ResultSet rs = pool.query(strSQL);
    if (rs.next()) 
    {
      tPrpDkindSchema.setRiskCode(rs.getString("riskCode"));
      tPrpDkindSchema.setKindCode(rs.getString("kindCode"));
      tPrpDkindSchema.setKindCName(rs.getString("kindCName"));
      tPrpDkindSchema.setKindEName(rs.getString("kindEName"));
      tPrpDkindSchema.setCalculateFlag(rs.getString("calculateFlag"));
      tPrpDkindSchema.setCounteractFlag(rs.getString("counteractFlag"));
      tPrpDkindSchema.setValidStatus(rs.getString("validStatus"));
      tPrpDkindSchema.setValidDate(rs.getDate("validDate")+"");
      tPrpDkindSchema.setInvalidDate(rs.getDate("invalidDate")+"");
      tPrpDkindSchema.setCreatorCode(rs.getString("creatorCode"));
      tPrpDkindSchema.setCreateTime(rs.getDate("createTime")+"");
      tPrpDkindSchema.setUpdaterCode(rs.getString("updaterCode"));
      tPrpDkindSchema.setUpdateTime(rs.getDate("updateTime")+"");
      tPrpDkindSchema.setRemark(rs.getString("remark"));
      tPrpDkindSchema.setFlag(rs.getString("flag"));
    }
		rs.close();
    return tPrpDkindSchema;
  }
  
  public void open(String sql) 
  {
  }
  public void fetch(int number) 
  {
  }

  public void close() 
  {
  }
  
  /**
   * conditions is raw SQL placed after WHERE, for example KindCode = 'K1'. Its quoting is the
   * caller's job, since quote() is not applied.
   */
  public int getCount(DbPool pool, String conditions) throws Exception
  {
    int total = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpDkind WHERE " + conditions;
    ResultSet rs = pool.query(strSQL);
    if (rs.next())
    {
      total = rs.getInt(1);
      rs.close();
    }
    return total;
  }
  
  /**
   * Counts on its own pool without a transaction. The result is 0 when nothing matches.
   */
  public int getCount(String conditions) throws Exception
  {
    int total = 0;
    DbPool pool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
    try 
    {
      total = this.getCount(pool, conditions);
      pool.close();
    }
    catch (Exception e) 
    {
      pool.close();
      throw e;
    }
    finally
    {
    	  pool.close();
    }
    return total;
  }
  /**
   * Catches SQLException and NamingException by name. Other exceptions from the pool reach the
   * caller after the finally block runs.
   */
  public Vector findByConditions(String conditions) throws 
		 Exception,SQLException,NamingException
  {
    Vector vResult = new Vector();
    DbPool pool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
	  try
	  {
	    vResult = this.findByConditions(pool,conditions);
      pool.close();
	  }
	  catch( SQLException sqle ) 
    {
      pool.close();
      throw sqle;
    } 
	  catch( NamingException ne )
    {
      pool.close();
      throw ne;
    } 
    finally
    {
    	  pool.close();
    }
	  return vResult;
  }
  /**
   * conditions is the full statement, not a WHERE fragment, and must return every column read
   * below. Each row becomes a new PrpDkindSchema added in result order, and no rows gives an empty
   * Vector.
   */
  public Vector findByConditions(DbPool pool,String conditions) throws 
		 SQLException,NamingException
  {
    Vector vResult = new Vector();    
    PrpDkindSchema objSchema = null;
	 	String strSQL = conditions;    
    ResultSet rs = pool.query(strSQL);
    while(rs.next()) 
    {
      objSchema = new PrpDkindSchema ();      
      
	     objSchema.setRiskCode(rs.getString("riskCode"));
	     objSchema.setKindCode(rs.getString("kindCode"));
	     objSchema.setKindCName(rs.getString("kindCName"));
	     objSchema.setKindEName(rs.getString("kindEName"));
	     objSchema.setCalculateFlag(rs.getString("calculateFlag"));
	     objSchema.setCounteractFlag(rs.getString("counteractFlag"));
	     objSchema.setValidStatus(rs.getString("validStatus"));
	     objSchema.setValidDate(rs.getDate("validDate")+"");
	     objSchema.setInvalidDate(rs.getDate("invalidDate")+"");
	     objSchema.setCreatorCode(rs.getString("creatorCode"));
	     objSchema.setCreateTime(rs.getDate("createTime")+"");
	     objSchema.setUpdaterCode(rs.getString("updaterCode"));
	     objSchema.setUpdateTime(rs.getDate("updateTime")+"");
	     objSchema.setRemark(rs.getString("remark"));
	     objSchema.setFlag(rs.getString("flag"));

	     vResult.add(objSchema);
    }
		rs.close();
	  return vResult;
	} 

  /**
   * Doubles every single quote, so can't becomes can''t inside the literal. String.valueOf turns a
   * null argument into the text null.
   */
  private static String quote(Object value)
  {
    return String.valueOf(value).replaceAll("'", "''");
  }

  public static void main(String[] args) 
  {
  }
}
