/*
 * Stores, changes, removes and reads device rows in the PrpCitemDevice table, keyed by PolicyNo
 * and ItemNo, using the field values held by the inherited schema object. insert, delete, update,
 * getInfo, getCount and findByConditions each come in two forms. One form takes a DbPool the
 * caller has already opened. The other opens its own pool from the DDCCDATASOURCE setting, calls
 * the first form and closes the pool. The writing methods run that call inside a transaction,
 * which is committed on success or rolled back before the exception is rethrown. Single-row reads
 * copy the columns into this object, list reads build a new schema object for each row, and both
 * turn numeric and date columns into strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema lets the getters used for binding and the setters used for loading act on
 * this instance's own fields.
 */
public class DBPrpCitemDevice extends PrpCitemDeviceSchema{

	public DBPrpCitemDevice() {

	}

	public void insert(DbPool dbpool) throws Exception {
		// The nineteen column names and the nineteen ? markers must stay in the same order as the
		// setString calls below, because parameters are bound by position.
		String strSQL = " Insert Into PrpCitemDevice( PolicyNo, RiskCode, ItemNo, DeviceNo, Model, MakeFactory, "
				+ "MakeYear, FuelName, PreUseTemperature, RealUseTemperature, PreUsePressure, RealUsePressure, "
				+ "Capacity, UseDate, Usage, Remark, Flag, DeviceName, MakeDate) "
				+ "values(?,?,?,?,?," + "?,?,?,?,?," + "?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);

		// Every value goes through setString, so numeric and date fields are passed in their
		// string form.
		int index = 1;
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
		dbpool.setString(index++, getDeviceName());
		dbpool.setString(index++, getMakeDate());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception {

		DbPool dbpool = new DbPool();
		// Every method here that opens its own pool reads the data source name from the same
		// DDCCDATASOURCE configuration property.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction covers only this one insert, so a failure part way through is undone
			// as a unit.
			dbpool.beginTransaction();

			insert(dbpool);

			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Rollback runs before close so that any partial work is undone, and then the original
			// exception is rethrown to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {

			// This finally block closes the pool on every path, including after the explicit close
			// calls above.
			dbpool.close();

		}

	}

	public void delete(DbPool dbpool, String policyNo, String itemNo)
			throws Exception {
		// Removes every row whose PolicyNo and ItemNo both match the given values.
		String strSQL = " Delete From PrpCitemDevice Where PolicyNo = ? And ItemNo = ?";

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
			// As with insert, the delete is committed only if it completes, and it is rolled back
			// on any exception.
			dbpool.beginTransaction();

			delete(dbpool, policyNo, itemNo);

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
		// There are twenty-one markers: the first nineteen set the column values and the last two
		// select the row.
		String strSQL = " Update PrpCitemDevice Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, DeviceNo = ?, Model = ?, MakeFactory = ?,"
				+ "MakeYear = ?, FuelName = ?, PreUseTemperature = ?, RealUseTemperature = ?,"
				+ "PreUsePressure = ?, RealUsePressure = ?, Capacity = ?, UseDate = ?, Usage = ?, Remark = ?, Flag = ?, DeviceName = ?, MakeDate = ? "
				+ "Where PolicyNo = ? And ItemNo = ?";

		dbpool.prepareStatement(strSQL);

		int index = 1;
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
		dbpool.setString(index++, getDeviceName());
		dbpool.setString(index++, getMakeDate());
		// The WHERE keys come from the same getters as the new values, so the row changed is the
		// one whose keys equal this object's current PolicyNo and ItemNo. For example, with policy
		// P1 and item 2, parameters 20 and 21 are P1 and 2, and positions 1 and 3 write those same
		// keys back.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getItemNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The update runs in its own transaction and is rolled back if binding or execution
			// throws.
			dbpool.beginTransaction();

			update(dbpool);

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
	 * Loads the first row matching both keys into this object's fields and returns 0; if no row
	 * matches it returns 100 and leaves the fields unchanged.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String itemNo)
			throws Exception {

		int intResult = 0;
		String strSQL = " Select * From PrpCitemDevice Where PolicyNo = ? And ItemNo = ? ";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, itemNo);

		ResultSet resultSet = dbpool.executePreparedQuery();

