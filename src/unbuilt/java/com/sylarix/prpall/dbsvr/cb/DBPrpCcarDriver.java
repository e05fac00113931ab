/*
 * Reads and writes rows of the PrpCcarDriver table using the field values held by this object,
 * which inherits its getters and setters from PrpCcarDriverSchema. Each operation comes in two
 * forms. One form takes an already-open DbPool and does only the SQL work. The other form opens
 * its own pool on the data source named by the DDCCDATASOURCE property, delegates to the first
 * form and then closes the pool. The insert, delete and update wrappers run inside a transaction
 * that is rolled back before any exception is rethrown, while the read wrappers open no
 * transaction.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title:DBPrpCcarDriver.java </p>
 * <p>Description:DAO---->> PrpCcarDriver </p>
 */
public class DBPrpCcarDriver extends PrpCcarDriverSchema
{
	/**
	 * Binds the 23 placeholders strictly in the order of the column list, starting at 1, so adding
	 * or moving a column means changing the SQL and the matching setter line together. The caller
	 * owns the pool and any transaction, and this method only prepares, executes and closes the
	 * statement.
	 */
	public void insert(DbPool p) throws Exception
	{
		// 定义'插入'的SQL语句
		String strSQL = " Insert Into PrpCcarDriver( PolicyNo, RiskCode, ItemNo, SerialNo, DrivingLicenseNo, ChangelessFlag, DriverName, IdentifyNumber, Sex, Age, Marriage, DriverAddress, PossessNature, BusinessSource, Peccancy, AcceptLicenseDate, ReceiveLicenseYear, DrivingYears, CauseTroubleTimes, AwardLicenseOrgan, DrivingCarType, AppliYearType, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        // 预编译'插入'的SQL语句
        p.prepareStatement(strSQL);
        p.setString(index++,this.getPolicyNo());
        p.setString(index++,this.getRiskCode());
        // ItemNo and SerialNo are bound as longs here, so the schema values must be numeric by the
        // time this runs.
        p.setLong(index++,this.getItemNo());
        p.setLong(index++,this.getSerialNo());
        p.setString(index++,this.getDrivingLicenseNo());
        p.setString(index++,this.getChangelessFlag());
        p.setString(index++,this.getDriverName());
        p.setString(index++,this.getIdentifyNumber());
        p.setString(index++,this.getSex());
        p.setLong(index++,this.getAge());
        p.setString(index++,this.getMarriage());
        p.setString(index++,this.getDriverAddress());
        p.setString(index++,this.getPossessNature());
        p.setString(index++,this.getBusinessSource());
        p.setLong(index++,this.getPeccancy());
        // AcceptLicenseDate is the only date-time column, and DrivingYears two lines below is the
        // only double.
        p.setDateTime(index++,this.getAcceptLicenseDate());
        p.setLong(index++,this.getReceiveLicenseYear());
        p.setDouble(index++,this.getDrivingYears());
        p.setLong(index++,this.getCauseTroubleTimes());
        p.setString(index++,this.getAwardLicenseOrgan());
        p.setString(index++,this.getDrivingCarType());
        p.setString(index++,this.getAppliYearType());
        p.setString(index++,this.getFlag());
        // 执行'插入'的SQL语句
		p.executePreparedUpdate();
		// 关闭预编译对象
		p.closePreparedStatement();
	}


