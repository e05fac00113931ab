/*
 * Maps rows of table PrpCmain to and from PrpCmainDto through a DBManager that the caller supplies
 * and keeps. The 85 names in COLUMNS fix one order for all of it. Insert binds the dto in that
 * order, findByPrimaryKey and findByConditions select it, and read maps each position back to a
 * setter. Update binds the same values but moves PolicyNo, the key, to the last parameter. Keyed
 * methods prepare a statement, bind through dbManager and then execute, in that order, while the
 * condition methods run statement text built from the caller's where part and log it at debug
 * level.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCmainDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Database operations of table PrpCmain on the caller's DBManager: insert, update and the key's
 * delete and find bind their values as parameters; findByConditions, getCount and
 * deleteByConditions take a where part that the caller builds.
 */
public class DBPrpCmain {
	/**
	 * Set only by the constructor and used by every method; none of them commit, roll back or
	 * close it, so the connection and its transaction stay with the caller.
	 */
	protected DBManager dbManager = null;

	/**
	 * One logger for the class, used only by the three methods that build statement text from
	 * conditions, to log that text at debug level before it runs.
	 */
	private static Logger logger = Logger.getLogger(DBPrpCmain.class);

	/** The columns of PrpCmain, in the order the statements bind and read them. */
	private static final String COLUMNS = "AgriType,Handler1Name,HandlerName,JFeeFlag,PayRefCode,PayRefName,PreCheckDate,PolicyNo,"
			+ "ClassCode,RiskCode,ProposalNo,ContractNo,PolicySort,PrintNo,BusinessNature,Language,"
			+ "PolicyType,AppliCode,AppliName,AppliAddress,InsuredCode,InsuredName,InsuredAddress,"
			+ "OperateDate,StartDate,StartHour,EndDate,EndHour,PureRate,DisRate,Discount,Currency,SumValue,"
			+ "SumAmount,SumDiscount,SumPremium,SumSubPrem,SumQuantity,JudicalCode,JudicalScope,"
			+ "AutoTransRenewFlag,ArgueSolution,ArbitBoardName,PayTimes,EndorseTimes,ClaimTimes,MakeCom,"
			+ "OperateSite,ComCode,HandlerCode,Handler1Code,ApproverCode,UnderWriteCode,UnderWriteName,"
			+ "OperatorCode,InputDate,InputHour,UnderWriteEndDate,StatisticsYM,AgentCode,CoinsFlag,"
			+ "ReinsFlag,AllinsFlag,UnderWriteFlag,OthFlag,Flag,DisRate1,BusinessFlag,PayMode,UpdaterCode,"
			+ "UpdateDate,UpdateHour,SignDate,ShareHolderFlag,AgreementNo,InquiryNo,VisaCode,ManualType,"
			+ "PayRefTime,PrintTime,SubBusinessNature,ServiceProviders,ServiceType,Services,BillingWay";

