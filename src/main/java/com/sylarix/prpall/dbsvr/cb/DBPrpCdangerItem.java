/*
 * Maps rows of the PrpCdangerItem table to and from the schema fields this class inherits, working
 * through a DbPool connection wrapper. Each operation comes in two forms. One takes a caller's
 * DbPool and only prepares, binds, runs and closes its statement, leaving commit and the
 * connection to that caller. The other opens its own pool on the DDCCDATASOURCE data source, adds
 * a transaction around writes, and closes the pool. Insert and update bind the object's own getter
 * values, and getInfo writes a found row back through the setters, so one instance can be loaded,
 * edited and saved in turn. PolicyNo, DangerNo and SerialNo together act as the row key for
 * delete, update and getInfo.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCdangerItemSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title:PRPCDANGERITEM</p>
 * <p>Description:Database Operation Class of PRPCDANGERITEM</p>
 */
 
public class DBPrpCdangerItem extends PrpCdangerItemSchema
{
	
  /**
   * Insert Operation of Table PRPCDANGERITEM
   * @param dbpool DB connection pool
   * @throws Exception
   */  	 
	public void insert(DbPool dbpool) throws Exception
	{
	    // The column list, the sixteen question marks and the sixteen setString calls below must
	    // stay in the same order, or values land in the wrong columns.
	    String strSQL = "";
	    strSQL = " Insert Into PrpCdangerItem(" +
	    " PolicyNo, " +
	    " RiskCode, " +
	    " DangerNo, " +
	    " SerialNo, " +
	    " KindFlag, " +
	    " ItemCode, " +
	    " ItemDetailName, " +
	    " KindCode, " +
	    " KindName, " +
	    " PostCode, " +
	    " AddressName, " +
	    " Currency, " +
	    " Amount, " +
	    " Premium, " +
	    " CalculateFlag, " +
	    " Flag) values(" +
	    "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	    dbpool.prepareStatement(strSQL);
		// Placeholders are numbered from 1, and each index++ moves to the next one. Amount and
		// Premium are bound as strings like every other value, so any conversion is left to the
		// database.
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getDangerNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getKindFlag());
		dbpool.setString(index++, getItemCode());
		dbpool.setString(index++, getItemDetailName());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getKindName());
		dbpool.setString(index++, getPostCode());
		dbpool.setString(index++, getAddressName());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getPremium());
		dbpool.setString(index++, getCalculateFlag());
		// The statement runs once the last value is bound and is closed right after. Nothing here
		// commits, so when a caller passes its own pool, the row stays uncommitted until that
		// caller commits.
		dbpool.setString(index++, getFlag());		dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement(); 
	}
	
  /**
   * Insert Operation of Table PRPCDANGERITEM
   * @throws Exception
   */  	
	public void insert() throws Exception
	{
          // Opens a fresh pool on the data source named by the DDCCDATASOURCE property, just for
          // this call, so the insert runs in a transaction of its own.
          DbPool dbpool = new DbPool();
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	    try
	    {
	        // The transaction starts before the insert so that a failure inside it can be undone
	        // in the catch block; the commit makes the row visible.
	        dbpool.beginTransaction();	
	        insert(dbpool);
	        dbpool.commitTransaction();
	        dbpool.close();
	    }
	    catch(Exception exception)
	    {
	      // The rollback runs on the same connection before the pool is closed, and then the
	      // original exception is rethrown unchanged.
	      dbpool.rollbackTransaction();
	      dbpool.close();
	      throw exception;		
	    }
	    finally
	    {
	       dbpool.close();
		} 
	}
  /**
   * Delete Operation of Table PRPCDANGERITEM
   * @param dbpool DB connection pool
   * @param policyNo
   * @param dangerNo
   * @param serialNo
   * @throws Exception
   */  		
	public void delete(DbPool dbpool, String policyNo, String dangerNo, String serialNo) throws Exception
	{
	    // Removes the rows whose three key columns equal the arguments. If none match, the
	    // statement still completes and nothing is removed.
	    String strSQL = "";
	    strSQL = " Delete From PrpCdangerItem Where PolicyNo = ? " +
	    " And DangerNo = ? " +
	    " And SerialNo = ?" ;
	    dbpool.prepareStatement(strSQL);
		// Values are bound in the order of the WHERE clause: policyNo, dangerNo, serialNo.
		int index = 1;	
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, dangerNo);
		dbpool.setString(index++, serialNo);
		dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement(); 
	}
  /**
   * Delete Operation of Table PRPCDANGERITEM
   * @param policyNo
   * @param dangerNo
   * @param serialNo
   * @throws Exception
   */  		
	public void delete(String policyNo, String dangerNo, String serialNo) throws Exception
	{
          DbPool dbpool = new DbPool();
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// Same pattern as insert(): a separate transaction that is committed on success, and
			// rolled back with the exception rethrown on failure.
			dbpool.beginTransaction();
			delete(dbpool, policyNo, dangerNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception exception)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally
		{
			 dbpool.close();
		}
	}
  /**
   * Update Operation of Table PRPCDANGERITEM
   * @param dbpool DB connection pool
   * @throws Exception
   */  	
	public void update(DbPool dbpool) throws Exception
	{	
	    String strSQL = "";
	    // Every column, keys included, is set from the getters, and the WHERE clause matches on
	    // those same getters. The key columns are therefore written back with the values they
	    // already hold. The target row is chosen by the object's current PolicyNo, DangerNo and
	    // SerialNo, so changing one of them first points the update at a different row.
	    strSQL = " Update PrpCdangerItem Set " +
		    		" PolicyNo = ?," +
		    		" RiskCode = ?," +
		    		" DangerNo = ?," +
		    		" SerialNo = ?," +
		    		" KindFlag = ?," +
		    		" ItemCode = ?," +
		    		" ItemDetailName = ?," +
		    		" KindCode = ?," +
		    		" KindName = ?," +
		    		" PostCode = ?," +
		    		" AddressName = ?," +
		    		" Currency = ?," +
		    		" Amount = ?," +
		    		" Premium = ?," +
		    		" CalculateFlag = ?," +
		    		" Flag = ?" +
	    " Where PolicyNo = ?" +
	    " And DangerNo = ?" +
	    " And SerialNo = ?" ;
	    dbpool.prepareStatement(strSQL);	
		// There are nineteen placeholders: 1 to 16 follow the SET list and 17 to 19 the WHERE
		// clause. For example, getPolicyNo() is bound twice, at 1 and again at 17.
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getDangerNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getKindFlag());
		dbpool.setString(index++, getItemCode());
		dbpool.setString(index++, getItemDetailName());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getKindName());
		dbpool.setString(index++, getPostCode());
		dbpool.setString(index++, getAddressName());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getPremium());
		dbpool.setString(index++, getCalculateFlag());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getDangerNo());
		dbpool.setString(index++, getSerialNo());
		// If no row has this key, nothing changes and no error is raised here.
		dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement(); 
	}
  /**
   * Update Operation of Table PRPCDANGERITEM
   * @throws Exception
   */  		
	public void update() throws Exception
	{
          DbPool dbpool = new DbPool();
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// Commits the update on its own; on failure it rolls back and rethrows.
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception exception)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally
		{
	        dbpool.close();
		}
		
	}
  /**
   * Query Operation of Table PRPCDANGERITEM
   * @param dbpool DB connection pool
   * @param policyNo
   * @param dangerNo
   * @param serialNo
   * @return 0 if a row was found, 100 otherwise
   * @throws Exception
   */  			
	public int getInfo(DbPool dbpool, String policyNo, String dangerNo, String serialNo ) throws Exception 
	{
		// The result code is 0 when a row was found and copied into this object, and 100 when no
		// row matched.
		int intResult = 0;
		String strSQL = "";
		strSQL = " Select * From PrpCdangerItem Where " +
		    " PolicyNo = ? and " +	    " DangerNo = ? and " +	    " SerialNo = ? " ;
		dbpool.prepareStatement(strSQL);	
		dbpool.setString(1, policyNo);
		dbpool.setString(2, dangerNo);
		dbpool.setString(3, serialNo);		    
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first row is read; any further rows with the same key are ignored. Columns are
		// read by name with getString, so an SQL NULL becomes a null field.
		if (resultSet.next())
		{
		    setPolicyNo((resultSet.getString("policyNo")));
		    setRiskCode((resultSet.getString("riskCode")));
		    setDangerNo((resultSet.getString("dangerNo")));
		    setSerialNo((resultSet.getString("serialNo")));
		    setKindFlag((resultSet.getString("kindFlag")));
		    setItemCode((resultSet.getString("itemCode")));
		    setItemDetailName((resultSet.getString("itemDetailName")));
		    setKindCode((resultSet.getString("kindCode")));
		    setKindName((resultSet.getString("kindName")));
		    setPostCode((resultSet.getString("postCode")));
		    setAddressName((resultSet.getString("addressName")));
		    setCurrency((resultSet.getString("currency")));
		    setAmount((resultSet.getString("amount")));
		    setPremium((resultSet.getString("premium")));
		    setCalculateFlag((resultSet.getString("calculateFlag")));
		    setFlag((resultSet.getString("flag")));		    intResult = 0;
		} 
		else 
		{
		    // With no row found, every field keeps the value it had before the call.
		    intResult = 100;
		}
		// The result set and the statement are closed on both paths before the code is returned.
		resultSet.close();
		dbpool.closePreparedStatement(); 
		return intResult;                                      
	}
  /**
   * Query Operation of Table PRPCDANGERITEM
   * @param policyNo
   * @param dangerNo
   * @param serialNo
   * @return 0 if a row was found, 100 otherwise
   * @throws Exception
   */  			
	public int getInfo(String policyNo, String dangerNo, String serialNo) throws Exception
	{
		int intResult = 0;
          // No transaction is started because this only reads. The pool is closed whether the
          // query succeeds or throws.
          DbPool dbpool = new DbPool();
          String strDataSource = SysConst.getProperty("DDCCDATASOURCE");   
          dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, policyNo, dangerNo, serialNo);
			dbpool.close();
		}
		catch(Exception exception)
		{
			dbpool.close();
			throw exception;	
		}
		finally
		{
		    dbpool.close();		
		}
		return intResult;
	}
	
  /**
   * Not In Use
   */  	
	public void open(String strSQL)
	{}
	
  /**
   * Not In Use
   */  	
	public void fetch(int index)
	{}
	
  /**
   * Not In Use
   */
	public void close()
	{}
  /**
   * Counts rows of PRPCDANGERITEM matching the given where clause
   */  	
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended after WHERE exactly as given, so it must be a complete SQL
		// condition.
		String strSQL = " SELECT COUNT(*) FROM PrpCdangerItem WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields one row, so intCount takes its value; the 0 default is returned only if
		// no row comes back.
		if (resultSet.next()) 
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
        return intCount;	
	}
  /**
   * Counts rows of PRPCDANGERITEM matching the given where clause
   */  	
	public int getCount(String strWhere) throws Exception
	{
          int intCount = 0;
          DbPool dbpool = new DbPool();
          // Uses its own pool without a transaction, since counting only reads.
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));       
        try
        {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
        }
        catch(Exception exception)
        {
        	dbpool.close();
        	throw exception;
        }
        finally
        {
        	dbpool.close();
        }
		return intCount;
	}
  /**
   * Runs the given query and returns the rows as PrpCdangerItemSchema
   */  	
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{
          // strSQL is a whole query, not just a condition, and must return every column read below
          // by name. SQLException and NamingException close the pool and are rethrown, and the
          // finally block closes it as well.
          Vector vector = new Vector();
          DbPool dbpool = new DbPool();
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));	  
		try
		{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch(SQLException sqlException)
		{
			dbpool.close();
			throw sqlException;
		}
		
		catch(NamingException namingException)
		{
			dbpool.close();
			throw namingException;
		}
		finally
		{
			dbpool.close();
		}
        return vector;
	}	
  /**
   * Runs the given query and returns the rows as PrpCdangerItemSchema
   */  	
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
	    // Each row becomes a new PrpCdangerItemSchema instead of filling this object. The Vector
	    // therefore holds one separate schema per row, in result-set order, and is empty when
	    // nothing matches.
	    Vector vector = new Vector();
		PrpCdangerItemSchema prpCdangerItemSchema = null;
   		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) 
		{
		    prpCdangerItemSchema = new PrpCdangerItemSchema();
		    prpCdangerItemSchema.setPolicyNo(resultSet.getString("policyNo"));
		    prpCdangerItemSchema.setRiskCode(resultSet.getString("riskCode"));
		    prpCdangerItemSchema.setDangerNo(resultSet.getString("dangerNo"));
		    prpCdangerItemSchema.setSerialNo(resultSet.getString("serialNo"));
		    prpCdangerItemSchema.setKindFlag(resultSet.getString("kindFlag"));
		    prpCdangerItemSchema.setItemCode(resultSet.getString("itemCode"));
		    prpCdangerItemSchema.setItemDetailName(resultSet.getString("itemDetailName"));
		    prpCdangerItemSchema.setKindCode(resultSet.getString("kindCode"));
		    prpCdangerItemSchema.setKindName(resultSet.getString("kindName"));
		    prpCdangerItemSchema.setPostCode(resultSet.getString("postCode"));
		    prpCdangerItemSchema.setAddressName(resultSet.getString("addressName"));
		    prpCdangerItemSchema.setCurrency(resultSet.getString("currency"));
		    prpCdangerItemSchema.setAmount(resultSet.getString("amount"));
		    prpCdangerItemSchema.setPremium(resultSet.getString("premium"));
		    prpCdangerItemSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
		    prpCdangerItemSchema.setFlag(resultSet.getString("flag"));		    vector.add(prpCdangerItemSchema);
		} 
		resultSet.close();
		return vector;
    }
    
   
  /**
   * Query Operation of Table PRPCDANGERITEM
   * @param dbpool DB connection pool
   * @param iPolicyNo
   * @return Vector of PrpCdangerItemSchema
   * @throws Exception
   */     
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception 
    {
        // Returns every item row for the policy, across all danger and serial numbers. The policy
        // number is bound as a parameter, and the caller's pool is left open with no transaction
        // started.
        Vector vector = new Vector();
        PrpCdangerItemSchema prpCdangerItemSchema = null;
        String strSQL = " Select * From PrpCdangerItem Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iPolicyNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        while (resultSet.next()) 
        {
		    // A new schema for each row keeps later rows from overwriting entries already added to
		    // the Vector.
		    prpCdangerItemSchema = new PrpCdangerItemSchema();
            prpCdangerItemSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCdangerItemSchema.setRiskCode(resultSet.getString("riskCode"));
            prpCdangerItemSchema.setDangerNo(resultSet.getString("dangerNo"));
            prpCdangerItemSchema.setSerialNo(resultSet.getString("serialNo"));
            prpCdangerItemSchema.setKindFlag(resultSet.getString("kindFlag"));
            prpCdangerItemSchema.setItemCode(resultSet.getString("itemCode"));
            prpCdangerItemSchema.setItemDetailName(resultSet.getString("itemDetailName"));
            prpCdangerItemSchema.setKindCode(resultSet.getString("kindCode"));
            prpCdangerItemSchema.setKindName(resultSet.getString("kindName"));
            prpCdangerItemSchema.setPostCode(resultSet.getString("postCode"));
            prpCdangerItemSchema.setAddressName(resultSet.getString("addressName"));
            prpCdangerItemSchema.setCurrency(resultSet.getString("currency"));
            prpCdangerItemSchema.setAmount(resultSet.getString("amount"));
            prpCdangerItemSchema.setPremium(resultSet.getString("premium"));
            prpCdangerItemSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
            prpCdangerItemSchema.setFlag(resultSet.getString("flag"));            vector.add(prpCdangerItemSchema);
		}        
	// The result set and the prepared statement are both closed before the list is returned.
	resultSet.close();
	dbpool.closePreparedStatement(); 
        return vector;
    }
    
    
    /**
     * The body is empty, so running the class does nothing.
     */
    public static void main(String[] args) 
    {
    }
}
