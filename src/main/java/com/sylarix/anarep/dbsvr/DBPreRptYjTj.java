/*
 * Maps one PreRptYjTj row to the inherited schema fields and back, reading and writing through
 * DbPool with SQL text built by string concatenation. Each operation comes in two forms. One takes
 * a caller's DbPool, so several calls can share one transaction. The other opens its own pool on
 * the data source named by the DDCCDATASOURCE property, runs the pooled form, and closes the pool.
 * Every value is single-quoted after sqlText doubles its embedded quotes. Rows are matched on
 * ClassCode, RiskCode, ComCode, Handler1code and StatDate, and update and getInfo add an AgentCode
 * filter.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.PreRptYjTjSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPreRptYjTj </p>
 * <p>Description: DB数据层类文件 </p>
 */
public class DBPreRptYjTj extends PreRptYjTjSchema {

	// @Constructor
	public DBPreRptYjTj() {
	}

	/**
	 * Turns a value into SQL literal text by doubling each single quote, so O'Neil becomes O''Neil
	 * and stays one literal inside the surrounding quotes; null passes through as null, which
	 * StringBuilder then appends as the four-character text null.
	 */
	private static String sqlText(Object value) {
		return value == null ? null : value.toString().replace("'", "''");
	}

	/**
	 * Builds one INSERT naming all 23 columns in a fixed order and quoting every value, numeric
	 * ones included, so the column list and the value list must be kept in the same order when a
	 * column is added. It runs on the caller's pool and leaves commit or rollback to the caller.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(" Insert Into PreRptYjTj(").append(" ClassCode,").append(" RiskCode,")
				.append(" ComCode,").append(" Handler1code,").append(" AgentCode,").append(" StatDate,").append(" PolicyCount,")
				.append(" SumAmount,").append(" SumPremium,").append(" PreRealPremium,").append(" RealPremium,")
				.append(" PostRealPremium,").append(" EndorseTimes,").append(" EndorseAmount,").append(" EndorsePremium,")
				.append(" RegistTimes,").append(" ClaimTimes,").append(" EndCaseCount,").append(" EndCaseFee,")
				.append(" RealPay,").append(" Specialflag,").append(" Tcol1,").append(" Tcol2").append(") values(").append(
						"'").append(sqlText(getClassCode())).append("'").append(",").append("'").append(sqlText(getRiskCode())).append("'")
				.append(",").append("'").append(sqlText(getComCode())).append("'").append(",").append("'").append(sqlText(getHandler1code()))
				.append("'").append(",").append("'").append(sqlText(getAgentCode())).append("'").append(",").append("'").append(
						sqlText(getStatDate())).append("'").append(",").append("'").append(sqlText(getPolicyCount())).append("'").append(",")
				.append("'").append(sqlText(getSumAmount())).append("'").append(",").append("'").append(sqlText(getSumPremium())).append("'")
				.append(",").append("'").append(sqlText(getPreRealPremium())).append("'").append(",").append("'").append(
						sqlText(getRealPremium())).append("'").append(",").append("'").append(sqlText(getPostRealPremium())).append("'")
				.append(",").append("'").append(sqlText(getEndorseTimes())).append("'").append(",").append("'").append(
						sqlText(getEndorseAmount())).append("'").append(",").append("'").append(sqlText(getEndorsePremium())).append("'")
				.append(",").append("'").append(sqlText(getRegistTimes())).append("'").append(",").append("'").append(sqlText(getClaimTimes()))
				.append("'").append(",").append("'").append(sqlText(getEndCaseCount())).append("'").append(",").append("'").append(
						sqlText(getEndCaseFee())).append("'").append(",").append("'").append(sqlText(getRealPay())).append("'").append(",")
				.append("'").append(sqlText(getSpecialflag())).append("'").append(",").append("'").append(sqlText(getTcol1())).append("'")
				.append(",").append("'").append(sqlText(getTcol2())).append("'").append(")").toString();
		dbpool.insert(strSQL);
	}

	/**
	 * 根据页面输入的主键,插入一条记录
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// The pool is opened before the try, so an exception while opening propagates directly,
		// without the rollback and close below.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");// 从配置文件设置数据源
		dbpool.open(strDataSource);
		try {
			// Commits only after the pooled insert returns; any exception triggers a rollback and
			// is rethrown, and the finally block closes the pool on every path.
			dbpool.beginTransaction();
			insert(dbpool);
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
	 * Matches only the five key columns, without AgentCode, so every row sharing those five values
	 * is removed whatever its agent code; this is why the Javadoc speaks of one or more rows.
	 */
	public void delete(DbPool dbpool, String classCode, String riskCode, String comCode, String handler1code,
			String statDate) throws Exception {
		String strSQL = new StringBuilder(" Delete From PreRptYjTj Where").append(" ClassCode = ").append("'").append(
				sqlText(classCode)).append("'").append(" And RiskCode = ").append("'").append(sqlText(riskCode)).append("'").append(
				" And ComCode = ").append("'").append(sqlText(comCode)).append("'").append(" And Handler1code = ").append("'")
				.append(sqlText(handler1code)).append("'").append(" And StatDate = ").append("'").append(sqlText(statDate)).append(
						"'").toString();
		dbpool.delete(strSQL);
	}

