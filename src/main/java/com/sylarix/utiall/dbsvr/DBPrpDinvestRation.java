/*
 * Maps rows of the PrpDinvestRation table onto the inherited schema fields and back. Each SQL
 * statement is built as text, with every value passed through quote() and wrapped in single
 * quotes. Each operation comes in two forms. One takes the caller's DbPool and only runs the
 * statement, leaving transactions to the caller. The other opens its own pool on the data source
 * named by the DDCCDATASOURCE property, wraps writes in a transaction and closes the pool. Delete,
 * update and getInfo identify a row by six columns: RiskCode, ComCode, StartDate, EndDate,
 * ItemCode and KindCode.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDinvestRationSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so the getters read by insert and update and the setters called by getInfo
 * are this object's own row fields.
 */
public class DBPrpDinvestRation extends PrpDinvestRationSchema 
{
  public void insert(DbPool pool) throws Exception
  {
    // All sixteen values, including the dates and Amount, Rate and Premium, are sent as quoted
    // text literals and converted by the database. A null getter result is written as the text
    // null, because quote() uses String.valueOf.
    String strSQL = " Insert Into PrpDinvestRation( RiskCode, ComCode, InsuredYear, StartDate, EndDate, SubRiskCode, RationType, RationName, KindCode, ItemCode, ItemName, Currency, Amount, Rate, Premium, Flag) values(" 
     + "'" + quote(this.getRiskCode()) + "'" + "," 
     + "'" + quote(this.getComCode()) + "'" + "," 
     + "'" + quote(this.getInsuredYear()) + "'" + "," 
     + "'" + quote(this.getStartDate()) + "'" + "," 
     + "'" + quote(this.getEndDate()) + "'" + "," 
     + "'" + quote(this.getSubRiskCode()) + "'" + "," 
     + "'" + quote(this.getRationType()) + "'" + "," 
     + "'" + quote(this.getRationName()) + "'" + "," 
     + "'" + quote(this.getKindCode()) + "'" + "," 
     + "'" + quote(this.getItemCode()) + "'" + "," 
     + "'" + quote(this.getItemName()) + "'" + "," 
     + "'" + quote(this.getCurrency()) + "'" + "," 
     + "'" + quote(this.getAmount()) + "'" + "," 
     + "'" + quote(this.getRate()) + "'" + "," 
     + "'" + quote(this.getPremium()) + "'" + "," 
     + "'" + quote(this.getFlag()) + "'" + ")";
    pool.insert(strSQL);
  }
  /**
   * Runs insert(pool) in its own transaction. On success it commits. On any exception it rolls
   * back and rethrows the same exception, so the row is either fully written or not at all.
   */
  public void insert() throws Exception
  {
    DbPool pool = new DbPool();
    // The data source name is looked up from SysConst on every call. Each method here that opens
    // its own pool repeats this lookup.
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
   * Removes every row matching all six key values, and does nothing when none match. No commit
   * happens here, so the change belongs to whatever transaction the caller holds on the pool.
   */
  public void delete(DbPool pool, String RiskCode, String ComCode, String StartDate, String EndDate, String ItemCode, String KindCode) throws Exception
  {
    String strSQL = " Delete From PrpDinvestRation Where " 
		+ "RiskCode = " + "'" + quote(RiskCode) + "'" 
		+ " And ComCode = " + "'" + quote(ComCode) + "'" 
    + " And StartDate = " + "'" + quote(StartDate) + "'" 
    + " And EndDate = " + "'" + quote(EndDate) + "'" 
    + " And ItemCode = " + "'" + quote(ItemCode) + "'" 
		+ " And KindCode = " + "'" + quote(KindCode) + "'" 
		;
    pool.delete(strSQL);
  }
  
  /**
   * Same as delete(pool, ...), but committed in its own transaction and rolled back if the
   * statement fails.
   */
  public void delete(String RiskCode, String ComCode, String StartDate, String EndDate, String ItemCode, String KindCode) throws Exception
  {
    DbPool pool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
    try 
    {
      pool.beginTransaction();
      delete(pool, RiskCode, ComCode, StartDate, EndDate, ItemCode, KindCode);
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
    // The six key columns appear both in the SET list and in the WHERE clause, each with the same
    // current value. The update rewrites them unchanged, so it cannot move a row to a different
    // key.
    String strSQL = " Update PrpDinvestRation Set " 
   + "RiskCode" + " = " + "'" + quote(this.getRiskCode()) + "'" 
   + "," 
   + " ComCode" + " = " + "'" + quote(this.getComCode()) + "'" 
   + "," 
   + " InsuredYear" + " = " + "'" + quote(this.getInsuredYear()) + "'" 
   + "," 
   + " StartDate" + " = " + "'" + quote(this.getStartDate()) + "'" 
   + "," 
   + " EndDate" + " = " + "'" + quote(this.getEndDate()) + "'" 
   + "," 
   + " SubRiskCode" + " = " + "'" + quote(this.getSubRiskCode()) + "'" 
   + "," 
   + " RationType" + " = " + "'" + quote(this.getRationType()) + "'" 
   + "," 
   + " RationName" + " = " + "'" + quote(this.getRationName()) + "'" 
   + "," 
   + " KindCode" + " = " + "'" + quote(this.getKindCode()) + "'" 
   + "," 
   + " ItemCode" + " = " + "'" + quote(this.getItemCode()) + "'" 
   + "," 
   + " ItemName" + " = " + "'" + quote(this.getItemName()) + "'" 
   + "," 
   + " Currency" + " = " + "'" + quote(this.getCurrency()) + "'" 
   + "," 
   + " Amount" + " = " + "'" + quote(this.getAmount()) + "'" 
   + "," 
   + " Rate" + " = " + "'" + quote(this.getRate()) + "'" 
   + "," 
   + " Premium" + " = " + "'" + quote(this.getPremium()) + "'" 
   + "," 
   + " Flag" + " = " + "'" + quote(this.getFlag()) + "'" 
		+ " Where RiskCode = " + "'" + quote(this.getRiskCode()) + "'" 
		+ " And ComCode = " + "'" + quote(this.getComCode()) + "'" 
   + " And StartDate = " + "'" + quote(this.getStartDate()) + "'" 
   + " And EndDate = " + "'" + quote(this.getEndDate()) + "'" 
   + " And ItemCode = " + "'" + quote(this.getItemCode()) + "'" 
		+ " And KindCode = " + "'" + quote(this.getKindCode()) + "'" 
		;
    pool.update(strSQL);
  }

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
   * Fills this object from the first row matching the six keys and returns 0. When no row matches
   * it returns 100 and leaves every field as it was.
   */
  public int getInfo(DbPool pool, String RiskCode, String ComCode, String StartDate, String EndDate, String ItemCode, String KindCode) throws Exception
  {
    int intResult = 0;
    String strSQL = " Select * From PrpDinvestRation Where " 
		+ "RiskCode = " + "'" + quote(RiskCode) + "'" 
		+ " And ComCode = " + "'" + quote(ComCode) + "'" 
    + " And StartDate = " + "'" + quote(StartDate) + "'" 
    + " And EndDate = " + "'" + quote(EndDate) + "'" 
    + " And ItemCode = " + "'" + quote(ItemCode) + "'" 
		+ " And KindCode = " + "'" + quote(KindCode) + "'" 
		;
    ResultSet rs = pool.query(strSQL);
    if (rs.next()) 
    {
      this.setRiskCode(rs.getString("riskCode"));
      this.setComCode(rs.getString("comCode"));
      this.setInsuredYear(rs.getString("insuredYear"));
      // getDate returns a java.sql.Date, whose string form is yyyy-mm-dd. A NULL column becomes
      // the text null.
      this.setStartDate(rs.getDate("startDate")+"");
      this.setEndDate(rs.getDate("endDate")+"");
      this.setSubRiskCode(rs.getString("subRiskCode"));
      this.setRationType(rs.getString("rationType"));
      this.setRationName(rs.getString("rationName"));
      this.setKindCode(rs.getString("kindCode"));
      this.setItemCode(rs.getString("itemCode"));
      this.setItemName(rs.getString("itemName"));
      this.setCurrency(rs.getString("currency"));
      // getDouble returns 0 for SQL NULL, so an empty amount becomes "0.0". A stored 1500 becomes
      // "1500.0".
      this.setAmount(rs.getDouble("amount") + "");
      this.setRate(rs.getDouble("rate") + "");
      this.setPremium(rs.getDouble("premium") + "");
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
   * Only reads, so no transaction is opened. The 0 or 100 status from the pool variant is passed
   * straight through.
   */
  public int getInfo(String RiskCode, String ComCode, String StartDate, String EndDate, String ItemCode, String KindCode) throws Exception
  {
    int intResult = 0;
    DbPool pool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
    try 
    {      
      intResult = this.getInfo(pool, RiskCode, ComCode, StartDate, EndDate, ItemCode, KindCode);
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
   * conditions is appended after WHERE as raw SQL text, for example RiskCode = 'A1', without
   * quote(). The result stays 0 if the query yields no row.
   */
  public int getCount(DbPool pool, String conditions) throws Exception
  {
    int total = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpDinvestRation WHERE " + conditions;
    ResultSet rs = pool.query(strSQL);
    if (rs.next())
    {
      total = rs.getInt(1);
      rs.close();
    }
    return total;
  }
  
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
   * Only SQLException and NamingException are caught by name. Any other exception still propagates
   * after the finally block closes the pool.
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
   * Unlike getCount, conditions here is the entire query, run as given. It must return the columns
   * read below, as Select * From PrpDinvestRation Where ... does. Each row becomes a new schema
   * object, and no rows gives an empty Vector.
   */
  public Vector findByConditions(DbPool pool,String conditions) throws 
		 SQLException,NamingException
  {
    Vector vResult = new Vector();    
    PrpDinvestRationSchema objSchema = null;
	 	String strSQL = conditions;    
    ResultSet rs = pool.query(strSQL);
    while(rs.next()) 
    {
      objSchema = new PrpDinvestRationSchema ();      
      
	     objSchema.setRiskCode(rs.getString("riskCode"));
	     objSchema.setComCode(rs.getString("comCode"));
	     objSchema.setInsuredYear(rs.getString("insuredYear"));
	     objSchema.setStartDate(rs.getDate("startDate")+"");
	     objSchema.setEndDate(rs.getDate("endDate")+"");
	     objSchema.setSubRiskCode(rs.getString("subRiskCode"));
	     objSchema.setRationType(rs.getString("rationType"));
	     objSchema.setRationName(rs.getString("rationName"));
	     objSchema.setKindCode(rs.getString("kindCode"));
	     objSchema.setItemCode(rs.getString("itemCode"));
	     objSchema.setItemName(rs.getString("itemName"));
	     objSchema.setCurrency(rs.getString("currency"));
	     objSchema.setAmount(rs.getDouble("amount") + "");
	     objSchema.setRate(rs.getDouble("rate") + "");
	     objSchema.setPremium(rs.getDouble("premium") + "");
	     objSchema.setFlag(rs.getString("flag"));

	     vResult.add(objSchema);
    }
		rs.close();
	  return vResult;
	} 

  /**
   * Doubles each single quote so the value stays inside its SQL literal, turning it's into it''s.
   * A null value becomes the four characters null.
   */
  private static String quote(Object value)
  {
    return String.valueOf(value).replaceAll("'", "''");
  }

  public static void main(String[] args) 
  {
  }
}
