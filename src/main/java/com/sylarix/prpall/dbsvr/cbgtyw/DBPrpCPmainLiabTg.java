/*
 * Reads and writes rows of the PrpCPmainLiabTg table, moving each column to or from the accessors
 * this class inherits from PrpCPmainLiabTgSchema. Most operations come in pairs: one takes a
 * DbPool the caller has already opened and only runs SQL, and the other opens a pool on the data
 * source named by the DDCCDATASOURCE property, calls the first, and closes the pool. The insert,
 * update and delete wrappers also begin a transaction, commit it, and roll it back if an exception
 * is thrown. getInfo loads one row into this object's own fields. findByConditions instead returns
 * new PrpCPmainLiabSchema objects, one per row.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schematg.PrpCPmainLiabTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * DB access for table PrpCPmainLiabTg.
 */
@SuppressWarnings("serial")
public class DBPrpCPmainLiabTg extends PrpCPmainLiabTgSchema{
	
	/**
	 * Runs inside the caller's transaction and never commits. The column list has 29 names and 29
	 * placeholders, grouped 6+7+6+6+4. The setter calls below must follow the column order
	 * exactly, so a new column needs its name, a '?' and a set call, each at the same position.
	 */
	public void insert(DbPool dbp) throws Exception{		
		
		String strINSERT = " Insert Into PrpCPmainLiabTg(" 
			+ " PolicyNo, RiskCode, CertificateNo, CertificateDate, CertificateDepart, PracticeDate,"
			+ " BusinessCode, BusinessDetail, BusinessSite, InsureArea, SaleArea, OfficeType, OfficeGrade," 
			+ " BkWardStartDate, BkWardEndDate, StaffCount, PreTurnOver, NowTurnOver, ElectricPower,"
			+ " Remark, RiskKind, Flag, BusinessSource, PersonLimitRate, MedicalLimitRate," 
			+ " ReduceRate, GoveRate, ReneRate, LimitedStaffCount)"
			+ " values("
			+ "?,?,?,?,?,?,"
			+ "?,?,?,?,?,?,?,"
			+ "?,?,?,?,?,?,"
			+ "?,?,?,?,?,?,"
			+ "?,?,?,?)";
		// JDBC parameter indexes start at 1. Each i++ moves to the next placeholder, so the final
		// call binds index 29.
		int i = 1;
		dbp.prepareStatement(strINSERT);

		dbp.setString(i++,getPolicyNo());
		dbp.setString(i++,getRiskCode());
		dbp.setString(i++,getCertificateNo());
		dbp.setDateTime(i++,getCertificateDate());
		dbp.setString(i++,getCertificateDepart());
		dbp.setDateTime(i++,getPracticeDate());
		
		dbp.setString(i++,getBusinessCode());
		dbp.setString(i++,getBusinessDetail());
		dbp.setString(i++,getBusinessSite());
		dbp.setString(i++,getInsureArea());
		dbp.setString(i++,getSaleArea());
		dbp.setString(i++,getOfficeType());
		dbp.setString(i++,getOfficeGrade());
		
		dbp.setDateTime(i++,getBkWardStartDate());
		dbp.setDateTime(i++,getBkWardEndDate());
		dbp.setLong(i++,getStaffCount());
		dbp.setDouble(i++,getPreTurnOver());
		dbp.setDouble(i++,getNowTurnOver());
		dbp.setDouble(i++,getElectricPower());
		
		dbp.setString(i++,getRemark());
		dbp.setString(i++,getRiskKind());
		dbp.setString(i++,getFlag());
		dbp.setString(i++,getBusinessSource());
		dbp.setDouble(i++,getPersonLimitRate());
		dbp.setDouble(i++,getMedicalLimitRate());
		
		dbp.setDouble(i++,getReduceRate());
		dbp.setDouble(i++,getGoveRate());
		dbp.setDouble(i++,getReneRate());
		// LimitedStaffCount is last in the insert column list, so it is bound last here. In update
		// it sits in a different position.
		dbp.setLong(i++,getLimitedStaffCount());
		
		dbp.executePreparedUpdate();
		dbp.closePreparedStatement();
	}
	
