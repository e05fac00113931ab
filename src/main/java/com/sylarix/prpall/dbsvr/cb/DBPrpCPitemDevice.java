/*
 * Stores and loads rows of the PrpCPitemDevice table, keyed by policy number and item number,
 * using the fields inherited from the schema superclass as the row buffer. Most operations come in
 * two forms: one runs a single statement on a DbPool the caller supplies, and the other opens its
 * own pool on the data source named by the DDCCDATASOURCE property, calls the first form and then
 * closes the pool. The self-opening insert, update and delete wrap the call in a transaction that
 * commits on success and rolls back before rethrowing. Reads copy columns into this object or into
 * new schema objects gathered in a Vector, turning numeric and date columns into strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPitemDevice extends PrpCPitemDeviceSchema {
	public void insert(DbPool dbpool) throws Exception {
		// The column list, the nineteen placeholders and the setString calls below must stay in
		// the same order, so adding a column means changing all three together.
		String strSQL = " Insert Into PrpCPitemDevice(" + " PolicyNo, RiskCode, ItemNo, DeviceNo, Model, "
				+ "MakeFactory, MakeYear, FuelName, PreUseTemperature, RealUseTemperature, "
				+ "PreUsePressure, RealUsePressure, Capacity, UseDate, Usage, "
				+ "Remark, Flag, DeviceName, MakeDate) values(" + "?,?,?,?,?," + "?,?,?,?,?," + "?,?,?,?,?,"
				+ "?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// JDBC parameters are numbered from 1, so after the nineteenth call index has reached 20.
		int index = 1;
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getDeviceNo());
		dbpool.setString(index++, this.getModel());
		dbpool.setString(index++, this.getMakeFactory());
		dbpool.setString(index++, this.getMakeYear());
		dbpool.setString(index++, this.getFuelName());
		dbpool.setString(index++, this.getPreUseTemperature());
		dbpool.setString(index++, this.getRealUseTemperature());
		dbpool.setString(index++, this.getPreUsePressure());
		dbpool.setString(index++, this.getRealUsePressure());
		dbpool.setString(index++, this.getCapacity());
		dbpool.setString(index++, this.getUseDate());
		dbpool.setString(index++, this.getUsage());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getDeviceName());
		dbpool.setString(index++, this.getMakeDate());
		// Nothing is committed here; when a caller passes its own pool, the row lasts only if that
		// caller commits the pool's transaction.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The pool is opened before the try, so a failure to open propagates directly and no
		// rollback is attempted.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction makes the insert commit or roll back as one unit.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Rolling back before closing discards the failed insert, and the exception is then
			// rethrown unchanged to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// The finally block also runs for Errors, which the catch clause above does not
			// intercept, so the pool is closed on every path.
			dbpool.close();
		}

	}

	public void delete(DbPool dbpool, String policyNo, String itemNo) throws Exception {
		// Every row matching the policy and item pair is removed, so several devices that share
		// the pair would all be deleted together.
		String strSQL = " Delete From PrpCPitemDevice Where PolicyNo = ? And ItemNo = ?" ;
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String policyNo, String itemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Same transaction pattern as insert: commit on success, roll back and rethrow on
			// failure.
			this.delete(dbpool, policyNo, itemNo);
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

	public void update(DbPool dbpool) throws Exception {
		// There are twenty-one parameters: nineteen in the SET list and two in the WHERE clause.
		String strSQL = " Update PrpCPitemDevice Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, DeviceNo = ?, Model = ?, "
				+ "MakeFactory = ?, MakeYear = ?, FuelName = ?, PreUseTemperature = ?, RealUseTemperature = ?, "
				+ "PreUsePressure = ?, RealUsePressure = ?, Capacity = ?, UseDate = ?, Usage = ?, "
				+ "Remark = ?, Flag = ?, DeviceName = ?, MakeDate = ? Where PolicyNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getDeviceNo());
		dbpool.setString(index++, this.getModel());
		dbpool.setString(index++, this.getMakeFactory());
		dbpool.setString(index++, this.getMakeYear());
		dbpool.setString(index++, this.getFuelName());
		dbpool.setString(index++, this.getPreUseTemperature());
		dbpool.setString(index++, this.getRealUseTemperature());
		dbpool.setString(index++, this.getPreUsePressure());
		dbpool.setString(index++, this.getRealUsePressure());
		dbpool.setString(index++, this.getCapacity());
		dbpool.setString(index++, this.getUseDate());
		dbpool.setString(index++, this.getUsage());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getDeviceName());
		dbpool.setString(index++, this.getMakeDate());
		// The WHERE values come from the same getters as the SET values for PolicyNo and ItemNo,
		// so this method always matches the row by its current key and cannot move a row to a
		// different key.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Returns 0 when a matching row was found and copied into this object, or 100 when none
	 * matched; if several rows match, only the first one returned is read.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String itemNo) throws Exception {
		int intResult = 0;
		ResultSet resultSet = null;
		String strSQL = " Select * From PrpCPitemDevice Where PolicyNo = ? And ItemNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, itemNo);
		resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// ItemNo is read as an int and turned back into text, so a stored 3 becomes "3".
			this.setItemNo(resultSet.getInt("itemNo") + "");
			this.setDeviceNo(resultSet.getString("deviceNo"));
			this.setModel(resultSet.getString("model"));
			this.setMakeFactory(resultSet.getString("makeFactory"));
			this.setMakeYear(resultSet.getString("makeYear"));
			this.setFuelName(resultSet.getString("fuelName"));
			// getDouble plus an empty string gives text such as "12.0" for 12, and a SQL NULL
			// becomes "0.0" because getDouble returns 0 for NULL.
			this.setPreUseTemperature(resultSet.getDouble("preUseTemperature") + "");
			this.setRealUseTemperature(resultSet.getDouble("realUseTemperature") + "");
			this.setPreUsePressure(resultSet.getDouble("preUsePressure") + "");
			this.setRealUsePressure(resultSet.getDouble("realUsePressure") + "");
			this.setCapacity(resultSet.getDouble("capacity") + "");
			// java.sql.Date prints as yyyy-mm-dd, and a NULL date concatenates to the four-letter
			// string "null".
			this.setUseDate(resultSet.getDate("useDate") + "");
			this.setUsage(resultSet.getString("usage"));
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			this.setDeviceName(resultSet.getString("devicename"));
			this.setMakeDate(resultSet.getDate("makedate")+"");
			intResult = 0;
		} else {
			// When there is no match, this object keeps the field values it already had.
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Only a read is performed, so no transaction is started.
	 */
	public int getInfo(String policyNo, String itemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo, itemNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * open, fetch and close do nothing and return at once.
	 */
	public void open(String strSQL) {
		return;
	};

	public void fetch(int number) {
		return;
	};

	public void close() {
		return;
	};

	/**
	 * strWhere is appended after WHERE exactly as given, so the caller must supply a complete
	 * condition, for example "1=1" to count every row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		ResultSet resultSet;
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPitemDevice WHERE ")
				.append(strWhere).toString();
		resultSet = dbpool.query(strSQL);
		// A COUNT query returns one row, so intCount stays 0 only if no row comes back at all.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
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
	 * strSQL must be a complete query; it is passed to the pool-taking form, which runs it exactly
	 * as given.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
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
	 * Each result row becomes a new schema object and this object is left unchanged; the query
	 * must return all nineteen columns read below, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
			NamingException {
		Vector vector = new Vector();
		PrpCPitemDeviceSchema prpCitemDeviceSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A fresh object for each row keeps the Vector's entries from sharing state.
			prpCitemDeviceSchema = new PrpCPitemDeviceSchema();

			prpCitemDeviceSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCitemDeviceSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCitemDeviceSchema.setItemNo(resultSet.getInt("itemNo") + "");
			prpCitemDeviceSchema.setDeviceNo(resultSet.getString("deviceNo"));
			prpCitemDeviceSchema.setModel(resultSet.getString("model"));
			prpCitemDeviceSchema.setMakeFactory(resultSet.getString("makeFactory"));
			prpCitemDeviceSchema.setMakeYear(resultSet.getString("makeYear"));
			prpCitemDeviceSchema.setFuelName(resultSet.getString("fuelName"));
			prpCitemDeviceSchema.setPreUseTemperature(resultSet.getDouble("preUseTemperature") + "");
			prpCitemDeviceSchema.setRealUseTemperature(resultSet.getDouble("realUseTemperature") + "");
			prpCitemDeviceSchema.setPreUsePressure(resultSet.getDouble("preUsePressure") + "");
			prpCitemDeviceSchema.setRealUsePressure(resultSet.getDouble("realUsePressure") + "");
			prpCitemDeviceSchema.setCapacity(resultSet.getDouble("capacity") + "");
			prpCitemDeviceSchema.setUseDate(resultSet.getDate("useDate") + "");
			prpCitemDeviceSchema.setUsage(resultSet.getString("usage"));
			prpCitemDeviceSchema.setRemark(resultSet.getString("remark"));
			prpCitemDeviceSchema.setFlag(resultSet.getString("flag"));
			prpCitemDeviceSchema.setDeviceName(resultSet.getString("devicename"));
			prpCitemDeviceSchema.setMakeDate(resultSet.getDate("makedate")+"");
			vector.add(prpCitemDeviceSchema);
		}

		resultSet.close();
		return vector;
	}

	/**
	 * Returns every device under one policy, for any item, in the order the database supplies
	 * them.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vector = new Vector();
		String strSQL = "";
		ResultSet resultSet = null;
		PrpCPitemDeviceSchema prpCitemDeviceSchema = null;
		strSQL = " Select * From PrpCPitemDevice Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()) {
			prpCitemDeviceSchema = new PrpCPitemDeviceSchema();
			prpCitemDeviceSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCitemDeviceSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCitemDeviceSchema.setItemNo(resultSet.getInt("itemNo") + "");
			prpCitemDeviceSchema.setDeviceNo(resultSet.getString("deviceNo"));
			prpCitemDeviceSchema.setModel(resultSet.getString("model"));
			prpCitemDeviceSchema.setMakeFactory(resultSet.getString("makeFactory"));
			prpCitemDeviceSchema.setMakeYear(resultSet.getString("makeYear"));
			prpCitemDeviceSchema.setFuelName(resultSet.getString("fuelName"));
			prpCitemDeviceSchema.setPreUseTemperature(resultSet.getDouble("preUseTemperature") + "");
			prpCitemDeviceSchema.setRealUseTemperature(resultSet.getDouble("realUseTemperature") + "");
			prpCitemDeviceSchema.setPreUsePressure(resultSet.getDouble("preUsePressure") + "");
			prpCitemDeviceSchema.setRealUsePressure(resultSet.getDouble("realUsePressure") + "");
			prpCitemDeviceSchema.setCapacity(resultSet.getDouble("capacity") + "");
			prpCitemDeviceSchema.setUseDate(resultSet.getDate("useDate") + "");
			prpCitemDeviceSchema.setUsage(resultSet.getString("usage"));
			prpCitemDeviceSchema.setRemark(resultSet.getString("remark"));
			prpCitemDeviceSchema.setFlag(resultSet.getString("flag"));
			prpCitemDeviceSchema.setDeviceName(resultSet.getString("devicename"));
			prpCitemDeviceSchema.setMakeDate(resultSet.getDate("makedate")+"");
			vector.add(prpCitemDeviceSchema);
		}
		resultSet.close();
		// This prepared statement is closed here, whereas findByConditions runs a plain query and
		// has none to close.
		dbpool.closePreparedStatement();
		return vector;
	}

	/**
	 * main has an empty body and does nothing.
	 */
	public static void main(String args[]) {
	}
}
