/*
 * Stages herd insurance list rows in the HerdInsuranceListTemp table, holding them as
 * HerdInsuranceListTempSchema objects in the schemas vector. Callers fill the vector with setArr
 * and save inserts each one, or a query overload replaces it with rows read through
 * DBHerdInsuranceListTemp; cancel deletes all rows of one list code. Overloads taking a DbPool use
 * the caller's connection and transaction, the others open NXDADataSource themselves, wrap writes
 * in a transaction and close the pool.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHerdInsuranceListTemp;
import com.sylarix.nyx.schema.HerdInsuranceListTempSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.ArrayList;
import java.util.Vector;

/**
 * <p>Description: Business Logical Component - BLHerdInsuranceListTemp</p>
 */
public class BLHerdInsuranceListTemp {

	  /** The schemas for operation. */
	  private Vector schemas = new Vector();

	  /**
	   * Doubles single quotes so a value can be embedded in a quoted SQL literal.
	   * @param value String
	   * @return String
	   */
	  private static String escapeSql(String value) {
	    // For example it's becomes it''s, and null stays null.
	    return value == null ? null : value.replace("'", "''");
	  }
	  /**
	   *
	   * @throws Exception
	   */
	  public void initArr()
	      throws Exception {
	    schemas = new Vector();
	  }
	  /***
	   *
	   * @param iHerdInsuranceListTempSchema HerdInsuranceListTempSchema
	   * @throws Exception
	   */
	  public void setArr(HerdInsuranceListTempSchema iHerdInsuranceListTempSchema)
		throws Exception {
		  try {
		    // Only appends to the vector; nothing reaches the database until save runs.
		    schemas.add(iHerdInsuranceListTempSchema);
		  }
		  catch (Exception e) {
		    throw e;
		  }

	  }
	  /***
	   *
	   * @param index int
	   * @return HerdInsuranceListTempSchema
	   * @throws Exception
	   */
	  public HerdInsuranceListTempSchema getArr(int index)
		throws Exception {
		  HerdInsuranceListTempSchema t_Schema = null;
		  try {
		    t_Schema  = (HerdInsuranceListTempSchema) schemas.get(index);
		    return t_Schema;
		  }
		  catch (Exception e) {
		    throw e;
		  }
	  }
	  /***
	   *
	   * @param index int
	   * @throws Exception
	   */
	  public void remove(int index)
		throws Exception {
		  try {
		    schemas.remove(index);
		  }
		  catch (Exception e) {
		    throw e;
		  }
	  }
	  /**
	   *
	   * @return int
	   * @throws Exception
	   */
	  public int getSize() throws Exception {
	  	return schemas.size();
	  }
	  /***
	   *
	   * @param iWherePart String
	   * @throws UserException
	   * @throws Exception
	   */
	 public void query(String iWherePart)
	          throws UserException, Exception {
	    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	 }
	  /***
	   *
	   * @param iWherePart String
	   * @param iLimitCount int
	   * @throws UserException
	   * @throws Exception
	   */
	  public void query(String iWherePart, int iLimitCount)
		    throws UserException, Exception {
		  String strSqlStatement = "";
		  DBHerdInsuranceListTemp tDBHerdInsuranceListTemp = new DBHerdInsuranceListTemp();
		  // A limit of zero or below skips the count; otherwise a count above it throws
		  // UserException before any rows are read.
		  if (iLimitCount > 0 && tDBHerdInsuranceListTemp.getCount(iWherePart) > iLimitCount) {
		    throw new UserException(-98, -1003, "BLHerdInsuranceListTemp.query");
		  }
	      initArr();
	      strSqlStatement = " SELECT * FROM HerdInsuranceListTemp WHERE "
	                    + iWherePart;
	      // The returned Vector replaces schemas, so staged schemas not yet saved are dropped.
	      schemas = tDBHerdInsuranceListTemp.findByConditions(strSqlStatement);

	  }
	  /**
	   * query from database.intelli-find.
	   * @param dbpool DbPool
	   * @param iWherePart String
	   * @throws UserException
	   * @throws Exception
	   */
	  public void query(DbPool dbpool, String iWherePart)
		    throws UserException, Exception {
		  query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				  "QUERY_LIMIT_COUNT").trim()));
	  }

	  /**
	   * query from database.
	   * @param dbpool DbPool
	   * @param iWherePart String
	   * @param iLimitCount int
	   * @throws UserException
	   * @throws Exception
	   */
	  public void query(DbPool dbpool, String iWherePart, int iLimitCount)
		    throws UserException, Exception {
		  String strSqlStatement = "";
		  DBHerdInsuranceListTemp tDBHerdInsuranceListTemp = new DBHerdInsuranceListTemp();
		  if (iLimitCount > 0 && tDBHerdInsuranceListTemp.getCount(iWherePart) > iLimitCount) {
		    throw new UserException(-98, -1003, "BLHerdInsuranceListTemp.query");
		  }
	      initArr();
	      strSqlStatement = " SELECT * FROM HerdInsuranceListTemp WHERE "
	                    + iWherePart;
	      schemas = tDBHerdInsuranceListTemp.findByConditions(dbpool, strSqlStatement);
	  }
	
	  /**
	   * save.
	   * @param dbpool DbPool
	   * @throws Exception
	   */
	  
	  public void save(DbPool dbpool) throws Exception {
			DBHerdInsuranceListTemp tDBHerdInsuranceListTemp = new DBHerdInsuranceListTemp();
			int i = 0;
			// Every held schema is inserted in vector order through one reused
			// DBHerdInsuranceListTemp, so a schema added twice is inserted twice; commit is left
			// to the caller.
			for (i = 0; i < schemas.size(); i++) {
				tDBHerdInsuranceListTemp.setSchema((HerdInsuranceListTempSchema) schemas.get(i));
				tDBHerdInsuranceListTemp.insert(dbpool);
			}
	  }
	  /**
	   * 保存
	   * @throws Exception
	   */
	  public void save() throws Exception{
		  	DbPool dbpool = new DbPool();
		    dbpool.open("NXDADataSource");
		    try {
		      // All inserts share one transaction, so an exception on any row rolls back the rows
		      // already inserted before it is rethrown.
		      dbpool.beginTransaction();
		      save(dbpool);
		      dbpool.commitTransaction();
		    }
		    catch (Exception e) {
		      dbpool.rollbackTransaction();
		      throw e;
		    }
		    finally {
		      dbpool.close();
		    }
	  }
	  /**
	   * 取消投保
	   * @param dbpool DbPool
	   * @param InusreListCode String
	   * @throws Exception
	   */
	  public void cancel(DbPool dbpool, String InusreListCode)
		    throws Exception {
		  String strSqlStatement = "";
		  // Removes every staged row of the list code, with no validity filter.
		  strSqlStatement = " DELETE FROM HerdInsuranceListTemp WHERE InusreListCode= '"
	                          + escapeSql(InusreListCode) + "'";
		  dbpool.delete(strSqlStatement);
	  }
	  /**
	   *
	   * @param InusreListCode String
	   * @throws Exception
	   */
	  public void cancel(String InusreListCode)
		    throws Exception {
		  DbPool dbpool = new DbPool();
		  dbpool.open("NXDADataSource");
		  try {
		    dbpool.beginTransaction();
		    cancel(dbpool, InusreListCode);
		    dbpool.commitTransaction();
		  }
		  catch (Exception e) {
		    dbpool.rollbackTransaction();
		    throw e;
		  }
		  finally {
		    dbpool.close();

		  }
	  }
	  
	  /**
	   * Opens its own pool and closes it in finally whether or not the load succeeds; exceptions
	   * pass through unchanged.
	   */
	  public void getData(String InusreListCode)
			    throws Exception {
			  DbPool dbpool = new DbPool();
			  dbpool.open("NXDADataSource");
			  try {
			    getData(dbpool, InusreListCode);
			  }
			  finally {
			    dbpool.close();
			  }
	  	}

	  public void getData(DbPool dbpool, String InusreListCode)
			    throws Exception {
		    String strWherePart = "";
		    // No validity filter is applied here, and the limit of 0 below turns off the row-count
		    // check.
		    strWherePart = "InusreListCode = '" + escapeSql(InusreListCode) + "'";
		    query(dbpool, strWherePart,0);
	  }

	  /**
	   *
	   * @param args String[]
	   */
	   public static void main(String[] args) {

	  }
	   
	   /**
	    * Pages count from 1: page 2 with 15 per page gives start 15 and end 30, returning rows 16
	    * to 30 in IndexCode order, and only the listed columns are read.
	    */
	   public void query(String iWherePart,int intPageNum,int intPageCount)
		    throws UserException, Exception {
		 String strSqlStatement = "";
		 int intStartNum=0;
		 int intEndNum=0;
		 intStartNum = (intPageNum-1)*intPageCount;
		 intEndNum = intPageNum*intPageCount;
		 ArrayList vec = new ArrayList(intPageCount);
		 strSqlStatement =
	    			  " SELECT"
	    			  + " INUSRELISTCODE,FCODE,FNAME,FIDCARD, EARLABEL,BREEDINGAREANAME,INSURENUMBER,REMARK,SPECIES,BANK,"
	    			  + " BANKCARD, BREEDINGKIND, SUMPREMIUM, INSUREPREMIUM, INDEXCODE, BREEDINGAREACODE,AREANUMBER,PHONE,LITTERAREA,AnimalAge "
	    			  + " FROM ( Select RowNum As LineNum,T.* From"
	    			  + " ( select INUSRELISTCODE,FCODE,FNAME,FIDCARD, EARLABEL,BREEDINGAREANAME,INSURENUMBER,REMARK,SPECIES,BANK,"
	    			  + " BANKCARD, BREEDINGKIND, SUMPREMIUM, INSUREPREMIUM, INDEXCODE, BREEDINGAREACODE,AREANUMBER,PHONE,LITTERAREA,AnimalAge from HERDINSURANCELISTTEMP t where " + iWherePart + " Order By IndexCode) T"
	    			  + " Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum+""
	    			  + " Order By IndexCode";
		 // schemas is cleared and then replaced by the fetched page, so rows held from earlier
		 // calls are not kept.
		 initArr();
	     DBHerdInsuranceListTemp tDBHerdInsuranceListTemp = new DBHerdInsuranceListTemp();
	     schemas = tDBHerdInsuranceListTemp.findByConditions(strSqlStatement);

	  }
}
