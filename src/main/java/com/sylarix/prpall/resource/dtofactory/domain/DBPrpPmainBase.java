/*
 * Looks up a PrpPmain row by EndorseNo on a DBManager that the caller supplies and returns it as a
 * PrpPmainDto. findByPrimaryKey prepares a select of the COLUMNS list, binds the key, runs it and
 * passes the first row to read, which fills the dto by column position. Both methods depend on the
 * 77 names in COLUMNS staying in the order read uses.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpPmainDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * Database operations of table PrpPmain on the caller's DBManager, with parameters bound.
 */
public class DBPrpPmainBase {
	/**
	 * The manager that the select runs on; subclasses share it through this protected field.
	 */
	protected DBManager dbManager = null;

	/** The columns of PrpPmain, in the order the statements bind and read them. */
	private static final String COLUMNS = "EndorseNo,PolicyNo,ClassCode,RiskCode,ProposalNo,ContractNo,PolicySort,PrintNo,"
			+ "BusinessNature,Language,PolicyType,AppliCode,AppliName,AppliAddress,InsuredCode,InsuredName,"
			+ "InsuredAddress,OperateDate,StartDate,StartHour,EndDate,EndHour,PureRate,DisRate,Discount,"
			+ "Currency,SumValue,SumAmount,SumDiscount,SumPremium,SumSubPrem,SumQuantity,JudicalCode,"
			+ "JudicalScope,AutoTransRenewFlag,ArgueSolution,ArbitBoardName,PayTimes,EndorseTimes,"
			+ "ClaimTimes,MakeCom,OperateSite,ComCode,HandlerCode,Handler1Code,ApproverCode,UnderWriteCode,"
			+ "UnderWriteName,OperatorCode,InputDate,InputHour,UnderWriteEndDate,StatisticsYM,AgentCode,"
			+ "CoinsFlag,ReinsFlag,AllinsFlag,UnderWriteFlag,OthFlag,Flag,ChgAmount,ChgPremium,ChgSubPrem,"
			+ "ChgQuantity,DisRate1,BusinessFlag,PayMode,UpdaterCode,UpdateDate,UpdateHour,SignDate,"
			+ "ShareHolderFlag,AgreementNo,InquiryNo,VisaCode,ManualType,SystemFlag";

