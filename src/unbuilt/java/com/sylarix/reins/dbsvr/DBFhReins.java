/*
 * Maps FhReins rows onto the inherited FhReinsSchema fields and addresses a row by TreatyNo alone
 * for delete, update and single-row lookup. Each operation has two forms. One runs a single
 * statement on a caller-supplied DbPool with no transaction handling. The other opens its own pool
 * on the DDCCDATASOURCE data source, runs the first form inside a transaction when it writes, and
 * releases the pool. Values are embedded as quoted literals after escapeSql doubles their single
 * quotes, and reads turn the numeric ReinsNo, ShareRate and LimitValue columns back into text.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhReinsSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;


public class DBFhReins extends FhReinsSchema
{
	
	
	public DBFhReins() {
		
	}

	/**
	 * Sends all twelve fields as quoted text in the column order listed, numeric ones such as
	 * ShareRate and LimitValue included. The statement runs inside whatever transaction the caller
	 * has opened on dbpool.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into FhReins( TreatyNo"
			+ ", ReinsNo"
			+ ", ReinsCode"
			+ ", ReinsName"			
			+ ", FReinsCode"
			+ ", FReinsName"
			+ ", PayCode"
			+ ", PayName"			
			+ ", ShareRate"
			+ ", LimitValue"
			+ ", Remarks"
			+ ", Flag)"
			+ " values("
			+ "'" + escapeSql(this.getTreatyNo()) + "'"
			+ "," + "'" + escapeSql(this.getReinsNo()) + "'"
			+ "," + "'" + escapeSql(this.getReinsCode()) + "'"			
			+ "," + "'" + escapeSql(this.getReinsName()) + "'"
			+ "," + "'" + escapeSql(this.getFReinsCode()) + "'"
			+ "," + "'" + escapeSql(this.getFReinsName()) + "'"
			+ "," + "'" + escapeSql(this.getPayCode()) + "'"			
			+ "," + "'" + escapeSql(this.getPayName()) + "'"
			+ "," + "'" + escapeSql(this.getShareRate()) + "'"
			+ "," + "'" + escapeSql(this.getLimitValue()) + "'"
			+ "," + "'" + escapeSql(this.getRemarks()) + "'"
			+ "," + "'" + escapeSql(this.getFlag()) + "'"
			+ ")";
		dbpool.insert(strSQL);
	}
	
 	/**
 	 * Commits the pooled insert in its own transaction. Any exception rolls it back and is
 	 * rethrown, and the finally block releases the pool on every path.
 	 */
 	public void insert() throws Exception {
  	DbPool dbpool = new DbPool();
  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  	try {
   		dbpool.beginTransaction();
   		insert(dbpool);
   		dbpool.commitTransaction();
   		dbpool.close();
  	} catch (Exception e) {
   		dbpool.rollbackTransaction();
   		dbpool.close();
   		throw e;
  	} finally{
   		dbpool.close();
  	}
 	}

	/**
	 * Filters on TreatyNo only, so every row carrying that treaty number is removed, whatever its
	 * ReinsNo.
	 */
	public void delete(DbPool dbpool, String treatyNo) throws Exception {
		String strSQL =" Delete From FhReins"
			+ " Where TreatyNo = '" + escapeSql(treatyNo) + "'";
		dbpool.delete(strSQL);
	}
	
 	/**
 	 * Wraps the delete in its own transaction. An exception rolls back before it is rethrown, so
 	 * either all matching rows are removed or none are.
 	 */
 	public void delete(String treatyNo) throws Exception {
	  	DbPool dbpool = new DbPool();
	  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	  	try {
	   		dbpool.beginTransaction();
	   		delete(dbpool, treatyNo);
	   		dbpool.commitTransaction();
	   		dbpool.close();
	  	} catch (Exception e) {
	   		dbpool.rollbackTransaction();
	   		dbpool.close();
	   		throw e;
	  	} finally{
	   		dbpool.close();
	  	}
 	}

 	
	/**
	 * Selects rows by the object's current TreatyNo, the same value the SET clause writes back, so
	 * TreatyNo itself never changes here. Every other column, ReinsNo included, is overwritten,
	 * and every row sharing that TreatyNo receives the same values.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update FhReins Set"
			+ " TreatyNo = '" + escapeSql(this.getTreatyNo()) + "'"
			+ "," + " ReinsNo = " + "'" + escapeSql(this.getReinsNo()) + "'"
			+ "," + " ReinsCode = " + "'" + escapeSql(this.getReinsCode()) + "'"			
			+ "," + " ReinsName = " + "'" + escapeSql(this.getReinsName()) + "'"
			+ "," + " FReinsCode = " + "'" + escapeSql(this.getFReinsCode()) + "'"
			+ "," + " FReinsName = " + "'" + escapeSql(this.getFReinsName()) + "'"
			+ "," + " PayCode = " + "'" + escapeSql(this.getPayCode()) + "'"			
			+ "," + " PayName = " + "'" + escapeSql(this.getPayName()) + "'"
			+ "," + " ShareRate = " + "'" + escapeSql(this.getShareRate()) + "'"
			+ "," + " LimitValue = " + "'" + escapeSql(this.getLimitValue()) + "'"
			+ "," + " Remarks = " + "'" + escapeSql(this.getRemarks()) + "'"
			+ "," + " Flag = " + "'" + escapeSql(this.getFlag()) + "'"
			+ " Where TreatyNo = " + "'" + escapeSql(this.getTreatyNo()) + "'";
		dbpool.update(strSQL);
	}
	
 	/**
 	 * Runs the pooled update in its own transaction. On failure it rolls back and rethrows, so the
 	 * matched rows keep their old values.
 	 */
 	public void update() throws Exception {
	  	DbPool dbpool = new DbPool();
	  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	  	try {
	   		dbpool.beginTransaction();
	   		update(dbpool);
	   		dbpool.commitTransaction();
	   		dbpool.close();
	  	} catch (Exception e) {
	   		dbpool.rollbackTransaction();
	   		dbpool.close();
	   		throw e;
	  	} finally{
	   		dbpool.close();
	  	}
 	}

	/**
	 * Copies the first row returned for the treaty into this object and returns 0, or returns 100
	 * with the fields unchanged if no row exists. There is no ORDER BY, so when a treaty has
	 * several rows the database decides which comes first. Numeric columns come back as text: a
	 * ReinsNo of 3 becomes "3", a ShareRate of 0.25 becomes "0.25", and SQL NULL becomes "0" or
	 * "0.0".
	 */
	public int getInfo(DbPool dbpool, String treatyNo) throws Exception {
		int intResult = 0;
		String strSQL =" Select * From FhReins"
		+ " Where TreatyNo = '" + escapeSql(treatyNo) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setTreatyNo(resultSet.getString("treatyNo"));
			setReinsNo("" + resultSet.getInt("reinsNo"));
			setReinsCode(resultSet.getString("reinsCode"));			
			setReinsName(resultSet.getString("reinsName"));
			setFReinsCode(resultSet.getString("fReinsCode"));
			setFReinsName(resultSet.getString("fReinsName"));
			setPayCode(resultSet.getString("payCode"));			
			setPayName(resultSet.getString("payName"));
			setShareRate("" + resultSet.getDouble("shareRate"));
			setLimitValue("" + resultSet.getDouble("limitValue"));
			setRemarks(resultSet.getString("remarks"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	
 	/**
 	 * Performs a read-only lookup on a pool of its own, so no transaction is opened.
 	 */
 	public int getInfo(String treatyNo) throws Exception {
		int intResult = 0;
  		DbPool dbpool = new DbPool();
  		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
  		dbpool.open(strDataSource);
  		try {
   			intResult = getInfo(dbpool, treatyNo);
   			dbpool.close();
  		} catch (Exception e) {
   			dbpool.close();
   			throw e;
  		} finally{
   			dbpool.close();
  		}
  		return intResult;
	 }
	
	public void open(String strSQL) {
	}
	
	public void fetch(int beginNum) {
	}

	public void close() {}

	/**
	 * strWhere is appended after WHERE exactly as written, so it must be a complete SQL condition.
	 * The statement then passes through SqlUtils.getWherePartForGetCount, and the method returns 0
	 * if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		
		String strSQL = " SELECT COUNT(*) FROM FhReins WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	    ResultSet resultSet = dbpool.query(strSQL);
	    if (resultSet.next()) {
	      intCount = resultSet.getInt(1);
	      resultSet.close();
	    }
	    return intCount;
	}
	
 	/**
 	 * Opens a pool for one count and releases it in the finally block. Any exception from the
 	 * query is rethrown unchanged.
 	 */
 	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
  		DbPool dbpool = new DbPool();
  		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  		try {
   			intCount = getCount(dbpool, strWhere);
   			dbpool.close();
  		} catch (Exception e) {
   			dbpool.close();
   			throw e;
  		} finally{
   			dbpool.close();
  		}
  		return intCount;
	}

 	/**
 	 * Only SQLException and NamingException are caught explicitly. Other exceptions still pass
 	 * through the finally block, which releases the pool.
 	 */
 	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
	    Vector vector = new Vector();
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
	        vector = findByConditions(dbpool, strSQL);
	        dbpool.close();
	    } catch (SQLException e) {
	        dbpool.close();
	        throw e;
	    } catch (NamingException e) {
	        dbpool.close();
	        throw e;
	    } finally {
	        dbpool.close();
	    }
	    return vector;
 	}
 	
 	/**
 	 * Turns each row of the caller's full SELECT into a new FhReinsSchema in result order, using
 	 * the same number-to-text conversions as getInfo. The query must therefore return columns with
 	 * these names, and no rows gives an empty Vector.
 	 */
 	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
	    Vector vector = new Vector();
	    FhReinsSchema fhReinsSchema = null;
	    ResultSet resultSet = dbpool.query(strSQL);
	
	    while (resultSet.next()) {
		      fhReinsSchema = new FhReinsSchema();
		      fhReinsSchema.setTreatyNo(resultSet.getString("treatyNo"));
		      fhReinsSchema.setReinsNo("" + resultSet.getInt("reinsNo"));
		      fhReinsSchema.setReinsCode(resultSet.getString("reinsCode"));		      
		      fhReinsSchema.setReinsName(resultSet.getString("reinsName"));
		      fhReinsSchema.setFReinsCode(resultSet.getString("fReinsCode"));
		      fhReinsSchema.setFReinsName(resultSet.getString("fReinsName"));
		      fhReinsSchema.setPayCode(resultSet.getString("payCode"));		      
		      fhReinsSchema.setPayName(resultSet.getString("payName"));
		      fhReinsSchema.setShareRate("" + resultSet.getDouble("shareRate"));
		      fhReinsSchema.setLimitValue("" + resultSet.getDouble("limitValue"));
		      fhReinsSchema.setRemarks(resultSet.getString("remarks"));
		      fhReinsSchema.setFlag(resultSet.getString("flag"));
		      vector.add(fhReinsSchema);
	    }
	    resultSet.close();
	    return vector;
 	}

 	/**
 	 * Doubles each single quote so the value stays inside its quoted literal, e.g. it's becomes
 	 * it''s. A null value becomes the text null.
 	 */
 	private static String escapeSql(Object value) {
 		return String.valueOf(value).replaceAll("'", "''");
 	}
 	
 	
 	
 	public static void main(String[] args) {
 	}
}
