/*
 * Reads and writes rows of the PrpCPinsuredNatureTg table, using the field values held by the
 * inherited schema object. Each operation comes in two forms: one runs its SQL on a DbPool the
 * caller supplies and leaves transactions and closing to that caller, and the other opens its own
 * pool from the DDCCDATASOURCE property, runs the first form, and closes the pool. insert and
 * update bind this object's getters to statement parameters, and getInfo loads one row back into
 * this object. findByConditions turns any caller query into a Vector of new
 * PrpCPinsuredNatureSchema objects. Rows are located by PolicyNo together with SerialNo.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schematg.PrpCPinsuredNatureTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Declares no fields of its own; every value it writes or loads goes through the getters and
 * setters of PrpCPinsuredNatureTgSchema.
 */
public class DBPrpCPinsuredNatureTg extends PrpCPinsuredNatureTgSchema {
	/**
	 * Binds 41 values in exactly the order of the column list, with index advancing after each
	 * one. Adding or moving a column means changing the column list, the placeholder string and
	 * the setter sequence together, or values land in the wrong columns. The caller owns the
	 * transaction and the pool.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCPinsuredNatureTg("
				+ " PolicyNo, SerialNo, InsuredFlag, Sex, Age, Birthday, "
				+ " Health, JobTitle, LoacalWorkYears, Education, "
				+ " TotalWorkYears, Unit, UnitPhoneNumber, UnitAddress, UnitPostCode, "
				+ " UnitType, DutyLevel, DutyType, OccupationCode, HouseProperty, "
				+ " LocalPoliceStation, RoomAddress, RoomPostCode, SelfMonthIncome, FamilyMonthIncome, "
				+ " IncomeSource, RoomPhone, Mobile, FamilySumQuantity, Marriage, "
				+ " SpouseName, SpouseBornDate, SpouseID, SpouseUnit, SpouseJobTitle, "
				+ " SpouseUnitPhone, Stature, Weight, ChildrenCondition, "
				+ " Vehicle, Flag) "
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		// The statement must be prepared before any setter runs, because the setters fill the
		// parameters of this prepared statement.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		// The setter chosen for each value (setLong, setDateTime, setDouble, setInt) decides the
		// SQL type bound, so it has to agree with that column's type in the table.
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getInsuredFlag());
		dbpool.setString(index++, getSex());
		dbpool.setLong(index++, getAge());
		dbpool.setDateTime(index++, getBirthday());
		dbpool.setString(index++, getHealth());
		dbpool.setString(index++, getJobTitle());
		dbpool.setLong(index++, getLoacalWorkYears());
		dbpool.setString(index++, getEducation());
		dbpool.setLong(index++, getTotalWorkYears());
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
		dbpool.setDouble(index++, getSelfMonthIncome());
		dbpool.setDouble(index++, getFamilyMonthIncome());
		dbpool.setString(index++, getIncomeSource());
		dbpool.setString(index++, getRoomPhone());
		dbpool.setString(index++, getMobile());
		dbpool.setLong(index++, getFamilySumQuantity());
		dbpool.setString(index++, getMarriage());
		dbpool.setString(index++, getSpouseName());
		dbpool.setDateTime(index++, getSpouseBornDate());
		dbpool.setString(index++, getSpouseID());
		dbpool.setString(index++, getSpouseUnit());
		dbpool.setString(index++, getSpouseJobTitle());
		dbpool.setString(index++, getSpouseUnitPhone());
		dbpool.setInt(index++, getStature());
		dbpool.setDouble(index++, getWeight());
		dbpool.setString(index++, getChildrenCondition());
		dbpool.setString(index++, getVehicle());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) inside its own transaction. A failure rolls back and rethrows the same
	 * exception, so the caller sees the original error and no partial row is committed.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// open is called before the try block, so if opening fails the exception propagates
		// without a rollback and without any of the close calls below.
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block runs on every path, after the close already made in try or catch,
			// so close is called twice on each path.
			dbpool.close();
		}
	}

	/**
	 * Both key values are written as quoted text, SerialNo included. String.valueOf turns a null
	 * argument into the text null, so a null policyNo matches the literal 'null' instead of being
	 * rejected. As an example, a policyNo of O'Brien becomes 'O''Brien' inside the statement.
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception {
		// quotes are doubled so the values cannot leave the SQL string literals
		String strSQL = " Delete From PrpCPinsuredNatureTg" 
				+ " Where PolicyNo = " + "'" + String.valueOf(policyNo).replace("'", "''") + "'"
				+ " And SerialNo = " + "'" + String.valueOf(serialNo).replace("'", "''") + "'";

		dbpool.delete(strSQL);
	}

	/**
	 * Runs delete(DbPool, ...) in its own transaction, with the same rollback, rethrow and closing
	 * pattern as insert().
	 */
	public void delete(String policyNo, String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Rewrites all 41 columns from this object, including PolicyNo and SerialNo. The WHERE clause
	 * uses the same current key values, so the matched row's key is only set to itself, and a
	 * row's key cannot be changed through this method. If no row has that key, nothing is updated.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCPinsuredNatureTg Set"
				+ " PolicyNo = ?, SerialNo = ?, InsuredFlag = ?,"
				+ " Sex = ?, Age = ?, Birthday = ?,"
				+ " Health = ?, JobTitle = ?, LoacalWorkYears = ?, Education = ?,"
				+ " TotalWorkYears = ?, Unit = ?, UnitPhoneNumber = ?, UnitAddress = ?, UnitPostCode = ?,"
				+ " UnitType = ?, DutyLevel = ?,DutyType = ?, OccupationCode = ?, HouseProperty = ?, "
				+ " LocalPoliceStation = ?, RoomAddress = ?, RoomPostCode = ?, "
				+ " SelfMonthIncome = ?, FamilyMonthIncome = ?, "
				+ " IncomeSource = ?, RoomPhone = ?, Mobile = ?, "
				+ " FamilySumQuantity = ?, Marriage = ?, "
				+ " SpouseName = ?, SpouseBornDate = ?, SpouseID = ?, "
				+ " SpouseUnit = ?, SpouseJobTitle = ?, SpouseUnitPhone = ?, "
				+ " Stature = ?, Weight = ?, "
				+ " ChildrenCondition= ?,Vehicle = ?, "
				+ " Flag = ?"
				+ " Where PolicyNo = ?"
				+ " And SerialNo = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		// Parameters 1 to 41 follow the SET list in the same order that insert uses, so the two
		// setter sequences can be checked against each other.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getInsuredFlag());
		dbpool.setString(index++, getSex());
		dbpool.setLong(index++, getAge());
		dbpool.setDateTime(index++, getBirthday());
		dbpool.setString(index++, getHealth());
		dbpool.setString(index++, getJobTitle());
		dbpool.setLong(index++, getLoacalWorkYears());
		dbpool.setString(index++, getEducation());
		dbpool.setLong(index++, getTotalWorkYears());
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
		dbpool.setDouble(index++, getSelfMonthIncome());
		dbpool.setDouble(index++, getFamilyMonthIncome());
		dbpool.setString(index++, getIncomeSource());
		dbpool.setString(index++, getRoomPhone());
		dbpool.setString(index++, getMobile());
		dbpool.setLong(index++, getFamilySumQuantity());
		dbpool.setString(index++, getMarriage());
		dbpool.setString(index++, getSpouseName());
		dbpool.setDateTime(index++, getSpouseBornDate());
		dbpool.setString(index++, getSpouseID());
		dbpool.setString(index++, getSpouseUnit());
		dbpool.setString(index++, getSpouseJobTitle());
		dbpool.setString(index++, getSpouseUnitPhone());
		dbpool.setInt(index++, getStature());
		dbpool.setDouble(index++, getWeight());
		dbpool.setString(index++, getChildrenCondition());
		dbpool.setString(index++, getVehicle());
		dbpool.setString(index++, getFlag());
		// Parameters 42 and 43 bind the WHERE key, and they must stay after the SET values because
		// the placeholders are numbered in textual order.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs update(DbPool) in its own transaction and rolls back and rethrows on failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Returns 0 when a row was found and loaded into this object, and 100 when none matched. Only
	 * the first row is read, even if several share the key. The key values are quoted and escaped
	 * in the same way as in delete.
	 */
	public int getInfo(DbPool dbpool, String policyNo,String serialNo) throws Exception {
		int intResult = 0;

		// quotes are doubled so the values cannot leave the SQL string literals
		String strSQL = " Select * From PrpCPinsuredNatureTg"
				+ " Where PolicyNo = " + "'" + String.valueOf(policyNo).replace("'", "''") + "'"
				+ " And SerialNo = " + "'" + String.valueOf(serialNo).replace("'", "''") + "'";

		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));
			// Numeric columns are read with getInt or getDouble and turned into strings. A SQL
			// NULL reads as 0, so it becomes "0" and cannot be told apart from a stored zero.
			this.setSerialNo(rs.getInt("serialNo") + "");
			this.setInsuredFlag(rs.getString("insuredFlag"));
			this.setSex(rs.getString("sex"));
			this.setAge(rs.getInt("age") + "");
			// getDate gives a java.sql.Date, whose text form is yyyy-mm-dd, for example
			// 1980-05-17. A NULL date concatenates to the text "null" rather than a null
			// reference.
			this.setBirthday(rs.getDate("birthday") + "");
			this.setHealth(rs.getString("health"));
			this.setJobTitle(rs.getString("jobTitle"));
			this.setLoacalWorkYears(rs.getInt("loacalWorkYears") + "");
			this.setEducation(rs.getString("education"));
			this.setTotalWorkYears(rs.getInt("totalWorkYears") + "");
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
			// getDouble always yields a decimal form, so a stored 5000 comes back as "5000.0".
			this.setSelfMonthIncome(rs.getDouble("selfMonthIncome") + "");
			this.setFamilyMonthIncome(rs.getDouble("familyMonthIncome") + "");
			this.setIncomeSource(rs.getString("incomeSource"));
			this.setRoomPhone(rs.getString("roomPhone"));
			this.setMobile(rs.getString("mobile"));
			this.setFamilySumQuantity(rs.getInt("familySumQuantity") + "");
			this.setMarriage(rs.getString("marriage"));
			this.setSpouseName(rs.getString("spouseName"));
			this.setSpouseBornDate(rs.getDate("spouseBornDate") + "");
			this.setSpouseID(rs.getString("spouseID"));
			this.setSpouseUnit(rs.getString("spouseUnit"));
			this.setSpouseJobTitle(rs.getString("spouseJobTitle"));
			this.setSpouseUnitPhone(rs.getString("spouseUnitPhone"));
			// Stature and weight are read as strings here, while insert and update bind them with
			// setInt and setDouble.
			this.setStature(rs.getString("stature"));
			this.setWeight(rs.getString("weight"));
			this.setChildrenCondition(rs.getString("ChildrenCondition"));
			this.setVehicle(rs.getString("vehicle"));
			this.setFlag(rs.getString("flag"));
		} else {
			// When no row matches, 100 is returned and this object's fields are left exactly as
			// they were, so the caller must check the result before trusting them.
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * Reads without a transaction, since it only runs a query. The result code from
	 * getInfo(DbPool, ...) is passed through unchanged.
	 */
	public int getInfo(String policyNo,String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo,serialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {

	}

	public void fetch(int intFetch) {

	}

	public void close() {

	}

	/**
	 * strWhere is appended verbatim after WHERE, with no quoting or escaping, so it must be a
	 * complete SQL condition. The assembled statement is then passed through
	 * SqlUtils.getWherePartForGetCount before it is run.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpCPinsuredNatureTg WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);

		// COUNT(*) normally returns a single row. If no row comes back, the method returns 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool for a single count query and closes it on every path.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = getCount(dbpool, strWhere);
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
	 * Only SQLException and NamingException have their own catch blocks. Any other exception still
	 * passes through the finally block, which closes the pool before the exception leaves the
	 * method.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			v = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex1) {
			dbpool.close();
			throw ex1;
		} catch (NamingException ex2) {
			dbpool.close();
			throw ex2;
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * Runs the caller's complete SQL statement as given. The statement must return every column
	 * read below, because each column is looked up by name, and a missing one raises SQLException.
	 * Each row becomes a new PrpCPinsuredNatureSchema, not an instance of this class, and rows are
	 * added in query order. A query with no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector v = new Vector();
		PrpCPinsuredNatureSchema tPrpCInsuredNatureSchema = null;

		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A fresh object is created for every row, so each element of the Vector is
			// independent and later rows do not overwrite earlier ones.
			tPrpCInsuredNatureSchema = new PrpCPinsuredNatureSchema();
			tPrpCInsuredNatureSchema.setPolicyNo(rs.getString("policyNo"));
			// The same string conversions as in getInfo apply here, so NULL numbers become "0" and
			// NULL dates become "null".
			tPrpCInsuredNatureSchema.setSerialNo(rs.getInt("serialNo") + "");
			tPrpCInsuredNatureSchema
					.setInsuredFlag(rs.getString("insuredFlag"));
			tPrpCInsuredNatureSchema.setSex(rs.getString("sex"));
			tPrpCInsuredNatureSchema.setAge(rs.getInt("age") + "");
			tPrpCInsuredNatureSchema.setBirthday(rs.getDate("birthday") + "");
			tPrpCInsuredNatureSchema.setHealth(rs.getString("health"));
			tPrpCInsuredNatureSchema.setJobTitle(rs.getString("jobTitle"));
			tPrpCInsuredNatureSchema.setLoacalWorkYears(rs
					.getInt("loacalWorkYears") + "");
			tPrpCInsuredNatureSchema.setEducation(rs.getString("education"));
			tPrpCInsuredNatureSchema.setTotalWorkYears(rs
					.getInt("totalWorkYears") + "");
			tPrpCInsuredNatureSchema.setUnit(rs.getString("unit"));
			tPrpCInsuredNatureSchema.setUnitPhoneNumber(rs
					.getString("unitPhoneNumber"));
			tPrpCInsuredNatureSchema.setUnitAddress(rs.getString("unitAddress"));
			tPrpCInsuredNatureSchema.setUnitPostCode(rs
					.getString("unitPostCode"));
			tPrpCInsuredNatureSchema.setUnitType(rs.getString("unitType"));
			tPrpCInsuredNatureSchema.setDutyLevel(rs.getString("dutyLevel"));
			tPrpCInsuredNatureSchema.setDutyType(rs.getString("dutyType"));
			tPrpCInsuredNatureSchema.setOccupationCode(rs.getString("occupationCode"));
			tPrpCInsuredNatureSchema.setHouseProperty(rs.getString("houseProperty"));
			tPrpCInsuredNatureSchema.setLocalPoliceStation(rs.getString("localPoliceStation"));
			tPrpCInsuredNatureSchema.setRoomAddress(rs.getString("roomAddress"));
			tPrpCInsuredNatureSchema.setRoomPostCode(rs.getString("roomPostCode"));
			tPrpCInsuredNatureSchema.setSelfMonthIncome(rs.getDouble("selfMonthIncome")+"");
			tPrpCInsuredNatureSchema.setFamilyMonthIncome(rs.getDouble("familyMonthIncome")+"");
			tPrpCInsuredNatureSchema.setIncomeSource(rs.getString("incomeSource"));
			tPrpCInsuredNatureSchema.setRoomPhone(rs.getString("roomPhone"));
			tPrpCInsuredNatureSchema.setMobile(rs.getString("mobile"));
			tPrpCInsuredNatureSchema.setFamilySumQuantity(rs.getInt("familySumQuantity")+"");
			tPrpCInsuredNatureSchema.setMarriage(rs.getString("marriage"));
			tPrpCInsuredNatureSchema.setSpouseName(rs.getString("spouseName"));
			tPrpCInsuredNatureSchema.setSpouseBornDate(rs.getDate("spouseBornDate") + "");
			tPrpCInsuredNatureSchema.setSpouseID(rs.getString("spouseID"));
			tPrpCInsuredNatureSchema.setSpouseUnit(rs.getString("spouseUnit"));
			tPrpCInsuredNatureSchema.setSpouseJobTitle(rs.getString("spouseJobTitle"));
			tPrpCInsuredNatureSchema.setSpouseUnitPhone(rs.getString("spouseUnitPhone"));
			tPrpCInsuredNatureSchema.setFlag(rs.getString("flag"));
			tPrpCInsuredNatureSchema.setStature(rs.getString("stature"));
			tPrpCInsuredNatureSchema.setWeight(rs.getString("weight"));
			tPrpCInsuredNatureSchema.setChildrenCondition(rs.getString("ChildrenCondition"));
			tPrpCInsuredNatureSchema.setVehicle(rs.getString("vehicle"));
			v.add(tPrpCInsuredNatureSchema);
		}
		rs.close();
		return v;
	}

	public static void main(String[] arg1) {
	}
}
