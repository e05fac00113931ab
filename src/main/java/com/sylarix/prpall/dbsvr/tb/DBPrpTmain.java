/*
 * Maps the PrpTmain table to PrpTmainSchema objects, one object per ProposalNo row with 158
 * columns. insert and update bind the inherited fields positionally, and getInfo loads one row
 * into this object. findByConditions and findByProposalNo return a Vector of new schemas, and
 * findSumByConditions fills only the SumAmount and SumPremium fields. Every full-row read goes
 * through load, which turns numbers into text and dates into DateTime strings. Methods taking a
 * DbPool leave the connection and any transaction to the caller. The no-pool overloads open
 * DDCCDATASOURCE themselves, and update() also wraps the work in its own transaction.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTmain: inserts, updates and reads the rows of PrpTmainSchema through DbPool.
 */
public class DBPrpTmain extends PrpTmainSchema {
	/**
	 * Inserts this record into PrpTmain.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list has 158 names and the four placeholder lines hold 45, 45, 45 and 23
		// markers, also 158. The setter sequence below has to follow this exact order.
		String strSQL = " Insert Into PrpTmain(ProposalNo, ClassCode, RiskCode, ContractNo, PolicySort, PrintNo,"
				+ "BusinessNature, Language, PolicyType, AppliCode, AppliName, AppliAddress, InsuredCode, InsuredName,"
				+ "InsuredAddress, OperateDate, StartDate, StartHour, EndDate, EndHour, PureRate, DisRate, Discount,"
				+ "Currency, SumValue, SumAmount, SumDiscount, SumPremium, SumSubPrem, SumQuantity, JudicalCode,"
				+ "JudicalScope, AutoTransRenewFlag, ArgueSolution, ArbitBoardName, PayTimes, EndorseTimes, ClaimTimes,"
				+ "MakeCom, OperateSite, ComCode, HandlerCode, Handler1Code, ApproverCode, UnderWriteCode,"
				+ "UnderWriteName, OperatorCode, InputDate, InputHour, UnderWriteEndDate, Underwritestartdate,"
				+ "StatisticsYM, AgentCode, CoinsFlag, ReinsFlag, AllinsFlag, UnderWriteFlag, OthFlag, Flag, DisRate1,"
				+ "BusinessFlag, PayMode, UpdaterCode, UpdateDate, UpdateHour, SignDate, ShareHolderFlag, AgreementNo,"
				+ "InquiryNo, Remark, PolicyNo, VisaCode, ManualType, BusinessType, BusinessType1, UnitCode,"
				+ "StatQuantity, StatUnitCode, SumInsured, PolicyBizType, ArticleType, BusinessProvince, BusinessTown,"
				+ "BusinessCounty, BusinessCity, BusinessAreaName, StartMinute, EndMinute, DemandNo, EnDemandNo,"
				+ "LimitAmount, ThirdKnow, AgentRemark, NCarPerPflag, RichFlyAreasCode, RichFlyAreasCName, RichFlyCode,"
				+ "RichFlyCName, GroupNo, GroupFlag, ValidCountDate, IsSeeFeeFlag, BasePerformanceRate,"
				+ "EncouragePerformanceRate, SumRate, StandardRate, AgriFlag, VersionNo, BigMedicalType, EarningsRate,"
				+ "InsuredListType, CalculateMode, ChannelType, EffectiveImmediatelyFlag, ComBosFlag, SsproposalFlag,"
				+ "Associateflag, CoinsPremiumType, EccFlag, SsproposalNo, AllianceRate, BusinessArea, BzStartDate,"
				+ "BzEndDate, BzStartHour, BzEndHour, NewStartDate, NewEndDate, IsOnline, WXChannelCode,"
				+ "AgentBusinessType, AgentBusinessTypeName, IsCustomer, MiFlag, SystemFlag, SummaryCode, ElecprintFlag,"
				+ "ComCostPrem, CtpCostPrem, AutonomyAdjustValue, ChannelAdjustValue, BusinessYear, MakeArea,"
				+ "NotificationFlag, InceptionFlag, OldAutonomyAdjustValue, OldChannelAdjustValue, OldDiscount,"
				+ "HopeDiscount, IntCommissionRate, TopCommissionRate, SumNoTaxPremium, SumTaxFee, AgriType,"
				+ "BusinessAgentType, BusinessKind, Handler1Name, JFeeFlag) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// prepareStatement stores the statement inside the DbPool, so the following setString and
		// setDateTime calls address it without a local handle.
		dbpool.prepareStatement(strSQL);
		// i is the running 1-based parameter index; after the last binding it reaches 159.
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getClassCode());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getContractNo());
		dbpool.setString(i++, getPolicySort());
		dbpool.setString(i++, getPrintNo());
		dbpool.setString(i++, getBusinessNature());
		dbpool.setString(i++, getLanguage());
		dbpool.setString(i++, getPolicyType());
		dbpool.setString(i++, getAppliCode());
		dbpool.setString(i++, getAppliName());
		dbpool.setString(i++, getAppliAddress());
		dbpool.setString(i++, getInsuredCode());
		dbpool.setString(i++, getInsuredName());
		dbpool.setString(i++, getInsuredAddress());
		// OperateDate, StartDate and EndDate go through setDateTime, and so do the other date
		// columns further down, while hours and minutes stay text bound with setString.
		dbpool.setDateTime(i++, getOperateDate());
		dbpool.setDateTime(i++, getStartDate());
		dbpool.setString(i++, getStartHour());
		dbpool.setDateTime(i++, getEndDate());
		dbpool.setString(i++, getEndHour());
		// Rates and sums such as PureRate, DisRate and Discount are held as strings in the schema
		// and bound with setString, so the database must accept their text form.
		dbpool.setString(i++, getPureRate());
		dbpool.setString(i++, getDisRate());
		dbpool.setString(i++, getDiscount());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getSumValue());
		dbpool.setString(i++, getSumAmount());
		dbpool.setString(i++, getSumDiscount());
		dbpool.setString(i++, getSumPremium());
		dbpool.setString(i++, getSumSubPrem());
		dbpool.setString(i++, getSumQuantity());
		dbpool.setString(i++, getJudicalCode());
		dbpool.setString(i++, getJudicalScope());
		dbpool.setString(i++, getAutoTransRenewFlag());
		dbpool.setString(i++, getArgueSolution());
		dbpool.setString(i++, getArbitBoardName());
		dbpool.setString(i++, getPayTimes());
		dbpool.setString(i++, getEndorseTimes());
		dbpool.setString(i++, getClaimTimes());
		dbpool.setString(i++, getMakeCom());
		dbpool.setString(i++, getOperateSite());
		dbpool.setString(i++, getComCode());
		dbpool.setString(i++, getHandlerCode());
		dbpool.setString(i++, getHandler1Code());
		dbpool.setString(i++, getApproverCode());
		dbpool.setString(i++, getUnderWriteCode());
		dbpool.setString(i++, getUnderWriteName());
		dbpool.setString(i++, getOperatorCode());
		// InputDate is a date bound with setDateTime, but InputHour on the next line is plain
		// text.
		dbpool.setDateTime(i++, getInputDate());
		dbpool.setString(i++, getInputHour());
		dbpool.setDateTime(i++, getUnderWriteEndDate());
		dbpool.setDateTime(i++, getUnderwritestartdate());
		// StatisticsYM is bound as a date and read back in load through DateTime with YEAR_TO_DAY,
		// so it round-trips as a full day value.
		dbpool.setDateTime(i++, getStatisticsYM());
		dbpool.setString(i++, getAgentCode());
		dbpool.setString(i++, getCoinsFlag());
		dbpool.setString(i++, getReinsFlag());
		dbpool.setString(i++, getAllinsFlag());
		dbpool.setString(i++, getUnderWriteFlag());
		dbpool.setString(i++, getOthFlag());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getDisRate1());
		dbpool.setString(i++, getBusinessFlag());
		dbpool.setString(i++, getPayMode());
		dbpool.setString(i++, getUpdaterCode());
		dbpool.setDateTime(i++, getUpdateDate());
		dbpool.setString(i++, getUpdateHour());
		dbpool.setDateTime(i++, getSignDate());
		dbpool.setString(i++, getShareHolderFlag());
		dbpool.setString(i++, getAgreementNo());
		dbpool.setString(i++, getInquiryNo());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getVisaCode());
		dbpool.setString(i++, getManualType());
		dbpool.setString(i++, getBusinessType());
		dbpool.setString(i++, getBusinessType1());
		dbpool.setString(i++, getUnitCode());
		dbpool.setString(i++, getStatQuantity());
		dbpool.setString(i++, getStatUnitCode());
		dbpool.setString(i++, getSumInsured());
		dbpool.setString(i++, getPolicyBizType());
		dbpool.setString(i++, getArticleType());
		dbpool.setString(i++, getBusinessProvince());
		dbpool.setString(i++, getBusinessTown());
		dbpool.setString(i++, getBusinessCounty());
		dbpool.setString(i++, getBusinessCity());
		dbpool.setString(i++, getBusinessAreaName());
		dbpool.setString(i++, getStartMinute());
		dbpool.setString(i++, getEndMinute());
		dbpool.setString(i++, getDemandNo());
		dbpool.setString(i++, getEnDemandNo());
		dbpool.setString(i++, getLimitAmount());
		dbpool.setString(i++, getThirdKnow());
		dbpool.setString(i++, getAgentRemark());
		dbpool.setString(i++, getNCarPerPflag());
		dbpool.setString(i++, getRichFlyAreasCode());
		dbpool.setString(i++, getRichFlyAreasCName());
		dbpool.setString(i++, getRichFlyCode());
		dbpool.setString(i++, getRichFlyCName());
		dbpool.setString(i++, getGroupNo());
		dbpool.setString(i++, getGroupFlag());
		// ValidCountDate is the only date among the group and channel fields here, bound at index
		// 101.
		dbpool.setDateTime(i++, getValidCountDate());
		dbpool.setString(i++, getIsSeeFeeFlag());
		dbpool.setString(i++, getBasePerformanceRate());
		dbpool.setString(i++, getEncouragePerformanceRate());
		dbpool.setString(i++, getSumRate());
		dbpool.setString(i++, getStandardRate());
		dbpool.setString(i++, getAgriFlag());
		dbpool.setString(i++, getVersionNo());
		dbpool.setString(i++, getBigMedicalType());
		dbpool.setString(i++, getEarningsRate());
		dbpool.setString(i++, getInsuredListType());
		dbpool.setString(i++, getCalculateMode());
		dbpool.setString(i++, getChannelType());
		dbpool.setString(i++, getEffectiveImmediatelyFlag());
		dbpool.setString(i++, getComBosFlag());
		dbpool.setString(i++, getSsproposalFlag());
		dbpool.setString(i++, getAssociateflag());
		dbpool.setString(i++, getCoinsPremiumType());
		dbpool.setString(i++, getEccFlag());
		dbpool.setString(i++, getSsproposalNo());
		dbpool.setString(i++, getAllianceRate());
		dbpool.setString(i++, getBusinessArea());
		// The Bz start and end dates are dates, and their hours follow as text, the same pattern
		// as StartDate and StartHour.
		dbpool.setDateTime(i++, getBzStartDate());
		dbpool.setDateTime(i++, getBzEndDate());
		dbpool.setString(i++, getBzStartHour());
		dbpool.setString(i++, getBzEndHour());
		// NewStartDate and NewEndDate are bound with setDateTime at indexes 127 and 128.
		dbpool.setDateTime(i++, getNewStartDate());
		dbpool.setDateTime(i++, getNewEndDate());
		dbpool.setString(i++, getIsOnline());
		dbpool.setString(i++, getWXChannelCode());
		dbpool.setString(i++, getAgentBusinessType());
		dbpool.setString(i++, getAgentBusinessTypeName());
		dbpool.setString(i++, getIsCustomer());
		dbpool.setString(i++, getMiFlag());
		dbpool.setString(i++, getSystemFlag());
		dbpool.setString(i++, getSummaryCode());
		dbpool.setString(i++, getElecprintFlag());
		// ComCostPrem is held as an object rather than a string. The null check binds SQL NULL
		// instead of calling toString on null, so a BigDecimal 123.40 is sent as "123.40" and a
		// missing value as null.
		dbpool.setString(i++, getComCostPrem() == null ? null : getComCostPrem().toString());
		// Same null guard for CtpCostPrem at index 147; removing it would throw
		// NullPointerException whenever the field is unset.
		dbpool.setString(i++, getCtpCostPrem() == null ? null : getCtpCostPrem().toString());
		dbpool.setString(i++, getAutonomyAdjustValue());
		dbpool.setString(i++, getChannelAdjustValue());
		dbpool.setString(i++, getBusinessYear());
		dbpool.setString(i++, getMakeArea());
		dbpool.setString(i++, getNotificationFlag());
		dbpool.setString(i++, getInceptionFlag());
		dbpool.setString(i++, getOldAutonomyAdjustValue());
		dbpool.setString(i++, getOldChannelAdjustValue());
		dbpool.setString(i++, getOldDiscount());
		dbpool.setString(i++, getHopeDiscount());
		dbpool.setString(i++, getIntCommissionRate());
		dbpool.setString(i++, getTopCommissionRate());
		dbpool.setString(i++, getSumNoTaxPremium());
		dbpool.setString(i++, getSumTaxFee());
		dbpool.setString(i++, getAgriType());
		dbpool.setString(i++, getBusinessAgentType());
		dbpool.setString(i++, getBusinessKind());
		dbpool.setString(i++, getHandler1Name());
		// JFeeFlag is the 158th and last binding and must match the last placeholder.
		dbpool.setString(i++, getJFeeFlag());
		// The returned row count is not read here, so insert reports problems only through
		// exceptions.
		dbpool.executePreparedUpdate();
		// Closing the prepared statement leaves the DbPool connection open for the caller's next
		// statement in the same transaction.
		dbpool.closePreparedStatement();
	}

	/**
	 * Updates the record of this key in PrpTmain with the values of this record.
	 */
	public void update(DbPool dbpool) throws Exception {
		// The 158 columns are assigned in the same order as insert, including ProposalNo itself,
		// followed by a 159th placeholder for the key in the Where clause.
		String strSQL = " Update PrpTmain Set ProposalNo = ?, ClassCode = ?, RiskCode = ?, ContractNo = ?,"
				+ "PolicySort = ?, PrintNo = ?, BusinessNature = ?, Language = ?, PolicyType = ?, AppliCode = ?,"
				+ "AppliName = ?, AppliAddress = ?, InsuredCode = ?, InsuredName = ?, InsuredAddress = ?,"
				+ "OperateDate = ?, StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, PureRate = ?, DisRate = ?,"
				+ "Discount = ?, Currency = ?, SumValue = ?, SumAmount = ?, SumDiscount = ?, SumPremium = ?,"
				+ "SumSubPrem = ?, SumQuantity = ?, JudicalCode = ?, JudicalScope = ?, AutoTransRenewFlag = ?,"
				+ "ArgueSolution = ?, ArbitBoardName = ?, PayTimes = ?, EndorseTimes = ?, ClaimTimes = ?, MakeCom = ?,"
				+ "OperateSite = ?, ComCode = ?, HandlerCode = ?, Handler1Code = ?, ApproverCode = ?, UnderWriteCode = ?,"
				+ "UnderWriteName = ?, OperatorCode = ?, InputDate = ?, InputHour = ?, UnderWriteEndDate = ?,"
				+ "Underwritestartdate = ?, StatisticsYM = ?, AgentCode = ?, CoinsFlag = ?, ReinsFlag = ?,"
				+ "AllinsFlag = ?, UnderWriteFlag = ?, OthFlag = ?, Flag = ?, DisRate1 = ?, BusinessFlag = ?,"
				+ "PayMode = ?, UpdaterCode = ?, UpdateDate = ?, UpdateHour = ?, SignDate = ?, ShareHolderFlag = ?,"
				+ "AgreementNo = ?, InquiryNo = ?, Remark = ?, PolicyNo = ?, VisaCode = ?, ManualType = ?,"
				+ "BusinessType = ?, BusinessType1 = ?, UnitCode = ?, StatQuantity = ?, StatUnitCode = ?, SumInsured = ?,"
				+ "PolicyBizType = ?, ArticleType = ?, BusinessProvince = ?, BusinessTown = ?, BusinessCounty = ?,"
				+ "BusinessCity = ?, BusinessAreaName = ?, StartMinute = ?, EndMinute = ?, DemandNo = ?, EnDemandNo = ?,"
				+ "LimitAmount = ?, ThirdKnow = ?, AgentRemark = ?, NCarPerPflag = ?, RichFlyAreasCode = ?,"
				+ "RichFlyAreasCName = ?, RichFlyCode = ?, RichFlyCName = ?, GroupNo = ?, GroupFlag = ?,"
				+ "ValidCountDate = ?, IsSeeFeeFlag = ?, BasePerformanceRate = ?, EncouragePerformanceRate = ?,"
				+ "SumRate = ?, StandardRate = ?, AgriFlag = ?, VersionNo = ?, BigMedicalType = ?, EarningsRate = ?,"
				+ "InsuredListType = ?, CalculateMode = ?, ChannelType = ?, EffectiveImmediatelyFlag = ?, ComBosFlag = ?,"
				+ "SsproposalFlag = ?, Associateflag = ?, CoinsPremiumType = ?, EccFlag = ?, SsproposalNo = ?,"
				+ "AllianceRate = ?, BusinessArea = ?, BzStartDate = ?, BzEndDate = ?, BzStartHour = ?, BzEndHour = ?,"
				+ "NewStartDate = ?, NewEndDate = ?, IsOnline = ?, WXChannelCode = ?, AgentBusinessType = ?,"
				+ "AgentBusinessTypeName = ?, IsCustomer = ?, MiFlag = ?, SystemFlag = ?, SummaryCode = ?,"
				+ "ElecprintFlag = ?, ComCostPrem = ?, CtpCostPrem = ?, AutonomyAdjustValue = ?, ChannelAdjustValue = ?,"
				+ "BusinessYear = ?, MakeArea = ?, NotificationFlag = ?, InceptionFlag = ?, OldAutonomyAdjustValue = ?,"
				+ "OldChannelAdjustValue = ?, OldDiscount = ?, HopeDiscount = ?, IntCommissionRate = ?,"
				+ "TopCommissionRate = ?, SumNoTaxPremium = ?, SumTaxFee = ?, AgriType = ?, BusinessAgentType = ?,"
				+ "BusinessKind = ?, Handler1Name = ?, JFeeFlag = ? Where ProposalNo = ?";
		// Binding order is the only link between this text and the values, so a column added to
		// insert must be added at the same position here.
		dbpool.prepareStatement(strSQL);
		int i = 1;
		// Index 1 sets ProposalNo to its current value. The row is found by the same value at
		// index 159, so this update cannot move a record to a new key.
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getClassCode());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getContractNo());
		dbpool.setString(i++, getPolicySort());
		dbpool.setString(i++, getPrintNo());
		dbpool.setString(i++, getBusinessNature());
		dbpool.setString(i++, getLanguage());
		dbpool.setString(i++, getPolicyType());
		dbpool.setString(i++, getAppliCode());
		dbpool.setString(i++, getAppliName());
		dbpool.setString(i++, getAppliAddress());
		dbpool.setString(i++, getInsuredCode());
		dbpool.setString(i++, getInsuredName());
		dbpool.setString(i++, getInsuredAddress());
		// Date columns use setDateTime just as in insert, at the same indexes from 16 upward.
		dbpool.setDateTime(i++, getOperateDate());
		dbpool.setDateTime(i++, getStartDate());
		dbpool.setString(i++, getStartHour());
		dbpool.setDateTime(i++, getEndDate());
		dbpool.setString(i++, getEndHour());
		dbpool.setString(i++, getPureRate());
		dbpool.setString(i++, getDisRate());
		dbpool.setString(i++, getDiscount());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getSumValue());
		dbpool.setString(i++, getSumAmount());
		dbpool.setString(i++, getSumDiscount());
		dbpool.setString(i++, getSumPremium());
		dbpool.setString(i++, getSumSubPrem());
		dbpool.setString(i++, getSumQuantity());
		dbpool.setString(i++, getJudicalCode());
		dbpool.setString(i++, getJudicalScope());
		dbpool.setString(i++, getAutoTransRenewFlag());
		dbpool.setString(i++, getArgueSolution());
		dbpool.setString(i++, getArbitBoardName());
		dbpool.setString(i++, getPayTimes());
		dbpool.setString(i++, getEndorseTimes());
		dbpool.setString(i++, getClaimTimes());
		dbpool.setString(i++, getMakeCom());
		dbpool.setString(i++, getOperateSite());
		dbpool.setString(i++, getComCode());
		dbpool.setString(i++, getHandlerCode());
		dbpool.setString(i++, getHandler1Code());
		dbpool.setString(i++, getApproverCode());
		dbpool.setString(i++, getUnderWriteCode());
		dbpool.setString(i++, getUnderWriteName());
		dbpool.setString(i++, getOperatorCode());
		dbpool.setDateTime(i++, getInputDate());
		dbpool.setString(i++, getInputHour());
		dbpool.setDateTime(i++, getUnderWriteEndDate());
		dbpool.setDateTime(i++, getUnderwritestartdate());
		dbpool.setDateTime(i++, getStatisticsYM());
		dbpool.setString(i++, getAgentCode());
		dbpool.setString(i++, getCoinsFlag());
		dbpool.setString(i++, getReinsFlag());
		dbpool.setString(i++, getAllinsFlag());
		dbpool.setString(i++, getUnderWriteFlag());
		dbpool.setString(i++, getOthFlag());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getDisRate1());
		dbpool.setString(i++, getBusinessFlag());
		dbpool.setString(i++, getPayMode());
		dbpool.setString(i++, getUpdaterCode());
		dbpool.setDateTime(i++, getUpdateDate());
		dbpool.setString(i++, getUpdateHour());
		dbpool.setDateTime(i++, getSignDate());
		dbpool.setString(i++, getShareHolderFlag());
		dbpool.setString(i++, getAgreementNo());
		dbpool.setString(i++, getInquiryNo());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getVisaCode());
		dbpool.setString(i++, getManualType());
		dbpool.setString(i++, getBusinessType());
		dbpool.setString(i++, getBusinessType1());
		dbpool.setString(i++, getUnitCode());
		dbpool.setString(i++, getStatQuantity());
		dbpool.setString(i++, getStatUnitCode());
		dbpool.setString(i++, getSumInsured());
		dbpool.setString(i++, getPolicyBizType());
		dbpool.setString(i++, getArticleType());
		dbpool.setString(i++, getBusinessProvince());
		dbpool.setString(i++, getBusinessTown());
		dbpool.setString(i++, getBusinessCounty());
		dbpool.setString(i++, getBusinessCity());
		dbpool.setString(i++, getBusinessAreaName());
		dbpool.setString(i++, getStartMinute());
		dbpool.setString(i++, getEndMinute());
		dbpool.setString(i++, getDemandNo());
		dbpool.setString(i++, getEnDemandNo());
		dbpool.setString(i++, getLimitAmount());
		dbpool.setString(i++, getThirdKnow());
		dbpool.setString(i++, getAgentRemark());
		dbpool.setString(i++, getNCarPerPflag());
		dbpool.setString(i++, getRichFlyAreasCode());
		dbpool.setString(i++, getRichFlyAreasCName());
		dbpool.setString(i++, getRichFlyCode());
		dbpool.setString(i++, getRichFlyCName());
		dbpool.setString(i++, getGroupNo());
		dbpool.setString(i++, getGroupFlag());
		dbpool.setDateTime(i++, getValidCountDate());
		dbpool.setString(i++, getIsSeeFeeFlag());
		dbpool.setString(i++, getBasePerformanceRate());
		dbpool.setString(i++, getEncouragePerformanceRate());
		dbpool.setString(i++, getSumRate());
		dbpool.setString(i++, getStandardRate());
		dbpool.setString(i++, getAgriFlag());
		dbpool.setString(i++, getVersionNo());
		dbpool.setString(i++, getBigMedicalType());
		dbpool.setString(i++, getEarningsRate());
		dbpool.setString(i++, getInsuredListType());
		dbpool.setString(i++, getCalculateMode());
		dbpool.setString(i++, getChannelType());
		dbpool.setString(i++, getEffectiveImmediatelyFlag());
		dbpool.setString(i++, getComBosFlag());
		dbpool.setString(i++, getSsproposalFlag());
		dbpool.setString(i++, getAssociateflag());
		dbpool.setString(i++, getCoinsPremiumType());
		dbpool.setString(i++, getEccFlag());
		dbpool.setString(i++, getSsproposalNo());
		dbpool.setString(i++, getAllianceRate());
		dbpool.setString(i++, getBusinessArea());
		dbpool.setDateTime(i++, getBzStartDate());
		dbpool.setDateTime(i++, getBzEndDate());
		dbpool.setString(i++, getBzStartHour());
		dbpool.setString(i++, getBzEndHour());
		dbpool.setDateTime(i++, getNewStartDate());
		dbpool.setDateTime(i++, getNewEndDate());
		dbpool.setString(i++, getIsOnline());
		dbpool.setString(i++, getWXChannelCode());
		dbpool.setString(i++, getAgentBusinessType());
		dbpool.setString(i++, getAgentBusinessTypeName());
		dbpool.setString(i++, getIsCustomer());
		dbpool.setString(i++, getMiFlag());
		dbpool.setString(i++, getSystemFlag());
		dbpool.setString(i++, getSummaryCode());
		dbpool.setString(i++, getElecprintFlag());
		// Same null guard as in insert, at index 146, for the BigDecimal-backed field.
		dbpool.setString(i++, getComCostPrem() == null ? null : getComCostPrem().toString());
		dbpool.setString(i++, getCtpCostPrem() == null ? null : getCtpCostPrem().toString());
		dbpool.setString(i++, getAutonomyAdjustValue());
		dbpool.setString(i++, getChannelAdjustValue());
		dbpool.setString(i++, getBusinessYear());
		dbpool.setString(i++, getMakeArea());
		dbpool.setString(i++, getNotificationFlag());
		dbpool.setString(i++, getInceptionFlag());
		dbpool.setString(i++, getOldAutonomyAdjustValue());
		dbpool.setString(i++, getOldChannelAdjustValue());
		dbpool.setString(i++, getOldDiscount());
		dbpool.setString(i++, getHopeDiscount());
		dbpool.setString(i++, getIntCommissionRate());
		dbpool.setString(i++, getTopCommissionRate());
		dbpool.setString(i++, getSumNoTaxPremium());
		dbpool.setString(i++, getSumTaxFee());
		dbpool.setString(i++, getAgriType());
		dbpool.setString(i++, getBusinessAgentType());
		dbpool.setString(i++, getBusinessKind());
		dbpool.setString(i++, getHandler1Name());
		// JFeeFlag closes the Set list at index 158.
		dbpool.setString(i++, getJFeeFlag());
		// The 159th parameter feeds "Where ProposalNo = ?". With an unknown key no row matches,
		// and since the update count is discarded, nothing signals it.
		dbpool.setString(i++, getProposalNo());
		// Every row with this ProposalNo is overwritten with all 158 fields of this object, so
		// fields never loaded or set are written as their current values, including null.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Updates this record in a transaction of its own.
	 */
	public void update() throws Exception {
		// This overload owns its pool: it opens the DDCCDATASOURCE data source and runs a single
		// update in its own transaction.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction must begin before update(dbpool) so that a failure midway can be
			// undone by the rollback below.
			dbpool.beginTransaction();
			update(dbpool);
			// Commit happens only after the statement ran without an exception.
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Any exception from update or commit triggers a rollback, so the row is left as it
			// was before the call.
			dbpool.rollbackTransaction();
			// The original exception is rethrown after the rollback, so callers still see the
			// failure.
			throw e;
		} finally {
			// close runs after commit or rollback on every path, returning the connection either
			// way.
			dbpool.close();
		}
	}

	/**
	 * Loads the record of the key into this object: 0 when found, 100 when not.
	 */
	public int getInfo(DbPool dbpool, String iProposalNo) throws Exception {
		// The key is bound as a parameter, and the result fills this object itself rather than a
		// new schema.
		String strSQL = " Select * From PrpTmain Where ProposalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProposalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// 100 is the not-found code and 0 the found code; the field values of this object are
		// changed only when a row exists.
		int intResult = 100;
		// Only the first row is loaded, so if ProposalNo ever matched several rows, the others
		// would be ignored here.
		if (rs.next()) {
			// load(this, rs) overwrites all 158 inherited fields with the row's values.
			load(this, rs);
			intResult = 0;
		}
		// The result set and then the prepared statement are closed, leaving the caller's
		// connection open for further work.
		rs.close();
		// Closing the statement stored in the DbPool lets the same pool prepare its next
		// statement.
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Loads the record of the key into this object: 0 when found, 100 when not.
	 */
	public int getInfo(String iProposalNo) throws Exception {
		// Wraps getInfo with a pool opened from DDCCDATASOURCE and closed in finally; no
		// transaction is started for this read.
		int intResult;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// For example, a ProposalNo with a row returns 0 and fills this object, and one
			// without returns 100 and leaves the fields unchanged.
			intResult = getInfo(dbpool, iProposalNo);
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * The number of records of PrpTmain that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended verbatim after "Where" and the statement is then handed to
		// SqlUtils.getWherePartForGetCount, so an empty strWhere leaves a bare "Where" in the text
		// passed on.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpTmain Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// If the query yields no row, 0 is returned instead of an exception.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		// Only the result set is closed; query does not prepare a statement, so there is none to
		// close here.
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpTmain that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		// Standalone count on its own pool; the pool is closed in finally even when the query
		// throws.
		int intCount;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTmainSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// strSQL is a complete select run as given, and it must expose every column name load
		// reads.
		Vector vData = new Vector();
		// query runs the text directly, unlike findByProposalNo, which binds its key as a
		// parameter.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row gets a fresh schema, so the Vector holds independent objects in result-set
			// order.
			PrpTmainSchema schema = new PrpTmainSchema();
			load(schema, rs);
			vData.add(schema);
		}
		// The result set is closed after the loop; on an empty result the returned Vector is
		// empty, never null.
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTmainSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		// Opens and closes its own DDCCDATASOURCE pool around the DbPool version.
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
	 * The records of PrpTmain of one proposal.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
		// Returns every row of this ProposalNo as new schemas, whereas getInfo loads only the
		// first row into this object.
		Vector vData = new Vector();
		dbpool.prepareStatement(" Select * From PrpTmain Where ProposalNo = ?");
		dbpool.setString(1, iProposalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			// A new schema per row, filled by the same load used by getInfo and findByConditions.
			PrpTmainSchema schema = new PrpTmainSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vData;
	}

	/**
	 * Runs a query that sums SumAmount and SumPremium; one schema with the two sums per row.
	 */
	public Vector findSumByConditions(DbPool dbpool, String strSQL) throws Exception {
		// The caller's SQL must label its result columns SumAmount and SumPremium, for example
		// "Select Sum(SumAmount) SumAmount, Sum(SumPremium) SumPremium From PrpTmain ...". Without
		// those labels getDouble throws SQLException.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTmainSchema schema = new PrpTmainSchema();
			// Only the two sums are set; every other field of the schema keeps the value the
			// PrpTmainSchema constructor gives it.
			schema.setSumAmount(rs.getDouble("SumAmount") + "");
			// getDouble turns a NULL sum into "0.0", and a sum of 120.5 into "120.5".
			schema.setSumPremium(rs.getDouble("SumPremium") + "");
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpTmainSchema schema, ResultSet rs) throws SQLException {
		// Columns are read by label, so the order of these lines does not matter, but every name
		// must exist in the query that produced rs.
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
		// Each date column is read as a Timestamp and wrapped in DateTime with
		// DateTime.YEAR_TO_DAY; the schema keeps the toString text of that object.
		schema.setOperateDate(new DateTime(rs.getTimestamp("OperateDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setStartDate(new DateTime(rs.getTimestamp("StartDate"), DateTime.YEAR_TO_DAY).toString());
		// StartHour is read with getInt, so a NULL hour becomes "0" and 8 becomes "8".
		schema.setStartHour("" + rs.getInt("StartHour"));
		schema.setEndDate(new DateTime(rs.getTimestamp("EndDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setEndHour("" + rs.getInt("EndHour"));
		// Rate and sum columns go through getDouble, so NULL becomes "0.0". A record loaded and
		// then passed to update writes 0.0 back where NULL was stored.
		schema.setPureRate(rs.getDouble("PureRate") + "");
		schema.setDisRate(rs.getDouble("DisRate") + "");
		schema.setDiscount(rs.getDouble("Discount") + "");
		schema.setCurrency(rs.getString("Currency"));
		schema.setSumValue(rs.getDouble("SumValue") + "");
		schema.setSumAmount(rs.getDouble("SumAmount") + "");
		schema.setSumDiscount(rs.getDouble("SumDiscount") + "");
		schema.setSumPremium(rs.getDouble("SumPremium") + "");
		schema.setSumSubPrem(rs.getDouble("SumSubPrem") + "");
		// SumQuantity is read with getString, so unlike the other sums it stays null when the
		// column is NULL.
		schema.setSumQuantity(rs.getString("SumQuantity"));
		schema.setJudicalCode(rs.getString("JudicalCode"));
		schema.setJudicalScope(rs.getString("JudicalScope"));
		schema.setAutoTransRenewFlag(rs.getString("AutoTransRenewFlag"));
		schema.setArgueSolution(rs.getString("ArgueSolution"));
		schema.setArbitBoardName(rs.getString("ArbitBoardName"));
		// PayTimes, EndorseTimes and ClaimTimes use getInt, so NULL yields "0".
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
		// InputHour is read as text here, unlike StartHour and EndHour, which go through getInt.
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
		// LimitAmount uses getDouble, so NULL is stored as "0.0".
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
		schema.setBzStartDate(new DateTime(rs.getTimestamp("BzStartDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setBzEndDate(new DateTime(rs.getTimestamp("BzEndDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setBzStartHour(rs.getString("BzStartHour"));
		schema.setBzEndHour(rs.getString("BzEndHour"));
		schema.setNewStartDate(new DateTime(rs.getTimestamp("NewStartDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setNewEndDate(new DateTime(rs.getTimestamp("NewEndDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setIsOnline(rs.getString("IsOnline"));
		schema.setWXChannelCode(rs.getString("WXChannelCode"));
		schema.setAgentBusinessType(rs.getString("AgentBusinessType"));
		schema.setAgentBusinessTypeName(rs.getString("AgentBusinessTypeName"));
		schema.setIsCustomer(rs.getString("IsCustomer"));
		schema.setMiFlag(rs.getString("MiFlag"));
		schema.setSystemFlag(rs.getString("SystemFlag"));
		schema.setSummaryCode(rs.getString("SummaryCode"));
		schema.setElecprintFlag(rs.getString("ElecprintFlag"));
		// ComCostPrem and CtpCostPrem are read as BigDecimal, so NULL stays null and scale is
		// kept, for example 123.40 rather than 123.4. This matches the null-guarded toString
		// bindings in insert and update.
		schema.setComCostPrem(rs.getBigDecimal("ComCostPrem"));
		schema.setCtpCostPrem(rs.getBigDecimal("CtpCostPrem"));
		schema.setAutonomyAdjustValue(rs.getString("AutonomyAdjustValue"));
		schema.setChannelAdjustValue(rs.getString("ChannelAdjustValue"));
		schema.setBusinessYear(rs.getString("BusinessYear"));
		schema.setMakeArea(rs.getString("MakeArea"));
		schema.setNotificationFlag(rs.getString("NotificationFlag"));
		schema.setInceptionFlag(rs.getString("InceptionFlag"));
		schema.setOldAutonomyAdjustValue(rs.getString("OldAutonomyAdjustValue"));
		schema.setOldChannelAdjustValue(rs.getString("OldChannelAdjustValue"));
		schema.setOldDiscount(rs.getString("OldDiscount"));
		schema.setHopeDiscount(rs.getString("HopeDiscount"));
		schema.setIntCommissionRate(rs.getString("IntCommissionRate"));
		schema.setTopCommissionRate(rs.getString("TopCommissionRate"));
		// SumNoTaxPremium and SumTaxFee are numeric, so NULL becomes "0.0" here as with the other
		// sums.
		schema.setSumNoTaxPremium(rs.getDouble("SumNoTaxPremium") + "");
		schema.setSumTaxFee(rs.getDouble("SumTaxFee") + "");
		schema.setAgriType(rs.getString("AgriType"));
		schema.setBusinessAgentType(rs.getString("BusinessAgentType"));
		schema.setBusinessKind(rs.getString("BusinessKind"));
		schema.setHandler1Name(rs.getString("Handler1Name"));
		// JFeeFlag is the last of the 158 columns; a new column needs a line here, a binding in
		// insert and one in update at matching positions.
		schema.setJFeeFlag(rs.getString("JFeeFlag"));
	}
}
