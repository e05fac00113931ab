/*
 * Stores, reads and counts rows of the PrpCinsuredNatureTg table, keyed by PolicyNo plus SerialNo,
 * using the fields inherited from PrpCinsuredNatureTgSchema. Each operation comes in two forms.
 * One takes a caller's DbPool and only runs its statement, leaving the connection and any
 * transaction to the caller. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE setting, wraps writes in a transaction, and closes the pool on every path. Reads
 * turn numeric and date columns into strings before handing them to the schema setters.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schematg.PrpCinsuredNatureTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Has no fields of its own, so every column value lives in the inherited schema state that the
 * setters and getters touch.
 */
public class DBPrpCinsuredNatureTg extends PrpCinsuredNatureTgSchema {
	public DBPrpCinsuredNatureTg() {
	}
	
	/** 插入记录 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the placeholder list must stay the same length and in the same order
		// as the bind calls below: 41 columns, 41 placeholders and 41 set calls. Adding a column
		// means changing all three together.
		java.lang.String strSQL = " Insert Into PrpCinsuredNatureTg( PolicyNo, SerialNo, InsuredFlag, Sex, Age, Birthday, Health, JobTitle, LoacalWorkYears, Education, TotalWorkYears, Unit, UnitPhoneNumber, UnitAddress, UnitPostCode, UnitType, DutyLevel, DutyType, OccupationCode, HouseProperty, LocalPoliceStation, RoomAddress, RoomPostCode, SelfMonthIncome, FamilyMonthIncome, IncomeSource, RoomPhone, Mobile, FamilySumQuantity, Marriage, SpouseName, SpouseBornDate, SpouseID, SpouseUnit, SpouseJobTitle, SpouseUnitPhone, Stature, Weight,ChildrenCondition,Vehicle, Flag) "+
					"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Bind positions in JDBC start at 1, and each setter consumes one position through
		// index++. Reordering a line therefore shifts every later value into the wrong column.
		int index = 1;
		// The statement must be prepared before any set call, because the set calls bind to this
		// prepared statement on the pool.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getInsuredFlag());
		dbpool.setString(index++, this.getSex());
		dbpool.setLong(index++, this.getAge());
		// Dates go through setDateTime, counts and years through setLong, incomes and weight
		// through setDouble, and Stature through setInt. The bind type for each column must match
		// the getter's value.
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
		
		// Runs the single insert and then releases the prepared statement, so the same pool can
		// prepare the next statement. No commit happens here; the caller's transaction decides
		// that.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}//insert end
	
	/**
	 * Self-contained insert: it opens a pool, starts a transaction, inserts this object's values
	 * and commits. If the insert or commit throws, it rolls back, closes the pool and rethrows the
	 * original exception.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		java.lang.String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// The open call sits outside the try, so a failure to open propagates directly without any
		// rollback or close.
		dbpool.open(strDataSource);
		try {
			
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Rollback runs before close, so partial work on this connection is discarded before
			// the connection is released.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// The finally block closes the pool again on both the success path and the failure
			// path. This still releases the connection if rollbackTransaction itself throws before
			// the close in the catch.
			dbpool.close();
		}
	}

	/** Doubles single quotes so a value cannot break out of a quoted SQL literal; null stays null. */
	private static java.lang.String escapeSqlLiteral(java.lang.String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Deletes the row whose PolicyNo and SerialNo match, using the caller's pool and transaction.
	 * The SQL is built as text rather than with placeholders.
	 */
	public void delete(DbPool dbpool, java.lang.String policyNo, java.lang.String serialno) throws Exception {
		// Both keys are embedded as quoted literals after escaping, so SerialNo is compared
		// against a string literal. For example, policyNo O'Brien and serialno 3 produce PolicyNo
		// = 'O''Brien' And SerialNo = '3'.
		java.lang.String strSQL = new StringBuilder(" Delete From PrpCinsuredNatureTg Where PolicyNo = '").append(escapeSqlLiteral(policyNo)).append("'").append(" And SerialNo = ").append("'").append(escapeSqlLiteral(serialno)).append("'").toString();
		dbpool.delete(strSQL);
	}
	
	/**
	 * Transactional wrapper around the pool-taking delete, following the same open, begin, commit,
	 * rollback-on-error and close sequence as insert.
	 */
	public void delete(java.lang.String policyNo, java.lang.String serialno) throws Exception {
		DbPool dbpool = new DbPool();
		java.lang.String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			
			dbpool.beginTransaction();
			this.delete(dbpool,policyNo,serialno);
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
	 * Overwrites every column of the row matching this object's PolicyNo and SerialNo. There are
	 * 43 placeholders: 41 in SET and 2 in WHERE.
	 */
	public void update(DbPool dbpool) throws Exception {
		// PolicyNo and SerialNo appear both in SET and in WHERE, and both take the same getter
		// values. The key therefore cannot be changed through this method; it only rewrites the
		// other columns of an existing row. If no row matches, nothing is updated.
		java.lang.String strSQL = " Update PrpCinsuredNatureTg Set PolicyNo = ?, SerialNo = ?, InsuredFlag = ?, Sex = ?, Age = ?, Birthday = ?, Health = ?, JobTitle = ?, LoacalWorkYears = ?, Education = ?, TotalWorkYears = ?, Unit = ?, UnitPhoneNumber = ?, UnitAddress = ?, UnitPostCode = ?, UnitType = ?, DutyLevel = ?, DutyType = ?, OccupationCode = ?, HouseProperty = ?, LocalPoliceStation = ?, RoomAddress = ?, RoomPostCode = ?, SelfMonthIncome = ?, FamilyMonthIncome = ?, IncomeSource = ?, RoomPhone = ?, Mobile = ?, FamilySumQuantity = ?, Marriage = ?, SpouseName = ?, SpouseBornDate = ?, SpouseID = ?, SpouseUnit = ?, SpouseJobTitle = ?, SpouseUnitPhone = ?, Stature = ?, Weight = ?,ChildrenCondition=?,Vehicle=?, Flag = ? " +
		" Where PolicyNo =  ? And SerialNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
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
		// These last two binds fill the WHERE placeholders. They must stay after the 41 SET binds,
		// or the key would land in the SET list.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper for update, with the same commit and rollback handling as insert.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		java.lang.String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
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
	 * Loads the row matching the two keys into this object's fields through the caller's pool. It
	 * returns 0 when a row is found and 100 when none is, and in the not-found case the fields are
	 * left untouched.
	 */
	public int getInfo(DbPool dbpool, java.lang.String policyNo, java.lang.String serialno) throws Exception {
		int intResult = 0;
		// Both keys are escaped and quoted the same way as in delete, so a lookup matches exactly
		// the rows that delete would remove.
		java.lang.String strSQL = new StringBuilder(" Select * From PrpCinsuredNatureTg Where PolicyNo = '").append(escapeSqlLiteral(policyNo)).append("'").append(" And SerialNo = ").append("'").append(escapeSqlLiteral(serialno)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first row is read, so with duplicate keys the remaining rows are ignored.
		if (resultSet.next()) {
			this.setPolicyNo(resultSet.getString("policyNo"));
			// Numeric columns are read with getInt or getDouble and turned into text through
			// StringBuilder. Under JDBC a SQL NULL reads as 0, so a missing age becomes the string
			// 0, and a null income becomes 0.0.
			this.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
			this.setInsuredFlag(resultSet.getString("insuredFlag"));
			this.setSex(resultSet.getString("sex"));
			this.setAge(new StringBuilder().append(resultSet.getInt("age")).toString());
			// Dates go through getDate and StringBuilder.append, which writes the text null for a
			// SQL NULL. A missing birthday is therefore stored as the four-letter string null, not
			// as a Java null.
			this.setBirthday(new StringBuilder().append(resultSet.getDate("birthday")).toString());
			this.setHealth(resultSet.getString("health"));
			this.setJobTitle(resultSet.getString("jobTitle"));
			this.setLoacalWorkYears(new StringBuilder().append(resultSet.getInt("loacalWorkYears")).toString());
			this.setEducation(resultSet.getString("education"));
			this.setTotalWorkYears(new StringBuilder().append(resultSet.getInt("totalWorkYears")).toString());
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
			this.setSelfMonthIncome(new StringBuilder().append(resultSet.getDouble("selfMonthIncome")).toString());
			this.setFamilyMonthIncome(new StringBuilder().append(resultSet.getDouble("familyMonthIncome")).toString());
			this.setIncomeSource(resultSet.getString("incomeSource"));
			this.setRoomPhone(resultSet.getString("roomPhone"));
			this.setMobile(resultSet.getString("mobile"));
			this.setFamilySumQuantity(new StringBuilder().append(resultSet.getInt("familySumQuantity")).toString());
			this.setMarriage(resultSet.getString("marriage"));
			this.setSpouseName(resultSet.getString("spouseName"));
			this.setSpouseBornDate(new StringBuilder().append(resultSet.getDate("spouseBornDate")).toString());
			this.setSpouseID(resultSet.getString("spouseID"));
			this.setSpouseUnit(resultSet.getString("spouseUnit"));
			this.setSpouseJobTitle(resultSet.getString("spouseJobTitle"));
			this.setSpouseUnitPhone(resultSet.getString("spouseUnitPhone"));
			// Stature and weight are read as strings, unlike the numeric reads above, so a SQL
			// NULL here stays a Java null.
			this.setStature(resultSet.getString("stature"));
			this.setWeight(resultSet.getString("weight"));
			this.setChildrenCondition(resultSet.getString("ChildrenCondition"));
			this.setVehicle(resultSet.getString("vehicle"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		// The result set is closed on both the found path and the not-found path before the status
		// code is returned.
		resultSet.close();
		return intResult;
	}

	/**
	 * Read-only wrapper: it opens its own pool without a transaction, delegates to the pool-taking
	 * getInfo, and returns its 0 or 100 code. Any exception is rethrown after the pool is closed.
	 */
	public int getInfo(java.lang.String policyNo, java.lang.String serialno) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool,policyNo,serialno);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(java.lang.String wherePart) {}

	public void fetch(int fetchMode) {}

	public void close() {}

	/**
	 * Counts the rows matching a caller-written condition. strWhere is appended verbatim after
	 * WHERE, so it must be a complete, valid condition with any literals already quoted, for
	 * example PolicyNo = 'P1'.
	 */
	public int getCount(DbPool dbpool, java.lang.String strWhere) throws Exception {
		int intCount = 0;
		java.lang.String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCinsuredNatureTg WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);			//规范查询分页sql
		ResultSet resultSet = dbpool.query(strSQL);
		// The result set is read and closed only when COUNT returns a row. The method starts from
		// 0, so it yields 0 if no row comes back.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Wrapper that opens its own pool for getCount and closes it on every path.
	 */
	public int getCount(java.lang.String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Runs a complete SQL statement supplied by the caller on a fresh pool and returns the mapped
	 * rows. Only SQLException and NamingException have explicit catch blocks; any other exception
	 * still passes through finally, which closes the pool.
	 */
	public Vector findByConditions(java.lang.String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The Vector created above is replaced by the one the pool-taking overload builds.
			vector = this.findByConditions(dbpool, strSQL);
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
		return vector;
	}

	/**
	 * Runs strSQL on the caller's pool and maps every row to a new PrpCinsuredNatureSchema, not to
	 * this class. It returns an empty Vector when the query yields no rows.
	 */
	public Vector findByConditions(DbPool dbpool, java.lang.String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;
		// Columns are read by name, so strSQL must select every column listed below, for example
		// with Select *. A missing column makes the getter throw SQLException.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new schema object is created for each row, so each entry in the Vector holds its
			// own values rather than sharing one instance.
			prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
			prpCinsuredNatureSchema.setPolicyNo(resultSet.getString("policyNo"));
			// The same conversions as in getInfo apply here: numeric NULLs become 0 strings and
			// null dates become the text null.
			prpCinsuredNatureSchema.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
			prpCinsuredNatureSchema.setInsuredFlag(resultSet.getString("insuredFlag"));
			prpCinsuredNatureSchema.setSex(resultSet.getString("sex"));
			prpCinsuredNatureSchema.setAge(new StringBuilder().append(resultSet.getInt("age")).toString());
			prpCinsuredNatureSchema.setBirthday(new StringBuilder().append(resultSet.getDate("birthday")).toString());
			prpCinsuredNatureSchema.setHealth(resultSet.getString("health"));
			prpCinsuredNatureSchema.setJobTitle(resultSet.getString("jobTitle"));
			prpCinsuredNatureSchema.setLoacalWorkYears(new StringBuilder().append(resultSet.getInt("loacalWorkYears")).toString());
			prpCinsuredNatureSchema.setEducation(resultSet.getString("education"));
			prpCinsuredNatureSchema.setTotalWorkYears(new StringBuilder().append(resultSet.getInt("totalWorkYears")).toString());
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
			prpCinsuredNatureSchema.setSelfMonthIncome(new StringBuilder().append(resultSet.getDouble("selfMonthIncome")).toString());
			prpCinsuredNatureSchema.setFamilyMonthIncome(new StringBuilder().append(resultSet.getDouble("familyMonthIncome")).toString());
			prpCinsuredNatureSchema.setIncomeSource(resultSet.getString("incomeSource"));
			prpCinsuredNatureSchema.setRoomPhone(resultSet.getString("roomPhone"));
			prpCinsuredNatureSchema.setMobile(resultSet.getString("mobile"));
			prpCinsuredNatureSchema.setFamilySumQuantity(new StringBuilder().append(resultSet.getInt("familySumQuantity")).toString());
			prpCinsuredNatureSchema.setMarriage(resultSet.getString("marriage"));
			prpCinsuredNatureSchema.setSpouseName(resultSet.getString("spouseName"));
			prpCinsuredNatureSchema.setSpouseBornDate(new StringBuilder().append(resultSet.getDate("spouseBornDate")).toString());
			prpCinsuredNatureSchema.setSpouseID(resultSet.getString("spouseID"));
			prpCinsuredNatureSchema.setSpouseUnit(resultSet.getString("spouseUnit"));
			prpCinsuredNatureSchema.setSpouseJobTitle(resultSet.getString("spouseJobTitle"));
			prpCinsuredNatureSchema.setSpouseUnitPhone(resultSet.getString("spouseUnitPhone"));
			prpCinsuredNatureSchema.setStature(resultSet.getString("stature"));
			prpCinsuredNatureSchema.setWeight(resultSet.getString("weight"));
			prpCinsuredNatureSchema.setVehicle(resultSet.getString("vehicle"));
			prpCinsuredNatureSchema.setChildrenCondition(resultSet.getString("ChildrenCondition"));
			prpCinsuredNatureSchema.setFlag(resultSet.getString("flag"));
			// Rows are appended in the order the result set returns them, so any ordering must
			// come from an ORDER BY in strSQL.
			vector.add(prpCinsuredNatureSchema);
		}
		// The result set is closed only after the loop finishes normally. The returned schemas
		// hold plain values and do not depend on the open cursor.
		resultSet.close();
		return vector;
	}

	public static void main(String[] args){
	}
}
