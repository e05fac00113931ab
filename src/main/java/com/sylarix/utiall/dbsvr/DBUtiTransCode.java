/*
 * Reads and writes UtiTransCode rows, taking the values for the SQL from this object's inherited
 * UtiTransCodeSchema getters. Each operation has two forms. The form that takes a DbPool runs only
 * the statement and leaves opening, transactions and commits to the caller. The form without a
 * pool opens a DbPool on the data source named by the DDCCDATASOURCE property, wraps write
 * operations in a transaction, and closes the pool before returning or rethrowing. A row is
 * identified by five values together: sourceType, transType, comCode, codeType and sourceCode.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.UtiTransCodeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBUtiTransCode extends UtiTransCodeSchema{

	// Doubles single quotes so a value cannot end its SQL string literal; null stays null
	private static String quote(String value) {
		// For example O'Brien becomes O''Brien; a null is passed through, and string concatenation
		// then writes the text null between the surrounding quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Builds a single INSERT whose twelve column names and twelve quoted values are listed in the
	 * same order, and runs it on the caller's pool without beginning or committing a transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into UtiTransCode( "
+ "sourceType, "
+ "transType, "
+ "comCode, "
+ "codeType, "
+ "sourceCode, "
+ "sourceCodeCName, "
+ "transCode, "
+ "transCodeCName, "
+ "validFlag, "
+ "otheraFlag, "
+ "SOURCECODETYPE, "
+ "TRANSCODETYPE) "
+ "values('"
+ ""+ quote(this.getSourceType())+ "'"+","
+ "'"+ quote(this.getTransType())+ "'"+","
+ "'"+ quote(this.getComCode())+ "'"+","
+ "'"+ quote(this.getCodeType())+ "'"+","
+ "'"+ quote(this.getSourceCode())+ "'"+","
+ "'"+ quote(this.getSourceCodeCName())+ "'"+","
+ "'"+ quote(this.getTransCode())+ "'"+","
+ "'"+ quote(this.getTransCodeCName())+ "'"+","
+ "'"+ quote(this.getValidFlag())+ "'"+","
+ "'"+ quote(this.getOtheraFlag())+ "'"+","
+ "'"+ quote(this.getSOURCECODETYPE())+ "'"+","
+ "'"+ quote(this.getTRANSCODETYPE())+ "'"+")";
		dbpool.insert(strSQL);
	}

	/**
	 * Opens its own pool, runs insert(DbPool) inside a transaction and commits it; on any
	 * exception it rolls back, closes the pool and rethrows that same exception to the caller.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction has to begin before the statement runs so that the rollback in the
			// catch block can undo it.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();

		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
      // The finally block runs on every exit, so the pool is closed even if something escapes the
      // catch; the try and catch blocks have already closed it on their own paths.
      dbpool.close();
    }
	}

	 /**
	  * Deletes every row that matches all five key values, using the caller's pool without
	  * committing; if no row matches, nothing is removed.
	  */
	 public void delete(DbPool dbpool, String sourceType,String transType,String comCode,String codeType,String sourceCode) throws Exception{
  	 	String strSQL = " Delete From UtiTransCode "
  	               + "Where sourceType = '"+quote(sourceType)+"'"
  	               + " And transType = "+"'"+ quote(transType)+"'"
  	               + " And comCode = "+"'"+ quote(comCode)+"'"
  	               + " And codeType = "+"'"+ quote(codeType)+"'"
  	               + " And sourceCode = "+"'"+ quote(sourceCode)+"'";
  	 	dbpool.delete(strSQL);
  	 }

	 /**
	  * Wraps delete(DbPool, ...) in its own pool and transaction, commits on success, and rolls
	  * back and rethrows on failure.
	  */
	 public void delete(String sourceType,String transType,String comCode,String codeType,String sourceCode) throws Exception{
	 	DbPool dbpool = new DbPool();
	 	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	 	try{
	 		dbpool.beginTransaction();
	 		delete(dbpool,sourceType,transType,comCode,codeType,sourceCode);
	 		dbpool.commitTransaction();
	 		dbpool.close();
	 	}catch(Exception ex){
	 		dbpool.rollbackTransaction();
	 		dbpool.close();
	 		throw ex;
	 	}finally {
      dbpool.close();
    }
	 }
	 /**
	  * Writes all twelve columns from the current field values. The WHERE clause uses the same
	  * five getters as the SET list, so only the row whose key equals the current key is changed.
	  * A key value therefore cannot be moved with this method; doing that takes a delete followed
	  * by an insert.
	  */
	 public void update(DbPool dbpool) throws Exception{
  	 	String strSQL = " Update UtiTransCode Set"
  	 	               + " sourceType = "+"'"+ quote(this.getSourceType())+"'"+","
  	 	               + " transType = "+"'"+ quote(this.getTransType())+"'"+","
  	 	               + " comCode = "+"'"+ quote(this.getComCode())+"'"+","
  	 	               + " codeType = "+"'"+ quote(this.getCodeType())+"'"+","
  	 	               + " sourceCode = "+"'"+ quote(this.getSourceCode())+"'"+","
  	 	               + " sourceCodeCName = "+"'"+ quote(this.getSourceCodeCName())+"'"+","
  	 	               + " transCode = "+"'"+ quote(this.getTransCode())+"'"+","
  	 	               + " transCodeCName = "+"'"+ quote(this.getTransCodeCName())+"'"+","
  	 	               + " validFlag = "+"'"+ quote(this.getValidFlag())+"'"+","
  	 	               + " otheraFlag = "+"'"+ quote(this.getOtheraFlag())+"'"+","
  	 	               + " SOURCECODETYPE = "+"'"+ quote(this.getSOURCECODETYPE())+"'"+","
  	 	               + " TRANSCODETYPE = "+"'"+ quote(this.getTRANSCODETYPE())+"'"
  	               + " Where sourceType = "+"'"+ quote(this.getSourceType())+"'"
  	               + " And transType = "+"'"+ quote(this.getTransType())+"'"
  	               + " And comCode = "+"'"+ quote(this.getComCode())+"'"
  	               + " And codeType = "+"'"+ quote(this.getCodeType())+"'"
  	               + " And sourceCode = "+"'"+ quote(this.getSourceCode())+"'";
  	 	dbpool.update(strSQL);
  	 }

	 /**
	  * Runs update(DbPool) in its own transaction on a newly opened pool, committing on success
	  * and rolling back and rethrowing on failure.
	  */
	 public void update() throws Exception{
	 	DbPool dbpool = new DbPool();
	 	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	 	try {
	 		dbpool.beginTransaction();
	 		update(dbpool);
	 		dbpool.commitTransaction();
	 		dbpool.close();
	 	}catch(Exception ex) {
	 		dbpool.rollbackTransaction();
	 		dbpool.close();
	 		throw ex;
	 	}finally {
      dbpool.close();
    }
	 }

	 /**
	  * Copies the first row that matches the five key values into this object's fields and returns
	  * 0; if nothing matches it returns 100 and leaves the fields as they were.
	  */
	 public int getInfo(DbPool dbpool, String sourceType,String transType,String comCode,String codeType,String sourceCode) throws Exception{
	 	int intResult = 0;
  	 	String strSQL = " Select * From UtiTransCode "
  	               + "Where sourceType = '"+quote(sourceType)+"'"
  	               + " And transType = "+"'"+ quote(transType)+"'"
  	               + " And comCode = "+"'"+ quote(comCode)+"'"
  	               + " And codeType = "+"'"+ quote(codeType)+"'"
  	               + " And sourceCode = "+"'"+ quote(sourceCode)+"'";
  	               ResultSet resultSet = dbpool.query(strSQL);
  	               if(resultSet.next()){
  	               	this.setSourceType(resultSet.getString("sourceType"));
  	                this.setTransType(resultSet.getString("transType"));
  	                this.setComCode(resultSet.getString("comCode"));
  	                this.setCodeType(resultSet.getString("codeType"));
  	                this.setSourceCode(resultSet.getString("sourceCode"));
  	                this.setSourceCodeCName(resultSet.getString("sourceCodeCName"));
  	                this.setTransCode(resultSet.getString("transCode"));
  	                this.setTransCodeCName(resultSet.getString("transCodeCName"));
  	                this.setValidFlag(resultSet.getString("validFlag"));
  	                this.setOtheraFlag(resultSet.getString("otheraFlag"));
  	                // The column labels here are passed in mixed case; JDBC matches column labels
  	                // without regard to case, so they still resolve to SOURCECODETYPE and
  	                // TRANSCODETYPE.
  	                this.setSOURCECODETYPE(resultSet.getString("sOURCECODETYPE"));
  	                this.setTRANSCODETYPE(resultSet.getString("tRANSCODETYPE"));
  	                intResult = 0;
  	               }else{
  	               	intResult = 100;
  	               }
  	               resultSet.close();
  	               return intResult;
	 }

	 /**
	  * This is a read, so it opens a pool without starting a transaction and returns the same
	  * 0-or-100 code as getInfo(DbPool, ...).
	  */
	 public int getInfo(String sourceType,String transType,String comCode,String codeType,String sourceCode) throws Exception{
	 	int intResult = 0;
	 	DbPool dbpool = new DbPool();
	 	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	 	dbpool.open(strDataSource);
	 	try{
	 		intResult = getInfo(dbpool,sourceType,transType,comCode,codeType,sourceCode);
	 		dbpool.close();
	 	}catch(Exception ex){
	 		dbpool.close();
	 		throw ex;
	 	}finally{
      dbpool.close();
    }
	 	return intResult;
	 }

	 public void open(String strSQL){}

		public void fetch(int index){}

		public void close(){}

		/**
		 * strWhere is appended after WHERE exactly as given, so it must be a complete SQL
		 * condition, for example validFlag = '1'; the method returns 0 if the query yields no row.
		 */
		public int getCount(DbPool dbpool, String strWhere) throws Exception{
			int intCount = 0;
			String strSQL = " SELECT COUNT(*) FROM UtiTransCode WHERE " + strWhere;
			ResultSet resultSet = dbpool.query(strSQL);
			if(resultSet.next()){
				intCount = resultSet.getInt(1);
				resultSet.close();
			}
      return intCount;
		}

		/**
		 * Opens its own pool with no transaction, returns the count from getCount(DbPool, String),
		 * and closes the pool on every path.
		 */
		public int getCount(String strWhere) throws Exception{
			int intCount = 0;
			DbPool dbpool = new DbPool();
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			 try {
	        intCount = getCount(dbpool, strWhere);
	        dbpool.close();
	     }catch(Exception ex){
	        dbpool.close();
	        throw ex;
	     }finally{
      dbpool.close();
    }
	    return intCount;
		}
	    //根据条件strSQL整体查询
		public Vector findByConditions(String strSQL) throws Exception,
		SQLException, NamingException {
		// Opens a pool with no transaction and hands the full query to findByConditions(DbPool,
		// String); exceptions other than SQLException and NamingException still reach the finally
		// close.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		}finally{
      dbpool.close();
    }
		return vector;
	}

		/**
		 * Runs strSQL exactly as given and turns each row, in result order, into a new
		 * UtiTransCodeSchema; the query must select every column read below, and an empty result
		 * returns an empty Vector.
		 */
		public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException{
			Vector vector = new Vector();
			ResultSet resultSet;
			UtiTransCodeSchema utiTransCodeSchema = null;
			resultSet = dbpool.query(strSQL);
			while(resultSet.next()){
				utiTransCodeSchema = new UtiTransCodeSchema();
		utiTransCodeSchema.setSourceType(resultSet.getString("sourceType"));
		utiTransCodeSchema.setTransType(resultSet.getString("transType"));
		utiTransCodeSchema.setComCode(resultSet.getString("comCode"));
		utiTransCodeSchema.setCodeType(resultSet.getString("codeType"));
		utiTransCodeSchema.setSourceCode(resultSet.getString("sourceCode"));
		utiTransCodeSchema.setSourceCodeCName(resultSet.getString("sourceCodeCName"));
		utiTransCodeSchema.setTransCode(resultSet.getString("transCode"));
		utiTransCodeSchema.setTransCodeCName(resultSet.getString("transCodeCName"));
		utiTransCodeSchema.setValidFlag(resultSet.getString("validFlag"));
		utiTransCodeSchema.setOtheraFlag(resultSet.getString("otheraFlag"));
		utiTransCodeSchema.setSOURCECODETYPE(resultSet.getString("sOURCECODETYPE"));
		utiTransCodeSchema.setTRANSCODETYPE(resultSet.getString("tRANSCODETYPE"));
				vector.add(utiTransCodeSchema);
			}
			resultSet.close();
			return vector;

		}

		public static void main(String[] args) {}

}
