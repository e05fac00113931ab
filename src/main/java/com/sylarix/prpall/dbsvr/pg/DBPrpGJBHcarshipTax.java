/*
 * Maps rows of the PrpGJBHcarshipTax table to and from the schema fields this class inherits, with
 * insert, update, delete, single-row lookup, count and free-form query operations. Most operations
 * come in two forms. One takes a caller's DbPool and only runs its statement, so several calls can
 * share one connection and transaction. The other opens its own DbPool on the data source named by
 * the DDCCDATASOURCE property, delegates to the first form and closes the pool. Insert and update
 * write this instance's current field values, getInfo overwrites them from the database, and
 * findByConditions returns fresh schema objects instead of touching this instance.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHcarshipTaxSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance holds one row's worth of values in the inherited fields; the methods below either
 * write those values out or fill them from a query, with endorseNo as the key for delete, update
 * and getInfo.
 */
public class DBPrpGJBHcarshipTax extends PrpGJBHcarshipTaxSchema {
	public DBPrpGJBHcarshipTax() {
	}

	/*
	 * 添加一条新纪录
	 */
	public void insert(DbPool dbPool) throws Exception {
		// Builds an INSERT naming 60 columns and, below, exactly 60 placeholders in six rows of
		// ten; adding a column means adding a name here, a "?" below and a setString call in the
		// same position.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpGJBHcarshipTax (");
		sql.append("EndorseNo,");
		sql.append("PolicyNo,");
		sql.append("SerialNo,");
		sql.append("RiskCode,");
		sql.append("AreaCode,");
		sql.append("LicenseNo,");
		sql.append("LicenseType,");
		sql.append("CarKindCode,");
		sql.append("TaxItemCode,");
		sql.append("TaxItemName,");
		sql.append("TaxItemDetailCode,");
		sql.append("TaxItemDetailName,");
		sql.append("BaseTaxation,");
		sql.append("TaxpayerCode,");
		sql.append("TaxpayerName,");
		sql.append("IdentifyNumber,");
		sql.append("TaxpayerIdentifier,");
		sql.append("TaxRelifFlag,");
		sql.append("RelifReason,");
		sql.append("FreeRate,");
		sql.append("FreeRateText,");
		sql.append("TaxComCode,");
		sql.append("TaxComName,");
		sql.append("PaidFreeCertificate,");
		sql.append("TaxUnit,");
		sql.append("TaxUnitText,");
		sql.append("CompleteKerbMass,");
		sql.append("CompleteExHaustScale,");
		sql.append("CompleteSeatCount,");
		sql.append("CalculateMode,");
		sql.append("CalculateFlag,");
		sql.append("PayLastYear,");
		sql.append("HisPolicyEndDate,");
		sql.append("TaxDue,");
		sql.append("TaxActual,");
		sql.append("TaxRelief,");
		sql.append("PayStartDate,");
		sql.append("PayEndDate,");
		sql.append("PreviousPay,");
		sql.append("LateFee,");
		sql.append("LateFeeStartDate,");
		sql.append("LateFeeEndDate,");
		sql.append("SumPayTax,");
		sql.append("LeviedDate,");
		sql.append("PayTaxTimes,");
		sql.append("FinalFlag,");
		sql.append("ExtendChar1,");
		sql.append("ExtendChar2,");
		sql.append("ExtendNum1,");
		sql.append("ExtendNum2,");
		sql.append("ExtendDate1,");
		sql.append("ExtendDate2,");
		// FuelUse, BShape and BGrade sit after ExtendDate2 here but at the end of the SET list in
		// update, so the two methods' binding orders differ and each must follow its own column
		// list.
		sql.append("FuelUse,");

		sql.append("BShape,");
		sql.append("BGrade,");

		sql.append("Flag,");
		sql.append("ChgTaxActual,");
		sql.append("ChgPreviousPay,");
		sql.append("ChgLateFee,");
		// The last column carries no trailing comma, so a column appended after it needs one added
		// here.
		sql.append("ChgSumPayTax ");

		sql.append(") ");
		sql.append("VALUES(");
		sql.append("?,?,?,?,?,?,?,?,?,?,");
		sql.append("?,?,?,?,?,?,?,?,?,?,");
		sql.append("?,?,?,?,?,?,?,?,?,?,");
		sql.append("?,?,?,?,?,?,?,?,?,?,");
		sql.append("?,?,?,?,?,?,?,?,?,?,");
		sql.append("?,?,?,?,?,?,?,?,?,?)");

		// Prepares the statement on the pool's inner statement; the setString calls and
		// executePreparedUpdate that follow all act on that statement, so they must run in this
		// order before closePreparedStatement.
		dbPool.prepareInnerStatement(sql.toString());
		// JDBC parameter indexes start at 1 and the post-increment gives each value the next
		// index, so the nth setString fills the nth column named above: EndorseNo gets 1 and
		// ChgSumPayTax gets 60.
		int i = 1;
		// Every value, including dates and amounts, is bound as a string, so converting the text
		// to the column type is left to the driver or database.
		dbPool.setString(i++, this.getEndorseNo());
		dbPool.setString(i++, this.getPolicyNo());
		dbPool.setString(i++, this.getSerialNo());
		dbPool.setString(i++, this.getRiskCode());
		dbPool.setString(i++, this.getAreaCode());
		dbPool.setString(i++, this.getLicenseNo());
		dbPool.setString(i++, this.getLicenseType());
		dbPool.setString(i++, this.getCarKindCode());
		dbPool.setString(i++, this.getTaxItemCode());
		dbPool.setString(i++, this.getTaxItemName());
		dbPool.setString(i++, this.getTaxItemDetailCode());
		dbPool.setString(i++, this.getTaxItemDetailName());
		dbPool.setString(i++, this.getBaseTaxation());
		dbPool.setString(i++, this.getTaxpayerCode());
		dbPool.setString(i++, this.getTaxpayerName());
		dbPool.setString(i++, this.getIdentifyNumber());
		dbPool.setString(i++, this.getTaxpayerIdentifier());
		dbPool.setString(i++, this.getTaxRelifFlag());
		dbPool.setString(i++, this.getRelifReason());
		dbPool.setString(i++, this.getFreeRate());
		dbPool.setString(i++, this.getFreeRateText());
		dbPool.setString(i++, this.getTaxComCode());
		dbPool.setString(i++, this.getTaxComName());
		dbPool.setString(i++, this.getPaidFreeCertificate());
		dbPool.setString(i++, this.getTaxUnit());
		dbPool.setString(i++, this.getTaxUnitText());
		dbPool.setString(i++, this.getCompleteKerbMass());
		dbPool.setString(i++, this.getCompleteExHaustScale());
		dbPool.setString(i++, this.getCompleteSeatCount());
		dbPool.setString(i++, this.getCalculateMode());
		dbPool.setString(i++, this.getCalculateFlag());
		dbPool.setString(i++, this.getPayLastYear());
		dbPool.setString(i++, this.getHisPolicyEndDate());
		dbPool.setString(i++, this.getTaxDue());
		dbPool.setString(i++, this.getTaxActual());
		dbPool.setString(i++, this.getTaxRelief());
		dbPool.setString(i++, this.getPayStartDate());
		dbPool.setString(i++, this.getPayEndDate());
		dbPool.setString(i++, this.getPreviousPay());
		dbPool.setString(i++, this.getLateFee());
		dbPool.setString(i++, this.getLateFeeStartDate());
		dbPool.setString(i++, this.getLateFeeEndDate());
		dbPool.setString(i++, this.getSumPayTax());
		dbPool.setString(i++, this.getLeviedDate());
		dbPool.setString(i++, this.getPayTaxTimes());
		dbPool.setString(i++, this.getFinalFlag());
		dbPool.setString(i++, this.getExtendChar1());
		dbPool.setString(i++, this.getExtendChar2());
		dbPool.setString(i++, this.getExtendNum1());
		dbPool.setString(i++, this.getExtendNum2());
		dbPool.setString(i++, this.getExtendDate1());
		dbPool.setString(i++, this.getExtendDate2());
		dbPool.setString(i++, this.getFuelUse());
		
		dbPool.setString(i++, this.getBShape());
		dbPool.setString(i++, this.getBGrade());
		
		dbPool.setString(i++, this.getFlag());
		dbPool.setString(i++, this.getChgTaxActual());
		dbPool.setString(i++, this.getChgPreviousPay());
		dbPool.setString(i++, this.getChgLateFee());
		dbPool.setString(i++, this.getChgSumPayTax());

		dbPool.executePreparedUpdate();
		// Only the prepared statement is closed; the pool itself stays open for the caller, who
		// owns the connection and its transaction.
		dbPool.closePreparedStatement();
	}

