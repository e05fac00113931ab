/*
 * Reads and writes rows of the PrpCPinsuredNature table, one record per row keyed by PolicyNo and
 * SerialNo, using the field values inherited from PrpCPinsuredNatureSchema. Each operation comes
 * in two forms. One takes a caller's DbPool, so several calls can share a connection and
 * transaction. The other opens its own pool on the data source named by the DDCCDATASOURCE setting
 * and delegates to the first. Insert and update bind the object's fields as statement parameters,
 * while delete, getInfo and getCount build the SQL text directly, and reads turn numeric and date
 * columns back into strings before passing them to the setters.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance holds one record's values in the inherited schema fields. insert and update write
 * those fields to the table, and getInfo overwrites them from the table.
 */
public class DBPrpCPinsuredNature extends PrpCPinsuredNatureSchema {
	public DBPrpCPinsuredNature() {
	}

	// doubles single quotes so a value cannot end the SQL string literal it is placed in
	private static String escapeSql(String value) {
		// A null value passes through as null, and StringBuilder.append then writes it as the four
		// letters null inside the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * The column list and the placeholders both number 41. The setter calls below must follow the
	 * column order exactly, because index++ hands out positions 1 through 41 in call order. Adding
	 * a column means adding its name, a ? and a setter call at the same spot in all three.
	 */
	public void insert(DbPool dbPool) throws Exception {
		String strSQL = " Insert Into PrpCPinsuredNature( "
				+ "PolicyNo, SerialNo, InsuredFlag, Sex, Age, "
				+ "Birthday, Health, JobTitle, LoacalWorkYears, Education, "
				+ "TotalWorkYears, Unit, UnitPhoneNumber, UnitAddress, UnitPostCode, "
				+ "UnitType, DutyLevel, DutyType, OccupationCode, HouseProperty, "
				+ "LocalPoliceStation, RoomAddress, RoomPostCode, SelfMonthIncome, FamilyMonthIncome, "
				+ "IncomeSource, RoomPhone, Mobile, FamilySumQuantity, Marriage, "
				+ "SpouseName, SpouseBornDate, SpouseID, SpouseUnit, SpouseJobTitle, "
				+ "SpouseUnitPhone, Stature, Weight, ChildrenCondition, Vehicle, Flag) "
				+ "values(?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?)";
		int index = 1;
		dbPool.prepareStatement(strSQL);
		dbPool.setString(index++, getPolicyNo());
		dbPool.setLong(index++, getSerialNo());
		dbPool.setString(index++, getInsuredFlag());
		dbPool.setString(index++, getSex());
		dbPool.setLong(index++, getAge());
		dbPool.setDateTime(index++, getBirthday());
		dbPool.setString(index++, getHealth());
		dbPool.setString(index++, getJobTitle());
		dbPool.setLong(index++, getLoacalWorkYears());
		dbPool.setString(index++, getEducation());

		dbPool.setLong(index++, getTotalWorkYears());
		dbPool.setString(index++, getUnit());
		dbPool.setString(index++, getUnitPhoneNumber());
		dbPool.setString(index++, getUnitAddress());
		dbPool.setString(index++, getUnitPostCode());
		dbPool.setString(index++, getUnitType());
		dbPool.setString(index++, getDutyLevel());
		dbPool.setString(index++, getDutyType());
		dbPool.setString(index++, getOccupationCode());
		dbPool.setString(index++, getHouseProperty());

		dbPool.setString(index++, getLocalPoliceStation());
		dbPool.setString(index++, getRoomAddress());
		dbPool.setString(index++, getRoomPostCode());
		dbPool.setDouble(index++, getSelfMonthIncome());
		dbPool.setDouble(index++, getFamilyMonthIncome());
		dbPool.setString(index++, getIncomeSource());
		dbPool.setString(index++, getRoomPhone());
		dbPool.setString(index++, getMobile());
		dbPool.setLong(index++, getFamilySumQuantity());
		dbPool.setString(index++, getMarriage());

		dbPool.setString(index++, getSpouseName());
		dbPool.setDateTime(index++, getSpouseBornDate());
		dbPool.setString(index++, getSpouseID());
		dbPool.setString(index++, getSpouseUnit());
		dbPool.setString(index++, getSpouseJobTitle());
		dbPool.setString(index++, getSpouseUnitPhone());
		dbPool.setInt(index++, getStature());
		dbPool.setDouble(index++, getWeight());
		dbPool.setString(index++, getChildrenCondition());
		dbPool.setString(index++, getVehicle());
		dbPool.setString(index++, getFlag());
		// Runs inside whatever transaction the supplied pool has open; committing is left to the
		// caller or to the no-argument overload.
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Opens a private pool and wraps the single insert in its own transaction. On success it
	 * commits. On any exception it rolls back and rethrows the same exception. The finally block
	 * closes the pool on both paths.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			insert(dbPool);

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Key values are placed inside quoted literals after escapeSql, so a policy number AB'C
	 * becomes 'AB''C'. SerialNo is also compared as a quoted text literal here, while insert and
	 * update bind it with setLong.
	 */
	public void delete(DbPool dbPool, String policyNo, String serialNo)
			throws Exception {
		String strSQL = new StringBuilder()
				.append(
						" Delete From PrpCPinsuredNature Where PolicyNo = '")
				.append(escapeSql(policyNo)).append("'").append(" And SerialNo = ")
				.append("'").append(escapeSql(serialNo)).append("'").toString();
		dbPool.delete(strSQL);
	}

	/**
	 * Same open, begin, then commit or roll back and rethrow sequence as insert(), around a single
	 * delete.
	 */
	public void delete(String policyNo, String serialNo) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			delete(dbPool, policyNo, serialNo);

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Binds 43 parameters: the 41 SET values in the same order as insert, then PolicyNo and
	 * SerialNo again for the WHERE clause. Both pairs come from the same getters, so the key
	 * columns are written back unchanged. The row updated is the one matching this object's
	 * current key, so changing a key field before the call targets a different row.
	 */
	public void update(DbPool dbPool) throws Exception {
		String strSQL = " Update PrpCPinsuredNature Set "
				+ "PolicyNo = ?, SerialNo = ?, InsuredFlag = ?, Sex = ?, Age = ?, "
				+ "Birthday = ?, Health = ?, JobTitle = ?, LoacalWorkYears = ?, Education = ?, "
				+ "TotalWorkYears = ?, Unit = ?, UnitPhoneNumber = ?, UnitAddress = ?, UnitPostCode = ?, "
				+ "UnitType = ?, DutyLevel = ?, DutyType = ?, OccupationCode = ?, HouseProperty = ?, "
				+ "LocalPoliceStation = ?, RoomAddress = ?, RoomPostCode = ?, SelfMonthIncome = ?, FamilyMonthIncome = ?,"
				+ " IncomeSource = ?, RoomPhone = ?, Mobile = ?, FamilySumQuantity = ?, Marriage = ?, "
				+ "SpouseName = ?, SpouseBornDate = ?, SpouseID = ?, SpouseUnit = ?, SpouseJobTitle = ?, "
				+ "SpouseUnitPhone = ?, Stature = ?, Weight = ?, ChildrenCondition= ?, Vehicle = ?,"
				+ " Flag = ? Where PolicyNo = ?" + " And SerialNo = ?";
		int index = 1;
		dbPool.prepareStatement(strSQL);
		dbPool.setString(index++, getPolicyNo());
		dbPool.setLong(index++, getSerialNo());
		dbPool.setString(index++, getInsuredFlag());
		dbPool.setString(index++, getSex());
		dbPool.setLong(index++, getAge());

		dbPool.setDateTime(index++, getBirthday());
		dbPool.setString(index++, getHealth());
		dbPool.setString(index++, getJobTitle());
		dbPool.setLong(index++, getLoacalWorkYears());
		dbPool.setString(index++, getEducation());

		dbPool.setLong(index++, getTotalWorkYears());
		dbPool.setString(index++, getUnit());
		dbPool.setString(index++, getUnitPhoneNumber());
		dbPool.setString(index++, getUnitAddress());
		dbPool.setString(index++, getUnitPostCode());

		dbPool.setString(index++, getUnitType());
		dbPool.setString(index++, getDutyLevel());
		dbPool.setString(index++, getDutyType());
		dbPool.setString(index++, getOccupationCode());
		dbPool.setString(index++, getHouseProperty());

		dbPool.setString(index++, getLocalPoliceStation());
		dbPool.setString(index++, getRoomAddress());
		dbPool.setString(index++, getRoomPostCode());
		dbPool.setDouble(index++, getSelfMonthIncome());
		dbPool.setDouble(index++, getFamilyMonthIncome());

		dbPool.setString(index++, getIncomeSource());
		dbPool.setString(index++, getRoomPhone());
		dbPool.setString(index++, getMobile());
		dbPool.setLong(index++, getFamilySumQuantity());
		dbPool.setString(index++, getMarriage());

		dbPool.setString(index++, getSpouseName());
		dbPool.setDateTime(index++, getSpouseBornDate());
		dbPool.setString(index++, getSpouseID());
		dbPool.setString(index++, getSpouseUnit());
		dbPool.setString(index++, getSpouseJobTitle());

		dbPool.setString(index++, getSpouseUnitPhone());
		dbPool.setInt(index++, getStature());
		dbPool.setDouble(index++, getWeight());
		dbPool.setString(index++, getChildrenCondition());
		dbPool.setString(index++, getVehicle());

		dbPool.setString(index++, getFlag());
		// Positions 42 and 43 fill the WHERE clause.
		dbPool.setString(index++, getPolicyNo());
		dbPool.setLong(index++, getSerialNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as insert(): begin, update, commit; on failure roll back and
	 * rethrow; the finally block closes the pool.
	 */
	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			update(dbPool);

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Loads the first matching row into this object's own fields and returns 0. When no row
	 * matches it returns 100 and the fields keep their previous values.
	 */
	public int getInfo(DbPool dbPool, String policyNo, String serialNo)
			throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder()
				.append(
						" Select * From PrpCPinsuredNature Where PolicyNo = '")
				.append(escapeSql(policyNo)).append("'").append(" And SerialNo = ")
				.append("'").append(escapeSql(serialNo)).append("'").toString();
		// Only the first row is read, even if the result holds more than one.
		ResultSet resultSet = dbPool.query(strSQL);

		// execute
		if (resultSet.next()) {
			// set all the properties
			setPolicyNo(resultSet.getString("policyNo"));
			// Integer columns come back through getInt and are rendered as text, so 7 becomes "7".
			// JDBC's getInt returns 0 for SQL NULL, so a NULL column becomes "0" rather than an
			// empty value.
			setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo"))
					.toString());
			setInsuredFlag(resultSet.getString("insuredFlag"));
			setSex(resultSet.getString("sex"));
			setAge(new StringBuilder().append(resultSet.getInt("age"))
					.toString());

			// java.sql.Date prints as yyyy-mm-dd, so a date of 1980-05-01 becomes "1980-05-01". A
			// NULL date comes back from getDate as null and is appended as the text "null".
			setBirthday(new StringBuilder().append(resultSet.getDate("birthday"))
					.toString());
			setHealth(resultSet.getString("health"));
			setJobTitle(resultSet.getString("jobTitle"));
			setLoacalWorkYears(new StringBuilder().append(
					resultSet.getInt("loacalWorkYears")).toString());
			setEducation(resultSet.getString("education"));

			setTotalWorkYears(new StringBuilder().append(
					resultSet.getInt("totalWorkYears")).toString());
			setUnit(resultSet.getString("unit"));
			setUnitPhoneNumber(resultSet.getString("unitPhoneNumber"));
			setUnitAddress(resultSet.getString("unitAddress"));
			setUnitPostCode(resultSet.getString("unitPostCode"));

			setUnitType(resultSet.getString("unitType"));
			setDutyLevel(resultSet.getString("dutyLevel"));
			setDutyType(resultSet.getString("dutyType"));
			setOccupationCode(resultSet.getString("occupationCode"));
			setHouseProperty(resultSet.getString("houseProperty"));

			setLocalPoliceStation(resultSet.getString("localPoliceStation"));
			setRoomAddress(resultSet.getString("roomAddress"));
			setRoomPostCode(resultSet.getString("roomPostCode"));
			// Doubles are printed with Java's default double formatting, so an income of 1500
			// reads back as "1500.0".
			setSelfMonthIncome(new StringBuilder().append(
					resultSet.getDouble("selfMonthIncome")).toString());
			setFamilyMonthIncome(new StringBuilder().append(
					resultSet.getDouble("familyMonthIncome")).toString());

			setIncomeSource(resultSet.getString("incomeSource"));
			setRoomPhone(resultSet.getString("roomPhone"));
			setMobile(resultSet.getString("mobile"));
			setFamilySumQuantity(new StringBuilder().append(
					resultSet.getInt("familySumQuantity")).toString());
			setMarriage(resultSet.getString("marriage"));

			setSpouseName(resultSet.getString("spouseName"));
			setSpouseBornDate(new StringBuilder().append(
					resultSet.getDate("spouseBornDate")).toString());
			setSpouseID(resultSet.getString("spouseID"));
			setSpouseUnit(resultSet.getString("spouseUnit"));
			setSpouseJobTitle(resultSet.getString("spouseJobTitle"));

			setSpouseUnitPhone(resultSet.getString("spouseUnitPhone"));
			// Stature and weight are read straight as strings, while insert and update bind them
			// with setInt and setDouble.
			setStature(resultSet.getString("stature"));
			setWeight(resultSet.getString("weight"));
			setChildrenCondition(resultSet.getString("ChildrenCondition"));
			setVehicle(resultSet.getString("vehicle"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			// 100 signals that no row matched the key.
			intResult = 100;
		}
		resultSet.close();

		return intResult;
	}

	/**
	 * Only reads, so no transaction is opened. The finally block closes the pool whether the
	 * lookup succeeds or throws.
	 */
	public int getInfo(String policyNo, String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {

			intResult = getInfo(dbPool, policyNo, serialNo);

			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}

		return intResult;
	}

	/**
	 * open, fetch and close have empty bodies, so calling them has no effect.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int max) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete condition such as
	 * PolicyNo = 'X'. The assembled text is passed through SqlUtils.getWherePartForGetCount, and
	 * the string it returns is what runs.
	 */
	public int getCount(DbPool dbPool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder().append(
				" SELECT COUNT(*) FROM PrpCPinsuredNature WHERE ").append(
				strWhere).toString();

		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbPool.query(strSQL);

		// If the query yields no row, the count stays 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		return intCount;
	}

	/**
	 * Read-only wrapper: no transaction. The finally block closes the pool after success or error.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbPool, strWhere);

			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}

		return intCount;
	}

	/**
	 * SQLException and NamingException are caught to close the pool and rethrow. Any other
	 * exception from the inner call still passes through the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbPool, strSQL);

			dbPool.close();
		} catch (SQLException sqle) {
			dbPool.close();
			throw sqle;
		} catch (NamingException ne) {
			dbPool.close();
			throw ne;
		} finally {
			dbPool.close();
		}

		return vector;
	}

	/**
	 * Runs the caller's complete SQL exactly as given, so it must return every column read below
	 * by name; a Select * on PrpCPinsuredNature does. Rows are added to the Vector in result
	 * order, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCPinsuredNatureSchema prpCinsuredNatureSchema = null;

		ResultSet resultSet = dbPool.query(strSQL);

		while (resultSet.next()) {
			// A new plain schema object per row keeps the Vector's entries independent. The
			// entries are not DBPrpCPinsuredNature instances, so they carry none of this class's
			// database methods.
			prpCinsuredNatureSchema = new PrpCPinsuredNatureSchema();
			// set all the properties
			prpCinsuredNatureSchema.setPolicyNo(resultSet
					.getString("policyNo"));
			// The same text conversions as getInfo apply here: NULL integers become "0", doubles
			// gain a ".0", and NULL dates become "null".
			prpCinsuredNatureSchema.setSerialNo(new StringBuilder().append(
					resultSet.getInt("serialNo")).toString());
			prpCinsuredNatureSchema.setInsuredFlag(resultSet
					.getString("insuredFlag"));
			prpCinsuredNatureSchema.setSex(resultSet.getString("sex"));
			prpCinsuredNatureSchema.setAge(new StringBuilder().append(
					resultSet.getInt("age")).toString());

			prpCinsuredNatureSchema.setBirthday(new StringBuilder().append(
					resultSet.getDate("birthday")).toString());
			prpCinsuredNatureSchema.setHealth(resultSet.getString("health"));
			prpCinsuredNatureSchema.setJobTitle(resultSet
					.getString("jobTitle"));
			prpCinsuredNatureSchema.setLoacalWorkYears(new StringBuilder()
					.append(resultSet.getInt("loacalWorkYears")).toString());
			prpCinsuredNatureSchema.setEducation(resultSet
					.getString("education"));

			prpCinsuredNatureSchema.setTotalWorkYears(new StringBuilder()
					.append(resultSet.getInt("totalWorkYears")).toString());
			prpCinsuredNatureSchema.setUnit(resultSet.getString("unit"));
			prpCinsuredNatureSchema.setUnitPhoneNumber(resultSet
					.getString("unitPhoneNumber"));
			prpCinsuredNatureSchema.setUnitAddress(resultSet
					.getString("unitAddress"));
			prpCinsuredNatureSchema.setUnitPostCode(resultSet
					.getString("unitPostCode"));

			prpCinsuredNatureSchema
					.setUnitType(resultSet.getString("unitType"));
			prpCinsuredNatureSchema.setDutyLevel(resultSet
					.getString("dutyLevel"));
			prpCinsuredNatureSchema
					.setDutyType(resultSet.getString("dutyType"));
			prpCinsuredNatureSchema.setOccupationCode(resultSet
					.getString("occupationCode"));
			prpCinsuredNatureSchema.setHouseProperty(resultSet
					.getString("houseProperty"));

			prpCinsuredNatureSchema
					.setLocalPoliceStation(resultSet
							.getString("localPoliceStation"));
			prpCinsuredNatureSchema.setRoomAddress(resultSet
					.getString("roomAddress"));
			prpCinsuredNatureSchema.setRoomPostCode(resultSet
					.getString("roomPostCode"));

			prpCinsuredNatureSchema.setSelfMonthIncome(new StringBuilder()
					.append(resultSet.getDouble("selfMonthIncome")).toString());
			prpCinsuredNatureSchema.setFamilyMonthIncome(new StringBuilder()
					.append(resultSet.getDouble("familyMonthIncome"))
					.toString());

			prpCinsuredNatureSchema.setIncomeSource(resultSet
					.getString("incomeSource"));
			prpCinsuredNatureSchema
					.setRoomPhone(resultSet.getString("roomPhone"));
			prpCinsuredNatureSchema
					.setMobile(resultSet.getString("mobile"));

			prpCinsuredNatureSchema.setFamilySumQuantity(new StringBuilder()
					.append(resultSet.getInt("familySumQuantity")).toString());
			prpCinsuredNatureSchema.setMarriage(resultSet
					.getString("marriage"));

			prpCinsuredNatureSchema.setSpouseName(resultSet
					.getString("spouseName"));
			prpCinsuredNatureSchema.setSpouseBornDate(new StringBuilder()
					.append(resultSet.getDate("spouseBornDate")).toString());
			prpCinsuredNatureSchema
					.setSpouseID(resultSet.getString("spouseID"));
			prpCinsuredNatureSchema.setSpouseUnit(resultSet
					.getString("spouseUnit"));

			prpCinsuredNatureSchema.setSpouseJobTitle(resultSet
					.getString("spouseJobTitle"));
			prpCinsuredNatureSchema.setSpouseUnitPhone(resultSet
					.getString("spouseUnitPhone"));
			prpCinsuredNatureSchema.setFlag(resultSet.getString("flag"));
			prpCinsuredNatureSchema.setStature(resultSet
					.getString("stature"));
			prpCinsuredNatureSchema.setWeight(resultSet
					.getString("weight"));
			prpCinsuredNatureSchema.setChildrenCondition(resultSet
					.getString("ChildrenCondition"));
			prpCinsuredNatureSchema.setVehicle(resultSet.getString("vehicle"));
			vector.add(prpCinsuredNatureSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String args[]) {
	}

}
