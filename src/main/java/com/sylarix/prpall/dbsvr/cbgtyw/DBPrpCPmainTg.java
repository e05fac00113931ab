/*
 * Reads policy main records from the PrpCPmainTg table through DbPool and writes nothing back.
 * getInfo fetches the row for one policy number and copies it into this object, returning 0 when
 * found and 100 when not. findByConditions runs a complete select built by the caller and returns
 * each row as a new schema object. Both paths share the static load method, which maps columns by
 * name, so any select handed to them must return every column load reads. The overloads without a
 * DbPool open their own pool on DDCCDATASOURCE and close it in finally; the others use the
 * caller's pool and leave it open.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schematg.PrpCPmainTgSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCPmainTg: reads the rows of PrpCPmainTgSchema through DbPool.
 */
public class DBPrpCPmainTg extends PrpCPmainTgSchema {
	/**
	 * Loads the record of the key into this object: 0 when found, 100 when not.
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo) throws Exception {
		// Select * is used so that load finds every column it reads by name; the policy number is
		// bound as a parameter rather than concatenated.
		String strSQL = " Select * From PrpCPmainTg Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// 100 is the not-found result and stays unless a row arrives. Only the first row is
		// loaded, so a second row with the same policy number is ignored.
		int intResult = 100;
		if (rs.next()) {
			// load is given this object, so the found row overwrites this instance's own fields in
			// place.
			load(this, rs);
			intResult = 0;
		}
		rs.close();
		// Only the statement is closed here; the connection belongs to the caller and stays open
		// for further calls.
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Loads the record of the key into this object: 0 when found, 100 when not.
	 */
	public int getInfo(String iPolicyNo) throws Exception {
		int intResult;
		DbPool dbpool = new DbPool();
		// The pool is opened before the try, so a failed open leaves nothing to close; once the
		// pool is open, finally closes it whether getInfo returns or throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intResult = getInfo(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPmainTgSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL is run as given, with no parameters bound, so the caller supplies the whole
		// statement including any values.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCPmainTgSchema schema = new PrpCPmainTgSchema();
			// Each row gets a fresh schema object, so the vector holds separate records; a query
			// with no rows returns an empty vector, never null.
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPmainTgSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpCPmainTgSchema schema, ResultSet rs) throws SQLException {
		// Columns are read by label, which JDBC matches without regard to case, so
		// Underwritestartdate below finds its column whatever its case. A label absent from the
		// select makes the getter throw SQLException.
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setClassCode(rs.getString("ClassCode"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setContractNo(rs.getString("ContractNo"));
		schema.setPolicySort(rs.getString("PolicySort"));
		schema.setPrintNo(rs.getString("PrintNo"));
		schema.setBusinessNature(rs.getString("BusinessNature"));
		schema.setLanguage(rs.getString("Language"));
		schema.setPolicyType(rs.getString("PolicyType"));
		schema.setAppliCode(rs.getString("AppliCode"));
		schema.setAppliName(rs.getString("AppliName"));
		schema.setAppliAddress(rs.getString("AppliAddress"));
		schema.setInsuredCode(rs.getString("InsuredCode"));
		schema.setInsuredName(rs.getString("InsuredName"));
		schema.setInsuredAddress(rs.getString("InsuredAddress"));
		// Date columns pass through DateTime at YEAR_TO_DAY precision and are stored as that
		// object's string, so the schema holds dates as text.
		schema.setOperateDate(new DateTime(rs.getTimestamp("OperateDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setStartDate(new DateTime(rs.getTimestamp("StartDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setStartHour(rs.getString("StartHour"));
		schema.setEndDate(new DateTime(rs.getTimestamp("EndDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setEndHour(rs.getString("EndHour"));
		// Rate and amount columns are read as double and turned into text by string concatenation.
		// SQL NULL becomes 0.0 and reads back as "0.0", and 0.15 becomes "0.15". A value of
		// 12345678 becomes "1.2345678E7", because Double.toString switches to exponent form at ten
		// million.
		schema.setPureRate(rs.getDouble("PureRate") + "");
		schema.setDisRate(rs.getDouble("DisRate") + "");
		schema.setDiscount(rs.getDouble("Discount") + "");
		schema.setCurrency(rs.getString("Currency"));
		schema.setSumValue(rs.getDouble("SumValue") + "");
		schema.setSumAmount(rs.getDouble("SumAmount") + "");
		schema.setSumDiscount(rs.getDouble("SumDiscount") + "");
		schema.setSumPremium(rs.getDouble("SumPremium") + "");
		schema.setSumSubPrem(rs.getDouble("SumSubPrem") + "");
		// Unlike the sums around it, SumQuantity is read as a string, so NULL stays null rather
		// than becoming "0.0".
		schema.setSumQuantity(rs.getString("SumQuantity"));
		schema.setJudicalCode(rs.getString("JudicalCode"));
		schema.setJudicalScope(rs.getString("JudicalScope"));
		schema.setAutoTransRenewFlag(rs.getString("AutoTransRenewFlag"));
		schema.setArgueSolution(rs.getString("ArgueSolution"));
		schema.setArbitBoardName(rs.getString("ArbitBoardName"));
		schema.setPayTimes(rs.getString("PayTimes"));
		schema.setEndorseTimes(rs.getString("EndorseTimes"));
		schema.setClaimTimes(rs.getString("ClaimTimes"));
		schema.setMakeCom(rs.getString("MakeCom"));
		schema.setOperateSite(rs.getString("OperateSite"));
		schema.setComCode(rs.getString("ComCode"));
		schema.setHandlerCode(rs.getString("HandlerCode"));
		schema.setHandler1Code(rs.getString("Handler1Code"));
		schema.setApproverCode(rs.getString("ApproverCode"));
		schema.setUnderWriteCode(rs.getString("UnderWriteCode"));
		schema.setUnderWriteName(rs.getString("UnderWriteName"));
		schema.setOperatorCode(rs.getString("OperatorCode"));
		schema.setInputDate(new DateTime(rs.getTimestamp("InputDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setInputHour(rs.getString("InputHour"));
		schema.setUnderWriteEndDate(new DateTime(rs.getTimestamp("UnderWriteEndDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setUnderwritestartdate(new DateTime(rs.getTimestamp("Underwritestartdate"), DateTime.YEAR_TO_DAY).toString());
		schema.setStatisticsYM(new DateTime(rs.getTimestamp("StatisticsYM"), DateTime.YEAR_TO_DAY).toString());
		schema.setAgentCode(rs.getString("AgentCode"));
		schema.setCoinsFlag(rs.getString("CoinsFlag"));
		schema.setReinsFlag(rs.getString("ReinsFlag"));
		schema.setAllinsFlag(rs.getString("AllinsFlag"));
		schema.setUnderWriteFlag(rs.getString("UnderWriteFlag"));
		schema.setOthFlag(rs.getString("OthFlag"));
		schema.setFlag(rs.getString("Flag"));
		schema.setDisRate1(rs.getDouble("DisRate1") + "");
		schema.setBusinessFlag(rs.getString("BusinessFlag"));
		schema.setPayMode(rs.getString("PayMode"));
		schema.setUpdaterCode(rs.getString("UpdaterCode"));
		schema.setUpdateDate(new DateTime(rs.getTimestamp("UpdateDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setUpdateHour(rs.getString("UpdateHour"));
		schema.setSignDate(new DateTime(rs.getTimestamp("SignDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setShareHolderFlag(rs.getString("ShareHolderFlag"));
		schema.setAgreementNo(rs.getString("AgreementNo"));
		schema.setInquiryNo(rs.getString("InquiryNo"));
		schema.setRemark(rs.getString("Remark"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setVisaCode(rs.getString("VisaCode"));
		schema.setManualType(rs.getString("ManualType"));
		schema.setBusinessType(rs.getString("BusinessType"));
		schema.setBusinessType1(rs.getString("BusinessType1"));
		schema.setUnitCode(rs.getString("UnitCode"));
		schema.setStatQuantity(rs.getString("StatQuantity"));
		schema.setStatUnitCode(rs.getString("StatUnitCode"));
		// SumInsured is likewise taken as a string, not through getDouble as SumAmount is.
		schema.setSumInsured(rs.getString("SumInsured"));
		schema.setPolicyBizType(rs.getString("PolicyBizType"));
		schema.setArticleType(rs.getString("ArticleType"));
		schema.setBusinessProvince(rs.getString("BusinessProvince"));
		schema.setBusinessTown(rs.getString("BusinessTown"));
		schema.setBusinessCounty(rs.getString("BusinessCounty"));
		schema.setBusinessCity(rs.getString("BusinessCity"));
		schema.setBusinessAreaName(rs.getString("BusinessAreaName"));
		schema.setStartMinute(rs.getString("StartMinute"));
		schema.setEndMinute(rs.getString("EndMinute"));
		schema.setDemandNo(rs.getString("DemandNo"));
		schema.setEnDemandNo(rs.getString("EnDemandNo"));
		schema.setLimitAmount(rs.getDouble("LimitAmount") + "");
		schema.setThirdKnow(rs.getString("ThirdKnow"));
		schema.setAgentRemark(rs.getString("AgentRemark"));
		schema.setNCarPerPflag(rs.getString("NCarPerPflag"));
		schema.setRichFlyAreasCode(rs.getString("RichFlyAreasCode"));
		schema.setRichFlyAreasCName(rs.getString("RichFlyAreasCName"));
		schema.setRichFlyCode(rs.getString("RichFlyCode"));
		schema.setRichFlyCName(rs.getString("RichFlyCName"));
		schema.setGroupNo(rs.getString("GroupNo"));
		schema.setGroupFlag(rs.getString("GroupFlag"));
		schema.setValidCountDate(new DateTime(rs.getTimestamp("ValidCountDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setIsSeeFeeFlag(rs.getString("IsSeeFeeFlag"));
		// The performance, sum and standard rates follow the same double-to-text path, so a NULL
		// in any of them also reads as "0.0".
		schema.setBasePerformanceRate(rs.getDouble("BasePerformanceRate") + "");
		schema.setEncouragePerformanceRate(rs.getDouble("EncouragePerformanceRate") + "");
		schema.setSumRate(rs.getDouble("SumRate") + "");
		schema.setStandardRate(rs.getDouble("StandardRate") + "");
		schema.setAgriFlag(rs.getString("AgriFlag"));
		schema.setVersionNo(rs.getString("VersionNo"));
		schema.setBigMedicalType(rs.getString("BigMedicalType"));
		schema.setEarningsRate(rs.getDouble("EarningsRate") + "");
		schema.setInsuredListType(rs.getString("InsuredListType"));
		schema.setCalculateMode(rs.getString("CalculateMode"));
		schema.setChannelType(rs.getString("ChannelType"));
		schema.setEffectiveImmediatelyFlag(rs.getString("EffectiveImmediatelyFlag"));
		schema.setComBosFlag(rs.getString("ComBosFlag"));
		schema.setSsproposalFlag(rs.getString("SsproposalFlag"));
		schema.setAssociateflag(rs.getString("Associateflag"));
		schema.setCoinsPremiumType(rs.getString("CoinsPremiumType"));
		schema.setEccFlag(rs.getString("EccFlag"));
		schema.setSsproposalNo(rs.getString("SsproposalNo"));
		schema.setAllianceRate(rs.getDouble("AllianceRate") + "");
		schema.setBusinessArea(rs.getString("BusinessArea"));
		// The Bz start and end dates get the same DateTime conversion, while their hours stay
		// plain strings taken from separate columns.
		schema.setBzStartDate(new DateTime(rs.getTimestamp("BzStartDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setBzEndDate(new DateTime(rs.getTimestamp("BzEndDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setBzStartHour(rs.getString("BzStartHour"));
		schema.setBzEndHour(rs.getString("BzEndHour"));
		schema.setWXChannelCode(rs.getString("WXChannelCode"));
		schema.setNewStartDate(new DateTime(rs.getTimestamp("NewStartDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setNewEndDate(new DateTime(rs.getTimestamp("NewEndDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setIsOnline(rs.getString("IsOnline"));
		schema.setAgentBusinessType(rs.getString("AgentBusinessType"));
		schema.setAgentBusinessTypeName(rs.getString("AgentBusinessTypeName"));
		schema.setSystemFlag(rs.getString("SystemFlag"));
		schema.setBusinessYear(rs.getString("BusinessYear"));
		schema.setMakeArea(rs.getString("MakeArea"));
		schema.setNotificationFlag(rs.getString("NotificationFlag"));
		schema.setInceptionFlag(rs.getString("InceptionFlag"));
		schema.setIsCustomer(rs.getString("IsCustomer"));
		schema.setMiFlag(rs.getString("MiFlag"));
		// The adjust values, discounts and commission rates from here on are kept as the driver's
		// text for the column. NULL therefore stays null and no double formatting is applied.
		schema.setChannelAdjustValue(rs.getString("ChannelAdjustValue"));
		schema.setOldChannelAdjustValue(rs.getString("OldChannelAdjustValue"));
		schema.setAutonomyAdjustValue(rs.getString("AutonomyAdjustValue"));
		schema.setOldAutonomyAdjustValue(rs.getString("OldAutonomyAdjustValue"));
		schema.setOldDiscount(rs.getString("OldDiscount"));
		schema.setHopeDiscount(rs.getString("HopeDiscount"));
		schema.setIntCommissionRate(rs.getString("IntCommissionRate"));
		schema.setTopCommissionRate(rs.getString("TopCommissionRate"));
		// getBigDecimal keeps the exact decimal value with no double rounding and returns null for
		// SQL NULL, which is passed straight to the setter.
		schema.setComCostPrem(rs.getBigDecimal("ComCostPrem"));
		schema.setCtpCostPrem(rs.getBigDecimal("CtpCostPrem"));
		// The premium without tax and the tax amount return to the double path, so NULL here
		// becomes "0.0" again.
		schema.setSumNoTaxPremium(rs.getDouble("SumNoTaxPremium") + "");
		schema.setSumTaxFee(rs.getDouble("SumTaxFee") + "");
		schema.setPrintDate(new DateTime(rs.getTimestamp("PrintDate"), DateTime.YEAR_TO_DAY).toString());
		// The print and pay dates use the same DateTime conversion as the other date columns.
		schema.setPayDate(new DateTime(rs.getTimestamp("PayDate"), DateTime.YEAR_TO_DAY).toString());
	}
}
