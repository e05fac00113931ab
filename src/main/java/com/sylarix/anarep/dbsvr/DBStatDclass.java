/*
 * Stores and reads rows of the StatDclass table using the record fields inherited from
 * StatDclassSchema, building each SQL statement as text with values quoted by sqlText. Each
 * operation has two forms: one takes a caller's DbPool so several calls can share one transaction,
 * and the other opens its own pool on the STATDATASOURCE property, runs the first form and closes
 * the pool. The write wrappers begin a transaction, commit on success, and on any exception roll
 * back before rethrowing; the read wrappers open no transaction. getInfo loads one row into this
 * object's own fields, while findByConditions returns new schema objects.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatDclassSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBStatDclass extends StatDclassSchema
{
	/**
	 * Writes all eleven fields of this object as quoted string literals in one row; the caller's
	 * pool owns the transaction, so nothing is committed here.
	 */
	public void insert(DbPool pool) throws Exception
	{
	   String strSQL ;
	   strSQL = " Insert Into StatDclass( "
				+ "ClassCode, ClassName, ClassEName, AccCode, "
				+ "NewClassCode, ValidStatus, Flag, RiskCategory, "
				+ "RiskCategoryName, RiskCategoryF, RiskCategoryNameF)"
	        	+ " values('"
				+sqlText(getClassCode()) +"'"+ ","
				+"'" +sqlText(getClassName()) +"'"+ ","
				+"'" +sqlText(getClassEName()) +"'"+ ","
				+"'" +sqlText(getAccCode()) +"'"+ ","
				+"'" +sqlText(getNewClassCode()) +"'"+ ","
				+"'" +sqlText(getValidStatus()) +"'"+ ","
				+"'" +sqlText(getFlag()) +"'"+ ","
				+"'" +sqlText(getRiskCategory()) +"'"+ ","
				+"'" +sqlText(getRiskCategoryName()) +"'"+ ","
				+"'" +sqlText(getRiskCategoryF()) +"'"+ ","
				+"'" +sqlText(getRiskCategoryNameF()) +"'"
				+")";
	  pool.insert(strSQL);
	}

   public void insert() throws Exception
   {
	    DbPool pool = new DbPool();
	    pool.open(SysConfig.getProperty("STATDATASOURCE"));
	    try{
				// Commit runs only after the insert returns; an exception from the insert or the
				// commit reaches the catch, which rolls back, closes the pool and rethrows the
				// same exception, and the finally block calls close again on every path.
				pool.beginTransaction();
				this.insert(pool);
				pool.commitTransaction();
				pool.close();
	    }catch(Exception e)
	    {
				pool.rollbackTransaction();
				pool.close();
				throw e;
	    }finally{
				pool.close();
	    }
	}
     
   /**
    * Deletes the rows whose ClassCode equals the argument, which is quoted the same way as the
    * insert values.
    */
   public void delete(DbPool pool,String ClassCode) throws Exception
   {
		  String strSQL = " Delete From StatDclass Where ClassCode = '" +sqlText(ClassCode) +"'";
		  pool.delete(strSQL);
	}
     	
   public void delete(String ClassCode) throws Exception
   {
   	    	DbPool pool = new DbPool();
   	    	pool.open(SysConfig.getProperty("STATDATASOURCE"));
	    	try{
						pool.beginTransaction();
						this.delete(pool, ClassCode);
						pool.commitTransaction();
						pool.close();
	    	}catch(Exception e)
	    	{
						pool.rollbackTransaction();
	   			    pool.close();
						throw e;
	    	}finally{
		   	   	pool.close();
	    	}  	  	
   } 	  	
     	
   /**
    * Sets every column, ClassCode included, from this object and finds the row by the same current
    * ClassCode, so this method cannot change a row's key: the new value and the WHERE value are
    * the same string.
    */
   public void update(DbPool pool) throws Exception
   {
		  String strSQL;
		  strSQL = " Update StatDclass Set"
				+" ClassCode = "+ "'" +sqlText(getClassCode()) +"'" +"," 
				+" ClassName = "+ "'" +sqlText(getClassName()) +"'" +"," 
				+" ClassEName = "+ "'" +sqlText(getClassEName()) +"'" +"," 
				+" AccCode = "+ "'" +sqlText(getAccCode()) +"'" +"," 
				+" NewClassCode = "+ "'" +sqlText(getNewClassCode()) +"'" +"," 
				+" ValidStatus = "+ "'" +sqlText(getValidStatus()) +"'" +"," 
				+" Flag = "+ "'" +sqlText(getFlag()) +"'" +"," 
				+" RiskCategory = "+ "'" +sqlText(getRiskCategory()) +"'" +"," 
				+" RiskCategoryName = "+ "'" +sqlText(getRiskCategoryName()) +"'" +"," 
				+" RiskCategoryF = "+ "'" +sqlText(getRiskCategoryF()) +"'" +"," 
				+" RiskCategoryNameF = "+ "'" +sqlText(getRiskCategoryNameF()) +"'" 
				+" Where ClassCode = " + "'" +sqlText(getClassCode()) + "'";
		  pool.update(strSQL);
	}
   
   public void update() throws Exception
   {
   	    	DbPool pool = new DbPool();
   	    	pool.open(SysConfig.getProperty("STATDATASOURCE"));
	    	try{
						pool.beginTransaction();
						this.update(pool);
						pool.commitTransaction();
						pool.close();
	    	}catch(Exception e){
						pool.rollbackTransaction();
						pool.close();
						throw e;
	    	}finally{
		   	   	pool.close();
	    	}
  	}
  	
   /**
    * Returns 0 and copies the first matching row's columns into this object when a row exists;
    * otherwise returns 100 and leaves the fields unchanged. For example, a code with no row
    * returns 100 and calls no setter.
    */
   public int getInfo(DbPool pool,String ClassCode) throws Exception
   {
	    	int intResult = 0;
		    ResultSet rs;
		    String strSQL;
		    strSQL = " Select * From StatDclass"
			     		+" Where ClassCode = " + "'" +sqlText(ClassCode) +"'";
	 	  	rs = pool.query(strSQL);
	   		if (rs.next()){
				setClassCode(rs.getString("classCode"));
				setClassName(rs.getString("className"));
				setClassEName(rs.getString("classEName"));
				setAccCode(rs.getString("accCode"));
				setNewClassCode(rs.getString("newClassCode"));
				setValidStatus(rs.getString("validStatus"));
				setFlag(rs.getString("flag"));
				setRiskCategory(rs.getString("riskCategory"));
				setRiskCategoryName(rs.getString("riskCategoryName"));
				setRiskCategoryF(rs.getString("riskCategoryF"));
				setRiskCategoryNameF(rs.getString("riskCategoryNameF"));
					intResult = 0;
    	}else 
      	intResult = 100;
    	rs.close();
    	return intResult;
	}

	/**
	 * Read-only wrapper: it opens a pool without a transaction, so there is no commit or rollback,
	 * only close.
	 */
	public int getInfo(String ClassCode) throws Exception{
		int intResult = 0;
		DbPool pool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
  	pool.open(strDataSource);
  	try{
				intResult = this.getInfo(pool, ClassCode);
				pool.close();
  	}catch(Exception e)
  	{
			pool.close();
			throw e;
  	}finally{
				pool.close();
  	}
  	return intResult;
	}

	public void open(String strSQL){
	}

	public void fetch(int index){
	}

	public void close(){
	}
	
	/**
	 * The strWhere text is appended after WHERE exactly as given, so it must be a complete
	 * condition such as ClassCode = 'A1'. Returns 0 if the query produces no row.
	 */
	public int getCount(DbPool pool,String strWhere)throws Exception{
		int intCount = 0;
		ResultSet rs;
		String strSQL;
		strSQL= " SELECT COUNT(*) FROM StatDclass WHERE "+strWhere;
		rs = pool.query(strSQL);
		if(rs.next()){
			intCount = rs.getInt(1);
	      	rs.close();
		}
		return intCount;
	}
	
	public int getCount(String strWhere)throws Exception{
		int intCount = 0;
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("STATDATASOURCE"));
    	try{
			intCount = this.getCount(pool,strWhere);
			pool.close();
    	}catch(Exception e)
    	{
			pool.close();
			throw e;
    	}finally{
			pool.close();
    	}
    	return intCount;
	}
	
	/**
	 * Runs the caller's complete SELECT text. Only SQLException and NamingException are caught
	 * here; any other exception still closes the pool through the finally block.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
 	{
 		Vector v = new Vector();
  		DbPool pool = new DbPool();
  		pool.open(SysConfig.getProperty("STATDATASOURCE"));
   		try{
  	 		v = this.findByConditions(pool,strSQL);
  	 					pool.close();
   		}catch(SQLException se)
   		{
 	 					pool.close();
 	 					throw se;
  	 		}catch(NamingException ne)
  	 		{
	 	 				pool.close();
	 	 				throw ne;
  	 		}finally{
	 	 				pool.close();
   		}
  		return v;
 	}	
 				 	
 	/**
 	 * Creates one new StatDclassSchema per result row, in result order, so an empty result gives
 	 * an empty Vector. The query must return every column read below by name.
 	 */
 	public Vector findByConditions(DbPool pool,String strSQL)throws SQLException,NamingException
 	{
		   ResultSet rs;
  		    Vector v = new Vector();
   		   StatDclassSchema aSchema = null;
   		   rs = pool.query(strSQL);
 		   while(rs.next()){
 	  		 aSchema = new StatDclassSchema();
 	  		 aSchema.setClassCode(rs.getString("classCode"));
	  		 aSchema.setClassName(rs.getString("className"));
	  		 aSchema.setClassEName(rs.getString("classEName"));
	  		 aSchema.setAccCode(rs.getString("accCode"));
	  		 aSchema.setNewClassCode(rs.getString("newClassCode"));
	  		 aSchema.setValidStatus(rs.getString("validStatus"));
			     aSchema.setFlag(rs.getString("flag"));
			     aSchema.setRiskCategory(rs.getString("riskCategory"));
			     aSchema.setRiskCategoryName(rs.getString("riskCategoryName"));
			     aSchema.setRiskCategoryF(rs.getString("riskCategoryF"));
			     aSchema.setRiskCategoryNameF(rs.getString("riskCategoryNameF"));
	 		 v.add(aSchema);
 		   }
 		   rs.close();
 		   return v;
 	   }   
  
 	 /**
 	  * Doubles each single quote so the value stays inside its SQL literal, for example a'b
 	  * becomes a''b; null is returned as null.
 	  */
 	 private static String sqlText(String value)
 	 {
 	 	if (value == null) return null;
 	 	return value.replaceAll("'", "''");
 	 }

 	 public static void main(String[] args)
 	 {
  	
 	}

}
