/*
 * Writes rows of the PrpGJBHinsuredNature table from this object's inherited schema fields and
 * reads rows back into schema objects. Most operations come in pairs: one form takes a DbPool the
 * caller has already opened, and the other opens its own pool from the DDCCDATASOURCE property,
 * calls the first form, and closes the pool. The self-opening insert, delete and update wrap the
 * work in a transaction that commits on success and rolls back and rethrows on failure; reads run
 * without one. Insert binds values through a prepared statement, delete, update and getInfo build
 * SQL text keyed on endorseNo with escapeSql, and getCount and findByConditions run caller-written
 * SQL unchanged.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHinsuredNatureSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class, so the getters and setters used below are the inherited column fields
 * of this same object, and insert and update write whatever those fields hold at the time of the
 * call.
 */
public class DBPrpGJBHinsuredNature extends PrpGJBHinsuredNatureSchema {

	/**
	 * Runs on the caller's pool and leaves transaction control to the caller, so several inserts
	 * can share one commit.
	 */
	public void insert(DbPool dbpool) throws Exception 
	{
		// The column list fixes the binding order: the Nth column takes the Nth placeholder, so
		// adding or moving a column means changing this list, the placeholder count (42 here) and
		// the setter sequence below together.
		String strSQL = " Insert Into PrpGJBHinsuredNature( EndorseNo, PolicyNo, SerialNo, InsuredFlag, Sex, Age, Birthday, Health, JobTitle, LoacalWorkYears, Education, TotalWorkYears, Unit, UnitPhoneNumber, UnitAddress, UnitPostCode, UnitType, DutyLevel, DutyType, OccupationCode, HouseProperty, LocalPoliceStation, RoomAddress, RoomPostCode, SelfMonthIncome, FamilyMonthIncome, IncomeSource, RoomPhone, Mobile, FamilySumQuantity, Marriage, SpouseName, SpouseBornDate, SpouseID, SpouseUnit, SpouseJobTitle, SpouseUnitPhone, Stature, Weight, ChildrenCondition, Vehicle, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// One-based JDBC parameter index, advanced after each bind so the setters stay in step
		// with the column list.
		int index = 1;
			
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getInsuredFlag());
		dbpool.setString(index++, this.getSex());
		dbpool.setLong(index++, this.getAge());
		// Birthday is passed to setDateTime, which receives the schema's stored value and is left
		// to convert it for the date column.
		dbpool.setDateTime(index++, this.getBirthday());
		dbpool.setString(index++, this.getHealth());
		dbpool.setString(index++, this.getJobTitle());
		dbpool.setLong(index++, this.getLoacalWorkYears());
		dbpool.setString(index++, this.getEducation());
		dbpool.setLong(index++, this.getTotalWorkYears());
		dbpool.setString(index++, this.getUnit());
		dbpool.setString(index++, this.getUnitPhoneNumber());
		dbpool.setString(index++, this.getUnitAddress());
		dbpool.setString(index++, this.getUnitPostCode());
		dbpool.setString(index++, this.getUnitType());
		dbpool.setString(index++, this.getDutyLevel());
		dbpool.setString(index++, this.getDutyType());
		dbpool.setString(index++, this.getOccupationCode());
		dbpool.setString(index++, this.getHouseProperty());
		dbpool.setString(index++, this.getLocalPoliceStation());
		dbpool.setString(index++, this.getRoomAddress());
		dbpool.setString(index++, this.getRoomPostCode());
		dbpool.setDouble(index++, this.getSelfMonthIncome());
		dbpool.setDouble(index++, this.getFamilyMonthIncome());
		dbpool.setString(index++, this.getIncomeSource());
		dbpool.setString(index++, this.getRoomPhone());
		dbpool.setString(index++, this.getMobile());
		dbpool.setLong(index++, this.getFamilySumQuantity());
		dbpool.setString(index++, this.getMarriage());
		dbpool.setString(index++, this.getSpouseName());
		dbpool.setDateTime(index++, this.getSpouseBornDate());
		dbpool.setString(index++, this.getSpouseID());
		dbpool.setString(index++, this.getSpouseUnit());
		dbpool.setString(index++, this.getSpouseJobTitle());
		dbpool.setString(index++, this.getSpouseUnitPhone());
		dbpool.setInt(index++, this.getStature());
		dbpool.setDouble(index++, this.getWeight());
		dbpool.setString(index++, this.getChildrenCondition());
		dbpool.setString(index++, this.getVehicle());
		dbpool.setString(index++, this.getFlag());
		// Executes before the statement is closed; if execution throws, the close on the next line
		// is skipped and the exception goes to the caller.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}	
	
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();		
		// The data source name is read from configuration on every call, so each self-opening
		// method gets a fresh pool.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
	 
