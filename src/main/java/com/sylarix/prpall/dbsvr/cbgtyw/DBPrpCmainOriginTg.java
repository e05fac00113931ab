/*
 * Keeps a copy of a policy's main record. insert(DbPool) binds every field of this object into one
 * INSERT on the caller's connection. insert() gives that call its own connection and transaction,
 * committing on success and rolling back on any exception. The object is filled before either
 * call, for example by DBPrpCmainTg.evaluate, which copies a PrpCmainTg record field by field in
 * the same order as the columns of this INSERT.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schematg.PrpCmainOriginTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

/**
 * Table class of PrpCmainOriginTg: inserts the rows of PrpCmainOriginTgSchema through DbPool.
 */
public class DBPrpCmainOriginTg extends PrpCmainOriginTgSchema {
	/**
	 * Inserts this record into PrpCmainOriginTg.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list, the placeholders and the setter calls below are matched by position
		// only: the nth column takes the nth question mark, which takes the value bound when i
		// equals n. There are 118 setter calls, so inserting or removing a column means editing
		// all three places at the same spot.
		String strSQL = " Insert Into PrpCmainOriginTg(PolicyNo, ClassCode, RiskCode, ProposalNo, ContractNo,"
				+ "PolicySort, PrintNo, BusinessNature, Language, PolicyType, PolicyBizType, AppliCode, AppliName,"
				+ "AppliAddress, InsuredCode, InsuredName, InsuredAddress, OperateDate, StartDate, StartHour, EndDate,"
				+ "EndHour, PureRate, DisRate, Discount, Currency, SumValue, SumAmount, SumDiscount, SumPremium,"
				+ "SumSubPrem, SumQuantity, JudicalCode, JudicalScope, AutoTransRenewFlag, ArgueSolution, ArbitBoardName,"
				+ "PayTimes, EndorseTimes, ClaimTimes, MakeCom, OperateSite, ComCode, HandlerCode, Handler1Code,"
				+ "ApproverCode, UnderWriteCode, UnderWriteName, OperatorCode, InputDate, InputHour, UnderWriteEndDate,"
				+ "Underwritestartdate, StatisticsYM, AgentCode, CoinsFlag, ReinsFlag, AllinsFlag, UnderWriteFlag,"
				+ "OthFlag, Flag, DisRate1, BusinessFlag, PayMode, UpdaterCode, UpdateDate, UpdateHour, SignDate,"
				+ "ShareHolderFlag, AgreementNo, InquiryNo, Remark, VisaCode, ManualType, BusinessType, BusinessType1,"
				+ "UnitCode, StatQuantity, StatUnitCode, SumInsured, ArticleType, BusinessProvince, BusinessTown,"
				+ "BusinessCounty, BusinessAreaName, PrintDate, PayDate, StartMinute, EndMinute, LimitAmount, ThirdKnow,"
				+ "AgentRemark, NCarPerPflag, GroupNo, GroupFlag, ValidCountDate, IsSeeFeeFlag, BasePerformanceRate,"
				+ "EncouragePerformanceRate, SumRate, StandardRate, AgriFlag, VersionNo, CoinsPremiumType, EccFlag,"
				+ "SsproposalNo, BusinessCity, BusinessArea, AllianceRate, BusinessYear, MakeArea, TopCommissionRate,"
				+ "IntCommissionRate, SumNoTaxPremium, SumTaxFee, NotificationFlag, InceptionFlag, SystemFlag) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// i is incremented after each bind, so a call's position depends on how many binds come
		// before it, and the statement has no named parameters to fall back on.
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getClassCode());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getContractNo());
		dbpool.setString(i++, getPolicySort());
		dbpool.setString(i++, getPrintNo());
		dbpool.setString(i++, getBusinessNature());
		dbpool.setString(i++, getLanguage());
		dbpool.setString(i++, getPolicyType());
		dbpool.setString(i++, getPolicyBizType());
		dbpool.setString(i++, getAppliCode());
		dbpool.setString(i++, getAppliName());
		dbpool.setString(i++, getAppliAddress());
		dbpool.setString(i++, getInsuredCode());
		dbpool.setString(i++, getInsuredName());
		dbpool.setString(i++, getInsuredAddress());
		// Date columns are bound with setDateTime and not setString, so their values take a
		// different path in DbPool from the text columns. The hour and minute of the start and end
		// stay in their own string columns, such as StartHour and StartMinute.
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
		// StatisticsYM is bound as a date-time like the other dates, although its name speaks of a
		// year and month.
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
		dbpool.setString(i++, getVisaCode());
		dbpool.setString(i++, getManualType());
		dbpool.setString(i++, getBusinessType());
		dbpool.setString(i++, getBusinessType1());
		dbpool.setString(i++, getUnitCode());
		dbpool.setString(i++, getStatQuantity());
		dbpool.setString(i++, getStatUnitCode());
		dbpool.setString(i++, getSumInsured());
		dbpool.setString(i++, getArticleType());
		dbpool.setString(i++, getBusinessProvince());
		dbpool.setString(i++, getBusinessTown());
		dbpool.setString(i++, getBusinessCounty());
		dbpool.setString(i++, getBusinessAreaName());
		dbpool.setDateTime(i++, getPrintDate());
		dbpool.setDateTime(i++, getPayDate());
		dbpool.setString(i++, getStartMinute());
		dbpool.setString(i++, getEndMinute());
		dbpool.setString(i++, getLimitAmount());
		dbpool.setString(i++, getThirdKnow());
		dbpool.setString(i++, getAgentRemark());
		dbpool.setString(i++, getNCarPerPflag());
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
		dbpool.setString(i++, getCoinsPremiumType());
		dbpool.setString(i++, getEccFlag());
		dbpool.setString(i++, getSsproposalNo());
		dbpool.setString(i++, getBusinessCity());
		dbpool.setString(i++, getBusinessArea());
		dbpool.setString(i++, getAllianceRate());
		dbpool.setString(i++, getBusinessYear());
		dbpool.setString(i++, getMakeArea());
		dbpool.setString(i++, getTopCommissionRate());
		dbpool.setString(i++, getIntCommissionRate());
		dbpool.setString(i++, getSumNoTaxPremium());
		dbpool.setString(i++, getSumTaxFee());
		dbpool.setString(i++, getNotificationFlag());
		dbpool.setString(i++, getInceptionFlag());
		dbpool.setString(i++, getSystemFlag());
		// No commit is issued here. When insert() calls this method, the row is committed with
		// that method's transaction; otherwise committing is left to whoever owns the DbPool.
		dbpool.executePreparedUpdate();
		// The prepared statement is closed after each insert, so the same DbPool can prepare the
		// next statement of the caller's transaction.
		dbpool.closePreparedStatement();
	}

	/**
	 * Inserts this record into PrpCmainOriginTg in a transaction of its own.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The connection comes from the data source named by the DDCCDATASOURCE property, the same
		// one each table class in this package opens.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Rolling back before the rethrow drops the half-done insert, and the exception then
			// reaches the caller unchanged. finally closes the pool whether the insert succeeded
			// or not.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
}