	/**
	 * Opens its own pool, runs insert(dbp) in a transaction and commits. On any exception it rolls
	 * back and rethrows the same exception. On every path that gets past open, close is called in
	 * the branch and again in the finally block.
	 */
	public void insert() throws Exception{
		DbPool dbp = new DbPool();
		// open is called before the try, so an exception from open propagates without any rollback
		// or close.
		dbp.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbp.beginTransaction();
			insert(dbp);
			dbp.commitTransaction();
			dbp.close();
		}
		catch(Exception exception){
			dbp.rollbackTransaction();
			dbp.close();
			throw exception;
		}
		finally{
			dbp.close();
		}
	}
	
	/**
	 * Builds a literal SQL string rather than a prepared statement. Each single quote is doubled
	 * so the value stays inside the quoted literal: O'Neil becomes 'O''Neil'. String.valueOf of a
	 * null String gives "null", so a null argument matches rows whose PolicyNo is the text "null".
	 * Every row with the matching PolicyNo is removed.
	 */
	public void delete(DbPool dbp,String strPolicyNo) throws Exception{
		String strDELETE = new StringBuilder(" Delete From PrpCPmainLiabTg Where PolicyNo = '").append(
			String.valueOf(strPolicyNo).replace("'", "''")).append("'").toString();
		dbp.delete(strDELETE);	
	}
	
	/**
	 * Follows the same open, begin, commit, rollback-and-rethrow pattern as insert().
	 */
	public void delete(String strPolicyNo) throws Exception{
		DbPool dbp = new DbPool();
		dbp.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbp.beginTransaction();
			delete(dbp,strPolicyNo);
			dbp.commitTransaction();
			dbp.close();
		}
		catch(Exception exception){
			dbp.rollbackTransaction();
			dbp.close();
			throw exception;
		}
		finally{
			dbp.close();
		}
	}	
	
	/**
	 * Uses 30 placeholders: 29 in SET and one for the PolicyNo in WHERE. Both PolicyNo values come
	 * from getPolicyNo, so the key cannot be changed here. The statement rewrites every column of
	 * each row that has the current key.
	 */
	public void update(DbPool dbp) throws Exception{
		
		String strUPDATE = " Update PrpCPmainLiabTg Set"
			+ " PolicyNo = ?,"
			+ " RiskCode = ?,"
			+ " CertificateNo = ?,"
			+ " CertificateDate = ?,"
			+ " CertificateDepart = ?,"
			+ " PracticeDate = ?,"
			+ " BusinessCode = ?,"
			+ " BusinessDetail = ?,"
			+ " BusinessSite = ?,"
			+ " InsureArea = ?,"
			+ " SaleArea = ?,"
			+ " OfficeType = ?,"
			+ " OfficeGrade = ?,"
			+ " BkWardStartDate = ?,"
			+ " BkWardEndDate = ?,"
			+ " StaffCount = ?,"
			+ " PreTurnOver = ?,"
			+ " NowTurnOver = ?,"
			+ " ElectricPower = ?,"
			+ " Remark = ?,"
			+ " RiskKind = ?,"
			+ " Flag = ?,"
			+ " BusinessSource = ?,"
			+ " LimitedStaffCount = ?,"
			+ " PersonLimitRate = ?,"
			+ " MedicalLimitRate = ?,"
			+ " ReduceRate =?,"
			+ " GoveRate =?,"
			+ " ReneRate =?"
			+ " Where PolicyNo = ?";
		int i = 1;
		dbp.prepareStatement(strUPDATE);

		dbp.setString(i++,getPolicyNo());
		dbp.setString(i++,getRiskCode());
		dbp.setString(i++,getCertificateNo());
		dbp.setDateTime(i++,getCertificateDate());
		dbp.setString(i++,getCertificateDepart());
		dbp.setDateTime(i++,getPracticeDate());
		
		dbp.setString(i++,getBusinessCode());
		dbp.setString(i++,getBusinessDetail());
		dbp.setString(i++,getBusinessSite());
		dbp.setString(i++,getInsureArea());
		dbp.setString(i++,getSaleArea());
		dbp.setString(i++,getOfficeType());
		dbp.setString(i++,getOfficeGrade());
		
		dbp.setDateTime(i++,getBkWardStartDate());
		dbp.setDateTime(i++,getBkWardEndDate());
		dbp.setLong(i++,getStaffCount());
		dbp.setDouble(i++,getPreTurnOver());
		dbp.setDouble(i++,getNowTurnOver());
		dbp.setDouble(i++,getElectricPower());
		
		dbp.setString(i++,getRemark());
		dbp.setString(i++,getRiskKind());
		dbp.setString(i++,getFlag());
		dbp.setString(i++,getBusinessSource());
		// The SET list puts LimitedStaffCount straight after BusinessSource, so it is bound at
		// index 24 here. In insert it is bound last, at index 29. Reordering either list without
		// its binds would put values into the wrong columns.
		dbp.setLong(i++,getLimitedStaffCount());
		dbp.setDouble(i++,getPersonLimitRate());
		dbp.setDouble(i++,getMedicalLimitRate());
		
		dbp.setDouble(i++,getReduceRate());
		dbp.setDouble(i++,getGoveRate());
		dbp.setDouble(i++,getReneRate());
		// Index 30 fills the WHERE PolicyNo placeholder.
		dbp.setString(i++,getPolicyNo());
		
		dbp.executePreparedUpdate();
		dbp.closePreparedStatement();	
	}
	
	/**
	 * Follows the same transactional wrapper pattern as insert().
	 */
	public void update() throws Exception{
		DbPool dbp = new DbPool();
		dbp.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbp.beginTransaction();
			update(dbp);
			dbp.commitTransaction();
			dbp.close();
		}
		catch(Exception exception){
			dbp.rollbackTransaction();
			dbp.close();
			throw exception;
		}
		finally{
			dbp.close();
		}
	}
	
	/** Loads the row for the given policy; returns 0 if found, 100 if not. */
	public int getInfo(DbPool dbp, String strPolicyNo) throws Exception{
		
		int intResult = 0;
		
		String strQuery = new StringBuilder(" Select * From PrpCPmainLiabTg Where PolicyNo = '").append(
			String.valueOf(strPolicyNo).replace("'", "''")).append("'").toString();
		ResultSet rsQuery = dbp.query(strQuery);
		// Only the first row returned is loaded. If several rows share the PolicyNo, the rest are
		// ignored.
		if (rsQuery.next()){
			setPolicyNo(rsQuery.getString("policyNo"));
			setRiskCode(rsQuery.getString("riskCode"));
			setCertificateNo(rsQuery.getString("certificateNo"));
			// StringBuilder.append(Object) writes "null" for a null reference, so a NULL date
			// column is stored as the four-character text "null". A non-null java.sql.Date is
			// stored in yyyy-mm-dd form.
			setCertificateDate(new StringBuilder().append(rsQuery.getDate("certificateDate")).toString());
			setCertificateDepart(rsQuery.getString("certificateDepart"));
			setBusinessCode(rsQuery.getString("businessCode"));
			setPracticeDate(new StringBuilder().append(rsQuery.getDate("practiceDate")).toString());
			setBusinessDetail(rsQuery.getString("businessDetail"));
			setBusinessSite(rsQuery.getString("businessSite"));
			setInsureArea(rsQuery.getString("insureArea"));
			setSaleArea(rsQuery.getString("saleArea"));
			setOfficeType(rsQuery.getString("officeType"));
			setOfficeGrade(rsQuery.getString("officeGrade"));
			setBkWardStartDate(new StringBuilder().append(rsQuery.getDate("bkWardStartDate")).toString());
			setBkWardEndDate(new StringBuilder().append(rsQuery.getDate("bkWardEndDate")).toString());
			// getInt and getDouble return 0 for SQL NULL, so NULL numeric columns become "0" or
			// "0.0". For example, a preTurnOver of 1500 becomes "1500.0".
			setStaffCount(new StringBuilder().append(rsQuery.getInt("staffCount")).toString());
			setPreTurnOver(new StringBuilder().append(rsQuery.getDouble("preTurnOver")).toString());
			setNowTurnOver(new StringBuilder().append(rsQuery.getDouble("nowTurnOver")).toString());
			setElectricPower(new StringBuilder().append(rsQuery.getDouble("electricPower")).toString());
			setRemark(rsQuery.getString("remark"));
			setRiskKind(rsQuery.getString("riskkind"));
			setFlag(rsQuery.getString("flag"));
			setBusinessSource(rsQuery.getString("BusinessSource"));	
			// LimitedStaffCount is read with getString, unlike StaffCount. A NULL therefore stays
			// null instead of becoming "0".
			setLimitedStaffCount(rsQuery.getString("LimitedStaffCount"));
			setPersonLimitRate(new StringBuilder().append(rsQuery.getDouble("PersonLimitRate")).toString());	
			setMedicalLimitRate(new StringBuilder().append(rsQuery.getDouble("MedicalLimitRate")).toString());
			setReduceRate(new StringBuilder().append(rsQuery.getDouble("ReduceRate")).toString());
			setGoveRate(new StringBuilder().append(rsQuery.getDouble("GoveRate")).toString());
			setReneRate(new StringBuilder().append(rsQuery.getDouble("ReneRate")).toString());
			intResult = 0;
		}
		else{
			intResult = 100;
		}
		rsQuery.close();
		
		return intResult;	
	}
	
	/**
	 * Only reads, so no transaction is begun. It opens a pool, delegates, and closes the pool on
	 * success and failure alike.
	 */
	public int getInfo(String strPolicyNo) throws Exception{
		int intResult = 0;
		DbPool dbp = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbp.open(strDataSource);
		try{
		  intResult = getInfo(dbp, strPolicyNo);
		  dbp.close();
		}
		catch(Exception exception){
		  dbp.close();
		  throw exception;
		}
		finally{
		  dbp.close();	
		}
		return intResult;
	}
	
	public void open(String strWhere){
	}
	
	public void fetch(int intRowCount){
	}
	
	public void close(){	
	}
	
	/**
	 * strWhere is appended after WHERE exactly as given, so it must be a complete SQL condition.
	 * For example, "PolicyNo = 'P1'" gives " SELECT COUNT(*) FROM PrpCPmainLiabTg WHERE PolicyNo =
	 * 'P1'". That string is passed through SqlUtils.getWherePartForGetCount, and the returned text
	 * is what runs. If no row comes back, the count stays 0.
	 */
	public int getCount(DbPool dbp, String strWhere) throws Exception{
		int intCount = 0;
		String strQuery = new StringBuilder(" SELECT COUNT(*) FROM PrpCPmainLiabTg WHERE ").append(strWhere).toString();
		strQuery = SqlUtils.getWherePartForGetCount(strQuery);
		ResultSet rs = dbp.query(strQuery);
		if (rs.next()){
		  intCount = rs.getInt(1);
		  rs.close();
		}
		return intCount;
	}
	
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbp = new DbPool();
		dbp.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			intCount = getCount(dbp, strWhere);
			dbp.close();	
		}
		catch(Exception exception){
			dbp.close();
			throw exception;
		}
		finally{
			dbp.close();
		}
		return intCount;
	}	
	
	/**
	 * Only SQLException and NamingException are caught and rethrown explicitly. Any other
	 * exception still reaches the finally block, which closes the pool before it propagates.
	 */
	public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException{
		Vector vResult = new Vector();
		DbPool dbp = new DbPool();
		dbp.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
		  vResult = findByConditions(dbp, strWhere);
		  dbp.close();	
		}
		catch(SQLException sqlexception){
		  dbp.close();
		  throw sqlexception;
		}
		catch(NamingException namingexception){
		  dbp.close();
		  throw namingexception;
		}
		finally{
		  dbp.close();	
		}
		return vResult;
	}
	
	/**
	 * Despite its name, strWhere is passed to dbp.query as the entire statement and is not
	 * appended to a SELECT. The caller must supply a full query whose result includes every column
	 * read below. If no rows match, the result is an empty Vector.
	 */
	public Vector findByConditions(DbPool dbp, String strWhere)
									throws SQLException, NamingException{
		
		Vector vResult = new Vector();
		PrpCPmainLiabSchema objPrpCPmainLiabSchema = null;
		ResultSet rsQuery = dbp.query(strWhere);
		while (rsQuery.next()){
		  // A fresh object is created for each row, so the Vector entries never share state.
		  objPrpCPmainLiabSchema = new PrpCPmainLiabSchema();
		  objPrpCPmainLiabSchema.setPolicyNo(rsQuery.getString("policyNo"));
		  objPrpCPmainLiabSchema.setRiskCode(rsQuery.getString("riskCode"));
		  objPrpCPmainLiabSchema.setCertificateNo(rsQuery.getString("certificateNo"));
		  objPrpCPmainLiabSchema.setCertificateDate(new StringBuilder().append(rsQuery.getDate("certificateDate")).toString());
		  objPrpCPmainLiabSchema.setCertificateDepart(rsQuery.getString("certificateDepart"));
		  objPrpCPmainLiabSchema.setPracticeDate(new StringBuilder().append(rsQuery.getDate("practiceDate")).toString());
		  objPrpCPmainLiabSchema.setBusinessCode(rsQuery.getString("businessCode"));
		  objPrpCPmainLiabSchema.setBusinessDetail(rsQuery.getString("businessDetail"));
		  objPrpCPmainLiabSchema.setBusinessSite(rsQuery.getString("businessSite"));
		  objPrpCPmainLiabSchema.setInsureArea(rsQuery.getString("insureArea"));
		  objPrpCPmainLiabSchema.setSaleArea(rsQuery.getString("saleArea"));
		  objPrpCPmainLiabSchema.setOfficeType(rsQuery.getString("officeType"));
		  objPrpCPmainLiabSchema.setOfficeGrade(rsQuery.getString("officeGrade"));
		  objPrpCPmainLiabSchema.setBkWardStartDate(new StringBuilder().append(rsQuery.getDate("bkWardStartDate")).toString());
		  objPrpCPmainLiabSchema.setBkWardEndDate(new StringBuilder().append(rsQuery.getDate("bkWardEndDate")).toString());
		  objPrpCPmainLiabSchema.setStaffCount(new StringBuilder().append(rsQuery.getInt("staffCount")).toString());
		  objPrpCPmainLiabSchema.setPreTurnOver(new StringBuilder().append(rsQuery.getDouble("preTurnOver")).toString());
		  objPrpCPmainLiabSchema.setNowTurnOver(new StringBuilder().append(rsQuery.getDouble("nowTurnOver")).toString());
		  objPrpCPmainLiabSchema.setElectricPower(new StringBuilder().append(rsQuery.getDouble("electricPower")).toString());
		  objPrpCPmainLiabSchema.setRemark(rsQuery.getString("remark"));
		  objPrpCPmainLiabSchema.setRiskKind(rsQuery.getString("riskkind"));
		  objPrpCPmainLiabSchema.setFlag(rsQuery.getString("flag"));
		  // Column labels here are lower-case, while getInfo uses mixed case. JDBC looks up
		  // ResultSet column labels without regard to case, so both forms refer to the same
		  // columns.
		  objPrpCPmainLiabSchema.setBusinessSource(rsQuery.getString("businesssource"));	
		  objPrpCPmainLiabSchema.setLimitedStaffCount(rsQuery.getString("limitedstaffcount"));	
		  objPrpCPmainLiabSchema.setPersonLimitRate(new StringBuilder().append(rsQuery.getDouble("PersonLimitRate")).toString());	
		  objPrpCPmainLiabSchema.setMedicalLimitRate(new StringBuilder().append(rsQuery.getDouble("MedicalLimitRate")).toString());
		  objPrpCPmainLiabSchema.setReduceRate(new StringBuilder().append(rsQuery.getDouble("ReduceRate")).toString());
		  objPrpCPmainLiabSchema.setGoveRate(new StringBuilder().append(rsQuery.getDouble("GoveRate")).toString());
		  objPrpCPmainLiabSchema.setReneRate(new StringBuilder().append(rsQuery.getDouble("ReneRate")).toString());
		  vResult.add(objPrpCPmainLiabSchema);
		}
		rsQuery.close();
		return vResult;
	}
	public static void main(String[] args) {
	}
}
