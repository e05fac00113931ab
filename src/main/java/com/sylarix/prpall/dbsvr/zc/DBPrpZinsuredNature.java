/*
 * Maps rows of the PrpZinsuredNature table onto the fields this class inherits from
 * PrpZinsuredNatureSchema. A row is identified by the pair ProvisonalNo and SerialNo. Each
 * operation comes in two forms. One takes an open DbPool and leaves the connection and transaction
 * to the caller. The other opens its own connection from the data source named by the
 * DDCCDATASOURCE setting and calls the first. Writes take values from this object's getters and
 * bind every one as a string. getInfo loads a single row back into this object, while the finders
 * build a fresh schema object per row and return them in a Vector.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZinsuredNatureSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Because the schema is the superclass, the values written by insert and update are this object's
 * own fields, and getInfo overwrites those same fields in place.
 */
public class DBPrpZinsuredNature extends PrpZinsuredNatureSchema {

	public DBPrpZinsuredNature() {
	}

	public void insert(DbPool db) throws Exception {

		// The column list and the placeholders run in parallel: 39 columns and 39 question marks.
		// The setString calls below must follow the same order, because binding is by position
		// through the counter i. A new column needs an entry in the list, one more placeholder and
		// one call at the matching position.
		String strSQL = " Insert Into PrpZinsuredNature( ProvisonalNo, SerialNo,InsuredFlag,Sex,Age,Birthday,Health,JobTitle,LoacalWorkYears,Education, TotalWorkYears, Unit,UnitPhoneNumber,UnitAddress,UnitPostCode,UnitType,DutyLevel,DutyType,OccupationCode,HouseProperty, LocalPoliceStation, RoomAddress,RoomPostCode,SelfMonthIncome,FamilyMonthIncome,IncomeSource,RoomPhone,Mobile,FamilySumQuantity,Marriage,SpouseName,SpouseBornDate,SpouseID,SpouseUnit,SpouseJobTitle,SpouseUnitPhone,Stature,Weight,Flag) values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		db.prepareStatement(strSQL);

		// JDBC parameter positions start at 1. After the 39 calls below, i ends at 40.
		int i = 1;

		db.setString(i++, getProvisonalNo());// ProvisonalNo

		db.setString(i++, getSerialNo());// SerialNo

		db.setString(i++, getInsuredFlag());// insured被保险人标识

		db.setString(i++, getSex());// Sex性别

		db.setString(i++, getAge());// Age年龄

		db.setString(i++, getBirthday());// Birthday出生日期

		db.setString(i++, getHealth());// Health　健康状况

		db.setString(i++, getJobTitle());// JobTitle职业

		db.setString(i++, getLoacalWorkYears());// LoacalWorkYears本地工龄

		db.setString(i++, getEducation());// Education学历

		db.setString(i++, getTotalWorkYears());// TotalWorkYears总工龄

		db.setString(i++, getUnit());// Unit工作单位

		db.setString(i++, getUnitPhoneNumber());// UnitPhoneNumber单位电话号码

		db.setString(i++, getUnitAddress());// UnitAddress工作单位地址

		db.setString(i++, getUnitPostCode());// UnitPostCode单位邮编

		db.setString(i++, getUnitType());// UnitType单位类别

		db.setString(i++, getDutyLevel());// DutyLevel职位级别

		db.setString(i++, getDutyType());// DutyType工种

		db.setString(i++, getOccupationCode());// OccupationCode职业代码

		db.setString(i++, getHouseProperty());// HouseProperty住房性质

		db.setString(i++, getLocalPoliceStation());// LocalPoliceStation所属公安分局

		db.setString(i++, getRoomAddress());// RoomAddress住所地址

		db.setString(i++, getRoomPostCode());// RoomPostCode居住地邮编

		db.setString(i++, getSelfMonthIncome());// SelfMonthIncome个人月收入

		db.setString(i++, getFamilyMonthIncome());// FamilyMonthIncome家庭月收入

		db.setString(i++, getIncomeSource());// IncomeSource收入来源

		db.setString(i++, getRoomPhone());// RoomPhone住宅电话

		db.setString(i++, getMobile());// Mobile移动电话

		db.setString(i++, getFamilySumQuantity());// FamilySumQuantity家庭人口

		db.setString(i++, getMarriage());// Marriage婚姻状况

		db.setString(i++, getSpouseName());// SpouseName配偶姓名

		db.setString(i++, getSpouseBornDate());// SpouseBornDate配偶出生日期

		db.setString(i++, getSpouseID());// SpouseID配偶身份证号码

		db.setString(i++, getSpouseUnit());// SpouseUnit配偶工作单位

		db.setString(i++, getSpouseJobTitle());// SpouseJobTitle配偶职业

		db.setString(i++, getSpouseUnitPhone());// SpouseUnitPhone配偶单位电话
		
		db.setString(i++, getStature());// 身高

		db.setString(i++, getWeight());// 体重

		db.setString(i++, getFlag());// Flag标记

		// The statement runs inside whatever transaction the caller opened on db. This method
		// neither commits nor rolls back, so the caller decides what happens after a failure.
		db.executePreparedUpdate();

		db.closePreparedStatement();
	}

