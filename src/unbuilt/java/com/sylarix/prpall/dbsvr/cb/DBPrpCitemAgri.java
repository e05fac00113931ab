/*
 * Maps rows of the PrpCitemAgri table to and from the schema fields this class inherits. PolicyNo
 * and ItemNo together pick a row for delete, update and getInfo. As in the other access classes
 * here, each operation takes either the caller's DbPool, with no commit, or opens its own pool
 * from the DDCCDATASOURCE property. Pool-opening writes run in a commit-or-rollback transaction.
 * When reading, numeric columns are fetched with getInt or getDouble and turned into strings
 * before being set, so a SQL NULL arrives as 0 or 0.0.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

 public class DBPrpCitemAgri extends PrpCitemAgriSchema
 {

  public DBPrpCitemAgri()
  {
  }


  /**
   * Inserts this object as one row, binding 14 parameters in the order of the column list. ItemNo
   * is bound as a long, the four coordinates as strings, and the five measures as doubles.
   */
  public void insert(DbPool dbpool) throws Exception
  {
    String strSQL=" Insert Into PrpCitemAgri("
      +" PolicyNo, RiskCode, ItemNo, LongitudeStart, LongitudeEnd, LatitudeStart, "
	  +" LatitudeEnd, UnitCost, UnitPrice, UnitProduct, ItemAge, Density, Remark, "
	  +" Flag)"
      +" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
     int index=1;
     dbpool.prepareStatement(strSQL);
     dbpool.setString(index++,this.getPolicyNo());
     dbpool.setString(index++,this.getRiskCode());
     dbpool.setLong(index++,this.getItemNo());
     dbpool.setString(index++,this.getLongitudeStart());
     dbpool.setString(index++,this.getLongitudeEnd());
     dbpool.setString(index++,this.getLatitudeStart());
     dbpool.setString(index++,this.getLatitudeEnd());
     dbpool.setDouble(index++,this.getUnitCost());
     dbpool.setDouble(index++,this.getUnitPrice());
     dbpool.setDouble(index++,this.getUnitProduct());
     dbpool.setDouble(index++,this.getItemAge());
     dbpool.setDouble(index++,this.getDensity());
     dbpool.setString(index++,this.getRemark());
     dbpool.setString(index++,this.getFlag());
     dbpool.executePreparedUpdate();
     dbpool.closePreparedStatement();
  }
  /**
   * Opens its own pool, runs insert(DbPool) inside a transaction, commits, and on any exception
   * rolls back and rethrows. The pool is closed on both paths.
   */
  public void insert() throws Exception
  {
    String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
    DbPool dbpool=new DbPool();
    dbpool.open(strDataSource);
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
   * Deletes only the rows matching both the policy and the item. Both keys are bound as string
   * parameters, so quotes in them need no escaping.
   */
  public void delete(DbPool dbpool,String iPolicyNo,String iItemNo) throws Exception
  {
    String strSQL=" Delete From PrpCitemAgri Where PolicyNo = ? And ItemNo = ?";
    int index=1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++,iPolicyNo);
    dbpool.setString(index++,iItemNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
 /**
  * Transactional wrapper around delete(DbPool, String, String), with the same commit and rollback
  * handling as insert().
  */
 public void delete(String iPolicyNo,String iItemNo) throws Exception
 {
    String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
    DbPool dbpool=new DbPool();
    dbpool.open(strDataSource);
    try
    {
       dbpool.beginTransaction();
       delete(dbpool,iPolicyNo,iItemNo);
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
   * Rewrites all 14 columns of the rows matching this object's own PolicyNo and ItemNo. The keys
   * are set back to the values they were matched on.
   */
  public void update(DbPool dbpool) throws Exception
  {
    String strSQL=" Update PrpCitemAgri Set "
       +" PolicyNo = ?, RiskCode = ?, ItemNo = ?, LongitudeStart = ?, LongitudeEnd = ?, LatitudeStart = ?, "
	   +" LatitudeEnd = ?, UnitCost = ?, UnitPrice = ?, UnitProduct = ?, ItemAge = ?, Density = ?, Remark = ?, "
	   +" Flag = ? Where PolicyNo = ? And ItemNo = ?";
    int index=1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++,this.getPolicyNo());
    dbpool.setString(index++,this.getRiskCode());
    dbpool.setLong(index++,this.getItemNo());
    dbpool.setString(index++,this.getLongitudeStart());
    dbpool.setString(index++,this.getLongitudeEnd());
    dbpool.setString(index++,this.getLatitudeStart());
    dbpool.setString(index++,this.getLatitudeEnd());
    dbpool.setDouble(index++,this.getUnitCost());
    dbpool.setDouble(index++,this.getUnitPrice());
    dbpool.setDouble(index++,this.getUnitProduct());
    dbpool.setDouble(index++,this.getItemAge());
    dbpool.setDouble(index++,this.getDensity());
    dbpool.setString(index++,this.getRemark());
    dbpool.setString(index++,this.getFlag());
    // Parameters 15 and 16 are the WHERE keys, taken from getPolicyNo() and getItemNo(), with
    // ItemNo bound as a long as in the SET part.
    dbpool.setString(index++,this.getPolicyNo());
    dbpool.setLong(index++,this.getItemNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
 }
  /**
   * Transactional wrapper around update(DbPool), with the same commit and rollback handling as
   * insert().
   */
  public void update() throws Exception
  {
    String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
    DbPool dbpool=new DbPool();
    dbpool.open(strDataSource);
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
  * Both keys go into the SQL text as quoted literals after escapeLiteral doubles their quotes. The
  * method fills this object from the first matching row and returns 0, or returns 100 and leaves
  * every field unchanged when no row matches.
  */
 public int getInfo(DbPool dbpool,String iPolicyNo,String iItemNo) throws Exception
 {
    int intResult=0;
    String strSQL=new StringBuilder(" Select * From PrpCitemAgri Where PolicyNo = ").append("'").append(escapeLiteral(iPolicyNo)).append(
	    "'").append(" And ItemNo = ").append("'").append(escapeLiteral(iItemNo)).append("'").toString();
    ResultSet rs=dbpool.query(strSQL);
    if(rs.next())
    {
      this.setPolicyNo(rs.getString("policyNo"));
      this.setRiskCode(rs.getString("riskCode"));
      // getInt returns 0 for a SQL NULL, so a missing itemNo is stored as "0", while a value of 3
      // is stored as "3".
      this.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
      this.setLongitudeStart(rs.getString("longitudeStart"));
      this.setLongitudeEnd(rs.getString("longitudeEnd"));
      this.setLatitudeStart(rs.getString("latitudeStart"));
      this.setLatitudeEnd(rs.getString("latitudeEnd"));
      // getDouble returns 0.0 for a SQL NULL, so the string set is "0.0". A stored 12.5 becomes
      // "12.5".
      this.setUnitCost(new StringBuilder().append(rs.getDouble("unitCost")).toString());
      this.setUnitPrice(new StringBuilder().append(rs.getDouble("unitPrice")).toString());
      this.setUnitProduct(new StringBuilder().append(rs.getDouble("unitProduct")).toString());
      this.setItemAge(new StringBuilder().append(rs.getDouble("itemAge")).toString());
      this.setDensity(new StringBuilder().append(rs.getDouble("density")).toString());
      this.setRemark(rs.getString("remark"));
      this.setFlag(rs.getString("flag"));
      intResult=0;
    }
    else
       intResult=100;
    rs.close();
    return intResult;
  }
  /**
   * Doubles each single quote so the key stays inside its SQL literal. For example, 7'1 becomes
   * 7''1. A null input returns null, which is then appended as "null".
   */
  private static String escapeLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }
  /**
   * Read-only wrapper that opens its own pool with no transaction and returns the 0 or 100 code
   * from getInfo(DbPool, String, String).
   */
  public int getInfo(String iPolicyNo,String iItemNo) throws Exception
  {
    int intResult=0;
    DbPool dbpool=new DbPool();
    String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult=getInfo(dbpool,iPolicyNo,iItemNo);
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
        return intResult;
   }




  public void open(String strSQL)
  {
  }

  public void fetch(int n)
  {
  }

  public void close()
  {
  }

  /**
   * Counts the rows matching a caller-written WHERE fragment, appended as is. The text passes
   * through SqlUtils.getWherePartForGetCount before it runs, and the method returns 0 when no row
   * comes back.
   */
  public int getCount(DbPool dbpool,String strWhere) throws Exception
  {
    int intCount=0;
    String strSQL=new StringBuilder(" SELECT COUNT(*) FROM PrpCitemAgri WHERE ").append(strWhere).toString();
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs=dbpool.query(strSQL);
    if(rs.next())
    {
      intCount=rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  /**
   * Wrapper that opens its own pool and returns the count from getCount(DbPool, String).
   */
  public int getCount(String strWhere) throws Exception
  {
    int intCount=0;
    DbPool dbpool=new DbPool();
    String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
       intCount=getCount(dbpool,strWhere);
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
    * Runs a complete caller-written SELECT on a fresh pool and returns the mapped rows. The pool
    * is closed on success and on failure.
    */
   public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
   {
    //从数据库中表PrpCitemAgri中取数据
     Vector vData=new Vector();
     DbPool dbpool=new DbPool();
     String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
     dbpool.open(strDataSource);
     try
     {
     vData=findByConditions(dbpool,strSQL);
     dbpool.close();
   }
   catch(SQLException ex)
   {
      dbpool.close();
      throw ex;
   }
   catch(NamingException ex )
   {
      dbpool.close();
      throw ex;
      }
   finally
      {
        dbpool.close();
      }
     return vData;
   }

    /**
     * Runs strSQL as given and maps each row to a new PrpCitemAgriSchema in result order. The
     * numeric columns are converted to strings the same way getInfo does, and an empty result
     * yields an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
    {
      Vector vData=new Vector();
      PrpCitemAgriSchema prpCitemAgriSchema1=null;
      ResultSet rs=(ResultSet)dbpool.query(strSQL);
      while(rs.next())
      {
         prpCitemAgriSchema1=new PrpCitemAgriSchema();
         prpCitemAgriSchema1.setPolicyNo(rs.getString("policyNo"));
         prpCitemAgriSchema1.setRiskCode(rs.getString("riskCode"));
         prpCitemAgriSchema1.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
         prpCitemAgriSchema1.setLongitudeStart(rs.getString("longitudeStart"));
         prpCitemAgriSchema1.setLongitudeEnd(rs.getString("longitudeEnd"));
         prpCitemAgriSchema1.setLatitudeStart(rs.getString("latitudeStart"));
         prpCitemAgriSchema1.setLatitudeEnd(rs.getString("latitudeEnd"));
         prpCitemAgriSchema1.setUnitCost(new StringBuilder().append(rs.getDouble("unitCost")).toString());
         prpCitemAgriSchema1.setUnitPrice(new StringBuilder().append(rs.getDouble("unitPrice")).toString());
         prpCitemAgriSchema1.setUnitProduct(new StringBuilder().append(rs.getDouble("unitProduct")).toString());
         prpCitemAgriSchema1.setItemAge(new StringBuilder().append(rs.getDouble("itemAge")).toString());
         prpCitemAgriSchema1.setDensity(new StringBuilder().append(rs.getDouble("density")).toString());
         prpCitemAgriSchema1.setRemark(rs.getString("remark"));
         prpCitemAgriSchema1.setFlag(rs.getString("flag"));
         vData.add(prpCitemAgriSchema1);
      }
      rs.close();
      return vData;
   }
public static void main(String[] args)
{
  }
}
