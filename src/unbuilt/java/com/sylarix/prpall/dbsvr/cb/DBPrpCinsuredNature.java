/*
 * Maps one row of the PrpCinsuredNature table, keyed by PolicyNo and SerialNo, to and from the
 * field values inherited from PrpCinsuredNatureSchema. insert and update bind this object's own
 * getters into prepared statements. getInfo, findByConditions, getCount and delete build SQL text
 * and run it through DbPool. Each operation has two forms: one works on a caller's DbPool so
 * several calls can share a connection and transaction, and the other opens the data source named
 * by the DDCCDATASOURCE config property itself, runs writes in a transaction and closes the pool.
 * getInfo overwrites this object's fields, while findByConditions returns fresh schema objects and
 * leaves this one untouched.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class so every statement reads and writes this instance's own fields; callers
 * fill fields with setters before insert or update, and read them after getInfo.
 */
public class DBPrpCinsuredNature extends PrpCinsuredNatureSchema {

	/**
	 * 无参的构造函数
	 */
	public DBPrpCinsuredNature() {
	}

	/**
	 * 新增一条记录
	 * 
	 * @param dbpool
	 *            SQL的连接池
	 */
	public void insert(DbPool dbpool) throws Exception {

		// The column list and the 41 question marks must stay in the same order as the set calls
		// below; adding a column means adding a name, a placeholder and a binding, each at the
		// matching position.
		String strSQL = " Insert Into PrpCinsuredNature( "
				+ " PolicyNo, SerialNo, InsuredFlag, Sex, Age, Birthday, Health, JobTitle, LoacalWorkYears, Education, TotalWorkYears, Unit, UnitPhoneNumber, UnitAddress, UnitPostCode, UnitType, DutyLevel, DutyType, OccupationCode, HouseProperty, LocalPoliceStation, RoomAddress, RoomPostCode, SelfMonthIncome, FamilyMonthIncome, IncomeSource, RoomPhone, Mobile, FamilySumQuantity, Marriage, SpouseName, SpouseBornDate, SpouseID, SpouseUnit, SpouseJobTitle, SpouseUnitPhone, Stature, Weight, ChildrenCondition, Vehicle, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Bind positions are 1-based and advanced after each call, so PolicyNo goes to 1, SerialNo
		// to 2 and Flag to 41; a skipped or extra call shifts every later value into the wrong
		// column.
		int index = 1;
		// The statement is prepared before any set call, because the binders act on the statement
		// DbPool currently holds.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getInsuredFlag());
		dbpool.setString(index++, getSex());
		dbpool.setLong(index++, getAge());
		// Date columns go through setDateTime, the income and Weight fields through setDouble, and
		// Stature through setInt; the binder chosen decides how each schema value becomes the
		// column type.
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
		// Runs the single insert and then releases the prepared statement; the connection stays
		// open so the owner of the pool can commit or roll back.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 用默认的数据源新增一条记录
	 */
	public void insert() throws Exception {
		// Owns its own pool: it opens the configured data source and runs the pooled insert inside
		// one transaction, so a failure leaves no partial row.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Any exception rolls back the transaction and is rethrown unchanged, so the caller
			// still sees the original failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block closes the pool on every path, including when the rollback itself
			// throws.
			dbpool.close();
		}
	}

	/**
	 * 删除一条记录
	 * 
	 * @param dbpool
	 *            SQL的连接池, 表主键 ...
	 */
	public void delete(DbPool dbpool, String PolicyNo, String SerialNo)
			throws Exception {
		// Builds literal SQL instead of binding parameters; both key values go through escapeSql
		// and are quoted as strings, so a PolicyNo of A'B is written as 'A''B' and a SerialNo of 3
		// as '3'.
		String strSQL = new StringBuilder(
				" Delete From PrpCinsuredNature Where PolicyNo = '")
				.append(escapeSql(PolicyNo)).append("'").append(" And SerialNo = ")
				.append("'").append(escapeSql(SerialNo)).append("'").toString();
		// Runs the text on the caller's pool and returns nothing, so a caller can't tell here
		// whether any row matched.
		dbpool.delete(strSQL);
	}

