package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FlrTotalPaySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data access for the FlrTotalPay table. A row is identified by six columns: MakeComCode,
 * AccPeriod, UwYear, ClassCode, RiskCode and Currency. Each operation has a variant that runs on
 * the caller's DbPool without committing or closing it, and a variant that opens its own
 * connection from the DDCCDATASOURCE data source.
 */
public class DBFlrTotalPay extends FlrTotalPaySchema {

	public DBFlrTotalPay() {
	}

	/**
	 * getInfo
	 * @param da DbPool
	 * @param makeComCode String
	 * @param accPeriod String
	 * @param uwYear String
	 * @param classCode String
	 * @param riskCode String
	 * @param currency String
	 * @return int 0 if a row was found, 100 otherwise
	 * @throws Exception
	 */
	public int getInfo(DbPool da, String makeComCode, String accPeriod, String uwYear, String classCode,
					   String riskCode, String currency) throws Exception {
		int intResult = 0;
		// The six arguments must match the whole key. Each one is placed between single quotes as
		// given.
		String strSql =
				" Select * From FlrTotalPay Where MakeComCode = '" + makeComCode +
				"'" +
				" And AccPeriod = " + "'" + accPeriod + "'" +
				" And UwYear = " + "'" + uwYear + "'" +
				" And ClassCode = " + "'" + classCode + "'" +
				" And RiskCode = " + "'" + riskCode + "'" +
				" And Currency = " + "'" + currency + "'";
		ResultSet rsTemp=da.query(strSql);
		// Only the first matching row is loaded. When no row matches, the fields keep whatever
		// values they held before and the method returns 100.
		if (rsTemp.next()) {
			this.setReportComCode(rsTemp.getString("reportComCode"));
			this.setMakeComCode(rsTemp.getString("makeComCode"));
			this.setAccPeriod(rsTemp.getString("accPeriod"));
			this.setUwYear(rsTemp.getString("uwYear"));
			this.setClassCode(rsTemp.getString("classCode"));
			this.setRiskCode(rsTemp.getString("riskCode"));
			this.setCurrency(rsTemp.getString("currency"));
			this.setDamageMonth1(rsTemp.getString("damageMonth1"));
			// getInt and getDouble return 0 for SQL NULL, so an empty count or amount column is
			// loaded as "0" or "0.0".
			this.setPaidCount1(new StringBuilder().append(rsTemp.getInt(
					"paidCount1")).toString());
			// getDouble is turned into text with Java's double formatting, so 1500.25 becomes
			// "1500.25" and 12000000 becomes "1.2E7". That text is what insert and update later
			// send back as a quoted literal.
			this.setSumPaid1(new StringBuilder().append(rsTemp.getDouble(
					"sumPaid1")).toString());
			this.setReinsPaid1(new StringBuilder().append(rsTemp.getDouble(
					"reinsPaid1")).toString());
			this.setRemark1(rsTemp.getString("remark1"));
			this.setDamageMonth2(rsTemp.getString("damageMonth2"));
			this.setPaidCount2(new StringBuilder().append(rsTemp.getInt(
					"paidCount2")).toString());
			this.setSumPaid2(new StringBuilder().append(rsTemp.getDouble(
					"sumPaid2")).toString());
			this.setReinsPaid2(new StringBuilder().append(rsTemp.getDouble(
					"reinsPaid2")).toString());
			this.setRemark2(rsTemp.getString("remark2"));
			this.setDamageMonth3(rsTemp.getString("damageMonth3"));
			this.setPaidCount3(new StringBuilder().append(rsTemp.getInt(
					"paidCount3")).toString());
			this.setSumPaid3(new StringBuilder().append(rsTemp.getDouble(
					"sumPaid3")).toString());
			this.setReinsPaid3(new StringBuilder().append(rsTemp.getDouble(
					"reinsPaid3")).toString());
			this.setRemark3(rsTemp.getString("remark3"));
			this.setSumPaid(new StringBuilder().append(rsTemp.getDouble(
					"sumPaid")).toString());
			this.setReinsPaid(new StringBuilder().append(rsTemp.getDouble(
					"reinsPaid")).toString());
			this.setRemark(rsTemp.getString("remark"));
			// java.sql.Date prints as yyyy-mm-dd, for example "2020-03-31". A NULL date is
			// appended as the text "null".
			this.setInputDate(new StringBuilder().append(rsTemp.getDate(
					"inputDate")).toString());
			this.setComCode(rsTemp.getString("comCode"));

			intResult = 0;
		} else {
			intResult = 100;
		}
		rsTemp.close();
		return intResult;
	}