	/*
	 * 添加一条新纪录
	 */
	public void insert() throws Exception {
		
		// Opens a dedicated pool on the data source named by the DDCCDATASOURCE property and runs
		// the insert in its own transaction: commit on success; on any exception roll back, close
		// and rethrow the same exception to the caller.
		DbPool dbPool = new DbPool();
		String ds = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(ds);
		try {
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			// Rollback comes before close so the statement's effects are undone on this connection
			// before it is released.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			// The finally block runs on success and failure alike, after the close calls above.
			dbPool.close();
		}
	}

	/*
	 * 根据关键字删除一条数据
	 */
	public void delete(DbPool dbPool, String endorseNo) throws Exception {
		// Deletes every row whose endorseNo equals the argument, not just one; a key that matches
		// no row removes nothing.
		String sql = new StringBuilder(" Delete From ").append(
				" PrpGJBHcarshipTax ").append(" Where ").append(" endorseNo = ?")
				.toString();
		dbPool.prepareInnerStatement(sql);
		// The key is bound as a parameter, so quotes in it need no escaping here, unlike in
		// getInfo.
		dbPool.setString(1, endorseNo);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/*
	 * 根据关键字删除单条数据
	 */
	public void delete(String endorseNo) throws Exception {
		// Same open, transaction, commit or rollback-and-rethrow pattern as insert(), wrapped
		// around delete(dbPool, endorseNo).
		DbPool dbPool = new DbPool();
		String ds = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(ds);
		try {
			dbPool.beginTransaction();
			delete(dbPool, endorseNo);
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

	/*
	 * 根据关键字修改一条数据
	 */
	public void update(DbPool dbPool) throws Exception {
		// Builds an UPDATE that sets 60 columns and then filters by endorseNo, so 61 placeholders
		// are bound below; the SET list and the binding list must stay in the same order.
		StringBuffer sql = new StringBuffer(200);
		sql.append(" Update PrpGJBHcarshipTax Set ");
		// endorseNo is both set here and used in the WHERE clause, each time from the same getter,
		// so it is written back unchanged and the key of an existing row cannot be altered through
		// this method; every row sharing that endorseNo receives the same values.
		sql.append(" endorseNo = ?,");
		sql.append(" policyNo = ?,");
		sql.append(" serialNo = ?,");
		sql.append(" riskCode = ?,");
		sql.append(" areaCode = ?,");
		sql.append(" licenseNo = ?,");
		sql.append(" licenseType = ?,");
		sql.append(" carKindCode = ?,");
		sql.append(" taxItemCode = ?,");
		sql.append(" taxItemName = ?,");
		sql.append(" taxItemDetailCode = ?,");
		sql.append(" taxItemDetailName = ?,");
		sql.append(" baseTaxation = ?,");
		sql.append(" taxpayerCode = ?,");
		sql.append(" taxpayerName = ?,");
		sql.append(" identifyNumber = ?,");
		sql.append(" taxpayerIdentifier = ?,");
		sql.append(" taxRelifFlag = ?,");
		sql.append(" relifReason = ?,");
		sql.append(" freeRate = ?,");
		sql.append(" freeRateText = ?,");
		sql.append(" taxComCode = ?,");
		sql.append(" taxComName = ?,");
		sql.append(" paidFreeCertificate = ?,");
		sql.append(" taxUnit = ?,");
		sql.append(" taxUnitText = ?,");
		sql.append(" completeKerbMass = ?,");
		sql.append(" completeExHaustScale = ?,");
		sql.append(" completeSeatCount = ?,");
		sql.append(" calculateMode = ?,");
		sql.append(" calculateFlag = ?,");
		sql.append(" payLastYear = ?,");
		sql.append(" hisPolicyEndDate = ?,");
		sql.append(" taxDue = ?,");
		sql.append(" taxActual = ?,");
		sql.append(" taxRelief = ?,");
		sql.append(" payStartDate = ?,");
		sql.append(" payEndDate = ?,");
		sql.append(" previousPay = ?,");
		sql.append(" lateFee = ?,");
		sql.append(" lateFeeStartDate = ?,");
		sql.append(" lateFeeEndDate = ?,");
		sql.append(" sumPayTax = ?,");
		sql.append(" leviedDate = ?,");
		sql.append(" payTaxTimes = ?,");
		sql.append(" finalFlag = ?,");
		sql.append(" extendChar1 = ?,");
		sql.append(" extendChar2 = ?,");
		sql.append(" extendNum1 = ?,");
		sql.append(" extendNum2 = ?,");
		sql.append(" extendDate1 = ?,");
		sql.append(" extendDate2 = ?,");
		sql.append(" flag = ?,");
		sql.append(" chgTaxActual = ?,");
		sql.append(" chgPreviousPay = ?,");
		sql.append(" chgLateFee = ?,");
		sql.append(" chgSumPayTax = ?,");
		sql.append(" bShape = ?,");
		sql.append(" bGrade = ?,");
		// fuelUse is last in the SET list, so it has no trailing comma before the WHERE clause.
		sql.append(" fuelUse = ?");
		sql.append(" Where endorseNo = ?");

		dbPool.prepareInnerStatement(sql.toString());
		int i = 1;
		dbPool.setString(i++, this.getEndorseNo());
		dbPool.setString(i++, this.getPolicyNo());
		dbPool.setString(i++, this.getSerialNo());
		dbPool.setString(i++, this.getRiskCode());
		dbPool.setString(i++, this.getAreaCode());
		dbPool.setString(i++, this.getLicenseNo());
		dbPool.setString(i++, this.getLicenseType());
		dbPool.setString(i++, this.getCarKindCode());
		dbPool.setString(i++, this.getTaxItemCode());
		dbPool.setString(i++, this.getTaxItemName());
		dbPool.setString(i++, this.getTaxItemDetailCode());
		dbPool.setString(i++, this.getTaxItemDetailName());
		dbPool.setString(i++, this.getBaseTaxation());
		dbPool.setString(i++, this.getTaxpayerCode());
		dbPool.setString(i++, this.getTaxpayerName());
		dbPool.setString(i++, this.getIdentifyNumber());
		dbPool.setString(i++, this.getTaxpayerIdentifier());
		dbPool.setString(i++, this.getTaxRelifFlag());
		dbPool.setString(i++, this.getRelifReason());
		dbPool.setString(i++, this.getFreeRate());
		dbPool.setString(i++, this.getFreeRateText());
		dbPool.setString(i++, this.getTaxComCode());
		dbPool.setString(i++, this.getTaxComName());
		dbPool.setString(i++, this.getPaidFreeCertificate());
		dbPool.setString(i++, this.getTaxUnit());
		dbPool.setString(i++, this.getTaxUnitText());
		dbPool.setString(i++, this.getCompleteKerbMass());
		dbPool.setString(i++, this.getCompleteExHaustScale());
		dbPool.setString(i++, this.getCompleteSeatCount());
		dbPool.setString(i++, this.getCalculateMode());
		dbPool.setString(i++, this.getCalculateFlag());
		dbPool.setString(i++, this.getPayLastYear());
		dbPool.setString(i++, this.getHisPolicyEndDate());
		dbPool.setString(i++, this.getTaxDue());
		dbPool.setString(i++, this.getTaxActual());
		dbPool.setString(i++, this.getTaxRelief());
		dbPool.setString(i++, this.getPayStartDate());
		dbPool.setString(i++, this.getPayEndDate());
		dbPool.setString(i++, this.getPreviousPay());
		dbPool.setString(i++, this.getLateFee());
		dbPool.setString(i++, this.getLateFeeStartDate());
		dbPool.setString(i++, this.getLateFeeEndDate());
		dbPool.setString(i++, this.getSumPayTax());
		dbPool.setString(i++, this.getLeviedDate());
		dbPool.setString(i++, this.getPayTaxTimes());
		dbPool.setString(i++, this.getFinalFlag());
		dbPool.setString(i++, this.getExtendChar1());
		dbPool.setString(i++, this.getExtendChar2());
		dbPool.setString(i++, this.getExtendNum1());
		dbPool.setString(i++, this.getExtendNum2());
		dbPool.setString(i++, this.getExtendDate1());
		dbPool.setString(i++, this.getExtendDate2());
		// From here the order is flag, the four Chg values, bShape, bGrade and fuelUse, matching
		// the SET list rather than the insert column order.
		dbPool.setString(i++, this.getFlag());
		dbPool.setString(i++, this.getChgTaxActual());
		dbPool.setString(i++, this.getChgPreviousPay());
		dbPool.setString(i++, this.getChgLateFee());
		dbPool.setString(i++, this.getChgSumPayTax());
		dbPool.setString(i++, this.getBShape());
		dbPool.setString(i++, this.getBGrade());
		dbPool.setString(i++, this.getFuelUse());
		// The 61st parameter fills the WHERE clause with the key held in this instance.
		dbPool.setString(i++, this.getEndorseNo());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/*
	 * 根据关键字修改单条数据
	 */
	public void update() throws Exception {
		// Runs update(dbPool) in its own transaction on a newly opened pool, committing on success
		// and rolling back and rethrowing on any exception.
		DbPool dbPool = new DbPool();
		String ds = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(ds);
		try {
			dbPool.beginTransaction();
			update(dbPool);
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

	/*
	 * 查询一条数据－根据关键字
	 */
	public int getInfo(DbPool dbPool, String endorseNo) throws Exception {
		// Returns 0 when a row is found and its values have been copied into this instance;
		// otherwise returns 100 and leaves the fields as they were.
		int result = 0;
		// Unlike delete and update, the key is placed into the SQL text as a quoted literal.
		// escapeLiteral doubles each single quote, so AB'C is sent as 'AB''C'. A null key is
		// appended as the text null inside quotes, so it matches only a stored value spelled that
		// way.
		String sql = new StringBuilder(" Select ").append("*").append(
				" From    ").append(" PrpGJBHcarshipTax ").append(" Where ")
				.append(" endorseNo = ").append("'").append(
						escapeLiteral(endorseNo)).append("'")
				.toString();
		ResultSet rs = dbPool.query(sql);
		// Only the first row is read; if several rows share the key, the rest are ignored.
		if (rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setSerialNo(rs.getString("serialNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setAreaCode(rs.getString("areaCode"));
			this.setLicenseNo(rs.getString("licenseNo"));
			this.setLicenseType(rs.getString("licenseType"));
			this.setCarKindCode(rs.getString("carKindCode"));
			this.setTaxItemCode(rs.getString("taxItemCode"));
			this.setTaxItemName(rs.getString("taxItemName"));
			this.setTaxItemDetailCode(rs.getString("taxItemDetailCode"));
			this.setTaxItemDetailName(rs.getString("taxItemDetailName"));
			this.setBaseTaxation(rs.getString("baseTaxation"));
			this.setTaxpayerCode(rs.getString("taxpayerCode"));
			this.setTaxpayerName(rs.getString("taxpayerName"));
			this.setIdentifyNumber(rs.getString("identifyNumber"));
			this.setTaxpayerIdentifier(rs.getString("taxpayerIdentifier"));
			this.setTaxRelifFlag(rs.getString("taxRelifFlag"));
			this.setRelifReason(rs.getString("relifReason"));
			this.setFreeRate(rs.getString("freeRate"));
			this.setFreeRateText(rs.getString("freeRateText"));
			this.setTaxComCode(rs.getString("taxComCode"));
			this.setTaxComName(rs.getString("taxComName"));
			this.setPaidFreeCertificate(rs.getString("paidFreeCertificate"));
			this.setTaxUnit(rs.getString("taxUnit"));
			this.setTaxUnitText(rs.getString("taxUnitText"));
			this.setCompleteKerbMass(rs.getString("completeKerbMass"));
			this.setCompleteExHaustScale(rs.getString("completeExHaustScale"));
			this.setCompleteSeatCount(rs.getString("completeSeatCount"));
			this.setCalculateMode(rs.getString("calculateMode"));
			this.setCalculateFlag(rs.getString("calculateFlag"));
			this.setPayLastYear(rs.getString("payLastYear"));
			// Date columns are read with getDate and appended to an empty StringBuilder, giving
			// the yyyy-mm-dd form of java.sql.Date; a SQL NULL date becomes the four-letter text
			// "null" rather than a null field.
			this
					.setHisPolicyEndDate((new StringBuilder()).append(
							rs.getDate("hisPolicyEndDate")).toString());
			this.setTaxDue(rs.getString("taxDue"));
			this.setTaxActual(rs.getString("taxActual"));
			this.setTaxRelief(rs.getString("taxRelief"));
			this.setPayStartDate((new StringBuilder()).append(
					rs.getDate("payStartDate")).toString());
			this.setPayEndDate((new StringBuilder()).append(
					rs.getDate("payEndDate")).toString());
			this.setPreviousPay(rs.getString("previousPay"));
			this.setLateFee(rs.getString("lateFee"));
			this
					.setLateFeeStartDate((new StringBuilder()).append(
							rs.getDate("lateFeeStartDate")).toString());
			this.setLateFeeEndDate((new StringBuilder()).append(
					rs.getDate("lateFeeEndDate")).toString());
			this.setSumPayTax(rs.getString("sumPayTax"));
			this.setLeviedDate((new StringBuilder()).append(
					rs.getDate("leviedDate")).toString());
			this.setPayTaxTimes(rs.getString("payTaxTimes"));
			this.setFinalFlag(rs.getString("finalFlag"));
			this.setExtendChar1(rs.getString("extendChar1"));
			this.setExtendChar2(rs.getString("extendChar2"));
			this.setExtendNum1(rs.getString("extendNum1"));
			this.setExtendNum2(rs.getString("extendNum2"));
			this.setExtendDate1((new StringBuilder()).append(
					rs.getDate("extendDate1")).toString());
			this.setExtendDate2((new StringBuilder()).append(
					rs.getDate("extendDate2")).toString());
			this.setFlag(rs.getString("flag"));
			this.setChgTaxActual(rs.getString("chgTaxActual"));
			this.setChgPreviousPay(rs.getString("chgPreviousPay"));
			this.setChgLateFee(rs.getString("chgLateFee"));
			this.setChgSumPayTax(rs.getString("chgSumPayTax"));
			this.setBShape(rs.getString("bShape"));
			this.setBGrade(rs.getString("bGrade"));
			this.setFuelUse(rs.getString("fuelUse"));
			// A found row reports 0, the same value the method starts with.
			result = 0;
		} else {
			// 100 表示未找到记录
			result = 100;
		}
		// The result set is closed on both the found and not-found paths before the code is
		// returned.
		rs.close();
		return result;
	}

	/*
	 * 查询一条数据－根据关键字(单个连接)
	 */
	public int getInfo(String endorseNo) throws Exception {
		// Reads on its own pool without beginning a transaction, then closes the pool; exceptions
		// from the lookup are rethrown after closing.
		int result = 0;
		DbPool dbPool = new DbPool();
		String ds = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(ds);
		try {
			result = getInfo(dbPool, endorseNo);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return result;
	}

	/**
	 * open, fetch and close have empty bodies here, so calling them has no effect on this instance
	 * or on the database.
	 */
	public void open(String subSql) {
	}

	public void fetch(int Num) {
	}

	public void close() {
	}

	/*
	 * 查询相应条件结果的数量
	 */
	public int getCount(DbPool dbPool, String subSql) throws Exception {
		// Returns the number of rows matching subSql, or 0 if the query yields no row.
		int result = 0;
		// subSql is appended directly after WHERE as raw SQL text, so it must be a complete
		// condition such as policyNo = 'X'; no escaping is applied to it.
		String sql = new StringBuilder(" SELECT ").append("COUNT(*)").append(
				" FROM ").append(" PrpGJBHcarshipTax ").append(" WHERE ")
				.append(subSql).toString();
		ResultSet rs = dbPool.query(sql);
		if (rs.next()) {
			// COUNT(*) is read by column position 1 because the expression has no alias.
			result = rs.getInt(1);
			rs.close();
		}
		return result;
	}

	/*
	 * 查询相应条件结果的数量(单个连接)
	 */
	public int getCount(String subSql) throws Exception {
		// Counts on its own pool without a transaction, closes the pool on every path and rethrows
		// any exception.
		int result = 0;
		DbPool dbPool = new DbPool();
		String ds = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(ds);
		try {
			result = getCount(dbPool, subSql);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return result;
	}

	/*
	 * 根据条件查询 (多个质数据)
	 */
	public Vector findByConditions(String subSql) throws Exception,
			SQLException, NamingException {
		// Runs the query on its own pool and returns the resulting Vector. Only SQLException and
		// NamingException are caught and rethrown here; any other exception still passes through
		// the finally block, so the pool is closed in every case.
		Vector vector = new Vector();
		DbPool dbPool = new DbPool();
		String ds = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(ds);
		try {
			vector = findByConditions(dbPool, subSql);
			dbPool.close();
		} catch (SQLException e) {
			dbPool.close();
			throw e;
		} catch (NamingException e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return vector;
	}

	/*
	 * 根据条件查询 (多个质数据)
	 */
	public Vector findByConditions(DbPool dbPool, String subSql)
			throws SQLException, NamingException {
		// Unlike in getCount, subSql here is the entire query text, not a WHERE condition. Its
		// result must include every column read below by name, or getString or getDate throws an
		// SQLException for the missing column.
		Vector v = new Vector();
		PrpGJBHcarshipTaxSchema tSchema = null;
		ResultSet rs = dbPool.query(subSql);
		// Each row becomes a new PrpGJBHcarshipTaxSchema, the base type rather than this class,
		// added in result order. An empty result gives an empty Vector, and this instance's own
		// fields are never changed.
		while (rs.next()) {
			tSchema = new PrpGJBHcarshipTaxSchema();
			tSchema.setEndorseNo(rs.getString("endorseNo"));
			tSchema.setPolicyNo(rs.getString("policyNo"));
			tSchema.setSerialNo(rs.getString("serialNo"));
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setAreaCode(rs.getString("areaCode"));
			tSchema.setLicenseNo(rs.getString("licenseNo"));
			tSchema.setLicenseType(rs.getString("licenseType"));
			tSchema.setCarKindCode(rs.getString("carKindCode"));
			tSchema.setTaxItemCode(rs.getString("taxItemCode"));
			tSchema.setTaxItemName(rs.getString("taxItemName"));
			tSchema.setTaxItemDetailCode(rs.getString("taxItemDetailCode"));
			tSchema.setTaxItemDetailName(rs.getString("taxItemDetailName"));
			tSchema.setBaseTaxation(rs.getString("baseTaxation"));
			tSchema.setTaxpayerCode(rs.getString("taxpayerCode"));
			tSchema.setTaxpayerName(rs.getString("taxpayerName"));
			tSchema.setIdentifyNumber(rs.getString("identifyNumber"));
			tSchema.setTaxpayerIdentifier(rs.getString("taxpayerIdentifier"));
			tSchema.setTaxRelifFlag(rs.getString("taxRelifFlag"));
			tSchema.setRelifReason(rs.getString("relifReason"));
			tSchema.setFreeRate(rs.getString("freeRate"));
			tSchema.setFreeRateText(rs.getString("freeRateText"));
			tSchema.setTaxComCode(rs.getString("taxComCode"));
			tSchema.setTaxComName(rs.getString("taxComName"));
			tSchema.setPaidFreeCertificate(rs.getString("paidFreeCertificate"));
			tSchema.setTaxUnit(rs.getString("taxUnit"));
			tSchema.setTaxUnitText(rs.getString("taxUnitText"));
			tSchema.setCompleteKerbMass(rs.getString("completeKerbMass"));
			tSchema.setCompleteExHaustScale(rs
					.getString("completeExHaustScale"));
			tSchema.setCompleteSeatCount(rs.getString("completeSeatCount"));
			tSchema.setCalculateMode(rs.getString("calculateMode"));
			tSchema.setCalculateFlag(rs.getString("calculateFlag"));
			tSchema.setPayLastYear(rs.getString("payLastYear"));
			// Dates get the same StringBuilder treatment as in getInfo, so NULL dates arrive as
			// the text "null".
			tSchema.setHisPolicyEndDate((new StringBuilder()).append(
					rs.getDate("hisPolicyEndDate")).toString());
			tSchema.setTaxDue(rs.getString("taxDue"));
			tSchema.setTaxActual(rs.getString("taxActual"));
			tSchema.setTaxRelief(rs.getString("taxRelief"));
			tSchema.setPayStartDate((new StringBuilder()).append(
					rs.getDate("payStartDate")).toString());
			tSchema.setPayEndDate((new StringBuilder()).append(
					rs.getDate("payEndDate")).toString());
			tSchema.setPreviousPay(rs.getString("previousPay"));
			tSchema.setLateFee(rs.getString("lateFee"));
			tSchema.setLateFeeStartDate((new StringBuilder()).append(
					rs.getDate("lateFeeStartDate")).toString());
			tSchema.setLateFeeEndDate((new StringBuilder()).append(
					rs.getDate("lateFeeEndDate")).toString());
			tSchema.setSumPayTax(rs.getString("sumPayTax"));
			tSchema.setLeviedDate((new StringBuilder()).append(
					rs.getDate("leviedDate")).toString());
			tSchema.setPayTaxTimes(rs.getString("payTaxTimes"));
			tSchema.setFinalFlag(rs.getString("finalFlag"));
			tSchema.setExtendChar1(rs.getString("extendChar1"));
			tSchema.setExtendChar2(rs.getString("extendChar2"));
			tSchema.setExtendNum1(rs.getString("extendNum1"));
			tSchema.setExtendNum2(rs.getString("extendNum2"));
			tSchema.setExtendDate1((new StringBuilder()).append(
					rs.getDate("extendDate1")).toString());
			tSchema.setExtendDate2((new StringBuilder()).append(
					rs.getDate("extendDate2")).toString());
			tSchema.setFlag(rs.getString("flag"));
			tSchema.setChgTaxActual(rs.getString("chgTaxActual"));
			tSchema.setChgPreviousPay(rs.getString("chgPreviousPay"));
			tSchema.setChgLateFee(rs.getString("chgLateFee"));
			tSchema.setChgSumPayTax(rs.getString("chgSumPayTax"));
			tSchema.setBShape(rs.getString("bShape"));
			tSchema.setBGrade(rs.getString("bGrade"));
			tSchema.setFuelUse(rs.getString("fuelUse"));
			
			v.add(tSchema);
		}
		// The result set is closed after the last row; the pool stays open for the caller.
		rs.close();
		return v;
	}

	/**
	 * Empty entry point; running the class directly does nothing.
	 */
	public static void main(String args[]) {
	}

	/**
	 * Doubles each single quote so a value can sit inside a quoted SQL string literal; null is
	 * passed through as null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
