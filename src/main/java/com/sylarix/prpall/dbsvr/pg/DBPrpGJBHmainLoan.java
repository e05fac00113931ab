/*
 * Maps rows of the PrpGJBHmainLoan table, keyed by endorseNo, onto the fields inherited from
 * PrpGJBHmainLoanSchema and back. Each operation has two forms. One takes a caller's DbPool and
 * leaves connection and transaction handling to the caller. The other opens a pool on the data
 * source named by the DDCCDATASOURCE property, delegates to the first form, and closes the pool.
 * The writes insert, update and delete run in a transaction that is committed on success and
 * rolled back on failure, while the reads getInfo, getCount and findByConditions run without one.
 * Writes bind getter values to positional parameters, and reads copy columns into setters by name,
 * turning dates into text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHmainLoanSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The row's values live in the inherited schema fields. getInfo fills this object itself, while
 * findByConditions returns fresh schema objects and leaves this one untouched.
 */
public class DBPrpGJBHmainLoan extends PrpGJBHmainLoanSchema {

	public DBPrpGJBHmainLoan() {

	}

	/**
	 * Writes the current field values as a new row through the caller's pool without committing,
	 * so the caller owns the transaction. The column list has 44 names and 44 placeholders, and
	 * the bind sequence below must follow that list position by position, so a new column has to
	 * be added at the same spot in all three.
	 */
	public void insert(DbPool mDbPool) throws Exception {
		String mstrSQL = " Insert Into PrpGJBHmainLoan"
				+ "("
                + " EndorseNo, PolicyNo, RiskCode, RiskKind, GuaranteeType, GuaranteeName, MortgageNo, WarrantorCode, WarrantorName, LoanNo1, LoanNo2, InstallmentFlag, DeliverDate, LoanContractNo, LoanWay, LoanNature, LoanBankCode, LoanBankName, LoanUsage, LoanStartDate, LoanEndDate, LoanYear, PlanAmount, FirstRate, FirstPaid, Currency, LoanAmount, LoanRate, RepaidType, PaidTimes, PerRepaidAmount, Remark, Flag, WarrantorAddress, LoanInterest, InitialCreditorName, ContactAddress, LinkMan, ContactNumber, AccReceiveAmount, RepurchaseDate, BondAmount, EffectiveProperty, LoanAddress"
				+ ")"
				+ " values"
        + "(" + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + ")";

		// JDBC parameters are numbered from 1, and each set call uses the current index and then
		// advances it, so after the last bind index is 45.
		int index = 1;

		mDbPool.prepareStatement(mstrSQL);
		mDbPool.setString(index++,getEndorseNo());
		mDbPool.setString(index++,getPolicyNo());
		mDbPool.setString(index++,getRiskCode());
		mDbPool.setString(index++,getRiskKind());
		mDbPool.setString(index++,getGuaranteeType());
		mDbPool.setString(index++,getGuaranteeName());
		mDbPool.setString(index++,getMortgageNo());
		mDbPool.setString(index++,getWarrantorCode());
		mDbPool.setString(index++,getWarrantorName());
		mDbPool.setString(index++,getLoanNo1());
		mDbPool.setString(index++,getLoanNo2());
		mDbPool.setString(index++,getInstallmentFlag());
		// Date columns go through setDateTime, LoanYear through setInt, PaidTimes through setLong,
		// and the plan, first-paid, loan and repaid amounts and the rates through setDouble. All
		// others are bound as strings, including AccReceiveAmount and BondAmount.
		mDbPool.setDateTime(index++,getDeliverDate());
		mDbPool.setString(index++,getLoanContractNo());
		mDbPool.setString(index++,getLoanWay());
		mDbPool.setString(index++,getLoanNature());
		mDbPool.setString(index++,getLoanBankCode());
		mDbPool.setString(index++,getLoanBankName());
		mDbPool.setString(index++,getLoanUsage());
		mDbPool.setDateTime(index++,getLoanStartDate());
		mDbPool.setDateTime(index++,getLoanEndDate());
		mDbPool.setInt(index++,getLoanYear());
		mDbPool.setDouble(index++,getPlanAmount());
		mDbPool.setDouble(index++,getFirstRate());
		mDbPool.setDouble(index++,getFirstPaid());
		mDbPool.setString(index++,getCurrency());
		mDbPool.setDouble(index++,getLoanAmount());
		mDbPool.setDouble(index++,getLoanRate());
		mDbPool.setString(index++,getRepaidType());
		mDbPool.setLong(index++,getPaidTimes());
		mDbPool.setDouble(index++,getPerRepaidAmount());
		mDbPool.setString(index++,getRemark());
		mDbPool.setString(index++,getFlag());
		mDbPool.setString(index++,getWarrantorAddress());
		mDbPool.setString(index++,getLoanInterest());
		mDbPool.setString(index++,getInitialCreditorName());
		mDbPool.setString(index++,getContactAddress());
		mDbPool.setString(index++,getLinkMan());
		mDbPool.setString(index++,getContactNumber());
		mDbPool.setString(index++,getAccReceiveAmount());
		mDbPool.setDateTime(index++,getRepurchaseDate());
		mDbPool.setString(index++,getBondAmount());
		mDbPool.setString(index++,getEffectiveProperty());
		// LoanAddress is last in this column list but sits right after WarrantorAddress in update,
		// so the two bind sequences differ and cannot be shared.
		mDbPool.setString(index++, getLoanAddress());
		mDbPool.executePreparedUpdate();
		mDbPool.closePreparedStatement();
	}

