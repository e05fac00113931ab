/*
 * Copies rows of the PrpPinsuredNature table to and from the fields inherited from
 * PrpPinsuredNatureSchema, using a DbPool for every statement. Most operations come in pairs. One
 * form takes a caller's DbPool and only prepares, binds, runs and closes its statement, leaving
 * transactions to the caller. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the first form, and closes the pool in finally. Writes are
 * wrapped in begin, commit and rollback. Single rows are addressed by EndorseNo plus SerialNo, and
 * reads turn numeric and date columns into strings before storing them.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance carries one row's values in its inherited fields. insert and update read from
 * those fields, and getInfo fills them, so one object can load a row, have fields changed through
 * setters, and write it back.
 */
public class DBPrpPinsuredNature extends PrpPinsuredNatureSchema {

	/**
	 * Writes the object's current fields as one new row on the caller's pool, without committing.
	 * The column list, the placeholder list and the setString calls below must stay in the same
	 * order and count (42 each). Adding a column means changing all three together, or values land
	 * in the wrong columns.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// JDBC parameter positions start at 1, and index++ moves to the next placeholder after
		// each bind, so each setString's position comes from its place in the sequence.
		int index = 1;
		String strSQL = " Insert Into PrpPinsuredNature(" + 
		" EndorseNo, PolicyNo, SerialNo, InsuredFlag, Sex" + 
		", Age, Birthday, Health, JobTitle, LoacalWorkYears" + 
		", Education, TotalWorkYears, Unit, UnitPhoneNumber, UnitAddress" + 
		", UnitPostCode, UnitType, DutyLevel, DutyType, OccupationCode" + 
		", HouseProperty, LocalPoliceStation, RoomAddress, RoomPostCode, SelfMonthIncome" + 
		", FamilyMonthIncome, IncomeSource, RoomPhone, Mobile, FamilySumQuantity" + 
		", Marriage, SpouseName, SpouseBornDate, SpouseID, SpouseUnit" + 
		", SpouseJobTitle, SpouseUnitPhone, Stature, Weight, ChildrenCondition" +
		", Vehicle, Flag" +
		") values(" + 
		"?,?,?,?,?" + 
		",?,?,?,?,?" + 
		",?,?,?,?,?" + 
		",?,?,?,?,?" + 
		",?,?,?,?,?" + 
		",?,?,?,?,?" + 
		",?,?,?,?,?" + 
		",?,?,?,?,?" +
		",?,?" +
		")";
		dbpool.prepareStatement(strSQL);
		// Every value is bound as a string, including columns that getInfo reads back as int,
		// double or date, so the database must accept the text form (for example "35" for Age).
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getInsuredFlag());
		dbpool.setString(index++, getSex());
		dbpool.setString(index++, getAge());
		dbpool.setString(index++, getBirthday());
		dbpool.setString(index++, getHealth());
		dbpool.setString(index++, getJobTitle());
		dbpool.setString(index++, getLoacalWorkYears());
		dbpool.setString(index++, getEducation());
		dbpool.setString(index++, getTotalWorkYears());
		dbpool.setString(index++, getUnit());
		dbpool.setString(index++, getUnitPhoneNumber());
		dbpool.setString(index++, getUnitAddress());
		dbpool.setString(index++, getUnitPostCode());
		dbpool.setString(index++, getUnitType());
		dbpool.setString(index++, getDutyLevel());
		dbpool.setString(index++, getDutyType());
		dbpool.setString(index++, getOccupationCode());
		dbpool.setString(index++, getHouseProperty());
		dbpool.setString(index++, getLocalPoliceStation());
		dbpool.setString(index++, getRoomAddress());
		dbpool.setString(index++, getRoomPostCode());
		dbpool.setString(index++, getSelfMonthIncome());
		dbpool.setString(index++, getFamilyMonthIncome());
		dbpool.setString(index++, getIncomeSource());
		dbpool.setString(index++, getRoomPhone());
		dbpool.setString(index++, getMobile());
		dbpool.setString(index++, getFamilySumQuantity());
		dbpool.setString(index++, getMarriage());
		dbpool.setString(index++, getSpouseName());
		dbpool.setString(index++, getSpouseBornDate());
		dbpool.setString(index++, getSpouseID());
		dbpool.setString(index++, getSpouseUnit());
		dbpool.setString(index++, getSpouseJobTitle());
		dbpool.setString(index++, getSpouseUnitPhone());
		dbpool.setString(index++, getStature());
		dbpool.setString(index++, getWeight());
		dbpool.setString(index++, getChildrenCondition());
		dbpool.setString(index++, getVehicle());
		dbpool.setString(index++, getFlag());
		// The statement is closed after the update so the same pool can prepare the next
		// statement.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Runs the pooled insert in its own transaction. Any exception rolls back the partial work and
	 * is rethrown to the caller unchanged.
	 */
	public void insert() throws Exception {
		DbPool cndbpool = new DbPool();
		cndbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			cndbpool.beginTransaction();
			insert(cndbpool);
			cndbpool.commitTransaction();
			cndbpool.close();
		}
		catch (Exception e) {
			// Rollback comes before close so the uncommitted insert is discarded rather than left
			// to the connection's close behaviour.
			cndbpool.rollbackTransaction();
			cndbpool.close();
			throw e;
		} finally {
			cndbpool.close();
		}
	}
	
	/**
	 * Removes every row whose EndorseNo and SerialNo match the arguments. The update count is not
	 * checked, so matching no row finishes without error.
	 */
	public void delete(DbPool idbpool, String iEndorseNo, String iSerialNo) throws Exception {
		int index = 1;
		String strSQL = " Delete From PrpPinsuredNature Where EndorseNo = ? And SerialNo = ?";
		idbpool.prepareStatement(strSQL);
		idbpool.setString(index++, iEndorseNo);
		idbpool.setString(index++, iSerialNo);
		idbpool.executePreparedUpdate();
		idbpool.closePreparedStatement();
	}
	
	/**
	 * Same transaction pattern as insert(): begin, delegate to the pooled delete, commit, or roll
	 * back and rethrow on any exception.
	 */
	public void delete(String iEndorseNo, String iSerialNo) throws Exception {
		DbPool cndbpool = new DbPool();
		cndbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			cndbpool.beginTransaction();
			delete(cndbpool, iEndorseNo, iSerialNo);
			cndbpool.commitTransaction();
			cndbpool.close();
		}
		catch (Exception e) {
			cndbpool.rollbackTransaction();
			cndbpool.close();
			throw e;
		} finally {
			cndbpool.close();
		}
	}
	
	/**
	 * Overwrites all 42 columns of the matching row with the object's fields, then binds EndorseNo
	 * and SerialNo again as parameters 43 and 44 for the WHERE clause. The key used to find the
	 * row is the object's current key, so this cannot move a row to a new key. Setting a different
	 * SerialNo simply targets a different row, or none.
	 */
	public void update(DbPool idbpool) throws Exception {
		int index = 1;
		// The SET list must stay in the same order as the 42 setString calls that follow. The two
		// WHERE placeholders must remain last.
		String strSQL = " Update PrpPinsuredNature Set EndorseNo = ?, PolicyNo = ?, SerialNo = ?, InsuredFlag = ?, Sex = ?" + 
			", Age = ?, Birthday = ?, Health = ?, JobTitle = ?" + 
			", LoacalWorkYears = ?, Education = ?, TotalWorkYears = ?, Unit = ?, UnitPhoneNumber = ?" + 
			", UnitAddress = ?, UnitPostCode = ?, UnitType = ?, DutyLevel = ?, DutyType = ?" + 
			", OccupationCode = ?, HouseProperty = ?, LocalPoliceStation = ?, RoomAddress = ?, RoomPostCode = ?" + 
			", SelfMonthIncome = ?, FamilyMonthIncome = ?, IncomeSource = ?, RoomPhone = ?, Mobile = ?" + 
			", FamilySumQuantity = ?, Marriage = ?, SpouseName = ?, SpouseBornDate = ?, SpouseID = ?" + 
			", SpouseUnit = ?, SpouseJobTitle = ?, SpouseUnitPhone = ?, Stature = ?, Weight = ?" + 
			", ChildrenCondition = ?, Vehicle = ?, Flag = ?" +
			" Where EndorseNo = ? And SerialNo = ?";
		idbpool.prepareStatement(strSQL);
		idbpool.setString(index++, getEndorseNo());
		idbpool.setString(index++, getPolicyNo());
		idbpool.setString(index++, getSerialNo());
		idbpool.setString(index++, getInsuredFlag());
		idbpool.setString(index++, getSex());
		idbpool.setString(index++, getAge());
		idbpool.setString(index++, getBirthday());
		idbpool.setString(index++, getHealth());
		idbpool.setString(index++, getJobTitle());
		idbpool.setString(index++, getLoacalWorkYears());
		idbpool.setString(index++, getEducation());
		idbpool.setString(index++, getTotalWorkYears());
		idbpool.setString(index++, getUnit());
		idbpool.setString(index++, getUnitPhoneNumber());
		idbpool.setString(index++, getUnitAddress());
		idbpool.setString(index++, getUnitPostCode());
		idbpool.setString(index++, getUnitType());
		idbpool.setString(index++, getDutyLevel());
		idbpool.setString(index++, getDutyType());
		idbpool.setString(index++, getOccupationCode());
		idbpool.setString(index++, getHouseProperty());
		idbpool.setString(index++, getLocalPoliceStation());
		idbpool.setString(index++, getRoomAddress());
		idbpool.setString(index++, getRoomPostCode());
		idbpool.setString(index++, getSelfMonthIncome());
		idbpool.setString(index++, getFamilyMonthIncome());
		idbpool.setString(index++, getIncomeSource());
		idbpool.setString(index++, getRoomPhone());
		idbpool.setString(index++, getMobile());
		idbpool.setString(index++, getFamilySumQuantity());
		idbpool.setString(index++, getMarriage());
		idbpool.setString(index++, getSpouseName());
		idbpool.setString(index++, getSpouseBornDate());
		idbpool.setString(index++, getSpouseID());
		idbpool.setString(index++, getSpouseUnit());
		idbpool.setString(index++, getSpouseJobTitle());
		idbpool.setString(index++, getSpouseUnitPhone());
		idbpool.setString(index++, getStature());
		idbpool.setString(index++, getWeight());
		idbpool.setString(index++, getChildrenCondition());
		idbpool.setString(index++, getVehicle());
		idbpool.setString(index++, getFlag());
		// These two binds fill the WHERE placeholders. They reuse the same getters as positions 1
		// and 3, so the SET for the key columns writes back the values already there.
		idbpool.setString(index++, getEndorseNo());
		idbpool.setString(index++, getSerialNo());
		idbpool.executePreparedUpdate();
		idbpool.closePreparedStatement();
	}
	
	/**
	 * Runs the pooled update in its own transaction, rolling back and rethrowing if binding or
	 * execution throws.
	 */
	public void update() throws Exception {
		DbPool cndbpool = new DbPool();
		cndbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			cndbpool.beginTransaction();
			update(cndbpool);
			cndbpool.commitTransaction();
			cndbpool.close();
		}
		catch (Exception e) {
			cndbpool.rollbackTransaction();
			cndbpool.close();
			throw e;
		} finally {
			cndbpool.close();
		}
	}
	
	// Returns 0 when a row was loaded, 100 when none matched
	public int getInfo(DbPool idbpool, String iEndorseNo, String iSerialNo) throws Exception {
		// Only the first matching row is read. Any further rows with the same EndorseNo and
		// SerialNo are ignored.
		int rtnValue = 0;
		String strSQL = " Select * From PrpPinsuredNature Where EndorseNo = ? And SerialNo = ?";
		idbpool.prepareStatement(strSQL);
		idbpool.setString(1, iEndorseNo);
		idbpool.setString(2, iSerialNo);
		ResultSet rSet = idbpool.executePreparedQuery();
		if(rSet.next()) {
			setEndorseNo(rSet.getString("endorseNo"));
			setPolicyNo(rSet.getString("policyNo"));
			// SerialNo is read as an int and turned back into text. A stored 3 becomes "3", and an
			// SQL NULL becomes "0", because getInt returns 0 for null.
			setSerialNo(rSet.getInt("serialNo")+"");
			setInsuredFlag(rSet.getString("insuredFlag"));
			setSex(rSet.getString("sex"));
			// Integer columns (age, loacalWorkYears, totalWorkYears, familySumQuantity) follow the
			// same rule: NULL becomes "0", not an empty string.
			setAge(rSet.getInt("age") + "");
			// Date plus "" uses java.sql.Date.toString, giving text like "1980-05-20". An SQL NULL
			// gives a null reference, which concatenates to the four-character text "null".
			setBirthday(rSet.getDate("birthday") + "");
			setHealth(rSet.getString("health"));
			setJobTitle(rSet.getString("jobTitle"));
			setLoacalWorkYears(rSet.getInt("loacalWorkYears") + "");
			setEducation(rSet.getString("education"));
			setTotalWorkYears(rSet.getInt("totalWorkYears") + "");
			setUnit(rSet.getString("unit"));
			setUnitPhoneNumber(rSet.getString("unitPhoneNumber"));
			setUnitAddress(rSet.getString("unitAddress"));
			setUnitPostCode(rSet.getString("unitPostCode"));
			setUnitType(rSet.getString("unitType"));
			setDutyLevel(rSet.getString("dutyLevel"));
			setDutyType(rSet.getString("dutyType"));
			setOccupationCode(rSet.getString("occupationCode"));
			setHouseProperty(rSet.getString("houseProperty"));
			setLocalPoliceStation(rSet.getString("localPoliceStation"));
			setRoomAddress(rSet.getString("roomAddress"));
			setRoomPostCode(rSet.getString("roomPostCode"));
			// Income columns come through getDouble, so a stored 1500 becomes "1500.0" and NULL
			// becomes "0.0". Code that compares these strings must expect the decimal form.
			setSelfMonthIncome(rSet.getDouble("selfMonthIncome") + "");
			setFamilyMonthIncome(rSet.getDouble("familyMonthIncome") + "");
			setIncomeSource(rSet.getString("incomeSource"));
			setRoomPhone(rSet.getString("roomPhone"));
			setMobile(rSet.getString("mobile"));
			setFamilySumQuantity(rSet.getInt("familySumQuantity") + "");
			setMarriage(rSet.getString("marriage"));
			setSpouseName(rSet.getString("spouseName"));
			setSpouseBornDate(rSet.getDate("spouseBornDate") + "");
			setSpouseID(rSet.getString("spouseID"));
			setSpouseUnit(rSet.getString("spouseUnit"));
			setSpouseJobTitle(rSet.getString("spouseJobTitle"));
			setSpouseUnitPhone(rSet.getString("spouseUnitPhone"));
			setStature(rSet.getString("stature"));
			setWeight(rSet.getString("weight"));
			setChildrenCondition(rSet.getString("childrenCondition"));
			setVehicle(rSet.getString("vehicle"));
			setFlag(rSet.getString("flag"));
			rtnValue = 0;
		} else {
			// Marks "no row found" for the caller. The object's fields are left exactly as they
			// were before the call.
			rtnValue = 100;
		}
		// The result set and statement are closed before returning so the pool is free for the
		// next prepared statement.
		rSet.close();
		idbpool.closePreparedStatement();
		return rtnValue;
	}
	
	/**
	 * Reads need no transaction, so this only opens a pool, delegates, and passes the 0 or 100
	 * code through.
	 */
	public int getInfo(String iEndorseNo, String iSerialNo) throws Exception {
		int rtnValue = 0;
		DbPool cndbpool = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
		cndbpool.open(dataSource);
		try {
			rtnValue = getInfo(cndbpool, iEndorseNo, iSerialNo);
			cndbpool.close();
		}
		catch (Exception e) {
			cndbpool.close();
			throw e;
		} finally {
			cndbpool.close();
		}
		return rtnValue;
	}
	
	public void open(String strSQL) {}
	public void fetch(int num) {}
	public void close() {}
	
	/**
	 * Counts rows matching a caller-supplied condition. strWhere is appended word for word after
	 * WHERE, so it must be a complete SQL condition such as "EndorseNo = 'E1'". Quotes inside
	 * values are the caller's responsibility, since nothing is bound as a parameter.
	 */
	public int getCount(DbPool idbpool, String strWhere) throws Exception{
		int count = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPinsuredNature WHERE ").append(strWhere).toString();
		ResultSet rSet = idbpool.query(strSQL);
		// COUNT(*) returns one row, and column 1 holds the count. If no row came back, count stays
		// 0.
		if(rSet.next()){
			count =  rSet.getInt(1);
			rSet.close();
		}
		return count;
	}
	
	/**
	 * Opens its own pool for a single count and returns the number from the pooled form.
	 */
	public int getCount(String strWhere) throws Exception{
		int n = 0;
		DbPool cndbpool = new DbPool();
		cndbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			n = getCount(cndbpool, strWhere);
			cndbpool.close();
		}catch(Exception e){
			cndbpool.close();
			throw e;
		}finally{
			cndbpool.close();
		}
		return n;
	}
	
	/**
	 * strSQL must be a full SELECT, run as given. The rows come back as PrpPinsuredNatureSchema
	 * objects in result order. Only SQLException and NamingException have catch blocks, but any
	 * other exception still reaches the finally and then the caller.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool cndbpool = new DbPool();
		cndbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(cndbpool, strSQL);
			cndbpool.close();
		}
		catch (SQLException e) {
			cndbpool.close();
			throw e;
		}
		catch (NamingException e) {
			cndbpool.close();
			throw e;
		} finally {
			cndbpool.close();
		}
		return v;
	}
	
	/**
	 * Builds a new PrpPinsuredNatureSchema for each row, using the same string conversions as
	 * getInfo (int NULL to "0", double to "1500.0" form, date NULL to "null"). Every listed column
	 * is read by name, so the query must select all of them, for example with SELECT *. An empty
	 * result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool idbpool, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		PrpPinsuredNatureSchema obj = null;
		ResultSet rSet = idbpool.query(strSQL);
		while (rSet.next()) {
			// A fresh object per row is required, because the Vector holds references. Reusing one
			// object would leave every element showing the last row.
			obj = new PrpPinsuredNatureSchema();
			obj.setEndorseNo(rSet.getString("endorseNo"));
			obj.setPolicyNo(rSet.getString("policyNo"));
			obj.setSerialNo(rSet.getInt("serialNo")+"");
			obj.setInsuredFlag(rSet.getString("insuredFlag"));
			obj.setSex(rSet.getString("sex"));
			obj.setAge(rSet.getInt("age") + "");
			obj.setBirthday(rSet.getDate("birthday") + "");
			obj.setHealth(rSet.getString("health"));
			obj.setJobTitle(rSet.getString("jobTitle"));
			obj.setLoacalWorkYears(rSet.getInt("loacalWorkYears") + "");
			obj.setEducation(rSet.getString("education"));
			obj.setTotalWorkYears(rSet.getInt("totalWorkYears") + "");
			obj.setUnit(rSet.getString("unit"));
			obj.setUnitPhoneNumber(rSet.getString("unitPhoneNumber"));
			obj.setUnitAddress(rSet.getString("unitAddress"));
			obj.setUnitPostCode(rSet.getString("unitPostCode"));
			obj.setUnitType(rSet.getString("unitType"));
			obj.setDutyLevel(rSet.getString("dutyLevel"));
			obj.setDutyType(rSet.getString("dutyType"));
			obj.setOccupationCode(rSet.getString("occupationCode"));
			obj.setHouseProperty(rSet.getString("houseProperty"));
			obj.setLocalPoliceStation(rSet.getString("localPoliceStation"));
			obj.setRoomAddress(rSet.getString("roomAddress"));
			obj.setRoomPostCode(rSet.getString("roomPostCode"));
			obj.setSelfMonthIncome(rSet.getDouble("selfMonthIncome") + "");
			obj.setFamilyMonthIncome(rSet.getDouble("familyMonthIncome") + "");
			obj.setIncomeSource(rSet.getString("incomeSource"));
			obj.setRoomPhone(rSet.getString("roomPhone"));
			obj.setMobile(rSet.getString("mobile"));
			obj.setFamilySumQuantity(rSet.getInt("familySumQuantity") + "");
			obj.setMarriage(rSet.getString("marriage"));
			obj.setSpouseName(rSet.getString("spouseName"));
			obj.setSpouseBornDate(rSet.getDate("spouseBornDate") + "");
			obj.setSpouseID(rSet.getString("spouseID"));
			obj.setSpouseUnit(rSet.getString("spouseUnit"));
			obj.setSpouseJobTitle(rSet.getString("spouseJobTitle"));
			obj.setSpouseUnitPhone(rSet.getString("spouseUnitPhone"));
			obj.setStature(rSet.getString("stature"));
			obj.setWeight(rSet.getString("weight"));
			obj.setChildrenCondition(rSet.getString("childrenCondition"));
			obj.setVehicle(rSet.getString("vehicle"));
			obj.setFlag(rSet.getString("flag"));
			v.add(obj);
		}
		rSet.close();
		return v;
	}
	
	/**
	 * Returns every row of one endorsement, one element per SerialNo, in the order the database
	 * returns them. The parameter is bound rather than concatenated, and no matches gives an empty
	 * Vector.
	 */
	public Vector findByEndorseNo(DbPool idbpool, String iEndorseNo) throws Exception {
		Vector v = new Vector();
		PrpPinsuredNatureSchema obj = null;
		String strSQL = " Select * From PrpPinsuredNature Where EndorseNo = ?";
		idbpool.prepareStatement(strSQL);
		idbpool.setString(1, iEndorseNo);
		ResultSet rSet = idbpool.executePreparedQuery();
		while (rSet.next()) {
			obj = new PrpPinsuredNatureSchema();
			obj.setEndorseNo(rSet.getString("endorseNo"));
			obj.setPolicyNo(rSet.getString("policyNo"));
			obj.setSerialNo(rSet.getInt("serialNo")+"");
			obj.setInsuredFlag(rSet.getString("insuredFlag"));
			obj.setSex(rSet.getString("sex"));
			obj.setAge(rSet.getInt("age") + "");
			obj.setBirthday(rSet.getDate("birthday") + "");
			obj.setHealth(rSet.getString("health"));
			obj.setJobTitle(rSet.getString("jobTitle"));
			obj.setLoacalWorkYears(rSet.getInt("loacalWorkYears") + "");
			obj.setEducation(rSet.getString("education"));
			obj.setTotalWorkYears(rSet.getInt("totalWorkYears") + "");
			obj.setUnit(rSet.getString("unit"));
			obj.setUnitPhoneNumber(rSet.getString("unitPhoneNumber"));
			obj.setUnitAddress(rSet.getString("unitAddress"));
			obj.setUnitPostCode(rSet.getString("unitPostCode"));
			obj.setUnitType(rSet.getString("unitType"));
			obj.setDutyLevel(rSet.getString("dutyLevel"));
			obj.setDutyType(rSet.getString("dutyType"));
			obj.setOccupationCode(rSet.getString("occupationCode"));
			obj.setHouseProperty(rSet.getString("houseProperty"));
			obj.setLocalPoliceStation(rSet.getString("localPoliceStation"));
			obj.setRoomAddress(rSet.getString("roomAddress"));
			obj.setRoomPostCode(rSet.getString("roomPostCode"));
			obj.setSelfMonthIncome(rSet.getDouble("selfMonthIncome") + "");
			obj.setFamilyMonthIncome(rSet.getDouble("familyMonthIncome") + "");
			obj.setIncomeSource(rSet.getString("incomeSource"));
			obj.setRoomPhone(rSet.getString("roomPhone"));
			obj.setMobile(rSet.getString("mobile"));
			obj.setFamilySumQuantity(rSet.getInt("familySumQuantity") + "");
			obj.setMarriage(rSet.getString("marriage"));
			obj.setSpouseName(rSet.getString("spouseName"));
			obj.setSpouseBornDate(rSet.getDate("spouseBornDate") + "");
			obj.setSpouseID(rSet.getString("spouseID"));
			obj.setSpouseUnit(rSet.getString("spouseUnit"));
			obj.setSpouseJobTitle(rSet.getString("spouseJobTitle"));
			obj.setSpouseUnitPhone(rSet.getString("spouseUnitPhone"));
			obj.setStature(rSet.getString("stature"));
			obj.setWeight(rSet.getString("weight"));
			obj.setChildrenCondition(rSet.getString("childrenCondition"));
			obj.setVehicle(rSet.getString("vehicle"));
			obj.setFlag(rSet.getString("flag"));
			v.add(obj);
		}
		rSet.close();
		// The statement is closed after the loop, because the rows are read through it until the
		// result set is exhausted.
		idbpool.closePreparedStatement();
		return v;
	}
	
	public static void main(String[] args) {}
}
