/*
 * Reads and writes rows of the PrpRcarDriver table through the fields inherited from
 * PrpRcarDriverSchema, building every SQL statement as text with each value quoted by escape. Most
 * operations come in two forms: one takes the caller's DbPool so several calls can share a
 * connection and transaction, the other opens its own pool on the data source named by the
 * DDCCDATASOURCE property and closes it afterwards. The two write wrappers, insert() and update(),
 * and the keyed delete wrapper run their work in a transaction. Delete, update and getInfo locate
 * a row by the ReNewalNo and SerialNo pair. getInfo fills this object itself, while
 * findByConditions returns new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRcarDriverSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the getters and setters below act on this instance's own fields, and
 * insert and update persist whatever those fields hold at the time of the call.
 */
public class DBPrpRcarDriver extends PrpRcarDriverSchema
{
	
	/**
	 * Writes all 23 columns, and the column list and value list must keep the same order and count
	 * when a column is added. Every value, Age and AcceptLicenseDate included, is sent as a quoted
	 * string literal, so the database converts it to the column type. This method neither begins
	 * nor commits a transaction, so it runs in whatever state the caller's pool is in.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		//数据库操作
		String strSQL = " Insert Into PrpRcarDriver("
			+ " ReNewalNo"
			+ ", RiskCode"
			+ ", ItemNo"
			+ ", SerialNo"
			+ ", DrivingLicenseNo"
			+ ", ChangelessFlag"
			+ ", DriverName"
			+ ", IdentifyNumber"
			+ ", Sex"
			+ ", Age"
			+ ", Marriage"
			+ ", DriverAddress"
			+ ", PossessNature"
			+ ", BusinessSource"
			+ ", Peccancy"
			+ ", AcceptLicenseDate"
			+ ", ReceiveLicenseYear"
			+ ", DrivingYears"
			+ ", CauseTroubleTimes"
			+ ", AwardLicenseOrgan"
			+ ", DrivingCarType"
			+ ", AppliYearType"
			+ ", Flag"
			+ ") values("
			+"'"+escape(getReNewalNo())+"'"
			+ ","+"'"+escape(getRiskCode())+"'"
			+ ","+"'"+escape(getItemNo())+"'"
			+ ","+"'"+escape(getSerialNo())+"'"
			+ ","+"'"+escape(getDrivingLicenseNo())+"'"
			+ ","+"'"+escape(getChangelessFlag())+"'"
			+ ","+"'"+escape(getDriverName())+"'"
			+ ","+"'"+escape(getIdentifyNumber())+"'"
			+ ","+"'"+escape(getSex())+"'"
			+ ","+"'"+escape(getAge())+"'"
			+ ","+"'"+escape(getMarriage())+"'"
			+ ","+"'"+escape(getDriverAddress())+"'"
			+ ","+"'"+escape(getPossessNature())+"'"
			+ ","+"'"+escape(getBusinessSource())+"'"
			+ ","+"'"+escape(getPeccancy())+"'"
			+ ","+"'"+escape(getAcceptLicenseDate())+"'"
			+ ","+"'"+escape(getReceiveLicenseYear())+"'"
			+ ","+"'"+escape(getDrivingYears())+"'"
			+ ","+"'"+escape(getCauseTroubleTimes())+"'"
			+ ","+"'"+escape(getAwardLicenseOrgan())+"'"
			+ ","+"'"+escape(getDrivingCarType())+"'"
			+ ","+"'"+escape(getAppliYearType())+"'"
			+ ","+"'"+escape(getFlag())+"'"
			+")";
		//执行插入操作
		dbpool.insert(strSQL);
	}    

	/**
	 * Opens its own pool, runs insert(dbpool) between beginTransaction and commitTransaction, and
	 * on any exception rolls back and rethrows the same exception to the caller.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
	
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");	
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw (e);		
		}
		finally
		{
			dbpool.close();			
		}
	}    

	/**
	 * Builds the delete from the two key values only, not from this object's fields, and this
	 * method raises no error of its own when no row matches.
	 */
	public void delete(DbPool dbpool,String p_ReNewalNo,String p_SerialNo) throws Exception
	{
		String strSQL = " Delete From PrpRcarDriver Where ReNewalNo = '" + escape(p_ReNewalNo) + "'" 
		                                                            + " And SerialNo = " + "'" + escape(p_SerialNo) + "'" ;
		dbpool.delete(strSQL);
	}	

	/**
	 * Wraps the keyed delete in its own transaction, with rollback and rethrow on failure, as
	 * insert() does.
	 */
	public void delete(String p_ReNewalNo,String p_SerialNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");		
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			delete(dbpool,p_ReNewalNo,p_SerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw (e);		
		}
		finally
		{
			dbpool.close();			
		}
	}	

