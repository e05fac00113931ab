/*
 * Maps one row of table PrpPinsuredNatureTg to this schema object and back, running statements
 * through DbPool. Each operation comes in two forms. One takes a caller's open DbPool and only
 * runs its statement. The other opens a pool on the data source named by the "DDCCDATASOURCE"
 * setting, calls the first form, and closes the pool. The insert, update and delete wrappers also
 * begin a transaction, commit on success, and roll back and rethrow on failure, while the read
 * wrappers start no transaction. Reads fill either this object's own properties or new schema
 * objects collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPinsuredNatureTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits every property getter and setter from the schema class, so values written come from
 * this instance's state and values read by getInfo go back into it.
 */
public class DBPrpPinsuredNatureTg extends PrpPinsuredNatureTgSchema  {
    
  /**
   * Binds all 42 properties in the exact order of the column list. Adding or moving a column means
   * changing the column list, the placeholder string and the setter sequence together, or later
   * values land in the wrong columns. Transaction control is left to the caller, so several calls
   * on one pool commit or roll back together.
   */
  public void insert(DbPool dbpool) throws Exception {
	
		String strSQL = "";

		strSQL = " Insert Into PrpPinsuredNatureTg( "
				+ " EndorseNo, PolicyNo, SerialNo, InsuredFlag, Sex, Age, Birthday, Health, JobTitle, LoacalWorkYears, Education,  TotalWorkYears, Unit, UnitPhoneNumber, UnitAddress, UnitPostCode, UnitType, DutyLevel, DutyType, OccupationCode,  HouseProperty, LocalPoliceStation,  RoomAddress, RoomPostCode, SelfMonthIncome, FamilyMonthIncome, IncomeSource, RoomPhone, Mobile, FamilySumQuantity,  Marriage, SpouseName, SpouseBornDate, SpouseID, SpouseUnit, SpouseJobTitle, SpouseUnitPhone, Stature, Weight, ChildrenCondition, Vehicle, Flag)"
				+ " values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// index starts at 1 because statement parameters are numbered from one; each set call uses
		// the current value and then advances it.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getInsuredFlag());
		dbpool.setString(index++, this.getSex());
		dbpool.setLong(index++, this.getAge());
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
		
		
        // The update runs before the statement is closed; if it throws, closePreparedStatement is
        // not reached and the exception goes straight to the caller.
        dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

     /**
	  * 
	  * 用事务包装提供外部调用
	  * 
	  * @throws Exception
	  */
     public void insert() throws Exception {
		// A fresh pool is opened on each call, so this wrapper never joins a transaction the
		// caller already has open; use insert(DbPool) for that.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");// 获得数据源名称
		dbpool.open(strDataSource);
		// The insert sits between begin and commit, so a failure inside it reaches the rollback
		// below and the same exception is passed on to the caller.
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// The finally block runs after both the normal path and the rethrow, so the pool is
			// closed on each path out of the try even though each branch also closes it first.
			dbpool.close();
		}
	}

	/**
	 * 
	 * 根据条件删除数据库记录。
	 * 
	 * @param dbpool
	 * @param endorseNo
	 * @param serialNo
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String endorseNo, String serialNo)
			throws Exception {
		// Only rows matching both EndorseNo and SerialNo are removed.
		String strSQL = " Delete From PrpPinsuredNatureTg Where EndorseNo = ? And SerialNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		// Both keys are bound as strings, in the same order as the placeholders in the WHERE
		// clause.
		dbpool.setString(index++, endorseNo);
		dbpool.setString(index++, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 
	 * 用事务包装提供外部调用
	 * 
	 * @throws Exception
	 */
	public void delete(String endorseNo, String serialNo) throws Exception {
		// Uses the same open, begin, commit or roll back, and close sequence as the insert
		// wrapper, applied to the keyed delete.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");// 获得数据源名称
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, endorseNo, serialNo);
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
	 * 修改记录（根据主键）
	 * 
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = "" ;

