/*
 * Reads and writes the main record of a policy in PrpCmainTg. Each data method comes in two forms.
 * One takes a DbPool the caller has opened, so several table writes can share one transaction. The
 * other opens its own connection from DDCCDATASOURCE, runs the first form and closes the
 * connection, committing or rolling back around insert and update. insert, update and the private
 * load must cover the same columns; load turns a result row into a schema for both getInfo and
 * findByConditions, and evaluate copies a record into a DBPrpCmainOriginTg ready for that class's
 * insert.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schematg.PrpCmainTgSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCmainTg: inserts, updates and reads the rows of PrpCmainTgSchema through DbPool.
 */
public class DBPrpCmainTg extends PrpCmainTgSchema {
	/**
	 * Inserts this record into PrpCmainTg.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list, the placeholders and the 167 setter calls from i = 1 onward line up by
		// position alone. PolicyNo sits in the middle of this list, after Remark, not first as in
		// the origin table. So the value order differs from DBPrpCmainOriginTg even for the
		// columns both tables share.
		String strSQL = " Insert Into PrpCmainTg(ProposalNo, ClassCode, RiskCode, ContractNo, PolicySort, PrintNo,"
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
				+ "BzEndDate, BzStartHour, BzEndHour, WxChannelCode, NewStartDate, NewEndDate, IsOnline,"
				+ "AgentBusinessType, AgentBusinessTypeName, SystemFlag, BusinessYear, MakeArea, NotificationFlag,"
				+ "InceptionFlag, IsCustomer, MiFlag, ChannelAdjustValue, OldChannelAdjustValue, AutonomyAdjustValue,"
				+ "OldAutonomyAdjustValue, OldDiscount, HopeDiscount, IntCommissionRate, TopCommissionRate, ComCostPrem,"
				+ "CtpCostPrem, SumNoTaxPremium, SumTaxFee, FcoRate, FcoPremium, EndorType, GovSubsidy, ProSubsidy,"
				+ "CitySubsidy, CountySubsidy, Subsidydepartment, PrintDate, PayDate, SmsFlag, SmsSender, SmsSendDate,"
				+ "DgwtzjAmount, NoTaxDgwtzjAmount, TaxDgwtzjAmount) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Each bind reads i and then increments it. The first value goes to position 1, as JDBC
		// numbers parameters, and the last setter call goes to position 167.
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
		// Date columns are bound with setDateTime. Their hour and minute parts, such as StartHour
		// and StartMinute, are separate string columns bound with setString.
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
		// PolicyNo is bound here only because the column list names it right after Remark; moving
		// either one means moving the other too.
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
		// DemandNo, EnDemandNo and the four RichFly columns that follow exist in this table but
		// not in PrpCmainOriginTg, so evaluate does not carry them over.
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
		// The Bz start and end dates, and the New start and end dates further on, are bound as
		// date-times. Their Bz hours travel as plain strings, in the same way as the main policy
		// period.
		dbpool.setDateTime(i++, getBzStartDate());
		dbpool.setDateTime(i++, getBzEndDate());
		dbpool.setString(i++, getBzStartHour());
		dbpool.setString(i++, getBzEndHour());
		dbpool.setString(i++, getWxChannelCode());
		dbpool.setDateTime(i++, getNewStartDate());
		dbpool.setDateTime(i++, getNewEndDate());
		dbpool.setString(i++, getIsOnline());
		dbpool.setString(i++, getAgentBusinessType());
		dbpool.setString(i++, getAgentBusinessTypeName());
		dbpool.setString(i++, getSystemFlag());
		dbpool.setString(i++, getBusinessYear());
		dbpool.setString(i++, getMakeArea());
		dbpool.setString(i++, getNotificationFlag());
		dbpool.setString(i++, getInceptionFlag());
		dbpool.setString(i++, getIsCustomer());
		dbpool.setString(i++, getMiFlag());
		dbpool.setString(i++, getChannelAdjustValue());
		dbpool.setString(i++, getOldChannelAdjustValue());
		dbpool.setString(i++, getAutonomyAdjustValue());
		dbpool.setString(i++, getOldAutonomyAdjustValue());
		dbpool.setString(i++, getOldDiscount());
		dbpool.setString(i++, getHopeDiscount());
		dbpool.setString(i++, getIntCommissionRate());
		dbpool.setString(i++, getTopCommissionRate());
		// ComCostPrem is held as an object, filled from getBigDecimal in load, so it is turned
		// into text here with a null check. A null value is bound as null, and a value of 12.50 is
		// sent as the string "12.50". The getter is called twice, once for the test and once for
		// the value.
		dbpool.setString(i++, getComCostPrem() == null ? null : getComCostPrem().toString());
		dbpool.setString(i++, getCtpCostPrem() == null ? null : getCtpCostPrem().toString());
		dbpool.setString(i++, getSumNoTaxPremium());
		dbpool.setString(i++, getSumTaxFee());
		// FcoRate and FcoPremium are the only values bound with setDouble. load reads them back
		// with getDouble, which returns 0.0 for a NULL column.
		dbpool.setDouble(i++, getFcoRate());
		dbpool.setDouble(i++, getFcoPremium());
		dbpool.setString(i++, getEndorType());
		dbpool.setString(i++, getGovSubsidy());
		dbpool.setString(i++, getProSubsidy());
		dbpool.setString(i++, getCitySubsidy());
		dbpool.setString(i++, getCountySubsidy());
		dbpool.setString(i++, getSubsidydepartment());
		dbpool.setDateTime(i++, getPrintDate());
		dbpool.setDateTime(i++, getPayDate());
		dbpool.setString(i++, getSmsFlag());
		dbpool.setString(i++, getSmsSender());
		// SmsSendDate is the last date column; the three amount columns after it are bound as
		// strings.
		dbpool.setDateTime(i++, getSmsSendDate());
		dbpool.setString(i++, getDgwtzjAmount());
		dbpool.setString(i++, getNoTaxDgwtzjAmount());
		dbpool.setString(i++, getTaxDgwtzjAmount());
		// No commit happens here: the row is committed by insert() or by the caller that owns the
		// DbPool. Closing the statement lets the pool prepare the next one in the same
		// transaction.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Inserts this record into PrpCmainTg in a transaction of its own.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name is looked up through SysConfig on each call, so each self-contained
		// operation here runs on a DbPool opened and closed within the method.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction begins before insert(dbpool), so a failure in any bind or in the
			// execute leaves nothing written once the rollback below has run.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// The rollback comes before the rethrow, so the exception reaches the caller only
			// after the partial work is undone. finally then closes the pool on success and
			// failure alike.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Updates the record of this key in PrpCmainTg with the values of this record.
	 */
	public void update(DbPool dbpool) throws Exception {
		// The SET list follows the same column order as the insert, so the setter block from
		// insert fits it unchanged. One more placeholder at the end takes the key for WHERE
		// PolicyNo = ?. PolicyNo also appears in the SET list and is bound from the same getter,
		// so the key keeps its value and this method cannot move a record to a new policy number.
		String strSQL = " Update PrpCmainTg Set ProposalNo = ?, ClassCode = ?, RiskCode = ?, ContractNo = ?,"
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
				+ "WxChannelCode = ?, NewStartDate = ?, NewEndDate = ?, IsOnline = ?, AgentBusinessType = ?,"
				+ "AgentBusinessTypeName = ?, SystemFlag = ?, BusinessYear = ?, MakeArea = ?, NotificationFlag = ?,"
				+ "InceptionFlag = ?, IsCustomer = ?, MiFlag = ?, ChannelAdjustValue = ?, OldChannelAdjustValue = ?,"
				+ "AutonomyAdjustValue = ?, OldAutonomyAdjustValue = ?, OldDiscount = ?, HopeDiscount = ?,"
				+ "IntCommissionRate = ?, TopCommissionRate = ?, ComCostPrem = ?, CtpCostPrem = ?, SumNoTaxPremium = ?,"
				+ "SumTaxFee = ?, FcoRate = ?, FcoPremium = ?, EndorType = ?, GovSubsidy = ?, ProSubsidy = ?,"
				+ "CitySubsidy = ?, CountySubsidy = ?, Subsidydepartment = ?, PrintDate = ?, PayDate = ?, SmsFlag = ?,"
				+ "SmsSender = ?, SmsSendDate = ?, DgwtzjAmount = ?, NoTaxDgwtzjAmount = ?, TaxDgwtzjAmount = ? Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		// Positions 1 to 167 feed the SET list in the same order as the insert's setters, and
		// position 168 is the WHERE key.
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
		// This bind fills PolicyNo = ? in the SET list with the same value as the WHERE key at the
		// end, so the row keeps its number.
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
		dbpool.setString(i++, getWxChannelCode());
		dbpool.setDateTime(i++, getNewStartDate());
		dbpool.setDateTime(i++, getNewEndDate());
		dbpool.setString(i++, getIsOnline());
		dbpool.setString(i++, getAgentBusinessType());
		dbpool.setString(i++, getAgentBusinessTypeName());
		dbpool.setString(i++, getSystemFlag());
		dbpool.setString(i++, getBusinessYear());
		dbpool.setString(i++, getMakeArea());
		dbpool.setString(i++, getNotificationFlag());
		dbpool.setString(i++, getInceptionFlag());
		dbpool.setString(i++, getIsCustomer());
		dbpool.setString(i++, getMiFlag());
		dbpool.setString(i++, getChannelAdjustValue());
		dbpool.setString(i++, getOldChannelAdjustValue());
		dbpool.setString(i++, getAutonomyAdjustValue());
		dbpool.setString(i++, getOldAutonomyAdjustValue());
		dbpool.setString(i++, getOldDiscount());
		dbpool.setString(i++, getHopeDiscount());
		dbpool.setString(i++, getIntCommissionRate());
		dbpool.setString(i++, getTopCommissionRate());
		// This is the same null check as in insert: a null ComCostPrem or CtpCostPrem is sent as
		// null, and any other value as its toString text.
		dbpool.setString(i++, getComCostPrem() == null ? null : getComCostPrem().toString());
		dbpool.setString(i++, getCtpCostPrem() == null ? null : getCtpCostPrem().toString());
		dbpool.setString(i++, getSumNoTaxPremium());
		dbpool.setString(i++, getSumTaxFee());
		dbpool.setDouble(i++, getFcoRate());
		dbpool.setDouble(i++, getFcoPremium());
		dbpool.setString(i++, getEndorType());
		dbpool.setString(i++, getGovSubsidy());
		dbpool.setString(i++, getProSubsidy());
		dbpool.setString(i++, getCitySubsidy());
		dbpool.setString(i++, getCountySubsidy());
		dbpool.setString(i++, getSubsidydepartment());
		dbpool.setDateTime(i++, getPrintDate());
		dbpool.setDateTime(i++, getPayDate());
		dbpool.setString(i++, getSmsFlag());
		dbpool.setString(i++, getSmsSender());
		dbpool.setDateTime(i++, getSmsSendDate());
		dbpool.setString(i++, getDgwtzjAmount());
		dbpool.setString(i++, getNoTaxDgwtzjAmount());
		dbpool.setString(i++, getTaxDgwtzjAmount());
		// The last bind fills the WHERE clause. If no row has this policy number, the update
		// changes nothing, and the count of changed rows is not read here.
		dbpool.setString(i++, getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Updates this record in a transaction of its own.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// update(dbpool) runs inside this method's own transaction. The row is either fully
			// rewritten or, after the rollback below, left as it was.
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads the record of the key into this object: 0 when found, 100 when not.
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo) throws Exception {
		// Select * returns every column, and load then picks the ones it needs by name. Extra
		// columns in the table are ignored, but a renamed column makes load throw when it reads
		// that name.
		String strSQL = " Select * From PrpCmainTg Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		// The query runs with the policy number bound. The statement stays open until the result
		// set has been read and closed below.
		ResultSet rs = dbpool.executePreparedQuery();
		// 100 stays the result unless a row is found, so callers test for 0. A policy number with
		// no row gives 100 and leaves this object's fields as they were.
		int intResult = 100;
		// Only the first row is read; if more than one row carried the same policy number, the
		// rest would be ignored.
		if (rs.next()) {
			// load writes into this object, so a successful lookup overwrites every field load
			// sets, including the policy number itself.
			load(this, rs);
			intResult = 0;
		}
		// The result set is closed before the statement that produced it. The caller's DbPool
		// stays open for its further work.
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Loads the record of the key into this object: 0 when found, 100 when not.
	 */
	public int getInfo(String iPolicyNo) throws Exception {
		int intResult;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The 0 or 100 from getInfo(dbpool) is passed on unchanged, and finally closes the
			// pool even when the lookup throws.
			intResult = getInfo(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCmainTgSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// When the query yields no rows, the method returns an empty Vector rather than null.
		Vector vData = new Vector();
		// The statement is run exactly as the caller wrote it, with nothing bound, so the caller
		// supplies its WHERE clause and any quoting. Each row must carry all the columns load
		// reads by name, so a SELECT of only some columns throws at the first missing one.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A new plain PrpCmainTgSchema is made for each row, so the returned objects hold the
			// data but not the database methods of this class.
			PrpCmainTgSchema schema = new PrpCmainTgSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCmainTgSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The Vector built by findByConditions(dbpool, strSQL) is returned as is, and finally
			// closes the connection whether the query succeeds or throws.
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * A PrpCmainOriginTg record with the values of the given PrpCmainTg record, kept as the issued original.
	 */
	public DBPrpCmainOriginTg evaluate(DBPrpCmainTg iSchema) throws Exception {
		// The parameter is read and this object is not, so the method can be called on any
		// instance. It copies 118 fields, in the same order as the columns bound by
		// DBPrpCmainOriginTg.insert. Fields found only in PrpCmainTg, such as DemandNo, the
		// RichFly codes, FcoRate and the subsidy fields, are not carried over. The returned object
		// is not written anywhere; the caller must call its insert.
		DBPrpCmainOriginTg dbPrpCmainOriginTg = new DBPrpCmainOriginTg();
		dbPrpCmainOriginTg.setPolicyNo(iSchema.getPolicyNo());
		dbPrpCmainOriginTg.setClassCode(iSchema.getClassCode());
		dbPrpCmainOriginTg.setRiskCode(iSchema.getRiskCode());
		dbPrpCmainOriginTg.setProposalNo(iSchema.getProposalNo());
		dbPrpCmainOriginTg.setContractNo(iSchema.getContractNo());
		dbPrpCmainOriginTg.setPolicySort(iSchema.getPolicySort());
		dbPrpCmainOriginTg.setPrintNo(iSchema.getPrintNo());
		dbPrpCmainOriginTg.setBusinessNature(iSchema.getBusinessNature());
		dbPrpCmainOriginTg.setLanguage(iSchema.getLanguage());
		dbPrpCmainOriginTg.setPolicyType(iSchema.getPolicyType());
		dbPrpCmainOriginTg.setPolicyBizType(iSchema.getPolicyBizType());
		dbPrpCmainOriginTg.setAppliCode(iSchema.getAppliCode());
		dbPrpCmainOriginTg.setAppliName(iSchema.getAppliName());
		dbPrpCmainOriginTg.setAppliAddress(iSchema.getAppliAddress());
		dbPrpCmainOriginTg.setInsuredCode(iSchema.getInsuredCode());
		dbPrpCmainOriginTg.setInsuredName(iSchema.getInsuredName());
		dbPrpCmainOriginTg.setInsuredAddress(iSchema.getInsuredAddress());
		// Dates are copied in whatever form the getters return them. The origin insert binds them
		// with setDateTime, just as this class does.
		dbPrpCmainOriginTg.setOperateDate(iSchema.getOperateDate());
		dbPrpCmainOriginTg.setStartDate(iSchema.getStartDate());
		dbPrpCmainOriginTg.setStartHour(iSchema.getStartHour());
		dbPrpCmainOriginTg.setEndDate(iSchema.getEndDate());
		dbPrpCmainOriginTg.setEndHour(iSchema.getEndHour());
		dbPrpCmainOriginTg.setPureRate(iSchema.getPureRate());
		dbPrpCmainOriginTg.setDisRate(iSchema.getDisRate());
		dbPrpCmainOriginTg.setDiscount(iSchema.getDiscount());
		dbPrpCmainOriginTg.setCurrency(iSchema.getCurrency());
		dbPrpCmainOriginTg.setSumValue(iSchema.getSumValue());
		dbPrpCmainOriginTg.setSumAmount(iSchema.getSumAmount());
		dbPrpCmainOriginTg.setSumDiscount(iSchema.getSumDiscount());
		dbPrpCmainOriginTg.setSumPremium(iSchema.getSumPremium());
		dbPrpCmainOriginTg.setSumSubPrem(iSchema.getSumSubPrem());
		dbPrpCmainOriginTg.setSumQuantity(iSchema.getSumQuantity());
		dbPrpCmainOriginTg.setJudicalCode(iSchema.getJudicalCode());
		dbPrpCmainOriginTg.setJudicalScope(iSchema.getJudicalScope());
		dbPrpCmainOriginTg.setAutoTransRenewFlag(iSchema.getAutoTransRenewFlag());
		dbPrpCmainOriginTg.setArgueSolution(iSchema.getArgueSolution());
		dbPrpCmainOriginTg.setArbitBoardName(iSchema.getArbitBoardName());
		dbPrpCmainOriginTg.setPayTimes(iSchema.getPayTimes());
		dbPrpCmainOriginTg.setEndorseTimes(iSchema.getEndorseTimes());
		dbPrpCmainOriginTg.setClaimTimes(iSchema.getClaimTimes());
		dbPrpCmainOriginTg.setMakeCom(iSchema.getMakeCom());
		dbPrpCmainOriginTg.setOperateSite(iSchema.getOperateSite());
		dbPrpCmainOriginTg.setComCode(iSchema.getComCode());
		dbPrpCmainOriginTg.setHandlerCode(iSchema.getHandlerCode());
		dbPrpCmainOriginTg.setHandler1Code(iSchema.getHandler1Code());
		dbPrpCmainOriginTg.setApproverCode(iSchema.getApproverCode());
		dbPrpCmainOriginTg.setUnderWriteCode(iSchema.getUnderWriteCode());
		dbPrpCmainOriginTg.setUnderWriteName(iSchema.getUnderWriteName());
		dbPrpCmainOriginTg.setOperatorCode(iSchema.getOperatorCode());
		dbPrpCmainOriginTg.setInputDate(iSchema.getInputDate());
		dbPrpCmainOriginTg.setInputHour(iSchema.getInputHour());
		dbPrpCmainOriginTg.setUnderWriteEndDate(iSchema.getUnderWriteEndDate());
		dbPrpCmainOriginTg.setUnderwritestartdate(iSchema.getUnderwritestartdate());
		dbPrpCmainOriginTg.setStatisticsYM(iSchema.getStatisticsYM());
		dbPrpCmainOriginTg.setAgentCode(iSchema.getAgentCode());
		dbPrpCmainOriginTg.setCoinsFlag(iSchema.getCoinsFlag());
		dbPrpCmainOriginTg.setReinsFlag(iSchema.getReinsFlag());
		dbPrpCmainOriginTg.setAllinsFlag(iSchema.getAllinsFlag());
		dbPrpCmainOriginTg.setUnderWriteFlag(iSchema.getUnderWriteFlag());
		dbPrpCmainOriginTg.setOthFlag(iSchema.getOthFlag());
		dbPrpCmainOriginTg.setFlag(iSchema.getFlag());
		dbPrpCmainOriginTg.setDisRate1(iSchema.getDisRate1());
		dbPrpCmainOriginTg.setBusinessFlag(iSchema.getBusinessFlag());
		dbPrpCmainOriginTg.setPayMode(iSchema.getPayMode());
		dbPrpCmainOriginTg.setUpdaterCode(iSchema.getUpdaterCode());
		dbPrpCmainOriginTg.setUpdateDate(iSchema.getUpdateDate());
		dbPrpCmainOriginTg.setUpdateHour(iSchema.getUpdateHour());
		dbPrpCmainOriginTg.setSignDate(iSchema.getSignDate());
		dbPrpCmainOriginTg.setShareHolderFlag(iSchema.getShareHolderFlag());
		dbPrpCmainOriginTg.setAgreementNo(iSchema.getAgreementNo());
		dbPrpCmainOriginTg.setInquiryNo(iSchema.getInquiryNo());
		dbPrpCmainOriginTg.setRemark(iSchema.getRemark());
		dbPrpCmainOriginTg.setVisaCode(iSchema.getVisaCode());
		dbPrpCmainOriginTg.setManualType(iSchema.getManualType());
		dbPrpCmainOriginTg.setBusinessType(iSchema.getBusinessType());
		dbPrpCmainOriginTg.setBusinessType1(iSchema.getBusinessType1());
		dbPrpCmainOriginTg.setUnitCode(iSchema.getUnitCode());
		dbPrpCmainOriginTg.setStatQuantity(iSchema.getStatQuantity());
		dbPrpCmainOriginTg.setStatUnitCode(iSchema.getStatUnitCode());
		dbPrpCmainOriginTg.setSumInsured(iSchema.getSumInsured());
		dbPrpCmainOriginTg.setArticleType(iSchema.getArticleType());
		dbPrpCmainOriginTg.setBusinessProvince(iSchema.getBusinessProvince());
		dbPrpCmainOriginTg.setBusinessTown(iSchema.getBusinessTown());
		dbPrpCmainOriginTg.setBusinessCounty(iSchema.getBusinessCounty());
		dbPrpCmainOriginTg.setBusinessAreaName(iSchema.getBusinessAreaName());
		dbPrpCmainOriginTg.setPrintDate(iSchema.getPrintDate());
		dbPrpCmainOriginTg.setPayDate(iSchema.getPayDate());
		dbPrpCmainOriginTg.setStartMinute(iSchema.getStartMinute());
		dbPrpCmainOriginTg.setEndMinute(iSchema.getEndMinute());
		dbPrpCmainOriginTg.setLimitAmount(iSchema.getLimitAmount());
		dbPrpCmainOriginTg.setThirdKnow(iSchema.getThirdKnow());
		dbPrpCmainOriginTg.setAgentRemark(iSchema.getAgentRemark());
		dbPrpCmainOriginTg.setNCarPerPflag(iSchema.getNCarPerPflag());
		dbPrpCmainOriginTg.setGroupNo(iSchema.getGroupNo());
		dbPrpCmainOriginTg.setGroupFlag(iSchema.getGroupFlag());
		dbPrpCmainOriginTg.setValidCountDate(iSchema.getValidCountDate());
		dbPrpCmainOriginTg.setIsSeeFeeFlag(iSchema.getIsSeeFeeFlag());
		dbPrpCmainOriginTg.setBasePerformanceRate(iSchema.getBasePerformanceRate());
		dbPrpCmainOriginTg.setEncouragePerformanceRate(iSchema.getEncouragePerformanceRate());
		dbPrpCmainOriginTg.setSumRate(iSchema.getSumRate());
		dbPrpCmainOriginTg.setStandardRate(iSchema.getStandardRate());
		dbPrpCmainOriginTg.setAgriFlag(iSchema.getAgriFlag());
		dbPrpCmainOriginTg.setVersionNo(iSchema.getVersionNo());
		dbPrpCmainOriginTg.setCoinsPremiumType(iSchema.getCoinsPremiumType());
		dbPrpCmainOriginTg.setEccFlag(iSchema.getEccFlag());
		dbPrpCmainOriginTg.setSsproposalNo(iSchema.getSsproposalNo());
		dbPrpCmainOriginTg.setBusinessCity(iSchema.getBusinessCity());
		dbPrpCmainOriginTg.setBusinessArea(iSchema.getBusinessArea());
		dbPrpCmainOriginTg.setAllianceRate(iSchema.getAllianceRate());
		dbPrpCmainOriginTg.setBusinessYear(iSchema.getBusinessYear());
		dbPrpCmainOriginTg.setMakeArea(iSchema.getMakeArea());
		dbPrpCmainOriginTg.setTopCommissionRate(iSchema.getTopCommissionRate());
		dbPrpCmainOriginTg.setIntCommissionRate(iSchema.getIntCommissionRate());
		dbPrpCmainOriginTg.setSumNoTaxPremium(iSchema.getSumNoTaxPremium());
		dbPrpCmainOriginTg.setSumTaxFee(iSchema.getSumTaxFee());
		dbPrpCmainOriginTg.setNotificationFlag(iSchema.getNotificationFlag());
		dbPrpCmainOriginTg.setInceptionFlag(iSchema.getInceptionFlag());
		// SystemFlag is the last field copied, matching the last column of the origin insert.
		dbPrpCmainOriginTg.setSystemFlag(iSchema.getSystemFlag());
		return dbPrpCmainOriginTg;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpCmainTgSchema schema, ResultSet rs) throws SQLException {
		// Each field is read by column name, not position, so the order of these lines does not
		// matter, but every name must exist in the result set. The method is static and writes
		// only into the schema it is given, which lets getInfo fill this object and
		// findByConditions fill new ones.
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
		// Each timestamp is wrapped in the framework DateTime with YEAR_TO_DAY precision, and the
		// string of that DateTime is stored. The hour and minute of the start and end are read
		// from their own columns, such as StartHour.
		schema.setOperateDate(new DateTime(rs.getTimestamp("OperateDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setStartDate(new DateTime(rs.getTimestamp("StartDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setStartHour(rs.getString("StartHour"));
		schema.setEndDate(new DateTime(rs.getTimestamp("EndDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setEndHour(rs.getString("EndHour"));
		// Numeric columns are read with getDouble and turned into text with + "". A stored rate of
		// 0.15 becomes "0.15", an amount of 1500 becomes "1500.0", and a NULL column becomes
		// "0.0", since getDouble returns 0 for NULL. A value written by insert may therefore read
		// back in a different text form.
		schema.setPureRate(rs.getDouble("PureRate") + "");
		schema.setDisRate(rs.getDouble("DisRate") + "");
		schema.setDiscount(rs.getDouble("Discount") + "");
		schema.setCurrency(rs.getString("Currency"));
		schema.setSumValue(rs.getDouble("SumValue") + "");
		schema.setSumAmount(rs.getDouble("SumAmount") + "");
		schema.setSumDiscount(rs.getDouble("SumDiscount") + "");
		schema.setSumPremium(rs.getDouble("SumPremium") + "");
		schema.setSumSubPrem(rs.getDouble("SumSubPrem") + "");
		// SumQuantity is read with getString, unlike the sums around it, so it comes back as the
		// database's own text and NULL stays null.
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
		// SumInsured, like SumQuantity, is read as a string and keeps null for NULL. LimitAmount
		// below is read with getDouble and so becomes "0.0" for NULL.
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
		schema.setWxChannelCode(rs.getString("WxChannelCode"));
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
		// The adjustment values, discounts and commission rates from here on are read as strings.
		// They keep the database's text form, and NULL stays null, unlike the getDouble rates
		// above.
		schema.setChannelAdjustValue(rs.getString("ChannelAdjustValue"));
		schema.setOldChannelAdjustValue(rs.getString("OldChannelAdjustValue"));
		schema.setAutonomyAdjustValue(rs.getString("AutonomyAdjustValue"));
		schema.setOldAutonomyAdjustValue(rs.getString("OldAutonomyAdjustValue"));
		schema.setOldDiscount(rs.getString("OldDiscount"));
		schema.setHopeDiscount(rs.getString("HopeDiscount"));
		schema.setIntCommissionRate(rs.getString("IntCommissionRate"));
		schema.setTopCommissionRate(rs.getString("TopCommissionRate"));
		// ComCostPrem and CtpCostPrem are kept as BigDecimal values. getBigDecimal returns null
		// for NULL, and insert and update then bind that back as null through their null check.
		schema.setComCostPrem(rs.getBigDecimal("ComCostPrem"));
		schema.setCtpCostPrem(rs.getBigDecimal("CtpCostPrem"));
		schema.setSumNoTaxPremium(rs.getDouble("SumNoTaxPremium") + "");
		schema.setSumTaxFee(rs.getDouble("SumTaxFee") + "");
		// FcoRate and FcoPremium are stored as doubles rather than as text, matching the setDouble
		// binds in insert and update. A NULL column reads back as 0.0.
		schema.setFcoRate(rs.getDouble("FcoRate"));
		schema.setFcoPremium(rs.getDouble("FcoPremium"));
		schema.setEndorType(rs.getString("EndorType"));
		schema.setGovSubsidy(rs.getString("GovSubsidy"));
		schema.setProSubsidy(rs.getString("ProSubsidy"));
		schema.setCitySubsidy(rs.getString("CitySubsidy"));
		schema.setCountySubsidy(rs.getString("CountySubsidy"));
		schema.setSubsidydepartment(rs.getString("Subsidydepartment"));
		schema.setPrintDate(new DateTime(rs.getTimestamp("PrintDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setPayDate(new DateTime(rs.getTimestamp("PayDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setSmsFlag(rs.getString("SmsFlag"));
		schema.setSmsSender(rs.getString("SmsSender"));
		// SmsSendDate goes through the same DateTime wrapping as the other dates. The three
		// amounts after it are read as strings, so a NULL stays null.
		schema.setSmsSendDate(new DateTime(rs.getTimestamp("SmsSendDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setDgwtzjAmount(rs.getString("DgwtzjAmount"));
		schema.setNoTaxDgwtzjAmount(rs.getString("NoTaxDgwtzjAmount"));
		schema.setTaxDgwtzjAmount(rs.getString("TaxDgwtzjAmount"));
	}
}
