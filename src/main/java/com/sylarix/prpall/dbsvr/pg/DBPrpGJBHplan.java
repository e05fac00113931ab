/*
 * Reads and writes PrpGJBHplan rows through the inherited schema fields, using endorseNo as the
 * key for update, delete and getInfo. Each operation has a form that runs on a caller-supplied
 * DbPool, so several steps can share one transaction. Each also has a standalone form that opens a
 * pool from the DDCCDATASOURCE property, begins and commits a transaction for writes, rolls back
 * and rethrows on failure, and closes the pool. Inserts and updates bind typed values by position,
 * while getInfo and findByConditions read columns by name into string setters.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHplanSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * 
 * Title: PrpGJBHplan表数据库操作类 PrpGJBHplan=
 * com.sylarix.prpall.schema.PrpGJBHplanSchema=
 * com.sylarix.prpall.dbsvr.pg.DBPrpGJBHplan
 * </p>
 */

public class DBPrpGJBHplan extends PrpGJBHplanSchema {

	// //////////////////////////////////////////////////////////////////////////////
	// Insert操作
	// //////////////////////////////////////////////////////////////////////////////

	/**
	 * Insert操作，基于已存在的DBPool连接中
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {

		// 定义变量
		String strSQL = " Insert Into PrpGJBHplan(" + " PolicyNo," + " EndorseNo," + " endorseNo1," + " SerialNo,"
				+ " PayNo," + " PayReason," + " PlanDate," + " Currency," + " PlanFee," + " PlanRate,"
				+ " DelinquentFee," + " Flag," + " PlanStartDate) values(" + "?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Positions start at 1 and follow the 13 columns above one for one; PlanRate sits between
		// PlanFee and DelinquentFee here but last in the update, so setter order cannot be copied
		// between the two methods.
		int index = 1;

		// 准备语句
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getEndorseNo1());
		// SerialNo is bound as a long, PayNo as an int, the three amounts as doubles and the two
		// dates as date-times.
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setInt(index++, this.getPayNo());
		dbpool.setString(index++, this.getPayReason());
		dbpool.setDateTime(index++, this.getPlanDate());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getPlanFee());
		dbpool.setDouble(index++, this.getPlanRate());
		dbpool.setDouble(index++, this.getDelinquentFee());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDateTime(index++, this.getPlanStartDate());
		// No commit here; the caller that began the transaction on dbpool commits or rolls back.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Insert独立操作，包含DBPool连接的建立、释放
	 * 
	 */
	public void insert() throws Exception {

		// Opens its own pool, so this insert commits independently of any caller's transaction; on
		// failure the catch rolls back and rethrows.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();

			dbpool.close();

		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	// //////////////////////////////////////////////////////////////////////////////
	// Delete操作
	// //////////////////////////////////////////////////////////////////////////////

	/**
	 * Delete 基于已存在的DBPool连接中
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception {

		// Deletes every row with the given endorseNo, bound as a parameter.
		String strSQL = " Delete From PrpGJBHplan"

		+ " Where endorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Delete独立操作，包含DBPool连接的建立、释放
	 * 
	 * @param endorseNo
	 *            String
	 * @throws Exception
	 */
	public void delete(String endorseNo) throws Exception {
		// Standalone delete in its own transaction, rolled back and rethrown if the delete fails.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.delete(dbpool, endorseNo);
			dbpool.commitTransaction();

			dbpool.close();

		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	// //////////////////////////////////////////////////////////////////////////////
	// Update操作
	// //////////////////////////////////////////////////////////////////////////////

	/**
	 * Update操作，基于已存在的DBPool连接中
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {

		// The SET list starts with endorseNo and moves planRate to the end: 13 columns, then the
		// WHERE key as the 14th placeholder, and the setters below must match this order.
		String strSQL = " Update PrpGJBHplan Set" + " endorseNo = ?"

		+ "," + " policyNo = ?"

		+ "," + " endorseNo1 = ?"

		+ "," + " serialNo = ?"

		+ "," + " payNo = ?"

		+ "," + " payReason = ?"

		+ "," + " planDate = ?"

		+ "," + " currency = ?"

		+ "," + " planFee = ?"

		+ "," + " delinquentFee = ?"

		+ "," + " flag = ?"

		+ "," + " planStartDate = ?"

		+ "," + " planRate = ?"

		+ " Where endorseNo = ?";
		int index = 1;

		dbpool.prepareStatement(strSQL);
		// endorseNo is written back with its current value and, at position 14, selects the rows,
		// so the key never changes and every row carrying it receives the same values.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getEndorseNo1());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setInt(index++, this.getPayNo());
		dbpool.setString(index++, this.getPayReason());
		dbpool.setDateTime(index++, this.getPlanDate());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getPlanFee());
		dbpool.setDouble(index++, this.getDelinquentFee());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDateTime(index++, this.getPlanStartDate());
		dbpool.setDouble(index++, this.getPlanRate());
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Update独立操作，包含DBPool连接的建立、释放
	 * 
	 */
	public void update() throws Exception {

		// Own pool and transaction as in insert(); a failure rolls back and rethrows.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();

			dbpool.close();

		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	// //////////////////////////////////////////////////////////////////////////////
	// 读取某一结果信息getInfo()
	// //////////////////////////////////////////////////////////////////////////////

	/**
	 * Select 基于已存在的DBPool连接中
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 * @return int
	 */
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception {

		int intResult = 0;
		// escapeLiteral doubles embedded quotes before the key goes between single quotes, so E'1
		// becomes Where endorseNo = 'E''1'.
		String strSQL = " Select * From PrpGJBHplan" + " Where endorseNo = " + "'" + escapeLiteral(endorseNo) + "'";

		// 执行查询
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first matching row is loaded into this object; any further rows with the same
		// endorseNo are skipped.
		if (resultSet.next()) {
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setEndorseNo1(resultSet.getString("endorseNo1"));
			this.setSerialNo(resultSet.getString("serialNo"));
			this.setPayNo(resultSet.getString("payNo"));
			this.setPayReason(resultSet.getString("payReason"));
			// getDate plus an empty string yields java.sql.Date's yyyy-mm-dd text for the string
			// setter.
			this.setPlanDate(resultSet.getDate("planDate") + "");
			this.setCurrency(resultSet.getString("currency"));
			this.setPlanFee(resultSet.getString("planFee"));
			this.setDelinquentFee(resultSet.getString("delinquentFee"));
			this.setFlag(resultSet.getString("flag"));
			this.setPlanStartDate(resultSet.getDate("planStartDate") + "");
			this.setPlanRate(resultSet.getString("planRate"));
			intResult = 0;
		} else {
			// 100 signals no matching row, leaving the fields as they were; 0 means a row was
			// loaded.
			intResult = 100;
		}
		resultSet.close();

		return intResult;
	}

	/**
	 * Select 独立操作，包含DBPool连接的建立、释放
	 * 
	 * @throws Exception
	 * @return int
	 */
	public int getInfo(String endorseNo) throws Exception {

		// Read without a transaction on a private pool that is closed on success and on failure.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, endorseNo);
			dbpool.close();

		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	// //////////////////////////////////////////////////////////////////////////////
	// 逐条读取 open、fetch(index)、close
	// //////////////////////////////////////////////////////////////////////////////
	/**
	 * Open()
	 */
	public void open(String strSQL) {

	}

	/**
	 * Fetch()
	 */
	public void fetch(int index) {

	}

	/**
	 * Close()
	 */
	public void close() {

	}

	// //////////////////////////////////////////////////////////////////////////////
	// 读取记录数getCount()
	// //////////////////////////////////////////////////////////////////////////////

	/**
	 * Select Count 基于已存在的DBPool连接中
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 * @return int
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		// strWhere goes in unchanged after WHERE, so callers pass a full condition such as
		// endorseNo = 'E1', giving SELECT COUNT(*) FROM PrpGJBHplan WHERE endorseNo = 'E1'.
		String strSQL = " SELECT COUNT(*) FROM PrpGJBHplan WHERE " + strWhere;

		// 执行查询
		ResultSet resultSet = dbpool.query(strSQL);
		// The single COUNT row supplies the result; no row leaves it at 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Select Count 独立操作，包含DBPool连接的建立、释放
	 * 
	 * @param strWhere
	 *            String
	 * @throws Exception
	 * @return int
	 */
	public int getCount(String strWhere) throws Exception {

		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();

		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	// //////////////////////////////////////////////////////////////////////////////
	// 根据传入SQL一次性读取PrpGJBHplanSchema列表
	// //////////////////////////////////////////////////////////////////////////////

	/**
	 * Select 独立操作，包含DBPool连接的建立、释放
	 * 
	 * @param strSQL
	 *            String
	 * @throws Exception
	 * @throws NamingException
	 * @throws SQLException
	 * @return Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// Private pool for the caller's query; SQLException and NamingException are rethrown after
		// the pool is closed.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();

		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		// 返回结果
		return vector;
	}

	/**
	 * Select 基于已存在的DBPool连接中
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param strSQL
	 *            String
	 * @throws NamingException
	 * @throws SQLException
	 * @return Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {

		// The caller's SQL runs unchanged and must return every column read below by name,
		// otherwise getString or getDate throws SQLException.
		Vector vector = new Vector();
		PrpGJBHplanSchema schema = null;

		// 执行查询
		ResultSet resultSet = dbpool.query(strSQL);

		// 获取查询结果
		while (resultSet.next()) {
			// Each row becomes a fresh PrpGJBHplanSchema appended in result-set order; an empty
			// result gives an empty Vector and leaves this object unchanged.
			schema = new PrpGJBHplanSchema();
			schema.setEndorseNo(resultSet.getString("endorseNo"));
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setEndorseNo1(resultSet.getString("endorseNo1"));
			schema.setSerialNo(resultSet.getString("serialNo"));
			schema.setPayNo(resultSet.getString("payNo"));
			schema.setPayReason(resultSet.getString("payReason"));
			schema.setPlanDate(resultSet.getDate("planDate") + "");
			schema.setCurrency(resultSet.getString("currency"));
			schema.setPlanFee(resultSet.getString("planFee"));
			schema.setDelinquentFee(resultSet.getString("delinquentFee"));
			schema.setFlag(resultSet.getString("flag"));
			schema.setPlanStartDate(resultSet.getDate("planStartDate") + "");
			schema.setPlanRate(resultSet.getString("planRate"));
			vector.add(schema);
		}
		// 关闭结果
		resultSet.close();

		return vector;

	}

	// //////////////////////////////////////////////////////////////////////////////
	// 常用方法
	// //////////////////////////////////////////////////////////////////////////////

	private static String escapeLiteral(String value) {
		// Doubling single quotes keeps the value inside the quoted literal that getInfo builds;
		// null passes through as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 程序入口方法
	 * 
	 * @param args
	 *            String[]
	 */
	public static void main(String[] args) {

	}
}