		try {
			// Starting the transaction before the insert lets the catch block undo a partly
			// applied write.
			dbpool.beginTransaction();	  	  
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Rollback runs before close so the open transaction is abandoned, then the original
			// exception is rethrown unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;				
		}finally{		    
			// Runs on success and on failure, so the pool is closed after the close already done
			// in the try or catch.
			dbpool.close();		
		}		
	}
	
	/**
	 * Removes every row whose endorseNo matches, not just one; with no match nothing is removed
	 * and no error comes from this code.
	 */
	public void delete(DbPool dbpool,String pendorseNo)  throws Exception 
	{
 		// The key is placed inside single quotes after escapeSql, so O'B becomes 'O''B'; a null
 		// key appends the text null, giving endorseNo = 'null'.
 		String strSQL= new StringBuilder(" Delete From PrpGJBHinsuredNature Where endorseNo = '").append(escapeSql(pendorseNo)).append("'").toString();
		dbpool.delete(strSQL);
	}

	/**
	 * Same open, transaction, commit or rollback, and close sequence as the self-opening insert,
	 * around the pooled delete.
	 */
	public void delete(String pendorseNo) throws Exception {
		DbPool dbpool = new DbPool();		
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
	 
		try {
			dbpool.beginTransaction();	  	  
			this.delete(dbpool,pendorseNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;				
		}finally{		    
			dbpool.close();		
		}		
	    
	}	


	/**
	 * Overwrites every non-key column of the rows matching this object's endorseNo with the
	 * current field values, so fields left unset are written as well.
	 */
	public void update(DbPool dbpool) throws Exception 
	{
  		// Every value, including numbers and dates, is sent as a quoted string literal and the
  		// database converts it; a null field goes through escapeSql as null and StringBuilder
  		// appends it as the text null, so the column receives 'null'.
  		String strSQL= new StringBuilder(" Update PrpGJBHinsuredNature Set endorseNo = '").append(escapeSql(getEndorseNo())).append("'").append(",").append(" policyNo = "
			).append("'").append(escapeSql(getPolicyNo())).append("'").append(",").append(" serialNo = "
			).append("'").append(escapeSql(getSerialNo())).append("'").append(",").append(" insuredFlag = "
			).append("'").append(escapeSql(getInsuredFlag())).append("'").append(",").append(" sex = "
			).append("'").append(escapeSql(getSex())).append("'").append(",").append(" age = "
			).append("'").append(escapeSql(getAge())).append("'").append(",").append(" birthday = "
			).append("'").append(escapeSql(getBirthday())).append("'").append(",").append(" health = "
			).append("'").append(escapeSql(getHealth())).append("'").append(",").append(" jobTitle = "
			).append("'").append(escapeSql(getJobTitle())).append("'").append(",").append(" loacalWorkYears = "
			).append("'").append(escapeSql(getLoacalWorkYears())).append("'").append(",").append(" education = "
			).append("'").append(escapeSql(getEducation())).append("'").append(",").append(" totalWorkYears = "
			).append("'").append(escapeSql(getTotalWorkYears())).append("'").append(",").append(" unit = "
			).append("'").append(escapeSql(getUnit())).append("'").append(",").append(" unitPhoneNumber = "
			).append("'").append(escapeSql(getUnitPhoneNumber())).append("'").append(",").append(" unitAddress = "
			).append("'").append(escapeSql(getUnitAddress())).append("'").append(",").append(" unitPostCode = "
			).append("'").append(escapeSql(getUnitPostCode())).append("'").append(",").append(" unitType = "
			).append("'").append(escapeSql(getUnitType())).append("'").append(",").append(" dutyLevel = "
			).append("'").append(escapeSql(getDutyLevel())).append("'").append(",").append(" dutyType = "
			).append("'").append(escapeSql(getDutyType())).append("'").append(",").append(" occupationCode = "
			).append("'").append(escapeSql(getOccupationCode())).append("'").append(",").append(" houseProperty = "
			).append("'").append(escapeSql(getHouseProperty())).append("'").append(",").append(" localPoliceStation = "
			).append("'").append(escapeSql(getLocalPoliceStation())).append("'").append(",").append(" roomAddress = "
			).append("'").append(escapeSql(getRoomAddress())).append("'").append(",").append(" roomPostCode = "
			).append("'").append(escapeSql(getRoomPostCode())).append("'").append(",").append(" selfMonthIncome = "
			).append("'").append(escapeSql(getSelfMonthIncome())).append("'").append(",").append(" familyMonthIncome = "
			).append("'").append(escapeSql(getFamilyMonthIncome())).append("'").append(",").append(" incomeSource = "
			).append("'").append(escapeSql(getIncomeSource())).append("'").append(",").append(" roomPhone = "
			).append("'").append(escapeSql(getRoomPhone())).append("'").append(",").append(" mobile = "
			).append("'").append(escapeSql(getMobile())).append("'").append(",").append(" familySumQuantity = "
			).append("'").append(escapeSql(getFamilySumQuantity())).append("'").append(",").append(" marriage = "
			).append("'").append(escapeSql(getMarriage())).append("'").append(",").append(" spouseName = "
			).append("'").append(escapeSql(getSpouseName())).append("'").append(",").append(" spouseBornDate = "
			).append("'").append(escapeSql(getSpouseBornDate())).append("'").append(",").append(" spouseID = "
			).append("'").append(escapeSql(getSpouseID())).append("'").append(",").append(" spouseUnit = "
			).append("'").append(escapeSql(getSpouseUnit())).append("'").append(",").append(" spouseJobTitle = "
			).append("'").append(escapeSql(getSpouseJobTitle())).append("'").append(",").append(" spouseUnitPhone = "
			).append("'").append(escapeSql(getSpouseUnitPhone())).append("'").append(",").append(" flag = "
			).append("'").append(escapeSql(getFlag())).append("'").append(",").append(" weight = "
			).append("'").append(escapeSql(getWeight())).append("'").append(",").append(" stature = "
			).append("'").append(escapeSql(getStature())).append("'").append(",").append(" childrenCondition = "
			).append("'").append(escapeSql(getChildrenCondition())).append("'").append(",").append(" vehicle = "
			).append("'").append(escapeSql(getVehicle())).append("'").append(" Where endorseNo = "
			).append("'").append(escapeSql(getEndorseNo())).append("'").toString();
		// The SET list also assigns endorseNo to the same value used in the WHERE clause, so this
		// method cannot change the key; changing it needs a delete and an insert.
		dbpool.update(strSQL);

	}

	/**
	 * Wraps the pooled update in its own transaction so a failed statement is rolled back before
	 * the exception is rethrown.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();	  
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
	 
		try {
			dbpool.beginTransaction();	  	  
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;				
		}finally{		    
			dbpool.close();		
		}		
	    
	}




	/**
	 * Loads the first row matching endorseNo into this object and returns 0, or returns 100 and
	 * leaves the fields as they were when no row matches; further matching rows are ignored.
	 */
	public int getInfo(DbPool dbpool,String pendorseNo) throws Exception {
		int intResult = 0;
		// Same quoting as delete: the key is escaped and wrapped in single quotes.
		String strSQL = new StringBuilder(" Select * From PrpGJBHinsuredNature Where endorseNo = '").append(escapeSql(pendorseNo)).append("'").toString();

		ResultSet rs = dbpool.query(strSQL);

		if (rs.next()) {
				
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setSerialNo(rs.getString("serialNo"));
			this.setInsuredFlag(rs.getString("insuredFlag"));
			this.setSex(rs.getString("sex"));
			this.setAge(rs.getString("age"));
			// getDate plus an empty string turns a date into yyyy-mm-dd text, for example
			// 1980-05-17, and a database null into the four-letter text null rather than a Java
			// null.
			this.setBirthday(rs.getDate("birthday")+"");
			this.setHealth(rs.getString("health"));
			this.setJobTitle(rs.getString("jobTitle"));
			this.setLoacalWorkYears(rs.getString("loacalWorkYears"));
			this.setEducation(rs.getString("education"));
			this.setTotalWorkYears(rs.getString("totalWorkYears"));
			this.setUnit(rs.getString("unit"));
			this.setUnitPhoneNumber(rs.getString("unitPhoneNumber"));
			this.setUnitAddress(rs.getString("unitAddress"));
			this.setUnitPostCode(rs.getString("unitPostCode"));
			this.setUnitType(rs.getString("unitType"));
			this.setDutyLevel(rs.getString("dutyLevel"));
			this.setDutyType(rs.getString("dutyType"));
			this.setOccupationCode(rs.getString("occupationCode"));
			this.setHouseProperty(rs.getString("houseProperty"));
			this.setLocalPoliceStation(rs.getString("localPoliceStation"));
			this.setRoomAddress(rs.getString("roomAddress"));
			this.setRoomPostCode(rs.getString("roomPostCode"));
			this.setSelfMonthIncome(rs.getString("selfMonthIncome"));
			this.setFamilyMonthIncome(rs.getString("familyMonthIncome"));
			this.setIncomeSource(rs.getString("incomeSource"));
			this.setRoomPhone(rs.getString("roomPhone"));
			this.setMobile(rs.getString("mobile"));
			this.setFamilySumQuantity(rs.getString("familySumQuantity"));
			this.setMarriage(rs.getString("marriage"));
			this.setSpouseName(rs.getString("spouseName"));
			this.setSpouseBornDate(rs.getDate("spouseBornDate")+"");
			this.setSpouseID(rs.getString("spouseID"));
			this.setSpouseUnit(rs.getString("spouseUnit"));
			this.setSpouseJobTitle(rs.getString("spouseJobTitle"));
			this.setSpouseUnitPhone(rs.getString("spouseUnitPhone"));
			this.setFlag(rs.getString("flag"));
			// Columns bound as numbers on insert are read back with getString, so the schema
			// receives their text form.
			this.setWeight(rs.getString("weight"));
			this.setStature(rs.getString("stature"));
			this.setChildrenCondition(rs.getString("childrenCondition"));
			this.setVehicle(rs.getString("vehicle"));
			// 0 marks a found row and 100 marks none; callers compare against these two values.
			intResult =0 ;
		} else{
			intResult =100 ;
		}
		// The result set is closed only when no exception occurs while reading the row.
		rs.close();
		return intResult;
	}

	
		
	/**
	 * Read-only, so no transaction is started; the pool is closed on both the normal and the
	 * exception path.
	 */
	public int getInfo(String pendorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
	 
		try {
			intResult = this.getInfo(dbpool,pendorseNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;				
		}finally{		    
			dbpool.close();		
		}
		return intResult;	
	}	

	public void open(String s){
	}

	public void fetch(int n){
	}

	public void close(){
	}
	
	/**
	 * Counts rows matching a condition the caller writes in SQL; strWhere is appended without
	 * escaping, so quoting inside it is the caller's job, and an empty string leaves a statement
	 * ending in WHERE.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	
	{ 
		int intCount = 0;	
	 	// For strWhere = "endorseNo = 'E1'" the statement becomes SELECT COUNT(*) FROM
	 	// PrpGJBHinsuredNature WHERE endorseNo = 'E1'.
	 	String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJBHinsuredNature WHERE ").append(strWhere).toString();  //添充sql语句中查询条件
		ResultSet rs = dbpool.query(strSQL);	 
		// COUNT(*) yields one row, so the count is read from column 1; if no row comes back the
		// method returns 0.
		if (rs.next()){
			intCount = rs.getInt(1);
			rs.close();		  
		}
		return intCount;
	}

	/**
	 * Opens its own pool for the count and closes it whether or not the query throws.
	 */
	public int getCount(String strWhere) throws Exception
	{ 
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			   intCount = this.getCount(dbpool,strWhere);
			   dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}finally{		     
			dbpool.close();		
		}
		return intCount;
	}
	
	 /**
	  * Runs a complete SELECT supplied by the caller on a freshly opened pool; SQLException and
	  * NamingException are closed and rethrown explicitly, and any other exception still passes
	  * through finally, which closes the pool.
	  */
	 public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
	 {
	 	 
		Vector dataSet = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			dataSet = this.findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;			
		}finally{		    
			dbpool.close();		
		}
		return dataSet;
	}

	/**
	 * Executes strSQL unchanged and turns each result row into a new schema object; the query must
	 * return every column named below or the matching getString or getDate throws.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
	 {
	 	 
		// A query with no rows returns this empty Vector, never null.
		Vector dataSet = new Vector();
		PrpGJBHinsuredNatureSchema tPrpGJBHinsuredNatureSchema = null;
		
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
				
			// Each row gets its own plain schema instance, not an instance of this class, so the
			// returned objects carry data but not these database methods.
			tPrpGJBHinsuredNatureSchema = new PrpGJBHinsuredNatureSchema();
			tPrpGJBHinsuredNatureSchema.setEndorseNo(rs.getString("endorseNo"));
			tPrpGJBHinsuredNatureSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpGJBHinsuredNatureSchema.setSerialNo(rs.getString("serialNo"));
			tPrpGJBHinsuredNatureSchema.setInsuredFlag(rs.getString("insuredFlag"));
			tPrpGJBHinsuredNatureSchema.setSex(rs.getString("sex"));
			tPrpGJBHinsuredNatureSchema.setAge(rs.getString("age"));
			// Same date conversion as getInfo: a value becomes yyyy-mm-dd text, a null becomes the
			// text null.
			tPrpGJBHinsuredNatureSchema.setBirthday(rs.getDate("birthday")+"");
			tPrpGJBHinsuredNatureSchema.setHealth(rs.getString("health"));
			tPrpGJBHinsuredNatureSchema.setJobTitle(rs.getString("jobTitle"));
			tPrpGJBHinsuredNatureSchema.setLoacalWorkYears(rs.getString("loacalWorkYears"));
			tPrpGJBHinsuredNatureSchema.setEducation(rs.getString("education"));
			tPrpGJBHinsuredNatureSchema.setTotalWorkYears(rs.getString("totalWorkYears"));
			tPrpGJBHinsuredNatureSchema.setUnit(rs.getString("unit"));
			tPrpGJBHinsuredNatureSchema.setUnitPhoneNumber(rs.getString("unitPhoneNumber"));
			tPrpGJBHinsuredNatureSchema.setUnitAddress(rs.getString("unitAddress"));
			tPrpGJBHinsuredNatureSchema.setUnitPostCode(rs.getString("unitPostCode"));
			tPrpGJBHinsuredNatureSchema.setUnitType(rs.getString("unitType"));
			tPrpGJBHinsuredNatureSchema.setDutyLevel(rs.getString("dutyLevel"));
			tPrpGJBHinsuredNatureSchema.setDutyType(rs.getString("dutyType"));
			tPrpGJBHinsuredNatureSchema.setOccupationCode(rs.getString("occupationCode"));
			tPrpGJBHinsuredNatureSchema.setHouseProperty(rs.getString("houseProperty"));
			tPrpGJBHinsuredNatureSchema.setLocalPoliceStation(rs.getString("localPoliceStation"));
			tPrpGJBHinsuredNatureSchema.setRoomAddress(rs.getString("roomAddress"));
			tPrpGJBHinsuredNatureSchema.setRoomPostCode(rs.getString("roomPostCode"));
			tPrpGJBHinsuredNatureSchema.setSelfMonthIncome(rs.getString("selfMonthIncome"));
			tPrpGJBHinsuredNatureSchema.setFamilyMonthIncome(rs.getString("familyMonthIncome"));
			tPrpGJBHinsuredNatureSchema.setIncomeSource(rs.getString("incomeSource"));
			tPrpGJBHinsuredNatureSchema.setRoomPhone(rs.getString("roomPhone"));
			tPrpGJBHinsuredNatureSchema.setMobile(rs.getString("mobile"));
			tPrpGJBHinsuredNatureSchema.setFamilySumQuantity(rs.getString("familySumQuantity"));
			tPrpGJBHinsuredNatureSchema.setMarriage(rs.getString("marriage"));
			tPrpGJBHinsuredNatureSchema.setSpouseName(rs.getString("spouseName"));
			tPrpGJBHinsuredNatureSchema.setSpouseBornDate(rs.getDate("spouseBornDate")+"");
			tPrpGJBHinsuredNatureSchema.setSpouseID(rs.getString("spouseID"));
			tPrpGJBHinsuredNatureSchema.setSpouseUnit(rs.getString("spouseUnit"));
			tPrpGJBHinsuredNatureSchema.setSpouseJobTitle(rs.getString("spouseJobTitle"));
			tPrpGJBHinsuredNatureSchema.setSpouseUnitPhone(rs.getString("spouseUnitPhone"));
			tPrpGJBHinsuredNatureSchema.setFlag(rs.getString("flag"));
			tPrpGJBHinsuredNatureSchema.setWeight(rs.getString("weight"));
			tPrpGJBHinsuredNatureSchema.setStature(rs.getString("stature"));
			tPrpGJBHinsuredNatureSchema.setChildrenCondition(rs.getString("childrenCondition"));
			tPrpGJBHinsuredNatureSchema.setVehicle(rs.getString("vehicle"));
			// Rows are added in the order the result set returns them, so any ordering must come
			// from the caller's SQL.
			dataSet.add(tPrpGJBHinsuredNatureSchema);
		}
		    
		rs.close();
		return dataSet;
	} 	

	// doubles single quotes so a value can sit inside a quoted SQL literal; null stays null
	private static String escapeSql(String value) {
		// For example O'Neil becomes O''Neil, which stays one value inside quotes.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String args[]){
		
	}
}
