/*
 * Reads and writes PrpCshipDriver rows by binding or filling the column fields inherited from
 * PrpCshipDriverSchema. Rows are keyed by PolicyNo plus SerialNo, and findByPolicyNo returns every
 * row under one PolicyNo. Most operations come in pairs. One form takes the caller's DbPool and
 * leaves the connection and any transaction to the caller. The other opens its own pool on the
 * data source named by the DDCCDATASOURCE property, calls the first form, and closes the pool. Its
 * writes also run in their own transaction. getInfo fills this object itself, while the find
 * methods return a Vector of new schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>ClassName: DBPrpCshipDriver </p>
 * <p>Description:PrpCshipDriver数据库处理类文件 </p>
 * <p>Table: PrpCshipDriver</p>
 */
public class DBPrpCshipDriver extends PrpCshipDriverSchema {
	/**
	 * 插入PrpCshipDriver表
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Nineteen placeholders are bound below in the same order as this column list. Every value
		// goes in as a string, so the database converts text such as ItemNo, Birthday or
		// DrivingYear to the column type. Adding a column needs an entry here and a setString in
		// the matching position.
		String strSQL = " Insert Into PrpCshipDriver( PolicyNo, RiskCode, ItemNo, SerialNo, DriverName, DriverSex, DriverTypeCode, Birthday, DriverGrade, DriverSeaRoute, DrivingLicenseNo, ReceiveLicenseDate, DrivingShipType, DrivingYear, ChangelessFlag, Flag, Quantity, SeniorDriverOrigin, MinorDriverOrigin) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getItemNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getDriverName());
		dbpool.setString(i++, getDriverSex());
		dbpool.setString(i++, getDriverTypeCode());
		dbpool.setString(i++, getBirthday());
		dbpool.setString(i++, getDriverGrade());
		dbpool.setString(i++, getDriverSeaRoute());
		dbpool.setString(i++, getDrivingLicenseNo());
		dbpool.setString(i++, getReceiveLicenseDate());
		dbpool.setString(i++, getDrivingShipType());
		dbpool.setString(i++, getDrivingYear());
		dbpool.setString(i++, getChangelessFlag());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getQuantity());
		dbpool.setString(i++, getSeniorDriverOrigin());
		dbpool.setString(i++, getMinorDriverOrigin());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入PrpCshipDriver表
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// This method opens its own pool rather than joining one, so the insert does not take part
		// in any transaction the caller already has open.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert runs inside an explicit transaction. It is committed on success. On any
			// exception it is rolled back and the exception is rethrown.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 从PrpCshipDriver表删除记录
	 * 
	 * @param dbpool
	 * @param iPolicyNo
	 * @param iSerialNo
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String iPolicyNo, String iSerialNo)
			throws Exception {
		// The row is matched on PolicyNo and SerialNo. The affected-row count is not checked, so a
		// key that matches nothing ends normally.
		String strSQL = " Delete From PrpCshipDriver Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, iPolicyNo);
		dbpool.setString(i++, iSerialNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 从PrpCshipDriver表删除记录
	 * 
	 * @param iPolicyNo
	 * @param iSerialNo
	 * @throws Exception
	 */
	public void delete(String iPolicyNo, String iSerialNo) throws Exception {
		// Same pattern as insert(): its own pool and its own transaction, with rollback and
		// rethrow on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, iPolicyNo, iSerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 更新PrpCshipDriver表数据
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// There are nineteen Set values followed by two Where values, 21 parameters in all. The
		// Set list and the Where clause take PolicyNo and SerialNo from the same getters. The row
		// is therefore found by this object's current key, and the key columns are written back
		// unchanged. Moving a row to a new key takes a delete and an insert.
		String strSQL = " Update PrpCshipDriver Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DriverName = ?, DriverSex = ?, DriverTypeCode = ?, Birthday = ?, DriverGrade = ?, DriverSeaRoute = ?, DrivingLicenseNo = ?, ReceiveLicenseDate = ?, DrivingShipType = ?, DrivingYear = ?, ChangelessFlag = ?, Flag = ?, Quantity = ?, SeniorDriverOrigin = ?, MinorDriverOrigin = ? Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getItemNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getDriverName());
		dbpool.setString(i++, getDriverSex());
		dbpool.setString(i++, getDriverTypeCode());
		dbpool.setString(i++, getBirthday());
		dbpool.setString(i++, getDriverGrade());
		dbpool.setString(i++, getDriverSeaRoute());
		dbpool.setString(i++, getDrivingLicenseNo());
		dbpool.setString(i++, getReceiveLicenseDate());
		dbpool.setString(i++, getDrivingShipType());
		dbpool.setString(i++, getDrivingYear());
		dbpool.setString(i++, getChangelessFlag());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getQuantity());
		dbpool.setString(i++, getSeniorDriverOrigin());
		dbpool.setString(i++, getMinorDriverOrigin());
		// Parameters 20 and 21 fill the Where clause.
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getSerialNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新PrpCshipDriver表数据
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Same pattern as insert(): its own pool and its own transaction, with rollback and
		// rethrow on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 从PrpCshipDriver表读取一条记录，并将PrpCshipDriverSchema对象填充数据
	 * 
	 * @param dbpool
	 * @param iPolicyNo
	 * @param iSerialNo
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo, String iSerialNo)
			throws Exception {
		java.sql.ResultSet rs;
		int rowsFound = 0;
		// This object's own fields are filled from the first matching row, and any further
		// matching rows are ignored.
		String strSQL = " Select * From PrpCshipDriver Where PolicyNo = ? And SerialNo = ? ";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, iPolicyNo);
		dbpool.setString(2, iSerialNo);
		rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// Integer columns are read with getInt and turned into text, so a SQL NULL becomes
			// "0". For example, an ItemNo of 3 becomes "3".
			this.setItemNo(rs.getInt("itemNo") + "");
			this.setSerialNo(rs.getInt("serialNo") + "");
			this.setDriverName(rs.getString("driverName"));
			this.setDriverSex(rs.getString("driverSex"));
			this.setDriverTypeCode(rs.getString("driverTypeCode"));
			// Dates become text through java.sql.Date.toString, giving yyyy-mm-dd such as
			// "1980-05-01". A NULL date gives the four-letter text "null" rather than a null
			// reference.
			this.setBirthday(rs.getDate("birthday") + "");
			this.setDriverGrade(rs.getString("driverGrade"));
			this.setDriverSeaRoute(rs.getString("driverSeaRoute"));
			this.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
			this.setReceiveLicenseDate(rs.getDate("receiveLicenseDate") + "");
			this.setDrivingShipType(rs.getString("drivingShipType"));
			this.setDrivingYear(rs.getInt("drivingYear") + "");
			this.setChangelessFlag(rs.getString("changelessFlag"));
			this.setFlag(rs.getString("flag"));
			this.setQuantity(rs.getString("quantity"));
			this.setSeniorDriverOrigin(rs.getString("seniorDriverOrigin"));
			this.setMinorDriverOrigin(rs.getString("minorDriverOrigin"));
			// The return is a status code, not a row count: 0 when a row was found, 100 when none
			// was. With no row, this object's fields keep whatever values they held before.
			rowsFound = 0;
		} else {
			rowsFound = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return rowsFound;
	}

	/**
	 * 从PrpCshipDriver表读取一条记录，并将PrpCshipDriverSchema对象填充数据
	 * 
	 * @param iPolicyNo
	 * @param iSerialNo
	 * @throws Exception
	 */
	public int getInfo(String iPolicyNo, String iSerialNo) throws Exception {
		// This only selects, so no transaction is opened. The pool is closed on every path before
		// the status code is returned.
		int rowsFound = 0;
		DbPool dbpool = new DbPool();
		String sourceName = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(sourceName);
		try {
			rowsFound = getInfo(dbpool, iPolicyNo, iSerialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return rowsFound;
	}

	public void open(String wherePart) {
	}

	public void fetch(int maxRow) {
	}

	public void close() {
	}

	/**
	 * 从PrpCshipDriver表查询数据库中是否存在满足条件的记录，并返回总记录数
	 * 
	 * @param dbpool
	 * @param wherePart
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String wherePart) throws Exception {
		java.sql.ResultSet rs;
		int count = 0;
		// wherePart is appended after WHERE exactly as given. It must be a complete SQL condition
		// with its own literals and quoting, such as PolicyNo = 'A1' And SerialNo = 2.
		String strSQL = " SELECT COUNT(*) FROM PrpCshipDriver WHERE "
				+ wherePart;
		rs = dbpool.query(strSQL);
		// COUNT(*) yields a single row, so count takes its value. count stays 0 only if no row
		// comes back.
		if (rs.next()) {
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}

	/**
	 * 从PrpCshipDriver表查询数据库中是否存在满足条件的记录，并返回总记录数
	 * 
	 * @param wherePart
	 * @throws Exception
	 */
	public int getCount(String wherePart) throws Exception {
		// This only reads, so no transaction is opened. The pool is closed on every path.
		int count = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			count = getCount(dbpool, wherePart);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return count;
	}

	/**
	 * 从PrpCshipDriverSchema表查询数据库中的满足条件的数据集合
	 * 
	 * @param strSql
	 * @throws Exception
	 */
	public Vector findByConditions(String strSql) throws Exception,
			SQLException, NamingException {
		// Only SQLException and NamingException are caught explicitly. Any other exception still
		// passes through finally, which closes the pool.
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(dbpool, strSql);
			dbpool.close();
		} catch (SQLException sqex) {
			dbpool.close();
			throw sqex;
		} catch (NamingException nex) {
			dbpool.close();
			throw nex;
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * 从PrpCshipDriverSchema表查询数据库中的满足条件的数据集合
	 * 
	 * @param dbpool
	 * @param strSql
	 * @throws Exception
	 */
	public Vector findByConditions(DbPool dbpool, String strSql)
			throws SQLException, NamingException {
		// strSql is run as given, so it must be a full SELECT whose result includes every column
		// name read below. For example, Select * From PrpCshipDriver Where ... works. A missing
		// column raises SQLException.
		Vector v = new Vector();
		PrpCshipDriverSchema tPrpCshipDriverSchema = null;
		java.sql.ResultSet rs;
		rs = dbpool.query(strSql);
		while (rs.next()) {
			// A new PrpCshipDriverSchema is built for each row. The Vector therefore holds plain
			// schema objects, and this object's own fields are not touched.
			tPrpCshipDriverSchema = new PrpCshipDriverSchema();
			tPrpCshipDriverSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCshipDriverSchema.setRiskCode(rs.getString("riskCode"));
			tPrpCshipDriverSchema.setItemNo(rs.getInt("itemNo") + "");
			tPrpCshipDriverSchema.setSerialNo(rs.getInt("serialNo") + "");
			tPrpCshipDriverSchema.setDriverName(rs.getString("driverName"));
			tPrpCshipDriverSchema.setDriverSex(rs.getString("driverSex"));
			tPrpCshipDriverSchema.setDriverTypeCode(rs
					.getString("driverTypeCode"));
			tPrpCshipDriverSchema.setBirthday(rs.getDate("birthday") + "");
			tPrpCshipDriverSchema.setDriverGrade(rs.getString("driverGrade"));
			tPrpCshipDriverSchema.setDriverSeaRoute(rs
					.getString("driverSeaRoute"));
			tPrpCshipDriverSchema.setDrivingLicenseNo(rs
					.getString("drivingLicenseNo"));
			tPrpCshipDriverSchema.setReceiveLicenseDate(rs
					.getDate("receiveLicenseDate") + "");
			tPrpCshipDriverSchema.setDrivingShipType(rs
					.getString("drivingShipType"));
			tPrpCshipDriverSchema
					.setDrivingYear(rs.getInt("drivingYear") + "");
			tPrpCshipDriverSchema.setChangelessFlag(rs
					.getString("changelessFlag"));
			tPrpCshipDriverSchema.setFlag(rs.getString("flag"));
			tPrpCshipDriverSchema.setQuantity(rs.getString("quantity"));
			tPrpCshipDriverSchema.setSeniorDriverOrigin(rs
					.getString("seniorDriverOrigin"));
			tPrpCshipDriverSchema.setMinorDriverOrigin(rs
					.getString("minorDriverOrigin"));
			// Rows keep the order in which the query returns them. With no matches the method
			// returns an empty Vector, not null.
			v.add(tPrpCshipDriverSchema);
		}
		rs.close();
		return v;
	}

	/**
	 * 从PrpCshipDriverSchema表查询数据库中的满足条件的数据集合
	 * 
	 * @param dbpool
	 * @param iPolicyNo
	 * @throws Exception
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)
			throws Exception {
		Vector v = new Vector();
		PrpCshipDriverSchema tPrpCshipDriverSchema = null;
		java.sql.ResultSet rs;
		// The PolicyNo is bound as a parameter, and every row under that policy is returned
		// whatever its SerialNo. The caller's pool is used and left open.
		String strSQL = " Select * From PrpCshipDriver Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, iPolicyNo);
		rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			tPrpCshipDriverSchema = new PrpCshipDriverSchema();
			tPrpCshipDriverSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCshipDriverSchema.setRiskCode(rs.getString("riskCode"));
			tPrpCshipDriverSchema.setItemNo(rs.getInt("itemNo") + "");
			tPrpCshipDriverSchema.setSerialNo(rs.getInt("serialNo") + "");
			tPrpCshipDriverSchema.setDriverName(rs.getString("driverName"));
			tPrpCshipDriverSchema.setDriverSex(rs.getString("driverSex"));
			tPrpCshipDriverSchema.setDriverTypeCode(rs
					.getString("driverTypeCode"));
			tPrpCshipDriverSchema.setBirthday(rs.getDate("birthday") + "");
			tPrpCshipDriverSchema.setDriverGrade(rs.getString("driverGrade"));
			tPrpCshipDriverSchema.setDriverSeaRoute(rs
					.getString("driverSeaRoute"));
			tPrpCshipDriverSchema.setDrivingLicenseNo(rs
					.getString("drivingLicenseNo"));
			tPrpCshipDriverSchema.setReceiveLicenseDate(rs
					.getDate("receiveLicenseDate") + "");
			tPrpCshipDriverSchema.setDrivingShipType(rs
					.getString("drivingShipType"));
			tPrpCshipDriverSchema
					.setDrivingYear(rs.getInt("drivingYear") + "");
			tPrpCshipDriverSchema.setChangelessFlag(rs
					.getString("changelessFlag"));
			tPrpCshipDriverSchema.setFlag(rs.getString("flag"));
			tPrpCshipDriverSchema.setQuantity(rs.getString("quantity"));
			tPrpCshipDriverSchema.setSeniorDriverOrigin(rs
					.getString("seniorDriverOrigin"));
			tPrpCshipDriverSchema.setMinorDriverOrigin(rs
					.getString("minorDriverOrigin"));
			v.add(tPrpCshipDriverSchema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return v;
	}

	public static void main(String[] args) {
	}
}
