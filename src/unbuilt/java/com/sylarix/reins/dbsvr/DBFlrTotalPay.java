/*
 * Reads, inserts, updates, deletes and counts rows of the FlrTotalPay table, moving column values
 * into and out of the inherited schema fields as strings. Each query or write operation has two
 * overloads. One takes a caller's DbPool and only prepares, binds, runs and closes its statement.
 * The other opens its own DbPool on the data source named by the DDCCDATASOURCE property, runs the
 * first one (inside a transaction for writes) and closes the pool. getInfo, update and delete find
 * rows by six key columns: MakeComCode, AccPeriod, UwYear, ClassCode, RiskCode and Currency.
 */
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
 * Extends the schema, so getInfo loads a row into this object's own fields and insert/update write
 * this object's fields. findByConditions instead builds new FlrTotalPaySchema objects and leaves
 * this one unchanged.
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
		// The six placeholders are bound by position below, so the setString indexes 1 to 6 must
		// follow this column order.
		String strSql =
				" Select * From FlrTotalPay Where MakeComCode = ?" +
				" And AccPeriod = ?" +
				" And UwYear = ?" +
				" And ClassCode = ?" +
				" And RiskCode = ?" +
				" And Currency = ?";
		da.prepareStatement(strSql);
		da.setString(1, makeComCode);
		da.setString(2, accPeriod);
		da.setString(3, uwYear);
		da.setString(4, classCode);
		da.setString(5, riskCode);
		da.setString(6, currency);
		ResultSet rsTemp=da.executePreparedQuery();
		// Only the first row is read. If several rows share the key, the rest are ignored.
		if (rsTemp.next()) {
			this.setReportComCode(rsTemp.getString("reportComCode"));
			this.setMakeComCode(rsTemp.getString("makeComCode"));
			this.setAccPeriod(rsTemp.getString("accPeriod"));
			this.setUwYear(rsTemp.getString("uwYear"));
			this.setClassCode(rsTemp.getString("classCode"));
			this.setRiskCode(rsTemp.getString("riskCode"));
			this.setCurrency(rsTemp.getString("currency"));
			this.setDamageMonth1(rsTemp.getString("damageMonth1"));
			// getInt and getDouble return 0 for SQL NULL, so a null count is stored as "0" and a
			// null amount as "0.0". A double is rendered by Double.toString, so 1500 becomes
			// "1500.0" and 15000000 becomes "1.5E7".
			this.setPaidCount1(new StringBuilder().append(rsTemp.getInt(
					"paidCount1")).toString());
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
			// PayFlag is not read here, so it keeps whatever value this object held before the
			// call.
			this.setRemark(rsTemp.getString("remark"));
			// When inputDate is NULL, appending the null Date yields the text "null". Otherwise
			// java.sql.Date prints as yyyy-mm-dd.
			this.setInputDate(new StringBuilder().append(rsTemp.getDate(
					"inputDate")).toString());
			this.setComCode(rsTemp.getString("comCode"));

			intResult = 0;
		} else {
			// 100 means no matching row; in that case none of the fields are touched.
			intResult = 100;
		}
		rsTemp.close();
		da.closePreparedStatement();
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
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// open runs before the try, so if it fails the exception propagates without reaching any
		// close call.
		da.open(strDataSource);
		try {
			intResult = getInfo(da, makeComCode, accPeriod, uwYear, classCode, riskCode, currency);
			// close is reached twice on every path: once here or in the catch, and again in
			// finally.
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
		// Lists 28 columns, ending with PayFlag, followed by 28 placeholders. A new column needs a
		// name here, a "?" below and a setString in the matching position.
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
			strSQL += " PayFlag";
			strSQL += " ) values(";
			strSQL += "?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ",?";
			strSQL += ")";

			// index starts at 1 and is incremented after each bind, so the bind order must match
			// the column list above exactly.
			int index = 1;
			da.prepareStatement(strSQL);
			da.setString(index++, this.getReportComCode());
			da.setString(index++, this.getMakeComCode());
			da.setString(index++, this.getAccPeriod());
			da.setString(index++, this.getUwYear());
			da.setString(index++, this.getClassCode());
			da.setString(index++, this.getRiskCode());
			da.setString(index++, this.getCurrency());
			da.setString(index++, this.getDamageMonth1());
			// Counts, amounts and the date are bound as the strings held in the schema, for
			// example "1500.0". Converting them to column types is left to the driver or database.
			da.setString(index++, this.getPaidCount1());
			da.setString(index++, this.getSumPaid1());
			da.setString(index++, this.getReinsPaid1());
			da.setString(index++, this.getRemark1());
			da.setString(index++, this.getDamageMonth2());
			da.setString(index++, this.getPaidCount2());
			da.setString(index++, this.getSumPaid2());
			da.setString(index++, this.getReinsPaid2());
			da.setString(index++, this.getRemark2());
			da.setString(index++, this.getDamageMonth3());
			da.setString(index++, this.getPaidCount3());
			da.setString(index++, this.getSumPaid3());
			da.setString(index++, this.getReinsPaid3());
			da.setString(index++, this.getRemark3());
			da.setString(index++, this.getSumPaid());
			da.setString(index++, this.getReinsPaid());
			da.setString(index++, this.getRemark());
			da.setString(index++, this.getInputDate());
			da.setString(index++, this.getComCode());
			da.setString(index++, this.getPayFlag());
			da.executePreparedUpdate();
			da.closePreparedStatement();
	}

	/**
	 * insert
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool da = new DbPool();
		da.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The single INSERT runs inside a transaction. On any exception it is rolled back
			// before the pool is closed, and the exception is rethrown to the caller.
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
		// Removes every row matching all six keys, whether zero, one or several. No affected-row
		// count is returned, so deleting a missing key raises no error.
		String strSQL = " Delete From FlrTotalPay Where MakeComCode = ?" +
						" And AccPeriod = ?" +
						" And UwYear = ?" +
						" And ClassCode = ?" +
						" And RiskCode = ?" +
						" And Currency = ?";
		da.prepareStatement(strSQL);
		da.setString(1, makeComCode);
		da.setString(2, accPeriod);
		da.setString(3, uwYear);
		da.setString(4, classCode);
		da.setString(5, riskCode);
		da.setString(6, currency);
		da.executePreparedUpdate();
		da.closePreparedStatement();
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
			// The transaction is committed only after the delete returns; a failure rolls it back
			// and rethrows.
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
		// SET writes 27 columns, from ReportComCode to ComCode, including the six key columns but
		// not PayFlag. The WHERE clause uses the same object's key values. Changing a key field
		// therefore makes the update target the new key: setting Currency from "USD" to "EUR"
		// matches rows with EUR, and the USD row stays untouched.
		String strSQL = " Update FlrTotalPay Set";
			strSQL += " ReportComCode = ?";
			strSQL += "," + " MakeComCode = ?";
			strSQL += "," + " AccPeriod = ?";
			strSQL += "," + " UwYear = ?";
			strSQL += "," + " ClassCode = ?";
			strSQL += "," + " RiskCode = ?";
			strSQL += "," + " Currency = ?";
			strSQL += "," + " DamageMonth1 = ?";
			strSQL += "," + " PaidCount1 = ?";
			strSQL += "," + " SumPaid1 = ?";
			strSQL += "," + " ReinsPaid1 = ?";
			strSQL += "," + " Remark1 = ?";
			strSQL += "," + " DamageMonth2 = ?";
			strSQL += "," + " PaidCount2 = ?";
			strSQL += "," + " SumPaid2 = ?";
			strSQL += "," + " ReinsPaid2 = ?";
			strSQL += "," + " Remark2 = ?";
			strSQL += "," + " DamageMonth3 = ?";
			strSQL += "," + " PaidCount3 = ?";
			strSQL += "," + " SumPaid3 = ?";
			strSQL += "," + " ReinsPaid3 = ?";
			strSQL += "," + " Remark3 = ?";
			strSQL += "," + " SumPaid = ?";
			strSQL += "," + " ReinsPaid = ?";
			strSQL += "," + " Remark = ?";
			strSQL += "," + " InputDate = ?";
			strSQL += "," + " ComCode = ?";
			strSQL += " Where MakeComCode = ?";
			strSQL += " And AccPeriod = ?";
			strSQL += " And UwYear = ?";
			strSQL += " And ClassCode = ?";
			strSQL += " And RiskCode = ?";
			strSQL += " And Currency = ?";

			// 33 parameters in total: 27 SET values followed by 6 WHERE values.
			int index = 1;
			da.prepareStatement(strSQL);
			da.setString(index++, this.getReportComCode());
			da.setString(index++, this.getMakeComCode());
			da.setString(index++, this.getAccPeriod());
			da.setString(index++, this.getUwYear());
			da.setString(index++, this.getClassCode());
			da.setString(index++, this.getRiskCode());
			da.setString(index++, this.getCurrency());
			da.setString(index++, this.getDamageMonth1());
			da.setString(index++, this.getPaidCount1());
			da.setString(index++, this.getSumPaid1());
			da.setString(index++, this.getReinsPaid1());
			da.setString(index++, this.getRemark1());
			da.setString(index++, this.getDamageMonth2());
			da.setString(index++, this.getPaidCount2());
			da.setString(index++, this.getSumPaid2());
			da.setString(index++, this.getReinsPaid2());
			da.setString(index++, this.getRemark2());
			da.setString(index++, this.getDamageMonth3());
			da.setString(index++, this.getPaidCount3());
			da.setString(index++, this.getSumPaid3());
			da.setString(index++, this.getReinsPaid3());
			da.setString(index++, this.getRemark3());
			da.setString(index++, this.getSumPaid());
			da.setString(index++, this.getReinsPaid());
			da.setString(index++, this.getRemark());
			da.setString(index++, this.getInputDate());
			da.setString(index++, this.getComCode());
			// Parameters 28 to 33 repeat the key getters in the WHERE order MakeComCode,
			// AccPeriod, UwYear, ClassCode, RiskCode, Currency.
			da.setString(index++, this.getMakeComCode());
			da.setString(index++, this.getAccPeriod());
			da.setString(index++, this.getUwYear());
			da.setString(index++, this.getClassCode());
			da.setString(index++, this.getRiskCode());
			da.setString(index++, this.getCurrency());
			da.executePreparedUpdate();
			da.closePreparedStatement();
	}

	/**
	 * update
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool da = new DbPool();
		da.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			da.beginTransaction();
			// Commit happens only after update(da) returns. A failure rolls back before closing
			// and is rethrown.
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

	/**
	 * open, fetch and close all have empty bodies, so calling them neither runs SQL nor touches
	 * any connection.
	 */
	public void open(String sql) {
	}

	public void fetch(int maxsize) {
	}

	public void close() {
	}

	/**
	 * Only SQLException and NamingException have their own catch. Any other exception still passes
	 * through finally, which closes the pool.
	 */
	public Vector findByConditions(String sql) throws Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The result is whatever the DbPool overload builds; the empty Vector created above is
			// replaced.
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
	 * sql is run exactly as given, so the caller supplies the whole statement. Columns are read by
	 * name, so the SELECT must return every column listed below or getString/getInt fails.
	 */
	public Vector findByConditions(DbPool dbpool, String sql) throws
			SQLException, NamingException {
		Vector vector = new Vector();
		FlrTotalPaySchema flrTotalPaySchema = null;
		ResultSet rs = dbpool.query(sql);
		while (rs.next()) {
			// A new schema object per row keeps the Vector's entries independent. As in getInfo,
			// null numbers become "0" or "0.0", a null date becomes "null", and PayFlag is not
			// read.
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
		// An empty result set yields an empty Vector, not null.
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
		// strSql is appended after WHERE as raw text, so it must be a complete condition such as
		// "Currency = 'USD'". The combined statement is then passed through
		// SqlUtils.getWherePartForGetCount before it runs.
		String sql = " SELECT COUNT(*) FROM FlrTotalPay WHERE " + strSql;
		sql = SqlUtils.getWherePartForGetCount(sql);
		ResultSet rsTemp = da.query(sql);
		if (rsTemp.next()) {
			intCount = rsTemp.getInt(1);
		} else {
			// The no-row branch returns 0 directly, skipping the close of rsTemp below.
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
			// The count comes from the DbPool overload on a freshly opened pool. The pool is
			// closed in the try or catch and again in finally.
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