		// The SET list rewrites every column, including the two key columns, from this object's
		// current values; the WHERE clause selects the row by EndorseNo and SerialNo, which are
		// bound again at the end.
		strSQL = " Update PrpPinsuredNatureTg Set "
				+ " EndorseNo = ?, PolicyNo = ?, SerialNo = ?, InsuredFlag = ?, Sex = ?, Age = ?, Birthday = ?, Health = ?, JobTitle = ?, LoacalWorkYears = ?, Education =?, "
				+ " TotalWorkYears = ?, Unit = ?, UnitPhoneNumber = ?, UnitAddress = ?, UnitPostCode = ?, UnitType = ?, DutyLevel = ?, DutyType = ?, OccupationCode =?, "
				+ " HouseProperty = ?, LocalPoliceStation =?, "
				+ " RoomAddress = ?, RoomPostCode =?, SelfMonthIncome = ?, FamilyMonthIncome = ?, IncomeSource = ?, RoomPhone = ?, Mobile = ?, FamilySumQuantity =?, "
				+ " Marriage = ?, SpouseName = ?, SpouseBornDate = ?, SpouseID = ?, SpouseUnit = ?, SpouseJobTitle = ?, SpouseUnitPhone = ?, Stature = ?, Weight = ?, ChildrenCondition = ?, Vehicle = ?, Flag = ? "
				+ " Where EndorseNo =? And SerialNo = ?";
		int index = 1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getInsuredFlag());
		dbpool.setString(index++, this.getSex());
		dbpool.setLong(index++, this.getAge());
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
		
		// The last two placeholders belong to the WHERE clause, so they take parameters 43 and 44
		// after the 42 SET values. Because SET and WHERE use the same getters, this changes the
		// row whose keys equal the object's current keys and cannot move a row to new keys.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setLong(index++, this.getSerialNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 修改记录（根据主键） 用事务包装提供外部调用
	 * 
	 * @throws Exception
	 */

	public void update() throws Exception {
		// Wraps update(DbPool) in its own pool and transaction; the row to change is identified
		// only by this object's EndorseNo and SerialNo.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");// 获得数据源名称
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
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 查询并返回记录内容（根据主键）
	 * 
	 * @param dbpool
	 * @param endorseNo
	 * @param serialNo
	 * @return 0 表示找到记录，100 表示未找到
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String serialNo)
			throws Exception {
		int intResult = 0;
		// Builds the query text directly instead of binding parameters, so each key value first
		// goes through quoteLiteral and is then placed between single quotes. For example, the key
		// A'B becomes 'A''B' in the SQL text.
		String strSQL = " Select * From PrpPinsuredNatureTg Where EndorseNo = "
				+ "'" + quoteLiteral(endorseNo) + "'" + " And SerialNo = " + "'"
				+ quoteLiteral(serialNo) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first returned row is copied; any further rows with the same keys are ignored.
		if (resultSet.next()) {
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
		    // Numeric columns come back as primitives and are turned into text by appending an
		    // empty string. Per JDBC, a NULL in such a column reads as 0 and is stored as "0".
		    // Doubles keep a decimal part, so 3500 becomes "3500.0".
		    this.setSerialNo(resultSet.getInt("serialNo") + "");
		    this.setInsuredFlag(resultSet.getString("insuredFlag"));
		    this.setSex(resultSet.getString("sex"));
		    this.setAge(resultSet.getInt("age") + "");
		    // getDate returns null for a NULL date, and concatenation turns that into the text
		    // "null"; a set date becomes its year-month-day text.
		    this.setBirthday(resultSet.getDate("birthday")+"");
		    this.setHealth(resultSet.getString("health"));
		    this.setJobTitle(resultSet.getString("jobTitle"));
		    this.setLoacalWorkYears(resultSet.getInt("loacalWorkYears") + "");
		    this.setEducation(resultSet.getString("education"));
		    this.setTotalWorkYears(resultSet.getInt("totalWorkYears") + "");
		    this.setUnit(resultSet.getString("unit"));
		    this.setUnitPhoneNumber(resultSet.getString("unitPhoneNumber"));
		    this.setUnitAddress(resultSet.getString("unitAddress"));
		    this.setUnitPostCode(resultSet.getString("unitPostCode"));
		    this.setUnitType(resultSet.getString("unitType"));
		    this.setDutyLevel(resultSet.getString("dutyLevel"));
		    this.setDutyType(resultSet.getString("dutyType"));
		    this.setOccupationCode(resultSet.getString("occupationCode"));
		    this.setHouseProperty(resultSet.getString("houseProperty"));
		    this.setLocalPoliceStation(resultSet.getString("localPoliceStation"));
		    this.setRoomAddress(resultSet.getString("roomAddress"));
		    this.setRoomPostCode(resultSet.getString("roomPostCode"));
		    this.setSelfMonthIncome(resultSet.getDouble("selfMonthIncome") + "");
		    this.setFamilyMonthIncome(resultSet.getDouble("familyMonthIncome") + "");
		    this.setIncomeSource(resultSet.getString("incomeSource"));
		    this.setRoomPhone(resultSet.getString("roomPhone"));
		    this.setMobile(resultSet.getString("mobile"));
		    this.setFamilySumQuantity(resultSet.getInt("familySumQuantity") + "");
		    this.setMarriage(resultSet.getString("marriage"));
		    this.setSpouseName(resultSet.getString("spouseName"));
		    this.setSpouseBornDate(resultSet.getDate("spouseBornDate")+"");
			this.setSpouseID(resultSet.getString("spouseID"));
			this.setSpouseUnit(resultSet.getString("spouseUnit"));
			this.setSpouseJobTitle(resultSet.getString("spouseJobTitle"));
			this.setSpouseUnitPhone(resultSet.getString("spouseUnitPhone"));
			// Stature and Weight are read as text here, while insert and update write them through
			// setInt and setDouble.
			this.setStature(resultSet.getString("stature"));
			this.setWeight(resultSet.getString("weight"));
			this.setChildrenCondition(resultSet.getString("ChildrenCondition"));
			this.setVehicle(resultSet.getString("vehicle"));
			this.setFlag(resultSet.getString("flag"));
			
			intResult = 0;
		} else {
			intResult = 100;
		}
		// The result set is closed on both the found and the not-found path, after all columns
		// have been copied out of it.
		resultSet.close();
		return intResult;
	}

	/**
	 * 将字符串中的单引号转义为两个单引号，用于SQL字符串常量
	 */
	private static String quoteLiteral(String value) {
		// A null key comes back as null, which the caller's concatenation then writes as the text
		// null inside quotes, so it matches only a stored value with that text.
		if (value == null) {
			return null;
		}
		// Doubling each single quote keeps the value inside one SQL string literal; for example,
		// it's becomes it''s.
		return value.replace("'", "''");
	}

	/**
	 * 查询并返回记录内容（根据主键）
	 * 
	 * @throws Exception
	 */
	public int getInfo(String endorseNo, String serialNo) throws Exception {
		int intResult = 0;
		// This read-only wrapper opens its own pool but starts no transaction, and it returns
		// getInfo's result code after the pool is closed.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");// 获得数据源名称
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, endorseNo, serialNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 空实现
	 */
	public void open(String strSQL) {
	}

	/**
	 * 空实现
	 */
	public void fetch(int offset) {
	}

	/**
	 * 空实现
	 */
	public void close() {
	}

	/**
	 * 取得满足输入条件的记录总数(根据不定条件查询)
	 * 
	 * @param dbpool
	 * @param strWhere
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so the caller supplies a complete condition
		// in SQL syntax, such as EndorseNo = 'X'. The assembled text is then passed through
		// SqlUtils.getWherePartForGetCount before it is run.
		String strSQL = " SELECT COUNT(*) " + " FROM PrpPinsuredNatureTg "
				+ " WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields one row whose first column holds the count; if no row comes back, the
		// method returns the initial 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 取得满足输入条件的记录总数(根据不定条件查询)
	 * 
	 * @param strWhere
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		// Opens a pool, delegates the count to the pool-taking form, and closes the pool on each
		// path out of the try block.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");// 获得数据源名称
		dbpool.open(strDataSource);
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 根据不定条件查询集合
	 * 
	 * @param strSQL
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// This empty Vector is replaced by the one returned from the pool-taking form below.
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");// 获得数据源名称
		dbpool.open(strDataSource);
		try {
			// The returned Vector stays usable after the pool is closed, because each row's
			// columns were copied into schema objects rather than left in the result set.
			v = findByConditions(dbpool, strSQL);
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
		return v;
	}

	/**
	 * 根据不定条件查询集合
	 * 
	 * @param dbpool
	 * @param strSQL
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// strSQL is a full statement run as given, not a WHERE fragment; it must return every
		// column read below by name, or the lookup for that column fails.
		Vector v = new Vector();

		PrpPinsuredNatureTgSchema schema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new base schema object is created per row, rather than reusing this instance, so
			// each element keeps its own values and this object is left unchanged. An empty result
			// gives an empty Vector, never null.
			schema = new PrpPinsuredNatureTgSchema();
			schema.setEndorseNo(resultSet.getString("endorseNo"));
			schema.setPolicyNo(resultSet.getString("policyNo"));
			// Uses the same conversions as getInfo: a NULL number becomes "0", a double keeps its
			// decimal part, and a NULL date becomes "null".
			schema.setSerialNo(resultSet.getInt("serialNo")+"");
			schema.setInsuredFlag(resultSet.getString("insuredFlag"));
			schema.setSex(resultSet.getString("sex"));
			schema.setAge(resultSet.getInt("age") + "");
			schema.setBirthday(resultSet.getDate("birthday")+"");
			schema.setHealth(resultSet.getString("health"));
			schema.setJobTitle(resultSet.getString("jobTitle"));
			schema.setLoacalWorkYears(resultSet.getInt("loacalWorkYears") + "");
			schema.setEducation(resultSet.getString("education"));
			schema.setTotalWorkYears(resultSet.getInt("totalWorkYears") + "");
			schema.setUnit(resultSet.getString("unit"));
			schema.setUnitPhoneNumber(resultSet.getString("unitPhoneNumber"));
			schema.setUnitAddress(resultSet.getString("unitAddress"));
			schema.setUnitPostCode(resultSet.getString("unitPostCode"));
			schema.setUnitType(resultSet.getString("unitType"));
			schema.setDutyLevel(resultSet.getString("dutyLevel"));
			schema.setDutyType(resultSet.getString("dutyType"));
			schema.setOccupationCode(resultSet.getString("occupationCode"));
			schema.setHouseProperty(resultSet.getString("houseProperty"));
			schema.setLocalPoliceStation(resultSet.getString("localPoliceStation"));
			schema.setRoomAddress(resultSet.getString("roomAddress"));
			schema.setRoomPostCode(resultSet.getString("roomPostCode"));
			schema.setSelfMonthIncome(resultSet.getDouble("selfMonthIncome")+"");
			schema.setFamilyMonthIncome(resultSet.getDouble("familyMonthIncome")+"");
			schema.setIncomeSource(resultSet.getString("incomeSource"));
			schema.setRoomPhone(resultSet.getString("roomPhone"));
			schema.setMobile(resultSet.getString("mobile"));
			schema.setFamilySumQuantity(resultSet.getInt("familySumQuantity")+"");
			schema.setMarriage(resultSet.getString("marriage"));
			schema.setSpouseName(resultSet.getString("spouseName"));
			schema.setSpouseBornDate(resultSet.getDate("spouseBornDate")+"");
			schema.setSpouseID(resultSet.getString("spouseID"));
			schema.setSpouseUnit(resultSet.getString("spouseUnit"));
			schema.setSpouseJobTitle(resultSet.getString("spouseJobTitle"));
			schema.setSpouseUnitPhone(resultSet.getString("spouseUnitPhone"));
			schema.setStature(resultSet.getString("stature"));
			schema.setWeight(resultSet.getString("weight"));
			schema.setChildrenCondition(resultSet.getString("ChildrenCondition"));
			schema.setVehicle(resultSet.getString("vehicle"));
			schema.setFlag(resultSet.getString("flag"));
			// Elements are appended in the order the query returns rows, so any ordering must come
			// from an ORDER BY in strSQL.
			v.add(schema);
		}
		resultSet.close();

		return v;
	}

	

	/**
	 * The entry point has an empty body, so running the class performs no database work.
	 */
	public static void main(String[] args) {
	}

}
