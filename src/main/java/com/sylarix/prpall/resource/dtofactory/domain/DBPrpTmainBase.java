/*
 * Reads and rewrites one PrpTmain row at a time, keyed by ProposalNo alone, through the DBManager
 * handed to the constructor. Both methods call the manager in the same order: prepareStatement,
 * then one setter per question mark by position counted from 1, then executePreparedUpdate or
 * executePreparedQuery. COLUMNS holds 97 names. findByPrimaryKey selects all of them, and read
 * maps them by position, 1 to 97, onto a new dto. update writes the other 96 and binds ProposalNo
 * last for its where part, so after the sixth column its positions differ from those of read.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTmainDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * Database operations of table PrpTmain on the caller's DBManager, with parameters bound.
 */
public class DBPrpTmainBase {
	/**
	 * The manager is held here, not created here; it is protected so a subclass can run its own
	 * statements on the same manager, and each method of this class both prepares and executes
	 * through it.
	 */
	protected DBManager dbManager = null;

	/** The columns of PrpTmain, in the order the statements bind and read them. */
	private static final String COLUMNS = "TopCommissionRate,IntCommissionRate,SumNoTaxPremium,SumTaxFee,BusinessYear,MakeArea,"
			+ "ProposalNo,PolicyNo,ClassCode,RiskCode,ContractNo,PolicySort,PrintNo,BusinessNature,"
			+ "Language,PolicyType,PolicyBizType,AppliCode,AppliName,AppliAddress,InsuredCode,InsuredName,"
			+ "InsuredAddress,OperateDate,StartDate,StartHour,EndDate,EndHour,PureRate,DisRate,Discount,"
			+ "Currency,SumValue,SumAmount,SumDiscount,SumPremium,SumSubPrem,SumQuantity,JudicalCode,"
			+ "JudicalScope,AutoTransRenewFlag,ArgueSolution,ArbitBoardName,PayTimes,EndorseTimes,"
			+ "ClaimTimes,MakeCom,OperateSite,ComCode,HandlerCode,Handler1Code,ApproverCode,UnderWriteCode,"
			+ "UnderWriteName,OperatorCode,InputDate,InputHour,UnderWriteEndDate,Underwritestartdate,"
			+ "StatisticsYM,AgentCode,CoinsFlag,ReinsFlag,AllinsFlag,UnderWriteFlag,OthFlag,Flag,DisRate1,"
			+ "BusinessFlag,PayMode,UpdaterCode,UpdateDate,UpdateHour,SignDate,ShareHolderFlag,AgreementNo,"
			+ "InquiryNo,VisaCode,ManualType,LimitAmount,ThirdKnow,NCarPerPflag,RichFlyAreasCode,"
			+ "RichFlyAreasCName,RichFlyCode,RichFlyCName,BasePerformanceRate,EncouragePerformanceRate,"
			+ "SumRate,StandardRate,AgriFlag,CoinsPremiumType,NotificationFlag,InceptionFlag,SummaryCode,Handler1Name,PreCheckDate";

