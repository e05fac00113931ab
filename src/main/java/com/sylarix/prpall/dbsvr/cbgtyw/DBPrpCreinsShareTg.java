/*
 * Stores, updates, deletes and reads rows of the PrpCreinsShareTg table, using the record fields
 * held by the inherited schema. Each operation has two forms: one runs on a DbPool the caller
 * supplies, and one opens its own pool from the DDCCDATASOURCE property, delegates to the first
 * form, and closes the pool. The insert, update and delete forms that open their own pool also
 * wrap the work in a transaction. Insert and update bind the current field values by position.
 * Delete and getInfo build literal SQL from four key strings that pass through escapeSqlValue
 * first.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCreinsShareSchema;
import com.sylarix.prpall.schematg.PrpCreinsShareTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The row's fields are the inherited schema properties, so the values written and read here are
 * whatever the getters and setters of PrpCreinsShareTgSchema hold.
 */
public class DBPrpCreinsShareTg extends PrpCreinsShareTgSchema {
	/**
	 * 插入操作
	 */

	public void insert(DbPool pool) throws Exception {

		// The statement lists 28 columns with 28 placeholders, and the setter calls below must
		// follow that exact column order.
		String insertsql = " Insert Into PrpCreinsShareTg( PolicyNo, ProposalNo, DangerNo, SerialNo, ReinsMode, TreatyNo, RefNo, SectionNo, ReinsType, ReinsNo, ReinsCode, ReinsName, FReinsCode, FReinsName, PayCode, PayName, ShareRate, Currency, Amount, Premium, CommRate, Commission, TaxRate, OthRate, CurrencyFlag, FacFlag, Remarks, Flag) values(?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// This is a 1-based JDBC parameter index, raised after each bind; it ends at 29 once all
		// 28 values are set.
		int i = 1;
		// The statement must be prepared on the pool before any setX call, because the binds go to
		// the pool's current prepared statement.
		pool.prepareStatement(insertsql);
		// 设置PS
		pool.setString(i++, getPolicyNo()); // 保单号码
		pool.setString(i++, getProposalNo()); // 投保单号码
		pool.setInt(i++, getDangerNo()); // 节次号码
		pool.setInt(i++, getSerialNo()); // 险种序号
		pool.setString(i++, getReinsMode()); // 分保方式
		pool.setString(i++, getTreatyNo()); // 合约代码
		pool.setString(i++, getRefNo()); // 批单号码
		pool.setString(i++, getSectionNo()); // 批改序号
		pool.setString(i++, getReinsType()); // 分保种类
		pool.setInt(i++, getReinsNo()); // 分保序号
		pool.setString(i++, getReinsCode()); // 再保机构代码
		pool.setString(i++, getReinsName()); // 再保机构名称
		pool.setString(i++, getFReinsCode()); // 上级再保机构代码
		pool.setString(i++, getFReinsName()); // 上级再保机构名称
		pool.setString(i++, getPayCode()); // 再保付费公司代码
		pool.setString(i++, getPayName()); // 再保付费公司名称
		pool.setDouble(i++, getShareRate()); // 分保费率
		pool.setString(i++, getCurrency()); // 币别
		pool.setDouble(i++, getAmount()); // 分保保额
		pool.setDouble(i++, getPremium()); // 分保保费
		pool.setDouble(i++, getCommRate()); // 手续费率
		pool.setDouble(i++, getCommission()); // 手续费
		pool.setDouble(i++, getTaxRate()); // 营业税税率
		pool.setDouble(i++, getOthRate()); // 附加税税率
		pool.setString(i++, getCurrencyFlag()); // 本位币标识
		pool.setString(i++, getFacFlag()); // 临时分保标志
		pool.setString(i++, getRemarks()); // 备注
		// The last bind fills placeholder 28 (Flag); one call more or fewer would leave the column
		// and value counts out of step.
		pool.setString(i++, getFlag());
		// 执行SQL语句
		pool.executePreparedUpdate();
		// The prepared statement is released on success only; if the update throws, the caller's
		// exception path handles the pool.
		pool.closePreparedStatement();

	}

