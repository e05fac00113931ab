/*
 * Reads and writes rows of the PrpCPmainLiab table, where each row is keyed by PolicyNo and this
 * object's inherited schema fields hold one row as strings. Each operation comes in two forms. One
 * takes a caller's DbPool, runs one statement on it and closes only that statement, so several
 * calls can share one connection and transaction. The other opens its own DbPool on the data
 * source named by the DDCCDATASOURCE property, delegates to the first form and closes the pool;
 * its write versions add a transaction. Reads turn date and numeric columns back into strings
 * before storing them in schema fields.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPmainLiab extends PrpCPmainLiabSchema
{

	/**
	 * Inserts this object's fields as one new row on the caller's pool without beginning,
	 * committing or rolling back anything, so the caller's transaction decides whether the row
	 * persists.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		// The 27 placeholders follow the column list in order, and the setString calls below must
		// keep that same order because binding is by position.
		String strSQL = " Insert Into PrpCPmainLiab("
			+ " PolicyNo, RiskCode, CertificateNo, CertificateDate, CertificateDepart, PracticeDate, BusinessCode, BusinessDetail, BusinessSite,"
			+ " InsureArea, SaleArea, OfficeType, OfficeGrade, BkWardStartDate, BkWardEndDate, StaffCount, PreTurnOver, NowTurnOver, ElectricPower, Remark, RiskKind, Flag, BusinessSource,"
			+ " LimitedStaffCount, ListedCompanyFlag, FinancingMode, InsuredCount)"
			+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);

		// The index starts at 1, as JDBC parameters do, and is 28 after the last bind; adding a
		// column means adding it to the column list, the values list and this sequence together.
		int i = 1;
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setString(i++, this.getCertificateNo());
		dbpool.setString(i++, this.getCertificateDate());
		dbpool.setString(i++, this.getCertificateDepart());
		dbpool.setString(i++, this.getPracticeDate());
		dbpool.setString(i++, this.getBusinessCode());
		dbpool.setString(i++, this.getBusinessDetail());
		dbpool.setString(i++, this.getBusinessSite());
		dbpool.setString(i++, this.getInsureArea());
		dbpool.setString(i++, this.getSaleArea());
		dbpool.setString(i++, this.getOfficeType());
		dbpool.setString(i++, this.getOfficeGrade());
		dbpool.setString(i++, this.getBkWardStartDate());
		dbpool.setString(i++, this.getBkWardEndDate());
		dbpool.setString(i++, this.getStaffCount());
		dbpool.setString(i++, this.getPreTurnOver());
		dbpool.setString(i++, this.getNowTurnOver());
		dbpool.setString(i++, this.getElectricPower());
		dbpool.setString(i++, this.getRemark());
		dbpool.setString(i++, this.getRiskKind());
		dbpool.setString(i++, this.getFlag());
		dbpool.setString(i++, this.getBusinessSource());
		dbpool.setString(i++, this.getLimitedStaffCount());
		dbpool.setString(i++, this.getListedCompanyFlag());
		dbpool.setString(i++, this.getFinancingMode());
		dbpool.setString(i++, this.getInsuredCount());

		// The statement is closed only after the update succeeds; if the update throws, closing is
		// left to whatever closes the pool.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Standalone insert: the row is committed only if the inner insert completes; any exception
	 * rolls the transaction back and is rethrown to the caller.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		// The open call sits before the try, so a failure while opening propagates straight out
		// without reaching the rollback or the finally block.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally
		{
			// The finally block closes the pool on every path through the try, whether the commit
			// or the rollback ran.
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose PolicyNo equals the argument on the caller's pool. The affected-row
	 * count is not checked, so a policy number that matches nothing still returns normally from
	 * here.
	 */
	public void delete(DbPool dbpool, String policyNo) throws Exception
	{
		String strSQL = " Delete From PrpCPmainLiab Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);

		int i = 1;
		dbpool.setString(i++, policyNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps the delete in its own transaction on a fresh pool and follows the same commit,
	 * rollback and rethrow pattern as the standalone insert.
	 */
	public void delete(String policyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource =  SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally
		{
			dbpool.close();
		}
	}

	/**
	 * Overwrites the row whose PolicyNo matches this object's PolicyNo with all 27 current field
	 * values, on the caller's pool and transaction.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		// PolicyNo appears both in the SET list and in the WHERE clause, and both take
		// getPolicyNo(), so the key is written back unchanged and cannot be used to rename a row.
		String strSQL = " Update PrpCPmainLiab Set PolicyNo = ?, "
					 + " RiskCode = ?, CertificateNo = ?, CertificateDate = ?, CertificateDepart = ?, "
					 + " PracticeDate = ?, "
					 + " BusinessCode = ?, "
					 + " BusinessDetail = ?, "
					 + " BusinessSite = ?, "
					 + " InsureArea = ?, SaleArea = ?, OfficeType = ?, OfficeGrade = ?, "
					 + " BkWardStartDate = ?, BkWardEndDate = ?, StaffCount = ?, PreTurnOver = ?,"
					 + " NowTurnOver = ?, ElectricPower = ?, Remark = ?, RiskKind = ?, Flag = ?, BusinessSource = ?, LimitedStaffCount = ?,"
					 + " ListedCompanyFlag  = ?, FinancingMode  = ?, InsuredCount  = ?" //"上市公司标志、融资方式、同一载有人员"
					 + " Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);

		int i = 1;
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setString(i++, this.getCertificateNo());
		dbpool.setString(i++, this.getCertificateDate());
		dbpool.setString(i++, this.getCertificateDepart());
		dbpool.setString(i++, this.getPracticeDate());
		dbpool.setString(i++, this.getBusinessCode());
		dbpool.setString(i++, this.getBusinessDetail());
		dbpool.setString(i++, this.getBusinessSite());
		dbpool.setString(i++, this.getInsureArea());
		dbpool.setString(i++, this.getSaleArea());
		dbpool.setString(i++, this.getOfficeType());
		dbpool.setString(i++, this.getOfficeGrade());
		dbpool.setString(i++, this.getBkWardStartDate());
		dbpool.setString(i++, this.getBkWardEndDate());
		dbpool.setString(i++, this.getStaffCount());
		dbpool.setString(i++, this.getPreTurnOver());
		dbpool.setString(i++, this.getNowTurnOver());
		dbpool.setString(i++, this.getElectricPower());
		dbpool.setString(i++, this.getRemark());
		dbpool.setString(i++, this.getRiskKind());
		dbpool.setString(i++, this.getFlag());
		dbpool.setString(i++, this.getBusinessSource());
		dbpool.setString(i++, this.getLimitedStaffCount());
		dbpool.setString(i++, this.getListedCompanyFlag());
		dbpool.setString(i++, this.getFinancingMode());
		dbpool.setString(i++, this.getInsuredCount());

		// This 28th bind fills the WHERE placeholder; after the 27 SET values, i is 28 here.
		dbpool.setString(i++, this.getPolicyNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Standalone update with the same transaction handling as the standalone insert and delete.
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally
		{
			dbpool.close();
		}
	}

	/**
	 * Loads the first row for policyNo into this object's own fields and returns 0, or returns 100
	 * and leaves the fields untouched when no row matches.
	 */
	public int getInfo(DbPool dbpool, String policyNo) throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From PrpCPmainLiab Where PolicyNo = ? ";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// Only the first row is read, so if several rows share the policy number the rest are
		// ignored; findByPolicyNo returns all of them.
		if(rs.next())
		{
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setCertificateNo(rs.getString("certificateNo"));
			// getDate plus "" stores the java.sql.Date text form, for example 2021-03-05, and a
			// NULL column becomes the four-letter string "null" through string concatenation.
			this.setCertificateDate(rs.getDate("certificateDate") + "");
			this.setCertificateDepart(rs.getString("certificateDepart"));
			this.setBusinessCode(rs.getString("businessCode"));
			this.setPracticeDate(rs.getDate("practiceDate")+"");
			this.setBusinessDetail(rs.getString("businessDetail"));
			this.setBusinessSite(rs.getString("businessSite"));
			this.setInsureArea(rs.getString("insureArea"));
			this.setSaleArea(rs.getString("saleArea"));
			this.setOfficeType(rs.getString("officeType"));
			this.setOfficeGrade(rs.getString("officeGrade"));
			this.setBkWardStartDate(rs.getDate("bkWardStartDate") + "");
			this.setBkWardEndDate(rs.getDate("bkWardEndDate") + "");
			// getInt and getDouble return 0 for SQL NULL, so a NULL staff count is stored as "0"
			// and a NULL turnover as "0.0"; a stored turnover of 1500 comes back as "1500.0".
			this.setStaffCount(rs.getInt("staffCount") + "");
			this.setPreTurnOver(rs.getDouble("preTurnOver") + "");
			this.setNowTurnOver(rs.getDouble("nowTurnOver") + "");
			this.setElectricPower(rs.getDouble("electricPower")+"");
			this.setRemark(rs.getString("remark"));
			this.setRiskKind(rs.getString("riskkind"));
			this.setFlag(rs.getString("flag"));
			this.setBusinessSource(rs.getString("BusinessSource"));
			this.setLimitedStaffCount(rs.getString("LimitedStaffCount"));
			this.setListedCompanyFlag(rs.getString("ListedCompanyFlag"));
			this.setFinancingMode(rs.getString("FinancingMode"));
			this.setInsuredCount(rs.getString("InsuredCount"));

			// Zero signals that a row was found; the else branch below returns 100 instead.
			intResult = 0;
		}
		else
		{
			// no record found
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only wrapper: it opens its own pool without a transaction and returns the inner
	 * method's code, 0 when a row is found and 100 when none is.
	 */
	public int getInfo(String policyNo) throws Exception
	{
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource =  SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, policyNo);
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.close();
			throw e;
		}finally
		{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL)
	{

	}

	public void fetch(int intRow)
	{

	}

	public void close()
	{

	}

	/**
	 * Counts rows matching a raw SQL condition. strWhere is appended verbatim after WHERE, so it
	 * must be a complete condition and cannot be empty; for example, "PolicyNo = 'A1'" produces "
	 * SELECT COUNT(*) FROM PrpCPmainLiab WHERE PolicyNo = 'A1'".
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;

		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPmainLiab WHERE ").append(strWhere).toString();

		ResultSet rs = dbpool.query(strSQL);
		if(rs.next()) {
			// COUNT(*) always yields one row, so this reads the total; the 0 set above is returned
			// only if no row comes back.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Runs the count on a pool it opens and closes itself, without a transaction.
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource =  SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intCount = this.getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * strSQL here is a whole query rather than a WHERE clause, and it is run unchanged on a pool
	 * this method opens and closes.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();

		DbPool dbpool =new DbPool();
		String strDataSource =  SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// SQLException and NamingException are caught and rethrown explicitly; any other
			// exception still passes through the finally block, which closes the pool.
			vector = this.findByConditions(dbpool,strSQL);
			dbpool.close();
		}  catch(SQLException sqle) {
			dbpool.close();
			throw sqle;
		} catch(NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return vector ;
	}

	/**
	 * Maps every row of the caller's query into a new PrpCPmainLiabSchema and leaves this object's
	 * own fields unchanged. The query must return every column read below, because JDBC throws
	 * SQLException for an unknown column label; an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		Vector vector = new Vector();

		PrpCPmainLiabSchema PrpCPmainLiabSchema1 = null;

		// Column labels below differ in case, which works because JDBC getter lookups by column
		// name ignore case.
		ResultSet rs = dbpool.query(strSQL);
		while(rs.next())
		{
			// A fresh schema object is created for each row, so each element of the Vector is a
			// separate object.
			PrpCPmainLiabSchema1 = new PrpCPmainLiabSchema();
			PrpCPmainLiabSchema1.setPolicyNo(rs.getString("policyNo"));
			PrpCPmainLiabSchema1.setRiskCode(rs.getString("riskCode"));
			PrpCPmainLiabSchema1.setCertificateNo(rs.getString("certificateNo"));
			PrpCPmainLiabSchema1.setCertificateDate(rs.getDate("certificateDate") + "");
			PrpCPmainLiabSchema1.setCertificateDepart(rs.getString("certificateDepart"));
			PrpCPmainLiabSchema1.setPracticeDate(rs.getDate("practiceDate") + "");
			PrpCPmainLiabSchema1.setBusinessCode(rs.getString("businessCode"));
			PrpCPmainLiabSchema1.setBusinessDetail(rs.getString("businessDetail"));
			PrpCPmainLiabSchema1.setBusinessSite(rs.getString("businessSite"));
			PrpCPmainLiabSchema1.setInsureArea(rs.getString("insureArea"));
			PrpCPmainLiabSchema1.setSaleArea(rs.getString("saleArea"));
			PrpCPmainLiabSchema1.setOfficeType(rs.getString("officeType"));
			PrpCPmainLiabSchema1.setOfficeGrade(rs.getString("officeGrade"));
			PrpCPmainLiabSchema1.setBkWardStartDate(rs.getDate("bkWardStartDate") + "");
			PrpCPmainLiabSchema1.setBkWardEndDate(rs.getDate("bkWardEndDate") + "");
			PrpCPmainLiabSchema1.setStaffCount(rs.getInt("staffCount") + "");
			PrpCPmainLiabSchema1.setPreTurnOver(rs.getDouble("preTurnOver") + "");
			PrpCPmainLiabSchema1.setNowTurnOver(rs.getDouble("nowTurnOver") + "");
			PrpCPmainLiabSchema1.setElectricPower(rs.getDouble("electricPower")+"");
			PrpCPmainLiabSchema1.setRemark(rs.getString("remark"));
			PrpCPmainLiabSchema1.setRiskKind(rs.getString("riskkind"));
			PrpCPmainLiabSchema1.setFlag(rs.getString("flag"));
			PrpCPmainLiabSchema1.setBusinessSource(rs.getString("businesssource"));
			PrpCPmainLiabSchema1.setLimitedStaffCount(rs.getString("limitedstaffcount"));
			PrpCPmainLiabSchema1.setListedCompanyFlag(rs.getString("ListedCompanyFlag"));
			PrpCPmainLiabSchema1.setFinancingMode(rs.getString("FinancingMode"));
			PrpCPmainLiabSchema1.setInsuredCount(rs.getString("InsuredCount"));

			vector.add(PrpCPmainLiabSchema1);
		}
		rs.close();
		 return vector;
	}
	/**
	 * Returns every row with PolicyNo equal to iPolicyNo as a Vector of new schema objects, using
	 * the same string conversions as getInfo; the Vector is empty when nothing matches.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception
	{
		Vector vector = new Vector();

		PrpCPmainLiabSchema prpCmainLiabSchema = null;

		String strSQL = " Select * From PrpCPmainLiab Where PolicyNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();

		// Unlike getInfo, this loop keeps all matching rows instead of only the first.
		while(rs.next())
		{
			prpCmainLiabSchema = new PrpCPmainLiabSchema();
			prpCmainLiabSchema.setPolicyNo(rs.getString("policyNo"));
			prpCmainLiabSchema.setRiskCode(rs.getString("riskCode"));
			prpCmainLiabSchema.setCertificateNo(rs.getString("certificateNo"));
			prpCmainLiabSchema.setCertificateDate(rs.getDate("certificateDate") + "");
			prpCmainLiabSchema.setCertificateDepart(rs.getString("certificateDepart"));
			prpCmainLiabSchema.setPracticeDate(rs.getDate("practiceDate") + "");
			prpCmainLiabSchema.setBusinessCode(rs.getString("businessCode"));
			prpCmainLiabSchema.setBusinessDetail(rs.getString("businessDetail"));
			prpCmainLiabSchema.setBusinessSite(rs.getString("businessSite"));
			prpCmainLiabSchema.setInsureArea(rs.getString("insureArea"));
			prpCmainLiabSchema.setSaleArea(rs.getString("saleArea"));
			prpCmainLiabSchema.setOfficeType(rs.getString("officeType"));
			prpCmainLiabSchema.setOfficeGrade(rs.getString("officeGrade"));
			prpCmainLiabSchema.setBkWardStartDate(rs.getDate("bkWardStartDate") + "");
			prpCmainLiabSchema.setBkWardEndDate(rs.getDate("bkWardEndDate") + "");
			prpCmainLiabSchema.setStaffCount(rs.getInt("staffCount") + "");
			prpCmainLiabSchema.setPreTurnOver(rs.getDouble("preTurnOver") + "");
			prpCmainLiabSchema.setNowTurnOver(rs.getDouble("nowTurnOver") + "");
			prpCmainLiabSchema.setElectricPower(rs.getDouble("electricPower")+"");
			prpCmainLiabSchema.setRemark(rs.getString("remark"));
			prpCmainLiabSchema.setRiskKind(rs.getString("riskkind"));
			prpCmainLiabSchema.setFlag(rs.getString("flag"));
			prpCmainLiabSchema.setBusinessSource(rs.getString("businesssource"));
			prpCmainLiabSchema.setLimitedStaffCount(rs.getString("limitedstaffcount"));
			prpCmainLiabSchema.setListedCompanyFlag(rs.getString("ListedCompanyFlag"));
			prpCmainLiabSchema.setFinancingMode(rs.getString("FinancingMode"));
			prpCmainLiabSchema.setInsuredCount(rs.getString("InsuredCount"));

			vector.add(prpCmainLiabSchema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args)
	{

	}

}
