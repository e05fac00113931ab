/*
 * Maps rows of the PrpCPitemAgri table to and from the column fields inherited from the schema
 * class, with every value handled as a string. Each write or lookup comes in two forms. One takes
 * a caller's already opened DbPool and only prepares, binds, runs and closes its statement,
 * leaving transaction control to the caller. The other opens its own pool on the DDCCDATASOURCE
 * setting, wraps writes in a transaction, and closes the pool. A row is identified by PolicyNo
 * plus ItemNo; getInfo fills this object's own fields, while the find methods return a Vector of
 * new schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * An instance carries one row's values in its inherited fields, which insert and update read and
 * getInfo overwrites.
 */
public class DBPrpCPitemAgri extends PrpCPitemAgriSchema {

	public void insert(DbPool dbpool) throws Exception {
		// The column list and the fourteen placeholders must stay in the same order as the
		// setString calls below; every value is bound as a string, including the ones read back as
		// numbers.
		String strSQL = " Insert Into PrpCPitemAgri( PolicyNo, RiskCode, ItemNo, LongitudeStart, LongitudeEnd," + " LatitudeStart, LatitudeEnd, UnitCost, UnitPrice, UnitProduct," + " ItemAge, Density, Remark, Flag)" + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);
		// Placeholders are numbered from 1, and index++ moves one step per bound value, so adding
		// a column means adding one setString at the matching position.
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getLongitudeStart());
		dbpool.setString(index++, getLongitudeEnd());
		dbpool.setString(index++, getLatitudeStart());
		dbpool.setString(index++, getLatitudeEnd());
		dbpool.setString(index++, getUnitCost());
		dbpool.setString(index++, getUnitPrice());
		dbpool.setString(index++, getUnitProduct());
		dbpool.setString(index++, getItemAge());
		dbpool.setString(index++, getDensity());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the pooled insert inside its own transaction on a newly opened pool; any exception
	 * rolls the transaction back and is rethrown to the caller.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			// 插入数据
			this.insert(dbpool);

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
	 * Removes every row matching both keys; the update count is not checked, so matching no row is
	 * not an error.
	 */
	public void delete(DbPool dbpool, String policyNo, String itemNo) throws Exception {
		String strSQL = " Delete From PrpCPitemAgri Where PolicyNo = ? And ItemNo = ?";

		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as insert(): begin, delegate to the pooled form, commit, or roll
	 * back and rethrow.
	 */
	public void delete(String policyNo, String itemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			// 删除数据
			this.delete(dbpool, policyNo, itemNo);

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

	public void update(DbPool dbpool) throws Exception {
		// SET also writes PolicyNo and ItemNo, and WHERE reads the same getters, so the row
		// changed is the one whose keys equal this object's current keys. Changing a key before
		// calling targets a different row rather than renaming this one.
		String strSQL = " Update PrpCPitemAgri Set " + "PolicyNo = ?, RiskCode = ?, ItemNo = ?, LongitudeStart = ?, LongitudeEnd = ?," + " LatitudeStart = ?, LatitudeEnd = ?, UnitCost = ?, UnitPrice = ?, UnitProduct = ?," + " ItemAge = ?, Density = ?, Remark = ?, Flag = ?" + " Where PolicyNo = ? And ItemNo = ?";

		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getLongitudeStart());
		dbpool.setString(index++, getLongitudeEnd());
		dbpool.setString(index++, getLatitudeStart());
		dbpool.setString(index++, getLatitudeEnd());
		dbpool.setString(index++, getUnitCost());
		dbpool.setString(index++, getUnitPrice());
		dbpool.setString(index++, getUnitProduct());
		dbpool.setString(index++, getItemAge());
		dbpool.setString(index++, getDensity());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		// These two binds fill the WHERE clause as placeholders 15 and 16, after the fourteen SET
		// values.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps the pooled update in its own transaction, rolling back and rethrowing on failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			// 更新数据
			this.update(dbpool);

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
	 * Returns 0 when a row is found and copied into this object, or 100 when none matches, in
	 * which case the fields keep their old values; only the first row is read.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String itemNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCPitemAgri Where PolicyNo = ? And ItemNo = ? ";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, itemNo);

		ResultSet resultSet = dbpool.executePreparedQuery();

		if (resultSet.next()) {
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// ItemNo is read as an int and turned back into text, so a stored 3 becomes "3", and
			// an SQL NULL becomes "0" because getInt returns 0 for NULL.
			this.setItemNo(resultSet.getInt("itemNo") + "");
			this.setLongitudeStart(resultSet.getString("longitudeStart"));
			this.setLongitudeEnd(resultSet.getString("longitudeEnd"));
			this.setLatitudeStart(resultSet.getString("latitudeStart"));
			this.setLatitudeEnd(resultSet.getString("latitudeEnd"));
			// Numeric columns pass through double, so a stored 100 becomes "100.0", 12.5 stays
			// "12.5", and NULL becomes "0.0"; the strings differ from what insert wrote.
			this.setUnitCost(resultSet.getDouble("unitCost") + "");
			this.setUnitPrice(resultSet.getDouble("unitPrice") + "");
			this.setUnitProduct(resultSet.getDouble("unitProduct") + "");
			this.setItemAge(resultSet.getDouble("itemAge") + "");
			this.setDensity(resultSet.getDouble("density") + "");
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100; // 没有查找到数据
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is opened; it returns the same 0 or 100 code as the pooled
	 * form.
	 */
	public int getInfo(String policyNo, String itemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, policyNo, itemNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	// 根据条件查询指定的记录总数
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended as-is after WHERE, so it must be a complete condition; an empty
		// string leaves a bare WHERE and the query fails.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPitemAgri WHERE ").append(strWhere).toString();
		java.sql.ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) returns one row, so the first column holds the number of matches.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	// 根据条件查询指定的记录总数
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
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
	 * 根据查询语句，返回符合的所有记录
	 * 
	 * @param strSQL 完整的查询语句
	 */
	public java.util.Vector findByConditions(String strSQL) throws java.lang.Exception, java.sql.SQLException, javax.naming.NamingException {

		// Opens a pool on the configured data source, delegates to the pooled form, and closes the
		// pool on every path.
		java.util.Vector vector = new java.util.Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (javax.naming.NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 根据查询语句，返回符合的所有记录
	 * 
	 * @param strSQL 完整的查询语句
	 */
	public java.util.Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException {

		// strSQL runs as given, without parameters, and each result row must expose the columns
		// read below by name; no rows gives an empty Vector.
		java.util.Vector vector = new java.util.Vector();

		PrpCPitemAgriSchema objPrpCitemAgri = null;
		// 取得所有查询结果
		java.sql.ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			// A new schema object is created for each row, so the Vector's entries never share
			// fields; rows keep the query's order.
			objPrpCitemAgri = new PrpCPitemAgriSchema();
			objPrpCitemAgri.setPolicyNo(resultSet.getString("policyNo"));
			objPrpCitemAgri.setRiskCode(resultSet.getString("riskCode"));
			objPrpCitemAgri.setItemNo(resultSet.getInt("itemNo") + "");
			objPrpCitemAgri.setLongitudeStart(resultSet.getString("longitudeStart"));
			objPrpCitemAgri.setLongitudeEnd(resultSet.getString("longitudeEnd"));
			objPrpCitemAgri.setLatitudeStart(resultSet.getString("latitudeStart"));
			objPrpCitemAgri.setLatitudeEnd(resultSet.getString("latitudeEnd"));
			objPrpCitemAgri.setUnitCost(resultSet.getDouble("unitCost") + "");
			objPrpCitemAgri.setUnitPrice(resultSet.getDouble("unitPrice") + "");
			objPrpCitemAgri.setUnitProduct(resultSet.getDouble("unitProduct") + "");
			objPrpCitemAgri.setItemAge(resultSet.getDouble("itemAge") + "");
			objPrpCitemAgri.setDensity(resultSet.getDouble("density") + "");
			objPrpCitemAgri.setRemark(resultSet.getString("remark"));
			objPrpCitemAgri.setFlag(resultSet.getString("flag"));
			vector.add(objPrpCitemAgri);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * 根据保单号查询指定的记录集
	 * 
	 * @param iPolicyNo 保单号
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		// The policy number is bound as a parameter, and every item row of that policy is returned
		// with the same string conversions as getInfo; an unknown policy gives an empty Vector.
		Vector vector = new Vector();
		PrpCPitemAgriSchema objPrpCitemAgri = null;
		String strSQL = " Select * From PrpCPitemAgri Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()) {
			objPrpCitemAgri = new PrpCPitemAgriSchema();
			objPrpCitemAgri.setPolicyNo(resultSet.getString("policyNo"));
			objPrpCitemAgri.setRiskCode(resultSet.getString("riskCode"));
			objPrpCitemAgri.setItemNo(resultSet.getInt("itemNo") + "");
			objPrpCitemAgri.setLongitudeStart(resultSet.getString("longitudeStart"));
			objPrpCitemAgri.setLongitudeEnd(resultSet.getString("longitudeEnd"));
			objPrpCitemAgri.setLatitudeStart(resultSet.getString("latitudeStart"));
			objPrpCitemAgri.setLatitudeEnd(resultSet.getString("latitudeEnd"));
			objPrpCitemAgri.setUnitCost(resultSet.getDouble("unitCost") + "");
			objPrpCitemAgri.setUnitPrice(resultSet.getDouble("unitPrice") + "");
			objPrpCitemAgri.setUnitProduct(resultSet.getDouble("unitProduct") + "");
			objPrpCitemAgri.setItemAge(resultSet.getDouble("itemAge") + "");
			objPrpCitemAgri.setDensity(resultSet.getDouble("density") + "");
			objPrpCitemAgri.setRemark(resultSet.getString("remark"));
			objPrpCitemAgri.setFlag(resultSet.getString("flag"));
			vector.add(objPrpCitemAgri);
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	public static void main(String[] args) {
	}

}