	/**
	 * 根据主键删除一条(多条)记录
	 * 
	 * @throws Exception
	 */
	public void delete(String classCode, String riskCode, String comCode, String handler1code, String statDate)
			throws Exception {
		// Same pattern as insert(): fresh pool from DDCCDATASOURCE, one transaction, rollback and
		// rethrow on failure, and the key values passed unchanged to the pooled delete.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");// 从配置文件设置数据源
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool, classCode, riskCode, comCode, handler1code, statDate);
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
	 * Writes every column from this object's current fields. The SET clause and the WHERE clause
	 * both read the same getters, so the five key columns are written back with the values they
	 * were matched on, and this method cannot move a row to a new key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(" Update PreRptYjTj Set").append(" ClassCode = ").append("'").append(
				sqlText(getClassCode())).append("'").append(",").append(" RiskCode = ").append("'").append(sqlText(getRiskCode())).append(
				"'").append(",").append(" ComCode = ").append("'").append(sqlText(getComCode())).append("'").append(",").append(
				" Handler1code = ").append("'").append(sqlText(getHandler1code())).append("'").append(",").append(" AgentCode = ")
				.append("'").append(sqlText(getAgentCode())).append("'").append(",").append(" StatDate = ").append("'").append(
						sqlText(getStatDate())).append("'").append(",").append(" PolicyCount = ").append("'").append(
						sqlText(getPolicyCount())).append("'").append(",").append(" SumAmount = ").append("'").append(sqlText(getSumAmount()))
				.append("'").append(",").append(" SumPremium = ").append("'").append(sqlText(getSumPremium())).append("'").append(
						",").append(" PreRealPremium = ").append("'").append(sqlText(getPreRealPremium())).append("'").append(",")
				.append(" RealPremium = ").append("'").append(sqlText(getRealPremium())).append("'").append(
						",").append(" PostRealPremium = ").append("'").append(sqlText(getPostRealPremium())).append("'").append(
						",").append(" EndorseTimes = ").append("'").append(sqlText(getEndorseTimes())).append("'").append(",").append(
						" EndorseAmount = ").append("'").append(sqlText(getEndorseAmount())).append("'").append(",").append(
						" EndorsePremium = ").append("'").append(sqlText(getEndorsePremium())).append("'").append(",").append(
						" RegistTimes = ").append("'").append(sqlText(getRegistTimes())).append("'").append(",").append(
						" ClaimTimes = ").append("'").append(sqlText(getClaimTimes())).append("'").append(",").append(
						" EndCaseCount = ").append("'").append(sqlText(getEndCaseCount())).append("'").append(",").append(
						" EndCaseFee = ").append("'").append(sqlText(getEndCaseFee())).append("'").append(",").append(" RealPay = ")
				.append("'").append(sqlText(getRealPay())).append("'").append(",").append(" Specialflag = ").append("'").append(
						sqlText(getSpecialflag())).append("'").append(",").append(" Tcol1 = ").append("'").append(sqlText(getTcol1())).append(
						"'").append(",").append(" Tcol2 = ").append("'").append(sqlText(getTcol2())).append("'").append(
						" Where ClassCode = ").append("'").append(sqlText(getClassCode())).append("'").append(" And RiskCode = ")
				.append("'").append(sqlText(getRiskCode())).append("'").append(" And ComCode = ").append("'").append(sqlText(getComCode()))
				.append("'").append(" And Handler1code = ").append("'").append(sqlText(getHandler1code())).append("'").append(
						" And StatDate = ").append("'").append(sqlText(getStatDate())).append("'").toString();
		// AgentCode narrows the match. A non-blank code must match exactly. A null or blank one
		// (trimmed first, so "  " counts as blank) matches rows whose AgentCode is NULL or the
		// empty string.
		if (getAgentCode() != null && !getAgentCode().trim().equals("")) {
			strSQL = strSQL + " And AgentCode = '" + sqlText(getAgentCode()) + "'";
		} else {
			strSQL = strSQL + " And (AgentCode IS NULL OR AgentCode='') ";
		}
		dbpool.update(strSQL);
	}

	/**
	 * 根据主键更新一条记录
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Runs the pooled update inside its own transaction on a fresh DDCCDATASOURCE pool, with
		// rollback and rethrow on any exception.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");// 从配置文件设置数据源
		dbpool.open(strDataSource);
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
	 * 根据主键，查询一条记录
	 * 
	 * @return
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String classCode, String riskCode, String comCode, String handler1code,
			String statDate, String agentCode) throws Exception {
		// Loads the first row matching the five keys plus the AgentCode rule into this object's
		// own fields and returns 0. If nothing matches, it returns 100 and leaves the fields as
		// they were.
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From PreRptYjTj Where").append(" ClassCode = ").append("'").append(
				sqlText(classCode)).append("'").append(" And RiskCode = ").append("'").append(sqlText(riskCode)).append("'").append(
				" And ComCode = ").append("'").append(sqlText(comCode)).append("'").append(" And Handler1code = ").append("'")
				.append(sqlText(handler1code)).append("'").append(" And StatDate = ").append("'").append(sqlText(statDate)).append(
						"'").toString();
		// Same rule as in update: a null or blank agent code selects rows whose AgentCode is NULL
		// or empty, not rows of any agent.
		if (agentCode != null && !agentCode.trim().equals("")) {
			strSQL = strSQL + " And AgentCode = '" + sqlText(agentCode) + "'";
		} else {
			strSQL = strSQL + " And (AgentCode IS NULL OR AgentCode='') ";
		}
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			this.setClassCode(rs.getString("classCode")); // 险种分类
			this.setRiskCode(rs.getString("riskCode")); // 险种
			this.setComCode(rs.getString("comCode")); // 管理机构
			this.setHandler1code(rs.getString("handler1code")); // 业务主办机构
			this.setAgentCode(rs.getString("agentCode")); // 业务员代码
			// The column is read as java.sql.Date and concatenated, giving yyyy-mm-dd text, or the
			// text null when the column is NULL.
			this.setStatDate(rs.getDate("statDate") + ""); // 统计日期
			this.setPolicyCount(rs.getString("policyCount")); // 签单件数
			// Amount columns read through getDouble come back as text such as 1500.0, and an SQL
			// NULL becomes 0.0 because getDouble returns 0 for NULL.
			this.setSumAmount(rs.getDouble("sumAmount") + ""); // 累计发生保额
			this.setSumPremium(rs.getDouble("sumPremium") + ""); // 累计发生保费
			this.setPreRealPremium(rs.getDouble("preRealPremium") + ""); // 统计期前实收保费
			this.setRealPremium(rs.getDouble("realPremium") + ""); // 统计期内实收保费
			this.setPostRealPremium(rs.getDouble("postRealPremium") + ""); // 统计期后实收业务保费
			this.setEndorseTimes(rs.getString("endorseTimes")); // 批单件数
			this.setEndorseAmount(rs.getDouble("endorseAmount") + ""); // 批单保额
			this.setEndorsePremium(rs.getDouble("endorsePremium") + ""); // 批单保费
			this.setRegistTimes(rs.getString("registTimes")); // 出险件数
			this.setClaimTimes(rs.getString("claimTimes")); // 赔案件数
			this.setEndCaseCount(rs.getString("endCaseCount")); // 结案件数
			this.setEndCaseFee(rs.getDouble("endCaseFee") + ""); // 结案金额
			this.setRealPay(rs.getDouble("realPay") + ""); // 已付款
			this.setSpecialflag(rs.getString("specialflag")); // 分类使用标记
			this.setTcol1(rs.getString("tcol1")); // 业险分类
			this.setTcol2(rs.getString("tcol2"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * 根据主键，查询一条记录
	 * 
	 * @return
	 * @throws Exception
	 */
	public int getInfo(String classCode, String riskCode, String comCode, String handler1code, String statDate,
			String agentCode) throws Exception {
		// Opens its own pool without a transaction, since it only reads, and passes back the
		// 0-or-100 code from the pooled getInfo.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");// 从配置文件设置数据源
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, classCode, riskCode, comCode, handler1code, statDate, agentCode);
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

	public void fetch(int i) {

	}

	public void close() {

	}

	/**
	 * Appends strWhere verbatim after WHERE, so it must be a complete, non-empty condition. For
	 * example, ComCode = '01' yields SELECT COUNT(*) FROM PreRptYjTj WHERE ComCode = '01'. The
	 * result is 0 if the query returns no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PreRptYjTj WHERE ").append(strWhere).toString();
		ResultSet rsSet = dbpool.query(strSQL);

		if (rsSet.next()) {
			intCount = rsSet.getInt(1);
			rsSet.close();
		}
		return intCount;
	}

	/**
	 * Wraps the pooled count in a fresh DDCCDATASOURCE pool, with no transaction because it only
	 * reads.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");// 从配置文件设置数据源
		dbpool.open(strDataSource);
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
	 * 根据查询条件返回满足条件的信息
	 * 
	 * @param strSQL
	 *            String
	 * @return Vector
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// Runs a complete caller-written SELECT on its own pool. SQLException and NamingException
		// are caught only so the pool can be closed before they are rethrown. Any other exception
		// still reaches the caller, and the finally block closes the pool in every case.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");// 从配置文件设置数据源
		dbpool.open(strDataSource);
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqle) {
			dbpool.close();
			throw sqle;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 根据查询条件返回满足条件的信息
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param strSQL
	 *            String
	 * @return Vector
	 * @throws SQLException
	 * @throws NamingException
	 */

	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {

		// Builds a new schema object for each result row, in result order, rather than filling
		// this object as getInfo does. The query must return every column read below by name,
		// because getString on an absent column throws SQLException. A query with no rows yields
		// an empty Vector.
		Vector vector = new Vector();
		PreRptYjTjSchema preRptYjTjSchema = null;
		ResultSet rsSet = dbpool.query(strSQL);
		while (rsSet.next()) {
			preRptYjTjSchema = new PreRptYjTjSchema();
			preRptYjTjSchema.setClassCode(rsSet.getString("classCode")); // 险种分类
			preRptYjTjSchema.setRiskCode(rsSet.getString("riskCode")); // 险种
			preRptYjTjSchema.setComCode(rsSet.getString("comCode")); // 管理机构
			preRptYjTjSchema.setHandler1code(rsSet.getString("handler1code")); // 业务主办机构
			preRptYjTjSchema.setAgentCode(rsSet.getString("agentCode")); // 业务员代码
			preRptYjTjSchema.setStatDate(rsSet.getDate("statDate") + ""); // 统计日期
			preRptYjTjSchema.setPolicyCount(rsSet.getString("policyCount")); // 签单件数
			preRptYjTjSchema.setSumAmount(rsSet.getDouble("sumAmount") + ""); // 累计发生保额
			preRptYjTjSchema.setSumPremium(rsSet.getDouble("sumPremium") + ""); // 累计发生保费
			preRptYjTjSchema.setPreRealPremium(rsSet.getDouble("preRealPremium") + ""); // 统计期前实收保费
			preRptYjTjSchema.setRealPremium(rsSet.getDouble("realPremium") + ""); // 统计期内实收保费
			preRptYjTjSchema.setPostRealPremium(rsSet.getDouble("postRealPremium") + ""); // 统计期后实收业务保费
			preRptYjTjSchema.setEndorseTimes(rsSet.getString("endorseTimes")); // 批单件数
			preRptYjTjSchema.setEndorseAmount(rsSet.getDouble("endorseAmount") + ""); // 批单保额
			preRptYjTjSchema.setEndorsePremium(rsSet.getDouble("endorsePremium") + ""); // 批单保费
			preRptYjTjSchema.setRegistTimes(rsSet.getString("registTimes")); // 出险件数
			preRptYjTjSchema.setClaimTimes(rsSet.getString("claimTimes")); // 赔案件数
			preRptYjTjSchema.setEndCaseCount(rsSet.getString("endCaseCount")); // 结案件数
			preRptYjTjSchema.setEndCaseFee(rsSet.getDouble("endCaseFee") + ""); // 结案金额
			preRptYjTjSchema.setRealPay(rsSet.getDouble("realPay") + ""); // 已付款
			preRptYjTjSchema.setSpecialflag(rsSet.getString("specialflag")); // 分类使用标记
			preRptYjTjSchema.setTcol1(rsSet.getString("tcol1")); // 业险分类
			preRptYjTjSchema.setTcol2(rsSet.getString("tcol2"));
			vector.add(preRptYjTjSchema);
		}
		rsSet.close();
		return vector;
	}

	public static void main(String[] args) {

	}

}
