/*
 * Reads and writes rows of the PrpCmainLoan table, which holds loan, guarantee and repayment
 * details keyed by policy number and serial number. The class extends the schema bean, so insert
 * and update take their values from this object's getters, getInfo loads a row into this object's
 * setters, and the find methods return new schema beans in a Vector. Most operations come in
 * pairs: one takes a caller's DbPool and leaves connection and transaction control to that caller,
 * and the other opens its own DbPool on the data source named by the DDCCDATASOURCE property. Each
 * statement follows the same order: prepare, bind parameters in order, execute, then close the
 * prepared statement.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpCmainLoan </p>
 * <p>Description: DB数据层类文件 </p>
 */
public class DBPrpCmainLoan extends PrpCmainLoanSchema {
	public DBPrpCmainLoan() {
	}

	/**
	 * Writes this object's 33 field values as one new row through the caller's pool. It neither
	 * begins nor commits a transaction, so the caller decides when the row becomes visible.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// SQL字符串
		String strSQL = " Insert Into PrpCmainLoan( PolicyNo, SerialNo, RiskCode, RiskKind, GuaranteeType, GuaranteeName, MortgageNo, WarrantorCode, WarrantorName, LoanNo1, LoanNo2, InstallmentFlag, DeliverDate, LoanContractNo, LoanWay, LoanNature, LoanBankCode, LoanBankName, LoanUsage, LoanStartDate, LoanEndDate, LoanYear, PlanAmount, FirstRate, FirstPaid, Currency, LoanAmount, LoanRate, RepaidType, PaidTimes, PerRepaidAmount, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);

		// JDBC parameters are 1-based. Each index++ moves to the next placeholder, so the order of
		// the setString calls below must match the column list in strSQL exactly. A new column has
		// to be added in both places at the same position.
		int index = 1;
		dbpool.setString(index++, this.getPolicyNo()); // 保单号码
		dbpool.setString(index++, this.getSerialNo()); // 序号
		dbpool.setString(index++, this.getRiskCode()); // 险种代码
		dbpool.setString(index++, this.getRiskKind()); // 条款代码
		dbpool.setString(index++, this.getGuaranteeType()); // 担保人类型（区分是个人担保人还是单位担保人）
		dbpool.setString(index++, this.getGuaranteeName()); // 担保人名称
		dbpool.setString(index++, this.getMortgageNo()); // 抵押物编号
		dbpool.setString(index++, this.getWarrantorCode()); // 担保人证件号码
		dbpool.setString(index++, this.getWarrantorName()); // 担保人姓名
		dbpool.setString(index++, this.getLoanNo1()); // 贷款合同编号
		dbpool.setString(index++, this.getLoanNo2()); // 贷款合同编号
		dbpool.setString(index++, this.getInstallmentFlag()); // 是否分期
		dbpool.setString(index++, this.getDeliverDate()); // 放款日期
		dbpool.setString(index++, this.getLoanContractNo()); // 贷款协议编号
		dbpool.setString(index++, this.getLoanWay()); // 贷款方式
		dbpool.setString(index++, this.getLoanNature()); // 贷款性质
		dbpool.setString(index++, this.getLoanBankCode()); // 贷款合同管理机构
		dbpool.setString(index++, this.getLoanBankName()); // 贷款合同管理机构
		dbpool.setString(index++, this.getLoanUsage()); // 借款用途
		dbpool.setString(index++, this.getLoanStartDate()); // 贷款起期
		dbpool.setString(index++, this.getLoanEndDate()); // 贷款止期
		dbpool.setString(index++, this.getLoanYear()); // 贷款时间
		// Amounts, rates and dates are all bound with setString as the text the bean holds. No
		// numeric or date conversion happens in this class.
		dbpool.setString(index++, this.getPlanAmount()); // 预期收益
		dbpool.setString(index++, this.getFirstRate()); // 首期费率
		dbpool.setString(index++, this.getFirstPaid()); // 首期金额
		dbpool.setString(index++, this.getCurrency()); // 借款金币
		dbpool.setString(index++, this.getLoanAmount()); // 贷款本金

		dbpool.setString(index++, this.getLoanRate()); // 月利率
		dbpool.setString(index++, this.getRepaidType()); // 还款方式
		dbpool.setString(index++, this.getPaidTimes()); // 还款次数
		dbpool.setString(index++, this.getPerRepaidAmount()); // 每期还款额
		dbpool.setString(index++, getRemark()); // 备注信息;
		dbpool.setString(index++, this.getFlag()); // 备注

		// The prepared statement is closed after execution so the same pool can prepare the next
		// statement.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Inserts this object's values inside a transaction on a pool it opens itself. Any exception
	 * from the insert or the commit triggers a rollback and is rethrown to the caller.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The open call sits outside the try, so a failure to open the data source propagates
		// straight away, without a rollback or a close attempt.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// The rollback comes before the rethrow so that a failed insert leaves nothing
			// committed.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block runs on both paths, so close is also reached after the explicit
			// close calls above.
			dbpool.close();
		}
	}

	/**
	 * Deletes the row matching both the policy number and the serial number. The update count is
	 * not checked, so a key that matches no row finishes without error.
	 */
	public void delete(DbPool dbpool, String policyNo, String SerialNo) throws Exception {
		String strSQL = " Delete From PrpCmainLoan Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, SerialNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Uses the same open, begin, commit, rollback-on-failure pattern as insert(), but runs
	 * delete(DbPool, ...) inside it.
	 */
	public void delete(String policyNo, String SerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo, SerialNo);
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
	 * Overwrites the row whose key equals this object's current PolicyNo and SerialNo. The SET
	 * clause writes back all 33 columns, including the two key columns, from the same getters.
	 */
	public void update(DbPool dbpool) throws Exception {
		// SQL 字符串
		String strSQL = " Update PrpCmainLoan Set PolicyNo = ?, SerialNo = ?, RiskCode = ?, RiskKind = ?, GuaranteeType = ?, GuaranteeName = ?, MortgageNo = ?, WarrantorCode = ?, WarrantorName = ?, LoanNo1 = ?, LoanNo2 = ?, InstallmentFlag = ?, DeliverDate = ?, LoanContractNo = ?, LoanWay = ?, LoanNature = ?, LoanBankCode = ?, LoanBankName = ?, LoanUsage = ?, LoanStartDate = ?, LoanEndDate = ?, LoanYear = ?, PlanAmount = ?, FirstRate = ?, FirstPaid = ?, Currency = ?, LoanAmount = ?, LoanRate = ?, RepaidType = ?, PaidTimes = ?, PerRepaidAmount = ?, Remark = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);

		// Positions 1 to 33 fill the SET clause in column-list order. Positions 34 and 35 fill the
		// WHERE clause.
		int index = 1;
		dbpool.setString(index++, this.getPolicyNo()); // 保单号码
		dbpool.setString(index++, this.getSerialNo()); // 序号
		dbpool.setString(index++, this.getRiskCode()); // 险种代码
		dbpool.setString(index++, this.getRiskKind()); // 条款代码
		dbpool.setString(index++, this.getGuaranteeType()); // 担保人类型（区分是个人担保人还是单位担保人）
		dbpool.setString(index++, this.getGuaranteeName()); // 担保人名称
		dbpool.setString(index++, this.getMortgageNo()); // 抵押物编号
		dbpool.setString(index++, this.getWarrantorCode()); // 担保人证件号码
		dbpool.setString(index++, this.getWarrantorName()); // 担保人姓名
		dbpool.setString(index++, this.getLoanNo1()); // 贷款合同编号
		dbpool.setString(index++, this.getLoanNo2()); // 贷款合同编号
		dbpool.setString(index++, this.getInstallmentFlag()); // 是否分期
		dbpool.setString(index++, this.getDeliverDate()); // 放款日期
		dbpool.setString(index++, this.getLoanContractNo()); // 贷款协议编号
		dbpool.setString(index++, this.getLoanWay()); // 贷款方式
		dbpool.setString(index++, this.getLoanNature()); // 贷款性质
		dbpool.setString(index++, this.getLoanBankCode()); // 贷款合同管理机构
		dbpool.setString(index++, this.getLoanBankName()); // 贷款合同管理机构
		dbpool.setString(index++, this.getLoanUsage()); // 借款用途
		dbpool.setString(index++, this.getLoanStartDate()); // 贷款起期
		dbpool.setString(index++, this.getLoanEndDate()); // 贷款止期
		dbpool.setString(index++, this.getLoanYear()); // 贷款时间
		dbpool.setString(index++, this.getPlanAmount()); // 预期收益
		dbpool.setString(index++, this.getFirstRate()); // 首期费率
		dbpool.setString(index++, this.getFirstPaid()); // 首期金额
		dbpool.setString(index++, this.getCurrency()); // 借款金币
		dbpool.setString(index++, this.getLoanAmount()); // 贷款本金
		dbpool.setString(index++, this.getLoanRate()); // 月利率
		dbpool.setString(index++, this.getRepaidType()); // 还款方式
		dbpool.setString(index++, this.getPaidTimes()); // 还款次数
		dbpool.setString(index++, this.getPerRepaidAmount()); // 每期还款额
		dbpool.setString(index++, this.getRemark()); // 备注信息
		dbpool.setString(index++, this.getFlag()); // 备注
		// Binding the key a second time here points the WHERE clause at the same policy and serial
		// number that were just written into the SET clause.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getSerialNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs update(DbPool) inside a transaction on a pool it opens itself. A failure rolls back and
	 * is rethrown.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Loads the row with the given policy and serial number into this object's fields and returns
	 * a status code instead of the row. It returns 0 when a row was found and 100 when none was.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String SerialNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCmainLoan Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, policyNo);
		dbpool.setString(2, SerialNo);

		ResultSet resultSet = dbpool.executePreparedQuery();
		// When no row matches, no setter runs, so this object keeps whatever values it held before
		// the call.
		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			setSerialNo(resultSet.getString("SerialNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setRiskKind(resultSet.getString("riskKind"));
			setGuaranteeType(resultSet.getString("guaranteeType"));
			setGuaranteeName(resultSet.getString("guaranteeName"));
			setMortgageNo(resultSet.getString("mortgageNo"));
			setWarrantorCode(resultSet.getString("warrantorCode"));
			setWarrantorName(resultSet.getString("warrantorName"));
			setLoanNo1(resultSet.getString("loanNo1"));
			setLoanNo2(resultSet.getString("loanNo2"));
			setInstallmentFlag(resultSet.getString("installmentFlag"));
			// Date columns are read with getDate and appended to a StringBuilder. A non-null date
			// becomes text in java.sql.Date's yyyy-mm-dd form, while a SQL NULL date becomes the
			// four-letter text "null" rather than a Java null.
			setDeliverDate((new StringBuilder()).append(resultSet.getDate("deliverDate")).toString());
			setLoanContractNo(resultSet.getString("loanContractNo"));
			setLoanWay(resultSet.getString("loanWay"));
			setLoanNature(resultSet.getString("loanNature"));
			setLoanBankCode(resultSet.getString("loanBankCode"));
			setLoanBankName(resultSet.getString("loanBankName"));
			setLoanUsage(resultSet.getString("loanUsage"));
			setLoanStartDate((new StringBuilder()).append(resultSet.getDate("loanStartDate")).toString());
			setLoanEndDate((new StringBuilder()).append(resultSet.getDate("loanEndDate")).toString());
			// Numeric columns are read with getDouble and turned into text, so a stored 1000
			// becomes "1000.0". A SQL NULL reads as 0.0 and becomes "0.0", which makes a missing
			// value look the same as a zero.
			setLoanYear((new StringBuilder()).append(resultSet.getDouble("loanYear")).toString());
			setPlanAmount((new StringBuilder()).append(resultSet.getDouble("planAmount")).toString());
			setFirstRate((new StringBuilder()).append(resultSet.getDouble("firstRate")).toString());
			setFirstPaid((new StringBuilder()).append(resultSet.getDouble("firstPaid")).toString());
			setCurrency(resultSet.getString("currency"));
			setLoanAmount((new StringBuilder()).append(resultSet.getDouble("loanAmount")).toString());
			setLoanRate((new StringBuilder()).append(resultSet.getDouble("loanRate")).toString());
			setRepaidType(resultSet.getString("repaidType"));
			// PaidTimes is read with getInt, so 12 becomes "12" and a NULL becomes "0".
			setPaidTimes((new StringBuilder()).append(resultSet.getInt("paidTimes")).toString());
			setPerRepaidAmount((new StringBuilder()).append(resultSet.getDouble("perRepaidAmount")).toString());
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));

			intResult = 0;
		} else {
			// The value 100 is the only signal for "not found", so callers must check the return
			// value instead of testing the fields.
			intResult = 100;
		}

