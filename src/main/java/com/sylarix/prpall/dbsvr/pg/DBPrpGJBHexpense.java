/*
 * Moves rows of the PrpGJBHexpense table between the database and the fields inherited from the
 * schema class. delete, getInfo and update find rows by the salvationFee column. delete and
 * getInfo take that value as text and quote it into the SQL, while update binds it as a double.
 * Each operation has a form that works on a DbPool supplied by the caller and a wrapper that opens
 * its own pool on the DDCCDATASOURCE data source and closes it again, using a transaction for
 * writes. Reads copy columns through string setters into this object or into new schema objects
 * held in a Vector. The open, fetch, close and main methods have empty bodies.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHexpenseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title: DBPrpGJBHexpense
 * </p>
 * 
 * <p>
 * Description: (数据层对象)
 * </p>
 */
public class DBPrpGJBHexpense extends PrpGJBHexpenseSchema {

	/**
	 * 保存
	 * 
	 * @param dbpool
	 * @exception Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Binding is positional, so the 15 columns listed here, the 15 placeholders and the 15
		// binds below must stay in the same order.
		StringBuilder sbSql = new StringBuilder(
				" Insert Into PrpGJBHexpense( ");
		sbSql.append(" EndorseNo, PolicyNo, RiskCode, ManageFeeRate, MaxManageFeeRate, SalvationRate, SalvationFee, Currency, Flag ,basePerformanceRate ,basePerformance ,encouragePerformanceRate ,encouragePerformance ,chgbasePerformance ,chgencouragePerformance ");
		sbSql
				.append(") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.prepareStatement(sbSql.toString());
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setDouble(index++, this.getManageFeeRate());
		dbpool.setDouble(index++, this.getMaxManageFeeRate());
		dbpool.setDouble(index++, this.getSalvationRate());
		dbpool.setDouble(index++, this.getSalvationFee());
		dbpool.setString(index++, this.getCurrency());
		// Flag is bound between Currency and the performance fields, matching its place in the
		// column list above.
		dbpool.setString(index++, this.getFlag());
		dbpool.setDouble(index++, this.getBasePerformanceRate());
		dbpool.setDouble(index++, this.getBasePerformance());
		dbpool.setDouble(index++, this.getEncouragePerformanceRate());
		dbpool.setDouble(index++, this.getEncouragePerformance());
		dbpool.setDouble(index++, this.getChgBasePerformance());
		dbpool.setDouble(index++, this.getChgEncouragePerformance());
		dbpool.executePreparedUpdate();
		// Only the statement is closed. The pool stays open for the caller's transaction.
		dbpool.closePreparedStatement();
	}

	/**
	 * 保存
	 * 
	 * @exception Exception
	 */
	public void insert() throws Exception {
		// The pool is opened before the try. A failure inside the try is rolled back and rethrown,
		// and finally closes the pool again.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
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
	 * 删除
	 * 
	 * @exception Exception
	 */
	public void delete(DbPool dbpool, String dSalvationFee) throws Exception {
		// escape single quotes so the key stays a literal
		String safeSalvationFee = dSalvationFee == null ? null : dSalvationFee.replace("'", "''");
		// The key arrives as text and is quoted, so 12.5 gives salvationFee = '12.5'. How that
		// text compares with the stored column is up to the database. A null key is appended as
		// the text null.
		StringBuilder sbSql = new StringBuilder(
				" Delete From PrpGJBHexpense Where salvationFee = '").append(
				safeSalvationFee).append("'");
		// Every row whose salvationFee matches the key is deleted.
		dbpool.delete(sbSql.toString());
	}

	/**
	 * 删除
	 * 
	 * @exception Exception
	 */
	public void delete(String dSalvationFee) throws Exception {
		// This follows the same open, transaction, commit-or-rollback, close pattern as insert().
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, dSalvationFee);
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
	 * 更新
	 * 
	 * @exception Exception
	 */
	public void update(DbPool dbpool) throws Exception {

		// The SET order here differs from the insert column order, and the binds below follow this
		// order. There are 15 SET slots plus 1 WHERE slot, giving positions 1 to 16.
		StringBuilder sbSql = new StringBuilder(
				" Update PrpGJBHexpense Set");
		sbSql.append(" salvationFee = ?,");
		sbSql.append(" salvationRate = ?,");
		sbSql.append(" flag = ?,");
		sbSql.append(" maxManageFeeRate = ?,");
		sbSql.append(" manageFeeRate = ?,");
		sbSql.append(" riskCode = ?,");
		sbSql.append(" policyNo = ?,");
		sbSql.append(" endorseNo = ?,");
		sbSql.append(" currency = ?,");
		sbSql.append(" basePerformanceRate = ?,");
		sbSql.append(" basePerformance = ?,");
		sbSql.append(" encouragePerformanceRate = ?,");
		sbSql.append(" encouragePerformance = ?,");
		sbSql.append(" chgBasePerformance = ?,");
		sbSql.append(" chgEncouragePerformance = ?").append(" Where")
				.append(" salvationFee = ?");

		int index = 1;
		dbpool.prepareStatement(sbSql.toString());
		// salvationFee is bound with setDouble here, while getInfo and delete embed it as quoted
		// text.
		dbpool.setDouble(index++, this.getSalvationFee());
		dbpool.setDouble(index++, this.getSalvationRate());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDouble(index++, this.getMaxManageFeeRate());
		dbpool.setDouble(index++, this.getManageFeeRate());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getBasePerformanceRate());
		dbpool.setDouble(index++, this.getBasePerformance());
		dbpool.setDouble(index++, this.getEncouragePerformanceRate());
		dbpool.setDouble(index++, this.getEncouragePerformance());
		dbpool.setDouble(index++, this.getChgBasePerformance());
		dbpool.setDouble(index++, this.getChgEncouragePerformance());
		// The WHERE slot reuses the current getSalvationFee value, which is the same value written
		// to the first SET slot. The matched rows keep their salvationFee.
		dbpool.setDouble(index++, this.getSalvationFee());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新
	 * 
	 * @exception Exception
	 */
	public void update() throws Exception {
		// This follows the same transactional wrapper pattern as insert().
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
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
	 * 根据主键或索引提取单条记录
	 * 
	 * @param dbpool
	 * @exception Exception
	 */
	public int getInfo(DbPool dbpool, String dSalvationFee) throws Exception {
		// The method returns 0 when a row is found and 100 when none matches.
		int intResult = 0;
		// escape single quotes so the key stays a literal
		String safeSalvationFee = dSalvationFee == null ? null : dSalvationFee.replace("'", "''");
		StringBuilder sbSql = new StringBuilder(
				" Select * From PrpGJBHexpense Where salvationFee = '").append(
				safeSalvationFee).append("'");
		// Only the first matching row is copied into this object.
		ResultSet rs = dbpool.query(sbSql.toString());
		if (rs.next()) {
			// Each column, numeric ones included, is read as a string and passed to a string
			// setter.
			this.setSalvationFee(rs.getString("salvationFee"));
			this.setSalvationRate(rs.getString("salvationRate"));
			this.setFlag(rs.getString("flag"));
			this.setMaxManageFeeRate(rs.getString("maxManageFeeRate"));
			this.setManageFeeRate(rs.getString("manageFeeRate"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setCurrency(rs.getString("currency"));
			this.setBasePerformanceRate(rs.getString("basePerformanceRate"));
			this.setBasePerformance(rs.getString("basePerformance"));
			this.setEncouragePerformanceRate(rs
					.getString("encouragePerformanceRate"));
			this.setEncouragePerformance(rs.getString("encouragePerformance"));
			this.setChgBasePerformance(rs.getString("chgBasePerformance"));
			this.setChgEncouragePerformance(rs
					.getString("chgEncouragePerformance"));
			intResult = 0;
		} else {
			// When no row matches, the fields stay as they were before the call.
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * 根据主键或索引提取单条记录
	 * 
	 * @exception Exception
	 */
	public int getInfo(String dSalvationFee) throws Exception {
		// The method only reads, so the pool is opened and closed without a transaction.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, dSalvationFee);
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
	 * 定位到某一条记录上
	 * 
	 * @param strPosition
	 */
	public void open(String strPosition) {
	}

	/**
	 * 根据条件取下一条记录
	 * 
	 * @param iRowNo
	 *            行号
	 */
	public void fetch(int iRowNo) {

	}

	/**
	 * 释放一些连接
	 */
	public void close() {

	}

	/**
	 * 根据WHERE条件取记录条数
	 * 
	 * @param dbpool
	 * @param strWhere
	 * @exception Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE. For example, riskCode = 'R1' gives SELECT
		// COUNT(*) FROM PrpGJBHexpense WHERE riskCode = 'R1'. An empty condition leaves a bare
		// WHERE.
		StringBuilder sbSql = new StringBuilder(
				" SELECT COUNT(*) FROM PrpGJBHexpense WHERE ").append(strWhere);
		ResultSet rs = dbpool.query(sbSql.toString());
		// The single COUNT(*) row is read from column 1. If no row comes back, 0 is returned.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 根据WHERE条件取记录条数
	 * 
	 * @param strWhere
	 * @exception Exception
	 */
	public int getCount(String strWhere) throws Exception {
		// This read-only wrapper opens a pool, delegates the count, and closes the pool on every
		// path.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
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
	 * 根据SQL语句查询
	 * 
	 * @param strSQL
	 * @exception Exception
	 * @exception SQLException
	 * @exception NamingException
	 * @return Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// The empty Vector is replaced by the result of the inner call, and it is returned only if
		// that call completes.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// Only SQLException and NamingException are caught explicitly. Other exceptions still
		// reach finally, which closes the pool.
		try {
			vector = this.findByConditions(dbpool, strSQL);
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
	 * 根据SQL语句查询
	 * 
	 * @param dbpool
	 * @param strSQL
	 * @exception SQLException
	 * @exception NamingException
	 * @return Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpGJBHexpenseSchema DBPrpGJBHexpense = null;

		// strSQL runs unchanged and must return the column names read below, for example select *
		// from PrpGJBHexpense where policyNo = 'P1'.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// One new schema object is created per row, so the Vector holds separate plain schema
			// instances, not instances of this class.
			DBPrpGJBHexpense = new PrpGJBHexpenseSchema();
			DBPrpGJBHexpense.setSalvationFee(rs.getString("salvationFee"));
			DBPrpGJBHexpense.setSalvationRate(rs.getString("salvationRate"));
			DBPrpGJBHexpense.setFlag(rs.getString("flag"));
			DBPrpGJBHexpense
					.setMaxManageFeeRate(rs.getString("maxManageFeeRate"));
			DBPrpGJBHexpense.setManageFeeRate(rs.getString("manageFeeRate"));
			DBPrpGJBHexpense.setRiskCode(rs.getString("riskCode"));
			DBPrpGJBHexpense.setPolicyNo(rs.getString("policyNo"));
			DBPrpGJBHexpense.setEndorseNo(rs.getString("endorseNo"));
			DBPrpGJBHexpense.setCurrency(rs.getString("currency"));
			DBPrpGJBHexpense.setBasePerformanceRate(rs
					.getString("basePerformanceRate"));
			DBPrpGJBHexpense.setBasePerformance(rs.getString("basePerformance"));
			DBPrpGJBHexpense.setEncouragePerformanceRate(rs
					.getString("encouragePerformanceRate"));
			DBPrpGJBHexpense.setEncouragePerformance(rs
					.getString("encouragePerformance"));
			DBPrpGJBHexpense.setChgBasePerformance(rs
					.getString("chgBasePerformance"));
			DBPrpGJBHexpense.setChgEncouragePerformance(rs
					.getString("chgEncouragePerformance"));
			vector.add(DBPrpGJBHexpense);
		}
		// With no rows, the loop body never runs and an empty Vector is returned.
		rs.close();
		return vector;
	}

	/**
	 * 单元测试
	 * 
	 * @param args
	 */
	public static void main(String[] args) {

	}
}
