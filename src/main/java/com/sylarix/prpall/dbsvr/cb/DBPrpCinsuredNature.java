/*
 * Stores and reads rows of the PrpCinsuredNature table, keyed by PolicyNo plus SerialNo, using the
 * inherited schema fields as one row's column values held as strings. Each write or lookup comes
 * in two forms. One takes a caller's DbPool and only prepares, binds, runs and closes its
 * statement, leaving the connection and any transaction to the caller. The other opens its own
 * pool from the DDCCDATASOURCE config property, delegates to the first, and closes the pool;
 * insert, delete and update also wrap that call in a transaction. Reads copy columns either into
 * this object's setters or into new schema objects gathered in a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class, so the getters used when binding and the setters used when reading act
 * on this object's own inherited row fields.
 */
public class DBPrpCinsuredNature extends PrpCinsuredNatureSchema {
	
	/**
	 * Writes the current field values as one new row on the caller's pool; it neither begins nor
	 * commits a transaction, so atomicity and commit are up to the caller, as the no-argument
	 * insert shows.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// There are 39 columns and 39 placeholders, grouped line by line in the same way, for
		// example six on the first line and four on the last; adding a column means adding its
		// name, a placeholder and a setString call, all at the same position.
		String strSQL = " Insert Into PrpCinsuredNature("
				+ " PolicyNo, SerialNo, InsuredFlag, Sex, Age, Birthday, "
				+ " Health, JobTitle, LoacalWorkYears, Education, "
				+ " TotalWorkYears, Unit, UnitPhoneNumber, UnitAddress, UnitPostCode, "
				+ " UnitType, DutyLevel, DutyType, OccupationCode, HouseProperty, "
				+ " LocalPoliceStation, RoomAddress, RoomPostCode, SelfMonthIncome, FamilyMonthIncome, "
				+ " IncomeSource, RoomPhone, Mobile, FamilySumQuantity, Marriage, "
				+ " SpouseName, SpouseBornDate, SpouseID, SpouseUnit, SpouseJobTitle, "
				+ " SpouseUnitPhone, Stature, Weight, Flag ) values("
				+ " ?,?,?,?,?,?,"
				+ " ?,?,?,?,"
				+ " ?,?,?,?,?,"
				+ " ?,?,?,?,?,"
				+ " ?,?,?,?,?,"
				+ " ?,?,?,?,?,"
				+ " ?,?,?,?,?,"
				+ " ?,?,?,? )";
		dbpool.prepareStatement(strSQL);
		// JDBC parameters are 1-based, and each setString post-increments index, so the order of
		// the calls below is the binding order: PolicyNo goes to 1, SerialNo to 2 and Flag to 39.
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getInsuredFlag());
		dbpool.setString(index++, getSex());
		// Every value is bound with setString, including fields such as age that the read methods
		// fetch with getInt or getDouble.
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
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	} // end public void insert(DbPool dbpool)

	/**
	 * insert a row
	 * 
	 * @exception Exception
	 *                if operation failed
	 */
	public void insert() throws Exception {
		// The data source name comes from configuration, so every self-contained method in this
		// class connects to the same database.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The single insert runs inside a transaction; on any exception the catch rolls back
			// and rethrows the same exception, so the caller sees the original failure and no
			// partial row is kept.
			dbpool.beginTransaction(); // begin a transaction
			insert(dbpool); // insert a row
			dbpool.commitTransaction(); // commit the transaction
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction(); // back to the state before the
			// transaction
			dbpool.close();
			throw ex; // throw the exception
		} finally {
			dbpool.close();
		} // end try

	} // end public void insert()

	/**
	 * delete a row
	 * 
	 * @exception Exception
	 *                if operation failed
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception {
		// Matches on both key columns, so only the one insured entry for that policy and serial
		// number is removed; if nothing matches, the update simply affects zero rows and this code
		// raises no error.
		String strSQL = " Delete From PrpCinsuredNature Where PolicyNo = ?" + " And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	} // end public void delete(DbPool dbpool, String policyNo, String serialNo)

	/**
	 * delete a row
	 * 
	 * @exception Exception
	 *                if operation failed
	 */
	public void delete(String policyNo, String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Same pattern as insert: begin, delegate to the pool-taking delete, commit, or roll
			// back and rethrow on failure.
			dbpool.beginTransaction(); // begin a transaction
			delete(dbpool, policyNo, serialNo); // delete a row
			dbpool.commitTransaction(); // commit the transaction
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction(); // back to the state before the
			// transaction
			dbpool.close();
			throw ex; // throw the exception
		} finally {
			dbpool.close();
		} // end try
	} // end public void delete(String policyNo, String serialNo)

	/**
	 * Rewrites all 39 columns of the row matched by the current PolicyNo and SerialNo, using 41
	 * parameters: 39 in the SET list and two in the WHERE clause.
	 */
	public void update(DbPool dbpool) throws Exception {
		// PolicyNo and SerialNo appear both in the SET list and in the WHERE clause with the same
		// getter values, so a row's key is written back unchanged and cannot be moved to a new key
		// through this method.
		String strSQL = " Update PrpCinsuredNature Set"
				+ " PolicyNo = ?, SerialNo = ?," + " InsuredFlag = ?,"
				+ " Sex = ?," + " Age = ?," + " Birthday = ?," + " Health = ?,"
				+ " JobTitle = ?,"
				+ " LoacalWorkYears = ?," + " Education = ?,"
				+ " TotalWorkYears = ?," + " Unit = ?,"
				+ " UnitPhoneNumber = ?," + " UnitAddress = ?,"
				+ " UnitPostCode = ?," + " UnitType = ?," + " DutyLevel = ?,"
				+ " DutyType = ?," + " OccupationCode = ?,"
				+ " HouseProperty = ?," + " LocalPoliceStation = ?,"
				+ " RoomAddress = ?,"
				+ " RoomPostCode = ?," + " SelfMonthIncome = ?,"
				+ " FamilyMonthIncome = ?," 
				+ " IncomeSource = ?,"
				+ " RoomPhone = ?," 
				+ " Mobile = ?," + " FamilySumQuantity = ?,"
				+ " Marriage = ?," + " SpouseName = ?,"
				+ " SpouseBornDate = ?," + " SpouseID = ?,"
				+ " SpouseUnit = ?," + " SpouseJobTitle = ?,"
				+ " SpouseUnitPhone = ?," + " Stature = ?," + " Weight = ?,"
				+ " Flag = ? Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		// Parameters 1 to 39 follow the same order as insert, so the two binding lists can be
		// compared line by line when columns change.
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
		dbpool.setString(index++, getFlag());
		// Parameters 40 and 41 fill the WHERE clause and must stay last, matching the
		// placeholders' position after Flag.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	} // end public void update(DbPool dbpool)

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Same transactional wrapper as insert and delete, so a failed update is rolled back
			// before the exception is rethrown.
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
		} // end try
	} // end public void update()

	/**
	 * get information of the row
	 * 
	 * @return Return = 0 if success Return = 100 if no row
	 */
	public int getInfo(DbPool dbpool, String policyNo, String serialNo) throws Exception {
		// Returns 0 when a row was found and copied into this object, or 100 when no row matches;
		// in the 100 case this object's fields are left as they were.
		int intResult = 0;
		String strSQL = " Select * From PrpCinsuredNature Where PolicyNo = ? And SerialNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, serialNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// Only the first row is read, since the two key columns together are expected to identify
		// a single row.
		if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));
			// Integer columns are read with getInt and turned into text, so a serialNo of 3
			// becomes "3"; under JDBC a SQL NULL gives 0 here, so it becomes "0" rather than null.
			this.setSerialNo(rs.getInt("serialNo") + "");
			this.setInsuredFlag(rs.getString("insuredFlag"));
			this.setSex(rs.getString("sex"));
			this.setAge(rs.getInt("age") + "");
			// Dates are read with getDate and concatenated, giving java.sql.Date's yyyy-mm-dd
			// text, for example "1980-05-17"; a NULL date yields null, which the concatenation
			// turns into the four-letter text "null".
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
			// Income columns are read as doubles, so an amount of 3500 comes back as "3500.0", and
			// a NULL amount comes back as "0.0".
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
			this.setStature(rs.getString("stature"));
			this.setWeight(rs.getString("weight"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;

	} // end public int getInfo(DbPool dbpool, String policyNo, String serialNo)

	/**
	 * get information of the row
	 * 
	 * @exception Exception
	 *                if operation failed
	 */
	public int getInfo(String policyNo, String serialNo) throws Exception {
		// A read-only wrapper, so no transaction is begun; it opens its own pool and returns the 0
		// or 100 code from the pool-taking getInfo.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo, serialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		} // end try
		return intResult;
	} // end public int getInfo(String policyNo, String serialNo)

	public void open(String strSQL) {
	}

	public void fetch(int row) {
	}

	public void close() {
	}

	/**
	 * Counts rows by appending strWhere verbatim after WHERE, so it must be a complete, non-empty
	 * condition; for example, "PolicyNo = 'P1'" produces SELECT COUNT(*) FROM PrpCinsuredNature
	 * WHERE PolicyNo = 'P1'.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCinsuredNature WHERE ")
				.append(strWhere).toString();
		// Runs as a plain query rather than a prepared statement, because the condition arrives as
		// ready-made SQL text with no separate parameters.
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			// COUNT(*) yields exactly one row, so the count is read from column 1.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	} // end public int getCount(DbPool dbpool, String strWhere)

	public int getCount(String strWhere) throws Exception {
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
		} // end try
		return intCount;
	} // end public int getCount(String strWhere)

	/**
	 * find all rowsets with conditions
	 * 
	 * @return Vector if success
	 * @exception SQLException
	 *                if operation about database failed
	 * @exception NamingException
	 *                if operation about database failed
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// Takes a full SQL statement, not just a condition, and passes it to the pool-taking
		// findByConditions on a freshly opened pool.
		Vector vResults = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vResults = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqle) {
			dbpool.close();
			throw sqle;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		} // end try
		return vResults;

	} // end public Vector findByConditions(String strSQL)

	/**
	 * find all rowsets with conditions
	 * 
	 * @return Vector if success
	 * @exception SQLException
	 *                if operation about database failed
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		// Runs the caller's complete SQL as given and maps each row into a new schema object. The
		// query must return every column read below by name, or getString or getInt will throw
		// SQLException. A query with no rows gives an empty Vector.
		Vector vResults = new Vector();
		PrpCinsuredNatureSchema tPrpCinsuredNatureSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A fresh object is created for each row, so the entries in the Vector never share
			// field values.
			tPrpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
			// The column conversions here match getInfo, with ints and doubles turned into text
			// and dates into yyyy-mm-dd; a change to one of these mappings has to be repeated in
			// getInfo, findByConditions and findByPolicyNo.
			tPrpCinsuredNatureSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCinsuredNatureSchema.setSerialNo(rs.getInt("serialNo") + "");
			tPrpCinsuredNatureSchema.setInsuredFlag(rs.getString("insuredFlag"));
			tPrpCinsuredNatureSchema.setSex(rs.getString("sex"));
			tPrpCinsuredNatureSchema.setAge(rs.getInt("age") + "");
			tPrpCinsuredNatureSchema
					.setBirthday(rs.getDate("birthday") + "");
			tPrpCinsuredNatureSchema.setHealth(rs.getString("health"));
			tPrpCinsuredNatureSchema.setJobTitle(rs.getString("jobTitle"));
			tPrpCinsuredNatureSchema.setLoacalWorkYears(rs
					.getInt("loacalWorkYears") + "");
			tPrpCinsuredNatureSchema.setEducation(rs.getString("education"));
			tPrpCinsuredNatureSchema.setTotalWorkYears(rs
					.getInt("totalWorkYears") + "");
			tPrpCinsuredNatureSchema.setUnit(rs.getString("unit"));
			tPrpCinsuredNatureSchema.setUnitPhoneNumber(rs
					.getString("unitPhoneNumber"));
			tPrpCinsuredNatureSchema.setUnitAddress(rs
					.getString("unitAddress"));
			tPrpCinsuredNatureSchema.setUnitPostCode(rs
					.getString("unitPostCode"));
			tPrpCinsuredNatureSchema.setUnitType(rs.getString("unitType"));
			tPrpCinsuredNatureSchema.setDutyLevel(rs.getString("dutyLevel"));
			tPrpCinsuredNatureSchema.setDutyType(rs.getString("dutyType"));
			tPrpCinsuredNatureSchema.setOccupationCode((rs
					.getString("occupationCode")));
			tPrpCinsuredNatureSchema.setHouseProperty(rs
					.getString("houseProperty"));
			tPrpCinsuredNatureSchema.setLocalPoliceStation(rs
					.getString("localPoliceStation"));
			tPrpCinsuredNatureSchema.setRoomAddress(rs
					.getString("roomAddress"));
			tPrpCinsuredNatureSchema.setRoomPostCode(rs
					.getString("roomPostCode"));
			tPrpCinsuredNatureSchema.setSelfMonthIncome(rs
					.getDouble("selfMonthIncome") + "");
			tPrpCinsuredNatureSchema.setFamilyMonthIncome(rs
					.getDouble("familyMonthIncome") + "");
			tPrpCinsuredNatureSchema.setIncomeSource(rs
					.getString("incomeSource"));
			tPrpCinsuredNatureSchema.setRoomPhone(rs.getString("roomPhone"));
			tPrpCinsuredNatureSchema.setMobile(rs.getString("mobile"));
			tPrpCinsuredNatureSchema.setFamilySumQuantity(rs
					.getInt("familySumQuantity")
					+ "");
			tPrpCinsuredNatureSchema
					.setMarriage(rs.getString("marriage"));
			tPrpCinsuredNatureSchema
					.setSpouseName(rs.getString("spouseName"));
			tPrpCinsuredNatureSchema.setSpouseBornDate(rs
					.getDate("spouseBornDate")
					+ "");
			tPrpCinsuredNatureSchema.setSpouseID(rs.getString("spouseID"));
			tPrpCinsuredNatureSchema.setSpouseUnit(rs.getString("spouseUnit"));
			tPrpCinsuredNatureSchema.setSpouseJobTitle(rs
					.getString("spouseJobTitle"));
			tPrpCinsuredNatureSchema.setSpouseUnitPhone(rs
					.getString("spouseUnitPhone"));
			tPrpCinsuredNatureSchema.setStature(rs.getString("stature"));
			tPrpCinsuredNatureSchema.setWeight(rs.getString("weight"));
			tPrpCinsuredNatureSchema.setFlag(rs.getString("flag"));
			vResults.add(tPrpCinsuredNatureSchema);
		} // end of while
		rs.close();
		return vResults;
	}

	/**
	 * Returns every insured row for one policy, whatever its SerialNo, with the policy number
	 * bound as a parameter; if the policy has no rows, the result is an empty Vector.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception{
		Vector vResults = new Vector();
		PrpCinsuredNatureSchema tPrpCinsuredNatureSchema = null;
		String strSQL = " Select * From PrpCinsuredNature Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// Builds one schema object per row with the same column conversions as findByConditions,
		// so all three read paths return identically formatted values.
		while (rs.next()) {
			tPrpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
			tPrpCinsuredNatureSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCinsuredNatureSchema.setSerialNo(rs.getInt("serialNo") + "");
			tPrpCinsuredNatureSchema.setInsuredFlag(rs.getString("insuredFlag"));
			tPrpCinsuredNatureSchema.setSex(rs.getString("sex"));
			tPrpCinsuredNatureSchema.setAge(rs.getInt("age") + "");
			tPrpCinsuredNatureSchema
					.setBirthday(rs.getDate("birthday") + "");
			tPrpCinsuredNatureSchema.setHealth(rs.getString("health"));
			tPrpCinsuredNatureSchema.setJobTitle(rs.getString("jobTitle"));
			tPrpCinsuredNatureSchema.setLoacalWorkYears(rs
					.getInt("loacalWorkYears") + "");
			tPrpCinsuredNatureSchema.setEducation(rs.getString("education"));
			tPrpCinsuredNatureSchema.setTotalWorkYears(rs
					.getInt("totalWorkYears") + "");
			tPrpCinsuredNatureSchema.setUnit(rs.getString("unit"));
			tPrpCinsuredNatureSchema.setUnitPhoneNumber(rs
					.getString("unitPhoneNumber"));
			tPrpCinsuredNatureSchema.setUnitAddress(rs
					.getString("unitAddress"));
			tPrpCinsuredNatureSchema.setUnitPostCode(rs
					.getString("unitPostCode"));
			tPrpCinsuredNatureSchema.setUnitType(rs.getString("unitType"));
			tPrpCinsuredNatureSchema.setDutyLevel(rs.getString("dutyLevel"));
			tPrpCinsuredNatureSchema.setDutyType(rs.getString("dutyType"));
			tPrpCinsuredNatureSchema.setOccupationCode((rs
					.getString("occupationCode")));
			tPrpCinsuredNatureSchema.setHouseProperty(rs
					.getString("houseProperty"));
			tPrpCinsuredNatureSchema.setLocalPoliceStation(rs
					.getString("localPoliceStation"));
			tPrpCinsuredNatureSchema.setRoomAddress(rs
					.getString("roomAddress"));
			tPrpCinsuredNatureSchema.setRoomPostCode(rs
					.getString("roomPostCode"));
			tPrpCinsuredNatureSchema.setSelfMonthIncome(rs
					.getDouble("selfMonthIncome") + "");
			tPrpCinsuredNatureSchema.setFamilyMonthIncome(rs
					.getDouble("familyMonthIncome") + "");
			tPrpCinsuredNatureSchema.setIncomeSource(rs
					.getString("incomeSource"));
			tPrpCinsuredNatureSchema.setRoomPhone(rs.getString("roomPhone"));
			tPrpCinsuredNatureSchema.setMobile(rs.getString("mobile"));
			tPrpCinsuredNatureSchema.setFamilySumQuantity(rs
					.getInt("familySumQuantity")
					+ "");
			tPrpCinsuredNatureSchema
					.setMarriage(rs.getString("marriage"));
			tPrpCinsuredNatureSchema
					.setSpouseName(rs.getString("spouseName"));
			tPrpCinsuredNatureSchema.setSpouseBornDate(rs
					.getDate("spouseBornDate")
					+ "");
			tPrpCinsuredNatureSchema.setSpouseID(rs.getString("spouseID"));
			tPrpCinsuredNatureSchema.setSpouseUnit(rs.getString("spouseUnit"));
			tPrpCinsuredNatureSchema.setSpouseJobTitle(rs
					.getString("spouseJobTitle"));
			tPrpCinsuredNatureSchema.setSpouseUnitPhone(rs
					.getString("spouseUnitPhone"));
			tPrpCinsuredNatureSchema.setStature(rs.getString("stature"));
			tPrpCinsuredNatureSchema.setWeight(rs.getString("weight"));
			tPrpCinsuredNatureSchema.setFlag(rs.getString("flag"));
			vResults.add(tPrpCinsuredNatureSchema);
		} // end of while
		rs.close();
		// The prepared statement is closed after the result set, because this method uses
		// prepareStatement, while findByConditions uses query and has no prepared statement to
		// close.
		dbpool.closePreparedStatement();
		return vResults;
	}

	
	public static void main(String[] args) {
	}
}
