/*
 * Saves and loads rows of the FprTotalEndor table for the inherited FprTotalEndorSchema record. It
 * builds SQL text from the record's getters and reads result columns back through its setters.
 * MakeComCode, AccPeriod, UwYear, ClassCode, RiskCode and Currency together form the filter used
 * by delete, update and getInfo. Each operation has two forms: one takes a caller's DbPool and
 * leaves connection and transaction handling to the caller, so several operations can share one
 * transaction; the other opens its own pool on the DDCCDATASOURCE data source, delegates to the
 * first, and closes the pool. Writes run between begin and commit with rollback on failure, while
 * reads run without a transaction.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FprTotalEndorSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that the record's own fields are what insert and update write and what
 * getInfo fills in; findByConditions builds separate schema objects instead of using these fields.
 */
public class DBFprTotalEndor extends FprTotalEndorSchema {
	public DBFprTotalEndor() {
	}

	/**
	 * Doubles each single quote so a value can sit inside a quoted SQL literal, so O'Neil becomes
	 * O''Neil. Null is returned as null, and StringBuilder.append then writes the four letters
	 * null between the quotes, so the column receives that text rather than SQL NULL.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void insert(DbPool dbpool) throws Exception {
		// Every value, numeric ones included, is written as a quoted literal taken straight from
		// its getter, and the database does the type conversion. Only the four remark fields pass
		// through escapeSql. The column list and the values list must keep the same order, so a
		// new field has to be added to both at matching positions. A null getter result becomes
		// the text null in quotes.
		String strSQL = new StringBuilder().append(" Insert Into FprTotalEndor(")
				.append(" ReportComCode,")
				.append(" MakeComCode,")
				.append(" AccPeriod,")
				.append(" UwYear,")
				.append(" ClassCode,")
				.append(" RiskCode,")
				.append(" Currency,")
				.append(" OperateMonth1,")
				.append(" OperateCount1,")
				.append(" SumAmount1,")
				.append(" SumPremium1,")
				.append(" ReinsAmount1,")
				.append(" ReinsPremium1,")
				.append(" Remark1,")
				.append(" OperateMonth2,")
				.append(" OperateCount2,")
				.append(" SumAmount2,")
				.append(" SumPremium2,")
				.append(" ReinsAmount2,")
				.append(" ReinsPremium2,")
				.append(" Remark2,")
				.append(" OperateMonth3,")
				.append(" OperateCount3,")
				.append(" SumAmount3,")
				.append(" SumPremium3,")
				.append(" ReinsAmount3,")
				.append(" ReinsPremium3,")
				.append(" Remark3,")
				.append(" SumAmount,")
				.append(" SumPremium,")
				.append(" ReinsAmount,")
				.append(" ReinsPremium,")
				.append(" Remark,")
				.append(" InputDate,")
				.append(" ComCode,")
				.append(" PayFlag )")
				.append(" values(")
				.append("'").append(getReportComCode()).append("'")
				.append(",")
				.append("'").append(getMakeComCode()).append("'")
				.append(",")
				.append("'").append(getAccPeriod()).append("'")
				.append(",")
				.append("'").append(getUwYear()).append("'")
				.append(",")
				.append("'").append(getClassCode()).append("'")
				.append(",")
				.append("'").append(getRiskCode()).append("'")
				.append(",")
				.append("'").append(getCurrency()).append("'")
				.append(",")
				.append("'").append(getOperateMonth1()).append("'")
				.append(",")
				.append("'").append(getOperateCount1()).append("'")
				.append(",")
				.append("'").append(getSumAmount1()).append("'")
				.append(",")
				.append("'").append(getSumPremium1()).append("'")
				.append(",")
				.append("'").append(getReinsAmount1()).append("'")
				.append(",")
				.append("'").append(getReinsPremium1()).append("'")
				.append(",")
				.append("'").append(escapeSql(getRemark1())).append("'")
				.append(",")
				.append("'").append(getOperateMonth2()).append("'")
				.append(",")
				.append("'").append(getOperateCount2()).append("'")
				.append(",")
				.append("'").append(getSumAmount2()).append("'")
				.append(",")
				.append("'").append(getSumPremium2()).append("'")
				.append(",")
				.append("'").append(getReinsAmount2()).append("'")
				.append(",")
				.append("'").append(getReinsPremium2()).append("'")
				.append(",")
				.append("'").append(escapeSql(getRemark2())).append("'")
				.append(",")
				.append("'").append(getOperateMonth3()).append("'")
				.append(",")
				.append("'").append(getOperateCount3()).append("'")
				.append(",")
				.append("'").append(getSumAmount3()).append("'")
				.append(",")
				.append("'").append(getSumPremium3()).append("'")
				.append(",")
				.append("'").append(getReinsAmount3()).append("'")
				.append(",")
				.append("'").append(getReinsPremium3()).append("'")
				.append(",")
				.append("'").append(escapeSql(getRemark3())).append("'")
				.append(",")
				.append("'").append(getSumAmount()).append("'")
				.append(",")
				.append("'").append(getSumPremium()).append("'")
				.append(",")
				.append("'").append(getReinsAmount()).append("'")
				.append(",")
				.append("'").append(getReinsPremium()).append("'")
				.append(",")
				.append("'").append(escapeSql(getRemark())).append("'")
				.append(",")
				.append("'").append(getInputDate()).append("'")
				.append(",")
				.append("'").append(getComCode()).append("'")
				.append(",")
				.append("'").append(getPayFlag()).append("'")
				.append(")").toString();
		// Runs on the caller's pool, so the statement joins whatever transaction the caller has
		// begun and is not committed here.
		dbpool.insert(strSQL);
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The connection name comes from the DDCCDATASOURCE system property, and the pool must be
		// open before beginTransaction is called.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Opening the transaction before delegating makes the insert and the commit one unit
			// of work.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// A failure in the insert or the commit undoes the transaction, and the same exception
			// object is then rethrown to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block closes the pool on every path, the rethrow included.
			dbpool.close();
		}
	}

	public void delete(DbPool dbpool, String makeComCode, String accPeriod,
			String uwYear, String classCode, String riskCode, String currency)
			throws Exception {
		// Removes every row whose six filter columns equal the arguments, each compared as a
		// quoted string. Every argument passes through escapeSql, so a quote inside a code is
		// doubled, and a null argument turns into the literal text null.
		String strSQL = new StringBuilder().append(
				" Delete From FprTotalEndor Where MakeComCode = ").append("'")
				.append(escapeSql(makeComCode)).append("'").append(" And AccPeriod = ")
				.append("'").append(escapeSql(accPeriod)).append("'")
				.append(" And UwYear = ").append("'").append(escapeSql(uwYear)).append("'")
				.append(" And ClassCode = ").append("'").append(escapeSql(classCode))
				.append("'").append(" And RiskCode = ").append("'")
				.append(escapeSql(riskCode)).append("'").append(" And Currency = ")
				.append("'").append(escapeSql(currency)).append("'").toString();
		dbpool.delete(strSQL);
	}

	public void delete(String makeComCode, String accPeriod, String uwYear,
			String classCode, String riskCode, String currency) throws Exception {
		// Uses the same sequence as insert(): open on DDCCDATASOURCE, begin, delegate to the
		// pooled delete, commit, and roll back and rethrow on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, makeComCode, accPeriod, uwYear, classCode, riskCode,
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

	public void update(DbPool dbpool) throws Exception {
		// Overwrites every column except PayFlag, which is absent from the SET list and so keeps
		// its stored value. The WHERE clause reads the same six getters that feed the SET list, so
		// the filter columns are rewritten with their own values and a record's key cannot change
		// through this method; moving a record takes a delete followed by an insert. Only the
		// remark fields are escaped.
		String strSQL = new StringBuilder().append(
				" Update FprTotalEndor Set").append(" ReportComCode = ")
				.append("'").append(getReportComCode()).append("'")
				.append(",").append(" MakeComCode = ").append("'")
				.append(getMakeComCode()).append("'").append(",")
				.append(" AccPeriod = ").append("'").append(getAccPeriod())
				.append("'").append(",").append(" UwYear = ").append("'")
				.append(getUwYear()).append("'").append(",")
				.append(" ClassCode = ").append("'").append(getClassCode())
				.append("'").append(",").append(" RiskCode = ").append("'")
				.append(getRiskCode()).append("'").append(",")
				.append(" Currency = ").append("'").append(getCurrency())
				.append("'").append(",").append(" OperateMonth1 = ")
				.append("'").append(getOperateMonth1()).append("'")
				.append(",").append(" OperateCount1 = ").append("'")
				.append(getOperateCount1()).append("'").append(",")
				.append(" SumAmount1 = ").append("'").append(getSumAmount1())
				.append("'").append(",").append(" SumPremium1 = ").append("'")
				.append(getSumPremium1()).append("'").append(",")
				.append(" ReinsAmount1 = ").append("'")
				.append(getReinsAmount1()).append("'").append(",")
				.append(" ReinsPremium1 = ").append("'")
				.append(getReinsPremium1()).append("'").append(",")
				.append(" Remark1 = ").append("'").append(escapeSql(getRemark1()))
				.append("'").append(",").append(" OperateMonth2 = ")
				.append("'").append(getOperateMonth2()).append("'")
				.append(",").append(" OperateCount2 = ").append("'")
				.append(getOperateCount2()).append("'").append(",")
				.append(" SumAmount2 = ").append("'").append(getSumAmount2())
				.append("'").append(",").append(" SumPremium2 = ").append("'")
				.append(getSumPremium2()).append("'").append(",")
				.append(" ReinsAmount2 = ").append("'")
				.append(getReinsAmount2()).append("'").append(",")
				.append(" ReinsPremium2 = ").append("'")
				.append(getReinsPremium2()).append("'").append(",")
				.append(" Remark2 = ").append("'").append(escapeSql(getRemark2()))
				.append("'").append(",").append(" OperateMonth3 = ")
				.append("'").append(getOperateMonth3()).append("'")
				.append(",").append(" OperateCount3 = ").append("'")
				.append(getOperateCount3()).append("'").append(",")
				.append(" SumAmount3 = ").append("'").append(getSumAmount3())
				.append("'").append(",").append(" SumPremium3 = ").append("'")
				.append(getSumPremium3()).append("'").append(",")
				.append(" ReinsAmount3 = ").append("'")
				.append(getReinsAmount3()).append("'").append(",")
				.append(" ReinsPremium3 = ").append("'")
				.append(getReinsPremium3()).append("'").append(",")
				.append(" Remark3 = ").append("'").append(escapeSql(getRemark3()))
				.append("'").append(",").append(" SumAmount = ").append("'")
				.append(getSumAmount()).append("'").append(",")
				.append(" SumPremium = ").append("'").append(getSumPremium())
				.append("'").append(",").append(" ReinsAmount = ").append("'")
				.append(getReinsAmount()).append("'").append(",")
				.append(" ReinsPremium = ").append("'")
				.append(getReinsPremium()).append("'").append(",")
				.append(" Remark = ").append("'").append(escapeSql(getRemark()))
				.append("'").append(",").append(" InputDate = ").append("'")
				.append(getInputDate()).append("'").append(",")
				.append(" ComCode = ").append("'").append(getComCode())
				.append("'").append(" Where MakeComCode = ").append("'")
				.append(getMakeComCode()).append("'")
				.append(" And AccPeriod = ").append("'")
				.append(getAccPeriod()).append("'").append(" And UwYear = ")
				.append("'").append(getUwYear()).append("'")
				.append(" And ClassCode = ").append("'")
				.append(getClassCode()).append("'").append(" And RiskCode = ")
				.append("'").append(getRiskCode()).append("'")
				.append(" And Currency = ").append("'").append(getCurrency())
				.append("'").toString();
		// Runs on the caller's pool inside whatever transaction the caller holds.
		dbpool.update(strSQL);
	}

	public void update() throws Exception {
		// Wraps update(DbPool) in its own pool and transaction, and rolls back and rethrows on
		// failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Loads the first row that matches the six-column filter into this object's fields and returns
	 * 0. With no match it returns 100 and leaves the fields as they were. If several rows match,
	 * only the first one the database returns is read.
	 */
	public int getInfo(DbPool dbpool, String makeComCode, String accPeriod,
			String uwYear, String classCode, String riskCode, String currency)
			throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder().append(
				" Select * From FprTotalEndor Where MakeComCode = ")
				.append("'").append(escapeSql(makeComCode)).append("'")
				.append(" And AccPeriod = ").append("'").append(escapeSql(accPeriod))
				.append("'").append(" And UwYear = ").append("'")
				.append(escapeSql(uwYear)).append("'").append(" And ClassCode = ")
				.append("'").append(escapeSql(classCode)).append("'")
				.append(" And RiskCode = ").append("'").append(escapeSql(riskCode))
				.append("'").append(" And Currency = ").append("'")
				.append(escapeSql(currency)).append("'").toString();
		ResultSet res = dbpool.query(strSQL);
		if (res.next()) {
			// JDBC matches column labels without regard to case, so labels such as reportComCode
			// still find the table's columns.
			setReportComCode(res.getString("reportComCode"));
			setMakeComCode(res.getString("makeComCode"));
			setAccPeriod(res.getString("accPeriod"));
			setUwYear(res.getString("uwYear"));
			setClassCode(res.getString("classCode"));
			setRiskCode(res.getString("riskCode"));
			setCurrency(res.getString("currency"));
			setOperateMonth1(res.getString("operateMonth1"));
			// Numeric columns are read as int or double and turned into text, so 3 becomes "3" and
			// 1500 becomes "1500.0". Under JDBC a SQL NULL reads as 0 or 0.0, so an empty numeric
			// column comes back as "0" or "0.0" rather than null.
			setOperateCount1(new StringBuilder().append(
					res.getInt("operateCount1")).toString());
			setSumAmount1(new StringBuilder().append(
					res.getDouble("sumAmount1")).toString());
			setSumPremium1(new StringBuilder().append(
					res.getDouble("sumPremium1")).toString());
			setReinsAmount1(new StringBuilder().append(
					res.getDouble("reinsAmount1")).toString());
			setReinsPremium1(new StringBuilder().append(
					res.getDouble("reinsPremium1")).toString());
			setRemark1(res.getString("remark1"));
			setOperateMonth2(res.getString("operateMonth2"));
			setOperateCount2(new StringBuilder().append(
					res.getInt("operateCount2")).toString());
			setSumAmount2(new StringBuilder().append(
					res.getDouble("sumAmount2")).toString());
			setSumPremium2(new StringBuilder().append(
					res.getDouble("sumPremium2")).toString());
			setReinsAmount2(new StringBuilder().append(
					res.getDouble("reinsAmount2")).toString());
			setReinsPremium2(new StringBuilder().append(
					res.getDouble("reinsPremium2")).toString());
			setRemark2(res.getString("remark2"));
			setOperateMonth3(res.getString("operateMonth3"));
			setOperateCount3(new StringBuilder().append(
					res.getInt("operateCount3")).toString());
			setSumAmount3(new StringBuilder().append(
					res.getDouble("sumAmount3")).toString());
			setSumPremium3(new StringBuilder().append(
					res.getDouble("sumPremium3")).toString());
			setReinsAmount3(new StringBuilder().append(
					res.getDouble("reinsAmount3")).toString());
			setReinsPremium3(new StringBuilder().append(
					res.getDouble("reinsPremium3")).toString());
			setRemark3(res.getString("remark3"));
			setSumAmount(new StringBuilder().append(
					res.getDouble("sumAmount")).toString());
			setSumPremium(new StringBuilder().append(
					res.getDouble("sumPremium")).toString());
			setReinsAmount(new StringBuilder().append(
					res.getDouble("reinsAmount")).toString());
			setReinsPremium(new StringBuilder().append(
					res.getDouble("reinsPremium")).toString());
			setRemark(res.getString("remark"));
			// getDate returns a java.sql.Date, whose text form is yyyy-mm-dd; a NULL date becomes
			// the text null through StringBuilder.append.
			setInputDate(new StringBuilder().append(res.getDate("inputDate"))
					.toString());
			// PayFlag is not read here, so that field keeps whatever value the object already
			// held.
			setComCode(res.getString("comCode"));
			intResult = 0;
		} else {
			// 100 is the not-found code handed back to the caller, and 0 means the fields were
			// filled.
			intResult = 100;
		}
		res.close();
		return intResult;
	}

	/**
	 * Does a read-only lookup on a private pool: no transaction is begun, and the pool is closed
	 * before the method returns or rethrows.
	 */
	public int getInfo(String makeComCode, String accPeriod, String uwYear,
			String classCode, String riskCode, String currency) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, makeComCode, accPeriod, uwYear,
					classCode, riskCode, currency);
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

	public void fetch(int cleanCount) {
	}

	public void close() {
	}

	/**
	 * Appends the caller's condition text after WHERE exactly as given, with no escaping, so
	 * strWhere must already be valid SQL condition syntax. The assembled statement then passes
	 * through SqlUtils.getWherePartForGetCount, and whatever that returns is the text that is
	 * executed.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder().append(
				" SELECT COUNT(*) FROM FprTotalEndor WHERE ").append(strWhere)
				.toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet res = dbpool.query(strSQL);
		// COUNT(*) yields a single row, read by position 1; if no row comes back, the method
		// returns the initial 0.
		if (res.next()) {
			intCount = res.getInt(1);
			res.close();
		}
		return intCount;
	}

	/**
	 * Counts on a private pool without a transaction and closes the pool on every path.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Runs a complete caller-supplied SELECT on a private pool. Only SQLException and
	 * NamingException have their own handlers; any other exception passes through the finally
	 * block, which still closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vecFprTotalEndor = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vecFprTotalEndor = findByConditions(dbpool, strSQL);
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
		return vecFprTotalEndor;
	}

	/**
	 * Executes strSQL as given, so its select list must include every column read below, or the
	 * getters on the ResultSet throw SQLException. Each row becomes a new plain
	 * FprTotalEndorSchema, not a DBFprTotalEndor, and is added in result order. An empty result
	 * yields an empty Vector, and this object's own fields are never touched.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vecFprTotalEndor = new Vector();
		FprTotalEndorSchema mFprTotalEndor = null;
		ResultSet res = dbpool.query(strSQL);
		while (res.next()) {
			// Creating a fresh schema for each row keeps the elements in the Vector independent of
			// one another.
			mFprTotalEndor = new FprTotalEndorSchema();
			mFprTotalEndor.setReportComCode(res.getString("reportComCode"));
			mFprTotalEndor.setMakeComCode(res.getString("makeComCode"));
			mFprTotalEndor.setAccPeriod(res.getString("accPeriod"));
			mFprTotalEndor.setUwYear(res.getString("uwYear"));
			mFprTotalEndor.setClassCode(res.getString("classCode"));
			mFprTotalEndor.setRiskCode(res.getString("riskCode"));
			mFprTotalEndor.setCurrency(res.getString("currency"));
			mFprTotalEndor.setOperateMonth1(res.getString("operateMonth1"));
			// Uses the same conversions as getInfo: numbers become text such as "1500.0", SQL NULL
			// reads as 0 or 0.0, and a NULL inputDate becomes the text null.
			mFprTotalEndor.setOperateCount1(new StringBuilder().append(
					res.getInt("operateCount1")).toString());
			mFprTotalEndor.setSumAmount1(new StringBuilder().append(
					res.getDouble("sumAmount1")).toString());
			mFprTotalEndor.setSumPremium1(new StringBuilder().append(
					res.getDouble("sumPremium1")).toString());
			mFprTotalEndor.setReinsAmount1(new StringBuilder().append(
					res.getDouble("reinsAmount1")).toString());
			mFprTotalEndor.setReinsPremium1(new StringBuilder().append(
					res.getDouble("reinsPremium1")).toString());
			mFprTotalEndor.setRemark1(res.getString("remark1"));
			mFprTotalEndor.setOperateMonth2(res.getString("operateMonth2"));
			mFprTotalEndor.setOperateCount2(new StringBuilder().append(
					res.getInt("operateCount2")).toString());
			mFprTotalEndor.setSumAmount2(new StringBuilder().append(
					res.getDouble("sumAmount2")).toString());
			mFprTotalEndor.setSumPremium2(new StringBuilder().append(
					res.getDouble("sumPremium2")).toString());
			mFprTotalEndor.setReinsAmount2(new StringBuilder().append(
					res.getDouble("reinsAmount2")).toString());
			mFprTotalEndor.setReinsPremium2(new StringBuilder().append(
					res.getDouble("reinsPremium2")).toString());
			mFprTotalEndor.setRemark2(res.getString("remark2"));
			mFprTotalEndor.setOperateMonth3(res.getString("operateMonth3"));
			mFprTotalEndor.setOperateCount3(new StringBuilder().append(
					res.getInt("operateCount3")).toString());
			mFprTotalEndor.setSumAmount3(new StringBuilder().append(
					res.getDouble("sumAmount3")).toString());
			mFprTotalEndor.setSumPremium3(new StringBuilder().append(
					res.getDouble("sumPremium3")).toString());
			mFprTotalEndor.setReinsAmount3(new StringBuilder().append(
					res.getDouble("reinsAmount3")).toString());
			mFprTotalEndor.setReinsPremium3(new StringBuilder().append(
					res.getDouble("reinsPremium3")).toString());
			mFprTotalEndor.setRemark3(res.getString("remark3"));
			mFprTotalEndor.setSumAmount(new StringBuilder().append(
					res.getDouble("sumAmount")).toString());
			mFprTotalEndor.setSumPremium(new StringBuilder().append(
					res.getDouble("sumPremium")).toString());
			mFprTotalEndor.setReinsAmount(new StringBuilder().append(
					res.getDouble("reinsAmount")).toString());
			mFprTotalEndor.setReinsPremium(new StringBuilder().append(
					res.getDouble("reinsPremium")).toString());
			mFprTotalEndor.setRemark(res.getString("remark"));
			mFprTotalEndor.setInputDate(new StringBuilder().append(
					res.getDate("inputDate")).toString());
			// PayFlag is not copied from the row, so each element keeps whatever value its new
			// schema object holds.
			mFprTotalEndor.setComCode(res.getString("comCode"));
			vecFprTotalEndor.add(mFprTotalEndor);
		}
		res.close();
		return vecFprTotalEndor;
	}

	public static void main(String[] args) {
	}
}
