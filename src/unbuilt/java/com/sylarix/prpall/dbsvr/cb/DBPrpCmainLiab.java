/*
 * Reads and writes rows of the PrpCmainLiab table, using the field values held through the
 * inherited PrpCmainLiabSchema getters and setters. Each operation comes in two forms. One takes a
 * caller's DbPool, only prepares, binds and runs its statement, and leaves the transaction and the
 * connection to the caller. The other opens its own pool on the data source named by the
 * "DDCCDATASOURCE" config property, delegates to the first, and closes the pool; only insert,
 * delete and update wrap that call in a transaction. Rows are matched by PolicyNo.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema makes one instance both the holder of a row's values and the code that
 * stores or loads them: insert and update read this object's getters, and getInfo overwrites its
 * fields.
 */
public class DBPrpCmainLiab extends PrpCmainLiabSchema {

	/**
	 * 直接插入数据库
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the 30 placeholders must stay in the same order as the binds below;
		// here LimitedStaffCount is the last column, while update lists it right after
		// BusinessSource.
		String sql = " Insert Into PrpCmainLiab"
				+ "( PolicyNo, RiskCode, CertificateNo, CertificateDate, CertificateDepart, PracticeDate, BusinessCode, BusinessDetail, "
				+ "BusinessSite, InsureArea, SaleArea, OfficeType, OfficeGrade, BkWardStartDate, BkWardEndDate, StaffCount, PreTurnOver, "
				+ "NowTurnOver, ElectricPower, Remark, RiskKind, Flag, TransportAreaCode, BusinessSource, PersonLimitRate, MedicalLimitRate, "
				+ "ReduceRate, GoveRate, ReneRate, LimitedStaffCount"
				+ ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// JDBC parameters start at 1; each index++ binds at the current position and then
		// advances, so after the 30th bind index is 31.
		int index = 1; // 置参数索引为1
		dbpool.prepareStatement(sql); // 获得PreparedStatement实例

		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCertificateNo());
		dbpool.setDateTime(index++, getCertificateDate());
		dbpool.setString(index++, getCertificateDepart());
		dbpool.setDateTime(index++, getPracticeDate());
		dbpool.setString(index++, getBusinessCode());
		dbpool.setString(index++, getBusinessDetail());
		dbpool.setString(index++, getBusinessSite());
		dbpool.setString(index++, getInsureArea());
		dbpool.setString(index++, getSaleArea());
		dbpool.setString(index++, getOfficeType());
		dbpool.setString(index++, getOfficeGrade());
		dbpool.setDateTime(index++, getBkWardStartDate());
		dbpool.setDateTime(index++, getBkWardEndDate());
		dbpool.setLong(index++, getStaffCount());
		dbpool.setDouble(index++, getPreTurnOver());
		dbpool.setDouble(index++, getNowTurnOver());
		dbpool.setDouble(index++, getElectricPower());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getTransportAreaCode());
		dbpool.setString(index++, getBusinessSource());
		dbpool.setDouble(index++, getPersonLimitRate());
		dbpool.setDouble(index++, getMedicalLimitRate());
		dbpool.setDouble(index++, getReduceRate());
		dbpool.setDouble(index++, getGoveRate());
		dbpool.setDouble(index++, getReneRate());
		dbpool.setLong(index++, getLimitedStaffCount());
		// 执行插入
		dbpool.executePreparedUpdate();
		// Only the statement is closed here; committing and closing the connection belong to
		// whoever owns the pool.
		dbpool.closePreparedStatement();
	}

	/**
	 * 直接插入数据库
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// Every self-contained method opens its connection through the same config key, so all of
		// them work against one data source.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert runs inside its own transaction, committed only after the statement
			// succeeds.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// On any failure the transaction is rolled back and the same exception is rethrown to
			// the caller; the finally block closes the pool on every path.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 将DbPool方式删除置于此，以供更多类的方法调用
	 * 
	 * @param dbpool
	 * @param policyNo
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String policyNo) throws Exception {
		// 删除PrpCmainLiab表
		String sql = " Delete From PrpCmainLiab Where PolicyNo = ?";

		dbpool.prepareStatement(sql);
		// Every row whose PolicyNo equals the argument is removed.
		dbpool.setString(1, policyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 直接删除数据库中该保单的信息
	 * 
	 * @param policyNo
	 * @throws Exception
	 */
	public void delete(String policyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Same pattern as insert: begin, delegate to the pooled delete, commit, or roll back
			// and rethrow on failure.
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo);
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
	 * 将DbPool方式更新操作置于此，以供更多类中方法调用
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// 更新PrpCmainLiab
		String strSQL = " Update PrpCmainLiab Set PolicyNo = ?, RiskCode = ?, CertificateNo = ?, CertificateDate = ?, "
				+ "CertificateDepart = ?, PracticeDate = ?, BusinessCode = ?, BusinessDetail = ?, BusinessSite = ?, InsureArea = ?, "
				+ "SaleArea = ?, OfficeType = ?, OfficeGrade = ?, BkWardStartDate = ?, BkWardEndDate = ?, StaffCount = ?, "
				+ "PreTurnOver = ?, NowTurnOver = ?, ElectricPower = ?, Remark = ?, RiskKind = ?, Flag = ?, TransportAreaCode = ?,"
				+ " BusinessSource = ?, LimitedStaffCount = ?, PersonLimitRate = ?, MedicalLimitRate = ?, ReduceRate =?, GoveRate =?, ReneRate =? "
				+ "Where PolicyNo = ?";
		// 设置参数
		int index = 1;
		// The statement has 31 placeholders: 30 SET values followed by the WHERE key.
		dbpool.prepareStatement(strSQL);

