/*
 * Reads and writes rows of PrpCdangerTot, keyed by PolicyNo, DangerNo and SCurrency. The schema
 * fields this class inherits supply the values to bind and receive a row that is read back. Every
 * operation has a form that takes a caller's DbPool, which only runs one statement and leaves
 * commit and closing to the caller. A second form opens its own pool on the DDCCDATASOURCE data
 * source, adds a transaction around writes, and closes the pool. Amount, Premium, TCurrency,
 * ExchRate, AmountEx and PremiumEx are stored as given; nothing here computes one from another.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCdangerTotSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title:PRPCDANGERTOT</p>
 * <p>Description:Database Operation Class of PRPCDANGERTOT</p>
 */
 
public class DBPrpCdangerTot extends PrpCdangerTotSchema
{
	
  /**
   * Insert Operation of Table PRPCDANGERTOT
   * @param dbpool DB connection pool
   * @throws Exception
   */  	 
	public void insert(DbPool dbpool) throws Exception
	{
	    String strSQL = "";
	    // The ten columns, ten placeholders and ten setString calls below must stay in the same
	    // order.
	    strSQL = " Insert Into PrpCdangerTot(" +
	    " PolicyNo, " +
	    " DangerNo, " +
	    " SCurrency, " +
	    " Amount, " +
	    " Premium, " +
	    " TCurrency, " +
	    " ExchRate, " +
	    " AmountEx, " +
	    " PremiumEx, " +
	    " Flag) values(" +
	    "?,?,?,?,?,?,?,?,?,?)";
	    dbpool.prepareStatement(strSQL);
		// Placeholders are numbered from 1, and index++ binds values in column order. ExchRate is
		// passed as a string like the rest, although it is read back as a double.
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getDangerNo());
		dbpool.setString(index++, getSCurrency());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getPremium());
		dbpool.setString(index++, getTCurrency());
		dbpool.setString(index++, getExchRate());
		dbpool.setString(index++, getAmountEx());
		dbpool.setString(index++, getPremiumEx());
		// Runs and closes the statement. When a pool is passed in, committing is left to the
		// caller.
		dbpool.setString(index++, getFlag());		dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement(); 
	}
	
  /**
   * Insert Operation of Table PRPCDANGERTOT
   * @throws Exception
   */  	
	public void insert() throws Exception
	{
          DbPool dbpool = new DbPool();
          // Opens a dedicated pool on DDCCDATASOURCE, and the insert gets its own transaction.
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	    try
	    {
	        dbpool.beginTransaction();	
	        insert(dbpool);
	        dbpool.commitTransaction();
	        dbpool.close();
	    }
	    catch(Exception exception)
	    {
	      // Undoes the insert on the same connection before closing, then rethrows the original
	      // exception.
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
   * Delete Operation of Table PRPCDANGERTOT
   * @param dbpool DB connection pool
   * @param policyNo
   * @param dangerNo
   * @param sCurrency
   * @throws Exception
   */  		
	public void delete(DbPool dbpool, String policyNo, String dangerNo, String sCurrency) throws Exception
	{
	    String strSQL = "";
	    // Matches on all three columns, so rows with the same policy and danger number but a
	    // different SCurrency stay in place.
	    strSQL = " Delete From PrpCdangerTot Where PolicyNo = ? " +
	    " And DangerNo = ? " +
	    " And SCurrency = ?" ;
	    dbpool.prepareStatement(strSQL);
		int index = 1;	
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, dangerNo);
		dbpool.setString(index++, sCurrency);
		dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement(); 
	}
  /**
   * Delete Operation of Table PRPCDANGERTOT
   * @param policyNo
   * @param dangerNo
   * @param sCurrency
   * @throws Exception
   */  		
	public void delete(String policyNo, String dangerNo, String sCurrency) throws Exception
	{
          DbPool dbpool = new DbPool();
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// Deletes in a transaction of its own, rolling back and rethrowing on failure.
			dbpool.beginTransaction();
			delete(dbpool, policyNo, dangerNo, sCurrency);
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
   * Update Operation of Table PRPCDANGERTOT
   * @param dbpool DB connection pool
   * @throws Exception
   */  	
	public void update(DbPool dbpool) throws Exception
	{	
	    String strSQL = "";
	    // Every column is set from the getters, and the WHERE clause uses the same key getters.
	    // The key columns are therefore rewritten with their current values, and changing a key
	    // field first makes the update aim at another row.
	    strSQL = " Update PrpCdangerTot Set " +
		    		" PolicyNo = ?," +
		    		" DangerNo = ?," +
		    		" SCurrency = ?," +
		    		" Amount = ?," +
		    		" Premium = ?," +
		    		" TCurrency = ?," +
		    		" ExchRate = ?," +
		    		" AmountEx = ?," +
		    		" PremiumEx = ?," +
		    		" Flag = ?" +
	    " Where PolicyNo = ?" +
	    " And DangerNo = ?" +
	    " And SCurrency = ?" ;
	    dbpool.prepareStatement(strSQL);	
		// There are thirteen placeholders: 1 to 10 follow the SET list, and 11 to 13 repeat
		// PolicyNo, DangerNo and SCurrency for the WHERE clause.
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getDangerNo());
		dbpool.setString(index++, getSCurrency());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getPremium());
		dbpool.setString(index++, getTCurrency());
		dbpool.setString(index++, getExchRate());
		dbpool.setString(index++, getAmountEx());
		dbpool.setString(index++, getPremiumEx());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getDangerNo());
		dbpool.setString(index++, getSCurrency());
		dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement(); 
	}
  /**
   * Update Operation of Table PRPCDANGERTOT
   * @throws Exception
   */  		
	public void update() throws Exception
	{
          DbPool dbpool = new DbPool();
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// Commits the update alone; on failure it rolls back and rethrows.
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
   * Query Operation of Table PRPCDANGERTOT
   * @param dbpool DB connection pool
   * @param policyNo
   * @param dangerNo
   * @param sCurrency
   * @return 0 if a row was found, 100 otherwise
   * @throws Exception
   */  			
	public int getInfo(DbPool dbpool, String policyNo, String dangerNo, String sCurrency ) throws Exception 
	{
		// Returns 0 when a row was loaded into this object and 100 when none matched.
		int intResult = 0;
		String strSQL = "";
		strSQL = " Select * From PrpCdangerTot Where " +
		    " PolicyNo = ? and " +	    " DangerNo = ? and " +	    " SCurrency = ? " ;
		dbpool.prepareStatement(strSQL);	
		dbpool.setString(1, policyNo);
		dbpool.setString(2, dangerNo);
		dbpool.setString(3, sCurrency);		    
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first matching row is copied; any others are ignored.
		if (resultSet.next())
		{
		    setPolicyNo((resultSet.getString("policyNo")));
		    setDangerNo((resultSet.getString("dangerNo")));
		    setSCurrency((resultSet.getString("sCurrency")));
		    setAmount((resultSet.getString("amount")));
		    setPremium((resultSet.getString("premium")));
		    setTCurrency((resultSet.getString("tCurrency")));
		    // Unlike the other columns, ExchRate is read with getDouble and turned into text. A
		    // stored 6.5 becomes "6.5" and a stored 7 becomes "7.0". An SQL NULL reads as 0.0, so
		    // it becomes "0.0" rather than null.
		    setExchRate((resultSet.getDouble("exchRate")) + "");
		    setAmountEx((resultSet.getString("amountEx")));
		    setPremiumEx((resultSet.getString("premiumEx")));
		    setFlag((resultSet.getString("flag")));		    intResult = 0;
		} 
		else 
		{
		    // With no match, every field keeps its previous value.
		    intResult = 100;
		}
		// The result set and the statement are closed on both paths before returning.
		resultSet.close();
		dbpool.closePreparedStatement(); 
		return intResult;                                      
	}
  /**
   * Query Operation of Table PRPCDANGERTOT
   * @param policyNo
   * @param dangerNo
   * @param sCurrency
   * @return 0 if a row was found, 100 otherwise
   * @throws Exception
   */  			
	public int getInfo(String policyNo, String dangerNo, String sCurrency) throws Exception
	{
		int intResult = 0;
          DbPool dbpool = new DbPool();
          // Reads only, so no transaction is started. The pool is closed after both success and
          // failure.
          String strDataSource = SysConst.getProperty("DDCCDATASOURCE");   
          dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, policyNo, dangerNo, sCurrency);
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
   * Counts rows of PRPCDANGERTOT matching the given where clause
   */  	
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended after WHERE unchanged and must be a complete SQL condition.
		String strSQL = " SELECT COUNT(*) FROM PrpCdangerTot WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) gives a single row, so its value becomes the count; 0 stays only if no row is
		// returned.
		if (resultSet.next()) 
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
        return intCount;	
	}
  /**
   * Counts rows of PRPCDANGERTOT matching the given where clause
   */  	
	public int getCount(String strWhere) throws Exception
	{
          int intCount = 0;
          DbPool dbpool = new DbPool();
          // Uses its own pool without a transaction, because counting only reads.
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
   * Runs the given query and returns the rows as PrpCdangerTotSchema
   */  	
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{
          // strSQL must be a full query returning the ten columns read below by name. The pool is
          // closed on SQLException and NamingException before they are rethrown, and the finally
          // block closes it too.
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
   * Runs the given query and returns the rows as PrpCdangerTotSchema
   */  	
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
	    // Builds a new PrpCdangerTotSchema per row, leaving this object untouched. The result is
	    // empty when the query returns nothing.
	    Vector vector = new Vector();
		PrpCdangerTotSchema prpCdangerTotSchema = null;
   		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) 
		{
		    prpCdangerTotSchema = new PrpCdangerTotSchema();
		    prpCdangerTotSchema.setPolicyNo(resultSet.getString("policyNo"));
		    prpCdangerTotSchema.setDangerNo(resultSet.getString("dangerNo"));
		    prpCdangerTotSchema.setSCurrency(resultSet.getString("sCurrency"));
		    prpCdangerTotSchema.setAmount(resultSet.getString("amount"));
		    prpCdangerTotSchema.setPremium(resultSet.getString("premium"));
		    prpCdangerTotSchema.setTCurrency(resultSet.getString("tCurrency"));
		    // Same conversion as in getInfo: the double becomes text, so a NULL exchRate arrives
		    // as "0.0".
		    prpCdangerTotSchema.setExchRate(resultSet.getDouble("exchRate")+ "");
		    prpCdangerTotSchema.setAmountEx(resultSet.getString("amountEx"));
		    prpCdangerTotSchema.setPremiumEx(resultSet.getString("premiumEx"));
		    prpCdangerTotSchema.setFlag(resultSet.getString("flag"));		    vector.add(prpCdangerTotSchema);
		} 
		resultSet.close();
		return vector;
    }
    
   
  /**
   * Query Operation of Table PRPCDANGERTOT
   * @param dbpool DB connection pool
   * @param iPolicyNo
   * @return Vector of PrpCdangerTotSchema
   * @throws Exception
   */     
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception 
    {
        // Returns every total row for the policy, across all danger numbers and currencies, with
        // the caller's pool left open.
        Vector vector = new Vector();
        PrpCdangerTotSchema prpCdangerTotSchema = null;
        String strSQL = " Select * From PrpCdangerTot Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iPolicyNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        while (resultSet.next()) 
        {
		    prpCdangerTotSchema = new PrpCdangerTotSchema();
            prpCdangerTotSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCdangerTotSchema.setDangerNo(resultSet.getString("dangerNo"));
            prpCdangerTotSchema.setSCurrency(resultSet.getString("sCurrency"));
            prpCdangerTotSchema.setAmount(resultSet.getString("amount"));
            prpCdangerTotSchema.setPremium(resultSet.getString("premium"));
            prpCdangerTotSchema.setTCurrency(resultSet.getString("tCurrency"));
            // The exchange rate again goes through getDouble, so 1.25 is stored as "1.25" and NULL
            // as "0.0".
            prpCdangerTotSchema.setExchRate(resultSet.getDouble("exchRate") + "");
            prpCdangerTotSchema.setAmountEx(resultSet.getString("amountEx"));
            prpCdangerTotSchema.setPremiumEx(resultSet.getString("premiumEx"));
            prpCdangerTotSchema.setFlag(resultSet.getString("flag"));            vector.add(prpCdangerTotSchema);
		}        
	// Closes the result set and then the prepared statement before the list is returned.
	resultSet.close();
	dbpool.closePreparedStatement(); 
        return vector;
    }
    
    
    /**
     * The body is empty, so running this class does nothing.
     */
    public static void main(String[] args) 
    {
    }
}
