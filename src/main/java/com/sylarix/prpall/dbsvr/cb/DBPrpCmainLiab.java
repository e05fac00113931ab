/*
 * Reads and writes rows of the PrpCmainLiab table, keyed by PolicyNo, using the liability fields
 * inherited from PrpCmainLiabSchema. Most operations come in pairs. One form takes a caller's
 * DbPool and only prepares, binds, runs and closes its statement, leaving the transaction to the
 * caller. The other opens its own pool on the data source named by the DDCCDATASOURCE property,
 * wraps writes in a transaction, and closes the pool. Writes take values from this object's
 * getters, getInfo fills this object from a row, and the find methods return new schema objects in
 * a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited schema fields are this class's only state: insert and update read them, and
 * getInfo overwrites them from the database.
 */
public class DBPrpCmainLiab extends PrpCmainLiabSchema {
	/**
	 * 向数据库插入数据
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the 27 placeholders must stay in the same order as the setString
		// calls below, because binding is by position, not by name.
		String strSQL = " Insert Into PrpCmainLiab( "
				+ "PolicyNo, RiskCode, CertificateNo, CertificateDate, CertificateDepart, PracticeDate, BusinessCode, BusinessDetail, BusinessSite, InsureArea, SaleArea, OfficeType, OfficeGrade, BkWardStartDate, BkWardEndDate, StaffCount, PreTurnOver, NowTurnOver, ElectricPower, Remark, RiskKind, Flag, BusinessSource, LimitedStaffCount, ListedCompanyFlag, FinancingMode, InsuredCount) values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);

		// JDBC parameters are 1-based, and each call post-increments, so the 27th bind,
		// InsuredCount, lands on index 27.
		int index = 1;

		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCertificateNo());
		dbpool.setString(index++, getCertificateDate());
		dbpool.setString(index++, getCertificateDepart());
		dbpool.setString(index++, getPracticeDate());
		dbpool.setString(index++, getBusinessCode());
		dbpool.setString(index++, getBusinessDetail());
		dbpool.setString(index++, getBusinessSite());
		dbpool.setString(index++, getInsureArea());
		dbpool.setString(index++, getSaleArea());
		dbpool.setString(index++, getOfficeType());
		dbpool.setString(index++, getOfficeGrade());
		dbpool.setString(index++, getBkWardStartDate());
		dbpool.setString(index++, getBkWardEndDate());
		// Counts, turnovers and power are bound as text like every other field, so each getter
		// must hold text that the column's type accepts.
		dbpool.setString(index++, getStaffCount());
		dbpool.setString(index++, getPreTurnOver());
		dbpool.setString(index++, getNowTurnOver());
		dbpool.setString(index++, getElectricPower());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getBusinessSource());
		dbpool.setString(index++, getLimitedStaffCount());
		dbpool.setString(index++, getListedCompanyFlag());
		dbpool.setString(index++, getFinancingMode());
		dbpool.setString(index++, getInsuredCount());

		dbpool.executePreparedUpdate();

		dbpool.closePreparedStatement();
	}

	/**
	 * 向数据库中插入数据
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Uses a fresh pool, so this insert runs in its own transaction and cannot join a caller's
		// unit of work; for that, call insert(DbPool) instead.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The transaction makes the single insert commit or roll back as a unit; on failure
			// the catch rolls back and rethrows the original exception.
			dbpool.beginTransaction();
			insert(dbpool);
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
	 * 根据条件删除数据
	 * 
	 * @param dbpool
	 * @param iPolicyNo
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String iPolicyNo) throws Exception {
		// Every row with this PolicyNo is removed. The affected-row count is not checked, so a
		// PolicyNo that matches nothing completes without error.
		String strSQL = " Delete From PrpCmainLiab Where PolicyNo = ?";

		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, iPolicyNo);
		dbpool.executePreparedUpdate();

		dbpool.closePreparedStatement();
	}

	/**
	 * 删除数据库记录
	 * 
	 * @throws Exception
	 */
	public void delete(String iPolicyNo) throws Exception {
		// Follows the same open, begin, run, commit or roll back, and close sequence as insert(),
		// around delete(DbPool, String).
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool, iPolicyNo);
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
	 * 更新数据表中的数据
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// All 27 columns are written, including PolicyNo, and the WHERE clause also uses
		// getPolicyNo(). PolicyNo is therefore rewritten to its own value and cannot be changed
		// here. There are 28 placeholders in all.
		String strSQL = " Update PrpCmainLiab"
				+ " Set PolicyNo = ?, RiskCode = ?, CertificateNo = ?, CertificateDate = ?, CertificateDepart = ?,"
				+ " PracticeDate = ?," + " BusinessCode = ?," + " BusinessDetail = ?,"
				+ " BusinessSite = ?," + " InsureArea = ?"
				+ ", SaleArea = ?, OfficeType = ?, OfficeGrade = ?, BkWardStartDate = ?, BkWardEndDate = ?"
				+ ", StaffCount = ?, PreTurnOver = ?, NowTurnOver = ?, ElectricPower = ?, Remark = ?, RiskKind = ?, Flag = ?, BusinessSource = ?"
				+ ", LimitedStaffCount = ?,"
				+ " ListedCompanyFlag  = ?, FinancingMode  = ?, InsuredCount  = ?"
				+ " Where PolicyNo = ?";

