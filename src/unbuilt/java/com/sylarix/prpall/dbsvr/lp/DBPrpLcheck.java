/*
 * Stores and loads vehicle-check records in table PrpLcheck, covering the fields held by the
 * inherited PrpLcheckSchema bean. Most operations come in two forms. One takes a caller's DbPool
 * and only prepares, binds and runs its statement. The other opens its own pool on the data source
 * named by the DDCCDATASOURCE property, wraps writes in a transaction and closes the pool. Writes
 * take their values from this object's getters. getInfo copies a row back into this object, while
 * findByConditions builds a new PrpLcheckSchema per row. Every column is bound and read as a
 * string.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLcheckSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 验车信息
 */
public class DBPrpLcheck extends PrpLcheckSchema {
	public DBPrpLcheck() {
	}

	/**
	 * 功能：新增记录方法
	 * 
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the setString calls below must stay in the same order. There are 35
		// columns and 35 placeholders, so adding or moving a column means changing the list, the
		// placeholders and the binding sequence together.
		String strSQL = " Insert Into PrpLcheck( "
				+ " ID, RegistNo, RiskCode, MercyFlag, CheckType, CheckNature, ClaimType, DamageCode, DamageName,"
				+ " DamageTypeCode, DamageTypeName, ReferKind, DamageAreaCode, DamageAddressType, LossType, HandleUnit,"
				+ " SolutionUnit, PerilCount, DamageStartDate, DamageStartHour, DamageEndDate, DamageEndHour,"
				+ " DamageAddress, DamageCaseCode, DamageCaseName, ReportorName, ReportorPhone, ReportorAddress,"
				+ " ThirdCarCount, SumEstimateFee, SumRescueFee, LossKindCode, ValidFlag,"
				+ " Flag, Remark"
				+ ") values("
				+ "?,?,?,?,?,?,?," 
				+ "?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,"
				+ "?,?"
				+ ")";
		dbpool.prepareStatement(strSQL);
		// JDBC parameter positions start at 1. Each index++ binds the current position and then
		// advances it, so the nth getter fills the nth placeholder.
		int index = 1;
		// 准备语句参数
		dbpool.setString(index++, getID());
		dbpool.setString(index++, getRegistNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getMercyFlag());
		dbpool.setString(index++, getCheckType());
		dbpool.setString(index++, getCheckNature());
		dbpool.setString(index++, getClaimType());
		dbpool.setString(index++, getDamageCode());
		dbpool.setString(index++, getDamageName());
		dbpool.setString(index++, getDamageTypeCode());
		dbpool.setString(index++, getDamageTypeName());
		dbpool.setString(index++, getReferKind());
		dbpool.setString(index++, getDamageAreaCode());
		dbpool.setString(index++, getDamageAddressType());
		dbpool.setString(index++, getLossType());
		dbpool.setString(index++, getHandleUnit());
		dbpool.setString(index++, getSolutionUnit());
		// Counts, dates, hours and fees are bound with setString like every other field; no
		// numeric or date conversion happens in this class.
		dbpool.setString(index++, getPerilCount());
		dbpool.setString(index++, getDamageStartDate());
		dbpool.setString(index++, getDamageStartHour());
		dbpool.setString(index++, getDamageEndDate());
		dbpool.setString(index++, getDamageEndHour());
		dbpool.setString(index++, getDamageAddress());
		dbpool.setString(index++, getDamageCaseCode());
		dbpool.setString(index++, getDamageCaseName());
		dbpool.setString(index++, getReportorName());
        dbpool.setString(index++, getReportorPhone());
		dbpool.setString(index++, getReportorAddress());
		dbpool.setString(index++, getThirdCarCount());
		dbpool.setString(index++, getSumEstimateFee());
		dbpool.setString(index++, getSumRescueFee());
		dbpool.setString(index++, getLossKindCode());
		dbpool.setString(index++, getValidFlag());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getRemark());
		// 执行添加语句
		 dbpool.executePreparedUpdate();
		// 语句执行完毕,释放dbPool所占用的空间
		dbpool.closePreparedStatement();
	}

	/**
	 * 功能：新增记录方法
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// This form owns the whole lifecycle: it opens a pool, runs the statement inside a
		// transaction and closes the pool on both success and failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The pool form of insert does not begin or commit anything itself. The transaction
			// here is what makes the write permanent, and a caller using insert(DbPool) must
			// commit on its own pool.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// The rollback comes before rethrowing, so a failed insert leaves nothing behind and
			// the caller receives the original exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 功能：删除记录方法
	 */
	public void delete(DbPool dbpool, String registNo) throws Exception {
		// This removes every row whose RegistNo matches, not just one, because RegistNo is the
		// only condition.
		String strSQL = " Delete From PrpLcheck Where RegistNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		// 准备语句参数
		dbpool.setString(index++, registNo);
		// 执行删除语句
		dbpool.executePreparedUpdate();
		// 语句执行完毕,释放dbPool所占用的空间
		dbpool.closePreparedStatement();
	}

