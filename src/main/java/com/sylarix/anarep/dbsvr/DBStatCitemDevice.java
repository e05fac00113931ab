/*
 * Maps rows of the StatCitemDevice table to and from the string fields inherited from
 * StatCitemDeviceSchema, with a row identified by CertiNo together with ItemNo. Each operation
 * comes in two forms. One runs a single statement on a DbPool the caller has already opened, so
 * several calls can share one transaction. The other opens its own connection to the data source
 * named by the STATDATASOURCE setting, calls the first form, and closes the connection. Writes
 * bind the nineteen field values in a fixed column order, and reads copy the columns back through
 * the setters.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCitemDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * The instance itself acts as the current row: insert and update read its fields, and getInfo
 * fills them.
 */
public class DBStatCitemDevice extends StatCitemDeviceSchema {

	public DBStatCitemDevice() {
	}
	
	/**
	 * Inserts one row from the current field values using the caller's connection and transaction;
	 * nothing is committed or closed here, so the caller must do both. The bindings must follow
	 * the column list position by position, so a new column needs a placeholder and a setString at
	 * the same place.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(" Insert Into StatCitemDevice( CertiNo, CertiType, PolicyNo, RiskCode, ItemNo, DeviceNo, Model, MakeFactory, MakeYear, FuelName, PreUseTemperature, RealUseTemperature, PreUsePressure, RealUsePressure, Capacity, UseDate, Usage, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
			.toString();
		dbpool.prepareStatement(strSQL);
		// Parameter positions start at 1, and each index++ moves to the next placeholder, so index
		// reaches 20 after Flag.
		int index = 1;
		dbpool.setString(index++, getCertiNo());
		dbpool.setString(index++, getCertiType());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getDeviceNo());
		dbpool.setString(index++, getModel());
		dbpool.setString(index++, getMakeFactory());
		dbpool.setString(index++, getMakeYear());
		dbpool.setString(index++, getFuelName());
		dbpool.setString(index++, getPreUseTemperature());
		dbpool.setString(index++, getRealUseTemperature());
		dbpool.setString(index++, getPreUsePressure());
		dbpool.setString(index++, getRealUsePressure());
		dbpool.setString(index++, getCapacity());
		dbpool.setString(index++, getUseDate());
		dbpool.setString(index++, getUsage());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
    /**
     * Because this method opens its own connection, the insert is committed on its own and cannot
     * be grouped with other writes. If insert(dbpool) throws, the transaction is rolled back and
     * the same exception reaches the caller.
     */
    public void insert() throws Exception {
    	// 获取数据库连接
    	DbPool dbpool = new DbPool();
    	
    	// 获取数据库连接资源名，从配置文件中获得
		String strDataSource = SysConfig.getProperty("STATDATASOURCE"); 
		// If open throws, control has not yet entered the try, so no rollback or close runs for
		// this connection.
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
	 * Deletes by the composite key inside the caller's transaction. The update count is not
	 * checked, so a key that matches no row is not reported as an error.
	 */
	public void delete(DbPool dbpool, String certiNo, String itemNo) throws Exception {

		String strSQL = new StringBuilder(" Delete From StatCitemDevice Where CertiNo = ")
							.append("?")
							.append(" And ItemNo = ")
							.append("?")
							.toString();
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, certiNo);
		dbpool.setString(2, itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
    /**
     * Same commit-or-rollback wrapper as insert(), around delete(dbpool, certiNo, itemNo).
     */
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
	/**
	 * Writes every column, including the key columns CertiNo and ItemNo. It then finds the row
	 * with the same getCertiNo() and getItemNo() values, so the key columns are rewritten with
	 * their current values and this method cannot move a row to a new key. Placeholders 1 to 19
	 * are the SET values in the same order as insert; 20 and 21 are the WHERE key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(" Update StatCitemDevice Set CertiNo = ")
			.append("?")
			.append(",").append(" CertiType = ")
			.append("?")
			.append(",").append(" PolicyNo = ")
			.append("?")
			.append(",").append(" RiskCode = ")
			.append("?")
			.append(",").append(" ItemNo = ")
			.append("?")
			.append(",").append(" DeviceNo = ")
			.append("?")
			.append(",").append(" Model = ")
			.append("?")
			.append(",").append(" MakeFactory = ")
			.append("?")
			.append(",").append(" MakeYear = ")
			.append("?")
			.append(",").append(" FuelName = ")
			.append("?")
			.append(",").append(" PreUseTemperature = ")
			.append("?")
			.append(",").append(" RealUseTemperature = ")
			.append("?")
			.append(",").append(" PreUsePressure = ")
			.append("?")
			.append(",").append(" RealUsePressure = ")
			.append("?")
			.append(",").append(" Capacity = ")
			.append("?")
			.append(",").append(" UseDate = ")
			.append("?")
			.append(",").append(" Usage = ")
			.append("?")
			.append(",").append(" Remark = ")
			.append("?")
			.append(",").append(" Flag = ")
			.append("?")
			.append(" Where CertiNo = ")
			.append("?")
			.append(" And ItemNo = ")
			.append("?")
			.toString();
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getCertiNo());
		dbpool.setString(index++, getCertiType());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getDeviceNo());
		dbpool.setString(index++, getModel());
		dbpool.setString(index++, getMakeFactory());
		dbpool.setString(index++, getMakeYear());
		dbpool.setString(index++, getFuelName());
		dbpool.setString(index++, getPreUseTemperature());
		dbpool.setString(index++, getRealUseTemperature());
		dbpool.setString(index++, getPreUsePressure());
		dbpool.setString(index++, getRealUsePressure());
		dbpool.setString(index++, getCapacity());
		dbpool.setString(index++, getUseDate());
		dbpool.setString(index++, getUsage());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		// After the nineteen SET values, index is 20 here, so these two bindings fill the WHERE
		// clause.
		dbpool.setString(index++, getCertiNo());
		dbpool.setString(index++, getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
    /**
     * Same commit-or-rollback wrapper as insert(), around update(dbpool).
     */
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
     * Loads the row with the given key into this object's fields and returns 0 when it is found or
     * 100 when it is not. On 100 no setter runs, so the fields keep whatever they held before.
     * Only the first matching row is read.
     */
    public int getInfo(DbPool dbpool, String certiNo, String itemNo) throws Exception {
    	ResultSet resultSet;
    	int intResult = 0;
    	
		String strSQL = new StringBuilder(" Select * From StatCitemDevice")
						.append(" Where CertiNo = ")
						.append("?")
						.append(" And ItemNo = ")
						.append("?")
						.toString();
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, certiNo);
		dbpool.setString(2, itemNo);
		resultSet = dbpool.executePreparedQuery();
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
			// getDate returns a java.sql.Date, and concatenating it with "" turns it into text
			// through toString, which gives the yyyy-mm-dd form.
			setUseDate(resultSet.getDate("useDate") + "");
			setUsage(resultSet.getString("usage"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		
		return intResult;
    }
    
    /**
     * This read-only wrapper starts no transaction: it opens a connection, delegates, and closes.
     * The 0 or 100 result passes through unchanged.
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
     * Counts the rows matching strWhere. The condition is appended directly after WHERE, so it
     * must be a complete condition without that keyword. If the query returns no row, the count
     * stays 0.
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
    
    /**
     * Read-only wrapper around getCount(dbpool, strWhere), with no transaction; the count passes
     * through unchanged.
     */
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
     * Runs a complete query supplied by the caller on its own connection and returns the matching
     * rows. Only SQLException and NamingException have their own catch blocks; any other exception
     * still passes through the finally block, which closes the connection.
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
	 * strSQL is run as given, so its result must contain columns with every name read below. The
	 * rows come back as plain StatCitemDeviceSchema objects in result order, and the Vector is
	 * empty when nothing matches. The caller's connection stays open.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
		throws SQLException, javax.naming.NamingException {
	
		Vector v = new Vector();
		StatCitemDeviceSchema schemaStatCitemDevice = null;
		
		ResultSet rs = dbpool.query(strSQL);

		// 循环取出满足条件的每一条记录
		while (rs.next()) {
			// A new object is needed for each row because the Vector keeps references; reusing one
			// object would leave every element holding the last row's values.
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
			// The date column is turned into yyyy-mm-dd text in the same way as in getInfo.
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
