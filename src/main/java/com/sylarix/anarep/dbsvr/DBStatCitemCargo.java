/*
 * Reads and writes rows of the StatCitemCargo table, one row per CertiNo, ItemNo and LineNo
 * triple, using the ten schema fields this class inherits. Each operation has a form that takes a
 * caller's DbPool and only builds and runs SQL, and a form that opens a pool on the STATDATASOURCE
 * data source, delegates, and closes it. Insert, update and delete wrap the call in a transaction
 * committed on success and rolled back on exception. Values are written as quoted literals after
 * single quotes are doubled.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCitemCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>
 * ClassName: DBStatCitemCargo
 * </p>
 * <p>
 * Description: 数据库操作类文件
 * </p>
 */
public class DBStatCitemCargo extends StatCitemCargoSchema {

	public DBStatCitemCargo() {
	}

	/**
	 * Doubles single quotes for use inside a quoted literal, so 5' box becomes 5'' box. A null
	 * value becomes the text null via String.valueOf(Object) and is quoted like any other string.
	 */
	private static String escapeSql(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Inserts one row with all ten columns listed in the same order as their values, so both lists
	 * must change together when a field is added. It runs within the caller's transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into StatCitemCargo"
				+ "( CertiNo, CertiType, PolicyNo, RiskCode, ItemNo, LineNo, Marks, Quantity, ItemDescription, Flag) values('"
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
				+ escapeSql(this.getLineNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getMarks())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getQuantity())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getItemDescription())
				+ "'"
				+ ","
				+ "'"
				+ escapeSql(this.getFlag()) + "')";
		dbpool.insert(strSQL);
	}

	/**
	 * Runs the insert in its own transaction, and on any exception rolls back before rethrowing.
	 * Open happens outside the try, so a failure to open skips the rollback.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));

		try {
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
	 * Deletes by the full three-part key, so only rows matching CertiNo, ItemNo and LineNo
	 * together are removed, and the item's other lines stay.
	 */
	public void delete(DbPool dbpool, String pCertiNo, String pItemNo,
			String pLineNo) throws Exception {
		String strSQL = " Delete From StatCitemCargo Where CertiNo = '"
				+ escapeSql(pCertiNo) + "'" + " And ItemNo = " + "'" + escapeSql(pItemNo) + "'"
				+ " And LineNo = " + "'" + escapeSql(pLineNo) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * Self-managed transactional delete, committed on success and rolled back before rethrowing.
	 */
	public void delete(String pCertiNo, String pItemNo, String pLineNo)
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));

		try {
			dbpool.beginTransaction();
			delete(dbpool, pCertiNo, pItemNo, pLineNo);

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
	 * Rewrites every column of the row selected by the object's current CertiNo, ItemNo and
	 * LineNo. Since the WHERE clause uses the same getters, the three key columns are rewritten
	 * with their existing values and cannot be changed here.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update StatCitemCargo Set CertiNo = '"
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
				+ " LineNo = "
				+ "'"
				+ escapeSql(this.getLineNo())
				+ "'"
				+ ","
				+ " Marks = "
				+ "'"
				+ escapeSql(this.getMarks())
				+ "'"
				+ ","
				+ " Quantity = "
				+ "'"
				+ escapeSql(this.getQuantity())
				+ "'"
				+ ","
				+ " ItemDescription = "
				+ "'"
				+ escapeSql(this.getItemDescription())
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
				+ escapeSql(this.getItemNo())
				+ "'"
				+ " And LineNo = " + "'" + escapeSql(this.getLineNo()) + "'";
		dbpool.update(strSQL);
	}

	/**
	 * Transactional wrapper for the update, with the same commit, rollback and close sequence as
	 * insert().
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
	 * Fills this object from the first row matching all three key values and returns 0. If no row
	 * matches, it returns 100 and leaves the fields untouched.
	 */
	public int getInfo(DbPool dbpool, String pCertiNo, String pItemNo,
			String pLineNo) throws Exception {
		int intResult = 0;

		String strSQL = " Select * From StatCitemCargo Where CertiNo = '"
				+ escapeSql(pCertiNo) + "'" + " And ItemNo = " + "'" + escapeSql(pItemNo) + "'"
				+ " And LineNo = " + "'" + escapeSql(pLineNo) + "'";
		ResultSet rs = dbpool.query(strSQL);

		if (rs.next()) {
			this.setCertiNo(rs.getString("certiNo"));
			this.setCertiType(rs.getString("certiType"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setItemNo(rs.getString("itemNo"));
			this.setLineNo(rs.getString("lineNo"));
			this.setMarks(rs.getString("marks"));
			this.setQuantity(rs.getString("quantity"));
			this.setItemDescription(rs.getString("itemDescription"));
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
	 * Lookup on its own pool without a transaction, returning the 0 or 100 code from the pool
	 * form.
	 */
	public int getInfo(String pCertiNo, String pItemNo, String pLineNo)
			throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, pCertiNo, pItemNo, pLineNo);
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
	 * Counts rows for a condition appended verbatim after WHERE, e.g. PolicyNo = 'P1' And ItemNo =
	 * '2'. The result is the integer in the first column.
	 */
	public int getCount(DbPool dbpool, String strWhereSQL) throws Exception {
		int intResult = 0;
		String strSQL = " SELECT COUNT(*) FROM StatCitemCargo WHERE "
				+ strWhereSQL;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intResult = rs.getInt(1);
			rs.close();
		}
		return intResult;

	}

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
	 * Pool-managing wrapper whose pool is closed in finally whatever the failure, with SQL and
	 * naming errors rethrown explicitly.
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
	 * Maps each row of a caller-written query to a new StatCitemCargoSchema in result order,
	 * reading columns by name, so the query must return all ten columns. No rows gives an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		StatCitemCargoSchema sSchema = null;

		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			sSchema = new StatCitemCargoSchema();
			sSchema.setCertiNo(rs.getString("certiNo"));
			sSchema.setCertiType(rs.getString("certiType"));
			sSchema.setPolicyNo(rs.getString("policyNo"));
			sSchema.setRiskCode(rs.getString("riskCode"));
			sSchema.setItemNo(rs.getString("itemNo"));
			sSchema.setLineNo(rs.getString("lineNo"));
			sSchema.setMarks(rs.getString("marks"));
			sSchema.setQuantity(rs.getString("quantity"));
			sSchema.setItemDescription(rs.getString("itemDescription"));
			sSchema.setFlag(rs.getString("flag"));
			vector.add(sSchema);
		}

		rs.close();

		return vector;
	}

	public static void main(String[] args) {

	}
}
