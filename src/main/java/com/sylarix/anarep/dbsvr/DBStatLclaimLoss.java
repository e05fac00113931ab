/*
 * Reads and writes rows of the StatLclaimLoss table, one row per object, keyed by ClaimNo and
 * SerialNo. Each statement is built as text: the inherited field values are quoted through sqlStr
 * and passed to a DbPool. Every operation comes in two forms. The form that takes a DbPool runs
 * inside the caller's connection and transaction. The form without one opens its own connection on
 * the STATDATASOURCE data source, commits or rolls back on its own, and closes it.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatLclaimLossSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Each instance holds one row in the getters and setters it inherits from StatLclaimLossSchema.
 */
public class DBStatLclaimLoss extends StatLclaimLossSchema {
	public DBStatLclaimLoss() {
	}

	/**
	 * Writes all fourteen columns as quoted string literals, so numeric and date columns rely on
	 * the database converting the text. A null field becomes the text null inside quotes, because
	 * String.valueOf(null) returns "null".
	 */
	public void insert(DbPool pool) throws Exception {
		String sql = " Insert Into StatLclaimLoss( "
				+ " ClaimNo, RiskCode, SerialNo, ItemKindNo, KindCode, ItemCode, Currency, SumClaim, InputDate, RemarkFlag, Flag, LossFeeType, CNYExchRate, USDExchRate) values("
				+ "'" + sqlStr(getClaimNo()) + "'" + "," + "'" + sqlStr(getRiskCode()) + "'"
				+ "," + "'" + sqlStr(getSerialNo()) + "'" + "," + "'" + sqlStr(getItemKindNo())
				+ "'" + "," + "'" + sqlStr(getKindCode()) + "'" + "," + "'"
				+ sqlStr(getItemCode()) + "'" + "," + "'" + sqlStr(getCurrency()) + "'" + ","
				+ "'" + sqlStr(getSumClaim()) + "'" + "," + "'" + sqlStr(getInputDate()) + "'"
				+ "," + "'" + sqlStr(getRemarkFlag()) + "'" + "," + "'" + sqlStr(getFlag())
				+ "'" + "," + "'" + sqlStr(getLossFeeType()) + "'" + "," + "'"
				+ sqlStr(getCNYExchRate()) + "'" + "," + "'" + sqlStr(getUSDExchRate()) + "'"
				+ ")";
		pool.insert(sql);

	}

