/*
 * Reads and writes rows of the PrpCprofitDetail table through a DbPool connection, moving column
 * values to and from the fields inherited from PrpCprofitDetailSchema. Most operations come in two
 * forms. One takes the caller's DbPool, runs one statement or query on it and leaves the
 * connection open. The other opens its own DbPool on the data source named by the DDCCDATASOURCE
 * property and delegates to the first form. The self-opening insert, update and delete run inside
 * a transaction, and reads copy each column into schema setters as text.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * 使用该类的注意事项：
 * 需要增加 try catch 及 finally ,以捕获异常及关闭连接
 * 
 */

public class DBPrpCprofitDetail extends PrpCprofitDetailSchema {
	public DBPrpCprofitDetail() {
	}

	/**
	 * 执行insert操作
	 * <p>
	 * 
	 * @param as
	 *            将要使用的数据库连接
	 * @exception Exception
	 */
	public void insert(DbPool as) throws Exception {
		// The sixteen placeholders are filled by the setString calls below in this exact column
		// order, so a column added or moved here must be matched there. Every value is bound as a
		// string, including columns that getInfo reads back as numbers.
		String sql = " Insert Into PrpCprofitDetail( PolicyNo, RiskCode, ProfitType, ProfitPeriod, ItemKindNo, KindCode, KindName, ProfitCode, ProfitName, SerialNo, Condition, FieldValue, ProfitRate, ChooseFlag, Flag, ConditionCode)" + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		as.prepareStatement(sql);
		// i is post-incremented on each bind, so parameter indexes run from 1 to 16 in the order
		// of the column list.
		int i = 1;
		as.setString(i++, getPolicyNo());
		as.setString(i++, getRiskCode());
		as.setString(i++, getProfitType());
		as.setString(i++, getProfitPeriod());
		as.setString(i++, getItemKindNo());
		as.setString(i++, getKindCode());
		as.setString(i++, getKindName());
		as.setString(i++, getProfitCode());
		as.setString(i++, getProfitName());
		as.setString(i++, getSerialNo());
		as.setString(i++, getCondition());
		as.setString(i++, getFieldValue());
		as.setString(i++, getProfitRate());
		as.setString(i++, getChooseFlag());
		as.setString(i++, getFlag());
		as.setString(i++, getConditionCode());
		as.executePreparedUpdate();
		// Only the prepared statement is closed here; the connection belongs to the caller, who
		// commits and closes it.
		as.closePreparedStatement();
	}

	/**
	 * 执行insert操作，自行打开数据库连接并在事务中执行
	 * <p>
	 * 
	 * @exception Exception
	 */
	public void insert() throws Exception {
		DbPool as = new DbPool();
		// The data source name is read from configuration on every call rather than cached.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		as.open(strDataSource);
		try {
			// The transaction starts inside the try, so a failure in insert(as) reaches the
			// rollback in the catch.
			as.beginTransaction();
			insert(as);
			as.commitTransaction();
			as.close();
		} catch (Exception e) {
			// Rolling back before closing discards any partial work, and the original exception is
			// rethrown unchanged to the caller.
			as.rollbackTransaction();
			as.close();
			throw e;
		} finally {
			as.close();
		}
	}

	/**
	 * 执行delete操作
	 * <p>
	 * 
	 * @param as
	 *            将要使用的数据库连接
	 * @exception Exception
	 */
	public void delete(DbPool as, String iPolicyNo, String iProfitType, String iItemKindNo, String iProfitCode, String iSerialNo) throws Exception {
		// A row is identified by five columns: PolicyNo, ProfitType, ItemKindNo, ProfitCode and
		// SerialNo. RiskCode is not among them. The same five-column key is used by update and
		// getInfo.
		String sql = " Delete From PrpCprofitDetail Where PolicyNo = ? And ProfitType = ? And ItemKindNo = ? And ProfitCode = ? And SerialNo = ?";
		as.prepareStatement(sql);
		int i = 1;
		as.setString(i++, iPolicyNo);
		as.setString(i++, iProfitType);
		as.setString(i++, iItemKindNo);
		as.setString(i++, iProfitCode);
		as.setString(i++, iSerialNo);
		as.executePreparedUpdate();
		as.closePreparedStatement();
	}

	/**
	 * 执行delete操作，自行打开数据库连接并在事务中执行
	 * <p>
	 * 
	 * @exception Exception
	 */
	public void delete(String iPolicyNo, String iProfitType, String iItemKindNo, String iProfitCode, String iSerialNo) throws Exception {
		DbPool as = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		as.open(strDataSource);
		try {
			as.beginTransaction();
			delete(as, iPolicyNo, iProfitType, iItemKindNo, iProfitCode, iSerialNo);
			as.commitTransaction();
			as.close();
		} catch (Exception e) {
			as.rollbackTransaction();
			as.close();
			throw e;
		} finally {
			as.close();
		}
	}