	/**
	 * Self-contained insert that runs insert(DbPool) in its own transaction on a freshly opened
	 * pool. On any exception the transaction is rolled back and the same exception is rethrown, so
	 * the caller sees the original failure.
	 */
	public void insert() throws Exception {
		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			mDbPool.beginTransaction();
			insert(mDbPool);
			mDbPool.commitTransaction();
			mDbPool.close();
		} catch (Exception ex) {
			mDbPool.rollbackTransaction();
			mDbPool.close();
			throw ex;
		} finally {
			// The finally block closes the pool on every path, including when commit or rollback
			// itself throws.
			mDbPool.close();
		}
	}

	/**
	 * Removes each row whose endorseNo equals the given value, using the caller's pool and
	 * transaction. String.valueOf turns a null key into the text null, so it matches a row keyed
	 * by that literal rather than SQL NULL.
	 */
	public void delete(DbPool mDbPool, String EndorseNo) throws Exception {
		// quotes in the key are doubled so it stays a single SQL literal
		String mstrSQL = " Delete From PrpGJBHmainLoan" + " Where endorseNo = '"
				+ String.valueOf(EndorseNo).replace("'", "''") + "'";
		mDbPool.delete(mstrSQL);
	}

	/**
	 * Runs delete(DbPool, String) in its own transaction on a new pool, with the same
	 * rollback-and-rethrow handling as insert().
	 */
	public void delete(String EndorseNo) throws Exception {
		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			mDbPool.beginTransaction();
			delete(mDbPool, EndorseNo);
			mDbPool.commitTransaction();
			mDbPool.close();
		} catch (Exception ex) {
			mDbPool.rollbackTransaction();
			mDbPool.close();
			throw ex;
		} finally {
			mDbPool.close();
		}
	}

	/**
	 * Rewrites every column of the row keyed by this object's endorseNo, within the caller's
	 * transaction. The SET list has 44 assignments and the WHERE clause adds a 45th parameter.
	 * Both the SET value and the WHERE key come from getEndorseNo(), so this method cannot change
	 * a row's key.
	 */
	public void update(DbPool mDbPool) throws Exception {
		String mstrSQL = " Update PrpGJBHmainLoan" + " Set"
				+ " endorseNo = ?, policyNo = ?, riskCode = ?, riskKind = ?,"
				+ " guaranteeType = ?, guaranteeName = ?, mortgageNo = ?,"
				+ " warrantorCode = ?, warrantorName = ?, loanNo1 = ?, loanNo2 = ?,"
				+ " installmentFlag = ?, deliverDate = ?, loanContractNo = ?,"
				+ " loanWay = ?, loanNature = ?, loanBankCode = ?, loanBankName = ?,"
				+ " loanUsage = ?, loanStartDate = ?, loanEndDate = ?, loanYear = ?,"
				+ " planAmount = ?, firstRate = ?, firstPaid = ?, currency = ?,"
				+ " loanAmount = ?, loanRate = ?, repaidType = ?, paidTimes = ?,"
				+ " perRepaidAmount = ?, remark = ?, flag = ?, warrantorAddress = ?,"
				+ " loanAddress = ?, loanInterest = ?, initialCreditorName = ?,"
				+ " contactAddress = ?, linkMan = ?, contactNumber = ?,"
				+ " accReceiveAmount = ?, repurchaseDate = ?, bondAmount = ?,"
				+ " effectiveProperty = ?"
				+ " Where endorseNo = ?";

		int index = 1;

		mDbPool.prepareStatement(mstrSQL);
		mDbPool.setString(index++,getEndorseNo());
		mDbPool.setString(index++,getPolicyNo());
		mDbPool.setString(index++,getRiskCode());
		mDbPool.setString(index++,getRiskKind());
		mDbPool.setString(index++,getGuaranteeType());
		mDbPool.setString(index++,getGuaranteeName());
		mDbPool.setString(index++,getMortgageNo());
		mDbPool.setString(index++,getWarrantorCode());
		mDbPool.setString(index++,getWarrantorName());
		mDbPool.setString(index++,getLoanNo1());
		mDbPool.setString(index++,getLoanNo2());
		mDbPool.setString(index++,getInstallmentFlag());
		mDbPool.setDateTime(index++,getDeliverDate());
		mDbPool.setString(index++,getLoanContractNo());
		mDbPool.setString(index++,getLoanWay());
		mDbPool.setString(index++,getLoanNature());
		mDbPool.setString(index++,getLoanBankCode());
		mDbPool.setString(index++,getLoanBankName());
		mDbPool.setString(index++,getLoanUsage());
		mDbPool.setDateTime(index++,getLoanStartDate());
		mDbPool.setDateTime(index++,getLoanEndDate());
		mDbPool.setInt(index++,getLoanYear());
		mDbPool.setDouble(index++,getPlanAmount());
		mDbPool.setDouble(index++,getFirstRate());
		mDbPool.setDouble(index++,getFirstPaid());
		mDbPool.setString(index++,getCurrency());
		mDbPool.setDouble(index++,getLoanAmount());
		mDbPool.setDouble(index++,getLoanRate());
		mDbPool.setString(index++,getRepaidType());
		mDbPool.setLong(index++,getPaidTimes());
		mDbPool.setDouble(index++,getPerRepaidAmount());
		mDbPool.setString(index++,getRemark());
		mDbPool.setString(index++,getFlag());
		mDbPool.setString(index++,getWarrantorAddress());
		// loanAddress is bound here, right after warrantorAddress, to follow the SET list order
		// rather than the insert column order.
		mDbPool.setString(index++,getLoanAddress());
		mDbPool.setString(index++,getLoanInterest());
		mDbPool.setString(index++,getInitialCreditorName());
		mDbPool.setString(index++,getContactAddress());
		mDbPool.setString(index++,getLinkMan());
		mDbPool.setString(index++,getContactNumber());
		mDbPool.setString(index++,getAccReceiveAmount());
		mDbPool.setDateTime(index++,getRepurchaseDate());
		mDbPool.setString(index++,getBondAmount());
		mDbPool.setString(index++,getEffectiveProperty());
		// The final parameter fills the WHERE clause with the key.
		mDbPool.setString(index++,getEndorseNo());
		mDbPool.executePreparedUpdate();
		mDbPool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper for update(DbPool) that commits on success, rolls back and rethrows on
	 * failure, and closes the pool in finally.
	 */
	public void update() throws Exception {
		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			mDbPool.beginTransaction();
			update(mDbPool);
			mDbPool.commitTransaction();
			mDbPool.close();
		} catch (Exception ex) {
			mDbPool.rollbackTransaction();
			mDbPool.close();
			throw ex;
		} finally {
			mDbPool.close();
		}
	}

	/**
	 * Loads the row with the given endorseNo into this object's fields and returns 0. If no row
	 * matches, it returns 100 and leaves the fields as they were. If several rows share the key,
	 * only the first one returned is read.
	 */
	public int getInfo(DbPool mDbPool, String EndorseNo) throws Exception {
		int intResult = 0;
		ResultSet rs;
		// quotes in the key are doubled so it stays a single SQL literal
		String strSQL = " Select * From PrpGJBHmainLoan" + " Where endorseNo = '"
				+ String.valueOf(EndorseNo).replace("'", "''") + "'";
		rs = mDbPool.query(strSQL);
		if (rs.next()) {
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setRiskKind(rs.getString("riskKind"));
			setGuaranteeType(rs.getString("guaranteeType"));
			setGuaranteeName(rs.getString("guaranteeName"));
			setMortgageNo(rs.getString("mortgageNo"));
			setWarrantorCode(rs.getString("warrantorCode"));
			setWarrantorName(rs.getString("warrantorName"));
			setLoanNo1(rs.getString("loanNo1"));
			setLoanNo2(rs.getString("loanNo2"));
			setInstallmentFlag(rs.getString("installmentFlag"));
			// getDate plus an empty string yields java.sql.Date's yyyy-mm-dd text, and a NULL
			// column yields the four-letter string null rather than a Java null.
			setDeliverDate(rs.getDate("deliverDate") + "");
			setLoanContractNo(rs.getString("loanContractNo"));
			setLoanWay(rs.getString("loanWay"));
			setLoanNature(rs.getString("loanNature"));
			setLoanBankCode(rs.getString("loanBankCode"));
			setLoanBankName(rs.getString("loanBankName"));
			setLoanUsage(rs.getString("loanUsage"));
			setLoanStartDate(rs.getDate("loanStartDate") + "");
			setLoanEndDate(rs.getDate("loanEndDate") + "");
			// Numeric columns are read as text with getString and passed to the schema's string
			// setters.
			setLoanYear(rs.getString("loanYear"));
			setPlanAmount(rs.getString("planAmount"));
			setFirstRate(rs.getString("firstRate"));
			setFirstPaid(rs.getString("firstPaid"));
			setCurrency(rs.getString("currency"));
			setLoanAmount(rs.getString("loanAmount"));
			setLoanRate(rs.getString("loanRate"));
			setRepaidType(rs.getString("repaidType"));
			setPaidTimes(rs.getString("paidTimes"));
			setPerRepaidAmount(rs.getString("perRepaidAmount"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			setWarrantorAddress(rs.getString("warrantorAddress"));
			setLoanAddress(rs.getString("loanAddress"));
			setLoanInterest(rs.getString("loanInterest"));
			setInitialCreditorName(rs.getString("initialCreditorName"));
			setContactAddress(rs.getString("contactAddress"));
			setLinkMan(rs.getString("linkMan"));
			setContactNumber(rs.getString("contactNumber"));
			setAccReceiveAmount(rs.getString("accReceiveAmount"));
			setRepurchaseDate(rs.getDate("repurchaseDate") + "");
			setBondAmount(rs.getString("bondAmount"));
			setEffectiveProperty(rs.getString("effectiveProperty"));

			intResult = 0;
		} else {
			intResult = 100;
		}
		// The result set is closed on both branches, and the pool stays open for the caller.
		rs.close();
		return intResult;
	}

	/**
	 * Reads through its own pool with no transaction, since nothing is written, and returns
	 * getInfo's 0 or 100 code unchanged.
	 */
	public int getInfo(String EndorseNo) throws Exception {
		int intResult = 0;
		DbPool mDbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		mDbPool.open(strDataSource);
		try {
			intResult = getInfo(mDbPool, EndorseNo);
			mDbPool.close();
		} catch (Exception ex) {
			mDbPool.close();
			throw ex;
		} finally {
			mDbPool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int nRowCount) {
	}

	public void close() {
	}

	/**
	 * Counts rows matching strWhere, which is appended after WHERE as given. It must be a complete
	 * SQL condition without the keyword itself, with any literals already quoted by the caller.
	 * For example, policyNo = 'P1' produces SELECT COUNT(*) FROM PrpGJBHmainLoan WHERE policyNo =
	 * 'P1'.
	 */
	public int getCount(DbPool mDbPool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpGJBHmainLoan WHERE "
				+ strWhere;
		ResultSet rs = mDbPool.query(strSQL);
		if (rs.next()) {
			// COUNT(*) without GROUP BY returns exactly one row with the count in column 1, so no
			// matches still yields that row with 0.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool, counts, and closes the pool, with no transaction.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(mDbPool, strWhere);
			mDbPool.close();
		} catch (Exception ex) {
			mDbPool.close();
			throw ex;
		} finally {
			mDbPool.close();
		}
		return intCount;
	}

	/**
	 * Runs a complete caller-written query on its own pool and returns its rows as schema objects.
	 * Only SQLException and NamingException are caught explicitly, but any exception still passes
	 * through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vData = new Vector();
		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(mDbPool, strSQL);
			mDbPool.close();
		} catch (SQLException ex) {
			mDbPool.close();
			throw ex;
		} catch (NamingException ex) {
			mDbPool.close();
			throw ex;
		} finally {
			mDbPool.close();
		}
		return vData;
	}

	/**
	 * Executes strSQL exactly as given, so it must be a full SELECT whose result has every column
	 * read below by name, or getString and getDate throw. Rows come back in result-set order, one
	 * new PrpGJBHmainLoanSchema each, and no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool mDbPool, String strSQL)
			throws SQLException, NamingException {
		Vector vData = new Vector();
		PrpGJBHmainLoanSchema aSchema = null;
		ResultSet rs = mDbPool.query(strSQL);
		while (rs.next()) {
			// A new object per row keeps later rows from overwriting the elements already added to
			// the Vector.
			aSchema = new PrpGJBHmainLoanSchema();

			aSchema.setEndorseNo(rs.getString("endorseNo"));
			aSchema.setPolicyNo(rs.getString("policyNo"));
			aSchema.setRiskCode(rs.getString("riskCode"));
			aSchema.setRiskKind(rs.getString("riskKind"));
			aSchema.setGuaranteeType(rs.getString("guaranteeType"));
			aSchema.setGuaranteeName(rs.getString("guaranteeName"));
			aSchema.setMortgageNo(rs.getString("mortgageNo"));
			aSchema.setWarrantorCode(rs.getString("warrantorCode"));
			aSchema.setWarrantorName(rs.getString("warrantorName"));
			aSchema.setLoanNo1(rs.getString("loanNo1"));
			aSchema.setLoanNo2(rs.getString("loanNo2"));
			aSchema.setInstallmentFlag(rs.getString("installmentFlag"));
			// Dates become text the same way as in getInfo: yyyy-mm-dd, or the string null for a
			// NULL column.
			aSchema.setDeliverDate((rs.getDate("deliverDate")) + "");
			aSchema.setLoanContractNo(rs.getString("loanContractNo"));
			aSchema.setLoanWay(rs.getString("loanWay"));
			aSchema.setLoanNature(rs.getString("loanNature"));
			aSchema.setLoanBankCode(rs.getString("loanBankCode"));
			aSchema.setLoanBankName(rs.getString("loanBankName"));
			aSchema.setLoanUsage(rs.getString("loanUsage"));
			aSchema.setLoanStartDate((rs.getDate("loanStartDate")) + "");
			aSchema.setLoanEndDate((rs.getDate("loanEndDate")) + "");
			aSchema.setLoanYear(rs.getString("loanYear"));
			aSchema.setPlanAmount(rs.getString("planAmount"));
			aSchema.setFirstRate(rs.getString("firstRate"));
			aSchema.setFirstPaid(rs.getString("firstPaid"));
			aSchema.setCurrency(rs.getString("currency"));
			aSchema.setLoanAmount(rs.getString("loanAmount"));
			aSchema.setLoanRate(rs.getString("loanRate"));
			aSchema.setRepaidType(rs.getString("repaidType"));
			aSchema.setPaidTimes(rs.getString("paidTimes"));
			aSchema.setPerRepaidAmount(rs.getString("perRepaidAmount"));
			aSchema.setRemark(rs.getString("remark"));
			aSchema.setFlag(rs.getString("flag"));
			aSchema.setWarrantorAddress(rs.getString("warrantorAddress"));
			aSchema.setLoanAddress(rs.getString("loanAddress"));
			aSchema.setLoanInterest(rs.getString("loanInterest"));
			aSchema.setInitialCreditorName(rs.getString("initialCreditorName"));
			aSchema.setContactAddress(rs.getString("contactAddress"));
			aSchema.setLinkMan(rs.getString("linkMan"));
			aSchema.setContactNumber(rs.getString("contactNumber"));
			aSchema.setAccReceiveAmount(rs.getString("accReceiveAmount"));
			aSchema.setRepurchaseDate((rs.getDate("repurchaseDate")) + "");
			aSchema.setBondAmount(rs.getString("bondAmount"));
			aSchema.setEffectiveProperty(rs.getString("effectiveProperty"));
			vData.add(aSchema);
		}
		rs.close();
		return vData;
	}

	public static void main(String[] args) {
	}
}
