/*
 * Stores and loads rows of the PrpDrate rate table, using the field values this object inherits
 * from its schema class. Each operation has two forms. One takes a caller's DbPool and only
 * prepares, binds and runs its statement, leaving the transaction and the pool to the caller. The
 * other opens its own pool on the data source named by the DDCCDATASOURCE property, wraps writes
 * in a transaction and closes the pool at the end. Rows are identified by SerialNo, RiskCode and
 * RateCode together, and reads turn every column into a string before storing it.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDrateSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited schema fields are where insert and update read from and where getInfo writes to,
 * so one instance holds one row's worth of state.
 */
public class DBPrpDrate extends PrpDrateSchema {
public void insert(DbPool dbpool) throws Exception
{
   // The column list and the 25 placeholders must stay in step with the setString calls below,
   // which bind in exactly this column order.
   String strSQL= " Insert Into PrpDrate" +
         "( SerialNo, ClassCode, RiskCode, KindCode, KindName, ComCode, " +
         "PossessNature, BusinessSource, BusinessDetail, ItemCode, ItemName, " +
         "Years, PreturnOver, LimitType, Currency, LimitFeeLower, " +
         "LimitFeeUpper, BaseRateLower, BaseRateUpper, RateRatio, Premium, " +
         "RateCode, ValidDate, ValidStatus, Flag)  values(" +
         " ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , " +
         "? , ? , ? , ? , ? , ? , ? , ? , ? , ? , " +
         "? , ? , ? , ? , ?)";
   dbpool.prepareStatement(strSQL);
   // Parameter positions start at 1 and advance once per bind, so after the last one index is 26.
   int index = 1;
   // Every field is bound as a string, including the numeric and date ones.
   dbpool.setString( index ++, this.getSerialNo() );
   dbpool.setString( index ++, this.getClassCode() );
   dbpool.setString( index ++, this.getRiskCode() );
   dbpool.setString( index ++, this.getKindCode() );
   dbpool.setString( index ++, this.getKindName() );
   dbpool.setString( index ++, this.getComCode() );
   dbpool.setString( index ++, this.getPossessNature() );
   dbpool.setString( index ++, this.getBusinessSource() );
   dbpool.setString( index ++, this.getBusinessDetail() );
   dbpool.setString( index ++, this.getItemCode() );
   dbpool.setString( index ++, this.getItemName() );
   dbpool.setString( index ++, this.getYears() );
   dbpool.setString( index ++, this.getPreturnOver() );
   dbpool.setString( index ++, this.getLimitType() );
   dbpool.setString( index ++, this.getCurrency() );
   dbpool.setString( index ++, this.getLimitFeeLower() );
   dbpool.setString( index ++, this.getLimitFeeUpper() );
   dbpool.setString( index ++, this.getBaseRateLower() );
   dbpool.setString( index ++, this.getBaseRateUpper() );
   dbpool.setString( index ++, this.getRateRatio() );
   dbpool.setString( index ++, this.getPremium() );
   dbpool.setString( index ++, this.getRateCode() );
   dbpool.setString( index ++, this.getValidDate() );
   dbpool.setString( index ++, this.getValidStatus() );
   dbpool.setString( index ++, this.getFlag() );
   dbpool.executePreparedUpdate();
   // Only the statement is closed here, and the pool and any open transaction remain the caller's
   // to finish.
   dbpool.closePreparedStatement();
}

/**
 * Opens a private pool and runs the pool-level insert inside a transaction, committing on success;
 * on any exception it rolls back and rethrows.
 */
public void insert() throws Exception {
   DbPool dbpool = new DbPool();
   // Every self-contained method in the class reads this same configuration key, so they all work
   // against one data source.
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try{
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
dbpool.close();
   }catch(Exception Ex){
      // Rolling back discards a partly applied insert before the exception is passed to the
      // caller.
      dbpool.rollbackTransaction();
dbpool.close();
      throw Ex;
   }finally{
dbpool.close();
   }
}
/**
 * Removes the row matching all three key parts; the affected-row count is not checked here.
 */
public void delete(DbPool dbpool, String serialNo, String riskCode, String rateCode) throws Exception {
   String strSQL = " Delete From PrpDrate Where SerialNo = ? And RiskCode = ? And RateCode = ?";
   dbpool.prepareStatement(strSQL);
   dbpool.setString(1, serialNo);
   dbpool.setString(2, riskCode);
   dbpool.setString(3, rateCode);
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
}

/**
 * The three arguments are passed on in order as SerialNo, RiskCode and RateCode.
 */
public void delete(String strspk1, String strspk2, String strspk3) throws Exception {
   DbPool dbpool = new DbPool();
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try{
      dbpool.beginTransaction();
      delete(dbpool,strspk1, strspk2, strspk3);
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
	// Rewrites all 25 columns of the row keyed by this object's current SerialNo, RiskCode and
	// RateCode. The WHERE values come from the same getters as the SET values, so changing a key
	// field beforehand targets a different row instead of renaming the old one.
	String strSQL= " Update PrpDrate" +
	      " Set" +
	      " SerialNo = ?, ClassCode = ?, RiskCode = ?, KindCode = ?, KindName = ?, ComCode = ?," +
	      " PossessNature = ?, BusinessSource = ?, BusinessDetail = ?, ItemCode = ?, ItemName = ?," +
	      " Years = ?, PreturnOver = ?, LimitType = ?, Currency = ?, LimitFeeLower = ?," +
	      " LimitFeeUpper = ?, BaseRateLower = ?, BaseRateUpper = ?, RateRatio = ?, Premium = ?," +
	      " RateCode = ?, ValidDate = ?, ValidStatus = ?, Flag = ?" +
	      " Where SerialNo = ? And RiskCode = ? And RateCode = ?";
   dbpool.prepareStatement(strSQL);
   int index = 1;
   dbpool.setString( index ++, this.getSerialNo() );
   dbpool.setString( index ++, this.getClassCode() );
   dbpool.setString( index ++, this.getRiskCode() );
   dbpool.setString( index ++, this.getKindCode() );
   dbpool.setString( index ++, this.getKindName() );
   dbpool.setString( index ++, this.getComCode() );
   dbpool.setString( index ++, this.getPossessNature() );
   dbpool.setString( index ++, this.getBusinessSource() );
   dbpool.setString( index ++, this.getBusinessDetail() );
   dbpool.setString( index ++, this.getItemCode() );
   dbpool.setString( index ++, this.getItemName() );
   dbpool.setString( index ++, this.getYears() );
   dbpool.setString( index ++, this.getPreturnOver() );
   dbpool.setString( index ++, this.getLimitType() );
   dbpool.setString( index ++, this.getCurrency() );
   dbpool.setString( index ++, this.getLimitFeeLower() );
   dbpool.setString( index ++, this.getLimitFeeUpper() );
   dbpool.setString( index ++, this.getBaseRateLower() );
   dbpool.setString( index ++, this.getBaseRateUpper() );
   dbpool.setString( index ++, this.getRateRatio() );
   dbpool.setString( index ++, this.getPremium() );
   dbpool.setString( index ++, this.getRateCode() );
   dbpool.setString( index ++, this.getValidDate() );
   dbpool.setString( index ++, this.getValidStatus() );
   dbpool.setString( index ++, this.getFlag() );
   // Positions 26 to 28 fill the WHERE clause and repeat the three key getters in the clause's
   // order.
   dbpool.setString( index ++, this.getSerialNo() );
   dbpool.setString( index ++, this.getRiskCode() );
   dbpool.setString( index ++, this.getRateCode() );
	 dbpool.executePreparedUpdate();
	 dbpool.closePreparedStatement();
}


/**
 * Same transaction wrapping as insert(): commit on success, rollback and rethrow on failure.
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
 * Fills this object from the matching row and returns 0. When no row matches it returns 100 and
 * leaves the fields unchanged.
 */
public int getInfo(DbPool dbpool, String serialNo, String riskCode, String rateCode) throws Exception
{
	 int intResult=0;
	 String strSQL = " Select * From PrpDrate Where SerialNo = ? And RiskCode = ? And RateCode = ?";
	 dbpool.prepareStatement(strSQL);
	 dbpool.setString( 1, serialNo);
	 dbpool.setString( 2, riskCode);
	 dbpool.setString( 3, rateCode);
	 ResultSet rs = dbpool.executePreparedQuery();
	 // Only the first row is read, because the three-part key is expected to select at most one.
	 if(rs.next()){
	    // getInt and getDouble return 0 for a SQL NULL, so an empty numeric column becomes "0" or
	    // "0.0". For example, years 3 becomes "3" and a rate of 0.15 becomes "0.15".
	    this.setSerialNo(rs.getInt("serialNo")+"");
	    this.setClassCode(rs.getString("classCode"));
	    this.setRiskCode(rs.getString("riskCode"));
	    this.setKindCode(rs.getString("kindCode"));
	    this.setKindName(rs.getString("kindName"));
	    this.setComCode(rs.getString("comCode"));
	    this.setPossessNature(rs.getString("possessNature"));
	    this.setBusinessSource(rs.getString("businessSource"));
	    this.setBusinessDetail(rs.getString("businessDetail"));
	    this.setItemCode(rs.getString("itemCode"));
	    this.setItemName(rs.getString("itemName"));
	    this.setYears(rs.getInt("years")+"");
	    this.setPreturnOver(rs.getDouble("preturnOver")+"");
	    this.setLimitType(rs.getString("limitType"));
	    this.setCurrency(rs.getString("currency"));
	    this.setLimitFeeLower(rs.getDouble("limitFeeLower")+"");
	    this.setLimitFeeUpper(rs.getDouble("limitFeeUpper")+"");
	    this.setBaseRateLower(rs.getDouble("baseRateLower")+"");
	    this.setBaseRateUpper(rs.getDouble("baseRateUpper")+"");
	    this.setRateRatio(rs.getDouble("rateRatio")+"");
	    this.setPremium(rs.getDouble("premium")+"");
	    this.setRateCode(rs.getString("rateCode"));
	    // getDate returns null for a NULL column and concatenation turns that into the text
	    // "null"; otherwise the text is java.sql.Date's yyyy-mm-dd form.
	    this.setValidDate(rs.getDate("validDate")+"");
	    this.setValidStatus(rs.getString("validStatus"));
	    this.setFlag(rs.getString("flag"));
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
 * Read-only wrapper with no transaction; the pool is closed whether the lookup succeeds or throws.
 */
public int getInfo(String strspk1, String strspk2, String strspk3) throws Exception
{
  int intResult=0;
  DbPool dbpool = new DbPool();
  String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
  dbpool.open(strDataSource);
  try{
     intResult= getInfo(dbpool,strspk1, strspk2, strspk3);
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
 * strWhere is appended after WHERE, so it must be a non-empty condition, such as 1=1 to count
 * every row; the result is 0 if the query returns no row.
 */
public int getCount(DbPool dbpool, String strWhere) throws Exception {
   int intCount = 0;
   String strSQL  = " SELECT COUNT(*) FROM PrpDrate WHERE " + strWhere;
   ResultSet rs = dbpool.query(strSQL);
   if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
   }
   return intCount;
}

/**
 * Opens its own pool for one count and closes it on both paths.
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
 * Only SQLException and NamingException are caught by name; any other exception still passes
 * through finally, which closes the pool.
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
 * strSQL is run as a complete statement and every column read below is looked up by name, so it
 * must select all of them, e.g. Select * From PrpDrate Where ...; no rows gives an empty Vector.
 */
public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
	   Vector vector = new Vector();
	   PrpDrateSchema obj = null;
    ResultSet rs = dbpool.query(strSQL);
    while(rs.next()){
     // Plain schema objects are built rather than DBPrpDrate ones, so each result carries only the
     // row's data, converted to strings as in getInfo.
     obj = new PrpDrateSchema();
     obj.setSerialNo(rs.getInt("serialNo")+"");
     obj.setClassCode(rs.getString("classCode"));
     obj.setRiskCode(rs.getString("riskCode"));
     obj.setKindCode(rs.getString("kindCode"));
     obj.setKindName(rs.getString("kindName"));
     obj.setComCode(rs.getString("comCode"));
     obj.setPossessNature(rs.getString("possessNature"));
     obj.setBusinessSource(rs.getString("businessSource"));
     obj.setBusinessDetail(rs.getString("businessDetail"));
     obj.setItemCode(rs.getString("itemCode"));
     obj.setItemName(rs.getString("itemName"));
     obj.setYears(rs.getInt("years")+"");
     obj.setPreturnOver(rs.getDouble("preturnOver")+"");
     obj.setLimitType(rs.getString("limitType"));
     obj.setCurrency(rs.getString("currency"));
     obj.setLimitFeeLower(rs.getDouble("limitFeeLower")+"");
     obj.setLimitFeeUpper(rs.getDouble("limitFeeUpper")+"");
     obj.setBaseRateLower(rs.getDouble("baseRateLower")+"");
     obj.setBaseRateUpper(rs.getDouble("baseRateUpper")+"");
     obj.setRateRatio(rs.getDouble("rateRatio")+"");
     obj.setPremium(rs.getDouble("premium")+"");
     obj.setRateCode(rs.getString("rateCode"));
     obj.setValidDate(rs.getDate("validDate")+"");
     obj.setValidStatus(rs.getString("validStatus"));
     obj.setFlag(rs.getString("flag"));
     // Rows are added in the order the query returns them.
     vector.add(obj);
   }
   rs.close();
  return vector;
}



public static void main(String[] argStr){
	
}
}
