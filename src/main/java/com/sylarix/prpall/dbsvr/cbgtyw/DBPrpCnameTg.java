/*
 * Stores and loads rows of PrpCnameTg, keyed by policy number and serial number, from the field
 * values this object inherits from PrpCnameTgSchema. Each operation has two forms. One takes a
 * caller's DbPool and only runs its statement. The other opens its own pool on the DDCCDATASOURCE
 * data source, wraps insert, update and delete in a transaction, and closes the pool in a finally
 * block. getInfo fills this object from one row, findByConditions builds PrpCnameSchema objects
 * from a caller's query, and getCount counts rows matching a condition. Key values written
 * straight into SQL text pass through quote first.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schematg.PrpCnameTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCnameTg extends PrpCnameTgSchema
{
	public DBPrpCnameTg()
	{
		super();
	}

	public void insert(DbPool dbPool) throws Exception
	{
		// The 25 columns are bound by position in exactly this order by the setter calls below, so
		// adding or moving a column means changing both lists together.
		String strsql = " Insert Into PrpCnameTg( PolicyNo, RiskCode, "+ 
			" SerialNo, EmployeeCode, EmployeeName, Sex, "+
			" Age, Health, KindCode, KindName, "+
			" ItemCode, ItemDetailName, JobCode, JobName, "+
			" IdentifyNumber, JobUnit, Currency, MonthWage, "+
			" Currency1, SumLimit, StartDate, StartHour, "+
			" EndDate, EndHour, Flag"+
			") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		int i = 1;
		dbPool.prepareStatement(strsql);
		dbPool.setString(i++, getPolicyNo());
		dbPool.setString(i++, getRiskCode());
		// SerialNo, Age, StartHour and EndHour are bound as long values and MonthWage and SumLimit
		// as doubles, while StartDate and EndDate go through setDateTime.
		dbPool.setLong(i++, getSerialNo());
		dbPool.setString(i++, getEmployeeCode());
		dbPool.setString(i++, getEmployeeName());
		dbPool.setString(i++, getSex());
		dbPool.setLong(i++, getAge());
		dbPool.setString(i++, getHealth());
		dbPool.setString(i++, getKindCode());
		dbPool.setString(i++, getKindName());
		dbPool.setString(i++, getItemCode());
		dbPool.setString(i++, getItemDetailName());
		dbPool.setString(i++, getJobCode());
		dbPool.setString(i++, getJobName());
		dbPool.setString(i++, getIdentifyNumber());
		dbPool.setString(i++, getJobUnit());
		dbPool.setString(i++, getCurrency());
		dbPool.setDouble(i++, getMonthWage());
		dbPool.setString(i++, getCurrency1());
		dbPool.setDouble(i++, getSumLimit());
		dbPool.setDateTime(i++, getStartDate());
		dbPool.setLong(i++, getStartHour());
		dbPool.setDateTime(i++, getEndDate());
		dbPool.setLong(i++, getEndHour());
		dbPool.setString(i++, getFlag());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	public void insert() throws Exception
	{
		DbPool dbPool = new DbPool() ;
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			// Begin, delegate, commit: a failure anywhere in the insert is rolled back before the
			// exception is rethrown, and the finally block closes the pool on every path.
			dbPool.beginTransaction();
			insert(dbPool);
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
	public void delete(DbPool dbPool, String PolicyNo, String SerialNo) throws Exception
	{
		// Both keys are quoted and compared as string literals, so a policy number such as AB'1
		// appears in the statement as 'AB''1' and cannot end the literal early.
		String strsql = " Delete From PrpCnameTg Where PolicyNo = '" + quote(PolicyNo) +"'" +
			" And SerialNo = " + "'" + quote(SerialNo) + "'";

		dbPool.delete(strsql);
	}
	public void delete(String PolicyNo, String SerialNo) throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Delete uses the same transaction wrapping as insert and update, so a failed
			// statement is rolled back and then rethrown to the caller.
			dbPool.beginTransaction();
			delete(dbPool, PolicyNo , SerialNo);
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
	public void update(DbPool dbPool) throws Exception
	{
		// Every column is rewritten, the key columns included; because the WHERE clause takes the
		// same current PolicyNo and SerialNo, the row is found by the values it is set to, so this
		// method never changes a row's key.
		String strsql = " Update PrpCnameTg Set PolicyNo = ?, RiskCode = ?, "+ 
			" SerialNo = ?, EmployeeCode = ?, EmployeeName = ?, Sex = ?, "+
			" Age = ?, Health = ?, KindCode = ?, KindName = ?, "+
			" ItemCode = ?, ItemDetailName = ?, JobCode = ?, JobName = ?, "+
			" IdentifyNumber = ?, JobUnit = ?, Currency = ?, MonthWage = ?, "+
			" Currency1 = ?, SumLimit = ?, StartDate = ?, StartHour = ?, "+
			" EndDate = ?, EndHour = ?, Flag = ? "+
			" Where PolicyNo = ? And SerialNo = ?";

		int i = 1;
		dbPool.prepareStatement(strsql);
		dbPool.setString(i++, getPolicyNo());
		dbPool.setString(i++, getRiskCode());
		dbPool.setLong(i++, getSerialNo());
		dbPool.setString(i++, getEmployeeCode());
		dbPool.setString(i++, getEmployeeName());
		dbPool.setString(i++, getSex());
		dbPool.setLong(i++, getAge());
		dbPool.setString(i++, getHealth());
		dbPool.setString(i++, getKindCode());
		dbPool.setString(i++, getKindName());
		dbPool.setString(i++, getItemCode());
		dbPool.setString(i++, getItemDetailName());
		dbPool.setString(i++, getJobCode());
		dbPool.setString(i++, getJobName());
		dbPool.setString(i++, getIdentifyNumber());
		dbPool.setString(i++, getJobUnit());
		dbPool.setString(i++, getCurrency());
		dbPool.setDouble(i++, getMonthWage());
		dbPool.setString(i++, getCurrency1());
		dbPool.setDouble(i++, getSumLimit());
		dbPool.setDateTime(i++, getStartDate());
		dbPool.setLong(i++, getStartHour());
		dbPool.setDateTime(i++, getEndDate());
		dbPool.setLong(i++, getEndHour());
		dbPool.setString(i++, getFlag());
		// Parameters 26 and 27 fill the WHERE clause after the 25 SET values.
		dbPool.setString(i++, getPolicyNo());
		dbPool.setLong(i++, getSerialNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	public void update() throws Exception
	{
		DbPool dbPool = new DbPool() ;
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			// As with insert, the update commits only when the statement succeeds and is rolled
			// back otherwise before the exception is rethrown.
			dbPool.beginTransaction();
			update(dbPool);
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
	public int getInfo(DbPool dbPool, String PolicyNo, String SerialNo) throws Exception
	{
		int intResult = 0;
		//获得DataSet
		String strsql = " Select * From PrpCnameTg Where PolicyNo = '" + quote(PolicyNo) +"'" +
			" And SerialNo = " + "'" + quote(SerialNo) + "'";

		// The key values are quoted as in delete, and only the first row of the result is read.
		ResultSet rs = dbPool.query(strsql);

		//判断DataSet中是否有数据
		if (rs.next())
		{
			// Numeric columns are stored as text: a null serialNo, age or hour reads as 0 through
			// getInt and becomes "0", and a null date becomes "null".
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setSerialNo("" + rs.getInt("serialNo"));
			setEmployeeCode(rs.getString("employeeCode"));
			setEmployeeName(rs.getString("employeeName"));
			setSex(rs.getString("sex"));
			setAge("" + rs.getInt("age"));
			setHealth(rs.getString("health"));
			setKindCode(rs.getString("kindCode"));
			setKindName(rs.getString("kindName"));
			setItemCode(rs.getString("itemCode"));
			setItemDetailName(rs.getString("itemDetailName"));
			setJobCode(rs.getString("jobCode"));
			setJobName(rs.getString("jobName"));
			setIdentifyNumber(rs.getString("identifyNumber"));
			setJobUnit(rs.getString("jobUnit"));
			setCurrency(rs.getString("currency"));
			setMonthWage("" + rs.getDouble("monthWage"));
			setCurrency1(rs.getString("currency1"));
			setSumLimit("" + rs.getDouble("sumLimit"));
			setStartDate("" + rs.getDate("startDate"));
			setStartHour("" + rs.getInt("startHour"));
			setEndDate("" + rs.getDate("endDate"));
			setEndHour("" + rs.getInt("endHour"));
			setFlag(rs.getString("flag"));
			intResult = 0;
		}
		else
		{
		// 100 tells the caller that no row matched; 0 means the row was copied into this object.
		// When nothing matched, the fields keep whatever values they held before the call.
		intResult = 100;
		}
		rs.close();
		return intResult;
	}

	public int getInfo(String PolicyNo, String SerialNo) throws Exception
	{
		int intResult = 0;
		DbPool dbPool = new DbPool() ;
		String strDataSource = (SysConfig.getProperty("DDCCDATASOURCE"));
		dbPool.open(strDataSource);

		try
		{
			// No transaction is opened because this path only reads; the pool is still closed in
			// the finally block whatever happens.
			intResult = getInfo(dbPool, PolicyNo , SerialNo);
			dbPool.close();
		}
		catch (Exception ex)
		{
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}
		return intResult;
	}

	// Escapes single quotes so a value can be placed inside an SQL string literal.
	private static String quote(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

		public void open (String strWherePart){

		}

		public void fetch (int intFetchCount){

		}

		public void close (){

		}

	public int getCount(DbPool dbPool, String strWhereParts) throws Exception
	{
		int intCount = 0;
		// strWhereParts is appended as given, so it must be a complete condition such as PolicyNo
		// = 'P1'; the built text is then passed through SqlUtils.getWherePartForGetCount before it
		// runs.
		String strsql = " SELECT COUNT(*) FROM PrpCnameTg WHERE " + strWhereParts;
		strsql = SqlUtils.getWherePartForGetCount(strsql);
		ResultSet rs = dbPool.query(strsql);

		//判断DataSet中是否有数据
		if (rs.next())
		{
			// COUNT(*) yields a single row whose first column is the count; if no row comes back,
			// intCount keeps its starting value of 0.
			intCount = rs.getInt(1);

			rs.close();
		}

		return intCount;
	}

	public int getCount(String strWhereParts) throws Exception
	{
		int intCount = 0;
		DbPool dbPool = new DbPool() ;

		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			// Counting only reads, so like getInfo this wrapper opens no transaction and relies on
			// the finally block to close the pool.
			intCount = getCount(dbPool, strWhereParts) ;
			dbPool.close();
		}
		catch (Exception ex)
		{
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}

		return intCount;
	}

	public Vector findByConditions(String strWhereParts) throws Exception,
			SQLException, NamingException
	{
		Vector vResults = new Vector();
		DbPool dbPool = new DbPool() ;

		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Only SQLException and NamingException get their own catch blocks; any other
			// exception still leaves through the finally block that closes the pool.
			vResults = findByConditions(dbPool, strWhereParts);
			dbPool.close();
		}
		catch (SQLException ex)
		{
			dbPool.close();
			throw ex;
		}
		catch (NamingException ex)
		{
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}
		return vResults;
	}

	public Vector findByConditions(DbPool dbPool, String strWhereParts) throws
			SQLException, NamingException
	{
		Vector vResults = new Vector();
		PrpCnameSchema tSchema = null;

		// Unlike getCount, the argument is the whole statement handed to dbPool.query, and its
		// result must hold every column read by name below.
		ResultSet rs = dbPool.query(strWhereParts);

		while(rs.next())
		{
			tSchema = new PrpCnameSchema();

			tSchema.setPolicyNo(rs.getString("policyNo"));
			tSchema.setRiskCode(rs.getString("riskCode"));
			// Conversions follow getInfo: integer and double columns become their decimal text, a
			// null number becomes "0" or "0.0", and a null date becomes "null".
			tSchema.setSerialNo("" + rs.getInt("serialNo"));
			tSchema.setEmployeeCode(rs.getString("employeeCode"));
			tSchema.setEmployeeName(rs.getString("employeeName"));
			tSchema.setSex(rs.getString("sex"));
			tSchema.setAge("" + rs.getInt("age"));
			tSchema.setHealth(rs.getString("health"));
			tSchema.setKindCode(rs.getString("kindCode"));
			tSchema.setKindName(rs.getString("kindName"));
			tSchema.setItemCode(rs.getString("itemCode"));
			tSchema.setItemDetailName(rs.getString("itemDetailName"));
			tSchema.setJobCode(rs.getString("jobCode"));
			tSchema.setJobName(rs.getString("jobName"));
			tSchema.setIdentifyNumber(rs.getString("identifyNumber"));
			tSchema.setJobUnit(rs.getString("jobUnit"));
			tSchema.setCurrency(rs.getString("currency"));
			tSchema.setMonthWage("" + rs.getDouble("monthWage"));
			tSchema.setCurrency1(rs.getString("currency1"));
			tSchema.setSumLimit("" + rs.getDouble("sumLimit"));
			tSchema.setStartDate("" + rs.getDate("startDate"));
			tSchema.setStartHour("" + rs.getInt("startHour"));
			tSchema.setEndDate("" + rs.getDate("endDate"));
			tSchema.setEndHour("" + rs.getInt("endHour"));
			tSchema.setFlag(rs.getString("flag"));

			// Rows are added in the order the query returns them, and an empty result gives an
			// empty Vector rather than null.
			vResults.add(tSchema);
		}

		rs.close();

		return vResults;
	}

	public static void main(String[] arr)
	{
	}
}
