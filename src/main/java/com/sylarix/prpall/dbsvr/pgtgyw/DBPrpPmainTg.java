/*
 * Loads a single PrpPmainTg row, chosen by EndorseNo, into the object itself, which inherits the
 * schema's fields and setters. getInfo opens its own connection to the DDCCDATASOURCE data source,
 * runs a parameterised select and hands the row to setValues. setValues copies every column into a
 * String setter: text columns unchanged, numeric columns as their decimal text, timestamps through
 * DateTime at year-to-day precision. No state is kept between calls beyond the fields a successful
 * read overwrites, so callers read the getters only after getInfo returns 0.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPmainTgSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * <p>Title: DBPrpPmainTg</p>
 * <p>Description: 表 PrpPmainTg 的数据访问层: reads one row by EndorseNo, through DbPool.</p>
 */
public class DBPrpPmainTg extends PrpPmainTgSchema {
	/**
	 * Reads the row of the EndorseNo into this object: 0 when found, 100 when there is none.
	 */
	public int getInfo(String iEndorseNo) throws Exception {
		// Each call opens and closes its own connection, so getInfo takes part in no caller's
		// transaction and needs no DbPool passed in.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// EndorseNo is bound as a parameter rather than joined into the SQL text, unlike the
			// strWhere and strSQL strings the other classes of this package accept.
			dbpool.prepareStatement(" Select * From PrpPmainTg Where EndorseNo = ?");
			dbpool.setString(1, iEndorseNo);
			ResultSet rs = dbpool.executePreparedQuery();
			// Starts at the "none found" code so that an empty result needs no further branch.
			int intResult = 100;
			// Only the first row is read; if several rows share the EndorseNo, the rest are
			// ignored and which one comes first depends on the database's order.
			if (rs.next()) {
				// Passing this fills the current object, because the class extends
				// PrpPmainTgSchema; on a miss the fields keep whatever they held before.
				setValues(this, rs);
				intResult = 0;
			}
			rs.close();
			return intResult;
		} finally {
			// Runs whether the query succeeds or throws, so the connection opened above is
			// released on every path out of the try.
			dbpool.close();
		}
	}

	/**
	 * Static so it depends only on its arguments; it reads columns by name, so the order of
	 * columns in Select * does not matter.
	 */
	private static void setValues(PrpPmainTgSchema schema, ResultSet rs) throws Exception {
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setClassCode(rs.getString("ClassCode"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setContractNo(rs.getString("ContractNo"));
		schema.setPolicySort(rs.getString("PolicySort"));
		schema.setPrintNo(rs.getString("PrintNo"));
		schema.setBusinessNature(rs.getString("BusinessNature"));
		schema.setLanguage(rs.getString("Language"));
		schema.setPolicyType(rs.getString("PolicyType"));
		schema.setPolicyBizType(rs.getString("PolicyBizType"));
		schema.setAppliCode(rs.getString("AppliCode"));
		schema.setAppliName(rs.getString("AppliName"));
		schema.setAppliAddress(rs.getString("AppliAddress"));
		schema.setInsuredCode(rs.getString("InsuredCode"));
		schema.setInsuredName(rs.getString("InsuredName"));
		schema.setInsuredAddress(rs.getString("InsuredAddress"));
		// Each date column is turned into text at year-to-day precision, so any time of day in the
		// stored timestamp is not carried into the field.
		schema.setOperateDate(new DateTime(rs.getTimestamp("OperateDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setStartDate(new DateTime(rs.getTimestamp("StartDate"), DateTime.YEAR_TO_DAY).toString());
		// Integer columns go through getInt and string concatenation, so a stored 8 becomes "8",
		// and a SQL NULL becomes "0" because JDBC's getInt returns 0 for NULL.
		schema.setStartHour("" + rs.getInt("StartHour"));
		schema.setEndDate(new DateTime(rs.getTimestamp("EndDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setEndHour("" + rs.getInt("EndHour"));
		// Decimal columns go through getDouble, so a stored 12.5 becomes "12.5", a whole 3 becomes
		// "3.0", and a SQL NULL becomes "0.0".
		schema.setPureRate("" + rs.getDouble("PureRate"));
		schema.setDisRate("" + rs.getDouble("DisRate"));
		schema.setDiscount("" + rs.getDouble("Discount"));
		schema.setChgSumDiscount("" + rs.getDouble("ChgSumDiscount"));
		schema.setCurrency(rs.getString("Currency"));
		schema.setSumValue("" + rs.getDouble("SumValue"));
		schema.setSumAmount("" + rs.getDouble("SumAmount"));
		schema.setSumDiscount("" + rs.getDouble("SumDiscount"));
		schema.setSumPremium("" + rs.getDouble("SumPremium"));
		schema.setSumSubPrem("" + rs.getDouble("SumSubPrem"));
		schema.setSumQuantity("" + rs.getInt("SumQuantity"));
		schema.setJudicalCode(rs.getString("JudicalCode"));
		schema.setJudicalScope(rs.getString("JudicalScope"));
		schema.setAutoTransRenewFlag(rs.getString("AutoTransRenewFlag"));
		schema.setArgueSolution(rs.getString("ArgueSolution"));
		schema.setArbitBoardName(rs.getString("ArbitBoardName"));
		schema.setPayTimes("" + rs.getInt("PayTimes"));
		schema.setEndorseTimes("" + rs.getInt("EndorseTimes"));
		schema.setClaimTimes("" + rs.getInt("ClaimTimes"));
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
		schema.setInputHour("" + rs.getInt("InputHour"));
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
		schema.setChgAmount("" + rs.getDouble("ChgAmount"));
		schema.setChgPremium("" + rs.getDouble("ChgPremium"));
		schema.setChgSubPrem("" + rs.getDouble("ChgSubPrem"));
		schema.setChgQuantity("" + rs.getInt("ChgQuantity"));
		schema.setDisRate1("" + rs.getDouble("DisRate1"));
		schema.setBusinessFlag(rs.getString("BusinessFlag"));
		schema.setPayMode(rs.getString("PayMode"));
		schema.setUpdaterCode(rs.getString("UpdaterCode"));
		schema.setUpdateDate(new DateTime(rs.getTimestamp("UpdateDate"), DateTime.YEAR_TO_DAY).toString());
		// UpdateHour is read with getString, unlike InputHour above, so a NULL here stays null and
		// a value keeps the exact text the driver returns.
		schema.setUpdateHour(rs.getString("UpdateHour"));
		schema.setSignDate(new DateTime(rs.getTimestamp("SignDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setShareHolderFlag(rs.getString("ShareHolderFlag"));
		schema.setAgreementNo(rs.getString("AgreementNo"));
		schema.setInquiryNo(rs.getString("InquiryNo"));
		schema.setRemark(rs.getString("Remark"));
		schema.setVisaCode(rs.getString("VisaCode"));
		schema.setManualType(rs.getString("ManualType"));
		schema.setBusinessType(rs.getString("BusinessType"));
		schema.setBusinessType1(rs.getString("BusinessType1"));
		schema.setUnitCode(rs.getString("UnitCode"));
		schema.setStatQuantity(rs.getString("StatQuantity"));
		schema.setStatUnitCode(rs.getString("StatUnitCode"));
		// SumInsured and the other quantity and amount columns read with getString keep null for
		// NULL, whereas the getDouble columns such as SumAmount never yield null.
		schema.setSumInsured(rs.getString("SumInsured"));
		schema.setChgStatQuantity(rs.getString("ChgStatQuantity"));
		schema.setChgInsured(rs.getString("ChgInsured"));
		schema.setArticleType(rs.getString("ArticleType"));
		schema.setBusinessProvince(rs.getString("BusinessProvince"));
		schema.setBusinessTown(rs.getString("BusinessTown"));
		schema.setBusinessCounty(rs.getString("BusinessCounty"));
		schema.setBusinessCity(rs.getString("BusinessCity"));
		schema.setBusinessAreaName(rs.getString("BusinessAreaName"));
		schema.setPrintDate(new DateTime(rs.getTimestamp("PrintDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setPayDate(new DateTime(rs.getTimestamp("PayDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setStartMinute(rs.getString("StartMinute"));
		schema.setEndMinute(rs.getString("EndMinute"));
		schema.setDemandNo(rs.getString("DemandNo"));
		schema.setEnDemandNo(rs.getString("EnDemandNo"));
		schema.setLimitAmount("" + rs.getDouble("LimitAmount"));
		schema.setChgLimitAmount("" + rs.getDouble("ChgLimitAmount"));
		schema.setThirdKnow(rs.getString("ThirdKnow"));
		schema.setAgentRemark(rs.getString("AgentRemark"));
		schema.setGroupFlag(rs.getString("GroupFlag"));
		schema.setVersionNo(rs.getString("VersionNo"));
		schema.setBusinessArea(rs.getString("BusinessArea"));
		schema.setBusinessYear(rs.getString("BusinessYear"));
		schema.setMakeArea(rs.getString("MakeArea"));
		schema.setAllianceRate("" + rs.getDouble("AllianceRate"));
		schema.setBigMedicalType(rs.getString("BigMedicalType"));
		schema.setEarningsRate("" + rs.getDouble("EarningsRate"));
		schema.setInsuredListType(rs.getString("InsuredListType"));
		schema.setNCarPerPflag(rs.getString("NCarPerPflag"));
		schema.setRichFlyAreasCode(rs.getString("RichFlyAreasCode"));
		schema.setRichFlyAreasCName(rs.getString("RichFlyAreasCName"));
		schema.setRichFlyCode(rs.getString("RichFlyCode"));
		schema.setRichFlyCName(rs.getString("RichFlyCName"));
		schema.setGroupNo(rs.getString("GroupNo"));
		schema.setBasePerformanceRate("" + rs.getDouble("BasePerformanceRate"));
		schema.setEncouragePerformanceRate("" + rs.getDouble("EncouragePerformanceRate"));
		schema.setChgBasePerformanceRate("" + rs.getDouble("ChgBasePerformanceRate"));
		schema.setSumRate("" + rs.getDouble("SumRate"));
		schema.setStandardRate("" + rs.getDouble("StandardRate"));
		schema.setAgriFlag(rs.getString("AgriFlag"));
		schema.setCoinsPremiumType(rs.getString("CoinsPremiumType"));
		schema.setEccFlag(rs.getString("EccFlag"));
		schema.setSsproposalNo(rs.getString("SsproposalNo"));
		schema.setSumNoTaxPremium("" + rs.getDouble("SumNoTaxPremium"));
		// ChgNoTaxPremium is read as a string while SumNoTaxPremium just above goes through
		// getDouble, so the two may differ in format, for example "100" against "100.0", and only
		// this one can be null.
		schema.setChgNoTaxPremium(rs.getString("ChgNoTaxPremium"));
		schema.setSumTaxFee("" + rs.getDouble("SumTaxFee"));
		schema.setChgTaxFee("" + rs.getDouble("ChgTaxFee"));
		schema.setSystemFlag(rs.getString("SystemFlag"));
		schema.setNotificationFlag(rs.getString("NotificationFlag"));
		schema.setInceptionFlag(rs.getString("InceptionFlag"));
		schema.setChgDgwtzjAmount("" + rs.getDouble("ChgDgwtzjAmount"));
		schema.setChgNoTaxDgwtzjAmount("" + rs.getDouble("ChgNoTaxDgwtzjAmount"));
		schema.setChgTaxDgwtzjAmount("" + rs.getDouble("ChgTaxDgwtzjAmount"));
		// Both commission rate columns are read as strings, so unlike the rate fields built from
		// getDouble they hold the driver's text for the value and null when the column is NULL.
		schema.setTopCommissionRate(rs.getString("TopCommissionRate"));
		schema.setIntCommissionRate(rs.getString("IntCommissionRate"));
	}
}