	/**
	 * Only keeps the caller's manager; the caller stays in charge of its connection and
	 * transaction.
	 */
	public DBPrpPmainBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpPmainDto findByPrimaryKey(String endorseNo) throws Exception {
		// The setter and executePreparedQuery work on the statement prepared here, so nothing else
		// may be prepared on the same manager until the query has run.
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpPmain Where EndorseNo = ?");
		dbManager.setString(1, endorseNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpPmainDto prpPmainDto = null;
		// Only the first matching row is read; when no row has the key, the method returns null.
		if (resultSet.next()) {
			prpPmainDto = read(resultSet);
		}
		// The result set is closed only after read has taken every value from the current row.
		resultSet.close();
		return prpPmainDto;
	}

	/**
	 * The dto of the current row of a select of COLUMNS.
	 */
	private PrpPmainDto read(ResultSet resultSet) throws Exception {
		// Each value is read by its position in COLUMNS, so the nth name in that list is read at
		// index n; for example StartDate, the 19th name, is read at 19.
		PrpPmainDto prpPmainDto = new PrpPmainDto();
		// EndorseNo is the first column here, unlike PrpPhead, where it is second.
		prpPmainDto.setEndorseNo(dbManager.getString(resultSet, 1));
		prpPmainDto.setPolicyNo(dbManager.getString(resultSet, 2));
		prpPmainDto.setClassCode(dbManager.getString(resultSet, 3));
		prpPmainDto.setRiskCode(dbManager.getString(resultSet, 4));
		prpPmainDto.setProposalNo(dbManager.getString(resultSet, 5));
		prpPmainDto.setContractNo(dbManager.getString(resultSet, 6));
		prpPmainDto.setPolicySort(dbManager.getString(resultSet, 7));
		prpPmainDto.setPrintNo(dbManager.getString(resultSet, 8));
		prpPmainDto.setBusinessNature(dbManager.getString(resultSet, 9));
		prpPmainDto.setLanguage(dbManager.getString(resultSet, 10));
		prpPmainDto.setPolicyType(dbManager.getString(resultSet, 11));
		prpPmainDto.setAppliCode(dbManager.getString(resultSet, 12));
		prpPmainDto.setAppliName(dbManager.getString(resultSet, 13));
		prpPmainDto.setAppliAddress(dbManager.getString(resultSet, 14));
		prpPmainDto.setInsuredCode(dbManager.getString(resultSet, 15));
		prpPmainDto.setInsuredName(dbManager.getString(resultSet, 16));
		prpPmainDto.setInsuredAddress(dbManager.getString(resultSet, 17));
		// Date columns are read with the DateTime.YEAR_TO_DAY argument, the same way for each one.
		prpPmainDto.setOperateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 18));
		prpPmainDto.setStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 19));
		// StartHour and EndHour are read as longs, while the rate and amount columns are read as
		// doubles.
		prpPmainDto.setStartHour(dbManager.getLong(resultSet, 20));
		prpPmainDto.setEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 21));
		prpPmainDto.setEndHour(dbManager.getLong(resultSet, 22));
		prpPmainDto.setPureRate(dbManager.getDouble(resultSet, 23));
		prpPmainDto.setDisRate(dbManager.getDouble(resultSet, 24));
		prpPmainDto.setDiscount(dbManager.getDouble(resultSet, 25));
		prpPmainDto.setCurrency(dbManager.getString(resultSet, 26));
		prpPmainDto.setSumValue(dbManager.getDouble(resultSet, 27));
		prpPmainDto.setSumAmount(dbManager.getDouble(resultSet, 28));
		prpPmainDto.setSumDiscount(dbManager.getDouble(resultSet, 29));
		prpPmainDto.setSumPremium(dbManager.getDouble(resultSet, 30));
		prpPmainDto.setSumSubPrem(dbManager.getDouble(resultSet, 31));
		prpPmainDto.setSumQuantity(dbManager.getLong(resultSet, 32));
		prpPmainDto.setJudicalCode(dbManager.getString(resultSet, 33));
		prpPmainDto.setJudicalScope(dbManager.getString(resultSet, 34));
		prpPmainDto.setAutoTransRenewFlag(dbManager.getString(resultSet, 35));
		prpPmainDto.setArgueSolution(dbManager.getString(resultSet, 36));
		prpPmainDto.setArbitBoardName(dbManager.getString(resultSet, 37));
		prpPmainDto.setPayTimes(dbManager.getLong(resultSet, 38));
		// EndorseTimes is read as a long here, whereas PrpPhead reads its EndorseTimes as a
		// double.
		prpPmainDto.setEndorseTimes(dbManager.getLong(resultSet, 39));
		prpPmainDto.setClaimTimes(dbManager.getLong(resultSet, 40));
		prpPmainDto.setMakeCom(dbManager.getString(resultSet, 41));
		prpPmainDto.setOperateSite(dbManager.getString(resultSet, 42));
		prpPmainDto.setComCode(dbManager.getString(resultSet, 43));
		prpPmainDto.setHandlerCode(dbManager.getString(resultSet, 44));
		prpPmainDto.setHandler1Code(dbManager.getString(resultSet, 45));
		prpPmainDto.setApproverCode(dbManager.getString(resultSet, 46));
		prpPmainDto.setUnderWriteCode(dbManager.getString(resultSet, 47));
		prpPmainDto.setUnderWriteName(dbManager.getString(resultSet, 48));
		prpPmainDto.setOperatorCode(dbManager.getString(resultSet, 49));
		prpPmainDto.setInputDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 50));
		prpPmainDto.setInputHour(dbManager.getLong(resultSet, 51));
		prpPmainDto.setUnderWriteEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 52));
		prpPmainDto.setStatisticsYM(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 53));
		prpPmainDto.setAgentCode(dbManager.getString(resultSet, 54));
		prpPmainDto.setCoinsFlag(dbManager.getString(resultSet, 55));
		prpPmainDto.setReinsFlag(dbManager.getString(resultSet, 56));
		prpPmainDto.setAllinsFlag(dbManager.getString(resultSet, 57));
		prpPmainDto.setUnderWriteFlag(dbManager.getString(resultSet, 58));
		prpPmainDto.setOthFlag(dbManager.getString(resultSet, 59));
		prpPmainDto.setFlag(dbManager.getString(resultSet, 60));
		prpPmainDto.setChgAmount(dbManager.getDouble(resultSet, 61));
		prpPmainDto.setChgPremium(dbManager.getDouble(resultSet, 62));
		prpPmainDto.setChgSubPrem(dbManager.getDouble(resultSet, 63));
		prpPmainDto.setChgQuantity(dbManager.getLong(resultSet, 64));
		prpPmainDto.setDisRate1(dbManager.getDouble(resultSet, 65));
		prpPmainDto.setBusinessFlag(dbManager.getString(resultSet, 66));
		prpPmainDto.setPayMode(dbManager.getString(resultSet, 67));
		prpPmainDto.setUpdaterCode(dbManager.getString(resultSet, 68));
		prpPmainDto.setUpdateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 69));
		// UpdateHour is read as a string, unlike StartHour, EndHour and InputHour, which are read
		// as longs.
		prpPmainDto.setUpdateHour(dbManager.getString(resultSet, 70));
		prpPmainDto.setSignDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 71));
		prpPmainDto.setShareHolderFlag(dbManager.getString(resultSet, 72));
		prpPmainDto.setAgreementNo(dbManager.getString(resultSet, 73));
		prpPmainDto.setInquiryNo(dbManager.getString(resultSet, 74));
		prpPmainDto.setVisaCode(dbManager.getString(resultSet, 75));
		prpPmainDto.setManualType(dbManager.getString(resultSet, 76));
		// SystemFlag, the 77th and last name in COLUMNS, is the final column read.
		prpPmainDto.setSystemFlag(dbManager.getString(resultSet, 77));
		return prpPmainDto;
	}
}
