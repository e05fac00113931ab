/*
 * Reads and writes rows of the PrpDfieldExt table through the inherited schema fields, building
 * each SQL statement as text with escaped, quoted literals. A row is identified by the four-part
 * key CodeType, RiskCode, CodeCode and ColumnName, which delete, update and getInfo always match
 * together. Methods that take a DbPool run one statement on the caller's pool. Their counterparts
 * without a pool open one from the DDCCDATASOURCE property read through SysConfig, add begin,
 * commit and rollback around writes, and close the pool.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDfieldExtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;


public class DBPrpDfieldExt extends PrpDfieldExtSchema
{
  public DBPrpDfieldExt()
  {
  }
  /**
   * The column list and the values list must stay in the same order, eight entries each. The
   * statement joins whatever transaction the caller's pool has open.
   */
  public void insert(DbPool dbpool) throws Exception
  {
  	String strSQL = " Insert Into PrpDfieldExt( CodeType, RiskCode, CodeCode, CodeCName, ColumnName, DisplayName, KeyFlag, Flag) values('" + 
		escapeSql(getCodeType()) + "'" + "," + 
		"'" + escapeSql(getRiskCode()) + "'" + "," + 
		"'" + escapeSql(getCodeCode()) + "'" + "," + 
		"'" + escapeSql(getCodeCName()) + "'" + "," + 
		"'" + escapeSql(getColumnName()) + "'" + "," + 
		"'" + escapeSql(getDisplayName()) + "'" + "," + 
		"'" + escapeSql(getKeyFlag()) + "'" + "," + 
		"'" + escapeSql(getFlag()) + "'" + ")";
    dbpool.insert(strSQL);
  }

  /**
   * Doubles single quotes for every literal in this class, e.g. a'b becomes a''b. A null argument
   * is written as the text null.
   */
  private static String escapeSql(Object value)
  {
    return String.valueOf(value).replace("'", "''");
  }

  /**
   * On failure the rollback runs before the exception is rethrown to the caller.
   */
  public void insert() throws Exception
  {
  	DbPool dbpool= new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
   * All four key parts must match for a row to go. When nothing matches, nothing is deleted.
   */
  public void delete(DbPool dbpool, String codeType, String riskCode, String codeCode, String columnName) throws Exception
  {
  	String strSQL = " Delete From PrpDfieldExt Where CodeType = '" + escapeSql(codeType) + "'" +
				" And RiskCode = " + "'" + escapeSql(riskCode) + "'" +
				" And CodeCode = " + "'" + escapeSql(codeCode) + "'" +
				" And ColumnName = " + "'" + escapeSql(columnName) + "'";
    dbpool.delete(strSQL);
  }
  public void delete(String codeType, String riskCode, String codeCode, String columnName) throws Exception
  {
  	DbPool dbpool= new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
	  dbpool.beginTransaction();
	  delete(dbpool, codeType, riskCode, codeCode, columnName);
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
   * The SET list includes the four key columns, but each is set to the value the WHERE clause
   * matches. So the key never changes, and only CodeCName, DisplayName, KeyFlag and Flag actually
   * change.
   */
  public void update(DbPool dbpool) throws Exception
  {
  	String strSQL = " Update PrpDfieldExt Set CodeType = '" + escapeSql(getCodeType()) + "'" + "," +
				" RiskCode = " + "'" + escapeSql(getRiskCode()) + "'" + "," +
				" CodeCode = " + "'" + escapeSql(getCodeCode()) + "'" + "," +
				" CodeCName = " + "'" + escapeSql(getCodeCName()) + "'" + "," +
				" ColumnName = " + "'" + escapeSql(getColumnName()) + "'" + "," +
				" DisplayName = " + "'" + escapeSql(getDisplayName()) + "'" + "," +
				" KeyFlag = " + "'" + escapeSql(getKeyFlag()) + "'" + "," +
				" Flag = " + "'" + escapeSql(getFlag()) + "'" +
				" Where CodeType = " + "'" + escapeSql(getCodeType()) + "'" +
				" And RiskCode = " + "'" + escapeSql(getRiskCode()) + "'" +
				" And CodeCode = " + "'" + escapeSql(getCodeCode()) + "'" +
				" And ColumnName = " + "'" + escapeSql(getColumnName()) + "'";
    dbpool.update(strSQL);
  }
  /**
   * Wraps update(DbPool) in its own transaction, rolling back and rethrowing on any exception.
   */
  public void update() throws Exception
  {
  	DbPool dbpool= new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
  public int getInfo(DbPool dbpool, String codeType, String riskCode, String codeCode, String columnName) throws Exception
  {
  	int intResult = 0;
   	String strSQL = " Select * From PrpDfieldExt Where CodeType = '" + escapeSql(codeType) + "'" +
				" And RiskCode = " + "'" + escapeSql(riskCode) + "'" +
				" And CodeCode = " + "'" + escapeSql(codeCode) + "'" +
				" And ColumnName = " + "'" + escapeSql(columnName) + "'";
  	ResultSet resultSet = dbpool.query(strSQL);
    // With several matches only the first row is loaded. With none, this object's fields are left
    // as they were and 100 is returned.
    if(resultSet.next())
	{
   		setCodeType(resultSet.getString("codeType"));
		setRiskCode(resultSet.getString("riskCode"));
		setCodeCode(resultSet.getString("codeCode"));
		setCodeCName(resultSet.getString("codeCName"));
		setColumnName(resultSet.getString("columnName"));
		setDisplayName(resultSet.getString("displayName"));
		setKeyFlag(resultSet.getString("keyFlag"));
		setFlag(resultSet.getString("flag"));
	}
	else
	{
      intResult = 100;
	}
	resultSet.close();
	return intResult;
  }
  /**
   * Read-only, so no transaction is opened. The pool is closed on both the normal and the
   * exception path.
   */
  public int getInfo(String codeType, String riskCode, String codeCode, String columnName) throws Exception
  {
	int intResult = 0;
  	DbPool dbpool= new DbPool();
	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
    try
    {
	  intResult = getInfo(dbpool, codeType, riskCode, codeCode, columnName);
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
   	// The where text goes in unescaped, so callers must quote their own literals.
   	// SqlUtils.getWherePartForGetCount then processes the full statement before it runs.
   	String strSQL = " SELECT COUNT(*) FROM PrpDfieldExt WHERE " + strWhere;
 	strSQL = SqlUtils.getWherePartForGetCount(strSQL);
   	ResultSet resultSet = dbpool.query(strSQL);
    // If no row comes back, the count stays 0.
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
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
   * SQLException and NamingException are caught, the pool is closed and they are rethrown. Other
   * exceptions reach the caller after finally closes the pool.
   */
  public Vector findByConditions(String sqlstr) throws Exception, SQLException, NamingException{
	Vector v = new Vector();
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
   * sqlstr must be a full SELECT that returns the eight columns named below. Each row yields a
   * fresh PrpDfieldExtSchema, added in result order, and a query with no rows yields an empty
   * Vector.
   */
  public Vector findByConditions(DbPool dbPool, String sqlstr) throws SQLException, NamingException{
	Vector v = new Vector();
	PrpDfieldExtSchema aSchema=null;
			ResultSet dbSet = dbPool.query(sqlstr);    
			while (dbSet.next())
			{
			    aSchema=new PrpDfieldExtSchema();
				aSchema.setCodeType(dbSet.getString("codeType"));
				aSchema.setRiskCode(dbSet.getString("riskCode"));
				aSchema.setCodeCode(dbSet.getString("codeCode"));
				aSchema.setCodeCName(dbSet.getString("codeCName"));
				aSchema.setColumnName(dbSet.getString("columnName"));
				aSchema.setDisplayName(dbSet.getString("displayName"));
				aSchema.setKeyFlag(dbSet.getString("keyFlag"));
				aSchema.setFlag(dbSet.getString("flag"));
				v.add(aSchema);
			}
	dbSet.close();
	return v;
  }
  public static void main(String[] args)
  {
  }
}
