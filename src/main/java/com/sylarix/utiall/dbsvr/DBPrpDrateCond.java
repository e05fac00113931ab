/*
 * Stores and loads rows of the PrpDrateCond table, using the fields this object inherits from its
 * schema class, in the same two-form layout as the rate table's access class. Pool-taking methods
 * only run their statement and leave the transaction and pool to the caller. The argument-only
 * forms open a pool on the DDCCDATASOURCE data source, add a transaction for writes and close the
 * pool. A row is identified by six columns: ComCode, RiskCode, FactorType, KindCode, RatePeriod
 * and FactorCode.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDrateCondSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherited fields are read by insert and update and overwritten by getInfo.
 */
public class DBPrpDrateCond extends PrpDrateCondSchema {
public void insert(DbPool dbpool) throws Exception
{
   // Ten columns and ten placeholders, bound below in this same order.
   String strSQL= " Insert Into PrpDrateCond" +
         "( ComCode, RiskCode, FactorType, KindCode, ValidDate, " +
         "RatePeriod, FactorCode, FactorName, Flag, ValidStatus)  values(" +
         " ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)";
   dbpool.prepareStatement(strSQL);
   int index = 1;
   dbpool.setString( index ++, this.getComCode() );
   dbpool.setString( index ++, this.getRiskCode() );
   dbpool.setString( index ++, this.getFactorType() );
   dbpool.setString( index ++, this.getKindCode() );
   dbpool.setString( index ++, this.getValidDate() );
   dbpool.setString( index ++, this.getRatePeriod() );
   dbpool.setString( index ++, this.getFactorCode() );
   dbpool.setString( index ++, this.getFactorName() );
   dbpool.setString( index ++, this.getFlag() );
   // ValidStatus is last here, after Flag, so it takes position 10.
   dbpool.setString( index ++, this.getValidStatus() );
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
}

/**
 * Runs the pool-level insert in its own transaction and rolls back and rethrows on failure.
 */
public void insert() throws Exception {
   DbPool dbpool = new DbPool();
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try{
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
dbpool.close();
   }catch(Exception Ex){
      dbpool.rollbackTransaction();
dbpool.close();
      throw Ex;
   }finally{
dbpool.close();
   }
}
/**
 * Deletes by all six key columns; ValidDate is not part of the match.
 */
public void delete(DbPool dbpool, String comCode, String riskCode, String factorType, String kindCode, String ratePeriod, String factorCode) throws Exception {
   String strSQL = " Delete From PrpDrateCond Where ComCode = ? And RiskCode = ? And FactorType = ? And KindCode = ? And RatePeriod = ? And FactorCode = ?";
   dbpool.prepareStatement(strSQL);
   dbpool.setString(1, comCode);
   dbpool.setString(2, riskCode);
   dbpool.setString(3, factorType);
   dbpool.setString(4, kindCode);
   dbpool.setString(5, ratePeriod);
   dbpool.setString(6, factorCode);
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
}

/**
 * The six arguments map in order to ComCode, RiskCode, FactorType, KindCode, RatePeriod and
 * FactorCode.
 */
public void delete(String strspk1, String strspk2, String strspk3,
                   String strspk4, String strspk5,  String strspk6) throws Exception {
   DbPool dbpool = new DbPool();
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try{
      dbpool.beginTransaction();
      delete(dbpool,strspk1, strspk2, strspk3, strspk4, strspk5, strspk6);
      dbpool.commitTransaction();
dbpool.close();
   }catch(Exception Ex){
      dbpool.rollbackTransaction();
dbpool.close();
      throw Ex;
   }finally{
dbpool.close();
   }
}

public void update(DbPool dbpool) throws Exception
{
	// Sets all ten columns and matches on the six key columns, 16 binds in total. Because the key
	// values come from this object's current fields, editing a key field before calling this
	// targets another row.
	String strSQL= " Update PrpDrateCond" +
	      " Set" +
	      " ComCode = ?, RiskCode = ?, FactorType = ?, KindCode = ?, ValidDate = ?," +
	      " RatePeriod = ?, FactorCode = ?, FactorName = ?, Flag = ?, ValidStatus = ?" +
	      " Where ComCode = ? And RiskCode = ? And FactorType = ? And KindCode = ? And RatePeriod = ? And FactorCode = ?";
   dbpool.prepareStatement(strSQL);
   int index = 1;
   dbpool.setString( index ++, this.getComCode() );
   dbpool.setString( index ++, this.getRiskCode() );
   dbpool.setString( index ++, this.getFactorType() );
   dbpool.setString( index ++, this.getKindCode() );
   dbpool.setString( index ++, this.getValidDate() );
   dbpool.setString( index ++, this.getRatePeriod() );
   dbpool.setString( index ++, this.getFactorCode() );
   dbpool.setString( index ++, this.getFactorName() );
   dbpool.setString( index ++, this.getFlag() );
   dbpool.setString( index ++, this.getValidStatus() );
   // Positions 11 to 16 repeat the key getters in the WHERE clause's order, which skips ValidDate.
   dbpool.setString( index ++, this.getComCode() );
   dbpool.setString( index ++, this.getRiskCode() );
   dbpool.setString( index ++, this.getFactorType() );
   dbpool.setString( index ++, this.getKindCode() );
   dbpool.setString( index ++, this.getRatePeriod() );
   dbpool.setString( index ++, this.getFactorCode() );
	 dbpool.executePreparedUpdate();
	 dbpool.closePreparedStatement();
}


/**
 * Transaction wrapper around update(DbPool), with rollback and rethrow on any exception.
 */
public void update() throws Exception {
   DbPool dbpool = new DbPool();
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try{
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
dbpool.close();
   }catch(Exception Ex){
      dbpool.rollbackTransaction();
dbpool.close();
      throw Ex;
   }finally{
dbpool.close();
   }
}
/**
 * Returns 0 after copying the first matching row into this object, or 100 with the fields
 * unchanged when no row matches.
 */
public int getInfo(DbPool dbpool, String comCode, String riskCode, String factorType, String kindCode, String ratePeriod, String factorCode) throws Exception
{
	 int intResult=0;
	 String strSQL = " Select * From PrpDrateCond Where ComCode = ? And RiskCode = ? And FactorType = ? And KindCode = ? And RatePeriod = ? And FactorCode = ?";
	 dbpool.prepareStatement(strSQL);
	 dbpool.setString( 1, comCode);
	 dbpool.setString( 2, riskCode);
	 dbpool.setString( 3, factorType);
	 dbpool.setString( 4, kindCode);
	 dbpool.setString( 5, ratePeriod);
	 dbpool.setString( 6, factorCode);
	 ResultSet rs = dbpool.executePreparedQuery();
	 if(rs.next()){
	    this.setComCode(rs.getString("comCode"));
	    this.setRiskCode(rs.getString("riskCode"));
	    this.setFactorType(rs.getString("factorType"));
	    this.setKindCode(rs.getString("kindCode"));
	    // A NULL date becomes the text "null"; otherwise it is java.sql.Date's yyyy-mm-dd form.
	    this.setValidDate(rs.getDate("validDate")+"");
	    // getInt gives 0 for a NULL, so an empty period is stored as "0"; a period of 12 becomes
	    // "12".
	    this.setRatePeriod(rs.getInt("ratePeriod")+"");
	    this.setFactorCode(rs.getString("factorCode"));
	    this.setFactorName(rs.getString("factorName"));
	    this.setFlag(rs.getString("flag"));
	    this.setValidStatus(rs.getString("validStatus")+"");
	    	intResult=0;
	 }
	 else{
      intResult=100;
   }
	 rs.close();
   dbpool.closePreparedStatement();
	 return	intResult;
}

/**
 * Lookup wrapper without a transaction; the pool is closed on success and on failure.
 */
public int getInfo(String comCode, String riskCode, String factorType, String kindCode, String ratePeriod, String factorCode) throws Exception
{
  int intResult=0;
  DbPool dbpool = new DbPool();
  String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
  dbpool.open(strDataSource);
  try{
     intResult= getInfo(dbpool, comCode, riskCode, factorType, kindCode, ratePeriod, factorCode);
     dbpool.close();
  }catch(Exception Ex){
     dbpool.close();
     throw Ex;
  }finally{
  dbpool.close();
  }
return intResult;
}


public void open(String strSQL){
}
public void fetch(int iRecord){
}
public void close(){
 }
/**
 * strWhere follows WHERE directly and must be a complete non-empty condition; the count is 0 if no
 * row comes back.
 */
public int getCount(DbPool dbpool, String strWhere) throws Exception {
   int intCount = 0;
   String strSQL  = " SELECT COUNT(*) FROM PrpDrateCond WHERE " + strWhere;
   ResultSet rs = dbpool.query(strSQL);
   if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
   }
   return intCount;
}

