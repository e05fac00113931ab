/*
 * Reads and writes rows of the PrpGJBHcarDevice table for the device record held in the inherited
 * schema fields. Each operation comes in two forms: one works on a caller-supplied DbPool, and the
 * other opens its own pool on the DDCCDATASOURCE data source and delegates to it. Insert, update
 * and delete commit on success, and roll back and rethrow on any exception; the read methods run
 * without a transaction. Rows for one endorsement can hold several devices, so update matches on
 * endorseNo plus serialNo, while delete and getInfo match on endorseNo alone.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHcarDeviceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJBHcarDevice extends PrpGJBHcarDeviceSchema {
	public DBPrpGJBHcarDevice() {

	}

	/** 转义SQL字符串字面量中的单引号 */
	private static String escapeSql(Object value) {
		// Same quoting rule as DBPrpGJBHbatch: a single quote becomes two, so a'b becomes a''b,
		// and null becomes the text null.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * 添加PrpGJBHcarDevice
	 */
	public void insert(DbPool dbPool) throws Exception {

		String sql = " Insert Into PrpGJBHcarDevice( EndorseNo, PolicyNo, RiskCode, ItemNo, SerialNo, "
			+ "DeviceName, Currency, Quantity, PurchasePrice, BuyDate, ActualValue, Remark, Flag)"
			+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Placeholders are bound from 1 in the order of the column list above; the count and order
		// of set calls must stay in step with it.
		int index = 1;
		dbPool.prepareStatement(sql);
		dbPool.setString(index++, getEndorseNo());// EndorseNo
		dbPool.setString(index++, getPolicyNo());// PolicyNo
		dbPool.setString(index++, getRiskCode());// RiskCode
		dbPool.setLong(index++, getItemNo());// ItemNo
		dbPool.setLong(index++, getSerialNo());// SerialNo
		dbPool.setString(index++, getDeviceName());// DeviceName
		dbPool.setString(index++, getCurrency());// Currency
		dbPool.setLong(index++, getQuantity());// Quantity
		dbPool.setDouble(index++, getPurchasePrice());// PurchasePrice
		// BuyDate is the only placeholder bound through setDateTime; the other twelve go through
		// setString (seven), setLong (three) or setDouble (two).
		dbPool.setDateTime(index++, getBuyDate());// BuyDate
		dbPool.setDouble(index++, getActualValue());// ActualValue
		dbPool.setString(index++, getRemark());// Remark
		dbPool.setString(index++, getFlag());// Flag
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * 添加PrpGJBHcarDevice
	 */
	public void insert() throws Exception {

		DbPool dbPool = new DbPool();
		// The connection comes from the DDCCDATASOURCE property and is opened before the try, so a
		// failed open is thrown without a rollback.
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();

			//---------------------- SQL执行区 ----------------------
			this.insert(dbPool);
			//---------------------- SQL执行区 ----------------------

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			// A failure in the insert or the commit undoes the work on this connection, and the
			// exception is rethrown to the caller.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * 删除PrpGJBHcarDevice
	 */
	public void delete(DbPool dbPool, String condition) throws Exception {

		// Matches on endorseNo only, so every device row of that endorsement is removed, whatever
		// its serialNo.
		String sql = " Delete From PrpGJBHcarDevice Where endorseNo = '" + escapeSql(condition) + "'";
		dbPool.delete(sql);
	}

	/**
	 * 删除PrpGJBHcarDevice
	 */
	public void delete(String condition) throws Exception {

		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();

			//---------------------- SQL执行区 ----------------------
			this.delete(dbPool, condition);
			//---------------------- SQL执行区 ----------------------

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/** 更新PrpGJBHcarDevice记录 */
	public void update(DbPool dbPool) throws Exception {

		// Writes all thirteen columns as quoted literals, buyDate included. The WHERE clause uses
		// both endorseNo and serialNo, so only the one device line with that pair is changed,
		// unlike delete and getInfo, which use endorseNo alone.
		String sql = " Update PrpGJBHcarDevice Set endorseNo = '" + escapeSql(this.getEndorseNo())
			+ "',"
			+ " policyNo = '"
			+ escapeSql(this.getPolicyNo())
			+ "',"
			+ " riskCode = '"
			+ escapeSql(this.getRiskCode())
			+ "',"
			+ " itemNo = '"
			+ escapeSql(this.getItemNo())
			+ "',"
			+ " serialNo = '"
			+ escapeSql(this.getSerialNo())
			+ "',"
			+ " deviceName = '"
			+ escapeSql(this.getDeviceName())
			+ "',"
			+ " currency = '"
			+ escapeSql(this.getCurrency())
			+ "',"
			+ " quantity = '"
			+ escapeSql(this.getQuantity())
			+ "',"
			+ " purchasePrice = '"
			+ escapeSql(this.getPurchasePrice())
			+ "',"
			+ " actualValue = '"
			+ escapeSql(this.getActualValue())
			+ "',"
			+ " remark = '"
			+ escapeSql(this.getRemark())
			+ "',"
			+ " flag = '"
			+ escapeSql(this.getFlag())
			+ "',"
			+ " buyDate = '"
			+ escapeSql(this.getBuyDate())
			+ "'"
			+ " Where endorseNo = '" + escapeSql(this.getEndorseNo()) + "'"
			+ " And serialNo = '" + escapeSql(this.getSerialNo()) + "'";
		dbPool.update(sql);
	}

	/** 更新PrpGJBHcarDevice记录 */
	public void update() throws Exception {

		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Same commit-or-rollback pattern as insert(), wrapped around update(dbPool).
			dbPool.beginTransaction();

			//---------------------- SQL执行区 ----------------------
			this.update(dbPool);
			//---------------------- SQL执行区 ----------------------

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/** 通过主键值获取PrpGJBHcarDevice记录 */
	public int getInfo(DbPool dbPool, String userCodePK) throws Exception {
		int recNo = 0;

		// Looks up by endorseNo alone. With several devices on the endorsement, only the first row
		// returned is loaded. The method returns 0 when a row was found and 100 when none was.
		String sql = " Select * From PrpGJBHcarDevice Where endorseNo = '" + escapeSql(userCodePK) + "'";
		ResultSet rs = dbPool.query(sql);
		if (rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// Numeric columns such as itemNo, quantity and purchasePrice are read with getString
			// and handed to the setters as text.
			this.setItemNo(rs.getString("itemNo"));
			this.setSerialNo(rs.getString("serialNo"));
			this.setDeviceName(rs.getString("deviceName"));
			this.setCurrency(rs.getString("currency"));
			this.setQuantity(rs.getString("quantity"));
			this.setPurchasePrice(rs.getString("purchasePrice"));
			this.setActualValue(rs.getString("actualValue"));
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			// getDate gives a java.sql.Date, and concatenating it with an empty string produces
			// its year-month-day text. A SQL NULL becomes the text null through the same
			// concatenation.
			this.setBuyDate(rs.getDate("buyDate") + "");

			recNo = 0;
		} else
			recNo = 100;
		rs.close();
		return recNo;
	}

	/** 通过主键值获取PrpGJBHcarDevice记录 */
	public int getInfo(String userCodePK) throws Exception {
		int recNo = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		// This is a read-only lookup, so no transaction is begun; the pool is closed on both
		// paths.
		dbPool.open(strDataSource);
		try {

			//---------------------- SQL执行区 ----------------------
			recNo = this.getInfo(dbPool, userCodePK);
			//---------------------- SQL执行区 ----------------------

			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return recNo;
	}

	/** 游标(判断用) */
	public void open(String strWhere) {

	}

	/** 游标取下一条 */
	public void fetch(int count) {

	}

	/** 关闭游标 */
	public void close() {

	}

	/** 通过条件获得记录总数 */
	public int getCount(DbPool dbPool, String strWhere) throws Exception {
		int count = 0; // 总条数
		// strWhere is inserted as raw SQL after WHERE. For example, endorseNo = 'E1' And serialNo
		// = 2 counts that single device line.
		String sql = " SELECT COUNT(*) FROM PrpGJBHcarDevice WHERE " + strWhere;
		ResultSet srs = dbPool.query(sql);
		if (srs.next()) {
			// COUNT(*) returns one row, so count is normally set from column 1; it stays 0 only if
			// no row is returned.
			count = srs.getInt(1);
			srs.close();
		}
		return count;
	}

	/**  通过条件获得记录总数 */
	public int getCount(String strWhere) throws Exception {
		int count = 0; // 总条数
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {

			//---------------------- SQL执行区 ----------------------
			count = this.getCount(dbPool, strWhere);
			//---------------------- SQL执行区 ----------------------

			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return count;
	}

	/** 通过条件查询获得记录记合 */
	public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbPool = new DbPool();
		// Opens its own connection and delegates. SQLException and NamingException are rethrown as
		// they are, any other exception still propagates, and finally closes the pool.
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {

			//---------------------- SQL执行区 ----------------------
			v = this.findByConditions(dbPool, strSql);
			//---------------------- SQL执行区 ----------------------

			dbPool.close();
		} catch (SQLException ex) {
			dbPool.close();
			throw ex;
		} catch (NamingException ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return v;
	}

	/** 通过条件查询 */
	public Vector findByConditions(DbPool dbPool, String strSql) throws SQLException, NamingException {
		Vector v = new Vector();
		PrpGJBHcarDeviceSchema tPrpGJBHcarDeviceSchema = null;

		// strSql is a full SELECT run as given. Its result must include every column read below by
		// name, or getString and getDate throw.
		ResultSet rs = dbPool.query(strSql);
		while (rs.next()) {
			// Each row fills a fresh PrpGJBHcarDeviceSchema rather than this object. When no row
			// matches, the returned Vector is empty.
			tPrpGJBHcarDeviceSchema = new PrpGJBHcarDeviceSchema();

			tPrpGJBHcarDeviceSchema.setEndorseNo(rs.getString("endorseNo"));
			tPrpGJBHcarDeviceSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpGJBHcarDeviceSchema.setRiskCode(rs.getString("riskCode"));
			tPrpGJBHcarDeviceSchema.setItemNo(rs.getString("itemNo"));
			tPrpGJBHcarDeviceSchema.setSerialNo(rs.getString("serialNo"));
			tPrpGJBHcarDeviceSchema.setDeviceName(rs.getString("deviceName"));
			tPrpGJBHcarDeviceSchema.setCurrency(rs.getString("currency"));
			tPrpGJBHcarDeviceSchema.setQuantity(rs.getString("quantity"));
			tPrpGJBHcarDeviceSchema.setPurchasePrice(rs.getString("purchasePrice"));
			tPrpGJBHcarDeviceSchema.setActualValue(rs.getString("actualValue"));
			tPrpGJBHcarDeviceSchema.setRemark(rs.getString("remark"));
			tPrpGJBHcarDeviceSchema.setFlag(rs.getString("flag"));
			// buyDate is converted the same way as in getInfo: year-month-day text, or the text
			// null for a SQL NULL.
			tPrpGJBHcarDeviceSchema.setBuyDate(rs.getDate("buyDate") + "");
			v.add(tPrpGJBHcarDeviceSchema);
		}

		rs.close();
		return v;
	}
	public static void main(String[] args) {

	}
}
