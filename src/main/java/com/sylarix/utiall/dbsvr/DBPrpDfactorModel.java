/*
 * Maps rows of the PrpDfactorModel table onto the inherited schema fields and reads or writes them
 * with SQL built as concatenated text. Each operation comes in two forms. One form takes an open
 * DbPool and runs a single statement with no transaction control. The other opens a pool on the
 * data source named by the DDCCDATASOURCE property, wraps the first form in a transaction for
 * writes, and closes the pool. Rows are keyed by FactorId alone. getInfo loads a row into this
 * object, while findByConditions builds new schema objects.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDfactorModelSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;


public class DBPrpDfactorModel extends PrpDfactorModelSchema
{
  public DBPrpDfactorModel()
  {
  }
  /**
   * Writes the thirteen inherited field values as quoted literals in column order, so the values
   * list must stay aligned with the column list whenever a column is added. It runs on the
   * caller's pool without beginning or committing, so a caller can group it with other statements
   * in one transaction.
   */
  public void insert(DbPool dbpool) throws Exception
  {
  	String strSQL = " Insert Into PrpDfactorModel( FactorId, VehicleCode, VehicleClass, VehicleType, Factor, MinFactor, MaxFactor, FactorClass, ValidStatus, StartDate, EndDate, ComCode, Remark) values('" + 
		escapeSql(getFactorId()) + "'" + "," + 
		"'" + escapeSql(getVehicleCode()) + "'" + "," + 
		"'" + escapeSql(getVehicleClass()) + "'" + "," + 
		"'" + escapeSql(getVehicleType()) + "'" + "," + 
		"'" + escapeSql(getFactor()) + "'" + "," + 
		"'" + escapeSql(getMinFactor()) + "'" + "," + 
		"'" + escapeSql(getMaxFactor()) + "'" + "," + 
		"'" + escapeSql(getFactorClass()) + "'" + "," + 
		"'" + escapeSql(getValidStatus()) + "'" + "," + 
		"'" + escapeSql(getStartDate()) + "'" + "," + 
		"'" + escapeSql(getEndDate()) + "'" + "," + 
		"'" + escapeSql(getComCode()) + "'" + "," + 
		"'" + escapeSql(getRemark()) + "'" + ")";
    dbpool.insert(strSQL);
  }

  /**
   * Doubles each single quote so the value stays inside its quoted literal, e.g. O'Neil becomes
   * O''Neil. String.valueOf turns a null argument into the four-letter text null, and that text is
   * what gets written.
   */
  private static String escapeSql(Object value)
  {
    return String.valueOf(value).replace("'", "''");
  }

  /**
   * Runs insert(DbPool) in its own transaction on a new pool. On any exception it rolls back
   * before rethrowing, so a failed insert leaves nothing committed.
   */
  public void insert() throws Exception
  {
  	DbPool dbpool= new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
	  dbpool.beginTransaction();
	  insert(dbpool);
	  dbpool.commitTransaction();
	  dbpool.close();
	}
	catch(Exception e)
	{
	  dbpool.rollbackTransaction();
	  dbpool.close();
	  throw e;
	}
	finally
	{
	  dbpool.close();
	}	
  }
  /**
   * Removes every row whose FactorId equals the given value. If no row matches, the statement
   * affects nothing.
   */
  public void delete(DbPool dbpool, String factorId) throws Exception
  {
  	String strSQL = " Delete From PrpDfactorModel Where FactorId = '" + escapeSql(factorId) + "'";
    dbpool.delete(strSQL);
  }
  public void delete(String factorId) throws Exception
  {
  	DbPool dbpool= new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
	  dbpool.beginTransaction();
	  delete(dbpool, factorId);
	  dbpool.commitTransaction();
	  dbpool.close();
	}
	catch(Exception e)
	{
	  dbpool.rollbackTransaction();
	  dbpool.close();
	  throw e;
	}
	finally
	{
	  dbpool.close();
	}	
  }

  /**
   * Writes all fields back to the row matched by the current FactorId. Because SET and WHERE take
   * FactorId from the same getter, this never changes a row's key; changing it takes a delete
   * followed by an insert.
   */
  public void update(DbPool dbpool) throws Exception
  {
  	String strSQL = " Update PrpDfactorModel Set FactorId = '" + escapeSql(getFactorId()) + "'" + "," +
				" VehicleCode = " + "'" + escapeSql(getVehicleCode()) + "'" + "," +
				" VehicleClass = " + "'" + escapeSql(getVehicleClass()) + "'" + "," +
				" VehicleType = " + "'" + escapeSql(getVehicleType()) + "'" + "," +
				" Factor = " + "'" + escapeSql(getFactor()) + "'" + "," +
				" MinFactor = " + "'" + escapeSql(getMinFactor()) + "'" + "," +
				" MaxFactor = " + "'" + escapeSql(getMaxFactor()) + "'" + "," +
				" FactorClass = " + "'" + escapeSql(getFactorClass()) + "'" + "," +
				" ValidStatus = " + "'" + escapeSql(getValidStatus()) + "'" + "," +
				" StartDate = " + "'" + escapeSql(getStartDate()) + "'" + "," +
				" EndDate = " + "'" + escapeSql(getEndDate()) + "'" + "," +
				" ComCode = " + "'" + escapeSql(getComCode()) + "'" + "," +
				" Remark = " + "'" + escapeSql(getRemark()) + "'" +
				" Where FactorId = " + "'" + escapeSql(getFactorId()) + "'";
    dbpool.update(strSQL);
  }
  /**
   * Same transaction wrapping as insert(): begin, update, commit, or roll back and rethrow.
   */
  public void update() throws Exception
  {
  	DbPool dbpool= new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
	  dbpool.beginTransaction();
	  update(dbpool);
	  dbpool.commitTransaction();
	  dbpool.close();
	}
	catch(Exception e)
	{
	  dbpool.rollbackTransaction();
	  dbpool.close();
	  throw e;
	}
	finally
	{
	  dbpool.close();
	}	
  }

  // Returns 0 when a row was loaded, 100 when none matches.
  public int getInfo(DbPool dbpool, String factorId) throws Exception
  {
  	int intResult = 0;
   	String strSQL = " Select * From PrpDfactorModel Where FactorId = '" + escapeSql(factorId) + "'";
  	// The query text is escaped the same way as the writes, so a factorId containing a quote still
  	// matches literally.
  	ResultSet resultSet = dbpool.query(strSQL);
    // Only the first matching row is copied into this object. When none matches, the fields keep
    // whatever values they held before the call.
    if(resultSet.next())
	{
   		setFactorId(resultSet.getString("factorId"));
		setVehicleCode(resultSet.getString("vehicleCode"));
		setVehicleClass(resultSet.getString("vehicleClass"));
		setVehicleType(resultSet.getString("vehicleType"));
		setFactor(resultSet.getString("factor"));
		setMinFactor(resultSet.getString("minFactor"));
		setMaxFactor(resultSet.getString("maxFactor"));
		setFactorClass(resultSet.getString("factorClass"));
		setValidStatus(resultSet.getString("validStatus"));
		// Date columns are read as java.sql.Date and turned into year-month-day text, or into the
		// text null when the column is null.
		setStartDate("" + resultSet.getDate("startDate"));
		setEndDate("" + resultSet.getDate("endDate"));
		setComCode(resultSet.getString("comCode"));
		setRemark(resultSet.getString("remark"));
	}
	else
	{
      intResult = 100;
	}
	resultSet.close();
	return intResult;
  }
  /**
   * A read, so no transaction is opened. The 0 or 100 result from getInfo(DbPool, String) is
   * passed straight through.
   */
  public int getInfo(String factorId) throws Exception
  {
	int intResult = 0;
  	DbPool dbpool= new DbPool();
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
    try
    {
	  intResult = getInfo(dbpool, factorId);
	  dbpool.close();
	}
	catch(Exception e)
	{
 	  dbpool.close();
	  throw e;
	}
	finally
	{
	  dbpool.close();
	}	
	return intResult;
  }

	public void open(String strSQL) {
	}
	public void fetch(int intNum) {
	}
	public void close() {
	}

  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
  	int intCount = 0;
   	// strWhere is appended as is, so the caller must supply a complete SQL condition with its own
   	// quoting. The assembled statement is then passed through SqlUtils.getWherePartForGetCount
   	// before it runs.
   	String strSQL = " SELECT COUNT(*) FROM PrpDfactorModel WHERE " + strWhere;
 	strSQL = SqlUtils.getWherePartForGetCount(strSQL);
   	ResultSet resultSet = dbpool.query(strSQL);
    // If the query returns no row, the count stays 0.
    if(resultSet.next())
	{
   	  intCount = resultSet.getInt(1);
	  resultSet.close();
	}
	return intCount;
  }
  public int getCount(String strWhere) throws Exception
  {
	int intCount = 0;
  	DbPool dbpool= new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
	  intCount = getCount(dbpool, strWhere);
	  dbpool.close();
	}
	catch(Exception e)
	{
 	  dbpool.close();
	  throw e;
	}
	finally
	{
	  dbpool.close();
	}	
	return intCount;
  }
  /**
   * Only SQLException and NamingException get explicit handlers. Any other exception still passes
   * through finally, which closes the pool.
   */
  public Vector findByConditions(String sqlstr) throws Exception, SQLException, NamingException{
	Vector v = new Vector();
	DbPool dbpool = new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try {
		v = findByConditions(dbpool, sqlstr);
		dbpool.close();
	} catch (SQLException e1) {
		dbpool.close();
		throw e1;
	} catch (NamingException e1) {
		dbpool.close();
		throw e1;
	}finally{
		dbpool.close();
    }
	return v;
  }
  /**
   * Runs sqlstr as a complete query, so it must return every column read below. Each row becomes a
   * new PrpDfactorModelSchema and this object is left untouched. A query with no rows gives an
   * empty Vector.
   */
  public Vector findByConditions(DbPool dbPool, String sqlstr) throws SQLException, NamingException{
	Vector v = new Vector();
	PrpDfactorModelSchema aSchema=null;
			ResultSet dbSet = dbPool.query(sqlstr);    
			while (dbSet.next())
			{
			    aSchema=new PrpDfactorModelSchema();
				aSchema.setFactorId(dbSet.getString("factorId"));
				aSchema.setVehicleCode(dbSet.getString("vehicleCode"));
				aSchema.setVehicleClass(dbSet.getString("vehicleClass"));
				aSchema.setVehicleType(dbSet.getString("vehicleType"));
				aSchema.setFactor(dbSet.getString("factor"));
				aSchema.setMinFactor(dbSet.getString("minFactor"));
				aSchema.setMaxFactor(dbSet.getString("maxFactor"));
				aSchema.setFactorClass(dbSet.getString("factorClass"));
				aSchema.setValidStatus(dbSet.getString("validStatus"));
				aSchema.setStartDate("" + dbSet.getDate("startDate"));
				aSchema.setEndDate("" + dbSet.getDate("endDate"));
				aSchema.setComCode(dbSet.getString("comCode"));
				aSchema.setRemark(dbSet.getString("remark"));
				v.add(aSchema);
			}
	dbSet.close();
	return v;
  }
  public static void main(String[] args)
  {
  }
}
