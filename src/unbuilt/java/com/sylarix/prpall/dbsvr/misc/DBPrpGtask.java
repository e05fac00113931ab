/*
 * Writes, reads and counts rows of the PrpGtask table using the twenty schema fields this class
 * inherits, building SQL text from those values and running it through a DbPool. Rows are keyed by
 * TaskType, CertiType, CertiNo, Times and CurrentNode. Each operation has one form that uses the
 * caller's pool and one that opens a pool from the DDCCDATASOURCE setting via SysConfig, runs
 * writes in a transaction, and closes the pool. Every value is written as an escaped, quoted
 * string. Reads convert Times, MaxGrade, CurrentNode, CurrentGrade and NextGrade with getInt and
 * SysTime with getDate before storing them back as text.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpGtaskSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p> Description: DB层对象 </p>
 */
public class DBPrpGtask  extends PrpGtaskSchema
{

  /**
   * Leaves every field at the schema class default until setters or getInfo fill it.
   */
  public DBPrpGtask()
   {
   }
	 /**
	  * Inserts one row from the current field values on the caller's pool without transaction
	  * control. The twenty columns and twenty values line up by position. Every value, including
	  * the numeric and time columns, is sent as a quoted string, so the database must be able to
	  * convert that text to the column type.
	  */
	 public void insert(DbPool dbpool)
	     throws Exception
	   {
	     //Body    
	     StringBuilder strSQL
	           = new StringBuilder(" Insert Into PrpGtask( TaskType, ClassCode, RiskCode, ComCode, MakeCom, OperatorCode, CertiType, CertiNo, Times, MaxGrade, TaskExplain, SysTime, CurrentNode, CurrentGrade, UnderWriteCode, DealDate, DealResult, HandleText, NextGrade, Flag) values(")
	           .append("'").append(escapeSql(getTaskType())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getClassCode())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getRiskCode())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getComCode())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getMakeCom())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getOperatorCode())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getCertiType())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getCertiNo())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getTimes())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getMaxGrade())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getTaskExplain())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getSysTime())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getCurrentNode())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getCurrentGrade())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getUnderWriteCode())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getDealDate())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getDealResult())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getHandleText())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getNextGrade())).append("'")
	           .append(",")
	           .append("'").append(escapeSql(getFlag())).append("'")
	           .append(")");
	     // The complete statement runs as one string, and database errors propagate to the caller.
	     dbpool.insert(strSQL.toString());
	     return;
	   }

	   /**
	    * Opens its own pool and wraps insert(DbPool) in a transaction, committing on success and
	    * rolling back on any exception.
	    */
	   public void insert()
	     throws Exception
	   {
	     //Body 
	     DbPool dbpool = new DbPool();
	     // The data source name is looked up through SysConfig; if open fails, the exception
	     // leaves before any transaction starts.
	     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	     try
	     {
	       //Transaction 
	       dbpool.beginTransaction();      
	       insert(dbpool);
	       // The commit runs only when the insert returned normally.
	       dbpool.commitTransaction();
	       dbpool.close();
	     }
	     catch(Exception exception)
	     {
	       //RollBack 
	       dbpool.rollbackTransaction();
	       // Rolled back before this close, then the original exception is rethrown.
	       dbpool.close();
	       throw exception;
	     }
	     finally 
	     {//close connection 
	       // Closes on every exit, even after an earlier close in the try or catch.
	       dbpool.close();
	     }
	   }

	   /**
	    * Deletes rows matching all five key values on the caller's pool. times and currentNode
	    * arrive as strings and are compared as quoted literals, like the other three keys.
	    */
	   public void delete(DbPool dbpool, String taskType, String certiType, String certiNo, String times, String currentNode)
	     throws Exception
	   {
	     //Body 
	     StringBuilder strSQL
	           = new StringBuilder(" Delete From PrpGtask Where TaskType = ")
	           .append("'").append(escapeSql(taskType)).append("'")
	           .append(" And").append(" CertiType = ")
	           .append("'").append(escapeSql(certiType)).append("'") 
	           .append(" And").append(" CertiNo = ")
	           .append("'").append(escapeSql(certiNo)).append("'") 
	           .append(" And").append(" Times = ")
	           .append("'").append(escapeSql(times)).append("'") 
	           .append(" And").append(" CurrentNode = ")
	           .append("'").append(escapeSql(currentNode)).append("'") ;
	     dbpool.delete(strSQL.toString());
	     return;
	   }

	   /**
	    * Self-contained delete in its own transaction, committed on success and rolled back on
	    * failure.
	    */
	   public void delete(String taskType, String certiType, String certiNo, String times, String currentNode)
	     throws Exception
	   {
	     //Body 
	     DbPool dbpool = new DbPool();
	     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	     try
	     {
	       //Transaction 
	       dbpool.beginTransaction();  
	       delete(dbpool, taskType, certiType, certiNo, times, currentNode);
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
	    * Rewrites all twenty columns of the row chosen by the five key columns. The keys are taken
	    * from the same getters in both the Set and the Where clause. Keys are therefore written
	    * back unchanged, and a row cannot be moved to a new key this way. Changing a key field
	    * beforehand targets a different row.
	    */
	   public void update(DbPool dbpool)
	     throws Exception
	   {
	     //Body 
	     StringBuilder strSQL
	       = new StringBuilder(" Update PrpGtask Set TaskType = ")
	       .append("'").append(escapeSql(getTaskType())).append("'")  
	           .append(",")
	           .append(" ClassCode = ")
	           .append("'").append(escapeSql(getClassCode())).append("'") 
	           .append(",")
	           .append(" RiskCode = ")
	           .append("'").append(escapeSql(getRiskCode())).append("'") 
	           .append(",")
	           .append(" ComCode = ")
	           .append("'").append(escapeSql(getComCode())).append("'") 
	           .append(",")
	           .append(" MakeCom = ")
	           .append("'").append(escapeSql(getMakeCom())).append("'") 
	           .append(",")
	           .append(" OperatorCode = ")
	           .append("'").append(escapeSql(getOperatorCode())).append("'") 
	           .append(",")
	           .append(" CertiType = ")
	           .append("'").append(escapeSql(getCertiType())).append("'") 
	           .append(",")
	           .append(" CertiNo = ")
	           .append("'").append(escapeSql(getCertiNo())).append("'") 
	           .append(",")
	           .append(" Times = ")
	           .append("'").append(escapeSql(getTimes())).append("'") 
	           .append(",")
	           .append(" MaxGrade = ")
	           .append("'").append(escapeSql(getMaxGrade())).append("'") 
	           .append(",")
	           .append(" TaskExplain = ")
	           .append("'").append(escapeSql(getTaskExplain())).append("'") 
	           .append(",")
	           .append(" SysTime = ")
	           .append("'").append(escapeSql(getSysTime())).append("'") 
	           .append(",")
	           .append(" CurrentNode = ")
	           .append("'").append(escapeSql(getCurrentNode())).append("'") 
	           .append(",")
	           .append(" CurrentGrade = ")
	           .append("'").append(escapeSql(getCurrentGrade())).append("'") 
	           .append(",")
	           .append(" UnderWriteCode = ")
	           .append("'").append(escapeSql(getUnderWriteCode())).append("'") 
	           .append(",")
	           .append(" DealDate = ")
	           .append("'").append(escapeSql(getDealDate())).append("'") 
	           .append(",")
	           .append(" DealResult = ")
	           .append("'").append(escapeSql(getDealResult())).append("'") 
	           .append(",")
	           .append(" HandleText = ")
	           .append("'").append(escapeSql(getHandleText())).append("'") 
	           .append(",")
	           .append(" NextGrade = ")
	           .append("'").append(escapeSql(getNextGrade())).append("'") 
	           .append(",")
	           .append(" Flag = ")
	           .append("'").append(escapeSql(getFlag())).append("'") 
	           .append(" Where TaskType = ")
	           .append("'").append(escapeSql(getTaskType())).append("'") 
	           .append(" And").append(" CertiType = ")
	           .append("'").append(escapeSql(getCertiType())).append("'") 
	           .append(" And").append(" CertiNo = ")
	           .append("'").append(escapeSql(getCertiNo())).append("'") 
	           .append(" And").append(" Times = ")
	           .append("'").append(escapeSql(getTimes())).append("'") 
	           .append(" And").append(" CurrentNode = ")
	           .append("'").append(escapeSql(getCurrentNode())).append("'") ;           
	     // The statement runs on the caller's pool, which owns the commit or rollback.
	     dbpool.update(strSQL.toString());
	     return;
	   }

	   /**
	    * Self-contained update with the same open, transaction, rollback and close order as
	    * insert().
	    */
	   public void update()
	     throws Exception
	   {
	     //Body 
	     DbPool dbpool = new DbPool();
	     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	    * Loads the row matching the five key values into this object's fields. Returns 0 if a row
	    * was found and 100 if none matched; on 100 the fields are left as they were. Only the
	    * first row is read.
	    */
	   public int getInfo(DbPool dbpool, String taskType, String certiType, String certiNo, String times, String currentNode)
	     throws Exception
	   {
	     //Declaration 
	     int intResult=0;
	     //Body  
	     StringBuilder strSQL
	       = new StringBuilder(" Select * From PrpGtask Where TaskType = ")
	       .append("'").append(escapeSql(taskType)).append("'")
	           .append(" And").append(" CertiType = ")
	           .append("'").append(escapeSql(certiType)).append("'") 
	           .append(" And").append(" CertiNo = ")
	           .append("'").append(escapeSql(certiNo)).append("'") 
	           .append(" And").append(" Times = ")
	           .append("'").append(escapeSql(times)).append("'") 
	           .append(" And").append(" CurrentNode = ")
	           .append("'").append(escapeSql(currentNode)).append("'") ;
	     //fetch data
	     ResultSet dbCursor = dbpool.query(strSQL.toString());
	     // One next() call, so at most one matching row is used.
	     if(dbCursor.next())
	     {
	       this.setTaskType((String)dbCursor.getString("taskType"));
	       this.setClassCode((String)dbCursor.getString("classCode"));
	       this.setRiskCode((String)dbCursor.getString("riskCode"));
	       this.setComCode((String)dbCursor.getString("comCode"));
	       this.setMakeCom((String)dbCursor.getString("makeCom"));
	       this.setOperatorCode((String)dbCursor.getString("operatorCode"));
	       this.setCertiType((String)dbCursor.getString("certiType"));
	       this.setCertiNo((String)dbCursor.getString("certiNo"));
	       // getInt returns 0 for a SQL NULL, so a NULL Times is stored as the text 0, not as
	       // null. The same holds for MaxGrade, CurrentNode, CurrentGrade and NextGrade.
	       this.setTimes(""+(int)dbCursor.getInt("times"));
	       this.setMaxGrade(""+(int)dbCursor.getInt("maxGrade"));
	       this.setTaskExplain((String)dbCursor.getString("taskExplain"));
	       // SysTime is read with getDate, so any time-of-day part is dropped and the text takes
	       // the yyyy-mm-dd form, or null for a NULL column. insert and update write it back as a
	       // plain quoted string, without to_date.
	       this.setSysTime(""+dbCursor.getDate("sysTime"));
	       this.setCurrentNode(""+(int)dbCursor.getInt("currentNode"));
	       this.setCurrentGrade(""+(int)dbCursor.getInt("currentGrade"));
	       this.setUnderWriteCode((String)dbCursor.getString("underWriteCode"));
	       // DealDate, unlike SysTime, is read with getString and keeps whatever text form the
	       // driver gives.
	       this.setDealDate((String)dbCursor.getString("dealDate"));
	       this.setDealResult((String)dbCursor.getString("dealResult"));
	       this.setHandleText((String)dbCursor.getString("handleText"));
	       this.setNextGrade(""+(int)dbCursor.getInt("nextGrade"));
	       this.setFlag((String)dbCursor.getString("flag"));
	       intResult = 0;
	     }
	     else
	     {
	       intResult = 100;
	     }
	     // The cursor is closed on both the found and the not-found path.
	     dbCursor.close();
	     //Return 
	     return(intResult);
	   }

	   /**
	    * Read-only wrapper that opens a pool without a transaction, delegates to getInfo(DbPool,
	    * ...) and returns its 0 or 100 code.
	    */
	   public int getInfo(String taskType, String certiType, String certiNo, String times, String currentNode)
	     throws Exception
	   {
	     //Declaration 
	     int intResult=0;
	     //Body 
	     DbPool dbpool = new DbPool();
	     String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	     dbpool.open(strDataSource);
	     try
	     {
	       intResult = getInfo(dbpool,taskType, certiType, certiNo, times, currentNode);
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
	    * Has an empty body with no effect on any pool or cursor, like fetch and close below.
	    */
	   public void open(String strSQL) {}

	   public void fetch(int intRecord) {}

	   public void close()   {}

	   /**
	    * Counts rows matching strWhere, which the caller supplies as raw condition text with no
	    * escaping. Unlike the other table class, the assembled statement is passed through
	    * SqlUtils.getWherePartForGetCount, and the text it returns is what actually runs.
	    */
	   public int getCount(DbPool dbpool,String strWhere)
	     throws Exception
	   {
	     int intCount=0;
	     //Body 
	     String strSQL = new StringBuilder
	           (" SELECT COUNT(*) FROM PrpGtask WHERE ")
	           .append(strWhere).toString();
	       
	     // From here on, the query text is whatever SqlUtils returns, not the statement built just
	     // above.
	     strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	     ResultSet dbCursor = dbpool.query(strSQL);
	     if(dbCursor.next())
	     {
	       // Column 1 of the single COUNT(*) row holds the count.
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
	     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	    * Runs a caller-supplied SELECT on a freshly opened pool. SQLException and NamingException
	    * have their own catch blocks; any other exception still passes through the finally close.
	    */
	   public Vector findByConditions( String strSQL )
	     throws Exception,SQLException, NamingException
	   {
	     Vector vector = new Vector();
	     DbPool dbpool = new DbPool();
	     //Body 
	     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	    * Maps each row of the caller's query into a new PrpGtaskSchema, in cursor order, and
	    * returns an empty Vector when there are no rows. The query must return all twenty columns
	    * read below, because an unknown column label makes getString, getInt or getDate throw
	    * SQLException.
	    */
	   public Vector findByConditions(DbPool dbpool, String strSQL)
	     throws SQLException,NamingException
	   {    
	     Vector vector = new Vector();   
	     PrpGtaskSchema schema= null;   
	     //Body
	     ResultSet dbCursor = dbpool.query(strSQL);    
	     while(dbCursor.next())
	     {
	       // A new object for each row keeps the Vector entries from sharing state.
	       schema = new PrpGtaskSchema();
	           schema.setTaskType((String)dbCursor.getString("taskType")); 
	           schema.setClassCode((String)dbCursor.getString("classCode")); 
	           schema.setRiskCode((String)dbCursor.getString("riskCode")); 
	           schema.setComCode((String)dbCursor.getString("comCode")); 
	           schema.setMakeCom((String)dbCursor.getString("makeCom")); 
	           schema.setOperatorCode((String)dbCursor.getString("operatorCode")); 
	           schema.setCertiType((String)dbCursor.getString("certiType")); 
	           schema.setCertiNo((String)dbCursor.getString("certiNo")); 
	           // Numeric columns go through getInt, so NULL becomes the text 0. A value such as 3
	           // becomes the text 3, which later writes send back as the quoted literal '3'.
	           schema.setTimes(""+(int)dbCursor.getInt("times")); 
	           schema.setMaxGrade(""+(int)dbCursor.getInt("maxGrade")); 
	           schema.setTaskExplain((String)dbCursor.getString("taskExplain")); 
	           schema.setSysTime(""+dbCursor.getDate("sysTime")); 
	           schema.setCurrentNode(""+(int)dbCursor.getInt("currentNode")); 
	           schema.setCurrentGrade(""+(int)dbCursor.getInt("currentGrade")); 
	           schema.setUnderWriteCode((String)dbCursor.getString("underWriteCode")); 
	           schema.setDealDate((String)dbCursor.getString("dealDate")); 
	           schema.setDealResult((String)dbCursor.getString("dealResult")); 
	           schema.setHandleText((String)dbCursor.getString("handleText")); 
	           schema.setNextGrade(""+(int)dbCursor.getInt("nextGrade")); 
	           schema.setFlag((String)dbCursor.getString("flag")); 
	           vector.add(schema);
	     }
	     dbCursor.close();
	     //Return
	     return vector;
	   }
	   /**
	    * Doubles each single quote so a value stays inside its quoted literal: A'B becomes A''B,
	    * written as 'A''B'. A null field passes through String.valueOf and becomes the text null.
	    */
	   private static String escapeSql(Object value)
	   {
	     return String.valueOf(value).replace("'", "''");
	   }

	   /**
	    * main has an empty body.
	    */
	   public static void main(String args[])
	   {
	   }
	}
