/*
 * Reads and writes rows of the PrpCprofit table, using the fields inherited from PrpCprofitSchema
 * as the row held in memory. Each operation comes in two forms. One runs its SQL on a DbPool the
 * caller supplies. The other opens its own DbPool on the data source named by the DDCCDATASOURCE
 * setting, calls the first form and closes the pool. The insert, update and delete forms also
 * begin a transaction, then commit, or roll back and rethrow. Rows are picked by PolicyNo,
 * ProfitType and ItemKindNo. Insert and update bind parameters, while key lookups and deletes
 * splice quote-doubled key text into the SQL.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCprofit extends PrpCprofitSchema {

	/**
	 * 功能：将定义的对象添加到数据库表中
	 * 变量：ConnectionDB 连接到数据库
	 * 返回：无
	 * 引用：
	 * 说明：当主键不唯一时数据库将返回错误
	 */
	public void insert(DbPool p_db) throws Exception {
		// The column list and the fourteen placeholders must stay in the same order as the set
		// calls below. A new column needs a name, a ? and a set call, each at the matching
		// position.
		String l_strSQL = " Insert Into PrpCprofit(" + " PolicyNo," + " RiskCode," + " ProfitType," + " ItemKindNo,"
				+ " KindCode," + " Currency," + " Discount," + " TotalProfit," + " MinusFlag," + " HandlerCode," + " ApproverCode,"
				+ " OperatorCode," + " InputDate," + " Flag" + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Placeholder positions start at 1. Each set call uses the current value and then advances
		// it, so after the last call it holds 15.
		int l_index = 1;

		p_db.prepareStatement(l_strSQL);

		p_db.setString(l_index++, this.getPolicyNo());
		p_db.setString(l_index++, this.getRiskCode());
		p_db.setString(l_index++, this.getProfitType());
		// The value is cast to long so it can be bound as a number rather than as text.
		p_db.setLong(l_index++, (long) this.getItemKindNo());
		p_db.setString(l_index++, this.getKindCode());
		p_db.setString(l_index++, this.getCurrency());
		p_db.setDouble(l_index++, this.getDiscount());
		p_db.setDouble(l_index++, this.getTotalProfit());
		p_db.setString(l_index++, this.getMinusFlag());
		p_db.setString(l_index++, this.getHandlerCode());
		p_db.setString(l_index++, this.getApproverCode());
		p_db.setString(l_index++, this.getOperatorCode());
		p_db.setDateTime(l_index++, this.getInputDate());
		p_db.setString(l_index++, this.getFlag());

		// This does not commit; whether the row is kept depends on the transaction of the DbPool
		// passed in.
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
		// Every method here that opens its own connection reads this same DDCCDATASOURCE setting.
		l_dbConnection.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction covers only this one insert, so a failure leaves nothing written.
			l_dbConnection.beginTransaction();
			insert(l_dbConnection);
			l_dbConnection.commitTransaction();
			l_dbConnection.close();
		} catch (Exception e) {
			// It rolls back before rethrowing the same exception, so the caller sees the original
			// failure. Once the pool is opened, the finally block closes it on both paths.
			l_dbConnection.rollbackTransaction();
			l_dbConnection.close();
			throw e;
		} finally {
			l_dbConnection.close();
		}
	}

	// 将单引号转义，防止拼接SQL时被注入
	private static String escapeSql(String value) {
		// Doubles each single quote, so a'b becomes a''b inside a quoted literal. A null comes
		// back as null, and StringBuilder.append then writes the text null, giving PolicyNo =
		// 'null'.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 功能：从数据库表中删除对象
	 * 变量：ConnectionDB 连接到数据库
	 * 返回：无
	 * 引用：
	 * 说明：
	 */
	public void delete(DbPool p_db, String pPolicyNo, String pProfitType, String pItemKindNo) throws Exception {
		// The three key values are spliced in as quoted literals, ItemKindNo included. For keys
		// P1, T and 3 the text ends PolicyNo = 'P1' And ProfitType = 'T' And ItemKindNo = '3'.
		String l_strSQL = new StringBuilder(" Delete From PrpCprofit Where").append(" PolicyNo = ").append("'").append(escapeSql(pPolicyNo)).append("'")
				.append(" And ProfitType = ").append("'").append(escapeSql(pProfitType)).append("'").append(" And ItemKindNo = ").append("'").append(escapeSql(pItemKindNo))
				.append("'").toString();

		// This runs on the caller's connection and does not commit.
		p_db.delete(l_strSQL);
	}

	/**
	 * 功能：从表中删除对象
	 * 变量：无
	 * 返回：无
	 * 引用：
	 * 说明：
	 */
	public void delete(String pPolicyNo, String pProfitType, String pItemKindNo) throws Exception {
		DbPool l_dbConnection = new DbPool(); //连接到数据库	
		l_dbConnection.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			l_dbConnection.beginTransaction();
			delete(l_dbConnection, pPolicyNo, pProfitType, pItemKindNo);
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
		// All fourteen columns, key columns included, are set from this object. The WHERE clause
		// binds the same key getters again, so the row changed is the one whose key equals this
		// object's current key.
		String l_strSQL = " Update PrpCprofit Set" + " PolicyNo = ?," + " RiskCode = ?," + " ProfitType = ?," + " ItemKindNo = ?,"
				+ " KindCode = ?," + " Currency = ?," + " Discount = ?," + " TotalProfit = ?," + " MinusFlag = ?," + " HandlerCode = ?,"
				+ " ApproverCode = ?," + " OperatorCode = ?," + " InputDate = ?," + " Flag = ?" + " Where" + " PolicyNo = ?" + " And ProfitType = ?"
				+ " And ItemKindNo = ?";

		int l_index = 1;
		p_db.prepareStatement(l_strSQL);
		p_db.setString(l_index++, this.getPolicyNo());
		p_db.setString(l_index++, this.getRiskCode());
		p_db.setString(l_index++, this.getProfitType());
		p_db.setLong(l_index++, (long) this.getItemKindNo());
		p_db.setString(l_index++, this.getKindCode());
		p_db.setString(l_index++, this.getCurrency());
		p_db.setDouble(l_index++, this.getDiscount());
		p_db.setDouble(l_index++, this.getTotalProfit());
		p_db.setString(l_index++, this.getMinusFlag());
		p_db.setString(l_index++, this.getHandlerCode());
		p_db.setString(l_index++, this.getApproverCode());
		p_db.setString(l_index++, this.getOperatorCode());
		p_db.setDateTime(l_index++, this.getInputDate());
		p_db.setString(l_index++, this.getFlag());
		// Positions 15 to 17 fill the WHERE clause and must follow its order: PolicyNo,
		// ProfitType, ItemKindNo.
		p_db.setString(l_index++, this.getPolicyNo());
		p_db.setString(l_index++, this.getProfitType());
		p_db.setLong(l_index++, (long) this.getItemKindNo());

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
			// It uses the same transaction pattern as insert: commit on success, roll back and
			// rethrow on failure.
			l_dbConnection.beginTransaction();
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
	public int getInfo(DbPool p_db, String pPolicyNo, String pProfitType, String pItemKindNo) throws Exception {
		int l_intResult = 0;

		// The key text is built as in delete, and Select * makes sure every column read by name
		// below is present.
		String l_strSQL = new StringBuilder(" Select * From PrpCprofit Where").append(" PolicyNo = ").append("'").append(escapeSql(pPolicyNo)).append("'")
				.append(" And ProfitType = ").append("'").append(escapeSql(pProfitType)).append("'").append(" And ItemKindNo = ").append("'").append(escapeSql(pItemKindNo))
				.append("'").toString();
		ResultSet l_rs = p_db.query(l_strSQL);

		// Only the first matching row is read; any further rows are ignored.
		if (l_rs.next()) {
			this.setPolicyNo(l_rs.getString("policyNo"));
			this.setRiskCode(l_rs.getString("riskCode"));
			this.setProfitType(l_rs.getString("profitType"));
			// Numeric columns become text by string concatenation. A SQL NULL reads as 0 from
			// getInt, so the field becomes "0", and a discount of 0.85 becomes "0.85".
			this.setItemKindNo("" + l_rs.getInt("itemKindNo"));
			this.setKindCode(l_rs.getString("kindCode"));
			this.setCurrency(l_rs.getString("currency"));
			this.setDiscount("" + l_rs.getDouble("discount"));
			this.setTotalProfit("" + l_rs.getDouble("totalProfit"));
			this.setMinusFlag(l_rs.getString("minusFlag"));
			this.setHandlerCode(l_rs.getString("handlerCode"));
			this.setApproverCode(l_rs.getString("approverCode"));
			this.setOperatorCode(l_rs.getString("operatorCode"));
			// A date turns into yyyy-mm-dd text through java.sql.Date.toString. A NULL date gives
			// null, and the field then holds the text null.
			this.setInputDate("" + l_rs.getDate("inputDate"));
			this.setFlag(l_rs.getString("flag"));

			l_intResult = 0;
		} else {
			// 100 means no row matched and this object is left as it was; 0 means it now holds the
			// row's values.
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
	public int getInfo(String pPolicyNo, String pProfitType, String pItemKindNo) throws Exception {
		int l_intResult = 0;
		DbPool l_dbConnection = new DbPool(); //连接到数据库
		String l_strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// A read needs no transaction, so this form only opens the pool, delegates and closes.
		l_dbConnection.open(l_strDataSource);

		try {
			l_intResult = getInfo(l_dbConnection, pPolicyNo, pProfitType, pItemKindNo);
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

		// The condition is appended as given, so it must already be valid SQL, for example
		// PolicyNo = 'P1'. The whole statement then passes through
		// SqlUtils.getWherePartForGetCount before it runs.
		String l_strSQL = " SELECT COUNT(*) FROM PrpCprofit WHERE " + p_strWhereSQLPart;
		l_strSQL = SqlUtils.getWherePartForGetCount(l_strSQL);
		ResultSet rs = p_db.query(l_strSQL);

		// COUNT(*) yields one row; 0 is returned only if the query gives none.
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
			// Only SQLException and NamingException have their own catch blocks. Any other failure
			// still propagates, and the finally block closes the pool in every case.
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
		PrpCprofitSchema tPrpCprofitSchema = null;
		// The SQL runs exactly as passed, so it must return the fourteen columns read by name
		// below, for example Select * From PrpCprofit Where PolicyNo = 'P1'.
		ResultSet rs = p_db.query(l_strSQL);

		while (rs.next()) {
			// Each row becomes a new plain PrpCprofitSchema, not a DBPrpCprofit, and is added in
			// result-set order. With no rows the Vector is empty.
			tPrpCprofitSchema = new PrpCprofitSchema();

			tPrpCprofitSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCprofitSchema.setRiskCode(rs.getString("riskCode"));
			tPrpCprofitSchema.setProfitType(rs.getString("profitType"));
			tPrpCprofitSchema.setItemKindNo("" + rs.getInt("itemKindNo"));
			tPrpCprofitSchema.setKindCode(rs.getString("kindCode"));
			tPrpCprofitSchema.setCurrency(rs.getString("currency"));
			tPrpCprofitSchema.setDiscount("" + rs.getDouble("discount"));
			tPrpCprofitSchema.setTotalProfit("" + rs.getDouble("totalProfit"));
			tPrpCprofitSchema.setMinusFlag(rs.getString("minusFlag"));
			tPrpCprofitSchema.setHandlerCode(rs.getString("handlerCode"));
			tPrpCprofitSchema.setApproverCode(rs.getString("approverCode"));
			tPrpCprofitSchema.setOperatorCode(rs.getString("operatorCode"));
			tPrpCprofitSchema.setInputDate("" + rs.getDate("inputDate"));
			tPrpCprofitSchema.setFlag(rs.getString("flag"));
			v.add(tPrpCprofitSchema);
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