	/**
	 * 功能：删除记录方法
	 */
	public void delete(String registNo) throws Exception {
		DbPool dbpool = new DbPool();
		// Uses the same open, begin, commit and rollback pattern as insert(); delete(DbPool,
		// String) relies on this wrapper or its caller to commit.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, registNo);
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
	 * 功能：修改记录方法
	 */
	public void update(DbPool dbpool) throws Exception {
		// The SET list also writes RegistNo, but the WHERE clause binds the same getRegistNo()
		// value, so the key stays the same. Every row sharing that RegistNo receives identical
		// values, including ID. The 36th parameter is the WHERE value, bound after the 35 column
		// values.
		String strSQL = " Update PrpLcheck Set ID = ?, RegistNo = ?, RiskCode = ?, MercyFlag = ?, CheckType = ?,"
				+ " CheckNature = ?, ClaimType = ?, DamageCode = ?, DamageName = ?, DamageTypeCode = ?, DamageTypeName = ?,"
				+ " ReferKind = ?, DamageAreaCode = ?, DamageAddressType = ?, LossType = ?, HandleUnit = ?, SolutionUnit = ?,"
				+ " PerilCount = ?,"
				+ " DamageStartDate = ?, DamageStartHour = ?, DamageEndDate = ?, DamageEndHour = ?, DamageAddress = ?,"
				+ " DamageCaseCode = ?, DamageCaseName = ?, ReportorName = ?, ReportorPhone = ?, ReportorAddress = ?,"
                + " ThirdCarCount = ?, SumEstimateFee = ?, SumRescueFee = ?, LossKindCode = ?, ValidFlag = ?, Flag = ?, Remark = ?"
                + " Where RegistNo = ?";
		dbpool.prepareStatement(strSQL);
		// Parameters follow the SET list order exactly, then one extra binding for the WHERE
		// clause.
		int index = 1;
		// 准备语句参数
		dbpool.setString(index++, getID());
		dbpool.setString(index++, getRegistNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getMercyFlag());
		dbpool.setString(index++, getCheckType());
		dbpool.setString(index++, getCheckNature());
		dbpool.setString(index++, getClaimType());
		dbpool.setString(index++, getDamageCode());
		dbpool.setString(index++, getDamageName());
		dbpool.setString(index++, getDamageTypeCode());
		dbpool.setString(index++, getDamageTypeName());
		dbpool.setString(index++, getReferKind());
		dbpool.setString(index++, getDamageAreaCode());
		dbpool.setString(index++, getDamageAddressType());
		dbpool.setString(index++, getLossType());
                dbpool.setString(index++, getHandleUnit());
		dbpool.setString(index++, getSolutionUnit());
		dbpool.setString(index++, getPerilCount());
		dbpool.setString(index++, getDamageStartDate());
		dbpool.setString(index++, getDamageStartHour());
		dbpool.setString(index++, getDamageEndDate());
		dbpool.setString(index++, getDamageEndHour());
		dbpool.setString(index++, getDamageAddress());
		dbpool.setString(index++, getDamageCaseCode());
		dbpool.setString(index++, getDamageCaseName());
		dbpool.setString(index++, getReportorName());
		dbpool.setString(index++, getReportorPhone());
                dbpool.setString(index++, getReportorAddress());
		dbpool.setString(index++, getThirdCarCount());
		dbpool.setString(index++, getSumEstimateFee());
		dbpool.setString(index++, getSumRescueFee());
		dbpool.setString(index++, getLossKindCode());
		dbpool.setString(index++, getValidFlag());
                dbpool.setString(index++, getFlag());
                dbpool.setString(index++, getRemark());
		// Where 条件
		dbpool.setString(index++, getRegistNo());
		// 执行修改语句
		dbpool.executePreparedUpdate();
		// 语句执行完毕,释放dbPool所占用的空间
		dbpool.closePreparedStatement();
	}

	/**
	 * 功能：修改记录方法
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		// Runs update(DbPool) inside its own transaction and rolls back on any exception before
		// rethrowing.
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
	 * 功能：查询数据方法
	 */
	public int getInfo(DbPool dbpool, String registNo) throws Exception {
		// Returns 0 when a row is found and 100 when none is; no other values are produced.
		int intResult = 0;
		String strSQL = " Select * From PrpLcheck Where RegistNo = ?";
		dbpool.prepareStatement(strSQL);
		// 准备语句参数
		dbpool.setString(1, registNo);
		// 执行查询,并返回结果
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first matching row is copied into this object. Any further rows with the same
		// RegistNo are ignored.
		if (resultSet.next()) { // 如果有记录
			setID(resultSet.getString("ID"));
			setRegistNo(resultSet.getString("registNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setMercyFlag(resultSet.getString("mercyFlag"));
			setCheckType(resultSet.getString("checkType"));
			setCheckNature(resultSet.getString("checkNature"));
			// Appending an empty string turns a SQL NULL claimType into the text "null", whereas
			// the other fields are set to null as returned.
			setClaimType(resultSet.getString("claimType") + "");
			setDamageCode(resultSet.getString("damageCode"));
			setDamageName(resultSet.getString("damageName"));
			setDamageTypeCode(resultSet.getString("damageTypeCode"));
			setDamageTypeName(resultSet.getString("damageTypeName"));
			setReferKind(resultSet.getString("referKind"));
			setDamageAreaCode(resultSet.getString("damageAreaCode"));
			setDamageAddressType(resultSet.getString("damageAddressType"));
			setLossType(resultSet.getString("lossType"));
                        setHandleUnit(resultSet.getString("handleUnit"));
			setSolutionUnit(resultSet.getString("solutionUnit"));
			setPerilCount(resultSet.getString("perilCount"));
			setDamageStartDate(resultSet.getString("damageStartDate"));
			setDamageStartHour(resultSet.getString("damageStartHour"));
			setDamageEndDate(resultSet.getString("damageEndDate"));
			setDamageEndHour(resultSet.getString("damageEndHour"));
			setDamageAddress(resultSet.getString("damageAddress"));
			setDamageCaseCode(resultSet.getString("damageCaseCode"));
			setDamageCaseName(resultSet.getString("damageCaseName"));
			setReportorName(resultSet.getString("reportorName"));
			setReportorPhone(resultSet.getString("reportorPhone"));
                        setReportorAddress(resultSet.getString("reportorAddress"));
			setThirdCarCount(resultSet.getString("thirdCarCount"));
			setSumEstimateFee(resultSet.getString("sumEstimateFee"));
                        setSumRescueFee(resultSet.getString("sumRescueFee"));
			setLossKindCode(resultSet.getString("lossKindCode"));
			setValidFlag(resultSet.getString("validFlag"));
			setFlag(resultSet.getString("flag"));
			setRemark(resultSet.getString("remark"));
			intResult = 0;
		} else {
			// When no row matches, this object's fields keep whatever values they had before the
			// call.
			intResult = 100;
		}
		// The result set is closed before the prepared statement it came from is released.
		resultSet.close();
		// 语句执行完毕,释放dbPool所占用的空间
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 功能：查询数据方法
	 */
	public int getInfo(String registNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// The read runs without a transaction, and the pool is closed whether or not the lookup
		// throws.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, registNo);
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

	public void fetch(int index) {
	}

	public void close() {
	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is placed as written inside a subquery on prplregistsummary, and PrpLcheck rows
		// are counted when their RegistNo appears in that subquery. For example, strWhere "1=1"
		// produces "... Where 1=1)" and counts every check row whose RegistNo exists in the
		// summary table.
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM PrpLcheck WHERE "
						+ "registno In (Select registNo From prplregistsummary Where ").append(strWhere).append(")").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields a single row, so intCount becomes the matched total, and that total is 0
		// when nothing matches.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		// Opens its own pool for the count and closes it on every path, without a transaction
		// because nothing is written.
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
	 * 查询记录方法
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		// strSQL is a complete query that the caller supplies and that is passed through to
		// findByConditions(DbPool, String).
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (javax.naming.NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		PrpLcheckSchema prpLcheckSchema = null;
		// The query must return every column read below, for example "Select * From PrpLcheck
		// Where ..."; a missing column makes getString throw SQLException.
		ResultSet resultSet = dbpool.query(strSQL);
		// Each row becomes a new PrpLcheckSchema appended in result-set order, so an empty result
		// returns an empty Vector rather than null.
		while (resultSet.next()) {
			prpLcheckSchema = new PrpLcheckSchema();
			prpLcheckSchema.setID(resultSet.getString("ID"));
			prpLcheckSchema.setRegistNo(resultSet.getString("registNo"));
			prpLcheckSchema.setRiskCode(resultSet.getString("riskCode"));
			prpLcheckSchema.setMercyFlag(resultSet.getString("mercyFlag"));
			prpLcheckSchema.setCheckType(resultSet.getString("checkType"));
			prpLcheckSchema.setCheckNature(resultSet.getString("checkNature"));
			// Same conversion as in getInfo: a NULL claimType becomes the text "null" while other
			// NULL columns stay null.
			prpLcheckSchema.setClaimType(resultSet.getString("claimType")+ "");
			prpLcheckSchema.setDamageCode(resultSet.getString("damageCode"));
			prpLcheckSchema.setDamageName(resultSet.getString("damageName"));
			prpLcheckSchema.setDamageTypeCode(resultSet.getString("damageTypeCode"));
			prpLcheckSchema.setDamageTypeName(resultSet.getString("damageTypeName"));
			prpLcheckSchema.setReferKind(resultSet.getString("referKind"));
			prpLcheckSchema.setDamageAreaCode(resultSet.getString("damageAreaCode"));
			prpLcheckSchema.setDamageAddressType(resultSet.getString("damageAddressType"));
			prpLcheckSchema.setLossType(resultSet.getString("lossType"));
			prpLcheckSchema.setHandleUnit(resultSet.getString("handleUnit"));
			prpLcheckSchema.setSolutionUnit(resultSet.getString("solutionUnit"));
			prpLcheckSchema.setPerilCount(resultSet.getString("perilCount"));
			prpLcheckSchema.setDamageStartDate(resultSet.getString("damageStartDate"));
			prpLcheckSchema.setDamageStartHour(resultSet.getString("damageStartHour"));
			prpLcheckSchema.setDamageEndDate(resultSet.getString("damageEndDate"));
			prpLcheckSchema.setDamageEndHour(resultSet.getString("damageEndHour"));
			prpLcheckSchema.setDamageAddress(resultSet.getString("damageAddress"));
			prpLcheckSchema.setDamageCaseCode(resultSet.getString("damageCaseCode"));
			prpLcheckSchema.setDamageCaseName(resultSet.getString("damageCaseName"));
			prpLcheckSchema.setReportorName(resultSet.getString("reportorName"));
			prpLcheckSchema.setReportorPhone(resultSet.getString("reportorPhone"));
			prpLcheckSchema.setReportorAddress(resultSet.getString("reportorAddress"));
			prpLcheckSchema.setThirdCarCount(resultSet.getString("thirdCarCount"));
			prpLcheckSchema.setSumEstimateFee(resultSet.getString("sumEstimateFee"));
			prpLcheckSchema.setSumRescueFee(resultSet.getString("sumRescueFee"));
			prpLcheckSchema.setLossKindCode(resultSet.getString("lossKindCode"));
			prpLcheckSchema.setValidFlag(resultSet.getString("validFlag"));
			prpLcheckSchema.setFlag(resultSet.getString("flag"));
			prpLcheckSchema.setRemark(resultSet.getString("remark"));
			vector.add(prpLcheckSchema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {
	}
}
