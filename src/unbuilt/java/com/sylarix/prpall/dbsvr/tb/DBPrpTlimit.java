/*
 * Reads and writes rows of the PrpTlimit table through the schema fields this class inherits, with
 * a row identified by five values: proposal number, limit grade, limit number, limit type and
 * currency. Each operation has two forms. One runs on a caller's DbPool and leaves the transaction
 * to the caller. The other opens its own pool on the DDCCDATASOURCE data source, wraps any write
 * in a transaction, and closes the pool afterwards. Writes bind values to prepared-statement
 * placeholders, while deletes and single-row reads embed the five keys as quoted literals escaped
 * by escapeSql.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * PrpTlimit表的数据访问类
 */
public class DBPrpTlimit extends PrpTlimitSchema {

	/**
	 * 向PrpTlimit中插入一条数据，事务内调用方法.
	 *
	 * @param dbpool
	 *            数据库连接
	 * @exception Exception
	 *                插入异常
	 */
	public void insert(DbPool dbpool) throws Exception {

		// Ten columns map to ten placeholders, and the set calls below must follow this exact
		// order.
		String strSQL = " Insert Into PrpTlimit( ProposalNo, RiskCode, LimitGrade, LimitNo, LimitType, Currency, LimitFee, CalculateFlag, LimitFlag, Flag) "
				+ "values (?,?,?,?,?,?,?,?,?,?)";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getLimitGrade());
		// LimitNo is bound as a long and LimitFee as a double, and every other column as a string.
		dbpool.setLong(index++, this.getLimitNo());
		dbpool.setString(index++, this.getLimitType());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getLimitFee());
		dbpool.setString(index++, this.getCalculateFlag());
		dbpool.setString(index++, this.getLimitFlag());
		dbpool.setString(index++, this.getFlag());
		// After the last set call index is 11, one past the final placeholder.
		dbpool.executePreparedUpdate();
		// Releasing the statement lets the caller keep using the same dbpool within its
		// transaction.
		dbpool.closePreparedStatement();
	}

	/**
	 * 向PrpTlimit中插入一条数据，事务以外调用方法.
	 *
	 * @exception Exception
	 *                插入异常
	 */
	public void insert() throws Exception {

		DbPool dbpool = new DbPool();
		// The pool is opened on the data source named by the DDCCDATASOURCE property.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert is committed or rolled back as a single unit.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Any failure is rolled back before the pool closes, and the original exception is
			// rethrown.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 清除PrpTlimit中的一条或多条数据，事务内调用方法.
	 *
	 * @param dbpool
	 *            数据库连接
	 * @param proposalNo
	 *            投保单号
	 * @param limitGrade
	 *            限额类别
	 * @param limitNo
	 *            限额编号
	 * @param limitType
	 *            限额类型
	 * @param currency
	 *            币别
	 *
	 * @exception Exception
	 *                删除异常
	 */
	public void delete(DbPool dbpool, String proposalNo, String limitGrade,
			String limitNo, String limitType, String currency) throws Exception {

		StringBuilder sb = new StringBuilder();
		sb.append(" Delete From PrpTlimit Where ProposalNo = '");
		// All five keys become quoted literals with single quotes doubled. For example, keys P1,
		// A, 2, T and CNY produce ... ProposalNo = 'P1' And LimitGrade = 'A' And LimitNo = '2' And
		// LimitType = 'T' And Currency = 'CNY'.
		sb.append(escapeSql(proposalNo));
		sb.append("'");
		sb.append(" And LimitGrade = ");
		sb.append("'");
		sb.append(escapeSql(limitGrade));
		sb.append("'");
		sb.append(" And LimitNo = ");
		sb.append("'");
		sb.append(escapeSql(limitNo));
		sb.append("'");
		sb.append(" And LimitType = ");
		sb.append("'");
		sb.append(escapeSql(limitType));
		sb.append("'");
		sb.append(" And Currency = ");
		sb.append("'");
		sb.append(escapeSql(currency));
		sb.append("'");
		String strSQL = sb.toString();
		// This deletes every row that matches all five keys, and a combination with no match
		// deletes nothing.
		dbpool.delete(strSQL);
	}

	/**
	 * 清除PrpTlimit中的一条或多条数据，事务以外调用方法.
	 *
	 * @param proposalNo
	 *            投保单号
	 * @param limitGrade
	 *            限额类别
	 * @param limitNo
	 *            限额编号
	 * @param limitType
	 *            限额类型
	 * @param currency
	 *            币别
	 * @exception Exception
	 *                删除异常
	 */
	public void delete(String proposalNo, String limitGrade, String limitNo,
			String limitType, String currency) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// The delete runs inside its own transaction, which is committed only if the statement
			// completes.
			this.delete(dbpool, proposalNo, limitGrade, limitNo, limitType,
					currency);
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
	 * 更新一条数据，事务内调用方法
	 *
	 * @param dbpool
	 *            数据库连接
	 * @exception Exception
	 *                更新异常
	 */
	public void update(DbPool dbpool) throws Exception {
		// The SET list rewrites the key columns from the same getters that feed the WHERE clause.
		// The row is therefore located by the keys this object holds now.
		String strSQL = " Update PrpTlimit "
				+ "Set "
				+ "ProposalNo = ?, " + // 1
				"RiskCode = ?, " + // 2
				"LimitGrade = ?, " + // 3
				"LimitNo = ?, " + // 4
				"LimitType = ?, " + // 5
				"Currency = ?, " + // 6
				"LimitFee =?, " + // 7
				"CalculateFlag =?, " + // 8
				"LimitFlag =?, " + // 9
				"Flag = ? " + // 10
				"Where ProposalNo = ? And LimitGrade =? And LimitNo =? And LimitType = ? And Currency =?"; // 11,12,13,14,15

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getLimitGrade());
		dbpool.setLong(index++, this.getLimitNo());
		dbpool.setString(index++, this.getLimitType());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getLimitFee());
		dbpool.setString(index++, this.getCalculateFlag());
		dbpool.setString(index++, this.getLimitFlag());
		dbpool.setString(index++, this.getFlag());
		// Parameters 11 to 15 repeat the key getters in the WHERE clause order, with LimitNo again
		// bound as a long.
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getLimitGrade());
		dbpool.setLong(index++, this.getLimitNo());
		dbpool.setString(index++, this.getLimitType());
		dbpool.setString(index++, this.getCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * 更新一条数据，事务以外调用方法
	 *
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// The update is committed or rolled back as one unit.
			this.update(dbpool);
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
	 * 将指定条件的数据取回来，事务内调用方法
	 *
	 * @param dbpool
	 *            数据库连接
	 * @return 0 找到记录，100 未找到记录
	 * @exception Exception
	 *                查询异常
	 */
	public int getInfo(DbPool dbpool, String proposalNo, String limitGrade,
			String limitNo, String limitType, String currency) throws Exception {
		int intResult = 0;
		StringBuilder sb = new StringBuilder();
		sb.append(" Select * From PrpTlimit Where ProposalNo = '");
		sb.append(escapeSql(proposalNo));
		sb.append("'");
		sb.append(" And LimitGrade = ");
		sb.append("'");
		sb.append(escapeSql(limitGrade));
		sb.append("'");
		sb.append(" And LimitNo = ");
		sb.append("'");
		sb.append(escapeSql(limitNo));
		sb.append("'");
		sb.append(" And LimitType = ");
		sb.append("'");
		sb.append(escapeSql(limitType));
		sb.append("'");
		sb.append(" And Currency = ");
		sb.append("'");
		sb.append(escapeSql(currency));
		sb.append("'");

		String strSQL = sb.toString();

		// Only the first matching row is read, and any further matches are ignored.
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			this.setProposalNo(rs.getString("proposalNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setLimitGrade(rs.getString("limitGrade"));
			// limitNo and limitFee are read as numbers and turned into text with + "". For
			// example, a limitFee of 1500 becomes "1500.0".
			this.setLimitNo(rs.getInt("limitNo") + "");
			this.setLimitType(rs.getString("limitType"));
			this.setCurrency(rs.getString("currency"));
			this.setLimitFee(rs.getDouble("limitFee") + "");
			this.setCalculateFlag(rs.getString("calculateFlag"));
			this.setLimitFlag(rs.getString("limitFlag"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			// The code 100 means no match, and in that case this object's fields keep their
			// previous values.
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * 将指定条件的数据取回来，事务以外调用方法
	 *
	 * @return 0 找到记录，100 未找到记录
	 * @exception Exception
	 *                查询异常
	 */
	public int getInfo(String proposalNo, String limitGrade, String limitNo,
			String limitType, String currency) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// A read starts no transaction; the pool is only opened, used and closed.
			intResult = this.getInfo(dbpool, proposalNo, limitGrade, limitNo,
					limitType, currency);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * These three methods have empty bodies and do nothing when called.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * 根据条件取得该表的记录条数，事务内调用方法.
	 *
	 * @param strWhere
	 *            需要查询的表的相关条件(也可是一个字符串表达式)
	 * @return int 符合条件的记录条数
	 * @see DbPool 数据连接池
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		StringBuilder sb = new StringBuilder();
		sb.append(" SELECT COUNT(*) ");
		sb.append("FROM PrpTlimit ");
		sb.append("WHERE ");
		// strWhere is added as raw SQL, so the caller supplies the whole condition, for example
		// Currency = 'CNY'.
		sb.append(strWhere);
		String strSQL = sb.toString();
		// The text that runs is whatever SqlUtils.getWherePartForGetCount returns for the
		// assembled statement.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			// The count is in the first column of the single COUNT(*) row; if no row is returned
			// the result stays 0.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 根据条件取得该表的记录条数，事务以外调用方法.
	 *
	 * @param strWhere
	 *            需要查询的表的相关条件(也可是一个字符串表达式)
	 * @return int 符合条件的记录条数
	 * @exception Exception
	 *                查询异常
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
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
	 * 根据strSQL查询记录。
	 *
	 * @param strSQL
	 *            查询一个表语法的sql语句
	 * @return Vector 存放Schema的容器。
	 * @throws NamingException
	 * @throws SQLException
	 * @throws Exception
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The call runs on a freshly opened pool with no transaction.
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex2) {
			dbpool.close();
			throw ex2;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 根据strSQL查询记录。
	 *
	 * @param dbpool
	 *            数据库连接
	 * @param strSQL
	 *            查询一个表语法的sql语句
	 * @return Vector 存放Schema的容器。
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpTlimitSchema prpTlimit = null;
		// strSQL must return the columns read by name below, such as limitGrade and calculateFlag.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A fresh schema object is built for each row, so the elements are independent of this
			// object.
			prpTlimit = new PrpTlimitSchema();
			prpTlimit.setProposalNo(rs.getString("proposalNo"));
			prpTlimit.setRiskCode(rs.getString("riskCode"));
			prpTlimit.setLimitGrade(rs.getString("limitGrade"));
			prpTlimit.setLimitNo(rs.getInt("limitNo") + "");
			prpTlimit.setLimitType(rs.getString("limitType"));
			prpTlimit.setCurrency(rs.getString("currency"));
			prpTlimit.setLimitFee(rs.getDouble("limitFee") + "");
			prpTlimit.setCalculateFlag(rs.getString("calculateFlag"));
			prpTlimit.setLimitFlag(rs.getString("limitFlag"));
			prpTlimit.setFlag(rs.getString("flag"));
			// Rows keep their result-set order, and an empty result gives an empty vector.
			vector.add(prpTlimit);
		}
		rs.close();
		return vector;
	}

	/**
	 * 转义字符串中的单引号，用于拼接SQL字面量
	 */
	private static String escapeSql(String value) {
		// Each single quote is doubled, so it's becomes it''s. A null input returns null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * main has an empty body.
	 */
	public static void main(String[] args) {
	}
}