	/**
	 * getInfo
	 * @param makeComCode String
	 * @param accPeriod String
	 * @param uwYear String
	 * @param classCode String
	 * @param riskCode String
	 * @param currency String
	 * @return int 0 if a row was found, 100 otherwise
	 * @throws Exception
	 */
	public int getInfo(String makeComCode, String accPeriod, String uwYear, String classCode, String riskCode,
					   String currency) throws Exception {
		int intResult = 0;
		DbPool da = new DbPool();
		// This is a read only, so no transaction is started. The connection is closed on every
		// path through finally.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		da.open(strDataSource);
		try {
			intResult = getInfo(da, makeComCode, accPeriod, uwYear, classCode, riskCode, currency);
			da.close();
		} catch (Exception e) {
			da.close();
			throw e;
		} finally {
			da.close();
		}
		return intResult;
	}

	/**
	 * insert
	 * @param da DbPool
	 * @throws Exception
	 */
	public void insert(DbPool da) throws Exception {
		// The column list and the values list below must stay in the same order and have the same
		// count.
		String strSQL = " Insert Into FlrTotalPay(";
			strSQL += " ReportComCode,";
			strSQL += " MakeComCode,";
			strSQL += " AccPeriod,";
			strSQL += " UwYear,";
			strSQL += " ClassCode,";
			strSQL += " RiskCode,";
			strSQL += " Currency,";
			strSQL += " DamageMonth1,";
			strSQL += " PaidCount1,";
			strSQL += " SumPaid1,";
			strSQL += " ReinsPaid1,";
			strSQL += " Remark1,";
			strSQL += " DamageMonth2,";
			strSQL += " PaidCount2,";
			strSQL += " SumPaid2,";
			strSQL += " ReinsPaid2,";
			strSQL += " Remark2,";
			strSQL += " DamageMonth3,";
			strSQL += " PaidCount3,";
			strSQL += " SumPaid3,";
			strSQL += " ReinsPaid3,";
			strSQL += " Remark3,";
			strSQL += " SumPaid,";
			strSQL += " ReinsPaid,";
			strSQL += " Remark,";
			strSQL += " InputDate,";
			strSQL += " ComCode,";
			// PayFlag is written only by insert. getInfo and findByConditions do not load it and
			// update does not set it, so it keeps whatever value this instance already held.
			strSQL += " PayFlag";
			strSQL += " ) values(";
			strSQL += "'" + this.getReportComCode() + "'";
			strSQL += "," + "'" + this.getMakeComCode() + "'";
			strSQL += "," + "'" + this.getAccPeriod() + "'";
			strSQL += "," + "'" + this.getUwYear() + "'";
			strSQL += "," + "'" + this.getClassCode() + "'";
			strSQL += "," + "'" + this.getRiskCode() + "'";
			strSQL += "," + "'" + this.getCurrency() + "'";
			strSQL += "," + "'" + this.getDamageMonth1() + "'";
			strSQL += "," + "'" + this.getPaidCount1() + "'";
			strSQL += "," + "'" + this.getSumPaid1() + "'";
			strSQL += "," + "'" + this.getReinsPaid1() + "'";
			strSQL += "," + "'" + this.getRemark1() + "'";
			strSQL += "," + "'" + this.getDamageMonth2() + "'";
			strSQL += "," + "'" + this.getPaidCount2() + "'";
			strSQL += "," + "'" + this.getSumPaid2() + "'";
			strSQL += "," + "'" + this.getReinsPaid2() + "'";
			strSQL += "," + "'" + this.getRemark2() + "'";
			strSQL += "," + "'" + this.getDamageMonth3() + "'";
			strSQL += "," + "'" + this.getPaidCount3() + "'";
			strSQL += "," + "'" + this.getSumPaid3() + "'";
			strSQL += "," + "'" + this.getReinsPaid3() + "'";
			strSQL += "," + "'" + this.getRemark3() + "'";
			strSQL += "," + "'" + this.getSumPaid() + "'";
			strSQL += "," + "'" + this.getReinsPaid() + "'";
			strSQL += "," + "'" + this.getRemark() + "'";
			strSQL += "," + "'" + this.getInputDate() + "'";
			strSQL += "," + "'" + this.getComCode() + "'";
			strSQL += "," + "'" + this.getPayFlag() + "'";
			strSQL += ")";

			da.insert(strSQL);
	}

