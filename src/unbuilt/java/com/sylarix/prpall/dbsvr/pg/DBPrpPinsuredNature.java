/*
 * Reads and writes rows of the PrpPinsuredNature table through the fields that this class inherits
 * from PrpPinsuredNatureSchema, with EndorseNo plus SerialNo picking out a row. Each operation
 * comes in two forms. One form runs on a DbPool that the caller supplies and manages no
 * transaction. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * property, calls the first form and then closes the pool. Insert and update read this object's
 * getters, getInfo fills this object from a row, and findByConditions builds a new schema object
 * for each row.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>ClassName:DBPrpPinsuredNature</p>
 * <p>Description:PrpPinsuredNature--数据库访问类 </p>
 */
public class DBPrpPinsuredNature extends PrpPinsuredNatureSchema {
    
	/**
	 * All fields start as PrpPinsuredNatureSchema sets them, so callers fill them through setters
	 * or getInfo before they call insert or update.
	 */
	public DBPrpPinsuredNature() {}
    
	/**
	 * 新增操作1
	 * @param dbPool DbPool
	 * @throws Exception
	 */
	public void insert(DbPool dbPool) throws Exception {
		// The 42 columns listed here are bound purely by position, so the setter calls below must
		// follow this column order exactly. Adding a column means adding its name, one more "?"
		// and a setter call at the same place.
		String strSQL = " Insert Into PrpPinsuredNature( "
			+ "EndorseNo, PolicyNo, SerialNo, InsuredFlag, Sex, Age, "
			+ "Birthday, Health, JobTitle, LoacalWorkYears, Education, "
			+ "TotalWorkYears, Unit, UnitPhoneNumber, UnitAddress, UnitPostCode, "
			+ "UnitType, DutyLevel, DutyType, OccupationCode, "
			+ "HouseProperty, LocalPoliceStation, RoomAddress, RoomPostCode, "
			+ "SelfMonthIncome, FamilyMonthIncome, IncomeSource, RoomPhone, "
			+ "Mobile, FamilySumQuantity, Marriage, SpouseName, "
			+ "SpouseBornDate, SpouseID, SpouseUnit, SpouseJobTitle, "
			+ "SpouseUnitPhone, Stature, Weight, ChildrenCondition, Vehicle, Flag"
			+ ") values("
			+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
			+ ")";
		// intLength is the 1-based JDBC parameter index. Each post-increment moves it to the next
		// placeholder, so the first call binds EndorseNo to 1 and the last call binds Flag to 42.
		int intLength = 1;
		dbPool.prepareStatement(strSQL);
		dbPool.setString(intLength++, getEndorseNo());
		dbPool.setString(intLength++, getPolicyNo());
		// The setter chosen for each column fixes how its value is bound: setLong for serial
		// numbers, ages, year counts and FamilySumQuantity, setDouble for incomes and Weight,
		// setInt for Stature, and setDateTime for the two dates.
		dbPool.setLong(intLength++, getSerialNo());
		dbPool.setString(intLength++, getInsuredFlag());
		dbPool.setString(intLength++, getSex());
		dbPool.setLong(intLength++, getAge());
		dbPool.setDateTime(intLength++, getBirthday());
		dbPool.setString(intLength++, getHealth());
		dbPool.setString(intLength++, getJobTitle());
		dbPool.setLong(intLength++, getLoacalWorkYears());
		dbPool.setString(intLength++, getEducation());
		dbPool.setLong(intLength++, getTotalWorkYears());
		dbPool.setString(intLength++, getUnit());
		dbPool.setString(intLength++, getUnitPhoneNumber());
		dbPool.setString(intLength++, getUnitAddress());
		dbPool.setString(intLength++, getUnitPostCode());
		dbPool.setString(intLength++, getUnitType());
		dbPool.setString(intLength++, getDutyLevel());
		dbPool.setString(intLength++, getDutyType());
		dbPool.setString(intLength++, getOccupationCode());
		dbPool.setString(intLength++, getHouseProperty());
		dbPool.setString(intLength++, getLocalPoliceStation());
		dbPool.setString(intLength++, getRoomAddress());
		dbPool.setString(intLength++, getRoomPostCode());
		dbPool.setDouble(intLength++, getSelfMonthIncome());
		dbPool.setDouble(intLength++, getFamilyMonthIncome());
		dbPool.setString(intLength++, getIncomeSource());
		dbPool.setString(intLength++, getRoomPhone());
		dbPool.setString(intLength++, getMobile());
		dbPool.setLong(intLength++, getFamilySumQuantity());
		dbPool.setString(intLength++, getMarriage());
		dbPool.setString(intLength++, getSpouseName());
		dbPool.setDateTime(intLength++, getSpouseBornDate());
		dbPool.setString(intLength++, getSpouseID());
		dbPool.setString(intLength++, getSpouseUnit());
		dbPool.setString(intLength++, getSpouseJobTitle());
		dbPool.setString(intLength++, getSpouseUnitPhone());
		dbPool.setInt(intLength++, getStature());
		dbPool.setDouble(intLength++, getWeight());
		dbPool.setString(intLength++, getChildrenCondition());
		dbPool.setString(intLength++, getVehicle());
		dbPool.setString(intLength++, getFlag());
		// The statement runs only after all 42 parameters are bound. It is then closed on this
		// pool, so the caller can reuse the same pool for further calls in its transaction.
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
  
	/**
	 * 新增操作2
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// The pool is opened before the try block, so a failure to open propagates straight to the
		// caller with no rollback attempted.
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction makes the insert permanent only when it succeeds. On any exception
			// the work is rolled back and the same exception is rethrown to the caller.
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			// Close is reached here, in the catch block and again in finally, so on every path the
			// pool's close runs more than once.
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
	 * 删除操作1
	 * @param dbPool DbPool
	 * @param aEndorseNo String
	 * @param aSerialNo String
	 * @throws Exception
	 */
	public void delete(DbPool dbPool, String aEndorseNo, String aSerialNo) throws Exception {
		// The key values are spliced into a literal statement rather than bound. Both are quoted
		// after escapeSql, so SerialNo "3" is compared as SerialNo = '3'. A null key becomes the
		// text null through StringBuilder.append, giving EndorseNo = 'null'.
		String strSQL = new StringBuilder(" Delete From PrpPinsuredNature Where EndorseNo = '").
				append(escapeSql(aEndorseNo)).append("'").append(" And SerialNo = ").
				append("'").append(escapeSql(aSerialNo)).append("'").toString();
		// dbPool.delete runs the finished text directly, so this path has no prepared statement to
		// close.
		dbPool.delete(strSQL);
	}
  
	/**
	 * 删除操作2
	 * @param aEndorseNo String
	 * @param aSerialNo String
	 * @throws Exception
	 */
	public void delete(String aEndorseNo, String aSerialNo) throws Exception {
		// This wrapper follows the same pattern as the insert wrapper: its own pool, begin,
		// delegate, commit, and on failure roll back, close and rethrow.
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			delete(dbPool, aEndorseNo, aSerialNo);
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
	 * 修改操作1
	 * @param dbPool DbPool
	 * @throws Exception
	 */
	public void update(DbPool dbPool) throws Exception {
		// The SET clause also assigns EndorseNo and SerialNo from the current fields. The WHERE
		// clause matches on those same current values, so this method cannot move a row to new
		// keys. It rewrites the row whose keys equal the values now held.
		String strSQL = " Update PrpPinsuredNature Set EndorseNo = ?, PolicyNo = ?, SerialNo = ?, "
			+ "InsuredFlag = ?, Sex = ?, Age = ?, Birthday = ?, Health = ?, JobTitle = ?, "
			+ "LoacalWorkYears = ?, Education =?,  TotalWorkYears = ?,"
			+ " Unit = ?, UnitPhoneNumber = ?, UnitAddress = ?, UnitPostCode = ?, "
			+ "UnitType = ?, DutyLevel = ?, DutyType = ?, OccupationCode =?, "
			+ " HouseProperty = ?, LocalPoliceStation =?, "
			+ " RoomAddress = ?, RoomPostCode =?, SelfMonthIncome = ?, "
			+ "FamilyMonthIncome = ?, IncomeSource = ?, RoomPhone = ?, "
			+ "Mobile = ?, FamilySumQuantity =?,  Marriage = ?, "
			+ "SpouseName = ?, SpouseBornDate = ?, SpouseID = ?, "
			+ "SpouseUnit = ?, SpouseJobTitle = ?, SpouseUnitPhone = ?, "
			+ "Stature = ?, Weight = ?, ChildrenCondition = ?, "
			+ "Vehicle = ?, Flag = ? Where EndorseNo =? And SerialNo = ?";
		// There are 44 placeholders: 42 in the SET clause in column order, then the two WHERE
		// keys.
		int intLength = 1;
		dbPool.prepareStatement(strSQL);
		dbPool.setString(intLength++, getEndorseNo());
		dbPool.setString(intLength++, getPolicyNo());
		dbPool.setLong(intLength++, getSerialNo());
		dbPool.setString(intLength++, getInsuredFlag());
		dbPool.setString(intLength++, getSex());
		dbPool.setLong(intLength++, getAge());
		dbPool.setDateTime(intLength++, getBirthday());
		dbPool.setString(intLength++, getHealth());
		dbPool.setString(intLength++, getJobTitle());
		dbPool.setLong(intLength++, getLoacalWorkYears());
		dbPool.setString(intLength++, getEducation());
		dbPool.setLong(intLength++, getTotalWorkYears());
		dbPool.setString(intLength++, getUnit());
		dbPool.setString(intLength++, getUnitPhoneNumber());
		dbPool.setString(intLength++, getUnitAddress());
		dbPool.setString(intLength++, getUnitPostCode());
		dbPool.setString(intLength++, getUnitType());
		dbPool.setString(intLength++, getDutyLevel());
		dbPool.setString(intLength++, getDutyType());
		dbPool.setString(intLength++, getOccupationCode());
		dbPool.setString(intLength++, getHouseProperty());
		dbPool.setString(intLength++, getLocalPoliceStation());
		dbPool.setString(intLength++, getRoomAddress());
		dbPool.setString(intLength++, getRoomPostCode());
		dbPool.setDouble(intLength++, getSelfMonthIncome());
		dbPool.setDouble(intLength++, getFamilyMonthIncome());
		dbPool.setString(intLength++, getIncomeSource());
		dbPool.setString(intLength++, getRoomPhone());
		dbPool.setString(intLength++, getMobile());
		dbPool.setLong(intLength++, getFamilySumQuantity());
		dbPool.setString(intLength++, getMarriage());
		dbPool.setString(intLength++, getSpouseName());
		dbPool.setDateTime(intLength++, getSpouseBornDate());
		dbPool.setString(intLength++, getSpouseID());
		dbPool.setString(intLength++, getSpouseUnit());
		dbPool.setString(intLength++, getSpouseJobTitle());
		dbPool.setString(intLength++, getSpouseUnitPhone());
		dbPool.setInt(intLength++, getStature());
		dbPool.setDouble(intLength++, getWeight());
		dbPool.setString(intLength++, getChildrenCondition());
		dbPool.setString(intLength++, getVehicle());
		dbPool.setString(intLength++, getFlag());
		// Positions 43 and 44 reuse getEndorseNo and getSerialNo for the WHERE clause. SerialNo is
		// bound as a long here, while the delete and getInfo methods compare it as a quoted
		// string.
		dbPool.setString(intLength++, getEndorseNo());
		dbPool.setLong(intLength++, getSerialNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
  
	/**
	 * 修改操作2
	 * @throws Exception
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
	 * 单条信息查询1
	 * @param dbPool DbPool 数据库实例
	 * @param aEndorseNo String
	 * @param aSerialNo String
	 * @return int 非零代表失败
	 * @throws Exception
	 */
	public int getInfo(DbPool dbPool, String aEndorseNo, String aSerialNo) throws Exception {
		// The result code is 0 when a row was found and copied, and 100 when nothing matched.
		int intResult = 0;
		ResultSet rs;
		String strSQL = new StringBuilder(" Select * From PrpPinsuredNature Where EndorseNo = '")
			.append(escapeSql(aEndorseNo)).append("'").append(" And SerialNo = ")
			.append("'").append(escapeSql(aSerialNo)).append("'").toString();
		rs = dbPool.query(strSQL);
		// Only the first row is read, so if several rows share the keys the rest are ignored and
		// the order depends on the database.
		if (rs.next()) {
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			// Numeric columns are read with getInt or getDouble and turned into text by prefixing
			// "" before the string setters are called. A SQL NULL in such a column reads as 0, so
			// the setter receives "0".
			setSerialNo("" + rs.getInt("serialNo"));
			setInsuredFlag(rs.getString("insuredFlag"));
			setSex(rs.getString("sex"));
			setAge("" + rs.getInt("age"));
			// getDate returns null for a SQL NULL, and "" + null gives the text "null", so that
			// text is what reaches setBirthday. SpouseBornDate is read the same way below.
			setBirthday("" + rs.getDate("birthday"));
			setHealth(rs.getString("health"));
			setJobTitle(rs.getString("jobTitle"));
			setLoacalWorkYears("" + rs.getInt("loacalWorkYears"));
			setEducation(rs.getString("education"));
			setTotalWorkYears("" + rs.getInt("totalWorkYears"));
			setUnit(rs.getString("unit"));
			setUnitPhoneNumber(rs.getString("unitPhoneNumber"));
			setUnitAddress(rs.getString("unitAddress"));
			setUnitPostCode(rs.getString("unitPostCode"));
			setUnitType(rs.getString("unitType"));
			setDutyLevel(rs.getString("dutyLevel"));
			setDutyType(rs.getString("dutyType"));
			setOccupationCode(rs.getString("occupationCode"));
			setHouseProperty(rs.getString("houseProperty"));
			setLocalPoliceStation(rs.getString("localPoliceStation"));
			setRoomAddress(rs.getString("roomAddress"));
			setRoomPostCode(rs.getString("roomPostCode"));
			setSelfMonthIncome("" + rs.getDouble("selfMonthIncome"));
			setFamilyMonthIncome("" + rs.getDouble("familyMonthIncome"));
			setIncomeSource(rs.getString("incomeSource"));
			setRoomPhone(rs.getString("roomPhone"));
			setMobile(rs.getString("mobile"));
			setFamilySumQuantity("" + rs.getInt("familySumQuantity"));
			setMarriage(rs.getString("marriage"));
			setSpouseName(rs.getString("spouseName"));
			setSpouseBornDate("" + rs.getDate("spouseBornDate"));
			setSpouseID(rs.getString("spouseID"));
			setSpouseUnit(rs.getString("spouseUnit"));
			setSpouseJobTitle(rs.getString("spouseJobTitle"));
			setSpouseUnitPhone(rs.getString("spouseUnitPhone"));
			// Stature and Weight are read with getString even though insert and update bind them
			// as int and double.
			setStature(rs.getString("stature"));
			setWeight(rs.getString("weight"));
			// JDBC matches column labels without regard to case, so the capitalised label here
			// finds the same column as the lower-case style used elsewhere.
			setChildrenCondition(rs.getString("ChildrenCondition"));
			setVehicle(rs.getString("vehicle"));
			setFlag(rs.getString("flag"));
			intResult = 0; // get a match record
		} else {
			intResult = 100; // without any match record
		}
		// The result set is closed on both the found path and the not-found path before the code
		// is returned.
		rs.close();
		return intResult;
	}
  
	/**
	 * 单条信息查询2
	 * @param aEndorseNo String
	 * @param aSerialNo String
	 * @return int 非零代表失败
	 * @throws Exception
	 */
	public int getInfo(String aEndorseNo, String aSerialNo) throws Exception {
		// A read needs no transaction, so this wrapper only opens the pool, delegates, closes the
		// pool and passes back the 0 or 100 code.
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			intResult = getInfo(dbPool, aEndorseNo, aSerialNo);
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
	 * 批量查询1
	 * @param strSQL String
	 */
	public void open(String strSQL) {
  
	}
  
	/**
	 * 批量查询2
	 * @param intStart int
	 */
	public void fetch(int intStart) {
  
	}
  
	/**
	 * 批量查询3
	 */
	public void close() {
  
	}
  
	/**
	 * 获取信息总量1
	 * @param dbPool DbPool
	 * @param strWhere String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool dbPool, String strWhere) throws Exception {
		// strWhere is appended unchanged and unescaped, so the caller must supply complete, valid
		// condition text without the WHERE keyword.
		int intCount = 0;
		String strSQL = new StringBuilder(
			" SELECT COUNT(*) FROM PrpPinsuredNature WHERE ").append(strWhere).toString();
		// The statement actually run is whatever SqlUtils.getWherePartForGetCount returns for the
		// built text, not the text built above.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs;
		rs = dbPool.query(strSQL);
		// If the query returns no row, intCount stays 0 and 0 is returned.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
  
	/**
	 * 获取信息总量2
	 * @param strWhere String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		// This wrapper opens a pool on DDCCDATASOURCE, counts on it and closes it, with no
		// transaction.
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
	 * 通用查询1
	 * @param strSQL String
	 * @return Vector
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// Only SQLException and NamingException are caught by name. Any other exception still
		// propagates, and the finally block closes the pool on every path.
		Vector vector = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbPool, strSQL);
			dbPool.close();
		} catch (SQLException e) {
			dbPool.close();
			throw e;
		} catch (NamingException e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return vector;
	}
  
	/**
	 * 通用查询2
	 * @param dbPool DbPool
	 * @param strSQL String
	 * @return Vector
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException {
		// strSQL runs exactly as given, and every column below is read by name, so the query must
		// return all of those columns or getString and getInt will throw. When no rows match, the
		// empty vector is returned.
		Vector vector = new Vector();
		PrpPinsuredNatureSchema schema = null;
		ResultSet rs;
		rs = dbPool.query(strSQL);
		while (rs.next()) {
			// A fresh schema object is created for each row, so the entries in the vector do not
			// share state and this object's own fields are left unchanged. NULL handling matches
			// getInfo: numeric NULLs become "0" and null dates become "null".
			schema = new PrpPinsuredNatureSchema();
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setSerialNo("" + rs.getInt("serialNo"));
			schema.setInsuredFlag(rs.getString("insuredFlag"));
			schema.setSex(rs.getString("sex"));
			schema.setAge("" + rs.getInt("age"));
			schema.setBirthday("" + rs.getDate("birthday"));
			schema.setHealth(rs.getString("health"));
			schema.setJobTitle(rs.getString("jobTitle"));
			schema.setLoacalWorkYears("" + rs.getInt("loacalWorkYears"));
			schema.setEducation(rs.getString("education"));
			schema.setTotalWorkYears("" + rs.getInt("totalWorkYears"));
			schema.setUnit(rs.getString("unit"));
			schema.setUnitPhoneNumber(rs.getString("unitPhoneNumber"));
			schema.setUnitAddress(rs.getString("unitAddress"));
			schema.setUnitPostCode(rs.getString("unitPostCode"));
			schema.setUnitType(rs.getString("unitType"));
			schema.setDutyLevel(rs.getString("dutyLevel"));
			schema.setDutyType(rs.getString("dutyType"));
			schema.setOccupationCode(rs.getString("occupationCode"));
			schema.setHouseProperty(rs.getString("houseProperty"));
			schema.setLocalPoliceStation(rs.getString("localPoliceStation"));
			schema.setRoomAddress(rs.getString("roomAddress"));
			schema.setRoomPostCode(rs.getString("roomPostCode"));
			schema.setSelfMonthIncome("" + rs.getDouble("selfMonthIncome"));
			schema.setFamilyMonthIncome("" + rs.getDouble("familyMonthIncome"));
			schema.setIncomeSource(rs.getString("incomeSource"));
			schema.setRoomPhone(rs.getString("roomPhone"));
			schema.setMobile(rs.getString("mobile"));
			schema.setFamilySumQuantity("" + rs.getInt("familySumQuantity"));
			schema.setMarriage(rs.getString("marriage"));
			schema.setSpouseName(rs.getString("spouseName"));
			schema.setSpouseBornDate("" + rs.getDate("spouseBornDate"));
			schema.setSpouseID(rs.getString("spouseID"));
			schema.setSpouseUnit(rs.getString("spouseUnit"));
			schema.setSpouseJobTitle(rs.getString("spouseJobTitle"));
			schema.setSpouseUnitPhone(rs.getString("spouseUnitPhone"));
			schema.setStature(rs.getString("stature"));
			schema.setWeight(rs.getString("weight"));
			schema.setChildrenCondition(rs.getString("ChildrenCondition"));
			schema.setVehicle(rs.getString("vehicle"));
			schema.setFlag(rs.getString("flag"));
			vector.add(schema);
		}
		// The result set is closed only after every row has been copied into the vector.
		rs.close();
		return vector;
	}
    
	/**
	 * 转义SQL字符串字面量中的单引号, null原样返回
	 * @param value String
	 * @return String
	 */
	private static String escapeSql(String value) {
		// String.replace changes every occurrence, so O'B becomes O''B and two quotes become four.
		// Only the single-quote character is changed, and every other character passes through
		// untouched.
		return value == null ? null : value.replace("'", "''");
	}
    
	/**
	 * The entry point is empty, so running this class directly does nothing.
	 */
	public static void main(String[] args) {
		
	}
    
}
