/*
 * Writes and reads rows of the PrpCitemAgriTg table, using the column values held in the inherited
 * schema fields. Each operation comes in two forms. One takes a caller's DbPool and runs a single
 * statement on it without committing. The other opens its own pool on the DDCCDATASOURCE data
 * source, wraps writes in a transaction, and closes the pool on every path. Insert and update bind
 * values as prepared-statement parameters, while delete and getInfo build literal SQL from
 * quote-escaped key values. Rows read back are stored through the string setters, with numeric
 * columns turned into text first.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schematg.PrpCitemAgriTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCitemAgriTg extends PrpCitemAgriTgSchema
{
  
  public DBPrpCitemAgriTg()
  {
  }

  /**
   * Binds the 14 columns in the same order as the column list and leaves commit or rollback to
   * whoever owns the pool's transaction.
   */
  public void insert(DbPool dbPool) throws Exception
  {
    String sqlString =
       " Insert Into PrpCitemAgriTg("
      +" PolicyNo, RiskCode, ItemNo, LongitudeStart, LongitudeEnd, LatitudeStart, LatitudeEnd, UnitCost, UnitPrice, UnitProduct, ItemAge, Density, Remark, Flag"
      +") values("
      +"?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      
    // JDBC parameter positions start at 1. A new column needs both a placeholder and a setter call
    // at the matching position, or every later value shifts by one.
    int index = 1;
    dbPool.prepareStatement(sqlString);

    dbPool.setString(index++, getPolicyNo());
    dbPool.setString(index++, getRiskCode());
    dbPool.setLong(index++, getItemNo());
    dbPool.setString(index++, getLongitudeStart());
    dbPool.setString(index++, getLongitudeEnd());
    dbPool.setString(index++, getLatitudeStart());
    dbPool.setString(index++, getLatitudeEnd());
    dbPool.setDouble(index++, getUnitCost());
    dbPool.setDouble(index++, getUnitPrice());
    dbPool.setDouble(index++, getUnitProduct());
    dbPool.setDouble(index++, getItemAge());
    dbPool.setDouble(index++, getDensity());
    dbPool.setString(index++, getRemark());
    dbPool.setString(index++, getFlag());

    dbPool.executePreparedUpdate();
    
    dbPool.closePreparedStatement();
  }

  
  public void insert() throws Exception
  {
	// Uses a private pool, so this insert commits on its own and never joins a caller's
	// transaction.
	DbPool dbPool = new DbPool();
	dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	
    try{

      dbPool.beginTransaction();
      
      insert(dbPool);
      
      dbPool.commitTransaction();
      // close also runs in the finally block, so the pool is released on success, on failure and
      // after the rethrow.
      dbPool.close();
	  
    } catch(Exception ex) {
      
      // Rolls back before rethrowing, so a failed insert leaves no partial row behind.
      dbPool.rollbackTransaction();
      dbPool.close();
      throw ex;
      
    } finally {
      dbPool.close();
    }
  }

  
  /**
   * Matches on PolicyNo and ItemNo, comparing ItemNo against a quoted string literal rather than a
   * bound number.
   */
  public void delete(DbPool dbPool, String policyNo, String itemNo) throws Exception
  {
    // A null key reaches StringBuilder.append as null and is written as the text null, so the
    // condition becomes = 'null' and does not match SQL NULL.
    String sqlString = 
       new StringBuilder(" Delete From PrpCitemAgriTg Where PolicyNo")
      .append(" = '").append(escapeSql(policyNo)).append("'")
     .append(" And ItemNo = ")
     .append("'").append(escapeSql(itemNo)).append("'").toString()
;    
    dbPool.delete(sqlString);
  }
  
  
  public void delete(String policyNo, String itemNo) throws Exception
  {
	DbPool dbPool = new DbPool();  
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbPool.beginTransaction();
      
      delete(dbPool, policyNo, itemNo);
      
      dbPool.commitTransaction();
      dbPool.close();
      
    } catch(Exception ex) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw ex;
    } finally {
      dbPool.close();
    }
  }
  
  
  public void update(DbPool dbPool) throws Exception
  {
    // Every column is rewritten, key columns included. The WHERE clause uses the same current
    // PolicyNo and ItemNo, so this cannot move a row to a new key. It only refreshes the non-key
    // columns of the row that already has that key.
    String sqlString = 
       " Update PrpCitemAgriTg "
       
      +"Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, LongitudeStart = ?, LongitudeEnd = ?,"
      +" LatitudeStart = ?, LatitudeEnd = ?, UnitCost = ?, UnitPrice = ?, UnitProduct = ?,"
      +" ItemAge = ?, Density = ?, Remark = ?, Flag = ?"
      
      +" Where PolicyNo = ?"
      +" And ItemNo = ?"
      ;

    int index = 1;
    dbPool.prepareStatement(sqlString);
    
    dbPool.setString(index++, this.getPolicyNo());
    dbPool.setString(index++, this.getRiskCode());
    dbPool.setLong(index++, this.getItemNo());
    dbPool.setString(index++, this.getLongitudeStart());
    dbPool.setString(index++, this.getLongitudeEnd());
    dbPool.setString(index++, this.getLatitudeStart());
    dbPool.setString(index++, this.getLatitudeEnd());
    dbPool.setDouble(index++, this.getUnitCost());
    dbPool.setDouble(index++, this.getUnitPrice());
    dbPool.setDouble(index++, this.getUnitProduct());
    dbPool.setDouble(index++, this.getItemAge());
    dbPool.setDouble(index++, this.getDensity());
    dbPool.setString(index++, this.getRemark());
    dbPool.setString(index++, this.getFlag());
    
    // Parameters 15 and 16 repeat the key values for the WHERE clause, after the 14 SET values.
    dbPool.setString(index++, this.getPolicyNo());
    dbPool.setLong(index++, this.getItemNo());

    dbPool.executePreparedUpdate();
    
    dbPool.closePreparedStatement();
  }

  
  /**
   * Same transaction pattern as insert(): private pool, commit on success, rollback and rethrow on
   * failure.
   */
  public void update() throws Exception
  {
	DbPool dbPool = new DbPool();
	dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      
      dbPool.beginTransaction();
      
      update(dbPool);
      
      dbPool.commitTransaction();
      dbPool.close();
      
    }catch(Exception ex)
    {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw ex;
    }finally
    {
      dbPool.close();
    }
  }

  
  /**
   * Loads the record into this object. Returns 0 when found, 100 when not found.
   */
  public int getInfo(DbPool dbPool, String policyNo, String itemNo) throws Exception
  {
    int intResult = 0;
    String sqlString = 
       new StringBuilder(" Select * From PrpCitemAgriTg Where PolicyNo")
      .append(" = '").append(escapeSql(policyNo)).append("'")
     .append(" And ItemNo = ")
     .append("'").append(escapeSql(itemNo)).append("'").toString()
    
    ;
    
    ResultSet rs = dbPool.query(sqlString);
    // Only the first matching row is loaded. Any further rows with the same key are ignored.
    if(rs.next())
    {
        this.setPolicyNo(rs.getString("policyNo"));
        this.setRiskCode(rs.getString("riskCode"));
        // The item number is read as an int and turned into text, so 3 becomes "3".
        this.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
        this.setLongitudeStart(rs.getString("longitudeStart"));
        this.setLongitudeEnd(rs.getString("longitudeEnd"));
        this.setLatitudeStart(rs.getString("latitudeStart"));
        this.setLatitudeEnd(rs.getString("latitudeEnd"));
        // getDouble returns 0 for a SQL NULL, so an empty numeric column is stored as "0.0". A
        // value of 12.5 becomes "12.5".
        this.setUnitCost(new StringBuilder().append(rs.getDouble("unitCost")).toString());
        this.setUnitPrice(new StringBuilder().append(rs.getDouble("unitPrice")).toString());
        this.setUnitProduct(new StringBuilder().append(rs.getDouble("unitProduct")).toString());
        this.setItemAge(new StringBuilder().append(rs.getDouble("itemAge")).toString());
        this.setDensity(new StringBuilder().append(rs.getDouble("density")).toString());
        this.setRemark(rs.getString("remark"));
        this.setFlag(rs.getString("flag"));
        
      intResult = 0;
    }
    else
      intResult = 100;
    
    rs.close();
    
    return intResult;
  }
  
  /**
   * A read needs no transaction, so the pool is only opened and closed around the lookup.
   */
  public int getInfo(String policyNo, String itemNo) throws Exception
  {
    int intResult = 0;
    DbPool dbPool = new DbPool();
    String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(dataSource);
    
    try{
      intResult = getInfo(dbPool, policyNo, itemNo);
      dbPool.close();
    } catch(Exception e) {
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
    return intResult;
  }
  
  public void open(String strSQL)
  {
  
  }
  
  
  public void fetch(int recordPerPage)
  {
  
  }
  
  public void close()
  {
  }

  
  /**
   * whereClause is appended without escaping and then passed through
   * SqlUtils.getWherePartForGetCount before the query runs.
   */
  public int getCount(DbPool dbPool, String whereClause) throws Exception
  {
    int intCount = 0;
    
    String sqlString = 
    		new StringBuilder(" SELECT COUNT(*) FROM PrpCitemAgriTg WHERE ").append(whereClause).toString();
    sqlString = SqlUtils.getWherePartForGetCount(sqlString);
    ResultSet rs = null;
    rs = dbPool.query(sqlString);
    if(rs.next())
    {
      // COUNT(*) returns a single row, and its first column holds the count. The count stays 0 if
      // no row comes back.
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }
  
  
  public int getCount(String whereClause) throws Exception
  {
    int intCount = 0;
    DbPool dbPool = new DbPool();
    String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(dataSource);
    
    try{
      intCount = getCount(dbPool, whereClause);
      dbPool.close();
    } catch(Exception e) {
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
    
    return intCount;
  }
  
  
  /**
   * Only SQLException and NamingException get their own catch blocks. Any other exception still
   * closes the pool through finally before it propagates.
   */
  public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
  {
    Vector vResult = new Vector();
    
    DbPool dbPool = new DbPool();
    String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(dataSource);
    try{
      vResult = findByConditions(dbPool, strSQL);
      dbPool.close();
    } catch(SQLException e) {
      dbPool.close();
      throw e;
    } catch(NamingException e) {
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
    return vResult;
  }
  
  /**
   * strSQL is run exactly as given. It must select columns named policyNo, riskCode and so on, or
   * the getters below fail.
   */
  public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException,NamingException
  {
    Vector vResult = new Vector();
    PrpCitemAgriTgSchema prpCitemAgriSchema = null;
    
    ResultSet rs = dbPool.query(strSQL); 
    	while(rs.next())
    	{
    		// A new schema object per row keeps the Vector entries independent. They are plain
    		// PrpCitemAgriTgSchema objects, not DBPrpCitemAgriTg instances.
    		prpCitemAgriSchema = new PrpCitemAgriTgSchema();
    		
    		prpCitemAgriSchema.setPolicyNo(rs.getString("policyNo"));
    		prpCitemAgriSchema.setRiskCode(rs.getString("riskCode"));
    		prpCitemAgriSchema.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
    		prpCitemAgriSchema.setLongitudeStart(rs.getString("longitudeStart"));
    	    prpCitemAgriSchema.setLongitudeEnd(rs.getString("longitudeEnd"));
    	    prpCitemAgriSchema.setLatitudeStart(rs.getString("latitudeStart"));
    	    prpCitemAgriSchema.setLatitudeEnd(rs.getString("latitudeEnd"));
    	    // The same numeric-to-text conversion as getInfo: SQL NULL turns into "0.0".
    	    prpCitemAgriSchema.setUnitCost(new StringBuilder().append(rs.getDouble("unitCost")).toString());
    	    prpCitemAgriSchema.setUnitPrice(new StringBuilder().append(rs.getDouble("unitPrice")).toString());
    	    prpCitemAgriSchema.setUnitProduct(new StringBuilder().append(rs.getDouble("unitProduct")).toString());
    	    prpCitemAgriSchema.setItemAge(new StringBuilder().append(rs.getDouble("itemAge")).toString());
    	    prpCitemAgriSchema.setDensity(new StringBuilder().append(rs.getDouble("density")).toString());
    	    prpCitemAgriSchema.setRemark(rs.getString("remark"));
    	    prpCitemAgriSchema.setFlag(rs.getString("flag"));
    		
    		vResult.add(prpCitemAgriSchema);
    	}
    	rs.close();
    return vResult;
  }
  
  
  public static void main(String[] args)
  {

  }

  /**
   * Doubles single quotes so a value can be embedded in a quoted SQL literal.
   */
  private static String escapeSql(String value)
  {
    // Null passes through as null. Otherwise each quote is doubled, so O'Neil becomes O''Neil and
    // the surrounding literal stays closed.
    return value == null ? null : value.replace("'", "''");
  }
}
