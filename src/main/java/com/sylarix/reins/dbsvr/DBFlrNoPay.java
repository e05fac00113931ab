/*
 * Persists rows of the FlrNoPay table for the schema object this class extends. Insert, update and
 * delete build SQL text from the getters or from key arguments, while getInfo and findByConditions
 * copy result columns back through the setters. Most operations come in two forms: the one taking
 * a DbPool runs on a connection the caller owns, and the other opens its own connection to the
 * data source named by the DDCCDATASOURCE setting, calls the pool form and closes it. Rows are
 * addressed by the three columns MakeComCode, ClassCode and ClaimNo, and all values enter the SQL
 * as quoted literals passed through quote.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FlrNoPaySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFlrNoPay extends FlrNoPaySchema {
	
	/**
	 * Makes a value fit inside a single-quoted SQL literal by doubling each single quote, so it's
	 * becomes it''s; String.valueOf turns a null into the four letters null, which is then written
	 * as that text.
	 */
	private static String quote(Object value) {
		return String.valueOf(value).replaceAll("'", "''");
	}
	
	/**
	 * Writes one row from the current field values on the caller's connection, with no transaction
	 * or commit of its own. The column list and the value list must stay in the same order, and
	 * every value, amounts and dates included, is sent as a quoted string for the database to
	 * convert.
	 */
	public void insert(DbPool dbpool) throws Exception {
		
		String strSQL = 
			" Insert Into FlrNoPay" +
			"( " +
			"ReportComCode, MakeComCode, AccPeriod, UwYear, ClassCode, RiskCode, " +
			"Currency, PolicyNo, ClaimNo, InsuredName, StartDate, EndDate, ItemName, " +
			"DamageDate, DamageCode, SumPaid, SettledPaid, ReinsPaid, InputDate, ComCode" +
			") values(" +
			"'" + quote(this.getReportComCode()) + "'" +
			"," + "'" + quote(this.getMakeComCode()) + "'" +
			"," + "'" + quote(this.getAccPeriod()) + "'" +
			"," + "'" + quote(this.getUwYear()) + "'" +
			"," + "'" + quote(this.getClassCode()) + "'" +
			"," + "'" + quote(this.getRiskCode()) + "'" +
			"," + "'" + quote(this.getCurrency()) + "'" +
			"," + "'" + quote(this.getPolicyNo()) + "'" +
			"," + "'" + quote(this.getClaimNo()) + "'" +
			"," + "'" + quote(this.getInsuredName()) + "'" +
			"," + "'" + quote(this.getStartDate()) + "'" +
			"," + "'" + quote(this.getEndDate()) + "'" +
			"," + "'" + quote(this.getItemName()) + "'" +
			"," + "'" + quote(this.getDamageDate()) + "'" +
			"," + "'" + quote(this.getDamageCode()) + "'" +
			"," + "'" + quote(this.getSumPaid()) + "'" +
			"," + "'" + quote(this.getSettledPaid()) + "'" +
			"," + "'" + quote(this.getReinsPaid()) + "'" +
			"," + "'" + quote(this.getInputDate()) + "'" +
			"," + "'" + quote(this.getComCode()) + "'" +
			")" ;
		
		dbpool.insert(strSQL);
		
	}

	/**
	 * Inserts in its own transaction. On any failure the insert is rolled back and the exception
	 * rethrown, and the finally block closes the connection on every path.
	 */
	public void insert() throws Exception {
		
		DbPool dbpool;
		dbpool = new DbPool();
        // The data source name comes from the system configuration, and every self-contained
        // method here reads the same key.
        String strDataSourse = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSourse);
        
        try {
        	
        	dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
            
        } catch(Exception ex) {
        	
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw ex;
        	
        } finally {
        	
        	dbpool.close();
        	
        }
	}
	
	/**
	 * Removes every row whose MakeComCode, ClassCode and ClaimNo equal the arguments, on the
	 * caller's connection and without committing.
	 */
	public void delete(DbPool dbpool, String strMakeComCode, String strClassCode, String strClaimNo) throws Exception {
		
		String strSQL = 
			" Delete From FlrNoPay" +
			" Where MakeComCode = " + "'" + quote(strMakeComCode) + "'" + 
			" And ClassCode = " + "'" + quote(strClassCode) + "'" + 
			" And ClaimNo = " + "'" + quote(strClaimNo) + "'";
		
		dbpool.delete(strSQL);
	}
	
	/**
	 * Runs the same delete inside its own transaction, which is rolled back and rethrown on
	 * failure.
	 */
	public void delete(String strMakeComCode, String strClassCode, String strClaimNo) throws Exception {
		
		DbPool dbpool;
		dbpool = new DbPool();
        String strDataSourse = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSourse);
        
        try {
        	
        	dbpool.beginTransaction();
            this.delete(dbpool, strMakeComCode, strClassCode, strClaimNo);
            dbpool.commitTransaction();
            dbpool.close();
            
        } catch(Exception ex) {
        	
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw ex;
        	
        } finally {
        	
        	dbpool.close();
        	
        }
	}
	
	/**
	 * Rewrites every column of the row identified by this object's current key values. Because the
	 * key columns are set and matched from the same getters, they keep their values, so moving a
	 * row to a new key needs a delete and an insert.
	 */
	public void update(DbPool dbpool) throws Exception {
		
		String strSQL = 
			" Update FlrNoPay Set" +
			" ReportComCode = " + "'" + quote(this.getReportComCode()) + "'" +
			"," + " MakeComCode = " + "'" + quote(this.getMakeComCode()) + "'" +
			"," + " AccPeriod = " + "'" + quote(this.getAccPeriod()) + "'" +
			"," + " UwYear = " + "'" + quote(this.getUwYear()) + "'" +
			"," + " ClassCode = " + "'" + quote(this.getClassCode()) + "'" +
			"," + " RiskCode = " + "'" + quote(this.getRiskCode()) + "'" +
			"," + " Currency = " + "'" + quote(this.getCurrency()) + "'" +
			"," + " PolicyNo = " + "'" + quote(this.getPolicyNo()) + "'" +
			"," + " ClaimNo = " + "'" + quote(this.getClaimNo()) + "'" +
			"," + " InsuredName = " + "'" + quote(this.getInsuredName()) + "'" +
			"," + " StartDate = " + "'" + quote(this.getStartDate()) + "'" +
			"," + " EndDate = " + "'" + quote(this.getEndDate()) + "'" +
			"," + " ItemName = " + "'" + quote(this.getItemName()) + "'" +
			"," + " DamageDate = " + "'" + quote(this.getDamageDate()) + "'" +
			"," + " DamageCode = " + "'" + quote(this.getDamageCode()) + "'" +
			"," + " SumPaid = " + "'" + quote(this.getSumPaid()) + "'" +
			"," + " SettledPaid = " + "'" + quote(this.getSettledPaid()) + "'" +
			"," + " ReinsPaid = " + "'" + quote(this.getReinsPaid()) + "'" +
			"," + " InputDate = " + "'" + quote(this.getInputDate()) + "'" +
			"," + " ComCode = " + "'" + quote(this.getComCode()) + "'" +
			" Where MakeComCode = " + "'" + quote(this.getMakeComCode()) + "'" + 
			" And ClassCode = " + "'" + quote(this.getClassCode()) + "'" + 
			" And ClaimNo = " + "'" + quote(this.getClaimNo()) + "'";
		
		dbpool.update(strSQL);
	}
	
	/**
	 * Runs update in its own committed transaction; a failure rolls it back and is rethrown.
	 */
	public void update() throws Exception {
		
		DbPool dbpool;
		dbpool = new DbPool();
        String strDataSourse = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSourse);
        
        try {
        	
        	dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
            
        } catch(Exception ex) {
        	
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw ex;
        	
        } finally {
        	
        	dbpool.close();
        	
        }
	}
	
	/**
	 * Loads the first row matching the key into this object and returns 0. When no row matches, it
	 * returns 100 and leaves the fields untouched.
	 */
	public int getInfo(DbPool dbpool, String strMakeComCode, String strClassCode, String strClaimNo) throws Exception {
		
		int intResult = 0;
		
		String strSQL =
			" Select * From FlrNoPay" +
			" Where MakeComCode = " + "'" + quote(strMakeComCode) + "'" +
			" And ClassCode = " + "'" + quote(strClassCode) + "'" +
			" And ClaimNo = " + "'" + quote(strClaimNo) + "'";
		
		ResultSet rsResult = dbpool.query(strSQL);
		
		if (rsResult.next()) {
			
			// JDBC matches column labels without regard to case, so these camel-case names find
			// the FlrNoPay columns.
			this.setReportComCode(rsResult.getString("reportComCode"));
			this.setMakeComCode(rsResult.getString("makeComCode"));
			this.setAccPeriod(rsResult.getString("accPeriod"));
			this.setUwYear(rsResult.getString("uwYear"));
			this.setClassCode(rsResult.getString("classCode"));
			this.setRiskCode(rsResult.getString("riskCode"));
			this.setCurrency(rsResult.getString("currency"));
			this.setPolicyNo(rsResult.getString("policyNo"));
			this.setClaimNo(rsResult.getString("claimNo"));
			this.setInsuredName(rsResult.getString("insuredName"));
			// Dates become text through java.sql.Date in yyyy-mm-dd form, and a NULL date gives
			// the text null.
			this.setStartDate(rsResult.getDate("startDate") + "");
			this.setEndDate(rsResult.getDate("endDate") + "");
			this.setItemName(rsResult.getString("itemName"));
			this.setDamageDate(rsResult.getDate("damageDate") + "");
			this.setDamageCode(rsResult.getString("damageCode"));
			// getDouble returns 0 for a NULL amount, so it becomes 0.0; an amount of 1500 becomes
			// 1500.0, and from ten million up Java writes exponent form such as 1.0E7.
			this.setSumPaid(rsResult.getDouble("sumPaid") + "");
			this.setSettledPaid(rsResult.getDouble("settledPaid") + "");
			this.setReinsPaid(rsResult.getDouble("reinsPaid") + "");
			this.setInputDate(rsResult.getDate("inputDate") + "");
			this.setComCode(rsResult.getString("comCode"));
			
			intResult = 0;
			
		} else {
			
			intResult = 100;
			
		}
		
		rsResult.close();
		
		return intResult;
	}
	
	/**
	 * Reads without a transaction on a connection it opens and closes itself, returning the same 0
	 * or 100 code as the pool form.
	 */
	public int getInfo(String strMakeComCode, String strClassCode, String strClaimNo) throws Exception {
		
		int intResult = 0;
		
		DbPool dbpool;
		dbpool = new DbPool();
        String strDataSourse = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSourse);
        
		try {
			
			intResult = this.getInfo(dbpool, strMakeComCode, strClassCode, strClaimNo);
			dbpool.close();
			
		} catch (Exception ex) {
			
			dbpool.close();
			throw ex;
			
		} finally {
			
			dbpool.close();
		}
		
		return intResult;
	}
	
	public void open(String strWhere) {
		
	}
	
	public void fetch(int intCount) {
		
	}
	
	public void close() {
		
	}
	
	/**
	 * 获取本表内数据的个数
	 * @param strWhere:筛选条件
	 * @return int
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception { 		
		
		int intCount = 0;
		
		// The caller's text follows WHERE as written, so it must be a complete condition. The
		// assembled statement is then passed through SqlUtils.getWherePartForGetCount before it
		// runs.
		String strSQL = " SELECT COUNT(*) FROM FlrNoPay WHERE " + strWhere;		
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rsResult = dbpool.query(strSQL);
		if(rsResult.next()) {
			// COUNT(*) is read by position from the first row; if no row came back, the result
			// stays 0.
			intCount = rsResult.getInt(1);
			rsResult.close();
		}
		
		return intCount;
	}
	
	/**
	 * Counts on a connection it opens and closes itself, with no transaction.
	 */
	public int getCount(String strWhere) throws Exception { 		
		
		DbPool dbpool;
		
		int intCount = 0;
		
		dbpool = new DbPool();
        String strDataSourse = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSourse);
        
		try {
			
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
			
		} catch (Exception ex) {
			
			dbpool.close();
			throw ex;
			
		} finally {
			
			dbpool.close();
			
		}
		
		return intCount;
	}
	
	/**
	 * 根据查询条件，得到一个结果集合Vector，当使用DbPool的时候使用
	 * @param strSQL:查询条件
	 * @return Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// The argument is run as given, so it must be a whole query whose result carries every
		// column read in the pool form, not only a condition.
		Vector vecResult = new Vector();
		DbPool dbpool;
		dbpool = new DbPool();
        String strDataSourse = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSourse);
        
        try {
        	vecResult = this.findByConditions(dbpool,strSQL);
        	dbpool.close();
        } catch(SQLException ex) {
        	dbpool.close();
        	throw ex;
        } catch(NamingException ex) {
        	dbpool.close();
        	throw ex;
        } finally {
    		dbpool.close();
    	}
        
        return vecResult;
	}
	
	/**
	 * 根据查询条件，得到一个结果集合Vector，当使用DbPool的时候使用
	 * @param strSQL:查询条件
	 * @return Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		
		// A query that returns no rows yields this empty Vector.
		Vector vecResult = new Vector();
		
		FlrNoPaySchema skmFlrNoPay = null;
		
		ResultSet rsSet = dbpool.query(strSQL);
		
		while (rsSet.next()) {
			
			// Each result row becomes a fresh FlrNoPaySchema, the base type rather than this
			// class, with dates and amounts converted to text the same way as in getInfo.
			skmFlrNoPay = new FlrNoPaySchema();
			
			skmFlrNoPay.setReportComCode(rsSet.getString("reportComCode"));
			skmFlrNoPay.setMakeComCode(rsSet.getString("makeComCode"));
			skmFlrNoPay.setAccPeriod(rsSet.getString("accPeriod"));
			skmFlrNoPay.setUwYear(rsSet.getString("uwYear"));
			skmFlrNoPay.setClassCode(rsSet.getString("classCode"));
			skmFlrNoPay.setRiskCode(rsSet.getString("riskCode"));
			skmFlrNoPay.setCurrency(rsSet.getString("currency"));
			skmFlrNoPay.setPolicyNo(rsSet.getString("policyNo"));
			skmFlrNoPay.setClaimNo(rsSet.getString("claimNo"));
			skmFlrNoPay.setInsuredName(rsSet.getString("insuredName"));
			skmFlrNoPay.setStartDate(rsSet.getDate("startDate") + "");
			skmFlrNoPay.setEndDate(rsSet.getDate("endDate") + "");
			skmFlrNoPay.setItemName(rsSet.getString("itemName"));
			skmFlrNoPay.setDamageDate(rsSet.getDate("damageDate") + "");
			skmFlrNoPay.setDamageCode(rsSet.getString("damageCode"));
			skmFlrNoPay.setSumPaid(rsSet.getDouble("sumPaid") + "");
			skmFlrNoPay.setSettledPaid(rsSet.getDouble("settledPaid") + "");
			skmFlrNoPay.setReinsPaid(rsSet.getDouble("reinsPaid") + "");
			skmFlrNoPay.setInputDate(rsSet.getDate("inputDate") + "");
			skmFlrNoPay.setComCode(rsSet.getString("comCode"));
			
			vecResult.add(skmFlrNoPay);
			
		}
		
		// The result set is closed only after the loop has read every row into the Vector.
		rsSet.close();
		
		return vecResult;
	}
	
	public static void main(String[] args) {}
}
