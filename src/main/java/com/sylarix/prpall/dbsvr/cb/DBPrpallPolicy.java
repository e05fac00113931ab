/*
 * Persists and loads rows of the PrpallPolicy table using the field values inherited from
 * PrpallPolicySchema. Most operations come in two forms. One takes a DbPool and only prepares,
 * binds and runs SQL on that caller-owned connection. The other opens its own pool on the data
 * source named by the DDCCDATASOURCE property, delegates to the first form, and closes the pool.
 * The self-opening insert, update and delete wrap the call in a transaction that is committed on
 * success and rolled back on any exception, while the reads run without one. getInfo fills this
 * object from one row, and findByConditions builds a list of fresh schema objects from
 * caller-supplied SQL.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpallPolicySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the schema's plain field holders; every statement reads from or writes
 * to the getters and setters inherited from PrpallPolicySchema.
 */
public class DBPrpallPolicy extends PrpallPolicySchema {
	public DBPrpallPolicy() {
	}

	/**
	 * 插入记录
	 * 
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Lists 44 columns with 44 placeholders; adding or removing a column means changing the
		// column list, the placeholder groups and the setString indexes together, or the statement
		// fails or shifts values into the wrong columns.
		String strSQL = " Insert Into PrpallPolicy( "
				+ " PolicyNo, ClassCode, RiskCode, ContractNo, PolicySort, "
				+ " BusinessNature, AppliCode, AppliName, InsuredCode, InsuredName, "
				+ " OperateDate, StartDate, StartHour, EndDate, EndHour, "
				+ " DisRate, CommissionAmt, Discount, Currency, SumAmount, "
				+ " SumPremium, ChgSumPremium, LastSumPremium, RealPremium, Payreffee, "
				+ " PayNum, TotalIndemnity, StatusFlag, EndorseTimes, ClaimTimes, "
				+ " QucikCaseTimes, MakeCom, OperatorCode, ComCode, "
				+ " HandlerCode, Handler1Code, UnderwriteCode, UnderwriteEndDate, AgentCode, "
				+ " CoinsFlag, ValidStatus, OthFlag, Flag, BusinessFlag) "
				+ "values("
				+ "?,?,?,?,?,?,?,?,?,?, "
				+ "?,?,?,?,?,?,?,?,?,?,  "
				+ "?,?,?,?,?,?,?,?,?,?, "
				+ "?,?,?,?,?,?,?,?,?,?, "
				+ "?,?,?,?)";
		// Prepares the statement on the caller's pool; this method neither opens nor commits
		// anything, so a caller can run several inserts or other writes in one transaction and
		// decide when to commit.
		dbpool.prepareStatement(strSQL);
		// Binds every value as a string, dates and amounts included, in the same order as the
		// column list above, e.g. index 12 is StartDate because StartDate is the twelfth column
		// named.
		dbpool.setString(1, getPolicyNo());
		dbpool.setString(2, getClassCode());
		dbpool.setString(3, getRiskCode());
		dbpool.setString(4, getContractNo());
		dbpool.setString(5, getPolicySort());
		dbpool.setString(6, getBusinessNature());
		dbpool.setString(7, getAppliCode());
		dbpool.setString(8, getAppliName());
		dbpool.setString(9, getInsuredCode());
		dbpool.setString(10, getInsuredName());
		dbpool.setString(11, getOperateDate());
		dbpool.setString(12, getStartDate());
		dbpool.setString(13, getStartHour());
		dbpool.setString(14, getEndDate());
		dbpool.setString(15, getEndHour());
		dbpool.setString(16, getDisRate());
		dbpool.setString(17, getCommissionAmt());
		dbpool.setString(18, getDiscount());
		dbpool.setString(19, getCurrency());
		dbpool.setString(20, getSumAmount());
		dbpool.setString(21, getSumPremium());
		dbpool.setString(22, getChgSumPremium());
		dbpool.setString(23, getLastSumPremium());
		dbpool.setString(24, getRealPremium());
		dbpool.setString(25, getPayreffee());
		dbpool.setString(26, getPayNum());
		dbpool.setString(27, getTotalIndemnity());
		dbpool.setString(28, getStatusFlag());
		dbpool.setString(29, getEndorseTimes());
		dbpool.setString(30, getClaimTimes());
		dbpool.setString(31, getQucikCaseTimes());
		dbpool.setString(32, getMakeCom());
		dbpool.setString(33, getOperatorCode());
		dbpool.setString(34, getComCode());
		dbpool.setString(35, getHandlerCode());
		dbpool.setString(36, getHandler1Code());
		dbpool.setString(37, getUnderwriteCode());
		dbpool.setString(38, getUnderwriteEndDate());
		dbpool.setString(39, getAgentCode());
		dbpool.setString(40, getCoinsFlag());
		dbpool.setString(41, getValidStatus());
		dbpool.setString(42, getOthFlag());
		dbpool.setString(43, getFlag());
		dbpool.setString(44, getBusinessFlag());
		// Runs the insert and then releases the prepared statement, so the same pool can prepare
		// the next statement afterwards.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		return;
	}

	/**
	 * 插入记录
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Opens a fresh pool for this single call on the data source whose name is read from the
		// DDCCDATASOURCE property.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The insert runs inside an explicit transaction, so the row is visible to others only
			// after the commit below succeeds.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Any failure, including one from the commit itself, undoes the partial work before
			// the exception is rethrown unchanged to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block closes the pool whatever the outcome, on top of the close calls
			// already made in the try and catch branches.
			dbpool.close();
		}
	}

	/**
	 * 删除记录
	 * 
	 * @param dbpool DbPool
	 * @param policyNo String
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String policyNo) throws Exception {
		// Deletes by PolicyNo equality; if no row matches, nothing is removed.
		String strSQL = " Delete From PrpallPolicy Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		return;
	}

	/**
	 * 按主键删除记录
	 * 
	 * @param policyNo String
	 * @throws Exception
	 */
	public void delete(String policyNo) throws Exception {
		// Same transaction pattern as insert(): open, begin, delegate, commit, with a rollback and
		// rethrow on failure and a close in finally.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo);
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
	 * 按主键更新记录
	 * 
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Rewrites all 44 columns of the row whose PolicyNo equals this object's current policy
		// number; PolicyNo is both set and matched from the same getter, so the key itself never
		// changes through this method.
		String strSQL = " Update PrpallPolicy Set PolicyNo = ?, ClassCode = ?, RiskCode = ?, ContractNo = ?, PolicySort = ?, "
				+ " BusinessNature = ?, AppliCode = ?, AppliName = ?, InsuredCode = ?, InsuredName = ?, "
				+ " OperateDate = ?, StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, "
				+ " DisRate = ?, CommissionAmt = ?, Discount = ?, Currency = ?, SumAmount = ?, "
				+ " SumPremium = ?, ChgSumPremium = ?, LastSumPremium = ?, RealPremium = ?, Payreffee = ?, "
				+ " PayNum = ?, TotalIndemnity = ?, StatusFlag = ?, EndorseTimes = ?, ClaimTimes = ?, "
				+ " QucikCaseTimes = ?, MakeCom = ?, OperatorCode = ?, ComCode = ?, HandlerCode = ?, "
				+ " Handler1Code = ?, UnderwriteCode = ?, UnderwriteEndDate = ?, AgentCode = ?, CoinsFlag = ?, "
				+ " ValidStatus = ?, OthFlag = ?, Flag = ?, BusinessFlag = ? " + " Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		// Indexes 1 to 44 follow the SET list order exactly, and index 45 feeds the WHERE clause.
		dbpool.setString(1, getPolicyNo());
		dbpool.setString(2, getClassCode());
		dbpool.setString(3, getRiskCode());
		dbpool.setString(4, getContractNo());
		dbpool.setString(5, getPolicySort());
		dbpool.setString(6, getBusinessNature());
		dbpool.setString(7, getAppliCode());
		dbpool.setString(8, getAppliName());
		dbpool.setString(9, getInsuredCode());
		dbpool.setString(10, getInsuredName());
		dbpool.setString(11, getOperateDate());
		dbpool.setString(12, getStartDate());
		dbpool.setString(13, getStartHour());
		dbpool.setString(14, getEndDate());
		dbpool.setString(15, getEndHour());
		dbpool.setString(16, getDisRate());
		dbpool.setString(17, getCommissionAmt());
		dbpool.setString(18, getDiscount());
		dbpool.setString(19, getCurrency());
		dbpool.setString(20, getSumAmount());
		dbpool.setString(21, getSumPremium());
		dbpool.setString(22, getChgSumPremium());
		dbpool.setString(23, getLastSumPremium());
		dbpool.setString(24, getRealPremium());
		dbpool.setString(25, getPayreffee());
		dbpool.setString(26, getPayNum());
		dbpool.setString(27, getTotalIndemnity());
		dbpool.setString(28, getStatusFlag());
		dbpool.setString(29, getEndorseTimes());
		dbpool.setString(30, getClaimTimes());
		dbpool.setString(31, getQucikCaseTimes());
		dbpool.setString(32, getMakeCom());
		dbpool.setString(33, getOperatorCode());
		dbpool.setString(34, getComCode());
		dbpool.setString(35, getHandlerCode());
		dbpool.setString(36, getHandler1Code());
		dbpool.setString(37, getUnderwriteCode());
		dbpool.setString(38, getUnderwriteEndDate());
		dbpool.setString(39, getAgentCode());
		dbpool.setString(40, getCoinsFlag());
		dbpool.setString(41, getValidStatus());
		dbpool.setString(42, getOthFlag());
		dbpool.setString(43, getFlag());
		dbpool.setString(44, getBusinessFlag());
		// The WHERE parameter uses getPolicyNo() again, so the row to update is chosen by the
		// value held in this object, not by a separate argument.
		dbpool.setString(45, getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		return;
	}

	/**
	 * 按主键更新记录
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Same transaction pattern as insert() and delete(), with update(dbpool) as the delegated
		// step.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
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
	 * 返回记录主键变量条件的查询结果
	 * 
	 * @param dbpool DbPool
	 * @param policyNo String
	 * @return 0: 查到记录 100: "数据可能不存在！"
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String policyNo) throws Exception {
		// Result codes are 0 when a row was found and loaded into this object, and 100 when no row
		// matches.
		int intResult = 0;
		String strSQL = " Select * From PrpallPolicy Where PolicyNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first row is read; since the query filters on PolicyNo, at most one row is
		// expected.
		if (resultSet.next()) {
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setClassCode(resultSet.getString("classCode"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setContractNo(resultSet.getString("contractNo"));
			this.setPolicySort(resultSet.getString("policySort"));
			this.setBusinessNature(resultSet.getString("businessNature"));
			this.setAppliCode(resultSet.getString("appliCode"));
			this.setAppliName(resultSet.getString("appliName"));
			this.setInsuredCode(resultSet.getString("insuredCode"));
			this.setInsuredName(resultSet.getString("insuredName"));
			// Date columns are read with getDate and turned into text by string concatenation, so
			// a NULL date is stored as the four-character text "null" rather than a Java null.
			this.setOperateDate(resultSet.getDate("operateDate") + "");
			this.setStartDate(resultSet.getDate("startDate") + "");
			this.setStartHour(resultSet.getString("startHour"));
			this.setEndDate(resultSet.getDate("endDate") + "");
			this.setEndHour(resultSet.getString("endHour"));
			this.setDisRate(resultSet.getString("disRate"));
			this.setCommissionAmt(resultSet.getString("commissionAmt"));
			this.setDiscount(resultSet.getString("discount"));
			this.setCurrency(resultSet.getString("currency"));
			this.setSumAmount(resultSet.getString("sumAmount"));
			this.setSumPremium(resultSet.getString("sumPremium"));
			this.setChgSumPremium(resultSet.getString("chgSumPremium"));
			this.setLastSumPremium(resultSet.getString("lastSumPremium"));
			this.setRealPremium(resultSet.getString("realPremium"));
			this.setPayreffee(resultSet.getString("payreffee"));
			this.setPayNum(resultSet.getString("payNum"));
			this.setTotalIndemnity(resultSet.getString("totalIndemnity"));
			this.setStatusFlag(resultSet.getString("statusFlag"));
			this.setEndorseTimes(resultSet.getString("endorseTimes"));
			this.setClaimTimes(resultSet.getString("claimTimes"));
			this.setQucikCaseTimes(resultSet.getString("qucikCaseTimes"));
			this.setMakeCom(resultSet.getString("makeCom"));
			this.setOperatorCode(resultSet.getString("operatorCode"));
			this.setComCode(resultSet.getString("comCode"));
			this.setHandlerCode(resultSet.getString("handlerCode"));
			this.setHandler1Code(resultSet.getString("handler1Code"));
			this.setUnderwriteCode(resultSet.getString("underwriteCode"));
			this.setUnderwriteEndDate(resultSet.getDate("underwriteEndDate") + "");
			this.setAgentCode(resultSet.getString("agentCode"));
			this.setCoinsFlag(resultSet.getString("coinsFlag"));
			this.setValidStatus(resultSet.getString("validStatus"));
			this.setOthFlag(resultSet.getString("othFlag"));
			this.setFlag(resultSet.getString("flag"));
			this.setBusinessFlag(resultSet.getString("businessFlag"));
			intResult = 0;
		} else {
			// When nothing matches, this object's fields are left exactly as they were before the
			// call.
			intResult = 100;
		}
		// The result set is closed here, but the prepared statement from this method stays open on
		// the pool until the caller closes the pool or prepares another.
		resultSet.close();
		return intResult;
	}

	/**
	 * 返回记录主键变量条件的查询结果
	 * 
	 * @param policyNo String
	 * @return 0: 查到记录 100: "数据可能不存在！"
	 * @throws Exception
	 */
	public int getInfo(String policyNo) throws Exception {
		// A read-only lookup, so unlike the write wrappers this one opens the pool without
		// beginning a transaction.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// Delegates to the pool-taking overload, which loads the found row into this same
			// object; the return code tells the caller whether the fields were refreshed.
			intResult = getInfo(dbpool, policyNo);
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

	public void fetch(int n) {
	}

	public void close() {
	}

	/**
	 * 获取满足条件的记录总数
	 * 
	 * @param dbpool DbPool
	 * @param strWhere String
	 * @throws Exception
	 * @return int
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended as raw SQL text after WHERE, so it must be a complete condition;
		// for example "ClassCode = ?" cannot be used here because nothing binds parameters. A
		// value such as "StatusFlag = '1'" yields " SELECT COUNT(*) FROM PrpallPolicy WHERE
		// StatusFlag = '1'".
		String strSQL = " SELECT COUNT(*) FROM PrpallPolicy WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// A COUNT query returns one row, so the count normally comes from here; if no row came
		// back the method returns 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 获取满足条件的记录总数
	 * 
	 * @param strWhere String
	 * @throws Exception
	 * @return int
	 */
	public int getCount(String strWhere) throws Exception {
		// Opens its own pool for one count query without a transaction, then closes it in every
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
	 * 返回记录满足查询条件的查询结果
	 * 
	 * @param strSQL String
	 * @return 满足查询条件的vector
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// Runs a caller-supplied full SQL statement on its own pool, without a transaction.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Delegates to the pool-taking overload; an empty result yields an empty vector, never
			// null.
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlEx) {
			dbpool.close();
			throw sqlEx;
		} catch (NamingException namingEx) {
			dbpool.close();
			throw namingEx;
		} finally {
			// The explicit catches only cover SQLException and NamingException, but any other
			// exception still passes through this finally block and closes the pool.
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 返回记录满足查询条件的查询结果
	 * 
	 * @param dbpool DbPool
	 * @param strSQL String
	 * @return 满足查询条件的vector
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpallPolicySchema prpallPolicySchema = null;
		// The SQL is run as given, so it must return every column read below by name, such as a
		// Select * on PrpallPolicy; a missing column makes getString or getDate throw
		// SQLException.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// Each row gets a new plain PrpallPolicySchema, not a DBPrpallPolicy, so the returned
			// elements carry data only and cannot save themselves.
			prpallPolicySchema = new PrpallPolicySchema();
			prpallPolicySchema.setPolicyNo(resultSet.getString("policyNo"));
			prpallPolicySchema.setClassCode(resultSet.getString("classCode"));
			prpallPolicySchema.setRiskCode(resultSet.getString("riskCode"));
			prpallPolicySchema.setContractNo(resultSet
					.getString("contractNo"));
			prpallPolicySchema.setPolicySort(resultSet
					.getString("policySort"));
			prpallPolicySchema.setBusinessNature(resultSet
					.getString("businessNature"));
			prpallPolicySchema.setAppliCode(resultSet.getString("appliCode"));
			prpallPolicySchema.setAppliName(resultSet.getString("appliName"));
			prpallPolicySchema
					.setInsuredCode(resultSet.getString("insuredCode"));
			prpallPolicySchema
					.setInsuredName(resultSet.getString("insuredName"));
			// The date fields use the same concatenation as getInfo, so NULL dates become the text
			// "null" in each element.
			prpallPolicySchema.setOperateDate(resultSet
					.getDate("operateDate")
					+ "");
			prpallPolicySchema.setStartDate(resultSet.getDate("startDate") + "");
			prpallPolicySchema.setStartHour(resultSet.getString("startHour"));
			prpallPolicySchema.setEndDate(resultSet.getDate("endDate") + "");
			prpallPolicySchema.setEndHour(resultSet.getString("endHour"));
			prpallPolicySchema.setDisRate(resultSet.getString("disRate"));
			prpallPolicySchema.setCommissionAmt(resultSet
					.getString("commissionAmt"));
			prpallPolicySchema.setDiscount(resultSet.getString("discount"));
			prpallPolicySchema.setCurrency(resultSet.getString("currency"));
			prpallPolicySchema.setSumAmount(resultSet.getString("sumAmount"));
			prpallPolicySchema.setSumPremium(resultSet.getString("sumPremium"));
			prpallPolicySchema.setChgSumPremium(resultSet
					.getString("chgSumPremium"));
			prpallPolicySchema.setLastSumPremium(resultSet
					.getString("lastSumPremium"));
			prpallPolicySchema.setRealPremium(resultSet
					.getString("realPremium"));
			prpallPolicySchema.setPayreffee(resultSet.getString("payreffee"));
			prpallPolicySchema.setPayNum(resultSet.getString("payNum"));
			prpallPolicySchema.setTotalIndemnity(resultSet
					.getString("totalIndemnity"));
			prpallPolicySchema.setStatusFlag(resultSet.getString("statusFlag"));
			prpallPolicySchema.setEndorseTimes(resultSet
					.getString("endorseTimes"));
			prpallPolicySchema
					.setClaimTimes(resultSet.getString("claimTimes"));
			prpallPolicySchema.setQucikCaseTimes(resultSet
					.getString("qucikCaseTimes"));
			prpallPolicySchema.setMakeCom(resultSet.getString("makeCom"));
			prpallPolicySchema.setOperatorCode(resultSet
					.getString("operatorCode"));
			prpallPolicySchema.setComCode(resultSet.getString("comCode"));
			prpallPolicySchema.setHandlerCode(resultSet
					.getString("handlerCode"));
			prpallPolicySchema.setHandler1Code(resultSet
					.getString("handler1Code"));
			prpallPolicySchema.setUnderwriteCode(resultSet
					.getString("underwriteCode"));
			prpallPolicySchema.setUnderwriteEndDate(resultSet
					.getDate("underwriteEndDate")
					+ "");
			prpallPolicySchema
					.setAgentCode(resultSet.getString("agentCode"));
			prpallPolicySchema.setCoinsFlag(resultSet.getString("coinsFlag"));
			prpallPolicySchema.setValidStatus(resultSet
					.getString("validStatus"));
			prpallPolicySchema.setOthFlag(resultSet.getString("othFlag"));
			prpallPolicySchema.setFlag(resultSet.getString("flag"));
			prpallPolicySchema.setBusinessFlag(resultSet
					.getString("businessFlag"));
			// Rows are added in the order the result set returns them, so any ordering comes only
			// from an ORDER BY in the supplied SQL.
			vector.add(prpallPolicySchema);
		}
		resultSet.close();
		// Only the result set is closed here; the pool stays open and remains owned by the caller.
		return vector;
	}

	public static void main(String[] args) {
	}
}
