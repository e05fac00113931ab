/*
 * Writes, reads and counts rows of the PrpDriskcomConfig table using the schema fields this class
 * inherits, by building SQL text from those field values and running it through a DbPool. Each
 * operation comes in two forms. One takes the caller's DbPool and only runs the statement, so it
 * can share the caller's transaction. The other opens its own pool from the DDCCDATASOURCE
 * setting, wraps any write in a transaction, and closes the pool. Rows are keyed by RiskCode,
 * ComCode, Validity and BusinessType, and every quoted value passes through escapeSql first.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpDriskcomConfigSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p> Description: DB层对象 </p>
 */
public class DBPrpDriskcomConfig  extends PrpDriskcomConfigSchema
{

  /**
   * Leaves every field at the schema class default; fields are filled later by setters or by
   * getInfo.
   */
  public DBPrpDriskcomConfig()
   {
   }
	 /**
	  * Inserts one row from the current field values on the caller's pool and neither begins nor
	  * commits a transaction, so several inserts can share one commit. The column list and the
	  * value list both hold fourteen entries in the same order. StartDate, EndDate, SubmitDate and
	  * temp4 are wrapped in to_date with the pattern yyyy-mm-dd, so those fields must hold text in
	  * that shape; the other ten go in as quoted strings.
	  */
	 public void insert(DbPool dbpool)
	     throws Exception
	   {
	     //Body    
	     StringBuilder strSQL
	           = new StringBuilder(" Insert Into PrpDriskcomConfig( RiskCode, ComCode, ReportCode, RiskcName, Validity, BusinessType, Remark, StartDate, EndDate, SubmitDate, temp1, temp2, temp3, temp4) values(")
	           .append("'").append(escapeSql(getRiskCode())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getComCode())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getReportCode())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getRiskcName())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getValidity())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getBusinessType())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getRemark())).append("'")
	           .append(",")
		       .append("to_date('").append(escapeSql(getStartDate())).append("'")
		       .append(",")
			   .append("'yyyy-mm-dd')")
			   .append(",")
			   .append("to_date('").append(escapeSql(getEndDate())).append("'")
			   .append(",")
			   .append("'yyyy-mm-dd')")
			   .append(",")
			   .append("to_date('").append(escapeSql(getSubmitDate())).append("'")
			   .append(",")
			   .append("'yyyy-mm-dd')") 
	           .append(",")
	           .append("'").append(escapeSql(getTemp1())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getTemp2())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getTemp3())).append("'")
		       .append(",")
		       .append("to_date('").append(escapeSql(getTemp4())).append("'")
		       .append(",")
			   .append("'yyyy-mm-dd')")
	           .append(")");
	     // The whole statement goes to the pool as one string, and any database error reaches the
	     // caller unchanged.
	     dbpool.insert(strSQL.toString());
	     return;
	   }

	   /**
	    * Opens its own pool, runs insert(DbPool) inside a transaction and commits, so the row is
	    * either written or rolled back.
	    */
	   public void insert()
	     throws Exception
	   {
	     //Body 
	     DbPool dbpool = new DbPool();
	     // If opening the data source fails, no transaction has started yet and the exception
	     // leaves before the try block.
	     dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	     try
	     {
	       //Transaction 
	       dbpool.beginTransaction();      
	       insert(dbpool);
	       // Commit is reached only after the insert returns; an exception from the insert skips
	       // it and goes to the rollback in the catch.
	       dbpool.commitTransaction();
	       dbpool.close();
	     }
	     catch(Exception exception)
	     {
	       //RollBack 
	       dbpool.rollbackTransaction();
	       // Closes after the rollback so the failed insert leaves no pending work, then rethrows
	       // the original exception.
	       dbpool.close();
	       throw exception;
	     }
	     finally 
	     {//close connection 
	       // The finally block closes the pool again on every exit path, whether the try or the
	       // catch has already closed it.
	       dbpool.close();
	     }
	   }

	   /**
	    * Deletes the rows whose four key columns all equal the given values, on the caller's pool
	    * with no transaction control of its own. Each value is escaped and quoted.
	    */
	   public void delete(DbPool dbpool, String riskCode, String comCode, String validity, String businessType)
	     throws Exception
	   {
	     //Body 
	     StringBuilder strSQL
	           = new StringBuilder(" Delete From PrpDriskcomConfig Where RiskCode = ")
	           .append("'").append(escapeSql(riskCode)).append("'")
	           .append(" And").append(" ComCode = ")
	           .append("'").append(escapeSql(comCode)).append("'") 
	           .append(" And").append(" Validity = ")
	           .append("'").append(escapeSql(validity)).append("'") 
	           .append(" And").append(" BusinessType = ")
	           .append("'").append(escapeSql(businessType)).append("'") ;
	     dbpool.delete(strSQL.toString());
	     return;
	   }

	   /**
	    * Self-contained delete that opens a pool, commits on success and rolls back on any
	    * exception before rethrowing it.
	    */
	   public void delete(String riskCode, String comCode, String validity, String businessType)
	     throws Exception
	   {
	     //Body 
	     DbPool dbpool = new DbPool();
	     dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	     try
	     {
	       //Transaction 
	       dbpool.beginTransaction();  
	       delete(dbpool, riskCode, comCode, validity, businessType);
	       dbpool.commitTransaction();
	       dbpool.close();
	     }
	     catch(Exception exception)
	     { //RollBack 
	       dbpool.rollbackTransaction();
	       dbpool.close();
	       throw exception;
	     }
	     finally 
	     {//close connection 
	       dbpool.close();
	     }
	   }

	   /**
	    * Rewrites all fourteen columns of the row picked by the Where clause. The key columns
	    * appear in both the Set and the Where clause, and both read the same getters. The key
	    * values are therefore written back unchanged, and this method cannot move a row to a new
	    * key. Changing a key field beforehand makes the Where clause target a different row.
	    */
	   public void update(DbPool dbpool)
	     throws Exception
	   {
	     //Body 
	     StringBuilder strSQL
	       = new StringBuilder(" Update PrpDriskcomConfig Set RiskCode = ")
	       .append("'").append(escapeSql(getRiskCode())).append("'")  
	           .append(",")
	           .append(" ComCode = ")
	           .append("'").append(escapeSql(getComCode())).append("'") 
	           .append(",")
	           .append(" ReportCode = ")
	           .append("'").append(escapeSql(getReportCode())).append("'") 
	           .append(",")
	           .append(" RiskcName = ")
	           .append("'").append(escapeSql(getRiskcName())).append("'") 
	           .append(",")
	           .append(" Validity = ")
	           .append("'").append(escapeSql(getValidity())).append("'") 
	           .append(",")
	           .append(" BusinessType = ")
	           .append("'").append(escapeSql(getBusinessType())).append("'") 
	           .append(",")
	           .append(" Remark = ")
	           .append("'").append(escapeSql(getRemark())).append("'") 
	           .append(",")
		       .append(" StartDate =  ")
		       .append( "to_date('").append( escapeSql(getStartDate())).append("'")
		       .append(",")
		       .append( "'yyyy-mm-dd')") 
		       .append(",")
		       .append(" EndDate =  ")
		       .append( "to_date('").append( escapeSql(getEndDate())).append("'")
		       .append(",")
		       .append( "'yyyy-mm-dd')") 
		       .append(",")
		       .append(" SubmitDate =  ")
		       .append( "to_date('").append( escapeSql(getSubmitDate())).append("'")
		       .append(",")
		       .append( "'yyyy-mm-dd')") 
	           .append(",")
	           .append(" temp1 = ")
	           .append("'").append(escapeSql(getTemp1())).append("'") 
	           .append(",")
	           .append(" temp2 = ")
	           .append("'").append(escapeSql(getTemp2())).append("'") 
	           .append(",")
	           .append(" temp3 = ")
	           .append("'").append(escapeSql(getTemp3())).append("'") 
			   .append(",")
			   .append(" temp4 =  ")
			   .append( "to_date('").append( escapeSql(getTemp4())).append("'")
			   .append(",")
			   .append( "'yyyy-mm-dd')") 	           
	           .append(" Where RiskCode = ")
	           .append("'").append(escapeSql(getRiskCode())).append("'") 
	           .append(" And").append(" ComCode = ")
	           .append("'").append(escapeSql(getComCode())).append("'") 
	           .append(" And").append(" Validity = ")
	           .append("'").append(escapeSql(getValidity())).append("'") 
	           .append(" And").append(" BusinessType = ")
	           .append("'").append(escapeSql(getBusinessType())).append("'") ;           
	     // The statement runs on the caller's pool; commit or rollback is left to whoever owns the
	     // transaction.
	     dbpool.update(strSQL.toString());
	     return;
	   }

	   /**
	    * Self-contained update in its own transaction, with the same commit, rollback and close
	    * order as insert().
	    */
	   public void update()
	     throws Exception
	   {
	     //Body 
	     DbPool dbpool = new DbPool();
	     dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	     try
	     {
	       //Transaction 
	       dbpool.beginTransaction();
	       update(dbpool);
	       dbpool.commitTransaction();
	       dbpool.close();
	     }
	     catch(Exception exception)
	     {
	       //RollBack 
	       dbpool.rollbackTransaction();
	       dbpool.close();
	       throw exception;
	     }
	     finally
	     { //close connection 
	       dbpool.close();
	     }
	   }

	   /**
	    * Loads the row matching the four key values into this object's fields. Returns 0 when a
	    * row was found and 100 when none matched; in the not-found case the fields keep their
	    * previous values. Only the first row from the cursor is read.
	    */
	   public int getInfo(DbPool dbpool, String riskCode, String comCode, String validity, String businessType)
	     throws Exception
	   {
	     //Declaration 
	     int intResult=0;
	     //Body  
	     StringBuilder strSQL
	       = new StringBuilder(" Select * From PrpDriskcomConfig Where RiskCode = ")
	       .append("'").append(escapeSql(riskCode)).append("'")
	           .append(" And").append(" ComCode = ")
	           .append("'").append(escapeSql(comCode)).append("'") 
	           .append(" And").append(" Validity = ")
	           .append("'").append(escapeSql(validity)).append("'") 
	           .append(" And").append(" BusinessType = ")
	           .append("'").append(escapeSql(businessType)).append("'") ;
	     //fetch data
	     ResultSet dbCursor = dbpool.query(strSQL.toString());
	     // A single next() call reads at most one row, even if the query matches more.
	     if(dbCursor.next())
	     {
	       this.setRiskCode(dbCursor.getString("riskCode"));
	       this.setComCode(dbCursor.getString("comCode"));
	       this.setReportCode(dbCursor.getString("reportCode"));
	       this.setRiskcName(dbCursor.getString("riskcName"));
	       this.setValidity(dbCursor.getString("validity"));
	       this.setBusinessType(dbCursor.getString("businessType"));
	       this.setRemark(dbCursor.getString("remark"));
	       // getDate gives a java.sql.Date, whose text form is yyyy-mm-dd, the same pattern the
	       // writes pass to to_date. A NULL column concatenates to the four letters null.
	       this.setStartDate(""+dbCursor.getDate("startDate"));
	       this.setEndDate(""+dbCursor.getDate("endDate"));
	       this.setSubmitDate(""+dbCursor.getDate("submitDate"));
	       this.setTemp1(dbCursor.getString("temp1"));
	       this.setTemp2(dbCursor.getString("temp2"));
	       this.setTemp3(dbCursor.getString("temp3"));
	       // temp4 is read as a date because insert and update write it through to_date.
	       this.setTemp4(""+dbCursor.getDate("temp4"));
	       intResult = 0;
	     }
	     else
	     {
	       intResult = 100;
	     }
	     // The cursor is closed on both the found and the not-found path before the result code is
	     // returned.
	     dbCursor.close();
	     //Return 
	     return(intResult);
	   }

	   /**
	    * Read-only wrapper that opens its own pool without a transaction, delegates to
	    * getInfo(DbPool, ...) and returns its 0 or 100 code.
	    */
	   public int getInfo(String riskCode, String comCode, String validity, String businessType)
	     throws Exception
	   {
	     //Declaration 
	     int intResult=0;
	     //Body 
	     DbPool dbpool = new DbPool();
	     String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	     dbpool.open(strDataSource);
	     try
	     {
	       intResult = getInfo(dbpool,riskCode, comCode, validity, businessType);
	       dbpool.close();
	     }
	     catch(Exception exception)
	     { //close connection 
	       dbpool.close();
	       throw exception;
	     }
	     finally 
	     {
	       //close connection 
	       dbpool.close();
	     }
	     //Return 
	     return(intResult);
	   }

	   /**
	    * Has an empty body and touches no pool or cursor, like fetch and close below.
	    */
	   public void open(String strSQL) {}

	   public void fetch(int intRecord) {}

	   public void close()   {}

	   /**
	    * Counts rows matching strWhere, which is appended after WHERE exactly as given, with no
	    * escaping. The caller therefore supplies a complete condition: RiskCode = 'X' gives SELECT
	    * COUNT(*) FROM PrpDriskcomConfig WHERE RiskCode = 'X'.
	    */
	   public int getCount(DbPool dbpool,String strWhere)
	     throws Exception
	   {
	     int intCount=0;
	     //Body 
	     StringBuilder strSQL = new StringBuilder
	           (" SELECT COUNT(*) FROM PrpDriskcomConfig WHERE ")
	           .append(strWhere);
	     ResultSet dbCursor = dbpool.query(strSQL.toString());
	     if(dbCursor.next())
	     {
	       // COUNT(*) yields a single row, and its only column, index 1, holds the number.
	       intCount = dbCursor.getInt(1);
	       dbCursor.close();
	     }
	     //Return 
	     return(intCount);
	   }

	   /**
	    * Opens its own pool for the count and closes it on every exit path.
	    */
	   public int getCount(String strWhere)
	     throws Exception
	   {
	     int intCount=0;
	     //Body 
	     DbPool dbpool = new DbPool();
	     dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	     try{
	       intCount = getCount(dbpool,strWhere);
	       dbpool.close();
	     }
	     catch(Exception exception)
	     { //close connection 
	       dbpool.close();
	       throw exception;
	     }
	     finally 
	     {
	       //close connection 
	       dbpool.close();
	     }
	     //Return 
	     return(intCount);
	   }

	   /**
	    * Runs a full SELECT supplied by the caller on a freshly opened pool. Only SQLException and
	    * NamingException have their own catch blocks, but any other exception still passes through
	    * the finally close.
	    */
	   public Vector findByConditions( String strSQL )
	     throws Exception,SQLException, NamingException
	   {
	     Vector vector = new Vector();
	     DbPool dbpool = new DbPool();
	     //Body 
	     dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	     try
	     {
	       vector = findByConditions(dbpool,strSQL);
	       dbpool.close();
	     }
	     catch(SQLException exception)
	     { //close connection 
	       dbpool.close();
	       throw exception;
	     }
	     catch(NamingException exception)
	     {
	       //close connection 
	       dbpool.close();
	       throw exception;
	     }
	     finally 
	     {
	       //close connection 
	       dbpool.close();
	     }
	     //Return 
	     return(vector);
	   }

	   /**
	    * Turns each row of the caller's query into a new PrpDriskcomConfigSchema, in cursor order;
	    * no rows gives an empty Vector. The query must return every column read below, because
	    * getString or getDate on an unknown column label throws SQLException.
	    */
	   public Vector findByConditions(DbPool dbpool, String strSQL)
	     throws SQLException,NamingException
	   {    
	     Vector vector = new Vector();   
	     PrpDriskcomConfigSchema schema= null;   
	     //Body
	     ResultSet dbCursor = dbpool.query(strSQL);    
	     while(dbCursor.next())
	     {
	       // A new object for each row keeps the entries in the Vector independent of one another.
	       schema = new PrpDriskcomConfigSchema();
	           schema.setRiskCode(dbCursor.getString("riskCode")); 
	           schema.setComCode(dbCursor.getString("comCode")); 
	           schema.setReportCode(dbCursor.getString("reportCode")); 
	           schema.setRiskcName(dbCursor.getString("riskcName")); 
	           schema.setValidity(dbCursor.getString("validity")); 
	           schema.setBusinessType(dbCursor.getString("businessType")); 
	           schema.setRemark(dbCursor.getString("remark")); 
	           schema.setStartDate(""+dbCursor.getDate("startDate")); 
	           schema.setEndDate(""+dbCursor.getDate("endDate")); 
	           schema.setSubmitDate(""+dbCursor.getDate("submitDate")); 
	           schema.setTemp1(dbCursor.getString("temp1")); 
	           schema.setTemp2(dbCursor.getString("temp2")); 
	           schema.setTemp3(dbCursor.getString("temp3")); 
	           schema.setTemp4(""+dbCursor.getDate("temp4")); 
	           vector.add(schema);
	     }
	     dbCursor.close();
	     //Return
	     return vector;
	   }
	   /**
	    * Turns any field into text for a quoted SQL literal. String.valueOf makes null into the
	    * text null. Doubling each single quote keeps the value inside its literal: A'B becomes
	    * A''B, and the callers then wrap it as 'A''B'.
	    */
	   private static String escapeSql(Object value)
	   {
	     return String.valueOf(value).replace("'", "''");
	   }

	   public static void main(String args[])
	   {
	   }
	}
