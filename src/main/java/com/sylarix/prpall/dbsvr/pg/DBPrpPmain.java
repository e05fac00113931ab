/*
 * Reads and writes rows of the PrpPmain table through DbPool, using the fields inherited from
 * PrpPmainSchema both as the row insert writes and as the target getInfo fills. insert binds every
 * field into one prepared statement on a pool the caller owns. getInfo loads the first row of an
 * EndorseNo into this object and reports 0 or 100, while findByConditions and findByEndorseNo
 * return new schema objects built by toSchemas. All reads share setValues, which turns numbers and
 * timestamps into strings. The one-argument getInfo, getCount and findByConditions open their own
 * pool from the DDCCDATASOURCE setting and close it in finally.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpPmain</p>
 * <p>Description: 表 PrpPmain 的数据访问层: inserts the row it holds, reads one row by EndorseNo, counts and reads rows
 * by conditions and reads the rows of an endorsement, through DbPool.</p>
 */
public class DBPrpPmain extends PrpPmainSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the placeholder list must match the 166 setter calls below in length
		// and order; a column added or moved here needs the same change among the placeholders,
		// the setters and setValues, or values land in the wrong columns.
		dbpool.prepareStatement(" Insert Into PrpPmain(GroupFlag, DemandNo, EnDemandNo, LimitAmount, ChgLimitAmount," +
				" ThirdKnow, AgentRemark, NCarPerPflag, RichFlyAreasCode, RichFlyAreasCName, RichFlyCode," +
				" RichFlyCName, GroupNo, BasePerformanceRate, EncouragePerformanceRate," +
				" ChgBasePerformanceRate, SumRate, StandardRate, AgriFlag, VersionNo, BigMedicalType," +
				" EarningsRate, InsuredListType, CoinsPremiumType, AllianceRate, EccFlag, SsproposalNo," +
				" BusinessArea, BusinessYear, MakeArea, TopCommissionRate, IntCommissionRate," +
				" SumNoTaxPremium, SumTaxFee, ChgNoTaxPremium, ChgTaxFee, NotificationFlag, InceptionFlag," +
				" SystemFlag, WxChannelCode, IsCustomer, IsOnline, SummaryCode, EndorseNo, PolicyNo," +
				" ClassCode, RiskCode, ProposalNo, ContractNo, PolicySort, PrintNo, BusinessNature, Language," +
				" PolicyType, PolicyBizType, AppliCode, AppliName, AppliAddress, InsuredCode, InsuredName," +
				" InsuredAddress, OperateDate, StartDate, StartHour, EndDate, EndHour, PureRate, DisRate," +
				" ChgSumDiscount, Discount, Currency, SumValue, SumAmount, SumDiscount, SumPremium," +
				" SumSubPrem, SumQuantity, JudicalCode, JudicalScope, AutoTransRenewFlag, ArgueSolution," +
				" ArbitBoardName, PayTimes, EndorseTimes, ClaimTimes, MakeCom, OperateSite, ComCode," +
				" HandlerCode, Handler1Code, ApproverCode, UnderWriteCode, UnderWriteName, OperatorCode," +
				" InputDate, InputHour, UnderWriteEndDate, Underwritestartdate, StatisticsYM, AgentCode," +
				" CoinsFlag, ReinsFlag, AllinsFlag, UnderWriteFlag, OthFlag, Flag, ChgAmount, ChgPremium," +
				" ChgSubPrem, ChgQuantity, DisRate1, BusinessFlag, PayMode, UpdaterCode, UpdateDate," +
				" UpdateHour, SignDate, ShareHolderFlag, AgreementNo, InquiryNo, Remark, VisaCode," +
				" ManualType, BusinessType, BusinessType1, UnitCode, StatQuantity, StatUnitCode, SumInsured," +
				" ChgStatQuantity, ChgInsured, ArticleType, BusinessProvince, BusinessTown, BusinessCounty," +
				" BusinessCity, BusinessAreaName, PrintDate, PayDate, StartMinute, EndMinute, NationFlag," +
				" JFeeFlag, PreCheckDate, HandlerName, Handler1Name, PayRefCode, PayRefName, PayRefTime," +
				" PrintTime, AgriType, SubBusinessNature, ServiceProviders, ServiceType, Services," +
				" BillingWay, AgriNature, BusinessChannel, BusinessAgentType, UniteAgentChannel," +
				" BusinessKind, InvoiceMan, CardCName, QuotationNo, AdditionalFlag, AgentOperateFlag)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
				" ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
				" ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
				" ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
				" ?,?,?,?,?,?)");
		// Numbering starts at 1 and each index++ gives the next setter the next slot, so GroupFlag
		// is parameter 1 and EndorseNo, with 43 fields ahead of it, is parameter 44.
		int index = 1;
		// The setters follow the column list one for one; setValues reads the same fields in the
		// same order, which makes it easy to check the two sides against each other.
		dbpool.setString(index++, getGroupFlag());
		dbpool.setString(index++, getDemandNo());
		dbpool.setString(index++, getEnDemandNo());
		dbpool.setString(index++, getLimitAmount());
		dbpool.setString(index++, getChgLimitAmount());
		dbpool.setString(index++, getThirdKnow());
		dbpool.setString(index++, getAgentRemark());
		dbpool.setString(index++, getNCarPerPflag());
		dbpool.setString(index++, getRichFlyAreasCode());
		dbpool.setString(index++, getRichFlyAreasCName());
		dbpool.setString(index++, getRichFlyCode());
		dbpool.setString(index++, getRichFlyCName());
		dbpool.setString(index++, getGroupNo());
		dbpool.setString(index++, getBasePerformanceRate());
		dbpool.setString(index++, getEncouragePerformanceRate());
		dbpool.setString(index++, getChgBasePerformanceRate());
		dbpool.setString(index++, getSumRate());
		dbpool.setString(index++, getStandardRate());
		dbpool.setString(index++, getAgriFlag());
		dbpool.setString(index++, getVersionNo());
		dbpool.setString(index++, getBigMedicalType());
		dbpool.setString(index++, getEarningsRate());
		dbpool.setString(index++, getInsuredListType());
		dbpool.setString(index++, getCoinsPremiumType());
		dbpool.setString(index++, getAllianceRate());
		dbpool.setString(index++, getEccFlag());
		dbpool.setString(index++, getSsproposalNo());
		dbpool.setString(index++, getBusinessArea());
		dbpool.setString(index++, getBusinessYear());
		dbpool.setString(index++, getMakeArea());
		dbpool.setString(index++, getTopCommissionRate());
		dbpool.setString(index++, getIntCommissionRate());
		dbpool.setString(index++, getSumNoTaxPremium());
		dbpool.setString(index++, getSumTaxFee());
		dbpool.setString(index++, getChgNoTaxPremium());
		dbpool.setString(index++, getChgTaxFee());
		dbpool.setString(index++, getNotificationFlag());
		dbpool.setString(index++, getInceptionFlag());
		dbpool.setString(index++, getSystemFlag());
		dbpool.setString(index++, getWxChannelCode());
		dbpool.setString(index++, getIsCustomer());
		dbpool.setString(index++, getIsOnline());
		dbpool.setString(index++, getSummaryCode());
		// EndorseNo is parameter 44, and it is the key that getInfo and findByEndorseNo search on.
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getContractNo());
		dbpool.setString(index++, getPolicySort());
		dbpool.setString(index++, getPrintNo());
		dbpool.setString(index++, getBusinessNature());
		dbpool.setString(index++, getLanguage());
		dbpool.setString(index++, getPolicyType());
		dbpool.setString(index++, getPolicyBizType());
		dbpool.setString(index++, getAppliCode());
		dbpool.setString(index++, getAppliName());
		dbpool.setString(index++, getAppliAddress());
		dbpool.setString(index++, getInsuredCode());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getInsuredAddress());
		// Date columns go through setDateTime and every other column through setString; fourteen
		// fields take the date path, from OperateDate here through PrintTime further down.
		dbpool.setDateTime(index++, getOperateDate());
		dbpool.setDateTime(index++, getStartDate());
		dbpool.setString(index++, getStartHour());
		dbpool.setDateTime(index++, getEndDate());
		dbpool.setString(index++, getEndHour());
		// Rates and amounts such as PureRate and SumPremium are bound as text, the same as codes
		// and names.
		dbpool.setString(index++, getPureRate());
		dbpool.setString(index++, getDisRate());
		dbpool.setString(index++, getChgSumDiscount());
		dbpool.setString(index++, getDiscount());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getSumValue());
		dbpool.setString(index++, getSumAmount());
		dbpool.setString(index++, getSumDiscount());
		dbpool.setString(index++, getSumPremium());
		dbpool.setString(index++, getSumSubPrem());
		dbpool.setString(index++, getSumQuantity());
		dbpool.setString(index++, getJudicalCode());
		dbpool.setString(index++, getJudicalScope());
		dbpool.setString(index++, getAutoTransRenewFlag());
		dbpool.setString(index++, getArgueSolution());
		dbpool.setString(index++, getArbitBoardName());
		dbpool.setString(index++, getPayTimes());
		dbpool.setString(index++, getEndorseTimes());
		dbpool.setString(index++, getClaimTimes());
		dbpool.setString(index++, getMakeCom());
		dbpool.setString(index++, getOperateSite());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setString(index++, getHandler1Code());
		dbpool.setString(index++, getApproverCode());
		dbpool.setString(index++, getUnderWriteCode());
		dbpool.setString(index++, getUnderWriteName());
		dbpool.setString(index++, getOperatorCode());
		// InputDate goes through setDateTime while InputHour right after is bound as text; date
		// and hour are separate columns.
		dbpool.setDateTime(index++, getInputDate());
		dbpool.setString(index++, getInputHour());
		dbpool.setDateTime(index++, getUnderWriteEndDate());
		dbpool.setDateTime(index++, getUnderwritestartdate());
		dbpool.setDateTime(index++, getStatisticsYM());
		dbpool.setString(index++, getAgentCode());
		dbpool.setString(index++, getCoinsFlag());
		dbpool.setString(index++, getReinsFlag());
		dbpool.setString(index++, getAllinsFlag());
		dbpool.setString(index++, getUnderWriteFlag());
		dbpool.setString(index++, getOthFlag());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getChgAmount());
		dbpool.setString(index++, getChgPremium());
		dbpool.setString(index++, getChgSubPrem());
		dbpool.setString(index++, getChgQuantity());
		dbpool.setString(index++, getDisRate1());
		dbpool.setString(index++, getBusinessFlag());
		dbpool.setString(index++, getPayMode());
		dbpool.setString(index++, getUpdaterCode());
		dbpool.setDateTime(index++, getUpdateDate());
		dbpool.setString(index++, getUpdateHour());
		dbpool.setDateTime(index++, getSignDate());
		dbpool.setString(index++, getShareHolderFlag());
		dbpool.setString(index++, getAgreementNo());
		dbpool.setString(index++, getInquiryNo());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getVisaCode());
		dbpool.setString(index++, getManualType());
		dbpool.setString(index++, getBusinessType());
		dbpool.setString(index++, getBusinessType1());
		dbpool.setString(index++, getUnitCode());
		dbpool.setString(index++, getStatQuantity());
		dbpool.setString(index++, getStatUnitCode());
		dbpool.setString(index++, getSumInsured());
		dbpool.setString(index++, getChgStatQuantity());
		dbpool.setString(index++, getChgInsured());
		dbpool.setString(index++, getArticleType());
		dbpool.setString(index++, getBusinessProvince());
		dbpool.setString(index++, getBusinessTown());
		dbpool.setString(index++, getBusinessCounty());
		dbpool.setString(index++, getBusinessCity());
		dbpool.setString(index++, getBusinessAreaName());
		dbpool.setDateTime(index++, getPrintDate());
		dbpool.setDateTime(index++, getPayDate());
		dbpool.setString(index++, getStartMinute());
		dbpool.setString(index++, getEndMinute());
		dbpool.setString(index++, getNationFlag());
		dbpool.setString(index++, getJFeeFlag());
		dbpool.setDateTime(index++, getPreCheckDate());
		dbpool.setString(index++, getHandlerName());
		dbpool.setString(index++, getHandler1Name());
		dbpool.setString(index++, getPayRefCode());
		dbpool.setString(index++, getPayRefName());
		// PayRefTime and PrintTime are bound the same way as the dates above; on the read side
		// they are the only two taken with YEAR_TO_SECOND.
		dbpool.setDateTime(index++, getPayRefTime());
		dbpool.setDateTime(index++, getPrintTime());
		dbpool.setString(index++, getAgriType());
		dbpool.setString(index++, getSubBusinessNature());
		dbpool.setString(index++, getServiceProviders());
		dbpool.setString(index++, getServiceType());
		dbpool.setString(index++, getServices());
		dbpool.setString(index++, getBillingWay());
		dbpool.setString(index++, getAgriNature());
		dbpool.setString(index++, getBusinessChannel());
		dbpool.setString(index++, getBusinessAgentType());
		dbpool.setString(index++, getUniteAgentChannel());
		dbpool.setString(index++, getBusinessKind());
		dbpool.setString(index++, getInvoiceMan());
		dbpool.setString(index++, getCardCName());
		dbpool.setString(index++, getQuotationNo());
		dbpool.setString(index++, getAdditionalFlag());
		dbpool.setString(index++, getAgentOperateFlag());
		// Runs the insert and then releases the statement; the pool itself stays open for the
		// caller, who owns it.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Reads the row of the EndorseNo into this object: 0 when found, 100 when there is none.
	 */
	public int getInfo(DbPool dbpool, String iEndorseNo) throws Exception {
		// The key is bound as a parameter rather than joined into the SQL, unlike getCount and
		// findByConditions, which take condition or SQL text from the caller.
		dbpool.prepareStatement(" Select * From PrpPmain Where EndorseNo = ?");
		dbpool.setString(1, iEndorseNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// 100 is the default, so the no-row path returns 100 without touching any field of this
		// object.
		int intResult = 100;
		// Only the first row is read; if several rows share the EndorseNo, the rest are ignored.
		if (rs.next()) {
			// Passing this works because the class extends PrpPmainSchema, so the row overwrites
			// the same fields that insert would bind next.
			setValues(this, rs);
			intResult = 0;
		}
		// The ResultSet is closed before the statement that produced it.
		rs.close();
		dbpool.closePreparedStatement();
		// 0 means this object now holds the row; 100 means it still holds whatever it held before
		// the call.
		return intResult;
	}

	/**
	 * getInfo on a connection of its own.
	 */
	public int getInfo(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// The status from the two-argument getInfo passes straight through, and finally closes the
		// pool whether it returns 0 or 100 or throws.
		try {
			return getInfo(dbpool, iEndorseNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// strWhere is appended verbatim, so "PolicyNo = 'P1'" gives SELECT COUNT(*) FROM
			// PrpPmain WHERE PolicyNo = 'P1'; quoting is up to the caller.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpPmain WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpPmainSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The returned schemas hold values copied out by setValues, so they stay usable after
			// finally closes the pool.
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpPmainSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// strSQL must be a full SELECT that returns every column setValues reads by name; reading
		// a column the query lacks throws.
		return toSchemas(dbpool.query(strSQL));
	}

	/**
	 * The rows of the endorsement.
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
		// Unlike getInfo, this returns every matching row as new objects and leaves this object
		// untouched; no match gives an empty Vector rather than a status code.
		dbpool.prepareStatement(" Select * From PrpPmain Where EndorseNo = ?");
		dbpool.setString(1, iEndorseNo);
		Vector vector = toSchemas(dbpool.executePreparedQuery());
		// The statement is closed only after toSchemas has read every row and closed the
		// ResultSet, since closing the statement first would close the rows with it.
		dbpool.closePreparedStatement();
		return vector;
	}

	/**
	 * Each row becomes a new PrpPmainSchema, so the elements share no state with each other or
	 * with this object; the ResultSet is closed after the last row, and an empty result gives an
	 * empty Vector.
	 */
	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpPmainSchema schema = new PrpPmainSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Takes the target as a parameter so that getInfo can fill this object and toSchemas a fresh
	 * one. Columns are read by name, so their order in the query does not matter, but each one
	 * must be present.
	 */
	private static void setValues(PrpPmainSchema schema, ResultSet rs) throws Exception {
		schema.setGroupFlag(rs.getString("GroupFlag"));
		schema.setDemandNo(rs.getString("DemandNo"));
		schema.setEnDemandNo(rs.getString("EnDemandNo"));
		// getDouble yields 0 for SQL NULL, so a NULL LimitAmount reads back as "0.0", not null,
		// and 2500 reads back as "2500.0".
		schema.setLimitAmount("" + rs.getDouble("LimitAmount"));
		schema.setChgLimitAmount("" + rs.getDouble("ChgLimitAmount"));
		schema.setThirdKnow(rs.getString("ThirdKnow"));
		schema.setAgentRemark(rs.getString("AgentRemark"));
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
		schema.setVersionNo(rs.getString("VersionNo"));
		schema.setBigMedicalType(rs.getString("BigMedicalType"));
		schema.setEarningsRate("" + rs.getDouble("EarningsRate"));
		schema.setInsuredListType(rs.getString("InsuredListType"));
		schema.setCoinsPremiumType(rs.getString("CoinsPremiumType"));
		schema.setAllianceRate("" + rs.getDouble("AllianceRate"));
		schema.setEccFlag(rs.getString("EccFlag"));
		schema.setSsproposalNo(rs.getString("SsproposalNo"));
		schema.setBusinessArea(rs.getString("BusinessArea"));
		schema.setBusinessYear(rs.getString("BusinessYear"));
		schema.setMakeArea(rs.getString("MakeArea"));
		// TopCommissionRate and IntCommissionRate are read with getString, so NULL stays null and
		// the text comes as the driver gives it, without the ".0" that the getDouble fields get.
		schema.setTopCommissionRate(rs.getString("TopCommissionRate"));
		schema.setIntCommissionRate(rs.getString("IntCommissionRate"));
		schema.setSumNoTaxPremium("" + rs.getDouble("SumNoTaxPremium"));
		schema.setSumTaxFee("" + rs.getDouble("SumTaxFee"));
		// ChgNoTaxPremium is read with getString, unlike SumNoTaxPremium, SumTaxFee and ChgTaxFee
		// around it, so its NULL stays null and no ".0" is added.
		schema.setChgNoTaxPremium(rs.getString("ChgNoTaxPremium"));
		schema.setChgTaxFee("" + rs.getDouble("ChgTaxFee"));
		schema.setNotificationFlag(rs.getString("NotificationFlag"));
		schema.setInceptionFlag(rs.getString("InceptionFlag"));
		schema.setSystemFlag(rs.getString("SystemFlag"));
		schema.setWxChannelCode(rs.getString("WxChannelCode"));
		schema.setIsCustomer(rs.getString("IsCustomer"));
		schema.setIsOnline(rs.getString("IsOnline"));
		schema.setSummaryCode(rs.getString("SummaryCode"));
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
		// Dates are passed through DateTime with YEAR_TO_DAY before toString; only PayRefTime and
		// PrintTime further down use YEAR_TO_SECOND.
		schema.setOperateDate(new DateTime(rs.getTimestamp("OperateDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setStartDate(new DateTime(rs.getTimestamp("StartDate"), DateTime.YEAR_TO_DAY).toString());
		// getInt gives 0 for NULL, so StartHour reads back as "0" whether the column holds 0 or
		// NULL, and 8 reads back as "8".
		schema.setStartHour("" + rs.getInt("StartHour"));
		schema.setEndDate(new DateTime(rs.getTimestamp("EndDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setEndHour("" + rs.getInt("EndHour"));
		schema.setPureRate("" + rs.getDouble("PureRate"));
		schema.setDisRate("" + rs.getDouble("DisRate"));
		schema.setChgSumDiscount("" + rs.getDouble("ChgSumDiscount"));
		schema.setDiscount("" + rs.getDouble("Discount"));
		schema.setCurrency(rs.getString("Currency"));
		schema.setSumValue("" + rs.getDouble("SumValue"));
		// The getDouble fields pass through Java's double-to-string conversion, so a SumAmount of
		// 12000000 becomes "1.2E7" while 0.001 stays "0.001"; code that parses these strings must
		// accept exponent form.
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
		// InputDate and InputHour are separate columns: the date goes through YEAR_TO_DAY, and the
		// hour through getInt, so 14 becomes "14" and NULL becomes "0".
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
		// UpdateHour is read as a string, while InputHour above is read with getInt, so a NULL
		// here stays null instead of turning into "0".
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
		// StatQuantity, StatUnitCode, SumInsured, ChgStatQuantity and ChgInsured are read as
		// strings, so NULL stays null for all five.
		schema.setStatQuantity(rs.getString("StatQuantity"));
		schema.setStatUnitCode(rs.getString("StatUnitCode"));
		schema.setSumInsured(rs.getString("SumInsured"));
		schema.setChgStatQuantity(rs.getString("ChgStatQuantity"));
		schema.setChgInsured(rs.getString("ChgInsured"));
		schema.setArticleType(rs.getString("ArticleType"));
		schema.setBusinessProvince(rs.getString("BusinessProvince"));
		schema.setBusinessTown(rs.getString("BusinessTown"));
		schema.setBusinessCounty(rs.getString("BusinessCounty"));
		schema.setBusinessCity(rs.getString("BusinessCity"));
		schema.setBusinessAreaName(rs.getString("BusinessAreaName"));
		// PrintDate here goes through YEAR_TO_DAY, while the separate PrintTime column below goes
		// through YEAR_TO_SECOND.
		schema.setPrintDate(new DateTime(rs.getTimestamp("PrintDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setPayDate(new DateTime(rs.getTimestamp("PayDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setStartMinute(rs.getString("StartMinute"));
		schema.setEndMinute(rs.getString("EndMinute"));
		schema.setNationFlag(rs.getString("NationFlag"));
		schema.setJFeeFlag(rs.getString("JFeeFlag"));
		schema.setPreCheckDate(new DateTime(rs.getTimestamp("PreCheckDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setHandlerName(rs.getString("HandlerName"));
		schema.setHandler1Name(rs.getString("Handler1Name"));
		schema.setPayRefCode(rs.getString("PayRefCode"));
		schema.setPayRefName(rs.getString("PayRefName"));
		// PayRefTime and PrintTime are the only timestamp columns read with YEAR_TO_SECOND; every
		// other date column in this method uses YEAR_TO_DAY.
		schema.setPayRefTime(new DateTime(rs.getTimestamp("PayRefTime"), DateTime.YEAR_TO_SECOND).toString());
		schema.setPrintTime(new DateTime(rs.getTimestamp("PrintTime"), DateTime.YEAR_TO_SECOND).toString());
		schema.setAgriType(rs.getString("AgriType"));
		schema.setSubBusinessNature(rs.getString("SubBusinessNature"));
		schema.setServiceProviders(rs.getString("ServiceProviders"));
		schema.setServiceType(rs.getString("ServiceType"));
		schema.setServices(rs.getString("Services"));
		schema.setBillingWay(rs.getString("BillingWay"));
		schema.setAgriNature(rs.getString("AgriNature"));
		schema.setBusinessChannel(rs.getString("BusinessChannel"));
		schema.setBusinessAgentType(rs.getString("BusinessAgentType"));
		schema.setUniteAgentChannel(rs.getString("UniteAgentChannel"));
		schema.setBusinessKind(rs.getString("BusinessKind"));
		schema.setInvoiceMan(rs.getString("InvoiceMan"));
		schema.setCardCName(rs.getString("CardCName"));
		schema.setQuotationNo(rs.getString("QuotationNo"));
		schema.setAdditionalFlag(rs.getString("AdditionalFlag"));
		// This is the last of the 166 fields, which match insert's setters one for one and in the
		// same order, from GroupFlag through AgentOperateFlag.
		schema.setAgentOperateFlag(rs.getString("AgentOperateFlag"));
	}
}