		dbpool.prepareStatement(strSQL);

		int index = 1;

		// The first 27 binds follow the SET order exactly; moving a column in the SQL without
		// moving its bind would store values in the wrong columns.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCertificateNo());
		dbpool.setString(index++, getCertificateDate());
		dbpool.setString(index++, getCertificateDepart());
		dbpool.setString(index++, getPracticeDate());
		dbpool.setString(index++, getBusinessCode());
		dbpool.setString(index++, getBusinessDetail());
		dbpool.setString(index++, getBusinessSite());
		dbpool.setString(index++, getInsureArea());
		dbpool.setString(index++, getSaleArea());
		dbpool.setString(index++, getOfficeType());
		dbpool.setString(index++, getOfficeGrade());
		dbpool.setString(index++, getBkWardStartDate());
		dbpool.setString(index++, getBkWardEndDate());
		dbpool.setString(index++, getStaffCount());
		dbpool.setString(index++, getPreTurnOver());
		dbpool.setString(index++, getNowTurnOver());
		dbpool.setString(index++, getElectricPower());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getBusinessSource());
		dbpool.setString(index++, getLimitedStaffCount());
		dbpool.setString(index++, getListedCompanyFlag());
		dbpool.setString(index++, getFinancingMode());
		dbpool.setString(index++, getInsuredCount());
		// The 28th parameter is the WHERE key. If no row has this PolicyNo, nothing is updated and
		// no error is raised.
		dbpool.setString(index++, getPolicyNo());
		dbpool.executePreparedUpdate();

		dbpool.closePreparedStatement();
	}

	/**
	 * 更新数据库
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Same transactional wrapper as insert(), applied to update(DbPool).
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			update(dbpool);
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
	 * 根据条件取得数据
	 * 
	 * @param dbpool
	 * @param iPolicyNo
	 * @return
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo) throws Exception {
		// The result code is 0 when a row is found and 100 when none is.
		int intResult = 0;

		// 申明SQL语句
		String strSQL = " Select * From PrpCmainLiab" + " Where PolicyNo = ? ";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);

		// 寻找数据
		ResultSet resultSet = dbpool.executePreparedQuery();

		// Only the first row is read; any further rows sharing the PolicyNo are ignored. Columns
		// are looked up by name, so the setter order here need not match the table.
		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setCertificateNo(resultSet.getString("certificateNo"));
			// A Date concatenated with "" gives java.sql.Date's yyyy-mm-dd text, but a SQL NULL
			// date becomes the four-letter string "null", not a null field.
			setCertificateDate(resultSet.getDate("certificateDate") + "");
			setCertificateDepart(resultSet.getString("certificateDepart"));
			setBusinessCode(resultSet.getString("businessCode"));
			setPracticeDate(resultSet.getDate("practiceDate") + "");
			setBusinessDetail(resultSet.getString("businessDetail"));
			setBusinessSite(resultSet.getString("businessSite"));
			setInsureArea(resultSet.getString("insureArea"));
			setSaleArea(resultSet.getString("saleArea"));
			setOfficeType(resultSet.getString("officeType"));
			setOfficeGrade(resultSet.getString("officeGrade"));
			setBkWardStartDate(resultSet.getDate("bkWardStartDate") + "");
			setBkWardEndDate(resultSet.getDate("bkWardEndDate") + "");
			// getInt and getDouble return 0 for SQL NULL, so an empty StaffCount reads back as "0"
			// and an empty turnover as "0.0". A stored turnover of 1500 also comes back as
			// "1500.0", not "1500".
			setStaffCount(resultSet.getInt("staffCount") + "");
			setPreTurnOver(resultSet.getDouble("preTurnOver") + "");
			setNowTurnOver(resultSet.getDouble("nowTurnOver") + "");
			setElectricPower(resultSet.getDouble("electricPower") + "");
			setRemark(resultSet.getString("remark"));
			setRiskKind(resultSet.getString("riskkind"));
			setFlag(resultSet.getString("flag"));
			setBusinessSource(resultSet.getString("BusinessSource"));
			// LimitedStaffCount, unlike StaffCount, is read with getString, so a NULL value stays
			// null here.
			setLimitedStaffCount(resultSet.getString("LimitedStaffCount"));

			setListedCompanyFlag(resultSet.getString("ListedCompanyFlag"));
			setFinancingMode(resultSet.getString("FinancingMode"));
			setInsuredCount(resultSet.getString("InsuredCount"));

			intResult = 0;
		} else {
			// When no row matches, the fields keep whatever values they held before the call.
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * 根据条件取得数据
	 * 
	 * @param iPolicyNo
	 * @return
	 * @throws Exception
	 */
	public int getInfo(String iPolicyNo) throws Exception {
		// A read-only wrapper with no transaction. It returns the 0 or 100 code from
		// getInfo(DbPool, String), and finally closes the pool on every path.
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, iPolicyNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/*********************************** 附加函数 *****************************************/
	public void open(String iPolicyNo) {

	}

	public void fetch(int cacheSize) {

	}

	public void close() {

	}

	/**
	 * @param dbpool
	 * @param strWhere
	 * @throws Exception
	 * @return intCount
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended as raw SQL after WHERE rather than bound, so it must be a complete
		// condition. For example, "PolicyNo = 'A1'" yields SELECT COUNT(*) FROM PrpCmainLiab WHERE
		// PolicyNo = 'A1'.
		int intCount = 0;

		// 申明SQL语句
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCmainLiab WHERE ")
				.append(strWhere).toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) returns one row even when nothing matches, giving 0. The initial 0 is kept only
		// if the driver returns no row at all.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		return intCount;
	}

	/**
	 * @param strWhere
	 * @throws Exception
	 * @return intCount
	 */
	public int getCount(String strWhere) throws Exception {
		// Opens its own pool for a single count and closes it in finally, whether the query
		// succeeds or throws.
		int intCount = 0;

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 根据提供的检索SQL，返回所需数据记录
	 * 
	 * @param strSQL
	 * @return
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// strSQL is run exactly as given. SQLException and NamingException are caught explicitly,
		// other exceptions pass straight through, and in every case finally closes the pool.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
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
		return vector;
	}

	/**
	 * 根据提供的检索SQL，返回所需数据记录
	 * 
	 * @param dbpool
	 * @param strSQL
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// The query must return columns with the names read below, as Select * From PrpCmainLiab
		// does, or getString or getDate will fail on the missing column. An empty result yields an
		// empty Vector.
		Vector vector = new Vector();
		PrpCmainLiabSchema schema;

		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			// Each row becomes a new plain PrpCmainLiabSchema, not a DBPrpCmainLiab, and this
			// object's own fields are left untouched. Dates and numbers are converted to text as
			// in getInfo.
			schema = new PrpCmainLiabSchema();

			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			schema.setCertificateNo(resultSet.getString("certificateNo"));
			schema.setCertificateDate(resultSet.getDate("certificateDate") + "");
			schema.setCertificateDepart(resultSet
					.getString("certificateDepart"));
			schema.setPracticeDate(resultSet.getDate("practiceDate") + "");
			schema.setBusinessCode(resultSet.getString("businessCode"));
			schema.setBusinessDetail(resultSet.getString("businessDetail"));
			schema.setBusinessSite(resultSet.getString("businessSite"));
			schema.setInsureArea(resultSet.getString("insureArea"));
			schema.setSaleArea(resultSet.getString("saleArea"));
			schema.setOfficeType(resultSet.getString("officeType"));
			schema.setOfficeGrade(resultSet.getString("officeGrade"));
			schema.setBkWardStartDate(resultSet.getDate("bkWardStartDate") + "");
			schema.setBkWardEndDate(resultSet.getDate("bkWardEndDate") + "");
			schema.setStaffCount(resultSet.getInt("staffCount") + "");
			schema.setPreTurnOver(resultSet.getDouble("preTurnOver") + "");
			schema.setNowTurnOver(resultSet.getDouble("nowTurnOver") + "");
			schema.setElectricPower(resultSet.getDouble("electricPower") + "");
			schema.setRemark(resultSet.getString("remark"));
			schema.setRiskKind(resultSet.getString("riskkind"));
			schema.setFlag(resultSet.getString("flag"));
			schema.setBusinessSource(resultSet.getString("businesssource"));
			schema.setLimitedStaffCount(resultSet
					.getString("limitedstaffcount"));

			schema.setListedCompanyFlag(resultSet.getString("ListedCompanyFlag"));
			schema.setFinancingMode(resultSet.getString("FinancingMode"));
			schema.setInsuredCount(resultSet.getString("InsuredCount"));

			vector.add(schema);
		}

		// Only the result set is closed here; dbpool.query prepares no statement for
		// closePreparedStatement to release.
		resultSet.close();

		return vector;
	}

	/**
	 * 根据保单号查询
	 * 
	 * @param dbpool
	 * @param iPolicyNo
	 * @return
	 * @throws Exception
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)
			throws Exception {
		// Applies the same row mapping as findByConditions, but PolicyNo is bound as a parameter
		// instead of being spliced into the SQL, and the prepared statement is closed afterwards.
		// An unknown PolicyNo gives an empty Vector.
		Vector vector = new Vector();
		PrpCmainLiabSchema schema = null;
		// 申明SQL语句
		String strSQL = " Select * From PrpCmainLiab" + " Where PolicyNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);

		ResultSet resultSet = dbpool.executePreparedQuery();

		while (resultSet.next()) {
			schema = new PrpCmainLiabSchema();

			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			schema.setCertificateNo(resultSet.getString("certificateNo"));
			schema.setCertificateDate(resultSet.getDate("certificateDate") + "");
			schema.setCertificateDepart(resultSet
					.getString("certificateDepart"));
			schema.setPracticeDate(resultSet.getDate("practiceDate") + "");
			schema.setBusinessCode(resultSet.getString("businessCode"));
			schema.setBusinessDetail(resultSet.getString("businessDetail"));
			schema.setBusinessSite(resultSet.getString("businessSite"));
			schema.setInsureArea(resultSet.getString("insureArea"));
			schema.setSaleArea(resultSet.getString("saleArea"));
			schema.setOfficeType(resultSet.getString("officeType"));
			schema.setOfficeGrade(resultSet.getString("officeGrade"));
			schema.setBkWardStartDate(resultSet.getDate("bkWardStartDate") + "");
			schema.setBkWardEndDate(resultSet.getDate("bkWardEndDate") + "");
			schema.setStaffCount(resultSet.getInt("staffCount") + "");
			schema.setPreTurnOver(resultSet.getDouble("preTurnOver") + "");
			schema.setNowTurnOver(resultSet.getDouble("nowTurnOver") + "");
			schema.setElectricPower(resultSet.getDouble("electricPower") + "");
			schema.setRemark(resultSet.getString("remark"));
			schema.setRiskKind(resultSet.getString("riskkind"));
			schema.setFlag(resultSet.getString("flag"));
			schema.setBusinessSource(resultSet.getString("businesssource"));
			schema.setLimitedStaffCount(resultSet
					.getString("limitedstaffcount"));

			// These three columns are read with getString and copied as-is, so SQL NULL stays
			// null, unlike the dates above, which become "null".
			schema.setListedCompanyFlag(resultSet
					.getString("ListedCompanyFlag"));
			schema.setFinancingMode(resultSet.getString("FinancingMode"));
			schema.setInsuredCount(resultSet.getString("InsuredCount"));

			vector.add(schema);
		}

		resultSet.close();
		dbpool.closePreparedStatement();

		return vector;
	}

	public static void main(String[] args) {
	}
}