		if (resultSet.next()) {

			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			// ItemNo is read as an int and turned into text, so a stored 3 becomes "3" and a NULL
			// becomes "0".
			setItemNo((new StringBuilder()).append(resultSet.getInt("itemNo"))
					.toString());
			setDeviceNo(resultSet.getString("deviceNo"));
			setModel(resultSet.getString("model"));
			setMakeFactory(resultSet.getString("makeFactory"));
			setMakeYear(resultSet.getString("makeYear"));
			setFuelName(resultSet.getString("fuelName"));
			// The numeric columns go through getDouble and StringBuilder, so a stored 25 becomes
			// "25.0" and a NULL becomes "0.0".
			setPreUseTemperature((new StringBuilder()).append(
					resultSet.getDouble("preUseTemperature")).toString());
			setRealUseTemperature((new StringBuilder()).append(
					resultSet.getDouble("realUseTemperature")).toString());
			setPreUsePressure((new StringBuilder()).append(
					resultSet.getDouble("preUsePressure")).toString());
			setRealUsePressure((new StringBuilder()).append(
					resultSet.getDouble("realUsePressure")).toString());
			setCapacity((new StringBuilder()).append(
					resultSet.getDouble("capacity")).toString());
			// A date is written as yyyy-mm-dd by java.sql.Date.toString; a NULL date appends the
			// text "null" rather than leaving the field null.
			setUseDate((new StringBuilder()).append(
					resultSet.getDate("useDate")).toString());
			setUsage(resultSet.getString("usage"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			// Column labels are matched by name, so the lowercase devicename and makedate must
			// resolve to the table's DeviceName and MakeDate columns.
			setDeviceName(resultSet.getString("devicename"));
			setMakeDate((new StringBuilder()).append(
					resultSet.getDate("makedate")).toString());
			intResult = 0;
		} else {
			// 100: no matching record
			intResult = 100;
		}

		// The result set is closed before its statement, and this happens whether or not a row was
		// found.
		resultSet.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * This is a read, so no transaction is opened, and the pool is closed whether or not the
	 * lookup throws.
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

	public void open(String strSQL) {

	}

	public void fetch(int i) {

	}

	public void close() {

	}

	/**
	 * strWhere is appended after WHERE unchanged, so it must be a complete, non-empty condition.
	 * For example, "PolicyNo = 'P1'" gives SELECT COUNT(*) FROM PrpCitemDevice WHERE PolicyNo =
	 * 'P1'.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;

		String strSQL = (new StringBuilder(
				" SELECT COUNT(*) FROM PrpCitemDevice WHERE ")).append(
				strWhere).toString();

		ResultSet resultSet = dbpool.query(strSQL);

		// COUNT(*) returns its total in the first column; intCount keeps 0 when no row comes back.
		if (resultSet.next()) {

			intCount = resultSet.getInt(1);

			resultSet.close();
		}

		return intCount;
	}

	/**
	 * Opens and closes its own pool around the count, with no transaction, and rethrows any
	 * failure after closing.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);

			dbpool.close();
		} catch (Exception ex) {

			dbpool.close();
			throw ex;
		} finally {

			dbpool.close();
		}

		return intCount;
	}

	/**
	 * strSQL is a whole statement and is run as given; its select list must supply, by name, every
	 * column the delegated method reads.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);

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
	 * Builds one new schema object per row using the same string conversions as getInfo; an empty
	 * result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCitemDeviceSchema prpCitemDeviceSchema = null;

		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {

			// A fresh object is created for each row, so the Vector never holds the same instance
			// twice.
			prpCitemDeviceSchema = new PrpCitemDeviceSchema();

			prpCitemDeviceSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCitemDeviceSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCitemDeviceSchema.setItemNo((new StringBuilder()).append(
					resultSet.getInt("itemNo")).toString());
			prpCitemDeviceSchema.setDeviceNo(resultSet.getString("deviceNo"));
			prpCitemDeviceSchema.setModel(resultSet.getString("model"));
			prpCitemDeviceSchema.setMakeFactory(resultSet
					.getString("makeFactory"));
			prpCitemDeviceSchema.setMakeYear(resultSet.getString("makeYear"));
			prpCitemDeviceSchema.setFuelName(resultSet.getString("fuelName"));
			prpCitemDeviceSchema
					.setPreUseTemperature((new StringBuilder())
							.append(resultSet.getDouble("preUseTemperature"))
							.toString());
			prpCitemDeviceSchema
					.setRealUseTemperature((new StringBuilder())
							.append(resultSet.getDouble("realUseTemperature"))
							.toString());
			prpCitemDeviceSchema.setPreUsePressure((new StringBuilder())
					.append(resultSet.getDouble("preUsePressure")).toString());
			prpCitemDeviceSchema.setRealUsePressure((new StringBuilder())
					.append(resultSet.getDouble("realUsePressure")).toString());
			prpCitemDeviceSchema
					.setCapacity((new StringBuilder()).append(
							resultSet.getDouble("capacity")).toString());
			prpCitemDeviceSchema
					.setUseDate((new StringBuilder()).append(
							resultSet.getDate("useDate")).toString());
			prpCitemDeviceSchema.setUsage(resultSet.getString("usage"));
			prpCitemDeviceSchema.setRemark(resultSet.getString("remark"));
			prpCitemDeviceSchema.setFlag(resultSet.getString("flag"));
			prpCitemDeviceSchema.setDeviceName(resultSet.getString("devicename"));
			prpCitemDeviceSchema.setMakeDate((new StringBuilder())
					.append(resultSet.getDate("makedate")).toString());

			// Rows are added in the order the query returns them, since no ordering is imposed
			// here.
			vector.add(prpCitemDeviceSchema);
		}

		resultSet.close();
		return vector;
	}

	/**
	 * Returns every device row of one policy, whatever its ItemNo, as separate schema objects. The
	 * policy number is bound as a parameter, and the prepared statement is closed after reading.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)
			throws Exception {
		Vector vector = new Vector();
		PrpCitemDeviceSchema prpCitemDeviceSchema = null;

		String strSQL = " Select * From PrpCitemDevice Where PolicyNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);

		// The caller's pool must stay open until the loop below has read every row.
		ResultSet resultSet = dbpool.executePreparedQuery();

		while (resultSet.next()) {

			prpCitemDeviceSchema = new PrpCitemDeviceSchema();

			prpCitemDeviceSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCitemDeviceSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCitemDeviceSchema.setItemNo((new StringBuilder()).append(
					resultSet.getInt("itemNo")).toString());
			prpCitemDeviceSchema.setDeviceNo(resultSet.getString("deviceNo"));
			prpCitemDeviceSchema.setModel(resultSet.getString("model"));
			prpCitemDeviceSchema.setMakeFactory(resultSet
					.getString("makeFactory"));
			prpCitemDeviceSchema.setMakeYear(resultSet.getString("makeYear"));
			prpCitemDeviceSchema.setFuelName(resultSet.getString("fuelName"));
			prpCitemDeviceSchema
					.setPreUseTemperature((new StringBuilder())
							.append(resultSet.getDouble("preUseTemperature"))
							.toString());
			prpCitemDeviceSchema
					.setRealUseTemperature((new StringBuilder())
							.append(resultSet.getDouble("realUseTemperature"))
							.toString());
			prpCitemDeviceSchema.setPreUsePressure((new StringBuilder())
					.append(resultSet.getDouble("preUsePressure")).toString());
			prpCitemDeviceSchema.setRealUsePressure((new StringBuilder())
					.append(resultSet.getDouble("realUsePressure")).toString());
			prpCitemDeviceSchema
					.setCapacity((new StringBuilder()).append(
							resultSet.getDouble("capacity")).toString());
			prpCitemDeviceSchema
					.setUseDate((new StringBuilder()).append(
							resultSet.getDate("useDate")).toString());
			prpCitemDeviceSchema.setUsage(resultSet.getString("usage"));
			prpCitemDeviceSchema.setRemark(resultSet.getString("remark"));
			prpCitemDeviceSchema.setFlag(resultSet.getString("flag"));
			prpCitemDeviceSchema.setDeviceName(resultSet
					.getString("devicename"));
			prpCitemDeviceSchema.setMakeDate((new StringBuilder())
					.append(resultSet.getDate("makedate")).toString());

			vector.add(prpCitemDeviceSchema);
		}

		resultSet.close();
		// The prepared statement is closed here, after its result set, leaving the pool open for
		// the caller.
		dbpool.closePreparedStatement();

		return vector;
	}

	public static void main(String[] args) {

	}

}