		// Both the result set and the statement are closed on the found and the not-found paths
		// before returning.
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only counterpart of getInfo(DbPool, ...) that opens and closes its own pool. It starts
	 * no transaction.
	 */
	public int getInfo(String policyNo, String SerialNo) throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, policyNo, SerialNo);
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
	 * Looks up by policy number alone and loads only the first row the query returns. When a
	 * policy has several serial numbers, the other rows are ignored, and with no ORDER BY the
	 * database decides which row comes first. The return codes are the same as in the two-key
	 * form: 0 when found and 100 when not found.
	 */
	public int getInfo(DbPool dbpool, String policyNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCmainLoan Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, policyNo);

		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			setSerialNo(resultSet.getString("SerialNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setRiskKind(resultSet.getString("riskKind"));
			setGuaranteeType(resultSet.getString("guaranteeType"));
			setGuaranteeName(resultSet.getString("guaranteeName"));
			setMortgageNo(resultSet.getString("mortgageNo"));
			setWarrantorCode(resultSet.getString("warrantorCode"));
			setWarrantorName(resultSet.getString("warrantorName"));
			setLoanNo1(resultSet.getString("loanNo1"));
			setLoanNo2(resultSet.getString("loanNo2"));
			setInstallmentFlag(resultSet.getString("installmentFlag"));
			setDeliverDate((new StringBuilder()).append(resultSet.getDate("deliverDate")).toString());
			setLoanContractNo(resultSet.getString("loanContractNo"));
			setLoanWay(resultSet.getString("loanWay"));
			setLoanNature(resultSet.getString("loanNature"));
			setLoanBankCode(resultSet.getString("loanBankCode"));
			setLoanBankName(resultSet.getString("loanBankName"));
			setLoanUsage(resultSet.getString("loanUsage"));
			setLoanStartDate((new StringBuilder()).append(resultSet.getDate("loanStartDate")).toString());
			setLoanEndDate((new StringBuilder()).append(resultSet.getDate("loanEndDate")).toString());
			setLoanYear((new StringBuilder()).append(resultSet.getDouble("loanYear")).toString());
			setPlanAmount((new StringBuilder()).append(resultSet.getDouble("planAmount")).toString());
			setFirstRate((new StringBuilder()).append(resultSet.getDouble("firstRate")).toString());
			setFirstPaid((new StringBuilder()).append(resultSet.getDouble("firstPaid")).toString());
			setCurrency(resultSet.getString("currency"));
			setLoanAmount((new StringBuilder()).append(resultSet.getDouble("loanAmount")).toString());
			setLoanRate((new StringBuilder()).append(resultSet.getDouble("loanRate")).toString());
			setRepaidType(resultSet.getString("repaidType"));
			setPaidTimes((new StringBuilder()).append(resultSet.getInt("paidTimes")).toString());
			setPerRepaidAmount((new StringBuilder()).append(resultSet.getDouble("perRepaidAmount")).toString());
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));

			intResult = 0;
		} else {
			intResult = 100;
		}

		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Opens its own pool, delegates to getInfo(DbPool, String) and closes the pool whether the
	 * lookup succeeds or throws.
	 */
	public int getInfo(String policyNo) throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, policyNo);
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

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * Counts rows by appending strWhere after "WHERE" unchanged, so the caller must pass a
	 * complete condition. For example, "PolicyNo = 'P1'" produces " SELECT COUNT(*) FROM
	 * PrpCmainLoan WHERE PolicyNo = 'P1'". It runs through dbpool.query, not a prepared statement,
	 * so there is no prepared statement to close.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = (new StringBuilder(" SELECT COUNT(*) FROM PrpCmainLoan WHERE ")).append(strWhere).toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) always yields one row, and its first column holds the count. Zero is returned
		// when no rows match.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool, counts with getCount(DbPool, String) and closes the pool on both the success
	 * and failure paths.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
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
	 * Runs a complete SQL statement supplied by the caller on a pool it opens itself. SQLException
	 * and NamingException are caught, closed over and rethrown, and any other exception is still
	 * covered by the finally block.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Maps each row of the caller's query into a new PrpCmainLoanSchema and keeps the result-set
	 * order. An empty result gives an empty Vector. The query must return every column read by
	 * name below, as "Select * From PrpCmainLoan ..." does, and this object's own fields are left
	 * untouched.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCmainLoanSchema prpCmainLoanSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		// A new bean is created for each row, so the Vector's elements do not share state with
		// each other or with this object.
		while (resultSet.next()) {
			prpCmainLoanSchema = new PrpCmainLoanSchema();
			prpCmainLoanSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCmainLoanSchema.setSerialNo(resultSet.getString("SerialNo"));
			prpCmainLoanSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCmainLoanSchema.setRiskKind(resultSet.getString("riskKind"));
			prpCmainLoanSchema.setGuaranteeType(resultSet.getString("guaranteeType"));
			prpCmainLoanSchema.setGuaranteeName(resultSet.getString("guaranteeName"));
			prpCmainLoanSchema.setMortgageNo(resultSet.getString("mortgageNo"));
			prpCmainLoanSchema.setWarrantorCode(resultSet.getString("warrantorCode"));
			prpCmainLoanSchema.setWarrantorName(resultSet.getString("warrantorName"));
			prpCmainLoanSchema.setLoanNo1(resultSet.getString("loanNo1"));
			prpCmainLoanSchema.setLoanNo2(resultSet.getString("loanNo2"));
			prpCmainLoanSchema.setInstallmentFlag(resultSet.getString("installmentFlag"));
			// The same text conversions as in getInfo apply here. A NULL date becomes "null", a
			// NULL amount becomes "0.0" and a NULL PaidTimes becomes "0".
			prpCmainLoanSchema
					.setDeliverDate((new StringBuilder()).append(resultSet.getDate("deliverDate")).toString());
			prpCmainLoanSchema.setLoanContractNo(resultSet.getString("loanContractNo"));
			prpCmainLoanSchema.setLoanWay(resultSet.getString("loanWay"));
			prpCmainLoanSchema.setLoanNature(resultSet.getString("loanNature"));
			prpCmainLoanSchema.setLoanBankCode(resultSet.getString("loanBankCode"));
			prpCmainLoanSchema.setLoanBankName(resultSet.getString("loanBankName"));
			prpCmainLoanSchema.setLoanUsage(resultSet.getString("loanUsage"));
			prpCmainLoanSchema.setLoanStartDate((new StringBuilder()).append(resultSet.getDate("loanStartDate"))
					.toString());
			prpCmainLoanSchema.setLoanEndDate((new StringBuilder()).append(resultSet.getDate("loanEndDate")).toString());
			prpCmainLoanSchema.setLoanYear((new StringBuilder()).append(resultSet.getDouble("loanYear")).toString());
			prpCmainLoanSchema.setPlanAmount((new StringBuilder()).append(resultSet.getDouble("planAmount")).toString());
			prpCmainLoanSchema.setFirstRate((new StringBuilder()).append(resultSet.getDouble("firstRate")).toString());
			prpCmainLoanSchema.setFirstPaid((new StringBuilder()).append(resultSet.getDouble("firstPaid")).toString());
			prpCmainLoanSchema.setCurrency(resultSet.getString("currency"));
			prpCmainLoanSchema.setLoanAmount((new StringBuilder()).append(resultSet.getDouble("loanAmount"))
					.toString());
			prpCmainLoanSchema.setLoanRate((new StringBuilder()).append(resultSet.getDouble("loanRate")).toString());
			prpCmainLoanSchema.setRepaidType(resultSet.getString("repaidType"));
			prpCmainLoanSchema.setPaidTimes((new StringBuilder()).append(resultSet.getInt("paidTimes")).toString());
			prpCmainLoanSchema.setPerRepaidAmount((new StringBuilder()).append(resultSet.getDouble("perRepaidAmount"))
					.toString());
			prpCmainLoanSchema.setRemark(resultSet.getString("remark"));
			prpCmainLoanSchema.setFlag(resultSet.getString("flag"));

			vector.add(prpCmainLoanSchema);
		}
		// Only the result set is closed here, because dbpool.query was used instead of a prepared
		// statement.
		resultSet.close();
		return vector;
	}

	/**
	 * Returns every row for one policy number as a separate schema bean, whereas getInfo(DbPool,
	 * String) loads only the first row. Binding the number as a parameter means the caller passes
	 * only the raw policy number.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vector = new Vector();
		PrpCmainLoanSchema prpCmainLoanSchema = null;
		String strSQL = " Select * From PrpCmainLoan Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, iPolicyNo);

		ResultSet resultSet = dbpool.executePreparedQuery();
		// The loop runs once per matching row, so a policy with three serial numbers gives a
		// Vector of three beans, and an unknown policy gives an empty Vector.
		while (resultSet.next()) {
			prpCmainLoanSchema = new PrpCmainLoanSchema();
			prpCmainLoanSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCmainLoanSchema.setSerialNo(resultSet.getString("SerialNo"));
			prpCmainLoanSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCmainLoanSchema.setRiskKind(resultSet.getString("riskKind"));
			prpCmainLoanSchema.setGuaranteeType(resultSet.getString("guaranteeType"));
			prpCmainLoanSchema.setGuaranteeName(resultSet.getString("guaranteeName"));
			prpCmainLoanSchema.setMortgageNo(resultSet.getString("mortgageNo"));
			prpCmainLoanSchema.setWarrantorCode(resultSet.getString("warrantorCode"));
			prpCmainLoanSchema.setWarrantorName(resultSet.getString("warrantorName"));
			prpCmainLoanSchema.setLoanNo1(resultSet.getString("loanNo1"));
			prpCmainLoanSchema.setLoanNo2(resultSet.getString("loanNo2"));
			prpCmainLoanSchema.setInstallmentFlag(resultSet.getString("installmentFlag"));
			prpCmainLoanSchema
					.setDeliverDate((new StringBuilder()).append(resultSet.getDate("deliverDate")).toString());
			prpCmainLoanSchema.setLoanContractNo(resultSet.getString("loanContractNo"));
			prpCmainLoanSchema.setLoanWay(resultSet.getString("loanWay"));
			prpCmainLoanSchema.setLoanNature(resultSet.getString("loanNature"));
			prpCmainLoanSchema.setLoanBankCode(resultSet.getString("loanBankCode"));
			prpCmainLoanSchema.setLoanBankName(resultSet.getString("loanBankName"));
			prpCmainLoanSchema.setLoanUsage(resultSet.getString("loanUsage"));
			prpCmainLoanSchema.setLoanStartDate((new StringBuilder()).append(resultSet.getDate("loanStartDate"))
					.toString());
			prpCmainLoanSchema.setLoanEndDate((new StringBuilder()).append(resultSet.getDate("loanEndDate")).toString());
			prpCmainLoanSchema.setLoanYear((new StringBuilder()).append(resultSet.getDouble("loanYear")).toString());
			prpCmainLoanSchema.setPlanAmount((new StringBuilder()).append(resultSet.getDouble("planAmount")).toString());
			prpCmainLoanSchema.setFirstRate((new StringBuilder()).append(resultSet.getDouble("firstRate")).toString());
			prpCmainLoanSchema.setFirstPaid((new StringBuilder()).append(resultSet.getDouble("firstPaid")).toString());
			prpCmainLoanSchema.setCurrency(resultSet.getString("currency"));
			prpCmainLoanSchema.setLoanAmount((new StringBuilder()).append(resultSet.getDouble("loanAmount"))
					.toString());
			prpCmainLoanSchema.setLoanRate((new StringBuilder()).append(resultSet.getDouble("loanRate")).toString());
			prpCmainLoanSchema.setRepaidType(resultSet.getString("repaidType"));
			prpCmainLoanSchema.setPaidTimes((new StringBuilder()).append(resultSet.getInt("paidTimes")).toString());
			prpCmainLoanSchema.setPerRepaidAmount((new StringBuilder()).append(resultSet.getDouble("perRepaidAmount"))
					.toString());
			prpCmainLoanSchema.setRemark(resultSet.getString("remark"));
			prpCmainLoanSchema.setFlag(resultSet.getString("flag"));

			vector.add(prpCmainLoanSchema);
		}
		// The result set is closed before the prepared statement, the same order used in getInfo.
		resultSet.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String args[]) {
	}
}
