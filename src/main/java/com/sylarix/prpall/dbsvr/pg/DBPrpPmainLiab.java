/*
 * Maps rows of the PrpPmainLiab table to and from the inherited PrpPmainLiabSchema fields, keyed
 * by EndorseNo. Each write or read comes in two forms: one takes a caller's DbPool and only
 * prepares, binds, runs and closes a statement, and one opens its own pool from the DDCCDATASOURCE
 * setting and delegates to the first. The write wrappers add a transaction around that call,
 * committing on success and rolling back and rethrowing on failure. Every value is bound as a
 * string, and reads turn date and numeric columns back into strings. The finder methods build new
 * schema objects rather than filling this one.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainLiabSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPmainLiab extends PrpPmainLiabSchema {

	public DBPrpPmainLiab() {
	}

	/**
	 * 向自己所在表中插入一条记录
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The 27 column names must stay in the same order as the setString calls below, and the 27
		// placeholders must match them, or values land in the wrong columns.
		String strSQL = " Insert Into PrpPmainLiab( "
				+ "EndorseNo, PolicyNo, RiskCode, CertificateNo, CertificateDate, CertificateDepart, PracticeDate, "
				+ "BusinessDetail, BusinessSite, InsureArea, SaleArea, OfficeType, OfficeGrade, BkWardStartDate, "
				+ "BkWardEndDate, StaffCount, PreTurnOver, NowTurnOver, ElectricPower, Remark, RiskKind, "
				+ "Flag, BusinessSource, LimitedStaffCount, ListedCompanyFlag, FinancingMode, InsuredCount) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Placeholder positions are 1-based, so the counter starts at 1 and ends at 27 after the
		// last bind.
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCertificateNo());
		dbpool.setString(index++, getCertificateDate());
		dbpool.setString(index++, getCertificateDepart());
		dbpool.setString(index++, getPracticeDate());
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
		// The prepared statement is closed only when the update succeeds; on an exception control
		// leaves before this line.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 向自己所在表中插入一条记录
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Undoes the partial work before the exception is passed on unchanged to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// The finally block closes the pool on every path, including exceptions the catch
			// rethrows.
			dbpool.close();
		}
	}
	/**
	 * 删除自己所在表中的一条记录
	 * @param dbpool
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSQL = " Delete From PrpPmainLiab Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, iEndorseNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * 删除自己所在表中的一条记录
	 * @throws Exception
	 */
	public void delete(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, iEndorseNo);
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
	 * 修改自己所在表的一条记录
	 * @param dbpool
	 * @throws java.lang.Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// EndorseNo appears both in the SET list and in the WHERE clause, and both are bound from
		// getEndorseNo().
		String strSQL = " Update PrpPmainLiab Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, CertificateNo = ?, CertificateDate = ?, CertificateDepart = ?,"
				+ " PracticeDate = ?,"
				+ " BusinessDetail = ?,"
				+ " BusinessSite = ?,"
				+ " InsureArea = ?, SaleArea = ?, OfficeType = ?, OfficeGrade = ?, BkWardStartDate = ?, BkWardEndDate = ?, StaffCount = ?, PreTurnOver = ?, NowTurnOver = ?, ElectricPower = ?, Remark = ?, RiskKind = ?, Flag = ?, BusinessSource = ?, LimitedStaffCount = ?,"
				+ " ListedCompanyFlag  = ?, FinancingMode  = ?, InsuredCount  = ?"
				+ " Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCertificateNo());
		dbpool.setString(index++, getCertificateDate());
		dbpool.setString(index++, getCertificateDepart());
		dbpool.setString(index++, getPracticeDate());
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
		// After this bind the counter has reached 28, the position of the WHERE placeholder.
		dbpool.setString(index++, getInsuredCount());
		
		// Because the same getter feeds the WHERE value, a changed EndorseNo makes the update
		// match rows that carry the new number, not the old one.
		dbpool.setString(index++, getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 修改自己所在表的一条记录
	 * @throws java.lang.Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * 根据自己表中已有的某些字段值设置自己其它字段的值
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param iEndorseNo
	 *            String
	 * @throws java.lang.Exception
	 * @return int 0 if found, 100 if not found
	 */
	public int getInfo(DbPool dbpool, String iEndorseNo) throws Exception {
		// Only the first matching row is read; any further rows with the same EndorseNo are
		// ignored.
		int intResult = 0;
		String strSQL = " Select * From PrpPmainLiab Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iEndorseNo);
		ResultSet results = dbpool.executePreparedQuery();
		if (results.next()) {
			setEndorseNo(results.getString("endorseNo"));
			setPolicyNo(results.getString("policyNo"));
			setRiskCode(results.getString("riskCode"));
			setCertificateNo(results.getString("certificateNo"));
			// Concatenating with "" turns a date into its text form; a NULL column yields the text
			// "null".
			setCertificateDate(results.getDate("certificateDate") + "");
			setCertificateDepart(results.getString("certificateDepart"));
			setPracticeDate(results.getDate("practiceDate") + "");
			setBusinessDetail(results.getString("businessDetail"));
			setBusinessSite(results.getString("businessSite"));
			setInsureArea(results.getString("insureArea"));
			setSaleArea(results.getString("saleArea"));
			setOfficeType(results.getString("officeType"));
			setOfficeGrade(results.getString("officeGrade"));
			setBkWardStartDate(results.getDate("bkWardStartDate") + "");
			setBkWardEndDate(results.getDate("bkWardEndDate") + "");
			// JDBC getInt and getDouble return 0 for SQL NULL, so an empty count reads back as "0"
			// and an empty turnover as "0.0"; a stored 5000 becomes "5000.0".
			setStaffCount(results.getInt("staffCount") + "");
			setPreTurnOver(results.getDouble("preTurnOver") + "");
			setNowTurnOver(results.getDouble("nowTurnOver") + "");
			setElectricPower(results.getDouble("electricPower") + "");
			setRemark(results.getString("remark"));
			// JDBC column labels are matched case-insensitively, so these lower-case names reach
			// the same columns that insert writes.
			setRiskKind(results.getString("riskkind"));
			setFlag(results.getString("flag"));
			setBusinessSource(results.getString("businesssource"));
			setLimitedStaffCount(results.getString("limitedstaffcount"));
			setListedCompanyFlag(results.getString("ListedCompanyFlag"));
			setFinancingMode(results.getString("FinancingMode"));
			setInsuredCount(results.getString("InsuredCount"));
			intResult = 0;
		} else {
			// 100 means no row matched; in that case this object's fields keep whatever values
			// they had before.
			intResult = 100;
		}
		results.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 根据自己表中已有的某些字段值设置自己其它字段的值
	 * 
	 * @param iEndorseNo
	 *            String
	 * @throws java.lang.Exception
	 * @return int 0 if found, 100 if not found
	 */
	public int getInfo(String iEndorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, iEndorseNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * @param strSQL
	 *            String
	 */
	public void open(String strSQL) {
	}

	/**
	 * @param index
	 *            int
	 */
	public void fetch(int index) {
	}

	/**
	 * Has no body; calling it has no effect, and it does not touch any DbPool.
	 */
	public void close() {
	}

	/**
	 * strWhere is appended after WHERE exactly as given, so the caller must pass a complete
	 * condition such as "PolicyNo = 'P1'".
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPmainLiab WHERE ").append(strWhere).toString();
		ResultSet results = dbpool.query(strSQL);
		// COUNT(*) always returns one row, so intCount takes the database's count; it stays 0 only
		// if no row comes back at all.
		if (results.next()) {
			intCount = results.getInt(1);
			results.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool for the count and closes it on every path.
	 */
	public int getCount(String strWhere) throws Exception {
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
	 * @param strSQL
	 *            String
	 * @throws java.lang.Exception
	 * @throws java.sql.SQLException
	 * @throws javax.naming.NamingException
	 * @return Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vData = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlE) {
			dbpool.close();
			throw sqlE;
		} catch (NamingException nE) {
			dbpool.close();
			throw nE;
		} finally {
			dbpool.close();
		}
		return vData;
	}
	/**
	 * @param dbpool
	 *            DbPool
	 * @param strSQL
	 *            String
	 * @throws java.sql.SQLException
	 * @throws javax.naming.NamingException
	 * @return Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		// Each result row becomes a new PrpPmainLiabSchema with the same string conversions as
		// getInfo. The query must return every column read below, or getString throws
		// SQLException. An empty result gives an empty Vector.
		Vector vData = new Vector();
		PrpPmainLiabSchema dBPrpPmainLiab = null;
		ResultSet results = dbpool.query(strSQL);
		// Unlike getInfo, every row is collected, in the order the database returns them.
		while (results.next()) {
			dBPrpPmainLiab = new PrpPmainLiabSchema();
			dBPrpPmainLiab.setEndorseNo(results.getString("endorseNo"));
			dBPrpPmainLiab.setPolicyNo(results.getString("policyNo"));
			dBPrpPmainLiab.setRiskCode(results.getString("riskCode"));
			dBPrpPmainLiab.setCertificateNo(results.getString("certificateNo"));
			dBPrpPmainLiab.setCertificateDate(results.getDate("certificateDate") + "");
			dBPrpPmainLiab.setCertificateDepart(results.getString("certificateDepart"));
			dBPrpPmainLiab.setPracticeDate(results.getDate("practiceDate") + "");
			dBPrpPmainLiab.setBusinessDetail(results.getString("businessDetail"));
			dBPrpPmainLiab.setBusinessSite(results.getString("businessSite"));
			dBPrpPmainLiab.setInsureArea(results.getString("insureArea"));
			dBPrpPmainLiab.setSaleArea(results.getString("saleArea"));
			dBPrpPmainLiab.setOfficeType(results.getString("officeType"));
			dBPrpPmainLiab.setOfficeGrade(results.getString("officeGrade"));
			dBPrpPmainLiab.setBkWardStartDate(results.getDate("bkWardStartDate") + "");
			dBPrpPmainLiab.setBkWardEndDate(results.getDate("bkWardEndDate") + "");
			dBPrpPmainLiab.setStaffCount(results.getInt("staffCount") + "");
			dBPrpPmainLiab.setPreTurnOver(results.getDouble("preTurnOver") + "");
			dBPrpPmainLiab.setNowTurnOver(results.getDouble("nowTurnOver") + "");
			dBPrpPmainLiab.setElectricPower(results.getDouble("electricPower") + "");
			dBPrpPmainLiab.setRemark(results.getString("remark"));
			dBPrpPmainLiab.setRiskKind(results.getString("riskkind"));
			dBPrpPmainLiab.setFlag(results.getString("flag"));
			dBPrpPmainLiab.setBusinessSource(results.getString("businesssource"));
			dBPrpPmainLiab.setLimitedStaffCount(results.getString("limitedstaffcount"));
			dBPrpPmainLiab.setListedCompanyFlag(results.getString("ListedCompanyFlag"));
			dBPrpPmainLiab.setFinancingMode(results.getString("FinancingMode"));
			dBPrpPmainLiab.setInsuredCount(results.getString("InsuredCount"));
			vData.add(dBPrpPmainLiab);
		}
		results.close();
		return vData;
	}

	/**
	 * Binds iEndorseNo as a parameter and returns all rows with that number, each as its own
	 * schema object; this object's fields are left untouched.
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
		Vector vData = new Vector();
		PrpPmainLiabSchema dBLIMTLiabSch = null;
		String strSQL = " Select * From PrpPmainLiab Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iEndorseNo);
		ResultSet results = dbpool.executePreparedQuery();
		while (results.next()) {
			dBLIMTLiabSch = new PrpPmainLiabSchema();
			dBLIMTLiabSch.setEndorseNo(results.getString("endorseNo"));
			dBLIMTLiabSch.setPolicyNo(results.getString("policyNo"));
			dBLIMTLiabSch.setRiskCode(results.getString("riskCode"));
			dBLIMTLiabSch.setCertificateNo(results.getString("certificateNo"));
			dBLIMTLiabSch.setCertificateDate(results.getDate("certificateDate") + "");
			dBLIMTLiabSch.setCertificateDepart(results.getString("certificateDepart"));
			dBLIMTLiabSch.setPracticeDate(results.getDate("practiceDate") + "");
			dBLIMTLiabSch.setBusinessDetail(results.getString("businessDetail"));
			dBLIMTLiabSch.setBusinessSite(results.getString("businessSite"));
			dBLIMTLiabSch.setInsureArea(results.getString("insureArea"));
			dBLIMTLiabSch.setSaleArea(results.getString("saleArea"));
			dBLIMTLiabSch.setOfficeType(results.getString("officeType"));
			dBLIMTLiabSch.setOfficeGrade(results.getString("officeGrade"));
			dBLIMTLiabSch.setBkWardStartDate(results.getDate("bkWardStartDate") + "");
			dBLIMTLiabSch.setBkWardEndDate(results.getDate("bkWardEndDate") + "");
			dBLIMTLiabSch.setStaffCount(results.getInt("staffCount") + "");
			dBLIMTLiabSch.setPreTurnOver(results.getDouble("preTurnOver") + "");
			dBLIMTLiabSch.setNowTurnOver(results.getDouble("nowTurnOver") + "");
			dBLIMTLiabSch.setElectricPower(results.getDouble("electricPower") + "");
			dBLIMTLiabSch.setRemark(results.getString("remark"));
			dBLIMTLiabSch.setRiskKind(results.getString("riskkind"));
			dBLIMTLiabSch.setFlag(results.getString("flag"));
			dBLIMTLiabSch.setBusinessSource(results.getString("businesssource"));
			dBLIMTLiabSch.setLimitedStaffCount(results.getString("limitedstaffcount"));
			dBLIMTLiabSch.setListedCompanyFlag(results.getString("ListedCompanyFlag"));
			dBLIMTLiabSch.setFinancingMode(results.getString("FinancingMode"));
			dBLIMTLiabSch.setInsuredCount(results.getString("InsuredCount"));
			vData.add(dBLIMTLiabSch);
		}
		results.close();
		// The prepared statement is closed only after all rows have been read and the result set
		// closed.
		dbpool.closePreparedStatement();
		return vData;
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {
		 
	}

}
