/*
 * Reads and writes rows of the PrpGJBHitemDevice table using the device fields this class inherits
 * from its schema parent. Each operation has two forms. One takes a caller's DbPool and only runs
 * SQL on it. The other opens a pool on the data source named by the DDCCDATASOURCE property,
 * delegates to the first form, and closes the pool. Writes run inside
 * beginTransaction/commitTransaction and roll back before rethrowing, while reads skip
 * transactions. Insert binds parameters by position; delete, update and the lookups build SQL
 * text, escaping string literals through escapeSql.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHitemDeviceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJBHitemDevice extends PrpGJBHitemDeviceSchema {

	/**
	 * Binds the 33 placeholders in the exact order of the column list, starting at index 1, with
	 * each setter post-incrementing it so FuelCode lands on 33. Adding a column therefore means
	 * adding its name and its setter at the same position. Nothing here commits, so whether the
	 * row persists depends on the caller's transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String sql = " Insert Into PrpGJBHitemDevice( EndorseNo, PolicyNo, RiskCode, ItemNo, DeviceNo, Model, MakeFactory, MakeYear, FuelName, PreUseTemperature, RealUseTemperature, PreUsePressure, RealUsePressure, Capacity, UseDate, Usage, Remark, Flag, DeviceName, MakeDate, Holder, pawner, engineNo, underpanNo, frameNO, yearoldRate, Gps, DeviceType, ProductType, policyNumber, policyNumberGene, policyProductGene,FuelCode) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbpool.prepareStatement(sql);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getItemNo());
		dbpool.setString(index++, getDeviceNo());
		dbpool.setString(index++, getModel());
		dbpool.setString(index++, getMakeFactory());
		dbpool.setString(index++, getMakeYear());
		dbpool.setString(index++, getFuelName());
		dbpool.setDouble(index++, getPreUseTemperature());
		dbpool.setDouble(index++, getRealUseTemperature());
		dbpool.setDouble(index++, getPreUsePressure());
		dbpool.setDouble(index++, getRealUsePressure());
		dbpool.setDouble(index++, getCapacity());
		dbpool.setDateTime(index++, getUseDate());
		dbpool.setString(index++, getUsage());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getDeviceName());
		dbpool.setDateTime(index++, getMakeDate());
		dbpool.setString(index++, getHolder());
		dbpool.setString(index++, getPawner());
		dbpool.setString(index++, getEngineNo());
		dbpool.setString(index++, getUnderpanNo());
		dbpool.setString(index++, getFrameNo());
		dbpool.setDouble(index++, getYearoldRate());
		dbpool.setString(index++, getGPS());
		dbpool.setString(index++, getDeviceType());
		dbpool.setString(index++, getProductType());
		dbpool.setInt(index++, getPolicyNumber());
		dbpool.setDouble(index++, getPolicyNumberGene());
		dbpool.setDouble(index++, getPolicyProductGene());
		dbpool.setString(index++, getFuelCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the insert as its own transaction on a freshly opened pool. On any exception it rolls
	 * back first, so no partial write is committed, and then rethrows. The finally block reaches
	 * close on every path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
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

	/** Doubles single quotes so a value can sit inside a quoted SQL literal; null stays null. */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Removes every row carrying this endorseNo, not just one item. Quotes in the value are
	 * doubled by escapeSql, so O'B is sent as O''B. A null argument is appended by StringBuilder
	 * as the text null, giving endorseNo = 'null'.
	 */
	public void delete(DbPool dbpool, String endorseNo)
			throws Exception {
		String sql = new StringBuilder(" Delete From PrpGJBHitemDevice Where endorseNo = '").append(escapeSql(endorseNo))
				.append("'").toString();
		dbpool.delete(sql);
	}

	/**
	 * Transactional wrapper around the pool-taking delete. It commits on success and rolls back
	 * before rethrowing on failure.
	 */
	public void delete(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorseNo);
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
	 * Rewrites each column of the row matched by endorseNo and itemNo with this object's current
	 * values, setting endorseNo to the value it already matches. Every value, including numbers
	 * and dates, is placed inside single quotes. String fields pass through escapeSql, and other
	 * getters contribute their Java string form. A null string field becomes the quoted text
	 * 'null' rather than SQL NULL.
	 */
	public void update(DbPool dbpool) throws Exception {
		String sql = new StringBuilder(" Update PrpGJBHitemDevice Set endorseNo = '").append(escapeSql(getEndorseNo()))
				.append("'").append(",").append(" policyNo = ").append("'")
				.append(escapeSql(getPolicyNo())).append("'").append(",")
				.append(" riskCode = ").append("'").append(escapeSql(getRiskCode()))
				.append("'").append(",").append(" itemNo = ").append("'")
				.append(getItemNo()).append("'").append(",")
				.append(" deviceNo = ").append("'").append(escapeSql(getDeviceNo()))
				.append("'").append(",").append(" model = ").append("'")
				.append(escapeSql(getModel())).append("'").append(",")
				.append(" makeFactory = ").append("'").append(escapeSql(getMakeFactory()))
				.append("'").append(",").append(" makeYear = ").append("'")
				.append(escapeSql(getMakeYear())).append("'").append(",")
				.append(" fuelName = ").append("'").append(escapeSql(getFuelName()))
				.append("'").append(",").append(" preUseTemperature = ")
				.append("'").append(getPreUseTemperature()).append("'")
				.append(",").append(" realUseTemperature = ").append("'")
				.append(getRealUseTemperature()).append("'").append(",")
				.append(" preUsePressure = ").append("'")
				.append(getPreUsePressure()).append("'").append(",")
				.append(" realUsePressure = ").append("'")
				.append(getRealUsePressure()).append("'").append(",")
				.append(" capacity = ").append("'").append(getCapacity())
				.append("'").append(",").append(" useDate = ").append("'")
				.append(getUseDate()).append("'").append(",")
				.append(" usage = ").append("'").append(escapeSql(getUsage())).append("'")
				.append(",").append(" remark = ").append("'").append(escapeSql(getRemark()))
				.append("'").append(",").append(" flag = ").append("'")
				.append(escapeSql(getFlag())).append("'").append(",")
				.append(" deviceName = ").append("'").append(escapeSql(getDeviceName()))
				.append("'").append(",").append(" makeDate = ").append("'")
				.append(getMakeDate()).append("'").append(",")
				.append(" holder = ").append("'").append(escapeSql(getHolder()))
				.append("'").append(",").append(" pawner = ").append("'")
				.append(escapeSql(getPawner())).append("'").append(",")
				.append(" engineNo = ").append("'").append(escapeSql(getEngineNo()))
				.append("'").append(",").append(" underpanNo = ").append("'")
				.append(escapeSql(getUnderpanNo())).append("'").append(",")
				.append(" frameNo = ").append("'").append(escapeSql(getFrameNo()))
				.append("'").append(",").append(" yearoldRate = ").append("'")
				.append(getYearoldRate()).append("'").append(",")
				.append(" GPS = ").append("'").append(escapeSql(getGPS())).append("'")
				.append(",").append(" deviceType = ").append("'")
				.append(escapeSql(getDeviceType())).append("'").append(",")
				.append(" productType = ").append("'")
				.append(escapeSql(getProductType())).append("'").append(",")
				.append(" policyNumber = ").append("'")
				.append(getPolicyNumber()).append("'").append(",")
				.append(" policyNumberGene = ").append("'")
				.append(getPolicyNumberGene()).append("'").append(",")
				.append(" policyProductGene = ").append("'")
				.append(getPolicyProductGene()).append("'").append(",")
				.append(" FuelCode = ").append("'").append(escapeSql(getFuelCode()))
				.append("'").append(" Where endorseNo = ").append("'")
				.append(escapeSql(getEndorseNo())).append("'")
				.append(" And itemNo = '").append(escapeSql(getItemNo())).append("'").toString();
		// Executes the built statement on the caller's pool without committing. The transaction
		// belongs to the caller or to the no-argument update below.
		dbpool.update(sql);
	}

	/**
	 * Opens its own pool and wraps the update in one transaction, rolling back before the
	 * exception is rethrown.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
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
	 * Copies the first row with this endorseNo into this object's own fields through the string
	 * setters. It returns 0 when a row is found and 100 when none is, and fields stay untouched in
	 * the 100 case. With no ORDER BY, which row counts as first is left to the database when
	 * several items share the endorseNo.
	 */
	public int getInfo(DbPool dbpool, String endorseNo)
			throws Exception {
		int intResult = 0;
		String sql = new StringBuilder(" Select * From PrpGJBHitemDevice Where endorseNo = '").append(escapeSql(endorseNo))
				.append("'").toString();
		ResultSet resultSet = dbpool.query(sql);
		if (resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setItemNo(resultSet.getString("itemNo"));
			setDeviceNo(resultSet.getString("deviceNo"));
			setModel(resultSet.getString("model"));
			setMakeFactory(resultSet.getString("makeFactory"));
			setMakeYear(resultSet.getString("makeYear"));
			setFuelName(resultSet.getString("fuelName"));
			setPreUseTemperature(resultSet.getString("preUseTemperature"));
			setRealUseTemperature(resultSet
					.getString("realUseTemperature"));
			setPreUsePressure(resultSet.getString("preUsePressure"));
			setRealUsePressure(resultSet.getString("realUsePressure"));
			setCapacity(resultSet.getString("capacity"));
			// A java.sql.Date appended this way uses its yyyy-mm-dd form, while a null date
			// becomes the four-letter text null instead of a null field.
			setUseDate(new StringBuilder().append(resultSet.getDate("useDate")).toString());
			setUsage(resultSet.getString("usage"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			setDeviceName(resultSet.getString("deviceName"));
			setMakeDate(new StringBuilder().append(resultSet.getDate("makeDate")).toString());
			setHolder(resultSet.getString("holder"));
			setPawner(resultSet.getString("pawner"));
			setEngineNo(resultSet.getString("engineNo"));
			setUnderpanNo(resultSet.getString("underpanNo"));
			setFrameNo(resultSet.getString("frameNo"));
			setYearoldRate(resultSet.getString("yearoldRate"));
			setGPS(resultSet.getString("gPS"));
			setDeviceType(resultSet.getString("deviceType"));
			setProductType(resultSet.getString("productType"));
			setPolicyNumber(resultSet.getString("policyNumber"));
			setPolicyNumberGene(resultSet.getString("policyNumberGene"));
			setPolicyProductGene(resultSet.getString("policyProductGene"));
			setFuelCode(resultSet.getString("FuelCode"));

			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();

		return intResult;
	}

	/**
	 * Read-only wrapper, so it uses no transaction. The pool is opened, used for one lookup and
	 * closed in finally, and the 0/100 result is passed through.
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String safe_source = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(safe_source);
		try {
			intResult = getInfo(dbpool, endorseNo);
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
	 * The body is empty, so calling this touches neither the pool nor any field; the same holds
	 * for fetch and close below.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * Counts rows matching strWhere, which is appended verbatim after WHERE with no escaping. The
	 * caller must pass a complete condition: endorseNo = 'E1' yields SELECT COUNT(*) FROM
	 * PrpGJBHitemDevice WHERE endorseNo = 'E1'. An empty string leaves a bare WHERE that the
	 * database will reject.
	 */
	public int getCount(DbPool dbpool, String strWhere)
			throws Exception {
		int intCount = 0;
		String sql = new StringBuilder(" SELECT COUNT(*) FROM PrpGJBHitemDevice WHERE ").append(strWhere)
				.toString();
		ResultSet resultSet = dbpool.query(sql);
		if (resultSet.next()) {
			// COUNT(*) returns a single row, so column 1 holds the total. intCount stays 0 only if
			// no row comes back.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		return intCount;
	}

	/**
	 * Opens a pool just for this count and closes it in finally, with no transaction since nothing
	 * is written.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * Wrapper that opens its own pool for a query. Only SQLException and NamingException get
	 * explicit catch blocks, but any other exception still propagates and the finally block closes
	 * the pool either way.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Runs strSQL exactly as given, so it must return every column read below by name, for example
	 * SELECT * FROM PrpGJBHitemDevice WHERE policyNo = 'P1'. Rows are added to the Vector in
	 * result order. An empty result yields an empty Vector, and a missing column raises
	 * SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpGJBHitemDeviceSchema prpGJBHitemDeviceSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new plain schema object is created for each row, so entries never share state with
			// one another or with this instance.
			prpGJBHitemDeviceSchema = new PrpGJBHitemDeviceSchema();
			prpGJBHitemDeviceSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpGJBHitemDeviceSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpGJBHitemDeviceSchema.setRiskCode(resultSet.getString("riskCode"));
			prpGJBHitemDeviceSchema.setItemNo(resultSet.getString("itemNo"));
			prpGJBHitemDeviceSchema.setDeviceNo(resultSet.getString("deviceNo"));
			prpGJBHitemDeviceSchema.setModel(resultSet.getString("model"));
			prpGJBHitemDeviceSchema.setMakeFactory(resultSet.getString("makeFactory"));
			prpGJBHitemDeviceSchema.setMakeYear(resultSet.getString("makeYear"));
			prpGJBHitemDeviceSchema.setFuelName(resultSet.getString("fuelName"));
			prpGJBHitemDeviceSchema.setPreUseTemperature(resultSet.getString("preUseTemperature"));
			prpGJBHitemDeviceSchema.setRealUseTemperature(resultSet.getString("realUseTemperature"));
			prpGJBHitemDeviceSchema.setPreUsePressure(resultSet.getString("preUsePressure"));
			prpGJBHitemDeviceSchema.setRealUsePressure(resultSet.getString("realUsePressure"));
			prpGJBHitemDeviceSchema.setCapacity(resultSet.getString("capacity"));
			// The date goes through StringBuilder here too, so a null useDate is stored as the
			// text null and a set date as yyyy-mm-dd.
			prpGJBHitemDeviceSchema.setUseDate(new StringBuilder().append(resultSet.getDate("useDate")).toString());
			prpGJBHitemDeviceSchema.setUsage(resultSet.getString("usage"));
			prpGJBHitemDeviceSchema.setRemark(resultSet.getString("remark"));
			prpGJBHitemDeviceSchema.setFlag(resultSet.getString("flag"));
			prpGJBHitemDeviceSchema.setDeviceName(resultSet.getString("deviceName"));
			prpGJBHitemDeviceSchema.setMakeDate(new StringBuilder().append(resultSet.getDate("makeDate")).toString());
			prpGJBHitemDeviceSchema.setHolder(resultSet.getString("holder"));
			prpGJBHitemDeviceSchema.setPawner(resultSet.getString("pawner"));
			prpGJBHitemDeviceSchema.setEngineNo(resultSet.getString("engineNo"));
			prpGJBHitemDeviceSchema.setUnderpanNo(resultSet.getString("underpanNo"));
			prpGJBHitemDeviceSchema.setFrameNo(resultSet.getString("frameNo"));
			prpGJBHitemDeviceSchema.setYearoldRate(resultSet.getString("yearoldRate"));
			prpGJBHitemDeviceSchema.setGPS(resultSet.getString("gPS"));
			prpGJBHitemDeviceSchema.setDeviceType(resultSet.getString("deviceType"));
			prpGJBHitemDeviceSchema.setProductType(resultSet.getString("productType"));
			prpGJBHitemDeviceSchema.setPolicyNumber(resultSet.getString("policyNumber"));
			prpGJBHitemDeviceSchema.setPolicyNumberGene(resultSet.getString("policyNumberGene"));
			prpGJBHitemDeviceSchema.setPolicyProductGene(resultSet.getString("policyProductGene"));
			prpGJBHitemDeviceSchema.setFuelCode(resultSet.getString("FuelCode"));
			vector.add(prpGJBHitemDeviceSchema);
		}
		// The result set is closed only after the loop finishes. An exception during mapping
		// leaves it to the pool's own close.
		resultSet.close();

		return vector;
	}

	/**
	 * The entry point has an empty body, so launching this class directly does nothing.
	 */
	public static void main(String[] args) {
	}
}
