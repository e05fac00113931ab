/*
 * Moves one PrpDArticle row between the database and the schema fields this class inherits, by
 * building SQL text with quoted and escaped literals. Each operation has two forms. One takes the
 * caller's DbPool and only builds and runs the statement. The other opens a pool on the data
 * source named by the DDCCDATASOURCE property, runs the pool form (inside a transaction for
 * writes), and closes the pool. Rows are keyed by AccYear, OptType, AccType, ItemCode and
 * ArticleCode together. getInfo fills this object's own fields, while findByConditions returns new
 * schema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.PrpDArticleSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>DB access class for table PrpDArticle</p>
 */
public class DBPrpDArticle extends PrpDArticleSchema
{
  public DBPrpDArticle() {
  }

  /**
   * Doubles each single quote, so O'Neil becomes O''Neil and stays inside its quoted literal; a
   * null comes back as null, and string concatenation then writes the four letters null between
   * the quotes.
   */
  private static String esc(String s) {
    return s == null ? null : s.replace("'", "''");
  }

  public void insert(DbPool dbpool)  throws Exception
  {
    // All seven values are written as quoted strings in the same order as the column list; this
    // form leaves transaction control to whoever owns the pool.
    String strSQL = " Insert Into PrpDArticle(" +
			" AccYear," +
			" OptType," +
			" AccType," +
			" ItemCode," +
			" ArticleCode," +
			" OperatorCode," +
			" OperateDTime)" +
		" values(" +
			"'" + esc(getAccYear()) + "'" + "," +
			"'" + esc(getOptType()) + "'" + "," +
			"'" + esc(getAccType()) + "'" + "," +
			"'" + esc(getItemCode()) + "'" + "," +
			"'" + esc(getArticleCode()) + "'" + "," +
			"'" + esc(getOperatorCode()) + "'" + "," +
			"'" + esc(getOperateDTime()) + "'" + ")";			
    dbpool.insert(strSQL);
  }

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try
    {
      // Begin, insert, commit; if any step throws, the catch rolls back before rethrowing, and the
      // finally block closes the pool again after either path.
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

public void delete(DbPool dbpool,String accYear,String optType,String accType,String itemCode,String articleCode ) throws Exception
  {
    // Matches on all five key columns, so only rows with that exact combined key are removed.
    String strSQL = " Delete From PrpDArticle" +
                    " Where AccYear = " + "'" + esc(accYear) + "'" +
                    " And OptType = " + "'" + esc(optType) + "'" +
                    " And AccType = " + "'" + esc(accType) + "'" +
                    " And ItemCode = " + "'" + esc(itemCode) + "'" +
                    " And ArticleCode = " + "'" + esc(articleCode) + "'";
    dbpool.delete(strSQL);
  }

	public void delete(String accYear,String optType,String accType,String itemCode,String articleCode) throws Exception {
		DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try
    {
      dbpool.beginTransaction();
      delete(dbpool, accYear,optType,accType,itemCode,articleCode);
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

  public void update(DbPool dbpool) throws Exception
  {
    // The WHERE clause reads the same getters as the SET clause, so the row is located by the
    // current key values and the key columns are rewritten to those same values; in effect only
    // OperatorCode and OperateDTime change.
    String strSQL = " Update PrpDArticle Set" +
			" AccYear = " + "'" + esc(getAccYear()) + "'" + "," +
			" OptType = " + "'" + esc(getOptType()) + "'" + "," +
			" AccType = " + "'" + esc(getAccType()) + "'" + "," +
			" ItemCode = " + "'" + esc(getItemCode()) + "'" + "," +
			" ArticleCode = " + "'" + esc(getArticleCode()) + "'" + "," +
			" OperatorCode = " + "'" + esc(getOperatorCode()) + "'" + "," +	
			" OperateDTime = " + "'" + esc(getOperateDTime()) + "'" +
			" Where AccYear = " + "'" + esc(getAccYear()) + "'" +
			" And OptType = " + "'" + esc(getOptType()) + "'" +
			" And AccType = " + "'" + esc(getAccType()) + "'" +
			" And ItemCode = " + "'" + esc(getItemCode()) + "'" +
			" And ArticleCode = " + "'" + esc(getArticleCode()) + "'";
					
    dbpool.update(strSQL);
  }

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try
    {
      // Same begin, commit and rollback order as the no-pool insert, so a failed update leaves the
      // row as it was.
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

/**
 * Loads the record with the given key into this object.
 *
 * @return 0 if the record was found, 100 if not
 */
	public int getInfo(DbPool dbpool,String accYear,String optType,String accType,String itemCode,String articleCode) throws Exception
	{
		// Only the first matching row is read; 0 means this object now holds that row, 100 means
		// no row matched and the fields keep their earlier values.
		int intResult = 0;
		String strSQL = " Select * From PrpDArticle" +
										" Where AccYear = " + "'" + esc(accYear) + "'" +
										" And OptType = " + "'" + esc(optType) + "'" +
										" And AccType = " + "'" + esc(accType) + "'" +
										" And ItemCode = " + "'" + esc(itemCode) + "'" +
										" And ArticleCode = " + "'" + esc(articleCode) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()) {
			// JDBC getters match column labels case-insensitively, so the lower-case names here
			// find the mixed-case columns.
			setAccYear(resultSet.getString("accYear"));
			setOptType(resultSet.getString("optType"));
			setAccType(resultSet.getString("accType"));
			setItemCode(resultSet.getString("itemCode"));
			setArticleCode(resultSet.getString("articleCode"));
			setOperatorCode(resultSet.getString("operatorCode"));
			setOperateDTime(resultSet.getString("operateDTime"));
			
			intResult = 0;
		}else{
			intResult = 100;
		}
		resultSet.close();
		
		return intResult;
	}

	public int getInfo(String accYear,String optType,String accType,String itemCode,String articleCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// Read-only, so no transaction is started here; the pool is still closed on success and on
		// failure.
		dbpool.open(strDataSource);
		
		try {
			intResult = this.getInfo(dbpool,accYear,optType,accType,itemCode,articleCode);
			dbpool.close();
		} catch (Exception e) {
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

	public void fetch(int index) {
	}

	public void close() {
	}

	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended as raw SQL without esc, so the caller must pass a complete,
		// already-quoted condition; for example "AccYear = '2020'" counts the rows for that year.
		String strSQL = " SELECT COUNT(*) FROM PrpDArticle WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// An empty result leaves the count at 0.
		if(resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		
		int intCount = 0;
		DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

	    try
	    {
	      // Any exception from the pool form is rethrown after the pool is closed.
	      intCount = getCount(dbpool,strWhere);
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
 * Finds PrpDArticle records by an SQL statement.
 *
 * @param strSQL : the query to run.
 * @return Vector of PrpDArticleSchema
 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try 
    	{
      	  // Only SQLException and NamingException are caught by name; any other exception still
      	  // propagates, and the finally block closes the pool in every case.
      	  vector = findByConditions(dbpool,strSQL);
      	  dbpool.close();
    	}
    	catch(SQLException sqlE) {
      dbpool.close();
      throw sqlE;
    	} 
		catch(NamingException nameE)
		{
      dbpool.close();
      throw nameE;
    	}
		finally
		{
      dbpool.close();
    	}
		
		return vector;
  }
 /**
 * Finds PrpDArticle records by an SQL statement using the given connection pool.
 *
 * @param dbpool : the caller's DbPool
 * @param strSQL : the query to run.
 * @return  returned PrpDArticleSchema Vectors
 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
	{
	Vector vector = new Vector();
	PrpDArticleSchema prpDArticleSchema = null;

    	// strSQL runs exactly as given, so it must select the seven columns read below, or the
    	// getString calls fail.
    	ResultSet resultSet = dbpool.query(strSQL);

		while( resultSet.next() )
		{
			// Each row gets a new schema object, so the entries never share state with this
			// instance or with each other; the Vector keeps the result-set order, and no rows
			// gives an empty Vector.
			prpDArticleSchema = new PrpDArticleSchema();
			
			prpDArticleSchema.setAccYear(resultSet.getString("accYear"));
			prpDArticleSchema.setOptType(resultSet.getString("optType"));
			prpDArticleSchema.setAccType(resultSet.getString("accType"));
			prpDArticleSchema.setItemCode(resultSet.getString("itemCode"));
			prpDArticleSchema.setArticleCode(resultSet.getString("articleCode"));
			prpDArticleSchema.setOperatorCode(resultSet.getString("operatorCode"));
			prpDArticleSchema.setOperateDTime(resultSet.getString("operateDTime"));
			
			vector.add(prpDArticleSchema);			
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {
	}
}