	/**
	 * Opens its own connection and wraps the single insert in a transaction. It commits on
	 * success. On any exception it rolls back and rethrows the same exception, so callers see the
	 * original cause.
	 */
	public void insert() throws Exception {
		DbPool db = new DbPool();
		// Every self-opening method in this class reads the data source name from configuration
		// under the same key, so they all reach the same database.
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();

			insert(db);

			db.commitTransaction();
			db.close();

		} catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		} finally {
			// The finally block runs on success and on failure alike, so the connection is
			// released even when commit or rollback throws.
			db.close();
		}
	}

	/**
	 * Both key parts must match. A ProvisonalNo alone selects nothing here, so removing several
	 * serial numbers of one provisional number takes one call per SerialNo.
	 */
	public void delete(DbPool db, String iProvisonalNo, String iSerialNo)
			throws Exception {
		String strSQL = " Delete From PrpZinsuredNature Where ProvisonalNo = ? And SerialNo =?";
		db.prepareStatement(strSQL);

		db.setString(1, iProvisonalNo);

		db.setString(2, iSerialNo);

		db.executePreparedUpdate();

		db.closePreparedStatement();
	}

	/**
	 * Uses the same transaction pattern as insert(): begin, delegate, commit, or roll back and
	 * rethrow.
	 */
	public void delete(String iProvisonalNo, String iSerialNo)
			throws Exception {
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();

			delete(db, iProvisonalNo, iSerialNo);

			db.commitTransaction();
			db.close();

		} catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		} finally {
			db.close();
		}
	}

	public void update(DbPool db) throws Exception {

		// There are 41 placeholders: 39 in SET, in the same order as in insert, then 2 in WHERE.
		// The key columns in SET take the same getters used in WHERE. The row is therefore found
		// by this object's current keys, and its keys are written back unchanged. Changing a key
		// through this method only makes it look for a row under the new keys.
		String strSQL = " Update PrpZinsuredNature Set ProvisonalNo = ?, SerialNo = ?, InsuredFlag = ?, Sex = ?, Age = ?, Birthday = ?, Health = ?, JobTitle = ?, LoacalWorkYears = ?, Education = ?, TotalWorkYears = ?, Unit = ?, UnitPhoneNumber = ?, UnitAddress = ?, UnitPostCode = ?, UnitType = ?, DutyLevel = ?, DutyType = ?, OccupationCode = ?, HouseProperty = ?, LocalPoliceStation = ?, RoomAddress = ?, RoomPostCode = ?, SelfMonthIncome = ?, FamilyMonthIncome = ?, IncomeSource = ?, RoomPhone = ?, Mobile = ?, FamilySumQuantity = ?, Marriage = ?, SpouseName = ?, SpouseBornDate = ?, SpouseID = ?, SpouseUnit = ?, SpouseJobTitle = ?, SpouseUnitPhone = ?, Stature =?,Weight =?, Flag = ? Where ProvisonalNo = ? And SerialNo = ?";
		db.prepareStatement(strSQL);
		int i = 1;
		db.setString(i++, getProvisonalNo());

		db.setString(i++, getSerialNo());

		db.setString(i++, getInsuredFlag());

		db.setString(i++, getSex());

		db.setString(i++, getAge());

		db.setString(i++, getBirthday());

		db.setString(i++, getHealth());

		db.setString(i++, getJobTitle());

		db.setString(i++, getLoacalWorkYears());

		db.setString(i++, getEducation());

		db.setString(i++, getTotalWorkYears());

		db.setString(i++, getUnit());

		db.setString(i++, getUnitPhoneNumber());

		db.setString(i++, getUnitAddress());

		db.setString(i++, getUnitPostCode());

		db.setString(i++, getUnitType());

		db.setString(i++, getDutyLevel());

		db.setString(i++, getDutyType());

		db.setString(i++, getOccupationCode());

		db.setString(i++, getHouseProperty());

		db.setString(i++, getLocalPoliceStation());

		db.setString(i++, getRoomAddress());

		db.setString(i++, getRoomPostCode());

		db.setString(i++, getSelfMonthIncome());

		db.setString(i++, getFamilyMonthIncome());

		db.setString(i++, getIncomeSource());

		db.setString(i++, getRoomPhone());

		db.setString(i++, getMobile());

		db.setString(i++, getFamilySumQuantity());

		db.setString(i++, getMarriage());

		db.setString(i++, getSpouseName());

		db.setString(i++, getSpouseBornDate());

		db.setString(i++, getSpouseID());

		db.setString(i++, getSpouseUnit());

		db.setString(i++, getSpouseJobTitle());

		db.setString(i++, getSpouseUnitPhone());
		
		db.setString(i++, getStature());

		db.setString(i++, getWeight());

		db.setString(i++, getFlag());

		// These last two bindings fill the WHERE clause, at positions 40 and 41.
		db.setString(i++, getProvisonalNo());

		db.setString(i++, getSerialNo());

		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * Runs update(db) in its own transaction, with the same commit, rollback and rethrow steps as
	 * insert().
	 */
	public void update() throws Exception {
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			update(db);
			db.commitTransaction();
			db.close();
		} catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		} finally {
			db.close();
		}
	}

	/**
	 * 查询一条 挑选
	 */

	public int getInfo(DbPool db, String iProvisonalNo, String iSerialNo)
			throws Exception {

		// Returns 0 when a row was found and loaded into this object, and 100 when none matched.
		// In the 100 case the fields keep whatever values they held before the call.
		int intResult = 0;
		String strSQL = " Select * From PrpZinsuredNature Where ProvisonalNo = ? And SerialNo =?";

		db.prepareStatement(strSQL);

		db.setString(1, iProvisonalNo);

		db.setString(2, iSerialNo);
		ResultSet rs = db.executePreparedQuery();

		// Only the first row is read, so if several rows matched the pair, the rest are ignored.
		if (rs.next()) {

			setProvisonalNo(rs.getString("provisonalNo"));

			// getInt followed by + "" turns the number into text, so 3 becomes "3". Under JDBC a
			// SQL NULL reads as 0, so a missing value becomes "0" rather than null.
			setSerialNo(rs.getInt("serialNo") + "");

			setInsuredFlag(rs.getString("insuredFlag"));

			setSex(rs.getString("sex"));

			// Age, LoacalWorkYears, TotalWorkYears and FamilySumQuantity go through the same
			// int-to-text step, so each NULL among them also loads as "0".
			setAge(rs.getInt("age") + "");

			// Concatenating a java.sql.Date gives its yyyy-mm-dd form. A NULL date becomes the
			// text "null", because string concatenation renders a null reference that way.
			setBirthday(rs.getDate("birthday") + "");

			setHealth(rs.getString("health"));

			setJobTitle(rs.getString("jobTitle"));

			setLoacalWorkYears(rs.getInt("loacalWorkYears") + "");

			setEducation(rs.getString("education"));

			setTotalWorkYears(rs.getInt("totalWorkYears") + "");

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

			// getDouble text always carries a decimal part: a stored 3500 becomes "3500.0", and
			// NULL becomes "0.0". Writing such a value back binds that same text.
			setSelfMonthIncome(rs.getDouble("selfMonthIncome") + "");

			setFamilyMonthIncome(rs.getDouble("familyMonthIncome") + "");

			setIncomeSource(rs.getString("incomeSource"));

			setRoomPhone(rs.getString("roomPhone"));

			setMobile(rs.getString("mobile"));

			setFamilySumQuantity(rs.getInt("familySumQuantity") + "");

			setMarriage(rs.getString("marriage"));

			setSpouseName(rs.getString("spouseName"));

			setSpouseBornDate(rs.getDate("spouseBornDate") + "");

			setSpouseID(rs.getString("spouseID"));

			setSpouseUnit(rs.getString("spouseUnit"));

			setSpouseJobTitle(rs.getString("spouseJobTitle"));

			setSpouseUnitPhone(rs.getString("spouseUnitPhone"));

			setFlag(rs.getString("flag"));
			// 身高、体重
			setStature(rs.getString("Stature"));
			// Like Stature just above, Weight is read with getString. Unlike the int and double
			// columns, a NULL here stays a null reference and is not turned into a zero.
			setWeight(rs.getString("Weight"));
			
		} else {
			intResult = 100;
		}
		// Only the result set and statement are closed here. db stays open for the caller, which
		// may keep using it.
		rs.close();
		db.closePreparedStatement();

		return intResult;
	}

	/**
	 * 查询一条 挑选
	 */

	public int getInfo(String iProvisonalNo, String iSerialNo) throws Exception {

		// Opens a connection without starting a transaction, because it only reads. It returns
		// getInfo's 0 or 100 code unchanged.
		int intResult = 0;
		DbPool db = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);
		try {
			intResult = getInfo(db, iProvisonalNo, iSerialNo);
			db.close();
		} catch (Exception ex) {
			db.close();
			throw ex;
		} finally {
			db.close();
		}
		return intResult;
	}

	public void open(String iWherePart) {
	}

	public void fetch(int iFetchCount) {
	}

	public void close() {
	}

	/*
	 * getCount(String strWhere) 获取符合条件的记录数
	 */
	public int getCount(DbPool dbPool, String strWhere) throws Exception {
		// Stays 0 when the query yields no row.
		int iCount = 0;
		// strWhere is placed after WHERE exactly as given. It must therefore be a complete SQL
		// condition written by the caller, with any literal values already quoted in it.
		String strSQL = " SELECT COUNT(*) FROM PrpZinsuredNature WHERE "
				+ strWhere;
		ResultSet rs = dbPool.query(strSQL);
		if (rs.next()) {
			iCount = rs.getInt(1);
			rs.close();
		}
		return iCount;
	}

	/**
	 * Gives the same count as the DbPool form, on a connection opened and closed inside this call.
	 */
	public int getCount(String strWhere) throws Exception {
		int iCount = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			iCount = this.getCount(dbPool, strWhere);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return iCount;
	}

	/**
	 * Only SQLException and NamingException get their own catch blocks. Any other exception still
	 * passes through finally, which closes the pool, and then propagates to the caller.
	 */
	public Vector findByConditions(String strWhere) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbPool = new DbPool();

		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbPool, strWhere);
			dbPool.close();
		} catch (SQLException ex) {
			dbPool.close();
			throw ex;
		} catch (NamingException ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return vector;
	}

	public Vector findByConditions(DbPool dbPool, String strWhere)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpZinsuredNatureSchema tPrpZinsuredNatureSchema = null;
		// Unlike getCount, strWhere here is run as the whole statement and is not added to a WHERE
		// clause. Callers must pass a full SELECT that returns every column read in the loop
		// below.
		ResultSet rs = dbPool.query(strWhere);

		while (rs.next()) {
			// Each row gets a new schema object, so every Vector entry is independent and this
			// object's own fields are never touched.
			tPrpZinsuredNatureSchema = new PrpZinsuredNatureSchema();

			tPrpZinsuredNatureSchema.setProvisonalNo(rs
					.getString("provisonalNo"));

			// The same conversions as in getInfo apply: int and double columns read as NULL become
			// "0" or "0.0", and a NULL date becomes "null".
			tPrpZinsuredNatureSchema.setSerialNo(rs.getInt("serialNo") + "");

			tPrpZinsuredNatureSchema.setInsuredFlag(rs
					.getString("insuredFlag"));

			tPrpZinsuredNatureSchema.setSex(rs.getString("sex"));

			tPrpZinsuredNatureSchema.setAge(rs.getInt("age") + "");

			tPrpZinsuredNatureSchema.setBirthday(rs.getDate("birthday") + "");

			tPrpZinsuredNatureSchema.setHealth(rs.getString("health"));

			tPrpZinsuredNatureSchema.setJobTitle(rs.getString("jobTitle"));

			tPrpZinsuredNatureSchema.setLoacalWorkYears(rs
					.getInt("loacalWorkYears")
					+ "");

			tPrpZinsuredNatureSchema.setEducation(rs.getString("education"));

			tPrpZinsuredNatureSchema.setTotalWorkYears(rs
					.getInt("totalWorkYears")
					+ "");

			tPrpZinsuredNatureSchema.setUnit(rs.getString("unit"));

			tPrpZinsuredNatureSchema.setUnitPhoneNumber(rs
					.getString("unitPhoneNumber"));

			tPrpZinsuredNatureSchema.setUnitAddress(rs.getString("unitAddress"));

			tPrpZinsuredNatureSchema.setUnitPostCode(rs
					.getString("unitPostCode"));

			tPrpZinsuredNatureSchema.setUnitType(rs.getString("unitType"));

			tPrpZinsuredNatureSchema.setDutyLevel(rs.getString("dutyLevel"));

			tPrpZinsuredNatureSchema.setDutyType(rs.getString("dutyType"));

			tPrpZinsuredNatureSchema.setOccupationCode(rs
					.getString("occupationCode"));

			tPrpZinsuredNatureSchema
					.setHouseProperty(rs.getString("houseProperty"));

			tPrpZinsuredNatureSchema.setLocalPoliceStation(rs
					.getString("localPoliceStation"));

			tPrpZinsuredNatureSchema
					.setRoomAddress(rs.getString("roomAddress"));

			tPrpZinsuredNatureSchema.setRoomPostCode(rs
					.getString("roomPostCode"));

			tPrpZinsuredNatureSchema.setSelfMonthIncome(rs
					.getDouble("selfMonthIncome")
					+ "");

			tPrpZinsuredNatureSchema.setFamilyMonthIncome(rs
					.getDouble("familyMonthIncome")
					+ "");

			tPrpZinsuredNatureSchema.setIncomeSource(rs
					.getString("incomeSource"));

			tPrpZinsuredNatureSchema.setRoomPhone(rs.getString("roomPhone"));

			tPrpZinsuredNatureSchema.setMobile(rs.getString("mobile"));

			tPrpZinsuredNatureSchema.setFamilySumQuantity(rs
					.getInt("familySumQuantity")
					+ "");

			tPrpZinsuredNatureSchema.setMarriage(rs.getString("marriage"));

			tPrpZinsuredNatureSchema
					.setSpouseName(rs.getString("spouseName"));

			tPrpZinsuredNatureSchema.setSpouseBornDate(rs
					.getDate("spouseBornDate")
					+ "");

			tPrpZinsuredNatureSchema.setSpouseID(rs.getString("spouseID"));

			tPrpZinsuredNatureSchema
					.setSpouseUnit(rs.getString("spouseUnit"));

			tPrpZinsuredNatureSchema.setSpouseJobTitle(rs
					.getString("spouseJobTitle"));

			tPrpZinsuredNatureSchema.setSpouseUnitPhone(rs
					.getString("spouseUnitPhone"));

			tPrpZinsuredNatureSchema.setFlag(rs.getString("flag"));
			
			tPrpZinsuredNatureSchema.setStature(rs.getString("Stature"));
			
			tPrpZinsuredNatureSchema.setWeight(rs.getString("Weight"));
			
			// Entries keep the order of the result set. If no rows matched, the Vector comes back
			// empty rather than null.
			vector.add(tPrpZinsuredNatureSchema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Returns every row for one provisional number, one entry per SerialNo, using the same per-row
	 * mapping and conversions as findByConditions. Returns an empty Vector when nothing matches.
	 */
	public Vector findByProvisonalNo(DbPool db, String iProvisonalNo)
			throws Exception {

		Vector vector = new Vector();
		PrpZinsuredNatureSchema tPrpZinsuredNatureSchema = null;
		String strSQL = " Select * From PrpZinsuredNature Where ProvisonalNo = ?";

		db.prepareStatement(strSQL);

		db.setString(1, iProvisonalNo);

		ResultSet rs = db.executePreparedQuery();

		// The order of the entries is whatever the database returns, since the query has no ORDER
		// BY.
		while (rs.next()) {
			tPrpZinsuredNatureSchema = new PrpZinsuredNatureSchema();

			tPrpZinsuredNatureSchema.setProvisonalNo(rs
					.getString("provisonalNo"));

			tPrpZinsuredNatureSchema.setSerialNo(rs.getInt("serialNo") + "");

			tPrpZinsuredNatureSchema.setInsuredFlag(rs
					.getString("insuredFlag"));

			tPrpZinsuredNatureSchema.setSex(rs.getString("sex"));

			tPrpZinsuredNatureSchema.setAge(rs.getInt("age") + "");

			tPrpZinsuredNatureSchema.setBirthday(rs.getDate("birthday") + "");

			tPrpZinsuredNatureSchema.setHealth(rs.getString("health"));

			tPrpZinsuredNatureSchema.setJobTitle(rs.getString("jobTitle"));

			tPrpZinsuredNatureSchema.setLoacalWorkYears(rs
					.getInt("loacalWorkYears")
					+ "");

			tPrpZinsuredNatureSchema.setEducation(rs.getString("education"));

			tPrpZinsuredNatureSchema.setTotalWorkYears(rs
					.getInt("totalWorkYears")
					+ "");

			tPrpZinsuredNatureSchema.setUnit(rs.getString("unit"));

			tPrpZinsuredNatureSchema.setUnitPhoneNumber(rs
					.getString("unitPhoneNumber"));

			tPrpZinsuredNatureSchema.setUnitAddress(rs.getString("unitAddress"));

			tPrpZinsuredNatureSchema.setUnitPostCode(rs
					.getString("unitPostCode"));

			tPrpZinsuredNatureSchema.setUnitType(rs.getString("unitType"));

			tPrpZinsuredNatureSchema.setDutyLevel(rs.getString("dutyLevel"));

			tPrpZinsuredNatureSchema.setDutyType(rs.getString("dutyType"));

			tPrpZinsuredNatureSchema.setOccupationCode(rs
					.getString("occupationCode"));

			tPrpZinsuredNatureSchema
					.setHouseProperty(rs.getString("houseProperty"));

			tPrpZinsuredNatureSchema.setLocalPoliceStation(rs
					.getString("localPoliceStation"));

			tPrpZinsuredNatureSchema
					.setRoomAddress(rs.getString("roomAddress"));

			tPrpZinsuredNatureSchema.setRoomPostCode(rs
					.getString("roomPostCode"));

			tPrpZinsuredNatureSchema.setSelfMonthIncome(rs
					.getDouble("selfMonthIncome")
					+ "");

			tPrpZinsuredNatureSchema.setFamilyMonthIncome(rs
					.getDouble("familyMonthIncome")
					+ "");

			tPrpZinsuredNatureSchema.setIncomeSource(rs
					.getString("incomeSource"));

			tPrpZinsuredNatureSchema.setRoomPhone(rs.getString("roomPhone"));

			tPrpZinsuredNatureSchema.setMobile(rs.getString("mobile"));

			tPrpZinsuredNatureSchema.setFamilySumQuantity(rs
					.getInt("familySumQuantity")
					+ "");

			tPrpZinsuredNatureSchema.setMarriage(rs.getString("marriage"));

			tPrpZinsuredNatureSchema
					.setSpouseName(rs.getString("spouseName"));

			tPrpZinsuredNatureSchema.setSpouseBornDate(rs
					.getDate("spouseBornDate")
					+ "");

			tPrpZinsuredNatureSchema.setSpouseID(rs.getString("spouseID"));

			tPrpZinsuredNatureSchema
					.setSpouseUnit(rs.getString("spouseUnit"));

			tPrpZinsuredNatureSchema.setSpouseJobTitle(rs
					.getString("spouseJobTitle"));

			tPrpZinsuredNatureSchema.setSpouseUnitPhone(rs
					.getString("spouseUnitPhone"));

			tPrpZinsuredNatureSchema.setFlag(rs.getString("flag"));
			
			tPrpZinsuredNatureSchema.setStature(rs.getString("Stature"));
			
			tPrpZinsuredNatureSchema.setWeight(rs.getString("Weight"));
			
			vector.add(tPrpZinsuredNatureSchema);
		}
		rs.close();
		// Closes the result set and statement but not db, which belongs to the caller.
		db.closePreparedStatement();

		return vector;
	}

	public static void main(String[] args) {
	}
}
