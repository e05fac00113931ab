/*
 * Writes, reads and counts rows of the PrpCPinsuredNature table, using the record held in this
 * object's inherited schema fields. Most operations come in two forms. One takes a caller's DbPool
 * and only prepares, binds, runs and closes its statement. The other opens its own DbPool on the
 * data source named by the DDCCDATASOURCE setting and calls the first; when it writes, it does so
 * inside a transaction and rolls back and rethrows on failure. Insert and update read the
 * inherited getters, getInfo fills them from one row, and the find methods build a new schema
 * object for each row. Every column is bound as a string, and numeric and date columns are turned
 * back into text when read.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the inherited field set. An instance is both the data carrier for
 * insert, update and getInfo and the entry point for the query helpers, which return separate
 * schema objects.
 */
public class DBPrpCPinsuredNature extends PrpCPinsuredNatureSchema
{
	public DBPrpCPinsuredNature()
	{
	}

	/**
	 * Inserts one row from the current field values through the caller's pool without starting or
	 * committing a transaction, so the caller decides whether it shares a unit of work with other
	 * statements.
	 */
	public void insert( DbPool dbPool ) throws Exception
	{
		// JDBC placeholder positions start at 1, and each setString advances index, so the bind
		// order must match the column list exactly.
		int index = 1;
		// The column list has thirty-nine columns and there are thirty-nine placeholders. Adding
		// or removing a column means changing the column list, the placeholder count and the bind
		// sequence together.
		String sql = " Insert Into PrpCPinsuredNature( PolicyNo, SerialNo, InsuredFlag, Sex, Age, Birthday, Health, JobTitle, LoacalWorkYears, Education, TotalWorkYears, Unit, UnitPhoneNumber, UnitAddress, UnitPostCode, UnitType, DutyLevel, DutyType, OccupationCode, HouseProperty, LocalPoliceStation, RoomAddress, RoomPostCode, SelfMonthIncome, FamilyMonthIncome, IncomeSource, RoomPhone, Mobile, FamilySumQuantity, Marriage, SpouseName, SpouseBornDate, SpouseID, SpouseUnit, SpouseJobTitle, SpouseUnitPhone, Stature, Weight, Flag) " +
					 " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		dbPool.prepareStatement( sql );

		// Every value, including age, birthday, incomes and counts, is bound as a string and left
		// to the database to convert to the column type.
		dbPool.setString( index++,   getPolicyNo() );
		dbPool.setString( index++,    getSerialNo() );
		dbPool.setString( index++,    getInsuredFlag() );
		dbPool.setString( index++,    getSex() );
		dbPool.setString( index++,    getAge() );
		dbPool.setString( index++, getBirthday() );
		dbPool.setString( index++, getHealth() );
		dbPool.setString( index++, getJobTitle() );
		dbPool.setString( index++, getLoacalWorkYears() );
		dbPool.setString( index++, getEducation() );
		dbPool.setString( index++, getTotalWorkYears() );
		dbPool.setString( index++, getUnit() );
		dbPool.setString( index++, getUnitPhoneNumber() );
		dbPool.setString( index++, getUnitAddress() );
		dbPool.setString( index++, getUnitPostCode() );
		dbPool.setString( index++, getUnitType() );
		dbPool.setString( index++, getDutyLevel() );
		dbPool.setString( index++, getDutyType() );
		dbPool.setString( index++, getOccupationCode() );
		dbPool.setString( index++, getHouseProperty() );
		dbPool.setString( index++, getLocalPoliceStation() );
		dbPool.setString( index++, getRoomAddress() );
		dbPool.setString( index++, getRoomPostCode() );
		dbPool.setString( index++, getSelfMonthIncome() );
		dbPool.setString( index++, getFamilyMonthIncome() );
		dbPool.setString( index++, getIncomeSource() );
		dbPool.setString( index++, getRoomPhone() );
		dbPool.setString( index++, getMobile() );
		dbPool.setString( index++, getFamilySumQuantity() );
		dbPool.setString( index++, getMarriage() );
		dbPool.setString( index++, getSpouseName() );
		dbPool.setString( index++, getSpouseBornDate() );
		dbPool.setString( index++, getSpouseID() );
		dbPool.setString( index++, getSpouseUnit() );
		dbPool.setString( index++, getSpouseJobTitle() );
		dbPool.setString( index++, getSpouseUnitPhone() );
		dbPool.setString( index++, getStature() );
		dbPool.setString( index++, getWeight() );
		dbPool.setString( index++,    getFlag() );

		// The statement is run before it is closed; closing it first would discard the bound
		// values.
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Opens its own pool, runs the insert inside a transaction and commits it, so the row is
	 * written only when begin, insert and commit all succeed.
	 */
	public void insert() throws Exception
	{
		// The data source name is read from configuration on each call, and every self-contained
		// method here uses this same key.
		String dataSource = SysConfig.getProperty( "DDCCDATASOURCE" );

		DbPool dbPool = new DbPool();

		dbPool.open( dataSource );

		try
		{
			dbPool.beginTransaction();
			insert( dbPool );
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception ex)
		{
			// If begin, insert or commit fails, the partial work is undone before the same
			// exception is rethrown to the caller.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}
	}

	/**
	 * Removes the rows matching both keys through the caller's pool. The affected-row count is not
	 * examined, so a key pair that matches nothing is not reported.
	 */
	public void delete( DbPool dbPool, String policyNo, String serialNo) throws Exception
	{
		int index = 1;

		String sql = " Delete From PrpCPinsuredNature Where PolicyNo = ? And SerialNo = ?";

		dbPool.prepareStatement( sql );
		dbPool.setString( index++, policyNo );
		dbPool.setString( index++, serialNo );
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Self-contained delete: committed on success, rolled back and rethrown on any exception.
	 */
	public void delete( String policyNo, String serialNo ) throws Exception
	{
		String dataSource = SysConfig.getProperty( "DDCCDATASOURCE" );

		DbPool dbPool = new DbPool();

		dbPool.open( dataSource );

		try
		{
			dbPool.beginTransaction();
			delete( dbPool, policyNo, serialNo );
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception ex)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}
	}

	/**
	 * Rewrites every column of the row found by the current PolicyNo and SerialNo. The key columns
	 * are set to the same values they are matched on, so this cannot move a row to a new key.
	 */
	public void update( DbPool dbPool) throws Exception
	{
		int index = 1;
		// Forty-one placeholders: thirty-nine in the Set list followed by the two in the Where
		// clause.
		String sql = " Update PrpCPinsuredNature Set PolicyNo = ?, SerialNo = ?, InsuredFlag = ?, Sex = ?, Age = ?, Birthday = ?, Health = ?, JobTitle = ?," +
					 " LoacalWorkYears = ?, Education = ?, TotalWorkYears = ?, Unit = ?, UnitPhoneNumber = ?, UnitAddress = ?, UnitPostCode = ?, UnitType = ?, DutyLevel = ?, DutyType = ?, OccupationCode = ?," +
					 " HouseProperty = ?, LocalPoliceStation = ?," +
					 " RoomAddress = ?, RoomPostCode = ?, SelfMonthIncome = ?, FamilyMonthIncome = ?, IncomeSource = ? , RoomPhone = ?, Mobile = ?, FamilySumQuantity = ?, Marriage = ?, SpouseName = ?, SpouseBornDate = ?," +
					 " SpouseID = ?, SpouseUnit = ?, SpouseJobTitle = ?, SpouseUnitPhone = ?, Stature = ?, Weight = ?, Flag = ?" +
					 " Where PolicyNo = ? And SerialNo = ?";

		dbPool.prepareStatement( sql );
		dbPool.setString( index++,   getPolicyNo() );
		dbPool.setString( index++,    getSerialNo() );
		dbPool.setString( index++,    getInsuredFlag() );
		dbPool.setString( index++,    getSex() );
		dbPool.setString( index++,    getAge() );
		dbPool.setString( index++, getBirthday() );
		dbPool.setString( index++, getHealth() );
		dbPool.setString( index++, getJobTitle() );
		dbPool.setString( index++, getLoacalWorkYears() );
		dbPool.setString( index++, getEducation() );
		dbPool.setString( index++, getTotalWorkYears() );
		dbPool.setString( index++, getUnit() );
		dbPool.setString( index++, getUnitPhoneNumber() );
		dbPool.setString( index++, getUnitAddress() );
		dbPool.setString( index++, getUnitPostCode() );
		dbPool.setString( index++, getUnitType() );
		dbPool.setString( index++, getDutyLevel() );
		dbPool.setString( index++, getDutyType() );
		dbPool.setString( index++, getOccupationCode() );
		dbPool.setString( index++, getHouseProperty() );
		dbPool.setString( index++, getLocalPoliceStation() );
		dbPool.setString( index++, getRoomAddress() );
		dbPool.setString( index++, getRoomPostCode() );
		dbPool.setString( index++, getSelfMonthIncome() );
		dbPool.setString( index++, getFamilyMonthIncome() );
		dbPool.setString( index++, getIncomeSource() );
		dbPool.setString( index++, getRoomPhone() );
		dbPool.setString( index++, getMobile() );
		dbPool.setString( index++, getFamilySumQuantity() );
		dbPool.setString( index++, getMarriage() );
		dbPool.setString( index++, getSpouseName() );
		dbPool.setString( index++, getSpouseBornDate() );
		dbPool.setString( index++, getSpouseID() );
		dbPool.setString( index++, getSpouseUnit() );
		dbPool.setString( index++, getSpouseJobTitle() );
		dbPool.setString( index++, getSpouseUnitPhone() );
		dbPool.setString( index++, getStature() );
		dbPool.setString( index++, getWeight() );
		dbPool.setString( index++,    getFlag() );
		// The last two binds fill the Where clause. For example, with PolicyNo P1 and SerialNo 2,
		// row P1/2 is overwritten with all the current field values.
		dbPool.setString( index++,    getPolicyNo() );
		dbPool.setString( index++,    getSerialNo() );

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Self-contained update in its own transaction, rolled back and rethrown on failure.
	 */
	public void update() throws Exception
	{
		String dataSource = SysConfig.getProperty( "DDCCDATASOURCE" );

		DbPool dbPool = new DbPool();

		dbPool.open( dataSource );

		try
		{
			dbPool.beginTransaction();
			update( dbPool );
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception ex)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}
	}

	/**
	 * Loads the row for the given keys into this object. It returns 0 when a row is found and 100
	 * when none matches; on 100 the fields keep whatever values they held before.
	 */
	public int getInfo( DbPool dbPool, String policyNo, String serialNo ) throws Exception
	{
		int ret = 0;

		String sql =" Select * From PrpCPinsuredNature Where PolicyNo = ? And SerialNo = ? ";

		dbPool.prepareStatement( sql );
		dbPool.setString( 1, policyNo );
		dbPool.setString( 2, serialNo );

		ResultSet rs = dbPool.executePreparedQuery();

		// Only the first row is read; with both keys given, at most one row is expected.
		if ( rs.next() )
		{
			this.setPolicyNo(rs.getString("policyNo"));
			// Numeric columns are read as numbers and then turned into text. rs.getInt yields 0
			// for SQL NULL, so a missing serial number becomes "0".
			this.setSerialNo(rs.getInt("serialNo") + "");
			this.setInsuredFlag(rs.getString("insuredFlag"));
			this.setSex(rs.getString("sex"));
			this.setAge(rs.getInt("age") + "");
			// Dates go through java.sql.Date's toString, which gives yyyy-mm-dd text. A NULL date
			// concatenates to the text "null".
			this.setBirthday(rs.getDate("birthday") + "");
			this.setHealth(rs.getString("health"));
			this.setJobTitle(rs.getString("jobTitle"));
			this.setLoacalWorkYears(rs.getInt("loacalWorkYears") + "");
			this.setEducation(rs.getString("education"));
			this.setTotalWorkYears(rs.getInt("totalWorkYears")+"");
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
			// Incomes are read as double, so a stored 3500 comes back as "3500.0" rather than the
			// string that was bound on insert.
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
			ret = 0;
		}
		else
		{
			ret = 100;
		}
		// The result set and the statement are released before returning, so the pool can prepare
		// its next statement.
		rs.close();
		dbPool.closePreparedStatement();
		return ret;
	}

	/**
	 * Read-only wrapper: no transaction is opened. It runs getInfo on a fresh pool and passes back
	 * its 0 or 100 result.
	 */
	public int getInfo( String policyNo, String serialNo ) throws Exception
	{
		int ret = 0;

		DbPool dbPool = new DbPool();

		String dataSource = SysConfig.getProperty( "DDCCDATASOURCE" );

		dbPool.open( dataSource );

		try
		{
			ret = getInfo( dbPool, policyNo, serialNo );
			dbPool.close();
		}
		catch(Exception ex)
		{
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}
		return ret;
	}

	public void open( String strSQL )
	{

	}

	public void fetch( int index )
	{
	}

	public void close()
	{
	}

	/**
	 * Counts the rows matching a condition that the caller supplies as raw SQL text appended after
	 * WHERE, so strWhere must be a complete predicate on this table's columns.
	 */
	public int getCount( DbPool dbPool, String strWhere )throws Exception
	{
		ResultSet rs = null;
		int count = 0;
		String sql = " SELECT " +
							" COUNT(*) " +
					" FROM " +
							" PrpCPinsuredNature " +
					" WHERE "+strWhere;
		rs = dbPool.query(sql);
		// COUNT(*) yields one row, so the count comes from column 1; count stays 0 if no row is
		// returned.
		if(rs.next())
		{
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}

	/**
	 * Opens its own pool and runs getCount without a transaction.
	 */
	public int getCount(String strWhere) throws Exception
	{
		int count = 0;

		DbPool dbPool = new DbPool();
		dbPool.open( SysConfig.getProperty( "DDCCDATASOURCE" ));
		try
		{
			count = getCount( dbPool,  strWhere );
			dbPool.close();
		}
		catch(Exception ex)
		{
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}
		return count;

	}

	/**
	 * Runs a full caller-written query on a fresh pool and returns the mapped rows; an empty
	 * Vector means no row matched.
	 */
	public Vector findByConditions( String strSQL ) throws Exception, SQLException, NamingException
	{
		Vector v = new Vector();

		DbPool dbPool = new DbPool();

		String dataSource = SysConfig.getProperty( "DDCCDATASOURCE" );

		dbPool.open( dataSource );

		try
		{
			v = findByConditions( dbPool, strSQL );
			dbPool.close();
		}
		catch (SQLException ex)
		{
			dbPool.close();
			throw ex;
		}
		catch(NamingException ex)
		{
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}

		return v;
	}

	/**
	 * Runs strSQL exactly as given, so it must select every column that the mapping below reads by
	 * name, for example Select * From PrpCPinsuredNature. Each row becomes a new schema object
	 * appended in result order, and this object's own fields are left untouched.
	 */
	public Vector findByConditions( DbPool dbPool, String strSQL )
		throws SQLException, NamingException
	{
		Vector v = new Vector();

		PrpCPinsuredNatureSchema schema = null;

		ResultSet rs = dbPool.query( strSQL );

		while ( rs.next() )
		{
			// A new schema object is needed for each row; reusing one instance would make every
			// Vector entry the same object holding the last row.
			schema = new PrpCPinsuredNatureSchema();

			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setSerialNo(rs.getInt("serialNo") + "");
			schema.setInsuredFlag(rs.getString("insuredFlag"));
			schema.setSex(rs.getString("sex"));
			schema.setAge(rs.getInt("age") + "");
			schema.setBirthday(rs.getDate("birthday") + "");
			schema.setHealth(rs.getString("health"));
			schema.setJobTitle(rs.getString("jobTitle"));
			schema.setLoacalWorkYears(rs.getInt("loacalWorkYears") + "");
			schema.setEducation(rs.getString("education"));
			schema.setTotalWorkYears(rs.getInt("totalWorkYears")+"");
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
			// The same text conversions as in getInfo apply: integers print without decimals,
			// doubles with a trailing ".0", and a NULL date becomes "null".
			schema.setSelfMonthIncome(rs.getDouble("selfMonthIncome")+"");
			schema.setFamilyMonthIncome(rs.getDouble("familyMonthIncome")+"");
			schema.setIncomeSource(rs.getString("incomeSource"));
			schema.setRoomPhone(rs.getString("roomPhone"));
			schema.setMobile(rs.getString("mobile"));
			schema.setFamilySumQuantity(rs.getInt("familySumQuantity") + "");
			schema.setMarriage(rs.getString("marriage"));
			schema.setSpouseName(rs.getString("spouseName"));
			schema.setSpouseBornDate(rs.getDate("spouseBornDate") + "");
			schema.setSpouseID(rs.getString("spouseID"));
			schema.setSpouseUnit(rs.getString("spouseUnit"));
			schema.setSpouseJobTitle(rs.getString("spouseJobTitle"));
			schema.setSpouseUnitPhone(rs.getString("spouseUnitPhone"));
			schema.setFlag(rs.getString("flag"));
			schema.setStature(rs.getString("stature"));
			schema.setWeight(rs.getString("weight"));

			v.add(schema);

		}
		rs.close();

		return v;
	}

	/**
	 * Returns every row for one policy, one schema object per serial number. The query has no
	 * ordering, so the rows come in whatever order the database returns them; an empty Vector
	 * means the policy has no rows.
	 */
	public Vector findByPolicyNo( DbPool dbPool, String iPolicyNo ) throws Exception
	{
		Vector v = new Vector();

		PrpCPinsuredNatureSchema schema = null;

		int index = 1;

		String sql =" Select * From PrpCPinsuredNature Where PolicyNo = ?";

		dbPool.prepareStatement( sql );
		// Only the policy number is bound, so rows for every serial number under it are selected.
		dbPool.setString( index++, iPolicyNo );
		ResultSet rs = dbPool.executePreparedQuery();

		while ( rs.next() )
		{
			schema = new PrpCPinsuredNatureSchema();
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setSerialNo(rs.getInt("serialNo") + "");
			schema.setInsuredFlag(rs.getString("insuredFlag"));
			schema.setSex(rs.getString("sex"));
			schema.setAge(rs.getInt("age") + "");
			schema.setBirthday(rs.getDate("birthday") + "");
			schema.setHealth(rs.getString("health"));
			schema.setJobTitle(rs.getString("jobTitle"));
			schema.setLoacalWorkYears(rs.getInt("loacalWorkYears") + "");
			schema.setEducation(rs.getString("education"));
			schema.setTotalWorkYears(rs.getInt("totalWorkYears")+"");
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
			schema.setSelfMonthIncome(rs.getDouble("selfMonthIncome")+"");
			schema.setFamilyMonthIncome(rs.getDouble("familyMonthIncome")+"");
			schema.setIncomeSource(rs.getString("incomeSource"));
			schema.setRoomPhone(rs.getString("roomPhone"));
			schema.setMobile(rs.getString("mobile"));
			schema.setFamilySumQuantity(rs.getInt("familySumQuantity") + "");
			schema.setMarriage(rs.getString("marriage"));
			schema.setSpouseName(rs.getString("spouseName"));
			schema.setSpouseBornDate(rs.getDate("spouseBornDate") + "");
			schema.setSpouseID(rs.getString("spouseID"));
			schema.setSpouseUnit(rs.getString("spouseUnit"));
			schema.setSpouseJobTitle(rs.getString("spouseJobTitle"));
			schema.setSpouseUnitPhone(rs.getString("spouseUnitPhone"));
			schema.setFlag(rs.getString("flag"));
			schema.setStature(rs.getString("stature"));
			schema.setWeight(rs.getString("weight"));
			v.add(schema);
		}

		rs.close();

		// The statement is closed only after the result set has been fully read and closed.
		dbPool.closePreparedStatement();

		return v;
	}

	public static void main(String[] args)
	{

	}
}
