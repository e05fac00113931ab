/*
 * Maps rows of the PrpTitemDevice table to and from the device fields inherited from
 * PrpTitemDeviceSchema. The object's own state is the row that insert and update write and that
 * getInfo fills. Each operation has two forms. The form taking a DbPool runs on the caller's
 * connection and leaves transactions and closing to the caller. The other form opens a pool on the
 * DDCCDATASOURCE data source. For writes it also wraps the call in a transaction, rolling back and
 * rethrowing on failure. Readers turn numeric and date columns into strings before storing them.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTitemDevice extends PrpTitemDeviceSchema {

	public void insert(DbPool dbpool) throws Exception {
		// Nineteen placeholders bound by position, so the column list here and the order of the
		// setString calls below must change together.
		String strSQL = " Insert Into PrpTitemDevice( ProposalNo, "
				+ "RiskCode, ItemNo, DeviceNo, Model, MakeFactory, "
				+ "MakeYear, FuelName, PreUseTemperature, RealUseTemperature, "
				+ "PreUsePressure, RealUsePressure, Capacity, UseDate, Usage, "
				+ "Remark, Flag, DeviceName, MakeDate) values(?,?,?,?,?,?,?," 
				+ "?,?,?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);
		// index advances after each bind, running 1 through 19, so inserting or removing a call
		// shifts every later column.
		int index = 1;
		dbpool.setString(index++, getProposalNo());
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
	 * Runs the pooled insert as its own transaction: commit on success, rollback then rethrow on
	 * any exception, with the pool closed on every path by the finally block.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row matching both keys; zero matches is not an error, since the affected-row
	 * count is not checked.
	 */
	public void delete(DbPool dbpool, String proposalNo, String itemNo)
			throws Exception {
		String strSQL = " Delete From PrpTitemDevice Where ProposalNo = ? And "
				+ "ItemNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, proposalNo);
		dbpool.setString(2, itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as insert(): the delete either commits alone or is rolled back
	 * before the exception is rethrown.
	 */
	public void delete(String proposalNo, String itemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, proposalNo, itemNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	public void update(DbPool dbpool) throws Exception {
		// Twenty-one placeholders: nineteen SET values followed by the two WHERE keys.
		String strSQL = " Update PrpTitemDevice Set ProposalNo = ?,"
				+ " RiskCode = ?, ItemNo = ?, DeviceNo = ?, Model = ?, "
				+ "MakeFactory = ?, MakeYear = ?, FuelName = ?, "
				+ "PreUseTemperature = ?, RealUseTemperature = ?, "
				+ "PreUsePressure = ?, RealUsePressure = ?, Capacity = ?, "
				+ "UseDate = ?, Usage = ?, Remark = ?, Flag = ?,"
				+ " DeviceName = ?, MakeDate = ? Where ProposalNo = ? And"
				+ " ItemNo = ?";

		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getProposalNo());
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
		// The WHERE keys are the object's current ProposalNo and ItemNo, the same values just
		// bound into SET. The row is found by the values in memory, so this cannot change a row's
		// key.
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getItemNo());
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
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Returns 0 and fills this object from the first matching row, or returns 100 and leaves the
	 * fields untouched when nothing matches.
	 */
	public int getInfo(DbPool dbpool, String proposalNo, String itemNo)
			throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpTitemDevice Where ProposalNo = ?"
				+ " And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, proposalNo);
		dbpool.setString(2, itemNo);

		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {
			setProposalNo(resultSet.getString("proposalNo"));
			setRiskCode(resultSet.getString("riskCode"));
			// ItemNo is read as an int and stored as text, e.g. 3 becomes "3"; a NULL column reads
			// as 0 and becomes "0".
			setItemNo(resultSet.getInt("itemNo") + "");
			setDeviceNo(resultSet.getString("deviceNo"));
			setModel(resultSet.getString("model"));
			setMakeFactory(resultSet.getString("makeFactory"));
			setMakeYear(resultSet.getString("makeYear"));
			setFuelName(resultSet.getString("fuelName"));
			// Double columns become Java's double text, so 12 is stored as "12.0" and a NULL
			// column as "0.0".
			setPreUseTemperature(resultSet.getDouble("preUseTemperature") + "");
			setRealUseTemperature(resultSet.getDouble("realUseTemperature")
					+ "");
			setPreUsePressure(resultSet.getDouble("preUsePressure") + "");
			setRealUsePressure(resultSet.getDouble("realUsePressure") + "");
			setCapacity(resultSet.getDouble("capacity") + "");
			// Concatenating the Date gives its yyyy-mm-dd text, while a NULL column gives the
			// string "null", not a null reference.
			setUseDate(resultSet.getDate("useDate") + "");
			setUsage(resultSet.getString("usage"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			setDeviceName(resultSet.getString("devicename"));
			setMakeDate(resultSet.getDate("makedate") + "");
			// Only the first row is used; any further rows with the same keys are ignored.
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only wrapper: it opens its own pool without a transaction and returns getInfo's 0 or
	 * 100 unchanged.
	 */
	public int getInfo(String proposalNo, String itemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = this.getInfo(dbpool, proposalNo, itemNo);
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Has no body, so calling it has no effect.
	 */
	public void open(String strSQL) {
	}

	/**
	 * Has no body, so calling it has no effect.
	 */
	public void fetch(int index) {
	}

	/**
	 * Has no body and does not close any pool; callers close their DbPool themselves.
	 */
	public void close() {
	}

	/**
	 * strWhere is appended as raw SQL after WHERE, so it must be a complete condition, e.g.
	 * "ProposalNo = 'P1'". It is executed unbound.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM PrpTitemDevice WHERE ").append(strWhere)
				.toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) always yields one row, so intCount is that count; 0 stays 0 only if the query
		// returns no row at all.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool for one count and closes it on success or failure.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Only SQLException and NamingException are caught explicitly. Any other exception still
	 * reaches the finally block, which closes the pool before it propagates.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * strSQL is executed exactly as given, so it must select columns with the names read below.
	 * Each row becomes a new PrpTitemDeviceSchema, and the result is an empty Vector when nothing
	 * matches.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector<PrpTitemDeviceSchema>();
		PrpTitemDeviceSchema prpTitemDeviceSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpTitemDeviceSchema = new PrpTitemDeviceSchema();
			prpTitemDeviceSchema.setProposalNo(resultSet
					.getString("proposalNo"));
			prpTitemDeviceSchema.setRiskCode(resultSet.getString("riskCode"));
			// Uses the same conversions as getInfo, so a list entry and a getInfo result hold
			// identical text for the same row.
			prpTitemDeviceSchema.setItemNo(resultSet.getInt("itemNo") + "");
			prpTitemDeviceSchema.setDeviceNo(resultSet.getString("deviceNo"));
			prpTitemDeviceSchema.setModel(resultSet.getString("model"));
			prpTitemDeviceSchema
					.setMakeFactory(resultSet.getString("makeFactory"));
			prpTitemDeviceSchema.setMakeYear(resultSet.getString("makeYear"));
			prpTitemDeviceSchema.setFuelName(resultSet.getString("fuelName"));
			prpTitemDeviceSchema.setPreUseTemperature(resultSet
					.getDouble("preUseTemperature") + "");
			prpTitemDeviceSchema.setRealUseTemperature(resultSet
					.getDouble("realUseTemperature") + "");
			prpTitemDeviceSchema.setPreUsePressure(resultSet
					.getDouble("preUsePressure") + "");
			prpTitemDeviceSchema.setRealUsePressure(resultSet
					.getDouble("realUsePressure") + "");
			prpTitemDeviceSchema.setCapacity(resultSet.getDouble("capacity")
					+ "");
			prpTitemDeviceSchema.setUseDate(resultSet.getDate("useDate") + "");
			prpTitemDeviceSchema.setUsage(resultSet.getString("usage"));
			prpTitemDeviceSchema.setRemark(resultSet.getString("remark"));
			prpTitemDeviceSchema.setFlag(resultSet.getString("flag"));
			prpTitemDeviceSchema.setDeviceName(resultSet
					.getString("devicename"));
			prpTitemDeviceSchema
					.setMakeDate(resultSet.getDate("makedate") + "");
			// Rows are added in result-set order, so any ordering must come from an ORDER BY in
			// strSQL.
			vector.add(prpTitemDeviceSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Binds the proposal number as a parameter and returns one schema per device row under that
	 * proposal. The Vector is empty when the proposal has none.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo)
			throws Exception {
		Vector vector = new Vector();
		PrpTitemDeviceSchema prpTitemDeviceSchema = null;
		String strSQL = " Select * From PrpTitemDevice Where ProposalNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProposalNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()) {
			prpTitemDeviceSchema = new PrpTitemDeviceSchema();
			prpTitemDeviceSchema.setProposalNo(resultSet
					.getString("proposalNo"));
			prpTitemDeviceSchema.setRiskCode(resultSet.getString("riskCode"));
			prpTitemDeviceSchema.setItemNo(resultSet.getInt("itemNo") + "");
			prpTitemDeviceSchema.setDeviceNo(resultSet.getString("deviceNo"));
			prpTitemDeviceSchema.setModel(resultSet.getString("model"));
			prpTitemDeviceSchema
					.setMakeFactory(resultSet.getString("makeFactory"));
			prpTitemDeviceSchema.setMakeYear(resultSet.getString("makeYear"));
			prpTitemDeviceSchema.setFuelName(resultSet.getString("fuelName"));
			prpTitemDeviceSchema.setPreUseTemperature(resultSet
					.getDouble("preUseTemperature") + "");
			prpTitemDeviceSchema.setRealUseTemperature(resultSet
					.getDouble("realUseTemperature") + "");
			prpTitemDeviceSchema.setPreUsePressure(resultSet
					.getDouble("preUsePressure") + "");
			prpTitemDeviceSchema.setRealUsePressure(resultSet
					.getDouble("realUsePressure") + "");
			prpTitemDeviceSchema.setCapacity(resultSet.getDouble("capacity")
					+ "");
			prpTitemDeviceSchema.setUseDate(resultSet.getDate("useDate") + "");
			prpTitemDeviceSchema.setUsage(resultSet.getString("usage"));
			prpTitemDeviceSchema.setRemark(resultSet.getString("remark"));
			prpTitemDeviceSchema.setFlag(resultSet.getString("flag"));
			prpTitemDeviceSchema.setDeviceName(resultSet
					.getString("devicename"));
			prpTitemDeviceSchema
					.setMakeDate(resultSet.getDate("makedate") + "");
			vector.add(prpTitemDeviceSchema);
		}
		resultSet.close();
		// Closes the prepared statement it created but leaves the DbPool open for the caller's
		// next call.
		dbpool.closePreparedStatement();
		return vector;
	}

	/**
	 * Has no body, so running the class directly does nothing.
	 */
	public static void main(String[] args) {
	}

}