	/**
	 * Because this wrapper opens and commits its own pool, the insert commits on its own; to group
	 * it with other writes in one transaction, call insert(DbPool) on a shared pool.
	 */
	public void insert() throws Exception
	{
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            p.beginTransaction();
            this.insert(p);
            p.commitTransaction();
            p.close();
        }
        catch (Exception ex)
        {
            // Rollback comes before close so the open transaction is undone, and the original
            // exception is then rethrown unchanged; the finally block still closes the pool even
            // if rollback itself throws.
            p.rollbackTransaction();
            p.close();
            throw ex;
        }
        finally
        {
            p.close();
        }
	}

	/**
	 * The key comes from the arguments, not from this object's fields, and both parts are bound as
	 * strings. The number of rows removed is not checked, so an unknown key simply leaves the
	 * table unchanged.
	 */
	public void delete(DbPool p, String policyNo, String serialNo) throws Exception
	{
		// 定义按主键删除记录的SQL
		String strSQL = " Delete From PrpCcarDriver Where PolicyNo = ? And SerialNo = ?";
		p.prepareStatement(strSQL);
		p.setString(1, policyNo);
		p.setString(2, serialNo);
		p.executePreparedUpdate();
		p.closePreparedStatement();
	}

	public void delete(String policyNo, String serialNo) throws Exception
	{
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            p.beginTransaction();
            this.delete(p, policyNo, serialNo);
            p.commitTransaction();
            p.close();
        }
        catch (Exception ex)
        {
            p.rollbackTransaction();
            p.close();
            throw ex;
        }
        finally
        {
            p.close();
        }
	}

	/**
	 * The 23 SET placeholders come first, and positions 24 and 25 hold the WHERE key, read again
	 * from this object's PolicyNo and SerialNo. The row changed is therefore the one whose key
	 * equals the object's current key values, so editing the key fields first targets a different
	 * row rather than renaming the old one.
	 */
	public void update(DbPool p) throws Exception
	{
		// 定义'修改'的SQL语句
		String strSQL =  " Update PrpCcarDriver Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DrivingLicenseNo = ?, ChangelessFlag = ?, DriverName = ?, IdentifyNumber = ?, Sex = ?, Age = ?, Marriage = ?, DriverAddress = ?, PossessNature = ?, BusinessSource = ?, Peccancy = ?, AcceptLicenseDate = ?, ReceiveLicenseYear = ?, DrivingYears = ?, CauseTroubleTimes = ?, AwardLicenseOrgan = ?, DrivingCarType = ?, AppliYearType = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";
        int index = 1;
        // 预编译'修改'的SQL语句
		p.prepareStatement(strSQL);
        p.setString(index++,this.getPolicyNo());
        p.setString(index++,this.getRiskCode());
        p.setLong(index++,this.getItemNo());
        p.setLong(index++,this.getSerialNo());
        p.setString(index++,this.getDrivingLicenseNo());
        p.setString(index++,this.getChangelessFlag());
        p.setString(index++,this.getDriverName());
        p.setString(index++,this.getIdentifyNumber());
        p.setString(index++,this.getSex());
        p.setLong(index++,this.getAge());
        p.setString(index++,this.getMarriage());
        p.setString(index++,this.getDriverAddress());
        p.setString(index++,this.getPossessNature());
        p.setString(index++,this.getBusinessSource());
        p.setLong(index++,this.getPeccancy());
        p.setDateTime(index++,this.getAcceptLicenseDate());
        p.setLong(index++,this.getReceiveLicenseYear());
        p.setDouble(index++,this.getDrivingYears());
        p.setLong(index++,this.getCauseTroubleTimes());
        p.setString(index++,this.getAwardLicenseOrgan());
        p.setString(index++,this.getDrivingCarType());
        p.setString(index++,this.getAppliYearType());
        p.setString(index++,this.getFlag());
        // Positions 24 and 25 are the WHERE key, bound with the same types as in the SET list.
        p.setString(index++,this.getPolicyNo());
        p.setLong(index++,this.getSerialNo());
        // 执行'修改'的SQL语句
		p.executePreparedUpdate();
		// 关闭预编译对象
		p.closePreparedStatement();
	}

	public void update() throws Exception
	{
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            p.beginTransaction();
            this.update(p);
            p.commitTransaction();
            p.close();
        }
        catch (Exception ex)
        {
            p.rollbackTransaction();
            p.close();
            throw ex;
        }
        finally
        {
            p.close();
        }
	}

	/**
	 * Builds the lookup as literal SQL text, so each key passes through quoteLiteral and is
	 * wrapped in quotes, e.g. O'Neil becomes 'O''Neil'; a null argument is appended as the text
	 * null. Only the first matching row is copied into this object, and when nothing matches, the
	 * object's fields keep their previous values.
	 */
	public int getInfo(DbPool p, String policyNo, String serialNo) throws Exception
	{
		int intResult = 0;
		// 定义按主键查询记录的SQL
		String strSQL = new StringBuilder(" Select * From PrpCcarDriver Where PolicyNo = '").append(quoteLiteral(policyNo)).append("'")
			.append(" And SerialNo = ").append("'").append(quoteLiteral(serialNo)).append("'").toString();
		ResultSet rs = p.query(strSQL);
		if (rs.next())
		{
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// Numeric columns are read with getInt and turned into text for the string setters, so
			// 3 becomes "3", and a SQL NULL reads as 0 and is stored as "0".
			this.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
			this.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
			this.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
			this.setChangelessFlag(rs.getString("changelessFlag"));
			this.setDriverName(rs.getString("driverName"));
			this.setIdentifyNumber(rs.getString("identifyNumber"));
			this.setSex(rs.getString("sex"));
			this.setAge(new StringBuilder().append(rs.getInt("age")).toString());
			this.setMarriage(rs.getString("marriage"));
			this.setDriverAddress(rs.getString("driverAddress"));
			this.setPossessNature(rs.getString("possessNature"));
			this.setBusinessSource(rs.getString("businessSource"));
			this.setPeccancy(new StringBuilder().append(rs.getInt("peccancy")).toString());
			// java.sql.Date prints as yyyy-mm-dd, but a NULL column gives a null Date, which
			// StringBuilder appends as the text "null".
			this.setAcceptLicenseDate(new StringBuilder().append(rs.getDate("acceptLicenseDate")).toString());
			this.setReceiveLicenseYear(new StringBuilder().append(rs.getInt("receiveLicenseYear")).toString());
			// Double to text keeps a fraction, so a stored 3 becomes "3.0".
			this.setDrivingYears(new StringBuilder().append(rs.getDouble("drivingYears")).toString());
			this.setCauseTroubleTimes(new StringBuilder().append(rs.getInt("causeTroubleTimes")).toString());
			this.setAwardLicenseOrgan(rs.getString("awardLicenseOrgan"));
			this.setDrivingCarType(rs.getString("drivingCarType"));
			this.setAppliYearType(rs.getString("AppliYearType"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		}
		else
			intResult = 100;
		rs.close();
		return intResult;
	}

	/**
	 * This read wrapper opens no transaction and returns the same found or not-found code as the
	 * pooled getInfo.
	 */
	public int getInfo(String policyNo, String serialNo) throws Exception
	{
		int intResult = 0;
		DbPool p = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        p.open( strDataSource);
        try
        {
            intResult = this.getInfo(p, policyNo, serialNo);
            p.close();
        }
        catch (Exception ex)
        {
            p.close();
            throw ex;
        }
        finally
        {
            p.close();
        }
        return intResult;
	}

	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal, e.g. ab'c
	 * becomes ab''c; null is returned as null.
	 */
	private static String quoteLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * open, fetch and close have empty bodies, so calling them has no effect.
	 */
	public void open(String where) {}

	public void fetch(int maxread) {}

	public void close() {}

	/**
	 * The caller's text is appended after WHERE exactly as given, so it must be a complete
	 * condition such as PolicyNo = 'X'. The statement is then passed through
	 * SqlUtils.getWherePartForGetCount before it runs, and 0 is returned if the query yields no
	 * row.
	 */
	public int getCount(DbPool p, String strWherePart) throws Exception
	{
		int intCount = 0;
		// 定义统计记录数的SQL
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCcarDriver WHERE ").append(strWherePart).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = p.query(strSQL);
		if(rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWherePart) throws Exception
	{
		int intCount = 0;
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = this.getCount(p, strWherePart);
            p.close();
        }
        catch (Exception ex)
        {
            p.close();
            throw ex;
        }
        finally
        {
            p.close();
        }
        return intCount;
	}

	/**
	 * Only SQLException and NamingException get an explicit close-and-rethrow, but any exception
	 * still reaches the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strWherePart) throws Exception, SQLException, NamingException
	{
		Vector v = new Vector();
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 try
		 {
			 v = this.findByConditions(p, strWherePart);
			 p.close();
		 }
		 catch (SQLException ex)
		 {
			 p.close();
			 throw ex;
		 }
		 catch (NamingException ex)
		 {
			 p.close();
			 throw ex;
		 }
		 finally
		 {
			 p.close();
		 }
		 return v;
	}

	/**
	 * Despite its name, strWherePart is run as the whole SQL statement, so callers pass a full
	 * SELECT that returns every column read below, e.g. Select * From PrpCcarDriver Where PolicyNo
	 * = 'X'. Each row becomes a plain PrpCcarDriverSchema, and an empty result gives an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool p, String strWherePart) throws SQLException, NamingException
	{
		Vector v = new Vector();
		PrpCcarDriverSchema dbPrpCcarDriver = null;
		// 定义按照条件查找的SQL
		String strSQL = strWherePart;
		ResultSet rs = p.query(strSQL);
		while(rs.next())
		{
			dbPrpCcarDriver = new PrpCcarDriverSchema();
			dbPrpCcarDriver.setPolicyNo(rs.getString("policyNo"));
			dbPrpCcarDriver.setRiskCode(rs.getString("riskCode"));
			dbPrpCcarDriver.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
			dbPrpCcarDriver.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
			dbPrpCcarDriver.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
			dbPrpCcarDriver.setChangelessFlag(rs.getString("changelessFlag"));
			dbPrpCcarDriver.setDriverName(rs.getString("driverName"));
			dbPrpCcarDriver.setIdentifyNumber(rs.getString("identifyNumber"));
			dbPrpCcarDriver.setSex(rs.getString("sex"));
			dbPrpCcarDriver.setAge(new StringBuilder().append(rs.getInt("age")).toString());
			dbPrpCcarDriver.setMarriage(rs.getString("marriage"));
			dbPrpCcarDriver.setDriverAddress(rs.getString("driverAddress"));
			dbPrpCcarDriver.setPossessNature(rs.getString("possessNature"));
			dbPrpCcarDriver.setBusinessSource(rs.getString("businessSource"));
			dbPrpCcarDriver.setPeccancy(new StringBuilder().append(rs.getInt("peccancy")).toString());
			dbPrpCcarDriver.setAcceptLicenseDate(new StringBuilder().append(rs.getDate("acceptLicenseDate")).toString());
			dbPrpCcarDriver.setReceiveLicenseYear(new StringBuilder().append(rs.getInt("receiveLicenseYear")).toString());
			dbPrpCcarDriver.setDrivingYears(new StringBuilder().append(rs.getDouble("drivingYears")).toString());
			dbPrpCcarDriver.setCauseTroubleTimes(new StringBuilder().append(rs.getInt("causeTroubleTimes")).toString());
			dbPrpCcarDriver.setAwardLicenseOrgan(rs.getString("awardLicenseOrgan"));
			dbPrpCcarDriver.setDrivingCarType(rs.getString("drivingCarType"));
			dbPrpCcarDriver.setAppliYearType(rs.getString("appliYearType"));
			dbPrpCcarDriver.setFlag(rs.getString("flag"));
			v.add(dbPrpCcarDriver);
		}
		rs.close();
		return v;
	}

	/**
	 * The entry point has an empty body, so running this class directly does nothing.
	 */
	public static void main(String[] args)
	{

	}
}
