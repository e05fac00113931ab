/*
 * Moves rows of the PrpZitemDevice table to and from the inherited schema fields through a DbPool.
 * Each operation comes in two forms. One takes a caller's DbPool and only prepares, binds, runs
 * and closes its statement. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the first form, and closes the pool; writes are also wrapped in a
 * transaction. Delete, update and the single-row lookup key a row by ProvisonalNo plus ItemNo, and
 * reads copy each column into a string setter.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZitemDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpZitemDevice extends PrpZitemDeviceSchema {

	public void insert(DbPool dbpool) throws Exception {
		// The 19 setString calls must follow the column list in the SQL exactly, so adding or
		// reordering a column means changing both; index starts at 1 because JDBC parameters are
		// 1-based.
		int index = 0;
		String strSQL = " Insert Into PrpZitemDevice( "
				+ "ProvisonalNo, RiskCode, ItemNo, DeviceNo, Model, MakeFactory, MakeYear, FuelName, "
				+ "PreUseTemperature, RealUseTemperature, PreUsePressure, RealUsePressure, Capacity, "
				+ "UseDate, Usage, Remark, Flag, DeviceName, MakeDate" + ")"
				+ " values(" + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + ")";
		dbpool.prepareStatement(strSQL);
		index = 1;
		dbpool.setString(index++, getProvisonalNo());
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
		dbpool.setString(index++, getDeviceName());
		dbpool.setString(index++, getMakeDate());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the pooled insert in its own transaction: it commits on success, and on any exception
	 * it rolls back and rethrows the original exception, while finally closes the pool on every
	 * path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception dbexp)
		{ 
			dbpool.rollbackTransaction();
			dbpool.close();
			throw dbexp;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * Removes every row that matches both keys; the update count is not checked, so a key with no
	 * rows completes without error.
	 */
	public void delete(DbPool dbpool,String provisonalNo,String itemNo) throws Exception {
		String strSQL = " Delete From PrpZitemDevice Where ProvisonalNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,provisonalNo);
		dbpool.setString(2,itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as insert(): commit on success, rollback then rethrow on failure,
	 * and the pool is closed in finally.
	 */
	public void delete(String provisonalNo,String itemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool,provisonalNo,itemNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception dbexp)
		{ 
			dbpool.rollbackTransaction();
			dbpool.close();
			throw dbexp;
		}finally{
			dbpool.close();
		}
	}
	
	public void update(DbPool dbpool) throws Exception {
		// Binds 21 parameters: the 19 SET values in column order, then ProvisonalNo and ItemNo
		// again for the WHERE clause. Because the WHERE uses the current getter values, the keys
		// cannot be changed through this method; the row is matched and rewritten under the same
		// key.
		int index = 0;
		String strSQL = " Update PrpZitemDevice Set" 
				+ " ProvisonalNo = ?, RiskCode = ?, ItemNo = ?, DeviceNo = ?, Model = ?, MakeFactory = ?, "
				+ "MakeYear = ?, FuelName = ?, PreUseTemperature = ?, RealUseTemperature = ?, "
				+ "PreUsePressure = ?, RealUsePressure = ?, Capacity = ?, "
				+ "UseDate = ?, Usage = ?, Remark = ?, Flag = ?, DeviceName = ?, MakeDate = ?"
				+ " Where ProvisonalNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		index = 1;
		dbpool.setString(index++, getProvisonalNo());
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
		dbpool.setString(index++, getDeviceName());
		dbpool.setString(index++, getMakeDate());
		dbpool.setString(index++, getProvisonalNo());
		dbpool.setString(index++, getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps the pooled update in a transaction that is committed on success or rolled back and
	 * rethrown on failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception dbexp)
		{ 
			dbpool.rollbackTransaction();
			dbpool.close();
			throw dbexp;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * 查询单条信息
	 */
	public int getInfo(DbPool dbpool,String provisonalNo,String itemNo) throws Exception {
		ResultSet rs = null;
		// Returns 0 when a row is found and 100 when none is, so callers must test the code rather
		// than expect an exception for a missing row.
		int intResult = 0;
		String strSQL = " Select * From PrpZitemDevice Where ProvisonalNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,provisonalNo);
		dbpool.setString(2,itemNo);
		rs = dbpool.executePreparedQuery();
		// Only the first matching row is copied into this object; when nothing matches, the fields
		// keep their previous values.
		if (rs.next()) {
			setProvisonalNo(rs.getString("provisonalNo"));
			setRiskCode(rs.getString("riskCode"));
			// The int column is turned back into text, so an itemNo of 3 becomes "3" and an SQL
			// NULL becomes "0", since getInt returns 0 for NULL.
			setItemNo("" + rs.getInt("itemNo"));
			setDeviceNo(rs.getString("deviceNo"));
			setModel(rs.getString("model"));
			setMakeFactory(rs.getString("makeFactory"));
			setMakeYear(rs.getString("makeYear"));
			setFuelName(rs.getString("fuelName"));
			// The numeric columns go through getDouble, so a stored 12 becomes "12.0" and a NULL
			// becomes "0.0".
			setPreUseTemperature("" + rs.getDouble("preUseTemperature"));
			setRealUseTemperature("" + rs.getDouble("realUseTemperature"));
			setPreUsePressure("" + rs.getDouble("preUsePressure"));
			setRealUsePressure("" + rs.getDouble("realUsePressure"));
			setCapacity("" + rs.getDouble("capacity"));
			// A NULL date makes getDate return null, and string concatenation then stores the
			// four-character text "null" rather than a null reference.
			setUseDate("" + rs.getDate("useDate"));
			setUsage(rs.getString("usage"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			setDeviceName(rs.getString("devicename"));
			setMakeDate(""+rs.getDate("makedate"));
			intResult = 0;
		}else{
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	/**
	 * 查询单条信息
	 */
	public int getInfo(String provisonalNo,String itemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// This lookup opens no transaction because it only reads; the pool is still closed on
			// both the success and the exception paths.
			intResult = getInfo(dbpool,provisonalNo,itemNo);
			dbpool.close();
		}catch(Exception dbexp){ 
			dbpool.close();
			throw dbexp;
		}finally{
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
	public void fetch(int index) {
	}

	/**
	 * 空实现
	 */
	public void close() {
	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		ResultSet rs = null;
		int intCount = 0;
		// strWhere is inserted verbatim after WHERE, so it must be a complete, non-empty condition
		// with its values already quoted, for example ProvisonalNo = 'P1'.
		String strSQL = " SELECT COUNT(*) FROM PrpZitemDevice WHERE " + strWhere;
		rs = dbpool.query(strSQL);

		// COUNT(*) yields one row, so this branch normally runs; if no row comes back the method
		// returns 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool just for the count and closes it whether or not the query throws.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
				intCount = getCount(dbpool, strWhere);
				dbpool.close();
		} catch (Exception dbexp) {
			dbpool.close();
			throw dbexp;
		} finally {
			dbpool.close();
		}
		return intCount;
	}
	
	/**
	 * Query  return Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// Only SQLException and NamingException are caught and rethrown here; any other exception
		// still passes through finally, so the pool is closed in every case.
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			v = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlExp) {
			dbpool.close();
			throw sqlExp;
		} catch (NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * Query the results from the <tt>strSQL</tt> and return it as a Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vResults = new Vector();
		PrpZitemDeviceSchema subDBEntity = null;
		// strSQL must be a complete SELECT that returns every column read below by name, or
		// getString and the other readers fail for the missing column.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row gets a fresh schema object with the same column conversions as getInfo, so
			// "0", "0.0" and "null" appear for NULL values. The Vector keeps the order the rows
			// arrive in and is empty when nothing matches.
			subDBEntity = new PrpZitemDeviceSchema();
			subDBEntity.setProvisonalNo(rs.getString("provisonalNo"));
			subDBEntity.setRiskCode(rs.getString("riskCode"));
			subDBEntity.setItemNo("" + rs.getInt("itemNo"));
			subDBEntity.setDeviceNo(rs.getString("deviceNo"));
			subDBEntity.setModel(rs.getString("model"));
			subDBEntity.setMakeFactory(rs.getString("makeFactory"));
			subDBEntity.setMakeYear(rs.getString("makeYear"));
			subDBEntity.setFuelName(rs.getString("fuelName"));
			subDBEntity.setPreUseTemperature("" + rs.getDouble("preUseTemperature"));
			subDBEntity.setRealUseTemperature("" + rs.getDouble("realUseTemperature"));
			subDBEntity.setPreUsePressure("" + rs.getDouble("preUsePressure"));
			subDBEntity.setRealUsePressure("" + rs.getDouble("realUsePressure"));
			subDBEntity.setCapacity("" + rs.getDouble("capacity"));
			subDBEntity.setUseDate("" + rs.getDate("useDate"));
			subDBEntity.setUsage(rs.getString("usage"));
			subDBEntity.setRemark(rs.getString("remark"));
			subDBEntity.setFlag(rs.getString("flag"));
			subDBEntity.setDeviceName(rs.getString("devicename"));
			subDBEntity.setMakeDate(""+rs.getDate("makedate"));
			vResults.add(subDBEntity);
		}

		rs.close();

		return vResults;
	}
	
	/**
	 * 查询
	 * 
	 */
	public Vector findByProvisonalNo(DbPool dbpool,String iProvisonalNo) throws Exception {
		// Returns every item stored under one ProvisonalNo, using the same column conversions as
		// getInfo. The query has no ORDER BY, so item order is whatever the database returns.
		Vector vResults = new Vector();
		PrpZitemDeviceSchema subDBEntity = null;
		ResultSet rs = null;
		String strSQL = " Select * From PrpZitemDevice Where ProvisonalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iProvisonalNo);
		// This uses a prepared statement rather than building the SQL text, so the ProvisonalNo
		// value is bound as a parameter and needs no quoting by the caller.
		rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			subDBEntity = new PrpZitemDeviceSchema();
			subDBEntity.setProvisonalNo(rs.getString("provisonalNo"));
			subDBEntity.setRiskCode(rs.getString("riskCode"));
			subDBEntity.setItemNo("" + rs.getInt("itemNo"));
			subDBEntity.setDeviceNo(rs.getString("deviceNo"));
			subDBEntity.setModel(rs.getString("model"));
			subDBEntity.setMakeFactory(rs.getString("makeFactory"));
			subDBEntity.setMakeYear(rs.getString("makeYear"));
			subDBEntity.setFuelName(rs.getString("fuelName"));
			subDBEntity.setPreUseTemperature("" + rs.getDouble("preUseTemperature"));
			subDBEntity.setRealUseTemperature("" + rs.getDouble("realUseTemperature"));
			subDBEntity.setPreUsePressure("" + rs.getDouble("preUsePressure"));
			subDBEntity.setRealUsePressure("" + rs.getDouble("realUsePressure"));
			subDBEntity.setCapacity("" + rs.getDouble("capacity"));
			subDBEntity.setUseDate("" + rs.getDate("useDate"));
			subDBEntity.setUsage(rs.getString("usage"));
			subDBEntity.setRemark(rs.getString("remark"));
			subDBEntity.setFlag(rs.getString("flag"));
			subDBEntity.setDeviceName(rs.getString("devicename"));
			subDBEntity.setMakeDate(""+rs.getDate("makedate"));
			vResults.add(subDBEntity);
		}

		rs.close();
		dbpool.closePreparedStatement();

		return vResults;
	}
	
	public static void main(String[] args) {

	}
}