	/**
	 * 插入操作
	 */

	public void insert() throws Exception {
		// A fresh pool is opened per call, so this insert runs in its own transaction, apart from
		// any other work.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// 开始事务
			dbpool.beginTransaction();
			// This delegates to the pool form; any exception it throws leads to the rollback and
			// is then rethrown unchanged.
			insert(dbpool);
			// 提交事务
			dbpool.commitTransaction();
			// 关闭数据库
			dbpool.close();
		} catch (Exception ex) {
			// 失败回滚事务
			dbpool.rollbackTransaction();
			dbpool.close();
			// 抛出异常
			throw ex;
		} finally {
			// 关闭数据库连接
			dbpool.close();
		}

	}

	/**
	 * 删除操作
	 */

	public void delete(DbPool pool, String PolicyNo, String DangerNo,
			String SerialNo, String ReinsNo) throws Exception {

		// 整理sql语句
		String sql = new StringBuilder().append(
				" Delete From PrpCreinsShareTg Where PolicyNo = ").append("'")
				.append(escapeSqlValue(PolicyNo)).append("'").append(" And DangerNo = ")
				.append("'").append(escapeSqlValue(DangerNo)).append("'").append(
						" And SerialNo = ").append("'").append(escapeSqlValue(SerialNo))
				.append("'").append(" And ReinsNo = ").append("'").append(
						escapeSqlValue(ReinsNo)).append("'").toString();
		// 执行删除
		pool.delete(sql);
	}

	/**
	 * 删除操作
	 */

	public void delete(String PolicyNo, String DangerNo, String SerialNo,
			String ReinsNo) throws Exception {

		// The pattern matches insert(): open the pool, begin a transaction, delegate, commit, and
		// roll back and rethrow on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// 开始事务
			dbpool.beginTransaction();
			// The four key strings are passed through unchanged; the pool form quotes and escapes
			// them into the WHERE clause.
			delete(dbpool, PolicyNo, DangerNo, SerialNo, ReinsNo);
			// 提交事务
			dbpool.commitTransaction();
			// 关闭数据库
			dbpool.close();
		} catch (Exception ex) {
			// 失败回滚事务
			dbpool.rollbackTransaction();
			dbpool.close();
			// 抛出异常
			throw ex;
		} finally {
			// 关闭数据库连接
			dbpool.close();
		}

	}

	/**
	 * 修改操作
	 */

	public void update(DbPool pool) throws Exception {

		// There are 28 SET placeholders followed by 4 WHERE placeholders, 32 in total, so indexes
		// 1 to 28 fill the new values and 29 to 32 fill the key.
		String updatesql = " Update PrpCreinsShareTg Set PolicyNo = ?, ProposalNo = ?, DangerNo = ?, SerialNo = ?, ReinsMode = ?, TreatyNo = ?, RefNo = ?, SectionNo = ?, ReinsType = ?, ReinsNo = ?, ReinsCode = ?, ReinsName = ?, FReinsCode = ?, FReinsName = ?, PayCode = ?, PayName = ?, ShareRate = ?, Currency = ?, Amount = ?, Premium = ?, CommRate = ?, Commission = ?, TaxRate = ?, OthRate = ?, CurrencyFlag = ?, FacFlag = ?, Remarks = ?, Flag = ? Where PolicyNo = ? And DangerNo = ? And SerialNo = ? And ReinsNo = ?";

		// The index runs from 1 to 32 across both the SET list and the WHERE list.
		int i = 1;

		pool.prepareStatement(updatesql);

		pool.setString(i++, getPolicyNo()); // 保单号码

		pool.setString(i++, getProposalNo()); // 投保单号码

		pool.setInt(i++, getDangerNo()); // 节次号码

		pool.setInt(i++, getSerialNo()); // 险种序号

		pool.setString(i++, getReinsMode()); // 分保方式

		pool.setString(i++, getTreatyNo()); // 合约代码

		pool.setString(i++, getRefNo()); // 批单号码

		pool.setString(i++, getSectionNo()); // 批改序号

		pool.setString(i++, getReinsType()); // 分保种类

		pool.setInt(i++, getReinsNo()); // 分保序号

		pool.setString(i++, getReinsCode()); // 再保机构代码

		pool.setString(i++, getReinsName()); // 再保机构名称

		pool.setString(i++, getFReinsCode()); // 上级再保机构代码

		pool.setString(i++, getFReinsName()); // 上级再保机构名称

		pool.setString(i++, getPayCode()); // 再保付费公司代码

		pool.setString(i++, getPayName()); // 再保付费公司名称

		pool.setDouble(i++, getShareRate()); // 分保费率

		pool.setString(i++, getCurrency()); // 币别

		pool.setDouble(i++, getAmount()); // 分保保额

		pool.setDouble(i++, getPremium()); // 分保保费

		pool.setDouble(i++, getCommRate()); // 手续费率

		pool.setDouble(i++, getCommission()); // 手续费

		pool.setDouble(i++, getTaxRate()); // 营业税税率

		pool.setDouble(i++, getOthRate()); // 附加税税率

		pool.setString(i++, getCurrencyFlag()); // 本位币标识

		pool.setString(i++, getFacFlag()); // 临时分保标志

		pool.setString(i++, getRemarks()); // 备注

		pool.setString(i++, getFlag());

		// The WHERE key is read from the same getters as the SET values, so the row is matched by
		// the record's current key. Key columns are rewritten with the values they already hold,
		// which means the key cannot be changed through this method.
		pool.setString(i++, getPolicyNo()); // 保单号码

		pool.setInt(i++, getDangerNo()); // 节次号码

		pool.setInt(i++, getSerialNo()); // 险种序号

		pool.setInt(i++, getReinsNo()); // 分保序号

		// If no row matches the key, the update affects zero rows; the method does not check the
		// count.
		pool.executePreparedUpdate();

		pool.closePreparedStatement();

	}

	/**
	 * 修改操作
	 */

	public void update() throws Exception {
		// This runs update(DbPool) inside its own transaction on a newly opened pool, committing
		// on success and rolling back before rethrowing on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// 开始事务
			dbpool.beginTransaction();
			update(dbpool);
			// 提交事务
			dbpool.commitTransaction();
			// 关闭数据库
			dbpool.close();
		} catch (Exception ex) {
			// 失败回滚事务
			dbpool.rollbackTransaction();
			dbpool.close();
			// 抛出异常
			throw ex;
		} finally {
			// 关闭数据库连接
			dbpool.close();
		}

	}

	/**
	 * 查询操作
	 */

	public int getInfo(DbPool pool, String PolicyNo, String DangerNo,
			String SerialNo, String ReinsNo) throws Exception {
		// 定义实体标记
		int flag = 0;
		// 整理sql语句
		String sql = new StringBuilder().append(
				" Select * From PrpCreinsShareTg Where PolicyNo = ")
				.append("'").append(escapeSqlValue(PolicyNo)).append("'").append(
						" And DangerNo = ").append("'").append(escapeSqlValue(DangerNo))
				.append("'").append(" And SerialNo = ").append("'").append(
						escapeSqlValue(SerialNo)).append("'").append(" And ReinsNo = ").append(
						"'").append(escapeSqlValue(ReinsNo)).append("'").toString();
		// 执行查询
		ResultSet result = pool.query(sql);
		// 将数据库的记录复制到实体里面去
		if (result.next()) {

			// Every column is read as a String and handed to the schema setter, including numeric
			// columns such as dangerNo and shareRate.
			setPolicyNo(result.getString("policyNo"));

			setProposalNo(result.getString("proposalNo"));

			setDangerNo(result.getString("dangerNo"));

			setSerialNo(result.getString("serialNo"));

			setReinsMode(result.getString("reinsMode"));

			setTreatyNo(result.getString("treatyNo"));

			setRefNo(result.getString("refNo"));

			setSectionNo(result.getString("sectionNo"));

			setReinsType(result.getString("reinsType"));

			setReinsNo(result.getString("reinsNo"));

			setReinsCode(result.getString("reinsCode"));

			setReinsName(result.getString("reinsName"));

			setFReinsCode(result.getString("fReinsCode"));

			setFReinsName(result.getString("fReinsName"));

			setPayCode(result.getString("payCode"));

			setPayName(result.getString("payName"));

			setShareRate(result.getString("shareRate"));

			setCurrency(result.getString("currency"));

			setAmount(result.getString("amount"));

			setPremium(result.getString("premium"));

			setCommRate(result.getString("commRate"));

			setCommission(result.getString("commission"));

			setTaxRate(result.getString("taxRate"));

			setOthRate(result.getString("othRate"));

			setCurrencyFlag(result.getString("currencyFlag"));

			setFacFlag(result.getString("facFlag"));

			setRemarks(result.getString("remarks"));

			setFlag(result.getString("flag"));

			// The return code is 0 when a row was found and 100 when none matched. Only the first
			// matching row is copied into this object.
			flag = 0;
		} else {
			// 如果没找到相应的纪录，返回100;
			flag = 100;
		}
		// The result set is closed on both the found and not-found paths before the code is
		// returned.
		result.close();
		return flag;
	}

	/**
	 * 查询操作
	 */

	public int getInfo(String PolicyNo, String DangerNo, String SerialNo,
			String ReinsNo) throws Exception {
		// 定义返回参数
		int result = 0;
		// 定义数据库连接
		DbPool dbpool = new DbPool();
		// 取数据源
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE"); 
		// 打开数据源
		dbpool.open(strDataSource);
		// The query needs no transaction, so the pool is only opened, used and closed. The value
		// returned is the 0 or 100 code from the pool form.
		try {
			// 调用函数重载递交参数
			result = getInfo(dbpool, PolicyNo, DangerNo, SerialNo, ReinsNo);
			// 关闭数据库连接
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			// 抛出异常
			throw ex;
		} finally {
			// 关闭数据库连接
			dbpool.close();
		}
		return result;
	}

	/**
	 * This method has an empty body and does nothing when called.
	 */
	public void open(String strWhere) {
	}

	public void fetch(int intFetches) {
	}

	public void close() {
	}

	/**
	 * 取业务记录条数
	 */

	public int getCount(DbPool pool, String strWhere) throws Exception {
		// 返回数
		int count = 0;
		// 变量定义
		String strSqlCount = "";
		// 拼装SQL语句
		strSqlCount = new StringBuilder().append(
				" SELECT COUNT(*) FROM PrpCreinsShareTg WHERE ").append(
				strWhere).toString();
		// 重新处理SQL语句
		strSqlCount = SqlUtils.getWherePartForGetCount(strSqlCount);
		// 执行查询
		ResultSet rs = pool.query(strSqlCount);
		// 取结果集合内容（其结果集合为返回的记录条数）
		if (rs.next()) {
			// The first column of the single result row holds COUNT(*). If no row comes back,
			// count stays 0.
			count = rs.getInt(1);
			rs.close();
		}
		// The statement text is "SELECT COUNT(*) FROM PrpCreinsShareTg WHERE " followed by
		// strWhere, and it is reworked by SqlUtils before it runs. An empty strWhere therefore
		// leaves a bare WHERE for that helper to handle.
		return count;
	}

	/**
	 * 取记录条数
	 */

	public int getCount(String strWhere) throws Exception {
		// 返回数
		int count = 0;
		// 从配置文件获取数据源名称
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The pool form does the query; this form only owns the pool's lifetime.
			count = getCount(dbPool, strWhere);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}

		return count;

	}

	/**
	 * 根据查询条件返回一个Vector数组对象
	 * 
	 * @param strWhere
	 *            String
	 * @return Vector
	 */

	public Vector findByConditions(String strWhere) throws Exception,
			SQLException, NamingException {

		// This starts as an empty Vector and is replaced by the pool form's result, so a query
		// with no matching rows returns an empty Vector, not null.
		Vector v = new Vector();

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			// Only SQLException and NamingException get their own catch blocks; the finally block
			// closes the pool for every outcome.
			v = findByConditions(dbpool, strWhere);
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
		return v;
	}

	/**
	 * 根据查询条件返回一个Vector数组对象
	 * 
	 * @param pool
	 *            数据库连接对象
	 * @param strWhere
	 *            String
	 * @return Vector
	 */

	public Vector findByConditions(DbPool pool, String strWhere)
			throws SQLException, NamingException {

		// Each matching row becomes one PrpCreinsShareSchema in the Vector, kept in result-set
		// order.
		Vector v = new Vector();

		PrpCreinsShareSchema aSchema = null;
		// strWhere is run as the whole query text, so callers must pass a complete SELECT whose
		// result includes every column read below.
		ResultSet rs = pool.query(strWhere);
		while (rs.next()) {

			// A new schema object is made for each row, so the elements in the Vector never share
			// state.
			aSchema = new PrpCreinsShareSchema();

			aSchema.setPolicyNo(rs.getString("policyNo"));

			aSchema.setProposalNo(rs.getString("proposalNo"));

			aSchema.setDangerNo(rs.getString("dangerNo"));

			aSchema.setSerialNo(rs.getString("serialNo"));

			aSchema.setReinsMode(rs.getString("reinsMode"));

			aSchema.setTreatyNo(rs.getString("treatyNo"));

			aSchema.setRefNo(rs.getString("refNo"));

			aSchema.setSectionNo(rs.getString("sectionNo"));

			aSchema.setReinsType(rs.getString("reinsType"));

			aSchema.setReinsNo(rs.getString("reinsNo"));

			aSchema.setReinsCode(rs.getString("reinsCode"));

			aSchema.setReinsName(rs.getString("reinsName"));

			aSchema.setFReinsCode(rs.getString("fReinsCode"));

			aSchema.setFReinsName(rs.getString("fReinsName"));

			aSchema.setPayCode(rs.getString("payCode"));

			aSchema.setPayName(rs.getString("payName"));

			aSchema.setShareRate(rs.getString("shareRate"));

			aSchema.setCurrency(rs.getString("currency"));

			aSchema.setAmount(rs.getString("amount"));

			aSchema.setPremium(rs.getString("premium"));

			aSchema.setCommRate(rs.getString("commRate"));

			aSchema.setCommission(rs.getString("commission"));

			aSchema.setTaxRate(rs.getString("taxRate"));

			aSchema.setOthRate(rs.getString("othRate"));

			aSchema.setCurrencyFlag(rs.getString("currencyFlag"));

			aSchema.setFacFlag(rs.getString("facFlag"));

			aSchema.setRemarks(rs.getString("remarks"));

			aSchema.setFlag(rs.getString("flag"));

			// Rows are appended in the order the result set returns them; an empty result leaves
			// the Vector empty.
			v.add(aSchema);
		}
		rs.close();
		return v;

	}

	/**
	 * 转义SQL字符串常量中的单引号，null原样返回
	 */
	private static String escapeSqlValue(String value) {
		// Each single quote is doubled so the value stays inside its quoted SQL literal; for
		// example, O'Neil becomes O''Neil. A null is returned as null, and appending it to the
		// StringBuilder produces the text "null".
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * The main method has an empty body and does nothing when run.
	 */
	public static void main(String[] args) {
	}

}
