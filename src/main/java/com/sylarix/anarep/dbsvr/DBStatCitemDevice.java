package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCitemDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.StringConvertor;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Data access for table StatCitemDevice, built on StatCitemDeviceSchema. In delete, update and
 * getInfo a row is identified by CertiNo together with ItemNo.
 */
public class DBStatCitemDevice extends StatCitemDeviceSchema {

	public DBStatCitemDevice() {
	}
	
	public void insert(DbPool dbpool) throws Exception {
		// Every value is wrapped in single quotes, so numeric columns and UseDate are also sent as
		// text literals for the database to convert. Only Model, MakeFactory, FuelName, Usage and
		// Remark go through toOracleLegal; the other values go between the quotes as they are. A
		// null field is written as the text 'null', not SQL NULL, because StringBuilder appends
		// null as "null".
		String strSQL = new StringBuilder(" Insert Into StatCitemDevice( CertiNo, CertiType, PolicyNo, RiskCode, ItemNo, DeviceNo, Model, MakeFactory, MakeYear, FuelName, PreUseTemperature, RealUseTemperature, PreUsePressure, RealUsePressure, Capacity, UseDate, Usage, Remark, Flag) values(")
			.append("'").append(getCertiNo()).append("'").append(",")
			.append("'").append(getCertiType()).append("'").append(",")
			.append("'").append(getPolicyNo()).append("'").append(",")
			.append("'").append(getRiskCode()).append("'").append(",")
			.append("'").append(getItemNo()).append("'").append(",")
			.append("'").append(getDeviceNo()).append("'").append(",")
			.append("'").append(StringConvertor.toOracleLegal(getModel())).append("'").append(",")
			.append("'").append(StringConvertor.toOracleLegal(getMakeFactory())).append("'").append(",")
			.append("'").append(getMakeYear()).append("'").append(",")
			.append("'").append(StringConvertor.toOracleLegal(getFuelName())).append("'").append(",")
			.append("'").append(getPreUseTemperature()).append("'").append(",")
			.append("'").append(getRealUseTemperature()).append("'").append(",")
			.append("'").append(getPreUsePressure()).append("'").append(",")
			.append("'").append(getRealUsePressure()).append("'").append(",")
			.append("'").append(getCapacity()).append("'").append(",")
			.append("'").append(getUseDate()).append("'").append(",")
			.append("'").append(StringConvertor.toOracleLegal(getUsage())).append("'").append(",")
			.append("'").append(StringConvertor.toOracleLegal(getRemark())).append("'").append(",")
			.append("'").append(getFlag()).append("'").append(")")
			.toString();
		dbpool.insert(strSQL);
	}
    /**
     * Opens its own connection from the STATDATASOURCE setting and commits on its own. To put this
     * insert in the same transaction as other writes, call insert(DbPool) on a pool the caller has
     * opened and started.
     */
    public void insert() throws Exception {
    	// 获取数据库连接
    	DbPool dbpool = new DbPool();
    	
    	// 获取数据库连接资源名，从配置文件中获得
		String strDataSource = SysConfig.getProperty("STATDATASOURCE"); 
		dbpool.open(strDataSource);
		
		try {
			// 开始事务
			dbpool.beginTransaction();
			
			// 插入记录
			insert(dbpool);
			
			// 提交事务
			dbpool.commitTransaction();
			
			// 关闭数据库连接
			dbpool.close();
		} catch (Exception e) {
			// 回滚事务
			dbpool.rollbackTransaction();
			
			// 关闭数据库连接
			dbpool.close();
			
			// 处理异常
			throw e;
		} finally {
			// 加强保护，允许二次关闭
			// 关闭数据库连接
			dbpool.close();
		}
	}
	/**
	 * Deletes all rows that match both CertiNo and ItemNo. The caller owns the connection and any
	 * transaction.
	 */
	public void delete(DbPool dbpool, String certiNo, String itemNo) throws Exception {

		String strSQL = new StringBuilder(" Delete From StatCitemDevice Where CertiNo = ")
							.append("'").append(certiNo).append("'")
							.append(" And ItemNo = ")
							.append("'").append(itemNo).append("'")
							.toString();
		dbpool.delete(strSQL);
	}
    public void delete(String certiNo, String itemNo) throws Exception {
    	// 获取数据库连接
    	DbPool dbpool = new DbPool();
    	
    	// 获取数据库连接资源名，从配置文件中获得
		String strDataSource = SysConfig.getProperty("STATDATASOURCE"); 
		dbpool.open(strDataSource);
		
		try {
			// 开始事务
			dbpool.beginTransaction();
			
			// 删除记录
			delete(dbpool, certiNo, itemNo);
			
			// 提交事务
			dbpool.commitTransaction();
			
			// 关闭数据库连接
			dbpool.close();
		} catch (Exception e) {
			// 回滚事务
			dbpool.rollbackTransaction();
			
			// 关闭数据库连接
			dbpool.close();
			
			// 处理异常
			throw e;
		} finally {
			// 加强保护，允许二次关闭
			// 关闭数据库连接
			dbpool.close();
		}
	}
	public void update(DbPool dbpool) throws Exception {
		// The WHERE clause uses the same getCertiNo and getItemNo values the SET list writes, so
		// the key columns are set to themselves. Moving a row to another key needs a delete
		// followed by an insert. The quoting and null rules of insert apply here as well.
		String strSQL = new StringBuilder(" Update StatCitemDevice Set CertiNo = ")
			.append("'").append(getCertiNo()).append("'")
			.append(",").append(" CertiType = ")
			.append("'").append(getCertiType()).append("'")
			.append(",").append(" PolicyNo = ")
			.append("'").append(getPolicyNo()).append("'")
			.append(",").append(" RiskCode = ")
			.append("'").append(getRiskCode()).append("'")
			.append(",").append(" ItemNo = ")
			.append("'").append(getItemNo()).append("'")
			.append(",").append(" DeviceNo = ")
			.append("'").append(getDeviceNo()).append("'")
			.append(",").append(" Model = ")
			.append("'").append(StringConvertor.toOracleLegal(getModel())).append("'")
			.append(",").append(" MakeFactory = ")
			.append("'").append(StringConvertor.toOracleLegal(getMakeFactory())).append("'")
			.append(",").append(" MakeYear = ")
			.append("'").append(getMakeYear()).append("'")
			.append(",").append(" FuelName = ")
			.append("'").append(StringConvertor.toOracleLegal(getFuelName())).append("'")
			.append(",").append(" PreUseTemperature = ")
			.append("'").append(getPreUseTemperature()).append("'")
			.append(",").append(" RealUseTemperature = ")
			.append("'").append(getRealUseTemperature()).append("'")
			.append(",").append(" PreUsePressure = ")
			.append("'").append(getPreUsePressure()).append("'")
			.append(",").append(" RealUsePressure = ")
			.append("'").append(getRealUsePressure()).append("'")
			.append(",").append(" Capacity = ")
			.append("'").append(getCapacity()).append("'")
			.append(",").append(" UseDate = ")
			.append("'").append(getUseDate()).append("'")
			.append(",").append(" Usage = ")
			.append("'").append(StringConvertor.toOracleLegal(getUsage())).append("'")
			.append(",").append(" Remark = ")
			.append("'").append(StringConvertor.toOracleLegal(getRemark())).append("'")
			.append(",").append(" Flag = ")
			.append("'").append(getFlag()).append("'")
			.append(" Where CertiNo = ")
			.append("'").append(getCertiNo()).append("'")
			.append(" And ItemNo = ")
			.append("'").append(getItemNo()).append("'")
			.toString();
		dbpool.update(strSQL);
	}
    public void update() throws Exception {
    	// 获取数据库连接
    	DbPool dbpool = new DbPool();
    	
    	// 获取数据库连接资源名，从配置文件中获得
		String strDataSource = SysConfig.getProperty("STATDATASOURCE"); 
		dbpool.open(strDataSource);
		
		try {
			// 开始事务
			dbpool.beginTransaction();
			
			// 更新记录
			update(dbpool);
			
			// 提交事务
			dbpool.commitTransaction();
			
			// 关闭数据库连接
			dbpool.close();
		} catch (Exception e) {
			// 回滚事务
			dbpool.rollbackTransaction();
			
			// 关闭数据库连接
			dbpool.close();
			
			// 处理异常
			throw e;
		} finally {
			// 加强保护，允许二次关闭
			// 关闭数据库连接
			dbpool.close();
		}
	}
    /**
     * Loads the first matching row into this object and returns 0. If no row matches it returns
     * 100 and leaves the fields unchanged. Columns are read by lower-case labels, which JDBC
     * matches without regard to case.
     */
    public int getInfo(DbPool dbpool, String certiNo, String itemNo) throws Exception {
    	ResultSet resultSet;
    	int intResult = 0;
    	
		String strSQL = new StringBuilder(" Select * From StatCitemDevice")
						.append(" Where CertiNo = ")
						.append("'").append(certiNo).append("'")
						.append(" And ItemNo = ")
						.append("'").append(itemNo).append("'")
						.toString();
		resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setCertiNo(resultSet.getString("certiNo"));
			setCertiType(resultSet.getString("certiType"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setItemNo(resultSet.getString("itemNo"));
			setDeviceNo(resultSet.getString("deviceNo"));
			setModel(resultSet.getString("model"));
			setMakeFactory(resultSet.getString("makeFactory"));
			setMakeYear(resultSet.getString("makeYear"));
			setFuelName(resultSet.getString("fuelName"));
			setPreUseTemperature(resultSet.getString("preUseTemperature"));
			setRealUseTemperature(resultSet.getString("realUseTemperature"));
			setPreUsePressure(resultSet.getString("preUsePressure"));
			setRealUsePressure(resultSet.getString("realUsePressure"));
			setCapacity(resultSet.getString("capacity"));
			// getDate plus "" gives the java.sql.Date text yyyy-mm-dd, so any time part is
			// dropped. A null date becomes the string "null", and insert or update would then
			// write it back as the literal 'null'.
			setUseDate(resultSet.getDate("useDate") + "");
			setUsage(resultSet.getString("usage"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		
		return intResult;
    }
    
    /**
     * This is a read, so no transaction is started. The 0 or 100 comes straight from
     * getInfo(DbPool, ...).
     */
    public int getInfo(String certiNo, String itemNo) throws Exception {
    	int intResult = 0;
    	
    	// 获取数据库连接
    	DbPool dbpool = new DbPool();
    	
    	// 获取数据库连接资源名，从配置文件中获得
		String strDataSource = SysConfig.getProperty("STATDATASOURCE"); 
		dbpool.open(strDataSource);
		
		try {
			intResult = getInfo(dbpool, certiNo, itemNo);
			// 关闭数据库连接
			dbpool.close();
		} catch (Exception e) {
			// 关闭数据库连接
			dbpool.close();

			// 处理异常
			throw e;
		} finally {
			// 加强保护，允许二次关闭
			// 关闭数据库连接
			dbpool.close();
		}
		
		return intResult;
    }
    
	public void open(String strSQL) {
	}

	public void fetch(int i) {
	}

	public void close() {
	}

    /**
     * strWhere is appended after WHERE unchanged, so it must be a complete condition such as
     * CertiNo = 'C1' And Flag = '1'. The count stays 0 when the query returns no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
    	ResultSet resultSet;
    	int intCount = 0;
    	
    	String strSQL = new StringBuilder(" SELECT COUNT(*) FROM StatCitemDevice WHERE ")
    						.append(strWhere).toString();
    	resultSet = dbpool.query(strSQL);
    	if (resultSet.next()) {
    		intCount = resultSet.getInt(1);
    		resultSet.close();
    	}
    	
    	return intCount;
    }
    
    public int getCount(String strWhere) throws Exception {
    	int intCount = 0;
    	
    	// 获取数据库连接
    	DbPool dbpool = new DbPool();
    	
    	// 获取数据库连接资源名，从配置文件中获得
		String strDataSource = SysConfig.getProperty("STATDATASOURCE"); 
		dbpool.open(strDataSource);
		
		try {
			intCount = getCount(dbpool, strWhere);
			// 关闭数据库连接
			dbpool.close();
		} catch (Exception e) {
			// 关闭数据库连接
			dbpool.close();

			// 处理异常
			throw e;
		} finally {
			// 加强保护，允许二次关闭
			// 关闭数据库连接
			dbpool.close();
		}
		
		return intCount;
    }
    /**
     * strSQL is a full SELECT and is run as given. It must return every column that
     * findByConditions(DbPool, ...) reads by name, or getString fails for the missing one.
     */
    public Vector findByConditions(String strSQL)
		throws Exception, SQLException,
				javax.naming.NamingException {
		Vector v = new Vector();
		// 获取数据库连接
		DbPool dbpool = new DbPool();

		// 获取数据库连接资源名，从配置文件中获得
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);

		try {
			v = findByConditions(dbpool, strSQL);
			// 关闭数据库连接
			dbpool.close();
		} catch (SQLException sqle) {
			// 关闭数据库连接
			dbpool.close();
			throw sqle;
		} catch (javax.naming.NamingException ne){
            dbpool.close();
            throw ne;	
		} finally {
			// 加强保护，允许二次关闭
			// 关闭数据库连接
			dbpool.close();
		}

		return v;
	}

	/**
	 * Adds one new StatCitemDeviceSchema per row, in result order; these are not DBStatCitemDevice
	 * objects. An empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
		throws SQLException, javax.naming.NamingException {
	
		Vector v = new Vector();
		StatCitemDeviceSchema schemaStatCitemDevice = null;
		
		ResultSet rs = dbpool.query(strSQL);

		// 循环取出满足条件的每一条记录
		while (rs.next()) {
			schemaStatCitemDevice = new StatCitemDeviceSchema();
			schemaStatCitemDevice.setCertiNo(rs.getString("certiNo"));
			schemaStatCitemDevice.setCertiType(rs.getString("certiType"));
			schemaStatCitemDevice.setPolicyNo(rs.getString("policyNo"));
			schemaStatCitemDevice.setRiskCode(rs.getString("riskCode"));
			schemaStatCitemDevice.setItemNo(rs.getString("itemNo"));
			schemaStatCitemDevice.setDeviceNo(rs.getString("deviceNo"));
			schemaStatCitemDevice.setModel(rs.getString("model"));
			schemaStatCitemDevice.setMakeFactory(rs.getString("makeFactory"));
			schemaStatCitemDevice.setMakeYear(rs.getString("makeYear"));
			schemaStatCitemDevice.setFuelName(rs.getString("fuelName"));
			schemaStatCitemDevice.setPreUseTemperature(rs.getString("preUseTemperature"));
			schemaStatCitemDevice.setRealUseTemperature(rs.getString("realUseTemperature"));
			schemaStatCitemDevice.setPreUsePressure(rs.getString("preUsePressure"));
			schemaStatCitemDevice.setRealUsePressure(rs.getString("realUsePressure"));
			schemaStatCitemDevice.setCapacity(rs.getString("capacity"));
			// Uses the same date conversion as getInfo, so a null UseDate becomes "null".
			schemaStatCitemDevice.setUseDate(rs.getDate("useDate") + "");
			schemaStatCitemDevice.setUsage(rs.getString("usage"));
			schemaStatCitemDevice.setRemark(rs.getString("remark"));
			schemaStatCitemDevice.setFlag(rs.getString("flag"));
			v.add(schemaStatCitemDevice);
		}
		// 关闭数据结果集
		rs.close();
		
		return v;
	}
	public static void main(String[] args){
	}
}
