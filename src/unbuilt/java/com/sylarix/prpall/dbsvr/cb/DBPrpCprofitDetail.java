/*
 * Reads and writes rows of the PrpCprofitDetail table, keeping the row in the fields inherited
 * from PrpCprofitDetailSchema. A row is found by five values: PolicyNo, ProfitType, ItemKindNo,
 * ProfitCode and SerialNo. Each operation has a form that runs on a DbPool the caller supplies,
 * and a form that opens its own pool on the DDCCDATASOURCE data source, delegates and closes it.
 * The insert, update and delete forms also wrap the call in a transaction, rolling back and
 * rethrowing on failure. Writes bind parameters by position, while getInfo and delete build their
 * SQL text from quote-doubled key strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCprofitDetail extends PrpCprofitDetailSchema {

	/**
	 * 功能：将定义的对象添加到数据库表中
	 * 变量：ConnectionDB 连接到数据库
	 * 返回：无
	 * 引用：
	 * 说明：当主键不唯一时数据库将返回错误
	 */
	public void insert(DbPool p_db) throws Exception {
		// Fifteen column names are matched by fifteen placeholders. Their order must match the set
		// calls below, so a new column needs a name, a ? and a set call at the same position.
		String l_strSQL = " Insert Into PrpCprofitDetail(" + " PolicyNo," + " RiskCode," + " ProfitType," + " ProfitPeriod," + " ItemKindNo," + " KindCode,"
				+ " KindName," + " ProfitCode," + " ProfitName," + " SerialNo," + " Condition," + " FieldValue," + " ProfitRate," + " ChooseFlag,"
				+ " Flag" + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Placeholder positions start at 1 and move up by one per set call, ending at 16.
		int l_index = 1;

		p_db.prepareStatement(l_strSQL);

		p_db.setString(l_index++, this.getPolicyNo());
		p_db.setString(l_index++, this.getRiskCode());
		p_db.setString(l_index++, this.getProfitType());
		// ProfitPeriod, ItemKindNo and SerialNo are cast to long and bound as numbers. FieldValue
		// and ProfitRate are bound as doubles.
		p_db.setLong(l_index++, (long) this.getProfitPeriod());
		p_db.setLong(l_index++, (long) this.getItemKindNo());
		p_db.setString(l_index++, this.getKindCode());
		p_db.setString(l_index++, this.getKindName());
		p_db.setString(l_index++, this.getProfitCode());
		p_db.setString(l_index++, this.getProfitName());
		p_db.setLong(l_index++, (long) this.getSerialNo());
		p_db.setString(l_index++, this.getCondition());
		p_db.setDouble(l_index++, this.getFieldValue());
		p_db.setDouble(l_index++, this.getProfitRate());
		p_db.setString(l_index++, this.getChooseFlag());
		p_db.setString(l_index++, this.getFlag());

		// This runs inside whatever transaction the given DbPool has and does not commit.
		p_db.executePreparedUpdate();
		p_db.closePreparedStatement();
	}

	/**
	 * 功能：将定义的对象添加到数据库表中
	 * 变量：无
	 * 返回：无
	 * 引用：
	 * 说明：当主键不唯一时数据库将返回错误
	 */
	public void insert() throws Exception {
		DbPool l_dbConnection = new DbPool();
		// The data source name is read from the DDCCDATASOURCE setting on every call.
		l_dbConnection.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// One insert per transaction: commit on success, or roll back in the catch block so no
			// partial row stays.
			l_dbConnection.beginTransaction();
			insert(l_dbConnection);
			l_dbConnection.commitTransaction();
			l_dbConnection.close();
		} catch (Exception e) {
			// The rollback comes before the rethrow, so the caller gets the original exception.
			// Once the pool is opened, the finally block closes it on both paths.
			l_dbConnection.rollbackTransaction();
			l_dbConnection.close();
			throw e;
		} finally {
			l_dbConnection.close();
		}
	}

	// 将单引号转义，防止拼接SQL时被注入
	private static String escapeSql(String value) {
		// Each single quote is doubled, so x'y becomes x''y. A null stays null, which
		// StringBuilder.append writes as the text null inside the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 功能：从数据库表中删除对象
	 * 变量：ConnectionDB 连接到数据库
	 * 返回：无
	 * 引用：
	 * 说明：
	 */
	public void delete(DbPool p_db, String pPolicyNo, String pProfitType, String pItemKindNo, String pProfitCode, String pSerialNo) throws Exception {
		// All five key values, numeric ItemKindNo and SerialNo included, go in as quoted literals.
		// For P1, T, 2, C1 and 5 the condition ends ProfitCode = 'C1' And SerialNo = '5'.
		String l_strSQL = new StringBuilder(" Delete From PrpCprofitDetail Where").append(" PolicyNo = ").append("'").append(escapeSql(pPolicyNo)).append("'")
				.append(" And ProfitType = ").append("'").append(escapeSql(pProfitType)).append("'").append(" And ItemKindNo = ").append("'").append(escapeSql(pItemKindNo))
				.append("'").append(" And ProfitCode = ").append("'").append(escapeSql(pProfitCode)).append("'").append(" And SerialNo = ").append("'")
				.append(escapeSql(pSerialNo)).append("'").toString();

		// This uses the caller's connection; committing is left to the caller.
		p_db.delete(l_strSQL);
	}

	/**
	 * 功能：从表中删除对象
	 * 变量：无
	 * 返回：无
	 * 引用：
	 * 说明：
	 */
	public void delete(String pPolicyNo, String pProfitType, String pItemKindNo, String pProfitCode, String pSerialNo) throws Exception {
		DbPool l_dbConnection = new DbPool(); //连接到数据库	
		l_dbConnection.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// The delete is committed only if it returns normally; any exception triggers a
			// rollback.
			l_dbConnection.beginTransaction();
			delete(l_dbConnection, pPolicyNo, pProfitType, pItemKindNo, pProfitCode, pSerialNo);
			l_dbConnection.commitTransaction();
			l_dbConnection.close();
		} catch (Exception e) {
			l_dbConnection.rollbackTransaction();
			l_dbConnection.close();
			throw e;
		} finally {
			l_dbConnection.close();
		}
	}

	/**
	 * 功能：更新表的相关记录
	 * 变量：ConnectionDB 连接到数据库
	 * 返回：无
	 * 引用：
	 * 说明：
	 */
	public void update(DbPool p_db) throws Exception {
		// Every column is rewritten from this object, and the WHERE clause rebinds the five key
		// getters. The row updated is therefore the one matching this object's current key, and
		// ProfitPeriod is not part of that match.
		String l_strSQL = " Update PrpCprofitDetail Set" + " PolicyNo = ?," + " RiskCode = ?," + " ProfitType = ?," + " ProfitPeriod = ?,"
				+ " ItemKindNo = ?," + " KindCode = ?," + " KindName = ?," + " ProfitCode = ?," + " ProfitName = ?," + " SerialNo = ?,"
				+ " Condition = ?," + " FieldValue = ?," + " ProfitRate = ?," + " ChooseFlag = ?," + " Flag = ?" + " Where" + " PolicyNo = ?"
				+ " And ProfitType = ?" + " And ItemKindNo = ?" + " And ProfitCode = ?" + " And SerialNo = ?";

		int l_index = 1;
		p_db.prepareStatement(l_strSQL);
		p_db.setString(l_index++, this.getPolicyNo());
		p_db.setString(l_index++, this.getRiskCode());
		p_db.setString(l_index++, this.getProfitType());
		p_db.setLong(l_index++, (long) this.getProfitPeriod());
		p_db.setLong(l_index++, (long) this.getItemKindNo());
		p_db.setString(l_index++, this.getKindCode());
		p_db.setString(l_index++, this.getKindName());
		p_db.setString(l_index++, this.getProfitCode());
		p_db.setString(l_index++, this.getProfitName());
		p_db.setLong(l_index++, (long) this.getSerialNo());
		p_db.setString(l_index++, this.getCondition());
		p_db.setDouble(l_index++, this.getFieldValue());
		p_db.setDouble(l_index++, this.getProfitRate());
		p_db.setString(l_index++, this.getChooseFlag());
		p_db.setString(l_index++, this.getFlag());
		// Positions 16 to 20 fill the WHERE clause in the order PolicyNo, ProfitType, ItemKindNo,
		// ProfitCode, SerialNo.
		p_db.setString(l_index++, this.getPolicyNo());
		p_db.setString(l_index++, this.getProfitType());
		p_db.setLong(l_index++, (long) this.getItemKindNo());
		p_db.setString(l_index++, this.getProfitCode());
		p_db.setLong(l_index++, (long) this.getSerialNo());

		p_db.executePreparedUpdate();
		p_db.closePreparedStatement();
	}

	/**
	 * 功能：更新表的相关记录
	 * 变量：无
	 * 返回：无
	 * 引用：
	 * 说明：
	 */
	public void update() throws Exception {
		DbPool l_dbConnection = new DbPool(); //连接到数据库	
		l_dbConnection.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			l_dbConnection.beginTransaction();
			// It uses the same commit, rollback and rethrow sequence as insert and delete.
			update(l_dbConnection);
			l_dbConnection.commitTransaction();
			l_dbConnection.close();
		} catch (Exception e) {
			l_dbConnection.rollbackTransaction();
			l_dbConnection.close();
			throw e;
		} finally {
			l_dbConnection.close();
		}
	}

	/**
	 * 功能：使用主键从表检索一个对象
	 * 变量：无
	 * 返回：找到记录返回0，否则返回100
	 * 引用：
	 * 说明：调用此方法前请确定传入主键
	 */
	public int getInfo(DbPool p_db, String pPolicyNo, String pProfitType, String pItemKindNo, String pProfitCode, String pSerialNo) throws Exception {
		int l_intResult = 0;

		// Select * brings back every column that the getters below read by name.
		String l_strSQL = new StringBuilder(" Select * From PrpCprofitDetail Where").append(" PolicyNo = ").append("'").append(escapeSql(pPolicyNo)).append("'")
				.append(" And ProfitType = ").append("'").append(escapeSql(pProfitType)).append("'").append(" And ItemKindNo = ").append("'").append(escapeSql(pItemKindNo))
				.append("'").append(" And ProfitCode = ").append("'").append(escapeSql(pProfitCode)).append("'").append(" And SerialNo = ").append("'")
				.append(escapeSql(pSerialNo)).append("'").toString();
		ResultSet l_rs = p_db.query(l_strSQL);

		// Only the first matching row is copied into this object; any others are skipped.
		if (l_rs.next()) {
			this.setPolicyNo(l_rs.getString("policyNo"));
			this.setRiskCode(l_rs.getString("riskCode"));
			this.setProfitType(l_rs.getString("profitType"));
			// Integer columns become strings through concatenation. A NULL profitPeriod reads as 0
			// and is stored as "0", and a period of 3 becomes "3".
			this.setProfitPeriod("" + l_rs.getInt("profitPeriod"));
			this.setItemKindNo("" + l_rs.getInt("itemKindNo"));
			this.setKindCode(l_rs.getString("kindCode"));
			this.setKindName(l_rs.getString("kindName"));
			this.setProfitCode(l_rs.getString("profitCode"));
			this.setProfitName(l_rs.getString("profitName"));
			this.setSerialNo("" + l_rs.getInt("serialNo"));
			this.setCondition(l_rs.getString("condition"));
			// Doubles print in Java's default form, so a rate of 0.1 becomes "0.1" and a NULL
			// becomes "0.0".
			this.setFieldValue("" + l_rs.getDouble("fieldValue"));
			this.setProfitRate("" + l_rs.getDouble("profitRate"));
			this.setChooseFlag(l_rs.getString("chooseFlag"));
			this.setFlag(l_rs.getString("flag"));

			l_intResult = 0;
		} else {
			// 100 reports that no row matched, leaving fields untouched; 0 reports that this
			// object now holds the row.
			l_intResult = 100;
		}
		l_rs.close();

		return l_intResult;
	}

	/**
	 * 功能：使用主键从表检索一个对象
	 * 变量：无
	 * 返回：找到记录返回0，否则返回100
	 * 引用：
	 * 说明：调用此方法前请确定传入主键
	 */
	public int getInfo(String pPolicyNo, String pProfitType, String pItemKindNo, String pProfitCode, String pSerialNo) throws Exception {
		int l_intResult = 0;
		DbPool l_dbConnection = new DbPool(); //连接到数据库
		String l_strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		l_dbConnection.open(l_strDataSource);

		try {
			// The lookup runs without a transaction; this wrapper only supplies and closes the
			// pool.
			l_intResult = getInfo(l_dbConnection, pPolicyNo, pProfitType, pItemKindNo, pProfitCode, pSerialNo);
			l_dbConnection.close();
		} catch (Exception e) {
			l_dbConnection.close();
			throw e;
		} finally {
			l_dbConnection.close();
		}
		return (l_intResult);
	}

	/**
	 * 空实现，不执行任何操作
	 * @param strSQL SQL查询语句
	 *
	 */
	public void open(String strSQL) {
	}

	/**
	 * 空实现，不执行任何操作
	 * @param len 滚动的个数
	 *
	 */
	public void fetch(int len) {
	}

	/**
	 * 空实现，不执行任何操作
	 *
	 */
	public void close() {
	}

	/**
	 * 功能：按照一定的约束条件从表中获取符合条件的对象数.
	 * 变量：p_db-数据库连接, p_strWhereSQLPart-约束条件（部分SQL串）
	 * 返回：符合条件的对象数
	 * 引用：
	 * 说明：
	 */
	public int getCount(DbPool p_db, String p_strWhereSQLPart) throws Exception {
		int iRtn = 0;

		// The caller's condition text is appended unchanged and must be valid SQL. The assembled
		// statement then goes through SqlUtils.getWherePartForGetCount.
		String l_strSQL = " SELECT COUNT(*) FROM PrpCprofitDetail WHERE " + p_strWhereSQLPart;
		l_strSQL = SqlUtils.getWherePartForGetCount(l_strSQL);
		ResultSet rs = p_db.query(l_strSQL);

		// A COUNT(*) query returns one row, so the fallback 0 applies only if none comes back.
		if (rs.next()) {
			iRtn = rs.getInt(1);
			rs.close();
		}

		return iRtn;
	}

	/**
	 * 功能：按照一定的约束条件从表中获取符合条件的对象数.
	 * 变量：p_strWhereSQLPart-约束条件（部分SQL串）
	 * 返回：符合条件的对象数
	 * 引用：
	 * 说明：
	 */
	public int getCount(String p_strWhereSQLPart) throws Exception {
		int iRtn = 0;

		DbPool l_dbConnection = new DbPool(); //连接到数据库
		l_dbConnection.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// The count comes from the DbPool form; the pool is closed whether it succeeds or
			// throws.
			iRtn = getCount(l_dbConnection, p_strWhereSQLPart);
			l_dbConnection.close();
		} catch (Exception e) {
			l_dbConnection.close();
			throw e;
		} finally {
			l_dbConnection.close();
		}

		return iRtn;
	}

	/**
	 * 功能：从数据库表中查询符合条件的记录
	 * 变量：l_strSQL:完整的SQL查询语句
	 * 返回：包含查询结果对象的Vector，无记录时为空
	 * 引用：
	 * 说明：
	 */
	public Vector findByConditions(String l_strSQL) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool l_dbConnection = new DbPool(); //连接到数据库
		l_dbConnection.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// Failures other than SQLException and NamingException skip both catch blocks but
			// still propagate after the finally block closes the pool.
			v = findByConditions(l_dbConnection, l_strSQL);
			l_dbConnection.close();

		} catch (SQLException e) {
			l_dbConnection.close();
			throw e;
		} catch (NamingException e) {
			l_dbConnection.close();
			throw e;
		} finally {
			l_dbConnection.close();
		}
		return v;
	}

	/**
	 * 功能：从数据库表中查询符合条件的记录
	 * 变量：l_strSQL:完整的SQL查询语句
	 * 返回：包含查询结果对象的Vector，无记录时为空
	 * 引用：
	 * 说明：
	 */
	public Vector findByConditions(DbPool p_db, String l_strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		PrpCprofitDetailSchema tPrpCprofitDetailSchema = null;
		// The SQL is run verbatim and must return all fifteen columns read by name below.
		ResultSet rs = p_db.query(l_strSQL);

		while (rs.next()) {
			// Each row yields a fresh PrpCprofitDetailSchema, not a DBPrpCprofitDetail, appended
			// in result-set order. No rows leaves the Vector empty.
			tPrpCprofitDetailSchema = new PrpCprofitDetailSchema();

			tPrpCprofitDetailSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCprofitDetailSchema.setRiskCode(rs.getString("riskCode"));
			tPrpCprofitDetailSchema.setProfitType(rs.getString("profitType"));
			tPrpCprofitDetailSchema.setProfitPeriod("" + rs.getInt("profitPeriod"));
			tPrpCprofitDetailSchema.setItemKindNo("" + rs.getInt("itemKindNo"));
			tPrpCprofitDetailSchema.setKindCode(rs.getString("kindCode"));
			tPrpCprofitDetailSchema.setKindName(rs.getString("kindName"));
			tPrpCprofitDetailSchema.setProfitCode(rs.getString("profitCode"));
			tPrpCprofitDetailSchema.setProfitName(rs.getString("profitName"));
			tPrpCprofitDetailSchema.setSerialNo("" + rs.getInt("serialNo"));
			tPrpCprofitDetailSchema.setCondition(rs.getString("condition"));
			tPrpCprofitDetailSchema.setFieldValue("" + rs.getDouble("fieldValue"));
			tPrpCprofitDetailSchema.setProfitRate("" + rs.getDouble("profitRate"));
			tPrpCprofitDetailSchema.setChooseFlag(rs.getString("chooseFlag"));
			tPrpCprofitDetailSchema.setFlag(rs.getString("flag"));
			v.add(tPrpCprofitDetailSchema);
		}
		rs.close();
		return v;
	}

	/**
	 * The body is empty, so running the class does nothing.
	 */
	public static void main(String[] args) {

	}
}
