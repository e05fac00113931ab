/*
 * Maps one PreRptYj table row to and from the inherited PreRptYjSchema fields: insert, update,
 * delete, single-row lookup, row count and free-form query. Each operation comes in two forms. One
 * takes a caller-supplied DbPool and leaves opening, transactions and closing to the caller. The
 * other opens its own DbPool on the DDCCDATASOURCE data source, calls the first form, and then
 * commits or rolls back and closes. Rows are keyed by ClassCode, RiskCode, ComCode, Handler1code
 * and StatDate, with AgentCode added as a key for update and lookup.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.PreRptYjSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 逻辑对象层更改数据表记录对象程序，此文件可再修改。 在该对象中，进行了更详细的数据库操作——查询、保存、删除等
 */

public class DBPreRptYj extends PreRptYjSchema {

	public DBPreRptYj() {

	}

	/**
	 * 数据库操作方法(更改方法)，将数据插入到PreRptYj表中。 <br>
	 * 必须确保dbpool是打开的并且已经开始事务，调用改函数后，事务不会被自动提交。
	 * 
	 * @param dbpool
	 *            DbPool 更改方法所需数据库
	 * @throws Exception
	 *             <br>
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Every value, numeric columns included, is wrapped in single quotes and relies on the
		// database to convert the text. The column list and the getter order must stay aligned one
		// to one. A getter returning null is concatenated by Java as the text null inside quotes.
		String strSQL = " Insert Into PreRptYj( ClassCode, RiskCode, ComCode, Handler1code, AgentCode, StatDate, PolicyCount, SumAmount, SumPremium, RealPremium, EndorseTimes, EndorseAmount, EndorsePremium, RegistTimes, ClaimTimes, EndCaseCount, EndCaseFee, RealPay, Specialflag, Tcol1, Tcol2) values("
				+
				"'"+ getClassCode() + "'"
				+ ","+ "'"+ getRiskCode() + "'"
				+ ","+ "'"+ getComCode() + "'"
				+ ","+ "'"+ getHandler1code() + "'"
				+ ","+ "'"+ getAgentCode() + "'"
				+ ","+ "'"+ getStatDate() + "'"
				+ ","+ "'"+ getPolicyCount() + "'"
				+ ","+ "'"+ getSumAmount() + "'"
				+ ","+ "'"+ getSumPremium() + "'"
				+ ","+ "'"+ getRealPremium() + "'"
				+ ","+ "'"+ getEndorseTimes() + "'"
				+ ","+ "'"+ getEndorseAmount() + "'"
				+ ","+ "'"+ getEndorsePremium() + "'"
				+ ","+ "'"+ getRegistTimes() + "'"
				+ ","+ "'"+ getClaimTimes() + "'"
				+ ","+ "'"+ getEndCaseCount() + "'"
				+ ","+ "'"+ getEndCaseFee() + "'"
				+ ","+ "'"+ getRealPay() + "'"
				+ ","+ "'"+ getSpecialflag() + "'"
				+ ","+ "'"+ getTcol1() + "'"
				+ ","+ "'"+ getTcol2() + "'"
				+ ")";
		// Runs inside the caller's transaction. Nothing is committed here, so the row stays
		// invisible to others until the caller commits.
		dbpool.insert(strSQL);
	}

	/**
	 * 数据库操作方法(更改方法)，将数据插入到PreRptYj表中。 <br>
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// 初始化连接池
		DbPool dbpool = new DbPool();
		// All self-contained methods in this class read the same configuration key, so they all
		// work against the same database.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// Opening happens before the try block. If opening fails, the exception propagates
		// directly and no rollback is attempted.
		dbpool.open(strDataSource);
		try {
			// 启动事务
			dbpool.beginTransaction();
			// 调用含dbpool的更改类方法
			this.insert(dbpool);
			// 提交事务
			dbpool.commitTransaction();
			// 关闭连接池
			dbpool.close();
		} catch (Exception ex) {
			// 回滚事务
			dbpool.rollbackTransaction();
			// 关闭连接池
			dbpool.close();
			// Rethrows the original exception after the rollback, so the caller sees the real
			// failure rather than a silent no-op.
			throw ex;
		} finally {
			// 关闭连接池
			dbpool.close();
		}
	}

	/**
	 * 数据库操作方法(更改方法)，将数据从PreRptYj表中删除。 <br>
	 * 必须确保dbpool是打开的并且已经开始事务，调用改函数后，事务不会被自动提交。
	 * 
	 * @param dbpool
	 *            DbPool 更改方法所需数据库
	 * @throws Exception
	 *             <br>
	 */
	
