/*
 * Maps one FhPlan row onto the inherited FhPlanSchema fields and reads or writes it with SQL text
 * built by string concatenation. A row is keyed by UwYear, ClassCode, RiskCode and Currency. Each
 * operation comes in two forms. The first takes an open DbPool and runs a single statement with no
 * transaction handling, so a caller can group several statements on one pool. The second opens its
 * own pool on the data source named by the DDCCDATASOURCE setting, wraps any write in a
 * transaction and releases the pool. Every value placed between quotes passes through escapeSql
 * first.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhPlanSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;


public class DBFhPlan extends FhPlanSchema
{
	
	
	public DBFhPlan() {
		
	}

	/**
	 * Writes all seven inherited fields as quoted literals, RetentionValue included, and leaves
	 * any type conversion to the database. The caller owns the pool and its transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into FhPlan( UwYear"
			+ ", ClassCode"
			+ ", RiskCode"
			+ ", Currency"
			+ ", RetentionValue"
			+ ", Remarks"
			+ ", Flag)"
			+ " values("
			+ "'" + escapeSql(this.getUwYear()) + "'"
			+ "," + "'" + escapeSql(this.getClassCode()) + "'"
			+ "," + "'" + escapeSql(this.getRiskCode()) + "'"
			+ "," + "'" + escapeSql(this.getCurrency()) + "'"
			+ "," + "'" + escapeSql(this.getRetentionValue()) + "'"
			+ "," + "'" + escapeSql(this.getRemarks()) + "'"
			+ "," + "'" + escapeSql(this.getFlag()) + "'"
			+ ")";
		dbpool.insert(strSQL);
	}
	
 	/**
 	 * Runs the pooled insert in a fresh transaction and commits on success. On any exception it
 	 * rolls back and rethrows, so a failed insert leaves no row behind. The finally block releases
 	 * the pool on every path.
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
	 * Removes the rows matching all four key values. A key that matches nothing deletes no row and
	 * raises no error here.
	 */
	public void delete(DbPool dbpool, String uwYear, String classCode, String riskCode, String currency) throws Exception {
		String strSQL =" Delete From FhPlan"
			+ " Where UwYear = '" + escapeSql(uwYear) + "'"
			+ " And ClassCode = " + "'" + escapeSql(classCode) + "'"
			+ " And RiskCode = " + "'" + escapeSql(riskCode) + "'"
			+ " And Currency = " + "'" + escapeSql(currency) + "'";
		dbpool.delete(strSQL);
	}
	
 	public void delete(String uwYear, String classCode, String riskCode, String currency) throws Exception {
	  	DbPool dbpool = new DbPool();
	  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	  	try {
	   		dbpool.beginTransaction();
	   		delete(dbpool, uwYear, classCode, riskCode, currency);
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
	 * The WHERE clause uses the same getters as the SET clause, so the row is found by the
	 * object's current key fields and those four columns are rewritten with the values they
	 * already hold. Only RetentionValue, Remarks and Flag actually change, so moving a plan to a
	 * different key needs a delete followed by an insert.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update FhPlan Set"
			+ " UwYear = '" + escapeSql(this.getUwYear()) + "'"
			+ "," + " ClassCode = " + "'" + escapeSql(this.getClassCode()) + "'"
			+ "," + " RiskCode = " + "'" + escapeSql(this.getRiskCode()) + "'"
			+ "," + " Currency = " + "'" + escapeSql(this.getCurrency()) + "'"
			+ "," + " RetentionValue = " + "'" + escapeSql(this.getRetentionValue()) + "'"
			+ "," + " Remarks = " + "'" + escapeSql(this.getRemarks()) + "'"
			+ "," + " Flag = " + "'" + escapeSql(this.getFlag()) + "'"
			+ " Where UwYear = " + "'" + escapeSql(this.getUwYear()) + "'"
			+ " And ClassCode = " + "'" + escapeSql(this.getClassCode()) + "'"
			+ " And RiskCode = " + "'" + escapeSql(this.getRiskCode()) + "'"
			+ " And Currency = " + "'" + escapeSql(this.getCurrency()) + "'";
		dbpool.update(strSQL);
	}
	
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
	 * Loads the first row matching the four-part key into this object and returns 0. When no row
	 * matches it returns 100 and leaves the fields untouched. RetentionValue is read as a double
	 * and turned back into text: a stored 1500 comes back as "1500.0", and SQL NULL comes back as
	 * "0.0" because getDouble yields 0 for NULL.
	 */
	public int getInfo(DbPool dbpool, String uwYear, String classCode, String riskCode, String currency) throws Exception {
		int intResult = 0;
		String strSQL =" Select * From FhPlan"
		+ " Where UwYear = '" + escapeSql(uwYear) + "'"
		+ " And ClassCode = " + "'" + escapeSql(classCode) + "'"
		+ " And RiskCode = " + "'" + escapeSql(riskCode) + "'"
		+ " And Currency = " + "'" + escapeSql(currency) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setUwYear(resultSet.getString("uwYear"));
			setClassCode(resultSet.getString("classCode"));
			setRiskCode(resultSet.getString("riskCode"));
			setCurrency(resultSet.getString("currency"));
			setRetentionValue("" + resultSet.getDouble("retentionValue"));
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
 	 * Performs the same lookup on a pool of its own; no transaction is opened because it only
 	 * reads.
 	 */
 	public int getInfo(String uwYear, String classCode, String riskCode, String currency) throws Exception {
		int intResult = 0;
  		DbPool dbpool = new DbPool();
  		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
  		dbpool.open(strDataSource);
  		try {
   			intResult = getInfo(dbpool, uwYear, classCode, riskCode, currency);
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
	 * strWhere is appended after WHERE exactly as written, with no quoting, so the caller must
	 * supply a complete condition. The assembled statement then passes through
	 * SqlUtils.getWherePartForGetCount before it runs. The method returns 0 when the query yields
	 * no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		
		String strSQL = " SELECT COUNT(*) FROM FhPlan WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	    ResultSet resultSet = dbpool.query(strSQL);
	    if (resultSet.next()) {
	      intCount = resultSet.getInt(1);
	      resultSet.close();
	    }
	    return intCount;
	}
	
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
 	 * Only SQLException and NamingException are caught here. Any other exception still reaches the
 	 * finally block, which releases the pool before the exception propagates.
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
 	 * strSQL must be a full SELECT that returns the column names read below. Each row becomes a
 	 * new plain FhPlanSchema, not a DBFhPlan, added in result order. An empty result gives an
 	 * empty Vector.
 	 */
 	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
	    Vector vector = new Vector();
	    FhPlanSchema fhPlanSchema = null;
	    ResultSet resultSet = dbpool.query(strSQL);
	
	    while (resultSet.next()) {
		      fhPlanSchema = new FhPlanSchema();
		      fhPlanSchema.setUwYear(resultSet.getString("uwYear"));
		      fhPlanSchema.setClassCode(resultSet.getString("classCode"));
		      fhPlanSchema.setRiskCode(resultSet.getString("riskCode"));
		      fhPlanSchema.setCurrency(resultSet.getString("currency"));
		      fhPlanSchema.setRetentionValue("" + resultSet.getDouble("retentionValue"));
		      fhPlanSchema.setRemarks(resultSet.getString("remarks"));
		      fhPlanSchema.setFlag(resultSet.getString("flag"));
		      vector.add(fhPlanSchema);
	    }
	    resultSet.close();
	    return vector;
 	}

 	/**
 	 * Doubles every single quote so the value stays one SQL string literal, e.g. it's becomes
 	 * it''s. A null value becomes the text null through String.valueOf.
 	 */
 	private static String escapeSql(Object value) {
 		return String.valueOf(value).replaceAll("'", "''");
 	}
 	
 	
 	
 	public static void main(String[] args) {
 	}
}