	/**
	 * Opens its own connection, begins a transaction, commits after the insert, and on any
	 * exception rolls back and rethrows. delete() and update() use the same pattern.
	 */
	public void insert() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			pool.beginTransaction();
			this.insert(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		}finally {
			pool.close();
		}
	}

	/**
	 * Removes every row matching both key values; when nothing matches, no row changes.
	 */
	public void delete(DbPool pool, String ClaimNo, String SerialNo)
			throws Exception {
		String sql = " Delete From StatLclaimLoss Where ClaimNo = " + "'"
				+ sqlStr(ClaimNo) + "'" + " And SerialNo = " + "'" + sqlStr(SerialNo) + "'";
		pool.delete(sql);
	}

	public void delete(String ClaimNo, String SerialNo) throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			pool.beginTransaction();
			this.delete(pool, ClaimNo, SerialNo);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		}finally {
			pool.close();
		}
	}

	/**
	 * The WHERE clause uses the object's current ClaimNo and SerialNo, and SET writes those same
	 * values back. Calling this cannot move a row to a new key.
	 */
	public void update(DbPool pool) throws Exception {
		String sql = " Update StatLclaimLoss Set " + " ClaimNo = " + "'"
				+ sqlStr(getClaimNo()) + "'" + "," + " RiskCode = " + "'"
				+ sqlStr(getRiskCode()) + "'" + "," + " SerialNo = " + "'"
				+ sqlStr(getSerialNo()) + "'" + "," + " ItemKindNo = " + "'"
				+ sqlStr(getItemKindNo()) + "'" + "," + " KindCode = " + "'"
				+ sqlStr(getKindCode()) + "'" + "," + " ItemCode = " + "'"
				+ sqlStr(getItemCode()) + "'" + "," + " Currency = " + "'"
				+ sqlStr(getCurrency()) + "'" + "," + " SumClaim = " + "'"
				+ sqlStr(getSumClaim()) + "'" + "," + " InputDate = " + "'"
				+ sqlStr(getInputDate()) + "'" + "," + " RemarkFlag = " + "'"
				+ sqlStr(getRemarkFlag()) + "'" + "," + " Flag = " + "'" + sqlStr(getFlag())
				+ "'" + "," + " LossFeeType = " + "'" + sqlStr(getLossFeeType()) + "'"
				+ "," + " CNYExchRate = " + "'" + sqlStr(getCNYExchRate()) + "'" + ","
				+ " USDExchRate = " + "'" + sqlStr(getUSDExchRate()) + "'"
				+ " Where ClaimNo = " + "'" + sqlStr(getClaimNo()) + "'"
				+ " And SerialNo = " + "'" + sqlStr(getSerialNo()) + "'";
		pool.update(sql);
	}

	public void update() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			pool.beginTransaction();
			this.update(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		}finally {
			pool.close();
		}
	}

	/**
	 * Loads the matching row into this object and returns 0. When no row matches it returns 100
	 * and leaves the fields unchanged.
	 */
	public int getInfo(DbPool pool, String ClaimNo, String SerialNo)
			throws Exception {
		int mReturnValue = 0;
		String sql = " Select * From StatLclaimLoss Where ClaimNo = " + "'"
				+ sqlStr(ClaimNo) + "'" + " And SerialNo = " + "'" + sqlStr(SerialNo) + "'";
		ResultSet rs = pool.query(sql);
		if (rs.next()) {
			this.setClaimNo(rs.getString("claimNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setSerialNo(rs.getString("serialNo"));
			this.setItemKindNo(rs.getString("itemKindNo"));
			this.setKindCode(rs.getString("kindCode"));
			this.setItemCode(rs.getString("itemCode"));
			this.setCurrency(rs.getString("currency"));
			this.setSumClaim(rs.getString("sumClaim"));
			// The date goes through java.sql.Date.toString, which gives yyyy-mm-dd. A null date is
			// stored as the string "null" by the concatenation.
			this.setInputDate(rs.getDate("inputDate") + "");
			this.setRemarkFlag(rs.getString("remarkFlag"));
			this.setFlag(rs.getString("flag"));
			this.setLossFeeType(rs.getString("lossFeeType"));
			this.setCNYExchRate(rs.getString("cNYExchRate"));
			this.setUSDExchRate(rs.getString("uSDExchRate"));

			mReturnValue = 0;
		} else {
			// 没有找到符合条件的纪录
			mReturnValue = 100;
		}

		rs.close();
		return mReturnValue;
	}

	/**
	 * Reads only, so no transaction is started; the connection is released whether the lookup
	 * succeeds or throws.
	 */
	public int getInfo(String ClaimNo, String SerialNo) throws Exception {
		int mReturnValue = 0;
		DbPool pool = new DbPool();
		String sourceName = SysConfig.getProperty("STATDATASOURCE");
		pool.open(sourceName);
		try {
			mReturnValue = this.getInfo(pool, ClaimNo, SerialNo);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		}finally {
			pool.close();
		}
		return mReturnValue;
	}

	public void open(String sql) {
	}

	public void fetch(int mCount) {
	}

	public void close() {
	}

	/**
	 * sWhere is appended after WHERE exactly as given and does not pass through sqlStr, so the
	 * caller must quote values and supply a non-empty condition.
	 */
	public int getCount(DbPool pool, String sWhere) throws Exception {
		int mReturnValue = 0;

		String sql = " SELECT COUNT(*) FROM StatLclaimLoss WHERE " + sWhere;
		ResultSet rs = pool.query(sql);

		if (rs.next()) {
			// COUNT(*) always yields one row, so the result is the table count; the 0 default
			// stays only if the query returns no row.
			mReturnValue = rs.getInt(1);
			rs.close();
		}
		return mReturnValue;
	}

	public int getCount(String sWhere) throws Exception {
		int cnt = 0;
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			cnt = this.getCount(pool, sWhere);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		}finally {
			pool.close();
		}

		return cnt;
	}

	/**
	 * Only SQLException and NamingException are caught by name; any other exception still passes
	 * through the finally block that closes the pool.
	 */
	public Vector findByConditions(String sWhere) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {
		Vector mReturnValue = new Vector();
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			mReturnValue = this.findByConditions(pool, sWhere);
			pool.close();
		} catch (java.sql.SQLException ex) {
			pool.close();
			throw ex;
		} catch (javax.naming.NamingException ex) {
			pool.close();
			throw ex;
		}finally {
			pool.close();
		}
		return mReturnValue;
	}

	/**
	 * Despite its name, sWhere is run as the whole SQL statement. The caller must pass a complete
	 * SELECT whose result includes every column read below, or getString throws.
	 */
	public Vector findByConditions(DbPool pool, String sWhere)
			throws java.sql.SQLException, javax.naming.NamingException {
		Vector mReturnValue = new Vector();
		StatLclaimLossSchema tSchema = null;
		ResultSet rs = pool.query(sWhere);

		while (rs.next()) {
			// A fresh schema object is built for each row, so the returned Vector holds
			// independent records and this object's own fields are never touched.
			tSchema = new StatLclaimLossSchema();
			tSchema.setClaimNo(rs.getString("claimNo"));
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setSerialNo(rs.getString("serialNo"));
			tSchema.setItemKindNo(rs.getString("itemKindNo"));
			tSchema.setKindCode(rs.getString("kindCode"));
			tSchema.setItemCode(rs.getString("itemCode"));
			tSchema.setCurrency(rs.getString("currency"));
			tSchema.setSumClaim(rs.getString("sumClaim"));
			tSchema.setInputDate(rs.getDate("inputDate") + "");
			tSchema.setRemarkFlag(rs.getString("remarkFlag"));
			tSchema.setFlag(rs.getString("flag"));
			tSchema.setLossFeeType(rs.getString("lossFeeType"));
			tSchema.setCNYExchRate(rs.getString("cNYExchRate"));
			tSchema.setUSDExchRate(rs.getString("uSDExchRate"));
			mReturnValue.add(tSchema);
		}
		// 关闭记录结果集
		rs.close();
		return mReturnValue;
	}

	/**
	 * Doubles each single quote so the value stays inside its quoted literal; for example, O'Neil
	 * becomes O''Neil.
	 */
	private static String sqlStr(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {
		// 主函数

	}

}