	public void delete(DbPool dbpool, String classCode,
			String riskCode, String comCode, String handler1code, String statDate) throws Exception {
		// AgentCode is not part of this condition. For example, with keys
		// ('A','R1','01','H1','2020-01-31'), every row with those five values is deleted, whatever
		// its agent.
		String strSQL = " Delete From PreRptYj Where ClassCode = '"+ classCode + "'"
				+ " And RiskCode = "+ "'"+ riskCode + "'"
				+ " And ComCode = "+ "'"+ comCode + "'"
				+ " And Handler1code = "+ "'"+ handler1code + "'"
				+ " And StatDate = "+ "'"+ statDate + "'";
		// Like insert, the delete is left uncommitted for the caller.
		dbpool.delete(strSQL);
	}

	/**
	 * 数据库操作方法(更改方法)，将数据从PreRptYj表中删除。 <br>
	 * 
	 * @throws Exception
	 */
	public void delete(String classCode,
			String riskCode, String comCode, String handler1code, String statDate) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			// 启动事务
			dbpool.beginTransaction();
			// Delegates to the pool-taking variant so the delete and the commit share the single
			// connection opened above.
			this.delete(dbpool, classCode, riskCode, comCode, handler1code, statDate);
			// 提交事务
			dbpool.commitTransaction();
			// 关闭连接池
			dbpool.close();
		} catch (Exception ex) {
			// 回滚事务
			dbpool.rollbackTransaction();
			// 关闭连接池
			dbpool.close();
			throw ex;
		} finally {
			// 关闭连接池
			dbpool.close();
		}
	}

	/**
	 * 数据库操作方法(更改方法)，将数据更新到PreRptYj表中。 <br>
	 * 必须确保dbpool是打开的并且已经开始事务，调用改函数后，事务不会被自动提交。
	 * 
	 * @param dbpool
	 *            DbPool 更改方法所需数据库
	 * @throws Exception
	 *             <br>
	 */
	public void update(DbPool dbpool) throws Exception {
		// The SET list rewrites all 21 columns, key columns included. The WHERE clause uses the
		// same getters, so key columns are set to the values they already hold. A row's key cannot
		// be changed through this method.
		String strSQL = " Update PreRptYj Set ClassCode"+ " = '"+getClassCode()+"'"
				+ ","+" RiskCode"+ " = "+"'"+getRiskCode()+"'"
				+ ","+" ComCode"+ " = "+"'"+getComCode()+"'"
				+ ","+" Handler1code"+ " = "+"'"+getHandler1code()+"'"
				+ ","+" AgentCode"+ " = "+"'"+getAgentCode()+"'"
				+ ","+" StatDate"+ " = "+"'"+getStatDate()+"'"
				+ ","+" PolicyCount"+ " = "+"'"+getPolicyCount()+"'"
				+ ","+" SumAmount"+ " = "+"'"+getSumAmount()+"'"
				+ ","+" SumPremium"+ " = "+"'"+getSumPremium()+"'"
				+ ","+" RealPremium"+ " = "+"'"+getRealPremium()+"'"
				+ ","+" EndorseTimes"+ " = "+"'"+getEndorseTimes()+"'"
				+ ","+" EndorseAmount"+ " = "+"'"+getEndorseAmount()+"'"
				+ ","+" EndorsePremium"+ " = "+"'"+getEndorsePremium()+"'"
				+ ","+" RegistTimes"+ " = "+"'"+getRegistTimes()+"'"
				+ ","+" ClaimTimes"+ " = "+"'"+getClaimTimes()+"'"
				+ ","+" EndCaseCount"+ " = "+"'"+getEndCaseCount()+"'"
				+ ","+" EndCaseFee"+ " = "+"'"+getEndCaseFee()+"'"
				+ ","+" RealPay"+ " = "+"'"+getRealPay()+"'"
				+ ","+" Specialflag"+ " = "+"'"+getSpecialflag()+"'"
				+ ","+" Tcol1"+ " = "+"'"+getTcol1()+"'"
				+ ","+" Tcol2"+ " = "+"'"+getTcol2()+"'"
				+ " Where ClassCode"+ " = "+"'"+getClassCode()+"'"
				+ " And RiskCode"+ " = "+"'"+getRiskCode()+"'"
				+ " And ComCode"+ " = "+"'"+getComCode()+"'"
				+ " And Handler1code"+ " = "+"'"+getHandler1code()+"'"
				+ " And StatDate"+ " = "+"'"+getStatDate()+"'";
		// A null, empty or whitespace-only agent code (for example "  ", which trims to "")
		// selects rows whose AgentCode is NULL or the empty string. Any other value must match
		// exactly, untrimmed.
		if( getAgentCode() != null && ! getAgentCode().trim().equals("") )
		  strSQL = strSQL+ " And AgentCode = '"+ getAgentCode()+"'";
		else
		  strSQL = strSQL+ " And (AgentCode IS NULL OR AgentCode='') ";
		// Only rows matching all six conditions are changed, and the change is left uncommitted
		// for the caller.
		dbpool.update(strSQL);
	}

	/**
	 * 数据库操作方法(更改方法)，将数据更新到PreRptYj表中。 <br>
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			// 启动事务
			dbpool.beginTransaction();
			// Uses this object's current field values as both the new data and the row key.
			this.update(dbpool);
			// 提交事务
			dbpool.commitTransaction();
			// 关闭连接池
			dbpool.close();
		} catch (Exception ex) {
			// 回滚事务
			dbpool.rollbackTransaction();
			// 关闭连接池
			dbpool.close();
			throw ex;
		} finally {
			// 关闭连接池
			dbpool.close();
		}
	}

	/**
	 * 查询方法，将数据库中的数据查询到本类中，并返回结果。 <br>
	 * 必须确保dbpool是打开的，调用改函数后，数据库连接池不会被自动关闭。
	 * 
	 * @param dbpool
	 *            DbPool 使用DbPool连接池查询
	 * @return int <br>
	 *         返回值可能值:<br>
	 *         0 - 数据存在，调用成功<br>
	 *         100 - 数据不存在，调用成功
	 * @throws Exception
	 *             <br>
	 */
	public int getInfo(DbPool dbpool, 
			String classCode, String riskCode, String comCode, String handler1code, String statDate, String agentCode) throws Exception {
		int intResult = 0;
		ResultSet rs;
		// Uses the same five-column key as delete, plus the AgentCode rule below.
		String strSQL = " Select * From PreRptYj Where ClassCode"+ " = "+"'"+classCode+"'"
				+ " And RiskCode"+ " = "+"'"+riskCode+"'"			
				+ " And ComCode"+ " = "+"'"+comCode+"'"			
				+ " And Handler1code"+ " = "+"'"+handler1code+"'"			
				+ " And StatDate"+ " = "+"'"+statDate+"'";
		// Applies the same blank-agent rule as update, so a record written with a blank agent code
		// can be read back with either null or "".
		if( agentCode != null && ! agentCode.trim().equals("") )
		  strSQL = strSQL+ " And AgentCode = '"+agentCode+"'";
		else
		  strSQL = strSQL+ " And (AgentCode IS NULL OR AgentCode='') ";
		rs = dbpool.query(strSQL);
		// Only the first matching row is copied into this object. Any further matches are ignored.
		if (rs.next()) {
			this.setClassCode(rs.getString("classCode"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setComCode(rs.getString("comCode"));
			this.setHandler1code(rs.getString("handler1code"));
			this.setAgentCode(rs.getString("agentCode"));
			// Concatenating the java.sql.Date with "" gives its yyyy-mm-dd text, or the text null
			// when the column is SQL NULL.
			this.setStatDate("" + rs.getDate("statDate"));
			// getInt and getDouble return 0 for SQL NULL, so a null count becomes "0". A double
			// becomes text such as "1500.0" for 1500.
			this.setPolicyCount("" + rs.getInt("policyCount"));
			this.setSumAmount("" + rs.getDouble("sumAmount"));
			this.setSumPremium("" + rs.getDouble("sumPremium"));
			this.setRealPremium("" + rs.getDouble("realPremium"));
			this.setEndorseTimes("" + rs.getInt("endorseTimes"));
			this.setEndorseAmount("" + rs.getDouble("endorseAmount"));
			this.setEndorsePremium("" + rs.getDouble("endorsePremium"));
			this.setRegistTimes("" + rs.getInt("registTimes"));
			this.setClaimTimes("" + rs.getInt("claimTimes"));
			this.setEndCaseCount("" + rs.getInt("endCaseCount"));
			this.setEndCaseFee("" + rs.getDouble("endCaseFee"));
			this.setRealPay("" + rs.getDouble("realPay"));
			this.setSpecialflag(rs.getString("specialflag"));
			this.setTcol1(rs.getString("tcol1"));
			this.setTcol2(rs.getString("tcol2"));
			// 0 means a row was found and this object's fields were overwritten.
			intResult = 0;
		} else
			intResult = 100;
		
		rs.close();
		return intResult;
	}

	/**
	 * 查询方法，将数据库中的数据查询到本类中，并返回结果。 使用此方法，程序使用新的数据库连接池，这将耗费很多系统资源。 <br>
	 * 结束后，程序自动关闭在方法内打开的数据库连接池。
	 * 
	 * @return int <br>
	 *         返回值可能值:<br>
	 *         0 - 数据存在，调用成功<br>
	 *         100 - 数据不存在，调用成功
	 * @throws Exception
	 *             <br>
	 */
	public int getInfo(String classCode, String riskCode, String comCode, String handler1code, String statDate, String agentCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			// Returns the 0 or 100 code unchanged from the pool-taking variant.
			intResult = this.getInfo(dbpool, classCode, riskCode, comCode, handler1code, statDate, agentCode);
			// 关闭连接池
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			// 关闭连接池
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int size) {
	}

	public void close() {
	}

	/**
	 * 获得数据库查询记数 <br>
	 * 如果数据库查询出错，将返回 Exception 类
	 * 
	 * @param dbpool
	 *            DbPool 通过参数传入一个DbPool连接池查询
	 * @param strWhere
	 *            String 查询语句中的where条件,不需要加入“WHERE”关键字
	 * @return int 返回查询到的数据记数
	 * @throws Exception
	 *             <br>
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		ResultSet rs;
		// strWhere is appended verbatim after WHERE. For example, "ComCode = '01'" yields SELECT
		// COUNT(*) FROM PreRptYj WHERE ComCode = '01'.
		String strSQL = " SELECT COUNT(*) FROM PreRptYj WHERE " + strWhere;
		rs = dbpool.query(strSQL);
		if (rs.next()) {
			// COUNT(*) is read from the first column by position.
			intCount = rs.getInt(1);
			rs.close();
		}
		// Returns 0 if the query produced no row.
		return intCount;
	}

	/**
	 * 获得数据库查询记数 <br>
	 * 本方法中，数据库连接池是在方法内部新建的，这将占用系统资源 <br>
	 * 结束方法后，数据库连接池已经被关闭 <br>
	 * 如果数据库查询出错，将返回 Exception 类
	 * 
	 * @param strWhere
	 *            String 查询语句中的where条件,不需要加入“WHERE”关键字
	 * @return int 返回查询到的数据记数
	 * @throws Exception
	 *             <br>
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// Opens a dedicated pool for a single count query. No transaction is started, because
			// nothing is modified.
			intCount = this.getCount(dbpool, strWhere);
			// 关闭连接池
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			// 关闭连接池
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 根据条件查询数据库 <br>
	 * 
	 * @param strSQL
	 *            String 查询用的SQL语句
	 * @return Vector 返回查询到的Schema类的Vector，每个PreRptYj类对应一条记录。
	 * @throws SQLException
	 * @throws NamingException
	 * @throws Exception
	 *             <br>
	 */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{
		// Only SQLException and NamingException are caught explicitly. Any other exception
		// propagates directly, and the finally block still closes the pool.
		Vector<PreRptYjSchema> vData = new Vector<PreRptYjSchema>();
		DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The returned Vector comes from the pool-taking variant and replaces the empty one
			// created above.
			vData = this.findByConditions(dbpool, strSQL);
			// 关闭连接池
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			// 关闭连接池
			dbpool.close();
		}
		return vData;
	}

	/**
	 * 根据条件查询数据库 <br>
	 * 
	 * @param dbpool
	 *            DbPool 通过参数传入一个DbPool连接池查询
	 * @param strSQL
	 *            String 查询用的SQL语句
	 * @return Vector 返回查询到的Schema类的Vector，每个PreRptYj类对应一条记录。
	 * @throws SQLException
	 * @throws NamingException
	 *             <br>
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		// Each result row becomes a fresh PreRptYjSchema. This object's own fields are never
		// touched. The SQL must return every column read below, typically through Select *, or the
		// lookup by name fails.
		Vector<PreRptYjSchema> vData = new Vector<PreRptYjSchema>();
		PreRptYjSchema aSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			aSchema = new PreRptYjSchema();
			aSchema.setClassCode(rs.getString("classCode"));
			aSchema.setRiskCode(rs.getString("riskCode"));
			aSchema.setComCode(rs.getString("comCode"));
			aSchema.setHandler1code(rs.getString("handler1code"));
			aSchema.setAgentCode(rs.getString("agentCode"));
			// Uses the same text conversions as getInfo, so rows from both paths produce identical
			// field strings.
			aSchema.setStatDate("" + rs.getDate("statDate"));
			aSchema.setPolicyCount("" + rs.getInt("policyCount"));
			aSchema.setSumAmount("" + rs.getDouble("sumAmount"));
			aSchema.setSumPremium("" + rs.getDouble("sumPremium"));
			aSchema.setRealPremium("" + rs.getDouble("realPremium"));
			aSchema.setEndorseTimes("" + rs.getInt("endorseTimes"));
			aSchema.setEndorseAmount("" + rs.getDouble("endorseAmount"));
			aSchema.setEndorsePremium("" + rs.getDouble("endorsePremium"));
			aSchema.setRegistTimes("" + rs.getInt("registTimes"));
			aSchema.setClaimTimes("" + rs.getInt("claimTimes"));
			aSchema.setEndCaseCount("" + rs.getInt("endCaseCount"));
			aSchema.setEndCaseFee("" + rs.getDouble("endCaseFee"));
			aSchema.setRealPay("" + rs.getDouble("realPay"));
			aSchema.setSpecialflag(rs.getString("specialflag"));
			aSchema.setTcol1(rs.getString("tcol1"));
			aSchema.setTcol2(rs.getString("tcol2"));
			vData.add(aSchema);
		}
		// Returns an empty Vector, not null, when the query matches nothing.
		rs.close();
		return vData;		
	}

	public static void main(String[] args) {

	}
}
