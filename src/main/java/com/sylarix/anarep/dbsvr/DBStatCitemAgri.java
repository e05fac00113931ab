/*
 * Reads and writes rows of the StatCitemAgri table, one row per CertiNo and ItemNo pair, using the
 * schema fields this class inherits. Each operation has two forms. One takes a caller's DbPool and
 * only builds and runs the SQL. The other opens its own pool on the data source named by the
 * STATDATASOURCE property, calls the first form, and closes the pool. Insert, update and delete
 * run inside a transaction that is committed on success and rolled back on exception, while
 * lookups and counts run without one.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCitemAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>
 * ClassName: DBStatCitemAgri
 * </p>
 * <p>
 * Description: 数据库操作类文件
 * </p>
 */
public class DBStatCitemAgri extends StatCitemAgriSchema {

	public DBStatCitemAgri() {
	}

	/**
	 * Doubles each single quote so a value can sit inside a quoted SQL literal, e.g. O'Neil
	 * becomes O''Neil. The argument goes through String.valueOf(Object), so a null field yields
	 * the four-letter text null, which is then quoted like any other string rather than written as
	 * SQL NULL.
	 */
	private static String escapeSql(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Builds one INSERT listing all sixteen columns in the same order as the sixteen quoted
	 * values, so the column list and value list must be kept in step when a field changes. It runs
	 * on the given pool without starting or ending a transaction, so the caller owns commit and
	 * rollback.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into StatCitemAgri"
				+ "( CertiNo, CertiType, PolicyNo, RiskCode, ItemNo, LongitudeStart, LongitudeEnd, LatitudeStart, LatitudeEnd, UnitCost, UnitPrice, UnitProduct, ItemAge, Density, Remark, Flag) values('"
				+ escapeSql(this.getCertiNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getCertiType())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getPolicyNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getRiskCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getItemNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getLongitudeStart())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getLongitudeEnd())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getLatitudeStart())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getLatitudeEnd())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getUnitCost())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getUnitPrice())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getUnitProduct())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getItemAge())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getDensity())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getRemark())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getFlag()) + "')";
		dbpool.insert(strSQL);
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The pool is opened before the try, so a failure to open propagates without any rollback
		// attempt.
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();

		} catch (Exception ex) {
			// Rollback runs before close so the pending work is discarded on the still-open
			// connection; the exception is then rethrown unchanged, and finally closes the pool on
			// every path.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Targets only rows whose CertiNo and ItemNo both equal the given values, inside the caller's
	 * transaction.
	 */
	public void delete(DbPool dbpool, String pCertiNo, String pItemNo)
			throws Exception {
		String strSQL = " Delete From StatCitemAgri Where CertiNo = '"
				+ escapeSql(pCertiNo) + "'" + " And ItemNo = " + "'" + escapeSql(pItemNo) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * Same delete in a self-managed transaction on the STATDATASOURCE pool, committed on success
	 * and rolled back before rethrowing.
	 */
	public void delete(String pCertiNo, String pItemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, pCertiNo, pItemNo);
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
	 * Rewrites all sixteen columns of the row picked by the object's current CertiNo and ItemNo.
	 * Because the WHERE clause reads the same getters as the SET list, the key columns are set to
	 * the values they already have, so this method cannot move a row to a different key.
	 */
	public void update(DbPool dbpool) throws Exception {

		String strSQL = " Update StatCitemAgri Set CertiNo = '"
				+ escapeSql(this.getCertiNo())
				+ "'"
				+ ","
				+ " CertiType = "
				+ "'"
				+ escapeSql(this.getCertiType())
				+ "'"
				+ ","
				+ " PolicyNo = "
				+ "'"
				+ escapeSql(this.getPolicyNo())
				+ "'"
				+ ","
				+ " RiskCode = "
				+ "'"
				+ escapeSql(this.getRiskCode())
				+ "'"
				+ ","
				+ " ItemNo = "
				+ "'"
				+ escapeSql(this.getItemNo())
				+ "'"
				+ ","
				+ " LongitudeStart = "
				+ "'"
				+ escapeSql(this.getLongitudeStart())
				+ "'"
				+ ","
				+ " LongitudeEnd = "
				+ "'"
				+ escapeSql(this.getLongitudeEnd())
				+ "'"
				+ ","
				+ " LatitudeStart = "
				+ "'"
				+ escapeSql(this.getLatitudeStart())
				+ "'"
				+ ","
				+ " LatitudeEnd = "
				+ "'"
				+ escapeSql(this.getLatitudeEnd())
				+ "'"
				+ ","
				+ " UnitCost = "
				+ "'"
				+ escapeSql(this.getUnitCost())
				+ "'"
				+ ","
				+ " UnitPrice = "
				+ "'"
				+ escapeSql(this.getUnitPrice())
				+ "'"
				+ ","
				+ " UnitProduct = "
				+ "'"
				+ escapeSql(this.getUnitProduct())
				+ "'"
				+ ","
				+ " ItemAge = "
				+ "'"
				+ escapeSql(this.getItemAge())
				+ "'"
				+ ","
				+ " Density = "
				+ "'"
				+ escapeSql(this.getDensity())
				+ "'"
				+ ","
				+ " Remark = "
				+ "'"
				+ escapeSql(this.getRemark())
				+ "'"
				+ ","
				+ " Flag = "
				+ "'"
				+ escapeSql(this.getFlag())
				+ "'"
				+ " Where CertiNo = "
				+ "'"
				+ escapeSql(this.getCertiNo())
				+ "'"
				+ " And ItemNo = "
				+ "'"
				+ escapeSql(this.getItemNo()) + "'";
		dbpool.update(strSQL);
	}

	/**
	 * Self-managed transactional form of the update, using the same open, commit, rollback and
	 * close sequence as insert().
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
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
	 * Loads the first row matching CertiNo and ItemNo into this object's fields and returns 0. If
	 * no row matches, it returns 100 and leaves every field as it was, so callers must check the
	 * code before trusting the fields. Columns are read by name, so the table must expose all
	 * sixteen.
	 */
	public int getInfo(DbPool dbpool, String pCertiNo, String pItemNo)
			throws Exception {
		int intResult = 0;
		String strSQL = " Select * From StatCitemAgri Where CertiNo = '"
				+ escapeSql(pCertiNo) + "'" + " And ItemNo = " + "'" + escapeSql(pItemNo) + "'";
		ResultSet rs = dbpool.query(strSQL);

		// Only the first row is read, and any further rows with the same key are ignored.
		if (rs.next()) {
			this.setCertiNo(rs.getString("certiNo"));
			this.setCertiType(rs.getString("certiType"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setItemNo(rs.getString("itemNo"));
			this.setLongitudeStart(rs.getString("longitudeStart"));
			this.setLongitudeEnd(rs.getString("longitudeEnd"));
			this.setLatitudeStart(rs.getString("latitudeStart"));
			this.setLatitudeEnd(rs.getString("latitudeEnd"));
			this.setUnitCost(rs.getString("unitCost"));
			this.setUnitPrice(rs.getString("unitPrice"));
			this.setUnitProduct(rs.getString("unitProduct"));
			this.setItemAge(rs.getString("itemAge"));
			this.setDensity(rs.getString("density"));
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			// 100: no matching record
			intResult = 100;
		}

		rs.close();

		return intResult;
	}

	/**
	 * Opens its own pool for a single lookup with no transaction, since nothing is written, and
	 * returns the same 0 or 100 code as the pool form.
	 */
	public int getInfo(String pCertiNo, String pItemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, pCertiNo, pItemNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intResult;
	}

	public void open(String strSQL) {

	}

	public void fetch(int intNumber) {

	}

	public void close() {

	}

	/**
	 * Counts rows for a caller-written condition appended after WHERE with no quoting. The caller
	 * passes only the condition text, for example Flag = '1', and must quote any literals in it.
	 * The result is the integer in the first column of the first row.
	 */
	public int getCount(DbPool dbpool, String strWhereSQL) throws Exception {
		int intResult = 0;
		String strSQL = " SELECT COUNT(*) FROM StatCitemAgri WHERE "
				+ strWhereSQL;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intResult = rs.getInt(1);
			rs.close();
		}
		return intResult;
	}

	/**
	 * Runs the count on a pool opened for this call and closed on every path.
	 */
	public int getCount(String strWhereSQL) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			intResult = getCount(dbpool, strWhereSQL);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intResult;
	}

	/**
	 * Opens its own pool, delegates to the pool form, and closes the pool in finally. SQL and
	 * naming errors are rethrown after closing, and any other exception still reaches the caller
	 * with the pool closed by finally.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return vector;

	}

	/**
	 * Runs a complete caller-written SELECT and turns every row into a new StatCitemAgriSchema in
	 * result order; an empty result gives an empty Vector. Each column is read by name, so the
	 * statement must return all sixteen, e.g. Select * From StatCitemAgri Where PolicyNo = 'X'.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		StatCitemAgriSchema sSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Creating a fresh object per row keeps the Vector entries independent; reusing one
			// object would make every entry show the last row.
			sSchema = new StatCitemAgriSchema();
			sSchema.setCertiNo(rs.getString("certiNo"));
			sSchema.setCertiType(rs.getString("certiType"));
			sSchema.setPolicyNo(rs.getString("policyNo"));
			sSchema.setRiskCode(rs.getString("riskCode"));
			sSchema.setItemNo(rs.getString("itemNo"));
			sSchema.setLongitudeStart(rs.getString("longitudeStart"));
			sSchema.setLongitudeEnd(rs.getString("longitudeEnd"));
			sSchema.setLatitudeStart(rs.getString("latitudeStart"));
			sSchema.setLatitudeEnd(rs.getString("latitudeEnd"));
			sSchema.setUnitCost(rs.getString("unitCost"));
			sSchema.setUnitPrice(rs.getString("unitPrice"));
			sSchema.setUnitProduct(rs.getString("unitProduct"));
			sSchema.setItemAge(rs.getString("itemAge"));
			sSchema.setDensity(rs.getString("density"));
			sSchema.setRemark(rs.getString("remark"));
			sSchema.setFlag(rs.getString("flag"));
			vector.add(sSchema);
		}
		rs.close();

		return vector;
	}

	public static void main(String[] args) {

	}
}
