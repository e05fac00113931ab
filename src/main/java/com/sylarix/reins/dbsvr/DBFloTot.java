/*
 * Copies FloTot rows between the database and the fields inherited from FloTotSchema, identifying
 * a row by ClaimNo together with SCurrency. Insert, delete, update, getInfo, getCount and
 * findByConditions each have a form that uses the caller's DbPool and leaves the connection and
 * transaction to the caller. Each also has a wrapper that opens a pool on the DDCCDATASOURCE data
 * source, runs that form and closes the pool. The write wrappers commit on success, and on failure
 * they roll back and rethrow. Values are bound as strings, and amounts are read back as doubles
 * turned into text.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloTotSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFloTot extends FloTotSchema {
	public DBFloTot() {

	}

	/**
	 * Binds the 11 placeholders in the same order as the column list, ClaimNo through Flag. The
	 * caller's pool owns the transaction, so nothing is committed here.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// 准备SQL文
		String strSQL = " Insert Into FloTot( "
			+ " ClaimNo, "
			+ " PayNo, "
			+ " PolicyNo, "
			+ " RiskCode, "
			+ " SCurrency, "
			+ " PayValue, "
			+ " ExchRate, "
			+ " TCurrency, "
			+ " PayValueEx, "
			+ " Remarks, "
			+ " Flag "
			+ ") values(?,?,?,?,?,?,?,?,?,?,?)";

		// Positions start at 1 and end at 11 after Flag; a new column must be added at the
		// matching position.
		int index = 1;
		
		// 在数据库中进行预处理
		dbpool.prepareStatement(strSQL);

		// 为SQL变量赋值
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getPayNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getSCurrency());
		dbpool.setString(index++, getPayValue());
		dbpool.setString(index++, getExchRate());
		dbpool.setString(index++, getTCurrency());
		dbpool.setString(index++, getPayValueEx());
		dbpool.setString(index++, getRemarks());
		dbpool.setString(index++, getFlag());

		// 执行预处理
		dbpool.executePreparedUpdate();
		// 关闭预处理
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the insert in its own transaction; any failure rolls back before the exception is
	 * rethrown.
	 */
	public void insert() throws Exception {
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
	 * Deletes only rows matching both ClaimNo and SCurrency, so rows for the same ClaimNo with
	 * another SCurrency remain.
	 */
	public void delete(DbPool dbpool, String InClaimNo, String InSCurrency) throws Exception {
		// 准备SQL文
		String strSQL = " Delete From FloTot Where ClaimNo = ? And SCurrency = ?";

		// 在数据库中进行预处理
		dbpool.prepareStatement(strSQL);

		// 为SQL变量赋值
		dbpool.setString(1, InClaimNo);
		dbpool.setString(2, InSCurrency);
		
		// 执行预处理
		dbpool.executePreparedUpdate();
		// 关闭预处理
		dbpool.closePreparedStatement();
	}

	public void delete(String InClaimNo, String InSCurrency) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, InClaimNo, InSCurrency);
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
	 * Rewrites all 11 columns of the row found by the object's current ClaimNo and SCurrency.
	 * Positions 12 and 13 reuse those getters, so changing either key on the object targets a
	 * different row rather than moving this one.
	 */
	public void update(DbPool dbpool) throws Exception {
		// 准备SQL文
		String strSQL = " Update FloTot Set "
			+ " ClaimNo = ?, "
			+ " PayNo = ?, "
			+ " PolicyNo = ?, "
			+ " RiskCode = ?, "
			+ " SCurrency = ?, "
			+ " PayValue = ?, "
			+ " ExchRate = ?, "
			+ " TCurrency = ?, "
			+ " PayValueEx = ?, "
			+ " Remarks = ?, "
			+ " Flag = ? "
			+ " Where ClaimNo = ? And SCurrency = ?";

		int index = 1;
		
		// 在数据库中进行预处理
		dbpool.prepareStatement(strSQL);
		
		// 为SQL变量赋值
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getPayNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getSCurrency());
		dbpool.setString(index++, getPayValue());
		dbpool.setString(index++, getExchRate());
		dbpool.setString(index++, getTCurrency());
		dbpool.setString(index++, getPayValueEx());
		dbpool.setString(index++, getRemarks());
		dbpool.setString(index++, getFlag());
		// These two bindings must follow Flag to reach the WHERE placeholders 12 and 13.
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getSCurrency());

		// 执行预处理
		dbpool.executePreparedUpdate();
		// 关闭预处理
		dbpool.closePreparedStatement();
	}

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
	 * Fills this object from the first row with the given key and returns 0 if one was found, or
	 * 100 with the fields unchanged if none was.
	 */
	public int getInfo(DbPool dbpool, String InClaimNo, String InSCurrency) throws Exception {
		int intResult = 0;

		// 准备SQL文
		String strSQL = " Select * From FloTot Where ClaimNo = ? And SCurrency = ?";
		
		// 在数据库中进行预处理
		dbpool.prepareStatement(strSQL);

		// 为SQL变量赋值
		dbpool.setString(1, InClaimNo);
		dbpool.setString(2, InSCurrency);

		// 执行预处理
		ResultSet rs = dbpool.executePreparedQuery();

		if (rs.next()) {
			this.setClaimNo(rs.getString("claimNo"));
			this.setPayNo(rs.getString("payNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setSCurrency(rs.getString("sCurrency"));
			// PayValue, ExchRate and PayValueEx are read as double and appended to an empty
			// string. For example, 1200 becomes "1200.0", and a SQL NULL becomes "0.0".
			this.setPayValue(rs.getDouble("payValue") + "");
			this.setExchRate(rs.getDouble("exchRate") + "");
			this.setTCurrency(rs.getString("tCurrency"));
			this.setPayValueEx(rs.getDouble("payValueEx") + "");
			this.setRemarks(rs.getString("remarks"));
			this.setFlag(rs.getString("flag"));

			intResult = 0;
		} else {
			intResult = 100;
		}

		rs.close();
		// 关闭预处理
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * A read-only lookup with no transaction; the pool is closed on success and on failure, and
	 * the status code is returned unchanged.
	 */
	public int getInfo(String InClaimNo, String InSCurrency) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = getInfo(dbpool, InClaimNo, InSCurrency);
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

	public void fetch(int intResultSetType) {

	}

	public void close() {

	}

	/**
	 * strWhere goes verbatim after WHERE and must be a nonempty condition: ClaimNo = 'C1' gives
	 * SELECT COUNT(*) FROM FloTot WHERE ClaimNo = 'C1'. Returns 0 when no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM FloTot WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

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
	 * Opens and closes its own pool around the pool-based form, rethrowing SQLException and
	 * NamingException after closing.
	 */
	public Vector findByConditions(String strWhere) throws Exception, SQLException,
			NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(dbpool, strWhere);
			dbpool.close();
		} catch (SQLException sqle) {
			dbpool.close();
			throw sqle;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}

		return v;
	}

	/**
	 * strWhere is passed as the entire statement, so it must be a full SELECT returning every
	 * column read below. Each row becomes a new FloTotSchema in query order, and no match gives an
	 * empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strWhere) throws SQLException,
			NamingException {
		Vector v = new Vector();
		FloTotSchema schema = null;

		ResultSet rs = dbpool.query(strWhere);
		while (rs.next()) {
			// A fresh object for each row keeps every Vector entry distinct.
			schema = new FloTotSchema();
			schema.setClaimNo(rs.getString("claimNo"));
			schema.setPayNo(rs.getString("payNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setSCurrency(rs.getString("sCurrency"));
			schema.setPayValue(rs.getDouble("payValue") + "");
			schema.setExchRate(rs.getDouble("exchRate") + "");
			schema.setTCurrency(rs.getString("tCurrency"));
			schema.setPayValueEx(rs.getDouble("payValueEx") + "");
			schema.setRemarks(rs.getString("remarks"));
			schema.setFlag(rs.getString("flag"));
			v.add(schema);
		}
		rs.close();

		return v;
	}

	public static void main(String[] args) {
	}
}