/**
 * Opens a private pool for a single count and closes it on every path.
 */
public int getCount(String strWhere) throws Exception {
   int intCount = 0;
   DbPool dbpool = new DbPool();
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try{
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
   }
   catch(Exception Ex){
      dbpool.close();
      throw Ex;
   }
   finally{
      dbpool.close();
   }
   return intCount;
}
/**
 * Catches SQLException and NamingException by name and rethrows them; any other exception still
 * leaves through finally with the pool closed.
 */
public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
{
   Vector vector = new Vector();
   DbPool dbpool = new DbPool();
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try{
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
   }
   catch(SQLException Ex1){
      dbpool.close();
      throw Ex1;
   }
   catch(NamingException Ex2){
      dbpool.close();
      throw Ex2;
   }
   finally{
      dbpool.close();
   }
   return vector;
}



/**
 * Runs strSQL unchanged, so it must return every column read below by name; each row becomes one
 * PrpDrateSchema in result order, and an empty result gives an empty Vector.
 */
public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
	   Vector vector = new Vector();
	   PrpDrateCondSchema obj = null;
    ResultSet rs = dbpool.query(strSQL);
    while(rs.next()){
     // Results are plain schema objects, not DBPrpDrateCond instances.
     obj = new PrpDrateCondSchema();
     obj.setComCode(rs.getString("comCode"));
     obj.setFactorType(rs.getString("factorType"));
     obj.setRiskCode(rs.getString("riskCode"));
     obj.setKindCode(rs.getString("kindCode"));
     obj.setValidDate(rs.getDate("validDate")+"");
     obj.setRatePeriod(rs.getInt("ratePeriod")+"");
     obj.setFactorCode(rs.getString("factorCode"));
     obj.setFactorName(rs.getString("factorName"));
     obj.setFlag(rs.getString("flag"));
     obj.setValidStatus(rs.getString("validStatus"));
     vector.add(obj);
   }
   rs.close();
  return vector;
}



public static void main(String[] argStr){
	
}
}
