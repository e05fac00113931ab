/*
 * Persists and loads rows of the PrpCitemCarExt table through the inherited schema getters and
 * setters, which hold one row's fifteen columns. Every table operation is keyed by PolicyNo alone,
 * so delete and update reach every row of a policy and getInfo loads only the first. Each
 * operation has a form working on a caller's open DbPool, letting several statements share one
 * connection and transaction. It also has a wrapper that opens a pool from the DDCCDATASOURCE
 * setting, calls that form and closes the pool. Write wrappers also begin a transaction, commit on
 * success and roll back before rethrowing; read wrappers use none.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class DBPrpCitemCarExt  extends com.sylarix.prpall.schema.PrpCitemCarExtSchema{

	public DBPrpCitemCarExt() {
	}

	/**
	 * Binds the fifteen values by position through the incrementing index, so each setString must
	 * stay in the same order as the column list. Adding a column means adding it to the list, one
	 * more "?" and one more setString at the matching place.
	 */
	public void insert(DbPool dbpool) throws Exception {

		String strSQL = " Insert Into PrpCitemCarExt("
				+ " PolicyNo, RiskCode, ItemNo, LastDamagedA, LastDamagedB, ThisDamagedA, ThisDamagedB, CarGoodsType, NoClaimFavorType, LastDamagedTimes, ThisDamagedTimes, DamagedFactorGrade, Flag, FloatingType, UseTypeSource) values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL); //准备 preparedstatement

		int index = 1;
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getLastDamagedA());
		dbpool.setString(index++, this.getLastDamagedB());
		dbpool.setString(index++, this.getThisDamagedA());
		dbpool.setString(index++, this.getThisDamagedB());
		dbpool.setString(index++, this.getCarGoodsType());
		dbpool.setString(index++, this.getNoClaimFavorType());
		dbpool.setString(index++, this.getLastDamagedTimes());
		dbpool.setString(index++, this.getThisDamagedTimes());
		dbpool.setString(index++, this.getDamagedFactorGrade());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getFloatingType());
		dbpool.setString(index++, this.getUseTypeSource());
		
		dbpool.executePreparedUpdate(); //执行更新语句
		dbpool.closePreparedStatement(); //关闭 preparedstatement

	}

	/**
	 * Wraps the insert in its own connection and transaction. On any exception the insert is
	 * rolled back, the pool closed, and the same exception rethrown.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction(); //事务提交
			dbpool.close(); //关闭连接池
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes every row carrying iPolicyNo, not a single item, because ItemNo is not part of the
	 * condition. Zero matching rows is not checked for.
	 */
	public void delete(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSQL = " Delete From PrpCitemCarExt Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL); //准备 preparedstatement

		int index = 1;
		dbpool.setString(index++, iPolicyNo);
		dbpool.executePreparedUpdate(); //执行更新语句
		dbpool.closePreparedStatement(); //关闭 preparedstatement

	}

	/**
	 * Commits on its own connection, so a delete that must commit together with other statements
	 * goes through the pooled form on a shared pool instead.
	 */
	public void delete(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, iPolicyNo);
			dbpool.commitTransaction(); //事务提交
			dbpool.close(); //关闭连接池
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Writes this object's fifteen values over every row whose PolicyNo equals getPolicyNo(). When
	 * a policy has several ItemNo rows they all receive the same values, ItemNo included. PolicyNo
	 * comes from the same getter in both SET and WHERE, so the policy number itself never changes.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCitemCarExt "
				+ "Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, LastDamagedA = ?, LastDamagedB = ?, ThisDamagedA = ?, ThisDamagedB = ?, CarGoodsType = ?, NoClaimFavorType = ?, LastDamagedTimes = ?,"
				+ " ThisDamagedTimes = ?, DamagedFactorGrade = ?, Flag = ?, FloatingType = ?, UseTypeSource = ? Where PolicyNo = ?";

		dbpool.prepareStatement(strSQL); //准备 preparedstatement

		int index = 1;
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getLastDamagedA());
		dbpool.setString(index++, this.getLastDamagedB());
		dbpool.setString(index++, this.getThisDamagedA());
		dbpool.setString(index++, this.getThisDamagedB());
		dbpool.setString(index++, this.getCarGoodsType());
		dbpool.setString(index++, this.getNoClaimFavorType());
		dbpool.setString(index++, this.getLastDamagedTimes());
		dbpool.setString(index++, this.getThisDamagedTimes());
		dbpool.setString(index++, this.getDamagedFactorGrade());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getFloatingType());
		dbpool.setString(index++, this.getUseTypeSource());
		// The sixteenth parameter, bound last, is the WHERE value after the fifteen SET values.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction(); //事务提交
			dbpool.close(); //关闭连接池
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Copies the first row for iPolicyNo into this object and returns 0, or returns 100 with the
	 * fields left as they were when none exists. With several rows for the policy, which comes
	 * first depends on the database, since there is no ORDER BY. Unlike the cargo class, ItemNo is
	 * read with getString, so its text is kept as the database returns it.
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo) throws Exception {
		int intResult = 0;

		String strSQL = " Select * From PrpCitemCarExt Where PolicyNo = ? ";
		dbpool.prepareStatement(strSQL); //准备 preparedstatement
		dbpool.setString(1, iPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery(); //执行查询语句
		if (resultSet.next()) {
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setItemNo(resultSet.getString("itemNo"));
			this.setLastDamagedA(resultSet.getString("lastDamagedA"));
			this.setLastDamagedB(resultSet.getString("lastDamagedB"));
			this.setThisDamagedA(resultSet.getString("thisDamagedA"));
			this.setThisDamagedB(resultSet.getString("thisDamagedB"));
			this.setCarGoodsType(resultSet.getString("carGoodsType"));
			this.setNoClaimFavorType(resultSet.getString("noClaimFavorType"));
			this.setLastDamagedTimes(resultSet.getString("lastDamagedTimes"));
			this.setThisDamagedTimes(resultSet.getString("thisDamagedTimes"));
			this.setDamagedFactorGrade(resultSet.getString("damagedFactorGrade"));
			this.setFlag(resultSet.getString("flag"));
			this.setFloatingType(resultSet.getString("floatingType"));
			this.setUseTypeSource(resultSet.getString("useTypeSource"));
			intResult = 0;
		} else
			intResult = 100;
		resultSet.close(); //关闭游标
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only wrapper with no transaction; the pool is closed on both the success and the
	 * failure path before the 0 or 100 result is returned.
	 */
	public int getInfo(String iPolicyNo) throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, iPolicyNo);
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

	public void fetch(int intResult) {

	}

	public void close() {

	}

	/**
	 * strWhere is inserted unchanged after " WHERE ", so it must be SQL text forming a full
	 * condition. For example, "Flag = '1'" gives " SELECT COUNT(*) FROM PrpCitemCarExt WHERE Flag
	 * = '1'". The count stays 0 if no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM ").append("PrpCitemCarExt").append(" WHERE ").append(strWhere)
				.toString();
		ResultSet resultSet = dbpool.query(strSQL); //执行查询语句
		if (resultSet.next()) {
			intCount = resultSet.getInt(1); //获得查询结果
			resultSet.close(); //关闭游标
		}
		return intCount;
	}

	/**
	 * Opens a pool just for the count and closes it on every path.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close(); //关闭连接池
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Executes strSQL, which must be a whole query, on a pool of its own. SQLException and
	 * NamingException are rethrown unchanged after closing the pool, and the finally block closes
	 * it on the other paths too.
	 */
	public Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (javax.naming.NamingException ex1) {
			dbpool.close();
			throw ex1;
		} finally {
			dbpool.close();
		}

		return vector;
	}

	/**
	 * Turns each row of strSQL into a new PrpCitemCarExtSchema in result order, reading all
	 * fifteen columns by name, so the query must select every one of them. An empty result gives
	 * an empty Vector. No prepared statement is involved, since dbpool.query runs the text
	 * directly, so only the result set is closed.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException {

		Vector vector = new Vector();
		com.sylarix.prpall.schema.PrpCitemCarExtSchema dpImpl = null;

		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			dpImpl = new com.sylarix.prpall.schema.PrpCitemCarExtSchema();
			dpImpl.setPolicyNo(resultSet.getString("policyNo"));
			dpImpl.setRiskCode(resultSet.getString("riskCode"));
			dpImpl.setItemNo(resultSet.getString("itemNo"));
			dpImpl.setLastDamagedA(resultSet.getString("lastDamagedA"));
			dpImpl.setLastDamagedB(resultSet.getString("lastDamagedB"));
			dpImpl.setThisDamagedA(resultSet.getString("thisDamagedA"));
			dpImpl.setThisDamagedB(resultSet.getString("thisDamagedB"));
			dpImpl.setCarGoodsType(resultSet.getString("carGoodsType"));
			dpImpl.setNoClaimFavorType(resultSet.getString("noClaimFavorType"));
			dpImpl.setLastDamagedTimes(resultSet.getString("lastDamagedTimes"));
			dpImpl.setThisDamagedTimes(resultSet.getString("thisDamagedTimes"));
			dpImpl.setDamagedFactorGrade(resultSet.getString("damagedFactorGrade"));
			dpImpl.setFlag(resultSet.getString("flag"));
			dpImpl.setFloatingType(resultSet.getString("floatingType"));
			dpImpl.setUseTypeSource(resultSet.getString("useTypeSource"));
			vector.add(dpImpl);
		}
		resultSet.close(); //关闭游标

		return vector;
	}

	/**
	 * Uses the same mapping as findByConditions but binds the policy number as a parameter,
	 * returning all rows of the policy. The prepared statement is closed after the result set.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vector = new Vector();
		com.sylarix.prpall.schema.PrpCitemCarExtSchema dpImpl = null;
		String strSQL = " Select * From PrpCitemCarExt Where PolicyNo = ?";

		dbpool.prepareStatement(strSQL); //准备 preparedstatement
		dbpool.setString(1, iPolicyNo);

		ResultSet resultSet = dbpool.executePreparedQuery(); //执行查询语句
		while (resultSet.next()) {
			dpImpl = new com.sylarix.prpall.schema.PrpCitemCarExtSchema();
			dpImpl.setPolicyNo(resultSet.getString("policyNo"));
			dpImpl.setRiskCode(resultSet.getString("riskCode"));
			dpImpl.setItemNo(resultSet.getString("itemNo"));
			dpImpl.setLastDamagedA(resultSet.getString("lastDamagedA"));
			dpImpl.setLastDamagedB(resultSet.getString("lastDamagedB"));
			dpImpl.setThisDamagedA(resultSet.getString("thisDamagedA"));
			dpImpl.setThisDamagedB(resultSet.getString("thisDamagedB"));
			dpImpl.setCarGoodsType(resultSet.getString("carGoodsType"));
			dpImpl.setNoClaimFavorType(resultSet.getString("noClaimFavorType"));
			dpImpl.setLastDamagedTimes(resultSet.getString("lastDamagedTimes"));
			dpImpl.setThisDamagedTimes(resultSet.getString("thisDamagedTimes"));
			dpImpl.setDamagedFactorGrade(resultSet.getString("damagedFactorGrade"));
			dpImpl.setFlag(resultSet.getString("flag"));
			dpImpl.setFloatingType(resultSet.getString("floatingType"));
			dpImpl.setUseTypeSource(resultSet.getString("useTypeSource"));
			vector.add(dpImpl);
		}
		resultSet.close(); //关闭游标
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args) {

	}

}