	/**
	 * 执行update操作
	 * <p>
	 * 
	 * @param as
	 *            将要使用的数据库连接
	 * @exception Exception
	 */
	public void update(DbPool as) throws Exception {
		// Placeholders 1 to 16 carry the new values and 17 to 21 locate the row. Both sets are
		// read from the same current fields, so the key columns are written back with the values
		// used to find the row. For example, with PolicyNo "P1" the row is found by PolicyNo =
		// 'P1' and PolicyNo is set to 'P1' again, which means this method cannot move a row to a
		// different key.
		String sql = " Update PrpCprofitDetail Set PolicyNo = ?, RiskCode = ?, ProfitType = ?, ProfitPeriod = ?, ItemKindNo = ?, KindCode = ?, KindName = ?, ProfitCode = ?, ProfitName = ?, SerialNo = ?, Condition = ?, FieldValue = ?, ProfitRate = ?, ChooseFlag = ?, Flag = ?, ConditionCode = ? Where PolicyNo = ? And ProfitType = ? And ItemKindNo = ? And ProfitCode = ? And SerialNo = ?";
		as.prepareStatement(sql);
		int i = 1;
		as.setString(i++, getPolicyNo());
		as.setString(i++, getRiskCode());
		as.setString(i++, getProfitType());
		as.setString(i++, getProfitPeriod());
		as.setString(i++, getItemKindNo());
		as.setString(i++, getKindCode());
		as.setString(i++, getKindName());
		as.setString(i++, getProfitCode());
		as.setString(i++, getProfitName());
		as.setString(i++, getSerialNo());
		as.setString(i++, getCondition());
		as.setString(i++, getFieldValue());
		as.setString(i++, getProfitRate());
		as.setString(i++, getChooseFlag());
		as.setString(i++, getFlag());
		as.setString(i++, getConditionCode());
		// The key values bound here continue the numbering after the sixteen SET values and must
		// follow the WHERE clause order.
		as.setString(i++, getPolicyNo());
		as.setString(i++, getProfitType());
		as.setString(i++, getItemKindNo());
		as.setString(i++, getProfitCode());
		as.setString(i++, getSerialNo());
		as.executePreparedUpdate();
		as.closePreparedStatement();
	}

	/**
	 * 执行update操作，自行打开数据库连接并在事务中执行
	 * <p>
	 * 
	 * @exception Exception
	 */
	public void update() throws Exception {
		DbPool as = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		as.open(strDataSource);
		try {
			as.beginTransaction();
			update(as);
			as.commitTransaction();
			as.close();
		} catch (Exception e) {
			as.rollbackTransaction();
			as.close();
			throw e;
		} finally {
			as.close();
		}
	}

	/**
	 * 执行getInfo操作，找到记录返回0，否则返回100
	 * <p>
	 * 
	 * @param as
	 *            将要使用的数据库连接
	 * @exception Exception
	 */
	public int getInfo(DbPool as, String iPolicyNo, String iProfitType, String iItemKindNo, String iProfitCode, String iSerialNo) throws Exception {
		// getInfo操作
		String sql;
		// The result follows the convention stated in the Javadoc: 0 when a row is found and 100
		// when none is. Only the first matching row is copied into this object's fields.
		int intResult = 0;
		sql = " Select * From PrpCprofitDetail Where PolicyNo = ?  And ProfitType = ? And ItemKindNo = ? And ProfitCode = ? And SerialNo = ? ";
		as.prepareStatement(sql);
		as.setString(1, iPolicyNo);
		as.setString(2, iProfitType);
		as.setString(3, iItemKindNo);
		as.setString(4, iProfitCode);
		as.setString(5, iSerialNo);
		ResultSet rs = as.executePreparedQuery();
		if (rs.next()) {
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setProfitType(rs.getString("profitType"));
			// getInt returns 0 for a SQL NULL, so a null ProfitPeriod, ItemKindNo or SerialNo
			// becomes "0" rather than null. getDouble goes through Double's text form, so a stored
			// 5 becomes "5.0" and 0.15 becomes "0.15". Columns read with getString keep null as
			// null.
			setProfitPeriod("" + rs.getInt("profitPeriod"));
			setItemKindNo("" + rs.getInt("itemKindNo"));
			setKindCode(rs.getString("kindCode"));
			setKindName(rs.getString("kindName"));
			setProfitCode(rs.getString("profitCode"));
			setProfitName(rs.getString("profitName"));
			setSerialNo("" + rs.getInt("serialNo"));
			setCondition(rs.getString("condition"));
			setFieldValue("" + rs.getDouble("fieldValue"));
			setProfitRate("" + rs.getDouble("profitRate"));
			setChooseFlag(rs.getString("chooseFlag"));
			setFlag(rs.getString("flag"));
			setConditionCode(rs.getString("ConditionCode"));

			intResult = 0;
		} else {
			intResult = 100;
		}
		// The result set is closed before its statement.
		rs.close();
		as.closePreparedStatement();
		return intResult;
	}

