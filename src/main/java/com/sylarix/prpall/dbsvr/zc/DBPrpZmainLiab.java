/*
 * Reads and writes rows of the PrpZmainLiab table, keyed by ProvisonalNo, using the field values
 * held by the inherited PrpZmainLiabSchema. Each operation comes in two forms. One takes a
 * caller's DbPool and only prepares, binds and runs its statement, leaving the connection and
 * transaction to the caller. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE setting, calls the first form and closes the pool. Writes bind every field as a
 * String from this object's getters. getInfo loads one row into this object, while the find
 * methods build new schema objects into a Vector.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZmainLiabSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpZmainLiab extends PrpZmainLiabSchema {

	public DBPrpZmainLiab() {
	}

	/**
	 * Binds the 24 schema fields to the 24 placeholders in the order of the column list, so a
	 * column added or moved must change in both the list and the setString sequence. Runs in
	 * whatever transaction the caller has open on pool and neither commits nor closes it.
	 */
	public void insert(DbPool pool) throws Exception {
		String sql = ""
				+ " Insert Into PrpZmainLiab( "
				+ " ProvisonalNo, RiskCode, CertificateNo, CertificateDate, CertificateDepart, PracticeDate, BusinessCode, BusinessDetail, BusinessSite, InsureArea, SaleArea, OfficeType, OfficeGrade, BkWardStartDate, BkWardEndDate, StaffCount, PreTurnOver, NowTurnOver, ElectricPower, Remark, RiskKind, Flag, BusinessSource, LimitedStaffCount) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		pool.prepareStatement(sql);
		// JDBC parameter indexes start at 1, and each bind advances i, so after the last bind i is
		// 25.
		int i = 1;
		pool.setString(i++, getProvisonalNo());
		pool.setString(i++, getRiskCode());
		pool.setString(i++, getCertificateNo());
		pool.setString(i++, getCertificateDate());
		pool.setString(i++, getCertificateDepart());
		pool.setString(i++, getPracticeDate());
		pool.setString(i++, getBusinessCode());
		pool.setString(i++, getBusinessDetail());
		pool.setString(i++, getBusinessSite());
		pool.setString(i++, getInsureArea());
		pool.setString(i++, getSaleArea());
		pool.setString(i++, getOfficeType());
		pool.setString(i++, getOfficeGrade());
		pool.setString(i++, getBkWardStartDate());
		pool.setString(i++, getBkWardEndDate());
		pool.setString(i++, getStaffCount());
		pool.setString(i++, getPreTurnOver());
		pool.setString(i++, getNowTurnOver());
		pool.setString(i++, getElectricPower());
		pool.setString(i++, getRemark());
		pool.setString(i++, getRiskKind());
		pool.setString(i++, getFlag());
		pool.setString(i++, getBusinessSource());
		pool.setString(i++, getLimitedStaffCount());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Opens a connection on the DDCCDATASOURCE data source, runs insert(pool) in its own
	 * transaction and commits. On any exception it rolls back and rethrows, so a failed insert
	 * leaves no row behind.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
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
	 * Removes every row whose ProvisonalNo equals the argument. The update count is not checked,
	 * so matching no row is not an error.
	 */
	public void delete(DbPool pool, String ProvisonalNo) throws Exception {
		String sql = " Delete From PrpZmainLiab Where ProvisonalNo =?";
		pool.prepareStatement(sql);
		pool.setString(1, ProvisonalNo);
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Runs the delete in its own transaction, rolling back and rethrowing on failure, as insert()
	 * does.
	 */
	public void delete(String ProvisonalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, ProvisonalNo);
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
	 * Rewrites all 24 columns of the row whose ProvisonalNo equals this object's current
	 * ProvisonalNo. The same getter feeds both the SET value and the WHERE placeholder, so the key
	 * written back is always the key matched, and this method cannot move a row to a new
	 * ProvisonalNo. If no row matches, nothing changes and no error is raised.
	 */
	public void update(DbPool pool) throws Exception {
		String sql = ""
				+ " Update PrpZmainLiab Set ProvisonalNo = ?, RiskCode = ?, CertificateNo = ?, CertificateDate = ?, CertificateDepart = ?, PracticeDate = ?, BusinessCode = ?, BusinessDetail = ?, BusinessSite = ?, InsureArea = ?, SaleArea = ?, OfficeType = ?, OfficeGrade = ?, BkWardStartDate = ?, BkWardEndDate = ?, StaffCount = ?, PreTurnOver = ?, NowTurnOver = ?, ElectricPower = ?, Remark = ?, RiskKind = ?, Flag = ?, BusinessSource = ?, LimitedStaffCount = ?"
				+ " Where ProvisonalNo = ?";
		pool.prepareStatement(sql);
		int i = 1;
		pool.setString(i++, getProvisonalNo());
		pool.setString(i++, getRiskCode());
		pool.setString(i++, getCertificateNo());
		pool.setString(i++, getCertificateDate());
		pool.setString(i++, getCertificateDepart());
		pool.setString(i++, getPracticeDate());
		pool.setString(i++, getBusinessCode());
		pool.setString(i++, getBusinessDetail());
		pool.setString(i++, getBusinessSite());
		pool.setString(i++, getInsureArea());
		pool.setString(i++, getSaleArea());
		pool.setString(i++, getOfficeType());
		pool.setString(i++, getOfficeGrade());
		pool.setString(i++, getBkWardStartDate());
		pool.setString(i++, getBkWardEndDate());
		pool.setString(i++, getStaffCount());
		pool.setString(i++, getPreTurnOver());
		pool.setString(i++, getNowTurnOver());
		pool.setString(i++, getElectricPower());
		pool.setString(i++, getRemark());
		pool.setString(i++, getRiskKind());
		pool.setString(i++, getFlag());
		pool.setString(i++, getBusinessSource());
		pool.setString(i++, getLimitedStaffCount());
		// The 25th placeholder is the WHERE key, bound after the 24 SET values.
		pool.setString(i++, getProvisonalNo());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Runs update(pool) in its own transaction on the DDCCDATASOURCE data source, rolling back and
	 * rethrowing on failure.
	 */
	public void update() throws Exception {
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
	 * Loads the first row with the given ProvisonalNo into this object's fields and returns 0. It
	 * returns 100 and leaves the fields untouched when no row exists. Any further rows are
	 * ignored.
	 */
	public int getInfo(DbPool pool, String ProvisonalNo) throws Exception {
		int intResult = 0;
		String sql = " Select * From PrpZmainLiab Where ProvisonalNo =?";
		pool.prepareStatement(sql);
		pool.setString(1, ProvisonalNo);
		ResultSet rs = pool.executePreparedQuery();
		if (rs.next()) {
			setProvisonalNo(rs.getString("provisonalNo"));
			setRiskCode(rs.getString("riskCode"));
			setCertificateNo(rs.getString("certificateNo"));
			// java.sql.Date prints as yyyy-mm-dd, for example 2020-03-05. A NULL date becomes the
			// four-letter string "null", not a null reference.
			setCertificateDate(rs.getDate("certificateDate") + "");
			setCertificateDepart(rs.getString("certificateDepart"));
			setPracticeDate(rs.getDate("practiceDate") + "");
			setBusinessCode(rs.getString("businessCode"));
			setBusinessDetail(rs.getString("businessDetail"));
			setBusinessSite(rs.getString("businessSite"));
			setInsureArea(rs.getString("insureArea"));
			setSaleArea(rs.getString("saleArea"));
			setOfficeType(rs.getString("officeType"));
			setOfficeGrade(rs.getString("officeGrade"));
			setBkWardStartDate(rs.getDate("bkWardStartDate") + "");
			setBkWardEndDate(rs.getDate("bkWardEndDate") + "");
			// getInt and getDouble return 0 for NULL, so an empty column reads as "0" or "0.0". A
			// turnover of 1500 is stored as "1500.0", not "1500".
			setStaffCount(rs.getInt("staffCount") + "");
			setPreTurnOver(rs.getDouble("preTurnOver") + "");
			setNowTurnOver(rs.getDouble("nowTurnOver") + "");
			setElectricPower(rs.getDouble("electricPower") + "");
			setRemark(rs.getString("remark"));
			// JDBC column-label lookup ignores case, so riskkind finds the RiskKind column.
			setRiskKind(rs.getString("riskkind"));
			setFlag(rs.getString("flag"));
			setBusinessSource(rs.getString("BusinessSource"));
			setLimitedStaffCount(rs.getString("LimitedStaffCount"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		pool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Opens its own connection but no transaction, since it only reads, and passes through the 0
	 * or 100 result.
	 */
	public int getInfo(String ProvisonalNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, ProvisonalNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String where) {
	}

	public void fetch(int fetchCount) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended unchanged after WHERE and must be a complete condition, such as
	 * ProvisonalNo = 'X'. Returns 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSql = " SELECT COUNT(*) FROM PrpZmainLiab WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSql);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens its own connection for the count and closes it whether or not the query fails.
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
	 * Opens its own connection for the read and returns the list built by the pool form. The
	 * connection is closed whether or not the query fails.
	 */
	public Vector findByConditions(String conditions)
			throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, conditions);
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
		return vector;
	}

	/**
	 * Runs conditions as a whole SELECT statement, not as a WHERE clause, so the caller supplies
	 * the full SQL. Every row it returns must carry all 24 columns read below, or the lookup by
	 * label throws SQLException. Builds a new schema object per row and leaves this object's own
	 * fields untouched. Returns an empty Vector when no row comes back.
	 */
	public Vector findByConditions(DbPool pool, String conditions)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpZmainLiabSchema item = null;
		ResultSet rs = null;
		rs = pool.query(conditions);
		while (rs.next()) {
			item = new PrpZmainLiabSchema();
			item.setProvisonalNo(rs.getString("provisonalNo"));
			item.setRiskCode(rs.getString("riskCode"));
			item.setCertificateNo(rs.getString("certificateNo"));
			item.setCertificateDate(rs.getDate("certificateDate") + "");
			item.setCertificateDepart(rs.getString("certificateDepart"));
			item.setBusinessCode(rs.getString("businessCode"));
			item.setPracticeDate(rs.getDate("practiceDate") + "");
			item.setBusinessDetail(rs.getString("businessDetail"));
			item.setBusinessSite(rs.getString("businessSite"));
			item.setInsureArea(rs.getString("insureArea"));
			item.setSaleArea(rs.getString("saleArea"));
			item.setOfficeType(rs.getString("officeType"));
			item.setOfficeGrade(rs.getString("officeGrade"));
			item.setBkWardStartDate(rs.getDate("bkWardStartDate") + "");
			item.setBkWardEndDate(rs.getDate("bkWardEndDate") + "");
			item.setStaffCount(rs.getInt("staffCount") + "");
			item.setPreTurnOver(rs.getDouble("preTurnOver") + "");
			item.setNowTurnOver(rs.getDouble("nowTurnOver") + "");
			item.setElectricPower(rs.getDouble("electricPower") + "");
			item.setRemark(rs.getString("remark"));
			item.setRiskKind(rs.getString("riskkind"));
			item.setFlag(rs.getString("flag"));
			item.setBusinessSource(rs.getString("businesssource"));
			item.setLimitedStaffCount(rs.getString("limitedstaffcount"));
			// A new item is created for each row, so each Vector entry is its own object.
			vector.add(item);
		}
		rs.close();
		return vector;
	}

	/**
	 * Same mapping as findByConditions, but the key is bound as a parameter. Unlike getInfo, it
	 * returns every matching row rather than only the first.
	 */
	public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo)
			throws Exception {
		Vector vector = new Vector();
		PrpZmainLiabSchema item = null;
		String strSQL = " Select * From PrpZmainLiab Where ProvisonalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProvisonalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			item = new PrpZmainLiabSchema();
			item.setProvisonalNo(rs.getString("provisonalNo"));
			item.setRiskCode(rs.getString("riskCode"));
			item.setCertificateNo(rs.getString("certificateNo"));
			item.setCertificateDate(rs.getDate("certificateDate") + "");
			item.setCertificateDepart(rs.getString("certificateDepart"));
			item.setBusinessCode(rs.getString("businessCode"));
			item.setPracticeDate(rs.getDate("practiceDate") + "");
			item.setBusinessDetail(rs.getString("businessDetail"));
			item.setBusinessSite(rs.getString("businessSite"));
			item.setInsureArea(rs.getString("insureArea"));
			item.setSaleArea(rs.getString("saleArea"));
			item.setOfficeType(rs.getString("officeType"));
			item.setOfficeGrade(rs.getString("officeGrade"));
			item.setBkWardStartDate(rs.getDate("bkWardStartDate") + "");
			item.setBkWardEndDate(rs.getDate("bkWardEndDate") + "");
			item.setStaffCount(rs.getInt("staffCount") + "");
			item.setPreTurnOver(rs.getDouble("preTurnOver") + "");
			item.setNowTurnOver(rs.getDouble("nowTurnOver") + "");
			item.setElectricPower(rs.getDouble("electricPower") + "");
			item.setRemark(rs.getString("remark"));
			item.setRiskKind(rs.getString("riskkind"));
			item.setFlag(rs.getString("flag"));
			item.setBusinessSource(rs.getString("businesssource"));
			item.setLimitedStaffCount(rs.getString("limitedstaffcount"));
			vector.add(item);
		}
		rs.close();
		// Frees the prepared statement so the caller's pool can prepare the next one.
		dbpool.closePreparedStatement();
		return vector;
	}
	
	public static void main(String[] args) {}
}
