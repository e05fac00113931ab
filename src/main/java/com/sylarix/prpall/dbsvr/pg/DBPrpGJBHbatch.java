/*
 * Reads and writes rows of the PrpGJBHbatch table for the record held in the inherited schema
 * fields. Each operation comes in two forms. One takes an open DbPool, so the caller can run
 * several statements on one connection and transaction. The other opens its own DbPool on the
 * DDCCDATASOURCE data source and delegates to the first. Insert, update and delete run inside a
 * transaction that commits on success, and rolls back and rethrows on any exception. getInfo,
 * getCount and findByConditions run without a transaction, and delete, update and getInfo locate
 * rows by endorseNo.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHbatchSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJBHbatch extends PrpGJBHbatchSchema {
	public DBPrpGJBHbatch() {
	}

	/** 转义SQL字符串字面量中的单引号 */
	private static String escapeSql(Object value) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal; for example
		// O'Neil becomes O''Neil. String.valueOf turns a null field into the four-letter text
		// null, which is then written as the string 'null'.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * 添加PrpGJBHbatch
	 */
	public void insert(DbPool dbPool) throws Exception {

		String sql = " Insert Into PrpGJBHbatch( EndorseNo, PolicyNo, RiskCode, SerialNo, VisaCode, "
			+ "BillStartNo, BillEndNo, BillCount, VisaStatus, Currency, SumAmount, SumPremium, Flag)"
			+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Placeholders are numbered from 1 and bound in the same order as the column list above.
		// Adding or moving a column means moving its set call to match, or values land in the
		// wrong columns.
		int index = 1;
		dbPool.prepareStatement(sql);
		dbPool.setString(index++, getEndorseNo());// EndorseNo
		dbPool.setString(index++, getPolicyNo());// PolicyNo
		dbPool.setString(index++, getRiskCode());// RiskCode
		dbPool.setLong(index++, getSerialNo());// SerialNo
		dbPool.setString(index++, getVisaCode());// VisaCode
		dbPool.setString(index++, getBillStartNo());// BillStartNo
		dbPool.setString(index++, getBillEndNo());// BillEndNo
		dbPool.setLong(index++, getBillCount());// BillCount
		dbPool.setString(index++, getVisaStatus());// VisaStatus
		dbPool.setString(index++, getCurrency());// Currency
		dbPool.setDouble(index++, getSumAmount());// SumAmount
		dbPool.setDouble(index++, getSumPremium());// SumPremium
		dbPool.setString(index++, getFlag());// Flag
		dbPool.executePreparedUpdate();
		// Only the prepared statement is closed here; the connection stays open so the caller can
		// still commit or roll back and then close it.
		dbPool.closePreparedStatement();
	}

	/**
	 * 添加PrpGJBHbatch
	 */
	public void insert() throws Exception {

		DbPool dbPool = new DbPool();
		// The connection comes from the DDCCDATASOURCE property. open runs before the try, so a
		// failure there is thrown without any rollback being attempted.
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The insert is its own unit of work: nothing is committed until this.insert(dbPool)
			// returns normally.
			dbPool.beginTransaction();

			//---------------------- SQL执行区 ----------------------
			this.insert(dbPool);
			//---------------------- SQL执行区 ----------------------

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			// A failure in the insert or in the commit undoes the work on this connection, and the
			// original exception is rethrown to the caller unchanged.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * 删除PrpGJBHbatch
	 */
	public void delete(DbPool dbPool, String condition) throws Exception {

		// Removes every row whose endorseNo equals condition. Despite its name, the parameter is
		// an endorsement number, not a WHERE clause, and it is quoted and escaped before use.
		String sql = " Delete From PrpGJBHbatch Where endorseNo = '" + escapeSql(condition) + "'";
		dbPool.delete(sql);
	}

	/**
	 * 删除PrpGJBHbatch
	 */
	public void delete(String condition) throws Exception {

		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();

			//---------------------- SQL执行区 ----------------------
			this.delete(dbPool, condition);
			//---------------------- SQL执行区 ----------------------

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/** 更新PrpGJBHbatch记录 */
	public void update(DbPool dbPool) throws Exception {

		// Rewrites all thirteen columns from the current fields, each as a quoted literal, and
		// matches rows by endorseNo. endorseNo is both set and matched with the same value, so the
		// key never changes here, and every row with that endorseNo receives the same values.
		String sql = " Update PrpGJBHbatch Set endorseNo = '" + escapeSql(this.getEndorseNo())
			+ "',"
			+ " billCount = '"
			+ escapeSql(this.getBillCount())
			+ "',"
			+ " billEndNo = '"
			+ escapeSql(this.getBillEndNo())
			+ "',"
			+ " billStartNo = '"
			+ escapeSql(this.getBillStartNo())
			+ "',"
			+ " visaCode = '"
			+ escapeSql(this.getVisaCode())
			+ "',"
			+ " serialNo = '"
			+ escapeSql(this.getSerialNo())
			+ "',"
			+ " riskCode = '"
			+ escapeSql(this.getRiskCode())
			+ "',"
			+ " policyNo = '"
			+ escapeSql(this.getPolicyNo())
			+ "',"
			+ " visaStatus = '"
			+ escapeSql(this.getVisaStatus())
			+ "',"
			+ " currency = '"
			+ escapeSql(this.getCurrency())
			+ "',"
			+ " sumAmount = '"
			+ escapeSql(this.getSumAmount())
			+ "',"
			+ " sumPremium = '"
			+ escapeSql(this.getSumPremium())
			+ "',"
			+ " flag = '"
			+ escapeSql(this.getFlag())
			+ "'"
			+ " Where endorseNo = '" + escapeSql(this.getEndorseNo()) + "'";
		dbPool.update(sql);
	}

	/** 更新PrpGJBHbatch记录 */
	public void update() throws Exception {

		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Same commit-or-rollback pattern as insert(), wrapped around update(dbPool).
			dbPool.beginTransaction();

			//---------------------- SQL执行区 ----------------------
			this.update(dbPool);
			//---------------------- SQL执行区 ----------------------

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/** 通过主键值获取PrpGJBHbatch记录 */
	public int getInfo(DbPool dbPool, String userCodePK) throws Exception {
		int recNo = 0;

		// Returns 0 when a row matched and its columns were copied into this object, and 100 when
		// no row matched. If several rows share the endorseNo, only the first one the query
		// returns is loaded.
		String sql = " Select * From PrpGJBHbatch Where endorseNo = '" + escapeSql(userCodePK) + "'";
		ResultSet rs = dbPool.query(sql);
		if (rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			// Every column is read as a string, numeric ones included, and passed to the schema
			// setters; a SQL NULL arrives as Java null.
			this.setBillCount(rs.getString("billCount"));
			this.setBillEndNo(rs.getString("billEndNo"));
			this.setBillStartNo(rs.getString("billStartNo"));
			this.setVisaCode(rs.getString("visaCode"));
			this.setSerialNo(rs.getString("serialNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setVisaStatus(rs.getString("visaStatus"));
			this.setCurrency(rs.getString("currency"));
			this.setSumAmount(rs.getString("sumAmount"));
			this.setSumPremium(rs.getString("sumPremium"));
			this.setFlag(rs.getString("flag"));

			recNo = 0;
		} else
			recNo = 100;
		rs.close();
		return recNo;
	}

	/** 通过主键值获取PrpGJBHbatch记录 */
	public int getInfo(String userCodePK) throws Exception {
		int recNo = 0;
		DbPool dbPool = new DbPool();
		// This is a read-only lookup, so no transaction is begun; the pool is still closed on both
		// success and failure.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {

			//---------------------- SQL执行区 ----------------------
			recNo = this.getInfo(dbPool, userCodePK);
			//---------------------- SQL执行区 ----------------------

			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return recNo;
	}

	/** 游标(判断用) */
	public void open(String strWhere) {

	}

	/** 游标取下一条 */
	public void fetch(int count) {

	}

	/** 关闭游标 */
	public void close() {

	}

	/** 通过条件获得记录总数 */
	public int getCount(DbPool dbPool, String strWhere) throws Exception {
		int count = 0; // 总条数
		// strWhere is appended as raw SQL after WHERE, so it must be a complete, non-empty
		// condition. For example, endorseNo = 'E1' gives SELECT COUNT(*) FROM PrpGJBHbatch WHERE
		// endorseNo = 'E1'.
		String sql = " SELECT COUNT(*) FROM PrpGJBHbatch WHERE " + strWhere;
		ResultSet srs = dbPool.query(sql);
		// COUNT(*) yields one row, so count is normally taken from column 1. It stays 0 only if no
		// row comes back.
		if (srs.next()) {
			count = srs.getInt(1);
			srs.close();
		}
		return count;
	}

	/**  通过条件获得记录总数 */
	public int getCount(String strWhere) throws Exception {
		int count = 0; // 总条数
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {

			//---------------------- SQL执行区 ----------------------
			count = this.getCount(dbPool, strWhere);
			//---------------------- SQL执行区 ----------------------

			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return count;
	}

	/** 通过条件查询获得记录记合 */
	public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbPool = new DbPool();
		// Opens its own connection and delegates. SQLException and NamingException are rethrown
		// unchanged, other exceptions also propagate, and finally closes the pool in every case.
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {

			//---------------------- SQL执行区 ----------------------
			v = this.findByConditions(dbPool, strSql);
			//---------------------- SQL执行区 ----------------------

			dbPool.close();
		} catch (SQLException ex) {
			dbPool.close();
			throw ex;
		} catch (NamingException ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return v;
	}

	/** 通过条件查询 */
	public Vector findByConditions(DbPool dbPool, String strSql) throws SQLException, NamingException {
		Vector v = new Vector();
		PrpGJBHbatchSchema tPrpGJBHbatchSchema = null;

		// strSql is a complete SELECT statement run exactly as given. Its result must expose the
		// thirteen columns read below by name, or getString throws.
		ResultSet rs = dbPool.query(strSql);
		while (rs.next()) {
			// Each row gets a new PrpGJBHbatchSchema, so this object's own fields are left
			// untouched. A query with no rows returns an empty Vector.
			tPrpGJBHbatchSchema = new PrpGJBHbatchSchema();

			tPrpGJBHbatchSchema.setEndorseNo(rs.getString("endorseNo"));
			tPrpGJBHbatchSchema.setBillCount(rs.getString("billCount"));
			tPrpGJBHbatchSchema.setBillEndNo(rs.getString("billEndNo"));
			tPrpGJBHbatchSchema.setBillStartNo(rs.getString("billStartNo"));
			tPrpGJBHbatchSchema.setVisaCode(rs.getString("visaCode"));
			tPrpGJBHbatchSchema.setSerialNo(rs.getString("serialNo"));
			tPrpGJBHbatchSchema.setRiskCode(rs.getString("riskCode"));
			tPrpGJBHbatchSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpGJBHbatchSchema.setVisaStatus(rs.getString("visaStatus"));
			tPrpGJBHbatchSchema.setCurrency(rs.getString("currency"));
			tPrpGJBHbatchSchema.setSumAmount(rs.getString("sumAmount"));
			tPrpGJBHbatchSchema.setSumPremium(rs.getString("sumPremium"));
			tPrpGJBHbatchSchema.setFlag(rs.getString("flag"));
			v.add(tPrpGJBHbatchSchema);
		}

		rs.close();
		return v;
	}
	public static void main(String[] args) {

	}
}
