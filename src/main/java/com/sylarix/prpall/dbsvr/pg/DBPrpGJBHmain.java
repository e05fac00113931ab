/*
 * Moves rows of table PrpGJBHmain between the database and the schema fields this class inherits.
 * insert and update take a caller's DbPool, bind the object's getters in the same fixed column
 * order, run the statement and close only the statement; update writes every column and matches
 * the row on EndorseNo. getCount and the one-argument findByConditions each open their own DbPool
 * from the DDCCDATASOURCE property and close it in finally. Reads go through the two-argument
 * findByConditions, which passes the ResultSet to toSchemas, and setValues turns each row's
 * numbers and timestamps into text for the schema setters.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHmainSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJBHmain</p>
 * <p>Description: 表 PrpGJBHmain 的数据访问层: inserts the row it holds, updates it by EndorseNo and counts and reads
 * rows by conditions, through DbPool.</p>
 */
public class DBPrpGJBHmain extends PrpGJBHmainSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list has 117 columns, and the values list must hold exactly as many ? marks
		// as there are bindings below, 117. A column added here needs a ? and a binding at the
		// same position; otherwise values shift into the wrong columns or a parameter is left
		// unset.
		dbpool.prepareStatement(" Insert Into PrpGJBHmain(EndorseNo, PolicyNo, ClassCode, RiskCode, ProposalNo, ContractNo," +
				" PolicySort, PrintNo, BusinessNature, Language, PolicyType, AppliCode, AppliName," +
				" AppliAddress, InsuredCode, InsuredName, InsuredAddress, OperateDate, StartDate, StartHour," +
				" EndDate, EndHour, PureRate, DisRate, Discount, Currency, SumValue, SumAmount, SumDiscount," +
				" SumPremium, SumSubPrem, SumQuantity, JudicalCode, JudicalScope, AutoTransRenewFlag," +
				" ArgueSolution, ArbitBoardName, PayTimes, EndorseTimes, ClaimTimes, MakeCom, OperateSite," +
				" ComCode, HandlerCode, Handler1Code, ApproverCode, UnderWriteCode, UnderWriteName," +
				" OperatorCode, InputDate, InputHour, UnderWriteEndDate, StatisticsYM, AgentCode, CoinsFlag," +
				" ReinsFlag, AllinsFlag, UnderWriteFlag, OthFlag, Flag, ChgAmount, ChgPremium, ChgSubPrem," +
				" ChgQuantity, DisRate1, BusinessFlag, UpdaterCode, UpdateDate, UpdateHour, SignDate," +
				" ShareHolderFlag, AgreementNo, InquiryNo, PayMode, Remark, VisaCode, ManualType," +
				" PolicyBizType, BusinessType, BusinessType1, UnitCode, StatQuantity, StatUnitCode," +
				" SumInsured, ChgStatQuantity, ChgInsured, ArticleType, BusinessProvince, BusinessTown," +
				" BusinessCounty, BusinessAreaName, PrintDate, PayDate, StartMinute, EndMinute, LimitAmount," +
				" ChgLimitAmount, ThirdKnow, AgentRemark, NCarPerPflag, RichFlyAreasCode, RichFlyAreasCName," +
				" RichFlyCode, RichFlyCName, GroupNo, GroupFlag, BasePerformanceRate," +
				" EncouragePerformanceRate, ChgBasePerformanceRate, SumRate, StandardRate, AgriFlag," +
				" VersionNo, BigMedicalType, EarningsRate, InsuredListType, CoinsPremiumType)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
				" ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
				" ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// JDBC parameters are 1-based, so index starts at 1 and each index++ moves to the next ?;
		// after the last binding it is 118. The binding order is the only link between a getter
		// and its column, so it must follow the column list word for word.
		int index = 1;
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
		dbpool.setString(index++, getAppliCode());
		dbpool.setString(index++, getAppliName());
		dbpool.setString(index++, getAppliAddress());
		dbpool.setString(index++, getInsuredCode());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getInsuredAddress());
		// OperateDate is the first of ten columns bound with setDateTime instead of setString.
		// setValues reads the same ten back through DateTime with YEAR_TO_DAY, so the set of date
		// columns must be kept in step between the two methods.
		dbpool.setDateTime(index++, getOperateDate());
		dbpool.setDateTime(index++, getStartDate());
		dbpool.setString(index++, getStartHour());
		dbpool.setDateTime(index++, getEndDate());
		dbpool.setString(index++, getEndHour());
		dbpool.setString(index++, getPureRate());
		dbpool.setString(index++, getDisRate());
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
		dbpool.setDateTime(index++, getInputDate());
		dbpool.setString(index++, getInputHour());
		dbpool.setDateTime(index++, getUnderWriteEndDate());
		// StatisticsYM is bound as a date like the other nine, not as text, and setValues reads it
		// back as a timestamp.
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
		dbpool.setString(index++, getUpdaterCode());
		dbpool.setDateTime(index++, getUpdateDate());
		dbpool.setString(index++, getUpdateHour());
		dbpool.setDateTime(index++, getSignDate());
		dbpool.setString(index++, getShareHolderFlag());
		dbpool.setString(index++, getAgreementNo());
		dbpool.setString(index++, getInquiryNo());
		dbpool.setString(index++, getPayMode());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getVisaCode());
		dbpool.setString(index++, getManualType());
		dbpool.setString(index++, getPolicyBizType());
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
		dbpool.setString(index++, getBusinessAreaName());
		dbpool.setDateTime(index++, getPrintDate());
		dbpool.setDateTime(index++, getPayDate());
		dbpool.setString(index++, getStartMinute());
		dbpool.setString(index++, getEndMinute());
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
		dbpool.setString(index++, getGroupFlag());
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
		// CoinsPremiumType is the 117th and last binding, matching the last column and the last ?.
		dbpool.setString(index++, getCoinsPremiumType());
		dbpool.executePreparedUpdate();
		// Only the prepared statement is closed here. The connection belongs to the caller, who
		// opened dbpool and must close it, which lets several writes run on one connection.
		dbpool.closePreparedStatement();
	}

	/**
	 * Writes the row this object holds over the stored row of its EndorseNo.
	 */
	public void update(DbPool dbpool) throws Exception {
		// Sets all 117 columns from the object's getters, so whatever each getter returns replaces
		// the stored value. The object should be fully loaded, for example from a row read with
		// findByConditions, before a change to one field is written. EndorseNo is both set and
		// matched on with the same getter value, so this statement can never change a row's
		// EndorseNo. Giving the object a new EndorseNo makes it target the row with that new key
		// instead.
		dbpool.prepareStatement(" Update PrpGJBHmain Set EndorseNo = ?, PolicyNo = ?, ClassCode = ?, RiskCode = ?," +
				" ProposalNo = ?, ContractNo = ?, PolicySort = ?, PrintNo = ?, BusinessNature = ?," +
				" Language = ?, PolicyType = ?, AppliCode = ?, AppliName = ?, AppliAddress = ?," +
				" InsuredCode = ?, InsuredName = ?, InsuredAddress = ?, OperateDate = ?, StartDate = ?," +
				" StartHour = ?, EndDate = ?, EndHour = ?, PureRate = ?, DisRate = ?, Discount = ?," +
				" Currency = ?, SumValue = ?, SumAmount = ?, SumDiscount = ?, SumPremium = ?, SumSubPrem = ?," +
				" SumQuantity = ?, JudicalCode = ?, JudicalScope = ?, AutoTransRenewFlag = ?," +
				" ArgueSolution = ?, ArbitBoardName = ?, PayTimes = ?, EndorseTimes = ?, ClaimTimes = ?," +
				" MakeCom = ?, OperateSite = ?, ComCode = ?, HandlerCode = ?, Handler1Code = ?," +
				" ApproverCode = ?, UnderWriteCode = ?, UnderWriteName = ?, OperatorCode = ?, InputDate = ?," +
				" InputHour = ?, UnderWriteEndDate = ?, StatisticsYM = ?, AgentCode = ?, CoinsFlag = ?," +
				" ReinsFlag = ?, AllinsFlag = ?, UnderWriteFlag = ?, OthFlag = ?, Flag = ?, ChgAmount = ?," +
				" ChgPremium = ?, ChgSubPrem = ?, ChgQuantity = ?, DisRate1 = ?, BusinessFlag = ?," +
				" UpdaterCode = ?, UpdateDate = ?, UpdateHour = ?, SignDate = ?, ShareHolderFlag = ?," +
				" AgreementNo = ?, InquiryNo = ?, PayMode = ?, Remark = ?, VisaCode = ?, ManualType = ?," +
				" PolicyBizType = ?, BusinessType = ?, BusinessType1 = ?, UnitCode = ?, StatQuantity = ?," +
				" StatUnitCode = ?, SumInsured = ?, ChgStatQuantity = ?, ChgInsured = ?, ArticleType = ?," +
				" BusinessProvince = ?, BusinessTown = ?, BusinessCounty = ?, BusinessAreaName = ?," +
				" PrintDate = ?, PayDate = ?, StartMinute = ?, EndMinute = ?, LimitAmount = ?," +
				" ChgLimitAmount = ?, ThirdKnow = ?, AgentRemark = ?, NCarPerPflag = ?, RichFlyAreasCode = ?," +
				" RichFlyAreasCName = ?, RichFlyCode = ?, RichFlyCName = ?, GroupNo = ?, GroupFlag = ?," +
				" BasePerformanceRate = ?, EncouragePerformanceRate = ?, ChgBasePerformanceRate = ?," +
				" SumRate = ?, StandardRate = ?, AgriFlag = ?, VersionNo = ?, BigMedicalType = ?," +
				" EarningsRate = ?, InsuredListType = ?, CoinsPremiumType = ? Where EndorseNo = ?");
		// Bindings run from 1 to 118: 117 for the SET list, in the same order as insert, then one
		// for the WHERE key.
		int index = 1;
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
		dbpool.setString(index++, getAppliCode());
		dbpool.setString(index++, getAppliName());
		dbpool.setString(index++, getAppliAddress());
		dbpool.setString(index++, getInsuredCode());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getInsuredAddress());
		dbpool.setDateTime(index++, getOperateDate());
		dbpool.setDateTime(index++, getStartDate());
		dbpool.setString(index++, getStartHour());
		dbpool.setDateTime(index++, getEndDate());
		dbpool.setString(index++, getEndHour());
		dbpool.setString(index++, getPureRate());
		dbpool.setString(index++, getDisRate());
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
		dbpool.setDateTime(index++, getInputDate());
		dbpool.setString(index++, getInputHour());
		dbpool.setDateTime(index++, getUnderWriteEndDate());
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
		dbpool.setString(index++, getUpdaterCode());
		dbpool.setDateTime(index++, getUpdateDate());
		dbpool.setString(index++, getUpdateHour());
		dbpool.setDateTime(index++, getSignDate());
		dbpool.setString(index++, getShareHolderFlag());
		dbpool.setString(index++, getAgreementNo());
		dbpool.setString(index++, getInquiryNo());
		dbpool.setString(index++, getPayMode());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getVisaCode());
		dbpool.setString(index++, getManualType());
		dbpool.setString(index++, getPolicyBizType());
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
		dbpool.setString(index++, getBusinessAreaName());
		dbpool.setDateTime(index++, getPrintDate());
		dbpool.setDateTime(index++, getPayDate());
		dbpool.setString(index++, getStartMinute());
		dbpool.setString(index++, getEndMinute());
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
		dbpool.setString(index++, getGroupFlag());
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
		// The 118th parameter fills Where EndorseNo = ? and must stay last, since that ? comes
		// after the whole SET list. Every row with this EndorseNo is rewritten. If no row has it,
		// nothing changes, and the method reads no result from executePreparedUpdate.
		dbpool.setString(index++, getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(String strWhere) throws Exception {
		// Opens a DbPool of its own on the DDCCDATASOURCE data source, so a count never runs on a
		// caller's connection. finally closes it whether getCount returns or throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// strWhere is appended as it stands after WHERE, so it must be a full condition: for
			// PolicyNo = 'P1' the text sent is SELECT COUNT(*) FROM PrpGJBHmain WHERE PolicyNo =
			// 'P1'. With an empty strWhere the statement ends in a bare WHERE.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJBHmain WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJBHmainSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		// Connection handling is the same as in getCount. toSchemas reads every row and closes the
		// ResultSet before findByConditions returns, so the Vector is complete when finally closes
		// the connection.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJBHmainSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// strSQL is a whole query, not a WHERE clause as in getCount, and it runs on the caller's
		// dbpool, which stays open. Its result must carry every column name setValues reads, as
		// SELECT * FROM PrpGJBHmain WHERE ... does, or reading a missing column throws.
		return toSchemas(dbpool.query(strSQL));
	}

	/**
	 * Walks the ResultSet once and builds one new PrpGJBHmainSchema per row, in the order the
	 * query returns the rows. No rows gives an empty Vector, not null, and rs is closed once the
	 * loop ends.
	 */
	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpGJBHmainSchema schema = new PrpGJBHmainSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Copies one row into the schema, converting by column kind. Text columns go straight through
	 * getString, so SQL NULL stays null. Whole-number columns go through getInt and doubles
	 * through getDouble and are then made text with "" +, so NULL becomes "0" or "0.0". The ten
	 * timestamp columns become text through DateTime with YEAR_TO_DAY.
	 */
	private static void setValues(PrpGJBHmainSchema schema, ResultSet rs) throws Exception {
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
		schema.setAppliCode(rs.getString("AppliCode"));
		schema.setAppliName(rs.getString("AppliName"));
		schema.setAppliAddress(rs.getString("AppliAddress"));
		schema.setInsuredCode(rs.getString("InsuredCode"));
		schema.setInsuredName(rs.getString("InsuredName"));
		schema.setInsuredAddress(rs.getString("InsuredAddress"));
		// OperateDate is the first of the ten timestamp columns. getTimestamp keeps the time of
		// day, and DateTime with YEAR_TO_DAY governs how toString prints it before the setter
		// receives text.
		schema.setOperateDate(new DateTime(rs.getTimestamp("OperateDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setStartDate(new DateTime(rs.getTimestamp("StartDate"), DateTime.YEAR_TO_DAY).toString());
		// StartHour is read as a number: a stored 9 gives "9", and NULL gives "0", the same as a
		// stored 0, so the two cannot be told apart afterwards.
		schema.setStartHour("" + rs.getInt("StartHour"));
		schema.setEndDate(new DateTime(rs.getTimestamp("EndDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setEndHour("" + rs.getInt("EndHour"));
		// The result is Java double text, not the database format: a stored 0.5 gives "0.5", 100
		// gives "100.0", and NULL gives "0.0".
		schema.setPureRate("" + rs.getDouble("PureRate"));
		schema.setDisRate("" + rs.getDouble("DisRate"));
		schema.setDiscount("" + rs.getDouble("Discount"));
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
		// PayTimes, EndorseTimes and ClaimTimes follow the StartHour rule: NULL reads as "0".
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
		// InputDate and InputHour are read differently: the date goes through DateTime and the
		// hour through getInt, so a NULL hour reads as "0".
		schema.setInputDate(new DateTime(rs.getTimestamp("InputDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setInputHour("" + rs.getInt("InputHour"));
		schema.setUnderWriteEndDate(new DateTime(rs.getTimestamp("UnderWriteEndDate"), DateTime.YEAR_TO_DAY).toString());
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
		schema.setUpdaterCode(rs.getString("UpdaterCode"));
		schema.setUpdateDate(new DateTime(rs.getTimestamp("UpdateDate"), DateTime.YEAR_TO_DAY).toString());
		// UpdateHour is read with getString, unlike StartHour, EndHour and InputHour. A NULL here
		// stays null instead of becoming "0", and the text is whatever the driver gives for the
		// column.
		schema.setUpdateHour(rs.getString("UpdateHour"));
		schema.setSignDate(new DateTime(rs.getTimestamp("SignDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setShareHolderFlag(rs.getString("ShareHolderFlag"));
		schema.setAgreementNo(rs.getString("AgreementNo"));
		schema.setInquiryNo(rs.getString("InquiryNo"));
		schema.setPayMode(rs.getString("PayMode"));
		schema.setRemark(rs.getString("Remark"));
		schema.setVisaCode(rs.getString("VisaCode"));
		schema.setManualType(rs.getString("ManualType"));
		schema.setPolicyBizType(rs.getString("PolicyBizType"));
		schema.setBusinessType(rs.getString("BusinessType"));
		schema.setBusinessType1(rs.getString("BusinessType1"));
		schema.setUnitCode(rs.getString("UnitCode"));
		// StatQuantity, SumInsured, ChgStatQuantity and ChgInsured are read as text, while
		// SumAmount and SumPremium above go through getDouble. Code that compares these values
		// must allow for null here and for "0.0"-style text there.
		schema.setStatQuantity(rs.getString("StatQuantity"));
		schema.setStatUnitCode(rs.getString("StatUnitCode"));
		schema.setSumInsured(rs.getString("SumInsured"));
		schema.setChgStatQuantity(rs.getString("ChgStatQuantity"));
		schema.setChgInsured(rs.getString("ChgInsured"));
		schema.setArticleType(rs.getString("ArticleType"));
		schema.setBusinessProvince(rs.getString("BusinessProvince"));
		schema.setBusinessTown(rs.getString("BusinessTown"));
		schema.setBusinessCounty(rs.getString("BusinessCounty"));
		schema.setBusinessAreaName(rs.getString("BusinessAreaName"));
		// PrintDate and PayDate close the list of ten timestamp columns, matching the ten
		// setDateTime bindings in insert and update.
		schema.setPrintDate(new DateTime(rs.getTimestamp("PrintDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setPayDate(new DateTime(rs.getTimestamp("PayDate"), DateTime.YEAR_TO_DAY).toString());
		// StartMinute and EndMinute are read as text, unlike StartHour and EndHour, which are read
		// as numbers.
		schema.setStartMinute(rs.getString("StartMinute"));
		schema.setEndMinute(rs.getString("EndMinute"));
		// LimitAmount and ChgLimitAmount follow the double rule: a stored 5000 gives "5000.0".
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
		schema.setGroupFlag(rs.getString("GroupFlag"));
		// The rate columns from here to StandardRate go through getDouble, so a NULL rate reads as
		// "0.0", the same as a stored zero.
		schema.setBasePerformanceRate("" + rs.getDouble("BasePerformanceRate"));
		schema.setEncouragePerformanceRate("" + rs.getDouble("EncouragePerformanceRate"));
		schema.setChgBasePerformanceRate("" + rs.getDouble("ChgBasePerformanceRate"));
		schema.setSumRate("" + rs.getDouble("SumRate"));
		schema.setStandardRate("" + rs.getDouble("StandardRate"));
		schema.setAgriFlag(rs.getString("AgriFlag"));
		schema.setVersionNo(rs.getString("VersionNo"));
		schema.setBigMedicalType(rs.getString("BigMedicalType"));
		// EarningsRate is the last double column; InsuredListType and CoinsPremiumType after it
		// stay text.
		schema.setEarningsRate("" + rs.getDouble("EarningsRate"));
		schema.setInsuredListType(rs.getString("InsuredListType"));
		schema.setCoinsPremiumType(rs.getString("CoinsPremiumType"));
	}
}