	/**
	 * The manager is stored as given and is not checked; no statement runs until update or
	 * findByPrimaryKey is called, and a null manager only fails then.
	 */
	public DBPrpTmainBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpTmainDto prpTmainDto) throws Exception {
		// The key column is left out of the Set list, so the matching row gets all 96 other
		// columns from the dto, including any the caller never filled in; a dto from
		// findByPrimaryKey, changed and passed back, keeps the rest as they were.
		dbManager.prepareStatement("Update PrpTmain Set TopCommissionRate = ?, IntCommissionRate = ?, SumNoTaxPremium = ?, SumTaxFee = ?,"
				+ " BusinessYear = ?, MakeArea = ?, PolicyNo = ?, ClassCode = ?, RiskCode = ?,"
				+ " ContractNo = ?, PolicySort = ?, PrintNo = ?, BusinessNature = ?, Language = ?,"
				+ " PolicyType = ?, PolicyBizType = ?, AppliCode = ?, AppliName = ?, AppliAddress = ?,"
				+ " InsuredCode = ?, InsuredName = ?, InsuredAddress = ?, OperateDate = ?,"
				+ " StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, PureRate = ?, DisRate = ?,"
				+ " Discount = ?, Currency = ?, SumValue = ?, SumAmount = ?, SumDiscount = ?,"
				+ " SumPremium = ?, SumSubPrem = ?, SumQuantity = ?, JudicalCode = ?, JudicalScope = ?,"
				+ " AutoTransRenewFlag = ?, ArgueSolution = ?, ArbitBoardName = ?, PayTimes = ?,"
				+ " EndorseTimes = ?, ClaimTimes = ?, MakeCom = ?, OperateSite = ?, ComCode = ?,"
				+ " HandlerCode = ?, Handler1Code = ?, ApproverCode = ?, UnderWriteCode = ?,"
				+ " UnderWriteName = ?, OperatorCode = ?, InputDate = ?, InputHour = ?,"
				+ " UnderWriteEndDate = ?, Underwritestartdate = ?, StatisticsYM = ?, AgentCode = ?,"
				+ " CoinsFlag = ?, ReinsFlag = ?, AllinsFlag = ?, UnderWriteFlag = ?, OthFlag = ?,"
				+ " Flag = ?, DisRate1 = ?, BusinessFlag = ?, PayMode = ?, UpdaterCode = ?,"
				+ " UpdateDate = ?, UpdateHour = ?, SignDate = ?, ShareHolderFlag = ?, AgreementNo = ?,"
				+ " InquiryNo = ?, VisaCode = ?, ManualType = ?, LimitAmount = ?, ThirdKnow = ?,"
				+ " NCarPerPflag = ?, RichFlyAreasCode = ?, RichFlyAreasCName = ?, RichFlyCode = ?,"
				+ " RichFlyCName = ?, BasePerformanceRate = ?, EncouragePerformanceRate = ?,"
				+ " SumRate = ?, StandardRate = ?, AgriFlag = ?, CoinsPremiumType = ?,"
				+ " NotificationFlag = ?, InceptionFlag = ?, SummaryCode = ?, Handler1Name = ?, PreCheckDate = ?"
				+ " Where ProposalNo = ?");
		// The two commission rates are bound as text, while PureRate, DisRate, SumRate and the
		// other rates below are bound as doubles; read uses the same type for each column, so a
		// change of type must be made in both methods.
		dbManager.setString(1, prpTmainDto.getTopCommissionRate());
		dbManager.setString(2, prpTmainDto.getIntCommissionRate());
		dbManager.setDouble(3, prpTmainDto.getSumNoTaxPremium());
		dbManager.setDouble(4, prpTmainDto.getSumTaxFee());
		dbManager.setString(5, prpTmainDto.getBusinessYear());
		dbManager.setString(6, prpTmainDto.getMakeArea());
		// From here on each bind position is one less than the column's place in COLUMNS, because
		// ProposalNo, seventh there, is skipped: PolicyNo is bound at 7 but read at 8, and
		// PreCheckDate is bound at 96 but read at 97.
		dbManager.setString(7, prpTmainDto.getPolicyNo());
		dbManager.setString(8, prpTmainDto.getClassCode());
		dbManager.setString(9, prpTmainDto.getRiskCode());
		dbManager.setString(10, prpTmainDto.getContractNo());
		dbManager.setString(11, prpTmainDto.getPolicySort());
		dbManager.setString(12, prpTmainDto.getPrintNo());
		dbManager.setString(13, prpTmainDto.getBusinessNature());
		dbManager.setString(14, prpTmainDto.getLanguage());
		dbManager.setString(15, prpTmainDto.getPolicyType());
		dbManager.setString(16, prpTmainDto.getPolicyBizType());
		dbManager.setString(17, prpTmainDto.getAppliCode());
		dbManager.setString(18, prpTmainDto.getAppliName());
		dbManager.setString(19, prpTmainDto.getAppliAddress());
		dbManager.setString(20, prpTmainDto.getInsuredCode());
		dbManager.setString(21, prpTmainDto.getInsuredName());
		dbManager.setString(22, prpTmainDto.getInsuredAddress());
		// Dates go through setDateTime, while their hours are separate numeric columns bound with
		// setLong, as StartHour at 25 right after StartDate at 24.
		dbManager.setDateTime(23, prpTmainDto.getOperateDate());
		dbManager.setDateTime(24, prpTmainDto.getStartDate());
		dbManager.setLong(25, prpTmainDto.getStartHour());
		dbManager.setDateTime(26, prpTmainDto.getEndDate());
		dbManager.setLong(27, prpTmainDto.getEndHour());
		dbManager.setDouble(28, prpTmainDto.getPureRate());
		dbManager.setDouble(29, prpTmainDto.getDisRate());
		dbManager.setDouble(30, prpTmainDto.getDiscount());
		dbManager.setString(31, prpTmainDto.getCurrency());
		dbManager.setDouble(32, prpTmainDto.getSumValue());
		dbManager.setDouble(33, prpTmainDto.getSumAmount());
		dbManager.setDouble(34, prpTmainDto.getSumDiscount());
		dbManager.setDouble(35, prpTmainDto.getSumPremium());
		dbManager.setDouble(36, prpTmainDto.getSumSubPrem());
		// SumQuantity is bound as a whole number with setLong, unlike the double sums just before
		// it.
		dbManager.setLong(37, prpTmainDto.getSumQuantity());
		dbManager.setString(38, prpTmainDto.getJudicalCode());
		dbManager.setString(39, prpTmainDto.getJudicalScope());
		dbManager.setString(40, prpTmainDto.getAutoTransRenewFlag());
		dbManager.setString(41, prpTmainDto.getArgueSolution());
		dbManager.setString(42, prpTmainDto.getArbitBoardName());
		// PayTimes, EndorseTimes and ClaimTimes are counts bound as longs at 43 to 45.
		dbManager.setLong(43, prpTmainDto.getPayTimes());
		dbManager.setLong(44, prpTmainDto.getEndorseTimes());
		dbManager.setLong(45, prpTmainDto.getClaimTimes());
		dbManager.setString(46, prpTmainDto.getMakeCom());
		dbManager.setString(47, prpTmainDto.getOperateSite());
		dbManager.setString(48, prpTmainDto.getComCode());
		dbManager.setString(49, prpTmainDto.getHandlerCode());
		dbManager.setString(50, prpTmainDto.getHandler1Code());
		dbManager.setString(51, prpTmainDto.getApproverCode());
		dbManager.setString(52, prpTmainDto.getUnderWriteCode());
		dbManager.setString(53, prpTmainDto.getUnderWriteName());
		dbManager.setString(54, prpTmainDto.getOperatorCode());
		// InputDate and InputHour follow the same date-then-hour pattern as StartDate and
		// StartHour.
		dbManager.setDateTime(55, prpTmainDto.getInputDate());
		dbManager.setLong(56, prpTmainDto.getInputHour());
		dbManager.setDateTime(57, prpTmainDto.getUnderWriteEndDate());
		dbManager.setDateTime(58, prpTmainDto.getUnderwritestartdate());
		dbManager.setDateTime(59, prpTmainDto.getStatisticsYM());
		dbManager.setString(60, prpTmainDto.getAgentCode());
		dbManager.setString(61, prpTmainDto.getCoinsFlag());
		dbManager.setString(62, prpTmainDto.getReinsFlag());
		dbManager.setString(63, prpTmainDto.getAllinsFlag());
		dbManager.setString(64, prpTmainDto.getUnderWriteFlag());
		dbManager.setString(65, prpTmainDto.getOthFlag());
		dbManager.setString(66, prpTmainDto.getFlag());
		dbManager.setDouble(67, prpTmainDto.getDisRate1());
		dbManager.setString(68, prpTmainDto.getBusinessFlag());
		dbManager.setString(69, prpTmainDto.getPayMode());
		dbManager.setString(70, prpTmainDto.getUpdaterCode());
		dbManager.setDateTime(71, prpTmainDto.getUpdateDate());
		// UpdateHour is the one hour bound as text, unlike StartHour, EndHour and InputHour; read
		// also takes it as text, at position 73.
		dbManager.setString(72, prpTmainDto.getUpdateHour());
		dbManager.setDateTime(73, prpTmainDto.getSignDate());
		dbManager.setString(74, prpTmainDto.getShareHolderFlag());
		dbManager.setString(75, prpTmainDto.getAgreementNo());
		dbManager.setString(76, prpTmainDto.getInquiryNo());
		dbManager.setString(77, prpTmainDto.getVisaCode());
		dbManager.setString(78, prpTmainDto.getManualType());
		dbManager.setDouble(79, prpTmainDto.getLimitAmount());
		dbManager.setString(80, prpTmainDto.getThirdKnow());
		dbManager.setString(81, prpTmainDto.getNCarPerPflag());
		dbManager.setString(82, prpTmainDto.getRichFlyAreasCode());
		dbManager.setString(83, prpTmainDto.getRichFlyAreasCName());
		dbManager.setString(84, prpTmainDto.getRichFlyCode());
		dbManager.setString(85, prpTmainDto.getRichFlyCName());
		dbManager.setDouble(86, prpTmainDto.getBasePerformanceRate());
		dbManager.setDouble(87, prpTmainDto.getEncouragePerformanceRate());
		dbManager.setDouble(88, prpTmainDto.getSumRate());
		dbManager.setDouble(89, prpTmainDto.getStandardRate());
		dbManager.setString(90, prpTmainDto.getAgriFlag());
		dbManager.setString(91, prpTmainDto.getCoinsPremiumType());
		dbManager.setString(92, prpTmainDto.getNotificationFlag());
		dbManager.setString(93, prpTmainDto.getInceptionFlag());
		dbManager.setString(94, prpTmainDto.getSummaryCode());
		dbManager.setString(95, prpTmainDto.getHandler1Name());
		dbManager.setDateTime(96, prpTmainDto.getPreCheckDate());
		// The key comes last because the where part's question mark follows all 96 of the Set
		// list; if no row has this ProposalNo, nothing changes, and this method returns nothing
		// that would show it.
		dbManager.setString(97, prpTmainDto.getProposalNo());
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpTmainDto findByPrimaryKey(String proposalNo) throws Exception {
		// The key is bound as a parameter, so the proposal number is never pasted into the SQL
		// text.
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpTmain Where ProposalNo = ?");
		dbManager.setString(1, proposalNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpTmainDto prpTmainDto = null;
		// Only the first row is read, and the dto stays null when the query returns none.
		if (resultSet.next()) {
			prpTmainDto = read(resultSet);
		}
		// The result set is closed before returning, on both the found and the not-found path.
		resultSet.close();
		return prpTmainDto;
	}

	/**
	 * The dto of the current row of a select of COLUMNS.
	 */
	private PrpTmainDto read(ResultSet resultSet) throws Exception {
		// read needs the cursor already on a row, which findByPrimaryKey ensures by calling next
		// first, and the columns in COLUMNS order, because each getter asks for a position, not a
		// name.
		PrpTmainDto prpTmainDto = new PrpTmainDto();
		prpTmainDto.setTopCommissionRate(dbManager.getString(resultSet, 1));
		prpTmainDto.setIntCommissionRate(dbManager.getString(resultSet, 2));
		prpTmainDto.setSumNoTaxPremium(dbManager.getDouble(resultSet, 3));
		prpTmainDto.setSumTaxFee(dbManager.getDouble(resultSet, 4));
		prpTmainDto.setBusinessYear(dbManager.getString(resultSet, 5));
		prpTmainDto.setMakeArea(dbManager.getString(resultSet, 6));
		// ProposalNo is read at 7, its place in COLUMNS; update binds it at 97 instead.
		prpTmainDto.setProposalNo(dbManager.getString(resultSet, 7));
		prpTmainDto.setPolicyNo(dbManager.getString(resultSet, 8));
		prpTmainDto.setClassCode(dbManager.getString(resultSet, 9));
		prpTmainDto.setRiskCode(dbManager.getString(resultSet, 10));
		prpTmainDto.setContractNo(dbManager.getString(resultSet, 11));
		prpTmainDto.setPolicySort(dbManager.getString(resultSet, 12));
		prpTmainDto.setPrintNo(dbManager.getString(resultSet, 13));
		prpTmainDto.setBusinessNature(dbManager.getString(resultSet, 14));
		prpTmainDto.setLanguage(dbManager.getString(resultSet, 15));
		prpTmainDto.setPolicyType(dbManager.getString(resultSet, 16));
		prpTmainDto.setPolicyBizType(dbManager.getString(resultSet, 17));
		prpTmainDto.setAppliCode(dbManager.getString(resultSet, 18));
		prpTmainDto.setAppliName(dbManager.getString(resultSet, 19));
		prpTmainDto.setAppliAddress(dbManager.getString(resultSet, 20));
		prpTmainDto.setInsuredCode(dbManager.getString(resultSet, 21));
		prpTmainDto.setInsuredName(dbManager.getString(resultSet, 22));
		prpTmainDto.setInsuredAddress(dbManager.getString(resultSet, 23));
		// Each date column is read with DateTime.YEAR_TO_DAY, and where an hour is kept it comes
		// from its own column, here StartHour at 26.
		prpTmainDto.setOperateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 24));
		prpTmainDto.setStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 25));
		prpTmainDto.setStartHour(dbManager.getLong(resultSet, 26));
		prpTmainDto.setEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 27));
		prpTmainDto.setEndHour(dbManager.getLong(resultSet, 28));
		prpTmainDto.setPureRate(dbManager.getDouble(resultSet, 29));
		prpTmainDto.setDisRate(dbManager.getDouble(resultSet, 30));
		prpTmainDto.setDiscount(dbManager.getDouble(resultSet, 31));
		prpTmainDto.setCurrency(dbManager.getString(resultSet, 32));
		prpTmainDto.setSumValue(dbManager.getDouble(resultSet, 33));
		prpTmainDto.setSumAmount(dbManager.getDouble(resultSet, 34));
		prpTmainDto.setSumDiscount(dbManager.getDouble(resultSet, 35));
		prpTmainDto.setSumPremium(dbManager.getDouble(resultSet, 36));
		prpTmainDto.setSumSubPrem(dbManager.getDouble(resultSet, 37));
		prpTmainDto.setSumQuantity(dbManager.getLong(resultSet, 38));
		prpTmainDto.setJudicalCode(dbManager.getString(resultSet, 39));
		prpTmainDto.setJudicalScope(dbManager.getString(resultSet, 40));
		prpTmainDto.setAutoTransRenewFlag(dbManager.getString(resultSet, 41));
		prpTmainDto.setArgueSolution(dbManager.getString(resultSet, 42));
		prpTmainDto.setArbitBoardName(dbManager.getString(resultSet, 43));
		// The counts are read as longs one position later than update binds them: PayTimes is
		// bound at 43 but read at 44.
		prpTmainDto.setPayTimes(dbManager.getLong(resultSet, 44));
		prpTmainDto.setEndorseTimes(dbManager.getLong(resultSet, 45));
		prpTmainDto.setClaimTimes(dbManager.getLong(resultSet, 46));
		prpTmainDto.setMakeCom(dbManager.getString(resultSet, 47));
		prpTmainDto.setOperateSite(dbManager.getString(resultSet, 48));
		prpTmainDto.setComCode(dbManager.getString(resultSet, 49));
		prpTmainDto.setHandlerCode(dbManager.getString(resultSet, 50));
		prpTmainDto.setHandler1Code(dbManager.getString(resultSet, 51));
		prpTmainDto.setApproverCode(dbManager.getString(resultSet, 52));
		prpTmainDto.setUnderWriteCode(dbManager.getString(resultSet, 53));
		prpTmainDto.setUnderWriteName(dbManager.getString(resultSet, 54));
		prpTmainDto.setOperatorCode(dbManager.getString(resultSet, 55));
		prpTmainDto.setInputDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 56));
		prpTmainDto.setInputHour(dbManager.getLong(resultSet, 57));
		prpTmainDto.setUnderWriteEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 58));
		prpTmainDto.setUnderwritestartdate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 59));
		// StatisticsYM is read with the same DateTime.YEAR_TO_DAY setting as the full dates around
		// it.
		prpTmainDto.setStatisticsYM(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 60));
		prpTmainDto.setAgentCode(dbManager.getString(resultSet, 61));
		prpTmainDto.setCoinsFlag(dbManager.getString(resultSet, 62));
		prpTmainDto.setReinsFlag(dbManager.getString(resultSet, 63));
		prpTmainDto.setAllinsFlag(dbManager.getString(resultSet, 64));
		prpTmainDto.setUnderWriteFlag(dbManager.getString(resultSet, 65));
		prpTmainDto.setOthFlag(dbManager.getString(resultSet, 66));
		prpTmainDto.setFlag(dbManager.getString(resultSet, 67));
		prpTmainDto.setDisRate1(dbManager.getDouble(resultSet, 68));
		prpTmainDto.setBusinessFlag(dbManager.getString(resultSet, 69));
		prpTmainDto.setPayMode(dbManager.getString(resultSet, 70));
		prpTmainDto.setUpdaterCode(dbManager.getString(resultSet, 71));
		prpTmainDto.setUpdateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 72));
		// UpdateHour comes back as text, which matches its setString at 72 in update.
		prpTmainDto.setUpdateHour(dbManager.getString(resultSet, 73));
		prpTmainDto.setSignDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 74));
		prpTmainDto.setShareHolderFlag(dbManager.getString(resultSet, 75));
		prpTmainDto.setAgreementNo(dbManager.getString(resultSet, 76));
		prpTmainDto.setInquiryNo(dbManager.getString(resultSet, 77));
		prpTmainDto.setVisaCode(dbManager.getString(resultSet, 78));
		prpTmainDto.setManualType(dbManager.getString(resultSet, 79));
		prpTmainDto.setLimitAmount(dbManager.getDouble(resultSet, 80));
		prpTmainDto.setThirdKnow(dbManager.getString(resultSet, 81));
		prpTmainDto.setNCarPerPflag(dbManager.getString(resultSet, 82));
		prpTmainDto.setRichFlyAreasCode(dbManager.getString(resultSet, 83));
		prpTmainDto.setRichFlyAreasCName(dbManager.getString(resultSet, 84));
		prpTmainDto.setRichFlyCode(dbManager.getString(resultSet, 85));
		prpTmainDto.setRichFlyCName(dbManager.getString(resultSet, 86));
		prpTmainDto.setBasePerformanceRate(dbManager.getDouble(resultSet, 87));
		prpTmainDto.setEncouragePerformanceRate(dbManager.getDouble(resultSet, 88));
		prpTmainDto.setSumRate(dbManager.getDouble(resultSet, 89));
		prpTmainDto.setStandardRate(dbManager.getDouble(resultSet, 90));
		prpTmainDto.setAgriFlag(dbManager.getString(resultSet, 91));
		prpTmainDto.setCoinsPremiumType(dbManager.getString(resultSet, 92));
		prpTmainDto.setNotificationFlag(dbManager.getString(resultSet, 93));
		prpTmainDto.setInceptionFlag(dbManager.getString(resultSet, 94));
		prpTmainDto.setSummaryCode(dbManager.getString(resultSet, 95));
		prpTmainDto.setHandler1Name(dbManager.getString(resultSet, 96));
		// PreCheckDate is the 97th and last column; a column added to COLUMNS needs its position
		// here, in the Set list and binds of update, and then the key's bind there moves to 98.
		prpTmainDto.setPreCheckDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 97));
		return prpTmainDto;
	}
}
