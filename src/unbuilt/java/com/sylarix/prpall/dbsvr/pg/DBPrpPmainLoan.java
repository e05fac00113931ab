/*
 * Maps rows of the PrpPmainLoan table, keyed by EndorseNo, to and from the inherited schema
 * fields, and offers insert, update, delete, single-row load, count and list queries. Each
 * operation comes in two forms. One takes a caller's DbPool and leaves transaction control to the
 * caller. The other opens its own pool on the DDCCDATASOURCE data source, wraps writes in a
 * transaction and closes the pool. Writes bind the current field values by position, while reads
 * copy columns back through the setters and turn number and date columns into text. getInfo fills
 * this object itself, while findByConditions returns new schema objects and leaves this one
 * untouched.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainLoanSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class so that its getters supply the values written and its setters receive
 * the values read; this class declares no fields of its own.
 */
public class DBPrpPmainLoan extends PrpPmainLoanSchema {

	/**
	 * 插入记录
	 * 
	 * @param dbpool
	 *            数据库连接池
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Binding is by position, so the column list and the placeholders must stay in the same
		// order as the set calls below. The placeholders come in groups of 10, 10, 11, 10 and 3,
		// 44 in all. Adding a column means adding one name, one ? and one set call at the matching
		// place.
		String strSQL = " Insert Into PrpPmainLoan( EndorseNo, PolicyNo, RiskCode, RiskKind, GuaranteeType, GuaranteeName, MortgageNo, WarrantorCode, "
				+ " WarrantorName, LoanNo1, LoanNo2, InstallmentFlag, DeliverDate, LoanContractNo, LoanWay, LoanNature, LoanBankCode, LoanBankName, "
				+ " LoanUsage, LoanStartDate, LoanEndDate, LoanYear, PlanAmount, FirstRate, FirstPaid, Currency, LoanAmount, LoanRate, RepaidType, "
				+ " PaidTimes, PerRepaidAmount, Remark, Flag, WarrantorAddress, LoanInterest, InitialCreditorName, ContactAddress, LinkMan, "
				+ " ContactNumber,   "
				+ " AccReceiveAmount, RepurchaseDate, BondAmount, EffectiveProperty, LoanAddress) "
				+ " values" + "(?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?," + "?,?,?)";
		// Running 1-based JDBC parameter position; each bind post-increments it, so the last bind,
		// LoanAddress, uses position 44.
		int index = 1;
		// The statement is prepared on the pool, so the set calls that follow must come after this
		// call and before executePreparedUpdate.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getRiskKind());
		dbpool.setString(index++, this.getGuaranteeType());
		dbpool.setString(index++, this.getGuaranteeName());
		dbpool.setString(index++, this.getMortgageNo());
		dbpool.setString(index++, this.getWarrantorCode());
		dbpool.setString(index++, this.getWarrantorName());
		dbpool.setString(index++, this.getLoanNo1());
		dbpool.setString(index++, this.getLoanNo2());
		dbpool.setString(index++, this.getInstallmentFlag());
		dbpool.setDateTime(index++, this.getDeliverDate());
		dbpool.setString(index++, this.getLoanContractNo());
		dbpool.setString(index++, this.getLoanWay());
		dbpool.setString(index++, this.getLoanNature());
		dbpool.setString(index++, this.getLoanBankCode());
		dbpool.setString(index++, this.getLoanBankName());
		dbpool.setString(index++, this.getLoanUsage());
		dbpool.setDateTime(index++, this.getLoanStartDate());
		dbpool.setDateTime(index++, this.getLoanEndDate());
		// Each bind type must suit its column: LoanYear as int, the amount and rate fields as
		// double, PaidTimes as long.
		dbpool.setInt(index++, this.getLoanYear());
		dbpool.setDouble(index++, this.getPlanAmount());
		dbpool.setDouble(index++, this.getFirstRate());
		dbpool.setDouble(index++, this.getFirstPaid());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getLoanAmount());
		dbpool.setDouble(index++, this.getLoanRate());
		dbpool.setString(index++, this.getRepaidType());
		dbpool.setLong(index++, this.getPaidTimes());
		dbpool.setDouble(index++, this.getPerRepaidAmount());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getWarrantorAddress());
		dbpool.setString(index++, this.getLoanInterest());
		dbpool.setString(index++, this.getInitialCreditorName());
		dbpool.setString(index++, this.getContactAddress());
		dbpool.setString(index++, this.getLinkMan());
		dbpool.setString(index++, this.getContactNumber());
		// AccReceiveAmount and BondAmount are bound as strings, unlike the other amount fields,
		// and the read methods fetch them back with getString.
		dbpool.setString(index++, this.getAccReceiveAmount());
		dbpool.setDateTime(index++, this.getRepurchaseDate());
		dbpool.setString(index++, this.getBondAmount());
		dbpool.setString(index++, this.getEffectiveProperty());
		dbpool.setString(index++, this.getLoanAddress());
		// If executePreparedUpdate throws, closePreparedStatement is skipped and the exception
		// goes to the caller.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入记录
	 * 
	 */
	public void insert() throws Exception {
		// Self-contained form: it opens its own pool on the data source named by the
		// DDCCDATASOURCE config key, so this insert commits or rolls back on its own, apart from
		// any caller transaction.
		DbPool dbpool = new DbPool(); // 数据库连接池
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction begins before the insert so that a failure can be undone by the
			// rollback in the catch block.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Rolls back before closing so the failed insert is not left pending; the original
			// exception is then rethrown unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// The finally block closes the pool on every path, including after a close already
			// done above.
			dbpool.close();
		}
	}

	/**
	 * 根据主键删除记录
	 * 
	 * @param dbpool
	 *            数据库连接池
	 */
	public void delete(DbPool dbpool, String strPk) throws Exception {
		// 主键中的单引号需转义
		String strSQL = new StringBuilder()
				.append(" Delete From PrpPmainLoan Where EndorseNo = '")
				.append(strPk == null ? null : strPk.replace("'", "''")).append("'").toString();
		// With the quotes doubled as noted above, a key A'B produces the text ending in EndorseNo
		// = 'A''B', which dbpool.delete then runs.
		dbpool.delete(strSQL);
	}

	/**
	 * 根据主键删除记录
	 * 
	 * @param strPk
	 *            删除条件
	 */
	public void delete(String strPk) throws Exception {
		// Uses the same open, begin, commit, rollback-and-rethrow and close sequence as insert(),
		// around a single delete.
		DbPool dbpool = new DbPool(); // 数据库连接池
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, strPk);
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
	 * 根据主键更新一条记录
	 * 
	 * @param dbpool
	 *            数据库连接池
	 */
	public void update(DbPool dbpool) throws Exception {
		// Every column, including EndorseNo itself, is set from the current fields, and the row is
		// chosen by EndorseNo. Positions 1 and 45 both bind getEndorseNo(), so this method cannot
		// change a row's key.
		String strSQL = " Update PrpPmainLoan Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, RiskKind = ?, GuaranteeType = ?, GuaranteeName = ?, MortgageNo = ?, WarrantorCode = ?, "
				+ " WarrantorName = ?, LoanNo1 = ?, LoanNo2 = ?, InstallmentFlag = ?, DeliverDate = ?, LoanContractNo = ?, LoanWay = ?, LoanNature = ?, LoanBankCode = ?, LoanBankName = ?, "
				+ " LoanUsage = ?, LoanStartDate = ?, LoanEndDate = ?, LoanYear = ?, PlanAmount = ?, FirstRate = ?, FirstPaid = ?, Currency = ?, LoanAmount = ?, LoanRate = ?, RepaidType = ?, "
				+ " PaidTimes = ?, PerRepaidAmount = ?, Remark = ?, Flag = ?, WarrantorAddress = ?, LoanInterest = ?,  "
				+ " InitialCreditorName =?"
				+ ", ContactAddress =?" + ", LinkMan =?"
				+ ", ContactNumber =?"
				+ ", AccReceiveAmount =?" + ", RepurchaseDate =?"
				+ ", BondAmount =?" + ", EffectiveProperty =?"
				+ ", LoanAddress= ?"
				+ " Where EndorseNo = ?";
		// Positions 1 to 44 follow the same order as the bindings in insert; position 45 belongs
		// to the WHERE clause.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getRiskKind());
		dbpool.setString(index++, this.getGuaranteeType());
		dbpool.setString(index++, this.getGuaranteeName());
		dbpool.setString(index++, this.getMortgageNo());
		dbpool.setString(index++, this.getWarrantorCode());
		dbpool.setString(index++, this.getWarrantorName());
		dbpool.setString(index++, this.getLoanNo1());
		dbpool.setString(index++, this.getLoanNo2());
		dbpool.setString(index++, this.getInstallmentFlag());
		dbpool.setDateTime(index++, this.getDeliverDate());
		dbpool.setString(index++, this.getLoanContractNo());
		dbpool.setString(index++, this.getLoanWay());
		dbpool.setString(index++, this.getLoanNature());
		dbpool.setString(index++, this.getLoanBankCode());
		dbpool.setString(index++, this.getLoanBankName());
		dbpool.setString(index++, this.getLoanUsage());
		dbpool.setDateTime(index++, this.getLoanStartDate());
		dbpool.setDateTime(index++, this.getLoanEndDate());
		dbpool.setInt(index++, this.getLoanYear());
		dbpool.setDouble(index++, this.getPlanAmount());
		dbpool.setDouble(index++, this.getFirstRate());
		dbpool.setDouble(index++, this.getFirstPaid());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getLoanAmount());
		dbpool.setDouble(index++, this.getLoanRate());
		dbpool.setString(index++, this.getRepaidType());
		dbpool.setLong(index++, this.getPaidTimes());
		dbpool.setDouble(index++, this.getPerRepaidAmount());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getWarrantorAddress());
		dbpool.setString(index++, this.getLoanInterest());
		dbpool.setString(index++, this.getInitialCreditorName());
		dbpool.setString(index++, this.getContactAddress());
		dbpool.setString(index++, this.getLinkMan());
		dbpool.setString(index++, this.getContactNumber());
		dbpool.setString(index++, this.getAccReceiveAmount());
		dbpool.setDateTime(index++, this.getRepurchaseDate());
		dbpool.setString(index++, this.getBondAmount());
		dbpool.setString(index++, this.getEffectiveProperty());
		dbpool.setString(index++, this.getLoanAddress());
		// Fills the WHERE EndorseNo = ? placeholder; it must come last because the SET list takes
		// positions 1 to 44.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 根据主键更新一条记录
	 * 
	 */
	public void update() throws Exception {
		// Same transaction wrapper as insert() and delete(String), around a single update.
		DbPool dbpool = new DbPool(); // 数据库连接池
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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
	 * 根据主键获取一条记录
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @param strPk
	 *            主键
	 * @return int 处理状态，0 成功，100 无数据
	 */
	public int getInfo(DbPool dbpool, String strPk) throws Exception {
		// Stays 0 when a row is found and becomes 100 when the query returns none.
		int intResult = 0;
		// 主键中的单引号需转义
		String strSQL = new StringBuilder()
				.append(" Select * From PrpPmainLoan Where EndorseNo = '")
				.append(strPk == null ? null : strPk.replace("'", "''")).append("'").toString();
		// Only the first row is read, so any further rows with the same EndorseNo are ignored.
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// JDBC matches column labels without regard to case, so endorseNo here and the
			// mixed-case labels below both resolve.
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setRiskKind(resultSet.getString("riskKind"));
			this.setGuaranteeType(resultSet.getString("guaranteeType"));
			this.setGuaranteeName(resultSet.getString("guaranteeName"));
			this.setMortgageNo(resultSet.getString("mortgageNo"));
			this.setWarrantorCode(resultSet.getString("warrantorCode"));
			this.setWarrantorName(resultSet.getString("warrantorName"));
			this.setLoanNo1(resultSet.getString("loanNo1"));
			this.setLoanNo2(resultSet.getString("loanNo2"));
			this.setInstallmentFlag(resultSet.getString("installmentFlag"));
			// A java.sql.Date appended to a StringBuilder prints as yyyy-mm-dd. A SQL NULL date is
			// appended as the four letters null, so the field then holds that text, not a Java
			// null.
			this.setDeliverDate(new StringBuilder().append(resultSet.getDate("deliverDate")).toString());
			this.setLoanContractNo(resultSet.getString("loanContractNo"));
			this.setLoanWay(resultSet.getString("loanWay"));
			this.setLoanNature(resultSet.getString("loanNature"));
			this.setLoanBankCode(resultSet.getString("loanBankCode"));
			this.setLoanBankName(resultSet.getString("loanBankName"));
			this.setLoanUsage(resultSet.getString("loanUsage"));
			this.setLoanStartDate(new StringBuilder().append(resultSet.getDate("loanStartDate")).toString());
			this.setLoanEndDate(new StringBuilder().append(resultSet.getDate("loanEndDate")).toString());
			// getInt and getDouble return 0 for SQL NULL, so a NULL LoanYear reads as "0" and a
			// NULL amount as "0.0". A stored planAmount of 1500 becomes "1500.0".
			this.setLoanYear(new StringBuilder().append(resultSet.getInt("loanYear")).toString());
			this.setPlanAmount(new StringBuilder().append(resultSet.getDouble("planAmount")).toString());
			this.setFirstRate(new StringBuilder().append(resultSet.getDouble("firstRate")).toString());
			this.setFirstPaid(new StringBuilder().append(resultSet.getDouble("firstPaid")).toString());
			this.setCurrency(resultSet.getString("currency"));
			this.setLoanAmount(new StringBuilder().append(resultSet.getDouble("loanAmount")).toString());
			this.setLoanRate(new StringBuilder().append(resultSet.getDouble("loanRate")).toString());
			this.setRepaidType(resultSet.getString("repaidType"));
			this.setPaidTimes(new StringBuilder().append(resultSet.getInt("paidTimes")).toString());
			this.setPerRepaidAmount(new StringBuilder().append(resultSet.getDouble("perRepaidAmount")).toString());
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			this.setWarrantorAddress(resultSet.getString("warrantorAddress"));
			this.setLoanInterest(resultSet.getString("loanInterest"));
			this.setInitialCreditorName(resultSet
					.getString("InitialCreditorName"));
			this.setContactAddress(resultSet.getString("ContactAddress"));
			this.setLinkMan(resultSet.getString("LinkMan"));
			this.setContactNumber(resultSet.getString("ContactNumber"));
			this.setAccReceiveAmount(resultSet.getString("AccReceiveAmount"));
			this.setRepurchaseDate(new StringBuilder().append(resultSet.getDate("RepurchaseDate")).toString());
			this.setBondAmount(resultSet.getString("BondAmount"));
			this.setEffectiveProperty(resultSet.getString("EffectiveProperty"));
			this.setLoanAddress(resultSet.getString("loanAddress"));
			intResult = 0;
		} else
			intResult = 100;
		// The result set is closed on both the found and the not-found path.
		resultSet.close();
		// Callers test for 100, not for an exception, to detect a key with no row.
		return intResult;
	}

	/**
	 * 根据主键获取一条记录
	 * 
	 * @param strPk
	 *            主键
	 * @return int 处理状态，0 成功，100 无数据
	 */
	public int getInfo(String strPk) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		// Read-only, so no transaction is begun; the pool is closed on both the normal path and
		// the error path.
		try {
			intResult = this.getInfo(dbpool, strPk);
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
	 * 打开一个结果集
	 * 
	 * @param strSQL
	 *            select 查询语句
	 */
	public void open(String strSQL) {
	}

	/**
	 * 从结果集中取出一条记录，并填充schema
	 * 
	 * @param skip
	 *            取第skip条纪录
	 */
	public void fetch(int skip) {
	}

	/**
	 * 关闭一个结果集
	 */
	public void close() {
	}

	/**
	 * 取结果集中纪录的条数
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @param strWhere
	 *            查询条件
	 * @return int 结果集中记录的条数
	 */
	@SuppressWarnings({ "static-access" })
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// Stays 0 if the count query returns no row.
		int intCount = 0;
		// strWhere is appended as-is after WHERE, so the caller must pass a full condition. For
		// PolicyNo = 'X', the text is SELECT COUNT(*) FROM PrpPmainLoan WHERE PolicyNo = 'X'
		// before SqlUtils gets it.
		String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PrpPmainLoan WHERE ").append(strWhere).toString();
		// strSQL is replaced by what SqlUtils.getWherePartForGetCount returns, and only that
		// result is run.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// COUNT(*) yields a single row with the number in column 1.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 取结果集中纪录的条数
	 * 
	 * @param strWhere
	 *            查询条件
	 * @return int 结果集中记录的条数
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		// Opens its own pool for the count and closes it on every path, with no transaction.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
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
	 * 根据条件获取一组记录
	 * 
	 * @param strSQL
	 *            查询语句
	 * @return 结果数组
	 */
	@SuppressWarnings({ "null", "rawtypes" })
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Only SQLException and NamingException have their own catch blocks; any other exception
		// still leaves through the finally block, which closes the pool.
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 根据条件获取一组记录
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @param strSQL
	 *            查询语句
	 * @return 结果数组
	 */
	@SuppressWarnings({ "null", "rawtypes", "unchecked" })
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Holds one new PrpPmainLoanSchema per row, in the order the query returns them; an empty
		// result gives an empty Vector, not null.
		Vector vector = new Vector();
		PrpPmainLoanSchema prpPmainLoanSchema = null;
		// strSQL runs exactly as given, and every column below is read by name, so the query must
		// select all of them, for example Select * From PrpPmainLoan with a condition.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new schema object for each row keeps earlier entries in the Vector from being
			// overwritten; the fields of this DBPrpPmainLoan are not touched.
			prpPmainLoanSchema = new PrpPmainLoanSchema();
			prpPmainLoanSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPmainLoanSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPmainLoanSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPmainLoanSchema.setRiskKind(resultSet.getString("riskKind"));
			prpPmainLoanSchema.setGuaranteeType(resultSet
					.getString("guaranteeType"));
			prpPmainLoanSchema.setGuaranteeName(resultSet
					.getString("guaranteeName"));
			prpPmainLoanSchema.setMortgageNo(resultSet.getString("mortgageNo"));
			prpPmainLoanSchema.setWarrantorCode(resultSet
					.getString("warrantorCode"));
			prpPmainLoanSchema.setWarrantorName(resultSet
					.getString("warrantorName"));
			prpPmainLoanSchema.setLoanNo1(resultSet.getString("loanNo1"));
			prpPmainLoanSchema.setLoanNo2(resultSet.getString("loanNo2"));
			prpPmainLoanSchema.setInstallmentFlag(resultSet
					.getString("installmentFlag"));
			// Uses the same conversions as getInfo: dates and numbers become text, a NULL date
			// becomes the text null and a NULL number becomes 0 or 0.0.
			prpPmainLoanSchema.setDeliverDate(new StringBuilder().append(resultSet.getDate("deliverDate")).toString());
			prpPmainLoanSchema.setLoanContractNo(resultSet
					.getString("loanContractNo"));
			prpPmainLoanSchema.setLoanWay(resultSet.getString("loanWay"));
			prpPmainLoanSchema.setLoanNature(resultSet.getString("loanNature"));
			prpPmainLoanSchema.setLoanBankCode(resultSet
					.getString("loanBankCode"));
			prpPmainLoanSchema.setLoanBankName(resultSet
					.getString("loanBankName"));
			prpPmainLoanSchema.setLoanUsage(resultSet.getString("loanUsage"));
			prpPmainLoanSchema.setLoanStartDate(new StringBuilder().append(resultSet.getDate("loanStartDate")).toString());
			prpPmainLoanSchema.setLoanEndDate(new StringBuilder().append(resultSet.getDate("loanEndDate")).toString());
			prpPmainLoanSchema.setLoanYear(new StringBuilder().append(resultSet.getInt("loanYear")).toString());
			prpPmainLoanSchema.setPlanAmount(new StringBuilder().append(resultSet.getDouble("planAmount")).toString());
			prpPmainLoanSchema.setFirstRate(new StringBuilder().append(resultSet.getDouble("firstRate")).toString());
			prpPmainLoanSchema.setFirstPaid(new StringBuilder().append(resultSet.getDouble("firstPaid")).toString());
			prpPmainLoanSchema.setCurrency(resultSet.getString("currency"));
			prpPmainLoanSchema.setLoanAmount(new StringBuilder().append(resultSet.getDouble("loanAmount")).toString());
			prpPmainLoanSchema.setLoanRate(new StringBuilder().append(resultSet.getDouble("loanRate")).toString());
			prpPmainLoanSchema.setRepaidType(resultSet.getString("repaidType"));
			prpPmainLoanSchema.setPaidTimes(new StringBuilder().append(resultSet.getInt("paidTimes")).toString());
			prpPmainLoanSchema.setPerRepaidAmount(new StringBuilder().append(resultSet.getDouble("perRepaidAmount")).toString());
			prpPmainLoanSchema.setRemark(resultSet.getString("remark"));
			prpPmainLoanSchema.setFlag(resultSet.getString("flag"));
			prpPmainLoanSchema.setWarrantorAddress(resultSet
					.getString("warrantorAddress"));
			prpPmainLoanSchema.setLoanInterest(resultSet
					.getString("loanInterest"));
			prpPmainLoanSchema
					.setInitialCreditorName(resultSet
							.getString("InitialCreditorName"));
			prpPmainLoanSchema.setContactAddress(resultSet
					.getString("ContactAddress"));
			prpPmainLoanSchema.setLinkMan(resultSet.getString("LinkMan"));
			prpPmainLoanSchema.setContactNumber(resultSet
					.getString("ContactNumber"));
			prpPmainLoanSchema.setAccReceiveAmount(resultSet
					.getString("AccReceiveAmount"));
			prpPmainLoanSchema.setRepurchaseDate(new StringBuilder().append(resultSet.getDate("RepurchaseDate")).toString());
			prpPmainLoanSchema.setBondAmount(resultSet
					.getString("BondAmount"));
			prpPmainLoanSchema.setEffectiveProperty(resultSet
					.getString("EffectiveProperty"));
			prpPmainLoanSchema.setLoanAddress(resultSet.getString("loanAddress"));
			vector.add(prpPmainLoanSchema);
		}
		// Closed after the loop. The Vector holds plain schema objects, so it stays usable after
		// the result set and the pool are closed.
		resultSet.close();
		return vector;
	}

	@SuppressWarnings("unused")
	public static void main(String[] args) {

	}
}
