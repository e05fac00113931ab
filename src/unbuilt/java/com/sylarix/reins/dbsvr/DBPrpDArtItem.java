/*
 * Reads and writes rows of table PrpDArtItem, using the fields inherited from PrpDArtItemSchema as
 * the row's values. A row is keyed by five columns: AccYear, OptType, AccType, AccItemCode and
 * VoucherType. Each operation comes in two forms. One takes a caller's DbPool and leaves
 * connection and transaction handling to the caller. The other opens its own DbPool on the data
 * source named by the DDCCDATASOURCE property, calls the first form and closes the pool.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.PrpDArtItemSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>DB access class for table PrpDArtItem</p>
 */
public class DBPrpDArtItem extends PrpDArtItemSchema
{
  public DBPrpDArtItem() {
  }

  /**
   * Writes the eleven inherited fields as one new row, binding them in the same order as the
   * column list. It runs inside whatever transaction the caller has begun on dbpool and does not
   * commit. The prepared statement is closed afterwards, so dbpool can prepare its next statement.
   */
  public void insert(DbPool dbpool)  throws Exception
  {
    String strSQL = " Insert Into PrpDArtItem(" +
			" AccYear," +
			" OptType," +
			" AccType," +
			" AccItemCode," +
			" AccItemName," +
			" ItemCode," +
			" ItemName," +
			" ItemFlag," +
			" VoucherType," +
			" OperatorCode," +
			" OperateDTime)" +
		" values(?,?,?,?,?,?,?,?,?,?,?)";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getAccYear());
    dbpool.setString(index++, getOptType());
    dbpool.setString(index++, getAccType());
    dbpool.setString(index++, getAccItemCode());
    dbpool.setString(index++, getAccItemName());
    dbpool.setString(index++, getItemCode());
    dbpool.setString(index++, getItemName());
    dbpool.setString(index++, getItemFlag());
    dbpool.setString(index++, getVoucherType());
    dbpool.setString(index++, getOperatorCode());
    dbpool.setString(index++, getOperateDTime());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

