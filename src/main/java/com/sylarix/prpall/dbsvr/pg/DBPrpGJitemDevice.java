/*
 * Reads and writes rows of the PrpGJitemDevice table using the schema fields this class inherits.
 * Each operation comes in two forms. One takes a caller's DbPool and runs inside whatever
 * transaction that pool holds. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the first form and closes the pool. insert and update bind every
 * field of this object to positional parameters; getInfo loads one row back into this object,
 * while findByConditions builds a fresh schema object for each row, with rows keyed by endorseNo
 * together with itemNo.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJitemDeviceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that the getters and setters called below read and write this instance's
 * own field values.
 */
public class DBPrpGJitemDevice extends PrpGJitemDeviceSchema
{
	//构造函数
	public DBPrpGJitemDevice()
	{
	}

	public void insert(DbPool dbPool) throws Exception
	{
		// Thirty-three columns and thirty-three placeholders; the set calls below must follow this
		// column order exactly, because each value is bound by position, not by name.
		String sql = " Insert Into PrpGJitemDevice( EndorseNo, PolicyNo, RiskCode, ItemNo, DeviceNo, Model, MakeFactory, MakeYear, FuelName, PreUseTemperature, RealUseTemperature, PreUsePressure, RealUsePressure, Capacity, UseDate, Usage, Remark, Flag, DeviceName, MakeDate, Holder, pawner, engineNo, underpanNo, frameNO, yearoldRate, Gps, DeviceType, ProductType, policyNumber, policyNumberGene, policyProductGene,FuelCode) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Parameter indexes start at 1 as in JDBC; i++ passes the current index to the call and
		// then advances it, so the final bind uses index 33.
		int i = 1;
		dbPool.prepareStatement(sql);
		dbPool.setString(i++,getEndorseNo());
		dbPool.setString(i++,getPolicyNo());
		dbPool.setString(i++,getRiskCode());
		dbPool.setLong(i++,getItemNo());
		dbPool.setString(i++,getDeviceNo());
		dbPool.setString(i++,getModel());
		dbPool.setString(i++,getMakeFactory());
		dbPool.setString(i++,getMakeYear());
		dbPool.setString(i++,getFuelName());
		// Temperatures, pressures, capacity and the rate columns go through setDouble, the two
		// dates through setDateTime, and the remaining columns are bound as strings.
		dbPool.setDouble(i++,getPreUseTemperature());
		dbPool.setDouble(i++,getRealUseTemperature());
		dbPool.setDouble(i++,getPreUsePressure());
		dbPool.setDouble(i++,getRealUsePressure());
		dbPool.setDouble(i++,getCapacity());
		dbPool.setDateTime(i++,getUseDate());
		dbPool.setString(i++,getUsage());
		dbPool.setString(i++,getRemark());
		dbPool.setString(i++,getFlag());
		dbPool.setString(i++,getDeviceName());
		dbPool.setDateTime(i++,getMakeDate());
		dbPool.setString(i++,getHolder());
		dbPool.setString(i++,getPawner());
		dbPool.setString(i++,getEngineNo());
		dbPool.setString(i++,getUnderpanNo());
		dbPool.setString(i++,getFrameNo());
		dbPool.setDouble(i++,getYearoldRate());
		dbPool.setString(i++,getGPS());
		dbPool.setString(i++,getDeviceType());
		dbPool.setString(i++,getProductType());
		dbPool.setInt(i++,getPolicyNumber());
		dbPool.setDouble(i++,getPolicyNumberGene());
		dbPool.setDouble(i++,getPolicyProductGene());
		dbPool.setString(i++,getFuelCode());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs the insert in its own transaction: on any exception it rolls back and rethrows that
	 * same exception, so the caller sees the original error and no row is written.
	 */
	public void insert() throws Exception
	{
		DbPool dbPool = new DbPool();
		// The data source name is looked up from configuration on every call rather than kept in a
		// field.
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			this.insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch(Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
	}

	public void delete(DbPool dbPool,String EndorseNo,String ItemNo) throws Exception
	{
		// Removes every row matching both key parts; when no row matches, the statement simply
		// affects nothing and no exception is raised here.
		String sql = " Delete From PrpGJitemDevice Where endorseNo = ? And itemNo = ?";
		int i = 1;
		dbPool.prepareStatement(sql);
		dbPool.setString(i++,EndorseNo);
		// ItemNo is bound as a string here, while insert and update bind the item number with
		// setLong.
		dbPool.setString(i++,ItemNo);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as the no-argument insert: begin, delete, commit, or roll back and
	 * rethrow on failure.
	 */
	public void delete(String EndorseNo,String ItemNo) throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			this.delete(dbPool,EndorseNo,ItemNo);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch(Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
	}

	public void update(DbPool dbPool) throws Exception
	{
		// Thirty-three Set placeholders followed by two Where placeholders, thirty-five in all, so
		// the bind count below must reach index 35.
		String sql = " Update PrpGJitemDevice Set endorseNo = ?, policyNo = ?, riskCode = ?, itemNo = ?, deviceNo = ?, model = ?, makeFactory = ?, makeYear = ?, fuelName = ?, preUseTemperature = ?, realUseTemperature = ?, preUsePressure = ?, realUsePressure = ?, capacity = ?, useDate = ?, usage = ?, remark = ?, flag = ?, deviceName = ?, makeDate = ?, holder = ?, pawner = ?, engineNo = ?, underpanNo = ?, frameNo = ?, yearoldRate = ?, GPS = ?, deviceType = ?, productType = ?, policyNumber = ?, policyNumberGene = ?, policyProductGene = ?, FuelCode = ? Where endorseNo = ? And itemNo = ?";
		int i = 1;
		dbPool.prepareStatement(sql);
		dbPool.setString(i++,getEndorseNo());
		dbPool.setString(i++,getPolicyNo());
		dbPool.setString(i++,getRiskCode());
		dbPool.setLong(i++,getItemNo());
		dbPool.setString(i++,getDeviceNo());
		dbPool.setString(i++,getModel());
		dbPool.setString(i++,getMakeFactory());
		dbPool.setString(i++,getMakeYear());
		dbPool.setString(i++,getFuelName());
		dbPool.setDouble(i++,getPreUseTemperature());
		dbPool.setDouble(i++,getRealUseTemperature());
		dbPool.setDouble(i++,getPreUsePressure());
		dbPool.setDouble(i++,getRealUsePressure());
		dbPool.setDouble(i++,getCapacity());
		dbPool.setDateTime(i++,getUseDate());
		dbPool.setString(i++,getUsage());
		dbPool.setString(i++,getRemark());
		dbPool.setString(i++,getFlag());
		dbPool.setString(i++,getDeviceName());
		dbPool.setDateTime(i++,getMakeDate());
		dbPool.setString(i++,getHolder());
		dbPool.setString(i++,getPawner());
		dbPool.setString(i++,getEngineNo());
		dbPool.setString(i++,getUnderpanNo());
		dbPool.setString(i++,getFrameNo());
		dbPool.setDouble(i++,getYearoldRate());
		dbPool.setString(i++,getGPS());
		dbPool.setString(i++,getDeviceType());
		dbPool.setString(i++,getProductType());
		dbPool.setInt(i++,getPolicyNumber());
		dbPool.setDouble(i++,getPolicyNumberGene());
		dbPool.setDouble(i++,getPolicyProductGene());
		dbPool.setString(i++,getFuelCode());
		// The Where values come from the same getters as the Set list, so the row updated is the
		// one whose key already equals this object's EndorseNo and ItemNo; changing those fields
		// on the object makes the update target a different row, or none.
		dbPool.setString(i++,getEndorseNo());
		dbPool.setLong(i++,getItemNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Doubles each single quote so the value can sit between quotes in SQL text, e.g. a'b becomes
	 * a''b; a null argument comes back as null, which StringBuilder then appends as the text null.
	 */
	private static String quoteLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	private void unusedUpdateSql()
	{
		String sql = new StringBuilder(" Update PrpGJitemDevice Set ").append("endorseNo").append(" = ").append("'").append(getEndorseNo()).append("'").append(",").append("policyNo").append(" = ").append("'").append(getPolicyNo()).append("'").append(",").append("riskCode").append(" = ").append("'").append(getRiskCode()).append("'").append(",").append("itemNo").append(" = ").append("'").append(getItemNo()).append("'").append(",").append("deviceNo").append(" = ").append("'").append(getDeviceNo()).append("'").append(",").append("model").append(" = ").append("'").append(getModel()).append("'").append(",").append("makeFactory").append(" = ").append("'").append(getMakeFactory()).append("'").append(",").append("makeYear").append(" = ").append("'").append(getMakeYear()).append("'").append(",").append("fuelName").append(" = ").append("'").append(getFuelName()).append("'").append(",").append("preUseTemperature").append(" = ").append("'").append(getPreUseTemperature()).append("'").append(",").append("realUseTemperature").append(" = ").append("'").append(getRealUseTemperature()).append("'").append(",").append("preUsePressure").append(" = ").append("'").append(getPreUsePressure()).append("'").append(",").append("realUsePressure").append(" = ").append("'").append(getRealUsePressure()).append("'").append(",").append("capacity").append(" = ").append("'").append(getCapacity()).append("'").append(",").append("useDate").append(" = ").append("'").append(getUseDate()).append("'").append(",").append("usage").append(" = ").append("'").append(getUsage()).append("'").append(",").append("remark").append(" = ").append("'").append(getRemark()).append("'").append(",").append("flag").append(" = ").append("'").append(getFlag()).append("'").append(",").append("deviceName").append(" = ").append("'").append(getDeviceName()).append("'").append(",").append("makeDate").append(" = ").append("'").append(getMakeDate()).append("'").append(",").append("holder").append(" = ").append("'").append(getHolder()).append("'").append(",").append("pawner").append(" = ").append("'").append(getPawner()).append("'").append(",").append("engineNo").append(" = ").append("'").append(getEngineNo()).append("'").append(",").append("underpanNo").append(" = ").append("'").append(getUnderpanNo()).append("'").append(",").append("frameNo").append(" = ").append("'").append(getFrameNo()).append("'").append(",").append("yearoldRate").append(" = ").append("'").append(getYearoldRate()).append("'").append(",").append("GPS").append(" = ").append("'").append(getGPS()).append("'").append(",").append("deviceType").append(" = ").append("'").append(getDeviceType()).append("'").append(",").append("productType").append(" = ").append("'").append(getProductType()).append("'").append(",").append("policyNumber").append(" = ").append("'").append(getPolicyNumber()).append("'").append(",").append("policyNumberGene").append(" = ").append("'").append(getPolicyNumberGene()).append("'").append(",").append("policyProductGene").append(" = ").append("'").append(getPolicyProductGene()).append("'").append(",").append("FuelCode").append(" = ").append("'").append(getFuelCode()).append("'").append(" Where ").append("endorseNo").append(" = ").append("'").append(getEndorseNo()).append("'").append(" And itemNo = ").append("'").append(getItemNo()).append("'").toString();
	}

	/**
	 * Wraps the pooled update in its own transaction, rolling back and rethrowing the original
	 * exception on failure.
	 */
	public void update() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			this.update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch(Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
	}

	public int getInfo(DbPool dbPool, String EndorseNo,String ItemNo) throws Exception
	{
		int flag = 0; //flag = 0：数据库读取正常，flag = 100：数据库中没读到数据
		// Builds the key lookup as text, with each key passed through quoteLiteral and wrapped in
		// single quotes; for EndorseNo a'b and ItemNo 3 the condition reads endorseNo = 'a''b' And
		// itemNo = '3'.
		String sql = new StringBuilder(" Select * From PrpGJitemDevice Where ").append("endorseNo").append(" = ").append("'").append(quoteLiteral(EndorseNo)).append("'").append(" And itemNo = ").append("'").append(quoteLiteral(ItemNo)).append("'").toString();
		ResultSet rs = dbPool.query(sql);
                // Only the first row is read, and any further rows with the same key are ignored.
                // On a miss no setter runs, so this object keeps whatever values it held before
                // the call.
                if(rs.next())
                { 
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// Every column, numeric ones included, is read as a string and handed to the matching
			// setter, which takes that text form.
			setItemNo(rs.getString("itemNo"));
			setDeviceNo(rs.getString("deviceNo"));
			setModel(rs.getString("model"));
			setMakeFactory(rs.getString("makeFactory"));
			setMakeYear(rs.getString("makeYear"));
			setFuelName(rs.getString("fuelName"));
			setPreUseTemperature(rs.getString("preUseTemperature"));
			setRealUseTemperature(rs.getString("realUseTemperature"));
			setPreUsePressure(rs.getString("preUsePressure"));
			setRealUsePressure(rs.getString("realUsePressure"));
			setCapacity(rs.getString("capacity"));
			// Dates are read with getDate and turned into text by string concatenation, so a null
			// column becomes the four-letter text null rather than a null value; makeDate is
			// handled the same way.
			setUseDate(""+rs.getDate("useDate"));
			setUsage(rs.getString("usage"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			setDeviceName(rs.getString("deviceName"));
			setMakeDate(""+rs.getDate("makeDate"));
			setHolder(rs.getString("holder"));
			setPawner(rs.getString("pawner"));
			setEngineNo(rs.getString("engineNo"));
			setUnderpanNo(rs.getString("underpanNo"));
			setFrameNo(rs.getString("frameNo"));
			setYearoldRate(rs.getString("yearoldRate"));
			setGPS(rs.getString("gPS"));
			setDeviceType(rs.getString("deviceType"));
			setProductType(rs.getString("productType"));
			setPolicyNumber(rs.getString("policyNumber"));
			setPolicyNumberGene(rs.getString("policyNumberGene"));
			setPolicyProductGene(rs.getString("policyProductGene"));
			setFuelCode(rs.getString("FuelCode"));
			flag = 0;
		}
		else
		{
			flag = 100;
		}
		rs.close();
		return flag;
	}
	
	/**
	 * Reads without beginning a transaction, unlike the write wrappers; the pool is closed on both
	 * the normal and the error path, and the flag from the pooled form is returned unchanged.
	 */
	public int getInfo(String EndorseNo,String ItemNo) throws Exception
	{
		int flag = 0;
		DbPool dbPool = new DbPool();
		String sDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(sDataSource);
		try
		{
			flag = getInfo(dbPool,EndorseNo,ItemNo);
			dbPool.close();
		}
		catch(Exception e)
		{
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
		return flag;
	}
	
	/**
	 * Empty body, as are fetch and close below: calling them has no effect, because each query
	 * method here opens and closes its own DbPool.
	 */
	public void open(String sql)
	{
	}
	
	public void fetch(int num)
	{
	}

	public void close()
	{
	}

	//返回满足条件的记录的个数
	public int getCount(DbPool dbPool,String sWhere) throws Exception
	{
		int sum = 0;
		// sWhere is appended after WHERE exactly as given, so it must be a complete SQL condition
		// with any literals already quoted by the caller.
		String sql = new StringBuilder(" SELECT COUNT(*) FROM PrpGJitemDevice WHERE ").append(sWhere).toString();
		ResultSet rs = dbPool.query(sql);
		// If the count query yields no row, sum stays 0 and that is what is returned.
		if (rs.next())
		{
			sum = rs.getInt(1);
			rs.close();
		}
		return sum;
	}

	/**
	 * Opens its own pool, counts without a transaction, and closes the pool on both paths before
	 * returning the count.
	 */
	public int getCount(String sWhere) throws Exception
	{
		int sum = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			sum = getCount(dbPool,sWhere);
			dbPool.close();
		}
		catch(Exception e)
		{
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
		return sum;
	}

	/**
	 * Only SQLException and NamingException get their own catch blocks; any other exception from
	 * the pooled form still passes through finally, which closes the pool, and then reaches the
	 * caller.
	 */
	public Vector findByConditions(String sql) throws Exception,SQLException,NamingException
        {
		Vector vector = new Vector();
	    DbPool dbPool = new DbPool();
	    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try
		{
			vector = findByConditions(dbPool,sql);
			dbPool.close();
		}
		catch(SQLException e)
		{
			dbPool.close();
			throw e;
		}
		catch(NamingException e)
		{
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
		return vector;
	}

	/**
	 * sql is a complete statement run as given; its result must include every column read below by
	 * name. Returns an empty Vector when no row matches.
	 */
	public Vector findByConditions(DbPool dbPool,String sql) throws SQLException,NamingException
	{
		Vector vector = new Vector();
		PrpGJitemDeviceSchema prpGJitemDeviceSchema = null;
        ResultSet rs = dbPool.query(sql);
		while(rs.next())
		{
			// A new schema object is created for each row, so, unlike getInfo, this method never
			// changes the fields of the instance it is called on.
			prpGJitemDeviceSchema = new PrpGJitemDeviceSchema();
			prpGJitemDeviceSchema.setEndorseNo(rs.getString("endorseNo"));
			prpGJitemDeviceSchema.setPolicyNo(rs.getString("policyNo"));
			prpGJitemDeviceSchema.setRiskCode(rs.getString("riskCode"));
			prpGJitemDeviceSchema.setItemNo(rs.getString("itemNo"));
			prpGJitemDeviceSchema.setDeviceNo(rs.getString("deviceNo"));
			prpGJitemDeviceSchema.setModel(rs.getString("model"));
			prpGJitemDeviceSchema.setMakeFactory(rs.getString("makeFactory"));
			prpGJitemDeviceSchema.setMakeYear(rs.getString("makeYear"));
			prpGJitemDeviceSchema.setFuelName(rs.getString("fuelName"));
			prpGJitemDeviceSchema.setPreUseTemperature(rs.getString("preUseTemperature"));
			prpGJitemDeviceSchema.setRealUseTemperature(rs.getString("realUseTemperature"));
			prpGJitemDeviceSchema.setPreUsePressure(rs.getString("preUsePressure"));
			prpGJitemDeviceSchema.setRealUsePressure(rs.getString("realUsePressure"));
			prpGJitemDeviceSchema.setCapacity(rs.getString("capacity"));
			// Same date handling as getInfo: a null date column becomes the text null through
			// string concatenation.
			prpGJitemDeviceSchema.setUseDate(""+rs.getDate("useDate"));
			prpGJitemDeviceSchema.setUsage(rs.getString("usage"));
			prpGJitemDeviceSchema.setRemark(rs.getString("remark"));
			prpGJitemDeviceSchema.setFlag(rs.getString("flag"));
			prpGJitemDeviceSchema.setDeviceName(rs.getString("deviceName"));
			prpGJitemDeviceSchema.setMakeDate(""+rs.getDate("makeDate"));
			prpGJitemDeviceSchema.setHolder(rs.getString("holder"));
			prpGJitemDeviceSchema.setPawner(rs.getString("pawner"));
			prpGJitemDeviceSchema.setEngineNo(rs.getString("engineNo"));
			prpGJitemDeviceSchema.setUnderpanNo(rs.getString("underpanNo"));
			prpGJitemDeviceSchema.setFrameNo(rs.getString("frameNo"));
			prpGJitemDeviceSchema.setYearoldRate(rs.getString("yearoldRate"));
			prpGJitemDeviceSchema.setGPS(rs.getString("gPS"));
			prpGJitemDeviceSchema.setDeviceType(rs.getString("deviceType"));
			prpGJitemDeviceSchema.setProductType(rs.getString("productType"));
			prpGJitemDeviceSchema.setPolicyNumber(rs.getString("policyNumber"));
			prpGJitemDeviceSchema.setPolicyNumberGene(rs.getString("policyNumberGene"));
			prpGJitemDeviceSchema.setPolicyProductGene(rs.getString("policyProductGene"));
			prpGJitemDeviceSchema.setFuelCode(rs.getString("FuelCode"));
			// Rows are added in the order the result set returns them, so any ordering must come
			// from the sql passed in.
			vector.add(prpGJitemDeviceSchema);
		}
		rs.close();
		return vector;
	}
	
	/**
	 * Empty entry point: running this class directly does nothing.
	 */
	public static void main(String[] args)
	{
	}

}
