/*
 * Reads and writes PrpDclause rows, which are keyed by ClauseCode together with LineNo, through
 * the fields of PrpDclauseSchema. Each operation has a form that takes an open DbPool. Each also
 * has a form that opens a pool on the DDCCDATASOURCE data source, delegates and closes the pool in
 * finally. The insert, update and delete wrappers add a transaction that commits on success and
 * rolls back on exception before rethrowing. getInfo loads one row into this object, while
 * findByConditions builds a new schema for each row.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDclauseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Extends the schema so binds read this object's fields and getInfo writes into them.
 */
public class DBPrpDclause extends PrpDclauseSchema {

	public DBPrpDclause() {
	}

	/**
	 * insert
	 */
	public void insert(DbPool dbpool) throws Exception {
		String context = this.getContext();
		String cotext = null;
		// 内容通过参数绑定传入，无需处理单引号
		cotext = context;

		// Nine columns and nine placeholders; the binds below must keep this order, with LineNo
		// fifth, bound by setLong, and Context sixth.
		String strSQL = " Insert Into PrpDclause( " + "ClauseCode, " + "ClauseName, "
				+ "Language, " + "TitleFlag, " + "LineNo, " + "Context, "
				+ "NewClauseCode, " + "ValidStatus, " + "Flag" + ") values ("
				+ "?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getClauseCode());
		dbpool.setString(index++, this.getClauseName());
		dbpool.setString(index++, this.getLanguage());
		dbpool.setString(index++, this.getTitleFlag());
		dbpool.setLong(index++, this.getLineNo());
		dbpool.setString(index++, cotext);
		dbpool.setString(index++, this.getNewClauseCode());
		dbpool.setString(index++, this.getValidStatus());
		dbpool.setString(index++, this.getFlag());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * insert
	 */
	public void insert() throws Exception {
		// Opens a separate pool and transaction, so the row is committed on its own;
		// insert(DbPool) lets a caller group it with other work.
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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

	/**
	 * delete
	 */
	public void delete(DbPool dbpool, String strClauseCode, String strLineNo)
			throws Exception {
		// Both key parts are bound as strings, LineNo included, while insert and update bind
		// LineNo with setLong; a row is deleted only when both ClauseCode and LineNo match.
		String strSQL = " Delete From PrpDclause" + " Where ClauseCode = ?"
				+ " And LineNo = ?";
		int index = 1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, strClauseCode);
		dbpool.setString(index++, strLineNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * delete
	 */
	public void delete(String strClauseCode, String strLineNo) throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			delete(dbpool, strClauseCode, strLineNo);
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
	 * update
	 */
	public void update(DbPool dbpool) throws Exception {
		String context = this.getContext(); // 参数绑定，无需处理单引号
		String cotext = null;
		cotext = context;
		// Placeholders 10 and 11 repeat ClauseCode and LineNo for the WHERE clause, so the row is
		// found by this object's current key, and the key columns are rewritten with the same
		// values.
		String strSQL = " Update PrpDclause Set " + "ClauseCode = ?, " + "ClauseName = ?, "
				+ "Language = ?, " + "TitleFlag = ?, " + "LineNo = ?, " + "Context = ?, "
				+ "NewClauseCode = ?, " + "ValidStatus = ?, " + "Flag = ? "
				+ "Where ClauseCode = ? And LineNo =?";
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getClauseCode());
		dbpool.setString(index++, this.getClauseName());
		dbpool.setString(index++, this.getLanguage());
		dbpool.setString(index++, this.getTitleFlag());
		dbpool.setLong(index++, this.getLineNo());
		dbpool.setString(index++, cotext);
		dbpool.setString(index++, this.getNewClauseCode());
		dbpool.setString(index++, this.getValidStatus());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getClauseCode());
		dbpool.setLong(index++, this.getLineNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * update
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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
	 * 根据条件读取信息
	 */
	public int getInfo(DbPool dbpool, String strClauseCode, String strLineNo)
			throws Exception {
		int intResult = 0;
		// Both key parts are inlined as quoted literals after quote, so LineNo 3 is compared as
		// '3'.
		String strSQL = " Select * From PrpDclause" + " Where ClauseCode = '"
				+ quote(strClauseCode) + "'" + " And LineNo = " + "'" + quote(strLineNo) + "'";

		ResultSet resultSet = dbpool.query(strSQL);

		// Only the first matching row is read.
		if (resultSet.next()) {
			this.setClauseCode(resultSet.getString("clauseCode"));
			this.setClauseName(resultSet.getString("clauseName"));
			this.setLanguage(resultSet.getString("language"));
			this.setTitleFlag(resultSet.getString("titleFlag"));
			// getInt returns 0 for a NULL LineNo, so the field becomes "0" rather than "null";
			// concatenation turns the number into text.
			this.setLineNo(resultSet.getInt("lineNo") + "");
			this.setContext(resultSet.getString("context"));
			this.setNewClauseCode(resultSet.getString("newClauseCode"));
			this.setValidStatus(resultSet.getString("validStatus"));
			this.setFlag(resultSet.getString("flag"));
			// 0 when a row was loaded; 100 when none matched, leaving this object's fields
			// unchanged.
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * 根据条件读取信息
	 */
	public int getInfo(String strClauseCode, String strLineNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();

		// A read only, so no transaction is opened; the pool is closed on every path.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = getInfo(dbpool, strClauseCode, strLineNo);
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
	 * open
	 */
	public void open(String strSQL) {

	}

	/**
	 * fetch
	 */
	public void fetch(int intMax) {
	}

	/**
	 * close
	 */
	public void close() {
	}

	/**
	 * getCount
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;

		// strWhere is raw SQL appended after WHERE and then reshaped by
		// SqlUtils.getWherePartForGetCount; the count stays 0 if no row comes back.
		String strSQL = " SELECT COUNT(*) FROM PrpDclause WHERE " + strWhere;

		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * getCount
	 */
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
	 * findByConditions 批量查询
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			javax.naming.NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();

		// Only SQLException and NamingException are caught; other exceptions also pass through
		// finally, which closes the pool.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();

		} catch (java.sql.SQLException se) {
			dbpool.close();
			throw se;
		} catch (javax.naming.NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return vector;

	}

	/**
	 * findByConditions
	 * <p>
	 * return Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {

		Vector vector = new Vector();
		PrpDclauseSchema schema = null;

		// The query text runs as given and must return every column read below by name; no rows
		// give an empty Vector.
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			schema = new PrpDclauseSchema();
			schema.setClauseCode(resultSet.getString("clauseCode"));
			schema.setClauseName(resultSet.getString("clauseName"));
			schema.setLanguage(resultSet.getString("language"));
			schema.setTitleFlag(resultSet.getString("titleFlag"));
			schema.setLineNo(resultSet.getInt("lineNo") + "");
			schema.setContext(resultSet.getString("context"));
			schema.setNewClauseCode(resultSet.getString("newClauseCode"));
			schema.setValidStatus(resultSet.getString("validStatus"));
			schema.setFlag(resultSet.getString("flag"));

			vector.add(schema);
		}

		resultSet.close();

		return vector;
	}

	/**
	 * Each ' becomes '' so the value stays inside its quoted literal; null stays null.
	 */
	private static String quote(String value) {
		return value == null ? null : Str.replace(value, "'", "''");
	}

	// 測試程序
	public static void main(String[] args) {

	}
}