		// PolicyNo is set to the same getter value that the WHERE clause matches, so an update
		// never changes a row's key; re-keying a row takes a delete and an insert.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCertificateNo());
		dbpool.setDateTime(index++, getCertificateDate());
		dbpool.setString(index++, getCertificateDepart());
		dbpool.setDateTime(index++, getPracticeDate());
		dbpool.setString(index++, getBusinessCode());
		dbpool.setString(index++, getBusinessDetail());
		dbpool.setString(index++, getBusinessSite());
		dbpool.setString(index++, getInsureArea());
		dbpool.setString(index++, getSaleArea());
		dbpool.setString(index++, getOfficeType());
		dbpool.setString(index++, getOfficeGrade());
		dbpool.setDateTime(index++, getBkWardStartDate());
		dbpool.setDateTime(index++, getBkWardEndDate());
		dbpool.setLong(index++, getStaffCount());
		dbpool.setDouble(index++, getPreTurnOver());
		dbpool.setDouble(index++, getNowTurnOver());
		dbpool.setDouble(index++, getElectricPower());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getTransportAreaCode());
		dbpool.setString(index++, getBusinessSource());
		// Binds follow the SET list order, where LimitedStaffCount sits between BusinessSource and
		// PersonLimitRate; moving a column in the SQL means moving its bind to match.
		dbpool.setLong(index++, getLimitedStaffCount());
		dbpool.setDouble(index++, getPersonLimitRate());
		dbpool.setDouble(index++, getMedicalLimitRate());
		dbpool.setDouble(index++, getReduceRate());
		dbpool.setDouble(index++, getGoveRate());
		dbpool.setDouble(index++, getReneRate());
		// 设置where参数
		dbpool.setString(index++, getPolicyNo());
		// 更新表
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新该保单的信息到数据库
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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
	 * 将DbPool方式查询某一保单信息置于此，以供更多类的方法调用
	 * 
	 * @param dbpool
	 * @param policyNo
	 * @return 0 找到记录，100 未找到
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String policyNo) throws Exception {
		int intResult = 0;
		// 转义单引号，防止SQL注入
		String sql = new StringBuilder().append(
				" Select * From PrpCmainLiab Where PolicyNo = '")
				.append(policyNo == null ? null : policyNo.replace("'", "''"))
				.append("'").toString();

		// The query is built by concatenation with each single quote doubled, e.g. O'B becomes
		// 'O''B'; a null policyNo is appended as the text null, so the query compares PolicyNo
		// with 'null'.
		ResultSet rs = dbpool.query(sql);
		// Only the first matching row is read and copied into this object; when no row matches,
		// the fields keep their earlier values and 100 is returned.
		if (rs.next()) { // 如果结果集不空则为真否则假
			setPolicyNo(rs.getString("policyNo")); // 保单号
			setRiskCode(rs.getString("riskCode"));
			setCertificateNo(rs.getString("certificateNo"));
			// Appending a java.sql.Date yields yyyy-mm-dd text; a NULL column yields the
			// four-character text "null" rather than a null reference.
			setCertificateDate(new StringBuilder().append(rs.getDate("certificateDate")).toString());
			setCertificateDepart(rs.getString("certificateDepart"));
			setBusinessCode(rs.getString("businessCode")); // 行业类别
			setPracticeDate(new StringBuilder().append(rs.getDate("practiceDate")).toString());
			setBusinessDetail(rs.getString("businessDetail"));
			setBusinessCode(rs.getString("businessCode"));
			setBusinessSite(rs.getString("businessSite"));
			setInsureArea(rs.getString("insureArea"));
			setSaleArea(rs.getString("saleArea"));
			setOfficeType(rs.getString("officeType"));
			setOfficeGrade(rs.getString("officeGrade"));
			setBkWardStartDate(new StringBuilder().append(rs.getDate("bkWardStartDate")).toString());
			setBkWardEndDate(new StringBuilder().append(rs.getDate("bkWardEndDate")).toString());
			// getInt and getDouble return 0 for a NULL column, so a NULL staffCount is stored as
			// "0" and a NULL turnover as "0.0"; a value of 1500.5 becomes "1500.5".
			setStaffCount(new StringBuilder().append(rs.getInt("staffCount")).toString());
			setPreTurnOver(new StringBuilder().append(rs.getDouble("preTurnOver")).toString());
			setNowTurnOver(new StringBuilder().append(rs.getDouble("nowTurnOver")).toString());
			setElectricPower(new StringBuilder().append(rs.getDouble("electricPower")).toString());
			setRemark(rs.getString("remark"));
			setRiskKind(rs.getString("riskkind"));
			setFlag(rs.getString("flag"));
			setTransportAreaCode(rs.getString("TransportAreaCode"));
			setBusinessSource(rs.getString("BusinessSource"));
			// LimitedStaffCount is read with getString, so a NULL column stays null, unlike
			// staffCount.
			setLimitedStaffCount(rs.getString("LimitedStaffCount"));
			setPersonLimitRate(new StringBuilder().append(rs.getDouble("PersonLimitRate")).toString());
			setMedicalLimitRate(new StringBuilder().append(rs.getDouble("MedicalLimitRate")).toString());
			setReduceRate(new StringBuilder().append(rs.getDouble("ReduceRate")).toString());
			setGoveRate(new StringBuilder().append(rs.getDouble("GoveRate")).toString());
			setReneRate(new StringBuilder().append(rs.getDouble("ReneRate")).toString());
			intResult = 0;
		} else {
			intResult = 100;
		}
		// The result set is closed here, but the statement owner, the pool, stays open for the
		// caller.
		rs.close();
		return intResult;
	}

	/**
	 * 查询某一保单信息
	 * 
	 * @param policyNo
	 * @throws Exception
	 */
	public int getInfo(String policyNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();

		// Reads need no transaction, so this wrapper only opens, delegates and closes.
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dataSource);

		try {
			// The 0 or 100 status from the pooled getInfo is passed straight back.
			intResult = this.getInfo(dbpool, policyNo);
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

	public void fetch(int index) {

	}

	public void close() {

	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int count = 0;
		// strWhere is appended as raw SQL after WHERE, so the caller supplies a complete
		// condition; the statement that runs is whatever SqlUtils.getWherePartForGetCount returns
		// for it.
		String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PrpCmainLiab WHERE ")
				.append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rs = dbpool.query(strSQL);
		// If the query returns no row, count stays 0.
		if (rs.next()) { // 如果结果集不空则为真否则假
			// Column 1 holds the COUNT(*) value.
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}

	public int getCount(String strWhere) throws Exception {
		int count = 0;

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// No transaction is opened here; the pooled getCount does the work, and the pool is
			// closed on both success and failure.
			count = this.getCount(dbpool, strWhere);
			dbpool.close();

		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return count;
	}

	/**
	 * 实现通过一种条件来查询记录
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			NamingException {
		// This empty Vector is replaced by the one the pooled method returns.
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// SQLException and NamingException are caught and rethrown; any other exception also
			// propagates, and the finally block still closes the pool.
			v = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

		return v;
	}

	/**
	 * 将DbPool方式的实现通过一种条件来查询记录置于此，以供更多类的方法调用
	 * 
	 * @param dbpool
	 * @param strSQL
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector v = new Vector();
		PrpCmainLiabSchema info = null;
		// strSQL is a complete query run as given; it must return every column read below, since
		// asking a ResultSet for an absent column label throws SQLException.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row gets a new plain PrpCmainLiabSchema, so this object's own fields are left
			// unchanged by the search.
			info = new PrpCmainLiabSchema();
			info.setPolicyNo(rs.getString("policyNo")); // 保单号
			info.setRiskCode(rs.getString("riskCode"));
			info.setCertificateNo(rs.getString("certificateNo"));
			info.setCertificateDate(new StringBuilder().append(rs.getDate("certificateDate")).toString());
			info.setCertificateDepart(rs.getString("certificateDepart"));
			info.setPracticeDate(new StringBuilder().append(rs.getDate("practiceDate")).toString());
			info.setBusinessCode(rs.getString("businessCode"));
			info.setBusinessDetail(rs.getString("businessDetail"));
			info.setBusinessSite(rs.getString("businessSite"));
			info.setInsureArea(rs.getString("insureArea"));
			info.setSaleArea(rs.getString("saleArea"));
			info.setOfficeType(rs.getString("officeType"));
			info.setOfficeGrade(rs.getString("officeGrade"));
			info.setBkWardStartDate(new StringBuilder().append(rs.getDate("bkWardStartDate")).toString());
			info.setBkWardEndDate(new StringBuilder().append(rs.getDate("bkWardEndDate")).toString());
			info.setStaffCount(new StringBuilder().append(rs.getInt("staffCount")).toString());
			info.setPreTurnOver(new StringBuilder().append(rs.getDouble("preTurnOver")).toString());
			info.setNowTurnOver(new StringBuilder().append(rs.getDouble("nowTurnOver")).toString());
			info.setElectricPower(new StringBuilder().append(rs.getDouble("electricPower")).toString());
			info.setRemark(rs.getString("remark"));
			// JDBC matches column labels without regard to case, so "riskkind" and
			// "businesssource" read the RiskKind and BusinessSource columns.
			info.setRiskKind(rs.getString("riskkind"));
			info.setFlag(rs.getString("flag"));
			info.setTransportAreaCode(rs.getString("TransportAreaCode"));
			info.setBusinessSource(rs.getString("businesssource"));
			info.setLimitedStaffCount(rs.getString("limitedstaffcount"));
			info.setPersonLimitRate(new StringBuilder().append(rs.getDouble("PersonLimitRate")).toString());
			info.setMedicalLimitRate(new StringBuilder().append(rs.getDouble("MedicalLimitRate")).toString());
			info.setReduceRate(new StringBuilder().append(rs.getDouble("ReduceRate")).toString());
			info.setGoveRate(new StringBuilder().append(rs.getDouble("GoveRate")).toString());
			info.setReneRate(new StringBuilder().append(rs.getDouble("ReneRate")).toString());
			// Rows are added in the order the query returns them; a query with no rows gives an
			// empty Vector.
			v.add(info);
		}
		rs.close();

		return v;
	}

	public static void main(String args[]) {

	}
}