	/**
	 * 用默认的数据源删除一条记录
	 * 
	 * @param 表主键
	 *            ...
	 */
	public void delete(String PolicyNo, String SerialNo) throws Exception {
		// Follows the same pattern as the standalone insert: its own connection and one
		// transaction, with rollback and rethrow on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			delete(dbpool, PolicyNo, SerialNo);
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
	 * 更新一条记录
	 * 
	 * @param dbpool
	 *            SQL的连接池
	 */
	public void update(DbPool dbpool) throws Exception {

		// The SET list includes the two key columns, and the WHERE clause matches on the same
		// current key values. If the key fields were changed on this object, the statement
		// therefore targets the row under the new key, not the one it was loaded from.
		String strSQL = " Update PrpCinsuredNature Set "
				+ " PolicyNo = ?, SerialNo = ?, InsuredFlag = ?, Sex = ?, Age = ?, Birthday = ?, Health = ?, JobTitle = ?, LoacalWorkYears = ?, Education = ?, TotalWorkYears = ?, Unit = ?, UnitPhoneNumber = ?, UnitAddress = ?, UnitPostCode = ?, UnitType = ?, DutyLevel = ?, DutyType = ?, OccupationCode = ?, HouseProperty = ?, LocalPoliceStation = ?, RoomAddress = ?, RoomPostCode = ?, SelfMonthIncome = ?, FamilyMonthIncome = ?, IncomeSource = ?, RoomPhone = ?, Mobile = ?, FamilySumQuantity = ?, Marriage = ?, SpouseName = ?, SpouseBornDate = ?, SpouseID = ?, SpouseUnit = ?, SpouseJobTitle = ?, SpouseUnitPhone = ?, Stature = ?, Weight = ?, ChildrenCondition=?, Vehicle=?, Flag = ?"
				+ " Where PolicyNo =  ? And SerialNo = ?";
		// There are 43 placeholders: the 41 SET values in the same order as insert, then PolicyNo
		// at 42 and SerialNo at 43 for the WHERE clause.
		int index = 1;
		dbpool.prepareStatement(strSQL);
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
		// These two bindings fill the WHERE clause, so they must stay last and in this order.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 用默认的数据源更新一条记录
	 */
	public void update() throws Exception {
		// Runs the pooled update in its own transaction on the configured data source, rolling
		// back and rethrowing on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			update(dbpool);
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
	 * 查询表结构里所有的字段信息
	 * 
	 * @param 表主键
	 *            ...
	 * @return 查询结果的判断信息 100: 未查询到信息 0: 成功
	 */
	public int getInfo(DbPool dbpool, String PolicyNo, String SerialNo)
			throws Exception {
		// Returns 0 when a row was found and copied and 100 when none matched; on 100 this
		// object's fields keep their previous values.
		int intResult = 0;
		// The key values are escaped and quoted as string literals, as in delete.
		String strSQL = new StringBuilder(
				" Select * From PrpCinsuredNature Where PolicyNo = '")
				.append(escapeSql(PolicyNo)).append("'").append(" And SerialNo = ")
				.append("'").append(escapeSql(SerialNo)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first row is read, so if the key matches more than one row the rest are
		// ignored.
		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			// Integer columns are read with getInt and turned into text, so a stored 7 becomes "7"
			// and a SQL NULL becomes "0" under JDBC rules.
			setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo"))
					.toString());
			setInsuredFlag(resultSet.getString("insuredFlag"));
			setSex(resultSet.getString("sex"));
			setAge(new StringBuilder().append(resultSet.getInt("age"))
					.toString());
			// java.sql.Date prints in yyyy-mm-dd form. A NULL date makes getDate return null,
			// which StringBuilder appends as the four letters null.
			setBirthday(new StringBuilder().append(resultSet.getDate("birthday"))
					.toString());
			setHealth(resultSet.getString("health"));
			setJobTitle(resultSet.getString("jobTitle"));
			setLoacalWorkYears(new StringBuilder().append(resultSet.getInt("loacalWorkYears")).toString());
			setEducation(resultSet.getString("education"));
			setTotalWorkYears(new StringBuilder().append(resultSet.getInt("totalWorkYears")).toString());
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
			// Money columns are read with getDouble, so a stored 5000 comes back as "5000.0" and a
			// NULL as "0.0".
			setSelfMonthIncome(new StringBuilder().append(resultSet.getDouble("selfMonthIncome")).toString());
			setFamilyMonthIncome(new StringBuilder().append(resultSet.getDouble("familyMonthIncome")).toString());
			setIncomeSource(resultSet.getString("incomeSource"));
			setRoomPhone(resultSet.getString("roomPhone"));
			setMobile(resultSet.getString("mobile"));
			setFamilySumQuantity(new StringBuilder().append(resultSet.getInt("familySumQuantity")).toString());
			setMarriage(resultSet.getString("marriage"));
			setSpouseName(resultSet.getString("spouseName"));
			setSpouseBornDate(new StringBuilder().append(resultSet.getDate("spouseBornDate")).toString());
			setSpouseID(resultSet.getString("spouseID"));
			setSpouseUnit(resultSet.getString("spouseUnit"));
			setSpouseJobTitle(resultSet.getString("spouseJobTitle"));
			setSpouseUnitPhone(resultSet.getString("spouseUnitPhone"));
			// Stature and Weight are read with getString even though they are bound as int and
			// double on write, so their text is the driver's string form of the stored number.
			setStature(resultSet.getString("stature"));
			setWeight(resultSet.getString("weight"));
			setChildrenCondition(resultSet.getString("ChildrenCondition"));
			setVehicle(resultSet.getString("vehicle"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		// Only the result set is closed here; the pool stays open for the caller.
		resultSet.close();
		return intResult;
	}

	/**
	 * 用默认的数据源查询表结构里所有的字段信息
	 * 
	 * @param 表主键
	 *            ...
	 * @return 查询结果的判断信息 100: 未查询到信息 0: 成功
	 */
	public int getInfo(String PolicyNo, String SerialNo) throws Exception {
		// This is a read, so unlike the write wrappers it opens no transaction; it borrows a pool
		// on the configured data source and closes it after the pooled lookup.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, PolicyNo, SerialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 保留的接口，不做任何操作
	 */
	public void open(String strWhere) {
	}

	/**
	 * 保留的接口，不做任何操作
	 */
	public void fetch(int intCount) {
	}

	/**
	 * 保留的接口，不做任何操作
	 */
	public void close() {
	}

	/**
	 * 根据查询条件查询返回满足条件的记录数
	 * 
	 * @param strWhere
	 *            查询条件
	 * @return 记录数
	 * @exception Exception
	 *                数据库链接错误
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, with no escaping, so the caller supplies the
		// complete condition text.
		strWhere = new StringBuilder(" SELECT COUNT(*) FROM PrpCinsuredNature WHERE ")
				.append(strWhere).toString();
		// The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the
		// string it returns is what actually runs.
		strWhere = SqlUtils.getWherePartForGetCount(strWhere);
		ResultSet resultSet = dbpool.query(strWhere);
		// COUNT(*) yields one row, and the count is read from column 1; if no row comes back, 0 is
		// returned.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 根据查询条件查询返回满足条件的记录数
	 * 
	 * @param strWhere
	 *            查询条件
	 * @return 记录数
	 * @exception Exception
	 *                数据库链接错误
	 */
	public int getCount(String strWhere) throws Exception {
		// Opens its own pool on the configured data source, runs the pooled count and closes the
		// pool; no transaction is used for this read.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * 根据条件从记录中找出符合条件的记录
	 * 
	 * @param strSQL
	 *            查询条件
	 * @return Schema的队列信息
	 * @exception SQLException
	 *                数据库链接错误 javax.naming.NamingException
	 *                JNDI名称错误
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// Only SQLException and NamingException have their own catch blocks; any other exception
		// skips them and still reaches the finally block that closes the pool.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 根据条件从记录中找出符合条件的记录
	 * 
	 * @param dbpool
	 *            SQL的连接池 strSQL 查询条件
	 * @return Schema的队列信息
	 * @exception SQLException
	 *                数据库链接错误 NamingException JNDI名称错误
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// strSQL is executed as a whole statement, not a condition, so it must return columns
		// under every name read below; under JDBC a missing label makes getString or getInt throw
		// SQLException.
		Vector vector = new Vector();
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// Each row gets a new base schema object, so rows are independent of each other and of
			// this instance. The Vector keeps the result set's order, and no match gives an empty
			// Vector.
			prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
			prpCinsuredNatureSchema.setPolicyNo(resultSet.getString("policyNo"));
			// Numeric and date columns are converted to text the same way as in getInfo: NULL
			// integers become "0" and NULL dates become the text null.
			prpCinsuredNatureSchema.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
			prpCinsuredNatureSchema.setInsuredFlag(resultSet.getString("insuredFlag"));
			prpCinsuredNatureSchema.setSex(resultSet.getString("sex"));
			prpCinsuredNatureSchema.setAge(new StringBuilder().append(
					resultSet.getInt("age")).toString());
			prpCinsuredNatureSchema.setBirthday(new StringBuilder().append(
					resultSet.getDate("birthday")).toString());
			prpCinsuredNatureSchema.setHealth(resultSet.getString("health"));
			prpCinsuredNatureSchema.setJobTitle(resultSet.getString("jobTitle"));
			prpCinsuredNatureSchema.setLoacalWorkYears(new StringBuilder().append(
									resultSet.getInt("loacalWorkYears")).toString());
			prpCinsuredNatureSchema.setEducation(resultSet.getString("education"));
			prpCinsuredNatureSchema.setTotalWorkYears(new StringBuilder().append(
									resultSet.getInt("totalWorkYears")).toString());
			prpCinsuredNatureSchema.setUnit(resultSet.getString("unit"));
			prpCinsuredNatureSchema.setUnitPhoneNumber(resultSet.getString("unitPhoneNumber"));
			prpCinsuredNatureSchema.setUnitAddress(resultSet.getString("unitAddress"));
			prpCinsuredNatureSchema.setUnitPostCode(resultSet.getString("unitPostCode"));
			prpCinsuredNatureSchema.setUnitType(resultSet.getString("unitType"));
			prpCinsuredNatureSchema.setDutyLevel(resultSet.getString("dutyLevel"));
			prpCinsuredNatureSchema.setDutyType(resultSet.getString("dutyType"));
			prpCinsuredNatureSchema.setOccupationCode(resultSet.getString("occupationCode"));
			prpCinsuredNatureSchema.setHouseProperty(resultSet.getString("houseProperty"));
			prpCinsuredNatureSchema.setLocalPoliceStation(resultSet.getString("localPoliceStation"));
			prpCinsuredNatureSchema.setRoomAddress(resultSet.getString("roomAddress"));
			prpCinsuredNatureSchema.setRoomPostCode(resultSet.getString("roomPostCode"));
			prpCinsuredNatureSchema.setSelfMonthIncome(new StringBuilder().append(
									resultSet.getDouble("selfMonthIncome")).toString());
			prpCinsuredNatureSchema.setFamilyMonthIncome(new StringBuilder().append(
									resultSet.getDouble("familyMonthIncome")).toString());
			prpCinsuredNatureSchema.setIncomeSource(resultSet.getString("incomeSource"));
			prpCinsuredNatureSchema.setRoomPhone(resultSet.getString("roomPhone"));
			prpCinsuredNatureSchema.setMobile(resultSet.getString("mobile"));
			prpCinsuredNatureSchema.setFamilySumQuantity(new StringBuilder().append(
									resultSet.getInt("familySumQuantity")).toString());
			prpCinsuredNatureSchema.setMarriage(resultSet.getString("marriage"));
			prpCinsuredNatureSchema.setSpouseName(resultSet.getString("spouseName"));
			prpCinsuredNatureSchema.setSpouseBornDate(new StringBuilder().append(
					resultSet.getDate("spouseBornDate")).toString());
			prpCinsuredNatureSchema.setSpouseID(resultSet.getString("spouseID"));
			prpCinsuredNatureSchema.setSpouseUnit(resultSet.getString("spouseUnit"));
			prpCinsuredNatureSchema.setSpouseJobTitle(resultSet.getString("spouseJobTitle"));
			prpCinsuredNatureSchema.setSpouseUnitPhone(resultSet.getString("spouseUnitPhone"));
			prpCinsuredNatureSchema.setStature(resultSet.getString("stature"));
			prpCinsuredNatureSchema.setWeight(resultSet.getString("weight"));
			prpCinsuredNatureSchema.setVehicle(resultSet.getString("vehicle"));
			prpCinsuredNatureSchema.setChildrenCondition(resultSet.getString("ChildrenCondition"));
			prpCinsuredNatureSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpCinsuredNatureSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * 将单引号转义后再拼入SQL字符串常量，null原样返回
	 */
	private static String escapeSql(String value) {
		// Doubling each single quote keeps the value inside its quoted SQL literal, so A'B becomes
		// A''B. A null key reaches the StringBuilder, which writes the text null between the
		// quotes, so it matches a stored 'null' string rather than SQL NULL.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 测试接口
	 */
	public static void main(String[] args) {

	}
}
