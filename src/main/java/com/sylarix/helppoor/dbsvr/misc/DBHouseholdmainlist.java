/*
 * Maps rows of the Householdmainlist table, keyed by HouseholdsNo, onto the inherited schema
 * fields by building SQL text from them. Each operation has a DbPool form that only runs its
 * statement within whatever transaction the caller holds. A matching no-argument form opens
 * NXDADataSource itself, commits or rolls back writes, and closes the pool. Numeric columns are
 * read back as text and converted through bigDecimalFormat, so a missing value arrives as zero
 * rather than null. getInfo loads a row into this object, while findByConditions builds a new
 * schema object per row.
 */
package com.sylarix.helppoor.dbsvr.misc;

import com.sylarix.helppoor.schema.HouseholdmainlistSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBHouseholdmainlist extends HouseholdmainlistSchema {

	public void insert(DbPool dbpool) throws Exception {
		// Every value, numeric ones included, is written as a quoted literal through escapeSql
		// with no null branch, so a null getter is stored as the quoted text null; the sixteen
		// column names and sixteen values must stay in the same order.
		String strSQL = " Insert Into Householdmainlist( " + "HouseholdsNo, "
				+ "HouseholdNum, " + "ProorStatus, " + "ArableArea, "
				+ "IrrigationArea, " + "WoodlandArea, " + "ReturnArea, "
				+ "FruitArea, " + "PastureArea, " + "WaterArea, " + "HouseArea, "
				+ "PrimaryReason, " + "OtherReason, " + "FAreaCode, " + "Validity, "
				+ "AnnualIncome" + ") values(" + "'" + escapeSql(getHouseholdsNo()) + "'"
				+ "," + "'" + escapeSql(getHouseholdNum()) + "'" + "," + "'"
				+ escapeSql(getProorStatus()) + "'" + "," + "'" + escapeSql(getArableArea()) + "'"
				+ "," + "'" + escapeSql(getIrrigationArea()) + "'" + "," + "'"
				+ escapeSql(getWoodlandArea()) + "'" + "," + "'" + escapeSql(getReturnArea()) + "'"
				+ "," + "'" + escapeSql(getFruitArea()) + "'" + "," + "'"
				+ escapeSql(getPastureArea()) + "'" + "," + "'" + escapeSql(getWaterArea()) + "'"
				+ "," + "'" + escapeSql(getHouseArea()) + "'" + "," + "'"
				+ escapeSql(getPrimaryReason()) + "'" + "," + "'" + escapeSql(getOtherReason()) + "'"
				+ "," + "'" + escapeSql(getFAreaCode()) + "'" + "," + "'" + escapeSql(getValidity())
				+ "'" + "," + "'" + escapeSql(getAnnualIncome()) + "'" + ")";
		dbpool.insert(strSQL);
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// The transaction is owned here: begin, run the DbPool form, then commit; any
			// exception rolls back before being rethrown, so nothing from the failed call is
			// committed.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * Deletes the rows whose HouseholdsNo equals the given value, escaped and quoted, so AB'1 is
	 * sent as 'AB''1'.
	 */
	public void delete(DbPool dbpool, String householdsNo) throws Exception {
		String strSQL = " Delete From Householdmainlist Where HouseholdsNo = "
				+ "'" + escapeSql(householdsNo) + "'";
		dbpool.delete(strSQL);
	}

	public void delete(String householdsNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			delete(dbpool, householdsNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	public void update(DbPool dbpool) throws Exception {
		// HouseholdsNo appears in both SET and WHERE with the same current value, so the row is
		// chosen by the key already in this object and keeps that key, while the other fifteen
		// columns are overwritten from the fields.
		String strSQL = " Update Householdmainlist Set"
				+ " HouseholdsNo = " + "'" + escapeSql(getHouseholdsNo()) + "'" + ","
				+ " HouseholdNum = " + "'" + escapeSql(getHouseholdNum()) + "'" + ","
				+ " ProorStatus = " + "'" + escapeSql(getProorStatus()) + "'" + ","
				+ " ArableArea = " + "'" + escapeSql(getArableArea()) + "'" + ","
				+ " IrrigationArea = " + "'" + escapeSql(getIrrigationArea()) + "'" + ","
				+ " WoodlandArea = " + "'" + escapeSql(getWoodlandArea()) + "'" + ","
				+ " ReturnArea = " + "'" + escapeSql(getReturnArea()) + "'" + ","
				+ " FruitArea = " + "'" + escapeSql(getFruitArea()) + "'" + ","
				+ " PastureArea = " + "'" + escapeSql(getPastureArea()) + "'" + ","
				+ " WaterArea = " + "'" + escapeSql(getWaterArea()) + "'" + ","
				+ " HouseArea = " + "'" + escapeSql(getHouseArea()) + "'" + ","
				+ " PrimaryReason = " + "'" + escapeSql(getPrimaryReason()) + "'" + ","
				+ " OtherReason = " + "'" + escapeSql(getOtherReason()) + "'" + ","
				+ " FAreaCode = " + "'" + escapeSql(getFAreaCode()) + "'" + ","
				+ " Validity = " + "'" + escapeSql(getValidity()) + "'" + ","
				+ " AnnualIncome = " + "'" + escapeSql(getAnnualIncome()) + "'"
				+ " Where HouseholdsNo = " + "'" + escapeSql(getHouseholdsNo()) + "'"

		;
		dbpool.update(strSQL);
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * Loads the first row with the given HouseholdsNo into this object and returns 0, or returns
	 * 100 without touching the fields when there is none. The ten numeric columns pass through
	 * bigDecimalFormat, so a SQL NULL there becomes BigDecimal zero, while the six text columns
	 * keep null.
	 */
	public int getInfo(DbPool dbpool, String householdsNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From Householdmainlist " + "Where HouseholdsNo = "
				+ "'" + escapeSql(householdsNo) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setHouseholdsNo(resultSet.getString("householdsNo"));
			setHouseholdNum(bigDecimalFormat(resultSet.getString("householdNum")));
			setProorStatus(resultSet.getString("proorStatus"));
			setArableArea(bigDecimalFormat(resultSet.getString("arableArea")));
			setIrrigationArea(bigDecimalFormat(resultSet.getString("irrigationArea")));
			setWoodlandArea(bigDecimalFormat(resultSet.getString("woodlandArea")));
			setReturnArea(bigDecimalFormat(resultSet.getString("returnArea")));
			setFruitArea(bigDecimalFormat(resultSet.getString("fruitArea")));
			setPastureArea(bigDecimalFormat(resultSet.getString("pastureArea")));
			setWaterArea(bigDecimalFormat(resultSet.getString("waterArea")));
			setHouseArea(bigDecimalFormat(resultSet.getString("houseArea")));
			setPrimaryReason(resultSet.getString("primaryReason"));
			setOtherReason(resultSet.getString("otherReason"));
			// JDBC matches column labels without regard to case, so these capitalised names reach
			// the same columns as the camel-case names used above.
			setFAreaCode(resultSet.getString("FAreaCode"));
			setValidity(resultSet.getString("Validity"));
			setAnnualIncome(bigDecimalFormat(resultSet.getString("annualIncome")));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	public int getInfo(String householdsNo)throws Exception {
		int intResult=0;
		DbPool dbPool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbPool.open(strDataSource);
		try{
			intResult = getInfo(dbPool,householdsNo);
			dbPool.close();
		}catch(Exception e){
			dbPool.close();
			throw e;
		}finally{
			dbPool.close();
		}
		return intResult;
	}
	public void open(String strSQL){
	}
	public void fetch(int userData){
	}
	public void close(){
	}
	/**
	 * strWhere is appended verbatim after WHERE, so the caller must supply a complete condition
	 * with its own quoting, such as FAreaCode = '01'; the count from the first column is returned,
	 * or 0 if no row comes back.
	 */
	public int getCount(DbPool dbpool,String strWhere )throws Exception{
		int intCount=0;
		String strSQL=" SELECT COUNT(*) FROM " + "Householdmainlist WHERE " + strWhere+"";
		ResultSet resultSet = dbpool.query(strSQL);

		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;

	}
	public int getCount(String strWhere )throws Exception {
		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			intCount=getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intCount;
	}
	/**
	 *通过条件查询
	 * @param strSQL
	 * @return Vector of HouseholdmainlistSchema
	 * @throws Exception,SQLException,NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException {
		// Only SQLException and NamingException have their own catch, but any other exception
		// still passes through finally, which closes the pool before it propagates.
		Vector v=new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			v=findByConditions(dbpool,strSQL);
			dbpool.close();
		}catch(SQLException e){
			dbpool.close();
			throw e;
		}catch (NamingException e) {
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return v;
	}
	/**
	 * Runs a complete caller-written query and turns each row into a new HouseholdmainlistSchema,
	 * with the same null-to-zero numeric handling as getInfo; the query must return all sixteen
	 * columns by name, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException  {
		Vector vector=new Vector();
		HouseholdmainlistSchema householdmainlistSchema =null;
		ResultSet resultSet=dbpool.query(strSQL);
		while (resultSet.next()) {
			householdmainlistSchema=new HouseholdmainlistSchema();
			householdmainlistSchema.setHouseholdsNo(resultSet.getString("householdsNo"));
			householdmainlistSchema.setHouseholdNum(bigDecimalFormat(resultSet.getString("householdNum")));
			householdmainlistSchema.setProorStatus(resultSet.getString("proorStatus"));
			householdmainlistSchema.setArableArea(bigDecimalFormat(resultSet.getString("arableArea")));
			householdmainlistSchema.setIrrigationArea(bigDecimalFormat(resultSet.getString("irrigationArea")));
			householdmainlistSchema.setWoodlandArea(bigDecimalFormat(resultSet.getString("woodlandArea")));
			householdmainlistSchema.setReturnArea(bigDecimalFormat(resultSet.getString("returnArea")));
			householdmainlistSchema.setFruitArea(bigDecimalFormat(resultSet.getString("fruitArea")));
			householdmainlistSchema.setPastureArea(bigDecimalFormat(resultSet.getString("pastureArea")));
			householdmainlistSchema.setWaterArea(bigDecimalFormat(resultSet.getString("waterArea")));
			householdmainlistSchema.setHouseArea(bigDecimalFormat(resultSet.getString("houseArea")));
			householdmainlistSchema.setPrimaryReason(resultSet.getString("primaryReason"));
			householdmainlistSchema.setOtherReason(resultSet.getString("otherReason"));
			householdmainlistSchema.setFAreaCode(resultSet.getString("FAreaCode"));
			householdmainlistSchema.setValidity(resultSet.getString("Validity"));
			householdmainlistSchema.setAnnualIncome(bigDecimalFormat(resultSet.getString("annualIncome")));
			vector.add(householdmainlistSchema);
		}
    	resultSet.close();		
    	return vector;
	}	
	/**
	* Converts a string to BigDecimal; null or empty becomes 0.
	* @param str
	* @return
	*/
	public BigDecimal bigDecimalFormat(String str){
		// For example, 12.50 becomes a BigDecimal of 12.50 with its two-digit scale kept, and text
		// that is not a decimal number, including blanks, makes the BigDecimal constructor throw
		// NumberFormatException.
		String strTemp="";
		if(str==null || str.equals("")){
			strTemp = "0";
		}else{
			strTemp = str;
		}
		return new BigDecimal(strTemp);
	}
	/**
	 * Doubles single quotes so a value stays inside one quoted literal, e.g. it's becomes it''s; a
	 * null argument turns into the four-letter text null.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	public static void main(String[] args) {
		}
}
