/*
 * Stores and reads rows of table PrpCPmainLoan, each keyed by a policy number and a serial number,
 * using the column fields this class inherits from PrpCPmainLoanSchema. Most operations come in
 * pairs: one form runs on a caller's DbPool and neither commits nor closes it, and the other opens
 * its own pool from the DDCCDATASOURCE setting, calls the first form, and closes the pool.
 * Inserts, updates and deletes run inside a transaction that commits on success and rolls back on
 * any exception. Single-row lookups load the first matching row into this object and return a
 * status code. Multi-row lookups return a Vector of new schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited schema fields are the only state, and they act as the current row. Write methods
 * read them through the getters, and getInfo overwrites them. Every field is held as a string,
 * including dates and amounts.
 */
public class DBPrpCPmainLoan extends PrpCPmainLoanSchema{

	/**构造函数*/
	public DBPrpCPmainLoan(){
		super();
	}

	/**
	 * Binds the 33 columns by position, in exactly the order of the column list. A new column must
	 * go into the column list, the placeholder list and this setString sequence together; a gap in
	 * any one of them shifts every later value into the wrong column. The statement runs on the
	 * caller's connection, and committing is left to the caller.
	 */
	public void insert(DbPool dbpool) throws Exception{
		String strSQL=null;
		strSQL= " Insert Into PrpCPmainLoan( PolicyNo, SerialNo, RiskCode, " +
			" RiskKind, GuaranteeType, GuaranteeName, MortgageNo, " +
			" WarrantorCode, WarrantorName, LoanNo1, " +
			" LoanNo2, InstallmentFlag, DeliverDate, " +
			" LoanContractNo, LoanWay, LoanNature, " +
			" LoanBankCode, LoanBankName, LoanUsage, " +
			" LoanStartDate, LoanEndDate, LoanYear, " +
			" PlanAmount, FirstRate, FirstPaid, " +
			" Currency, LoanAmount, LoanRate, " +
			" RepaidType, PaidTimes, PerRepaidAmount, " +
			" Remark, Flag) " +
			" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// JDBC parameter indexes start at 1. PolicyNo therefore lands on placeholder 1 and Flag on
		// 33, and i ends at 34.
		int i=1;
		dbpool.setString(i++, getPolicyNo());//PolicyNo
		dbpool.setString(i++, getSerialNo());//SerialNo
		dbpool.setString(i++, getRiskCode());//RiskCode
		dbpool.setString(i++, getRiskKind());//RiskKind
		dbpool.setString(i++, getGuaranteeType());//GuaranteeType
		dbpool.setString(i++, getGuaranteeName());//GuaranteeName
		dbpool.setString(i++, getMortgageNo());//MortgageNo
		dbpool.setString(i++, getWarrantorCode());//WarrantorCode
		dbpool.setString(i++, getWarrantorName());//WarrantorName
		dbpool.setString(i++, getLoanNo1());//LoanNo1
		dbpool.setString(i++, getLoanNo2());//LoanNo2
		dbpool.setString(i++, getInstallmentFlag());//InstallmentFlag
		dbpool.setString(i++, getDeliverDate());//DeliverDate
		dbpool.setString(i++, getLoanContractNo());//LoanContractNo
		dbpool.setString(i++, getLoanWay());//LoanWay
		dbpool.setString(i++, getLoanNature());//LoanNature
		dbpool.setString(i++, getLoanBankCode());//LoanBankCode
		dbpool.setString(i++, getLoanBankName());//LoanBankName
		dbpool.setString(i++, getLoanUsage());//LoanUsage
		dbpool.setString(i++, getLoanStartDate());//LoanStartDate
		dbpool.setString(i++, getLoanEndDate());//LoanEndDate
		dbpool.setString(i++, getLoanYear());//LoanYear
		dbpool.setString(i++, getPlanAmount());//PlanAmount
		dbpool.setString(i++, getFirstRate());//FirstRate
		dbpool.setString(i++, getFirstPaid());//FirstPaid
		dbpool.setString(i++, getCurrency());//Currency
		dbpool.setString(i++, getLoanAmount());//LoanAmount
		dbpool.setString(i++, getLoanRate());//LoanRate
		dbpool.setString(i++, getRepaidType());//RepaidType
		dbpool.setString(i++, getPaidTimes());//PaidTimes
		dbpool.setString(i++, getPerRepaidAmount());//PerRepaidAmount
		dbpool.setString(i++, getRemark());//Remark
		dbpool.setString(i++, getFlag());//Flag

		// If execution throws, closePreparedStatement is skipped, and the exception reaches the
		// caller, whose wrapper rolls back and closes the pool.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		// The pool is opened before the try block, so a failure to open propagates without any
		// rollback or close attempt.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			// The rollback happens before the close so that the partly applied insert is undone on
			// the same connection. The original exception is then rethrown unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			// The finally block runs on both the success and the failure path, so the pool is
			// closed whichever branch was taken.
			dbpool.close();
		}
	}

	/**
	 * Removes every row that matches both key values. If no row matches, the statement still
	 * completes. The update count is never read, so an absent row raises no exception.
	 */
	public void delete(DbPool dbpool,String policyNo,String SerialNo) throws Exception{
		String strSQL=null;
		strSQL = " Delete From PrpCPmainLoan Where PolicyNo = ? " +
			"And SerialNo = ? ";

		dbpool.prepareStatement(strSQL);
		int i=1;
		dbpool.setString(i++,policyNo);
		dbpool.setString(i++,SerialNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the delete in its own transaction on a freshly opened pool. It follows the same commit,
	 * rollback and rethrow pattern as insert().
	 */
	public void delete(String policyNo,String SerialNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.delete(dbpool,policyNo,SerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * The SET list writes all 33 columns, including PolicyNo and SerialNo, and the WHERE clause
	 * matches on this object's current key values. The key columns are therefore set to the same
	 * values they are matched on, so this method cannot move a row to a new key. The statement has
	 * 35 placeholders in total.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL=null;
		strSQL = " Update PrpCPmainLoan Set PolicyNo = ?, SerialNo = ?, " +
			" RiskCode = ?, RiskKind = ?, GuaranteeType = ?, " +
			" GuaranteeName = ?, MortgageNo = ?, WarrantorCode = ?, " +
			" WarrantorName = ?, LoanNo1 = ?, LoanNo2 = ?, " +
			" InstallmentFlag = ?, DeliverDate = ?, LoanContractNo = ?, " +
			" LoanWay = ?, LoanNature = ?, LoanBankCode = ?, " +
			" LoanBankName = ?, LoanUsage = ?, LoanStartDate = ?, " +
			" LoanEndDate = ?, LoanYear = ?, PlanAmount = ?, " +
			" FirstRate = ?, FirstPaid = ?, Currency = ?, " +
			" LoanAmount = ?, LoanRate = ?, RepaidType = ?, " +
			" PaidTimes = ?, PerRepaidAmount = ?, Remark = ?, " +
			" Flag = ? " +
			" Where PolicyNo = ? And SerialNo = ? ";

		dbpool.prepareStatement(strSQL);
		int i=1;
		dbpool.setString(i++,this.getPolicyNo());
		dbpool.setString(i++,this.getSerialNo());
		dbpool.setString(i++,this.getRiskCode());
		dbpool.setString(i++,this.getRiskKind());
		dbpool.setString(i++,this.getGuaranteeType());
		dbpool.setString(i++,this.getGuaranteeName());
		dbpool.setString(i++,this.getMortgageNo());
		dbpool.setString(i++,this.getWarrantorCode());
		dbpool.setString(i++,this.getWarrantorName());
		dbpool.setString(i++,this.getLoanNo1());
		dbpool.setString(i++,this.getLoanNo2());
		dbpool.setString(i++,this.getInstallmentFlag());
		dbpool.setString(i++,this.getDeliverDate());
		dbpool.setString(i++,this.getLoanContractNo());
		dbpool.setString(i++,this.getLoanWay());
		dbpool.setString(i++,this.getLoanNature());
		dbpool.setString(i++,this.getLoanBankCode());
		dbpool.setString(i++,this.getLoanBankName());
		dbpool.setString(i++,this.getLoanUsage());
		dbpool.setString(i++,this.getLoanStartDate());
		dbpool.setString(i++,this.getLoanEndDate());
		dbpool.setString(i++,this.getLoanYear());
		dbpool.setString(i++,this.getPlanAmount());
		dbpool.setString(i++,this.getFirstRate());
		dbpool.setString(i++,this.getFirstPaid());
		dbpool.setString(i++,this.getCurrency());
		dbpool.setString(i++,this.getLoanAmount());
		dbpool.setString(i++,this.getLoanRate());
		dbpool.setString(i++,this.getRepaidType());
		dbpool.setString(i++,this.getPaidTimes());
		dbpool.setString(i++,this.getPerRepaidAmount());
		dbpool.setString(i++,this.getRemark());
		dbpool.setString(i++,this.getFlag());
						// These two binds fill the WHERE placeholders, 34 and 35. For a schema
						// holding policy P and serial 1, only the row keyed (P, 1) is rewritten.
						dbpool.setString(i++,this.getPolicyNo());
						dbpool.setString(i++,this.getSerialNo());


		// The number of affected rows is not read, so an update that matches no row completes
		// without an exception.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps update(DbPool) in its own transaction on a new pool, with rollback and rethrow on
	 * failure.
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Loads the row keyed by policyNo and SerialNo into this object and returns 0, or returns 100
	 * when no row matches. In the 100 case no setter runs, so the fields keep whatever values they
	 * held before the call.
	 */
	public int getInfo(DbPool dbpool,String policyNo,String SerialNo) throws Exception{
		int intResult = 0;
		String strSQL=null;
		strSQL = " Select * From PrpCPmainLoan Where PolicyNo = ? " +
			"And SerialNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,policyNo);
		dbpool.setString(2,SerialNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only one next() call is made, so at most the first returned row is read.
		if(resultSet.next()){
			this.setPolicyNo(resultSet.getString("policyNo"));// 保单号
			this.setSerialNo(resultSet.getString("SerialNo"));// 序号
			this.setRiskCode (resultSet.getString("riskCode"));// 险种代码
			this.setRiskKind (resultSet.getString("riskKind"));// 险类代码
			this.setGuaranteeType (resultSet.getString("guaranteeType"));// 担保类型
			this.setGuaranteeName (resultSet.getString("guaranteeName"));// 担保名称
			this.setMortgageNo (resultSet.getString("mortgageNo"));// 抵押物登记号
			this.setWarrantorCode (resultSet.getString("warrantorCode"));// 担保人证件码
			this.setWarrantorName (resultSet.getString("warrantorName"));// 担保人姓名
			this.setLoanNo1 (resultSet.getString("loanNo1"));// 贷款借据号/合同号
			this.setLoanNo2 (resultSet.getString("loanNo2"));// 贷款合同号
			this.setInstallmentFlag (resultSet.getString("installmentFlag"));// 分期贷款标识
			// A non-null date concatenated with an empty string becomes its yyyy-mm-dd text. A SQL
			// NULL date gives a null reference, which string concatenation turns into the text
			// "null".
			this.setDeliverDate (resultSet.getDate("deliverDate")+"");// 放款日期
			this.setLoanContractNo (resultSet.getString("loanContractNo"));// 贷款合同号
			this.setLoanWay (resultSet.getString("loanWay"));// 贷款方式
			this.setLoanNature (resultSet.getString("loanNature"));// 贷款性质
			this.setLoanBankCode (resultSet.getString("loanBankCode"));// 贷款人代码
			this.setLoanBankName (resultSet.getString("loanBankName"));// 贷款人名称
			this.setLoanUsage (resultSet.getString("loanUsage"));// 贷款用途
			this.setLoanStartDate (resultSet.getDate("loanStartDate")+"");// 贷款开始日期
			this.setLoanEndDate (resultSet.getDate("loanEndDate")+"");// 贷款结束日期
			// getDouble returns 0 for a SQL NULL, so an empty numeric column becomes "0.0". A
			// stored 12 becomes "12.0". These string forms are what a later insert or update
			// writes back.
			this.setLoanYear (resultSet.getDouble("loanYear")+"");// 贷款年限
			this.setPlanAmount (resultSet.getDouble("planAmount")+"");// 计划金额
			this.setFirstRate (resultSet.getDouble("firstRate")+"");// 首付比率
			this.setFirstPaid (resultSet.getDouble("firstPaid")+"");// 首付款
			this.setCurrency (resultSet.getString("currency"));// 币种
			this.setLoanAmount (resultSet.getDouble("loanAmount")+"");// 贷款金额
			this.setLoanRate (resultSet.getDouble("loanRate")+"");// 贷款利率
			this.setRepaidType (resultSet.getString("repaidType"));// 还款方式
			// getInt also returns 0 for NULL, so an empty PaidTimes column reads as "0".
			this.setPaidTimes (resultSet.getInt("paidTimes")+"");// 还款次数
			this.setPerRepaidAmount (resultSet.getDouble("perRepaidAmount")+"");// 每次还款额
			this.setRemark (resultSet.getString("remark"));// 备注
			this.setFlag (resultSet.getString("flag"));// 标志

			intResult=0;
		}
		else{
			// Callers distinguish the two outcomes by comparing the result with 0 for found and
			// 100 for not found.
			intResult = 100;
		}
		// The result set and the statement are released on both branches before returning. On an
		// exception these lines are skipped.
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * This is a read-only wrapper, so no transaction is begun. The pool is opened, queried and
	 * closed, and any exception is rethrown after closing.
	 */
	public int getInfo(String policyNo,String SerialNo) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool, policyNo, SerialNo);
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Matches on policy number alone, so several serial numbers may qualify. Only the first row
	 * the database returns is loaded. The query has no ORDER BY, so which row that is depends on
	 * the database. Use findByPolicyNo to get every row.
	 */
	public int getInfo(DbPool dbpool,String policyNo) throws Exception{
		int intResult = 0;
		String strSQL=null;
		strSQL = " Select * From PrpCPmainLoan Where PolicyNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,policyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		if(resultSet.next()){
			this.setPolicyNo(resultSet.getString("policyNo"));// 保单号
			this.setSerialNo(resultSet.getString("SerialNo"));// 序号
			this.setRiskCode (resultSet.getString("riskCode"));// 险种代码
			this.setRiskKind (resultSet.getString("riskKind"));// 险类代码
			this.setGuaranteeType (resultSet.getString("guaranteeType"));// 担保类型
			this.setGuaranteeName (resultSet.getString("guaranteeName"));// 担保名称
			this.setMortgageNo (resultSet.getString("mortgageNo"));// 抵押物登记号
			this.setWarrantorCode (resultSet.getString("warrantorCode"));// 担保人证件码
			this.setWarrantorName (resultSet.getString("warrantorName"));// 担保人姓名
			this.setLoanNo1 (resultSet.getString("loanNo1"));// 贷款借据号/合同号
			this.setLoanNo2 (resultSet.getString("loanNo2"));// 贷款合同号
			this.setInstallmentFlag (resultSet.getString("installmentFlag"));// 分期贷款标识
			this.setDeliverDate (resultSet.getDate("deliverDate")+"");// 放款日期
			this.setLoanContractNo (resultSet.getString("loanContractNo"));// 贷款合同号
			this.setLoanWay (resultSet.getString("loanWay"));// 贷款方式
			this.setLoanNature (resultSet.getString("loanNature"));// 贷款性质
			this.setLoanBankCode (resultSet.getString("loanBankCode"));// 贷款人代码
			this.setLoanBankName (resultSet.getString("loanBankName"));// 贷款人名称
			this.setLoanUsage (resultSet.getString("loanUsage"));// 贷款用途
			this.setLoanStartDate (resultSet.getDate("loanStartDate")+"");// 贷款开始日期
			this.setLoanEndDate (resultSet.getDate("loanEndDate")+"");// 贷款结束日期
			this.setLoanYear (resultSet.getDouble("loanYear")+"");// 贷款年限
			this.setPlanAmount (resultSet.getDouble("planAmount")+"");// 计划金额
			this.setFirstRate (resultSet.getDouble("firstRate")+"");// 首付比率
			this.setFirstPaid (resultSet.getDouble("firstPaid")+"");// 首付款
			this.setCurrency (resultSet.getString("currency"));// 币种
			this.setLoanAmount (resultSet.getDouble("loanAmount")+"");// 贷款金额
			this.setLoanRate (resultSet.getDouble("loanRate")+"");// 贷款利率
			this.setRepaidType (resultSet.getString("repaidType"));// 还款方式
			this.setPaidTimes (resultSet.getInt("paidTimes")+"");// 还款次数
			this.setPerRepaidAmount (resultSet.getDouble("perRepaidAmount")+"");// 每次还款额
			this.setRemark (resultSet.getString("remark"));// 备注
			this.setFlag (resultSet.getString("flag"));// 标志

			intResult=0;
		}
		else{
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Opens its own pool for the single-key lookup and closes it on every path. It returns the
	 * same 0 or 100 status.
	 */
	public int getInfo(String policyNo) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool, policyNo);
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL){
	}

	public void fetch(int i){
	}

	public void close(){
	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete SQL condition written in
	 * this table's column names. The count runs through dbpool.query rather than a prepared
	 * statement, so no prepared statement is closed here.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpCPmainLoan WHERE "+strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next()) {
			// COUNT(*) yields a single row with one column, read by index 1. With no matching rows
			// that value is 0.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool, delegates to getCount(DbPool, String), and closes the pool on every path.
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch(Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * strSQL is a complete SELECT statement, not a condition. SQLException and NamingException are
	 * caught only to close the pool and rethrow. Any other exception also passes through the
	 * finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch(SQLException ex1) {
			dbpool.close();
			throw ex1;
		} catch(NamingException ex2) {
			dbpool.close();
			throw ex2;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Runs the caller's full SQL and turns each row into a new PrpCPmainLoanSchema, not a
	 * DBPrpCPmainLoan, appended in result order. The query must return every column read below by
	 * name. No rows gives an empty Vector. Dates and numbers are converted to strings as in
	 * getInfo, so NULL dates read as "null" and NULL amounts as "0.0".
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCPmainLoanSchema schema = null;
		// Because the SQL is executed as plain text, nothing is prepared and only the result set
		// is closed at the end.
		ResultSet rs = dbpool.query(strSQL);
		while(rs.next()) {
			schema = new PrpCPmainLoanSchema();
			schema.setPolicyNo (rs.getString("policyNo"));// 保单号
			schema.setSerialNo (rs.getString("SerialNo"));// 序号
			schema.setRiskCode (rs.getString("riskCode"));// 险种代码
			schema.setRiskKind (rs.getString("riskKind"));// 险类代码
			schema.setGuaranteeType (rs.getString("guaranteeType"));// 担保类型
			schema.setGuaranteeName (rs.getString("guaranteeName"));// 担保名称
			schema.setMortgageNo (rs.getString("mortgageNo"));// 抵押物登记号
			schema.setWarrantorCode (rs.getString("warrantorCode"));// 担保人证件码
			schema.setWarrantorName (rs.getString("warrantorName"));// 担保人姓名
			schema.setLoanNo1 (rs.getString("loanNo1"));// 贷款借据号/合同号
			schema.setLoanNo2 (rs.getString("loanNo2"));// 贷款合同号
			schema.setInstallmentFlag (rs.getString("installmentFlag"));// 分期贷款标识
			schema.setDeliverDate (rs.getDate("deliverDate")+"");// 放款日期
			schema.setLoanContractNo (rs.getString("loanContractNo"));// 贷款合同号
			schema.setLoanWay (rs.getString("loanWay"));// 贷款方式
			schema.setLoanNature (rs.getString("loanNature"));// 贷款性质
			schema.setLoanBankCode (rs.getString("loanBankCode"));// 贷款人代码
			schema.setLoanBankName (rs.getString("loanBankName"));// 贷款人名称
			schema.setLoanUsage (rs.getString("loanUsage"));// 贷款用途
			schema.setLoanStartDate (rs.getDate("loanStartDate")+"");// 贷款开始日期
			schema.setLoanEndDate (rs.getDate("loanEndDate")+"");// 贷款结束日期
			schema.setLoanYear (rs.getDouble("loanYear")+"");// 贷款年限
			schema.setPlanAmount (rs.getDouble("planAmount")+"");// 计划金额
			schema.setFirstRate (rs.getDouble("firstRate")+"");// 首付比率
			schema.setFirstPaid (rs.getDouble("firstPaid")+"");// 首付款
			schema.setCurrency (rs.getString("currency"));// 币种
			schema.setLoanAmount (rs.getDouble("loanAmount")+"");// 贷款金额
			schema.setLoanRate (rs.getDouble("loanRate")+"");// 贷款利率
			schema.setRepaidType (rs.getString("repaidType"));// 还款方式
			schema.setPaidTimes (rs.getInt("paidTimes")+"");// 还款次数
			schema.setPerRepaidAmount (rs.getDouble("perRepaidAmount")+"");// 每次还款额
			schema.setRemark (rs.getString("remark"));// 备注
			schema.setFlag (rs.getString("flag"));// 标志

			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Returns every row for the policy, one schema per serial number, with the policy number bound
	 * as a parameter. Unlike getInfo(DbPool, String), it does not touch this object's fields. The
	 * caller's pool stays open after the call.
	 */
	public Vector findByPolicyNo(DbPool dbpool,String iPolicyNo) throws Exception{
		Vector vector = new Vector();
		PrpCPmainLoanSchema schema = null;

		String strSQL=null;
		strSQL = " Select * From PrpCPmainLoan Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();

		while(resultSet.next()){
			schema = new PrpCPmainLoanSchema();
			schema.setPolicyNo (resultSet.getString("policyNo"));// 保单号
			schema.setSerialNo (resultSet.getString("SerialNo"));// 序号
			schema.setRiskCode (resultSet.getString("riskCode"));// 险种代码
			schema.setRiskKind (resultSet.getString("riskKind"));// 险类代码
			schema.setGuaranteeType (resultSet.getString("guaranteeType"));// 担保类型
			schema.setGuaranteeName (resultSet.getString("guaranteeName"));// 担保名称
			schema.setMortgageNo (resultSet.getString("mortgageNo"));// 抵押物登记号
			schema.setWarrantorCode (resultSet.getString("warrantorCode"));// 担保人证件码
			schema.setWarrantorName (resultSet.getString("warrantorName"));// 担保人姓名
			schema.setLoanNo1 (resultSet.getString("loanNo1"));// 贷款借据号/合同号
			schema.setLoanNo2 (resultSet.getString("loanNo2"));// 贷款合同号
			schema.setInstallmentFlag (resultSet.getString("installmentFlag"));// 分期贷款标识
			schema.setDeliverDate (resultSet.getDate("deliverDate")+"");// 放款日期
			schema.setLoanContractNo (resultSet.getString("loanContractNo"));// 贷款合同号
			schema.setLoanWay (resultSet.getString("loanWay"));// 贷款方式
			schema.setLoanNature (resultSet.getString("loanNature"));// 贷款性质
			schema.setLoanBankCode (resultSet.getString("loanBankCode"));// 贷款人代码
			schema.setLoanBankName (resultSet.getString("loanBankName"));// 贷款人名称
			schema.setLoanUsage (resultSet.getString("loanUsage"));// 贷款用途
			schema.setLoanStartDate (resultSet.getDate("loanStartDate")+"");// 贷款开始日期
			schema.setLoanEndDate (resultSet.getDate("loanEndDate")+"");// 贷款结束日期
			schema.setLoanYear (resultSet.getDouble("loanYear")+"");// 贷款年限
			schema.setPlanAmount (resultSet.getDouble("planAmount")+"");// 计划金额
			schema.setFirstRate (resultSet.getDouble("firstRate")+"");// 首付比率
			schema.setFirstPaid (resultSet.getDouble("firstPaid")+"");// 首付款
			schema.setCurrency (resultSet.getString("currency"));// 币种
			schema.setLoanAmount (resultSet.getDouble("loanAmount")+"");// 贷款金额
			schema.setLoanRate (resultSet.getDouble("loanRate")+"");// 贷款利率
			schema.setRepaidType (resultSet.getString("repaidType"));// 还款方式
			schema.setPaidTimes (resultSet.getInt("paidTimes")+"");// 还款次数
			schema.setPerRepaidAmount (resultSet.getDouble("perRepaidAmount")+"");// 每次还款额
			schema.setRemark (resultSet.getString("remark"));// 备注
			schema.setFlag (resultSet.getString("flag"));// 标志

			vector.add(schema);
		}
		// The result set is closed before its statement, and both are released only after every
		// row has been copied into the Vector.
		resultSet.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args){
	}
}