	/**
	 * insert
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool da = new DbPool();
		da.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert runs in its own transaction, which is committed only after the statement
			// succeeds and rolled back before the exception is rethrown.
			da.beginTransaction();
			insert(da);
			da.commitTransaction();
			da.close();
		} catch (Exception e) {
			da.rollbackTransaction();
			da.close();
			throw e;
		}finally{
			da.close();
		}

	}

	/**
	 * delete
	 * @param da DbPool
	 * @param makeComCode String
	 * @param accPeriod String
	 * @param uwYear String
	 * @param classCode String
	 * @param riskCode String
	 * @param currency String
	 * @throws Exception
	 */
	public void delete(DbPool da, String makeComCode, String accPeriod, String uwYear, String classCode,
					   String riskCode, String currency) throws Exception {
		// Removes every row that matches all six key values. When no row matches, nothing is
		// removed.
		String strSQL = " Delete From FlrTotalPay Where MakeComCode = '" + makeComCode + "'" +
						" And AccPeriod = " + "'" + accPeriod + "'" +
						" And UwYear = " + "'" + uwYear + "'" +
						" And ClassCode = " + "'" + classCode + "'" +
						" And RiskCode = " + "'" + riskCode + "'" +
						" And Currency = " + "'" + currency + "'";
		da.delete(strSQL);
	}