	/**
	 * Self-contained insert. The single-row write is committed on success. On any exception it is
	 * rolled back and the exception is rethrown unchanged.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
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
   * Deletes the rows matching all five key values, bound as placeholders 1 to 5. If no row
   * matches, nothing is removed. Commit and rollback are left to the caller.
   */
  public void delete(DbPool dbpool,String accYear,String optType,String accType,String accItemCode,String voucherType ) throws Exception
  {
    String strSQL = " Delete From PrpDArtItem" +
                    " Where AccYear = ?" +
                    " And OptType = ?" +
                    " And AccType = ?" +
                    " And AccItemCode = ?" +
                    " And VoucherType = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, accYear);
    dbpool.setString(2, optType);
    dbpool.setString(3, accType);
    dbpool.setString(4, accItemCode);
    dbpool.setString(5, voucherType);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

	/**
	 * Opens its own pool and runs the keyed delete in a transaction of its own. It rolls back and
	 * rethrows if the delete fails.
	 */
	public void delete(String accYear,String optType,String accType,String accItemCode,String voucherType) throws Exception {
		DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try
    {
      dbpool.beginTransaction();
      delete(dbpool, accYear,optType,accType,accItemCode,voucherType);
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
   * The row to change is found by this object's current key fields, not by separately passed old
   * keys. Placeholders 1 to 11 set the new values and placeholders 12 to 16 repeat the five key
   * getters for the WHERE clause. A key column therefore cannot be changed through this method:
   * the five key columns are written back with the same values they were matched on.
   */
  public void update(DbPool dbpool) throws Exception
  {
    String strSQL = " Update PrpDArtItem Set" +
			" AccYear = ?" + "," +
			" OptType = ?" + "," +
			" AccType = ?" + "," +
			" AccItemCode = ?" + "," +
			" AccItemName = ?" + "," +
			" ItemCode = ?" + "," +
			" ItemName = ?" + "," +
			" ItemFlag = ?" + "," +
			" VoucherType = ?" + "," +
			" OperatorCode = ?" + "," +
			" OperateDTime = ?" +
			" Where AccYear = ?" +
			" And OptType = ?" +
			" And AccType = ?" +
			" And AccItemCode = ?" +
			" And VoucherType = ?";
					
    // The binding order here must follow the SET list and then the WHERE list exactly. index runs
    // from 1 to 16.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getAccYear());
    dbpool.setString(index++, getOptType());
    dbpool.setString(index++, getAccType());
    dbpool.setString(index++, getAccItemCode());
    dbpool.setString(index++, getAccItemName());
    dbpool.setString(index++, getItemCode());
    dbpool.setString(index++, getItemName());
    dbpool.setString(index++, getItemFlag());
    dbpool.setString(index++, getVoucherType());
    dbpool.setString(index++, getOperatorCode());
    dbpool.setString(index++, getOperateDTime());
    dbpool.setString(index++, getAccYear());
    dbpool.setString(index++, getOptType());
    dbpool.setString(index++, getAccType());
    dbpool.setString(index++, getAccItemCode());
    dbpool.setString(index++, getVoucherType());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

	/**
	 * Self-contained update, committed on success and rolled back and rethrown on failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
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

/**
 * Loads the record with the given key into this object.
 *
 * @return 0 if the record was found, 100 if not
 */
	public int getInfo(DbPool dbpool,String accYear,String optType,String accType,String accItemCode,String voucherType) throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From PrpDArtItem" +
										" Where AccYear = ?" +
										" And OptType = ?" +
										" And AccType = ?" +
										" And AccItemCode = ?" +
										" And VoucherType = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, accYear);
		dbpool.setString(2, optType);
		dbpool.setString(3, accType);
		dbpool.setString(4, accItemCode);
		dbpool.setString(5, voucherType);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first matching row is read. When nothing matches, this object's fields keep
		// whatever values they held before the call. Column labels such as accYear match AccYear
		// because JDBC label lookup ignores case.
		if(resultSet.next()) {
			setAccYear(resultSet.getString("accYear"));
			setOptType(resultSet.getString("optType"));
			setAccType(resultSet.getString("accType"));
			setAccItemCode(resultSet.getString("accItemCode"));
			setAccItemName(resultSet.getString("accItemName"));
			setItemCode(resultSet.getString("itemCode"));
			setItemName(resultSet.getString("itemName"));
			setItemFlag(resultSet.getString("itemFlag"));
			setVoucherType(resultSet.getString("voucherType"));
			setOperatorCode(resultSet.getString("operatorCode"));
			setOperateDTime(resultSet.getString("operateDTime"));
			
			intResult = 0;
		}else{
			intResult = 100;
		}
		// The result set is closed before the statement, so the statement is still open while the
		// row is read.
		resultSet.close();
		dbpool.closePreparedStatement();
		
		return intResult;
	}

	/**
	 * Read-only lookup that opens its own pool without beginning a transaction. It returns the 0
	 * or 100 code from the pooled form.
	 */
	public int getInfo(String accYear,String optType,String accType,String accItemCode,String voucherType) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		
		try {
			intResult = this.getInfo(dbpool,accYear,optType,accType,accItemCode,voucherType);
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
		// strWhere is appended verbatim after WHERE, so it must be a complete condition. For
		// example, "AccYear = '2020'" becomes "SELECT COUNT(*) FROM PrpDArtItem WHERE AccYear =
		// '2020'". The text is then passed through SqlUtils.getWherePartForGetCount before it is
		// run.
		String strSQL = " SELECT COUNT(*) FROM PrpDArtItem WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields one row, so intCount becomes its value. If no row came back, 0 would be
		// returned.
		if(resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Counts rows through a pool of its own, closing the pool whether the count succeeds or fails.
	 */
	public int getCount(String strWhere) throws Exception {
		
		int intCount = 0;
		DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

	    try
	    {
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
 * Finds PrpDArtItem records by an SQL statement.
 *
 * @param strSQL : the query to run.
 * @return Vector of PrpDArtItemSchema
 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
	{
		// strSQL must be a full SELECT whose result has all eleven columns, because the pooled
		// form reads each of them by name.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try 
    	{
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
 * Finds PrpDArtItem records by an SQL statement using the given connection pool.
 *
 * @param dbpool : the caller's DbPool
 * @param strSQL : the query to run.
 * @return  returned PrpDArtItemSchema Vectors
 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
	{
	// Each row becomes a new PrpDArtItemSchema rather than a DBPrpDArtItem, so the returned
	// elements carry data only. If the query returns no rows, the result is an empty Vector.
	Vector vector = new Vector();
	PrpDArtItemSchema prpDArtItemSchema = null;

    	ResultSet resultSet = dbpool.query(strSQL);

		while( resultSet.next() )
		{
			prpDArtItemSchema = new PrpDArtItemSchema();
			
			prpDArtItemSchema.setAccYear(resultSet.getString("accYear"));
			prpDArtItemSchema.setOptType(resultSet.getString("optType"));
			prpDArtItemSchema.setAccType(resultSet.getString("accType"));
			prpDArtItemSchema.setAccItemCode(resultSet.getString("accItemCode"));
			prpDArtItemSchema.setAccItemName(resultSet.getString("accItemName"));
			prpDArtItemSchema.setItemCode(resultSet.getString("itemCode"));
			prpDArtItemSchema.setItemName(resultSet.getString("itemName"));
			prpDArtItemSchema.setItemFlag(resultSet.getString("itemFlag"));
			prpDArtItemSchema.setVoucherType(resultSet.getString("voucherType"));
			prpDArtItemSchema.setOperatorCode(resultSet.getString("operatorCode"));
			prpDArtItemSchema.setOperateDTime(resultSet.getString("operateDTime"));
			
			vector.add(prpDArtItemSchema);			
		}
		// The result set is closed only after the loop has consumed every row.
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {
	}
}