	/**
	 * The dbManager is stored as given, with no null check, so a null one only fails on the first
	 * method call.
	 */
	public DBPrpCmain(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts the row of the dto.
	 */
	public void insert(PrpCmainDto prpCmainDto) throws Exception {
		// Eighty-five placeholders, one per name in COLUMNS. Adding or removing a column means
		// changing COLUMNS, this count, the binds below, the update statement and read together,
		// or the positions fall out of step.
		dbManager.prepareStatement("Insert Into PrpCmain (" + COLUMNS + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Parameter n takes the n-th name of COLUMNS, so index 1 is AgriType and index 8 is
		// PolicyNo. The binds go through dbManager rather than a statement object, so they have to
		// come after prepareStatement and before executePreparedUpdate.
		dbManager.setString(1, prpCmainDto.getAgriType());
		dbManager.setString(2, prpCmainDto.getHandler1Name());
		dbManager.setString(3, prpCmainDto.getHandlerName());
		dbManager.setString(4, prpCmainDto.getJFeeFlag());
		dbManager.setString(5, prpCmainDto.getPayRefCode());
		dbManager.setString(6, prpCmainDto.getPayRefName());
		// Date columns bind a DateTime from the dto, and read gets them back with getDateTime and
		// DateTime.YEAR_TO_DAY at the same position.
		dbManager.setDateTime(7, prpCmainDto.getPreCheckDate());
		dbManager.setString(8, prpCmainDto.getPolicyNo());
		dbManager.setString(9, prpCmainDto.getClassCode());
		dbManager.setString(10, prpCmainDto.getRiskCode());
		dbManager.setString(11, prpCmainDto.getProposalNo());
		dbManager.setString(12, prpCmainDto.getContractNo());
		dbManager.setString(13, prpCmainDto.getPolicySort());
		dbManager.setString(14, prpCmainDto.getPrintNo());
		dbManager.setString(15, prpCmainDto.getBusinessNature());
		dbManager.setString(16, prpCmainDto.getLanguage());
		dbManager.setString(17, prpCmainDto.getPolicyType());
		dbManager.setString(18, prpCmainDto.getAppliCode());
		dbManager.setString(19, prpCmainDto.getAppliName());
		dbManager.setString(20, prpCmainDto.getAppliAddress());
		dbManager.setString(21, prpCmainDto.getInsuredCode());
		dbManager.setString(22, prpCmainDto.getInsuredName());
		dbManager.setString(23, prpCmainDto.getInsuredAddress());
		dbManager.setDateTime(24, prpCmainDto.getOperateDate());
		dbManager.setDateTime(25, prpCmainDto.getStartDate());
		// StartHour and EndHour bind as long, and read gets them back with getLong at the same
		// positions, so a type change has to be made on both sides.
		dbManager.setLong(26, prpCmainDto.getStartHour());
		dbManager.setDateTime(27, prpCmainDto.getEndDate());
		dbManager.setLong(28, prpCmainDto.getEndHour());
		dbManager.setDouble(29, prpCmainDto.getPureRate());
		dbManager.setDouble(30, prpCmainDto.getDisRate());
		dbManager.setDouble(31, prpCmainDto.getDiscount());
		dbManager.setString(32, prpCmainDto.getCurrency());
		dbManager.setDouble(33, prpCmainDto.getSumValue());
		dbManager.setDouble(34, prpCmainDto.getSumAmount());
		dbManager.setDouble(35, prpCmainDto.getSumDiscount());
		dbManager.setDouble(36, prpCmainDto.getSumPremium());
		dbManager.setDouble(37, prpCmainDto.getSumSubPrem());
		dbManager.setLong(38, prpCmainDto.getSumQuantity());
		dbManager.setString(39, prpCmainDto.getJudicalCode());
		dbManager.setString(40, prpCmainDto.getJudicalScope());
		dbManager.setString(41, prpCmainDto.getAutoTransRenewFlag());
		dbManager.setString(42, prpCmainDto.getArgueSolution());
		dbManager.setString(43, prpCmainDto.getArbitBoardName());
		dbManager.setLong(44, prpCmainDto.getPayTimes());
		dbManager.setLong(45, prpCmainDto.getEndorseTimes());
		dbManager.setLong(46, prpCmainDto.getClaimTimes());
		dbManager.setString(47, prpCmainDto.getMakeCom());
		dbManager.setString(48, prpCmainDto.getOperateSite());
		dbManager.setString(49, prpCmainDto.getComCode());
		dbManager.setString(50, prpCmainDto.getHandlerCode());
		dbManager.setString(51, prpCmainDto.getHandler1Code());
		dbManager.setString(52, prpCmainDto.getApproverCode());
		dbManager.setString(53, prpCmainDto.getUnderWriteCode());
		dbManager.setString(54, prpCmainDto.getUnderWriteName());
		dbManager.setString(55, prpCmainDto.getOperatorCode());
		dbManager.setDateTime(56, prpCmainDto.getInputDate());
		dbManager.setLong(57, prpCmainDto.getInputHour());
		dbManager.setDateTime(58, prpCmainDto.getUnderWriteEndDate());
		dbManager.setDateTime(59, prpCmainDto.getStatisticsYM());
		dbManager.setString(60, prpCmainDto.getAgentCode());
		dbManager.setString(61, prpCmainDto.getCoinsFlag());
		dbManager.setString(62, prpCmainDto.getReinsFlag());
		dbManager.setString(63, prpCmainDto.getAllinsFlag());
		dbManager.setString(64, prpCmainDto.getUnderWriteFlag());
		dbManager.setString(65, prpCmainDto.getOthFlag());
		dbManager.setString(66, prpCmainDto.getFlag());
		dbManager.setDouble(67, prpCmainDto.getDisRate1());
		dbManager.setString(68, prpCmainDto.getBusinessFlag());
		dbManager.setString(69, prpCmainDto.getPayMode());
		dbManager.setString(70, prpCmainDto.getUpdaterCode());
		dbManager.setDateTime(71, prpCmainDto.getUpdateDate());
		// UpdateHour binds as a string, unlike StartHour, EndHour and InputHour, which bind as
		// long; read uses getString for it to match.
		dbManager.setString(72, prpCmainDto.getUpdateHour());
		dbManager.setDateTime(73, prpCmainDto.getSignDate());
		dbManager.setString(74, prpCmainDto.getShareHolderFlag());
		dbManager.setString(75, prpCmainDto.getAgreementNo());
		dbManager.setString(76, prpCmainDto.getInquiryNo());
		dbManager.setString(77, prpCmainDto.getVisaCode());
		dbManager.setString(78, prpCmainDto.getManualType());
		dbManager.setDateTime(79, prpCmainDto.getPayRefTime());
		dbManager.setDateTime(80, prpCmainDto.getPrintTime());
		dbManager.setString(81, prpCmainDto.getSubBusinessNature());
		dbManager.setString(82, prpCmainDto.getServiceProviders());
		dbManager.setString(83, prpCmainDto.getServiceType());
		dbManager.setString(84, prpCmainDto.getServices());
		dbManager.setString(85, prpCmainDto.getBillingWay());
		// The result of executePreparedUpdate is not returned, so callers learn nothing here about
		// how many rows were written.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String policyNo) throws Exception {
		// Binds the key as the only parameter; since no count is returned, a policyNo that matches
		// no row deletes nothing and reports nothing.
		dbManager.prepareStatement("Delete From PrpCmain Where PolicyNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpCmainDto prpCmainDto) throws Exception {
		// Sets every column except PolicyNo, which appears only in the where clause, so an update
		// cannot change a row's key and a dto whose PolicyNo matches no row updates nothing.
		dbManager.prepareStatement("Update PrpCmain Set AgriType = ?, Handler1Name = ?, HandlerName = ?, JFeeFlag = ?, PayRefCode = ?,"
				+ " PayRefName = ?, PreCheckDate = ?, ClassCode = ?, RiskCode = ?, ProposalNo = ?,"
				+ " ContractNo = ?, PolicySort = ?, PrintNo = ?, BusinessNature = ?, Language = ?,"
				+ " PolicyType = ?, AppliCode = ?, AppliName = ?, AppliAddress = ?, InsuredCode = ?,"
				+ " InsuredName = ?, InsuredAddress = ?, OperateDate = ?, StartDate = ?, StartHour = ?,"
				+ " EndDate = ?, EndHour = ?, PureRate = ?, DisRate = ?, Discount = ?, Currency = ?,"
				+ " SumValue = ?, SumAmount = ?, SumDiscount = ?, SumPremium = ?, SumSubPrem = ?,"
				+ " SumQuantity = ?, JudicalCode = ?, JudicalScope = ?, AutoTransRenewFlag = ?,"
				+ " ArgueSolution = ?, ArbitBoardName = ?, PayTimes = ?, EndorseTimes = ?,"
				+ " ClaimTimes = ?, MakeCom = ?, OperateSite = ?, ComCode = ?, HandlerCode = ?,"
				+ " Handler1Code = ?, ApproverCode = ?, UnderWriteCode = ?, UnderWriteName = ?,"
				+ " OperatorCode = ?, InputDate = ?, InputHour = ?, UnderWriteEndDate = ?,"
				+ " StatisticsYM = ?, AgentCode = ?, CoinsFlag = ?, ReinsFlag = ?, AllinsFlag = ?,"
				+ " UnderWriteFlag = ?, OthFlag = ?, Flag = ?, DisRate1 = ?, BusinessFlag = ?,"
				+ " PayMode = ?, UpdaterCode = ?, UpdateDate = ?, UpdateHour = ?, SignDate = ?,"
				+ " ShareHolderFlag = ?, AgreementNo = ?, InquiryNo = ?, VisaCode = ?, ManualType = ?,"
				+ " PayRefTime = ?, PrintTime = ?, SubBusinessNature = ?, ServiceProviders = ?,"
				+ " ServiceType = ?, Services = ?, BillingWay = ?"
				+ " Where PolicyNo = ?");
		// From ClassCode on, positions here run one behind insert's because PolicyNo is left out
		// of the Set list: ClassCode is 9 in insert but 8 here, and BillingWay is 85 there but 84
		// here.
		dbManager.setString(1, prpCmainDto.getAgriType());
		dbManager.setString(2, prpCmainDto.getHandler1Name());
		dbManager.setString(3, prpCmainDto.getHandlerName());
		dbManager.setString(4, prpCmainDto.getJFeeFlag());
		dbManager.setString(5, prpCmainDto.getPayRefCode());
		dbManager.setString(6, prpCmainDto.getPayRefName());
		dbManager.setDateTime(7, prpCmainDto.getPreCheckDate());
		dbManager.setString(8, prpCmainDto.getClassCode());
		dbManager.setString(9, prpCmainDto.getRiskCode());
		dbManager.setString(10, prpCmainDto.getProposalNo());
		dbManager.setString(11, prpCmainDto.getContractNo());
		dbManager.setString(12, prpCmainDto.getPolicySort());
		dbManager.setString(13, prpCmainDto.getPrintNo());
		dbManager.setString(14, prpCmainDto.getBusinessNature());
		dbManager.setString(15, prpCmainDto.getLanguage());
		dbManager.setString(16, prpCmainDto.getPolicyType());
		dbManager.setString(17, prpCmainDto.getAppliCode());
		dbManager.setString(18, prpCmainDto.getAppliName());
		dbManager.setString(19, prpCmainDto.getAppliAddress());
		dbManager.setString(20, prpCmainDto.getInsuredCode());
		dbManager.setString(21, prpCmainDto.getInsuredName());
		dbManager.setString(22, prpCmainDto.getInsuredAddress());
		dbManager.setDateTime(23, prpCmainDto.getOperateDate());
		dbManager.setDateTime(24, prpCmainDto.getStartDate());
		dbManager.setLong(25, prpCmainDto.getStartHour());
		dbManager.setDateTime(26, prpCmainDto.getEndDate());
		dbManager.setLong(27, prpCmainDto.getEndHour());
		dbManager.setDouble(28, prpCmainDto.getPureRate());
		dbManager.setDouble(29, prpCmainDto.getDisRate());
		dbManager.setDouble(30, prpCmainDto.getDiscount());
		dbManager.setString(31, prpCmainDto.getCurrency());
		dbManager.setDouble(32, prpCmainDto.getSumValue());
		dbManager.setDouble(33, prpCmainDto.getSumAmount());
		dbManager.setDouble(34, prpCmainDto.getSumDiscount());
		dbManager.setDouble(35, prpCmainDto.getSumPremium());
		dbManager.setDouble(36, prpCmainDto.getSumSubPrem());
		dbManager.setLong(37, prpCmainDto.getSumQuantity());
		dbManager.setString(38, prpCmainDto.getJudicalCode());
		dbManager.setString(39, prpCmainDto.getJudicalScope());
		dbManager.setString(40, prpCmainDto.getAutoTransRenewFlag());
		dbManager.setString(41, prpCmainDto.getArgueSolution());
		dbManager.setString(42, prpCmainDto.getArbitBoardName());
		dbManager.setLong(43, prpCmainDto.getPayTimes());
		dbManager.setLong(44, prpCmainDto.getEndorseTimes());
		dbManager.setLong(45, prpCmainDto.getClaimTimes());
		dbManager.setString(46, prpCmainDto.getMakeCom());
		dbManager.setString(47, prpCmainDto.getOperateSite());
		dbManager.setString(48, prpCmainDto.getComCode());
		dbManager.setString(49, prpCmainDto.getHandlerCode());
		dbManager.setString(50, prpCmainDto.getHandler1Code());
		dbManager.setString(51, prpCmainDto.getApproverCode());
		dbManager.setString(52, prpCmainDto.getUnderWriteCode());
		dbManager.setString(53, prpCmainDto.getUnderWriteName());
		dbManager.setString(54, prpCmainDto.getOperatorCode());
		dbManager.setDateTime(55, prpCmainDto.getInputDate());
		dbManager.setLong(56, prpCmainDto.getInputHour());
		dbManager.setDateTime(57, prpCmainDto.getUnderWriteEndDate());
		dbManager.setDateTime(58, prpCmainDto.getStatisticsYM());
		dbManager.setString(59, prpCmainDto.getAgentCode());
		dbManager.setString(60, prpCmainDto.getCoinsFlag());
		dbManager.setString(61, prpCmainDto.getReinsFlag());
		dbManager.setString(62, prpCmainDto.getAllinsFlag());
		dbManager.setString(63, prpCmainDto.getUnderWriteFlag());
		dbManager.setString(64, prpCmainDto.getOthFlag());
		dbManager.setString(65, prpCmainDto.getFlag());
		dbManager.setDouble(66, prpCmainDto.getDisRate1());
		dbManager.setString(67, prpCmainDto.getBusinessFlag());
		dbManager.setString(68, prpCmainDto.getPayMode());
		dbManager.setString(69, prpCmainDto.getUpdaterCode());
		dbManager.setDateTime(70, prpCmainDto.getUpdateDate());
		dbManager.setString(71, prpCmainDto.getUpdateHour());
		dbManager.setDateTime(72, prpCmainDto.getSignDate());
		dbManager.setString(73, prpCmainDto.getShareHolderFlag());
		dbManager.setString(74, prpCmainDto.getAgreementNo());
		dbManager.setString(75, prpCmainDto.getInquiryNo());
		dbManager.setString(76, prpCmainDto.getVisaCode());
		dbManager.setString(77, prpCmainDto.getManualType());
		dbManager.setDateTime(78, prpCmainDto.getPayRefTime());
		dbManager.setDateTime(79, prpCmainDto.getPrintTime());
		dbManager.setString(80, prpCmainDto.getSubBusinessNature());
		dbManager.setString(81, prpCmainDto.getServiceProviders());
		dbManager.setString(82, prpCmainDto.getServiceType());
		dbManager.setString(83, prpCmainDto.getServices());
		dbManager.setString(84, prpCmainDto.getBillingWay());
		// The key goes last, matching the one placeholder of the where clause after the 84 of the
		// Set list.
		dbManager.setString(85, prpCmainDto.getPolicyNo());
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpCmainDto findByPrimaryKey(String policyNo) throws Exception {
		// Selects COLUMNS so that read's positions line up with the names; the row is looked up by
		// PolicyNo alone.
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpCmain Where PolicyNo = ?");
		dbManager.setString(1, policyNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpCmainDto prpCmainDto = null;
		// Only the first row is read, so if more than one row carried the key the rest would be
		// ignored. With no row the dto stays null, and null is what the method returns.
		if (resultSet.next()) {
			prpCmainDto = read(resultSet);
		}
		// Closed only after read has copied the values, because read pulls them from the open
		// result set.
		resultSet.close();
		return prpCmainDto;
	}

	/**
	 * The rows that match the conditions (a where part), page pageNo of rowsPerPage rows;
	 * all of them when pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// The caller's conditions follow Where unchanged, so they must be a complete, non-empty
		// where part such as PolicyNo = 'P1'; an empty string leaves a bare Where.
		String statement = "Select " + COLUMNS + " From PrpCmain Where " + conditions;
		logger.debug(statement);
		Collection collection = new ArrayList();
		// Runs the statement text directly rather than as a prepared statement, so nothing in the
		// conditions is bound as a parameter.
		ResultSet resultSet = dbManager.executeQuery(statement);
		// Earlier pages are skipped by handing locate the number of their rows. For example,
		// pageNo 3 with rowsPerPage 20 gives the offset 20 * (3 - 1) = 40, the rows of pages 1 and
		// 2. Page 1 needs no skip, and pageNo 0 or below skips none.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}
		// count numbers only the rows read after the skip, so the page limit counts just this
		// page's rows.
		int count = 0;
		while (resultSet.next()) {
			count++;
			// The row whose count first exceeds rowsPerPage ends the loop before it is read, so a
			// page holds at most rowsPerPage rows: with 20, the 21st stops it and 20 are returned.
			// When pageNo is 0 or negative the test is false and every remaining row is read. With
			// pageNo 1 and rowsPerPage 0 the first row already stops the loop and the result is
			// empty.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			}
			collection.add(read(resultSet));
		}
		resultSet.close();
		return collection;
	}

	/**
	 * Shorthand for pageNo 0, which turns off both the skip and the page limit, so every matching
	 * row is returned and the rowsPerPage of 0 goes unused.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Deletes the rows that match the conditions; the number of rows deleted.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// Same rule as findByConditions: the conditions are appended after Where unchanged and
		// must form a complete, non-empty where part, and the text runs unprepared.
		String statement = "Delete From PrpCmain Where " + conditions;
		logger.debug(statement);
		return dbManager.executeUpdate(statement);
	}

	/**
	 * The number of rows that match the conditions.
	 */
	public int getCount(String conditions) throws Exception {
		// count(*) without grouping returns one row even when nothing matches, so the single next
		// call below has a row to stand on and no match comes back as 0.
		String statement = "Select count(*) From PrpCmain Where " + conditions;
		logger.debug(statement);
		ResultSet resultSet = dbManager.executeQuery(statement);
		resultSet.next();
		// The count is the first and only column, read as an int.
		int count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}

	/**
	 * The dto of the current row of a select of COLUMNS.
	 */
	private PrpCmainDto read(ResultSet resultSet) throws Exception {
		// A new dto per call, so each element of findByConditions's collection is a separate
		// object.
		PrpCmainDto prpCmainDto = new PrpCmainDto();
		// Position n reads the n-th name of COLUMNS, the order insert binds, so read only lines up
		// with statements that select COLUMNS as written. The getter kind at each position mirrors
		// the setter kind used when binding.
		prpCmainDto.setAgriType(dbManager.getString(resultSet, 1));
		prpCmainDto.setHandler1Name(dbManager.getString(resultSet, 2));
		prpCmainDto.setHandlerName(dbManager.getString(resultSet, 3));
		prpCmainDto.setJFeeFlag(dbManager.getString(resultSet, 4));
		prpCmainDto.setPayRefCode(dbManager.getString(resultSet, 5));
		prpCmainDto.setPayRefName(dbManager.getString(resultSet, 6));
		// Every date column of the table is read through getDateTime with the same
		// DateTime.YEAR_TO_DAY field.
		prpCmainDto.setPreCheckDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 7));
		prpCmainDto.setPolicyNo(dbManager.getString(resultSet, 8));
		prpCmainDto.setClassCode(dbManager.getString(resultSet, 9));
		prpCmainDto.setRiskCode(dbManager.getString(resultSet, 10));
		prpCmainDto.setProposalNo(dbManager.getString(resultSet, 11));
		prpCmainDto.setContractNo(dbManager.getString(resultSet, 12));
		prpCmainDto.setPolicySort(dbManager.getString(resultSet, 13));
		prpCmainDto.setPrintNo(dbManager.getString(resultSet, 14));
		prpCmainDto.setBusinessNature(dbManager.getString(resultSet, 15));
		prpCmainDto.setLanguage(dbManager.getString(resultSet, 16));
		prpCmainDto.setPolicyType(dbManager.getString(resultSet, 17));
		prpCmainDto.setAppliCode(dbManager.getString(resultSet, 18));
		prpCmainDto.setAppliName(dbManager.getString(resultSet, 19));
		prpCmainDto.setAppliAddress(dbManager.getString(resultSet, 20));
		prpCmainDto.setInsuredCode(dbManager.getString(resultSet, 21));
		prpCmainDto.setInsuredName(dbManager.getString(resultSet, 22));
		prpCmainDto.setInsuredAddress(dbManager.getString(resultSet, 23));
		prpCmainDto.setOperateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 24));
		prpCmainDto.setStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 25));
		prpCmainDto.setStartHour(dbManager.getLong(resultSet, 26));
		prpCmainDto.setEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 27));
		prpCmainDto.setEndHour(dbManager.getLong(resultSet, 28));
		prpCmainDto.setPureRate(dbManager.getDouble(resultSet, 29));
		prpCmainDto.setDisRate(dbManager.getDouble(resultSet, 30));
		prpCmainDto.setDiscount(dbManager.getDouble(resultSet, 31));
		prpCmainDto.setCurrency(dbManager.getString(resultSet, 32));
		prpCmainDto.setSumValue(dbManager.getDouble(resultSet, 33));
		prpCmainDto.setSumAmount(dbManager.getDouble(resultSet, 34));
		prpCmainDto.setSumDiscount(dbManager.getDouble(resultSet, 35));
		prpCmainDto.setSumPremium(dbManager.getDouble(resultSet, 36));
		prpCmainDto.setSumSubPrem(dbManager.getDouble(resultSet, 37));
		prpCmainDto.setSumQuantity(dbManager.getLong(resultSet, 38));
		prpCmainDto.setJudicalCode(dbManager.getString(resultSet, 39));
		prpCmainDto.setJudicalScope(dbManager.getString(resultSet, 40));
		prpCmainDto.setAutoTransRenewFlag(dbManager.getString(resultSet, 41));
		prpCmainDto.setArgueSolution(dbManager.getString(resultSet, 42));
		prpCmainDto.setArbitBoardName(dbManager.getString(resultSet, 43));
		prpCmainDto.setPayTimes(dbManager.getLong(resultSet, 44));
		prpCmainDto.setEndorseTimes(dbManager.getLong(resultSet, 45));
		prpCmainDto.setClaimTimes(dbManager.getLong(resultSet, 46));
		prpCmainDto.setMakeCom(dbManager.getString(resultSet, 47));
		prpCmainDto.setOperateSite(dbManager.getString(resultSet, 48));
		prpCmainDto.setComCode(dbManager.getString(resultSet, 49));
		prpCmainDto.setHandlerCode(dbManager.getString(resultSet, 50));
		prpCmainDto.setHandler1Code(dbManager.getString(resultSet, 51));
		prpCmainDto.setApproverCode(dbManager.getString(resultSet, 52));
		prpCmainDto.setUnderWriteCode(dbManager.getString(resultSet, 53));
		prpCmainDto.setUnderWriteName(dbManager.getString(resultSet, 54));
		prpCmainDto.setOperatorCode(dbManager.getString(resultSet, 55));
		prpCmainDto.setInputDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 56));
		prpCmainDto.setInputHour(dbManager.getLong(resultSet, 57));
		prpCmainDto.setUnderWriteEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 58));
		prpCmainDto.setStatisticsYM(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 59));
		prpCmainDto.setAgentCode(dbManager.getString(resultSet, 60));
		prpCmainDto.setCoinsFlag(dbManager.getString(resultSet, 61));
		prpCmainDto.setReinsFlag(dbManager.getString(resultSet, 62));
		prpCmainDto.setAllinsFlag(dbManager.getString(resultSet, 63));
		prpCmainDto.setUnderWriteFlag(dbManager.getString(resultSet, 64));
		prpCmainDto.setOthFlag(dbManager.getString(resultSet, 65));
		prpCmainDto.setFlag(dbManager.getString(resultSet, 66));
		prpCmainDto.setDisRate1(dbManager.getDouble(resultSet, 67));
		prpCmainDto.setBusinessFlag(dbManager.getString(resultSet, 68));
		prpCmainDto.setPayMode(dbManager.getString(resultSet, 69));
		prpCmainDto.setUpdaterCode(dbManager.getString(resultSet, 70));
		prpCmainDto.setUpdateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 71));
		prpCmainDto.setUpdateHour(dbManager.getString(resultSet, 72));
		prpCmainDto.setSignDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 73));
		prpCmainDto.setShareHolderFlag(dbManager.getString(resultSet, 74));
		prpCmainDto.setAgreementNo(dbManager.getString(resultSet, 75));
		prpCmainDto.setInquiryNo(dbManager.getString(resultSet, 76));
		prpCmainDto.setVisaCode(dbManager.getString(resultSet, 77));
		prpCmainDto.setManualType(dbManager.getString(resultSet, 78));
		prpCmainDto.setPayRefTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 79));
		prpCmainDto.setPrintTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 80));
		prpCmainDto.setSubBusinessNature(dbManager.getString(resultSet, 81));
		prpCmainDto.setServiceProviders(dbManager.getString(resultSet, 82));
		prpCmainDto.setServiceType(dbManager.getString(resultSet, 83));
		prpCmainDto.setServices(dbManager.getString(resultSet, 84));
		prpCmainDto.setBillingWay(dbManager.getString(resultSet, 85));
		// Leaves the result set where it was; moving to the next row and closing it stay with the
		// caller, findByPrimaryKey or findByConditions.
		return prpCmainDto;
	}
}