	/**
	 * Sets every column from this object's fields on the row whose key equals the current
	 * ReNewalNo and SerialNo. SET and WHERE read the key from the same fields, so this cannot move
	 * a row to a new key: changing a key field first makes the WHERE aim at a different row, or at
	 * none.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		//数据库操作
		String strSQL = " Update PrpRcarDriver Set"
			+ " ReNewalNo = " + "'"+escape(getReNewalNo())+"'"
			+ ", RiskCode = " + "'"+escape(getRiskCode())+"'"
			+ ", ItemNo = " + "'"+escape(getItemNo())+"'"
			+ ", SerialNo = " + "'"+escape(getSerialNo())+"'"
			+ ", DrivingLicenseNo = " + "'"+escape(getDrivingLicenseNo())+"'"
			+ ", ChangelessFlag = " + "'"+escape(getChangelessFlag())+"'"
			+ ", DriverName = " + "'"+escape(getDriverName())+"'"
			+ ", IdentifyNumber = " + "'"+escape(getIdentifyNumber())+"'"
			+ ", Sex = " + "'"+escape(getSex())+"'"
			+ ", Age = " + "'"+escape(getAge())+"'"
			+ ", Marriage = " + "'"+escape(getMarriage())+"'"
			+ ", DriverAddress = " + "'"+escape(getDriverAddress())+"'"
			+ ", PossessNature = " + "'"+escape(getPossessNature())+"'"
			+ ", BusinessSource = " + "'"+escape(getBusinessSource())+"'"
			+ ", Peccancy = " + "'"+escape(getPeccancy())+"'"
			+ ", AcceptLicenseDate = " + "'"+escape(getAcceptLicenseDate())+"'"
			+ ", ReceiveLicenseYear = " + "'"+escape(getReceiveLicenseYear())+"'"
			+ ", DrivingYears = " + "'"+escape(getDrivingYears())+"'"
			+ ", CauseTroubleTimes = " + "'"+escape(getCauseTroubleTimes())+"'"
			+ ", AwardLicenseOrgan = " + "'"+escape(getAwardLicenseOrgan())+"'"
			+ ", DrivingCarType = " + "'"+escape(getDrivingCarType())+"'"
			+ ", AppliYearType = " + "'"+escape(getAppliYearType())+"'"
			+ ", Flag = " + "'"+escape(getFlag())+"'"
			+ " Where ReNewalNo = " + "'"+escape(getReNewalNo())+"'"
			+ " And SerialNo = " + "'"+escape(getSerialNo())+"'"
			;
		//执行更新操作
		dbpool.update(strSQL);
	}    

	/**
	 * Runs update(dbpool) in its own transaction, committing on success and rolling back then
	 * rethrowing on failure.
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");		
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw (e);		
		}
		finally
		{
			dbpool.close();			
		}
	}    

	/**
	 * Returns 0 after copying the first matching row into this object, or 100 when no row matches,
	 * in which case the fields keep their earlier values. Callers test this code, not an
	 * exception, to tell whether the row exists.
	 */
	public int getInfo(DbPool dbpool,String p_ReNewalNo,String p_SerialNo) throws Exception
	{
		//数据库操作
		int intResult = 0;
		//查询操作
		String strSQL = " Select * From PrpRcarDriver Where ReNewalNo = '" + escape(p_ReNewalNo) + "'" 
		                                                            + " And SerialNo = " + "'" + escape(p_SerialNo) + "'" ;
		//获取查询结果
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next())
		{
			//获得查询出的表数据
			setReNewalNo(rs.getString("reNewalNo"));
			setRiskCode(rs.getString("riskCode"));
			setItemNo(rs.getString("itemNo"));
			setSerialNo(rs.getString("serialNo"));
			setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
			setChangelessFlag(rs.getString("changelessFlag"));
			setDriverName(rs.getString("driverName"));
			setIdentifyNumber(rs.getString("identifyNumber"));
			setSex(rs.getString("sex"));
			setAge(rs.getString("age"));
			setMarriage(rs.getString("marriage"));
			setDriverAddress(rs.getString("driverAddress"));
			setPossessNature(rs.getString("possessNature"));
			setBusinessSource(rs.getString("businessSource"));
			setPeccancy(rs.getString("peccancy"));
			// The date column is read as java.sql.Date and concatenated with an empty string, so
			// it is stored in yyyy-mm-dd form, and a SQL NULL becomes the four-letter text null.
			setAcceptLicenseDate(rs.getDate("acceptLicenseDate")+"");
			setReceiveLicenseYear(rs.getString("receiveLicenseYear"));
			setDrivingYears(rs.getString("drivingYears"));
			setCauseTroubleTimes(rs.getString("causeTroubleTimes"));
			setAwardLicenseOrgan(rs.getString("awardLicenseOrgan"));
			setDrivingCarType(rs.getString("drivingCarType"));
			setAppliYearType(rs.getString("appliYearType"));
			setFlag(rs.getString("flag"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		rs.close();
		return intResult;
	}	

	/**
	 * Reads without a transaction and passes the 0 or 100 code from getInfo(dbpool, ...) straight
	 * back.
	 */
	public int getInfo(String p_ReNewalNo,String p_SerialNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");		
		dbpool.open(strDataSource);
		
		try
		{
			intResult = getInfo(dbpool,p_ReNewalNo,p_SerialNo);
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.close();
			throw (e);		
		}
		finally
		{
			dbpool.close();			
		}
		return intResult;
	}	

	public void open(String strWhere)
	{
	}

	public void fetch(int intN)
	{
	}

	public void close()
	{
	}	

	/**
	 * strWhere is appended after WHERE as is, so the caller supplies a complete condition with its
	 * own quoting. If the query returns no row, the count stays 0.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		//数据库操作
		int intCount = 0;
		//查询操作
		String strSQL = " SELECT COUNT(*) FROM PrpRcarDriver WHERE " + strWhere;
		//获取查询结果
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next())
		{
			//获得查询记录数
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}	

	/**
	 * Counts on a pool it opens and closes itself, with no transaction because it only reads.
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDBSource = SysConst.getProperty("DDCCDATASOURCE");		
		dbpool.open(strDBSource);
		try
		{
			intCount = getCount(dbpool,strWhere);			
			dbpool.close();			
		}
		catch (Exception e)
		{
			dbpool.close();
			throw (e);		
		}
		finally
		{
			dbpool.close();			
		}
		return intCount;
	}
	
	/**
	 * Only SQLException and NamingException are caught here. Any other exception skips both catch
	 * blocks, but the finally block still closes the pool before the exception propagates.
	 */
	public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
	{
		Vector v = new Vector();
		DbPool dbp = new DbPool();
		String strDBSource = SysConst.getProperty("DDCCDATASOURCE");
		dbp.open(strDBSource);
		try
		{
			v = findByConditions(dbp,strWhere);
			dbp.close();
		}
		catch (SQLException e1)
		{
			dbp.close();
			throw(e1);
		}
		catch (NamingException e2)
		{
			dbp.close();
			throw(e2);
		}
		finally
		{
			dbp.close();
		}
		return v;
	}
	
	/**
	 * Unlike getCount, the string is executed as the entire query, so callers pass a full SELECT
	 * that returns the PrpRcarDriver columns read below. Each row becomes a new
	 * PrpRcarDriverSchema rather than filling this object. No rows gives an empty Vector; three
	 * rows give three elements in result-set order.
	 */
	public Vector findByConditions(DbPool dbp,String strWhere) throws SQLException, NamingException
	{
		Vector v = new Vector();
		PrpRcarDriverSchema tSchema = null;		
		//执行查询语句
		ResultSet rs = dbp.query(strWhere);
		while(rs.next())
		{
			//实例化Schema
			tSchema = new PrpRcarDriverSchema();
			//获得查询出的表数据
			tSchema.setReNewalNo(rs.getString("reNewalNo"));
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setItemNo(rs.getString("itemNo"));
			tSchema.setSerialNo(rs.getString("serialNo"));
			tSchema.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
			tSchema.setChangelessFlag(rs.getString("changelessFlag"));
			tSchema.setDriverName(rs.getString("driverName"));
			tSchema.setIdentifyNumber(rs.getString("identifyNumber"));
			tSchema.setSex(rs.getString("sex"));
			tSchema.setAge(rs.getString("age"));
			tSchema.setMarriage(rs.getString("marriage"));
			tSchema.setDriverAddress(rs.getString("driverAddress"));
			tSchema.setPossessNature(rs.getString("possessNature"));
			tSchema.setBusinessSource(rs.getString("businessSource"));
			tSchema.setPeccancy(rs.getString("peccancy"));
			// The same date-to-text conversion as getInfo, so a NULL date arrives as the text null
			// here too.
			tSchema.setAcceptLicenseDate(rs.getDate("acceptLicenseDate")+"");
			tSchema.setReceiveLicenseYear(rs.getString("receiveLicenseYear"));
			tSchema.setDrivingYears(rs.getString("drivingYears"));
			tSchema.setCauseTroubleTimes(rs.getString("causeTroubleTimes"));
			tSchema.setAwardLicenseOrgan(rs.getString("awardLicenseOrgan"));
			tSchema.setDrivingCarType(rs.getString("drivingCarType"));
			tSchema.setAppliYearType(rs.getString("appliYearType"));
			tSchema.setFlag(rs.getString("flag"));
			//将获得的数据添加到List中
			v.add(tSchema);
		}
		rs.close();
		return v;		
	}

	/**
	 * Makes any value safe to place inside single quotes by doubling each single quote, for
	 * example it's becomes it''s. String.valueOf turns a null value into the text null, which is
	 * then stored as that word.
	 */
	private static String escape(Object value)
	{
		return String.valueOf(value).replaceAll("'", "''");
	}

	public static void main(String args[]) {
	}
}