	/**
	 * 执行getInfo操作，自行打开数据库连接
	 * <p>
	 * 
	 * @exception Exception
	 */
	public int getInfo(String iPolicyNo, String iProfitType, String iItemKindNo, String iProfitCode, String iSerialNo) throws Exception {
		// The read-only getInfo runs without a transaction. It only opens the connection, runs the
		// query and closes.
		int intResult = 0;
		DbPool as = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		as.open(strDataSource);
		try {
			intResult = getInfo(as, iPolicyNo, iProfitType, iItemKindNo, iProfitCode, iSerialNo);
			as.close();
		} catch (Exception e) {
			as.close();
			throw e;
		} finally {
			as.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int FetchSize) {
	}

	public void close() {
	}

	/**
	 * 执行getCount操作
	 * <p>
	 * 
	 * @param as
	 *            将要使用的数据库连接
	 * @exception Exception
	 */
	public int getCount(DbPool as, String strWhere) throws Exception {
		int intCount = 0;
		ResultSet rs;
		// strWhere is appended verbatim after WHERE, so the caller must supply complete SQL
		// condition text. For example, passing PolicyNo = 'P1' yields SELECT COUNT(*) FROM
		// PrpCprofitDetail WHERE PolicyNo = 'P1'.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCprofitDetail WHERE ").append(strWhere).toString();
		rs = as.query(strSQL);
		// COUNT(*) yields one row, whose first column becomes the result. If no row comes back,
		// intCount stays 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 执行getCount操作，自行打开数据库连接
	 * <p>
	 * 
	 * @exception Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool as = new DbPool();
		as.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			intCount = getCount(as, strWhere);
			as.close();
		} catch (Exception e) {
			as.close();
			throw e;
		} finally {
			as.close();
		}

		return intCount;
	}

	/**
	 * 执行findByConditions操作，自行打开数据库连接
	 * <p>
	 * 
	 * @exception Exception
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// Only SQLException and NamingException are caught by name. Any other exception still
		// passes through the finally block, which closes the connection.
		Vector vector = new Vector();
		DbPool as = new DbPool();
		as.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			vector = findByConditions(as, strSQL);
			as.close();
		} catch (SQLException e) {
			as.close();
			throw e;
		} catch (NamingException e) {
			as.close();
			throw e;
		} finally {
			as.close();
		}
		return vector;
	}

	/**
	 * 执行findByConditions操作
	 * <p>
	 * 
	 * @param as
	 *            将要使用的数据库连接
	 * @exception SQLException
	 */
	public Vector findByConditions(DbPool as, String strSQL) throws SQLException, NamingException {
		// strSQL is run as a complete query, so it must return every column named below, because
		// each one is read by name.
		Vector vector = new Vector();
		ResultSet rs;
		PrpCprofitDetailSchema tSchema = null;
		rs = as.query(strSQL);

		// A new schema object is created for each row and appended in result order. An empty
		// result gives an empty Vector, not null. Numeric columns are converted to text exactly as
		// in getInfo.
		while (rs.next()) {
			tSchema = new PrpCprofitDetailSchema();
			tSchema.setPolicyNo(rs.getString("policyNo"));
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setProfitType(rs.getString("profitType"));
			tSchema.setProfitPeriod("" + rs.getInt("profitPeriod"));
			tSchema.setItemKindNo("" + rs.getInt("itemKindNo"));
			tSchema.setKindCode(rs.getString("kindCode"));
			tSchema.setKindName(rs.getString("kindName"));
			tSchema.setProfitCode(rs.getString("profitCode"));
			tSchema.setProfitName(rs.getString("profitName"));
			tSchema.setSerialNo("" + rs.getInt("serialNo"));
			tSchema.setCondition(rs.getString("condition"));
			tSchema.setFieldValue("" + rs.getDouble("fieldValue"));
			tSchema.setProfitRate("" + rs.getDouble("profitRate"));
			tSchema.setChooseFlag(rs.getString("chooseFlag"));
			tSchema.setFlag(rs.getString("flag"));
			tSchema.setConditionCode(rs.getString("ConditionCode"));
			vector.add(tSchema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Returns every row for one policy regardless of the other key columns, using the caller's
	 * connection. The statement is closed afterwards, but the connection is not.
	 */
	public Vector findByPolicyNo(DbPool as, String iPolicyNo) throws Exception {
		Vector vector = new Vector();
		PrpCprofitDetailSchema tPrpCprofitDetailSchema = null;
		String sql = " Select * From PrpCprofitDetail Where PolicyNo = ?";
		as.prepareStatement(sql);
		as.setString(1, iPolicyNo);
		ResultSet rs = as.executePreparedQuery();
		while (rs.next()) {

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
			tPrpCprofitDetailSchema.setConditionCode(rs.getString("ConditionCode"));
			vector.add(tPrpCprofitDetailSchema);
		}
		rs.close();
		as.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args) {
	}
}