	/**
	 * delete
	 * @param makeComCode String
	 * @param accPeriod String
	 * @param uwYear String
	 * @param classCode String
	 * @param riskCode String
	 * @param currency String
	 * @throws Exception
	 */
	public void delete(String makeComCode, String accPeriod, String uwYear, String classCode, String riskCode,
					   String currency)
			throws Exception {
		DbPool da = new DbPool();
		da.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The delete is committed only after it succeeds and rolled back on any exception.
			da.beginTransaction();
			delete(da, makeComCode, accPeriod, uwYear, classCode, riskCode, currency);
			da.commitTransaction();
			da.close();
		} catch (Exception e) {
			da.rollbackTransaction();
			da.close();
			throw e;
		}finally{
			da.close();
		}
	}

	/**
	 * update
	 * @param da DbPool
	 * @throws Exception
	 */
	public void update(DbPool da) throws Exception {
		String strSQL = " Update FlrTotalPay Set";
			strSQL += " ReportComCode = '" + this.getReportComCode() + "'";
			strSQL += "," + " MakeComCode = " + "'" + this.getMakeComCode() + "'";
			strSQL += "," + " AccPeriod = " + "'" + this.getAccPeriod() + "'";
			strSQL += "," + " UwYear = " + "'" + this.getUwYear() + "'";
			strSQL += "," + " ClassCode = " + "'" + this.getClassCode() + "'";
			strSQL += "," + " RiskCode = " + "'" + this.getRiskCode() + "'";
			strSQL += "," + " Currency = " + "'" + this.getCurrency() + "'";
			strSQL += "," + " DamageMonth1 = " + "'" + this.getDamageMonth1() + "'";
			strSQL += "," + " PaidCount1 = " + "'" + this.getPaidCount1() + "'";
			strSQL += "," + " SumPaid1 = " + "'" + this.getSumPaid1() + "'";
			strSQL += "," + " ReinsPaid1 = " + "'" + this.getReinsPaid1() + "'";
			strSQL += "," + " Remark1 = " + "'" + this.getRemark1() + "'";
			strSQL += "," + " DamageMonth2 = " + "'" + this.getDamageMonth2() + "'";
			strSQL += "," + " PaidCount2 = " + "'" + this.getPaidCount2() + "'";
			strSQL += "," + " SumPaid2 = " + "'" + this.getSumPaid2() + "'";
			strSQL += "," + " ReinsPaid2 = " + "'" + this.getReinsPaid2() + "'";
			strSQL += "," + " Remark2 = " + "'" + this.getRemark2() + "'";
			strSQL += "," + " DamageMonth3 = " + "'" + this.getDamageMonth3() + "'";
			strSQL += "," + " PaidCount3 = " + "'" + this.getPaidCount3() + "'";
			strSQL += "," + " SumPaid3 = " + "'" + this.getSumPaid3() + "'";
			strSQL += "," + " ReinsPaid3 = " + "'" + this.getReinsPaid3() + "'";
			strSQL += "," + " Remark3 = " + "'" + this.getRemark3() + "'";
			strSQL += "," + " SumPaid = " + "'" + this.getSumPaid() + "'";
			strSQL += "," + " ReinsPaid = " + "'" + this.getReinsPaid() + "'";
			strSQL += "," + " Remark = " + "'" + this.getRemark() + "'";
			strSQL += "," + " InputDate = " + "'" + this.getInputDate() + "'";
			strSQL += "," + " ComCode = " + "'" + this.getComCode() + "'";
			// The key used in the WHERE clause comes from the same getters as the SET list, so the
			// key columns are rewritten with their current values. Changing a key needs a delete
			// followed by an insert. If no row matches, nothing is updated and nothing is
			// inserted.
			strSQL += " Where MakeComCode = " + "'" + this.getMakeComCode() + "'";
			strSQL += " And AccPeriod = " + "'" + this.getAccPeriod() + "'";
			strSQL += " And UwYear = " + "'" + this.getUwYear() + "'";
			strSQL += " And ClassCode = " + "'" + this.getClassCode() + "'";
			strSQL += " And RiskCode = " + "'" + this.getRiskCode() + "'";
			strSQL += " And Currency = " + "'" + this.getCurrency() + "'";

			da.update(strSQL);
	}

	/**
	 * update
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool da = new DbPool();
		da.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The update is committed only after it succeeds and rolled back on any exception.
			da.beginTransaction();
			update(da);
			da.commitTransaction();
			da.close();
		} catch (Exception e) {
			da.rollbackTransaction();
			da.close();
			throw e;
		}finally{
			da.close();
		}
	}

	public void open(String sql) {
	}

	public void fetch(int maxsize) {
	}

	public void close() {
	}

	/**
	 * Only SQLException and NamingException are caught here. Any other exception still closes the
	 * pool through finally.
	 */
	public Vector findByConditions(String sql) throws Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, sql);
			dbpool.close();
		} catch (SQLException sqle) {
			dbpool.close();
			throw sqle;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		}finally{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * sql must be a complete query that returns every column read below by name. A missing column
	 * makes the getter throw SQLException. Each row becomes a plain FlrTotalPaySchema, not a
	 * DBFlrTotalPay. When no row matches, an empty Vector is returned.
	 */
	public Vector findByConditions(DbPool dbpool, String sql) throws
			SQLException, NamingException {
		Vector vector = new Vector();
		FlrTotalPaySchema flrTotalPaySchema = null;
		ResultSet rs = dbpool.query(sql);
		while (rs.next()) {
			flrTotalPaySchema = new FlrTotalPaySchema();
			flrTotalPaySchema.setReportComCode(rs.getString("reportComCode"));
			flrTotalPaySchema.setMakeComCode(rs.getString("makeComCode"));
			flrTotalPaySchema.setAccPeriod(rs.getString("accPeriod"));
			flrTotalPaySchema.setUwYear(rs.getString("uwYear"));
			flrTotalPaySchema.setClassCode(rs.getString("classCode"));
			flrTotalPaySchema.setRiskCode(rs.getString("riskCode"));
			flrTotalPaySchema.setCurrency(rs.getString("currency"));
			flrTotalPaySchema.setDamageMonth1(rs.getString("damageMonth1"));
			flrTotalPaySchema.setPaidCount1(new StringBuilder().append(rs.getInt("paidCount1")).toString());
			flrTotalPaySchema.setSumPaid1(new StringBuilder().append(rs.getDouble("sumPaid1")).toString());
			flrTotalPaySchema.setReinsPaid1(new StringBuilder().append(rs.getDouble("reinsPaid1")).toString());
			flrTotalPaySchema.setRemark1(rs.getString("remark1"));
			flrTotalPaySchema.setDamageMonth2(rs.getString("damageMonth2"));
			flrTotalPaySchema.setPaidCount2(new StringBuilder().append(rs.getInt("paidCount2")).toString());
			flrTotalPaySchema.setSumPaid2(new StringBuilder().append(rs.getDouble("sumPaid2")).toString());
			flrTotalPaySchema.setReinsPaid2(new StringBuilder().append(rs.getDouble("reinsPaid2")).toString());
			flrTotalPaySchema.setRemark2(rs.getString("remark2"));
			flrTotalPaySchema.setDamageMonth3(rs.getString("damageMonth3"));
			flrTotalPaySchema.setPaidCount3(new StringBuilder().append(rs.getInt("paidCount3")).toString());
			flrTotalPaySchema.setSumPaid3(new StringBuilder().append(rs.getDouble("sumPaid3")).toString());
			flrTotalPaySchema.setReinsPaid3(new StringBuilder().append(rs.getDouble("reinsPaid3")).toString());
			flrTotalPaySchema.setRemark3(rs.getString("remark3"));
			flrTotalPaySchema.setSumPaid(new StringBuilder().append(rs.getDouble("sumPaid")).toString());
			flrTotalPaySchema.setReinsPaid(new StringBuilder().append(rs.getDouble("reinsPaid")).toString());
			flrTotalPaySchema.setRemark(rs.getString("remark"));
			flrTotalPaySchema.setInputDate(new StringBuilder().append(rs.getDate("inputDate")).toString());
			flrTotalPaySchema.setComCode(rs.getString("comCode"));
			vector.add(flrTotalPaySchema);
		}
		rs.close();
		return vector;
	}


	/**
	 * getCount
	 * @param da DbPool
	 * @param strSql String
	 * @return int
	 * @throws Exception
	 */
	 public int getCount(DbPool da, String strSql) throws Exception {
		int intCount = 0;
		// strSql is only the condition and must not start with WHERE, because the keyword is
		// already added here. The combined statement is then passed through
		// SqlUtils.getWherePartForGetCount.
		String sql = " SELECT COUNT(*) FROM FlrTotalPay WHERE " + strSql;
		sql = SqlUtils.getWherePartForGetCount(sql);
		ResultSet rsTemp = da.query(sql);
		if (rsTemp.next()) {
			intCount = rsTemp.getInt(1);
		} else {
			// A result with no row is reported as a count of 0.
			return 0;
		}
		rsTemp.close();
		return intCount;
	}

	/**
	 * getCount
	 * @param strSql String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String strSql) throws Exception {
		int intCount = 0;
		DbPool da = new DbPool();
		da.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(da, strSql);
			da.close();
		} catch (Exception e) {
			da.close();
			throw e;
		}finally{
			da.close();
		}
		return intCount;
	}

    /**
     * main
     * @param args String[]
     */
    public static void main(String[] args) {
	}
}
